// Stand-in for Realm Java's io.realm.RealmList: a plain list of models held in a model's field.
// Its elements belong to the object that holds the list; they are not stored on their own.
package io.realm;

import io.realm.internal.OsList;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    /** Removes any of its elements that are stored on their own, and empties the list. */
    public boolean deleteAllFromRealm() {
        boolean any = !isEmpty();
        Realm realm = Realm.getDefaultInstance();
        for (E object : this) {
            realm.remove((RealmModel) object);
        }
        clear();
        return any;
    }

    // Called only by the generated proxies, which never run here.
    RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public boolean isManaged() {
        throw new UnsupportedOperationException("not available in the stand-in");
    }
}
