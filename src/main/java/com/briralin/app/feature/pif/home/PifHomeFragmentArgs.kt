/*
 * Converts one boolean navigation argument, isPaying, between a typed value and either a Bundle or
 * a SavedStateHandle. The two to-methods write the flag under the key "isPaying", and the two
 * from-methods read that key back, so a round trip keeps the flag.
 */
package com.briralin.app.feature.pif.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PifHomeFragmentArgs(
  val isPaying: Boolean = false,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isPaying", this.isPaying)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isPaying", this.isPaying)
    return result
  }

  override fun toString(): String = "PifHomeFragmentArgs(isPaying=${isPaying})"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PifHomeFragmentArgs {
      bundle.classLoader = PifHomeFragmentArgs::class.java.classLoader
      val __isPaying : Boolean
      // When the key is missing, the flag becomes false, which matches the constructor default.
      if (bundle.containsKey("isPaying")) {
        __isPaying = bundle.getBoolean("isPaying")
      } else {
        __isPaying = false
      }
      return PifHomeFragmentArgs(__isPaying)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PifHomeFragmentArgs {
      val __isPaying : Boolean?
      if (savedStateHandle.contains("isPaying")) {
        __isPaying = savedStateHandle["isPaying"]
        // A key that is present but mapped to null throws instead of falling back to false, so
        // null and missing are treated differently.
        if (__isPaying == null) {
          throw IllegalArgumentException("Argument \"isPaying\" of type boolean does not support null values")
        }
      } else {
        __isPaying = false
      }
      return PifHomeFragmentArgs(__isPaying)
    }
  }
}
