/*
 * Builds the NavDirections objects for navigating from the shared prayer details screen. Most
 * factories delegate to PrayerGraphDirections for dialogs. Two return ActionOnlyNavDirections that
 * carry only an action id, and one builds a data class that packs prayer details into an argument
 * Bundle. The private constructor leaves the companion factories as the only entry points. Each
 * factory is marked @CheckResult, so a discarded result is flagged.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.PrayerGraphDirections
import com.briralin.app.R
import com.briralin.model.prayers.SharedPrayerType

public class SharedPrayerDetailsFragmentDirections private constructor() {
    /**
     * Directions to the send-prayer screen; a caller passing only id and title gets isAddPeople
     * true, shouldPreselectSeeAll false and no shareType.
     */
    public data class ActionSharedPrayerDetailsFragmentToSendPrayerFragment(
        public val prayerId: String,
        public val prayerTitle: String,
        public val isAddPeople: Boolean = true,
        public val shouldPreselectSeeAll: Boolean = false,
        public val shareType: String? = null,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_sharedPrayerDetailsFragment_to_sendPrayerFragment

        /**
         * Builds a fresh Bundle from the current property values on each access.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("prayerId", this.prayerId)
                result.putString("prayerTitle", this.prayerTitle)
                result.putBoolean("isAddPeople", this.isAddPeople)
                result.putBoolean("shouldPreselectSeeAll", this.shouldPreselectSeeAll)
                // shareType is written even when it is null, so the key is present with a null
                // value rather than absent.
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
        public fun actionToPrayerNotesDialog(): NavDirections =
                PrayerGraphDirections.actionToPrayerNotesDialog()

        @CheckResult
        public fun actionToPrayerNoteDialog(): NavDirections =
                PrayerGraphDirections.actionToPrayerNoteDialog()

        @CheckResult
        public fun actionToNewPrayerTitleDialog(): NavDirections =
                PrayerGraphDirections.actionToNewPrayerTitleDialog()

        @CheckResult
        public fun actionToSetPrivatePrayerTitleDialog(): NavDirections =
                PrayerGraphDirections.actionToSetPrivatePrayerTitleDialog()

        @CheckResult
        public fun actionToSetSharedPrayerTitleDialog(): NavDirections =
                PrayerGraphDirections.actionToSetSharedPrayerTitleDialog()

        @CheckResult
        public fun actionToSharedPrayerTypeDialog(): NavDirections =
                PrayerGraphDirections.actionToSharedPrayerTypeDialog()

        /**
         * This is the only delegating factory that forwards arguments; isRewarded defaults to
         * false and prayerId to null.
         */
        @CheckResult
        public fun actionToRecordAudioPermissionDialog(
            sharedPrayerType: SharedPrayerType,
            isRewarded: Boolean = false,
            prayerId: String? = null,
        ): NavDirections =
                PrayerGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType, isRewarded,
                prayerId)

        /**
         * Returns directions that hold only the action id and an empty argument set.
         */
        @CheckResult
        public fun actionPrayersFragmentToSharedPrayingFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_prayersFragment_to_sharedPrayingFragment)

        @CheckResult
        public fun
                /**
                 * Returns the data class typed as NavDirections, passing each argument through in
                 * declaration order.
                 */
                actionSharedPrayerDetailsFragmentToSendPrayerFragment(
            prayerId: String,
            prayerTitle: String,
            isAddPeople: Boolean = true,
            shouldPreselectSeeAll: Boolean = false,
            shareType: String? = null,
        ): NavDirections = ActionSharedPrayerDetailsFragmentToSendPrayerFragment(prayerId,
                prayerTitle, isAddPeople, shouldPreselectSeeAll, shareType)

        /**
         * Like the other action-only factory, this carries no arguments.
         */
        @CheckResult
        public fun actionSharedPrayerDetailsFragmentToSentToFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_sharedPrayerDetailsFragment_to_sentToFragment)
    }
}
