/*
 * Keeps a view at chosen top and left offsets from the place it had at its last layout.
 * captureLayout records that place and applies the current targets again, so it belongs after each
 * layout pass. The setters store a new target and move the view only when the value changes.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.view.View;

public class ViewOffsetHelper {

    private final View view;

    private int layoutLeft;
    private int layoutTop;
    private int targetLeft;
    private int targetTop;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    // Shifts the view so that it sits at the target offsets relative to its captured layout position
    private void applyOffsets() {
        // Moves only by the difference from where the view is now. For example, with layoutTop
        // 100, targetTop 30 and a current top of 110, the view moves by 30 − 10 = 20 and ends at
        // 130.
        ViewCompat.offsetTopAndBottom(view, targetTop - (view.getTop() - layoutTop));
        ViewCompat.offsetLeftAndRight(view, targetLeft - (view.getLeft() - layoutLeft));
    }

    public void captureLayout() {
        layoutTop = view.getTop();
        layoutLeft = view.getLeft();
        applyOffsets();
    }

    public boolean setTopOffset(int offset) {
        // Returns false, and does not move the view, when the offset is unchanged.
        if (targetTop != offset) {
            targetTop = offset;
            applyOffsets();
            return true;
        }
        return false;
    }

    public boolean setLeftOffset(int offset) {
        if (targetLeft != offset) {
            targetLeft = offset;
            applyOffsets();
            return true;
        }
        return false;
    }

    public int getTopOffset() {
        return targetTop;
    }

    public int getLayoutTop() {
        return layoutTop;
    }

}
