/*
 * Shows a dialog with a month picker and a year picker, opened on a Birthday from the arguments or
 * on a default set fifty years back. The root view is checked for the done button and the picker
 * layout, and the picker layout is then checked for its two pickers. Only after that are the
 * nested bindings built and stored in binding. Months are labelled from the months string array
 * and indexed from 0, while years appear as plain numbers covering the last hundred years. The
 * done button is handed to a ClickDispatcher built with this fragment and the starting Birthday.
 */
package app.birthday

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import com.Belnetro.Regionpay.R
import com.Belnetro.Regionpay.databinding.DialogYearMonthSelectBinding
import com.Belnetro.Regionpay.databinding.YearMonthPickerBinding
import region.list.ClickDispatcher
import androidx.viewbinding.ViewBindings
import java.util.Calendar

class YearMonthSelectDialog : DialogFragment() {

  interface YearMonthSelectListener {
    fun onBirthdaySelected(birthday: Birthday)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val builder = AlertDialog.Builder(
        requireContext())
    val view = layoutInflater.inflate(R.layout.dialog_year_month_select, null, false)
    // Id of the child view that could not be found, reported if inflation fails
    var missingId = R.id.done_button
    val button = ViewBindings.findChildViewById(view, R.id.done_button) as Button?
    if (button != null) {
      missingId = R.id.picker_layout
      val pickerLayout: View? = ViewBindings.findChildViewById(view, R.id.picker_layout)
      if (pickerLayout != null) {
        // The pickers sit inside pickerLayout, so they are searched there and tracked by their own
        // missing id, which is resolved through pickerLayout's resources.
        var missingPickerId = R.id.picker_month
        val monthPicker = ViewBindings.findChildViewById(pickerLayout, R.id.picker_month) as NumberPicker?
        if (monthPicker != null) {
          missingPickerId = R.id.picker_year
          val yearPicker = ViewBindings.findChildViewById(pickerLayout, R.id.picker_year) as NumberPicker?
          if (yearPicker != null) {
            // The inner binding wraps pickerLayout and is nested in the outer one, which gives the
            // binding.pickerLayout.pickerMonth and pickerYear paths used below.
            val pickers = YearMonthPickerBinding(pickerLayout as LinearLayout, monthPicker, yearPicker)
            binding = DialogYearMonthSelectBinding(view as LinearLayout, button, pickers)
            builder.setView(binding.root)

            val months = binding.root.resources.getStringArray(R.array.months)

            binding.pickerLayout.pickerMonth.minValue = INITIAL_INDEX
            // A twelve-entry array makes the month picker span indexes 0 to 11.
            binding.pickerLayout.pickerMonth.maxValue = months.size - 1
            binding.pickerLayout.pickerMonth.displayedValues = months

            /*현재 년 */
            val calendar = Calendar.getInstance()
            val currentYear = calendar.get(Calendar.YEAR)

            /*년 범위를 현재 시간기준 100년범위에서 설정*/
            binding.pickerLayout.pickerYear.minValue = currentYear - 100
            // Ending at the current year keeps future years out, and starting 100 years earlier
            // gives 101 selectable years.
            binding.pickerLayout.pickerYear.maxValue = currentYear

            /*주어진 년 월을 설정*/
            val item = (arguments?.getSerializable("birthday") as? Birthday)
                ?: Calendar.getInstance().run {
                  /*기본값*/
                  val year = get(Calendar.YEAR)
                  // Calendar.MONTH counts from 0, so adding 1 stores a 1-based month: a Calendar
                  // month of 6 becomes 7.
                  val month = get(Calendar.MONTH) + 1
                  // The default year lies 50 years before the current one, well inside the
                  // picker's range, and the third field is left empty.
                  Birthday(year - 50, month, "")
                }

            /*기본값으로 넣기*/
            binding.pickerLayout.pickerYear.value = item.year
            // Turns the 1-based month back into a picker index, so month 7 selects index 6.
            binding.pickerLayout.pickerMonth.value = item.month.dec()

            // The dispatcher receives the same Birthday that set the pickers' starting values.
            val dispatcher = ClickDispatcher(this, 1, item)
            binding.doneButton.setOnClickListener(dispatcher)

            return builder.create()
          }
        }
        // Reached only when a picker inside pickerLayout is missing.
        val resourceName = pickerLayout.resources.getResourceName(missingPickerId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
      }
    }
    // Reached when the done button or the picker layout is missing from the root view.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  @JvmField
  var listener: YearMonthSelectListener? = null
  /**
   * Assigned in onCreateDialog before the dialog is built; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: DialogYearMonthSelectBinding

  companion object {
    const val INITIAL_INDEX = 0
  }
}
