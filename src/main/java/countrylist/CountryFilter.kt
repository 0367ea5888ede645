package countrylist

import com.belnetro.regionpay.app.domain.CountryData

/**
 * Decides which countries the picker lists.
 */
fun interface CountryFilter {
    fun accept(country: CountryData): Boolean

    companion object {
        /** Lists only the countries marked visible. */
        @JvmField
        val DEFAULT = CountryFilter { it.isVisible }
    }
}
