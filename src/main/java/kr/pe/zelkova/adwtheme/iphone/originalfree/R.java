package kr.pe.zelkova.adwtheme.iphone.originalfree;

public final class R {
    public static final class array {

        public static final int dock_backgroundlist = 0x7f060001;
        public static final int home_list = 0x7f060006;
        public static final int icon_pack = 0x7f060000;
        public static final int notification_list = 0x7f060004;
        public static final int ringtone_list = 0x7f060005;
        public static final int sound_type = 0x7f060003;
        public static final int sub_app_info = 0x7f060008;
        public static final int sub_app_list = 0x7f060007;
        public static final int wallpaperlist = 0x7f060002;
    }

    public static final class attr {

        public static final int checkable = 0x7f010000;
    }

    public static final class bool {

        public static final int config_desktop_indicator = 0x7f070007;

        public static final int config_drawerLabels = 0x7f070005;

        public static final int config_fadeDrawerLabels = 0x7f070006;

        public static final int config_new_icons = 0x7f070009;

        public static final int config_new_selectors = 0x7f070004;

        public static final int config_uiABBg = 0x7f070003;

        public static final int config_uiAppsBg = 0x7f070002;

        public static final int config_uiTint = 0x7f070001;

        public static final int secondary_ab = 0x7f070008;

        public static final int use_drawer_icons_bg = 0x7f070000;
    }

    public static final class color {

        public static final int bubble_color = 0x7f080000;

        public static final int bubble_text_color = 0x7f080001;

        public static final int desktop_indicator_color = 0x7f080004;

        public static final int drawer_text_color = 0x7f080002;

        public static final int folder_title_color = 0x7f080003;
    }

    public static final class drawable {

        public static final int a_0040 = 0x7f020000;

        public static final int a_0041 = 0x7f020001;

        public static final int a_0042 = 0x7f020002;

        public static final int a_0045 = 0x7f020003;

        public static final int a_0054 = 0x7f020004;

        public static final int allapp = 0x7f020005;

        public static final int allapp_selected = 0x7f020006;

        public static final int android_tether_mainactivity = 0x7f020007;

        public static final int android_tether_usb_mainactivity = 0x7f020008;

        public static final int appfunc_folder_close_up = 0x7f020009;

        public static final int appfunc_folder_open = 0x7f02000a;

        public static final int appfunc_folderback = 0x7f02000b;

        public static final int appfunc_movetodesk = 0x7f02000c;

        public static final int appfunc_rename = 0x7f02000d;

        public static final int appfunc_screennow = 0x7f02000e;

        public static final int appfunc_screenother = 0x7f02000f;

        public static final int appfunchome = 0x7f020010;

        public static final int box_launcher_bottom = 0x7f020011;

        public static final int box_launcher_top = 0x7f020012;

        public static final int box_launcher_top_normal = 0x7f020013;

        public static final int box_launcher_top_pressed = 0x7f020014;

        public static final int box_launcher_top_selected = 0x7f020015;

        public static final int browser = 0x7f020016;

        public static final int btn_default_pressed = 0x7f020017;

        public static final int btn_default_selected = 0x7f020018;

        public static final int btn_play = 0x7f020019;

        public static final int btn_play_on = 0x7f02001a;

        public static final int btn_search_dialog_voice = 0x7f02001b;

        public static final int btn_search_dialog_voice_default = 0x7f02001c;

        public static final int btn_search_dialog_voice_pressed = 0x7f02001d;

        public static final int btn_search_dialog_voice_selected = 0x7f02001e;

        public static final int btn_setting = 0x7f02001f;

        public static final int btn_stop = 0x7f020020;

        public static final int button_h = 0x7f020021;

        public static final int button_h2 = 0x7f020022;

        public static final int button_v = 0x7f020023;

        public static final int button_v2 = 0x7f020024;

        public static final int com_android_ahnmobilesecurity_ahnmainview = 0x7f020025;

        public static final int com_android_alarmclock_alarmclock = 0x7f020026;

        public static final int com_android_browser_browseractivity = 0x7f020027;

        public static final int com_android_calculator2_calculator = 0x7f020028;

        public static final int com_android_calendar_launchactivity = 0x7f020029;

        public static final int com_android_calendar_monthactivity = 0x7f02002a;

        public static final int com_android_camera_camera = 0x7f02002b;

        public static final int com_android_camera_cameraentry = 0x7f02002c;

