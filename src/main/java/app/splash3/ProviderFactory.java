/*
 * Returns a new h_2 on every call to get, so no instance is shared.
 */
package app.splash3;

import T6.h_2;

public final class ProviderFactory implements X6.c_2 {

    @Override
    public final Object get() {
        return new h_2();
    }
}
