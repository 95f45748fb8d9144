package com.teldadex.paladogKAKAO;

import android.opengl.GLSurfaceView;

/**
 * Every value below is a protected static final primitive constant, so Java inlines it into each
 * class that reads it. After changing a number, recompile every user of it. Names that share a
 * prefix form one index set. A bare prefix such as ANIUIREADYINVEN = 97 sits beside members of
 * that set that count up from 0.
 */
public class fcOglRenderer implements GLSurfaceView.Renderer{
	/**
	 * This set runs from 2 to 5.
	 */
	protected static final int ANIUIBATTLETIP_LOOPOFF			= 2;
	protected static final int ANIUIBATTLETIP_LOOPON			= 3;
	protected static final int ANIUIBATTLETIP_STARTOFF			= 4;
	protected static final int ANIUIBATTLETIP_STARTON			= 5;
	/**
	 * These step by 10, and BUYSTART (30) sits between BUYLOOP (20) and BUYOKEND (40).
	 * UPGRADESTART_G01 shares 90 with ANIUIPAUSETUTORIAL, so the number alone cannot tell the two
	 * apart.
	 */
	protected static final int ANIUICARDBOOKPOPUP_BUYCANCEL_G01			= 0;
	protected static final int ANIUICARDBOOKPOPUP_BUYEND_G01 = 10;
	protected static final int ANIUICARDBOOKPOPUP_BUYLOOP_G01 = 20;
	protected static final int ANIUICARDBOOKPOPUP_BUYOKEND_G01 = 40;
	protected static final int ANIUICARDBOOKPOPUP_BUYOKLOOP_G01 = 50;
	protected static final int ANIUICARDBOOKPOPUP_BUYOKSTART_G01 = 60;
	protected static final int ANIUICARDBOOKPOPUP_BUYSTART_G01 = 30;
	protected static final int ANIUICARDBOOKPOPUP_UPGRADEEND_G01 = 70;
	protected static final int ANIUICARDBOOKPOPUP_UPGRADELOOP_G01 = 80;
	protected static final int ANIUICARDBOOKPOPUP_UPGRADESTART_G01 = 90;
	protected static final int ANIUIPAUSETUTORIAL				= 90;
	protected static final int ANIUIPAUSETUTORIAL_BUTTON		= 0;
	protected static final int ANIUIPAUSETUTORIAL_LOOP		= 1;
	protected static final int ANIUIPAUSETUTORIAL_START		= 2;
	protected static final int ANIUIREADYINVEN = 97;
	/**
	 * This set fills 0..19 with no gaps. BOX4 SELECT_01..04 are 4..7, but SELECT_05..08 jump to
	 * 16..19 because BOX8 holds 8..15. An index built as SELECT_01 + n - 1 is only valid for n up
	 * to 4.
	 */
	protected static final int ANIUIREADYINVEN_BOX4_OPEN_EFF_02_START = 0;
	protected static final int ANIUIREADYINVEN_BOX4_OPEN_ITEM_BACK_END = 1;
	protected static final int ANIUIREADYINVEN_BOX4_OPEN_ITEM_BACK_LOOP = 2;
	protected static final int ANIUIREADYINVEN_BOX4_OPEN_ITEM_BACK_START = 3;
	protected static final int ANIUIREADYINVEN_BOX4_SELECT_01 = 4;
	protected static final int ANIUIREADYINVEN_BOX4_SELECT_02 = 5;
	protected static final int ANIUIREADYINVEN_BOX4_SELECT_03 = 6;
	protected static final int ANIUIREADYINVEN_BOX4_SELECT_04 = 7;
	protected static final int ANIUIREADYINVEN_BOX4_SELECT_05 = 16;
	protected static final int ANIUIREADYINVEN_BOX4_SELECT_06 = 17;
	protected static final int ANIUIREADYINVEN_BOX4_SELECT_07 = 18;
	protected static final int ANIUIREADYINVEN_BOX4_SELECT_08 = 19;
	protected static final int ANIUIREADYINVEN_BOX8_OPEN_EFF_02_START = 8;
	protected static final int ANIUIREADYINVEN_BOX8_OPEN_ITEM_BACK_END = 9;
	protected static final int ANIUIREADYINVEN_BOX8_OPEN_ITEM_BACK_LOOP = 10;
	protected static final int ANIUIREADYINVEN_BOX8_OPEN_ITEM_BACK_START = 11;
	protected static final int ANIUIREADYINVEN_BOX8_SELECT_01 = 12;
	protected static final int ANIUIREADYINVEN_BOX8_SELECT_02 = 13;
	protected static final int ANIUIREADYINVEN_BOX8_SELECT_03 = 14;
	protected static final int ANIUIREADYINVEN_BOX8_SELECT_04 = 15;
	/**
	 * This set fills 0..49 with no gaps. ENCHANTSUCCESS uses 0..5, BOX4 uses 6..18, BOX8 uses
	 * 19..43 and TREASUREOPEN uses 44..49.
	 */
	protected static final int ANIUIREADYRESULTADD				= 32;
	protected static final int ANIUIREADYRESULTADD_BOX4_OPEN_EFF_01_START = 6;
	/**
	 * Each BOX4 item n has three consecutive entries: EPIC at 7+3(n-1), plain at 8+3(n-1) and RARE
	 * at 9+3(n-1). For example, item 3 gives EPIC 13, plain 14 and RARE 15.
	 */
	protected static final int ANIUIREADYRESULTADD_BOX4_OPEN_ITEMEFF_01_START = 8;
	protected static final int ANIUIREADYRESULTADD_BOX4_OPEN_ITEMEFF_02_START = 11;
	protected static final int ANIUIREADYRESULTADD_BOX4_OPEN_ITEMEFF_03_START = 14;
	protected static final int ANIUIREADYRESULTADD_BOX4_OPEN_ITEMEFF_04_START = 17;
	protected static final int ANIUIREADYRESULTADD_BOX4_OPEN_ITEMEFF_EPIC_01_START = 7;
	protected static final int ANIUIREADYRESULTADD_BOX4_OPEN_ITEMEFF_EPIC_02_START = 10;
	protected static final int ANIUIREADYRESULTADD_BOX4_OPEN_ITEMEFF_EPIC_03_START = 13;
	protected static final int ANIUIREADYRESULTADD_BOX4_OPEN_ITEMEFF_EPIC_04_START = 16;
	protected static final int ANIUIREADYRESULTADD_BOX4_OPEN_ITEMEFF_RARE_01_START = 9;
	protected static final int ANIUIREADYRESULTADD_BOX4_OPEN_ITEMEFF_RARE_02_START = 12;
	protected static final int ANIUIREADYRESULTADD_BOX4_OPEN_ITEMEFF_RARE_03_START = 15;
	protected static final int ANIUIREADYRESULTADD_BOX4_OPEN_ITEMEFF_RARE_04_START = 18;
	protected static final int ANIUIREADYRESULTADD_BOX8_OPEN_EFF_01_START = 19;
	/**
	 * BOX8 follows the same stride of three from 20. For item n, EPIC is 20+3(n-1), plain is
	 * 21+3(n-1) and RARE is 22+3(n-1). For example, item 5 gives 32, 33 and 34.
	 */
	protected static final int ANIUIREADYRESULTADD_BOX8_OPEN_ITEMEFF_01_START = 21;
	protected static final int ANIUIREADYRESULTADD_BOX8_OPEN_ITEMEFF_02_START = 24;
	protected static final int ANIUIREADYRESULTADD_BOX8_OPEN_ITEMEFF_03_START = 27;
	protected static final int ANIUIREADYRESULTADD_BOX8_OPEN_ITEMEFF_04_START = 30;
	protected static final int ANIUIREADYRESULTADD_BOX8_OPEN_ITEMEFF_05_START = 33;
	protected static final int ANIUIREADYRESULTADD_BOX8_OPEN_ITEMEFF_06_START = 36;
	protected static final int ANIUIREADYRESULTADD_BOX8_OPEN_ITEMEFF_07_START = 39;
	protected static final int ANIUIREADYRESULTADD_BOX8_OPEN_ITEMEFF_08_START = 42;
	protected static final int ANIUIREADYRESULTADD_BOX8_OPEN_ITEMEFF_EPIC_01_START = 20;
	protected static final int ANIUIREADYRESULTADD_BOX8_OPEN_ITEMEFF_EPIC_02_START = 23;
	protected static final int ANIUIREADYRESULTADD_BOX8_OPEN_ITEMEFF_EPIC_03_START = 26;
	protected static final int ANIUIREADYRESULTADD_BOX8_OPEN_ITEMEFF_EPIC_04_START = 29;
	protected static final int ANIUIREADYRESULTADD_BOX8_OPEN_ITEMEFF_EPIC_05_START = 32;
	protected static final int ANIUIREADYRESULTADD_BOX8_OPEN_ITEMEFF_EPIC_06_START = 35;
	protected static final int ANIUIREADYRESULTADD_BOX8_OPEN_ITEMEFF_EPIC_07_START = 38;
	protected static final int ANIUIREADYRESULTADD_BOX8_OPEN_ITEMEFF_EPIC_08_START = 41;
	protected static final int ANIUIREADYRESULTADD_BOX8_OPEN_ITEMEFF_RARE_01_START = 22;
	protected static final int ANIUIREADYRESULTADD_BOX8_OPEN_ITEMEFF_RARE_02_START = 25;
	protected static final int ANIUIREADYRESULTADD_BOX8_OPEN_ITEMEFF_RARE_03_START = 28;
	protected static final int ANIUIREADYRESULTADD_BOX8_OPEN_ITEMEFF_RARE_04_START = 31;
	protected static final int ANIUIREADYRESULTADD_BOX8_OPEN_ITEMEFF_RARE_05_START = 34;
	protected static final int ANIUIREADYRESULTADD_BOX8_OPEN_ITEMEFF_RARE_06_START = 37;
	protected static final int ANIUIREADYRESULTADD_BOX8_OPEN_ITEMEFF_RARE_07_START = 40;
	protected static final int ANIUIREADYRESULTADD_BOX8_OPEN_ITEMEFF_RARE_08_START = 43;
	protected static final int ANIUIREADYRESULTADD_ENCHANTSUCCESS_EPICLOOP_01 = 0;
	protected static final int ANIUIREADYRESULTADD_ENCHANTSUCCESS_EPICSTART_01 = 1;
	protected static final int ANIUIREADYRESULTADD_ENCHANTSUCCESS_LOOP_01 = 2;
	protected static final int ANIUIREADYRESULTADD_ENCHANTSUCCESS_RARELOOP_01 = 4;
	protected static final int ANIUIREADYRESULTADD_ENCHANTSUCCESS_RARESTART_01 = 5;
	protected static final int ANIUIREADYRESULTADD_ENCHANTSUCCESS_START_01 = 3;
	protected static final int ANIUIREADYRESULTADD_TREASUREOPEN_EPICLOOP_01 = 44;
	protected static final int ANIUIREADYRESULTADD_TREASUREOPEN_EPICSTART_01 = 45;
	protected static final int ANIUIREADYRESULTADD_TREASUREOPEN_LOOP_01 = 46;
	protected static final int ANIUIREADYRESULTADD_TREASUREOPEN_RARELOOP_01 = 48;
	protected static final int ANIUIREADYRESULTADD_TREASUREOPEN_RARESTART_01 = 49;
	protected static final int ANIUIREADYRESULTADD_TREASUREOPEN_START_01 = 47;
	protected static final int ANIUIREADYRESULTPOPUP				= 31;
	/**
	 * This set fills 0..23 with no gaps. ENCHANTSUCCESS uses 0..8, BOXOPEN uses 9..11 and
	 * TREASUREOPEN uses 12..23.
	 */
	protected static final int ANIUIREADYRESULTPOPUP_BOXOPEN_END = 9;
	protected static final int ANIUIREADYRESULTPOPUP_BOXOPEN_LOOP = 10;
	protected static final int ANIUIREADYRESULTPOPUP_BOXOPEN_START = 11;
	protected static final int ANIUIREADYRESULTPOPUP_ENCHANTSUCCESS_END_01 = 3;
	protected static final int ANIUIREADYRESULTPOPUP_ENCHANTSUCCESS_EPICEND_01 = 0;
	protected static final int ANIUIREADYRESULTPOPUP_ENCHANTSUCCESS_EPICLOOP_02 = 1;
	protected static final int ANIUIREADYRESULTPOPUP_ENCHANTSUCCESS_EPICSTART_02 = 2;
	protected static final int ANIUIREADYRESULTPOPUP_ENCHANTSUCCESS_LOOP_02 = 4;
	protected static final int ANIUIREADYRESULTPOPUP_ENCHANTSUCCESS_RAREEND_01 = 6;
	protected static final int ANIUIREADYRESULTPOPUP_ENCHANTSUCCESS_RARELOOP_02 = 7;
	protected static final int ANIUIREADYRESULTPOPUP_ENCHANTSUCCESS_RARESTART_02 = 8;
	protected static final int ANIUIREADYRESULTPOPUP_ENCHANTSUCCESS_START_02 = 5;
	protected static final int ANIUIREADYRESULTPOPUP_TREASUREOPEN_END_01 = 16;
	protected static final int ANIUIREADYRESULTPOPUP_TREASUREOPEN_EPICEND_01 = 12;
	protected static final int ANIUIREADYRESULTPOPUP_TREASUREOPEN_EPICLOOP_02 = 13;
	protected static final int ANIUIREADYRESULTPOPUP_TREASUREOPEN_EPICSTART_02 = 14;
	protected static final int ANIUIREADYRESULTPOPUP_TREASUREOPEN_EPICSTART_03 = 15;
	protected static final int ANIUIREADYRESULTPOPUP_TREASUREOPEN_LOOP_02 = 17;
	protected static final int ANIUIREADYRESULTPOPUP_TREASUREOPEN_RAREEND_01 = 20;
	protected static final int ANIUIREADYRESULTPOPUP_TREASUREOPEN_RARELOOP_02 = 21;
	protected static final int ANIUIREADYRESULTPOPUP_TREASUREOPEN_RARESTART_02 = 22;
	protected static final int ANIUIREADYRESULTPOPUP_TREASUREOPEN_RARESTART_03 = 23;
	protected static final int ANIUIREADYRESULTPOPUP_TREASUREOPEN_START_02 = 18;
	protected static final int ANIUIREADYRESULTPOPUP_TREASUREOPEN_START_03 = 19;
	protected static final int ANIUISHOP01						= 92;
	/**
	 * Each item takes three consecutive entries in the order END, LOOP, START, so START = END + 2.
	 * CARROT uses 0..2, GEM 3..5, GEMPRESENT 6..8 and GOLD 9..11.
	 */
	protected static final int ANIUISHOP01_CARROT_END02	= 0;
	protected static final int ANIUISHOP01_CARROT_LOOP02	= 1;
	protected static final int ANIUISHOP01_CARROT_START02	= 2;
	protected static final int ANIUISHOP01_GEMPRESENT_ENE01		= 6;
	protected static final int ANIUISHOP01_GEMPRESENT_LOOP01		= 7;
	protected static final int ANIUISHOP01_GEMPRESENT_START01		= 8;
	protected static final int ANIUISHOP01_GEM_END01		= 3;
	protected static final int ANIUISHOP01_GEM_LOOP01		= 4;
	protected static final int ANIUISHOP01_GEM_START01		= 5;
	protected static final int ANIUISHOP01_GOLD_END02		= 9;
	protected static final int ANIUISHOP01_GOLD_LOOP02	= 10;
	protected static final int ANIUISHOP01_GOLD_START02	= 11;
	protected static final int ANIUISHOP02		= 93;
	/**
	 * This uses the same END, LOOP, START triples as ANIUISHOP01, with CARROT at 0..2 and GOLD at
	 * 3..5.
	 */
	protected static final int ANIUISHOP02_CARROT_END01		= 0;
	protected static final int ANIUISHOP02_CARROT_LOOP01		= 1;
	protected static final int ANIUISHOP02_CARROT_START01		= 2;
	protected static final int ANIUISHOP02_GOLD_END01		= 3;
	protected static final int ANIUISHOP02_GOLD_LOOP01		= 4;
	protected static final int ANIUISHOP02_GOLD_START01		= 5;
	/**
	 * ANIUNITn = 32 + n for n from 1 to 9, so ANIUNIT09 is 41. ANIUNIT08ATTEFF (115) lies outside
	 * that run.
	 */
	protected static final int ANIUNIT01 = 33;
	protected static final int ANIUNIT02 = 34;
	protected static final int ANIUNIT03 = 35;
	protected static final int ANIUNIT04 = 36;
	protected static final int ANIUNIT05 = 37;
	protected static final int ANIUNIT06 = 38;
	protected static final int ANIUNIT07 = 39;
	protected static final int ANIUNIT08 = 40;
	protected static final int ANIUNIT08ATTEFF = 115;

