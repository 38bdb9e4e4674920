// Stand-in for the proxy that Realm's annotation processor generates for the ReferenceItem model
// (absent from the repository): only the static members the generated References proxy calls,
// which never run here.
package io.realm;

import android.util.JsonReader;

import com.ralviria.new_scope_android.models.ReferenceItem;

import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each static method throws UnsupportedOperationException instead of creating, copying, inserting
 * or detaching ReferenceItem objects as the generated proxy does, and the private constructor
 * allows no instance.
 */
public class com_ralviria_new_scope_android_models_ReferenceItemRealmProxy {
    private com_ralviria_new_scope_android_models_ReferenceItemRealmProxy() {
    }

    public static ReferenceItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public static ReferenceItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public static ReferenceItem copyOrUpdate(Realm realm, ReferenceItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public static long insert(Realm realm, ReferenceItem object, Map<RealmModel, Long> cache) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public static long insertOrUpdate(Realm realm, ReferenceItem object, Map<RealmModel, Long> cache) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public static ReferenceItem createDetachedCopy(ReferenceItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }
}
