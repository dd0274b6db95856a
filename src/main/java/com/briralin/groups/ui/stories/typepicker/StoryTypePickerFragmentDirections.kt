/*
 * Builds the navigation requests that leave the story type picker screen. Each request names a
 * navigation action id. The audio and text editor routes also pack the group, an optional space,
 * an optional space-creation argument, a start-correlation id and an analytics context into a
 * Bundle. Callers get a NavDirections from the companion factories and hand it to navigation,
 * which reads actionId and arguments. The three argument-free routes use ActionOnlyNavDirections,
 * and the two editor routes share one argument layout and differ only in action id.
 */
package com.briralin.groups.ui.stories.typepicker

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.space.CreateSpaceArg
import com.briralin.domain_groups.model.space.Space
import com.briralin.groups.R
import java.io.Serializable

/**
 * The private constructor blocks instances, so every route is reached through the companion
 * object.
 */
class StoryTypePickerFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun actionStoryTypePickerFragmentToStoryAudioEditorFragment(
            memberGroup: MemberGroup,
            space: Space?,
            createSpaceArg: CreateSpaceArg?,
            idToRelateToStoryCreationStarted: String,
            analyticsContext: String
        ): NavDirections =
            ActionStoryTypePickerFragmentToStoryAudioEditorFragment(
              memberGroup,
              space,
              createSpaceArg,
              idToRelateToStoryCreationStarted,
              analyticsContext)

        /**
         * Carries only the action id, so this destination receives no arguments from this route.
         */
        @CheckResult
        fun actionStoryTypePickerFragmentToStoryAudioPermissionBottomSheetDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_storyTypePickerFragment_to_storyAudioPermissionBottomSheetDialog)

        @CheckResult
        fun actionStoryTypePickerFragmentToStoryTextEditorFragment(
            memberGroup: MemberGroup,
            space: Space?,
            createSpaceArg: CreateSpaceArg?,
            idToRelateToStoryCreationStarted: String,
            analyticsContext: String
        ): NavDirections =
            ActionStoryTypePickerFragmentToStoryTextEditorFragment(
              memberGroup,
              space,
              createSpaceArg,
              idToRelateToStoryCreationStarted,
              analyticsContext)

        @CheckResult
        fun actionStoryTypePickerFragmentToBibleVerseSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_storyTypePickerFragment_to_bibleVerseSearchFragment)

        @CheckResult
        fun actionStoryTypePickerFragmentToStoryLinkEntryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_storyTypePickerFragment_to_storyLinkEntryFragment)
    }

    /**
     * As a data class, two instances with equal fields compare equal, and copy can change one
     * argument while keeping the rest.
     */
    data class ActionStoryTypePickerFragmentToStoryAudioEditorFragment(
        val memberGroup: MemberGroup,
        val space: Space?,
        val createSpaceArg: CreateSpaceArg?,
        val idToRelateToStoryCreationStarted: String,
        val analyticsContext: String
    ) : NavDirections {
       override val actionId: Int =
            R.id.action_storyTypePickerFragment_to_storyAudioEditorFragment

        /**
         * Each read builds a new Bundle, so changes to a returned Bundle reach neither the fields
         * nor later reads.
         */
        override val arguments: Bundle
          get() {
            val result = Bundle()
            // The test is made on the declared class, not the runtime object, so every instance
            // takes the same branch. Parcelable wins when a type implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)) {
                result.putParcelable("memberGroup", this.memberGroup as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
                result.putSerializable("memberGroup", this.memberGroup as Serializable)
            } else {
                // If MemberGroup implements neither interface, every read of arguments throws, and
                // any navigation call that reads them fails with it.
                throw UnsupportedOperationException(MemberGroup::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The nullable cast lets a null space be stored: the "space" key is still written,
            // holding null.
            if (Parcelable::class.java.isAssignableFrom(Space::class.java)) {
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
            // Strings are stored directly, with no type check, under keys that match the property
            // names.
            result.putString("idToRelateToStoryCreationStarted",
                    this.idToRelateToStoryCreationStarted)
            result.putString("analyticsContext", this.analyticsContext)
            return result
        }
    }

    /**
     * Uses the same fields, key names and packing order as the audio editor route, and only the
     * action id below differs. Keeping the two routes in step means editing both classes.
     */
    data class ActionStoryTypePickerFragmentToStoryTextEditorFragment(
        val memberGroup: MemberGroup,
        val space: Space?,
        val createSpaceArg: CreateSpaceArg?,
        val idToRelateToStoryCreationStarted: String,
        val analyticsContext: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_storyTypePickerFragment_to_storyTextEditorFragment

        override val arguments: Bundle
          get() {
            val result = Bundle()
            // Uses the same declared-class check as the audio route. For example, if MemberGroup
            // is Parcelable, "memberGroup" is written with putParcelable and the Serializable
            // branch is never reached.
            if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)) {
                result.putParcelable("memberGroup", this.memberGroup as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
                result.putSerializable("memberGroup", this.memberGroup as Serializable)
            } else {
                throw UnsupportedOperationException(MemberGroup::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(Space::class.java)) {
                result.putParcelable("space", this.space as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Space::class.java)) {
                result.putSerializable("space", this.space as Serializable?)
            } else {
                throw UnsupportedOperationException(Space::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null createSpaceArg becomes a null entry under its key, the same way a null space
            // is handled.
            if (Parcelable::class.java.isAssignableFrom(CreateSpaceArg::class.java)) {
                result.putParcelable("createSpaceArg", this.createSpaceArg as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CreateSpaceArg::class.java)) {
                result.putSerializable("createSpaceArg", this.createSpaceArg as Serializable?)
            } else {
                throw UnsupportedOperationException(CreateSpaceArg::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("idToRelateToStoryCreationStarted",
                    this.idToRelateToStoryCreationStarted)
            result.putString("analyticsContext", this.analyticsContext)
            return result
        }
    }
}
