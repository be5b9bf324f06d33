/*
 * Concrete Event whose code is always null. It requires a non-null payload. Equality, hash and
 * text form cover all three fields.
 */
package app.event2;

public final class ValueEvent<T> extends Event<T> {
	public final Integer code;
	public final T payload;
	public final Priority priority;

	public ValueEvent(Object payload, Priority priority) {
		// No constructor sets a code, so getCode always returns null for this class.
		this.code = null;
		if (payload == null) {
			throw new NullPointerException("Null payload");
		}
		// The unchecked cast means a payload of the wrong type only fails later, where T is used.
		this.payload = (T) payload;
		this.priority = priority;
	}

	@Override
	public final Integer getCode() {
		return this.code;
	}

	@Override
	public final T getPayload() {
		return this.payload;
	}

	@Override
	public final Priority getPriority() {
		return this.priority;
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Any Event subclass can compare equal, because the fields are read through the getters.
		if (!(o instanceof Event)) {
			return false;
		}
		Event event = (Event) o;
		Integer num = this.code;
		if (num == null ? event.getCode() == null : num.equals(event.getCode())) {
			T t = this.payload;
			Object payload2 = event.getPayload();
			// A null priority on this object would throw here, since priority is never checked for
			// null.
			if (t.equals(payload2) && this.priority.equals(event.getPriority())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		Integer num = this.code;
		// Example: with code null, payload hash 5 and priority hash 7, the result is ((0 ^
		// 1000003) * 1000003 ^ 5) * 1000003 ^ 7.
		return ((((num == null ? 0 : num.hashCode()) ^ 1000003) * 1000003) ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode();
	}

	@Override
	public final String toString() {
		String valueOf = String.valueOf(this.code);
		T t = this.payload;
		return "Event{code=" + valueOf + ", payload=" + t + ", priority=" + this.priority + "}";
	}
}
