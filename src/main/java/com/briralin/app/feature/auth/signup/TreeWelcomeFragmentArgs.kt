/*
 * Carries the single boolean navigation argument shouldShowPlantYourSeedScreen to and from a
 * Bundle or a SavedStateHandle, using the same string key in every direction. Both read paths fall
 * back to false when the key is absent, which matches the constructor default. As a result, a
 * round trip through toBundle and fromBundle, or through toSavedStateHandle and
 * fromSavedStateHandle, yields an equal instance.
 */
package com.briralin.app.feature.auth.signup

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 1)
data class TreeWelcomeFragmentArgs(
  val shouldShowPlantYourSeedScreen: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("shouldShowPlantYourSeedScreen", this.shouldShowPlantYourSeedScreen)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("shouldShowPlantYourSeedScreen", this.shouldShowPlantYourSeedScreen)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TreeWelcomeFragmentArgs {
      bundle.setClassLoader(TreeWelcomeFragmentArgs::class.java.classLoader)
      val __shouldShowPlantYourSeedScreen : Boolean
      // A missing key gives false instead of an error, so callers may omit the argument entirely.
      if (bundle.containsKey("shouldShowPlantYourSeedScreen")) {
        __shouldShowPlantYourSeedScreen = bundle.getBoolean("shouldShowPlantYourSeedScreen")
      } else {
        __shouldShowPlantYourSeedScreen = false
      }
      return TreeWelcomeFragmentArgs(__shouldShowPlantYourSeedScreen)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TreeWelcomeFragmentArgs {
      val __shouldShowPlantYourSeedScreen : Boolean?
      if (savedStateHandle.contains("shouldShowPlantYourSeedScreen")) {
        __shouldShowPlantYourSeedScreen = savedStateHandle["shouldShowPlantYourSeedScreen"]
        // The key can be present but hold null in the handle, and that case throws
        // IllegalArgumentException rather than quietly becoming false.
        if (__shouldShowPlantYourSeedScreen == null) {
          throw IllegalArgumentException("Argument \"shouldShowPlantYourSeedScreen\" of type boolean does not support null values")
        }
      } else {
        __shouldShowPlantYourSeedScreen = false
      }
      return TreeWelcomeFragmentArgs(__shouldShowPlantYourSeedScreen)
    }
  }
}
