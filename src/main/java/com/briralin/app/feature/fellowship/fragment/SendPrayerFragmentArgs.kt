/*
 * Holds the five navigation arguments of the send-prayer screen and converts them to and from a
 * Bundle and a SavedStateHandle. The two writers store each field under its property name, and the
 * two readers look up those same keys, so the key strings must stay identical across all four
 * functions. prayerId and prayerTitle are required and non-null; when their keys are absent, the
 * two flags fall back to false and shareType to null.
 */
package com.briralin.app.feature.fellowship.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class SendPrayerFragmentArgs(
  public val prayerId: String,
  public val prayerTitle: String,
  public val shouldPreselectSeeAll: Boolean = false,
  public val isAddPeople: Boolean = false,
  public val shareType: String? = null,
) : NavArgs {
  /**
   * Every key is written, even when shareType is null, so fromBundle later finds the key and reads
   * null rather than using its fallback; either way the result is null.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("prayerId", this.prayerId)
    result.putString("prayerTitle", this.prayerTitle)
    result.putBoolean("shouldPreselectSeeAll", this.shouldPreselectSeeAll)
    result.putBoolean("isAddPeople", this.isAddPeople)
    result.putString("shareType", this.shareType)
    return result
  }

  /**
   * Mirrors toBundle key for key, so a handle built here always passes the checks in
   * fromSavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["prayerId"] = this.prayerId
    result["prayerTitle"] = this.prayerTitle
    result["shouldPreselectSeeAll"] = this.shouldPreselectSeeAll
    result["isAddPeople"] = this.isAddPeople
    result["shareType"] = this.shareType
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SendPrayerFragmentArgs {
      // The class loader is set before any read, so values are unparcelled with the loader that
      // loaded this class.
      bundle.setClassLoader(SendPrayerFragmentArgs::class.java.classLoader)
      val __prayerId : String?
      if (bundle.containsKey("prayerId")) {
        __prayerId = bundle.getString("prayerId")
        // A key that exists but maps to null throws just as a missing key does, so the result
        // never holds a null prayerId; prayerTitle gets the same two checks next.
        if (__prayerId == null) {
          throw IllegalArgumentException("Argument \"prayerId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"prayerId\" is missing and does not have an android:defaultValue")
      }
      val __prayerTitle : String?
      if (bundle.containsKey("prayerTitle")) {
        __prayerTitle = bundle.getString("prayerTitle")
        if (__prayerTitle == null) {
          throw IllegalArgumentException("Argument \"prayerTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"prayerTitle\" is missing and does not have an android:defaultValue")
      }
      // An optional flag is read only when its key exists. For example, a bundle holding just
      // prayerId "p" and prayerTitle "t" yields (p, t, false, false, null).
      val __shouldPreselectSeeAll : Boolean
      if (bundle.containsKey("shouldPreselectSeeAll")) {
        __shouldPreselectSeeAll = bundle.getBoolean("shouldPreselectSeeAll")
      } else {
        __shouldPreselectSeeAll = false
      }
      val __isAddPeople : Boolean
      if (bundle.containsKey("isAddPeople")) {
        __isAddPeople = bundle.getBoolean("isAddPeople")
      } else {
        __isAddPeople = false
      }
      val __shareType : String?
      if (bundle.containsKey("shareType")) {
        __shareType = bundle.getString("shareType")
      } else {
        __shareType = null
      }
      return SendPrayerFragmentArgs(__prayerId, __prayerTitle, __shouldPreselectSeeAll,
          __isAddPeople, __shareType)
    }

    /**
     * Follows the same contract as fromBundle with one difference: a flag key that is present but
     * holds null throws here, whereas getBoolean in fromBundle simply yields false.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SendPrayerFragmentArgs {
      val __prayerId : String?
      if (savedStateHandle.contains("prayerId")) {
        __prayerId = savedStateHandle["prayerId"]
        if (__prayerId == null) {
          throw IllegalArgumentException("Argument \"prayerId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"prayerId\" is missing and does not have an android:defaultValue")
      }
      val __prayerTitle : String?
      if (savedStateHandle.contains("prayerTitle")) {
        __prayerTitle = savedStateHandle["prayerTitle"]
        if (__prayerTitle == null) {
          throw IllegalArgumentException("Argument \"prayerTitle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"prayerTitle\" is missing and does not have an android:defaultValue")
      }
      val __shouldPreselectSeeAll : Boolean?
      if (savedStateHandle.contains("shouldPreselectSeeAll")) {
        __shouldPreselectSeeAll = savedStateHandle["shouldPreselectSeeAll"]
        // The flags are read as Boolean? so that a stored null can be caught and refused before it
        // reaches a non-null parameter.
        if (__shouldPreselectSeeAll == null) {
          throw IllegalArgumentException("Argument \"shouldPreselectSeeAll\" of type boolean does not support null values")
        }
      } else {
        __shouldPreselectSeeAll = false
      }
      val __isAddPeople : Boolean?
      if (savedStateHandle.contains("isAddPeople")) {
        __isAddPeople = savedStateHandle["isAddPeople"]
        if (__isAddPeople == null) {
          throw IllegalArgumentException("Argument \"isAddPeople\" of type boolean does not support null values")
        }
      } else {
        __isAddPeople = false
      }
      val __shareType : String?
      if (savedStateHandle.contains("shareType")) {
        __shareType = savedStateHandle["shareType"]
      } else {
        __shareType = null
      }
      // Both strings are smart-cast to non-null here because every null path above threw.
      return SendPrayerFragmentArgs(__prayerId, __prayerTitle, __shouldPreselectSeeAll,
          __isAddPeople, __shareType)
    }
  }
}
