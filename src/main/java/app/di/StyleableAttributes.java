/*
 * Holds attribute tables for custom views together with the position of each attribute inside its
 * table, so code reading styled attributes can pick an entry by a named index. Each table is
 * either a literal int array or a reference to the matching array in R.styleable. Every index
 * constant counts from zero within the table named by its prefix.
 */
package app.di;

import com.sollatra.todolist.R;

public final class StyleableAttributes {

    public static final int AppWidgetAttrs_appWidgetInnerRadius = 0;
    public static final int AppWidgetAttrs_appWidgetPadding = 1;
    public static final int AppWidgetAttrs_appWidgetRadius = 2;
    /**
     * The three index constants above pick entries of this array by position; for example
     * AppWidgetAttrs_appWidgetPadding = 1 selects the second value. The values in each literal
     * array here appear in ascending order, and the indexes follow that order.
     */
    public static final int[] AppWidgetAttrs =
            {2130968643,
                    2130968644, 2130968645};


    public static final int DayNotePremiumFeatureView_premiumFeatureImage = 0;


    public static final int DayNotePremiumFeatureView_premiumFeatureText = 1;
    public static final int[] DayNotePremiumFeatureView =
            {2130969578,
                    2130969579};
    public static final int DayNotePremiumOfferCard_offerBillingPeriod = 0;
    public static final int DayNotePremiumOfferCard_periodTitle = 1;
    public static final int[] DayNotePremiumOfferCard =
            {2130969519,
                    2130969551};
    public static final int DayNoteThemeView_themeId = 0;
    public static final int[] DayNoteThemeView = {2130969854};
    public static final int MultiSelectSpinnerView_confirmTextColor = 0;
    public static final int MultiSelectSpinnerView_dropdown_footerConfirm_text = 1;
    public static final int MultiSelectSpinnerView_dropdown_headerSelectAll_text = 2;
    public static final int MultiSelectSpinnerView_placeholder_text = 3;
    public static final int[] MultiSelectSpinnerView =
            {2130968911,
                    2130969057, 2130969058, 2130969560};
    public static final int ToDoListCategoryView_category_title = 0;
    public static final int[] ToDoListCategoryView = {2130968765};
    public static final int ToDoListMainPageToolbarView_title = 0;
    public static final int ToDoListMainPageToolbarView_titleTextAppearance = 1;
    /**
     * This is the same array object as the one in R.styleable, not a copy, so the index constants
     * above depend on the order of entries in that R array. The other R-backed tables below share
     * this dependency.
     */
    public static final int[] ToDoListMainPageToolbarView = R.styleable.ToDoListMainPageToolbarView;


    public static final int ToDoListPermissionItem_permissionTitle = 0;
    public static final int[] ToDoListPermissionItem = R.styleable.ToDoListPermissionItem;

    public static final int ToDoListPreferenceItem_isSwitch = 0;


    public static final int ToDoListPreferenceItem_settingsSummary = 1;


    public static final int ToDoListPreferenceItem_settingsSummaryTextAppearance = 2;
    public static final int ToDoListPreferenceItem_settingsTitle = 3;
    public static final int ToDoListPreferenceItem_settingsTitleTextAppearance = 4;
    /**
     * The index constants 0 through 4 assume at least five entries in the referenced array.
     */
    public static final int[] ToDoListPreferenceItem = R.styleable.ToDoListPreferenceItem;


    public static final int ToDoListSettingsItem_isBottomLineVisible = 0;


    public static final int ToDoListSettingsItem_isSettingsSwitch = 1;


    public static final int ToDoListSettingsItem_settingsImageDrawable = 2;


    public static final int ToDoListSettingsItem_settingsItemTitle = 3;


    public static final int ToDoListSettingsItem_settingsItemTitleTextAppearance = 4;
    public static final int[] ToDoListSettingsItem = R.styleable.ToDoListSettingsItem;
    public static final int ToDoListToolbarView_isBackButtonVisible = 0;
    public static final int ToDoListToolbarView_toolBarText = 1;
    public static final int ToDoListToolbarView_toolBarTextAppearance = 2;

    public static final int[] ToDoListToolbarView = R.styleable.ToDoListToolbarView;

}
