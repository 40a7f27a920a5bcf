package app.splash2

import app.state.CustomResult

/** The merged no-argument lambda; kind 1: the settings are fetched and saved, the splash handler goes on with success. */
class ViewLambda(val target: Any?, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 1) (target as (CustomResult) -> Unit)(CustomResult(isSuccessful = true))
    }
}
