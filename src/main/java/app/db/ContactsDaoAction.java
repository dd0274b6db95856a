/*
 * Binds a contacts DAO and a contact list so that a connection callback can later run one of two
 * DAO routines on the SQLiteConnection it receives. The routine's result is returned as is.
 */
package app.db;

import androidx.sqlite.SQLiteConnection;

import com.briralin.data.db.userContacts.UserContactsDao_Impl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ContactsDaoAction implements Function1 {
    public final List contacts;
    public final UserContactsDao_Impl userContactsDao;
    public final int selector;

    public ContactsDaoAction(UserContactsDao_Impl userContactsDao_Impl, List list, int i) {
        this.selector = i;
        this.userContactsDao = userContactsDao_Impl;
        this.contacts = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 calls f and any other value calls c, both with the same DAO, list and
        // connection.
        switch (this.selector) {
            case 0:
                List list = this.contacts;
                return UserContactsDao_Impl.f(this.userContactsDao, list, (SQLiteConnection) obj);
            default:
                List list2 = this.contacts;
                return UserContactsDao_Impl.c(this.userContactsDao, list2, (SQLiteConnection) obj);
        }
    }
}
