/*
 * Defines the stored listening-argument row: a string id that the database never generates, a text
 * payload and a timestamp.
 */
package com.briralin.data.db.passage

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(
    tableName = "passageListeningArguments",
)
data class PassageListeningArgumentsEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime,
)
