/*
 * Declares Realm accessor pairs for a fire zone lookup entry scoped to a project: id, project id,
 * and a key/value pair, all held as text.
 */
package io.realm;

public interface com_ralviria_new_scope_android_models_FirezoneRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$projectId();
    public void realmSet$projectId(String value);
    public String realmGet$keyId();
    public void realmSet$keyId(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
