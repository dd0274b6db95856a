/*
 * Implements CategoriesDao by running each operation through performBlocking on the held
 * RoomDatabase and working with SQLite statements directly. Inserts use one adapter built in init,
 * which maps a CategoryEntity to four positional parameters and stores tags as a single string
 * through StringListConverter. Reads reverse that mapping column by column.
 */
package com.briralin.data.db.story

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.briralin.data.db.StringListConverter
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CategoriesDao_Impl(
  __db: RoomDatabase,
) : CategoriesDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfCategoryEntity: EntityInsertAdapter<CategoryEntity>
  init {
    this.__db = __db
    // The adapter is built once and reused for every insert, and the column order in its SQL must
    // match bind indices 1 to 4.
    this.__insertAdapterOfCategoryEntity = object : EntityInsertAdapter<CategoryEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `categories` (`id`,`icon`,`name`,`tags`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CategoryEntity) {
        statement.bindText(1, entity.id)
        // Icon is the only nullable field here, so it binds SQL NULL instead of text.
        val _tmpIcon: String? = entity.icon
        if (_tmpIcon == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpIcon)
        }
        statement.bindText(3, entity.name)
        // Tags are flattened into one text value, and getCategories reads them back with the
        // matching fromString.
        val _tmp: String = StringListConverter.fromList(entity.tags)
        statement.bindText(4, _tmp)
      }
    }
  }

  public override fun deleteCategory(id: String) {
    // This runs as a writable transaction, and an id with no row deletes nothing without raising
    // an error.
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM categories WHERE id = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      }
    }
  }

  public override fun getCategories(): List<CategoryEntity> {
    val _sql: String = "SELECT * FROM categories"
    // The query runs read-only outside a transaction, and columns are located by name, so a
    // missing column throws.
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _result: MutableList<CategoryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CategoryEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIcon: String?
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfIcon)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTags: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfTags)
          // If a stored tags value converts to null, the whole read fails with an error instead of
          // returning a partial list.
          _tmpTags = StringListConverter.fromString(_tmp) ?: error(buildString {
            append("Expected NON-NULL '")
            append("kotlin.collections.List<kotlin.String>")
            append("', but it was NULL.")
          })
          _item = CategoryEntity(_tmpId,_tmpIcon,_tmpName,_tmpTags)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override fun insertCategory(story: CategoryEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfCategoryEntity.insert(_connection, story)
    }
  }

  public companion object {
    /**
     * No converter classes are declared as required, since StringListConverter is called directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
