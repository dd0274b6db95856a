/*
 * Builds navigation directions for leaving the sent-to prayer screen. The nested data class
 * carries the arguments for the send-prayer destination and packs them into a Bundle under fixed
 * keys. Most companion factories hand back PrayerGraphDirections results unchanged. The last
 * factory builds the local data class instead.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.app.PrayerGraphDirections
import com.briralin.app.R
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor blocks instances, so callers use only the companion factories and the
 * nested class.
 */
public class SentToFragmentDirections private constructor() {
  public data class ActionSentToFragmentToSendPrayerFragment(
    public val prayerId: String,
    public val prayerTitle: String,
    public val isAddPeople: Boolean = true,
    public val shouldPreselectSeeAll: Boolean = false,
    public val shareType: String? = null,
  ) : NavDirections {
    /**
     * This resource ID picks which navigation action runs. The Bundle below supplies its
     * arguments.
     */
    public override val actionId: Int = R.id.action_sentToFragment_to_sendPrayerFragment

    /**
     * Each read builds a new Bundle. The key strings must match the argument names the destination
     * reads, or those values are lost.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("prayerId", this.prayerId)
        result.putString("prayerTitle", this.prayerTitle)
        result.putBoolean("isAddPeople", this.isAddPeople)
        result.putBoolean("shouldPreselectSeeAll", this.shouldPreselectSeeAll)
        // A null shareType is still stored under its key, as a null string value.
        result.putString("shareType", this.shareType)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionToPrayerTopicsDialog(): NavDirections =
        PrayerGraphDirections.actionToPrayerTopicsDialog()

    @CheckResult
    public fun actionToPrayerTopicTitlesDialog(): NavDirections =
        PrayerGraphDirections.actionToPrayerTopicTitlesDialog()

    @CheckResult
    public fun actionToPrayerNoteDialog(): NavDirections =
        PrayerGraphDirections.actionToPrayerNoteDialog()

    @CheckResult
    public fun actionToPrayerNotesDialog(): NavDirections =
        PrayerGraphDirections.actionToPrayerNotesDialog()

    @CheckResult
    public fun actionToSharedPrayerTypeDialog(): NavDirections =
        PrayerGraphDirections.actionToSharedPrayerTypeDialog()

    /**
     * All three arguments pass through in the same order. Omitted ones fall back to false and
     * null.
     */
    @CheckResult
    public fun actionToRecordAudioPermissionDialog(
      sharedPrayerType: SharedPrayerType,
      isRewarded: Boolean = false,
      prayerId: String? = null,
    ): NavDirections =
        PrayerGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType,
        isRewarded, prayerId)

    @CheckResult
    public fun actionToNewPrayerTitleDialog(): NavDirections =
        PrayerGraphDirections.actionToNewPrayerTitleDialog()

    @CheckResult
    public fun actionToSetSharedPrayerTitleDialog(): NavDirections =
        PrayerGraphDirections.actionToSetSharedPrayerTitleDialog()

    @CheckResult
    public fun actionToSetPrivatePrayerTitleDialog(): NavDirections =
        PrayerGraphDirections.actionToSetPrivatePrayerTitleDialog()

    /**
     * These defaults match the data class. For example, passing only prayerId and prayerTitle
     * yields a bundle with isAddPeople true, shouldPreselectSeeAll false and shareType null.
     */
    @CheckResult
    public fun actionSentToFragmentToSendPrayerFragment(
      prayerId: String,
      prayerTitle: String,
      isAddPeople: Boolean = true,
      shouldPreselectSeeAll: Boolean = false,
      shareType: String? = null,
    ): NavDirections = ActionSentToFragmentToSendPrayerFragment(prayerId, prayerTitle, isAddPeople,
        shouldPreselectSeeAll, shareType)
  }
}
