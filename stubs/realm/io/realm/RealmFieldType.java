// Stand-in for Realm Java's io.realm.RealmFieldType, used only by the generated proxies, which
// never run here.
package io.realm;

public enum RealmFieldType {
    INTEGER,
    STRING,
    LIST
}
