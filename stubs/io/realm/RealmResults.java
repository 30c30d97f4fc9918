/*
 * Stand-in for Realm's RealmResults (see Realm.java): the objects a query found.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    /**
     * Sorts these results in place by the named field and returns them.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        // Sorts in place, unlike Realm, whose sort returns a new sorted RealmResults and leaves
        // this one unchanged.
        Comparator<E> order = Comparator.comparing(object -> (Comparable) valueOf(object, fieldName));
        sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        return this;
    }

    static Object valueOf(Object object, String fieldName) {
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(object.getClass() + " has no field " + fieldName, e);
        }
    }
}
