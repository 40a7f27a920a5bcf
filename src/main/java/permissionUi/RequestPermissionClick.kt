package permissionUi

/** The click handler of a permission button: runs the page's request callback (kind picks the page). */
class RequestPermissionClick(private val onClick: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onClick()
}
