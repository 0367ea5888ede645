/*
 * Watches a charge code field: emptied text moves focus to the activity's code3 field, and five or
 * more characters hide the soft keyboard, while the other two callbacks do nothing.
 */
package app.charge.watcher

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import com.belnetro.regionpay.app.ui.charge.code.ChargeCodeInputActivity

class ChargeCodeTextWatcher(private val activity: ChargeCodeInputActivity): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // 文字が入力されていない場合、入力欄にフォーカスする
        if (s.isNullOrEmpty()) {
            activity.binding.code3.requestFocus()
        } else if (s.length >= 5) {
            // ソフトキーボードを閉じる
            val view = activity.currentFocus
            // The window token comes from the focused view, so with nothing focused the keyboard
            // is left as it is.
            if (view != null) {
                val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }
}
