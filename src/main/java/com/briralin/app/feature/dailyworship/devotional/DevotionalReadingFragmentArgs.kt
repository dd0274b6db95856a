/*
 * Holds the single required string id for the devotional reading screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "id". The to-methods write the id, and the
 * companion's from-methods read it back. Those readers throw IllegalArgumentException when the key
 * is absent or maps to null, so a successfully built object always has a non-null id.
 */
package com.briralin.app.feature.dailyworship.devotional

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class DevotionalReadingFragmentArgs(
  public val id: String,
) : NavArgs {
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

  public override fun toString(): String = "DevotionalReadingFragmentArgs(id=$id)"

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false
    other as DevotionalReadingFragmentArgs

    if (id != other.id) return false
    return true
  }

  public override fun hashCode(): Int = id.hashCode()

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DevotionalReadingFragmentArgs {
      // The class loader is set before any value is read, so the bundle unpacks with this app's
      // classes.
      bundle.setClassLoader(DevotionalReadingFragmentArgs::class.java.classLoader)
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return DevotionalReadingFragmentArgs(__id)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DevotionalReadingFragmentArgs {
      val __id : String?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return DevotionalReadingFragmentArgs(__id)
    }
  }
}
