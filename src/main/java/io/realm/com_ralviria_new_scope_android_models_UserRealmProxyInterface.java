/*
 * Declares paired read and write accessors for the fields of a user record, each named realmGet$
 * or realmSet$ plus the field name, so code in the io.realm package can reach every field through
 * one typed contract. Every field, including flags and dates, is held as a String.
 */
package io.realm;

public interface com_ralviria_new_scope_android_models_UserRealmProxyInterface {
    /**
     * The interface sets no rule on null or empty values; any such check lies with the class that
     * implements it.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$newEmail();
    public void realmSet$newEmail(String value);
    public String realmGet$newEmailKey();
    public void realmSet$newEmailKey(String value);
    public String realmGet$newPasswordKey();
    public void realmSet$newPasswordKey(String value);
    public String realmGet$newPasswordRequested();
    public void realmSet$newPasswordRequested(String value);
    public String realmGet$company();
    public void realmSet$company(String value);
    public String realmGet$companyType();
    public void realmSet$companyType(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$position();
    public void realmSet$position(String value);
    public String realmGet$lastIp();
    public void realmSet$lastIp(String value);
    /**
     * expireDate is text, not a date type, so any ordering or expiry test must parse it first.
     */
    public String realmGet$expireDate();
    public void realmSet$expireDate(String value);
    /**
     * banned is a String rather than a boolean, so a caller must compare its text to test it.
     */
    public String realmGet$banned();
    public void realmSet$banned(String value);
    public String realmGet$banReason();
    public void realmSet$banReason(String value);
    public String realmGet$created();
    public void realmSet$created(String value);
    public String realmGet$activated();
    public void realmSet$activated(String value);
    public String realmGet$lastLogin();
    public void realmSet$lastLogin(String value);
    public String realmGet$modified();
    public void realmSet$modified(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$modifiedBy();
    public void realmSet$modifiedBy(String value);
    public String realmGet$jdeCode();
    public void realmSet$jdeCode(String value);
    public String realmGet$jdeShipCode();
    public void realmSet$jdeShipCode(String value);
    public String realmGet$supplierId();
    public void realmSet$supplierId(String value);
    public String realmGet$departmentId();
    public void realmSet$departmentId(String value);
    public String realmGet$departmentName();
    public void realmSet$departmentName(String value);
    /**
     * isUserNvo and isSuperAdmin are also flags held as String, read and written as text like the
     * rest.
     */
    public String realmGet$isUserNvo();
    public void realmSet$isUserNvo(String value);
    public String realmGet$isSuperAdmin();
    public void realmSet$isSuperAdmin(String value);
}
