/*
 * Builds the NavDirections that the prayers screen hands to the Navigation component, so each
 * action id travels with its arguments. Actions that carry arguments are data classes whose
 * arguments getter builds a new Bundle on every read, keyed by parameter name. Actions without
 * arguments use ActionOnlyNavDirections. Dialog actions are forwarded to PrayerGraphDirections, so
 * they resolve to the same graph-level actions. The companion factories are the entry point, and
 * @CheckResult flags a call whose result is dropped, because nothing navigates until the
 * directions are passed to a NavController.
 */
package com.briralin.app.feature.prayers

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.PrayerGraphDirections
import com.briralin.app.R
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor means the type is never instantiated; only its nested classes and
 * companion factories are used.
 */
class PrayersFragmentDirections private constructor() {
  /**
   * Equality comes from the data class, so two directions with the same prayerId compare equal.
   */
  data class ActionPrayersFragmentToPrivatePrayerDetailsFragment(
    val prayerId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_prayersFragment_to_privatePrayerDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The "prayerId" key must match the argument name the destination reads, or the value will
        // not be found there.
        result.putString("prayerId", this.prayerId)
        return result
      }
  }

  data class ActionPrayersFragmentToSharedPrayerDetailsFragment(
    val prayerId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_prayersFragment_to_sharedPrayerDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("prayerId", this.prayerId)
        return result
      }
  }

  /**
   * The defaults here are the same as the companion factory's: isAddPeople true,
   * shouldPreselectSeeAll false and shareType null.
   */
  data class ActionPrayersFragmentToSendPrayerFragment(
    val prayerId: String,
    val prayerTitle: String,
    val isAddPeople: Boolean = true,
    val shouldPreselectSeeAll: Boolean = false,
    val shareType: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_prayersFragment_to_sendPrayerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("prayerId", this.prayerId)
        result.putString("prayerTitle", this.prayerTitle)
        result.putBoolean("isAddPeople", this.isAddPeople)
        result.putBoolean("shouldPreselectSeeAll", this.shouldPreselectSeeAll)
        // Bundle.putString accepts null, so the "shareType" key is always present, holding null
        // when no type is given.
        result.putString("shareType", this.shareType)
        return result
      }
  }

  companion object {
    @CheckResult
    public fun actionPrayersFragmentToFellowshipFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_prayersFragment_to_fellowshipFragment)

    @CheckResult
    public fun actionPrayersFragmentToPrivatePrayerDetailsFragment(prayerId: String): NavDirections
        = ActionPrayersFragmentToPrivatePrayerDetailsFragment(prayerId)

    @CheckResult
    public fun actionPrayersFragmentToPrivatePrayingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_prayersFragment_to_privatePrayingFragment)

    @CheckResult
    public fun actionPrayersFragmentToSharedPrayerDetailsFragment(prayerId: String): NavDirections
        = ActionPrayersFragmentToSharedPrayerDetailsFragment(prayerId)

    @CheckResult
    public fun actionPrayersFragmentToSharedPrayingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_prayersFragment_to_sharedPrayingFragment)

    /**
     * Delegating to PrayerGraphDirections keeps a single definition of the graph-level dialog
     * action for this and any other screen that uses it.
     */
    @CheckResult
    public fun actionToNewPrayerTitleDialog(): NavDirections =
        PrayerGraphDirections.actionToNewPrayerTitleDialog()

    @CheckResult
    public fun actionToPrayerNoteDialog(): NavDirections =
        PrayerGraphDirections.actionToPrayerNoteDialog()

    @CheckResult
    public fun actionToPrayerNotesDialog(): NavDirections =
        PrayerGraphDirections.actionToPrayerNotesDialog()

    @CheckResult
    public fun actionToPrayerTopicTitlesDialog(): NavDirections =
        PrayerGraphDirections.actionToPrayerTopicTitlesDialog()

    @CheckResult
    public fun actionToPrayerTopicsDialog(): NavDirections =
        PrayerGraphDirections.actionToPrayerTopicsDialog()

    /**
     * Forwards all three values in the same order; for example, passing only a type yields
     * isRewarded false and a null prayerId.
     */
    @CheckResult
    public fun actionToRecordAudioPermissionDialog(
      sharedPrayerType: SharedPrayerType,
      isRewarded: Boolean = false,
      prayerId: String? = null
    ): NavDirections = PrayerGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType,
        isRewarded, prayerId)

    @CheckResult
    public fun actionToSetPrivatePrayerTitleDialog(): NavDirections =
        PrayerGraphDirections.actionToSetPrivatePrayerTitleDialog()

    @CheckResult
    public fun actionToSetSharedPrayerTitleDialog(): NavDirections =
        PrayerGraphDirections.actionToSetSharedPrayerTitleDialog()

    @CheckResult
    public fun actionToSharedPrayerTypeDialog(): NavDirections =
        PrayerGraphDirections.actionToSharedPrayerTypeDialog()

    /**
     * The defaults repeat those of ActionPrayersFragmentToSendPrayerFragment, so a call with only
     * id and title opens the screen with isAddPeople true.
     */
    @CheckResult
    public fun actionPrayersFragmentToSendPrayerFragment(
      prayerId: String,
      prayerTitle: String,
      isAddPeople: Boolean = true,
      shouldPreselectSeeAll: Boolean = false,
      shareType: String? = null
    ): NavDirections = ActionPrayersFragmentToSendPrayerFragment(prayerId, prayerTitle, isAddPeople,
        shouldPreselectSeeAll, shareType)
  }
}
