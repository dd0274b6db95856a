/*
 * Defines the stored intro-argument row: a caller-supplied string id as primary key, a text
 * payload and its timestamp.
 */
package com.briralin.data.db.passage

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(
    tableName = "passageIntroArguments",
)
data class PassageIntroArgumentsEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime,
)
