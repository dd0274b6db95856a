package com.briralin.app.feature.evangelism_center

import com.briralin.model.user.User
import kotlinx.coroutines.flow.FlowCollector

internal class AuthMapCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<User?> {
    // Signed in when a user is present.
    override suspend fun emit(value: User?) {
        // Consecutive users both emit true; equal values are not dropped.
        collector.emit(value != null)
    }
}
