/*
 * Defines a seeAllCoursesArguments row: a text id that the caller must supply as primary key, the
 * mapped argument text and a timestamp.
 */
package com.briralin.data.db.listen.course

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.time.OffsetDateTime

@Entity(tableName = "seeAllCoursesArguments")
class SeeAllCoursesArgumentsEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime
)
