// Stand-in for Realm Java's io.realm.internal.Table, used only by the generated proxies, which
// never run here.
package io.realm.internal;

/**
 * Only NO_MATCH, -1 as in Realm, is usable; every other member, static or not, throws
 * UnsupportedOperationException instead of reading or writing native table rows, and the private
 * constructor permits no instance.
 */
public class Table {
    public static final long NO_MATCH = -1;

    private Table() {
    }

    public long findFirstNull(long columnIndex) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public long findFirstLong(long columnIndex, long value) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public long findFirstString(long columnIndex, String value) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public UncheckedRow getUncheckedRow(long index) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public long getNativePtr() {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public String getName() {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnIndex) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnIndex, long value) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnIndex, String value) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }
}
