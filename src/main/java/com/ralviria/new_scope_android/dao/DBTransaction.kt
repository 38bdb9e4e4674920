/*
 * Abstract contract for Realm object stores: add one or many objects, update, delete one or all of
 * a class, list a class, and check whether an id exists.
 */
package com.ralviria.new_scope_android.dao

import io.realm.RealmObject

abstract class DBTransaction<T : RealmObject> {
    abstract fun add(obj: T): Boolean
    abstract fun add(objects: List<T>): Boolean
    abstract fun delete(className: Class<out T>, obj: T): Boolean
    abstract fun update(obj: T): Boolean
    abstract fun getAll(className: Class<out T>): List<T>?
    abstract fun isExisting(className: Class<out T>, id: Any): Boolean
    abstract fun deleteAll(className: Class<out T>)
}
