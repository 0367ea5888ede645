/*
 * Animator callback that feeds each animated float into the interpolation of the sheet's
 * MaterialShapeDrawable, so that the shape redraws as the animation runs.
 */
package ui.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class SheetAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener{
    public final BottomSheetBehavior sheet;
    public SheetAnimatorUpdateListener(BottomSheetBehavior bottomSheetBehavior) {
        this.sheet = bottomSheetBehavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, as ValueAnimator.ofFloat does, or this cast
        // throws.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        MaterialShapeDrawable drawable = this.sheet.materialShapeDrawable;
        // A sheet without a shape drawable ignores updates.
        if (drawable != null) {
            MaterialShapeDrawable.MaterialShapeDrawableState drawableState = drawable.drawableState;
            // Unchanged values skip the redraw. pathDirty is set before invalidateSelf runs.
            if (drawableState.interpolation != floatValue) {
                drawableState.interpolation = floatValue;
                drawable.pathDirty = true;
                drawable.invalidateSelf();
            }
        }
    }
}
