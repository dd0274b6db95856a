/*
 * Carries the optional origin argument for the invite-friends screen and converts it to and from a
 * Bundle or a SavedStateHandle, both under the same "origin" key. The writers always store the
 * key, even when its value is null. The readers fall back to null when the key is absent, so a
 * missing key and a stored null both give origin == null.
 */
package com.briralin.app.feature.evangelism_center

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EvangelismInviteFriendsFragmentArgs(
    val origin: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("origin", this.origin)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("origin", this.origin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EvangelismInviteFriendsFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = EvangelismInviteFriendsFragmentArgs::class.java.classLoader
            val __origin : String?
            if (bundle.containsKey("origin")) {
                __origin = bundle.getString("origin")
            } else {
                __origin = null
            }
            return EvangelismInviteFriendsFragmentArgs(__origin)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EvangelismInviteFriendsFragmentArgs {
            val __origin : String?
            if (savedStateHandle.contains("origin")) {
                __origin = savedStateHandle["origin"]
            } else {
                __origin = null
            }
            return EvangelismInviteFriendsFragmentArgs(__origin)
        }
    }
}
