package app.apiclient;

/**
 * Abstract base for handlers implementing a Play Services API interface.
 */
public abstract class BaseApiHandler implements com.google.android.gms.common.api.e_2 {

}
