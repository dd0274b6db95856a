/*
 * Builds the navigation actions reachable from the devotional reading screen as NavDirections. The
 * companion's factory methods are the only entry points, since the private constructor keeps the
 * outer class from being instantiated. One action carries group, space and analytics strings to a
 * story chat viewer bottom sheet. The upgrade offer action is delegated to TodayGraphDirections.
 */
package com.briralin.app.feature.dailyworship.devotional

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.app.TodayGraphDirections
import com.briralin.domain.model.paywall.PaywallSubscription

public class DevotionalReadingFragmentDirections private constructor() {
  public data class ActionDevotionalReadingFragmentToStoryChatViewerBottomSheetFragment(
    public val groupId: String,
    public val spaceId: String,
    public val analyticsContext: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_devotionalReadingFragment_to_storyChatViewerBottomSheetFragment

    /**
     * A new Bundle is built on every read, so a caller that changes it does not affect this
     * object; the keys must match the destination's argument names.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("groupId", this.groupId)
        result.putString("spaceId", this.spaceId)
        result.putString("analyticsContext", this.analyticsContext)
        return result
      }

    /**
     * Mixes the three fields with the 31 multiplier, so instances that are equal under the data
     * class's equals hash alike; actionId is left out because it is identical for every instance.
     */
    public override fun hashCode(): Int {
      var result = groupId.hashCode()
      result = 31 * result + spaceId.hashCode()
      result = 31 * result + analyticsContext.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionDevotionalReadingFragmentToStoryChatViewerBottomSheetFragment(groupId=$groupId, spaceId=$spaceId, analyticsContext=$analyticsContext)"
  }

  public companion object {
    @CheckResult
    public fun actionDevotionalReadingFragmentToStoryChatViewerBottomSheetFragment(
      groupId: String,
      spaceId: String,
      analyticsContext: String,
    ): NavDirections = ActionDevotionalReadingFragmentToStoryChatViewerBottomSheetFragment(groupId,
        spaceId, analyticsContext)

    /**
     * Only forwards the subscription to the today graph's action, so this screen gets no separate
     * action definition of its own.
     */
    @CheckResult
    public fun actionTodayFragmentToHybridPromptUpgradeOfferFragment(
      subscription: PaywallSubscription,
    ): NavDirections =
        TodayGraphDirections.actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription)
  }
}
