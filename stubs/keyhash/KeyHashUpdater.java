// Stands in for Compose's composite-key-hash update of a new node (invented keyhash.KeyHashUpdater).
package keyhash;

public final class KeyHashUpdater {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void update(int hash, runtime.Composer p, int value, kotlin.jvm.functions.Function2 block) {
        // Compose does this only when inserting or the hash changed; here always.
        p.c.updateRememberedValue(hash);
        p.c.apply(value, block);
    }
}
