/*
 * Moshi reads the version check reply, with an optional requirement value and the dlg JSON object
 * mapped to updateItem.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class CheckVersionResponse(
    @Json(name = "auth_code") override val authCode: Int,
    @Json(name = "requirement") val requirement: Int?,
    @Json(name = "status_code") override val statusCode: Int,
    @Json(name = "status_msg") override val statusMsg: String,
    @Json(name = "dlg") val updateItem: UpdateItem?
) : RegionPayResponse {

    /**
     * Status-only reply where requirement becomes 0 rather than null and updateItem is null.
     */
    constructor(
        statusCode: Int,
        authCode: Int,
        statusMsg: String
    ) : this(
        authCode,
        0,
        statusCode,
        statusMsg,
        null
    )
}
