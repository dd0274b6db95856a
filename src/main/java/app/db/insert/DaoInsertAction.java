/*
 * Wraps a DAO, an entity and a selector as a function of an SQLite connection, so the insert runs
 * later on whatever connection the caller passes in. The selector chooses between writing passage
 * reading arguments and writing a category, and the DAO method's result is returned.
 */
package app.db.insert;

import androidx.sqlite.SQLiteConnection;

import com.briralin.data.db.passage.PassageReadingArgumentsDao_Impl;
import com.briralin.data.db.passage.PassageReadingArgumentsEntity;
import com.briralin.data.db.story.CategoriesDao_Impl;
import com.briralin.data.db.story.CategoryEntity;

import kotlin.jvm.functions.Function1;

public final class DaoInsertAction implements Function1 {
    /** Selects which DAO operation this instance runs on the connection. */
    public final int kind;
    /**
     * The DAO and entity are held as Object and cast only inside invoke. A pair that does not
     * match kind therefore fails with ClassCastException when invoked, not when constructed.
     */
    public final Object dao;
    public final Object entity;

    public DaoInsertAction(Object dao, Object entity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        switch (this.kind) {
            case 0:
                return PassageReadingArgumentsDao_Impl.writeArguments((PassageReadingArgumentsDao_Impl) this.dao, (PassageReadingArgumentsEntity) this.entity, (SQLiteConnection) connection);
            default:
                return CategoriesDao_Impl.writeCategory((CategoriesDao_Impl) this.dao, (CategoryEntity) this.entity, (SQLiteConnection) connection);
        }
    }
}
