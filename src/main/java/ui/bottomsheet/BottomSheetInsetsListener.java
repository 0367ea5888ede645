package ui.bottomsheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import graphics.EdgeInsets;

import viewinsets.WindowInsetsWrapper;

import viewutil.InsetsUtils;

/**
 * Applies window insets to the sheet view as padding and margins. Each edge is controlled by its
 * own flag on the behavior.
 */
public final class BottomSheetInsetsListener implements InsetsUtils.InsetsListener{
    public final BottomSheetBehavior behavior;
    public final boolean setInitialPeekHeight;

    public BottomSheetInsetsListener(BottomSheetBehavior bottomSheetBehavior, boolean z) {
        this.behavior = bottomSheetBehavior;
        this.setInitialPeekHeight = z;
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets, InsetsUtils.PaddingValues padding) {
        WindowInsetsWrapper.Impl impl = insets.impl;
        EdgeInsets systemBarInsets = impl.getInsets(7);
        EdgeInsets gestureInsets = impl.getInsets(32);
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        bottomSheetBehavior.v = systemBarInsets.top;
        boolean isRtl = InsetsUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        // Bottom padding starts from the padding argument, not the view's current padding. When n
        // is off, the current bottom padding is kept.
        if (this.behavior.n) {
            bottomSheetBehavior.u = insets.getBottomInset();
            paddingBottom = padding.bottom + bottomSheetBehavior.u;
        }
        if (this.behavior.o) {
            // In RTL the left edge takes the end padding and the right edge the start padding.
            if (isRtl) {
                paddingLeft = padding.end;
            } else {
                paddingLeft = padding.start;
            }
            paddingLeft += systemBarInsets.left;
        }
        if (this.behavior.p) {
            if (isRtl) {
                paddingRight = padding.start;
            } else {
                paddingRight = padding.end;
            }
            paddingRight += systemBarInsets.right;
        }
        int paddingTop = view.getPaddingTop();
        // Assumes the sheet's layout params are MarginLayoutParams; anything else throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean layoutChanged = false;
        if (this.behavior.r && layoutParams.leftMargin != systemBarInsets.left) {
            layoutParams.leftMargin = systemBarInsets.left;
            layoutChanged = true;
        }
        if (this.behavior.s && layoutParams.rightMargin != systemBarInsets.right) {
            layoutParams.rightMargin = systemBarInsets.right;
            layoutChanged = true;
        }
        if (this.behavior.t && layoutParams.topMargin != systemBarInsets.top) {
            layoutParams.topMargin = systemBarInsets.top;
            layoutChanged = true;
        }
        // setLayoutParams requests a layout, so it runs only when a margin actually changed.
        if (layoutChanged) {
            view.setLayoutParams(layoutParams);
        }
        // Top padding is kept as is. Only left, right and bottom follow the insets.
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        if (this.setInitialPeekHeight) {
            this.behavior.l = gestureInsets.bottom;
        }
        // J runs only when u or l may have been updated in this pass.
        if (this.behavior.n || this.setInitialPeekHeight) {
            this.behavior.J();
        }
        // The insets are returned as received, so they are left for the rest of the dispatch.
        return insets;
    }
}
