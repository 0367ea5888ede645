package ui.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import shape.ShapeBackgroundDrawable;

/**
 * Copies each animated float into the interpolation of the sheet's background drawable.
 */
public final class SheetAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener{
    public final BottomSheetBehavior sheet;
    public SheetAnimatorUpdateListener(BottomSheetBehavior bottomSheetBehavior) {
        this.sheet = bottomSheetBehavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        ShapeBackgroundDrawable drawable = this.sheet.h;
        // A sheet with no background drawable leaves nothing to update.
        if (drawable != null) {
            ShapeBackgroundDrawable.State state = drawable.state;
            // Unchanged values skip the redraw. dirty is set before invalidateSelf runs.
            if (state.interpolation != floatValue) {
                state.interpolation = floatValue;
                drawable.dirty = true;
                drawable.invalidateSelf();
            }
        }
    }
}
