// Stands in for Composer.Empty (invented runtime.ComposerSentinels): the marker of a slot that holds nothing yet.
package runtime

object ComposerSentinels {
    @JvmField val empty = androidx.compose.runtime.Composer.Empty
    // The same marker as IncomingCallDialogAction spells it.
    @JvmField val EMPTY = empty
}
