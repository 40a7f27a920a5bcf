/*
 * Builds prefixed keys whose key part may contain only letters and digits, with kind choosing how
 * the prefix is stored and printed.
 */
package app.keys;

import support.Strings;

import checks.Preconditions;

public final class PrefixedKey {
    public final int kind;
    public final String prefix;

    public PrefixedKey(String prefix, int kind) {
        this.kind = kind;
        // Kind 1 rejects a null prefix by calling getClass on it, and kind 2 keeps the prefix as
        // given. Any other kind appends an underscore, so the prefix user becomes user_.
        switch (kind) {
            case 1:
                prefix.getClass();
                this.prefix = prefix;
                return;
            case 2:
                this.prefix = prefix;
                return;
            default:
                this.prefix = prefix.concat("_");
                return;
        }
    }

    public String prefixKey(Object key) {
        String keyText = key.toString();
        if (keyText == null || keyText.length() == 0) {
            throw new IllegalArgumentException(Preconditions.concat("Invalid key: ", keyText));
        }
        int length = keyText.length();
        int i = 0;
        // Walks the text by code point, stepping two chars for a surrogate pair. With prefix
        // user_, key 42 gives user_42, while a-b throws on the hyphen.
        while (i < length) {
            int codePointAt = keyText.codePointAt(i);
            if (!Character.isLetterOrDigit(codePointAt)) {
                throw new IllegalArgumentException(Preconditions.concat("Invalid key: ", keyText));
            }
            i += Character.charCount(codePointAt);
        }
        return this.prefix + key;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return Strings.appendWithSuffix(new StringBuilder("<"), this.prefix, '>');
            default:
                return super.toString();
        }
    }
}
