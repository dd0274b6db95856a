/*
 * Supplies NavDirections for this class's destination by delegating every action to
 * PrayerGraphDirections. The list matches the previous class function for function, so a new
 * shared action must be added to each class to be reachable from each destination.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.app.PrayerGraphDirections
import com.briralin.model.prayers.SharedPrayerType

/**
 * The constructor is private, so this class serves only as a namespace for the companion
 * functions.
 */
class PrayerNotesBottomSheetDialogDirections private constructor() {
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
     * sharedPrayerType must always be given. Omitting the others sends false and null on to
     * PrayerGraphDirections.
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
