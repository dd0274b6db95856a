/*
 * Room row for passageReadingArguments, keyed by a caller-supplied string id with a
 * mapped-arguments string and a timestamp.
 */
package com.briralin.data.db.passage

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.time.OffsetDateTime

@Entity(tableName = "passageReadingArguments")
data class PassageReadingArgumentsEntity(
    @PrimaryKey(autoGenerate = false) val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime,
)
