/*
 * Declares Realm accessor pairs for a file attached to a record, holding its location, type,
 * parent link and upload details as text plus two status flags.
 */
package io.realm;

public interface com_ralviria_new_scope_android_models_AttachmentRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$stateroomId();
    public void realmSet$stateroomId(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$filename();
    public void realmSet$filename(String value);
    public String realmGet$parentId();
    public void realmSet$parentId(String value);
    public String realmGet$dateAdded();
    public void realmSet$dateAdded(String value);
    public String realmGet$filenamePath();
    public void realmSet$filenamePath(String value);
    /**
     * isDeleted and isSync are primitive boolean, so unlike the String columns they cannot be null
     * and read as false until set.
     */
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean value);
    public boolean realmGet$isSync();
    public void realmSet$isSync(boolean value);
    public String realmGet$uploadedBy();
    public void realmSet$uploadedBy(String value);
}
