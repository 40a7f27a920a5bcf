// Stands in for androidx.compose.runtime.ComposerImpl (R8 name Y.p_2): a wrapper of the real Composer.
package Y;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

public final class p_2 {
    public final Composer c;

    public p_2(Composer c) { this.c = c; }

    public p_2 V(int key) { c.startRestartGroup(key); return this; }
    // shouldExecute(parametersChanged, flags) as runtime 1.7 spells it
    public boolean K(int flags, boolean parametersChanged) { return parametersChanged || !c.getSkipping(); }
    public void P() { c.startDefaults(); }
    public boolean w() { return c.getDefaultsInvalid(); }
    public void N() { c.skipToGroupEnd(); }
    public void q() { c.endDefaults(); }
    public void T(int key) { c.startReplaceGroup(key); }
    public void p(boolean isNode) { if (isNode) c.endNode(); else c.endReplaceGroup(); }
    public Object k(CompositionLocal<?> local) { return c.consume(local); }
    public boolean i(Object value) { return c.changedInstance(value); }
    public boolean g(Object value) { return c.changed(value); }
    public boolean h(boolean value) { return c.changed(value); }
    public Object H() { return c.rememberedValue(); }
    public void e0(Object value) { c.updateRememberedValue(value); }

    /** endRestartGroup; the restart block the caller stores in q0_2.d gets a wrapped composer. */
    public q0_2 r() {
        ScopeUpdateScope real = c.endRestartGroup();
        if (real == null) return null;
        q0_2 scope = new q0_2();
        real.updateScope((composer, changed) -> { scope.d.invoke(new p_2(composer), changed); return kotlin.Unit.INSTANCE; });
        return scope;
    }

    // The node calls R8 inlined from Layout (startReusableNode, createNode, useNode; p(true) ends the
    // node), currentCompositionLocalMap, and changed(Int). O (inserting) and P (compoundKeyHash) are read as
    // properties: see ComposerFields.kt.
    public void X() { c.startReusableNode(); }
    @SuppressWarnings("unchecked")
    public void l(Object factory) { c.createNode((kotlin.jvm.functions.Function0<Object>) factory); }
    public void h0() { c.useNode(); }
    public androidx.compose.runtime.CompositionLocalMap m() { return c.getCurrentCompositionLocalMap(); }
    public boolean e(int value) { return c.changed(value); }
}
