/*
 * Builds a fixed map from thirty string keys to true and wraps it in an X6.b_2. The two
 * constructor arguments are stored, but buildFlagMap uses neither of them.
 */
package app.splash3;

public final class FeatureFlagMap implements T6.a_2,
        T6.g_2,
        W6.a_2,
        Y6.h_2 {

    public final ServiceModule fallback;
    public final ModuleComponent primaryOwner;

    public FeatureFlagMap(ModuleComponent primaryModuleComponent, ServiceModule fallbackModule) {
        this.primaryOwner = primaryModuleComponent;
        this.fallback = fallbackModule;
    }

    public final X6.b_2 buildFlagMap() {
        B1.c_2 builder;
        U2.f_2.g(30, "expectedSize");
        // Capacity 30 equals the thirty entries added below.
        builder = new B1.c_2(30, 8);
        // One shared true value is used for every entry, so each key maps to the same Boolean.
        Boolean enabled = true;
        builder.q("a7.c", enabled);
        builder.q("a7.f", enabled);
        builder.q("a7.i", enabled);
        builder.q("a7.j", enabled);
        builder.q("a7.q", enabled);
        builder.q("k8.h", enabled);
        builder.q("V7.e", enabled);
        builder.q("q7.e", enabled);
        builder.q("e8.f", enabled);
        builder.q("Z6.c", enabled);
        builder.q("Z6.f", enabled);
        builder.q("Y7.d", enabled);
        builder.q("u7.c", enabled);
        builder.q("g8.f", enabled);
        builder.q("G7.g", enabled);
        builder.q("O7.b", enabled);
        builder.q("M7.j", enabled);
        builder.q("n8.f", enabled);
        builder.q("x7.j", enabled);
        builder.q("C7.d", enabled);
        builder.q("q8.c", enabled);
        builder.q("d7.c", enabled);
        builder.q("S7.n", enabled);
        builder.q("b7.C", enabled);
        builder.q("y8.h", enabled);
        builder.q("a8.p", enabled);
        builder.q("s8.f", enabled);
        builder.q("L7.c", enabled);
        builder.q("c8.c", enabled);
        builder.q("v8.h", enabled);
        // Each call makes a new builder and a new result, so nothing is cached between calls.
        return new X6.b_2(builder.e());
    }
}
