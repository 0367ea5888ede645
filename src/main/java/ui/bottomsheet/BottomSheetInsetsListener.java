/*
 * A window-insets callback for a bottom sheet that stores system bar and gesture inset values on
 * its BottomSheetBehavior and applies them to the sheet view. Each enabled
 * padding*SystemWindowInsets flag adds the matching inset to the starting padding from the
 * RelativePadding argument. Each enabled margin*SystemWindowInsets flag sets the matching margin
 * to the system bar inset. After the view is updated, the peek height is recomputed when a bottom
 * inset value may have changed, and the insets are returned as received.
 */
package ui.bottomsheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.graphics.Insets;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

public final class BottomSheetInsetsListener implements ViewUtils.OnApplyWindowInsetsListener{
    public final BottomSheetBehavior behavior;
    public final boolean shouldHandleGestureInsets;

    public BottomSheetInsetsListener(BottomSheetBehavior bottomSheetBehavior, boolean shouldHandleGestureInsets) {
        this.behavior = bottomSheetBehavior;
        this.shouldHandleGestureInsets = shouldHandleGestureInsets;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        // Reads through the impl field directly to query the two inset masks.
        WindowInsetsCompat.Impl insetsImpl = insets.mImpl;
        Insets systemBarInsets = insetsImpl.getInsets(7);
        Insets gestureInsets = insetsImpl.getInsets(32);
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        // insetTop is recorded on every pass, whatever the flags are.
        bottomSheetBehavior.insetTop = systemBarInsets.top;
        boolean isRtl = ViewUtils.isLayoutRtl(view);
        // These current values stay in place for any side whose padding flag is off.
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        // Bottom padding starts from the padding argument, not the view's current padding. When paddingBottomSystemWindowInsets
        // is off, the current bottom padding is kept.
        if (this.behavior.paddingBottomSystemWindowInsets) {
            bottomSheetBehavior.insetBottom = insets.getSystemWindowInsetBottom();
            paddingBottom = padding.bottom + bottomSheetBehavior.insetBottom;
        }
        if (this.behavior.paddingLeftSystemWindowInsets) {
            // In RTL layouts the end edge is on the left, so the left padding starts from
            // padding.end. For example, with start 16, end 8 and a left inset 24, LTR gives 40 and
            // RTL gives 32.
            if (isRtl) {
                paddingLeft = padding.end;
            } else {
                paddingLeft = padding.start;
            }
            paddingLeft += systemBarInsets.left;
        }
        if (this.behavior.paddingRightSystemWindowInsets) {
            // This mirrors the left side: in RTL the right edge is the start.
            if (isRtl) {
                paddingRight = padding.start;
            } else {
                paddingRight = padding.end;
            }
            paddingRight += systemBarInsets.right;
        }
        // Top padding is never adjusted here; the top inset is only stored or applied as a margin.
        int paddingTop = view.getPaddingTop();
        // The cast requires the sheet's layout params to be MarginLayoutParams, otherwise it
        // throws ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean layoutChanged = false;
        // A margin only counts as changed when it differs from the inset, so unchanged insets skip
        // setLayoutParams and the relayout it requests.
        if (this.behavior.marginLeftSystemWindowInsets && layoutParams.leftMargin != systemBarInsets.left) {
            layoutParams.leftMargin = systemBarInsets.left;
            layoutChanged = true;
        }
        if (this.behavior.marginRightSystemWindowInsets && layoutParams.rightMargin != systemBarInsets.right) {
            layoutParams.rightMargin = systemBarInsets.right;
            layoutChanged = true;
        }
        if (this.behavior.marginTopSystemWindowInsets && layoutParams.topMargin != systemBarInsets.top) {
            layoutParams.topMargin = systemBarInsets.top;
            layoutChanged = true;
        }
        if (layoutChanged) {
            view.setLayoutParams(layoutParams);
        }
        // Padding is always reapplied, even when no flag changed a value.
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        if (this.shouldHandleGestureInsets) {
            // Recorded only when gesture handling was requested at construction.
            this.behavior.gestureInsetBottom = gestureInsets.bottom;
        }
        // updatePeekHeight runs only when insetBottom or gestureInsetBottom may have been updated in this pass.
        if (this.behavior.paddingBottomSystemWindowInsets || this.shouldHandleGestureInsets) {
            this.behavior.updatePeekHeight(false);
        }
        return insets;
    }
}
