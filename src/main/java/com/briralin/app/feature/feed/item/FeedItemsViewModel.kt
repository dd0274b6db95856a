package com.briralin.app.feature.feed.item

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Tells the feed screen that a load finished with items and no error. The last signal is replayed,
 * so a screen that comes back to the feed learns of it again.
 */
class FeedItemsViewModel : ViewModel() {
    private val _onLoadFeed = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val onLoadFeed: Flow<Unit> = _onLoadFeed.asSharedFlow()

    fun onLoadFeed() {
        _onLoadFeed.tryEmit(Unit)
    }
}
