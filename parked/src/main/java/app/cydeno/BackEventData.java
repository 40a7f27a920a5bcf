/*
 * Snapshots touch position, progress and swipe edge from a platform BackEvent through
 * BackEventReader into final fields, all at construction. Later reads and toString use only these
 * copies and never touch the event again. toString builds text beginning with BackEventCompat{ and
 * lists the four fields in declaration order.
 */
package app.cydeno;

import compat.BackEventReader;

import android.window.BackEvent;

public final class BackEventData {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public BackEventData(BackEvent backEvent) {
        float touchX = BackEventReader.getTouchX(backEvent);
        float touchY = BackEventReader.getTouchY(backEvent);
        float progress = BackEventReader.getProgress(backEvent);
        int swipeEdge = BackEventReader.getSwipeEdge(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackEventCompat{touchX=");
        sb.append(this.touchX);
        sb.append(", touchY=");
        sb.append(this.touchY);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", swipeEdge=");
        return com.google.android.gms.ads.internal.client.a_2.l(sb, this.swipeEdge, '}');
    }
}
