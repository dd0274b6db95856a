/*
 * Holds the five arguments of the text story editor screen and converts them to and from a Bundle
 * or a SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle write each value
 * under its property name, and fromBundle and fromSavedStateHandle read the same keys back, so a
 * key renamed on one side must also be renamed on the other. The three model types are stored as
 * Parcelable or as Serializable, depending on which interface their class implements, and this is
 * checked at runtime. Both readers throw IllegalArgumentException when any of the five keys is
 * absent, or when one of the three non-null arguments arrives as null.
 */
package com.briralin.groups.ui.stories.editor.text

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.space.CreateSpaceArg
import com.briralin.domain_groups.model.space.Space
import java.io.Serializable

/**
 * memberGroup, idToRelateToStoryCreationStarted and analyticsContext must be non-null, while space
 * and createSpaceArg may be null. Even so, the key of every argument, nullable ones included, must
 * be present when the values are read back.
 */
data class StoryTextEditorFragmentArgs(
    val memberGroup: MemberGroup,
    val space: Space?,
    val createSpaceArg: CreateSpaceArg?,
    val idToRelateToStoryCreationStarted: String,
    val analyticsContext: String,
) : NavArgs {
    /**
     * Returns a new Bundle on each call. Parcelable is tested before Serializable, so a class that
     * implements both is always stored as Parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test looks at the declared class, not at the runtime object, so the same branch is
        // taken on every call. If MemberGroup implements neither interface, the call throws before
        // anything is returned.
        if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)) {
            result.putParcelable("memberGroup", this.memberGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
            result.putSerializable("memberGroup", this.memberGroup as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${MemberGroup::class.java.name} must implement Parcelable or Serializable or must" +
                    " be an Enum."
                )
        }
        // A null space is still put under the "space" key. This keeps containsKey true, which
        // fromBundle requires even for nullable arguments.
        if (Parcelable::class.java.isAssignableFrom(Space::class.java)) {
            result.putParcelable("space", this.space as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Space::class.java)) {
            result.putSerializable("space", this.space as Serializable?)
        } else {
            throw UnsupportedOperationException(
                "${Space::class.java.name} must implement Parcelable or Serializable or must be an" +
                    " Enum."
                )
        }
        // Same null handling as space: a null createSpaceArg is stored as a present key with a
        // null value rather than being left out.
        if (Parcelable::class.java.isAssignableFrom(CreateSpaceArg::class.java)) {
            result.putParcelable("createSpaceArg", this.createSpaceArg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CreateSpaceArg::class.java)) {
            result.putSerializable("createSpaceArg", this.createSpaceArg as Serializable?)
        } else {
            throw
                UnsupportedOperationException(
                "${CreateSpaceArg::class.java.name} must implement Parcelable or Serializable or" +
                    " must be an Enum."
                )
        }
        // Both strings go in with putString, which pairs with the getString reads in fromBundle.
        result.putString("idToRelateToStoryCreationStarted",
            this.idToRelateToStoryCreationStarted)
        result.putString("analyticsContext", this.analyticsContext)
        return result
    }

    /**
     * Mirrors toBundle but writes into a new SavedStateHandle. Setting a null value still records
     * the key, so contains("space") and contains("createSpaceArg") are true afterwards.
     */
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
        if (Parcelable::class.java.isAssignableFrom(Space::class.java)) {
            result.set("space", this.space as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Space::class.java)) {
            result.set("space", this.space as Serializable?)
        } else {
            throw UnsupportedOperationException(Space::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CreateSpaceArg::class.java)) {
            result.set("createSpaceArg", this.createSpaceArg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CreateSpaceArg::class.java)
            ) {
            result.set("createSpaceArg", this.createSpaceArg as Serializable?)
        } else {
            throw UnsupportedOperationException(CreateSpaceArg::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The two strings are set directly, without a type test, because String needs no
        // Parcelable or Serializable branch.
        result.set("idToRelateToStoryCreationStarted", this.idToRelateToStoryCreationStarted)
        result.set("analyticsContext", this.analyticsContext)
        return result
    }

    /**
     * Readers that rebuild the arguments. Each one checks keys in property order and throws on the
     * first problem it finds, so only the first missing or null argument is reported.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoryTextEditorFragmentArgs {
            // Sets the class loader of this class on the bundle, so that app classes such as
            // MemberGroup can be resolved when the bundle's parcelled contents are read.
            bundle.setClassLoader(StoryTextEditorFragmentArgs::class.java.classLoader)
            val __memberGroup : MemberGroup?
            if (bundle.containsKey("memberGroup")) {
                // The Parcelable and Serializable cases share one branch here, because a plain get
                // returns either kind. The cast fails with ClassCastException if the key holds an
                // object of another type.
                if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java) ||
                        Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
                    __memberGroup = bundle.get("memberGroup") as MemberGroup?
                } else {
                    throw UnsupportedOperationException(MemberGroup::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Catches a key that is present but holds null. For example, a bundle built with
                // putParcelable("memberGroup", null) reaches this line and is rejected.
                if (__memberGroup == null) {
                    throw IllegalArgumentException("Argument \"memberGroup\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"memberGroup\" is missing and does not have an android:defaultValue")
            }
            // Unlike memberGroup, a null space is accepted. Only a missing key is an error.
            val __space : Space?
            if (bundle.containsKey("space")) {
                if (Parcelable::class.java.isAssignableFrom(Space::class.java) ||
                        Serializable::class.java.isAssignableFrom(Space::class.java)) {
                    __space = bundle.get("space") as Space?
                } else {
                    throw UnsupportedOperationException(Space::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"space\" is missing and does not have an android:defaultValue")
            }
            // Follows the same rules as space: null is accepted, but a missing key is rejected
            // below.
            val __createSpaceArg : CreateSpaceArg?
            if (bundle.containsKey("createSpaceArg")) {
                if (Parcelable::class.java.isAssignableFrom(CreateSpaceArg::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreateSpaceArg::class.java)) {
                    __createSpaceArg = bundle.get("createSpaceArg") as CreateSpaceArg?
                } else {
                    throw
                        UnsupportedOperationException(CreateSpaceArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"createSpaceArg\" is missing and does not have an android:defaultValue")
            }
            val __idToRelateToStoryCreationStarted : String?
            if (bundle.containsKey("idToRelateToStoryCreationStarted")) {
                // getString also returns null when the stored value is not a String. A value of
                // the wrong type is therefore reported by the null-value error below, not by a
                // cast failure.
                __idToRelateToStoryCreationStarted = bundle.getString("idToRelateToStoryCreationStarted")
                if (__idToRelateToStoryCreationStarted == null) {
                    throw IllegalArgumentException("Argument \"idToRelateToStoryCreationStarted\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"idToRelateToStoryCreationStarted\" is missing and does not have an android:defaultValue")
            }
            val __analyticsContext : String?
            if (bundle.containsKey("analyticsContext")) {
                // Same as the id above. A key holding a non-String value or null ends in the
                // IllegalArgumentException below.
                __analyticsContext = bundle.getString("analyticsContext")
                if (__analyticsContext == null) {
                    throw IllegalArgumentException("Argument \"analyticsContext\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"analyticsContext\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed in declaration order. At this point the three non-null locals
            // have been proven non-null, so they can be passed as non-null types.
            return StoryTextEditorFragmentArgs(__memberGroup, __space, __createSpaceArg,
                __idToRelateToStoryCreationStarted, __analyticsContext)
        }

        /**
         * Applies the same presence and null rules as fromBundle, using contains and the indexed
         * get of SavedStateHandle. No class loader step is needed here.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StoryTextEditorFragmentArgs {
            val __memberGroup : MemberGroup?
            if (savedStateHandle.contains("memberGroup")) {
                if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java) ||
                        Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
                    __memberGroup = savedStateHandle["memberGroup"]
                } else {
                    throw UnsupportedOperationException(MemberGroup::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A handle written by toSavedStateHandle always passes this check, because
                // memberGroup is non-null there. A handle set up by other code with a null value
                // is rejected.
                if (__memberGroup == null) {
                    throw IllegalArgumentException("Argument \"memberGroup\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"memberGroup\" is missing and does not have an android:defaultValue")
            }
            // A null space stored by toSavedStateHandle is accepted. Only a handle that never had
            // the "space" key set is rejected.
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
                throw IllegalArgumentException("Required argument \"space\" is missing and does not have an android:defaultValue")
            }
            // Same handling as space: a null value is allowed, but the key must exist.
            val __createSpaceArg : CreateSpaceArg?
            if (savedStateHandle.contains("createSpaceArg")) {
                if (Parcelable::class.java.isAssignableFrom(CreateSpaceArg::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreateSpaceArg::class.java)) {
                    __createSpaceArg = savedStateHandle["createSpaceArg"]
                } else {
                    throw
                        UnsupportedOperationException(CreateSpaceArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"createSpaceArg\" is missing and does not have an android:defaultValue")
            }
            val __idToRelateToStoryCreationStarted : String?
            if (savedStateHandle.contains("idToRelateToStoryCreationStarted")) {
                // This value is read with the generic get rather than a typed String getter. The
                // null test below catches only a key whose stored value is null.
                __idToRelateToStoryCreationStarted = savedStateHandle["idToRelateToStoryCreationStarted"]
                if (__idToRelateToStoryCreationStarted == null) {
                    throw IllegalArgumentException("Argument \"idToRelateToStoryCreationStarted\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"idToRelateToStoryCreationStarted\" is missing and does not have an android:defaultValue")
            }
            // analyticsContext is the last argument checked, so it is reported only when every
            // earlier argument has passed its checks.
            val __analyticsContext : String?
            if (savedStateHandle.contains("analyticsContext")) {
                __analyticsContext = savedStateHandle["analyticsContext"]
                if (__analyticsContext == null) {
                    throw IllegalArgumentException("Argument \"analyticsContext\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"analyticsContext\" is missing and does not have an android:defaultValue")
            }
            // Builds the same value that fromBundle would produce from an equivalent bundle.
            // Because equals on this data class compares all five properties, a round trip through
            // either container gives an equal object.
            return StoryTextEditorFragmentArgs(__memberGroup, __space, __createSpaceArg,
                __idToRelateToStoryCreationStarted, __analyticsContext)
        }
    }
}
