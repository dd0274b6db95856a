/*
 * Carries one optional navigation argument, a BibleReferenceInfo stored under the key
 * "bibleReferenceInfo", to and from the two state containers a navigation destination uses. The
 * companion factories rebuild an instance from a Bundle or a SavedStateHandle, while toBundle and
 * toSavedStateHandle write it back under the same key, so that key string must match in all four
 * places. A missing key gives null, the same as the constructor default.
 */
package com.briralin.app.feature.bible_hub.annotations

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.domain.model.bible.BibleReferenceInfo

data class BibleHubCreatePrivateNoteFragmentArgs(
    val bibleReferenceInfo: BibleReferenceInfo? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BibleHubCreatePrivateNoteFragmentArgs {
            // The class loader is set before reading so that a Parcelable value can be
            // unmarshalled into BibleReferenceInfo's own class.
            bundle.setClassLoader(BibleHubCreatePrivateNoteFragmentArgs::class.java.classLoader)
            val __bibleReferenceInfo: BibleReferenceInfo?
            if (bundle.containsKey("bibleReferenceInfo")) {
                // The check runs on the class and not on the stored value, so it gives the same
                // answer on every call; only a type that is neither Parcelable nor Serializable
                // reaches the exception.
                if (Parcelable::class.java.isAssignableFrom(BibleReferenceInfo::class.java) || java.io.Serializable::class.java.isAssignableFrom(
                        BibleReferenceInfo::class.java
                    )
                ) {
                    // A key that is present but holds null still gives null through the nullable
                    // cast.
                    __bibleReferenceInfo = bundle.get("bibleReferenceInfo") as BibleReferenceInfo?
                } else {
                    throw UnsupportedOperationException(
                        BibleReferenceInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __bibleReferenceInfo = null
            }
            return BibleHubCreatePrivateNoteFragmentArgs(__bibleReferenceInfo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BibleHubCreatePrivateNoteFragmentArgs {
            val __bibleReferenceInfo: BibleReferenceInfo?
            if (savedStateHandle.contains("bibleReferenceInfo")) {
                if (Parcelable::class.java.isAssignableFrom(BibleReferenceInfo::class.java) || java.io.Serializable::class.java.isAssignableFrom(
                        BibleReferenceInfo::class.java
                    )
                ) {
                    __bibleReferenceInfo =
                        savedStateHandle.get<BibleReferenceInfo?>("bibleReferenceInfo")
                } else {
                    throw UnsupportedOperationException(
                        BibleReferenceInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __bibleReferenceInfo = null
            }

            return BibleHubCreatePrivateNoteFragmentArgs(__bibleReferenceInfo)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a type that is both goes in through putParcelable; if it
        // is neither, no key is written and fromBundle later reads null.
        if (Parcelable::class.java.isAssignableFrom(BibleReferenceInfo::class.java)) {
            result.putParcelable("bibleReferenceInfo", bibleReferenceInfo as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(BibleReferenceInfo::class.java)) {
            result.putSerializable("bibleReferenceInfo", bibleReferenceInfo as java.io.Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BibleReferenceInfo::class.java)) {
            result["bibleReferenceInfo"] = bibleReferenceInfo as Parcelable?
        } else if (java.io.Serializable::class.java.isAssignableFrom(BibleReferenceInfo::class.java)) {
            result["bibleReferenceInfo"] = bibleReferenceInfo as java.io.Serializable?
        }
        return result
    }
}
