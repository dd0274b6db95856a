/*
 * Carries the four optional navigation arguments of the see-all playlists screen and converts them
 * to and from a Bundle or a SavedStateHandle. Both directions use the same four string keys, so
 * values written by toBundle or toSavedStateHandle are read back under the same names. Any key
 * that is missing falls back to the constructor defaults: null for the three ids and false for
 * isSharedItem.
 */
package com.briralin.app.feature.listen.seeall.playlist

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SeeAllPlaylistsFragmentArgs(
    val categoryId: String? = null,
    val playlistId: String? = null,
    val trackId: String? = null,
    val isSharedItem: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        // A null id is still stored under its key, so fromBundle finds the key and getString gives
        // null, which is the same result as an absent key.
        __result.putString("categoryId", this.categoryId)
        __result.putString("playlistId", this.playlistId)
        __result.putString("trackId", this.trackId)
        __result.putBoolean("isSharedItem", this.isSharedItem)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["categoryId"] = this.categoryId
        __result["playlistId"] = this.playlistId
        __result["trackId"] = this.trackId
        __result["isSharedItem"] = this.isSharedItem
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeeAllPlaylistsFragmentArgs {
            // The class loader is set before any read, so the bundle unpacks its contents with
            // this class's loader.
            bundle.setClassLoader(SeeAllPlaylistsFragmentArgs::class.java.classLoader)
            val __categoryId : String?
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getString("categoryId")
            } else {
                __categoryId = null
            }
            val __playlistId : String?
            if (bundle.containsKey("playlistId")) {
                __playlistId = bundle.getString("playlistId")
            } else {
                __playlistId = null
            }
            val __trackId : String?
            if (bundle.containsKey("trackId")) {
                __trackId = bundle.getString("trackId")
            } else {
                __trackId = null
            }
            val __isSharedItem : Boolean
            if (bundle.containsKey("isSharedItem")) {
                // The key is known to exist here, so getBoolean returns the stored flag rather
                // than its false fallback.
                __isSharedItem = bundle.getBoolean("isSharedItem")
            } else {
                __isSharedItem = false
            }
            return SeeAllPlaylistsFragmentArgs(__categoryId, __playlistId, __trackId, __isSharedItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SeeAllPlaylistsFragmentArgs {
            val __categoryId : String?
            if (savedStateHandle.contains("categoryId")) {
                __categoryId = savedStateHandle["categoryId"]
            } else {
                __categoryId = null
            }
            val __playlistId : String?
            if (savedStateHandle.contains("playlistId")) {
                __playlistId = savedStateHandle["playlistId"]
            } else {
                __playlistId = null
            }
            val __trackId : String?
            if (savedStateHandle.contains("trackId")) {
                __trackId = savedStateHandle["trackId"]
            } else {
                __trackId = null
            }
            // This is nullable because a key in the handle can hold null. A Bundle read through
            // getBoolean can never give null.
            val __isSharedItem : Boolean?
            if (savedStateHandle.contains("isSharedItem")) {
                __isSharedItem = savedStateHandle["isSharedItem"]
                // A key that is present but holds null is rejected instead of defaulting to false.
                // For example, a handle holding isSharedItem = null throws, while a handle with no
                // isSharedItem key yields false.
                if (__isSharedItem == null) {
                    throw IllegalArgumentException("Argument \"isSharedItem\" of type boolean does not support null values")
                }
            } else {
                __isSharedItem = false
            }
            return SeeAllPlaylistsFragmentArgs(__categoryId, __playlistId, __trackId, __isSharedItem)
        }
    }
}
