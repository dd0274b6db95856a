/*
 * Stores one course detail argument string, keyed by a string id, together with its timestamp.
 */
package com.briralin.data.db.listen.course

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(tableName = "courseDetailsArguments")
class CourseDetailArgumentsEntity(
    @PrimaryKey val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime
)
