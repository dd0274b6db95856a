/*
 * Holds the created-group screen's single navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the key "smallGroup". Writing stores the group as Parcelable when
 * the SmallGroup class implements it, and as Serializable otherwise. If the class implements
 * neither, writing throws UnsupportedOperationException; the check is made on the class, not the
 * instance. Reading requires the key and rejects a null value with IllegalArgumentException, so
 * every args object built by fromBundle or fromSavedStateHandle holds a non-null group.
 */
package com.briralin.groups.ui.group_details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.domain_groups.model.group.SmallGroup
import java.io.Serializable

data class SmallGroupCreatedFragmentArgs(
    val smallGroup: SmallGroup
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable. The cast cannot fail because the check was on the same class.
        if (Parcelable::class.java.isAssignableFrom(SmallGroup::class.java)) {
            result.putParcelable("smallGroup", this.smallGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SmallGroup::class.java)) {
            result.putSerializable("smallGroup", this.smallGroup as Serializable)
        } else {
            throw UnsupportedOperationException(SmallGroup::class.java.name +
                    " must implement Parcelable or Serializable or must" +
                    " be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and the same type choice as toBundle, for callers that hold arguments in a
     * SavedStateHandle rather than a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SmallGroup::class.java)) {
            result.set("smallGroup", this.smallGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SmallGroup::class.java)) {
            result.set("smallGroup", this.smallGroup as Serializable)
        } else {
            throw UnsupportedOperationException(SmallGroup::class.java.name +
                    " must implement Parcelable or Serializable or must" +
                    " be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SmallGroupCreatedFragmentArgs {
            // The class loader is set before reading so the stored SmallGroup class can be
            // resolved when the bundle is unparcelled.
            bundle.setClassLoader(SmallGroupCreatedFragmentArgs::class.java.classLoader)
            val __smallGroup : SmallGroup?
            if (bundle.containsKey("smallGroup")) {
                if (Parcelable::class.java.isAssignableFrom(SmallGroup::class.java) ||
                    Serializable::class.java.isAssignableFrom(SmallGroup::class.java)) {
                    // A stored null casts to SmallGroup? without error, so null is rejected by the
                    // check below rather than here.
                    __smallGroup = bundle.get("smallGroup") as SmallGroup?
                } else {
                    throw UnsupportedOperationException(SmallGroup::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
                // The key is present but its value is null. This is an error because the property
                // is non-null.
                if (__smallGroup == null) {
                    throw IllegalArgumentException("Argument \"smallGroup\" is marked as" +
                            " non-null but was passed a null value.")
                }
            } else {
                // No default value exists, so a missing key fails instead of producing an args
                // object.
                throw IllegalArgumentException("Required argument \"smallGroup\" is missing and" +
                        " does not have an android:defaultValue")
            }
            return SmallGroupCreatedFragmentArgs(__smallGroup)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SmallGroupCreatedFragmentArgs {
            val __smallGroup : SmallGroup?
            if (savedStateHandle.contains("smallGroup")) {
                if (Parcelable::class.java.isAssignableFrom(SmallGroup::class.java) ||
                    Serializable::class.java.isAssignableFrom(SmallGroup::class.java)) {
                    __smallGroup = savedStateHandle.get<SmallGroup?>("smallGroup")
                } else {
                    throw UnsupportedOperationException(SmallGroup::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
                // Same null rule as fromBundle; the two messages differ only by a trailing period.
                if (__smallGroup == null) {
                    throw IllegalArgumentException("Argument \"smallGroup\" is marked as" +
                            " non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"smallGroup\" is missing and" +
                        " does not have an android:defaultValue")
            }
            return SmallGroupCreatedFragmentArgs(__smallGroup)
        }
    }
}
