// Stands in for kotlin.Unit (R8 name W8.p_2): a = Unit.INSTANCE.
package W8;

public final class p_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
