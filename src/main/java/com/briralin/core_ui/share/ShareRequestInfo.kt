/*
 * Holds the possibly null request id of a reported share.
 */
package com.briralin.core_ui.share

data class ShareRequestInfo(val requestId: String?)
