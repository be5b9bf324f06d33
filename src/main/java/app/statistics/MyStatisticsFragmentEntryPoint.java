/*
 * A single inject method with no parameters; the object to fill is not passed to it.
 */
package app.statistics;

/**
 * Injects MyStatisticsFragment (Hilt_MyStatisticsFragment calls it on attach); implemented by the fragment component.
 */
public interface MyStatisticsFragmentEntryPoint {
    void inject();
}
