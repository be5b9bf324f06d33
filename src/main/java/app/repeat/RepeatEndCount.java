/*
 * An immutable value that pairs a repeat-end count with a selected flag. Equality and hashing use
 * both fields, so the same count selected and unselected are different values.
 */
package app.repeat;

public final class RepeatEndCount {

	public final int repeatEndCountNumber;
	public final boolean isSelected;

	public RepeatEndCount(int repeatEndCountNumber, boolean isSelected) {
		this.repeatEndCountNumber = repeatEndCountNumber;
		this.isSelected = isSelected;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RepeatEndCount)) {
			return false;
		}
		RepeatEndCount repeatEndCount = (RepeatEndCount) obj;
		return this.repeatEndCountNumber == repeatEndCount.repeatEndCountNumber && this.isSelected == repeatEndCount.isSelected;
	}

	@Override
	public final int hashCode() {
		// The count times 31, plus 1 if selected. For example, count 3 selected hashes to 3 × 31 +
		// 1 = 94.
		return (Integer.hashCode(this.repeatEndCountNumber) * 31) + (this.isSelected ? 1 : 0);
	}

	@Override
	public final String toString() {
		return "RepeatEndCount(repeatEndCountNumber=" + this.repeatEndCountNumber + ", isSelected=" + this.isSelected + ')';
	}
}
