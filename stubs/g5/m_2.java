// Stands in for Dagger's empty ImmutableMap (R8 name g5.m_2.q): Hilt's assisted view model map, empty here.
package g5;

public final class m_2 {
    public static final java.util.Map<Class<?>, Object> q = java.util.Collections.emptyMap();
}
