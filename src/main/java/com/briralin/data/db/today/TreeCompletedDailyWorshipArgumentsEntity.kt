/*
 * Room row for the treeCompletedDailYWorshipArguments table, keyed by an id the caller supplies,
 * with mappedArguments stored as plain text.
 */
package com.briralin.data.db.today

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(tableName = "treeCompletedDailYWorshipArguments")
class TreeCompletedDailyWorshipArgumentsEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime
)
