/*
 * Links the current user to the Iterable and Customer.io SDKs and forwards notification count and
 * delete calls to NotificationsService. Identifying with Iterable first sets the email if it
 * differs and waits five seconds. It then sends the user id only when Iterable has no id yet.
 * setUserIdentify and updateUser call each other, and the call with shouldUpdate false ends the
 * cycle after at most one more email check. The Boolean results are true only when a user id
 * update was actually handed to Iterable.
 */
package com.briralin.data.datasource.notification

import android.util.Log

import com.briralin.data.service.notification.NotificationsService
import com.briralin.data.service.notification.dto.DeleteBulkNotificationsRequest
import com.briralin.data.service.notification.dto.NotificationsCountDto
import com.briralin.model.user.User
import com.iterable.iterableapi.IterableApi

import io.customer.sdk.CustomerIO

import java.time.OffsetDateTime

import kotlinx.coroutines.delay

import org.json.JSONException
import org.json.JSONObject

class NotificationRemoteSource(
    private val notificationsService: NotificationsService
) {
    suspend fun setUserIdentify(user: User): Boolean {
        val iterableApi = IterableApi.getInstance()
        // Passing true lets the call go on to updateUser after the email step.
        return setUserIdentify(iterableApi, user, true)
    }

    private suspend fun setUserIdentify(iterableApi: IterableApi, user: User, shouldUpdate: Boolean): Boolean {
        if (iterableApi.email != user.email) {
            iterableApi.email = user.email
            // Waits after changing the email before the user is updated
            delay(5000)
        }
        // The call from updateUser arrives here with false, right after resetting the email, and
        // returns without sending anything, which stops the mutual recursion.
        if (!shouldUpdate) {
            return false
        }
        return updateUser(iterableApi, user)
    }

    private fun setUserIdToIterable(iterableApi: IterableApi, user: User): Boolean {
        val jsonObject = JSONObject()
        // Only a JSONException from building the object is caught and turned into false. Other
        // exceptions from the SDK call propagate to the caller.
        return try {
            jsonObject.put("userId", user.userId)
            iterableApi.updateUser(jsonObject)
            true
        } catch (e: JSONException) {
            Log.e(TAG, "Error identifying user ID", e)
            false
        }
    }

    private suspend fun updateUser(iterableApi: IterableApi, user: User): Boolean {
        // If the email no longer matches after the wait, it is set again through setUserIdentify
        // and false is returned, so no user id is sent in this pass.
        if (iterableApi.email != user.email) {
            return setUserIdentify(iterableApi, user, false)
        }
        // The user id is sent only while Iterable holds none. If one is already present, nothing
        // is sent and the result is false.
        if (iterableApi.userId == null) {
            return setUserIdToIterable(iterableApi, user)
        }
        return false
    }

    fun disableNotifications() {
        IterableApi.getInstance().disablePush()
    }

    suspend fun getNotificationsCount(): NotificationsCountDto {
        // Unwraps the nested count from the service response.
        return notificationsService.getNotificationsCount().notificationsCount
    }

    fun identifyWithCustomerIo(user: User) {
        CustomerIO.instance().identify(user.userId)
    }

    suspend fun removeFellowshipNotifications(type: String, date: OffsetDateTime): Any =
        notificationsService.deleteFriendRequestNotifications(type, date)

    suspend fun removePrayerBulkNotifications(request: DeleteBulkNotificationsRequest): Any =
        notificationsService.deletePrayerNotifications(request)

    suspend fun removePrayerNotification(prayerId: String, date: OffsetDateTime): Any =
        notificationsService.deletePrayerNotification(prayerId, date)

    companion object {
        private const val TAG = "NotificationRemoteSource"
    }
}
