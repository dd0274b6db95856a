/*
 * Declares the contract for a presenter that queues screens, exposing the current one as LiveData
 * and whether the queue is empty as a Flow.
 */
package com.briralin.app

import androidx.lifecycle.LiveData
import com.briralin.app.data.model.BranchItemType
import com.briralin.app.feature.home.ScreenType
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

interface ScreenPriorityPresenter {
    val screenState: LiveData<ScreenType?>
    val isScreensEmpty: Flow<Boolean>
    fun nextScreen()
    fun tryShowNextScreen()
    fun setIsInReferralRewardSequences(isInRewardScreens: Boolean)
    fun addNewDayScreens(isNewUser: Boolean)
    /**
     * Both parameters default to null, so callers may pass either, both or neither.
     */
    fun handleBranchContent(branchItemType: BranchItemType? = null, sharedObject: JSONObject? = null)
    fun onRepairStreakLost()
    fun removeScreenIfPresent(screenType: ScreenType)
    fun clearScreenState()
}
