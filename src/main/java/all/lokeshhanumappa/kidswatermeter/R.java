package all.lokeshhanumappa.kidswatermeter;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int act=0x7f020000;
        public static final int app=0x7f020001;
        public static final int bci=0x7f020002;
        public static final int bdi=0x7f020003;
        public static final int bg=0x7f020004;
        public static final int bpi=0x7f020005;
        public static final int d=0x7f020006;
        public static final int del=0x7f020007;
        public static final int delete=0x7f020008;
        public static final int disalarm=0x7f020009;
        public static final int drink=0x7f02000a;
        public static final int emty=0x7f02000b;
        public static final int fb=0x7f02000c;
        public static final int fill=0x7f02000d;
        public static final int front=0x7f02000e;
        public static final int ga=0x7f02000f;
        public static final int gb=0x7f020010;
        public static final int gc=0x7f020011;
        public static final int gd=0x7f020012;
        public static final int gg=0x7f020013;
        public static final int gr=0x7f020014;
        public static final int gz=0x7f020015;
        public static final int h=0x7f020016;
        public static final int ic_launcher=0x7f020017;
        public static final int info=0x7f020018;
        public static final int jgi=0x7f020019;
        public static final int litem=0x7f02001a;
        public static final int mail=0x7f02001b;
        public static final int mainbg=0x7f02001c;
        public static final int mike=0x7f02001d;
        public static final int sci=0x7f02001e;
        public static final int set=0x7f02001f;
        public static final int share=0x7f020020;
        public static final int shi=0x7f020021;
        public static final int star=0x7f020022;
        public static final int tap=0x7f020023;
        public static final int tapo=0x7f020024;
        public static final int tapp=0x7f020025;
        public static final int tapw=0x7f020026;
        public static final int text_background=0x7f020027;
        public static final int thi=0x7f020028;
        public static final int updt=0x7f020029;
        public static final int w=0x7f02002a;
        public static final int w1=0x7f02002b;
        public static final int w2=0x7f02002c;
        public static final int wgm=0x7f02002d;
        public static final int wmi=0x7f02002e;
    }
    public static final class id {
        public static final int action_settings=0x7f080013;
        public static final int adView=0x7f080005;
        public static final int button1=0x7f080001;
        public static final int button2=0x7f080002;
        public static final int button3=0x7f080003;
        public static final int button4=0x7f080004;
        public static final int button5=0x7f08000b;
        public static final int button6=0x7f08000a;
        public static final int button7=0x7f080008;
        public static final int button8=0x7f080009;
        public static final int button9=0x7f080007;
        public static final int fbBtn=0x7f08000f;
        public static final int fbTxt=0x7f080010;
        public static final int imageView1=0x7f08000c;
        public static final int linearLayout1=0x7f080000;
        public static final int mailBtn=0x7f08000e;
        public static final int mailTxt=0x7f080011;
        public static final int selected=0x7f080012;
        public static final int textView1=0x7f080006;
        public static final int textView2=0x7f08000d;
    }
    public static final class layout {
        public static final int activity_about=0x7f030000;
        public static final int activity_apps=0x7f030001;
        public static final int activity_drink=0x7f030002;
        public static final int activity_glass=0x7f030003;
        public static final int activity_tap=0x7f030004;
        public static final int activity_waterfill=0x7f030005;
        public static final int setitle=0x7f030006;
    }
    public static final class menu {
        public static final int about=0x7f070000;
        public static final int apps=0x7f070001;
        public static final int drink=0x7f070002;
        public static final int glass=0x7f070003;
        public static final int main=0x7f070004;
        public static final int waterfill=0x7f070005;
    }
    public static final class string {
        public static final int APP_ID=0x7f050006;
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050002;
        public static final int tap=0x7f050007;
        public static final int title_activity_about=0x7f050009;
        public static final int title_activity_apps=0x7f050008;
        public static final int title_activity_drink=0x7f050005;
        public static final int title_activity_glass=0x7f050003;
        public static final int title_activity_waterfill=0x7f050004;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
        public static final int TQTheme=0x7f060002;
    }
}
