/*
 * Room insert adapter for UserContactEntity. Its OR REPLACE clause overwrites any existing row
 * with the same phone, and placeholders 1 and 2 take phone and name in the order of the column
 * list.
 */
package com.briralin.data.db.userContacts

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

public class UserContactInsertAdapter: EntityInsertAdapter<UserContactEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `userContacts` (`phone`,`name`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: UserContactEntity) {
    statement.bindText(1, entity.phone)
    statement.bindText(2, entity.name)
  }
}
