// Stand-in for Realm (the served library needs native code that can't load on the JVM). Objects are kept
// as JSON (Gson) in a file of the app under filesDir, one file per configuration name. Each file is read once into memory; commitTransaction writes it back.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All instances for one file share one in-memory Store, so changes made inside a transaction are
 * seen at once by every instance and are written by whichever instance commits next, unlike Realm,
 * where other instances see them only after the commit.
 */
public class Realm {
    private static final Gson gson = new Gson();
    private static final Map<String, Store> stores = new HashMap<>();
    private static Context context;
    private static RealmConfiguration defaultConfiguration;

    /** The objects of one file, by class name, as JSON. */
    private static final class Store {
        final File file;
        long version;
        final Map<String, JsonArray> objects = new LinkedHashMap<>();

        Store(File file) {
            this.file = file;
        }
    }

    private final Store store;
    private boolean inTransaction;

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        return getInstance(defaultConfiguration);
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        if (context == null) throw new IllegalStateException("Call Realm.init(Context) first");
        File file = new File(context.getFilesDir(), configuration.name);
        Store store = stores.get(file.getPath());
        if (store == null) {
            store = load(file);
            stores.put(file.getPath(), store);
        }
        if (store.version < configuration.schemaVersion) {
            // A migration here gets a fresh DynamicRealm whose schema changes alter no stored
            // object, and it is skipped when the stored version is zero.
            if (store.version > 0 && configuration.migration != null) {
                configuration.migration.migrate(new DynamicRealm(), store.version, configuration.schemaVersion);
            }
            store.version = configuration.schemaVersion;
            save(store);
        }
        return new Realm(store);
    }

    private static Store load(File file) {
        Store store = new Store(file);
        if (!file.exists()) return store;
        try {
            JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            store.version = root.get("version").getAsLong();
            for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("objects").entrySet()) {
                store.objects.put(e.getKey(), e.getValue().getAsJsonArray());
            }
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("Unreadable realm file " + file, e);
        }
        return store;
    }

    private static void save(Store store) {
        JsonObject root = new JsonObject();
        root.addProperty("version", store.version);
        JsonObject objects = new JsonObject();
        for (Map.Entry<String, JsonArray> e : store.objects.entrySet()) objects.add(e.getKey(), e.getValue());
        root.add("objects", objects);
        try {
            File parent = store.file.getParentFile();
            if (parent != null) parent.mkdirs();
            Files.write(store.file.toPath(), gson.toJson(root).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Can't write realm file " + store.file, e);
        }
    }

    public void beginTransaction() {
        // Unlike Realm, starting a transaction while one is already open does not throw here.
        inTransaction = true;
    }

    public void commitTransaction() {
        checkTransaction();
        inTransaction = false;
        synchronized (Realm.class) {
            save(store);
        }
    }

    /**
     * Does nothing here, while Realm releases the instance.
     */
    public void close() {
    }

    private void checkTransaction() {
        if (!inTransaction) throw new IllegalStateException("Changing a realm needs beginTransaction() first");
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(this, type);
    }

    /** Deletes every object of the class; inside a transaction. */
    public void delete(Class<? extends RealmObject> type) {
        checkTransaction();
        store.objects.remove(type.getName());
    }

    /** Stores the object (one with the same primary key is replaced by it); inside a transaction. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkTransaction();
        String key = object.getClass().getName();
        JsonArray list = store.objects.get(key);
        if (list == null) {
            list = new JsonArray();
            store.objects.put(key, list);
        }
        JsonObject json = gson.toJsonTree(object).getAsJsonObject();
        String primaryKey = primaryKeyField(object.getClass());
        // A class without a @PrimaryKey field is simply appended here, where Realm throws, and the
        // argument itself comes back rather than a managed copy.
        if (primaryKey != null) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (json.get(primaryKey) != null && json.get(primaryKey).equals(list.get(i).getAsJsonObject().get(primaryKey))) list.remove(i);
            }
        }
        list.add(json);
        return object;
    }

    /** A detached copy of a stored object. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyFromRealm(E object) {
        return (E) gson.fromJson(gson.toJsonTree(object), object.getClass());
    }

    <E> List<E> objects(Class<E> type) {
        List<E> list = new ArrayList<>();
        JsonArray array = store.objects.get(type.getName());
        // These are detached copies, so changing a found object stores nothing, unlike Realm's
        // managed objects.
        if (array != null) for (JsonElement e : array) list.add(gson.fromJson(e, type));
        return list;
    }

    <E> void remove(Class<E> type, List<E> found) {
        checkTransaction();
        JsonArray array = store.objects.get(type.getName());
        if (array == null) return;
        for (E e : found) array.remove(gson.toJsonTree(e));
    }

    private static String primaryKeyField(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) return f.getName();
            }
        }
        return null;
    }
}
