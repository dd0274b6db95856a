/*
 * Gives this class's destination the same set of graph-wide navigation actions. Each function
 * forwards to the function of the same name on PrayerGraphDirections and returns its
 * NavDirections, so changing a target there changes it here too. Unlike the new-title directions,
 * this class declares no local action.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.app.PrayerGraphDirections
import com.briralin.model.prayers.SharedPrayerType

/**
 * Nothing constructs this class, because the constructor is private; callers use the companion
 * functions directly.
 */
class PrayerNoteBottomSheetDialogDirections private constructor() {
  companion object {
    @CheckResult
    public fun actionToNewPrayerTitleDialog(): NavDirections =
        PrayerGraphDirections.Companion.actionToNewPrayerTitleDialog()

    @CheckResult
    public fun actionToPrayerNoteDialog(): NavDirections =
        PrayerGraphDirections.Companion.actionToPrayerNoteDialog()

    @CheckResult
    public fun actionToPrayerNotesDialog(): NavDirections =
        PrayerGraphDirections.Companion.actionToPrayerNotesDialog()

    @CheckResult
    public fun actionToPrayerTopicTitlesDialog(): NavDirections =
        PrayerGraphDirections.Companion.actionToPrayerTopicTitlesDialog()

    @CheckResult
    public fun actionToPrayerTopicsDialog(): NavDirections =
        PrayerGraphDirections.Companion.actionToPrayerTopicsDialog()

    /**
     * The only function here that takes arguments. sharedPrayerType is required, while isRewarded
     * defaults to false and prayerId to null before all three are forwarded.
     */
    @CheckResult
    public fun actionToRecordAudioPermissionDialog(sharedPrayerType: SharedPrayerType, isRewarded: Boolean =
        false, prayerId: String? = null): NavDirections =
        PrayerGraphDirections.Companion.actionToRecordAudioPermissionDialog(sharedPrayerType,
        isRewarded, prayerId)

    @CheckResult
    public fun actionToSetPrivatePrayerTitleDialog(): NavDirections =
        PrayerGraphDirections.Companion.actionToSetPrivatePrayerTitleDialog()

    @CheckResult
    public fun actionToSetSharedPrayerTitleDialog(): NavDirections =
        PrayerGraphDirections.Companion.actionToSetSharedPrayerTitleDialog()

    @CheckResult
    public fun actionToSharedPrayerTypeDialog(): NavDirections =
        PrayerGraphDirections.Companion.actionToSharedPrayerTypeDialog()
  }
}
