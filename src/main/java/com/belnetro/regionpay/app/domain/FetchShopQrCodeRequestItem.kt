package com.belnetro.regionpay.app.domain

import ja.p_2

/**
 * acctoken may be null, but shopQr and fcmToken must always be supplied.
 */
data class FetchShopQrCodeRequestItem(
    @p_2(name = "acctoken") val acctoken: String?,
    @p_2(name = "region_id") val regionId: Int,
    @p_2(name = "shop_qr") val shopQr: String,
    @p_2(name = "fcm_token") val fcmToken: String
)
