/*
 * Defines one prayerNoteArguments row, keyed by its text id, with a mappedArguments string and a
 * timestamp.
 */
package com.briralin.data.db.prayer

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(tableName = "prayerNoteArguments")
class PrayerNoteArgumentsEntity(
    @PrimaryKey
    val id: String,

    val mappedArguments: String,

    val timestamp: OffsetDateTime,
)
