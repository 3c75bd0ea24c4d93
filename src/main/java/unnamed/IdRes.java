/*
 * Holds integer ID constants for views and tags, sorted by name with values rising in the same
 * order. All but two are compile-time constants, which the compiler copies into any class that
 * reads them. save_overlay_view and transition_current_scene are set in the static block instead,
 * so they are read from this class at run time and cannot serve as switch case labels.
 */
package unnamed;

public final class IdRes {

    /**
     * Just below the custom-action block, which starts one value higher at 2131361819.
     */
    public static final int accessibility_action_clickable_span = 2131361818;
    /**
     * The 32 custom-action IDs, 0 to 31, run in string order rather than numeric order: _1 is
     * followed by _10 to _19 and then _2. The value for index n is therefore not base plus n; _2
     * is 2131361831, twelve above _0.
     */
    public static final int accessibility_custom_action_0 = 2131361819;
    public static final int accessibility_custom_action_1 = 2131361820;
    public static final int accessibility_custom_action_10 = 2131361821;
    public static final int accessibility_custom_action_11 = 2131361822;
    public static final int accessibility_custom_action_12 = 2131361823;
    public static final int accessibility_custom_action_13 = 2131361824;
    public static final int accessibility_custom_action_14 = 2131361825;
    public static final int accessibility_custom_action_15 = 2131361826;
    public static final int accessibility_custom_action_16 = 2131361827;
    public static final int accessibility_custom_action_17 = 2131361828;
    public static final int accessibility_custom_action_18 = 2131361829;
    public static final int accessibility_custom_action_19 = 2131361830;
    public static final int accessibility_custom_action_2 = 2131361831;
    public static final int accessibility_custom_action_20 = 2131361832;
    public static final int accessibility_custom_action_21 = 2131361833;
    public static final int accessibility_custom_action_22 = 2131361834;
    public static final int accessibility_custom_action_23 = 2131361835;
    public static final int accessibility_custom_action_24 = 2131361836;
    public static final int accessibility_custom_action_25 = 2131361837;
    public static final int accessibility_custom_action_26 = 2131361838;
    public static final int accessibility_custom_action_27 = 2131361839;
    public static final int accessibility_custom_action_28 = 2131361840;
    public static final int accessibility_custom_action_29 = 2131361841;
    public static final int accessibility_custom_action_3 = 2131361842;
    public static final int accessibility_custom_action_30 = 2131361843;
    public static final int accessibility_custom_action_31 = 2131361844;
    /**
     * _4 to _9 follow _31 and close the block at 2131361850.
     */
    public static final int accessibility_custom_action_4 = 2131361845;
    public static final int accessibility_custom_action_5 = 2131361846;
    public static final int accessibility_custom_action_6 = 2131361847;
    public static final int accessibility_custom_action_7 = 2131361848;
    public static final int accessibility_custom_action_8 = 2131361849;
    public static final int accessibility_custom_action_9 = 2131361850;
    /**
     * The action group, from action_bar to action_text, has consecutive values from 2131361855 to
     * 2131361871.
     */
    public static final int action_bar = 2131361855;
    public static final int action_bar_activity_content = 2131361856;
    public static final int action_bar_container = 2131361857;
    public static final int action_bar_root = 2131361858;
    public static final int action_bar_spinner = 2131361859;
    public static final int action_bar_subtitle = 2131361860;
    public static final int action_bar_title = 2131361861;
    public static final int action_container = 2131361862;
    public static final int action_context_bar = 2131361863;
    public static final int action_divider = 2131361864;
    public static final int action_image = 2131361865;
    public static final int action_menu_divider = 2131361866;
    public static final int action_menu_presenter = 2131361867;
    public static final int action_mode_bar = 2131361868;
    public static final int action_mode_bar_stub = 2131361869;
    public static final int action_mode_close_button = 2131361870;
    public static final int action_text = 2131361871;
    /**
     * Sorted after action_text because the underscore's character code is below that of "s".
     */
    public static final int actions = 2131361872;
    public static final int activity_chooser_view_content = 2131361873;
    /**
     * Values leave gaps; add is 2131361874 while actions is 2131361872, so no ID can be derived
     * from a neighbour by adding one.
     */
    public static final int add = 2131361874;
    public static final int alertTitle = 2131361877;
    public static final int async = 2131361894;
    public static final int blocking = 2131361905;
    public static final int bottom = 2131361906;
    public static final int buttonPanel = 2131361969;
    public static final int checkbox = 2131361995;
    public static final int chronometer = 2131362004;
    public static final int content = 2131362058;
    public static final int contentPanel = 2131362059;
    public static final int custom = 2131362075;
    public static final int customPanel = 2131362076;
    public static final int decor_content_parent = 2131362082;
    public static final int default_activity_button = 2131362083;
    public static final int dialog_button = 2131362092;
    public static final int edit_query = 2131362124;
    public static final int end = 2131362144;
    public static final int expand_activities_button = 2131362150;
    public static final int expanded_menu = 2131362151;
    public static final int forever = 2131362171;
    public static final int fragment_container_view_tag = 2131362172;
    public static final int ghost_view = 2131362176;
    public static final int ghost_view_holder = 2131362177;
    public static final int group_divider = 2131362182;
    public static final int home = 2131362194;
    public static final int icon = 2131362201;
    public static final int icon_group = 2131362204;
    public static final int image = 2131362209;
    public static final int info = 2131362265;
    public static final int italic = 2131362270;
    public static final int left = 2131362340;
    public static final int line1 = 2131362357;
    public static final int line3 = 2131362358;
    /**
     * Names sort by character code, so capitals come before the underscore and listMode precedes
     * list_item.
     */
    public static final int listMode = 2131362369;
    public static final int list_item = 2131362370;
    public static final int message = 2131362423;
    public static final int multiply = 2131362463;
    public static final int none = 2131362485;
    public static final int normal = 2131362486;
    public static final int notification_background = 2131362488;
    public static final int notification_main_column = 2131362489;
    public static final int notification_main_column_container = 2131362490;
    public static final int parentPanel = 2131362515;
    public static final int parent_matrix = 2131362523;
    public static final int progress_circular = 2131362539;
    public static final int progress_horizontal = 2131362540;
    public static final int radio = 2131362542;
    public static final int right = 2131362577;
    public static final int right_icon = 2131362579;
    public static final int right_side = 2131362580;
    public static final int save_non_transition_alpha = 2131362592;
    /**
     * Set in the static block, yet its value 2131362593 keeps the ascending order between
     * save_non_transition_alpha and screen.
     */
    public static final int save_overlay_view;
    public static final int screen = 2131362596;
    /**
     * Capital letters decide the order here too: scrollIndicatorDown and scrollIndicatorUp sort
     * before scrollView.
     */
    public static final int scrollIndicatorDown = 2131362598;
    public static final int scrollIndicatorUp = 2131362599;
    public static final int scrollView = 2131362600;
    /**
     * The ten search IDs are consecutive, from 2131362602 to 2131362611.
     */
    public static final int search_badge = 2131362602;
    public static final int search_bar = 2131362603;
    public static final int search_button = 2131362604;
    public static final int search_close_btn = 2131362605;
    public static final int search_edit_frame = 2131362606;
    public static final int search_go_btn = 2131362607;
    public static final int search_mag_icon = 2131362608;
    public static final int search_plate = 2131362609;
    public static final int search_src_text = 2131362610;
    public static final int search_voice_btn = 2131362611;
    public static final int select_dialog_listview = 2131362612;
    public static final int shortcut = 2131362620;
    public static final int spacer = 2131362640;
    public static final int split_action_bar = 2131362646;
    public static final int src_atop = 2131362652;
    public static final int src_in = 2131362653;
    public static final int src_over = 2131362654;
    public static final int start = 2131362656;
    public static final int submenuarrow = 2131362665;
    public static final int submit_area = 2131362666;
    public static final int tabMode = 2131362670;
    /**
     * The tag IDs are not consecutive; 2131362673 to 2131362676 are followed by 2131362680 and
     * then 2131362682 to 2131362684.
     */
    public static final int tag_accessibility_actions = 2131362673;
    public static final int tag_accessibility_clickable_spans = 2131362674;
    public static final int tag_accessibility_heading = 2131362675;
    public static final int tag_accessibility_pane_title = 2131362676;
    public static final int tag_screen_reader_focusable = 2131362680;
    public static final int tag_transition_group = 2131362682;
    public static final int tag_unhandled_key_event_manager = 2131362683;
    public static final int tag_unhandled_key_listeners = 2131362684;
    public static final int text = 2131362687;
    public static final int text2 = 2131362688;
    /**
     * Sorts after text2 because the digit's code is below that of "S".
     */
    public static final int textSpacerNoButtons = 2131362700;
    public static final int textSpacerNoTitle = 2131362701;
    public static final int time = 2131362802;
    public static final int title = 2131362803;
    public static final int titleDividerNoCustom = 2131362804;
    public static final int title_template = 2131362806;
    public static final int top = 2131362813;
    public static final int topPanel = 2131362815;
    /**
     * Set in the static block; with the four transition IDs below it, it forms a consecutive run
     * from 2131362820 to 2131362824.
     */
    public static final int transition_current_scene;
    public static final int transition_layout_save = 2131362821;
    public static final int transition_position = 2131362822;
    public static final int transition_scene_layoutid_cache = 2131362823;
    public static final int transition_transform = 2131362824;
    public static final int uniform = 2131362921;
    public static final int up = 2131362923;
    public static final int visible_removing_fragment_view_tag = 2131362959;
    public static final int wrap_content = 2131362969;

    static {
        // Both assignments run once, when the class is initialised; no other field here depends on
        // them.
        save_overlay_view = 2131362593;
        transition_current_scene = 2131362820;
    }
}
