package com.briralin.data.db.prayer

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

/**
 * The key is supplied by the caller; upserting the same id replaces the row.
 */
@Entity(tableName = "privatePrayingArguments")
class PrivatePrayingArgumentsEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime,
)
