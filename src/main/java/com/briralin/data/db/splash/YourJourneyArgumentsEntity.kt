/*
 * Room entity for the yourJourneyArguments table, keyed by a caller-supplied string id. As a data
 * class it compares and copies by value.
 */
package com.briralin.data.db.splash

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(tableName = "yourJourneyArguments")
data class YourJourneyArgumentsEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime,
)
