/* Stand-in for Google User Messaging Platform (consent, com.google.android.ump:user-messaging-platform):
 * no consent form is needed here; ads may always be requested. */
package com.google.android.ump;

public final class ConsentRequestParameters {
}
