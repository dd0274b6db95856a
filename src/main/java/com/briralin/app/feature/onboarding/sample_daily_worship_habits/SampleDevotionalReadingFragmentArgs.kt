/*
 * Holds the required "id" argument for the sample devotional reading screen and converts it to and
 * from a Bundle or a SavedStateHandle. The two from functions throw IllegalArgumentException when
 * the id is missing or null, so a built instance always carries a non-null id.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class SampleDevotionalReadingFragmentArgs(
  public val id: String,
) : NavArgs {
  /**
   * Writes the id under the key "id", which fromBundle reads back.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.id)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["id"] = this.id
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SampleDevotionalReadingFragmentArgs {
      // The class loader is set before anything is read from the bundle.
      bundle.setClassLoader(SampleDevotionalReadingFragmentArgs::class.java.classLoader)
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
        // If the key is present but its value is null, the call still fails, with a message that
        // differs from the one for a missing key.
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return SampleDevotionalReadingFragmentArgs(__id)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SampleDevotionalReadingFragmentArgs {
      // Applies the same two checks as fromBundle, reading from the saved state instead.
      val __id : String?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return SampleDevotionalReadingFragmentArgs(__id)
    }
  }
}
