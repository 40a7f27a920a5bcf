// Stands in for Google Play's ReviewInfo: an opaque token from requestReviewFlow.
package com.google.android.play.core.review;

public class ReviewInfo {
}
