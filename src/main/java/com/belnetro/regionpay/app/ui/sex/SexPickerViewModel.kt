package com.belnetro.regionpay.app.ui.sex

import android.app.Application
import android.content.res.Configuration
import android.os.LocaleList
import androidx.lifecycle.AndroidViewModel
import com.Belnetro.Regionpay.R
import java.util.Locale

/**
 * Translates a sex label from the device's default locale into another locale by its position in
 * the sex_picker string array, loading each locale's array through a configuration context.
 */
class SexPickerViewModel(val app: Application) : AndroidViewModel(app) {

    fun getLocalizedSexes(locale: Locale): Array<String> {
        val context = app.applicationContext
        val configuration = Configuration(context.resources.configuration).apply {
            setLocales(LocaleList(locale))
        }
        val localizedContext = context.createConfigurationContext(configuration)
        return localizedContext.resources.getStringArray(R.array.sex_picker)
    }

    fun localizeSex(sex: String, locale: Locale): String {
        val defaultLocale = Locale.getDefault()
        if (defaultLocale == locale) {
            return sex
        }

        val defaultSexes = getLocalizedSexes(defaultLocale)
        // Matching is by exact string, then by index. For example, a label at index 1 of the
        // default array becomes entry 1 of the target array. The input comes back unchanged when
        // the locales are equal, the label is not found or the target array is shorter.
        val index = defaultSexes.indexOf(sex)
        if (index < 0) {
            return sex
        }

        val localizedSexes = getLocalizedSexes(locale)
        return if (index < localizedSexes.size) {
            localizedSexes[index]
        } else {
            sex
        }
    }
}
