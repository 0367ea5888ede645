package com.belnetro.regionpay.app.domain

import ja.p_2

/**
 * lat and lng are Strings here, unlike the Double coordinates in ConfirmPriceRequestItem.
 */
data class FetchNearShopRequestItem(
    @p_2(name = "acctoken") val acctoken: String?,
    @p_2(name = "region_id") val regionId: Int,
    val lat: String,
    val lng: String,
    @p_2(name = "fcm_token") val fcmToken: String
)
