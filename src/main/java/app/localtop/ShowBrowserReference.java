package app.localtop;

import android.net.Uri;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Function reference forwarding a non-null Uri to the fragment's openBrowserUri; a null Uri fails
 * the check first.
 */
public final class ShowBrowserReference extends jb.i_2 implements Function1<Uri, Unit> {
    public ShowBrowserReference(LocalTopTabFragment localTopTabFragment) {
        super(1, localTopTabFragment, LocalTopTabFragment.class, "showBrowser", "showBrowser(Landroid/net/Uri;)V");
    }

    @Override // ib.Function1
    public final Unit invoke(Uri uri) {
        Uri p0 = uri;
        Intrinsics.checkNotNullParameter(p0, "p0");
        LocalTopTabFragment.openBrowserUri((LocalTopTabFragment) this.r, p0);
        return Unit.INSTANCE;
    }
}
