/*
 * Maps one prayerNotesBottomSheetArguments row: a text id as primary key, a mappedArguments string
 * and a timestamp.
 */
package com.briralin.data.db.prayer

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(tableName = "prayerNotesBottomSheetArguments")
class PrayerNotesBottomSheetArgumentsEntity(
    @PrimaryKey
    val id: String,

    val mappedArguments: String,

    val timestamp: OffsetDateTime,
)
