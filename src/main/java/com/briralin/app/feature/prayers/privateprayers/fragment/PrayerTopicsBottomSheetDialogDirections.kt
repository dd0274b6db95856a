/*
 * Builds the navigation actions that can be taken from the prayer topics dialog. Every function
 * except the last forwards to PrayerGraphDirections, reusing the actions defined there. The last
 * one wraps a single action id that leads to the private praying fragment. The private constructor
 * means the class is only used through its companion functions, each of which returns a
 * NavDirections for the caller to pass to navigate.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import androidx.`annotation`.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.PrayerGraphDirections
import com.briralin.app.R
import com.briralin.model.prayers.SharedPrayerType

public class PrayerTopicsBottomSheetDialogDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionToNewPrayerTitleDialog(): NavDirections =
        PrayerGraphDirections.actionToNewPrayerTitleDialog()

    @CheckResult
    public fun actionToSetPrivatePrayerTitleDialog(): NavDirections =
        PrayerGraphDirections.actionToSetPrivatePrayerTitleDialog()

    @CheckResult
    public fun actionToSetSharedPrayerTitleDialog(): NavDirections =
        PrayerGraphDirections.actionToSetSharedPrayerTitleDialog()

    /**
     * The only action here that carries arguments, passed on in order; isRewarded defaults to
     * false and prayerId to null when the caller gives none.
     */
    @CheckResult
    public fun actionToRecordAudioPermissionDialog(
      sharedPrayerType: SharedPrayerType,
      isRewarded: Boolean = false,
      prayerId: String? = null,
    ): NavDirections = PrayerGraphDirections.actionToRecordAudioPermissionDialog(
        sharedPrayerType,
        isRewarded,
        prayerId)

    @CheckResult
    public fun actionToSharedPrayerTypeDialog(): NavDirections =
        PrayerGraphDirections.actionToSharedPrayerTypeDialog()

    @CheckResult
    public fun actionToPrayerNotesDialog(): NavDirections =
        PrayerGraphDirections.actionToPrayerNotesDialog()

    @CheckResult
    public fun actionToPrayerNoteDialog(): NavDirections =
        PrayerGraphDirections.actionToPrayerNoteDialog()

    @CheckResult
    public fun actionToPrayerTopicTitlesDialog(): NavDirections =
        PrayerGraphDirections.actionToPrayerTopicTitlesDialog()

    @CheckResult
    public fun actionToPrayerTopicsDialog(): NavDirections =
        PrayerGraphDirections.actionToPrayerTopicsDialog()

    /**
     * Builds an argument-free direction straight from the action id instead of delegating to the
     * graph directions.
     */
    @CheckResult
    public fun actionPrayerTopicsDialogToPrivatePrayingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_prayerTopicsDialog_to_privatePrayingFragment)
  }
}
