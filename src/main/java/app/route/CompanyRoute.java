/*
 * Matches company app links with one path segment and keeps that segment as a company code.
 * matchAppLink turns the base matcher's Matched result into Accepted or Rejected and stores the
 * code in specificCode. destination() reads specificCode to build a CompanyDetail, so matchAppLink
 * must run first.
 */
package app.route;

import android.net.Uri;
import android.util.Log;

import java.util.List;

import app.region.AppLinkMatcher;
import app.region.CompanyDetail;
import app.region.MatchResult;
import app.region.RegionRoute;


public final class CompanyRoute extends AppLinkMatcher {
    public String specificCode = "";

    public CompanyRoute(Uri uri) {
        super(uri);
    }

    @Override
    public final String pattern() {
        return "/appli/company/(.+)";
    }

    @Override
    public final RegionRoute destination() {
        return new CompanyDetail(this.specificCode);
    }

    @Override
    public final MatchResult matchAppLink() {
        List groups;
        MatchResult matchAppLink = super.matchAppLink();
        if (matchAppLink instanceof MatchResult.Matched) {
            kotlin.text.MatchResult match = ((MatchResult.Matched) matchAppLink).match;
            String codeText = (match == null || (groups = match.getGroupValues()) == null) ? null : (String) groups.get(1);
            // (.+) also matches slashes, so "/appli/company/a/b" captures "a/b"; this check
            // rejects codes that span more than one segment.
            if (codeText == null ? false : codeText.contains("/")) {
                Log.d("RegionPAY", "specificCode: " + codeText);
                matchAppLink = MatchResult.Rejected.INSTANCE;
            } else if (codeText == null || codeText.length() == 0) {
                Log.d("RegionPAY", "specificCode: " + codeText);
                matchAppLink = MatchResult.Rejected.INSTANCE;
            } else {
                this.specificCode = codeText;
                matchAppLink = MatchResult.Accepted.INSTANCE;
            }
        }
        return matchAppLink;
    }
}
