package app.birthday;

import d8.s0_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import wd.r_2;

import xa.t_2;

import xd.f_2;
import xd.g_2;
import xd.k_2;

/**
 * Holds a parsed birth year and month plus the raw input. Year and month are both 0 when the input
 * did not pass the checks in Parser.parse.
 */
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
        // initialYearMonth must be non-null here; equals compares it null-safely but this call
        // dereferences it.
        int hc = 31 * initialYearMonth.hashCode();
        hc = a5.a_2.f(year, hc, 31);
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

        /**
         * Returns real values only for exactly two numbers: a year from current year minus 100 up
         * to the current year, inclusive, then a month from 1 to 12. For example, "1990/05" gives
         * two numbers, while "1990/05/01" gives three and yields Birthday(0, 0, input).
         */
        public static Birthday parse(String input) {
            final g_2 re = new g_2("\\d+");
            if (input.length() < 0) {
                throw new IndexOutOfBoundsException(
                        "Start index out of bounds: " + 0 + ", input length: " + input.length());
            }
            final xd.e_2 result = new xd.e_2(re, input, 0);

            final f_2 f = f_2.z;
            // Collect the digit groups of the input as numbers.
            ArrayList parsedNumbers = t_2.N0((Iterable) s0_2.Y(r_2.N0(r_2.K0(new wd.g_2<>(result, f), ParsedValueMapper.INSTANCE))));

            // Uses the device's default time zone, so the accepted year range moves with the
            // clock.
            final Calendar c = Calendar.getInstance();
            final int currentYear = c.get(Calendar.YEAR);

            boolean valid = parsedNumbers.size() == 2;
            if (valid) {
                final int year = ((Number) parsedNumbers.get(0)).intValue();
                valid = year >= currentYear - 100 && year <= currentYear;
            }
            if (valid) {
                final int month = ((Number) parsedNumbers.get(1)).intValue();
                valid = month >= 1 && month < 13;
            }

            // The raw input is kept in both outcomes.
            return valid
                    ? new Birthday(((Number) parsedNumbers.get(0)).intValue(), ((Number) parsedNumbers.get(1)).intValue(), input)
                    : new Birthday(0, 0, input);
        }

        /**
         * Holds no state, so the single INSTANCE is shared.
         */
        public static final class ParsedValueMapper extends jb.l_2 implements ib.l_2 {
            public static final ParsedValueMapper INSTANCE = new ParsedValueMapper();

            public ParsedValueMapper() {
                super(1);
            }

            @Override
            public final Object p(Object p1) {
                xd.c entry = (xd.c) p1;
                return k_2.p0(entry.getValue());
            }
        }
    }
}
