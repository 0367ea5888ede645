package app.localtop;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;

import com.belnetro.regionpay.app.ui.charge.qr.ReadChargeQrCodeActivity;
import com.belnetro.regionpay.app.ui.qr.read.ReadQrCodeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 opens the QR reading screen, any other type the charge QR screen; both read the fragment
 * arguments.
 */
public final class QrScanClickListener implements View.OnClickListener {
    public final int type;
    public final LocalTopTabFragment fragment;

    public QrScanClickListener(LocalTopTabFragment localTopTabFragment, int i) {
        this.type = i;
        this.fragment = localTopTabFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        // Fallback colour used when the arguments lack a color_code string.
        String str = "17BBEF";
        LocalTopTabFragment fragment = this.fragment;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BaseBundle bundle = fragment.getArguments();
                if (bundle != null) {
                    String string = bundle.getString("color_code");
                    str = string == null ? "17BBEF" : string;
                }
                BaseBundle bundle2 = fragment.getArguments();
                Integer regionId;
                if (bundle2 != null) {
                    // getInt yields 0 for an absent key, so with arguments present the region id
                    // is never null.
                    regionId = bundle2.getInt("region_id");
                } else {
                    regionId = null;
                }
                fragment.getLocalTopViewModel();
                if (regionId != null) {
                    Context context = fragment.requireContext();
                    int intValue = regionId;
                    String str2 = fragment.payName;
                    if (str2 == null) {
                        // payName must be initialised before a click; otherwise this throws.
                        Intrinsics.throwUninitializedPropertyAccessException("payName");
                        throw null;
                    }
                    String backImage = (String) fragment.backImage.getValue();
                    fragment.startActivity(ReadQrCodeActivity.IntentFactory.createIntent(context, intValue, str, "", str2, backImage));
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BaseBundle bundle3 = fragment.getArguments();
                if (bundle3 != null) {
                    String string2 = bundle3.getString("color_code");
                    if (string2 != null) {
                        str = string2;
                    }
                }
                BaseBundle bundle4 = fragment.getArguments();
                // Without arguments nothing is launched; with them the region id defaults to 0 as
                // above.
                if (bundle4 != null) {
                    int i2 = bundle4.getInt("region_id");
                    Context contextX = fragment.requireContext();
                    String str3 = fragment.payName;
                    if (str3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payName");
                        throw null;
                    }
                    fragment.startActivity(ReadChargeQrCodeActivity.IntentBuilder.INSTANCE.createIntent(contextX, i2, str, str3, (String) fragment.backImage.getValue()));
                }
                break;
        }
    }
}
