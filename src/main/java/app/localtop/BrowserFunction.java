/*
 * Kotlin function-reference object bound to a LocalTopTabFragment; calling it with a Uri forwards
 * to the fragment's openBrowserUri.
 */
package app.localtop;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.net.Uri;

public final class BrowserFunction extends FunctionReferenceImpl implements Function1 {
    public BrowserFunction(LocalTopTabFragment localTopTabFragment) {
        super(1, localTopTabFragment, LocalTopTabFragment.class, "showBrowser", "showBrowser(Landroid/net/Uri;)V", 0);
    }

    @Override
    public final Unit invoke(Object input) {
        // The generic entry casts its argument to Uri, so a value of any other type throws
        // ClassCastException.
        invoke((Uri) input);
        return Unit.INSTANCE;
    }

    /**
     * Calls openBrowserUri on the bound fragment.
     */
    public final void invoke(Uri uri) {
        ((LocalTopTabFragment) this.receiver).openBrowserUri(uri);
    }
}
