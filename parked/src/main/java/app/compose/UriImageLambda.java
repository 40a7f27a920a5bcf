/*
 * Keeps a Uri and a float size for ComposableFunctionsKt.uriImage and replays that call on each
 * invoke, always with Y.b_2.z(49); the constructor's int is dropped.
 */
package app.compose;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UriImageLambda implements Function2 {
    public final Uri uri;
    public final float size;

    public UriImageLambda(Uri uri, float f, int i) {
        this.uri = uri;
        this.size = f;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        Y.p_2 composerImpl = (Y.p_2) composer;
        ((Integer) integer).getClass();
        ComposableFunctionsKt.uriImage(uri, size, composerImpl, Y.b_2.z(49));
        return Unit.INSTANCE;
    }
}
