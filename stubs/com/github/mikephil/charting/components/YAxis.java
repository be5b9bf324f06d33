// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served): own code, the smallest charts that
// take the data the app sets and draw it plainly (bars, pie slices). The y axis of a bar chart: bars start at zero; its grid lines are drawn when on.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
