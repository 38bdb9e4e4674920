// Stand-in for Realm Java's io.realm.internal.OsSchemaInfo, used only by the generated proxies,
// which never run here.
package io.realm.internal;

public class OsSchemaInfo {
    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }
}
