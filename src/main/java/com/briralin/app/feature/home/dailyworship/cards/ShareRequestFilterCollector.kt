/*
 * Wraps a collector to filter a share-request stream: matching values pass downstream in order,
 * and all others are dropped silently.
 */
package com.briralin.app.feature.home.dailyworship.cards

import com.briralin.core_ui.share.ShareRequestInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only daily devotional share requests to [collector].
 */
class ShareRequestFilterCollector(
    private val collector: FlowCollector<ShareRequestInfo>,
) : FlowCollector<ShareRequestInfo> {
    override suspend fun emit(value: ShareRequestInfo) {
        // An exact, case-sensitive comparison; any other id is ignored.
        if (value.requestId == "dailyDevotionalShareRequest") {
            collector.emit(value)
        }
    }
}
