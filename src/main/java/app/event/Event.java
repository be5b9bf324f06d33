/*
 * Immutable value pairing a color int with a millisecond timestamp. Equality and hashing use both
 * fields, and toString always reports data as null.
 */
package app.event;

public final class Event {

    public final int color;

    public final long timeInMillis;

    public final String toString() {
        return "Event{color=" + this.color + ", timeInMillis=" + this.timeInMillis + ", data=null}";
    }

    public Event(int color, long timeInMillis) {
        this.color = color;
        this.timeInMillis = timeInMillis;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Event.class != obj.getClass()) {
            return false;
        }
        Event event = (Event) obj;
        if (this.color != event.color) {
            return false;
        }
        return this.timeInMillis == event.timeInMillis;
    }

    public final int hashCode() {
        int hash = this.color * 31;
        long time = this.timeInMillis;
        // The 64-bit time is folded to 32 bits by XORing its high and low halves, e.g. time
        // 0x100000002 gives 2 ^ 1 = 3.
        return (hash + ((int) (time ^ (time >>> 32)))) * 31;
    }
}
