// Stand-in for Realm (the served library needs native code that can't load on the JVM). Objects are kept
// as JSON (Gson) in a file of the app under filesDir, one file per configuration name: the base class of stored objects.
package io.realm;

public abstract class RealmObject {
}
