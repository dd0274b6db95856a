/*
 * Holds the two optional navigation arguments for the small-groups home screen and converts them
 * to and from a `Bundle` or a `SavedStateHandle`. Both directions use the same string keys, so
 * renaming a key on one side alone would quietly turn that argument into null. When reading, a
 * missing key yields null. The forwarding-instructions type is checked at runtime for `Parcelable`
 * or `Serializable`, and that check decides how the value is stored.
 */
package com.briralin.groups.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.groups.ui.GroupNavigationForwardingInstructions
import java.io.Serializable

data class SmallGroupsHomeFragmentArgs(
    val navigationForwardingInstructions: GroupNavigationForwardingInstructions? = null,
    val analyticsContext: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // `Parcelable` is tried before `Serializable`. If the type implements neither, the key is
        // simply not written, and `fromBundle` later reads it back as null rather than throwing.
        if (Parcelable::class.java.isAssignableFrom(GroupNavigationForwardingInstructions::class.java)) {
            result.putParcelable("navigationForwardingInstructions", this.navigationForwardingInstructions as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GroupNavigationForwardingInstructions::class.java)) {
            result.putSerializable("navigationForwardingInstructions", this.navigationForwardingInstructions as Serializable?)
        }
        // The key is written even when the value is null. A round trip through `fromBundle` then
        // finds the key and reads null back.
        result.putString("analyticsContext", this.analyticsContext)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(GroupNavigationForwardingInstructions::class.java)) {
            // `SavedStateHandle` keeps the object under the key directly, with the same type check
            // as `toBundle`.
            result.set("navigationForwardingInstructions", this.navigationForwardingInstructions as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GroupNavigationForwardingInstructions::class.java)) {
            result.set("navigationForwardingInstructions", this.navigationForwardingInstructions as Serializable?)
        }
        result.set("analyticsContext", this.analyticsContext)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SmallGroupsHomeFragmentArgs {
            // The class loader is set before any read so that a `Parcelable` value of this
            // module's types can be unmarshalled from the bundle.
            bundle.setClassLoader(SmallGroupsHomeFragmentArgs::class.java.classLoader)
            val __navigationForwardingInstructions : GroupNavigationForwardingInstructions?
            if (bundle.containsKey("navigationForwardingInstructions")) {
                if (Parcelable::class.java.isAssignableFrom(GroupNavigationForwardingInstructions::class.java) ||
                    Serializable::class.java.isAssignableFrom(GroupNavigationForwardingInstructions::class.java)) {
                    // An explicit null stored under the key passes this nullable cast and gives
                    // null, the same result as a missing key.
                    __navigationForwardingInstructions = bundle.get("navigationForwardingInstructions") as GroupNavigationForwardingInstructions?
                } else {
                    // This is reached only when the key is present and the type implements neither
                    // interface, for example a bundle built elsewhere.
                    throw UnsupportedOperationException(GroupNavigationForwardingInstructions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __navigationForwardingInstructions = null
            }
            val __analyticsContext : String?
            if (bundle.containsKey("analyticsContext")) {
                __analyticsContext = bundle.getString("analyticsContext")
            } else {
                __analyticsContext = null
            }
            return SmallGroupsHomeFragmentArgs(__navigationForwardingInstructions, __analyticsContext)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SmallGroupsHomeFragmentArgs {
            val __navigationForwardingInstructions : GroupNavigationForwardingInstructions?
            if (savedStateHandle.contains("navigationForwardingInstructions")) {
                if (Parcelable::class.java.isAssignableFrom(GroupNavigationForwardingInstructions::class.java) ||
                        Serializable::class.java.isAssignableFrom(GroupNavigationForwardingInstructions::class.java)) {
                    __navigationForwardingInstructions = savedStateHandle.get<GroupNavigationForwardingInstructions?>("navigationForwardingInstructions")
                } else {
                    throw UnsupportedOperationException(GroupNavigationForwardingInstructions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __navigationForwardingInstructions = null
            }
            val __analyticsContext : String?
            if (savedStateHandle.contains("analyticsContext")) {
                // A key stored with a null value and a missing key both end up as a null
                // `analyticsContext`.
                __analyticsContext = savedStateHandle.get<String?>("analyticsContext")
            } else {
                __analyticsContext = null
            }
            return SmallGroupsHomeFragmentArgs(__navigationForwardingInstructions, __analyticsContext)
        }
    }
}
