/*
 * Carries one optional test promo type between screens under the key "testPromoType", converting
 * it to and from a Bundle or a SavedStateHandle. On writing, a runtime check finds whether the
 * type implements Parcelable or Serializable and stores the value through the matching call. On
 * reading, either kind is accepted, and UnsupportedOperationException is thrown when the type
 * implements neither. A missing key reads as null, the same as the default.
 */
package com.briralin.app.feature.groupspromo

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class DailyWorshipCompleteGroupsPromoFragmentArgs(
  val testPromoType: DailyWorshipCompleteGroupsPromoTestType? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If the type implements neither interface, nothing is stored, and fromBundle later sees no
    // key and returns null; a null testPromoType is stored as a null value under the key.
    if (Parcelable::class.java.isAssignableFrom(DailyWorshipCompleteGroupsPromoTestType::class.java)) {
      result.putParcelable("testPromoType", this.testPromoType as? Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DailyWorshipCompleteGroupsPromoTestType::class.java)) {
      result.putSerializable("testPromoType", this.testPromoType as? Serializable)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DailyWorshipCompleteGroupsPromoTestType::class.java)) {
      result.set("testPromoType", this.testPromoType as? Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DailyWorshipCompleteGroupsPromoTestType::class.java)) {
      result.set("testPromoType", this.testPromoType as? Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DailyWorshipCompleteGroupsPromoFragmentArgs {
      // Setting this class's loader lets custom Parcelable classes in the bundle be found when the
      // value is unmarshalled.
      bundle.setClassLoader(DailyWorshipCompleteGroupsPromoFragmentArgs::class.java.classLoader)
      val __testPromoType : DailyWorshipCompleteGroupsPromoTestType?
      if (bundle.containsKey("testPromoType")) {
        if (Parcelable::class.java.isAssignableFrom(DailyWorshipCompleteGroupsPromoTestType::class.java) ||
            Serializable::class.java.isAssignableFrom(DailyWorshipCompleteGroupsPromoTestType::class.java)) {
          // The cast is unchecked at compile time and throws ClassCastException if the key holds a
          // value of another type; a stored null gives null.
          __testPromoType = bundle.get("testPromoType") as DailyWorshipCompleteGroupsPromoTestType?
        } else {
          throw UnsupportedOperationException(DailyWorshipCompleteGroupsPromoTestType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __testPromoType = null
      }
      return DailyWorshipCompleteGroupsPromoFragmentArgs(__testPromoType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DailyWorshipCompleteGroupsPromoFragmentArgs {
      val __testPromoType : DailyWorshipCompleteGroupsPromoTestType?
      if (savedStateHandle.contains("testPromoType")) {
        if (Parcelable::class.java.isAssignableFrom(DailyWorshipCompleteGroupsPromoTestType::class.java) ||
            Serializable::class.java.isAssignableFrom(DailyWorshipCompleteGroupsPromoTestType::class.java)) {
          // A present key holding null returns null, the same result as an absent key.
          __testPromoType = savedStateHandle.get<DailyWorshipCompleteGroupsPromoTestType?>("testPromoType")
        } else {
          throw UnsupportedOperationException(DailyWorshipCompleteGroupsPromoTestType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __testPromoType = null
      }
      return DailyWorshipCompleteGroupsPromoFragmentArgs(__testPromoType)
    }
  }
}
