package com.dravenex.netlook;

/**
 * Application resource class.
 */
public final class R {
    private R() {
    }

    public static final class array {
        public static final int opt_ping_timeout_labels = 0x7f010000;
        public static final int opt_ping_timeout_values = 0x7f010001;

        private array() {
        }
    }

    public static final class attr {
        public static final int adSize = 0x7f020000;
        public static final int adSizes = 0x7f020001;
        public static final int adUnitId = 0x7f020002;
        public static final int font = 0x7f020003;
        public static final int fontProviderAuthority = 0x7f020004;
        public static final int fontProviderCerts = 0x7f020005;
        public static final int fontProviderFetchStrategy = 0x7f020006;
        public static final int fontProviderFetchTimeout = 0x7f020007;
        public static final int fontProviderPackage = 0x7f020008;
        public static final int fontProviderQuery = 0x7f020009;
        public static final int fontStyle = 0x7f02000a;
        public static final int fontWeight = 0x7f02000b;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f030000;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f040000;
        public static final int notification_icon_bg_color = 0x7f040001;
        public static final int notification_material_background_media_default_color = 0x7f040002;
        public static final int primary_text_default_material_dark = 0x7f040003;
        public static final int ripple_material_light = 0x7f040004;
        public static final int secondary_text_default_material_dark = 0x7f040005;
        public static final int secondary_text_default_material_light = 0x7f040006;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f050000;
        public static final int compat_button_inset_vertical_material = 0x7f050001;
        public static final int compat_button_padding_horizontal_material = 0x7f050002;
        public static final int compat_button_padding_vertical_material = 0x7f050003;
        public static final int compat_control_corner_material = 0x7f050004;
        public static final int notification_action_icon_size = 0x7f050005;
        public static final int notification_action_text_size = 0x7f050006;
        public static final int notification_big_circle_margin = 0x7f050007;
        public static final int notification_content_margin_start = 0x7f050008;
        public static final int notification_large_icon_height = 0x7f050009;
        public static final int notification_large_icon_width = 0x7f05000a;
        public static final int notification_main_column_padding_top = 0x7f05000b;
        public static final int notification_media_narrow_margin = 0x7f05000c;
        public static final int notification_right_icon_size = 0x7f05000d;
        public static final int notification_right_side_padding_top = 0x7f05000e;
        public static final int notification_small_icon_background_padding = 0x7f05000f;
        public static final int notification_small_icon_size_as_large = 0x7f050010;
        public static final int notification_subtext_size = 0x7f050011;
        public static final int notification_top_pad = 0x7f050012;
        public static final int notification_top_pad_large_text = 0x7f050013;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int device = 0x7f060000;
        public static final int ic_launcher = 0x7f060001;
        public static final int icon = 0x7f060002;
        public static final int internet = 0x7f060003;
        public static final int list = 0x7f060004;
        public static final int network = 0x7f060005;
        public static final int notification_action_background = 0x7f060006;
        public static final int notification_bg = 0x7f060007;
        public static final int notification_bg_low = 0x7f060008;
        public static final int notification_bg_low_normal = 0x7f060009;
        public static final int notification_bg_low_pressed = 0x7f06000a;
        public static final int notification_bg_normal = 0x7f06000b;
        public static final int notification_bg_normal_pressed = 0x7f06000c;
        public static final int notification_icon_background = 0x7f06000d;
        public static final int notification_template_icon_bg = 0x7f06000e;
        public static final int notification_template_icon_low_bg = 0x7f06000f;
        public static final int notification_tile_bg = 0x7f060010;
        public static final int notify_panel_notification_icon_bg = 0x7f060011;
        public static final int pc_off = 0x7f060012;
        public static final int pc_on = 0x7f060013;
        public static final int play = 0x7f060014;
        public static final int privacy = 0x7f060015;
        public static final int reload = 0x7f060016;
        public static final int stop = 0x7f060017;
        public static final int tools = 0x7f060018;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action0 = 0x7f070000;
        public static final int action_container = 0x7f070001;
        public static final int action_divider = 0x7f070002;
        public static final int action_image = 0x7f070003;
        public static final int action_text = 0x7f070004;
        public static final int actions = 0x7f070005;
        public static final int ad_layout = 0x7f070006;
        public static final int async = 0x7f070007;
        public static final int blocking = 0x7f070008;
        public static final int cancel_action = 0x7f070009;
        public static final int chronometer = 0x7f07000a;
        public static final int command = 0x7f07000b;
        public static final int end_padder = 0x7f07000c;
        public static final int etxt_command_host = 0x7f07000d;
        public static final int forever = 0x7f07000e;
        public static final int icon = 0x7f07000f;
        public static final int icon_group = 0x7f070010;
        public static final int imgIcon = 0x7f070011;
        public static final int info = 0x7f070012;
        public static final int italic = 0x7f070013;
        public static final int layoutItem = 0x7f070014;
        public static final int layout_lan_info = 0x7f070015;
        public static final int layout_wan_info = 0x7f070016;
        public static final int line1 = 0x7f070017;
        public static final int line3 = 0x7f070018;
        public static final int list = 0x7f070019;
        public static final int listCommand = 0x7f07001a;
        public static final int listScan = 0x7f07001b;
        public static final int media_actions = 0x7f07001c;
        public static final int mm_exit = 0x7f07001d;
        public static final int mm_more_apps = 0x7f07001e;
        public static final int mm_privacy = 0x7f07001f;
        public static final int mm_settings = 0x7f070020;
        public static final int normal = 0x7f070021;
        public static final int notification_background = 0x7f070022;
        public static final int notification_main_column = 0x7f070023;
        public static final int notification_main_column_container = 0x7f070024;
        public static final int progress_command = 0x7f070025;
        public static final int progress_lan_info = 0x7f070026;
        public static final int progress_scan = 0x7f070027;
        public static final int progress_wan_info = 0x7f070028;
        public static final int refresh = 0x7f070029;
        public static final int right_icon = 0x7f07002a;
        public static final int right_side = 0x7f07002b;
        public static final int scan = 0x7f07002c;
        public static final int scrollDevice = 0x7f07002d;
        public static final int spinner_command = 0x7f07002e;
        public static final int status_bar_latest_event_content = 0x7f07002f;
        public static final int tabDevice = 0x7f070030;
        public static final int tabNetwork = 0x7f070031;
        public static final int tabTools = 0x7f070032;
        public static final int text = 0x7f070033;
        public static final int text2 = 0x7f070034;
        public static final int time = 0x7f070035;
        public static final int title = 0x7f070036;
        public static final int txtSubtitle = 0x7f070037;
        public static final int txtTitle = 0x7f070038;
        public static final int txt_dns1_lan = 0x7f070039;
        public static final int txt_dns2_lan = 0x7f07003a;
        public static final int txt_dns_wan = 0x7f07003b;
        public static final int txt_gateway_lan = 0x7f07003c;
        public static final int txt_ip_lan = 0x7f07003d;
        public static final int txt_ip_wan = 0x7f07003e;
        public static final int txt_mac_lan = 0x7f07003f;
        public static final int txt_subnetmask_lan = 0x7f070040;

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 0x7f080000;
        public static final int google_play_services_version = 0x7f080001;
        public static final int status_bar_notification_info_maxnum = 0x7f080002;

