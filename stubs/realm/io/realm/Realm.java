// Stand-in for Realm Java's io.realm.Realm: an in-memory object store for running the app's code
// on the JVM. Every instance works on the store of the default configuration; stored objects are
// the "managed" instances, so changes made to them are kept. Nothing is written to a file.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Realm extends BaseRealm {
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    // There is no native library to load.
    public static void init(Context context) {
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.setDefaultConfiguration() first");
        }
        return new Realm(defaultConfiguration);
    }

    // Runs the block; there is no rollback if it throws.
    public void executeTransaction(Transaction transaction) {
        transaction.execute(this);
    }

    /**
     * Stores a deep copy of the object, or, when an object of its class with the same primary-key
     * value is stored, overwrites that stored object's fields. Returns the stored instance.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        List<RealmModel> objects = stored(object.getClass());
        Field primaryKey = primaryKey(object.getClass());
        Object key = read(primaryKey, object);
        for (RealmModel storedObject : objects) {
            if (storedObject == object) {
                return object;
            }
        }
        for (RealmModel storedObject : objects) {
            if (Objects.equals(read(primaryKey, storedObject), key)) {
                copyFields(object, storedObject);
                @SuppressWarnings("unchecked")
                E result = (E) storedObject;
                return result;
            }
        }
        E copy = deepCopy(object);
        objects.add(copy);
        return copy;
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> result = new ArrayList<>();
        for (E object : objects) {
            result.add(copyToRealmOrUpdate(object));
        }
        return result;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        stored(clazz).clear();
    }

    /** A detached deep copy: changing it changes nothing stored. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return deepCopy(realmObject);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> result = new ArrayList<>();
        for (E object : realmObjects) {
            result.add(deepCopy(object));
        }
        return result;
    }

    // Called only by the generated proxies, which never run here.
    public <E extends RealmModel> E copyToRealm(E object) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    // ---- the in-memory store ----

    /** The stored objects of one class, in insertion order. */
    List<RealmModel> stored(Class<?> clazz) {
        return configuration.store.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    /** Removes the stored instance itself (compared by identity); false if it is not stored. */
    boolean remove(RealmModel object) {
        return stored(object.getClass()).removeIf(storedObject -> storedObject == object);
    }

    /** The non-static field of that name, declared on the class or a superclass. */
    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && field.getName().equals(name)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName());
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new IllegalArgumentException(clazz.getSimpleName() + " has no primary key");
    }

    @SuppressWarnings("unchecked")
    static <E> E deepCopy(E object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            copyFields(object, copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + object.getClass().getName(), e);
        }
    }

    /** Sets every non-static field of target to a deep copy of source's value. */
    private static void copyFields(Object source, Object target) {
        for (Class<?> c = source.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    field.set(target, copyValue(field.get(source)));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** Models and lists are copied; strings and boxed values are shared. */
    private static Object copyValue(Object value) {
        if (value instanceof RealmModel) {
            return deepCopy(value);
        }
        if (value instanceof List) {
            List<Object> list = value instanceof RealmList ? new RealmList<>() : new ArrayList<>();
            for (Object element : (List<?>) value) {
                list.add(copyValue(element));
            }
            return list;
        }
        return value;
    }
}
