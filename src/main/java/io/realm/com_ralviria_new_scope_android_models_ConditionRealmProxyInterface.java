/*
 * Declares Realm accessor pairs for a condition lookup entry: an id plus a key/value pair, all
 * held as String.
 */
package io.realm;

public interface com_ralviria_new_scope_android_models_ConditionRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$keyId();
    public void realmSet$keyId(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
