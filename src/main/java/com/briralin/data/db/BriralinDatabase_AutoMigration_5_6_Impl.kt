/*
 * Upgrades version 5 to version 6 by adding one nullable column, updatedDate, to stories. Rows
 * already present read NULL there until they are rewritten.
 */
package com.briralin.data.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress("ClassName", "RemoveRedundantQualifierName", "UNCHECKED_CAST")
class BriralinDatabase_AutoMigration_5_6_Impl : Migration(5, 6) {

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `stories` ADD COLUMN `updatedDate` INTEGER DEFAULT NULL");
    }
}
