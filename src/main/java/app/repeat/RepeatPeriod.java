/*
 * An immutable value that pairs a repeat period number with a selected flag. Equals and hashCode
 * compare both fields, so the two flag states of one period are different values.
 */
package app.repeat;

public final class RepeatPeriod {

	public final int repeatPeriodNumber;
	public final boolean isSelected;

	public RepeatPeriod(int repeatPeriodNumber, boolean isSelected) {
		this.repeatPeriodNumber = repeatPeriodNumber;
		this.isSelected = isSelected;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RepeatPeriod)) {
			return false;
		}
		RepeatPeriod repeatPeriod = (RepeatPeriod) obj;
		return this.repeatPeriodNumber == repeatPeriod.repeatPeriodNumber && this.isSelected == repeatPeriod.isSelected;
	}

	@Override
	public final int hashCode() {
		// For example, period 2 unselected hashes to 2 × 31 + 0 = 62.
		return (Integer.hashCode(this.repeatPeriodNumber) * 31) + (this.isSelected ? 1 : 0);
	}

	@Override
	public final String toString() {
		return "RepeatPeriod(repeatPeriodNumber=" + this.repeatPeriodNumber + ", isSelected=" + this.isSelected + ')';
	}
}
