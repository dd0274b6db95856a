/*
 * Room row for devotionalReadingArguments, with a string id set by the caller as its key.
 */
package com.briralin.data.db.devotional

import java.time.OffsetDateTime

@androidx.room.Entity(tableName = "devotionalReadingArguments")
class DevotionalReadingArgumentsEntity(
    @androidx.room.PrimaryKey(autoGenerate = false)
    val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime
)
