package com.ixmenix.project;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class array {
        public static final int gender=0x7f060004;
        public static final int genvalue=0x7f060005;
        public static final int lValues=0x7f060001;
        public static final int language=0x7f060002;
        public static final int lanvalue=0x7f060003;
        public static final int list=0x7f060000;
        public static final int mf_array=0x7f060006;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int directory_icon=0x7f020000;
        public static final int directory_up=0x7f020001;
        public static final int file_icon=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int icon=0x7f020004;
        public static final int img_bathroom=0x7f020005;
        public static final int img_food=0x7f020006;
        public static final int img_happy=0x7f020007;
        public static final int img_happy_=0x7f020008;
        public static final int img_maa=0x7f020009;
        public static final int img_medicine=0x7f02000a;
        public static final int img_sad=0x7f02000b;
        public static final int img_tea=0x7f02000c;
        public static final int img_water=0x7f02000d;
        public static final int play4=0x7f02000e;
        public static final int record4=0x7f02000f;
        public static final int recording=0x7f020010;
        public static final int speak1=0x7f020011;
        public static final int speak2=0x7f020012;
        public static final int z_img_bahar=0x7f020013;
        public static final int z_img_bahar_2=0x7f020014;
        public static final int z_img_khana=0x7f020015;
        public static final int z_img_khana_2=0x7f020016;
        public static final int z_img_khelna=0x7f020017;
        public static final int z_img_khelna_2=0x7f020018;
        public static final int z_img_khelna_3=0x7f020019;
        public static final int z_img_pani=0x7f02001a;
        public static final int z_img_sona=0x7f02001b;
        public static final int z_img_thak=0x7f02001c;
        public static final int z_img_thak_2=0x7f02001d;
        public static final int z_img_thik=0x7f02001e;
        public static final int z_img_thik_2=0x7f02001f;
    }
    public static final class id {
        public static final int adminpanel=0x7f09002e;
        public static final int button1=0x7f090001;
        public static final int button2=0x7f090003;
        public static final int button3=0x7f090002;
        public static final int button4=0x7f090004;
        public static final int button5=0x7f090005;
        public static final int download=0x7f090032;
        public static final int imageButton1=0x7f090009;
        public static final int imageButton10=0x7f090012;
        public static final int imageButton11=0x7f090013;
        public static final int imageButton12=0x7f090014;
        public static final int imageButton13=0x7f090015;
        public static final int imageButton14=0x7f090016;
        public static final int imageButton15=0x7f090017;
        public static final int imageButton16=0x7f090018;
        public static final int imageButton17=0x7f090019;
        public static final int imageButton18=0x7f09001a;
        public static final int imageButton19=0x7f09001b;
        public static final int imageButton2=0x7f09000a;
        public static final int imageButton20=0x7f09001c;
        public static final int imageButton21=0x7f09001d;
        public static final int imageButton22=0x7f09001e;
        public static final int imageButton23=0x7f09001f;
        public static final int imageButton24=0x7f090020;
        public static final int imageButton25=0x7f090021;
        public static final int imageButton26=0x7f090022;
        public static final int imageButton27=0x7f090023;
        public static final int imageButton28=0x7f090024;
        public static final int imageButton29=0x7f090025;
        public static final int imageButton3=0x7f09000b;
        public static final int imageButton30=0x7f090026;
        public static final int imageButton31=0x7f090027;
        public static final int imageButton32=0x7f090028;
        public static final int imageButton4=0x7f09000c;
        public static final int imageButton5=0x7f09000d;
        public static final int imageButton6=0x7f09000e;
        public static final int imageButton7=0x7f09000f;
        public static final int imageButton8=0x7f090010;
        public static final int imageButton9=0x7f090011;
        public static final int imageView1=0x7f090007;
        public static final int linearLayout1=0x7f09002d;
        public static final int linearLayout12=0x7f090008;
        public static final int linearLayout123=0x7f09002c;
        public static final int restore=0x7f090031;
        public static final int scrollView1=0x7f090000;
        public static final int settings=0x7f09002f;
        public static final int spinner1=0x7f090029;
        public static final int spinner2=0x7f09002a;
        public static final int textView1=0x7f090006;
        public static final int userPage=0x7f090030;
        public static final int viewFlipper1=0x7f09002b;
    }
    public static final class layout {
        public static final int admin_buttons=0x7f030000;
        public static final int button_16=0x7f030001;
        public static final int button_32_4x8=0x7f030002;
        public static final int button_32_8x4=0x7f030003;
        public static final int buttons=0x7f030004;
        public static final int download=0x7f030005;
        public static final int flipper=0x7f030006;
        public static final int flipper2_groups=0x7f030007;
        public static final int main=0x7f030008;
        public static final int menu=0x7f030009;
        public static final int popup=0x7f03000a;
        public static final int prefs_new=0x7f03000b;
        public static final int splash=0x7f03000c;
        public static final int temp=0x7f03000d;
        public static final int temp2=0x7f03000e;
    }
    public static final class menu {
        public static final int admin_menu=0x7f080000;
        public static final int admin_menu2=0x7f080001;
    }
    public static final class raw {
        public static final int female_eng_bahar=0x7f050000;
        public static final int female_eng_bathroom=0x7f050001;
        public static final int female_eng_khana=0x7f050002;
        public static final int female_eng_khelna=0x7f050003;
        public static final int female_eng_pani=0x7f050004;
        public static final int female_eng_sona=0x7f050005;
        public static final int female_eng_thak=0x7f050006;
        public static final int female_eng_thik=0x7f050007;
        public static final int female_guj_bahar=0x7f050008;
        public static final int female_guj_bathroom=0x7f050009;
        public static final int female_guj_khana=0x7f05000a;
        public static final int female_guj_khelna=0x7f05000b;
        public static final int female_guj_pani=0x7f05000c;
        public static final int female_guj_sona=0x7f05000d;
        public static final int female_guj_thak=0x7f05000e;
        public static final int female_guj_thik=0x7f05000f;
        public static final int female_hin_bahar=0x7f050010;
        public static final int female_hin_bathroom=0x7f050011;
        public static final int female_hin_khana=0x7f050012;
        public static final int female_hin_khelna=0x7f050013;
        public static final int female_hin_pani=0x7f050014;
        public static final int female_hin_sona=0x7f050015;
        public static final int female_hin_thak=0x7f050016;
        public static final int female_hin_thik=0x7f050017;
        public static final int male_eng_bahar=0x7f050018;
        public static final int male_eng_bathroom=0x7f050019;
        public static final int male_eng_khana=0x7f05001a;
        public static final int male_eng_khelna=0x7f05001b;
        public static final int male_eng_pani=0x7f05001c;
        public static final int male_eng_sona=0x7f05001d;
        public static final int male_eng_thak=0x7f05001e;
        public static final int male_eng_thik=0x7f05001f;
        public static final int male_guj_bahar=0x7f050020;
        public static final int male_guj_bathroom=0x7f050021;
        public static final int male_guj_khana=0x7f050022;
        public static final int male_guj_khelna=0x7f050023;
        public static final int male_guj_pani=0x7f050024;
        public static final int male_guj_sona=0x7f050025;
        public static final int male_guj_thak=0x7f050026;
        public static final int male_guj_thik=0x7f050027;
        public static final int male_hin_bahar=0x7f050028;
        public static final int male_hin_bathroom=0x7f050029;
        public static final int male_hin_khana=0x7f05002a;
        public static final int male_hin_khelna=0x7f05002b;
        public static final int male_hin_pani=0x7f05002c;
        public static final int male_hin_sona=0x7f05002d;
        public static final int male_hin_thak=0x7f05002e;
        public static final int male_hin_thik=0x7f05002f;
    }
    public static final class string {
        public static final int app_name=0x7f070001;
        public static final int hello=0x7f070000;
        public static final int mf_prompt=0x7f070002;
    }
    public static final class xml {
        public static final int prefs=0x7f040000;
    }
}
