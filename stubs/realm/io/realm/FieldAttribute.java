// Stand-in for Realm (the served library needs native code that can't load on the JVM). Objects are kept
// as JSON (Gson) in a file of the app under filesDir, one file per configuration name: attributes of a field added by a migration.
package io.realm;

public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
