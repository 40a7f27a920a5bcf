// Stands in for kotlin.NoWhenBranchMatchedException as R8 merged it (renamed
// exceptions.IllegalBranchException; kind is the merged-class selector R8 passed).
package exceptions

class IllegalBranchException(val kind: Int) : RuntimeException()
