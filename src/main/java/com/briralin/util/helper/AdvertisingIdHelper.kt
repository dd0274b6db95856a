/*
 * Returns a stored identifier, creating and saving a random UUID when none is stored.
 */
package com.briralin.util.helper

import com.briralin.util.manager.StorageManager
import java.util.UUID

class AdvertisingIdHelper(private val internalStorageManager: StorageManager) {
    fun getAdvertisingId(): String {
        return internalStorageManager.advertisingId ?: generateNewUUID()
    }

    private fun generateNewUUID(): String {
        return UUID.randomUUID().toString().also {
            // Saving it first lets later calls reuse this value.
            internalStorageManager.advertisingId = it
        }
    }
}
