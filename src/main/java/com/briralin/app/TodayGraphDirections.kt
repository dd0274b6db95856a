package com.briralin.app

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.domain.model.paywall.PaywallSubscription
import java.io.Serializable

class TodayGraphDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription: PaywallSubscription):
        NavDirections = ActionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription)
  }

  public data class ActionTodayFragmentToHybridPromptUpgradeOfferFragment(
    public val subscription: PaywallSubscription,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_todayFragment_to_hybridPromptUpgradeOfferFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PaywallSubscription::class.java)) {
          // The key "subscription" must match the argument name the destination reads.
          result.putParcelable("subscription", this.subscription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaywallSubscription::class.java)) {
          result.putSerializable("subscription", this.subscription as Serializable)
        } else {
          // This throws when arguments are read, not when the directions object is created.
          throw UnsupportedOperationException(PaywallSubscription::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
