/*
 * Carries the two required navigation arguments of the annotation comment detail screen: an
 * annotation with its extras, and one comment. It converts them to and from a Bundle or a
 * SavedStateHandle. Writing and reading use the same two string keys, so renaming a key on one
 * side makes every read fail with a missing-argument error. For each value the code checks whether
 * the declared class is Parcelable, then Serializable, and stores it that way; a class that is
 * neither makes every conversion throw UnsupportedOperationException. Reading checks the wrapper
 * before the comment and rejects a missing key and a null value alike.
 */
package com.briralin.app.feature.bible_hub.annotations.comments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.app.feature.bible_hub.annotations.BibleAnnotationWithExtras
import com.briralin.domain.model.bible_hub.BibleAnnotationComment
import java.io.Serializable

data class BibleHubAnnotationCommentDetailFragmentArgs constructor(
    public val bibleAnnotationWithExtras: BibleAnnotationWithExtras,
    public val bibleAnnotationComment: BibleAnnotationComment,
) : NavArgs {
    /**
     * Builds a fresh Bundle. The put method chosen depends only on the declared class, so every
     * instance of a given class takes the same branch.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class that implements both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(BibleAnnotationWithExtras::class.java)) {
            result.putParcelable("bibleAnnotationWithExtras",
                this.bibleAnnotationWithExtras as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BibleAnnotationWithExtras::class.java)) {
            result.putSerializable("bibleAnnotationWithExtras",
                this.bibleAnnotationWithExtras as Serializable)
        } else {
            // Reached only when the class implements neither interface; the method then returns
            // nothing, so no partly filled Bundle escapes.
            throw UnsupportedOperationException(BibleAnnotationWithExtras::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BibleAnnotationComment::class.java)) {
            result.putParcelable("bibleAnnotationComment",
                this.bibleAnnotationComment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BibleAnnotationComment::class.java)) {
            result.putSerializable("bibleAnnotationComment",
                this.bibleAnnotationComment as Serializable)
        } else {
            throw UnsupportedOperationException(BibleAnnotationComment::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle key for key, placing the same two values into a new SavedStateHandle with
     * set. A value whose class is neither Parcelable nor Serializable makes this throw too.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BibleAnnotationWithExtras::class.java)) {
            result.set("bibleAnnotationWithExtras",
                this.bibleAnnotationWithExtras as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BibleAnnotationWithExtras::class.java)) {
            result.set("bibleAnnotationWithExtras",
                this.bibleAnnotationWithExtras as Serializable)
        } else {
            throw UnsupportedOperationException(BibleAnnotationWithExtras::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BibleAnnotationComment::class.java)) {
            result.set("bibleAnnotationComment",
                this.bibleAnnotationComment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BibleAnnotationComment::class.java)) {
            result.set("bibleAnnotationComment",
                this.bibleAnnotationComment as Serializable)
        } else {
            throw UnsupportedOperationException(BibleAnnotationComment::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): BibleHubAnnotationCommentDetailFragmentArgs {
            // Sets this class's class loader on the bundle before any value is read, so
            // app-defined Parcelable or Serializable classes can be rebuilt from it.
            bundle.setClassLoader(BibleHubAnnotationCommentDetailFragmentArgs::class.java.classLoader)
            val __bibleAnnotationWithExtras : BibleAnnotationWithExtras?
            if (bundle.containsKey("bibleAnnotationWithExtras")) {
                // This check tests only the declared class, not the stored value; the cast below
                // throws ClassCastException if the key holds an object of another type.
                if (Parcelable::class.java.isAssignableFrom(BibleAnnotationWithExtras::class.java) ||
                        Serializable::class.java.isAssignableFrom(BibleAnnotationWithExtras::class.java)) {
                    __bibleAnnotationWithExtras = bundle.get("bibleAnnotationWithExtras") as BibleAnnotationWithExtras?
                    if (__bibleAnnotationWithExtras == null) {
                        // A key that is present but holds null is rejected just like a missing
                        // key, because the property is non-null.
                        throw IllegalArgumentException("Argument \"bibleAnnotationWithExtras\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(BibleAnnotationWithExtras::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Failing here stops before the comment key is examined, so a bundle lacking both
                // keys reports only bibleAnnotationWithExtras.
                throw IllegalArgumentException("Required argument \"bibleAnnotationWithExtras\" is missing and does not have an android:defaultValue")
            }
            val __bibleAnnotationComment : BibleAnnotationComment?
            if (bundle.containsKey("bibleAnnotationComment")) {
                if (Parcelable::class.java.isAssignableFrom(BibleAnnotationComment::class.java) ||
                        Serializable::class.java.isAssignableFrom(BibleAnnotationComment::class.java)) {
                    __bibleAnnotationComment = bundle.get("bibleAnnotationComment") as BibleAnnotationComment?
                    if (__bibleAnnotationComment == null) {
                        throw IllegalArgumentException("Argument \"bibleAnnotationComment\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(BibleAnnotationComment::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bibleAnnotationComment\" is missing and does not have an android:defaultValue")
            }
            // Both locals are non-null here, because every missing or null path above throws;
            // Kotlin can therefore smart-cast them into the non-null constructor parameters.
            return BibleHubAnnotationCommentDetailFragmentArgs(__bibleAnnotationWithExtras,
                __bibleAnnotationComment)
        }

        /**
         * Same checks and order as fromBundle, but no class loader is set and values come from a
         * typed get. For example, a handle holding bibleAnnotationWithExtras but not
         * bibleAnnotationComment reads the first value, then throws IllegalArgumentException
         * naming the comment.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BibleHubAnnotationCommentDetailFragmentArgs {
            val __bibleAnnotationWithExtras : BibleAnnotationWithExtras?
            if (savedStateHandle.contains("bibleAnnotationWithExtras")) {
                if (Parcelable::class.java.isAssignableFrom(BibleAnnotationWithExtras::class.java) ||
                        Serializable::class.java.isAssignableFrom(BibleAnnotationWithExtras::class.java)) {
                    __bibleAnnotationWithExtras =
                        savedStateHandle.get<BibleAnnotationWithExtras?>("bibleAnnotationWithExtras")
                    if (__bibleAnnotationWithExtras == null) {
                        throw IllegalArgumentException("Argument \"bibleAnnotationWithExtras\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(BibleAnnotationWithExtras::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bibleAnnotationWithExtras\" is missing and does not have an android:defaultValue")
            }
            val __bibleAnnotationComment : BibleAnnotationComment?
            if (savedStateHandle.contains("bibleAnnotationComment")) {
                if (Parcelable::class.java.isAssignableFrom(BibleAnnotationComment::class.java) ||
                        Serializable::class.java.isAssignableFrom(BibleAnnotationComment::class.java)) {
                    __bibleAnnotationComment =
                        savedStateHandle.get<BibleAnnotationComment?>("bibleAnnotationComment")
                    if (__bibleAnnotationComment == null) {
                        throw IllegalArgumentException("Argument \"bibleAnnotationComment\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(BibleAnnotationComment::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bibleAnnotationComment\" is missing and does not have an android:defaultValue")
            }
            return BibleHubAnnotationCommentDetailFragmentArgs(__bibleAnnotationWithExtras,
                __bibleAnnotationComment)
        }
    }
}
