/*
 * Stand-in for Realm's RealmObject (see Realm.java). Serializable, so that Realm can write the
 * stored objects to its file.
 */
package io.realm;

import java.io.Serializable;

/**
 * Empty, unlike Realm's class, which has methods such as isValid.
 */
public abstract class RealmObject implements Serializable {
}
