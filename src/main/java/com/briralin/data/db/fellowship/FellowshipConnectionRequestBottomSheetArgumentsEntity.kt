/*
 * Room row for fellowshipConnectionRequestBottomSheetArguments. As a data class it gets value
 * equality and copy, unlike the devotional entity.
 */
package com.briralin.data.db.fellowship

import java.time.OffsetDateTime

@androidx.room.Entity(tableName = "fellowshipConnectionRequestBottomSheetArguments")
data class FellowshipConnectionRequestBottomSheetArgumentsEntity(
    @androidx.room.PrimaryKey(autoGenerate = false)
    val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime
)
