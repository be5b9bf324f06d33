/*
 * A shared singleton key whose updateDigest adds nothing, so it leaves any digest unchanged.
 */
package key;

import java.security.MessageDigest;

import cache.Key;

public final class EmptySignature implements Key {

	public static final EmptySignature INSTANCE = new EmptySignature();

	@Override
	public final void updateDigest(MessageDigest messageDigest) {
	}

	@Override
	public final String toString() {
		return "EmptySignature";
	}
}
