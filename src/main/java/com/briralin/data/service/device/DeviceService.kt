/*
 * Retrofit calls that register or unregister a device token at api/v2/devices.
 */
package com.briralin.data.service.device

import com.briralin.data.service.device.dto.RegisterDeviceRequest
import com.briralin.data.service.device.dto.UnregisterDeviceRequest
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST

interface DeviceService {
    @POST("api/v2/devices")
    suspend fun registerDevice(@Body request: RegisterDeviceRequest)

    /**
     * Retrofit's plain DELETE annotation allows no body, so the generic HTTP form with hasBody is
     * used to send the token.
     */
    @HTTP(method = "DELETE", path = "api/v2/devices", hasBody = true)
    suspend fun unregisterDevice(@Body request: UnregisterDeviceRequest)
}
