/*
 * Implements StoriesDao on a Room database. It writes story rows and user–story link rows, deletes
 * them, counts them, and reads either one story with its category or one user with all linked
 * stories. Writes go through insertion adapters and shared delete statements. These are built once
 * in the constructor and reused against the single __db that every method shares. Relation reads
 * run two queries inside one transaction: a first pass over the main cursor collects keys into an
 * ArrayMap, a fetch helper fills that map from the related table, and the rewound cursor is then
 * turned into result objects. Enum, list and date columns pass through the private enum switches
 * and the two converter singletons in both directions, so bind code and read code must stay in
 * step.
 */
package com.briralin.data.db.story;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briralin.data.db.OffsetDateTimeConverter;
import com.briralin.data.db.StringListConverter;
import com.briralin.data.db.user.UserEntity;
import com.briralin.model.listen.ContentEligibilityType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import java.time.OffsetDateTime;

/**
 * Almost every public method first calls assertNotSuspendingTransaction, so these blocking calls
 * refuse to run while a coroutine-based Room transaction is active.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoriesDao_Impl implements StoriesDao {
  // The database that owns every statement and transaction below; each read and write in this
  // class goes through it.
  private final RoomDatabase __db;

  // Reused for every insertStory call; its bind order decides which StoryEntity value lands in
  // which of the 27 columns.
  private final EntityInsertionAdapter<StoryEntity> __insertionAdapterOfStoryEntity;

  // Writes one userId/storyId link row and is used only by insertStoryWithUserId.
  private final EntityInsertionAdapter<UsersWithStoriesEntity> __insertionAdapterOfUsersWithStoriesEntity;

  // acquire hands out a reusable compiled DELETE, and release must always follow so the next
  // caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteStory;

  // Same acquire/release contract as the story delete, here for the two-parameter link delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteStoryForUserId;

  // Only builds the four reusable statement holders. Each holder supplies its SQL through
  // createQuery when the statement is first needed, so constructing the DAO runs no query.
  public StoriesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoryEntity = new EntityInsertionAdapter<StoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row that collides with an existing row on a unique or primary key
        // replaces it. Re-inserting a story therefore overwrites every column, including
        // isFavorite and lastProgress. Placeholder n receives the value bound at index n in bind
        // below.
        return "INSERT OR REPLACE INTO `stories` (`storyId`,`image`,`imageUploadId`,`title`,`author`,`categoryId`,`tags`,`description`,`isFree`,`isFavorite`,`lastProgress`,`language`,`creationDate`,`updatedDate`,`hasBackgroundMusic`,`narrator`,`audio`,`video`,`videoToAudio`,`duration`,`categoryIcon`,`categoryName`,`eligibilityType`,`isPublished`,`publishDate`,`dateMadeFree`,`dateRemovedFromFree`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final StoryEntity entity) {
        // Indexes follow the column list in the query, 1 to 27. Adding a column means adding a
        // placeholder and renumbering every later bind.
        stmt.bindString(1, entity.getStoryId());
        // Nullable text columns bind SQL NULL rather than a placeholder string, which lets the
        // read side tell an absent value apart with isNull.
        if (entity.getImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getImage());
        }
        if (entity.getImageUploadId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getImageUploadId());
        }
        stmt.bindString(4, entity.getTitle());
        stmt.bindString(5, entity.getAuthor());
        stmt.bindString(6, entity.getCategoryId());
        // Tags are stored as one TEXT value produced by StringListConverter. The read paths parse
        // it back with the same converter's fromString and reject a null result.
        final String _tmp = StringListConverter.INSTANCE.fromList(entity.getTags());
        stmt.bindString(7, _tmp);
        stmt.bindString(8, entity.getDescription());
        // Booleans are stored as integers: true binds 1 and false binds 0. Reads treat any
        // non-zero value as true.
        final int _tmp_1 = entity.isFree() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2 = entity.isFavorite() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        // Nullable Long: null binds NULL, and any other value binds as an integer.
        if (entity.getLastProgress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, entity.getLastProgress());
        }
        stmt.bindString(12, entity.getLanguage());
        // One converter instance serves all five date columns. creationDate is non-null and always
        // binds a number; the other four are null-checked first.
        final OffsetDateTimeConverter _offsetDateTimeConverter = OffsetDateTimeConverter.INSTANCE;
        final long _tmp_3 = _offsetDateTimeConverter.fromOffsetDateTime(entity.getCreationDate());
        stmt.bindLong(13, _tmp_3);
        final Long _tmp_4;
        // A null date yields a null Long, which then binds NULL at index 14 instead of reaching
        // the converter.
        if (entity.getUpdatedDate() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _offsetDateTimeConverter.fromOffsetDateTime(entity.getUpdatedDate());
        }
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
        // Non-null boolean, stored as 1 or 0 in the same way as isFree.
        final int _tmp_5 = entity.getHasBackgroundMusic() ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        if (entity.getNarrator() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getNarrator());
        }
        if (entity.getAudio() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getAudio());
        }
        if (entity.getVideo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getVideo());
        }
        if (entity.getVideoToAudio() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getVideoToAudio());
        }
        // Duration is a primitive long and is bound unconditionally.
        stmt.bindLong(20, entity.getDuration());
        if (entity.getCategoryIcon() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, entity.getCategoryIcon());
        }
        if (entity.getCategoryName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, entity.getCategoryName());
        }
        // The enum is stored by its constant name, so REFLECTION binds the text "REFLECTION". A
        // null value binds NULL and never reaches the converter, which accepts only non-null
        // values.
        if (entity.getEligibilityType() == null) {
          stmt.bindNull(23);
        } else {
          final String _tmp_6 = __ContentEligibilityType_enumToString(entity.getEligibilityType());
          stmt.bindString(23, _tmp_6);
        }
        // isPublished is a nullable Boolean with three stored states: null binds NULL, true binds
        // 1 and false binds 0.
        final Integer _tmp_7;
        if (entity.isPublished() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.isPublished() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_7);
        }
        // Same convert-then-null-check pattern as updatedDate, applied here to publishDate at
        // index 25.
        final Long _tmp_8;
        if (entity.getPublishDate() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _offsetDateTimeConverter.fromOffsetDateTime(entity.getPublishDate());
        }
        if (_tmp_8 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_8);
        }
        // Same pattern again for dateMadeFree at index 26.
        final Long _tmp_9;
        if (entity.getDateMadeFree() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _offsetDateTimeConverter.fromOffsetDateTime(entity.getDateMadeFree());
        }
        if (_tmp_9 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_9);
        }
        // Same pattern for dateRemovedFromFree at index 27, the last placeholder.
        final Long _tmp_10;
        if (entity.getDateRemovedFromFree() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _offsetDateTimeConverter.fromOffsetDateTime(entity.getDateRemovedFromFree());
        }
        if (_tmp_10 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_10);
        }
      }
    };
    this.__insertionAdapterOfUsersWithStoriesEntity = new EntityInsertionAdapter<UsersWithStoriesEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR IGNORE, a pair that violates a unique or primary-key constraint of the table is
        // skipped silently. It neither throws nor replaces the existing row.
        return "INSERT OR IGNORE INTO `usersWithStories` (`userId`,`storyId`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final UsersWithStoriesEntity entity) {
        // Both ids are non-null strings, bound in the order (userId, storyId) to match the column
        // list.
        stmt.bindString(1, entity.getUserId());
        stmt.bindString(2, entity.getStoryId());
      }
    };
    this.__preparedStmtOfDeleteStory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches by storyId alone; zero matching rows is not an error.
        final String _query = "DELETE FROM stories WHERE storyId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStoryForUserId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both conditions must hold, so only the link between this one user and this one story is
        // removed.
        final String _query = "DELETE FROM usersWithStories WHERE userId = ? AND storyId = ? ";
        return _query;
      }
    };
  }

  // Runs the single insert in its own transaction. If the caller already holds a transaction, this
  // one nests inside it and takes effect only when the outer transaction commits.
  @Override
  public void insertStory(@NonNull final StoryEntity story) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoryEntity.insert(story);
      // Marked successful only after insert returns. If insert throws, endTransaction rolls the
      // write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as insertStory, using the link-row adapter.
  @Override
  public void insertStoryWithUserId(@NonNull final UsersWithStoriesEntity usersWithStoriesEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUsersWithStoriesEntity.insert(usersWithStoriesEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // storyId is bound before the transaction opens. The outer finally releases the shared statement
  // even when the delete or the commit throws.
  @Override
  public void deleteStory(@NonNull final String storyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStory.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, storyId);
    try {
      __db.beginTransaction();
      try {
        // Returns the number of deleted rows, which is ignored here.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteStory.release(_stmt);
    }
  }

  // Removes one user–story link, using the same acquire, bind, execute and release sequence as
  // deleteStory.
  @Override
  public void deleteStoryForUserId(@NonNull final String userId, @NonNull final String storyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStoryForUserId.acquire();
    int _argIndex = 1;
    // userId must go to index 1 and storyId to index 2, matching the order of the WHERE clause.
    _stmt.bindString(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindString(_argIndex, storyId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteStoryForUserId.release(_stmt);
    }
  }

  // Counts story rows that carry this categoryId. A single read, so no transaction is opened.
  @Override
  public int getStoriesCountForCategoryId(@NonNull final String categoryId) {
    final String _sql = "SELECT COUNT(*) FROM stories WHERE categoryId = ?";
    // Acquires a pooled query object sized for one argument; the finally block releases it back to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns one row, so a category with no stories yields 0 from that row. The
      // else branch covers only an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts link rows that point at this story, which is the number of users holding it. For
  // example, two users linked to the same storyId give 2.
  @Override
  public int getUsersCountForStory(@NonNull final String storyId) {
    final String _sql = "SELECT COUNT(*) FROM usersWithStories WHERE storyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, storyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts link rows for this user, which is how many stories the user is linked to.
  @Override
  public int getStoriesCountForUser(@NonNull final String userId) {
    final String _sql = "SELECT COUNT(*) FROM usersWithStories WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the story with this id paired with its category, or null when no stories row matches.
  @Override
  @Nullable
  public StoryWithCategory getStoryForId(@NonNull final String storyId) {
    final String _sql = "SELECT * FROM stories WHERE storyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, storyId);
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the stories query and the categories query consistent with each other,
    // so the category map matches the rows being read.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Columns are looked up by name because SELECT * gives no fixed order. A missing column
        // throws here instead of silently misreading data.
        final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
        final int _cursorIndexOfImageUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUploadId");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
        final int _cursorIndexOfLastProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "lastProgress");
        final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
        final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
        final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
        final int _cursorIndexOfHasBackgroundMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBackgroundMusic");
        final int _cursorIndexOfNarrator = CursorUtil.getColumnIndexOrThrow(_cursor, "narrator");
        final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
        final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
        final int _cursorIndexOfVideoToAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "videoToAudio");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIcon");
        final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
        final int _cursorIndexOfEligibilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibilityType");
        final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
        final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
        final int _cursorIndexOfDateMadeFree = CursorUtil.getColumnIndexOrThrow(_cursor, "dateMadeFree");
        final int _cursorIndexOfDateRemovedFromFree = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRemovedFromFree");
        // First pass: each categoryId in the result becomes a key with a null value. Duplicate ids
        // collapse to one key, so the later IN list has no repeats.
        final ArrayMap<String, CategoryEntity> _collectionCategories = new ArrayMap<String, CategoryEntity>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfCategoryId);
          _collectionCategories.put(_tmpKey, null);
        }
        // Rewinds to before the first row, so that moveToFirst below starts the second pass from
        // the top.
        _cursor.moveToPosition(-1);
        // Fills each key's value with its CategoryEntity. Keys with no matching categories row
        // keep null.
        __fetchRelationshipcategoriesAscomBriralinDataDbStoryCategoryEntity(_collectionCategories);
        final StoryWithCategory _result;
        // Only the first row is used, since storyId is matched with =. A cursor with no rows makes
        // the method return null.
        if (_cursor.moveToFirst()) {
          final StoryEntity _tmpStory;
          final String _tmpStoryId;
          _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpImageUploadId;
          if (_cursor.isNull(_cursorIndexOfImageUploadId)) {
            _tmpImageUploadId = null;
          } else {
            _tmpImageUploadId = _cursor.getString(_cursorIndexOfImageUploadId);
          }
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpAuthor;
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
          final String _tmpCategoryId;
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
          final List<String> _tmpTags;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfTags);
          final List<String> _tmp_1 = StringListConverter.INSTANCE.fromString(_tmp);
          // Tags must parse to a non-null list. A null from the converter aborts the read with
          // IllegalStateException instead of building an entity with null tags.
          if (_tmp_1 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
          } else {
            _tmpTags = _tmp_1;
          }
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final boolean _tmpIsFree;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsFree);
          // Any non-zero integer reads as true, which matches the 1/0 written by bind.
          _tmpIsFree = _tmp_2 != 0;
          final boolean _tmpIsFavorite;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
          _tmpIsFavorite = _tmp_3 != 0;
          final Long _tmpLastProgress;
          if (_cursor.isNull(_cursorIndexOfLastProgress)) {
            _tmpLastProgress = null;
          } else {
            _tmpLastProgress = _cursor.getLong(_cursorIndexOfLastProgress);
          }
          final String _tmpLanguage;
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          final OffsetDateTime _tmpCreationDate;
          final long _tmp_4;
          _tmp_4 = _cursor.getLong(_cursorIndexOfCreationDate);
          // creationDate is read without a null check because insert always binds it as a non-null
          // long.
          _tmpCreationDate = OffsetDateTimeConverter.INSTANCE.fromLong(_tmp_4);
          final OffsetDateTime _tmpUpdatedDate;
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedDate);
          }
          // NULL stays null; any stored number is passed back through the same converter that
          // wrote it.
          _tmpUpdatedDate = _tmp_5 == null ? null : OffsetDateTimeConverter.INSTANCE.fromLong(_tmp_5);
          final boolean _tmpHasBackgroundMusic;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfHasBackgroundMusic);
          _tmpHasBackgroundMusic = _tmp_6 != 0;
          final String _tmpNarrator;
          if (_cursor.isNull(_cursorIndexOfNarrator)) {
            _tmpNarrator = null;
          } else {
            _tmpNarrator = _cursor.getString(_cursorIndexOfNarrator);
          }
          final String _tmpAudio;
          if (_cursor.isNull(_cursorIndexOfAudio)) {
            _tmpAudio = null;
          } else {
            _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
          }
          final String _tmpVideo;
          if (_cursor.isNull(_cursorIndexOfVideo)) {
            _tmpVideo = null;
          } else {
            _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
          }
          final String _tmpVideoToAudio;
          if (_cursor.isNull(_cursorIndexOfVideoToAudio)) {
            _tmpVideoToAudio = null;
          } else {
            _tmpVideoToAudio = _cursor.getString(_cursorIndexOfVideoToAudio);
          }
          final long _tmpDuration;
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          final String _tmpCategoryIcon;
          if (_cursor.isNull(_cursorIndexOfCategoryIcon)) {
            _tmpCategoryIcon = null;
          } else {
            _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
          }
          final String _tmpCategoryName;
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
          }
          final ContentEligibilityType _tmpEligibilityType;
          if (_cursor.isNull(_cursorIndexOfEligibilityType)) {
            _tmpEligibilityType = null;
          } else {
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfEligibilityType);
            // An unknown stored name makes the switch throw IllegalArgumentException, which fails
            // the whole read.
            _tmpEligibilityType = __ContentEligibilityType_stringToEnum(_tmp_7);
          }
          final Boolean _tmpIsPublished;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfIsPublished)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsPublished);
          }
          // Three-state read-back: NULL gives null, 0 gives false and any other integer gives
          // true.
          _tmpIsPublished = _tmp_8 == null ? null : _tmp_8 != 0;
          final OffsetDateTime _tmpPublishDate;
          final Long _tmp_9;
          if (_cursor.isNull(_cursorIndexOfPublishDate)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getLong(_cursorIndexOfPublishDate);
          }
          _tmpPublishDate = _tmp_9 == null ? null : OffsetDateTimeConverter.INSTANCE.fromLong(_tmp_9);
          final OffsetDateTime _tmpDateMadeFree;
          final Long _tmp_10;
          if (_cursor.isNull(_cursorIndexOfDateMadeFree)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getLong(_cursorIndexOfDateMadeFree);
          }
          _tmpDateMadeFree = _tmp_10 == null ? null : OffsetDateTimeConverter.INSTANCE.fromLong(_tmp_10);
          final OffsetDateTime _tmpDateRemovedFromFree;
          final Long _tmp_11;
          if (_cursor.isNull(_cursorIndexOfDateRemovedFromFree)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getLong(_cursorIndexOfDateRemovedFromFree);
          }
          _tmpDateRemovedFromFree = _tmp_11 == null ? null : OffsetDateTimeConverter.INSTANCE.fromLong(_tmp_11);
          // Arguments are positional and must match StoryEntity's constructor order exactly; all
          // 27 values are passed.
          _tmpStory = new StoryEntity(_tmpStoryId,_tmpImage,_tmpImageUploadId,_tmpTitle,_tmpAuthor,_tmpCategoryId,_tmpTags,_tmpDescription,_tmpIsFree,_tmpIsFavorite,_tmpLastProgress,_tmpLanguage,_tmpCreationDate,_tmpUpdatedDate,_tmpHasBackgroundMusic,_tmpNarrator,_tmpAudio,_tmpVideo,_tmpVideoToAudio,_tmpDuration,_tmpCategoryIcon,_tmpCategoryName,_tmpEligibilityType,_tmpIsPublished,_tmpPublishDate,_tmpDateMadeFree,_tmpDateRemovedFromFree);
          final CategoryEntity _tmpCategoryEntity;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfCategoryId);
          // Looks up the category filled in by the fetch above. The value is null if the
          // categories table had no row with this id.
          _tmpCategoryEntity = _collectionCategories.get(_tmpKey_1);
          _result = new StoryWithCategory(_tmpStory,_tmpCategoryEntity);
        } else {
          _result = null;
        }
        // Marked successful only after the result is built, so an exception anywhere above ends
        // the transaction without success.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default body inside one transaction, so every write it makes commits
  // together or, if it throws, none do.
  @Override
  public void deleteStoriesForUser(@NonNull final String userId,
      @NonNull final List<String> storiesIds) {
    __db.beginTransaction();
    try {
      // Passes this DAO as the receiver, so the default body calls the methods of this class.
      StoriesDao.DefaultImpls.deleteStoriesForUser(StoriesDao_Impl.this, userId, storiesIds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default update body, covering userId, toDelete and toUpsert, inside one
  // transaction. A failure partway through therefore leaves none of its writes committed.
  @Override
  public void updateStories(@NonNull final String userId, @NonNull final List<String> toDelete,
      @NonNull final List<StoryEntity> toUpsert) {
    __db.beginTransaction();
    try {
      StoriesDao.DefaultImpls.updateStories(StoriesDao_Impl.this, userId, toDelete, toUpsert);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the users row with every story linked to it through usersWithStories, or null when no
  // users row has this userId.
  @Override
  @Nullable
  public UserWithStories getStories(@NonNull final String userId) {
    final String _sql = "SELECT * FROM users WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        // Each userId maps to an empty list created here. A user with no linked stories therefore
        // gets an empty list rather than null.
        final ArrayMap<String, ArrayList<StoryEntity>> _collectionStories = new ArrayMap<String, ArrayList<StoryEntity>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfUserId);
          ArrayList<StoryEntity> _tmpStoriesCollection = _collectionStories.get(_tmpKey);
          if (_tmpStoriesCollection == null) {
            _tmpStoriesCollection = new ArrayList<StoryEntity>();
            _collectionStories.put(_tmpKey, _tmpStoriesCollection);
          }
        }
        _cursor.moveToPosition(-1);
        // Fills the lists with one join query over usersWithStories and stories.
        __fetchRelationshipstoriesAscomBriralinDataDbStoryStoryEntity(_collectionStories);
        final UserWithStories _result;
        if (_cursor.moveToFirst()) {
          final UserEntity _tmpUser;
          final String _tmpUserId;
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          // UserEntity is built from userId alone, the only column read from the users row.
          _tmpUser = new UserEntity(_tmpUserId);
          final ArrayList<StoryEntity> _tmpStoriesCollection_1;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfUserId);
          _tmpStoriesCollection_1 = _collectionStories.get(_tmpKey_1);
          _result = new UserWithStories(_tmpUser,_tmpStoriesCollection_1);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default body in a transaction, so the reads it makes see the same data
  // and its result is returned only after a successful end.
  @Override
  @NonNull
  public List<StoryWithCategory> getStoriesWithCategoriesForUser(@NonNull final String userId) {
    __db.beginTransaction();
    try {
      final List<StoryWithCategory> _result = StoriesDao.DefaultImpls.getStoriesWithCategoriesForUser(StoriesDao_Impl.this, userId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Replaces each key's null value with the CategoryEntity whose id equals that key, using one IN
  // query per call.
  private void __fetchRelationshipcategoriesAscomBriralinDataDbStoryCategoryEntity(
      @NonNull final ArrayMap<String, CategoryEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means there is nothing to fetch. Returning early also avoids building an empty IN ()
    // list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More than 999 keys would exceed SQLite's default limit of 999 bound parameters per
    // statement. The helper therefore splits the map into smaller maps, runs this method on each
    // through the lambda and merges the results back. false tells it each value is a single
    // entity, not a list.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipcategoriesAscomBriralinDataDbStoryCategoryEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`icon`,`name`,`tags` FROM `categories` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Writes one ? per key, separated by commas; three keys give ?,?,? inside the parentheses.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the keys are bound, so the argument count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order, starting at index 1.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // Without an id column no row can be matched to a key, so the map is left unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions match the explicit SELECT order: id, icon, name, tags.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfIcon = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfTags = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Skips rows whose id is not a requested key. For a matching row, put overwrites that
        // key's null placeholder.
        if (_map.containsKey(_tmpKey)) {
          final CategoryEntity _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
          }
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final List<String> _tmpTags;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfTags);
          // Category tags follow the same converter and non-null rule as story tags.
          final List<String> _tmp_1 = StringListConverter.INSTANCE.fromString(_tmp);
          if (_tmp_1 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
          } else {
            _tmpTags = _tmp_1;
          }
          _item_1 = new CategoryEntity(_tmpId,_tmpIcon,_tmpName,_tmpTags);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each user's list every story linked to that userId in usersWithStories, reading the
  // story columns by fixed position from a join.
  private void __fetchRelationshipstoriesAscomBriralinDataDbStoryStoryEntity(
      @NonNull final ArrayMap<String, ArrayList<StoryEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same 999-parameter split as for categories. true tells the helper that each value is a list
    // whose contents must be merged.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipstoriesAscomBriralinDataDbStoryStoryEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The 27 story columns come first, in the same order as the stories insert, followed by the
    // junction's userId at position 27. That is why the indexes below are hard-coded. There is no
    // ORDER BY, so the order of stories within a list follows whatever order SQLite returns.
    _stringBuilder.append("SELECT `stories`.`storyId` AS `storyId`,`stories`.`image` AS `image`,`stories`.`imageUploadId` AS `imageUploadId`,`stories`.`title` AS `title`,`stories`.`author` AS `author`,`stories`.`categoryId` AS `categoryId`,`stories`.`tags` AS `tags`,`stories`.`description` AS `description`,`stories`.`isFree` AS `isFree`,`stories`.`isFavorite` AS `isFavorite`,`stories`.`lastProgress` AS `lastProgress`,`stories`.`language` AS `language`,`stories`.`creationDate` AS `creationDate`,`stories`.`updatedDate` AS `updatedDate`,`stories`.`hasBackgroundMusic` AS `hasBackgroundMusic`,`stories`.`narrator` AS `narrator`,`stories`.`audio` AS `audio`,`stories`.`video` AS `video`,`stories`.`videoToAudio` AS `videoToAudio`,`stories`.`duration` AS `duration`,`stories`.`categoryIcon` AS `categoryIcon`,`stories`.`categoryName` AS `categoryName`,`stories`.`eligibilityType` AS `eligibilityType`,`stories`.`isPublished` AS `isPublished`,`stories`.`publishDate` AS `publishDate`,`stories`.`dateMadeFree` AS `dateMadeFree`,`stories`.`dateRemovedFromFree` AS `dateRemovedFromFree`,_junction.`userId` FROM `usersWithStories` AS _junction INNER JOIN `stories` ON (_junction.`storyId` = `stories`.`storyId`) WHERE _junction.`userId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.userId
      final int _itemKeyIndex = 27;
      // Positions 0 to 26 mirror the SELECT list, with the userId key after them at 27. Any change
      // to the SELECT must be matched here.
      final int _cursorIndexOfStoryId = 0;
      final int _cursorIndexOfImage = 1;
      final int _cursorIndexOfImageUploadId = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfAuthor = 4;
      final int _cursorIndexOfCategoryId = 5;
      final int _cursorIndexOfTags = 6;
      final int _cursorIndexOfDescription = 7;
      final int _cursorIndexOfIsFree = 8;
      final int _cursorIndexOfIsFavorite = 9;
      final int _cursorIndexOfLastProgress = 10;
      final int _cursorIndexOfLanguage = 11;
      final int _cursorIndexOfCreationDate = 12;
      final int _cursorIndexOfUpdatedDate = 13;
      final int _cursorIndexOfHasBackgroundMusic = 14;
      final int _cursorIndexOfNarrator = 15;
      final int _cursorIndexOfAudio = 16;
      final int _cursorIndexOfVideo = 17;
      final int _cursorIndexOfVideoToAudio = 18;
      final int _cursorIndexOfDuration = 19;
      final int _cursorIndexOfCategoryIcon = 20;
      final int _cursorIndexOfCategoryName = 21;
      final int _cursorIndexOfEligibilityType = 22;
      final int _cursorIndexOfIsPublished = 23;
      final int _cursorIndexOfPublishDate = 24;
      final int _cursorIndexOfDateMadeFree = 25;
      final int _cursorIndexOfDateRemovedFromFree = 26;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // The junction's userId decides which list receives this story. A story linked to two
        // requested users is built twice and added to both lists.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<StoryEntity> _tmpRelation = _map.get(_tmpKey);
        // A null list means this userId is not one of the requested keys, and the row is skipped.
        if (_tmpRelation != null) {
          final StoryEntity _item_1;
          final String _tmpStoryId;
          _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpImageUploadId;
          if (_cursor.isNull(_cursorIndexOfImageUploadId)) {
            _tmpImageUploadId = null;
          } else {
            _tmpImageUploadId = _cursor.getString(_cursorIndexOfImageUploadId);
          }
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpAuthor;
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
          final String _tmpCategoryId;
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
          final List<String> _tmpTags;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfTags);
          final List<String> _tmp_1 = StringListConverter.INSTANCE.fromString(_tmp);
          if (_tmp_1 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
          } else {
            _tmpTags = _tmp_1;
          }
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final boolean _tmpIsFree;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsFree);
          _tmpIsFree = _tmp_2 != 0;
          final boolean _tmpIsFavorite;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
          _tmpIsFavorite = _tmp_3 != 0;
          final Long _tmpLastProgress;
          if (_cursor.isNull(_cursorIndexOfLastProgress)) {
            _tmpLastProgress = null;
          } else {
            _tmpLastProgress = _cursor.getLong(_cursorIndexOfLastProgress);
          }
          final String _tmpLanguage;
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          final OffsetDateTime _tmpCreationDate;
          final long _tmp_4;
          _tmp_4 = _cursor.getLong(_cursorIndexOfCreationDate);
          _tmpCreationDate = OffsetDateTimeConverter.INSTANCE.fromLong(_tmp_4);
          final OffsetDateTime _tmpUpdatedDate;
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedDate);
          }
          _tmpUpdatedDate = _tmp_5 == null ? null : OffsetDateTimeConverter.INSTANCE.fromLong(_tmp_5);
          final boolean _tmpHasBackgroundMusic;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfHasBackgroundMusic);
          _tmpHasBackgroundMusic = _tmp_6 != 0;
          final String _tmpNarrator;
          if (_cursor.isNull(_cursorIndexOfNarrator)) {
            _tmpNarrator = null;
          } else {
            _tmpNarrator = _cursor.getString(_cursorIndexOfNarrator);
          }
          final String _tmpAudio;
          if (_cursor.isNull(_cursorIndexOfAudio)) {
            _tmpAudio = null;
          } else {
            _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
          }
          final String _tmpVideo;
          if (_cursor.isNull(_cursorIndexOfVideo)) {
            _tmpVideo = null;
          } else {
            _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
          }
          final String _tmpVideoToAudio;
          if (_cursor.isNull(_cursorIndexOfVideoToAudio)) {
            _tmpVideoToAudio = null;
          } else {
            _tmpVideoToAudio = _cursor.getString(_cursorIndexOfVideoToAudio);
          }
          final long _tmpDuration;
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          final String _tmpCategoryIcon;
          if (_cursor.isNull(_cursorIndexOfCategoryIcon)) {
            _tmpCategoryIcon = null;
          } else {
            _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
          }
          final String _tmpCategoryName;
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
          }
          final ContentEligibilityType _tmpEligibilityType;
          if (_cursor.isNull(_cursorIndexOfEligibilityType)) {
            _tmpEligibilityType = null;
          } else {
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfEligibilityType);
            _tmpEligibilityType = __ContentEligibilityType_stringToEnum(_tmp_7);
          }
          final Boolean _tmpIsPublished;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfIsPublished)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsPublished);
          }
          _tmpIsPublished = _tmp_8 == null ? null : _tmp_8 != 0;
          final OffsetDateTime _tmpPublishDate;
          final Long _tmp_9;
          if (_cursor.isNull(_cursorIndexOfPublishDate)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getLong(_cursorIndexOfPublishDate);
          }
          _tmpPublishDate = _tmp_9 == null ? null : OffsetDateTimeConverter.INSTANCE.fromLong(_tmp_9);
          final OffsetDateTime _tmpDateMadeFree;
          final Long _tmp_10;
          if (_cursor.isNull(_cursorIndexOfDateMadeFree)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getLong(_cursorIndexOfDateMadeFree);
          }
          _tmpDateMadeFree = _tmp_10 == null ? null : OffsetDateTimeConverter.INSTANCE.fromLong(_tmp_10);
          final OffsetDateTime _tmpDateRemovedFromFree;
          final Long _tmp_11;
          if (_cursor.isNull(_cursorIndexOfDateRemovedFromFree)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getLong(_cursorIndexOfDateRemovedFromFree);
          }
          _tmpDateRemovedFromFree = _tmp_11 == null ? null : OffsetDateTimeConverter.INSTANCE.fromLong(_tmp_11);
          _item_1 = new StoryEntity(_tmpStoryId,_tmpImage,_tmpImageUploadId,_tmpTitle,_tmpAuthor,_tmpCategoryId,_tmpTags,_tmpDescription,_tmpIsFree,_tmpIsFavorite,_tmpLastProgress,_tmpLanguage,_tmpCreationDate,_tmpUpdatedDate,_tmpHasBackgroundMusic,_tmpNarrator,_tmpAudio,_tmpVideo,_tmpVideoToAudio,_tmpDuration,_tmpCategoryIcon,_tmpCategoryName,_tmpEligibilityType,_tmpIsPublished,_tmpPublishDate,_tmpDateMadeFree,_tmpDateRemovedFromFree);
          // Appends, so stories accumulate across all rows for the same user.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list. Both converters are reached through their INSTANCE fields in this
  // class, so none has to be supplied to the database.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each constant to its exact name for storage. A constant outside the three listed throws
  // IllegalArgumentException, so a new ContentEligibilityType value needs a case here and in
  // stringToEnum.
  private String __ContentEligibilityType_enumToString(@NonNull final ContentEligibilityType _value) {
    switch (_value) {
      case WAKE_UP: return "WAKE_UP";
      case REFLECTION: return "REFLECTION";
      case WIND_DOWN: return "WIND_DOWN";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of enumToString. Matching is exact and case-sensitive, so "wake_up" throws
  // IllegalArgumentException. Callers check for NULL before calling.
  private ContentEligibilityType __ContentEligibilityType_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "WAKE_UP": return ContentEligibilityType.WAKE_UP;
      case "REFLECTION": return ContentEligibilityType.REFLECTION;
      case "WIND_DOWN": return ContentEligibilityType.WIND_DOWN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
