/*
 * Groups a ShareType with optional analytics and fellowship data.
 */
package com.briralin.app.data.model.share

import com.briralin.core_ui.share.data.ShareType
import com.briralin.model.ShareAnalyticsData
import com.briralin.model.fellowship.Fellowship

/**
 * Only shareRequestId has a default (null), so every other field must be passed.
 */
data class ShareInfo(
    val shareType: ShareType,
    val analyticsData: ShareAnalyticsData?,
    val fellowship: Fellowship?,
    val shareRequestId: String? = null,
)
