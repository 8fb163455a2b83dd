package flab.sports.timeandcounu;

public final class R {
    public static final class attr {
        public static final int backgroundColor = 0x7f010009;
        public static final int defaultValue = 0x7f010002;
        public static final int endRange = 0x7f010001;
        public static final int keywords = 0x7f01000c;
        public static final int maxValue = 0x7f010003;
        public static final int numberPickerDownButtonStyle = 0x7f010007;
        public static final int numberPickerInputTextStyle = 0x7f010008;
        public static final int numberPickerStyle = 0x7f010005;
        public static final int numberPickerUpButtonStyle = 0x7f010006;
        public static final int primaryTextColor = 0x7f01000a;
        public static final int refreshInterval = 0x7f01000d;
        public static final int secondaryTextColor = 0x7f01000b;
        public static final int startRange = 0x7f010000;
        public static final int wrap = 0x7f010004;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f070000;
        public static final int activity_vertical_margin = 0x7f070001;
    }
    public static final class drawable {
        public static final int ic_launcher = 0x7f020000;
        public static final int numberpicker_down_btn = 0x7f020001;
        public static final int numberpicker_down_btn_holo_dark = 0x7f020002;
        public static final int numberpicker_down_btn_holo_light = 0x7f020003;
        public static final int numberpicker_down_disabled = 0x7f020004;
        public static final int numberpicker_down_disabled_focused = 0x7f020005;
        public static final int numberpicker_down_disabled_focused_holo_dark = 0x7f020006;
        public static final int numberpicker_down_disabled_focused_holo_light = 0x7f020007;
        public static final int numberpicker_down_disabled_holo_dark = 0x7f020008;
        public static final int numberpicker_down_disabled_holo_light = 0x7f020009;
        public static final int numberpicker_down_focused_holo_dark = 0x7f02000a;
        public static final int numberpicker_down_focused_holo_light = 0x7f02000b;
        public static final int numberpicker_down_normal = 0x7f02000c;
        public static final int numberpicker_down_normal_holo_dark = 0x7f02000d;
        public static final int numberpicker_down_normal_holo_light = 0x7f02000e;
        public static final int numberpicker_down_pressed = 0x7f02000f;
        public static final int numberpicker_down_pressed_holo = 0x7f020010;
        public static final int numberpicker_down_selected = 0x7f020011;
        public static final int numberpicker_input = 0x7f020012;
        public static final int numberpicker_input_disabled = 0x7f020013;
        public static final int numberpicker_input_normal = 0x7f020014;
        public static final int numberpicker_input_pressed = 0x7f020015;
        public static final int numberpicker_input_selected = 0x7f020016;
        public static final int numberpicker_up_btn = 0x7f020017;
        public static final int numberpicker_up_btn_holo_dark = 0x7f020018;
        public static final int numberpicker_up_btn_holo_light = 0x7f020019;
        public static final int numberpicker_up_disabled = 0x7f02001a;
        public static final int numberpicker_up_disabled_focused = 0x7f02001b;
        public static final int numberpicker_up_disabled_focused_holo_dark = 0x7f02001c;
        public static final int numberpicker_up_disabled_focused_holo_light = 0x7f02001d;
        public static final int numberpicker_up_disabled_holo_dark = 0x7f02001e;
        public static final int numberpicker_up_focused_holo_dark = 0x7f02001f;
        public static final int numberpicker_up_focused_holo_light = 0x7f020020;
        public static final int numberpicker_up_normal = 0x7f020021;
        public static final int numberpicker_up_normal_holo_dark = 0x7f020022;
        public static final int numberpicker_up_normal_holo_light = 0x7f020023;
        public static final int numberpicker_up_pressed = 0x7f020024;
        public static final int numberpicker_up_pressed_holo = 0x7f020025;
        public static final int numberpicker_up_selected = 0x7f020026;
    }
    public static final class id {
        public static final int LL_all = 0x7f090001;
        public static final int LL_count_number = 0x7f09000e;
        public static final int LL_count_reset_buttons = 0x7f090016;
        public static final int LL_count_text = 0x7f090015;
        public static final int LL_time_buttons = 0x7f090007;
        public static final int Radio1 = 0x7f090002;
        public static final int action_settings = 0x7f09001e;
        public static final int adView = 0x7f09000c;
        public static final int count1_button = 0x7f090011;
        public static final int count1_num = 0x7f09000f;
        public static final int count1_reset = 0x7f090017;
        public static final int count1_text = 0x7f090010;
        public static final int count2_button = 0x7f090014;
        public static final int count2_num = 0x7f090012;
        public static final int count2_reset = 0x7f090018;
        public static final int count2_text = 0x7f090013;
        public static final int countdowntimer = 0x7f090004;
        public static final int decrement = 0x7f09001c;
        public static final int fullscreen_content = 0x7f090000;
        public static final int increment = 0x7f09001a;
        public static final int num_picker = 0x7f090019;
        public static final int numpicker_input = 0x7f09001b;
        public static final int pref_num_picker = 0x7f09001d;
        public static final int resetbutton = 0x7f090008;
        public static final int settime = 0x7f090006;
        public static final int startbutton = 0x7f09000a;
        public static final int startbuttonbackground = 0x7f090009;
        public static final int stopwatch = 0x7f090003;
        public static final int text_ad1 = 0x7f09000b;
        public static final int text_ad2 = 0x7f09000d;
        public static final int time = 0x7f090005;
    }
    public static final class layout {
        public static final int activity_main = 0x7f030000;
        public static final int dialog_number_picker = 0x7f030001;
        public static final int number_picker = 0x7f030002;
        public static final int pref_number_picker = 0x7f030003;
    }
    public static final class menu {
        public static final int main = 0x7f080000;
    }
    public static final class raw {
        public static final int pi = 0x7f040000;
        public static final int pi6 = 0x7f040001;
        public static final int pi_short = 0x7f040002;
    }
    public static final class string {
        public static final int action_settings = 0x7f050004;
        public static final int app_name = 0x7f050003;
        public static final int dialog_cancel = 0x7f050001;
        public static final int dialog_picker_title = 0x7f050002;
        public static final int dialog_set_number = 0x7f050000;
        public static final int hello_world = 0x7f050005;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f060006;
        public static final int AppTheme = 0x7f060007;
        public static final int NumberPickerDownButton = 0x7f060002;
        public static final int NumberPickerDownButtonLight = 0x7f060004;
        public static final int NumberPickerInputText = 0x7f060000;
        public static final int NumberPickerInputTextLight = 0x7f060005;
        public static final int NumberPickerUpButton = 0x7f060001;
        public static final int NumberPickerUpButtonLight = 0x7f060003;
    }
    public static final class styleable {
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c,
            0x7f01000d
        };
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        public static final int com_admob_android_ads_AdView_keywords = 3;
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
        public static final int[] numberpicker = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        public static final int numberpicker_defaultValue = 2;
        public static final int numberpicker_endRange = 1;
        public static final int numberpicker_maxValue = 3;
        public static final int numberpicker_startRange = 0;
        public static final int numberpicker_wrap = 4;
    };
}
