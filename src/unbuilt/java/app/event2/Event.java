/*
 * Abstract event carrying an optional code, a typed payload and a priority.
 */
package app.event2;

public abstract class Event<T> {
	public abstract Integer getCode();

	public abstract T getPayload();

	public abstract Priority getPriority();
}
