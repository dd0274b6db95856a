/*
 * One row of nameArguments, keyed by a caller-supplied string id, holding an arguments string and
 * a timestamp.
 */
package com.briralin.data.db.auth

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(tableName = "nameArguments")
class NameArgumentsEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime,
)