        public static final int com_android_camera_videocamera = 0x7f02002d;

        public static final int com_android_cardock_cardockactivity = 0x7f02002e;

        public static final int com_android_contacts_dialtactsactivity = 0x7f02002f;

        public static final int com_android_contacts_dialtactscalllogactivity = 0x7f020030;

        public static final int com_android_contacts_dialtactscontactsentryactivity = 0x7f020031;

        public static final int com_android_deskclock_alarmclock = 0x7f020032;

        public static final int com_android_deskclock_deskclock = 0x7f020033;

        public static final int com_android_development_development = 0x7f020034;

        public static final int com_android_email_activity_welcome = 0x7f020035;

        public static final int com_android_gallery_com_android_camera_gallerypicker = 0x7f020036;

        public static final int com_android_htccontacts_contactstabactivity = 0x7f020037;

        public static final int com_android_htcdialer_dialer = 0x7f020038;

        public static final int com_android_mms_ui_conversationlist = 0x7f020039;

        public static final int com_android_music_list_activity_mpmaintabactivity = 0x7f02003a;

        public static final int com_android_music_musicbrowseractivity = 0x7f02003b;

        public static final int com_android_phone_dialtactscalllogactivity = 0x7f02003c;

        public static final int com_android_providers_downloads_ui_downloadslisttab = 0x7f02003d;

        public static final int com_android_settings_framework_activity_htcsettings = 0x7f02003e;

        public static final int com_android_settings_settings = 0x7f02003f;

        public static final int com_android_vending_assetbrowseractivity = 0x7f020040;

        public static final int com_apksoftware_compass_compass = 0x7f020041;

        public static final int com_cooliris_media_gallery = 0x7f020042;

        public static final int com_dictionary_splash = 0x7f020043;

        public static final int com_diotek_diodict_diodictactivity = 0x7f020044;

        public static final int com_example_android_notepad_noteslist = 0x7f020045;

        public static final int com_google_android_apps_genie_geniewidget_activities_newsactivity = 0x7f020046;

        public static final int com_google_android_calendar_com_android_calendar_launchactivity = 0x7f020047;

        public static final int com_google_android_camera_com_android_camera_camera = 0x7f020048;

        public static final int com_google_android_deskclock_com_android_deskclock_deskclock = 0x7f020049;

        public static final int com_google_android_email_com_android_email_activity_welcome = 0x7f02004a;

        public static final int com_google_android_gallery3d_com_cooliris_media_gallery = 0x7f02004b;

        public static final int com_google_android_gm_conversationlistactivitygmail = 0x7f02004c;

        public static final int com_google_android_googlequicksearchbox_searchactivity = 0x7f02004d;

        public static final int com_google_android_maps_driveabout_app_destinationactivity = 0x7f02004e;

        public static final int com_google_android_maps_latitudeactivity = 0x7f02004f;

        public static final int com_google_android_maps_mapsactivity = 0x7f020050;

        public static final int com_google_android_maps_placesactivity = 0x7f020051;

        public static final int com_google_android_youtube_homeactivity = 0x7f020052;

        public static final int com_hnbsec_nmoney_startnmoneyact = 0x7f020053;

        public static final int com_htc_album_albumtabswitchactivity = 0x7f020054;

        public static final int com_htc_android_mail_maillisttab = 0x7f020055;

        public static final int com_htc_android_worldclock_worldclocktabcontrol = 0x7f020056;

        public static final int com_htc_calendar_launchactivity = 0x7f020057;

        public static final int com_htc_music_htcmusic = 0x7f020058;

        public static final int com_iloen_melon_musicbrowseractivity = 0x7f020059;

        public static final int com_jiubang_ggheart_apps_desks_diy_golauncher = 0x7f02005a;

        public static final int com_kiwiple_ovjet_mainentryactivity = 0x7f02005b;

        public static final int com_kyobo_ebook_ebookcase_startmainnetrowkchk = 0x7f02005c;

        public static final int com_levelup_beautifulwidgets_beautifullauncher = 0x7f02005d;

        public static final int com_mgeek_android_dolphinbrowser_browser_browseractivity = 0x7f02005e;

        public static final int com_motorola_blur_alarmclock_alarmclock = 0x7f02005f;

        public static final int com_motorola_blur_contacts_viewidentitiesfacetactivity = 0x7f020060;

