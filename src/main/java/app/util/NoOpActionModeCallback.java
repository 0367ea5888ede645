/*
 * Supplies an ActionMode.Callback whose create step returns false. Android treats that as
 * cancelling the action mode, so no mode or menu appears; the other methods do nothing.
 */
package app.util;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Callback that prevents the action mode from starting.
 */
public final class NoOpActionModeCallback implements ActionMode.Callback {
    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return false;
    }
}
