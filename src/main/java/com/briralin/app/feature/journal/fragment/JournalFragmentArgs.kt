/*
 * Carries the single shouldShowBottomNav argument. It writes the argument to a Bundle or
 * SavedStateHandle and reads it back from either, always under the same key. A missing key falls
 * back to true.
 */
package com.briralin.app.feature.journal.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class JournalFragmentArgs(
  val shouldShowBottomNav: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("shouldShowBottomNav", this.shouldShowBottomNav)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("shouldShowBottomNav", this.shouldShowBottomNav)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): JournalFragmentArgs {
      bundle.setClassLoader(JournalFragmentArgs::class.java.classLoader)
      val __shouldShowBottomNav : Boolean
      // The key check matters because getBoolean returns false for a missing key. That would turn
      // the default of true into false.
      if (bundle.containsKey("shouldShowBottomNav")) {
        __shouldShowBottomNav = bundle.getBoolean("shouldShowBottomNav")
      } else {
        __shouldShowBottomNav = true
      }
      return JournalFragmentArgs(__shouldShowBottomNav)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): JournalFragmentArgs {
      val __shouldShowBottomNav : Boolean?
      if (savedStateHandle.contains("shouldShowBottomNav")) {
        __shouldShowBottomNav = savedStateHandle["shouldShowBottomNav"]
        // Only an absent key falls back to true. A key that is present but holds null throws
        // instead.
        if (__shouldShowBottomNav == null) {
          throw IllegalArgumentException("Argument \"shouldShowBottomNav\" of type boolean does not support null values")
        }
      } else {
        __shouldShowBottomNav = true
      }
      return JournalFragmentArgs(__shouldShowBottomNav)
    }
  }
}
