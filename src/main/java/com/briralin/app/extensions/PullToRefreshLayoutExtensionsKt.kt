/*
 * Sets up a pull-to-refresh layout with a caller's refresh callback and a loader animation from
 * assets that loops without end.
 */
package com.briralin.app.extensions

import com.simform.refresh.SSPullToRefreshLayout

/**
 * This no-op default lets init() be called without a callback.
 */
private fun defaultOnRefresh() {}

fun SSPullToRefreshLayout.init(
    onRefresh: () -> Unit = ::defaultOnRefresh
) {
    setOnRefreshListener { onRefresh() }
    setLottieAnimation("briralin_loader.json")
    setRepeatCount(SSPullToRefreshLayout.RepeatCount.INFINITE)
}
