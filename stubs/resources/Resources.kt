// Stands in for Compose's colorResource as the cards name it (invented resources.ColorResources, resources.ResourceColors).
package resources

import androidx.compose.ui.res.colorResource

object ColorResources {
    @JvmStatic fun colorResource(id: Int, p: runtime.Composer) = p.call { colorResource(id) }
}

object ResourceColors {
    @JvmStatic fun colorOf(id: Int, p: runtime.Composer) = ColorResources.colorResource(id, p)
}
