/*
 * Stores the current time from DateTimeService as epoch milliseconds in StorageManager, recording
 * when arguments were last saved.
 */
package com.briralin.data.datasource.arguments

import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService

open class ArgumentsLocalSource(
    private val dateTimeService: DateTimeService,
    private val internalStorage: StorageManager
) {
    open fun saveTimestamp() {
        internalStorage.lastSavedArgumentsTimestamp =
            dateTimeService.now().toInstant().toEpochMilli()
    }
}
