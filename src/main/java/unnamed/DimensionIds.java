/*
 * Holds named int ids as public static final constants on a final class with no methods, so other
 * code can refer to a value by name instead of the raw number. Names and values both rise from the
 * top of the class to the bottom. The values fall into three unbroken runs that step by one per
 * field, with jumps between the runs and one more jump inside the second run. Each field is a
 * compile-time constant, so the compiler copies its value into any class that reads it, and
 * changing a number here means recompiling those readers too.
 */
package unnamed;

/**
 * Only static constants live here and no constructor is declared, so Java supplies a public
 * no-argument one; an instance can be created but reaches nothing the class name does not already
 * reach.
 */
public final class DimensionIds {
    /**
     * First run: the 81 abc_ fields start at 2131165189 and go up by one per line, so
     * abc_action_bar_content_inset_with_nav is 2131165190 and the last,
     * abc_text_size_title_material_toolbar, is 2131165269; a field placed between two others needs
     * a value between theirs to keep the order.
     */
    public static final int abc_action_bar_content_inset_material = 2131165189;
    public static final int abc_action_bar_content_inset_with_nav = 2131165190;
    public static final int abc_action_bar_default_height_material = 2131165191;
    public static final int abc_action_bar_default_padding_end_material = 2131165192;
    public static final int abc_action_bar_default_padding_start_material = 2131165193;
    public static final int abc_action_bar_elevation_material = 2131165194;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165195;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165196;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165197;
    public static final int abc_action_bar_stacked_max_height = 2131165198;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165199;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165200;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165201;
    public static final int abc_action_button_min_height_material = 2131165202;
    public static final int abc_action_button_min_width_material = 2131165203;
    public static final int abc_action_button_min_width_overflow_material = 2131165204;
    public static final int abc_alert_dialog_button_bar_height = 2131165205;
    public static final int abc_alert_dialog_button_dimen = 2131165206;
    public static final int abc_button_inset_horizontal_material = 2131165207;
    public static final int abc_button_inset_vertical_material = 2131165208;
    public static final int abc_button_padding_horizontal_material = 2131165209;
    public static final int abc_button_padding_vertical_material = 2131165210;
    public static final int abc_cascading_menus_min_smallest_width = 2131165211;
    public static final int abc_config_prefDialogWidth = 2131165212;
    public static final int abc_control_corner_material = 2131165213;
    public static final int abc_control_inset_material = 2131165214;
    public static final int abc_control_padding_material = 2131165215;
    public static final int abc_dialog_corner_radius_material = 2131165216;
    public static final int abc_dialog_fixed_height_major = 2131165217;
    public static final int abc_dialog_fixed_height_minor = 2131165218;
    public static final int abc_dialog_fixed_width_major = 2131165219;
    public static final int abc_dialog_fixed_width_minor = 2131165220;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165221;
    public static final int abc_dialog_list_padding_top_no_title = 2131165222;
    public static final int abc_dialog_min_width_major = 2131165223;
    public static final int abc_dialog_min_width_minor = 2131165224;
    public static final int abc_dialog_padding_material = 2131165225;
    public static final int abc_dialog_padding_top_material = 2131165226;
    public static final int abc_dialog_title_divider_material = 2131165227;
    /**
     * These abc_ prefixed alpha fields are separate constants from the unprefixed
     * disabled_alpha_material_dark and _light further down, which carry different numbers, so one
     * cannot stand in for the other.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165228;
    public static final int abc_disabled_alpha_material_light = 2131165229;
    public static final int abc_dropdownitem_icon_width = 2131165230;
    public static final int abc_dropdownitem_text_padding_left = 2131165231;
    public static final int abc_dropdownitem_text_padding_right = 2131165232;
    public static final int abc_edit_text_inset_bottom_material = 2131165233;
    public static final int abc_edit_text_inset_horizontal_material = 2131165234;
    public static final int abc_edit_text_inset_top_material = 2131165235;
    public static final int abc_floating_window_z = 2131165236;
    public static final int abc_list_item_height_large_material = 2131165237;
    public static final int abc_list_item_height_material = 2131165238;
    public static final int abc_list_item_height_small_material = 2131165239;
    public static final int abc_list_item_padding_horizontal_material = 2131165240;
    public static final int abc_panel_menu_list_width = 2131165241;
    public static final int abc_progress_bar_height_material = 2131165242;
    public static final int abc_search_view_preferred_height = 2131165243;
    public static final int abc_search_view_preferred_width = 2131165244;
    public static final int abc_seekbar_track_background_height_material = 2131165245;
    public static final int abc_seekbar_track_progress_height_material = 2131165246;
    public static final int abc_select_dialog_padding_start_material = 2131165247;
    /**
     * The three abc_star_ fields take 2131165248 to 2131165250 in name order big, medium, small.
     */
    public static final int abc_star_big = 2131165248;
    public static final int abc_star_medium = 2131165249;
    public static final int abc_star_small = 2131165250;
    public static final int abc_switch_padding = 2131165251;
    /**
     * The abc_text_size_ group holds 18 fields, 2131165252 through 2131165269, and ends the first
     * run.
     */
    public static final int abc_text_size_body_1_material = 2131165252;
    public static final int abc_text_size_body_2_material = 2131165253;
    public static final int abc_text_size_button_material = 2131165254;
    public static final int abc_text_size_caption_material = 2131165255;
    public static final int abc_text_size_display_1_material = 2131165256;
    public static final int abc_text_size_display_2_material = 2131165257;
    public static final int abc_text_size_display_3_material = 2131165258;
    public static final int abc_text_size_display_4_material = 2131165259;
    public static final int abc_text_size_headline_material = 2131165260;
    public static final int abc_text_size_large_material = 2131165261;
    public static final int abc_text_size_medium_material = 2131165262;
    public static final int abc_text_size_menu_header_material = 2131165263;
    public static final int abc_text_size_menu_material = 2131165264;
    public static final int abc_text_size_small_material = 2131165265;
    public static final int abc_text_size_subhead_material = 2131165266;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165267;
    public static final int abc_text_size_title_material = 2131165268;
    public static final int abc_text_size_title_material_toolbar = 2131165269;
    /**
     * Second run starts at 2131165334, a jump of 65 past the last abc_ value; the two disabled_
     * fields are 2131165334 and 2131165335, then the values jump to 2131165341 for
     * highlight_alpha_material_colored and climb by one to 2131165347.
     */
    public static final int disabled_alpha_material_dark = 2131165334;
    public static final int disabled_alpha_material_light = 2131165335;
    public static final int highlight_alpha_material_colored = 2131165341;
    public static final int highlight_alpha_material_dark = 2131165342;
    public static final int highlight_alpha_material_light = 2131165343;
    /**
     * The hint_ fields continue the highlight_ numbers with no gap, 2131165344 to 2131165347.
     */
    public static final int hint_alpha_material_dark = 2131165344;
    public static final int hint_alpha_material_light = 2131165345;
    public static final int hint_pressed_alpha_material_dark = 2131165346;
    public static final int hint_pressed_alpha_material_light = 2131165347;
    /**
     * Third run: the eight tooltip_ fields go from 2131165993 to 2131166000 with no gap, so
     * tooltip_y_offset_touch, the last field, holds the largest value in the class.
     */
    public static final int tooltip_corner_radius = 2131165993;
    public static final int tooltip_horizontal_padding = 2131165994;
    public static final int tooltip_margin = 2131165995;
    public static final int tooltip_precise_anchor_extra_offset = 2131165996;
    public static final int tooltip_precise_anchor_threshold = 2131165997;
    public static final int tooltip_vertical_padding = 2131165998;
    public static final int tooltip_y_offset_non_touch = 2131165999;
    public static final int tooltip_y_offset_touch = 2131166000;
}
