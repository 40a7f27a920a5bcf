/*
 * Outcome of an image load, with all fields final: the drawable, whether it was sampled, the
 * origin of its data, and the memory key string tied to it.
 */
package app.image;

import android.graphics.drawable.Drawable;

import origin.DataOrigin;

public final class ImageResult {
    public final Drawable drawable;
    public final boolean isSampled;
    public final DataOrigin dataSource;
    public final String memoryKey;

    public ImageResult(Drawable drawable, boolean isSampled, DataOrigin dataSource, String memoryKey) {
        this.drawable = drawable;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
        this.memoryKey = memoryKey;
    }
}