        public static final int com_motorola_blur_conversations_ui_conversationlist = 0x7f020061;

        public static final int com_motorola_blur_email_mailbox_viewfolderactivity = 0x7f020062;

        public static final int com_motorola_blur_messaging_messagingactivity = 0x7f020063;

        public static final int com_motorola_camera_camcorder = 0x7f020064;

        public static final int com_motorola_camera_camera = 0x7f020065;

        public static final int com_motorola_cmp_homelistactivity = 0x7f020066;

        public static final int com_motorola_dialer_dialtactscontactsentryactivity = 0x7f020067;

        public static final int com_motorola_gallery_launchactivity = 0x7f020068;

        public static final int com_motorola_gallery_topscreen = 0x7f020069;

        public static final int com_motorola_mynet_mynet = 0x7f02006a;

        public static final int com_motorola_subway_subwaymap = 0x7f02006b;

        public static final int com_motorola_taskmanager_taskmanageractivity = 0x7f02006c;

        public static final int com_nate_android_portalmini_portal = 0x7f02006d;

        public static final int com_qo_android_quickoffice_quickofficedispatcher = 0x7f02006e;

        public static final int com_rhythm_hexise_task_taskmanager = 0x7f02006f;

        public static final int com_sec_android_app_anycallservicecenter_anycallservicecenteractivity = 0x7f020070;

        public static final int com_sec_android_app_calculator_calculator = 0x7f020071;

        public static final int com_sec_android_app_camera_camera = 0x7f020072;

        public static final int com_sec_android_app_clockpackage_clockpackage = 0x7f020073;

        public static final int com_sec_android_app_contacts_phonebooktopmenuactivity = 0x7f020074;

        public static final int com_sec_android_app_controlpanel_activity_jobmanageractivity = 0x7f020075;

        public static final int com_sec_android_app_dialertab_dialertabactivity = 0x7f020076;

        public static final int com_sec_android_app_dlna_ui_presetmodeactivity = 0x7f020077;

        public static final int com_sec_android_app_dlna_ui_presetmodeactivitytab = 0x7f020078;

        public static final int com_sec_android_app_dmb_activity_dmbfullscreenview = 0x7f020079;

        public static final int com_sec_android_app_memo_memo = 0x7f02007a;

        public static final int com_sec_android_app_minidiary_minidiarylistactivity = 0x7f02007b;

        public static final int com_sec_android_app_music_list_activity_mpmaintabactivity = 0x7f02007c;

        public static final int com_sec_android_app_videoplayer_activity_videolist = 0x7f02007d;

        public static final int com_sec_android_app_videotutorial_videotutorial = 0x7f02007e;

        public static final int com_sec_android_edictionary_diodictactivity = 0x7f02007f;

        public static final int com_sec_android_tservice_tservice = 0x7f020080;

        public static final int com_sec_android_tservice_tserviceactivity = 0x7f020081;

        public static final int com_sec_mms_mms = 0x7f020082;

        public static final int com_skt_nate_a00000000d_junecontentslist = 0x7f020083;

        public static final int com_skt_nate_l000400002_wapbrowseractivity = 0x7f020084;

        public static final int com_skt_rinstallagent_rinstallagent = 0x7f020085;

        public static final int com_skt_skaf_a0000vs001_livesharemainactivity = 0x7f020086;

        public static final int com_skt_skaf_a000z00040_a000z00040 = 0x7f020087;

        public static final int com_skt_skaf_l001mtm091_introactivity = 0x7f020088;

        public static final int com_sonyericsson_android_camera_cameraactivity = 0x7f020089;

        public static final int com_sonyericsson_android_socialphonebook_dialerentryactivity = 0x7f02008a;

        public static final int com_sonyericsson_android_socialphonebook_socialphonebookactivity = 0x7f02008b;

        public static final int com_sonyericsson_conversations_ui_conversationlistactivity = 0x7f02008c;

        public static final int com_speedsoftware_rootexplorer_rootexplorer = 0x7f02008d;

        public static final int com_tf_thinkdroid_samsungcom_tf_thinkdroid_manager_activity_startactivity = 0x7f02008e;

        public static final int com_weathernews_weather_startup = 0x7f02008f;

        public static final int contacts = 0x7f020090;

        public static final int d_add = 0x7f020091;

        public static final int d_home = 0x7f020092;

        public static final int delete_handle = 0x7f020093;

