// Stand-in for the accessor interface that Realm's annotation processor generates for the
// References model (absent from the repository); it matches the fields of
// com.ralviria.new_scope_android.models.References. Only the generated References proxy uses it.
package io.realm;

import com.ralviria.new_scope_android.models.ReferenceItem;

/**
 * Declares a getter and setter pair for id and for each of ten RealmList<ReferenceItem> fields;
 * having no bodies, it behaves as the generated interface does.
 */
public interface com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public RealmList<ReferenceItem> realmGet$actions();
    public void realmSet$actions(RealmList<ReferenceItem> value);
    public RealmList<ReferenceItem> realmGet$deck();
    public void realmSet$deck(RealmList<ReferenceItem> value);
    public RealmList<ReferenceItem> realmGet$deficiency();
    public void realmSet$deficiency(RealmList<ReferenceItem> value);
    public RealmList<ReferenceItem> realmGet$disciplines();
    public void realmSet$disciplines(RealmList<ReferenceItem> value);
    public RealmList<ReferenceItem> realmGet$implementationType();
    public void realmSet$implementationType(RealmList<ReferenceItem> value);
    public RealmList<ReferenceItem> realmGet$newScopeStatus();
    public void realmSet$newScopeStatus(RealmList<ReferenceItem> value);
    public RealmList<ReferenceItem> realmGet$reasonForRejection();
    public void realmSet$reasonForRejection(RealmList<ReferenceItem> value);
    public RealmList<ReferenceItem> realmGet$status();
    public void realmSet$status(RealmList<ReferenceItem> value);
    public RealmList<ReferenceItem> realmGet$submittalType();
    public void realmSet$submittalType(RealmList<ReferenceItem> value);
    public RealmList<ReferenceItem> realmGet$venue();
    public void realmSet$venue(RealmList<ReferenceItem> value);
}
