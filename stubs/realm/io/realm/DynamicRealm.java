// Stand-in for Realm Java's io.realm.DynamicRealm: the realm a RealmMigration receives, offering
// only its schema.
package io.realm;

public class DynamicRealm extends BaseRealm {
    DynamicRealm() {
    }
}
