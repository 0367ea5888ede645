/*
 * Checks a uri against a host and a path pattern that a subclass supplies. It returns Rejected
 * when there is no path, WrongHost when the host or pattern check fails, and Matched with the
 * regex result otherwise. Subclasses also name the destination route.
 */
package app.region;

import android.net.Uri;
import android.util.Log;

import java.util.regex.Matcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public abstract class AppLinkMatcher {
    public final Uri uri;

    public AppLinkMatcher(Uri uri) {
        this.uri = uri;
    }

    public abstract RegionRoute destination();

    public abstract String pattern();

    public MatchResult matchAppLink() {
        Uri localUri = this.uri;
        // A null uri or a uri without a path gives Rejected, not MissingUri.
        if (localUri == null || localUri.getPath() == null) {
            Log.d("LinkRouter", "uri: " + localUri + ", uri.path: " + (localUri != null ? localUri.getPath() : null));
            return MatchResult.Rejected.INSTANCE;
        }

        // Only the host is compared and the scheme is ignored, so an http uri on links.example
        // still passes.
        String baseUri = "https://" + localUri.getHost();
        String path = localUri.getPath();
        Intrinsics.checkNotNull(path);

        String regexStr = pattern();
        Intrinsics.checkNotNullParameter(regexStr, "pattern");
        java.util.regex.Pattern nativePattern = java.util.regex.Pattern.compile(regexStr);
        Intrinsics.checkNotNullExpressionValue(nativePattern, "compile(pattern)");

        // matches() requires the whole path to fit the pattern; the later find(0) then yields a
        // Kotlin result whose groups subclasses can read.
        if (Intrinsics.areEqual(baseUri, "https://links.example") && nativePattern.matcher(path).matches()) {
            Matcher nativeMatcher = nativePattern.matcher(path);
            Intrinsics.checkNotNullExpressionValue(nativeMatcher, "nativePattern.matcher(input)");

            boolean found = nativeMatcher.find(0);
            kotlin.text.MatchResult result = found ? new Regex(regexStr).find(path, 0) : null;
            return new MatchResult.Matched(result);
        } else {
            Log.d("LinkRouter", "uri.scheme: " + localUri.getScheme() + ", uri.host: " + localUri.getHost());
            return MatchResult.WrongHost.INSTANCE;
        }
    }
}
