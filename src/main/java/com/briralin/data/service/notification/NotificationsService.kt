/*
 * Declares Retrofit suspend endpoints for notifications: two DELETEs on one path that differ only
 * in their query parameters, a GET returning a count DTO, and a bulk DELETE with a JSON body.
 */
package com.briralin.data.service.notification

import com.briralin.data.service.notification.dto.DeleteBulkNotificationsRequest
import com.briralin.data.service.notification.dto.NotificationsCountResponseDto
import java.time.OffsetDateTime
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Query

interface NotificationsService {
    @DELETE("api/v2/notifications")
    suspend fun deletePrayerNotification(
        @Query("reference") prayerId: String,
        @Query("date") date: OffsetDateTime,
    )

    @DELETE("api/v2/notifications")
    suspend fun deleteFriendRequestNotifications(
        @Query("type") type: String,
        @Query("date") date: OffsetDateTime,
    )

    @GET("api/v2/notifications/count")
    suspend fun getNotificationsCount(): NotificationsCountResponseDto

    @HTTP(method = "DELETE", path = "api/v2/notifications/bulk", hasBody = true)
    suspend fun deletePrayerNotifications(@Body request: DeleteBulkNotificationsRequest)
}
