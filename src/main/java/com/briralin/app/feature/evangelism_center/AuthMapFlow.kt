/*
 * Maps a nullable-user stream to booleans, true while a user is present, by wrapping each
 * downstream collector.
 */
package com.briralin.app.feature.evangelism_center

import com.briralin.model.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AuthMapFlow(
    private val source: Flow<User?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(AuthMapCollector(collector))
    }
}
