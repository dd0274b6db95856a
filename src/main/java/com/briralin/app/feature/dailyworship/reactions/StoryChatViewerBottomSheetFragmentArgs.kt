/*
 * Carries the three string arguments a navigation destination needs (groupId, spaceId and
 * analyticsContext) and converts them to and from a Bundle or a SavedStateHandle. The to-methods
 * write each field under a key named after it, and the companion from-methods read the same keys
 * back, so a value survives a round trip unchanged. Reading is strict: each key must be present
 * and non-null, or an IllegalArgumentException stops construction before any args object exists.
 */
package com.briralin.app.feature.dailyworship.reactions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All three fields are required non-null strings with no default, which is why both readers reject
 * a missing key as firmly as a null one.
 */
data class StoryChatViewerBottomSheetFragmentArgs(
    val groupId: String,
    val spaceId: String,
    val analyticsContext: String,
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call, so later edits to the returned Bundle never reach this
     * object; its keys must stay identical to those fromBundle reads.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("groupId", this.groupId)
        result.putString("spaceId", this.spaceId)
        result.putString("analyticsContext", this.analyticsContext)
        return result
    }

    /**
     * Mirrors toBundle for ViewModel use, under the same key names fromSavedStateHandle expects.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["groupId"] = this.groupId
        result["spaceId"] = this.spaceId
        result["analyticsContext"] = this.analyticsContext
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): StoryChatViewerBottomSheetFragmentArgs {
            // Setting the loader before any read lets values that need unmarshalling resolve
            // against this app's classes.
            bundle.setClassLoader(StoryChatViewerBottomSheetFragmentArgs::class.java.classLoader)
            // Keeps apart two failures with distinct messages: a key that is absent, and a key
            // that is present but null. Bundle.getString also returns null when the stored value
            // is not a String, so such a value falls into the null branch.
            val __groupId : String?
            if (bundle.containsKey("groupId")) {
                __groupId = bundle.getString("groupId")
                if (__groupId == null) {
                    throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
            }
            val __spaceId : String?
            if (bundle.containsKey("spaceId")) {
                __spaceId = bundle.getString("spaceId")
                if (__spaceId == null) {
                    throw IllegalArgumentException("Argument \"spaceId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"spaceId\" is missing and does not have an android:defaultValue")
            }
            val __analyticsContext : String?
            if (bundle.containsKey("analyticsContext")) {
                __analyticsContext = bundle.getString("analyticsContext")
                if (__analyticsContext == null) {
                    throw IllegalArgumentException("Argument \"analyticsContext\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"analyticsContext\" is missing and does not have an android:defaultValue")
            }
            // By this point each local has passed its null check, so Kotlin accepts them as
            // non-null constructor arguments.
            return StoryChatViewerBottomSheetFragmentArgs(__groupId, __spaceId, __analyticsContext)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                StoryChatViewerBottomSheetFragmentArgs {
            val __groupId : String?
            if (savedStateHandle.contains("groupId")) {
                // The untyped handle lookup is cast to String on assignment, so a stored value of
                // another type fails with a cast error here rather than reaching the null check.
                __groupId = savedStateHandle["groupId"]
                if (__groupId == null) {
                    throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
            }
            val __spaceId : String?
            if (savedStateHandle.contains("spaceId")) {
                __spaceId = savedStateHandle["spaceId"]
                if (__spaceId == null) {
                    throw IllegalArgumentException("Argument \"spaceId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"spaceId\" is missing and does not have an android:defaultValue")
            }
            val __analyticsContext : String?
            if (savedStateHandle.contains("analyticsContext")) {
                __analyticsContext = savedStateHandle["analyticsContext"]
                if (__analyticsContext == null) {
                    throw IllegalArgumentException("Argument \"analyticsContext\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"analyticsContext\" is missing and does not have an android:defaultValue")
            }
            // The result equals the args that toSavedStateHandle wrote, field for field.
            return StoryChatViewerBottomSheetFragmentArgs(__groupId, __spaceId, __analyticsContext)
        }
    }
}
