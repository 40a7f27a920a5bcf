package events

/** A profile-menu click that leads to another screen (sign-in, privacy policy). */
abstract class PendingDeepLink