	protected static final int ANIUNIT09 = 41;
	protected static final int ANIUSEBUFF = 88;
	protected static final int ANIUSEBUFFEFF = 89;
	/**
	 * Each effect index is one above its ANIUSEBUFF index: DARKDOG goes 1 to 2, REVIVAL 2 to 3,
	 * GOLD 3 to 4, FASTICON 4 to 5 and MUCHICON 5 to 6. STARTRUSH (buff 0) alone has two effect
	 * entries, 0 and 1, which causes the shift.
	 */
	protected static final int ANIUSEBUFFEFF_DARKDOG = 2;
	protected static final int ANIUSEBUFFEFF_FASTICON = 5;
	protected static final int ANIUSEBUFFEFF_GOLD = 4;
	protected static final int ANIUSEBUFFEFF_MUCHICON = 6;
	protected static final int ANIUSEBUFFEFF_REVIVAL = 3;
	protected static final int ANIUSEBUFFEFF_STARTRUSH01 = 0;
	protected static final int ANIUSEBUFFEFF_STARTRUSH02 = 1;
	protected static final int ANIUSEBUFF_DARKDOG = 1;
	protected static final int ANIUSEBUFF_FASTICON = 4;
	protected static final int ANIUSEBUFF_GOLD = 3;
	protected static final int ANIUSEBUFF_MUCHICON = 5;
	protected static final int ANIUSEBUFF_REVIVAL = 2;
	protected static final int ANIUSEBUFF_STARTRUSH = 0;
	protected static final int ANIUSEITEMADD = 83;
	protected static final int ANIUSEITEMNORMAL = 82;
	protected static final int ANIUSEITEMTEXT = 28;
	/**
	 * ANI_02EFF and ANI_04EFF both hold 0.
	 */
	protected static final int ANI_02EFF = 0;
	protected static final int ANI_04EFF = 0;
	/**
	 * This counts the four action kinds ANI_ATT..ANI_WALK (0..3). ANI_NEWWAIT and ANI_DARKDOGWALK
	 * also hold 4, so they lie past that counted range.
	 */
	protected static final int ANI_ACTKINDTOTALNUM = 4;
	protected static final int ANI_ATT = 0;
	protected static final int ANI_DARKDOGATT = 1;
	protected static final int ANI_DARKDOGSKILL = 2;
	protected static final int ANI_DARKDOGWAIT = 3;
	protected static final int ANI_DARKDOGWALK = 4;
	protected static final int ANI_DEAD = 1;
	protected static final int ANI_NEWWAIT = 4;
	/**
	 * BODY_A, BODY_B and BODY_C are 0, 1 and 2.
	 */
	protected static final int ANI_PALADOGBODY_A = 0;
	protected static final int ANI_PALADOGBODY_B = 1;
	protected static final int ANI_PALADOGBODY_C = 2;
	protected static final int ANI_USEITEMDROP = 1;
	protected static final int ANI_USEITEMDROPFAIL = 12;
	protected static final int ANI_USEITEMTEXT = 34;
	protected static final int ANI_USEITEMUSE = 23;
	protected static final int ANI_WAIT = 2;
	protected static final int ANI_WALK = 3;
	protected static final int APPEARDESTINYICON_MAXNUM = 9;
	protected static final int APPUSER_MYPOSITION = 0;

