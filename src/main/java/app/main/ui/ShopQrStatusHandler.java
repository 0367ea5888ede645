/*
 * Updates the shared RegionViewState for each status of a shop QR request, in the same way
 * MyPageStatusHandler does but with shopQrTab. Loading shows the loader, and every other status
 * hides it and resets shopQrTab to 0. Success publishes a ShopQrCodeItemResult, GotoLogin and
 * GotoRegister navigate, and Error sets error. NoAddedRegion stores its status message and fetches
 * region detail for the pending tab. Every path except Loading and NoAddedRegion resets
 * appLinksType to Welcome.primary.
 */
package app.main.ui;

import com.belnetro.regionpay.app.domain.ShopQrCodeItem;
import com.belnetro.regionpay.app.domain.Status;

import app.region.Welcome;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShopQrStatusHandler extends Lambda implements Function1 {
    public final RegionViewState regionViewState;

    public ShopQrStatusHandler(RegionViewState regionViewState) {
        super(1);
        this.regionViewState = regionViewState;
    }

    @Override
    public final Unit invoke(Object obj) {
        Status<ShopQrCodeItem, ?> status = (Status) obj;
        boolean isLoading = status instanceof Status.Loading;
        RegionViewState regionViewState = this.regionViewState;
        if (isLoading) {
            RegionViewState.showLoading(regionViewState);
        } else if (status instanceof Status.Success) {
            RegionViewState.hideLoading(regionViewState);
            regionViewState.shopQrTab = 0;
            regionViewState.appLinksType = Welcome.primary;
            // The QR code the payment link carried goes with the item; PaymentLauncher forwards
            // it unchanged to the payment intent.
            regionViewState.shopQrCodeItemResult.setValue(new ShopQrCodeItemResult(regionViewState.shopQrCode, (ShopQrCodeItem) ((Status.Success) status).getData()));
        } else if (status instanceof Status.GotoLogin) {
            RegionViewState.hideLoading(regionViewState);
            regionViewState.shopQrTab = 0;
            regionViewState.appLinksType = Welcome.primary;
            RegionViewState.navigateTo(regionViewState, RegionViewState.LoginTarget.LOGIN);
        } else if (status instanceof Status.GotoRegister) {
            RegionViewState.hideLoading(regionViewState);
            regionViewState.shopQrTab = 0;
            regionViewState.appLinksType = Welcome.primary;
            RegionViewState.navigateTo(regionViewState, RegionViewState.LoginTarget.REGISTER_USER_INFO);
        } else if (!(status instanceof Status.NoAddedRegion)) {
            boolean isError = status instanceof Status.Error;
            RegionViewState.hideLoading(regionViewState);
            regionViewState.shopQrTab = 0;
            if (isError) {
                regionViewState.appLinksType = Welcome.primary;
                regionViewState.error.setValue((Throwable) ((Status.Error) status).getError());
            } else {
                regionViewState.appLinksType = Welcome.primary;
            }
        } else {
            RegionViewState.hideLoading(regionViewState);
            // The tab is read before it is reset, so the fetch gets the pending value. For
            // example, shopQrTab 1 fetches tab 1, and the field then returns to 0.
            int tab = regionViewState.shopQrTab;
            String statusMsg = ((ShopQrCodeItem) ((Status.NoAddedRegion) status).getData()).getStatusMsg();
            // The message must be in place before fetchRegionDetail. RegionDetailStatusHandler
            // copies it into its next success result and then clears it, and that result may
            // arrive during the call.
            regionViewState.statusMessage = statusMsg;
            regionViewState.regionListViewModel.fetchRegionDetail(tab);
            // appLinksType is not reset on this path, so RegionDetailStatusHandler can still carry
            // the route into its result.
            regionViewState.shopQrTab = 0;
        }
        return Unit.INSTANCE;
    }
}
