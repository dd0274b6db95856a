/*
 * Keeps the server's device registration in step with the push token by storing the token the
 * remote source last accepted, so registration reruns only for a different token.
 */
package com.briralin.domain.repo.device

import com.briralin.data.datasource.device.DeviceRemoteSource
import com.briralin.util.manager.StorageManager

class DeviceRepository(
    private val deviceRemoteSource: DeviceRemoteSource,
    private val storageManager: StorageManager
) {
    suspend fun registerDevice(token: String) {
        if (storageManager.user == null) return
        if (deviceRemoteSource.registerDevice(token)) {
            storageManager.lastRegisteredFcmToken = token
        }
    }

    suspend fun refreshDeviceRegistrationIfNeeded(token: String) {
        if (token != storageManager.lastRegisteredFcmToken) {
            registerDevice(token)
        }
    }

    suspend fun unregisterCurrentDevice() {
        val cachedToken = storageManager.lastRegisteredFcmToken ?: return
        // The stored token is cleared before the remote call, so nothing stays stored even if
        // unregistering fails.
        storageManager.lastRegisteredFcmToken = null
        deviceRemoteSource.unregisterDevice(cachedToken)
    }
}
