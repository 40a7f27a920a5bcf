// Stands in for Hilt's ApplicationContextModule (renamed D4.ModuleDependencies): holds the application Context.
package D4

import android.content.Context

class ModuleDependencies(val context: Context)
