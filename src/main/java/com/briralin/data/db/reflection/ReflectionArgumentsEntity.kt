/*
 * Room row of reflectionsArguments; the caller must pick id, because the primary key is not
 * generated.
 */
package com.briralin.data.db.reflection

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(tableName = "reflectionsArguments")
class ReflectionArgumentsEntity(
    @PrimaryKey(autoGenerate = false) val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime,
)
