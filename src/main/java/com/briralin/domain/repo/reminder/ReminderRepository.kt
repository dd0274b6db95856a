/*
 * Turns calls to a remote reminder service into domain Reminder objects, running each call on the
 * IO dispatcher through the injected withContextAndException wrapper. Create and update build a
 * NewReminderDto from plain schedule fields and map the returned reminder with notification
 * strings the caller supplies. Listing and toggling instead choose each reminder's title and text
 * from caller-supplied strings, based on that reminder's own type and experience type. Content is
 * fetched in a separate call that needs reminders the caller already holds.
 */
package com.briralin.domain.repo.reminder

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.reminder.ReminderService
import com.briralin.data.service.reminder.dto.ActiveReminder
import com.briralin.data.service.reminder.dto.NewReminderDto
import com.briralin.domain.mapper.getNotificationText
import com.briralin.domain.mapper.getNotificationTitle
import com.briralin.domain.mapper.isWakeUp
import com.briralin.domain.mapper.toApiString
import com.briralin.domain.mapper.toContent
import com.briralin.domain.mapper.toExperienceType
import com.briralin.domain.mapper.toReminder
import com.briralin.model.reminder.ExperienceType
import com.briralin.model.reminder.Reminder
import com.briralin.model.reminder.copy
import kotlinx.coroutines.Dispatchers

class ReminderRepository(
    private val service: ReminderService,
    private val withContextAndException: WithContextAndException,
) {

    /**
     * The service's returned reminder is the result, so any server-side normalisation of the sent
     * fields shows up in it; the title and text are attached as given rather than derived from the
     * type.
     */
    suspend fun updateReminder(
        id: String,
        days: List<Int>,
        hour: Int,
        minutes: Int,
        isWakeUp: Boolean,
        experienceType: ExperienceType,
        notificationTitle: String,
        notificationText: String,
    ): Reminder = withContextAndException(Dispatchers.IO) {
        service.updateReminder(
            id = id,
            newReminderDto = NewReminderDto(
                days = days,
                hour = hour,
                minutes = minutes,
                type = if (isWakeUp) KEY_WAKE_UP else KEY_WIND_DOWN,
                experienceType = experienceType.toApiString()
            )
        ).reminder.toReminder(notificationTitle, notificationText)
    }

    /**
     * The text parameters are candidates: only the ones matching a reminder's type and experience
     * type end up in that reminder, so every reminder in one list draws from the same set of
     * strings.
     */
    suspend fun getReminders(
        setContent: Boolean,
        dailyWorshipText: String,
        wakeUpTitle: String,
        wakeUpText: String,
        windDownTitle: String,
        meditationWindDownText: String,
        musicWindDownText: String,
    ): List<Reminder> =
        withContextAndException(Dispatchers.IO) {
            // setContent is passed straight to the service and has no other effect in this method.
            service.getReminders(
                setContent = setContent
            ).reminders.map {
                it.toReminder(
                    notificationTitle = getNotificationTitle(
                        wakeUpTitle = wakeUpTitle,
                        windDownTitle = windDownTitle,
                        isWakeUp = it.type.isWakeUp(),
                        experienceType = it.experienceType.toExperienceType(),
                    ),
                    notificationText = getNotificationText(
                        dailyWorshipText = dailyWorshipText,
                        wakeUpText = wakeUpText,
                        meditationWindDownText = meditationWindDownText,
                        musicWindDownText = musicWindDownText,
                        isWakeUp = it.type.isWakeUp(),
                        experienceType = it.experienceType.toExperienceType(),
                    )
                )
            }
        }

    suspend fun getRemindersWithContents(
        reminders: List<Reminder>
    ): List<Reminder> =
        withContextAndException(Dispatchers.IO) {
            // Only ids go to the service, and each returned entry is matched back to the input
            // reminder with the same id. The result follows the response's order and length, not
            // the input's. Reminders the service leaves out are dropped, and an id not in the
            // input makes first throw NoSuchElementException.
            service.getRemindersContent(reminders.map { it.id }).remindersWithContent.map { reminderContent ->
                val reminder = reminders.first { it.id == reminderContent.id }
                reminder.copy(
                    content = reminderContent.content?.map { it.toContent() }
                )
            }
        }

    suspend fun addReminder(
        days: List<Int>,
        hour: Int,
        minutes: Int,
        isWakeUp: Boolean,
        experienceType: ExperienceType,
        notificationTitle: String,
        notificationText: String,
    ): Reminder =
        withContextAndException(Dispatchers.IO) {
            val newReminder = NewReminderDto(
                days = days,
                hour = hour,
                minutes = minutes,
                type = if (isWakeUp) KEY_WAKE_UP else KEY_WIND_DOWN,
                experienceType = experienceType.toApiString(),
            )
            service.addNewReminder(newReminder).reminder.toReminder(notificationTitle, notificationText)
        }

    suspend fun deleteReminder(
        reminderId: String,
    ) = withContextAndException(Dispatchers.IO) {
        service.deleteReminder(reminderId)
        // The block returns Unit explicitly, so this method yields Unit whatever deleteReminder
        // returns.
        Unit
    }

    /**
     * Unlike updateReminder, the title and text are derived from the returned reminder's type and
     * experience type, in the same way getReminders derives them for each list item.
     */
    suspend fun updateIsActiveForReminder(
        reminderId: String,
        isActive: Boolean,
        dailyWorshipText: String,
        wakeUpTitle: String,
        wakeUpText: String,
        windDownTitle: String,
        meditationWindDownText: String,
        musicWindDownText: String,
    ): Reminder {
        return withContextAndException(Dispatchers.IO) {
            service.setReminderActive(
                id = reminderId,
                isActive = ActiveReminder(isActive)
            ).reminder.let {
                it.toReminder(
                    notificationTitle = getNotificationTitle(
                        wakeUpTitle = wakeUpTitle,
                        windDownTitle = windDownTitle,
                        isWakeUp = it.type.isWakeUp(),
                        experienceType = it.experienceType.toExperienceType()
                    ),
                    notificationText = getNotificationText(
                        dailyWorshipText = dailyWorshipText,
                        wakeUpText = wakeUpText,
                        meditationWindDownText = meditationWindDownText,
                        musicWindDownText = musicWindDownText,
                        isWakeUp = it.type.isWakeUp(),
                        experienceType = it.experienceType.toExperienceType()
                    )
                )
            }
        }
    }

    /**
     * Both keys are the only type strings this class sends, and KEY_WAKE_UP is also visible
     * outside the class.
     */
    companion object {
        const val KEY_WAKE_UP = "wakeUp"
        private const val KEY_WIND_DOWN = "windDown"
    }
}
