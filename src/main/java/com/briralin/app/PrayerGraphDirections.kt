/*
 * Builds navigation directions for the prayer graph: each companion factory returns a
 * NavDirections holding an action id from R.id. Only the record-audio permission action carries
 * arguments, through a data class that packs its fields into a fresh Bundle on every read of
 * arguments. CheckResult makes lint warn when a returned direction is ignored, since creating one
 * does not navigate.
 */
package com.briralin.app

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.model.prayers.SharedPrayerType
import java.io.Serializable

/**
 * The private constructor leaves the class as a namespace for its companion factories and nested
 * type.
 */
class PrayerGraphDirections private constructor() {
  public data class ActionToRecordAudioPermissionDialog(
    public val sharedPrayerType: SharedPrayerType,
    public val isRewarded: Boolean = false,
    public val prayerId: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_recordAudioPermissionDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isRewarded", this.isRewarded)
        // The type is checked by reflection on every read. Parcelable wins if SharedPrayerType
        // implements both interfaces. If it implements neither, reading arguments throws, not
        // constructing the object.
        if (Parcelable::class.java.isAssignableFrom(SharedPrayerType::class.java)) {
          result.putParcelable("sharedPrayerType", this.sharedPrayerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SharedPrayerType::class.java)) {
          result.putSerializable("sharedPrayerType", this.sharedPrayerType as Serializable)
        } else {
          throw UnsupportedOperationException(SharedPrayerType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // prayerId is written even when null, so the key is always present. isRewarded is likewise
        // always written, as false by default.
        result.putString("prayerId", this.prayerId)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionToNewPrayerTitleDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_newPrayerTitleDialog)

    @CheckResult
    public fun actionToPrayerNoteDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_prayerNoteDialog)

    @CheckResult
    public fun actionToPrayerNotesDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_prayerNotesDialog)

    @CheckResult
    public fun actionToPrayerTopicTitlesDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_prayerTopicTitlesDialog)

    @CheckResult
    public fun actionToPrayerTopicsDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_prayerTopicsDialog)

    /**
     * The defaults mirror the data class, so callers may pass only sharedPrayerType.
     */
    @CheckResult
    public fun actionToRecordAudioPermissionDialog(
      sharedPrayerType: SharedPrayerType,
      isRewarded: Boolean = false,
      prayerId: String? = null
    ): NavDirections = ActionToRecordAudioPermissionDialog(sharedPrayerType, isRewarded, prayerId)

    @CheckResult
    public fun actionToSetPrivatePrayerTitleDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_setPrivatePrayerTitleDialog)

    @CheckResult
    public fun actionToSetSharedPrayerTitleDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_setSharedPrayerTitleDialog)

    @CheckResult
    public fun actionToSharedPrayerTypeDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_sharedPrayerTypeDialog)
  }
}