	/**
	 * These slot indexes run 0..5, which is ATTACK_MAXARMSDATANUM (6) slots. A new slot needs that
	 * count raised.
	 */
	protected static final int ATTACKARMS_EFFECTDATA_ARRIVEPOS	= 4;
	protected static final int ATTACKARMS_EFFECTDATA_ATTACKNUM	= 3;
	protected static final int ATTACKARMS_EFFECTDATA_JOINLEVEL	= 5;
	protected static final int ATTACKARMS_EFFECTDATA_POSX		= 0;
	protected static final int ATTACKARMS_EFFECTDATA_POSY		= 1;
	protected static final int ATTACKARMS_EFFECTDATA_SUBPOSX	= 2;
	protected static final int ATTACKEDEFFECTANI_TOTALFRAME = 8;
	protected static final int ATTACKEDIMG_MAXNUM = 4;
	protected static final int ATTACKED_ENEMY				= 2;
	/**
	 * PALADOG, UNIT and ENEMY are 0, 1 and 2.
	 */
	protected static final int ATTACKED_PALADOG				= 0;
	protected static final int ATTACKED_TOTALFRAME = 8;
	protected static final int ATTACKED_UNIT				= 1;
	/**
	 * These slot indexes run 0..4, which matches ATTACK_MAXEFFECTDATANUM (5). A new slot needs
	 * that count raised.
	 */
	protected static final int ATTACK_EFFECTDATA_FRAME = 1;
	protected static final int ATTACK_EFFECTDATA_JOINLEVEL = 4;

