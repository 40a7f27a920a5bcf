/*
 * Key type that exposes one shared instance through the static field key.
 */
package app.coroutines;

public final class ContextKey implements Key {
    public static final ContextKey key = new ContextKey();

}
