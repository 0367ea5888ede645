package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

/**
 * Shares the Region supertype with RegionHeader. userJoined is an Int, as in RegionDetail.
 */
data class RegionItem(
    @Json(name = "region_id")
    val regionId: Int, // 地域ID
    @Json(name = "todofuken")
    val todofuken: String, // 都道府県名
    @Json(name = "pay_name")
    val payName: String, // サービス名

    @Json(name = "user_joined")
    val userJoined: Int,


) : Region()
