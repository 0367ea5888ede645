/*
 * Alert action that calls startMainActivity on its held fragment; ErrorDialogHandler attaches it
 * to its terms error dialog.
 */
package app.localtop;

import app.ui.terms.AppHelper;

public final class TermsDismissCallback implements AppHelper.Action {
    public final LocalTopTabFragment fragment;

    public TermsDismissCallback(LocalTopTabFragment localTopTabFragment) {
        this.fragment = localTopTabFragment;
    }

    @Override
    public final void perform() {
        this.fragment.startMainActivity();
    }
}
