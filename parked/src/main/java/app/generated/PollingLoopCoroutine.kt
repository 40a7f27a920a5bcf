package app.generated

// Yields values from the source until it returns null.
suspend fun SequenceScope<Any>.pollingLoopCoroutine(source: SwitchLambda) {
    while (true) {
        // A null result ends the sequence, so null is never yielded.
        val result = source.invoke() ?: break
        yield(result)
    }
}
