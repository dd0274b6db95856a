/*
 * Converts the arguments of a story-comments screen between a typed object, an Android Bundle and
 * a SavedStateHandle. Three object arguments (memberGroup, space, storyWithExtras) and the
 * analyticsContext string are required: reading fails if any is missing or null. initialState,
 * commentId and isSingleStory fall back to null, null and false when their key is absent. The two
 * readers in the companion use the same string keys that toBundle and toSavedStateHandle write.
 * Each object argument is stored as Parcelable if its class implements it, otherwise as
 * Serializable.
 */
package com.briralin.app.feature.dailyworship.reactions

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.story.StoryWithExtras
import com.briralin.groups.ui.stories.comments.StoryCommentsInitialState
import java.io.Serializable

/**
 * analyticsContext is the fourth constructor parameter, placed before the defaulted ones. Any
 * positional call must follow this declaration order, not the order in which the readers fetch
 * keys. Implementing NavArgs lets the Navigation component treat this class as a screen's argument
 * holder.
 */
data class TodayStoryCommentsFragmentArgs(
    val memberGroup: MemberGroup,
    val space: Space,
    val storyWithExtras: StoryWithExtras,
    val analyticsContext: String,
    val initialState: StoryCommentsInitialState? = null,
    val commentId: String? = null,
    val isSingleStory: Boolean = false,
) : NavArgs {
    /**
     * Factory methods that rebuild an instance from a saved container. Each validates required
     * keys and throws IllegalArgumentException instead of returning a partial object.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TodayStoryCommentsFragmentArgs {
            // The class loader must be set before any get call, so that parcelled values of app
            // classes can be unmarshalled with a loader that knows them.
            bundle.classLoader = TodayStoryCommentsFragmentArgs::class.java.classLoader
            val __memberGroup : MemberGroup?
            if (bundle.containsKey("memberGroup")) {
                // The check is on the declared class, not on the stored value, so every call takes
                // the same branch. If the class implemented neither interface, reading would throw
                // even when the key holds a value.
                if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java) ||
                    Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
                    // bundle.get returns an untyped value. Casting it to the nullable type lets a
                    // stored null through to the null check below, but a value of another class
                    // throws ClassCastException.
                    __memberGroup = bundle.get("memberGroup") as MemberGroup?
                } else {
                    throw UnsupportedOperationException(MemberGroup::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here. This is a separate error
                // from the missing-key case below.
                if (__memberGroup == null) {
                    throw IllegalArgumentException("Argument \"memberGroup\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"memberGroup\" is missing and does not have an android:defaultValue")
            }
            // Same read pattern as memberGroup: a required key with a non-null value.
            val __space : Space?
            if (bundle.containsKey("space")) {
                if (Parcelable::class.java.isAssignableFrom(Space::class.java) ||
                    Serializable::class.java.isAssignableFrom(Space::class.java)) {
                    __space = bundle.get("space") as Space?
                } else {
                    throw UnsupportedOperationException(Space::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__space == null) {
                    throw IllegalArgumentException("Argument \"space\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"space\" is missing and does not have an android:defaultValue")
            }
            // Same read pattern again: storyWithExtras is required and non-null.
            val __storyWithExtras : StoryWithExtras?
            if (bundle.containsKey("storyWithExtras")) {
                if (Parcelable::class.java.isAssignableFrom(StoryWithExtras::class.java) ||
                    Serializable::class.java.isAssignableFrom(StoryWithExtras::class.java)) {
                    __storyWithExtras = bundle.get("storyWithExtras") as StoryWithExtras?
                } else {
                    throw UnsupportedOperationException(StoryWithExtras::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__storyWithExtras == null) {
                    throw IllegalArgumentException("Argument \"storyWithExtras\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storyWithExtras\" is missing and does not have an android:defaultValue")
            }
            // initialState is optional. A missing key and a stored null both give null, so there
            // is no null check after the read.
            val __initialState : StoryCommentsInitialState?
            if (bundle.containsKey("initialState")) {
                if (Parcelable::class.java.isAssignableFrom(StoryCommentsInitialState::class.java) ||
                    Serializable::class.java.isAssignableFrom(StoryCommentsInitialState::class.java)) {
                    __initialState = bundle.get("initialState") as StoryCommentsInitialState?
                } else {
                    throw UnsupportedOperationException(StoryCommentsInitialState::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __initialState = null
            }
            val __commentId : String?
            if (bundle.containsKey("commentId")) {
                // Bundle.getString returns null when the value is not a String. A wrongly typed
                // commentId therefore becomes null instead of throwing.
                __commentId = bundle.getString("commentId")
            } else {
                __commentId = null
            }
            val __isSingleStory : Boolean
            if (bundle.containsKey("isSingleStory")) {
                // Bundle.getBoolean returns false when the stored value is null or not a boolean.
                // So a key holding null reads as false, the same as the default.
                __isSingleStory = bundle.getBoolean("isSingleStory")
            } else {
                __isSingleStory = false
            }
            // analyticsContext is read last, although it is declared fourth. Because getString
            // yields null for a non-String value, a wrongly typed entry also fails the null check
            // below.
            val __analyticsContext : String?
            if (bundle.containsKey("analyticsContext")) {
                __analyticsContext = bundle.getString("analyticsContext")
                if (__analyticsContext == null) {
                    throw IllegalArgumentException("Argument \"analyticsContext\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"analyticsContext\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed positionally in declaration order: analyticsContext sits
            // fourth, between storyWithExtras and initialState.
            return TodayStoryCommentsFragmentArgs(__memberGroup, __space, __storyWithExtras, __analyticsContext, __initialState, __commentId, __isSingleStory)
        }

        /**
         * SavedStateHandle counterpart of fromBundle. It uses contains and get with the same keys
         * and the same required and default rules, except for isSingleStory, noted below.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TodayStoryCommentsFragmentArgs {
            val __memberGroup : MemberGroup?
            if (savedStateHandle.contains("memberGroup")) {
                if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java) ||
                    Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
                    // No class loader step is needed here, because the handle holds values
                    // directly rather than a parcelled map.
                    __memberGroup = savedStateHandle.get<MemberGroup?>("memberGroup")
                } else {
                    throw UnsupportedOperationException(MemberGroup::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // As in the Bundle path, a present key holding null fails the same way as a
                // missing one, though with its own message.
                if (__memberGroup == null) {
                    throw IllegalArgumentException("Argument \"memberGroup\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"memberGroup\" is missing and does not have an android:defaultValue")
            }
            // Same pattern as memberGroup, applied to space.
            val __space : Space?
            if (savedStateHandle.contains("space")) {
                if (Parcelable::class.java.isAssignableFrom(Space::class.java) ||
                    Serializable::class.java.isAssignableFrom(Space::class.java)) {
                    __space = savedStateHandle.get<Space?>("space")
                } else {
                    throw UnsupportedOperationException(Space::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__space == null) {
                    throw IllegalArgumentException("Argument \"space\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"space\" is missing and does not have an android:defaultValue")
            }
            // Same pattern as memberGroup, applied to storyWithExtras.
            val __storyWithExtras : StoryWithExtras?
            if (savedStateHandle.contains("storyWithExtras")) {
                if (Parcelable::class.java.isAssignableFrom(StoryWithExtras::class.java) ||
                    Serializable::class.java.isAssignableFrom(StoryWithExtras::class.java)) {
                    __storyWithExtras = savedStateHandle.get<StoryWithExtras?>("storyWithExtras")
                } else {
                    throw UnsupportedOperationException(StoryWithExtras::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__storyWithExtras == null) {
                    throw IllegalArgumentException("Argument \"storyWithExtras\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storyWithExtras\" is missing and does not have an android:defaultValue")
            }
            // Optional, as in fromBundle: a missing key or a stored null yields null.
            val __initialState : StoryCommentsInitialState?
            if (savedStateHandle.contains("initialState")) {
                if (Parcelable::class.java.isAssignableFrom(StoryCommentsInitialState::class.java) ||
                    Serializable::class.java.isAssignableFrom(StoryCommentsInitialState::class.java)) {
                    __initialState = savedStateHandle.get<StoryCommentsInitialState?>("initialState")
                } else {
                    throw UnsupportedOperationException(StoryCommentsInitialState::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __initialState = null
            }
            val __commentId : String?
            if (savedStateHandle.contains("commentId")) {
                // A present key holding null gives null, matching the missing-key default.
                __commentId = savedStateHandle.get<String?>("commentId")
            } else {
                __commentId = null
            }
            // This is declared nullable, unlike in fromBundle, because get can return null. A
            // stored null is an error here, whereas the Bundle path would read it as false.
            val __isSingleStory : Boolean?
            if (savedStateHandle.contains("isSingleStory")) {
                __isSingleStory = savedStateHandle.get<Boolean>("isSingleStory")
                if (__isSingleStory == null) {
                    throw IllegalArgumentException("Argument \"isSingleStory\" of type boolean does not support null values")
                }
            } else {
                // A missing key falls back to false, the constructor default.
                __isSingleStory = false
            }
            val __analyticsContext : String?
            if (savedStateHandle.contains("analyticsContext")) {
                // A present key holding null is rejected with the same required-argument rule as
                // in fromBundle.
                __analyticsContext = savedStateHandle.get<String?>("analyticsContext")
                if (__analyticsContext == null) {
                    throw IllegalArgumentException("Argument \"analyticsContext\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"analyticsContext\" is missing and does not have an android:defaultValue")
            }
            return TodayStoryCommentsFragmentArgs(__memberGroup, __space, __storyWithExtras, __analyticsContext, __initialState, __commentId, __isSingleStory)
        }
    }

    /**
     * Writes every argument into a new Bundle, nullable ones included. For example, commentId =
     * null still creates the key "commentId" with a null value, and fromBundle reads that back as
     * null.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)) {
            __result.putParcelable("memberGroup", this.memberGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
            __result.putSerializable("memberGroup", this.memberGroup as Serializable)
        } else {
            throw UnsupportedOperationException(MemberGroup::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same choice as for memberGroup: Parcelable first, Serializable second, otherwise throw.
        if (Parcelable::class.java.isAssignableFrom(Space::class.java)) {
            __result.putParcelable("space", this.space as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Space::class.java)) {
            __result.putSerializable("space", this.space as Serializable)
        } else {
            throw UnsupportedOperationException(Space::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same choice again, for storyWithExtras.
        if (Parcelable::class.java.isAssignableFrom(StoryWithExtras::class.java)) {
            __result.putParcelable("storyWithExtras", this.storyWithExtras as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoryWithExtras::class.java)) {
            __result.putSerializable("storyWithExtras", this.storyWithExtras as Serializable)
        } else {
            throw UnsupportedOperationException(StoryWithExtras::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the required arguments, there is no else branch. If the class implemented neither
        // interface, the key would simply be omitted, and fromBundle would then return null.
        if (Parcelable::class.java.isAssignableFrom(StoryCommentsInitialState::class.java)) {
            // The nullable cast lets a null initialState be written as a present key with a null
            // value.
            __result.putParcelable("initialState", this.initialState as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StoryCommentsInitialState::class.java)) {
            __result.putSerializable("initialState", this.initialState as Serializable?)
        }
        __result.putString("commentId", this.commentId)
        // putBoolean always stores a value. A round trip preserves false explicitly rather than
        // relying on the default.
        __result.putBoolean("isSingleStory", this.isSingleStory)
        __result.putString("analyticsContext", this.analyticsContext)
        return __result
    }

    /**
     * Mirrors toBundle, but writes into a fresh SavedStateHandle. It uses the same keys, so
     * fromSavedStateHandle can read the result.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        // The Parcelable-then-Serializable order matches toBundle, so both containers pick the
        // same representation.
        if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)) {
            __result.set("memberGroup", this.memberGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
            __result.set("memberGroup", this.memberGroup as Serializable)
        } else {
            throw UnsupportedOperationException(MemberGroup::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Space::class.java)) {
            __result.set("space", this.space as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Space::class.java)) {
            __result.set("space", this.space as Serializable)
        } else {
            throw UnsupportedOperationException(Space::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(StoryWithExtras::class.java)) {
            __result.set("storyWithExtras", this.storyWithExtras as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoryWithExtras::class.java)) {
            __result.set("storyWithExtras", this.storyWithExtras as Serializable)
        } else {
            throw UnsupportedOperationException(StoryWithExtras::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // As in toBundle, a class implementing neither interface leaves initialState unset, and
        // the reader then falls back to null.
        if (Parcelable::class.java.isAssignableFrom(StoryCommentsInitialState::class.java)) {
            __result.set("initialState", this.initialState as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StoryCommentsInitialState::class.java)) {
            __result.set("initialState", this.initialState as Serializable?)
        }
        // Setting null still creates the key, so contains returns true. fromSavedStateHandle then
        // reads null, the same as its default.
        __result.set("commentId", this.commentId)
        // The value is stored as a Boolean and read back with get<Boolean>. It is never null here,
        // so the reader's null check passes.
        __result.set("isSingleStory", this.isSingleStory)
        __result.set("analyticsContext", this.analyticsContext)
        return __result
    }
}
