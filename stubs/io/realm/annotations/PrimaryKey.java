// Stand-in for Realm Java (io.realm.annotations): marks the field that identifies a stored object; copyToRealmOrUpdate
// and insertOrUpdate update the stored object with the same value instead of adding a second one.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
