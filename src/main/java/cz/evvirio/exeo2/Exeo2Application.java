/*
 * Runs once per process, before any activity starts, so Realm.init receives the application
 * context first.
 */
package cz.evvirio.exeo2;

import android.app.Application;

import io.realm.Realm;

/**
 * Prepares Realm before any screen calls Realm.getDefaultInstance().
 */
public class Exeo2Application extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
    }
}
