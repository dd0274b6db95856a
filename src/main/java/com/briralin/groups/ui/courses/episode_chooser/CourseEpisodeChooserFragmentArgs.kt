/*
 * Holds the chooser's two required arguments, spaceId and story, and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "spaceId" and "story". When writing, Story is stored
 * as Parcelable or as Serializable, depending on which interface its class implements at runtime.
 * When reading, both keys must be present and non-null, or IllegalArgumentException is thrown. A
 * Story class implementing neither interface gets UnsupportedOperationException on every path.
 */
package com.briralin.groups.ui.courses.episode_chooser

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.domain_groups.model.story.Story
import java.io.Serializable

data class CourseEpisodeChooserFragmentArgs(
    val spaceId: String,
    val story: Story
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("spaceId", this.spaceId)
        // Parcelable is checked first, so a Story implementing both interfaces is always written
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Story::class.java)) {
            result.putParcelable("story", this.story as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Story::class.java)) {
            result.putSerializable("story", this.story as Serializable)
        } else {
            throw UnsupportedOperationException(Story::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Assignment through the handle's set operator stores spaceId as a plain String under the
        // same key the Bundle uses.
        result["spaceId"] = this.spaceId
        if (Parcelable::class.java.isAssignableFrom(Story::class.java)) {
            result["story"] = this.story as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Story::class.java)) {
            result["story"] = this.story as Serializable
        } else {
            throw UnsupportedOperationException(Story::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CourseEpisodeChooserFragmentArgs {
            // Sets this class's class loader on the bundle so that a Parcelable Story can be
            // unmarshalled when it is read below.
            bundle.setClassLoader(CourseEpisodeChooserFragmentArgs::class.java.classLoader)
            val __spaceId : String?
            if (bundle.containsKey("spaceId")) {
                __spaceId = bundle.getString("spaceId")
                if (__spaceId == null) {
                    throw IllegalArgumentException("Argument \"spaceId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"spaceId\" is missing and does not have an android:defaultValue")
            }
            val __story : Story?
            if (bundle.containsKey("story")) {
                if (Parcelable::class.java.isAssignableFrom(Story::class.java) ||
                        Serializable::class.java.isAssignableFrom(Story::class.java)) {
                    // The untyped get returns whatever was stored, Parcelable or Serializable. The
                    // cast to Story? throws ClassCastException if the value is non-null and of
                    // another type.
                    __story = bundle.get("story") as Story?
                } else {
                    throw UnsupportedOperationException(Story::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__story == null) {
                    throw IllegalArgumentException("Argument \"story\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"story\" is missing and does not have an android:defaultValue")
            }
            // Both locals were proven non-null above, so the constructor receives non-null values.
            return CourseEpisodeChooserFragmentArgs(__spaceId, __story)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CourseEpisodeChooserFragmentArgs {
            // Mirrors fromBundle without setting a class loader, since the values are read from
            // the handle directly.
            val __spaceId : String?
            if (savedStateHandle.contains("spaceId")) {
                __spaceId = savedStateHandle["spaceId"]
                if (__spaceId == null) {
                    throw IllegalArgumentException("Argument \"spaceId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"spaceId\" is missing and does not have an android:defaultValue")
            }
            val __story : Story?
            if (savedStateHandle.contains("story")) {
                if (Parcelable::class.java.isAssignableFrom(Story::class.java) ||
                        Serializable::class.java.isAssignableFrom(Story::class.java)) {
                    // The value is read with the type inferred from the Story? declaration, and
                    // the null check that follows applies the same non-null rule as fromBundle.
                    __story = savedStateHandle["story"]
                } else {
                    throw UnsupportedOperationException(Story::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__story == null) {
                    throw IllegalArgumentException("Argument \"story\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"story\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both keys were present with non-null values.
            return CourseEpisodeChooserFragmentArgs(__spaceId, __story)
        }
    }
}
