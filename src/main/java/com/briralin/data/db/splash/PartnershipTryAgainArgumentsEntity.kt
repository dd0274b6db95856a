/*
 * Room row of partnershipTryAgainArguments keyed by a caller-chosen text id. As a plain class, its
 * instances compare by reference, not by field values.
 */
package com.briralin.data.db.splash

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(tableName = "partnershipTryAgainArguments")
public class PartnershipTryAgainArgumentsEntity(
    @PrimaryKey(autoGenerate = false)
    public val id: String,
    public val mappedArguments: String,
    public val timestamp: OffsetDateTime
)
