/*
 * For each user value, either relaunches the activity when the language service reports a change,
 * or reads four feature flags and emits a bottom navigation config built from them.
 */
package com.briralin.app

import com.briralin.core.experiment.feature_flags.AiCompanionFeatureFlag
import com.briralin.core.experiment.feature_flags.EvangelismCenterFeatureFlag
import com.briralin.core.experiment.feature_flags.FeedFeatureFlag
import com.briralin.core.experiment.feature_flags.GroupsMasterSwitchFeatureFlag
import com.briralin.model.user.User
import kotlinx.coroutines.flow.FlowCollector

class BriralinActivityObserveWhetherToReconfigureBottomNavigationBarCollector(
    private val collector: FlowCollector<BriralinActivity.BottomNavigationConfig>,
    private val activity: BriralinActivity,
) : FlowCollector<User?> {
    override suspend fun emit(user: User?) {
        // A language change relaunches the activity instead of emitting a new configuration
        if (activity.languageService.onLanguageMaybeChanged()) {
            BriralinActivity.finishAndRelaunch(activity)
            // Returning here skips the flag reads, so nothing is emitted for an activity being
            // relaunched.
            return
        }
        val showGroups = GroupsMasterSwitchFeatureFlag.isEnabledAsync()
        val showFeed = FeedFeatureFlag.isEnabledAsync()
        val showAiToggle = AiCompanionFeatureFlag.isEnabledAsync()
        // The AI tab needs both the flag and a hybrid role, and the role is only checked when the
        // flag is on; a flag that is on with a non-hybrid role gives false.
        val showAiTab = showAiToggle &&
            activity.paywallManager.isHybridUserRole()
        val showEvangelism = EvangelismCenterFeatureFlag.isEnabledAsync()
        // The arguments are positional, so their order must follow the config's constructor
        // parameters.
        val currentState = BriralinActivity.BottomNavigationConfig(
            showGroups,
            showFeed,
            showAiTab,
            showEvangelism
        )
        collector.emit(currentState)
    }
}
