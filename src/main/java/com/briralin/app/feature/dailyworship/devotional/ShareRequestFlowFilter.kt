/*
 * Wraps a flow of share requests so that collecting it collects the source through a
 * ShareRequestFilterCollector wrapped around the downstream collector.
 */
package com.briralin.app.feature.dailyworship.devotional

import com.briralin.app.feature.home.dailyworship.cards.ShareRequestFilterCollector
import com.briralin.core_ui.share.ShareRequestInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShareRequestFlowFilter(private val source: Flow<ShareRequestInfo>) : Flow<ShareRequestInfo> {
    override suspend fun collect(collector: FlowCollector<ShareRequestInfo>) {
        // The source is collected anew for each collector, with nothing buffered here.
        source.collect(ShareRequestFilterCollector(collector))
    }
}
