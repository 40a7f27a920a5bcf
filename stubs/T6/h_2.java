// Stands in for Hilt's RetainedLifecycleImpl (R8 name T6.h_2): a() = dispatchOnCleared().
package T6;

public final class h_2 {
    public final dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl impl =
            new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();

    public void a() {
        impl.dispatchOnCleared();
    }
}
