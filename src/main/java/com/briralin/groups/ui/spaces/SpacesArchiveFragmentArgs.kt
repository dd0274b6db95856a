/*
 * Holds the one required navigation argument of the spaces archive screen, smallGroupId. It
 * converts that argument to and from a Bundle or a SavedStateHandle, always under the key
 * "smallGroupId". Both readers throw IllegalArgumentException when the key is absent or mapped to
 * null, so an instance built through them always carries a non-null id.
 */
package com.briralin.groups.ui.spaces

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SpacesArchiveFragmentArgs(
  val smallGroupId: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("smallGroupId", this.smallGroupId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("smallGroupId", this.smallGroupId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SpacesArchiveFragmentArgs {
      bundle.setClassLoader(SpacesArchiveFragmentArgs::class.java.classLoader)
      // Declared nullable so the stored value can be checked before construction; a present key
      // holding null and an absent key both throw, but with different messages.
      val __smallGroupId : String?
      if (bundle.containsKey("smallGroupId")) {
        __smallGroupId = bundle.getString("smallGroupId")
        if (__smallGroupId == null) {
          throw IllegalArgumentException("Argument \"smallGroupId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"smallGroupId\" is missing and does not have an android:defaultValue")
      }
      // The smart cast from String? to String holds because every path that could leave the value
      // null has already thrown.
      return SpacesArchiveFragmentArgs(__smallGroupId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SpacesArchiveFragmentArgs {
      val __smallGroupId : String?
      if (savedStateHandle.contains("smallGroupId")) {
        // The indexed get is an unchecked cast, so a non-String stored under this key would fail
        // at the assignment, not at the null check.
        __smallGroupId = savedStateHandle["smallGroupId"]
        if (__smallGroupId == null) {
          throw IllegalArgumentException("Argument \"smallGroupId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"smallGroupId\" is missing and does not have an android:defaultValue")
      }
      return SpacesArchiveFragmentArgs(__smallGroupId)
    }
  }
}
