/*
 * Builds the NavDirections values that a NavController uses to navigate away from this class's
 * destination. One action is local and is built here from a resource id alone. Every other
 * function hands the call to the function of the same name on PrayerGraphDirections, so those
 * shared targets and their arguments are defined in one place.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.PrayerGraphDirections
import com.briralin.app.R
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor means no instance can be made, so the companion functions are the only
 * entry points.
 */
class NewPrayerTitleBottomSheetDialogDirections private constructor() {
  companion object {
    @CheckResult
    public fun actionNewPrayerTitleDialogToPrivatePrayingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newPrayerTitleDialog_to_privatePrayingFragment)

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
     * Forwards all three values unchanged. A caller that omits the last two gets isRewarded false
     * and a null prayerId.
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
