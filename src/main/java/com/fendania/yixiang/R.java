package com.fendania.yixiang;

public final class R {
    public static final class anim {
        public static final int dyn_alpha_action=0x7f040000;
        public static final int umeng_fb_slide_in_from_left=0x7f040001;
        public static final int umeng_fb_slide_in_from_right=0x7f040002;
        public static final int umeng_fb_slide_out_from_left=0x7f040003;
        public static final int umeng_fb_slide_out_from_right=0x7f040004;
    }
    public static final class array {
        public static final int auto_logout_time_key=0x7f070000;
        public static final int auto_logout_time_value=0x7f070001;
    }
    public static final class attr {
        public static final int image=0x7f010000;
    }
    public static final class color {
        public static final int umeng_fb_color_btn_normal=0x7f0b0001;
        public static final int umeng_fb_color_btn_pressed=0x7f0b0000;
    }
    public static final class dimen {
        public static final int padding_large=0x7f080002;
        public static final int padding_medium=0x7f080001;
        public static final int padding_small=0x7f080000;
    }
    public static final class drawable {
        public static final int account_delete_normal=0x7f020000;
        public static final int account_delete_selected=0x7f020001;
        public static final int b_teach_top=0x7f020002;
        public static final int b_teach_top_press=0x7f020003;
        public static final int begin=0x7f020004;
        public static final int beginsound=0x7f020005;
        public static final int bj_siri=0x7f020006;
        public static final int btn_attention_nor=0x7f020007;
        public static final int btn_attention_sel=0x7f020008;
        public static final int btn_close_normal=0x7f020009;
        public static final int btn_close_press=0x7f02000a;
        public static final int btn_close_select=0x7f02000b;
        public static final int btn_snooze_normal=0x7f02000c;
        public static final int btn_snooze_press=0x7f02000d;
        public static final int btn_snooze_select=0x7f02000e;
        public static final int button_micro=0x7f02000f;
        public static final int cancel_button=0x7f020010;
        public static final int fine_1=0x7f020011;
        public static final int fine_2=0x7f020012;
        public static final int fine_bt=0x7f020013;
        public static final int icon=0x7f020014;
        public static final int dyn_back_btn=0x7f020015;
        public static final int dyn_backbutton_n=0x7f020016;
        public static final int dyn_backbutton_p=0x7f020017;
        public static final int dyn_bar_bg=0x7f020018;
        public static final int dyn_check_btn=0x7f020019;
        public static final int dyn_check_normal=0x7f02001a;
        public static final int dyn_check_press=0x7f02001b;
        public static final int dyn_fine_1=0x7f02001c;
        public static final int dyn_fine_2=0x7f02001d;
        public static final int dyn_fine_bt=0x7f02001e;
        public static final int dyn_horizontal_bg=0x7f02001f;
        public static final int dyn_list_divider_bg=0x7f020020;
        public static final int dyn_progress_bg=0x7f020021;
        public static final int dyn_progressbitmap=0x7f020022;
        public static final int dyn_progressdrawable=0x7f020023;
        public static final int dyn_widget_free=0x7f020024;
        public static final int micro2_siri=0x7f020025;
        public static final int micro_siri=0x7f020026;
        public static final int myicon=0x7f020027;
        public static final int receive2=0x7f020028;
        public static final int send=0x7f020029;
        public static final int sends2=0x7f02002a;
        public static final int talk=0x7f02002b;
        public static final int topbutton=0x7f02002c;
        public static final int umeng_common_gradient_green=0x7f02002d;
        public static final int umeng_common_gradient_orange=0x7f02002e;
        public static final int umeng_common_gradient_red=0x7f02002f;
        public static final int umeng_fb_arrow_right=0x7f020030;
        public static final int umeng_fb_back_normal=0x7f020031;
        public static final int umeng_fb_back_selected=0x7f020032;
        public static final int umeng_fb_back_selector=0x7f020033;
        public static final int umeng_fb_bar_bg=0x7f020034;
        public static final int umeng_fb_btn_bg_selector=0x7f020035;
        public static final int umeng_fb_conversation_bg=0x7f020036;
        public static final int umeng_fb_gradient_green=0x7f020037;
        public static final int umeng_fb_gradient_orange=0x7f020038;
        public static final int umeng_fb_gray_frame=0x7f020039;
        public static final int umeng_fb_list_item=0x7f02003a;
        public static final int umeng_fb_list_item_pressed=0x7f02003b;
        public static final int umeng_fb_list_item_selector=0x7f02003c;
        public static final int umeng_fb_logo=0x7f02003d;
        public static final int umeng_fb_point_new=0x7f02003e;
        public static final int umeng_fb_point_normal=0x7f02003f;
        public static final int umeng_fb_reply_left_bg=0x7f020040;
        public static final int umeng_fb_reply_right_bg=0x7f020041;
        public static final int umeng_fb_see_list_normal=0x7f020042;
        public static final int umeng_fb_see_list_pressed=0x7f020043;
        public static final int umeng_fb_see_list_selector=0x7f020044;
        public static final int umeng_fb_statusbar_icon=0x7f020045;
        public static final int umeng_fb_submit_selector=0x7f020046;
        public static final int umeng_fb_tick_normal=0x7f020047;
        public static final int umeng_fb_tick_selected=0x7f020048;
        public static final int umeng_fb_tick_selector=0x7f020049;
        public static final int umeng_fb_top_banner=0x7f02004a;
        public static final int umeng_fb_user_bubble=0x7f02004b;
        public static final int umeng_fb_write_normal=0x7f02004c;
        public static final int umeng_fb_write_pressed=0x7f02004d;
        public static final int umeng_fb_write_selector=0x7f02004e;
        public static final int video=0x7f02004f;
    }
    public static final class id {
        public static final int Edittext=0x7f0c0008;
        public static final int Imageview=0x7f0c0015;
        public static final int Imageview1=0x7f0c003d;
        public static final int Linearlayout=0x7f0c0000;
        public static final int Linearlayout1=0x7f0c0004;
        public static final int SurfaceView=0x7f0c0043;
        public static final int addButton=0x7f0c0046;
        public static final int adView1=0x7f0c0003;
        public static final int adView2=0x7f0c0047;
        public static final int backButton=0x7f0c0045;
        public static final int bottmoLayout1=0x7f0c0005;
        public static final int bottmoLayout2=0x7f0c0009;
        public static final int clearButton=0x7f0c004c;
        public static final int closeButton=0x7f0c003c;
        public static final int content=0x7f0c0016;
        public static final int da=0x7f0c004e;
        public static final int delButton=0x7f0c0001;
        public static final int dialogboxda=0x7f0c0012;
        public static final int dialogboxwen=0x7f0c0011;
        public static final int first_bg=0x7f0c0013;
        public static final int item_image=0x7f0c000d;
        public static final int item_title=0x7f0c000e;
        public static final int listview=0x7f0c000c;
        public static final int listview1=0x7f0c0049;
        public static final int dyn_show_box_again_load=0x7f0c001d;
        public static final int dyn_show_box_backbutton=0x7f0c0017;
        public static final int dyn_show_box_bartitle=0x7f0c0019;
        public static final int dyn_show_box_free=0x7f0c0027;
        public static final int dyn_show_box_item_button=0x7f0c0024;
        public static final int dyn_show_box_item_guess=0x7f0c001f;
        public static final int dyn_show_box_item_imageview=0x7f0c0022;
        public static final int dyn_show_box_item_line1=0x7f0c0020;
        public static final int dyn_show_box_item_line2=0x7f0c0030;
        public static final int dyn_show_box_item_linearLayout=0x7f0c0023;
        public static final int dyn_show_box_item_notLove=0x7f0c0031;
        public static final int dyn_show_box_item_point=0x7f0c0025;
        public static final int dyn_show_box_item_relativeLayout=0x7f0c0021;
        public static final int dyn_show_box_linearLayout0=0x7f0c0026;
        public static final int dyn_show_box_linearLayout1=0x7f0c002c;
        public static final int dyn_show_box_listview1=0x7f0c001e;
        public static final int dyn_show_box_loading_textview=0x7f0c001c;
        public static final int dyn_show_box_percentage=0x7f0c002f;
        public static final int dyn_show_box_pointTextView=0x7f0c0018;
        public static final int dyn_show_box_progressBar=0x7f0c002e;
        public static final int dyn_show_box_progressbar=0x7f0c001b;
        public static final int dyn_show_box_relativeLayout=0x7f0c001a;
        public static final int dyn_show_box_shortMemo=0x7f0c002b;
        public static final int dyn_show_box_size=0x7f0c0029;
        public static final int dyn_show_box_title=0x7f0c0028;
        public static final int dyn_show_box_title1=0x7f0c002d;
        public static final int dyn_show_box_version=0x7f0c002a;
        public static final int dyn_widget_button=0x7f0c0033;
        public static final int dyn_widget_imageview=0x7f0c0035;
        public static final int dyn_widget_relativeLayout=0x7f0c0032;
        public static final int dyn_widget_relativeLayout1=0x7f0c0034;
        public static final int dyn_widget_shortMemo=0x7f0c0037;
        public static final int dyn_widget_title=0x7f0c0036;
        public static final int editButton=0x7f0c004b;
        public static final int fenxiangButton=0x7f0c0002;
        public static final int microButton=0x7f0c0006;
        public static final int nottech=0x7f0c0048;
        public static final int onlinevideolinearlayout=0x7f0c003f;
        public static final int onlinevideolinearlayout1=0x7f0c0040;
        public static final int seek=0x7f0c0010;
        public static final int sendButton=0x7f0c0007;
        public static final int showboxiIcon=0x7f0c0038;
        public static final int showboxiText=0x7f0c0039;
        public static final int showboxiTime=0x7f0c003a;
        public static final int talkButton=0x7f0c003b;
        public static final int techitemLinearLayout=0x7f0c004a;
        public static final int tv=0x7f0c000f;
        public static final int umeng_common_app=0x7f0c004f;
        public static final int umeng_common_appIcon=0x7f0c0050;
        public static final int umeng_common_description=0x7f0c0057;
        public static final int umeng_common_notification=0x7f0c0055;
        public static final int umeng_common_notification_controller=0x7f0c0052;
        public static final int umeng_common_progress_bar=0x7f0c0058;
        public static final int umeng_common_progress_text=0x7f0c0051;
        public static final int umeng_common_rich_notification_cancel=0x7f0c0054;
        public static final int umeng_common_rich_notification_continue=0x7f0c0053;
        public static final int umeng_common_title=0x7f0c0056;
        public static final int umeng_fb_back=0x7f0c005a;
        public static final int umeng_fb_contact_header=0x7f0c0059;
        public static final int umeng_fb_contact_info=0x7f0c005c;
        public static final int umeng_fb_contact_update_at=0x7f0c005d;
        public static final int umeng_fb_conversation_contact_entry=0x7f0c005f;
        public static final int umeng_fb_conversation_header=0x7f0c005e;
        public static final int umeng_fb_conversation_list_wrapper=0x7f0c0060;
        public static final int umeng_fb_conversation_umeng_logo=0x7f0c0065;
        public static final int umeng_fb_list_reply_header=0x7f0c0066;
        public static final int umeng_fb_reply_content=0x7f0c0064;
        public static final int umeng_fb_reply_content_wrapper=0x7f0c0062;
        public static final int umeng_fb_reply_date=0x7f0c0067;
        public static final int umeng_fb_reply_list=0x7f0c0061;
        public static final int umeng_fb_save=0x7f0c005b;
        public static final int umeng_fb_send=0x7f0c0063;
        public static final int videoButton=0x7f0c000a;
        public static final int videoCloseButton=0x7f0c0041;
        public static final int videoCloseCamera=0x7f0c0044;
        public static final int videofenxiangButton=0x7f0c000b;
        public static final int videojingyinButton=0x7f0c0042;
        public static final int videoview=0x7f0c003e;
        public static final int webview=0x7f0c0014;
        public static final int wen=0x7f0c004d;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int app_item=0x7f030001;
        public static final int dialog=0x7f030002;
        public static final int dialogbox=0x7f030003;
        public static final int first=0x7f030004;
        public static final int help=0x7f030005;
        public static final int hulistitem=0x7f030006;
        public static final int dyn_show_box=0x7f030007;
        public static final int dyn_show_box_item=0x7f030008;
        public static final int dyn_widget_layout=0x7f030009;
        public static final int showbox=0x7f03000a;
        public static final int simlistitem=0x7f03000b;
        public static final int talk_video=0x7f03000c;
        public static final int tech=0x7f03000d;
        public static final int techitem=0x7f03000e;
        public static final int umeng_common_download_notification=0x7f03000f;
        public static final int umeng_fb_activity_contact=0x7f030010;
        public static final int umeng_fb_activity_conversation=0x7f030011;
        public static final int umeng_fb_list_header=0x7f030012;
        public static final int umeng_fb_list_item=0x7f030013;
        public static final int umeng_fb_new_reply_alert_dialog=0x7f030014;
    }
    public static final class raw {
        public static final int beginsound=0x7f060000;
    }
    public static final class string {
        public static final int app_name=0x7f090000;
        public static final int title_activity_main=0x7f090001;
        public static final int umeng_common_action_cancel=0x7f090006;
        public static final int umeng_common_action_continue=0x7f090005;
        public static final int umeng_common_action_info_exist=0x7f090002;
        public static final int umeng_common_action_pause=0x7f090004;
        public static final int umeng_common_info_interrupt=0x7f090003;
        public static final int umeng_common_download_failed=0x7f090009;
        public static final int umeng_common_download_notification_prefix=0x7f090007;
        public static final int umeng_common_network_break_alert=0x7f090008;
        public static final int umeng_fb_back=0x7f09000c;
        public static final int umeng_fb_contact_info=0x7f09000f;
        public static final int umeng_fb_contact_info_hint=0x7f09000a;
        public static final int umeng_fb_contact_title=0x7f09000e;
        public static final int umeng_fb_contact_update_at=0x7f09000b;
        public static final int umeng_fb_notification_content_formatter_multiple_msg=0x7f090017;
        public static final int umeng_fb_notification_content_formatter_single_msg=0x7f090016;
        public static final int umeng_fb_notification_ticker_text=0x7f090015;
        public static final int umeng_fb_powered_by=0x7f090014;
        public static final int umeng_fb_reply_content_default=0x7f090012;
        public static final int umeng_fb_reply_content_hint=0x7f090010;
        public static final int umeng_fb_reply_date_default=0x7f090013;
        public static final int umeng_fb_send=0x7f090011;
        public static final int umeng_fb_title=0x7f09000d;
    }
    public static final class style {
        public static final int AppTheme=0x7f0a0000;
    }
    public static final class styleable {
        public static final int[] Preference = {
            0x7f010000
        };
        public static final int Preference_image=0;
    }
    public static final class xml {
        public static final int tool=0x7f050000;
    }
}
