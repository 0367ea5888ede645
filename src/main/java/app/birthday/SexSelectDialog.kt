/*
 * Shows a NumberPicker over the sex_picker string array and opens it on the entry named by the
 * select_sex argument. onCreate loads the array into select before onCreateDialog reads it.
 * onCreateDialog then checks the button and picker views, stores the binding and sets up the
 * picker. The done button is handed to a ClickActionListener built with this fragment.
 */
package app.birthday

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.NumberPicker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.Belnetro.Regionpay.R
import com.Belnetro.Regionpay.databinding.DialogSexSelectBinding
import app.ui.hilt.ClickActionListener
import androidx.viewbinding.ViewBindings

class SexSelectDialog : DialogFragment() {

  interface SexSelectListener {
    fun onSexSelected(sex: String)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // onCreateDialog reads select, so it must be set by then; reading an unassigned lateinit throws
    // UninitializedPropertyAccessException.
    select = resources.getStringArray(R.array.sex_picker)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val builder = AlertDialog.Builder(requireContext())
    val view = layoutInflater.inflate(R.layout.dialog_sex_select, null, false)
    // Id of the child view that could not be found, reported if inflation fails
    var missingId = R.id.done_button
    // missingId is updated before each lookup, so the exception at the end names whichever view
    // was absent.
    val button = ViewBindings.findChildViewById(view, R.id.done_button) as Button?
    if (button != null) {
      missingId = R.id.picker
      val picker = ViewBindings.findChildViewById(view, R.id.picker) as NumberPicker?
      if (picker != null) {
        val layout = view as ConstraintLayout
        binding = DialogSexSelectBinding(layout, button, picker)
        builder.setView(layout)

        // Without arguments or the key, the first array entry becomes the default.
        val defaultOption = (arguments?.getString("select_sex")
            ?: resources.getStringArray(R.array.sex_picker)[0])
        // A default that is not in select, such as a string missing from the array, leaves the
        // picker on index 0.
        val contains = select.contains(defaultOption)

        // A three-entry array gives a range of 0 to 2. The range is set before displayedValues,
        // which NumberPicker checks against the current range.
        binding.picker.maxValue = resources.getStringArray(R.array.sex_picker).size - 1
        binding.picker.displayedValues = select
        binding.picker.value =
            if (contains) select.indexOf(defaultOption) else INITIAL_INDEX

        binding.doneButton.setOnClickListener(
            ClickActionListener(5, this))

        return builder.create()
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  @JvmField
  var listener: SexSelectListener? = null
  /**
   * Assigned in onCreateDialog; reading it before then throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: DialogSexSelectBinding
  /**
   * Filled in onCreate from the sex_picker array and used both for the picker labels and for
   * finding the default index.
   */
  lateinit var select: Array<String>

  companion object {
    const val INITIAL_INDEX = 0
  }
}
