/*
 * Declares the realmGet$/realmSet$ accessor pairs a Realm proxy for the signature model supplies.
 * Every value, including the ids and signatureDate, is a nullable String; only isSync is a
 * primitive boolean, whose getter never returns null.
 */
package io.realm;

public interface com_ralviria_new_scope_android_models_SignatureRealmProxyInterface {

    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$fieldName();
    public void realmSet$fieldName(String value);
    public String realmGet$signatureById();
    public void realmSet$signatureById(String value);
    public String realmGet$signatureByName();
    public void realmSet$signatureByName(String value);
    public String realmGet$signatureDate();
    public void realmSet$signatureDate(String value);
    public String realmGet$parentId();
    public void realmSet$parentId(String value);
    public boolean realmGet$isSync();
    public void realmSet$isSync(boolean value);
}