        private integer() {
        }
    }

    public static final class layout {
        public static final int list_item = 0x7f090000;
        public static final int main = 0x7f090001;
        public static final int notification_action = 0x7f090002;
        public static final int notification_action_tombstone = 0x7f090003;
        public static final int notification_media_action = 0x7f090004;
        public static final int notification_media_cancel_action = 0x7f090005;
        public static final int notification_template_big_media = 0x7f090006;
        public static final int notification_template_big_media_custom = 0x7f090007;
        public static final int notification_template_big_media_narrow = 0x7f090008;
        public static final int notification_template_big_media_narrow_custom = 0x7f090009;
        public static final int notification_template_custom_big = 0x7f09000a;
        public static final int notification_template_icon_group = 0x7f09000b;
        public static final int notification_template_lines_media = 0x7f09000c;
        public static final int notification_template_media = 0x7f09000d;
        public static final int notification_template_media_custom = 0x7f09000e;
        public static final int notification_template_part_chronometer = 0x7f09000f;
        public static final int notification_template_part_time = 0x7f090010;

        private layout() {
        }
    }

    public static final class menu {
        public static final int main = 0x7f0a0000;

        private menu() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f0b0000;
        public static final int close = 0x7f0b0001;
        public static final int cmd_ping = 0x7f0b0002;
        public static final int cmd_tracert = 0x7f0b0003;
        public static final int command_host = 0x7f0b0004;
        public static final int command_select = 0x7f0b0005;
        public static final int common_google_play_services_unknown_issue = 0x7f0b0006;
        public static final int device = 0x7f0b0007;
        public static final int dns1_lan = 0x7f0b0008;
        public static final int dns2_lan = 0x7f0b0009;
        public static final int dns_wan = 0x7f0b000a;
        public static final int err_load = 0x7f0b000b;
        public static final int err_no_browser = 0x7f0b000c;
        public static final int err_no_network = 0x7f0b000d;
        public static final int err_no_player = 0x7f0b000e;
        public static final int error = 0x7f0b000f;
        public static final int gateway_lan = 0x7f0b0010;
        public static final int ip_lan_address = 0x7f0b0011;
        public static final int ip_wan_address = 0x7f0b0012;
        public static final int mac_lan = 0x7f0b0013;
        public static final int mm_exit = 0x7f0b0014;
        public static final int mm_more_apps = 0x7f0b0015;
        public static final int mm_settings = 0x7f0b0016;
        public static final int ms = 0x7f0b0017;
        public static final int network = 0x7f0b0018;
        public static final int no = 0x7f0b0019;
        public static final int opt_dping_timeout = 0x7f0b001a;
        public static final int opt_dshow_unreachable = 0x7f0b001b;
        public static final int opt_ping_timeout_1sec = 0x7f0b001c;
        public static final int opt_ping_timeout_2sec = 0x7f0b001d;
        public static final int opt_ping_timeout_system = 0x7f0b001e;
        public static final int opt_tping_timeout = 0x7f0b001f;
        public static final int opt_tshow_unreachable = 0x7f0b0020;
        public static final int privacy = 0x7f0b0021;
        public static final int privacy_dont_ask_again = 0x7f0b0022;
        public static final int privacy_laccept = 0x7f0b0023;
        public static final int privacy_lexit = 0x7f0b0024;
        public static final int privacy_linfo = 0x7f0b0025;
        public static final int privacy_text = 0x7f0b0026;
        public static final int privacy_title = 0x7f0b0027;
        public static final int quit = 0x7f0b0028;
        public static final int s1 = 0x7f0b0029;
        public static final int s2 = 0x7f0b002a;
        public static final int s3 = 0x7f0b002b;
        public static final int s4 = 0x7f0b002c;
        public static final int s5 = 0x7f0b002d;
        public static final int s6 = 0x7f0b002e;
        public static final int s7 = 0x7f0b002f;
        public static final int status_bar_notification_info_overflow = 0x7f0b0030;
        public static final int subnetmask_lan = 0x7f0b0031;
        public static final int t_device_info = 0x7f0b0032;
        public static final int t_lan_info = 0x7f0b0033;
        public static final int t_net_scan = 0x7f0b0034;
        public static final int t_tools = 0x7f0b0035;
        public static final int tools = 0x7f0b0036;
        public static final int unknown_error = 0x7f0b0037;
        public static final int unknown_host = 0x7f0b0038;
        public static final int unreachable = 0x7f0b0039;
        public static final int wan_info = 0x7f0b003a;
        public static final int yes = 0x7f0b003b;

        private string() {
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f0c0000;
        public static final int AppTheme = 0x7f0c0001;
        public static final int TextAppearance_Compat_Notification = 0x7f0c0002;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0c0003;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f0c0004;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0c0005;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f0c0006;
        public static final int TextAppearance_Compat_Notification_Media = 0x7f0c0007;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0c0008;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f0c0009;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0c000a;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f0c000b;
        public static final int Theme_IAPTheme = 0x7f0c000c;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0c000d;
        public static final int Widget_Compat_NotificationActionText = 0x7f0c000e;

        private style() {
        }
    }

    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] AdsAttrs = { 0x7f020000, 0x7f020001, 0x7f020002 };
        public static final int[] FontFamily = { 0x7f020004, 0x7f020005, 0x7f020006, 0x7f020007, 0x7f020008, 0x7f020009 };
        public static final int[] FontFamilyFont = { 0x7f020003, 0x7f02000a, 0x7f02000b };

        private styleable() {
        }
    }

    public static final class xml {
        public static final int preferences = 0x7f0e0000;

        private xml() {
        }
    }
}
