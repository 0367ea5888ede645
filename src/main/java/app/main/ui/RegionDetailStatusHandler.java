/*
 * Updates the shared RegionViewState for each status of a region-detail request. Loading shows the
 * loader. Every other status hides it, resets appLinksType to Welcome.primary and clears
 * statusMessage to an empty string. Success also publishes a RegionDetailResult holding the
 * message and route saved before that reset. GotoLogin and GotoRegister navigate, and Error goes
 * through postError.
 */
package app.main.ui;

import com.belnetro.regionpay.app.domain.RegionDetail;
import com.belnetro.regionpay.app.domain.Status;

import app.region.RegionRoute;
import app.region.Welcome;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegionDetailStatusHandler extends Lambda implements Function1 {
    public final RegionViewState regionViewState;

    public RegionDetailStatusHandler(RegionViewState regionViewState) {
        super(1);
        this.regionViewState = regionViewState;
    }

    @Override
    public final Unit invoke(Object obj) {
        Status<RegionDetail, ?> status = (Status) obj;
        boolean isLoading = Intrinsics.areEqual(status, Status.Loading.INSTANCE);
        RegionViewState regionViewState = this.regionViewState;
        if (isLoading) {
            RegionViewState.showLoading(regionViewState);
        } else {
            boolean isSuccess = status instanceof Status.Success;
            Welcome welcome = Welcome.primary;
            if (isSuccess) {
                RegionViewState.hideLoading(regionViewState);
                // Both values are read before they are reset, so the result carries what
                // MyPageStatusHandler or ShopQrStatusHandler stored before fetching. The state
                // itself returns to an empty message and Welcome.primary.
                String statusMessage = regionViewState.statusMessage;
                RegionRoute appLinksType = regionViewState.appLinksType;
                regionViewState.appLinksType = welcome;
                // Clearing here means the next success starts from an empty message instead of
                // reusing this one.
                regionViewState.statusMessage = "";
                regionViewState.regionDetailResult.setValue(new RegionDetailResult(statusMessage, (RegionDetail) ((Status.Success) status).getData(), appLinksType));
            } else if (status instanceof Status.GotoLogin) {
                RegionViewState.hideLoading(regionViewState);
                regionViewState.appLinksType = welcome;
                regionViewState.statusMessage = "";
                RegionViewState.navigateTo(regionViewState, RegionViewState.LoginTarget.LOGIN);
            } else if (status instanceof Status.GotoRegister) {
                RegionViewState.hideLoading(regionViewState);
                regionViewState.appLinksType = welcome;
                regionViewState.statusMessage = "";
                RegionViewState.navigateTo(regionViewState, RegionViewState.LoginTarget.REGISTER_USER_INFO);
            } else if (status instanceof Status.Error) {
                RegionViewState.hideLoading(regionViewState);
                regionViewState.appLinksType = welcome;
                regionViewState.statusMessage = "";
                RegionViewState.postError(regionViewState, (Throwable) ((Status.Error) status).getError());
            } else {
                // Statuses not matched above, NoAddedRegion among them, only hide the loader and
                // reset both values.
                RegionViewState.hideLoading(regionViewState);
                regionViewState.appLinksType = welcome;
                regionViewState.statusMessage = "";
            }
        }
        return Unit.INSTANCE;
    }
}