        public static final int delete_handle_normal = 0x7f020094;

        public static final int delete_zone_selector = 0x7f020095;

        public static final int dockbar_bg = 0x7f020096;

        public static final int dockbar_bg_highlight = 0x7f020097;

        public static final int dockbar_bg_normal = 0x7f020098;

        public static final int dockbar_selector = 0x7f020099;

        public static final int dockbg_1 = 0x7f02009a;

        public static final int dockbg_1_shadow = 0x7f02009b;

        public static final int dockbg_1_shadow_thumb = 0x7f02009c;

        public static final int dockbg_1_thumb = 0x7f02009d;

        public static final int dockbg_2 = 0x7f02009e;

        public static final int dockbg_2_shadow = 0x7f02009f;

        public static final int dockbg_2_shadow_thumb = 0x7f0200a0;

        public static final int dockbg_2_thumb = 0x7f0200a1;

        public static final int dockbg_for_golauncher = 0x7f0200a2;

        public static final int focused_application_background = 0x7f0200a3;

        public static final int folder_close_light = 0x7f0200a4;

        public static final int folderclose = 0x7f0200a5;

        public static final int folderopenback = 0x7f0200a6;

        public static final int funbg = 0x7f0200a7;

        public static final int grid_selector = 0x7f0200a8;

        public static final int history = 0x7f0200a9;

        public static final int history_selected = 0x7f0200aa;

        public static final int homebg = 0x7f0200ab;

        public static final int ic_0001 = 0x7f0200ac;

        public static final int ic_0002 = 0x7f0200ad;

        public static final int ic_0003 = 0x7f0200ae;

        public static final int ic_0004 = 0x7f0200af;

        public static final int ic_0005 = 0x7f0200b0;

        public static final int ic_0006 = 0x7f0200b1;

        public static final int ic_0007 = 0x7f0200b2;

        public static final int ic_0008 = 0x7f0200b3;

        public static final int ic_0009 = 0x7f0200b4;

        public static final int ic_0010 = 0x7f0200b5;

        public static final int ic_0011 = 0x7f0200b6;

        public static final int ic_0012 = 0x7f0200b7;

        public static final int ic_0013 = 0x7f0200b8;

        public static final int ic_0014 = 0x7f0200b9;

        public static final int ic_0015 = 0x7f0200ba;

        public static final int ic_0016 = 0x7f0200bb;

        public static final int ic_0017 = 0x7f0200bc;

        public static final int ic_0018 = 0x7f0200bd;

        public static final int ic_0019 = 0x7f0200be;

        public static final int ic_0020 = 0x7f0200bf;

        public static final int ic_0021 = 0x7f0200c0;

        public static final int ic_0022 = 0x7f0200c1;

        public static final int ic_0023 = 0x7f0200c2;

        public static final int ic_0024 = 0x7f0200c3;

        public static final int ic_0025 = 0x7f0200c4;

        public static final int ic_0026 = 0x7f0200c5;

        public static final int ic_0027 = 0x7f0200c6;

        public static final int ic_0028 = 0x7f0200c7;

        public static final int ic_0029 = 0x7f0200c8;

        public static final int ic_0030 = 0x7f0200c9;

        public static final int ic_0031 = 0x7f0200ca;

        public static final int ic_0032 = 0x7f0200cb;

        public static final int ic_0033 = 0x7f0200cc;

        public static final int ic_0034 = 0x7f0200cd;

        public static final int ic_0035 = 0x7f0200ce;

        public static final int ic_0036 = 0x7f0200cf;

        public static final int ic_0037 = 0x7f0200d0;

        public static final int ic_0038 = 0x7f0200d1;

        public static final int ic_0039 = 0x7f0200d2;

        public static final int ic_0040 = 0x7f0200d3;

        public static final int ic_0041 = 0x7f0200d4;

        public static final int ic_0042 = 0x7f0200d5;

        public static final int ic_0043 = 0x7f0200d6;

        public static final int ic_0044 = 0x7f0200d7;

        public static final int ic_0045 = 0x7f0200d8;

        public static final int ic_0046 = 0x7f0200d9;

        public static final int ic_0047 = 0x7f0200da;

        public static final int ic_0048 = 0x7f0200db;

        public static final int ic_0049 = 0x7f0200dc;

        public static final int ic_0050 = 0x7f0200dd;

        public static final int ic_0051 = 0x7f0200de;

