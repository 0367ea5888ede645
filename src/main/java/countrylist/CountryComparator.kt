package countrylist

import com.belnetro.regionpay.app.domain.CountryData

/**
 * Orders countries by their order field, as CountryRepository sorts the fetched list.
 */
class CountryComparator : Comparator<CountryData> {
    override fun compare(a: CountryData, b: CountryData): Int = a.order.compareTo(b.order)
}
