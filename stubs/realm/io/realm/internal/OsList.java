// Stand-in for Realm Java's io.realm.internal.OsList, used only by the generated proxies, which
// never run here.
package io.realm.internal;

public class OsList {
    public OsList(UncheckedRow row, long columnIndex) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public long size() {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public void setRow(long pos, long targetRowIndex) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public void addRow(long targetRowIndex) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public void removeAll() {
        throw new UnsupportedOperationException("not available in the stand-in");
    }
}
