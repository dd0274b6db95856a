/*
 * Exposes the private praying screen's navigation actions by delegating each one to the matching
 * PrayerGraphDirections action, so this screen reuses graph-wide actions. The private constructor
 * means only the companion functions can be used.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.app.PrayerGraphDirections
import com.briralin.model.prayers.SharedPrayerType

public class PrivatePrayingFragmentDirections private constructor() {
  public companion object {
    /**
     * With the defaults, a plain call passes isRewarded as false and prayerId as null. The
     * arguments are forwarded by position in the same order they are declared.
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
