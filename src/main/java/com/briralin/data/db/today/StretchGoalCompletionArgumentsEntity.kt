/*
 * Maps the stretchGoalCompletionArguments table, one row per id: callers supply the id, and each
 * row holds a mapped-arguments string and a timestamp.
 */
package com.briralin.data.db.today

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(tableName = "stretchGoalCompletionArguments")
class StretchGoalCompletionArgumentsEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime
)
