/*
 * Declares one int constant per named drawable entry, listed in name order. Values rise from
 * 2131230926 to 2131231583 but skip some stretches. Nothing here computes or changes a value:
 * callers read a constant by name and get the same int every time. Each field is a constant
 * variable, so javac writes the literal number into the reading class, and changing a value here
 * needs those readers recompiled as well. These values do not overlap the ranges used by the
 * animation and string classes of this package.
 */
package app.resources;

/**
 * Holds only static constants, so there is nothing to construct, and final stops subclasses from
 * adding members under this type.
 */
public final class DrawableResources {

    /**
     * Starts an unbroken run of 79 values, 2131230926 to 2131231004. These are constant
     * expressions, so they can serve as switch case labels, and two fields with one value used as
     * labels in the same switch would not compile.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230926;
    public static final int abc_action_bar_item_background_material = 2131230927;
    public static final int abc_btn_borderless_material = 2131230928;
    public static final int abc_btn_check_material = 2131230929;
    /**
     * Names that differ only by a suffix still get distinct numbers: 2131230929 for
     * abc_btn_check_material and 2131230930 here. A check by value tells them apart.
     */
    public static final int abc_btn_check_material_anim = 2131230930;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230931;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230932;
    public static final int abc_btn_colored_material = 2131230933;
    public static final int abc_btn_default_mtrl_shape = 2131230934;
    public static final int abc_btn_radio_material = 2131230935;
    public static final int abc_btn_radio_material_anim = 2131230936;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230937;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230938;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230939;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230940;
    public static final int abc_cab_background_internal_bg = 2131230941;
    public static final int abc_cab_background_top_material = 2131230942;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230943;
    public static final int abc_control_background_material = 2131230944;
    public static final int abc_dialog_material_background = 2131230945;
    public static final int abc_edit_text_material = 2131230946;
    public static final int abc_ic_ab_back_material = 2131230947;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230948;
    public static final int abc_ic_clear_material = 2131230949;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230950;
    public static final int abc_ic_go_search_api_material = 2131230951;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230952;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230953;
    public static final int abc_ic_menu_overflow_material = 2131230954;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230955;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230956;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230957;
    public static final int abc_ic_search_api_material = 2131230958;
    public static final int abc_ic_voice_search_api_material = 2131230959;
    public static final int abc_item_background_holo_dark = 2131230960;
    public static final int abc_item_background_holo_light = 2131230961;
    public static final int abc_list_divider_material = 2131230962;
    public static final int abc_list_divider_mtrl_alpha = 2131230963;
    public static final int abc_list_focused_holo = 2131230964;
    public static final int abc_list_longpressed_holo = 2131230965;
    public static final int abc_list_pressed_holo_dark = 2131230966;
    public static final int abc_list_pressed_holo_light = 2131230967;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230968;
    public static final int abc_list_selector_background_transition_holo_light = 2131230969;
    public static final int abc_list_selector_disabled_holo_dark = 2131230970;
    public static final int abc_list_selector_disabled_holo_light = 2131230971;
    public static final int abc_list_selector_holo_dark = 2131230972;
    public static final int abc_list_selector_holo_light = 2131230973;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230974;
    public static final int abc_popup_background_mtrl_mult = 2131230975;
    public static final int abc_ratingbar_indicator_material = 2131230976;
    public static final int abc_ratingbar_material = 2131230977;
    public static final int abc_ratingbar_small_material = 2131230978;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230979;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230980;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230981;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230982;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230983;
    public static final int abc_seekbar_thumb_material = 2131230984;
    public static final int abc_seekbar_tick_mark_material = 2131230985;
    public static final int abc_seekbar_track_material = 2131230986;
    public static final int abc_spinner_mtrl_am_alpha = 2131230987;
    public static final int abc_spinner_textfield_background_material = 2131230988;
    public static final int abc_star_black_48dp = 2131230989;
    public static final int abc_star_half_black_48dp = 2131230990;
    public static final int abc_switch_thumb_material = 2131230991;
    public static final int abc_switch_track_mtrl_alpha = 2131230992;
    public static final int abc_tab_indicator_material = 2131230993;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230994;
    public static final int abc_text_cursor_material = 2131230995;
    public static final int abc_text_select_handle_left_mtrl = 2131230996;
    public static final int abc_text_select_handle_middle_mtrl = 2131230997;
    public static final int abc_text_select_handle_right_mtrl = 2131230998;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230999;
    public static final int abc_textfield_default_mtrl_alpha = 2131231000;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231001;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231002;
    public static final int abc_textfield_search_material = 2131231003;
    /**
     * Last value of the unbroken opening run; the next field jumps by nine, to 2131231013.
     */
    public static final int abc_vector_test = 2131231004;
    /**
     * No field here holds any of 2131231005 through 2131231012, so matching one of those numbers
     * against these constants finds no name. The same is true of each later gap.
     */
    public static final int avd_hide_password = 2131231013;
    public static final int avd_show_password = 2131231014;
    /**
     * Another jump, from 2131231014 to 2131231062. The four checkbox constants that follow are
     * consecutive.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231062;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231063;
    public static final int btn_checkbox_unchecked_mtrl = 2131231064;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231065;
    /**
     * 2131231066 is skipped between the checkbox group and this radio group, so the two groups do
     * not form one continuous range.
     */
    public static final int btn_radio_off_mtrl = 2131231067;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231068;
    public static final int btn_radio_on_mtrl = 2131231069;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231070;
    /**
     * Values leap from 2131231070 to 2131231124 here. The five design_ names that follow are
     * consecutive, ending at 2131231128.
     */
    public static final int design_fab_background = 2131231124;
    public static final int design_ic_visibility = 2131231125;
    public static final int design_ic_visibility_off = 2131231126;
    public static final int design_password_eye = 2131231127;
    public static final int design_snackbar_background = 2131231128;
    /**
     * From here the ic_ names are spread out: 2131231222, then 2131231240 and 2131231241, then
     * 2131231264. Adding one to a value to reach its neighbour does not land on the next field.
     */
    public static final int ic_arrow_back_black_24 = 2131231222;
    public static final int ic_clear_black_24 = 2131231240;
    public static final int ic_clock_black_24dp = 2131231241;
    public static final int ic_keyboard_black_24dp = 2131231264;
    /**
     * The three ic_m3_ chip names form one consecutive run, 2131231269 to 2131231271. A gap of
     * three values follows before the four ic_mtrl_ names.
     */
    public static final int ic_m3_chip_check = 2131231269;
    public static final int ic_m3_chip_checked_circle = 2131231270;
    public static final int ic_m3_chip_close = 2131231271;
    public static final int ic_mtrl_checked_circle = 2131231275;
    public static final int ic_mtrl_chip_checked_black = 2131231276;
    public static final int ic_mtrl_chip_checked_circle = 2131231277;
    public static final int ic_mtrl_chip_close_circle = 2131231278;
    /**
     * A single value standing between runs, with 2131231278 before it and 2131231419 after it.
     */
    public static final int ic_search_black_24 = 2131231343;
    /**
     * Starts a run of 21 consecutive values, 2131231419 to 2131231439, covering the m3_ names and
     * the material_ names after them.
     */
    public static final int m3_appbar_background = 2131231419;
    public static final int m3_avd_hide_password = 2131231420;
    public static final int m3_avd_show_password = 2131231421;
    public static final int m3_password_eye = 2131231422;
    public static final int m3_popupmenu_background_overlay = 2131231423;
    public static final int m3_radiobutton_ripple = 2131231424;
    public static final int m3_selection_control_ripple = 2131231425;
    public static final int m3_tabs_background = 2131231426;
    public static final int m3_tabs_line_indicator = 2131231427;
    public static final int m3_tabs_rounded_line_indicator = 2131231428;
    public static final int m3_tabs_transparent_background = 2131231429;
    /**
     * The material_ names continue the run begun at m3_appbar_background without a break,
     * 2131231430 to 2131231439.
     */
    public static final int material_cursor_drawable = 2131231430;
    public static final int material_ic_calendar_black_24dp = 2131231431;
    public static final int material_ic_clear_black_24dp = 2131231432;
    public static final int material_ic_edit_black_24dp = 2131231433;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231434;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231435;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231436;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231437;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231438;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231439;
    /**
     * After a skip of nine values (2131231440 to 2131231448), the longest run here begins. It has
     * 38 numbers, 2131231449 to 2131231486, and ends at navigation_empty_icon.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131231449;
    /**
     * The ten mtrl_checkbox_button names differ only in the state words of their suffixes. Each
     * still has its own number, 2131231450 to 2131231459, so a lookup must use the exact name.
     */
    public static final int mtrl_checkbox_button = 2131231450;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131231451;
    public static final int mtrl_checkbox_button_icon = 2131231452;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231453;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231454;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231455;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231456;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231457;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231458;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231459;
    public static final int mtrl_dialog_background = 2131231460;
    public static final int mtrl_dropdown_arrow = 2131231461;
    public static final int mtrl_ic_arrow_drop_down = 2131231462;
    public static final int mtrl_ic_arrow_drop_up = 2131231463;
    public static final int mtrl_ic_cancel = 2131231464;
    public static final int mtrl_ic_check_mark = 2131231465;
    public static final int mtrl_ic_checkbox_checked = 2131231466;
    public static final int mtrl_ic_checkbox_unchecked = 2131231467;
    public static final int mtrl_ic_error = 2131231468;
    public static final int mtrl_ic_indeterminate = 2131231469;
    public static final int mtrl_navigation_bar_item_background = 2131231470;
    public static final int mtrl_popupmenu_background = 2131231471;
    public static final int mtrl_popupmenu_background_overlay = 2131231472;
    /**
     * The ten mtrl_switch_thumb names hold 2131231473 to 2131231482 in name order.
     * checked_unchecked and unchecked_checked are different constants, as are pressed_checked and
     * checked_pressed.
     */
    public static final int mtrl_switch_thumb = 2131231473;
    public static final int mtrl_switch_thumb_checked = 2131231474;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231475;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231476;
    public static final int mtrl_switch_thumb_pressed = 2131231477;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231478;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231479;
    public static final int mtrl_switch_thumb_unchecked = 2131231480;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231481;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231482;
    public static final int mtrl_switch_track = 2131231483;
    public static final int mtrl_switch_track_decoration = 2131231484;
    public static final int mtrl_tabs_default_indicator = 2131231485;
    public static final int navigation_empty_icon = 2131231486;
    /**
     * The notification_ names resume at 2131231493 after a gap of six. The seven names from here
     * to notification_bg_normal_pressed are consecutive.
     */
    public static final int notification_action_background = 2131231493;
    public static final int notification_bg = 2131231494;
    public static final int notification_bg_low = 2131231495;
    public static final int notification_bg_low_normal = 2131231496;
    public static final int notification_bg_low_pressed = 2131231497;
    public static final int notification_bg_normal = 2131231498;
    public static final int notification_bg_normal_pressed = 2131231499;
    /**
     * Jumps to 2131231506 and then to 2131231508, so 2131231507 has no name here. The last four
     * notification and notify names then run on to 2131231511.
     */
    public static final int notification_icon_background = 2131231506;
    public static final int notification_template_icon_bg = 2131231508;
    public static final int notification_template_icon_low_bg = 2131231509;
    public static final int notification_tile_bg = 2131231510;
    public static final int notify_panel_notification_icon_bg = 2131231511;
    /**
     * Sits alone at 2131231545, 34 above the previous value.
     */
    public static final int test_level_drawable = 2131231545;
    /**
     * The last two values, 2131231582 and 2131231583, are the highest here. All values stay below
     * Integer.MAX_VALUE (2147483647), so they fit in int without wrapping.
     */
    public static final int tooltip_frame_dark = 2131231582;
    public static final int tooltip_frame_light = 2131231583;
}