        public static final int ic_0052 = 0x7f0200df;

        public static final int ic_0053 = 0x7f0200e0;

        public static final int ic_0054 = 0x7f0200e1;

        public static final int ic_0055 = 0x7f0200e2;

        public static final int ic_0056 = 0x7f0200e3;

        public static final int ic_0057 = 0x7f0200e4;

        public static final int ic_0058 = 0x7f0200e5;

        public static final int ic_0059 = 0x7f0200e6;

        public static final int ic_0060 = 0x7f0200e7;

        public static final int ic_0061 = 0x7f0200e8;

        public static final int ic_0062 = 0x7f0200e9;

        public static final int ic_0063 = 0x7f0200ea;

        public static final int ic_0064 = 0x7f0200eb;

        public static final int ic_0065 = 0x7f0200ec;

        public static final int ic_0066 = 0x7f0200ed;

        public static final int ic_0067 = 0x7f0200ee;

        public static final int ic_0068 = 0x7f0200ef;

        public static final int ic_0069 = 0x7f0200f0;

        public static final int ic_bottom_arrow = 0x7f0200f1;

        public static final int ic_delete = 0x7f0200f2;

        public static final int ic_launcher_folder = 0x7f0200f3;

        public static final int ic_surin = 0x7f0200f4;

        public static final int ic_zelkova = 0x7f0200f5;

        public static final int iconback = 0x7f0200f6;

        public static final int iconback2 = 0x7f0200f7;

        public static final int iconback3 = 0x7f0200f8;

        public static final int iconback4 = 0x7f0200f9;

        public static final int iconback5 = 0x7f0200fa;

        public static final int iconon_app_onnews_onnews = 0x7f0200fb;

        public static final int kr_pe_zelkova_adwtheme_iphone_black_licensemain = 0x7f0200fc;

        public static final int kr_pe_zelkova_adwtheme_iphone_original_licensemain = 0x7f0200fd;

        public static final int kr_pe_zelkova_adwtheme_iphone_originalfree_liteversionmain = 0x7f0200fe;

        public static final int kr_pe_zelkova_theme_iphone_vd_licensemain = 0x7f0200ff;

        public static final int lab2_bg = 0x7f020100;

        public static final int lab2_bg_focus = 0x7f020101;

        public static final int lab2_bg_normal = 0x7f020102;

        public static final int lab2_bg_press = 0x7f020103;

        public static final int lab_bg = 0x7f020104;

        public static final int lab_bg_focus = 0x7f020105;

        public static final int lab_bg_normal = 0x7f020106;

        public static final int lab_bg_press = 0x7f020107;

        public static final int mab_bg = 0x7f020108;

        public static final int menu_1 = 0x7f020109;

        public static final int menu_2 = 0x7f02010a;

        public static final int message = 0x7f02010b;

        public static final int mobi_mgeek_tunnybrowser_browseractivity = 0x7f02010c;

        public static final int pager_dot_normal = 0x7f02010d;

        public static final int pager_dot_selected = 0x7f02010e;

        public static final int pager_dots = 0x7f02010f;

        public static final int phone = 0x7f020110;

        public static final int placeholder_google = 0x7f020111;

        public static final int pressed_application_background = 0x7f020112;

        public static final int rab2_bg = 0x7f020113;

        public static final int rab2_bg_focus = 0x7f020114;

        public static final int rab2_bg_normal = 0x7f020115;

        public static final int rab2_bg_press = 0x7f020116;

        public static final int rab_bg = 0x7f020117;

        public static final int rab_bg_focus = 0x7f020118;

        public static final int rab_bg_normal = 0x7f020119;

        public static final int rab_bg_press = 0x7f02011a;

        public static final int run = 0x7f02011b;

        public static final int run_selected = 0x7f02011c;

        public static final int search_button_voice = 0x7f02011d;

        public static final int search_floater = 0x7f02011e;

        public static final int shortcut_light_iconbg = 0x7f02011f;

        public static final int shortcut_selector = 0x7f020120;

        public static final int square_normal = 0x7f020121;

        public static final int square_over = 0x7f020122;

        public static final int sub_app_1 = 0x7f020123;

        public static final int sub_app_2 = 0x7f020124;

        public static final int tab1_sel = 0x7f020125;

        public static final int tab1_unsel = 0x7f020126;

        public static final int tab2_sel = 0x7f020127;

