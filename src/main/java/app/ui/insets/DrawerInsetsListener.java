/*
 * Stores the latest window insets on a DrawerLayout and turns status bar background drawing on
 * when the top system inset is above zero, then consumes those insets.
 */
package app.ui.insets;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        DrawerLayout drawerLayout = (DrawerLayout) v;
        int systemWindowInsetTop = insets.getSystemWindowInsetTop();
        boolean insetForeground = systemWindowInsetTop > 0;
        // Remember the insets and whether a top system inset is present
        drawerLayout.mLastInsets = insets;
        drawerLayout.mDrawStatusBarBackground = insetForeground;
        boolean willNotDraw = true;
        // The layout draws when it has a top inset to paint or a background; with neither, drawing
        // is skipped.
        drawerLayout.setWillNotDraw(insetForeground || drawerLayout.getBackground() != null ? false : willNotDraw);
        drawerLayout.requestLayout();
        // Consuming stops the system window insets from being passed on to the children.
        return insets.consumeSystemWindowInsets();
    }
}
