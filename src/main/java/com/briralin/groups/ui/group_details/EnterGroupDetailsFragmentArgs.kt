/*
 * Carries the optional SmallGroup argument for the group-details screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "smallGroup". Writers check SmallGroup's class
 * at runtime and prefer Parcelable over Serializable. If SmallGroup implements neither, the
 * writers put nothing, while the readers throw only when the key is present. A missing key reads
 * back as null, which matches the constructor default.
 */
package com.briralin.groups.ui.group_details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.domain_groups.model.group.SmallGroup
import java.io.Serializable

data class EnterGroupDetailsFragmentArgs(
  val smallGroup: SmallGroup? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SmallGroup::class.java)) {
      // A null smallGroup is stored as an explicit null entry, so a later containsKey is true and
      // the value reads back as null.
      result.putParcelable("smallGroup", this.smallGroup as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SmallGroup::class.java)) {
      result.putSerializable("smallGroup", this.smallGroup as Serializable?)
    }
    // When neither branch applies, an empty Bundle is returned without any error.
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SmallGroup::class.java)) {
      result.set("smallGroup", this.smallGroup as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SmallGroup::class.java)) {
      result.set("smallGroup", this.smallGroup as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EnterGroupDetailsFragmentArgs {
      // The class loader is set so that a parcelled SmallGroup from app classes can be
      // unmarshalled.
      bundle.setClassLoader(EnterGroupDetailsFragmentArgs::class.java.classLoader)
      val __smallGroup : SmallGroup?
      if (bundle.containsKey("smallGroup")) {
        if (Parcelable::class.java.isAssignableFrom(SmallGroup::class.java) ||
            Serializable::class.java.isAssignableFrom(SmallGroup::class.java)) {
          // The cast to a nullable type lets a stored null pass through as null.
          __smallGroup = bundle.get("smallGroup") as SmallGroup?
        } else {
          throw UnsupportedOperationException(SmallGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __smallGroup = null
      }
      return EnterGroupDetailsFragmentArgs(__smallGroup)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnterGroupDetailsFragmentArgs {
      val __smallGroup : SmallGroup?
      if (savedStateHandle.contains("smallGroup")) {
        if (Parcelable::class.java.isAssignableFrom(SmallGroup::class.java) ||
            Serializable::class.java.isAssignableFrom(SmallGroup::class.java)) {
          // The type argument is not checked at runtime, so a wrong value type surfaces only where
          // the result is used.
          __smallGroup = savedStateHandle.get<SmallGroup?>("smallGroup")
        } else {
          throw UnsupportedOperationException(SmallGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __smallGroup = null
      }
      return EnterGroupDetailsFragmentArgs(__smallGroup)
    }
  }
}
