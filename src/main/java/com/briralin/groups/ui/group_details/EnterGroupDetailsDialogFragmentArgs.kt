/*
 * Holds the dialog's optional SmallGroup argument and moves it to and from a Bundle or a
 * SavedStateHandle under the key "smallGroup". Each conversion checks at run time whether
 * SmallGroup is Parcelable or Serializable and uses the matching call. When the key is missing,
 * the readers return null, which matches the constructor default.
 */
package com.briralin.groups.ui.group_details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.domain_groups.model.group.SmallGroup
import java.io.Serializable

public data class EnterGroupDetailsDialogFragmentArgs(
  public val smallGroup: SmallGroup? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both is stored as Parcelable. If it
    // implements neither, nothing is written, and fromBundle later reads the missing key as null.
    if (Parcelable::class.java.isAssignableFrom(SmallGroup::class.java)) {
      result.putParcelable("smallGroup", this.smallGroup as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SmallGroup::class.java)) {
      result.putSerializable("smallGroup", this.smallGroup as Serializable?)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The branch order is the same as in toBundle, so both containers store the value the same
    // way.
    if (Parcelable::class.java.isAssignableFrom(SmallGroup::class.java)) {
      result.set("smallGroup", this.smallGroup as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SmallGroup::class.java)) {
      result.set("smallGroup", this.smallGroup as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EnterGroupDetailsDialogFragmentArgs {
      // The bundle gets this class's loader so it can rebuild a SmallGroup, which is an app class.
      bundle.setClassLoader(EnterGroupDetailsDialogFragmentArgs::class.java.classLoader)
      val __smallGroup : SmallGroup?
      if (bundle.containsKey("smallGroup")) {
        if (Parcelable::class.java.isAssignableFrom(SmallGroup::class.java) ||
            Serializable::class.java.isAssignableFrom(SmallGroup::class.java)) {
          // A key that is present but holds null yields null. A stored value of some other type
          // fails this cast with ClassCastException.
          __smallGroup = bundle.get("smallGroup") as SmallGroup?
        } else {
          // This throws only when the key exists but SmallGroup is neither Parcelable nor
          // Serializable. Neither writer above stores the key in that case.
          throw UnsupportedOperationException(SmallGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __smallGroup = null
      }
      return EnterGroupDetailsDialogFragmentArgs(__smallGroup)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EnterGroupDetailsDialogFragmentArgs {
      val __smallGroup : SmallGroup?
      if (savedStateHandle.contains("smallGroup")) {
        if (Parcelable::class.java.isAssignableFrom(SmallGroup::class.java) ||
            Serializable::class.java.isAssignableFrom(SmallGroup::class.java)) {
          __smallGroup = savedStateHandle.get<SmallGroup?>("smallGroup") as SmallGroup?
        } else {
          throw UnsupportedOperationException(SmallGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __smallGroup = null
      }
      return EnterGroupDetailsDialogFragmentArgs(__smallGroup)
    }
  }
}
