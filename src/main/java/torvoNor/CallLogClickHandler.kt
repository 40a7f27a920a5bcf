package torvoNor

/** A tap on a call-log (variant 0) or contact (variant 1) row: hands the row's item to onCardClick. */
class CallLogClickHandler(private val variant: Int, private val onCardClick: (Nothing) -> Unit, private val item: Any) : () -> Unit {
    /**
     * onCardClick is typed (Nothing) -> Unit, so it can only be called after this cast. variant is
     * never read, so both row kinds pass item unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = (onCardClick as (Any) -> Unit)(item)
}
