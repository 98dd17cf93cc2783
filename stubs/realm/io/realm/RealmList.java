// Stand-in for Realm (the served library needs native code that can't load on the JVM). Objects are kept
// as JSON (Gson) in a file of the app under filesDir, one file per configuration name: a list field of a stored object.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }
}
