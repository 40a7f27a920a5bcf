/*
 * A plain mutable holder with three V8.a_2 slots and eight Factory slots; no constructor sets
 * them, so each one starts as null.
 */
package providers;

import app.imaging.Factory;

public final class ProviderHolder {
    public V8.a_2 primaryFactory;
    public V8.a_2 secondaryFactory;
    public V8.a_2 tertiaryFactory;
    public Factory dataFactory;
    public Factory remoteFactory;
    public Factory localFactory;
    public Factory configFactory;
    public Factory sessionFactory;
    public Factory authFactory;
    public Factory userFactory;
    public Factory syncFactory;
}
