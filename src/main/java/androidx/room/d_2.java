/*
 * Wraps a RoomDatabase as a one-argument Kotlin function: invoke casts its argument and passes it,
 * together with the database, to one of three static RoomDatabase helpers picked by the index
 * given to the constructor.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

// Shared lambda class; index selects which body runs.
public final class d_2 implements Function1 {
    public final int index;
    public final RoomDatabase database;

    public d_2(RoomDatabase roomDatabase, int i) {
        this.index = i;
        this.database = roomDatabase;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return RoomDatabase.e(this.database, (SupportSQLiteDatabase) obj);
            case 1:
                return RoomDatabase.f(this.database, (DatabaseConfiguration) obj);
            // Indices other than 0 and 1 land here, and the argument must then be a
            // SupportSQLiteDatabase or the cast throws ClassCastException.
            default:
                return RoomDatabase.c(this.database, (SupportSQLiteDatabase) obj);
        }
    }
}
