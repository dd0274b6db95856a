/*
 * Holds one bibleSearchArguments row: a caller-chosen string id as the key, the mappedArguments
 * text and a timestamp.
 */
package com.briralin.data.db.bible

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(tableName = "bibleSearchArguments")
data class BibleSearchArgumentsEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String,

    val mappedArguments: String,

    val timestamp: OffsetDateTime
)
