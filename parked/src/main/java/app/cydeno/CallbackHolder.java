/*
 * Mutable holder for one ModelStore reference, which is null until it is assigned.
 */
package app.cydeno;

import lifecycle.ModelStore;

public final class CallbackHolder {
    public ModelStore store;
}
