package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.GetRestoreCredential.CredentialProviderGetDigitalCredentialController;

import app.consent.ConsentInfoUpdateListener;
import app.settings.ui.SearchActionHandler;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbm;
import com.google.android.gms.internal.consent_sdk.zzbn;
import com.google.android.gms.internal.consent_sdk.zzbo;
import com.google.android.gms.internal.consent_sdk.zzcs;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;

/**
 * Each method reads the four untyped fields as different types. An instance must be built with
 * values for the one method that will be called, or the casts throw ClassCastException.
 */
public final class ConsentFlowCallback implements ConsentInfoUpdateListener, OnFailureListener {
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
        SearchActionHandler listener = (SearchActionHandler) this.listener;
        ConsentUpdateCallback callback = new ConsentUpdateCallback(viewModel, context, listener);
        zza sdk = zza.zza(requireActivity);
        // If ads can already be requested, the callback runs at once with null. Otherwise a form
        // is loaded, and the same callback gets the outcome.
        if (sdk.zzb().canRequestAds()) {
            callback.onConsentResult(null);
        } else {
            zzbo formLoader = zza.zza(requireActivity).zzc();
            zzcs.zza();
            zzbm successListener = new zzbm(requireActivity, callback);
            zzbn failureListener = new zzbn(callback);
            formLoader.zzb(successListener, failureListener);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // The fields are read here as controller, cancellation signal, executor and credential
        // callback. The exception is passed on unchanged.
        CredentialProviderGetDigitalCredentialController.$r8$lambda$iQQ111WndOqJplgmKt5mtJ5jYgo((CredentialProviderGetDigitalCredentialController) this.activity, (CancellationSignal) this.consentHandler, (Executor) this.context, (CredentialManagerCallback) this.listener, e);
    }
}
