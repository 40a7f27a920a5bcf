/* Stand-in for Google User Messaging Platform (consent, com.google.android.ump:user-messaging-platform):
 * no consent form is needed here; ads may always be requested. */
package com.google.android.ump;

public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
