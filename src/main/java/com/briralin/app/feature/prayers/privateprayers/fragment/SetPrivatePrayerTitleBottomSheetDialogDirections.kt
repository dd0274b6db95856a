/*
 * Navigation directions for the private-prayer title dialog. Each factory delegates to
 * PrayerGraphDirections, so this dialog can reach the prayer graph's shared destinations under its
 * own class name. A NavDirections value does nothing until it is passed to a NavController.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.app.PrayerGraphDirections
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class SetPrivatePrayerTitleBottomSheetDialogDirections private constructor() {
  companion object {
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
     * isRewarded defaults to false and prayerId to null; all three arguments pass through to the
     * graph action unchanged.
     */
    @CheckResult
    public fun actionToRecordAudioPermissionDialog(sharedPrayerType: SharedPrayerType,
        isRewarded: Boolean = false, prayerId: String? = null): NavDirections =
        PrayerGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType, isRewarded,
            prayerId)

    /**
     * This action targets this same dialog type through the graph.
     */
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
