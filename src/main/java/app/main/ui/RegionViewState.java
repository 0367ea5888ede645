/*
 * Holds the screen state shared by the status handlers. This covers view models, LiveData outputs
 * for loading, navigation, results and errors, and plain fields for the request in flight.
 * handleIntent resolves an incoming app link URI to a RegionRoute by asking a fixed list of route
 * matchers in order. It stores the chosen route in appLinksType. The static helpers publish
 * through setValue, which LiveData allows only on the main thread, so the handlers that call them
 * must run there.
 */
package app.main.ui;

import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.belnetro.regionpay.app.domain.HistoryResponse;
import com.belnetro.regionpay.app.domain.RegionMyPageItem;
import com.belnetro.regionpay.app.ui.area.add.RegionAddCompanyViewModel;
import com.belnetro.regionpay.app.ui.area.list.RegionListViewModel;
import com.belnetro.regionpay.app.ui.charge.ChargeViewModel;
import com.belnetro.regionpay.app.ui.localtop.LocalTopTabViewModel;
import com.belnetro.regionpay.app.ui.localtop.history.HistoryViewModel;
import com.belnetro.regionpay.app.ui.payment.input.PaymentViewModel;

import app.region.AppLinkMatcher;
import app.region.MatchResult;
import app.region.RegionRoute;
import app.region.Welcome;
import app.route.ChargeRoute;
import app.route.CompanyRoute;
import app.route.HistoryRoute;
import app.route.PaymentRoute;
import app.route.RegionMyPageRoute;
import app.route.RegionRootRoute;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class RegionViewState {
    public LifecycleOwner lifecycleOwner;
    public final LocalTopTabViewModel localTopTabViewModel;
    public final RegionListViewModel regionListViewModel;

    public final RegionAddCompanyViewModel regionAddCompanyViewModel;
    /**
     * Holds the route from the last handled link. It is Welcome.primary by default and after most
     * finished requests. It is Welcome.secondary when a URI with a path matched no route.
     */
    public RegionRoute appLinksType;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<LoginTarget> navigationTarget;
    public final MutableLiveData<RegionMyPageItem> myPageItem;
    public final MutableLiveData<RegionDetailResult> regionDetailResult;
    public final MutableLiveData<CompanyDescriptionResult> companyDescriptionResult;
    public final MutableLiveData<ChargeCodeData> chargeCodeData;
    public final MutableLiveData<ShopQrCodeItemResult> shopQrCodeItemResult;
    public final PaymentViewModel paymentViewModel;
    public final ChargeViewModel chargeViewModel;
    public final MutableLiveData<HistoryResponse> historyResponse;
    public final HistoryViewModel historyViewModel;
    /**
     * ChargeStatusHandler reads chargeCode and chargeRegionId and resets them to an empty string
     * and 0 after each non-loading status.
     */
    public String chargeCode;
    public final MutableLiveData<String> chargeStatusMessage;
    public final MutableLiveData<Throwable> error;
    public int myPageTab;
    /**
     * Used by HistoryStatusHandler for a NoAddedRegion fetch and reset to 0 after every
     * non-loading status.
     */
    public int historyRegionId;

    public int shopQrTab;
    public int chargeRegionId;
    public String shopQrCode;
    /**
     * Set by the status handlers just before a region detail fetch.
     */
    public String statusMessage;


    public final void handleIntent(LifecycleOwner lifecycleOwner, Uri uri) {
        // The owner is stored on every call, even when the URI is null.
        this.lifecycleOwner = lifecycleOwner;

        // A null URI, or one without a path, leaves the route at Welcome.primary.
        RegionRoute result = Welcome.primary;

        if (uri != null && uri.getPath() != null) {

            // The matchers are tried in the order they are added, so an earlier route wins when
            // several would accept the same URI.
            ArrayList matchers = new ArrayList<>();
            matchers.add(new RegionRootRoute(uri));
            matchers.add(new RegionMyPageRoute(uri));
            matchers.add(new CompanyRoute(uri));
            matchers.add(new ChargeRoute(uri));
            matchers.add(new PaymentRoute(uri));
            matchers.add(new HistoryRoute(uri));

            Iterator it = matchers.iterator();
            AppLinkMatcher appLinkMatcher = null;

            // The first matcher that reports a match decides the route.
            while (true) {
                if (!it.hasNext()) {
                    break;
                }

                AppLinkMatcher item = (AppLinkMatcher) it.next();
                // Only MatchResult.Accepted.INSTANCE, which the routes return for a link with valid
                // parameters, counts as a match; any other result moves on to the next matcher.
                if (Intrinsics.areEqual(item.matchAppLink(), MatchResult.Accepted.INSTANCE)) {
                    appLinkMatcher = item;
                    break;
                }
            }

            // Example: a URI that none of the six matchers accepts yields Welcome.secondary. One
            // first accepted by CompanyRoute yields that route's destination.
            result = appLinkMatcher == null ? Welcome.secondary : appLinkMatcher.destination();
        }
        this.appLinksType = result;
    }

    /**
     * setValue notifies active observers at once, so the loading handlers run before this returns.
     */
    public static final void showLoading(RegionViewState regionViewState) {
        regionViewState.isLoading.setValue(Boolean.TRUE);
    }

    public static final void hideLoading(RegionViewState regionViewState) {
        regionViewState.isLoading.setValue(Boolean.FALSE);
    }

    public static final void postError(RegionViewState regionViewState, Throwable throwable) {
        regionViewState.error.setValue(throwable);
    }

    /**
     * Observers of navigationTarget receive LOGIN or REGISTER_USER_INFO.
     */
    public static final void navigateTo(RegionViewState regionViewState, LoginTarget loginTarget) {
        regionViewState.navigationTarget.setValue(loginTarget);
    }

    public RegionViewState(LocalTopTabViewModel localTopTabViewModel, RegionListViewModel regionListViewModel, RegionAddCompanyViewModel regionAddCompanyViewModel, PaymentViewModel paymentViewModel, ChargeViewModel chargeViewModel, HistoryViewModel historyViewModel) {
        this.localTopTabViewModel = localTopTabViewModel;
        this.regionListViewModel = regionListViewModel;
        this.regionAddCompanyViewModel = regionAddCompanyViewModel;
        this.paymentViewModel = paymentViewModel;
        this.chargeViewModel = chargeViewModel;
        this.historyViewModel = historyViewModel;
        // Every output LiveData starts with no value, so observers get nothing until the first
        // post.
        this.appLinksType = Welcome.primary;
        this.isLoading = new MutableLiveData<>();
        this.navigationTarget = new MutableLiveData<>();
        this.myPageItem = new MutableLiveData<>();
        this.regionDetailResult = new MutableLiveData<>();
        this.companyDescriptionResult = new MutableLiveData<>();
        this.chargeCodeData = new MutableLiveData<>();
        this.shopQrCodeItemResult = new MutableLiveData<>();
        this.historyResponse = new MutableLiveData<>();
        this.chargeStatusMessage = new MutableLiveData<>();
        this.error = new MutableLiveData<>();
        // The string fields start empty rather than null, so length checks such as the one on
        // chargeCode work from the start.
        this.chargeCode = "";
        this.shopQrCode = "";
        this.statusMessage = "";
    }


    /**
     * Where a login or register redirect sends the user.
     */
    public enum LoginTarget {
        LOGIN,
        REGISTER_USER_INFO
    }
}
