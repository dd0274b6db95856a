/*
 * Room entity for the dailyQuoteArguments table: one row per caller-chosen String id, with an
 * argument string and a timestamp.
 */
package com.briralin.data.db.dailyQuote

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(tableName = "dailyQuoteArguments")
class DailyQuoteArgumentsEntity(
    @PrimaryKey(autoGenerate = false) val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime,
)
