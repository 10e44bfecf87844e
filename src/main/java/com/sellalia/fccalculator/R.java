package com.sellalia.fccalculator;

public final class R {
    public static final class anim {
        public static final int mouse_pull_refresh_anim=0x7f040000;
        public static final int up_pull_load=0x7f040001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f050002;
        public static final int grey=0x7f050008;
        public static final int less_white=0x7f050007;
        public static final int light_back=0x7f050000;
        public static final int light_blue=0x7f050001;
        public static final int light_red=0x7f050005;
        public static final int light_white=0x7f050003;
        public static final int orange_color=0x7f050006;
        public static final int white=0x7f050004;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int about_menu_normal=0x7f020000;
        public static final int about_menu_pressed=0x7f020001;
        public static final int back_btn_normal=0x7f020002;
        public static final int back_btn_pressed=0x7f020003;
        public static final int back_btn_selector=0x7f020004;
        public static final int bg_button=0x7f020005;
        public static final int bg_button_pressed=0x7f020006;
        public static final int btn_color_selector=0x7f020007;
        public static final int btn_light_blue=0x7f020034;
        public static final int btn_light_white=0x7f020033;
        public static final int btn_transparent_light_blue=0x7f020035;
        public static final int btn_white=0x7f020037;
        public static final int calculator_btn_selector=0x7f020008;
        public static final int calculator_menu_normal=0x7f020009;
        public static final int calculator_menu_pressed=0x7f02000a;
        public static final int contacts_selected=0x7f02000b;
        public static final int contacts_unselected=0x7f02000c;
        public static final int fccalculator_edittext_background=0x7f02000d;
        public static final int fccalculator_edittext_bg=0x7f02000e;
        public static final int fccalculator_edittext_bg_focused=0x7f02000f;
        public static final int fuel_consumption_calculator=0x7f020010;
        public static final int gray=0x7f020036;
        public static final int icon=0x7f020011;
        public static final int light_blue=0x7f020039;
        public static final int list_item_tv_selector=0x7f020012;
        public static final int list_vertical_divider=0x7f020013;
        public static final int logo=0x7f020014;
        public static final int message_selected=0x7f020015;
        public static final int message_unselected=0x7f020016;
        public static final int mouse_pull_refresh_one=0x7f020017;
        public static final int mouse_pull_refresh_two=0x7f020018;
        public static final int news_selected=0x7f020019;
        public static final int news_unselected=0x7f02001a;
        public static final int sellalia=0x7f02001b;
        public static final int product_list_item_one_normal=0x7f02001c;
        public static final int product_list_item_one_selector=0x7f02001d;
        public static final int product_list_item_pressed=0x7f02001e;
        public static final int product_list_item_two_normal=0x7f02001f;
        public static final int product_list_item_two_selector=0x7f020020;
        public static final int pull_refresh_load=0x7f020021;
        public static final int pull_refresh_load_icon=0x7f020022;
        public static final int record_menu_normal=0x7f020023;
        public static final int record_menu_pressed=0x7f020024;
        public static final int rmb_icon=0x7f020025;
        public static final int setting_group_bg=0x7f020026;
        public static final int setting_menu_normal=0x7f020027;
        public static final int setting_menu_pressed=0x7f020028;
        public static final int setting_selected=0x7f020029;
        public static final int setting_unselected=0x7f02002a;
        public static final int tab_bg=0x7f02002b;
        public static final int text_input_divider=0x7f02002c;
        public static final int title_bg=0x7f02002d;
        public static final int tv_light_blcak=0x7f020038;
        public static final int up_pull_load_one=0x7f02002e;
        public static final int up_pull_load_three=0x7f02002f;
        public static final int up_pull_load_two=0x7f020030;
        public static final int white=0x7f020032;
        public static final int xlistview_arrow=0x7f020031;
    }
    public static final class id {
        public static final int aboutBackBtn=0x7f0a0000;
        public static final int aboutLayout=0x7f0a003e;
        public static final int about_image=0x7f0a0014;
        public static final int about_layout=0x7f0a0013;
        public static final int about_text=0x7f0a0015;
        public static final int action_settings=0x7f0a004d;
        public static final int add=0x7f0a004a;
        public static final int adsMogoView=0x7f0a0008;
        public static final int bottom_menu=0x7f0a000c;
        public static final int calculatorOneBtn=0x7f0a0026;
        public static final int calculatorResultBackBtn=0x7f0a0002;
        public static final int calculatorTwoBtn=0x7f0a002b;
        public static final int calculator_image=0x7f0a000e;
        public static final int calculator_layout=0x7f0a000d;
        public static final int calculator_text=0x7f0a000f;
        public static final int chart=0x7f0a004b;
        public static final int content=0x7f0a0019;
        public static final int date_picker=0x7f0a0030;
        public static final int fcTotoalTv=0x7f0a0021;
        public static final int feedBackBtn=0x7f0a000a;
        public static final int feedbackLayout=0x7f0a003d;
        public static final int kmResultTv=0x7f0a0003;
        public static final int layout_one=0x7f0a002e;
        public static final int layout_two=0x7f0a002f;
        public static final int logoLayout=0x7f0a000b;
        public static final int msg_btn=0x7f0a003a;
        public static final int msg_title=0x7f0a001c;
        public static final int new_series=0x7f0a004c;
        public static final int oilKmResultTv=0x7f0a0004;
        public static final int oilMassEt=0x7f0a0024;
        public static final int oilMassTotalTv=0x7f0a0020;
        public static final int oilMoneyEt=0x7f0a0029;
        public static final int oilPriceAverageTotalTv=0x7f0a0022;
        public static final int oilPriceOneEt=0x7f0a0025;
        public static final int oilPriceResultTv=0x7f0a0005;
        public static final int oilPriceTotalTv=0x7f0a001f;
        public static final int oilPriceTwoEt=0x7f0a002a;
        public static final int recommendBackBtn=0x7f0a001b;
        public static final int recommendLayout=0x7f0a001a;
        public static final int recordMsgBackBtn=0x7f0a001d;
        public static final int record_count_btn=0x7f0a0039;
        public static final int record_image=0x7f0a0011;
        public static final int record_layout=0x7f0a0010;
        public static final int record_list_item_layout=0x7f0a0032;
        public static final int record_lv=0x7f0a003b;
        public static final int record_lv_item_fc=0x7f0a0033;
        public static final int record_lv_item_oilMass=0x7f0a0034;
        public static final int record_lv_item_oilTotalPrice=0x7f0a0036;
        public static final int record_lv_item_time=0x7f0a0038;
        public static final int record_lv_oilPrice=0x7f0a0037;
        public static final int record_lv_spendKm=0x7f0a0035;
        public static final int record_text=0x7f0a0012;
        public static final int resetOneBtn=0x7f0a0027;
        public static final int resetTwoBtn=0x7f0a002c;
        public static final int saveDateTv=0x7f0a0006;
        public static final int saveResultRecordBtn=0x7f0a0007;
        public static final int setting_image=0x7f0a0017;
        public static final int setting_layout=0x7f0a0016;
        public static final int setting_text=0x7f0a0018;
        public static final int setting_title=0x7f0a003c;
        public static final int spendkmOneEt=0x7f0a0023;
        public static final int spendkmTotalTv=0x7f0a001e;
        public static final int spendkmTwoEt=0x7f0a0028;
        public static final int time_picker=0x7f0a0031;
        public static final int tips_tv=0x7f0a002d;
        public static final int title=0x7f0a0009;
        public static final int versionname=0x7f0a0001;
        public static final int xValue=0x7f0a0048;
        public static final int xlistview_footer_content=0x7f0a003f;
        public static final int xlistview_footer_hint_textview=0x7f0a0041;
        public static final int xlistview_footer_progressbar=0x7f0a0040;
        public static final int xlistview_header_content=0x7f0a0042;
        public static final int xlistview_header_hint_textview=0x7f0a0045;
        public static final int xlistview_header_progressbar=0x7f0a0047;
        public static final int xlistview_header_text=0x7f0a0044;
        public static final int xlistview_header_time=0x7f0a0046;
        public static final int xlistview_mouse_pull_refresh=0x7f0a0043;
        public static final int yValue=0x7f0a0049;
    }
    public static final class layout {
        public static final int activity_about=0x7f030000;
        public static final int activity_calculator_result=0x7f030001;
        public static final int activity_feedback=0x7f030002;
        public static final int activity_logo=0x7f030003;
        public static final int activity_main=0x7f030004;
        public static final int activity_recommend=0x7f030005;
        public static final int activity_record_msg=0x7f030006;
        public static final int calculator_layout=0x7f030007;
        public static final int chart_layout=0x7f030008;
        public static final int date_time_dialog=0x7f030009;
        public static final int fc_record_lv_item=0x7f03000a;
        public static final int record_layout=0x7f03000b;
        public static final int setting_layout=0x7f03000c;
        public static final int xlistview_footer=0x7f03000d;
        public static final int xlistview_header=0x7f03000e;
        public static final int xy_chart=0x7f03000f;
    }
    public static final class menu {
        public static final int about=0x7f090000;
        public static final int calculator_result=0x7f090001;
        public static final int feedback=0x7f090002;
        public static final int main=0x7f090003;
        public static final int record_msg=0x7f090004;
    }
    public static final class string {
        public static final int about=0x7f07000d;
        public static final int action_settings=0x7f070001;
        public static final int add=0x7f070019;
        public static final int add_values=0x7f070016;
        public static final int app_name=0x7f070000;
        public static final int channel_name=0x7f070021;
        public static final int chart=0x7f07000b;
        public static final int feedback=0x7f07001c;
        public static final int feedback_string_title=0x7f07001d;
        public static final int fuelLog_pro=0x7f070006;
        public static final int fuel_consumption_calculation=0x7f070005;
        public static final int fuel_consumption_calculation_result=0x7f07000c;
        public static final int hello_world=0x7f070003;
        public static final int msg=0x7f070008;
        public static final int new_series=0x7f07001a;
        public static final int no_chart_tips=0x7f070020;
        public static final int qq_qun=0x7f07001f;
        public static final int recommend=0x7f07000a;
        public static final int record_msg=0x7f070009;
        public static final int reserved=0x7f07000e;
        public static final int setting=0x7f070007;
        public static final int title_activity_about=0x7f07001b;
        public static final int title_activity_calculator_result=0x7f070004;
        public static final int title_activity_feedback=0x7f070002;
        public static final int title_activity_record_msg=0x7f070015;
        public static final int weibo=0x7f07001e;
        public static final int x=0x7f070017;
        public static final int xlistview_footer_hint_normal=0x7f070013;
        public static final int xlistview_footer_hint_ready=0x7f070014;
        public static final int xlistview_header_hint_loading=0x7f070011;
        public static final int xlistview_header_hint_normal=0x7f07000f;
        public static final int xlistview_header_hint_ready=0x7f070010;
        public static final int xlistview_header_last_time=0x7f070012;
        public static final int y=0x7f070018;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}
