/*
 * Handles the confirm click of the country selection dialog. It reads the picker's selected index,
 * and if the owning dialog has a listener it stores the matching country on that listener's view
 * model and publishes the formatted name through its LiveData. The dialog is dismissed either way.
 */
package app.birthday;

import android.view.View;

import callbacks.CountryViewModelListener;

import com.belnetro.regionpay.app.domain.CountryData;
import com.belnetro.regionpay.app.ui.common.viewmodel.CountryViewModel;

import com.Belnetro.Regionpay.databinding.DialogCountrySelectBinding;

import java.util.List;

public final class CountryPickerClickListener implements View.OnClickListener {

    public final DialogCountrySelectBinding binding;
    public final CountrySelectDialog owner;
    public final List<CountryData> countryDataList;

    public CountryPickerClickListener(DialogCountrySelectBinding binding, CountrySelectDialog owner, List<CountryData> countryDataList) {
        this.binding = binding;
        this.owner = owner;
        this.countryDataList = countryDataList;
    }

    @Override
    public void onClick(View view) {
        final DialogCountrySelectBinding binding = this.binding;
        final List<CountryData> countryDataList = this.countryDataList;

        final int value = binding.countryPicker.getValue();
        final CountrySelectDialog.CountrySelectListener listener = this.owner.listener;
        if (listener != null) {
            // The picker value is used directly as a list index, so the picker range must match
            // the list size or get throws.
            final CountryData countryData = countryDataList.get(value);
            // Hand the picked country to the view model held by the listener.
            final CountryViewModel viewModel = ((CountryViewModelListener) listener).receiver;
            viewModel.selectedCountry = countryData;
            final String countryText = CountryViewModel.formatCountry(countryData);
            viewModel.getCountryNameLiveData().setValue(countryText);
        }
        // Runs whether or not a listener was set.
        this.owner.dismiss();
    }
}
