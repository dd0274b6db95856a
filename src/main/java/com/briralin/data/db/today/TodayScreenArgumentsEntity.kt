/*
 * Maps the todayScreenArguments table, keyed by a caller-supplied id, with a mapped-arguments
 * string and a timestamp per row.
 */
package com.briralin.data.db.today

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(tableName = "todayScreenArguments")
class TodayScreenArgumentsEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime
)
