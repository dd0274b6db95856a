/*
 * Holds the single journal-graph argument shouldShowBottomNav, default true. It is written to and
 * read from a Bundle or SavedStateHandle under the same key. Both readers treat an absent key as
 * true.
 */
package com.briralin.app

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Generated class to access the pre-defined arguments of the journal graph.
 */
public data class JournalGraphArgs(
  public val shouldShowBottomNav: Boolean = true
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("shouldShowBottomNav", this.shouldShowBottomNav)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["shouldShowBottomNav"] = this.shouldShowBottomNav
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): JournalGraphArgs {
      // The class loader is set before the bundle is read.
      bundle.setClassLoader(JournalGraphArgs::class.java.classLoader)
      val __shouldShowBottomNav : Boolean
      if (bundle.containsKey("shouldShowBottomNav")) {
        __shouldShowBottomNav = bundle.getBoolean("shouldShowBottomNav")
      } else {
        __shouldShowBottomNav = true
      }
      return JournalGraphArgs(__shouldShowBottomNav)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): JournalGraphArgs {
      val __shouldShowBottomNav : Boolean?
      if (savedStateHandle.contains("shouldShowBottomNav")) {
        __shouldShowBottomNav = savedStateHandle["shouldShowBottomNav"]
        // A key that is present but mapped to null is rejected instead of defaulting. For example,
        // a handle mapping "shouldShowBottomNav" to null throws, while an empty handle yields
        // true.
        if (__shouldShowBottomNav == null) {
          throw IllegalArgumentException("Argument \"shouldShowBottomNav\" of type boolean does not support null values")
        }
      } else {
        __shouldShowBottomNav = true
      }
      return JournalGraphArgs(__shouldShowBottomNav)
    }
  }
}
