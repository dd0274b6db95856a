/*
 * Describes the navigation from the reminder list to the create-reminder screen as a NavDirections
 * value that the navigation component reads actionId and arguments from. The companion factory
 * fills in false, false and null for any argument left out.
 */
package com.briralin.app.feature.profile.reminder.list

import android.os.Bundle
import android.os.Parcelable

import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections

import com.briralin.app.R
import com.briralin.model.reminder.Reminder

import java.io.Serializable

@StabilityInferred(parameters = 1)
class ReminderFragmentDirections private constructor() {
    /**
     * Being a data class, two directions with the same three arguments are equal.
     */
    data class ActionReminderFragmentToCreateReminderFragment(
        val isFromSurvey: Boolean = false,
        val isWakeUp: Boolean = false,
        val reminderToEdit: Reminder? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_reminderFragment_to_createReminderFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putBoolean("isFromSurvey", this.isFromSurvey)
                result.putBoolean("isWakeUp", this.isWakeUp)
                // This checks the Reminder type, not the value. Parcelable wins if both interfaces
                // apply, a null reminderToEdit is still stored under the key, and the key is
                // omitted if Reminder implements neither.
                if (Parcelable::class.java.isAssignableFrom(Reminder::class.java)) {
                    result.putParcelable("reminderToEdit", this.reminderToEdit as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Reminder::class.java)) {
                    result.putSerializable("reminderToEdit", this.reminderToEdit as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * The result must be used, normally by passing it to navigate.
         */
        @CheckResult
        fun actionReminderFragmentToCreateReminderFragment(
            isFromSurvey: Boolean = false,
            isWakeUp: Boolean = false,
            reminderToEdit: Reminder? = null,
        ): NavDirections =
            ActionReminderFragmentToCreateReminderFragment(isFromSurvey, isWakeUp, reminderToEdit)
    }
}
