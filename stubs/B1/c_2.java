// Stands in for dagger.internal.MapBuilder (R8 name B1.c_2): q = put, e = build.
package B1;

public final class c_2 {
    private final dagger.internal.MapBuilder<String, Object> builder;

    public c_2(int expectedSize, int kind) {
        builder = dagger.internal.MapBuilder.newMapBuilder(expectedSize);
    }

    public void q(String key, Object value) {
        builder.put(key, value);
    }

    public java.util.Map<String, Object> e() {
        return builder.build();
    }
}
