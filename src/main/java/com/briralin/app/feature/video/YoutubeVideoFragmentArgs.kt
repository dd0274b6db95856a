/*
 * Holds the video screen's navigation arguments and converts them to and from a Bundle and a
 * SavedStateHandle under the keys "videoId", "videoName" and "appSection". Both write methods
 * store all three values, nulls included. Both read methods work the same way: a missing videoId
 * or videoName becomes null, while appSection must be present and non-null or an
 * IllegalArgumentException is thrown.
 */
package com.briralin.app.feature.video

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class YoutubeVideoFragmentArgs(
  public val appSection: String,
  public val videoId: String? = null,
  public val videoName: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // putString accepts null, so a null videoId is written as a key with a null value, and
    // fromBundle reads it back as null.
    result.putString("videoId", this.videoId)
    result.putString("videoName", this.videoName)
    result.putString("appSection", this.appSection)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("videoId", this.videoId)
    result.set("videoName", this.videoName)
    result.set("appSection", this.appSection)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): YoutubeVideoFragmentArgs {
      bundle.setClassLoader(YoutubeVideoFragmentArgs::class.java.classLoader)
      val __videoId : String?
      if (bundle.containsKey("videoId")) {
        // A key that is present but holds null also gives null here, so a missing key and an
        // explicit null end up the same.
        __videoId = bundle.getString("videoId")
      } else {
        __videoId = null
      }
      val __videoName : String?
      if (bundle.containsKey("videoName")) {
        __videoName = bundle.getString("videoName")
      } else {
        __videoName = null
      }
      val __appSection : String?
      if (bundle.containsKey("appSection")) {
        __appSection = bundle.getString("appSection")
        // Present-but-null is rejected on its own. A bundle from toBundle always passes this
        // check, because the constructor requires a non-null appSection.
        if (__appSection == null) {
          throw IllegalArgumentException("Argument \"appSection\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"appSection\" is missing and does not have an android:defaultValue")
      }
      // The constructor takes appSection first, following the declaration order rather than the
      // order the keys are read.
      return YoutubeVideoFragmentArgs(__appSection, __videoId, __videoName)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): YoutubeVideoFragmentArgs {
      val __videoId : String?
      if (savedStateHandle.contains("videoId")) {
        __videoId = savedStateHandle["videoId"]
      } else {
        __videoId = null
      }
      val __videoName : String?
      if (savedStateHandle.contains("videoName")) {
        __videoName = savedStateHandle["videoName"]
      } else {
        __videoName = null
      }
      val __appSection : String?
      if (savedStateHandle.contains("appSection")) {
        // Follows the same rules as fromBundle, so a round trip through toSavedStateHandle gives
        // back equal arguments.
        __appSection = savedStateHandle["appSection"]
        if (__appSection == null) {
          throw IllegalArgumentException("Argument \"appSection\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"appSection\" is missing and does not have an android:defaultValue")
      }
      return YoutubeVideoFragmentArgs(__appSection, __videoId, __videoName)
    }
  }
}
