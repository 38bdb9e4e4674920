// Stand-in for Realm Java's io.realm.internal.Row, used only by the generated proxies, which never
// run here.
package io.realm.internal;

public interface Row {
    boolean isNull(long columnIndex);

    long getLong(long columnIndex);

    String getString(long columnIndex);

    void setNull(long columnIndex);

    void setLong(long columnIndex, long value);

    void setString(long columnIndex, String value);

    Table getTable();

    long getIndex();

    OsList getModelList(long columnIndex);
}
