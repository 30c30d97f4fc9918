/*
 * Stand-in for Realm's RealmQuery (see Realm.java): filters the shared store by the values of the
 * named fields.
 */
package io.realm;

import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    private final RealmResults<E> results = new RealmResults<>();

    /**
     * Copies the matches at construction, so results never change afterwards, unlike Realm's live,
     * auto-updating results.
     */
    RealmQuery(Class<E> clazz) {
        for (RealmObject object : Realm.store) {
            if (clazz.isInstance(object)) {
                results.add(clazz.cast(object));
            }
        }
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return keepEqual(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return keepEqual(fieldName, value);
    }

    private RealmQuery<E> keepEqual(String fieldName, Object value) {
        results.removeIf(object -> !Objects.equals(RealmResults.valueOf(object, fieldName), value));
        return this;
    }

    public RealmResults<E> findAll() {
        return results;
    }

    public E findFirst() {
        return results.isEmpty() ? null : results.get(0);
    }

    /**
     * The highest value of the field, or null when nothing matches.
     */
    public Number max(String fieldName) {
        Number max = null;
        for (E object : results) {
            Number value = (Number) RealmResults.valueOf(object, fieldName);
            if (max == null || value.doubleValue() > max.doubleValue()) {
                max = value;
            }
        }
        return max;
    }
}
