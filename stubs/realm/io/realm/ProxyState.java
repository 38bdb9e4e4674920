// Stand-in for Realm Java's io.realm.ProxyState, used only by the generated proxies, which never
// run here.
package io.realm;

import io.realm.internal.Row;

import java.util.List;

/**
 * Every constructor and method throws UnsupportedOperationException, so no instance can exist;
 * Realm's ProxyState instead keeps a managed object's realm, row, default-value flag, excluded
 * fields and construction state.
 */
public final class ProxyState<E extends RealmModel> {
    public ProxyState(E model) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public BaseRealm getRealm$realm() {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public void setRealm$realm(BaseRealm realm) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public Row getRow$realm() {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public void setRow$realm(Row row) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public boolean getAcceptDefaultValue$realm() {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public List<String> getExcludeFields$realm() {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public void setConstructionFinished() {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public boolean isUnderConstruction() {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public void checkValidObject(RealmModel value) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }
}
