/*
 * Handles clicks on the tab fragment's two QR buttons. Both branches collect a colour code, the
 * region id and payName from the fragment, then start the matching QR activity with the backImage
 * value. The colour falls back to a fixed code when the arguments or their color_code entry are
 * missing. payName must be set before a click, or the Kotlin uninitialized-property error is
 * thrown.
 */
package app.localtop;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;

import com.belnetro.regionpay.app.ui.charge.qr.ReadChargeQrCodeActivity;
import com.belnetro.regionpay.app.ui.qr.read.ReadQrCodeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 opens the QR reading screen, any other kind the charge QR screen; both read the fragment
 * arguments.
 */
public final class QrScanClickListener implements View.OnClickListener {
    /**
     * 0 selects the QR reading screen; every other value selects the charge screen.
     */
    public final int kind;
    public final LocalTopTabFragment fragment;

    public QrScanClickListener(LocalTopTabFragment localTopTabFragment, int kind) {
        this.kind = kind;
        this.fragment = localTopTabFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        // Fallback colour used when the arguments lack a color_code entry.
        String colorCode = "17BBEF";
        LocalTopTabFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BaseBundle colorArgs = fragment.getArguments();
                if (colorArgs != null) {
                    String argColor = colorArgs.getString("color_code");
                    // For example, arguments without color_code leave the fallback in place, while
                    // arguments that carry one replace it.
                    colorCode = argColor == null ? "17BBEF" : argColor;
                }
                BaseBundle regionArgs = fragment.getArguments();
                Integer regionId;
                if (regionArgs != null) {
                    // Bundle.getInt returns 0 for a missing key, so regionId is null only when
                    // there are no arguments at all, not when just region_id is absent.
                    regionId = regionArgs.getInt("region_id");
                } else {
                    regionId = null;
                }
                fragment.getLocalTopViewModel();
                if (regionId != null) {
                    Context context = fragment.requireContext();
                    int intValue = regionId;
                    String regionPayName = fragment.payName;
                    if (regionPayName == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payName");
                        throw null;
                    }
                    String backImage = (String) fragment.backImage.getValue();
                    // The fourth createIntent argument is passed as an empty string here.
                    fragment.startActivity(ReadQrCodeActivity.IntentFactory.createIntent(context, intValue, colorCode, "", regionPayName, backImage));
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BaseBundle chargeColorArgs = fragment.getArguments();
                if (chargeColorArgs != null) {
                    String argColor = chargeColorArgs.getString("color_code");
                    if (argColor != null) {
                        colorCode = argColor;
                    }
                }
                BaseBundle chargeRegionArgs = fragment.getArguments();
                if (chargeRegionArgs != null) {
                    // No nullable id is involved here. The activity starts whenever arguments
                    // exist, with region 0 when region_id is absent.
                    int chargeRegionId = chargeRegionArgs.getInt("region_id");
                    Context chargeContext = fragment.requireContext();
                    String regionPayName = fragment.payName;
                    if (regionPayName == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payName");
                        throw null;
                    }
                    fragment.startActivity(ReadChargeQrCodeActivity.IntentBuilder.INSTANCE.createIntent(chargeContext, chargeRegionId, colorCode, regionPayName, (String) fragment.backImage.getValue()));
                }
                break;
        }
    }
}
