/*
 * Country entry that implements java.io.Serializable, so it can be passed where Java serialization
 * is needed.
 */
package com.belnetro.regionpay.app.domain

import java.io.Serializable

data class CountryData(
    val id: Long,
    val name: String,
    val code: String,
    val order: Long,
    val isVisible: Boolean
): Serializable {
    companion object {
        /**
         * Shared fallback entry with id 1, order 1 and isVisible true.
         */
        val defaultCountryData = CountryData(1, "日本", "81", 1 , true)
    }
}