        public static final int tab2_unsel = 0x7f020128;

        public static final int tab3_sel = 0x7f020129;

        public static final int tab3_unsel = 0x7f02012a;

        public static final int tab4_sel = 0x7f02012b;

        public static final int tab4_unsel = 0x7f02012c;

        public static final int tab5_sel = 0x7f02012d;

        public static final int tab5_unsel = 0x7f02012e;

        public static final int tab6_sel = 0x7f02012f;

        public static final int tab6_unsel = 0x7f020130;

        public static final int tab_h = 0x7f020131;

        public static final int tab_v = 0x7f020132;

        public static final int tabfocused_h = 0x7f020133;

        public static final int tabfocused_v = 0x7f020134;

        public static final int tabicon_1 = 0x7f020135;

        public static final int tabicon_2 = 0x7f020136;

        public static final int tabicon_3 = 0x7f020137;

        public static final int tabicon_4 = 0x7f020138;

        public static final int tabicon_5 = 0x7f020139;

        public static final int tabicon_6 = 0x7f02013a;

        public static final int tablight_h = 0x7f02013b;

        public static final int tablight_v = 0x7f02013c;

        public static final int textfield_searchwidget = 0x7f02013d;

        public static final int textfield_searchwidget_default = 0x7f02013e;

        public static final int textfield_searchwidget_pressed = 0x7f02013f;

        public static final int textfield_searchwidget_selected = 0x7f020140;

        public static final int theme_icon = 0x7f020141;

        public static final int theme_preview = 0x7f020142;

        public static final int theme_wallpaper = 0x7f020143;

        public static final int theme_wallpaper_thumb = 0x7f020144;

        public static final int themepreview = 0x7f020145;

        public static final int uxpp_uc_uc = 0x7f020146;

        public static final int wall_1 = 0x7f020147;

        public static final int wall_1_thumb = 0x7f020148;

        public static final int wall_2 = 0x7f020149;

        public static final int wall_2_thumb = 0x7f02014a;
    }

    public static final class id {

        public static final int TextView01 = 0x7f090007;

        public static final int admobLayout = 0x7f090014;

        public static final int appNewIcon = 0x7f090003;

        public static final int appNewName = 0x7f090004;

        public static final int appOriginalIcon = 0x7f090001;

        public static final int appOriginalName = 0x7f090002;

        public static final int app_check = 0x7f09000c;

        public static final int app_list = 0x7f090009;

        public static final int applist_icon = 0x7f090006;

        public static final int applist_name = 0x7f090008;

        public static final int btn_play = 0x7f090017;

        public static final int btn_setting = 0x7f090016;

        public static final int btn_stop = 0x7f090018;

        public static final int button_send = 0x7f090011;

        public static final int buyBtn = 0x7f090013;

        public static final int gallery = 0x7f090021;

        public static final int icon_grid = 0x7f090000;

        public static final int imageView1 = 0x7f09001f;

        public static final int info_view_html = 0x7f09000b;

        public static final int listView_missing_icon = 0x7f090010;

        public static final int liteMainLayout = 0x7f090012;

        public static final int radio = 0x7f090005;

        public static final int set = 0x7f090022;

        public static final int sound_list = 0x7f09001b;

        public static final int sound_text = 0x7f090015;

        public static final int sub_app_icon = 0x7f09001c;

        public static final int sub_app_info = 0x7f09001e;

        public static final int sub_app_name = 0x7f09001d;

        public static final int subapp_list = 0x7f09000a;

        public static final int textview_msg_miss_icon = 0x7f09000e;

        public static final int textview_msg_miss_icon_lite = 0x7f09000f;

        public static final int textview_title_miss_icon = 0x7f09000d;

        public static final int volumeTitle = 0x7f090019;

        public static final int voumebar = 0x7f09001a;

        public static final int wallpaper = 0x7f090020;
    }

    public static final class integer {

        public static final int bubble_radius = 0x7f0a0000;

        public static final int config_ab_scale_factor = 0x7f0a0004;

        public static final int config_desktopBounce = 0x7f0a0006;

        public static final int config_desktopSpeed = 0x7f0a0005;

        public static final int config_drawer_color = 0x7f0a0003;

        public static final int config_highlights_color = 0x7f0a0001;

        public static final int config_highlights_color_focus = 0x7f0a0002;
    }

    public static final class layout {

