/*
 * Holds the single required string argument id and converts it to and from a Bundle or a
 * SavedStateHandle under the key "id". Both factory methods reject a missing key and a present but
 * null value with IllegalArgumentException. As a result, any instance built through them carries a
 * non-null id.
 */
package com.briralin.app.feature.dailyworship.completion

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class TreeCompletedDailyWorshipStoreFrontFragmentArgs(
  public val id: String,
) : NavArgs {
  /**
   * The written key must match the one read in fromBundle, so toBundle followed by fromBundle
   * gives an equal instance.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.id)
    return result
  }

  /**
   * This round-trips with fromSavedStateHandle under the same "id" key.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TreeCompletedDailyWorshipStoreFrontFragmentArgs {
      bundle.setClassLoader(TreeCompletedDailyWorshipStoreFrontFragmentArgs::class.java.classLoader)
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
        // containsKey is true even when the key maps to null, so null needs this separate check. A
        // bundle holding "id" with a null value fails here, while an empty bundle fails in the
        // else branch.
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return TreeCompletedDailyWorshipStoreFrontFragmentArgs(__id)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TreeCompletedDailyWorshipStoreFrontFragmentArgs {
      val __id : String?
      if (savedStateHandle.contains("id")) {
        // As with the bundle, contains is true for a stored null, so this branch separates a null
        // value from a missing key.
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return TreeCompletedDailyWorshipStoreFrontFragmentArgs(__id)
    }
  }
}
