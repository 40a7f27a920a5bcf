// Stands in for Google Play's in-app review (com.google.android.play.core.review): without a Play
// Store the request succeeds and the review flow completes without showing anything.
package com.google.android.play.core.review;

import android.content.Context;

public class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
