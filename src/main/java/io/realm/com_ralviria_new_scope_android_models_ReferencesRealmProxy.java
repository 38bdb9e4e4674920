/*
 * Maps one References record onto a Realm table row that holds a nullable string primary key and
 * ten ordered link lists of ReferenceItem, and moves such records between managed rows, unmanaged
 * objects and JSON. Instance accessors read and write the row held in proxyState through column
 * indexes from ReferencesColumnInfo, and each list getter keeps one RealmList wrapper per proxy.
 * The static helpers copy, update, insert, detach or parse whole object graphs, pass every list
 * element to the matching ReferenceItem helper, and share a caller-supplied identity cache so an
 * object met twice maps to one row or one copy. A proxy works only after realm$injectObjectContext
 * has filled proxyState from the thread-local object context, so every place here that constructs
 * one sets that context first and clears it in a finally block.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralviria.new_scope_android.models.ReferenceItem;
import com.ralviria.new_scope_android.models.References;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The realmGet$ and realmSet$ accessors named by the proxy interface are implemented here against
 * a stored row, so a managed References reads and writes the database instead of plain Java state;
 * equality and hashing go by row identity, not by field values.
 */
public class com_ralviria_new_scope_android_models_ReferencesRealmProxy extends References
    implements RealmObjectProxy, com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface {

    /**
     * Records, for the References table of one open Realm, the column index of each of the 11
     * persisted fields, found by name in that Realm's schema; the accessors below reach columns
     * only through these values.
     */
    static final class ReferencesColumnInfo extends ColumnInfo {
        long idIndex;
        long actionsIndex;
        long deckIndex;
        long deficiencyIndex;
        long disciplinesIndex;
        long implementationTypeIndex;
        long newScopeStatusIndex;
        long reasonForRejectionIndex;
        long submittalTypeIndex;
        long venueIndex;
        long statusIndex;

        ReferencesColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 given to the base class matches the 11 addColumnDetails calls below and the
            // 11 properties declared in createExpectedObjectSchemaInfo. Each call looks a field up
            // in the "References" object schema and returns its column index; the Java field name
            // and the stored name are the same string for every field.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("References");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.actionsIndex = addColumnDetails("actions", "actions", objectSchemaInfo);
            this.deckIndex = addColumnDetails("deck", "deck", objectSchemaInfo);
            this.deficiencyIndex = addColumnDetails("deficiency", "deficiency", objectSchemaInfo);
            this.disciplinesIndex = addColumnDetails("disciplines", "disciplines", objectSchemaInfo);
            this.implementationTypeIndex = addColumnDetails("implementationType", "implementationType", objectSchemaInfo);
            this.newScopeStatusIndex = addColumnDetails("newScopeStatus", "newScopeStatus", objectSchemaInfo);
            this.reasonForRejectionIndex = addColumnDetails("reasonForRejection", "reasonForRejection", objectSchemaInfo);
            this.submittalTypeIndex = addColumnDetails("submittalType", "submittalType", objectSchemaInfo);
            this.venueIndex = addColumnDetails("venue", "venue", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
        }

        /**
         * Used for snapshots: the base class copies its own data with the requested mutability,
         * then copy(src, this) carries over the eleven indexes so the new object resolves fields
         * exactly as the source does.
         */
        ReferencesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class obtain a copy of this mapping, with the chosen mutability, without
         * knowing the subclass type.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ReferencesColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be ReferencesColumnInfo instances or the casts throw
         * ClassCastException. A field added to ReferencesColumnInfo must be copied here as well;
         * otherwise every copy keeps the default index 0 for it and would read whichever column
         * sits at index 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReferencesColumnInfo src = (ReferencesColumnInfo) rawSrc;
            final ReferencesColumnInfo dst = (ReferencesColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.actionsIndex = src.actionsIndex;
            dst.deckIndex = src.deckIndex;
            dst.deficiencyIndex = src.deficiencyIndex;
            dst.disciplinesIndex = src.disciplinesIndex;
            dst.implementationTypeIndex = src.implementationTypeIndex;
            dst.newScopeStatusIndex = src.newScopeStatusIndex;
            dst.reasonForRejectionIndex = src.reasonForRejectionIndex;
            dst.submittalTypeIndex = src.submittalTypeIndex;
            dst.venueIndex = src.venueIndex;
            dst.statusIndex = src.statusIndex;
        }
    }

    /**
     * Built once when the class is loaded and handed out by getExpectedObjectSchemaInfo; it
     * describes the table shape these accessors are written against.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState in realm$injectObjectContext and read by every accessor; it
     * belongs to the Realm the bound row came from.
     */
    private ReferencesColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the accept-default flag and the excluded field names for this
     * proxy. It stays null until realm$injectObjectContext runs, and every accessor dereferences
     * it.
     */
    private ProxyState<References> proxyState;
    /**
     * Ten lazily built wrappers, one per list column; each stays null until its getter first runs
     * and is then returned for the rest of this proxy's life.
     */
    private RealmList<ReferenceItem> actionsRealmList;
    private RealmList<ReferenceItem> deckRealmList;
    private RealmList<ReferenceItem> deficiencyRealmList;
    private RealmList<ReferenceItem> disciplinesRealmList;
    private RealmList<ReferenceItem> implementationTypeRealmList;
    private RealmList<ReferenceItem> newScopeStatusRealmList;
    private RealmList<ReferenceItem> reasonForRejectionRealmList;
    private RealmList<ReferenceItem> submittalTypeRealmList;
    private RealmList<ReferenceItem> venueRealmList;
    private RealmList<ReferenceItem> statusRealmList;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have filled it
     * when this body runs; the helpers in this class set the thread-local object context just
     * before each new proxy is created. Marking construction finished turns realmSet$id from
     * silently ignoring calls into refusing them, and ends the default-value handling in the list
     * setters.
     */
    com_ralviria_new_scope_android_models_ReferencesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per proxy: when proxyState is already set it returns, so a repeated call
     * cannot rebind the proxy to another row. It reads the thread-local object context, so it has
     * to run on the thread that filled that context and before the context is cleared.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context carries the Realm, row, column info, accept-default flag and excluded fields
        // that the caller set; the column info must be a ReferencesColumnInfo or the cast throws.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReferencesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<References>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the excluded field names are consulted only while the proxy
        // is under construction, by the list setters.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the key from the row on every call with no caching, so a change made through another
     * proxy of the same row shows at once. checkIfValid comes first so a closed Realm or use from
     * another thread fails before the row is touched; a null stored key comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * While the proxy is under construction the call returns without writing, because the key was
     * already given to the row when it was created and a model default must not replace it.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }

        // The validity check runs before the refusal, so a closed Realm is reported ahead of the
        // key error.
        proxyState.getRealm$realm().checkIfValid();

        // Refused for every value, including the current one; an object with a different key has
        // to be created as a new object.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * checkIfValid runs before the cache test, so even a cached list is never returned once the
     * Realm is closed. The first call wraps the row's actions OsList in a RealmList and stores it;
     * later calls return that same instance, whose reads go to the stored list rather than to a
     * snapshot. Two proxies for the same row each build their own wrapper.
     */
    @SuppressWarnings("cast")
    public RealmList<ReferenceItem> realmGet$actions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (actionsRealmList != null) {
            return actionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.actionsIndex);
            actionsRealmList = new RealmList<ReferenceItem>(ReferenceItem.class, osList, proxyState.getRealm$realm());
            return actionsRealmList;
        }
    }

    /**
     * Replaces the stored actions links with the elements of value, in order. During construction
     * the call is a model default assignment and passes through the gates below; after
     * construction every element must be a valid managed object of this Realm, and a null value
     * empties the stored list.
     */
    public void realmSet$actions(RealmList<ReferenceItem> value) {
        if (proxyState.isUnderConstruction()) {
            // copy() creates its row with accept-default false, so a default list assigned by the
            // model is dropped here and the field is filled afterwards from the source object by
            // copy itself.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts every list key present in its JSON into the
            // excluded list, so a default is not stored only to be replaced a moment later.
            if (proxyState.getExcludeFields$realm().contains("actions")) {
                return;
            }
            // An unmanaged default list is rebuilt into a new list rather than changed in place:
            // null items and items already managed are kept, and each other item is replaced by
            // its copyToRealm result. The cast to Realm means this path expects a typed Realm
            // instance.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ReferenceItem> original = value;
                value = new RealmList<ReferenceItem>();
                for (ReferenceItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.actionsIndex);
        // Example: the stored list has 3 links and value has 3 items, so slots 0 to 2 are
        // overwritten by setRow and the size stays 3; if value had 2 items instead, the list would
        // be emptied and the 2 rows appended, leaving size 2.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReferenceItem linkedObject = value.get(i);
                // The state check comes before the cast and row read, so an unmanaged or foreign
                // element is rejected there instead of failing later inside the cast.
                proxyState.checkValidObject(linkedObject);
                // Only the target's row index is stored; the link holds no copy of the item's
                // fields.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value also arrives here, because the size test needs a non-null value; the
            // list is emptied and the method returns, so null and an empty list leave the same
            // stored result.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReferenceItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // New links are appended in value's order; if one element fails validation
                // partway, the links appended before it stay in the list.
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy wrapper scheme as actions, over the deck column: the first call after injection
     * builds a RealmList over the row's OsList and later calls hand back that instance, so code
     * holding the returned list and code calling the getter again share one object.
     */
    @SuppressWarnings("cast")
    public RealmList<ReferenceItem> realmGet$deck() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (deckRealmList != null) {
            return deckRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.deckIndex);
            deckRealmList = new RealmList<ReferenceItem>(ReferenceItem.class, osList, proxyState.getRealm$realm());
            return deckRealmList;
        }
    }

    /**
     * Applies the same rules as realmSet$actions to the deck column. Example during construction
     * from createOrUpdateUsingJsonObject when the JSON has no "deck" key: accept-default is true
     * and deck is not excluded, so any default list the model assigns is copied into the Realm and
     * stored.
     */
    public void realmSet$deck(RealmList<ReferenceItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The string must match the field name that createOrUpdateUsingJsonObject adds to the
            // excluded list; otherwise a JSON-provided deck would be preceded by a stored default.
            if (proxyState.getExcludeFields$realm().contains("deck")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ReferenceItem> original = value;
                // The caller's list is not modified; the rebuilt list replaces value only inside
                // this method.
                value = new RealmList<ReferenceItem>();
                for (ReferenceItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.deckIndex);
        // Example: value is the very list returned by realmGet$deck() and holds 3 items; the sizes
        // match, so each slot is rewritten with the row index it already holds and nothing is
        // lost.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReferenceItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Reached for a null value or any size difference, including an empty value over a
            // non-empty stored list, which leaves the list empty.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReferenceItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * The Realm is checked on every call; the wrapper for the deficiency column is then created
     * once and reused, so repeated calls allocate nothing new.
     */
    @SuppressWarnings("cast")
    public RealmList<ReferenceItem> realmGet$deficiency() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (deficiencyRealmList != null) {
            return deficiencyRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.deficiencyIndex);
            deficiencyRealmList = new RealmList<ReferenceItem>(ReferenceItem.class, osList, proxyState.getRealm$realm());
            return deficiencyRealmList;
        }
    }

    /**
     * Same contract as the other list setters, on the deficiency column. After construction an
     * unmanaged ReferenceItem in value is rejected at checkValidObject, since only the
     * construction branch copies unmanaged items into the Realm.
     */
    public void realmSet$deficiency(RealmList<ReferenceItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("deficiency")) {
                return;
            }
            // Only unmanaged lists are rebuilt; a managed list passed as a default is used
            // directly, since its elements are already rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ReferenceItem> original = value;
                value = new RealmList<ReferenceItem>();
                for (ReferenceItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.deficiencyIndex);
        // Sizes are compared against the stored list on each call, so the choice between overwrite
        // and rebuild depends on the current stored length, not on what was last set through this
        // proxy.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReferenceItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // removeAll drops only the links; the ReferenceItem rows they pointed at stay in their
            // own table.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReferenceItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * The cached wrapper is bound to this proxy's Realm instance when it is created, and it is
     * built only after the validity check has passed.
     */
    @SuppressWarnings("cast")
    public RealmList<ReferenceItem> realmGet$disciplines() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (disciplinesRealmList != null) {
            return disciplinesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.disciplinesIndex);
            disciplinesRealmList = new RealmList<ReferenceItem>(ReferenceItem.class, osList, proxyState.getRealm$realm());
            return disciplinesRealmList;
        }
    }

    /**
     * Same rules as realmSet$actions, applied to the disciplines column. A null argument during
     * construction skips the copy step and, once the gates pass, empties the stored list like any
     * other null.
     */
    public void realmSet$disciplines(RealmList<ReferenceItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("disciplines")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ReferenceItem> original = value;
                value = new RealmList<ReferenceItem>();
                for (ReferenceItem item : original) {
                    // Managed items are kept as they are, whichever Realm they belong to;
                    // checkValidObject in the loops below decides whether each is accepted.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.disciplinesIndex);
        // Example: a stored list of 0 and a value of 0 items match in size, so the loop runs zero
        // times and nothing is written.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReferenceItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Emptying before appending leaves exactly value's elements in value's order, with no
            // trace of the old links.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReferenceItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Like the other list getters this returns a live managed list, so changes made through it go
     * to the implementationType column of this row and need a write transaction, as for any
     * managed list.
     */
    @SuppressWarnings("cast")
    public RealmList<ReferenceItem> realmGet$implementationType() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (implementationTypeRealmList != null) {
            return implementationTypeRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.implementationTypeIndex);
            implementationTypeRealmList = new RealmList<ReferenceItem>(ReferenceItem.class, osList, proxyState.getRealm$realm());
            return implementationTypeRealmList;
        }
    }

    /**
     * Same rules as realmSet$actions for the implementationType column. Outside construction the
     * call needs an open write transaction, since it changes the row's links directly.
     */
    public void realmSet$implementationType(RealmList<ReferenceItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("implementationType")) {
                return;
            }
            // copyToRealm writes each unmanaged item as it is met, so the copies exist in the
            // Realm before links to them are stored below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ReferenceItem> original = value;
                value = new RealmList<ReferenceItem>();
                for (ReferenceItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.implementationTypeIndex);
        // Slot-by-slot overwrite keeps the stored list's length unchanged: n slots in, n slots
        // out.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReferenceItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Example: stored 2, value 5: removeAll leaves 0 links, then five addRow calls give 5
            // links in value's order.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReferenceItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * The cache field is per proxy, so reading newScopeStatus through a fresh proxy for the same
     * row builds a new wrapper over the same stored list.
     */
    @SuppressWarnings("cast")
    public RealmList<ReferenceItem> realmGet$newScopeStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (newScopeStatusRealmList != null) {
            return newScopeStatusRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.newScopeStatusIndex);
            newScopeStatusRealmList = new RealmList<ReferenceItem>(ReferenceItem.class, osList, proxyState.getRealm$realm());
            return newScopeStatusRealmList;
        }
    }

    /**
     * Same rules as realmSet$actions, for the newScopeStatus column. The construction branch
     * returns early in two cases, defaults refused and field excluded, and only otherwise falls
     * through to the write below.
     */
    public void realmSet$newScopeStatus(RealmList<ReferenceItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("newScopeStatus")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // The Realm comes from proxyState, so copies land in the same Realm that owns this
                // row.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ReferenceItem> original = value;
                value = new RealmList<ReferenceItem>();
                for (ReferenceItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.newScopeStatusIndex);
        // Both branches end with the stored list holding value's elements in order; the split only
        // changes how the row indexes are written.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReferenceItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // For a stored size of 1 and a null value the list drops to 0 and the method returns
            // before any loop runs.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReferenceItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Once set, the field is never cleared, so the wrapper always points at the OsList of the row
     * bound when the proxy was injected.
     */
    @SuppressWarnings("cast")
    public RealmList<ReferenceItem> realmGet$reasonForRejection() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (reasonForRejectionRealmList != null) {
            return reasonForRejectionRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.reasonForRejectionIndex);
            reasonForRejectionRealmList = new RealmList<ReferenceItem>(ReferenceItem.class, osList, proxyState.getRealm$realm());
            return reasonForRejectionRealmList;
        }
    }

    /**
     * Same rules as realmSet$actions for reasonForRejection. Values from
     * createOrUpdateUsingJsonObject reach this column through the getter and RealmList.add, except
     * a JSON null, which arrives here.
     */
    public void realmSet$reasonForRejection(RealmList<ReferenceItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded only during construction; after construction this name list is no longer
            // consulted.
            if (proxyState.getExcludeFields$realm().contains("reasonForRejection")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ReferenceItem> original = value;
                value = new RealmList<ReferenceItem>();
                for (ReferenceItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.reasonForRejectionIndex);
        // Example: 1 stored link and a value of 1 different item: one setRow replaces the link, so
        // the old item is unlinked but remains in its table.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReferenceItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Any stored links are dropped before the null test, so the old contents are gone even
            // when nothing new is added.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReferenceItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Before the first call no wrapper exists, so a proxy whose lists are never read keeps all ten
     * cache fields null.
     */
    @SuppressWarnings("cast")
    public RealmList<ReferenceItem> realmGet$submittalType() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (submittalTypeRealmList != null) {
            return submittalTypeRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.submittalTypeIndex);
            submittalTypeRealmList = new RealmList<ReferenceItem>(ReferenceItem.class, osList, proxyState.getRealm$realm());
            return submittalTypeRealmList;
        }
    }

    /**
     * Same rules as realmSet$actions for the submittalType column. update() changes this column
     * through realmGet$submittalType() and RealmList set and add rather than through this method.
     */
    public void realmSet$submittalType(RealmList<ReferenceItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("submittalType")) {
                return;
            }
            // The rebuild runs only while under construction; after construction an unmanaged list
            // reaches the loops below unchanged and its elements are checked there.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ReferenceItem> original = value;
                value = new RealmList<ReferenceItem>();
                for (ReferenceItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.submittalTypeIndex);
        // Example: value of 4 items over 4 stored links, the 2nd unchanged: all four slots are
        // still rewritten, including the unchanged one.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReferenceItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Example: value of 0 items over 3 stored links: sizes differ, the links are removed
            // and the loop adds nothing, leaving an empty list.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReferenceItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * The getter checks validity, then returns or builds the venue wrapper; callers may keep the
     * returned list, since the proxy returns the same one later.
     */
    @SuppressWarnings("cast")
    public RealmList<ReferenceItem> realmGet$venue() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (venueRealmList != null) {
            return venueRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.venueIndex);
            venueRealmList = new RealmList<ReferenceItem>(ReferenceItem.class, osList, proxyState.getRealm$realm());
            return venueRealmList;
        }
    }

    /**
     * Same rules as realmSet$actions for the venue column; the construction gates read
     * accept-default and excluded fields that were captured in proxyState by
     * realm$injectObjectContext.
     */
    public void realmSet$venue(RealmList<ReferenceItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("venue")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ReferenceItem> original = value;
                value = new RealmList<ReferenceItem>();
                for (ReferenceItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        // Null items from a default list are carried into the rebuilt list
                        // unchanged, keeping its size and order the same as the original.
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.venueIndex);
        // The size of links is read after checkIfValid, so it reflects the stored list of the
        // bound row at the moment of the call.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReferenceItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Emptying here relies on removeAll touching only this row's venue links, not the
            // links of other rows that point at the same items.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReferenceItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same caching as the other nine lists; checkIfValid is still paid on every call, even when
     * the cached wrapper is returned.
     */
    @SuppressWarnings("cast")
    public RealmList<ReferenceItem> realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (statusRealmList != null) {
            return statusRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.statusIndex);
            statusRealmList = new RealmList<ReferenceItem>(ReferenceItem.class, osList, proxyState.getRealm$realm());
            return statusRealmList;
        }
    }

    /**
     * Same rules as realmSet$actions for the status column. toString reads this list through the
     * getter, so a stored null is shown as size 0.
     */
    public void realmSet$status(RealmList<ReferenceItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("status")) {
                return;
            }
            // Items copied into the Realm here are not put in any identity cache, so a default
            // list holding one unmanaged item twice is passed to copyToRealm twice.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ReferenceItem> original = value;
                value = new RealmList<ReferenceItem>();
                for (ReferenceItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.statusIndex);
        // Example: stored 2 and value 2 with the order swapped: setRow(0, row of item B) and
        // setRow(1, row of item A), so the order changes with no removal.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReferenceItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value with an empty stored list is a no-op apart from the validity check:
            // removeAll on 0 links, then return.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ReferenceItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the References table as the accessors expect it: a nullable string key and ten
     * lists that each link to ReferenceItem.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 11 is the number of persisted properties added below and the 0 the number of
        // computed ones; both must change if a field is added or removed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("References", 11, 0);
        // The flags mark id as the primary key, indexed, and not required, so null is a legal key
        // value; this is why every lookup by key in this class branches to findFirstNull for a
        // null id.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        // Each list is declared as a link list to the class named "ReferenceItem", so that class
        // must be part of the same schema.
        builder.addPersistedLinkProperty("actions", RealmFieldType.LIST, "ReferenceItem");
        builder.addPersistedLinkProperty("deck", RealmFieldType.LIST, "ReferenceItem");
        builder.addPersistedLinkProperty("deficiency", RealmFieldType.LIST, "ReferenceItem");
        builder.addPersistedLinkProperty("disciplines", RealmFieldType.LIST, "ReferenceItem");
        builder.addPersistedLinkProperty("implementationType", RealmFieldType.LIST, "ReferenceItem");
        builder.addPersistedLinkProperty("newScopeStatus", RealmFieldType.LIST, "ReferenceItem");
        builder.addPersistedLinkProperty("reasonForRejection", RealmFieldType.LIST, "ReferenceItem");
        builder.addPersistedLinkProperty("submittalType", RealmFieldType.LIST, "ReferenceItem");
        builder.addPersistedLinkProperty("venue", RealmFieldType.LIST, "ReferenceItem");
        builder.addPersistedLinkProperty("status", RealmFieldType.LIST, "ReferenceItem");
        return builder.build();
    }

    /**
     * Returns the instance built at class load; every caller shares it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves fresh indexes against the given schema; nothing here caches the result.
     */
    public static ReferencesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReferencesColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name that ClassNameHelper exposes and that the schema builder and
     * ColumnInfo lookup use.
     */
    public static String getSimpleClassName() {
        return "References";
    }

    /**
     * Exposes the internal class name as a compile-time constant string.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "References";
    }

    /**
     * Creates or, when update is true, reuses the References row identified by json's id, then
     * rewrites only the list fields whose keys appear in json. Fields missing from json keep their
     * stored values on update and their model defaults on creation. Nested ReferenceItem objects
     * go through that class's JSON helper with the same update flag; a JSONException from a
     * malformed value propagates, and this method does not undo rows it already wrote.
     */
    public static References createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 10 matches the ten list fields that may be excluded; id is never added to this
        // list.
        final List<String> excludeFields = new ArrayList<String>(10);
        References obj = null;
        if (update) {
            Table table = realm.getTable(References.class);
            ReferencesColumnInfo columnInfo = (ReferencesColumnInfo) realm.getSchema().getColumnInfo(References.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so in update mode a missing
            // id searches for the row whose key is null instead of failing here.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // On a match the thread-local context is filled so the proxy constructor binds to that
            // row; accept-default false and no excluded fields mean model defaults are ignored for
            // an existing row, and the finally block clears the context even if construction
            // throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(References.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralviria_new_scope_android_models_ReferencesRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Every list key present in json, even
        // with a null value, is excluded from defaults because it is set explicitly further down.
        if (obj == null) {
            if (json.has("actions")) {
                excludeFields.add("actions");
            }
            if (json.has("deck")) {
                excludeFields.add("deck");
            }
            if (json.has("deficiency")) {
                excludeFields.add("deficiency");
            }
            if (json.has("disciplines")) {
                excludeFields.add("disciplines");
            }
            if (json.has("implementationType")) {
                excludeFields.add("implementationType");
            }
            if (json.has("newScopeStatus")) {
                excludeFields.add("newScopeStatus");
            }
            if (json.has("reasonForRejection")) {
                excludeFields.add("reasonForRejection");
            }
            if (json.has("submittalType")) {
                excludeFields.add("submittalType");
            }
            if (json.has("venue")) {
                excludeFields.add("venue");
            }
            if (json.has("status")) {
                excludeFields.add("status");
            }
            // Here a missing id key is an error, unlike the update lookup above; a JSON null id
            // creates the row with a null key. Accept-default true lets the model's defaults fill
            // the list fields that json does not name.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_ralviria_new_scope_android_models_ReferencesRealmProxy) realm.createObjectInternal(References.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralviria_new_scope_android_models_ReferencesRealmProxy) realm.createObjectInternal(References.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here obj is a managed proxy bound to the row, whether it was found or created.
        final com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface objProxy = (com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) obj;
        // A JSON null empties the stored actions list through the setter; an array replaces it,
        // with each element built or updated as a ReferenceItem and appended in array order.
        // Example: an array of 2 objects over a stored list of 5 leaves exactly those 2 links.
        if (json.has("actions")) {
            if (json.isNull("actions")) {
                objProxy.realmSet$actions(null);
            } else {
                // The list is cleared before getJSONArray runs, so a value that is not an array
                // throws JSONException after the stored list has already been emptied.
                objProxy.realmGet$actions().clear();
                JSONArray array = json.getJSONArray("actions");
                for (int i = 0; i < array.length(); i++) {
                    ReferenceItem item = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$actions().add(item);
                }
            }
        }
        // Same handling as actions for the deck key: JSON null stores an empty list, and an array
        // replaces the stored list with its elements in order.
        if (json.has("deck")) {
            if (json.isNull("deck")) {
                objProxy.realmSet$deck(null);
            } else {
                // Each add goes through the getter again; after the first call that returns the
                // cached wrapper, so no new list is created per element.
                objProxy.realmGet$deck().clear();
                JSONArray array = json.getJSONArray("deck");
                for (int i = 0; i < array.length(); i++) {
                    ReferenceItem item = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$deck().add(item);
                }
            }
        }
        // Only keys present in json are touched; an update whose JSON lacks deficiency keeps the
        // stored deficiency links unchanged.
        if (json.has("deficiency")) {
            if (json.isNull("deficiency")) {
                objProxy.realmSet$deficiency(null);
            } else {
                objProxy.realmGet$deficiency().clear();
                JSONArray array = json.getJSONArray("deficiency");
                // Elements are created or updated in array order and appended as they are made, so
                // an exception at element k leaves elements 0 to k-1 linked.
                for (int i = 0; i < array.length(); i++) {
                    ReferenceItem item = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$deficiency().add(item);
                }
            }
        }
        // A JSON null still counts as present, so on creation the disciplines default was excluded
        // as well and the list ends up empty.
        if (json.has("disciplines")) {
            if (json.isNull("disciplines")) {
                objProxy.realmSet$disciplines(null);
            } else {
                objProxy.realmGet$disciplines().clear();
                JSONArray array = json.getJSONArray("disciplines");
                // array.getJSONObject(i) throws JSONException when an element is not an object,
                // for example a bare string or number.
                for (int i = 0; i < array.length(); i++) {
                    ReferenceItem item = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$disciplines().add(item);
                }
            }
        }
        // With update false each element is created by the ReferenceItem helper with update false
        // too, so nested objects follow the same flag as this one.
        if (json.has("implementationType")) {
            if (json.isNull("implementationType")) {
                objProxy.realmSet$implementationType(null);
            } else {
                objProxy.realmGet$implementationType().clear();
                JSONArray array = json.getJSONArray("implementationType");
                for (int i = 0; i < array.length(); i++) {
                    ReferenceItem item = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$implementationType().add(item);
                }
            }
        }
        // Example: {"id":"x","newScopeStatus":[]} stores an empty list: it is cleared and the loop
        // runs zero times.
        if (json.has("newScopeStatus")) {
            if (json.isNull("newScopeStatus")) {
                objProxy.realmSet$newScopeStatus(null);
            } else {
                objProxy.realmGet$newScopeStatus().clear();
                JSONArray array = json.getJSONArray("newScopeStatus");
                for (int i = 0; i < array.length(); i++) {
                    ReferenceItem item = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$newScopeStatus().add(item);
                }
            }
        }
        // The same element may be appended twice if the array repeats it; the ReferenceItem helper
        // decides whether that yields one row or two.
        if (json.has("reasonForRejection")) {
            if (json.isNull("reasonForRejection")) {
                objProxy.realmSet$reasonForRejection(null);
            } else {
                objProxy.realmGet$reasonForRejection().clear();
                JSONArray array = json.getJSONArray("reasonForRejection");
                for (int i = 0; i < array.length(); i++) {
                    ReferenceItem item = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$reasonForRejection().add(item);
                }
            }
        }
        // Keys are matched by exact, case-sensitive name; a key spelled differently is ignored by
        // this method.
        if (json.has("submittalType")) {
            if (json.isNull("submittalType")) {
                objProxy.realmSet$submittalType(null);
            } else {
                objProxy.realmGet$submittalType().clear();
                JSONArray array = json.getJSONArray("submittalType");
                for (int i = 0; i < array.length(); i++) {
                    ReferenceItem item = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$submittalType().add(item);
                }
            }
        }
        // On update, the stored venue list is replaced entirely, not merged: old links not named
        // in the array are gone afterwards.
        if (json.has("venue")) {
            if (json.isNull("venue")) {
                objProxy.realmSet$venue(null);
            } else {
                objProxy.realmGet$venue().clear();
                JSONArray array = json.getJSONArray("venue");
                for (int i = 0; i < array.length(); i++) {
                    ReferenceItem item = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$venue().add(item);
                }
            }
        }
        // status is handled last; an exception in an earlier list leaves this one untouched.
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmGet$status().clear();
                JSONArray array = json.getJSONArray("status");
                for (int i = 0; i < array.length(); i++) {
                    ReferenceItem item = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$status().add(item);
                }
            }
        }
        // The returned object is the managed proxy, never an unmanaged References.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged References and stores the whole
     * graph with copyToRealm at the end. Keys are matched by exact name and any other key has its
     * value skipped, nested content included. Each list element is read from the same reader by
     * the ReferenceItem stream helper, so that helper must consume exactly one element.
     */
    @TargetApi(11)
    public static References createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether an id key was seen at all, since a null id is accepted but a missing one
        // is not.
        boolean jsonHasPrimaryKey = false;
        final References obj = new References();
        final com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface objProxy = (com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null has to be consumed with skipValue before id is set to null;
                // otherwise the reader would stay on the null token and the next nextName would
                // fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("actions")) {
                // A JSON null for actions stores null on the unmanaged object; the token is
                // consumed first so the reader moves past it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$actions(null);
                } else {
                    // A fresh unmanaged list is set first and then filled through the getter, so
                    // the items are collected in the object's own list until the final
                    // copyToRealm.
                    objProxy.realmSet$actions(new RealmList<ReferenceItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ReferenceItem item = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$actions().add(item);
                    }
                    // endArray must match the beginArray above; the element loop stops when
                    // hasNext reports the array's end.
                    reader.endArray();
                }
            } else if (name.equals("deck")) {
                // Same pattern as actions for deck: null is consumed and stored as null, otherwise
                // a new list is filled element by element.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deck(null);
                } else {
                    objProxy.realmSet$deck(new RealmList<ReferenceItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ReferenceItem item = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$deck().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("deficiency")) {
                // If the same key appears twice, the later value wins, since each occurrence
                // replaces the list with a new one.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deficiency(null);
                } else {
                    objProxy.realmSet$deficiency(new RealmList<ReferenceItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ReferenceItem item = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$deficiency().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("disciplines")) {
                // The reader must be positioned at the value after nextName; peek decides between
                // the null and array branches without consuming anything.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$disciplines(null);
                } else {
                    objProxy.realmSet$disciplines(new RealmList<ReferenceItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ReferenceItem item = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$disciplines().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("implementationType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$implementationType(null);
                } else {
                    // Replacing the list before reading means a key given as an empty array stores
                    // an empty list, not null.
                    objProxy.realmSet$implementationType(new RealmList<ReferenceItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ReferenceItem item = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$implementationType().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("newScopeStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$newScopeStatus(null);
                } else {
                    // Each element call receives the same Realm, which the stream helper uses for
                    // its own work.
                    objProxy.realmSet$newScopeStatus(new RealmList<ReferenceItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ReferenceItem item = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$newScopeStatus().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("reasonForRejection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reasonForRejection(null);
                } else {
                    // A value that is neither null nor an array makes beginArray throw, ending the
                    // whole parse.
                    objProxy.realmSet$reasonForRejection(new RealmList<ReferenceItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ReferenceItem item = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$reasonForRejection().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("submittalType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$submittalType(null);
                } else {
                    // Elements are added in stream order, so list order matches the JSON array
                    // order.
                    objProxy.realmSet$submittalType(new RealmList<ReferenceItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ReferenceItem item = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$submittalType().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("venue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$venue(null);
                } else {
                    // Nothing is written to the Realm until copyToRealm below, apart from whatever
                    // the element helper itself writes.
                    objProxy.realmSet$venue(new RealmList<ReferenceItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ReferenceItem item = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$venue().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                } else {
                    // status is read like the other nine lists; the order of keys in the JSON does
                    // not matter.
                    objProxy.realmSet$status(new RealmList<ReferenceItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ReferenceItem item = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$status().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped whole, so extra fields in the input are tolerated.
                reader.skipValue();
            }
        }
        // Closes the object before the key check, so the stream is positioned after this object
        // even when the exception below is thrown.
        reader.endObject();
        // The check covers presence only: {"id":null} passes and produces a null key.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Returns the managed copy; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed References for object, preferring in order: object itself when already
     * managed by this same Realm file, an entry already in cache, an existing row with the same id
     * updated from object when update is true, or a new copy. cache maps each source object to its
     * managed result and is passed to every ReferenceItem call, so a shared item is handled once
     * per pass.
     */
    public static References copyOrUpdate(Realm realm, References object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects of a Realm opened on another thread are refused, since their
                // rows cannot be read from this thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file: the object is already stored, so nothing is copied
                // and the cache is not touched. A managed object from another file on this thread
                // falls through and is copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched here for the row-binding step below; it is thread-local, so this must run on the
        // Realm's thread.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (References) cachedRealmObject;
        } else {
            com_ralviria_new_scope_android_models_ReferencesRealmProxy realmObject = null;
            boolean canUpdate = update;
            // canUpdate starts as update and drops to false when no row has the object's id,
            // turning the call into a plain copy. Example: update true with id "a" absent from the
            // table leads to copy(); with "a" present the bound proxy goes to update().
            if (canUpdate) {
                Table table = realm.getTable(References.class);
                ReferencesColumnInfo columnInfo = (ReferencesColumnInfo) realm.getSchema().getColumnInfo(References.class);
                long pkColumnIndex = columnInfo.idIndex;
                String value = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(References.class), false, Collections.<String>emptyList());
                        realmObject = new io.realm.com_ralviria_new_scope_android_models_ReferencesRealmProxy();
                        // The cache entry is made before update() walks the lists, so when the
                        // same source object is met again during that walk the existing proxy is
                        // returned instead of starting another update.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // Clearing in finally keeps the thread-local context from leaking into the
                        // next proxy construction, even if the constructor throws.
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by newObject's id and fills the ten lists from newObject, reusing
     * cached managed items and otherwise copying or updating each ReferenceItem with the same
     * update flag. A cache hit for newObject itself returns that result without creating a row.
     */
    public static References copy(Realm realm, References newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (References) realmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            References realmObject1 = realm.createObjectInternal(References.class, ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Cached before the lists are copied, so later references to newObject in the same
            // graph resolve to this new row.
            cache.put(newObject, (RealmObjectProxy) realmObject1);
            com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface realmObjectSource = (com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) newObject;
            com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface realmObjectCopy = (com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) realmObject1;

            // A null source list leaves the new row's list as it is; otherwise the target is
            // cleared and refilled in source order.
            RealmList<ReferenceItem> actionsList = realmObjectSource.realmGet$actions();
            if (actionsList != null) {
                RealmList<ReferenceItem> actionsRealmList = realmObjectCopy.realmGet$actions();
                actionsRealmList.clear();
                for (int i = 0; i < actionsList.size(); i++) {
                    ReferenceItem actionsItem = actionsList.get(i);
                    // A hit means this item was already copied earlier in the pass, so its managed
                    // counterpart is linked again instead of being copied twice.
                    ReferenceItem cacheactions = (ReferenceItem) cache.get(actionsItem);
                    if (cacheactions != null) {
                        actionsRealmList.add(cacheactions);
                    } else {
                        // Without a hit the item is copied or, with update true and a matching
                        // key, updated; the helper records it in cache for later hits.
                        actionsRealmList.add(com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.copyOrUpdate(realm, actionsItem, update, cache));
                    }
                }
            }

            // Same steps as actions for deck: read the source list, clear the target, append
            // cached or freshly copied items.
            RealmList<ReferenceItem> deckList = realmObjectSource.realmGet$deck();
            if (deckList != null) {
                RealmList<ReferenceItem> deckRealmList = realmObjectCopy.realmGet$deck();
                // The target is read through the new row's getter, so it is the managed list bound
                // to realmObject1.
                deckRealmList.clear();
                for (int i = 0; i < deckList.size(); i++) {
                    ReferenceItem deckItem = deckList.get(i);
                    ReferenceItem cachedeck = (ReferenceItem) cache.get(deckItem);
                    if (cachedeck != null) {
                        deckRealmList.add(cachedeck);
                    } else {
                        deckRealmList.add(com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.copyOrUpdate(realm, deckItem, update, cache));
                    }
                }
            }

            // Example: a source deficiency list [A, B, A]: A is copied at slot 0 and cached, B at
            // slot 1, and slot 2 links the cached copy of A, giving three links to two rows.
            RealmList<ReferenceItem> deficiencyList = realmObjectSource.realmGet$deficiency();
            if (deficiencyList != null) {
                RealmList<ReferenceItem> deficiencyRealmList = realmObjectCopy.realmGet$deficiency();
                deficiencyRealmList.clear();
                for (int i = 0; i < deficiencyList.size(); i++) {
                    ReferenceItem deficiencyItem = deficiencyList.get(i);
                    ReferenceItem cachedeficiency = (ReferenceItem) cache.get(deficiencyItem);
                    if (cachedeficiency != null) {
                        deficiencyRealmList.add(cachedeficiency);
                    } else {
                        deficiencyRealmList.add(com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.copyOrUpdate(realm, deficiencyItem, update, cache));
                    }
                }
            }

            // The index loop reads the source by position, so the source list must not change size
            // while this runs.
            RealmList<ReferenceItem> disciplinesList = realmObjectSource.realmGet$disciplines();
            if (disciplinesList != null) {
                RealmList<ReferenceItem> disciplinesRealmList = realmObjectCopy.realmGet$disciplines();
                disciplinesRealmList.clear();
                for (int i = 0; i < disciplinesList.size(); i++) {
                    ReferenceItem disciplinesItem = disciplinesList.get(i);
                    ReferenceItem cachedisciplines = (ReferenceItem) cache.get(disciplinesItem);
                    if (cachedisciplines != null) {
                        disciplinesRealmList.add(cachedisciplines);
                    } else {
                        disciplinesRealmList.add(com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.copyOrUpdate(realm, disciplinesItem, update, cache));
                    }
                }
            }

            // An empty source list clears the target and adds nothing; only null skips the field
            // altogether.
            RealmList<ReferenceItem> implementationTypeList = realmObjectSource.realmGet$implementationType();
            if (implementationTypeList != null) {
                RealmList<ReferenceItem> implementationTypeRealmList = realmObjectCopy.realmGet$implementationType();
                implementationTypeRealmList.clear();
                for (int i = 0; i < implementationTypeList.size(); i++) {
                    ReferenceItem implementationTypeItem = implementationTypeList.get(i);
                    ReferenceItem cacheimplementationType = (ReferenceItem) cache.get(implementationTypeItem);
                    if (cacheimplementationType != null) {
                        implementationTypeRealmList.add(cacheimplementationType);
                    } else {
                        implementationTypeRealmList.add(com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.copyOrUpdate(realm, implementationTypeItem, update, cache));
                    }
                }
            }

            // Items from a different Realm file pass through copyOrUpdate and are copied into this
            // one.
            RealmList<ReferenceItem> newScopeStatusList = realmObjectSource.realmGet$newScopeStatus();
            if (newScopeStatusList != null) {
                RealmList<ReferenceItem> newScopeStatusRealmList = realmObjectCopy.realmGet$newScopeStatus();
                newScopeStatusRealmList.clear();
                for (int i = 0; i < newScopeStatusList.size(); i++) {
                    ReferenceItem newScopeStatusItem = newScopeStatusList.get(i);
                    ReferenceItem cachenewScopeStatus = (ReferenceItem) cache.get(newScopeStatusItem);
                    if (cachenewScopeStatus != null) {
                        newScopeStatusRealmList.add(cachenewScopeStatus);
                    } else {
                        newScopeStatusRealmList.add(com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.copyOrUpdate(realm, newScopeStatusItem, update, cache));
                    }
                }
            }

            // Each list is copied independently, but all of them share the one cache, so an item
            // in two lists becomes one row with two links.
            RealmList<ReferenceItem> reasonForRejectionList = realmObjectSource.realmGet$reasonForRejection();
            if (reasonForRejectionList != null) {
                RealmList<ReferenceItem> reasonForRejectionRealmList = realmObjectCopy.realmGet$reasonForRejection();
                reasonForRejectionRealmList.clear();
                for (int i = 0; i < reasonForRejectionList.size(); i++) {
                    ReferenceItem reasonForRejectionItem = reasonForRejectionList.get(i);
                    ReferenceItem cachereasonForRejection = (ReferenceItem) cache.get(reasonForRejectionItem);
                    if (cachereasonForRejection != null) {
                        reasonForRejectionRealmList.add(cachereasonForRejection);
                    } else {
                        reasonForRejectionRealmList.add(com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.copyOrUpdate(realm, reasonForRejectionItem, update, cache));
                    }
                }
            }

            // update is passed down unchanged; with update false, nested items are only copied.
            RealmList<ReferenceItem> submittalTypeList = realmObjectSource.realmGet$submittalType();
            if (submittalTypeList != null) {
                RealmList<ReferenceItem> submittalTypeRealmList = realmObjectCopy.realmGet$submittalType();
                submittalTypeRealmList.clear();
                for (int i = 0; i < submittalTypeList.size(); i++) {
                    ReferenceItem submittalTypeItem = submittalTypeList.get(i);
                    ReferenceItem cachesubmittalType = (ReferenceItem) cache.get(submittalTypeItem);
                    if (cachesubmittalType != null) {
                        submittalTypeRealmList.add(cachesubmittalType);
                    } else {
                        submittalTypeRealmList.add(com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.copyOrUpdate(realm, submittalTypeItem, update, cache));
                    }
                }
            }

            // The target list is fetched fresh from the new row rather than built locally, so each
            // add writes a link immediately.
            RealmList<ReferenceItem> venueList = realmObjectSource.realmGet$venue();
            if (venueList != null) {
                RealmList<ReferenceItem> venueRealmList = realmObjectCopy.realmGet$venue();
                venueRealmList.clear();
                for (int i = 0; i < venueList.size(); i++) {
                    ReferenceItem venueItem = venueList.get(i);
                    ReferenceItem cachevenue = (ReferenceItem) cache.get(venueItem);
                    if (cachevenue != null) {
                        venueRealmList.add(cachevenue);
                    } else {
                        venueRealmList.add(com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.copyOrUpdate(realm, venueItem, update, cache));
                    }
                }
            }

            // status is the last list copied; an exception here leaves the new row with the
            // earlier lists already filled.
            RealmList<ReferenceItem> statusList = realmObjectSource.realmGet$status();
            if (statusList != null) {
                RealmList<ReferenceItem> statusRealmList = realmObjectCopy.realmGet$status();
                statusRealmList.clear();
                for (int i = 0; i < statusList.size(); i++) {
                    ReferenceItem statusItem = statusList.get(i);
                    ReferenceItem cachestatus = (ReferenceItem) cache.get(statusItem);
                    if (cachestatus != null) {
                        statusRealmList.add(cachestatus);
                    } else {
                        statusRealmList.add(com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.copyOrUpdate(realm, statusItem, update, cache));
                    }
                }
            }

            // Returns the new managed proxy, which the caller may also find in cache under
            // newObject.
            return realmObject1;
        }
    }

    /**
     * Writes object's row and its list links through native table calls without creating proxies,
     * and returns the row index. An id that already exists makes it throw, and an object already
     * managed by this same Realm file is not written at all; its current row index is returned
     * instead. cache maps each written object to its row index and is shared with the
     * ReferenceItem insert calls.
     */
    public static long insert(Realm realm, References object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(References.class);
        // The native pointer is taken once and used for both key lookups below.
        long tableNativePtr = table.getNativePtr();
        ReferencesColumnInfo columnInfo = (ReferencesColumnInfo) realm.getSchema().getColumnInfo(References.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null key is searched with the null lookup, since a string search cannot express null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new key gets a new row; an existing key throws a duplicate-primary-key exception, so
        // insert is meant for objects not yet stored.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the row before the lists lets any later reference to this object within the
        // same pass reuse the row index.
        cache.put(object, rowIndex);
        RealmList<ReferenceItem> actionsList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$actions();
        // A null list writes nothing; the freshly created row's list starts empty, so items are
        // appended without clearing.
        if (actionsList != null) {
            OsList actionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.actionsIndex);
            for (ReferenceItem actionsItem : actionsList) {
                // Items already written in this pass, or supplied through the cache, are linked by
                // their recorded index; others are inserted first and their new index appended.
                Long cacheItemIndexactions = cache.get(actionsItem);
                if (cacheItemIndexactions == null) {
                    cacheItemIndexactions = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insert(realm, actionsItem, cache);
                }
                actionsOsList.addRow(cacheItemIndexactions);
            }
        }

        // Same steps for deck: bind an OsList to the new row's column and append one row index per
        // item.
        RealmList<ReferenceItem> deckList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$deck();
        if (deckList != null) {
            OsList deckOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deckIndex);
            for (ReferenceItem deckItem : deckList) {
                Long cacheItemIndexdeck = cache.get(deckItem);
                if (cacheItemIndexdeck == null) {
                    cacheItemIndexdeck = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insert(realm, deckItem, cache);
                }
                deckOsList.addRow(cacheItemIndexdeck);
            }
        }

        RealmList<ReferenceItem> deficiencyList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$deficiency();
        if (deficiencyList != null) {
            // Each OsList is bound through getUncheckedRow, so rowIndex must be a valid row, which
            // the creation step above guarantees.
            OsList deficiencyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deficiencyIndex);
            for (ReferenceItem deficiencyItem : deficiencyList) {
                Long cacheItemIndexdeficiency = cache.get(deficiencyItem);
                if (cacheItemIndexdeficiency == null) {
                    cacheItemIndexdeficiency = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insert(realm, deficiencyItem, cache);
                }
                deficiencyOsList.addRow(cacheItemIndexdeficiency);
            }
        }

        RealmList<ReferenceItem> disciplinesList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$disciplines();
        if (disciplinesList != null) {
            // Example: disciplines [A, B] where A was inserted earlier in this pass: A's cached
            // index is appended, B is inserted and then appended.
            OsList disciplinesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.disciplinesIndex);
            for (ReferenceItem disciplinesItem : disciplinesList) {
                Long cacheItemIndexdisciplines = cache.get(disciplinesItem);
                if (cacheItemIndexdisciplines == null) {
                    cacheItemIndexdisciplines = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insert(realm, disciplinesItem, cache);
                }
                disciplinesOsList.addRow(cacheItemIndexdisciplines);
            }
        }

        RealmList<ReferenceItem> implementationTypeList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$implementationType();
        if (implementationTypeList != null) {
            // The ReferenceItem insert helper shares the same cache, so its own duplicate handling
            // applies to items met here.
            OsList implementationTypeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.implementationTypeIndex);
            for (ReferenceItem implementationTypeItem : implementationTypeList) {
                Long cacheItemIndeximplementationType = cache.get(implementationTypeItem);
                if (cacheItemIndeximplementationType == null) {
                    cacheItemIndeximplementationType = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insert(realm, implementationTypeItem, cache);
                }
                implementationTypeOsList.addRow(cacheItemIndeximplementationType);
            }
        }

        RealmList<ReferenceItem> newScopeStatusList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$newScopeStatus();
        if (newScopeStatusList != null) {
            // Lists are written in a fixed order; an exception in one leaves the earlier lists
            // written and the later ones empty.
            OsList newScopeStatusOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.newScopeStatusIndex);
            for (ReferenceItem newScopeStatusItem : newScopeStatusList) {
                Long cacheItemIndexnewScopeStatus = cache.get(newScopeStatusItem);
                if (cacheItemIndexnewScopeStatus == null) {
                    cacheItemIndexnewScopeStatus = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insert(realm, newScopeStatusItem, cache);
                }
                newScopeStatusOsList.addRow(cacheItemIndexnewScopeStatus);
            }
        }

        RealmList<ReferenceItem> reasonForRejectionList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$reasonForRejection();
        if (reasonForRejectionList != null) {
            // For-each iteration follows the source list's order, which becomes the stored order.
            OsList reasonForRejectionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reasonForRejectionIndex);
            for (ReferenceItem reasonForRejectionItem : reasonForRejectionList) {
                Long cacheItemIndexreasonForRejection = cache.get(reasonForRejectionItem);
                if (cacheItemIndexreasonForRejection == null) {
                    cacheItemIndexreasonForRejection = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insert(realm, reasonForRejectionItem, cache);
                }
                reasonForRejectionOsList.addRow(cacheItemIndexreasonForRejection);
            }
        }

        RealmList<ReferenceItem> submittalTypeList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$submittalType();
        if (submittalTypeList != null) {
            // Unlike insertOrUpdate, nothing here removes links, since the row was just created.
            OsList submittalTypeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.submittalTypeIndex);
            for (ReferenceItem submittalTypeItem : submittalTypeList) {
                Long cacheItemIndexsubmittalType = cache.get(submittalTypeItem);
                if (cacheItemIndexsubmittalType == null) {
                    cacheItemIndexsubmittalType = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insert(realm, submittalTypeItem, cache);
                }
                submittalTypeOsList.addRow(cacheItemIndexsubmittalType);
            }
        }

        RealmList<ReferenceItem> venueList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$venue();
        if (venueList != null) {
            // A managed ReferenceItem of this file resolves to its existing row through its
            // helper; an unmanaged one is written as new.
            OsList venueOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.venueIndex);
            for (ReferenceItem venueItem : venueList) {
                Long cacheItemIndexvenue = cache.get(venueItem);
                if (cacheItemIndexvenue == null) {
                    cacheItemIndexvenue = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insert(realm, venueItem, cache);
                }
                venueOsList.addRow(cacheItemIndexvenue);
            }
        }

        RealmList<ReferenceItem> statusList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$status();
        if (statusList != null) {
            // status is appended last, after the other nine lists.
            OsList statusOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.statusIndex);
            for (ReferenceItem statusItem : statusList) {
                Long cacheItemIndexstatus = cache.get(statusItem);
                if (cacheItemIndexstatus == null) {
                    cacheItemIndexstatus = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insert(realm, statusItem, cache);
                }
                statusOsList.addRow(cacheItemIndexstatus);
            }
        }

        // The index is of the row created above; the early return is the only other exit that does
        // not throw.
        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each element of objects in turn, fetching the
     * table, native pointer and column indexes once for the whole batch. Every element must be a
     * References or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(References.class);
        long tableNativePtr = table.getNativePtr();
        ReferencesColumnInfo columnInfo = (ReferencesColumnInfo) realm.getSchema().getColumnInfo(References.class);
        long pkColumnIndex = columnInfo.idIndex;
        References object = null;
        while (objects.hasNext()) {
            object = (References) objects.next();
            // Objects already in the cache, from earlier in this batch or from the caller, are
            // skipped without another write.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this file are not rewritten; their row index is recorded so other
            // objects linking to them can resolve it.
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // A duplicate id stops the whole batch with an exception; elements before it have
                // already been written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Same early recording as the single insert, per element of the batch.
            cache.put(object, rowIndex);
            RealmList<ReferenceItem> actionsList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$actions();
            if (actionsList != null) {
                // Each element's lists are written right after its row, before the next element is
                // read.
                OsList actionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.actionsIndex);
                for (ReferenceItem actionsItem : actionsList) {
                    Long cacheItemIndexactions = cache.get(actionsItem);
                    if (cacheItemIndexactions == null) {
                        cacheItemIndexactions = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insert(realm, actionsItem, cache);
                    }
                    actionsOsList.addRow(cacheItemIndexactions);
                }
            }

            RealmList<ReferenceItem> deckList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$deck();
            if (deckList != null) {
                // deck links use the batch-wide column index fetched before the loop.
                OsList deckOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deckIndex);
                for (ReferenceItem deckItem : deckList) {
                    Long cacheItemIndexdeck = cache.get(deckItem);
                    if (cacheItemIndexdeck == null) {
                        cacheItemIndexdeck = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insert(realm, deckItem, cache);
                    }
                    deckOsList.addRow(cacheItemIndexdeck);
                }
            }

            RealmList<ReferenceItem> deficiencyList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$deficiency();
            if (deficiencyList != null) {
                // Elements sharing a ReferenceItem link the same row, because the first insert
                // records it in cache.
                OsList deficiencyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deficiencyIndex);
                for (ReferenceItem deficiencyItem : deficiencyList) {
                    Long cacheItemIndexdeficiency = cache.get(deficiencyItem);
                    if (cacheItemIndexdeficiency == null) {
                        cacheItemIndexdeficiency = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insert(realm, deficiencyItem, cache);
                    }
                    deficiencyOsList.addRow(cacheItemIndexdeficiency);
                }
            }

            RealmList<ReferenceItem> disciplinesList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$disciplines();
            if (disciplinesList != null) {
                // A null disciplines list on an element writes no links for that element.
                OsList disciplinesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.disciplinesIndex);
                for (ReferenceItem disciplinesItem : disciplinesList) {
                    Long cacheItemIndexdisciplines = cache.get(disciplinesItem);
                    if (cacheItemIndexdisciplines == null) {
                        cacheItemIndexdisciplines = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insert(realm, disciplinesItem, cache);
                    }
                    disciplinesOsList.addRow(cacheItemIndexdisciplines);
                }
            }

            RealmList<ReferenceItem> implementationTypeList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$implementationType();
            if (implementationTypeList != null) {
                // Same append-only rule as the single insert, since the row is always new here.
                OsList implementationTypeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.implementationTypeIndex);
                for (ReferenceItem implementationTypeItem : implementationTypeList) {
                    Long cacheItemIndeximplementationType = cache.get(implementationTypeItem);
                    if (cacheItemIndeximplementationType == null) {
                        cacheItemIndeximplementationType = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insert(realm, implementationTypeItem, cache);
                    }
                    implementationTypeOsList.addRow(cacheItemIndeximplementationType);
                }
            }

            RealmList<ReferenceItem> newScopeStatusList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$newScopeStatus();
            if (newScopeStatusList != null) {
                // The cache lookup uses the item object, so two equal but distinct item objects
                // are treated as different entries.
                OsList newScopeStatusOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.newScopeStatusIndex);
                for (ReferenceItem newScopeStatusItem : newScopeStatusList) {
                    Long cacheItemIndexnewScopeStatus = cache.get(newScopeStatusItem);
                    if (cacheItemIndexnewScopeStatus == null) {
                        cacheItemIndexnewScopeStatus = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insert(realm, newScopeStatusItem, cache);
                    }
                    newScopeStatusOsList.addRow(cacheItemIndexnewScopeStatus);
                }
            }

            RealmList<ReferenceItem> reasonForRejectionList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$reasonForRejection();
            if (reasonForRejectionList != null) {
                // Row indexes from cache are appended as they are; no validation of the index
                // happens here.
                OsList reasonForRejectionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reasonForRejectionIndex);
                for (ReferenceItem reasonForRejectionItem : reasonForRejectionList) {
                    Long cacheItemIndexreasonForRejection = cache.get(reasonForRejectionItem);
                    if (cacheItemIndexreasonForRejection == null) {
                        cacheItemIndexreasonForRejection = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insert(realm, reasonForRejectionItem, cache);
                    }
                    reasonForRejectionOsList.addRow(cacheItemIndexreasonForRejection);
                }
            }

            RealmList<ReferenceItem> submittalTypeList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$submittalType();
            if (submittalTypeList != null) {
                // Items are inserted with the ReferenceItem helper's insert, which carries its own
                // duplicate rules.
                OsList submittalTypeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.submittalTypeIndex);
                for (ReferenceItem submittalTypeItem : submittalTypeList) {
                    Long cacheItemIndexsubmittalType = cache.get(submittalTypeItem);
                    if (cacheItemIndexsubmittalType == null) {
                        cacheItemIndexsubmittalType = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insert(realm, submittalTypeItem, cache);
                    }
                    submittalTypeOsList.addRow(cacheItemIndexsubmittalType);
                }
            }

            RealmList<ReferenceItem> venueList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$venue();
            if (venueList != null) {
                // The loop body repeats per element, so a batch of n References opens up to ten
                // OsLists per element.
                OsList venueOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.venueIndex);
                for (ReferenceItem venueItem : venueList) {
                    Long cacheItemIndexvenue = cache.get(venueItem);
                    if (cacheItemIndexvenue == null) {
                        cacheItemIndexvenue = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insert(realm, venueItem, cache);
                    }
                    venueOsList.addRow(cacheItemIndexvenue);
                }
            }

            RealmList<ReferenceItem> statusList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$status();
            if (statusList != null) {
                // status closes the per-element work before the while loop moves to the next
                // object.
                OsList statusOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.statusIndex);
                for (ReferenceItem statusItem : statusList) {
                    Long cacheItemIndexstatus = cache.get(statusItem);
                    if (cacheItemIndexstatus == null) {
                        cacheItemIndexstatus = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insert(realm, statusItem, cache);
                    }
                    statusOsList.addRow(cacheItemIndexstatus);
                }
            }

        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * causing an exception, and every list is rewritten, left empty when the object's list is
     * null. Nested items go through the ReferenceItem insertOrUpdate helper, so they are upserted
     * by their own rules.
     */
    public static long insertOrUpdate(Realm realm, References object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(References.class);
        long tableNativePtr = table.getNativePtr();
        ReferencesColumnInfo columnInfo = (ReferencesColumnInfo) realm.getSchema().getColumnInfo(References.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No else branch: a found row is simply reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // The OsList is opened before the comparison because its current size decides between
        // in-place overwrite and rebuild.
        OsList actionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.actionsIndex);
        RealmList<ReferenceItem> actionsList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$actions();
        // Example: 4 stored links and 4 new items means four setRow calls at indexes 0 to 3; 4
        // stored and 1 new means removeAll and then one addRow, leaving 1.
        if (actionsList != null && actionsList.size() == actionsOsList.size()) {
            int objectsCount = actionsList.size();
            for (int i = 0; i < objectsCount; i++) {
                ReferenceItem actionsItem = actionsList.get(i);
                Long cacheItemIndexactions = cache.get(actionsItem);
                if (cacheItemIndexactions == null) {
                    cacheItemIndexactions = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, actionsItem, cache);
                }
                actionsOsList.setRow(i, cacheItemIndexactions);
            }
        } else {
            // A null list also lands here and leaves the stored list empty, whereas insert leaves
            // a null list's column alone.
            actionsOsList.removeAll();
            if (actionsList != null) {
                for (ReferenceItem actionsItem : actionsList) {
                    Long cacheItemIndexactions = cache.get(actionsItem);
                    if (cacheItemIndexactions == null) {
                        cacheItemIndexactions = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, actionsItem, cache);
                    }
                    actionsOsList.addRow(cacheItemIndexactions);
                }
            }
        }

        // deck goes through the same compare, overwrite or rebuild steps as actions.
        OsList deckOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deckIndex);
        RealmList<ReferenceItem> deckList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$deck();
        // The equal-size path writes by position, so the stored order ends up matching the source
        // order either way.
        if (deckList != null && deckList.size() == deckOsList.size()) {
            int objectsCount = deckList.size();
            for (int i = 0; i < objectsCount; i++) {
                ReferenceItem deckItem = deckList.get(i);
                Long cacheItemIndexdeck = cache.get(deckItem);
                if (cacheItemIndexdeck == null) {
                    cacheItemIndexdeck = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, deckItem, cache);
                }
                deckOsList.setRow(i, cacheItemIndexdeck);
            }
        } else {
            // removeAll drops this row's deck links only; the linked rows stay in their table.
            deckOsList.removeAll();
            if (deckList != null) {
                for (ReferenceItem deckItem : deckList) {
                    Long cacheItemIndexdeck = cache.get(deckItem);
                    if (cacheItemIndexdeck == null) {
                        cacheItemIndexdeck = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, deckItem, cache);
                    }
                    deckOsList.addRow(cacheItemIndexdeck);
                }
            }
        }

        OsList deficiencyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deficiencyIndex);
        RealmList<ReferenceItem> deficiencyList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$deficiency();
        // Example: stored 0 and source 0: sizes match and nothing is written.
        if (deficiencyList != null && deficiencyList.size() == deficiencyOsList.size()) {
            int objectsCount = deficiencyList.size();
            for (int i = 0; i < objectsCount; i++) {
                ReferenceItem deficiencyItem = deficiencyList.get(i);
                Long cacheItemIndexdeficiency = cache.get(deficiencyItem);
                if (cacheItemIndexdeficiency == null) {
                    cacheItemIndexdeficiency = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, deficiencyItem, cache);
                }
                deficiencyOsList.setRow(i, cacheItemIndexdeficiency);
            }
        } else {
            // A null deficiency list on the object clears stored links that an earlier write may
            // have set.
            deficiencyOsList.removeAll();
            if (deficiencyList != null) {
                for (ReferenceItem deficiencyItem : deficiencyList) {
                    Long cacheItemIndexdeficiency = cache.get(deficiencyItem);
                    if (cacheItemIndexdeficiency == null) {
                        cacheItemIndexdeficiency = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, deficiencyItem, cache);
                    }
                    deficiencyOsList.addRow(cacheItemIndexdeficiency);
                }
            }
        }

        OsList disciplinesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.disciplinesIndex);
        RealmList<ReferenceItem> disciplinesList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$disciplines();
        // Items already in cache keep their recorded index; others are upserted first.
        if (disciplinesList != null && disciplinesList.size() == disciplinesOsList.size()) {
            int objectsCount = disciplinesList.size();
            for (int i = 0; i < objectsCount; i++) {
                ReferenceItem disciplinesItem = disciplinesList.get(i);
                Long cacheItemIndexdisciplines = cache.get(disciplinesItem);
                if (cacheItemIndexdisciplines == null) {
                    cacheItemIndexdisciplines = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, disciplinesItem, cache);
                }
                disciplinesOsList.setRow(i, cacheItemIndexdisciplines);
            }
        } else {
            disciplinesOsList.removeAll();
            if (disciplinesList != null) {
                for (ReferenceItem disciplinesItem : disciplinesList) {
                    Long cacheItemIndexdisciplines = cache.get(disciplinesItem);
                    if (cacheItemIndexdisciplines == null) {
                        cacheItemIndexdisciplines = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, disciplinesItem, cache);
                    }
                    disciplinesOsList.addRow(cacheItemIndexdisciplines);
                }
            }
        }

        OsList implementationTypeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.implementationTypeIndex);
        RealmList<ReferenceItem> implementationTypeList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$implementationType();
        // The comparison is against the stored size at this moment, which may come from an earlier
        // write of the same row.
        if (implementationTypeList != null && implementationTypeList.size() == implementationTypeOsList.size()) {
            int objectsCount = implementationTypeList.size();
            for (int i = 0; i < objectsCount; i++) {
                ReferenceItem implementationTypeItem = implementationTypeList.get(i);
                Long cacheItemIndeximplementationType = cache.get(implementationTypeItem);
                if (cacheItemIndeximplementationType == null) {
                    cacheItemIndeximplementationType = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, implementationTypeItem, cache);
                }
                implementationTypeOsList.setRow(i, cacheItemIndeximplementationType);
            }
        } else {
            implementationTypeOsList.removeAll();
            if (implementationTypeList != null) {
                for (ReferenceItem implementationTypeItem : implementationTypeList) {
                    Long cacheItemIndeximplementationType = cache.get(implementationTypeItem);
                    if (cacheItemIndeximplementationType == null) {
                        cacheItemIndeximplementationType = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, implementationTypeItem, cache);
                    }
                    implementationTypeOsList.addRow(cacheItemIndeximplementationType);
                }
            }
        }

        OsList newScopeStatusOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.newScopeStatusIndex);
        RealmList<ReferenceItem> newScopeStatusList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$newScopeStatus();
        // Example: stored 3, source 5: sizes differ, so the 3 links go and 5 are appended.
        if (newScopeStatusList != null && newScopeStatusList.size() == newScopeStatusOsList.size()) {
            int objectsCount = newScopeStatusList.size();
            for (int i = 0; i < objectsCount; i++) {
                ReferenceItem newScopeStatusItem = newScopeStatusList.get(i);
                Long cacheItemIndexnewScopeStatus = cache.get(newScopeStatusItem);
                if (cacheItemIndexnewScopeStatus == null) {
                    cacheItemIndexnewScopeStatus = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, newScopeStatusItem, cache);
                }
                newScopeStatusOsList.setRow(i, cacheItemIndexnewScopeStatus);
            }
        } else {
            newScopeStatusOsList.removeAll();
            if (newScopeStatusList != null) {
                for (ReferenceItem newScopeStatusItem : newScopeStatusList) {
                    Long cacheItemIndexnewScopeStatus = cache.get(newScopeStatusItem);
                    if (cacheItemIndexnewScopeStatus == null) {
                        cacheItemIndexnewScopeStatus = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, newScopeStatusItem, cache);
                    }
                    newScopeStatusOsList.addRow(cacheItemIndexnewScopeStatus);
                }
            }
        }

        OsList reasonForRejectionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reasonForRejectionIndex);
        RealmList<ReferenceItem> reasonForRejectionList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$reasonForRejection();
        // Slot overwrite does not shrink or grow the list; it only changes which rows the slots
        // point at.
        if (reasonForRejectionList != null && reasonForRejectionList.size() == reasonForRejectionOsList.size()) {
            int objectsCount = reasonForRejectionList.size();
            for (int i = 0; i < objectsCount; i++) {
                ReferenceItem reasonForRejectionItem = reasonForRejectionList.get(i);
                Long cacheItemIndexreasonForRejection = cache.get(reasonForRejectionItem);
                if (cacheItemIndexreasonForRejection == null) {
                    cacheItemIndexreasonForRejection = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, reasonForRejectionItem, cache);
                }
                reasonForRejectionOsList.setRow(i, cacheItemIndexreasonForRejection);
            }
        } else {
            reasonForRejectionOsList.removeAll();
            if (reasonForRejectionList != null) {
                for (ReferenceItem reasonForRejectionItem : reasonForRejectionList) {
                    Long cacheItemIndexreasonForRejection = cache.get(reasonForRejectionItem);
                    if (cacheItemIndexreasonForRejection == null) {
                        cacheItemIndexreasonForRejection = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, reasonForRejectionItem, cache);
                    }
                    reasonForRejectionOsList.addRow(cacheItemIndexreasonForRejection);
                }
            }
        }

        OsList submittalTypeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.submittalTypeIndex);
        RealmList<ReferenceItem> submittalTypeList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$submittalType();
        // Nested upserts run before each link write, so the target row exists when its index is
        // stored.
        if (submittalTypeList != null && submittalTypeList.size() == submittalTypeOsList.size()) {
            int objectsCount = submittalTypeList.size();
            for (int i = 0; i < objectsCount; i++) {
                ReferenceItem submittalTypeItem = submittalTypeList.get(i);
                Long cacheItemIndexsubmittalType = cache.get(submittalTypeItem);
                if (cacheItemIndexsubmittalType == null) {
                    cacheItemIndexsubmittalType = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, submittalTypeItem, cache);
                }
                submittalTypeOsList.setRow(i, cacheItemIndexsubmittalType);
            }
        } else {
            submittalTypeOsList.removeAll();
            if (submittalTypeList != null) {
                for (ReferenceItem submittalTypeItem : submittalTypeList) {
                    Long cacheItemIndexsubmittalType = cache.get(submittalTypeItem);
                    if (cacheItemIndexsubmittalType == null) {
                        cacheItemIndexsubmittalType = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, submittalTypeItem, cache);
                    }
                    submittalTypeOsList.addRow(cacheItemIndexsubmittalType);
                }
            }
        }

        OsList venueOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.venueIndex);
        RealmList<ReferenceItem> venueList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$venue();
        // Same rules as the previous lists, applied to venue.
        if (venueList != null && venueList.size() == venueOsList.size()) {
            int objectsCount = venueList.size();
            for (int i = 0; i < objectsCount; i++) {
                ReferenceItem venueItem = venueList.get(i);
                Long cacheItemIndexvenue = cache.get(venueItem);
                if (cacheItemIndexvenue == null) {
                    cacheItemIndexvenue = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, venueItem, cache);
                }
                venueOsList.setRow(i, cacheItemIndexvenue);
            }
        } else {
            venueOsList.removeAll();
            if (venueList != null) {
                for (ReferenceItem venueItem : venueList) {
                    Long cacheItemIndexvenue = cache.get(venueItem);
                    if (cacheItemIndexvenue == null) {
                        cacheItemIndexvenue = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, venueItem, cache);
                    }
                    venueOsList.addRow(cacheItemIndexvenue);
                }
            }
        }

        OsList statusOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.statusIndex);
        RealmList<ReferenceItem> statusList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$status();
        // status is the last list rewritten for this row.
        if (statusList != null && statusList.size() == statusOsList.size()) {
            int objectsCount = statusList.size();
            for (int i = 0; i < objectsCount; i++) {
                ReferenceItem statusItem = statusList.get(i);
                Long cacheItemIndexstatus = cache.get(statusItem);
                if (cacheItemIndexstatus == null) {
                    cacheItemIndexstatus = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, statusItem, cache);
                }
                statusOsList.setRow(i, cacheItemIndexstatus);
            }
        } else {
            statusOsList.removeAll();
            if (statusList != null) {
                for (ReferenceItem statusItem : statusList) {
                    Long cacheItemIndexstatus = cache.get(statusItem);
                    if (cacheItemIndexstatus == null) {
                        cacheItemIndexstatus = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, statusItem, cache);
                    }
                    statusOsList.addRow(cacheItemIndexstatus);
                }
            }
        }

        // Returns the row, found or created.
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each element of objects in turn, with the
     * table, native pointer and column indexes fetched once for the batch. Each element must be a
     * References or the cast throws.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(References.class);
        long tableNativePtr = table.getNativePtr();
        ReferencesColumnInfo columnInfo = (ReferencesColumnInfo) realm.getSchema().getColumnInfo(References.class);
        long pkColumnIndex = columnInfo.idIndex;
        References object = null;
        while (objects.hasNext()) {
            object = (References) objects.next();
            // Objects already cached are skipped, so an object listed twice in the batch is
            // written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this file are not rewritten; only their row index is recorded.
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A missing key creates a row; a found key reuses it, with no exception in either
            // case.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            OsList actionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.actionsIndex);
            RealmList<ReferenceItem> actionsList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$actions();
            // Example: element with actions [A, B] over a stored list of 2: both slots are
            // overwritten; over a stored list of 3, all 3 links go and 2 are appended.
            if (actionsList != null && actionsList.size() == actionsOsList.size()) {
                int objectsCount = actionsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    ReferenceItem actionsItem = actionsList.get(i);
                    Long cacheItemIndexactions = cache.get(actionsItem);
                    if (cacheItemIndexactions == null) {
                        cacheItemIndexactions = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, actionsItem, cache);
                    }
                    actionsOsList.setRow(i, cacheItemIndexactions);
                }
            } else {
                // A null list on an element empties that row's stored list.
                actionsOsList.removeAll();
                if (actionsList != null) {
                    for (ReferenceItem actionsItem : actionsList) {
                        Long cacheItemIndexactions = cache.get(actionsItem);
                        if (cacheItemIndexactions == null) {
                            cacheItemIndexactions = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, actionsItem, cache);
                        }
                        actionsOsList.addRow(cacheItemIndexactions);
                    }
                }
            }

            OsList deckOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deckIndex);
            RealmList<ReferenceItem> deckList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$deck();
            // deck follows the same compare, overwrite or rebuild choice per element.
            if (deckList != null && deckList.size() == deckOsList.size()) {
                int objectsCount = deckList.size();
                for (int i = 0; i < objectsCount; i++) {
                    ReferenceItem deckItem = deckList.get(i);
                    Long cacheItemIndexdeck = cache.get(deckItem);
                    if (cacheItemIndexdeck == null) {
                        cacheItemIndexdeck = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, deckItem, cache);
                    }
                    deckOsList.setRow(i, cacheItemIndexdeck);
                }
            } else {
                deckOsList.removeAll();
                if (deckList != null) {
                    for (ReferenceItem deckItem : deckList) {
                        Long cacheItemIndexdeck = cache.get(deckItem);
                        if (cacheItemIndexdeck == null) {
                            cacheItemIndexdeck = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, deckItem, cache);
                        }
                        deckOsList.addRow(cacheItemIndexdeck);
                    }
                }
            }

            OsList deficiencyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deficiencyIndex);
            RealmList<ReferenceItem> deficiencyList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$deficiency();
            // The stored size is read per element, since each element may point at a different
            // row.
            if (deficiencyList != null && deficiencyList.size() == deficiencyOsList.size()) {
                int objectsCount = deficiencyList.size();
                for (int i = 0; i < objectsCount; i++) {
                    ReferenceItem deficiencyItem = deficiencyList.get(i);
                    Long cacheItemIndexdeficiency = cache.get(deficiencyItem);
                    if (cacheItemIndexdeficiency == null) {
                        cacheItemIndexdeficiency = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, deficiencyItem, cache);
                    }
                    deficiencyOsList.setRow(i, cacheItemIndexdeficiency);
                }
            } else {
                deficiencyOsList.removeAll();
                if (deficiencyList != null) {
                    for (ReferenceItem deficiencyItem : deficiencyList) {
                        Long cacheItemIndexdeficiency = cache.get(deficiencyItem);
                        if (cacheItemIndexdeficiency == null) {
                            cacheItemIndexdeficiency = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, deficiencyItem, cache);
                        }
                        deficiencyOsList.addRow(cacheItemIndexdeficiency);
                    }
                }
            }

            OsList disciplinesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.disciplinesIndex);
            RealmList<ReferenceItem> disciplinesList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$disciplines();
            // Cached items from earlier elements in the batch are linked by their recorded index.
            if (disciplinesList != null && disciplinesList.size() == disciplinesOsList.size()) {
                int objectsCount = disciplinesList.size();
                for (int i = 0; i < objectsCount; i++) {
                    ReferenceItem disciplinesItem = disciplinesList.get(i);
                    Long cacheItemIndexdisciplines = cache.get(disciplinesItem);
                    if (cacheItemIndexdisciplines == null) {
                        cacheItemIndexdisciplines = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, disciplinesItem, cache);
                    }
                    disciplinesOsList.setRow(i, cacheItemIndexdisciplines);
                }
            } else {
                disciplinesOsList.removeAll();
                if (disciplinesList != null) {
                    for (ReferenceItem disciplinesItem : disciplinesList) {
                        Long cacheItemIndexdisciplines = cache.get(disciplinesItem);
                        if (cacheItemIndexdisciplines == null) {
                            cacheItemIndexdisciplines = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, disciplinesItem, cache);
                        }
                        disciplinesOsList.addRow(cacheItemIndexdisciplines);
                    }
                }
            }

            OsList implementationTypeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.implementationTypeIndex);
            RealmList<ReferenceItem> implementationTypeList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$implementationType();
            // Items not yet cached are upserted through the ReferenceItem helper before their
            // index is written.
            if (implementationTypeList != null && implementationTypeList.size() == implementationTypeOsList.size()) {
                int objectsCount = implementationTypeList.size();
                for (int i = 0; i < objectsCount; i++) {
                    ReferenceItem implementationTypeItem = implementationTypeList.get(i);
                    Long cacheItemIndeximplementationType = cache.get(implementationTypeItem);
                    if (cacheItemIndeximplementationType == null) {
                        cacheItemIndeximplementationType = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, implementationTypeItem, cache);
                    }
                    implementationTypeOsList.setRow(i, cacheItemIndeximplementationType);
                }
            } else {
                implementationTypeOsList.removeAll();
                if (implementationTypeList != null) {
                    for (ReferenceItem implementationTypeItem : implementationTypeList) {
                        Long cacheItemIndeximplementationType = cache.get(implementationTypeItem);
                        if (cacheItemIndeximplementationType == null) {
                            cacheItemIndeximplementationType = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, implementationTypeItem, cache);
                        }
                        implementationTypeOsList.addRow(cacheItemIndeximplementationType);
                    }
                }
            }

            OsList newScopeStatusOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.newScopeStatusIndex);
            RealmList<ReferenceItem> newScopeStatusList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$newScopeStatus();
            // Same rules as the single insertOrUpdate for newScopeStatus.
            if (newScopeStatusList != null && newScopeStatusList.size() == newScopeStatusOsList.size()) {
                int objectsCount = newScopeStatusList.size();
                for (int i = 0; i < objectsCount; i++) {
                    ReferenceItem newScopeStatusItem = newScopeStatusList.get(i);
                    Long cacheItemIndexnewScopeStatus = cache.get(newScopeStatusItem);
                    if (cacheItemIndexnewScopeStatus == null) {
                        cacheItemIndexnewScopeStatus = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, newScopeStatusItem, cache);
                    }
                    newScopeStatusOsList.setRow(i, cacheItemIndexnewScopeStatus);
                }
            } else {
                newScopeStatusOsList.removeAll();
                if (newScopeStatusList != null) {
                    for (ReferenceItem newScopeStatusItem : newScopeStatusList) {
                        Long cacheItemIndexnewScopeStatus = cache.get(newScopeStatusItem);
                        if (cacheItemIndexnewScopeStatus == null) {
                            cacheItemIndexnewScopeStatus = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, newScopeStatusItem, cache);
                        }
                        newScopeStatusOsList.addRow(cacheItemIndexnewScopeStatus);
                    }
                }
            }

            OsList reasonForRejectionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reasonForRejectionIndex);
            RealmList<ReferenceItem> reasonForRejectionList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$reasonForRejection();
            // Order of stored links follows the element's list order in both branches.
            if (reasonForRejectionList != null && reasonForRejectionList.size() == reasonForRejectionOsList.size()) {
                int objectsCount = reasonForRejectionList.size();
                for (int i = 0; i < objectsCount; i++) {
                    ReferenceItem reasonForRejectionItem = reasonForRejectionList.get(i);
                    Long cacheItemIndexreasonForRejection = cache.get(reasonForRejectionItem);
                    if (cacheItemIndexreasonForRejection == null) {
                        cacheItemIndexreasonForRejection = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, reasonForRejectionItem, cache);
                    }
                    reasonForRejectionOsList.setRow(i, cacheItemIndexreasonForRejection);
                }
            } else {
                reasonForRejectionOsList.removeAll();
                if (reasonForRejectionList != null) {
                    for (ReferenceItem reasonForRejectionItem : reasonForRejectionList) {
                        Long cacheItemIndexreasonForRejection = cache.get(reasonForRejectionItem);
                        if (cacheItemIndexreasonForRejection == null) {
                            cacheItemIndexreasonForRejection = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, reasonForRejectionItem, cache);
                        }
                        reasonForRejectionOsList.addRow(cacheItemIndexreasonForRejection);
                    }
                }
            }

            OsList submittalTypeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.submittalTypeIndex);
            RealmList<ReferenceItem> submittalTypeList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$submittalType();
            // A failure partway through one list leaves that list partly rewritten and the later
            // lists untouched.
            if (submittalTypeList != null && submittalTypeList.size() == submittalTypeOsList.size()) {
                int objectsCount = submittalTypeList.size();
                for (int i = 0; i < objectsCount; i++) {
                    ReferenceItem submittalTypeItem = submittalTypeList.get(i);
                    Long cacheItemIndexsubmittalType = cache.get(submittalTypeItem);
                    if (cacheItemIndexsubmittalType == null) {
                        cacheItemIndexsubmittalType = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, submittalTypeItem, cache);
                    }
                    submittalTypeOsList.setRow(i, cacheItemIndexsubmittalType);
                }
            } else {
                submittalTypeOsList.removeAll();
                if (submittalTypeList != null) {
                    for (ReferenceItem submittalTypeItem : submittalTypeList) {
                        Long cacheItemIndexsubmittalType = cache.get(submittalTypeItem);
                        if (cacheItemIndexsubmittalType == null) {
                            cacheItemIndexsubmittalType = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, submittalTypeItem, cache);
                        }
                        submittalTypeOsList.addRow(cacheItemIndexsubmittalType);
                    }
                }
            }

            OsList venueOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.venueIndex);
            RealmList<ReferenceItem> venueList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$venue();
            // Same rules for venue, per element.
            if (venueList != null && venueList.size() == venueOsList.size()) {
                int objectsCount = venueList.size();
                for (int i = 0; i < objectsCount; i++) {
                    ReferenceItem venueItem = venueList.get(i);
                    Long cacheItemIndexvenue = cache.get(venueItem);
                    if (cacheItemIndexvenue == null) {
                        cacheItemIndexvenue = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, venueItem, cache);
                    }
                    venueOsList.setRow(i, cacheItemIndexvenue);
                }
            } else {
                venueOsList.removeAll();
                if (venueList != null) {
                    for (ReferenceItem venueItem : venueList) {
                        Long cacheItemIndexvenue = cache.get(venueItem);
                        if (cacheItemIndexvenue == null) {
                            cacheItemIndexvenue = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, venueItem, cache);
                        }
                        venueOsList.addRow(cacheItemIndexvenue);
                    }
                }
            }

            OsList statusOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.statusIndex);
            RealmList<ReferenceItem> statusList = ((com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) object).realmGet$status();
            // status is the last list handled for each element.
            if (statusList != null && statusList.size() == statusOsList.size()) {
                int objectsCount = statusList.size();
                for (int i = 0; i < objectsCount; i++) {
                    ReferenceItem statusItem = statusList.get(i);
                    Long cacheItemIndexstatus = cache.get(statusItem);
                    if (cacheItemIndexstatus == null) {
                        cacheItemIndexstatus = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, statusItem, cache);
                    }
                    statusOsList.setRow(i, cacheItemIndexstatus);
                }
            } else {
                statusOsList.removeAll();
                if (statusList != null) {
                    for (ReferenceItem statusItem : statusList) {
                        Long cacheItemIndexstatus = cache.get(statusItem);
                        if (cacheItemIndexstatus == null) {
                            cacheItemIndexstatus = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.insertOrUpdate(realm, statusItem, cache);
                        }
                        statusOsList.addRow(cacheItemIndexstatus);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of realmObject that stays usable after its Realm is closed,
     * following list links down to maxDepth. currentDepth is this object's depth; at depth equal
     * to maxDepth every list is set to null, and beyond it, or for a null input, null is returned.
     * cache maps each managed object to its copy and the shallowest depth it was copied at, so a
     * shared item becomes one shared copy.
     */
    public static References createDetachedCopy(References realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 copies only id and sets every list to null; maxDepth 1 also copies
        // the lists, with their items detached at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        References unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new References();
            // Registered before the lists are copied, so a later visit to the same source object
            // within this copy finds this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (References) cachedObject.object;
            }
            // The same instance is reused rather than replaced, so copies that already point at it
            // see the deeper contents too.
            unmanagedObject = (References) cachedObject.object;
            // Example: an object first copied at depth 2 with maxDepth 3 was copied with less room
            // below it; meeting it again at depth 1 lowers minDepth to 1 and refills this instance
            // from depth 1. Meeting it at depth 2 or more returns it unchanged.
            cachedObject.minDepth = currentDepth;
        }
        com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface unmanagedCopy = (com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) unmanagedObject;
        com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface realmSource = (com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) realmObject;
        // The key is copied at every depth, including maxDepth.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of actions
        if (currentDepth == maxDepth) {
            // At the limit the list field is null, not empty, so a caller can tell a cut-off list
            // from a stored empty one.
            unmanagedCopy.realmSet$actions(null);
        } else {
            RealmList<ReferenceItem> managedactionsList = realmSource.realmGet$actions();
            RealmList<ReferenceItem> unmanagedactionsList = new RealmList<ReferenceItem>();
            // The empty unmanaged list is attached before it is filled; nextDepth never exceeds
            // maxDepth here, since this branch runs only when currentDepth is below it.
            unmanagedCopy.realmSet$actions(unmanagedactionsList);
            int nextDepth = currentDepth + 1;
            int size = managedactionsList.size();
            for (int i = 0; i < size; i++) {
                ReferenceItem item = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.createDetachedCopy(managedactionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedactionsList.add(item);
            }
        }

        // Deep copy of deck
        if (currentDepth == maxDepth) {
            // Same cut-off rule for deck: null at the depth limit.
            unmanagedCopy.realmSet$deck(null);
        } else {
            RealmList<ReferenceItem> manageddeckList = realmSource.realmGet$deck();
            RealmList<ReferenceItem> unmanageddeckList = new RealmList<ReferenceItem>();
            // deck items are detached one level deeper and shared through the same cache as the
            // other lists.
            unmanagedCopy.realmSet$deck(unmanageddeckList);
            int nextDepth = currentDepth + 1;
            int size = manageddeckList.size();
            for (int i = 0; i < size; i++) {
                ReferenceItem item = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.createDetachedCopy(manageddeckList.get(i), nextDepth, maxDepth, cache);
                unmanageddeckList.add(item);
            }
        }

        // Deep copy of deficiency
        if (currentDepth == maxDepth) {
            // Same cut-off rule for deficiency.
            unmanagedCopy.realmSet$deficiency(null);
        } else {
            RealmList<ReferenceItem> manageddeficiencyList = realmSource.realmGet$deficiency();
            RealmList<ReferenceItem> unmanageddeficiencyList = new RealmList<ReferenceItem>();
            // A shared item in both actions and deficiency becomes one unmanaged instance
            // referenced from both lists.
            unmanagedCopy.realmSet$deficiency(unmanageddeficiencyList);
            int nextDepth = currentDepth + 1;
            int size = manageddeficiencyList.size();
            for (int i = 0; i < size; i++) {
                ReferenceItem item = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.createDetachedCopy(manageddeficiencyList.get(i), nextDepth, maxDepth, cache);
                unmanageddeficiencyList.add(item);
            }
        }

        // Deep copy of disciplines
        if (currentDepth == maxDepth) {
            // At the depth limit disciplines is null on the copy.
            unmanagedCopy.realmSet$disciplines(null);
        } else {
            RealmList<ReferenceItem> manageddisciplinesList = realmSource.realmGet$disciplines();
            RealmList<ReferenceItem> unmanageddisciplinesList = new RealmList<ReferenceItem>();
            // The size is read once before the loop, so the copy has exactly that many slots.
            unmanagedCopy.realmSet$disciplines(unmanageddisciplinesList);
            int nextDepth = currentDepth + 1;
            int size = manageddisciplinesList.size();
            for (int i = 0; i < size; i++) {
                ReferenceItem item = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.createDetachedCopy(manageddisciplinesList.get(i), nextDepth, maxDepth, cache);
                unmanageddisciplinesList.add(item);
            }
        }

        // Deep copy of implementationType
        if (currentDepth == maxDepth) {
            // Same cut-off rule for implementationType.
            unmanagedCopy.realmSet$implementationType(null);
        } else {
            RealmList<ReferenceItem> managedimplementationTypeList = realmSource.realmGet$implementationType();
            RealmList<ReferenceItem> unmanagedimplementationTypeList = new RealmList<ReferenceItem>();
            // Element copies are made through the ReferenceItem helper with the shared cache.
            unmanagedCopy.realmSet$implementationType(unmanagedimplementationTypeList);
            int nextDepth = currentDepth + 1;
            int size = managedimplementationTypeList.size();
            for (int i = 0; i < size; i++) {
                ReferenceItem item = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.createDetachedCopy(managedimplementationTypeList.get(i), nextDepth, maxDepth, cache);
                unmanagedimplementationTypeList.add(item);
            }
        }

        // Deep copy of newScopeStatus
        if (currentDepth == maxDepth) {
            // Same cut-off rule for newScopeStatus.
            unmanagedCopy.realmSet$newScopeStatus(null);
        } else {
            RealmList<ReferenceItem> managednewScopeStatusList = realmSource.realmGet$newScopeStatus();
            RealmList<ReferenceItem> unmanagednewScopeStatusList = new RealmList<ReferenceItem>();
            // Order is kept: element i of the stored list becomes element i of the copy.
            unmanagedCopy.realmSet$newScopeStatus(unmanagednewScopeStatusList);
            int nextDepth = currentDepth + 1;
            int size = managednewScopeStatusList.size();
            for (int i = 0; i < size; i++) {
                ReferenceItem item = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.createDetachedCopy(managednewScopeStatusList.get(i), nextDepth, maxDepth, cache);
                unmanagednewScopeStatusList.add(item);
            }
        }

        // Deep copy of reasonForRejection
        if (currentDepth == maxDepth) {
            // Same cut-off rule for reasonForRejection.
            unmanagedCopy.realmSet$reasonForRejection(null);
        } else {
            RealmList<ReferenceItem> managedreasonForRejectionList = realmSource.realmGet$reasonForRejection();
            RealmList<ReferenceItem> unmanagedreasonForRejectionList = new RealmList<ReferenceItem>();
            // A managed element is copied once even if it appears several times, through the
            // cache.
            unmanagedCopy.realmSet$reasonForRejection(unmanagedreasonForRejectionList);
            int nextDepth = currentDepth + 1;
            int size = managedreasonForRejectionList.size();
            for (int i = 0; i < size; i++) {
                ReferenceItem item = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.createDetachedCopy(managedreasonForRejectionList.get(i), nextDepth, maxDepth, cache);
                unmanagedreasonForRejectionList.add(item);
            }
        }

        // Deep copy of submittalType
        if (currentDepth == maxDepth) {
            // Same cut-off rule for submittalType.
            unmanagedCopy.realmSet$submittalType(null);
        } else {
            RealmList<ReferenceItem> managedsubmittalTypeList = realmSource.realmGet$submittalType();
            RealmList<ReferenceItem> unmanagedsubmittalTypeList = new RealmList<ReferenceItem>();
            // The copy's list is a plain unmanaged RealmList; changing it later has no effect on
            // stored data.
            unmanagedCopy.realmSet$submittalType(unmanagedsubmittalTypeList);
            int nextDepth = currentDepth + 1;
            int size = managedsubmittalTypeList.size();
            for (int i = 0; i < size; i++) {
                ReferenceItem item = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.createDetachedCopy(managedsubmittalTypeList.get(i), nextDepth, maxDepth, cache);
                unmanagedsubmittalTypeList.add(item);
            }
        }

        // Deep copy of venue
        if (currentDepth == maxDepth) {
            // Same cut-off rule for venue.
            unmanagedCopy.realmSet$venue(null);
        } else {
            RealmList<ReferenceItem> managedvenueList = realmSource.realmGet$venue();
            RealmList<ReferenceItem> unmanagedvenueList = new RealmList<ReferenceItem>();
            // Reads of the managed list happen here, so the Realm must still be open while the
            // copy is being made.
            unmanagedCopy.realmSet$venue(unmanagedvenueList);
            int nextDepth = currentDepth + 1;
            int size = managedvenueList.size();
            for (int i = 0; i < size; i++) {
                ReferenceItem item = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.createDetachedCopy(managedvenueList.get(i), nextDepth, maxDepth, cache);
                unmanagedvenueList.add(item);
            }
        }

        // Deep copy of status
        if (currentDepth == maxDepth) {
            // Same cut-off rule for status.
            unmanagedCopy.realmSet$status(null);
        } else {
            RealmList<ReferenceItem> managedstatusList = realmSource.realmGet$status();
            RealmList<ReferenceItem> unmanagedstatusList = new RealmList<ReferenceItem>();
            // status is the last list copied before the unmanaged object is returned.
            unmanagedCopy.realmSet$status(unmanagedstatusList);
            int nextDepth = currentDepth + 1;
            int size = managedstatusList.size();
            for (int i = 0; i < size; i++) {
                ReferenceItem item = com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.createDetachedCopy(managedstatusList.get(i), nextDepth, maxDepth, cache);
                unmanagedstatusList.add(item);
            }
        }
        // Returns the cached or new unmanaged instance; callers holding an earlier reference to it
        // see the same object.
        return unmanagedObject;
    }

    /**
     * Overwrites the ten lists of the managed realmObject with those of newObject and returns
     * realmObject; id is not touched since both share it. Each item comes from the cache when
     * present, otherwise it is copied or updated with update forced to true, so nested items with
     * matching keys are updated in place.
     */
    static References update(Realm realm, References realmObject, References newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface realmObjectTarget = (com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) realmObject;
        com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface realmObjectSource = (com_ralviria_new_scope_android_models_ReferencesRealmProxyInterface) newObject;
        RealmList<ReferenceItem> actionsList = realmObjectSource.realmGet$actions();
        RealmList<ReferenceItem> actionsRealmList = realmObjectTarget.realmGet$actions();
        // Example: source actions [A, B] over stored [X, Y]: sizes match, so slot 0 becomes A's
        // row and slot 1 B's row.
        if (actionsList != null && actionsList.size() == actionsRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = actionsList.size();
            for (int i = 0; i < objects; i++) {
                ReferenceItem actionsItem = actionsList.get(i);
                ReferenceItem cacheactions = (ReferenceItem) cache.get(actionsItem);
                if (cacheactions != null) {
                    actionsRealmList.set(i, cacheactions);
                } else {
                    // copyOrUpdate is called with update true whatever flag led here, so items
                    // with a matching key are updated rather than duplicated.
                    actionsRealmList.set(i, com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.copyOrUpdate(realm, actionsItem, true, cache));
                }
            }
        } else {
            // A null source list also falls into this branch and leaves the target empty.
            actionsRealmList.clear();
            if (actionsList != null) {
                for (int i = 0; i < actionsList.size(); i++) {
                    ReferenceItem actionsItem = actionsList.get(i);
                    ReferenceItem cacheactions = (ReferenceItem) cache.get(actionsItem);
                    if (cacheactions != null) {
                        actionsRealmList.add(cacheactions);
                    } else {
                        // Rebuilt items are appended in source order.
                        actionsRealmList.add(com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.copyOrUpdate(realm, actionsItem, true, cache));
                    }
                }
            }
        }

        RealmList<ReferenceItem> deckList = realmObjectSource.realmGet$deck();
        RealmList<ReferenceItem> deckRealmList = realmObjectTarget.realmGet$deck();
        // Same steps for deck as for actions.
        if (deckList != null && deckList.size() == deckRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = deckList.size();
            for (int i = 0; i < objects; i++) {
                ReferenceItem deckItem = deckList.get(i);
                ReferenceItem cachedeck = (ReferenceItem) cache.get(deckItem);
                if (cachedeck != null) {
                    deckRealmList.set(i, cachedeck);
                } else {
                    deckRealmList.set(i, com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.copyOrUpdate(realm, deckItem, true, cache));
                }
            }
        } else {
            // Example: source deck of 1 over stored 3: cleared, then 1 item appended.
            deckRealmList.clear();
            if (deckList != null) {
                for (int i = 0; i < deckList.size(); i++) {
                    ReferenceItem deckItem = deckList.get(i);
                    ReferenceItem cachedeck = (ReferenceItem) cache.get(deckItem);
                    if (cachedeck != null) {
                        deckRealmList.add(cachedeck);
                    } else {
                        deckRealmList.add(com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.copyOrUpdate(realm, deckItem, true, cache));
                    }
                }
            }
        }

        RealmList<ReferenceItem> deficiencyList = realmObjectSource.realmGet$deficiency();
        RealmList<ReferenceItem> deficiencyRealmList = realmObjectTarget.realmGet$deficiency();
        // Cached items are linked directly, with no further update of their fields.
        if (deficiencyList != null && deficiencyList.size() == deficiencyRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = deficiencyList.size();
            for (int i = 0; i < objects; i++) {
                ReferenceItem deficiencyItem = deficiencyList.get(i);
                ReferenceItem cachedeficiency = (ReferenceItem) cache.get(deficiencyItem);
                if (cachedeficiency != null) {
                    deficiencyRealmList.set(i, cachedeficiency);
                } else {
                    deficiencyRealmList.set(i, com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.copyOrUpdate(realm, deficiencyItem, true, cache));
                }
            }
        } else {
            // clear on a managed list drops links only; the previously linked rows stay stored.
            deficiencyRealmList.clear();
            if (deficiencyList != null) {
                for (int i = 0; i < deficiencyList.size(); i++) {
                    ReferenceItem deficiencyItem = deficiencyList.get(i);
                    ReferenceItem cachedeficiency = (ReferenceItem) cache.get(deficiencyItem);
                    if (cachedeficiency != null) {
                        deficiencyRealmList.add(cachedeficiency);
                    } else {
                        deficiencyRealmList.add(com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.copyOrUpdate(realm, deficiencyItem, true, cache));
                    }
                }
            }
        }

        RealmList<ReferenceItem> disciplinesList = realmObjectSource.realmGet$disciplines();
        RealmList<ReferenceItem> disciplinesRealmList = realmObjectTarget.realmGet$disciplines();
        // Same steps for disciplines.
        if (disciplinesList != null && disciplinesList.size() == disciplinesRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = disciplinesList.size();
            for (int i = 0; i < objects; i++) {
                ReferenceItem disciplinesItem = disciplinesList.get(i);
                ReferenceItem cachedisciplines = (ReferenceItem) cache.get(disciplinesItem);
                if (cachedisciplines != null) {
                    disciplinesRealmList.set(i, cachedisciplines);
                } else {
                    disciplinesRealmList.set(i, com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.copyOrUpdate(realm, disciplinesItem, true, cache));
                }
            }
        } else {
            // A source of 0 items over stored links leaves the list empty.
            disciplinesRealmList.clear();
            if (disciplinesList != null) {
                for (int i = 0; i < disciplinesList.size(); i++) {
                    ReferenceItem disciplinesItem = disciplinesList.get(i);
                    ReferenceItem cachedisciplines = (ReferenceItem) cache.get(disciplinesItem);
                    if (cachedisciplines != null) {
                        disciplinesRealmList.add(cachedisciplines);
                    } else {
                        disciplinesRealmList.add(com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.copyOrUpdate(realm, disciplinesItem, true, cache));
                    }
                }
            }
        }

        RealmList<ReferenceItem> implementationTypeList = realmObjectSource.realmGet$implementationType();
        RealmList<ReferenceItem> implementationTypeRealmList = realmObjectTarget.realmGet$implementationType();
        // Same steps for implementationType.
        if (implementationTypeList != null && implementationTypeList.size() == implementationTypeRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = implementationTypeList.size();
            for (int i = 0; i < objects; i++) {
                ReferenceItem implementationTypeItem = implementationTypeList.get(i);
                ReferenceItem cacheimplementationType = (ReferenceItem) cache.get(implementationTypeItem);
                if (cacheimplementationType != null) {
                    implementationTypeRealmList.set(i, cacheimplementationType);
                } else {
                    implementationTypeRealmList.set(i, com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.copyOrUpdate(realm, implementationTypeItem, true, cache));
                }
            }
        } else {
            // The target list is the managed wrapper from the getter, so each add writes a link
            // immediately.
            implementationTypeRealmList.clear();
            if (implementationTypeList != null) {
                for (int i = 0; i < implementationTypeList.size(); i++) {
                    ReferenceItem implementationTypeItem = implementationTypeList.get(i);
                    ReferenceItem cacheimplementationType = (ReferenceItem) cache.get(implementationTypeItem);
                    if (cacheimplementationType != null) {
                        implementationTypeRealmList.add(cacheimplementationType);
                    } else {
                        implementationTypeRealmList.add(com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.copyOrUpdate(realm, implementationTypeItem, true, cache));
                    }
                }
            }
        }

        RealmList<ReferenceItem> newScopeStatusList = realmObjectSource.realmGet$newScopeStatus();
        RealmList<ReferenceItem> newScopeStatusRealmList = realmObjectTarget.realmGet$newScopeStatus();
        // Same steps for newScopeStatus.
        if (newScopeStatusList != null && newScopeStatusList.size() == newScopeStatusRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = newScopeStatusList.size();
            for (int i = 0; i < objects; i++) {
                ReferenceItem newScopeStatusItem = newScopeStatusList.get(i);
                ReferenceItem cachenewScopeStatus = (ReferenceItem) cache.get(newScopeStatusItem);
                if (cachenewScopeStatus != null) {
                    newScopeStatusRealmList.set(i, cachenewScopeStatus);
                } else {
                    newScopeStatusRealmList.set(i, com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.copyOrUpdate(realm, newScopeStatusItem, true, cache));
                }
            }
        } else {
            // Example: source null over stored 2: both links go and nothing is added.
            newScopeStatusRealmList.clear();
            if (newScopeStatusList != null) {
                for (int i = 0; i < newScopeStatusList.size(); i++) {
                    ReferenceItem newScopeStatusItem = newScopeStatusList.get(i);
                    ReferenceItem cachenewScopeStatus = (ReferenceItem) cache.get(newScopeStatusItem);
                    if (cachenewScopeStatus != null) {
                        newScopeStatusRealmList.add(cachenewScopeStatus);
                    } else {
                        newScopeStatusRealmList.add(com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.copyOrUpdate(realm, newScopeStatusItem, true, cache));
                    }
                }
            }
        }

        RealmList<ReferenceItem> reasonForRejectionList = realmObjectSource.realmGet$reasonForRejection();
        RealmList<ReferenceItem> reasonForRejectionRealmList = realmObjectTarget.realmGet$reasonForRejection();
        // Same steps for reasonForRejection.
        if (reasonForRejectionList != null && reasonForRejectionList.size() == reasonForRejectionRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = reasonForRejectionList.size();
            for (int i = 0; i < objects; i++) {
                ReferenceItem reasonForRejectionItem = reasonForRejectionList.get(i);
                ReferenceItem cachereasonForRejection = (ReferenceItem) cache.get(reasonForRejectionItem);
                if (cachereasonForRejection != null) {
                    reasonForRejectionRealmList.set(i, cachereasonForRejection);
                } else {
                    reasonForRejectionRealmList.set(i, com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.copyOrUpdate(realm, reasonForRejectionItem, true, cache));
                }
            }
        } else {
            // Items added here are recorded in cache by the helper, so later lists in this call
            // reuse them.
            reasonForRejectionRealmList.clear();
            if (reasonForRejectionList != null) {
                for (int i = 0; i < reasonForRejectionList.size(); i++) {
                    ReferenceItem reasonForRejectionItem = reasonForRejectionList.get(i);
                    ReferenceItem cachereasonForRejection = (ReferenceItem) cache.get(reasonForRejectionItem);
                    if (cachereasonForRejection != null) {
                        reasonForRejectionRealmList.add(cachereasonForRejection);
                    } else {
                        reasonForRejectionRealmList.add(com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.copyOrUpdate(realm, reasonForRejectionItem, true, cache));
                    }
                }
            }
        }

        RealmList<ReferenceItem> submittalTypeList = realmObjectSource.realmGet$submittalType();
        RealmList<ReferenceItem> submittalTypeRealmList = realmObjectTarget.realmGet$submittalType();
        // Same steps for submittalType.
        if (submittalTypeList != null && submittalTypeList.size() == submittalTypeRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = submittalTypeList.size();
            for (int i = 0; i < objects; i++) {
                ReferenceItem submittalTypeItem = submittalTypeList.get(i);
                ReferenceItem cachesubmittalType = (ReferenceItem) cache.get(submittalTypeItem);
                if (cachesubmittalType != null) {
                    submittalTypeRealmList.set(i, cachesubmittalType);
                } else {
                    submittalTypeRealmList.set(i, com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.copyOrUpdate(realm, submittalTypeItem, true, cache));
                }
            }
        } else {
            // Appending follows the index loop over the source list.
            submittalTypeRealmList.clear();
            if (submittalTypeList != null) {
                for (int i = 0; i < submittalTypeList.size(); i++) {
                    ReferenceItem submittalTypeItem = submittalTypeList.get(i);
                    ReferenceItem cachesubmittalType = (ReferenceItem) cache.get(submittalTypeItem);
                    if (cachesubmittalType != null) {
                        submittalTypeRealmList.add(cachesubmittalType);
                    } else {
                        submittalTypeRealmList.add(com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.copyOrUpdate(realm, submittalTypeItem, true, cache));
                    }
                }
            }
        }

        RealmList<ReferenceItem> venueList = realmObjectSource.realmGet$venue();
        RealmList<ReferenceItem> venueRealmList = realmObjectTarget.realmGet$venue();
        // Same steps for venue.
        if (venueList != null && venueList.size() == venueRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = venueList.size();
            for (int i = 0; i < objects; i++) {
                ReferenceItem venueItem = venueList.get(i);
                ReferenceItem cachevenue = (ReferenceItem) cache.get(venueItem);
                if (cachevenue != null) {
                    venueRealmList.set(i, cachevenue);
                } else {
                    venueRealmList.set(i, com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.copyOrUpdate(realm, venueItem, true, cache));
                }
            }
        } else {
            // A failure partway leaves the venue list holding the items added before it.
            venueRealmList.clear();
            if (venueList != null) {
                for (int i = 0; i < venueList.size(); i++) {
                    ReferenceItem venueItem = venueList.get(i);
                    ReferenceItem cachevenue = (ReferenceItem) cache.get(venueItem);
                    if (cachevenue != null) {
                        venueRealmList.add(cachevenue);
                    } else {
                        venueRealmList.add(com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.copyOrUpdate(realm, venueItem, true, cache));
                    }
                }
            }
        }

        RealmList<ReferenceItem> statusList = realmObjectSource.realmGet$status();
        RealmList<ReferenceItem> statusRealmList = realmObjectTarget.realmGet$status();
        // Same steps for status, the last list updated.
        if (statusList != null && statusList.size() == statusRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = statusList.size();
            for (int i = 0; i < objects; i++) {
                ReferenceItem statusItem = statusList.get(i);
                ReferenceItem cachestatus = (ReferenceItem) cache.get(statusItem);
                if (cachestatus != null) {
                    statusRealmList.set(i, cachestatus);
                } else {
                    statusRealmList.set(i, com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.copyOrUpdate(realm, statusItem, true, cache));
                }
            }
        } else {
            // After this branch the status list holds exactly the source items.
            statusRealmList.clear();
            if (statusList != null) {
                for (int i = 0; i < statusList.size(); i++) {
                    ReferenceItem statusItem = statusList.get(i);
                    ReferenceItem cachestatus = (ReferenceItem) cache.get(statusItem);
                    if (cachestatus != null) {
                        statusRealmList.add(cachestatus);
                    } else {
                        statusRealmList.add(com_ralviria_new_scope_android_models_ReferenceItemRealmProxy.copyOrUpdate(realm, statusItem, true, cache));
                    }
                }
            }
        }
        // Returns the same managed object passed in, now holding the new lists.
        return realmObject;
    }

    /**
     * Reads the key and the size of each list through the accessors; list contents are not
     * printed.
     */
    @Override
    public String toString() {
        // A deleted object or closed Realm gives this fixed text instead of an exception from the
        // accessors.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: id "r1" with 2 actions and the other lists empty gives "References =
        // proxy[{id:r1},{actions:RealmList<ReferenceItem>[2]},{deck:RealmList<ReferenceItem>[0]},"
        // and so on up to status, then "]"; a null id prints as null.
        StringBuilder stringBuilder = new StringBuilder("References = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actions:");
        stringBuilder.append("RealmList<ReferenceItem>[").append(realmGet$actions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deck:");
        stringBuilder.append("RealmList<ReferenceItem>[").append(realmGet$deck().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deficiency:");
        stringBuilder.append("RealmList<ReferenceItem>[").append(realmGet$deficiency().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{disciplines:");
        stringBuilder.append("RealmList<ReferenceItem>[").append(realmGet$disciplines().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{implementationType:");
        stringBuilder.append("RealmList<ReferenceItem>[").append(realmGet$implementationType().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newScopeStatus:");
        stringBuilder.append("RealmList<ReferenceItem>[").append(realmGet$newScopeStatus().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reasonForRejection:");
        stringBuilder.append("RealmList<ReferenceItem>[").append(realmGet$reasonForRejection().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submittalType:");
        stringBuilder.append("RealmList<ReferenceItem>[").append(realmGet$submittalType().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{venue:");
        stringBuilder.append("RealmList<ReferenceItem>[").append(realmGet$venue().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append("RealmList<ReferenceItem>[").append(realmGet$status().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers and other proxies access to this object's Realm and row; it is null
     * only before realm$injectObjectContext runs.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, the table name and the row index, not the field values, so
     * proxies for the same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Example: index 5 gives 5; index 4294967299, which
        // is 2^32 + 3, gives 3 XOR 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of this exact class, in the same Realm file, on the same
     * table and at the same row index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so an unmanaged References with the same id never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_ralviria_new_scope_android_models_ReferencesRealmProxy aReferences = (com_ralviria_new_scope_android_models_ReferencesRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aReferences.proxyState.getRealm$realm().getPath();
        // A null path on both sides counts as equal, matching hashCode, which maps a null path to
        // 0.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aReferences.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index check comes last, after the path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aReferences.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
