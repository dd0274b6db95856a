/*
 * Registers and unregisters a device push token with the backend through DeviceService, turning
 * each call's outcome into a Boolean. Each operation is tried once and, if it throws, retried once
 * with the same request. If the retry also throws, that exception is logged to Embrace at ERROR
 * severity and false is returned instead of rethrowing.
 */
package com.briralin.data.datasource.device

import com.briralin.data.service.device.DeviceService
import com.briralin.data.service.device.dto.RegisterDeviceRequest
import com.briralin.data.service.device.dto.UnregisterDeviceRequest
import io.embrace.android.embracesdk.Embrace
import io.embrace.android.embracesdk.Severity

class DeviceRemoteSource(private val deviceService: DeviceService) {

    suspend fun registerDevice(token: String): Boolean {
        val request = RegisterDeviceRequest(
            platform = PLATFORM,
            token = token,
            appVersion = "2.150.0"
        )
        // recoverCatching runs the second attempt only after a failure. First call throws and
        // second succeeds gives true. Both throw gives false, and only the second exception is
        // logged.
        return runCatching { deviceService.registerDevice(request) }
            .recoverCatching { deviceService.registerDevice(request) }
            .fold(
                onSuccess = { true },
                onFailure = {
                    Embrace.getInstance().logException(it, Severity.ERROR)
                    false
                }
            )
    }

    suspend fun unregisterDevice(token: String): Boolean {
        val request = UnregisterDeviceRequest(token = token)
        return runCatching {
            deviceService.unregisterDevice(request)
        }.recoverCatching {
            deviceService.unregisterDevice(request)
        }.fold(
            onSuccess = { true },
            onFailure = {
                Embrace.getInstance().logException(it, Severity.ERROR)
                false
            }
        )
    }

    companion object {
        private const val PLATFORM = "android"
    }
}
