package app.ads2;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import kotlin.jvm.functions.Function1;

/**
 * Each method reads the four untyped fields as different types. An instance must be built with
 * values for the one method that will be called, or the casts throw ClassCastException.
 */
public final class ConsentFlowCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Object activity;
    public final Object consentHandler;
    public final Object context;
    public final Object listener;

    public ConsentFlowCallback(
        Object activity,
        Object consentHandler,
        Object context,
        Object listener
    ) {
        this.activity = activity;
        this.consentHandler = consentHandler;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        Activity requireActivity = (Activity) this.activity;
        AdmobViewModel viewModel = (AdmobViewModel) this.consentHandler;
        Context context = (Context) this.context;
        Function1<String, Object> listener = (Function1<String, Object>) this.listener;
        ConsentUpdateCallback callback = new ConsentUpdateCallback(viewModel, context, listener);
        // If ads can already be requested, the callback runs at once with null. Otherwise a form
        // is loaded, and the same callback gets the outcome.
        if (UserMessagingPlatform.getConsentInformation(requireActivity).canRequestAds()) {
            callback.onConsentFormDismissed(null);
        } else {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(requireActivity, callback);
        }
    }
}
