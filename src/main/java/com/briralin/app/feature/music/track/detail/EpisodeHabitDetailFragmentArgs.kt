/*
 * Carries the single required string argument argsId for a navigation destination and converts it
 * to and from a Bundle or a SavedStateHandle under the key "argsId". Both readers require the key
 * to be present and non-null and throw IllegalArgumentException otherwise, so a round trip through
 * toBundle and fromBundle, or toSavedStateHandle and fromSavedStateHandle, gives back an equal
 * instance.
 */
package com.briralin.app.feature.music.track.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class EpisodeHabitDetailFragmentArgs(
  public val argsId: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("argsId", this.argsId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["argsId"] = this.argsId
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EpisodeHabitDetailFragmentArgs {
      // Set before any read so that values unparcelled from the bundle use this class's loader.
      bundle.setClassLoader(EpisodeHabitDetailFragmentArgs::class.java.classLoader)
      val __argsId : String?
      if (bundle.containsKey("argsId")) {
        __argsId = bundle.getString("argsId")
        // A key that is present but holds null is rejected separately from a missing key and gets
        // its own message.
        if (__argsId == null) {
          throw IllegalArgumentException("Argument \"argsId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argsId\" is missing and does not have an android:defaultValue")
      }
      return EpisodeHabitDetailFragmentArgs(__argsId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EpisodeHabitDetailFragmentArgs {
      val __argsId : String?
      if (savedStateHandle.contains("argsId")) {
        __argsId = savedStateHandle["argsId"]
        if (__argsId == null) {
          throw IllegalArgumentException("Argument \"argsId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argsId\" is missing and does not have an android:defaultValue")
      }
      return EpisodeHabitDetailFragmentArgs(__argsId)
    }
  }
}