	protected static final int ATTACK_EFFECTDATA_KIND = 0;
	protected static final int ATTACK_EFFECTDATA_POSX = 2;
	protected static final int ATTACK_EFFECTDATA_POSY = 3;
	protected static final int ATTACK_MAXARMSDATANUM = 6;
	protected static final int ATTACK_MAXEFFECTDATANUM = 5;
	protected static final int ATTACK_MAXEFFECTNUM = 30;
	protected static final int ATTENDANCESCENE					= 22;
	/**
	 * LOAD (32) lies outside the 0..23 run of the popup and step indexes that follow.
	 */
	protected static final int BATTLETUTORIAL_LOAD = 32;
	/**
	 * POPUP1 and POPUP2 take 0 and 1, so BATTLETUTORIAL_STEPn = n + 1 for n from 1 to 22. For
	 * example, STEP10 is 11.
	 */
	protected static final int BATTLETUTORIAL_POPUP1 = 0;
	protected static final int BATTLETUTORIAL_POPUP2 = 1;
	protected static final int BATTLETUTORIAL_STEP1 = 2;
	protected static final int BATTLETUTORIAL_STEP10 = 11;
	protected static final int BATTLETUTORIAL_STEP11 = 12;
	protected static final int BATTLETUTORIAL_STEP12 = 13;
	protected static final int BATTLETUTORIAL_STEP13 = 14;
	protected static final int BATTLETUTORIAL_STEP14 = 15;
	protected static final int BATTLETUTORIAL_STEP15 = 16;
	protected static final int BATTLETUTORIAL_STEP16 = 17;
	protected static final int BATTLETUTORIAL_STEP17 = 18;
	protected static final int BATTLETUTORIAL_STEP18 = 19;
	protected static final int BATTLETUTORIAL_STEP19 = 20;
	protected static final int BATTLETUTORIAL_STEP2 = 3;
	protected static final int BATTLETUTORIAL_STEP20 = 21;
	protected static final int BATTLETUTORIAL_STEP21 = 22;
	protected static final int BATTLETUTORIAL_STEP22 = 23;
	protected static final int BATTLETUTORIAL_STEP3 = 4;
	protected static final int BATTLETUTORIAL_STEP4 = 5;
	protected static final int BATTLETUTORIAL_STEP5 = 6;
	protected static final int BATTLETUTORIAL_STEP6 = 7;
	protected static final int BATTLETUTORIAL_STEP7 = 8;
	protected static final int BATTLETUTORIAL_STEP8 = 9;
	protected static final int BATTLETUTORIAL_STEP9 = 10;
	protected static final int BOSSENEMYKIND_MAXNUM = 10;
	protected static final int BOSSROOMIMAGELOADSCENE = 101;
	protected static final int BOTTOM = 2;
	/**
	 * Scene ids such as ENCHANTSCENE 3, CARDBOOKSCENE 13..16, ATTENDANCESCENE 22 and
	 * CARDBOOKINVITESCENE 28 are spread out rather than contiguous. BOSSROOMIMAGELOADSCENE is 101.
	 */
	protected static final int CARDBOOKCARROTSHOPSCENE = 16;
	protected static final int CARDBOOKCASHSHOPSCENE = 14;
	protected static final int CARDBOOKGEMSHOPSCENE = 15;
	protected static final int CARDBOOKINVITESCENE				= 28;
	protected static final int CARDBOOKSCENE = 13;
	/**
	 * These slot indexes run 0..5, which matches DAMAGE_MAXDATANUM (6). FROMENEMY and FROMUNIT
	 * share slot 4, so a record holds only one of them.
	 */
	protected static final int DAMAGE_DATA_ANIFRAME = 3;
	protected static final int DAMAGE_DATA_FROMENEMY = 4;
	protected static final int DAMAGE_DATA_FROMUNIT = 4;
	protected static final int DAMAGE_DATA_JOINLEVEL = 5;
	protected static final int DAMAGE_DATA_KIND = 0;
	protected static final int DAMAGE_DATA_POSX				= 1;
	protected static final int DAMAGE_DATA_POSY				= 2;
	protected static final int DAMAGE_MAXDATANUM			= 6;
	protected static final int DAMAGE_MAXNUM = 15;
	protected static final int DEFENSE_DAMAGE = 2;
	protected static final int EATCARDANI_MAXNUM = 10;
	protected static final int EATPLAYITEMANI_MAXNUM = 10;
	protected static final int EFFECTIMG_SCALE = 2;
	protected static final int ENCHANTSCENE = 3;
	protected static final int ENCHANT_MAIN					= 0;
	/**
	 * ENEMYANI_ATT..WALK (0..3) carry the same values as ANI_ATT, ANI_DEAD, ANI_WAIT and ANI_WALK.
	 */
	protected static final int ENEMYANI_ATT					= 0;
	protected static final int ENEMYANI_DEAD				= 1;
	protected static final int ENEMYANI_WAIT				= 2;
	protected static final int ENEMYANI_WALK				= 3;
	protected static final int ENEMYATTACKUNIT_MAXNUM = 30;
	protected static final int ENEMYATTACK_MAXEFFECTNUM = 30;
	/**
	 * This is the only float constant here, so arithmetic that uses it is done in float.
	 */
	protected static final float ENEMYBOSS_KNOCKDOWNDISTANCE = 22;
	protected static final int ENEMYKIND_MAXNUM = 20;
}
