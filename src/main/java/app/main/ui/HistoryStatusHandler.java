/*
 * Maps each status of a history request onto RegionViewState. Loading shows the spinner; every
 * other status hides it and clears historyRegionId, and all but NoAddedRegion also reset
 * appLinksType to Welcome.primary. Success posts the HistoryResponse, and an error posts its
 * throwable. Login and register redirects post a navigation target. NoAddedRegion stores the
 * response's status message and asks the region list view model for the detail of the region still
 * held in historyRegionId.
 */
package app.main.ui;

import com.belnetro.regionpay.app.domain.HistoryResponse;
import com.belnetro.regionpay.app.domain.Status;

import app.region.Welcome;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HistoryStatusHandler extends Lambda implements Function1 {
    public final RegionViewState state;

    @Override
    public final Object invoke(Object obj) {
        Status status = (Status) obj;
        if (status instanceof Status.Loading) {
            RegionViewState.showLoading(this.state);
        } else {
            String statusMsg;
            if (status instanceof Status.Success) {
                RegionViewState.hideLoading(this.state);
                // The id is cleared before the response is posted, so observers notified by
                // setValue already see it at 0.
                this.state.historyRegionId = 0;
                this.state.appLinksType = Welcome.primary;
                HistoryResponse historyResponse = (HistoryResponse) ((Status.Success) status).getData();
                this.state.historyResponse.setValue(historyResponse);
            } else if (status instanceof Status.Error) {
                RegionViewState.hideLoading(this.state);
                this.state.historyRegionId = 0;
                this.state.appLinksType = Welcome.primary;
                Status.Error error = (Status.Error) status;
                RegionViewState.postError(this.state, (Throwable) error.getError());
            } else if (status instanceof Status.GotoLogin) {
                RegionViewState.hideLoading(this.state);
                this.state.historyRegionId = 0;
                this.state.appLinksType = Welcome.primary;
                RegionViewState.navigateTo(this.state, RegionViewState.LoginTarget.LOGIN);
            } else if (status instanceof Status.GotoRegister) {
                RegionViewState.hideLoading(this.state);
                this.state.historyRegionId = 0;
                this.state.appLinksType = Welcome.primary;
                RegionViewState.navigateTo(this.state, RegionViewState.LoginTarget.REGISTER_USER_INFO);
            } else if (status instanceof Status.NoAddedRegion) {
                RegionViewState.hideLoading(this.state);
                // The status message is stored before the fetch below, for the region detail
                // result that may come within the call.
                Object data = ((Status.NoAddedRegion) status).getData(); statusMsg = ((HistoryResponse) data).getStatusMsg();
                this.state.statusMessage = statusMsg;
                // historyRegionId must still hold the requested region at this point. It is
                // cleared only after the fetch, otherwise the fetch would receive 0.
                this.state.regionListViewModel.fetchRegionDetail(this.state.historyRegionId);
                this.state.historyRegionId = 0;
            } else {
                // Unknown Status subtypes only hide loading and reset the request fields.
                RegionViewState.hideLoading(this.state);
                this.state.historyRegionId = 0;
                this.state.appLinksType = Welcome.primary;
            }
        }

        return Unit.INSTANCE;
    }

    public HistoryStatusHandler(RegionViewState regionViewState) {
        super(1);
        this.state = regionViewState;
    }
}
