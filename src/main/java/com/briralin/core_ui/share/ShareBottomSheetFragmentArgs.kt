/*
 * Holds the sheet's three arguments and converts them to and from a `Bundle` or a
 * `SavedStateHandle`, under the keys `shareType`, `analyticsData` and `requestId`. When writing,
 * it chooses the parcelable or serializable form by checking at runtime whether the declared class
 * implements `Parcelable` or else `Serializable`, and throws when it implements neither. When
 * reading, `shareType` must be present and non-null, and the `analyticsData` key must be present
 * though its value may be null. A missing `requestId` becomes null. The bundle and saved-state
 * paths apply the same rules, so a round trip through either one gives back equal args.
 */
package com.briralin.core_ui.share

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.core_ui.share.data.ShareType
import com.briralin.model.ShareAnalyticsData
import java.io.Serializable

data class ShareBottomSheetFragmentArgs(
  val shareType: ShareType,
  val analyticsData: ShareAnalyticsData?,
  val requestId: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class `ShareType`, not on the instance, so every call takes the
    // same branch; the `Parcelable` branch wins when a type implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(ShareType::class.java)) {
      result.putParcelable("shareType", this.shareType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ShareType::class.java)) {
      result.putSerializable("shareType", this.shareType as Serializable)
    } else {
      throw UnsupportedOperationException(ShareType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ShareAnalyticsData::class.java)) {
      // The nullable cast lets a null value be stored, so the key still exists and `fromBundle`
      // accepts it.
      result.putParcelable("analyticsData", this.analyticsData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ShareAnalyticsData::class.java)) {
      result.putSerializable("analyticsData", this.analyticsData as Serializable?)
    } else {
      throw UnsupportedOperationException(ShareAnalyticsData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    // `putString` with null still creates the key, so reading it back gives null rather than
    // taking the missing-key branch.
    result.putString("requestId", this.requestId)
    return result
  }

  /**
   * Mirrors `toBundle`, but writes into a `SavedStateHandle`, which also stores null values under
   * their keys.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ShareType::class.java)) {
      result.set("shareType", this.shareType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ShareType::class.java)) {
      result.set("shareType", this.shareType as Serializable)
    } else {
      throw UnsupportedOperationException(ShareType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ShareAnalyticsData::class.java)) {
      result.set("analyticsData", this.analyticsData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ShareAnalyticsData::class.java)) {
      result.set("analyticsData", this.analyticsData as Serializable?)
    } else {
      throw UnsupportedOperationException(ShareAnalyticsData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("requestId", this.requestId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShareBottomSheetFragmentArgs {
      // The class loader is set before any read so that the bundle can rebuild the app's
      // `Parcelable` classes.
      bundle.setClassLoader(ShareBottomSheetFragmentArgs::class.java.getClassLoader())
      val __shareType : ShareType?
      if (bundle.containsKey("shareType")) {
        if (Parcelable::class.java.isAssignableFrom(ShareType::class.java) ||
            Serializable::class.java.isAssignableFrom(ShareType::class.java)) {
          // A present key holding null is rejected. For example, `putParcelable("shareType",
          // null)` ends up at the exception below, not at the missing-key exception.
          __shareType = bundle.get("shareType") as ShareType?
          if (__shareType == null) {
            throw IllegalArgumentException("Argument \"shareType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ShareType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shareType\" is missing and does not have an android:defaultValue")
      }
      val __analyticsData : ShareAnalyticsData?
      if (bundle.containsKey("analyticsData")) {
        if (Parcelable::class.java.isAssignableFrom(ShareAnalyticsData::class.java) ||
            Serializable::class.java.isAssignableFrom(ShareAnalyticsData::class.java)) {
          __analyticsData = bundle.get("analyticsData") as ShareAnalyticsData?
        } else {
          throw UnsupportedOperationException(ShareAnalyticsData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"analyticsData\" is missing and does not have an android:defaultValue")
      }
      val __requestId : String?
      if (bundle.containsKey("requestId")) {
        // `getString` returns null if the stored value is not a `String`.
        __requestId = bundle.getString("requestId")
      } else {
        __requestId = null
      }
      return ShareBottomSheetFragmentArgs(__shareType, __analyticsData, __requestId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShareBottomSheetFragmentArgs {
      val __shareType : ShareType?
      if (savedStateHandle.contains("shareType")) {
        if (Parcelable::class.java.isAssignableFrom(ShareType::class.java) ||
            Serializable::class.java.isAssignableFrom(ShareType::class.java)) {
          // `get` returns null both when the stored value is null and, in principle, when the key
          // is missing, but `contains` has already ruled the second case out.
          __shareType = savedStateHandle.get<ShareType?>("shareType")
          if (__shareType == null) {
            throw IllegalArgumentException("Argument \"shareType\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(ShareType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shareType\" is missing and does not have an android:defaultValue")
      }
      val __analyticsData : ShareAnalyticsData?
      if (savedStateHandle.contains("analyticsData")) {
        if (Parcelable::class.java.isAssignableFrom(ShareAnalyticsData::class.java) ||
            Serializable::class.java.isAssignableFrom(ShareAnalyticsData::class.java)) {
          __analyticsData = savedStateHandle.get<ShareAnalyticsData?>("analyticsData")
        } else {
          throw UnsupportedOperationException(ShareAnalyticsData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"analyticsData\" is missing and does not have an android:defaultValue")
      }
      val __requestId : String?
      if (savedStateHandle.contains("requestId")) {
        // The value's type comes from the declared `String?` variable; no check is made that the
        // stored object really is a `String`.
        __requestId = savedStateHandle["requestId"]
      } else {
        __requestId = null
      }
      return ShareBottomSheetFragmentArgs(__shareType, __analyticsData, __requestId)
    }
  }
}
