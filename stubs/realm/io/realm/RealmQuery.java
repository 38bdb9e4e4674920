// Stand-in for Realm Java's io.realm.RealmQuery: conditions on the models' Java fields, combined
// with AND, evaluated over the in-memory store. Conditions change the query in place and return it.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        Field field = field(fieldName, String.class);
        conditions.add(object -> stringMatches((String) Realm.read(field, object), value, casing));
        return this;
    }

    /** Compared numerically, so it matches int, Integer, long and Long fields. */
    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        Field field = field(fieldName, Integer.class, int.class, Long.class, long.class);
        conditions.add(object -> {
            Number number = (Number) Realm.read(field, object);
            return value == null ? number == null : number != null && number.longValue() == value.longValue();
        });
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        Field field = field(fieldName, Boolean.class, boolean.class);
        conditions.add(object -> Objects.equals(Realm.read(field, object), value));
        return this;
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqualTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        Field field = field(fieldName, String.class);
        conditions.add(object -> !stringMatches((String) Realm.read(field, object), value, casing));
        return this;
    }

    /** The stored (managed) objects that match, in insertion order. */
    public RealmResults<E> findAll() {
        List<E> matches = new ArrayList<>();
        for (RealmModel object : realm.stored(clazz)) {
            if (matches(object)) {
                matches.add(clazz.cast(object));
            }
        }
        return new RealmResults<>(realm, clazz, matches);
    }

    /** The first stored (managed) object that matches, or null. */
    public E findFirst() {
        for (RealmModel object : realm.stored(clazz)) {
            if (matches(object)) {
                return clazz.cast(object);
            }
        }
        return null;
    }

    private boolean matches(Object object) {
        for (Predicate<Object> condition : conditions) {
            if (!condition.test(object)) {
                return false;
            }
        }
        return true;
    }

    /** Looks the field up and, like Realm, rejects a value of the wrong type for it. */
    private Field field(String fieldName, Class<?>... types) {
        Field field = Realm.field(clazz, fieldName);
        for (Class<?> type : types) {
            if (field.getType() == type) {
                return field;
            }
        }
        throw new IllegalArgumentException("Field '" + fieldName + "' of " + clazz.getSimpleName()
                + " is a " + field.getType().getSimpleName() + ", not a " + types[0].getSimpleName());
    }

    private static boolean stringMatches(String fieldValue, String value, Case casing) {
        if (fieldValue == null || value == null) {
            return fieldValue == value;
        }
        return casing == Case.INSENSITIVE ? fieldValue.equalsIgnoreCase(value) : fieldValue.equals(value);
    }
}
