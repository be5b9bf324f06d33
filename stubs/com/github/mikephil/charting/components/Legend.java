// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served): own code, the smallest charts that
// take the data the app sets and draw it plainly (bars, pie slices). The chart's legend; the stand-in keeps only whether it is on and draws none.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
