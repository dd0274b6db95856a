/*
 * Supplies the INSERT half of the upsert for yourJourneyArguments. The bind indices 1 to 3 must
 * match the column list order in the SQL. A duplicate id makes this insert fail, and the upsert
 * then falls back to the update adapter.
 */
package com.briralin.data.db.splash

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.briralin.data.db.OffsetDateTimeConverter

@Suppress("ktlint")
internal class YourJourneyArgumentsInsertAdapter() :
    EntityInsertAdapter<YourJourneyArgumentsEntity>() {
  protected override fun createQuery(): String =
      "INSERT INTO `yourJourneyArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: YourJourneyArgumentsEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.mappedArguments)
    statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
  }
}
