// Stand-in for Realm Java's io.realm.RealmMigration: the migration hook kept by
// RealmConfiguration. The in-memory store starts empty at the configured version, so it is never
// called by the stand-in.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
