/*
 * Binds a stories DAO and an open SQLite connection into a function that takes an ArrayMap and
 * fills it with related rows. Kind 0 calls fetchRelationIntoMap, any other value calls
 * fetchRelationListIntoMap, and the helper's result is returned unchanged.
 */
package app.data.lambdas;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;

import com.briralin.data.db.story.StoriesDao_Impl;

import kotlin.jvm.functions.Function1;

public final class StoriesMapFunction implements Function1 {
    /**
     * The same captured connection is reused by every invoke call on this instance.
     */
    public final SQLiteConnection connection;
    public final StoriesDao_Impl dao;
    // selects which relation is fetched into the map
    public final int kind;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return StoriesDao_Impl.fetchRelationIntoMap(this.dao, this.connection, (ArrayMap) obj);
            default:
                return StoriesDao_Impl.fetchRelationListIntoMap(this.dao, this.connection, (ArrayMap) obj);
        }
    }

    public StoriesMapFunction(StoriesDao_Impl storiesDao_Impl, SQLiteConnection sQLiteConnection, int i) {
        this.kind = i;
        this.dao = storiesDao_Impl;
        this.connection = sQLiteConnection;
    }
}
