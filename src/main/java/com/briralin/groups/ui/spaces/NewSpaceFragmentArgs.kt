/*
 * Carries the one required memberGroup argument for the new-space screen, converting it to and
 * from both a Bundle and a SavedStateHandle under the same "memberGroup" key. The writers pick
 * Parcelable or Serializable by testing MemberGroup's class rather than the instance, so the same
 * branch is taken on every call. The companion readers accept either storage form and fail fast on
 * a missing key or a stored null, so a successfully built instance always holds a non-null group.
 */
package com.briralin.groups.ui.spaces

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.domain_groups.model.member.MemberGroup
import java.io.Serializable

data class NewSpaceFragmentArgs(
  val memberGroup: MemberGroup
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable;
    // a type implementing neither makes this method throw every time.
    if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)) {
      result.putParcelable("memberGroup", this.memberGroup as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
      result.putSerializable("memberGroup", this.memberGroup as Serializable)
    } else {
      throw UnsupportedOperationException(MemberGroup::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)) {
      result.set("memberGroup", this.memberGroup as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
      result.set("memberGroup", this.memberGroup as Serializable)
    } else {
      throw UnsupportedOperationException(MemberGroup::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewSpaceFragmentArgs {
      // Gives the bundle this class's loader so that a parcelled MemberGroup from the app can be
      // unmarshalled when it is read back.
      bundle.setClassLoader(NewSpaceFragmentArgs::class.java.classLoader)
      val __memberGroup : MemberGroup?
      if (bundle.containsKey("memberGroup")) {
        if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java) ||
            Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
          // A single cast covers both storage forms, because either way the stored object is the
          // MemberGroup itself.
          __memberGroup = bundle.get("memberGroup") as MemberGroup?
        } else {
          throw UnsupportedOperationException(MemberGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can exist with a null value, for example when a caller put null explicitly,
        // which is rejected separately from an absent key.
        if (__memberGroup == null) {
          throw IllegalArgumentException("Argument \"memberGroup\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"memberGroup\" is missing and does not have an android:defaultValue")
      }
      return NewSpaceFragmentArgs(__memberGroup)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewSpaceFragmentArgs {
      val __memberGroup : MemberGroup?
      if (savedStateHandle.contains("memberGroup")) {
        if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java) ||
            Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
          // Unlike the bundle path, no class loader is set before reading; the handle hands back
          // the object stored under the key.
          __memberGroup = savedStateHandle.get<MemberGroup?>("memberGroup")
        } else {
          throw UnsupportedOperationException(MemberGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__memberGroup == null) {
          throw IllegalArgumentException("Argument \"memberGroup\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"memberGroup\" is missing and does not have an android:defaultValue")
      }
      // Reaching here means the null checks above passed, so the value is used as non-null.
      return NewSpaceFragmentArgs(__memberGroup)
    }
  }
}
