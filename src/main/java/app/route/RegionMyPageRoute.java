/*
 * Matches region app links and reads the one path segment as a region ID for a RegionMyPage
 * destination. matchAppLink converts the base matcher's Matched result to Accepted or Rejected and
 * records the ID in regionId. regionId is the only state destination() uses, so destination()
 * belongs after an Accepted match.
 */
package app.route;

import android.net.Uri;
import android.util.Log;

import java.util.List;

import app.region.AppLinkMatcher;
import app.region.MatchResult;
import app.region.RegionMyPage;
import app.region.RegionRoute;

import kotlin.text.StringsKt;

public final class RegionMyPageRoute extends AppLinkMatcher {
    public int regionId;

    public RegionMyPageRoute(Uri uri) {
        super(uri);
    }

    @Override
    public final String pattern() {
        return "/appli/region/(.+)";
    }

    @Override
    public final RegionRoute destination() {
        return new RegionMyPage(this.regionId);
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
            // Group 1 is the captured segment; for "/appli/region/25" it is "25". Because (.+)
            // also spans slashes, "/appli/region/25/x" gives "25/x", which does not parse.
            String idText = groups == null ? null : (String) groups.get(1);
            if (idText == null) {
                parsedId = null;
            } else {
                parsedId = StringsKt.toIntOrNull(idText);
            }
            if (parsedId == null) {
                // Unparsable text maps to 0, so it fails the positive check the same way a literal
                // 0 does.
                id = 0;
            } else {
                id = parsedId.intValue();
            }
            // A positive ID gives Accepted with regionId set for destination(). Region 0 and
            // other invalid IDs give Rejected, and RegionRootRoute serves /appli/region/0.
            if (id <= 0) {
                Log.d("RegionPAY", "regionId: " + id);
                matchAppLink = MatchResult.Rejected.INSTANCE;
            } else {
                this.regionId = id;
                matchAppLink = MatchResult.Accepted.INSTANCE;
            }
        }
        return matchAppLink;
    }
}
