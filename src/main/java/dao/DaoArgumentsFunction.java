/*
 * Reads a stored argument from one of eleven Room-generated DAOs. The constructor captures a key
 * string and a variant. invoke casts its argument to a SQLiteConnection and passes the key and
 * connection to the matching DAO's static query method. The result comes back untyped, so the
 * caller must know which DAO's type the chosen variant yields.
 */
package dao;

import androidx.sqlite.SQLiteConnection;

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

import kotlin.jvm.functions.Function1;

public final class DaoArgumentsFunction implements Function1 {
    /**
     * Key used as the first argument of every DAO call. It is kept as given, so a null key reaches
     * the DAO unchanged.
     */
    final public String name;
    public final int variant;

    public DaoArgumentsFunction(String str, int i) {
        this.variant = i;
        this.name = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants 0 to 9 each name one DAO. Variant 10 and every other value, including
        // negatives, use PassageReadingArgumentsDao_Impl.queryArgumentById. For example, variant 4
        // with key k and connection c calls SeeAllStoriesArgumentsDao_Impl.queryArgument(k, c).
        switch (this.variant) {
            case 0:
                // The argument must be an androidx.sqlite SQLiteConnection. Anything else throws
                // ClassCastException here, before any query runs.
                return SeeAllCoursesArgumentsDao_Impl.runGetArgument(this.name, (SQLiteConnection) obj);
            case 1:
                return PlaylistDetailArgumentsDao_Impl.runGetArgument(this.name, (SQLiteConnection) obj);
            case 2:
                return SeeAllPlaylistsArgumentsDao_Impl.queryArgument(this.name, (SQLiteConnection) obj);
            case 3:
                return TrackDetailArgumentsDao_Impl.queryArgument(this.name, (SQLiteConnection) obj);
            case 4:
                return SeeAllStoriesArgumentsDao_Impl.queryArgument(this.name, (SQLiteConnection) obj);
            case 5:
                return StoryDetailArgumentsDao_Impl.queryArgument(this.name, (SQLiteConnection) obj);
            case 6:
                return AddNoteArgumentsDao_Impl.queryArgument(this.name, (SQLiteConnection) obj);
            case 7:
                return SharedNoteArgumentsDao_Impl.queryArgument(this.name, (SQLiteConnection) obj);
            case 8:
                return PassageIntroArgumentsDao_Impl.selectArgument(this.name, (SQLiteConnection) obj);
            case 9:
                return PassageListeningArgumentsDao_Impl.selectArgument(this.name, (SQLiteConnection) obj);
            default:
                return PassageReadingArgumentsDao_Impl.queryArgumentById(this.name, (SQLiteConnection) obj);
        }
    }
}
