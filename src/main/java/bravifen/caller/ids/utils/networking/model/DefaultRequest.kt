/*
 * Holds every field a client request may carry, all nullable and defaulting to null, so a caller
 * can name only the fields one request type needs and leave the rest unset.
 */
package bravifen.caller.ids.utils.networking.model

/**
 * As a data class, its equals, hashCode, copy and toString cover every constructor property. Data
 * is typed Any?, so any payload object can travel with the request.
 */
data class DefaultRequest(
    var RequestType: String? = null,
    var FirebaseId: String? = null,
    var MemberId: String? = null,
    var SectionId: String? = null,
    var AppId: String? = null,
    var AppVersionName: String? = null,
    var PackageName: String? = null,
    var SdkVersion: String? = null,
    var AppVersionCode: String? = null,
    var IpAddress: String? = null,
    var ContactPhoneNo: String? = null,
    var ContactCountryCode: String? = null,
    var ContactName: String? = null,
    var IsFirstRun: Boolean? = null,
    var IsUpdate: Boolean? = null,
    var IsAppInstalledFromGooglePlay: Boolean? = null,
    var LoginEmail: String? = null,
    var MemberName: String? = null,
    var ProfilePictureUrl: String? = null,
    var anonymousFirebaseId: String? = null,
    var IsEmailVerified: Boolean? = null,
    var PhoneNumber: String? = null,
    var Data: Any? = null,
    var Message: String? = null,
    var NotificationId: String? = null,
    var LanguageCode: String? = null,
    var ContactId: String? = null,
    var ContactAppId: String? = null
) {

}
