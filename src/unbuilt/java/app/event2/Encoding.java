/*
 * Value type wrapping a non-null name. Equality, hashing and text form all come from that name.
 */
package app.event2;

import app.recording.AttachmentResultHandler;

public final class Encoding {
	public final String name;

	@Override
	public final String toString() {
		return AttachmentResultHandler.concatStrings(new StringBuilder("Encoding{name=\""), this.name, "\"}");
	}

	public Encoding(String str) {
		if (str != null) {
			this.name = str;
			return;
		}
		// A null name is rejected at construction, so the other methods never need null checks.
		throw new NullPointerException("name is null");
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Encoding)) {
			return false;
		}
		return this.name.equals(((Encoding) obj).name);
	}

	@Override
	public final int hashCode() {
		// Example: for the name "a", whose hashCode is 97, the result is 97 ^ 1000003.
		return this.name.hashCode() ^ 1000003;
	}
}
