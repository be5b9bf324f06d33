/*
 * Declares only a bare inject(), so one component method can serve several injector types like
 * this one.
 */
package app.managecategories;

/**
 * Injects ManageCategoriesFragment (Hilt_ManageCategoriesFragment calls it on attach); implemented by the fragment component.
 */
public interface ManageCategoriesFragmentEntryPoint {
    void inject();
}
