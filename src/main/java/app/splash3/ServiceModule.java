/*
 * Stores its ModuleComponent and one provider made by wrapping a new ProviderFactory with
 * X6.a_2.a; self always refers to this instance.
 */
package app.splash3;

public final class ServiceModule implements U6.a_2,
        U6.e_2,
        W6.a_2 {

    public final X6.c_2 provider;
    public final ServiceModule self;
    public final ModuleComponent owner;

    public ServiceModule(ModuleComponent moduleComponent) {
        this.self = this;
        this.owner = moduleComponent;
        this.provider = X6.a_2.a(new ProviderFactory());
    }
}
