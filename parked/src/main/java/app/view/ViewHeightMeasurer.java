package app.view;

import android.view.View;
import android.widget.ScrollView;

public final class ViewHeightMeasurer {
    public View view;
    public boolean expanded;
    public int extraHeight;

    // A gone view takes no height; a ScrollView counts its child's height plus its own padding.
    public final int measureContentHeight() {
        View mainView = this.view;
        // 8 is View.GONE; invisible views (4) still report their measured height.
        if (mainView.getVisibility() == 8) {
            return 0;
        }
        if (mainView instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) mainView;
            // Assumes the ScrollView has at least one child; with none, getChildAt(0) is null and
            // this throws.
            int childHeight = scrollView.getChildAt(0).getMeasuredHeight();
            return scrollView.getPaddingBottom() + scrollView.getPaddingTop() + childHeight;
        }
        return mainView.getMeasuredHeight();
    }
}
