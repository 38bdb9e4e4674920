// Stand-in for Realm Java's io.realm.RealmObjectSchema: accepts field additions from a migration;
// the in-memory store reads fields from the model classes, so nothing is recorded.
package io.realm;

public class RealmObjectSchema {
    RealmObjectSchema() {
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        return this;
    }
}
