/*
 * Holds the navigation arguments for the tree-completed daily worship screen: one required,
 * non-null id string. toBundle and toSavedStateHandle write it under the key "id", and fromBundle
 * and fromSavedStateHandle read it back from that key. Both readers throw IllegalArgumentException
 * when the key is absent or maps to null, so a write followed by a read gives an equal instance.
 */
package com.briralin.app.feature.dailyworship.completion

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class TreeCompletedDailyWorshipFragmentArgs(
    val id: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["id"] = this.id
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TreeCompletedDailyWorshipFragmentArgs {
            // The class loader is set before any read so the bundle unparcels its contents with
            // this class's loader.
            bundle.setClassLoader(TreeCompletedDailyWorshipFragmentArgs::class.java.classLoader)
            val __id: String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                // A key that is present but holds null is rejected with its own message, separate
                // from a missing key.
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return TreeCompletedDailyWorshipFragmentArgs(id = __id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TreeCompletedDailyWorshipFragmentArgs {
            val __id : String?
            if (savedStateHandle.contains("id")) {
                // The stored value is read as String?, so a value of a different type is not
                // checked here.
                __id = savedStateHandle["id"]
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return TreeCompletedDailyWorshipFragmentArgs(id = __id)
        }
    }
}
