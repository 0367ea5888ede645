package app.region;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unmatched, Pending, MissingUri and WrongHost are single shared instances with no equals
 * override, so they compare by identity.
 */
public abstract class MatchResult {

    public static final class Unmatched extends MatchResult {
        public static final Unmatched INSTANCE = new Unmatched();
    }

    /**
     * The match may be null; two Matched with null matches are equal and hash to 0.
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
            // Logs show this label instead of the class name.
            return "CorrectAppLinkWithParam(matchResult=" + match + ")";
        }
    }

    public static final class Pending extends MatchResult {
        public static final Pending instance = new Pending();
        /** The same instance under the name the routes read. */
        public static final Pending INSTANCE = instance;
    }

    public static final class MissingUri extends MatchResult {
        public static final MissingUri instance = new MissingUri();
    }

    public static final class WrongHost extends MatchResult {
        public static final WrongHost instance = new WrongHost();
    }
}
