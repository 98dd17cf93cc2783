// Stand-in for Realm (the served library needs native code that can't load on the JVM). Objects are kept
// as JSON (Gson) in a file of the app under filesDir, one file per configuration name: the realm as a migration sees it.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}
