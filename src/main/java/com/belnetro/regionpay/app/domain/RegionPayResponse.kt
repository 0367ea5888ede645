/*
 * Status, auth code and message fields shared by the response models.
 */
package com.belnetro.regionpay.app.domain

interface RegionPayResponse {
    val statusCode: Int
    val authCode: Int
    val statusMsg: String
}
