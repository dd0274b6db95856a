package com.briralin.domain.usecase.evangelism

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Domain-level event bus that publishes the id of each recorded evangelism share
 * to any components collecting [shareRecorded].
 */
class EvangelismShareEventBus {
    /**
     * No replay, so collectors miss ids emitted before they subscribe.
     */
    private val _shareRecorded =
        MutableSharedFlow<String>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    val shareRecorded: SharedFlow<String> = _shareRecorded.asSharedFlow()

    fun tryEmit(itemId: String) {
        // The result is ignored, since these buffer settings mean the emit cannot be refused.
        _shareRecorded.tryEmit(itemId)
    }
}
