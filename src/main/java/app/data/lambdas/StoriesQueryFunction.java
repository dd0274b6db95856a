/*
 * Binds a stories DAO and a string key into a function that receives a SQLite connection. It runs
 * one of three keyed DAO helpers on that connection and returns whatever the helper returns.
 */
package app.data.lambdas;

import androidx.sqlite.SQLiteConnection;

import com.briralin.data.db.story.StoriesDao_Impl;

import kotlin.jvm.functions.Function1;

public final class StoriesQueryFunction implements Function1 {
    // selects which keyed stories operation runs on the connection
    public final int kind;
    public final StoriesDao_Impl dao;
    public final String key;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return StoriesDao_Impl.queryWithKey(this.dao, this.key, (SQLiteConnection) obj);
            case 1:
                return StoriesDao_Impl.executeWithKey(this.dao, this.key, (SQLiteConnection) obj);
            default:
                return StoriesDao_Impl.readWithKey(this.dao, this.key, (SQLiteConnection) obj);
        }
    }

    /**
     * This two-argument constructor fixes kind at 2. The switch's default branch turns that into a
     * readWithKey call.
     */
    public StoriesQueryFunction(StoriesDao_Impl storiesDao_Impl, String str) {
        this.kind = 2;
        this.dao = storiesDao_Impl;
        this.key = str;
    }

    /**
     * Kind 0 queries with the key, kind 1 executes with it, and any other value reads with it.
     */
    public StoriesQueryFunction(String str, StoriesDao_Impl storiesDao_Impl, int i) {
        this.kind = i;
        this.key = str;
        this.dao = storiesDao_Impl;
    }
}
