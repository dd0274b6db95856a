/*
 * Carries the story type picker screen's navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys memberGroup, space, createSpaceArg and
 * analyticsContext. Each object argument is stored as Parcelable if its declared class implements
 * it, otherwise as Serializable, and otherwise the conversion throws
 * UnsupportedOperationException; the check is made on the class, so every instance takes the same
 * branch. Reading back requires all four keys to be present; memberGroup and analyticsContext must
 * also be non-null, while space and createSpaceArg may hold null. Writers and readers here must
 * keep the same key strings.
 */
package com.briralin.groups.ui.stories.typepicker

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.space.CreateSpaceArg
import com.briralin.domain_groups.model.space.Space
import java.io.Serializable

/**
 * As a data class it compares by field values, so args read from a Bundle equal args read from a
 * SavedStateHandle when the stored values are equal.
 */
data class StoryTypePickerFragmentArgs(
  val memberGroup: MemberGroup,
  val space: Space?,
  val createSpaceArg: CreateSpaceArg?,
  val analyticsContext: String
) : NavArgs {
  /**
   * Writes all four keys, nulls included, so fromBundle finds every key it requires.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first, so a class implementing both interfaces is always written as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)) {
      result.putParcelable("memberGroup", this.memberGroup as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
      result.putSerializable("memberGroup", this.memberGroup as Serializable)
    } else {
      throw UnsupportedOperationException(MemberGroup::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Space::class.java)) {
      // The nullable cast lets a null space through, keeping the key present with a null value
      // instead of leaving it out.
      result.putParcelable("space", this.space as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Space::class.java)) {
      result.putSerializable("space", this.space as Serializable?)
    } else {
      throw UnsupportedOperationException(Space::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CreateSpaceArg::class.java)) {
      result.putParcelable("createSpaceArg", this.createSpaceArg as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CreateSpaceArg::class.java)) {
      result.putSerializable("createSpaceArg", this.createSpaceArg as Serializable?)
    } else {
      throw UnsupportedOperationException(CreateSpaceArg::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // No type check is needed here because the String is written natively.
    result.putString("analyticsContext", this.analyticsContext)
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same Parcelable-then-Serializable order, so
   * fromSavedStateHandle can read the result back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)) {
      result.set("memberGroup", this.memberGroup as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
      result.set("memberGroup", this.memberGroup as Serializable)
    } else {
      throw UnsupportedOperationException(MemberGroup::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Space::class.java)) {
      // As in toBundle, a null space is stored under its key rather than skipped.
      result.set("space", this.space as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Space::class.java)) {
      result.set("space", this.space as Serializable?)
    } else {
      throw UnsupportedOperationException(Space::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CreateSpaceArg::class.java)) {
      result.set("createSpaceArg", this.createSpaceArg as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CreateSpaceArg::class.java)) {
      result.set("createSpaceArg", this.createSpaceArg as Serializable?)
    } else {
      throw UnsupportedOperationException(CreateSpaceArg::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The String is stored directly; it cannot be null here because the field is non-null.
    result.set("analyticsContext", this.analyticsContext)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): StoryTypePickerFragmentArgs {
      // Setting this class loader lets the Bundle unparcel MemberGroup, Space and CreateSpaceArg
      // with the app's classes rather than the framework default.
      bundle.setClassLoader(StoryTypePickerFragmentArgs::class.java.classLoader)
      val __memberGroup : MemberGroup?
      if (bundle.containsKey("memberGroup")) {
        // The class check only decides whether reading is allowed; the value comes from bundle.get
        // and is cast, so a value of another type under this key fails with ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java) ||
            Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
          __memberGroup = bundle.get("memberGroup") as MemberGroup?
        } else {
          throw UnsupportedOperationException(MemberGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected with its own message, separate from the
        // missing-key case below.
        if (__memberGroup == null) {
          throw IllegalArgumentException("Argument \"memberGroup\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"memberGroup\" is missing and does not have an android:defaultValue")
      }
      val __space : Space?
      if (bundle.containsKey("space")) {
        if (Parcelable::class.java.isAssignableFrom(Space::class.java) ||
            Serializable::class.java.isAssignableFrom(Space::class.java)) {
          // No null check follows, so a stored null space is accepted and passed on as null.
          __space = bundle.get("space") as Space?
        } else {
          throw UnsupportedOperationException(Space::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Even though space may be null, the key itself must exist; toBundle always writes it.
        throw IllegalArgumentException("Required argument \"space\" is missing and does not have an android:defaultValue")
      }
      val __createSpaceArg : CreateSpaceArg?
      if (bundle.containsKey("createSpaceArg")) {
        if (Parcelable::class.java.isAssignableFrom(CreateSpaceArg::class.java) ||
            Serializable::class.java.isAssignableFrom(CreateSpaceArg::class.java)) {
          // Same rule as space: null is accepted, but only if the key was written.
          __createSpaceArg = bundle.get("createSpaceArg") as CreateSpaceArg?
        } else {
          throw UnsupportedOperationException(CreateSpaceArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"createSpaceArg\" is missing and does not have an android:defaultValue")
      }
      val __analyticsContext : String?
      if (bundle.containsKey("analyticsContext")) {
        // getString returns null both for a stored null and for a non-String value under this key,
        // and either case is rejected just below.
        __analyticsContext = bundle.getString("analyticsContext")
        if (__analyticsContext == null) {
          throw IllegalArgumentException("Argument \"analyticsContext\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"analyticsContext\" is missing and does not have an android:defaultValue")
      }
      // By this point the checks above have smart-cast __memberGroup and __analyticsContext to
      // non-null.
      return StoryTypePickerFragmentArgs(__memberGroup, __space, __createSpaceArg,
          __analyticsContext)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StoryTypePickerFragmentArgs {
      val __memberGroup : MemberGroup?
      if (savedStateHandle.contains("memberGroup")) {
        if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java) ||
            Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
          __memberGroup = savedStateHandle["memberGroup"]
        } else {
          throw UnsupportedOperationException(MemberGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A handle filled elsewhere may hold null under this key, and that is rejected even though
        // the key exists.
        if (__memberGroup == null) {
          throw IllegalArgumentException("Argument \"memberGroup\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"memberGroup\" is missing and does not have an android:defaultValue")
      }
      val __space : Space?
      if (savedStateHandle.contains("space")) {
        if (Parcelable::class.java.isAssignableFrom(Space::class.java) ||
            Serializable::class.java.isAssignableFrom(Space::class.java)) {
          __space = savedStateHandle["space"]
        } else {
          throw UnsupportedOperationException(Space::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The key must be present even though its value may be null, matching what
        // toSavedStateHandle always writes.
        throw IllegalArgumentException("Required argument \"space\" is missing and does not have an android:defaultValue")
      }
      val __createSpaceArg : CreateSpaceArg?
      if (savedStateHandle.contains("createSpaceArg")) {
        if (Parcelable::class.java.isAssignableFrom(CreateSpaceArg::class.java) ||
            Serializable::class.java.isAssignableFrom(CreateSpaceArg::class.java)) {
          // Null is accepted here just as for space.
          __createSpaceArg = savedStateHandle["createSpaceArg"]
        } else {
          throw UnsupportedOperationException(CreateSpaceArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"createSpaceArg\" is missing and does not have an android:defaultValue")
      }
      val __analyticsContext : String?
      if (savedStateHandle.contains("analyticsContext")) {
        // Reading with the declared String? type means a stored null arrives as null and is caught
        // by the check below.
        __analyticsContext = savedStateHandle["analyticsContext"]
        if (__analyticsContext == null) {
          throw IllegalArgumentException("Argument \"analyticsContext\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"analyticsContext\" is missing and does not have an android:defaultValue")
      }
      // Argument order must match the constructor: memberGroup, space, createSpaceArg,
      // analyticsContext.
      return StoryTypePickerFragmentArgs(__memberGroup, __space, __createSpaceArg,
          __analyticsContext)
    }
  }
}
