/*
 * Room entity for one treeWelcomeArguments row: a string primary key id, the mapped arguments text
 * and a timestamp.
 */
package com.briralin.data.db.splash

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(tableName = "treeWelcomeArguments")
class TreeWelcomeArgumentsEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime
)
