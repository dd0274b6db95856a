/*
 * Holds the passage-reading screen's navigation arguments, a required id and an optional
 * appSection, and converts them to and from a Bundle or a SavedStateHandle under the keys "id" and
 * "appSection". The from factories reject a missing or null id with IllegalArgumentException,
 * while a missing appSection becomes null. The to methods write both keys even when appSection is
 * null, so a round trip gives back an equal instance.
 */
package com.briralin.app.feature.dailyworship.passage

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PassageReadingFragmentArgs(
  val id: String,
    val appSection: String? = null
) : NavArgs {
  @Suppress("CanBeVal", "LocalVariableName")
  public fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("id", this.id)
    __result.putString("appSection", this.appSection)
    return __result
  }

  @Suppress("CanBeVal", "LocalVariableName")
  public fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result["id"] = this.id
    __result["appSection"] = this.appSection
    return __result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PassageReadingFragmentArgs {
      // The class loader is set before any read so the bundle unparcels its contents with this
      // app's classes.
      bundle.setClassLoader(PassageReadingFragmentArgs::class.java.classLoader)
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      // A missing key and a key stored with null both give null here, so a toBundle result with no
      // appSection reads back the same.
      val __appSection: String? = if (bundle.containsKey("appSection")) {
        bundle.getString("appSection")
      } else {
        null
      }
      return PassageReadingFragmentArgs(__id, __appSection)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PassageReadingFragmentArgs {
      val __id : String?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      // As with the Bundle path, an absent appSection and a stored null are treated alike.
      val __appSection: String? = if (savedStateHandle.contains("appSection")) {
        savedStateHandle["appSection"]
      } else {
        null
      }
      return PassageReadingFragmentArgs(__id, __appSection)
    }
  }
}
