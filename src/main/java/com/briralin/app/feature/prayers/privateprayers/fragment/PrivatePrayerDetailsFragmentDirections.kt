/*
 * Builds the NavDirections that the private prayer details screen hands to navigation to open
 * dialogs and the private praying screen. The dialog and audio permission actions forward to
 * PrayerGraphDirections, which decides their destinations and arguments, while the two
 * praying-screen actions wrap a resource action id with no arguments.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.PrayerGraphDirections
import com.briralin.app.R
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor leaves the companion object as the only way to reach these factories.
 */
class PrivatePrayerDetailsFragmentDirections private constructor() {
  companion object {
    /**
     * CheckResult flags calls whose returned directions are dropped instead of being passed to a
     * navigate call.
     */
    @CheckResult
    fun actionToPrayerNoteDialog(): NavDirections =
        PrayerGraphDirections.actionToPrayerNoteDialog()

    @CheckResult
    fun actionToPrayerNotesDialog(): NavDirections =
        PrayerGraphDirections.actionToPrayerNotesDialog()

    @CheckResult
    fun actionToSetPrivatePrayerTitleDialog(): NavDirections =
        PrayerGraphDirections.actionToSetPrivatePrayerTitleDialog()

    @CheckResult
    fun actionToNewPrayerTitleDialog(): NavDirections =
        PrayerGraphDirections.actionToNewPrayerTitleDialog()

    @CheckResult
    fun actionToSetSharedPrayerTitleDialog(): NavDirections =
        PrayerGraphDirections.actionToSetSharedPrayerTitleDialog()

    @CheckResult
    fun actionToPrayerTopicTitlesDialog(): NavDirections =
        PrayerGraphDirections.actionToPrayerTopicTitlesDialog()

    @CheckResult
    fun actionToPrayerTopicsDialog(): NavDirections =
        PrayerGraphDirections.actionToPrayerTopicsDialog()

    @CheckResult
    fun actionToSharedPrayerTypeDialog(): NavDirections =
        PrayerGraphDirections.actionToSharedPrayerTypeDialog()

    /**
     * ActionOnlyNavDirections carries just the action id and an empty argument bundle.
     */
    @CheckResult
    fun actionPrayersFragmentToPrivatePrayingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_prayersFragment_to_privatePrayingFragment)

    @CheckResult
    fun actionPrivatePrayerDetailsFragmentToPrivatePrayingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_privatePrayerDetailsFragment_to_privatePrayingFragment)

    /**
     * A call with only a type forwards isRewarded as false and prayerId as null to the graph-level
     * action.
     */
    @CheckResult
    fun actionToRecordAudioPermissionDialog(
        sharedPrayerType: SharedPrayerType,
        isRewarded: Boolean = false,
        prayerId: String? = null,
    ): NavDirections = PrayerGraphDirections.actionToRecordAudioPermissionDialog(
        sharedPrayerType,
        isRewarded,
        prayerId,
    )
  }
}
