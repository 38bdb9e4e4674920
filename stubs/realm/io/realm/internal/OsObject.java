// Stand-in for Realm Java's io.realm.internal.OsObject, used only by the generated proxies, which
// never run here.
package io.realm.internal;

public final class OsObject {
    private OsObject() {
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnIndex, Object primaryKeyValue) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }
}
