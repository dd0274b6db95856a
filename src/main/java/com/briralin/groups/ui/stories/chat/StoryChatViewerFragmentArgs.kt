/*
 * Holds the three required navigation arguments of the story chat viewer screen and converts them
 * to and from a Bundle or a SavedStateHandle, under the keys memberGroup, space and
 * analyticsContext. The writers store MemberGroup and Space as Parcelable when their class
 * implements it, otherwise as Serializable, and throw UnsupportedOperationException if neither
 * applies. The readers look up the same keys and reject a missing key or a null value with
 * IllegalArgumentException. The type checks test declared classes, so within one build each branch
 * either always runs or never does.
 */
package com.briralin.groups.ui.stories.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.space.Space
import java.io.Serializable

/**
 * All three properties are required and have no defaults, so each reader below throws rather than
 * supplying a value.
 */
data class StoryChatViewerFragmentArgs(
    val memberGroup: MemberGroup,
    val space: Space,
    val analyticsContext: String,
) : NavArgs {
    /**
     * Builds a new Bundle on each call, using the keys that fromBundle looks up, so renaming a key
     * on one side alone breaks the round trip.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java)) {
            result.putParcelable("memberGroup", this.memberGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
            result.putSerializable("memberGroup", this.memberGroup as Serializable)
        } else {
            // Enums take the Serializable branch because java.lang.Enum implements Serializable,
            // so this throw only fires for a class that implements neither interface.
            throw UnsupportedOperationException(MemberGroup::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Space::class.java)) {
            result.putParcelable("space", this.space as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Space::class.java)) {
            result.putSerializable("space", this.space as Serializable)
        } else {
            throw UnsupportedOperationException(Space::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A plain String needs no Parcelable or Serializable check.
        result.putString("analyticsContext", this.analyticsContext)
        return result
    }

    /**
     * Uses the same keys and the same Parcelable-then-Serializable order as toBundle, but writes
     * into a fresh SavedStateHandle, so fromSavedStateHandle can read the values back.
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
            result.set("space", this.space as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Space::class.java)) {
            result.set("space", this.space as Serializable)
        } else {
            throw UnsupportedOperationException(Space::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("analyticsContext", this.analyticsContext)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoryChatViewerFragmentArgs {
            // Sets this class's loader on the bundle before reading, so Parcelable and
            // Serializable values of app classes can be unmarshalled. With the default loader,
            // reading them from a bundle restored from a parcel can fail with a class-not-found
            // error.
            bundle.setClassLoader(StoryChatViewerFragmentArgs::class.java.classLoader)
            // Declared nullable so the check below can reject a key that is present but null;
            // after that check the compiler smart-casts it to MemberGroup for the constructor.
            val __memberGroup : MemberGroup?
            if (bundle.containsKey("memberGroup")) {
                if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java) ||
                        Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
                    // The cast to MemberGroup? throws ClassCastException if the key holds a value
                    // of another type, not the IllegalArgumentException used for missing or null
                    // values.
                    __memberGroup = bundle.get("memberGroup") as MemberGroup?
                } else {
                    throw UnsupportedOperationException(MemberGroup::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__memberGroup == null) {
                    throw
                            IllegalArgumentException("Argument \"memberGroup\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Missing keys and null values are separate errors: a bundle without the key lands
                // here, while a key stored with a null value lands at the check above.
                throw
                        IllegalArgumentException("Required argument \"memberGroup\" is missing and does not have an android:defaultValue")
            }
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
                    throw
                            IllegalArgumentException("Argument \"space\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw
                        IllegalArgumentException("Required argument \"space\" is missing and does not have an android:defaultValue")
            }
            val __analyticsContext : String?
            if (bundle.containsKey("analyticsContext")) {
                // getString returns null both for a stored null and for a value that is not a
                // String, so either case ends in the non-null error below.
                __analyticsContext = bundle.getString("analyticsContext")
                if (__analyticsContext == null) {
                    throw
                            IllegalArgumentException("Argument \"analyticsContext\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw
                        IllegalArgumentException("Required argument \"analyticsContext\" is missing and does not have an android:defaultValue")
            }
            // Arguments are positional, in constructor order: memberGroup, space,
            // analyticsContext.
            return StoryChatViewerFragmentArgs(__memberGroup, __space, __analyticsContext)
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle: contains is checked before get, so an absent
         * key and a stored null give different messages; no class loader is set here.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                StoryChatViewerFragmentArgs {
            val __memberGroup : MemberGroup?
            if (savedStateHandle.contains("memberGroup")) {
                if (Parcelable::class.java.isAssignableFrom(MemberGroup::class.java) ||
                        Serializable::class.java.isAssignableFrom(MemberGroup::class.java)) {
                    __memberGroup = savedStateHandle.get("memberGroup")
                } else {
                    throw UnsupportedOperationException(MemberGroup::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__memberGroup == null) {
                    throw
                            IllegalArgumentException("Argument \"memberGroup\" is marked as non-null but was passed a null value")
                }
            } else {
                throw
                        IllegalArgumentException("Required argument \"memberGroup\" is missing and does not have an android:defaultValue")
            }
            val __space : Space?
            if (savedStateHandle.contains("space")) {
                if (Parcelable::class.java.isAssignableFrom(Space::class.java) ||
                        Serializable::class.java.isAssignableFrom(Space::class.java)) {
                    __space = savedStateHandle.get("space")
                } else {
                    throw UnsupportedOperationException(Space::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__space == null) {
                    throw
                            IllegalArgumentException("Argument \"space\" is marked as non-null but was passed a null value")
                }
            } else {
                throw
                        IllegalArgumentException("Required argument \"space\" is missing and does not have an android:defaultValue")
            }
            val __analyticsContext : String?
            if (savedStateHandle.contains("analyticsContext")) {
                __analyticsContext = savedStateHandle["analyticsContext"]
                if (__analyticsContext == null) {
                    throw
                            IllegalArgumentException("Argument \"analyticsContext\" is marked as non-null but was passed a null value")
                }
            } else {
                throw
                        IllegalArgumentException("Required argument \"analyticsContext\" is missing and does not have an android:defaultValue")
            }
            return StoryChatViewerFragmentArgs(__memberGroup, __space, __analyticsContext)
        }
    }
}
