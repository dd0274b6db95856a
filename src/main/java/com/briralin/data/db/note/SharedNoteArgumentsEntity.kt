/*
 * Defines one sharedNoteArguments row, keyed by a caller-chosen string id, with a mappedArguments
 * string and a timestamp.
 */
package com.briralin.data.db.note

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(tableName = "sharedNoteArguments")
class SharedNoteArgumentsEntity(
    @PrimaryKey(autoGenerate = false) val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime
)
