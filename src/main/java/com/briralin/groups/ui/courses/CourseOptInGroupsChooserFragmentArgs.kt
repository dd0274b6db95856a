/*
 * Carries the single required courseType navigation argument to and from a Bundle or a
 * SavedStateHandle, always under the key "courseType". Writers choose Parcelable or Serializable
 * storage by checking the GroupCourseType class at runtime. Readers require the key to be present
 * and its value to be non-null, and throw otherwise. toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle.
 */
package com.briralin.groups.ui.courses

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.domain_groups.model.story.GroupCourseType
import java.io.Serializable

public data class CourseOptInGroupsChooserFragmentArgs(
  public val courseType: GroupCourseType,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type implementing both is stored as
    // Parcelable. An enum is Serializable, so it takes the second branch.
    if (Parcelable::class.java.isAssignableFrom(GroupCourseType::class.java)) {
      result.putParcelable("courseType", this.courseType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GroupCourseType::class.java)) {
      result.putSerializable("courseType", this.courseType as Serializable)
    } else {
      // The check is made on the class, not on the value, so when GroupCourseType implements
      // neither interface every call throws, whatever courseType holds.
      throw UnsupportedOperationException(GroupCourseType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(GroupCourseType::class.java)) {
      result.set("courseType", this.courseType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GroupCourseType::class.java)) {
      result.set("courseType", this.courseType as Serializable)
    } else {
      throw UnsupportedOperationException(GroupCourseType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CourseOptInGroupsChooserFragmentArgs {
      // The class loader is set before any value is read, so a Parcelable GroupCourseType can be
      // resolved when the bundle is unparceled.
      bundle.setClassLoader(CourseOptInGroupsChooserFragmentArgs::class.java.classLoader)
      val __courseType : GroupCourseType?
      if (bundle.containsKey("courseType")) {
        if (Parcelable::class.java.isAssignableFrom(GroupCourseType::class.java) ||
            Serializable::class.java.isAssignableFrom(GroupCourseType::class.java)) {
          // Bundle.get returns the value in whichever form it was stored, so the reader needs no
          // branch matching the writer's choice. The cast then restores GroupCourseType.
          __courseType = bundle.get("courseType") as GroupCourseType?
        } else {
          throw UnsupportedOperationException(GroupCourseType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, which keeps
        // courseType non-null.
        if (__courseType == null) {
          throw IllegalArgumentException("Argument \"courseType\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so an absent key always ends in IllegalArgumentException
        // rather than a fallback.
        throw IllegalArgumentException("Required argument \"courseType\" is missing and does not have an android:defaultValue")
      }
      return CourseOptInGroupsChooserFragmentArgs(__courseType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CourseOptInGroupsChooserFragmentArgs {
      val __courseType : GroupCourseType?
      if (savedStateHandle.contains("courseType")) {
        if (Parcelable::class.java.isAssignableFrom(GroupCourseType::class.java) ||
            Serializable::class.java.isAssignableFrom(GroupCourseType::class.java)) {
          // The value is read back by key in the form it was stored, using the same class check as
          // fromBundle.
          __courseType = savedStateHandle.get<GroupCourseType?>("courseType")
        } else {
          throw UnsupportedOperationException(GroupCourseType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__courseType == null) {
          throw IllegalArgumentException("Argument \"courseType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courseType\" is missing and does not have an android:defaultValue")
      }
      return CourseOptInGroupsChooserFragmentArgs(__courseType)
    }
  }
}
