package aia.estore;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int aia_bg=0x7f020000;
        public static final int bg=0x7f020001;
        public static final int bg_loadingok=0x7f020002;
        public static final int block=0x7f020003;
        public static final int block2=0x7f020004;
        public static final int btn_buy_online=0x7f020005;
        public static final int btn_left=0x7f020006;
        public static final int btn_left_hl=0x7f020007;
        public static final int btn_my_aia=0x7f020008;
        public static final int btn_right=0x7f020009;
        public static final int btn_right_hl=0x7f02000a;
        public static final int estore_logo=0x7f02000b;
        public static final int ic_launcher=0x7f02000c;
        public static final int imageview_shape=0x7f02000d;
        public static final int landingpage=0x7f02000e;
        public static final int layout_shape=0x7f02000f;
        public static final int logo=0x7f020010;
        public static final int proc2=0x7f020011;
        public static final int proc3=0x7f020012;
        public static final int proc4=0x7f020013;
        public static final int proc_1=0x7f020014;
        public static final int proc_10=0x7f020015;
        public static final int proc_11=0x7f020016;
        public static final int proc_12=0x7f020017;
        public static final int proc_13=0x7f020018;
        public static final int proc_14=0x7f020019;
        public static final int proc_15=0x7f02001a;
        public static final int proc_16=0x7f02001b;
        public static final int proc_17=0x7f02001c;
        public static final int proc_18=0x7f02001d;
        public static final int proc_19=0x7f02001e;
        public static final int proc_2=0x7f02001f;
        public static final int proc_20=0x7f020020;
        public static final int proc_3=0x7f020021;
        public static final int proc_4=0x7f020022;
        public static final int proc_5=0x7f020023;
        public static final int proc_6=0x7f020024;
        public static final int proc_7=0x7f020025;
        public static final int proc_8=0x7f020026;
        public static final int proc_9=0x7f020027;
        public static final int prod1=0x7f020028;
        public static final int tag=0x7f020029;
    }
    public static final class id {
        public static final int big=0x7f060006;
        public static final int blankView=0x7f06000b;
        public static final int bottom=0x7f060001;
        public static final int btnBuyOnline=0x7f060002;
        public static final int btnMyAIA=0x7f060003;
        public static final int container=0x7f060004;
        public static final int imageView1=0x7f060009;
        public static final int img=0x7f060005;
        public static final int small=0x7f060007;
        public static final int top=0x7f060000;
        public static final int txt=0x7f06000a;
        public static final int web_view=0x7f060008;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_web=0x7f030001;
        public static final int big=0x7f030002;
        public static final int blank=0x7f030003;
        public static final int blank_small=0x7f030004;
        public static final int small=0x7f030005;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
    }
}
