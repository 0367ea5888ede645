package app.birthday

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import java.util.Locale

/**
 * Holds the birthday picked on the register screen and formats year and month for the birth
 * fields.
 */
class BirthdayViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Year and month 0 until a birthday is picked, as Birthday.Parser gives for unusable input.
     */
    var birthday: Birthday = Birthday(0, 0, "")

    /**
     * "1990/05" for year 1990 and month 5. Throws IllegalArgumentException for a month outside
     * 1..12, so callers show the raw text instead.
     */
    fun formatBirthday(year: Int, month: Int): String {
        require(month in 1..12) { "month $month" }
        return String.format(Locale.ROOT, "%d/%02d", year, month)
    }
}
