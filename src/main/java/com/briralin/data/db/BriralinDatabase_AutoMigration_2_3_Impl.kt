/*
 * Upgrades version 2 to version 3 by adding five nullable columns to the existing stories table.
 */
package com.briralin.data.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress("ClassName", "RemoveRedundantQualifierName", "UNCHECKED_CAST")
class BriralinDatabase_AutoMigration_2_3_Impl : Migration(2, 3) {

    public override fun migrate(connection: SQLiteConnection) {
        // ADD COLUMN keeps existing rows and gives each of them NULL in the new column, so code
        // that reads these fields must handle null for stories stored before the upgrade.
        connection.execSQL("ALTER TABLE `stories` ADD COLUMN `eligibilityType` TEXT DEFAULT NULL");
        connection.execSQL("ALTER TABLE `stories` ADD COLUMN `isPublished` INTEGER DEFAULT NULL");
        connection.execSQL("ALTER TABLE `stories` ADD COLUMN `publishDate` INTEGER DEFAULT NULL");
        connection.execSQL("ALTER TABLE `stories` ADD COLUMN `dateMadeFree` INTEGER DEFAULT NULL");
        connection.execSQL("ALTER TABLE `stories` ADD COLUMN `dateRemovedFromFree` INTEGER DEFAULT NULL");
    }
}
