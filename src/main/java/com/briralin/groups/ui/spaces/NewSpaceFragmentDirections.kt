/*
 * Describes the navigation actions that leave the new-space screen. Each action pairs a fixed
 * destination id from R.id with an arguments Bundle that is rebuilt from the action's fields every
 * time it is read. Two data classes carry typed arguments, while the action that takes none uses
 * ActionOnlyNavDirections. The companion factories are the only way in, since the outer
 * constructor is private, and they return the plain NavDirections type; @CheckResult marks
 * dropping that result without navigating as a mistake.
 */
package com.briralin.groups.ui.spaces

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.domain_groups.model.image.ImageLibraryType
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.space.CreateSpaceArg
import com.briralin.domain_groups.model.space.Space
import com.briralin.groups.R
import java.io.Serializable

class NewSpaceFragmentDirections private constructor() {
  data class ActionNewSpaceFragmentToStoryTypePicker(
    val memberGroup: MemberGroup,
    val space: Space?,
    val createSpaceArg: CreateSpaceArg?,
    val analyticsContext: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_newSpaceFragment_to_storyTypePicker

    /**
     * Key names written here are what the receiving screen must read back. memberGroup is always
     * non-null, while space and createSpaceArg may be null.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)) {
          result.putParcelable("memberGroup", this.memberGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
          result.putSerializable("memberGroup", this.memberGroup as Serializable)
        } else {
          throw UnsupportedOperationException(MemberGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Space::class.java)) {
          // A null space passes through the nullable cast, so the "space" key is still written,
          // holding null rather than being left out.
          result.putParcelable("space", this.space as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Space::class.java)) {
          result.putSerializable("space", this.space as Serializable?)
        } else {
          throw UnsupportedOperationException(Space::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CreateSpaceArg::class.java)) {
          // Same rule as for space: with createSpaceArg null, the bundle contains the key mapped
          // to null.
          result.putParcelable("createSpaceArg", this.createSpaceArg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CreateSpaceArg::class.java)) {
          result.putSerializable("createSpaceArg", this.createSpaceArg as Serializable?)
        } else {
          throw UnsupportedOperationException(CreateSpaceArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // analyticsContext is a plain String and needs no type test.
        result.putString("analyticsContext", this.analyticsContext)
        return result
      }
  }

  data class ActionNewSpaceFragmentToImageLibraryFragment(
    val type: ImageLibraryType
  ) : NavDirections {
    override val actionId: Int = R.id.action_newSpaceFragment_to_imageLibraryFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // If ImageLibraryType is an enum that does not implement Parcelable, it takes the
        // Serializable branch, since Java enums implement Serializable.
        if (Parcelable::class.java.isAssignableFrom(ImageLibraryType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ImageLibraryType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(ImageLibraryType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    @CheckResult
    fun actionNewSpaceFragmentToStoryTypePicker(
      memberGroup: MemberGroup,
      space: Space?,
      createSpaceArg: CreateSpaceArg?,
      analyticsContext: String
    ): NavDirections = ActionNewSpaceFragmentToStoryTypePicker(memberGroup, space, createSpaceArg, analyticsContext)

    @CheckResult
    fun actionNewSpaceFragmentToImageLibraryFragment(type: ImageLibraryType): NavDirections =
        ActionNewSpaceFragmentToImageLibraryFragment(type)

    /**
     * This action carries no arguments, so navigating with it yields an empty arguments bundle and
     * only the fixed destination id.
     */
    @CheckResult
    fun actionStoryViewerFragmentToCreateNewSpaceTutorialFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_storyViewerFragment_to_createNewSpaceTutorialFragment)
  }
}
