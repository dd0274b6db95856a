/*
 * Binds a string to a Kotlin one-argument function, so it can be passed where the caller supplies
 * only the per-call argument. invoke always passes the stored key first. It passes the incoming
 * object second, cast to the type the chosen case needs, and returns the helper's result untyped.
 * Most cases call helpers on DAO implementation classes and expect a SQLiteConnection; the rest
 * expect a BaseEvent, BibleVerse, Pair, String or SupportSQLiteDatabase. Only the caseId fixed at
 * construction decides the target, so one instance always calls the same helper.
 */
package dispatch.function;

import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.internal.NavControllerImpl;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.model.DependencyDao_Impl;
import androidx.work.impl.model.PreferenceDao_Impl;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkNameDao_Impl;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;

import com.briralin.data.db.story.CategoriesDao_Impl;
import com.briralin.data.db.story.StoriesDao_Impl;
import com.briralin.data.db.today.StretchGoalCompletionArgumentsDao_Impl;
import com.briralin.data.db.today.TodayScreenArgumentsDao_Impl;
import com.briralin.data.db.today.TreeCompletedDailyWorshipArgumentsDao_Impl;
import com.briralin.data.db.user.UserDao_Impl;
import com.briralin.data.db.userContacts.UserContactsDao_Impl;
import com.briralin.multiplatform.biblesearch.BibleSearchEngine;
import com.briralin.multiplatform.biblesearch.BibleVerse;
import com.segment.analytics.kotlin.core.BaseEvent;

import io.customer.sdk.CustomerIO;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/** Applies one of several functions taking a captured string, chosen by caseId. */
public final class CustomerIOStringFunction implements Function1 {
    /**
     * Selects the branch in invoke. It is fixed at construction and never range-checked, so an
     * unknown value quietly takes the default branch.
     */
    public final int caseId;
    /**
     * Passed unchanged as the first argument of every branch; nothing here rejects null.
     */
    public final String key;

    /**
     * The string comes before the case number, the reverse of the field order; the two types
     * differ, so swapping them at a call site will not compile.
     */
    public CustomerIOStringFunction(String str, int i) {
        this.caseId = i;
        this.key = str;
    }

    /**
     * A wrong argument type fails only here, as a ClassCastException from the cast, not when the
     * function is built.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return CustomerIO.c(key, (BaseEvent)obj);
            case 1:
                return CustomerIO.a(key, (BaseEvent)obj);
            case 2:
                return CategoriesDao_Impl._init_$lambda$1(key, (SQLiteConnection)obj);
            case 3:
                return StoriesDao_Impl._init_$lambda$7(key, (SQLiteConnection)obj);
            case 4:
                return StoriesDao_Impl._init_$lambda$4(key, (SQLiteConnection)obj);
            case 5:
                return StoriesDao_Impl._init_$lambda$3(key, (SQLiteConnection)obj);
            case 6:
                return StoriesDao_Impl._init_$lambda$8(key, (SQLiteConnection)obj);
            case 7:
                return StretchGoalCompletionArgumentsDao_Impl._init_$lambda$1(key, (SQLiteConnection)obj);
            case 8:
                return TodayScreenArgumentsDao_Impl._init_$lambda$1(key, (SQLiteConnection)obj);
            case 9:
                return TreeCompletedDailyWorshipArgumentsDao_Impl._init_$lambda$1(key, (SQLiteConnection)obj);
            case 10:
                return UserDao_Impl._init_$lambda$1(key, (SQLiteConnection)obj);
            case 11:
                return UserContactsDao_Impl._init_$lambda$2(key, (SQLiteConnection)obj);
            case 12:
                // Case 12 passes the key together with a BibleVerse to scoreVerseByReference and
                // returns that result as an Object, so callers must cast it back.
                return BibleSearchEngine.scoreVerseByReference(key, (BibleVerse)obj);
            case 13:
                return FragmentNavigator.d(key, (Pair)obj);
            case 14:
                // Cases 14 and 15 take a plain String as the argument, so both parameters are
                // strings here and the key is always the first of the two.
                return NavControllerImpl.a(key, (String)obj);
            case 15:
                return NavControllerImpl.c(key, (String)obj);
            case 16:
                // Unlike the DAO cases around it, this branch expects a SupportSQLiteDatabase
                // rather than a SQLiteConnection.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.l(key, (SupportSQLiteDatabase)obj);
            case 17:
                return DependencyDao_Impl.c(key, (SQLiteConnection)obj);
            case 18:
                return DependencyDao_Impl.a(key, (SQLiteConnection)obj);
            case 19:
                return DependencyDao_Impl.d(key, (SQLiteConnection)obj);
            case 20:
                return DependencyDao_Impl.e(key, (SQLiteConnection)obj);
            case 21:
                return PreferenceDao_Impl.b(key, (SQLiteConnection)obj);
            case 22:
                return PreferenceDao_Impl.a(key, (SQLiteConnection)obj);
            case 23:
                return SystemIdInfoDao_Impl.b(key, (SQLiteConnection)obj);
            case 24:
                return WorkNameDao_Impl.b(key, (SQLiteConnection)obj);
            case 25:
                return WorkNameDao_Impl.a(key, (SQLiteConnection)obj);
            case 26:
                return WorkProgressDao_Impl.b(key, (SQLiteConnection)obj);
            case 27:
                return WorkProgressDao_Impl.a(key, (SQLiteConnection)obj);
            case 28:
                return WorkSpecDao_Impl.O(key, (SQLiteConnection)obj);
            // Reached for caseId 29 and for every value outside 0 to 28, so a mistyped case still
            // ends up here, with the argument cast to SQLiteConnection.
            default:
                return WorkSpecDao_Impl.F(key, (SQLiteConnection)obj);
        }
    }
}
