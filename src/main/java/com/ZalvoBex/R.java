package com.ZalvoBex;

public final class R {
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int textColor=0x7f010001;
        public static final int backgroundTransparent=0x7f010002;
        public static final int selectedColor=0x7f010003;
    }
    public static final class color {
        public static final int white=0x7f040000;
        public static final int black=0x7f040001;
        public static final int blue=0x7f040002;
        public static final int grey=0x7f040003;
        public static final int pls_talk_normal=0x7f040004;
        public static final int search_hint=0x7f040005;
    }
    public static final class drawable {
        public static final int bkg=0x7f020000;
        public static final int div=0x7f020001;
        public static final int div_1=0x7f020002;
        public static final int icon=0x7f020003;
        public static final int item_bkg=0x7f020004;
        public static final int mmtitle_bg=0x7f020005;
        public static final int right=0x7f020006;
        public static final int right_press=0x7f020007;
    }
    public static final class id {
        public static final int ItemTitle=0x7f060000;
        public static final int LinearLayout=0x7f060004;
        public static final int LinearLayout_1=0x7f06000c;
        public static final int NEXT_BUTTON=0x7f060003;
        public static final int NEXT_BUTTON_1=0x7f06000b;
        public static final int ScrollView=0x7f060002;
        public static final int ScrollView_1=0x7f06000a;
        public static final int admogo_layout=0x7f060006;
        public static final int caodan_btn=0x7f06000f;
        public static final int chatting_contact_name=0x7f06000e;
        public static final int classList=0x7f060008;
        public static final int jiong_btn=0x7f060010;
        public static final int txtIntro=0x7f060005;
        public static final int txtIntro_1=0x7f06000d;
        public static final int widget_layout=0x7f060009;
        public static final int widget_layout_class=0x7f060007;
        public static final int widget_layout_content=0x7f060001;
    }
    public static final class layout {
        public static final int classitem=0x7f030000;
        public static final int main=0x7f030001;
        public static final int start=0x7f030002;
        public static final int start_title_bar=0x7f030003;
        public static final int title_bar=0x7f030004;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
    public static final class styleable {
        public static final int[] com_adpooh_adscast_banner_AdkBannerView = { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003 };
        public static final int com_adpooh_adscast_banner_AdkBannerView_backgroundColor = 0;
        public static final int com_adpooh_adscast_banner_AdkBannerView_backgroundTransparent = 2;
        public static final int com_adpooh_adscast_banner_AdkBannerView_selectedColor = 3;
        public static final int com_adpooh_adscast_banner_AdkBannerView_textColor = 1;
    }
}
