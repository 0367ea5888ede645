package com.belnetro.regionpay.app.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegionHeader(
    val todoufuken: String // 都道府県名
) : Region()
