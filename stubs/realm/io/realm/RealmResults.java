// Stand-in for Realm (the served library needs native code that can't load on the JVM). Objects are kept
// as JSON (Gson) in a file of the app under filesDir, one file per configuration name: the objects a query found.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends ArrayList<E> {
    private final Realm realm;
    private final Class<E> type;

    RealmResults(Realm realm, Class<E> type, List<E> found) {
        super(found);
        this.realm = realm;
        this.type = type;
    }

    /** Deletes the found objects from the realm; inside a transaction. */
    public boolean deleteAllFromRealm() {
        boolean any = !isEmpty();
        realm.remove(type, this);
        clear();
        return any;
    }
}
