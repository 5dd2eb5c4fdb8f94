package com.sylafen.audio.memorylite;

public final class R {
    public static final class array {
        public static final int animals_array=0x7f070000;
    }
    public static final class attr {
        public static final int alignmentMode=0x7f010004;
        public static final int columnCount=0x7f010002;
        public static final int columnOrderPreserved=0x7f010006;
        public static final int layout_column=0x7f010009;
        public static final int layout_columnSpan=0x7f01000a;
        public static final int layout_gravity=0x7f01000b;
        public static final int layout_row=0x7f010007;
        public static final int layout_rowSpan=0x7f010008;
        public static final int orientation=0x7f010000;
        public static final int rowCount=0x7f010001;
        public static final int rowOrderPreserved=0x7f010005;
        public static final int useDefaultMargins=0x7f010003;
    }
    public static final class color {
        public static final int blue2=0x7f080004;
        public static final int blue25=0x7f080005;
        public static final int grey05=0x7f080006;
        public static final int orange4=0x7f080002;
        public static final int orange5=0x7f080003;
        public static final int white1=0x7f080007;
        public static final int white2=0x7f080008;
        public static final int yellow1=0x7f080000;
        public static final int yellow2=0x7f080001;
    }
    public static final class dimen {
        public static final int button_text_size_10sp=0x7f060002;
        public static final int button_text_size_12sp=0x7f060003;
        public static final int button_text_size_14sp=0x7f060004;
        public static final int button_text_size_15sp=0x7f060001;
        public static final int button_text_size_20sp=0x7f060005;
        public static final int button_text_size_25sp=0x7f060006;
        public static final int button_text_size_30sp=0x7f060007;
        public static final int default_gap=0x7f060000;
    }
    public static final class drawable {
        public static final int custom_button=0x7f020000;
        public static final int ic_1=0x7f020001;
        public static final int ic_10=0x7f020002;
        public static final int ic_11=0x7f020003;
        public static final int ic_12=0x7f020004;
        public static final int ic_13=0x7f020005;
        public static final int ic_14=0x7f020006;
        public static final int ic_15=0x7f020007;
        public static final int ic_16=0x7f020008;
        public static final int ic_17=0x7f020009;
        public static final int ic_18=0x7f02000a;
        public static final int ic_19=0x7f02000b;
        public static final int ic_2=0x7f02000c;
        public static final int ic_20=0x7f02000d;
        public static final int ic_21=0x7f02000e;
        public static final int ic_22=0x7f02000f;
        public static final int ic_23=0x7f020010;
        public static final int ic_24=0x7f020011;
        public static final int ic_25=0x7f020012;
        public static final int ic_26=0x7f020013;
        public static final int ic_27=0x7f020014;
        public static final int ic_28=0x7f020015;
        public static final int ic_29=0x7f020016;
        public static final int ic_3=0x7f020017;
        public static final int ic_30=0x7f020018;
        public static final int ic_4=0x7f020019;
        public static final int ic_5=0x7f02001a;
        public static final int ic_6=0x7f02001b;
        public static final int ic_7=0x7f02001c;
        public static final int ic_8=0x7f02001d;
        public static final int ic_9=0x7f02001e;
        public static final int ic_a3=0x7f02001f;
        public static final int ic_a4=0x7f020020;
        public static final int ic_action_search=0x7f020021;
        public static final int ic_aplause=0x7f020022;
        public static final int ic_asos3=0x7f020023;
        public static final int ic_asos4=0x7f020024;
        public static final int ic_b3=0x7f020025;
        public static final int ic_b4=0x7f020026;
        public static final int ic_babycrying=0x7f020027;
        public static final int ic_babylaughs=0x7f020028;
        public static final int ic_bee=0x7f020029;
        public static final int ic_bigben=0x7f02002a;
        public static final int ic_bird=0x7f02002b;
        public static final int ic_blank=0x7f02002c;
        public static final int ic_c4=0x7f02002d;
        public static final int ic_c5=0x7f02002e;
        public static final int ic_cat=0x7f02002f;
        public static final int ic_chicken=0x7f020030;
        public static final int ic_cow=0x7f020031;
        public static final int ic_crow=0x7f020032;
        public static final int ic_csos4=0x7f020033;
        public static final int ic_csos5=0x7f020034;
        public static final int ic_cuckoo=0x7f020035;
        public static final int ic_d4=0x7f020036;
        public static final int ic_d5=0x7f020037;
        public static final int ic_delfinmain=0x7f020038;
        public static final int ic_do=0x7f020039;
        public static final int ic_dog=0x7f02003a;
        public static final int ic_dolphin=0x7f02003b;
        public static final int ic_donkey=0x7f02003c;
        public static final int ic_drums=0x7f02003d;
        public static final int ic_dsos4=0x7f02003e;
        public static final int ic_dsos5=0x7f02003f;
        public static final int ic_duck=0x7f020040;
        public static final int ic_e4=0x7f020041;
        public static final int ic_e5=0x7f020042;
        public static final int ic_elephant=0x7f020043;
        public static final int ic_entreno=0x7f020044;
        public static final int ic_f4=0x7f020045;
        public static final int ic_fa=0x7f020046;
        public static final int ic_formula=0x7f020047;
        public static final int ic_frog=0x7f020048;
        public static final int ic_fsos4=0x7f020049;
        public static final int ic_g4=0x7f02004a;
        public static final int ic_goat=0x7f02004b;
        public static final int ic_grillo=0x7f02004c;
        public static final int ic_gsos4=0x7f02004d;
        public static final int ic_hack=0x7f02004e;
        public static final int ic_helicopter=0x7f02004f;
        public static final int ic_horse=0x7f020050;
        public static final int ic_ingenio=0x7f020051;
        public static final int ic_ingeniocascos=0x7f020052;
        public static final int ic_inggeniocascos=0x7f020053;
        public static final int ic_la=0x7f020054;
        public static final int ic_launcher=0x7f020055;
        public static final int ic_launcher1=0x7f020056;
        public static final int ic_lion=0x7f020057;
        public static final int ic_listening=0x7f020058;
        public static final int ic_lives=0x7f020059;
        public static final int ic_llave=0x7f02005a;
        public static final int ic_master=0x7f02005b;
        public static final int ic_mi=0x7f02005c;
        public static final int ic_monkey=0x7f02005d;
        public static final int ic_moto=0x7f02005e;
        public static final int ic_oreja=0x7f02005f;
        public static final int ic_piano=0x7f020060;
        public static final int ic_pig=0x7f020061;
        public static final int ic_pinkpanther=0x7f020062;
        public static final int ic_podium=0x7f020063;
        public static final int ic_questionmark=0x7f020064;
        public static final int ic_rain=0x7f020065;
        public static final int ic_re=0x7f020066;
        public static final int ic_sheep=0x7f020067;
        public static final int ic_si=0x7f020068;
        public static final int ic_sol=0x7f020069;
        public static final int ic_speaker=0x7f02006a;
        public static final int ic_starttraining=0x7f02006b;
        public static final int ic_stoppuhr=0x7f02006c;
        public static final int ic_tarzan=0x7f02006d;
        public static final int ic_thunder=0x7f02006e;
        public static final int ic_tractor=0x7f02006f;
        public static final int ic_train=0x7f020070;
        public static final int ic_trompet=0x7f020071;
        public static final int ic_viewfondotraining=0x7f020072;
        public static final int ic_violin=0x7f020073;
        public static final int ic_waves=0x7f020074;
        public static final int ic_wolf=0x7f020075;
        public static final int ic_woodpecker=0x7f020076;
        public static final int ic_yawn=0x7f020077;
        public static final int swarm_add_friend=0x7f020078;
        public static final int swarm_background=0x7f020079;
        public static final int swarm_bubble_arrow=0x7f02007a;
        public static final int swarm_bubble_arrow_left=0x7f02007b;
        public static final int swarm_checkmark=0x7f02007c;
        public static final int swarm_close=0x7f02007d;
        public static final int swarm_coin=0x7f02007e;
        public static final int swarm_coin_small=0x7f02007f;
        public static final int swarm_facebook_icon=0x7f020080;
        public static final int swarm_friend=0x7f020081;
        public static final int swarm_friend_offline=0x7f020082;
        public static final int swarm_friend_online=0x7f020083;
        public static final int swarm_friends=0x7f020084;
        public static final int swarm_friends40=0x7f020085;
        public static final int swarm_games=0x7f020086;
        public static final int swarm_games40=0x7f020087;
        public static final int swarm_head=0x7f020088;
        public static final int swarm_home=0x7f020089;
        public static final int swarm_icon=0x7f02008a;
        public static final int swarm_leaderboards=0x7f02008b;
        public static final int swarm_leaderboards40=0x7f02008c;
        public static final int swarm_logo=0x7f02008d;
        public static final int swarm_mail=0x7f02008e;
        public static final int swarm_mail_grey=0x7f02008f;
        public static final int swarm_messages=0x7f020090;
        public static final int swarm_messages40=0x7f020091;
        public static final int swarm_quit=0x7f020092;
        public static final int swarm_reply=0x7f020093;
        public static final int swarm_settings=0x7f020094;
        public static final int swarm_settings40=0x7f020095;
        public static final int swarm_store=0x7f020096;
        public static final int swarm_store40=0x7f020097;
        public static final int swarm_trophy=0x7f020098;
        public static final int swarm_trophy40=0x7f020099;
        public static final int swarm_trophy_gold=0x7f02009a;
        public static final int swarm_trophy_grey=0x7f02009b;
        public static final int swarm_x=0x7f02009c;
    }
    public static final class id {
        public static final int ButtonProfessor=0x7f05009b;
        public static final int ButtonRateus=0x7f0500d7;
        public static final int ButtonStudent=0x7f05009a;
        public static final int Buttonadvanced=0x7f050096;
        public static final int Buttonbeethoven=0x7f050097;
        public static final int Buttonbeginner=0x7f050095;
        public static final int Buttonhighscores=0x7f050075;
        public static final int Buttonmaster=0x7f050077;
        public static final int Buttonstarttest=0x7f050073;
        public static final int ImageButton00=0x7f05008c;
        public static final int ImageButton01=0x7f05008d;
        public static final int ImageButton02=0x7f05008e;
        public static final int ImageButton03=0x7f05008f;
        public static final int ImageButton04=0x7f050090;
        public static final int ImageButton05=0x7f050091;
        public static final int ImageButton10=0x7f050079;
        public static final int ImageButton11=0x7f05004d;
        public static final int ImageButton12=0x7f05004e;
        public static final int ImageButton13=0x7f05004f;
        public static final int ImageButton14=0x7f050050;
        public static final int ImageButton15=0x7f050051;
        public static final int ImageButton16=0x7f05007a;
        public static final int ImageButton20=0x7f05007b;
        public static final int ImageButton21=0x7f050052;
        public static final int ImageButton22=0x7f050053;
        public static final int ImageButton23=0x7f050054;
        public static final int ImageButton24=0x7f050055;
        public static final int ImageButton25=0x7f050056;
        public static final int ImageButton26=0x7f05007c;
        public static final int ImageButton30=0x7f05007d;
        public static final int ImageButton31=0x7f050057;
        public static final int ImageButton32=0x7f050058;
        public static final int ImageButton33=0x7f050059;
        public static final int ImageButton34=0x7f05005a;
        public static final int ImageButton35=0x7f05005b;
        public static final int ImageButton36=0x7f05007e;
        public static final int ImageButton40=0x7f05007f;
        public static final int ImageButton41=0x7f05005c;
        public static final int ImageButton42=0x7f05005d;
        public static final int ImageButton43=0x7f05005e;
        public static final int ImageButton44=0x7f05005f;
        public static final int ImageButton45=0x7f050060;
        public static final int ImageButton46=0x7f050080;
        public static final int ImageButton50=0x7f050081;
        public static final int ImageButton51=0x7f050061;
        public static final int ImageButton52=0x7f050062;
        public static final int ImageButton53=0x7f050063;
        public static final int ImageButton54=0x7f050064;
        public static final int ImageButton55=0x7f050065;
        public static final int ImageButton56=0x7f050082;
        public static final int ImageButton60=0x7f050083;
        public static final int ImageButton61=0x7f050066;
        public static final int ImageButton62=0x7f050067;
        public static final int ImageButton63=0x7f050068;
        public static final int ImageButton64=0x7f050069;
        public static final int ImageButton65=0x7f05006a;
        public static final int ImageButton66=0x7f050084;
        public static final int ImageButton70=0x7f050085;
        public static final int ImageButton71=0x7f050086;
        public static final int ImageButton72=0x7f050087;
        public static final int ImageButton73=0x7f050088;
        public static final int ImageButton74=0x7f050089;
        public static final int ImageButton75=0x7f05008a;
        public static final int ImageButton76=0x7f05008b;
        public static final int TextViewFollowMe=0x7f050038;
        public static final int TextViewIMissYou=0x7f050033;
        public static final int TextViewIWasThere=0x7f050036;
        public static final int TextViewMemory=0x7f050093;
        public static final int TextViewpiano=0x7f050098;
        public static final int TextViewtest=0x7f05001f;
        public static final int accept=0x7f0500fa;
        public static final int achievement_icon=0x7f0500dc;
        public static final int adView=0x7f05002e;
        public static final int add=0x7f0500f5;
        public static final int add_friend_username=0x7f0500f4;
        public static final int alignBounds=0x7f050002;
        public static final int alignMargins=0x7f050003;
        public static final int background=0x7f0500e3;
        public static final int benefits=0x7f0500ef;
        public static final int bottom=0x7f050005;
        public static final int buttonClear=0x7f05004c;
        public static final int buttonFullVersion=0x7f0500d8;
        public static final int buttonInfo=0x7f050049;
        public static final int buttonIngGenio=0x7f05006b;
        public static final int buttonPlay=0x7f050045;
        public static final int buttonValidate=0x7f0500ad;
        public static final int buttonback=0x7f050012;
        public static final int buttonbackhsm=0x7f050035;
        public static final int buttonnext=0x7f05002a;
        public static final int buttonprevious=0x7f05003a;
        public static final int buttonprimerallave=0x7f050094;
        public static final int buttonreset=0x7f050016;
        public static final int buttonsegundallave=0x7f050099;
        public static final int buttonstarttraining=0x7f050071;
        public static final int cancel=0x7f050126;
        public static final int center=0x7f05000c;
        public static final int center_horizontal=0x7f05000a;
        public static final int center_vertical=0x7f050008;
        public static final int change_pass=0x7f050131;
        public static final int checkBoxA3=0x7f0500b8;
        public static final int checkBoxA4=0x7f0500ce;
        public static final int checkBoxAsos3=0x7f0500b9;
        public static final int checkBoxAsos4=0x7f0500cf;
        public static final int checkBoxB3=0x7f0500ba;
        public static final int checkBoxB4=0x7f0500d0;
        public static final int checkBoxC4=0x7f0500bb;
        public static final int checkBoxC5=0x7f0500d1;
        public static final int checkBoxCsos4=0x7f0500bc;
        public static final int checkBoxCsos5=0x7f0500d2;
        public static final int checkBoxD4=0x7f0500bd;
        public static final int checkBoxD5=0x7f0500d3;
        public static final int checkBoxDo=0x7f0500a6;
        public static final int checkBoxDsos4=0x7f0500be;
        public static final int checkBoxDsos5=0x7f0500d4;
        public static final int checkBoxE4=0x7f0500bf;
        public static final int checkBoxE5=0x7f0500d5;
        public static final int checkBoxF4=0x7f0500c0;
        public static final int checkBoxFa=0x7f0500a9;
        public static final int checkBoxFsos4=0x7f0500c1;
        public static final int checkBoxG4=0x7f0500cc;
        public static final int checkBoxGsos4=0x7f0500cd;
        public static final int checkBoxLa=0x7f0500ab;
        public static final int checkBoxMi=0x7f0500a8;
        public static final int checkBoxRe=0x7f0500a7;
        public static final int checkBoxSi=0x7f0500ac;
        public static final int checkBoxSol=0x7f0500aa;
        public static final int chronometer1=0x7f050078;
        public static final int clip_horizontal=0x7f05000f;
        public static final int clip_vertical=0x7f05000e;
        public static final int close=0x7f050103;
        public static final int coins=0x7f050112;
        public static final int coins_icon=0x7f050120;
        public static final int confirm=0x7f0500e7;
        public static final int confirm_error=0x7f0500e6;
        public static final int confirm_password=0x7f05012e;
        public static final int create=0x7f0500ea;
        public static final int current_password=0x7f05012c;
        public static final int date=0x7f05013a;
        public static final int deny=0x7f0500fb;
        public static final int desc=0x7f050123;
        public static final int description=0x7f0500df;
        public static final int email=0x7f0500e9;
        public static final int email_error=0x7f0500e8;
        public static final int empty_list=0x7f0500f1;
        public static final int end=0x7f050011;
        public static final int existing=0x7f050127;
        public static final int external_provider=0x7f05011c;
        public static final int extra=0x7f0500ec;
        public static final int facebook_login=0x7f05010f;
        public static final int fill=0x7f05000d;
        public static final int fill_horizontal=0x7f05000b;
        public static final int fill_vertical=0x7f050009;
        public static final int footer=0x7f0500f3;
        public static final int friended_section=0x7f0500f8;
        public static final int get_coins=0x7f050134;
        public static final int guest=0x7f050128;
        public static final int header=0x7f0500ff;
        public static final int home=0x7f050101;
        public static final int horizontal=0x7f050000;
        public static final int icon=0x7f0500eb;
        public static final int image=0x7f050122;
        public static final int imageButtonViolin=0x7f050092;
        public static final int imageView1=0x7f050070;
        public static final int imageView10=0x7f050014;
        public static final int imageView11=0x7f050015;
        public static final int imageView18=0x7f050028;
        public static final int imageView19=0x7f05002c;
        public static final int imageView2=0x7f050072;
        public static final int imageView20=0x7f050029;
        public static final int imageView21=0x7f05002d;
        public static final int imageView29=0x7f05002b;
        public static final int imageView3=0x7f050074;
        public static final int imageView38=0x7f050020;
        public static final int imageView39=0x7f050024;
        public static final int imageView4=0x7f05006c;
        public static final int imageView58=0x7f050019;
        public static final int imageView59=0x7f05001c;
        public static final int imageView6=0x7f05006e;
        public static final int imageView68=0x7f0500da;
        public static final int imageView7=0x7f050076;
        public static final int imageView78=0x7f0500db;
        public static final int imageView8=0x7f050013;
        public static final int imageView9=0x7f05006d;
        public static final int imageViewA3=0x7f0500ae;
        public static final int imageViewA4=0x7f0500c4;
        public static final int imageViewAsos3=0x7f0500af;
        public static final int imageViewAsos4=0x7f0500c5;
        public static final int imageViewB3=0x7f0500b0;
        public static final int imageViewB4=0x7f0500c6;
        public static final int imageViewC4=0x7f0500b1;
        public static final int imageViewC5=0x7f0500c7;
        public static final int imageViewCsos4=0x7f0500b2;
        public static final int imageViewCsos5=0x7f0500c8;
        public static final int imageViewD4=0x7f0500b3;
        public static final int imageViewD5=0x7f0500c9;
        public static final int imageViewDo=0x7f05009f;
        public static final int imageViewDsos4=0x7f0500b4;
        public static final int imageViewDsos5=0x7f0500ca;
        public static final int imageViewE4=0x7f0500b5;
        public static final int imageViewE5=0x7f0500cb;
        public static final int imageViewF4=0x7f0500b6;
        public static final int imageViewFa=0x7f0500a2;
        public static final int imageViewFsos4=0x7f0500b7;
        public static final int imageViewG4=0x7f0500c2;
        public static final int imageViewGsos4=0x7f0500c3;
        public static final int imageViewLa=0x7f0500a4;
        public static final int imageViewMi=0x7f0500a1;
        public static final int imageViewRe=0x7f0500a0;
        public static final int imageViewSi=0x7f0500a5;
        public static final int imageViewSol=0x7f0500a3;
        public static final int left=0x7f050006;
        public static final int life1=0x7f050048;
        public static final int life2=0x7f050047;
        public static final int life3=0x7f050046;
        public static final int list=0x7f0500f2;
        public static final int login=0x7f05011a;
        public static final int logo=0x7f050100;
        public static final int logout=0x7f050133;
        public static final int lost_password=0x7f050119;
        public static final int mail=0x7f050111;
        public static final int menu_help=0x7f05013d;
        public static final int menu_settings=0x7f05013c;
        public static final int message=0x7f050110;
        public static final int messages=0x7f050102;
        public static final int more=0x7f050115;
        public static final int name=0x7f0500e1;
        public static final int new_password=0x7f05012d;
        public static final int notifications=0x7f050132;
        public static final int num_items=0x7f050136;
        public static final int offline_error=0x7f05010d;
        public static final int offline_error_underline=0x7f05010e;
        public static final int online_text=0x7f0500f7;
        public static final int password=0x7f0500e5;
        public static final int password_box=0x7f050130;
        public static final int password_error=0x7f0500e4;
        public static final int paypal=0x7f0500fe;
        public static final int pic=0x7f0500e0;
        public static final int points=0x7f0500dd;
        public static final int popup_bottom_half=0x7f050124;
        public static final int popup_header=0x7f050116;
        public static final int popup_top_half=0x7f050121;
        public static final int price=0x7f050135;
        public static final int profile_pic=0x7f0500f6;
        public static final int progressbar=0x7f050117;
        public static final int publisher=0x7f0500e2;
        public static final int purchase=0x7f050125;
        public static final int rank=0x7f050113;
        public static final int reply=0x7f050137;
        public static final int right=0x7f050007;
        public static final int row=0x7f05011b;
        public static final int score=0x7f050114;
        public static final int select_text=0x7f050118;
        public static final int send=0x7f050138;
        public static final int set_pass=0x7f05012f;
        public static final int set_password_box=0x7f05012b;
        public static final int sheader=0x7f050104;
        public static final int sheader_btn1=0x7f050107;
        public static final int sheader_btn1_dropdown=0x7f050109;
        public static final int sheader_btn1_text=0x7f050108;
        public static final int sheader_btn2=0x7f05010a;
        public static final int sheader_btn2_dropdown=0x7f05010c;
        public static final int sheader_btn2_text=0x7f05010b;
        public static final int sheader_icon=0x7f050105;
        public static final int sheader_title=0x7f050106;
        public static final int speech_bubble=0x7f050139;
        public static final int start=0x7f050010;
        public static final int submit=0x7f05011d;
        public static final int success=0x7f05011e;
        public static final int swarm_purchase_popup=0x7f05011f;
        public static final int tapjoy=0x7f0500fc;
        public static final int terms=0x7f0500f0;
        public static final int textView1=0x7f05006f;
        public static final int textViewAudios=0x7f05009d;
        public static final int textViewBestFollowMe=0x7f050039;
        public static final int textViewBestIMissyou=0x7f050034;
        public static final int textViewBestIWasThere=0x7f050037;
        public static final int textViewNumberAudios=0x7f05009e;
        public static final int textViewPoints=0x7f05004b;
        public static final int textViewRecomendacion=0x7f0500d6;
        public static final int textViewRecordActions=0x7f05001e;
        public static final int textViewRecordAdvanced=0x7f05003b;
        public static final int textViewRecordAnimals=0x7f05001d;
        public static final int textViewRecordBeginner=0x7f05003c;
        public static final int textViewRecordFollowMe=0x7f050044;
        public static final int textViewRecordIMissYou=0x7f050042;
        public static final int textViewRecordIWasThere=0x7f050043;
        public static final int textViewRecordMarathon=0x7f050027;
        public static final int textViewRecordMiddle=0x7f050026;
        public static final int textViewRecordMozart=0x7f05003d;
        public static final int textViewRecordSprinting=0x7f050025;
        public static final int textViewRecordStudent=0x7f050041;
        public static final int textViewRecordTeacher=0x7f050040;
        public static final int textViewScore=0x7f05009c;
        public static final int textViewhighscores=0x7f050017;
        public static final int textViewmaster=0x7f0500d9;
        public static final int textViewmusician=0x7f05002f;
        public static final int textViewmusicianadvanced=0x7f050031;
        public static final int textViewmusicianbeginner=0x7f050030;
        public static final int textViewmusicianmozart=0x7f050032;
        public static final int textViewmusicianstudent=0x7f05003e;
        public static final int textViewmusicianteacher=0x7f05003f;
        public static final int textViewtestMarathon=0x7f050023;
        public static final int textViewtestMiddle=0x7f050022;
        public static final int textViewtestPoints=0x7f05004a;
        public static final int textViewtestSprinting=0x7f050021;
        public static final int textViewtraining=0x7f050018;
        public static final int textViewtrainingActions=0x7f05001b;
        public static final int textViewtrainingAnimals=0x7f05001a;
        public static final int title=0x7f0500de;
        public static final int top=0x7f050004;
        public static final int unfriended_section=0x7f0500f9;
        public static final int upgrade=0x7f05012a;
        public static final int upgrade_box=0x7f050129;
        public static final int username=0x7f0500ee;
        public static final int username_error=0x7f0500ed;
        public static final int vertical=0x7f050001;
        public static final int webview=0x7f05013b;
        public static final int zong=0x7f0500fd;
    }
    public static final class layout {
        public static final int activity_highscores=0x7f030000;
        public static final int activity_highscores_master=0x7f030001;
        public static final int activity_i_miss_you=0x7f030002;
        public static final int activity_main=0x7f030003;
        public static final int activity_test_marathon=0x7f030004;
        public static final int activity_test_sprint=0x7f030005;
        public static final int activity_training=0x7f030006;
        public static final int dialog_training=0x7f030007;
        public static final int musician_master=0x7f030008;
        public static final int piano_student=0x7f030009;
        public static final int piano_teacher=0x7f03000a;
        public static final int rate_us=0x7f03000b;
        public static final int recomendation_master=0x7f03000c;
        public static final int swarm_achievement_row=0x7f03000d;
        public static final int swarm_app_row=0x7f03000e;
        public static final int swarm_create_account=0x7f03000f;
        public static final int swarm_dashboard_row=0x7f030010;
        public static final int swarm_external_username=0x7f030011;
        public static final int swarm_friends=0x7f030012;
        public static final int swarm_friends_row=0x7f030013;
        public static final int swarm_get_coins=0x7f030014;
        public static final int swarm_header=0x7f030015;
        public static final int swarm_header_external=0x7f030016;
        public static final int swarm_inbox_row=0x7f030017;
        public static final int swarm_inventory=0x7f030018;
        public static final int swarm_leaderboard_list=0x7f030019;
        public static final int swarm_leaderboard_row=0x7f03001a;
        public static final int swarm_list=0x7f03001b;
        public static final int swarm_list_section_header=0x7f03001c;
        public static final int swarm_load_more=0x7f03001d;
        public static final int swarm_loading_popup=0x7f03001e;
        public static final int swarm_login=0x7f03001f;
        public static final int swarm_login_row=0x7f030020;
        public static final int swarm_lost_password=0x7f030021;
        public static final int swarm_purchase_popup=0x7f030022;
        public static final int swarm_select_username=0x7f030023;
        public static final int swarm_settings=0x7f030024;
        public static final int swarm_store=0x7f030025;
        public static final int swarm_store_category=0x7f030026;
        public static final int swarm_store_category_row=0x7f030027;
        public static final int swarm_store_row=0x7f030028;
        public static final int swarm_thread=0x7f030029;
        public static final int swarm_thread_row_other=0x7f03002a;
        public static final int swarm_thread_row_self=0x7f03002b;
        public static final int swarm_upgrade_guest=0x7f03002c;
        public static final int swarm_webview=0x7f03002d;
        public static final int welcome_or_not=0x7f03002e;
    }
    public static final class menu {
        public static final int actividad_main=0x7f0b0000;
        public static final int activity_main=0x7f0b0001;
    }
    public static final class raw {
        public static final int a3=0x7f040000;
        public static final int a4=0x7f040001;
        public static final int acierto=0x7f040002;
        public static final int aplausos=0x7f040003;
        public static final int asos3=0x7f040004;
        public static final int asos4=0x7f040005;
        public static final int audiomemoryad=0x7f040006;
        public static final int b3=0x7f040007;
        public static final int b4=0x7f040008;
        public static final int babycrying=0x7f040009;
        public static final int babylaughs=0x7f04000a;
        public static final int back=0x7f04000b;
        public static final int back1=0x7f04000c;
        public static final int backh=0x7f04000d;
        public static final int backp=0x7f04000e;
        public static final int backp1=0x7f04000f;
        public static final int bee=0x7f040010;
        public static final int bigben=0x7f040011;
        public static final int bird=0x7f040012;
        public static final int blank=0x7f040013;
        public static final int c4=0x7f040014;
        public static final int c5=0x7f040015;
        public static final int cat=0x7f040016;
        public static final int chicken=0x7f040017;
        public static final int cow=0x7f040018;
        public static final int crow=0x7f040019;
        public static final int csos4=0x7f04001a;
        public static final int csos5=0x7f04001b;
        public static final int cuckoo=0x7f04001c;
        public static final int d4=0x7f04001d;
        public static final int d5=0x7f04001e;
        public static final int delfin=0x7f04001f;
        public static final int do1=0x7f040020;
        public static final int dog=0x7f040021;
        public static final int dolphin=0x7f040022;
        public static final int donkey=0x7f040023;
        public static final int drums=0x7f040024;
        public static final int dsos4=0x7f040025;
        public static final int dsos5=0x7f040026;
        public static final int duck=0x7f040027;
        public static final int e4=0x7f040028;
        public static final int e5=0x7f040029;
        public static final int ear=0x7f04002a;
        public static final int elephant=0x7f04002b;
        public static final int error=0x7f04002c;
        public static final int f4=0x7f04002d;
        public static final int fa=0x7f04002e;
        public static final int fondo=0x7f04002f;
        public static final int fondo_orig=0x7f040030;
        public static final int fondohighscores=0x7f040031;
        public static final int fondomain=0x7f040032;
        public static final int fondomaster=0x7f040033;
        public static final int fondomusician=0x7f040034;
        public static final int fondotraining=0x7f040035;
        public static final int formula1=0x7f040036;
        public static final int frog=0x7f040037;
        public static final int fsos4=0x7f040038;
        public static final int g4=0x7f040039;
        public static final int goat=0x7f04003a;
        public static final int grillo=0x7f04003b;
        public static final int gsos4=0x7f04003c;
        public static final int hack=0x7f04003d;
        public static final int helicopter=0x7f04003e;
        public static final int horse=0x7f04003f;
        public static final int inggeniobannereng=0x7f040040;
        public static final int inggeniobanneresp=0x7f040041;
        public static final int la=0x7f040042;
        public static final int lion=0x7f040043;
        public static final int listeningear=0x7f040044;
        public static final int lives=0x7f040045;
        public static final int lives1=0x7f040046;
        public static final int lives1p=0x7f040047;
        public static final int llave=0x7f040048;
        public static final int mi=0x7f040049;
        public static final int monkey=0x7f04004a;
        public static final int moto=0x7f04004b;
        public static final int musicamarco=0x7f04004c;
        public static final int next=0x7f04004d;
        public static final int piano=0x7f04004e;
        public static final int piano1=0x7f04004f;
        public static final int pig=0x7f040050;
        public static final int pinkpanther=0x7f040051;
        public static final int podium=0x7f040052;
        public static final int podiumdd=0x7f040053;
        public static final int previous=0x7f040054;
        public static final int rahmen=0x7f040055;
        public static final int rahmen2=0x7f040056;
        public static final int raining=0x7f040057;
        public static final int re=0x7f040058;
        public static final int sheep=0x7f040059;
        public static final int si=0x7f04005a;
        public static final int sol=0x7f04005b;
        public static final int stoppuhr=0x7f04005c;
        public static final int tarzan=0x7f04005d;
        public static final int tecla=0x7f04005e;
        public static final int thankyou=0x7f04005f;
        public static final int thunder=0x7f040060;
        public static final int tractor=0x7f040061;
        public static final int train=0x7f040062;
        public static final int training=0x7f040063;
        public static final int trompet=0x7f040064;
        public static final int violin=0x7f040065;
        public static final int violin1=0x7f040066;
        public static final int wolf=0x7f040067;
        public static final int won=0x7f040068;
        public static final int woodpecker=0x7f040069;
        public static final int yawn=0x7f04006a;
    }
    public static final class string {
        public static final int I_miss_you=0x7f090023;
        public static final int advanced=0x7f09004b;
        public static final int advanced_es=0x7f09004d;
        public static final int app_name=0x7f090000;
        public static final int audio_memory=0x7f090020;
        public static final int be_a_master=0x7f09005b;
        public static final int be_a_master_es=0x7f09005c;
        public static final int be_master=0x7f09005a;
        public static final int bee=0x7f09005e;
        public static final int beginner=0x7f090049;
        public static final int beginner_es=0x7f09004a;
        public static final int bird=0x7f090066;
        public static final int cat=0x7f090064;
        public static final int chicken=0x7f09006e;
        public static final int cow=0x7f090068;
        public static final int crow=0x7f090072;
        public static final int cuckoo=0x7f09006d;
        public static final int dog=0x7f09005f;
        public static final int dolphin=0x7f090060;
        public static final int donkey=0x7f090061;
        public static final int duck=0x7f090063;
        public static final int elephant=0x7f090071;
        public static final int frog=0x7f090065;
        public static final int goat=0x7f090073;
        public static final int grillo=0x7f090062;
        public static final int hello_world=0x7f090001;
        public static final int help=0x7f090074;
        public static final int help_es=0x7f090075;
        public static final int high_scores=0x7f090059;
        public static final int highscores_I_miss_you=0x7f090033;
        public static final int highscores_I_miss_you_es=0x7f090044;
        public static final int highscores_I_was_there=0x7f090034;
        public static final int highscores_I_was_there_es=0x7f090045;
        public static final int highscores_best=0x7f090036;
        public static final int highscores_best_es=0x7f090047;
        public static final int highscores_follow_me=0x7f090035;
        public static final int highscores_follow_me_es=0x7f090046;
        public static final int highscores_musician=0x7f09002d;
        public static final int highscores_musician_advanced=0x7f09002f;
        public static final int highscores_musician_advanced_es=0x7f090040;
        public static final int highscores_musician_beginner=0x7f09002e;
        public static final int highscores_musician_beginner_es=0x7f09003f;
        public static final int highscores_musician_es=0x7f09003e;
        public static final int highscores_musician_mozart=0x7f090030;
        public static final int highscores_musician_mozart_es=0x7f090041;
        public static final int highscores_musician_student=0x7f090031;
        public static final int highscores_musician_student_es=0x7f090042;
        public static final int highscores_musician_teacher=0x7f090032;
        public static final int highscores_musician_teacher_es=0x7f090043;
        public static final int highscores_test=0x7f090029;
        public static final int highscores_test_es=0x7f09003a;
        public static final int highscores_test_marathon=0x7f09002c;
        public static final int highscores_test_marathon_es=0x7f09003d;
        public static final int highscores_test_middle=0x7f09002b;
        public static final int highscores_test_middle_es=0x7f09003c;
        public static final int highscores_test_sprinting=0x7f09002a;
        public static final int highscores_test_sprinting_es=0x7f09003b;
        public static final int highscores_training=0x7f090026;
        public static final int highscores_training_actions=0x7f090028;
        public static final int highscores_training_actions_es=0x7f090039;
        public static final int highscores_training_animals=0x7f090027;
        public static final int highscores_training_animals_es=0x7f090038;
        public static final int highscores_training_es=0x7f090037;
        public static final int horse=0x7f09006a;
        public static final int lion=0x7f09006b;
        public static final int memory=0x7f090048;
        public static final int menu_settings=0x7f090002;
        public static final int monkey=0x7f090070;
        public static final int mozart=0x7f09004c;
        public static final int piano=0x7f090051;
        public static final int pig=0x7f09006c;
        public static final int points=0x7f09004e;
        public static final int points_es=0x7f09004f;
        public static final int professor=0x7f090054;
        public static final int professor_es=0x7f090055;
        public static final int sheep=0x7f090069;
        public static final int soy_a_master_es=0x7f09005d;
        public static final int start_test=0x7f090058;
        public static final int start_training=0x7f090057;
        public static final int still_play=0x7f090050;
        public static final int student=0x7f090052;
        public static final int student_es=0x7f090053;
        public static final int the_musician=0x7f090021;
        public static final int the_musician_es=0x7f090022;
        public static final int title_Follow_me=0x7f09001d;
        public static final int title_Follow_me_es=0x7f09001e;
        public static final int title_I_miss_you=0x7f090019;
        public static final int title_I_miss_you_es=0x7f09001a;
        public static final int title_I_was_there=0x7f09001b;
        public static final int title_I_was_there_es=0x7f09001c;
        public static final int title_Welcome_es=0x7f09001f;
        public static final int title_activity_main=0x7f090004;
        public static final int title_activity_training=0x7f090056;
        public static final int title_musician_advanced=0x7f090011;
        public static final int title_musician_advanced_es=0x7f090012;
        public static final int title_musician_beginner=0x7f09000f;
        public static final int title_musician_beginner_es=0x7f090010;
        public static final int title_musician_mozart=0x7f090013;
        public static final int title_musician_mozart_es=0x7f090014;
        public static final int title_musician_piano_professor=0x7f090017;
        public static final int title_musician_piano_professor_es=0x7f090018;
        public static final int title_musician_piano_student=0x7f090015;
        public static final int title_musician_piano_student_es=0x7f090016;
        public static final int title_test_marathon=0x7f09000d;
        public static final int title_test_marathon_es=0x7f09000e;
        public static final int title_test_middle=0x7f09000b;
        public static final int title_test_middle_es=0x7f09000c;
        public static final int title_test_sprinting=0x7f090009;
        public static final int title_test_sprinting_es=0x7f09000a;
        public static final int title_training_actions=0x7f090007;
        public static final int title_training_actions_es=0x7f090008;
        public static final int title_training_animals=0x7f090005;
        public static final int title_training_animals_es=0x7f090006;
        public static final int tittle_highscores=0x7f090024;
        public static final int tittle_highscores_es=0x7f090025;
        public static final int visual_memory=0x7f090003;
        public static final int wolf=0x7f09006f;
        public static final int woodpecker=0x7f090067;
    }
    public static final class style {
        public static final int AppTheme=0x7f0a0000;
        public static final int CodeFont=0x7f0a0008;
        public static final int Fuente10sp=0x7f0a0001;
        public static final int Fuente12sp=0x7f0a0002;
        public static final int Fuente14sp=0x7f0a0003;
        public static final int Fuente15sp=0x7f0a0004;
        public static final int Fuente20sp=0x7f0a0005;
        public static final int Fuente25sp=0x7f0a0006;
        public static final int Fuente30sp=0x7f0a0007;
    }
    public static final class styleable {
        public static final int[] GridLayout={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006
        };
        public static final int[] GridLayout_Layout={
            0x010100f4, 0x010100f5, 0x010100f6, 0x010100f7,
            0x010100f8, 0x010100f9, 0x010100fa, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#layout_height}
          attribute's value can be found in the GridLayout_Layout array.
          @attr name android:layout_height
        */
        public static final int GridLayout_Layout_android_layout_height=1;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#layout_margin}
          attribute's value can be found in the GridLayout_Layout array.
          @attr name android:layout_margin
        */
        public static final int GridLayout_Layout_android_layout_margin=2;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#layout_marginBottom}
          attribute's value can be found in the GridLayout_Layout array.
          @attr name android:layout_marginBottom
        */
        public static final int GridLayout_Layout_android_layout_marginBottom=6;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#layout_marginLeft}
          attribute's value can be found in the GridLayout_Layout array.
          @attr name android:layout_marginLeft
        */
        public static final int GridLayout_Layout_android_layout_marginLeft=3;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#layout_marginRight}
          attribute's value can be found in the GridLayout_Layout array.
          @attr name android:layout_marginRight
        */
        public static final int GridLayout_Layout_android_layout_marginRight=5;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#layout_marginTop}
          attribute's value can be found in the GridLayout_Layout array.
          @attr name android:layout_marginTop
        */
        public static final int GridLayout_Layout_android_layout_marginTop=4;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#layout_width}
          attribute's value can be found in the GridLayout_Layout array.
          @attr name android:layout_width
        */
        public static final int GridLayout_Layout_android_layout_width=0;
        /**
          <p>This symbol is the offset where the {@link com.sylafen.audio.memorylite:attr/layout_column}
          attribute's value can be found in the GridLayout_Layout array.
          @attr name com.sylafen.audio.memorylite:layout_column
        */
        public static final int GridLayout_Layout_layout_column=9;
        /**
          <p>This symbol is the offset where the {@link com.sylafen.audio.memorylite:attr/layout_columnSpan}
          attribute's value can be found in the GridLayout_Layout array.
          @attr name com.sylafen.audio.memorylite:layout_columnSpan
        */
        public static final int GridLayout_Layout_layout_columnSpan=10;
        /**
          <p>This symbol is the offset where the {@link com.sylafen.audio.memorylite:attr/layout_gravity}
          attribute's value can be found in the GridLayout_Layout array.
          @attr name com.sylafen.audio.memorylite:layout_gravity
        */
        public static final int GridLayout_Layout_layout_gravity=11;
        /**
          <p>This symbol is the offset where the {@link com.sylafen.audio.memorylite:attr/layout_row}
          attribute's value can be found in the GridLayout_Layout array.
          @attr name com.sylafen.audio.memorylite:layout_row
        */
        public static final int GridLayout_Layout_layout_row=7;
        /**
          <p>This symbol is the offset where the {@link com.sylafen.audio.memorylite:attr/layout_rowSpan}
          attribute's value can be found in the GridLayout_Layout array.
          @attr name com.sylafen.audio.memorylite:layout_rowSpan
        */
        public static final int GridLayout_Layout_layout_rowSpan=8;
        /**
          <p>This symbol is the offset where the {@link com.sylafen.audio.memorylite:attr/alignmentMode}
          attribute's value can be found in the GridLayout array.
          @attr name com.sylafen.audio.memorylite:alignmentMode
        */
        public static final int GridLayout_alignmentMode=4;
        /**
          <p>This symbol is the offset where the {@link com.sylafen.audio.memorylite:attr/columnCount}
          attribute's value can be found in the GridLayout array.
          @attr name com.sylafen.audio.memorylite:columnCount
        */
        public static final int GridLayout_columnCount=2;
        /**
          <p>This symbol is the offset where the {@link com.sylafen.audio.memorylite:attr/columnOrderPreserved}
          attribute's value can be found in the GridLayout array.
          @attr name com.sylafen.audio.memorylite:columnOrderPreserved
        */
        public static final int GridLayout_columnOrderPreserved=6;
        /**
          <p>This symbol is the offset where the {@link com.sylafen.audio.memorylite:attr/orientation}
          attribute's value can be found in the GridLayout array.
          @attr name com.sylafen.audio.memorylite:orientation
        */
        public static final int GridLayout_orientation=0;
        /**
          <p>This symbol is the offset where the {@link com.sylafen.audio.memorylite:attr/rowCount}
          attribute's value can be found in the GridLayout array.
          @attr name com.sylafen.audio.memorylite:rowCount
        */
        public static final int GridLayout_rowCount=1;
        /**
          <p>This symbol is the offset where the {@link com.sylafen.audio.memorylite:attr/rowOrderPreserved}
          attribute's value can be found in the GridLayout array.
          @attr name com.sylafen.audio.memorylite:rowOrderPreserved
        */
        public static final int GridLayout_rowOrderPreserved=5;
        /**
          <p>This symbol is the offset where the {@link com.sylafen.audio.memorylite:attr/useDefaultMargins}
          attribute's value can be found in the GridLayout array.
          @attr name com.sylafen.audio.memorylite:useDefaultMargins
        */
        public static final int GridLayout_useDefaultMargins=3;
    }
}
