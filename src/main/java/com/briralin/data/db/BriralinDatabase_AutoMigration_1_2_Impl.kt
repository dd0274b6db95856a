/*
 * Upgrades a version-1 database to version 2 by creating the categories, stories, users and
 * usersWithStories tables. Room runs it once, when it opens a file stored at version 1, and then
 * goes on to the later steps.
 */
package com.briralin.data.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress("ClassName", "RemoveRedundantQualifierName", "UNCHECKED_CAST")
class BriralinDatabase_AutoMigration_1_2_Impl : Migration(1, 2) {

    public override fun migrate(connection: SQLiteConnection) {
        // IF NOT EXISTS makes the step skip a table that is already present instead of failing,
        // but it also leaves that table's columns as they are.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `icon` TEXT, `name` TEXT NOT NULL, `tags` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // isFavorite is the only column here with a default, so an insert that omits it still
        // passes NOT NULL. Every other NOT NULL column must be given a value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stories` (`storyId` TEXT NOT NULL, `image` TEXT, `imageUploadId` TEXT, `title` TEXT NOT NULL, `author` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `tags` TEXT NOT NULL, `description` TEXT NOT NULL, `isFree` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL DEFAULT false, `lastProgress` INTEGER, `language` TEXT NOT NULL, `creationDate` INTEGER NOT NULL, `hasBackgroundMusic` INTEGER NOT NULL, `narrator` TEXT, `audio` TEXT, `video` TEXT, `videoToAudio` TEXT, `duration` INTEGER NOT NULL, `categoryIcon` TEXT, `categoryName` TEXT, PRIMARY KEY(`storyId`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `users` (`userId` TEXT NOT NULL, PRIMARY KEY(`userId`))");
        // The composite key allows one row per user and story pair, so inserting the same pair a
        // second time conflicts.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `usersWithStories` (`userId` TEXT NOT NULL, `storyId` TEXT NOT NULL, PRIMARY KEY(`userId`, `storyId`))");
    }
}
