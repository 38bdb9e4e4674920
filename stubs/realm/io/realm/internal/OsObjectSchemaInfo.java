// Stand-in for Realm Java's io.realm.internal.OsObjectSchemaInfo, used only by the generated
// proxies, which never run here.
package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * Every Builder call throws UnsupportedOperationException, so no schema info is ever built;
 * Realm's Builder records properties and builds one.
 */
public class OsObjectSchemaInfo {
    private OsObjectSchemaInfo() {
    }

    public static class Builder {
        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            throw new UnsupportedOperationException("not available in the stand-in");
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            throw new UnsupportedOperationException("not available in the stand-in");
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            throw new UnsupportedOperationException("not available in the stand-in");
        }

        public OsObjectSchemaInfo build() {
            throw new UnsupportedOperationException("not available in the stand-in");
        }
    }
}
