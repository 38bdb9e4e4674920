// Stand-in for Realm Java's io.realm.internal.UncheckedRow, used only by the generated proxies,
// which never run here.
package io.realm.internal;

public abstract class UncheckedRow implements Row {
    private UncheckedRow() {
    }
}
