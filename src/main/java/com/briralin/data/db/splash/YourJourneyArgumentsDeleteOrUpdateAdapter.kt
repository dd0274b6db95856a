/*
 * Supplies the UPDATE half of the upsert for yourJourneyArguments. It overwrites mappedArguments
 * and timestamp on the row with the entity's id. The id fills both the SET slot and the WHERE
 * slot, so the key stays the same.
 */
package com.briralin.data.db.splash

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.briralin.data.db.OffsetDateTimeConverter

@Suppress("ktlint")
internal class YourJourneyArgumentsDeleteOrUpdateAdapter() :
    EntityDeleteOrUpdateAdapter<YourJourneyArgumentsEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `yourJourneyArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: YourJourneyArgumentsEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.mappedArguments)
    statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
    // Last parameter is the WHERE clause key
    statement.bindText(4, entity.id)
  }
}
