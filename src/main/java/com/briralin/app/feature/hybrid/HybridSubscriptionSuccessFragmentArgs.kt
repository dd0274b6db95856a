/*
 * Holds the success screen's one navigation flag and converts it to and from a Bundle or a
 * SavedStateHandle. All four conversions use the same "isFromSponsorship" key, so renaming it in
 * one place breaks the others.
 */
package com.briralin.app.feature.hybrid

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class HybridSubscriptionSuccessFragmentArgs(
  public val isFromSponsorship: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromSponsorship", this.isFromSponsorship)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["isFromSponsorship"] = this.isFromSponsorship
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HybridSubscriptionSuccessFragmentArgs {
      bundle.setClassLoader(HybridSubscriptionSuccessFragmentArgs::class.java.classLoader)
      val __isFromSponsorship : Boolean
      // A missing key gives false, the same as the constructor default, so opening the screen
      // without arguments counts as not coming from sponsorship.
      if (bundle.containsKey("isFromSponsorship")) {
        __isFromSponsorship = bundle.getBoolean("isFromSponsorship")
      } else {
        __isFromSponsorship = false
      }
      return HybridSubscriptionSuccessFragmentArgs(__isFromSponsorship)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HybridSubscriptionSuccessFragmentArgs {
      val __isFromSponsorship : Boolean?
      if (savedStateHandle.contains("isFromSponsorship")) {
        // A key that is present but holds null is rejected instead of defaulted, because the flag
        // is a non-null boolean.
        __isFromSponsorship = savedStateHandle["isFromSponsorship"]
        if (__isFromSponsorship == null) {
          throw IllegalArgumentException("Argument \"isFromSponsorship\" of type boolean does not support null values")
        }
      } else {
        __isFromSponsorship = false
      }
      return HybridSubscriptionSuccessFragmentArgs(__isFromSponsorship)
    }
  }
}
