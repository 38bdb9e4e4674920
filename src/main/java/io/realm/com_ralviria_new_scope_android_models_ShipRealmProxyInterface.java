/*
 * Declares the realmGet$/realmSet$ accessor pairs a Realm proxy for the ship model supplies; code,
 * brand, id and name are nullable Strings, while isSelected is a primitive boolean.
 */
package io.realm;

public interface com_ralviria_new_scope_android_models_ShipRealmProxyInterface {

    public String realmGet$shipcode();
    public void realmSet$shipcode(String value);
    public String realmGet$shipbrand();
    public void realmSet$shipbrand(String value);
    public String realmGet$shipid();
    public void realmSet$shipid(String value);
    public String realmGet$shipname();
    public void realmSet$shipname(String value);
    public boolean realmGet$isSelected();
    public void realmSet$isSelected(boolean value);
}
