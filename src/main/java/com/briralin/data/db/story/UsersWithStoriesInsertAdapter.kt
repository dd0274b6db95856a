/*
 * Writes one user-story link row, binding userId then storyId as text. INSERT OR IGNORE skips a
 * row that conflicts with a stored one instead of failing.
 */
package com.briralin.data.db.story

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class UsersWithStoriesInsertAdapter() : EntityInsertAdapter<UsersWithStoriesEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `usersWithStories` (`userId`,`storyId`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: UsersWithStoriesEntity) {
    statement.bindText(1, entity.userId)
    statement.bindText(2, entity.storyId)
  }
}
