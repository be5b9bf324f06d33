// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served): own code, the smallest charts that
// take the data the app sets and draw it plainly (bars, pie slices). Turns an axis or entry value into the text drawn for it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        // A whole value loses its decimal here, so 3.0 gives "3", while the library gives "3.0".
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }
}
