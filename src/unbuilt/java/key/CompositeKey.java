/*
 * A cache key that combines a wrapped key with an int seed. The digest takes the wrapped key
 * first, then the seed. Equality requires both the seeds and the wrapped keys to match.
 */
package key;

import util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import cache.Key;

public final class CompositeKey implements Key {

	public final Key key;
	public final int seed;

	public CompositeKey(int seed, Key key) {
		this.seed = seed;
		this.key = key;
	}

	@Override
	public final void updateDigest(MessageDigest messageDigest) {
		this.key.updateDigest(messageDigest);
		// ByteBuffer is big-endian by default, so seed 1 adds the four bytes 00 00 00 01.
		messageDigest.update(ByteBuffer.allocate(4).putInt(this.seed).array());
	}

	@Override
	public final boolean equals(Object o) {
		if (o instanceof CompositeKey) {
			CompositeKey compositeKey = (CompositeKey) o;
			return this.seed == compositeKey.seed && this.key.equals(compositeKey.key);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return Util.hashCode(this.seed, this.key);
	}
}
