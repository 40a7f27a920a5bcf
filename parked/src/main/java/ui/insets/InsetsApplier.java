/*
 * Shrinks an insets value (g) and both halves of a U2.l bounds pair (h) by the space the host view
 * leaves uncovered. Both methods choose their strategy from mode, which is fixed at construction.
 * Mode 0 measures a layout coordinator's mapped corners against its outermost size, and other
 * modes measure the gaps around the first child. Gaps are clamped at zero. The input comes back
 * unchanged when every gap is zero, or, on the child-gap path, when layout.v is set.
 */
package ui.insets;

import C1.b0_2;
import C1.z0_2;

import F5.ConsentPageContentKt;

import app.collect.e0_2;

import ui.layout.v_2;

import android.view.View;
import android.view.ViewGroup;

// Mode 0 insets by the host's layout node bounds, any other mode by the gaps around the host's first child.
public final class InsetsApplier extends b0_2 {
    public final ViewGroup host;
    /**
     * 0 selects the Composer path in both g and h; every other value selects the first-child path.
     */
    public final int mode;

    public InsetsApplier(ViewGroup viewGroup, int mode) {
        super(1);
        this.mode = mode;
        this.host = viewGroup;
    }

    @Override // C1.b0_2
    public final z0_2 g(z0_2 insets) {
        switch (this.mode) {
            case 0:
                // In mode 0, g hands the whole computation to the Composer host's o method.
                return ((Composer) this.host).o(insets);
            default:
                k1.o_2 layout = (k1.o_2) this.host;
                // When layout.v is set, no gaps are measured and the insets pass through
                // untouched.
                if (!layout.v) {
                    View firstChild = layout.getChildAt(0);
                    // Each gap is clamped at zero, so a child that overflows the host gives no
                    // inset on that side: with host width 100 and child right edge 110, rightGap
                    // is max(0, -10) = 0.
                    int leftGap = Math.max(0, firstChild.getLeft());
                    int topGap = Math.max(0, firstChild.getTop());
                    int rightGap = Math.max(0, layout.getWidth() - firstChild.getRight());
                    int bottomGap = Math.max(0, layout.getHeight() - firstChild.getBottom());
                    // Returning the same insets object when every gap is zero avoids building a
                    // new value for a child that fills the host.
                    if (leftGap != 0 || topGap != 0 || rightGap != 0 || bottomGap != 0) {
                        return insets.a.n(leftGap, topGap, rightGap, bottomGap);
                    }
                }
                return insets;
        }
    }

    @Override // C1.b0_2
    public final U2.l h(U2.l bounds) {
        if (this.mode == 0) {
            Composer composer = (Composer) this.host;
            v_2 coordinator = (v_2) composer.I.P.c;
            if (coordinator.V.x) {
                // U returns a packed position with x in the high 32 bits and y in the low 32 bits;
                // each half is read as an int and clamped at zero.
                long topLeft = ConsentPageContentKt.B(coordinator.U(0L));
                int left = (int) (topLeft >> 32);
                if (left < 0) {
                    left = 0;
                }
                int top = (int) (topLeft & 4294967295L);
                if (top < 0) {
                    top = 0;
                }
                long outerSize = e0_2.f(coordinator).r();
                int outerHeight = (int) (outerSize & 4294967295L);
                long size = coordinator.c;
                // Each int half of the coordinator size is widened to float and its raw bits
                // repacked in the same high/low layout, so U maps the bottom-right corner as a
                // float pair; a 200 by 50 size becomes 200.0f high and 50.0f low.
                long packedSize = ((Float.floatToRawIntBits((int) (size >> 32)) & 4294967295L) << 32) | (Float.floatToRawIntBits((int) (size & 4294967295L)) & 4294967295L);
                long bottomRight = ConsentPageContentKt.B(coordinator.U(packedSize));
                // The right and bottom insets are the outer size minus the mapped bottom-right
                // corner: an outer width of 1080 with corner x 1000 gives right 80.
                int right = (((int) (outerSize >> 32)) - ((int) (bottomRight >> 32))) - 0;
                if (right < 0) {
                    right = 0;
                }
                int bottom = ((outerHeight - ((int) (bottomRight & 4294967295L))) - 0) - 0;
                if (bottom < 0) {
                    bottom = 0;
                }
                // A new bounds pair is built only when some side is non-zero, and both of its
                // halves get the same four insets.
                if ((left == 0 && top == 0 && right == 0 && bottom == 0) ? false : true) {
                    return new U2.l(2, InsetsHelper.inset((w1.b_2) bounds.b, left, top, right, bottom), InsetsHelper.inset((w1.b_2) bounds.c, left, top, right, bottom));
                }
            }
            return bounds;
        }
        k1.o_2 layout = (k1.o_2) this.host;
        if (!layout.v) {
            View firstChild = layout.getChildAt(0);
            int leftGap = Math.max(0, firstChild.getLeft());
            int topGap = Math.max(0, firstChild.getTop());
            int rightGap = Math.max(0, layout.getWidth() - firstChild.getRight());
            int bottomGap = Math.max(0, layout.getHeight() - firstChild.getBottom());
            if (leftGap != 0 || topGap != 0 || rightGap != 0 || bottomGap != 0) {
                // The gaps are wrapped in a w1.b_2 and read back as fields a to d before both
                // halves of the bounds are inset.
                w1.b_2 childInsets = w1.b_2.b(leftGap, topGap, rightGap, bottomGap);
                int left = childInsets.a;
                int top = childInsets.b;
                int right = childInsets.c;
                int bottom = childInsets.d;
                return new U2.l(2, z0_2.a((w1.b_2) bounds.b, left, top, right, bottom), z0_2.a((w1.b_2) bounds.c, left, top, right, bottom));
            }
        }
        return bounds;
    }
}
