/*
 * Parses payment app links into a positive region ID and a payment code. The base matcher's
 * Matched result is narrowed to Accepted or Rejected. On Accepted the two values land in fields
 * that destination() reads to build a Payment, so matchAppLink has to run before destination().
 */
package app.route;

import android.net.Uri;
import android.util.Log;

import java.util.List;

import app.region.AppLinkMatcher;
import app.region.MatchResult;
import app.region.Payment;
import app.region.RegionRoute;

import kotlin.text.StringsKt;

/**
 * Handles /appli/payment/{regionId}/{paymentCode} links and routes them to the payment screen.
 */
public final class PaymentRoute extends AppLinkMatcher {
    public String paymentCode = "";
    public int regionId;

    public PaymentRoute(Uri uri) {
        super(uri);
    }

    @Override
    public final String pattern() {
        return "/appli/payment/(.+)/(.+)";
    }

    @Override
    public final RegionRoute destination() {
        return new Payment(this.regionId, this.paymentCode);
    }

    @Override
    public final MatchResult matchAppLink() {
        List groups;
        List groups2;
        MatchResult matchAppLink = super.matchAppLink();
        if (matchAppLink instanceof MatchResult.Matched) {
            kotlin.text.MatchResult match = ((MatchResult.Matched) matchAppLink).match;
            Integer parsedId = null;
            String idText = (match == null || (groups2 = match.getGroupValues()) == null) ? null : (String) groups2.get(1);
            if (idText != null) {
                // toIntOrNull returns null for "abc" or for "3000000000", which overflows an int;
                // null becomes -1, so negative, zero and unparsable IDs all take the rejected
                // branch.
                parsedId = StringsKt.toIntOrNull(idText);
            }
            int intValue = parsedId == null ? -1 : parsedId.intValue();
            kotlin.text.MatchResult match2 = ((MatchResult.Matched) matchAppLink).match;
            // Index 0 holds the whole match. With "/appli/payment/7/P01" the groups are "7" and
            // "P01". The greedy first group takes everything up to the last slash, so
            // "/appli/payment/7/x/P01" gives "7/x", which does not parse.
            String codeText = (match2 == null || (groups = match2.getGroupValues()) == null) ? null : (String) groups.get(2);
            // Valid input gives Accepted with the fields set for destination(). Otherwise the
            // result is Rejected, and regionId stays 0 and paymentCode stays "".
            if (intValue <= 0 || codeText == null || codeText.length() == 0) {
                Log.d("RegionPAY", "regionId: " + intValue);
                matchAppLink = MatchResult.Rejected.INSTANCE;
            } else {
                this.regionId = intValue;
                this.paymentCode = codeText;
                matchAppLink = MatchResult.Accepted.INSTANCE;
            }
        }
        // A result that is not Matched is returned untouched.
        return matchAppLink;
    }
}
