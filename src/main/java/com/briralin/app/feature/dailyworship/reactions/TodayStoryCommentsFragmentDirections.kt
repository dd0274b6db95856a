/*
 * Builds the navigation directions used to leave the story comments screen. A companion factory
 * returns NavDirections objects for the navigation controller to act on. The upgrade-offer action
 * is passed through to TodayGraphDirections, and the verse search action carries only an action
 * id. The guidelines action wraps a group id in a data class that writes it into a Bundle.
 */
package com.briralin.app.feature.dailyworship.reactions

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.app.TodayGraphDirections
import com.briralin.domain.model.paywall.PaywallSubscription

@StabilityInferred(parameters = 1)
class TodayStoryCommentsFragmentDirections private constructor() {
    public companion object {
        @CheckResult
        public fun actionTodayFragmentToHybridPromptUpgradeOfferFragment(
            subscription: PaywallSubscription,
        ): NavDirections =
            TodayGraphDirections.actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription)

        @CheckResult
        public fun actionStoryCommentsFragmentToTodayBibleVerseSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_storyCommentsFragment_to_todayBibleVerseSearchFragment)

        @CheckResult
        public fun actionStoryCommentsFragmentToTodayCommunityGuidelinesFragment(groupId: String):
            NavDirections = ActionStoryCommentsFragmentToTodayCommunityGuidelinesFragment(groupId)
    }

    /**
     * The destination must read the group id under the same "groupId" key that arguments writes.
     */
    public
        data class ActionStoryCommentsFragmentToTodayCommunityGuidelinesFragment(
        public val groupId: String,
    ) : NavDirections {
        override public val actionId: Int
            get() = R.id.action_storyCommentsFragment_to_todayCommunityGuidelinesFragment

        override public val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so no two callers share an
                // instance.
                val result = Bundle()
                result.putString("groupId", this.groupId)
                return result
            }
    public
            override fun toString(): String = "ActionStoryCommentsFragmentToTodayCommunityGuidelinesFragment(groupId=" + this.groupId + ")"
            }
}
