// Stands in for Hilt's SavedStateHandleHolder (R8 name K2.k_2): b = the creation extras it carries.
package K2;

public final class k_2 {
    public Object b;

    public k_2(int kind, boolean flag) {
    }
}
