/*
 * Runs once consent information has been refreshed. It builds a ConsentUpdateCallback from the
 * view model, context and listener. It then either continues straight away or lets the User
 * Messaging Platform show a consent form first.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import kotlin.jvm.functions.Function1;

/**
 * onConsentInfoUpdateSuccess casts the four untyped fields to Activity, AdmobViewModel, Context and
 * the result callback; an instance built with other values makes the casts throw ClassCastException.
 */
public final class ConsentFlowCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Object activity;
    public final Object viewModel;
    public final Object context;
    public final Object listener;

    public ConsentFlowCallback(
        Object activity,
        Object viewModel,
        Object context,
        Object listener
    ) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        Activity activity = (Activity) this.activity;
        AdmobViewModel viewModel = (AdmobViewModel) this.viewModel;
        Context context = (Context) this.context;
        Function1<String, Object> listener = (Function1<String, Object>) this.listener;
        ConsentUpdateCallback callback = new ConsentUpdateCallback(viewModel, context, listener);
        // If ads may already be requested, the form is skipped and the callback is invoked
        // directly with a null form error.
        if (UserMessagingPlatform.getConsentInformation(activity).canRequestAds()) {
            callback.onConsentFormDismissed(null);
        } else {
            // Otherwise the platform loads and shows the form only if it is required, and calls
            // the same callback when the form closes.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, callback);
        }
    }
}
