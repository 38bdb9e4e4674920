// Stand-in for Realm Java's io.realm.Case: string matching mode for RealmQuery.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
