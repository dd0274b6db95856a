/*
 * Carries the reflection audio screen's single required string argument, "id", between navigation,
 * a Bundle and a SavedStateHandle. Each to/from pair uses the same "id" key, so a value written by
 * one method is read back by its matching method.
 */
package com.briralin.app.feature.dailyworship.reflection

import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class ReflectionAudioFragmentArgs(
  val id: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.id)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReflectionAudioFragmentArgs {
      // Setting the class loader before reading lets the bundle unparcel its contents with this
      // app's classes.
      bundle.setClassLoader(ReflectionAudioFragmentArgs::class.java.classLoader)
      // Reading throws IllegalArgumentException when the key is absent and when it maps to null,
      // so a built instance always holds a non-null id.
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return ReflectionAudioFragmentArgs(__id)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ReflectionAudioFragmentArgs {
      val __id : String?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return ReflectionAudioFragmentArgs(__id)
    }
  }
}
