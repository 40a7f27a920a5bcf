// Stands in for Compose's Updater.set as the call-log card names it (invented runtime.NodeUpdater).
package runtime;

public final class NodeUpdater {
    @SuppressWarnings("rawtypes")
    public static void set(UiComposer p, kotlin.jvm.functions.Function2 block, Object value) {
        ComposerUtils.set(p, block, value);
    }
}
