/*
 * Holds the splash screen's two optional arguments and converts them to and from a Bundle or
 * SavedStateHandle under the keys "notificationData" and "notificationPrayerId". Notification data
 * is stored as Parcelable or Serializable, whichever NotificationDisplayData implements, checked
 * at runtime with Parcelable tried first. Missing keys read back as null, which matches the
 * constructor defaults.
 */
package com.briralin.app.feature.splash

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.util.notification.NotificationDisplayData
import java.io.Serializable

data class SplashFragmentArgs(
  val notificationData: NotificationDisplayData? = null,
  val notificationPrayerId: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If NotificationDisplayData implements neither interface, the key is never written, so
    // fromBundle later returns null for it instead of throwing.
    if (Parcelable::class.java.isAssignableFrom(NotificationDisplayData::class.java)) {
      result.putParcelable("notificationData", this.notificationData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NotificationDisplayData::class.java)) {
      result.putSerializable("notificationData", this.notificationData as Serializable?)
    }
    // A null id is still stored under its key, and reading it back gives null either way.
    result.putString("notificationPrayerId", this.notificationPrayerId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(NotificationDisplayData::class.java)) {
      result.set("notificationData", this.notificationData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NotificationDisplayData::class.java)) {
      result.set("notificationData", this.notificationData as Serializable?)
    }
    result.set("notificationPrayerId", this.notificationPrayerId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SplashFragmentArgs {
      // Without the app's class loader, the Bundle could fail to unparcel NotificationDisplayData
      // when reading its contents.
      bundle.setClassLoader(SplashFragmentArgs::class.java.classLoader)
      val __notificationData : NotificationDisplayData?
      if (bundle.containsKey("notificationData")) {
        if (Parcelable::class.java.isAssignableFrom(NotificationDisplayData::class.java) ||
            Serializable::class.java.isAssignableFrom(NotificationDisplayData::class.java)) {
          // A value of some other type under this key fails the cast with ClassCastException.
          __notificationData = bundle.get("notificationData") as NotificationDisplayData?
        } else {
          // Reached only when the key is present but the type implements neither Parcelable nor
          // Serializable.
          throw UnsupportedOperationException(NotificationDisplayData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __notificationData = null
      }
      val __notificationPrayerId : String?
      if (bundle.containsKey("notificationPrayerId")) {
        __notificationPrayerId = bundle.getString("notificationPrayerId")
      } else {
        __notificationPrayerId = null
      }
      return SplashFragmentArgs(__notificationData, __notificationPrayerId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SplashFragmentArgs {
      val __notificationData : NotificationDisplayData?
      if (savedStateHandle.contains("notificationData")) {
        if (Parcelable::class.java.isAssignableFrom(NotificationDisplayData::class.java) ||
            Serializable::class.java.isAssignableFrom(NotificationDisplayData::class.java)) {
          // The generic get is an unchecked cast, so a wrong stored type surfaces later, where the
          // value is used.
          __notificationData = savedStateHandle["notificationData"]
        } else {
          throw UnsupportedOperationException(NotificationDisplayData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __notificationData = null
      }
      val __notificationPrayerId : String?
      if (savedStateHandle.contains("notificationPrayerId")) {
        __notificationPrayerId = savedStateHandle["notificationPrayerId"]
      } else {
        __notificationPrayerId = null
      }
      return SplashFragmentArgs(__notificationData, __notificationPrayerId)
    }
  }
}
