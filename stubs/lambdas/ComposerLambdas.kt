// Stands in for Compose's rememberComposableLambda (invented lambdas.ComposerLambdas).
package lambdas

import androidx.compose.runtime.internal.rememberComposableLambda

object ComposerLambdas {
    @JvmStatic fun rememberLambda(key: Int, block: Any, p: runtime.Composer) = p.call { rememberComposableLambda(key, true, block) }
}
