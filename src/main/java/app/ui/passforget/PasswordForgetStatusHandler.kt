/*
 * Turns each password reset status into changes on the activity's loading overlay and into
 * feedback for the user. Loading shows the overlay, and every other status hides it. On success,
 * the selected country is saved through the country view model if there is one, the keyboard is
 * hidden and the response's statusMsg is shown. On error, the exception message is shown.
 */
package app.ui.passforget

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.belnetro.regionpay.app.domain.PasswordResetItem
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.ui.passforget.PasswordForgetActivity
import app.ui.terms.AppHelper

class PasswordForgetStatusHandler(val activity: PasswordForgetActivity) : (Status<PasswordResetItem, Throwable>) -> Unit {
        override fun invoke(it: Status<PasswordResetItem, Throwable>) {
            when (it) {
                is Status.Loading -> {
                    activity.binding.loadingLayout.visibility = View.VISIBLE
                }

                is Status.Success -> {
                    activity.binding.loadingLayout.visibility = View.GONE
                    // saveCountryUseCase is called only here, after a successful reset.
                    activity.countryViewModel.selectedCountry?.let {country ->
                        activity.countryViewModel.saveCountryUseCase(country)
                    }
                    activity.currentFocus?.apply {
                        (activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                                as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
                    }
                    val message = (it.data as PasswordResetItem).statusMsg
                    AppHelper.showMessage(activity, message)
                }

                is Status.Error -> {
                    activity.binding.loadingLayout.visibility = View.GONE
                    // If the error has no message, the elvis return leaves the handler with the
                    // overlay hidden and nothing shown.
                    AppHelper.showMessage(activity, (it.error as Throwable).message ?: return)
                }

                else -> {
                    activity.binding.loadingLayout.visibility = View.GONE
                }
            }
        }
    }
