/*
 * Builds a dialog whose NumberPicker lists the names of the CountryData list passed in the
 * arguments, and opens it on the country whose id matches the selected-id argument. The inflated
 * view's two children are checked one at a time before the binding is built. The done button gets
 * a CountryPickerClickListener made from the binding, this fragment and the list. listener is
 * cleared once the fragment detaches.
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
import com.belnetro.regionpay.app.domain.CountryData
import com.Belnetro.Regionpay.databinding.DialogCountrySelectBinding
import androidx.viewbinding.ViewBindings

class CountrySelectDialog : DialogFragment() {

  interface CountrySelectListener {}

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // A missing arguments bundle, or a value that does not cast to a List, leaves the list empty.
    val countries = (arguments?.getSerializable("country_data_list")
        as? List<CountryData>) ?: emptyList()
    val view = layoutInflater.inflate(R.layout.dialog_country_select, null, false)
    // Id of the child view that could not be found, reported if inflation fails
    var missingId = R.id.country_picker
    val picker = ViewBindings.findChildViewById(view, R.id.country_picker) as NumberPicker?
    if (picker != null) {
      missingId = R.id.done_button
      val button = ViewBindings.findChildViewById(view, R.id.done_button) as Button?
      if (button != null) {
        val binding = DialogCountrySelectBinding(view as ConstraintLayout, picker, button)

        picker.minValue = INITIAL_INDEX
        // Picker index i shows countries[i].name, because the labels are mapped from the list in
        // the same order.
        picker.maxValue = countries.lastIndex
        picker.displayedValues = countries.map { it.name }.toTypedArray()
        // The id falls back to 1 only when there is no arguments bundle at all; a bundle without
        // the key yields 0 from getLong.
        val defaultCountry = arguments?.getLong("selected_country_id") ?: 1L
        // If no country carries the id, the first is chosen: with ids 4, 7 and 9 and a requested
        // 5, the picker opens on index 0. An empty list makes first() throw
        // NoSuchElementException.
        val selectCountry = countries.firstOrNull { it.id == defaultCountry }
            ?: countries.first()
        val initIndex = countries.indexOfFirst { it.id == selectCountry.id }
        binding.countryPicker.value = initIndex

        binding.doneButton.setOnClickListener(CountryPickerClickListener(binding, this, countries))

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(binding.root)
        return builder.create()
      }
    }
    // missingId is stored before each lookup, so this names the first view that came back null.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onDetach() {
    super.onDetach()
    // The listener is cleared after super.onDetach() so the dialog keeps no reference to it.
    listener = null
  }

  @JvmField
  var listener: CountrySelectListener? = null

  companion object {
    const val INITIAL_INDEX = 0
  }
}
