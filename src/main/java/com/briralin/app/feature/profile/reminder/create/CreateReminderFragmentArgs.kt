/*
 * Holds the create-reminder screen's three navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the same three string keys. The two to-methods write every
 * field. The two from-methods read each key only if it is present and otherwise fall back to the
 * constructor defaults of false, false and null. The reminder is stored as Parcelable when
 * Reminder implements Parcelable, and as Serializable only when it does not. If Reminder
 * implements neither, the to-methods write no reminder key, and the from-methods throw
 * UnsupportedOperationException when that key is present.
 */
package com.briralin.app.feature.profile.reminder.create

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralin.model.reminder.Reminder
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class CreateReminderFragmentArgs(
    val isFromSurvey: Boolean = false,
    val isWakeUp: Boolean = false,
    val reminderToEdit: Reminder? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromSurvey", this.isFromSurvey)
        result.putBoolean("isWakeUp", this.isWakeUp)
        // Parcelable is checked first, so a Reminder that implements both interfaces is written as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Reminder::class.java)) {
            result.putParcelable("reminderToEdit", this.reminderToEdit as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Reminder::class.java)) {
            result.putSerializable("reminderToEdit", this.reminderToEdit as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isFromSurvey", this.isFromSurvey)
        result.set("isWakeUp", this.isWakeUp)
        // This makes the same type choice as toBundle, so both containers hold the reminder under
        // the same key and in the same form.
        if (Parcelable::class.java.isAssignableFrom(Reminder::class.java)) {
            result.set("reminderToEdit", this.reminderToEdit as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Reminder::class.java)) {
            result.set("reminderToEdit", this.reminderToEdit as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateReminderFragmentArgs {
            // The class loader is set here, before any read, so that a Parcelable Reminder can be
            // unmarshalled with this app's classes.
            bundle.classLoader = CreateReminderFragmentArgs::class.java.classLoader
            val __isFromSurvey: Boolean
            // A missing key yields false, which matches the constructor default; for example, a
            // bundle holding only isWakeUp=true gives (false, true, null).
            if (bundle.containsKey("isFromSurvey")) {
                __isFromSurvey = bundle.getBoolean("isFromSurvey")
            } else {
                __isFromSurvey = false
            }
            val __isWakeUp: Boolean
            if (bundle.containsKey("isWakeUp")) {
                __isWakeUp = bundle.getBoolean("isWakeUp")
            } else {
                __isWakeUp = false
            }
            val __reminderToEdit : Reminder?
            if (bundle.containsKey("reminderToEdit")) {
                if (Parcelable::class.java.isAssignableFrom(Reminder::class.java) ||
                        Serializable::class.java.isAssignableFrom(Reminder::class.java)) {
                    // A key that is present but holds null maps to a null reminder.
                    __reminderToEdit = bundle.get("reminderToEdit") as Reminder?
                } else {
                    throw UnsupportedOperationException(Reminder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __reminderToEdit = null
            }
            return CreateReminderFragmentArgs(__isFromSurvey, __isWakeUp, __reminderToEdit)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateReminderFragmentArgs {
            // This is nullable because a SavedStateHandle can hold null under a present key; that
            // case throws below instead of defaulting to false.
            val __isFromSurvey : Boolean?
            if (savedStateHandle.contains("isFromSurvey")) {
                __isFromSurvey = savedStateHandle["isFromSurvey"]
                if (__isFromSurvey == null) {
                    throw IllegalArgumentException("Argument \"isFromSurvey\" of type boolean does not support null values")
                }
            } else {
                __isFromSurvey = false
            }
            val __isWakeUp : Boolean?
            if (savedStateHandle.contains("isWakeUp")) {
                __isWakeUp = savedStateHandle["isWakeUp"]
                if (__isWakeUp == null) {
                    throw IllegalArgumentException("Argument \"isWakeUp\" of type boolean does not support null values")
                }
            } else {
                __isWakeUp = false
            }
            val __reminderToEdit : Reminder?
            if (savedStateHandle.contains("reminderToEdit")) {
                if (Parcelable::class.java.isAssignableFrom(Reminder::class.java) ||
                        Serializable::class.java.isAssignableFrom(Reminder::class.java)) {
                    // Unlike the two booleans, a stored null is accepted here and yields a null
                    // reminder.
                    __reminderToEdit = savedStateHandle["reminderToEdit"]
                } else {
                    throw UnsupportedOperationException(Reminder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __reminderToEdit = null
            }
            return CreateReminderFragmentArgs(__isFromSurvey, __isWakeUp, __reminderToEdit)
        }
    }
}
