// Stand-in for Realm Java's io.realm.BaseRealm: the common base of Realm and DynamicRealm. Apart
// from close() and getSchema(), its members serve only the generated proxies, which never run here.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

public abstract class BaseRealm {
    static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<>();

    final long threadId = Thread.currentThread().getId();

    BaseRealm() {
    }

    public RealmSchema getSchema() {
        return new RealmSchema();
    }

    // Nothing is held open: the data stays in the configuration's store.
    public void close() {
    }

    public String getPath() {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    protected void checkIfValid() {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    static final class RealmObjectContext {
        void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            throw new UnsupportedOperationException("not available in the stand-in");
        }

        void clear() {
            throw new UnsupportedOperationException("not available in the stand-in");
        }

        BaseRealm getRealm() {
            throw new UnsupportedOperationException("not available in the stand-in");
        }

        Row getRow() {
            throw new UnsupportedOperationException("not available in the stand-in");
        }

        ColumnInfo getColumnInfo() {
            throw new UnsupportedOperationException("not available in the stand-in");
        }

        boolean getAcceptDefaultValue() {
            throw new UnsupportedOperationException("not available in the stand-in");
        }

        List<String> getExcludeFields() {
            throw new UnsupportedOperationException("not available in the stand-in");
        }
    }
}
