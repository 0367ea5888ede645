/*
 * Static helpers for the UI. They load an image from the base URL into an ImageView with Glide,
 * show a plain message dialog or a terms dialog, read package info across Android versions, check
 * for a Wi-Fi or cellular network, and parse a dotted version name into VersionCodes. The terms
 * dialog wires its buttons through TermsConfirmListener, TermsDismissListener and
 * TermsShowListener; the last of these attaches the terms button's handler once the dialog is
 * shown.
 */
package app.ui.terms;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.ui.SettingsClickListener;

import com.Belnetro.Regionpay.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.belnetro.regionpay.app.domain.TermsItem;
import com.belnetro.regionpay.app.domain.VersionCodes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppHelper {


    /**
     * Callback for showAlertDialog's OK button; it may be null there.
     */
    public interface Action {
        void perform();
    }

    /**
     * Loads the image without cropping. imagePath is appended to the base URL, so it must be a
     * path, not a full URL.
     */
    public static void loadImage(ConstraintLayout layout, String imagePath, ImageView imageView) {
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        loadImageInternal(layout, imagePath, imageView, false);
    }

    /**
     * Same as loadImage, but the image is center-cropped to fill the view.
     */
    public static void loadImageCropped(ConstraintLayout layout, String imagePath, ImageView imageView) {
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        loadImageInternal(layout, imagePath, imageView, true);
    }

    /**
     * centerCrop adds a center crop to the image request; otherwise the image is loaded as is.
     */
    public static void loadImageInternal(ConstraintLayout layout, String imagePath, ImageView imageView, boolean centerCrop) {
        RequestBuilder<Drawable> request;
        // The first request is built only to be handed to the image request through error(): it
        // shows top_logo when the image can't be loaded.
        RequestManager requestManager = Glide.with(layout);
        RequestBuilder<Drawable> placeholder = requestManager.asDrawable()
                .fitCenter()
                .placeholder(R.drawable.top_logo);
        Intrinsics.checkNotNullExpressionValue(placeholder, "with(iBinderWith).asDraw\u2026lder(R.drawable.top_logo)");

        RequestManager imageRequestManager = Glide.with(layout);
        // When the named system property is set, it overrides the shop_base_url string. The path
        // is appended with no separator, so base B and path /img/a.png give B/img/a.png.
        String url = System.getProperty("regionpay.shop.base_url", layout.getContext().getString(R.string.shop_base_url)) + imagePath;
        if (centerCrop) {
            request = imageRequestManager.asDrawable()
                    .load(url)
                    .error(placeholder)
                    .centerCrop();
        } else {
            request = imageRequestManager.asDrawable()
                    .load(url)
                    .error(placeholder);
        }
        // into() cancels any earlier request on the same ImageView before starting this one.
        request.into(imageView);
    }

    /**
     * Shows a message-only dialog with no title and no OK action.
     */
    public static void showMessage(Context context, String message) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");
        showAlertDialog(context, null, message, null);
    }

    /**
     * title may be null to leave it out; message must not be null. Because the dialog is not
     * cancelable, back presses and outside touches don't close it.
     */
    public static void showAlertDialog(Context context, String title, String message, Action onClickOk) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        String ok = context.getString(R.string.ok);
        Intrinsics.checkNotNullExpressionValue(ok, "context.getString(R.string.ok)");
        builder.setPositiveButton(ok,
                new SettingsClickListener(1, onClickOk));
        builder.setCancelable(false);
        builder.create();
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * onClickOk receives the terms version, onClickTerms goes to TermsShowListener for the terms
     * button, and onClickCancel runs on cancel. Back presses and outside touches don't close the
     * dialog. The dialog is returned already shown.
     */
    public static AlertDialog showTermsDialog(FragmentActivity context, TermsItem termsItem, Function1 onClickOk, Function1 onClickTerms, Function0 onClickCancel)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(termsItem, "termsItem");

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(termsItem.getTitle());
        builder.setMessage(termsItem.getBody());

        builder.setPositiveButton(termsItem.getBtnOkLabel(),
                new TermsConfirmListener(onClickOk, termsItem)
        );

        // The neutral button is created without a listener. TermsShowListener sets its click
        // handler after show(), because the dialog's buttons exist only once it is shown.
        builder.setNeutralButton(termsItem.getBtnTermsLabel(), null);

        // The cancel button; kind 0 just calls onClickCancel.
        builder.setNegativeButton(termsItem.getBtnCancelLabel(), new TermsDismissListener(onClickCancel, 0));

        builder.setCancelable(false);

        AlertDialog alertDialog = builder.create();

        // This listener must be registered before show() so it runs on this showing.
        alertDialog.setOnShowListener(new TermsShowListener(termsItem, alertDialog, onClickTerms, 0));

        alertDialog.show();

        return alertDialog;
    }


    /**
     * API 33 and above take PackageInfoFlags, and older versions take the int flags overload;
     * flags of 0 request no extra fields. A missing package raises NameNotFoundException, which is
     * rethrown as is.
     */
    public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName) {
        try {
            PackageInfo packageInfo;
            if (Build.VERSION.SDK_INT >= 33) {
                packageInfo = packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L));
                Intrinsics.checkNotNullExpressionValue(packageInfo, "{\n                getPac\u2026.toLong()))\n            }");
            } else {
                packageInfo = packageManager.getPackageInfo(packageName, 0);
                Intrinsics.checkNotNullExpressionValue(packageInfo, "{\n                @Suppr\u2026ame, flags)\n            }");
            }
            return packageInfo;
        } catch (Throwable thrown) {
            // Passes the checked exception on without declaring it
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true only when there is an active network that has capabilities and uses Wi-Fi or
     * cellular transport; other transports, such as Ethernet, give false. It checks the transport,
     * not whether the internet is actually reachable.
     */
    public static boolean isNetworkAvailable(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        String TAG = "Network";

        Network network;
        NetworkCapabilities nc;

        ConnectivityManager connectivityManager =
                context.getSystemService(ConnectivityManager.class);

        // getActiveNetwork() is null when the device has no default network.
        network = connectivityManager.getActiveNetwork();

        Log.d(TAG, "active network " + network);

        if (network == null) return false;

        nc = connectivityManager.getNetworkCapabilities(network);

        if (nc == null) return false;
        if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            Log.d(TAG, "wifi connected");

            return true;
        } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            Log.d(TAG, "cellular network connected");

            return true;
        } else {
            Log.d(TAG, "internet not connected");

            return false;
        }
    }

    /**
     * Each piece of name split at "." must parse as an int, and there must be two or three of them.
     * Three give (a, b, c), two give (a, b, 0); e.g. pieces 1 and 4 give (1, 4, 0).
     */
    public static VersionCodes parseVersion(String name) {
        // Splits on a literal dot with no limit, so 1.4.2 gives the three pieces 1, 4 and 2.
        Iterable pieces = (Iterable) StringsKt.split(name, new String[]{"."}, false, 0);

        Collection numbers = new ArrayList(((Collection) pieces).size());
        for (Object item : pieces) {
            String it = (String) item;
            // parseInt throws NumberFormatException on an empty or non-numeric piece, e.g. the
            // trailing empty piece of "1.4." or a piece such as "2-beta".
            numbers.add(Integer.parseInt(it));
        }

        List part = (List) numbers;

        VersionCodes version;
        switch (part.size()) {
            case 3:
                version = new VersionCodes((Integer) part.get(0), (Integer) part.get(1), (Integer) part.get(2));
                break;
            case 2:
                version = new VersionCodes((Integer) part.get(0), (Integer) part.get(1), 0);
                break;
            default:
                throw new IllegalStateException("\u30d0\u30fc\u30b8\u30e7\u30f3\u540d\u304c\u4e0d\u6b63");
        }

        return version;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
