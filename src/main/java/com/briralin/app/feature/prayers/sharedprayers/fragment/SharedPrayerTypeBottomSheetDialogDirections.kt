/*
 * Builds the NavDirections used to leave the shared-prayer-type bottom sheet, mostly by forwarding
 * to PrayerGraphDirections so that the prayer graph's global actions are reachable from here. Only
 * the last method builds its own direction, for the sheet-to-fragment action. Callers hand each
 * result to a NavController, and @CheckResult flags a result that is discarded.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import androidx.`annotation`.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.PrayerGraphDirections
import com.briralin.app.R
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor blocks instances, so everything is reached through the companion object.
 */
public class SharedPrayerTypeBottomSheetDialogDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionToPrayerTopicTitlesDialog(): NavDirections =
        PrayerGraphDirections.actionToPrayerTopicTitlesDialog()

    @CheckResult
    public fun actionToPrayerTopicsDialog(): NavDirections =
        PrayerGraphDirections.actionToPrayerTopicsDialog()

    @CheckResult
    public fun actionToPrayerNotesDialog(): NavDirections =
        PrayerGraphDirections.actionToPrayerNotesDialog()

    @CheckResult
    public fun actionToPrayerNoteDialog(): NavDirections =
        PrayerGraphDirections.actionToPrayerNoteDialog()

    @CheckResult
    public fun actionToSharedPrayerTypeDialog(): NavDirections =
        PrayerGraphDirections.actionToSharedPrayerTypeDialog()

    @CheckResult
    public fun actionToSetSharedPrayerTitleDialog(): NavDirections =
        PrayerGraphDirections.actionToSetSharedPrayerTitleDialog()

    @CheckResult
    public fun actionToSetPrivatePrayerTitleDialog(): NavDirections =
        PrayerGraphDirections.actionToSetPrivatePrayerTitleDialog()

    /**
     * A caller must pass sharedPrayerType, while isRewarded (false) and prayerId (null) are passed
     * on unchanged when omitted.
     */
    @CheckResult
    public fun actionToRecordAudioPermissionDialog(sharedPrayerType: SharedPrayerType,
        isRewarded: Boolean = false, prayerId: String? = null): NavDirections = PrayerGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType, isRewarded, prayerId)

    @CheckResult
    public fun actionToNewPrayerTitleDialog(): NavDirections =
        PrayerGraphDirections.actionToNewPrayerTitleDialog()

    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument bundle.
     */
    @CheckResult
    public fun actionSharedPrayerTypeDialogToSharedPrayingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sharedPrayerTypeDialog_to_sharedPrayingFragment)
  }
}
