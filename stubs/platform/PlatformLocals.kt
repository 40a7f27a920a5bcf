// Stands in for Compose UI's LocalLayoutDirection (invented platform.PlatformLocals).
package platform

import androidx.compose.ui.platform.LocalLayoutDirection

object PlatformLocals {
    @JvmField val layoutDirection = LocalLayoutDirection
}
