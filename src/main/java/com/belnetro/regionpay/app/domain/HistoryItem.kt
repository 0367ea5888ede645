/*
 * One JSON history entry: date, shop name and points used.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json
import java.io.Serializable

data class HistoryItem(
    @Json(name = "date") val date: String,
    @Json(name = "shop_name") val shopName: String,
    @Json(name = "use_point") val usePoint: Int
): Serializable {
    /**
     * Uses default-locale digit grouping, so 12345 gives 12,345 in an English locale.
     */
    fun usePointText(): String =  String.format("%,d",usePoint)
}
