/*
 * Holds the five arguments of the story audio editor screen and converts them to and from a Bundle
 * and a SavedStateHandle, using the same five string keys in both directions. The writers store
 * every key even when its value is null, and the readers require every key to be present, so a
 * round trip through either container gives back the same values. Each object argument is stored
 * as Parcelable if its declared class implements it, otherwise as Serializable; if it is neither,
 * the call throws UnsupportedOperationException. When read back, space and createSpaceArg may be
 * null, but a null memberGroup or a null string is rejected with IllegalArgumentException.
 */
package com.briralin.groups.ui.stories.editor.audio

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.space.CreateSpaceArg
import com.briralin.domain_groups.model.space.Space
import java.io.Serializable

/**
 * As a NavArgs, this is the argument holder for a navigation destination; memberGroup and both
 * strings must be non-null, while space and createSpaceArg may be null.
 */
data class StoryAudioEditorFragmentArgs(
    val memberGroup: MemberGroup,
    val space: Space?,
    val createSpaceArg: CreateSpaceArg?,
    val idToRelateToStoryCreationStarted: String,
    val analyticsContext: String,
) : NavArgs {
    /**
     * Returns a new Bundle with one entry per property, in the form that fromBundle reads.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch depends only on the declared class and not on the runtime object, so every
        // instance is stored the same way; a class that is neither Parcelable nor Serializable
        // fails here before a Bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)) {
            // Once the class check has passed, the safe cast cannot fail, so only a null property
            // value could store null here.
            result.putParcelable("memberGroup", this.memberGroup as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
            result.putSerializable("memberGroup", this.memberGroup as? Serializable)
        } else {
            throw UnsupportedOperationException(MemberGroup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null space is still written under its key as a null value. fromBundle needs this
        // because it treats a missing key as an error, but it accepts a null space.
        if (Parcelable::class.java.isAssignableFrom(Space::class.java)) {
            result.putParcelable("space", this.space as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Space::class.java)) {
            result.putSerializable("space", this.space as? Serializable)
        } else {
            throw UnsupportedOperationException(Space::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same rule as for space: a null createSpaceArg still writes its key.
        if (Parcelable::class.java.isAssignableFrom(CreateSpaceArg::class.java)) {
            result.putParcelable("createSpaceArg", this.createSpaceArg as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateSpaceArg::class.java)) {
            result.putSerializable("createSpaceArg", this.createSpaceArg as? Serializable)
        } else {
            throw UnsupportedOperationException(CreateSpaceArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Strings need no type check. Both properties are non-null, so a Bundle built here always
        // passes fromBundle's null checks.
        result.putString("idToRelateToStoryCreationStarted", this.idToRelateToStoryCreationStarted)
        result.putString("analyticsContext", this.analyticsContext)
        return result
    }

    /**
     * Follows toBundle step for step but writes into a SavedStateHandle. It uses the same keys and
     * the same Parcelable-then-Serializable choice, so fromSavedStateHandle can read the result.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)) {
            result.set("memberGroup", this.memberGroup as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
            result.set("memberGroup", this.memberGroup as? Serializable)
        } else {
            throw UnsupportedOperationException(MemberGroup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Space::class.java)) {
            // Setting a null space still records the key, which fromSavedStateHandle requires.
            result.set("space", this.space as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Space::class.java)) {
            result.set("space", this.space as? Serializable)
        } else {
            throw UnsupportedOperationException(Space::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CreateSpaceArg::class.java)) {
            result.set("createSpaceArg", this.createSpaceArg as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateSpaceArg::class.java)) {
            result.set("createSpaceArg", this.createSpaceArg as? Serializable)
        } else {
            throw UnsupportedOperationException(CreateSpaceArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both strings are stored directly, just as toBundle stores them.
        result.set("idToRelateToStoryCreationStarted", this.idToRelateToStoryCreationStarted)
        result.set("analyticsContext", this.analyticsContext)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoryAudioEditorFragmentArgs {
            // The class loader is set before any value is read, so that Parcelable values of the
            // app's own classes can be unmarshalled.
            bundle.classLoader = StoryAudioEditorFragmentArgs::class.java.classLoader
            val __memberGroup : MemberGroup?
            if (bundle.containsKey("memberGroup")) {
                if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)
                    || Serializable::class.java.isAssignableFrom(MemberGroup::class.java)
                ) {
                    // Casting to the nullable type lets a null through to the explicit check
                    // below; a stored value of some other type would make this cast throw
                    // ClassCastException.
                    __memberGroup = bundle.get("memberGroup") as MemberGroup?
                    if (__memberGroup == null) {
                        throw IllegalArgumentException("Argument \"memberGroup\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(MemberGroup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"memberGroup\" is missing and does not have an android:defaultValue")
            }
            val __space : Space?
            if (bundle.containsKey("space")) {
                if (Parcelable::class.java.isAssignableFrom(Space::class.java)
                    || Serializable::class.java.isAssignableFrom(Space::class.java)
                ) {
                    // A null space is accepted as is. For example, a Bundle built by toBundle with
                    // space = null gives back args whose space is null.
                    __space = bundle.get("space") as Space?
                } else {
                    throw UnsupportedOperationException(Space::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"space\" is missing and does not have an android:defaultValue")
            }
            val __createSpaceArg : CreateSpaceArg?
            if (bundle.containsKey("createSpaceArg")) {
                if (Parcelable::class.java.isAssignableFrom(CreateSpaceArg::class.java)
                    || Serializable::class.java.isAssignableFrom(CreateSpaceArg::class.java)
                ) {
                    // Like space, a null createSpaceArg is passed on without an error.
                    __createSpaceArg = bundle.get("createSpaceArg") as CreateSpaceArg?
                } else {
                    throw UnsupportedOperationException(CreateSpaceArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"createSpaceArg\" is missing and does not have an android:defaultValue")
            }
            val __idToRelateToStoryCreationStarted : String?
            if (bundle.containsKey("idToRelateToStoryCreationStarted")) {
                // getString returns null both for a stored null and for a value that is not a
                // String, so both cases end in the exception below.
                __idToRelateToStoryCreationStarted = bundle.getString("idToRelateToStoryCreationStarted")
                if (__idToRelateToStoryCreationStarted == null) {
                    throw IllegalArgumentException("Argument \"idToRelateToStoryCreationStarted\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"idToRelateToStoryCreationStarted\" is missing and does not have an android:defaultValue")
            }
            val __analyticsContext : String?
            if (bundle.containsKey("analyticsContext")) {
                // Read and checked in the same way as the previous string.
                __analyticsContext = bundle.getString("analyticsContext")
                if (__analyticsContext == null) {
                    throw IllegalArgumentException("Argument \"analyticsContext\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"analyticsContext\" is missing and does not have an android:defaultValue")
            }
            // Reaching this line means all five keys were present and every non-null rule held, so
            // the checked locals are smart-cast to their non-null types for the constructor.
            return StoryAudioEditorFragmentArgs(__memberGroup, __space, __createSpaceArg, __idToRelateToStoryCreationStarted, __analyticsContext)
        }

        /**
         * Uses the same key order and the same error rules as fromBundle, but reads from a
         * SavedStateHandle; no class loader is set on this path.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                StoryAudioEditorFragmentArgs {
            val __memberGroup : MemberGroup?
            if (savedStateHandle.contains("memberGroup")) {
                if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)
                    || Serializable::class.java.isAssignableFrom(MemberGroup::class.java)
                ) {
                    // The type check above covers only the declared class; the stored value is
                    // read as a nullable MemberGroup and is then checked for null.
                    __memberGroup = savedStateHandle.get<MemberGroup?>("memberGroup")
                    if (__memberGroup == null) {
                        throw IllegalArgumentException("Argument \"memberGroup\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(MemberGroup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"memberGroup\" is missing and does not have an android:defaultValue")
            }
            val __space : Space?
            if (savedStateHandle.contains("space")) {
                if (Parcelable::class.java.isAssignableFrom(Space::class.java)
                    || Serializable::class.java.isAssignableFrom(Space::class.java)
                ) {
                    // As in fromBundle, a stored null space comes back as null.
                    __space = savedStateHandle.get<Space?>("space")
                } else {
                    throw UnsupportedOperationException(Space::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"space\" is missing and does not have an android:defaultValue")
            }
            val __createSpaceArg : CreateSpaceArg?
            if (savedStateHandle.contains("createSpaceArg")) {
                if (Parcelable::class.java.isAssignableFrom(CreateSpaceArg::class.java)
                    || Serializable::class.java.isAssignableFrom(CreateSpaceArg::class.java)
                ) {
                    // A null createSpaceArg is also allowed here.
                    __createSpaceArg = savedStateHandle.get<CreateSpaceArg?>("createSpaceArg")
                } else {
                    throw UnsupportedOperationException(CreateSpaceArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"createSpaceArg\" is missing and does not have an android:defaultValue")
            }
            val __idToRelateToStoryCreationStarted : String?
            if (savedStateHandle.contains("idToRelateToStoryCreationStarted")) {
                // Unlike getString, this reads the stored object directly, and only null is
                // rejected below.
                __idToRelateToStoryCreationStarted =
                    savedStateHandle.get<String?>("idToRelateToStoryCreationStarted")
                if (__idToRelateToStoryCreationStarted == null) {
                    throw IllegalArgumentException("Argument \"idToRelateToStoryCreationStarted\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"idToRelateToStoryCreationStarted\" is missing and does not have an android:defaultValue")
            }
            val __analyticsContext : String?
            if (savedStateHandle.contains("analyticsContext")) {
                // Handled in the same way as the other string: the key must be present and the
                // value non-null.
                __analyticsContext = savedStateHandle.get<String?>("analyticsContext")
                if (__analyticsContext == null) {
                    throw IllegalArgumentException("Argument \"analyticsContext\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"analyticsContext\" is missing and does not have an android:defaultValue")
            }
            // All checks have passed, so the args are built from the values read out of the
            // handle.
            return StoryAudioEditorFragmentArgs(__memberGroup, __space, __createSpaceArg,
                __idToRelateToStoryCreationStarted, __analyticsContext)
        }
    }
}
