/*
 * Outcome of matching an app link. AppLinkMatcher.matchAppLink returns Matched carrying the regex
 * result, Rejected for a missing path, or WrongHost for a failed host or pattern check. The other
 * singletons are further fixed outcomes.
 */
package app.region;

import kotlin.jvm.internal.Intrinsics;

/**
 * Accepted, Rejected, MissingUri and WrongHost are single shared instances with no equals
 * override, so they compare by identity.
 */
public abstract class MatchResult {

    public static final class Accepted extends MatchResult {
        public static final Accepted INSTANCE = new Accepted();
    }

    /**
     * Holds the Kotlin match, which is null when find from the start found nothing, so equality
     * and hashing both accept null; a null match hashes to 0.
     */
    public static final class Matched extends MatchResult {
        public final kotlin.text.MatchResult match;

        public Matched(kotlin.text.MatchResult match) {
            this.match = match;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof Matched)) {
                return false;
            }
            Matched object = (Matched) other;

            if (!Intrinsics.areEqual(match, object.match)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            kotlin.text.MatchResult value = match;

            return value == null ? 0 : value.hashCode();
        }

        @Override
        public final String toString() {
            // Labels itself CorrectAppLinkWithParam rather than with its class name.
            return "CorrectAppLinkWithParam(matchResult=" + match + ")";
        }
    }

    public static final class Rejected extends MatchResult {
        public static final Rejected INSTANCE = new Rejected();
    }

    public static final class MissingUri extends MatchResult {
        public static final MissingUri INSTANCE = new MissingUri();
    }

    public static final class WrongHost extends MatchResult {
        public static final WrongHost INSTANCE = new WrongHost();
    }
}
