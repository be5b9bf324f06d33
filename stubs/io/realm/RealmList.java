// Stand-in for Realm Java (io.realm): the list type of model fields. Copying an object into a Realm copies its lists.
package io.realm;

import java.util.ArrayList;

/**
 * A plain ArrayList here, whereas Realm's RealmList extends AbstractList and a managed one is
 * live.
 */
public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
        super();
    }
}
