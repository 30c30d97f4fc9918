/*
 * Stand-in for Realm's PrimaryKey annotation (see io/realm/Realm.java). It only marks the field.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
