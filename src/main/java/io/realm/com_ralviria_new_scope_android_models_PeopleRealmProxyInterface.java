/*
 * Declares Realm accessor pairs for a person's contact record, linked to a supplier by supplierId
 * and holding name, email, phone and company type, each typed as String.
 */
package io.realm;

public interface com_ralviria_new_scope_android_models_PeopleRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$supplierId();
    public void realmSet$supplierId(String value);
    public String realmGet$employeeName();
    public void realmSet$employeeName(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$companyType();
    public void realmSet$companyType(String value);
}
