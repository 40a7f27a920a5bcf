/*
 * Immutable state for the call-log page, which ContactsViewModel replaces through copy on every
 * change.
 */
package app.contacts

import app.phone.CallLogItem

data class CallLogState(
    val isCallLogPermissionGranted: Boolean?,
    val isUserConfirmReadCallLogMsg: Boolean?,
    val showContactActionDialog: Boolean,
    val phonesList: List<CallLogItem>,
    val showConfirmPermissionRequestDialog:Boolean
) {
    /**
     * Prints MyCallLogState as the label instead of the class name, followed by the same five
     * fields.
     */
    override fun toString(): String {
        return "MyCallLogState(" +
                "isCallLogPermissionGranted=$isCallLogPermissionGranted" +
                ", isUserConfirmReadCallLogMsg=$isUserConfirmReadCallLogMsg" +
                ", showContactActionDialog=$showContactActionDialog" +
                ", phonesList=$phonesList" +
                ", showConfirmPermissionRequestDialog=$showConfirmPermissionRequestDialog" +
                ")"
    }
}
