/*
 * Reacts to each status of a charge code request by updating the shared RegionViewState. Loading
 * shows the spinner, and every other status hides it. On success with an auth code of 2 or less,
 * ChargeCodeData built from the response is posted, but only when there is a region, a non-empty
 * stored charge code and a charge point. A higher auth code posts the response's status message
 * instead. Every outcome except Loading then clears chargeRegionId and chargeCode, and all but
 * NoAddedRegion reset appLinksType to Welcome.primary.
 */
package app.main.ui;

import com.belnetro.regionpay.app.domain.ChargeCodeRegion;
import com.belnetro.regionpay.app.domain.ChargeCodeResponse;
import com.belnetro.regionpay.app.domain.ChargeCodeResult;
import com.belnetro.regionpay.app.domain.Status;

import app.region.Welcome;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChargeStatusHandler extends Lambda implements Function1 {
    public final RegionViewState state;

    @Override
    public final Object invoke(Object obj) {
        Status status = (Status) obj;
        if (status instanceof Status.Loading) {
            RegionViewState.showLoading(state);
        } else {
            String statusMsg;
            String payNameOrMessage;
            if (status instanceof Status.Success) {
                RegionViewState.hideLoading(state);
                ChargeCodeResponse chargeCodeResponse = ((ChargeCodeResult) ((Status.Success) status).getData()).getChargeCodeResponse();
                // Example: an auth code of 2 takes this branch, while 3 posts the status message.
                // A region of null posts nothing here but still resets the fields below.
                if (chargeCodeResponse.getAuthCode() <= 2) {
                    ChargeCodeRegion region = chargeCodeResponse.getRegion();
                    if (region != null) {
                        // chargeCode is read here, before the reset below clears it. An empty code
                        // or a missing charge point posts no data.
                        if ((state.chargeCode.length() > 0) && chargeCodeResponse.getChargePoint() != null) {
                            payNameOrMessage = region.getPayName();
                            String chargeCode = state.chargeCode; ChargeCodeData chargeCodeData = new ChargeCodeData(region.getRegionId(), payNameOrMessage, chargeCode, chargeCodeResponse.getChargePoint(), region.getBackimage(), region.getColorCode(), chargeCodeResponse.getPointEndTime());
                            state.chargeCodeData.setValue(chargeCodeData);
                        }
                    }
                } else {
                    payNameOrMessage = chargeCodeResponse.getStatusMsg();
                    state.chargeStatusMessage.setValue(payNameOrMessage);
                }
                // The reset comes after the data is built, so ChargeCodeData has already captured
                // the code it needs.
                state.chargeRegionId = 0;
                state.chargeCode = "";
                state.appLinksType = Welcome.primary;
            } else if (status instanceof Status.Error) {
                RegionViewState.hideLoading(state);
                state.chargeRegionId = 0;
                state.chargeCode = "";
                state.appLinksType = Welcome.primary;
                Status.Error error = (Status.Error) status;
                // Errors and redirects go to LiveData outputs, which the screen observes
                // separately from the charge results.
                RegionViewState.postError(state, (Throwable) error.getError());
            } else if (status instanceof Status.GotoLogin) {
                RegionViewState.hideLoading(state);
                state.chargeRegionId = 0;
                state.chargeCode = "";
                state.appLinksType = Welcome.primary;
                RegionViewState.navigateTo(state, RegionViewState.LoginTarget.LOGIN);
            } else if (status instanceof Status.GotoRegister) {
                RegionViewState.hideLoading(state);
                state.chargeRegionId = 0;
                state.chargeCode = "";
                state.appLinksType = Welcome.primary;
                RegionViewState.navigateTo(state, RegionViewState.LoginTarget.REGISTER_USER_INFO);
            } else if (status instanceof Status.NoAddedRegion) {
                RegionViewState.hideLoading(state);
                // The message is stored before the fetch, whose result may come within the call;
                // region detail must be fetched before chargeRegionId is reset, or the fetch would
                // use 0. appLinksType is left as is here, unlike every other outcome.
                statusMsg = ((ChargeCodeResult) ((Status.NoAddedRegion) status).getData()).getChargeCodeResponse().getStatusMsg();
                state.statusMessage = statusMsg;
                state.regionListViewModel.fetchRegionDetail(state.chargeRegionId);
                state.chargeRegionId = 0;
                state.chargeCode = "";
            } else {
                // Any other Status subtype only hides loading and resets the request fields.
                RegionViewState.hideLoading(state);
                state.chargeRegionId = 0;
                state.chargeCode = "";
                state.appLinksType = Welcome.primary;
            }
        }

        return Unit.INSTANCE;
    }

    public ChargeStatusHandler(RegionViewState regionViewState) {
        super(1);
        this.state = regionViewState;
    }
}
