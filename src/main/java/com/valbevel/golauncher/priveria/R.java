package com.valbevel.golauncher.priveria;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
	public static final class anim {
		public static final int changelog=0x7f040000;
		public static final int cycle_7=0x7f040001;
		public static final int in_animation1=0x7f040002;
		public static final int out_animation1=0x7f040003;
		public static final int shake=0x7f040004;
	}
	public static final class array {
		public static final int fonts=0x7f080000;
	}
	public static final class attr {
	}
	public static final class color {
		public static final int background=0x7f050000;
		public static final int backgroundinstructions=0x7f050001;
		public static final int backgroundname=0x7f050002;
		public static final int link=0x7f050009;
		public static final int textauthor=0x7f050006;
		public static final int textdemo=0x7f050008;
		public static final int textinstructions=0x7f050004;
		public static final int textlicense=0x7f050007;
		public static final int textname=0x7f050005;
		public static final int textpreview=0x7f050003;
	}
	public static final class drawable {
		public static final int actionbar_shadow=0x7f020000;
		public static final int background_edittext=0x7f020001;
		public static final int background_stripe=0x7f020002;
		public static final int background_stripe50=0x7f020003;
		public static final int border_head=0x7f020004;
		public static final int border_toast=0x7f020005;
		public static final int ic_beewhale=0x7f020006;
		public static final int ic_credits=0x7f020007;
		public static final int ic_selvoria=0x7f020008;
		public static final int ic_launcher=0x7f020009;
		public static final int ic_menu_confirm=0x7f02000a;
		public static final int ic_menu_credits=0x7f02000b;
		public static final int ic_menu_donate=0x7f02000c;
		public static final int ic_menu_help=0x7f02000d;
		public static final int ic_menu_info=0x7f02000e;
		public static final int ic_menu_mail=0x7f02000f;
		public static final int ic_menu_more=0x7f020010;
		public static final int ic_menu_quit=0x7f020011;
		public static final int ic_menu_rate=0x7f020012;
		public static final int ic_menu_web=0x7f020013;
		public static final int screenshot_1=0x7f020014;
		public static final int scrollbar_vertical_thumb=0x7f020015;
		public static final int scrollbar_vertical_track=0x7f020016;
		public static final int stripe=0x7f020017;
		public static final int stripe50=0x7f020018;
		public static final int textfield_default=0x7f020019;
	}
	public static final class id {
		public static final int ImageButtonInfo=0x7f0a001e;
		public static final int adView=0x7f0a0002;
		public static final int author=0x7f0a002b;
		public static final int button1=0x7f0a0014;
		public static final int buttonExtract=0x7f0a0029;
		public static final int buttonHelp=0x7f0a0024;
		public static final int creditsImageButtonMail=0x7f0a000e;
		public static final int creditsImageButtonMore=0x7f0a0011;
		public static final int creditsImageButtonRate=0x7f0a000f;
		public static final int creditsImageButtonWeb=0x7f0a000d;
		public static final int creditsTextViewMore=0x7f0a0012;
		public static final int creditsTextViewRate=0x7f0a0010;
		public static final int credits_beewhale=0x7f0a000b;
		public static final int credits_credits=0x7f0a000c;
		public static final int credits_extra=0x7f0a0009;
		public static final int credits_ic_beewhale=0x7f0a000a;
		public static final int credits_linearlayout=0x7f0a0008;
		public static final int demo=0x7f0a002d;
		public static final int fontlist=0x7f0a0023;
		public static final int help=0x7f0a0031;
		public static final int help_head=0x7f0a001a;
		public static final int imageButton1=0x7f0a0006;
		public static final int imageButton2=0x7f0a0007;
		public static final int imageView1=0x7f0a0018;
		public static final int imageViewHIcon=0x7f0a001b;
		public static final int imageViewToast=0x7f0a002f;
		public static final int include1=0x7f0a0021;
		public static final int includeAd=0x7f0a0020;
		public static final int infocredits=0x7f0a0032;
		public static final int instructionadvanced=0x7f0a0017;
		public static final int instructionadvanced2=0x7f0a0019;
		public static final int license=0x7f0a002c;
		public static final int linearLayout1=0x7f0a0001;
		public static final int linearLayoutToast=0x7f0a002e;
		public static final int name=0x7f0a002a;
		public static final int newapp=0x7f0a0022;
		public static final int progressBar1=0x7f0a001f;
		public static final int quit=0x7f0a0033;
		public static final int relativeLayout1=0x7f0a0000;
		public static final int scrollView1=0x7f0a0015;
		public static final int textView1=0x7f0a0016;
		public static final int textView2=0x7f0a0025;
		public static final int textView3=0x7f0a0026;
		public static final int textView4=0x7f0a0027;
		public static final int textView5=0x7f0a0028;
		public static final int textViewError=0x7f0a0013;
		public static final int textViewHName=0x7f0a001c;
		public static final int textViewToast=0x7f0a0030;
		public static final int textview01=0x7f0a0003;
		public static final int textview1=0x7f0a0004;
		public static final int textview2=0x7f0a0005;
		public static final int viewFlipperProgress=0x7f0a001d;
	}
	public static final class layout {
		public static final int ad=0x7f030000;
		public static final int changelog=0x7f030001;
		public static final int dialog_credits=0x7f030002;
		public static final int dialog_error=0x7f030003;
		public static final int dialog_help=0x7f030004;
		public static final int head=0x7f030005;
		public static final int mainlist=0x7f030006;
		public static final int preview=0x7f030007;
		public static final int row_preview=0x7f030008;
		public static final int toast=0x7f030009;
	}
	public static final class menu {
		public static final int menu=0x7f090000;
	}
	public static final class string {
		public static final int app_name=0x7f060000;
		public static final int author=0x7f060014;
		public static final int bycubihead=0x7f06000c;
		public static final int cancel=0x7f060009;
		public static final int demo=0x7f060002;
		public static final int donate=0x7f060015;
		public static final int extract=0x7f060007;
		public static final int hello=0x7f060001;
		public static final int help=0x7f060005;
		public static final int howto=0x7f060006;
		public static final int info=0x7f06000b;
		public static final int installFonts=0x7f06000a;
		public static final int instruction=0x7f06000f;
		public static final int instructionadvanced=0x7f060003;
		public static final int instructionadvanced2=0x7f060004;
		public static final int license=0x7f060013;
		public static final int name=0x7f060012;
		public static final int pleasewait=0x7f06000e;
		public static final int preview=0x7f060010;
		public static final int source_1=0x7f060011;
		public static final int stop=0x7f060008;
		public static final int version=0x7f06000d;
		public static final int quit=0x7f060016;
	}
	public static final class style {
		public static final int DefaultTheme=0x7f070000;
	}
}
