/*
 * Builds the navigation requests that leave the UI tests screen, one per destination, each pairing
 * a fixed action id from R.id with the arguments that destination takes. Destinations without
 * arguments are served by companion functions returning ActionOnlyNavDirections, which carries
 * only the id. Destinations with arguments get a nested data class whose arguments getter copies
 * its constructor values into a Bundle, keyed by parameter name. The companion functions are the
 * entry points: each wraps its arguments in the matching class and returns it as NavDirections,
 * and @CheckResult flags callers that ignore that result.
 */
package com.briralin.app.feature.profile.settings.ui_tests

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.app.feature.groupspromo.DailyWorshipCompleteGroupsPromoTestType
import com.briralin.domain.model.paywall.PaywallSubscription
import java.io.Serializable

/**
 * The private constructor means this outer class is never instantiated; its nested classes and
 * companion functions are the only usable parts.
 */
@StabilityInferred(parameters = 1)
class UiTestsFragmentDirections private constructor() {
  /**
   * Data class equality uses only testPromoType, so two directions to this destination with the
   * same type compare equal; actionId is the same constant for every instance.
   */
  public data class ActionUiTestsFragmentToDailyWorshipCompleteGroupsPromoFragment(
    public val testPromoType: DailyWorshipCompleteGroupsPromoTestType? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_uiTestsFragment_to_dailyWorshipCompleteGroupsPromoFragment

    public override val arguments: Bundle
      /**
       * A new Bundle is built on every read of arguments, so changing a Bundle returned earlier
       * does not affect later reads.
       */
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The type is checked at runtime: Parcelable is tried first, then Serializable; if it is
        // neither, no branch runs and the Bundle is returned without a "testPromoType" key, with
        // no error. A null testPromoType still takes whichever branch matches and stores null
        // under the key.
        if (Parcelable::class.java.isAssignableFrom(DailyWorshipCompleteGroupsPromoTestType::class.java)) {
          result.putParcelable("testPromoType", this.testPromoType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DailyWorshipCompleteGroupsPromoTestType::class.java)) {
          result.putSerializable("testPromoType", this.testPromoType as Serializable?)
        }
        return result
      }
  }

  public data class ActionUiTestsFragmentToEvangelismInviteFriendsFragment(
    public val origin: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_uiTestsFragment_to_evangelismInviteFriendsFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // A null origin is still written, so the Bundle holds the key "origin" mapped to null
        // rather than lacking the key.
        result.putString("origin", this.origin)
        return result
      }
  }

  public data class ActionUiTestsFragmentToEvangelismLeaderboardFragment(
    public val selectedPeriod: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_uiTestsFragment_to_evangelismLeaderboardFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // With the default, for example, the Bundle carries selectedPeriod = 0.
        result.putInt("selectedPeriod", this.selectedPeriod)
        return result
      }
  }

  public data class ActionUiTestsFragmentToHybridPaywallFragment(
    public val isFromSponsorship: Boolean = false,
    public val isFromOnboarding: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_uiTestsFragment_to_hybridPaywallFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // Both flags are always written, so the default
        // ActionUiTestsFragmentToHybridPaywallFragment() yields isFromSponsorship = false and
        // isFromOnboarding = false, while (true) yields true and false.
        val result = Bundle()
        result.putBoolean("isFromSponsorship", this.isFromSponsorship)
        result.putBoolean("isFromOnboarding", this.isFromOnboarding)
        return result
      }
  }

  public data class ActionUiTestsFragmentToHybridPlanSelectionFragment(
    public val isFromSponsorship: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_uiTestsFragment_to_hybridPlanSelectionFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putBoolean("isFromSponsorship", this.isFromSponsorship)
        return result
      }
  }

  /**
   * subscription has no default and is non-null, so this destination cannot be reached without a
   * PaywallSubscription.
   */
  public data class ActionUiTestsFragmentToHybridPromptUpgradeOfferFragment(
    public val subscription: PaywallSubscription,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_uiTestsFragment_to_hybridPromptUpgradeOfferFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Unlike testPromoType, a type that is neither Parcelable nor Serializable raises
        // UnsupportedOperationException here. The error comes when arguments is read, not when the
        // object is built, so constructing these directions succeeds either way.
        if (Parcelable::class.java.isAssignableFrom(PaywallSubscription::class.java)) {
          result.putParcelable("subscription", this.subscription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaywallSubscription::class.java)) {
          result.putSerializable("subscription", this.subscription as Serializable)
        } else {
          throw UnsupportedOperationException(PaywallSubscription::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionUiTestsFragmentToHybridSubscriptionSuccessFragment(
    public val isFromSponsorship: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_uiTestsFragment_to_hybridSubscriptionSuccessFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putBoolean("isFromSponsorship", this.isFromSponsorship)
        return result
      }
  }

  /**
   * This class and the two like it below take a required non-null id that is always written under
   * the key "id"; they differ only in actionId.
   */
  public data class ActionUiTestsFragmentToTreeCompletedDailyWorshipFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_uiTestsFragment_to_treeCompletedDailyWorshipFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  public data class ActionUiTestsFragmentToTreeCompletedDailyWorshipStoreFrontFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_uiTestsFragment_to_treeCompletedDailyWorshipStoreFrontFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  public data class ActionUiTestsFragmentToTreeCompletionFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_uiTestsFragment_to_treeCompletionFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  /**
   * The factory functions repeat the constructor defaults, so a call with no arguments gives the
   * same directions as the constructor with no arguments.
   */
  public companion object {
    /**
     * Argument-free destinations share ActionOnlyNavDirections and need no class of their own;
     * such a function returns directions carrying only the action id.
     */
    @CheckResult
    public fun actionUiTestsFragmentToCommunityGuidelinesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_uiTestsFragment_to_communityGuidelinesFragment)

    @CheckResult
    public fun actionUiTestsFragmentToCompanionChatFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_uiTestsFragment_to_companionChatFragment)

    @CheckResult
    public
    /**
     * testPromoType may be omitted or passed as null; either way it reaches the Bundle through the
     * Parcelable/Serializable check in the arguments getter above.
     */
    fun actionUiTestsFragmentToDailyWorshipCompleteGroupsPromoFragment(testPromoType:
        DailyWorshipCompleteGroupsPromoTestType? = null): NavDirections =
        ActionUiTestsFragmentToDailyWorshipCompleteGroupsPromoFragment(testPromoType)

    @CheckResult
    public
    fun actionUiTestsFragmentToDailyWorshipCompletePublicGroupsPromoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_uiTestsFragment_to_dailyWorshipCompletePublicGroupsPromoFragment)

    @CheckResult
    public fun actionUiTestsFragmentToEvangelismTreeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_uiTestsFragment_to_evangelismTreeFragment)

    @CheckResult
    public
    /**
     * Passing nothing gives origin = null, which the arguments getter still writes under "origin".
     */
    fun actionUiTestsFragmentToEvangelismInviteFriendsFragment(origin: String? = null):
        NavDirections = ActionUiTestsFragmentToEvangelismInviteFriendsFragment(origin)

    /**
     * selectedPeriod is passed through unchanged; the code applies no range check, so any Int,
     * negative ones included, ends up in the Bundle.
     */
    @CheckResult
    public fun actionUiTestsFragmentToEvangelismLeaderboardFragment(selectedPeriod: Int = 0):
        NavDirections = ActionUiTestsFragmentToEvangelismLeaderboardFragment(selectedPeriod)

    @CheckResult
    public
    fun actionUiTestsFragmentToHybridFamilyPlanManagementFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_uiTestsFragment_to_hybridFamilyPlanManagementFragment)

    @CheckResult
    public
    fun actionUiTestsFragmentToHybridFamilyPlanSubscriptionSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_uiTestsFragment_to_hybridFamilyPlanSubscriptionSuccessFragment)

    @CheckResult
    public fun actionUiTestsFragmentToHybridSponsorshipFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_uiTestsFragment_to_hybridSponsorshipFragment)

    /**
     * Both parameters are Boolean and passed by position to the constructor, so swapping them at a
     * call site compiles and silently swaps their meaning; named arguments avoid this.
     */
    @CheckResult
    public fun actionUiTestsFragmentToHybridPaywallFragment(isFromSponsorship: Boolean = false,
        isFromOnboarding: Boolean = false): NavDirections =
        ActionUiTestsFragmentToHybridPaywallFragment(isFromSponsorship, isFromOnboarding)

    @CheckResult
    public fun actionUiTestsFragmentToHybridPlanSelectionFragment(isFromSponsorship: Boolean =
        false): NavDirections =
        ActionUiTestsFragmentToHybridPlanSelectionFragment(isFromSponsorship)

    @CheckResult
    public
    /**
     * This is the only factory here whose directions can throw when read, because
     * PaywallSubscription must pass the Parcelable/Serializable check in the arguments getter.
     */
    fun actionUiTestsFragmentToHybridPromptUpgradeOfferFragment(subscription: PaywallSubscription):
        NavDirections = ActionUiTestsFragmentToHybridPromptUpgradeOfferFragment(subscription)

    @CheckResult
    public fun actionUiTestsFragmentToHybridSubscriptionSuccessFragment(isFromSponsorship: Boolean =
        false): NavDirections =
        ActionUiTestsFragmentToHybridSubscriptionSuccessFragment(isFromSponsorship)

    @CheckResult
    public fun actionUiTestsFragmentToOnboardingTreeGrowthFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_uiTestsFragment_to_onboardingTreeGrowthFragment)

    @CheckResult
    public fun actionUiTestsFragmentToOnboardingReminderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_uiTestsFragment_to_onboardingReminderFragment)

    @CheckResult
    public fun actionUiTestsFragmentToOnboardingWidgetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_uiTestsFragment_to_onboardingWidgetFragment)

    @CheckResult
    public fun actionUiTestsFragmentToAnnouncementFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_uiTestsFragment_to_announcementFragment)

    @CheckResult
    public fun actionUiTestsFragmentToChristmasEndingAnnouncementFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_uiTestsFragment_to_christmasEndingAnnouncementFragment)

    @CheckResult
    public
    fun actionUiTestsFragmentToChristmasStartingAnnouncementFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_uiTestsFragment_to_christmasStartingAnnouncementFragment)

    @CheckResult
    public fun actionUiTestsFragmentToEvangelismCenterAnnouncementFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_uiTestsFragment_to_evangelismCenterAnnouncementFragment)

    @CheckResult
    public fun actionUiTestsFragmentToSoftPromptReviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_uiTestsFragment_to_softPromptReviewFragment)

    /**
     * The three tree factories below each require an id, with no default, and pass it to their
     * class unchanged.
     */
    @CheckResult
    public fun actionUiTestsFragmentToTreeCompletedDailyWorshipFragment(id: String):
        NavDirections = ActionUiTestsFragmentToTreeCompletedDailyWorshipFragment(id)

    @CheckResult
    public
    fun actionUiTestsFragmentToTreeCompletedDailyWorshipStoreFrontFragment(id: String):
        NavDirections = ActionUiTestsFragmentToTreeCompletedDailyWorshipStoreFrontFragment(id)

    @CheckResult
    public fun actionUiTestsFragmentToTreeCompletionFragment(id: String): NavDirections =
        ActionUiTestsFragmentToTreeCompletionFragment(id)
  }
}
