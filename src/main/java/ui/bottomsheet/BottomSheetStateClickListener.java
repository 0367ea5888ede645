package ui.bottomsheet;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * An accessibility action that moves the bottom sheet to the state given at construction.
 */
public final class BottomSheetStateClickListener implements AccessibilityViewCommand{
    public final BottomSheetBehavior behavior;
    public final int sheetState;

    public BottomSheetStateClickListener(BottomSheetBehavior bottomSheetBehavior, int state) {
        this.behavior = bottomSheetBehavior;
        this.sheetState = state;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        this.behavior.setState(this.sheetState);
        // Always reports the command as handled, whatever state the behavior ends up in.
        return true;
    }
}
