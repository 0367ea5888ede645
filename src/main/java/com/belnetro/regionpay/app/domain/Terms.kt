/*
 * Read-only contract for a terms screen's content, version and button labels.
 */
package com.belnetro.regionpay.app.domain

interface Terms {
    val url: String
    val version: Long
    val title: String
    val body: String
    val btnTermsLabel: String
    val btnOkLabel: String
    val btnCancelLabel: String
}
