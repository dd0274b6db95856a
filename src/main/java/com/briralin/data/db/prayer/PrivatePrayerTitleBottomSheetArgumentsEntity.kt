/*
 * Holds one privatePrayerTitleBottomSheetArguments row: a caller-chosen string primary key, mapped
 * argument text, and a timestamp.
 */
package com.briralin.data.db.prayer

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(tableName = "privatePrayerTitleBottomSheetArguments")
class PrivatePrayerTitleBottomSheetArgumentsEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime,
)
