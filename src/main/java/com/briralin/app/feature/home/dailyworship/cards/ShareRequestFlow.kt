/*
 * A flow over a share-request source that lets only daily devotional requests through.
 */
package com.briralin.app.feature.home.dailyworship.cards

import com.briralin.core_ui.share.ShareRequestInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShareRequestFlow(private val source: Flow<ShareRequestInfo>) : Flow<ShareRequestInfo> {
    override suspend fun collect(collector: FlowCollector<ShareRequestInfo>) {
        // Each collect starts a fresh collection of the source, and each value is checked as it is
        // emitted, without buffering.
        source.collect(ShareRequestFilterCollector(collector))
    }
}
