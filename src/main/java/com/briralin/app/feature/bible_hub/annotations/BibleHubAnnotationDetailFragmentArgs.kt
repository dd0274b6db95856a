/*
 * Holds the one required navigation argument, a BibleAnnotationWithExtras, and moves it into and
 * out of a Bundle or SavedStateHandle under the key "bibleAnnotationWithExtras". Writers and
 * readers must use that same key. Each direction checks by reflection whether the type is
 * Parcelable or Serializable and throws UnsupportedOperationException if it is neither. Readers
 * also throw IllegalArgumentException when the key is missing or its value is null.
 */
package com.briralin.app.feature.bible_hub.annotations

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

public data class BibleHubAnnotationDetailFragmentArgs(
  public val bibleAnnotationWithExtras: BibleAnnotationWithExtras,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type that implements both is written with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(BibleAnnotationWithExtras::class.java)) {
      result.putParcelable("bibleAnnotationWithExtras", this.bibleAnnotationWithExtras as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BibleAnnotationWithExtras::class.java)) {
      result.putSerializable("bibleAnnotationWithExtras", this.bibleAnnotationWithExtras as
          Serializable)
    } else {
      // The test is on the class, not the instance, so this branch throws either on every call or
      // on none.
      throw UnsupportedOperationException(BibleAnnotationWithExtras::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key as toBundle, so fromSavedStateHandle can read the value back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BibleAnnotationWithExtras::class.java)) {
      result.set("bibleAnnotationWithExtras", this.bibleAnnotationWithExtras as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BibleAnnotationWithExtras::class.java)) {
      result.set("bibleAnnotationWithExtras", this.bibleAnnotationWithExtras as Serializable)
    } else {
      throw UnsupportedOperationException(BibleAnnotationWithExtras::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BibleHubAnnotationDetailFragmentArgs {
      // Bundle needs a class loader that knows the app's classes before it can unparcel
      // BibleAnnotationWithExtras, and this class's loader is used for that.
      bundle.setClassLoader(BibleHubAnnotationDetailFragmentArgs::class.java.classLoader)
      val __bibleAnnotationWithExtras : BibleAnnotationWithExtras?
      if (bundle.containsKey("bibleAnnotationWithExtras")) {
        if (Parcelable::class.java.isAssignableFrom(BibleAnnotationWithExtras::class.java) ||
            Serializable::class.java.isAssignableFrom(BibleAnnotationWithExtras::class.java)) {
          // The untyped get reads either stored form. A value of any other type fails the cast
          // with ClassCastException.
          __bibleAnnotationWithExtras = bundle.get("bibleAnnotationWithExtras") as
              BibleAnnotationWithExtras?
        } else {
          throw UnsupportedOperationException(BibleAnnotationWithExtras::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // containsKey is true even when null was stored under the key, so a null value is rejected
        // here separately.
        if (__bibleAnnotationWithExtras == null) {
          throw IllegalArgumentException("Argument \"bibleAnnotationWithExtras\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bibleAnnotationWithExtras\" is missing and does not have an android:defaultValue")
      }
      return BibleHubAnnotationDetailFragmentArgs(__bibleAnnotationWithExtras)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BibleHubAnnotationDetailFragmentArgs {
      val __bibleAnnotationWithExtras : BibleAnnotationWithExtras?
      if (savedStateHandle.contains("bibleAnnotationWithExtras")) {
        if (Parcelable::class.java.isAssignableFrom(BibleAnnotationWithExtras::class.java) ||
            Serializable::class.java.isAssignableFrom(BibleAnnotationWithExtras::class.java)) {
          __bibleAnnotationWithExtras =
              savedStateHandle.get<BibleAnnotationWithExtras?>("bibleAnnotationWithExtras")
        } else {
          throw UnsupportedOperationException(BibleAnnotationWithExtras::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__bibleAnnotationWithExtras == null) {
          throw IllegalArgumentException("Argument \"bibleAnnotationWithExtras\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bibleAnnotationWithExtras\" is missing and does not have an android:defaultValue")
      }
      return BibleHubAnnotationDetailFragmentArgs(__bibleAnnotationWithExtras)
    }
  }
}
