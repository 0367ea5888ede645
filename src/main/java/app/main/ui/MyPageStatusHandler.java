/*
 * Updates the shared RegionViewState for each status of a my-page request. Loading shows the
 * loader, and every other status hides it and resets myPageTab to 0. Success publishes the item,
 * GotoLogin and GotoRegister navigate, and Error sets error. NoAddedRegion stores its status
 * message and asks regionListViewModel for the region detail of the pending tab. Every path except
 * Loading and NoAddedRegion also resets appLinksType to Welcome.primary.
 */
package app.main.ui;

import com.belnetro.regionpay.app.domain.RegionMyPageItem;
import com.belnetro.regionpay.app.domain.Status;

import app.region.Welcome;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MyPageStatusHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final RegionViewState regionViewState;

    public MyPageStatusHandler(RegionViewState regionViewState) {
        super(1);
        this.regionViewState = regionViewState;
    }

    @Override
    public final Unit invoke(Object obj) {
        Status<RegionMyPageItem, ?> status = (Status) obj;
        boolean isLoading = status instanceof Status.Loading;
        RegionViewState regionViewState = this.regionViewState;
        if (isLoading) {
            RegionViewState.showLoading(regionViewState);
        } else if (status instanceof Status.Success) {
            RegionViewState.hideLoading(regionViewState);
            regionViewState.myPageTab = 0;
            regionViewState.appLinksType = Welcome.primary;
            regionViewState.myPageItem.setValue((RegionMyPageItem) ((Status.Success) status).getData());
        } else if (status instanceof Status.GotoLogin) {
            RegionViewState.hideLoading(regionViewState);
            regionViewState.myPageTab = 0;
            regionViewState.appLinksType = Welcome.primary;
            RegionViewState.navigateTo(regionViewState, RegionViewState.LoginTarget.LOGIN);
        } else if (status instanceof Status.GotoRegister) {
            RegionViewState.hideLoading(regionViewState);
            regionViewState.myPageTab = 0;
            regionViewState.appLinksType = Welcome.primary;
            RegionViewState.navigateTo(regionViewState, RegionViewState.LoginTarget.REGISTER_USER_INFO);
        } else if (!(status instanceof Status.NoAddedRegion)) {
            boolean isError = status instanceof Status.Error;
            RegionViewState.hideLoading(regionViewState);
            if (isError) {
                regionViewState.myPageTab = 0;
                regionViewState.appLinksType = Welcome.primary;
                regionViewState.error.setValue((Throwable) ((Status.Error) status).getError());
            } else {
                regionViewState.myPageTab = 0;
                regionViewState.appLinksType = Welcome.primary;
            }
        } else {
            RegionViewState.hideLoading(regionViewState);
            // The tab is read before it is reset, so the fetch gets the pending value. For
            // example, myPageTab 2 fetches tab 2, and the field then becomes 0.
            int tab = regionViewState.myPageTab;
            String statusMsg = ((RegionMyPageItem) ((Status.NoAddedRegion) status).getData()).getStatusMsg();
            // Stored before the fetch: RegionDetailStatusHandler puts this message into its next
            // success result and then clears it, and that result may come within the call.
            regionViewState.statusMessage = statusMsg;
            regionViewState.regionListViewModel.fetchRegionDetail(tab);
            // appLinksType is left alone on this path, so RegionDetailStatusHandler can still read
            // the route into its result and then reset it.
            regionViewState.myPageTab = 0;
        }
        return Unit.INSTANCE;
    }
}
