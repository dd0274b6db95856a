/*
 * Supplies the INSERT half of the upsert for unlockContentDialogArguments. Placeholders 1 to 3
 * follow the column list order of id, mappedArguments and timestamp, so the SQL and the bind calls
 * must change together. An insert with an existing id fails on the primary key, which is what
 * moves the upsert to its update.
 */
package com.briralin.data.db.splash

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.briralin.data.db.OffsetDateTimeConverter

@Suppress("ktlint")
internal class UnlockContentDialogArgumentsInsertAdapter() :
    EntityInsertAdapter<UnlockContentDialogArgumentsEntity>() {
  protected override fun createQuery(): String =
      "INSERT INTO `unlockContentDialogArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: UnlockContentDialogArgumentsEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.mappedArguments)
    statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
  }
}
