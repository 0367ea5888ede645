/*
 * Kotlin function reference that forwards a Uri to the fragment's openBrowserUri.
 * ShowTermsItemDialog passes it to the terms dialog.
 */
package app.localtop;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.net.Uri;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ShowBrowserReference extends FunctionReferenceImpl implements Function1 {
    public ShowBrowserReference(LocalTopTabFragment localTopTabFragment) {
        super(1, localTopTabFragment, LocalTopTabFragment.class, "showBrowser", "showBrowser(Landroid/net/Uri;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object uri) {
        // A non-Uri argument fails this cast, and the null check below rejects null before the
        // fragment is called.
        Uri p0 = (Uri) uri;
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((LocalTopTabFragment) this.receiver).openBrowserUri(p0);
        return Unit.INSTANCE;
    }
}
