/*
 * Matches the fixed region path that ends in 0 and sends it to Home. The pattern has no capture
 * groups, and matchAppLink accepts a Matched result from the base matcher only when its group list
 * fits that shape.
 */
package app.route;

import android.net.Uri;

import java.util.List;

import app.region.AppLinkMatcher;
import app.region.Home;
import app.region.MatchResult;
import app.region.RegionRoute;

public final class RegionRootRoute extends AppLinkMatcher {
    public RegionRootRoute(Uri uri) {
        super(uri);
    }

    @Override
    public final String pattern() {
        return "/appli/region/0";
    }

    @Override
    public final RegionRoute destination() {
        return new Home();
    }

    @Override
    public final MatchResult matchAppLink() {
        List groups;
        MatchResult matchAppLink = super.matchAppLink();
        if (!(matchAppLink instanceof MatchResult.Matched)) {
            return matchAppLink;
        }
        kotlin.text.MatchResult match = ((MatchResult.Matched) matchAppLink).match;
        boolean singleGroup = false;
        // Accepted only when the group list has exactly one entry. A null match or list gives
        // Rejected.
        if (!(match == null || (groups = match.getGroupValues()) == null || groups.size() != 1)) {
            singleGroup = true;
        }
        return singleGroup ? MatchResult.Accepted.INSTANCE : MatchResult.Rejected.INSTANCE;
    }
}
