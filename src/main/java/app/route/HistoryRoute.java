/*
 * Matches payment history app links and reads the single path segment as a region ID. matchAppLink
 * narrows the base matcher's Matched result to Accepted or Rejected and stores the ID in regionId.
 * destination() reads regionId to build a PaymentHistory, so it needs an Accepted match first;
 * without one it gets 0.
 */
package app.route;

import android.net.Uri;
import android.util.Log;

import java.util.List;

import app.region.AppLinkMatcher;
import app.region.MatchResult;
import app.region.PaymentHistory;
import app.region.RegionRoute;

import kotlin.text.StringsKt;

public final class HistoryRoute extends AppLinkMatcher {
    public int regionId;

    public HistoryRoute(Uri uri) {
        super(uri);
    }

    @Override
    public final String pattern() {
        return "/appli/history/(.+)";
    }

    @Override
    public final RegionRoute destination() {
        return new PaymentHistory(this.regionId);
    }

    @Override
    public final MatchResult matchAppLink() {
        Integer parsedId;
        List groups;
        int id;
        MatchResult matchAppLink = super.matchAppLink();
        if (matchAppLink instanceof MatchResult.Matched) {
            kotlin.text.MatchResult match = ((MatchResult.Matched) matchAppLink).match;
            if (match != null) {
                groups = match.getGroupValues();
            } else {
                groups = null;
            }
            // Group 1 is the captured segment, so "/appli/history/8" gives "8".
            String idText = groups == null ? null : (String) groups.get(1);
            if (idText == null) {
                parsedId = null;
            } else {
                // Text that is not a number, such as "12a", or that is out of int range gives
                // null; null maps to 0 below and is then rejected.
                parsedId = StringsKt.toIntOrNull(idText);
            }
            if (parsedId == null) {
                id = 0;
            } else {
                id = parsedId.intValue();
            }
            // Region IDs must be positive. A valid ID gives Accepted with regionId set for
            // destination(); anything else gives Rejected.
            if (id <= 0) {
                Log.d("RegionPAY", "regionId: " + id);
                matchAppLink = MatchResult.Rejected.INSTANCE;
            } else {
                this.regionId = id;
                matchAppLink = MatchResult.Accepted.INSTANCE;
            }
        }
        // A result that is not Matched is passed through as is.
        return matchAppLink;
    }
}
