// Stand-in for Realm Java's io.realm.Sort: sort direction for RealmResults.sort.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
