/*
 * Applies the status of a company description request to RegionViewState. Loading shows the
 * spinner. Every other status hides it and resets appLinksType to Welcome.primary. After that,
 * success posts a CompanyDescriptionResult, an error posts its throwable, and login or register
 * redirects post a navigation target.
 */
package app.main.ui;

import com.belnetro.regionpay.app.domain.CompanyDescription;
import com.belnetro.regionpay.app.domain.Status;

import app.region.RegionRoute;
import app.region.Welcome;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompanyStatusHandler extends Lambda implements Function1 {
    public final RegionViewState state;

    @Override
    public final Object invoke(Object obj) {
        Status status = (Status) obj;
        // Loading is matched by equality with its singleton INSTANCE, unlike the instanceof checks
        // used for the other statuses.
        if (Intrinsics.areEqual(status, Status.Loading.INSTANCE)) {
            RegionViewState.showLoading(this.state);
        } else if (status instanceof Status.Success) {
            RegionViewState.hideLoading(this.state);
            CompanyDescription description = (CompanyDescription) ((Status.Success) status).getData();
            // The route is captured before the reset, so the posted result carries the route that
            // was in effect when the description arrived, not Welcome.primary.
            RegionRoute previousType = this.state.appLinksType;
            this.state.appLinksType = Welcome.primary;
            CompanyDescriptionResult descriptionResult = new CompanyDescriptionResult(description, previousType);
            this.state.companyDescriptionResult.setValue(descriptionResult);
            // This early return yields the same Unit as the end of the method.
            return Unit.INSTANCE;
        } else if (status instanceof Status.Error) {
            RegionViewState.hideLoading(this.state);
            this.state.appLinksType = Welcome.primary;
            RegionViewState.postError(this.state, (Throwable) ((Status.Error) status).getError());
        } else if (status instanceof Status.GotoLogin) {
            RegionViewState.hideLoading(this.state);
            this.state.appLinksType = Welcome.primary;
            RegionViewState.navigateTo(this.state, RegionViewState.LoginTarget.LOGIN);
        } else if (status instanceof Status.GotoRegister) {
            RegionViewState.hideLoading(this.state);
            this.state.appLinksType = Welcome.primary;
            RegionViewState.navigateTo(this.state, RegionViewState.LoginTarget.REGISTER_USER_INFO);
        } else {
            RegionViewState.hideLoading(this.state);
            this.state.appLinksType = Welcome.primary;
        }

        return Unit.INSTANCE;
    }

    public CompanyStatusHandler(RegionViewState regionViewState) {
        super(1);
        this.state = regionViewState;
    }
}
