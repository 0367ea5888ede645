package app.localtop;

import android.net.Uri;

public final class BrowserFunction extends jb.i_2 implements ib.l_2 {
    public BrowserFunction(LocalTopTabFragment localTopTabFragment) {
        super(1, localTopTabFragment, LocalTopTabFragment.class, "showBrowser", "showBrowser(Landroid/net/Uri;)V");
    }

    @Override
    public final Object p(Object obj) {
        invoke((Uri) obj);
        return wa.k_2.a;
    }

    /**
     * Calls the static openBrowserUri with the bound fragment as its first argument.
     */
    public final void invoke(Uri uri) {
        LocalTopTabFragment.openBrowserUri((LocalTopTabFragment) this.r, uri);
    }
}
