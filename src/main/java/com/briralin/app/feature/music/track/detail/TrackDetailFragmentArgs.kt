/*
 * Carries the one required value of the track detail screen and moves it between the object, a
 * Bundle and a SavedStateHandle, always under the key "trackDetailArguments". The write methods
 * store it as Parcelable if its class allows, else as Serializable, and throw otherwise; the read
 * methods in the companion reverse this. Reading fails with IllegalArgumentException when the key
 * is absent or holds null, so a value written by either method can be read back by the matching
 * reader.
 */
package com.briralin.app.feature.music.track.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.model.arguments.listen.TrackDetailArguments
import java.io.Serializable

data class TrackDetailFragmentArgs(
  val trackDetailArguments: TrackDetailArguments
) : NavArgs {
  /**
   * Parcelable is tested before Serializable, so a class implementing both goes through
   * putParcelable; the test is on the declared class, so every instance takes the same branch.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(TrackDetailArguments::class.java)) {
      result.putParcelable("trackDetailArguments", this.trackDetailArguments as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TrackDetailArguments::class.java)) {
      result.putSerializable("trackDetailArguments", this.trackDetailArguments as Serializable)
    } else {
      throw UnsupportedOperationException(TrackDetailArguments::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same branch order and the same key as toBundle, so fromSavedStateHandle reads back
   * what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TrackDetailArguments::class.java)) {
      result.set("trackDetailArguments", this.trackDetailArguments as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TrackDetailArguments::class.java)) {
      result.set("trackDetailArguments", this.trackDetailArguments as Serializable)
    } else {
      throw UnsupportedOperationException(TrackDetailArguments::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TrackDetailFragmentArgs {
      // Lets the Bundle find this app's classes when it unparcels the stored value.
      bundle.setClassLoader(TrackDetailFragmentArgs::class.java.classLoader)
      val __trackDetailArguments : TrackDetailArguments?
      if (bundle.containsKey("trackDetailArguments")) {
        if (Parcelable::class.java.isAssignableFrom(TrackDetailArguments::class.java) ||
            Serializable::class.java.isAssignableFrom(TrackDetailArguments::class.java)) {
          // The nullable cast lets a stored null reach the null check below instead of failing
          // here.
          __trackDetailArguments = bundle.get("trackDetailArguments") as TrackDetailArguments?
        } else {
          throw UnsupportedOperationException(TrackDetailArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The constructor parameter is non-null, so a key that is present but holds null is
        // rejected here rather than passed on.
        if (__trackDetailArguments == null) {
          throw IllegalArgumentException("Argument \"trackDetailArguments\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trackDetailArguments\" is missing and does not have an android:defaultValue")
      }
      return TrackDetailFragmentArgs(__trackDetailArguments)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TrackDetailFragmentArgs {
      val __trackDetailArguments : TrackDetailArguments?
      if (savedStateHandle.contains("trackDetailArguments")) {
        if (Parcelable::class.java.isAssignableFrom(TrackDetailArguments::class.java) ||
            Serializable::class.java.isAssignableFrom(TrackDetailArguments::class.java)) {
          __trackDetailArguments = savedStateHandle.get<TrackDetailArguments?>("trackDetailArguments")
        } else {
          throw UnsupportedOperationException(TrackDetailArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__trackDetailArguments == null) {
          throw IllegalArgumentException("Argument \"trackDetailArguments\" is marked as non-null but was passed a null value")
        }
      } else {
        // The argument has no default, so a missing key is an error in both readers.
        throw IllegalArgumentException("Required argument \"trackDetailArguments\" is missing and does not have an android:defaultValue")
      }
      return TrackDetailFragmentArgs(__trackDetailArguments)
    }
  }
}
