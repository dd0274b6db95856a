package com.briralin.app

import kotlinx.coroutines.flow.collectLatest

suspend fun observeNotificationCount(activity: BriralinActivity) {
    val notificationCountFlow = activity.notificationCountNotifier.notificationCountFlow
    // collectLatest cancels an unfinished handler run once a newer count arrives.
    notificationCountFlow.collectLatest(notificationCountCollector(activity))
}
