/*
 * Stand-in for Realm, written for this project. The real io.realm:realm-android-library needs its
 * Android-only librealm-jni.so and Realm's Gradle bytecode transformer, so it cannot run on the JVM
 * under Robolectric. This one has only the members that the app calls: the stored objects of every
 * class live in one list that all instances share, and commitTransaction writes that list to a
 * file in the app's files directory, which init loads again.
 */
package io.realm;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class Realm {

    private static File storeFile;
    static ArrayList<RealmObject> store = new ArrayList<>();

    /**
     * Loads the store from the files directory, or starts an empty one when there is no file yet.
     */
    @SuppressWarnings("unchecked")
    public static void init(Context context) {
        storeFile = new File(context.getFilesDir(), "default.realm");
        store = new ArrayList<>();
        if (storeFile.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(storeFile))) {
                store = (ArrayList<RealmObject>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("Cannot read " + storeFile, e);
            }
        }
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /**
     * Does nothing here, unlike Realm, where writing outside a transaction throws
     * IllegalStateException.
     */
    public void beginTransaction() {
    }

    public void commitTransaction() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(storeFile))) {
            out.writeObject(store);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + storeFile, e);
        }
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        try {
            return copyToRealm(clazz.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz + " needs a public no-argument constructor", e);
        }
    }

    /**
     * Stores the object itself without checking primary keys, unlike Realm, which returns a
     * managed copy and rejects duplicate keys.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        store.add(object);
        return object;
    }

    public void close() {
    }
}
