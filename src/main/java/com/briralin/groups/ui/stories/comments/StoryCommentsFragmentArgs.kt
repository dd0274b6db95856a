/*
 * Converts the arguments of the story comments screen between a typed value and either a
 * navigation Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write each property
 * under a key equal to its name, and fromBundle and fromSavedStateHandle read the same keys back,
 * so a key renamed on one side must be renamed on the other. The model types are stored as
 * Parcelable or Serializable depending on which interface their class implements, which is checked
 * at run time by reflection. Reading rejects a missing or null memberGroup, space, storyWithExtras
 * or analyticsContext. The optional initialState, commentId and isSingleStory fall back to null,
 * null and false.
 */
package com.briralin.groups.ui.stories.comments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.story.StoryWithExtras
import java.io.Serializable

/**
 * The first four properties are required. The three with defaults are the only ones a reader fills
 * in when their keys are absent.
 */
data class StoryCommentsFragmentArgs(
    val memberGroup: MemberGroup,
    val space: Space,
    val storyWithExtras: StoryWithExtras,
    val analyticsContext: String,
    val initialState: StoryCommentsInitialState? = null,
    val commentId: String? = null,
    val isSingleStory: Boolean = false
) : NavArgs {
    /**
     * Parcelable is tested first, so a class implementing both interfaces is always stored with
     * putParcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test looks at the declared class, not the runtime object, so every call takes the
        // same branch. A class implementing neither interface makes every call throw
        // UnsupportedOperationException before anything is returned.
        if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)) {
            result.putParcelable("memberGroup", memberGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
            result.putSerializable("memberGroup", memberGroup as Serializable)
        } else {
            throw UnsupportedOperationException(MemberGroup::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Space::class.java)) {
            result.putParcelable("space", space as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Space::class.java)) {
            result.putSerializable("space", space as Serializable)
        } else {
            throw UnsupportedOperationException(Space::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(StoryWithExtras::class.java)) {
            result.putParcelable("storyWithExtras", storyWithExtras as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoryWithExtras::class.java)) {
            result.putSerializable("storyWithExtras", storyWithExtras as Serializable)
        } else {
            throw UnsupportedOperationException(StoryWithExtras::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the required models, initialState has no else branch. If its class implements
        // neither interface, nothing is written and fromBundle later yields null. A null value is
        // still written, so the key is present and reads back as null.
        if (Parcelable::class.java.isAssignableFrom(StoryCommentsInitialState::class.java)) {
            result.putParcelable("initialState", this.initialState as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StoryCommentsInitialState::class.java)) {
            result.putSerializable("initialState", this.initialState as Serializable?)
        }
        // commentId is stored even when null. fromBundle then finds the key and reads null, which
        // is the same result as an absent key.
        result.putString("commentId", this.commentId)
        result.putBoolean("isSingleStory", this.isSingleStory)
        result.putString("analyticsContext", this.analyticsContext)
        return result
    }

    /**
     * Mirrors toBundle key for key and branch for branch, but sets values on a SavedStateHandle;
     * the casts only choose the branch and do not convert the value.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)) {
            result.set("memberGroup", this.memberGroup as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
            result.set("memberGroup", this.memberGroup as Serializable?)
        } else {
            throw UnsupportedOperationException(MemberGroup::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Space::class.java)) {
            result.set("space", this.space as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Space::class.java)) {
            result.set("space", this.space as Serializable?)
        } else {
            throw UnsupportedOperationException(Space::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(StoryWithExtras::class.java)) {
            result.set("storyWithExtras", this.storyWithExtras as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StoryWithExtras::class.java)) {
            result.set("storyWithExtras", this.storyWithExtras as Serializable?)
        } else {
            throw UnsupportedOperationException(StoryWithExtras::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // As in toBundle, initialState is silently skipped when its class implements neither
        // interface, and a null is stored as a present key.
        if (Parcelable::class.java.isAssignableFrom(StoryCommentsInitialState::class.java)) {
            result.set("initialState", this.initialState as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StoryCommentsInitialState::class.java)) {
            result.set("initialState", this.initialState as Serializable?)
        }
        result.set("commentId", this.commentId)
        // isSingleStory is boxed here. fromSavedStateHandle accepts it back only as a non-null
        // Boolean.
        result.set("isSingleStory", this.isSingleStory)
        result.set("analyticsContext", this.analyticsContext)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoryCommentsFragmentArgs {
            // Setting the class loader before any read lets the Bundle unmarshal the app's own
            // Parcelable and Serializable classes rather than only framework ones.
            bundle.setClassLoader(StoryCommentsFragmentArgs::class.java.classLoader)
            val __memberGroup : MemberGroup?
            if (bundle.containsKey("memberGroup")) {
                // Repeats the interface test used when writing. The cast of bundle.get throws
                // ClassCastException if the key holds a value of another type.
                if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java) ||
                        Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
                    __memberGroup = bundle.get("memberGroup") as MemberGroup?
                } else {
                    throw UnsupportedOperationException(MemberGroup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, only
                // with a different message.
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
                    __space = bundle.get("space") as Space?
                } else {
                    throw UnsupportedOperationException(Space::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__space == null) {
                    throw IllegalArgumentException("Argument \"space\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"space\" is missing and does not have an android:defaultValue")
            }
            val __storyWithExtras : StoryWithExtras?
            if (bundle.containsKey("storyWithExtras")) {
                if (Parcelable::class.java.isAssignableFrom(StoryWithExtras::class.java) ||
                        Serializable::class.java.isAssignableFrom(StoryWithExtras::class.java)) {
                    __storyWithExtras = bundle.get("storyWithExtras") as StoryWithExtras?
                } else {
                    throw UnsupportedOperationException(StoryWithExtras::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__storyWithExtras == null) {
                    throw IllegalArgumentException("Argument \"storyWithExtras\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storyWithExtras\" is missing and does not have an android:defaultValue")
            }
            val __initialState : StoryCommentsInitialState?
            if (bundle.containsKey("initialState")) {
                if (Parcelable::class.java.isAssignableFrom(StoryCommentsInitialState::class.java) ||
                        Serializable::class.java.isAssignableFrom(StoryCommentsInitialState::class.java)) {
                    __initialState = bundle.get("initialState") as StoryCommentsInitialState?
                } else {
                    throw UnsupportedOperationException(StoryCommentsInitialState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __initialState = null
            }
            val __commentId : String?
            if (bundle.containsKey("commentId")) {
                __commentId = bundle.getString("commentId")
            } else {
                __commentId = null
            }
            val __isSingleStory : Boolean
            // Bundle.getBoolean returns false when the stored value is null or not a Boolean, so
            // this path needs no null check, unlike fromSavedStateHandle.
            if (bundle.containsKey("isSingleStory")) {
                __isSingleStory = bundle.getBoolean("isSingleStory")
            } else {
                __isSingleStory = false
            }
            // analyticsContext is checked last, and the constructor is called only in its success
            // branch, so the method returns only after every required key has passed.
            if (!bundle.containsKey("analyticsContext")) {
                throw IllegalArgumentException("Required argument \"analyticsContext\" is missing and does not have an android:defaultValue")
            } else {
                val __analyticsContext : String?
                __analyticsContext = bundle.getString("analyticsContext")
                if (__analyticsContext == null) {
                    throw IllegalArgumentException("Argument \"analyticsContext\" is marked as non-null but was passed a null value.")
                } else {
                    // The arguments follow the constructor order, with analyticsContext fourth,
                    // ahead of the three optional values.
                    return StoryCommentsFragmentArgs(__memberGroup, __space,
                            __storyWithExtras, __analyticsContext,
                            __initialState, __commentId,
                            __isSingleStory)
                }
            }
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                StoryCommentsFragmentArgs {
            val __memberGroup : MemberGroup?
            if (savedStateHandle.contains("memberGroup")) {
                if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java) ||
                        Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
                    __memberGroup = savedStateHandle.get<MemberGroup?>("memberGroup")
                } else {
                    throw UnsupportedOperationException(MemberGroup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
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
                    __space = savedStateHandle.get<Space?>("space")
                } else {
                    throw UnsupportedOperationException(Space::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__space == null) {
                    throw IllegalArgumentException("Argument \"space\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"space\" is missing and does not have an android:defaultValue")
            }
            val __storyWithExtras : StoryWithExtras?
            if (savedStateHandle.contains("storyWithExtras")) {
                if (Parcelable::class.java.isAssignableFrom(StoryWithExtras::class.java) ||
                        Serializable::class.java.isAssignableFrom(StoryWithExtras::class.java)) {
                    __storyWithExtras = savedStateHandle.get<StoryWithExtras?>("storyWithExtras")
                } else {
                    throw UnsupportedOperationException(StoryWithExtras::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__storyWithExtras == null) {
                    throw IllegalArgumentException("Argument \"storyWithExtras\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storyWithExtras\" is missing and does not have an android:defaultValue")
            }
            val __initialState : StoryCommentsInitialState?
            if (savedStateHandle.contains("initialState")) {
                if (Parcelable::class.java.isAssignableFrom(StoryCommentsInitialState::class.java) ||
                        Serializable::class.java.isAssignableFrom(StoryCommentsInitialState::class.java)) {
                    __initialState = savedStateHandle.get<StoryCommentsInitialState?>("initialState")
                } else {
                    throw UnsupportedOperationException(StoryCommentsInitialState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __initialState = null
            }
            val __commentId : String?
            if (savedStateHandle.contains("commentId")) {
                __commentId = savedStateHandle.get<String?>("commentId")
            } else {
                __commentId = null
            }
            // Kept nullable because the handle can hold a null under this key. Unlike fromBundle,
            // a stored null throws instead of becoming false.
            val __isSingleStory : Boolean?
            if (savedStateHandle.contains("isSingleStory")) {
                __isSingleStory = savedStateHandle.get<Boolean?>("isSingleStory")
                if (__isSingleStory == null) {
                    throw IllegalArgumentException("Argument \"isSingleStory\" of type boolean does not support null values")
                }
            } else {
                __isSingleStory = false
            }
            if (!savedStateHandle.contains("analyticsContext")) {
                throw IllegalArgumentException("Required argument \"analyticsContext\" is missing and does not have an android:defaultValue")
            } else {
                val __analyticsContext : String?
                __analyticsContext = savedStateHandle.get<String?>("analyticsContext")
                if (__analyticsContext == null) {
                    throw IllegalArgumentException("Argument \"analyticsContext\" is marked as non-null but was passed a null value")
                } else {
                    return StoryCommentsFragmentArgs(__memberGroup, __space,
                            __storyWithExtras, __analyticsContext,
                            __initialState, __commentId, __isSingleStory!!)
                }
            }
        }
    }
}
