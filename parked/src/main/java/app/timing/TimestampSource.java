/*
 * One-method abstraction returning a long timestamp through nowMillis, for implementations to
 * supply.
 */
package app.timing;

public interface TimestampSource {
    long nowMillis();
}
