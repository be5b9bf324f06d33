// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served): own code, the smallest charts that
// take the data the app sets and draw it plainly (bars, pie slices). The x axis of a bar chart: its labels are drawn under the bars.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class XAxis {
    private ValueFormatter valueFormatter = new ValueFormatter() {
    };

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        // A null formatter is kept as is here, while the library falls back to its default
        // formatter.
        valueFormatter = formatter;
    }
}
