/*
 * Carries the arguments for a navigation destination that creates an annotation: a required
 * isPublic flag and an optional BibleReferenceInfo. toBundle and toSavedStateHandle write both
 * values under the keys "isPublic" and "bibleReferenceInfo". fromBundle and fromSavedStateHandle
 * read them back under the same keys, so the keys must stay the same in all four methods. The
 * reference is stored as Parcelable when its class implements Parcelable, and as Serializable
 * otherwise. A missing isPublic makes either reader throw, while a missing reference reads back as
 * null.
 */
package com.briralin.app.feature.bible_hub.annotations

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.domain.model.bible.BibleReferenceInfo
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class BibleHubCreateAnnotationFragmentArgs(
  val isPublic: Boolean,
  val bibleReferenceInfo: BibleReferenceInfo? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both is stored as Parcelable; if it
    // implements neither, the reference is not written and a reader later gets null.
    if (Parcelable::class.java.isAssignableFrom(BibleReferenceInfo::class.java)) {
      result.putParcelable("bibleReferenceInfo", this.bibleReferenceInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BibleReferenceInfo::class.java)) {
      result.putSerializable("bibleReferenceInfo", this.bibleReferenceInfo as Serializable?)
    }
    // isPublic is always written, which is what lets fromBundle find its required key.
    result.putBoolean("isPublic", this.isPublic)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BibleReferenceInfo::class.java)) {
      result.set("bibleReferenceInfo", this.bibleReferenceInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BibleReferenceInfo::class.java)) {
      result.set("bibleReferenceInfo", this.bibleReferenceInfo as Serializable?)
    }
    result.set("isPublic", this.isPublic)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): BibleHubCreateAnnotationFragmentArgs {
      // Setting the class loader before any read lets the bundle unmarshal the app's own
      // Parcelable class.
      bundle.classLoader = BibleHubCreateAnnotationFragmentArgs::class.java.classLoader
      val __bibleReferenceInfo : BibleReferenceInfo?
      if (bundle.containsKey("bibleReferenceInfo")) {
        if (Parcelable::class.java.isAssignableFrom(BibleReferenceInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(BibleReferenceInfo::class.java)) {
          __bibleReferenceInfo = bundle.get("bibleReferenceInfo") as BibleReferenceInfo?
        } else {
          throw UnsupportedOperationException(BibleReferenceInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __bibleReferenceInfo = null
      }
      val __isPublic : Boolean
      // isPublic has no default value, so if the key is absent this throws
      // IllegalArgumentException rather than guessing a value.
      if (bundle.containsKey("isPublic")) {
        __isPublic = bundle.getBoolean("isPublic")
      } else {
        throw IllegalArgumentException("Required argument \"isPublic\" is missing and does not have an android:defaultValue")
      }
      return BibleHubCreateAnnotationFragmentArgs(__isPublic, __bibleReferenceInfo)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BibleHubCreateAnnotationFragmentArgs {
      val __bibleReferenceInfo : BibleReferenceInfo?
      if (savedStateHandle.contains("bibleReferenceInfo")) {
        if (Parcelable::class.java.isAssignableFrom(BibleReferenceInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(BibleReferenceInfo::class.java)) {
          __bibleReferenceInfo = savedStateHandle.get<BibleReferenceInfo?>("bibleReferenceInfo")
        } else {
          throw UnsupportedOperationException(BibleReferenceInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __bibleReferenceInfo = null
      }
      val __isPublic : Boolean?
      if (savedStateHandle.contains("isPublic")) {
        // The handle holds boxed values, so a key that is present but holds null must be rejected
        // explicitly.
        __isPublic = savedStateHandle["isPublic"]
        if (__isPublic == null) {
          throw IllegalArgumentException("Argument \"isPublic\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isPublic\" is missing and does not have an android:defaultValue")
      }
      return BibleHubCreateAnnotationFragmentArgs(__isPublic, __bibleReferenceInfo)
    }
  }
}
