/*
 * Mostly clears stored arguments through one Room-generated DAO per variant. invoke casts its
 * argument to a SQLiteConnection, calls that DAO's static delete method, and returns the result
 * untyped. Variant 6 works differently: it casts the argument to a Kotlin MatchResult and passes
 * it to Iso8601DateAdapter.a. The required argument type therefore depends on the variant.
 */
package dao;

import androidx.sqlite.SQLiteConnection;

import com.briralin.data.db.listen.course.CourseDetailArgumentsDao_Impl;
import com.briralin.data.db.listen.course.EpisodeDetailArgumentsDao_Impl;
import com.briralin.data.db.listen.course.SeeAllCoursesArgumentsDao_Impl;
import com.briralin.data.db.listen.playlist.PlaylistDetailArgumentsDao_Impl;
import com.briralin.data.db.listen.playlist.SeeAllPlaylistsArgumentsDao_Impl;
import com.briralin.data.db.listen.playlist.TrackDetailArgumentsDao_Impl;
import com.briralin.data.db.listen.story.SeeAllStoriesArgumentsDao_Impl;
import com.briralin.data.db.listen.story.StoryDetailArgumentsDao_Impl;
import com.briralin.data.db.note.AddNoteArgumentsDao_Impl;
import com.briralin.data.db.note.SharedNoteArgumentsDao_Impl;
import com.briralin.data.db.passage.PassageIntroArgumentsDao_Impl;
import com.briralin.data.db.passage.PassageListeningArgumentsDao_Impl;
import com.briralin.data.db.passage.PassageReadingArgumentsDao_Impl;

import io.customer.messaginginapp.gist.data.model.adapters.Iso8601DateAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class DaoMigrationFunction implements Function1 {
    public final int variant;

    /**
     * Only the variant is captured, so one instance can be reused for any number of calls on any
     * connection.
     */
    public DaoMigrationFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants 0 to 12 are listed. Variant 13 and all other values use
        // PassageReadingArgumentsDao_Impl.deleteAllArguments. For example, variant 9 calls
        // AddNoteArgumentsDao_Impl.removeArguments on the given connection.
        switch (this.variant) {
            case 0:
                // Passing a MatchResult to a database variant, or a SQLiteConnection to variant 6,
                // throws ClassCastException before any call is made.
                return CourseDetailArgumentsDao_Impl.runDeleteArguments((SQLiteConnection) obj);
            case 1:
                return EpisodeDetailArgumentsDao_Impl.runDeleteArguments((SQLiteConnection) obj);
            case 2:
                return SeeAllCoursesArgumentsDao_Impl.runDeleteArguments((SQLiteConnection) obj);
            case 3:
                return PlaylistDetailArgumentsDao_Impl.runDeleteArguments((SQLiteConnection) obj);
            case 4:
                return SeeAllPlaylistsArgumentsDao_Impl.executeDeleteArguments((SQLiteConnection) obj);
            case 5:
                return TrackDetailArgumentsDao_Impl.executeDeleteArguments((SQLiteConnection) obj);
            case 6:
                // This is the only branch that casts to MatchResult, and the only one that does
                // not call a DAO.
                return Iso8601DateAdapter.a((MatchResult) obj);
            case 7:
                return SeeAllStoriesArgumentsDao_Impl.deleteAllArguments((SQLiteConnection) obj);
            case 8:
                return StoryDetailArgumentsDao_Impl.deleteAllArguments((SQLiteConnection) obj);
            case 9:
                return AddNoteArgumentsDao_Impl.removeArguments((SQLiteConnection) obj);
            case 10:
                return SharedNoteArgumentsDao_Impl.removeArguments((SQLiteConnection) obj);
            case 11:
                return PassageIntroArgumentsDao_Impl.clearArguments((SQLiteConnection) obj);
            case 12:
                return PassageListeningArgumentsDao_Impl.clearArguments((SQLiteConnection) obj);
            default:
                return PassageReadingArgumentsDao_Impl.deleteAllArguments((SQLiteConnection) obj);
        }
    }
}
