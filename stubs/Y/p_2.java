// Stands in for androidx.compose.runtime.ComposerImpl (R8 name Y.p_2): a wrapper of the real Composer.
package Y;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

public final class p_2 {
    public final Composer c;

    public p_2(Composer c) { this.c = c; sync(); }

    public p_2 V(int key) { c.startRestartGroup(key); return this; }
    // shouldExecute(parametersChanged, flags) as runtime 1.7 spells it
    public boolean K(int flags, boolean parametersChanged) { sync(); return parametersChanged || !c.getSkipping(); }
    public void P() { c.startDefaults(); }
    public boolean w() { return c.getDefaultsInvalid(); }
    public void N() { c.skipToGroupEnd(); }
    public void q() { c.endDefaults(); }
    public void T(int key) { c.startReplaceGroup(key); sync(); }
    public void p(boolean isNode) { if (isNode) c.endNode(); else c.endReplaceGroup(); sync(); }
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

    // Appended: emitting a layout node (X startReusableNode, l createNode, h0 useNode, p(true) endNode),
    // O inserting and P compositeKeyHash (kept current by the group calls), m currentCompositionLocalMap,
    // k for a Y.V0_2 local, e changed(int).
    public boolean O;
    public int P;
    private void sync() { O = c.getInserting(); P = c.getCompoundKeyHash(); }
    public void X() { c.startReusableNode(); sync(); }
    @SuppressWarnings("unchecked")
    public void l(kotlin.jvm.functions.Function0<?> factory) { c.createNode((kotlin.jvm.functions.Function0<Object>) factory); }
    public void h0() { c.useNode(); }
    public androidx.compose.runtime.CompositionLocalMap m() { return c.getCurrentCompositionLocalMap(); }
    public Object k(V0_2 local) { return local.get(this); }
    public boolean e(int value) { return c.changed(value); }
}
