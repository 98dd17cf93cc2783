// Stand-in for Realm (the served library needs native code that can't load on the JVM). Objects are kept
// as JSON (Gson) in a file of the app under filesDir, one file per configuration name: the fields of one stored class. Objects are kept as JSON, so a new field needs no change to them:
// the schema only records it.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema {
    final Map<String, Class<?>> fields = new LinkedHashMap<>();

    public RealmObjectSchema addField(String name, Class<?> type, FieldAttribute... attributes) {
        fields.put(name, type);
        return this;
    }
}
