/*
 * Builds the navigation actions that can be taken from the prayer topic titles bottom sheet. All
 * but one forward to PrayerGraphDirections. Only the action to the private praying fragment is
 * built here, as an ActionOnlyNavDirections with no arguments. Each factory carries @CheckResult,
 * because a NavController must be given the result before anything happens.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.PrayerGraphDirections
import com.briralin.app.R
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor means the class only holds its companion factories.
 */
public class PrayerTopicTitlesBottomSheetDialogDirections private constructor() {
  public companion object {
    /**
     * isRewarded defaults to false and prayerId to null, and all three values go to the
     * graph-level action unchanged.
     */
    @CheckResult
    public fun actionToRecordAudioPermissionDialog(
      sharedPrayerType: SharedPrayerType,
      isRewarded: Boolean = false,
      prayerId: String? = null,
    ): NavDirections = PrayerGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType,
        isRewarded, prayerId)

    /**
     * The chosen title reaches the destination through the view model's saved arguments, because
     * this action carries none.
     */
    @CheckResult
    public fun actionPrayerTopicTitlesDialogToPrivatePrayingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_prayerTopicTitlesDialog_to_privatePrayingFragment)

    /**
     * The new-prayer button calls navigateUp before this, so the new title dialog takes this
     * sheet's place.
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

    @CheckResult
    public fun actionToSetPrivatePrayerTitleDialog(): NavDirections =
        PrayerGraphDirections.actionToSetPrivatePrayerTitleDialog()

    @CheckResult
    public fun actionToSetSharedPrayerTitleDialog(): NavDirections =
        PrayerGraphDirections.actionToSetSharedPrayerTitleDialog()

    @CheckResult
    public fun actionToSharedPrayerTypeDialog(): NavDirections =
        PrayerGraphDirections.actionToSharedPrayerTypeDialog()
  }
}
