/*
 * Turns a flow of nullable users into a flow of bottom navigation configs; each collect wraps the
 * downstream collector in one that also holds the activity for language, paywall and relaunch
 * calls.
 */
package com.briralin.app

import com.briralin.model.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BriralinActivityObserveWhetherToReconfigureBottomNavigationBarFlow(
    private val flow: Flow<User?>,
    private val activity: BriralinActivity,
) : Flow<BriralinActivity.BottomNavigationConfig> {
    override suspend fun collect(collector: FlowCollector<BriralinActivity.BottomNavigationConfig>) {
        flow.collect(
            BriralinActivityObserveWhetherToReconfigureBottomNavigationBarCollector(
                collector = collector,
                activity = activity,
            ),
        )
    }
}
