// Stand-in for Realm Java's io.realm.RealmSchema. The in-memory store takes its fields from the
// model classes, so schema edits made by a migration change nothing.
package io.realm;

import io.realm.internal.ColumnInfo;

public class RealmSchema {
    RealmSchema() {
    }

    public RealmObjectSchema get(String className) {
        return new RealmObjectSchema();
    }

    // Called only by the generated proxies, which never run here.
    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }
}
