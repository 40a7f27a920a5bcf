package torvoNor

// Content type lookup: reads the item at the index and reports no content type
class CallLogIndexProvider(
    val variant: Int,
    val callLogs: List<*>,
) : (Int) -> Any? {
    /**
     * Every branch performs the same lookup, so an out-of-range index throws regardless of
     * variant.
     */
    override fun invoke(index: Int): Any? {
        when (variant) {
            0 -> callLogs[index]
            1 -> callLogs[index]
            2 -> callLogs[index]
            3 -> callLogs[index]
            4 -> callLogs[index]
            5 -> callLogs[index]
            else -> callLogs[index]
        }
        // Always returns null, so rows never get a content type.
        return null
    }
}
