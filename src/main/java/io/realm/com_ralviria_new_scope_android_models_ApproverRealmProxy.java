/*
 * Maps the Approver model onto rows of a Realm table, both for live access and for moving data in
 * and out. Each instance of the proxy class wraps one row and reads and writes its columns through
 * a ProxyState, using column indices cached in ApproverColumnInfo. Static helpers bring data in
 * from JSON objects, JSON streams, unmanaged Approver instances (copy, copyOrUpdate, update) and
 * bulk insert or insertOrUpdate calls that write through native table pointers without building
 * proxies; createDetachedCopy goes the other way. A proxy is constructed only after
 * BaseRealm.objectContext has been filled with the realm, row and column info, and the constructor
 * needs realm$injectObjectContext to have read that context first. The id column is the primary
 * key: it is fixed when the row is created, and equality and hashing follow realm path, table name
 * and row index rather than field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralviria.new_scope_android.models.Approver;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses Approver so that a managed row can be handed out anywhere an Approver is expected.
 * Each realmGet$/realmSet$ accessor below reads or writes the backing row instead of a Java field.
 * The constructor is package-private, so only code in io.realm can build one. The helpers in this
 * class do so only between objectContext.set and objectContext.clear.
 */
public class com_ralviria_new_scope_android_models_ApproverRealmProxy extends Approver
        implements RealmObjectProxy, com_ralviria_new_scope_android_models_ApproverRealmProxyInterface {

    /**
     * Caches the column index of each of the 22 persisted properties, so the accessors address
     * cells by number instead of looking names up on every call. The first constructor resolves
     * the indices against a schema, and the second copies them from another instance. Adding a
     * property to the model means adding a field here, an addColumnDetails call in the first
     * constructor, an assignment in copy, and keeping the count passed to super equal to the
     * number of columns.
     */
    static final class ApproverColumnInfo extends ColumnInfo {
        /**
         * Column of the primary key; every lookup by id in the static helpers (findFirstLong,
         * findFirstNull, nativeFindFirstInt, nativeFindFirstNull) searches this column.
         */
        long idIndex;
        long projectIdIndex;
        long allowRequestIndex;
        long allowEmailIndex;
        long allowBroadcastIndex;
        long broadcastMessageIndex;
        long brandApproverIndex;
        long designDevelopmentIndex;
        long designApproverIndex;
        long financialApproverIndex;
        long finalApproverIndex;
        long fieldsIndex;
        long createdByIndex;
        long createdDateIndex;
        long userOneNotifIndex;
        long userTwoNotifIndex;
        long userThreeNotifIndex;
        long brandApproverNameIndex;
        long designDevelopmentNameIndex;
        long designApproverNameIndex;
        long financialApproverNameIndex;
        long finalApproverNameIndex;

        /**
         * Resolves every index against the object schema registered under the class name
         * "Approver". That string must match the one given to the schema builder and held in
         * ClassNameHelper, or the lookup targets a different class.
         */
        ApproverColumnInfo(OsSchemaInfo schemaInfo) {
            // 22 equals the number of addColumnDetails calls below and the persisted-property
            // count given to the schema builder in createExpectedObjectSchemaInfo.
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Approver");
            // Each call takes the Java field name and the internal column name, which are
            // identical for every property here. It returns that column's index within the object
            // schema, and the accessors use that index for every read and write.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.projectIdIndex = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.allowRequestIndex = addColumnDetails("allowRequest", "allowRequest", objectSchemaInfo);
            this.allowEmailIndex = addColumnDetails("allowEmail", "allowEmail", objectSchemaInfo);
            this.allowBroadcastIndex = addColumnDetails("allowBroadcast", "allowBroadcast", objectSchemaInfo);
            this.broadcastMessageIndex = addColumnDetails("broadcastMessage", "broadcastMessage", objectSchemaInfo);
            this.brandApproverIndex = addColumnDetails("brandApprover", "brandApprover", objectSchemaInfo);
            this.designDevelopmentIndex = addColumnDetails("designDevelopment", "designDevelopment", objectSchemaInfo);
            this.designApproverIndex = addColumnDetails("designApprover", "designApprover", objectSchemaInfo);
            this.financialApproverIndex = addColumnDetails("financialApprover", "financialApprover", objectSchemaInfo);
            this.finalApproverIndex = addColumnDetails("finalApprover", "finalApprover", objectSchemaInfo);
            this.fieldsIndex = addColumnDetails("fields", "fields", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.createdDateIndex = addColumnDetails("createdDate", "createdDate", objectSchemaInfo);
            this.userOneNotifIndex = addColumnDetails("userOneNotif", "userOneNotif", objectSchemaInfo);
            this.userTwoNotifIndex = addColumnDetails("userTwoNotif", "userTwoNotif", objectSchemaInfo);
            this.userThreeNotifIndex = addColumnDetails("userThreeNotif", "userThreeNotif", objectSchemaInfo);
            this.brandApproverNameIndex = addColumnDetails("brandApproverName", "brandApproverName", objectSchemaInfo);
            this.designDevelopmentNameIndex = addColumnDetails("designDevelopmentName", "designDevelopmentName", objectSchemaInfo);
            this.designApproverNameIndex = addColumnDetails("designApproverName", "designApproverName", objectSchemaInfo);
            this.financialApproverNameIndex = addColumnDetails("financialApproverName", "financialApproverName", objectSchemaInfo);
            this.finalApproverNameIndex = addColumnDetails("finalApproverName", "finalApproverName", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean). The base constructor receives the
         * mutability flag, then copy(src, this) transfers all 22 indices so the new instance
         * addresses exactly the same columns as src.
         */
        ApproverColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a new ApproverColumnInfo with the same indices as this one; the mutable flag is
         * only passed through to the base constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ApproverColumnInfo(this, mutable);
        }

        /**
         * Copies every index field from src to dst. Both arguments must really be
         * ApproverColumnInfo, or the casts throw ClassCastException. Any index field left out of
         * this list would keep the Java default of 0 in a freshly built destination and so point
         * at the first column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ApproverColumnInfo src = (ApproverColumnInfo) rawSrc;
            final ApproverColumnInfo dst = (ApproverColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.projectIdIndex = src.projectIdIndex;
            dst.allowRequestIndex = src.allowRequestIndex;
            dst.allowEmailIndex = src.allowEmailIndex;
            dst.allowBroadcastIndex = src.allowBroadcastIndex;
            dst.broadcastMessageIndex = src.broadcastMessageIndex;
            dst.brandApproverIndex = src.brandApproverIndex;
            dst.designDevelopmentIndex = src.designDevelopmentIndex;
            dst.designApproverIndex = src.designApproverIndex;
            dst.financialApproverIndex = src.financialApproverIndex;
            dst.finalApproverIndex = src.finalApproverIndex;
            dst.fieldsIndex = src.fieldsIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.createdDateIndex = src.createdDateIndex;
            dst.userOneNotifIndex = src.userOneNotifIndex;
            dst.userTwoNotifIndex = src.userTwoNotifIndex;
            dst.userThreeNotifIndex = src.userThreeNotifIndex;
            dst.brandApproverNameIndex = src.brandApproverNameIndex;
            dst.designDevelopmentNameIndex = src.designDevelopmentNameIndex;
            dst.designApproverNameIndex = src.designApproverNameIndex;
            dst.financialApproverNameIndex = src.financialApproverNameIndex;
            dst.finalApproverNameIndex = src.finalApproverNameIndex;
        }
    }

    /**
     * Built once when the class is initialised and then shared by every caller of
     * getExpectedObjectSchemaInfo, so the builder runs only a single time per class load.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for the realm this proxy belongs to. It is assigned together with proxyState
     * in realm$injectObjectContext and read by every accessor. It stays null until that method has
     * run.
     */
    private ApproverColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Afterwards it holds the realm, the backing row,
     * the accept-default-value flag, the exclude-field list and the under-construction flag that
     * every setter consults before choosing its write path.
     */
    private ProxyState<Approver> proxyState;

    /**
     * proxyState must already be non-null when this body runs, so realm$injectObjectContext has to
     * have filled it from BaseRealm.objectContext earlier during construction. The helpers below
     * do objectContext.set, then new, then clear in finally, which supplies that context.
     * setConstructionFinished closes the window in which setters treat writes as default values.
     */
    com_ralviria_new_scope_android_models_ApproverRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once when state already exists, so a second call cannot rebind the proxy to
     * another row. Otherwise it reads the realm, row, column info, default-value flag and exclude
     * list that the caller stored with objectContext.set. That is why the
     * set-then-construct-then-clear order used throughout this class is required.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Unchecked downcast: the context must carry the ApproverColumnInfo for this class.
        // Callers obtain it from realm.getSchema().getColumnInfo(Approver.class) before setting
        // the context.
        this.columnInfo = (ApproverColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Approver>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the row. checkIfValid runs first, so a realm that can no longer
     * be used fails before the row is touched. A null cell yields null, which the schema allows
     * because id is not marked required. Otherwise the long cell is narrowed to int, so a stored 7
     * comes back as Integer 7.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        // The (int) cast keeps only the low 32 bits, so a cell holding 4294967303 (2^32 + 7) would
        // read as 7. Every writer in this class takes its value from an Integer or int, so rows
        // written here stay within int range.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The key is fixed once the row exists. During construction the call is dropped, because the
     * row already received its key from createObjectInternal or createRowWithPrimaryKey. After
     * construction the call always ends in a RealmException.
     */
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked before throwing, so a closed or otherwise unusable realm reports
        // that condition rather than the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Same read pattern as id: a validity check, a null test on this nullable column, then
     * narrowing to int. A null projectId is a legitimate stored state here and not an error.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$projectId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.projectIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.projectIdIndex);
    }

    /**
     * Has two write paths. While the proxy is under construction, the call is treated as a default
     * value. It is dropped when the context disallows defaults, as when wrapping an existing row
     * or in copy, and otherwise written through the table with the default flag set. After
     * construction, the realm is validated and the row is written directly. Example: JSON
     * {"id":3,"projectId":12} reaches this after construction, so 12 is stored via setLong.
     */
    public void realmSet$projectId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // Without this early return, a value assigned while constructing a proxy over an
            // existing row would overwrite the projectId already stored in that row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Construction-time writes go through the table rather than the row. The trailing true
            // argument marks the write as a default value for the row at row.getIndex().
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.projectIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.projectIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null Integer cannot be unboxed into setLong's long parameter and would throw
        // NullPointerException, so null is routed to setNull, which the nullable column accepts.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.projectIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.projectIdIndex, value);
        }
    }

    /**
     * Nullable integer read like projectId. A row created by insert from a source whose
     * allowRequest is null keeps whatever the fresh row's cell holds, because insert skips null
     * values.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$allowRequest() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.allowRequestIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.allowRequestIndex);
    }

    /**
     * Same construction-time and managed paths as realmSet$projectId, aimed at allowRequestIndex.
     * createOrUpdateUsingJsonObject calls it with null when the key holds a JSON null, and does
     * not call it at all when the key is absent.
     */
    public void realmSet$allowRequest(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allowRequestIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.allowRequestIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allowRequestIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.allowRequestIndex, value);
        }
    }

    /**
     * Returning null for a null cell lets callers tell "not set" apart from 0. This matters
     * because insertOrUpdate writes null explicitly whenever the source field is null.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$allowEmail() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.allowEmailIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.allowEmailIndex);
    }

    /**
     * Writes allowEmailIndex. update() and copy() call this on a proxy that has finished
     * construction, so they take the checkIfValid-then-row branch and not the default-value
     * branch.
     */
    public void realmSet$allowEmail(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allowEmailIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.allowEmailIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allowEmailIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.allowEmailIndex, value);
        }
    }

    /**
     * The getter never substitutes a default for a null cell; toString is where null is turned
     * into the text "null" for display.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$allowBroadcast() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.allowBroadcastIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.allowBroadcastIndex);
    }

    /**
     * Writes allowBroadcastIndex. On the JSON object path the value comes from JSONObject.getInt,
     * which also accepts a numeric string such as "5" and converts it before this setter is
     * reached.
     */
    public void realmSet$allowBroadcast(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allowBroadcastIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.allowBroadcastIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allowBroadcastIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.allowBroadcastIndex, value);
        }
    }

    /**
     * String columns need no separate null test: the row's getString returns null for a null cell,
     * so the value passes straight through to the caller.
     */
    @Override
    public String realmGet$broadcastMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.broadcastMessageIndex);
    }

    /**
     * String variant of the setter pattern: setString takes the place of setLong. null still goes
     * through setNull, because the schema declares broadcastMessage as not required.
     */
    @Override
    public void realmSet$broadcastMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.broadcastMessageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.broadcastMessageIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.broadcastMessageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.broadcastMessageIndex, value);
        }
    }

    /**
     * Integer read with the usual null test and narrowing cast. brandApproverName is a separate
     * column with its own accessor, and neither accessor reads or changes the other.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$brandApprover() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.brandApproverIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.brandApproverIndex);
    }

    /**
     * Writes brandApproverIndex. copyOrUpdate reaches this through update() when a row with the
     * same id already exists, and there it overwrites the stored value even when the source holds
     * null.
     */
    public void realmSet$brandApprover(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.brandApproverIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.brandApproverIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.brandApproverIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.brandApproverIndex, value);
        }
    }

    /**
     * createDetachedCopy reads this and hands it to the unmanaged copy's own setter, so a null
     * cell becomes a null field in the detached object.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$designDevelopment() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.designDevelopmentIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.designDevelopmentIndex);
    }

    /**
     * When the proxy is under construction and defaults are accepted, the write goes through the
     * table with the default flag set. createOrUpdateUsingJsonObject asks for this case by passing
     * true to createObjectInternal when it creates a new row.
     */
    public void realmSet$designDevelopment(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.designDevelopmentIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.designDevelopmentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.designDevelopmentIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.designDevelopmentIndex, value);
        }
    }

    /**
     * checkIfValid runs before the read, so calling this on a proxy whose realm has been closed
     * fails rather than returning a value.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$designApprover() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.designApproverIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.designApproverIndex);
    }

    /**
     * insert and insertOrUpdate never call this setter. They write designApproverIndex through
     * Table.nativeSetLong, using the same column index taken from ApproverColumnInfo.
     */
    public void realmSet$designApprover(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.designApproverIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.designApproverIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.designApproverIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.designApproverIndex, value);
        }
    }

    /**
     * Reads the cell on every call; nothing is cached in the proxy, so the result reflects the row
     * as it is at the moment of the call.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$financialApprover() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.financialApproverIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.financialApproverIndex);
    }

    /**
     * Writes financialApproverIndex. createOrUpdateUsingJsonObject calls it only when the JSON
     * object has the key, so an update whose JSON omits financialApprover leaves the stored value
     * in place.
     */
    public void realmSet$financialApprover(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.financialApproverIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.financialApproverIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.financialApproverIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.financialApproverIndex, value);
        }
    }

    /**
     * Nullable integer like the others. The schema builder marks only id as indexed, so this
     * column is declared without a search index.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$finalApprover() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.finalApproverIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.finalApproverIndex);
    }

    /**
     * Writes finalApproverIndex. update() copies the source value even when it is null, so
     * copyOrUpdate with a null finalApprover clears an existing value in the row.
     */
    public void realmSet$finalApprover(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.finalApproverIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.finalApproverIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.finalApproverIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.finalApproverIndex, value);
        }
    }

    /**
     * String column named fields. It is returned exactly as stored; nothing in this class parses
     * or splits it.
     */
    @Override
    public String realmGet$fields() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fieldsIndex);
    }

    /**
     * Writes fieldsIndex via setString or setNull. On the JSON object path the value comes from
     * JSONObject.getString, which turns a JSON number such as 5 into the text "5" before it gets
     * here.
     */
    @Override
    public void realmSet$fields(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fieldsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fieldsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fieldsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fieldsIndex, value);
        }
    }

    /**
     * Integer read with the usual null test and narrowing cast. createdBy and createdDate are
     * independent columns, and nothing here ties one to the other.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdByIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.createdByIndex);
    }

    /**
     * Same two write paths as the other integer setters. insertOrUpdate bypasses this method: it
     * writes createdByIndex natively and clears the column when the source value is null.
     */
    public void realmSet$createdBy(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.createdByIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdByIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.createdByIndex, value);
        }
    }

    /**
     * createdDate is a plain string column. No date parsing or format check happens anywhere in
     * this class, so any text supplied is kept as given.
     */
    @Override
    public String realmGet$createdDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdDateIndex);
    }

    /**
     * String write path identical to broadcastMessage's, aimed at createdDateIndex. A null
     * argument becomes a null cell through setNull.
     */
    public void realmSet$createdDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdDateIndex, value);
        }
    }

    /**
     * Read with the usual null test. The three notification integers are separate columns, each
     * with its own index field and accessor pair.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$userOneNotif() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.userOneNotifIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.userOneNotifIndex);
    }

    /**
     * Writes userOneNotifIndex. When the proxy was built with acceptDefaultValue false, a call
     * made during construction returns before the row is even fetched.
     */
    public void realmSet$userOneNotif(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userOneNotifIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.userOneNotifIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userOneNotifIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.userOneNotifIndex, value);
        }
    }

    /**
     * A stored -1 reads back as -1, because narrowing a long that lies within int range keeps its
     * sign and value.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$userTwoNotif() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.userTwoNotifIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.userTwoNotifIndex);
    }

    /**
     * Writes userTwoNotifIndex. The managed branch calls checkIfValid first, so a write after the
     * realm is closed fails before the row is touched.
     */
    public void realmSet$userTwoNotif(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userTwoNotifIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.userTwoNotifIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userTwoNotifIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.userTwoNotifIndex, value);
        }
    }

    /**
     * Last of the three notification integers. A null cell returns null, which toString renders as
     * the text "null".
     */
    @SuppressWarnings("cast")
    public Integer realmGet$userThreeNotif() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.userThreeNotifIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.userThreeNotifIndex);
    }

    /**
     * Writes userThreeNotifIndex. Under construction with defaults accepted, a null argument goes
     * to the table's setNull with the default flag, so an explicit null default is recorded just
     * as a number would be.
     */
    public void realmSet$userThreeNotif(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userThreeNotifIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.userThreeNotifIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userThreeNotifIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.userThreeNotifIndex, value);
        }
    }

    /**
     * Text column read after checkIfValid. A null cell is returned as null with no substitute
     * value.
     */
    @Override
    public String realmGet$brandApproverName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.brandApproverNameIndex);
    }

    /**
     * Writes brandApproverNameIndex with setString or setNull, depending on whether the argument
     * is null. The integer brandApprover column is left as it is.
     */
    @Override
    public void realmSet$brandApproverName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.brandApproverNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.brandApproverNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.brandApproverNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.brandApproverNameIndex, value);
        }
    }

    /**
     * Text column read fresh from the row on each call after the validity check.
     */
    @Override
    public String realmGet$designDevelopmentName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.designDevelopmentNameIndex);
    }

    /**
     * Writes designDevelopmentNameIndex. The integer designDevelopment column is written only by
     * its own setter and is not affected here.
     */
    @Override
    public void realmSet$designDevelopmentName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.designDevelopmentNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.designDevelopmentNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.designDevelopmentNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.designDevelopmentNameIndex, value);
        }
    }

    /**
     * Returns the designApproverName cell as stored. This class does not compare it with the
     * designApprover integer.
     */
    @Override
    public String realmGet$designApproverName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.designApproverNameIndex);
    }

    /**
     * Construction-time writes go through the table with the default flag. Later writes go to the
     * row after checkIfValid, and null always becomes setNull.
     */
    @Override
    public void realmSet$designApproverName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.designApproverNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.designApproverNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.designApproverNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.designApproverNameIndex, value);
        }
    }

    /**
     * Returns the financialApproverName cell, or null when the cell is null.
     */
    @Override
    public String realmGet$financialApproverName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.financialApproverNameIndex);
    }

    /**
     * Writes financialApproverNameIndex. insertOrUpdate does not pass through here: it clears the
     * column natively with nativeSetNull when the source value is null.
     */
    @Override
    public void realmSet$financialApproverName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.financialApproverNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.financialApproverNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.financialApproverNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.financialApproverNameIndex, value);
        }
    }

    /**
     * Last property in schema order; toString appends it just before the closing bracket.
     */
    @Override
    public String realmGet$finalApproverName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.finalApproverNameIndex);
    }

    /**
     * Writes finalApproverNameIndex. copy, update and the JSON object path all call it last,
     * because they walk the properties in schema order.
     */
    @Override
    public void realmSet$finalApproverName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.finalApproverNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.finalApproverNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.finalApproverNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.finalApproverNameIndex, value);
        }
    }

    /**
     * Describes the schema this proxy expects: a class named Approver with 22 persisted properties
     * and 0 computed ones. The three booleans after the field type are primary key, indexed and
     * required. Property names must match those used in ApproverColumnInfo, or index lookups there
     * fail to find the columns.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Approver", 22, 0);
        // id is INTEGER, primary key and indexed, but not required. Because it is not required, a
        // null id can be stored and found with findFirstNull, and a JSON null id creates a row
        // with a null key.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, false);
        // Each remaining property is a non-key, unindexed, optional column of type INTEGER or
        // STRING. None is a link to another object, so no helper here follows references or
        // recurses into related objects.
        builder.addPersistedProperty("projectId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("allowRequest", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("allowEmail", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("allowBroadcast", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("broadcastMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("brandApprover", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("designDevelopment", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("designApprover", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("financialApprover", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("finalApprover", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("fields", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdBy", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("createdDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userOneNotif", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("userTwoNotif", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("userThreeNotif", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("brandApproverName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("designDevelopmentName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("designApproverName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("financialApproverName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("finalApproverName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built once at class initialisation; every caller receives the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh ApproverColumnInfo whose indices are resolved against the schema passed in. A
     * different schema can therefore yield different index values.
     */
    public static ApproverColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ApproverColumnInfo(schemaInfo);
    }

    /**
     * Name of this class in the schema; the same text is used by ApproverColumnInfo, the schema
     * builder and ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "Approver";
    }

    /**
     * Holds the internal class name as a compile-time constant in a nested class. Reading it does
     * not require initialising the proxy class or building its expected schema.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Approver";
    }

    /**
     * Turns one JSON object into a managed Approver. With update true, it first looks for a row
     * whose id equals the JSON id and wraps that row if found. When nothing is found, or update is
     * false, it creates a row keyed by the JSON id. Each property present in the JSON is then
     * written, and absent keys leave the row as it is. Example: with update true and row 4
     * existing, {"id":4,"fields":"x"} changes only fields.
     */
    public static Approver createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty exclude list: when a new row is created below, no property is excluded.
        final List<String> excludeFields = Collections.<String> emptyList();
        Approver obj = null;
        if (update) {
            Table table = realm.getTable(Approver.class);
            ApproverColumnInfo columnInfo = (ApproverColumnInfo) realm.getSchema().getColumnInfo(Approver.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a JSON null and for a missing key. So with update
            // true, an object without an id searches for the row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // The lookup uses the full long value from getLong, while the creation branch
                // below converts the id with getInt.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // A row matched. It is wrapped with defaults disallowed (the false argument), so
            // nothing assigned during construction can overwrite stored values. The context is
            // cleared in finally, so a failure while constructing does not leave it set for the
            // next proxy.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Approver.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralviria_new_scope_android_models_ApproverRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A missing id key throws
        // IllegalArgumentException, a JSON null id creates a row with a null key, and otherwise
        // the int value becomes the key. The true argument lets construction-time defaults be
        // written into the new row.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            } else if (json.isNull("id")) {
                obj = (io.realm.com_ralviria_new_scope_android_models_ApproverRealmProxy) realm.createObjectInternal(Approver.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_ralviria_new_scope_android_models_ApproverRealmProxy) realm.createObjectInternal(Approver.class, json.getInt("id"), true, excludeFields);
            }
        }
        // Cast to the accessor interface, so the writes below go through the proxy's managed
        // setters and each one validates the realm.
        final com_ralviria_new_scope_android_models_ApproverRealmProxyInterface objProxy = (com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) obj;
        // Pattern repeated for every property: skip the property if the key is absent, write null
        // for a JSON null, otherwise convert with getInt or getString. The (int) and (String)
        // casts leave the values unchanged.
        if (json.has("projectId")) {
            if (json.isNull("projectId")) {
                objProxy.realmSet$projectId(null);
            } else {
                objProxy.realmSet$projectId((int) json.getInt("projectId"));
            }
        }
        if (json.has("allowRequest")) {
            if (json.isNull("allowRequest")) {
                objProxy.realmSet$allowRequest(null);
            } else {
                objProxy.realmSet$allowRequest((int) json.getInt("allowRequest"));
            }
        }
        if (json.has("allowEmail")) {
            if (json.isNull("allowEmail")) {
                objProxy.realmSet$allowEmail(null);
            } else {
                objProxy.realmSet$allowEmail((int) json.getInt("allowEmail"));
            }
        }
        if (json.has("allowBroadcast")) {
            if (json.isNull("allowBroadcast")) {
                objProxy.realmSet$allowBroadcast(null);
            } else {
                objProxy.realmSet$allowBroadcast((int) json.getInt("allowBroadcast"));
            }
        }
        // String properties use getString, which on this path also accepts numbers and booleans by
        // converting them to their text form.
        if (json.has("broadcastMessage")) {
            if (json.isNull("broadcastMessage")) {
                objProxy.realmSet$broadcastMessage(null);
            } else {
                objProxy.realmSet$broadcastMessage((String) json.getString("broadcastMessage"));
            }
        }
        if (json.has("brandApprover")) {
            if (json.isNull("brandApprover")) {
                objProxy.realmSet$brandApprover(null);
            } else {
                objProxy.realmSet$brandApprover((int) json.getInt("brandApprover"));
            }
        }
        if (json.has("designDevelopment")) {
            if (json.isNull("designDevelopment")) {
                objProxy.realmSet$designDevelopment(null);
            } else {
                objProxy.realmSet$designDevelopment((int) json.getInt("designDevelopment"));
            }
        }
        if (json.has("designApprover")) {
            if (json.isNull("designApprover")) {
                objProxy.realmSet$designApprover(null);
            } else {
                objProxy.realmSet$designApprover((int) json.getInt("designApprover"));
            }
        }
        if (json.has("financialApprover")) {
            if (json.isNull("financialApprover")) {
                objProxy.realmSet$financialApprover(null);
            } else {
                objProxy.realmSet$financialApprover((int) json.getInt("financialApprover"));
            }
        }
        if (json.has("finalApprover")) {
            if (json.isNull("finalApprover")) {
                objProxy.realmSet$finalApprover(null);
            } else {
                objProxy.realmSet$finalApprover((int) json.getInt("finalApprover"));
            }
        }
        if (json.has("fields")) {
            if (json.isNull("fields")) {
                objProxy.realmSet$fields(null);
            } else {
                objProxy.realmSet$fields((String) json.getString("fields"));
            }
        }
        // createdBy follows the integer pattern. A JSON value that getInt cannot convert, such as
        // "abc", throws JSONException out of this method, after the earlier properties have
        // already been written.
        if (json.has("createdBy")) {
            if (json.isNull("createdBy")) {
                objProxy.realmSet$createdBy(null);
            } else {
                objProxy.realmSet$createdBy((int) json.getInt("createdBy"));
            }
        }
        if (json.has("createdDate")) {
            if (json.isNull("createdDate")) {
                objProxy.realmSet$createdDate(null);
            } else {
                objProxy.realmSet$createdDate((String) json.getString("createdDate"));
            }
        }
        if (json.has("userOneNotif")) {
            if (json.isNull("userOneNotif")) {
                objProxy.realmSet$userOneNotif(null);
            } else {
                objProxy.realmSet$userOneNotif((int) json.getInt("userOneNotif"));
            }
        }
        if (json.has("userTwoNotif")) {
            if (json.isNull("userTwoNotif")) {
                objProxy.realmSet$userTwoNotif(null);
            } else {
                objProxy.realmSet$userTwoNotif((int) json.getInt("userTwoNotif"));
            }
        }
        if (json.has("userThreeNotif")) {
            if (json.isNull("userThreeNotif")) {
                objProxy.realmSet$userThreeNotif(null);
            } else {
                objProxy.realmSet$userThreeNotif((int) json.getInt("userThreeNotif"));
            }
        }
        if (json.has("brandApproverName")) {
            if (json.isNull("brandApproverName")) {
                objProxy.realmSet$brandApproverName(null);
            } else {
                objProxy.realmSet$brandApproverName((String) json.getString("brandApproverName"));
            }
        }
        if (json.has("designDevelopmentName")) {
            if (json.isNull("designDevelopmentName")) {
                objProxy.realmSet$designDevelopmentName(null);
            } else {
                objProxy.realmSet$designDevelopmentName((String) json.getString("designDevelopmentName"));
            }
        }
        if (json.has("designApproverName")) {
            if (json.isNull("designApproverName")) {
                objProxy.realmSet$designApproverName(null);
            } else {
                objProxy.realmSet$designApproverName((String) json.getString("designApproverName"));
            }
        }
        if (json.has("financialApproverName")) {
            if (json.isNull("financialApproverName")) {
                objProxy.realmSet$financialApproverName(null);
            } else {
                objProxy.realmSet$financialApproverName((String) json.getString("financialApproverName"));
            }
        }
        // Last property handled. Keys in the JSON that match no property are never read, so they
        // are ignored on this path.
        if (json.has("finalApproverName")) {
            if (json.isNull("finalApproverName")) {
                objProxy.realmSet$finalApproverName(null);
            } else {
                objProxy.realmSet$finalApproverName((String) json.getString("finalApproverName"));
            }
        }
        // Returns either the wrapped existing row or the newly created one, with the JSON values
        // applied.
        return obj;
    }

    /**
     * Streaming variant: reads one JSON object from a JsonReader into a new unmanaged Approver,
     * then hands it to copyToRealm. Unlike the JSONObject path it has no update mode. Unrecognised
     * names are skipped with skipValue, so extra JSON fields are tolerated. If a key appears
     * twice, its later setter call is the last one made.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Approver createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain Approver, not a proxy. The setters called below are Approver's own, not this
        // class's row-writing ones.
        Approver obj = new Approver();
        final com_ralviria_new_scope_android_models_ApproverRealmProxyInterface objProxy = (com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) obj;
        reader.beginObject();
        // Set as soon as id is seen, even with a JSON null value. So {"id":null} passes the check
        // at the end, while an object with no id key fails it.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token must be consumed with skipValue before the loop continues.
                // Otherwise the next nextName call would find the null still pending and throw.
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException for a value that cannot be represented
                    // exactly as an int, such as 3.5 or 2^31. It does accept a quoted number such
                    // as "7".
                    objProxy.realmSet$id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("projectId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$projectId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$projectId(null);
                }
            } else if (name.equals("allowRequest")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allowRequest((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$allowRequest(null);
                }
            } else if (name.equals("allowEmail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allowEmail((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$allowEmail(null);
                }
            } else if (name.equals("allowBroadcast")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allowBroadcast((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$allowBroadcast(null);
                }
            } else if (name.equals("broadcastMessage")) {
                // String properties use nextString, which also accepts a bare number token and
                // returns its text form.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$broadcastMessage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$broadcastMessage(null);
                }
            } else if (name.equals("brandApprover")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$brandApprover((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$brandApprover(null);
                }
            } else if (name.equals("designDevelopment")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$designDevelopment((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$designDevelopment(null);
                }
            } else if (name.equals("designApprover")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$designApprover((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$designApprover(null);
                }
            } else if (name.equals("financialApprover")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$financialApprover((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$financialApprover(null);
                }
            } else if (name.equals("finalApprover")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$finalApprover((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$finalApprover(null);
                }
            } else if (name.equals("fields")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fields((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fields(null);
                }
            } else if (name.equals("createdBy")) {
                // Every integer property repeats the sequence used for projectId: peek, then
                // either nextInt or skipValue followed by a null write.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createdBy((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createdBy(null);
                }
            } else if (name.equals("createdDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createdDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createdDate(null);
                }
            } else if (name.equals("userOneNotif")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userOneNotif((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userOneNotif(null);
                }
            } else if (name.equals("userTwoNotif")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userTwoNotif((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userTwoNotif(null);
                }
            } else if (name.equals("userThreeNotif")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userThreeNotif((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userThreeNotif(null);
                }
            } else if (name.equals("brandApproverName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$brandApproverName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$brandApproverName(null);
                }
            } else if (name.equals("designDevelopmentName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$designDevelopmentName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$designDevelopmentName(null);
                }
            } else if (name.equals("designApproverName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$designApproverName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$designApproverName(null);
                }
            } else if (name.equals("financialApproverName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$financialApproverName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$financialApproverName(null);
                }
            } else if (name.equals("finalApproverName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$finalApproverName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$finalApproverName(null);
                }
            } else {
                // Skips the whole value for an unknown name, including a nested object or array,
                // so the reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for the
        // caller.
        reader.endObject();
        // The key check runs only after the whole object has been read, so the reader has already
        // advanced past the object when the exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The managed instance returned by copyToRealm replaces the unmanaged one, and that
        // managed instance is what the caller gets back.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Entry point for copying an Approver into a realm. It returns the argument unchanged if it is
     * already managed by a realm at the same path, and rejects objects managed on another thread.
     * It reuses a result already in the cache. Then, when update is true and a row with the same
     * id exists, it overwrites that row via update; otherwise it creates a row via copy. Example:
     * update true, source id 9 and no row 9 means a new row keyed 9.
     */
    public static Approver copyOrUpdate(Realm realm, Approver object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                io.realm.BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread comparison runs before the path test, so an object from another
                // thread is rejected even if its realm has the same path.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path and same thread: the object already belongs to this realm, so nothing
                // is copied and the caller gets the same instance back.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched here but used only when wrapping an existing row in the update branch below.
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already produced for it during this
        // operation, so meeting the same source twice yields the same proxy.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Approver) cachedRealmObject;
        }
        io.realm.com_ralviria_new_scope_android_models_ApproverRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(Approver.class);
            ApproverColumnInfo columnInfo = (ApproverColumnInfo) realm.getSchema().getColumnInfo(Approver.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // Read through the accessor interface. For an unmanaged Approver this is the model's
            // own getter; for a managed one from another path it is the proxy's row read.
            Number value = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$id();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // The Integer is passed to findFirstLong and unboxed; this is safe because the
                // null case took the other branch above.
                rowIndex = table.findFirstLong(pkColumnIndex, ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Wraps the matching row with defaults disallowed, and caches the new proxy
                    // before update copies the fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Approver.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralviria_new_scope_android_models_ApproverRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this id, so the call drops to a plain copy, which creates the row
                // with that id.
                update = false;
            }
        }

        if (update) {
            // update writes every non-key field from the source onto the existing row and returns
            // the proxy cached above.
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source id and copies every other field onto its proxy.
     * acceptDefaultValue is false, so values assigned during construction are dropped, and the
     * row's non-key columns come only from the explicit copies below. What happens when a row with
     * that id already exists is decided inside createObjectInternal, not in this method.
     */
    public static Approver copy(Realm realm, Approver newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Approver) cachedRealmObject;
        }

        Approver realmObject = realm.createObjectInternal(Approver.class, ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Cached before the fields are copied, so any lookup for the same source made during the
        // copy finds this proxy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        com_ralviria_new_scope_android_models_ApproverRealmProxyInterface realmObjectSource = (com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) newObject;
        com_ralviria_new_scope_android_models_ApproverRealmProxyInterface realmObjectCopy = (com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) realmObject;

        // Each line reads from the source and writes through the new proxy's managed setter. For
        // an unmanaged source the read is the model's own getter. Null values become null cells.
        realmObjectCopy.realmSet$projectId(realmObjectSource.realmGet$projectId());
        realmObjectCopy.realmSet$allowRequest(realmObjectSource.realmGet$allowRequest());
        realmObjectCopy.realmSet$allowEmail(realmObjectSource.realmGet$allowEmail());
        realmObjectCopy.realmSet$allowBroadcast(realmObjectSource.realmGet$allowBroadcast());
        realmObjectCopy.realmSet$broadcastMessage(realmObjectSource.realmGet$broadcastMessage());
        realmObjectCopy.realmSet$brandApprover(realmObjectSource.realmGet$brandApprover());
        realmObjectCopy.realmSet$designDevelopment(realmObjectSource.realmGet$designDevelopment());
        realmObjectCopy.realmSet$designApprover(realmObjectSource.realmGet$designApprover());
        realmObjectCopy.realmSet$financialApprover(realmObjectSource.realmGet$financialApprover());
        realmObjectCopy.realmSet$finalApprover(realmObjectSource.realmGet$finalApprover());
        realmObjectCopy.realmSet$fields(realmObjectSource.realmGet$fields());
        realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectCopy.realmSet$createdDate(realmObjectSource.realmGet$createdDate());
        realmObjectCopy.realmSet$userOneNotif(realmObjectSource.realmGet$userOneNotif());
        realmObjectCopy.realmSet$userTwoNotif(realmObjectSource.realmGet$userTwoNotif());
        realmObjectCopy.realmSet$userThreeNotif(realmObjectSource.realmGet$userThreeNotif());
        realmObjectCopy.realmSet$brandApproverName(realmObjectSource.realmGet$brandApproverName());
        realmObjectCopy.realmSet$designDevelopmentName(realmObjectSource.realmGet$designDevelopmentName());
        realmObjectCopy.realmSet$designApproverName(realmObjectSource.realmGet$designApproverName());
        realmObjectCopy.realmSet$financialApproverName(realmObjectSource.realmGet$financialApproverName());
        realmObjectCopy.realmSet$finalApproverName(realmObjectSource.realmGet$finalApproverName());
        return realmObject;
    }

    /**
     * Writes one object straight into the table without creating a proxy and returns its row
     * index. An object already managed by a realm at the same path just returns its own row index.
     * Otherwise the id must be new: if a row with the same key exists,
     * throwDuplicatePrimaryKeyException is called. Null fields are skipped because the row has
     * just been created.
     */
    public static long insert(Realm realm, Approver object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Returns without writing anything, because the object already lives in this realm and
            // its row already holds its values.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Approver.class);
        // Raw table pointer for the static native setters below, which write cells without
        // creating Row or proxy objects.
        long tableNativePtr = table.getNativePtr();
        ApproverColumnInfo columnInfo = (ApproverColumnInfo) realm.getSchema().getColumnInfo(Approver.class);
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id searches for the row with a null key. The primary-key column admits only one
        // such row.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$id());
        }
        // Example: for id 5 with no row 5, a row keyed 5 is created and its index is used. If row
        // 5 exists, the duplicate-key exception path is taken instead.
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey adds the row and sets its id in one step, returning the new
            // index. The proxy's id setter is never involved.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the source-to-row mapping, so batch callers can recognise objects that have
        // already been written.
        cache.put(object, rowIndex);
        Integer realmGet$projectId = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$projectId();
        if (realmGet$projectId != null) {
            // The final false is the native setter's default-value flag, so these are ordinary
            // writes. The Integer is unboxed and widened to long.
            Table.nativeSetLong(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
        }
        Integer realmGet$allowRequest = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$allowRequest();
        if (realmGet$allowRequest != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.allowRequestIndex, rowIndex, realmGet$allowRequest, false);
        }
        Integer realmGet$allowEmail = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$allowEmail();
        if (realmGet$allowEmail != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.allowEmailIndex, rowIndex, realmGet$allowEmail, false);
        }
        Integer realmGet$allowBroadcast = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$allowBroadcast();
        if (realmGet$allowBroadcast != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.allowBroadcastIndex, rowIndex, realmGet$allowBroadcast, false);
        }
        String realmGet$broadcastMessage = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$broadcastMessage();
        if (realmGet$broadcastMessage != null) {
            // Strings are written with nativeSetString. A null string is skipped, just as null
            // integers are.
            Table.nativeSetString(tableNativePtr, columnInfo.broadcastMessageIndex, rowIndex, realmGet$broadcastMessage, false);
        }
        Integer realmGet$brandApprover = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$brandApprover();
        if (realmGet$brandApprover != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.brandApproverIndex, rowIndex, realmGet$brandApprover, false);
        }
        Integer realmGet$designDevelopment = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$designDevelopment();
        if (realmGet$designDevelopment != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.designDevelopmentIndex, rowIndex, realmGet$designDevelopment, false);
        }
        Integer realmGet$designApprover = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$designApprover();
        if (realmGet$designApprover != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.designApproverIndex, rowIndex, realmGet$designApprover, false);
        }
        Integer realmGet$financialApprover = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$financialApprover();
        if (realmGet$financialApprover != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.financialApproverIndex, rowIndex, realmGet$financialApprover, false);
        }
        Integer realmGet$finalApprover = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$finalApprover();
        if (realmGet$finalApprover != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.finalApproverIndex, rowIndex, realmGet$finalApprover, false);
        }
        String realmGet$fields = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$fields();
        if (realmGet$fields != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fieldsIndex, rowIndex, realmGet$fields, false);
        }
        Integer realmGet$createdBy = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        }
        String realmGet$createdDate = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$createdDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, rowIndex, realmGet$createdDate, false);
        }
        Integer realmGet$userOneNotif = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$userOneNotif();
        if (realmGet$userOneNotif != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userOneNotifIndex, rowIndex, realmGet$userOneNotif, false);
        }
        Integer realmGet$userTwoNotif = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$userTwoNotif();
        if (realmGet$userTwoNotif != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userTwoNotifIndex, rowIndex, realmGet$userTwoNotif, false);
        }
        Integer realmGet$userThreeNotif = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$userThreeNotif();
        if (realmGet$userThreeNotif != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userThreeNotifIndex, rowIndex, realmGet$userThreeNotif, false);
        }
        String realmGet$brandApproverName = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$brandApproverName();
        if (realmGet$brandApproverName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandApproverNameIndex, rowIndex, realmGet$brandApproverName, false);
        }
        String realmGet$designDevelopmentName = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$designDevelopmentName();
        if (realmGet$designDevelopmentName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.designDevelopmentNameIndex, rowIndex, realmGet$designDevelopmentName, false);
        }
        String realmGet$designApproverName = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$designApproverName();
        if (realmGet$designApproverName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.designApproverNameIndex, rowIndex, realmGet$designApproverName, false);
        }
        String realmGet$financialApproverName = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$financialApproverName();
        if (realmGet$financialApproverName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.financialApproverNameIndex, rowIndex, realmGet$financialApproverName, false);
        }
        String realmGet$finalApproverName = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$finalApproverName();
        if (realmGet$finalApproverName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.finalApproverNameIndex, rowIndex, realmGet$finalApproverName, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, pointer and column info are fetched once for the whole
     * iterator. Objects already in the cache are skipped, and objects managed by a realm at the
     * same path are only recorded. Every other object must carry an id that is not yet in the
     * table.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Approver.class);
        long tableNativePtr = table.getNativePtr();
        ApproverColumnInfo columnInfo = (ApproverColumnInfo) realm.getSchema().getColumnInfo(Approver.class);
        long pkColumnIndex = columnInfo.idIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // A repeated instance in the iterator hits this check on its second appearance and is
            // not inserted again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // The managed object still gets a cache entry, mapping it to its existing row
                // index.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            Object primaryKeyValue = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$id());
            } else {
                // Throws for a key already in the table. That includes a key inserted earlier in
                // this same batch by a different object carrying an equal id.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Integer realmGet$projectId = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$projectId();
            if (realmGet$projectId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
            }
            Integer realmGet$allowRequest = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$allowRequest();
            if (realmGet$allowRequest != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.allowRequestIndex, rowIndex, realmGet$allowRequest, false);
            }
            Integer realmGet$allowEmail = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$allowEmail();
            if (realmGet$allowEmail != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.allowEmailIndex, rowIndex, realmGet$allowEmail, false);
            }
            Integer realmGet$allowBroadcast = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$allowBroadcast();
            if (realmGet$allowBroadcast != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.allowBroadcastIndex, rowIndex, realmGet$allowBroadcast, false);
            }
            String realmGet$broadcastMessage = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$broadcastMessage();
            if (realmGet$broadcastMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.broadcastMessageIndex, rowIndex, realmGet$broadcastMessage, false);
            }
            Integer realmGet$brandApprover = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$brandApprover();
            if (realmGet$brandApprover != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.brandApproverIndex, rowIndex, realmGet$brandApprover, false);
            }
            Integer realmGet$designDevelopment = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$designDevelopment();
            if (realmGet$designDevelopment != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.designDevelopmentIndex, rowIndex, realmGet$designDevelopment, false);
            }
            Integer realmGet$designApprover = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$designApprover();
            if (realmGet$designApprover != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.designApproverIndex, rowIndex, realmGet$designApprover, false);
            }
            Integer realmGet$financialApprover = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$financialApprover();
            if (realmGet$financialApprover != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.financialApproverIndex, rowIndex, realmGet$financialApprover, false);
            }
            Integer realmGet$finalApprover = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$finalApprover();
            if (realmGet$finalApprover != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.finalApproverIndex, rowIndex, realmGet$finalApprover, false);
            }
            String realmGet$fields = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$fields();
            if (realmGet$fields != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fieldsIndex, rowIndex, realmGet$fields, false);
            }
            Integer realmGet$createdBy = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
            }
            String realmGet$createdDate = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$createdDate();
            if (realmGet$createdDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, rowIndex, realmGet$createdDate, false);
            }
            Integer realmGet$userOneNotif = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$userOneNotif();
            if (realmGet$userOneNotif != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.userOneNotifIndex, rowIndex, realmGet$userOneNotif, false);
            }
            Integer realmGet$userTwoNotif = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$userTwoNotif();
            if (realmGet$userTwoNotif != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.userTwoNotifIndex, rowIndex, realmGet$userTwoNotif, false);
            }
            Integer realmGet$userThreeNotif = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$userThreeNotif();
            if (realmGet$userThreeNotif != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.userThreeNotifIndex, rowIndex, realmGet$userThreeNotif, false);
            }
            String realmGet$brandApproverName = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$brandApproverName();
            if (realmGet$brandApproverName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandApproverNameIndex, rowIndex, realmGet$brandApproverName, false);
            }
            String realmGet$designDevelopmentName = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$designDevelopmentName();
            if (realmGet$designDevelopmentName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.designDevelopmentNameIndex, rowIndex, realmGet$designDevelopmentName, false);
            }
            String realmGet$designApproverName = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$designApproverName();
            if (realmGet$designApproverName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.designApproverNameIndex, rowIndex, realmGet$designApproverName, false);
            }
            String realmGet$financialApproverName = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$financialApproverName();
            if (realmGet$financialApproverName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.financialApproverNameIndex, rowIndex, realmGet$financialApproverName, false);
            }
            String realmGet$finalApproverName = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$finalApproverName();
            if (realmGet$finalApproverName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.finalApproverNameIndex, rowIndex, realmGet$finalApproverName, false);
            }
        }
    }

    /**
     * Upsert without a proxy: it finds the row with this id or creates it, then writes every
     * non-key column. Unlike insert, null source values are written as nulls, because the target
     * may be an existing row whose old values would otherwise remain. Example: row 2 holds
     * projectId 10; upserting an object with id 2 and projectId null sets that cell to null.
     */
    public static long insertOrUpdate(Realm realm, Approver object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Approver.class);
        long tableNativePtr = table.getNativePtr();
        ApproverColumnInfo columnInfo = (ApproverColumnInfo) realm.getSchema().getColumnInfo(Approver.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$id());
        }
        // There is no duplicate check here: an existing row with this id is simply reused as the
        // write target.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Integer realmGet$projectId = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
        } else {
            // The explicit null clears any earlier value when the row being reused already
            // existed.
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
        }
        Integer realmGet$allowRequest = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$allowRequest();
        if (realmGet$allowRequest != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.allowRequestIndex, rowIndex, realmGet$allowRequest, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowRequestIndex, rowIndex, false);
        }
        Integer realmGet$allowEmail = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$allowEmail();
        if (realmGet$allowEmail != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.allowEmailIndex, rowIndex, realmGet$allowEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowEmailIndex, rowIndex, false);
        }
        Integer realmGet$allowBroadcast = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$allowBroadcast();
        if (realmGet$allowBroadcast != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.allowBroadcastIndex, rowIndex, realmGet$allowBroadcast, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowBroadcastIndex, rowIndex, false);
        }
        String realmGet$broadcastMessage = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$broadcastMessage();
        if (realmGet$broadcastMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.broadcastMessageIndex, rowIndex, realmGet$broadcastMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.broadcastMessageIndex, rowIndex, false);
        }
        Integer realmGet$brandApprover = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$brandApprover();
        if (realmGet$brandApprover != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.brandApproverIndex, rowIndex, realmGet$brandApprover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.brandApproverIndex, rowIndex, false);
        }
        Integer realmGet$designDevelopment = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$designDevelopment();
        if (realmGet$designDevelopment != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.designDevelopmentIndex, rowIndex, realmGet$designDevelopment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.designDevelopmentIndex, rowIndex, false);
        }
        Integer realmGet$designApprover = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$designApprover();
        if (realmGet$designApprover != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.designApproverIndex, rowIndex, realmGet$designApprover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.designApproverIndex, rowIndex, false);
        }
        Integer realmGet$financialApprover = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$financialApprover();
        if (realmGet$financialApprover != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.financialApproverIndex, rowIndex, realmGet$financialApprover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.financialApproverIndex, rowIndex, false);
        }
        Integer realmGet$finalApprover = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$finalApprover();
        if (realmGet$finalApprover != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.finalApproverIndex, rowIndex, realmGet$finalApprover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.finalApproverIndex, rowIndex, false);
        }
        String realmGet$fields = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$fields();
        if (realmGet$fields != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fieldsIndex, rowIndex, realmGet$fields, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fieldsIndex, rowIndex, false);
        }
        Integer realmGet$createdBy = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$createdDate = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$createdDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, rowIndex, realmGet$createdDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdDateIndex, rowIndex, false);
        }
        Integer realmGet$userOneNotif = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$userOneNotif();
        if (realmGet$userOneNotif != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userOneNotifIndex, rowIndex, realmGet$userOneNotif, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userOneNotifIndex, rowIndex, false);
        }
        Integer realmGet$userTwoNotif = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$userTwoNotif();
        if (realmGet$userTwoNotif != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userTwoNotifIndex, rowIndex, realmGet$userTwoNotif, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userTwoNotifIndex, rowIndex, false);
        }
        Integer realmGet$userThreeNotif = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$userThreeNotif();
        if (realmGet$userThreeNotif != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userThreeNotifIndex, rowIndex, realmGet$userThreeNotif, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userThreeNotifIndex, rowIndex, false);
        }
        String realmGet$brandApproverName = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$brandApproverName();
        if (realmGet$brandApproverName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandApproverNameIndex, rowIndex, realmGet$brandApproverName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.brandApproverNameIndex, rowIndex, false);
        }
        String realmGet$designDevelopmentName = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$designDevelopmentName();
        if (realmGet$designDevelopmentName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.designDevelopmentNameIndex, rowIndex, realmGet$designDevelopmentName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.designDevelopmentNameIndex, rowIndex, false);
        }
        String realmGet$designApproverName = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$designApproverName();
        if (realmGet$designApproverName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.designApproverNameIndex, rowIndex, realmGet$designApproverName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.designApproverNameIndex, rowIndex, false);
        }
        String realmGet$financialApproverName = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$financialApproverName();
        if (realmGet$financialApproverName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.financialApproverNameIndex, rowIndex, realmGet$financialApproverName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.financialApproverNameIndex, rowIndex, false);
        }
        String realmGet$finalApproverName = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$finalApproverName();
        if (realmGet$finalApproverName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.finalApproverNameIndex, rowIndex, realmGet$finalApproverName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.finalApproverNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and managed-object rules as batch insert.
     * When two objects share an id, both write to one row, and the later object's values, nulls
     * included, are what remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Approver.class);
        long tableNativePtr = table.getNativePtr();
        ApproverColumnInfo columnInfo = (ApproverColumnInfo) realm.getSchema().getColumnInfo(Approver.class);
        long pkColumnIndex = columnInfo.idIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$id());
            }
            // Creates a row only when none has this id; otherwise the index that was found is
            // kept.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            Integer realmGet$projectId = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$projectId();
            if (realmGet$projectId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
            }
            Integer realmGet$allowRequest = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$allowRequest();
            if (realmGet$allowRequest != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.allowRequestIndex, rowIndex, realmGet$allowRequest, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.allowRequestIndex, rowIndex, false);
            }
            Integer realmGet$allowEmail = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$allowEmail();
            if (realmGet$allowEmail != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.allowEmailIndex, rowIndex, realmGet$allowEmail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.allowEmailIndex, rowIndex, false);
            }
            Integer realmGet$allowBroadcast = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$allowBroadcast();
            if (realmGet$allowBroadcast != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.allowBroadcastIndex, rowIndex, realmGet$allowBroadcast, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.allowBroadcastIndex, rowIndex, false);
            }
            String realmGet$broadcastMessage = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$broadcastMessage();
            if (realmGet$broadcastMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.broadcastMessageIndex, rowIndex, realmGet$broadcastMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.broadcastMessageIndex, rowIndex, false);
            }
            Integer realmGet$brandApprover = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$brandApprover();
            if (realmGet$brandApprover != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.brandApproverIndex, rowIndex, realmGet$brandApprover, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.brandApproverIndex, rowIndex, false);
            }
            Integer realmGet$designDevelopment = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$designDevelopment();
            if (realmGet$designDevelopment != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.designDevelopmentIndex, rowIndex, realmGet$designDevelopment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.designDevelopmentIndex, rowIndex, false);
            }
            Integer realmGet$designApprover = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$designApprover();
            if (realmGet$designApprover != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.designApproverIndex, rowIndex, realmGet$designApprover, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.designApproverIndex, rowIndex, false);
            }
            Integer realmGet$financialApprover = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$financialApprover();
            if (realmGet$financialApprover != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.financialApproverIndex, rowIndex, realmGet$financialApprover, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.financialApproverIndex, rowIndex, false);
            }
            Integer realmGet$finalApprover = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$finalApprover();
            if (realmGet$finalApprover != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.finalApproverIndex, rowIndex, realmGet$finalApprover, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.finalApproverIndex, rowIndex, false);
            }
            String realmGet$fields = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$fields();
            if (realmGet$fields != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fieldsIndex, rowIndex, realmGet$fields, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fieldsIndex, rowIndex, false);
            }
            Integer realmGet$createdBy = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
            }
            String realmGet$createdDate = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$createdDate();
            if (realmGet$createdDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, rowIndex, realmGet$createdDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdDateIndex, rowIndex, false);
            }
            Integer realmGet$userOneNotif = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$userOneNotif();
            if (realmGet$userOneNotif != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.userOneNotifIndex, rowIndex, realmGet$userOneNotif, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userOneNotifIndex, rowIndex, false);
            }
            Integer realmGet$userTwoNotif = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$userTwoNotif();
            if (realmGet$userTwoNotif != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.userTwoNotifIndex, rowIndex, realmGet$userTwoNotif, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userTwoNotifIndex, rowIndex, false);
            }
            Integer realmGet$userThreeNotif = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$userThreeNotif();
            if (realmGet$userThreeNotif != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.userThreeNotifIndex, rowIndex, realmGet$userThreeNotif, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userThreeNotifIndex, rowIndex, false);
            }
            String realmGet$brandApproverName = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$brandApproverName();
            if (realmGet$brandApproverName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandApproverNameIndex, rowIndex, realmGet$brandApproverName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.brandApproverNameIndex, rowIndex, false);
            }
            String realmGet$designDevelopmentName = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$designDevelopmentName();
            if (realmGet$designDevelopmentName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.designDevelopmentNameIndex, rowIndex, realmGet$designDevelopmentName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.designDevelopmentNameIndex, rowIndex, false);
            }
            String realmGet$designApproverName = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$designApproverName();
            if (realmGet$designApproverName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.designApproverNameIndex, rowIndex, realmGet$designApproverName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.designApproverNameIndex, rowIndex, false);
            }
            String realmGet$financialApproverName = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$financialApproverName();
            if (realmGet$financialApproverName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.financialApproverNameIndex, rowIndex, realmGet$financialApproverName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.financialApproverNameIndex, rowIndex, false);
            }
            String realmGet$finalApproverName = ((com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) object).realmGet$finalApproverName();
            if (realmGet$finalApproverName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.finalApproverNameIndex, rowIndex, realmGet$finalApproverName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.finalApproverNameIndex, rowIndex, false);
            }
        }
    }

    /**
     * Produces an unmanaged Approver holding the current values of a managed one. A null source,
     * or a currentDepth greater than maxDepth, yields null. For each source, the cache keeps the
     * unmanaged copy and the smallest depth at which it was filled, and a copy is refilled only
     * when reached at a shallower depth. Example: with maxDepth 0, depth 0 copies all 22 fields
     * and depth 1 returns null.
     */
    public static Approver createDetachedCopy(Approver realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Approver unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Approver();
            // A new cache entry records the depth of this visit as its minDepth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a copy cached at minDepth 1 and visited again at depth 2 is returned
            // untouched; visited at depth 0, it is refilled and minDepth drops to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (Approver)cachedObject.object;
            }
            unmanagedObject = (Approver) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ralviria_new_scope_android_models_ApproverRealmProxyInterface unmanagedCopy = (com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) unmanagedObject;
        com_ralviria_new_scope_android_models_ApproverRealmProxyInterface realmSource = (com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) realmObject;
        // id is copied here, unlike in copy and update, because the target is a plain Approver
        // whose setter is the model's own and not this class's key-guarding one.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$projectId(realmSource.realmGet$projectId());
        unmanagedCopy.realmSet$allowRequest(realmSource.realmGet$allowRequest());
        unmanagedCopy.realmSet$allowEmail(realmSource.realmGet$allowEmail());
        unmanagedCopy.realmSet$allowBroadcast(realmSource.realmGet$allowBroadcast());
        unmanagedCopy.realmSet$broadcastMessage(realmSource.realmGet$broadcastMessage());
        unmanagedCopy.realmSet$brandApprover(realmSource.realmGet$brandApprover());
        unmanagedCopy.realmSet$designDevelopment(realmSource.realmGet$designDevelopment());
        unmanagedCopy.realmSet$designApprover(realmSource.realmGet$designApprover());
        unmanagedCopy.realmSet$financialApprover(realmSource.realmGet$financialApprover());
        unmanagedCopy.realmSet$finalApprover(realmSource.realmGet$finalApprover());
        unmanagedCopy.realmSet$fields(realmSource.realmGet$fields());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$createdDate(realmSource.realmGet$createdDate());
        unmanagedCopy.realmSet$userOneNotif(realmSource.realmGet$userOneNotif());
        unmanagedCopy.realmSet$userTwoNotif(realmSource.realmGet$userTwoNotif());
        unmanagedCopy.realmSet$userThreeNotif(realmSource.realmGet$userThreeNotif());
        unmanagedCopy.realmSet$brandApproverName(realmSource.realmGet$brandApproverName());
        unmanagedCopy.realmSet$designDevelopmentName(realmSource.realmGet$designDevelopmentName());
        unmanagedCopy.realmSet$designApproverName(realmSource.realmGet$designApproverName());
        unmanagedCopy.realmSet$financialApproverName(realmSource.realmGet$financialApproverName());
        unmanagedCopy.realmSet$finalApproverName(realmSource.realmGet$finalApproverName());
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key column of an existing managed Approver with the source's values,
     * nulls included, and returns that same managed object. The id is not touched: it already
     * equals the source id that copyOrUpdate used to find the row, and the proxy's id setter would
     * throw.
     */
    static Approver update(Realm realm, Approver realmObject, Approver newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_ralviria_new_scope_android_models_ApproverRealmProxyInterface realmObjectTarget = (com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) realmObject;
        com_ralviria_new_scope_android_models_ApproverRealmProxyInterface realmObjectSource = (com_ralviria_new_scope_android_models_ApproverRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$projectId(realmObjectSource.realmGet$projectId());
        realmObjectTarget.realmSet$allowRequest(realmObjectSource.realmGet$allowRequest());
        realmObjectTarget.realmSet$allowEmail(realmObjectSource.realmGet$allowEmail());
        realmObjectTarget.realmSet$allowBroadcast(realmObjectSource.realmGet$allowBroadcast());
        realmObjectTarget.realmSet$broadcastMessage(realmObjectSource.realmGet$broadcastMessage());
        realmObjectTarget.realmSet$brandApprover(realmObjectSource.realmGet$brandApprover());
        realmObjectTarget.realmSet$designDevelopment(realmObjectSource.realmGet$designDevelopment());
        realmObjectTarget.realmSet$designApprover(realmObjectSource.realmGet$designApprover());
        realmObjectTarget.realmSet$financialApprover(realmObjectSource.realmGet$financialApprover());
        realmObjectTarget.realmSet$finalApprover(realmObjectSource.realmGet$finalApprover());
        realmObjectTarget.realmSet$fields(realmObjectSource.realmGet$fields());
        realmObjectTarget.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectTarget.realmSet$createdDate(realmObjectSource.realmGet$createdDate());
        realmObjectTarget.realmSet$userOneNotif(realmObjectSource.realmGet$userOneNotif());
        realmObjectTarget.realmSet$userTwoNotif(realmObjectSource.realmGet$userTwoNotif());
        realmObjectTarget.realmSet$userThreeNotif(realmObjectSource.realmGet$userThreeNotif());
        realmObjectTarget.realmSet$brandApproverName(realmObjectSource.realmGet$brandApproverName());
        realmObjectTarget.realmSet$designDevelopmentName(realmObjectSource.realmGet$designDevelopmentName());
        realmObjectTarget.realmSet$designApproverName(realmObjectSource.realmGet$designApproverName());
        realmObjectTarget.realmSet$financialApproverName(realmObjectSource.realmGet$financialApproverName());
        realmObjectTarget.realmSet$finalApproverName(realmObjectSource.realmGet$finalApproverName());
        return realmObject;
    }

    /**
     * Builds text of the form Approver = proxy[{id:3},{projectId:null},...], with one {name:value}
     * pair per property in schema order. For a non-null value each getter runs twice, once for the
     * test and once for the append.
     */
    @Override
    public String toString() {
        // Checked first because every getter below calls checkIfValid and reads the row; an
        // invalid object gets this fixed text instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Approver = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowRequest:");
        stringBuilder.append(realmGet$allowRequest() != null ? realmGet$allowRequest() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowEmail:");
        stringBuilder.append(realmGet$allowEmail() != null ? realmGet$allowEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowBroadcast:");
        stringBuilder.append(realmGet$allowBroadcast() != null ? realmGet$allowBroadcast() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{broadcastMessage:");
        stringBuilder.append(realmGet$broadcastMessage() != null ? realmGet$broadcastMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brandApprover:");
        stringBuilder.append(realmGet$brandApprover() != null ? realmGet$brandApprover() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{designDevelopment:");
        stringBuilder.append(realmGet$designDevelopment() != null ? realmGet$designDevelopment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{designApprover:");
        stringBuilder.append(realmGet$designApprover() != null ? realmGet$designApprover() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{financialApprover:");
        stringBuilder.append(realmGet$financialApprover() != null ? realmGet$financialApprover() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finalApprover:");
        stringBuilder.append(realmGet$finalApprover() != null ? realmGet$finalApprover() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fields:");
        stringBuilder.append(realmGet$fields() != null ? realmGet$fields() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy() != null ? realmGet$createdBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdDate:");
        stringBuilder.append(realmGet$createdDate() != null ? realmGet$createdDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userOneNotif:");
        stringBuilder.append(realmGet$userOneNotif() != null ? realmGet$userOneNotif() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userTwoNotif:");
        stringBuilder.append(realmGet$userTwoNotif() != null ? realmGet$userTwoNotif() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userThreeNotif:");
        stringBuilder.append(realmGet$userThreeNotif() != null ? realmGet$userThreeNotif() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brandApproverName:");
        stringBuilder.append(realmGet$brandApproverName() != null ? realmGet$brandApproverName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{designDevelopmentName:");
        stringBuilder.append(realmGet$designDevelopmentName() != null ? realmGet$designDevelopmentName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{designApproverName:");
        stringBuilder.append(realmGet$designApproverName() != null ? realmGet$designApproverName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{financialApproverName:");
        stringBuilder.append(realmGet$financialApproverName() != null ? realmGet$financialApproverName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finalApproverName:");
        stringBuilder.append(realmGet$finalApproverName() != null ? realmGet$finalApproverName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that the static helpers inspect to tell a managed object (non-null realm)
     * from an unmanaged one, and to read its row index.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the backing row rather than field values: realm path, table name and
     * row index, combined with the 17/31 scheme. A null path or table name contributes 0. This
     * agrees with equals, which compares the same three parts.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high and low halves. Example: index 5
        // gives 5; index 4294967299 (2^32 + 3) becomes (2^32 + 3) ^ 1 = 2^32 + 2, which truncates
        // to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in realms with
     * the same path; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a plain Approver is never equal to a proxy, even when every
        // field value matches.
        if (o == null || getClass() != o.getClass()) return false;

        com_ralviria_new_scope_android_models_ApproverRealmProxy aApprover = (com_ralviria_new_scope_android_models_ApproverRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aApprover.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, while a null and a non-null path
        // count as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aApprover.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once path and table name match, the row index alone decides the result.
        if (proxyState.getRow$realm().getIndex() != aApprover.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
