/*
 * Gson maps a member-notification JSON object with PascalCase keys onto nullable string fields.
 */
package bravifen.caller.ids.views.settings.notifications.vm

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON stays null.
 */
data class ResponseMemberNotifications(
    @SerializedName("NotificationId")
    val notificationId: String? = null,
    @SerializedName("NotificationDate")
    val notificationDate: String? = null,
    @SerializedName("MemberId")
    val memberId: String? = null,
    @SerializedName("NotificationType")
    val notificationType: String? = null,
    @SerializedName("NotificationText")
    val notificationText: String? = null,
    @SerializedName("DirectoryId")
    val drectoryId: String? = null
)