        public static final int appiconshortcut = 0x7f030000;

        public static final int applist = 0x7f030001;

        public static final int applistview = 0x7f030002;

        public static final int iconview = 0x7f030003;

        public static final int infoview = 0x7f030004;

        public static final int layout_miss_icon_list = 0x7f030005;

        public static final int layout_send_icon = 0x7f030006;

        public static final int litemain = 0x7f030007;

        public static final int main = 0x7f030008;

        public static final int soundlist = 0x7f030009;

        public static final int soundview = 0x7f03000a;

        public static final int sub_app_list = 0x7f03000b;

        public static final int wallpaper_chooser = 0x7f03000c;

        public static final int wallpaper_item = 0x7f03000d;
    }

    public static final class raw {

        public static final int iphone4g_charge_2 = 0x7f050000;

        public static final int iphone4g_original = 0x7f050001;
    }

    public static final class string {

        public static final int alert_sound_title = 0x7f0b0015;

        public static final int btn_buy = 0x7f0b0021;

        public static final int btn_check_icon = 0x7f0b002c;

        public static final int btn_download = 0x7f0b0025;

        public static final int btn_play = 0x7f0b001f;

        public static final int btn_send = 0x7f0b0028;

        public static final int btn_setting = 0x7f0b001e;

        public static final int btn_stop = 0x7f0b0020;

        public static final int config_desktop_indicator_type = 0x7f0b0002;

        public static final int config_homeBinding = 0x7f0b0004;

        public static final int dialog_cancel = 0x7f0b0014;

        public static final int dialog_download_title = 0x7f0b0024;

        public static final int dialog_exit_msg = 0x7f0b0017;

        public static final int dialog_exit_title = 0x7f0b0016;

        public static final int dialog_icon_change_msg = 0x7f0b0019;

        public static final int dialog_icon_change_title = 0x7f0b0018;

        public static final int dialog_make_shortcut = 0x7f0b001b;

        public static final int dialog_no = 0x7f0b0011;

        public static final int dialog_ok = 0x7f0b0012;

        public static final int dialog_set = 0x7f0b0013;

        public static final int dialog_shortcut_name_change = 0x7f0b001a;

        public static final int dialog_yes = 0x7f0b0010;

        public static final int dock_view_title = 0x7f0b0006;

        public static final int error_dialog_title = 0x7f0b000e;

        public static final int error_msg_no_wallpaper = 0x7f0b000f;

        public static final int icon_view_title = 0x7f0b0005;

        public static final int info_view_title = 0x7f0b000a;

        public static final int main_dock_style = 0x7f0b0003;

        public static final int main_title = 0x7f0b0000;

        public static final int menu_adw_settings = 0x7f0b0022;

        public static final int menu_exit = 0x7f0b0023;

        public static final int msg_miss_icon = 0x7f0b0027;

        public static final int msg_miss_icon_lite = 0x7f0b0032;

        public static final int msg_no_send_item = 0x7f0b002e;

        public static final int msg_please_wait = 0x7f0b002f;

        public static final int msg_press_checking = 0x7f0b002b;

        public static final int msg_shortcut_make_fail = 0x7f0b001d;

        public static final int msg_shortcut_make_success = 0x7f0b001c;

        public static final int no_missing_icon = 0x7f0b0029;

        public static final int notifications_view_title = 0x7f0b0008;

        public static final int pick_wallpaper = 0x7f0b000c;

        public static final int ringtones_view_title = 0x7f0b0009;

        public static final int set_wallpaper_msg = 0x7f0b000d;

        public static final int set_wallpaper_title = 0x7f0b000b;

        public static final int theme_description = 0x7f0b0001;

        public static final int theme_info = 0x7f0b0034;

        public static final int theme_title = 0x7f0b0033;

        public static final int title_add_icon = 0x7f0b0030;

        public static final int title_check_icon = 0x7f0b002a;

        public static final int title_create_mail = 0x7f0b0031;

        public static final int title_miss_icon = 0x7f0b0026;

        public static final int title_send_icon = 0x7f0b002d;

        public static final int wall_view_title = 0x7f0b0007;
    }

    public static final class styleable {

        public static final int CheckableRealtiveLayout_checkable = 0;

        public static final int[] CheckableRealtiveLayout = {R.attr.checkable};
    }

    public static final class xml {

        public static final int noshader = 0x7f040000;
    }
}
