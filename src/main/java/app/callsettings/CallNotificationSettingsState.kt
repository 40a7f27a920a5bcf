package app.callsettings

/**
 * Immutable screen state that is replaced whole through copy. errorMessage defaults to an empty
 * string rather than null, and every flag starts false.
 */
data class CallNotificationSettingsState(
    val errorMessage: String? = "",
    val showRequestPermissionsDialog: Boolean = false,
    val activeIncomingCallsDialog: Boolean = false,
    val showDialogIfUnknownNumber: Boolean = false,
    val showDialogIfKnownNumber: Boolean = false,
    val allPermissionGranted: Boolean = false,
)
