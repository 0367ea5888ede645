/*
 * Drops any typed or pasted text that contains a character outside the pattern's word characters
 * and listed symbols, by returning "". Text that matches is returned as is.
 */
package app.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Email InputFilter
 * 一般的なEmail入力のフィルターを追加する
 */
public final class EmailInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.toString();
        Pattern pattern = Pattern.compile("^[\\w.!#$%&'*+\\/=?^_`{|}~@-]+$");
        // A deletion arrives as an empty source, which fails the match; returning "" still lets
        // the deletion through.
        return !pattern.matcher(input).matches() ? "" : source;
    }
}
