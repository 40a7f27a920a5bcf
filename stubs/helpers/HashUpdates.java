// Stands in for Compose's composite-key-hash update as the call-log card names it (invented helpers.HashUpdates).
package helpers;

public final class HashUpdates {
    @SuppressWarnings("rawtypes")
    public static void update(int hash, runtime.UiComposer p, int value, kotlin.jvm.functions.Function2 block) {
        keyhash.KeyHashUpdater.update(hash, p, value, block);
    }
}
