// Stand-in for Realm Java's io.realm.RealmObject: the base class of the app's models. A model
// instance is "managed" when it is the instance held in the in-memory store.
package io.realm;

public abstract class RealmObject implements RealmModel {
    public RealmObject() {
    }

    /** Removes this stored instance from the store. */
    public final void deleteFromRealm() {
        if (!Realm.getDefaultInstance().remove(this)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
    }

    // Called only by the generated proxies, which never run here.
    public static <E extends RealmModel> boolean isValid(E object) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }
}
