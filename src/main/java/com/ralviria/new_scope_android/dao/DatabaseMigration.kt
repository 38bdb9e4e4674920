/*
 * Realm migration that adds a String statusValue field to the ScopeRequest schema.
 */
package com.ralviria.new_scope_android.dao

import io.realm.DynamicRealm
import io.realm.RealmMigration

class DatabaseMigration() : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema
        // Only a database at version 5 gets the field; other versions pass through unchanged.
        if(oldVersion == 5L) {
            schema["ScopeRequest"]!!.addField("statusValue", String::class.java)
        }
    }
}
