/*
 * Builds the navigation action from the opt-in entry screen to the chooser. The action carries the
 * GroupCourseType as a bundle argument under the key courseType.
 */
package com.briralin.groups.ui.courses

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.briralin.domain_groups.model.story.GroupCourseType
import com.briralin.groups.R

import java.io.Serializable

/**
 * The private constructor means directions come only from the companion factory.
 */
class CourseOptInEntryFragmentDirections private constructor() {
  data class ActionCourseOptInEntryToCourseOptInChooser(
    val courseType: GroupCourseType
  ) : NavDirections {
    override val actionId: Int = R.id.action_courseOptInEntry_to_courseOptInChooser

    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The argument type is checked at runtime: Parcelable is preferred over Serializable, and a
      // type that is neither throws when the arguments are built, not when the action is created.
      if (Parcelable::class.java.isAssignableFrom(GroupCourseType::class.java)) {
        // The key courseType must match the argument name the destination reads.
        result.putParcelable("courseType", this.courseType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(GroupCourseType::class.java)) {
        result.putSerializable("courseType", this.courseType as Serializable)
      } else {
        throw UnsupportedOperationException(GroupCourseType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionCourseOptInEntryToCourseOptInChooser(courseType: GroupCourseType): NavDirections =
        ActionCourseOptInEntryToCourseOptInChooser(courseType)
  }
}
