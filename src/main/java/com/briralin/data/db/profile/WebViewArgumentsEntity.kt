/*
 * Room row of webViewArguments; the caller must supply id, because the primary key is not
 * generated.
 */
package com.briralin.data.db.profile

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(tableName = "webViewArguments")
class WebViewArgumentsEntity(
    @PrimaryKey(autoGenerate = false) val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime,
)
