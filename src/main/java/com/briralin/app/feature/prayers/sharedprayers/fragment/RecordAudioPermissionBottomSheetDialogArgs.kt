/*
 * Holds the three navigation arguments of the record-audio permission dialog and converts them to
 * and from a Bundle and a SavedStateHandle under the keys "sharedPrayerType", "isRewarded" and
 * "prayerId". The two writers put every key, and the two readers pull them back. When a key is
 * absent, the readers fall back to false for isRewarded and null for prayerId. A missing or null
 * sharedPrayerType makes the readers throw IllegalArgumentException. A round trip only works while
 * all four methods use the same key strings.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.model.prayers.SharedPrayerType
import java.io.Serializable

/**
 * Only sharedPrayerType is required; the defaults for isRewarded and prayerId are the same values
 * the readers use when a key is absent.
 */
@StabilityInferred(parameters = 1)
public data class RecordAudioPermissionBottomSheetDialogArgs(
  public val sharedPrayerType: SharedPrayerType,
  public val isRewarded: Boolean = false,
  public val prayerId: String? = null,
) : NavArgs {
  /**
   * The Parcelable/Serializable check tests the SharedPrayerType class, not the value, so every
   * instance takes the same branch; if neither interface fits, the call throws before any argument
   * is usable.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isRewarded", this.isRewarded)
    // Parcelable is tried first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SharedPrayerType::class.java)) {
      result.putParcelable("sharedPrayerType", this.sharedPrayerType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SharedPrayerType::class.java)) {
      result.putSerializable("sharedPrayerType", this.sharedPrayerType as Serializable)
    } else {
      throw UnsupportedOperationException(SharedPrayerType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null prayerId is still stored, so fromBundle finds the key and getString returns null, the
    // same as the absent-key default.
    result.putString("prayerId", this.prayerId)
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can read back what this writes.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["isRewarded"] = this.isRewarded
    if (Parcelable::class.java.isAssignableFrom(SharedPrayerType::class.java)) {
      result["sharedPrayerType"] = this.sharedPrayerType as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(SharedPrayerType::class.java)) {
      result["sharedPrayerType"] = this.sharedPrayerType as Serializable
    } else {
      throw UnsupportedOperationException(SharedPrayerType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Stored even when null; fromSavedStateHandle accepts null for prayerId but not for isRewarded
    // or sharedPrayerType.
    result["prayerId"] = this.prayerId
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RecordAudioPermissionBottomSheetDialogArgs {
      // Lets the bundle unmarshal the Parcelable or Serializable SharedPrayerType with this
      // class's loader before it is read.
      bundle.setClassLoader(RecordAudioPermissionBottomSheetDialogArgs::class.java.classLoader)
      val __isRewarded : Boolean
      // Absent means false; if the key holds a non-boolean or null, getBoolean also yields false
      // instead of throwing.
      if (bundle.containsKey("isRewarded")) {
        __isRewarded = bundle.getBoolean("isRewarded")
      } else {
        __isRewarded = false
      }
      // Nullable only while reading; the checks below guarantee a non-null value reaches the
      // constructor.
      val __sharedPrayerType : SharedPrayerType?
      if (bundle.containsKey("sharedPrayerType")) {
        if (Parcelable::class.java.isAssignableFrom(SharedPrayerType::class.java) ||
            Serializable::class.java.isAssignableFrom(SharedPrayerType::class.java)) {
          // The cast to SharedPrayerType? throws ClassCastException if the key holds a value of
          // another type.
          __sharedPrayerType = bundle.get("sharedPrayerType") as SharedPrayerType?
        } else {
          throw UnsupportedOperationException(SharedPrayerType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key exists but holds null, for example from a caller that put null explicitly.
        if (__sharedPrayerType == null) {
          throw IllegalArgumentException("Argument \"sharedPrayerType\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default for this argument, so any caller that omits it fails here.
        throw IllegalArgumentException("Required argument \"sharedPrayerType\" is missing and does not have an android:defaultValue")
      }
      val __prayerId : String?
      if (bundle.containsKey("prayerId")) {
        // A stored null comes back as null, so present-but-null and absent give the same result.
        __prayerId = bundle.getString("prayerId")
      } else {
        __prayerId = null
      }
      return RecordAudioPermissionBottomSheetDialogArgs(__sharedPrayerType, __isRewarded, __prayerId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RecordAudioPermissionBottomSheetDialogArgs {
      // Nullable because a SavedStateHandle can hold null under a key; unlike fromBundle, a stored
      // null is rejected here rather than read as false.
      val __isRewarded : Boolean?
      if (savedStateHandle.contains("isRewarded")) {
        __isRewarded = savedStateHandle["isRewarded"]
        if (__isRewarded == null) {
          throw IllegalArgumentException("Argument \"isRewarded\" of type boolean does not support null values")
        }
      } else {
        __isRewarded = false
      }
      val __sharedPrayerType : SharedPrayerType?
      if (savedStateHandle.contains("sharedPrayerType")) {
        if (Parcelable::class.java.isAssignableFrom(SharedPrayerType::class.java) ||
            Serializable::class.java.isAssignableFrom(SharedPrayerType::class.java)) {
          // The type is inferred from the target variable, so a value of another type is not
          // caught at this assignment.
          __sharedPrayerType = savedStateHandle["sharedPrayerType"]
        } else {
          throw UnsupportedOperationException(SharedPrayerType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__sharedPrayerType == null) {
          throw IllegalArgumentException("Argument \"sharedPrayerType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sharedPrayerType\" is missing and does not have an android:defaultValue")
      }
      val __prayerId : String?
      if (savedStateHandle.contains("prayerId")) {
        // A stored null is accepted and gives the same result as an absent key.
        __prayerId = savedStateHandle["prayerId"]
      } else {
        __prayerId = null
      }
      return RecordAudioPermissionBottomSheetDialogArgs(__sharedPrayerType, __isRewarded, __prayerId)
    }
  }
}
