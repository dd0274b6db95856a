/*
 * Moves the schema from version 4 to 5 by creating three tables of one shape: a text id as primary
 * key, a text column of mapped arguments and an integer timestamp.
 */
package com.briralin.data.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress("ClassName", "RemoveRedundantQualifierName", "UNCHECKED_CAST")
class BriralinDatabase_AutoMigration_4_5_Impl : Migration(4, 5) {

    /**
     * Adds the arguments tables of the course screens, empty.
     */
    public override fun migrate(connection: SQLiteConnection) {
        // IF NOT EXISTS lets this step run again without error when a table is already there.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `seeAllCoursesArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `courseDetailsArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `episodeDetailArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    }
}
