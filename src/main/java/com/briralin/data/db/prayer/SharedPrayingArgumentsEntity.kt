/*
 * Defines one row of sharedPrayingArguments: a text primary key chosen by the caller, a
 * mappedArguments string and a timestamp.
 */
package com.briralin.data.db.prayer

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(tableName = "sharedPrayingArguments")
public class SharedPrayingArgumentsEntity(
  @PrimaryKey(autoGenerate = false)
  public val id: String,
  public val mappedArguments: String,
  public val timestamp: OffsetDateTime,
)
