// Stands in for Hilt's HiltViewModelFactory statics (R8 name T6.f_2): d = CREATION_CALLBACK_KEY.
package T6;

public final class f_2 {
    public static final androidx.lifecycle.viewmodel.CreationExtras.Key<kotlin.jvm.functions.Function1<Object, androidx.lifecycle.ViewModel>> d =
            dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.CREATION_CALLBACK_KEY;
}
