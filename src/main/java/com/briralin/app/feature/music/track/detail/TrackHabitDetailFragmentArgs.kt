/*
 * Holds one required TrackDetailArguments value for navigation and moves it in and out of a Bundle
 * or a SavedStateHandle under the key "trackDetailArguments". The two writers store it as
 * Parcelable or Serializable, chosen from the declared class at runtime. The two static readers
 * take back either form. Both readers throw IllegalArgumentException when the key is absent or
 * holds null, so a value round-trips only when written with this same key.
 */
package com.briralin.app.feature.music.track.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.model.arguments.listen.TrackDetailArguments
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class TrackHabitDetailFragmentArgs(
    val trackDetailArguments: TrackDetailArguments
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the class, not the instance, so every call takes the same branch. When
        // the type implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(TrackDetailArguments::class.java)) {
            result.putParcelable("trackDetailArguments", this.trackDetailArguments as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackDetailArguments::class.java)) {
            result.putSerializable("trackDetailArguments", this.trackDetailArguments as Serializable)
        } else {
            throw UnsupportedOperationException(TrackDetailArguments::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle for ViewModel saved state; fromSavedStateHandle reads the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TrackDetailArguments::class.java)) {
            result.set("trackDetailArguments", this.trackDetailArguments as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackDetailArguments::class.java)) {
            result.set("trackDetailArguments", this.trackDetailArguments as Serializable)
        } else {
            throw UnsupportedOperationException(TrackDetailArguments::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrackHabitDetailFragmentArgs {
            // Setting the class loader first lets the Bundle unparcel the custom argument class.
            // Without it, reading a Parcelable that crossed a process boundary can fail with
            // ClassNotFoundException.
            bundle.setClassLoader(TrackHabitDetailFragmentArgs::class.java.classLoader)
            val __trackDetailArguments : TrackDetailArguments?
            if (bundle.containsKey("trackDetailArguments")) {
                if (Parcelable::class.java.isAssignableFrom(TrackDetailArguments::class.java) || Serializable::class.java.isAssignableFrom(TrackDetailArguments::class.java)) {
                    // The untyped get is cast to the argument type, so a value of another type
                    // under this key throws ClassCastException here.
                    __trackDetailArguments = bundle.get("trackDetailArguments") as TrackDetailArguments?
                } else {
                    throw UnsupportedOperationException(TrackDetailArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, which keeps the constructor's
                // non-null parameter valid.
                if (__trackDetailArguments == null) {
                    throw IllegalArgumentException("Argument \"trackDetailArguments\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default is defined, so a missing key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"trackDetailArguments\" is missing and does not have an android:defaultValue")
            }
            return TrackHabitDetailFragmentArgs(__trackDetailArguments)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TrackHabitDetailFragmentArgs {
            val __trackDetailArguments : TrackDetailArguments?
            if (savedStateHandle.contains("trackDetailArguments")) {
                if (Parcelable::class.java.isAssignableFrom(TrackDetailArguments::class.java) || Serializable::class.java.isAssignableFrom(TrackDetailArguments::class.java)) {
                    // Unlike the Bundle path, no class loader step is done before reading.
                    __trackDetailArguments = savedStateHandle.get<TrackDetailArguments?>("trackDetailArguments")
                } else {
                    throw UnsupportedOperationException(TrackDetailArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__trackDetailArguments == null) {
                    throw IllegalArgumentException("Argument \"trackDetailArguments\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trackDetailArguments\" is missing and does not have an android:defaultValue")
            }
            return TrackHabitDetailFragmentArgs(__trackDetailArguments)
        }
    }
}
