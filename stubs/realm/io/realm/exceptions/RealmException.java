// Stand-in for Realm Java's io.realm.exceptions.RealmException, thrown only by the generated
// proxies, which never run here.
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
