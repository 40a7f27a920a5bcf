/*
 * Creates twenty-five ComponentProvider objects for one ModuleComponent, with ids 0 to 24 and a
 * second argument of 1, and exposes them as final fields. Each provider is stored directly, unlike
 * in ModuleComponent, which passes its providers through X6.a_2.a. The ServiceModule argument is
 * accepted but neither stored nor used.
 */
package app.splash3;

import T6.e_2;
import W6.a_2;

public final class ModuleBindings implements e_2,
        a_2 {

    /**
     * Shared by every provider below.
     */
    public final ModuleComponent owner;

    public final ComponentProvider provider0;
    public final ComponentProvider provider1;
    public final ComponentProvider provider2;
    public final ComponentProvider provider3;
    public final ComponentProvider provider4;
    public final ComponentProvider provider5;
    public final ComponentProvider provider6;
    public final ComponentProvider provider7;
    public final ComponentProvider provider8;
    public final ComponentProvider provider9;
    public final ComponentProvider provider10;
    public final ComponentProvider provider11;
    public final ComponentProvider provider12;
    public final ComponentProvider provider13;
    public final ComponentProvider provider14;
    public final ComponentProvider provider15;
    public final ComponentProvider provider16;
    public final ComponentProvider provider17;
    public final ComponentProvider provider18;
    public final ComponentProvider provider19;
    public final ComponentProvider provider20;
    public final ComponentProvider provider21;
    public final ComponentProvider provider22;
    public final ComponentProvider provider23;
    public final ComponentProvider provider24;

    /**
     * Every construction makes a fresh set of providers, none of them shared with other
     * ModuleBindings instances.
     */
    public ModuleBindings(ModuleComponent moduleComponent, ServiceModule serviceModule) {
        // This must be assigned before the providers, because each call below reads this field;
        // moving it later would pass null to every provider.
        owner = moduleComponent;
        // Provider n gets id n, so provider7 is built as ComponentProvider(owner, 7, 1). All of
        // these use 1 where ModuleComponent's own providers use 0, so ids 0 to 8 appear under both
        // values.
        provider0 = new ComponentProvider(owner, 0, 1);
        provider1 = new ComponentProvider(owner, 1, 1);
        provider2 = new ComponentProvider(owner, 2, 1);
        provider3 = new ComponentProvider(owner, 3, 1);
        provider4 = new ComponentProvider(owner, 4, 1);
        provider5 = new ComponentProvider(owner, 5, 1);
        provider6 = new ComponentProvider(owner, 6, 1);
        provider7 = new ComponentProvider(owner, 7, 1);
        provider8 = new ComponentProvider(owner, 8, 1);
        provider9 = new ComponentProvider(owner, 9, 1);
        provider10 = new ComponentProvider(owner, 10, 1);
        provider11 = new ComponentProvider(owner, 11, 1);
        provider12 = new ComponentProvider(owner, 12, 1);
        provider13 = new ComponentProvider(owner, 13, 1);
        provider14 = new ComponentProvider(owner, 14, 1);
        provider15 = new ComponentProvider(owner, 15, 1);
        provider16 = new ComponentProvider(owner, 16, 1);
        provider17 = new ComponentProvider(owner, 17, 1);
        provider18 = new ComponentProvider(owner, 18, 1);
        provider19 = new ComponentProvider(owner, 19, 1);
        provider20 = new ComponentProvider(owner, 20, 1);
        provider21 = new ComponentProvider(owner, 21, 1);
        provider22 = new ComponentProvider(owner, 22, 1);
        provider23 = new ComponentProvider(owner, 23, 1);
        // Adding a provider needs a new field, the next id (25) and a line here; this class does
        // not check ids for gaps or repeats.
        provider24 = new ComponentProvider(owner, 24, 1);
    }
}
