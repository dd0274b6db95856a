/*
 * Carries the feed screen's two optional forwarding-instruction arguments and converts them to and
 * from a Bundle or a SavedStateHandle under fixed string keys. Each write and read picks its
 * storage form by checking at runtime whether the argument's class implements Parcelable, then
 * Serializable. toBundle pairs with fromBundle, and toSavedStateHandle with fromSavedStateHandle.
 * A missing key reads back as null, which matches the constructor defaults, so an object written
 * and then read back compares equal under data class equality.
 */
package com.briralin.app.feature.feed

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.groups.ui.GroupNavigationForwardingInstructions
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Both properties default to null, so the screen can be opened with no arguments at all.
 */
data class FeedContainerFragmentArgs(
    val groupsNavigationForwardingInstructions: GroupNavigationForwardingInstructions? = null,
    val navigationForwardingInstructions: FeedNavigationForwardingInstructions? = null
) : NavArgs {
    /**
     * The suppression covers the casts below, which the checker flags even though a null value, or
     * an instance of a type implementing the interface, passes them at runtime.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable. If the type implements neither, no key is written, and fromBundle later
        // yields null for this argument.
        if (Parcelable::class.java.isAssignableFrom(GroupNavigationForwardingInstructions::class.java)) {
            // A null property still writes the key, with a null value, and fromBundle reads that
            // back as null.
            __result.putParcelable("groupsNavigationForwardingInstructions", this.groupsNavigationForwardingInstructions as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GroupNavigationForwardingInstructions::class.java)) {
            __result.putSerializable("groupsNavigationForwardingInstructions", this.groupsNavigationForwardingInstructions as Serializable?)
        }
        // The feed instructions follow the same rule as the group instructions, under their own
        // key.
        if (Parcelable::class.java.isAssignableFrom(FeedNavigationForwardingInstructions::class.java)) {
            __result.putParcelable("navigationForwardingInstructions", this.navigationForwardingInstructions as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FeedNavigationForwardingInstructions::class.java)) {
            __result.putSerializable("navigationForwardingInstructions", this.navigationForwardingInstructions as Serializable?)
        }
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle key for key, so fromSavedStateHandle reads back the same values; a type
        // with neither interface again gets no key.
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(GroupNavigationForwardingInstructions::class.java)) {
            __result.set("groupsNavigationForwardingInstructions",
                    this.groupsNavigationForwardingInstructions as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GroupNavigationForwardingInstructions::class.java)) {
            __result.set("groupsNavigationForwardingInstructions",
                    this.groupsNavigationForwardingInstructions as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(FeedNavigationForwardingInstructions::class.java)) {
            __result.set("navigationForwardingInstructions",
                    this.navigationForwardingInstructions as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FeedNavigationForwardingInstructions::class.java)) {
            __result.set("navigationForwardingInstructions",
                    this.navigationForwardingInstructions as Serializable?)
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedContainerFragmentArgs {
            // The class loader must be set before reading so that app-defined Parcelable classes
            // can be unmarshalled. Without it, reading a custom Parcelable from a bundle that has
            // passed through a parcel can fail with a class-not-found error.
            bundle.setClassLoader(FeedContainerFragmentArgs::class.java.classLoader)
            val __groupsNavigationForwardingInstructions : GroupNavigationForwardingInstructions?
            if (bundle.containsKey("groupsNavigationForwardingInstructions")) {
                // This check is on the declared type, not on the stored value. It throws only when
                // the class implements neither interface, a case the writers above skip silently
                // rather than reject.
                if (Parcelable::class.java.isAssignableFrom(GroupNavigationForwardingInstructions::class.java) ||
                        Serializable::class.java.isAssignableFrom(GroupNavigationForwardingInstructions::class.java)) {
                    // The unchecked cast accepts a stored null; a stored value of another type
                    // fails here with ClassCastException.
                    __groupsNavigationForwardingInstructions =
                            bundle.get("groupsNavigationForwardingInstructions") as GroupNavigationForwardingInstructions?
                } else {
                    throw UnsupportedOperationException(GroupNavigationForwardingInstructions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __groupsNavigationForwardingInstructions = null
            }
            val __navigationForwardingInstructions : FeedNavigationForwardingInstructions?
            if (bundle.containsKey("navigationForwardingInstructions")) {
                if (Parcelable::class.java.isAssignableFrom(FeedNavigationForwardingInstructions::class.java) ||
                        Serializable::class.java.isAssignableFrom(FeedNavigationForwardingInstructions::class.java)) {
                    __navigationForwardingInstructions =
                            bundle.get("navigationForwardingInstructions") as FeedNavigationForwardingInstructions?
                } else {
                    throw UnsupportedOperationException(FeedNavigationForwardingInstructions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __navigationForwardingInstructions = null
            }
            // The positional order must match the constructor: group instructions first, feed
            // instructions second.
            return FeedContainerFragmentArgs(__groupsNavigationForwardingInstructions,
                    __navigationForwardingInstructions)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FeedContainerFragmentArgs {
            // Unlike fromBundle, no class loader is set here; the presence and type rules are
            // otherwise the same.
            val __groupsNavigationForwardingInstructions : GroupNavigationForwardingInstructions?
            if (savedStateHandle.contains("groupsNavigationForwardingInstructions")) {
                if (Parcelable::class.java.isAssignableFrom(GroupNavigationForwardingInstructions::class.java) ||
                        Serializable::class.java.isAssignableFrom(GroupNavigationForwardingInstructions::class.java)) {
                    // The typed get casts the stored value, so a null stored by toSavedStateHandle
                    // comes back as null.
                    __groupsNavigationForwardingInstructions =
                            savedStateHandle.get<GroupNavigationForwardingInstructions?>("groupsNavigationForwardingInstructions")
                } else {
                    throw UnsupportedOperationException(GroupNavigationForwardingInstructions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __groupsNavigationForwardingInstructions = null
            }
            val __navigationForwardingInstructions : FeedNavigationForwardingInstructions?
            if (savedStateHandle.contains("navigationForwardingInstructions")) {
                if (Parcelable::class.java.isAssignableFrom(FeedNavigationForwardingInstructions::class.java) ||
                        Serializable::class.java.isAssignableFrom(FeedNavigationForwardingInstructions::class.java)) {
                    __navigationForwardingInstructions =
                            savedStateHandle.get<FeedNavigationForwardingInstructions?>("navigationForwardingInstructions")
                } else {
                    throw UnsupportedOperationException(FeedNavigationForwardingInstructions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __navigationForwardingInstructions = null
            }
            return FeedContainerFragmentArgs(__groupsNavigationForwardingInstructions,
                    __navigationForwardingInstructions)
        }
    }
}
