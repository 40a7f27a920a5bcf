/*
 * Holds a reference to its ModuleComponent and implements two interfaces without adding any
 * methods.
 */
package app.splash3;

import W6.a_2;
import u8.ClientCallbacks;

public final class ModuleClient implements a_2,
        ClientCallbacks {

    public final ModuleComponent owner;

    public ModuleClient(ModuleComponent moduleComponent) {
        this.owner = moduleComponent;
    }
}
