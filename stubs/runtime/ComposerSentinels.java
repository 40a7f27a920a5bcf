// Stands in for Composer.Companion.Empty, the remembered-slot sentinel (invented name runtime.ComposerSentinels.EMPTY).
package runtime;

public final class ComposerSentinels {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
