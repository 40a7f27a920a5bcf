// Stands in for Compose runtime's rememberComposableLambda(key, tracked = true, block) (R8 name g0.d_2.d).
package g0;

public final class d_2 {
    public static c_2 d(int key, Object block, Y.p_2 composer) { return new c_2(key, block, true); }
}
