package app.callsettings

/** What the call popup settings screen sends its view model. */
sealed class CallNotificationSettingsIntent

/**
 * Intents that carry no data are singletons, so a when can match each one by identity.
 */
object IncomingCallsToggle : CallNotificationSettingsIntent()
object PermissionsGranted : CallNotificationSettingsIntent()
object DismissDialogs : CallNotificationSettingsIntent()
object UnknownNumberToggle : CallNotificationSettingsIntent()
object KnownNumberToggle : CallNotificationSettingsIntent()
