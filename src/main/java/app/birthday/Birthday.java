/*
 * Turns free-text year/month input into an immutable value that keeps the raw text beside the
 * parsed numbers. Parser.parse pulls every run of digits out with a Kotlin Regex, converts each
 * with ParsedValueMapper, and accepts the result only when there are exactly two numbers forming a
 * plausible year and month; otherwise year and month are both 0. Equality and hashing cover all
 * three fields.
 */
package app.birthday;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class Birthday implements Serializable {

    public final int year;
    public final int month;
    public final String initialYearMonth;

    public Birthday(int year, int month, String initialYearMonth) {
        this.year = year;
        this.month = month;
        this.initialYearMonth = initialYearMonth;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Birthday)) return false;

        Birthday that = (Birthday) other;
        if (!Objects.equals(this.initialYearMonth, that.initialYearMonth)) return false;
        if (this.year != that.year) return false;
        return this.month == that.month;
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with multiplier 31, so equal objects under equals give
        // equal hashes.
        int hc = 31 * initialYearMonth.hashCode();
        hc = (hc + Integer.hashCode(year)) * 31;
        return hc + Integer.hashCode(month);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Birthday(");
        sb.append("initialYearMonth=").append(initialYearMonth).append(", ");
        sb.append("year=").append(year).append(", ");
        sb.append("month=").append(month);
        sb.append(')');
        return sb.toString();
    }

    public static final class Parser {

        public static Birthday parse(String input) {
            final Regex re = new Regex("\\d+");
            if (input.length() < 0) {
                throw new IndexOutOfBoundsException(
                        "Start index out of bounds: " + 0 + ", input length: " + input.length());
            }
            // Scans from index 0, so every digit run in the whole input is found, in order.
            final Sequence<MatchResult> result = re.findAll(input, 0);

            // Collect the digit groups of the input as numbers.
            ArrayList parsedNumbers = new ArrayList(SequencesKt.toList(SequencesKt.map(result, ParsedValueMapper.INSTANCE)));

            // Uses the device's default time zone and locale, so the accepted year range moves
            // with the current date.
            final Calendar c = Calendar.getInstance();
            final int currentYear = c.get(Calendar.YEAR);

            // Example: "1990/05" gives [1990, 5] and yields Birthday(1990, 5, input); "05/1990"
            // fails the year check and "1990-05-12" has three numbers, so both give Birthday(0, 0,
            // input).
            boolean valid = parsedNumbers.size() == 2;
            if (valid) {
                final int year = ((Number) parsedNumbers.get(0)).intValue();
                valid = year >= currentYear - 100 && year <= currentYear;
            }
            if (valid) {
                final int month = ((Number) parsedNumbers.get(1)).intValue();
                valid = month >= 1 && month < 13;
            }

            return valid
                    ? new Birthday(((Number) parsedNumbers.get(0)).intValue(), ((Number) parsedNumbers.get(1)).intValue(), input)
                    : new Birthday(0, 0, input);
        }

        public static final class ParsedValueMapper extends Lambda<Integer> implements Function1<MatchResult, Integer> {
            public static final ParsedValueMapper INSTANCE = new ParsedValueMapper();

            public ParsedValueMapper() {
                super(1);
            }

            @Override
            public final Integer invoke(MatchResult entry) {
                // A digit run too large for an int, such as "99999999999", makes parseInt throw
                // NumberFormatException out of parse.
                return Integer.parseInt(entry.getValue());
            }
        }
    }
}
