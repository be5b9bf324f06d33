/*
 * Holds named int constants with no methods, grouped by prefix (abc_, crop_image_, ic_,
 * pick_image_ and a few others), for other code to read. Most fields get their value in the
 * declaration itself. Four are declared blank and final and get their value in the static block
 * instead. The two forms matter to anyone editing the values, as the next comment explains.
 */
package app.crop;

public final class StringResIds {
	public static final int abc_action_bar_home_description = 2132017158;
	public static final int abc_action_bar_up_description = 2132017159;
	public static final int abc_action_menu_overflow_description = 2132017160;
	public static final int abc_action_mode_done = 2132017161;
	public static final int abc_activity_chooser_view_see_all = 2132017162;
	public static final int abc_activitychooserview_choose_application = 2132017163;
	public static final int abc_capital_off = 2132017164;
	public static final int abc_capital_on = 2132017165;
	public static final int abc_menu_alt_shortcut_label = 2132017166;
	public static final int abc_menu_ctrl_shortcut_label = 2132017167;
	public static final int abc_menu_delete_shortcut_label = 2132017168;
	public static final int abc_menu_enter_shortcut_label = 2132017169;
	public static final int abc_menu_function_shortcut_label = 2132017170;
	public static final int abc_menu_meta_shortcut_label = 2132017171;
	public static final int abc_menu_shift_shortcut_label = 2132017172;
	public static final int abc_menu_space_shortcut_label = 2132017173;
	public static final int abc_menu_sym_shortcut_label = 2132017174;
	public static final int abc_prepend_shortcut_label = 2132017175;
	public static final int abc_search_hint = 2132017176;
	public static final int abc_searchview_description_clear = 2132017177;
	public static final int abc_searchview_description_query = 2132017178;
	public static final int abc_searchview_description_search = 2132017179;
	public static final int abc_searchview_description_submit = 2132017180;
	public static final int abc_searchview_description_voice = 2132017181;
	public static final int abc_shareactionprovider_share_with = 2132017182;
	public static final int abc_shareactionprovider_share_with_application = 2132017183;
	public static final int abc_toolbar_collapse_description = 2132017184;
	public static final int crop_image_activity_no_permissions = 2132017334;
	public static final int crop_image_activity_title;
	public static final int crop_image_menu_crop = 2132017336;
	public static final int ic_flip_24 = 2132017487;
	public static final int ic_flip_24_horizontally = 2132017488;
	public static final int ic_flip_24_vertically = 2132017489;
	public static final int ic_rotate_left_24 = 2132017490;
	public static final int ic_rotate_right_24 = 2132017491;
	public static final int pick_image_camera;
	public static final int pick_image_chooser_title;
	public static final int pick_image_gallery;
	public static final int search_menu_title = 2132017774;
	public static final int status_bar_notification_info_overflow = 2132017809;

	static {
		// Only these four are set here. Under Java's rules, a final field initialised with a
		// constant expression at its declaration is a constant variable, and any class that reads
		// it carries its own copy of the value. These four blank finals are not constant
		// variables, so readers fetch them from this class at run time, and the first read
		// triggers this class's initialisation. Moving a value between the two forms changes
		// whether other classes must be rebuilt to see a new number.
		crop_image_activity_title = 2132017335;
		pick_image_camera = 2132017681;
		pick_image_chooser_title = 2132017682;
		pick_image_gallery = 2132017684;
	}
}
