/*
 * Carries one required BibleJourney navigation argument under the key "bibleJourney" and converts
 * it to and from a Bundle or a SavedStateHandle. When writing, a runtime check on which interface
 * the BibleJourney class implements decides whether the value is stored as Parcelable or as
 * Serializable. Reading accepts either form. Both read paths throw IllegalArgumentException for a
 * missing key or a null value. All four methods must use the same key string for a round trip to
 * work.
 */
package com.briralin.app.feature.dailyworship.bible_journey

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.model.dailyworship.BibleJourney
import java.io.Serializable

data class BibleJourneyEntryFragmentArgs(
    val bibleJourney: BibleJourney,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BibleJourney::class.java)) {
            result.putParcelable("bibleJourney", this.bibleJourney as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BibleJourney::class.java)) {
            result.putSerializable("bibleJourney", this.bibleJourney as Serializable)
        } else {
            // Reached only when BibleJourney implements neither interface, and in that case no
            // Bundle is returned.
            throw UnsupportedOperationException(BibleJourney::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Follows the same Parcelable-first order as toBundle, so fromSavedStateHandle can read
        // whichever form was written.
        if (Parcelable::class.java.isAssignableFrom(BibleJourney::class.java)) {
            result.set("bibleJourney", this.bibleJourney as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BibleJourney::class.java)) {
            result.set("bibleJourney", this.bibleJourney as Serializable)
        } else {
            throw UnsupportedOperationException(BibleJourney::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BibleJourneyEntryFragmentArgs {
            // The class loader is set before reading so that a stored Parcelable can be
            // unmarshalled with classes visible to this app's loader.
            bundle.setClassLoader(BibleJourneyEntryFragmentArgs::class.java.classLoader)
            val __bibleJourney : BibleJourney?
            if (bundle.containsKey("bibleJourney")) {
                // Both stored forms are read back through the same untyped get followed by a cast.
                if (Parcelable::class.java.isAssignableFrom(BibleJourney::class.java) ||
                        Serializable::class.java.isAssignableFrom(BibleJourney::class.java)) {
                    __bibleJourney = bundle.get("bibleJourney") as BibleJourney?
                } else {
                    throw UnsupportedOperationException(BibleJourney::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null counts as an error, just like a missing
                // key, because the property is non-null.
                if (__bibleJourney == null) {
                    throw IllegalArgumentException("Argument \"bibleJourney\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bibleJourney\" is missing and does not have an android:defaultValue")
            }
            return BibleJourneyEntryFragmentArgs(__bibleJourney)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BibleJourneyEntryFragmentArgs {
            // Unlike fromBundle, no class loader is set here, and the value is read from the
            // handle directly by key.
            val __bibleJourney : BibleJourney?
            if (savedStateHandle.contains("bibleJourney")) {
                if (Parcelable::class.java.isAssignableFrom(BibleJourney::class.java) ||
                        Serializable::class.java.isAssignableFrom(BibleJourney::class.java)) {
                    __bibleJourney = savedStateHandle.get<BibleJourney?>("bibleJourney")
                } else {
                    throw UnsupportedOperationException(BibleJourney::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__bibleJourney == null) {
                    throw IllegalArgumentException("Argument \"bibleJourney\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bibleJourney\" is missing and does not have an android:defaultValue")
            }
            return BibleJourneyEntryFragmentArgs(__bibleJourney)
        }
    }
}
