/*
 * Supplies the INSERT that the upsert tries first, binding an entity's id, mapped arguments and
 * timestamp to the three placeholders in that order.
 */
package com.briralin.data.db.today

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.briralin.data.db.OffsetDateTimeConverter

internal class StretchGoalCompletionArgumentsInsertAdapter :
    EntityInsertAdapter<StretchGoalCompletionArgumentsEntity>() {
  protected override fun createQuery(): String =
      "INSERT INTO `stretchGoalCompletionArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

  protected override fun bind(
    statement: SQLiteStatement,
    entity: StretchGoalCompletionArgumentsEntity,
  ) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.mappedArguments)
    // The timestamp is bound as a Long via OffsetDateTimeConverter, matching the getLong read in
    // the DAO.
    val _tmp: Long = OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp)
    statement.bindLong(3, _tmp)
  }
}
