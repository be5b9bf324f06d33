/*
 * A cache key that wraps any object. The digest uses the bytes of the object's toString in
 * Key.CHARSET, while equals and hashCode delegate to the object itself. Two keys therefore match
 * exactly when their objects are equal.
 */
package key;

import androidx.activity.o_2;

import java.security.MessageDigest;

import cache.Key;

public final class ObjectKey implements Key {

	public final Object object;

	public ObjectKey(Object object) {
		o_2.d(object);
		this.object = object;
	}

	@Override
	public final void updateDigest(MessageDigest messageDigest) {
		messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
	}

	@Override
	public final boolean equals(Object o) {
		if (o instanceof ObjectKey) {
			ObjectKey objectKey = (ObjectKey) o;
			return this.object.equals(objectKey.object);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return this.object.hashCode();
	}

	@Override
	public final String toString() {
		return "ObjectKey{object=" + this.object + '}';
	}
}
