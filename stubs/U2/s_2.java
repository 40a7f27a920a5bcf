// Stands in for the Hilt-generated ViewModelC builder (R8 name U2.s_2): a = the singleton component,
// b = the activity-retained component.
package U2;

public final class s_2 {
    public final Object a;
    public final Object b;

    public s_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
