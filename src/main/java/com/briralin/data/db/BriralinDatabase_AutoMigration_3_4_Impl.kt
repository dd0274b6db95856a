/*
 * Upgrades a Room database from schema version 3 to 4 by running 51 CREATE TABLE statements, one
 * per screen-arguments table. Every table has the same three NOT NULL columns: a TEXT id that is
 * the primary key, a TEXT mappedArguments and an INTEGER timestamp. No statement reads from or
 * depends on another, so their order doesn't matter. After migrate returns, Room checks each table
 * against the schema it expects for version 4, so the names, columns, types and constraints here
 * must match that schema exactly.
 */
package com.briralin.data.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

/**
 * The suppressions only silence lint and compiler warnings, such as the one for underscores in the
 * class name; they change nothing at run time.
 */
@Suppress("ClassName", "RemoveRedundantQualifierName", "UNCHECKED_CAST")
class BriralinDatabase_AutoMigration_3_4_Impl : Migration(3, 4) {

    /**
     * Adds the per-screen arguments tables, empty. The tables of version 3 are left as they are.
     */
    public override fun migrate(connection: SQLiteConnection) {
        // IF NOT EXISTS makes a statement do nothing when a table of that name is already there;
        // such a table keeps its rows and columns, and Room's later schema check still compares it
        // against version 4.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `seeAllStoriesArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // SQLite allows NULL in a primary key that isn't an INTEGER PRIMARY KEY, so it is the NOT
        // NULL on id that keeps every key present.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `storyDetailsArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // A TEXT primary key gets its own automatic unique index, so lookups by id use that index,
        // while filtering or ordering by timestamp scans the table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `reflectionsArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Each table has its own key space: the same id may appear in two of these tables without
        // conflict, but a second row with that id in one table violates the key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `seeAllPlaylistsArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `playlistDetailsArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `trackDetailArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The id column compares with SQLite's default BINARY collation, so ids that differ only
        // in case, e.g. Abc and abc, are separate keys.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `passageReadingArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `passageListeningArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `passageIntroArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `devotionalReadingArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `devotionalListeningArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // TEXT affinity turns a number bound into id or mappedArguments into text, e.g. 42 is
        // stored as '42'.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `dailyQuoteArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `addNoteArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stretchGoalCompletionArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `treeCompletedDailYWorshipArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `todayScreenArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // INTEGER affinity stores timestamp as a signed integer of up to 8 bytes, wide enough for
        // any Kotlin Long; text that reads as an integer, e.g. '123', is stored as 123.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `bibleReadingArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `bibleSearchArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sharedPrayerDetailsArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sharedPrayingArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `privatePrayerDetailsArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // None of the columns has a DEFAULT, so each insert must supply all three values or it
        // fails with a NOT NULL constraint error.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `privatePrayingArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `privatePrayerTitleBottomSheetArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sentToArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `prayerNoteArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `prayerNotesBottomSheetArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // NOT NULL without a default is allowed here only because each table is new; adding such a
        // column to an existing table with ALTER TABLE ADD COLUMN would require a default.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sharedPrayerTitleBottomSheetArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `prayerTopicTitlesArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `newPrayerTitleArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `webViewArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `authCodeArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Backticks quote each name as an identifier, so a name would still work even if it
        // matched an SQL keyword.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `enterEmailArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `nameArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `paywallOfferArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `partnershipTryAgainArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `referAFriendRewardArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Each statement runs on the given connection exactly as written, with no bound arguments,
        // so the table names are fixed string literals.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `infiniteLevelArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `challengeCompleteInfiniteLevelArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `unlockContentDialogArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `badgeDetailsArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `shareChallengeBadgeArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // A table added in a later version needs a new migration with its own CREATE TABLE,
        // because Room runs this one only for the step from 3 to 4.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `calendarDialogArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `notificationPermissionRationaleDialogArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `yourJourneyArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `levelCompleteArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `myJourneyArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // If a statement throws, migrate stops there, and this call creates none of the tables
        // that follow.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `treeWelcomeArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `treeIntroOnboardingArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `notificationPermissionOnboardingArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sharedNoteArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Once the last statement returns, Room records version 4 in the database's user_version,
        // so this migration doesn't run again for that file.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `fellowshipConnectionRequestBottomSheetArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    }
}
