/*
 * Declares the Retrofit interface for the reminder endpoints under api/v2/reminders. Each suspend
 * method maps to one HTTP call whose JSON body is read or written through the DTO types, so
 * callers must invoke these methods from a coroutine.
 */
package com.briralin.data.service.reminder

import com.briralin.data.service.reminder.dto.ActiveReminder
import com.briralin.data.service.reminder.dto.NewReminderDto
import com.briralin.data.service.reminder.dto.ReminderWrapperDto
import com.briralin.data.service.reminder.dto.RemindersContentListDto
import com.briralin.data.service.reminder.dto.RemindersListDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Reminder service
 *
 * Provides API methods related to resources: Reminder
 */
interface ReminderService {

    @GET("api/v2/reminders")
    suspend fun getReminders(@retrofit2.http.Query("setContent") setContent: Boolean): RemindersListDto

    /**
     * Retrofit sends one reminderIds[] query pair per list element, so an empty list adds no pairs
     * at all.
     */
    @GET("api/v2/reminders/content")
    suspend fun getRemindersContent(@Query("reminderIds[]") remindersId: List<String>): RemindersContentListDto

    @POST("api/v2/reminders")
    suspend fun addNewReminder(@Body newReminderDto: NewReminderDto): ReminderWrapperDto

    @DELETE("api/v2/reminders/{id}")
    suspend fun deleteReminder(@Path("id") id: String): Unit

    /**
     * Shares its PUT path with updateReminder; only the body differs, and here it carries just the
     * isActive flag.
     */
    @PUT("api/v2/reminders/{id}")
    suspend fun setReminderActive(@Path("id") id: String, @Body isActive: ActiveReminder): ReminderWrapperDto

    @PUT("api/v2/reminders/{id}")
    suspend fun updateReminder(@Path("id") id: String, @Body newReminderDto: NewReminderDto): ReminderWrapperDto
}
