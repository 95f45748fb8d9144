package com.teldadex.paladogKAKAO;

import android.opengl.GLSurfaceView;
import android.content.Context;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Paint;


/**
 * OpenGL renderer of the game. Holds protected integer constants that identify
 * animation, scene and UI resource indices.
 */
public class fcOglRenderer implements GLSurfaceView.Renderer{
    /**
     * These are compile-time constants, so Java copies their values into each class that reads
     * them. After changing a number, rebuild every user or it keeps the old value.
     */
    protected static final int ANIMACE = 0;
    protected static final int ANIPALADOGBODY = 1;
    protected static final int ANIPALADOGHEAD = 2;
    protected static final int ANIPALADOGHORSE = 3;
    /**
     * Bosses 01 to 03 take 4 to 6, but ANIBOSS04 onward start at 230. No single base gives all ten
     * boss indices.
     */
    protected static final int ANIBOSS01 = 4;
    protected static final int ANIBOSS02 = 5;
    protected static final int ANIBOSS03 = 6;


    /**
     * ANIENEMYn is 41 + n for n from 1 to 40, e.g. ANIENEMY10 is 51 and ANIENEMY40 is 81.
     * Inserting a value into this run breaks that relation.
     */
    protected static final int ANIENEMY01 = 42;
    protected static final int ANIENEMY02 = 43;
    protected static final int ANIENEMY03 = 44;
    protected static final int ANIENEMY04 = 45;
    protected static final int ANIENEMY05 = 46;
    protected static final int ANIENEMY06 = 47;
    protected static final int ANIENEMY07 = 48;
    protected static final int ANIENEMY08 = 49;
    protected static final int ANIENEMY09 = 50;
    protected static final int ANIENEMY10 = 51;
    protected static final int ANIENEMY11 = 52;
    protected static final int ANIENEMY12 = 53;
    protected static final int ANIENEMY13 = 54;
    protected static final int ANIENEMY14 = 55;
    protected static final int ANIENEMY15 = 56;
    protected static final int ANIENEMY16 = 57;
    protected static final int ANIENEMY17 = 58;
    protected static final int ANIENEMY18 = 59;
    protected static final int ANIENEMY19 = 60;
    protected static final int ANIENEMY20 = 61;
    protected static final int ANIENEMY21 = 62;
    protected static final int ANIENEMY22 = 63;
    protected static final int ANIENEMY23 = 64;
    protected static final int ANIENEMY24 = 65;
    protected static final int ANIENEMY25 = 66;
    protected static final int ANIENEMY26 = 67;
    protected static final int ANIENEMY27 = 68;
    protected static final int ANIENEMY28 = 69;
    protected static final int ANIENEMY29 = 70;
    protected static final int ANIENEMY30 = 71;
    protected static final int ANIENEMY31 = 72;
    protected static final int ANIENEMY32 = 73;
    protected static final int ANIENEMY33 = 74;
    protected static final int ANIENEMY34 = 75;
    protected static final int ANIENEMY35 = 76;
    protected static final int ANIENEMY36 = 77;
    protected static final int ANIENEMY37 = 78;
    protected static final int ANIENEMY38 = 79;
    protected static final int ANIENEMY39 = 80;
    protected static final int ANIENEMY40 = 81;
    protected static final int ANIEFFICONSUM = 84;
    protected static final int ANIUIATTENDANCE = 86;
    protected static final int ANIUIATTENDANCECHECK = 87;


    /**
     * ANIREADYPAGE is a top-level index. The three constants after it restart at 0 and pick parts
     * within that resource, so their numbers only mean something relative to it.
     */
    protected static final int ANIREADYPAGE = 20;
    protected static final int ANIREADYPAGE_EQUIPSLOT = 0;
    protected static final int ANIREADYPAGE_INVEN = 1;
    protected static final int ANIREADYPAGE_RIGHTUI = 2;

    //카드 애니메이션
    protected static final int ANICARD_UPGRADESTART_G01_01 = 86;
    protected static final int ANICARD_UPGRADESTART_G01_02 = 87;
    protected static final int ANICARD_UPGRADELOOP_G01 = 76;
    protected static final int ANICARD_UPGRADEEND_G01 = 66;

    protected static final int ANICARD_BUYOKSTART_G01 = 56;
    protected static final int ANICARD_BUYOKLOOP_G01 = 46;
    protected static final int ANICARD_BUYOKEND_G01 = 36;

    protected static final int ANICARD_BUYSTART_G02 = 27;
    protected static final int ANICARD_BUYLOOP_G02 = 18;
    protected static final int ANICARD_BUYEND_G02 = 9;
    protected static final int ANICARD_BUYCANCEL_G02 = 0;

    /**
     * The name set places its states at tens from 0 to 90, with 91 as the second upgrade-start
     * part.
     */
    protected static final int ANICARDNAME_UPGRADESTART_G01_01 = 90;
    protected static final int ANICARDNAME_UPGRADESTART_G01_02 = 91;
    protected static final int ANICARDNAME_UPGRADELOOP_G01 = 80;
    protected static final int ANICARDNAME_UPGRADEEND_G01 = 70;

    protected static final int ANICARDNAME_BUYOKSTART_G01 = 60;
    protected static final int ANICARDNAME_BUYOKLOOP_G01 = 50;
    protected static final int ANICARDNAME_BUYOKEND_G01 = 40;

    protected static final int ANICARDNAME_BUYSTART_G01 = 30;
    protected static final int ANICARDNAME_BUYLOOP_G01 = 20;
    protected static final int ANICARDNAME_BUYEND_G01 = 10;
    protected static final int ANICARDNAME_BUYCANCEL_G01 = 0;

    /**
     * The frame set uses exactly the same number for each state as the name set. A state added to
     * one needs the matching value in the other.
     */
    protected static final int ANICARDFRAME_UPGRADESTART_G01_01 = 90;
    protected static final int ANICARDFRAME_UPGRADESTART_G01_02 = 91;
    protected static final int ANICARDFRAME_UPGRADELOOP_G01 = 80;
    protected static final int ANICARDFRAME_UPGRADEEND_G01 = 70;

    protected static final int ANICARDFRAME_BUYOKSTART_G01 = 60;
    protected static final int ANICARDFRAME_BUYOKLOOP_G01 = 50;
    protected static final int ANICARDFRAME_BUYOKEND_G01 = 40;

    protected static final int ANICARDFRAME_BUYSTART_G01 = 30;
    protected static final int ANICARDFRAME_BUYLOOP_G01 = 20;
    protected static final int ANICARDFRAME_BUYEND_G01 = 10;
    protected static final int ANICARDFRAME_BUYCANCEL_G01 = 0;

    /**
     * The upgrade effect has only four states, in tens from 30 down to 0. The star set below has
     * six, from 50 down to 0.
     */
    protected static final int ANICARDUPGRADEEFF_UPGRADESTART_G01 = 30;
    protected static final int ANICARDUPGRADEEFF_UPGRADELOOP_G01 = 20;
    protected static final int ANICARDUPGRADEEFF_BUYOKSTART_G01 = 10;
    protected static final int ANICARDUPGRADEEFF_BUYOKLOOP_G01 = 0;

    protected static final int ANICARDUPGRADESTAR_UPGRADESTART_G01 = 50;
    protected static final int ANICARDUPGRADESTAR_UPGRADELOOP_G01 = 40;
    protected static final int ANICARDUPGRADESTAR_UPGRADEEND_G01 = 30;
    protected static final int ANICARDUPGRADESTAR_BUYOKSTART_G01 = 20;
    protected static final int ANICARDUPGRADESTAR_BUYOKLOOP_G01 = 10;
    protected static final int ANICARDUPGRADESTAR_BUYOKEND_G01 = 0;

    /**
     * Disable states are consecutive from 0 to 5 rather than spaced by ten.
     */
    protected static final int ANICARDDISABLE_UPGRADESTART_G01 = 5;
    protected static final int ANICARDDISABLE_BUYOKSTART_G01 = 4;
    protected static final int ANICARDDISABLE_BUYSTART_G01 = 3;
    protected static final int ANICARDDISABLE_BUYLOOP_G01 = 2;
    protected static final int ANICARDDISABLE_BUYEND_G01 = 1;
    protected static final int ANICARDDISABLE_BUYCANCEL_G01 = 0;

    //게임플레이 애니메이션
    protected static final int ANIGAMEPLAY = 85;
    /**
     * Entries within ANIGAMEPLAY (85) run from 0 to 5. MENULOOP (4) sits below MENUSTART (5), so
     * the numbering does not follow play order.
     */
    protected static final int ANIGAMEPLAY_CARDDROP = 0;
    protected static final int ANIGAMEPLAY_CONTINUEBUTTON = 1;
    protected static final int ANIGAMEPLAY_GIVEUPBUTTON = 2;
    protected static final int ANIGAMEPLAY_GUIDEBOOKBUTTON = 3;
    protected static final int ANIGAMEPLAY_MENULOOP = 4;
    protected static final int ANIGAMEPLAY_MENUSTART = 5;

    //아이템
    protected static final int ANIITEM = 96;
    /**
     * Each item box takes three consecutive entries ordered END, LOOP, START. BOX4 box k begins at
     * 3 * (k - 1), so BOX4_03 is END 6, LOOP 7, START 8.
     */
    protected static final int ANIITEM_BOX4_01_START = 2;
    protected static final int ANIITEM_BOX4_01_LOOP = 1;
    protected static final int ANIITEM_BOX4_01_END = 0;
    protected static final int ANIITEM_BOX4_02_START = 5;
    protected static final int ANIITEM_BOX4_02_LOOP = 4;
    protected static final int ANIITEM_BOX4_02_END = 3;
    protected static final int ANIITEM_BOX4_03_START = 8;
    protected static final int ANIITEM_BOX4_03_LOOP = 7;
    protected static final int ANIITEM_BOX4_03_END = 6;
    protected static final int ANIITEM_BOX4_04_START = 11;
    protected static final int ANIITEM_BOX4_04_LOOP = 10;
    protected static final int ANIITEM_BOX4_04_END = 9;

    /**
     * BOX8 continues where BOX4 stops at 11: box k has END at 12 + 3 * (k - 1). BOX8_08 is 33, 34,
     * 35, the highest entry named in this group.
     */
    protected static final int ANIITEM_BOX8_01_START = 14;
    protected static final int ANIITEM_BOX8_01_LOOP = 13;
    protected static final int ANIITEM_BOX8_01_END = 12;
    protected static final int ANIITEM_BOX8_02_START = 17;
    protected static final int ANIITEM_BOX8_02_LOOP = 16;
    protected static final int ANIITEM_BOX8_02_END = 15;
    protected static final int ANIITEM_BOX8_03_START = 20;
    protected static final int ANIITEM_BOX8_03_LOOP = 19;
    protected static final int ANIITEM_BOX8_03_END = 18;
    protected static final int ANIITEM_BOX8_04_START = 23;
    protected static final int ANIITEM_BOX8_04_LOOP = 22;
    protected static final int ANIITEM_BOX8_04_END = 21;
    protected static final int ANIITEM_BOX8_05_START = 26;
    protected static final int ANIITEM_BOX8_05_LOOP = 25;
    protected static final int ANIITEM_BOX8_05_END = 24;
    protected static final int ANIITEM_BOX8_06_START = 29;
    protected static final int ANIITEM_BOX8_06_LOOP = 28;
    protected static final int ANIITEM_BOX8_06_END = 27;
    protected static final int ANIITEM_BOX8_07_START = 32;
    protected static final int ANIITEM_BOX8_07_LOOP = 31;
    protected static final int ANIITEM_BOX8_07_END = 30;
    protected static final int ANIITEM_BOX8_08_START = 35;
    protected static final int ANIITEM_BOX8_08_LOOP = 34;
    protected static final int ANIITEM_BOX8_08_END = 33;

    protected static final int ANISHOPMASK = 94;
    protected static final int ANISHOPMASK_CARROT = 0;
    protected static final int ANISHOPMASK_GEM = 1;
    protected static final int ANISHOPMASK_GEMPRESENT = 2;
    protected static final int ANISHOPMASK_GOLD = 3;

    protected static final int ANIADDGOLDGEMCARROT = 91;
    /**
     * Only even entries are named here (0, 2, 4). The odd numbers between them are left without a
     * constant.
     */
    protected static final int ANIADDGOLDGEMCARROT_CARROT = 0;
    protected static final int ANIADDGOLDGEMCARROT_GEM = 2;
    protected static final int ANIADDGOLDGEMCARROT_GOLD = 4;

    protected static final int ANISTARTREDUCEBUFF = 120;
    protected static final int ANIEFFATTCOLOR = 116;
    /**
     * DARKDOG takes 0. Each A variant is then followed by its B at the next number, from 06A at 1
     * to RUSHB at 8.
     */
    protected static final int ANIEFFATTCOLOR_DARKDOG = 0;
    protected static final int ANIEFFATTCOLOR_06A = 1;
    protected static final int ANIEFFATTCOLOR_06B = 2;
    protected static final int ANIEFFATTCOLOR_07A  =3;
    protected static final int ANIEFFATTCOLOR_07B = 4;
    protected static final int ANIEFFATTCOLOR_08A = 5;
    protected static final int ANIEFFATTCOLOR_08B = 6;
    protected static final int ANIEFFATTCOLOR_RUSHA = 7;
    protected static final int ANIEFFATTCOLOR_RUSHB = 8;

    protected static final int ANIEFFATTLIGHT = 118;
    protected static final int ANIRANKUPEFF = 99;
    protected static final int ANIRESULT_BONUS = 98;
    protected static final int ANIRESULT_BONUS_LEVELUP = 0;
    protected static final int ANIRESULT_BONUS_RESULT = 1;

    protected static final int ANIRESULTANI = 16;
    protected static final int ANIRESULT_BG02 = 1;
    protected static final int ANIRESULT_BG01 = 0;
    protected static final int ANIRESULT_BG04 = 0;
    protected static final int ANIRESULT_BG03 = 2;
    protected static final int ANIRESULT_ITEM = 0;
    protected static final int ANIRESULT_LEVELUP = 1;
    protected static final int ANIRESULT_NEWRECORD = 2;
    protected static final int ANIPAPERSNOW = 23;
    protected static final int ANIKIRTEN = 22;
    protected static final int ANIKIRTEN_CLOSE = 0;
    protected static final int ANIKIRTEN_OPEN = 1;
    protected static final int ANIENCHANTTRY = 30;
    protected static final int ANIFIREFLOWER = 24;
    protected static final int ANIFASTRISING = 25;
    protected static final int ANIFASTRISING_FASTUP = 0;
    protected static final int ANIFASTRISING_GOLD = 1;
    protected static final int ANIFASTRISING_SILVER = 2;
    protected static final int ANIFASTRISING_BRONZE = 3;
    protected static final int ANIBUFFREVIVEADD = 26;
    protected static final int ANIBUFFREVIVENORMAL = 27;
    protected static final int ANIGAMEOVER = 29;
    protected static final int AGREEMENTSSCENE = 26;

    protected static final int ANIMAINPAGE = 19;
    protected static final int ANIMAINPAGE_RANKINGLIST = 0;
    protected static final int ANITUTBOX02 = 125;
    protected static final int ANITUTSIGN = 126;

    protected static final int ANIKILLBONUS = 107;

    protected static final int ANIRANDOMBUFF = 21;

    protected static final int ANIRESULTBG01 = 17;
    protected static final int ANIRESULTBG02 = 18;


    protected static final int ANIMAINANI = 102;
    /**
     * ANITITLEBGn is 102 + n, directly after ANIMAINANI at 102.
     */
    protected static final int ANITITLEBG01 = 103;
    protected static final int ANITITLEBG02 = 104;
    protected static final int ANITITLEBG03 = 105;
    protected static final int ANITITLEBG04 = 106;
    protected static final int ANIMARK = 108;
    protected static final int ANISTARTEFFADD = 110;
    protected static final int ANISTARTEFFNORMAL = 111;
    protected static final int ANIUIBATTLETIP = 119;
    protected static final int ANIUIBATTLETIP_ENDOFF = 0;
    protected static final int ANIUIBATTLETIP_ENDON = 1;
    protected static final int ANIEFFATT14 = 117;

    /**
     * ANIEPISODEn is 120 + n for n from 1 to 4.
     */
    protected static final int ANIEPISODE01 = 121;
    protected static final int ANIEPISODE02 = 122;
    protected static final int ANIEPISODE03 = 123;
    protected static final int ANIEPISODE04 = 124;

    protected static final int ANIINVITECHECK = 113;

    /**
     * ANIMACEEFFECTn is n + 6, directly after ANIBOSS03 at 6. ANIMACEEFFECT9 is 15, just before
     * ANIRESULTANI at 16.
     */
    protected static final int ANIMACEEFFECT1 = 7;
    protected static final int ANIMACEEFFECT2 = 8;
    protected static final int ANIMACEEFFECT3 = 9;
    protected static final int ANIMACEEFFECT4 = 10;
    protected static final int ANIMACEEFFECT5 = 11;
    protected static final int ANIMACEEFFECT6 = 12;
    protected static final int ANIMACEEFFECT7 = 13;
    protected static final int ANIMACEEFFECT8 = 14;
    protected static final int ANIMACEEFFECT9 = 15;

    /**
     * Attendance entries put END first (0), then LOOP (1), START (2) and KIND (3). This is the
     * same end-loop-start order the item boxes use.
     */
    protected static final int ANIATTENDANCE_END = 0;
    protected static final int ANIATTENDANCE_KIND = 3;
    protected static final int ANIATTENDANCE_LOOP = 1;
    protected static final int ANIATTENDANCE_START = 2;
    /**
     * Battle resources come in three copies 30 apart: X_2 is X + 30 and X_3 is X + 60. For
     * example, BG_A is 127, 157 and 187. The first copy spans 127 to 156 and the third 187 to 216.
     * A new battle entry needs a value in each block at the same offset.
     */
    protected static final int ANIBATTLE_BG_A = 127;
    protected static final int ANIBATTLE_BG_A_2 = 157;
    protected static final int ANIBATTLE_BG_A_3 = 187;
    protected static final int ANIBATTLE_BG_B = 128;
    protected static final int ANIBATTLE_BG_B_2 = 158;
    protected static final int ANIBATTLE_BG_B_3 = 188;
    protected static final int ANIBATTLE_E01 = 129;
    protected static final int ANIBATTLE_E01_2 = 159;
    protected static final int ANIBATTLE_E01_3 = 189;
    protected static final int ANIBATTLE_E08 = 130;
    protected static final int ANIBATTLE_E08_2 = 160;
    protected static final int ANIBATTLE_E08_3 = 190;
    protected static final int ANIBATTLE_E16 = 131;
    protected static final int ANIBATTLE_E16_2 = 161;
    protected static final int ANIBATTLE_E16_3 = 191;
    protected static final int ANIBATTLE_EFF_ATT_COLOR = 132;
    protected static final int ANIBATTLE_EFF_ATT_COLOR_2 = 162;
    protected static final int ANIBATTLE_EFF_ATT_COLOR_3 = 192;
    protected static final int ANIBATTLE_EFF_ATT_LIGHT = 133;
    protected static final int ANIBATTLE_EFF_ATT_LIGHT_2 = 163;
    protected static final int ANIBATTLE_EFF_ATT_LIGHT_3 = 193;
    protected static final int ANIBATTLE_EFF_BLEND_02 = 134;
    protected static final int ANIBATTLE_EFF_BLEND_02_2 = 164;
    protected static final int ANIBATTLE_EFF_BLEND_02_3 = 194;
    protected static final int ANIBATTLE_EFF_BLEND_03 = 135;
    protected static final int ANIBATTLE_EFF_BLEND_03_2 = 165;
    protected static final int ANIBATTLE_EFF_BLEND_03_3 = 195;
    protected static final int ANIBATTLE_EFF_ICON_SUM = 136;
    protected static final int ANIBATTLE_EFF_ICON_SUM_2 = 166;
    protected static final int ANIBATTLE_EFF_ICON_SUM_3 = 196;
    protected static final int ANIBATTLE_EFF_NORMAL_01 = 137;
    protected static final int ANIBATTLE_EFF_NORMAL_01_2 = 167;
    protected static final int ANIBATTLE_EFF_NORMAL_01_3 = 197;
    protected static final int ANIBATTLE_EFF_NORMAL_04 = 138;
    protected static final int ANIBATTLE_EFF_NORMAL_04_2 = 168;
    protected static final int ANIBATTLE_EFF_NORMAL_04_3 = 198;
    protected static final int ANIBATTLE_EFF_NORMAL_05 = 139;
    protected static final int ANIBATTLE_EFF_NORMAL_05_2 = 169;
    protected static final int ANIBATTLE_EFF_NORMAL_05_3 = 199;
    protected static final int ANIBATTLE_ICONMACE = 150;
    protected static final int ANIBATTLE_ICONMACE_2 = 180;
    protected static final int ANIBATTLE_ICONMACE_3 = 210;
    protected static final int ANIBATTLE_ICONUNIT = 151;
    protected static final int ANIBATTLE_ICONUNIT_2 = 181;
    protected static final int ANIBATTLE_ICONUNIT_3 = 211;
    protected static final int ANIBATTLE_M01_EFF = 140;
    protected static final int ANIBATTLE_M01_EFF_2 = 170;
    protected static final int ANIBATTLE_M01_EFF_3 = 200;
    protected static final int ANIBATTLE_M08_EFF = 141;
    protected static final int ANIBATTLE_M08_EFF_2 = 171;
    protected static final int ANIBATTLE_M08_EFF_3 = 201;
    protected static final int ANIBATTLE_MACE = 142;
    protected static final int ANIBATTLE_MACE_2 = 172;
    protected static final int ANIBATTLE_MACE_3 = 202;
    protected static final int ANIBATTLE_PALADOGBODY = 143;
    protected static final int ANIBATTLE_PALADOGBODY_2 = 173;
    protected static final int ANIBATTLE_PALADOGBODY_3 = 203;
    protected static final int ANIBATTLE_PALADOGHEAD = 144;
    protected static final int ANIBATTLE_PALADOGHEAD_2 = 174;
    protected static final int ANIBATTLE_PALADOGHEAD_3 = 204;
    protected static final int ANIBATTLE_PALADOGHORSE = 145;
    protected static final int ANIBATTLE_PALADOGHORSE_2 = 175;
    protected static final int ANIBATTLE_PALADOGHORSE_3 = 205;
    /**
     * SIGN at 217 sits just past the third battle block and has no _2 or _3 copy.
     */
    protected static final int ANIBATTLE_SIGN = 217;
    protected static final int ANIBATTLE_TXTBOX = 146;
    protected static final int ANIBATTLE_TXTBOX_2 = 176;
    protected static final int ANIBATTLE_TXTBOX_3 = 206;
    protected static final int ANIBATTLE_U01 = 147;
    protected static final int ANIBATTLE_U01_2 = 177;
    protected static final int ANIBATTLE_U01_3 = 207;
    protected static final int ANIBATTLE_U09 = 148;
    protected static final int ANIBATTLE_U09_2 = 178;
    protected static final int ANIBATTLE_U09_3 = 208;
    protected static final int ANIBATTLE_UIGAMEPLAY = 149;
    protected static final int ANIBATTLE_UIGAMEPLAY_2 = 179;
    protected static final int ANIBATTLE_UIGAMEPLAY_3 = 209;
    protected static final int ANIBATTLE_USEBUFF = 152;
    protected static final int ANIBATTLE_USEBUFF_2 = 182;
    protected static final int ANIBATTLE_USEBUFF_3 = 212;
    protected static final int ANIBATTLE_USEBUFF_EFF = 153;
    protected static final int ANIBATTLE_USEBUFF_EFF_2 = 183;
    protected static final int ANIBATTLE_USEBUFF_EFF_3 = 213;
    protected static final int ANIBATTLE_USEITEM_ADD = 154;
    protected static final int ANIBATTLE_USEITEM_ADD_2 = 184;
    protected static final int ANIBATTLE_USEITEM_ADD_3 = 214;
    protected static final int ANIBATTLE_USEITEM_NORMAL = 155;
    protected static final int ANIBATTLE_USEITEM_NORMAL_2 = 185;
    protected static final int ANIBATTLE_USEITEM_NORMAL_3 = 215;
    protected static final int ANIBATTLE_USEITEM_TEXT = 156;
    protected static final int ANIBATTLE_USEITEM_TEXT_2 = 186;
    protected static final int ANIBATTLE_USEITEM_TEXT_3 = 216;
    /**
     * ANIBOSSn is 226 + n for n from 4 to 10, giving 230 to 236.
     */
    protected static final int ANIBOSS04 = 230;
    protected static final int ANIBOSS05 = 231;
    protected static final int ANIBOSS06 = 232;
    protected static final int ANIBOSS07 = 233;
    protected static final int ANIBOSS08 = 234;
    protected static final int ANIBOSS09 = 235;
    protected static final int ANIBOSS10 = 236;
    protected static final int ANIBOSSKILL = 112;
    protected static final int ANIBOSSMANDEVILEFFECT = 114;
    protected static final int ANICARDDROP = 238;
    protected static final int ANICARDDROPSHINE = 239;
    protected static final int ANICARDUPGRADEEFF = 95;
    protected static final int ANIMARKPHOTO = 109;
/**
 * Every value below is a protected static final primitive constant, so Java inlines it into each
 * class that reads it. After changing a number, recompile every user of it. Names that share a
 * prefix form one index set. A bare prefix such as ANIUIREADYINVEN = 97 sits beside members of
 * that set that count up from 0.
 */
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
/**
 * Holds the shared id, image-index and size constants. They are compile-time constants, so Java
 * copies their values into every class that uses them. After changing a value, all those classes
 * must be recompiled or they keep the old number. Being constant expressions, they also work as
 * switch case labels, which is why the equal values noted below matter.
 */

    //##########################################################################
	//------------------------------------------------
	protected static final int LANGUAGE_KO 			= 0;
	protected static final int LANGUAGE_US 			= 1;

	protected static final int imgKakaoBack 		= 1038;
	protected static final int imgKakaoButton 		= 1034;
	protected static final int imgKakaoButtonIOS 	= 1035;
	protected static final int imgKakao1 			= 1037;
	protected static final int imgGuestButton 		= 1033;
	protected static final int imgMainAni 			= 992;	//메인페이지 에니

	//####################################################
	protected static final int imgRankingTitle 		= 1043;
	protected static final int imgMark				= 2035;
	protected static final int imgMarkPhoto			= 2045;

	//####################################################

	protected static final int imgMaceDummy 	= 0;
	protected static final int imgMace 			= 1;
	
	/**
	 * The base layout is 1280 by 720, a 16:9 frame. A 1920 by 1080 surface is 1.5 times it on both
	 * axes, and a 2560 by 1440 one is 2 times.
	 */
	protected static final int LCD_BASEWIDTH 	= 1280;
	protected static final int LCD_BASEHEIGHT 	= 720;
	
	//------------------------------------------------
	protected static final int GAME_START 	    = 0;

	//------------------------------------------------
	protected static final int MAIN_LOGO 		= 0;
	protected static final int MAIN_EPISODE 	= 1;
	protected static final int MAIN_BATTLETUTORIAL
												= 2;
	protected static final int MAIN_WAITINGROOM = 3;
	
	/**
	 * MAIN_GAME jumps to 16, leaving 4 to 15 unused among the main states.
	 */
	protected static final int MAIN_GAME 		= 16;
	
	//------------------------------------------------
	protected static final int GAME_PLAY 	    = 1;
	protected static final int GAME_MENU 		= 2;
	protected static final int GAME_REVIVAL		= 3;
	protected static final int GAME_GUIDEBOOK 	= 4;
	protected static final int GAME_TUTORIAL	= 5;
	
	/**
	 * Game states are not consecutive. 6 to 15 are unused, and GAME_BOAST 18, GAME_RESULTLOAD 19
	 * and GAME_LOAD 20 are declared out of numeric order.
	 */
	protected static final int GAME_OVER		= 16;
	protected static final int GAME_RESULT 		= 17;
	protected static final int GAME_LOAD		= 20;
	protected static final int GAME_RESULTLOAD 	= 19; 
	protected static final int GAME_BOAST		= 18;
	
	//------------------------------------------------
	protected static final int MENU_MAIN 		= 0;
	protected static final int MENU_PLAY		= 1;
	protected static final int MENU_QUEST		= 2;
	protected static final int MENU_RANK		= 3;
	protected static final int MENU_TOWN 		= 4;
	
	//------------------------------------------------
	protected static final int LOGIN_MAIN 		= 0;
	
	//------------------------------------------------
	protected static final int TOWN_MAIN 		= 0;
	protected static final int TOWN_FORTRESS 	= 1;
	protected static final int TOWN_WEAPON 		= 2;
	protected static final int TOWN_WALL 		= 3;
	protected static final int TOWN_LAND 		= 4;
	protected static final int TOWN_UNDEAD 		= 5;
	
	//------------------------------------------------	
	protected static final int SHOPITEM_MAXKIND = 5;
	
	protected static final int SHOP_CASH		= 0;
	protected static final int SHOP_GEM			= 1;
	protected static final int SHOP_CARROT		= 2;
	protected static final int SHOP_GIFTCARROT	= 3;
	/**
	 * Shop kinds run 0 to 4. SHOPITEM_MAXKIND 5 is their count, so the highest valid kind is
	 * SHOPITEM_MAXKIND - 1.
	 */
	protected static final int SHOP_GIFTGEM		= 4;
	
	//------------------------------------------------	
	protected static final int GEM_MAIN			= 0;

	//------------------------------------------------
	protected static final int WAITINGBOSSROOMSCENE		= 0;
	protected static final int WAITINGROOMSCENE			= 1;
	protected static final int READYROOMSCENE			= 2;
	protected static final int TREASURECHESTSCENE		= 4;
	protected static final int READYCASHSHOPSCENE		= 5;
	protected static final int READYGEMSHOPSCENE		= 6;
	protected static final int READYCARROTSHOPSCENE		= 7;
	protected static final int WAITINGROOMCASHSHOPSCENE	= 8;
	protected static final int WAITINGROOMGEMSHOPSCENE	= 9;
	protected static final int WAITINGROOMCARROTSHOPSCENE
														= 10;
	protected static final int WAITINGROOMGIFTCARROTSCENE
														= 11;
	protected static final int WAITINGROOMGIFTGEMSCENE	= 12;
	protected static final int PALADOGINFORSCENE		= 17;
	protected static final int GUIDEBOOKSCENE			= 20;
	protected static final int NOTICESCENE				= 21;
	protected static final int RECEIVEGEMSCENE			= 23;
	protected static final int INVITESCENE				= 24;
	protected static final int READYROOMINVITESCENE		= 27;
	protected static final int LEVELUPGIFTSCENE			= 29;
	/**
	 * This and WAITINGBOSSROOMGAMEIMAGELOADSCENE are both 100. A comparison against one also
	 * matches the other, and the two cannot both be case labels in the same switch.
	 */
	protected static final int WAITINGROOMGAMEIMAGELOADSCENE
														= 100;
	protected static final int WAITINGBOSSROOMGAMEIMAGELOADSCENE
														= 100;
	protected static final int WAITINGROOMLOADSCENE		= 101;
	/**
	 * Other scene ids are declared further down: LISTBOXSCENE 18, OPTIONSCENE 19, MSGSCENE 25,
	 * EVENTSCENE 30, GAMEREVIEWSCENE 31 and ITEMLISTSCENE 32 equal none of the values in this
	 * list, while WEEKLYRANKINGSCENE 0 equals WAITINGBOSSROOMSCENE. A new scene id has to be
	 * checked against both places.
	 */
	protected static final int PALADOGDIESCENE			= 1000;
	
	//------------------------------------------------
	protected static final int LISTBOX_MAIL         = 0;
	protected static final int LISTBOX_INVITE       = 1;
	protected static final int LISTBOX_BOAST        = 2;
	protected static final int LISTBOX_GUIDEBOOK    = 3;
	
	//------------------------------------------------
	protected static final int RESULT_EVENTJOINSCENE	=  0;
	protected static final int RESULT_RESULTSCENE		=  1;
	protected static final int RESULT_RANKCHANGESCENE	=  2;
	protected static final int RESULT_LEVELUPSCENE		=  3;
	
	//------------------------------------------------
	protected static final int PLAYITEM_MAXKINDNUM	= 5;
	protected static final int PLAYITEM_MAXNUM		= 3;
	
	//########################################################
	//--------------------------------------------------------
	protected static final int FONT_BUFF		= 0;
	protected static final int FONT_CARDSMALL	= 1;
	protected static final int FONT_CARD		= 2;
	protected static final int FONT_CARDUPGRADE01
												= 3;
	protected static final int FONT_CARDUPGRADE02
												= 4;
	protected static final int FONT_DISTANCE	= 5;
	protected static final int FONT_DISTANCESMALL
												= 6;
	
	protected static final int FONT_SCORE   	= 7;
	protected static final int FONT_SCORESMALL  = 8;
	
	protected static final int FONT_EXP 		= 9;
	protected static final int FONT_GOLD 		= 10;
	protected static final int FONT_GOLDBUY 	= 11;
	
	protected static final int FONT_MAIN  		= 12;
	protected static final int FONT_MAINEXP  	= 13;
	
	protected static final int FONT_RANKINGBOXDISTANCE
												= 14;
	protected static final int FONT_RANKINGBOXRANK
												= 15;
	protected static final int FONT_RANKSMALL	= 16;
	protected static final int FONT_RANK 		= 17;

	//--------------------------------------------------------
	protected static final int FONT_RESULT01	= 18;
	protected static final int FONT_RESULT02	= 19;
	protected static final int FONT_RESULTBESTSMALL
												= 20;
	protected static final int FONT_RESULTBEST	= 21;
	protected static final int FONT_RESULTDISTANCE	= 22;	

	//--------------------------------------------------------
	protected static final int FONT_RESULTLEVELSMALL
													= 23;
	protected static final int FONT_RESULTLEVEL 	= 24;		

	protected static final int FONT_UPGRADE 	= 25;
	protected static final int FONT_UPGRADERESULT
												= 26;
	protected static final int FONT_USEITEM		= 27;
	
	//########################################################
	protected static final int FONT_WAIT 		= 28;
	/**
	 * FONT_TOTALNUM is the count of the font ids 0 to 28. A new font takes 29 and this count must
	 * then rise by one, so that the range 0 to FONT_TOTALNUM - 1 still covers every font.
	 */
	protected static final int FONT_TOTALNUM 	= 29;	
		
	//##########################################################################

	//------------------------------------------
	protected static final int ICONJOINLEVEL_MAX = 5;
	
	//##########################################################################	
	protected static final int MSGSCENE	    		= 25;

	//--------------------------------------------------------
	protected static final float TEXTSIZE_HEIGHT	= 0.22f;

	//--------------------------------------------------------
	protected static final int FROGANI_DEAD = 4;
	/**
	 * The frog animation ids 4 and 5 continue after UNITANI_WALK 3 instead of restarting at 0.
	 */
	protected static final int FROGANI_WAIT = 5;
	
	//--------------------------------------------------------
	protected static final int UNITANI_ATT1	= 0;
	protected static final int UNITANI_DEAD	= 1;
	protected static final int UNITANI_WAIT	= 2;
	protected static final int UNITANI_WALK	= 3;
	/**
	 * UNITANI_ATT2 is 20, not 4, so the unit animation ids do not form a contiguous range starting
	 * at 0.
	 */
	protected static final int UNITANI_ATT2	= 20;
	
	//--------------------------------------------------------
	protected static final int MACEICONSELECTCHANCE_MAX 
													= 3;	
	protected static final int UNITICONSELECTCHANCE_MAX 
													= 4;	
	
	//--------------------------------------------------------	
	protected static final int MACE_GODPUNCH		= 0;
	protected static final int MACE_HEAL			= 1;
	protected static final int MACE_TURNUNDEAD		= 2;
	protected static final int MACE_ICE				= 3;

	protected static final int MACE_LIGHT			= 4;
	protected static final int MACE_FIRE 			= 5;
	protected static final int MACE_METEO			= 6;
	protected static final int MACE_WIND			= 7;

	/**
	 * The mace ids run 0 to 8, nine kinds, matching MACEKIND_MAXNUM 9.
	 */
	protected static final int MACE_POISON			= 8;
	
	//--------------------------------------------------------
	protected static final int UNIT_MOUSE			= 0;
	protected static final int UNIT_RABBIT			= 1;
	protected static final int UNIT_BEAR			= 2;
	protected static final int UNIT_KANGAROO		= 3;
	protected static final int UNIT_TURTLE			= 4;
	protected static final int UNIT_MONKEY			= 5;
	protected static final int UNIT_RHINO			= 6;
	protected static final int UNIT_PENGUIN			= 7;
	protected static final int UNIT_DRAGON			= 8;
	/**
	 * The unit ids run 0 to 9, ten kinds, matching UNITKIND_MAXNUM 10.
	 */
	protected static final int UNIT_DARKDOG			= 9;
	
	protected static final int UNIT_TOTALKIND		= 9;
	protected static final int UNIT_MAXNUM			= 100;
	
	//--------------------------------------------------------
	protected static final int HCENTER 				= 48;
	/**
	 * VCENTER 3 contains the TOP bit 1 plus bit 2, so (anchor & TOP) != 0 also holds for VCENTER.
	 * Bits 1 and 2 form the vertical part and bits 16 and 32 the horizontal part, so one flag of
	 * each can be joined with | without overlap, e.g. TOP | LEFT is 17.
	 */
	protected static final int VCENTER 				= 3;
	protected static final int LEFT										= 16;
	protected static final int TOP 									= 1;
	protected static final int RIGHT 						= 32;
	
	//--------------------------------------------------------	
	protected static final int PALADOGBODYTYPE_TOTALNUM 
													= 3;

	//--------------------------------------------------------

	protected static final int LOGO_DRAWTIME 		= 2000;

	//--------------------------------------------------------------
	protected static final int RESULTPOPUP_HEIGHT 	= 496;
	/**
	 * RESULTPOPUP_TOTALHEIGHT 625 is 129 more than RESULTPOPUP_HEIGHT 496.
	 */
	protected static final int RESULTPOPUP_TOTALHEIGHT 	 
													= 625;	

	//--------------------------------------------------------------
	protected static final int PLAY_UNIT			= 0;
	protected static final int PLAY_SHOP			= 1;
	protected static final int PLAY_HERO			= 2;
	protected static final int PLAY_SKILL			= 3;
	protected static final int PLAY_MATCH 			= 4;
	protected static final int PLAY_LOAD 			= 5;


	protected static final int OPTIONSCENE			= 19;
	
	//--------------------------------------------------------------
	protected static final int imgMaceEff1 	= 479;
	protected static final int imgMaceEff2	= 505;
	protected static final int imgMaceEff3 	= 549;
	protected static final int imgMaceEff4 	= 590;
	protected static final int imgMaceEff5 	= 614;
	protected static final int imgMaceEff6 	= 632;
	protected static final int imgMaceEff7 	= 644;
	protected static final int imgMaceEff8  = 669;
	protected static final int imgMaceEff9  = 700;
	protected static final int imgGameOver	= 1128; //게임오버
	protected static final int imgAddGoldGemCarrot
											= 984; //골드, 젬, 당근 A/B 적용
	protected static final int imgResult1	= 972; //게임결과		
	protected static final int imgResult2	= 989; //게임결과	
	protected static final int imgResult3	= 997; //게임결과

	protected static final int imgTeldadex	= 1036;
	
	protected static final int imgCardDrop	= 1130;
	protected static final int imgCardDropShine
											= 1133; //아이템 드롭 반짝임
	protected static final int imgEffIconSum= 1126;
	protected static final int imgCardUpgradeEff
											= 990;

	protected static final int imgEffAttColor	= 1850; //공격속성 이펙트 Color
	protected static final int imgEffAtt14		= 1859; //공격속성 이펙트 14가지(+백색)
	protected static final int imgEffAttLight	= 1863; //공격속성 이펙트 백색

	protected static final int imgCarrotTime= 3209; //당근버프
	protected static final int imgResetRankingTime
											= 3210;
	
	//--------------------------------------------------------------
	protected static final int imgBgA				= 850;
	protected static final int imgBgB				= 851;
	protected static final int imgBgM				= 852;
	protected static final int imgBgPhotoM			= 853;
	protected static final int imgAgreements		= 874;
	protected static final int imgOpenMainPage		= 897;
	protected static final int imgOpenReadyPage		= 912;
	protected static final int imgRandomBuff		= 925;
	protected static final int imgReadyResultAdd	= 927;
	protected static final int imgEnchantTry		= 787;
	protected static final int imgGuideBookIcon		= 1200;
	protected static final int imgRankUpEff			= 1889;
	protected static final int imgBossKill			= 1999;
	protected static final int imgBuffReviveAdd		= 2000;
	protected static final int imgBuffReviveNormal	= 2002;
	protected static final int imgPauseTutorial		= 2028;
	protected static final int imgKillBonus			= 2030;
	protected static final int imgKirten			= 2775;
	protected static final int imgPaperSnow			= 2779;
	protected static final int imgFireFlower		= 2783;
	protected static final int imgFastRising		= 2791;
	protected static final int imgFont				= 3100;
	protected static final int imgLoading			= 3200;
	protected static final int imgLoadingSmall		= 3204;
	
	//###################################################
	protected static final int EPISODE_01			= 0;
	protected static final int EPISODE_02			= 1;
	protected static final int EPISODE_03			= 2;
	protected static final int EPISODE_04			= 3;	
	protected static final int EPISODE_05			= 4;

	protected static final int imgEpisode01			= 400;
	protected static final int imgEpisode02			= 402;
	protected static final int imgEpisode03			= 403;
	protected static final int imgEpisode04			= 404;
	protected static final int imgEpisodeBack		= 405;

	//-------------------------------------------------------------
	protected static final int imgHorse				= 19; 	 
	protected static final int imgMain				= 30;
	protected static final int imgBurn				= 112; 	
	protected static final int imgHit				= 104;
	
	protected static final int imgIce				= 94;//얼음블록
	
	protected static final int imgExplosion_a		= 122;
	protected static final int imgExplosion_b		= 134;
	protected static final int imgExplosion_s		= 149;
	
	protected static final int imgDragonFire		= 179;
	protected static final int imgDragonSkillFire	= 185;
	protected static final int imgHeroLevelUp		= 191;
	
	//--------------------------------------
	protected static final int LISTBOXSCENE			= 18;
	
	//-----------------------------------------
	protected static final int imgRanking			= 55;
	
	//-----------------------------------------
	protected static final int imgPaladogBody		= 10;
	protected static final int imgPaladogHead		= 17;
	
	//-----------------------------------------
	protected static final int imgItemNormal		= 391;
	protected static final int imgItemRare			= 523;
	protected static final int imgItemEpic			= 655;
	protected static final int imgItemNormalSmall	= 457;
	protected static final int imgItemRareSmall		= 589;
	protected static final int imgItemEpicSmall		= 721;
	
	//==========================================
	protected static final int imgCardMob			= 227;
	protected static final int imgCardBoss			= 267;
	protected static final int imgCardBook			= 277;
	protected static final int imgCardFrame			= 296;
	protected static final int imgCardName			= 313;
	protected static final int imgCardMobGray		= 791;
	protected static final int imgCardBossGray		= 831;
	protected static final int imgCardBookLockScript
													= 3400;
	protected static final int imgCardBookLockLevel	= 3402;
	
	//-----------------------------------------
	protected static final int imgEnemyDie			= 60;
	
	//-----------------------------------------
	protected static final int imgEnemyBoss01		= 193;
	protected static final int imgEnemyBoss01Eff	= 364;
	protected static final int imgEnemyBoss02		= 204;
	protected static final int imgEnemyBoss02Magic	= 379;
	protected static final int imgEnemyBoss03		= 231;
	protected static final int imgEnemyBoss04		= 242;
	protected static final int imgEnemyBoss04Eff	= 394;
	protected static final int imgEnemyBoss05		= 253;
	protected static final int imgEnemyBoss06		= 286;
	protected static final int imgEnemyBoss07		= 294;
	protected static final int imgEnemyBoss07Effa	= 409;
	protected static final int imgEnemyBoss07Effb	= 423;
	protected static final int imgEnemyBoss08		= 315;
	protected static final int imgEnemyBoss08Fire	= 428;
	protected static final int imgEnemyBoss09		= 331;
	protected static final int imgEnemyBoss09Arms	= 434;
	protected static final int imgEnemyBoss10		= 348;
	protected static final int imgEnemyBoss10Magic	= 449;
	
	//-----------------------------------------
	protected static final int imgEnemy01			= 2100;
	protected static final int imgEnemy02			= 2105;
	protected static final int imgEnemy02Arms		= 2106;
	protected static final int imgEnemy03			= 2117;
	protected static final int imgEnemy04			= 2129;
	protected static final int imgEnemy05			= 2139;
	protected static final int imgEnemy06			= 2152;
	protected static final int imgEnemy06Arms		= 2152;
	protected static final int imgEnemy07			= 2162;
	protected static final int imgEnemy08			= 2170;
	protected static final int imgEnemy09			= 2176;
	protected static final int imgEnemy10			= 2206;
	protected static final int imgEnemy10Arms		= 2235;
	protected static final int imgEnemy10Eff		= 2216;
	protected static final int imgEnemy11			= 2250;
	protected static final int imgEnemy12			= 2262;
	protected static final int imgEnemy13			= 2266;
	protected static final int imgEnemy14			= 2278;
	protected static final int imgEnemy14Arms		= 2282;
	protected static final int imgEnemy15			= 2298;
	protected static final int imgEnemy16			= 2310;
	protected static final int imgEnemy17			= 2323;
	protected static final int imgEnemy18			= 2339;
	protected static final int imgEnemy18Arms		= 2348;
	protected static final int imgEnemy19			= 2353;
	protected static final int imgEnemy20			= 2365;
	protected static final int imgEnemy21			= 2370;
	protected static final int imgEnemy22			= 2375;
	protected static final int imgEnemy22Arms		= 2376;
	protected static final int imgEnemy23			= 2387;
	protected static final int imgEnemy24			= 2399;
	protected static final int imgEnemy25			= 2409;
	protected static final int imgEnemy26			= 2422;
	protected static final int imgEnemy26Arms		= 2422;
	protected static final int imgEnemy27			= 2432;
	protected static final int imgEnemy28			= 2440;
	protected static final int imgEnemy29			= 2446;
	protected static final int imgEnemy30			= 2476;
	protected static final int imgEnemy30Arms		= 2505;
	protected static final int imgEnemy30Eff		= 2486;
	protected static final int imgEnemy31			= 2520;
	protected static final int imgEnemy32			= 2532;
	protected static final int imgEnemy33			= 2536;
	protected static final int imgEnemy34			= 2548;
	protected static final int imgEnemy34Arms		= 2552;
	protected static final int imgEnemy35			= 2568;
	protected static final int imgEnemy36			= 2580;
	protected static final int imgEnemy37			= 2593;
	protected static final int imgEnemy38			= 2609;
	protected static final int imgEnemy38Arms		= 2618;
	protected static final int imgEnemy39			= 2623;
	protected static final int imgEnemy40			= 2635;

	//##################################################	
	//-------------------------------------------------
	protected static final int OBJ_PALADOGPOS	= 200;
	protected static final int OBJ_MAXNUM		= 201;

	//--------------------------------------------
	protected static final int OBJ_KNOCKBACKDISTANCE 
										 = 6;
	//--------------------------------------------
	protected static final int PALADOGATTACKENEMY_MAXNUM 
										 = 30;
	
	protected static final int UNITATTACKENEMY_MAXNUM 
										 = 30;	
	
	//--------------------------------------------
	protected static final int UNITATTACK_MAXEFFECTNUM 
										 = 30;	
	
	//--------------------------------------------
	protected static final int UNITKIND_MAXNUM 
										 = 10;
	
	//--------------------------------------------	
	protected static final int MACEKIND_MAXNUM 
										 = 9;
	
	//--------------------------------------------------------------
	protected static final int MACEEFFECT_M01EFFECT_A 
										 = 0;	
	/**
	 * MACEEFFECT indices restart at 0 for every mace, so they are unique only within one mace's
	 * group. For example, MACEEFFECT_M01EFFECT_A and MACEEFFECT_M02EFFECT_A are both 0.
	 */
	protected static final int MACEEFFECT_M01EFFECT_B 
										 = 1;
	
	//--------------------------------------------------------------	
	protected static final int MACEEFFECT_M02EFFECT_A 
										 = 0;	
	protected static final int MACEEFFECT_M02EFFECT_B 
										 = 1;
	protected static final int MACEEFFECT_M02EFFECT_C 
										 = 2;	
	
	//--------------------------------------------------------------
	protected static final int MACEEFFECT_M03EFFECT_A 
										 = 0;		
	protected static final int MACEEFFECT_M03EFFECT_B 
										 = 1;	
	protected static final int MACEEFFECT_M03EFFECT_C 
										 = 2;		
	
	//--------------------------------------------------------------
	protected static final int MACEEFFECT_M04EFFECT_A 
										 = 0;	
	protected static final int MACEEFFECT_M04EFFECT_B 
										 = 1;
	
	//--------------------------------------------------------------
	protected static final int MACEEFFECT_M05EFFECT_A 
										 = 0;		
	protected static final int MACEEFFECT_M05EFFECT_B 
										 = 1;	
	
	//--------------------------------------------------------------
	protected static final int MACEEFFECT_M06EFFECT_A 
										 = 0;		

	//--------------------------------------------------------------
	protected static final int MACEEFFECT_M07EFFECT_A 
										 = 0;		 

	//--------------------------------------------------------------
	protected static final int MACEEFFECT_M08EFFECT_A 
										 = 0;	

	//--------------------------------------------------------------
	protected static final int MACEEFFECT_M09EFFECT_A 
										 = 0;	
	protected static final int MACEEFFECT_M09EFFECT_B 
										 = 1;	
	protected static final int MACEEFFECT_M09EFFECT_C 
										 = 2;		
	
	//--------------------------------------
	protected static final int TEXTSIZE_SMALL		= 28;
	protected static final int TEXTSIZE_NORMAL		= 33;
	protected static final int TEXTSIZE_BIG			= 40;
	
	//--------------------------------------------------------------
	protected static final int PERCENT_SCALE 		= 100;
	protected static final String STRING_PLUS = "/";	
	protected static final String STRING_PERCENT = "/";
	protected static final String STRING_P = "/";
	protected static final String STRING_M = "/";
	protected static final String STRING_G = ".";		
	
	//--------------------------------------------------------------	

	protected static final int OBJKNOCKDOWN_TOTALFRAME 
										 = 32;	
	
	//--------------------------------------------------------------
	protected static final int WAITINGROOM_MAIN 	= 0;
	protected static final int WAITINGROOM_BOSS 	= 1;


	protected static final int ENEMY_ZOMBIE 		= 0;
	protected static final int ENEMY_WOMANSKELETON 	= 1;
	protected static final int ENEMY_WITCH 			= 2;
	protected static final int ENEMY_DEVIL 			= 3;
	protected static final int ENEMY_RINGGHOST 		= 4;
	protected static final int ENEMY_MANSKELETON 	= 5;
	protected static final int ENEMY_MUMMY 			= 6;
	protected static final int ENEMY_FRANKEN 		= 7;

	protected static final int ENEMY_GHOST 			= 8;
	protected static final int ENEMY_DARKZOMBIE 	= 9;	
	protected static final int ENEMY_KNIGHTSKELETON 
												    =10;
	protected static final int ENEMY_STONE 			=11;
	protected static final int ENEMY_MINERZOMBIE 	=12;
	protected static final int ENEMY_PUMPKIN 		=13;
	protected static final int ENEMY_ONEEYEDPERSON 	=14;
	protected static final int ENEMY_ARMORAXE 		=15;

	protected static final int ENEMY_BOMB 			=16;
	protected static final int ENEMY_ONEEYEDMONSTER =17;
	protected static final int ENEMY_LANCEZOMBIE 	=18;
	protected static final int ENEMY_ARMORSHIELD 	=19;
	protected static final int ENEMY_BOSSZOMBIE 	=20;
	/**
	 * ENEMY_BOSSINDEX equals ENEMY_BOSSZOMBIE, the first boss id. In this list boss ids run from
	 * 20 to 29 and the other enemy ids from 0 to 19. As with the equal scene ids, both names
	 * cannot be case labels in one switch.
	 */
	protected static final int ENEMY_BOSSINDEX 		=20;
	protected static final int ENEMY_BOSSWITCH 		=21;
	protected static final int ENEMY_BOSSSOCCER 	=22;
	protected static final int ENEMY_BOSSMUMMY 		=23;
	protected static final int ENEMY_BOSSGHOST 		=24;
	protected static final int ENEMY_BOSSBIGMOUTH 	=25;
	protected static final int ENEMY_BOSSPALADOG 	=26;
	protected static final int ENEMY_BOSSDRAGON 	=27;
	protected static final int ENEMY_BOSSWOMANDEVIL
												    =28;
	protected static final int ENEMY_BOSSMANDEVIL 	=29;

	protected static final int ENEMY_BOSSPOSITION 	=40;
	protected static final int EVENTSCENE			=30;	

	
	protected static final int GAMEREVIEWSCENE		=31;
	protected static final int ITEMLISTSCENE		=32;	


	//########################
	protected static final int ENEMY_DARKZOMBIE2	= 48;
	protected static final int ENEMY_PUMPKIN2		= 49;
	protected static final int ENEMY_ONEEYEDMONSTER2
													= 50;

	
	
	protected static final int WEEKLYRANKINGSCENE	= 0;


	protected static final int imgBattleTip			= 1864;


	//-------------------------------------------------------------

	protected static final int imgEventInvite 		= 860;

	protected static final int ENEMY_MAXNUM			= 100;
	
	//-------------------------------------------------------------	

	protected static final int imgEventInviteCheck 	= 863;
	
	
	/**
	 * These message image indices step by 10 from 3211 to 3291, through imgNetErrorMsg,
	 * imgNetHackingMsg and imgBattleTipTxt.
	 */
	protected static final int imgMsg 				= 3211;
	protected static final int imgMsg2 				= 3221;
	protected static final int imgMsg3 				= 3231;
	protected static final int imgMsg4 				= 3241;
	protected static final int imgMsg5 				= 3251;
	protected static final int imgMsg6 				= 3261;
	
	protected static final int imgNetErrorMsg 		= 3271;
	protected static final int imgNetHackingMsg 	= 3281;
	
	
	protected static final int imgBattleTipTxt		= 3291;
/**
 * OpenGL renderer: sets up the GL state and, on every frame, handles touch input and
 * dispatches to the draw routine of the current main state.
 */
	
	protected fcCanvas canvas;
	
	// 객체
	//화면 크기 대입 
	
    // Class Object __________________________________________
    

	//레퍼런스 변수
	
	
	protected fcLibrary lib;//라이브러리 클래스  
	
	protected fcOperation ope;
	protected fcTouch touch;
	protected fcNetProcess net;
	// 화면 정보
		// screen width
		// screen height
		// horizontal centre of the screen
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	// Field declarations
	

//화면 사이즈 관련
			//화면 가로 길이
			//화면 세로 길이

		//화면 가로 길이의 중점
	

	//전역변수
	
	
	protected float fLcdW, fLcdH, fLcdWC, fLcdHC;
	protected float fResScale;
	
	// 설정값
	
	
	protected int nResFrame;
	
	/* ============================================================ */
	
	protected final static int imgTitleAniBg01        = 995+1;
	protected final static int imgResultAni           = 1099+1;
	protected final static int imgResult4             = 1001+1;
	protected final static int imgWeeklyRankingReward = 377+1;
	protected final static int imgWeeklyBody1         = 930+1;
	protected final static int imgWeeklyHead1         = 937+1;
	protected final static int imgWeeklyHorse1        = 939+1;
	protected final static int imgWeeklyBody2         = 946+1;
	protected final static int imgWeeklyHead2         = 953+1;
	protected final static int imgWeeklyHorse2        = 955+1;
	protected final static int imgWeeklyBody3         = 962+1;
	protected final static int imgWeeklyHead3         = 969+1;
	protected final static int imgWeeklyHorse3        = 972+1;
	protected final static int imgResultBg01          = 1104+1;
	protected final static int imgResultBg02          = 1123+1;
	protected final static int imgResultBonus         = 1143+1;
	protected final static int imgShopMask            = 988+1;
	protected final static int imgTitleAniBg02        = 1005+1;
	protected final static int imgTitleAniBg03        = 1007+1;
	protected final static int imgTitleAniBg04        = 1011+1;
	protected final static int imgTitleUnit           = 1020+1;
	protected final static int imgTutorial01          = 1133+1;
	protected final static int imgTutorial02          = 1135+1;
	protected final static int imgTutBox01            = 405+1;
	protected final static int imgTutBox02            = 867+1;
	protected final static int imgStartReduceBuff     = 866+1;
	protected final static int imgUiAttendanceCheck   = 982+1;
	protected final static int imgUiShop02            = 211+1;
	protected final static int imgUiShop01            = 189+1;
	protected final static int imgUiPromotion         = 188+1;
	protected final static int imgStartEffAdd         = 1039+1;
	protected final static int imgStartEffNormal      = 1041+1;
	protected final static int imgWeeklyRanking       = 888+1;
	protected final static int imgUiReadyInven        = 89+1;
	protected final static int imgUiReadyBtn          = 136+1;
	protected final static int imgUiReadyEnchant      = 148+1;
	protected final static int imgUiReadyTreasureBox  = 173+1;
	protected final static int imgUiReadyResultPopup  = 367+1;
	protected final static int imgUseItemAdd          = 937+1;
	protected final static int imgUseItemNormal       = 940+1;
	protected final static int imgUseItemText         = 967+1;
	protected final static int imgUiStageSelect       = 381+1;
	protected final static int imgUiBattleTip         = 1886+1;
	protected final static int imgUiListBox           = 2740+1;
	protected final static int imgUiMainTime          = 863+1;
	protected final static int imgUseBuff             = 2008+1;
	protected final static int imgUseBuffEff          = 2018+1;
	protected final static int imgUiReadyMenu         = 104+1;
	protected final static int imgUnit01              = 1299+1;
	protected final static int imgUiGamePlay          = 899+1;
	protected final static int imgUiGamePlayIcon      = 1199+1;
	protected final static int imgUiItemList          = 362+1;
	protected final static int imgUiOption            = 840+1;
	protected final static int imgUiAttendance        = 978+1;
	protected final static int imgStun                = 162+1;
	protected final static int imgShadow              = 191+1;
	protected final static int imgUiEvent             = 869+1;
	protected final static int imgText                = 5598+1;
	protected final static int imgTutSign             = 868+1;
	protected final static int imgUnitDie             = 25+1;
	protected final static int imgUnit06NormalArms    = 1643+1;
	protected final static int imgUnit06SkillArms     = 1658+1;
	protected final static int imgUnit02Arms          = 1404+1;
	protected final static int imgUnit02              = 1349+1;
	protected final static int imgUnit03              = 1408+1;
	protected final static int imgUnit04Arms          = 1538+1;
	protected final static int imgUnit04              = 1468+1;
	protected final static int imgUnit05              = 1543+1;
	protected final static int imgUnit08AttEff        = 1836+1;
	protected final static int imgUnit08Arms          = 1795+1;
	protected final static int imgUnit08              = 1730+1;
	protected final static int imgUnit09              = 1796+1;
	protected final static int imgUnit06              = 1588+1;
	protected final static int imgUnit07              = 1673+1;
	protected final static int imgText2               = 5049+1;
	protected final static int imgUiSystemPopup02     = 3171+1;
	protected final static int imgUiSystemPopup       = 3149+1;
	
	/* ============================================================ */
	
	protected final static int sound_block_magic_1      = 0;
	/**
	 * Sound ids run consecutively from 0 on the line above up to 127 with no gaps. A new sound
	 * takes the next number after 127.
	 */
	protected final static int sound_block_magic_2      = 1;
	protected final static int sound_block_magic_5      = 2;
	protected final static int sound_block_unit_1       = 3;
	protected final static int sound_block_unit_2       = 4;
	protected final static int sound_block_unit_5       = 5;
	protected final static int sound_horse_run          = 6;
	protected final static int sound_eff_att_06         = 7;
	protected final static int sound_eff_att_07         = 8;
	protected final static int sound_eff_att_08         = 9;
	protected final static int sound_eff_att_14         = 10;
	protected final static int sound_specialitem_drop_fail = 11;
	protected final static int sound_specialitem_drop_ok = 12;
	protected final static int sound_add_gold           = 13;
	protected final static int sound_add_heart          = 14;
	protected final static int sound_add_jam_1          = 15;
	protected final static int sound_add_jam_5          = 16;
	protected final static int sound_burn               = 17;
	protected final static int sound_explosion_01       = 18;
	protected final static int sound_explosion_02       = 19;
	protected final static int sound_fire               = 20;
	protected final static int sound_fistofgod          = 21;
	protected final static int sound_freeze             = 22;
	protected final static int sound_heal               = 23;
	protected final static int sound_heart              = 24;
	protected final static int sound_ice                = 25;
	protected final static int sound_lighting_01        = 26;
	protected final static int sound_lighting_02        = 27;
	protected final static int sound_meteo              = 28;
	protected final static int sound_temptation         = 29;
	protected final static int sound_turnundead         = 30;
	protected final static int sound_wind               = 31;
	protected final static int sound_treasurebox_open_4 = 32;
	protected final static int sound_treasurebox_open_8 = 33;
	protected final static int sound_die_u01            = 34;
	protected final static int sound_die_u02            = 35;
	protected final static int sound_die_u03            = 36;
	protected final static int sound_die_u04            = 37;
	protected final static int sound_die_u05            = 38;
	protected final static int sound_die_u06            = 39;
	protected final static int sound_die_u07            = 40;
	protected final static int sound_die_u08            = 41;
	protected final static int sound_die_u09            = 42;
	protected final static int sound_hit_02             = 43;
	protected final static int sound_hit_03             = 44;
	protected final static int sound_hit_04             = 45;
	protected final static int sound_hit_05             = 46;
	protected final static int sound_hit_back           = 47;
	protected final static int sound_buffitem_revive    = 48;
	protected final static int sound_buffitem_use       = 49;
	protected final static int sound_button             = 50;
	protected final static int sound_dragon             = 51;
	protected final static int sound_u01_skill          = 52;
	protected final static int sound_u02_skill          = 53;
	protected final static int sound_u03_skill          = 54;
	protected final static int sound_u04_skill          = 55;
	protected final static int sound_u05_skill          = 56;
	protected final static int sound_u07_skill          = 57;
	protected final static int sound_u08_skill          = 58;
	protected final static int sound_u09_skill          = 59;
	protected final static int sound_icon_sum_2         = 60;
	protected final static int sound_icon_sum_3         = 61;
	protected final static int sound_icon_sum_4         = 62;
	protected final static int sound_icon_sum_5         = 63;
	protected final static int sound_card_upgrade_gem   = 64;
	protected final static int sound_die_paladog        = 65;
	protected final static int sound_enchant_fail       = 66;
	protected final static int sound_enchant_success    = 67;
	protected final static int sound_armor_att          = 68;
	protected final static int sound_beholder           = 69;
	protected final static int sound_bombghost_att      = 70;
	protected final static int sound_cloaking           = 71;
	protected final static int sound_cyclops            = 72;
	protected final static int sound_franken_att        = 73;
	protected final static int sound_ghost_att          = 74;
	protected final static int sound_miner_att          = 75;
	protected final static int sound_pumpkin_att        = 76;
	protected final static int sound_tozombie_att       = 77;
	protected final static int sound_tv_att             = 78;
	protected final static int sound_zombie_att         = 79;
	protected final static int sound_unequip            = 80;
	protected final static int sound_hit_metal          = 81;
	protected final static int sound_enchant_try        = 82;
	protected final static int sound_equip_mace         = 83;
	protected final static int sound_equip_ring         = 84;
	protected final static int sound_b01                = 85;
	protected final static int sound_b02                = 86;
	protected final static int sound_b03                = 87;
	protected final static int sound_b04                = 88;
	protected final static int sound_b05                = 89;
	protected final static int sound_b06                = 90;
	protected final static int sound_b08                = 91;
	protected final static int sound_b09                = 92;
	protected final static int sound_b10                = 93;
	protected final static int sound_boss_encounter     = 94;
	protected final static int sound_bosskill           = 95;
	protected final static int sound_die_ghost          = 96;
	protected final static int sound_die_man            = 97;
	protected final static int sound_die_monster        = 98;
	protected final static int sound_die_woman          = 99;
	protected final static int sound_event_invite_check = 100;
	protected final static int sound_fire_flower        = 101;
	protected final static int sound_mark_eff           = 102;
	protected final static int sound_multikill          = 103;
	protected final static int sound_specialitem_use_1  = 104;
	protected final static int sound_specialitem_use_2  = 105;
	protected final static int sound_specialitem_use_3  = 106;
	protected final static int sound_specialitem_use_4  = 107;
	protected final static int sound_horse_cry          = 108;
	protected final static int sound_item_sell          = 109;
	protected final static int sound_kirten_close       = 110;
	protected final static int sound_kirten_open        = 111;
	protected final static int sound_open_mainpage      = 112;
	protected final static int sound_open_readypage     = 113;
	protected final static int sound_popup              = 114;
	protected final static int sound_popup_alert        = 115;
	protected final static int sound_start              = 116;
	protected final static int sound_start_battle       = 117;
	protected final static int sound_treasurebox_open   = 118;
	protected final static int sound_arrow              = 119;
	protected final static int sound_hit_01             = 120;
	protected final static int sound_mace               = 121;
	protected final static int sound_spear              = 122;
	protected final static int sound_sword_01           = 123;
	protected final static int sound_sword_02           = 124;
	protected final static int sound_punch              = 125;
	protected final static int sound_attendance         = 126;
	protected final static int sound_buffitem_buy       = 127; //유닛 이미지 인덱스
	protected int[] ENEMYIMG;
	/**
	 * There are 100 rows, matching the 100 ENEMY slots, with two floats per row.
	 */
	protected float[][] fWindMaceKnockDownEnemy = new float[100][2];
	
	/**
	 * The 201 slots are enough to hold all 100 units plus all 100 enemies, with one to spare.
	 */
	protected int nObjDrawPos[] = new int[200+1]; //오브젝트 그리는거 z소팅(앞뒤 구분용)
	
	protected int nDrawEnemyNum;
	protected int nDrawUnitNum;
	protected int nTotalDrawObjNum;
	int nLanguageType = 0;//연산과 관련된 클래스 
	

//추가된 손잡이
		//화면 세로 길이의 중점

	
	
	/* ============================================================ */
	
	protected fcPLAYER PLAYER; //게임데이터
	protected fcBACKGROUND BG; //배경
	protected fcLISTMOVEANI LISTMOVEANI;
	
	/// 메시지 클래스 ///////////////////////////////
	 //리스트, 등장애니(메인, 게임플레이)등
	
	protected fcMSGDATA MSGDATA; //메시지 데이터
	
	protected fcCARDBOOK CARDBOOK; //카드북 로컬 저장 데이터
	
	protected fcBALANCEDB BALANCEDB; //밸런스DB
	protected fcMACEDB MACEDB; //MACEDB
	protected fcUNITDB UNITDB; //유닛DB
	protected fcENEMYDB ENEMYDB; //적DB
	protected fcSTAGEDB STAGEDB; //스테이지DB
	protected fcPLAYITEMDB PLAYITEMDB; //플레이아이템DB
	protected fcSHOPDB SHOPDB;

	// 그 외
	 //상점DB
	protected fcITEMDB ITEMDB; //아이템DB
	protected fcLEVELUPDB LEVELUPDB;//유저 정보
	 //유닛 강화 DB
	
	protected fcWEEKLYRANKDATA WEEKLYRANKDATA; //주간 랭킹 데이터
	
	protected fcUSERDATA[] WORLDUSER;//플레이어 구조체
	
	/**
	 * Index 0 is treated as the local player. Its strID is sent in network requests and its
	 * nRank-1 selects the player's own row.
	 */
	 //세계 유저 데이터
	protected fcUSERDATA[] APPUSER; //친구 데이터
	protected fcUSERDATA[] NORMALUSER; //일반 유저 데이터
	
	
	/* ============================================================ */
	
	public fcOglRenderer(fcCanvas canvas, Context context){
		
		// The table is indexed from 0 in unit order, so entry 0 is imgUnit01 and entry 8 is
		// imgUnit09. Any index outside 0 to 8 throws.
		UNITIMG = new int[9];
		UNITIMG[0] = imgUnit01;
		UNITIMG[1] = imgUnit02;
		UNITIMG[2] = imgUnit03;
		UNITIMG[3] = imgUnit04;
		UNITIMG[4] = imgUnit05;
		UNITIMG[5] = imgUnit06;
		UNITIMG[6] = imgUnit07;
		UNITIMG[7] = imgUnit08;
		UNITIMG[8] = imgUnit09;
		
		// There are 40 enemy image entries, in ascending order. Valid indices are 0 to 39.
		ENEMYIMG = new int[40];
		ENEMYIMG[0]  = 2100;
		ENEMYIMG[1]  = 2105;
		ENEMYIMG[2]  = 2117;
		ENEMYIMG[3]  = 2129;
		ENEMYIMG[4]  = 2139;
		ENEMYIMG[5]  = 2152;
		ENEMYIMG[6]  = 2162;
		ENEMYIMG[7]  = 2170;
		ENEMYIMG[8]  = 2176;
		ENEMYIMG[9]  = 2206;
		ENEMYIMG[10] = 2250;
		ENEMYIMG[11] = 2262;
		ENEMYIMG[12] = 2266;
		ENEMYIMG[13] = 2278;
		ENEMYIMG[14] = 2298;
		ENEMYIMG[15] = 2310;
		ENEMYIMG[16] = 2323;
		ENEMYIMG[17] = 2339;
		ENEMYIMG[18] = 2353;
		ENEMYIMG[19] = 2365;
		ENEMYIMG[20] = 2370;
		ENEMYIMG[21] = 2375;
		ENEMYIMG[22] = 2387;
		ENEMYIMG[23] = 2399;
		ENEMYIMG[24] = 2409;
		ENEMYIMG[25] = 2422;
		ENEMYIMG[26] = 2432;
		ENEMYIMG[27] = 2440;
		ENEMYIMG[28] = 2446;
		ENEMYIMG[29] = 2476;
		ENEMYIMG[30] = 2520;
		ENEMYIMG[31] = 2532;
		ENEMYIMG[32] = 2536;
		ENEMYIMG[33] = 2548;
		ENEMYIMG[34] = 2568;
		ENEMYIMG[35] = 2580;
		ENEMYIMG[36] = 2593;
		ENEMYIMG[37] = 2609;
		ENEMYIMG[38] = 2623;
		ENEMYIMG[39] = 2635;
		
		// There are 10 boss image entries. Valid indices are 0 to 9.
		BOSSENEMYIMG = new int[10];
		BOSSENEMYIMG[0] = 193;
		BOSSENEMYIMG[1] = 204;
		BOSSENEMYIMG[2] = 231;
		BOSSENEMYIMG[3] = 242;
		BOSSENEMYIMG[4] = 253;
		BOSSENEMYIMG[5] = 286;
		BOSSENEMYIMG[6] = 294;
		BOSSENEMYIMG[7] = 315;
		BOSSENEMYIMG[8] = 331;
		BOSSENEMYIMG[9] = 348;
		
		
		// Every pool slot is filled with an object up front, so per-frame code reuses these
		// objects instead of allocating and never finds a null slot. The capacities are fixed at
		// 10, 10, 3, 9, 100 and 100. Anything beyond these counts has no slot to go in.
		EATPLAYITEMANI = new fcEATPLAYITEMANI[10];
		for(int a=0; a<10; a++) EATPLAYITEMANI[a] = new fcEATPLAYITEMANI();
		EATCARDANI = new fcEATCARDANI[10];
		for(int a=0; a<10; a++) EATCARDANI[a] = new fcEATCARDANI();
		PLAYITEM = new fcPLAYITEM[3];
		for(int a=0; a<3; a++) PLAYITEM[a] = new fcPLAYITEM();
		DESTINYICON = new fcDESTINYICON[9];
		for(int a=0; a<9; a++) DESTINYICON[a] = new fcDESTINYICON();
		UNIT = new fcUNIT[100];
		for(int a=0; a<100; a++) UNIT[a] = new fcUNIT();
		ENEMY = new fcENEMY[100];
		for(int a=0; a<100; a++) ENEMY[a] = new fcENEMY();
		
		
		this.canvas = canvas;
		// lib, ope, touch and net receive this renderer while the constructor is still running. At
		// that point PLAYER, BG and the DB objects below are still null.
		lib = new fcLibrary(canvas, this, context);
		ope = new fcOperation(this);
		touch = new fcTouch(this);
		net = new fcNetProcess(this, canvas, context);
		
		PLAYER = new fcPLAYER();
		BG = new fcBACKGROUND();
		LISTMOVEANI = new fcLISTMOVEANI();
		MSGDATA = new fcMSGDATA(); //메시지 데이터
		
		CARDBOOK = new fcCARDBOOK(); //카드북 데이터
		//카드북 레벨 정보 초기화
		for(int a=0; a<50; a++){
			// -1 marks a card with no level yet. This loop requires the three card book arrays to
			// hold at least 50 entries each.
			CARDBOOK.nLevel[a] = -1;
			CARDBOOK.nBeforeLevel[a] = -1;
			CARDBOOK.bNewLevel[a] = false;
		}
		
		
		BALANCEDB = new fcBALANCEDB();
		MACEDB = new fcMACEDB();
		UNITDB = new fcUNITDB();
		ENEMYDB = new fcENEMYDB();
		STAGEDB = new fcSTAGEDB();
		PLAYITEMDB = new fcPLAYITEMDB();
		SHOPDB = new fcSHOPDB();
		ITEMDB = new fcITEMDB();
		LEVELUPDB = new fcLEVELUPDB();
		
		
		WEEKLYRANKDATA = new fcWEEKLYRANKDATA(); //주간 랭킹 데이터
		
	}
	
	
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// The GL handle is handed to the library every time a surface is created, because the
		// library draws through it. Screen metrics are copied from the canvas here, so the canvas
		// must already hold them when this callback runs.
		lib.gl = gl;
		fLcdW = canvas.fLcdW;
		fLcdH = canvas.fLcdH;
		fLcdWC = canvas.fLcdWC;
		fLcdHC = canvas.fLcdHC;
		fResScale = canvas.fResScale;
		
		// With depth testing off, later draws simply cover earlier ones. Overlap is decided
		// entirely by draw order, which is why objects are sorted through nObjDrawPos.
		gl.glDisable(GL10.GL_DEPTH_TEST); //Depth Test
		// Culling is enabled with clockwise as the front face. Geometry submitted in the other
		// winding order is discarded and never appears.
		gl.glFrontFace(GL10.GL_CW); //시계방향을 앞면으로 지정
		gl.glEnable(GL10.GL_CULL_FACE);
		// The viewport is set in physical pixels, while the orthographic projection below uses
		// logical units. For example, fLcdW 480 with fResScale 1.5 gives a viewport 720 pixels
		// wide, yet drawing coordinates still run from 0 to 480.
		gl.glViewport(0, 0, (int)(fLcdW*canvas.fResScale), (int)(fLcdH*canvas.fResScale));  // set view port
		gl.glMatrixMode(GL10.GL_PROJECTION); // select projection matrix
		gl.glLoadIdentity(); // reset projection matrix
		// The bottom is fLcdH and the top is 0, so the origin is the top-left corner and y
		// increases downward.
		gl.glOrthof(0, fLcdW, fLcdH, 0, 1.0f, -1.0f);
		gl.glEnable(GL10.GL_BLEND);
		// GL_ONE for the source factor means premultiplied-alpha blending. Texture colours must
		// already be multiplied by their alpha, or translucent pixels come out too bright.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// Texture-coordinate and vertex arrays stay enabled and the colour array stays off. Every
		// draw call must therefore supply vertex and texture-coordinate pointers.
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glMatrixMode(GL10.GL_MODELVIEW); // select modelview matrix
		
		gl.glLoadIdentity(); // reset the matrix to its default state
		lib.fcLcdClear(0);
		
		canvas.requestRender();
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		// The width and height passed in are ignored. The viewport and projection keep the values
		// set in onSurfaceCreated.
		lib.fcLcdClear(0);
	}
	
	
	@Override
	public void onDrawFrame(GL10 gl) {
		
		//일시정지일때는 자원을 갱신하면 안된다,  터치도 하면 안되고.
		if(!lib.bAppPause || (lib.bAppPause && lib.bDrawRenderer)){
		
			// Input is handled before the state check and the draw, so a touch handler that
			// changes nMainState or nMainScene takes effect in this same frame. When the app is
			// paused and bDrawRenderer is false, this whole block is skipped: no input, no
			// drawing, no sleep, and nMainFrame does not advance.
			if(touch.fcbTouchDown()) touch.fcTouchDown(); //터치다운
			if(touch.fcbTouchUp()) touch.fcTouchUp(); //터치업
			if(touch.fcbTouchMove()) touch.fcTouchMove(); //터치무브
			
			// A new main state resets both the scene and the frame counter to 0. A new scene
			// within the same state resets only the frame counter. Draw routines can therefore
			// rely on nMainFrame being 0 on the first frame after either change.
			if(lib.nMainState != lib._nMainState){
				lib._nMainState = lib.nMainState;
				lib.nMainScene = lib._nMainScene = 0;
				lib.nMainFrame = 0;
			}else if(lib.nMainScene != lib._nMainScene){
				lib._nMainScene = lib.nMainScene;
				lib.nMainFrame = 0;
			}
			
			// Any state other than 0, 1, 2, 3 and 16 draws nothing here. The popups, the sleep and
			// the frame advance below still run for it.
			switch(lib.nMainState){

				case 0:
					fcDrawLogo();
					break;

				case 1: //에피소드화면
					fcDrawEpisode();
					break;

				case 2: //전투 튜토리얼
					fcDrawBattleTutorial();
					break;

				case 3: //대기실
					fcDrawWaitingRoom();
					break;
					
				case 16: //게임
					fcDrawGame();
					break;

			}

			// The popups are drawn after the state routine so they sit on top of it. The network
			// error popup takes precedence, so the hacking popup is drawn only when no network
			// error popup is showing.
			if(PLAYER.bNetAllErrorPopup) fcDrawNetAllError();
			else if(PLAYER.bHackingUserPopup) fcDrawHackingUser();

			// The sleep length comes from the canvas on every frame. An interrupted sleep is
			// caught and ignored, and the frame carries on.
			try{ Thread.sleep(canvas.fcSleep()); }catch(Exception e){ e.getStackTrace(); };

			// nMainFrame is advanced only after drawing, so draw routines see 0 on the first frame
			// of a new state or scene. It grows by the value fcGetnRealFrame returns, not by a
			// fixed 1.
			lib.nMainFrame += ope.fcGetnRealFrame(); //프레임 처리
		}
		
	}
/**
 * Renders the startup scenes, driven by the lib.nMainScene state machine. Each scene is drawn once
 * per frame.
 */
	
	/**
	 * Scene order: 0 initialises, 1 is the splash, 2 is the logo, 3 is the title loop, 1000 loads
	 * resources and 2000 shows a notice. Scene 2 jumps to 2000 when its network call fails.
	 */
	protected void fcDrawLogo()
	{
		boolean bRecv;
		
		switch ( lib.nMainScene )
		{
			case 0:	//initialize library
				lib.fcLcdClear(0x00000000);
				lib.fcInitApp();
				lib.tStartTime = System.currentTimeMillis();
				lib.nMainScene++;
				break;
				
			case 1:	//splash
				lib.fcFillRectImg(1038, 0, 0, (int) fLcdW, (int) fLcdH, 0x00000011);
				lib.fcDrawImg(1037, (int) fLcdWC, (int) (fLcdHC - 10), 0x00000033);
				
				// Loading waits until nMainFrame is above 0, so the splash is on screen before the
				// blocking loads run. bLoadImg makes the batch load only once.
				if ( lib.nMainFrame > 0 )
				{
					if ( lib.bLoadImg == true )
					{
						lib.fcLoadImgDat("ui_agreements_01", 874);
						lib.fcLoadImgDat("ui_agreements_02", 882);
						lib.fcLoadDB("useragreement_db", 34);
						lib.fcLoadDB("privacyinfo_db", 35);
						lib.fcLoadImgDat("ui_system_popup_01", 3150);
						lib.fcLoadImgDat("ui_shop_01", 190);
						lib.fcLoadDB("systemstr_db", 32);
						lib.fcLoadImgDat("loading_main", 3200);
						lib.fcLoadImgDat("loading_small", 3204);
						lib.fcLoadEffectSnd("sound_button", 50);
						
						lib.bLoadImg = false;
					}
				}
				
				//delay
				{
					boolean bDelayOver = false;
					lib.tNowTime = System.currentTimeMillis();
					
					// The splash stays up for at least 2000 ms, however fast loading finishes.
					if ( (lib.tNowTime - lib.tStartTime) >= 2000 )
					{
						bDelayOver = true;
					}
					
					if ( bDelayOver == true )
					{
						// Restarting the timer gives the logo scene its own 2000 ms. Setting
						// bLoadImg again lets scene 2 load its own batch.
						lib.tStartTime = System.currentTimeMillis();
						lib.bLoadImg = true;
						lib.nMainScene++;
					}
				}
				break;
				
			case 2:	//logo
				lib.fcLcdClear(0x00FFFFFF);	// 배경
				lib.fcDrawImg(1036, (int) fLcdWC, (int) fLcdHC, 0x00000033);
				
				if ( lib.nMainFrame > 0 )
				{
					if ( lib.bLoadImg == true )
					{
						lib.fcLoadImgDat("title_ani_bg_01", 996);
						lib.fcLoadImgDat("title_ani_bg_02", 1006);
						lib.fcLoadImgDat("title_ani_bg_03", 1008);
						lib.fcLoadImgDat("title_ani_bg_04", 1012);
						lib.fcLoadImgDat("title_ani_unit_01", 1021);
						lib.fcLoadImgDat("title_ani_unit_02", 1024);
						lib.fcLoadImgDat("title_ani_unit_03", 1027);
						lib.fcLoadImgDat("title_ani_unit_04", 1030);
						lib.fcLoadDB("loadingstr_db", 33);
						
						// Resets the title-screen flags so the title scene starts by rebuilding
						// its strings and the network and thumbnail loading state.
						PLAYER.bLoadCopyRightStr = true;
						PLAYER.bLoadNetStr = true;
						nResFrame = 0;
						net.bLoadGameImgBitmap = false;
						net.nLoadUserImgFrame = 0;
						net.bLoadThumbnailBitmap = false;
						net.bLoadThumbnailBitmapComplete = false;
						PLAYER.bGuestLogin = false;
						
						lib.bLoadImg = false;
					}
				}
				
				//delay
				{
					boolean bDelayOver = false;
					lib.tNowTime = System.currentTimeMillis();
					
					if ( (lib.tNowTime - lib.tStartTime) >= 2000 )
					{
						bDelayOver = true;
					}
					
					if ( bDelayOver == true )
					{
   		  				// On success the game goes on to the title. On failure it goes to scene
   		  				// 2000 instead of the title.
   		  				bRecv = lib.fcbNetProcess(39, "");
		  		  		if ( bRecv == true )
		  		  		{
		  		  			// Until the agreements have been accepted, clear their checkboxes and
		  		  			// timer and start the string preload that scene 3 shows first.
		  		  			if ( lib.nAgreeOk == 0 )
		  		  			{
		  		  				lib.bSetAgreeStartTime = false;
		  		  				lib.bAgreeButton1 = false;
		  		  				lib.bAgreeButton2 = false;
		  		  				
		  		  				ope.fcInitListMoveAni(false);
		  		  				PLAYER.bLoadAgreementsStr = true;
		  		  				PLAYER.bLoadAgree = true;
		  		  			}
		  		  			
		  		  			//set title bgm, initialize gamestate or scene
	  	  	  				lib.fcPlayBgm("sound_bg_title", true);
	  	  	  				
	  	  	  				PLAYER.nTitleAniFrame = 0;
	  	  	  				
	  	  	  				//kakao reset
	  	  	  				lib.bGetKakaoInfor = false;
	  	  	  				net.nNetState = 0;
	  	  	  				lib.nMainScene++;
		  		  		}
		  		  		else
		  		  		{
		  		  			lib.nMainScene = 2000;
		  		  		}
					}
				}
				break;
				
			case 3:	//main loop
				//draw bg
		      	if ( lib.nMainFrame < 200 )
		      	{
		      		lib.fcDrawAni(106, 1, 1012, lib.nMainFrame, (int) fLcdW, (int) fLcdH, false, false);
		      		lib.fcDrawAni(105, 1, 1008, lib.nMainFrame, (int) fLcdW, (int) fLcdH, false, false);
		      		lib.fcDrawAni(104, 1, 1006, lib.nMainFrame, (int) fLcdW, (int) fLcdH, false, false);
		      		// Cycles images 1021 to 1032, holding each for two frames. Frame 7 gives 7/2 =
		      		// 3, which draws 1024.
		      		lib.fcDrawImg((lib.nMainFrame / 2) % 12 + 1021, (int) fLcdW, (int) fLcdH, 0x00000022);
		   		   	lib.fcDrawAni(103, 1, 996, lib.nMainFrame, (int) fLcdWC, (int) fLcdHC, false, false);
		      	}
		      	else
		      	{
		      		lib.fcDrawAni(106, 0, 1012, lib.nMainFrame - 200, (int) fLcdW, (int) fLcdH, false, false);
		      		lib.fcDrawAni(105, 0, 1008, lib.nMainFrame - 200, (int) fLcdW, (int) fLcdH, false, false);
		      		lib.fcDrawAni(104, 0, 1006, lib.nMainFrame - 200, (int) fLcdW, (int) fLcdH, false, false);
		      		lib.fcDrawImg((lib.nMainFrame / 2) % 12 + 1021, (int) fLcdW, (int) fLcdH, 0x00000022);
			      	lib.fcDrawAni(103, 0, 996, lib.nMainFrame - 200, (int) fLcdWC, (int) fLcdHC, false, false);
		      	}
			    
			    PLAYER.nTitleAniFrame++;
			    
			    //main
				if ( lib.bGetKakaoInfor == true )
				{
					//check app download
					if ( lib.bDownloadNewApp == true )
					{
						lib.fcFillRectImgAlpha(199, 0, 0, (int) fLcdW, (int) fLcdH, 60, 0x00000011);
						lib.fcDrawImg(3169, (int) fLcdWC, (int) fLcdHC, 0x00000033);
						
						for ( int i=0 ; i<PLAYER.strSystemScript[89].length ; ++i )
						{
							if ( PLAYER.strSystemScript[89][i] != null )
							{
								// Prompt lines sit 35 px apart. Each line uses its own string id,
								// 3211 + i.
								lib.fcDrawString(PLAYER.strSystemScript[89][i], (int) fLcdWC, (int) (fLcdHC - 249) + 145 + i*35, 0x00ffffff, 100, 49, 3211 + i, true, 33);
							}
						}
						
						if ( lib.bDownloadNewAppBtn == true )
						{
							if ( lib.nBtnFrame == 0 )
							{
								lib.fcPlayEffectSnd(50);
							}
							lib.fcDrawImg(3162, (int) (fLcdWC - 281) + 164, (int) (fLcdHC - 249) + 384, 0x00000011);
							
							lib.nBtnFrame += ope.fcGetnRealFrame();
							// The store page opens and the activity finishes only after the press
							// animation ends.
							if ( ope.fcbEndBtnAni() == true )
							{
								lib.bDrawRenderer = true;
								lib.bDownloadNewAppBtn = false;
								lib.bDownloadNewApp = false;
								Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID"));
								canvas.activity.startActivity(intent);
								canvas.activity.finish();
							}
						}
						else
						{
							lib.fcDrawImg(3163, (int) (fLcdWC - 281) + 164, (int) (fLcdHC - 249) + 384, 0x00000011);
						}
						
						lib.bActive = false;
						return;
					}
					
					//check agreements
					if ( lib.nAgreeOk == 1 )
					{
						// On the first pass the Kakao instance is fetched. Saved tokens go to
						// state 9, otherwise state 10, which shows the login buttons.
						if ( lib.bGetKakao == true )
						{
							switch ( net.nNetState )
							{
								// States 10 and 12 draw both login buttons. A Kakao press moves to
								// state 12. A guest press starts a guest game and moves to state
								// 11.
								case 12:
								case 10:
									if ( PLAYER.bKakaoLoginBtn == true )
									{
										if ( lib.nBtnFrame == 0 )
										{
											lib.fcPlayEffectSnd(50);
										}
										lib.fcDrawImg(1034, (int) fLcdWC, (int) (fLcdH - 157), 0x00000032);
										
										lib.nBtnFrame += ope.fcGetnRealFrame();
										if ( ope.fcbEndBtnAni() == true )
										{
											PLAYER.bKakaoLoginBtn = false;
											net.nNetState = 12;
										}
									}
									else
									{
										lib.fcDrawImg(1034, (int) fLcdWC, (int) (fLcdH - 157), 0x00000032);
									}
									
									if ( PLAYER.bGuestLoginBtn == true )
									{
										if ( lib.nBtnFrame == 0 )
										{
											lib.fcPlayEffectSnd(50);
										}
										lib.fcDrawImg(1033, (int) fLcdWC, (int) (fLcdH - 60), 0x00000032);
										
										lib.nBtnFrame += ope.fcGetnRealFrame();
										if ( ope.fcbEndBtnAni() == true )
										{
											PLAYER.bGuestLoginBtn = false;
											PLAYER.bGuestLogin = true;
											PLAYER.nGameMode = 0;
											ope.fcInitGame();
											net.nNetState = 11;
										}
									}
									else
									{
										lib.fcDrawImg(1033, (int) fLcdWC, (int) (fLcdH - 60), 0x00000032);
									}
									
									lib.bActive = false;
									break;
									
								case 11:
									// Each frame uploads at most one pending bitmap batch.
									// nResFrame counts the uploads.
									if ( net.bLoadGameImgBitmap == true )
									{
										lib.fcMultiLoadImgDat(net.bitmap, net.nLoadImgIndex, net.nLoadImgTotalNum, net.fLoadTextureW, net.fLoadTextureH, net.nDeleteTextureID);
										net.bLoadGameImgBitmap = false;
										nResFrame++;
									}
									break;
									
								case 14:
									nResFrame = 0;
									ope.fcSetCardBookLockScript();
									// The weekly ranking is requested only while
									// nWeeklyRankingCheck is not 1. A failed request sets it to 1,
									// so it is not retried.
									if ( lib.nWeeklyRankingCheck != 1 )
									{
										bRecv = lib.fcbNetProcess(9, APPUSER[0].strID);
										
										if ( bRecv == true )
										{
											if ( lib.nWeeklyRankingCheck != 1 )
											{
												ope.fcSetWeeklyRankingPaladogImg();
												PLAYER.bWeeklyRankAni = true;
											}
										}
										else
										{
											lib.nWeeklyRankingCheck = 1;
										}
									}
									
									// If this request fails, the game goes to state 19 with the
									// network error popup instead of state 3. State 18 repeats
									// this step without the ranking check.
									bRecv = lib.fcbNetProcess(11, APPUSER[0].strID);
									if ( bRecv == true )
									{
										net.nNetState = 255;
										ope.fcSetState(3, 0);
									}
									else
									{
										net.nNetState = 19;
										lib.nNetAllErrorState = 3;
										PLAYER.bNetAllErrorPopup = true;
									}
									break;
									
								case 15:
									net.nNetState = 255;
									nResFrame = 0;
									lib.nMainScene = 1000;
									break;
									
								case 17:
									nResFrame = 0;
									lib.nWeeklyRankingCheck = 1;
									net.nNetState = 255;
									ope.fcSetState(1, 0);
									break;
									
								case 18:
									bRecv = lib.fcbNetProcess(11, APPUSER[0].strID);
									if ( bRecv == true )
									{
										net.nNetState = 255;
										ope.fcSetState(3, 0);
									}
									else
									{
										net.nNetState = 19;
										lib.nNetAllErrorState = 3;
										PLAYER.bNetAllErrorPopup = true;
									}
									break;

								default:
									break;
							}
							
							
					     	//load net string script
					     	if ( net.strNetState != null )
				     		{
								// The last argument is true only on the first draw after
								// bLoadNetStr was raised. Later frames pass false for the same
								// string id 5598.
								lib.fcDrawString(net.strNetState, (int) fLcdWC, (int) (fLcdH - 70), 0x00ffffff, 100, 50, 5598, PLAYER.bLoadNetStr, 33);
								PLAYER.bLoadNetStr = false;
				     		}
				     		
							//script CopyRightStr
					     	lib.fcDrawString("Ⓒ 2013 Example Games Co., Ltd and Paladog™ All Right Reserved.", (int) fLcdWC, (int) (fLcdH - 10), 0x00ffffff, 100, 50, 5599, PLAYER.bLoadCopyRightStr, 28);
					     	PLAYER.bLoadCopyRightStr = false;
						}
						else
						{
			  				net.kakao = net.kakaoManager.fcGetKakao(canvas.activity.getApplicationContext());
			  				
			  				if ( net.kakao.hasTokens() == true )
			  				{
			  					net.nNetState = 9;
			  				}
			  				else
			  				{
			  					net.nNetState = 10;
			  				}
			  				
			  				lib.bGetKakao = true;
						}
					}
					else
					{
						//draw agreements
						fcDrawAgreements();
						
						//LoadAgreementsStr
						if ( PLAYER.bLoadAgreementsStr == true )
						{
							if ( PLAYER.bLoadAgree == true )
							{
								for ( int i=0 ; i<PLAYER.strSystemScript[91].length ; ++i )
								{
									if ( PLAYER.strSystemScript[91][i] != null )
									{
										lib.fcDrawString(PLAYER.strSystemScript[91][i], (int) fLcdWC, (int) (fLcdH - 70) + i*35, 0x00ffffff, 100, 50, 5598, true, 33);
									}
								}
								PLAYER.bLoadAgree = false;
							}
							else
							{
								for ( int i=0 ; i<PLAYER.strSystemScript[91].length ; ++i )
								{
									if ( PLAYER.strSystemScript[91][i] != null )
									{
										lib.fcDrawString(PLAYER.strSystemScript[91][i], (int) fLcdWC, (int) (fLcdH - 70) + i*35, 0x00ffffff, 100, 50, 5598, false, 33);
									}
								}
							}
							
							lib.fcDrawString("Ⓒ 2013 Example Games Co., Ltd and Paladog™ All Right Reserved.", (int) fLcdWC, (int) (fLcdH - 10), 0x00ffffff, 100, 50, 5599, PLAYER.bLoadCopyRightStr, 28);
							PLAYER.bLoadCopyRightStr = false;
						}
						
						lib.bActive = false;
					}
				}
				break;
				
			case 1000:
				fcDrawLoadRes(3, 108);
				break;
			
			case 2000:
				lib.fcLcdClear(0x00FFFFFF);	// 배경
				lib.fcDrawImg(1036, (int) fLcdWC, (int) fLcdHC, 0x00000033);
				fcDrawFirstNotice();
				break;
		}
	}
	
	/**
	 * This runs in two phases. While bLoadAgreementsStr is set, the script lines are preloaded.
	 * After that the dialog is drawn, scrolled and checked for acceptance.
	 */
	protected void fcDrawAgreements()
	{
		if ( PLAYER.bLoadAgreementsStr == false )
		{
			//bg
			lib.fcFillRectImgAlpha(874, 0, 0, (int) fLcdW, (int) fLcdH, 60, 0x00000011);
			lib.fcFillRectImg(878, (int) (fLcdWC - 541), (int) (fLcdHC - 330) + 50, 1082, 560, 0x00000011);
			
			//script00 text
			ope.fcMoveListMoveAni(0, -PLAYER.nAgreementsListTotalHeight);
			for ( int i=0 ; i<lib.strAgreementsScript.length ; ++i )
			{
				if ( lib.strAgreementsScript[i] != null )
				{
					// Rows are 32 px apart and move with the list scroll offset. A row is drawn
					// only if it lies strictly between the top of the panel and 628 px below it.
					int nScriptPosY = (int) (fLcdHC - 330) + 163 + i*32 + LISTMOVEANI.nListBoxPos;
					if ( nScriptPosY > (int) (fLcdHC - 330) && nScriptPosY < (int) (fLcdHC - 330) + 660 - 32 )
					{
						// String ids count down from 2999, and from 1999 for the privacy list.
						// They must match the ids used in the preload branch.
						lib.fcDrawString(lib.strAgreementsScript[i], (int) (fLcdWC - 541) + 40, nScriptPosY, 0x00dfba85, 100, 17, 2999-i, false, 28);
					}
				}
			}
			
			//script01 text
			ope.fcMoveListMoveAni2(0, -PLAYER.nPrivacyListTotalHeight);
			for ( int i=0 ; i<lib.strPrivacyScript.length ; ++i )
			{
				if ( lib.strPrivacyScript[i] != null )
				{
					int nScriptPosY = (int) (fLcdHC - 330) + 163 + i*32 + LISTMOVEANI.nListBoxPos2;
					if ( nScriptPosY > (int) (fLcdHC - 330) && nScriptPosY < (int) (fLcdHC - 330) + 660 - 32 )
					{
						lib.fcDrawString(lib.strPrivacyScript[i], (int) (fLcdWC - 541) + 565, nScriptPosY, 0x00dfba85, 100, 17, 1999-i, false, 28);
					}
				}
			}
			
			//frame
			lib.fcDrawImg(881, (int) (fLcdWC - 541), (int) (fLcdHC - 330), 0x00000011);
			lib.fcFillRectImg(880, (int) (fLcdWC - 541), (int) (fLcdHC - 330) + 165, 1082, 340, 0x00000011);
			lib.fcDrawImg(879, (int) (fLcdWC - 541), (int) (fLcdHC - 330) + 505, 0x00000011);
			
			//scroll bar
			fcDrawAgreementsListScrollBar();
			fcDrawPrivacyListScrollBar();
			
			//check button
			lib.fcDrawImg(888, (int) (fLcdWC - 541), (int) (fLcdHC - 330), 0x00000011);
			lib.fcDrawImg(886, (int) (fLcdWC - 541), (int) (fLcdHC - 330), 0x00000011);
			lib.fcDrawImg(887, (int) (fLcdWC - 541), (int) (fLcdHC - 330), 0x00000011);
			if ( lib.bAgreeButton1 == true )
			{
				lib.fcDrawImg(882, (int) (fLcdWC - 541), (int) (fLcdHC - 330), 0x00000011);
			}
			else
			{
				lib.fcDrawImg(883, (int) (fLcdWC - 541), (int) (fLcdHC - 330), 0x00000011);
			}
			if ( lib.bAgreeButton2 == true )
			{
				lib.fcDrawImg(884, (int) (fLcdWC - 541), (int) (fLcdHC - 330), 0x00000011);
			}
			else
			{
				lib.fcDrawImg(885, (int) (fLcdWC - 541), (int) (fLcdHC - 330), 0x00000011);
			}
			
			//next scene check
			if ( lib.bSetAgreeStartTime == false )
			{
				// Both boxes must stay checked for 500 ms. Unchecking either one cancels the
				// timer.
				if ( lib.bAgreeButton1 == true && lib.bAgreeButton2 == true )
				{
					lib.bSetAgreeStartTime = true;
					lib.tAgreeDelayStartTime = System.currentTimeMillis();
				}
			}
			else
			{
				if ( lib.bAgreeButton1 == false || lib.bAgreeButton2 == false )
				{
					lib.bSetAgreeStartTime = false;
				}
				
				if ( lib.bSetAgreeStartTime == true )
				{
					boolean bDelayOver = false;
					lib.tNowTime = System.currentTimeMillis();
					
					if ( ope.fcGetlRealTime(lib.tNowTime - lib.tAgreeDelayStartTime) >= 500 )
					{
						bDelayOver = true;
					}
					
					if ( bDelayOver == true )
					{
						// Acceptance frees images 1100 to 2000, sets nAgreeOk to 1 and saves it,
						// so later launches skip the dialog.
						lib.fcFreeOnlyImgs(1100, 2000);
						lib.nAgreeOk = 1;
						lib.fcSaveFile("paladog_mini");
					}
				}
			}
		}
		else
		{
			int nLoop = PLAYER.nLoadAgreementsStep;
			
			// The preload runs for as many frames as the longer script has lines. With 40 and 25
			// lines it takes 40 frames.
			int nMaxStep = lib.strAgreementsScript.length;
			if ( lib.strAgreementsScript.length < lib.strPrivacyScript.length )
			{
				nMaxStep = lib.strPrivacyScript.length;
			}
			
			if ( nLoop < lib.strAgreementsScript.length )
			{
				if ( lib.strAgreementsScript[nLoop] != null )
				{
					// Drawn off screen at -1000 with the flag true. Each frame handles one line of
					// each list, spreading the work over several frames.
					lib.fcDrawString(lib.strAgreementsScript[nLoop], -1000, -1000, 0x00dfba85, 100, 17, 2999-nLoop, true, 28);
				}
			}
			if ( nLoop < lib.strPrivacyScript.length )
			{
				if ( lib.strPrivacyScript[nLoop] != null )
				{
					lib.fcDrawString(lib.strPrivacyScript[nLoop], -1000, -1000, 0x00dfba85, 100, 17, 1999-nLoop, true, 28);
				}
			}
			
			PLAYER.nLoadAgreementsStep++;
			if ( PLAYER.nLoadAgreementsStep >= nMaxStep )
			{
				PLAYER.nLoadAgreementsStep = 0;
				PLAYER.bLoadAgreementsStr = false;
				
				PLAYER.bLoadCopyRightStr = true;
				PLAYER.bLoadNetStr = true;
			}
		}
	}
	
	/**
	 * The thumb length and position scale with the list length, at 32 px per line.
	 */
	protected void fcDrawAgreementsListScrollBar()
	{
		float fTotalHeight;
		float fTotalScrollCenterHeight = 350;
		float fTotalBarHeight = 367;
		
		int nScrollPosX = (int) (fLcdWC - 541);
		int nScrollPosY = (int) (fLcdHC - 330);
		
		//calc total center height
		float fScrollCenterHeight = fTotalScrollCenterHeight / (lib.strAgreementsScript.length * 32) * fTotalBarHeight + 4;
		if ( fScrollCenterHeight >= fTotalScrollCenterHeight )
		{
			fScrollCenterHeight = fTotalScrollCenterHeight;
		}
		
		//calc pos rate
		float fScrollRate = fTotalScrollCenterHeight / lib.strAgreementsScript.length / 32;
		
		//calc total anchor height
		fTotalHeight = -LISTMOVEANI.nListBoxPos;
		if ( fTotalHeight <= 0 )
		{
			fTotalHeight = 0;
		}
		else if ( fTotalHeight >= PLAYER.nAgreementsListTotalHeight )
		{
			fTotalHeight = PLAYER.nAgreementsListTotalHeight;
		}
		
		//calc pos
		float fScrollPos = fTotalHeight * fScrollRate;

		//draw scroll bar
		lib.fcDrawImg(877, nScrollPosX + 521, (int) (nScrollPosY + 152 + fScrollPos), 0x00000011);
		lib.fcFillRectImg(876, nScrollPosX + 521, (int) (nScrollPosY + 152 + 8 + fScrollPos), 0x00000011, (int) fScrollCenterHeight, 0x00000011);
		lib.fcDrawImg(875, nScrollPosX + 521, (int) (nScrollPosY + 152 + 8 + fScrollPos + (fScrollCenterHeight - 2)), 0x00000011);
	}
	
	/**
	 * Same as the agreements bar, using the privacy list and its offset, drawn at x + 1046.
	 */
	protected void fcDrawPrivacyListScrollBar()
	{
		float fTotalHeight;
		float fTotalScrollCenterHeight = 350;
		float fTotalBarHeight = 367;
		
		int nScrollPosX = (int) (fLcdWC - 541);
		int nScrollPosY = (int) (fLcdHC - 330);
		
		//calc total center height
		float fScrollCenterHeight = fTotalScrollCenterHeight / (lib.strPrivacyScript.length * 32) * fTotalBarHeight + 4;
		if ( fScrollCenterHeight >= fTotalScrollCenterHeight )
		{
			fScrollCenterHeight = fTotalScrollCenterHeight;
		}
		
		//calc pos rate
		float fScrollRate = fTotalScrollCenterHeight / lib.strPrivacyScript.length / 32;
		
		//calc total anchor height
		fTotalHeight = -LISTMOVEANI.nListBoxPos2;
		if ( fTotalHeight <= 0 )
		{
			fTotalHeight = 0;
		}
		else if ( fTotalHeight >= PLAYER.nPrivacyListTotalHeight )
		{
			fTotalHeight = PLAYER.nPrivacyListTotalHeight;
		}
		
		//calc pos
		float fScrollPos = fTotalHeight * fScrollRate;

		//draw scroll bar
		lib.fcDrawImg(877, nScrollPosX + 1046, (int) (nScrollPosY + 152 + fScrollPos), 0x00000011);
		lib.fcFillRectImg(876, nScrollPosX + 1046, (int) (nScrollPosY + 152 + 8 + fScrollPos), 0x00000011, (int) fScrollCenterHeight, 0x00000011);
		lib.fcDrawImg(875, nScrollPosX + 1046, (int) (nScrollPosY + 152 + 8 + fScrollPos + (fScrollCenterHeight - 2)), 0x00000011);
	}
/**
 * Base of the GL renderer that holds the screen metrics and shared game objects used by the
 * resource-loading screens below.
 */
	
	
	/**
	 * Loads at most one resource per call, with nResFrame as the cursor, so the screen redraws
	 * between loads. nState picks the resource table and the next state, and nEndFrame is the last
	 * cursor value that loads anything.
	 */
	protected void fcDrawLoadRes(int nState, int nEndFrame) {
		int i, nAddFrame;
		float fRate;
		
		// nAddFrame clamps the cursor to nEndFrame so the progress bar never grows past full width
		// once the cursor runs one step beyond the end.
		if(nResFrame <= nEndFrame) {
			nAddFrame = nResFrame;
		}else {
			nAddFrame = nEndFrame;
		}
		
		fRate = ((float)nResFrame / nEndFrame) * 100;
		// i is the tenth of progress, capped at 9, so strLoad must hold entries up to index 16.
		// For example, 57% gives i = 5 and strLoad[12].
		i = (int)fRate / 10;
		
		if(i >= 9) {
			i = 9;
		}
		
		switch(nState) {
		case 0:
			if(!PLAYER.bGuestLogin) {
				// 타이틀 렌더링을 위한 데이터 로딩
				if(nResFrame <= nEndFrame - (128 + 29)) { // 이미지 로딩
					if(ope.strResImgName[nResFrame].equals("paladog_head")) {
						net.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_head"), ope.nResImgIndex[nResFrame]);
					}else if(ope.strResImgName[nResFrame].equals("paladog_body")) {
						net.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_body"), ope.nResImgIndex[nResFrame]);
					}else if(ope.strResImgName[nResFrame].equals("paladog_horse")) {
						net.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_horse"), ope.nResImgIndex[nResFrame]);
					}else {
						net.fcLoadImgDat(ope.strResImgName[nResFrame], ope.nResImgIndex[nResFrame]);
					}
					
					net.strNetState = net.strLoad[i + 7] + " (" + (int)fRate + "%)";
					PLAYER.bLoadNetStr = true;
				}else if(nResFrame <= (nEndFrame - 29)) { // 사운드 로딩
					lib.fcLoadEffectSnd(ope.strResEffectSndName[nResFrame - ((nEndFrame - (128 + 29)) + 1)], ope.nResEffectSndIndex[nResFrame - ((nEndFrame - (128 + 29)) + 1)]);
					nResFrame++;
					
					net.strNetState = net.strLoad[i + 7] + " (" + (int)fRate + "%)";
					PLAYER.bLoadNetStr = true;
				}else if(nResFrame <= nEndFrame) { // DB 로딩
					lib.fcLoadDB(ope.strResDbName[nResFrame - ((nEndFrame - 29) + 1)], ope.nResDbIndex[nResFrame - ((nEndFrame - 29) + 1)]);
					nResFrame++;
					
					net.strNetState = net.strLoad[i + 7] + " (" + (int)fRate + "%)";
					PLAYER.bLoadNetStr = true;
				}else {
					// 타이틀 페이지 관련 데이터 세팅
					PLAYER.bMainPageAni = true;
					PLAYER.bReadyPageAni = true;
					net.nNetState = 14;
				}
			}else {
				// 타이틀 렌더링을 위한 데이터 로딩
				if(nResFrame <= (nEndFrame - (128 + 29))) { // 이미지 로딩
					if(ope.strResImgName[nResFrame].equals("paladog_head")) {
						net.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_head"), ope.nResImgIndex[nResFrame]);
					}else if(ope.strResImgName[nResFrame].equals("paladog_body")) {
						net.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_body"), ope.nResImgIndex[nResFrame]);
					}else if(ope.strResImgName[nResFrame].equals("paladog_horse")) {
						net.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_horse"), ope.nResImgIndex[nResFrame]);
					}else {
						net.fcLoadImgDat(ope.strResImgName[nResFrame], ope.nResImgIndex[nResFrame]);
					}
					
					net.strNetState = net.strLoad[i + 7] + " (" + (int)fRate + "%)";
					PLAYER.bLoadNetStr = true;
				}else if(nResFrame <= (nEndFrame - 29)) { // 사운드 로딩
					lib.fcLoadEffectSnd(ope.strResEffectSndName[nResFrame - ((nEndFrame - (128 + 29)) + 1)], ope.nResEffectSndIndex[nResFrame - ((nEndFrame - (128 + 29)) + 1)]);
					nResFrame++;
					
					net.strNetState = net.strLoad[i + 7] + " (" + (int)fRate + "%)";
					PLAYER.bLoadNetStr = true;
				}else if(nResFrame <= nEndFrame) { // DB 로딩
					lib.fcLoadDB(ope.strResDbName[nResFrame - ((nEndFrame - 29) + 1)], ope.nResDbIndex[nResFrame - ((nEndFrame - 29) + 1)]);
					nResFrame++;
					
					net.strNetState = net.strLoad[i + 7] + " (" + (int)fRate + "%)";
					PLAYER.bLoadNetStr = true;
				}else {
					// 게스트 로그인: 배경 종류를 정하고 다음 상태로
					PLAYER.bMainPageAni = true;
					PLAYER.bReadyPageAni = true;
					
					lib.fcStopBgm();
					// Kind is 1..8. States 2 and 3 append it to the bg_a/bg_b/bg_c image names.
					BG.nBackgroundKind = lib.fcGetRand(8) + 1;
					net.nNetState = 15;
				}
			}
			break;
		case 1:
			// 에피소드와 배틀모드에 필요한 추가 데이터 로딩
			if(nResFrame <= (nEndFrame - (128 + 29))) { // 이미지 로딩
				if(ope.strEpisodeAndBattleTutorialImgName[nResFrame].equals("paladog_head")) {
					net.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_head"), ope.nEpisodeAndBattleTutorialImgIndex[nResFrame]);
				}else if(ope.strEpisodeAndBattleTutorialImgName[nResFrame].equals("paladog_body")) {
					net.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_body"), ope.nEpisodeAndBattleTutorialImgIndex[nResFrame]);
				}else if(ope.strEpisodeAndBattleTutorialImgName[nResFrame].equals("paladog_horse")) {
					net.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_horse"), ope.nEpisodeAndBattleTutorialImgIndex[nResFrame]);
				}else {
					net.fcLoadImgDat(ope.strEpisodeAndBattleTutorialImgName[nResFrame], ope.nEpisodeAndBattleTutorialImgIndex[nResFrame]);
				}
				
				net.strNetState = net.strLoad[i + 7] + " (" + (int)fRate + "%)";
				PLAYER.bLoadNetStr = true;
			}else if(nResFrame <= (nEndFrame - 29)) { // 사운드 로딩
				lib.fcLoadEffectSnd(ope.strResEffectSndName[nResFrame - ((nEndFrame - (128 + 29)) + 1)], ope.nResEffectSndIndex[nResFrame - ((nEndFrame - (128 + 29)) + 1)]);
				nResFrame++;
				
				net.strNetState = net.strLoad[i + 7] + " (" + (int)fRate + "%)";
				PLAYER.bLoadNetStr = true;
			}else if(nResFrame <= nEndFrame) { // DB 로딩
				lib.fcLoadDB(ope.strResDbName[nResFrame - ((nEndFrame - 29) + 1)], ope.nResDbIndex[nResFrame - ((nEndFrame - 29) + 1)]);
				nResFrame++;
				
				net.strNetState = net.strLoad[i + 7] + " (" + (int)fRate + "%)";
				PLAYER.bLoadNetStr = true;
			}else {
				// 에피소드 페이지 세팅
				PLAYER.nEpisodeAniStep = 0;
				PLAYER.nEpisodeAniFrame = 0;
				PLAYER.nEpisodeTextAniStep = 0;
				PLAYER.nEpisodeTextAniFrame = 0;
				
				net.nNetState = 17;
			}
			
			break;
		case 2: case 3:
			// 게임에 필요한 추가 로딩
			switch(nResFrame) {
			case 0:
				// 이번에 표시할 가이드북 문구의 랜덤값 정하기
				PLAYER.nLoadGuideKind = lib.fcGetRand(22);
				
				// The off-screen position keeps this first pass out of view. The same strings and
				// ids 5599, 5598... are drawn on screen below with the flag false.
				lib.fcDrawString(ITEMDB.strGuideBookScript[PLAYER.nLoadGuideKind][0], -1000, -1000, 14660647, 100, 17, 5599, true, 28);
				for(i = 0; i < ITEMDB.strGuideBookScript[PLAYER.nLoadGuideKind].length - 1; i++) {
					if(ITEMDB.strGuideBookScript[PLAYER.nLoadGuideKind][i + 1] != null) {
						lib.fcDrawString(ITEMDB.strGuideBookScript[PLAYER.nLoadGuideKind][i + 1], -1000, -1000, 16777215, 100, 17, 5599 - (i + 1), true, 28);
					}
				}
				break;
			case 1:
				if(!PLAYER.bGuestLogin) {
					ope.fcSetServerBuffItem();
				}
				break;
			}
			
			// 백그라운드 출력
			lib.fcLcdClear(0);
			lib.fcDrawImg(3202, (int)(fLcdWC), (int)(fLcdHC - 100), 51);
			lib.fcDrawImg(3203, (int)(fLcdWC), (int)(fLcdHC + 240), 51);
			// Kinds 0..8 use image 1245 + kind*5, 9..17 use 1200 + (kind-9)*5, and 18..21 use 1290
			// + (kind-18). Kind 10 gives 1205. These are the slots that state 20 reloads with icon
			// sheets.
			if(PLAYER.nLoadGuideKind < 9) {
				lib.fcDrawImg(((PLAYER.nLoadGuideKind * 5) + 1245), (int)(fLcdWC - 383 - 32 + 10), (int)(fLcdHC + 240) - 65, 19);
			}else if(PLAYER.nLoadGuideKind < 18){
				lib.fcDrawImg((((PLAYER.nLoadGuideKind - 9) * 5) + 1200), (int)(fLcdWC - 383 - 32 + 10), (int)(fLcdHC + 240) - 65, 19);
			}else {
				lib.fcDrawImg(((PLAYER.nLoadGuideKind - 18) + 1290), (int)(fLcdWC - 383 - 32 + 10) + 55, (int)(fLcdHC + 240) - 65 + 66, 19);
			}
			
			lib.fcDrawString(ITEMDB.strGuideBookScript[PLAYER.nLoadGuideKind][0], (int)(fLcdWC - 383 + 160), (int)(fLcdHC + 240) - 50, 14660647, 100, 17, 5599, false, 28);
			for(i = 0; i < ITEMDB.strGuideBookScript[PLAYER.nLoadGuideKind].length - 1; i++) {
				if(ITEMDB.strGuideBookScript[PLAYER.nLoadGuideKind][i + 1] != null) {
					lib.fcDrawString(ITEMDB.strGuideBookScript[PLAYER.nLoadGuideKind][i + 1], (int)(fLcdWC - 383 + 160), (int)(fLcdHC + 240) - 50 + 32 + (i * 32), 16777215, 100, 17, 5599 - (i + 1), false, 28);
				}
			}
			
			// Bar width is 560 * nAddFrame / nEndFrame. With nEndFrame 80 and nAddFrame 40 it is
			// 280 pixels.
			lib.fcFillRectImg(3200, (int)(fLcdWC - 340) + 59, (int)(fLcdHC - 100) + 245 - 99, (int)((560 / (float)nEndFrame) * nAddFrame), 40, 17);
			lib.fcDrawImg(3201, (int)(fLcdWC), (int)(fLcdHC - 100), 51);
			
			// Game images start at index 75 of the image table, and the last 3 cursor values load
			// DB files. With nEndFrame 50, cursor 0..47 reads images 75..122 and 48..50 reads DB
			// 0..2.
			if(nResFrame <= (nEndFrame - 3)) { // 이미지 로딩
				// 다음 파일이 배경 이미지인지 확인
				if(ope.strResImgName[nResFrame + 75].equals("bg_a") || ope.strResImgName[nResFrame + 75].equals("bg_b") || ope.strResImgName[nResFrame + 75].equals("bg_c")) {
					String strRes;
					if(PLAYER.nGameMode == 0) {
						strRes = ope.strResImgName[nResFrame + 75] + "_" + BG.nBackgroundKind;	
					}else {
						strRes = ope.strResImgName[nResFrame + 75] + "_" + BG.nBackgroundKind + "_hell";
					}
					
					lib.fcLoadImgDat(strRes, ope.nResImgIndex[nResFrame + 75]);
				}else if(PLAYER.nGameMode != 0) { // 지옥모드 추가 파일 확인
					boolean bHellImg = false;
					
					for(i = 0; i < ope.strResMobName.length; i++) {
						if(ope.strResImgName[nResFrame + 75].equals(ope.strResMobName[i])) {
							bHellImg = true;
							break;
						}
					}
					
					if(bHellImg) { // 지옥모드 전용 파일이 맞기 때문에 로딩
						String strRes = "hell_" + ope.strResImgName[nResFrame + 75];
						lib.fcLoadImgDat(strRes, ope.nResImgIndex[nResFrame + 75]);
					}else { // 지옥 모드 전용 파일이 아니기 때문에 바로 로딩
						lib.fcLoadImgDat(ope.strResImgName[nResFrame + 75], ope.nResImgIndex[nResFrame + 75]);
					}
				}else { // 지옥모드 추가 파일이 아니기 때문에 바로 로딩
					lib.fcLoadImgDat(ope.strResImgName[nResFrame + 75], ope.nResImgIndex[nResFrame + 75]);
				}
				
				nResFrame++;
			}else if(nResFrame <= nEndFrame) { // DB 로딩
				if(PLAYER.nGameMode == 1) {
					String strRes = "hell_" + ope.strResGameDbName[nResFrame - ((nEndFrame - 3) + 1)];
					lib.fcLoadDB(strRes, ope.nResGameDbIndex[nResFrame - ((nEndFrame - 3) + 1)]);
				}else {
					lib.fcLoadDB(ope.strResGameDbName[nResFrame - ((nEndFrame - 3) + 1)], ope.nResGameDbIndex[nResFrame - ((nEndFrame - 3) + 1)]);
				}
				
				nResFrame++;
			}else {
				// 스테이지와 관련된 데이터 세팅
				nResFrame = 0;
				ope.fcInitStage();
			}
			
			break;
		case 16: // 메인 업데이트
			switch(lib.nMainSubState) {
			case 19: // 카드북 랭킹
				lib.fcDrawAni(22, 0, 2775, 119, (int)(fLcdWC), (int)(fLcdHC), false, false);
				lib.fcDrawImgAlpha(3207, (int)(fLcdWC), (int)(fLcdHC), 60, 51); // 반투명 배경
				lib.fcDrawImg(3208, (int)(fLcdWC), (int)(fLcdHC), 51); // 로딩 백그라운드
				// The spinner cycles through four frames with the cursor. It freezes while a step
				// is stuck on a network error.
				lib.fcDrawImg((PLAYER.nSmallLoading[nResFrame % 4] + 3204), (int)(fLcdWC), (int)(fLcdHC), 51); // 로딩 이미지
				
				// Each network step advances the cursor only on success. On failure it raises the
				// error popup flag, and every step is skipped while that flag is set, so the same
				// step runs again once the flag is cleared.
				if(nResFrame <= nEndFrame) {
					switch(nResFrame) {
					case 0:
						if(!PLAYER.bNetAllErrorPopup) {
							lib.fcStartNetProcess();
							
							// 카드북 데이터를 서버로 전달
							if(lib.fcbNetProcess(6, ope.fcGetCardBookData())) {
								ope.fcSetChangeRankingData(true);
								
								nResFrame++;
							}else { // 네트워크 에러
								lib.nNetAllErrorState = 32; // 네트워크 에러 표시
								PLAYER.bNetAllErrorPopup = true;
							}
							
							lib.fcStopNetProcess();
						}
						break;
					case 1:
						if(!PLAYER.bNetAllErrorPopup) {
							lib.fcStartNetProcess();
							
							// 게임 모드에 따른 랭킹 데이터 전달
							if(PLAYER.nGameMode == 0) {
								if(lib.fcbNetProcess(5, ope.fcGetMyRankingData())) {
									nResFrame++;
								}else { // 네트워크 에러
									lib.nNetAllErrorState = 32; // 네트워크 에러 표시
									PLAYER.bNetAllErrorPopup = true;
								}
							}else {
								if(lib.fcbNetProcess(42, ope.fcGetMyRankingData())) {
									nResFrame++;
								}else { // 네트워크 에러
									lib.nNetAllErrorState = 32; // 네트워크 에러 표시
									PLAYER.bNetAllErrorPopup = true;
								}
							}
							
							lib.fcStopNetProcess();
						}
						break;
					case 2:
						if(!PLAYER.bNetAllErrorPopup) {
							lib.fcStartNetProcess();
							
							if(lib.fcbNetProcess(1, APPUSER[0].strID)) {
								ope.fcSetChangeRankingData(false);
								// The result of this call is not checked. While bHackingUserPopup
								// is set, the cursor stays on this step.
								lib.fcbNetProcess(4, APPUSER[0].strID);
								
								if(!PLAYER.bHackingUserPopup) {
									// 인벤토리 정렬
									ope.fcSortInven();
									
									nResFrame++;
								}
							}else { // 네트워크 에러
								lib.nNetAllErrorState = 32; // 네트워크 에러 표시
								PLAYER.bNetAllErrorPopup = true;
							}
							
							lib.fcStopNetProcess();
						}
						break;
					case 3:
						if(!PLAYER.bNetAllErrorPopup) {
							lib.fcStartNetProcess();
							
							if(lib.fcbNetProcess(6, ope.fcGetInvenData())) {
								nResFrame++;
							}else { // 네트워크 에러
								lib.nNetAllErrorState = 32; // 네트워크 에러 표시
								PLAYER.bNetAllErrorPopup = true;
							}
							
							lib.fcStopNetProcess();
						}
						break;
					case 4:
						if(!PLAYER.bNetAllErrorPopup) {
							// 랜덤한 버프 아이템을 준다.
							if(PLAYER.bLevelUp) {
								lib.fcStartNetProcess();
								
								PLAYER.bLevelUpGiftBuffItem = true;
								PLAYER.nLevelUpGiftBuffItem = lib.fcGetRand(3);
								// The gift is added locally before it is sent. The failure branch
								// takes it back, and it must decrement before nLevelUpGiftBuffItem
								// is reset to -1, since that value is the array index.
								PLAYER.nBuffInven[PLAYER.nLevelUpGiftBuffItem][1] += 1; // 선물 아이템 지급
								
								if(lib.fcbNetProcess(6, ope.fcSaveStrNetItem(5, PLAYER.nLevelUpGiftBuffItem))) {
									nResFrame++;
								}else { // 네트워크 에러
									PLAYER.bLevelUpGiftBuffItem = false;
									PLAYER.nBuffInven[PLAYER.nLevelUpGiftBuffItem][1] -= 1; // 선물 아이템 회수
									PLAYER.nLevelUpGiftBuffItem = -1;
									
									lib.nNetAllErrorState = 32; // 네트워크 에러 표시
									PLAYER.bNetAllErrorPopup = true;
								}
								
								lib.fcStopNetProcess();
							}else {
								nResFrame++;
							}
						}
						break;
					case 5:
						if(!PLAYER.bNetAllErrorPopup) {
							// 레벨업했을 경우와 레벨업을 안 했을 경우를 다르게 처리
							if(PLAYER.bLevelUp) {
								lib.fcStartNetProcess(); 
								
								// 변경된 데이터 서버로 전달
								if(lib.fcbNetProcess(11, APPUSER[0].strID)) {
									nResFrame++;
								}else { // 네트워크 에러
									lib.nNetAllErrorState = 32; // 네트워크 에러 표시
									PLAYER.bNetAllErrorPopup = true;
								}
								
								lib.fcStopNetProcess();
							}else {
								nResFrame++;
							}
						}
						break;
					// Both branches advance, so this step only spends one frame.
					case 6: // 레벨업구간
						if(!PLAYER.bNetAllErrorPopup) {
							if(PLAYER.bLevelUp) {
								nResFrame++;
							}else {
								nResFrame++;
							}
						}
						break;
					case 7: // 하트 지급구간
						if(!PLAYER.bNetAllErrorPopup) {
							// 갱신됐으면 변경 데이터 전달
							if(PLAYER.bLevelUpGiftHeart) {
								lib.fcStartNetProcess();
								
								// 하트가 지급됐기 때문에 변경된 데이터 서버로 전달
								if(lib.fcbNetProcess(11, APPUSER[0].strID)) {
									nResFrame++;
								}else { // 네트워크 에러
									lib.nNetAllErrorState = 32; // 네트워크 에러 표시
									PLAYER.bNetAllErrorPopup = true;
								}
								
								lib.fcStopNetProcess();
							}else {
								nResFrame++;
							}
						}
						break;
					case 8: // 쪽지 처리
						if(!PLAYER.bNetAllErrorPopup) {
							lib.fcStartNetProcess();
							
							// 받은 쪽지 확인
							if(lib.fcbNetProcess(20, APPUSER[0].strID)) {
								nResFrame++;
							}else { // 네트워크 에러
								PLAYER.nGetMsgNum = 0;
								// With no messages the height is negative whenever fLcdH exceeds
								// 229. For fLcdH 480 it is -251 and is clamped to 0.
								PLAYER.nMsgListTotalHeight = (int)((PLAYER.nGetMsgNum * 113) - (fLcdH - 229));
								
								if(PLAYER.nMsgListTotalHeight < 0) {
									PLAYER.nMsgListTotalHeight = 0;
								}
								
								lib.nNetAllErrorState = 32; // 네트워크 에러 표시
								PLAYER.bNetAllErrorPopup = true;
							}
							lib.fcStopNetProcess();	
						}
						break;
					default:
						// Cursor values 9 and above load result images from index 0 of the result
						// table.
						lib.fcLoadImgDat(ope.strResultImgName[nResFrame - 9], ope.nResultImgIndex[nResFrame - 9]);
						nResFrame++;
						break;
					}
				}else {
					// 결과창 표시 세팅 리셋
					PLAYER.bGameResultAni = true;
					
					lib.fcPlayBgm("sound_bg_result", true);
					ope.fcSetState(16, 17);
					nResFrame = 0;
				}
				break;
			case 20: // 주간 랭킹 확인
				if(nResFrame == 0) {
					// 주간 랭킹 체크를 한번만 하라는 플래그
					PLAYER.bCheckWeeklyRank = true;
					
					// 다시 처음 로딩을 할 때는 곡과 이미지 파일들이 바뀌기 때문에 새롭게 정리한다.
					lib.fcStopBgm();
					// Images are freed and the BGM stopped because the reload that follows brings
					// in a different set. The three icon sheets are reloaded at once so the
					// guide-book drawing in states 2 and 3 has them.
					lib.fcFreeImgs(0, 3200);
					
					lib.fcLoadImgDat("ui_gameplay_icon_mace", 1200);
					lib.fcLoadImgDat("ui_gameplay_icon_unit", 1245);
					lib.fcLoadImgDat("ui_guidebook_icon", 1290);
					
					// 초기 세팅(로딩되면서 보여줄 게임팁 설정)
					PLAYER.nLoadGuideKind = lib.fcGetRand(31);
					PLAYER.nGameTipLine = 0;
					
					// 게임 팁에 필요한 스크립트를 세팅한다.
					for(i = 0; i < PLAYER.strTipScript[PLAYER.nLoadGuideKind].length; i++) {
						if(PLAYER.strTipScript[PLAYER.nLoadGuideKind][i] != null) {
							lib.fcDrawString(PLAYER.strTipScript[PLAYER.nLoadGuideKind][i], -1000, -1000, 16777215, 100, 51, 5599 - (i), true, 28);
							PLAYER.nGameTipLine += 1;
						}
					}
				}
				
				// 백그라운드 출력
				lib.fcLcdClear(0);
				lib.fcDrawImg(3202, (int)(fLcdWC), (int)(fLcdHC - 100), 51);
				lib.fcDrawImg(3203, (int)(fLcdWC), (int)(fLcdHC + 240), 51);
				for(i = 0; i < PLAYER.strTipScript[PLAYER.nLoadGuideKind].length; i++) {
					if(PLAYER.strTipScript[PLAYER.nLoadGuideKind][i] != null) {
						// Lines are 32 pixels apart, and the start is raised 16 pixels per line.
						// With 3 lines they land at HC+206, HC+238 and HC+270.
						lib.fcDrawString(PLAYER.strTipScript[PLAYER.nLoadGuideKind][i], (int)(fLcdWC), (int)(fLcdHC + 240 + 14 - (PLAYER.nGameTipLine * 16)  + (i * 32)), 16777215, 100, 51, 5599 - (i), false, 28);
					}
				}
				
				lib.fcFillRectImg(3200, (int)(fLcdWC - 340) + 59, (int)(fLcdHC - 100) + 245 - 99, (int)((560 / (float)nEndFrame) * nAddFrame), 40, 17);
				lib.fcDrawImg(3201, (int)(fLcdWC), (int)(fLcdHC - 100), 51);
					
				if(nResFrame <= nEndFrame) { // 이미지 로딩
					if(ope.strResImgName[nResFrame].equals("paladog_head")) {
						lib.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_head"), ope.nResImgIndex[nResFrame]);
					}else if(ope.strResImgName[nResFrame].equals("paladog_body")) {
						lib.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_body"), ope.nResImgIndex[nResFrame]);
					}else if(ope.strResImgName[nResFrame].equals("paladog_horse")) {
						lib.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_horse"), ope.nResImgIndex[nResFrame]);
					}else {
						lib.fcLoadImgDat(ope.strResImgName[nResFrame], ope.nResImgIndex[nResFrame]);
					}
					
					nResFrame++;
				}else {
					// The cursor stays past nEndFrame here, so no image is reloaded while these
					// calls retry each frame.
					if(!PLAYER.bNetAllErrorPopup) {
						if(PLAYER.bCheckWeeklyRank) {
							if(lib.fcbNetProcess(38, APPUSER[0].strID)) {
								PLAYER.bCheckWeeklyRank = false;
								
								// 주간랭킹 적용
								if(lib.nWeeklyRankingCheck != 1) {
									if(lib.fcbNetProcess(9, APPUSER[0].strID)) {
										// nWeeklyRankingCheck is tested again because call 9 may
										// change it.
										if(lib.nWeeklyRankingCheck != 1) {
											// 주간 랭킹 적용
											ope.fcSetWeeklyRankingPaladogImg();
											PLAYER.bWeeklyRankAni = true;
										}
									}else { // 오류가 발생하면 주간 랭킹 적용을 건너뛴다
										// Setting it to 1 skips the weekly ranking step instead of
										// retrying it.
										lib.nWeeklyRankingCheck = 1;
									}
								}
							}else {
								lib.nNetAllErrorState = 32; // 네트워크 에러 표시
								PLAYER.bNetAllErrorPopup = true;
							}
						}else {
							if(lib.fcbNetProcess(11, APPUSER[0].strID)) {
								PLAYER.bMainPageAni = true;
								PLAYER.bReadyPageAni = true;
								
								// The cursor is reset before switching to state 3 so the next load
								// starts at 0.
								nResFrame = 0;
								ope.fcInitListMoveAni(true);
								ope.fcSetCardBookLockScript(); // 락 오픈 스크립트 랜더링
								ope.fcSetState(3, 0);
								
								lib.fcPlayBgm("sound_bg_title", true);
							}else {
								lib.nNetAllErrorState = 32; // 네트워크 에러 표시
								PLAYER.bNetAllErrorPopup = true;
							}
						}	
					}
				}
				break;
			}
			break;
		}
	}

	protected void fcDrawRating(){
	}
	protected void fcDrawLogIn(){
		switch( lib.nMainSubState ){
			case 0:	
				switch(lib.nMainSubScene){
					case 0:
						
					break;
				}//end switch
			break;

			case 1:
				
			break;

			case 2:
				
			break;
		}//end switch
	}
	
	protected void fcDrawEventJoinPopup(){
		lib.fcFillRectImgAlpha( 900, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17 );
			lib.fcDrawImg( 3169, (int)(fLcdWC), (int)fLcdHC, 51 );
			
			for(int i=0;i<PLAYER.strSystemScript[93].length;i++){
				if( PLAYER.strSystemScript[93][i] != null )
					lib.fcDrawString( PLAYER.strSystemScript[93][i], (int)(fLcdWC), (int)(fLcdHC-249)+125+i*35, 16777215, 100, 49, (i)+3261, true, 33 );
			}//end for
		
			if( PLAYER.bOkBtn == true ){
				if( lib.nBtnFrame == 0 )
					lib.fcPlayEffectSnd( 50 );
				lib.fcDrawImg( 3162, (int)(fLcdWC-281)+164, (int)(fLcdHC-249)+384, 17 );
				
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if( ope.fcbEndBtnAni() == true ){
					PLAYER.bOkBtn = false;
					lib.nMainSubScene = 1;//이벤트 참여 팝업 닫기
				}//end if 
			}//end if
			else
				lib.fcDrawImg( 3163, (int)(fLcdWC-281)+164, (int)(fLcdHC-249)+384, 17 );
		
			lib.bActive = false;
	}
	
	protected void fcDrawCardBookPopup(){
		lib.fcFillRectImgAlpha( 199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17 );
			lib.fcDrawImg( 3169, (int)(fLcdWC), (int)fLcdHC, 51 );
			
			for(int i=0;i<PLAYER.strSystemScript[38].length;i++){
				if( PLAYER.strSystemScript[38][i] != null )
					lib.fcDrawString( PLAYER.strSystemScript[38][i], (int)(fLcdWC), (int)(fLcdHC-249)+150+i*35, 16777215, 100, 49, (i)+3211, true, 33 );
			}//end for
		
			if( PLAYER.bPopupOkBtn == true ){
				if( lib.nBtnFrame == 0 )
					lib.fcPlayEffectSnd( 50 );
				lib.fcDrawImg( 3162, (int)(fLcdWC-281)+164, (int)(fLcdHC-249)+384, 17 );
				
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if( ope.fcbEndBtnAni() == true ){
					PLAYER.bPopupOkBtn = false;
					PLAYER.bCardBookPopup = false;
					lib.nFirstCardBook = 1;
					lib.fcSaveFile( "paladog_mini" );	
				}//end if 
			}//end if
			else
				lib.fcDrawImg( 3163, (int)(fLcdWC-281)+164, (int)(fLcdHC-249)+384, 17 );
	}
	
	protected void fcDrawWeeklyRanking(){
		//가리게 채우기
		lib.fcFillRectImgAlpha( 199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17 );
		/* 텅 빈 종이 */
		lib.fcDrawImg( 891, (int)(fLcdWC), (int)(fLcdHC), 51 );
		/* 종이 테두리 */
		lib.fcDrawImg( 896, (int)(fLcdWC), (int)(fLcdHC), 51 );
		/* 확정 버튼 */
		lib.fcDrawImg( 892, (int)(fLcdWC), (int)(fLcdHC), 51 );
		
		
		if( WEEKLYRANKDATA.nFriendsPos[0] > -1 ){
			/* 1등 팔라독 */
			if( lib.nMainSubFrame == 0 )/* 움직임을 켬 또는 OFF */
				lib.fcDrawString( APPUSER[WEEKLYRANKDATA.nFriendsPos[0]].strNickName, (int)(fLcdWC-537)+472, (int)(fLcdHC-360)+100, 16777215, 100, 17, 5049, true, 33 );
			else
				lib.fcDrawString( APPUSER[WEEKLYRANKDATA.nFriendsPos[0]].strNickName, (int)(fLcdWC-537)+472, (int)(fLcdHC-360)+100, 16777215, 100, 17, 5049, false, 33 );
			lib.fcDrawFontImg( lib.fcWaitingRoomSetStrDistance(WEEKLYRANKDATA.nFriendsScore[0]), (int)(fLcdWC-537)+472, (int)(fLcdHC-360)+138, 12, 17 );
			fcDrawWeeklyRankingPaladog( 0, 2, (int)(fLcdWC-537)+537, (int)(fLcdHC-360)+720-349, lib.nMainSubFrame );
			if( APPUSER[WEEKLYRANKDATA.nFriendsPos[0]].bLoadUserImg == true )
				lib.fcFillRectImg( 3500+(WEEKLYRANKDATA.nFriendsPos[0]), (int)(fLcdWC-537)+496, (int)(fLcdHC-360)+720-270, 80, 80, 17 );//유저 이미지 
		}//end if
		if( WEEKLYRANKDATA.nFriendsPos[1] > -1 ){
			/* 좌측 2등 팔라독 */
			if( lib.nMainSubFrame == 0 )/* 움직임을 켬 또는 OFF */
				lib.fcDrawString( APPUSER[WEEKLYRANKDATA.nFriendsPos[1]].strNickName, (int)(fLcdWC-537)+145, (int)(fLcdHC-360)+160, 16777215, 100, 17, 5048, true, 33 );
			else
				lib.fcDrawString( APPUSER[WEEKLYRANKDATA.nFriendsPos[1]].strNickName, (int)(fLcdWC-537)+145, (int)(fLcdHC-360)+160, 16777215, 100, 17, 5048, false, 33 );
			lib.fcDrawFontImg( lib.fcWaitingRoomSetStrDistance(WEEKLYRANKDATA.nFriendsScore[1]), (int)(fLcdWC-537)+145, (int)(fLcdHC-360)+198, 12, 17 );
			fcDrawWeeklyRankingPaladog( 1, 2, (int)(fLcdWC-537)+218, (int)(fLcdHC-360)+720-290, lib.nMainSubFrame );
			if( APPUSER[WEEKLYRANKDATA.nFriendsPos[1]].bLoadUserImg == true )
				lib.fcFillRectImg( 3500+(WEEKLYRANKDATA.nFriendsPos[1]), (int)(fLcdWC-537)+176, (int)(fLcdHC-360)+720-230, 80, 80, 17 );//유저 이미지 
		}//end if
		if( WEEKLYRANKDATA.nFriendsPos[2] > -1 ){
			/* 우측 3등 팔라독 */
			if( lib.nMainSubFrame == 0 )/* 움직임을 켬 또는 OFF */
				lib.fcDrawString( APPUSER[WEEKLYRANKDATA.nFriendsPos[2]].strNickName, (int)(fLcdWC-537)+790, (int)(fLcdHC-360)+182, 16777215, 100, 17, 5047, true, 33 );
			else
				lib.fcDrawString( APPUSER[WEEKLYRANKDATA.nFriendsPos[2]].strNickName, (int)(fLcdWC-537)+790, (int)(fLcdHC-360)+182, 16777215, 100, 17, 5047, false, 33 );
			lib.fcDrawFontImg( lib.fcWaitingRoomSetStrDistance(WEEKLYRANKDATA.nFriendsScore[2]), (int)(fLcdWC-537)+790, (int)(fLcdHC-360)+220, 12, 17 );
			fcDrawWeeklyRankingPaladog( 2, 2, (int)(fLcdWC-537)+1075-217, (int)(fLcdHC-360)+720-267, lib.nMainSubFrame );
			if( APPUSER[WEEKLYRANKDATA.nFriendsPos[2]].bLoadUserImg == true )
				lib.fcFillRectImg( 3500+(WEEKLYRANKDATA.nFriendsPos[2]), (int)(fLcdWC-537)+1075-262, (int)(fLcdHC-360)+720-210, 80, 80, 17 );//유저 이미지 
		}//end if
		
		//내 랭킹
		if( WEEKLYRANKDATA.nMyRank > 0 ){
			if( WEEKLYRANKDATA.nMyRank <= 3 )
				lib.fcDrawImg( (WEEKLYRANKDATA.nMyRank-1)+893, (int)(fLcdWC), (int)fLcdHC, 51 );
			else
				lib.fcDrawFontImg( ""+WEEKLYRANKDATA.nMyRank, (int)(fLcdWC-537)+105, (int)(fLcdHC-360)+720-39, 0, 50 );
		}//end if
		if( APPUSER[0].bLoadUserImg == true )
			lib.fcFillRectImg( 3500, (int)(fLcdWC-537)+164, (int)(fLcdHC-360)+720-95, 70, 70, 17 );//유저 이미지
		if( lib.nMainSubFrame == 0 )/* 움직임을 켬 또는 OFF */
			lib.fcDrawString( APPUSER[0].strNickName, (int)(fLcdWC-537)+256, (int)(fLcdHC-360)+720-42, 16777215, 100, 18, 5046, true, 33 );
		else
			lib.fcDrawString( APPUSER[0].strNickName, (int)(fLcdWC-537)+256, (int)(fLcdHC-360)+720-42, 16777215, 100, 18, 5046, false, 33 );
		lib.fcDrawFontImg( lib.fcWaitingRoomSetStrDistance(WEEKLYRANKDATA.nMyScore), (int)(fLcdWC-537)+1075-337, (int)(fLcdHC-360)+720-43, 15, 34 );
		
		if( PLAYER.bOkBtn == true ){
			if( lib.nBtnFrame == 0 )
				lib.fcPlayEffectSnd( 50 );
			lib.fcDrawImg( 889, (int)(fLcdWC), (int)fLcdHC, 51 );
			
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if( ope.fcbEndBtnAni() == true ){
				PLAYER.bOkBtn = false;
				PLAYER.nWeeklyRankingRewardGold = 0;
				
				PLAYER.bWeeklyRankingPopup = true;
			}//end if 
		}//end if
		else
			lib.fcDrawImg( 890, (int)(fLcdWC), (int)fLcdHC, 51 );
		//주간 랭킹 연출 
		if( PLAYER.bWeeklyRankAni == true &&  170 > lib.nUiAniFrame ){
			if( lib.nUiAniFrame == 0 ){
				PLAYER.bEffectSndPlay = true;
				PLAYER.bEffectSndPlay2 = true;
			}//end if 			
			
			//최초 파티클 이펙트 출력 
			if( 60 <= lib.nUiAniFrame && 160 > lib.nUiAniFrame ){
				if( true == PLAYER.bEffectSndPlay2 ){
					lib.fcPlayEffectSnd( 101 );
					PLAYER.bEffectSndPlay2 = false;
				}//end if 
				
				lib.fcDrawEffectAniZoom( 24, 0, 2783, lib.nUiAniFrame-60, (int)fLcdW, 0, 100, 100 );
			}//end if 
			
			if( 40 <= lib.nUiAniFrame && 170 > lib.nUiAniFrame )
				lib.fcDrawAni( 23, 0, 2779, lib.nUiAniFrame-40, (int)fLcdW, 0, false, false );
			
			//최초 반지 뒷부분 연출 
			if( lib.nUiAniFrame < 20 )
				lib.fcDrawAni( 22, 1, 2775, 0, (int)fLcdWC, (int)fLcdHC, false, false );
			else if( 20 <= lib.nUiAniFrame && 100 > lib.nUiAniFrame ){
				//최초 반지 뒷부분 연출 효과음
				if( true == PLAYER.bEffectSndPlay ){
					lib.fcPlayEffectSnd( 111 );
					PLAYER.bEffectSndPlay = false;
				}//end if 
				lib.fcDrawAni( 22, 1, 2775, lib.nUiAniFrame-20, (int)fLcdWC, (int)fLcdHC, false, false );
			}//end else if
			
			lib.nUiAniFrame += ope.fcGetnRealFrame();
			if( lib.nUiAniFrame >= 170 ){
				PLAYER.bWeeklyRankAni = false;
			}//end if
		}//end if
		
		if( PLAYER.bWeeklyRankingPopup ){
			
			int nShiftPosX = 0;/* 월드 랭킹 표시 시 창을 좌우로 밀어내는 X축 값 */
			int nWorldRankLevel = 0;
			int nMaxFriendsBonusNum = APPUSER.length;
			if( nMaxFriendsBonusNum >= 100 )
				nMaxFriendsBonusNum = 100;
			float fMedalValue = 1.00000000f;
			switch( WEEKLYRANKDATA.nMyRank ){
				/* 1등에게 스칼라 곱으로 금메달 추가 */
				case 1:
					fMedalValue = 3.00000000f;
					break;
				/* 2등에게 스칼라 곱으로 은메달 추가 */
				case 2:
					fMedalValue = 2.50000000f;
					break;
				/* 3등에게 스칼라 곱으로 동메달 추가 */
				case 3:
					fMedalValue = 2.00000000f;
					break;
			}//end switch
			
			int nRankingReward = (int)((1000-((WEEKLYRANKDATA.nMyRank-1)*10) )*fMedalValue);
			if( nRankingReward <= 10 )
				nRankingReward = 10;
			if( WEEKLYRANKDATA.nMyRank < 1 )
				nRankingReward = 0;
			float fWorldRankingReward = 0.00000000f;
			/* 친구 목록 최대 100명 제한 */
			float fFriendsBonus = (float)(1+(((float)nMaxFriendsBonusNum)*0.05) );
			float fSumReward = (float)(nRankingReward*fFriendsBonus)+fWorldRankingReward;
			PLAYER.nWeeklyRankingRewardGold = (int)(1000+fSumReward);/* 1000 추가 지급 */
			
			if( PLAYER.bViewWeeklyWorldRanking == true ){
				nShiftPosX = 300;/* -수치로 반대 방향으로 밀어냄 */
				nWorldRankLevel = (int)( ( ((float)PLAYER.nWeeklyWorldMyRanking)/((float)PLAYER.nWeeklyWorldRankingTotalUserNum) )*100 );
				nWorldRankLevel += 1;
			}//end if
		
		
			lib.fcFillRectImgAlpha( 199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17 );
			lib.fcDrawImg( 378, (int)(fLcdWC)-nShiftPosX, (int)(fLcdHC-70), 51 );
			lib.fcDrawImg( 380, (int)(fLcdWC)-nShiftPosX, (int)(fLcdHC-70), 51 );
		
			for(int i=0;i<PLAYER.strSystemScript[109].length;i++){
				if( PLAYER.strSystemScript[109][i] != null ){
					lib.fcDrawString( ope.fcSetScriptWithStr(PLAYER.strSystemScript[109][i], ""+WEEKLYRANKDATA.nMyScore, ""+WEEKLYRANKDATA.nMyRank, ""+nRankingReward, ""+APPUSER.length, ""+(int)(fFriendsBonus*100), ""+PLAYER.nWeeklyRankingRewardGold), (int)(fLcdWC-260+60)-nShiftPosX, (int)(fLcdHC-70)-248+95+i*35, 16777215, 100, 17, (i)+3211, true, 33 );
				}//end if
			}//end for
			lib.fcDrawFontImg( lib.fcSetStrGold(PLAYER.nWeeklyRankingRewardGold), (int)(fLcdWC-40)-nShiftPosX, (int)(fLcdHC-70)+192, 12, 17 );
			
			if( PLAYER.bViewWeeklyWorldRanking == true ){
				lib.fcDrawImg( 378, (int)(fLcdWC)+nShiftPosX, (int)(fLcdHC-70), 51 );
				lib.fcDrawImg( 381, (int)(fLcdWC)+nShiftPosX, (int)(fLcdHC-70), 51 );
				lib.fcDrawImg( 379, (int)(fLcdWC)+nShiftPosX, (int)(fLcdHC-70), 51 );
			
				for(int i=0;i<PLAYER.strSystemScript[109].length;i++){
					if( PLAYER.strSystemScript[115][i] != null ){
						lib.fcDrawString( ope.fcSetScriptWithStr(PLAYER.strSystemScript[115][i], ""+PLAYER.nWeeklyWorldRankingTotalUserNum, ""+PLAYER.nWeeklyWorldMyRanking, ""+nWorldRankLevel, PLAYER.strWorldRankTitle[PLAYER.nWeeklyWorldMyRankingTitle-1], ""+PLAYER.nWorldRankReward[PLAYER.nWeeklyWorldMyRankingTitle-1], ""), (int)(fLcdWC-260+60)+nShiftPosX, (int)(fLcdHC-70)-248+95+i*35, 16777215, 100, 17, (i)+3211, true, 33 );
					}//end if
				}//end for
				lib.fcDrawFontImg( lib.fcSetStrGold(PLAYER.nWorldRankReward[PLAYER.nWeeklyWorldMyRankingTitle-1]), (int)(fLcdWC-40)+nShiftPosX, (int)(fLcdHC-70)+192, 12, 17 );
			}//end if
			
			if( PLAYER.bWeeklyRankingPopupOkBtn == true ){
				if( lib.nBtnFrame == 0 )
					lib.fcPlayEffectSnd( 50 );
				lib.fcDrawImg( 3162, (int)(fLcdWC), (int)(fLcdHC-70)+266, 49 );
				
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if( ope.fcbEndBtnAni() == true ){
					PLAYER.bWeeklyRankingPopupOkBtn = false;
					
					/* 랭킹 보상 저장 */
					lib.fcStartNetProcess();
					lib.fcbNetProcess( 31, APPUSER[0].strID );
					
					//재화 획득 데이터 통신 연산 
					String strSendToServer = new String();//문자열 초기화
					strSendToServer = APPUSER[0].strID+"|"+PLAYER.nWeeklyRankingRewardGold;
					if( false == lib.fcbNetProcess(25, strSendToServer) ){
					    	lib.nNetAllErrorState = 32;
					    	PLAYER.bNetAllErrorPopup = true;
					}//end if 재화 획득 결과값 수신 
					else{
						//재화 획득 상태 처리함 
						strSendToServer = PLAYER.nUseGoldResultOrderID+"";
						if( false == lib.fcbNetProcess(27, strSendToServer) ){
						    	lib.nNetAllErrorState = 32;
						    	PLAYER.bNetAllErrorPopup = true;
						}//end if 재화 획득 결과값 매칭 
						else{
							PLAYER.bWeeklyRankingPopup = false;
							
							PLAYER.bViewWeeklyWorldRanking = false;
							PLAYER.bWeeklyRankAni = false;
							lib.nUiAniFrame = 0;
							lib.nWeeklyRankingCheck = 1;
					
							/* 매일 로그인 시 처리하는 이벤트 정보 및 메뉴 판단 코드 */
							if( true == lib.bGameReviewCheck )
								lib.nMainSubScene = 31;
							else if( 0 == lib.nPromotion )//서비스 게임 홍보 팝업 출력 여부 판단 
								lib.nMainSubScene = 30;
							else if( 0 == lib.nEventPopupDraw )//이벤트 출력 활성화 여부를 먼저 판단해야함
								lib.nMainSubScene = 30;
							else if( 1 == lib.nEventFlag )//이벤트 화면 출력 여부 판단 
								lib.nMainSubScene = 30;
							else if( 1 == lib.nNoticeCheck )//공지사항 읽기 버튼 눌러서 재접속 계속 시도 방지용
								lib.nMainSubScene = 21;
							else if( 1 != lib.nRollCallDayCheck )//현재 오늘 출석 했는가?
								lib.nMainSubScene = 22;
							//보석 수령하기 이벤트 
							else if( lib.nReceiveGemNum > 0 ){//현재 수령할 수 있는 보석 리스트 갱신
								PLAYER.bNetReceiveGemList = true;
								lib.nMainSubScene = 23;
							}//end else if
							//레벨업 기프트 아이템 요청가능 판단 팝업 출력 
							else if( PLAYER.bLevelUpGiftBuffItem )
								lib.nMainSubScene = 29;
							else
								lib.nMainSubScene = 1;
						}//end else
					}//end else
                    
					lib.fcStopNetProcess();
				}//end if
				else
					return;//팝업 출력 연산 종료 
			}//end if
			else{
				lib.fcDrawImg( 3163, (int)(fLcdWC), (int)(fLcdHC-70)+266, 49 );
				return;//팝업 출력 연산 종료 
			}//end else
		}//end if
		
	}
/**
 * Draws the modal popups of the main menu (review request, promotion/event, notice) once per
 * frame. Each button press plays out over several frames: nBtnFrame grows by the real frame count
 * until ope.fcbEndBtnAni() reports the end, and only then is the action taken.
 */

	/**
	 * Review popup. OK sends the review result and opens the store page; Cancel only closes it.
	 * Both then move on through the same start-up popup chain.
	 */
	protected void fcDrawGameReview()
	{
		lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
		lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51);

		// Rows are 35 px apart from (fLcdHC - 249) + 145. With fLcdHC = 360, row 0 sits at y = 256
		// and row 1 at 291. A null row is skipped but still keeps its slot.
		for(int i=0; i<PLAYER.strSystemScript[99].length; i++)
		{
			if(PLAYER.strSystemScript[99][i] != null)
				lib.fcDrawString(PLAYER.strSystemScript[99][i], (int)fLcdWC, (int) (fLcdHC - 249f) + 145 + i * 35, 0xffffff, 100, 49, 5050 - i, true, 33);
		}

		if(PLAYER.bReviewOkBtn == true)
		{
			// The click sound plays only on the first frame of the press animation, because
			// nBtnFrame is still 0 then.
			if(lib.nBtnFrame == 0)
				lib.fcPlayEffectSnd(50);

			lib.fcDrawImg(3162, (int) (fLcdWC - 281f) + 32, (int) (fLcdHC - 249f) + 384, 17);

			lib.nBtnFrame += ope.fcGetnRealFrame();

			if(ope.fcbEndBtnAni() ==  true)
			{
				PLAYER.bReviewOkBtn = false;

				// This is set before the network call, so it holds even when the send fails.
				lib.nGameReview = 1;

				if(lib.fcbNetProcess(37, APPUSER[0].strID) == true)
				{
					lib.bGameReviewCheck = false;
					PLAYER.nReviewBestScoreNum = 0;
					lib.fcSaveFile("paladog_mini");

					// The next popup follows a fixed order: promotion, event popup, event banner,
					// notice, roll call, gems, level-up gift, then scene 1. Other exits in this
					// class start the chain later, skipping the steps they have already handled.
					if(lib.nPromotion == 0)
						lib.nMainSubScene = 30; //프로모션 띄우기
					else if(lib.nEventPopupDraw == 0)
						lib.nMainSubScene = 30; //프로모션 띄우기
					else if(lib.nEventFlag == 1)
						lib.nMainSubScene = 30; //프로모션 배너 띄우기
					else if(lib.nNoticeCheck == 1)
						lib.nMainSubScene = 21; //공지띄우기
					else if(lib.nRollCallDayCheck != 1)
						lib.nMainSubScene = 22; //출석하기
					else if(lib.nReceiveGemNum > 0)
					{
						PLAYER.bNetReceiveGemList = true;
						lib.nMainSubScene = 23; //젬 받기
					}
					else if(PLAYER.bLevelUpGiftBuffItem == true)
						lib.nMainSubScene = 29; //레벨업 기프트 버프 받기
					else
						lib.nMainSubScene = 1;

					// bDrawRenderer is set before the store page is opened.
					lib.bDrawRenderer = true;
					Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.teldadex.paladogKAKAO"));
					canvas.activity.startActivity(intent);
				}
				else
				{
					// The error popup is raised here. After it closes, bSendReViewError makes the
					// block further down retry the send on each frame.
					PLAYER.bSendReViewError = true;
					lib.nNetAllErrorState = 32;
					PLAYER.bNetAllErrorPopup = true;
				}
			}
		}
		else
		{
			lib.fcDrawImg(3163, (int) (fLcdWC - 281f) + 32, (int) (fLcdHC - 249f) + 384, 17);
		}

		if(PLAYER.bReviewCancelBtn)
		{
			if(lib.nBtnFrame == 0)
				lib.fcPlayEffectSnd(50);

			lib.fcDrawImg(3150, (int) (fLcdWC - 281f) + 297, (int) (fLcdHC - 249f) + 384, 17);

			lib.nBtnFrame += ope.fcGetnRealFrame();

			if(ope.fcbEndBtnAni() ==  true)
			{
				PLAYER.bReviewCancelBtn = false;

				lib.bGameReviewCheck = false;
				PLAYER.nReviewBestScoreNum = 0;
				lib.fcSaveFile("paladog_mini");

				if(lib.nPromotion == 0)
					lib.nMainSubScene = 30; //프로모션 띄우기
				else if(lib.nEventPopupDraw == 0)
					lib.nMainSubScene = 30; //프로모션 띄우기
				else if(lib.nEventFlag == 1)
					lib.nMainSubScene = 30; //프로모션 배너 띄우기
				else if(lib.nNoticeCheck == 1)
					lib.nMainSubScene = 21; //공지띄우기
				else if(lib.nRollCallDayCheck != 1)
					lib.nMainSubScene = 22; //출석하기
				else if(lib.nReceiveGemNum > 0)
				{
					PLAYER.bNetReceiveGemList = true;
					lib.nMainSubScene = 23; //젬 받기
				}
				else if(PLAYER.bLevelUpGiftBuffItem == true)
					lib.nMainSubScene = 29; //레벨업 기프트 버프 받기
				else
					lib.nMainSubScene = 1;
			}
		}
		else
		{
			lib.fcDrawImg(3151, (int) (fLcdWC - 281f) + 297, (int) (fLcdHC - 249f) + 384, 17);
		}

		// This retries a failed review send once the error popup has closed. On success it takes
		// the same exit as the OK button, but it does not save the file again.
		if(PLAYER.bSendReViewError == true && PLAYER.bNetAllErrorPopup == false)
		{
			if(lib.fcbNetProcess(37, APPUSER[0].strID) == true)
			{
				PLAYER.bSendReViewError = false;
				lib.bGameReviewCheck = false;

				if(lib.nPromotion == 0)
					lib.nMainSubScene = 30; //프로모션 띄우기
				else if(lib.nEventPopupDraw == 0)
					lib.nMainSubScene = 30; //프로모션 띄우기
				else if(lib.nEventFlag == 1)
					lib.nMainSubScene = 30; //프로모션 배너 띄우기
				else if(lib.nNoticeCheck == 1)
					lib.nMainSubScene = 21; //공지띄우기
				else if(lib.nRollCallDayCheck != 1)
					lib.nMainSubScene = 22; //출석하기
				else if(lib.nReceiveGemNum > 0)
				{
					PLAYER.bNetReceiveGemList = true;
					lib.nMainSubScene = 23; //젬 받기
				}
				else if(PLAYER.bLevelUpGiftBuffItem == true)
					lib.nMainSubScene = 29; //레벨업 기프트 버프 받기
				else
					lib.nMainSubScene = 1;

				lib.bDrawRenderer = true;
				Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.teldadex.paladogKAKAO"));
				canvas.activity.startActivity(intent);
			}
			else
			{
				lib.nNetAllErrorState = 32;
				PLAYER.bNetAllErrorPopup = true;
			}
		}
	}

	protected void fcDrawEvent()
	{
		if(lib.bEventResult)
		{
			lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);

			if(lib.bReceiveEventResultGem)
			{
				if(PLAYER.bNetAllErrorPopup == false)
				{
					if (lib.fcbNetProcess(31, APPUSER[0].strID) == true) {
						lib.bReceiveEventResultGem = false;
						// Clearing nEventFlag keeps the event banner step from being picked again
						// in the chain below.
						lib.nEventFlag = 0;
						lib.bEventResult = false;
						lib.bGetEventResultUrl = false;


						if (lib.nNoticeCheck == 1)
							lib.nMainSubScene = 21; //공지띄우기
						else if (lib.nRollCallDayCheck != 1)
							lib.nMainSubScene = 22; //출석하기
						else if (lib.nReceiveGemNum > 0) {
							PLAYER.bNetReceiveGemList = true;
							lib.nMainSubScene = 23; //젬 받기
						} else if (PLAYER.bLevelUpGiftBuffItem == true)
							lib.nMainSubScene = 29; //레벨업 기프트 버프 받기
						else
							lib.nMainSubScene = 1;
					} else {
						lib.nNetAllErrorState = 32;
						PLAYER.bNetAllErrorPopup = true;
					}
				}
			}
			else
			{
				if(lib.bGetEventResultUrl == false && PLAYER.bNetAllErrorPopup == false)
				{
					if(lib.fcbNetProcess(36, APPUSER[0].strID) == true)
					{
						canvas.activity.nWebState = 4;
						canvas.bDrawWebView = true;
						ope.fcTouchEventControl();
					}
					else
					{
						lib.nNetAllErrorState = 32;
						PLAYER.bNetAllErrorPopup = true;
					}
				}
			}
		}
		else
		{
			// nPromotion == 0 means the promotion popup has not yet been dismissed.
			if(lib.nPromotion == 0)
			{
				if(PLAYER.bPromotionDownLoadError == false)
				{
					lib.fcFillRectImgAlpha(199, 0, 0, (int) fLcdW, (int) fLcdH, 60, 17);
					lib.fcDrawImg(189, (int) fLcdWC, (int) fLcdHC, 51);

					if (PLAYER.bCancelBtn) {

						if (lib.nBtnFrame == 0)
							lib.fcPlayEffectSnd(50);

						lib.nBtnFrame += ope.fcGetnRealFrame();

						if (ope.fcbEndBtnAni()) {
							PLAYER.bCancelBtn = false;
							// Marking the promotion as seen keeps later chains from routing back
							// to scene 30 for it.
							lib.nPromotion = 1;

							if (lib.nEventPopupDraw == 0)
								lib.nMainSubScene = 30; //프로모션 띄우기
							else if (lib.nEventFlag == 1)
								lib.nMainSubScene = 30; //프로모션 배너 띄우기
							else if (lib.nNoticeCheck == 1)
								lib.nMainSubScene = 21; //공지띄우기
							else if (lib.nRollCallDayCheck != 1)
								lib.nMainSubScene = 22; //출석하기
							else if (lib.nReceiveGemNum > 0) {
								PLAYER.bNetReceiveGemList = true;
								lib.nMainSubScene = 23; //젬 받기
							} else if (PLAYER.bLevelUpGiftBuffItem == true)
								lib.nMainSubScene = 29; //레벨업 기프트 버프 받기
							else
								lib.nMainSubScene = 1;
						}
					}


					if (PLAYER.bPromotionDownLoadBtn)
					{
						if (lib.nBtnFrame == 0)
							lib.fcPlayEffectSnd(50);

						lib.nBtnFrame += ope.fcGetnRealFrame();

						if (ope.fcbEndBtnAni()) {
							PLAYER.bPromotionDownLoadBtn = false;

							if (lib.fcbNetProcess(40, APPUSER[0].strID) == true) {
								lib.bDrawRenderer = true;
								Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.afreecatv.barosg"));
								canvas.activity.startActivity(intent);
								// The activity is closed after the store page opens.
								canvas.activity.finish();
							} else {
								// From now on the else branch below takes over. It retries
								// silently and no longer draws the popup.
								PLAYER.bPromotionDownLoadError = true;
								lib.nNetAllErrorState = 32;
								PLAYER.bNetAllErrorPopup = true;
							}
						}
					}
				}
				else
				{
					if (PLAYER.bNetAllErrorPopup == false) {
						if (lib.fcbNetProcess(40, APPUSER[0].strID) == true) {
							PLAYER.bPromotionDownLoadError = false;
							lib.bDrawRenderer = true;
							Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.afreecatv.barosg"));
							canvas.activity.startActivity(intent);
							canvas.activity.finish();
						} else {
							lib.nNetAllErrorState = 32;
							PLAYER.bNetAllErrorPopup = true;
						}
					}
				}
			}
			else
			{
				lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);

				if(lib.nEventPopupDraw == 0)
				{
					if(lib.bGetEventUrl == false && PLAYER.bNetAllErrorPopup == false)
					{
						if(lib.fcbNetProcess(41, "") == true)
						{
							canvas.activity.nWebState = 3;
							canvas.bDrawWebView = true;
							ope.fcTouchEventControl();
						}
						else
						{
							lib.nNetAllErrorState = 32;
							PLAYER.bNetAllErrorPopup = true;
						}
					}
				}
				else
				{
					if(lib.nEventFlag == 1)
						lib.nMainSubScene = 30; //프로모션 배너 띄우기
					else if(lib.nNoticeCheck == 1)
						lib.nMainSubScene = 21; //공지띄우기
					else if(lib.nRollCallDayCheck != 1)
						lib.nMainSubScene = 22; //출석하기
					else if(lib.nReceiveGemNum > 0)
					{
						PLAYER.bNetReceiveGemList = true;
						lib.nMainSubScene = 23; //젬 받기
					}
					else if(PLAYER.bLevelUpGiftBuffItem == true)
						lib.nMainSubScene = 29; //레벨업 기프트 버프 받기
					else
						lib.nMainSubScene = 1;
				}
			}
		}
	}

	protected void fcDrawNotice()
	{
		lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
		lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51);

		for(int i=0; i<PLAYER.strNotice.length; i++)
		{
			if(PLAYER.strNotice[i] != null)
				lib.fcDrawString(PLAYER.strNotice[i], (int)fLcdWC, (int) (fLcdHC - 249f) + 95 + i * 35, 0xffffff, 100, 49, 5050, true, 33);
		}

		if(PLAYER.bOkBtn == true)
		{
			if(lib.nBtnFrame == 0)
				lib.fcPlayEffectSnd(50);

			// x = 164 is about halfway between the review popup's two buttons, at 32 and 297, so
			// the single OK button sits centred.
			lib.fcDrawImg(3162, (int) (fLcdWC - 281f) + 164, (int) (fLcdHC - 249f) + 384, 17);

			lib.nBtnFrame += ope.fcGetnRealFrame();

			if(ope.fcbEndBtnAni() ==  true)
			{
				PLAYER.bOkBtn = false;
				// The notice is cleared before the next scene is chosen, so it is not shown again.
				lib.nNoticeCheck = 0;
				if(lib.nRollCallDayCheck != 1) //출석 체크
					lib.nMainSubScene = 22; //출석하기
				else if(lib.nReceiveGemNum > 0)
				{
					PLAYER.bNetReceiveGemList = true;
					lib.nMainSubScene = 23; //젬 받기
				}
				else if(PLAYER.bLevelUpGiftBuffItem == true)
					lib.nMainSubScene = 29; //레벨업 기프트 버프 받기
				else
					lib.nMainSubScene = 1;
			}
		}
		else
		{
			lib.fcDrawImg(3163, (int) (fLcdWC - 281f) + 164, (int) (fLcdHC - 249f) + 384, 17);
		}
	}	// vertical centre of the screen
	
	
	
	protected void fcDrawAttendance()
	{
		if(PLAYER.bNetAttendanceReceiveGem)
		{
    		if(!PLAYER.bNetAllErrorPopup)
    		{
				lib.fcStartNetProcess();
				if(lib.fcbNetProcess(24, APPUSER[0].strID+"|"+PLAYER.nAttendanceGem[lib.nRollCallDayNum-1]))
				{
					PLAYER.bNetAttendanceReceiveGem = false;
					PLAYER.bNetAttendanceReceiveGemOk = true;								
				}
				else
				{
					lib.nNetAllErrorState = 32;
					PLAYER.bNetAllErrorPopup = true;
				}
				lib.fcStopNetProcess();
    		}
		}
		else if(PLAYER.bNetAttendanceReceiveGemOk)
		{
    		if(!PLAYER.bNetAllErrorPopup)
    		{
				lib.fcStartNetProcess();
				if(lib.fcbNetProcess(26, ""+PLAYER.nUseGemResultOrderID))
				{
					PLAYER.bNetAttendanceReceiveGemOk = false;
					PLAYER.bNetAttendanceReceiveBuffItem = true;
				}
				else
				{
					lib.nNetAllErrorState = 32;
					PLAYER.bNetAllErrorPopup = true;
				}
				lib.fcStopNetProcess();
    		}			
		}
		else if(PLAYER.bNetAttendanceReceiveBuffItem)
		{
    		if(!PLAYER.bNetAllErrorPopup)
    		{
				PLAYER.nGiftBuffItem = lib.fcGetRand(3);	// random buff item 0~2
				PLAYER.nBuffInven[PLAYER.nGiftBuffItem][1] = PLAYER.nBuffInven[PLAYER.nGiftBuffItem][1]+1;
				
				lib.fcStartNetProcess();
				if(lib.fcbNetProcess(6, ope.fcSaveStrNetItem(5,PLAYER.nGiftBuffItem)))
				{
					PLAYER.bNetAttendanceReceiveBuffItem = false;								
					PLAYER.bAddGoldGemCarrotAni = true;
				}
				else
				{
					// roll back the item grant when saving fails
					PLAYER.nBuffInven[PLAYER.nGiftBuffItem][1] = PLAYER.nBuffInven[PLAYER.nGiftBuffItem][1]-1;
					PLAYER.nGiftBuffItem = -1;
					lib.nNetAllErrorState = 32;
					PLAYER.bNetAllErrorPopup = true;
				}
				lib.fcStopNetProcess();
    		}			
		}
		else
		{
			if(PLAYER.bGiftBuffItem)
			{
				lib.fcFillRectImgAlpha(199,0,0,(int)fLcdW,(int)fLcdH,60,17);
				lib.fcDrawImg(3169, (int)fLcdWC,(int)fLcdHC,51);	
				
				for(int iT=0; iT<PLAYER.strSystemScript[85].length; iT++)
				{
					if(PLAYER.strSystemScript[85][iT] != null)
					{
						lib.fcDrawString(	
								ope.fcSetScriptWithStr(PLAYER.strSystemScript[85][iT], SHOPDB.strName[PLAYER.nGiftBuffItem+1],""),	// item name
												(int)fLcdWC,(int)(fLcdHC-249)+255+35*iT,
												16777215, 
												100,49,
												iT+3241,
												true, 33);						
					}
				}
				
				switch(PLAYER.nGiftBuffItem)
				{
				case 0:
					lib.fcDrawImg(106, (int)(fLcdWC+255),(int)fLcdHC,51);	
					break;
				case 1:
					lib.fcDrawImg(110, (int)(fLcdWC+255)-(325+17),(int)fLcdHC,51);	
					break;
				case 2:
					lib.fcDrawImg(108, (int)(fLcdWC+255)-(162+9),(int)fLcdHC,51);	
					break;
				}
				
				// OK button
				if(PLAYER.bOkBtn)
				{
					if(lib.nBtnFrame == 0){
						lib.fcPlayEffectSnd(50);
					}
					lib.fcDrawImg(3162, (int)(fLcdWC-281)+164,(int)(fLcdHC-249)+384,17);
					
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if(ope.fcbEndBtnAni())
					{
						PLAYER.bOkBtn = false;
						PLAYER.bGiftBuffItem = false;
						
						if(lib.nReceiveGemNum > 0)	// gems waiting to be received
						{
							PLAYER.bNetReceiveGemList = true;	 
											
							lib.nMainSubScene = 23;
							return;
						}
						else if(PLAYER.bLevelUpGiftBuffItem)	// level-up gift pending
						{
							lib.nMainSubScene = 29;
							return;							
						}
						else
						{
							lib.nMainSubScene = 1;
						}
					}
				}
				else
				{
					lib.fcDrawImg(3163, (int)(fLcdWC-281)+164,(int)(fLcdHC-249)+384,17);
				}
			}
			else
			{
				if(PLAYER.bAddGoldGemCarrotAni)
				{
					if(PLAYER.nAddAniIncreaseNum <= 4)
					{
						if(PLAYER.nAddGoldGemCarrotAniFrame == 0) lib.fcPlayEffectSnd(15);
						lib.fcDrawAni(91, 2, 984, PLAYER.nAddGoldGemCarrotAniFrame, (int)fLcdW, 0,
									false, false);
					} 
					else
					{
						if(PLAYER.nAddGoldGemCarrotAniFrame == 0) lib.fcPlayEffectSnd(16);
						lib.fcDrawAni(91, 3, 984, PLAYER.nAddGoldGemCarrotAniFrame, (int)fLcdW, 0,
									false, false);
					}
					
					// spread the gem increase over 60 frames
					PLAYER.nGem += (int)((PLAYER.nAddAniIncreaseNum/60f)*(PLAYER.nAddGoldGemCarrotAniFrame-PLAYER.nBeforeAddGoldGemCarrotAniFrame));								
					PLAYER.nBeforeAddGoldGemCarrotAniFrame = PLAYER.nAddGoldGemCarrotAniFrame;
					PLAYER.nAddGoldGemCarrotAniFrame += ope.fcGetnRealFrame();
					
					
					if(PLAYER.nAddGoldGemCarrotAniFrame >= 60)
					{

						PLAYER.nGem = PLAYER.nUseGemResultAfterData;	 // final value from the server
						PLAYER.nAddAniIncreaseNum = 0;
						PLAYER.bAddGoldGemCarrotAni = false;
						PLAYER.nAddGoldGemCarrotAniFrame = 0;
						PLAYER.nBeforeAddGoldGemCarrotAniFrame = 0;
						PLAYER.nAddGoldGemCarrotAniState = -1;
						
						PLAYER.bGiftBuffItem = true;
					}	
				}
				else
				{
					lib.fcFillRectImgAlpha(199,0,0,(int)fLcdW,(int)fLcdH,60,17);
					
					// draw the text off-screen on the first frame
					if(lib.nUiAniFrame == 0)
					{
						for(int iT=0; iT<PLAYER.strSystemScript[2].length; iT++)
						{
							if(PLAYER.strSystemScript[2][iT] != null)
							{
								lib.fcDrawString(	
										PLAYER.strSystemScript[2][iT],
														-1000,-1000,
														3552822, 
														100,49,
														5050-iT,
														true, 28);								
							}
						}						
					}
					
					// opening animation
					if(lib.nUiAniFrame < 70)
					{
						lib.fcDrawAni(86, 2, 979, lib.nUiAniFrame, (int)fLcdWC,(int)fLcdHC, false,false);
						lib.fcDrawAni(87, ((lib.nRollCallDayNum-1)*3)+2, 983, lib.nUiAniFrame, (int)fLcdWC,(int)fLcdHC, false,false);
						if(lib.nUiAniFrame == 0)
						{
							lib.fcPlayEffectSnd(126);
							lib.fcPlayEffectSnd(114);
						}
						lib.nUiAniFrame += ope.fcGetnRealFrame();
					}
					else
					{
						// OK button
						if(PLAYER.bOkBtn)
						{
							if(lib.nBtnFrame == 0){
								lib.fcPlayEffectSnd(50);
							}
							
							lib.fcDrawAni(86,0, 979, lib.nBtnFrame ,(int)fLcdWC,(int)fLcdHC, 	false,false);
							lib.fcDrawAni(87, ((lib.nRollCallDayNum-1)*3)+0, 983, lib.nBtnFrame, (int)fLcdWC,(int)fLcdHC, 
										false,false);
							lib.nBtnFrame += ope.fcGetnRealFrame();
							if(ope.fcbEndBtnAni())
							{
								PLAYER.bOkBtn = false;
								lib.nUiAniFrame = 0 ;
								lib.nRollCallDayCheck = 1;
								
								PLAYER.bFromAddGemAni = true;
								PLAYER.bNetAttendanceReceiveGem = true;
							}
						}
						else
						{
							lib.fcDrawAni(86,1, 979, lib.nUiAniFrame ,(int)fLcdWC ,(int)fLcdHC, 	false,false);
							lib.fcDrawAni(87, ((lib.nRollCallDayNum-1)*3)+1, 983, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, 
											false,false);
							
							if(lib.nUiAniFrame >= 70 && lib.nUiAniFrame <= 200)
							{
								lib.fcDrawAni(23,0, 2779, lib.nUiAniFrame-70 ,(int)fLcdW, 	0,	
																false, false);
							}
							
							lib.nUiAniFrame += ope.fcGetnRealFrame();
						}
					}
					if(lib.nUiAniFrame >= 10)
					{
						for(int iT=0; iT<PLAYER.strSystemScript[2].length; iT++)
						{
							if(PLAYER.strSystemScript[2][iT] != null)
							{
								lib.fcDrawString(	
										PLAYER.strSystemScript[2][iT],
														(int)fLcdWC,(int)(((fLcdH-563)/2)+137)+32*iT,
														3552822, 
														100,49,
														5050-iT,
														false, 28);								
							}
						}			
					}
				}
			}
		}
	}
	
	protected void fcDrawLevelUpGiftItem()	// level-up gift item popup
	{
		lib.fcFillRectImgAlpha(199,0,0,(int)fLcdW,(int)fLcdH,60,17);
		lib.fcDrawImg(3169, (int)fLcdWC,(int)fLcdHC,51);	
		
		for(int iT=0; iT<PLAYER.strSystemScript[86].length; iT++)
		{
			if(PLAYER.strSystemScript[86][iT] != null)
			{
				lib.fcDrawString(	
						ope.fcSetScriptWithStr(PLAYER.strSystemScript[86][iT], SHOPDB.strName[PLAYER.nLevelUpGiftBuffItem+1],""),	// item name
										(int)fLcdWC,(int)(fLcdHC-249)+255+35*iT,
										16777215, 
										100,49,
										iT+3241,
										true, 33);						
			}
		}
		
		switch(PLAYER.nLevelUpGiftBuffItem)
		{
		case 0:
			lib.fcDrawImg(106, (int)(fLcdWC+255),(int)fLcdHC,51);	
			break;
		case 1:
			lib.fcDrawImg(110, (int)(fLcdWC+255)-(325+17),(int)fLcdHC,51);	
			break;
		case 2:
			lib.fcDrawImg(108, (int)(fLcdWC+255)-(162+9),(int)fLcdHC,51);	
			break;
		}
		
		// OK button
		if(PLAYER.bOkBtn)
		{
			if(lib.nBtnFrame == 0){
				lib.fcPlayEffectSnd(50);
			}
			lib.fcDrawImg(3162, (int)(fLcdWC-281)+164,(int)(fLcdHC-249)+384,17);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if(ope.fcbEndBtnAni())
			{
				PLAYER.bOkBtn = false;
				PLAYER.bLevelUpGiftBuffItem = false;
				lib.nMainSubScene = 1;
			}
		}
		else
		{
			lib.fcDrawImg(3163, (int)(fLcdWC-281)+164,(int)(fLcdHC-249)+384,17);
		}
	}
	
	
	protected void fcDrawReceiveGem()
	{
		if(PLAYER.bNetReceiveGemList)
		{
			if(!PLAYER.bNetAllErrorPopup)
			{
				lib.fcStartNetProcess();
				if(lib.fcbNetProcess(29, APPUSER[0].strID))	// fetch the list of gems to receive
				{
					PLAYER.bNetReceiveGemList = false;
					lib.fcPlayEffectSnd(114);
				}
				else
				{
					lib.nNetAllErrorState = 32;
					PLAYER.bNetAllErrorPopup = true;
				}
				lib.fcStopNetProcess();
			}
		}
		else if(PLAYER.bNetReceiveGemCheck)		// mark the current entry as received
		{
    		if(!PLAYER.bNetAllErrorPopup)
    		{
				lib.fcStartNetProcess();
				if(lib.fcbNetProcess(30, PLAYER.strReceiveGemListOrderID[PLAYER.nReceiveGemListCount]))
				{
					PLAYER.bNetReceiveGemCheck = false;
					PLAYER.bNetReceiveGem = true;
				}
				else
				{
					lib.nNetAllErrorState = 32;
					PLAYER.bNetAllErrorPopup = true;
				}
				lib.fcStopNetProcess();
			}						
		}
		else if(PLAYER.bNetReceiveGem)			// add the gems
		{
			lib.fcStartNetProcess();
			if(lib.fcbNetProcess(24, APPUSER[0].strID+"|"+PLAYER.nReceiveGemListGem[PLAYER.nReceiveGemListCount]))
			{
				PLAYER.bNetReceiveGem = false;
				PLAYER.bNetReceiveGemOk = true;
			}
			else
			{
				lib.nNetAllErrorState = 32;
				PLAYER.bNetAllErrorPopup = true;
			}
			lib.fcStopNetProcess();
		}
		else if(PLAYER.bNetReceiveGemOk)		// confirm the gem addition
		{
			lib.fcStartNetProcess();
			if(lib.fcbNetProcess(26, ""+PLAYER.nUseGemResultOrderID))
			{
				PLAYER.bNetReceiveGemOk = false;
				PLAYER.nReceiveGemListCount++;	// move on to the next entry
				lib.nReceiveGemNum--;
				
				if(lib.nReceiveGemNum <= 0)	// all gems received
				{
					if(PLAYER.bLevelUpGiftBuffItem)	// level-up gift pending
					{
						lib.nMainSubScene = 29;
					}
					else
					{
						lib.nMainSubScene = 1;
					}
				}
			}		
			else
			{
				lib.nNetAllErrorState = 32;
				PLAYER.bNetAllErrorPopup = true;
			}
			lib.fcStopNetProcess();
		}
		else
		{
			lib.fcFillRectImgAlpha(199,0,0,(int)fLcdW,(int)fLcdH,60,17);
			lib.fcDrawImg(3169, (int)fLcdWC,(int)fLcdHC,51);
			
			if(PLAYER.nReceiveGemListUserPos[PLAYER.nReceiveGemListCount] == 10000)
			{
				for(int iT=0; iT<PLAYER.strSystemScript[83].length; iT++)
				{
					if(PLAYER.strSystemScript[83][iT] != null)
					{
						lib.fcDrawString(	
								ope.fcSetScriptWithStr(	PLAYER.strSystemScript[83][iT],
														""+PLAYER.nReceiveGemListGem[PLAYER.nReceiveGemListCount],
														""),
														(int)(fLcdWC-281)+175,
														(int)(fLcdHC-249)+180+35*iT,
														16777215, 
														100,17,
														iT+3221,
														true, 33);						
					}
				}
				
				lib.fcDrawImg(3170, (int)fLcdWC,(int)fLcdHC,51);
			}
			else if(PLAYER.nReceiveGemListUserPos[PLAYER.nReceiveGemListCount] == 10001)
			{
				for(int iT=0; iT<PLAYER.strSystemScript[102].length; iT++)
				{
					if(PLAYER.strSystemScript[102][iT] != null)
					{
						lib.fcDrawString(	
								ope.fcSetScriptWithStr(	PLAYER.strSystemScript[102][iT],
														""+PLAYER.nReceiveGemListGem[PLAYER.nReceiveGemListCount],
														""),
														(int)(fLcdWC-281)+175,
														(int)(fLcdHC-249)+140+35*iT,
														16777215, 
														100,17,
														iT+3221,
														true, 33);						
					}
				}
				
				lib.fcDrawImg(3170, (int)fLcdWC,(int)fLcdHC,51);
			}
			else if(PLAYER.nReceiveGemListUserPos[PLAYER.nReceiveGemListCount] == 10002)
			{
				for(int iT=0; iT<PLAYER.strSystemScript[103].length; iT++)
				{
					if(PLAYER.strSystemScript[103][iT] != null)
					{
						lib.fcDrawString(	
								ope.fcSetScriptWithStr(	PLAYER.strSystemScript[103][iT],
														""+PLAYER.nReceiveGemListGem[PLAYER.nReceiveGemListCount],
														""),
														(int)(fLcdWC-281)+175,
														(int)(fLcdHC-249)+140+35*iT,
														16777215, 
														100,17,
														iT+3221,
														true, 33);						
					}
				}
				
				lib.fcDrawImg(3171, (int)fLcdWC,(int)fLcdHC,51);
			}
			else if(PLAYER.nReceiveGemListUserPos[PLAYER.nReceiveGemListCount] == 10003)
			{
				for(int iT=0; iT<PLAYER.strSystemScript[104].length; iT++)
				{
					if(PLAYER.strSystemScript[104][iT] != null)
					{
						lib.fcDrawString(	
								ope.fcSetScriptWithStr(	PLAYER.strSystemScript[104][iT],
														""+PLAYER.nReceiveGemListGem[PLAYER.nReceiveGemListCount],
														""),
														(int)(fLcdWC-281)+175,
														(int)(fLcdHC-249)+140+35*iT,
														16777215, 
														100,17,
														iT+3221,
														true, 33);						
					}
				}
				
				lib.fcDrawImg(3171, (int)fLcdWC,(int)fLcdHC,51);
			}		
			else if(PLAYER.nReceiveGemListUserPos[PLAYER.nReceiveGemListCount] == 10004)
			{
				for(int iT=0; iT<PLAYER.strSystemScript[105].length; iT++)
				{
					if(PLAYER.strSystemScript[105][iT] != null)
					{
						lib.fcDrawString(	
								ope.fcSetScriptWithStr(	PLAYER.strSystemScript[105][iT],
														""+PLAYER.nReceiveGemListGem[PLAYER.nReceiveGemListCount],
														""),
														(int)(fLcdWC-281)+175,
														(int)(fLcdHC-249)+140+35*iT,
														16777215, 
														100,17,
														iT+3221,
														true, 33);						
					}
				}
				
				lib.fcDrawImg(3171, (int)fLcdWC,(int)fLcdHC,51);
			}	
			else if(PLAYER.nReceiveGemListUserPos[PLAYER.nReceiveGemListCount] != 999)	// gift from a friend
			{
				for(int iT=0; iT<PLAYER.strSystemScript[3].length; iT++)
				{
					if(PLAYER.strSystemScript[3][iT] != null)
					{
						lib.fcDrawString(	
								ope.fcSetScriptWithStr(	PLAYER.strSystemScript[3][iT],
														APPUSER[PLAYER.nReceiveGemListUserPos[PLAYER.nReceiveGemListCount]].strNickName,
														""+PLAYER.nReceiveGemListGem[PLAYER.nReceiveGemListCount]),
														(int)(fLcdWC-281)+175,
														(int)(fLcdHC-249)+180+35*iT,
														16777215, 
														100,17,
														iT+3221,
														true, 33);						
					}
				}
				
				lib.fcDrawImg(3168, (int)fLcdWC,(int)fLcdHC,51);
				
				// friend's profile image
				if(APPUSER[PLAYER.nReceiveGemListUserPos[PLAYER.nReceiveGemListCount]].bLoadUserImg)
				{
					lib.fcFillRectImg(PLAYER.nReceiveGemListUserPos[PLAYER.nReceiveGemListCount]+3500,
											(int)(fLcdWC-281)+89,(int)(fLcdHC-249)+178,80,80,17);
				}
			}
			else
			{
				for(int iT=0; iT<PLAYER.strSystemScript[3].length; iT++)
				{
					if(PLAYER.strSystemScript[3][iT] != null)
					{
						lib.fcDrawString(	
								ope.fcSetScriptWithStr(	PLAYER.strSystemScript[3][iT],
														PLAYER.strSystemScript[87][0],
														""+PLAYER.nReceiveGemListGem[PLAYER.nReceiveGemListCount]),
														(int)(fLcdWC-281)+175,
														(int)(fLcdHC-249)+180+35*iT,
														16777215, 
														100,17,
														iT+3221,
														true, 33);						
					}
				}
				
				lib.fcDrawImg(3168, (int)fLcdWC,(int)fLcdHC,51);
				
			}
			
			// receive button
			if(PLAYER.bReceiveGemBtn)
			{
				if(lib.nBtnFrame == 0){
					lib.fcPlayEffectSnd(50);
				}
				lib.fcDrawImg(3158, (int)(fLcdWC-281)+164,(int)(fLcdHC-249)+384,17);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni())
				{
					PLAYER.bReceiveGemBtn = false;
					PLAYER.bNetReceiveGemCheck = true;
				}
			}
			else
			{
				lib.fcDrawImg(3159, (int)(fLcdWC-281)+164,(int)(fLcdHC-249)+384,17);
			}
		}	
	}
	

	// Draws the episode narrative: background animation plus script text, per main sub state.
	protected void fcDrawEpisode(){

		Paint textPaint = new Paint();

		final int nTextSize = 33;

		
		// The underscore fields hold the values seen on the previous call. A new sub state resets
		// scene and frame, and a new scene resets only the frame. The lib.nMainSubState++ at the
		// end of each state therefore takes effect on the next call.
		if( lib.nMainSubState != lib._nMainSubState ){
			lib._nMainSubState = lib.nMainSubState;
			lib.nMainSubScene = 0;
			lib._nMainSubScene = 0;
			lib.nMainSubFrame = 0;
		}
		else if( lib.nMainSubScene != lib._nMainSubScene ){
			lib._nMainSubScene = lib.nMainSubScene;
			lib.nMainSubFrame = 0;
		}
		
		textPaint.setTextSize(nTextSize);
		
		// Covers the whole screen every call, so nothing from the previous state's drawing stays
		// visible.
		lib.fcFillRectImg(405,0,0,(int) fLcdW,(int) fLcdH, 17);
	
		switch( lib.nMainSubState ){
		case 0:
		
			// In states 0 to 2, the next state's animation starts on top of the current one at a
			// fixed frame (70 here, 100 later). That start frame is what gets subtracted when the
			// state advances.
			lib.fcDrawAni(121, 0, 400, PLAYER.nEpisodeAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
			if( PLAYER.nEpisodeAniFrame >= 70 ){
				lib.fcDrawAni(122, 0, 402, PLAYER.nEpisodeAniFrame - 70, (int)fLcdWC, (int)fLcdHC, false, false);
			}
			
			
			//draw text. It is procedure.
			switch( PLAYER.nEpisodeTextAniStep ){
			case 0:	//none
				break;
			case 1:	//character by character
				PLAYER.nEpisodeTextAniFrame ++;
				
				int nDrawLength = 0;
				// Step 1 reads lines [0] and [1] without a null check, so both must be non-null
				// here. Only step 2 skips null lines.
				if( PLAYER.nEpisodeTextAniFrame <= PLAYER.strEpisodeScript[lib.nMainSubState][0].length() ){
					nDrawLength = PLAYER.nEpisodeTextAniFrame;
					String strScript = PLAYER.strEpisodeScript[lib.nMainSubState][0].substring(0, nDrawLength);
					// Measures the whole line, not the visible prefix, so the x position stays
					// fixed while characters are added.
					float fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][0]);
					
					lib.fcDrawString(strScript,
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310 - 35), 0xFFFFFF, 100, 17, 3211, true, nTextSize);
				}
				else{
					nDrawLength = PLAYER.nEpisodeTextAniFrame - PLAYER.strEpisodeScript[lib.nMainSubState][0].length();
					String strScript = PLAYER.strEpisodeScript[lib.nMainSubState][1].substring(0, nDrawLength);
					float fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][0]);
					
					lib.fcDrawString(PLAYER.strEpisodeScript[lib.nMainSubState][0],
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310 - 35), 0xFFFFFF, 100, 17, 3211, true, nTextSize);
									
					fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][1]);
					
					lib.fcDrawString(strScript,
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310), 0xFFFFFF, 100, 17, 3212, true, nTextSize);
				}
				
				if(PLAYER.nEpisodeTextAniFrame >= PLAYER.strEpisodeScript[lib.nMainSubState][0].length() + PLAYER.strEpisodeScript[lib.nMainSubState][1].length() ){
					PLAYER.nEpisodeTextAniStep = 2;
				}
				break;
			// Draws every non-null line at once. Line i uses id 3211 + i, the same id each line
			// had in step 1.
			case 2:	//script in total. drawn instantly.
				for( int i = 0 ; i < PLAYER.strEpisodeScript[lib.nMainSubState].length ; i ++ ){
					if( PLAYER.strEpisodeScript[lib.nMainSubState][i] == null ) continue;

					float fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][i]);
					
					lib.fcDrawString(PLAYER.strEpisodeScript[lib.nMainSubState][i],
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310 - 35 + i * 35), 0xFFFFFF, 100, 17, 3211 + i, true, nTextSize);
				}
				break;
			default:
				break;
			}
			
			
			
	
			switch( PLAYER.nEpisodeAniStep ){
			case 0:	//image only.
				// The frame advances by fcGetnRealFrame(), so it can jump past a threshold. That
				// is why every check uses >=.
				PLAYER.nEpisodeAniFrame += ope.fcGetnRealFrame();
				if( PLAYER.nEpisodeAniFrame >= 30 ){
					PLAYER.nEpisodeAniStep = 1;
				}
				break;
			// Nothing in this method moves nEpisodeAniStep from 1 to 2. It only reacts once step 2
			// is set.
			case 1:	//text work. until fade in/out is finished.
				if( PLAYER.nEpisodeTextAniStep == 0 ){
					PLAYER.nEpisodeAniFrame += ope.fcGetnRealFrame();
					// The animation is clamped at 59 and held there while the text runs. The text
					// starts only from step 0, so it is started once per state.
					if( PLAYER.nEpisodeAniFrame >= 59 ){
						PLAYER.nEpisodeAniFrame = 59;
						PLAYER.nEpisodeTextAniStep = 1;
					}
				}
				// Cleared on every call while in step 1.
				lib.bActive = false;
				break;
			case 2:	//then move to next.
				PLAYER.nEpisodeAniFrame += ope.fcGetnRealFrame();
				if( PLAYER.nEpisodeAniFrame >= 90 ){
					PLAYER.nEpisodeAniStep = 0;
					// Subtracting 70 keeps animation 122 continuous: it was drawn at frame - 70
					// here, and state 1 draws it at the frame directly. For example, frame 92
					// carries over as 22, so the overshoot is kept.
					PLAYER.nEpisodeAniFrame = PLAYER.nEpisodeAniFrame - 70;
					PLAYER.nEpisodeTextAniStep = 0;
					PLAYER.nEpisodeTextAniFrame = 0;
					// The reset at the top of the method runs on the next call because of this
					// change.
					lib.nMainSubState ++;
					
				}
				break;
			default:
				break;
			}
			break;
			
		// Same sequence as state 0, with the overlay starting at 100, a hold at 89 and the advance
		// at 120.
		case 1:
		
			lib.fcDrawAni(122, 0, 402, PLAYER.nEpisodeAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
			if( PLAYER.nEpisodeAniFrame >= 100 ){
				lib.fcDrawAni(123, 0, 403, PLAYER.nEpisodeAniFrame - 100, (int)fLcdWC, (int)fLcdHC, false, false);
			}
			
			//draw text. It is procedure.
			switch( PLAYER.nEpisodeTextAniStep ){
			case 0:
				break;
			case 1:
				PLAYER.nEpisodeTextAniFrame ++;
				
				int nDrawLength = 0;
				if( PLAYER.nEpisodeTextAniFrame <= PLAYER.strEpisodeScript[lib.nMainSubState][0].length() ){
					nDrawLength = PLAYER.nEpisodeTextAniFrame;
					String strScript = PLAYER.strEpisodeScript[lib.nMainSubState][0].substring(0, nDrawLength);
					float fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][0]);
					
					lib.fcDrawString(strScript,
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310 - 35), 0xFFFFFF, 100, 17, 3211, true, nTextSize);
				}
				else{
					nDrawLength = PLAYER.nEpisodeTextAniFrame - PLAYER.strEpisodeScript[lib.nMainSubState][0].length();
					String strScript = PLAYER.strEpisodeScript[lib.nMainSubState][1].substring(0, nDrawLength);
					float fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][0]);
					
					lib.fcDrawString(PLAYER.strEpisodeScript[lib.nMainSubState][0],
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310 - 35), 0xFFFFFF, 100, 17, 3211, true, nTextSize);
									
					fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][1]);
					
					lib.fcDrawString(strScript,
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310), 0xFFFFFF, 100, 17, 3212, true, nTextSize);
				}
				
				if(PLAYER.nEpisodeTextAniFrame >= PLAYER.strEpisodeScript[lib.nMainSubState][0].length() + PLAYER.strEpisodeScript[lib.nMainSubState][1].length() ){
					PLAYER.nEpisodeTextAniStep = 2;
				}
				break;
			case 2:
				for( int i = 0 ; i < PLAYER.strEpisodeScript[lib.nMainSubState].length ; i ++ ){
					if( PLAYER.strEpisodeScript[lib.nMainSubState][i] == null ) continue;

					float fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][i]);
					
					lib.fcDrawString(PLAYER.strEpisodeScript[lib.nMainSubState][i],
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310 - 35 + i * 35), 0xFFFFFF, 100, 17, 3211 + i, true, nTextSize);
				}
				break;
			default:
				break;
			}
			
			
			
			switch( PLAYER.nEpisodeAniStep ){
			case 0:
				PLAYER.nEpisodeAniFrame += ope.fcGetnRealFrame();
				if( PLAYER.nEpisodeAniFrame >= 60 ){
					PLAYER.nEpisodeAniStep = 1;
				}
				break;
			case 1:
				if( PLAYER.nEpisodeTextAniStep == 0 ){
					PLAYER.nEpisodeAniFrame += ope.fcGetnRealFrame();
					if( PLAYER.nEpisodeAniFrame >= 89 ){
						PLAYER.nEpisodeAniFrame = 89;
						PLAYER.nEpisodeTextAniStep = 1;
					}
				}
				lib.bActive = false;
				break;
			case 2:
				PLAYER.nEpisodeAniFrame += ope.fcGetnRealFrame();
				if( PLAYER.nEpisodeAniFrame >= 120 ){
					PLAYER.nEpisodeAniStep = 0;
					// Subtracting 100 carries animation 123 into state 2 at the frame where it was
					// being drawn, as in state 0.
					PLAYER.nEpisodeAniFrame = PLAYER.nEpisodeAniFrame - 100;
					PLAYER.nEpisodeTextAniStep = 0;
					PLAYER.nEpisodeTextAniFrame = 0;
					lib.nMainSubState ++;
					
				}
				break;
			default:
				break;
			}
			break;
		// Same timing as state 1. It hands animation 124 to state 3.
		case 2:
			
			lib.fcDrawAni(123, 0, 403, PLAYER.nEpisodeAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
			if( PLAYER.nEpisodeAniFrame >= 100 ){
				lib.fcDrawAni(124, 0, 404, PLAYER.nEpisodeAniFrame - 100, (int)fLcdWC, (int)fLcdHC, false, false);
			}
			
			//draw text. It is procedure.
			switch( PLAYER.nEpisodeTextAniStep ){
			case 0:
				break;
			case 1:
				PLAYER.nEpisodeTextAniFrame ++;
				
				int nDrawLength = 0;
				if( PLAYER.nEpisodeTextAniFrame <= PLAYER.strEpisodeScript[lib.nMainSubState][0].length() ){
					nDrawLength = PLAYER.nEpisodeTextAniFrame;
					String strScript = PLAYER.strEpisodeScript[lib.nMainSubState][0].substring(0, nDrawLength);
					float fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][0]);
					
					lib.fcDrawString(strScript,
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310 - 35), 0xFFFFFF, 100, 17, 3211, true, nTextSize);
				}
				else{
					nDrawLength = PLAYER.nEpisodeTextAniFrame - PLAYER.strEpisodeScript[lib.nMainSubState][0].length();
					String strScript = PLAYER.strEpisodeScript[lib.nMainSubState][1].substring(0, nDrawLength);
					float fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][0]);
					
					lib.fcDrawString(PLAYER.strEpisodeScript[lib.nMainSubState][0],
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310 - 35), 0xFFFFFF, 100, 17, 3211, true, nTextSize);
									
					fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][1]);
					
					lib.fcDrawString(strScript,
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310), 0xFFFFFF, 100, 17, 3212, true, nTextSize);
				}
				
				if(PLAYER.nEpisodeTextAniFrame >= PLAYER.strEpisodeScript[lib.nMainSubState][0].length() + PLAYER.strEpisodeScript[lib.nMainSubState][1].length() ){
					PLAYER.nEpisodeTextAniStep = 2;
				}
				break;
			case 2:
				for( int i = 0 ; i < PLAYER.strEpisodeScript[lib.nMainSubState].length ; i ++ ){
					if( PLAYER.strEpisodeScript[lib.nMainSubState][i] == null ) continue;

					float fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][i]);
					
					lib.fcDrawString(PLAYER.strEpisodeScript[lib.nMainSubState][i],
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310 - 35 + i * 35), 0xFFFFFF, 100, 17, 3211 + i, true, nTextSize);
				}
				break;
			default:
				break;
			}
			
			
			
			switch( PLAYER.nEpisodeAniStep ){
			case 0:
				PLAYER.nEpisodeAniFrame += ope.fcGetnRealFrame();
				if( PLAYER.nEpisodeAniFrame >= 60 ){
					PLAYER.nEpisodeAniStep = 1;
				}
				break;
			case 1:
				if( PLAYER.nEpisodeTextAniStep == 0 ){
					PLAYER.nEpisodeAniFrame += ope.fcGetnRealFrame();
					if( PLAYER.nEpisodeAniFrame >= 89 ){
						PLAYER.nEpisodeAniFrame = 89;
						PLAYER.nEpisodeTextAniStep = 1;
					}
				}
				lib.bActive = false;
				break;
			case 2:
				PLAYER.nEpisodeAniFrame += ope.fcGetnRealFrame();
				if( PLAYER.nEpisodeAniFrame >= 120 ){
					PLAYER.nEpisodeAniStep = 0;
					// Carries animation 124 into state 3 by subtracting 100.
					PLAYER.nEpisodeAniFrame = PLAYER.nEpisodeAniFrame - 100;
					PLAYER.nEpisodeTextAniStep = 0;
					PLAYER.nEpisodeTextAniFrame = 0;
					lib.nMainSubState ++;
					
				}
				break;
			default:
				break;
			}
			break;
		// No overlay animation follows this state, so the frame restarts from 0 on advance.
		case 3:
			lib.fcDrawAni(124, 0, 404, PLAYER.nEpisodeAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
			//draw text. It is procedure.
			switch( PLAYER.nEpisodeTextAniStep ){
			case 0:
				break;
			case 1:
				PLAYER.nEpisodeTextAniFrame ++;
				
				int nDrawLength = 0;
				if( PLAYER.nEpisodeTextAniFrame <= PLAYER.strEpisodeScript[lib.nMainSubState][0].length() ){
					nDrawLength = PLAYER.nEpisodeTextAniFrame;
					String strScript = PLAYER.strEpisodeScript[lib.nMainSubState][0].substring(0, nDrawLength);
					float fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][0]);
					
					lib.fcDrawString(strScript,
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310 - 35), 0xFFFFFF, 100, 17, 3211, true, nTextSize);
				}
				else{
					nDrawLength = PLAYER.nEpisodeTextAniFrame - PLAYER.strEpisodeScript[lib.nMainSubState][0].length();
					String strScript = PLAYER.strEpisodeScript[lib.nMainSubState][1].substring(0, nDrawLength);
					float fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][0]);
					
					lib.fcDrawString(PLAYER.strEpisodeScript[lib.nMainSubState][0],
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310 - 35), 0xFFFFFF, 100, 17, 3211, true, nTextSize);
									
					fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][1]);
					
					lib.fcDrawString(strScript,
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310), 0xFFFFFF, 100, 17, 3212, true, nTextSize);
				}
				
				if(PLAYER.nEpisodeTextAniFrame >= PLAYER.strEpisodeScript[lib.nMainSubState][0].length() + PLAYER.strEpisodeScript[lib.nMainSubState][1].length() ){
					PLAYER.nEpisodeTextAniStep = 2;
				}
				break;
			case 2:
				for( int i = 0 ; i < PLAYER.strEpisodeScript[lib.nMainSubState].length ; i ++ ){
					if( PLAYER.strEpisodeScript[lib.nMainSubState][i] == null ) continue;

					float fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][i]);
					
					lib.fcDrawString(PLAYER.strEpisodeScript[lib.nMainSubState][i],
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310 - 35 + i * 35), 0xFFFFFF, 100, 17, 3211 + i, true, nTextSize);
				}
				break;
				default:
				break;
			}
			
			
			
			switch( PLAYER.nEpisodeAniStep ){
			case 0:
				PLAYER.nEpisodeAniFrame += ope.fcGetnRealFrame();
				if( PLAYER.nEpisodeAniFrame >= 60 ){
					PLAYER.nEpisodeAniStep = 1;
				}
				break;
			case 1:
				if( PLAYER.nEpisodeTextAniStep == 0 ){
					PLAYER.nEpisodeAniFrame += ope.fcGetnRealFrame();
					if( PLAYER.nEpisodeAniFrame >= 89 ){
						PLAYER.nEpisodeAniFrame = 89;
						PLAYER.nEpisodeTextAniStep = 1;
					}
				}
				lib.bActive = false;
				break;
			case 2:
				PLAYER.nEpisodeAniFrame += ope.fcGetnRealFrame();
				if( PLAYER.nEpisodeAniFrame >= 120 ){
					PLAYER.nEpisodeAniStep = 0;
					// Nothing is carried over, because state 4 draws no animation.
					PLAYER.nEpisodeAniFrame = 0;
					PLAYER.nEpisodeTextAniStep = 0;
					PLAYER.nEpisodeTextAniFrame = 0;
					lib.nMainSubState ++;
					
				}
				break;
			default:
				break;
			}
			break;
		// Text only, centered vertically on the screen instead of 310 below center. The text
		// switch has no case 0 and falls to default.
		case 4:
			
			switch( PLAYER.nEpisodeTextAniStep ){
			case 1:
				PLAYER.nEpisodeTextAniFrame ++;
				
				int nDrawLength = 0;
				if( PLAYER.nEpisodeTextAniFrame <= PLAYER.strEpisodeScript[lib.nMainSubState][0].length() ){
					nDrawLength = PLAYER.nEpisodeTextAniFrame;
					String strScript = PLAYER.strEpisodeScript[lib.nMainSubState][0].substring(0, nDrawLength);
					float fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][0]);
					
					lib.fcDrawString(strScript,
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC - 35), 0xFFFFFF, 100, 17, 3211, true, nTextSize);
				}
				else{
					nDrawLength = PLAYER.nEpisodeTextAniFrame - PLAYER.strEpisodeScript[lib.nMainSubState][0].length();
					String strScript = PLAYER.strEpisodeScript[lib.nMainSubState][1].substring(0, nDrawLength);
					float fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][0]);
					
					lib.fcDrawString(PLAYER.strEpisodeScript[lib.nMainSubState][0],
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC - 35), 0xFFFFFF, 100, 17, 3211, true, nTextSize);
									
					fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][1]);
					
					lib.fcDrawString(strScript,
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC), 0xFFFFFF, 100, 17, 3212, true, nTextSize);
				}
				
				if(PLAYER.nEpisodeTextAniFrame >= PLAYER.strEpisodeScript[lib.nMainSubState][0].length() + PLAYER.strEpisodeScript[lib.nMainSubState][1].length() ){
					PLAYER.nEpisodeTextAniStep = 2;
				}
				break;
			case 2:
				for( int i = 0 ; i < PLAYER.strEpisodeScript[lib.nMainSubState].length ; i ++ ){
					if( PLAYER.strEpisodeScript[lib.nMainSubState][i] == null ) continue;

					float fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][i]);
					
					lib.fcDrawString(PLAYER.strEpisodeScript[lib.nMainSubState][i],
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC - 35 + i * 35), 0xFFFFFF, 100, 17, 3211 + i, true, nTextSize);
				}
				break;
			default:
				break;
			}
			
			switch( PLAYER.nEpisodeAniStep ){
			case 0:
				PLAYER.nEpisodeAniFrame += ope.fcGetnRealFrame();
				if( PLAYER.nEpisodeAniFrame >= 30 ){
					PLAYER.nEpisodeAniStep = 1;
				}
				break;
			// Text starts as soon as step 1 is reached, with no animation hold.
			case 1:
				if( PLAYER.nEpisodeTextAniStep == 0 ){
					PLAYER.nEpisodeTextAniStep = 1;
				}
				lib.bActive = false;
				break;
			case 2:
				PLAYER.nEpisodeAniFrame += ope.fcGetnRealFrame();
				// Ends the episode: step and frame fields are cleared, and the three tutorial
				// button flags are set false before fcSetState(2, 0).
				if( PLAYER.nEpisodeAniFrame >= 60 ){
					PLAYER.nEpisodeAniStep = 0;
					PLAYER.nEpisodeAniFrame = 0;
					PLAYER.nEpisodeTextAniStep = 0;
					PLAYER.nEpisodeTextAniFrame = 0;
					PLAYER.bBattleTutorialOkBtn = false;
					PLAYER.bBattleTutorialCancelBtn = false;
					PLAYER.bBattleTutorialNextBtn = false;
					ope.fcSetState( 2, 0 );
				}
				break;
			default:
				break;
			}
			
			break;
			
		
		}
	
	}
/**
 * Game renderer. The battle tutorial steps through its scenes here, draws their animations
 * and script text, and advances the tutorial state.
 */

	/**
	 * Draws distance and score at the top and drains pending points into the score. Every scene
	 * calls it once per frame, so the drain rate is per drawn frame.
	 */
	protected void fcDrawBattleTutorialTopUi(boolean bMove)
	{
		// Distance grows only when the caller passes true, by the real speed over fPpd per call.
		// For example, a real value of 4 with fPpd 32 adds 0.125.
		if (bMove)
			PLAYER.fDistance += ope.fcGetfRealValue(PLAYER.fPps) / BALANCEDB.fPpd;

		// Pending points in fSubScore move into fScore a twelfth at a time, at most 100 per call.
		// With 63 pending, 5.25 moves and 57.75 stays; with 2400 pending, 100 moves. A pending
		// amount of zero or below is applied at once and cleared. The two values together keep
		// what was awarded, up to float rounding, so scenes award points by adding to fSubScore.
		if (PLAYER.fSubScore > 0.0f)
		{
			if (PLAYER.fSubScore / 12.0f >= 100.0f)
			{
				PLAYER.fScore += 100.0f;
				PLAYER.fSubScore -= 100.0f;
			}
			else
			{
				PLAYER.fScore += PLAYER.fSubScore / 12.0f;
				PLAYER.fSubScore -= PLAYER.fSubScore / 12.0f;
			}
		}
		else
		{
			PLAYER.fScore += PLAYER.fSubScore;
			PLAYER.fSubScore = 0;

		}

		// Both values are truncated to int, so the shown score can trail the float by under one.
		// The y position is 512 - 469 = 43.
		lib.fcDrawFontImg((int) PLAYER.fDistance + "/", 520, 512 - 469, 6, 50);
		lib.fcDrawFontImg((int) PLAYER.fScore + "/", 838, 512 - 469, 8, 50);
	}

	/**
	 * One frame of the battle tutorial, driven by lib.nMainSubState. States 0 and 1 are the start
	 * or skip choice. States 2 to 20 alternate played scenes with talk scenes that wait for the
	 * next button. States 21 to 23 close with the ranking, and 32 loads the battle. nUiAniFrame is
	 * each scene's animation clock and is zeroed by whoever changes the state.
	 */
	protected void fcDrawBattleTutorial()
	{
		// A state change is picked up here on the frame after the code set it, not on the frame it
		// was set. A new state zeroes the scene and nMainSubFrame; a scene change alone zeroes
		// only nMainSubFrame. Every "nMainSubFrame == 0" first-frame branch below depends on this
		// reset, so it has to run before the switch. nUiAniFrame is not reset here, so each
		// transition sets it to 0 itself.
		if (lib.nMainSubState != lib._nMainSubState)
		{
			lib._nMainSubState = lib.nMainSubState;
			lib.nMainSubScene = 0;
			lib._nMainSubScene = 0;
			lib.nMainSubFrame = 0;
		}
		else if (lib.nMainSubScene != lib._nMainSubScene)
		{
			lib._nMainSubScene = lib.nMainSubScene;
			lib.nMainSubFrame = 0;
		}

		lib.fcLcdClear(0);
		switch (lib.nMainSubState)
		{
		case 0:
		case 1:
			// Sound 114 plays on each entry into state 0 or 1, including each toggle made with
			// cancel.
			if (lib.nMainSubFrame == 0)
			{
				lib.fcPlayEffectSnd(114);
			}
			lib.fcDrawImg(3169, (int) fLcdWC, (int) fLcdHC, 51);
			int nScriptIndex;

			nScriptIndex = 0;
			if (lib.nMainSubState == 1)
				nScriptIndex = 1;

			if (lib.nMainSubFrame == 0)
			{
				// Lines sit 35 apart from (fLcdHC - 249) + 145. A null line is skipped but keeps
				// its slot, so later lines do not move up. Frame 0 passes true and later frames
				// false; line i keeps id 3211 + i on every frame.
				for (int i = 0; i < PLAYER.strTutorialBattleScript[nScriptIndex].length; i++)
				{
					if (PLAYER.strTutorialBattleScript[nScriptIndex][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[nScriptIndex][i], (int) fLcdWC, (int) (fLcdHC - 249.0f) + 145 + i * 35, 0xFFFFFF, 100, 49, 3211 + i, true, 33);

					}
				}
			}
			else
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[nScriptIndex].length; i++)
				{
					if (PLAYER.strTutorialBattleScript[nScriptIndex][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[nScriptIndex][i], (int) fLcdWC, (int) (fLcdHC - 249.0f) + 145 + i * 35, 0xFFFFFF, 100, 49, 3211 + i, false, 33);
					}
				}
			}
			if (PLAYER.bBattleTutorialOkBtn)
			{
				// The click sound plays only while nBtnFrame is still 0, once at the start of the
				// press animation.
				if (lib.nBtnFrame == 0)
				{
					lib.fcPlayEffectSnd(50);
				}
				// OK is drawn at x = fLcdWC - 246 and cancel at fLcdWC + 14, both at y = fLcdHC +
				// 135.
				lib.fcDrawImg(3162, (int) (fLcdWC - 281.0f + 35.0f), (int) (fLcdHC - 249.0f + 384.0f), 17);

				lib.nBtnFrame += (int) ope.fcGetnRealFrame();
				// The action waits for the press animation to end; the flag is cleared first so it
				// runs only once.
				if (ope.fcbEndBtnAni())
				{
					// ++ok btn effect
					PLAYER.bBattleTutorialOkBtn = false;
					// In state 0, OK starts the tutorial; in state 1 it asks the server to skip
					// it.
					if (lib.nMainSubState == 0)
					{
						// The 0102 set feeds states 2 and 3 (slots 127 to 154) and set 03 feeds
						// state 4 (slots 157 to 180). Both are loaded now because state 4's talk
						// frees only the first range before loading more.
						lib.fcFreeOnlyImgs(400, 6);
						// + load effect
						for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName0102.length; i++)
							lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName0102[i], ope.nEpisodeAndBattleTutorialAniIndex0102[i]);

						for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName03.length; i++)
							lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName03[i], ope.nEpisodeAndBattleTutorialAniIndex03[i]);

						PLAYER.fPps = ope.fcGetfPaladogPps();
						// The distance starts at 320 / fPpd; for example, fPpd 32 gives 10. Score
						// and pending points are zeroed so the counter starts from 0.
						PLAYER.fDistance = (float) 320 / BALANCEDB.fPpd;
						PLAYER.fScore = 0.0f;
						PLAYER.fSubScore = 0.0f;

						// The clock is reset here because the change check at the top zeroes only
						// nMainSubFrame.
						lib.nMainSubState = 2;
						lib.nUiAniFrame = 0;
						lib.fcPlayBgm("sound_bg_stage", true);
					}
					else
					{
						lib.fcStartNetProcess();
						// Request 34 with the first user's id and "|warskip"; for example, id
						// "user1" sends "user1|warskip". Only a successful reply skips the
						// tutorial to loading (state 32) with nBattleTutorial = 1.
						if (lib.fcbNetProcess(34, APPUSER[0].strID + "|warskip"))
						{
							ope.fcInitListMoveAni(true);
							lib.fcFreeImgs(30, 1070);
							lib.fcStopBgm();
							// A new background kind is chosen for the battle that follows loading.
							BG.nBackgroundKind = lib.fcGetRand(8) + 1;
							ope.fcSetBuffItem();
							lib.nBattleTutorial = 1;
							lib.nMainSubState = 32;
						}
						else
						{
							// On failure the state stays 1 and the OK flag is already cleared, so
							// the choice stays on screen beneath the error popup.
							// nNetAllErrorState gets 32, the state the success path moves to.
							lib.nNetAllErrorState = 32;
							PLAYER.bNetAllErrorPopup = true;
						}

						// Called on both outcomes, pairing the fcStartNetProcess above.
						lib.fcStopNetProcess();
					}
				}
			}
			else
			{
				lib.fcDrawImg(3163, (int) (fLcdWC - 281.0f + 35.0f), (int) (fLcdHC - 249.0f + 384.0f), 17);
			}

			if (PLAYER.bBattleTutorialCancelBtn)
			{
				if (lib.nBtnFrame == 0)
				{
					lib.fcPlayEffectSnd(50);
				}

				lib.fcDrawImg(3150, (int) (fLcdWC - 281.0f + 295.0f), (int) (fLcdHC - 249.0f + 384.0f), 17);

				lib.nBtnFrame += (int) ope.fcGetnRealFrame();
				if (ope.fcbEndBtnAni())
				{
					PLAYER.bBattleTutorialCancelBtn = false;
					// Cancel flips between 0 and 1. The change check then zeroes the frame, so the
					// other script makes its first-frame call and sound 114 plays again.
					if (lib.nMainSubState == 0)
					{
						lib.nMainSubState = 1;
					}
					else
						lib.nMainSubState = 0;

				}
			}
			else
			{
				lib.fcDrawImg(3151, (int) (fLcdWC - 281.0f + 295.0f), (int) (fLcdHC - 249.0f + 384.0f), 17);
			}

			lib.bActive = false;
			break;

		// +++DRAW BASE
		// + 전장의 배경,벽,벽돌, npc, 땅, snow effect, fpg
		case 2:

			// Restarts effect 6 whenever it has finished, keeping it looping for this scene. It is
			// stopped at 612 on the way out.
			if (lib.fcbEndPlayEffectSnd(6, 400))
			{
				lib.fcPlayEffectSnd(6);
			}

			lib.fcDrawAni(128, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // 그림자

			lib.fcDrawAni(127, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // 땅

			lib.fcDrawAni(139, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // 전장 배경-하늘

			lib.fcDrawAni(129, 0, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// 전장 배경-땅

			// new calender
			// + draw new calendar

			lib.fcDrawAni(142, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(145, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(144, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			lib.fcDrawAni(149, 1, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // 눈 이펙트

			lib.fcDrawAni(149, 0, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// lick walker 최상위,얼음 벽돌 에니 아래 있어야함.
			lib.fcDrawEffectAniZoom(154, 0, 938, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);

			lib.fcDrawAni(152, 0, 2009, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // npc

			// 벽돌 쌓임.
			lib.fcDrawEffectAniZoom(153, 0, 2019, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);

			// Distance moves until clock 572, then holds still for the last 40 frames before the
			// exit at 612.
			if (lib.nUiAniFrame < 572)
				fcDrawBattleTutorialTopUi(true);
			else
				fcDrawBattleTutorialTopUi(false);

			// This clock starts only from frame 1, unlike states 3, 6, 17, 18 and 22, which
			// advance from frame 0.
			if (lib.nMainSubFrame > 0)
			{
				lib._nUiAniFrame = lib.nUiAniFrame;
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();
				// Each cue fires once, on the frame the clock crosses its mark between the saved
				// value and the new one, so a step of several frames cannot jump over it. For
				// example, 178 to 181 crosses 180 and plays sound 49.
				if (lib._nUiAniFrame < 180 && lib.nUiAniFrame >= 180)
				{

					lib.fcPlayEffectSnd(49);
				}
				// Effect 6 is stopped here because state 3 does not restart it.
				if (lib.nUiAniFrame >= 612)
				{
					lib.fcStopEffectSnd(6);
					lib.nUiAniFrame = 0;
					lib.nMainSubState = 3;
				}
			}
			break;

		// + 전장의 배경,벽,벽돌, new calen, npc, 땅, ice wall effect, fpg
		// - BASE DRAWs END
		case 3:
			// + 전장의 배경,벽,벽돌, new calen, npc, 땅, ice wall effect, fpg
			lib.fcDrawAni(128, 1, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base
																								// 그림자

			lib.fcDrawAni(127, 1, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(139, 1, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			lib.fcDrawAni(129, 1, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base
																									// 전장 배경-땅

			// new calender
			// + draw new calendar

			lib.fcDrawAni(142, 1, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 5, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(145, 1, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 4, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(144, 1, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 3, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			lib.fcDrawEffectAniZoom(135, 0, 94, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);

			lib.fcDrawAni(149, 3, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈 이펙트

			// RINBOW effect
			lib.fcDrawAni(149, 2, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base
																									// RINBOW effect

			lib.fcDrawAni(150, 0, 1200, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // rinbow ef

			fcDrawBattleTutorialTopUi(false);

			lib._nUiAniFrame = lib.nUiAniFrame;
			lib.nUiAniFrame += (int) ope.fcGetnRealFrame();
			// These cues form one else-if chain. If a single step crosses two marks, only the
			// earlier cue fires: for example, 26 to 43 plays 79 but not 120.
			if (lib._nUiAniFrame < 28 && lib.nUiAniFrame >= 28)
			{
				lib.fcPlayEffectSnd(79);
			}
			else if (lib._nUiAniFrame < 42 && lib.nUiAniFrame >= 42)
			{
				lib.fcPlayEffectSnd(120);
			}
			else if (lib._nUiAniFrame < 220 && lib.nUiAniFrame >= 220)
			{
				lib.fcPlayEffectSnd(79);
			}
			else if (lib._nUiAniFrame < 234 && lib.nUiAniFrame >= 234)
			{
				lib.fcPlayEffectSnd(120);
			}

			if (lib.nUiAniFrame >= 262)
			{
				lib.nUiAniFrame = 0;
				lib.nMainSubState = 4;
			}

			// - 전장의 배경,벽,벽돌, npc, 땅, ice wall effect effect, fpg

			break;

		// talk
		case 4:

			lib.fcDrawAni(158, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base
																								// 그림자

			lib.fcDrawAni(157, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(169, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			lib.fcDrawAni(159, 0, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base
																									// 전장 배경-땅

			// new calender
			// + draw new calendar

			lib.fcDrawAni(172, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(173, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(175, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(173, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(174, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(173, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			lib.fcDrawAni(179, 1, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈
																						// 이펙트

			lib.fcDrawAni(179, 0, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base
																									// 눈 이펙트

			lib.fcDrawAni(180, 0, 1200, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // rinbow ef

			fcDrawBattleTutorialTopUi(false);

			lib.fcDrawAni(176, 0, 406, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // talk bg

			if (lib.nMainSubFrame == 0)
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[4].length; i++)
				{
					if (PLAYER.strTutorialBattleScript[4][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[4][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, true, 33);
					}
				}
			}
			else
			{

				for (int i = 0; i < PLAYER.strTutorialBattleScript[4].length; i++)
				{
					if (PLAYER.strTutorialBattleScript[4][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[4][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, false, 33);
					}
				}

				// The swap runs once per talk scene, on its first frame after frame 0. The flag
				// set below is cleared when the next button ends the scene, so the following talk
				// scene loads its own sets. Slots 127 to 155 are freed while this scene keeps
				// drawing its 157-range slots. States 5 and 6 draw slots 127 to 150, so the two
				// sets loaded next must fill them.
				if (PLAYER.bLoadTutorialNextAni == false)
				{
					// ++ free old ani.
					for (int j = 127; j < 156; j++)
					{
						lib.fcFreeAni(j);
					}
					// + load new ani.
					for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName0405.length; i++)
						lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName0405[i], ope.nEpisodeAndBattleTutorialAniIndex0405[i]);

					for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName06.length; i++)
						lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName06[i], ope.nEpisodeAndBattleTutorialAniIndex06[i]);

					PLAYER.bLoadTutorialNextAni = true;
					// This break leaves the whole switch, not just the if. On the frame the
					// animation sets are swapped, the ok effect, the clock advance, the
					// next-button check and the bActive clear are all skipped. Only the
					// nMainSubFrame advance after the switch still runs. The talk carries on the
					// following frame with the new set in place.
					break;
				}

				// Each talk uses its own variant of effect 217: 0 here, then 1, 2, 3, 4, 5 and 6
				// in the later talks, and 7 in state 21. It is drawn only after the load frame.
				lib.fcDrawEffectAniZoom(217, 0, 869, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);

				// The talk clock only drives the ok effect and has no cap here.
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

				// The next button works like OK in state 0: its counter advances each frame, and
				// the scene changes when the press animation ends.
				if (PLAYER.bBattleTutorialNextBtn)
				{
					lib.nBtnFrame += (int) ope.fcGetnRealFrame();
					if (ope.fcbEndBtnAni())
					{
						// ++ok btn effect
						PLAYER.bBattleTutorialNextBtn = false;
						for (int i = 0; i < PLAYER.strTutorialBattleScript[5].length; i++)
						{

							if (PLAYER.strTutorialBattleScript[5][i] != null)
							{
								// State 5 draws script 5 only with the flag false. It never makes
								// the true call that every other talk makes on its first frame, so
								// that call is made here, at -1000,-1000 so nothing shows, just
								// before the state changes. Keep the script index and the line ids
								// (3211 + i) matching what state 5 draws.
								lib.fcDrawString(PLAYER.strTutorialBattleScript[5][i], -1000, -1000, 0x000000, 100, 17, 3211 + i, true, 33);
							}
						}

						// Clearing the flag lets the next talk scene run its own one-time load.
						PLAYER.bLoadTutorialNextAni = false;
						lib.nUiAniFrame = 0;
						lib.nMainSubState = 5;
					}
				}
				lib.bActive = false;
			}

			break;

		case 5:
			// + draw BASE with life use
			// + 전장의 배경,벽,벽돌, new caln, npc with lick walker, 땅, walker, fpg

			lib.fcDrawAni(128, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base
																									// 그림자

			lib.fcDrawAni(127, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(139, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			lib.fcDrawAni(129, 0, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base
																									// 전장 배경-땅

			// new calender
			// + draw new calendar

			lib.fcDrawAni(142, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(145, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(144, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			// lick walker 최상위,얼음 벽돌 에니 아래 있어야함.
			lib.fcDrawAni(140, 0, 479, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// 벽돌 쌓임.
			lib.fcDrawAni(137, 0, 112, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawEffectAniZoom(134, 0, 26, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);

			// ice wall effect
			lib.fcDrawEffectAniZoom(135, 0, 94, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);

			lib.fcDrawAni(149, 1, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈 이펙트

			// RINBOW effect
			lib.fcDrawAni(149, 0, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(150, 0, 1200, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// Distance moves from clock 120, which is also when script 5 appears and effect 6
			// starts looping.
			if (lib.nUiAniFrame >= 120)
				fcDrawBattleTutorialTopUi(true);
			else
				fcDrawBattleTutorialTopUi(false);

			lib.fcDrawAni(146, 0, 406, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // talk bg

			// This test runs before the clock is advanced at 525, so it compares the pair saved on
			// the previous frame. The 10 points therefore arrive one frame after the crossing at
			// 20. On frame 0 the saved value may be left over from an earlier scene, but the clock
			// is then 0, so the test cannot pass.
			if (lib._nUiAniFrame < 20 && lib.nUiAniFrame >= 20)
				PLAYER.fSubScore += 10.0f;
			// = end talk

			if (lib.nUiAniFrame >= 120)
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[5].length; i++)
				{
					if (PLAYER.strTutorialBattleScript[5][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[5][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, false, 33);
					}
				}

			}

			if (lib.nMainSubFrame > 0)
			{
				lib._nUiAniFrame = lib.nUiAniFrame;
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

				// Effect 6 loops only from clock 120, in step with the distance starting to move.
				if (lib.nUiAniFrame >= 120 && lib.fcbEndPlayEffectSnd(6, 400))
				{
					lib.fcPlayEffectSnd(6);
				}

				if (lib._nUiAniFrame < 2 && lib.nUiAniFrame >= 2)
				{

					lib.fcPlayEffectSnd(0);
				}
				else if (lib._nUiAniFrame < 4 && lib.nUiAniFrame >= 4)
				{

					lib.fcPlayEffectSnd(21);
				}
				else if (lib._nUiAniFrame < 14 && lib.nUiAniFrame >= 14)
				{

					lib.fcPlayEffectSnd(45);
				}

				if (lib.nUiAniFrame >= 240)
				{
					lib.nUiAniFrame = 0;
					lib.nMainSubState = 6;
				}
			}
			break;


		//base turnning
		case 6:
			// + 배경,벽,벽돌, fpg, COIN effect ,wall effect, walker
			lib.fcDrawAni(128, 1, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base
																									// 그림자

			lib.fcDrawAni(127, 1, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(139, 1, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			// 배경 위에 벽이.
			lib.fcDrawAni(129, 5, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base
																									// 전장 배경-땅
			lib.fcDrawAni(129, 4, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(129, 3, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// new calender
			// + draw new calendar

			lib.fcDrawAni(142, 1, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 5, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(145, 1, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 4, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(144, 1, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 3, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			// lick walker 최상위,얼음 벽돌 에니 아래 있어야함.
			lib.fcDrawAni(129, 2, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(129, 1, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(149, 3, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈 이펙트
			lib.fcDrawAni(149, 2, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			// RINBOW effect
			lib.fcDrawAni(150, 1, 1200, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawEffectAniZoom(136, 0, 1126, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100); // wall
																											// effect
																											// position.

			// + draw turning score
			if (lib.nUiAniFrame < 196)
				fcDrawBattleTutorialTopUi(true);
			else
				fcDrawBattleTutorialTopUi(false);
			lib._nUiAniFrame = lib.nUiAniFrame;
			lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

			// Effect 6 loops only up to clock 168, although the distance moves until 195.
			if (lib.nUiAniFrame <= 168 && lib.fcbEndPlayEffectSnd(6, 400))
				{
					lib.fcPlayEffectSnd(6);
				}
			
			// Marks 148 and 196 both play sound 60 and sit far enough apart that one step never
			// crosses both.
			if (lib._nUiAniFrame < 148 && lib.nUiAniFrame >= 148)
			{
				lib.fcPlayEffectSnd(60);
			}
			else if (lib._nUiAniFrame < 196 && lib.nUiAniFrame >= 196)
			{
				lib.fcPlayEffectSnd(60);
			}
			else	if (lib._nUiAniFrame < 226 && lib.nUiAniFrame >= 226)
			{
				lib.fcPlayEffectSnd(61);
			}			else if (lib._nUiAniFrame < 286 && lib.nUiAniFrame >= 286)
			{
				lib.fcPlayEffectSnd(60);
			}
			else	if (lib._nUiAniFrame < 316  && lib.nUiAniFrame >= 316)
			{
				lib.fcPlayEffectSnd(61);
			}
			

			if (lib.nUiAniFrame >= 364)
			{
				lib.nUiAniFrame = 0;
				lib.nMainSubState = 7;
			}
			break;

		case 7:
			// + draw BASE
			// + 빙벽-end, 그림자, 왕대포, fpg

			lib.fcDrawAni(188, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base
																								// 그림자

			lib.fcDrawAni(187, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(199, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			// base ani-base 전장 배경-땅
			lib.fcDrawAni(189, 4, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(189, 3, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(189, 2, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// new calender
			// + draw new calendar

			lib.fcDrawAni(202, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(205, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(204, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar
			// 배경 위에 벽이.
			lib.fcDrawAni(189, 1, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(189, 0, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(209, 1, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈 이펙트
			lib.fcDrawAni(209, 0, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			// RINBOW effect
			lib.fcDrawAni(210, 0, 1200, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// draw turning score
			fcDrawBattleTutorialTopUi(false);

			// = 이제 대화가 끝이 났으니 대화 관련 에니,전장관련 에니 모두 지워줘야 함..

			lib.fcDrawAni(206, 0, 406, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // talk bg

			// draw talk
			if (lib.nMainSubFrame == 0)
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[7].length; i++)
				{
					if (PLAYER.strTutorialBattleScript[7][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[7][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, true, 33);
					}
				}
			}
			else
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[7].length; i++)
				{
					if (PLAYER.strTutorialBattleScript[7][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[7][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, false, 33);
					}
				}

				// Frees both 127-155 and 157-185, keeping only the 187-range this scene draws.
				// State 8 draws slots 127 to 150 and state 9 draws 157 to 180 from the sets loaded
				// here.
				if (PLAYER.bLoadTutorialNextAni == false)
				{
					// ++ free old ani.
					for (int j = 127; j < 156; j++)
					{
						lib.fcFreeAni(j);
					}

					for (int j = 157; j < 186; j++)
					{
						lib.fcFreeAni(j);
					}

					// + load new ani.
					for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName07.length; i++)
						lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName07[i], ope.nEpisodeAndBattleTutorialAniIndex07[i]);

					for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName08.length; i++)
						lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName08[i], ope.nEpisodeAndBattleTutorialAniIndex08[i]);

					PLAYER.bLoadTutorialNextAni = true;
					break;
				}

				lib.fcDrawEffectAniZoom(217, 1, 869, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100); // ok

				// end talk
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

				if (PLAYER.bBattleTutorialNextBtn)
				{
					lib.nBtnFrame += (int) ope.fcGetnRealFrame();
					if (ope.fcbEndBtnAni())
					{
						// ++ok btn effect
						PLAYER.bBattleTutorialNextBtn = false;
						PLAYER.bLoadTutorialNextAni = false;
						lib.nUiAniFrame = 0;
						lib.nMainSubState = 8;
					}
				}
				lib.bActive = false;

			}

			break;

		// talk
		case 8:

			// + base without life use
			// + draw BASE
			lib.fcDrawAni(128, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base
																								// 그림자

			lib.fcDrawAni(127, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(139, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			// base ani-base 전장 배경-땅
			lib.fcDrawAni(129, 4, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(129, 3, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(129, 2, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// new calender
			// + draw new calendar

			lib.fcDrawAni(142, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(145, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(144, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			// 배경 위에 벽이.
			lib.fcDrawAni(129, 1, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(129, 0, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(138, 1, 149, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(138, 0, 149, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawEffectAniZoom(141, 0, 669, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);

			lib.fcDrawAni(149, 1, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈 이펙트

			// RINBOW effect
			lib.fcDrawAni(149, 0, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(150, 0, 1200, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw BASE

			lib.fcDrawEffectAniZoom(136, 0, 1126, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100); // wall
																										// effect

			fcDrawBattleTutorialTopUi(false);

			if (lib.nMainSubFrame > 0)
			{
				lib._nUiAniFrame = lib.nUiAniFrame;
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

				// Marks 2, 4, 10 and 12 are two frames apart. In this chain, a step that crosses
				// two of them plays only the earlier sound.
				if (lib._nUiAniFrame < 2 && lib.nUiAniFrame >= 2)
				{
					lib.fcPlayEffectSnd(1);
				}
				else if (lib._nUiAniFrame < 4 && lib.nUiAniFrame >= 4)
				{
					lib.fcPlayEffectSnd(31);
				}
				else if (lib._nUiAniFrame < 10 && lib.nUiAniFrame >= 10)
				{
					lib.fcPlayEffectSnd(63);
				}
				else if (lib._nUiAniFrame < 12 && lib.nUiAniFrame >= 12)
				{
					lib.fcPlayEffectSnd(43);
				}

				if (lib.nUiAniFrame >= 70)
				{
					lib.nUiAniFrame = 0;
					lib.nMainSubState = 9;
				}
			}

			break;

		case 9:
			// + 배경,벽돌 나오고,땅,빙벽 스크랩,왕대포,fpg
			lib.fcDrawAni(158, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base
																									// 그림자

			lib.fcDrawAni(157, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(169, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			// 배경 위에 벽이.
			lib.fcDrawAni(159, 4, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base
																									// 전장 배경-땅
			lib.fcDrawAni(159, 3, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(159, 2, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// new calender
			// + draw new calendar

			lib.fcDrawAni(172, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(173, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(175, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(173, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(174, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(173, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			lib.fcDrawAni(159, 1, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(159, 0, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(168, 1, 149, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(168, 0, 149, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(179, 1, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈
																						// 이펙트

			// RINBOW effect
			lib.fcDrawAni(179, 0, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(180, 0, 1200, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// = draw BASE
			fcDrawBattleTutorialTopUi(false);

			lib.fcDrawAni(176, 0, 406, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // talk bg

			if (lib.nMainSubFrame == 0)
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[9].length; i++)
				{
					if (PLAYER.strTutorialBattleScript[9][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[9][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, true, 33);
					}
				}
			}
			else
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[9].length; i++)
				{
					if (PLAYER.strTutorialBattleScript[9][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[9][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, false, 33);
					}
				}

				// Frees 127-155 and 187-215, keeping the 157-range drawn here. State 10 draws 127
				// to 154 and state 11 draws 187 to 209.
				if (PLAYER.bLoadTutorialNextAni == false)
				{

					// ++ free old ani.
					for (int j = 127; j < 156; j++)
					{
						lib.fcFreeAni(j);
					}

					for (int j = 187; j < 216; j++)
					{
						lib.fcFreeAni(j);
					}

					// + load new ani.
					for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName09.length; i++)
						lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName09[i], ope.nEpisodeAndBattleTutorialAniIndex09[i]);

					for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName10.length; i++)
						lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName10[i], ope.nEpisodeAndBattleTutorialAniIndex10[i]);

					PLAYER.bLoadTutorialNextAni = true;
					break;
				}

				lib.fcDrawEffectAniZoom(217, 2, 869, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100); // ok

				// end talk
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

				if (PLAYER.bBattleTutorialNextBtn)
				{
					lib.nBtnFrame += (int) ope.fcGetnRealFrame();
					if (ope.fcbEndBtnAni())
					{
						// ++ok btn effect
						PLAYER.bBattleTutorialNextBtn = false;
						// Same off-screen first call as in state 4, here for script 10, because
						// state 10 only ever draws that script with the flag false.
						for (int i = 0; i < PLAYER.strTutorialBattleScript[10].length; i++)
						{

							if (PLAYER.strTutorialBattleScript[10][i] != null)
							{
								lib.fcDrawString(PLAYER.strTutorialBattleScript[10][i], -1000, -1000, 0x000000, 100, 17, 3211 + i, true, 33);
							}
						}

						PLAYER.bLoadTutorialNextAni = false;
						lib.nUiAniFrame = 0;
						lib.nMainSubState = 10;
					}
				}
				lib.bActive = false;

			}
			break;

		// talk - super, bomb
		case 10:

			// + base without life use
			// + draw BASE
			lib.fcDrawAni(128, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base
																								// 그림자

			lib.fcDrawAni(127, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(139, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			// base ani-base 전장 배경-땅
			lib.fcDrawAni(129, 4, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(129, 3, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(129, 2, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// new calender
			// + draw new calendar

			lib.fcDrawAni(142, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(145, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(144, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			// 배경 위에 벽이.
			lib.fcDrawAni(129, 1, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(129, 0, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(138, 1, 149, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(138, 0, 149, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(137, 1, 112, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(137, 0, 112, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(140, 0, 479, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// super armor effect
			lib.fcDrawEffectAniZoom(134, 2, 26, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);
			lib.fcDrawEffectAniZoom(134, 1, 26, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);
			lib.fcDrawEffectAniZoom(134, 0, 26, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);
			// ice wall effect
			lib.fcDrawEffectAniZoom(135, 0, 94, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);

			lib.fcDrawAni(149, 1, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈 이펙트

			// RINBOW effect
			lib.fcDrawAni(149, 0, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(150, 0, 1200, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			// - draw BASE

			// boom balance
			lib.fcDrawEffectAniZoom(154, 0, 938, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);

			// Distance moves from 152 to 333, while script 10 shows only from 152 to 274.
			if (lib.nUiAniFrame >= 152 && lib.nUiAniFrame < 334)
				fcDrawBattleTutorialTopUi(true);
			else
				fcDrawBattleTutorialTopUi(false);

			lib.fcDrawAni(146, 0, 406, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // talk bg

			// Five awards of 10 at the marks 34, 42, 44, 62 and 72, tested before the clock update
			// like state 5. Because 42 and 44 are only two frames apart, a step that crosses both
			// adds 10 once, not twice.
			if (lib._nUiAniFrame < 34 && lib.nUiAniFrame >= 34)
				PLAYER.fSubScore += 10.0f;
			else if (lib._nUiAniFrame < 42 && lib.nUiAniFrame >= 42)
				PLAYER.fSubScore += 10.0f;
			else if (lib._nUiAniFrame < 44 && lib.nUiAniFrame >= 44)
				PLAYER.fSubScore += 10.0f;
			else if (lib._nUiAniFrame < 62 && lib.nUiAniFrame >= 62)
				PLAYER.fSubScore += 10.0f;
			else if (lib._nUiAniFrame < 72 && lib.nUiAniFrame >= 72)
				PLAYER.fSubScore += 10.0f;
			// = end talk

			if (lib.nUiAniFrame >= 152 && lib.nUiAniFrame <= 274)
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[10].length; i++)
				{
					if (PLAYER.strTutorialBattleScript[10][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[10][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, false, 33);
					}
				}
			}

			if (lib.nMainSubFrame > 0)
			{
				lib._nUiAniFrame = lib.nUiAniFrame;
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

				// Effect 6 loops from clock 152, with the distance, and is stopped at 334 on the
				// way out.
				if (lib.nUiAniFrame >= 152 && lib.fcbEndPlayEffectSnd(6, 400))
				{
					lib.fcPlayEffectSnd(6);
				}

				if (lib._nUiAniFrame < 2 && lib.nUiAniFrame >= 2)
				{
					lib.fcPlayEffectSnd(2);
				}
				else if (lib._nUiAniFrame < 10 && lib.nUiAniFrame >= 10)
				{
					lib.fcPlayEffectSnd(21);
				}
				else if (lib._nUiAniFrame < 32 && lib.nUiAniFrame >= 32)
				{
					lib.fcPlayEffectSnd(45);
				}
				else if (lib._nUiAniFrame < 52 && lib.nUiAniFrame >= 52)
				{
					lib.fcPlayEffectSnd(45);
				}
				else if (lib._nUiAniFrame < 56 && lib.nUiAniFrame >= 56)
				{
					lib.fcPlayEffectSnd(47);
				}
				else if (lib._nUiAniFrame < 72 && lib.nUiAniFrame >= 72)
				{
					lib.fcPlayEffectSnd(45);
				}
				else if (lib._nUiAniFrame < 76 && lib.nUiAniFrame >= 76)
				{
					lib.fcPlayEffectSnd(47);
				}
				else if (lib._nUiAniFrame < 84 && lib.nUiAniFrame >= 84)
				{
					lib.fcPlayEffectSnd(12);
				}
				else if (lib._nUiAniFrame < 92 && lib.nUiAniFrame >= 92)
				{
					lib.fcPlayEffectSnd(45);
				}
				else if (lib._nUiAniFrame < 96 && lib.nUiAniFrame >= 96)
				{
					lib.fcPlayEffectSnd(47);
				}
				else if (lib._nUiAniFrame < 116 && lib.nUiAniFrame >= 116)
				{
					lib.fcPlayEffectSnd(47);
				}

				if (lib.nUiAniFrame >= 334)
				{
					lib.fcStopEffectSnd(6);
					lib.nUiAniFrame = 0;
					lib.nMainSubState = 11;
				}
			}

			break;

		case 11:
			// + 배경,벽돌 나오고,땅,빙벽 스크랩,왕대포,fpg
			lib.fcDrawAni(188, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base
																									// 그림자

			lib.fcDrawAni(187, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(199, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			lib.fcDrawAni(202, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(205, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(204, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(209, 1, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈 이펙트

			// RINBOW effect
			lib.fcDrawAni(209, 0, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			fcDrawBattleTutorialTopUi(false);

			lib.fcDrawAni(206, 0, 406, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // talk bg

			if (lib.nMainSubFrame == 0)
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[11].length; i++)
				{

					if (PLAYER.strTutorialBattleScript[11][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[11][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, true, 33);

					}

				}
			}
			else
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[11].length; i++)
				{

					if (PLAYER.strTutorialBattleScript[11][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[11][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, false, 33);

					}

				}

				// Frees 127-155 and 157-185, keeping the 187-range drawn here. State 12 draws from
				// 127 and state 13 from 157.
				if (PLAYER.bLoadTutorialNextAni == false)
				{

					// ++ free old ani.
					for (int j = 127; j < 156; j++)
					{
						lib.fcFreeAni(j);
					}

					for (int j = 157; j < 186; j++)
					{
						lib.fcFreeAni(j);
					}

					// + load new ani.
					for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName11.length; i++)
						lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName11[i], ope.nEpisodeAndBattleTutorialAniIndex11[i]);
					for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName12.length; i++)
						lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName12[i], ope.nEpisodeAndBattleTutorialAniIndex12[i]);

					PLAYER.bLoadTutorialNextAni = true;
					break;
				}
				lib.fcDrawEffectAniZoom(217, 3, 869, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100); // ok

				// end talk
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

				if (PLAYER.bBattleTutorialNextBtn)
				{
					lib.nBtnFrame += (int) ope.fcGetnRealFrame();
					if (ope.fcbEndBtnAni())
					{
						// ++ok btn effect
						PLAYER.bBattleTutorialNextBtn = false;

						PLAYER.bLoadTutorialNextAni = false;
						lib.nUiAniFrame = 0;
						lib.nMainSubState = 12;

					}
				}
				lib.bActive = false;

			}
			break;

		// double jump
		case 12:

			// + base without life use
			// + draw BASE
			lib.fcDrawAni(128, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base
																								// 그림자

			lib.fcDrawAni(127, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(139, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			// base ani-base 전장 배경-땅
			lib.fcDrawAni(130, 0, 2170, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// new calender
			// + draw new calendar

			lib.fcDrawAni(142, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(145, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(144, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			lib.fcDrawAni(149, 1, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈

			// RINBOW effect
			lib.fcDrawAni(149, 0, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(132, 1, 1850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(151, 0, 1245, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// boom balance
			lib.fcDrawEffectAniZoom(154, 0, 938, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);

			lib.fcDrawAni(156, 0, 968, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(132, 0, 1850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// draw effect
			lib.fcDrawEffectAniZoom(133, 0, 1863, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);
			lib.fcDrawEffectAniZoom(136, 0, 1126, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100); // wall
																										// effect

			if (lib.nUiAniFrame < 314)
				fcDrawBattleTutorialTopUi(true);
			else
				fcDrawBattleTutorialTopUi(false);

			if (lib.nMainSubFrame > 0)
			{
				lib._nUiAniFrame = lib.nUiAniFrame;
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

				// Effect 6 loops from clock 10 and is stopped at 314, the same clock at which the
				// distance stops.
				if ( lib.nUiAniFrame >= 10 && lib.fcbEndPlayEffectSnd(6, 400))
				{
					lib.fcPlayEffectSnd(6);
				}
				
				if (lib._nUiAniFrame < 2 && lib.nUiAniFrame >= 2)
				{
					lib.fcPlayEffectSnd(106);
				}
				else	if (lib._nUiAniFrame < 68 && lib.nUiAniFrame >= 68)
				{
					lib.fcPlayEffectSnd(60);
				}
				else if (lib._nUiAniFrame < 92 && lib.nUiAniFrame >= 92)
				{
					lib.fcPlayEffectSnd(60);
				}
				else if (lib._nUiAniFrame < 104 && lib.nUiAniFrame >= 104)
				{
					lib.fcPlayEffectSnd(61);
				}

				if (lib.nUiAniFrame >= 314)
				{
					lib.fcStopEffectSnd(6);
					lib.nUiAniFrame = 0;
					lib.nMainSubState = 13;
				}
			}

			break;

		case 13:
			// + 배경,벽돌 나오고,땅,빙벽 스크랩,왕대포,fpg
			lib.fcDrawAni(158, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base
																									// 그림자

			lib.fcDrawAni(157, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(169, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			// 배경 위에 벽이.
			lib.fcDrawAni(160, 0, 2170, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(172, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(173, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(175, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(173, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(174, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(173, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			lib.fcDrawAni(179, 1, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈
																						// 이펙트

			// RINBOW effect
			lib.fcDrawAni(179, 0, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(181, 0, 1245, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			fcDrawBattleTutorialTopUi(false);

			lib.fcDrawAni(176, 0, 406, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // talk bg

			if (lib.nMainSubFrame == 0)
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[13].length; i++)
				{

					if (PLAYER.strTutorialBattleScript[13][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[13][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, true, 33);

					}

				}
			}
			else
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[13].length; i++)
				{

					if (PLAYER.strTutorialBattleScript[13][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[13][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, false, 33);

					}

				}

				// Frees 127-155 and 187-215, keeping the 157-range drawn here. State 14 draws from
				// 127 and state 15 from 187.
				if (PLAYER.bLoadTutorialNextAni == false)
				{

					// ++ free old ani.
					for (int j = 127; j < 156; j++)
					{
						lib.fcFreeAni(j);
					}
					for (int j = 187; j < 216; j++)
					{
						lib.fcFreeAni(j);
					}

					// + load new ani.
					for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName13.length; i++)
						lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName13[i], ope.nEpisodeAndBattleTutorialAniIndex13[i]);
					for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName14.length; i++)
						lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName14[i], ope.nEpisodeAndBattleTutorialAniIndex14[i]);

					PLAYER.bLoadTutorialNextAni = true;
					break;
				}

				lib.fcDrawEffectAniZoom(217, 4, 869, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100); // ok

				// end talk
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

				if (PLAYER.bBattleTutorialNextBtn)
				{
					lib.nBtnFrame += (int) ope.fcGetnRealFrame();
					if (ope.fcbEndBtnAni())
					{
						// ++ok btn effect
						PLAYER.bBattleTutorialNextBtn = false;

						PLAYER.bLoadTutorialNextAni = false;
						lib.nUiAniFrame = 0;
						lib.nMainSubState = 14;

					}
				}
				lib.bActive = false;
			}

			break;

		// double jump
		case 14:

			// + base without life use
			// + draw BASE
			lib.fcDrawAni(128, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base
																								// 그림자

			lib.fcDrawAni(127, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(139, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			lib.fcDrawAni(130, 0, 2170, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base
																									// 전장 배경-땅

			// new calender
			// + draw new calendar

			lib.fcDrawAni(142, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(145, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(144, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			// about end
			lib.fcDrawAni(147, 0, 1300, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(149, 1, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈
																						// 이펙트

			// RINBOW effect
			lib.fcDrawAni(149, 0, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(151, 0, 1245, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			// - draw BASE

			// draw effect
			lib.fcDrawEffectAniZoom(134, 0, 26, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);
			lib.fcDrawEffectAniZoom(135, 0, 94, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);
			lib.fcDrawEffectAniZoom(136, 0, 1126, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100); // wall
																										// effect

			fcDrawBattleTutorialTopUi(false);
			// = draw double_jump_effect

			if (lib.nMainSubFrame > 0)
			{
				lib._nUiAniFrame = lib.nUiAniFrame;
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();
				// This scene plays its cues but never restarts effect 6.
				if (lib._nUiAniFrame < 2 && lib.nUiAniFrame >= 2)
				{
					lib.fcPlayEffectSnd(3);
				}else if (lib._nUiAniFrame < 12 && lib.nUiAniFrame >= 12)
				{
					lib.fcPlayEffectSnd(63);
				}
				else if (lib._nUiAniFrame < 168 && lib.nUiAniFrame >= 168)
				{
					lib.fcPlayEffectSnd(73);
				}else if (lib._nUiAniFrame < 184 && lib.nUiAniFrame >= 184)
				{
					lib.fcPlayEffectSnd(120);
				}
				else if (lib._nUiAniFrame < 186 && lib.nUiAniFrame >= 186)
				{
					lib.fcPlayEffectSnd(34);
				}
				
				if (lib.nUiAniFrame >= 334)
				{
					// ++end
					lib.nUiAniFrame = 0;
					lib.nMainSubState = 15;
				}
			}

			break;

		case 15:
			// + 배경,벽돌 나오고,땅,빙벽 스크랩,왕대포,fpg
			lib.fcDrawAni(188, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base
																									// 그림자

			lib.fcDrawAni(187, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(199, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			lib.fcDrawAni(190, 0, 2170, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(202, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(205, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(204, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(209, 1, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈
																						// 이펙트

			// RINBOW effect
			lib.fcDrawAni(209, 0, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(211, 0, 1245, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			fcDrawBattleTutorialTopUi(false);

			lib.fcDrawAni(206, 0, 406, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // talk bg

			if (lib.nMainSubFrame == 0)
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[15].length; i++)
				{

					if (PLAYER.strTutorialBattleScript[15][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[15][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, true, 33);

					}

				}
			}
			else
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[15].length; i++)
				{

					if (PLAYER.strTutorialBattleScript[15][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[15][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, false, 33);

					}

				}

				// Frees 127-155 and 157-185, keeping the 187-range drawn here. States 16 to 18
				// draw from 127 and state 19 from 157.
				if (PLAYER.bLoadTutorialNextAni == false)
				{

					// ++ free old ani.
					for (int j = 127; j < 156; j++)
					{
						lib.fcFreeAni(j);
					}
					for (int j = 157; j < 186; j++)
					{
						lib.fcFreeAni(j);
					}

					// + load new ani.
					for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName151617.length; i++)
						lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName151617[i], ope.nEpisodeAndBattleTutorialAniIndex151617[i]);
					for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName18.length; i++)
						lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName18[i], ope.nEpisodeAndBattleTutorialAniIndex18[i]);

					PLAYER.bLoadTutorialNextAni = true;
					break;
				}

				lib.fcDrawEffectAniZoom(217, 5, 869, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100); // ok

				// end talk
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

				if (PLAYER.bBattleTutorialNextBtn)
				{
					lib.nBtnFrame += (int) ope.fcGetnRealFrame();
					if (ope.fcbEndBtnAni())
					{
						// ++ok btn effect
						PLAYER.bBattleTutorialNextBtn = false;

						PLAYER.bLoadTutorialNextAni = false;
						lib.nUiAniFrame = 0;
						lib.nMainSubState = 16;

					}
				}
				lib.bActive = false;
			}

			break;

		case 16:
			lib.fcDrawAni(128, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base
																									// 그림자

			lib.fcDrawAni(127, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(139, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			// + base without life use
			lib.fcDrawAni(148, 0, 1797, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(130, 0, 2170, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			// ++ special walker stand
			lib.fcDrawAni(138, 0, 149, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(137, 0, 112, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(142, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(145, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(144, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(149, 1, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈
																						// 이펙트

			// RINBOW effect
			lib.fcDrawAni(149, 0, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(151, 0, 1245, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawEffectAniZoom(134, 0, 26, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);
			lib.fcDrawEffectAniZoom(135, 0, 94, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);
			// - draw BASE

			// + draw life use
			fcDrawBattleTutorialTopUi(false);

			// Checked before the clock update, so the 39 points arrive one frame after the
			// crossing of 292. Sound 45 for the same mark plays on the crossing frame itself.
			if (lib._nUiAniFrame < 292 && lib.nUiAniFrame >= 292)
				PLAYER.fSubScore += 39.0f;

			if (lib.nMainSubFrame > 0)
			{
				lib._nUiAniFrame = lib.nUiAniFrame;
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();
				
				// Mark 292 here matches the 39-point award above.
				if (lib._nUiAniFrame < 2 && lib.nUiAniFrame >= 2)
				{
					lib.fcPlayEffectSnd(5);
				}
				else	if (lib._nUiAniFrame < 162 && lib.nUiAniFrame >= 162)
				{
					lib.fcPlayEffectSnd(51);
				}
				
				else	if (lib._nUiAniFrame < 174 && lib.nUiAniFrame >= 174)
				{
					lib.fcPlayEffectSnd(17);
				}else	if (lib._nUiAniFrame < 224 && lib.nUiAniFrame >= 224)
				{
					lib.fcPlayEffectSnd(73);
				}
				else	if (lib._nUiAniFrame < 240 && lib.nUiAniFrame >= 240)
				{
					lib.fcPlayEffectSnd(120);
				}
				else	if (lib._nUiAniFrame < 274 && lib.nUiAniFrame >= 274)
				{
					lib.fcPlayEffectSnd(51);
				}
				else	if (lib._nUiAniFrame < 286 && lib.nUiAniFrame >= 286)
				{
					lib.fcPlayEffectSnd(17);
				}
				
				else	if (lib._nUiAniFrame < 292 && lib.nUiAniFrame >= 292)
				{
					lib.fcPlayEffectSnd(45);
				}
				else	if (lib._nUiAniFrame < 326 && lib.nUiAniFrame >= 326)
				{
					lib.fcPlayEffectSnd(47);
				}
				
				if (lib.nUiAniFrame >= 394)
				{
					// ++end ok
					lib.nUiAniFrame = 0;
					lib.nMainSubState = 17;
				}
			}
			// = start u go
			// = end talk

			break;

		case 17:
			// + walker down
			lib.fcDrawAni(128, 1, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base
																									// 그림자

			lib.fcDrawAni(127, 1, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base 땅

			lib.fcDrawAni(139, 1, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			lib.fcDrawAni(131, 4, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base
																									// 전장 배경-땅
			lib.fcDrawAni(137, 4, 112, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(148, 1, 1797, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(138, 1, 149, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(131, 3, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(137, 3, 112, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(131, 2, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(137, 2, 112, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// new calender
			// + draw new calendar

			lib.fcDrawAni(142, 1, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 5, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(145, 1, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 4, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(144, 1, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 3, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			// original draw
			lib.fcDrawAni(131, 1, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(131, 0, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(137, 1, 112, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(149, 3, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈 이펙트

			// RINBOW effect
			lib.fcDrawAni(149, 2, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawEffectAniZoom(135, 1, 94, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);

			// Distance moves for the first 146 frames. Effect 6 loops only up to 130, and nothing
			// in this state stops it.
			if (lib.nUiAniFrame < 146)
			{
				fcDrawBattleTutorialTopUi(true);
			}
			else
			{
				fcDrawBattleTutorialTopUi(false);
			}

			lib._nUiAniFrame = lib.nUiAniFrame;
			lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

			if ( lib.nUiAniFrame <= 130 && lib.fcbEndPlayEffectSnd(6, 400))
				{
					lib.fcPlayEffectSnd(6);
				}
			
			if (lib._nUiAniFrame < 174 && lib.nUiAniFrame >= 174)
			{
				lib.fcPlayEffectSnd(68);
			}else if (lib._nUiAniFrame < 182 && lib.nUiAniFrame >= 182)
			{
				lib.fcPlayEffectSnd(120);
			}
			else if (lib._nUiAniFrame < 198 && lib.nUiAniFrame >= 198)
			{
				lib.fcPlayEffectSnd(51);
			}else if (lib._nUiAniFrame < 210 && lib.nUiAniFrame >= 210)
			{
				lib.fcPlayEffectSnd(17);
			}
			else if (lib._nUiAniFrame < 242 && lib.nUiAniFrame >= 242)
			{
				lib.fcPlayEffectSnd(68);
			}else if (lib._nUiAniFrame < 250 && lib.nUiAniFrame >= 250)
			{
				lib.fcPlayEffectSnd(120);
			}
			else if (lib._nUiAniFrame < 284 && lib.nUiAniFrame >= 284)
			{
				lib.fcPlayEffectSnd(68);
			}else if (lib._nUiAniFrame < 292 && lib.nUiAniFrame >= 292)
			{
				lib.fcPlayEffectSnd(120);
			}
			else if (lib._nUiAniFrame < 318 && lib.nUiAniFrame >= 318)
			{
				lib.fcPlayEffectSnd(51);
			}else if (lib._nUiAniFrame < 330 && lib.nUiAniFrame >= 330)
			{
				lib.fcPlayEffectSnd(17);
			}else if (lib._nUiAniFrame < 354 && lib.nUiAniFrame >= 354)
			{
				lib.fcPlayEffectSnd(68);
			}else if (lib._nUiAniFrame < 362 && lib.nUiAniFrame >= 362)
			{
				lib.fcPlayEffectSnd(120);
			}else if (lib._nUiAniFrame < 380 && lib.nUiAniFrame >= 380)
			{
				lib.fcPlayEffectSnd(68);
			}
			else if (lib._nUiAniFrame < 388 && lib.nUiAniFrame >= 388)
			{
				lib.fcPlayEffectSnd(120);
			}else if (lib._nUiAniFrame < 422 && lib.nUiAniFrame >= 422)
			{
				lib.fcPlayEffectSnd(68);
			}else if (lib._nUiAniFrame < 430 && lib.nUiAniFrame >= 430)
			{
				lib.fcPlayEffectSnd(120);
			}
			else if (lib._nUiAniFrame < 440 && lib.nUiAniFrame >= 440)
			{
				lib.fcPlayEffectSnd(51);
			}
			else if (lib._nUiAniFrame < 452 && lib.nUiAniFrame >= 452)
			{
				lib.fcPlayEffectSnd(68);
			}
			else if (lib._nUiAniFrame < 456 && lib.nUiAniFrame >= 456)
			{
				lib.fcPlayEffectSnd(17);
			}
			else if (lib._nUiAniFrame < 458 && lib.nUiAniFrame >= 458)
			{
				lib.fcPlayEffectSnd(120);
			}
			else if (lib._nUiAniFrame < 464 && lib.nUiAniFrame >= 464)
			{
				lib.fcPlayEffectSnd(68);
			}
			else if (lib._nUiAniFrame < 472 && lib.nUiAniFrame >= 472)
			{
				lib.fcPlayEffectSnd(120);
			}

			// At 530 the clock is zeroed and the collision scene, 18, follows.
			if (lib.nUiAniFrame >= 530)
			{
				// ++end
				lib.nUiAniFrame = 0;
				lib.nMainSubState = 18;
			}
			break;

		case 18:
			// 	++collision
			lib.fcDrawAni(128, 2, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base
																									// 그림자

			lib.fcDrawAni(127, 2, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base 땅

			lib.fcDrawAni(139, 2, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			lib.fcDrawAni(131, 9, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(148, 2, 1797, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(131, 8, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(131, 7, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// ++ draw COLLISION
			lib.fcDrawAni(142, 2, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 8, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(145, 2, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 7, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(144, 2, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 6, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			lib.fcDrawAni(131, 6, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(131, 5, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(149, 5, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈 이펙트

			// RINBOW effect
			lib.fcDrawAni(149, 4, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawEffectAniZoom(134, 1, 26, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);
			lib.fcDrawEffectAniZoom(135, 3, 94, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);
			lib.fcDrawEffectAniZoom(135, 2, 94, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);

			fcDrawBattleTutorialTopUi(false);

			lib._nUiAniFrame = lib.nUiAniFrame;
			lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

			// This scene advances from frame 0 and ends at 170 with no talk.
			if ( lib._nUiAniFrame < 4 && lib.nUiAniFrame >= 4)
				{
				
				lib.fcPlayEffectSnd(68);
				
				}else if (lib._nUiAniFrame < 12 && lib.nUiAniFrame >= 12)
				{
					lib.fcPlayEffectSnd(120);
				}
				else	if (lib._nUiAniFrame < 14 && lib.nUiAniFrame >= 14)
				{
					lib.fcPlayEffectSnd(42);
				}
				else	if (lib._nUiAniFrame < 34 && lib.nUiAniFrame >= 34)
				{
					lib.fcPlayEffectSnd(68);
				}else if (lib._nUiAniFrame < 40 && lib.nUiAniFrame >= 40)
				{
					lib.fcPlayEffectSnd(120);
				}
				else	if (lib._nUiAniFrame < 48 && lib.nUiAniFrame >= 48)
				{
					lib.fcPlayEffectSnd(68);
				}
				else if (lib._nUiAniFrame < 54 && lib.nUiAniFrame >= 54)
				{
					lib.fcPlayEffectSnd(120);
				}
				else	if (lib._nUiAniFrame < 116 && lib.nUiAniFrame >= 116)
				{
					lib.fcPlayEffectSnd(68);
				}
				else	if (lib._nUiAniFrame < 124 && lib.nUiAniFrame >= 124)
				{
					lib.fcPlayEffectSnd(120);
				}
				else	if (lib._nUiAniFrame < 144 && lib.nUiAniFrame >= 144)
				{
					lib.fcPlayEffectSnd(68);
				}
				else	if (lib._nUiAniFrame < 152 && lib.nUiAniFrame >= 152)
				{
					lib.fcPlayEffectSnd(120);
				}
			
			
			if (lib.nUiAniFrame >= 170)
			{
				// ++end
				lib.nUiAniFrame = 0;
				lib.nMainSubState = 19;
			}

			break;

		case 19:
			// + end draw base end-walker
			// + end 배경,벽,벽돌, fpg, COIN effect ,wall effect, walker
			lib.fcDrawAni(158, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base
																									// 그림자

			lib.fcDrawAni(157, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(169, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																								// 배경-하늘

			lib.fcDrawAni(161, 4, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(161, 3, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(161, 2, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// new calender
			// + draw new calendar

			lib.fcDrawAni(172, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(173, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(175, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(173, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(174, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(173, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			lib.fcDrawAni(161, 1, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(161, 0, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(179, 1, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈
																						// 이펙트

			// RINBOW effect
			lib.fcDrawAni(179, 0, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// = draw BASE end
			fcDrawBattleTutorialTopUi(false);

			lib.fcDrawAni(176, 0, 406, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // talk bg

			if (lib.nMainSubFrame == 0)
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[19].length; i++)
				{

					if (PLAYER.strTutorialBattleScript[19][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[19][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, true, 33);

					}

				}
			}
			else
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[19].length; i++)
				{

					if (PLAYER.strTutorialBattleScript[19][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[19][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, false, 33);

					}

				}

				// Frees 127-155 and 187-215, keeping the 157-range drawn here. State 20 draws from
				// 127 and states 21 to 23 from 187.
				if (PLAYER.bLoadTutorialNextAni == false)
				{

					// ++ free old ani.
					for (int j = 127; j < 156; j++)
					{
						lib.fcFreeAni(j);
					}
					for (int j = 187; j < 216; j++)
					{
						lib.fcFreeAni(j);
					}

					// + load new ani.
					for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName19.length; i++)
						lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName19[i], ope.nEpisodeAndBattleTutorialAniIndex19[i]);
					for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName202122.length; i++)
						lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName202122[i], ope.nEpisodeAndBattleTutorialAniIndex202122[i]);

					PLAYER.bLoadTutorialNextAni = true;
					break;
				}

				lib.fcDrawEffectAniZoom(217, 6, 869, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100); // ok

				// end talk
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

				if (PLAYER.bBattleTutorialNextBtn)
				{
					lib.nBtnFrame += (int) ope.fcGetnRealFrame();
					if (ope.fcbEndBtnAni())
					{
						// ++ok btn effect
						PLAYER.bBattleTutorialNextBtn = false;

						PLAYER.bLoadTutorialNextAni = false;
						lib.nUiAniFrame = 0;
						lib.nMainSubState = 20;

					}
				}
				lib.bActive = false;
			}

			break;

		// kill boom-emptyboom
		case 20:
			// battle super ,bomb.
			lib.fcDrawAni(128, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base // 그림자

			lib.fcDrawAni(127, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(139, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			// + base without life use
			lib.fcDrawAni(131, 4, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(131, 3, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(131, 2, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// new calender
			// + draw new calendar

			lib.fcDrawAni(142, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(145, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(144, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			lib.fcDrawAni(155, 0, 941, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			// 배경 위에 벽이.
			lib.fcDrawAni(131, 1, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(131, 0, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(149, 1, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈 이펙트

			// RINBOW effect
			lib.fcDrawAni(149, 0, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// cover super armor
			lib.fcDrawEffectAniZoom(134, 4, 26, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);
			lib.fcDrawEffectAniZoom(134, 3, 26, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);
			lib.fcDrawEffectAniZoom(134, 2, 26, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);
			lib.fcDrawEffectAniZoom(134, 1, 26, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);
			lib.fcDrawEffectAniZoom(134, 0, 26, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);

			lib.fcDrawEffectAniZoom(135, 0, 94, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100); // kill
																										// ef
			lib.fcDrawEffectAniZoom(154, 0, 938, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100); // boom
																										// depress

			lib.fcDrawAni(132, 0, 1850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(156, 0, 968, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			// - draw BASE

			if (lib._nUiAniFrame < 138 && lib.nUiAniFrame >= 138)
			{
				// pps.
				PLAYER.fPps = (PLAYER.fPps * PLAYITEMDB.nVariable_B[4]) / 100.0f;
			}

			// Distance moves only from 138 to 209, starting with the speed change above.
			if (lib.nUiAniFrame >= 138 && lib.nUiAniFrame < 210)
				fcDrawBattleTutorialTopUi(true);
			else
				fcDrawBattleTutorialTopUi(false);

			// Five hits of 63 points, 20 frames apart, 315 in all, paid through fSubScore so the
			// counter climbs. As one else-if chain, a step that crosses two marks adds only one
			// hit.
			if (lib._nUiAniFrame < 28 && lib.nUiAniFrame >= 28)
				PLAYER.fSubScore += 63.0f; // boom 1
			else if (lib._nUiAniFrame < 48 && lib.nUiAniFrame >= 48)
				PLAYER.fSubScore += 63.0f; // boom 2
			else if (lib._nUiAniFrame < 68 && lib.nUiAniFrame >= 68)
				PLAYER.fSubScore += 63.0f; // boom 3
			else if (lib._nUiAniFrame < 88 && lib.nUiAniFrame >= 88)
				PLAYER.fSubScore += 63.0f; // boom 4
			else if (lib._nUiAniFrame < 108 && lib.nUiAniFrame >= 108)
				PLAYER.fSubScore += 63.0f; // boom 5

			if (lib.nMainSubFrame > 0)
			{
				lib._nUiAniFrame = lib.nUiAniFrame;
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

				if (lib.nUiAniFrame >= 138 && lib.fcbEndPlayEffectSnd(6, 400))
				{
					lib.fcPlayEffectSnd(6);
				}

				// Sound 107 starts at mark 2 and runs until it is stopped at 210 along with effect
				// 6.
				if (lib._nUiAniFrame < 2 && lib.nUiAniFrame >= 2)
				{
					lib.fcPlayEffectSnd(107);
				}
				else if (lib._nUiAniFrame < 20 && lib.nUiAniFrame >= 20)
				{
					lib.fcPlayEffectSnd(123);
				}
				else if (lib._nUiAniFrame < 28 && lib.nUiAniFrame >= 28)
				{
					lib.fcPlayEffectSnd(44);
				}
				else if (lib._nUiAniFrame < 40 && lib.nUiAniFrame >= 40)
				{
					lib.fcPlayEffectSnd(123);
				}
				else if (lib._nUiAniFrame < 48 && lib.nUiAniFrame >= 48)
				{
					lib.fcPlayEffectSnd(44);
				}
				else if (lib._nUiAniFrame < 60 && lib.nUiAniFrame >= 60)
				{
					lib.fcPlayEffectSnd(47);
					lib.fcPlayEffectSnd(123);
				}
				else if (lib._nUiAniFrame < 68 && lib.nUiAniFrame >= 68)
				{
					lib.fcPlayEffectSnd(44);
				}

				else if (lib._nUiAniFrame < 80 && lib.nUiAniFrame >= 80)
				{
					lib.fcPlayEffectSnd(47);
					lib.fcPlayEffectSnd(123);
				}
				else	if (lib._nUiAniFrame < 88 && lib.nUiAniFrame >= 88)
				{
					lib.fcPlayEffectSnd(44);
				}
				else	if (lib._nUiAniFrame < 100 && lib.nUiAniFrame >= 100)
				{
					lib.fcPlayEffectSnd(47);
					lib.fcPlayEffectSnd(123);
				}
				else if (lib._nUiAniFrame < 108 && lib.nUiAniFrame >= 108)
				{
					lib.fcPlayEffectSnd(44);
				}
				else	if (lib._nUiAniFrame < 120 && lib.nUiAniFrame >= 120)
				{
					lib.fcPlayEffectSnd(47);
				}else	if (lib._nUiAniFrame < 140 && lib.nUiAniFrame >= 140)
				{
					lib.fcPlayEffectSnd(47);
				}
				
				
				if (lib.nUiAniFrame >= 210)
				{
					lib.fcStopEffectSnd(107);
					lib.fcStopEffectSnd(6);
					lib.nUiAniFrame = 0;
					lib.nMainSubState = 21;
				}
			}

			break;

		case 21:
			// + 배경,유리, cnt ,fpg

			lib.fcDrawAni(188, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base
																								// 그림자

			lib.fcDrawAni(187, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(199, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																								// 배경-하늘

			// new calender
			// + draw new calendar

			lib.fcDrawAni(202, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(205, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(204, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			lib.fcDrawAni(209, 2, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈 이펙트

			fcDrawBattleTutorialTopUi(false);

			// RINBOW effect
			lib.fcDrawAni(209, 1, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(209, 0, 900, lib.nUiAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
			lib.fcDrawAni(206, 0, 406, lib.nUiAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);

			if (lib.nMainSubFrame == 0)
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[21].length; i++)
				{

					if (PLAYER.strTutorialBattleScript[21][i] != null)
					{
						// The first-frame call for script 21 is made off-screen. The visible lines
						// come later with the flag false, from clock 106.
						lib.fcDrawString(PLAYER.strTutorialBattleScript[21][i], -1000, -1000, 0x000000, 100, 17, 3211 + i, true, 33);

					}

				}

			}
			else
			{
				if (lib.nUiAniFrame >= 106)
				{

					for (int i = 0; i < PLAYER.strTutorialBattleScript[21].length; i++)
					{

						if (PLAYER.strTutorialBattleScript[21][i] != null)
						{
							lib.fcDrawString(PLAYER.strTutorialBattleScript[21][i], (int) (fLcdWC - 490.0f), (int) (fLcdHC + 86 * 2 + i * 35), 0x000000, 100, 17, 3211 + i, false, 33);

						}

					}

					// This ok effect runs on nMainSubFrame, not the scene clock, so it keeps
					// animating while the clock is held at 125.
					lib.fcDrawEffectAniZoom(217, 7, 869, lib.nMainSubFrame, (int) (fLcdWC), (int) (fLcdHC), 100, 100); // ok
				}

				// end talk
				lib._nUiAniFrame = lib.nUiAniFrame;
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();


				if (lib._nUiAniFrame < 2 && lib.nUiAniFrame >= 2)
				{
					lib.fcPlayEffectSnd(114);
				}
				
				// Holds the clock at 125 once it reaches 126, so the scene rests on its last frame
				// until next is pressed. The script appears from 106.
				if (lib.nUiAniFrame >= 126)
					lib.nUiAniFrame = 125;

				if (PLAYER.bBattleTutorialNextBtn)
				{
					lib.nBtnFrame += (int) ope.fcGetnRealFrame();
					if (ope.fcbEndBtnAni())
					{
						// ++ok btn effect
						PLAYER.bBattleTutorialNextBtn = false;

						lib.nUiAniFrame = 0;
						lib.nMainSubState = 22;

						// The list position is saved before fcInitListMoveAni runs. In state 22 it
						// is put back only after that call, so keep this order for the saved value
						// to be the one left in LISTMOVEANI.
						PLAYER.nRankingListBoxPos = LISTMOVEANI.nListBoxPos;

						ope.fcInitListMoveAni(false);

						// Swaps the two list heights. The cancel in state 22 swaps them back, so
						// these two swaps must stay paired or the totals are left exchanged.
						int nTempHeight = PLAYER.nListBoxTotalHeight;
						PLAYER.nListBoxTotalHeight = PLAYER._nListBoxTotalHeight;
						PLAYER._nListBoxTotalHeight = nTempHeight;
					}
				}
				lib.bActive = false;

			}
			break;

		// =ranking skip
		case 22:
			// ++ 배경,게시판,알판,MENU,자료
			lib.fcDrawAni(188, 1, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base
																								// 그림자

			lib.fcDrawAni(187, 1, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(199, 1, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																								// 배경-하늘

			// new calender
			// + draw new calendar

			lib.fcDrawAni(202, 1, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 5, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(205, 1, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 4, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(204, 1, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 3, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			lib.fcDrawAni(209, 4, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈 이펙트

			fcDrawBattleTutorialTopUi(false);

			// RINBOW effect
			lib.fcDrawAni(209, 3, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib._nUiAniFrame = lib.nUiAniFrame;
			lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

			if (lib._nUiAniFrame < 2 && lib.nUiAniFrame >= 2)
			{
				lib.fcPlayEffectSnd(50);
			}

			// The ranking list box is drawn while state 22 waits for cancel.
			fcDrawListBox(3);

			// Cancel here plays its click through fcPlayEffectSndGameMenu, and when its animation
			// ends it leads on to state 23.
			if (PLAYER.bCancelBtn)
			{
				if (lib.nBtnFrame == 0)
				{
					lib.fcPlayEffectSndGameMenu(50);
				}
				lib.fcDrawImg(2750, (int) (fLcdWC + 278.0f), (int) fLcdH, 50);
				lib.nBtnFrame += (int) ope.fcGetnRealFrame();
				if (ope.fcbEndBtnAni())
				{
					// ++ok btn effect
					PLAYER.bCancelBtn = false;
					lib.nUiAniFrame = 0;
					lib.nMainSubState = 23;

					ope.fcInitListMoveAni(false);

					// Restored after the init call, mirroring the save in state 21.
					LISTMOVEANI.nListBoxPos = PLAYER.nRankingListBoxPos;

					int nTempHeight = PLAYER.nListBoxTotalHeight;
					PLAYER.nListBoxTotalHeight = PLAYER._nListBoxTotalHeight;
					PLAYER._nListBoxTotalHeight = nTempHeight;
				}
			}
			else
			{
				lib.fcDrawImg(2751, (int) (fLcdWC + 278.0f), (int) fLcdH, 50);
			}

			lib.bActive = false;
			break;

		case 23:

			// + 배경,게시판,보석,메뉴,버튼
			lib.fcDrawAni(188, 2, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base
																									// 그림자

			lib.fcDrawAni(187, 2, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base-땅

			lib.fcDrawAni(199, 2, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base-하늘.

			lib.fcDrawAni(202, 2, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 8, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(205, 2, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 7, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(204, 2, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 6, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(209, 6, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ai-눈-이펙트.

			fcDrawBattleTutorialTopUi(false);

			lib.fcDrawAni(209, 5, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-RGB-FX.

			if (lib.nMainSubFrame == 0)
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[23].length; i++)
				{

					if (PLAYER.strTutorialBattleScript[23][i] != null)
					{
						// Off-screen first-frame call for script 23. The visible lines follow from
						// clock 180 with the flag false.
						lib.fcDrawString(PLAYER.strTutorialBattleScript[23][i], -1000, -1000, 0x000000, 100, 17, 3211 + i, true, 33);

					}

				}
				// On frame 0 this break also skips the clock advance below, so the clock starts
				// moving on frame 1.
				break;
			}
			else if (lib.nUiAniFrame >= 180)
			{
				lib.fcDrawAni(206, 1, 406, lib.nUiAniFrame, (int) fLcdWC, (int) fLcdHC, false, false); // talk
																										// bg

				for (int i = 0; i < PLAYER.strTutorialBattleScript[23].length; i++)
				{

					if (PLAYER.strTutorialBattleScript[23][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[23][i], (int) (fLcdWC - 490.0f), (int) (fLcdHC - 45 * 2 + i * 35), 0x000000, 100, 17, 3211 + i, false, 33);
					}
				}

				// The request is tried only while the reward is pending and no error popup is up.
				// On failure the popup flag stops a request being sent every frame.
				// bTutorialReward stays true, so the request is sent again once the popup flag is
				// cleared.
				if (PLAYER.bTutorialReward == true && PLAYER.bNetAllErrorPopup == false)
				{

					lib.fcStartNetProcess();
					// On success the reward flag is cleared first so the request is not repeated.
					// Then slots 127 to 216 are freed, the bgm stops, and the state becomes 32,
					// the same end point as the skip path in state 1.
					if (lib.fcbNetProcess(34, APPUSER[0].strID + "|war"))
					{
						// ++battle start
						PLAYER.bTutorialReward = false;
						lib.nBattleTutorial = 1;

						// free
						for (int i = 127; i < 217; i++)
						{
							lib.fcFreeAni(i);
						}
						lib.nUiAniFrame = 0;
						lib.fcStopBgm();
						// start btn
						ope.fcInitListMoveAni(true);
						lib.fcFreeImgs(30, 1070);
						BG.nBackgroundKind = lib.fcGetRand(8) + 1;
						// set item and button
						ope.fcSetBuffItem();
						lib.nMainSubState = 32;
					}
					else
					{
						lib.nNetAllErrorState = 32;
						PLAYER.bNetAllErrorPopup = true;
					}
					lib.fcStopNetProcess();
				}

				lib.bActive = false;
			}

			lib.nUiAniFrame += (int) ope.fcGetnRealFrame();
			// Holds the clock at 197 so the scene rests. The talk and the reward request start at
			// 180, which this hold keeps within reach.
			if (lib.nUiAniFrame >= 198)
				lib.nUiAniFrame = 197;
			break;

		case 32:
			// State 32 draws the loader on every frame until a state change is made elsewhere.
			fcDrawLoadRes(2, 108);
			break;

		default:
			break;
		}

		// Runs after every path, including the early breaks out of the switch, so a load frame or
		// a skipped frame still counts toward nMainSubFrame.
		lib.nMainSubFrame += (int) ope.fcGetnRealFrame();

	}
/**
 * Draws the waiting room and the blocking error and notice popups.
 */

	/**
	 * Runs once per frame. It draws the current sub scene, then advances the carrot, ranking and
	 * heart timers and loads at most one pending thumbnail of each kind.
	 */
	protected void fcDrawWaitingRoom(){
		// A change of main sub state wins over a scene change: the scene goes back to 0 and both
		// saved copies are synced, so the scene branch below cannot fire in the same frame. When
		// only the scene changes, just the frame counter restarts.
		if(lib.nMainSubState != lib._nMainSubState){
			lib._nMainSubState = lib.nMainSubState;
			lib.nMainSubScene = lib._nMainSubScene = 0;
			lib.nMainSubFrame = 0;
		}else if(lib.nMainSubScene != lib._nMainSubScene){
			lib._nMainSubScene = lib.nMainSubScene;
			lib.nMainSubFrame = 0;
		}
		
		switch(lib.nMainSubState){
			case 0:
				switch(lib.nMainSubScene){
					case 0:
						fcDrawWaitingRoomBase();
						
						//주간랭킹 확인 후 남은 팝업을 순서대로 띄움
						if(lib.nWeeklyRankingCheck == 1){
							// Popups are chosen in a fixed order: review, event, notice,
							// attendance, gems, level-up gift, then plain scene 1. Each one jumps
							// to its own scene, so it keeps being drawn over the base until it
							// leaves that scene.
							if(lib.bGameReviewCheck){
								fcDrawGameReview();
								
								lib.nMainSubScene = 31;
							}else{
								// When nPromotion is 0 the event popup is shown regardless of
								// nEventPopupDraw and nEventFlag.
								if(lib.nPromotion == 0){
									fcDrawEvent();
									lib.nMainSubScene = 30;
								}else{
									if(lib.nEventPopupDraw == 0){
										fcDrawEvent();
										lib.nMainSubScene = 30;
									}else{
										if(lib.nEventFlag == 1){
											fcDrawEvent();
											lib.nMainSubScene = 30;
										}else{
											if(lib.nNoticeCheck == 1){
												fcDrawNotice();
												lib.nMainSubScene = 21;
											}else{
												if(lib.nRollCallDayCheck != 1){
													fcDrawAttendance();
													lib.nMainSubScene = 22;
												}else{
													if(lib.nReceiveGemNum > 0){
														PLAYER.bNetReceiveGemList = true;
														lib.nMainSubScene = 23;
														fcDrawReceiveGem();
													}else{
														if(PLAYER.bLevelUpGiftBuffItem){
															fcDrawLevelUpGiftItem();
															lib.nMainSubScene = 29;
														}else lib.nMainSubScene = 1;
													}
												}
											}
										}
									}
								}
							}
						}else{
							fcDrawWeeklyRanking();
							
							lib.bActive = false;
						}
						break;
					case 1:
						fcDrawWaitingRoomBase(); 
						
						lib.bActive = false;
						break;
					case 2:
						fcDrawReadyBase();
						fcDrawReadyRightBase();
						
						lib.bActive = false;
						break;
					case 3:
						fcDrawReadyBase();
						fcDrawReadyEnchantBase();
					
						lib.bActive = false;
						break;
					case 4:
						fcDrawReadyBase();
						fcDrawReadyTreasureBase();
					
						lib.bActive = false;
						break;
					case 5:
						fcDrawReadyBase();
						
						// This redraws the panel the shop was opened from. Any other value shows
						// only the ready base under the shop.
						switch(lib.nBeforeMainSubScene){
							case 2: fcDrawReadyRightBase(); break;
							case 3: fcDrawReadyEnchantBase(); break;
							case 4: fcDrawReadyTreasureBase(); break;
						}
						
						fcDrawShop(0);
					
						lib.bActive = false;
						break;
					case 6:
						fcDrawReadyBase();
						
						switch(lib.nBeforeMainSubScene){
							case 2: fcDrawReadyRightBase(); break;
							case 3: fcDrawReadyEnchantBase(); break;
							case 4: fcDrawReadyTreasureBase(); break;
						}
						
						fcDrawShop(1);
					
						lib.bActive = false;
						break;
					case 7:
						fcDrawReadyBase();
						
						switch(lib.nBeforeMainSubScene){
							case 2: fcDrawReadyRightBase(); break;
							case 3: fcDrawReadyEnchantBase(); break;
							case 4: fcDrawReadyTreasureBase(); break;
						}

						fcDrawShop(2);
					
						lib.bActive = false;
						break;
					case 8:
						fcDrawWaitingRoomBase();
						fcDrawShop(0);
					
						lib.bActive = false;
						break;
					case 9:
						fcDrawWaitingRoomBase();
						fcDrawShop(1);
					
						lib.bActive = false;
						break;
					case 10:
						fcDrawWaitingRoomBase();
						fcDrawShop(2);
					
						lib.bActive = false;
						break;
					case 11:
						fcDrawWaitingRoomBase();
						fcDrawShop(3);
					
						lib.bActive = false;
						break;
					case 12:
						fcDrawWaitingRoomBase();
						fcDrawShop(4);
					
						lib.bActive = false;
						break;
					case 13:
						fcDrawCardBook();
						lib.bActive = false;
						break;
					case 14:
						fcDrawCardBook();
						fcDrawShop(0);
						lib.bActive = false;
						break;
					case 15:
						fcDrawCardBook();
						fcDrawShop(1);
						lib.bActive = false;
						break;
					case 16:
						fcDrawCardBook();
						fcDrawShop(2);
						lib.bActive = false;
						break;
					case 17:
						fcDrawWaitingRoomBase();
						fcDrawPaladogInfor();
					
						lib.bActive = false;
						break;
					case 19:
						fcDrawWaitingRoomBase();
						fcDrawOption();
						
						lib.bActive = false;
						break;
					case 20:
						fcDrawWaitingRoomBase();
						fcDrawListBox(3);
						
						if(PLAYER.bCancelBtn){
							// The sound plays only on the first frame of the button animation,
							// while nBtnFrame is still 0.
							if(lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50);  
							
							lib.fcDrawImg(2750, (int)(fLcdWC + 278), (int)fLcdH, 50);
							lib.nBtnFrame += ope.fcGetnRealFrame();
							
							if(ope.fcbEndBtnAni()){
								PLAYER.bCancelBtn = false;
								ope.fcInitListMoveAni(false);
								// The heights are swapped rather than copied, so the ranking list
								// height is kept for the next time it opens while the previous
								// list height is restored.
								LISTMOVEANI.nListBoxPos = PLAYER.nRankingListBoxPos;
								int nTempH = PLAYER.nListBoxTotalHeight;
								PLAYER.nListBoxTotalHeight = PLAYER._nListBoxTotalHeight;
								PLAYER._nListBoxTotalHeight = nTempH;
								
								lib.nMainSubScene = 19;
							}
						}else{
							lib.fcDrawImg(2751, (int)(fLcdWC + 278), (int)fLcdH, 50);
						}
							
						lib.bActive = false;
						break;
					case 21:
						fcDrawWaitingRoomBase();
						fcDrawNotice();
						
						lib.bActive = false;
						break;
					case 22:
						fcDrawWaitingRoomBase();
						fcDrawAttendance();
						
						lib.bActive = false;
						break;
					case 23:
						fcDrawWaitingRoomBase();
						fcDrawReceiveGem();
						
						lib.bActive = false;
						break;
					case 24:
						fcDrawWaitingRoomBase();
						fcDrawInvite();
						lib.bActive = false;
						break;
					case 25:
						fcDrawWaitingRoomBase();
						fcDrawMsg();
						lib.bActive = false;
						break;
					case 26:
						fcDrawWaitingRoomBase();
						lib.bActive = false;
						break;
					case 27:
						fcDrawReadyBase();
						
						switch(lib.nBeforeMainSubScene){
							case 2: fcDrawReadyRightBase(); break;
							case 3: fcDrawReadyEnchantBase(); break;
							case 4: fcDrawReadyTreasureBase(); break;
						}
						
						fcDrawInvite();
						lib.bActive = false;
						break;
					case 28:
						fcDrawCardBook();
						fcDrawInvite();
						lib.bActive = false;
						break;
					case 29:
						fcDrawWaitingRoomBase();
						fcDrawLevelUpGiftItem();
						lib.bActive = false;
						break;
					case 30:
						fcDrawWaitingRoomBase();
						fcDrawEvent();
						lib.bActive = false;
						break;
					case 31:
						fcDrawWaitingRoomBase();
						fcDrawGameReview();
						lib.bActive = false;
						break;
					case 32:
						fcDrawItemList();
						lib.bActive = false;
						break;
					// The loading scenes leave bActive as it is. Every other scene clears it.
					case 100:
						fcDrawLoadRes(3, 108);
						break;
					case 101:
						fcDrawLoadRes(3, 9);
						break;
				}
				break;
			case 1:
				switch(lib.nMainSubScene){
					case 0: break;
				}
				break;
		}
		
		// The frame advances after drawing, so the first frame of a new scene draws with
		// nMainSubFrame at 0.
		lib.nMainSubFrame += ope.fcGetnRealFrame();
		
		lib.tNowTime = System.currentTimeMillis();
		//당근이 5개 미만이면 1초마다 충전 타이머 감소
		if(PLAYER.nCarrot < 5 && ( (lib.tNowTime - PLAYER.tSetCarrotTime) >= 1000) ){
			PLAYER.tCarrotTime--;
			PLAYER.tSetCarrotTime = System.currentTimeMillis();
	
			if(PLAYER.tCarrotTime <= 0){
				// This block does not reset tCarrotTime. The request goes out on every tick where
				// the timer is at or below zero and carrots are under 5.
				lib.fcStartNetProcess();
				lib.fcbNetProcess(11, APPUSER[0].strID);
				lib.fcStopNetProcess();
			}
		}
		
		//주간랭킹 리셋 타이머 감소
		if( (lib.tNowTime - PLAYER.tSetResetRankingTime) >= 1000 ) {
			PLAYER.tResetRankingTime--;
			PLAYER.tSetResetRankingTime = System.currentTimeMillis();
		}
			
		for(int i=0; i<APPUSER.length; i++){
			//하트보내기 타이머 감소 연산
			if( APPUSER[i].tLimitSendHeartTime > 0 ) {
				if( (lib.tNowTime - APPUSER[i].tSetResetHeartTime) >= 1000 ) {
					APPUSER[i].tLimitSendHeartTime--;
					APPUSER[i].tSetResetHeartTime = System.currentTimeMillis();
				}
			}
			
		}
		
		
		//유저 섬네일 받아오기
		if(!net.bLoadThumbnailBitmapComplete){
			if(net.bLoadThumbnailBitmap){
				lib.fcMultiLoadImgDat(net.bitmap, net.nLoadImgIndex, net.nLoadImgTotalNum, net.fLoadTextureW, net.fLoadTextureH, net.nDeleteTextureID);
	
				// Indexes below APPUSER.length go to APPUSER and the rest to NORMALUSER. With 3
				// app users, frame 5 marks NORMALUSER[2].
				if(net.nLoadUserImgFrame < APPUSER.length) APPUSER[net.nLoadUserImgFrame].bLoadUserImg = true;
				else NORMALUSER[net.nLoadUserImgFrame - APPUSER.length].bLoadUserImg = true;
				
				// Only one bitmap is handled per frame. Clearing the flag lets the loader hand
				// over the next one.
				net.bLoadThumbnailBitmap = false;	
				net.nLoadUserImgFrame++;
			}
		}
		
		
		//월드랭킹 섬네일 받아오기
		if(!net.bLoadWorldThumbnailBitmapComplete){
			if(net.bLoadWorldThumbnailBitmap){
				lib.fcMultiLoadImgDat(net.worldbitmap, net.nLoadWorldImgIndex, net.nLoadWorldImgTotalNum, net.fLoadWorldTextureW, net.fLoadWorldTextureH, net.nDeleteWorldTextureID);
				
				// The world counter still advances when WORLDUSER is null.
				if(WORLDUSER != null)
					WORLDUSER[net.nLoadWorldUserImgFrame].bLoadUserImg = true;
				
				net.bLoadWorldThumbnailBitmap = false;	
				net.nLoadWorldUserImgFrame++;
			}
		}
		 
	}
	
	/**
	 * Pressing OK on this notice closes the activity.
	 */
	protected void fcDrawFirstNotice(){
		lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
		lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51);
		
		for(int i=0; i < PLAYER.strFirstNotice.length; i++){
			if(PLAYER.strFirstNotice[i] != null){
				// Null lines are skipped but keep their slot, so the rows stay 35 px apart.
				lib.fcDrawString(PLAYER.strFirstNotice[i], (int)fLcdWC, (int)(fLcdHC - 249) + 145 + 35*i, 16777215, 100, 49, 3271 + i, true, 33);
			}
		}
		
		if(PLAYER.bNetAllErrorOkBtn){
			if(lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50);  
			
			lib.fcDrawImg(3162, (int)(fLcdWC - 281) + 164, (int)(fLcdHC - 249) + 384, 17);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			
			if(ope.fcbEndBtnAni()){
				PLAYER.bNetAllErrorOkBtn = false; 
		
				canvas.activity.finish();
			}
		}else{
			lib.fcDrawImg(3163, (int)(fLcdWC - 281) + 164, (int)(fLcdHC - 249) + 384, 17);
		}
		
		lib.bActive = false;
	}
	
	/**
	 * Only main states 0-3 and 16 get a dimmed backdrop.
	 */
	protected void fcDrawNetAllError(){
		switch(lib.nMainState){
			case 0: case 1: case 2: case 3:
				lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
				break;
			case 16:
				lib.fcFillRectImgAlpha(900, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
				break;
		}
		
		lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51);
		
		// States 1 and 4 show system scripts 90 and 101, state 5 shows the first notice, and any
		// other state shows script 0.
		switch(lib.nNetAllErrorState){
			case 1 :
				for(int i=0; i < PLAYER.strSystemScript[90].length; i++){
					if(PLAYER.strSystemScript[90][i] != null){
						lib.fcDrawString(PLAYER.strSystemScript[90][i], (int)fLcdWC, (int)(fLcdHC - 249) + 145 + 35*i, 16777215, 100, 49, 3271 + i, true, 33);
					}
				}
				break;
				
			case 4 :
				for(int i=0; i < PLAYER.strSystemScript[101].length; i++){
					if(PLAYER.strSystemScript[101][i] != null){
						lib.fcDrawString(PLAYER.strSystemScript[101][i], (int)fLcdWC, (int)(fLcdHC - 249) + 145 + 35*i, 16777215, 100, 49, 3271 + i, true, 33);
					}
				}
				break;


			case 5:
				for(int i=0; i < PLAYER.strFirstNotice.length; i++){
					if(PLAYER.strFirstNotice[i] != null){
						lib.fcDrawString(PLAYER.strFirstNotice[i], (int)fLcdWC, (int)(fLcdHC - 249) + 145 + 35*i, 16777215, 100, 49, 3271 + i, true, 33);
					}
				}
				break;
			
			//기타 오류
			default :
				for(int i=0; i < PLAYER.strSystemScript[0].length; i++){
					if(PLAYER.strSystemScript[0][i] != null){
						lib.fcDrawString(PLAYER.strSystemScript[0][i], (int)fLcdWC, (int)(fLcdHC - 249) + 145 + 35*i, 16777215, 100, 49, 3271 + i, true, 33);
					}
				}
				break;
		}
		
		if(PLAYER.bNetAllErrorOkBtn){
			if(lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50);  
			
			lib.fcDrawImg(3162, (int)(fLcdWC - 281) + 164, (int)(fLcdHC - 249) + 384, 17);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			
			if(ope.fcbEndBtnAni()){
				PLAYER.bNetAllErrorOkBtn = false; 
				
				PLAYER.bNetAllErrorPopup = false;
				
				// States 0-3 set the state to 32 before going on. States 4 and 5 close the app,
				// and any other state only hides the popup.
				switch(lib.nNetAllErrorState){
					case 0: 
						lib.nNetAllErrorState = 32; 
						net.nNetState = 0;
						break;
					case 1: 
						lib.nNetAllErrorState = 32; 
						net.kakao = null;
						lib.bGetKakao = false;
						break;
					
					case 2:	
						lib.nNetAllErrorState = 32;
						net.kakao = null;
						lib.bGetKakao = false;
						break;
					
					case 3: 
						lib.nNetAllErrorState = 32; 
						net.nNetState = 18;
						break;
					case 4:
					case 5:
						canvas.activity.finish(); 
						break; //앱 종료
				}
			}
		}else{
			lib.fcDrawImg(3163, (int)(fLcdWC - 281) + 164, (int)(fLcdHC - 249) + 384, 17);
		}
		
		lib.bActive = false;
	}
	
	protected void fcDrawHackingUser(){
		// The report is sent once and then the flag is cleared, so redrawing the popup does not
		// send it again.
		if(PLAYER.bSendHackingUser){
			lib.fcStartNetProcess();
			lib.fcbNetProcess(32, APPUSER[0].strID); // 변조 감지 프로토콜
			lib.fcStopNetProcess();
			
			PLAYER.bSendHackingUser = false;
		}
		
		switch(lib.nMainState){
			case 0: case 1: case 2: case 3:
				lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
				break;
			case 16:
				lib.fcFillRectImgAlpha(900, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
				break;
		}
		
		lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51);
		
		//변조 감지 안내 문구
		for(int i=0; i < PLAYER.strSystemScript[88].length; i++){
			if(PLAYER.strSystemScript[88][i] != null){
				lib.fcDrawString(PLAYER.strSystemScript[88][i], (int)fLcdWC, (int)(fLcdHC - 249) + 130 + 35*i, 16777215, 100, 49, 3281 + i, true, 33);
			}
		}
				
		
		if(PLAYER.bHackingUserOkBtn){
			if(lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50);  
			
			lib.fcDrawImg(3162, (int)(fLcdWC - 281) + 164, (int)(fLcdHC - 249) + 384, 17);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			
			if(ope.fcbEndBtnAni()){
				PLAYER.bHackingUserOkBtn = false; 
				
				PLAYER.bHackingUserPopup = false;
				
				canvas.activity.finish(); 
			}
		}else{
			lib.fcDrawImg(3163, (int)(fLcdWC - 281) + 164, (int)(fLcdHC - 249) + 384, 17);
		}
		
		lib.bActive = false;
	}
/**
 * This class draws through lib, ope and the PLAYER and CARDBOOK state. fLcdWC and fLcdHC are the
 * anchor point for the centred popup dialogs.
 */

    // _____________________________________________________
    // draws the card book screen: the card list, the top bar, and the buy and error popups
    protected void fcDrawCardBook()
    {
        int i, j, nDrawPosY;

        // background
        lib.fcFillRectImg(285, 0, 0, (int)fLcdW, (int)fLcdH, 17);

        // In sub-scene 28 the list does not scroll. Rows are placed from the stored
        // PLAYER.nCardBookListBoxPos instead of the move animation, which is otherwise limited by
        // the negative total list height.
        if(lib.nMainSubScene != 28)
            ope.fcMoveListMoveAni(0, -PLAYER.nCardBookListTotalHeight);

        // normal
        for(i = 0 ; i < 10 ; ++i)
        {
            // Each row sits 460 pixels below the one before it. For example, row 3 starts at the
            // list position plus 96 plus 1380.
            if(lib.nMainSubScene != 28)
                nDrawPosY = LISTMOVEANI.nListBoxPos+96 + (i*460);
            else
                nDrawPosY = PLAYER.nCardBookListBoxPos+96 + (i*460);
            // A row is skipped when its top is below the screen bottom or above -364. The
            // animation pass uses the same test, so both passes agree on which rows are visible.
            if(nDrawPosY > (int)fLcdH || nDrawPosY < -364)
                continue;

            // Columns 0 to 3 map to card i*4+j (0 to 39), and column 4 maps to card 40+i (40 to
            // 49). That gives 50 cards, matching the 50-entry new-mark reset on exit.
            for(j = 0 ; j < 5 ; ++j)
            {
                // draw card image
                if(j < 4)
                {
                    // Level -1 is a locked card bought with gems, 0 is a locked card bought with
                    // gold, and 1 is an owned card. The buy flags and prices below follow the same
                    // split.
                    switch(CARDBOOK.nLevel[i*4+j])
                    {
                        case -1 :
                            // Image ids are the card index plus a base: 791 for locked art, 227
                            // for owned art and 313 for the frame. Column 4 uses the same bases,
                            // so card 42 (row 2) gets 833, 269 and 355.
                            lib.fcDrawImg(i*4+j+791, 14+j*250, nDrawPosY, 17);

                            // draw dead
                            lib.fcDrawImg(296, 14+j*250, nDrawPosY, 17);

                            // card hp, att
                            lib.fcDrawFontImg("-"+CARDBOOK.nHp[i*4+j]+"/", 14+j*250+230-40, nDrawPosY+340-57, 1, 34);
                            // HP and attack are drawn 190 to the right of the card and 283 and 309
                            // below the row top, in every level case.
                            lib.fcDrawFontImg("-"+CARDBOOK.nAtt[i*4+j]+"/", 14+j*250+230-40, nDrawPosY+340-31, 1, 34);

                            // card alpha
                            lib.fcDrawImgAlpha(296, 14+j*250, nDrawPosY, 50, 17);

                            // save script
                            for(int k = 0 ; k < PLAYER.strSystemScript[94].length ; ++k)
                                if(PLAYER.strSystemScript[94][k] != null)
                                    lib.fcDrawString(PLAYER.strSystemScript[94][k], 14+j*250+200, nDrawPosY+166+(k*32), 16771841, 100, 33, k+3400, false, 28);

                            // save number
                            lib.fcDrawString("", 14+j*250+117, nDrawPosY+166, 16771841, 100, 33, i*4+j+3402, false, 28);

                            // Image 299 is drawn last for gem-locked cards, so it lies over the
                            // alpha overlay and the text.
                            lib.fcDrawImg(299, 14+j*250, nDrawPosY, 17);
                            break;

                        case 0 :
                            lib.fcDrawImg(i*4+j+791, 14+j*250, nDrawPosY, 17);

                            // draw egg
                            lib.fcDrawImg(297, 14+j*250, nDrawPosY, 17);

                            // card hp, att
                            lib.fcDrawFontImg("-"+CARDBOOK.nHp[i*4+j]+"/", 14+j*250+230-40, nDrawPosY+340-57, 1, 34);
                            lib.fcDrawFontImg("-"+CARDBOOK.nAtt[i*4+j]+"/", 14+j*250+230-40, nDrawPosY+340-31, 1, 34);

                            // card alpha
                            lib.fcDrawImgAlpha(297, 14+j*250, nDrawPosY, 50, 17);
                            break;

                        case 1 :
                            lib.fcDrawImg(i*4+j+227, 14+j*250, nDrawPosY, 17);

                            lib.fcDrawImg(298, 14+j*250, nDrawPosY, 17);

                            lib.fcDrawFontImg("-"+CARDBOOK.nHp[i*4+j]+"/", 14+j*250+230-40, nDrawPosY+340-57, 1, 34);
                            lib.fcDrawFontImg("-"+CARDBOOK.nAtt[i*4+j]+"/", 14+j*250+230-40, nDrawPosY+340-31, 1, 34);
                            break;
                    }

                    // card frame
                    lib.fcDrawImg(i*4+j+313, 14+j*250, nDrawPosY, 17);

                    // new effect
                    if(CARDBOOK.bNewLevel[i*4+j])
                        lib.fcDrawImg(286, 12+j*250, nDrawPosY-12, 17);
                }

                else // last card box
                {
                    // Here the card index is 40+i, one card per row in the last column.
                    switch(CARDBOOK.nLevel[i*1+40])
                    {
                        case -1 :
                            lib.fcDrawImg(i*1+831, 14+j*250, nDrawPosY, 17);

                            lib.fcDrawImg(300, 14+j*250, nDrawPosY, 17);

                            lib.fcDrawFontImg("-"+CARDBOOK.nHp[i*1+40]+"/", 14+j*250+230-40, nDrawPosY+340-57, 1, 34);
                            lib.fcDrawFontImg("-"+CARDBOOK.nAtt[i*1+40]+"/", 14+j*250+230-40, nDrawPosY+340-31, 1, 34);

                            lib.fcDrawImgAlpha(300, 14+j*250, nDrawPosY, 50, 17);

                            // save script
                            for(int k = 0 ; k < PLAYER.strSystemScript[94].length ; ++k)
                                if(PLAYER.strSystemScript[94][k] != null)
                                    lib.fcDrawString(PLAYER.strSystemScript[94][k], 14+j*250+200, nDrawPosY+166+(k*32), 16771841, 100, 33, k+3400, false, 28);

                            // save number
                            lib.fcDrawString("", 14+j*250+117, nDrawPosY+166, 16771841, 100, 33, i*1+40+3402, false, 28);

                            lib.fcDrawImg(299, 14+j*250, nDrawPosY, 17);
                            break;

                        case 0 :
                            lib.fcDrawImg(i*1+831, 14+j*250, nDrawPosY, 17);

                            // draw egg
                            lib.fcDrawImg(301, 14+j*250, nDrawPosY, 17);

                            // card hp, att
                            lib.fcDrawFontImg("-"+CARDBOOK.nHp[i*1+40]+"/", 14+j*250+230-40, nDrawPosY+340-57, 1, 34);
                            lib.fcDrawFontImg("-"+CARDBOOK.nAtt[i*1+40]+"/", 14+j*250+230-40, nDrawPosY+340-31, 1, 34);

                            // card alpha
                            lib.fcDrawImgAlpha(301, 14+j*250, nDrawPosY, 50, 17);
                            break;

                        case 1 :
                            lib.fcDrawImg(i*1+267, 14+j*250, nDrawPosY, 17);

                            lib.fcDrawImg(302, 14+j*250, nDrawPosY, 17);

                            lib.fcDrawFontImg("-"+CARDBOOK.nHp[i*1+40]+"/", 14+j*250+230-40, nDrawPosY+340-57, 1, 34);
                            lib.fcDrawFontImg("-"+CARDBOOK.nAtt[i*1+40]+"/", 14+j*250+230-40, nDrawPosY+340-31, 1, 34);
                            break;
                    }

                    // card frame
                    lib.fcDrawImg(i*1+353, 14+j*250, nDrawPosY, 17);

                    // new effect
                    if(CARDBOOK.bNewLevel[i*1+40])
                        lib.fcDrawImg(286, 12+j*250, nDrawPosY-12, 17);
                }

                // The buy button and price appear only for cards below level 1. Owned cards get
                // neither.
                if(j < 4)
                {
                    // buy
                    if(CARDBOOK.nLevel[i*4+j]<1)
                    {
                        // The pressed image is shown only for the selected card while the list
                        // button flag is set.
                        if(PLAYER.bCardBookListBtn && i*4+j == PLAYER.nCardBookListSelectPos)
                        {
                            // touch sound
                            if(lib.nBtnFrame == 0)
                                lib.fcPlayEffectSnd(50);

                            switch(CARDBOOK.nLevel[i*4+j])
                            {
                                case -1 :
                                    lib.fcDrawImg(281, 18+j*250, nDrawPosY+347, 17);
                                    break;

                                case 0 :
                                    lib.fcDrawImg(277, 18+j*250, nDrawPosY+347, 17);
                                    break;
                            }

                            // The button counter advances by real elapsed frames. When the press
                            // animation ends, the list flag is cleared so this fires once, the buy
                            // popup opens, and the gem or gold flag is picked from the card's
                            // level.
                            lib.nBtnFrame += ope.fcGetnRealFrame();
                            if(ope.fcbEndBtnAni())
                            {
                                PLAYER.bCardBookListBtn = false;
                                PLAYER.bCardBookBuyPopup = true;

                                // popup check
                                switch(CARDBOOK.nLevel[i*4+j])
                                {
                                    case -1 : PLAYER.bCardBookBuyGem = true; break;

                                    case 0 : PLAYER.bCardBookBuyGold = true; break;
                                }
                            }
                        }

                        else
                        {
                            switch(CARDBOOK.nLevel[i*4+j])
                            {
                                case -1 :
                                    lib.fcDrawImg(282, 18+j*250, nDrawPosY+347, 17);
                                    break;

                                case 0 :
                                    lib.fcDrawImg(278, 18+j*250, nDrawPosY+347, 17);
                                    break;
                            }
                        }

                        // save price
                        switch(CARDBOOK.nLevel[i*4+j])
                        {
                            case -1 :
                                // A gem price is shown for level -1 and a gold price for level 0,
                                // 158 to the right of the button and 424 below the row top.
                                lib.fcDrawFontImg(lib.fcSetStrGold(CARDBOOK.nPriceGem[i*4+j]), 18+j*250+140, nDrawPosY+347+77, 12, 50);
                                break;

                            case 0 :
                                lib.fcDrawFontImg(lib.fcSetStrGold(CARDBOOK.nPriceGold[i*4+j]), 18+j*250+140, nDrawPosY+347+77, 12, 50);
                                break;
                        }
                    }
                }

                else
                {
                    // buy
                    if(CARDBOOK.nLevel[i*1+40]<1)
                    {
                        if(PLAYER.bCardBookListBtn && i*1+40 == PLAYER.nCardBookListSelectPos)
                        {
                            // touch sound
                            if(lib.nBtnFrame == 0)
                                lib.fcPlayEffectSnd(50);

                            switch(CARDBOOK.nLevel[i*1+40])
                            {
                                case -1 :
                                    lib.fcDrawImg(281, 18+j*250, nDrawPosY+347, 17);
                                    break;

                                case 0 :
                                    lib.fcDrawImg(277, 18+j*250, nDrawPosY+347, 17);
                                    break;
                            }

                            lib.nBtnFrame += ope.fcGetnRealFrame();
                            if(ope.fcbEndBtnAni())
                            {
                                PLAYER.bCardBookListBtn = false;
                                PLAYER.bCardBookBuyPopup = true;

                                // popup check
                                switch(CARDBOOK.nLevel[i*1+40])
                                {
                                    case -1 : PLAYER.bCardBookBuyGem = true; break;

                                    case 0 : PLAYER.bCardBookBuyGold = true; break;
                                }
                            }
                        }

                        else
                        {
                            switch(CARDBOOK.nLevel[i*1+40])
                            {
                                case -1 :
                                    lib.fcDrawImg(282, 18+j*250, nDrawPosY+347, 17);
                                    break;

                                case 0 :
                                    lib.fcDrawImg(278, 18+j*250, nDrawPosY+347, 17);
                                    break;
                            }
                        }

                        // save price
                        switch(CARDBOOK.nLevel[i*1+40])
                        {
                            case -1 :
                                lib.fcDrawFontImg(lib.fcSetStrGold(CARDBOOK.nPriceGem[i*1+40]), 18+j*250+140, nDrawPosY+347+77, 12, 50);
                                break;

                            case 0 :
                                lib.fcDrawFontImg(lib.fcSetStrGold(CARDBOOK.nPriceGold[i*1+40]), 18+j*250+140, nDrawPosY+347+77, 12, 50);
                                break;
                        }
                    }
                }
            }
        }

        // buy animation, drawn over the whole card list
        if(PLAYER.bCardBookBuyAni)
        {
            // This second pass runs after every card is drawn, so the zoom effect sits above
            // neighbouring cards. Its row layout and culling match the first pass.
            for(i = 0 ; i < 10 ; ++i)
            {
                if(lib.nMainSubScene != 28)
                    nDrawPosY = LISTMOVEANI.nListBoxPos+96 + (i*460);
                else
                    nDrawPosY = PLAYER.nCardBookListBoxPos+96 + (i*460);
                if(nDrawPosY > (int)fLcdH || nDrawPosY < -364)
                    continue;

                for(j = 0 ; j < 5 ; ++j)
                {
                    // zoom animation
                    if(j < 4)
                    {
                        if(i*4+j == PLAYER.nCardBookListSelectPos)
                        {
                            lib.fcDrawEffectAniZoom(95, 0, 990, lib.nUiAniFrame, 14+j*250, nDrawPosY, 100, 100);

                            // The animation's first frame only draws frame 0 and does not advance
                            // the counter, so the frame-0 sound and the stepping both start on the
                            // next frame.
                            if(PLAYER.bCardBookBuyAniFirstFrame)
                                PLAYER.bCardBookBuyAniFirstFrame = false;
                            else
                            {
                                // play sound
                                if(lib.nUiAniFrame == 0)
                                    lib.fcPlayEffectSnd(64);

                                // The value from before the step is kept so that crossing frame 10
                                // is caught even when the real-frame step jumps past it. For
                                // example, 8 plus a step of 3 gives 11, and the level is set once.
                                lib._nUiAniFrame = lib.nUiAniFrame;
                                lib.nUiAniFrame += ope.fcGetnRealFrame();

                                // card changing
                                if(lib._nUiAniFrame < 10 && lib.nUiAniFrame >= 10)
                                    CARDBOOK.nLevel[i*4+j] = 1;

                                // end animation
                                if(lib.nUiAniFrame >= 40)
                                {
                                    // The animation ends at frame 40, and the shared counter is
                                    // reset to 0 for the next purchase.
                                    PLAYER.bCardBookBuyAni = false;
                                    lib.nUiAniFrame = 0;
                                }
                            }
                        }
                    }

                    else
                    {
                        if(i*1+40 == PLAYER.nCardBookListSelectPos)
                        {
                            lib.fcDrawEffectAniZoom(95, 0, 990, lib.nUiAniFrame, 14+j*250, nDrawPosY, 100, 100);

                            if(PLAYER.bCardBookBuyAniFirstFrame)
                                PLAYER.bCardBookBuyAniFirstFrame = false;
                            else
                            {
                                // play sound
                                if(lib.nUiAniFrame == 0)
                                    lib.fcPlayEffectSnd(64);

                                lib._nUiAniFrame = lib.nUiAniFrame;
                                lib.nUiAniFrame += ope.fcGetnRealFrame();

                                // card changing
                                if(lib._nUiAniFrame < 10 && lib.nUiAniFrame >= 10)
                                    CARDBOOK.nLevel[i*1+40] = 1;

                                // end animation
                                if(lib.nUiAniFrame >= 40)
                                {
                                    PLAYER.bCardBookBuyAni = false;
                                    lib.nUiAniFrame = 0;
                                }
                            }
                        }
                    }
                }
            }
        }

        // top bar bg
        lib.fcDrawImg(294, 0, 0, 17);

        // top bar bg
        lib.fcDrawImg(295, (int)fLcdW, 0, 33);

        // print gold image
        lib.fcDrawImg(293, 59, 15, 17);

        // save gold
        lib.fcDrawFontImg(lib.fcSetStrGold(PLAYER.nGold), (int)(fLcdW-604), 30, 12, 33);

        // gold plus button...
        if(PLAYER.bAddGoldBtn)
        {
            // The gold and gem plus buttons share lib.nBtnFrame with the other buttons. The click
            // sound plays only while that counter is still 0.
            if(lib.nBtnFrame == 0)
                lib.fcPlayEffectSnd(50);

            lib.fcDrawImg(283, (int)(fLcdW-536), 8, 33);

            lib.nBtnFrame += ope.fcGetnRealFrame();
            if(ope.fcbEndBtnAni())
            {
                PLAYER.bAddGoldBtn = false;
                // bFromCardBook is set before leaving for the shop. Shop 14 is gold and 15 is gem,
                // the same ids the error popup uses.
                PLAYER.bFromCardBook = true;

                // jump to gold purchase
                ope.fcShopGo(14);
            }
        }
        else
        {
            lib.fcDrawImg(284, (int)(fLcdW-536), 8, 33);
        }

        // save gem
        lib.fcDrawFontImg(lib.fcSetStrGold(PLAYER.nGem), (int)(fLcdW-245), 30, 12, 33);

        // gem plus button...
        if(PLAYER.bAddGemBtn)
        {
            if(lib.nBtnFrame == 0)
                lib.fcPlayEffectSnd(50);

            lib.fcDrawImg(283, (int)(fLcdW-177), 8, 33);

            lib.nBtnFrame += ope.fcGetnRealFrame();
            if(ope.fcbEndBtnAni())
            {
                PLAYER.bAddGemBtn = false;
                PLAYER.bFromCardBook = true;

                // jump to gem purchase
                ope.fcShopGo(15);
            }
        }
        else
        {
            lib.fcDrawImg(284, (int)(fLcdW-177), 8, 33);
        }

        // scroll bar background
        lib.fcDrawImg(289, (int)(fLcdW-6), 88, 33);
        // The scroll bar fill runs from y 108 to fLcdH-28. For example, a height of 720 gives a
        // fill 584 tall.
        lib.fcFillRectImg(288, (int)(fLcdW-6), 108, 23, (int)(fLcdH-136), 33);
        lib.fcDrawImg(287, (int)(fLcdW-6), (int)(fLcdH-8), 34);

        // scroll
        fcDrawCardBookListScrollBar();

        if(PLAYER.bCancelBtn)
        {
            if(lib.nBtnFrame == 0)
                lib.fcPlayEffectSnd(50);

            lib.fcDrawImg(279, (int)fLcdW, 0, 33);

            lib.nBtnFrame += ope.fcGetnRealFrame();
            if(ope.fcbEndBtnAni())
            {
                PLAYER.bCancelBtn = false;
                // Leaving the screen clears the update flag and all 50 new marks, resets the list
                // move animation and button state, and then switches to sub-scene 2.
                PLAYER.bUpdateCardBook = false;

                // delete new effect
                for(i = 0 ; i < 50 ; ++i)
                    CARDBOOK.bNewLevel[i] = false;

                // go to main
                ope.fcInitListMoveAni(false);
                touch.fcBuffButtonControl(false, 1);
                lib.nMainSubScene = 2;
            }
        }

        else
        {
            lib.fcDrawImg(280, (int)fLcdW, 0, 33);
        }

        // buy popup...
        if(PLAYER.bCardBookBuyPopup)
        {
            // background
            lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);

            // dialog image
            lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51);

            // save-index card name and price
            int nPrice = CARDBOOK.nPriceGem[PLAYER.nCardBookListSelectPos]; // assume gem first
            // The popup defaults to the gem price and script 96. A gold purchase switches both.
            // Each script line gets the card name and price substituted and is drawn 35 apart,
            // starting at fLcdHC-104.
            int nScriptIndex = 96; // gem popup text
            if(PLAYER.bCardBookBuyGold) { nScriptIndex = 95; nPrice = CARDBOOK.nPriceGold[PLAYER.nCardBookListSelectPos]; } // gold popup text

            for(i = 0 ; i < PLAYER.strSystemScript[nScriptIndex].length ; ++i)
                if(PLAYER.strSystemScript[nScriptIndex][i] != null)
                    lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[nScriptIndex][i], CARDBOOK.strName[PLAYER.nCardBookListSelectPos], ""+nPrice), (int)fLcdWC, (int)(fLcdHC-249)+145+(i*35), 16777215, 100, 49, 5050-i, true, 33);

            // ok button
            if(PLAYER.bCardBookPopupOkBtn)
            {
                if(lib.nBtnFrame == 0)
                    lib.fcPlayEffectSnd(50);

                // OK is drawn at fLcdWC-249 and cancel at fLcdWC+16, both at fLcdHC+135. The error
                // popup uses the same spots.
                lib.fcDrawImg(3162, (int)(fLcdWC-281)+32, (int)(fLcdHC-249)+384, 17);

                lib.nBtnFrame += ope.fcGetnRealFrame();
                if(ope.fcbEndBtnAni())
                {
                    // OK does not buy anything directly. It starts the check stage and keeps the
                    // currency flag for the stages that follow.
                    PLAYER.bCardBookPopupOkBtn = false;
                    PLAYER.bCardBookBuyPopup = false;

                    // hacking check go
                    PLAYER.bCardBookBuyHackingCheck = true;
                }
            }

            else
            {
                lib.fcDrawImg(3163, (int)(fLcdWC-281)+32, (int)(fLcdHC-249)+384, 17);
            }

            // cancel button
            if(PLAYER.bCardBookPopupCancelBtn)
            {
                if(lib.nBtnFrame == 0)
                    lib.fcPlayEffectSnd(50);

                lib.fcDrawImg(3150, (int)(fLcdWC-281)+297, (int)(fLcdHC-249)+384, 17);
                lib.nBtnFrame += ope.fcGetnRealFrame();

                if(ope.fcbEndBtnAni())
                {
                    // Cancel clears both currency flags so the next selection starts without a
                    // stale one.
                    PLAYER.bCardBookPopupCancelBtn = false;
                    PLAYER.bCardBookBuyPopup = false;
                    PLAYER.bCardBookBuyGem = false;
                    PLAYER.bCardBookBuyGold = false;
                }
            }

            else
            {
                lib.fcDrawImg(3151, (int)(fLcdWC-281)+297, (int)(fLcdHC-249)+384, 17);
            }
        }

        // hacking check...
        if(PLAYER.bCardBookBuyHackingCheck)
        {
            // The check, price and buy stages form an else-if chain, so only one of them runs per
            // frame, in that order. Each stage waits while the network error popup is open. A
            // stage's flag is left set when its request fails, so the same stage runs again once
            // that popup closes.
            if(!PLAYER.bNetAllErrorPopup)
            {
                lib.fcStartNetProcess();

                // The check passes only when request 33 succeeds and no hacking-user popup is up.
                // Otherwise the check stage stays active.
                if(lib.fcbNetProcess(33, ope.fcLoadStrNetItem(6, PLAYER.nCardBookListSelectPos)))
                {
                    if(!PLAYER.bHackingUserPopup)
                    {
                        PLAYER.bCardBookBuyHackingCheck = false;
                        PLAYER.bCardBookPriceOk = true;
                    }
                }

                else
                {
                    lib.nNetAllErrorState = 32;
                    PLAYER.bNetAllErrorPopup = true;
                }

                lib.fcStopNetProcess();
            }
        }

        // price ok...
        else if(PLAYER.bCardBookPriceOk)
        {
            if(!PLAYER.bNetAllErrorPopup)
            {
                // Shop state 4 is used for a gem card and 3 for a gold card. The selected position
                // is sent 1-based, so card 0 goes out as 1.
                int nBuyCardState = 4; // assume gem first (gemcard state)

                lib.fcStartNetProcess();

                if(PLAYER.bCardBookBuyGem)
                    nBuyCardState = 4;

                else if(PLAYER.bCardBookBuyGold)
                    nBuyCardState = 3;

                if(lib.fcbNetProcess(22, ope.fcGetStrShop(nBuyCardState, PLAYER.nCardBookListSelectPos + 1, -1)))
                {
                    // When the shop result is refused, the card's level goes back to its
                    // pre-purchase value (-1 for gem, 0 for gold), an error state is chosen and
                    // both currency flags are cleared, so the flow ends at the error popup.
                    if(ope.fcbShopResult(false))
                    {
                        PLAYER.bCardBookPriceOk = false;
                        PLAYER.bCardBookBuyOk = true;
                    }

                    else
                    {
                        // set card index
                        CARDBOOK.nLevel[PLAYER.nCardBookListSelectPos] = 0;

                        // not enough sound
                        lib.fcPlayEffectSnd(115);

                        // error popup index
                        if(PLAYER.bCardBookBuyGem)
                        {
                            // This overrides the 0 set just above, so a gem card returns to its
                            // gem-locked level.
                            CARDBOOK.nLevel[PLAYER.nCardBookListSelectPos] = -1;
                            PLAYER.nErrorState = 1;
                        }

                        else if(PLAYER.bCardBookBuyGold)
                        {
                            CARDBOOK.nLevel[PLAYER.nCardBookListSelectPos] = 0;
                            PLAYER.nErrorState = 0;
                        }

                        // error popup
                        PLAYER.bCardBookPriceOk = false;
                        PLAYER.bCardBookBuyGem = false;
                        PLAYER.bCardBookBuyGold = false;
                        PLAYER.bErrorPopup = true;
                    }
                }

                else
                {
                    // card final level
                    if(PLAYER.bCardBookBuyGem)
                        CARDBOOK.nLevel[PLAYER.nCardBookListSelectPos] = -1;
                    else if(PLAYER.bCardBookBuyGold)
                        CARDBOOK.nLevel[PLAYER.nCardBookListSelectPos] = 0;

                    // popup
                    lib.nNetAllErrorState = 32;
                    // On a network failure the level is restored and the price-ok flag stays set,
                    // so the price request is sent again after the error popup closes.
                    PLAYER.bNetAllErrorPopup = true;
                }

                lib.fcStopNetProcess();
            }
        }

        // buy ok...
        else if(PLAYER.bCardBookBuyOk)
        {
            // if there is no popup...
            if(!PLAYER.bNetAllErrorPopup)
            {
                lib.fcStartNetProcess();
                // The level is set to 1 before save request 6 is built, so the saved string treats
                // the card as owned. If the request fails, the level goes back to 0.
                PLAYER.bCardBookBuyPlaying = true;

                // buy saving
                CARDBOOK.nLevel[PLAYER.nCardBookListSelectPos] = 1;

                // card book saving
                if(lib.fcbNetProcess(6, ope.fcSaveStrNetItem(6, PLAYER.nCardBookListSelectPos)))
                {
                    // buy flag init
                    PLAYER.bCardBookBuyOk = false;
                    PLAYER.bCardBookBuyGem = false;
                    PLAYER.bCardBookBuyGold = false;

                    // animation flag on
                    PLAYER.bCardBookBuyAni = true;
                    // The first-frame flag is raised together with the animation flag, so the
                    // animation pass skips advancing on its first frame.
                    PLAYER.bCardBookBuyAniFirstFrame = true;
                }

                else
                {
                    // delete play flag -> error popup
                    PLAYER.bCardBookBuyPlaying = false;

                    // card reset
                    CARDBOOK.nLevel[PLAYER.nCardBookListSelectPos] = 0;

                    // popup
                    lib.nNetAllErrorState = 32;
                    PLAYER.bNetAllErrorPopup = true;
                }

                lib.fcStopNetProcess();
            }
        }

        // error popup...
        if(PLAYER.bErrorPopup)
        {
            // Error state 0 shows script 6 and leads to shop 14. State 1 shows script 7 and leads
            // to shop 15. The button switch below handles only 0 and 1.
            int nScriptKind = 6;
            switch(PLAYER.nErrorState)
            {
                case 1 : nScriptKind = 7; break;
            }

            // background
            lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);

            // dialog image
            lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51);

            // save-index shop
            for(i = 0 ; i < PLAYER.strSystemScript[nScriptKind].length ; ++i)
                if(PLAYER.strSystemScript[nScriptKind][i] != null)
                    lib.fcDrawString(PLAYER.strSystemScript[nScriptKind][i], (int)fLcdWC, (int)(fLcdHC-249)+145+(i*35), 16777215, 100, 49, i+3211, true, 33);

            switch(PLAYER.nErrorState)
            {
                case 0 :
                case 1 :

                    // purchase button
                    if(PLAYER.bErrorOkBtn)
                    {
                        if(lib.nBtnFrame == 0)
                            lib.fcPlayEffectSnd(50);

                        lib.fcDrawImg(3166, (int)(fLcdWC-281)+32, (int)(fLcdHC-249)+384, 17);

                        lib.nBtnFrame += ope.fcGetnRealFrame();
                        if(ope.fcbEndBtnAni())
                        {
                            PLAYER.bErrorOkBtn = false;
                            PLAYER.bErrorPopup = false;
                            PLAYER.bFromCardBook = true;

                            // jump to each purchase
                            switch(PLAYER.nErrorState)
                            {
                                case 0 : ope.fcShopGo(14); break;
                                case 1 : ope.fcShopGo(15); break;
                            }
                        }
                    }

                    else
                    {
                        lib.fcDrawImg(3167, (int)(fLcdWC-281)+32, (int)(fLcdHC-249)+384, 17);
                    }

                    // cancel button
                    if(PLAYER.bErrorCancelBtn)
                    {
                        if(lib.nBtnFrame == 0)
                            lib.fcPlayEffectSnd(50);

                        lib.fcDrawImg(3150, (int)(fLcdWC-281)+297, (int)(fLcdHC-249)+384, 17);

                        lib.nBtnFrame += ope.fcGetnRealFrame();
                        if(ope.fcbEndBtnAni())
                        {
                            PLAYER.bErrorCancelBtn = false;
                            PLAYER.bErrorPopup = false;
                        }

                    }

                    else
                    {
                        lib.fcDrawImg(3151, (int)(fLcdWC-281)+297, (int)(fLcdHC-249)+384, 17);
                    }

                    break;
            }
        }

        // card book content popup
        if(PLAYER.bCardBookPopup)
            fcDrawCardBookPopup();
    }
    // ____________________________________________________

// Drawing code for the card-book list scroll bar and the Paladog info panel of the ranking list.
	
	/**
	 * Draws the scroll bar for the card-book list. The thumb length and travel both scale by
	 * total/4600. With fLcdH 480, the track is 370, the thumb is about 370/4600*384+4 ≈ 34.9, and
	 * each list unit moves the thumb about 0.080 pixels.
	 */
	protected void fcDrawCardBookListScrollBar()
	{
		float fTotalScrollCenterHeight;
		float fScrollCenterHeight;
		float fScrollMoveHeight;
		float fScrollPosY;
		float fPos;
		
		// The cast truncates the track height to whole pixels before it scales the thumb and its
		// travel.
		fTotalScrollCenterHeight = ((int)(fLcdH-110));
		fScrollCenterHeight = ((fTotalScrollCenterHeight/4600)*(fLcdH-96))+4;
		// On tall screens the computed thumb can exceed the track, so it is capped at the track
		// height.
		if(fScrollCenterHeight>=fTotalScrollCenterHeight)
			fScrollCenterHeight = fTotalScrollCenterHeight;
		
		// The two divisions amount to total/4600, so a position of 4600 moves the thumb one full
		// track height.
		fScrollMoveHeight = fTotalScrollCenterHeight/10;
		fScrollMoveHeight = fScrollMoveHeight/460;
		
		// Sub-scene 28 scrolls by the player's card-book box position and every other scene by the
		// shared list animation. Both move negative as the list scrolls down, hence the negation.
		if(lib.nMainSubScene != 28)
			fPos = -LISTMOVEANI.nListBoxPos;
		else
			fPos = -PLAYER.nCardBookListBoxPos;
		// The position is clamped to 0 and nCardBookListTotalHeight in both cases, even when it
		// comes from the list animation.
		if(fPos<=0)
			fPos = 0;
		else
		if(fPos>=PLAYER.nCardBookListTotalHeight)
			fPos = PLAYER.nCardBookListTotalHeight;
		fScrollPosY = fPos*fScrollMoveHeight;

		// Top cap at 85, body from 93, bottom cap at the body's end minus 2. All three follow
		// fScrollPosY.
		lib.fcDrawImg(292, (int)(fLcdW-7), (int)(85+fScrollPosY), 33);  
		lib.fcFillRectImg(291, (int)(fLcdW-7), (int)(93+fScrollPosY), 20, (int)(fScrollCenterHeight), 33); 
		lib.fcDrawImg(290,(int)(fLcdW-7), (int)(93+fScrollPosY+(fScrollCenterHeight-2)), 33);  
	}
		
	/**
	 * Draws the equipment and card panel for the ranking row in nRankingListSelectPos. If that row
	 * is the player's own, PLAYER and CARDBOOK data are used. Otherwise the record at
	 * nAppUserDataPos[row] is used, from APPUSER or WORLDUSER.
	 */
	protected void fcDrawPaladogInfor()
	{
		int i;
		String strName;
		int nTextPos;
		
		// Each string takes its own text number, counted down from here. Items and cards use up
		// numbers as they are drawn.
		nTextPos = 5049;
		lib.fcFillRectImg(45, 440, 0, (int)(497), (int)fLcdH, 17);
		lib.fcDrawImg(46, 399, 376, 19);
		
		// Runs on every frame before drawing. It sets the list's scroll extent to the negated
		// panel height for the selected user.
		ope.fcMoveListMoveAni(0, -ope.fcSetPaladogInforListHeight(PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]));
		// True only on sub-frame 0, and passed to every draw below.
		if(lib.nMainSubFrame == 0)
			PLAYER.bCreateFontImg = true;
		else
			PLAYER.bCreateFontImg = false;
		
		// All y positions below are offsets from nListBoxPos and add up in drawing order.
		// Reordering the sections moves everything after them.
		PLAYER.nPaladogInforPosY = 40;
		if(PLAYER.bWorldRankingList == false)
		{
			lib.fcDrawString("Hp "+ope.fcUserPaladogHp(APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nLevel), 
							460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY), 0xffffff, 100, 17, 
							nTextPos, PLAYER.bCreateFontImg, 33);
		}
		else
		{
			lib.fcDrawString("Hp "+ope.fcUserPaladogHp(WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nLevel), 
					460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY), 0xffffff, 100, 17, 
					nTextPos, PLAYER.bCreateFontImg, 33);
		}
		
		nTextPos = 5048;
		PLAYER.nPaladogInforPosY += 80;
		
		if(PLAYER.bWorldRankingList == false)
		{
			// Slots 3 to 5 are drawn before slots 0 to 2.
			for(i = 3; i < 6; i++)
			{
				// In the app list, the player's own row is at their rank minus one.
				if(PLAYER.nRankingListSelectPos==(APPUSER[0].nRank-1))
				{
					// A slot id of -1 or below is empty. It is skipped with no spacing and no text
					// number used.
					if(PLAYER.nEquipItem[i][0]>-1)
					{
						fcDrawItemInforScript(PLAYER.nEquipItem[i][0],PLAYER.nEquipItem[i][1],PLAYER.nEquipItem[i][2], 
								460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY), 0xCCA71B, 0xCCC7C3, nTextPos, PLAYER.bCreateFontImg, 17);
						// The 203-pixel gap goes with 5 text numbers and the 139-pixel gap with 3.
						// Change each pair together.
						if(PLAYER.nEquipItem[i][2]>=1)  
						{
							PLAYER.nPaladogInforPosY += 203;
							nTextPos-=5;
						}		
						else
						{
							PLAYER.nPaladogInforPosY += 139;
							nTextPos-=3;
						}		
					}	
				}
				else
				{
					if(APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][0]>-1)
					{
						fcDrawItemInforScript(APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][0],APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][1],APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][2], 
								460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY), 0xCCA71B, 0xCCC7C3, nTextPos, PLAYER.bCreateFontImg, 17);
						if(APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][2]>=1)
						{
							PLAYER.nPaladogInforPosY += 203;
							nTextPos-=5;
						}		
						else
						{
							PLAYER.nPaladogInforPosY += 139;
							nTextPos-=3;
						}
					}
				}
					
			}
		}
		else
		{
			for(i = 3; i < 6; i++)
			{
				// In the world list, the player's own row is nWorldRankingMyPos.
				if(PLAYER.nRankingListSelectPos==PLAYER.nWorldRankingMyPos)
				{
					if(PLAYER.nEquipItem[i][0]>-1)
					{
						fcDrawItemInforScript(PLAYER.nEquipItem[i][0],PLAYER.nEquipItem[i][1],PLAYER.nEquipItem[i][2], 
								460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY), 0xCCA71B, 0xCCC7C3, nTextPos, PLAYER.bCreateFontImg, 17);
						if(PLAYER.nEquipItem[i][2]>=1)  
						{
							PLAYER.nPaladogInforPosY += 203;
							nTextPos-=5;
						}		
						else
						{
							PLAYER.nPaladogInforPosY += 139;
							nTextPos-=3;
						}		
					}	
				}
				else
				{
					// World users are indexed through nAppUserDataPos as well.
					if(WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][0]>-1)
					{
						fcDrawItemInforScript(WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][0],WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][1],WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][2], 
								460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY), 0xCCA71B, 0xCCC7C3, nTextPos, PLAYER.bCreateFontImg, 17);
						if(WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][2]>=1)
						{
							PLAYER.nPaladogInforPosY += 203;
							nTextPos-=5;
						}		
						else
						{
							PLAYER.nPaladogInforPosY += 139;
							nTextPos-=3;
						}
					}
				}
					
			}	
		}
		
		if(PLAYER.bWorldRankingList == false)
		{
			for(i = 0; i < 3; i++)
			{
				if(PLAYER.nRankingListSelectPos==(APPUSER[0].nRank-1))
				{
					if(PLAYER.nEquipItem[i][0]>-1)
					{
						fcDrawItemInforScript(PLAYER.nEquipItem[i][0],PLAYER.nEquipItem[i][1],PLAYER.nEquipItem[i][2], 
								460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY), 0xCCA71B, 0xCCC7C3, nTextPos, PLAYER.bCreateFontImg, 17);
						if(PLAYER.nEquipItem[i][2]>=1)
						{
							PLAYER.nPaladogInforPosY += 203;
							nTextPos-=5;
						}		
						else
						{
							PLAYER.nPaladogInforPosY += 139;
							nTextPos-=3;
						}		
					}	
				}
				else
				{
					if(APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][0]>-1)
					{
						fcDrawItemInforScript(APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][0],APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][1],APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][2], 
								460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY), 0xCCA71B, 0xCCC7C3, nTextPos, PLAYER.bCreateFontImg, 17);
						if(APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][2]>=1)
						{
							PLAYER.nPaladogInforPosY += 203;
							nTextPos-=5;
						}		
						else
						{
							PLAYER.nPaladogInforPosY += 139;
							nTextPos-=3;
						}	
					}	
				}
			}
		}
		else
		{
			for(i = 0; i < 3; i++)
			{
				if(PLAYER.nRankingListSelectPos==PLAYER.nWorldRankingMyPos)
				{
					if(PLAYER.nEquipItem[i][0]>-1)
					{
						fcDrawItemInforScript(PLAYER.nEquipItem[i][0],PLAYER.nEquipItem[i][1],PLAYER.nEquipItem[i][2], 
								460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY), 0xCCA71B, 0xCCC7C3, nTextPos, PLAYER.bCreateFontImg, 17);
						if(PLAYER.nEquipItem[i][2]>=1)
						{
							PLAYER.nPaladogInforPosY += 203;
							nTextPos-=5;
						}		
						else
						{
							PLAYER.nPaladogInforPosY += 139;
							nTextPos-=3;
						}		
					}	
				}
				else
				{
					if(WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][0]>-1)
					{
						fcDrawItemInforScript(WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][0],WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][1],WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][2], 
								460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY), 0xCCA71B, 0xCCC7C3, nTextPos, PLAYER.bCreateFontImg, 17);
						if(WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][2]>=1)
						{
							PLAYER.nPaladogInforPosY += 203;
							nTextPos-=5;
						}		
						else
						{
							PLAYER.nPaladogInforPosY += 139;
							nTextPos-=3;
						}
					}
				}
			}
		}
		
		if(PLAYER.bWorldRankingList == false)
		{
			// Only the ownership test differs between the player and other users. Names, hp and
			// attack always come from CARDBOOK.
			for(i = 0; i < 50; i++)
			{
				if(PLAYER.nRankingListSelectPos==(APPUSER[0].nRank-1))
				{
					// Only cards at level 1 or above are listed.
					if(CARDBOOK.nLevel[i]>=1)
					{
						strName = CARDBOOK.strName[i];
						
						// Each card uses numbers nTextPos-1, -3 and -4, then steps down 4, so the
						// next card starts below them.
						lib.fcDrawString(strName, 460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY), 
										 0xDF4BFF, 100, 17, 
										 nTextPos-1, PLAYER.bCreateFontImg, 28);
						
						strName = "체력 -"+CARDBOOK.nHp[i]+"%";
						lib.fcDrawString(strName, 460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY+35), 
										 0xCCC7C3, 100, 17, 
										 nTextPos-3, PLAYER.bCreateFontImg, 28);
						strName = "공격력 -"+CARDBOOK.nAtt[i]+"%";
						lib.fcDrawString(strName, 460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY+67), 
										 0xCCC7C3, 100, 17, 
										 nTextPos-4, PLAYER.bCreateFontImg, 28);
						PLAYER.nPaladogInforPosY += 171;
						nTextPos-=4;
					}
				}
				else
				{
					if(APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nCardLevel[i]>=1)
					{
						strName = CARDBOOK.strName[i];
						
						lib.fcDrawString(strName, 460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY), 
										 0xDF4BFF, 100, 17, 
										 nTextPos-1, PLAYER.bCreateFontImg, 28);
						
						strName = "체력 -"+CARDBOOK.nHp[i]+"%";
						lib.fcDrawString(strName, 460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY+35), 
										 0xCCC7C3, 100, 17, 
										 nTextPos-3, PLAYER.bCreateFontImg, 28);
						strName = "공격력 -"+CARDBOOK.nAtt[i]+"%";
						lib.fcDrawString(strName, 460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY+67), 
										 0xCCC7C3, 100, 17, 
										 nTextPos-4, PLAYER.bCreateFontImg, 28);
						PLAYER.nPaladogInforPosY += 171;
						nTextPos -= 4;
					}
				}
			}
		}
		else
		{
			for(i = 0; i < 50; i++)
			{
				if(PLAYER.nRankingListSelectPos==PLAYER.nWorldRankingMyPos)
				{
					if(CARDBOOK.nLevel[i]>=1)
					{
						strName = CARDBOOK.strName[i];
						
						lib.fcDrawString(strName, 460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY), 
										 0xDF4BFF, 100, 17, 
										 nTextPos-1, PLAYER.bCreateFontImg, 28);
						
						strName = "체력 -"+CARDBOOK.nHp[i]+"%";
						lib.fcDrawString(strName, 460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY+35), 
										 0xCCC7C3, 100, 17, 
										 nTextPos-3, PLAYER.bCreateFontImg, 28);
						strName = "공격력 -"+CARDBOOK.nAtt[i]+"%";
						lib.fcDrawString(strName, 460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY+67), 
										 0xCCC7C3, 100, 17, 
										 nTextPos-4, PLAYER.bCreateFontImg, 28);
						PLAYER.nPaladogInforPosY += 171;
						nTextPos-= 4;
					}
				}
				else
				{
					if(WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nCardLevel[i]>=1)
					{
						strName = CARDBOOK.strName[i];
						
						lib.fcDrawString(strName, 460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY), 
										 0xDF4BFF, 100, 17, 
										 nTextPos-1, PLAYER.bCreateFontImg, 28);
						
						strName = "체력 -"+CARDBOOK.nHp[i]+"%";
						lib.fcDrawString(strName, 460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY+35), 
										 0xCCC7C3, 100, 17, 
										 nTextPos-3, PLAYER.bCreateFontImg, 28);
						
						strName = "공격력 -"+CARDBOOK.nAtt[i]+"%";
						lib.fcDrawString(strName, 460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY+67), 
										 0xCCC7C3, 100, 17, 
										 nTextPos-4, PLAYER.bCreateFontImg, 28);
						PLAYER.nPaladogInforPosY += 171;
						nTextPos-= 4;
					}
				}
			}
		}
	}

	/**
	 * Draws the ready-page HUD: currency and carrot counters, the inventory list,
	 * the equipment slots and the Paladog animation.
	 */
	protected void fcDrawReadyBase()
	{
		lib.fcFillRectImg(42, 0, 0, (int)fLcdW, (int)fLcdH, 17);
		lib.fcDrawImg(50, 0, 0, 17);
		lib.fcDrawImg(51, (int)fLcdW, 0, 33);

		lib.fcDrawFontImg(lib.fcSetStrGold(PLAYER.nGold), 285, 30, 12, 33);
		if (PLAYER.bAddGoldBtn)
		{
			// nBtnFrame is shared by all three add buttons; the sound plays on its first frame
			// only.
			if (lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(33, 290, 8, 17);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if (ope.fcbEndBtnAni())
			{
				PLAYER.bAddGoldBtn = false;
				ope.fcShopGo(5);
			}
		}
		else lib.fcDrawImg(34, 290, 8, 17);
		lib.fcDrawFontImg(lib.fcSetStrGold(PLAYER.nGem), 645, 30, 12, 33);
		if (PLAYER.bAddGemBtn)
		{
			if (lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(33, 650, 8, 17);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if (ope.fcbEndBtnAni())
			{
				PLAYER.bAddGemBtn = false;
				ope.fcShopGo(6);
			}
		}
		else lib.fcDrawImg(34, 650, 8, 17);

		if (PLAYER.nCarrot < 5)
		{
			for (int i = 0; i < PLAYER.nCarrot; i++)
				lib.fcDrawImg(43, (int)(fLcdW + (i * 63)), 0, 33);

			// Countdown shown as minutes and seconds, each padded to two digits with "/" between;
			// e.g. tCarrotTime 125 gives "02/05".
			if (PLAYER.tCarrotTime / 60 < 10)
				PLAYER.strCarrotTime = "0" + PLAYER.tCarrotTime / 60 + "/";
			else
				PLAYER.strCarrotTime = PLAYER.tCarrotTime / 60 + "/";
			if (PLAYER.tCarrotTime % 60 < 10)
				PLAYER.strCarrotTime += "0" + PLAYER.tCarrotTime % 60;
			else
				PLAYER.strCarrotTime += PLAYER.tCarrotTime % 60;
			lib.fcDrawTimeFontImg(PLAYER.strCarrotTime, (int)(fLcdW - 84), 31, 33);
		}
		else
		{
			for (int i = 0; i < 5; i++)
				lib.fcDrawImg(43, (int)(fLcdW + (i * 63)), 0, 33);
			if (PLAYER.nCarrot - 5 > 0)
			{
				// Above five carrots only the surplus is shown; e.g. 7 carrots gives ".2". Exactly
				// five shows the MAX image instead.
				PLAYER.strCarrotTime = ("." + (PLAYER.nCarrot - 5));
				lib.fcDrawTimeFontImg(PLAYER.strCarrotTime, (int)(fLcdW - 84), 31, 33);
			}
			else
			{
				PLAYER.strCarrotTime = "MAX";
				lib.fcDrawImgBlend(866, (int)fLcdW, 0, 1, 0xffffffff, 33);
			}
		}
		if (PLAYER.bAddCarrotBtn)
		{
			if (lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(33, (int)(fLcdW - 80), 8, 17);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if (ope.fcbEndBtnAni())
			{
				PLAYER.bAddCarrotBtn = false;
				ope.fcShopGo(7);
			}
		}
		else lib.fcDrawImg(34, (int)(fLcdW - 80), 8, 17);

		lib.fcFillRectImg(90, 0, 307, 551, (int)(fLcdH - 307), 17);

		// On sub-scene 27 the list is not animated and rows are placed from
		// PLAYER.nInvenListBoxPos instead.
		if (lib.nMainSubScene != 27) ope.fcMoveListMoveAni(0, -PLAYER.nInvenListTotalHeight);
		// 20 rows of 4 slots, 115 pixels apart; slot index is row * 4 + column. Rows whose top
		// falls outside 233 to fLcdH - 26 are skipped.
		for (int i = 0; i < 20; i++)
		{
			int nPosY;
			if (lib.nMainSubScene != 27) nPosY = LISTMOVEANI.nListBoxPos + (i * 115) + 348;
			else                   nPosY = PLAYER.nInvenListBoxPos + (i * 115) + 348;

			if (nPosY > (int)(fLcdH - 26) || nPosY < 233) continue;
			lib.fcDrawImg(100, 20, nPosY, 17);

			for (int j = 0; j < 4; j++)
			{
				if (PLAYER.nInvenItem[(i * 4) + j][0] > -1)
				{
					// Items just taken from the treasure box stay hidden while its opening is shown.
					boolean bHideItem = false;
					for (int k = 0; k < PLAYER.nTreasureBoxItemNum; k++)
					{
						if (PLAYER.nTreasureBoxEatPos[k] == (i * 4) + j)
						{
							bHideItem = true;
							break;
						}
					}

					// Hidden only while the box is open, its popup frame is below 120 and
					// bTreasureBoxBuyOk is false.
					if (bHideItem && !PLAYER.bTreasureBoxBuyOk)
					{
						if (!PLAYER.bTreasureBoxOpen || PLAYER.nPopupAniFrame >= 120)
							bHideItem = false;
					}

					if (!bHideItem)
					{
						// Grade in [2] picks the image set: 35 or more from 721, 1 or more from
						// 589, otherwise from 457, offset by the item id in [0].
						if (PLAYER.nInvenItem[(i * 4) + j][2] >= 35)
							lib.fcDrawImg(721 + PLAYER.nInvenItem[(i * 4) + j][0], (j * 120) + 92, nPosY + 61, 51);
						else if (PLAYER.nInvenItem[(i * 4) + j][2] >= 1)
							lib.fcDrawImg(589 + PLAYER.nInvenItem[(i * 4) + j][0], (j * 120) + 92, nPosY + 61, 51);
						else
							lib.fcDrawImg(457 + PLAYER.nInvenItem[(i * 4) + j][0], (j * 120) + 92, nPosY + 61, 51);
						if (PLAYER.nInvenItem[(i * 4) + j][1] > 0)
							lib.fcDrawFontImg("/" + PLAYER.nInvenItem[(i * 4) + j][1], (j * 120) + 143, nPosY + 10, 25, 33);
						if (PLAYER.bInvenNewItem[(i * 4) + j]) lib.fcDrawImg(99, (j * 120) + 110, nPosY + 30, 51);

						if (PLAYER.bSelectEquipPos)
						{
							if (PLAYER.bItemEnchant)
							{
								int nSelectItemLevel = PLAYER.nEquipItem[PLAYER.nEquipPos][1];
								int nInvenItemLevel = PLAYER.nInvenItem[(i * 4) + j][1];
								// A graded item counts one level higher; grade 35 or more drops it
								// by 10000, so it is always dimmed. E.g. selected level 3 against
								// level 2 grade 1 gives 3, not dimmed.
								if (PLAYER.nInvenItem[(i * 4) + j][2] >= 1)
								{
									nInvenItemLevel += 1;
									if (PLAYER.nInvenItem[(i * 4) + j][2] >= 35)
										nInvenItemLevel -= 10000;
								}
								if (nSelectItemLevel > nInvenItemLevel)
									lib.fcDrawImgAlpha(97, (j * 120) + 92, nPosY + 61, 50, 51);
							}
						}
						else
						{
							if (PLAYER.bItemEnchant)
							{
								int nSelectItemLevel = PLAYER.nInvenItem[PLAYER.nInvenPos][1];
								int nInvenItemLevel = PLAYER.nInvenItem[(i * 4) + j][1];
								if (PLAYER.nInvenItem[(i * 4) + j][2] >= 1)
								{
									nInvenItemLevel += 1;
									if (PLAYER.nInvenItem[(i * 4) + j][2] >= 35)
										nInvenItemLevel -= 10000;
								}
								if (nSelectItemLevel > nInvenItemLevel)
								{
									// The selected item itself is never dimmed.
									if (PLAYER.nInvenPos != (i * 4) + j)
										lib.fcDrawImgAlpha(97, (j * 120) + 92, nPosY + 61, 50, 51);
								}
							}
						}
					}
				}
			}
		}
		if (PLAYER.bSelectInvenPos)
		{
			int nPosX = (PLAYER.nInvenPos % 4) * 120 + 92;
			int nPosY = LISTMOVEANI.nListBoxPos + ((PLAYER.nInvenPos / 4) * 115) + 348;
			if (nPosY > (int)(fLcdH - 26) || nPosY < 233) { }
			else
			{
				lib.fcDrawImg(104, nPosX, nPosY + 61, 51);
			}
		}
		if (PLAYER.bItemEnchant && PLAYER.bSelectEnchantItem)
		{
			int nPosX = (PLAYER.nItemEnchantPos % 4) * 120 + 92;
			int nPosY = LISTMOVEANI.nListBoxPos + ((PLAYER.nItemEnchantPos / 4) * 115) + 348;
			if (nPosY > (int)(fLcdH - 26) || nPosY < 233) { }
			else
			{
				lib.fcDrawImgAlpha(97, nPosX, nPosY + 61, 50, 51);
				lib.fcDrawImg(98, (nPosX), nPosY + 61, 51);
			}
		}
		// Layer 1 of the intro animation goes under the side panels; layer 0 is drawn last, over
		// Paladog.
		if (PLAYER.bReadyPageAni && lib.nUiAniFrame < 64)
			lib.fcDrawAni(20, 1, 912, lib.nUiAniFrame, (int)fLcdW, 0, false, false);

		lib.fcFillRectImg(92, 0, 357, 32, (int)(fLcdH - 397), 17);
		lib.fcFillRectImg(93, 551, 357, 38, (int)(fLcdH - 397), 33);
		lib.fcDrawImg(94, 0, 307, 17);

		lib.fcDrawImg(91, 0, (int)fLcdH, 18);
		fcDrawInvenListScrollBar();

		lib.fcDrawImg(95, 0, 83, 17);

		// Row 1 (slots 3 to 5) sits at y 142 and row 0 (slots 0 to 2) at y 252.
		for (int i = 1; i >= 0; i--)
		{
			for (int j = 0; j < 3; j++)
			{
				if (PLAYER.nEquipItem[(i * 3) + j][0] > -1)
				{
					if (PLAYER.nEquipItem[(i * 3) + j][2] >= 35)
						lib.fcDrawImg(721 + PLAYER.nEquipItem[(i * 3) + j][0], (j * 110) + 271, 252 - (i * 110), 51);
					else if (PLAYER.nEquipItem[(i * 3) + j][2] >= 1)
						lib.fcDrawImg(589 + PLAYER.nEquipItem[(i * 3) + j][0], (j * 110) + 271, 252 - (i * 110), 51);
					else
						lib.fcDrawImg(457 + PLAYER.nEquipItem[(i * 3) + j][0], (j * 110) + 271, 252 - (i * 110), 51);
					if (PLAYER.nEquipItem[(i * 3) + j][1] > 0)
						lib.fcDrawFontImg("/" + PLAYER.nEquipItem[(i * 3) + j][1], (j * 110) + 320, 204 - (i * 110), 25, 33);

					if (PLAYER.bSelectEquipPos)
					{
						if (PLAYER.nEquipPos == (i * 3) + j) lib.fcDrawImg(104, (j * 110) + 271, 252 - (i * 110), 51);
						else
						{
							if (PLAYER.bItemEnchant)
								lib.fcDrawImgAlpha(97, (j * 110) + 271, 252 - (i * 110), 50, 51);
						}
					}
					else
					{
						if (PLAYER.bItemEnchant)
							lib.fcDrawImgAlpha(97, (j * 110) + 271, 252 - (i * 110), 50, 51);
					}
				}
			}
		}
		// Blinks: visible for 10 of every 20 main frames. Type 0 marks the whole lower row, types
		// 3 to 5 one upper slot.
		if (PLAYER.bViewEquipPos && lib.nMainFrame % 20 < 10)
		{
			switch (PLAYER.nViewEquipType)
			{
				case 0:
					for (int i = 0; i < 3; i++)
						lib.fcDrawImg(96, (i * 110) + 271, 252, 51);
					break;
				case 3:
					lib.fcDrawImg(96, 271, 142, 51);
					break;
				case 4:
					lib.fcDrawImg(96, 381, 142, 51);
					break;
				case 5:
					lib.fcDrawImg(96, 491, 142, 51);
					break;
			}
		}

		lib.tNowTime = System.currentTimeMillis();
		// After 10000 of real time the 78-frame idle animation plays once, then the wait restarts;
		// otherwise the loop follows the main frame.
		if (ope.fcGetlRealTime(lib.tNowTime - PLAYER.tPaladogNewWaitSetTime) >= 10000)
		{
			if (PLAYER.nPaladogNewWaitFrame == 0) lib.fcPlayEffectSnd(108);
			fcDrawPaladog(false, 4, 113, 274, PLAYER.nPaladogNewWaitFrame);
			PLAYER.nPaladogNewWaitFrame += ope.fcGetnRealFrame();
			if (PLAYER.nPaladogNewWaitFrame >= 78)
			{
				PLAYER.nPaladogNewWaitFrame = 0;
				PLAYER.tPaladogNewWaitSetTime = System.currentTimeMillis();
			}
		}
		else fcDrawPaladog(false, 2, 113, 274, lib.nMainFrame);
		if (PLAYER.bReadyPageAni && lib.nUiAniFrame < 64)
			lib.fcDrawAni(20, 0, 912, lib.nUiAniFrame, (int)fLcdW, 0, false, false);
	}
	
	/*
	 * <초대 팝업 그리기 함수>
	 * 
	 * 친구초대 팝업창을 그리고 카카오톡 친구초대 기능으로 연결해주는 함수.
	 * 
	 * LISTMOVEANI.nListBoxPos 리스트 위치, 화면에 보이지 않는 부분은 그리지 않는다.
	 */
	protected void fcDrawInvite() {
		int i;

		// Two mutually exclusive modes: the invite list with its popups, or the invite message
		// selection once a row's send button finishes its press. Cancel or a closed result popup
		// clears bSelectInvitePopup and returns to the list.
		if (!PLAYER.bSelectInvitePopup) {

			PLAYER.nInvitePopupWidth = 860 ;

			if (lib.nTotalInviteNum < 30 || PLAYER.bInviteCheckAni) PLAYER.nInvitePopupWidth += 409;
			
			lib.fcFillRectImgAlpha(0xC7, 0, 0, (int)fLcdW,
					(int)fLcdH, 0x3C, 17); // 어둡게

			lib.fcFillRectImg(2757, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F),
					50, 860, (int) (fLcdH - 100.0F),
					17); // 배경창

			// The list is scrolled within 0 and the negative total list height before any row
			// position is computed from nListBoxPos.
			ope.fcMoveListMoveAni(0, -PLAYER.nInviteListTotalHeight); // 리스트 스크롤 애니메이션

			for (i = 0; i < PLAYER.nNormalUserNum; i++) {
				// Each row is 113 high and starts 90 below the scrolled list top. For example,
				// with nListBoxPos 0, row 2 sits at 90 + 226 = 316. Only rows between -23 and
				// fLcdH - 139 are drawn.
				int nPosY = LISTMOVEANI.nListBoxPos + 90 + 113 * i;

				if (nPosY <= (int) (fLcdH - 139.0F)
						&& nPosY >= -23) {

					lib.fcDrawImg(2759, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F + 35.0F),
							nPosY, 17); // 리스트 배경
					// Each user's icon uses image id 4000 + i, so it follows the row index.
					if (NORMALUSER[i].bLoadUserImg)
						lib.fcFillRectImg(4000 + (i), (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F + 78.0F),
										nPosY + 17, 80, 80, 17); // 유저 아이콘
					if(lib.nMainSubFrame > 0) lib.fcDrawString(NORMALUSER[i].strNickName, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F + 180.0F)
							, nPosY+56,  0xFFFFFF, 100, 19, 5050-i, false, 33); // 유저 닉네임			 
					// 카카오톡 초대보내기 버튼 상태 그리기
					if (NORMALUSER[i].tLimitSendHeartTime > 0) {
						lib.fcDrawImg(2752, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F + 35.0F),
								nPosY, 17); // 보내기 성공 버튼
						if (PLAYER.bBoastListBtn && i == PLAYER.nBoastListBtnSelectPos) {
							PLAYER.bBoastListBtn = false;
						}
					} else {
						if (PLAYER.bBoastListBtn && i == PLAYER.nBoastListBtnSelectPos && !NORMALUSER[i].bBlockedMsg) {
							// The sound plays only on the first frame of the press, while
							// nBtnFrame is still 0. Every button in this method follows this
							// pattern.
							if (lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50);
						
							lib.fcDrawImg(2753, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F + 35.0F),
									nPosY, 17); // 보내기 버튼 눌린 상태

							lib.nBtnFrame += ope.fcGetnRealFrame();
							if (ope.fcbEndBtnAni()) {
								PLAYER.bBoastListBtn = false;

								// Below the daily limit, the message selection opens on message 0.
								// Otherwise only the limit popup opens.
								if(PLAYER.nLimitOneDayInviteNum < lib.nMaxDayInviteNum){
									PLAYER.nInviteUser = i;
									PLAYER.nInviteMsgPos = 0;
									PLAYER.bSelectInvitePopup = true;
								}else{ // 하루 친구초대 한도를 넘었다면
									PLAYER.bLimitInvitePopup = true;
								}
							}
						} else {
							if (NORMALUSER[i].bBlockedMsg) {
								lib.fcDrawImg(2754, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F + 35.0F),
										nPosY, 17); // 메시지 수신 차단 상태
								if (PLAYER.bBoastListBtn && i == PLAYER.nBoastListBtnSelectPos) {
									PLAYER.bBoastListBtn = false;
								}
							} else {
								lib.fcDrawImg(2755, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F + 35.0F),
										nPosY, 17); // 보내기 버튼
							}
						}
					}
				}

				// 최초 한번만 그려야 하는 애들
				if(lib.nMainSubFrame == 0)
					lib.fcDrawString(NORMALUSER[i].strNickName, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F + 180.0F)
							, nPosY+56,  0xFFFFFF, 100, 19, 5050-i, true, 33); // 유저 닉네임			 

			}

			// 사이드 장식 그리기
			lib.fcDrawImg(2763, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F), 0, 17); 
			lib.fcDrawImg(2772, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F), 0, 17); 

			// 사이드 장식
			lib.fcDrawImg(2760, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F),
					(int) fLcdH, 18);
			
			lib.fcDrawImg(2768, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F), (int)fLcdH, 18); 

			// 스크립트 그리기
			for (i = 0; i < PLAYER.strSystemScript[12].length; i++)
				if (PLAYER.strSystemScript[12][i] != null)
					if(lib.nMainSubFrame == 0)				
						lib.fcDrawString(PLAYER.strSystemScript[12][i], (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F) + 326,
								(int) (fLcdH - 96.0F) + i * 32, 0xDFBC85, 100, 49, 
								3211 + i, true, 28); // 타이틀 스크립트
					else
						lib.fcDrawString(PLAYER.strSystemScript[12][i], (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F) + 326,
								(int) (fLcdH - 96.0F) + i * 32,0xDFBC85, 100, 49, 
								3211 + i, false, 28); // 타이틀 스크립트
				

			// 리스트 박스 테두리 /// 스크롤 바 /// 스크롤 바 버튼 /// 닫기 버튼
			 lib.fcFillRectImg(2761, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F),
			 90, 32, (int) (fLcdH - 240.0F), 17);
			 lib.fcFillRectImg(2762, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F + 860.0F),
			 90, 42, (int) (fLcdH - 240.0F), 33);
			
			// Drawn after the list borders so the scroll bar sits on top of them.
			fcDrawInviteListScrollBar(); // 스크롤 바 버튼 움직이기

			if (PLAYER.bInviteCancelBtn) {
				if (lib.nBtnFrame == 0)
					lib.fcPlayEffectSnd(50); 
				lib.fcDrawImg(2750, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F) + 278,
						(int) fLcdH, 18); // 닫기 버튼 눌린 상태

				lib.nBtnFrame += ope.fcGetnRealFrame();

				if (ope.fcbEndBtnAni()) {
					PLAYER.bInviteCancelBtn = false;

					// Closing returns to the list the popup came from and restores that list's
					// scroll position. Only scene 24 changes nMainSubScene, to 1. Any other scene
					// only clears the button flag.
					switch (lib.nMainSubScene) {
					case 24:
						ope.fcInitListMoveAni(false);
						LISTMOVEANI.nListBoxPos = PLAYER.nRankingListBoxPos;
						lib.nMainSubScene = 1;
						break;

					case 27:
						ope.fcInitListMoveAni(false);
						LISTMOVEANI.nListBoxPos = PLAYER.nInvenListBoxPos;
						touch.fcBuffButtonControl(false, 1);
						ope.fcShopReturnBeforeState();
						break;
						
					case 28:
						ope.fcInitListMoveAni(false);
						LISTMOVEANI.nListBoxPos = PLAYER.nCardBookListBoxPos;
						ope.fcShopReturnBeforeState();
						break;

					default:
						break;
					}
				}
			} else
				lib.fcDrawImg(2751, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F) + 278,
						(int) fLcdH, 18); // 닫기 버튼

			if (lib.nTotalInviteNum < 30 || PLAYER.bInviteCheckAni) {
				lib.fcDrawImg(860, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F) + 860,
						(int) fLcdHC, 19);

				lib.fcDrawImg(862, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F) + 860,
						(int) fLcdHC, 19);

				// The check animation runs 60 frames, then opens the check popup and resets
				// nUiAniFrame, so the popup's 130-frame animation starts from 0.
				if(PLAYER.bInviteCheckAni){ // 하트 체크 에니메이션
					lib.fcDrawAni(113, PLAYER.nInviteCheckKind * 2 + 1 , 
							863, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC,
							false, false); // 하트 체크 애니메이션

					if (lib.nUiAniFrame == 0) lib.fcPlayEffectSnd(100);

					lib.nUiAniFrame += ope.fcGetnRealFrame();

					// 애니메이션 종료 확인
					if (lib.nUiAniFrame >= 60) {
						PLAYER.bInviteCheckAni = false;
						lib.nUiAniFrame = 0;
						PLAYER.bInviteCheckPopup = true;
					}
					
				}else{
					// Picks an animation variant by invite count: 5 to 8 uses 0, 10 to 18 uses 2,
					// and 20 or more uses 4.
					if(lib.nTotalInviteNum >= 5 && lib.nTotalInviteNum < 9)
						lib.fcDrawAni(113, 0 , 863, lib.nMainSubFrame,
								(int)fLcdWC, (int)fLcdHC,
								false, false); // 일정수준 넘었을때의 에니메이션
					else if(lib.nTotalInviteNum >= 10 && lib.nTotalInviteNum < 19)
						lib.fcDrawAni(113, 2 , 863, lib.nMainSubFrame,
								(int)fLcdWC, (int)fLcdHC,
								false, false); // 일정수준 넘었을때의 에니메이션
					else if(lib.nTotalInviteNum >= 20)
						lib.fcDrawAni(113, 4 , 863, lib.nMainSubFrame,
								(int)fLcdWC, (int)fLcdHC,
								false, false); // 일정수준 넘었을때의 에니메이션
				}
				
				
				for (i = 0; i < PLAYER.strSystemScript[13].length; i++)
					if (PLAYER.strSystemScript[13][i] != null)
						if(lib.nMainSubFrame == 0)
							lib.fcDrawString(PLAYER.strSystemScript[13][i], 
									(int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F) + 860 + 204,
									(int) (fLcdHC - 342.0F) + 135 + i * 32, 
									0x383838 , 100, 49, i + 3221, true, 28); // 상단에 남은 하트 설명 스크립트
						else
							lib.fcDrawString(PLAYER.strSystemScript[13][i], 
									(int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F) + 860 + 204,
									(int) (fLcdHC - 342.0F) + 135 + i * 32, 
									0x383838,  100, 49, i + 3221, false, 28); // 상단에 남은 하트 설명 스크립트				

				for (i = 0; i < PLAYER.strSystemScript[14].length; i++)
					if (PLAYER.strSystemScript[14][i] != null)
						if(lib.nMainSubFrame == 0)
							lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[14][i],
											"" + lib.nTotalInviteNum, ""),
											(int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F) + 860 + 204,
											(int) (fLcdHC + 342.0F) - 70 + i * 32, 
											0x383838 , 100, 49, i + 3231, true, 28); // 하단의 남은 초대 하트수 스크립트
						// bReDrawInviteText 초대팝업 화면을 다시 그리기 위한 변수
						else if(PLAYER.bReDrawInviteText) {
							lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[14][i],
									"" + lib.nTotalInviteNum, ""),
									(int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F) + 860 + 204,
									(int) (fLcdHC + 342.0F) - 70 + i * 32, 
									0x383838 , 100, 49, i + 3231, true, 28); // 하단의 남은 초대 하트수 스크립트				
							PLAYER.bReDrawInviteText = false;
						}else{
							lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[14][i],
									"" + lib.nTotalInviteNum, ""),
									(int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F) + 860 + 204,
									(int) (fLcdHC + 342.0F) - 70 + i * 32, 
									0x383838, 100, 49, i + 3231, false, 28); // 하단의 남은 초대 하트수 스크립트				
						}
			}

			// 초대받음 여부 확인
			if (PLAYER.bInviteCheckPopup) {
				lib.fcFillRectImgAlpha(0xC7, 0, 0, (int)fLcdW,
						(int)fLcdH, 0x3C, 17); // 어둡게					
				lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51); // 메시지창		

				for (i = 0; i < PLAYER.strSystemScript[84].length; i++)
					if (PLAYER.strSystemScript[84][i] != null)
						lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[84][i],
										"" + lib.nTotalInviteNum,
										"" + PLAYER.nInviteGem[PLAYER.nInviteCheckKind]),
										(int)fLcdWC, (int)(fLcdHC - 249.0F) + 115 + i * 35, 
										0xFFFFFF , 100, 49, i + 3241, true, 33); // 스크립트

				// 친구초대 성공 메시지창 확인 버튼
				if (PLAYER.bOkBtn) {
					if (lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50);

					lib.fcDrawImg(3162, (int)(fLcdWC - 281.0F) + 164,
							(int)(fLcdHC - 249.0F) + 384,
							17); // 확인버튼 눌린 상태

					lib.nBtnFrame += ope.fcGetnRealFrame();

					if (ope.fcbEndBtnAni()) {
						PLAYER.bOkBtn = false;
						PLAYER.bInviteCheckPopup = false;
						lib.nUiAniFrame = 0;
					}

				} else {
					lib.fcDrawImg(3163, (int)(fLcdWC - 281.0F) + 164,
							(int)(fLcdHC - 249.0F) + 384,
							17); // 확인버튼
				}
				
				if(lib.nUiAniFrame < 130){
					lib.fcDrawAni(23, 0, 2779, lib.nUiAniFrame, (int)fLcdW, 0, false, false); // 하트에 맞게 상장 모양 왔다 갔다 에니메이션
					lib.nUiAniFrame += ope.fcGetnRealFrame();
				}
				return;
			}
			
			if (PLAYER.bLimitInvitePopup) {
				lib.fcFillRectImgAlpha(0xC7, 0, 0, (int)fLcdW,
						(int)fLcdH, 0x3C, 17); // 어둡게					
				lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51); // 메시지창		

				for (i = 0; i < PLAYER.strSystemScript[100].length; i++)
					if (PLAYER.strSystemScript[100][i] != null)
						lib.fcDrawString(PLAYER.strSystemScript[100][i],
										(int)fLcdWC, (int)(fLcdHC - 249.0F) + 145 + i * 35, 
										0xFFFFFF , 100, 49, i + 3271, true, 33); // 스크립트

				// 친구초대 한도 메시지창 확인 버튼
				if (PLAYER.bOkBtn) {
					if (lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50);

					lib.fcDrawImg(3162, (int)(fLcdWC - 281.0F) + 164,
							(int)(fLcdHC - 249.0F) + 384,
							17); // 확인버튼 눌린 상태

					lib.nBtnFrame += ope.fcGetnRealFrame();

					if (ope.fcbEndBtnAni()) {
						PLAYER.bOkBtn = false;
						PLAYER.bLimitInvitePopup = false;
					}

				} else {
					lib.fcDrawImg(3163, (int)(fLcdWC - 281.0F) + 164,
							(int)(fLcdHC - 249.0F) + 384,
							17); // 확인버튼
				}
				
			} 

		} else { // 친구초대 메시지 선택 팝업

			int nLineNum = 0;

			// 선택한 친구초대 메시지 보여주기
			lib.fcFillRectImgAlpha(0xC7, 0, 0, (int)fLcdW,
					(int)fLcdH, 0x3C, 17); // 어둡게		
			lib.fcDrawImg(3188, (int)fLcdWC, (int)fLcdHC, 51); // 메시지창		
			lib.fcDrawImg(3189, (int)fLcdWC, (int)fLcdHC, 51); // 제목창		
			lib.fcDrawImg(3192, (int)fLcdWC, (int)fLcdHC, 51);	// 좌우 버튼 밑 창
			lib.fcDrawImg(3180, (int)fLcdWC, (int)fLcdHC, 51); // 사각형창 전체

			// 타이틀 문자열 표시
			for (i = 0; i < PLAYER.strSystemScript[15].length; i++)
				if (PLAYER.strSystemScript[15][i] != null)
					lib.fcDrawString(PLAYER.strSystemScript[15][i],
									(int)fLcdWC, (int) ((fLcdH - 588.0F) / 2.0F) + 100 + i * 32, 
									0xDFBC85 , 100, 49, i + 3241, true, 28); // 상단 택스트

			// 왼쪽 버튼
			if (PLAYER.bLeftBtn) {
				if (lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50);

				lib.fcDrawImg(3184, (int)fLcdWC, (int)fLcdHC,
						51); // 왼쪽 버튼 눌린 상태		

				lib.nBtnFrame += ope.fcGetnRealFrame();

				if (ope.fcbEndBtnAni()) {
					PLAYER.bLeftBtn = false;
					PLAYER.nInviteMsgPos--;
					if (PLAYER.nInviteMsgPos < 0) PLAYER.nInviteMsgPos = 5;
				}

			} else {
				lib.fcDrawImg(3185, (int)fLcdWC, (int)fLcdHC,
						51); // 왼쪽 버튼		
			}

			// 오른쪽 버튼
			if (PLAYER.bRightBtn) {
				if (lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50);
				
				lib.fcDrawImg(3186, (int)fLcdWC, (int)fLcdHC,
						51); // 오른쪽 버튼 눌린 상태		

				lib.nBtnFrame += ope.fcGetnRealFrame();

				if (ope.fcbEndBtnAni()) {
					PLAYER.bRightBtn = false;
					PLAYER.nInviteMsgPos++;
					if (PLAYER.nInviteMsgPos >= 6) PLAYER.nInviteMsgPos = 0;
				}

			} else {
				lib.fcDrawImg(3187, (int)fLcdWC, (int)fLcdHC,
						51); // 오른쪽 버튼		
			}

			// Rebuilt every frame from the shown message, with a space after each line. When the
			// invite button fires, it always holds the message currently displayed.
			PLAYER.strSendInviteMsg = ""; // 보낸 메시지 기록

			for (i = 0; i < PLAYER.strSystemScript[PLAYER.nInviteMsgPos + 16].length; i++)
				if (PLAYER.strSystemScript[PLAYER.nInviteMsgPos + 16][i] != null)
					nLineNum++;

			// 친구초대 메시지 문자열 표시
			for (i = 0; i < PLAYER.strSystemScript[PLAYER.nInviteMsgPos + 16].length; i++)
				if (PLAYER.strSystemScript[PLAYER.nInviteMsgPos + 16][i] != null) {
					lib.fcDrawString(PLAYER.strSystemScript[PLAYER.nInviteMsgPos + 16][i],
								(int)fLcdWC, (int) ((fLcdH - 588.0F) / 2.0F) + 336 - nLineNum * 32 / 2 + i * 32, 
								0xDFBC85 , 100, 49, i + 3251, true, 28); // 중간 클로저 택스트
					
					PLAYER.strSendInviteMsg += PLAYER.strSystemScript[PLAYER.nInviteMsgPos + 16][i] + " ";

				}

			// 초대 버튼
			if (PLAYER.bInviteBtn) {
				if (lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50);

				lib.fcDrawImg(3178, (int)fLcdWC, (int)fLcdHC,
						51); // 초대 버튼 눌린 상태		

				lib.nBtnFrame += ope.fcGetnRealFrame();

				// The result popup below stays hidden while bReceivingResult is true. Touches are
				// blocked here until that flag is cleared.
				if (ope.fcbEndBtnAni()) {
					PLAYER.bInviteBtn = false;
					PLAYER.bInviteOkPopup = true; // 결과값을 받기위한 팝업창 (성공 또는 에러 출력)
					// 카카오톡 초대 메시지 전송 요청
					canvas.bKakaoInviteSendMsg = true;

					ope.fcTouchEventControl(); // 초대 결과값 받을때까지 touch 막기 위해 함수 추가
					PLAYER.bReceivingResult = true; // 결과값 기다리기위한 변수
				}
			} else {
				lib.fcDrawImg(3179, (int)fLcdWC, (int)fLcdHC,
						51); // 초대 버튼		
			}

			// 취소 버튼
			if (PLAYER.bInviteCancelBtn) {
				if (lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50);
				
				lib.fcDrawImg(3174, (int)fLcdWC, (int)fLcdHC,
						51); // 취소 버튼 눌린 상태		

				lib.nBtnFrame += ope.fcGetnRealFrame();

				if (ope.fcbEndBtnAni()) {
					PLAYER.bInviteCancelBtn = false;
					PLAYER.bSelectInvitePopup = false;
				}
			} else {
				lib.fcDrawImg(3175, (int)fLcdWC, (int)fLcdHC,
						51); // 취소 버튼		
			}

			// 전송시 결과값 받음 확인팝업 (성공, 에러)
			if (PLAYER.bInviteOkPopup && !PLAYER.bReceivingResult) {

				// 어둡게
				lib.fcFillRectImgAlpha(0xC7, 0, 0, (int)fLcdW,
						(int)fLcdH, 0x3C, 17);

				lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51); // 메시지창		

				if(!PLAYER.bSendMsgError) // 에러 아닌 성공 메시지
					for (i = 0; i < PLAYER.strSystemScript[72].length; i++)
						if (PLAYER.strSystemScript[72][i] != null)
							lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[72][i],
											NORMALUSER[PLAYER.nInviteUser].strNickName, 
											""),
											(int)fLcdWC, (int)(fLcdHC - 249.0F) + 150 + i * 35, 
											0xFFFFFF , 100, 49, i + 3261, true, 33); // 스크립트
				else{ // 에러 메시지
					// Each send status picks its own error text: -31 uses row 77, -17 uses row 75,
					// and any other value uses row 78.
					switch (PLAYER.nSendMsgStatus) {
					case -31:
						for (i = 0; i < PLAYER.strSystemScript[77].length; i++)
							if (PLAYER.strSystemScript[77][i] != null)
								lib.fcDrawString(PLAYER.strSystemScript[77][i], 
												(int)fLcdWC, (int)(fLcdHC - 249.0F) + 150 + i * 35, 
												0xFFFFFF , 100, 49, i + 3261, true, 33); // 스크립트
						break;

					case -17:
						for (i = 0; i < PLAYER.strSystemScript[75].length; i++)
							if (PLAYER.strSystemScript[75][i] != null)
								lib.fcDrawString(PLAYER.strSystemScript[75][i], 
												(int)fLcdWC, (int)(fLcdHC - 249.0F) + 150 + i * 35, 
												0xFFFFFF , 100, 49, i + 3261, true, 33); // 스크립트
						break;

					default:
						for (i = 0; i < PLAYER.strSystemScript[78].length; i++)
							if (PLAYER.strSystemScript[78][i] != null)
								lib.fcDrawString(PLAYER.strSystemScript[78][i], 
												(int)fLcdWC, (int)(fLcdHC - 249.0F) + 150 + i * 35, 
												0xFFFFFF , 100, 49, i + 3261, true, 33); // 스크립트
						break;
					}
				}

				// 확인 버튼
				if (PLAYER.bInviteOkBtn) {
					if (lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50);
					
					lib.fcDrawImg(3162, (int)(fLcdWC - 281.0F) + 164,
							(int)(fLcdHC - 249.0F) + 384,
							17); // 확인버튼 눌린 상태

					lib.nBtnFrame += ope.fcGetnRealFrame();
					if (ope.fcbEndBtnAni()) {
						PLAYER.bInviteOkBtn = false;
						// Server calls run only after a successful send. Call 31 and call 12 run
						// only if call 19 returns true. Call 11 runs only if call 12 returns true.
						// fcStopNetProcess runs whatever the calls return.
						if (!PLAYER.bSendMsgError) // 보내기 성공일때만 소켓처리 해줌.
						{ 
							lib.fcStartNetProcess(); // 소켓 사용을 위한 예비
							// 메시지 전송에 성공했다면 서버와 통신하여 초대한 유저기록을 서버에 기록해준다.
							// 서버초대기록 소켓
							if (lib.fcbNetProcess(19, APPUSER[0].strID + "|" + NORMALUSER[PLAYER.nInviteUser].strID)) {
								// 하트수량 업데이트
								lib.fcbNetProcess(31, APPUSER[0].strID);
								// 초대성공 최초 1회 여부 확인
								if (lib.fcbNetProcess(12,
										APPUSER[0].strID + "|" + "1")) { // 처음 호출된 1회성 카카오 에셋지급
									lib.fcbNetProcess(11, APPUSER[0].strID);										
								}
							}
							lib.fcStopNetProcess();
						}
						else
						{
							// On failure no server call is made. The error flag is reset so the
							// next send starts clean.
							PLAYER.bSendMsgError = false; // 에러 상태 초기화
						}
						PLAYER.bInviteOkPopup = false;
						PLAYER.bSelectInvitePopup = false;
						PLAYER.bReDrawInviteText = true;
					}
				} else {
					lib.fcDrawImg(3163, (int)(fLcdWC - 281.0F) + 164,
							(int)(fLcdHC - 249.0F) + 384,
							17); // 확인버튼		
				}
			}
		}
	}
	
	/// 초대인원 SrollBar 그리기
	protected void fcDrawInviteListScrollBar()
	{
		float fShowNum = (int)(fLcdH - 237);
		int nIdx = PLAYER.nNormalUserNum;
		// A zero or negative count is treated as one row so the divisions below never divide by
		// zero.
		if(nIdx <= 0) nIdx = 1;

		// Thumb height is the visible track share of the list height, plus 4, capped at the track.
		// For example, with fLcdH 720, fShowNum is 483. Ten rows give 491 * (483/1130) + 4 ≈ 214.
		// Three rows give ≈ 704, which is capped to 483.
		float fCenterLineH = (fLcdH - 229) * (fShowNum/(nIdx*113)) + 4;
		// Track pixels per list pixel, used to move the thumb. For example, 483 / 10 / 113 ≈
		// 0.427.
		float fDis = fShowNum/nIdx/113;
		if(fCenterLineH >= fShowNum) fCenterLineH = fShowNum;
		// The list position goes negative as the list scrolls up, so it is negated and clamped to
		// 0 to total height before scaling.
		float fCnt = -LISTMOVEANI.nListBoxPos;
		if(fCnt <= 0) fCnt = 0.0f;
		else if(fCnt >= PLAYER.nInviteListTotalHeight) fCnt = PLAYER.nInviteListTotalHeight;
		fCnt = fCnt*fDis;
		
		// The track x follows the invite popup width, not the fixed 860 of the message box.
		lib.fcDrawImg(2766, (int)(860 + ((fLcdW - PLAYER.nInvitePopupWidth) / 2) - 29), (int)(10 + 70 + fCnt), 17);
		lib.fcFillRectImg(2765, (int)(860 + ((fLcdW - PLAYER.nInvitePopupWidth) / 2) - 29), (int)(18 + 70 + fCnt), 17, (int)fCenterLineH, 17);
		lib.fcDrawImg(2764, (int)(860 + ((fLcdW - PLAYER.nInvitePopupWidth) / 2) - 29), (int)(18 + 70 + fCnt + (fCenterLineH - 2)), 17);
	}
	
	/// 메시지 화면 그리기
	protected void fcDrawMsg()
	{
		/// 백판
		lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
		lib.fcFillRectImg(2757, (int)((fLcdW - 860) / 2), 50, 860, (int)(fLcdH - 100), 17);
		
		/// 출력할 메시지
		ope.fcMoveListMoveAni(0, -PLAYER.nMsgListTotalHeight);
		int nBoxStartY;
		for(int i = 0;i < PLAYER.nGetMsgNum;i ++)
		{
			// Each row is 113 px tall, starting at 90 and shifted by the scroll position.
			nBoxStartY = 90 + i*113 + LISTMOVEANI.nListBoxPos;
			/// 보이는 화면에만 draw
			if(nBoxStartY <= (int)(fLcdH - 139) && nBoxStartY >= -23) {
				/// 메뉴박스 그리기
				lib.fcDrawImg(2759, (int)(((fLcdW - 860) / 2) + 35), nBoxStartY, 17);
				
				/// 유저 썸네일
				if(MSGDATA.nUserPos[i] > -1 && APPUSER[MSGDATA.nUserPos[i]].bLoadUserImg) {
					// The thumbnail image id is the user position offset by 3500.
					lib.fcFillRectImg(MSGDATA.nUserPos[i] + 3500, (int)(((fLcdW - 860) / 2) + 78), nBoxStartY + 17, 80, 80, 17);
				}
				
				/// 스크립트
				if(!MSGDATA.bReDrawScript) {
					// A negative user position means no matching user; script 87 text is used in
					// place of a nickname.
					if(MSGDATA.nUserPos[i] > -1) {
						for(int j = 0;j < PLAYER.strSystemScript[22].length;j ++) {
							if(PLAYER.strSystemScript[22][j] != null) {
								lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[22][j], APPUSER[MSGDATA.nUserPos[i]].strNickName, ""), (int)(((fLcdW - 860) / 2) + 180), nBoxStartY + 56 - 16 + j*32, 0xFFFFFF, 100, 0x13, 5050 - i*2 - j, false, 28);
							}
						}
					} else {
						for(int j = 0;j < PLAYER.strSystemScript[22].length;j ++) {
							if(PLAYER.strSystemScript[22][j] != null) {
								lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[22][j], PLAYER.strSystemScript[87][0], ""), (int)(((fLcdW - 860) / 2) + 180), nBoxStartY + 56 - 16 + j*32, 0xFFFFFF, 100, 0x13, 5050 - i*2 - j, false, 28);
							}
						}
					}
				}
				
				/// 버튼 [받기]
				if(PLAYER.bBoastListBtn && i == PLAYER.nBoastListBtnSelectPos) {
					// The sound plays only on the first frame of the press animation, before
					// nBtnFrame advances.
					if(lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50); /// 버튼누른 효과1
					lib.fcDrawImg(2744, (int)(((fLcdW - 860) / 2) + 35), nBoxStartY, 17);
				
					lib.nBtnFrame += ope.fcGetnRealFrame(); /// 누른 버튼표시
					if(ope.fcbEndBtnAni()) {
						PLAYER.bBoastListBtn = false;
						PLAYER.bNetDeleteMail = false;
						PLAYER.bNetMailGetHeart = false;
						PLAYER.bNetMailGetNowHeart = false;
						PLAYER.bNetGetMail = false;
						
						PLAYER.nNetMailGetHeartAllPos = 0;
						PLAYER.nNetMailGetHeartNum = 1;
						PLAYER.bNetGetAllMail = false;
						
						lib.fcStartNetProcess();
						
						/// 메일 삭제 -> 하트 받기 -> 현재 하트 확인 -> 메일 목록 받기, 실패한 단계부터 다시 시도
						if(lib.fcbNetProcess(21, APPUSER[0].strID+"|"+MSGDATA.strUserID[i])) {
							// A single message claims one heart, from nNetMailGetHeartNum set to 1
							// above.
							if(lib.fcbNetProcess(12, APPUSER[0].strID+"|"+PLAYER.nNetMailGetHeartNum)) {
								if(lib.fcbNetProcess(11, APPUSER[0].strID)) {
									if(lib.fcbNetProcess(20, APPUSER[0].strID)) {							
									} else {
										PLAYER.bNetGetMail = true;
										
										lib.nNetAllErrorState = 32;
										PLAYER.bNetAllErrorPopup = true;
									}
								} else {
									PLAYER.bNetMailGetNowHeart = true;
									
									lib.nNetAllErrorState = 32;
									PLAYER.bNetAllErrorPopup = true;
								}
							} else {
								PLAYER.bNetMailGetHeart = true;
								
								lib.nNetAllErrorState = 32;
								PLAYER.bNetAllErrorPopup = true;
							}
						} else {
							lib.nNetAllErrorState = 32;
							PLAYER.bNetAllErrorPopup = true;
						}
						
						lib.fcStopNetProcess();
					}
				} else {
					lib.fcDrawImg(2745, (int)(((fLcdW - 860) / 2) + 35), nBoxStartY, 17);
				}
			}
			
			/// 중간부터 보일 경우 처리
			if(i < PLAYER.nGetMsgNum && MSGDATA.bReDrawScript) {
				if(MSGDATA.nUserPos[i] > -1) {
					for(int j = 0;j < PLAYER.strSystemScript[22].length;j ++) {
						if(PLAYER.strSystemScript[22][j] != null)
						{
							lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[22][j], APPUSER[MSGDATA.nUserPos[i]].strNickName, ""), (int)(((fLcdW - 860) / 2) + 180), nBoxStartY + 56 - 16 + j*32, 0xFFFFFF, 100, 0x13, 5050 - i*2 - j, true, 28);
						}
					}
				} else {
					for(int j = 0;j < PLAYER.strSystemScript[22].length;j ++) {
						if(PLAYER.strSystemScript[22][j] != null)
						{
							lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[22][j], PLAYER.strSystemScript[87][0], ""), (int)(((fLcdW - 860) / 2) + 180), nBoxStartY + 56 - 16 + j*32, 0xFFFFFF, 100, 0x13, 5050 - i*2 - j, true, 28);
						}
					}
				}
			}
		}
		// Cleared after the loop, so the full rewrite of every row's text happens only in the
		// frame the flag is set.
		if(MSGDATA.bReDrawScript) MSGDATA.bReDrawScript = false;
		
		lib.fcDrawImg(2763, (int)fLcdWC, 0, 49);
		lib.fcDrawImg(2774, (int)fLcdWC, 0, 49);
		lib.fcDrawImg(2760, (int)fLcdWC, (int)fLcdH, 50);
		lib.fcDrawImg(2769, (int)fLcdWC, (int)fLcdH, 50);
		
		/// 스크립트
		for(int i = 0;i < PLAYER.strSystemScript[23].length;i ++) {
			if(PLAYER.strSystemScript[23][i] != null)
			{
				// The last argument is true only on frame 0 of the sub-scene.
				if(lib.nMainSubFrame == 0) lib.fcDrawString(PLAYER.strSystemScript[23][i], ((int)((fLcdW - 860) / 2)) + 190, (int)((fLcdH) - 92) + i*32, 0xDFBC85, 100, 0x31, 3211 + i, true, 28);
				else lib.fcDrawString(PLAYER.strSystemScript[23][i], ((int)((fLcdW - 860) / 2)) + 190, (int)((fLcdH) - 92) + i*32, 0xDFBC85, 100, 0x31, 3211 + i, false, 28);
			}
		}
		
		/// 스트로크
		lib.fcFillRectImg(2761, (int)((fLcdW - 860) / 2), 90, 32, (int)(fLcdH - 240), 17);
		lib.fcFillRectImg(2762, (int)(((fLcdW - 860) / 2) + 860), 90, 42, (int)(fLcdH - 240), 33);
		
		/// 스크롤 바
		fcDrawMsgListScrollBar();
		
		/// 하단 버튼
		/// 돌아가기
		if(PLAYER.bCancelBtn) {
			if(lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50); /// 버튼누른 효과1
			lib.fcDrawImg(2750, (int)fLcdWC, (int)(fLcdH), 50);
			
			lib.nBtnFrame += ope.fcGetnRealFrame(); /// 누른 버튼표시
			if(ope.fcbEndBtnAni()) {
				PLAYER.bCancelBtn = false;
				ope.fcInitListMoveAni(false);
				// Restores the ranking list's scroll position before going back to sub-scene 1.
				LISTMOVEANI.nListBoxPos = PLAYER.nRankingListBoxPos;
				lib.nMainSubScene = 1;
			}
		} else {
			lib.fcDrawImg(2751, (int)fLcdWC, (int)(fLcdH), 50);
		}
		
		/// 모두받기
		if(PLAYER.bGetAllMsgBtn) {
			if(lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50); /// 버튼누른 효과1
			lib.fcDrawImg(2742, (int)fLcdWC, (int)(fLcdH), 50);
			
			lib.nBtnFrame += ope.fcGetnRealFrame(); /// 누른 버튼표시
			if(ope.fcbEndBtnAni()) {
				PLAYER.bGetAllMsgBtn = false;
				// The count is kept before the network calls so the popup can show how many were
				// received.
				PLAYER.nAllGetMsg = PLAYER.nGetMsgNum;
				PLAYER.bNetDeleteMail = false;
				PLAYER.bNetMailGetHeart = false;
				PLAYER.bNetMailGetNowHeart = false;
				PLAYER.bNetGetMail = false;
				
				PLAYER.nNetMailGetHeartAllPos = 0;
				PLAYER.nNetMailGetHeartNum = PLAYER.nAllGetMsg;
				PLAYER.bNetGetAllMail = true;
				
				/// 모두받기 처리
				lib.fcStartNetProcess();
				
				// Messages are deleted one by one. A failure after at least one delete saves its
				// index to resume from. A failure at index 0 leaves nothing to resume.
				for(int i = 0;i < PLAYER.nGetMsgNum;i ++) {
					if(lib.fcbNetProcess(21, APPUSER[0].strID+"|"+MSGDATA.strUserID[i])) {
						// Only sets the next step's flag; the heart request runs in a later frame
						// through the chain below.
						PLAYER.bNetMailGetHeart = true;
					} else {
						if(i > 0) {
							PLAYER.bNetDeleteMail = true;
							PLAYER.nNetMailGetHeartAllPos = i;
						}
						
						lib.nNetAllErrorState = 32;
						PLAYER.bNetAllErrorPopup = true;
						break;
					}
				}
				
				lib.fcStopNetProcess();
			}
		} else {
			if(PLAYER.nGetMsgNum > 0) {
				lib.fcDrawImg(2743, (int)fLcdWC, (int)(fLcdH), 50);
			} else {
				lib.fcDrawImg(2741, (int)fLcdWC, (int)(fLcdH), 50);
			}
		}
		
		/// 모두받기했을 때 팝업
		if(PLAYER.bAllMsgOkPopup) {
			lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
			
			lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51);
			for(int i = 0;i < PLAYER.strSystemScript[24].length;i ++) {
				if(PLAYER.strSystemScript[24][i] != null)
				{
					lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[24][i], PLAYER.nAllGetMsg+"", ""), (int)fLcdWC, (int)(fLcdHC - 249) + 150 + i*35, 0xFFFFFF, 100, 0x31, 3241 + i, true, 33);
				}
			}
			if(PLAYER.bAllMsgOkBtn) {
				if(lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50); /// 버튼누른 효과1
				lib.fcDrawImg(3162, (int)(fLcdWC - 281) + 164, (int)(fLcdHC - 249) + 384, 17);
				
				lib.nBtnFrame += ope.fcGetnRealFrame(); /// 누른 버튼표시
				if(ope.fcbEndBtnAni()) {
					PLAYER.bAllMsgOkBtn = false;
					
					PLAYER.bAllMsgOkPopup = false;
				}
			} else {
				lib.fcDrawImg(3163, (int)(fLcdWC - 281) + 164, (int)(fLcdHC - 249) + 384, 17);
			}
		}
		
		/// 모두받기 처리
		if(PLAYER.bNetDeleteMail) {
			// Every resume step waits while the error popup is up. Because of the else-if chain,
			// at most one step runs per frame.
			if(!PLAYER.bNetAllErrorPopup) {
				boolean bAllOk = true;
				// Restarts at the message that failed, not at the start, so deleted mail is not
				// sent again.
				for(int i = PLAYER.nNetMailGetHeartAllPos;i < PLAYER.nGetMsgNum;i ++) {
					if(lib.fcbNetProcess(21, APPUSER[0].strID+"|"+MSGDATA.strUserID[i])) {
					} else {
						bAllOk = false;
						
						PLAYER.nNetMailGetHeartAllPos = i;
						
						lib.nNetAllErrorState = 32;
						PLAYER.bNetAllErrorPopup = true;
						break;
					}
				}
				if(bAllOk) {
					PLAYER.bNetDeleteMail = false;
					PLAYER.bNetMailGetHeart = true;
				}
			}
		} else if(PLAYER.bNetMailGetHeart) {
			if(!PLAYER.bNetAllErrorPopup) {
				lib.fcStartNetProcess();
				
				if(lib.fcbNetProcess(12, APPUSER[0].strID+"|"+PLAYER.nNetMailGetHeartNum)) {
					PLAYER.bNetMailGetHeart = false;
					PLAYER.bNetMailGetNowHeart = true;
				} else {
					lib.nNetAllErrorState = 32;
					PLAYER.bNetAllErrorPopup = true;
				}
				
				lib.fcStopNetProcess();
			}
		} else if(PLAYER.bNetMailGetNowHeart) {
			if(!PLAYER.bNetAllErrorPopup) {
				lib.fcStartNetProcess();
				
				if(lib.fcbNetProcess(11, APPUSER[0].strID)) {
					PLAYER.bNetMailGetNowHeart = false;
					PLAYER.bNetGetMail = true;
				} else {
					lib.nNetAllErrorState = 32;
					PLAYER.bNetAllErrorPopup = true;
				}
				
				lib.fcStopNetProcess();
			}
		} else if(PLAYER.bNetGetMail) {
			if(!PLAYER.bNetAllErrorPopup) {
				lib.fcStartNetProcess();
				
				if(lib.fcbNetProcess(20, APPUSER[0].strID)) {
					PLAYER.bNetGetMail = false;
					
					// Only the receive-all path ends with the completion popup; a single receive
					// just refreshes the list.
					if(PLAYER.bNetGetAllMail) {
						PLAYER.bNetGetAllMail = false;
						
						/// 모두받기 완료 팝업 출력
						PLAYER.bAllMsgOkPopup = true;
					}
				} else {
					lib.nNetAllErrorState = 32;
					PLAYER.bNetAllErrorPopup = true;
				}
				
				lib.fcStopNetProcess();
			}
		}
	}
	
	/// 메시지 SrollBar 그리기
	protected void fcDrawMsgListScrollBar()
	{
		// Same as the invite scroll bar, but driven by the message count and the fixed 860 box
		// width.
		float fShowNum = (int)(fLcdH - 237);
		int nIdx = PLAYER.nGetMsgNum;
		if(nIdx <= 0) nIdx = 1;

		float fCenterLineH = (fLcdH - 229) * (fShowNum/(nIdx*113)) + 4;
		float fDis = fShowNum/nIdx/113;
		if(fCenterLineH >= fShowNum) fCenterLineH = fShowNum;
		float fCnt = -LISTMOVEANI.nListBoxPos;
		if(fCnt <= 0) fCnt = 0.0f;
		else if(fCnt >= PLAYER.nMsgListTotalHeight) fCnt = PLAYER.nMsgListTotalHeight;
		fCnt = fCnt*fDis;
		
		lib.fcDrawImg(2766, (int)(860 + ((fLcdW - 860) / 2) - 29), (int)(10 + 70 + fCnt), 17);
		lib.fcFillRectImg(2765, (int)(860 + ((fLcdW - 860) / 2) - 29), (int)(18 + 70 + fCnt), 17, (int)fCenterLineH, 17);
		lib.fcDrawImg(2764, (int)(860 + ((fLcdW - 860) / 2) - 29), (int)(18 + 70 + fCnt + (fCenterLineH - 2)), 17);
	}
	
	// Draws the option screen, its buttons and the info, logout and withdrawal popups
	protected void fcDrawOption(){
		lib.fcFillRectImgAlpha(199,0,0,(int)fLcdW,(int)fLcdH,60,17);
		lib.fcDrawImg(200,(int)fLcdWC,(int)fLcdHC,51);
		lib.fcDrawImg(859,(int)fLcdWC,(int)fLcdHC,51);
		lib.fcDrawImg(858,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
		if(lib.nMusicOn == 1)
			lib.fcDrawImg(842,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
		else
			lib.fcDrawImg(841,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
		if(lib.nEffectSndOn == 1)
			lib.fcDrawImg(855,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
		else
			lib.fcDrawImg(854,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
		if(lib.nInformationOpenOn == 1)
			lib.fcDrawImg(849,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
		else
			lib.fcDrawImg(850,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);

		//appcenter ID
		lib.fcDrawString("앱센터 ID : "+APPUSER[0].strID,(int)(fLcdWC - 451.0F + 55.0F),
							(int)(fLcdHC - 284.0F + 429.0F - 95.0F),0xffffff,100,18,5049,true,28);
		
		// Every button here follows one pattern: while its flag is set, the click sound plays only
		// on the first frame (nBtnFrame 0), the pressed image is drawn, nBtnFrame advances by the
		// real frame count, and the action runs once ope.fcbEndBtnAni() returns true.
		if(PLAYER.bOptionLogOutBtn == true){
			if(lib.nBtnFrame == 0)lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(853,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if(ope.fcbEndBtnAni()){
				canvas.bKakaoLogOutBtnTouch = true;
				ope.fcTouchEventControl();
				PLAYER.bLogOutProcess = true;
				PLAYER.bOptionLogOutBtn = false;
			}
		} else
			lib.fcDrawImg(853,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
		lib.fcDrawString("로그아웃",(int)(fLcdWC - 451.0F + 310.0F),
							(int)(fLcdHC - 284.0F + 429.0F - 53.0F),0x000000,100,51,5048,true,33);
		if(PLAYER.bOptionGuideBookBtn == true){
			if(lib.nBtnFrame == 0)lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(847,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if(ope.fcbEndBtnAni()){
				PLAYER.bOptionGuideBookBtn = false;
				// The list position is saved before ope.fcInitListMoveAni(false) resets the list
				// animation.
				PLAYER.nRankingListBoxPos = LISTMOVEANI.nListBoxPos;
				ope.fcInitListMoveAni(false);
				// The heights are swapped rather than copied, so the other value stays in
				// _nListBoxTotalHeight for a later swap back.
				int nTemp = PLAYER.nListBoxTotalHeight;
				PLAYER.nListBoxTotalHeight = PLAYER._nListBoxTotalHeight;
				PLAYER._nListBoxTotalHeight = nTemp;
				lib.nMainSubScene = 20;
			}
		} else
			lib.fcDrawImg(848,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
		if(PLAYER.bOptionCouponBtn == true){
			if(lib.nBtnFrame == 0)lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(843,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if(ope.fcbEndBtnAni()){
				PLAYER.bOptionCouponBtn = false;
				// nWebState picks the web page for the coupon, Q&A and terms buttons: 2, 0 and 1
				// respectively.
				canvas.activity.nWebState = 2;
				canvas.bDrawWebView = true;
				ope.fcTouchEventControl();
			}
		} else
			lib.fcDrawImg(844,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
		if(PLAYER.bOptionQABtn == true){
			if(lib.nBtnFrame == 0)lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(851,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if(ope.fcbEndBtnAni()){
				PLAYER.bOptionQABtn = false;
				canvas.activity.nWebState = 0;
				canvas.bDrawWebView = true;
				ope.fcTouchEventControl();
			}
		} else
			lib.fcDrawImg(852,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
		if(PLAYER.bOptionViewTermsBtn == true){
			if(lib.nBtnFrame == 0)lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(856,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if(ope.fcbEndBtnAni()){
				PLAYER.bOptionViewTermsBtn = false;

				canvas.activity.nWebState = 1;
				canvas.bDrawWebView = true;
				ope.fcTouchEventControl();
			}
		} else
			lib.fcDrawImg(857,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
		if(PLAYER.bOptionDeleteBtn == true){
			if(lib.nBtnFrame == 0)lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(845,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if(ope.fcbEndBtnAni()){
				PLAYER.bOptionDeleteBtn = false;
				lib.fcPlayEffectSnd(115);
				// Reset to step 0 so the withdrawal popup always opens at its first confirmation.
				PLAYER.nWithDrawPopupStep = 0;
				PLAYER.bWithDrawPopup = true;
			}
		} else
			lib.fcDrawImg(846,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);

		if(PLAYER.bCancelBtn == true){
			// While the withdrawal or information popup is open, bCancelBtn belongs to that
			// popup's own cancel button further down, so the option screen does not close.
			if(PLAYER.bWithDrawPopup == false && PLAYER.bInformationOpenPopup == false){
				if(lib.nBtnFrame == 0)lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(192,(int)fLcdWC,(int)fLcdHC,51);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()){
					PLAYER.bCancelBtn = false;
					lib.nMainSubScene = 1;
				}
			}
		} else
			lib.fcDrawImg(193,(int)fLcdWC,(int)fLcdHC,51);

		// Only one popup is drawn per frame, in this priority: information, logout, withdrawal,
		// withdrawal result.
		if(PLAYER.bInformationOpenPopup){
			int nIndex = 112;
			// The text depends on the current setting, since OK toggles nInformationOpenOn.
			if(lib.nInformationOpenOn == 1)nIndex = 111;
			lib.fcFillRectImgAlpha(199,0,0,(int)fLcdW,(int)fLcdH,60,17);
			lib.fcDrawImg(3169,(int)fLcdWC,(int)fLcdHC,51);
			// Null script lines are skipped but keep their slot: line i is drawn 35 px below line
			// i-1, with depth 5050-i.
			for(int i = 0; i < PLAYER.strSystemScript[nIndex].length; i++) {
				if(PLAYER.strSystemScript[nIndex][i] == null) {
					continue;
				} else {
					lib.fcDrawString(PLAYER.strSystemScript[nIndex][i],(int)fLcdWC,(int)(fLcdHC - 249.0F) + 130 + i * 35,0xffffff,100,49,5050-i,true,33);
				}
			}
			if(PLAYER.bOkBtn == true){
				if(lib.nBtnFrame == 0)lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(3162,(int)(fLcdWC - 281.0F) + 32,(int)(fLcdHC - 249.0F) + 384,17);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()){
					// fcStopNetProcess below runs after both success and failure of the request.
					lib.fcStartNetProcess();
					if(lib.fcbNetProcess(43,ope.fcGetMyData()) == true){
						if(lib.nInformationOpenOn == 1){
							if(PLAYER.bWorldRankingList == true){
								PLAYER.nNowUserLength = PLAYER._nNowUserLength;
								// Example: 10 users and fLcdH 720 give 10*113 - (720-287) = 697;
								// with 3 users the result is negative (339 - 433 = -94).
								PLAYER.nRankingListTotalHeight = (int)(PLAYER.nNowUserLength*113 - (fLcdH - 287.0F));
								PLAYER.nAppUserDataPos = null;
								// The backup is copied element by element and then dropped, so
								// nAppUserDataPos does not share the backup array.
								PLAYER.nAppUserDataPos = new int[PLAYER._nAppUserDataPos.length];
								for(int i = 0; i < PLAYER._nAppUserDataPos.length; i++)
									PLAYER.nAppUserDataPos[i] = PLAYER._nAppUserDataPos[i];
								PLAYER._nAppUserDataPos = null;
								WORLDUSER = null;
								PLAYER.bSetRankingListNickName = false;
								lib.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_head"),17);
								lib.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_body"),10);
								lib.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_horse"),19);
								ope.fcInitListMoveAni(true);
								//free the paladog images 4400 to 4511
								for(int i = 4400; i < 4512; i++)lib.fcFreeImg(i);
							}
							lib.nInformationOpenOn = 0;
							PLAYER.bWorldRankingList = false;
						} else
							lib.nInformationOpenOn = 1;
						PLAYER.bOkBtn = false;
						PLAYER.bInformationOpenPopup = false;
					} else {
						// On failure the popup closes and the shared network error popup takes
						// over with state 32.
						lib.nNetAllErrorState = 32;
						PLAYER.bNetAllErrorPopup = true;
						PLAYER.bOkBtn = false;
						PLAYER.bInformationOpenPopup = false;
					}
					lib.fcStopNetProcess();
				}
			}
			else
				lib.fcDrawImg(3163,(int)(fLcdWC - 281.0F) + 32,(int)(fLcdHC - 249.0F) + 384,17);
			if(PLAYER.bCancelBtn == true){
				if(lib.nBtnFrame == 0)lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(3150,(int)(fLcdWC - 281.0F) + 297,(int)(fLcdHC - 249.0F) + 384,17);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()){
					PLAYER.bCancelBtn = false;
					PLAYER.bInformationOpenPopup = false;
				}
			}
			else
				lib.fcDrawImg(3151,(int)(fLcdWC - 281.0F) + 297,(int)(fLcdHC - 249.0F) + 384,17);
		} else if(PLAYER.bLogOutPopup){
			lib.fcFillRectImgAlpha(199,0,0,(int)fLcdW,(int)fLcdH,60,17);
			lib.fcDrawImg(3169,(int)fLcdWC,(int)fLcdHC,51);
			if(PLAYER.bLogOutError){
				for(int i = 0; i < PLAYER.strSystemScript[70].length; i++) {
					if(PLAYER.strSystemScript[70][i] == null) {
						continue;
					} else {
						lib.fcDrawString(PLAYER.strSystemScript[70][i],(int)fLcdWC,(int)(fLcdHC - 249.0F) + 165 + i * 35,0xFFFFFF,100,49,5050-i,true,33);
					}
				}
			}
			else{
				for(int i = 0; i < PLAYER.strSystemScript[68].length; i++) {
					if(PLAYER.strSystemScript[68][i] == null) {
						continue;
					} else {
						lib.fcDrawString(PLAYER.strSystemScript[68][i],(int)fLcdWC,(int)(fLcdHC - 249.0F) + 165 + i * 35,0xFFFFFF,100,49,5050-i,true,33);
					}
				}
			}
			if(PLAYER.bOkBtn == true){
				if(lib.nBtnFrame == 0)lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(3162,(int)(fLcdWC - 281.0F) + 164,(int)(fLcdHC - 249.0F) + 384,17);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()){
					PLAYER.bOkBtn = false;
					PLAYER.bLogOutPopup = false;
					if(!PLAYER.bLogOutError){
						// Only a successful logout reaches here; nAgreeOk is cleared before the
						// save so the saved file holds 0, then the game returns to main state 0,
						// scene 0.
						lib.nAgreeOk = 0;
						lib.fcSaveFile("paladog_mini");
						lib.fcStopBgm();
						lib.nMainState = 0;
						lib.nMainScene = 0;
						lib.bActive = true;
					}
				}
			}
			else
				lib.fcDrawImg(3163,(int)(fLcdWC - 281.0F) + 164,(int)(fLcdHC - 249.0F) + 384,17);
		} else if(PLAYER.bWithDrawPopup){
			lib.fcFillRectImgAlpha(199,0,0,(int)fLcdW,(int)fLcdH,60,17);
			lib.fcDrawImg(3169,(int)fLcdWC,(int)fLcdHC,51);
			// Withdrawal needs two OK presses: step 0 shows script 10 and only advances the step,
			// step 1 shows script 92 and sends request 15 with the app center ID.
			int nIndex = 10;
			if(PLAYER.nWithDrawPopupStep == 1)nIndex = 92;	
			for(int i = 0; i < PLAYER.strSystemScript[nIndex].length; i++) {
				if(PLAYER.strSystemScript[nIndex][i] == null) {
					continue;
				} else {
					if(i == 0) {
						lib.fcDrawString(PLAYER.strSystemScript[nIndex][i],(int)fLcdWC,(int)(fLcdHC - 249.0F) + 95 + i * 35,0xFF0000,100,49,5050-i,true,33);
					}
					else {
						lib.fcDrawString(PLAYER.strSystemScript[nIndex][i],(int)fLcdWC,(int)(fLcdHC - 249.0F) + 130 + i * 35,0xFFFFFF,100,49,5050-i,true,33);
					}
			    }
			}
			if(PLAYER.bOkBtn == true){
				if(lib.nBtnFrame == 0)lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(3160,(int)(fLcdWC - 281.0F) + 32,(int)(fLcdHC - 249.0F) + 384,17);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()){
					if(PLAYER.nWithDrawPopupStep == 0){
						PLAYER.nWithDrawPopupStep = 1;
						PLAYER.bOkBtn = false;
					}
					else{
						lib.fcStartNetProcess();
						if(lib.fcbNetProcess(15,APPUSER[0].strID) == true){
							lib.nAgreeOk = 0;
							lib.fcSaveFile("paladog_mini");
							canvas.bKakaoWithDraw = true;
							ope.fcTouchEventControl();
							// On success bWithDrawPopup stays set; only bOkBtn is cleared.
							PLAYER.bWithDrawProcess = true;
							PLAYER.bOkBtn = false;
						} else {
							PLAYER.bWithDrawPopup = false;
							lib.nNetAllErrorState = 32;
							PLAYER.bNetAllErrorPopup = true;
							PLAYER.bOkBtn = false;
						}
						lib.fcStopNetProcess();
					}
				}
			}
			else
				lib.fcDrawImg(3161,(int)(fLcdWC - 281.0F) + 32,(int)(fLcdHC - 249.0F) + 384,17);
			if(PLAYER.bCancelBtn == true){
				if(lib.nBtnFrame == 0)lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(3150,(int)(fLcdWC - 281.0F) + 297,(int)(fLcdHC - 249.0F) + 384,17);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()){
					PLAYER.bCancelBtn = false;
					PLAYER.bWithDrawPopup = false;
				}
			}
			else
				lib.fcDrawImg(3151,(int)(fLcdWC - 281.0F) + 297,(int)(fLcdHC - 249.0F) + 384,17);
		} else if(PLAYER.bWithDrawPopupOk){
			lib.fcFillRectImgAlpha(199,0,0,(int)fLcdW,(int)fLcdH,60,17);
			lib.fcDrawImg(3169,(int)fLcdWC,(int)fLcdHC,51);
			if(PLAYER.bWithDrawError){
				for(int i = 0; i < PLAYER.strSystemScript[71].length; i++) {
					if(PLAYER.strSystemScript[71][i] == null) {
						continue;
					} else {
						lib.fcDrawString(PLAYER.strSystemScript[71][i],(int)fLcdWC,(int)(fLcdHC - 249.0F) + 165 + i * 35,0xFFFFFF,100,49,5050-i,true,33);
					}
				}
			}
			else{
				for(int i = 0; i < PLAYER.strSystemScript[69].length; i++) {
					if(PLAYER.strSystemScript[69][i] == null) {
						continue;
					} else {
					   lib.fcDrawString(PLAYER.strSystemScript[69][i],(int)fLcdWC,(int)(fLcdHC - 249.0F) + 165 + i * 35,0xFFFFFF,100,49,5050-i,true,33);
					}
				}
			}
			if(PLAYER.bOkBtn == true){
				if(lib.nBtnFrame == 0)lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(3162,(int)(fLcdWC - 281.0F) + 164,(int)(fLcdHC - 249.0F) + 384,17);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()){
					PLAYER.bWithDrawPopupOk = false;
					// A failed withdrawal only closes the result popup; success also stops the
					// music and returns to main state 0, scene 0.
					if(!PLAYER.bWithDrawError){
						lib.fcStopBgm();
						lib.nMainState = 0;
						lib.nMainScene = 0;
						lib.bActive = true;
					}
					PLAYER.bOkBtn = false;
				}
			}
			else
				lib.fcDrawImg(3163,(int)(fLcdWC - 281.0F) + 164,(int)(fLcdHC - 249.0F) + 384,17);
		}

		//event result gem
		if(lib.bReceiveEventResultGem == true && PLAYER.bNetAllErrorPopup == false){
			// The request is repeated every frame until it succeeds and is skipped while the
			// network error popup is shown, so a failure raises only one popup until it is
			// dismissed.
			if(lib.fcbNetProcess(31,APPUSER[0].strID) == true){
				lib.bReceiveEventResultGem = false;
			} else {
				lib.nNetAllErrorState = 32;
				PLAYER.bNetAllErrorPopup = true;
			}
		}
	}
	
	// Draws the waiting room: ranking list rows, user panel, currency and carrot displays, menu buttons and popups
	protected void fcDrawWaitingRoomBase()
	{
		//상단부분
		lib.fcFillRectImg(41, 0, 0, (int)fLcdW, (int)fLcdH, 17);
	  	lib.fcDrawAni(102, 0, 992, lib.nMainSubFrame, (int)fLcdW, 0, false, false);
	  	
		lib.fcFillRectImg(62, (int)(fLcdW-839.0f), 95, 839, (int)(fLcdH-232.0f), 17);	
	  	
		// In sub-scenes 17, 20, 24 and 25 the list is frozen. The scroll animation is not advanced
		// and rows are placed from PLAYER.nRankingListBoxPos, which the friend and mail buttons
		// save from LISTMOVEANI.nListBoxPos before switching to 24 or 25.
		if(lib.nMainSubScene != 17 && lib.nMainSubScene != 20 && lib.nMainSubScene != 24 && lib.nMainSubScene != 25)
		{
			// The scroll range runs from 0 down to minus the total list height, so an offset of 0
			// shows the first row at the top.
			ope.fcMoveListMoveAni(0, -PLAYER.nRankingListTotalHeight);
		}
		
		int i, nPosY;
		for(i = 0; i < PLAYER.nNowUserLength; i++)
	  	{
			if(lib.nMainSubScene != 17 && lib.nMainSubScene != 20 && lib.nMainSubScene != 24 && lib.nMainSubScene != 25)
			{
				// Rows are 113 px apart, starting 150 px below the list offset. With offset -200,
				// row 3 lands at -200+150+339 = 289.
				nPosY = LISTMOVEANI.nListBoxPos + 150 + 113*i;
			}
			else
			{
				nPosY = PLAYER.nRankingListBoxPos + 150 + 113*i;		
			}
			
			// Only rows inside the visible list area are drawn
			if(nPosY <= (int)(fLcdH-137.0f) && nPosY >= 37)
			{
				if(i == PLAYER.nRankingListSelectPos)
				{
					lib.fcDrawImg(86, (int)(fLcdW-34.0f), nPosY, 33);		
				}
				else
				{
					lib.fcDrawImg(63, (int)(fLcdW-34.0f), nPosY, 33);
				}
				
				if(PLAYER.bWorldRankingList == false)
				{
					if(i < 3)
					{
						lib.fcDrawImg(80+i, (int)(fLcdW-34.0f), nPosY, 33);
					}
					else
					{
						// In the friend list the rank is just the row position plus one, so the
						// rows must already be in rank order.
						lib.fcDrawFontImg(""+(i+1), (int)(fLcdW-34.0f-717.0f), nPosY+56, 15, 51);	
					}
				}
				else
				{
					// nAppUserDataPos maps a row index to an index into APPUSER or WORLDUSER.
					// Every row access assumes it has at least nNowUserLength entries.
					if(PLAYER.nAppUserDataPos != null && WORLDUSER != null)
					{
						// World rows with no score show no rank at all.
						if(WORLDUSER[PLAYER.nAppUserDataPos[i]].nScore > 0)
						{
							if(WORLDUSER[PLAYER.nAppUserDataPos[i]].nRank < 4)
							{
								// Ranks 1 to 3 use medal images 80 to 82. Ranks above 100 are
								// drawn smaller, with nWorldRankLevel beneath.
								lib.fcDrawImg(80+WORLDUSER[PLAYER.nAppUserDataPos[i]].nRank-1, (int)(fLcdW-34.0f+50.0f), nPosY, 33);
							}
							else
							{
								if(WORLDUSER[PLAYER.nAppUserDataPos[i]].nRank > 100)
								{
									lib.fcDrawFontImg(""+WORLDUSER[PLAYER.nAppUserDataPos[i]].nRank, (int)(fLcdW-34.0f+50.0f-717.0f), nPosY+56-15, 15, 51);
									lib.fcDrawFontImg(WORLDUSER[PLAYER.nAppUserDataPos[i]].nWorldRankLevel+"/", (int)(fLcdW-34.0f+50.0f-717.0f), nPosY+56+20, 13, 51);
								}
								else
								{
									lib.fcDrawFontImg(""+WORLDUSER[PLAYER.nAppUserDataPos[i]].nRank, (int)(fLcdW-34.0f+50.0f-717.0f), nPosY+56, 15, 51);
								}
							}
						}
					}
				}
				
				if(PLAYER.bWorldRankingList == false)
				{
					if(PLAYER.nAppUserDataPos != null && APPUSER != null)
					{
						if(APPUSER[PLAYER.nAppUserDataPos[i]].bLoadUserImg)
						{
							// Profile images use ids 3500 plus the data index for friends and 4400
							// plus the data index for world users.
							lib.fcFillRectImg(3500+PLAYER.nAppUserDataPos[i], (int)(fLcdW-34.0f-667.0f), nPosY+17, 80, 80, 17);
						}
						else
						{
							lib.fcDrawImg(77, (int)(fLcdW-34.0f), nPosY, 33);					
						}
					}
				}
				else
				{			
					if(PLAYER.nAppUserDataPos != null && WORLDUSER != null)
					{
						if(WORLDUSER[PLAYER.nAppUserDataPos[i]].bLoadUserImg)
						{
							lib.fcFillRectImg(4400+PLAYER.nAppUserDataPos[i], (int)(fLcdW-34.0f+90.0f-667.0f), nPosY+17, 80, 80, 17);
						}
						else
						{
							lib.fcDrawImg(77, (int)(fLcdW-34.0f+90.0f), nPosY, 33);							
						}
					}
				}
				
				if(PLAYER.bWorldRankingList == false)
				{
					if(PLAYER.nAppUserDataPos != null && APPUSER != null)
					{
						if(APPUSER[PLAYER.nAppUserDataPos[i]].nUserTitle > 0)
						{
							lib.fcDrawImg(1043+APPUSER[PLAYER.nAppUserDataPos[i]].nUserTitle-1, (int)(fLcdW-34.0f), nPosY, 33);
							
							// Each row uses string id 5599-(i+1), so row 0 is 5598 and the
							// selected-user panel keeps 5599 for itself.
							if(PLAYER.bSetRankingListNickName)
								lib.fcDrawString(APPUSER[PLAYER.nAppUserDataPos[i]].strNickName, (int)(fLcdW-600.0f), nPosY+56+25, 0xffffff, 100, 19, 5599-(i+1), false, 33);
						}
						else
						{
							if(PLAYER.bSetRankingListNickName)
								lib.fcDrawString(APPUSER[PLAYER.nAppUserDataPos[i]].strNickName, (int)(fLcdW-600.0f), nPosY+56, 0xffffff, 100, 19, 5599-(i+1), false, 33);
						}
					}
				}
				else
				{
					if(PLAYER.nAppUserDataPos != null && WORLDUSER != null)
					{
						if(WORLDUSER[PLAYER.nAppUserDataPos[i]].nWorldTitle > 0)
						{
							lib.fcDrawImg(1043+WORLDUSER[PLAYER.nAppUserDataPos[i]].nWorldTitle-1, (int)(fLcdW-34.0f)+90, nPosY, 33);
							
							if(PLAYER.bSetRankingListNickName)
								lib.fcDrawString(WORLDUSER[PLAYER.nAppUserDataPos[i]].strNickName, (int)(fLcdW-600.0f+90.0f), nPosY+56+25, 0xffffff, 100, 19, 5599-(i+1), false, 33);
						}
						else
						{
							if(PLAYER.bSetRankingListNickName)
								lib.fcDrawString(WORLDUSER[PLAYER.nAppUserDataPos[i]].strNickName, (int)(fLcdW-600.0f+90.0f), nPosY+56, 0xffffff, 100, 19, 5599-(i+1), false, 33);
						}
					}
				}
		
				if(PLAYER.bWorldRankingList == false)
				{
					if(PLAYER.nAppUserDataPos != null && APPUSER != null)
					{
						if(APPUSER[PLAYER.nAppUserDataPos[i]].nScore <= 0)
							lib.fcDrawImg(76, (int)(fLcdW-34.0f), nPosY , 33);
						else
							lib.fcDrawFontImg(lib.fcSetStrDistance(APPUSER[PLAYER.nAppUserDataPos[i]].nScore), (int)(fLcdW-163.0f), nPosY+56, 14, 35);	
					}
				}
				else
				{
					if(PLAYER.nAppUserDataPos != null && WORLDUSER != null)
					{
						if(WORLDUSER[PLAYER.nAppUserDataPos[i]].nScore <= 0)
							lib.fcDrawImg(76, (int)(fLcdW-34.0f+90.0f), nPosY, 33);
						else
							lib.fcDrawFontImg(lib.fcSetStrDistance(WORLDUSER[PLAYER.nAppUserDataPos[i]].nScore), (int)(fLcdW-163.0f+90.0f), nPosY+56, 14, 35);
					}
				}
				
				if(PLAYER.bWorldRankingList == false && PLAYER.nAppUserDataPos != null && APPUSER != null)
				{
					// Only the player's own row gets the message-agreement toggle instead of a
					// gift button.
					if(i == APPUSER[0].nRank-1)
					{
						if(PLAYER.bRankingListGiftBtn && i == PLAYER.nRankingListGiftBtnSelectPos)
						{
							// lib.nBtnFrame is one counter shared by every button here. A value of
							// 0 marks the first frame of a press, so the click sound plays once,
							// and the action runs only when fcbEndBtnAni reports the press
							// animation finished.
							if(lib.nBtnFrame == 0)
							{
								lib.fcPlayEffectSnd(50);
							}
			
							// A blocked player always sees image 78, whatever bAgreeMessage holds.
							if(APPUSER[0].bBlockedMsg == true)
								lib.fcDrawImg(78, (int)(fLcdW-34.0f), nPosY, 33);
							else if(PLAYER.bAgreeMessage)
								lib.fcDrawImg(79, (int)(fLcdW-34.0f), nPosY, 33);
							else
								lib.fcDrawImg(78, (int)(fLcdW-34.0f), nPosY, 33);
							
							lib.nBtnFrame = lib.nBtnFrame + ope.fcGetnRealFrame();
							
							if(ope.fcbEndBtnAni())
							{
								PLAYER.bRankingListGiftBtn = false;
								
								if(APPUSER[0].bBlockedMsg == true)
								{					
									PLAYER.bMsgWarning = true;
								}
								else
								{
									lib.fcStartNetProcess();
									// The request sends 1 while agreement is on and 0 while it is
									// off. bAgreeMessage flips only when the request succeeds;
									// otherwise error state 32 raises the network error popup and
									// the flag keeps its value.
									if(PLAYER.bAgreeMessage)
									{
										if(lib.fcbNetProcess(16, APPUSER[0].strID+"|"+1))
											PLAYER.bAgreeMessage = false;
										else
										{
											lib.nNetAllErrorState = 32;
											PLAYER.bNetAllErrorPopup = true;
										}
									}
									else
									{
										if(lib.fcbNetProcess(16, APPUSER[0].strID+"|"+0))
											PLAYER.bAgreeMessage = true;	
										else
										{
											lib.nNetAllErrorState = 32;
											PLAYER.bNetAllErrorPopup = true;
										}
									}
									lib.fcStopNetProcess();
								}
							}
						}
						else
						{
							if(APPUSER[0].bBlockedMsg == true)
								lib.fcDrawImg(78, (int)(fLcdW-34.0f), nPosY, 33);
							else if(PLAYER.bAgreeMessage)
								lib.fcDrawImg(79, (int)(fLcdW-34.0f), nPosY, 33);
							else
								lib.fcDrawImg(78, (int)(fLcdW-34.0f), nPosY, 33);
						}
					}
		      		else
		      		{
		      			if(PLAYER.bGiftCarrot)
		      			{
		      				// A positive tLimitSendHeartTime is a cooldown: the heart button is
		      				// replaced by a timer and any press on this row is dropped.
		      				if(APPUSER[PLAYER.nAppUserDataPos[i]].tLimitSendHeartTime <= 0)
			      			{
			      				if(PLAYER.bRankingListGiftBtn && i == PLAYER.nRankingListGiftBtnSelectPos)
			      				{
			      					// Blocked friends cancel the press at once, so no sound,
			      					// animation or shop transition happens.
			      					if(APPUSER[PLAYER.nAppUserDataPos[i]].bBlockedMsg || APPUSER[PLAYER.nAppUserDataPos[i]].nBlockedMsg == 1)
			      					{
			      						lib.fcDrawImg(70, (int)(fLcdW-34.0f), nPosY, 33);
			      						PLAYER.bRankingListGiftBtn = false;      						
			      					}
			      					else
			      					{
			      						if(lib.nBtnFrame == 0)
		      							{
		      								lib.fcPlayEffectSnd(50);
		      							}

				      					if(APPUSER[PLAYER.nAppUserDataPos[i]].nScore <= 0)
			      							lib.fcDrawImg(64, (int)(fLcdW-34.0f), nPosY, 33);
			      						else
			      							lib.fcDrawImg(71, (int)(fLcdW-34.0f), nPosY, 33);
			      						
			      						lib.nBtnFrame = lib.nBtnFrame + ope.fcGetnRealFrame();
			      						
			      						if(ope.fcbEndBtnAni())
			    						{
			      							PLAYER.bRankingListGiftBtn = false;
			      							
			    							// The chosen friend's data index and a zeroed message
			    							// position are stored before fcShopGo(11).
			    							// bNoScoreFriends marks a friend with no score.
			    							PLAYER.nHeartUser = PLAYER.nAppUserDataPos[i];
											PLAYER.nHeartMsgPos = 0;
											
											if(APPUSER[PLAYER.nAppUserDataPos[i]].nScore <= 0)
											{
												PLAYER.bNoScoreFriends = true;
											}											
											
											ope.fcShopGo(11);
			    						}
			      					}	      					
			      				}
			      				else
			      				{
			      					if(APPUSER[PLAYER.nAppUserDataPos[i]].bBlockedMsg || APPUSER[PLAYER.nAppUserDataPos[i]].nBlockedMsg == 1)
				      					lib.fcDrawImg(70, (int)(fLcdW-34.0f), nPosY, 33);
			      					else
			      					{	
			      						if(APPUSER[PLAYER.nAppUserDataPos[i]].nScore <= 0)
				      						lib.fcDrawImg(65, (int)(fLcdW-34.0f), nPosY, 33);
			      						else
			      							lib.fcDrawImg(73, (int)(fLcdW-34.0f), nPosY, 33);
			      					}
			      				}
			      			}
			      			else
			      			{
			      				lib.fcDrawImg(72, (int)(fLcdW-34.0f), nPosY, 33);
			      				// The cooldown is split into the quotient and remainder of
			      				// division by 60, so 125 shows 2 and 5.
			      				lib.fcDrawFontImg(""+(int)(APPUSER[PLAYER.nAppUserDataPos[i]].tLimitSendHeartTime/60), (int)(fLcdW-34.0f)-66, nPosY+26, 28, 33);
			      				lib.fcDrawFontImg(""+(int)(APPUSER[PLAYER.nAppUserDataPos[i]].tLimitSendHeartTime%60), (int)(fLcdW-34.0f)-66, nPosY+58, 28, 33);
			      				
			      				if(PLAYER.bRankingListGiftBtn && i == PLAYER.nRankingListGiftBtnSelectPos)
			      				{
			      					PLAYER.bRankingListGiftBtn = false;
			      				}
			      			}
		      			}
		      			else
		      			{	
			      			if(PLAYER.bRankingListGiftBtn && i == PLAYER.nRankingListGiftBtnSelectPos)
			      			{
			      				if(lib.nBtnFrame == 0)
			      				{
			      					lib.fcPlayEffectSnd(50);
			      				}
			
			      				lib.fcDrawImg(74, (int)(fLcdW-34.0f), nPosY, 33);		      				
			      				lib.nBtnFrame = lib.nBtnFrame + ope.fcGetnRealFrame();
			      				
			      				if(ope.fcbEndBtnAni())
			      				{
			      					PLAYER.bRankingListGiftBtn = false;
			      					
			      					// The chosen friend's data index is stored before
			      					// fcShopGo(12).
			      					PLAYER.nGiftGemUser = PLAYER.nAppUserDataPos[i];
			      					ope.fcShopGo(12);
			      				}
			      			}
			      			else
			      				lib.fcDrawImg(75, (int)(fLcdW-34.0f), nPosY, 33);
		      			}
		      		}	
				}
			}
			
			if(PLAYER.bWorldRankingList == false)
			{
				if(PLAYER.nAppUserDataPos != null && APPUSER != null)
				{
					if(PLAYER.bSetRankingListNickName == false)
						lib.fcDrawString(APPUSER[PLAYER.nAppUserDataPos[i]].strNickName, (int)(fLcdW-600.0f), nPosY+56, 0xffffff, 100, 19, 5599-(i+1), true, 33);
				}
			}
			else
			{
				if(PLAYER.nAppUserDataPos != null && WORLDUSER != null)
				{
					if(PLAYER.bSetRankingListNickName == false)
						lib.fcDrawString(WORLDUSER[PLAYER.nAppUserDataPos[i]].strNickName, (int)(fLcdW-600.0f), nPosY+56, 0xffffff, 100, 19, 5599-(i+1), true, 33);	
				}
			}
	  	}
		
		if(PLAYER.bSetRankingListNickName == false)
			PLAYER.bSetRankingListNickName = true;
		
		//캐릭터 정보 틀
		lib.fcFillRectImg(41, (int)(fLcdW-839.0f), 0, 839, 95, 17);	
		lib.fcDrawImgAlpha(52, 0, 0, 50, 17);		
		lib.fcDrawImgAlpha(53, (int)fLcdW, 0, 50, 33);
		lib.fcDrawImg(54, 0, 0, 17);
	
		//케릭터 정보 골드 렙
		lib.fcDrawFontImg(lib.fcSetStrGold(PLAYER.nGold), 285, 30, 12, 33);      	

		if(PLAYER.bAddGoldBtn)
		{
			if(lib.nBtnFrame == 0)
			{
				lib.fcPlayEffectSnd(50);
			}
			
			lib.fcDrawImg(33, 290, 8, 17);
			
			lib.nBtnFrame = lib.nBtnFrame + ope.fcGetnRealFrame();
			
			if(ope.fcbEndBtnAni())
			{
				PLAYER.bAddGoldBtn = false;
				ope.fcShopGo(8);
			}
			
		}
		else
		{
			lib.fcDrawImg(34, 290, 8, 17);
		}
		
		//캐릭터 정보 젬
		lib.fcDrawFontImg(lib.fcSetStrGold(PLAYER.nGem), 645, 30, 12, 33);
		
		if(PLAYER.bAddGemBtn)
		{
			if(lib.nBtnFrame == 0)
			{
				lib.fcPlayEffectSnd(50);
			}
			
			lib.fcDrawImg(33, 650, 8, 17);
			
			lib.nBtnFrame = lib.nBtnFrame + ope.fcGetnRealFrame();
			
			if(ope.fcbEndBtnAni())
			{
				PLAYER.bAddGemBtn = false;
				ope.fcShopGo(9);
			}
			
		}
		else
		{
			lib.fcDrawImg(34, 650, 8, 17);
		}
		
		//케릭터 정보 당근
		if(PLAYER.nCarrot < 5)
		{
			for(i = 0; i < PLAYER.nCarrot ; i++)
			{
				lib.fcDrawImg(43, (int)(fLcdW+i*63), 0, 33);
			}
			
			if(PLAYER.tCarrotTime / 60 < 10)
				PLAYER.strCarrotTime = "0"+PLAYER.tCarrotTime / 60+"/"; 
			else
				PLAYER.strCarrotTime = PLAYER.tCarrotTime / 60+"/"; 			
			
			if(PLAYER.tCarrotTime % 60 < 10)
				PLAYER.strCarrotTime += ("0"+PLAYER.tCarrotTime % 60);
			else
				PLAYER.strCarrotTime += PLAYER.tCarrotTime % 60;
	
			lib.fcDrawTimeFontImg(PLAYER.strCarrotTime, (int)(fLcdW-84.0f), 31, 33);
		}
		else
		{
			
			for(i = 0; i < 5 ; i++)
			{
				lib.fcDrawImg(43, (int)(fLcdW+i*63), 0, 33);			
			}
			
			// Above 5 carrots the surplus is shown as "." plus the count, so 7 carrots gives ".2".
			// Exactly 5 shows the MAX image.
			if(PLAYER.nCarrot-5 > 0)
			{
				PLAYER.strCarrotTime = "."+(PLAYER.nCarrot-5);
				lib.fcDrawTimeFontImg(PLAYER.strCarrotTime, (int)(fLcdW-84.0f), 31, 33);
			}
			else
			{
				PLAYER.strCarrotTime = "MAX";
				lib.fcDrawImgBlend(866, (int)fLcdW, 0, 1, 0xffffffff, 33);				
			}
		}
		
		if(PLAYER.bAddCarrotBtn)
		{
			if(lib.nBtnFrame == 0)
			{
				lib.fcPlayEffectSnd(50);
			}
			
			lib.fcDrawImg(33, (int)(fLcdW-80.0f), 8, 17);
			
			lib.nBtnFrame = lib.nBtnFrame + ope.fcGetnRealFrame();
			
			if(ope.fcbEndBtnAni())
			{
				PLAYER.bAddCarrotBtn = false;
				ope.fcShopGo(10);
			}
			
		}
		else
		{
			lib.fcDrawImg(34, (int)(fLcdW-80.0f), 8, 17);
		}
		
		if(PLAYER.bMainPageAni)
		{
			// The 80-frame intro only advances in sub-scene 1. In any other sub-scene frame 0 is
			// drawn as a still, and bMainPageAni stays set.
			if(lib.nUiAniFrame < 80)
			{
				if(lib.nMainSubScene == 1)
		  			lib.fcDrawAni(19, 0, 897, lib.nUiAniFrame, (int)fLcdW, 0, false, false);
		  		else
		  			lib.fcDrawAni(19, 0, 897, 0, (int)fLcdW, 0, false, false);
	  			
				if(lib.nMainSubScene == 1)
				{
					if(lib.nUiAniFrame == 0)
						lib.fcPlayEffectSnd(112);       			// 패라독 등장 SE

					lib.nUiAniFrame = lib.nUiAniFrame + ope.fcGetnRealFrame();
	
					if(lib.nUiAniFrame >= 80)
					{
						PLAYER.bMainPageAni = false;
						lib.nUiAniFrame = 0;
					}
				}			
			}
			else
			{
				if(lib.nMainSubScene != 1)
					lib.fcDrawAni(19, 0, 897, 0, (int)fLcdW, 0, false, false);
			}
		}
		
		//닉네임 창
		lib.fcDrawImgAlpha(47, 11, 345, 50, 17);		
		lib.fcDrawImg(48, 11, 345, 17);
	
		if(PLAYER.bWorldRankingList == false)
		{
			if(PLAYER.nAppUserDataPos != null && APPUSER != null)
			{
				// nRankingListSelectPos must be a valid row index, since it is looked up through
				// nAppUserDataPos.
				lib.fcDrawString(APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].strNickName, 29, 358, 0xffffff, 100, 17, 5599, true, 33);
				lib.fcDrawFontImg(""+APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nLevel, 75, 407, 12, 17);
				// The bar is up to 260 px wide, in proportion to experience toward the next level.
				// For example, nExp 50 of 200 gives 65 px.
				lib.fcFillRectImg(40, 153, 411, (int)(APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nExp * 260 / ope.fcGetfPaladogNextExp(APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nLevel)), 18, 17);
				lib.fcDrawFontImg(((int)(APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nExp / ope.fcGetfPaladogNextExp(APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nLevel) * 100.0f))+"/", 283, 420, 13, 51);
			}		
		}
		else
		{
			if(PLAYER.nAppUserDataPos != null && WORLDUSER != null)
			{
				lib.fcDrawString(WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].strNickName, 29, 358, 0xffffff, 100, 17, 5599, true, 33);
				lib.fcDrawFontImg(""+WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nLevel, 75, 407, 12, 17);
				lib.fcFillRectImg(40, 153, 411, (int)(WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nExp * 260 / ope.fcGetfPaladogNextExp(WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nLevel)), 18, 17);
				lib.fcDrawFontImg(((int)(WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nExp / ope.fcGetfPaladogNextExp(WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nLevel) * 100.0f))+"/", 283, 420, 13, 51);
			}
		}
		
		//패라독 캐릭터
		lib.tNowTime = System.currentTimeMillis();
		
		// Every 10 seconds of real time, the idle animation is replaced by animation 4 for 78
		// frames, with its sound on frame 0. The timer restarts only after those frames.
		if(ope.fcGetlRealTime(lib.tNowTime - PLAYER.tPaladogNewWaitSetTime) >= 10000L)
		{
			if(PLAYER.nPaladogNewWaitFrame == 0)
				lib.fcPlayEffectSnd(108);        				// 등장할때
			
			fcDrawPaladog(false, 4, 130, 314, PLAYER.nPaladogNewWaitFrame);
			
			PLAYER.nPaladogNewWaitFrame = PLAYER.nPaladogNewWaitFrame + ope.fcGetnRealFrame();
			
			if(PLAYER.nPaladogNewWaitFrame >= 78)
			{
				PLAYER.nPaladogNewWaitFrame = 0;
				PLAYER.tPaladogNewWaitSetTime = System.currentTimeMillis();
			}
		}
		else
		{
			fcDrawPaladog(false, 2, 130, 314, lib.nMainFrame);
		}
	
		lib.fcDrawImg(44, 11, 345, 17);
		
		if(PLAYER.bWorldRankingList == false)
		{
			if(PLAYER.nAppUserDataPos != null && APPUSER != null)
			{
				lib.fcDrawFontImg(lib.fcWaitingRoomSetStrDistance(APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nBestScore), 354, 470, 20, 34);
				lib.fcDrawFontImg(""+APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nGoldMedalNum, 67, 517, 12, 18);
				lib.fcDrawFontImg(""+APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nSilverMedalNum, 195, 517, 12, 18);
				lib.fcDrawFontImg(""+APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nBronzeMedalNum, 321, 517, 12, 18);
			}
		}
		else
		{
			if(PLAYER.nAppUserDataPos != null && WORLDUSER != null)
			{
				lib.fcDrawFontImg(lib.fcWaitingRoomSetStrDistance(WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nBestScore), 354, 470, 20, 34);
				lib.fcDrawFontImg(""+WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nGoldMedalNum, 67, 517, 12, 18);
				lib.fcDrawFontImg(""+WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nSilverMedalNum, 195, 517, 12, 18);
				lib.fcDrawFontImg(""+WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nBronzeMedalNum, 321, 517, 12, 18);
			}
		}
		
		//리스트 틀
		lib.fcFillRectImg(67, (int)(fLcdW-839.0f), 125, 24, (int)(fLcdH-255.0f), 17);
		lib.fcFillRectImg(68, (int)fLcdW, 125, 34, (int)(fLcdH-255.0f), 33);
		lib.fcDrawImg(69, (int)fLcdW, 80, 33);
		
		if(PLAYER.bWorldRankingList == false)
			lib.fcDrawImg(88, (int)fLcdW, 80, 33);
		else
			lib.fcDrawImg(89, (int)fLcdW, 80, 33);
		
		lib.fcDrawImg(66, (int)(fLcdW+1.0f), (int)fLcdH, 34);	
		
		fcDrawMainRankingListScrollBar();
		
		// The countdown is copied so tResetRankingTime is not changed, then split from seconds
		// into days, hours and minutes. For example, 200000 gives 2 days, 7 hours and 33 minutes.
		PLAYER.tDrawResetRankingTime = PLAYER.tResetRankingTime;
		
		PLAYER.strResetRankingTime = ""+PLAYER.tDrawResetRankingTime/60/60/24;
		lib.fcDrawTimeFontImg(PLAYER.strResetRankingTime, (int)(fLcdW-204.0f), 104, 33);
		PLAYER.tDrawResetRankingTime = PLAYER.tDrawResetRankingTime - (PLAYER.tDrawResetRankingTime/60/60/24*24*60*60); 
		
		PLAYER.strResetRankingTime = ""+PLAYER.tDrawResetRankingTime/60/60;
		lib.fcDrawTimeFontImg(PLAYER.strResetRankingTime, (int)(fLcdW-138.0f), 104, 33);
		PLAYER.tDrawResetRankingTime = PLAYER.tDrawResetRankingTime - (PLAYER.tDrawResetRankingTime/60/60*60*60); 
		
		PLAYER.strResetRankingTime = ""+PLAYER.tDrawResetRankingTime/60;
		lib.fcDrawTimeFontImg(PLAYER.strResetRankingTime, (int)(fLcdW-43.0f), 104, 33);
	
		
		if(PLAYER.bOptionBtn)
		{
			if(lib.nBtnFrame == 0)
			{
				lib.fcPlayEffectSnd(50);
			}
			
			lib.fcDrawImg(35, 0, (int)fLcdH, 18);
			
			lib.nBtnFrame = lib.nBtnFrame + ope.fcGetnRealFrame();
			
			if(ope.fcbEndBtnAni())
			{
				PLAYER.bOptionBtn = false;				
				lib.fcPlayEffectSnd(114);
				lib.nMainSubScene = 19;
			}
		}
		else
		{
			lib.fcDrawImg(36, 0, (int)fLcdH, 18);
		}
		
		if(PLAYER.bFriendBtn)
		{
			if(lib.nBtnFrame == 0)
			{
				lib.fcPlayEffectSnd(50);
			}
			
			lib.fcDrawImg(30, 0, (int)fLcdH, 18);
			
			lib.nBtnFrame = lib.nBtnFrame + ope.fcGetnRealFrame();
			
			if(ope.fcbEndBtnAni())
			{
				PLAYER.bFriendBtn = false;
				
				// Saving the animated offset lets the frozen list in sub-scene 24 stay where the
				// user left it.
				PLAYER.nRankingListBoxPos = LISTMOVEANI.nListBoxPos; 
				ope.fcInitListMoveAni(false);
				
				lib.nBeforeMainSubScene = lib.nMainSubScene;
				lib.fcPlayEffectSnd(114);
				lib.nMainSubScene = 24;
			}		
		}
		else
		{
			lib.fcDrawImg(32, 0, (int)fLcdH, 18);
		}
		
		// The invite badge stays while fewer than 30 invites are counted.
		if(lib.nTotalInviteNum < 30)
			lib.fcDrawImg(31, 0, (int)fLcdH, 18);
		
		if(PLAYER.bMailBtn)
		{
			if(lib.nBtnFrame == 0)
			{
				lib.fcPlayEffectSnd(50);
			}
			
			lib.fcDrawImg(37, 0, (int)fLcdH, 18);
			
			lib.nBtnFrame = lib.nBtnFrame + ope.fcGetnRealFrame();
			
			if(ope.fcbEndBtnAni())
			{
				PLAYER.bMailBtn = false;
				
				lib.fcStartNetProcess();
				// Sub-scene 25 is entered only when request 20 succeeds. The list position is
				// saved first so the list reappears where it was.
				if(lib.fcbNetProcess(20, APPUSER[0].strID) == true)
				{		
					PLAYER.nRankingListBoxPos = LISTMOVEANI.nListBoxPos; 
					ope.fcInitListMoveAni(false);
					
					lib.fcPlayEffectSnd(114);
					lib.nMainSubScene = 25;
				}
				else
				{
					lib.nNetAllErrorState = 32;
					PLAYER.bNetAllErrorPopup = true;
				}
				lib.fcStopNetProcess();					
			}			
		}
		else
		{
			lib.fcDrawImg(39, 0, (int)fLcdH, 18);
		}
		
		if(PLAYER.nGetMsgNum > 0)
		{
			lib.fcDrawImg(38, 0, (int)fLcdH, 18);
			lib.fcDrawFontImg(""+PLAYER.nGetMsgNum, 385, (int)(fLcdH-83.0f), 12, 50);
		}
		
		if(PLAYER.bGiftCarrot)
			lib.fcDrawImg(56, (int)fLcdW, (int)fLcdH, 34);
		else
			lib.fcDrawImg(55, (int)fLcdW, (int)fLcdH, 34);
		
		if(PLAYER.bReadyBtn)
		{			
			if(lib.nBtnFrame == 0)
			{
				lib.fcPlayEffectSnd(50);
			}
			
			lib.fcDrawImg(57, (int)fLcdW, (int)fLcdH, 34);
			
			lib.nBtnFrame = lib.nBtnFrame + ope.fcGetnRealFrame();
			
			if(ope.fcbEndBtnAni())
			{
				PLAYER.bReadyBtn = false;      		    	// 버튼 사용 비활성화
				
				// The ready button starts the card book update below instead of leaving the screen
				// directly.
				PLAYER.bCardBookUpdateNet = true;
				PLAYER.nCardBookUpdateNetPos = 0;		
			}
		}
		else
		{
			lib.fcDrawImg(58, (int)fLcdW, (int)fLcdH, 34);
		}
		
		if(PLAYER.bMsgWarning)
		{
			lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
			lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51);
			
			for(i = 0 ; i < PLAYER.strSystemScript[76].length ; i++)
			{
				if(PLAYER.strSystemScript[76][i] != null)
					lib.fcDrawString(PLAYER.strSystemScript[76][i], (int)fLcdWC, (int)(fLcdHC-249.0f)+150+i*35, 0xffffff, 100, 49, 3241+i, true, 33);
			}
			
			if(PLAYER.bMsgWarningBtn)
			{
				if(lib.nBtnFrame == 0)
		    	{
		    		lib.fcPlayEffectSnd(50);
		    	}
				lib.fcDrawImg(3162, (int)((fLcdWC-281.0f))+164, (int)(fLcdHC-249.0f)+384, 17);
		    	
		    	lib.nBtnFrame = lib.nBtnFrame + ope.fcGetnRealFrame();
		    	  	
		    	if(ope.fcbEndBtnAni())
		    	{
		    		PLAYER.bMsgWarningBtn = false;
		    		PLAYER.bMsgWarning = false;
		    	}
			}		 		
		  	else
		  	{
		  		lib.fcDrawImg(3163, (int)((fLcdWC-281.0f))+164, (int)(fLcdHC-249.0f)+384, 17);
		  	}
		}
		
		// The update waits while a network error popup is open. It calls fcCheckUpdateCardBook for
		// each index from nCardBookUpdateNetPos through 49 and leaves for sub-scene 2 only if no
		// error popup was raised. Otherwise bCardBookUpdateNet stays set and the update runs again
		// once bNetAllErrorPopup is cleared.
		if(PLAYER.bCardBookUpdateNet && !PLAYER.bNetAllErrorPopup)
		{	
			lib.fcStartNetProcess();
			
			//카드북 네트워크
			for(i = PLAYER.nCardBookUpdateNetPos ; i < 50 ; i++)
			{
				ope.fcCheckUpdateCardBook(i);
			}
			
			
			if(PLAYER.bNetAllErrorPopup == false)
			{
				PLAYER.bCardBookUpdateNet = false;
				PLAYER.nCardBookUpdateNetPos = 0;
				
				// Leaving while the world list is shown restores the friend list from its backup
				// in _nAppUserDataPos, drops WORLDUSER and frees the world profile images 4400 to
				// 4511 before switching.
				if(PLAYER.bWorldRankingList)
				{
					PLAYER.nNowUserLength = PLAYER._nNowUserLength;
		    		// Scrollable height is rows times 113 minus the visible area. 10 rows with
		    		// fLcdH 720 give 1130 - 433 = 697, and a short list gives a negative value.
		    		PLAYER.nRankingListTotalHeight = (int)(PLAYER.nNowUserLength * 113 - (fLcdH-287.0f));
		    		PLAYER.nAppUserDataPos = null;
		    	
		    		PLAYER.nAppUserDataPos = new int[PLAYER._nAppUserDataPos.length];
					for(i = 0 ; i < PLAYER._nAppUserDataPos.length ; i++)
					{
						PLAYER.nAppUserDataPos[i] = PLAYER._nAppUserDataPos[i];
					}
					PLAYER._nAppUserDataPos = null;
					
					WORLDUSER = null;
					
					PLAYER.bSetRankingListNickName = false;
					
					for(i = 4400 ; i < 4512 ; i++)
					{
						lib.fcFreeImg(i);
					}
					
					PLAYER.bWorldRankingList = false;
				}
				
				lib.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_head"), 17);
				lib.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_body"), 10);
			  	lib.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_horse"), 19);
				
				touch.fcBuffButtonControl(false, 1);
				
				PLAYER.bSetRankingListNickName = false;
				
				ope.fcInitListMoveAni(false);
				
				lib.nMainSubScene = 2;			
			} 
			
			// fcStopNetProcess runs on both success and failure, pairing the start call above.
			lib.fcStopNetProcess();
		}
	
		if(PLAYER.bViewWorldRankingListPopup)
		{
			int nScriptIndex = 113;
			
			if(PLAYER.nViewWorldRankingListPopupStep == 2)
				nScriptIndex = 114;
			
			lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
			lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51);			
			
			for(i = 0 ; i < PLAYER.strSystemScript[nScriptIndex].length ; i++)
			{
				if(PLAYER.strSystemScript[nScriptIndex][i] != null)
					lib.fcDrawString(PLAYER.strSystemScript[nScriptIndex][i], (int)fLcdWC, (int)(fLcdHC-249.0f)+130+i*35, 0xffffff, 100, 49, 5050-i, true, 33);
			}
			
			// Step 1 asks to join the world ranking, with OK and Cancel. Cancel moves to step 2,
			// which shows script 114 with a single OK that just closes the popup.
			switch(PLAYER.nViewWorldRankingListPopupStep)
			{
				case 1:
					if(PLAYER.bOkBtn)
					{
						if(lib.nBtnFrame == 0)
				    	{
				    		lib.fcPlayEffectSnd(50);
				    	}
						lib.fcDrawImg(3162, (int)((fLcdWC-281.0f))+32, (int)(fLcdHC-249.0f)+384, 17);
				    	
				    	lib.nBtnFrame = lib.nBtnFrame + ope.fcGetnRealFrame();
				    	  	
				    	if(ope.fcbEndBtnAni())
				    	{
				    		lib.fcStartNetProcess();
					    	// Request 43 sends the player's own data. Once it succeeds,
					    	// nInformationOpenOn is set to 1 even if request 44, which loads the
					    	// world list with the player's ID, then fails.
					    	if(lib.fcbNetProcess(43, ope.fcGetMyData()))
							{
					    		lib.nInformationOpenOn = 1;
					    		
					    		if(lib.fcbNetProcess(44, APPUSER[0].strID) == true)
					    		{
					    			PLAYER.bOkBtn = false;
					    			PLAYER.bViewWorldRankingListPopup = false;
					    			PLAYER.bWorldRankingList = true;
					    		}
					    		else
					    		{
					    			// On failure the friend list is restored from its backup only
					    			// if both the backup and WORLDUSER exist. The error popup is
					    			// raised either way.
					    			if(PLAYER._nAppUserDataPos != null && WORLDUSER != null)
									{
					    				PLAYER.nNowUserLength = PLAYER._nNowUserLength;
						    			PLAYER.nRankingListTotalHeight = (int)(PLAYER.nNowUserLength * 113 - (fLcdH-287.0f));
						    			PLAYER.nAppUserDataPos = null;
						    	    	
						    			PLAYER.nAppUserDataPos = new int[PLAYER._nAppUserDataPos.length];
										for(i = 0 ; i < PLAYER._nAppUserDataPos.length ; i++)
										{
											PLAYER.nAppUserDataPos[i] = PLAYER._nAppUserDataPos[i];
										}
										PLAYER._nAppUserDataPos = null;
										
										WORLDUSER = null;
										
										PLAYER.bSetRankingListNickName = false;
										
										lib.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_head"), 17);
										lib.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_body"), 10);
									  	lib.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_horse"), 19);
										
										ope.fcInitListMoveAni(true);
										
										for(i = 4400 ; i < 4512 ; i++)
										{
											lib.fcFreeImg(i);
										}								
									}
												
						    		lib.nNetAllErrorState = 32;
									PLAYER.bNetAllErrorPopup = true;
									PLAYER.bOkBtn = false;
									PLAYER.bViewWorldRankingListPopup = false;
					    		}
							}
							else
							{
					    		lib.nNetAllErrorState = 32;
								PLAYER.bNetAllErrorPopup = true;
								PLAYER.bOkBtn = false;
								PLAYER.bViewWorldRankingListPopup = false;
							}
					    	
					    	lib.fcStopNetProcess();
				    	}
				
					}
					else
					{
						lib.fcDrawImg(3163, (int)((fLcdWC-281.0f))+32, (int)(fLcdHC-249.0f)+384, 17);
					}
					
					if(PLAYER.bCancelBtn)
					{
						if(lib.nBtnFrame == 0)
				    	{
				    		lib.fcPlayEffectSnd(50);
				    	}
						lib.fcDrawImg(3150, (int)((fLcdWC-281.0f))+297, (int)(fLcdHC-249.0f)+384, 17);
				    	
				    	lib.nBtnFrame = lib.nBtnFrame + ope.fcGetnRealFrame();
				    	  	
				    	if(ope.fcbEndBtnAni())
				    	{
				    		PLAYER.bCancelBtn = false;
				    		PLAYER.nViewWorldRankingListPopupStep = 2;
				    	}   
					}
				  	else
				  	{
				  		lib.fcDrawImg(3151, (int)((fLcdWC-281.0f))+297, (int)(fLcdHC-249.0f)+384, 17);
				  	}
					break;
				case 2:
					if(PLAYER.bOkBtn)
					{
						if(lib.nBtnFrame == 0)
				    	{
				    		lib.fcPlayEffectSnd(50);
				    	}
						lib.fcDrawImg(3162, (int)((fLcdWC-281.0f))+164, (int)(fLcdHC-249.0f)+384, 17);
				    	
				    	lib.nBtnFrame = lib.nBtnFrame + ope.fcGetnRealFrame();
				    	  	
				    	if(ope.fcbEndBtnAni())
				    	{
				    		PLAYER.bOkBtn = false;
							PLAYER.bViewWorldRankingListPopup = false;
				    	}
				
					}
					else
					{
						lib.fcDrawImg(3163, (int)((fLcdWC-281.0f))+164, (int)(fLcdHC-249.0f)+384, 17);
					}
					
					break;
			}
		}
	}



	///////////////////////////////////////////////////////////////////////////////////////////////
	// Draw the main ranking list scroll bar
	protected void fcDrawMainRankingListScrollBar()
	{
		float fScrollCenterHeight, fScrollRate, fScrollPosY;
		float fTotalHeight;

		// Track height in whole pixels, e.g. fLcdH 800 gives 481. Thumb is track / (rows * 113 px)
		// scaled by fLcdH - 287; 10 rows give 481 / 1130 * 513 + 4 ≈ 222.
		fScrollCenterHeight = (int)( fLcdH - 319 );
		fScrollCenterHeight = ( fScrollCenterHeight / ( PLAYER.nNowUserLength * 113 ) )
						* ( fLcdH -   4 - 283 );
		fScrollCenterHeight += 4;

		// Keeps the thumb no taller than its track.
		if( fScrollCenterHeight >= (int)( fLcdH - 319 ) )
			fScrollCenterHeight = (int)( fLcdH - 319 );

		// Maps content pixels to track pixels: 481 / 10 / 113 ≈ 0.426, so a 500 px scroll moves
		// the thumb about 213 px. Float division, so zero nNowUserLength gives Infinity, not an
		// exception.
		fScrollRate = (float)(int)( fLcdH - 319 ) / PLAYER.nNowUserLength / 113.0f;

		// Ranking sub scenes scroll their own list box
		if( lib.nMainSubScene == 17 ||
			lib.nMainSubScene == 20 ||
			lib.nMainSubScene == 24 ||
			lib.nMainSubScene == 25 )
			fTotalHeight = -PLAYER.nRankingListBoxPos;
		else
			fTotalHeight = -LISTMOVEANI.nListBoxPos;

		// Negated list position is clamped between 0 and the list's total height.
		if( fTotalHeight <= 0 )
			fTotalHeight = 0;
		else if( fTotalHeight >= PLAYER.nRankingListTotalHeight )
			fTotalHeight = PLAYER.nRankingListTotalHeight;

		fScrollPosY = fTotalHeight * fScrollRate;

		// Up arrow
		lib.fcDrawImg( 85, (int)( fLcdW - 25 ), (int)( 155 +   4 + fScrollPosY ), 17 );

		// Bar height 
		lib.fcFillRectImg( 84, (int)( fLcdW - 25 ), (int)( 155 + 12 + fScrollPosY ), 17, (int)fScrollCenterHeight, 17 );

		// Down arrow
		lib.fcDrawImg( 83, (int)( fLcdW - 25 ), (int)( 155 + 12 + fScrollPosY +
						   ( fScrollCenterHeight -   2 ) ), 17 );

		return;
	}


	///////////////////////////////////////////////////////////////////////////////////////////////
	// Draw the inventory list scroll bar
	protected void fcDrawInvenListScrollBar()
	{
		float fScrollCenterHeight, fScrollRate, fScrollPosY;
		float fTotalHeight;

		fScrollCenterHeight = (int)( fLcdH - 391 );
		// 2300 equals the 20 rows of 115 px used for fScrollRate below.
		fScrollCenterHeight = ( fScrollCenterHeight / 2300.0f ) * ( fLcdH - 374 );
		fScrollCenterHeight += 4;

		if( fScrollCenterHeight >= (int)( fLcdH - 391 ) )
			fScrollCenterHeight = (int)( fLcdH - 391 );

		fScrollRate = (int)( fLcdH - 391 ) / 20.0f / 115.0f;
 
		if( lib.nMainSubScene == 27 )
			fTotalHeight = -PLAYER.nInvenListBoxPos;
		else 
			fTotalHeight = -LISTMOVEANI.nListBoxPos;
		if( fTotalHeight <= 0 )
			fTotalHeight = 0;
		else if( fTotalHeight >= PLAYER.nInvenListTotalHeight )
			fTotalHeight = PLAYER.nInvenListTotalHeight;

		fScrollPosY = fTotalHeight * fScrollRate;

		// Up arrow
		lib.fcDrawImg( 103, (int)( 512 + 16 ), (int)( 331 + 12 +	fScrollPosY ), 17 );

		// Bar height 
 		lib.fcFillRectImg( 102, (int)( 512 + 16 ), (int)( 339 + 12 +	fScrollPosY ), 17, (int)fScrollCenterHeight, 17 );

		// Down arrow
		lib.fcDrawImg( 101, (int)( 512 + 16 ), (int)( 339 + 12 + 	fScrollPosY +
					   ( fScrollCenterHeight - 2 ) ), 17 );

		return;
	}
/**
 * GL renderer. This method draws the ready screen from PLAYER state, with fLcdW and fLcdH as the
 * full screen size and fLcdWC and fLcdHC as the popup centre.
 */

	// Draws the right panel of the ready screen and handles its buttons, popups and animations.
	protected void fcDrawReadyRightBase(){
		lib.fcFillRectImg(135, (int)(fLcdW-729), 83, 729, (int)(fLcdH-83), 17);
		lib.fcFillRectImg(136, (int)(fLcdW-729), 83, 729, (int)(fLcdH-524), 17);
		// Screen slot order is not inventory order. This first slot uses nBuffInven[0], shop item
		// 1, price 0 and effect slot 0. The second slot uses nBuffInven[2], item 3, price 2 and
		// effect slot 1. The third slot uses nBuffInven[1], item 2, price 1 and effect slot 2.
		// Keep all of a slot's indices together when editing.
		if(PLAYER.bBuff1Btn) { 
			lib.fcDrawImg(105, (int)fLcdW, (int)(fLcdH-138), 34);  
			//구매버튼
			if(PLAYER.bBuffItemBuyBtn) {
				// The purchase request is sent on the first frame of the press, while nBtnFrame is
				// 0. The count is raised only when the button animation ends, and only if that
				// request raised no error popup.
				if(lib.nBtnFrame==0) { 
					lib.fcStartNetProcess();
					if(lib.fcbNetProcess(22, ope.fcGetStrShop(13, 1, -1))) {
						if(ope.fcbShopResult(false)) lib.fcPlayEffectSnd(127);
						else {
							lib.fcPlayEffectSnd(115);
							PLAYER.nErrorState = 0;
							PLAYER.bErrorPopup = true;
						}
					} else {
						PLAYER.nErrorState = 2;
						PLAYER.bErrorPopup = true;
					}
					lib.fcStopNetProcess();
				}
				lib.fcDrawImg(121, (int)(fLcdW-34), 112, 33);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()) {
					if(!PLAYER.bErrorPopup) {
						PLAYER.bBuffBtnAni = true;
						PLAYER.nBuffBtnAni = 0;
						// The old count is kept so the slot keeps showing it until frame 10 of the
						// buy effect, where the effect code copies in the new count.
						PLAYER.nBeforeBuffNumber = PLAYER.nBuffInven[0][1];
						lib.fcStartNetProcess();
						// The item is reloaded from the server before the local count is touched.
						// If that load raises the hacking popup, the count is neither raised nor
						// saved.
						lib.fcbNetProcess(33, ope.fcLoadStrNetItem(5, 0));
						if(!PLAYER.bHackingUserPopup) {
							PLAYER.nBuffInven[0][1]++;
							// The count is raised before saving so the saved string carries the
							// new value. On a failed save it is lowered back and a state 2 error
							// is shown.
							if(!lib.fcbNetProcess(6, ope.fcSaveStrNetItem(5, 0))) {
								PLAYER.nBuffInven[0][1]--;
								PLAYER.nErrorState = 2;
								PLAYER.bErrorPopup = true;
							}
						}
						lib.fcStopNetProcess();	
					}
					PLAYER.bBuffItemBuyBtn = false;
				}	
			} else {
				lib.fcDrawImg(124, (int)(fLcdW-34), 112, 33);
			}
			lib.fcDrawFontImg(lib.fcSetStrGold(SHOPDB.nBuffItemPrice[0]), (int)(fLcdW-113), 207, 12, 49);  				
			fcDrawReadyBuffItemString(false, 0);
		} else {
			lib.fcDrawImg(106, (int)fLcdW, (int)(fLcdH-138), 34);  
		}
		// While this slot's buy effect runs, nBeforeBuffNumber is drawn instead of the live count.
		// A count of 0 draws nothing.
		if(PLAYER.bBuffBtnAni && PLAYER.nBuffBtnAni==0) {
			if(PLAYER.nBeforeBuffNumber>0) lib.fcDrawFontImg(""+PLAYER.nBeforeBuffNumber, (int)(fLcdW-560), (int)(fLcdH-424), 0, 33);
		} else if(PLAYER.nBuffInven[0][1]>0) lib.fcDrawFontImg(""+PLAYER.nBuffInven[0][1], (int)(fLcdW-560), (int)(fLcdH-424), 0, 33);
		if(PLAYER.bBuff2Btn) { 
			lib.fcDrawImg(107, (int)fLcdW, (int)(fLcdH-138), 34);  
			//구매버튼
			if(PLAYER.bBuffItemBuyBtn) {
				if(lib.nBtnFrame==0) { 
					lib.fcStartNetProcess();
					if(lib.fcbNetProcess(22, ope.fcGetStrShop(13, 3, -1))) {
						if(ope.fcbShopResult(false)) lib.fcPlayEffectSnd(127);
						else {
							lib.fcPlayEffectSnd(115);
							PLAYER.nErrorState = 0;
							PLAYER.bErrorPopup = true;
						}
					} else {
						PLAYER.nErrorState = 2;
						PLAYER.bErrorPopup = true;
					}
					lib.fcStopNetProcess();
				}
				lib.fcDrawImg(121, (int)(fLcdW-34), 112, 33);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()) {
					if(!PLAYER.bErrorPopup) {
						PLAYER.bBuffBtnAni = true;
						PLAYER.nBuffBtnAni = 1;
						PLAYER.nBeforeBuffNumber = PLAYER.nBuffInven[2][1];
						lib.fcStartNetProcess();
						lib.fcbNetProcess(33, ope.fcLoadStrNetItem(5, 2));
						if(!PLAYER.bHackingUserPopup) {
							PLAYER.nBuffInven[2][1]++;
							if(!lib.fcbNetProcess(6, ope.fcSaveStrNetItem(5, 2))) {
								PLAYER.nBuffInven[2][1]--;
								PLAYER.nErrorState = 2;
								PLAYER.bErrorPopup = true;
							}
						}
						lib.fcStopNetProcess();	
					}
					PLAYER.bBuffItemBuyBtn = false;
				}	
			} else {
				lib.fcDrawImg(124, (int)(fLcdW-34), 112, 33);
			}
			lib.fcDrawFontImg(lib.fcSetStrGold(SHOPDB.nBuffItemPrice[2]), (int)(fLcdW-113), 207, 12, 49);  				
			fcDrawReadyBuffItemString(false, 2);
		} else {
			lib.fcDrawImg(108, (int)fLcdW, (int)(fLcdH-138), 34);  
		}
		if(PLAYER.bBuffBtnAni && PLAYER.nBuffBtnAni==1) {
			if(PLAYER.nBeforeBuffNumber>0) lib.fcDrawFontImg(""+PLAYER.nBeforeBuffNumber, (int)(fLcdW-388), (int)(fLcdH-424), 0, 33);
		} else if(PLAYER.nBuffInven[2][1]>0) lib.fcDrawFontImg(""+PLAYER.nBuffInven[2][1], (int)(fLcdW-388), (int)(fLcdH-424), 0, 33);
		if(PLAYER.bBuff3Btn) { 
			lib.fcDrawImg(109, (int)fLcdW, (int)(fLcdH-138), 34);  
			//구매버튼
			if(PLAYER.bBuffItemBuyBtn) {
				if(lib.nBtnFrame==0) { 
					lib.fcStartNetProcess();
					if(lib.fcbNetProcess(22, ope.fcGetStrShop(13, 2, -1))) {
						if(ope.fcbShopResult(false)) lib.fcPlayEffectSnd(127);
						else {
							lib.fcPlayEffectSnd(115);
							PLAYER.nErrorState = 0;
							PLAYER.bErrorPopup = true;
						}
					} else {
						PLAYER.nErrorState = 2;
						PLAYER.bErrorPopup = true;
					}
					lib.fcStopNetProcess();
				}
				lib.fcDrawImg(121, (int)(fLcdW-34), 112, 33);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()) {
					if(!PLAYER.bErrorPopup) {
						PLAYER.bBuffBtnAni = true;
						PLAYER.nBuffBtnAni = 2;
						PLAYER.nBeforeBuffNumber = PLAYER.nBuffInven[1][1];
						lib.fcStartNetProcess();
						lib.fcbNetProcess(33, ope.fcLoadStrNetItem(5, 1));
						if(!PLAYER.bHackingUserPopup) {
							PLAYER.nBuffInven[1][1]++;
							if(!lib.fcbNetProcess(6, ope.fcSaveStrNetItem(5, 1))) {
								PLAYER.nBuffInven[1][1]--;
								PLAYER.nErrorState = 2;
								PLAYER.bErrorPopup = true;
							}
						}
						lib.fcStopNetProcess();	
					}
					PLAYER.bBuffItemBuyBtn = false;
				}	
			} else {
				lib.fcDrawImg(124, (int)(fLcdW-34), 112, 33);
			}
			lib.fcDrawFontImg(lib.fcSetStrGold(SHOPDB.nBuffItemPrice[1]), (int)(fLcdW-113), 207, 12, 49);  				
			fcDrawReadyBuffItemString(false, 1);
		} else {
			lib.fcDrawImg(110, (int)fLcdW, (int)(fLcdH-138), 34);  
		}
		if(PLAYER.bBuffBtnAni && PLAYER.nBuffBtnAni==2) {
			if(PLAYER.nBeforeBuffNumber>0) lib.fcDrawFontImg(""+PLAYER.nBeforeBuffNumber, (int)(fLcdW-218), (int)(fLcdH-424), 0, 33);
		} else if(PLAYER.nBuffInven[1][1]>0) lib.fcDrawFontImg(""+PLAYER.nBuffInven[1][1], (int)(fLcdW-218), (int)(fLcdH-424), 0, 33);
		if(PLAYER.bRandBuffBtn) { 
			lib.fcDrawImg(117, (int)fLcdW, (int)(fLcdH-138), 34);  
			//구매버튼
			if(PLAYER.bBuffItemBuyBtn) {
				if(lib.nBtnFrame==0) { 
					lib.fcStartNetProcess();
					if(lib.fcbNetProcess(22, ope.fcGetStrShop(13, 4, -1))) {
						if(ope.fcbShopResult(false)) lib.fcPlayEffectSnd(127);
						else {
							lib.fcPlayEffectSnd(115);
							PLAYER.nErrorState = 0;
							PLAYER.bErrorPopup = true;
						}
					} else {
						PLAYER.nErrorState = 2;
						PLAYER.bErrorPopup = true;
					}
					lib.fcStopNetProcess();
				}
				lib.fcDrawImg(121, (int)(fLcdW-34), 112, 33);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()) {
					if(!PLAYER.bErrorPopup) {
						// Buying the random buff changes no count here. The roll happens once in
						// the random buff effect further down.
						PLAYER.bRandomBuffAni = true;
						PLAYER.nBeforeRandBuffKind = PLAYER.nBuffInven[3][0];
					}
					PLAYER.bBuffItemBuyBtn = false;
				}	
			} else {
				lib.fcDrawImg(124, (int)(fLcdW-34), 112, 33);
			}
			lib.fcDrawFontImg(lib.fcSetStrGold(SHOPDB.nBuffItemPrice[6]), (int)(fLcdW-113), 207, 12, 49);  				
			fcDrawReadyBuffItemString(false, 3);
		} else {
			lib.fcDrawImg(118, (int)fLcdW, (int)(fLcdH-138), 34);  
		}
		if(PLAYER.bTreasureChestBtn) { 
			// nBtnFrame is shared by every button in this method. Work keyed on 0, such as sounds
			// and requests, runs once, on the first frame of a press.
			if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(119, (int)fLcdW, (int)(fLcdH-138), 34);		
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if(ope.fcbEndBtnAni()) {
				PLAYER.bTreasureChestBtn= false;
				lib.nMenuPos = 0;
				lib.nMainSubScene = 4;
			}
		} else {
			lib.fcDrawImg(120, (int)fLcdW, (int)(fLcdH-138), 34);
		}
		if(PLAYER.bEnchantBtn){ 
			if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(115, (int)fLcdW, (int)(fLcdH-138), 34);	
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if(ope.fcbEndBtnAni()) {
				PLAYER.bEnchantBtn = false;
				PLAYER.bViewEquipPos = false;
				lib.nMainSubScene = 3;
			}
		} else {
			lib.fcDrawImg(116, (int)fLcdW, (int)(fLcdH-138), 34);  
		}
		if(PLAYER.bCardBookBtn){ 
			if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(111, (int)fLcdW, (int)(fLcdH-138), 34);	
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if(ope.fcbEndBtnAni()) {
				PLAYER.bCardBookBtn = false;
				// The card book popup is shown only while nFirstCardBook is 0.
				if(lib.nFirstCardBook==0) PLAYER.bCardBookPopup = true;
				else PLAYER.bCardBookPopup = false;
				ope.fcInitListMoveAni(false);
				lib.nMainSubScene = 13;
			}
		} else {
			lib.fcDrawImg(112, (int)fLcdW, (int)(fLcdH-138), 34);  
		}
		if(!PLAYER.bReadyPageAni && PLAYER.bUpdateCardBook) {
			lib.fcDrawImg(129, (int)fLcdW, (int)(fLcdH-138), 34);  	
		}
		if(PLAYER.bCashShopBtn) { 
			if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(113, (int)fLcdW, (int)(fLcdH-138), 34);	
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if(ope.fcbEndBtnAni()) {
				PLAYER.bCashShopBtn = false;
				ope.fcShopGo(5);
			}
		} else {
			lib.fcDrawImg(114, (int)fLcdW, (int)(fLcdH-138), 34);  
		}
		if(PLAYER.bSelectInvenPos) {
			fcDrawItemInforScript(PLAYER.nInvenItem[PLAYER.nInvenPos][0], PLAYER.nInvenItem[PLAYER.nInvenPos][1], PLAYER.nInvenItem[PLAYER.nInvenPos][2], 590, 109, 0xcca71b, 0xccc7c3, 5599, false, 17);
			if(PLAYER.bItemSellBtn) {
				if(lib.nBtnFrame==0) {
					int nItemGrade = PLAYER.nInvenItem[PLAYER.nInvenPos][2];
					// A direct sale (grade below 1) plays sound 109 on press. Higher grades, which
					// only open the popup, play 50.
					if(nItemGrade<1) lib.fcPlayEffectSnd(109);
					else lib.fcPlayEffectSnd(50);
				}
				lib.fcDrawImg(125, (int)(fLcdW-34), 112, 33);	
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()) {
					int nItem = PLAYER.nInvenItem[PLAYER.nInvenPos][0];
					int nItemLevel = PLAYER.nInvenItem[PLAYER.nInvenPos][1];
					int nItemGrade = PLAYER.nInvenItem[PLAYER.nInvenPos][2];
					PLAYER.bItemSellBtn = false;
					// Grade below 1 sells at once, with state 7 for grade 0 and 8 for lower
					// grades. Grade 1 and above asks first through the sell popup.
					if(nItemGrade<1) {
						PLAYER.bSelectInvenPos = false;
						//판매코드
						int nEnchantState;
						if(nItemGrade==0) nEnchantState = 7;
						else nEnchantState = 8;
						lib.fcStartNetProcess();
						lib.fcbNetProcess(33, ope.fcLoadStrNetItem(1, PLAYER.nInvenPos));
						if(!PLAYER.bHackingUserPopup) {
							if(lib.fcbNetProcess(22, ope.fcGetStrShop(nEnchantState, nItemLevel, nItem+1))) {
								if(ope.fcbShopResult(false)) {
									// The slot is cleared only after the server save succeeds. A
									// value of -1 in all three fields marks it empty.
									if(lib.fcbNetProcess(6, ope.fcSaveStrNetItem(3, PLAYER.nInvenPos))) {
										for(int i=0;i<3;i++) {
											PLAYER.nInvenItem[PLAYER.nInvenPos][i] = -1;
										}
										PLAYER.bInvenNewItem[PLAYER.nInvenPos] = false;	
									} else {
										// A failed save restores gold from nShopResultBeforeData,
										// so the sale's gold is not kept while the item stays in
										// the slot.
										PLAYER.nGold = PLAYER.nShopResultBeforeData;
										PLAYER.nErrorState = 2;
										PLAYER.bErrorPopup = true;
									}
								} else {
									PLAYER.nErrorState = 2;
									PLAYER.bErrorPopup = true;
								}
							} else {
								PLAYER.nErrorState = 2;
								PLAYER.bErrorPopup = true;
							}		
						}
						lib.fcStopNetProcess();	
					} else {
						PLAYER.bSellEpicPopup = true;
					}	
				}	
			} else {
				lib.fcDrawImg(126, (int)(fLcdW-34), 112, 33);	
			}
			if(PLAYER.bSelectInvenPos) {
				int nItemGradeKind = 0;
				// The price table depends on grade. Grade 35 and up reads nEpicPrice, grades 1 to
				// 34 read nPrice[item][1], and below 1 reads nPrice[item][0].
				if(PLAYER.nInvenItem[PLAYER.nInvenPos][2]>=35) nItemGradeKind = 35;
				else if(PLAYER.nInvenItem[PLAYER.nInvenPos][2]>=1) nItemGradeKind = 1;
				if(nItemGradeKind<35) {
					lib.fcDrawFontImg(lib.fcSetStrGold(ITEMDB.nPrice[PLAYER.nInvenItem[PLAYER.nInvenPos][0]][nItemGradeKind][PLAYER.nInvenItem[PLAYER.nInvenPos][1]]), (int)(fLcdW-113), 207, 12, 49);  									
				} else {
					lib.fcDrawFontImg(lib.fcSetStrGold(ITEMDB.nEpicPrice[PLAYER.nInvenItem[PLAYER.nInvenPos][0]][PLAYER.nInvenItem[PLAYER.nInvenPos][1]]), (int)(fLcdW-113), 207, 12, 49);  				
				}
			}
		} else if(PLAYER.bSelectEquipPos) {
			fcDrawItemInforScript(PLAYER.nEquipItem[PLAYER.nEquipPos][0], PLAYER.nEquipItem[PLAYER.nEquipPos][1], PLAYER.nEquipItem[PLAYER.nEquipPos][2], 590, 109, 0xcca71b, 0xccc7c3, 5599, false, 17);
			// Only equip slots 0 to 2 offer unequip.
			if(PLAYER.nEquipPos<3) {
				if(PLAYER.bItemUnequipBtn) {
					if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(80);
					lib.fcDrawImg(127, (int)(fLcdW-34), 112, 33);	
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if(ope.fcbEndBtnAni()) {
						PLAYER.bItemUnequipBtn = false;
						PLAYER.bSelectEquipPos = false;
						lib.fcStartNetProcess();
						lib.fcbNetProcess(33, ope.fcLoadStrNetItem(0, PLAYER.nEquipPos));
						lib.fcStopNetProcess();	
						if(!PLAYER.bHackingUserPopup) {
							// A false result leaves the equip slot as it is and shows error state
							// 3, which uses script 79.
							if(ope.fcbGetItem(PLAYER.nEquipItem[PLAYER.nEquipPos][0], PLAYER.nEquipItem[PLAYER.nEquipPos][1], PLAYER.nEquipItem[PLAYER.nEquipPos][2])) {
								for(int i=0;i<3;i++) PLAYER.nEquipItem[PLAYER.nEquipPos][i] = -1;
								lib.fcStartNetProcess();
								// The emptied equip slot and the receiving inventory slot nNetItemPos
								// are saved in one request; if it fails, the item goes back.
								if(!lib.fcbNetProcess(6, ope.fcSaveChangeStrNetItem(2, PLAYER.nEquipPos, 1, PLAYER.nNetItemPos))) {
									for(int i=0;i<3;i++) {
										PLAYER.nEquipItem[PLAYER.nEquipPos][i] = PLAYER.nInvenItem[PLAYER.nNetItemPos][i];
										PLAYER.nInvenItem[PLAYER.nNetItemPos][i] = -1;
									}
									PLAYER.nErrorState = 2;
									PLAYER.bErrorPopup = true;
								}
								lib.fcStopNetProcess();	
							} else {
								PLAYER.nErrorState = 3;
								PLAYER.bErrorPopup = true;
							}
						}
					}
				} else {
					lib.fcDrawImg(128, (int)(fLcdW-34), 112, 33);
				}
			}
		}
		lib.fcFillRectImg(131, (int)(fLcdW-729), 144, 24, (int)(fLcdH-297), 17);
		lib.fcFillRectImg(132, (int)fLcdW, 144, 23, (int)(fLcdH-297), 33);
		lib.fcDrawImg(133, (int)fLcdW, 83, 33);
		lib.fcDrawImg(130, (int)fLcdW, (int)fLcdH, 34);	
		if(PLAYER.bMainBtn) {
			if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(147, (int)fLcdW, (int)fLcdH, 34);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if(ope.fcbEndBtnAni()) {
				PLAYER.bMainBtn = false;
				ope.fcInitListMoveAni(true);
				lib.nMainSubScene = 1;
			}
		} else {
			lib.fcDrawImg(148, (int)fLcdW, (int)fLcdH, 34); 
		}			
		if(PLAYER.bStartBtn) {
			if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(50);
			// nBuffInven[3][0] holds the random buff kind, or -1 for none. Its icon is image
			// kind+137.
			if(PLAYER.nBuffInven[3][0]>-1) {
				lib.fcDrawImg(143, (int)fLcdW, (int)fLcdH, 34);
				lib.fcDrawImg(PLAYER.nBuffInven[3][0]+137, (int)fLcdW, (int)fLcdH, 34); 
			} else {
				lib.fcDrawImg(145, (int)fLcdW, (int)fLcdH, 34); 
			}
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if(ope.fcbEndBtnAni()) {
				PLAYER.bStartBtn = false;
				PLAYER.bGameModeSelect = true;
			}
		} else if(PLAYER.bRandomBuffAni) {
			if(PLAYER.nBeforeRandBuffKind>-1) {
				lib.fcDrawImg(144, (int)fLcdW, (int)fLcdH, 34);
				lib.fcDrawImg(PLAYER.nBeforeRandBuffKind+137, (int)fLcdW, (int)fLcdH, 34); 
			} else lib.fcDrawImg(146, (int)fLcdW, (int)fLcdH, 34); 
		} else {
			if(PLAYER.nBuffInven[3][0]>-1) {
				lib.fcDrawImg(144, (int)fLcdW, (int)fLcdH, 34);
				lib.fcDrawImg(PLAYER.nBuffInven[3][0]+137, (int)fLcdW, (int)fLcdH, 34); 
			} else lib.fcDrawImg(146, (int)fLcdW, (int)fLcdH, 34); 
		}

		if(PLAYER.bErrorPopup) {
			int nScriptKind = 0;
			// States 0, 1 and 3 pick scripts 6, 7 and 79. Any other state, such as 2, falls back
			// to script 0.
			switch(PLAYER.nErrorState) {
			case 0:
				nScriptKind = 6;  
				break;
			case 1:
				nScriptKind = 7;
				break;
			case 3:
				nScriptKind = 79;  
				break;
			}  
			lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
			lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51);
			for(int i=0;i<PLAYER.strSystemScript[nScriptKind].length;i++) {
				if(PLAYER.strSystemScript[nScriptKind][i]!=null) { 
					lib.fcDrawString(PLAYER.strSystemScript[nScriptKind][i], (int)fLcdWC, (int)(fLcdHC-249)+145+i*35, 0xffffff, 100, 49, i+3211, true, 33);
				}
			}
			// States 0 and 1 get OK and Cancel, where OK opens shop page 5 or 6. Every other state
			// gets a single centred OK.
			switch(PLAYER.nErrorState) {
			case 0:
			case 1:
				//확인 버튼 
				if(PLAYER.bErrorOkBtn) { 
					if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(50);
					lib.fcDrawImg(3166, (int)(fLcdWC-281)+32, (int)(fLcdHC-249)+384, 17);	
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if(ope.fcbEndBtnAni()) {
						PLAYER.bErrorOkBtn = false;
						PLAYER.bErrorPopup = false;
						PLAYER.bViewEquipPos = false;
						PLAYER.bSelectEquipPos = false;
						PLAYER.bSelectInvenPos = false;
						touch.fcBuffButtonControl(false, 1);
						switch(PLAYER.nErrorState) {
						case 0:
							ope.fcShopGo(5);
							break;
						case 1: 
							ope.fcShopGo(6);
							break;
						}
					}
				} else {
					lib.fcDrawImg(3167, (int)(fLcdWC-281)+32, (int)(fLcdHC-249)+384, 17);
				}
				//취소 버튼 
				if(PLAYER.bErrorCancelBtn) { 
					if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(50);
					lib.fcDrawImg(3150, (int)(fLcdWC-281)+297, (int)(fLcdHC-249)+384, 17);
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if(ope.fcbEndBtnAni()) {
						PLAYER.bErrorCancelBtn = false;
						PLAYER.bErrorPopup = false;
					}
				} else {
					lib.fcDrawImg(3151, (int)(fLcdWC-281)+297, (int)(fLcdHC-249)+384, 17);
				}
				break;
			default:
				//확인 버튼 
				if(PLAYER.bErrorOkBtn) { 
					if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(50);
					lib.fcDrawImg(3162, (int)(fLcdWC-281)+164, (int)(fLcdHC-249)+384, 17);	
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if(ope.fcbEndBtnAni()) {
						PLAYER.bErrorOkBtn = false;
						PLAYER.bErrorPopup = false;
						PLAYER.bViewEquipPos = false;
						PLAYER.bSelectEquipPos = false;
						PLAYER.bSelectInvenPos = false;
						touch.fcBuffButtonControl(false, 1);
					}
				} else {
					lib.fcDrawImg(3163, (int)(fLcdWC-281)+164, (int)(fLcdHC-249)+384, 17);
				}	
				break;
			}			
		}
		if(PLAYER.bSellEpicPopup) {
			lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
			lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51);
			for(int i=0;i<PLAYER.strSystemScript[110].length;i++) {
				if(PLAYER.strSystemScript[110][i]!=null) { 
					lib.fcDrawString(PLAYER.strSystemScript[110][i], (int)fLcdWC, (int)(fLcdHC-249)+150+i*35, 0xffffff, 100, 49, i+3241, true, 33);
				}
			}
			//확인 버튼 
			if(PLAYER.bPopupOkBtn) { 
				if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(109);
				lib.fcDrawImg(3162, (int)(fLcdWC-281+35), (int)(fLcdHC-249+384), 17);	
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()) {
					PLAYER.bPopupOkBtn = false;
					PLAYER.bSellEpicPopup = false;
					int nItem = PLAYER.nInvenItem[PLAYER.nInvenPos][0];
					int nItemLevel = PLAYER.nInvenItem[PLAYER.nInvenPos][1];
					int nItemGrade = PLAYER.nInvenItem[PLAYER.nInvenPos][2];
					//전설 판매
					int nEnchantState;
					// In this popup, grades 1 to 34 sell with state 8 and grade 35 and up with
					// state 9.
					if(nItemGrade<35) nEnchantState = 8;
					else nEnchantState = 9;
					PLAYER.bSelectInvenPos = false;
					lib.fcStartNetProcess();
					lib.fcbNetProcess(33, ope.fcLoadStrNetItem(1, PLAYER.nInvenPos));
					if(!PLAYER.bHackingUserPopup) {
						if(lib.fcbNetProcess(22, ope.fcGetStrShop(nEnchantState, nItemLevel, nItem+1))) {
							if(ope.fcbShopResult(false)) {
								if(lib.fcbNetProcess(6, ope.fcSaveStrNetItem(3, PLAYER.nInvenPos))) {
									for(int i=0;i<3;i++) PLAYER.nInvenItem[PLAYER.nInvenPos][i] = -1;
									PLAYER.bInvenNewItem[PLAYER.nInvenPos] = false;	
								} else {
									PLAYER.nGold = PLAYER.nShopResultBeforeData;
									PLAYER.nErrorState = 2;
								    PLAYER.bErrorPopup = true;
								    }
							} else {
								PLAYER.nErrorState = 2;
								PLAYER.bErrorPopup = true;
							}
						} else {
							PLAYER.nErrorState = 2;
							PLAYER.bErrorPopup = true;
						}
					}
					lib.fcStopNetProcess();	
				}
			} else {
				lib.fcDrawImg(3163, (int)(fLcdWC-281+35), (int)(fLcdHC-249+384), 17);
			}
			//취소 버튼 
			if(PLAYER.bPopupCancelBtn) { 
				if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(3150, (int)(fLcdWC-281+295), (int)(fLcdHC-249+384), 17);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()) {
					PLAYER.bPopupCancelBtn = false;
					PLAYER.bSellEpicPopup = false;
				}
			} else {
				lib.fcDrawImg(3151, (int)(fLcdWC-281+295), (int)(fLcdHC-249+384), 17);
			}
		}	
		if(PLAYER.bEmptyHeartPopup) {
			lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
			lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51);
			for(int i=0;i<PLAYER.strSystemScript[8].length;i++) {
				if(PLAYER.strSystemScript[8][i]!=null) { 
					lib.fcDrawString(PLAYER.strSystemScript[8][i], (int)fLcdWC, (int)(fLcdHC-249)+150+i*35, 0xffffff, 100, 49, i+3241, true, 33);
				}
			}
			//확인 버튼 
			if(PLAYER.bPopupOkBtn) { 
				if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(3162, (int)(fLcdWC-281+35), (int)(fLcdHC-249+384), 17);	
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()) {
					PLAYER.bPopupOkBtn = false;
					PLAYER.bEmptyHeartPopup = false;
					touch.fcBuffButtonControl(false, 1);
					ope.fcShopGo(7);
				}
			} else {
				lib.fcDrawImg(3163, (int)(fLcdWC-281+35), (int)(fLcdHC-249+384), 17);
			}
			//취소 버튼 
			if(PLAYER.bPopupCancelBtn) { 
				if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(3150, (int)(fLcdWC-281+295), (int)(fLcdHC-249+384), 17);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()) {
					PLAYER.bPopupCancelBtn = false;
					PLAYER.bEmptyHeartPopup = false;
					touch.fcBuffButtonControl(false, 1);
				}
			} else {
				lib.fcDrawImg(3151, (int)(fLcdWC-281+295), (int)(fLcdHC-249+384), 17);
			}
		}	
		//이펙트 처리 
		//랜덤버프
		if(PLAYER.bRandomBuffAni) {
			// fcSetRandBuffItem runs once per animation. bSetRandomBuff is cleared only when the
			// animation ends at frame 40.
			if(!PLAYER.bSetRandomBuff) {
				PLAYER.bSetRandomBuff = true;
				ope.fcSetRandBuffItem();
			}
			// From frame 10 on, the start button shows the newly rolled kind instead of the
			// previous one.
			if(lib.nUiAniFrame>=10) PLAYER.nBeforeRandBuffKind = PLAYER.nBuffInven[3][0];
			lib.fcDrawEffectAniZoom(21, 0, 925, lib.nUiAniFrame, (int)fLcdW, (int)fLcdH, 100, 100);
			// The first two frames step by exactly 1 instead of the time-scaled step. This keeps
			// frames 0 and 1 from being skipped, whatever fcGetnRealFrame returns for them.
			if(lib.nUiAniFrame==0) PLAYER.bNetFrameRevision = true;
			if(PLAYER.bNetFrameRevision) {
				lib.nUiAniFrame++;
				if(lib.nUiAniFrame>=2) PLAYER.bNetFrameRevision = false;
			} else lib.nUiAniFrame += ope.fcGetnRealFrame();
			if(lib.nUiAniFrame>=40) {
				PLAYER.bRandomBuffAni = false;
				PLAYER.bSetRandomBuff = false;
				lib.nUiAniFrame= 0;
			}
		}
		//버프구매
		if(PLAYER.bBuffBtnAni) {
			if(lib.nUiAniFrame>=10) {
				switch(PLAYER.nBuffBtnAni) {
				case 0:
					PLAYER.nBeforeBuffNumber = PLAYER.nBuffInven[0][1];
					break;
				case 1:
					PLAYER.nBeforeBuffNumber = PLAYER.nBuffInven[2][1];
					break;
				case 2:
					PLAYER.nBeforeBuffNumber = PLAYER.nBuffInven[1][1];
					break;
				}  
			}
			// The effect x moves 172 px per slot: slot 0 at fLcdW-622, slot 1 at fLcdW-450, slot 2
			// at fLcdW-278.
			lib.fcDrawEffectAniZoom(239, 1, 1133, lib.nUiAniFrame, (int)(fLcdW-729)+107+PLAYER.nBuffBtnAni*172, (int)(fLcdH-440)+78, 100, 100);
			if(lib.nUiAniFrame==0) PLAYER.bNetFrameRevision = true;
			if(PLAYER.bNetFrameRevision) {
				lib.nUiAniFrame++;
				if(lib.nUiAniFrame>=2) PLAYER.bNetFrameRevision = false;
			} else lib.nUiAniFrame += ope.fcGetnRealFrame();
			if(lib.nUiAniFrame>=40) {
				PLAYER.bBuffBtnAni = false;
				lib.nUiAniFrame = 0;
			}
		}
		//준비화면
		if(PLAYER.bReadyPageAni && lib.nUiAniFrame<64) {
			lib.fcDrawAni(20, 2, 912, lib.nUiAniFrame, (int)fLcdW, (int)fLcdH, false, false);  
			if(lib.nUiAniFrame==0) lib.fcPlayEffectSnd(113);
			lib.nUiAniFrame += ope.fcGetnRealFrame();
			// After the 64-frame ready animation, the shop tutorial starts at step 0 if
			// nShopTutorial is 0.
			if(lib.nUiAniFrame>=64) {
				PLAYER.bReadyPageAni = false;
				lib.nUiAniFrame = 0;
				//튜토리얼 On
				if(lib.nShopTutorial==0) {
					PLAYER.bDrawShopTutorial = true;
					PLAYER.bShopTutorialTouchOk = false;
					PLAYER.nShopTutorialStep = 0;
					PLAYER.tShopTutorialReadyStartTime = System.currentTimeMillis();
				}
			}		
		}

		//게임 시작 처리 
		//아이템 사용 
		if(PLAYER.bStartEffAni) {
			if(lib.nUiAniFrame==0) PLAYER.bNetFrameRevision = true;  
			if(PLAYER.bReduceBuffItemAni[0]) lib.fcDrawAni(120, 0, 867, lib.nUiAniFrame, (int)fLcdW, (int)fLcdH, false, false);
			if(PLAYER.bReduceBuffItemAni[1]) lib.fcDrawAni(120, 2, 867, lib.nUiAniFrame, (int)fLcdW, (int)fLcdH, false, false);
			if(PLAYER.bReduceBuffItemAni[2]) lib.fcDrawAni(120, 1, 867, lib.nUiAniFrame, (int)fLcdW, (int)fLcdH, false, false);  
			lib.fcDrawEffectAniZoom(110, 10, 1040, lib.nUiAniFrame, (int)fLcdW, (int)fLcdH, 100, 100);	
			// Followers 1 to 10 start i*2+2 frames late (2, 4 ... 20). Each moves for 20 frames,
			// then sits on the floor at fLcdH-111.
			for(int i=9;i>=0;i--) {
				if(lib.nUiAniFrame>=i*2+2) {
					lib.fcDrawEffectAniZoom(110, i, 1040, lib.nUiAniFrame-(i*2+2), (int)(fLcdW+PLAYER.fStartEffPosX[i+1]), (int)PLAYER.fStartEffPosY[i+1], 100, 100);
					if(lib.nUiAniFrame<i*2+2+20) {
						if(PLAYER.bNetFrameRevision) {
							PLAYER.fStartEffPosX[i+1] += PLAYER.fMoveStartEffPosX;
							PLAYER.fStartEffPosY[i+1] += PLAYER.fMoveStartEffPosY;
						} else {
							PLAYER.fStartEffPosX[i+1] += ope.fcGetfRealValue(PLAYER.fMoveStartEffPosX);
							PLAYER.fStartEffPosY[i+1] += ope.fcGetfRealValue(PLAYER.fMoveStartEffPosY);
						}	
						if(PLAYER.fStartEffPosY[i+1]>=fLcdH-42-69) PLAYER.fStartEffPosY[i+1] = fLcdH-42-69;
					} else PLAYER.fStartEffPosY[i+1] = fLcdH-42-69;
				}
			}
			lib.fcDrawAni(111, 0, 1042, lib.nUiAniFrame, (int)(fLcdW+PLAYER.fStartEffPosX[0]), (int)PLAYER.fStartEffPosY[0], false, false); 
			if(lib.nUiAniFrame<20) {
				if(PLAYER.bNetFrameRevision) {
					PLAYER.fStartEffPosX[0] += PLAYER.fMoveStartEffPosX;
					PLAYER.fStartEffPosY[0] += PLAYER.fMoveStartEffPosY;
				} else {
					PLAYER.fStartEffPosX[0] += ope.fcGetfRealValue(PLAYER.fMoveStartEffPosX);
					PLAYER.fStartEffPosY[0] += ope.fcGetfRealValue(PLAYER.fMoveStartEffPosY);
				}	
				if(PLAYER.fStartEffPosY[0]>=fLcdH-42-69) PLAYER.fStartEffPosY[0] = fLcdH-42-69;
			} else PLAYER.fStartEffPosY[0] = fLcdH-42-69;
			if(PLAYER.bNetFrameRevision) {
				lib.nUiAniFrame++;
				if(lib.nUiAniFrame>=2) PLAYER.bNetFrameRevision = false;
			} else lib.nUiAniFrame += ope.fcGetnRealFrame();
			// At frame 80 the effect ends and scene 100 starts. Normal mode picks a random
			// background and hell mode always uses 1. Request 12 carries the ID with -1 or -2 for
			// the mode.
			if(lib.nUiAniFrame>=80) {
				PLAYER.bStartEffAni = false;
				lib.nUiAniFrame = 0;
				ope.fcInitListMoveAni(true);
				lib.fcFreeImgs(30, 1070);
				lib.fcStopBgm();
				if(PLAYER.nGameMode==0) BG.nBackgroundKind = lib.fcGetRand(8)+1;
				else BG.nBackgroundKind = 1;
				lib.nMainSubScene = 100;
				lib.fcStartNetProcess();
				if(PLAYER.nGameMode==0)  lib.fcbNetProcess(12, APPUSER[0].strID+"|-1"); 
				else lib.fcbNetProcess(12, APPUSER[0].strID+"|-2"); 
				lib.fcStopNetProcess();	
			} 
		}
		//튜토리얼 출력 
		if(PLAYER.bDrawShopTutorial) {
			if(PLAYER.bShopTutorialTouchOk) {
				// Only steps 0, 5 and 6 draw an overlay here. Other steps draw nothing in this
				// method.
				switch(PLAYER.nShopTutorialStep) {
				case 0:
					lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 30, 17);
					lib.fcDrawAni(125, 0, 868, lib.nMainSubFrame, (int)fLcdW, 0, false, false);
					lib.fcDrawEffectAniZoom(126, 0, 869, lib.nMainSubFrame, (int)fLcdW, (int)fLcdH, 100, 100);
					for(int i=0;i<PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep].length;i++) {
						if(PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep][i]!=null) {
							lib.fcDrawString(PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep][i], (int)(fLcdW-707), i*35+20, 0x0, 100, 17, i+3221, false, 33);
						}
					}
					break;
				case 5:
					lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 30, 17);
					lib.fcDrawAni(125, 0, 868, lib.nMainSubFrame, (int)fLcdW, 0, false, false);
					lib.fcDrawEffectAniZoom(126, 4, 869, lib.nMainSubFrame, (int)fLcdW, 0, 100, 100);
					for(int i=0;i<PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep].length;i++) {
						if(PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep][i]!=null) {
							lib.fcDrawString(PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep][i], (int)(fLcdW-707), i*35+20, 0x0, 100, 17, i+3221, false, 33);
						}
					}
					break;
				case 6:
					lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 30, 17);
					lib.fcDrawAni(125, 0, 868, lib.nMainSubFrame, (int)fLcdW, 0, false, false);
					for(int i=0;i<PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep].length;i++) {
						if(PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep][i]!=null) {
							lib.fcDrawString(PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep][i], (int)(fLcdW-707), i*35+20, 0x0, 100, 17, i+3221, false, 33);
						}
					}
					break;
				}
			} else {
				lib.tNowTime = System.currentTimeMillis();
				// A tutorial step accepts touch only after fTutorialReadyTime for that step has
				// passed since tShopTutorialReadyStartTime. Its lines are first drawn off screen,
				// using the same ids they use when shown.
				if(ope.fcGetlRealTime(lib.tNowTime-PLAYER.tShopTutorialReadyStartTime)>=PLAYER.fTutorialReadyTime[PLAYER.nShopTutorialStep]) {
					for(int i=0;i<PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep].length;i++) {
						if(PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep][i]!=null) {
							lib.fcDrawString(PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep][i], -1000, -1000, 0x0, 100, 17, i+3221, true, 33);
						}
					}
					PLAYER.bShopTutorialTouchOk = true;
				}
			}
		}
		//게임모드 선택 
		if(PLAYER.bGameModeSelect) {
			lib.fcFillRectImgAlpha(199, 0, 83, (int)fLcdW, (int)(fLcdH-83), 80, 17);
			lib.fcDrawImg(390, (int)fLcdWC, 101, 49);
			lib.fcDrawImg(388, (int)(fLcdWC-205), 169, 49);
			if(PLAYER.bNormalGameStartBtn) {
				if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(382, (int)(fLcdWC-220), 593, 49);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()) {
					PLAYER.bNormalGameStartBtn = false;
					//에러체크
					lib.fcStartNetProcess();
					// Requests 31 and 4 run before starting. If they raise the hacking popup, the
					// mode select stays open and no start follows.
					lib.fcbNetProcess(31, APPUSER[0].strID);
					lib.fcbNetProcess(4, APPUSER[0].strID);
					lib.fcStopNetProcess();
					if(!PLAYER.bHackingUserPopup) {
						PLAYER.bGameModeSelect = false;
						PLAYER.nGameMode = 0;
						PLAYER.bStartGame = true;				
					}
				}
			} else lib.fcDrawImg(383, (int)(fLcdWC-220), 593, 49);
			for(int i=0;i<PLAYER.strSystemScript[107].length;i++) {
				if(PLAYER.strSystemScript[107][i]!=null) {
					lib.fcDrawString(PLAYER.strSystemScript[107][i], (int)(fLcdWC-205-170), i*35+291, 0xffffff, 100, 17, i+3211, true, 33);
				}
			}
			lib.fcDrawFontImg(lib.fcSetStrDistance(APPUSER[0].nNormalScore), (int)(fLcdWC-205-200)+234, 528, 6, 51);
			lib.fcDrawImg(389, (int)(fLcdWC+240), 169, 49);  					
			if(PLAYER.bHellGameStartBtn) {
				if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(384, (int)(fLcdWC+220), 593, 49);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()) {
					PLAYER.bHellGameStartBtn = false;
					//에러체크
					lib.fcStartNetProcess();
					lib.fcbNetProcess(31, APPUSER[0].strID);
					lib.fcbNetProcess(4, APPUSER[0].strID);
					lib.fcStopNetProcess();
					if(!PLAYER.bHackingUserPopup) {
						PLAYER.bGameModeSelect = false;
						PLAYER.nGameMode = 1;
						PLAYER.bStartGame = true;				
					}
				}
			} else lib.fcDrawImg(385, (int)(fLcdWC+220), 593, 49);
			for(int i=0;i<PLAYER.strSystemScript[108].length;i++) {
				if(PLAYER.strSystemScript[108][i]!=null) {
					lib.fcDrawString(PLAYER.strSystemScript[108][i], (int)(fLcdWC+240-170), i*35+291, 0xffffff, 100, 17, i+3221, true, 33);
				}
			}
			lib.fcDrawFontImg(lib.fcSetStrDistance(APPUSER[0].nHellScore), (int)(fLcdWC+240-200)+234, 528, 6, 51);
			//닫기 버튼 
			if(PLAYER.bGameModeSelectCloseBtn) {
				if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(386, (int)(fLcdW-14), 105, 33);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()) {
					PLAYER.bGameModeSelectCloseBtn = false;
					PLAYER.bGameModeSelect = false;
				}
			} else {
				lib.fcDrawImg(387, (int)(fLcdW-14), 105, 33);
			}
		}

		//게임 준비 
		if(PLAYER.bStartGame && !PLAYER.bHackingUserPopup) {
			switch(PLAYER.nGameMode) {
			case 0:
				if(PLAYER.nCarrot>0) {
					touch.fcBuffButtonControl(false, 0);
					for(int i=0;i<11;i++) {
						// Start x is (count-1)*63 for counts up to 5, then 372. For example, a
						// count of 3 gives 126 and an x step of (483-126-208)/20 = 7.45. A count
						// of 6 or more gives 372 and a step of -4.85.
						if(PLAYER.nCarrot<=5) PLAYER.fStartEffPosX[i] = 0+(PLAYER.nCarrot-1)*63;
						else PLAYER.fStartEffPosX[i] = 372;
					}
					for(int i=0;i<11;i++) PLAYER.fStartEffPosY[i] = 0;
					PLAYER.fMoveStartEffPosX = (483-PLAYER.fStartEffPosX[0]-208)/20;
					// Y moves over 20 steps from 0 to fLcdH-111, the floor that the effect code
					// clamps to.
					PLAYER.fMoveStartEffPosY = ((fLcdH-42-69)-0)/20;
					ope.fcSetBuffItem(); 
					lib.fcPlayEffectSnd(116);
					PLAYER.nCarrot--;
					PLAYER.bStartEffAni = true;
				} else {
					lib.fcPlayEffectSnd(115);
					PLAYER.bEmptyHeartPopup = true;
				}
				break;
			case 1:
				// Hell mode needs at least 2 and takes 2; normal mode needs at least 1 and takes
				// 1. Here the first one is taken before the start positions are set, so the
				// positions use the count after one decrement.
				if(PLAYER.nCarrot>1) {
					touch.fcBuffButtonControl(false, 0);
					PLAYER.nCarrot--;
					for(int i=0;i<11;i++) {
						if(PLAYER.nCarrot<=5) PLAYER.fStartEffPosX[i] = 0+(PLAYER.nCarrot-1)*63;
						else PLAYER.fStartEffPosX[i] = 372;
					}
					for(int i=0;i<11;i++) PLAYER.fStartEffPosY[i] = 0;
					PLAYER.fMoveStartEffPosX = (483-PLAYER.fStartEffPosX[0]-208)/20;
					PLAYER.fMoveStartEffPosY = ((fLcdH-42-69)-0)/20;
					ope.fcSetBuffItem(); 
					lib.fcPlayEffectSnd(116);
					PLAYER.nCarrot--;
					PLAYER.bStartEffAni = true;
				} else {
					lib.fcPlayEffectSnd(115);
					PLAYER.bEmptyHeartPopup = true;
				}
				break;
			}
			// bStartGame is cleared whatever the outcome, so one press leads to at most one start
			// attempt.
			PLAYER.bStartGame = false;
		}
	}

	// Draws the enchant screen: item panels, enchant and cancel buttons, result popup, error popup and enchant-try animation.
	protected void fcDrawReadyEnchantBase(){
		//상점
		lib.fcFillRectImg(149, (int)(fLcdW-729), 83, 729, (int)(fLcdH-83), 17);
		lib.fcDrawImg(150,(int)fLcdW,(int)(fLcdH-138),34);

		lib.fcDrawImg(154  ,(int)(fLcdW-210),136,33);

		if (!PLAYER.bItemEnchant)lib.fcDrawImg(153  ,(int)(fLcdW-210),366,33);
		else lib.fcDrawImg(151 ,(int)(fLcdW-210),366,33);

		lib.fcFillRectImg(131, (int)(fLcdW-729), 144, 24, (int)(fLcdH-297), 17);
		lib.fcFillRectImg(132, (int)(fLcdW), 144, 23, (int)(fLcdH-297), 33);

		lib.fcDrawImg(134       ,(int)fLcdW,83,33);//버튼
		lib.fcDrawImg(173   ,(int)fLcdW,83,33);//버튼

		lib.fcDrawImg(130,(int)fLcdW,(int)fLcdH,34);
		int i;

		if( !PLAYER.bSelectInvenPos && !PLAYER.bSelectEquipPos){//아무것도 뽑지 않음
			if( lib.nMainSubFrame == 0 ){
				for( i=0 ; i<SHOPDB.strScript[0].length ; ++i ){
					if( SHOPDB.strScript[0][i] == null )continue;
					lib.fcDrawString(SHOPDB.strScript[0][i],-1000,-1000,13420483,100,17,5599-(i+2),true,28);
				}
			}
			else{
				for( i=0 ; i<SHOPDB.strScript[0].length ; ++i ){
					if( SHOPDB.strScript[0][i] == null )continue;
					lib.fcDrawString(SHOPDB.strScript[0][i],(int)(fLcdW-680),i*32+185,13420483,100,17,5599-(i+2),false,28);
				}
			}
			lib.fcDrawImg(157+lib.nMainFrame/20%2,(int)(fLcdW-210),366,33);//버튼	    
			lib.fcDrawImg(165,(int)fLcdW,(int)fLcdH,34);			
			lib.fcDrawImg(168,(int)fLcdW,(int)fLcdH,34);			
		}
		else {
			boolean bMaxLevel=false;
			if( PLAYER.bSelectInvenPos){//인벤에서 선택
				if( PLAYER.nInvenItem[PLAYER.nInvenPos][1] >= 10 ){//최대레벨
					bMaxLevel=true;
				}
				fcDrawItemInforScript(PLAYER.nInvenItem[PLAYER.nInvenPos][0],
						PLAYER.nInvenItem[PLAYER.nInvenPos][1],
						PLAYER.nInvenItem[PLAYER.nInvenPos][2],
						(int)(fLcdW-680)	,150,13412123,13420483,5599, false, 17  );
				if( !PLAYER.bItemEnchant && !bMaxLevel){
					fcDrawItemInforScript(PLAYER.nInvenItem[PLAYER.nInvenPos][0],
							PLAYER.nInvenItem[PLAYER.nInvenPos][1]+1,
							PLAYER.nInvenItem[PLAYER.nInvenPos][2],
							(int)(fLcdW-680)	,380,13412123,13420483,5050, false, 17  );	
				}
			}
			else if( PLAYER.bSelectEquipPos){//장착품 선택
				if( PLAYER.nEquipItem[PLAYER.nEquipPos][1] >= 10 ){//최대레벨
					bMaxLevel=true;
				}
				fcDrawItemInforScript(PLAYER.nEquipItem[PLAYER.nEquipPos][0],
						PLAYER.nEquipItem[PLAYER.nEquipPos][1],
						PLAYER.nEquipItem[PLAYER.nEquipPos][2],
						(int)(fLcdW-680)	,150,13412123,13420483,5599, false, 17  );
				if( !PLAYER.bItemEnchant && !bMaxLevel){
					fcDrawItemInforScript(PLAYER.nEquipItem[PLAYER.nEquipPos][0],
							PLAYER.nEquipItem[PLAYER.nEquipPos][1]+1,
							PLAYER.nEquipItem[PLAYER.nEquipPos][2],
							(int)(fLcdW-680)	,380,13412123,13420483,5050, false, 17  );
				}
			}
			if( !bMaxLevel){ // 최대레벨이 아닐때
				if( !PLAYER.bItemEnchant ){
					//재료 표시 --------------------------------------
					if( PLAYER.bGoldEnchantBtn){
						if( lib.nBtnFrame == 0 )lib.fcPlayEffectSnd(50);
						lib.fcDrawImg(166,(int)fLcdW,(int)fLcdH,34);//버튼
						lib.nBtnFrame += ope.fcGetnRealFrame();
						if( ope.fcbEndBtnAni() ){
							PLAYER.bGoldEnchantBtn=false;
							if( PLAYER.bSelectInvenPos){//인벤에서 선택
								lib.fcStartNetProcess();	
								lib.fcbNetProcess(33, ope.fcLoadStrNetItem(1,PLAYER.nInvenPos) );//아이템정보요청
								if( !PLAYER.bHackingUserPopup){
									int nItem=PLAYER.nInvenItem[PLAYER.nInvenPos][0];
									int nItemLevel=PLAYER.nInvenItem[PLAYER.nInvenPos][1];
									int nItemGrade=PLAYER.nInvenItem[PLAYER.nInvenPos][2];
									int nEnchantState;
									if( nItemGrade == 0)nEnchantState = 10;
									else if( nItemGrade < 35)nEnchantState = 11;
									else nEnchantState = 12;
									if( lib.fcbNetProcess(22, ope.fcGetStrShop(nEnchantState,nItemLevel+1,nItem+1) )){  //아이템별 필요재료 정보 요청
										if( ope.fcbShopResult(false) ){//재료충분
											PLAYER.bEnchantTryAni=true;
											PLAYER.bEnchantTryGold=true;
											PLAYER.nPopupAniFrame=0;
										}
										else{//재료부족
											lib.fcPlayEffectSnd( 115 );
											PLAYER.nErrorState=0;
											PLAYER.bErrorPopup=true;
										}						
									}
									else{//데이타 전송실패
										PLAYER.nErrorState=2;
										PLAYER.bErrorPopup=true;						
									}
								}
								lib.fcStopNetProcess();		
							}
							else if( PLAYER.bSelectEquipPos){//장착품에서 선택
								lib.fcStartNetProcess();	
								lib.fcbNetProcess(33, ope.fcLoadStrNetItem(0,PLAYER.nEquipPos) );//아이템정보요청
								if( !PLAYER.bHackingUserPopup){
									int nItem=PLAYER.nEquipItem[PLAYER.nEquipPos][0];
									int nItemLevel=PLAYER.nEquipItem[PLAYER.nEquipPos][1];
									int nItemGrade=PLAYER.nEquipItem[PLAYER.nEquipPos][2];
									int nEnchantState;
									if( nItemGrade == 0)nEnchantState = 10;
									else if( nItemGrade < 35)nEnchantState = 11;
									else nEnchantState = 12;
									if( lib.fcbNetProcess(22, ope.fcGetStrShop(nEnchantState,nItemLevel+1,nItem+1) )){  //아이템별 필요재료 정보 요청
										if( ope.fcbShopResult(false) ){//재료충분
											PLAYER.bEnchantTryAni=true;
											PLAYER.bEnchantTryGold=true;
											PLAYER.nPopupAniFrame=0;
										}
										else{//재료부족
											lib.fcPlayEffectSnd( 115 );
											PLAYER.nErrorState=0;
											PLAYER.bErrorPopup=true;
										}						
									}
									else{//데이타 전송실패
										PLAYER.nErrorState=2;
										PLAYER.bErrorPopup=true;						
									}
								}
								lib.fcStopNetProcess();				
							}
						}
					}
					else{
						lib.fcDrawImg(167,(int)fLcdW,(int)fLcdH,34);//버튼
					}
					//재료 표시 --------------------------------------
					//강화비용 --------------------------------------
					if( PLAYER.bSelectInvenPos ){
						if( PLAYER.nInvenItem[PLAYER.nInvenPos][1] < 10 ){
							int nItemGradeKind=0;	
							if( PLAYER.nInvenItem[PLAYER.nInvenPos][2] >= 35 )nItemGradeKind=35;
							else if( PLAYER.nInvenItem[PLAYER.nInvenPos][2] >= 1 )nItemGradeKind=1;
							if( nItemGradeKind < 35 )lib.fcDrawFontImg(lib.fcSetStrGold(ITEMDB.nEnchantPrice[PLAYER.nInvenItem[PLAYER.nInvenPos][0]][nItemGradeKind][PLAYER.nInvenItem[PLAYER.nInvenPos][1]]),(int)(fLcdW-410),(int)(fLcdH-29),12,50);
							else lib.fcDrawFontImg(lib.fcSetStrGold(ITEMDB.nEpicEnchantPrice[PLAYER.nInvenItem[PLAYER.nInvenPos][0]][PLAYER.nInvenItem[PLAYER.nInvenPos][1]]),(int)(fLcdW-410),(int)(fLcdH-29),12,50);	
						}
					}
					else if( PLAYER.bSelectEquipPos ){
						if( PLAYER.nEquipItem[PLAYER.nEquipPos][1] < 10 ){
							int nItemGradeKind=0;	
							if( PLAYER.nEquipItem[PLAYER.nEquipPos][2] >= 35 )nItemGradeKind=35;
							else if( PLAYER.nEquipItem[PLAYER.nEquipPos][2] >= 1 )nItemGradeKind=1;
							if( nItemGradeKind < 35 )lib.fcDrawFontImg(lib.fcSetStrGold(ITEMDB.nEnchantPrice[PLAYER.nEquipItem[PLAYER.nEquipPos][0]][nItemGradeKind][PLAYER.nEquipItem[PLAYER.nEquipPos][1]]),(int)(fLcdW-410),(int)(fLcdH-29),12,50);
							else lib.fcDrawFontImg(lib.fcSetStrGold(ITEMDB.nEpicEnchantPrice[PLAYER.nEquipItem[PLAYER.nEquipPos][0]][PLAYER.nEquipItem[PLAYER.nEquipPos][1]]),(int)(fLcdW-410),(int)(fLcdH-29),12,50);	
						}
					}
					//강화비용 --------------------------------------
					if( PLAYER.bItemEnchantBtn){
						if( lib.nBtnFrame == 0 )lib.fcPlayEffectSnd(50);
						lib.fcDrawImg(169,(int)fLcdW,(int)fLcdH,34);//버튼
						lib.nBtnFrame += ope.fcGetnRealFrame();
						if( ope.fcbEndBtnAni() ){
							PLAYER.bItemEnchantBtn=false;
							lib.fcStartNetProcess();			
							if( PLAYER.bSelectInvenPos)lib.fcbNetProcess(33, ope.fcLoadStrNetItem(1,PLAYER.nInvenPos) );//아이템정보요청
							else if( PLAYER.bSelectEquipPos)lib.fcbNetProcess(33, ope.fcLoadStrNetItem(0,PLAYER.nEquipPos) );//아이템정보요청
							lib.fcStopNetProcess();	
							if( !PLAYER.bHackingUserPopup){
								PLAYER.bViewEquipPos=false;
								PLAYER.bItemEnchant=true;
								if( PLAYER.bSelectEquipPos )PLAYER.nInvenPos=-1;
							}
						}
					}
					else{
						lib.fcDrawImg(170,(int)fLcdW,(int)fLcdH,34);//버튼
					}
				}
				else{//강화전 선택화면
					if( PLAYER.bSelectEnchantItem ){
						lib.fcDrawImg(152,(int)(fLcdW-210),366,33);//버튼
						if( PLAYER.nInvenItem[ PLAYER.nItemEnchantPos ][2] >= 35 ){
							lib.fcDrawImg(721+PLAYER.nInvenItem[ PLAYER.nItemEnchantPos ][0],(int)(fLcdW-626),469,51);//아이템그림
						}
						else if( PLAYER.nInvenItem[ PLAYER.nItemEnchantPos ][2] >= 1 ){
							lib.fcDrawImg(589+PLAYER.nInvenItem[ PLAYER.nItemEnchantPos ][0],(int)(fLcdW-626),469,51);//아이템그림
						}	
						else {
							lib.fcDrawImg(457+PLAYER.nInvenItem[ PLAYER.nItemEnchantPos ][0],(int)(fLcdW-626),469,51);//아이템그림
						}
						if( PLAYER.nInvenItem[ PLAYER.nItemEnchantPos ][1] > 0 )lib.fcDrawFontImg("/"+PLAYER.nInvenItem[PLAYER.nItemEnchantPos][1],(int)(fLcdW-577),421,25,33);//강화레벨
						int nNameColor=13412123;
						if( PLAYER.nInvenItem[PLAYER.nItemEnchantPos][2] >= 35 )nNameColor=16711935;
						else if( PLAYER.nInvenItem[PLAYER.nItemEnchantPos][2] >= 1 )nNameColor=363441;
						if( PLAYER.nInvenItem[ PLAYER.nItemEnchantPos ][1] > 0 ) lib.fcDrawString("+"+PLAYER.nInvenItem[ PLAYER.nItemEnchantPos ][1]+" "+ITEMDB.strName[PLAYER.nInvenItem[ PLAYER.nItemEnchantPos ][0]],(int)(fLcdW-547),421,nNameColor,100,17,5548,false,28);//아이템이름
						else lib.fcDrawString(ITEMDB.strName[PLAYER.nInvenItem[ PLAYER.nItemEnchantPos ][0]],(int)(fLcdW-547),421,nNameColor,100,17,5548,false,28);//아이템이름
						if( PLAYER.bItemEnchantBtn){
							if( lib.nBtnFrame == 0 )lib.fcPlayEffectSnd(50);
							lib.fcDrawImg(169,(int)fLcdW,(int)fLcdH,34);//버튼
							lib.nBtnFrame += ope.fcGetnRealFrame();
							if( ope.fcbEndBtnAni() ){
								PLAYER.bItemEnchantBtn=false;
								PLAYER.bEnchantTryAni=true;
								PLAYER.bEnchantTryGold=false;
								PLAYER.nPopupAniFrame=0;				
							}
						}
						else{
							lib.fcDrawImg(170,(int)fLcdW,(int)fLcdH,34);//버튼
						}
					}
					else{					
						//선택해~
						lib.fcDrawImg(155+lib.nMainFrame/20%2,(int)(fLcdW-210),366,33);//버튼
						lib.fcDrawImg(168,(int)fLcdW,(int)fLcdH,34);//버튼
					}	
				}
			}
			else{
				//최대레벨!!
				lib.fcDrawImg(171,(int)fLcdW,(int)fLcdH,34);//버튼
			}
		}
		//개별 업데이트-------------------------------------------------------------
		if( !PLAYER.bItemEnchant){
			if( PLAYER.bCancelBtn){
				if( lib.nBtnFrame == 0 )lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(161,(int)fLcdW,(int)fLcdH,34);//버튼
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if( ope.fcbEndBtnAni() ){
					PLAYER.bCancelBtn=false;
					PLAYER.bViewEquipPos=false;
					PLAYER.bSelectEquipPos=false;
					PLAYER.bSelectInvenPos=false;
					touch.fcBuffButtonControl(false,1);
					lib.nMainSubScene=2;//인벤상태
				}
			}
			else{
				lib.fcDrawImg(162,(int)fLcdW,(int)fLcdH,34);//버튼
			}
		}
		else{
			if( PLAYER.bCancelBtn){
				if( lib.nBtnFrame == 0 )lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(159 ,(int)fLcdW,(int)fLcdH,34);//버튼
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if( ope.fcbEndBtnAni() ){
					PLAYER.bCancelBtn=false;
					PLAYER.bItemEnchant=false;
					PLAYER.bSelectEnchantItem=false;
				}
			}
			else{
				lib.fcDrawImg(160,(int)fLcdW,(int)fLcdH,34);//버튼
			}
		}
		if( PLAYER.bEnchantPopupOpen){//강화팝업나오는중이면
			int nItem,nItemLevel,nItemGrade;
			if( PLAYER.bSelectInvenPos){//인벤에서 선택
				nItem=PLAYER.nInvenItem[PLAYER.nInvenPos][0];
				nItemLevel=PLAYER.nInvenItem[PLAYER.nInvenPos][1];
				nItemGrade=PLAYER.nInvenItem[PLAYER.nInvenPos][2];
			}
			else {
				nItem=PLAYER.nEquipItem[PLAYER.nEquipPos][0];
				nItemLevel=PLAYER.nEquipItem[PLAYER.nEquipPos][1];
				nItemGrade=PLAYER.nEquipItem[PLAYER.nEquipPos][2];
			}
			lib.fcFillRectImgAlpha(199,0,0,(int)fLcdW,(int)fLcdH,0x3c,17);	
			if( !PLAYER.bEnchantFail){//강화 성공
				if( PLAYER.nPopupAniFrame < 80 ){
					if( nItemGrade == 0 )lib.fcDrawAni(31,5,368,PLAYER.nPopupAniFrame,(int)fLcdWC,(int)fLcdHC,false,false);
					else if( nItemGrade < 35 )lib.fcDrawAni(31,8,368,PLAYER.nPopupAniFrame,(int)fLcdWC,(int)fLcdHC,false,false);
					else lib.fcDrawAni(31,2,368,PLAYER.nPopupAniFrame,(int)fLcdWC,(int)fLcdHC,false,false);					
					if( 0 == PLAYER.nPopupAniFrame ){//스크립트 화면에 뿌리기
						if( PLAYER.bSelectInvenPos ){
							fcDrawItemInforScript(PLAYER.nInvenItem[PLAYER.nInvenPos][0],
									PLAYER.nInvenItem[PLAYER.nInvenPos][1],
									PLAYER.nInvenItem[PLAYER.nInvenPos][2],
									-1000,-1000,13412123,13420483,5599, true, 17  );
							if( PLAYER.nInvenItem[PLAYER.nInvenPos][1] < 10 ){
								fcDrawItemInforScript(PLAYER.nInvenItem[PLAYER.nInvenPos][0],
										PLAYER.nInvenItem[PLAYER.nInvenPos][1]+1,
										PLAYER.nInvenItem[PLAYER.nInvenPos][2],
										-1000,-1000,13412123,13420483,5050, true, 17  );	
							}
						}
						else {
							fcDrawItemInforScript(PLAYER.nEquipItem[PLAYER.nEquipPos][0],
									PLAYER.nEquipItem[PLAYER.nEquipPos][1],
									PLAYER.nEquipItem[PLAYER.nEquipPos][2],
									-1000,-1000,13412123,13420483,5599, true, 17  );
							if( PLAYER.nEquipItem[PLAYER.nEquipPos][1] < 10 ){
								fcDrawItemInforScript(PLAYER.nEquipItem[PLAYER.nEquipPos][0],
										PLAYER.nEquipItem[PLAYER.nEquipPos][1]+1,
										PLAYER.nEquipItem[PLAYER.nEquipPos][2],
										-1000,-1000,13412123,13420483,5050, true, 17  );	
							}
						}
					}
				}
				else{//화면정지
					if( PLAYER.bOkBtn){
						if( lib.nBtnFrame == 0 )lib.fcPlayEffectSnd(50);
						if( nItemGrade == 0 )lib.fcDrawAni(31,3,368,lib.nBtnFrame,(int)fLcdWC,(int)fLcdHC,false,false);
						else if( nItemGrade < 35 )lib.fcDrawAni(31,6,368,lib.nBtnFrame,(int)fLcdWC,(int)fLcdHC,false,false);
						else lib.fcDrawAni(31,0,368,lib.nBtnFrame,(int)fLcdWC,(int)fLcdHC,false,false);
						lib.nBtnFrame += ope.fcGetnRealFrame();
						if( ope.fcbEndBtnAni() ){
							PLAYER.bOkBtn=false;
							PLAYER.bEnchantPopupOpen=false;
							PLAYER.bEnchantFail=false;
						}
					}
					else{
						if( nItemGrade == 0 )lib.fcDrawAni(31,4,368,PLAYER.nPopupAniFrame,(int)fLcdWC,(int)fLcdHC,false,false);	
						else if( nItemGrade < 35 )lib.fcDrawAni(31,7,368,PLAYER.nPopupAniFrame,(int)fLcdWC,(int)fLcdHC,false,false);
						else lib.fcDrawAni(31,1,368,PLAYER.nPopupAniFrame,(int)fLcdWC,(int)fLcdHC,false,false);
					}
				}
				if( PLAYER.nPopupAniFrame >= 40 ){
					if( nItemGrade == 0 ){
						lib.fcDrawImg(371,(int)fLcdWC,(int)fLcdHC,51);//아이템그림틀
						lib.fcDrawImg(391+nItem,(int)fLcdWC,(int)(fLcdHC-129),51);//아이템그림
					}
					else if( nItemGrade < 35 ){
						lib.fcDrawImg(372,(int)fLcdWC,(int)fLcdHC,51);//아이템그림틀
						lib.fcDrawImg(523+nItem,(int)fLcdWC,(int)(fLcdHC-129),51);//아이템그림
					}
					else{
						lib.fcDrawImg(373,(int)fLcdWC,(int)fLcdHC,51);//아이템그림틀
						lib.fcDrawImg(655+nItem,(int)fLcdWC,(int)(fLcdHC-129),51);//아이템그림
					}
					if( nItemLevel > 0 )lib.fcDrawFontImg("/"+nItemLevel,(int)(fLcdWC+106),(int)(fLcdHC-339+106),26,33);//강화레벨
					fcDrawItemInforScript(nItem,
							nItemLevel,
							nItemGrade,
							(int)fLcdWC	,(int)(fLcdHC+6),13412123,13420483,5599,false, 49  );
				}
				if( PLAYER.nPopupAniFrame < 80 ){
					if( nItemGrade == 0 )lib.fcDrawEffectAniZoom(32,3,927,PLAYER.nPopupAniFrame,(int)fLcdWC,(int)fLcdHC,100,100);
					else if( nItemGrade < 35 )lib.fcDrawEffectAniZoom(32,5,927,PLAYER.nPopupAniFrame,(int)fLcdWC,(int)fLcdHC,100,100);	
					else lib.fcDrawEffectAniZoom(32,1,927,PLAYER.nPopupAniFrame,(int)fLcdWC,(int)fLcdHC,100,100);					
				}
				else{
					if( !PLAYER.bOkBtn ){
						if( nItemGrade == 0 )lib.fcDrawEffectAniZoom(32,2,927,PLAYER.nPopupAniFrame,(int)fLcdWC,(int)fLcdHC,100,100);
						else if( nItemGrade < 35 )lib.fcDrawEffectAniZoom(32,4,927,PLAYER.nPopupAniFrame,(int)fLcdWC,(int)fLcdHC,100,100);
						else lib.fcDrawEffectAniZoom(32,0,927,PLAYER.nPopupAniFrame,(int)fLcdWC,(int)fLcdHC,100,100);
					}
				}
				if( nItemGrade != 0 && PLAYER.nPopupAniFrame >= 80 && PLAYER.nPopupAniFrame < 210 ){
					lib.fcDrawAni(23,0,2779,PLAYER.nPopupAniFrame-80,(int)fLcdW,0,false,false);
				}		       				
			}
			else{//강화 실패
				if( PLAYER.nPopupAniFrame >= 80 && PLAYER.bOkBtn ){
					if( lib.nBtnFrame == 0 )lib.fcPlayEffectSnd(50);
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if( ope.fcbEndBtnAni() ){
						PLAYER.bOkBtn=false;
						PLAYER.bEnchantPopupOpen=false;
						PLAYER.bEnchantFail=false;
					}
				}
			}
			if( PLAYER.nPopupAniFrame == 0 )PLAYER.bNetFrameRevision=true;
			if(PLAYER.bNetFrameRevision){
				++PLAYER.nPopupAniFrame;
				if( PLAYER.nPopupAniFrame >= 2 ){
					if( !PLAYER.bEnchantFail ){//성공
						lib.fcPlayEffectSnd( 67 );
					}
					else{//실패
						lib.fcPlayEffectSnd( 66 );
					}
					PLAYER.bNetFrameRevision=false;
				}
			}
			else{
				PLAYER.nPopupAniFrame += ope.fcGetnRealFrame();
			}
		}
		else if(PLAYER.bErrorPopup){
			int nScriptKind=0;
			switch( PLAYER.nErrorState ){
			case 0://재료수량 부족
				nScriptKind=6;
				break;
			}
			lib.fcFillRectImgAlpha(199,0,0,(int)fLcdW,(int)fLcdH,0x3c,17);	
			lib.fcDrawImg(3169,(int)fLcdWC,(int)fLcdHC,51);
			for( i=0 ; i<PLAYER.strSystemScript[nScriptKind].length ; ++i ){
				if( PLAYER.strSystemScript[nScriptKind][i] == null )continue;
				lib.fcDrawString(PLAYER.strSystemScript[nScriptKind][i],(int)fLcdWC,(int)(fLcdHC-249)+145+i*35,16777215,100,49,3211+i, true,33);
			}
			switch( PLAYER.nErrorState ){
			case 0://재료수량 부족
				if( PLAYER.bErrorOkBtn ){
					if( lib.nBtnFrame == 0 )lib.fcPlayEffectSnd(50);
					lib.fcDrawImg(3166,(int)(fLcdWC-281)+32,(int)(fLcdHC-249)+384,17);
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if( ope.fcbEndBtnAni() ){
						PLAYER.bErrorOkBtn=false;
						PLAYER.bErrorPopup=false;
						PLAYER.bViewEquipPos=false;
						PLAYER.bSelectEquipPos=false;
						PLAYER.bSelectInvenPos=false;
						PLAYER.bItemEnchant=false;
						PLAYER.bSelectEnchantItem=false;
						ope.fcShopGo(5);
					}
				}
				else{
					lib.fcDrawImg(3167,(int)(fLcdWC-281)+32,(int)(fLcdHC-249)+384,17);
				}
				if( PLAYER.bErrorCancelBtn ){
					if( lib.nBtnFrame == 0 )lib.fcPlayEffectSnd(50);
					lib.fcDrawImg(3150,(int)(fLcdWC-281)+297,(int)(fLcdHC-249)+384,17);
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if( ope.fcbEndBtnAni() ){
						PLAYER.bErrorCancelBtn=false;
						PLAYER.bErrorPopup=false;
					}
				}
				else
				{
					lib.fcDrawImg(3151,(int)(fLcdWC-281)+297,(int)(fLcdHC-249)+384,17);
				}	
				break;
			default://다른 경우 기본적으로 그리는 팝업
				if( PLAYER.bErrorOkBtn ){
					if( lib.nBtnFrame == 0 )lib.fcPlayEffectSnd(50);
					lib.fcDrawImg(3162,(int)(fLcdWC-281)+164,(int)(fLcdHC-249)+384,17);
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if( ope.fcbEndBtnAni() ){
						PLAYER.bErrorOkBtn=false;
						PLAYER.bErrorPopup=false;
					}
				}
				else{
					lib.fcDrawImg(3163,(int)(fLcdWC-281)+164,(int)(fLcdHC-249)+384,17);				
				}		
				break;
			}
		}
		if( PLAYER.bEnchantTryAni ){
			lib.fcFillRectImgAlpha(199,0,0,(int)fLcdW,(int)fLcdH,0x3c,17);	
			lib.fcDrawAni(30,0,787,lib.nUiAniFrame,(int)fLcdWC,(int)fLcdHC,false,false);
			if( lib.nUiAniFrame == 0 )PLAYER.bNetFrameRevision=true;
			if(PLAYER.bNetFrameRevision){
				++lib.nUiAniFrame;
				if( lib.nUiAniFrame >= 2 ){
					lib.fcPlayEffectSnd( 82 );
					PLAYER.bNetFrameRevision=false;
				}
			}
			else{
				lib.nUiAniFrame += ope.fcGetnRealFrame();
			}
			if( lib.nUiAniFrame >= 120 ){
				PLAYER.bEnchantTryAni=false;
				lib.nUiAniFrame=0;
				if( PLAYER.bEnchantTryGold ){				
					if( PLAYER.bSelectInvenPos ){
						++PLAYER.nInvenItem[PLAYER.nInvenPos][1];	
						lib.fcStartNetProcess();								
						if( lib.fcbNetProcess( 6, ope.fcSaveStrNetItem(1,PLAYER.nInvenPos)) ){	
							PLAYER.bEnchantPopupOpen=true;
							PLAYER.bInvenNewItem[PLAYER.nInvenPos]=false;
						}
						else{
							--PLAYER.nInvenItem[PLAYER.nInvenPos][1];
							PLAYER.nErrorState=2;
							PLAYER.bErrorPopup=true;
						}		
						lib.fcStopNetProcess();	
					}
					else if( PLAYER.bSelectEquipPos ){
						++PLAYER.nEquipItem[PLAYER.nEquipPos][1];	
						lib.fcStartNetProcess();								
						if( lib.fcbNetProcess( 6, ope.fcSaveStrNetItem(0,PLAYER.nEquipPos)) ){	
							PLAYER.bEnchantPopupOpen=true;
						}
						else{
							--PLAYER.nEquipItem[PLAYER.nEquipPos][1];
							PLAYER.nErrorState=2;
							PLAYER.bErrorPopup=true;
						}		
						lib.fcStopNetProcess();
					}
					PLAYER.bEnchantTryGold=false;
				}
				else{
					int nItemGradeKind=0;
					float fPrice;
					int nItem=PLAYER.nInvenItem[PLAYER.nItemEnchantPos][0];
					int nItemLevel=PLAYER.nInvenItem[PLAYER.nItemEnchantPos][1];
					if( PLAYER.nInvenItem[PLAYER.nItemEnchantPos][2] >= 35 )nItemGradeKind=35;
					else if( PLAYER.nInvenItem[PLAYER.nItemEnchantPos][2] >= 1 )nItemGradeKind=1;
					if( nItemGradeKind < 35 ){
						fPrice=ITEMDB.nPrice[nItem][nItemGradeKind][nItemLevel];	
					}
					else{
						fPrice=ITEMDB.nEpicPrice[nItem][nItemLevel];
					}
					float fEnchantChance;
					PLAYER.bSelectEnchantItem=false;
					if( ope.bDeleteInvenItem( PLAYER.nItemEnchantPos ) ){
						if( PLAYER.bSelectInvenPos ){
							nItem=PLAYER.nInvenItem[PLAYER.nInvenPos][0];
							nItemLevel=PLAYER.nInvenItem[PLAYER.nInvenPos][1];
							if( PLAYER.nInvenItem[PLAYER.nInvenPos][2] >= 35 )nItemGradeKind=35;
							else if( PLAYER.nInvenItem[PLAYER.nInvenPos][2] >= 1 )nItemGradeKind=1;
						}
						else{
							nItem=PLAYER.nEquipItem[PLAYER.nEquipPos][0];
							nItemLevel=PLAYER.nEquipItem[PLAYER.nEquipPos][1];
							if( PLAYER.nEquipItem[PLAYER.nEquipPos][2] >= 35 )nItemGradeKind=35;
							else if( PLAYER.nEquipItem[PLAYER.nEquipPos][2] >= 1 )nItemGradeKind=1;			
						}
						if( nItemGradeKind < 35 ){
							fEnchantChance=(BALANCEDB.fEnchantBonusA*fPrice/ITEMDB.nEnchantPrice[nItem][nItemGradeKind][nItemLevel]*100.f*100.f);	// 강화성공 확률
						}
						else{
							fEnchantChance=(BALANCEDB.fEnchantBonusA*fPrice/ITEMDB.nEpicEnchantPrice[nItem][nItemLevel]*100.f*100.f);	// 강화성공 확률
						}
						int nRand=lib.fcGetRand(10000);
						if( nRand < fEnchantChance ){	//강화 성공
							if( PLAYER.bSelectInvenPos ){
								++PLAYER.nInvenItem[PLAYER.nInvenPos][1];	
								lib.fcStartNetProcess();								
								if( lib.fcbNetProcess( 6, ope.fcSaveStrNetItem(1,PLAYER.nInvenPos)) ){	
									PLAYER.bEnchantPopupOpen=true;
									PLAYER.bInvenNewItem[PLAYER.nInvenPos]=false;
								}
								else{
									--PLAYER.nInvenItem[PLAYER.nInvenPos][1];
									PLAYER.nErrorState=2;
									PLAYER.bErrorPopup=true;
								}		
								lib.fcStopNetProcess();	
							}
							else if( PLAYER.bSelectEquipPos ){
								++PLAYER.nEquipItem[PLAYER.nEquipPos][1];	
								lib.fcStartNetProcess();								
								if( lib.fcbNetProcess( 6, ope.fcSaveStrNetItem(0,PLAYER.nEquipPos)) ){	
									PLAYER.bEnchantPopupOpen=true;
								}
								else{
									--PLAYER.nEquipItem[PLAYER.nEquipPos][1];
									PLAYER.nErrorState=2;
									PLAYER.bErrorPopup=true;
								}		
								lib.fcStopNetProcess();
							}	
						}
						else{//강화 실패
							PLAYER.bEnchantPopupOpen=true;
							PLAYER.bEnchantFail=true;
						}		
					}
				}
			}
		}
	}
// Draws the item list screen: the paladog preview, the item rows with their info text,
// the side panels and the scroll bar.
	
	
	protected void fcDrawItemList(){
		int i, y;		
		lib.fcFillRectImg(41, 0, 0, (int)fLcdW, (int)fLcdH, 17);						
		lib.fcDrawAni(102, 0, 992, lib.nMainSubFrame, (int)fLcdW, 0, false, false);
		lib.tNowTime = System.currentTimeMillis();
		// After 10 seconds on this screen the 78-frame idle animation plays once, then the timer
		// restarts; until then the normal loop (type 2) is drawn.
		if(ope.fcGetlRealTime(lib.tNowTime - PLAYER.tPaladogNewWaitSetTime) >= 10000){
			if(PLAYER.nPaladogNewWaitFrame == 0) lib.fcPlayEffectSnd(108);
			fcDrawPaladog(false, 4, 130, 314, PLAYER.nPaladogNewWaitFrame);
			PLAYER.nPaladogNewWaitFrame += ope.fcGetnRealFrame();
			if(PLAYER.nPaladogNewWaitFrame >= 78){
				PLAYER.nPaladogNewWaitFrame = 0;
				PLAYER.tPaladogNewWaitSetTime = System.currentTimeMillis();
			}
		} else {
			fcDrawPaladog(false, 2, 130, 314, lib.nMainFrame);
		}
		lib.fcDrawImg(44, -239, 345, 17);
		lib.fcFillRectImg(2757, (int)(fLcdW - 860), 50, 860, (int)(fLcdH - 100), 17);			
		ope.fcMoveListMoveAni(0, -PLAYER.nItemListBoxTotalHeight);
		for(i=0; i < 66;i++){
			// Rows are 155 px apart; rows outside the visible band are not drawn.
			y = LISTMOVEANI.nListBoxPos + 90 + i * 155;
			if(y <= (int)(fLcdH - 139) && y >= -65){
				// Rows 0-15 check preview slot 3, 16-31 slot 4, 32-47 slot 5, 48-65 slot 0; the
				// matching row is dimmed and marked.
				if(i < 16){
					if(PLAYER.nPreviewEquipItem[3][0] == i){
						lib.fcDrawImgAlpha(2756, (int)(fLcdW - 860 + 42), y, 60, 17);
						lib.fcDrawImg(365, (int)(fLcdW - 860 + 42), y, 17);
					} else {
						lib.fcDrawImgAlpha(2756, (int)(fLcdW - 860 + 42), y, 100, 17);
					}
				} else if(i < 32){
					if(PLAYER.nPreviewEquipItem[4][0] == i){
						lib.fcDrawImgAlpha(2756, (int)(fLcdW - 860 + 42), y, 60, 17);
						lib.fcDrawImg(365, (int)(fLcdW - 860 + 42), y, 17);
					} else {
						lib.fcDrawImgAlpha(2756, (int)(fLcdW - 860 + 42), y, 100, 17);
					}
				} else if(i < 48){
					if(PLAYER.nPreviewEquipItem[5][0] == i){
						lib.fcDrawImgAlpha(2756, (int)(fLcdW - 860 + 42), y, 60, 17);
						lib.fcDrawImg(365, (int)(fLcdW - 860 + 42), y, 17);
					} else {
						lib.fcDrawImgAlpha(2756, (int)(fLcdW - 860 + 42), y, 100, 17);
					}
				} else {
					if(PLAYER.nPreviewEquipItem[0][0] == i){
						lib.fcDrawImgAlpha(2756, (int)(fLcdW - 860 + 42), y, 60, 17);
						lib.fcDrawImg(365, (int)(fLcdW - 860 + 42), y, 17);
					} else {
						lib.fcDrawImgAlpha(2756, (int)(fLcdW - 860 + 42), y, 100, 17);
					}
				}
				lib.fcDrawImg(366, (int)(fLcdW - 860 + 42), y, 17);
				lib.fcDrawImg(457 + i, (int)(fLcdW - 860 + 42 + 28), y + 26, 17);
				// Each row takes three ids going down from 5599; row 65 ends at 5404, above the
				// 5050 range the info panel uses.
				fcDrawItemInforScript(i, 0, 0, (int)(fLcdW - 860 + 42 + 160), y + 20, 13412123, 13420483, 5599-(i*3), false, 17);															
			}			
			// On frame 0 the text of every row is built with the true flag, even rows culled
			// above, so it is ready before they scroll into view.
			if(lib.nMainSubFrame == 0){
				fcDrawItemInforScript(i, 0, 0, (int)(fLcdW - 860 + 42 + 160), y + 20, 13412123, 13420483, 5599-(i*3), true, 17);
			}
		}
		lib.fcDrawImg(2763, (int)fLcdW, 0, 33);			
		lib.fcDrawImg(367, (int)fLcdW, 0, 33);
		lib.fcDrawImg(2760, (int)fLcdW, (int)fLcdH, 34);
		lib.fcDrawImg(2767, (int)fLcdW, (int)fLcdH, 34);			
		fcDrawReadyBuffItemString(false, 4);			
		lib.fcFillRectImg(2761, (int)(fLcdW - 860), 90, 32, (int)(fLcdH - 240), 17);
		lib.fcFillRectImg(2762, (int)(fLcdW - 860 + 860), 90, 42, (int)(fLcdH - 240), 33);		
			//스크롤 바 그리기-------------------------------------------------------
		fcDrawItemListScrollBar();
			//-----------------------------------------------------------------------
		if(PLAYER.bCancelBtn){ //[취소] 버튼 눌림
			if(lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50); //[뒤로] 버튼음
			lib.fcDrawImg(2750, (int)(fLcdW + 278), (int)fLcdH, 34);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if(ope.fcbEndBtnAni() == true){
				PLAYER.bCancelBtn = false;
				// The paladog images are reloaded before the scene changes to 4.
				lib.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_head"), 17);
				lib.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_body"), 10);
				lib.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_horse"), 19);
				ope.fcInitListMoveAni(false);				
				lib.nMainSubScene = 4;
			}
		} else lib.fcDrawImg(2751, (int)(fLcdW + 278), (int)fLcdH, 34);
			//현재 장착한 정보 출력-----------------------------------------------------------
		if(PLAYER.bItemListPaladogInfor){ //[내 팔라독 정보] 버튼 눌렀을 경우. 내부 출력
			int nImgPos = 5050;
			lib.fcFillRectImg(45, 240, 0, 497, (int)fLcdH, 17);
			lib.fcDrawImg(46, 199, 376, 19);
			// Font images are made only on the panel's first frame.
			if(PLAYER.bItemListPaladogInforFirstFrame == true){				
				PLAYER.bCreateFontImg = true;
				PLAYER.bItemListPaladogInforFirstFrame = false;
			} else PLAYER.bCreateFontImg = false;
			PLAYER.nPaladogInforPosY = 40;			
			for(i=3; i < 6; i++){
				// -1 marks an empty slot, which is skipped and takes no 139 px row.
				if(PLAYER.nPreviewEquipItem[i][0] > -1){
					fcDrawItemInforScript(PLAYER.nPreviewEquipItem[i][0], PLAYER.nPreviewEquipItem[i][1], PLAYER.nPreviewEquipItem[i][2], 260, PLAYER.nPaladogInforPosY, 13412123, 13420483, nImgPos, PLAYER.bCreateFontImg, 17);
					PLAYER.nPaladogInforPosY += 139;
					nImgPos -= 3;
				}				
			}
			for(i=0; i < 3; i++){
				if(PLAYER.nPreviewEquipItem[i][0] > -1){
					fcDrawItemInforScript(PLAYER.nPreviewEquipItem[i][0], PLAYER.nPreviewEquipItem[i][1], PLAYER.nPreviewEquipItem[i][2], 260, PLAYER.nPaladogInforPosY, 13412123, 13420483, nImgPos, PLAYER.bCreateFontImg, 17);
					PLAYER.nPaladogInforPosY += 139;
					nImgPos -= 3;
				}
			}
		}
	}

	
	protected void fcDrawItemListScrollBar(){
		float fScrollCenter, fScrollRate, fScrollY;		
		// 10230 is the full list height, 66 rows of 155 px. The thumb length is the visible track
		// times the track over the list height, plus 4, so a short screen gives a short thumb.
		fScrollCenter = (int)(fLcdH - 237) / 10230.0f * (fLcdH - 229) + 4;
		// Maps list scroll pixels to bar pixels: track / (66 * 155), e.g. 483 / 10230 ≈ 0.047 when
		// fLcdH is 720.
		fScrollRate = (int)(fLcdH - 237) / 66.0f;
		fScrollRate /= 155;
		if(fScrollCenter >= (int)(fLcdH - 237)) fScrollCenter = (int)(fLcdH - 237);
		// nListBoxPos goes negative as the list scrolls down; it is clamped to 0..total height so
		// overshoot never moves the thumb past the track.
		fScrollY = -LISTMOVEANI.nListBoxPos;
		if(fScrollY <= 0) fScrollY = 0;
		else if(fScrollY >= PLAYER.nItemListBoxTotalHeight) fScrollY = PLAYER.nItemListBoxTotalHeight;
		fScrollY *= fScrollRate;
		lib.fcDrawImg(2766, (int)(fLcdW - 860 + 860 - 29), (int)(80 + fScrollY), 17);
		lib.fcFillRectImg(2765, (int)(fLcdW - 860 + 860 - 29), (int)(80 + 8 + fScrollY), 17, (int)fScrollCenter, 17);
		lib.fcDrawImg(2764, (int)(fLcdW - 860 + 860 - 29), (int)(80 + 8 + fScrollY + (fScrollCenter - 2)), 17);
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////// 보물상자 그리기
	protected void fcDrawReadyTreasureBase() {
		lib.fcFillRectImg(174, (int) (fLcdW - 729), 83, 729, (int) (fLcdH - 83), 17);
		///////// 버튼들
		if (PLAYER.bTreasureBoxNormal1Btn) {
			if (lib.nBtnFrame == 0)
				lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(175, (int) (fLcdW - 25), 130, 33);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if (ope.fcbEndBtnAni()) {
				PLAYER.bTreasureBoxNormal1Btn = false;
				PLAYER.bSelectEquipPos = false;
				PLAYER.bSelectInvenPos = false;
				PLAYER.bViewEquipPos = false;
				lib.fcPlayEffectSnd(114);
				lib.nMenuPos = 0;
				PLAYER.nTreasureBoxItemNum = 1;
				PLAYER.bTreasureBoxPopup = true;
			}
		} else
			lib.fcDrawImg(176, (int) (fLcdW - 25), 130, 33);
		if (PLAYER.bTreasureBoxNormal4Btn) {
			if (lib.nBtnFrame == 0)
				lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(177, (int) (fLcdW - 25), 130, 33);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if (ope.fcbEndBtnAni()) {
				PLAYER.bTreasureBoxNormal4Btn = false;
				PLAYER.bSelectEquipPos = false;
				PLAYER.bSelectInvenPos = false;
				PLAYER.bViewEquipPos = false;
				lib.fcPlayEffectSnd(114);
				lib.nMenuPos = 1;
				PLAYER.nTreasureBoxItemNum = 4;
				PLAYER.bTreasureBoxPopup = true;
			}
		} else
			lib.fcDrawImg(178, (int) (fLcdW - 25), 130, 33);
		if (PLAYER.bTreasureBoxNormal8Btn) {
			if (lib.nBtnFrame == 0)
				lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(179, (int) (fLcdW - 25), 130, 33);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if (ope.fcbEndBtnAni()) {
				PLAYER.bTreasureBoxNormal8Btn = false;
				PLAYER.bSelectEquipPos = false;
				PLAYER.bSelectInvenPos = false;
				PLAYER.bViewEquipPos = false;
				lib.fcPlayEffectSnd(114);
				lib.nMenuPos = 2;
				PLAYER.nTreasureBoxItemNum = 8;
				PLAYER.bTreasureBoxPopup = true;
			}
		} else
			lib.fcDrawImg(180, (int) (fLcdW - 25), 130, 33);
		if (PLAYER.bTreasureBoxHigh1Btn) {
			if (lib.nBtnFrame == 0)
				lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(181, (int) (fLcdW - 25), 130, 33);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if (ope.fcbEndBtnAni()) {
				PLAYER.bTreasureBoxHigh1Btn = false;
				PLAYER.bSelectEquipPos = false;
				PLAYER.bSelectInvenPos = false;
				PLAYER.bViewEquipPos = false;
				lib.fcPlayEffectSnd(114);
				lib.nMenuPos = 3;
				PLAYER.nTreasureBoxItemNum = 1;
				PLAYER.bTreasureBoxPopup = true;
			}
		} else
			lib.fcDrawImg(182, (int) (fLcdW - 25), 130, 33);
		if (PLAYER.bTreasureBoxHigh4Btn) {
			if (lib.nBtnFrame == 0)
				lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(183, (int) (fLcdW - 25), 130, 33);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if (ope.fcbEndBtnAni()) {
				PLAYER.bTreasureBoxHigh4Btn = false;
				PLAYER.bSelectEquipPos = false;
				PLAYER.bSelectInvenPos = false;
				PLAYER.bViewEquipPos = false;
				lib.fcPlayEffectSnd(114);
				lib.nMenuPos = 4;
				PLAYER.nTreasureBoxItemNum = 4;
				PLAYER.bTreasureBoxPopup = true;
			}
		} else
			lib.fcDrawImg(184, (int) (fLcdW - 25), 130, 33);
		if (PLAYER.bTreasureBoxHigh8Btn) {
			if (lib.nBtnFrame == 0)
				lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(185, (int) (fLcdW - 25), 130, 33);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if (ope.fcbEndBtnAni()) {
				PLAYER.bTreasureBoxHigh8Btn = false;
				PLAYER.bSelectEquipPos = false;
				PLAYER.bSelectInvenPos = false;
				PLAYER.bViewEquipPos = false;
				lib.fcPlayEffectSnd(114);
				lib.nMenuPos = 5;
				PLAYER.nTreasureBoxItemNum = 8;
				PLAYER.bTreasureBoxPopup = true;
			}
		} else
			lib.fcDrawImg(186, (int) (fLcdW - 25), 130, 33);
		lib.fcFillRectImg(131, (int) (fLcdW - 729), 144, 24, (int) (fLcdH - 297), 17);
		lib.fcFillRectImg(132, (int) (fLcdW), 144, 23, (int) (fLcdH - 297), 33);
		lib.fcDrawImg(134, (int) fLcdW, 83, 33);
		lib.fcDrawImg(187, (int) fLcdW, 83, 33);
		lib.fcDrawImg(130, (int) fLcdW, (int) fLcdH, 34);
		if (PLAYER.bItemListBtn) {
			if (lib.nBtnFrame == 0)
				lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(363, (int) fLcdW, (int) fLcdH, 34);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if (ope.fcbEndBtnAni()) {
				PLAYER.bItemListBtn = false;
				// The preview images are loaded before the scene changes to 32, so the item list
				// opens with them ready.
				lib.fcLoadImgDat(ope.fcSetPreviewPaladogImgName("paladog_head"), 17);
				lib.fcLoadImgDat(ope.fcSetPreviewPaladogImgName("paladog_body"), 10);
				lib.fcLoadImgDat(ope.fcSetPreviewPaladogImgName("paladog_horse"), 19);
				ope.fcInitListMoveAni(false);
				lib.nMainSubScene = 32;
			}
		} else
			lib.fcDrawImg(364, (int) fLcdW, (int) fLcdH, 34);
		if (PLAYER.bCancelBtn) {
			if (lib.nBtnFrame == 0)
				lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(161, (int) fLcdW, (int) fLcdH, 34);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if (ope.fcbEndBtnAni()) {
				PLAYER.bCancelBtn = false;
				touch.fcBuffButtonControl(false, 1);
				lib.nMainSubScene = 2;
			}
		} else
			lib.fcDrawImg(162, (int) fLcdW, (int) fLcdH, 34);
		///////// 새로운 아이템을 구매할 것인지
		if (PLAYER.bTreasureBoxPopup) {
			// Confirm popup. Menus 0 to 2 read price column 0 and script 97; menus 3 to 5 read
			// column 1 and script 98. The box name is SHOPDB.strName[nMenuPos + 8], from index 8
			// for menu 0 up to 13 for menu 5.
			lib.fcFillRectImgAlpha(199, 0, 0, (int) fLcdW, (int) fLcdH, 60, 17);
			lib.fcDrawImg(3169, (int) fLcdWC, (int) fLcdHC, 51);
			int nPrice, nScriptIndex;
			/////// 원더보석 or 골드 보물상자 표시만 바꿔주면 됨
			if (lib.nMenuPos < 3) {
				nPrice = ITEMDB.nTreasureBoxPrice[lib.nMenuPos][0];
				nScriptIndex = 97;
			} else {
				nPrice = ITEMDB.nTreasureBoxPrice[lib.nMenuPos][1];
				nScriptIndex = 98;
			}
			for (int i = 0; i < PLAYER.strSystemScript[nScriptIndex].length; i++) {
				if (PLAYER.strSystemScript[nScriptIndex][i] != null) {
					lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[nScriptIndex][i],
							SHOPDB.strName[lib.nMenuPos + 8], "" + nPrice), (int) (fLcdWC),
							(int) (fLcdHC - 249) + 145 + i * 35, 0xffffff, 100, 49, 5050 - i, true, 33);
				}
			}
			if (PLAYER.bTreasureBoxPopupOkBtn) {
				if (lib.nBtnFrame == 0)
					lib.fcPlayEffectSnd(50);
				// The OK button is at popup left + 32 and cancel at + 297, both 384 below the
				// popup top. With fLcdWC = 640 the buttons are at x 391 and 656.
				lib.fcDrawImg(3162, (int) (fLcdWC - 281) + 32, (int) (fLcdHC - 249) + 384, 17);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if (ope.fcbEndBtnAni()) {
					PLAYER.bTreasureBoxPopupOkBtn = false;
					PLAYER.bTreasureBoxPopup = false;
					PLAYER.bTreasureBoxPriceOk = true;
				}
			} else
				lib.fcDrawImg(3163, (int) (fLcdWC - 281) + 32, (int) (fLcdHC - 249) + 384, 17);
			if (PLAYER.bTreasureBoxPopupCancelBtn) {
				if (lib.nBtnFrame == 0)
					lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(3150, (int) (fLcdWC - 281) + 297, (int) (fLcdHC - 249) + 384, 17);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if (ope.fcbEndBtnAni()) {
					PLAYER.bTreasureBoxPopupCancelBtn = false;
					PLAYER.bTreasureBoxPopup = false;
				}
			} else
				lib.fcDrawImg(3151, (int) (fLcdWC - 281) + 297, (int) (fLcdHC - 249) + 384, 17);
		}
		///////// 결제 시작(서버 전송)
		else if (PLAYER.bTreasureBoxPriceOk) {
			// The purchase steps are skipped on every frame while the network error popup is up.
			if (!PLAYER.bNetAllErrorPopup) {
				// Purchase flow: state 5 is sent for the normal boxes (menu 0 to 2) and state 6
				// for the high boxes (menu 3 to 5), together with a 1-based box number from
				// nMenuPos + 1. Menu 4, for example, sends state 6 and box 5. The request, the
				// inventory check and the result all run inside one
				// fcStartNetProcess/fcStopNetProcess pair.
				int nBuyBoxState = 5;
				if (lib.nMenuPos >= 3)
					nBuyBoxState = 6;
				lib.fcStartNetProcess();
				//튜토리얼 중에는 결제 요청 없이 바로 구매 처리
				if (!PLAYER.bDrawShopTutorial) {
					if (lib.fcbNetProcess(22, ope.fcGetStrShop(nBuyBoxState, (lib.nMenuPos + 1), -1))) {
						if (ope.fcbShopResult(true)) {
							/////////////보물상자 열기전 빈 공간 있는지 확인하자
							if (ope.fcbCheckEmptyInven(lib.nMenuPos)) {
								// The order ID from the shop result confirms the order. Only then
								// are the boxes' items rolled by fcGetTreasureBoxItem.
								if (lib.fcbNetProcess(23, "" + PLAYER.nShopResultOrderID)) {
									PLAYER.bTreasureBoxPriceOk = false;
									PLAYER.bTreasureBoxBuyOk = true;
									ope.fcGetTreasureBoxItem(lib.nMenuPos);
								} else {
									// Confirming the order failed after the shop result was
									// accepted. The balance kept in nShopResultBeforeData is
									// written back to the currency named by nShopResultType (0
									// gem, 1 gold, 2 carrot); any other type leaves every balance
									// as it is. bTreasureBoxPriceOk stays set, so the whole
									// request runs again on the first frame where
									// bNetAllErrorPopup is false.
									switch (PLAYER.nShopResultType) {
										case 0:
											PLAYER.nGem = PLAYER.nShopResultBeforeData;
											break;
										case 1:
											PLAYER.nGold = PLAYER.nShopResultBeforeData;
											break;
										case 2:
											PLAYER.nCarrot = PLAYER.nShopResultBeforeData;
											break;
									}
									lib.nNetAllErrorState = 32;
									PLAYER.bNetAllErrorPopup = true;
								}
							} else {
								// The inventory has no room, so the order is never confirmed. The
								// balance is put back the same way as in the failure branch above,
								// and the flow ends in error popup state 3.
								switch (PLAYER.nShopResultType) {
									case 0:
										PLAYER.nGem = PLAYER.nShopResultBeforeData;
										break;
									case 1:
										PLAYER.nGold = PLAYER.nShopResultBeforeData;
										break;
									case 2:
										PLAYER.nCarrot = PLAYER.nShopResultBeforeData;
										break;
								}
								PLAYER.bTreasureBoxPriceOk = false;
								lib.fcPlayEffectSnd(115);
								PLAYER.nErrorState = 3;
								PLAYER.bErrorPopup = true;
							}
						} else {
							PLAYER.bTreasureBoxPriceOk = false;
							lib.fcPlayEffectSnd(115);
							// The shop result was refused. State 0 (gold box) or 1 (gem box) opens
							// a popup that offers to go to the matching shop.
							if (lib.nMenuPos < 3)
								PLAYER.nErrorState = 0;
							else
								PLAYER.nErrorState = 1;
							PLAYER.bErrorPopup = true;
						}
					} else {
						// The shop request itself failed. bTreasureBoxPriceOk is kept, so the
						// request repeats once the network error popup is closed.
						lib.nNetAllErrorState = 32;
						PLAYER.bNetAllErrorPopup = true;
					}
				}
				////튜토리얼 구매 처리
				else {
					if (ope.fcbCheckEmptyInven(lib.nMenuPos)) {
						PLAYER.bTreasureBoxPriceOk = false;
						PLAYER.bTreasureBoxBuyOk = true;
						ope.fcGetTreasureBoxItem(lib.nMenuPos);
					} else {
						PLAYER.bTreasureBoxPriceOk = false;
						lib.fcPlayEffectSnd(115);
						PLAYER.nErrorState = 3;
						PLAYER.bErrorPopup = true;
					}
				}

				lib.fcStopNetProcess();
			}
		}

		///////// 획득 아이템 저장 후 연출 시작
		else if (PLAYER.bTreasureBoxBuyOk) {
			if (!PLAYER.bNetAllErrorPopup) {
				lib.fcStartNetProcess();

				// The rolled items are saved under kind 4 before any animation starts. The open
				// animation starts only if the save succeeds; otherwise the save is retried after
				// the network error popup.
				if (lib.fcbNetProcess(6, ope.fcSaveStrNetItem(4, PLAYER.nTreasureBoxItemNum))) {
					PLAYER.bTreasureBoxBuyOk = false;
					PLAYER.nPopupAniFrame = 0;
					PLAYER.bTreasureBoxOpen = true;
					PLAYER.nTreasureBoxSelectPos = 0;
					PLAYER.bTreasureBoxBuyPlaying = true;

					// Tutorial: records the shop step on the server for APPUSER[0], restarts the
					// wait timer and moves to the next step.
					if(PLAYER.bDrawShopTutorial) {
						lib.nShopTutorial = 1;
						lib.fcbNetProcess(34, APPUSER[0].strID+"|shop");
						PLAYER.tShopTutorialReadyStartTime = System.currentTimeMillis();
						PLAYER.bShopTutorialTouchOk = false;
						PLAYER.nShopTutorialStep++;
					}

				} else {
					lib.nNetAllErrorState = 32;
					PLAYER.bNetAllErrorPopup = true;
				}

				lib.fcStopNetProcess();
			}
		}
		///////// 보물상자 연출
		if (PLAYER.bTreasureBoxOpen) {
			lib.fcFillRectImgAlpha(199, 0, 0, (int) fLcdW, (int) fLcdH, 60, 17);
			switch (lib.nMenuPos) {
				//////////////////////////////////////////////////////////////기본단일
				case 0:
				case 3:
					// Single-box timeline in nPopupAniFrame: below 120 the opening plays; from 90
					// the result card is drawn; from 120 the box waits for OK. Grade picks the
					// art: 0, below 35 (negative values included), or 35 and up.
					if (PLAYER.nPopupAniFrame < 120) {
						if(PLAYER.nTreasureBoxItemGrade[0]==0) {
							lib.fcDrawAni(31, 19, 368, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							lib.fcDrawAni(31, 18, 368, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						}
						else if(PLAYER.nTreasureBoxItemGrade[0]<35) {
							lib.fcDrawAni(31, 23, 368, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							lib.fcDrawAni(31, 22, 368, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						}
						else {
							lib.fcDrawAni(31, 15, 368, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							lib.fcDrawAni(31, 14, 368, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						}

						// On frame 0 the item text is drawn at -1000,-1000, which is off screen.
						if (PLAYER.nPopupAniFrame == 0) {
							fcDrawItemInforScript(PLAYER.nTreasureBoxItem[0],PLAYER.nTreasureBoxItemLevel[0],PLAYER.nTreasureBoxItemGrade[0],-1000, -1000, 13412123, 13420483, 5050, true, 49);
							lib.fcPlayEffectSnd(118);
						}
					} else if (PLAYER.bOkBtn) {
						// While OK is pressed, the closing animation is driven by lib.nBtnFrame,
						// not nPopupAniFrame.
						if (lib.nBtnFrame == 0)
							lib.fcPlayEffectSnd(50);
						if(PLAYER.nTreasureBoxItemGrade[0]==0)
							lib.fcDrawAni(31, 16, 368, lib.nBtnFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						else if(PLAYER.nTreasureBoxItemGrade[0]<35)
							lib.fcDrawAni(31, 20, 368, lib.nBtnFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						else
							lib.fcDrawAni(31, 12, 368, lib.nBtnFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						lib.nBtnFrame += ope.fcGetnRealFrame();
						if (ope.fcbEndBtnAni()) {
							PLAYER.bOkBtn = false;
							PLAYER.bTreasureBoxOpen = false;
							// The shop tutorial moves on one step when a single box is closed; the
							// 4 and 8 boxes don't advance it here.
							if(PLAYER.bDrawShopTutorial) {
								PLAYER.tShopTutorialReadyStartTime = System.currentTimeMillis();
								PLAYER.bShopTutorialTouchOk = false;
								PLAYER.nShopTutorialStep++;
							}
						}
					}
					else {
						if (PLAYER.nTreasureBoxItemGrade[0]==0)
							lib.fcDrawAni(31, 17, 368, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						else if (PLAYER.nTreasureBoxItemGrade[0] < 35)
							lib.fcDrawAni(31, 21, 368, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						else
							lib.fcDrawAni(31, 13, 368, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
					}

					// Item art sits in three blocks that are 132 apart, one per grade tier. Item 5
					// with grade 40 draws image 5 + 655 = 660.
					if (PLAYER.nPopupAniFrame >= 90) {
						if (PLAYER.nTreasureBoxItemGrade[0]==0) {
							lib.fcDrawImg(371, (int) fLcdWC, (int) fLcdHC, 51);
							lib.fcDrawImg((PLAYER.nTreasureBoxItem[0] + 391), (int) fLcdWC, (int) (fLcdHC - 129), 51);
						}
						else if (PLAYER.nTreasureBoxItemGrade[0] < 35) {
							lib.fcDrawImg(372, (int) fLcdWC, (int) fLcdHC, 51);
							lib.fcDrawImg((PLAYER.nTreasureBoxItem[0] + 523), (int) fLcdWC, (int) (fLcdHC - 129), 51);
						}
						else {
							lib.fcDrawImg(373, (int) fLcdWC, (int) fLcdHC, 51);
							lib.fcDrawImg((PLAYER.nTreasureBoxItem[0] + 655), (int) fLcdWC, (int) (fLcdHC - 129), 51);
						}
						fcDrawItemInforScript(PLAYER.nTreasureBoxItem[0],PLAYER.nTreasureBoxItemLevel[0],PLAYER.nTreasureBoxItemGrade[0],(int) (fLcdWC),(int) (fLcdHC + 6), 13412123, 13420483, 5050, false, 49);
					}
					if (PLAYER.nPopupAniFrame < 120) {
						if(PLAYER.nTreasureBoxItemGrade[0]==0)
							lib.fcDrawEffectAniZoom(32, 47, 927, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, 100, 100);
						else if(PLAYER.nTreasureBoxItemGrade[0]<35)
							lib.fcDrawEffectAniZoom(32, 49, 927, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, 100, 100);
						else
							lib.fcDrawEffectAniZoom(32, 45, 927, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, 100, 100);
					} else if (!PLAYER.bOkBtn){
						if( PLAYER.nTreasureBoxItemGrade[0]==0)
							lib.fcDrawEffectAniZoom(32, 46, 927, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, 100, 100);
						else if (PLAYER.nTreasureBoxItemGrade[0] < 35)
							lib.fcDrawEffectAniZoom(32, 48, 927, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, 100, 100);
						else
							lib.fcDrawEffectAniZoom(32, 44, 927, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, 100, 100);
					}

					// Effect frames start from 0 at frame 120. Fireworks show only for grade 35 or
					// higher, during frames 120 to 219; confetti shows for any nonzero grade,
					// during frames 120 to 249. At frame 150 both play frame 30. bEffectSndPlay
					// lets sound 101 play only once per opening.
					if(PLAYER.nTreasureBoxItemGrade[0]!=0) {
						if ( PLAYER.nPopupAniFrame >= 120) {
							if (PLAYER.nTreasureBoxItemGrade[0]>=35){
								if (PLAYER.nPopupAniFrame < 220) {
									if (PLAYER.bEffectSndPlay) {
										lib.fcPlayEffectSnd(101);
										PLAYER.bEffectSndPlay = false;
									}
									lib.fcDrawEffectAniZoom(24, 0, 2783, PLAYER.nPopupAniFrame - 120, (int) fLcdW, 0, 100, 100);
								}
							}
							if(PLAYER.nPopupAniFrame < 250)
								lib.fcDrawAni(23, 0, 2779, PLAYER.nPopupAniFrame - 120, (int) fLcdW, 0, false, false);
						}
					}

					if (PLAYER.nPopupAniFrame == 0) {
						PLAYER.bEffectSndPlay = true;
					}
					PLAYER.nPopupAniFrame += ope.fcGetnRealFrame();
					// Runs once, on the first frame after a purchase: the frame is forced to 1
					// whatever fcGetnRealFrame returned. The frame-0 work (offscreen text, the
					// opening sound, arming bEffectSndPlay) therefore happens exactly once. It
					// can't repeat on a zero step, and a large step can't skip the opening.
					if (PLAYER.bTreasureBoxBuyPlaying) {
						PLAYER.bTreasureBoxBuyPlaying = false;
						PLAYER.nPopupAniFrame = 1;
					}
					break;
///////////////////////////////////// 4개
				case 1:
				case 4:
					if (PLAYER.nPopupAniFrame < 120) {
						lib.fcDrawAni(31, 11, 368, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						lib.fcDrawAni(97, 3, 90, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						// Each slot i uses three sub-animations: i*3 for pressed, i*3+1 for idle
						// and i*3+2 for opening. Item images start at 458, 590 or 722 by grade
						// tier and take a 1-based item number, so item 1 with grade 0 is image
						// 458.
						for (int i = 0; i < PLAYER.nTreasureBoxItemNum; i++) {
							if(PLAYER.nTreasureBoxItemGrade[i]==0)
								lib.fcDrawAni(96, (i*3) + 2, (PLAYER.nTreasureBoxItem[i]-1) + 458, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							else if(PLAYER.nTreasureBoxItemGrade[i]<35)
								lib.fcDrawAni(96, (i*3) + 2, (PLAYER.nTreasureBoxItem[i]-1) + 590, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							else
								lib.fcDrawAni(96, (i*3) + 2, (PLAYER.nTreasureBoxItem[i]-1) + 722, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						}
						lib.fcDrawAni(97, 0, 90, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						for (int i = 0; i < PLAYER.nTreasureBoxItemNum; i++) {
							if(PLAYER.nTreasureBoxItemGrade[i]==0)
								lib.fcDrawEffectAniZoom(32, i*3 + 8, 927, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, 100, 100);
							else if(PLAYER.nTreasureBoxItemGrade[i]<35)
								lib.fcDrawEffectAniZoom(32, i*3 + 9, 927, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, 100, 100);
							else
								lib.fcDrawEffectAniZoom(32, i*3 + 7, 927, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, 100, 100);
						}
						lib.fcDrawEffectAniZoom(32, 6, 927, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, 100, 100);
						if (PLAYER.nPopupAniFrame == 0) {
							for (int i = 0; i < PLAYER.nTreasureBoxItemNum; i++){
								// Each item's text gets its own id, 5050 - i*5, so the four texts
								// are kept apart. Slot 3 uses 5045 - 10 = 5035.
								fcDrawItemInforScript(PLAYER.nTreasureBoxItem[i],PLAYER.nTreasureBoxItemLevel[i],PLAYER.nTreasureBoxItemGrade[i],-1000, -1000, 13412123, 13420483, 5050 - (i*5), true, 49);
							}
							lib.fcPlayEffectSnd(32);
						}
					} else {
						if (PLAYER.bOkBtn) {
							if (lib.nBtnFrame == 0)
								lib.fcPlayEffectSnd(50);
							lib.fcDrawAni(31, 9, 368, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							lib.fcDrawAni(97, 1, 90, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							for (int i = 0; i < PLAYER.nTreasureBoxItemNum; i++){
								if(PLAYER.nTreasureBoxItemGrade[i]==0)
									lib.fcDrawAni(96, (i*3), (PLAYER.nTreasureBoxItem[i]-1) + 458, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
								else if(PLAYER.nTreasureBoxItemGrade[i]<35)
									lib.fcDrawAni(96, (i*3), (PLAYER.nTreasureBoxItem[i]-1) + 590, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
								else
									lib.fcDrawAni(96, (i*3), (PLAYER.nTreasureBoxItem[i]-1) + 722, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							}
							lib.nBtnFrame += ope.fcGetnRealFrame();
							if (ope.fcbEndBtnAni()) {
								PLAYER.bOkBtn = false;
								PLAYER.bTreasureBoxOpen = false;
							}
						} else{
							lib.fcDrawAni(31, 10, 368, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							lib.fcDrawAni(97, 2, 90, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							for (int i = 0; i < PLAYER.nTreasureBoxItemNum; i++){
								if(PLAYER.nTreasureBoxItemGrade[i]==0)
									lib.fcDrawAni(96, (i*3) + 1, (PLAYER.nTreasureBoxItem[i]-1) + 458, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
								else if(PLAYER.nTreasureBoxItemGrade[i]<35)
									lib.fcDrawAni(96, (i*3) + 1, (PLAYER.nTreasureBoxItem[i]-1) + 590, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
								else
									lib.fcDrawAni(96, (i*3) + 1, (PLAYER.nTreasureBoxItem[i]-1) + 722, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							}
						}

						// Highlight and text follow nTreasureBoxSelectPos. It is reset to 0 when
						// the box opens and must stay below nTreasureBoxItemNum.
						lib.fcDrawAni(97, PLAYER.nTreasureBoxSelectPos + 4, 90, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						fcDrawItemInforScript(PLAYER.nTreasureBoxItem[PLAYER.nTreasureBoxSelectPos],
								PLAYER.nTreasureBoxItemLevel[PLAYER.nTreasureBoxSelectPos],
								PLAYER.nTreasureBoxItemGrade[PLAYER.nTreasureBoxSelectPos],
								(int) (fLcdWC),
								(int) (fLcdHC + 6),
								13412123, 13420483,
								5050 - (PLAYER.nTreasureBoxSelectPos * 5), true, 49);
						//////////폭죽, 눈 내리기
						boolean bDrawPaperSnow =false, bDrawFireFlower = false;
						// Confetti shows when any item has a nonzero grade; fireworks show when
						// any item has grade 35 or more.
						for (int i = 0; i < PLAYER.nTreasureBoxItemNum; i++){
							if(PLAYER.nTreasureBoxItemGrade[i]!=0) {
								bDrawPaperSnow = true;
								if(PLAYER.nTreasureBoxItemGrade[i] >=35)
									bDrawFireFlower = true;
							}
						}
						if (bDrawPaperSnow) {
							if(bDrawFireFlower){
								if (PLAYER.nPopupAniFrame < 220) {
									if (PLAYER.bEffectSndPlay) {
										lib.fcPlayEffectSnd(101);
										PLAYER.bEffectSndPlay = false;
									}
									lib.fcDrawEffectAniZoom(24, 0, 2783, PLAYER.nPopupAniFrame - 120, (int) fLcdW, 0, 100, 100);
								}
							}
							if(PLAYER.nPopupAniFrame < 250)
								lib.fcDrawAni(23, 0, 2779, PLAYER.nPopupAniFrame - 120, (int) fLcdW, 0, false, false);
						}
					}

					if (PLAYER.nPopupAniFrame == 0) {
						PLAYER.bEffectSndPlay = true;
					}
					PLAYER.nPopupAniFrame += ope.fcGetnRealFrame();
					if (PLAYER.bTreasureBoxBuyPlaying) {
						PLAYER.bTreasureBoxBuyPlaying = false;
						PLAYER.nPopupAniFrame = 1;
					}
					break;
///////////////////////////////////// 8개
				case 2:
				case 5:
					if (PLAYER.nPopupAniFrame < 120) {
						lib.fcDrawAni(31, 11, 368, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						lib.fcDrawAni(97, 11, 90, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						// The 8-box layout uses the same three-per-slot scheme moved up by 12, so
						// slot 2 opening is 2*3 + 14 = 20. Effects are moved up by 13 from the
						// 4-box ones.
						for (int i = 0; i < PLAYER.nTreasureBoxItemNum; i++){
							if(PLAYER.nTreasureBoxItemGrade[i]==0)
								lib.fcDrawAni(96, (i*3) + 14, (PLAYER.nTreasureBoxItem[i]-1) +458, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							else if(PLAYER.nTreasureBoxItemGrade[i]<35)
								lib.fcDrawAni(96, (i*3) + 14, (PLAYER.nTreasureBoxItem[i]-1) +590, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							else
								lib.fcDrawAni(96, (i*3) + 14, (PLAYER.nTreasureBoxItem[i]-1) +722, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						}
						lib.fcDrawAni(97, 8, 90, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						for (int i = 0; i < PLAYER.nTreasureBoxItemNum; i++) {
							if(PLAYER.nTreasureBoxItemGrade[i]==0)
								lib.fcDrawEffectAniZoom(32, i*3 + 21, 927, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, 100, 100);
							else if(PLAYER.nTreasureBoxItemGrade[i]<35)
								lib.fcDrawEffectAniZoom(32, i*3 + 22, 927, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, 100, 100);
							else
								lib.fcDrawEffectAniZoom(32, i*3 + 20, 927, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, 100, 100);
						}
						lib.fcDrawEffectAniZoom(32, 19, 927, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, 100, 100);
						if (PLAYER.nPopupAniFrame == 0) {
							for (int i = 0; i < PLAYER.nTreasureBoxItemNum; i++){
								fcDrawItemInforScript(PLAYER.nTreasureBoxItem[i],PLAYER.nTreasureBoxItemLevel[i],PLAYER.nTreasureBoxItemGrade[i],-1000, -1000, 13412123, 13420483, 5050 - (i*5), true, 49);
							}
							lib.fcPlayEffectSnd(33);
						}
					} else {
						if (PLAYER.bOkBtn) {
							if (lib.nBtnFrame == 0)
								lib.fcPlayEffectSnd(50);
							lib.fcDrawAni(31, 9, 368, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							lib.fcDrawAni(97, 9, 90, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							for (int i = 0; i < PLAYER.nTreasureBoxItemNum; i++) {
								if(PLAYER.nTreasureBoxItemGrade[i]==0)
									lib.fcDrawAni(96, (i*3) + 12, (PLAYER.nTreasureBoxItem[i]-1) +458, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
								else if(PLAYER.nTreasureBoxItemGrade[i]<35)
									lib.fcDrawAni(96, (i*3) + 12, (PLAYER.nTreasureBoxItem[i]-1) +590, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
								else
									lib.fcDrawAni(96, (i*3) + 12, (PLAYER.nTreasureBoxItem[i]-1) +722, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							}
							lib.nBtnFrame += ope.fcGetnRealFrame();
							if (ope.fcbEndBtnAni()) {
								PLAYER.bOkBtn = false;
								PLAYER.bTreasureBoxOpen = false;

							}
						} else{
							lib.fcDrawAni(31, 10, 368, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							lib.fcDrawAni(97, 10, 90, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							for (int i = 0; i < PLAYER.nTreasureBoxItemNum; i++) {
								if(PLAYER.nTreasureBoxItemGrade[i]==0)
									lib.fcDrawAni(96, (i*3) + 13, (PLAYER.nTreasureBoxItem[i]-1) +458, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
								else if(PLAYER.nTreasureBoxItemGrade[i]<35)
									lib.fcDrawAni(96, (i*3) + 13, (PLAYER.nTreasureBoxItem[i]-1) +590, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
								else
									lib.fcDrawAni(96, (i*3) + 13, (PLAYER.nTreasureBoxItem[i]-1) +722, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							}
						}

						lib.fcDrawAni(97, PLAYER.nTreasureBoxSelectPos + 12, 90, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						fcDrawItemInforScript(PLAYER.nTreasureBoxItem[PLAYER.nTreasureBoxSelectPos],
								PLAYER.nTreasureBoxItemLevel[PLAYER.nTreasureBoxSelectPos],
								PLAYER.nTreasureBoxItemGrade[PLAYER.nTreasureBoxSelectPos],
								(int) (fLcdWC),
								(int) (fLcdHC + 6),
								13412123, 13420483,
								5050 - (PLAYER.nTreasureBoxSelectPos * 5), true, 49);
						//////////폭죽, 눈 내리기
						boolean bDrawPaperSnow =false, bDrawFireFlower = false;
						for (int i = 0; i < PLAYER.nTreasureBoxItemNum; i++){
							if(PLAYER.nTreasureBoxItemGrade[i]!=0) {
								bDrawPaperSnow = true;
								if(PLAYER.nTreasureBoxItemGrade[i] >=35)
									bDrawFireFlower = true;
							}
						}
						if (bDrawPaperSnow) {
							if(bDrawFireFlower){
								if (PLAYER.nPopupAniFrame < 220) {
									if (PLAYER.bEffectSndPlay) {
										lib.fcPlayEffectSnd(101);
										PLAYER.bEffectSndPlay = false;
									}
									lib.fcDrawEffectAniZoom(24, 0, 2783, PLAYER.nPopupAniFrame - 120, (int) fLcdW, 0, 100, 100);
								}
							}
							if(PLAYER.nPopupAniFrame < 250)
								lib.fcDrawAni(23, 0, 2779, PLAYER.nPopupAniFrame - 120, (int) fLcdW, 0, false, false);
						}
					}

					if (PLAYER.nPopupAniFrame == 0) {
						PLAYER.bEffectSndPlay = true;
					}
					PLAYER.nPopupAniFrame += ope.fcGetnRealFrame();
					if (PLAYER.bTreasureBoxBuyPlaying) {
						PLAYER.bTreasureBoxBuyPlaying = false;
						PLAYER.nPopupAniFrame = 1;
					}
					break;
			}

		}
		///////// 에러팝업
		else if (PLAYER.bErrorPopup) {
			// Error state 1 shows script 7 and state 3 shows script 79; every other state uses
			// script 6.
			int nScriptKind = 6;
			switch (PLAYER.nErrorState) {
				case 1:
					nScriptKind = 7;
					break;
				case 3:
					nScriptKind = 79;
					break;
			}
			lib.fcFillRectImgAlpha(199, 0, 0, (int) fLcdW, (int) fLcdH, 60, 17);
			lib.fcDrawImg(3169, (int) fLcdWC, (int) fLcdHC, 51);
			for (int i = 0; i < PLAYER.strSystemScript[nScriptKind].length; i++) {
				if (PLAYER.strSystemScript[nScriptKind][i] != null) {
					lib.fcDrawString(PLAYER.strSystemScript[nScriptKind][i], (int) (fLcdWC), (int) (fLcdHC - 249) + 145 + i * 35, 0xffffff, 100, 49, 3211 + i, true, 33);
				}
			}
			switch (PLAYER.nErrorState) {
//와당 부족하면 와당 샵갈래 ok창 하나 있음
				case 0:
				case 1:
					if (PLAYER.bErrorOkBtn) {
						if (lib.nBtnFrame == 0)
							lib.fcPlayEffectSnd(50);
						lib.fcDrawImg(3166, (int) (fLcdWC - 281) + 32, (int) (fLcdHC - 249) + 384, 17);
						lib.nBtnFrame += ope.fcGetnRealFrame();
						if (ope.fcbEndBtnAni()) {
							PLAYER.bErrorOkBtn = false;
							PLAYER.bErrorPopup = false;
							// Only states 0 and 1 reach here. OK sends the player to shop 5 or 6,
							// and cancel just closes the popup.
							switch (PLAYER.nErrorState) {
								case 0:
									ope.fcShopGo(5);
									break;
								case 1:
									ope.fcShopGo(6);
									break;
							}
						}
					} else
						lib.fcDrawImg(3167, (int) (fLcdWC - 281) + 32, (int) (fLcdHC - 249) + 384, 17);
					if (PLAYER.bErrorCancelBtn) {
						if (lib.nBtnFrame == 0)
							lib.fcPlayEffectSnd(50);
						lib.fcDrawImg(3150, (int) (fLcdWC - 281) + 297, (int) (fLcdHC - 249) + 384, 17);
						lib.nBtnFrame += ope.fcGetnRealFrame();
						if (ope.fcbEndBtnAni()) {
							PLAYER.bErrorCancelBtn = false;
							PLAYER.bErrorPopup = false;
						}
					} else
						lib.fcDrawImg(3151, (int) (fLcdWC - 281) + 297, (int) (fLcdHC - 249) + 384, 17);
					break;
///그 외의 경우와 보물 구매 불가는 ok창만 있으며 창닫는걸로 하자
				default:
					// Every other state has only one OK button, centred at popup left + 164, which
					// closes the popup.
					if (PLAYER.bErrorOkBtn) {
						if (lib.nBtnFrame == 0)
							lib.fcPlayEffectSnd(50);
						lib.fcDrawImg(3162, (int) (fLcdWC - 281) + 164, (int) (fLcdHC - 249) + 384, 17);
						lib.nBtnFrame += ope.fcGetnRealFrame();
						if (ope.fcbEndBtnAni()) {
							PLAYER.bErrorOkBtn = false;
							PLAYER.bErrorPopup = false;
						}
					} else
						lib.fcDrawImg(3163, (int) (fLcdWC - 281) + 164, (int) (fLcdHC - 249) + 384, 17);
					break;
			}
		}

		if (PLAYER.bDrawShopTutorial){
			if (PLAYER.bShopTutorialTouchOk){
				switch (PLAYER.nShopTutorialStep){
					case 1:
						lib.fcFillRectImgAlpha(199, 0, 0, (int) fLcdW, (int) fLcdH, 30, 17);
						lib.fcDrawAni(125,1,868, lib.nMainSubFrame,(int)(fLcdW),(int)(fLcdH),false,false);
						lib.fcDrawEffectAniZoom(126, 1,869, lib.nMainSubFrame,(int) fLcdW, 0, 100, 100);
						for(int i=0;i<PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep].length;i++)
						{
							if(PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep][i]!=null)
								lib.fcDrawString(PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep][i], (int)(fLcdW-707), (int)(fLcdH-263) + i*35, 0x000000, 100, 17, 3221+i,false, 33);
						}
						break;
					case 2:
						lib.fcFillRectImgAlpha(199, 0, 0, (int) fLcdW, (int) fLcdH, 30, 17);
						lib.fcDrawEffectAniZoom(126, 2, 869, lib.nMainSubFrame,(int) fLcdWC, (int) fLcdHC, 100, 100);
						break;
					case 4:
						lib.fcFillRectImgAlpha(199, 0, 0, (int) fLcdW, (int) fLcdH, 30, 17);
						lib.fcDrawAni(125,0,868, lib.nMainSubFrame,(int)(fLcdW),0,false,false);
						lib.fcDrawEffectAniZoom(126, 3, 869, lib.nMainSubFrame,(int) fLcdW, 0, 100, 100);
						for(int i=0;i<PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep].length;i++)
						{
							if(PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep][i]!=null)
								lib.fcDrawString(PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep][i], (int)(fLcdW-707), i*35 + 20, 0x000000, 100, 17, 3221+i,false, 33);
						}
						break;
					default:
						break;
				};
			}
			else{
				lib.tNowTime = System.currentTimeMillis();
				// The next tutorial hint appears only after fTutorialReadyTime[step] has passed
				// since tShopTutorialReadyStartTime. Steps 2 and 3 skip the offscreen text draw,
				// and only steps 1, 2 and 4 draw an overlay once touch is allowed.
				if (ope.fcGetlRealTime(lib.tNowTime - PLAYER.tShopTutorialReadyStartTime) >= PLAYER.fTutorialReadyTime[PLAYER.nShopTutorialStep]) {
					if(PLAYER.nShopTutorialStep!=2&&PLAYER.nShopTutorialStep!=3){
						for (int i = 0; i < PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep].length; i++) {
							if (PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep][i] != null)
								lib.fcDrawString(PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep][i], -1000, -1000, 0x000000, 100, 17, 3221 + i, true, 33);
						}
					}
					PLAYER.bShopTutorialTouchOk = true;
				}
			}
		}
	}
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////// 보물상자 그리기 끝


/**
 * Renderer for the GL surface. fcDrawShop draws and advances the shop screens once per call, using
 * real frame counts from ope and state held in PLAYER.
 */

    /**
     * nShopType 3 is the heart-send screen. Types 0, 1, 2 and 4 are panels with an entrance
     * animation, purchase and error popups, and the purchase and reward flow. Type 4 gifts to
     * nGiftGemUser. Any other value draws no panel but still advances nUiAniFrame and runs the
     * shared states.
     */
    protected void fcDrawShop(int nShopType) {

		int i, m;

		if(nShopType == 3)
		{
			int nHeartMsgNum;
			// 배경
			if(true)
			{
				nHeartMsgNum = 0;

				lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 0x11);

				lib.fcDrawImg(3188, (int)fLcdWC, (int)fLcdHC, 0x33);
				lib.fcDrawImg(3189, (int)fLcdWC, (int)fLcdHC, 0x33);
				lib.fcDrawImg(3191, (int)fLcdWC, (int)fLcdHC, 0x33);

				if(PLAYER.bNoScoreFriends == true)
				{
					lib.fcDrawImg(3183, (int)fLcdWC, (int)fLcdHC, 0x33);
				}
				else
				{
					lib.fcDrawImg(3182, (int)fLcdWC, (int)fLcdHC, 0x33);
				}

				// (fLcdH - 588)/2 is the vertical offset. With fLcdH 720 it is 66, so the first
				// line sits at y 166.
				for(i = 0; i < PLAYER.strSystemScript[26].length; i++)
				{
					if(PLAYER.strSystemScript[26][i] != null)
					{
						lib.fcDrawString(PLAYER.strSystemScript[26][i], (int)fLcdWC, (int)((fLcdH - 588.f) / 2) + 100 + i * 32, 14662789, 100, 0x31, i + 3221, true, 28);
					}
				}

				// 좌측 이동 버튼
				if(PLAYER.bLeftBtn == true)
				{
					// Buttons share one pattern. Sound plays only on the first pressed frame
					// (nBtnFrame 0), and frames advance by real elapsed frames. The action runs
					// once when fcbEndBtnAni reports the end, and then the press flag is cleared.
					// All buttons use the same lib.nBtnFrame counter.
					if(lib.nBtnFrame == 0)
					{
						lib.fcPlayEffectSnd(50);
					}
					lib.fcDrawImg(3184, (int)fLcdWC, (int)fLcdHC, 0x33);
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if(ope.fcbEndBtnAni() == true)
					{
						PLAYER.bLeftBtn = false;

						// nHeartMsgPos cycles through 0..5 in both directions, so script index
						// nHeartMsgPos + 27 stays within 27..32.
						PLAYER.nHeartMsgPos--;
						if(PLAYER.nHeartMsgPos < 0)
						{
							PLAYER.nHeartMsgPos = 5;
						}
					}
				}
				else
				{
					lib.fcDrawImg(3185, (int)fLcdWC, (int)fLcdHC, 0x33);
				}

				// 우측 이동 버튼
				if(PLAYER.bRightBtn == true)
				{
					if(lib.nBtnFrame == 0)
					{
						lib.fcPlayEffectSnd(50);
					}
					lib.fcDrawImg(3186, (int)fLcdWC, (int)fLcdHC, 0x33);
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if(ope.fcbEndBtnAni() == true)
					{
						PLAYER.bRightBtn = false;

						PLAYER.nHeartMsgPos++;
						if(PLAYER.nHeartMsgPos >= 6)
						{
							PLAYER.nHeartMsgPos = 0;
						}
					}
				}
				else
				{
					lib.fcDrawImg(3187, (int)fLcdWC, (int)fLcdHC, 0x33);
				}

				// 하트 보낼 메시지 문장
				PLAYER.strSendHeartMsg = "";
				// Lines are counted first so the block can be centred. With 3 lines the start
				// moves up 48 px, giving rows at 288, 320 and 352 plus the screen offset. Rows
				// follow index i, so a null entry before text still takes up a row.
				for(i = 0; i < PLAYER.strSystemScript[PLAYER.nHeartMsgPos + 27].length; i++)
				{
					if(PLAYER.strSystemScript[PLAYER.nHeartMsgPos + 27][i] != null)
					{
						nHeartMsgNum++;
					}
				}
				// strSendHeartMsg is rebuilt every frame from the drawn lines, each followed by a
				// space, so it always matches the selected message.
				for(i = 0; i < PLAYER.strSystemScript[PLAYER.nHeartMsgPos + 27].length; i++)
				{
					if(PLAYER.strSystemScript[PLAYER.nHeartMsgPos + 27][i] != null)
					{
						lib.fcDrawString(PLAYER.strSystemScript[PLAYER.nHeartMsgPos + 27][i], (int)fLcdWC, (int)((fLcdH - 588.f) / 2) + 336 - nHeartMsgNum * 32 / 2 + i * 32, 14662789, 100, 0x31, i + 3231, true, 28);
						PLAYER.strSendHeartMsg += PLAYER.strSystemScript[PLAYER.nHeartMsgPos + 27][i] + " ";
					}
				}

				// 하트 보낼래
				if(PLAYER.bHeartBtn == true)
				{
					if(lib.nBtnFrame == 0)
					{
						lib.fcPlayEffectSnd(50);
					}
					lib.fcDrawImg(3176, (int)fLcdWC, (int)fLcdHC, 0x33);
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if(ope.fcbEndBtnAni() == true)
					{
						PLAYER.bHeartBtn = false;

						// Request 31 gates the send. On failure, net error 32 opens the general
						// network error popup instead.
						if(lib.fcbNetProcess(31, APPUSER[0].strID) == true)
						{
							PLAYER.bHeartOkPopup = true;

							// Flags the canvas for the heart message. The success popup below is
							// drawn in this same frame.
							canvas.bKakaoHeartSendMsg = true;
							ope.fcTouchEventControl();
						}
						else
						{
							lib.nNetAllErrorState = 32;
							PLAYER.bNetAllErrorPopup = true;
						}
					}
				}
				else
				{
					lib.fcDrawImg(3177, (int)fLcdWC, (int)fLcdHC, 0x33);
				}

				// 취소
				if(PLAYER.bCancelBtn == true)
				{
					if(lib.nBtnFrame == 0)
					{
						lib.fcPlayEffectSnd(50);
					}
					lib.fcDrawImg(3174, (int)fLcdWC, (int)fLcdHC, 0x33);
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if(ope.fcbEndBtnAni() == true)
					{
						PLAYER.bCancelBtn = false;
						// Clears bNoScoreFriends so the larger reward does not carry over after
						// cancelling.
						PLAYER.bNoScoreFriends = false;

						ope.fcShopReturnBeforeState();
					}
				}
				else
				{
					lib.fcDrawImg(3175, (int)fLcdWC, (int)fLcdHC, 0x33);
				}
			}

			// 하트를 성공적으로 보냄
			if(PLAYER.bHeartOkPopup == true)
			{
				lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 0x11);

				lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 0x33); // 팝업 배경
				for(m = 0; m < PLAYER.strSystemScript[73].length; m++)
				{
					if(PLAYER.strSystemScript[73][m] != null)
					{
						lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[73][m], APPUSER[PLAYER.nHeartUser].strNickName, ""), (int)fLcdWC, (int)(fLcdHC - 249.f) + 150 + m * 35, 16777215, 100, 0x31, m + 3241, true, 33);
					}
				}

				// 확인
				if(PLAYER.bOkBtn == true)
				{
					if(lib.nBtnFrame == 0)
					{
						lib.fcPlayEffectSnd(50);
					}
					lib.fcDrawImg(3162, (int)(fLcdWC - 281.f) + 164, (int)(fLcdHC - 249.f) + 384, 0x11); // 확인 버튼
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if(ope.fcbEndBtnAni() == true)
					{
						// Reward is 50, or 200 when bNoScoreFriends is set. The flag is cleared so
						// the next send gets 50 unless it is set again.
						int nSendHeartReward = 50;
						if(PLAYER.bNoScoreFriends == true)
						{
							nSendHeartReward = 200;
							PLAYER.bNoScoreFriends = false;
						}

						PLAYER.bOkBtn = false;

						lib.fcStartNetProcess();

						// All requests run between fcStartNetProcess and fcStopNetProcess. Only 27
						// depends on another result: it runs with nUseGoldResultOrderID just when
						// 25 succeeds. The results of 31 and 17 do not change the flow.
						lib.fcbNetProcess(31, APPUSER[0].strID);

						if(lib.fcbNetProcess(25, APPUSER[0].strID + "|" + nSendHeartReward) == true)
						{
							lib.fcbNetProcess(27, ""+PLAYER.nUseGoldResultOrderID);
						}

						// Pairs the sender ID with the receiver chosen by nHeartUser.
						lib.fcbNetProcess(17, APPUSER[0].strID + "|" + APPUSER[PLAYER.nHeartUser].strID);

						lib.fcStopNetProcess();

						PLAYER.bHeartOkPopup = false;

						ope.fcShopReturnBeforeState();
					}
				}
				else
				{
					lib.fcDrawImg(3163, (int)(fLcdWC - 281.f) + 164, (int)(fLcdHC - 249.f) + 384, 0x11); // 확인 버튼
				}
			}
		}

		else
		{
			// 배경
			if(true)
			{
				// Type 4 dims the whole screen; other types leave the top 83 px uncovered.
				if(nShopType == 4)
				{
					lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 0x11);
				}
				else
				{
					lib.fcFillRectImgAlpha(199, 0, 83, (int)fLcdW, (int)(fLcdH - 83.f), 60, 0x11);
				}
			}

			// 등장 애니메이션
			if(lib.nUiAniFrame < 90)
			{
				// The entrance runs while nUiAniFrame < 90. Prices and texts appear only from
				// frame 50 on.
				switch(nShopType)
				{
					case 0:
						if(true)
						{
							lib.fcDrawAni(92, 11, 190, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
							lib.fcDrawAni(93, 5, 212, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);

							// 해당 텍스트 그리기
							if(lib.nUiAniFrame == 0)
							{
								// On frame 0 the same strings and ids are drawn at x -1000, off
								// screen, before they are shown.
								for(i = 0; i < 5; i++)
								{
									lib.fcDrawString(lib.fcSetSystemStrGold(ITEMDB.nShopPrice[i + 5][1]), -1000, 0, 16777215, 100, 0x13, 5050 - i, true, 28);
								}
								lib.fcPlayEffectSnd(114);
							}
							else if(lib.nUiAniFrame >= 50)
							{
								for(i = 0; i < 5; i++)
								{
									// Five price slots sit 165 px apart: i 0 at fLcdWC-363, i 4 at
									// fLcdWC+297, all at fLcdHC+110.
									lib.fcDrawString(lib.fcSetSystemStrGold(ITEMDB.nShopPrice[i + 5][1]), (int)(fLcdWC - 451.0f + 88.0f + i * 165), (int)(fLcdHC - 284.0f + 394.0f), 16777215, 100, 0x13, 5050 - i, false, 28);
								}
							}

							lib.fcDrawAni(94, 3, 989, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
						}
						break;

					case 1:
						if(true)
						{
							lib.fcDrawAni(92, 5, 190, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
							
							// 해당 텍스트 그리기
							if(lib.nUiAniFrame == 0)
							{
								for(i = 0; i < 5; i++)
								{
									lib.fcDrawString(lib.fcSetSystemStrGold(ITEMDB.nShopPrice[i + 0][1]), -1000, 0, 16777215, 100, 0x13, 5050 - i, true, 28);
								}
								lib.fcPlayEffectSnd(114);
							}
							else if(lib.nUiAniFrame >= 50)
							{
								for(i = 0; i < 5; i++)
								{
					               	lib.fcDrawString(lib.fcSetSystemStrGold(ITEMDB.nShopPrice[i + 0][1]), (int)(fLcdWC - 451.0f + 88.0f + i * 165), (int)(fLcdHC - 284.0f + 394.0f), 16777215, 100, 0x13, 5050 - i, false, 28);
								}
							}

							lib.fcDrawAni(94, 1, 989, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
						}
						break;

					case 2:
						if(true)
						{
							lib.fcDrawAni(92, 2, 190, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
							lib.fcDrawAni(93, 2, 212, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
							
							// 해당 텍스트 그리기
							if(lib.nUiAniFrame == 0)
							{
								// Type 2 has only four items, rows 10..13.
								for(i = 0; i < 4; i++)
								{
									lib.fcDrawString(lib.fcSetSystemStrGold(ITEMDB.nShopPrice[i + 10][1]), -1000, 0, 16777215, 100, 0x13, 5050 - i, true, 28);
								}
								lib.fcPlayEffectSnd(114);
							}
							else if(lib.nUiAniFrame >= 50)
							{
								for(i = 0; i < 4; i++)
								{
									lib.fcDrawString(lib.fcSetSystemStrGold(ITEMDB.nShopPrice[i + 10][1]), (int)(fLcdWC - 451.0f + 88.0f + i * 165), (int)(fLcdHC - 284.0f + 394.0f), 16777215, 100, 0x13, 5050 - i, false, 28);
								}
							}

							lib.fcDrawAni(94, 0, 989, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
						}
						break;

					case 4:
						if(true)
						{
							lib.fcDrawAni(92, 8, 190, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
							
							// 해당 텍스트 그리기
							if(lib.nUiAniFrame == 0)
							{
								for(i = 0; i < 5; i++)
								{
									lib.fcDrawString(lib.fcSetSystemStrGold(ITEMDB.nShopPrice[i + 0][1]), -1000, -1000, 16777215, 100, 0x13, 5050 - i, true, 28);
								}
								for(m = 0; m < PLAYER.strSystemScript[36].length; m++)
								{
									if(PLAYER.strSystemScript[36][m] != null)
									{
										lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[36][m], APPUSER[PLAYER.nGiftGemUser].strNickName, ""), -1000, -1000, 16777215, 100, 0x31, m + 3221, true, 33);
									}
								}
								lib.fcPlayEffectSnd(114);
							}
							else if(lib.nUiAniFrame >= 50)
							{
								for(i = 0; i < 5; i++)
								{
									lib.fcDrawString(lib.fcSetSystemStrGold(ITEMDB.nShopPrice[i + 0][1]), (int)(fLcdWC - 451.0f + 88.0f + i * 165), (int)(fLcdHC - 284.0f + 394.0f), 16777215, 100, 0x13, 5050 - i, false, 28);
								}
								for(m = 0; m < PLAYER.strSystemScript[36].length; m++)
								{
									if(PLAYER.strSystemScript[36][m] != null)
									{
										lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[36][m], APPUSER[PLAYER.nGiftGemUser].strNickName, ""), (int)fLcdWC, (int)(fLcdHC - 249.f) + 70 + m * 35, 16777215, 100, 0x31, m + 3221, false, 33);
									}
								}
							}

							lib.fcDrawAni(94, 2, 989, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
						}
						break;
				}
				lib.nUiAniFrame += ope.fcGetnRealFrame();
			}

			// 애니메이션 종료 후
			else
			{
				// After the panel and prices, at most one of the following runs per frame, in this
				// order: purchase popup, error popup, result popup, server signing, upload, reward
				// animation. While a popup is up, the network steps wait.
				switch(nShopType)
				{
					case 0:
						if(true)
						{
							if(PLAYER.bShopCloseBtn == true)
							{
								if(lib.nBtnFrame == 0)
								{
									lib.fcPlayEffectSnd(50);
								}
								lib.fcDrawAni(92, 9, 190, lib.nBtnFrame, (int)fLcdWC, (int)fLcdHC, false, false);
								lib.fcDrawAni(93, 3, 212, lib.nBtnFrame, (int)fLcdWC, (int)fLcdHC, false, false);

								lib.nBtnFrame += ope.fcGetnRealFrame();

								if(ope.fcbEndBtnAni() == true)
								{
									PLAYER.bShopCloseBtn = false;
									// Resetting nUiAniFrame makes the entrance play again on the
									// next open.
									lib.nUiAniFrame = 0;
									touch.fcBuffButtonControl(false, 1);

									ope.fcShopReturnBeforeState();
								}
							}
							else
							{
								lib.fcDrawAni(92, 10, 190, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
								lib.fcDrawAni(93, 4, 212, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
							}

							for(i = 0; i < 5; i++)
							{
				               	lib.fcDrawString(lib.fcSetSystemStrGold(ITEMDB.nShopPrice[i + 5][1]), (int)(fLcdWC - 451.0f + 88.0f + i * 165), (int)(fLcdHC - 284.0f + 394.0f), 16777215, 100, 0x13, 5050 - i, true, 28);
							}
						}
						break;

					case 1:
						if(true)
						{
							if(PLAYER.bShopCloseBtn == true)
							{
								if(lib.nBtnFrame == 0)
								{
									lib.fcPlayEffectSnd(50);
								}
								lib.fcDrawAni(92, 3, 190, lib.nBtnFrame, (int)fLcdWC, (int)fLcdHC, false, false);
								lib.nBtnFrame += ope.fcGetnRealFrame();
								if(ope.fcbEndBtnAni() == true)
								{
									PLAYER.bShopCloseBtn = false;
									lib.nUiAniFrame = 0;
									touch.fcBuffButtonControl(false, 1);

									ope.fcShopReturnBeforeState();
								}
							}
							else
							{
								lib.fcDrawAni(92, 4, 190, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
							}
							for(i = 0; i < 5; i++)
							{
				               	lib.fcDrawString(lib.fcSetSystemStrGold(ITEMDB.nShopPrice[i + 0][1]), (int)(fLcdWC - 451.0f + 88.0f + i * 165), (int)(fLcdHC - 284.0f + 394.0f), 16777215, 100, 0x13, 5050 - i, true, 28);
							}

							// A sale event in type 1 overlays images 222..226 and script 106 at
							// fLcdHC+295.
							if(lib.nSaleEvent == 1)
							{
								for(i = 0; i < 5; i++)
								{
									lib.fcDrawImg(222 + i, (int)fLcdWC, (int)fLcdHC, 0x33);
								}

								for(i = 0; i < PLAYER.strSystemScript[106].length; i++)
								{
									if(PLAYER.strSystemScript[106][i] != null)
									{
										lib.fcDrawString(PLAYER.strSystemScript[106][i], (int)fLcdWC, (int)(fLcdHC + 295.f) + i * 35, 16777215, 100, 0x31, i + 3221, true, 33);
									}
								}
							}
						}
						break;

					case 2:
						if(true)
						{
							if(PLAYER.bShopCloseBtn == true)
							{
								if(lib.nBtnFrame == 0)
								{
									lib.fcPlayEffectSnd(50);
								}
								lib.fcDrawAni(92, 0, 190, lib.nBtnFrame, (int)fLcdWC, (int)fLcdHC, false, false);
								lib.fcDrawAni(93, 0, 212, lib.nBtnFrame, (int)fLcdWC, (int)fLcdHC, false, false);

								lib.nBtnFrame += ope.fcGetnRealFrame();
								if(ope.fcbEndBtnAni() == true)
								{
									PLAYER.bShopCloseBtn = false;
									lib.nUiAniFrame = 0;
									touch.fcBuffButtonControl(false, 1);

									ope.fcShopReturnBeforeState();
								}
							}
							else
							{
								lib.fcDrawAni(92, 1, 190, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
								lib.fcDrawAni(93, 1, 212, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
							}
							for(i = 0; i < 4; i++)
							{
								lib.fcDrawString(lib.fcSetSystemStrGold(ITEMDB.nShopPrice[i + 10][1]), (int)(fLcdWC - 451.0f + 88.0f + i * 165), (int)(fLcdHC - 284.0f + 394.0f), 16777215, 100, 0x13, 5050 - i, true, 28);
							}
						}
						break;

					case 4:
						if(true)
						{
							if(PLAYER.bShopCloseBtn == true)
							{
								if(lib.nBtnFrame == 0)
								{
									lib.fcPlayEffectSnd(50);
								}
								lib.fcDrawAni(92, 6, 190, lib.nBtnFrame, (int)fLcdWC, (int)fLcdHC, false, false);

								lib.nBtnFrame += ope.fcGetnRealFrame();
								if(ope.fcbEndBtnAni() == true)
								{
									// Type 4 closes without calling touch.fcBuffButtonControl,
									// unlike the other types.
									PLAYER.bShopCloseBtn = false;
									lib.nUiAniFrame = 0;

									ope.fcShopReturnBeforeState();
								}
							}
							else
							{
								lib.fcDrawAni(92, 7, 190, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
							}
							for(i = 0; i < 5; i++)
							{
   				               	lib.fcDrawString(lib.fcSetSystemStrGold(ITEMDB.nShopPrice[i + 0][1]), (int)(fLcdWC - 451.0f + 88.0f + i * 165), (int)(fLcdHC - 284.0f + 394.0f), 16777215, 100, 0x13, 5050 - i, true, 28);
							}
							for(m = 0; m < PLAYER.strSystemScript[36].length; m++)
							{
								if(PLAYER.strSystemScript[36][m] != null)
								{
									lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[36][m], APPUSER[PLAYER.nGiftGemUser].strNickName, ""), (int)fLcdWC, (int)(fLcdHC - 249.f) + 70 + m * 35, 16777215, 100, 0x31, m + 3221, true, 33);
								}
							}
						}
						break;
				}

				// 구매 확인 팝업
				if(PLAYER.bShopPopup == true)
				{
					// Types 1 and 4 share script 80. The initial 4 covers type 0 and any unlisted
					// type.
					int nScriptKind = 4;

					switch(nShopType)
					{
						case 0:
							nScriptKind = 4;
							break;
						case 1:
							nScriptKind = 80;
							break;
						case 2:
							nScriptKind = 5;
							break;
						case 4:
							nScriptKind = 80;
							break;
					}

					lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 0x11);

					lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 0x33); // 팝업 창 배경

					// Price rows per type: type 0 uses rows 5..9, types 1 and 4 use rows 0..4, and
					// type 2 uses rows 10..13. Columns 0 and 1 are the two values handed to
					// fcSetScriptWithStr.
					switch(nShopType)
					{
						case 0:
							for(i = 0; i < PLAYER.strSystemScript[nScriptKind].length; i++)
							{
								if(PLAYER.strSystemScript[nScriptKind][i] != null)
								{
									lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[nScriptKind][i],
											lib.fcSetSystemStrGold(ITEMDB.nShopPrice[PLAYER.nShopItemPos+5][0]),
											lib.fcSetSystemStrGold(ITEMDB.nShopPrice[PLAYER.nShopItemPos+5][1])),
											(int)fLcdWC, (int)(fLcdHC - 249.f) + 150 + i * 35,
											16777215, 100, 0x31, i + 3221, true, 33);
								}
							}
							break;

						case 1:
							for(i = 0; i < PLAYER.strSystemScript[nScriptKind].length; i++)
							{
								if(PLAYER.strSystemScript[nScriptKind][i] != null)
								{
									lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[nScriptKind][i],
											lib.fcSetSystemStrGold(ITEMDB.nShopPrice[PLAYER.nShopItemPos+0][0]),
											lib.fcSetSystemStrGold(ITEMDB.nShopPrice[PLAYER.nShopItemPos+0][1])),
											(int)fLcdWC, (int)(fLcdHC - 249.f) + 150 + i * 35,
											16777215, 100, 0x31, i + 3221, true, 33);
								}
							}
							break;

						case 2:
							for(i = 0; i < PLAYER.strSystemScript[nScriptKind].length; i++)
							{
								if(PLAYER.strSystemScript[nScriptKind][i] != null)
								{
									lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[nScriptKind][i],
											lib.fcSetSystemStrGold(ITEMDB.nShopPrice[PLAYER.nShopItemPos+10][0]),
											lib.fcSetSystemStrGold(ITEMDB.nShopPrice[PLAYER.nShopItemPos+10][1])),
											(int)fLcdWC, (int)(fLcdHC - 249.f) + 150 + i * 35,
											16777215, 100, 0x31, i + 3221, true, 33);
								}
							}
							break;

						case 4:
							for(i = 0; i < PLAYER.strSystemScript[nScriptKind].length; i++)
							{
								if(PLAYER.strSystemScript[nScriptKind][i] != null)
								{
									lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[nScriptKind][i],
											lib.fcSetSystemStrGold(ITEMDB.nShopPrice[PLAYER.nShopItemPos+0][0]),
											lib.fcSetSystemStrGold(ITEMDB.nShopPrice[PLAYER.nShopItemPos+0][1])),
											(int)fLcdWC, (int)(fLcdHC - 249.f) + 150 + i * 35,
											16777215, 100, 0x31, i + 3221, true, 33);
								}
							}
							break;
					}

					if(PLAYER.bPopupOkBtn == true)
					{
						if(lib.nBtnFrame == 0)
						{
							lib.fcPlayEffectSnd(50);
						}
						// Buttons sit relative to the popup origin (fLcdWC-281, fLcdHC-249): OK at
						// x +35, cancel at +295, both at y +384.
						lib.fcDrawImg(3162,
								(int)(fLcdWC - 281.f + 35.f),
								(int)(fLcdHC - 249.f + 384.f), 0x11); // 확인 버튼

						lib.nBtnFrame += ope.fcGetnRealFrame();
						if(ope.fcbEndBtnAni() == true)
						{
							PLAYER.bPopupOkBtn = false;
							PLAYER.bShopPopup = false;

							switch(nShopType)
							{
								case 0:
									lib.fcStartNetProcess();

									// Shop items are 1-based in fcGetStrShop, so nShopItemPos 0
									// sends 1.
									if(lib.fcbNetProcess(22, ope.fcGetStrShop(1,
											PLAYER.nShopItemPos+1, -1)) == true)
									{
										PLAYER.bFromAddGoldAni = true;
										// A failed request gives error state 2. A successful
										// request with a failed shop result gives state 1 and
										// sound 115.
										if(ope.fcbShopResult(false) == true)
										{
											PLAYER.nAddGoldGemCarrotAniState = 0;
											PLAYER.bAddGoldGemCarrotAni = true;
										}
										else
										{
											lib.fcPlayEffectSnd(115);
											PLAYER.nErrorState = 1;
											PLAYER.bShopErrorPopup = true;
										}
									}
									else
									{
										PLAYER.nErrorState = 2;
										PLAYER.bShopErrorPopup = true;
									}

									lib.fcStopNetProcess();
									break;

								case 1:
									lib.fcStartNetProcess();

									if(lib.fcbNetProcess(31, APPUSER[0].strID) == true)
									{
										// The result of fcCheckFreeCardApp is kept in
										// bHackingUserPopup. The purchase request is posted only
										// when it returns false.
										PLAYER.bHackingUserPopup = canvas.activity.fcCheckFreeCardApp();
										if(PLAYER.bHackingUserPopup == false)
										{
											PLAYER.bGiftCashItem = false;
											PLAYER.nCashItem = PLAYER.nShopItemPos;

											PLAYER.bGoogleBuy = true;

											// sendEmptyMessage hands the purchase to the Handler's
											// thread, so it continues outside this render call.
											canvas.activity.mainHandler.sendEmptyMessage(0);
										}
									}
									else
									{
										PLAYER.nErrorState = 2;
										PLAYER.bShopErrorPopup = true;
									}

									lib.fcStopNetProcess();
									break;

								case 2:
									lib.fcStartNetProcess();

									if(lib.fcbNetProcess(22, ope.fcGetStrShop(2,
											PLAYER.nShopItemPos+1, -1)) == true)
									{
										PLAYER.bFromAddHeartAni = true;
										if(ope.fcbShopResult(false) == true)
										{
											PLAYER.nAddGoldGemCarrotAniState = 2;
											PLAYER.bAddGoldGemCarrotAni = true;
										}
										else
										{
											lib.fcPlayEffectSnd(115);
											PLAYER.nErrorState = 1;
											PLAYER.bShopErrorPopup = true;
										}
									}
									else
									{
										PLAYER.nErrorState = 2;
										PLAYER.bShopErrorPopup = true;
									}

									lib.fcStopNetProcess();
									break;

								case 4:
									lib.fcStartNetProcess();

									if(lib.fcbNetProcess(31, APPUSER[0].strID) == true)
									{
										PLAYER.bHackingUserPopup = canvas.activity.fcCheckFreeCardApp();
										if(PLAYER.bHackingUserPopup == false)
										{
											// Gifting sets bResultMsgOk up front. The result popup
											// later shows success unless bSendMsgError clears it.
											PLAYER.bGiftCashItem = true;
											PLAYER.bResultMsgOk = true;
											PLAYER.nCashItem = PLAYER.nShopItemPos;

											PLAYER.bGoogleBuy = true;

											canvas.activity.mainHandler.sendEmptyMessage(0);
										}
									}
									else
									{
										PLAYER.nErrorState = 2;
										PLAYER.bShopErrorPopup = true;
									}

									lib.fcStopNetProcess();
									break;
							}
						}
					}
					else
					{
						lib.fcDrawImg(3163,
								(int)(fLcdWC - 281.f + 35.f),
								(int)(fLcdHC - 249.f + 384.f), 0x11); // 확인 버튼
					}

					if(PLAYER.bPopupCancelBtn == true)
					{
						if(lib.nBtnFrame == 0)
						{
							lib.fcPlayEffectSnd(50);
						}
						lib.fcDrawImg(3150,
							(int)(fLcdWC - 281.f + 295.f),
							(int)(fLcdHC - 249.f + 384.f), 0x11); // 팝업 창 취소 버튼

						lib.nBtnFrame += ope.fcGetnRealFrame();
						if(ope.fcbEndBtnAni() == true)
						{
							PLAYER.bPopupCancelBtn = false;
							PLAYER.bShopPopup = false;
						}
					}
					else
					{
						lib.fcDrawImg(3151,
							(int)(fLcdWC - 281.f + 295.f),
							(int)(fLcdHC - 249.f + 384.f), 0x11); // 팝업 창 취소 버튼
					}
				}

				// 에러
				else if(PLAYER.bShopErrorPopup == true)
				{
					int nScriptKind = 0;

					// Error states map to scripts 0→6, 1→7 and 4→81. Any other state, such as 2,
					// keeps script 0.
					switch(PLAYER.nErrorState)
					{
						case 0:
							nScriptKind = 6;
							break;
						case 1:
							nScriptKind = 7;
							break;
						case 4:
							nScriptKind = 81;
							break;
					}

					lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 0x11);

					lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 0x33); // 팝업 창 배경
					for(i = 0; i < PLAYER.strSystemScript[nScriptKind].length; i++)
					{
						if(PLAYER.strSystemScript[nScriptKind][i] != null)
						{
							lib.fcDrawString(PLAYER.strSystemScript[nScriptKind][i],
									(int)fLcdWC, (int)(fLcdHC - 249.f) + 145 + i * 35,
									16777215, 100, 0x31, i + 3211, true, 33);
						}
					}

					// States 0 and 1 show OK and cancel. Every other state shows a single OK
					// button at offset 164.
					switch(PLAYER.nErrorState)
					{
						case 0:
						case 1:
							if(PLAYER.bShopErrorOkBtn == true)
							{
								if(lib.nBtnFrame == 0)
								{
									lib.fcPlayEffectSnd(50);
								}
								lib.fcDrawImg(3162,
										(int)(fLcdWC - 281.f) + 32,
										(int)(fLcdHC - 249.f) + 384, 0x11); // 확인 버튼

								lib.nBtnFrame += ope.fcGetnRealFrame();
								if(ope.fcbEndBtnAni() == true)
								{
									PLAYER.bShopErrorOkBtn = false;
									PLAYER.bShopErrorPopup = false;

									switch(PLAYER.nErrorState)
									{
										case 1:
											// Only error state 1 changes nMainSubScene on OK: 5 or
											// 7 become 6, 8 or 10 become 9, and 14 or 16 become
											// 15. Other scenes stay as they are.
											switch(lib.nMainSubScene)
											{
												case 5:
												case 7:
													lib.nMainSubScene = 6;
													break;
												case 8:
												case 10:
													lib.nMainSubScene = 9;
													break;
												case 14:
												case 16:
													lib.nMainSubScene = 15;
													break;
											}
											break;
									}
								}
							}
							else
							{
								lib.fcDrawImg(3163,
										(int)(fLcdWC - 281.f) + 32,
										(int)(fLcdHC - 249.f) + 384, 0x11); // 확인 버튼
							}

							if(PLAYER.bShopErrorCancelBtn == true)
							{
								if(lib.nBtnFrame == 0)
								{
									lib.fcPlayEffectSnd(50);
								}
								lib.fcDrawImg(3150,
										(int)(fLcdWC - 281.f) + 297,
										(int)(fLcdHC - 249.f) + 384, 0x11);
								lib.nBtnFrame += ope.fcGetnRealFrame();
								if(ope.fcbEndBtnAni() == true)
								{
									PLAYER.bShopErrorCancelBtn = false;
									PLAYER.bShopErrorPopup = false;
								}
							}
							else
							{
								lib.fcDrawImg(3151,
										(int)(fLcdWC - 281.f) + 297,
										(int)(fLcdHC - 249.f) + 384, 0x11);
							}
							break;

						default:
							if(PLAYER.bShopErrorOkBtn == true)
							{
								if(lib.nBtnFrame == 0)
								{
									lib.fcPlayEffectSnd(50);
								}
								lib.fcDrawImg(3162,
										(int)(fLcdWC - 281.f) + 164,
										(int)(fLcdHC - 249.f) + 384, 0x11); // 확인 버튼

								lib.nBtnFrame += ope.fcGetnRealFrame();
								if(ope.fcbEndBtnAni() == true)
								{
									PLAYER.bShopErrorOkBtn = false;
									PLAYER.bShopErrorPopup = false;
								}
							}
							else
							{
								lib.fcDrawImg(3163,
										(int)(fLcdWC - 281.f) + 164,
										(int)(fLcdHC - 249.f) + 384, 0x11); // 확인 버튼
							}
							break;
					}
				}

				// 결과 메시지
				else if(PLAYER.bResultMsgPopup == true)
				{
					if(PLAYER.bReceivingResult == false)
					{
						// A send-message error turns the result into failure (script 37), even
						// after a successful gift.
						if(PLAYER.bSendMsgError == true)
						{
							PLAYER.bSendMsgError = false;
							PLAYER.bResultMsgOk = false;
						}

						int nScriptKind = 0;
						if(PLAYER.bResultMsgOk == false)
							nScriptKind = 37; // 보석 선물 실패
						else
							nScriptKind = 74; // 보석 선물 성공

						lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 0x11);

						lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 0x33); // 팝업 창 배경
						for(i = 0; i < PLAYER.strSystemScript[nScriptKind].length; i++)
						{
							if(PLAYER.strSystemScript[nScriptKind][i] != null)
							{
								lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[nScriptKind][i], APPUSER[PLAYER.nGiftGemUser].strNickName, ""), (int)fLcdWC, (int)(fLcdHC - 249.f) + 145 + i * 35, 16777215, 100, 0x31, i + 3221, true, 33);
							}
						}

						if(PLAYER.bResultMsgPopupBtn == true)
						{
							if(lib.nBtnFrame == 0)
							{
								lib.fcPlayEffectSnd(50);
							}
							lib.fcDrawImg(3162,
									(int)(fLcdWC - 281.f) + 164,
									(int)(fLcdHC - 249.f) + 384, 0x11); // 확인 버튼

							lib.nBtnFrame += ope.fcGetnRealFrame();
							if(ope.fcbEndBtnAni() == true)
							{
								PLAYER.bResultMsgPopupBtn = false;
								PLAYER.bResultMsgOk = false;
								PLAYER.bResultMsgPopup = false;
							}
						}
						else
						{
							lib.fcDrawImg(3163,
									(int)(fLcdWC - 281.f) + 164,
									(int)(fLcdHC - 249.f) + 384, 0x11); // 확인 버튼
						}
					}
				}

				// 결제 데이터와 서명을 서버로 보내서 확인
				else if(PLAYER.bRealCashServerSigning == true)
				{
					lib.fcStartNetProcess();

					// Sent as ID|purchase data|signature. Only on success does the flow move to
					// the upload step; otherwise error state 4 shows script 81.
					if(lib.fcbNetProcess(46, APPUSER[0].strID + "|"
						+ canvas.activity.strPurchaseData + "|"
						+ canvas.activity.strDataSignature) == true)
					{
						PLAYER.bRealCashServerSigning = false;
						PLAYER.bRealCashUpload = true;
					}
					else
					{
						PLAYER.bRealCashServerSigning = false;
						PLAYER.nErrorState = 4;
						PLAYER.bShopErrorPopup = true;
					}

					lib.fcStopNetProcess();
				}

				// 리얼 캐쉬 업로드
				else if(PLAYER.bRealCashUpload == true)
				{
					if(PLAYER.bGiftCashItem == true) // 사용자가 보석 선물대를 통해 cash item 선물을 시도
					{
						lib.fcStartNetProcess();

						// Payload is the sender ID, the receiver ID and the table amount,
						// separated by "|".
						if(lib.fcbNetProcess(28, APPUSER[0].strID + "|" +
							APPUSER[PLAYER.nGiftGemUser].strID + "|" +
							PLAYER.nCashItemTable[PLAYER.nCashItem]) == true)
						{
							// 성공
							PLAYER.bGiftCashItem = false;
							PLAYER.bRealCashUpload = false;
							PLAYER.bResultMsgPopup = true;

							// 보석 선물 성공 문구 메시지
							PLAYER.strSendGiveGemMsg = "";
							for(i = 0; i < PLAYER.strSystemScript[82].length; i++)
							{
								if(PLAYER.strSystemScript[82][i] != null)
								{
									// Each non-null line of script 82 gets the sender's nickname
									// and the gem amount from nCashItemTable. Every line is
									// followed by a space.
									PLAYER.strSendGiveGemMsg += ope.fcSetScriptWithStr(PLAYER.strSystemScript[82][i], APPUSER[0].strNickName, ""+PLAYER.nCashItemTable[PLAYER.nCashItem]) + " ";
								}
							}
							canvas.bKakaoGiveGemMsg = true;
							ope.fcTouchEventControl();

							// While bReceivingResult is true, the result popup branch draws
							// nothing, yet it still blocks the branches after it.
							PLAYER.bReceivingResult = true;
						}
						else
						{
							PLAYER.bGiftCashItem = false;
							PLAYER.bRealCashUpload = false;
							PLAYER.nErrorState = 2;
							PLAYER.bShopErrorPopup = true;
						}

						lib.fcStopNetProcess();
					}

					else // 리얼 Cash로 보석 구매
					{
						lib.fcStartNetProcess();

						// Item numbers given to fcGetStrShop are 1-based, so nCashItem 0 sends 1.
						if(lib.fcbNetProcess(22, ope.fcGetStrShop(0, PLAYER.nCashItem + 1, -1)) == true)
						{
							PLAYER.bFromAddGemAni = true;
							// The result of fcbShopResult is not checked here. The gem animation
							// starts whenever request 22 succeeds.
							ope.fcbShopResult(false);

							PLAYER.bRealCashUpload = false;
							PLAYER.nAddGoldGemCarrotAniState = 1;
							PLAYER.bAddGoldGemCarrotAni = true;
						}
						else
						{
							PLAYER.bRealCashUpload = false;
							PLAYER.nErrorState = 2;
							PLAYER.bShopErrorPopup = true;
						}

						lib.fcStopNetProcess();
					}
				}
				// 상품 결과 값이 와서 보여주기
				else if(PLAYER.bAddGoldGemCarrotAni == true)
				{
					int nAniOriginalNum = 0;
					switch(PLAYER.nAddGoldGemCarrotAniState)
					{
						// 골드 일때

						case 0:
							{
								if(PLAYER.nAddGoldGemCarrotAniFrame == 0)
								{
									lib.fcPlayEffectSnd(13);
								}
								nAniOriginalNum = 4;

								if(PLAYER.bFromCardBook == true)
								{
									lib.fcDrawAni(91, nAniOriginalNum, 984, PLAYER.nAddGoldGemCarrotAniFrame, (int)(fLcdW + 390.f), 0, false, false);
								}
								else
								{
									lib.fcDrawAni(91, nAniOriginalNum, 984, PLAYER.nAddGoldGemCarrotAniFrame, (int)fLcdW, 0, false, false);
								}

								// Each frame adds the share of nAddAniIncreaseNum for the frames
								// just elapsed, spread over a 60-frame run and truncated to int.
								// For 100 gold at one frame per step, 1.66 becomes 1 each time, so
								// only about 60 is added before the snap below.
								PLAYER.nGold += (int)((PLAYER.nAddAniIncreaseNum/60.f) * (PLAYER.nAddGoldGemCarrotAniFrame - PLAYER.nBeforeAddGoldGemCarrotAniFrame));
								PLAYER.nBeforeAddGoldGemCarrotAniFrame = PLAYER.nAddGoldGemCarrotAniFrame;
								PLAYER.nAddGoldGemCarrotAniFrame += ope.fcGetnRealFrame();
								if(PLAYER.nAddGoldGemCarrotAniFrame >= 60)
								{
									// Replaces the running total with the server value, so
									// truncation and any overshoot past frame 60 never leave a
									// wrong balance.
									PLAYER.nGold = PLAYER.nShopResultAfterData2;

									PLAYER.nAddAniIncreaseNum = 0;
									PLAYER.bAddGoldGemCarrotAni = false;
									PLAYER.nAddGoldGemCarrotAniFrame = 0;
									PLAYER.nBeforeAddGoldGemCarrotAniFrame = 0;
									PLAYER.nAddGoldGemCarrotAniState = -1;
								}
							}
							break;

						// 보석 일때

						case 1:
							{
								// Four or fewer gems use animation 2 and sound 15; more use
								// animation 3 and sound 16.
								if(PLAYER.nAddAniIncreaseNum <= 4)
								{
									if(PLAYER.nAddGoldGemCarrotAniFrame == 0)
									{
										lib.fcPlayEffectSnd(15);
									}
									if(PLAYER.bFromCardBook == true)
									{
										lib.fcDrawAni(91, 2, 984, PLAYER.nAddGoldGemCarrotAniFrame, (int)(fLcdW + 390.f), 0, false, false);
									}
									else
									{
										lib.fcDrawAni(91, 2, 984, PLAYER.nAddGoldGemCarrotAniFrame, (int)fLcdW, 0, false, false);
									}
								}
								else
								{
									if(PLAYER.nAddGoldGemCarrotAniFrame == 0)
									{
										lib.fcPlayEffectSnd(16);
									}
									if(PLAYER.bFromCardBook == true)
									{
										lib.fcDrawAni(91, 3, 984, PLAYER.nAddGoldGemCarrotAniFrame, (int)(fLcdW + 390.f), 0, false, false);
									}
									else
									{
										lib.fcDrawAni(91, 3, 984, PLAYER.nAddGoldGemCarrotAniFrame, (int)fLcdW, 0, false, false);
									}
								}

								PLAYER.nGem += (int)((PLAYER.nAddAniIncreaseNum/60.f) * (PLAYER.nAddGoldGemCarrotAniFrame - PLAYER.nBeforeAddGoldGemCarrotAniFrame));
								PLAYER.nBeforeAddGoldGemCarrotAniFrame = PLAYER.nAddGoldGemCarrotAniFrame;
								PLAYER.nAddGoldGemCarrotAniFrame += ope.fcGetnRealFrame();
								if(PLAYER.nAddGoldGemCarrotAniFrame >= 60)
								{
									// Gem ends on nShopResultAfterData, while gold and carrot end
									// on nShopResultAfterData2.
									PLAYER.nGem = PLAYER.nShopResultAfterData;

									PLAYER.nAddAniIncreaseNum = 0;
									PLAYER.bAddGoldGemCarrotAni = false;
									PLAYER.nAddGoldGemCarrotAniFrame = 0;
									PLAYER.nBeforeAddGoldGemCarrotAniFrame = 0;
									PLAYER.nAddGoldGemCarrotAniState = -1;
								}
							}
							break;

						// 당근 일때

						case 2:
							{
								nAniOriginalNum = 0;
								for(i = 0; i < PLAYER.nAddCarrotAniPlayCount; i++)
								{
									if(PLAYER.nAddCarrotAniFrame[i] == 0)
									{
										lib.fcPlayEffectSnd(14);
									}
									// Each carrot plays for 40 frames. Finished ones stay in the
									// loop but are skipped.
									if(PLAYER.nAddCarrotAniFrame[i] < 40)
									{
										if(PLAYER.bAddCarrotMaxAni[i] == true)
										{
											// 당근이 최대치로 찬 건에 대해서는 별도의 애니메이션을 쓴다.
											if(PLAYER.bFromCardBook == true)
											{
												lib.fcDrawAni(91, nAniOriginalNum+1, 984, PLAYER.nAddCarrotAniFrame[i], (int)(fLcdW + 10000.f), 0, false, false);
											}
											else
											{
												lib.fcDrawAni(91, nAniOriginalNum+1, 984, PLAYER.nAddCarrotAniFrame[i], (int)fLcdW, 0, false, false);
											}
										}
										else
										{
											if(PLAYER.bFromCardBook == true)
											{
												// Each carrot is shifted nAddCarrotAniPos[i]*63 px,
												// so position 2 lands 126 px right of fLcdW.
												// bFromCardBook adds 10000 more.
												lib.fcDrawAni(91, nAniOriginalNum, 984, PLAYER.nAddCarrotAniFrame[i], (int)(fLcdW + PLAYER.nAddCarrotAniPos[i]*63 + 10000.f), 0, false, false);
											}
											else
											{
												lib.fcDrawAni(91, nAniOriginalNum, 984, PLAYER.nAddCarrotAniFrame[i], (int)(fLcdW + PLAYER.nAddCarrotAniPos[i]*63), 0, false, false);
											}
										}

										PLAYER.nAddCarrotAniFrame[i] += ope.fcGetnRealFrame();
										if(PLAYER.nAddCarrotAniFrame[i] >= 40)
										{
											// 최대치로 찬 건은 당근 수를 늘리지 않는다.
											if(PLAYER.bAddCarrotMaxAni[i] == false)
											{
												PLAYER.nCarrot++;
											}

											// 마지막 누적된 당근 생성의 경우
											if(i >= PLAYER.nAddCarrotAniNum-1)
											{
												PLAYER.nCarrot = PLAYER.nShopResultAfterData2;

												PLAYER.nAddAniIncreaseNum = 0;
												PLAYER.bAddGoldGemCarrotAni = false;
												PLAYER.nAddGoldGemCarrotAniFrame = 0;
												PLAYER.nBeforeAddGoldGemCarrotAniFrame = 0;
												PLAYER.nAddGoldGemCarrotAniState = -1;

												// These resets end the loop: nAddCarrotAniPlayCount
												// drops to 0, so i < 0 fails before the nulled
												// arrays are read again. Keep the count reset
												// together with the nulling.
												PLAYER.nAddCarrotAniNum = 0;
												PLAYER.nAddCarrotAniFrame = null;
												PLAYER.nAddCarrotAniPlayCount = 0;
												PLAYER.bAddCarrotMaxAni = null;
												PLAYER.nAddCarrotAniPos = null;
												PLAYER.tAddCarrotAniSetTime = -1;
											}
										}
									}
								}

								if(PLAYER.bAddGoldGemCarrotAni == true)
								{
									lib.tNowTime = System.currentTimeMillis();
									// A new carrot starts at most once per 50 units of
									// fcGetlRealTime, and never beyond nAddCarrotAniNum. The timer
									// restarts even when the count is already full.
									if(ope.fcGetlRealTime(lib.tNowTime - PLAYER.tAddCarrotAniSetTime) >= 50)
									{
										if(PLAYER.nAddCarrotAniPlayCount < PLAYER.nAddCarrotAniNum)
										{
											PLAYER.nAddCarrotAniPlayCount++;
										}
										PLAYER.tAddCarrotAniSetTime = System.currentTimeMillis();
									}
								}
							}
							break;

						default:
							break;
					}
				}
			}
		}
	}
    /**
     * nIndex must lie in 0 to 99.
     */
    
	protected fcENEMY ENEMY[] = new fcENEMY[100];

	protected void fcDrawReady(int nScene)
	{
	}
	
	protected void fcDrawBg() 
	{			
		// BG 연출시
		if(BG.bBgEffect)
		{
			// The shake offset is nBgEffectPos[frame] * nBgEffectRate / 100. The frame is reset
			// once it reaches 5, so only indices 0 to 4 are read.
			BG.fBgEffectPosY = ((float)BG.nBgEffectPos[BG.nBgEffectFrame] * (float)BG.nBgEffectRate) / 100f;
			BG.fPosY = fLcdH + (((float)BG.nBgEffectPos[BG.nBgEffectFrame] * (float)BG.nBgEffectRate) / 100f);
			
			// While the game menu is open the frame is not advanced, so the shake freezes instead
			// of ending.
			if(!bGameMenu)
			{
				BG.nBgEffectFrame+=ope.fcGetnRealFrame();
				if(BG.nBgEffectFrame >= 5)
				{
					BG.fBgEffectPosY = 0;
					BG.fPosY = fLcdH;
					BG.nBgEffectRate = 100;
					BG.nBgEffectFrame = 0;
					BG.bBgEffect = false;
				}
			}
		}
		
		// BG 스크롤링 연출(방벽)
		for(int i = 0;i<3;i++)
			lib.fcDrawImg(851+(BG.nType*3), (int)BG.fStartPosB[i], (int)BG.fPosY, 18);//BG 
		for(int i = 0;i<3;i++)
			lib.fcDrawImg(850+(BG.nType*3), (int)BG.fStartPosA[i], (int)BG.fPosY, 18);//BG 
			
		
		// 도로 표지판  
		for(int i = 0;i<2;i++)
		{	
			lib.fcDrawImg(852, (int)BG.fRoadSign[i][0], (int)fLcdH, 50);
			lib.fcDrawFontImg(lib.fcSetStrDistance((int)BG.fRoadSign[i][1]), (int)BG.fRoadSign[i][0], (int)(fLcdH-497), 5, 49); 
		}	
		// 유저 순위 표지판 처리
		if  (PLAYER.bGuestLogin == false)
		{
			// Rows are drawn from last to first, so lower-index signs end up on top.
			for(int i = PLAYER.fInGameUserRoadSignPos.length - 1;i>=0;i--) 
				if(PLAYER.fInGameUserRoadSignPos[i][2] < fLcdW + 120 && PLAYER.fInGameUserRoadSignPos[i][4] > -1)
				{				          
					if (PLAYER.nInGameUserRoadSignAniFrame[i] < 9) lib.fcDrawImg(853, (int)(PLAYER.fInGameUserRoadSignPos[i][2]), (int)fLcdH, 50);
					if(PLAYER.nInGameRankUpEffAniFrame[i] < 70) lib.fcDrawEffectAniZoom(99, 0, 1889, PLAYER.nInGameRankUpEffAniFrame[i], (int)PLAYER.fInGameUserRoadSignPos[i][2], (int)(fLcdH - 485), 100, 100);
					if(PLAYER.nInGameUserRoadSignAniFrame[i] < 38){
					lib.fcDrawAni(108, 0, 2035, PLAYER.nInGameUserRoadSignAniFrame[i], (int)(PLAYER.fInGameUserRoadSignPos[i][2]), (int)(fLcdH -485 ), false, false);
					// Layer 0 always shows the player's own row (nRoadSignMyPos). A value of -1 or
					// below falls back to image 2045.
					if (PLAYER.fInGameUserRoadSignPos[PLAYER.nRoadSignMyPos][3] <= -1)  lib.fcDrawAni(109, 0, 2045, PLAYER.nInGameUserRoadSignAniFrame[i], (int)(PLAYER.fInGameUserRoadSignPos[i][2]), (int)(fLcdH -485 ), false, false);
					else lib.fcDrawAni(109, 0, (int)(PLAYER.fInGameUserRoadSignPos[PLAYER.nRoadSignMyPos][3]), PLAYER.nInGameUserRoadSignAniFrame[i], (int)(PLAYER.fInGameUserRoadSignPos[i][2]), (int)(fLcdH -485 ), false, false);					
					if (PLAYER.fInGameUserRoadSignPos[i][3] <= -1)  lib.fcDrawAni(109, 1, 2045, PLAYER.nInGameUserRoadSignAniFrame[i], (int)(PLAYER.fInGameUserRoadSignPos[i][2]), (int)(fLcdH -485 ), false, false);
					else lib.fcDrawAni(109, 1, (int)(PLAYER.fInGameUserRoadSignPos[i][3]), PLAYER.nInGameUserRoadSignAniFrame[i], (int)(PLAYER.fInGameUserRoadSignPos[i][2]), (int)(fLcdH -485 ), false, false);
					}
					if (PLAYER.nInGameUserRoadSignAniFrame[i] < 9)
					{
						lib.fcDrawFontImg(""+(int)PLAYER.fInGameUserRoadSignPos[i][0], (int)PLAYER.fInGameUserRoadSignPos[i][2]+46, (int)(fLcdH-556), 12, 34);
						if(PLAYER.fInGameUserRoadSignPos[i][1] == 0f) lib.fcDrawImg(929, (int)PLAYER.fInGameUserRoadSignPos[i][2], (int)((float)fLcdH - 494f), 50);
					}
					if(PLAYER.fPosX > PLAYER.fInGameUserRoadSignPos[i][2])
					{
						if(PLAYER.nInGameUserRoadSignAniFrame[i] == 0)
							lib.fcPlayEffectSnd(102);
						PLAYER.nInGameUserRoadSignAniBeforeFrame[i] = PLAYER.nInGameUserRoadSignAniFrame[i];
						PLAYER.nInGameUserRoadSignAniFrame[i]+=ope.fcGetnRealFrame();
						PLAYER.nInGameRankUpEffAniBeforeFrame[i] = PLAYER.nInGameRankUpEffAniFrame[i];
						PLAYER.nInGameRankUpEffAniFrame[i]+=ope.fcGetnRealFrame();
						// Comparing the previous and current frame makes the vibration fire
						// exactly once, even when a tick advances several frames and skips over 9.
						if(PLAYER.nInGameUserRoadSignAniBeforeFrame[i] < 9 && PLAYER.nInGameUserRoadSignAniFrame[i] >= 9) // 화면 진동
						{	
							BG.bBgEffect = true;
							BG.nBgEffectFrame = 0;
							BG.nBgEffectRate = BALANCEDB.nVibration[6][3];
						}
						// Same crossing test: the rank-up damage is applied once, when frame 20 is
						// passed.
						if(PLAYER.nInGameRankUpEffAniBeforeFrame[i] < 20 && PLAYER.nInGameRankUpEffAniFrame[i] >= 20) // 랭크업 효과
						{
							ope.fcRankUpEffDamage((int)PLAYER.fInGameUserRoadSignPos[i][2]);
						}
						// This holds the 38-frame sign animation on its last frame, 37, so the
						// frame < 38 branch keeps drawing it.
						if(PLAYER.nInGameUserRoadSignAniFrame[i] >= 38) 
							PLAYER.nInGameUserRoadSignAniFrame[i] = 37;
					}
				}
		}
		
		// 보스 등장시 배경 어둡게 처리
		if(BG.bBossDarkBgStart)
		{
			lib.fcFillRectImgAlpha(900, 0, 0, (int)fLcdW, (int)fLcdH, BG.nBgDarkDepth, 0x11);
			if(!bGameMenu)
			{
				BG.nBossDarkBgFrame+=ope.fcGetnRealFrame();
				// 0.8333333 * 60 = 50, so the darkness ramps from 0 to 50 over 60 frames. It is
				// pinned to exactly 50 when the ramp ends.
				BG.nBgDarkDepth = (int)(0.8333333f*BG.nBossDarkBgFrame);
				if (BG.nBossDarkBgFrame >= 60)	{	
					BG.bBossDarkBgStart = false;
					BG.nBossDarkBgFrame = 60;	
					BG.nBgDarkDepth = 50;
					BG.bBossDarkBg = true;								
				}						
			}
		}
		else if(BG.bBossDarkBg)
		{	
			boolean bExistBoss = false;
			lib.fcFillRectImgAlpha(900, 0, 0, (int)fLcdW, (int)fLcdH, BG.nBgDarkDepth, 0x11);
			// All 100 ENEMY slots must be non-null here. The fade-out starts only when no living,
			// appeared boss remains.
			for(int i=0;i<100;i++)
			{	
				if(ENEMY[i].bAppear && ENEMY[i].bAlive)
				{	
					if(ENEMY[i].bBoss)
					{
						bExistBoss = true;
						break;						
					}
				}
			}	
			if(bExistBoss == false)		
			{	
				BG.bBossDarkBg = false;
				BG.bBossDarkBgEnd = true;
			}			
		}		
		else if(BG.bBossDarkBgEnd)
		{	
			lib.fcFillRectImgAlpha(900, 0, 0, (int)fLcdW, (int)fLcdH, BG.nBgDarkDepth, 0x11);
			if(!bGameMenu)
			{	
				// The fade-out runs the same ramp in reverse, from 60 frames back down to 0.
				BG.nBossDarkBgFrame-=ope.fcGetnRealFrame();
				BG.nBgDarkDepth = (int)(0.8333333f*BG.nBossDarkBgFrame);
				if (BG.nBossDarkBgFrame <= 0)	{ 						
					BG.bBossDarkBgEnd=false;
					BG.nBossDarkBgFrame = 0;
					BG.nBgDarkDepth = 0;
				}
			}
		}
		
		// 레벨업 스테이지 변경 처리
		if(PLAYER.bLevelUp) 
		{
			if(BG.bDarkBg)
			{
				if(!bGameMenu)
					BG.nDarkBgFrame+=ope.fcGetnRealFrame();
			}
		}	
		else if(BG.bDarkBg)
		{					
			// Timeline: frames 0 to 24 use alpha frame*2 (up to 48), 25 to 60 hold 50, and 61 to
			// 84 use 50-(frame-60)*2 (down to 2). The effect ends at frame 84.
			int nBgDarkChangeScene = 24;
			int nBgDarkScene = 60;
			int nBgWhiteChangeScene = 84;
			int nBgAlphaDepth = 2;
			if(!bGameMenu)
				BG.nDarkBgFrame+=ope.fcGetnRealFrame();
			if(BG.nDarkBgFrame <= nBgWhiteChangeScene)
			{
				if(BG.nDarkBgFrame <= nBgDarkChangeScene)
					lib.fcFillRectImgAlpha(900, 0, 0, (int)fLcdW, (int)fLcdH, BG.nDarkBgFrame*nBgAlphaDepth, 0x11);
				else if(BG.nDarkBgFrame <= nBgDarkScene)
					lib.fcFillRectImgAlpha(900, 0, 0, (int)fLcdW, (int)fLcdH, 50, 0x11);
				else
					lib.fcFillRectImgAlpha(900, 0, 0, (int)fLcdW, (int)fLcdH, 50-((BG.nDarkBgFrame-nBgDarkScene)*nBgAlphaDepth), 0x11);
					
			}
			if(BG.nDarkBgFrame >= nBgWhiteChangeScene)
			{	BG.nDarkBgFrame = 0;	
				BG.bDarkBg = false;
			}
		}
		

	}
		
	protected void fcDrawPaladog(boolean bPlaying, int nType, int nX, int nY, int nFrame)
	{
		boolean bDrawAtk = false;
		
		if (bPlaying)
		{
			if (ope.fcbDrawDmgEffect(0, -1)) bDrawAtk = true;
			if(nType == 3) // 효과음이 끝났으면 다시 재생
			{	if (lib.fcbEndPlayEffectSnd(6, 400))
					lib.fcPlayEffectSnd(6);
			}	
			// The shake offset is added to fPosY only for this call and undone at the end of the
			// method. Any early return in between would leave the player shifted.
			PLAYER._fPosY = PLAYER.fPosY;	// 레벨업 스테이지 변경시 주인공 위치 일정하게 재생
			PLAYER.fPosY += BG.fBgEffectPosY;

			// 그림자
			lib.fcDrawImgZoomAlpha(192, nX, nY, (int)(PLAYER.fShadowScale*PLAYER.fScale/100f), (int)(PLAYER.fShadowScale*PLAYER.fScale/100f), 30, 51);								
		}
		
		// Weapon art is drawn only when nArms > -1, using image nArms+1. The calls after it stack
		// body, pet and head parts in this order.
		if (PLAYER.nArms > -1) 
			lib.fcDrawAniZoom(0, nType, PLAYER.nArms+1, nFrame, nX, nY, (int)(PLAYER.fScale), (int)(PLAYER.fScale), bDrawAtk, PLAYER.bPoison);
		lib.fcDrawAniZoom(1, (nType*3)+2, 10, nFrame, nX, nY, (int)(PLAYER.fScale), (int)(PLAYER.fScale), bDrawAtk, PLAYER.bPoison);
		lib.fcDrawAniZoom(3, nType, 19, (int)nFrame, nX, nY, (int)(PLAYER.fScale), (int)(PLAYER.fScale), bDrawAtk, PLAYER.bPoison); //pet
		lib.fcDrawAniZoom(1, (nType*3)+1, 10, nFrame, nX, nY, (int)(PLAYER.fScale), (int)(PLAYER.fScale), bDrawAtk, PLAYER.bPoison);
		lib.fcDrawAniZoom(2, nType, 17, nFrame, nX, nY, (int)(PLAYER.fScale), (int)(PLAYER.fScale), bDrawAtk, PLAYER.bPoison);
		lib.fcDrawAniZoom(1, (nType*3)+0, 10, nFrame, nX, nY, (int)(PLAYER.fScale), (int)(PLAYER.fScale), bDrawAtk, PLAYER.bPoison);
		
		if (bPlaying)
		{	
			fcDrawAttackedEffect(0,-1);
			if(PLAYER.bPoison)
			{
				// The modulo loops the poison animation every 60 frames.
				lib.fcDrawAniZoom(15, PLAYER.ARMSANI[8][2], PLAYER.ARMSANIIMG[8][2], lib.nMainSubFrame%60, (int)PLAYER.fPosX, (int)PLAYER.fPosY, (int)PLAYER.fScale, (int)PLAYER.fScale, false, false);								
				
				if(!bGameMenu) {
					lib.tNowTime = System.currentTimeMillis();
					// Poison damage works out to fPoisonDps * t / 1000, where t is the elapsed
					// value from fcGetlRealTime; with fPoisonDps 20 and t 50 that is 1 HP. If t is
					// 0, float division gives infinity and then 0 damage, not an exception.
					float fCheckDps =  ope.fcGetlRealTime(lib.tNowTime-PLAYER.tPoisonDpsTime);
					fCheckDps = 1000f/fCheckDps;
					fCheckDps = PLAYER.fPoisonDps/fCheckDps;
					
					
					PLAYER.fHp -=fCheckDps;
					// The timestamp is reset every tick so the same interval is never charged
					// twice.
					PLAYER.tPoisonDpsTime = System.currentTimeMillis();
					// Poison never kills: HP is floored at 1 and the poison is cleared.
					if(PLAYER.fHp<= 1) {
						PLAYER.fHp=1;
						ope.fcDetoxication(0, -1);
					}
					if(ope.fcGetlRealTime(lib.tNowTime-PLAYER.tPoisonStartTime)>=PLAYER.tPoisonTime) {
						ope.fcDetoxication(0,-1);						
					}
				}
			}
			// 몬스터 공격에 의해 주인공이 받는 데미지
			for(int i=0;i<15;i++)
			{
				switch(PLAYER.nDamage[i][0])
				{
					case 0:
						// The image index advances once every 2 frames.
						lib.fcDrawImgZoomBlend(122+(PLAYER.nDamage[i][3]>>1), PLAYER.nDamage[i][1], PLAYER.nDamage[i][2]+20, (int)PLAYER.fScale, (int)PLAYER.fScale, 0, 0xFFFFFFFF, 50);
						if(!bGameMenu)
						{	PLAYER.nDamage[i][3]+=ope.fcGetnRealFrame();
							if(PLAYER.nDamage[i][3] >= PLAYER.MACEDAMAGETOTALFRAME[PLAYER.nDamage[i][0]])
								ope.fcInitPaladogDamage(i);
						}
						break;
					case 9:
					case 48: 
						PLAYER.nDamageImg = 2216;
						if(PLAYER.nDamage[i][0] == 48) PLAYER.nDamageImg = 2486;
						if(PLAYER.nDamage[i][3] < 30)	
							lib.fcDrawImgZoomBlend(PLAYER.nDamageImg+(PLAYER.nDamage[i][3]>>1), PLAYER.nDamage[i][1], PLAYER.nDamage[i][2], (int)(ENEMY[PLAYER.nDamage[i][4]].fScale*2f), (int)(ENEMY[PLAYER.nDamage[i][4]].fScale*2f), 0, 0xFFFFFFFF, 50);
						if(!bGameMenu){
							PLAYER.nDamage[i][3]+=ope.fcGetnRealFrame();
						}
						break;
					case 13:
					case 49:
						PLAYER.nDamageImg = 2282;
						if(PLAYER.nDamage[i][0] == 49) PLAYER.nDamageImg = 2552;
						lib.fcDrawImgZoomBlend(PLAYER.nDamageImg+(PLAYER.nDamage[i][3]>>1), PLAYER.nDamage[i][1], PLAYER.nDamage[i][2], (int)(ENEMY[PLAYER.nDamage[i][4]].fScale*2f), (int)(ENEMY[PLAYER.nDamage[i][4]].fScale*2f), 0, 0xFFFFFFFF, 50);
						if(!bGameMenu)
						{
							PLAYER.nBeforeAtkFrame = PLAYER.nDamage[i][3];
							PLAYER.nDamage[i][3]+=ope.fcGetnRealFrame();
							// Enemy damage is applied once, when frame 13 is crossed.
							if(PLAYER.nBeforeAtkFrame < 13 && PLAYER.nDamage[i][3] >= 13)
							{
								int nPumpkinAttack = (int)ENEMY[PLAYER.nDamage[i][4]].fAttack;			
				
								ope.fcPaladogDamage(nPumpkinAttack, false);
							}
							if(PLAYER.nDamage[i][3] >= 30)
								ope.fcInitPaladogDamage(i);
						}
						break;
					case 29: // (악마공격입니다.)
						 lib.fcDrawAniZoom(114, 0, 364, PLAYER.nDamage[i][3], PLAYER.nDamage[i][1], PLAYER.nDamage[i][2], (int)PLAYER.fScale, (int)PLAYER.fScale, false, false);							
						if(!bGameMenu)
						{
							PLAYER.nBeforeAtkFrame = PLAYER.nDamage[i][3];
							PLAYER.nDamage[i][3]+=ope.fcGetnRealFrame();
							if(PLAYER.nBeforeAtkFrame < 29 && PLAYER.nDamage[i][3] >= 29)
							{
								int nEnemyAttack = (int)ENEMY[PLAYER.nDamage[i][4]].fAttack;												
								// This attack removes all HP but 1.
								int nDevilAttack = (int)((float)PLAYER.fHp-1f);
								ope.fcPaladogDamage(nDevilAttack, true);
							}	
							if(PLAYER.nDamage[i][3] >= 50)
								ope.fcInitPaladogDamage(i);
						}
						break;
					default: break;
				}
			}

			fcDrawPaladogAttackEffect(1);
			for(int i=0;i<11;i++)
			{
				if(PLAYER.bHealing[i])
				{	
					// The heal animation is shown for 64 frames. The slot is freed once
					// MACEATTACKTOTALFRAME[1] is reached.
					if(PLAYER.nHealingFrame[i] < 64)
						lib.fcDrawEffectAniZoom(8, PLAYER.ARMSANI[1][1], PLAYER.ARMSANIIMG[1][1], PLAYER.nHealingFrame[i], (int)PLAYER.fPosX, (int)PLAYER.fPosY, (int)PLAYER.fScale, (int)PLAYER.fScale);						
					if(!bGameMenu)
					{	PLAYER.nHealingFrame[i]+=ope.fcGetnRealFrame();
						if(PLAYER.nHealingFrame[i] >= PLAYER.MACEATTACKTOTALFRAME[1])
						{	PLAYER.bHealing[i] = false;
							PLAYER.nHealingFrame[i] = 0;
						}	
					}	
				}	
			}	
			PLAYER.fPosY = PLAYER._fPosY;	// 레벨업 스테이지 변경으로 변경된 주인공 위치 원래 위치로 복원
		}
	}

	/**
	 * Uses the same layer order as fcDrawPaladog, but with no weapon, effects or state updates.
	 */
	protected void fcDrawWeeklyRankingPaladog(int nIndex, int nType, int nX, int nY, int nFrame)
	{
		int nZakrumHeadImage = 938;
		int nZakrumBodyImage = 931;
		int nZakrumHorseImage = 940;
					
		// Each ranking index moves all three images by 16. For index 2 that gives head 970, body
		// 963 and horse 972.
		nZakrumHeadImage = nZakrumHeadImage +(nIndex*16);
		nZakrumBodyImage = nZakrumBodyImage +(nIndex*16);
		nZakrumHorseImage = nZakrumHorseImage + (nIndex*16);
		
		lib.fcDrawAniZoom(1, (nType*3)+2, nZakrumBodyImage, nFrame, nX, nY, (int)(PLAYER.fScale), (int)(PLAYER.fScale), false, false);
		lib.fcDrawAniZoom(3, nType, nZakrumHorseImage, (int)nFrame, nX, nY, (int)(PLAYER.fScale), (int)(PLAYER.fScale), false, false) ; //pet
		lib.fcDrawAniZoom(1, (nType*3)+1, nZakrumBodyImage, nFrame, nX, nY, (int)(PLAYER.fScale), (int)(PLAYER.fScale), false, false);
		lib.fcDrawAniZoom(2, nType, nZakrumHeadImage, nFrame, nX, nY, (int)(PLAYER.fScale), (int)(PLAYER.fScale), false, false);
		lib.fcDrawAniZoom(1, (nType*3)+0, nZakrumBodyImage, nFrame, nX, nY, (int)(PLAYER.fScale), (int)(PLAYER.fScale), false, false);
		
	}
// This file is one section of the fcOglRenderer class. It covers the drawing of attack-hit effects and the main per-frame draw routine, and it relies on the drawing methods declared in the other sections.
// Members used here and declared elsewhere:
//   protected void fcDrawBg()
//   protected void fcDrawPaladog(boolean bPlaying, int nType, int nX, int nY, int nFrame)
//   protected void fcDrawPaladogAttackEffect(int nDrawState)
//   protected void fcDrawEnemy(int nIndex)
//   protected void fcDrawUnit(int nIndex)
	/**
	 * Code that loops over all 100 slots reads fields from each UNIT and ENEMY entry, so every
	 * slot must hold an object.
	 */
	
	protected fcUNIT[] UNIT = new fcUNIT[100];
	protected void fcDrawAttackedEffect(int nWho,int nIndex){
		switch(nWho){
		case 0:
			if(PLAYER.bAttacked==true){
				// A new effect starts only at the first frame of a hit and only while none is
				// playing, so repeated hits do not restart it. The position is copied so the
				// effect stays where the hit landed.
				if(PLAYER.nAttackedFrame==0 && PLAYER.bDrawAttackedEffect==false){
					PLAYER.bDrawAttackedEffect = true;
					PLAYER.nDrawAttackedEffectKind = lib.fcGetRand(2);
					PLAYER.nDrawAttackedEffectFrame = 0;
					PLAYER.fDrawAttackedEffectPosX = PLAYER.fPosX;
					PLAYER.fDrawAttackedEffectPosY = PLAYER.fPosY;
				}
				PLAYER.nAttackedFrame += ope.fcGetnRealFrame();
				if(PLAYER.nAttackedFrame >= 8){
					PLAYER.nAttackedFrame = 0;
					PLAYER.bAttacked = false;
				}
			}
			if(PLAYER.bDrawAttackedEffect==true){
				// The image is 104 + kind*4 + frame/2, giving four images per kind. For example,
				// kind 1 at frame 5 gives 104+4+2 = 110. The frame is reset once it reaches 8, so
				// it is 0..7 when drawn.
				lib.fcDrawImgEff(104+PLAYER.nDrawAttackedEffectKind*4+(PLAYER.nDrawAttackedEffectFrame>>1), (int)PLAYER.fDrawAttackedEffectPosX, (int)PLAYER.fDrawAttackedEffectPosY+20, 100, 100, 0x4080ff, 50);
				PLAYER.nDrawAttackedEffectFrame += ope.fcGetnRealFrame();
				if(PLAYER.nDrawAttackedEffectFrame >= 8){
					PLAYER.nDrawAttackedEffectFrame = 0;
					PLAYER.bDrawAttackedEffect = false;
				}
			}
			break;
		case 1:
			if(UNIT[nIndex].bAttacked==true){
				if(UNIT[nIndex].nAttackedFrame==0 && UNIT[nIndex].bDrawAttackedEffect==false){
					UNIT[nIndex].bDrawAttackedEffect = true;
					UNIT[nIndex].nDrawAttackedEffectKind = lib.fcGetRand(2);
					UNIT[nIndex].nDrawAttackedEffectFrame = 0;
					UNIT[nIndex].fDrawAttackedEffectPosX = UNIT[nIndex].fPosX;
					UNIT[nIndex].fDrawAttackedEffectPosY = UNIT[nIndex].fPosY;
				}
				UNIT[nIndex].nAttackedFrame += ope.fcGetnRealFrame();
				if(UNIT[nIndex].nAttackedFrame >= 8){
					UNIT[nIndex].nAttackedFrame = 0;
					UNIT[nIndex].bAttacked = false;
				}
			}
			if(UNIT[nIndex].bDrawAttackedEffect==true){
				lib.fcDrawImgEff(104+UNIT[nIndex].nDrawAttackedEffectKind*4+(UNIT[nIndex].nDrawAttackedEffectFrame>>1), (int)UNIT[nIndex].fDrawAttackedEffectPosX, (int)UNIT[nIndex].fDrawAttackedEffectPosY+20, 100, 100, 0x4080ff, 50);
				UNIT[nIndex].nDrawAttackedEffectFrame += ope.fcGetnRealFrame();
				if(UNIT[nIndex].nDrawAttackedEffectFrame >= 8){
					UNIT[nIndex].nDrawAttackedEffectFrame = 0;
					UNIT[nIndex].bDrawAttackedEffect = false;
				}
			}
			break;
		case 2:
			if(ENEMY[nIndex].bAttacked==true){
				if(ENEMY[nIndex].nAttackedFrame==0 && ENEMY[nIndex].bDrawAttackedEffect==false){
					ENEMY[nIndex].bDrawAttackedEffect = true;
					ENEMY[nIndex].nDrawAttackedEffectKind = lib.fcGetRand(2);
					ENEMY[nIndex].nDrawAttackedEffectFrame = 0;
					ENEMY[nIndex].fDrawAttackedEffectPosX = ENEMY[nIndex].fPosX;
					ENEMY[nIndex].fDrawAttackedEffectPosY = ENEMY[nIndex].fPosY;
				}
				ENEMY[nIndex].nAttackedFrame += ope.fcGetnRealFrame();
				if(ENEMY[nIndex].nAttackedFrame >= 8){
					ENEMY[nIndex].nAttackedFrame = 0;
					ENEMY[nIndex].bAttacked = false;
				}
			}
			if(ENEMY[nIndex].bDrawAttackedEffect==true){
				lib.fcDrawImgEffEnemy(104+ENEMY[nIndex].nDrawAttackedEffectKind*4+(ENEMY[nIndex].nDrawAttackedEffectFrame>>1), (int)ENEMY[nIndex].fDrawAttackedEffectPosX, (int)ENEMY[nIndex].fDrawAttackedEffectPosY+20, 100, 100, 0xff4040, 50);
				ENEMY[nIndex].nDrawAttackedEffectFrame += ope.fcGetnRealFrame();
				if(ENEMY[nIndex].nDrawAttackedEffectFrame >= 8){
					ENEMY[nIndex].nDrawAttackedEffectFrame = 0;
					ENEMY[nIndex].bDrawAttackedEffect = false;
				}
			}
			break;
		}
	}
	
	protected void fcDrawMain(){
		int i,j;
		float fMoveDistance;
		// While the game menu is up, nothing moves or advances, but everything is still drawn.
		if(bGameMenu==false){
			ope.fcMoveDestinyIcon();
			// The loop runs to nTotalDrawObjNum inclusive, so that field is the last index in
			// nObjDrawPos, not a count. An entry of 200 is the paladog, below 100 is an enemy
			// index, and anything else is a unit index plus 100.
			for(i=0;i<(nTotalDrawObjNum+1);i++){
				if(nObjDrawPos[i]==200)
					ope.fcMovePaladog();
				else if(nObjDrawPos[i]<100)
					ope.fcMoveEnemy(nObjDrawPos[i]);
				else
					ope.fcMoveUnit(nObjDrawPos[i]-100);
			}
		}
		// Draw order sets the layering: background, back revival layer, the objects in nObjDrawPos
		// order, boss projectiles, then the front revival layer.
		fcDrawBg();
		if(PLAYER.bRevivalAni==true)
			lib.fcDrawAni(27, 1, 2002, lib.nUiAniFrame, (int)fLcdW, (int)fLcdH, false, false);
		if(PLAYER.bBigger==true){
			// Size is fShadowScale*fScale/100*4, so 25 and 100 give 100.
			lib.fcDrawEffectAniZoom(83, 0, 938, PLAYER.nBiggerFrame, (int)PLAYER.fPosX, (int)PLAYER.fPosY,
					(int)((PLAYER.fShadowScale*PLAYER.fScale/100)*4),
					(int)((PLAYER.fShadowScale*PLAYER.fScale/100)*4));
			if(bGameMenu==false){
				PLAYER.nBiggerFrame += ope.fcGetnRealFrame();
				if(PLAYER.nBiggerFrame >= 50){
					PLAYER.bBigger = false;
					PLAYER.nBiggerFrame = 0;
				}
			}
		}
		fcDrawPaladogAttackEffect(0);
		// There are 15 damage slots. Only types 9 and 48 are drawn, sized by the enemy in [4].
		// Alpha is 100 - age*1.5, so age 60 gives 10, and the slot is freed at that age.
		for(i=0;i<15;i++){
			switch(PLAYER.nDamage[i][0]){
			case 9:
			case 48:
				PLAYER.nDamageImg = 2249;
				if(PLAYER.nDamage[i][0]==48)
					PLAYER.nDamageImg = 2519;
				lib.fcDrawImgZoomAlpha(PLAYER.nDamageImg, PLAYER.nDamage[i][1], PLAYER.nDamage[i][2],
						(int)(ENEMY[PLAYER.nDamage[i][4]].fScale*2), (int)(ENEMY[PLAYER.nDamage[i][4]].fScale*2),
						(int)(100-PLAYER.nDamage[i][3]*1.5f),51);
				if((bGameMenu==false) && (PLAYER.nDamage[i][3]>=60))
					ope.fcInitPaladogDamage(i);
				break;
			default:
				break;
			}
		}
		for(i=0;i<(nTotalDrawObjNum+1);i++){
			if(nObjDrawPos[i]==200){
				if(PLAYER.bDie==false){
					if(PLAYER.bMove==true)
						fcDrawPaladog(true, 3, (int)PLAYER.fPosX, (int)PLAYER.fPosY, lib.nMainSubFrame);
					else{
						if(PLAYER.bAttack==true){
							fcDrawPaladog(true, 0, (int)PLAYER.fPosX, (int)PLAYER.fPosY, PLAYER.nArmsAniFrame);
							if(bGameMenu==false){
								PLAYER.nArmsAniFrame += ope.fcGetnRealFrame();
								if(PLAYER.nArmsAniFrame>=20){
									PLAYER.nArmsAniFrame = 0;
									PLAYER.bAttack = false;
									// A move requested during an attack is held in _bMove and
									// applied once the 20-frame swing ends.
									if(PLAYER._bMove==true){
										PLAYER.bMove = PLAYER._bMove;
										PLAYER._bMove = false;
									}
								}
							}
						}
						else
							fcDrawPaladog(true, 2, (int)PLAYER.fPosX, (int)PLAYER.fPosY, lib.nMainSubFrame);
					}
				}
			}
			else{
				if(nObjDrawPos[i]<100)
					fcDrawEnemy(nObjDrawPos[i]);
				else
					fcDrawUnit(nObjDrawPos[i]-100);
			}			
		}
		for(i=0;i<10;i++){
			if(PLAYER.nEnemyBossPaladogPos[i]>-1){
				for(j=0;j<30;j++){
					// Slot j is live while its [0] entry is above -1, and the projectile is in
					// flight while its x is above -1. The image cycles 423..427 at half speed.
					if(ENEMY[PLAYER.nEnemyBossPaladogPos[i]].nAttackEffectAni[j][0]>-1){
						if(ENEMY[PLAYER.nEnemyBossPaladogPos[i]].fAttackArmsAni[j][0]>-1){
							lib.fcDrawImgZoomBlend(423+((ENEMY[PLAYER.nEnemyBossPaladogPos[i]].nAttackEffectAni[j][1]>>1)%5),
									(int)ENEMY[PLAYER.nEnemyBossPaladogPos[i]].fAttackArmsAni[j][0], (int)ENEMY[PLAYER.nEnemyBossPaladogPos[i]].fAttackArmsAni[j][1],
									(int)(ENEMY[PLAYER.nEnemyBossPaladogPos[i]].fScale*2), (int)(ENEMY[PLAYER.nEnemyBossPaladogPos[i]].fScale*2),
									0x000000,-1,50);
							if(bGameMenu==false){
								ope.fcDamageFromEnemy(PLAYER.nEnemyBossPaladogPos[i], true, j);
								if(ENEMY[PLAYER.nEnemyBossPaladogPos[i]].fAttackArmsAni[j][0]>-1){
									// The x from before the move is kept in [2], and damage is
									// checked before the projectile moves 8 left.
									ENEMY[PLAYER.nEnemyBossPaladogPos[i]].fAttackArmsAni[j][2] = ENEMY[PLAYER.nEnemyBossPaladogPos[i]].fAttackArmsAni[j][0];
									fMoveDistance = 8;
									ENEMY[PLAYER.nEnemyBossPaladogPos[i]].fAttackArmsAni[j][0] -= ope.fcGetfRealValue(fMoveDistance);
								}
							}
						}
						if(bGameMenu==false){
							ENEMY[PLAYER.nEnemyBossPaladogPos[i]].nAttackEffectAni[j][1] += ope.fcGetnRealFrame();
							// The slot is freed only after 28 frames and once the projectile is no
							// longer in flight.
							if((ENEMY[PLAYER.nEnemyBossPaladogPos[i]].nAttackEffectAni[j][1]>=28) &&
								((ENEMY[PLAYER.nEnemyBossPaladogPos[i]].fAttackArmsAni[j][0]<=-1) ||
								(ENEMY[PLAYER.nEnemyBossPaladogPos[i]].fAttackArmsAni[j][0]<-80))){
								ope.fcInitEnemyAttackObj(PLAYER.nEnemyBossPaladogPos[i],j);
							}
						}
					}
				}
			}
		}
		fcDrawPaladogAttackEffect(2);
		if(PLAYER.bRevivalAni==true){
			lib.fcDrawAni(27, 0, 2002, lib.nUiAniFrame, (int)fLcdW, (int)fLcdH, false, false);
			lib.fcDrawEffectAniZoom(26, 0, 2000, lib.nUiAniFrame, (int)fLcdW, (int)fLcdH, 100, 100);
			lib.nUiAniFrame += ope.fcGetnRealFrame();
			// Both revival layers share lib.nUiAniFrame and end after 160 frames.
			if(lib.nUiAniFrame>=160){
				PLAYER.bRevivalAni = false;
				lib.nUiAniFrame = 0;
			}
		}
	}

    //////////////////////////////////////////////
    // 플레이어의 공격 이펙트
    //////////////////////////////////////////////
    // nDrawState picks the layer to draw (0, 1 or 2); layer 2 also advances the effect and applies its hits.
    protected void fcDrawPaladogAttackEffect(int nDrawState) {
        // Scans all 30 attack slots. A slot is skipped while its type in column 0 is below zero.
        // Column 1 is the frame counter, 2 and 3 the draw position, and 4 the level, which starts
        // at 1.
        for( int i=0; i<30; ++i ){
            if(PLAYER.nAttackEffectAni[i][0] > -1) {
                switch(PLAYER.nAttackEffectAni[i][0]) {
                    case 0:
                        switch(nDrawState) {
                            case 1:
                                // Sprite index (level-1)*3 picks the level's three animations. For
                                // level 2, indices 3, 4 and 5 hold parts 0, 1 and 2.
                                if(PLAYER.nAttackEffectAni[i][1]<12)
                                    lib.fcDrawAniZoom(7, PLAYER.ARMSANI[0][(PLAYER.nAttackEffectAni[i][4]-1)*3 + 0], PLAYER.ARMSANIIMG[0][0], PLAYER.nAttackEffectAni[i][1], PLAYER.nAttackEffectAni[i][2], PLAYER.nAttackEffectAni[i][3], (int)PLAYER.fScale, (int)PLAYER.fScale, false, false);
                                break;
                            case 2:

                                // The projectile is drawn at its own x and y from fAttackArmsAni.
                                // The frame wraps with %10 so the flight animation loops however
                                // long it flies.
                                lib.fcDrawAniZoom(7, PLAYER.ARMSANI[0][(PLAYER.nAttackEffectAni[i][4]-1)*3 + 1], PLAYER.ARMSANIIMG[0][1], PLAYER.nAttackEffectAni[i][1]%10, (int)PLAYER.fAttackArmsAni[i][0], (int)PLAYER.fAttackArmsAni[i][1], (int)PLAYER.fScale, (int)PLAYER.fScale, false, false);

                                // While the game menu is open, layer 2 still draws but nothing
                                // advances, so every effect freezes in place.
                                if( !bGameMenu ) {
                                    // Projectile types 0, 3 and 8 call for damage on every
                                    // unpaused frame, not once. Any limit on repeat hits must come
                                    // from fcEnemyDamageFromPaladog.
                                    ope.fcEnemyDamageFromPaladog( PLAYER.nAttackEffectAni[i][0], i, -1 );

                                    // An x of -1000 or below marks a projectile that has stopped
                                    // moving. It is no longer pushed forward.
                                    if( PLAYER.fAttackArmsAni[i][0] > -1000.0f) {
                                        // Column 2 keeps the x from before this frame's move, so
                                        // the previous and new positions are both available.
                                        PLAYER.fAttackArmsAni[i][2] = PLAYER.fAttackArmsAni[i][0];
                                        // Advances 8 units per frame, scaled by fcGetfRealValue.
                                        PLAYER.fAttackArmsAni[i][0] += ope.fcGetfRealValue( 8.0f );
                                    }
                                    PLAYER.nAttackEffectAni[i][1] += ope.fcGetnRealFrame();

                                    // The slot ends only when both the launch animation is past
                                    // frame 12 and the projectile has left the screen by 160 units
                                    // or been stopped.
                                    if( PLAYER.nAttackEffectAni[i][1]>=12 && (PLAYER.fAttackArmsAni[i][0]>fLcdW+160.0f || PLAYER.fAttackArmsAni[i][0]<= -1000.0f) ) {
                                        ope.fcInitPaladogAttackObj(i);
                                    }
                                }
                                break;
                        }
                        break;
                    case 1:
                        // Type 1 uses two switches in a row, because it draws on layer 0 as well
                        // as on layers 1 and 2.
                        switch(nDrawState) {
                            case 0:
                                // Layer 0 draws part 2 at a fixed zoom of 100, not at the player's
                                // scale.
                                lib.fcDrawEffectAniZoom( 8, PLAYER.ARMSANI[1][(PLAYER.nAttackEffectAni[i][4]-1)*3 + 2], PLAYER.ARMSANIIMG[1][2], PLAYER.nAttackEffectAni[i][1], PLAYER.nAttackEffectAni[i][2], PLAYER.nAttackEffectAni[i][3], 100, 100);
                                break;
                        }
                        switch(nDrawState) {
                            case 1:
                                if(PLAYER.nAttackEffectAni[i][1]<36)
                                    lib.fcDrawEffectAniZoom( 8, PLAYER.ARMSANI[1][(PLAYER.nAttackEffectAni[i][4]-1)*3 + 0], PLAYER.ARMSANIIMG[1][0], PLAYER.nAttackEffectAni[i][1], PLAYER.nAttackEffectAni[i][2], PLAYER.nAttackEffectAni[i][3], (int) PLAYER.fScale, (int) PLAYER.fScale);
                                break;

                            case 2:
                                if(PLAYER.nAttackEffectAni[i][1]<64)
                                    lib.fcDrawEffectAniZoom( 8, PLAYER.ARMSANI[1][(PLAYER.nAttackEffectAni[i][4]-1)*3 + 1], PLAYER.ARMSANIIMG[1][1], PLAYER.nAttackEffectAni[i][1], PLAYER.nAttackEffectAni[i][2], PLAYER.nAttackEffectAni[i][3], (int)PLAYER.fScale, (int)PLAYER.fScale);

                                if( !bGameMenu ){
                                    // Only layer 2 advances the counter. Calling this layer more
                                    // than once per frame would speed the effect up.
                                    PLAYER.nAttackEffectAni[i][1] += ope.fcGetnRealFrame();
                                    // Mace types end when the counter reaches their entry in
                                    // MACEATTACKTOTALFRAME.
                                    if( PLAYER.nAttackEffectAni[i][1]>=PLAYER.MACEATTACKTOTALFRAME[PLAYER.nAttackEffectAni[i][0]] ){
                                        ope.fcInitPaladogAttackObj(i);
                                    }
                                }

                                break;
                        }
                        break;
                    case 2:
                        switch(nDrawState) {
                            case 0:
                                lib.fcDrawEffectAniZoom( 9, PLAYER.ARMSANI[2][(PLAYER.nAttackEffectAni[i][4]-1)*3 + 2], PLAYER.ARMSANIIMG[2][2], PLAYER.nAttackEffectAni[i][1], PLAYER.nAttackEffectAni[i][2], PLAYER.nAttackEffectAni[i][3], 100, 100);
                                break;

                            case 2:
                                if(PLAYER.nAttackEffectAni[i][1]<40)
                                    lib.fcDrawEffectAniZoom( 9, PLAYER.ARMSANI[2][(PLAYER.nAttackEffectAni[i][4]-1)*3 + 0], PLAYER.ARMSANIIMG[2][0], PLAYER.nAttackEffectAni[i][1], PLAYER.nAttackEffectAni[i][2], PLAYER.nAttackEffectAni[i][3], (int)PLAYER.fScale, (int)PLAYER.fScale);

                                if( !bGameMenu ) {
                                    // The counter may jump several frames at once. Saving the old
                                    // value lets a hit fire exactly once when the counter crosses
                                    // its frame. For example, going from 16 to 19 crosses 18 once.
                                    PLAYER.nBeforeAtkFrame = PLAYER.nAttackEffectAni[i][1];
                                    PLAYER.nAttackEffectAni[i][1] += ope.fcGetnRealFrame();
                                    if(PLAYER.nBeforeAtkFrame<18 && PLAYER.nAttackEffectAni[i][1]>=18){
                                        ope.fcEnemyDamageFromPaladog( PLAYER.nAttackEffectAni[i][0], i, -1 );
                                    }

                                    // The screen shake needs level 5 or higher and
                                    // nVibration[type][0] set to 1. It fires when the counter
                                    // crosses twice nVibration[type][2], so a value of 9 triggers
                                    // at frame 18.
                                    if( PLAYER.nAttackEffectAni[i][4]>=5 && //[lv]
                                            BALANCEDB.nVibration[PLAYER.nAttackEffectAni[i][0]][0]==1 &&
                                            PLAYER.nBeforeAtkFrame<(BALANCEDB.nVibration[PLAYER.nAttackEffectAni[i][0]][2]<<1) &&
                                            PLAYER.nAttackEffectAni[i][1]>=BALANCEDB.nVibration[PLAYER.nAttackEffectAni[i][0]][2]<<1 ) {
                                        {
                                            BG.bBgEffect = true;
                                            // Resetting the frame restarts the background effect
                                            // even if one is already running.
                                            BG.nBgEffectFrame = 0;
                                            BG.nBgEffectRate = BALANCEDB.nVibration[PLAYER.nAttackEffectAni[i][0]][3];

                                            // Column 3 sets the background effect rate and column
                                            // 5 is passed to fcPlayVibration.
                                            lib.fcPlayVibration( BALANCEDB.nVibration[PLAYER.nAttackEffectAni[i][0]][5] );
                                        }
                                    }

                                    if( PLAYER.nAttackEffectAni[i][1]>=PLAYER.MACEATTACKTOTALFRAME[PLAYER.nAttackEffectAni[i][0]] ){
                                        ope.fcInitPaladogAttackObj(i);
                                    }
                                }
                                break;
                        }
                        break;
                    case 3:
                        switch(nDrawState) {
                            case 1:
                                if(PLAYER.nAttackEffectAni[i][1]<20)
                                    lib.fcDrawAniZoom(10, PLAYER.ARMSANI[3][(PLAYER.nAttackEffectAni[i][4]-1)*3 + 0], PLAYER.ARMSANIIMG[3][0], PLAYER.nAttackEffectAni[i][1], PLAYER.nAttackEffectAni[i][2], PLAYER.nAttackEffectAni[i][3], (int)PLAYER.fScale, (int)PLAYER.fScale, false, false);
                                break;
                            case 2:
                                // The flight animation loops every 20 frames.
                                lib.fcDrawAniZoom(10, PLAYER.ARMSANI[3][(PLAYER.nAttackEffectAni[i][4]-1)*3 + 1], PLAYER.ARMSANIIMG[3][1], PLAYER.nAttackEffectAni[i][1]%20, (int)PLAYER.fAttackArmsAni[i][0], (int)PLAYER.fAttackArmsAni[i][1], (int)PLAYER.fScale, (int)PLAYER.fScale, false, false);

                                if( !bGameMenu ) {

                                    ope.fcEnemyDamageFromPaladog( PLAYER.nAttackEffectAni[i][0], i, -1 );

                                    if( PLAYER.fAttackArmsAni[i][0] > -1000.0f) {
                                        PLAYER.fAttackArmsAni[i][2] = PLAYER.fAttackArmsAni[i][0];
                                        PLAYER.fAttackArmsAni[i][0] += ope.fcGetfRealValue( 8.0f );
                                    }
                                    PLAYER.nAttackEffectAni[i][1] += ope.fcGetnRealFrame();


                                    // Same end rule as type 0, but the launch part runs until
                                    // frame 20.
                                    if( PLAYER.nAttackEffectAni[i][1]>=20 && (PLAYER.fAttackArmsAni[i][0]>fLcdW+160.0f || PLAYER.fAttackArmsAni[i][0]<= -1000.0f) )
                                        ope.fcInitPaladogAttackObj(i);
                                }
                                break;
                        }
                        break;
                    case 4:
                        switch(nDrawState) {
                            case 1:
                                // Type 4 is drawn on layer 1 only, at a fixed zoom of 100, with no
                                // frame limit.
                                lib.fcDrawAniZoom(11, PLAYER.ARMSANI[4][(PLAYER.nAttackEffectAni[i][4]-1)*3 + 0], PLAYER.ARMSANIIMG[4][0], PLAYER.nAttackEffectAni[i][1], PLAYER.nAttackEffectAni[i][2], PLAYER.nAttackEffectAni[i][3], 100, 100, false, false);
                                break;
                            case 2:
                                if( !bGameMenu ) {
                                    PLAYER.nBeforeAtkFrame = PLAYER.nAttackEffectAni[i][1];
                                    PLAYER.nAttackEffectAni[i][1] += ope.fcGetnRealFrame();
                                    // Type 4 has a single hit at frame 8.
                                    if(PLAYER.nBeforeAtkFrame<8 && PLAYER.nAttackEffectAni[i][1]>=8){

                                        // Here the shake is tied to the hit at frame 8 and is
                                        // gated by nVibration[type][1]. The doubled threshold in
                                        // column 2 is not used.
                                        if( PLAYER.nAttackEffectAni[i][4]>=5 && //[lv]
                                                BALANCEDB.nVibration[PLAYER.nAttackEffectAni[i][0]][0]==1 &&
                                                BALANCEDB.nVibration[PLAYER.nAttackEffectAni[i][0]][1]==1 ) {

                                            {
                                                BG.bBgEffect = true;
                                                BG.nBgEffectFrame = 0;
                                                BG.nBgEffectRate = BALANCEDB.nVibration[PLAYER.nAttackEffectAni[i][0]][3];

                                                lib.fcPlayVibration( BALANCEDB.nVibration[PLAYER.nAttackEffectAni[i][0]][5] );
                                            }
                                        }

                                        // The shake is set up before the damage call in the same
                                        // frame.
                                        ope.fcEnemyDamageFromPaladog( PLAYER.nAttackEffectAni[i][0], i, -1 );
                                    }

                                    if( PLAYER.nAttackEffectAni[i][1]>=PLAYER.MACEATTACKTOTALFRAME[PLAYER.nAttackEffectAni[i][0]] ){
                                        ope.fcInitPaladogAttackObj(i);
                                    }
                                }

                                break;
                        }
                        break;
                    case 5:
                        switch(nDrawState) {
                            case 1:
                                // Type 5 is drawn on layer 1 only.
                                lib.fcDrawEffectAniZoom(12, PLAYER.ARMSANI[5][(PLAYER.nAttackEffectAni[i][4]-1)*3 + 0], PLAYER.ARMSANIIMG[5][0], PLAYER.nAttackEffectAni[i][1], PLAYER.nAttackEffectAni[i][2], PLAYER.nAttackEffectAni[i][3], (int)PLAYER.fScale, (int)PLAYER.fScale);
                                break;
                            case 2:
                                if( !bGameMenu ) {

                                    PLAYER.nBeforeAtkFrame = PLAYER.nAttackEffectAni[i][1];
                                    PLAYER.nAttackEffectAni[i][1] += ope.fcGetnRealFrame();

                                    // five hits, at frames 10, 14, 18, 22 and 26
                                    for(int k=0; k<5; ++k){
                                        // A big step can cross more than one of these frames at
                                        // once. Each crossed frame still deals its own hit, and
                                        // passes k to tell them apart.
                                        if(PLAYER.nBeforeAtkFrame<(7+3)+(k<<2) &&
                                                PLAYER.nAttackEffectAni[i][1]>=(7+3)+(k<<2)){
                                            ope.fcEnemyDamageFromPaladog( PLAYER.nAttackEffectAni[i][0], i, k );
                                        }
                                    }

                                    if( PLAYER.nAttackEffectAni[i][4]>=5 && //[lv]
                                            BALANCEDB.nVibration[PLAYER.nAttackEffectAni[i][0]][0]==1 &&
                                            PLAYER.nBeforeAtkFrame<(BALANCEDB.nVibration[PLAYER.nAttackEffectAni[i][0]][2]<<1) &&
                                            PLAYER.nAttackEffectAni[i][1]>=BALANCEDB.nVibration[PLAYER.nAttackEffectAni[i][0]][2]<<1 ) {
                                        {
                                            BG.bBgEffect = true;
                                            BG.nBgEffectFrame = 0;
                                            BG.nBgEffectRate = BALANCEDB.nVibration[PLAYER.nAttackEffectAni[i][0]][3];

                                            lib.fcPlayVibration( BALANCEDB.nVibration[PLAYER.nAttackEffectAni[i][0]][5] );
                                        }
                                    }

                                    if( PLAYER.nAttackEffectAni[i][1]>=PLAYER.MACEATTACKTOTALFRAME[PLAYER.nAttackEffectAni[i][0]] ){
                                        ope.fcInitPaladogAttackObj(i);
                                    }
                                }
                                break;
                        }
                        break;
                    case 6:
                        switch(nDrawState) {
                            case 1:
                                // The main sprite stops drawing after frame 59, while the slot
                                // itself lasts until MACEATTACKTOTALFRAME.
                                if(PLAYER.nAttackEffectAni[i][1]<60)
                                    lib.fcDrawAniZoom(13, PLAYER.ARMSANI[6][(PLAYER.nAttackEffectAni[i][4]-1)*3 + 0], PLAYER.ARMSANIIMG[6][0], PLAYER.nAttackEffectAni[i][1], PLAYER.nAttackEffectAni[i][2], PLAYER.nAttackEffectAni[i][3], 100, 100, false, false);

                                // Blended overlay for frames 18 to 47. Each image is held for two
                                // frames, so frame 21 gives 135 and frame 47 gives 148, drawn at
                                // blend value 50.
                                if(PLAYER.nAttackEffectAni[i][1]>=18 && PLAYER.nAttackEffectAni[i][1]<48) {
                                    lib.fcDrawImgZoomBlend(134 + ((PLAYER.nAttackEffectAni[i][1]-19)>>1), PLAYER.nAttackEffectAni[i][2], PLAYER.nAttackEffectAni[i][3], 100, 100, 0, -1, 50);
                                }
                                break;
                            case 2:
                                if( !bGameMenu ) {
                                    PLAYER.nBeforeAtkFrame = PLAYER.nAttackEffectAni[i][1];
                                    PLAYER.nAttackEffectAni[i][1] += ope.fcGetnRealFrame();

                                    // The sound and the hit both fire on the same crossing of
                                    // frame 18, so they stay in sync even when frames are skipped.
                                    if(PLAYER.nBeforeAtkFrame<18 && PLAYER.nAttackEffectAni[i][1]>=18){
                                        //이펙트 사운드
                                        lib.fcPlayEffectSnd( 19 );
                                        ope.fcEnemyDamageFromPaladog( PLAYER.nAttackEffectAni[i][0], i, -1 );
                                    }

                                    if( PLAYER.nAttackEffectAni[i][4]>=5 && //[lv]
                                            BALANCEDB.nVibration[PLAYER.nAttackEffectAni[i][0]][0]==1 &&
                                            PLAYER.nBeforeAtkFrame<(BALANCEDB.nVibration[PLAYER.nAttackEffectAni[i][0]][2]<<1) &&
                                            PLAYER.nAttackEffectAni[i][1]>=BALANCEDB.nVibration[PLAYER.nAttackEffectAni[i][0]][2]<<1 ) {
                                        {
                                            BG.bBgEffect = true;
                                            BG.nBgEffectFrame = 0;
                                            BG.nBgEffectRate = BALANCEDB.nVibration[PLAYER.nAttackEffectAni[i][0]][3];

                                            lib.fcPlayVibration( BALANCEDB.nVibration[PLAYER.nAttackEffectAni[i][0]][5] );
                                        }
                                    }

                                    if( PLAYER.nAttackEffectAni[i][1]>=PLAYER.MACEATTACKTOTALFRAME[PLAYER.nAttackEffectAni[i][0]] ){
                                        ope.fcInitPaladogAttackObj(i);
                                    }
                                }
                                break;
                        }
                        break;
                    case 7:
                        switch(nDrawState) {
                            // Type 7 draws nothing in this method. It only advances, deals its hit
                            // at frame 18, shakes and ends.
                            case 2:
                                if( !bGameMenu ) {
                                    PLAYER.nBeforeAtkFrame = PLAYER.nAttackEffectAni[i][1];
                                    PLAYER.nAttackEffectAni[i][1] += ope.fcGetnRealFrame();
                                    if(PLAYER.nBeforeAtkFrame<18 && PLAYER.nAttackEffectAni[i][1]>=18){
                                        ope.fcEnemyDamageFromPaladog( PLAYER.nAttackEffectAni[i][0], i, -1 );
                                    }

                                    if( PLAYER.nAttackEffectAni[i][4]>=5 && //[lv]
                                            BALANCEDB.nVibration[PLAYER.nAttackEffectAni[i][0]][0]==1 &&
                                            PLAYER.nBeforeAtkFrame<(BALANCEDB.nVibration[PLAYER.nAttackEffectAni[i][0]][2]<<1) &&
                                            PLAYER.nAttackEffectAni[i][1]>=BALANCEDB.nVibration[PLAYER.nAttackEffectAni[i][0]][2]<<1 ) {
                                        {
                                            BG.bBgEffect = true;
                                            BG.nBgEffectFrame = 0;
                                            BG.nBgEffectRate = BALANCEDB.nVibration[PLAYER.nAttackEffectAni[i][0]][3];

                                            lib.fcPlayVibration( BALANCEDB.nVibration[PLAYER.nAttackEffectAni[i][0]][5] );
                                        }
                                    }

                                    if( PLAYER.nAttackEffectAni[i][1]>=PLAYER.MACEATTACKTOTALFRAME[PLAYER.nAttackEffectAni[i][0]] ){
                                        ope.fcInitPaladogAttackObj(i);
                                    }
                                }
                                break;
                        }
                        break;
                    case 8:
                        switch(nDrawState) {
                            case 1:
                                if(PLAYER.nAttackEffectAni[i][1]<14)
                                    lib.fcDrawAniZoom(15, PLAYER.ARMSANI[8][(PLAYER.nAttackEffectAni[i][4]-1)*3 + 0], PLAYER.ARMSANIIMG[8][0], PLAYER.nAttackEffectAni[i][1], PLAYER.nAttackEffectAni[i][2], PLAYER.nAttackEffectAni[i][3], (int)PLAYER.fScale, (int)PLAYER.fScale, false, false);
                                break;
                            case 2:

                                // The flight animation loops every 28 frames.
                                lib.fcDrawAniZoom(15, PLAYER.ARMSANI[8][(PLAYER.nAttackEffectAni[i][4]-1)*3 + 1], PLAYER.ARMSANIIMG[8][1], PLAYER.nAttackEffectAni[i][1]%28, (int)PLAYER.fAttackArmsAni[i][0], (int)PLAYER.fAttackArmsAni[i][1], (int)PLAYER.fScale, (int)PLAYER.fScale, false, false);

                                if( !bGameMenu ) {
                                    ope.fcEnemyDamageFromPaladog( PLAYER.nAttackEffectAni[i][0], i, -1 );

                                    if( PLAYER.fAttackArmsAni[i][0] > -1000.0f) {
                                        PLAYER.fAttackArmsAni[i][2] = PLAYER.fAttackArmsAni[i][0];
                                        PLAYER.fAttackArmsAni[i][0] += ope.fcGetfRealValue( 8.0f );
                                    }
                                    PLAYER.nAttackEffectAni[i][1] += ope.fcGetnRealFrame();

                                    // Same end rule as type 0, but the launch part runs until
                                    // frame 14.
                                    if( PLAYER.nAttackEffectAni[i][1]>=14 && (PLAYER.fAttackArmsAni[i][0]>fLcdW+160.0f || PLAYER.fAttackArmsAni[i][0]<= -1000.0f) )
                                        ope.fcInitPaladogAttackObj(i);
                                }
                                break;
                        }
                        break;
                }
            }//if(
        }//for(
    } //적 이미지 인덱스
	
    /**
     * Indexed by nBaseType - 20, so its ten entries cover boss types 20 to 29.
     */
    protected int[] BOSSENEMYIMG = {193, 204, 231, 242, 253, 286, 294, 315, 331, 348};

    /**
     * Draws one enemy slot for this frame and advances its animation frames, status timers and
     * attack slots. Status timers compare against System.currentTimeMillis, while frame counters
     * only move when bGameMenu is false.
     */
    protected void fcDrawEnemy(int nIndex) {

        if (ENEMY[nIndex].bAppear) {
            int i;

            // The second argument of the draw calls picks the animation set: 3 for walking, 2 for
            // idle, ice and stun, 1 for knockdown and death, 0 for attack.
            int nEnemyAniIndex = 3;
            int nAniFrame = ENEMY[nIndex].nStep;
            float fMoveDistance = 0.0f;
            boolean bAttacked = false;

            // The background shake offset is added to fPosY for this frame only, and the end of
            // the method restores the saved value. Every position read in between carries the
            // offset, including the copies into the boss-kill and multi-kill effects. Any early
            // return added here must restore _fPosY first, or the offset piles up frame after
            // frame.
            ENEMY[nIndex]._fPosY = ENEMY[nIndex].fPosY;
            ENEMY[nIndex].fPosY += BG.fBgEffectPosY;


            // 적 그리기.
            if (ENEMY[nIndex].bAlive) {

                // LQ 망령이 아니고 아기 망령이 아닐때만 그림자를 그려준다.
                if (!ENEMY[nIndex].bGhostMove && !ENEMY[nIndex].bBabyGhostMove) {
                    // 그림자 그리기.
                    lib.fcDrawImgZoomAlpha(192, (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY, (int) ENEMY[nIndex].fShadowScale, (int) ENEMY[nIndex].fShadowScale, 30, 51);
                }


                // 적 그리기.
                if (ENEMY[nIndex].bMove) {

                    // 망령 모션 이동.
                    if (ENEMY[nIndex].bGhostMove) {

                        float fAlphaVal = 0.0f;
                        if (!ENEMY[nIndex].bInvisible) {
                            lib.tNowTime = System.currentTimeMillis();
                            // Alpha drops one unit per 10 ms from 100, so 300 ms gives 70 and 1000
                            // ms or more gives 0.
                            fAlphaVal = 100 - (ope.fcGetlRealTime(lib.tNowTime - ENEMY[nIndex].tGhostStartTime) / 10);
                            if (fAlphaVal <= 0.0f) {
                                fAlphaVal = 0.0f;
                            }
                        } else if (ENEMY[nIndex].bVisible) {
                            lib.tNowTime = System.currentTimeMillis();
                            // This mirrors the fade-out: 400 ms gives 40, clamped at 100 from 1000
                            // ms on. While bInvisible is set but bVisible is not, alpha keeps its
                            // initial 0.
                            fAlphaVal = ope.fcGetlRealTime(lib.tNowTime - ENEMY[nIndex].tGhostStartTime) / 10;
                            if (fAlphaVal >= 100.0f) {
                                fAlphaVal = 100.0f;
                            }
                        }


                        if (ope.fcbDrawDmgEffect(2, nIndex)) {
                            bAttacked = true;
                        }

                        // Ghost move reads BOSSENEMYIMG[nBaseType - 20] with no >= 20 check, so
                        // only boss types 20 to 29 may enter it. Types 20 to 22 use animation sets
                        // 4 to 6, and types 23 and up use sets from 230. For example, type 21
                        // gives set 5 with image 204, and type 25 gives set 232 with image 286.
                        if (ENEMY[nIndex].nBaseType < 23) {
                            lib.fcDrawAniZoomAlpha(ENEMY[nIndex].nBaseType - 20 + 4, nEnemyAniIndex, BOSSENEMYIMG[ENEMY[nIndex].nBaseType - 20], nAniFrame, (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY, (int) ENEMY[nIndex].fScale, (int) ENEMY[nIndex].fScale, (int) fAlphaVal, bAttacked, ENEMY[nIndex].bPoison);
                        } else {
                            lib.fcDrawAniZoomAlpha(ENEMY[nIndex].nBaseType - 23 + 230, nEnemyAniIndex, BOSSENEMYIMG[ENEMY[nIndex].nBaseType - 20], nAniFrame, (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY, (int) ENEMY[nIndex].fScale, (int) ENEMY[nIndex].fScale, (int) fAlphaVal, bAttacked, ENEMY[nIndex].bPoison);
                        }

                        // 적에게 맞는 효과 그릴지 검사.
                        fcDrawAttackedEffect(2, nIndex);


                        lib.tNowTime = System.currentTimeMillis();

                        // Ghost move is a three-phase timer. First the enemy fades out until
                        // tGhostTime has passed. Then bInvisible holds it at alpha 0 for 1000 ms.
                        // Then bVisible repositions it and fades it in over 1000 ms. After that
                        // every ghost field is reset.
                        if (ope.fcGetlRealTime(lib.tNowTime - ENEMY[nIndex].tGhostStartTime) >= ENEMY[nIndex].tGhostTime) {

                            // 사라졌다면 다시 나타날 때.
                            if (!ENEMY[nIndex].bInvisible) {
                                ENEMY[nIndex].bInvisible = true;
                                ENEMY[nIndex].tGhostStartTime = System.currentTimeMillis();
                                ENEMY[nIndex].tGhostTime = 1000;
                            }
                            // 이때 나타날 위치를 잡기.
                            else {
                                // 나타났다면 이동.
                                if (!ENEMY[nIndex].bVisible) {
                                    ENEMY[nIndex].bVisible = true;
                                    ENEMY[nIndex].tGhostStartTime = System.currentTimeMillis();
                                    ENEMY[nIndex].tGhostTime = 1000;
                                    // The new x is at or to the right of the player, offset by
                                    // fcGetRand over the gap between the player and fLcdW.
                                    ENEMY[nIndex].fPosX = PLAYER.fPosX + lib.fcGetRand((int) (fLcdW - PLAYER.fPosX));
                                }
                                // 끝남.
                                else {
                                    ENEMY[nIndex].bGhostMove = false;
                                    ENEMY[nIndex].bInvisible = false;
                                    ENEMY[nIndex].bVisible = false;
                                    ENEMY[nIndex].tGhostStartTime = -1;
                                    ENEMY[nIndex].tGhostTime = -1;
                                }
                            }
                        }

                    }
                    // 아기 망령 이동.
                    else if (ENEMY[nIndex].bBabyGhostMove) {

                        // Stays 20 while bBabyInvisible is set and bBabyVisible is not, which
                        // covers the whole move.
                        float fAlphaVal = 20.0f;
                        if (!ENEMY[nIndex].bBabyInvisible) {
                            lib.tNowTime = System.currentTimeMillis();
                            // Baby ghost alpha never falls below 20. It loses 80 units over 1000
                            // ms (12.5 ms per unit), so 500 ms gives 100 - 40 = 60.
                            fAlphaVal = 100 - ((float) (ope.fcGetlRealTime(lib.tNowTime - ENEMY[nIndex].tBabyGhostStartTime)) / 12.5f);
                            if (fAlphaVal <= 20.0f) {
                                fAlphaVal = 20.0f;
                            }
                        } else if (ENEMY[nIndex].bBabyVisible) {
                            lib.tNowTime = System.currentTimeMillis();
                            // Fades back in from 20: 500 ms gives 60, clamped at 100 from 1000 ms
                            // on.
                            fAlphaVal = ((float) (ope.fcGetlRealTime(lib.tNowTime - ENEMY[nIndex].tBabyGhostStartTime)) / 12.5f) + 20.0f;
                            if (fAlphaVal >= 100.0f) {
                                fAlphaVal = 100.0f;
                            }
                        }

                        if (ope.fcbDrawDmgEffect(2, nIndex)) {
                            bAttacked = true;
                        }


                        lib.fcDrawAniZoomAlpha(ENEMY[nIndex].nType + 42, nEnemyAniIndex, ENEMYIMG[ENEMY[nIndex].nType], nAniFrame, (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY, (int) ENEMY[nIndex].fScale, (int) ENEMY[nIndex].fScale, (int) fAlphaVal, bAttacked, ENEMY[nIndex].bPoison);



                        fcDrawAttackedEffect(2, nIndex);


                        // 이동 중일때만 시간을 따진다.
                        if (!ENEMY[nIndex].bBabyGhostMoving) {

                            lib.tNowTime = System.currentTimeMillis();

                            if (ope.fcGetlRealTime(lib.tNowTime - ENEMY[nIndex].tBabyGhostStartTime) >= ENEMY[nIndex].tBabyGhostTime) {

                                // 사라졌다면 다시 나타날 때.
                                if (!ENEMY[nIndex].bBabyInvisible) {
                                    ENEMY[nIndex].bBabyInvisible = true;
                                    ENEMY[nIndex].tBabyGhostStartTime = System.currentTimeMillis();
                                    ENEMY[nIndex].tBabyGhostTime = 1000;
                                    ENEMY[nIndex].bBabyGhostMoving = true;
                                } else {
                                    // 나타났다면 이동.
                                    if (!ENEMY[nIndex].bBabyVisible) {
                                        ENEMY[nIndex].bBabyVisible = true;
                                        ENEMY[nIndex].tBabyGhostStartTime = System.currentTimeMillis();
                                        ENEMY[nIndex].tBabyGhostTime = 1000;
                                    }
                                    // 끝남.
                                    else {
                                        ENEMY[nIndex].bBabyGhostMove = false;
                                        ENEMY[nIndex].bBabyGhostMoving = false;
                                        ENEMY[nIndex].bBabyInvisible = false;
                                        ENEMY[nIndex].bBabyVisible = false;
                                        // bBabyGhostMoveOk is set only when the full cycle has
                                        // ended.
                                        ENEMY[nIndex].bBabyGhostMoveOk = true;

                                        ENEMY[nIndex].tGhostStartTime = -1;
                                        ENEMY[nIndex].tGhostTime = -1;
                                        ENEMY[nIndex].fBabyGhostMoveDistance = -1.0f;
                                    }
                                }

                            }
                        } else {
                            // 240이 근접 거리.
                            if (ENEMY[nIndex].fBabyGhostMoveDistance >= 240.0f) {
                                ENEMY[nIndex].bBabyGhostMoving = false;
                            }
                        }


                    } else {

                        // 공격 딜레이 시간을 넘기지 않은 상태이므로 idle 상태를 가져간다.
                        if (ENEMY[nIndex].tAttackDelayStartTime > -1) {
                            nEnemyAniIndex = 2;
                            nAniFrame = ENEMY[nIndex].nStep;
                            // Types 11 and 19 hold the last frame of their attack animation during
                            // cooldown instead of using the idle set. The same types get bDefense
                            // when an attack ends, which halves poison damage.
                            if (ENEMY[nIndex].nBaseType == 11 || ENEMY[nIndex].nBaseType == 19) {
                                nEnemyAniIndex = 0;
                                nAniFrame = ENEMY[nIndex].nAttackTotalFrame - 1;
                            }
                            lib.tNowTime = System.currentTimeMillis();
                            if (ope.fcGetlRealTime(lib.tNowTime - ENEMY[nIndex].tAttackDelayStartTime) >= ENEMY[nIndex].tAttackDelayTime) {
                                ENEMY[nIndex].tAttackDelayStartTime = -1;
                            }
                        }


                        if (ope.fcbDrawDmgEffect(2, nIndex)) {
                            bAttacked = true;
                        }

                        // Bosses (type 20 and up) use the same set and image mapping as in ghost
                        // move. Normal enemies use set nType + 42 with image ENEMYIMG[nType].
                        if (ENEMY[nIndex].nBaseType >= 20) {
                            if (ENEMY[nIndex].nBaseType < 23) {
                                lib.fcDrawAniZoom(ENEMY[nIndex].nBaseType - 20 + 4, nEnemyAniIndex, BOSSENEMYIMG[ENEMY[nIndex].nBaseType - 20], nAniFrame, (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY, (int) ENEMY[nIndex].fScale, (int) ENEMY[nIndex].fScale, bAttacked, ENEMY[nIndex].bPoison);
                            } else {
                                lib.fcDrawAniZoom(ENEMY[nIndex].nBaseType - 23 + 230, nEnemyAniIndex, BOSSENEMYIMG[ENEMY[nIndex].nBaseType - 20], nAniFrame, (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY, (int) ENEMY[nIndex].fScale, (int) ENEMY[nIndex].fScale, bAttacked, ENEMY[nIndex].bPoison);
                            }
                        } else {    // 일반 몬스터일때.
                            lib.fcDrawAniZoom(ENEMY[nIndex].nType + 42, nEnemyAniIndex, ENEMYIMG[ENEMY[nIndex].nType], nAniFrame, (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY, (int) ENEMY[nIndex].fScale, (int) ENEMY[nIndex].fScale, bAttacked, ENEMY[nIndex].bPoison);
                        }


                        // 적에게 맞는 효과 그릴지 검사.
                        fcDrawAttackedEffect(2, nIndex);


                    }
                }
                // 밀려날때.
                else if (ENEMY[nIndex].bKnockDown) {

                    int nEnemyAniFrame = 1;
                    // The knockdown animation plays once. On the step that reaches its last frame,
                    // tKnockDownTime is stamped, and the stars start showing.
                    if (ENEMY[nIndex].nKnockDownAniFrame < ENEMY[nIndex].ENEMYKNOCKDOWNTOTALFRAME[ENEMY[nIndex].nBaseType]) {
                        nAniFrame = ENEMY[nIndex].nKnockDownAniFrame;

                        // While bGameMenu is set, the animation frame and the knock-back push are
                        // frozen, but drawing goes on. The same guard appears throughout this
                        // method.
                        if (!bGameMenu) {
                            ope.fcEnemyKnockBack(nIndex, (int) ENEMY[nIndex].fKnockDownDistance);
                            ENEMY[nIndex].nKnockDownAniFrame += ope.fcGetnRealFrame();
                            if (ENEMY[nIndex].nKnockDownAniFrame >= ENEMY[nIndex].ENEMYKNOCKDOWNTOTALFRAME[ENEMY[nIndex].nBaseType]) {
                                ENEMY[nIndex].tKnockDownTime = System.currentTimeMillis();
                            }
                        }
                    } else {
                        // The last knockdown frame is held for 3000 ms after tKnockDownTime, then
                        // walking resumes and the knockdown fields reset.
                        nAniFrame = ENEMY[nIndex].ENEMYKNOCKDOWNTOTALFRAME[ENEMY[nIndex].nBaseType] - 1;

                        // 맞았을때 망치를 휘두른다면 여기 들어오는데 이때 시간을 적용시켜서는 안된다.
                        // 밀려났을때만 이 시간이 적용되니까 구분해야 한다.
                        lib.tNowTime = System.currentTimeMillis();
                        if (ope.fcGetlRealTime(lib.tNowTime - ENEMY[nIndex].tKnockDownTime) >= 3000) {
                            ENEMY[nIndex].bMove = true;
                            ENEMY[nIndex].bKnockDown = false;
                            ENEMY[nIndex].fKnockDownDistance = 0.0f;
                            ENEMY[nIndex].nKnockDownAniFrame = 0;
                        }
                    }


                    if (ope.fcbDrawDmgEffect(2, nIndex)) {
                        bAttacked = true;
                    }

                    if (ENEMY[nIndex].nBaseType >= 20) {
                        if (ENEMY[nIndex].nBaseType < 23) {
                            lib.fcDrawAniZoom(ENEMY[nIndex].nBaseType - 20 + 4, nEnemyAniFrame, BOSSENEMYIMG[ENEMY[nIndex].nBaseType - 20], nAniFrame, (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY, (int) ENEMY[nIndex].fScale, (int) ENEMY[nIndex].fScale, bAttacked, ENEMY[nIndex].bPoison);
                        } else {
                            lib.fcDrawAniZoom(ENEMY[nIndex].nBaseType - 23 + 230, nEnemyAniFrame, BOSSENEMYIMG[ENEMY[nIndex].nBaseType - 20], nAniFrame, (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY, (int) ENEMY[nIndex].fScale, (int) ENEMY[nIndex].fScale, bAttacked, ENEMY[nIndex].bPoison);
                        }
                    } else {    // 일반 몬스터일때.
                        lib.fcDrawAniZoom(ENEMY[nIndex].nType + 42, nEnemyAniFrame, ENEMYIMG[ENEMY[nIndex].nType], nAniFrame, (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY, (int) ENEMY[nIndex].fScale, (int) ENEMY[nIndex].fScale, bAttacked, ENEMY[nIndex].bPoison);
                    }


                    // 적에게 맞는 효과 그릴지 검사.
                    fcDrawAttackedEffect(2, nIndex);


                    // 적이 쓰러져 있을때 효과.
                    if (ENEMY[nIndex].nKnockDownAniFrame >= ENEMY[nIndex].ENEMYKNOCKDOWNTOTALFRAME[ENEMY[nIndex].nBaseType]) {
                        // 별그리기 ㄱㄱ.
                        lib.fcDrawImgZoomBlend(163 + ((lib.nMainSubFrame >> 1) % 16), (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY, (int) ENEMY[nIndex].fScale, (int) ENEMY[nIndex].fScale, 0, -1, 50);
                    }

                }
                // 공격할때.
                else if (ENEMY[nIndex].bAttack) {

                    ope.fcEnemyAttackSound(nIndex);

                    int nEnemyAniFrame = 0;
                    nAniFrame = ENEMY[nIndex].nAttackFrame;

                    if (ope.fcbDrawDmgEffect(2, nIndex)) {
                        bAttacked = true;
                    }

                    if (ENEMY[nIndex].nBaseType >= 20) {
                        if (ENEMY[nIndex].nBaseType < 23) {
                            lib.fcDrawAniZoom(ENEMY[nIndex].nBaseType - 20 + 4, nEnemyAniFrame, BOSSENEMYIMG[ENEMY[nIndex].nBaseType - 20], nAniFrame, (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY, (int) ENEMY[nIndex].fScale, (int) ENEMY[nIndex].fScale, bAttacked, ENEMY[nIndex].bPoison);
                        } else {
                            lib.fcDrawAniZoom(ENEMY[nIndex].nBaseType - 23 + 230, nEnemyAniFrame, BOSSENEMYIMG[ENEMY[nIndex].nBaseType - 20], nAniFrame, (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY, (int) ENEMY[nIndex].fScale, (int) ENEMY[nIndex].fScale, bAttacked, ENEMY[nIndex].bPoison);
                        }
                    } else {    // 일반 몬스터일때.
                        lib.fcDrawAniZoom(ENEMY[nIndex].nType + 42, nEnemyAniFrame, ENEMYIMG[ENEMY[nIndex].nType], nAniFrame, (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY, (int) ENEMY[nIndex].fScale, (int) ENEMY[nIndex].fScale, bAttacked, ENEMY[nIndex].bPoison);
                    }


                    // 적에게 맞는 효과 그릴지 검사.
                    fcDrawAttackedEffect(2, nIndex);


                    // 흡혈 이펙트 처리.
                    if (ENEMY[nIndex].nBaseType == 27) {
                        // The blood-drain overlay covers attack frames 16 to 27 at two frames per
                        // image, showing images 428 to 433.
                        if (ENEMY[nIndex].nAttackFrame >= 16 && ENEMY[nIndex].nAttackFrame <= 27) {
                            lib.fcDrawImgZoomBlend(428 + ((ENEMY[nIndex].nAttackFrame - 16) >> 1), (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY, (int) ((float) ENEMY[nIndex].fScale * 2.0f), (int) ((float) ENEMY[nIndex].fScale * 2.0f), 0, -1, 50);
                        }
                    }


                    if (!bGameMenu) {

                        ENEMY[nIndex].nBeforeAtkFrame = ENEMY[nIndex].nAttackFrame;

                        ENEMY[nIndex].nAttackFrame += ope.fcGetnRealFrame();
                        // Damage fires once, on the step where nAttackFrame crosses
                        // ENEMYATTACKPOINTFRAME rather than when it equals it, because
                        // fcGetnRealFrame can advance by more than one. With a hit point of 10,
                        // going from 9 to 11 still hits, and the next step from 11 does not.
                        if (ENEMY[nIndex].nBeforeAtkFrame < ENEMY[nIndex].ENEMYATTACKPOINTFRAME[ENEMY[nIndex].nBaseType] && ENEMY[nIndex].nAttackFrame >= ENEMY[nIndex].ENEMYATTACKPOINTFRAME[ENEMY[nIndex].nBaseType]) {
                            ope.fcDamageFromEnemy(nIndex, false, -1);
                        }

                        // When the attack ends, the cooldown starts, walking resumes and
                        // bLastAttackFrame is raised.
                        if (ENEMY[nIndex].nAttackFrame >= ENEMY[nIndex].nAttackTotalFrame) {

                            ENEMY[nIndex].tAttackDelayStartTime = System.currentTimeMillis();
                            if (ENEMY[nIndex].nBaseType == 11 || ENEMY[nIndex].nBaseType == 19) {
                                ENEMY[nIndex].bDefense = true;
                            }
                            ENEMY[nIndex].nAttackFrame = 0;
                            ENEMY[nIndex].bAttack = false;
                            ENEMY[nIndex].bMove = true;
                            ENEMY[nIndex].bLastAttackFrame = true;
                        }
                    }
                }


                // 얼음 처리.
                if (ENEMY[nIndex].bIce) {

                    int nEnemyAniFrame = 2;
                    nAniFrame = 0;


                    if (ope.fcbDrawDmgEffect(2, nIndex)) {
                        bAttacked = true;
                    }


                    if (ENEMY[nIndex].nBaseType >= 20) {
                        if (ENEMY[nIndex].nBaseType < 23) {
                            lib.fcDrawAniZoom(ENEMY[nIndex].nBaseType - 20 + 4, nEnemyAniFrame, BOSSENEMYIMG[ENEMY[nIndex].nBaseType - 20], nAniFrame, (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY, (int) ENEMY[nIndex].fScale, (int) ENEMY[nIndex].fScale, bAttacked, ENEMY[nIndex].bPoison);
                        } else {
                            lib.fcDrawAniZoom(ENEMY[nIndex].nBaseType - 23 + 230, nEnemyAniFrame, BOSSENEMYIMG[ENEMY[nIndex].nBaseType - 20], nAniFrame, (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY, (int) ENEMY[nIndex].fScale, (int) ENEMY[nIndex].fScale, bAttacked, ENEMY[nIndex].bPoison);
                        }
                    } else {    // 일반 몬스터일때.
                        // A knocked-down normal enemy is not redrawn in the frozen pose, while
                        // bosses always are. On a hit flash the plain draw is used instead of the
                        // ice tint.
                        if (!ENEMY[nIndex].bKnockDown) {
                            if (bAttacked) {
                                lib.fcDrawAniZoom(ENEMY[nIndex].nType + 42, nEnemyAniFrame, ENEMYIMG[ENEMY[nIndex].nType], nAniFrame, (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY, (int) ENEMY[nIndex].fScale, (int) ENEMY[nIndex].fScale, bAttacked, ENEMY[nIndex].bPoison);
                            } else {
                                lib.fcDrawAniZoomIce(ENEMY[nIndex].nType + 42, nEnemyAniFrame, ENEMYIMG[ENEMY[nIndex].nType], nAniFrame, (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY, (int) ENEMY[nIndex].fScale, (int) ENEMY[nIndex].fScale);
                            }
                        }
                    }


                    // 적에게 맞는 효과 그릴지 검사.
                    fcDrawAttackedEffect(2, nIndex);


                    // 얼음 처리 이펙트.
                    if (ENEMY[nIndex].nIceAniFrame < PLAYER.MACEDAMAGETOTALFRAME[3]) {
                        lib.fcDrawImgZoomBlend(94 + (ENEMY[nIndex].nIceAniFrame >> 1), (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY + 20, (int) ((float) ENEMY[nIndex].fScale * 2.0f), (int) ((float) ENEMY[nIndex].fScale * 2.0f), 1, -1, 50);
                        if (!bGameMenu) {
                            ENEMY[nIndex].nIceAniFrame += ope.fcGetnRealFrame();
                            if (ENEMY[nIndex].nIceAniFrame >= PLAYER.MACEDAMAGETOTALFRAME[3]) {
                                ENEMY[nIndex].nIceAniFrame = PLAYER.MACEDAMAGETOTALFRAME[3];
                            }
                        }
                    } else {
                        lib.fcDrawImgZoomBlend(94 + ((ENEMY[nIndex].nIceAniFrame - 1) >> 1), (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY + 20, (int) ((float) ENEMY[nIndex].fScale * 2.0f), (int) ((float) ENEMY[nIndex].fScale * 2.0f), 1, -1, 50);
                    }


                    lib.tNowTime = System.currentTimeMillis();
                    // Ice lasts tIceTime from tIceStartTime. When it expires, walking resumes and
                    // both times go back to -1.
                    if (ope.fcGetlRealTime(lib.tNowTime - ENEMY[nIndex].tIceStartTime) >= ENEMY[nIndex].tIceTime) {

                        ENEMY[nIndex].bMove = true;
                        ENEMY[nIndex].bIce = false;
                        ENEMY[nIndex].tIceStartTime = -1;
                        ENEMY[nIndex].tIceTime = -1;
                        ENEMY[nIndex].nIceAniFrame = 0;
                    }

                }
                // 보애려 스터닝 처리.
                else if (ENEMY[nIndex].bStun) {

                    int nEnemyAniFrame = 2;
                    nAniFrame = 0;


                    if (ope.fcbDrawDmgEffect(2, nIndex)) {
                        bAttacked = true;
                    }


                    // Stun draws with the normal-enemy set and ENEMYIMG[nType] only.
                    lib.fcDrawAniZoom(ENEMY[nIndex].nType + 42, nEnemyAniFrame, ENEMYIMG[ENEMY[nIndex].nType], nAniFrame, (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY, (int) ENEMY[nIndex].fScale, (int) ENEMY[nIndex].fScale, bAttacked, ENEMY[nIndex].bPoison);


                    // 적에게 맞는 효과 그릴지 검사.
                    fcDrawAttackedEffect(2, nIndex);

                    // 별그리기 ㄱㄱ.
                    lib.fcDrawImgZoomBlend(163 + ((ENEMY[nIndex].nStunAniFrame >> 1) % 16), (int) ENEMY[nIndex].fPosX, (int) (ENEMY[nIndex].fPosY - ((float) ENEMY[nIndex].nHpGaugePosY * (float) ENEMY[nIndex].fScale / 100.0f) + 80.0f), (int) ENEMY[nIndex].fScale, (int) ENEMY[nIndex].fScale, 0, -1, 50);
                    // nStunAniFrame grows without bound. The % 16 keeps the star image within 163
                    // to 178, cycling every 32 frames.
                    if (!bGameMenu) {
                        ENEMY[nIndex].nStunAniFrame += ope.fcGetnRealFrame();
                    }


                    lib.tNowTime = System.currentTimeMillis();
                    // Stun lasts tStunTime from tStunStartTime, then walking resumes.
                    if (ope.fcGetlRealTime(lib.tNowTime - ENEMY[nIndex].tStunStartTime) >= ENEMY[nIndex].tStunTime) {

                        ENEMY[nIndex].bMove = true;
                        ENEMY[nIndex].bStun = false;
                        ENEMY[nIndex].tStunStartTime = -1;
                        ENEMY[nIndex].tStunTime = -1;
                        ENEMY[nIndex].nStunAniFrame = 0;
                    }

                }


                // 중독 처리.
                if (ENEMY[nIndex].bPoison) {


                    // 연기 이펙트.
                    lib.fcDrawAniZoom(15, PLAYER.ARMSANI[8][2], PLAYER.ARMSANIIMG[8][2], lib.nMainSubFrame % 60, (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY, (int) ENEMY[nIndex].fScale, (int) ENEMY[nIndex].fScale, false, false);


                    if (!bGameMenu) {
                        lib.tNowTime = System.currentTimeMillis();
                        // Poison damage is fPoisonDps scaled by the ms elapsed since the last
                        // tick. Over 50 ms, 1000/50 = 20, and a dps of 10 gives 10/20 = 0.5 HP.
                        // With zero elapsed time the float division gives infinity and the damage
                        // comes out as 0.
                        float fCheckDps = ope.fcGetlRealTime(lib.tNowTime - ENEMY[nIndex].tPoisonDpsTime);
                        fCheckDps = 1000.0f / fCheckDps;
                        fCheckDps = ENEMY[nIndex].fPoisonDps / fCheckDps;
                        // 방어 상태일때 도트 데미지 반감.
                        if (ENEMY[nIndex].bDefense) {
                            fCheckDps /= 2.0f;
                        }
                        ENEMY[nIndex].fHp -= fCheckDps;
                        // The tick time is stamped on every pass, so each frame charges only its
                        // own slice of time.
                        ENEMY[nIndex].tPoisonDpsTime = System.currentTimeMillis();
                        // Poison never kills: HP is floored at 1 and the poison is removed
                        // instead.
                        if (ENEMY[nIndex].fHp <= 1.0f) {
                            ENEMY[nIndex].fHp = 1.0f;
                            ope.fcDetoxication(2, nIndex);
                        }
                        if (ope.fcGetlRealTime(lib.tNowTime - ENEMY[nIndex].tPoisonStartTime) >= ENEMY[nIndex].tPoisonTime) {
                            ope.fcDetoxication(2, nIndex);
                        }
                    }

                }


                // 체력이 줄었을 경우 체력바를 보여준다.
                // LQ이면 안보여준다.
                // 아기 망령이면 안보여준다.
                if (ENEMY[nIndex].fHp < ENEMY[nIndex].fMaxHp && !ENEMY[nIndex].bGhostMove && !ENEMY[nIndex].bBabyGhostMove) {

                    // HP 게이지 그리기.
                    lib.fcFillRectImg(913, (int) (ENEMY[nIndex].fPosX - (40.0f * ENEMY[nIndex].fScale / 100.0f / 2.0f)), (int) (ENEMY[nIndex].fPosY - ((float) ENEMY[nIndex].nHpGaugePosY * (float) ENEMY[nIndex].fScale / 100.0f)), (int) ((40.0f * ENEMY[nIndex].fScale / 100.0f) * ENEMY[nIndex].fHp / ENEMY[nIndex].fMaxHp), 8, 18);

                }




                // 공격 유닛 또는 이펙트 처리할때.
                switch (ENEMY[nIndex].nBaseType) {
                    case 1:
                    case 5:
                    case 17:
                    case 28:
                        // Each enemy owns 30 attack slots. nAttackEffectAni[i][0] > -1 marks a
                        // slot as active, fAttackArmsAni[i][0] and [1] hold its x and y, and [2]
                        // keeps the x from before this frame's move.
                        for (i = 0; i < 30; i++) {
                            if (ENEMY[nIndex].nAttackEffectAni[i][0] > -1) {
                                if (ENEMY[nIndex].fAttackArmsAni[i][0] > -1.0f) {

                                    if (ENEMY[nIndex].nBaseType == 1) {
                                        int nArmsImgIndex;
                                        // When nType equals nBaseType the first image set is used,
                                        // otherwise the alternate one.
                                        if (ENEMY[nIndex].nType == 1) {
                                            nArmsImgIndex = 2106;
                                        } else {
                                            nArmsImgIndex = 2376;
                                        }
                                        lib.fcDrawImgZoom(nArmsImgIndex + ((ENEMY[nIndex].nAttackEffectAni[i][1] >> 1) % 4), (int) ENEMY[nIndex].fAttackArmsAni[i][0], (int) ENEMY[nIndex].fAttackArmsAni[i][1], (int) ENEMY[nIndex].fScale, (int) ENEMY[nIndex].fScale, 50);
                                    } else if (ENEMY[nIndex].nBaseType == 5) {
                                        int nArmsImgIndex;
                                        if (ENEMY[nIndex].nType == 5) {
                                            nArmsImgIndex = 2152;
                                        } else {
                                            nArmsImgIndex = 2422;
                                        }
                                        lib.fcDrawImgZoom(nArmsImgIndex, (int) ENEMY[nIndex].fAttackArmsAni[i][0], (int) ENEMY[nIndex].fAttackArmsAni[i][1], (int) ENEMY[nIndex].fScale, (int) ENEMY[nIndex].fScale, 50);
                                    } else if (ENEMY[nIndex].nBaseType == 28) {
                                        lib.fcDrawImgZoomBlend(434 + ((ENEMY[nIndex].nAttackEffectAni[i][1] >> 1) % 15), (int) ENEMY[nIndex].fAttackArmsAni[i][0], (int) ENEMY[nIndex].fAttackArmsAni[i][1], (int) ENEMY[nIndex].fScale, (int) ENEMY[nIndex].fScale, 0, -1, 50);
                                    } else if (ENEMY[nIndex].nBaseType == 17) {

                                        int nArmsImgIndex;
                                        if (ENEMY[nIndex].nType == 17) {
                                            nArmsImgIndex = 2348;
                                        } else {
                                            nArmsImgIndex = 2618;
                                        }
                                        lib.fcDrawImgZoomBlend(nArmsImgIndex, (int) ENEMY[nIndex].fAttackArmsAni[i][0], (int) ENEMY[nIndex].fAttackArmsAni[i][1], (int) ENEMY[nIndex].fScale, (int) ENEMY[nIndex].fScale, 1, -1, 50);
                                    }


                                    if (!bGameMenu) {

                                        ope.fcDamageFromEnemy(nIndex, true, i);

                                        // x is checked again after the damage call, so a slot
                                        // whose x has become -1 is not moved.
                                        if (ENEMY[nIndex].fAttackArmsAni[i][0] > -1.0f) {
                                            ENEMY[nIndex].fAttackArmsAni[i][2] = ENEMY[nIndex].fAttackArmsAni[i][0];
                                            if (ENEMY[nIndex].nBaseType == 1) {
                                                fMoveDistance = 5.0f;
                                            } else if (ENEMY[nIndex].nBaseType == 5) {
                                                fMoveDistance = 13.0f;
                                            } else if (ENEMY[nIndex].nBaseType == 28) {
                                                fMoveDistance = 5.0f;
                                            } else if (ENEMY[nIndex].nBaseType == 17) {
                                                fMoveDistance = 26.0f;
                                            }

                                            // Projectiles travel left at a per-type speed (5, 13,
                                            // 5 and 26 for types 1, 5, 28 and 17), scaled by
                                            // fcGetfRealValue.
                                            ENEMY[nIndex].fAttackArmsAni[i][0] -= ope.fcGetfRealValue(fMoveDistance);
                                        }

                                    }

                                }


                                if (!bGameMenu) {
                                    // 이펙트 프레임 부분 증가.
                                    ENEMY[nIndex].nAttackEffectAni[i][1] += ope.fcGetnRealFrame();


                                    // 화면 밖이면 초기화.
                                    if (ENEMY[nIndex].fAttackArmsAni[i][0] <= -1.0f || ENEMY[nIndex].fAttackArmsAni[i][0] < -80.0f) {
                                        // The slot is freed once its x has left the screen on the
                                        // left.
                                        ope.fcInitEnemyAttackObj(nIndex, i);
                                    }
                                }


                            }
                        }
                        break;
                    case 9:
                        for (i = 0; i < 30; i++) {
                            if (ENEMY[nIndex].nAttackEffectAni[i][0] > -1) {
                                // A type 9 effect lives 30 frames, drawing 15 images at two frames
                                // each.
                                if (ENEMY[nIndex].nAttackEffectAni[i][1] < 30) {


                                    int nArmsImgIndex;
                                    if (ENEMY[nIndex].nType == 9) {
                                        nArmsImgIndex = 2235;
                                    } else {
                                        nArmsImgIndex = 2505;
                                    }
                                    lib.fcDrawImgZoomBlend(nArmsImgIndex + ((ENEMY[nIndex].nAttackEffectAni[i][1] >> 1) % 15), (int) ENEMY[nIndex].fAttackArmsAni[i][0], (int) ENEMY[nIndex].fAttackArmsAni[i][1], (int) ((float) ENEMY[nIndex].fScale * 2.0f), (int) ((float) ENEMY[nIndex].fScale * 2.0f), 0, -1, 50);


                                    if (!bGameMenu) {
                                        ENEMY[nIndex].fAttackArmsAni[i][2] = ENEMY[nIndex].fAttackArmsAni[i][0];
                                        // Moves fAttackArmsAni[i][4] / 30 per frame, so it covers
                                        // [4] over the 30 frames; for example, 600 gives 20 per
                                        // frame.
                                        ENEMY[nIndex].fAttackArmsAni[i][0] -= ope.fcGetfRealValue(ENEMY[nIndex].fAttackArmsAni[i][4] / 30.0f);
                                    }

                                }

                                if (!bGameMenu) {
                                    ENEMY[nIndex].nBeforeAtkFrame = ENEMY[nIndex].nAttackEffectAni[i][1];
                                    // 이펙트 프레임 부분 증가.
                                    ENEMY[nIndex].nAttackEffectAni[i][1] += ope.fcGetnRealFrame();
                                    // Damage lands once, as the frame count crosses 30. The slot
                                    // is freed once the count passes 30, so a count landing
                                    // exactly on 30 is freed on the next tick.
                                    if (ENEMY[nIndex].nBeforeAtkFrame < 30 && ENEMY[nIndex].nAttackEffectAni[i][1] >= 30) {
                                        ope.fcDamageFromEnemy(nIndex, true, i);
                                    }
                                    // 화면 밖이거나 이펙트가 끝나면 초기화.
                                    if (ENEMY[nIndex].fAttackArmsAni[i][0] <= -1.0f || ENEMY[nIndex].fAttackArmsAni[i][0] < -80.0f || ENEMY[nIndex].nAttackEffectAni[i][1] > 30) {
                                        ope.fcInitEnemyAttackObj(nIndex, i);
                                    }
                                }


                            }
                        }
                        break;
                    // 보보 애려.
                    case 20:
                    case 23:
                        for (i = 0; i < 30; i++) {
                            if (ENEMY[nIndex].nAttackEffectAni[i][0] > -1) {

                                if (!bGameMenu) {
                                    // Types 20 and 23 only age their slots here, freeing them
                                    // after 30 frames; nothing is drawn.
                                    ENEMY[nIndex].nAttackEffectAni[i][1] += ope.fcGetnRealFrame();
                                    // 이펙트가 끝나면 초기화.
                                    if (ENEMY[nIndex].nAttackEffectAni[i][1] > 30) {
                                        ope.fcInitEnemyAttackObj(nIndex, i);
                                    }
                                }

                            }
                        }
                        break;
                    case 26:
                        for (i = 0; i < 30; i++) {
                            if (ENEMY[nIndex].nAttackEffectAni[i][0] > -1) {
                                // A type 26 effect draws images 409 to 422 over 28 frames at the
                                // integer position in nAttackEffectAni[i][2] and [3]. Its frame
                                // count is not advanced here.
                                if (ENEMY[nIndex].nAttackEffectAni[i][1] < 28) {
                                    lib.fcDrawImgZoomBlend(409 + (ENEMY[nIndex].nAttackEffectAni[i][1] >> 1), ENEMY[nIndex].nAttackEffectAni[i][2], ENEMY[nIndex].nAttackEffectAni[i][3], (int) ((float) ENEMY[nIndex].fScale * 2.0f), (int) ((float) ENEMY[nIndex].fScale * 2.0f), 0, -1, 50);
                                }
                            }
                        }
                        break;
                }


                // 데미지 부분 효과 처리.
                fcDrawEnemyMaceDamage(nIndex);

            }
            // 폭파 효과 처리.
            else if (ENEMY[nIndex].bBomb) {
                switch (ENEMY[nIndex].nBaseType) {
                    case 16:
                        for (i = 0; i < 30; i++) {
                            if (ENEMY[nIndex].nAttackEffectAni[i][0] > -1) {

                                // The bomb draws images 149 to 162 from slots that are still
                                // active.
                                lib.fcDrawImgZoomBlend(149 + (ENEMY[nIndex].nAttackEffectAni[i][1] >> 1), ENEMY[nIndex].nAttackEffectAni[i][2], ENEMY[nIndex].nAttackEffectAni[i][3], (int) ENEMY[nIndex].fScale, (int) ENEMY[nIndex].fScale, 0, -1, 50);
                                if (!bGameMenu) {
                                    ENEMY[nIndex].nBeforeAtkFrame = ENEMY[nIndex].nAttackEffectAni[i][1];
                                    // 이펙트 프레임 부분 증가.
                                    ENEMY[nIndex].nAttackEffectAni[i][1] += ope.fcGetnRealFrame();
                                    // 이펙트 타이밍 지렸다.
                                    if (ENEMY[nIndex].nBeforeAtkFrame < 1 && ENEMY[nIndex].nAttackEffectAni[i][1] >= 1) {
                                        lib.fcPlayEffectSnd(18);
                                        ope.fcDamageFromEnemy(nIndex, true, i);
                                    }
                                    // 없애기 타이밍 지렸다.
                                    if (ENEMY[nIndex].nAttackEffectAni[i][1] >= 28) {
                                        ope.fcInitEnemyAttackObj(nIndex, i);
                                    }
                                }


                            }
                        }
                        break;
                }
            }
            // 죽을때 효과 처리.
            else {

                // With bAlive and bBomb both false, a cleared bDieAni means the death animation is
                // done. The slot is reset and bAppear is cleared, so it is skipped from the next
                // frame on.
                if (!ENEMY[nIndex].bDieAni) {

                    ENEMY[nIndex].bAppear = false;
                    ENEMY[nIndex].bAttack = false;
                    ENEMY[nIndex].tAttackDelayStartTime = -1;
                    ENEMY[nIndex].nAttackFrame = 0;
                    ENEMY[nIndex].nNowAttackUnit = -1;
                    ENEMY[nIndex].bMove = false;
                    ENEMY[nIndex].bEffect = false;
                    ENEMY[nIndex].bMultiKill = false;
                    ENEMY[nIndex].bAngelDie = false;
                    ENEMY[nIndex].bIce = false;
                    ENEMY[nIndex].tIceStartTime = -1;
                    ENEMY[nIndex].tIceTime = -1;
                    ENEMY[nIndex].nIceAniFrame = 0;
                    ENEMY[nIndex].bPoison = false;
                    ENEMY[nIndex].tPoisonStartTime = -1;
                    ENEMY[nIndex].tPoisonTime = -1;
                    ENEMY[nIndex].tPoisonDpsTime = -1;
                    ENEMY[nIndex].fPoisonDps = -1.0f;


                    // 보보 애려 몬스터를 클리어 했을 경우 LQ로 이동할 적이 없으므로 리스트에서 삭제해준다.
                    for (i = 0; i < 10; i++) {
                        if (PLAYER.nEnemyBossPaladogPos[i] == nIndex) {
                            PLAYER.nEnemyBossPaladogPos[i] = -1;
                            break;
                        }
                    }


                    // 쓰러지고, 적 데미지 정보를 초기화 해준다.
                    for (i = 0; i < 15; i++) {
                        ope.fcInitEnemyDamage(nIndex, i);
                    }

                    ENEMY[nIndex].bKnockDown = false;
                    ENEMY[nIndex].fKnockDownDistance = 0.0f;
                    ENEMY[nIndex].nKnockDownAniFrame = 0;
                }
                else {

                    // 이펙트 안띄운다면 죽는 애니메이션.
                    if (!ENEMY[nIndex].bEffect) {

                        // 천사 애려 유닛일때.
                        if (ENEMY[nIndex].bAngelDie) {

                            // The sound plays only at frame 0 and only when the game is not
                            // paused.
                            if (!bGameMenu && ENEMY[nIndex].nDieFrame == 0) {
                                lib.fcPlayEffectSnd(10);
                            }

                            // The angel death is drawn for 48 frames, but nDieFrame runs to 60 so
                            // the 60-frame multi-kill popup can finish.
                            if (ENEMY[nIndex].nDieFrame < 48) {
                                // 그림자 그리기.
                                lib.fcDrawImgZoomAlpha(192, (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY, (int) ENEMY[nIndex].fShadowScale, (int) ENEMY[nIndex].fShadowScale, 30, 51);

                                nAniFrame = ENEMY[nIndex].nDieFrame;
                                lib.fcDrawAniZoom(117, 0, 1859, nAniFrame, (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY, (int) ENEMY[nIndex].fScale, (int) ENEMY[nIndex].fScale, false, false);
                            }


                            if (ENEMY[nIndex].bMultiKill) {

                                // The bonus is added on the frame where nDieFrame is still 0. It
                                // is fGold times the multi-kill percent over 100, minus fGold, so
                                // 10 gold at 150 percent gives 5 extra.
                                if (ENEMY[nIndex].nDieFrame == 0) {
                                    ENEMY[nIndex].fMultiKillPosX = ENEMY[nIndex].fPosX;
                                    ENEMY[nIndex].fMultiKillPosY = ENEMY[nIndex].fPosY;

                                    // 추가 획득 점수 계산.
                                    float fEatGold = ((ENEMY[nIndex].fGold * (float) BALANCEDB.nMultiKill[ENEMY[nIndex].nMultiKillKind][1]) / 100.0f) - ENEMY[nIndex].fGold;
                                    PLAYER.fSubScore += fEatGold;
                                }

                                if (ENEMY[nIndex].nDieFrame < 60) {
                                    lib.fcDrawAni(107, 0, ENEMY[nIndex].nMultiKillKind + 2030, ENEMY[nIndex].nDieFrame, (int) ENEMY[nIndex].fMultiKillPosX, (int) ENEMY[nIndex].fMultiKillPosY, false, false);
                                }

                            }

                            if (!bGameMenu) {
                                ENEMY[nIndex].nDieFrame += ope.fcGetnRealFrame();
                                if (ENEMY[nIndex].nDieFrame >= 60) {
                                    ENEMY[nIndex].bDieAni = false;
                                }
                            }
                        } else {

                            int nEnemyAniFrame = 1;


                            if (!bGameMenu && ENEMY[nIndex].nDieFrame == 0) {
                                lib.fcPlayEffectSnd(ope.ENEMYDIESOUND[ENEMY[nIndex].nBaseType]);
                            }

                            // A normal death replays the knockdown animation with knock-back, then
                            // switches to the explosion images.
                            if (ENEMY[nIndex].nDieFrame < ENEMY[nIndex].ENEMYKNOCKDOWNTOTALFRAME[ENEMY[nIndex].nBaseType]) {

                                // 그림자 그리기.
                                lib.fcDrawImgZoomAlpha(192, (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY, (int) ENEMY[nIndex].fShadowScale, (int) ENEMY[nIndex].fShadowScale, 30, 51);


                                nAniFrame = ENEMY[nIndex].nDieFrame;


                                if (ope.fcbDrawDmgEffect(2, nIndex)) {
                                    bAttacked = true;
                                }

                                if (ENEMY[nIndex].nBaseType >= 20) {
                                    if (ENEMY[nIndex].nBaseType < 23) {
                                        lib.fcDrawAniZoom(ENEMY[nIndex].nBaseType - 20 + 4, nEnemyAniFrame, BOSSENEMYIMG[ENEMY[nIndex].nBaseType - 20], nAniFrame, (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY, (int) ENEMY[nIndex].fScale, (int) ENEMY[nIndex].fScale, bAttacked, ENEMY[nIndex].bPoison);
                                    } else {
                                        lib.fcDrawAniZoom(ENEMY[nIndex].nBaseType - 23 + 230, nEnemyAniFrame, BOSSENEMYIMG[ENEMY[nIndex].nBaseType - 20], nAniFrame, (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY, (int) ENEMY[nIndex].fScale, (int) ENEMY[nIndex].fScale, bAttacked, ENEMY[nIndex].bPoison);
                                    }
                                } else {    // 일반 몬스터일때.
                                    lib.fcDrawAniZoom(ENEMY[nIndex].nType + 42, nEnemyAniFrame, ENEMYIMG[ENEMY[nIndex].nType], nAniFrame, (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY, (int) ENEMY[nIndex].fScale, (int) ENEMY[nIndex].fScale, bAttacked, ENEMY[nIndex].bPoison);
                                }


                                // 적에게 맞는 효과 그릴지 검사.
                                fcDrawAttackedEffect(2, nIndex);


                                if (!bGameMenu) {
                                    ope.fcEnemyKnockBack(nIndex, (int) ENEMY[nIndex].fKnockDownDistance);
                                }
                            } else {

                                if (!bGameMenu) {
                                    if (ENEMY[nIndex].bSetBossKill) {

                                        // The boss-kill effect takes the first free of ten slots.
                                        // If all ten are busy none is shown, and bSetBossKill is
                                        // cleared anyway.
                                        for (i = 0; i < 10; i++) {
                                            if (!PLAYER.bBossKillEffect[i]) {
                                                PLAYER.bBossKillEffect[i] = true;
                                                PLAYER.fBossKillPosX[i] = ENEMY[nIndex].fPosX;
                                                PLAYER.fBossKillPosY[i] = ENEMY[nIndex].fPosY;
                                                PLAYER.nBossKillFrame[i] = 0;
                                                break;
                                            }
                                        }

                                        ENEMY[nIndex].bSetBossKill = false;
                                    }
                                    // Sound 47 plays once per death.
                                    if (ENEMY[nIndex].bDieEffectSoundPlay) {
                                        lib.fcPlayEffectSnd(47);
                                        ENEMY[nIndex].bDieEffectSoundPlay = false;
                                    }
                                }

                                // The explosion image is 60 + (nDieFrame - knockdown total) / 2.
                                // With a total of 20, frame 20 shows 60 and frame 99 shows 99.
                                lib.fcDrawImgZoomBlend(60 + ((ENEMY[nIndex].nDieFrame - ENEMY[nIndex].ENEMYKNOCKDOWNTOTALFRAME[ENEMY[nIndex].nBaseType]) >> 1), (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY + 20, 200, 200, 1, -1, 50);
                            }


                            fcDrawEnemyMaceDamage(nIndex);

                            if (ENEMY[nIndex].bMultiKill) {

                                if (ENEMY[nIndex].nDieFrame == 0) {
                                    ENEMY[nIndex].fMultiKillPosX = ENEMY[nIndex].fPosX;
                                    ENEMY[nIndex].fMultiKillPosY = ENEMY[nIndex].fPosY;

                                    // 추가 획득 점수 계산.
                                    float fEatGold = ((ENEMY[nIndex].fGold * (float) BALANCEDB.nMultiKill[ENEMY[nIndex].nMultiKillKind][1]) / 100.0f) - ENEMY[nIndex].fGold;
                                    PLAYER.fSubScore += fEatGold;
                                }

                                if (ENEMY[nIndex].nDieFrame < 60) {
                                    lib.fcDrawAni(107, 0, ENEMY[nIndex].nMultiKillKind + 2030, ENEMY[nIndex].nDieFrame, (int) ENEMY[nIndex].fMultiKillPosX, (int) ENEMY[nIndex].fMultiKillPosY, false, false);
                                }

                            }
                            if (!bGameMenu) {
                                ENEMY[nIndex].nDieFrame += ope.fcGetnRealFrame();
                                // A normal death ends at frame 100, which also bounds the
                                // explosion images.
                                if (ENEMY[nIndex].nDieFrame >= 100) {
                                    ENEMY[nIndex].bDieAni = false;
                                }
                            }
                        }
                    }
                    // 해당 이펙트를 뿌려야 할때.
                    else {
                        // An effect death plays 15 images from 364, or from 394 for type 23, over
                        // 30 frames.
                        int nFrame = 364;
                        if (ENEMY[nIndex].nBaseType == 23) {
                            nFrame = 394;
                        }
                        if (ENEMY[nIndex].nDieFrame < 30) {
                            lib.fcDrawImgZoomBlend(nFrame + ((ENEMY[nIndex].nDieFrame >> 1) % 15), (int) ENEMY[nIndex].fPosX, (int) ENEMY[nIndex].fPosY, (int) ((float) ENEMY[nIndex].fScale * 2.0f), (int) ((float) ENEMY[nIndex].fScale * 2.0f), 0, -1, 50);
                        }
                        if (!bGameMenu) {
                            ENEMY[nIndex].nDieFrame += ope.fcGetnRealFrame();
                            if (ENEMY[nIndex].nDieFrame >= 30) {
                                ENEMY[nIndex].bDieAni = false;
                            }
                        }
                    }


                }


            }

            // This must stay the last step so the background offset never carries over into the
            // next frame.
            ENEMY[nIndex].fPosY = ENEMY[nIndex]._fPosY;

        }
    }
/**
 * Renderer class. This method draws the mace damage effects for enemies,
 * selecting an effect by each damage entry's type and advancing it when the game is not in menu mode.
 */ //현재 선택한 언어 타입
	
	//LCD 중앙좌표

    
    
    protected boolean bGameMenu=false;

    //적무기 데미지 먼져 출력 Render Enemy Mace Damage First
    protected void fcDrawEnemyMaceDamage(int nIndex)
    {
        // Each enemy has 15 damage slots; a slot whose type has no case below is neither drawn nor
        // advanced.
        for(int i=0; i<15; i++){
            // damage entry type selects the effect to draw
            switch (ENEMY[nIndex].nDamage[i][0]){
                case 0:

                    // The image is picked by half the frame counter, so each image lasts two
                    // frames: frame 6 draws image 125.
                    lib.fcDrawImgZoomBlend(122+(ENEMY[nIndex].nDamage[i][3]>>1),
                            ENEMY[nIndex].nDamage[i][1],ENEMY[nIndex].nDamage[i][2]+20,(int)ENEMY[nIndex].fScale,(int)ENEMY[nIndex].fScale,0,0XFFFFFFFF,50);
                    // Skipped while the menu is open, so the effect stays drawn but frozen.
                    if(!bGameMenu) ope.fcEnemyDamageEffectProcess(nIndex,i);
                    break;

                case 2:

                    // Column 5 must be at least 1: a value of n reads ARMSANI[2][(n-1)*3+1], so 2
                    // reads index 4.
                    lib.fcDrawEffectAniZoom(9,PLAYER.ARMSANI[2][((ENEMY[nIndex].nDamage[i][5]-1)*3)+1],PLAYER.ARMSANIIMG[2][1],ENEMY[nIndex].nDamage[i][3],ENEMY[nIndex].nDamage[i][1],ENEMY[nIndex].nDamage[i][2],(int)ENEMY[nIndex].fScale,(int)ENEMY[nIndex].fScale);

                    if(!bGameMenu) ope.fcEnemyDamageEffectProcess(nIndex,i);
                    break;

                case 4:
                    lib.fcDrawAniZoom(11,PLAYER.ARMSANI[4][1],PLAYER.ARMSANIIMG[4][1],ENEMY[nIndex].nDamage[i][3],ENEMY[nIndex].nDamage[i][1],ENEMY[nIndex].nDamage[i][2],(int)ENEMY[nIndex].fScale,(int)ENEMY[nIndex].fScale,false,false);

                    // The slot is re-anchored after drawing, so the next frame follows the enemy's
                    // current position.
                    ENEMY[nIndex].nDamage[i][1] = (int)ENEMY[nIndex].fPosX;
                    ENEMY[nIndex].nDamage[i][2] = (int)ENEMY[nIndex].fPosY;

                    if(!bGameMenu) ope.fcEnemyDamageEffectProcess(nIndex,i);
                    break;

                case 5:
                    lib.fcDrawImgZoomBlend(112+(ENEMY[nIndex].nDamage[i][3]>>1),
                            ENEMY[nIndex].nDamage[i][1],ENEMY[nIndex].nDamage[i][2]+20,(int)ENEMY[nIndex].fScale,(int)ENEMY[nIndex].fScale,0,0XFFFFFFFF,50);

                    ENEMY[nIndex].nDamage[i][1] = (int)ENEMY[nIndex].fPosX;
                    ENEMY[nIndex].nDamage[i][2] = (int)ENEMY[nIndex].fPosY;

                    if(!bGameMenu) ope.fcEnemyDamageEffectProcess(nIndex,i);
                    break;

                case 7:
                    // Drawn at double the enemy scale; a value of n in column 5 reads index
                    // (n-1)*3.
                    lib.fcDrawEffectAniZoom(14, PLAYER.ARMSANI[7][(((ENEMY[nIndex].nDamage[i][5])-1)*3) + 0] ,PLAYER.ARMSANIIMG[7][0],ENEMY[nIndex].nDamage[i][3],ENEMY[nIndex].nDamage[i][1],ENEMY[nIndex].nDamage[i][2],(int)(ENEMY[nIndex].fScale*2f), (int)(ENEMY[nIndex].fScale*2f));

                    ENEMY[nIndex].nDamage[i][1] = (int)ENEMY[nIndex].fPosX;
                    ENEMY[nIndex].nDamage[i][2] = (int)ENEMY[nIndex].fPosY;

                    if(!bGameMenu) ope.fcEnemyDamageEffectProcess(nIndex,i);
                    break;
            }
        }
    }
	
	/* ============================================================ */
	
	
    /**
     * UNITIMG has 9 entries, indexed by nType 0..8. The nType == 9 branches draw from resource 82,
     * sheet 941, instead of this table.
     */
    protected int[] UNITIMG = { 1300, 1350, 1409, 1469, 1544, 1589, 1674, 1731, 1797 };

    // ===================================================================================================================
    protected void fcDrawUnit (int nIndex) {
        int i;

        if (UNIT[nIndex].bAppear) {
            // Each join level owns 4 animation rows: +0 attack, +1 knockdown/die, +2 attack
            // delay/ice, +3 idle. For example, nJoinLevel 2 uses rows 4..7, so idle is row 7. Type
            // 9 uses fixed rows on its own sheet.
            int nUnitAniIndex = ((UNIT[nIndex].nJoinLevel-1) * 4) + 3;
            if (UNIT[nIndex].nType == 9) nUnitAniIndex = 4;
            int nAniFrame = UNIT[nIndex].nStep;
            boolean bAttacked = false;
            UNIT[nIndex]._fPosY = UNIT[nIndex].fPosY;
            UNIT[nIndex].fPosY += BG.fBgEffectPosY;

            if (UNIT[nIndex].bAlive) {
                // 아우라 영역에 있는지 판단
                if ((UNIT[nIndex].fPosX >= PLAYER.fPosX - PLAYER.fAuraWidth) &&
                        (UNIT[nIndex].fPosX <= PLAYER.fPosX + PLAYER.fAuraWidth)) UNIT[nIndex].bInAura = true;
                else UNIT[nIndex].bInAura = false;

                // 유닛이 생성될때 생성 연출중 부분
                if (UNIT[nIndex].bBigger) {
                    lib.fcDrawEffectAniZoom(83, 0, 938, UNIT[nIndex].nBiggerFrame,
                            (int)UNIT[nIndex].fPosX, (int)UNIT[nIndex].fPosY,
                            (int)(UNIT[nIndex].fShadowScale*UNIT[nIndex].fScale/100.f*4.f),
                            (int)(UNIT[nIndex].fShadowScale*UNIT[nIndex].fScale/100.f*4.f));

                    if (!bGameMenu) {
                        UNIT[nIndex].nBiggerFrame += ope.fcGetnRealFrame();
                        // The spawn effect lasts 50 frames, then resets so it can play again on
                        // the next spawn.
                        if (UNIT[nIndex].nBiggerFrame >= 50) {
                            UNIT[nIndex].bBigger = false;
                            UNIT[nIndex].nBiggerFrame = 0;
                        }
                    }
                }

                // 그림자 그리기
                lib.fcDrawImgZoomAlpha(192, (int)(UNIT[nIndex].fPosX),
                        (int)(UNIT[nIndex].fPosY), (int)(UNIT[nIndex].fShadowScale*UNIT[nIndex].fScale/100.f),
                        (int)(UNIT[nIndex].fShadowScale*UNIT[nIndex].fScale/100.f), 30, 51);

                // Damage 체크
                for (i = 0; i < 15; i++) {
                    switch (UNIT[nIndex].nDamage[i][0]) {
                        case 9: case 48:
                            int nDamageImg = 2249;
                            if (UNIT[nIndex].nDamage[i][0] == 48) {
                                nDamageImg = 2519;
                            }
                            // Alpha falls 1.5 per frame: 100 at frame 0, 55 at frame 30, and 10 at
                            // frame 60 when the slot is freed.
                            lib.fcDrawImgZoomAlpha(nDamageImg, UNIT[nIndex].nDamage[i][1], UNIT[nIndex].nDamage[i][2],
                                    (int)(ENEMY[UNIT[nIndex].nDamage[i][4]].fScale*2f), (int)(ENEMY[UNIT[nIndex].nDamage[i][4]].fScale*2f),
                                    (int)(100f-UNIT[nIndex].nDamage[i][3]*1.5f), 51);

                            if (bGameMenu) break;
                            if (UNIT[nIndex].nDamage[i][3] >= 60) ope.fcInitUnitDamage(nIndex, i);
                            break;
                    }
                }

                if (UNIT[nIndex].bReturn) {
                    if (!bGameMenu) {
                        UNIT[nIndex].nStep += ope.fcGetnRealFrame();
                        // The walk cycle wraps at 24 frames.
                        if (UNIT[nIndex].nStep >= 24) UNIT[nIndex].nStep = 0;
                    }
                    nAniFrame = UNIT[nIndex].nStep;

                    if (ope.fcbDrawDmgEffect(1, nIndex)) bAttacked = true;

                    if (UNIT[nIndex].bReturnWait) {
                        nUnitAniIndex = 3;
                        lib.fcDrawAniZoom(82, nUnitAniIndex, 941, nAniFrame, (int)(UNIT[nIndex].fPosX), (int)(UNIT[nIndex].fPosY),
                                (int)(UNIT[nIndex].fScale), (int)(UNIT[nIndex].fScale), bAttacked, UNIT[nIndex].bPoison);

                        lib.tNowTime = System.currentTimeMillis();
                        // After 2000 ms of waiting in place, the unit switches to the mirrored
                        // retreat walk.
                        if (ope.fcGetlRealTime(lib.tNowTime-UNIT[nIndex].tReturnWaitStartTime) >= 2000) {
                            UNIT[nIndex].tReturnWaitStartTime = -1;
                            UNIT[nIndex].bReturnWait = false;
                        }
                    } else {
                        // 뒤로 빠지기 그리기
                        nUnitAniIndex = 4;
                        lib.fcDrawAniZoomMirror(82, nUnitAniIndex, 941, nAniFrame, (int)(UNIT[nIndex].fPosX), (int)(UNIT[nIndex].fPosY),
                                (int)(UNIT[nIndex].fScale), (int)(UNIT[nIndex].fScale), bAttacked, UNIT[nIndex].bPoison);

                        if (!bGameMenu) {
                            float fUnitSpeed = UNIT[nIndex].fPps;
                            // fPps is per second, so speed / 60 is the move per nominal frame,
                            // scaled by the real frame time. For example, fPps 120 gives 2 px per
                            // frame.
                            UNIT[nIndex].fPosX -= ope.fcGetfRealValue(fUnitSpeed  /  60f);

                            // Past x = -200 the unit has left the screen. Its flags and all 15
                            // damage slots are cleared so the entry can be reused.
                            if (UNIT[nIndex].fPosX <= -200) {
                                PLAYER.nDarkDogPos = -1;

                                UNIT[nIndex].bAppear = false;
                                UNIT[nIndex].bAlive = false;
                                UNIT[nIndex].bAttack = false;
                                UNIT[nIndex].bMove = false;

                                UNIT[nIndex].bIce = false;
                                UNIT[nIndex].bPoison = false;
                                UNIT[nIndex].bFrog = false;

                                UNIT[nIndex].bKnockDown = false;

                                // Damage 체크
                                for (i = 0; i < 15; i++) ope.fcInitUnitDamage(nIndex, i);
                            }
                        }
                    }

                    fcDrawAttackedEffect(1, nIndex);
                } else if (UNIT[nIndex].bMove) {
                    // 공격 딜레이 액션 표정
                    if (UNIT[nIndex].tAttackDelayStartTime > -1) {
                        nUnitAniIndex = ((UNIT[nIndex].nJoinLevel-1) * 4) + 2;
                        if (UNIT[nIndex].nType == 9) nUnitAniIndex = 3;
                        nAniFrame = UNIT[nIndex].nStep;
                        // 가디언 Defense 전용 처리
                        if (UNIT[nIndex].nType == 4) {
                            nUnitAniIndex = ((UNIT[nIndex].nJoinLevel-1) * 4) + 0;
                            // During the attack delay the guardian holds the last frame of its
                            // attack row instead of a delay row.
                            nAniFrame = UNIT[nIndex].nAttack1TotalFrame - 1;
                        }

                        lib.tNowTime = System.currentTimeMillis();
                        UNIT[nIndex].tAuraAttackDelayTime = UNIT[nIndex].tAttackDelayTime;
                        // tAttackDelayStartTime of -1 means no delay is running, and this branch
                        // is skipped.
                        if (ope.fcGetlRealTime(lib.tNowTime - UNIT[nIndex].tAttackDelayStartTime) >= UNIT[nIndex].tAuraAttackDelayTime) {
                            UNIT[nIndex].tAttackDelayStartTime = -1;
                        }
                    }

                    if (ope.fcbDrawDmgEffect(1, nIndex)) bAttacked = true;
                    if (UNIT[nIndex].nType == 9) {
                        lib.fcDrawAniZoom(82, nUnitAniIndex, 941, nAniFrame, (int)(UNIT[nIndex].fPosX), (int)(UNIT[nIndex].fPosY),
                                (int)(UNIT[nIndex].fScale), (int)(UNIT[nIndex].fScale), bAttacked, UNIT[nIndex].bPoison);
                    } else {
                        lib.fcDrawAniZoom(UNIT[nIndex].nType+33, nUnitAniIndex, UNITIMG[UNIT[nIndex].nType], nAniFrame, (int)(UNIT[nIndex].fPosX), (int)(UNIT[nIndex].fPosY),
                                (int)(UNIT[nIndex].fScale), (int)(UNIT[nIndex].fScale), bAttacked, UNIT[nIndex].bPoison);
                    }

                    fcDrawAttackedEffect(1, nIndex);
                } else if (UNIT[nIndex].bKnockDown && !UNIT[nIndex].bFrog) {  // 개구리시 Knock Down 그리지 않고 바로 넘어가기
                    int nUnitAniIndex2 = ((UNIT[nIndex].nJoinLevel-1) * 4) + 1;
                    // Knockdown has two phases. First it slides back while the animation plays.
                    // Then it holds the last frame with the star overlay for 3000 ms before
                    // returning to bMove.
                    if (UNIT[nIndex].nKnockDownAniFrame < UNIT[nIndex].UNITKNOCKDOWNTOTALFRAME[UNIT[nIndex].nType]) {
                        nAniFrame = UNIT[nIndex].nKnockDownAniFrame;

                        if (!bGameMenu) {
                            float fBeforePosX = UNIT[nIndex].fPosX;
                            UNIT[nIndex].fPosX -= ope.fcGetfRealValue(UNIT[nIndex].fKnockDownDistance);
                            // The clamp to 0 applies only when this step crosses 0 from the right.
                            // A unit that already started at or left of 0 keeps sliding.
                            if ((fBeforePosX > 0) && (UNIT[nIndex].fPosX <= 0)) UNIT[nIndex].fPosX = 0;

                            UNIT[nIndex].nKnockDownAniFrame += ope.fcGetnRealFrame();
                            if (UNIT[nIndex].nKnockDownAniFrame >= UNIT[nIndex].UNITKNOCKDOWNTOTALFRAME[UNIT[nIndex].nType]) {
                                // tKnockDownTime is stamped on the frame the slide ends, and the
                                // 3000 ms hold is measured from here.
                                UNIT[nIndex].tKnockDownTime = System.currentTimeMillis();
                            }
                        }
                    } else {
                        nAniFrame = UNIT[nIndex].UNITKNOCKDOWNTOTALFRAME[UNIT[nIndex].nType] - 1;

                        lib.tNowTime = System.currentTimeMillis();
                        if (ope.fcGetlRealTime(lib.tNowTime - UNIT[nIndex].tKnockDownTime) >= 3000) {
                            UNIT[nIndex].bMove = true;
                            UNIT[nIndex].bKnockDown = false;
                            UNIT[nIndex].fKnockDownDistance = 0;
                            UNIT[nIndex].nKnockDownAniFrame = 0;
                        }
                    }

                    if (ope.fcbDrawDmgEffect(1, nIndex)) bAttacked = true;
                    lib.fcDrawAniZoom(UNIT[nIndex].nType+33, nUnitAniIndex2, UNITIMG[UNIT[nIndex].nType], nAniFrame, (int)(UNIT[nIndex].fPosX), (int)(UNIT[nIndex].fPosY),
                            (int)(UNIT[nIndex].fScale), (int)(UNIT[nIndex].fScale), bAttacked, UNIT[nIndex].bPoison);

                    fcDrawAttackedEffect(1, nIndex);

                    if (UNIT[nIndex].nKnockDownAniFrame >= UNIT[nIndex].UNITKNOCKDOWNTOTALFRAME[UNIT[nIndex].nType]) {
                        // The overlay cycles through 16 images from 163, changing every 2
                        // subframes, so a full cycle takes 32 subframes.
                        lib.fcDrawImgZoomBlend(((lib.nMainSubFrame >> 1) % 16) + 163, (int)(UNIT[nIndex].fPosX), (int)(UNIT[nIndex].fPosY),
                                (int)(UNIT[nIndex].fScale), (int)(UNIT[nIndex].fScale), 0, -1, 50);
                    }
                } else if (UNIT[nIndex].bAttack) {
                    // Unit 별 공격 사운드
                    ope.fcUnitAttackSound(nIndex);

                    // 필살기 사용시 에니메이션
                    if (UNIT[nIndex].bSkillAttack) {
                        int nUnitAniIndex2;
                        // Skill rows: types 1, 4, 5, 7 and 8 reuse attack row +0, type 9 uses row
                        // 2, and other types use row nJoinLevel-1+20. For example, join level 1
                        // uses row 20.
                        switch (UNIT[nIndex].nType) {
                            case 1: case 4: case 5: case 7: case 8:
                                nUnitAniIndex2 = ((UNIT[nIndex].nJoinLevel-1)*4) + 0;
                                nAniFrame = UNIT[nIndex].nAttackFrame;
                                break;
                            case 9:
                                nUnitAniIndex2 = 2;
                                nAniFrame = UNIT[nIndex].nAttackFrame;
                                break;
                            default:
                                nUnitAniIndex2 = UNIT[nIndex].nJoinLevel - 1 + 20;
                                nAniFrame = UNIT[nIndex].nAttackFrame;
                                break;
                        }
                        if (ope.fcbDrawDmgEffect(1, nIndex)) bAttacked = true;
                        if (UNIT[nIndex].nType == 9) {
                            lib.fcDrawAniZoom(82, nUnitAniIndex2, 941, nAniFrame, (int)(UNIT[nIndex].fPosX), (int)(UNIT[nIndex].fPosY),
                                    (int)(UNIT[nIndex].fScale), (int)(UNIT[nIndex].fScale), bAttacked, UNIT[nIndex].bPoison);
                        } else {
                            lib.fcDrawAniZoom(UNIT[nIndex].nType+33, nUnitAniIndex2, UNITIMG[UNIT[nIndex].nType], nAniFrame, (int)(UNIT[nIndex].fPosX), (int)(UNIT[nIndex].fPosY),
                                    (int)(UNIT[nIndex].fScale), (int)(UNIT[nIndex].fScale), bAttacked, UNIT[nIndex].bPoison);
                        }

                        fcDrawAttackedEffect(1, nIndex);

                        // 버서커 태풍 그리기 그리는곳
                        if (UNIT[nIndex].nType == 8 && UNIT[nIndex].nAttackFrame >= 6 && UNIT[nIndex].nAttackFrame <= 17) {
                            lib.fcDrawImgZoomBlend(((UNIT[nIndex].nAttackFrame-6) >> 1)+185, (int)(UNIT[nIndex].fPosX),
                                    (int)(UNIT[nIndex].fPosY)+20, (int)(UNIT[nIndex].fScale), (int)(UNIT[nIndex].fScale), 0, -1, 50);
                        }

                        if (!bGameMenu) {
                            // nBeforeAtkFrame must be saved before the counter advances, because
                            // the crossing tests below compare it against the new value.
                            UNIT[nIndex].nBeforeAtkFrame = UNIT[nIndex].nAttackFrame;
                            UNIT[nIndex].nAttackFrame += ope.fcGetnRealFrame();

                            switch (UNIT[nIndex].nType) {
                                // 캥거루의 경우 필살기일때는 연달아서 데미지 들어가는 특수한 구조기 때문에 처리 방식이 틀리다.
                                case 3:
                                    // The kangaroo skill hits several times. Every
                                    // KANGAROOATTACKFRAME entry crossed during this step deals one
                                    // hit, so a large frame step can land more than one hit at
                                    // once. The loop stops at the first entry not yet reached, so
                                    // the table must be in ascending order. Hits are only checked
                                    // while nAttackFrame is within trigger..trigger+16.
                                    if (UNIT[nIndex].nAttackFrame >= UNIT[nIndex].UNITATTACKFRAME[UNIT[nIndex].nType + 10] &&
                                            UNIT[nIndex].nAttackFrame <= UNIT[nIndex].UNITATTACKFRAME[UNIT[nIndex].nType + 10] + 16) {
                                        for (i = 0; i < UNIT[nIndex].KANGAROOATTACKFRAME.length; i++) {
                                            // 데미지 들어갈 시점인지 판단
                                            if (UNIT[nIndex].nAttackFrame >= UNIT[nIndex].KANGAROOATTACKFRAME[i]) {
                                                // 혹시 데미지 들왔던 시점이 아닐까 판단
                                                if (UNIT[nIndex].nBeforeAtkFrame < UNIT[nIndex].KANGAROOATTACKFRAME[i] &&
                                                        UNIT[nIndex].nAttackFrame >= UNIT[nIndex].KANGAROOATTACKFRAME[i]) {
                                                    ope.fcEnemyDamageFromUnit(nIndex, false, -1);
                                                }
                                            } else break;
                                        }
                                    }
                                    break;

                                default:
                                    // A hit fires only when the counter crosses the trigger frame
                                    // (before < trigger <= now). It therefore lands exactly once
                                    // even when fcGetnRealFrame advances several frames at a time.
                                    // The skill trigger sits 10 entries after the normal one in
                                    // UNITATTACKFRAME.
                                    if ((UNIT[nIndex].nBeforeAtkFrame < UNIT[nIndex].UNITATTACKFRAME[UNIT[nIndex].nType+10]) &&
                                            (UNIT[nIndex].nAttackFrame >= UNIT[nIndex].UNITATTACKFRAME[UNIT[nIndex].nType+10])) {
                                        ope.fcEnemyDamageFromUnit(nIndex, false, -1);
                                    }
                                    break;
                            }

                            if (UNIT[nIndex].nAttackFrame >= UNIT[nIndex].nAttack2TotalFrame) {
                                UNIT[nIndex].tAttackDelayStartTime = System.currentTimeMillis();
                                // 가디언의 경우 공격후 방어 시전 처리
                                if (UNIT[nIndex].nType == 4) UNIT[nIndex].bDefense = true;

                                UNIT[nIndex].nAttackFrame = 0;
                                UNIT[nIndex].bSkillAttack = false;
                                UNIT[nIndex].bAttack = false;

                                // A return order given during the attack is deferred until now.
                                // The unit then waits 2000 ms before retreating, instead of going
                                // back to bMove.
                                if (UNIT[nIndex].bReturnAttackWait) {
                                    UNIT[nIndex].bReturnAttackWait = false;

                                    UNIT[nIndex].bReturn = true;
                                    UNIT[nIndex].bReturnWait = true;
                                    UNIT[nIndex].tReturnWaitStartTime = System.currentTimeMillis();
                                } else UNIT[nIndex].bMove = true;

                                UNIT[nIndex].bLastAttackFrame = true;
                            }
                        }
                    } else {
                        // 노말 공격 에니메이션
                        nUnitAniIndex = (UNIT[nIndex].nJoinLevel-1)*4;
                        if (UNIT[nIndex].nType == 9) nUnitAniIndex = 1;
                        nAniFrame = UNIT[nIndex].nAttackFrame;

                        if (ope.fcbDrawDmgEffect(1, nIndex)) bAttacked = true;
                        if (UNIT[nIndex].nType == 9) {
                            lib.fcDrawAniZoom(82, nUnitAniIndex, 941, nAniFrame, (int)(UNIT[nIndex].fPosX), (int)(UNIT[nIndex].fPosY),
                                    (int)(UNIT[nIndex].fScale), (int)(UNIT[nIndex].fScale), bAttacked, UNIT[nIndex].bPoison);
                        } else {
                            lib.fcDrawAniZoom(UNIT[nIndex].nType + 33, nUnitAniIndex, UNITIMG[UNIT[nIndex].nType], nAniFrame, (int) (UNIT[nIndex].fPosX), (int) (UNIT[nIndex].fPosY),
                                    (int) (UNIT[nIndex].fScale), (int) (UNIT[nIndex].fScale), bAttacked, UNIT[nIndex].bPoison);
                        }

                        fcDrawAttackedEffect(1, nIndex);

                        // 버서커 태풍 그리기
                        if (UNIT[nIndex].nType == 8 && UNIT[nIndex].nAttackFrame >= 6 && UNIT[nIndex].nAttackFrame <= 17) {
                            lib.fcDrawImgZoomBlend(((UNIT[nIndex].nAttackFrame-6) >> 1)+179, (int)(UNIT[nIndex].fPosX),
                                    (int)(UNIT[nIndex].fPosY)+20, (int)(UNIT[nIndex].fScale), (int)(UNIT[nIndex].fScale), 0, -1, 50);
                        }

                        if (!bGameMenu) {
                            UNIT[nIndex].nBeforeAtkFrame = UNIT[nIndex].nAttackFrame;
                            UNIT[nIndex].nAttackFrame += ope.fcGetnRealFrame();

                            // The normal attack uses the same crossing rule as the skill, but with
                            // the trigger at UNITATTACKFRAME[nType].
                            if ((UNIT[nIndex].nBeforeAtkFrame < UNIT[nIndex].UNITATTACKFRAME[UNIT[nIndex].nType]) &&
                                    (UNIT[nIndex].nAttackFrame >= UNIT[nIndex].UNITATTACKFRAME[UNIT[nIndex].nType])) {
                                ope.fcEnemyDamageFromUnit(nIndex, false, -1);
                            }

                            if (UNIT[nIndex].nAttackFrame >= UNIT[nIndex].nAttack1TotalFrame) {
                                UNIT[nIndex].tAttackDelayStartTime = System.currentTimeMillis();
                                // 가디언의 경우 공격후 방어 시전 처리
                                if (UNIT[nIndex].nType == 4) UNIT[nIndex].bDefense = true;

                                UNIT[nIndex].nAttackFrame = 0;
                                UNIT[nIndex].bAttack = false;

                                if (UNIT[nIndex].bReturnAttackWait) {
                                    UNIT[nIndex].bReturnAttackWait = false;

                                    UNIT[nIndex].bReturn = true;
                                    UNIT[nIndex].bReturnWait = true;
                                    UNIT[nIndex].tReturnWaitStartTime = System.currentTimeMillis();
                                } else UNIT[nIndex].bMove = true;

                                UNIT[nIndex].bLastAttackFrame = true;
                            }
                        }
                    }
                }

                // 개구리 액션 그리기
                if (UNIT[nIndex].bFrog) {
                    if (UNIT[nIndex].bKnockDown) {
                        int nUnitAniIndex2 = 4;

                        if (UNIT[nIndex].nKnockDownAniFrame < UNIT[nIndex].UNITKNOCKDOWNTOTALFRAME[UNIT[nIndex].nType]) {
                            nAniFrame = UNIT[nIndex].nKnockDownAniFrame;

                            if (!bGameMenu) {
                                float fBeforePosX = UNIT[nIndex].fPosX;
                                UNIT[nIndex].fPosX -= ope.fcGetfRealValue(UNIT[nIndex].fKnockDownDistance);

                                if ((fBeforePosX > 0) && (UNIT[nIndex].fPosX <= 0)) UNIT[nIndex].fPosX = 0;

                                UNIT[nIndex].nKnockDownAniFrame += ope.fcGetnRealFrame();
                                if (UNIT[nIndex].nKnockDownAniFrame >= UNIT[nIndex].UNITKNOCKDOWNTOTALFRAME[UNIT[nIndex].nType]) {
                                    UNIT[nIndex].tKnockDownTime = System.currentTimeMillis();
                                }
                            }
                        } else {
                            nAniFrame = UNIT[nIndex].UNITKNOCKDOWNTOTALFRAME[UNIT[nIndex].nType] - 1;

                            lib.tNowTime = System.currentTimeMillis();
                            if (ope.fcGetlRealTime(lib.tNowTime - UNIT[nIndex].tKnockDownTime) >= 3000) {
                                UNIT[nIndex].bKnockDown = false;
                                UNIT[nIndex].fKnockDownDistance = 0;
                                UNIT[nIndex].nKnockDownAniFrame = 0;
                            }
                        }

                        if (ope.fcbDrawDmgEffect(1, nIndex)) bAttacked = true;
                        lib.fcDrawAniZoom(5, nUnitAniIndex2, 204, nAniFrame, (int)(UNIT[nIndex].fPosX),
                                (int)(UNIT[nIndex].fPosY), (int)(UNIT[nIndex].fScale), (int)(UNIT[nIndex].fScale),
                                bAttacked, UNIT[nIndex].bPoison);

                        fcDrawAttackedEffect(1, nIndex);

                        if (UNIT[nIndex].nKnockDownAniFrame >= UNIT[nIndex].UNITKNOCKDOWNTOTALFRAME[UNIT[nIndex].nType]) {
                            lib.fcDrawImgZoomBlend(((lib.nMainSubFrame >> 1) % 16) + 163, (int)(UNIT[nIndex].fPosX), (int)(UNIT[nIndex].fPosY),
                                    (int)(UNIT[nIndex].fScale), (int)(UNIT[nIndex].fScale), 0, -1, 50);
                        }
                    } else {
                        // The transform effect runs 30 frames, two frames per image, giving 15
                        // images from 379. It plays when the unit becomes a frog and again when it
                        // turns back.
                        if (UNIT[nIndex].nFrogAniFrame < 30) {
                            lib.fcDrawImgZoomBlend((UNIT[nIndex].nFrogAniFrame >> 1) + 379, (int) (UNIT[nIndex].fPosX), (int) (UNIT[nIndex].fPosY),
                                    (int) (UNIT[nIndex].fScale * 2), (int) (UNIT[nIndex].fScale * 2), 0, -1, 50);

                            UNIT[nIndex].nFrogAniFrame += ope.fcGetnRealFrame();
                            if ((UNIT[nIndex].bReturnFromFrog) && (UNIT[nIndex].nFrogAniFrame >= 30)) {
                                // 돌아오면서 대기모드 설정
                                UNIT[nIndex].bMove = true;
                                UNIT[nIndex].bFrog = false;
                                UNIT[nIndex].bReturnFromFrog = false;

                                UNIT[nIndex].tFrogStartTime = -1;
                                UNIT[nIndex].tFrogTime = -1;

                                UNIT[nIndex].nFrogAniFrame = 0;
                            }
                        } else {
                            nUnitAniIndex = 5;
                            if (!bGameMenu) {
                                UNIT[nIndex].nStep += ope.fcGetnRealFrame();
                                if (UNIT[nIndex].nStep >= 24) UNIT[nIndex].nStep = 0;
                            }

                            nAniFrame = UNIT[nIndex].nStep;

                            if (ope.fcbDrawDmgEffect(1, nIndex)) bAttacked = true;
                            lib.fcDrawAniZoom(5, nUnitAniIndex, 204, nAniFrame, (int)(UNIT[nIndex].fPosX),
                                    (int)(UNIT[nIndex].fPosY), (int)(UNIT[nIndex].fScale), (int)(UNIT[nIndex].fScale),
                                    bAttacked, UNIT[nIndex].bPoison);

                            fcDrawAttackedEffect(1, nIndex);
                        }
                    }

                    // 개구리로 변신해 있다.
                    if (!UNIT[nIndex].bReturnFromFrog) {
                        lib.tNowTime = System.currentTimeMillis();
                        if (ope.fcGetlRealTime(lib.tNowTime - UNIT[nIndex].tFrogStartTime) >= UNIT[nIndex].tFrogTime) {
                            UNIT[nIndex].bReturnFromFrog = true;
                            UNIT[nIndex].nFrogAniFrame = 0;
                        }
                    }
                }

                if (UNIT[nIndex].bIce) {
                    nUnitAniIndex = ((UNIT[nIndex].nJoinLevel-1) * 4) + 2;
                    nAniFrame = 0;

                    if (ope.fcbDrawDmgEffect(1, nIndex)) bAttacked = true;
                    // A knocked-down frozen unit is already drawn by the knockdown branch, so only
                    // the ice overlay is added here. The normal sprite replaces the ice tint only
                    // on a frame where the unit is being hit.
                    if (!UNIT[nIndex].bKnockDown) {
                        if (bAttacked) {
                            lib.fcDrawAniZoom(UNIT[nIndex].nType + 33, nUnitAniIndex, UNITIMG[UNIT[nIndex].nType], nAniFrame,
                                    (int) (UNIT[nIndex].fPosX), (int) (UNIT[nIndex].fPosY),
                                    (int) (UNIT[nIndex].fScale), (int) (UNIT[nIndex].fScale), bAttacked, UNIT[nIndex].bPoison);
                        } else {
                            lib.fcDrawAniZoomIce(UNIT[nIndex].nType + 33, nUnitAniIndex, UNITIMG[UNIT[nIndex].nType], nAniFrame,
                                    (int) (UNIT[nIndex].fPosX), (int) (UNIT[nIndex].fPosY),
                                    (int) (UNIT[nIndex].fScale), (int) (UNIT[nIndex].fScale));
                        }
                    }
                    fcDrawAttackedEffect(1, nIndex);

                    if (UNIT[nIndex].nIceAniFrame < PLAYER.MACEDAMAGETOTALFRAME[3]) {
                        lib.fcDrawImgZoomBlend((UNIT[nIndex].nIceAniFrame >> 1)+94, (int)(UNIT[nIndex].fPosX),
                                (int)(UNIT[nIndex].fPosY)+20, (int)(UNIT[nIndex].fScale*2), (int)(UNIT[nIndex].fScale*2),
                                1, -1, 50);

                        if (!bGameMenu) {
                            UNIT[nIndex].nIceAniFrame += ope.fcGetnRealFrame();
                            if (UNIT[nIndex].nIceAniFrame >= PLAYER.MACEDAMAGETOTALFRAME[3])
                                UNIT[nIndex].nIceAniFrame = PLAYER.MACEDAMAGETOTALFRAME[3];
                        }
                    } else {
                        // Subtraction binds tighter than the shift, so this reads
                        // (nIceAniFrame-1)>>1 and holds the last ice image. For example, with a
                        // total of 30 it holds image 94 + 14.
                        lib.fcDrawImgZoomBlend((UNIT[nIndex].nIceAniFrame-1 >> 1)+94, (int)(UNIT[nIndex].fPosX),
                                (int)(UNIT[nIndex].fPosY)+20, (int)(UNIT[nIndex].fScale*2), (int)(UNIT[nIndex].fScale*2),
                                1, -1, 50);
                    }

                    lib.tNowTime = System.currentTimeMillis();
                    if (ope.fcGetlRealTime(lib.tNowTime - UNIT[nIndex].tIceStartTime) >= UNIT[nIndex].tIceTime) {
                        UNIT[nIndex].bMove = true;
                        UNIT[nIndex].bIce = false;
                        UNIT[nIndex].tIceStartTime = -1;
                        UNIT[nIndex].tIceTime = -1;
                        UNIT[nIndex].nIceAniFrame = 0;
                    }
                }

                // 독 처리
                if (UNIT[nIndex].bPoison) {
                    // The poison overlay loops on the global subframe mod 60, independent of this
                    // unit's own counters.
                    lib.fcDrawAniZoom(15, PLAYER.ARMSANI[8][2], PLAYER.ARMSANIIMG[8][2], (lib.nMainSubFrame % 60),
                            (int)(UNIT[nIndex].fPosX), (int)(UNIT[nIndex].fPosY), (int)(UNIT[nIndex].fScale),
                            (int)(UNIT[nIndex].fScale), false, false);

                    if (!bGameMenu) {
                        lib.tNowTime = System.currentTimeMillis();
                        float fCheckDps = ope.fcGetlRealTime(lib.tNowTime-UNIT[nIndex].tPoisonDpsTime);
                        // fCheckDps enters this step as milliseconds since the last poison tick,
                        // so the next two steps work out fPoisonDps * elapsed / 1000. For example,
                        // 30 dps over a 50 ms frame gives 1000/50 = 20, then 30/20 = 1.5 HP. An
                        // elapsed time of 0 gives 1000f/0 = Infinity in float arithmetic, so that
                        // frame deals 0.
                        fCheckDps = 1000f/fCheckDps;
                        fCheckDps = UNIT[nIndex].fPoisonDps/fCheckDps;

                        // The order here is defence multiplier, then the aura percentage, then the
                        // guardian halving. With fDef 1, nAuraDef 80 and bDefense set, the 1.5
                        // above becomes 1.2, then 0.6.
                        fCheckDps *= UNIT[nIndex].fDef;

                        if (UNIT[nIndex].bInAura) fCheckDps = BALANCEDB.nAuraDef * fCheckDps / 100f;

                        if (UNIT[nIndex].bDefense) fCheckDps = fCheckDps/2f;

                        UNIT[nIndex].fHp -= fCheckDps;
                        UNIT[nIndex].tPoisonDpsTime = System.currentTimeMillis();
                        // Poison never kills. HP is floored at 1 and the poison is cleared at
                        // once, so the next frame no longer takes this branch.
                        if (UNIT[nIndex].fHp <= 1) {
                            UNIT[nIndex].fHp = 1;
                            ope.fcDetoxication(1, nIndex);
                        }

                        if (ope.fcGetlRealTime(lib.tNowTime-UNIT[nIndex].tPoisonStartTime) >= UNIT[nIndex].tPoisonTime) ope.fcDetoxication(1, nIndex);
                    }
                }

                // The bar is drawn only when the unit is damaged, and is 40 * fScale / 100 wide at
                // full HP. For example, fScale 100 and 50/200 HP give a 10 px bar whose left edge
                // is at fPosX-20.
                if (UNIT[nIndex].fHp < UNIT[nIndex].fMaxHp) {
                    lib.fcFillRectImg(912, (int)(UNIT[nIndex].fPosX-(40f*UNIT[nIndex].fScale/100f)/2f),
                            (int)(UNIT[nIndex].fPosY-(UNIT[nIndex].nHpGaugePosY*UNIT[nIndex].fScale/100f)),
                            (int)(40f*UNIT[nIndex].fScale/100f*UNIT[nIndex].fHp/UNIT[nIndex].fMaxHp), 8, 18);
                }

                // Projectile slots (30 per unit): nAttackEffectAni[i][0] > -1 means the slot is in
                // use, and fAttackArmsAni[i][0] <= -1000 marks a shot already spent. A slot is
                // freed once it is spent or once its x passes fLcdW+160.
                switch (UNIT[nIndex].nType) {
                    case 1: case 3: case 7:
                        for (i = 0; i < 30; i++) {
                            if (UNIT[nIndex].nAttackEffectAni[i][0] > -1) {
                                if (UNIT[nIndex].fAttackArmsAni[i][0] > -1000) {
                                    if (UNIT[nIndex].nType == 1) {
                                        int nArmsImgIndex;
                                        // The type 1 image set flickers on the unit's own
                                        // animation frame mod 3.
                                        if (UNIT[nIndex].nAttackEffectAni[i][0] == 1) nArmsImgIndex = 1405;
                                        else nArmsImgIndex = 1406 + nAniFrame % 3;

                                        lib.fcDrawImgZoom(nArmsImgIndex, (int)(UNIT[nIndex].fAttackArmsAni[i][0]),
                                                (int)(UNIT[nIndex].fAttackArmsAni[i][1]), (int)(UNIT[nIndex].fScale), (int)(UNIT[nIndex].fScale), 50);
                                    } else {
                                        if (UNIT[nIndex].nType == 3)
                                            lib.fcDrawImgZoomBlend((UNIT[nIndex].nAttackEffectAni[i][1]>>1)%5+1539, (int)(UNIT[nIndex].fAttackArmsAni[i][0]),
                                                    (int)(UNIT[nIndex].fAttackArmsAni[i][1]), (int)(UNIT[nIndex].fScale), (int)(UNIT[nIndex].fScale), 1, -1, 50);
                                        else {
                                            if (UNIT[nIndex].nAttackEffectAni[i][0] == 1) {
                                                lib.fcDrawAniZoom(115, 0, 1837, UNIT[nIndex].nAttackEffectAni[i][1]%12, (int)(UNIT[nIndex].fAttackArmsAni[i][0]),
                                                        (int)(UNIT[nIndex].fAttackArmsAni[i][1]), (int)(UNIT[nIndex].fScale), (int)(UNIT[nIndex].fScale), false, false);
                                            } else {
                                                lib.fcDrawAniZoom(10, PLAYER.ARMSANI[3][1], PLAYER.ARMSANIIMG[3][1], UNIT[nIndex].nAttackEffectAni[i][1]%20, (int)(UNIT[nIndex].fAttackArmsAni[i][0]),
                                                        (int)(UNIT[nIndex].fAttackArmsAni[i][1]), (int)(UNIT[nIndex].fScale), (int)(UNIT[nIndex].fScale), false, false);
                                            }
                                        }
                                    }

                                    if (!bGameMenu) {
                                        // Damage is checked every frame while the shot is live.
                                        // The x before the move is kept in [2].
                                        ope.fcEnemyDamageFromUnit(nIndex, true, i);

                                        if (UNIT[nIndex].fAttackArmsAni[i][0] > -1000) {
                                            UNIT[nIndex].fAttackArmsAni[i][2] = UNIT[nIndex].fAttackArmsAni[i][0];

                                            float fSkillSpeed;
                                            // Per-frame flight speed: 20 for type 1, 10 for type
                                            // 3, 13 for type 7.
                                            if (UNIT[nIndex].nType == 1) fSkillSpeed = 20f;
                                            else {
                                                if (UNIT[nIndex].nType == 3) fSkillSpeed = 10;
                                                else fSkillSpeed = 13f;
                                            }

                                            UNIT[nIndex].fAttackArmsAni[i][0] += ope.fcGetfRealValue(fSkillSpeed);
                                        }
                                    }
                                }

                                if (!bGameMenu) {
                                    UNIT[nIndex].nAttackEffectAni[i][1] += ope.fcGetnRealFrame();
                                    if ((UNIT[nIndex].fAttackArmsAni[i][0] <= -1000) || (UNIT[nIndex].fAttackArmsAni[i][0] > (fLcdW+160))) {
                                        ope.fcInitUnitAttackObj(nIndex, i);
                                    }
                                }
                            }
                        }
                        break;

                    case 5: // 서큐어의 탄 그리기 부분
                        // Succubus shots travel for 30 frames, covering [4]/29 per frame, then
                        // play an impact burst where they stopped.
                        for (i = 0; i < 30; i++) {
                            if (UNIT[nIndex].nAttackEffectAni[i][0] > -1) {
                                if (UNIT[nIndex].nAttackEffectAni[i][1] < 30) {
                                    if (UNIT[nIndex].nAttackEffectAni[i][0] == 1)
                                        lib.fcDrawImgZoom(((UNIT[nIndex].nAttackEffectAni[i][1] >> 1) % 15)+1644, (int)(UNIT[nIndex].fAttackArmsAni[i][0]),
                                                (int)(UNIT[nIndex].fAttackArmsAni[i][1]), (int)(UNIT[nIndex].fScale), (int)(UNIT[nIndex].fScale), 50);
                                    else
                                        lib.fcDrawImgZoom(((UNIT[nIndex].nAttackEffectAni[i][1] >> 1) % 15)+1659, (int)(UNIT[nIndex].fAttackArmsAni[i][0]),
                                                (int)(UNIT[nIndex].fAttackArmsAni[i][1]), (int)(UNIT[nIndex].fScale), (int)(UNIT[nIndex].fScale), 50);

                                    if (!bGameMenu) {
                                        UNIT[nIndex].fAttackArmsAni[i][2] = UNIT[nIndex].fAttackArmsAni[i][0];
                                        UNIT[nIndex].fAttackArmsAni[i][0] += ope.fcGetfRealValue(UNIT[nIndex].fAttackArmsAni[i][4] / 29f);
                                    }
                                } else {
                                    if (UNIT[nIndex].nAttackEffectAni[i][0] == 1) {
                                        lib.fcDrawImgZoomBlend(((UNIT[nIndex].nAttackEffectAni[i][1]>>1)-15)+149, (int)(UNIT[nIndex].fAttackArmsAni[i][0]),
                                                (int)(UNIT[nIndex].fAttackArmsAni[i][1]), (int)(UNIT[nIndex].fScale), (int)(UNIT[nIndex].fScale), 0, -1, 50);
                                    } else {
                                        lib.fcDrawImgZoomBlend(((UNIT[nIndex].nAttackEffectAni[i][1]>>1)-15)+134, (int)(UNIT[nIndex].fAttackArmsAni[i][0]),
                                                (int)(UNIT[nIndex].fAttackArmsAni[i][1]), (int)(UNIT[nIndex].fScale), (int)(UNIT[nIndex].fScale), 0, -1, 50);
                                    }
                                }

                                if (!bGameMenu) {
                                    UNIT[i].nBeforeAtkFrame = UNIT[nIndex].nAttackEffectAni[i][1];
                                    // Impact happens once, when the counter crosses 30: sound 18
                                    // or 19 plays, then damage is dealt.
                                    UNIT[nIndex].nAttackEffectAni[i][1] += ope.fcGetnRealFrame();

                                    if ((UNIT[i].nBeforeAtkFrame < 30) && (UNIT[nIndex].nAttackEffectAni[i][1] >= 30)) {
                                        if (UNIT[nIndex].nAttackEffectAni[i][0] == 1) lib.fcPlayEffectSnd(18);
                                        else lib.fcPlayEffectSnd(19);

                                        ope.fcEnemyDamageFromUnit(nIndex, true, i);
                                    }

                                    // Kind 1 is freed at 58 and the other kind at 60, so burst
                                    // images stay within 0..14 from their bases.
                                    if (UNIT[nIndex].nAttackEffectAni[i][0] == 1) {
                                        if (UNIT[nIndex].nAttackEffectAni[i][1] >= 58) ope.fcInitUnitAttackObj(nIndex, i);
                                    } else {
                                        if (UNIT[nIndex].nAttackEffectAni[i][1] >= 60) ope.fcInitUnitAttackObj(nIndex, i);
                                    }
                                }
                            }
                        }
                        break;
                }

                // 스킬 그리는 부분
                for (i = 0; i < 15; i++) {
                    switch (UNIT[nIndex].nDamage[i][0]) {
                        case 0:
                            lib.fcDrawImgZoomBlend((UNIT[nIndex].nDamage[i][3] >> 1)+122, UNIT[nIndex].nDamage[i][1],
                                    UNIT[nIndex].nDamage[i][2]+20, (int)(UNIT[nIndex].fScale), (int)(UNIT[nIndex].fScale), 0, -1, 50);

                            if (bGameMenu) break;

                            UNIT[nIndex].nDamage[i][3] += ope.fcGetnRealFrame();
                            // The mace effect ends at the total frame count for kind 0.
                            if (UNIT[nIndex].nDamage[i][3] >= PLAYER.MACEDAMAGETOTALFRAME[UNIT[nIndex].nDamage[i][0]]) ope.fcInitUnitDamage(nIndex, i);
                            break;
                        // Kinds 9 and 48 show their burst only for the first 30 frames. The
                        // counter keeps running so that the fading layer drawn earlier in this
                        // call can reach 60 and free the slot.
                        case 9: case 48:
                            int nDamageImg = 2216;
                            if (UNIT[nIndex].nDamage[i][0] == 48) {
                                nDamageImg = 2486;
                            }
                            if (UNIT[nIndex].nDamage[i][3] < 30) {
                                lib.fcDrawImgZoomBlend((UNIT[nIndex].nDamage[i][3] >> 1) + nDamageImg, UNIT[nIndex].nDamage[i][1], UNIT[nIndex].nDamage[i][2],
                                        (int)(ENEMY[UNIT[nIndex].nDamage[i][4]].fScale*2f), (int)(ENEMY[UNIT[nIndex].nDamage[i][4]].fScale*2f), 0, -1, 50);
                            }

                            if (bGameMenu) break;
                            UNIT[nIndex].nDamage[i][3] += ope.fcGetnRealFrame();
                            break;
                        case 13: case 49:
                            nDamageImg = 2282;
                            if (UNIT[nIndex].nDamage[i][0] == 49) {
                                nDamageImg = 2552;
                            }
                            lib.fcDrawImgZoomBlend((UNIT[nIndex].nDamage[i][3] >> 1) + nDamageImg, UNIT[nIndex].nDamage[i][1], UNIT[nIndex].nDamage[i][2],
                                    (int)(ENEMY[UNIT[nIndex].nDamage[i][4]].fScale*2f), (int)(ENEMY[UNIT[nIndex].nDamage[i][4]].fScale*2f), 0, -1, 50);

                            if (!bGameMenu) {
                                UNIT[nIndex].nBeforeAtkFrame = UNIT[nIndex].nDamage[i][3];
                                UNIT[nIndex].nDamage[i][3] += ope.fcGetnRealFrame();

                                // An enemy's delayed strike lands once, when the counter crosses
                                // 13, for that enemy's fAttack truncated to int. The slot is freed
                                // at 30.
                                if (UNIT[nIndex].nBeforeAtkFrame < 13 && UNIT[nIndex].nDamage[i][3] >= 13) {
                                    int nPumpkinAttack = (int) ENEMY[UNIT[nIndex].nDamage[i][4]].fAttack;
                                    ope.fcUnitDamage(nIndex, nPumpkinAttack, UNIT[nIndex].nDamage[i][4]);
                                }
                                if (UNIT[nIndex].nDamage[i][3] >= 30) ope.fcInitUnitDamage (nIndex, i);
                            }
                            break;

                        case 29:
                            lib.fcDrawAniZoom(114, 0, 364, UNIT[nIndex].nDamage[i][3], UNIT[nIndex].nDamage[i][1],
                                    UNIT[nIndex].nDamage[i][2], (int)(UNIT[nIndex].fScale), (int)(UNIT[nIndex].fScale), false, false);

                            if (!bGameMenu) {
                                UNIT[nIndex].nBeforeAtkFrame = UNIT[nIndex].nDamage[i][3];
                                UNIT[nIndex].nDamage[i][3] += ope.fcGetnRealFrame();

                                // Same crossing rule as above, with the strike at frame 29 and the
                                // slot freed at 50.
                                if (UNIT[nIndex].nBeforeAtkFrame < 29 && UNIT[nIndex].nDamage[i][3] >= 29) {
                                    int nDevilAttack = (int) ENEMY[UNIT[nIndex].nDamage[i][4]].fAttack;
                                    ope.fcUnitDamage(nIndex, nDevilAttack, UNIT[nIndex].nDamage[i][4]);
                                }
                                if (UNIT[nIndex].nDamage[i][3] >= 50) ope.fcInitUnitDamage (nIndex, i);
                            }
                            break;
                    }
                }

                // Healing
                for (i = 0; i < 11; i++) {
                    if (UNIT[nIndex].bHealing[i]) {
                        if (UNIT[nIndex].nHealingFrame[i] < 64) {
                            lib.fcDrawEffectAniZoom(8, PLAYER.ARMSANI[1][1], PLAYER.ARMSANIIMG[1][1], UNIT[nIndex].nHealingFrame[i],
                                    (int)(UNIT[nIndex].fPosX), (int)(UNIT[nIndex].fPosY), (int)(UNIT[nIndex].fScale), (int)(UNIT[nIndex].fScale));
                        }

                        if (!bGameMenu) {
                            UNIT[nIndex].nHealingFrame[i] += ope.fcGetnRealFrame();
                            // Each of the 11 healing effects is drawn for at most 64 frames. It
                            // ends when it reaches PLAYER.MACEATTACKTOTALFRAME[1].
                            if (UNIT[nIndex].nHealingFrame[i] >= PLAYER.MACEATTACKTOTALFRAME[1]) {
                                UNIT[nIndex].nHealingFrame[i] = 0;
                                UNIT[nIndex].bHealing[i] = false;
                            }
                        }
                    }
                }

            }else if (UNIT[nIndex].bDieAni) {
                // 유닛이 죽을때 죽는 소리 나는 부분
                if (!bGameMenu) {
                    // The death sound plays only on the first dying frame, while nDieFrame is
                    // still 0.
                    if (UNIT[nIndex].nDieFrame == 0) {
                        lib.fcPlayEffectSnd(UNIT[nIndex].nType + 34);
                    }
                }

                // 유닛이 죽을때 유닛의 DamageSkill 표시해 주기
                for (i = 0; i < 15; i++) {
                    switch (UNIT[nIndex].nDamage[i][0]) {
                        case 9: case 48:
                            int nDamageImg = 2249;
                            if (UNIT[nIndex].nDamage[i][0] == 48) {
                                nDamageImg = 2519;
                            }
                            lib.fcDrawImgZoomAlpha(nDamageImg, UNIT[nIndex].nDamage[i][1], UNIT[nIndex].nDamage[i][2],
                                    (int)(ENEMY[UNIT[nIndex].nDamage[i][4]].fScale*2f), (int)(ENEMY[UNIT[nIndex].nDamage[i][4]].fScale*2f),
                                    (int)(100f-UNIT[nIndex].nDamage[i][3]*1.5f), 51);

                            if (!bGameMenu) {
                                if (UNIT[nIndex].nDamage[i][3] >= 60) ope.fcInitUnitDamage(nIndex, i);
                            }
                            break;
                    }
                }

                // Dying has three phases. First the knockdown animation plays while sliding back.
                // Then the last frame is held with an effect until frame 100. After that the
                // sprite fades out.
                if (UNIT[nIndex].nDieFrame < UNIT[nIndex].UNITKNOCKDOWNTOTALFRAME[UNIT[nIndex].nType]) {
                    int nUnitAniIndex1 = ((UNIT[nIndex].nJoinLevel-1)*4)+1;
                    nAniFrame = UNIT[nIndex].nDieFrame;

                    lib.fcDrawImgZoomAlpha(192, (int)(UNIT[nIndex].fPosX), (int)(UNIT[nIndex].fPosY),
                            (int)(UNIT[nIndex].fShadowScale), (int)(UNIT[nIndex].fShadowScale), 30, 51);

                    if (ope.fcbDrawDmgEffect(1, nIndex)) bAttacked = true;
                    lib.fcDrawAniZoom(UNIT[nIndex].nType+33, nUnitAniIndex1, UNITIMG[UNIT[nIndex].nType], nAniFrame,
                            (int)(UNIT[nIndex].fPosX), (int)(UNIT[nIndex].fPosY), (int)(UNIT[nIndex].fScale),
                            (int)(UNIT[nIndex].fScale), bAttacked, UNIT[nIndex].bPoison);

                    fcDrawAttackedEffect(1, nIndex);

                    if (!bGameMenu) {
                        float fBeforePosX = UNIT[nIndex].fPosX;
                        UNIT[nIndex].fPosX -= ope.fcGetfRealValue(UNIT[nIndex].fKnockDownDistance);
                        if ((fBeforePosX > 0) && (UNIT[nIndex].fPosX <= 0)) UNIT[nIndex].fPosX = 0;
                    }
                } else if (UNIT[nIndex].nDieFrame < 100) {
                    int nUnitAniIndex1 = ((UNIT[nIndex].nJoinLevel-1)*4)+1;
                    nAniFrame = UNIT[nIndex].UNITKNOCKDOWNTOTALFRAME[UNIT[nIndex].nType] - 1;

                    lib.fcDrawImgZoomAlpha(192, (int)(UNIT[nIndex].fPosX), (int)(UNIT[nIndex].fPosY),
                            (int)(UNIT[nIndex].fShadowScale), (int)(UNIT[nIndex].fShadowScale), 30, 51);

                    lib.fcDrawAniZoom(UNIT[nIndex].nType+33, nUnitAniIndex1, UNITIMG[UNIT[nIndex].nType], nAniFrame,
                            (int)(UNIT[nIndex].fPosX), (int)(UNIT[nIndex].fPosY), (int)(UNIT[nIndex].fScale),
                            (int)(UNIT[nIndex].fScale), bAttacked, UNIT[nIndex].bPoison);

                    // The effect image is 26 + (nDieFrame - knockdown total) / 2, which starts at
                    // 26 right after the fall.
                    lib.fcDrawImgZoomBlend(((UNIT[nIndex].nDieFrame - UNIT[nIndex].UNITKNOCKDOWNTOTALFRAME[UNIT[nIndex].nType]) >> 1)+26, (int)(UNIT[nIndex].fPosX),
                            (int)(UNIT[nIndex].fPosY)+20, (int)(200), (int)(200), 1, -1, 50);
                } else {
                    int nUnitAniIndex1 = ((UNIT[nIndex].nJoinLevel-1)*4)+1;
                    nAniFrame = UNIT[nIndex].UNITKNOCKDOWNTOTALFRAME[UNIT[nIndex].nType] - 1;

                    lib.fcDrawImgZoomAlpha(192, (int)(UNIT[nIndex].fPosX), (int)(UNIT[nIndex].fPosY),
                            (int)(UNIT[nIndex].fShadowScale), (int)(UNIT[nIndex].fShadowScale), 30, 51);

                    // Alpha falls 2 per frame after frame 100. For example, frame 125 gives 50 and
                    // frame 150 gives 0.
                    lib.fcDrawAniZoomAlpha(UNIT[nIndex].nType+33, nUnitAniIndex1, UNITIMG[UNIT[nIndex].nType], nAniFrame,
                            (int)(UNIT[nIndex].fPosX), (int)(UNIT[nIndex].fPosY), (int)(UNIT[nIndex].fScale),
                            (int)(UNIT[nIndex].fScale), 100 - ((UNIT[nIndex].nDieFrame-100) * 2), false, false);
                }

                // 유닛이 죽을때 유닛의 DamageSkill 표시해 주기
                for (i = 0; i < 15; i++) {
                    switch (UNIT[nIndex].nDamage[i][0]) {
                        case 0:
                            lib.fcDrawImgZoomBlend((UNIT[nIndex].nDamage[i][3] >> 1)+122, UNIT[nIndex].nDamage[i][1],
                                    UNIT[nIndex].nDamage[i][2]+20, (int)(UNIT[nIndex].fScale), (int)(UNIT[nIndex].fScale), 0, -1, 50);
                            if (!bGameMenu) {
                                UNIT[nIndex].nDamage[i][3] += ope.fcGetnRealFrame();
                                if (UNIT[nIndex].nDamage[i][3] >= PLAYER.MACEDAMAGETOTALFRAME[UNIT[nIndex].nDamage[i][0]]) ope.fcInitUnitDamage(nIndex, i);
                            }
                            break;
                        case 9: case 48:
                            int nDamageImg = 2216;
                            if (UNIT[nIndex].nDamage[i][0] == 48) {
                                nDamageImg = 2486;
                            }
                            if (UNIT[nIndex].nDamage[i][3] < 30)
                                lib.fcDrawImgZoomBlend((UNIT[nIndex].nDamage[i][3] >> 1) + nDamageImg, UNIT[nIndex].nDamage[i][1],
                                        UNIT[nIndex].nDamage[i][2], (int)(UNIT[nIndex].fScale*2f), (int)(UNIT[nIndex].fScale*2f), 0, -1, 50);

                            if (!bGameMenu) {
                                UNIT[nIndex].nDamage[i][3] += ope.fcGetnRealFrame();
                            }
                            break;
                        // While dying, enemy strikes on this unit only play out visually. No
                        // damage is dealt, and the slot is freed at 30.
                        case 13: case 49:
                            nDamageImg = 2282;
                            if (UNIT[nIndex].nDamage[i][0] == 49) {
                                nDamageImg = 2552;
                            }
                            lib.fcDrawImgZoomBlend((UNIT[nIndex].nDamage[i][3] >> 1) + nDamageImg, UNIT[nIndex].nDamage[i][1], UNIT[nIndex].nDamage[i][2],
                                    (int)(UNIT[nIndex].fScale*2f), (int)(UNIT[nIndex].fScale*2f), 0, -1, 50);

                            if (!bGameMenu) {
                                UNIT[nIndex].nDamage[i][3] += ope.fcGetnRealFrame();
                                if (UNIT[nIndex].nDamage[i][3] >= 30) ope.fcInitUnitDamage (nIndex, i);
                            }
                            break;

                        case 29:
                            lib.fcDrawAniZoom(114, 0, 364, UNIT[nIndex].nDamage[i][3], UNIT[nIndex].nDamage[i][1],
                                    UNIT[nIndex].nDamage[i][2], (int)(UNIT[nIndex].fScale), (int)(UNIT[nIndex].fScale), false, false);

                            if (!bGameMenu) {
                                UNIT[nIndex].nDamage[i][3] += ope.fcGetnRealFrame();
                                if (UNIT[nIndex].nDamage[i][3] >= 50) ope.fcInitUnitDamage (nIndex, i);
                            }
                            break;
                    }
                }

                if (!bGameMenu) {
                    UNIT[nIndex].nDieFrame += ope.fcGetnRealFrame();
                    // When the die animation ends, the next call takes the final branch, which
                    // resets the unit.
                    if (UNIT[nIndex].nDieFrame >= UNIT[nIndex].UNITDIETOTALFRAME[UNIT[nIndex].nType]) UNIT[nIndex].bDieAni = false;
                }
            } else {
                UNIT[nIndex].bAppear = false;
                UNIT[nIndex].bMove = false;
                UNIT[nIndex].bAttack = false;
                UNIT[nIndex].tAttackDelayStartTime = -1;
                UNIT[nIndex].nAttackFrame = 0;
                UNIT[nIndex].nNowAttackEnemy = -1;
                UNIT[nIndex].nNowAttackedEnemy = -1;
                UNIT[nIndex].nDieFrame = 0;
                UNIT[nIndex].bBombDie = false;
                UNIT[nIndex].bLastAttackFrame = false;
                UNIT[nIndex].bAttacked = false;
                UNIT[nIndex].nAttackedFrame = 0;
                UNIT[nIndex].bDrawAttackedEffect = false;
                UNIT[nIndex].nDrawAttackedEffectFrame = 0;
                UNIT[nIndex].bSkillAttack = false;
                UNIT[nIndex].bInAura = false;

                // 가디언의 경우 방어로 데미지 1/2 처리
                UNIT[nIndex].bDefense = false;

                UNIT[nIndex].bIce = false;
                UNIT[nIndex].tIceStartTime = -1;
                UNIT[nIndex].tIceTime = -1;
                UNIT[nIndex].nIceAniFrame = 0;

                UNIT[nIndex].bFrog = false;
                UNIT[nIndex].bReturnFromFrog = false;
                UNIT[nIndex].tFrogStartTime = -1;
                UNIT[nIndex].tFrogTime = -1;
                UNIT[nIndex].nFrogAniFrame = 0;

                UNIT[nIndex].bPoison = false;
                UNIT[nIndex].tPoisonStartTime = -1;
                UNIT[nIndex].tPoisonTime = -1;
                UNIT[nIndex].tPoisonDpsTime = -1;
                UNIT[nIndex].fPoisonDps = -1;

                // Shot Position 초기화
                for (i = 0; i < 30; i++) {
                    ope.fcInitUnitAttackObj(nIndex, i);
                }

                // Damage 체크
                for (i = 0; i < 15; i++) ope.fcInitUnitDamage(nIndex, i);

                UNIT[nIndex].bKnockDown = false;
                UNIT[nIndex].fKnockDownDistance = 0;
                UNIT[nIndex].nKnockDownAniFrame = 0;
            }

            UNIT[nIndex].fPosY = UNIT[nIndex]._fPosY;
        }
    }
/**
 * Renderer. fcDrawUi draws the in-game user interface:
 * the health bar, distance and score readouts, the eat animations for cards and
 * items, destiny icons, buffs, multi-kill and boss-kill effects, and the icon tips.
 */ //아이템 먹을 시 아이템 애니용
	
    protected fcEATCARDANI[] EATCARDANI=new fcEATCARDANI[10]; //보스 적 이미지 인덱스
	
	
    protected fcEATPLAYITEMANI[] EATPLAYITEMANI=new fcEATPLAYITEMANI[10]; //아이템
	
    protected fcDESTINYICON[] DESTINYICON=new fcDESTINYICON[9]; //카드 먹을 시 카드 줍는 애니용
	
    protected fcPLAYITEM[] PLAYITEM=new fcPLAYITEM[3];

    /**
     * Runs once per drawn frame. Most animation counters advance only while bGameMenu is false, so
     * opening the menu freezes them in place. Timed effects compare System.currentTimeMillis
     * against stored start times, and most of them go through ope.fcGetlRealTime.
     */
    protected void fcDrawUi(){
        lib.fcDrawImgAlpha(925,7,6,70,17);							// 팔로그 체력 테두리
        lib.fcDrawImg(924,19,13,17);								// 팔로그 체력 라벨
        // The bar switches to image 913 at or below 30% of max HP. Its width is 250 * hp / max, so
        // 60 of 200 HP gives 75, which also uses 913.
        lib.fcFillRectImg(PLAYER.fHp<=ope.fcGetfPaladogMaxHp()*0.3f?913:912,86,18,(int)(250*PLAYER.fHp/ope.fcGetfPaladogMaxHp()),20,17);	// 팔로그 체력바

        lib.fcDrawImgAlpha(919,390,6,70,17);						// 이동거리 테두리
        lib.fcDrawFontImg((int)PLAYER.fDistance+"/",520,43,6,50);	// 이동거리
        lib.fcDrawImg(927,361,2,17);								// 이동거리 라벨

        lib.fcDrawImgAlpha(919,699,6,70,17);						// 점수 테두리
        // The score count-up pauses while the game menu is open.
        if(!bGameMenu){//애니용 임시점수
            if(PLAYER.fSubScore>0){
                // While 1200 or more is pending, at most 100 moves into the score per frame. Below
                // that, 1/12 of the remainder moves each frame. For example, 2400 pending moves
                // 100 and leaves 2300, while 120 pending moves 10 and leaves 110. fScore and
                // fRealScore always grow by the same amount.
                if(PLAYER.fSubScore/12.0f>=100){
                    PLAYER.fScore+=100;
                    PLAYER.fRealScore+=100;
                    PLAYER.fSubScore-=100;
                }else{
                    PLAYER.fScore+=PLAYER.fSubScore/12.0f;
                    PLAYER.fRealScore+=PLAYER.fSubScore/12.0f;
                    PLAYER.fSubScore-=PLAYER.fSubScore/12.0f;
                }
            }else{
                PLAYER.fScore+=PLAYER.fSubScore;
                PLAYER.fRealScore+=PLAYER.fSubScore;
                PLAYER.fSubScore=0;
            }
        }
        lib.fcDrawFontImg((int)PLAYER.fScore+"/",838,43,8,50);		// 점수
        lib.fcDrawImg(928,670,2,17);								// 점수 라벨

        // Past 300 leak frames, one resume is forgiven by consuming bAppResume. Any other case
        // sets both player flags.
        if(lib.nLeakFrame>300){
            if(lib.bAppResume){
                lib.bAppResume=false;
            }else {
                PLAYER.bHackingUserPopup = true;
                PLAYER.bSendHackingUser = true;
            }
        }

        // While pressed, the pause image is shown and nBtnFrame advances until the button
        // animation ends. Only then does the state change.
        if(PLAYER.bPauseBtn){
            lib.fcDrawImg(903,(int)(fLcdW-9),6,33);
            lib.nBtnFrame+=ope.fcGetnRealFrame();
            if(ope.fcbEndBtnAni()){
                PLAYER.bPauseBtn=false;
                ope.fcSetState(16,2);
            }
        }else {
            lib.fcDrawImg(904,(int)(fLcdW-9),6,33);						// 일시정지 버튼
        }
        lib.fcDrawImg(922,0,(int)fLcdH,18);								// 왼쪽 하단 아이템 테두리
        lib.fcDrawImg(923,(int)fLcdW,(int)fLcdH,34);					// 오른쪽 하단 아이템 테두리

        for(int i=0;i<10;i++){
            if(EATCARDANI[i].bEatAni){
                // The card moves by fMoveX/Y during frames 0 to 15, holds until 39, moves by
                // fMoveX2/Y2 during frames 40 to 55, then holds until the reset at frame 100.
                if(EATCARDANI[i].nEatAniFrame<40){
                    if(EATCARDANI[i].nEatAniFrame<16){
                        EATCARDANI[i].fEatPosX+=ope.fcGetfRealValue(EATCARDANI[i].fMoveX);
                        EATCARDANI[i].fEatPosY+=ope.fcGetfRealValue(EATCARDANI[i].fMoveY);
                    }
                }else{
                    if(EATCARDANI[i].nEatAniFrame<56){
                        EATCARDANI[i].fEatPosX+=ope.fcGetfRealValue(EATCARDANI[i].fMoveX2);
                        EATCARDANI[i].fEatPosY+=ope.fcGetfRealValue(EATCARDANI[i].fMoveY2);
                    }
                }
                lib.fcDrawAni(238,0,1130,EATCARDANI[i].nEatAniFrame,(int)EATCARDANI[i].fEatPosX,(int)EATCARDANI[i].fEatPosY,false,false);
                // The second animation layer is shown only before frame 40.
                if(EATCARDANI[i].nEatAniFrame<40) {
                    lib.fcDrawAni(238,1,1130,EATCARDANI[i].nEatAniFrame,(int)EATCARDANI[i].fEatPosX,(int)EATCARDANI[i].fEatPosY,false,false);
                }
                lib.fcDrawEffectAniZoom(239,0,1133,EATCARDANI[i].nEatAniFrame,(int)EATCARDANI[i].fEatPosX,(int)EATCARDANI[i].fEatPosY,100,100);
                if(!bGameMenu){
                    EATCARDANI[i].nEatAniFrame+=ope.fcGetnRealFrame();
                    if(EATCARDANI[i].nEatAniFrame>=100){
                        ope.fcInitEatCardAni(i);
                    }
                }
            }
        }

        for(int i=0;i<10;i++){
            if(EATPLAYITEMANI[i].bEatAni){//아이템 먹을때
                if(EATPLAYITEMANI[i].bSuccess){//성공
                    if(EATPLAYITEMANI[i].nEatAniFrame>=40){
                        // The item icon fades into its slot from frame 40. Alpha is
                        // 2.5*(frame-40), which reaches 100 at frame 80. The slot x is 79 +
                        // 130*nDrawPos, so slot 2 sits at 339.
                        lib.fcDrawImgAlpha(935,79+EATPLAYITEMANI[i].nDrawPos*130,(int)(fLcdH-238),(int)(2.5f*(EATPLAYITEMANI[i].nEatAniFrame-40)),51);
                        lib.fcDrawImgAlpha(930+EATPLAYITEMANI[i].nItemKind,79+EATPLAYITEMANI[i].nDrawPos*130,(int)(fLcdH-238),(int)(2.5f*(EATPLAYITEMANI[i].nEatAniFrame-40)),51);
                    }
                    // Each of the 11 particles starts 2 frames after the previous one and moves
                    // for 40 frames. Particle j moves during frames 2j to 2j+39, so the last one
                    // moves during frames 20 to 59.
                    for(int j=0;j<11;j++){
                        if(EATPLAYITEMANI[i].nEatAniFrame>=j*2&&EATPLAYITEMANI[i].nEatAniFrame<j*2+40){
                            EATPLAYITEMANI[i].fEatPosX[j]+=ope.fcGetfRealValue(EATPLAYITEMANI[i].fMoveX);
                            EATPLAYITEMANI[i].fEatPosY[j]+=ope.fcGetfRealValue(EATPLAYITEMANI[i].fMoveY);
                        }
                        lib.fcDrawEffectAniZoom(83,j+1,938,EATPLAYITEMANI[i].nEatAniFrame,(int)EATPLAYITEMANI[i].fEatPosX[j],(int)EATPLAYITEMANI[i].fEatPosY[j],100,100);
                    }
                    if(!bGameMenu){
                        EATPLAYITEMANI[i].nEatAniFrame+=ope.fcGetnRealFrame();
                        // At frame 80 the slot becomes usable, and only on this success path. The
                        // entry is then reset.
                        if(EATPLAYITEMANI[i].nEatAniFrame>=80){
                            PLAYITEM[EATPLAYITEMANI[i].nDrawPos].bExist=true;
                            ope.fcInitEatPlayItemAni(i);
                        }
                    }
                }else{//실패
                    for(int j=0;j<11;j++){
                        if(EATPLAYITEMANI[i].nEatAniFrame>=j*2&&EATPLAYITEMANI[i].nEatAniFrame<j*2+40){
                            EATPLAYITEMANI[i].fEatPosX[j]+=ope.fcGetfRealValue(EATPLAYITEMANI[i].fMoveX);
                            EATPLAYITEMANI[i].fEatPosY[j]+=ope.fcGetfRealValue(EATPLAYITEMANI[i].fMoveY);
                        }
                        lib.fcDrawEffectAniZoom(83,j+12,938,EATPLAYITEMANI[i].nEatAniFrame,(int)EATPLAYITEMANI[i].fEatPosX[j],(int)EATPLAYITEMANI[i].fEatPosY[j],100,100);
                    }
                    if(!bGameMenu){
                        EATPLAYITEMANI[i].nEatAniFrame+=ope.fcGetnRealFrame();
                        if(EATPLAYITEMANI[i].nEatAniFrame>=120){
                            ope.fcInitEatPlayItemAni(i);
                        }
                    }
                }
            }
        }

        for(int i=0;i<3;i++){
            if(PLAYITEM[i].bSetting&&PLAYITEM[i].bExist&&PLAYITEM[i].bAct&&!PLAYITEM[i].bActAni&&PLAYITEM[i].nKind==3){
                lib.fcDrawAni(116,8,1850,PLAYITEM[i].nUseAniFrame,(int)fLcdW,(int)fLcdH,false,false);
            }
        }
        if(PLAYER.bBottomIconEff){
            lib.fcDrawAni(116,2+PLAYER.nBottomIconEffKind*2,1850,PLAYER.nBottomIconEffFrame,(int)fLcdW,(int)fLcdH,false,false);
        }

        if(PLAYER.nStartBuffAniIndex>-1){//버프 애니
            switch(PLAYER.nStartBuffAniIndex){
                case 0:
                    if(PLAYER.nStartBuffAniFrame<120){
                        lib.fcDrawAni(116,8,1850,PLAYER.nStartBuffAniFrame,(int)fLcdW,(int)fLcdH,false,false);
                    }
                    break;
                default:
                    break;
            }
        }

        // Touched icons are handed to ope before the drawing pass. The icon loop below draws only
        // untouched icons.
        for(int i=0;i<9;i++){
            if(DESTINYICON[i].bAppear&&DESTINYICON[i].bTouch){
                ope.fcSetTouchedDestinyIcon(i);
            }
        }
        for (int i=0;i<9;i++){//아이콘
            if(DESTINYICON[i].bAppear&&!DESTINYICON[i].bTouch){
                if(!DESTINYICON[i].bDouble) {
                    lib.fcDrawImg(DESTINYICON[i].nAniImg,(int)DESTINYICON[i].fPosX,(int)DESTINYICON[i].fPosY,18);
                }else{
                    lib.fcDrawImgZoom(DESTINYICON[i].nAniImg,(int)(DESTINYICON[i].fPosX+14.55f+9),(int)(DESTINYICON[i].fPosY-12.750001f-9),85,85,18);
                    lib.fcDrawImgZoom(DESTINYICON[i].nAniImg,(int)(DESTINYICON[i].fPosX+14.55f-9),(int)(DESTINYICON[i].fPosY-12.750001f+9),85,85,18);
                }
            }
        }
        // Walks from 8 down to 0, so lower slots are drawn last and land on top when touch effects
        // overlap.
        for(int i=8;i>=0;i--){//이펙트
            if(DESTINYICON[i].nTouchedAniImg>-1){
                if(!DESTINYICON[i].bTouchedDouble){
                    if(DESTINYICON[i].nTouchedFrame<=6){
                        // Frames 0 to 6 grow the icon by 10% per frame, from 100 to 160, and slide
                        // it by up to -97 and +85 scaled by 0.1 per frame. Alpha drops by 3.3 per
                        // frame across the whole effect, so frame 30 is at 1.
                        lib.fcDrawImgZoomAlpha(DESTINYICON[i].nTouchedAniImg,(int)(DESTINYICON[i].fTouchedPosX-97*(0.1f*DESTINYICON[i].nTouchedFrame)),(int)(DESTINYICON[i].fTouchedPosY+85*(0.1f*DESTINYICON[i].nTouchedFrame)),(int)(100+10*DESTINYICON[i].nTouchedFrame),(int)(100+10*DESTINYICON[i].nTouchedFrame),(int)(100-3.3f*DESTINYICON[i].nTouchedFrame),18);//~6
                    }else{
                        lib.fcDrawImgZoomAlpha(DESTINYICON[i].nTouchedAniImg,(int)(DESTINYICON[i].fTouchedPosX-58.2f+97*(0.0666f*(DESTINYICON[i].nTouchedFrame-6))),(int)(DESTINYICON[i].fTouchedPosY+51.000004f-85*(0.0666f*(DESTINYICON[i].nTouchedFrame-6))),(int)(160-6.66f*(DESTINYICON[i].nTouchedFrame-6)),(int)(160-6.66f*(DESTINYICON[i].nTouchedFrame-6)),(int)(100-3.3f*DESTINYICON[i].nTouchedFrame),18);//7~
                    }
                    if(!bGameMenu){
                        DESTINYICON[i].nTouchedFrame+=ope.fcGetnRealFrame();
                        if(DESTINYICON[i].nTouchedFrame>30){
                            ope.fcInitTouchedDestinyIcon(i);
                        }
                    }
                }else{
                    if(DESTINYICON[i].nTouchedFrame<=6){//더블
                        lib.fcDrawImgZoom(DESTINYICON[i].nTouchedAniImg,(int)(DESTINYICON[i].fTouchedPosX+14.55f+9),(int)(DESTINYICON[i].fTouchedPosY-12.750001f-9),85,85,18);
                        lib.fcDrawImgZoomAlpha(DESTINYICON[i].nTouchedAniImg,(int)(DESTINYICON[i].fTouchedPosX+14.55f-9-82.45f*(0.085f*DESTINYICON[i].nTouchedFrame)),(int)(DESTINYICON[i].fTouchedPosY-12.750001f+9+72.25f*(0.085f*DESTINYICON[i].nTouchedFrame)),(int)(85+8.5f*DESTINYICON[i].nTouchedFrame),(int)(85+8.5f*DESTINYICON[i].nTouchedFrame),(int)(100-3.3f*DESTINYICON[i].nTouchedFrame),18);//~6
                    }else{
                        if(DESTINYICON[i].nTouchedFrame<=12){
                            lib.fcDrawImgZoomAlpha(DESTINYICON[i].nTouchedAniImg,(int)(DESTINYICON[i].fTouchedPosX+14.55f+9-82.45f*(0.085f*(DESTINYICON[i].nTouchedFrame-6))),(int)(DESTINYICON[i].fTouchedPosY-12.750001f-9+72.25f*(0.085f*(DESTINYICON[i].nTouchedFrame-6))),(int)(85+8.5f*(DESTINYICON[i].nTouchedFrame-6)),(int)(85+8.5f*(DESTINYICON[i].nTouchedFrame-6)),(int)(100-3.3f*(DESTINYICON[i].nTouchedFrame-6)),18);//7~
                        }else{
                            lib.fcDrawImgZoomAlpha(DESTINYICON[i].nTouchedAniImg,(int)(DESTINYICON[i].fTouchedPosX+14.55f-9-42.0495f+82.45f*(0.0566f*(DESTINYICON[i].nTouchedFrame-12))),(int)(DESTINYICON[i].fTouchedPosY-12.750001f+9+36.8475f-72.25f*(0.0566f*(DESTINYICON[i].nTouchedFrame-12))),(int)(136-5.66f*(DESTINYICON[i].nTouchedFrame-12)),(int)(136-5.66f*(DESTINYICON[i].nTouchedFrame-12)),(int)(100-3.3f*(DESTINYICON[i].nTouchedFrame-6)),18);//13~
                        }
                        if(DESTINYICON[i].nTouchedFrame<=30){
                            // The second copy continues from its frame-6 state with the same
                            // constants. It shrinks from 136 to about 0 at frame 30 (136 - 5.66*24
                            // = 0.16), so this copy stops being drawn after frame 30.
                            lib.fcDrawImgZoomAlpha(DESTINYICON[i].nTouchedAniImg,(int)(DESTINYICON[i].fTouchedPosX+14.55f-9-42.0495f+82.45f*(0.0566f*(DESTINYICON[i].nTouchedFrame-6))),(int)(DESTINYICON[i].fTouchedPosY-12.750001f+9+36.8475f-72.25f*(0.0566f*(DESTINYICON[i].nTouchedFrame-6))),(int)(136-5.66f*(DESTINYICON[i].nTouchedFrame-6)),(int)(136-5.66f*(DESTINYICON[i].nTouchedFrame-6)),(int)(100-3.3f*DESTINYICON[i].nTouchedFrame),18);
                        }
                    }
                    if(!bGameMenu){
                        DESTINYICON[i].nTouchedFrame+=ope.fcGetnRealFrame();
                        if(DESTINYICON[i].nTouchedFrame>36){
                            ope.fcInitTouchedDestinyIcon(i);
                        }
                    }
                }
            }
        }

        // ope.fcActPlayItem runs for every set slot every frame, menu or not.
        for(int i=0;i<3;i++){//아이템 사용 로직
            if(PLAYITEM[i].bSetting){
                ope.fcActPlayItem(i);
            }
        }

        if(!PLAYER.bDie){
            for(int i=0;i<10;i++){//메이스 치유
                // A start time of -1 marks the slot as inactive. Each full second of real time
                // heals once and takes 1000 from the remaining time. For example, 3000 remaining
                // gives three heals before both fields return to -1.
                if(PLAYER.tMaceHealingStartTime[i]>-1){
                    lib.tNowTime=System.currentTimeMillis();
                    if(ope.fcGetlRealTime(lib.tNowTime-PLAYER.tMaceHealingStartTime[i])>=1000){
                        ope.fcHealingOur(true,PLAYER.fMaceHealingPower[i],PLAYER.fMaceHealingArea[i],i);
                        PLAYER.bHealing[i]=true;
                        PLAYER.nHealingFrame[i]=0;
                        PLAYER.tMaceHealingStartTime[i]=System.currentTimeMillis();
                        PLAYER.tMaceHealingTime[i]-=1000;
                        if(PLAYER.tMaceHealingTime[i]<=0){
                            PLAYER.tMaceHealingStartTime[i]=-1;
                            PLAYER.tMaceHealingTime[i]=-1;
                        }
                    }
                }
            }
            for(int i=0;i<10;i++){//메이스 빛 공격 반복
                // Each interval fires one light attack and decrements the repeat count. When the
                // count reaches 0 the slot is reset.
                if(PLAYER.nMaceLightRepeatNum[i]>0){
                    lib.tNowTime=System.currentTimeMillis();
                    if(ope.fcGetlRealTime(lib.tNowTime-PLAYER.tMaceLightStartTime[i])>=PLAYER.tMaceLightTime[i]){
                        ope.fcRepeatMaceLightAttack(PLAYER.nMaceLightJoinLevel[i]);
                        PLAYER.tMaceLightStartTime[i]=System.currentTimeMillis();
                        PLAYER.nMaceLightRepeatNum[i]--;
                        if(PLAYER.nMaceLightRepeatNum[i]<=0){
                            ope.fcInitRepeatMaceLight(i);
                        }
                    }
                }
            }
            // This block is skipped while the menu is open, and the 5000 ms timer keeps its old
            // start time meanwhile.
            if(ITEMDB.fUseItem[13][0]>-1&&!bGameMenu){//천사 아이템: 5초마다 적 즉사 판정
                lib.tNowTime=System.currentTimeMillis();
                if(ope.fcGetlRealTime(lib.tNowTime-PLAYER.tItemAngelStartTime)>=5000){
                    // The roll is on a scale of 10000. A value of 5 in fUseItem[13][1] becomes 500
                    // here. Bosses, ghost movers and enemies not yet appeared are never picked.
                    float fDeadRate=ITEMDB.fUseItem[13][1]*100;
                    for(int i=0;i<100;i++){
                        if(ENEMY[i].bAppear&&ENEMY[i].bAlive&&!ENEMY[i].bGhostMove&&!ENEMY[i].bBabyGhostMove&&!ENEMY[i].bBoss&&lib.fcGetRand(10000)<fDeadRate){
                            ENEMY[i].bAngelDie=true;
                            ope.fcGetEnemyPoint(i);
                        }
                    }
                    PLAYER.tItemAngelStartTime=System.currentTimeMillis();
                }
            }

            for(int i=0;i<15;i++){//더블
                // The second mace fires once 500 ms of real time after it was queued. The slot
                // then returns to -1.
                if(PLAYER.tDoubleMaceStartTime[i]>-1){
                    lib.tNowTime=System.currentTimeMillis();
                    if(ope.fcGetlRealTime(lib.tNowTime-PLAYER.tDoubleMaceStartTime[i])>=500){
                        ope.fcFireDestinyMaceIcon(PLAYER.nDoubleMace[i][0],PLAYER.nDoubleMace[i][1]);
                        PLAYER.tDoubleMaceStartTime[i]=-1;
                    }
                }
            }
        }

        for(int i=0;i<10;i++){
            if(PLAYER.nJoinEffectAni[i][0]>-1){
                // The effect x position is fLcdWC + 138 per slot, so slot 2 is drawn at fLcdWC +
                // 276.
                lib.fcDrawEffectAniZoom(84,0,1126,PLAYER.nJoinEffectAni[i][1],(int)(fLcdWC+PLAYER.nJoinEffectAni[i][0]*138),(int)fLcdH,100,100);
                if(!bGameMenu){
                    PLAYER.nJoinEffectAni[i][1]+=ope.fcGetnRealFrame();
                    if(PLAYER.nJoinEffectAni[i][1]>=20){
                        ope.fcInitJoinEffectAni(i);
                    }
                }
            }
        }

        for(int i=0;i<3;i++){
            if(PLAYITEM[i].bSetting&&PLAYITEM[i].bExist&&PLAYITEM[i].bAct&&!PLAYITEM[i].bActAni&&PLAYITEM[i].nKind==3){
                lib.fcDrawEffectAniZoom(118,0,1863,PLAYITEM[i].nUseAniFrame,(int)fLcdW,(int)fLcdH,100,100);
                lib.fcDrawAni(116,7,1850,PLAYITEM[i].nUseAniFrame,(int)fLcdW,(int)fLcdH,false,false);
            }
        }

        if(PLAYER.bBottomIconEff){
            lib.fcDrawEffectAniZoom(118,0,1863,PLAYER.nBottomIconEffFrame,(int)fLcdW,(int)fLcdH,100,100);
            lib.fcDrawAni(116,1+PLAYER.nBottomIconEffKind*2,1850,PLAYER.nBottomIconEffFrame,(int)fLcdW,(int)fLcdH,false,false);
            if(!bGameMenu){
                PLAYER.nBottomIconEffFrame+=ope.fcGetnRealFrame();
                // At frame 60 the bottom icon effect ends and its kind returns to -1.
                if(PLAYER.nBottomIconEffFrame>=60){
                    PLAYER.bBottomIconEff=false;
                    PLAYER.nBottomIconEffFrame=0;
                    PLAYER.nBottomIconEffKind=-1;
                }
            }
        }

        if(PLAYER.nStartBuffAniIndex>-1){//버프 애니
            switch(PLAYER.nStartBuffAniIndex){
                case 0:
                    if(PLAYER.nStartBuffAniFrame<120){
                        lib.fcDrawAni(88,0,2009,PLAYER.nStartBuffAniFrame,(int)fLcdW,0,false,false);
                        lib.fcDrawEffectAniZoom(89,1,2019,PLAYER.nStartBuffAniFrame,(int)fLcdW,0,100,100);
                        lib.fcDrawEffectAniZoom(118,0,1863,PLAYER.nStartBuffAniFrame,(int)fLcdW,(int)fLcdH,100,100);
                        lib.fcDrawAni(116,7,1850,PLAYER.nStartBuffAniFrame,(int)fLcdW,(int)fLcdH,false,false);
                        if(!bGameMenu){
                            // Sounds play only when the frame is exactly 0, so they play once per
                            // buff.
                            if(PLAYER.nStartBuffAniFrame==0){
                                lib.fcPlayEffectSnd(49);
                                lib.fcPlayEffectSnd(106);
                            }
                            PLAYER.nStartBuffAniFrame+=ope.fcGetnRealFrame();
                            if(PLAYER.nStartBuffAniFrame>=120){//애니 종료
                                PLAYER.tStopBuffAniTime=System.currentTimeMillis();
                            }
                        }
                    }else{
                        PLAYER.bDrawBuffItem[0]=false;
                        lib.tNowTime=System.currentTimeMillis();
                        if(lib.tNowTime-PLAYER.tStopBuffAniTime>=1000){
                            ope.fcGetnBuffItemAniIndex();
                        }
                    }
                    break;
                case 1:
                    if(PLAYER.nStartBuffAniFrame<120){
                        lib.fcDrawAni(88,1,2009,PLAYER.nStartBuffAniFrame,(int)fLcdW,0,false,false);
                        lib.fcDrawEffectAniZoom(89,2,2019,PLAYER.nStartBuffAniFrame,(int)fLcdW,0,100,100);
                        if(!bGameMenu){
                            if(PLAYER.nStartBuffAniFrame==0){
                                lib.fcPlayEffectSnd(49);
                            }
                            PLAYER.nStartBuffAniFrame+=ope.fcGetnRealFrame();
                            if(PLAYER.nStartBuffAniFrame>=120){//애니 종료
                                PLAYER.tStopBuffAniTime=System.currentTimeMillis();
                            }
                            // The dark dog buff is applied once, after frame 10, because clearing
                            // bSetBuffItem[1] blocks any repeat.
                            if(PLAYER.nStartBuffAniFrame>10&&PLAYER.bSetBuffItem[1]){//다크독 버프
                                ope.fcEatDarkdogPlayItem();
                                PLAYER.bSetBuffItem[1]=false;
                            }
                        }
                    }else{
                        PLAYER.bDrawBuffItem[1]=false;
                        lib.tNowTime=System.currentTimeMillis();
                        if(lib.tNowTime-PLAYER.tStopBuffAniTime>=1000){
                            ope.fcGetnBuffItemAniIndex();
                        }
                    }
                    break;
                case 2:
                    if(PLAYER.nStartBuffAniFrame<120){
                        lib.fcDrawAni(88,2,2009,PLAYER.nStartBuffAniFrame,(int)(fLcdW+PLAYER.fDrawGetBuffItemShift),0,false,false);
                        lib.fcDrawEffectAniZoom(89,3,2019,PLAYER.nStartBuffAniFrame,(int)(fLcdW+PLAYER.fDrawGetBuffItemShift),0,100,100);
                        // The shift grows during frames 60 to 75. That is 16 steps of 4.1875,
                        // which totals 67 before scaling by ope.fcGetfRealValue.
                        if(PLAYER.bDrawGetBuffItemShift&&PLAYER.nStartBuffAniFrame>=60&&PLAYER.nStartBuffAniFrame<76){
                            PLAYER.fDrawGetBuffItemShift+=ope.fcGetfRealValue(4.1875f);
                        }
                        if(!bGameMenu){
                            if(PLAYER.nStartBuffAniFrame==0){
                                lib.fcPlayEffectSnd(49);
                            }
                            PLAYER.nStartBuffAniFrame+=ope.fcGetnRealFrame();
                            if(PLAYER.nStartBuffAniFrame>=120){//애니 종료
                                PLAYER.tStopBuffAniTime=System.currentTimeMillis();
                            }
                        }
                    }else{
                        PLAYER.bDrawBuffItem[2]=false;
                        lib.tNowTime=System.currentTimeMillis();
                        if(lib.tNowTime-PLAYER.tStopBuffAniTime>=1000){
                            ope.fcGetnBuffItemAniIndex();
                        }
                    }
                    break;
                case 3:
                    if(PLAYER.nStartBuffAniFrame<120){
                        lib.fcDrawAni(88,3,2009,PLAYER.nStartBuffAniFrame,(int)fLcdW,0,false,false);
                        lib.fcDrawEffectAniZoom(89,4,2019,PLAYER.nStartBuffAniFrame,(int)fLcdW,0,100,100);
                        if(!bGameMenu){
                            if(PLAYER.nStartBuffAniFrame==0){
                                lib.fcPlayEffectSnd(49);
                            }
                            PLAYER.nStartBuffAniFrame+=ope.fcGetnRealFrame();
                            if(PLAYER.nStartBuffAniFrame>=120){//애니 종료
                                PLAYER.tStopBuffAniTime=System.currentTimeMillis();
                            }
                        }
                    }else{
                        PLAYER.bDrawBuffItem[3]=false;
                        lib.tNowTime=System.currentTimeMillis();
                        if(lib.tNowTime-PLAYER.tStopBuffAniTime>=1000){
                            ope.fcGetnBuffItemAniIndex();
                        }
                    }
                    break;
                case 4:
                    if(PLAYER.nStartBuffAniFrame<120){
                        lib.fcDrawAni(88,4,2009,PLAYER.nStartBuffAniFrame,(int)fLcdW,0,false,false);
                        lib.fcDrawEffectAniZoom(89,5,2019,PLAYER.nStartBuffAniFrame,(int)fLcdW,0,100,100);
                        if(!bGameMenu){
                            if(PLAYER.nStartBuffAniFrame==0){
                                lib.fcPlayEffectSnd(49);
                            }
                            PLAYER.nStartBuffAniFrame+=ope.fcGetnRealFrame();
                            if(PLAYER.nStartBuffAniFrame>=120){//애니 종료
                                PLAYER.tStopBuffAniTime=System.currentTimeMillis();
                            }
                        }
                    }else{
                        PLAYER.bDrawBuffItem[4]=false;
                        lib.tNowTime=System.currentTimeMillis();
                        if(lib.tNowTime-PLAYER.tStopBuffAniTime>=1000){
                            ope.fcGetnBuffItemAniIndex();
                        }
                    }
                    break;
                case 5:
                    if(PLAYER.nStartBuffAniFrame<120){
                        lib.fcDrawAni(88,5,2009,PLAYER.nStartBuffAniFrame,(int)fLcdW,0,false,false);
                        lib.fcDrawEffectAniZoom(89,6,2019,PLAYER.nStartBuffAniFrame,(int)fLcdW,0,100,100);
                        if(!bGameMenu){
                            if(PLAYER.nStartBuffAniFrame==0){
                                lib.fcPlayEffectSnd(49);
                            }
                            PLAYER.nStartBuffAniFrame+=ope.fcGetnRealFrame();
                            if(PLAYER.nStartBuffAniFrame>=120){//애니 종료
                                PLAYER.tStopBuffAniTime=System.currentTimeMillis();
                            }
                        }
                    }else{
                        PLAYER.bDrawBuffItem[5]=false;
                        lib.tNowTime=System.currentTimeMillis();
                        if(lib.tNowTime-PLAYER.tStopBuffAniTime>=1000){
                            ope.fcGetnBuffItemAniIndex();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // Once its intro has finished, a set buff stays on screen as its last frame, 119. Buffs 3,
        // 4 and 5 are exclusive here, with priority 3 first, then 4, then 5.
        if(PLAYER.bSetBuffItem[2]&&!PLAYER.bDrawBuffItem[2]){
            lib.fcDrawAni(88,2,2009,119,(int)(fLcdW+PLAYER.fDrawGetBuffItemShift),0,false,false);
        }
        if(PLAYER.bSetBuffItem[3]){
            if(!PLAYER.bDrawBuffItem[3]){
                lib.fcDrawAni(88,3,2009,119,(int)fLcdW,0,false,false);
            }
        }else if(PLAYER.bSetBuffItem[4]){
            if(!PLAYER.bDrawBuffItem[4]){
                lib.fcDrawAni(88,4,2009,119,(int)fLcdW,0,false,false);
            }
        }else if(PLAYER.bSetBuffItem[5]){
            if(!PLAYER.bDrawBuffItem[5]){
                lib.fcDrawAni(88,5,2009,119,(int)fLcdW,0,false,false);
            }
        }

        // When the kill count reaches the lowest threshold, the tier is the highest index from 4
        // down to 1 whose threshold is met, and 0 if none is met. This picks the largest tier only
        // if the thresholds rise with the index.
        if(PLAYER.nMultiKillCount>=BALANCEDB.nMultiKill[0][0]){//멀티킬
            int nMultiKillKind=0;
            for(int i=4;i>0;i--){
                if(PLAYER.nMultiKillCount>=BALANCEDB.nMultiKill[i][0]){//멀티킬
                    nMultiKillKind=i;
                    break;
                }
            }
            // nMultiKill must hold at least nMultiKillCount valid enemy indices below 100.
            for(int i=0;i<PLAYER.nMultiKillCount;i++){
                ENEMY[PLAYER.nMultiKill[i]].bMultiKill=true;
                ENEMY[PLAYER.nMultiKill[i]].nMultiKillKind=nMultiKillKind;
            }
            BG.bBgEffect=true;
            BG.nBgEffectFrame=0;
            BG.nBgEffectRate=BALANCEDB.nVibration[6][3];
            lib.fcPlayEffectSnd(103);//멀티킬 사운드
            // fcInitMultiKill runs in both branches, so each frame judges only the kills gathered
            // since the previous frame.
            ope.fcInitMultiKill();
        }else{//초기화
            ope.fcInitMultiKill();
        }

        for(int i=0;i<10;i++){
            if(PLAYER.bBossKillEffect[i]){
                lib.fcDrawAni(112,0,1999,PLAYER.nBossKillFrame[i],(int)PLAYER.fBossKillPosX[i],(int)PLAYER.fBossKillPosY[i],false,false);
                if(!bGameMenu){
                    // The sound plays only at frame 0. The effect is reset at frame 200.
                    if(PLAYER.nBossKillFrame[i]==0){
                        lib.fcPlayEffectSnd(95);
                    }
                    if(!bGameMenu){
                        PLAYER.nBossKillFrame[i]+=ope.fcGetnRealFrame();
                        if(PLAYER.nBossKillFrame[i]>=200){
                            ope.fcInitBossKill(i);
                        }
                    }
                }
            }
        }

        //다크독이 플레이 도는 이펙트(스크린 전체)
        if(!PLAYER.bDie){
            if(PLAYER.bDarkDogPlay){
                // The frame wraps at 600, so the full-screen animation loops as long as
                // bDarkDogPlay stays set.
                lib.fcDrawAni(116,0,1850,PLAYER.nDarkDogPlayFrame%(60*10),(int)fLcdW,(int)fLcdH,false,false);
                if(!bGameMenu){
                    if(!bGameMenu){
                        PLAYER.nDarkDogPlayFrame+=ope.fcGetnRealFrame();
                    }
                }
            }
        }

        if(PLAYER.bDrawIconTip){
            lib.fcDrawImgAlpha(1864,(int)fLcdW,(int)fLcdH,50-(int)(0.8333333f*PLAYER.nDisappearIconTipFrame),34);     // 아이콘 팁 테이블
            switch(PLAYER.nDrawIconTipType){
                // Type 0 reads script rows index+9 and type 1 reads rows index. The number passed
                // alongside is always 3291 plus the row, so row 18 gives 3309.
                case 0:
                    lib.fcDrawImgAlpha(1874+PLAYER.nDrawIconTipIndex,(int)fLcdW,(int)fLcdH,100-(int)(1.6666666f*PLAYER.nDisappearIconTipFrame),34);
                    lib.fcDrawString(PLAYER.strBattleTipScript[PLAYER.nDrawIconTipIndex+9][0],(int)(fLcdW-710),(int)(fLcdH-186),0xFFFFFF,100-(int)(1.6666666f*PLAYER.nDisappearIconTipFrame),18,3291+PLAYER.nDrawIconTipIndex+9,false,28);
                    break;
                case 1:
                    lib.fcDrawImgAlpha(1865+PLAYER.nDrawIconTipIndex,(int)fLcdW,(int)fLcdH,100-(int)(1.6666666f*PLAYER.nDisappearIconTipFrame),34);
                    lib.fcDrawString(PLAYER.strBattleTipScript[PLAYER.nDrawIconTipIndex][0],(int)(fLcdW-710),(int)(fLcdH-186),0xFFFFFF,100-(int)(1.6666666f*PLAYER.nDisappearIconTipFrame),18,3291+PLAYER.nDrawIconTipIndex,false,28);
                    break;
                case 2:
                    // Type 2 has no case for index 2, so that index draws only the table.
                    switch(PLAYER.nDrawIconTipIndex){
                        case 0:
                            lib.fcDrawImgAlpha(1883,(int)fLcdW,(int)fLcdH,100-(int)(1.6666666f*PLAYER.nDisappearIconTipFrame),34);
                            lib.fcDrawString(PLAYER.strBattleTipScript[18][0],(int)(fLcdW-710),(int)(fLcdH-186),0xFFFFFF,100-(int)(1.6666666f*PLAYER.nDisappearIconTipFrame),18,3309,false,28);
                            break;
                        case 1:
                            lib.fcDrawImgAlpha(1884,(int)fLcdW,(int)fLcdH,100-(int)(1.6666666f*PLAYER.nDisappearIconTipFrame),34);
                            lib.fcDrawString(PLAYER.strBattleTipScript[19][0],(int)(fLcdW-710),(int)(fLcdH-186),0xFFFFFF,100-(int)(1.6666666f*PLAYER.nDisappearIconTipFrame),18,3310,false,28);
                            break;
                        case 3:
                            lib.fcDrawImgAlpha(1885,(int)fLcdW,(int)fLcdH,100-(int)(1.6666666f*PLAYER.nDisappearIconTipFrame),34);
                            lib.fcDrawString(PLAYER.strBattleTipScript[20][0],(int)(fLcdW-710),(int)(fLcdH-186),0xFFFFFF,100-(int)(1.6666666f*PLAYER.nDisappearIconTipFrame),18,3311,false,28);
                            break;
                        case 4:
                            lib.fcDrawImgAlpha(1886,(int)fLcdW,(int)fLcdH,100-(int)(1.6666666f*PLAYER.nDisappearIconTipFrame),34);
                            lib.fcDrawString(PLAYER.strBattleTipScript[21][0],(int)(fLcdW-710),(int)(fLcdH-186),0xFFFFFF,100-(int)(1.6666666f*PLAYER.nDisappearIconTipFrame),18,3312,false,28);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
            if(!PLAYER.bDisappearIconTip){
                lib.tNowTime=System.currentTimeMillis();
                // The tip stays for 3000 ms of real time and then starts fading.
                if(ope.fcGetlRealTime(lib.tNowTime-PLAYER.tDrawIconTipStartTime)>=3000){
                    PLAYER.bDisappearIconTip=true;
                    PLAYER.nDisappearIconTipFrame=0;
                }
            }else{
                // The fade frame advances even while the menu is open. Over 60 frames the table
                // alpha goes from 50 to 0 (0.8333*60) and the content alpha from 100 to 0. After
                // that every tip field is reset to -1, 0 or false.
                PLAYER.nDisappearIconTipFrame+=ope.fcGetnRealFrame();
                if(PLAYER.nDisappearIconTipFrame>=60){
                    PLAYER.bDrawIconTip=false;
                    PLAYER.bDisappearIconTip=false;
                    PLAYER.tDrawIconTipStartTime=-1;
                    PLAYER.nDisappearIconTipFrame=0;
                    PLAYER.nDrawIconTipType=-1;
                    PLAYER.nDrawIconTipIndex=-1;
                }
            }
        }
    }//gamemenu화면에 있는가

    protected void fcDrawTutorial(){
        lib.fcFillRectImgAlpha(900, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
        lib.fcDrawImg(1135, (int)fLcdWC, (int)fLcdHC, 51);

        lib.fcDrawImg(1134, (int)fLcdWC, (int)fLcdHC, 51);
        // Each page has its own image, for example page 2 uses 1142.
        lib.fcDrawImg(1140 + PLAYER.nTutorialPage, (int)fLcdWC, (int)fLcdHC, 51);

        //튜토리얼 문구
        for(int i=0; i<PLAYER.strSystemScript[42+PLAYER.nTutorialPage].length; i++){
            // Null script lines are skipped, but their 32 px row is still left empty.
            if(PLAYER.strSystemScript[42+PLAYER.nTutorialPage][i] != null){
                if(PLAYER.nTutorialPage < 3){
                    lib.fcDrawString(PLAYER.strSystemScript[42+PLAYER.nTutorialPage][i],
                            (int)((fLcdW-869)/2+78), (int)((fLcdH-563)/2+277)+i*32,
                            0x363636, 100, 17, 5599-i, true, 28);
                }
                else {
                    // Text on the last page starts 41 px higher (236 instead of 277).
                    lib.fcDrawString(PLAYER.strSystemScript[42+PLAYER.nTutorialPage][i],
                            (int)((fLcdW-869)/2+78), (int)((fLcdH-563)/2+236)+i*32,
                            0x363636, 100, 17, 5599-i, true, 28);
                }
            }
        }

        //확인버튼
        if(PLAYER.bOkBtn){
            if(lib.nBtnFrame == 0){
                // The sound plays only while nBtnFrame is still 0, so once per press rather than
                // every frame of the button animation.
                lib.fcPlayEffectSndGameMenu(50);
            }
            if(PLAYER.nTutorialPage < 3){
                lib.fcDrawImg(1136, (int)fLcdWC, (int)fLcdHC, 51);
            }
            else{
                lib.fcDrawImg(1138, (int)fLcdWC, (int)fLcdHC, 51);
            }

            lib.nBtnFrame += (ope.fcGetnRealFrame());
            if(ope.fcbEndBtnAni()){
                // Clearing the flag first makes one press advance the page only once.
                PLAYER.bOkBtn = false;
                // Pages run 0 to 3. Page 3 is the last one, and confirming it leaves the tutorial
                // instead of advancing.
                if(PLAYER.nTutorialPage < 3){
                    PLAYER.nTutorialPage++;
                }
                else{
                    if(!PLAYER.bPauseTutorial) {
                        bGameMenu = false;
                        ope.fcSetState(16, 1);
                    }
                    else{
                        //일시정지화면에서 연 튜토리얼일 때
                        ope.fcSetState(16, 2);
                    }
                }
            }
        }
        else{
            if(PLAYER.nTutorialPage < 3){
                lib.fcDrawImg(1137, (int)fLcdWC, (int)fLcdHC, 51);
            }
            else{
                lib.fcDrawImg(1139, (int)fLcdWC, (int)fLcdHC, 51);
            }
        }
        lib.bActive = false;
    }//fcDrawTutorial

	
	/**
	 * Per-frame dispatcher on lib.nMainSubState and lib.nMainSubScene. The shared frame counter is
	 * advanced at the end.
	 */
	protected void fcDrawGame() { // 게임 그리기
		// States 16 and below draw the game field and UI first, so the pause, guide and tutorial
		// screens appear over it. The result states (17 and above) do not.
		if(lib.nMainSubState <= 16) {
			fcDrawMain(); // 메인 그리기
			fcDrawUi(); // UI 그리기
		}

		// This change check must run before the switch. It makes the first frame of a new state or
		// scene see nMainSubFrame at 0, and checks such as the one in the pause menu rely on that
		// to play their sound only once.
		if(lib.nMainSubState != lib._nMainSubState) { // 메인 서브 상태가 전과 다를 때 (= 상태가 바뀌었을 때)
			lib._nMainSubState = lib.nMainSubState; // 변화된 상태를 저장하고
			lib.nMainSubScene = 0; // 서브 장면을 초기화한다
			lib._nMainSubScene = 0; 
			lib.nMainSubFrame = 0; // 프레임 값도 초기화한다 
		} else { // 상태 변화가 아닐 경우에는
			if(lib.nMainSubScene != lib._nMainSubScene) { // 서브 장면에 변화가 있는지 검사한다
				lib._nMainSubScene = lib.nMainSubScene; // 서브 장면에 변화가 있으면 변화된 값을 저장한다
				lib.nMainSubFrame = 0; // 프레임 값 초기화
			}
		}

		// 메인 상태 값에 따라서 실행하는 내용이 달라진다
		switch(lib.nMainSubState) {
		case 0: // 게임 준비 화면
			fcDrawReady(lib.nMainSubScene); // 준비 화면 그리기
			break;
		case 1: // 패라독 서브 상태
			switch(lib.nMainSubScene) {
			case 0: // 패라독 서브 장면 시작
				// Resume path. Every running timer is pushed forward by the length of the pause,
				// so the paused time never counts as elapsed. For example, a pause at 10,000 ms
				// and a resume at 13,000 ms moves each timer 3,000 ms later. This depends on
				// PLAYER.tPauseTime holding the moment the pause began.
				if(bGameMenu == true || PLAYER.bLevelUp == true) { // 레벨업하거나 일시정지 메뉴가 열려있을 때 게임 시간 기록을 일시정지 메뉴를 연 시점으로 수정한다
					lib.tNowTime = System.currentTimeMillis();
					PLAYER.tGamePlayCheckTime += (lib.tNowTime - PLAYER.tPauseTime); // 게임시간 기록
					PLAYER.tEnemyFoodRegenTime += (lib.tNowTime - PLAYER.tPauseTime); // 몹 충전 시간 기록
					PLAYER.tDestinyIconSetTime += (lib.tNowTime - PLAYER.tPauseTime); // 운명 아이콘 출현 시간 기록

					PLAYER.tHpRegenTime += (lib.tNowTime - PLAYER.tPauseTime); // HP회복 시간 기록
					PLAYER.tStartPlayItemDropTime += (lib.tNowTime - PLAYER.tPauseTime); // 아이템 드랍 시간 기록
					PLAYER.tItemAngelStartTime += (lib.tNowTime - PLAYER.tPauseTime); // 천사 아이템 시간 기록
					PLAYER.tSectionStartTime += (lib.tNowTime - PLAYER.tPauseTime); // 구간 시작 시간 기록
					PLAYER.tPoisonStartTime += (lib.tNowTime - PLAYER.tPauseTime); // 팔라독 중독 시작 시간 기록
					PLAYER.tPoisonDpsTime += (lib.tNowTime - PLAYER.tPauseTime); // 팔라독 중독 계산 시간 기록

					for(int i = 0;i < 100;i++) { // 유닛 전체를 검색해서
						if(UNIT[i].bAppear == true && UNIT[i].bAlive == true) { // 살아있는 유닛 중에 중독상태인 것이 있다면
							if(UNIT[i].bPoison == true) { // 시간 기록을 일시정지 메뉴를 연 시점으로 수정
								UNIT[i].tPoisonStartTime += (lib.tNowTime - PLAYER.tPauseTime);
								UNIT[i].tPoisonDpsTime += (lib.tNowTime - PLAYER.tPauseTime);
							}
						}
					}
					
					for(int i = 0;i < 100;i++) { // 몹 전체를 검색해서
						if(ENEMY[i].bAppear == true && ENEMY[i].bAlive == true) { // 살아있는 것이 있다면
							ENEMY[i].tSetDamageTime += (lib.tNowTime - PLAYER.tPauseTime); // 시간 기록을 일시정지 메뉴를 연 시점으로 수정
							ENEMY[i].tSetItemDamageEffectTime += (lib.tNowTime - PLAYER.tPauseTime);
							if(ENEMY[i].bPoison == true) {
								ENEMY[i].tPoisonStartTime += (lib.tNowTime - PLAYER.tPauseTime); // 시간 기록을 일시정지 메뉴를 연 시점으로 수정
								ENEMY[i].tPoisonDpsTime += (lib.tNowTime - PLAYER.tPauseTime);
							}
						}
					}
					// The flags are cleared after the shift, so the pause length is applied only
					// once.
					PLAYER.bLevelUp = false; // 레벨 업 체크를 풀어주고
					bGameMenu = false; // 일시정지 메뉴 여부 체크도 풀어준다
				} else {
					// Fresh start: the timers start from now. The poison timers are not set here.
					PLAYER.tGamePlayCheckTime = System.currentTimeMillis(); // 플레이 타임 시작 설정
					PLAYER.tEnemyFoodRegenTime = System.currentTimeMillis(); // 몹 충전 시작
					PLAYER.tDestinyIconSetTime = System.currentTimeMillis(); // 운명 아이콘 출현 시작
					PLAYER.tHpRegenTime = System.currentTimeMillis(); // HP회복 시작
					PLAYER.tStartPlayItemDropTime = System.currentTimeMillis(); // 아이템 드랍 시작
					PLAYER.tItemAngelStartTime = System.currentTimeMillis(); // 천사 아이템 시작
					PLAYER.tSectionStartTime = System.currentTimeMillis(); // 게임 시작과 구간 초기 타이머 설정
					// 전투 시작 효과음을 연주하고
					lib.fcPlayEffectSnd(117); // 전투 시작 효과음 
					PLAYER.tStartBattleSoundTime = System.currentTimeMillis(); // 효과음이 나고 난 뒤에 bgm재생을 하기 위해 타이머를 설정
					lib.fcFreeBgm(); // bgm을 해제하고 4초 후에 연주
				}
				
				lib.nMainSubScene++; // 서브 장면을 올려준다
				break;
			case 1: // 팔라독 서브 장면 루틴
				if(lib.BGM == null) { // 브금이 나오고 있지 않다면
					lib.tNowTime = System.currentTimeMillis();															
					// The loop BGM starts 4,000 ms after the battle start sound. Until then
					// lib.BGM stays null, because the BGM was freed when the battle started.
					if(ope.fcGetlRealTime(lib.tNowTime - PLAYER.tStartBattleSoundTime)>= 4000L) { // 효과음이 나온지 4초 뒤에 bgm을 연주한다
						// mode값에 따라 다른 bgm을 연주해야하므로 체크한다
						if(PLAYER.nGameMode == 0) { // nGameMode값이 0일때는 노말모드이다
							lib.fcPlayBgm("sound_bg_stage", true); // 노말 모드 bgm 플레이
						} else {
							lib.fcPlayBgm("sound_bg_hell", true); // 지옥 모드 bgm 플레이
						}  																		  													
					}
				} else {
					// -1 marks that no BGM start is pending any more.
					PLAYER.tStartBattleSoundTime = -1; // 다시 -1로 되돌린다
				}
						
				if(PLAYER.fHp <= 0) { // 플레이어의 체력이 0이 되었거나 그 이하일 때, 플레이어 사망
					// Death is handled only when no level-up is pending. The buff in slot 2
					// revives the player once and is then cleared, so a second death leads to game
					// over.
					if(PLAYER.bLevelUp == false) { // 레벨 업 상태가 아닐 때
						if(PLAYER.bSetBuffItem[2] == true) {
							// 데스티니 = 해당 버프 아이템이 있다면
							ope.fcEnemyAllDie(); // 몹을 모두 죽인다
							PLAYER.bRevivalHeal = true; // 부활 HP회복 체크
							ope.fcFireDestinyMaceIcon(1, 5); // 데스티니 메이스 아이콘 발사
							PLAYER.nRevivalResetStartTime = System.currentTimeMillis(); // 부활 리셋 타이머를 설정
							PLAYER.bSetBuffItem[2] = false; // 사용한 버프 아이템은 해제
							lib.fcPlayEffectSnd(48); // 데스티니 버프 아이템 1회성 사용으로 인한 부활
							// 팔라독 애니메이션
							PLAYER.bRevivalAni = true;
							PLAYER.tPaladogRevivalStartTime = System.currentTimeMillis();
						} else {
							ope.fcSetGameOver(); // 게임 오버 처리
						}
					}
				} else { // 플레이어 사망이 아닐 시
					// -1 means no revival delay is running. While the delay runs, section updates
					// and enemy spawning are skipped. After 10,000 ms the enemy food timer is
					// pushed back by the same 10,000 ms.
					if(PLAYER.tPaladogRevivalStartTime <= -1) { // 팔라독 부활 딜레이가 -1일때 즉, 실행 중이지 않을때
						ope.fcSetnNowSection(); // 현재 구간값 설정
						ope.fcRegenEnemyFood(); // 보스가 아닌 일반 몹 충전 루틴
						ope.fcAppearEnemy(); // 일반 몹 출현 검사 루틴
						ope.fcAppearBossEnemy(); // 보스 몹 출현 검사 루틴
					} else {
						lib.tNowTime = System.currentTimeMillis();
						if(ope.fcGetlRealTime(lib.tNowTime - PLAYER.tPaladogRevivalStartTime) >= 10000L) { // 딜레이 설정이 10초가 넘었다면
							// fcRegenEnemyFood, fcAppearEnemy, fcAppearBossEnemy를 10초 이후에 실행한다
							PLAYER.tEnemyFoodRegenTime += 10000L;
							PLAYER.tPaladogRevivalStartTime = -1; // 딜레이 루틴 끝
						}
					}
					ope.fcAppearDestinyIcon(); // 데스티니 아이콘 출현 검사 루틴
					ope.fcRegenPaladogHp(); // 자연 회복 루틴
				}
				
				lib.tNowTime = System.currentTimeMillis();
				// Play time is added only while no revival reset is pending (-1 or less). The
				// check time below is reset every frame either way, so time spent during a revival
				// is dropped, not added later.
				if(PLAYER.nRevivalResetStartTime <= -1) { // 부활 처리 유무를 나타낸다 (그 중에 -1일때는 부활 처리 상태가 아니다)
					PLAYER.tGamePlayTime += ope.fcGetlRealTime(lib.tNowTime - PLAYER.tGamePlayCheckTime); // 플레이 타임을 더해준다	
				}
				
				// 플레이 시간 체크 기준 갱신
				PLAYER.tGamePlayCheckTime = System.currentTimeMillis();
				lib.bActive = false;
				break;
			// Death sequence in frames. Until frame 240 the paladog slides by fDieMove each frame.
			// From frame 400 it holds pose 399. At 500 the game over overlay starts, offset by
			// 500. At 620 the sequence leaves the state.
			case 1000: // 사망 연출 그리기
				lib.fcDrawAni(29, 1, 1128, PLAYER.nDieFrame,
									(int)fLcdW, (int)fLcdH, false, false);
				if(PLAYER.nDieFrame < 400) {
					fcDrawPaladog(true, 1, (int)(PLAYER.fPosX), (int)(PLAYER.fPosY), PLAYER.nDieFrame);
					if(PLAYER.nDieFrame < 240) {
						PLAYER.fPosX += ope.fcGetfRealValue(PLAYER.fDieMovePosX);
						PLAYER.fPosY += ope.fcGetfRealValue(PLAYER.fDieMovePosY);
					}
				} else 
					fcDrawPaladog(true, 1, (int)(PLAYER.fPosX), (int)(PLAYER.fPosY), 399); // 힘이 빠진 팔라독
				lib.fcDrawAni(29, 0, 1128, PLAYER.nDieFrame,
									(int)fLcdW, (int)fLcdH, false, false);
				// The sound is armed only when the frame is exactly 0, so the sequence must start
				// at 0. That is why nDieFrame is reset before leaving.
				if(PLAYER.nDieFrame == 0) PLAYER.bEffectSndPlay = true;
				if(PLAYER.nDieFrame >= 500) {
					if(PLAYER.bEffectSndPlay == true) {
						// 게임오버 사운드
						lib.fcPlayEffectSnd(110);
						PLAYER.bEffectSndPlay = false;
					}
					lib.fcDrawAni(22, 0, 2775, PLAYER.nDieFrame - 500,
							(int)fLcdWC, (int)fLcdHC, false, false);
				}
				PLAYER.nDieFrame += ope.fcGetnRealFrame();
				if(PLAYER.nDieFrame >= 620) {
					lib.fcStopEffectSndAll();
					lib.fcStopBgm(); // 노래도 끄고
					
					ope.fcStopPaladog(); // 팔라독 정지
					PLAYER.nDieFrame = 0; // 사망 프레임은 0으로 다시 돌려놓음
					
					// 점수 계산
					PLAYER.fScore += PLAYER.fSubScore;
					PLAYER.fRealScore += PLAYER.fSubScore;
					PLAYER.fSubScore = 0;

					ope.fcInitPaladogScale(); // 팔라독의 스케일을 원래대로 초기화
					
					// The death exit and the give-up exit both free images 1300-1400 and then
					// either update the data (state 19) or, for a guest, go straight to main state
					// 0.
					lib.fcFreeImgs(1300, 1400); // 1300~1400 이미지를 해제한다
					
					if(PLAYER.bGuestLogin == false) { // 일반 로그인일 때 처리
						ope.fcSetState(16, 19); // 데이터 업데이트 상태로 간다
					} else { // 게스트로 로그인했을 때는 바로 메인 루틴으로 간다
						lib.nMainState = 0; // 메인 상태 값을 초기로 만든다
						lib.nMainScene = 0; // 메인 장면을 다시 0으로
						lib.bActive = true;
					}
				}
				
				break;
			}
			break;
		case 2: // 일시 정지 메뉴
			switch(lib.nMainSubScene) {
			case 0: // 일시 정지 Ui 띄울 때
			case 1: // 일시 정지 Ui 표시 중
				if(lib.nMainSubScene == 0) {
					// 게임 가이드 화면이나 튜토 화면이 열려있는 상태인 경우와 아닌 경우로 나누어져야하므로 체크한다
					if(PLAYER.bGameGuideBook == false && PLAYER.bPauseTutorial == false) {
						// The resume button sets the scene back to 0 while bGameMenu is still
						// true, so it ends up here and closes the menu.
						if(bGameMenu == true) { // 게임 메뉴가 열려있을 때는 일시정지 버튼을 누를 시 원상복구 시켜야한다
							lib.nUiAniFrame = 0;
							lib.fcResumeBgm(); // 노래 다시 켬
							ope.fcSetState(16, 1); // 게임 진행 상태로 되돌린다
							// This break leaves only the inner scene switch, so nothing of the
							// pause menu is drawn on the frame it closes. Resuming goes back
							// through state 1 scene 0, which shifts the timers by the pause
							// length.
							break;
						} else {
							lib.fcStopEffectSndAll(); // 효과음을 끈다
							lib.fcPauseBgm(); // 게임 도중 일시 정지 들어갈 때 노래를 멈추도록 함
							if(lib.nMainSubFrame == 0) {
								lib.fcPlayEffectSndGameMenu(50);
							}
							lib.nMenuPos = 0; // 메뉴 포지션을 초기화
							bGameMenu = true; // 게임 메뉴가 열려있다는 표시
							PLAYER.tPauseTime = System.currentTimeMillis(); // 일시정지를 누른 시점의 시간을 체크한다
							lib.fcPlayEffectSndGameMenu(114);
							lib.nMainSubScene++; // 일시 정지 버튼을 누르면 ui가 그려진다
						}
					} else { // 게임 가이드나 튜토리얼이 열려있었을 때 다시 닫는다
						// The list height swap here undoes the swap made when the guide button was
						// pressed. The two swaps must stay paired or the heights stay exchanged.
						if(PLAYER.bGameGuideBook == true) { // 이 경우는 일시정지 메뉴에서 안내를 누른 경우이다
							ope.fcInitListMoveAni(false); // 리스트 스크롤 초기화
							
							int nTempHeight = PLAYER.nListBoxTotalHeight;
							PLAYER.nListBoxTotalHeight = PLAYER._nListBoxTotalHeight;
							PLAYER._nListBoxTotalHeight = nTempHeight;
							PLAYER.bGameGuideBook = false; // 메세지 출력 화면을 끄고 원래 화면으로 복귀
							lib.nMainSubScene++;
						} else if(PLAYER.bPauseTutorial == true) { // 이 경우는 일시정지 메뉴에서 튜토리얼을 누른 경우였다
							PLAYER.bPauseTutorial = false; // 원래 화면으로 복귀
							lib.nMainSubScene++;
						}
					}
				}
				
				// Ui 애니메이션 그려주기
				lib.fcFillRectImgAlpha(900, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
				if(PLAYER.bGiveUpAni == false) {
					// During the first 44 frames only the opening animation is drawn, and buttons
					// have no effect until it ends.
					if(lib.nUiAniFrame < 44) {
						lib.fcDrawAni(85, 5, 900, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
						lib.fcDrawAni(90, 2, 2028, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
						if(lib.nBattleTipOn == 1)
							lib.fcDrawAni(119, 5, 1887, lib.nUiAniFrame,
											(int)fLcdWC, (int)fLcdHC, false, false);
						else
							lib.fcDrawAni(119, 4, 1887, lib.nUiAniFrame,
											(int)fLcdWC, (int)fLcdHC, false, false);
					} else {
						if(PLAYER.bGuideBookBtn != true && PLAYER.bResumeBtn != true && PLAYER.bGiveUpBtn != true)
							lib.fcDrawAni(85, 4, 900, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
						
						// 전투 팁 표시 버튼
						if(PLAYER.bBattleTipBtn == true) {
							if(lib.nBtnFrame == 0) {
								lib.fcPlayEffectSndGameMenu(50); // 효과음 재생
							}
							if(lib.nBattleTipOn == 1)
								lib.fcDrawAni(119, 1, 1887, lib.nUiAniFrame,
												(int)fLcdWC, (int)fLcdHC, false, false);
							else lib.fcDrawAni(119, 0, 1887, lib.nUiAniFrame,
												(int)fLcdWC, (int)fLcdHC, false, false);
							lib.nBtnFrame += ope.fcGetnRealFrame();
							if(ope.fcbEndBtnAni() == true) {
								PLAYER.bBattleTipBtn = false;
								
								// 전투 팁 출력과 저장을 반전 (온 -> 오프, 오프 -> 온)
								if(lib.nBattleTipOn == 1) lib.nBattleTipOn = 0;
								else lib.nBattleTipOn = 1;
								
								lib.fcSaveFile("paladog_mini"); // 전투 팁이 바뀐 시점에서 파일저장을 해준다
							}
						} else {
							if(lib.nBattleTipOn == 1)
								lib.fcDrawAni(119, 3, 1887, lib.nUiAniFrame,
												(int)fLcdWC, (int)fLcdHC, false, false);
							else lib.fcDrawAni(119, 2, 1887, lib.nUiAniFrame,
												(int)fLcdWC, (int)fLcdHC, false, false);
						}
						
						// 튜토리얼 버튼
						if(PLAYER.bTutorialBtn == true) {
							if(lib.nBtnFrame == 0) {
								lib.fcPlayEffectSndGameMenu(50); // 터치 사운드
							}
							lib.fcDrawAni(90, 0, 2028, lib.nBtnFrame, (int)fLcdWC, (int)fLcdHC, false, false);
							
							lib.nBtnFrame += ope.fcGetnRealFrame();
							if(ope.fcbEndBtnAni() == true) {
								PLAYER.bTutorialBtn = false;
								PLAYER.bPauseTutorial = true; 
								PLAYER.nTutorialPage = 0;
								ope.fcSetState(16, 5); // 튜토리얼 상태로 전환
							}
						} else lib.fcDrawAni(90, 1, 2028, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
						
						// 안내 버튼
						if(PLAYER.bGuideBookBtn == true) {
							if(lib.nBtnFrame == 0) {
								lib.fcPlayEffectSndGameMenu(50); // 터치 사운드
							}
							lib.fcDrawAni(85, 3, 900, lib.nBtnFrame, (int)fLcdWC, (int)fLcdHC, false, false);
							lib.nBtnFrame += ope.fcGetnRealFrame();
							if(ope.fcbEndBtnAni() == true) {
								PLAYER.bGuideBookBtn = false;
								ope.fcInitListMoveAni(false); // 리스트 스크롤 초기화
								int nTempHeight = PLAYER.nListBoxTotalHeight;
								PLAYER.nListBoxTotalHeight = PLAYER._nListBoxTotalHeight;
								PLAYER._nListBoxTotalHeight = nTempHeight;
								ope.fcSetState(16, 4); // 게임 가이드 상태로 전환
							}
						}
						
						// 게임 이어하기 버튼
						if(PLAYER.bResumeBtn == true) {
							if(lib.nBtnFrame == 0) {
								lib.fcPlayEffectSndGameMenu(50); // 터치 사운드
							}
							lib.fcDrawAni(85, 1, 900, lib.nBtnFrame, (int)fLcdWC, (int)fLcdHC, false, false);
							lib.nBtnFrame += ope.fcGetnRealFrame();
							if(ope.fcbEndBtnAni() == true) {
								PLAYER.bResumeBtn = false; // 메세지 출력 화면을 끄고 원래 화면으로 복귀
								lib.nMainSubScene = 0; // 일시 정지 버튼을 다시 눌렀을 때처럼 작동한다
							}
						}
						
						// 포기 버튼 부분
						if(PLAYER.bGiveUpBtn == true) {
							if(lib.nBtnFrame == 0) {
								lib.fcPlayEffectSndGameMenu(50); // 터치 사운드
							}
							lib.fcDrawAni(85, 2, 900, lib.nBtnFrame, (int)fLcdWC, (int)fLcdHC, false, false);
							lib.nBtnFrame += ope.fcGetnRealFrame();
							if(ope.fcbEndBtnAni() == true) { // 버튼 애니메이션이 끝났다면
								PLAYER.bGiveUpBtn = false; // 포기 버튼 체크를 풀어주고
								lib.nUiAniFrame = 0; 
								// 포기 애니메이션을 올려버린다
								PLAYER.bGiveUpAni = true;
								ope.fcInitGameSpeed(); // 게임 스피드를 원상복구 시킨다
							}
						}
					}
					// On the frame the give-up starts, the counter is not advanced, so the give-up
					// animation begins at frame 0. At frame 0 it plays the game over sound.
					if(PLAYER.bGiveUpAni == false) { // 포기 애니메이션이 아닌 경우
						lib.nUiAniFrame += ope.fcGetnRealFrame(); // 프레임을 증가 시키고
						lib.bActive = false;
					} 
				} else {
					// 포기 선택지를 눌렀기 때문에 포기 애니메이션을 돌려준다
					lib.fcDrawAni(85, 2, 900, 3, (int)fLcdWC, (int)fLcdHC, false, false);
					lib.fcDrawAni(90, 1, 2028, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
					
					if(lib.nBattleTipOn == 1)
						lib.fcDrawAni(119, 3, 1887, lib.nUiAniFrame,
										(int)fLcdWC, (int)fLcdHC, false, false);
					else lib.fcDrawAni(119, 2, 1887, lib.nUiAniFrame,
										(int)fLcdWC, (int)fLcdHC, false, false);
					
					if(lib.nUiAniFrame == 0) {
						lib.fcPlayEffectSndGameMenu(110); // 게임오버 사운드
					}
					
					lib.fcDrawAni(22, 0, 2775, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
					lib.nUiAniFrame += ope.fcGetnRealFrame();
					// The give-up animation ends after 120 frames. The result screen later redraws
					// the same overlay fixed at frame 119.
					if(lib.nUiAniFrame >= 120) {
						PLAYER.bGiveUpAni = false;
						lib.nUiAniFrame = 0;
						bGameMenu = false;
						
						lib.fcStopBgm(); // 노래도 끄고

						ope.fcInitPaladogScale(); // 팔라독의 스케일을 원래대로 초기화

						lib.fcFreeImgs(1300, 1400); // 1300~1400 이미지를 해제한다
						
						if(PLAYER.bGuestLogin == false) { // 일반 로그인일 때 처리
							ope.fcSetState(16, 19); // 데이터 업데이트 상태로 간다
						} else { // 게스트로 로그인했을 때는 바로 메인 루틴으로 간다
							lib.nMainState = 0; // 메인 상태 값을 초기로 만든다
							lib.nMainScene = 0; // 메인 장면을 다시 0으로
							lib.bActive = true;
						}
					}
				}
				break;
			}
			break;
		case 4: // 게임 가이드 그리기
			fcDrawListBox(3);
			if(PLAYER.bCancelBtn == true) {
				if(lib.nBtnFrame == 0) {
					lib.fcPlayEffectSndGameMenu(50); // 터치 사운드
				}
				lib.fcDrawImg(2750, (int)(fLcdWC + 278), (int)(fLcdH), 50);
				lib.nBtnFrame += ope.fcGetnRealFrame(); 
				if(ope.fcbEndBtnAni() == true) {
					PLAYER.bCancelBtn = false; // 취소 체크 풀기
					// This flag tells pause scene 0 to swap the list heights back instead of
					// opening the menu again.
					PLAYER.bGameGuideBook = true; // 가이드 책을 열었다는 것을 알려준다
					ope.fcSetState(16, 2); // 일시 정지 메뉴로 복귀
				}
			} else {
				lib.fcDrawImg(2751, (int)(fLcdWC + 278), (int)(fLcdH), 50);
			}
			lib.bActive = false;
			break;
		case 5:
			fcDrawTutorial(); // 튜토리얼 그리기
			break;
		case 17: // 게임 종료 후 결과창 함수
			switch(lib.nMainSubScene) {
			case 0:
				lib.fcDrawAni(22, 0, 2775, 119, (int)fLcdWC, (int)fLcdHC, false, false);
				if(lib.nEventJoin == 1) 
					fcDrawEventJoinPopup(); // 이벤트 참가 창을 띄운다
				else lib.nMainSubScene = 1;
				break;
			case 1: // 점수, 최고 점수 채점을 그리는 경우
				if(PLAYER.nGameMode == 0) { // 일반 모드 시
					// It counts as a new record when the stored best now exceeds the score held
					// before this play.
					if(APPUSER[0].nNormalScore > PLAYER.nBeforeScore) { // 이번 플레이에서 최고 점수를 갱신한 경우에는
						fcDrawResultScoreAni(true);// 최고 점수 갱신 표시
					} else {
						fcDrawResultScoreAni(false);
					}
				} else { // 지옥 모드 시
					if(APPUSER[0].nHellScore > PLAYER.nBeforeScore) { // 이번 플레이에서 최고 점수를 갱신한 경우에는
						fcDrawResultScoreAni(true);// 최고 점수 갱신 표시
					} else {
						fcDrawResultScoreAni(false);
					}
				}
				lib.bActive = false;
				break;
			case 2: // 랭킹 업데이트가 되었을 경우 랭크 업 메세지를 출력한다
				fcDrawResultRankChange();
				lib.bActive = false;
				break;
			case 3: // 게임 플레이 결과창 msg scene
				fcDrawResultBgAni(); // 결과 창 배경 애니
				// (fLcdH - 625)/2 is the top edge of the centered panel. For example, fLcdH 800
				// gives 87 after the int cast.
				lib.fcDrawImg(980, (int)(fLcdWC), (int)((fLcdH - 625)/2), 49); // 팔라독 결과창
				// Cycles through 5 images, 12 frames each. For example, frame 30 gives 997 + 2 =
				// 999.
				lib.fcDrawImg(997 + (((lib.nMainSubFrame / 12) % 5)), (int)(fLcdWC), (int)((fLcdH - 625)/2), 49); // 팔라독 결과창 애니
				lib.fcDrawImg(987, (int)(fLcdWC), (int)((fLcdH - 625)/2), 49); // 팔라독 결과창 레벨 바

				// 애니메이션 그리기
				lib.fcDrawAni(16, 1, 1100, lib.nMainSubFrame, (int)fLcdWC , (int)((fLcdH - 625)/2) + 248, false, false); // 채워진 레벨 그래프 애니메이션
				
				// Menu level text 값 출력
				lib.fcDrawFontImg(PLAYER.nLevel + "", (int)fLcdWC, (int)((fLcdH - 625)/2) + 184, 24, 49);
				
				// 달성한 내용을 그려주기 위해서 체크
				if(PLAYER.bLevelUpGiftHeart == true) {
					for(int i = 0;i < LEVELUPDB.strScript[1].length;i++) {
						if(LEVELUPDB.strScript[1][i] != null) {
							String strTemp = ""; // 줄에 따라서 추가할 값은 달라진다
							if(i == 1) {
								strTemp = "" + PLAYER.nEatHp; // 회복된 hp 값
							}
							lib.fcDrawString( LEVELUPDB.strScript[1][i] + strTemp, (int)(fLcdWC),
									(int)((fLcdH - 625)/2) + (290 + (i * 35)), 0xFFFFFF, 100, 49,
									5599, true, 28 );
						}
					}
				} else { // 하트 보상이 아닌 경우
					for(int i = 0;i < LEVELUPDB.strScript[0].length;i++) {
						if(LEVELUPDB.strScript[0][i] != null) {
							String strTemp = ""; // 줄에 따라서 추가할 값은 달라진다
							if(i == 1) {
								strTemp = "" + PLAYER.nEatHp; // 회복된 hp 값
							}
							lib.fcDrawString( LEVELUPDB.strScript[0][i] + strTemp, (int)(fLcdWC),
									(int)((fLcdH - 625)/2) + (290 + (i * 35)), 0xFFFFFF, 100, 49,
									5599, true, 28 );
						}
					}
				}
				lib.fcDrawImg(983, (int)(fLcdWC), (int)((fLcdH - 625)/2), 49); // 팔라독 결과창 레벨 텍스트

				// Ok 버튼
				if(PLAYER.bOkBtn == true) {
					if(lib.nBtnFrame == 0) {
						lib.fcPlayEffectSnd(50); // 터치 사운드
					}
					lib.fcDrawImg(974, (int)(fLcdWC - 346), (int)((fLcdH - 625)/2) + 513, 17);
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if(ope.fcbEndBtnAni() == true) {
						PLAYER.bOkBtn = false;
						PLAYER.bLevelUpGiftHeart = false; // 레벨업 하트 보상 메세지 오픈 부울 체크를 닫아주고
						// 애니메이션 체크도 꺼준다
						PLAYER.bGameResultAni = false;
						lib.nUiAniFrame = 0;
						ope.fcSetState(16, 20); // 결과창을 닫고 누적 결과 창을 열어준다
					}
				} else
					lib.fcDrawImg(975, (int)(fLcdWC - 346), (int)((fLcdH - 625)/2) + 513, 17);
				
				// 자랑 버튼
				if(PLAYER.bBoastBtn == true) {
					if(lib.nBtnFrame == 0) {
						lib.fcPlayEffectSnd(50); // 터치 사운드
					}
					lib.fcDrawImg(972, (int)(fLcdWC - 38), (int)((fLcdH - 625)/2) + 513, 17);
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if(ope.fcbEndBtnAni() == true) {
						PLAYER.bBoastBtn = false;
						PLAYER.bLevelUpGiftHeart = false;
						PLAYER.bGameResultAni = false;
						lib.nUiAniFrame = 0;
						ope.fcInitListMoveAni(false); // 리스트 스크롤 초기화
						PLAYER.nBoastMsgType = 1; // 자랑 메세지 타입 설정
						lib.fcPlayEffectSnd(114);
						
						ope.fcSetState(16, 18); // 자랑하기 선택 상태로 전환
					}
				} else
					lib.fcDrawImg(973, (int)(fLcdWC - 38), (int)((fLcdH - 625)/2) + 513, 17);
				
				// 결과창 이미지가 그려지는 부분
				if(PLAYER.bGameResultAni == true) {
					if(lib.nUiAniFrame < 84) { // 레벨업 결과창이 열릴 때 애니메이션 처리
						lib.fcDrawAni(98, 0, 1144, lib.nUiAniFrame, (int) fLcdWC, (int) fLcdHC, false,
								false);
					}
				}
				lib.fcDrawFontImg(lib.fcSetStrGold(PLAYER.nEatGem), (int)(fLcdWC - 17), (int)((fLcdH - 625)/2) + 468, 12, 34);
				lib.fcDrawFontImg(lib.fcSetStrGold(PLAYER.nEatGold), (int)(fLcdWC + 213), (int)((fLcdH - 625)/2) + 468, 12, 34);
				lib.fcDrawImg(984, (int) fLcdWC, (int) fLcdH, 50);
				
				if(PLAYER.bGameResultAni == true) {
					// The level-up effect runs from frame 60 to 160, drawn from its own frame 0.
					// Its sound plays once, armed at frame 0 below.
					if(lib.nUiAniFrame >= 60 && lib.nUiAniFrame < 160) {
						if(PLAYER.bEffectSndPlay == true) {
							lib.fcPlayEffectSnd(101); // 레벨업 이펙트 사운드
							PLAYER.bEffectSndPlay = false;
						}
						lib.fcDrawEffectAniZoom(24, 0, 2783, lib.nUiAniFrame - 60, (int)fLcdW, 0, 100, 100);
					}
					if(lib.nUiAniFrame < 130) {
						if(lib.nUiAniFrame == 0) {
							PLAYER.bEffectSndPlay = true;
						}
						lib.fcDrawAni(23, 0, 2779, lib.nUiAniFrame, (int)fLcdW, 0, false, false);
					}
					
					lib.nUiAniFrame += ope.fcGetnRealFrame();
					// At 160 the level-up animation stops and the frame count is cleared for the
					// next use.
					if(lib.nUiAniFrame >= 160) {
						PLAYER.bGameResultAni = false; // 레벨업 애니메이션 그리는 부울 체크도 끈다
						lib.nUiAniFrame = 0; // 애니메이션 프레임도 초기화해준다
					}
				}
				lib.bActive = false;
				break;
			}
			break;
		case 18: // 결과 창 자랑하기 선택 함수
			fcDrawResultBgAni();
			if(PLAYER.bSelectBoastPopup == false) {
				fcDrawListBox(2);
				if(PLAYER.bCancelBtn == true) {
					if(lib.nBtnFrame == 0) {
						lib.fcPlayEffectSnd(50); // 터치 사운드
					}
					lib.fcDrawImg(2750, (int)(fLcdWC + 278), (int) fLcdH, 50);
					lib.nBtnFrame += ope.fcGetnRealFrame(); 
					if(ope.fcbEndBtnAni() == true) {
						PLAYER.bCancelBtn = false; // 취소 체크 풀기
						// Cancel returns to the step after the one the player came from. From the
						// score screen (1), a smaller nRank than nBeforeRank goes to the rank
						// change screen first. Otherwise a pending level-up goes to the level-up
						// result. Otherwise it goes to the cumulative results.
						switch(lib.nBeforeMainSubScene) {
						case 3:
							ope.fcSetState(16, 20); // 누적 결과창으로 넘어간다
							break;
						case 2: // 랭크 변화 창에서 온 경우
							if(PLAYER.bLevelUp == true) {
								// bLevelUp is cleared so the level-up result is not shown a second
								// time.
								PLAYER.bLevelUp = false;
								PLAYER.bGameResultAni = true;
								ope.fcGoSubState(17, 3);
							} else ope.fcSetState(16, 20);
							break;
						case 1: // 점수 결과창에서 온 경우
							if(APPUSER[0].nRank < PLAYER.nBeforeRank) {
								PLAYER.bGameResultAni = true;
								ope.fcGoSubState(17, 2);
							} else if(PLAYER.bLevelUp == true) {
								PLAYER.bLevelUp = false;
								PLAYER.bGameResultAni = true;
								ope.fcGoSubState(17, 3);
							} else ope.fcSetState(16, 20);
							break;
						}
					}
				} else {
					lib.fcDrawImg(2751, (int)(fLcdWC + 278), (int) fLcdH, 50);
				}
				
				// 자랑 도배 방지 메세지
				if(PLAYER.bLimitBoastMsg == true) {
					lib.fcFillRectImgAlpha(900, 0, 0, (int) fLcdW, (int) fLcdH, 60, 17);
					lib.fcDrawImg(3169, (int)(fLcdWC), (int)(fLcdHC), 51);
					for(int i = 0;i < PLAYER.strSystemScript[33].length;i++) {
						if(PLAYER.strSystemScript[33][i] != null) {
							String strTime = "00:";
							// Seconds are padded to two digits: 7 becomes "00:07" and 42 becomes
							// "00:42". Values of 100 or more print three digits.
							if(PLAYER.tLimitSendMsgTime < 10) {
								strTime += "0" + PLAYER.tLimitSendMsgTime;
							} else {
								strTime += PLAYER.tLimitSendMsgTime;
							}
							lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[33][i], strTime, ""),
									(int)(fLcdWC), (int)(fLcdHC - 249) + 130 + ((i) * 35), 0xFFFFFF, 100, 49, 3221 + i,
									true, 33);
						}
					}
					
					// Ok 버튼
					if(PLAYER.bOkBtn == true) {
						if(lib.nBtnFrame == 0) {
							lib.fcPlayEffectSnd(50); // 터치 사운드
						}
						lib.fcDrawImg(3162, (int)(fLcdWC - 281) + 164, (int)(fLcdHC - 249) + 384, 17);
						lib.nBtnFrame += ope.fcGetnRealFrame();
						if(ope.fcbEndBtnAni() == true) {
							PLAYER.bOkBtn = false;
							PLAYER.bLimitBoastMsg = false;
						}
					} else
						lib.fcDrawImg(3163, (int)(fLcdWC - 281) + 164, (int)(fLcdHC - 249) + 384, 17);
				}
			} else {
				// 자랑 선택 팝업
				fcDrawSelectBoastPopup();
			}
			lib.bActive = false;
			break;
		case 19: // 게임 데이터 업데이트 로딩
			fcDrawLoadRes(16, 17);
			break;
		case 20: // 누적 결과 창 로딩
			fcDrawLoadRes(16, 74);
			break;
		}
		
		// While the pause menu is open the frame counter stays frozen. bReturnState skips exactly
		// one advance and then clears itself.
		if(bGameMenu == false) {
			if(lib.bReturnState == false) {
				lib.nMainSubFrame += ope.fcGetnRealFrame();
			} else lib.bReturnState = false;
		}
	}

    /*===============================================================================
    응원하기 팝업창
    ===============================================================================*/
    protected void fcDrawSelectBoastPopup() {
        int nBoastMsgNum = 0;
        // 팝업창 배경
        lib.fcFillRectImgAlpha(900, 0, 0, (int) fLcdW, (int) fLcdH, 60, 17);
        lib.fcDrawImg(3188, (int) fLcdWC, (int) fLcdHC, 51);
        lib.fcDrawImg(3189, (int) fLcdWC, (int) fLcdHC, 51);
        lib.fcDrawImg(3190, (int) fLcdWC, (int) fLcdHC, 51);
        lib.fcDrawImg(3181, (int) fLcdWC, (int) fLcdHC, 51);

        // 응원하기
        for (int i = 0; i < PLAYER.strSystemScript[47 + PLAYER.nBoastMsgType * 7].length; i++) {
            if (PLAYER.strSystemScript[47 + PLAYER.nBoastMsgType * 7][i] != null) {
                // (fLcdH - 588) / 2 centres a 588-pixel-tall layout vertically. With fLcdH 720 it
                // adds 66.
                lib.fcDrawString(PLAYER.strSystemScript[47 + PLAYER.nBoastMsgType * 7][i], (int) fLcdWC, 100 + (int) ((fLcdH - 588) / 2) + i * 32,
                        0xdfbc85, 100, 49, 3221 + i, true, 28);
            }
        }
        // << 버튼
        if (PLAYER.bLeftBtn) {
            // nBtnFrame is 0 only on the first frame of a press animation, so the click sound
            // plays once per press.
            if (lib.nBtnFrame == 0) {
                lib.fcPlayEffectSnd(50); // 버튼 소리
            }
            lib.fcDrawImg(3184, (int) fLcdWC, (int) fLcdHC, 51);
            lib.nBtnFrame += ope.fcGetnRealFrame();
            if (ope.fcbEndBtnAni()) {
                PLAYER.bLeftBtn = false;
                PLAYER.nBoastMsgPos--;
                // nBoastMsgPos cycles through 0 to 5, matching the 6 message rows per type.
                if (PLAYER.nBoastMsgPos < 0) {
                    PLAYER.nBoastMsgPos = 5;
                }
            }
        } else {
            lib.fcDrawImg(3185, (int) fLcdWC, (int) fLcdHC, 51);
        }
        // >> 버튼
        if (PLAYER.bRightBtn) {
            if (lib.nBtnFrame == 0) {
                lib.fcPlayEffectSnd(50); // 버튼 소리
            }
            lib.fcDrawImg(3186, (int) fLcdWC, (int) fLcdHC, 51);
            lib.nBtnFrame += ope.fcGetnRealFrame();
            if (ope.fcbEndBtnAni()) {
                PLAYER.bRightBtn = false;
                PLAYER.nBoastMsgPos++;
                if (PLAYER.nBoastMsgPos >= 6) {
                    PLAYER.nBoastMsgPos = 0;
                }
            }
        } else {
            lib.fcDrawImg(3187, (int) fLcdWC, (int) fLcdHC, 51);
        }
        // 문장
        PLAYER.strSendBoastMsg = "";
        // Non-null lines are counted first so the block can be centred. With 3 lines, the first
        // line starts at 336 - 48 = 288 (plus the screen offset).
        for (int i = 0; i < PLAYER.strSystemScript[48 + (PLAYER.nBoastMsgType * 7) + PLAYER.nBoastMsgPos].length; i++) {
            if (PLAYER.strSystemScript[48 + (PLAYER.nBoastMsgType * 7) + PLAYER.nBoastMsgPos][i] != null) {
                nBoastMsgNum++;
            }
        }
        for (int i = 0; i < PLAYER.strSystemScript[48 + (PLAYER.nBoastMsgType * 7) + PLAYER.nBoastMsgPos].length; i++) {
            if (PLAYER.strSystemScript[48 + (PLAYER.nBoastMsgType * 7) + PLAYER.nBoastMsgPos][i] != null) {
                lib.fcDrawString(ope.fcSetBoastScript(PLAYER.strSystemScript[48 + (PLAYER.nBoastMsgType * 7) + PLAYER.nBoastMsgPos][i],
                        PLAYER.nBoastMsgType, PLAYER.nBoastMsgPos, PLAYER.nBoastUser), (int) fLcdWC, 336 - (nBoastMsgNum * 32 / 2) + (int) ((fLcdH - 588) / 2) + i * 32, 0xdfbc85, 100, 49, 3231 + i, true, 28);
                // Each line is followed by a space, so the built message ends with a trailing
                // space.
                PLAYER.strSendBoastMsg += ope.fcSetBoastScript(PLAYER.strSystemScript[48 + (PLAYER.nBoastMsgType * 7) + PLAYER.nBoastMsgPos][i],
                        PLAYER.nBoastMsgType, PLAYER.nBoastMsgPos, PLAYER.nBoastUser) + " ";
            }
        }
        // '응원'버튼
        if (PLAYER.bBoastBtn) {
            if (lib.nBtnFrame == 0) {
                lib.fcPlayEffectSnd(50); // 버튼 소리
            }
            lib.fcDrawImg(3172, (int) fLcdWC, (int) fLcdHC, 51);
            lib.nBtnFrame += ope.fcGetnRealFrame();
            if (ope.fcbEndBtnAni()) {
                PLAYER.bBoastBtn = false;

                // Every query below runs between this start and the stop call after it, whether or
                // not they succeed.
                lib.fcStartNetProcess();
                // 응원하기 Query
                if (lib.fcbNetProcess(14, APPUSER[0].strID + "|" + APPUSER[PLAYER.nBoastUser].strID)) // (ID|유저)
                {
                    // 응원메세지 추가 Query
                    lib.fcbNetProcess(31, APPUSER[0].strID);

                    // GamePoint 업데이트(게임포인트 ID)
                    if (lib.fcbNetProcess(25, APPUSER[0].strID + "|" + 100)) {
                        // 소모아이템추가(기록ID)
                        lib.fcbNetProcess(27, "" + PLAYER.nUseGoldResultOrderID);
                    }

                    PLAYER.bBoastOkPopup = true;
                    canvas.bKakaoSendMsg = true;

                    ope.fcTouchEventControl();
                }
                lib.fcStopNetProcess();
            }
        } else {
            lib.fcDrawImg(3173, (int) fLcdWC, (int) fLcdHC, 51);
        }
        // '취소'버튼
        if (PLAYER.bCancelBtn) {
            if (lib.nBtnFrame == 0) {
                lib.fcPlayEffectSnd(50); // 버튼 소리
            }
            lib.fcDrawImg(3174, (int) fLcdWC, (int) fLcdHC, 51);
            lib.nBtnFrame += ope.fcGetnRealFrame();
            if (ope.fcbEndBtnAni()) {
                PLAYER.bCancelBtn = false;
                PLAYER.bSelectBoastPopup = false;
            }
        } else {
            lib.fcDrawImg(3175, (int) fLcdWC, (int) fLcdHC, 51);
        }

        // 팝업창 확인 후 응원창으로 돌아가기
        if (PLAYER.bBoastOkPopup) {
            lib.fcFillRectImgAlpha(900, 0, 0, (int) fLcdW, (int) fLcdH, 60, 17);
            lib.fcDrawImg(3169, (int) fLcdWC, (int) fLcdHC, 51);
            for (int i = 0; i < PLAYER.strSystemScript[9].length; i++) {
                if (PLAYER.strSystemScript[9][i] != null) {
                    lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[9][i],
                                    APPUSER[PLAYER.nBoastUser].strNickName, ""), (int) fLcdWC, (int) (fLcdHC - 249) + 165 + i * 35, 0xffffff, 100, 49,
                            3211 + i, true, 33);
                }
            }
            // 버튼
            if (PLAYER.bOkBtn) {
                if (lib.nBtnFrame == 0) {
                    lib.fcPlayEffectSnd(50); // 버튼 소리
                }
                lib.fcDrawImg(3162, (int) (fLcdWC - 281) + 164, (int) (fLcdHC - 249) + 384, 17);
                lib.nBtnFrame += ope.fcGetnRealFrame();
                if (ope.fcbEndBtnAni()) {
                    PLAYER.bOkBtn = false;
                    PLAYER.bBoastOkPopup = false;
                    PLAYER.bSelectBoastPopup = false;

                    // For any value other than 1 to 3, the popups close with no state change.
                    switch (lib.nBeforeMainSubScene) {
                        case 1:
                            // 승급
                            if (APPUSER[0].nRank < PLAYER.nBeforeRank) {
                                PLAYER.bGameResultAni = true;
                                ope.fcGoSubState(17, 2);
                                return;
                            }
                            // 레벨업 있으면..
                            if (PLAYER.bLevelUp) {
                                PLAYER.bLevelUp = false;
                                PLAYER.bGameResultAni = true;
                                ope.fcGoSubState(17, 3);
                                return;
                            }

                            ope.fcSetState(16, 20);
                            break;
                        case 2:
                            // 레벨업 있으면..
                            if (PLAYER.bLevelUp) {
                                PLAYER.bLevelUp = false;
                                PLAYER.bGameResultAni = true;
                                ope.fcGoSubState(17, 3);
                                return;
                            }

                            ope.fcSetState(16, 20);
                            break;
                        case 3:
                            ope.fcSetState(16, 20);
                            break;
                    }
                }
            } else {
                lib.fcDrawImg(3163, (int) (fLcdWC - 281) + 164, (int) (fLcdHC - 249) + 384, 17);
            }
        }
    }

	protected void fcDrawListBox(int nScene)
	{
		// 배경
        if(nScene != 3) lib.fcFillRectImgAlpha(900, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
        else {
            if(lib.nMainState != 2) {
                if(bGameMenu) lib.fcFillRectImgAlpha(900, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
                else lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
            }
        }
		lib.fcFillRectImg(2757, (int)((fLcdW - 860f) / 2f), 50, 860, (int)(fLcdH - 100f), 17);	// 리스트 배경
		
		// This must run before the rows are placed, because every row's Y is read from
		// LISTMOVEANI.nListBoxPos.
		ope.fcMoveListMoveAni(0, -PLAYER.nListBoxTotalHeight);	// 친구 리스트 위치 설정
		
		if(nScene != 3) {
			// Index 0 is the player's own entry (its ID is the sender in the queries), so friends
			// start at 1 and take row i - 1. Rows are 113 px apart: i = 1 sits at pos + 90, i = 2
			// at pos + 203.
			for (int i = 1; i < APPUSER.length; i++) {
				// 친구 기록
				int nPosY = LISTMOVEANI.nListBoxPos + ((i - 1) * 113) + 90;
				// Rows outside the visible band are skipped. The nickname pass below still runs
				// for them.
				if (nPosY <= (int) (fLcdH - 139) && nPosY >= -23) {
					lib.fcDrawImg(2759, (int) ((fLcdW - 860f) / 2f + 35), nPosY, 17);
					// 친구이미지
					if (APPUSER[i].bLoadUserImg) lib.fcFillRectImg(i + 3500, (int) ((fLcdW - 860f) / 2f + 78), nPosY + 17, 80, 80, 17);
					// 닉네임
					if (lib.nMainSubFrame > 0)
						lib.fcDrawString(APPUSER[i].strNickName, (int) ((fLcdW - 860f) / 2f + 180), nPosY + 56, 0xffffff, 100, 19, 5050 - i, false, 33);

					// A press acts only on the selected row and only when messages to that friend
					// are not blocked.
					if (PLAYER.bBoastListBtn && (i - 1) == PLAYER.nBoastListBtnSelectPos && (!APPUSER[i].bBlockedMsg && APPUSER[i].nBlockedMsg != 1)) {
						if (lib.nBtnFrame == 0) {
							lib.fcPlayEffectSnd(50); // 버튼 소리
						}
						// 버튼 이미지
						lib.fcDrawImg(2747, (int) ((fLcdW - 860f) / 2f + 35), nPosY, 17);
						lib.nBtnFrame += ope.fcGetnRealFrame();
						if (ope.fcbEndBtnAni()) {
							PLAYER.bBoastListBtn = false;

							// Only the cheer scene reacts to a finished press. Other scenes just
							// end the animation.
							switch (nScene) {
								case 2:
									lib.fcStartNetProcess();
									// 차단친구 query
									if (lib.fcbNetProcess(13, APPUSER[0].strID + "|" + APPUSER[i].strID)) // (ID|유저)
									{
										// A pending send time diverts to the limit popup instead
										// of opening the message selection.
										if (PLAYER.tLimitSendMsgTime <= 0) {
											PLAYER.nBoastUser = i;
											PLAYER.nBoastMsgPos = 0;
											PLAYER.bSelectBoastPopup = true;
										} else {    // 제한시간에 걸림.
											PLAYER.bLimitBoastMsg = true;
										}
									} else {
										// If query 13 fails, the list switches to the shared
										// network error popup with state 32.
										lib.nNetAllErrorState = 32;
										PLAYER.bNetAllErrorPopup = true;
									}
									lib.fcStopNetProcess();
									break;
							}
						}
					} else {
						if (!APPUSER[i].bBlockedMsg && APPUSER[i].nBlockedMsg != 1)
							lib.fcDrawImg(2749, (int) ((fLcdW - 860f) / 2f + 35), nPosY, 17); // 비활성화 버튼
						else {
							lib.fcDrawImg(2748, (int) ((fLcdW - 860f) / 2f + 35), nPosY, 17); // 차단 버튼
							// A press on a blocked row is cleared here, since the press branch
							// above never handles it.
							if (PLAYER.bBoastListBtn && (i - 1) == PLAYER.nBoastListBtnSelectPos) PLAYER.bBoastListBtn = false;
						}
					}
				}
				// On frame 0 every nickname is drawn with the flag set to true, including
				// off-screen rows. Later frames draw only the visible ones, with false, under the
				// same id 5050 - i.
				if (lib.nMainSubFrame == 0)
					lib.fcDrawString(APPUSER[i].strNickName, (int) ((fLcdW - 860f) / 2f + 180), nPosY + 56, 0xffffff, 100, 19, 5050 - i, true, 33);
			}
		}
		else  // 도감
		{
			// There are 22 codex entries, 155 px apart: entries 0 to 8 and 9 to 17 use their own
			// icon ranges in steps of 5 (the second group at alpha 70), and 18 to 21 use single
			// icons.
			for(int i = 0; i < 22; i++)
			{
				int nPosY = LISTMOVEANI.nListBoxPos + (i * 155) + 90;
				// The upper bound is -65 here (the friend list uses -23) because codex rows are
				// taller.
				if (nPosY <= (int) (fLcdH - 139) && nPosY >= -65) {
                    if(i < 9) {
                        lib.fcDrawImgAlpha(2756, (int) ((fLcdW - 860f) / 2f + 42), nPosY, 100, 17);
                        if(lib.nMainState != 16)
                            lib.fcDrawImg(1245 + i * 5, (int) ((fLcdW - 860f) / 2f + 42 + 10 - 32), nPosY + 7 - 150, 17);
                        else lib.fcDrawImg(1245 + i * 5, (int) ((fLcdW - 860f) / 2f + 42 + 10 - 32), nPosY + 7 - 150, 17);
                    }
                    else if(i < 18) {
                        lib.fcDrawImgAlpha(2756, (int) ((fLcdW - 860f) / 2f + 42), nPosY, 70, 17);
                        if(lib.nMainState != 16)
                            lib.fcDrawImg(1200 + (i - 9) * 5, (int) ((fLcdW - 860f) / 2f + 42 + 10 - 32), nPosY + 7 - 150, 17);
                        else lib.fcDrawImg(1200 + (i - 9) * 5, (int) ((fLcdW - 860f) / 2f + 42 + 10 - 32), nPosY + 7 - 150, 17);
                    }
                    else {
                        lib.fcDrawImgAlpha(2756, (int) ((fLcdW - 860f) / 2f + 42), nPosY, 100, 17);
                        if(lib.nMainState != 16) {
                            switch(i) {
                                case 18:
                                    lib.fcDrawImgAlpha(1290, (int) ((fLcdW - 860f) / 2f + 42 + 28), nPosY + 26, 100, 17);
                                    break;
                                case 19:
                                    lib.fcDrawImgAlpha(1291, (int) ((fLcdW - 860f) / 2f + 42 + 28), nPosY + 26, 100, 17);
                                    break;
                                case 20:
                                    lib.fcDrawImgAlpha(1292, (int) ((fLcdW - 860f) / 2f + 42 + 28), nPosY + 26, 100, 17);
                                    break;
                                case 21:
                                    lib.fcDrawImgAlpha(1293, (int) ((fLcdW - 860f) / 2f + 42 + 28), nPosY + 26, 100, 17);
                                    break;
                            }
                        }
                        else {
                            // In main state 16, image 935 is drawn under each of the four special
                            // icons.
                            lib.fcDrawImgAlpha(935, (int) ((fLcdW - 860f) / 2f + 42 + 28), nPosY + 26, 100, 17);
                            switch(i) {
                                case 18:
                                    lib.fcDrawImgAlpha(930, (int) ((fLcdW - 860f) / 2f + 42 + 28), nPosY + 26, 100, 17);
                                    break;
                                case 19:
                                    lib.fcDrawImgAlpha(931, (int) ((fLcdW - 860f) / 2f + 42 + 28), nPosY + 26, 100, 17);
                                    break;
                                case 20:
                                    lib.fcDrawImgAlpha(933, (int) ((fLcdW - 860f) / 2f + 42 + 28), nPosY + 26, 100, 17);
                                    break;
                                case 21:
                                    lib.fcDrawImgAlpha(934, (int) ((fLcdW - 860f) / 2f + 42 + 28), nPosY + 26, 100, 17);
                                    break;
                            }
                        }
                    }

					// 스크립트
                    lib.fcDrawString(ITEMDB.strGuideBookScript[i][0],
                            (int) ((fLcdW - 860f) / 2f + 42 + 160), nPosY + 20,
                            0xdfb427, 100, 17, 5050 - i * 3, false, 28);

                    // 설명 스크립트
                    for(int j = 0; j < ITEMDB.strGuideBookScript[i].length - 1; j++) {
                        if(ITEMDB.strGuideBookScript[i][j + 1] != null)
                            lib.fcDrawString(ITEMDB.strGuideBookScript[i][j + 1],
                                    (int) ((fLcdW - 860f) / 2f + 42 + 160), nPosY + 20 + 32 + j * 32,
                                    0xffffff, 100, 17, 5050 - i * 3 - (j + 1), false, 28);
                    }
				}
				if(lib.nMainSubFrame == 0) {
                    lib.fcDrawString(ITEMDB.strGuideBookScript[i][0],
                            (int) ((fLcdW - 860f) / 2f + 42 + 160), nPosY + 20,
                            0xdfb427, 100, 17, 5050 - i * 3, true, 28);
                    for(int j = 0; j < ITEMDB.strGuideBookScript[i].length - 1; j++) {
                        if(ITEMDB.strGuideBookScript[i][j + 1] != null)
                            lib.fcDrawString(ITEMDB.strGuideBookScript[i][j + 1],
                                    (int) ((fLcdW - 860f) / 2f + 42 + 160), nPosY + 20 + 32 + j * 32,
                                    0xffffff, 100, 17, 5050 - i * 3 - (j + 1), true, 28);
                    }
				}
			}
			// Plays only while nMainSubFrame is still 0, which is the first codex frame.
			if(lib.nMainSubFrame == 0) lib.fcPlayEffectSndGameMenu(114);    // 효과음
		}

		lib.fcDrawImg(2763, (int)fLcdWC, 0, 49);	// 상단 타이틀 영역
		switch(nScene)
		{
    		case 0:		// 친구목록
    			lib.fcDrawImg(2774, (int)fLcdWC, 0, 49);
    			break;
    		case 1:		// 카카오 친구목록
                lib.fcDrawImg(2772, (int)fLcdWC, 0, 49);
    			break;
            case 2:       // 응원하기
                lib.fcDrawImg(2770, (int)fLcdWC, 0, 49);
                break;
    		case 3:		// 스킬도감 타이틀
    			lib.fcDrawImg(2771, (int)fLcdWC, 0, 49);
    			break;
		}
		
		lib.fcDrawImg(2760, (int)fLcdWC, (int)fLcdH, 50);
		switch(nScene)
		{
    		case 0:		// 친구목록 하단
    			lib.fcDrawImg(2769, (int)fLcdWC, (int)fLcdH, 50);
    			break;
    		case 1:		// 카카오 친구목록 하단
                lib.fcDrawImg(2768, (int)fLcdWC, (int)fLcdH, 50);
    			break;
            case 2:       // 응원하기
                lib.fcDrawImg(2758, (int)fLcdWC, (int)fLcdH, 50);
                // The footer text comes from script row 46 for the cheer scene and row 11 for the
                // codex.
                for(int i = 0; i < PLAYER.strSystemScript[46].length; i++) {
                    if(PLAYER.strSystemScript[46][i] != null) {
                        if(lib.nMainSubFrame == 0) lib.fcDrawString(PLAYER.strSystemScript[46][i], (int)((fLcdW - 860f) / 2f) + 326, (int)(fLcdH - 96) + i * 32,
                                0xdfbc85, 100, 49, 3211 + i, true, 28);
                        else
                            lib.fcDrawString(PLAYER.strSystemScript[46][i], (int)((fLcdW - 860f) / 2f) + 326, (int)(fLcdH - 96) + i * 32,
                                    0xdfbc85, 100, 49, 3211 + i, false, 28);
                    }
                }
                break;
    		case 3:		// 스킬도감 하단 여는 이미지
    			lib.fcDrawImg(2767, (int)fLcdWC, (int)fLcdH, 50);
	            for(int i = 0; i < PLAYER.strSystemScript[11].length; i++) {
	                if(PLAYER.strSystemScript[11][i] != null) {
                        if(lib.nMainSubFrame == 0) lib.fcDrawString(PLAYER.strSystemScript[11][i], (int)((fLcdW - 860f) / 2f) + 326, (int)(fLcdH - 92) + i * 32,
                                0xdfbc85, 100, 49, 3211 + i, true, 28);
                        else
                            lib.fcDrawString(PLAYER.strSystemScript[11][i], (int)((fLcdW - 860f) / 2f) + 326, (int)(fLcdH - 92) + i * 32,
                                    0xdfbc85, 100, 49, 3211 + i, false, 28);
	                }
	            }
	            // nMainSubFrame is advanced here only for the codex. Other scenes rely on it being
	            // advanced elsewhere.
	            lib.nMainSubFrame += ope.fcGetnRealFrame();
    			break;
		}
		
		// 좌우 스크롤바
		lib.fcFillRectImg(2761, (int)((fLcdW - 860f) / 2f), 90, 32, (int)(fLcdH - 240), 17);
		lib.fcFillRectImg(2762, (int)((fLcdW - 860f) / 2f + 860), 90, 42, (int)(fLcdH - 240), 33);

        // The scroll bar is drawn with true only for the codex.
        if(nScene != 3) fcDrawBoastListScrollBar(false);
        else fcDrawBoastListScrollBar(true);
	}

// Draw The List Box's Scroll Box
    protected void fcDrawBoastListScrollBar(boolean bGuideBook)
    {
        // Measure The Max Scroll Height
        float   fTotalScrollCenterHeight    = (int)(fLcdH-237);
        float   fScrollCenterHeight         = 0.0f;
        float   fScrollRate                 = 0.0f;

        // One less than the user count, and at least 1, so the divisions below never divide by
        // zero when there are zero or one users.
        int     nListNum                    = APPUSER.length-1;
        if( nListNum <= 0 ) nListNum = 1;

        // Calculation The Real Scroll Image Center Length
        if( bGuideBook == false )
        {
            // Main Part
            fScrollCenterHeight = (fTotalScrollCenterHeight/(nListNum*113))*(fLcdH-229)+4;
            fScrollRate         = fTotalScrollCenterHeight/nListNum/113.0f;
        }
        else
        {
            // Guide Book Part
            fScrollCenterHeight = (fTotalScrollCenterHeight/3410.0f)*(fLcdH-229)+4;
            // The fixed 3410 in the thumb height equals 22*155, the same extent this rate divides
            // by.
            fScrollRate         = fTotalScrollCenterHeight/22.0f/155.0f;
        }

        if( fScrollCenterHeight >= fTotalScrollCenterHeight )
            fScrollCenterHeight = fTotalScrollCenterHeight;

        // Calculation Scroll Box Position
        float fCurrentScrollMovePos = -(float)LISTMOVEANI.nListBoxPos;
        // The list offset is negated and clamped to 0..nListBoxTotalHeight so the thumb stays on
        // the track.
        if( fCurrentScrollMovePos <= 0 ) fCurrentScrollMovePos = 0.0f;
        else if( fCurrentScrollMovePos >= PLAYER.nListBoxTotalHeight ) fCurrentScrollMovePos = PLAYER.nListBoxTotalHeight;
        // With fLcdH 480 and two rows, the rate is 243/2/113, about 1.075, so an offset of 100
        // moves the thumb down about 107 pixels.
        float fScrollPosY = fCurrentScrollMovePos*fScrollRate;

        lib.fcDrawImg( 2766, (int)((fLcdW-860)/2+860-29), (int)(80+fScrollPosY), 17 );
        lib.fcFillRectImg( 2765, (int)((fLcdW-860)/2+860-29), (int)(88+fScrollPosY), 17 , (int)fScrollCenterHeight, 17 );
        // The bottom cap starts 2 pixels above the body's end, so the two overlap.
        lib.fcDrawImg( 2764, (int)((fLcdW-860)/2+860-29), (int)(88+fScrollPosY+(fScrollCenterHeight-2)), 17 );
    }

// Draw The Result Background Animation
    protected void fcDrawResultBgAni()
    {
        lib.fcDrawAni( 18, 0, 1124,            lib.nMainSubFrame, (int)fLcdWC,     (int)(fLcdH-480), false, false );
        lib.fcDrawAni( 17, 2, 1105,   lib.nMainSubFrame, (int)fLcdWC,     (int)(fLcdH-480), false, false );
        lib.fcDrawEffectAniZoom( 17, 1, 1105,   lib.nMainSubFrame, (int)fLcdWC,     (int)(fLcdH-480), 100 ,100 );
        lib.fcDrawAni( 17, 0, 1105,   lib.nMainSubFrame, (int)fLcdWC,     (int)(fLcdH-480), false, false );
    }
// Drawing code for the result screen's rank-change section: the animated rank,
// friend and player entries and the OK and boast buttons.

	/**
	 * Draws one frame of the rank-change section, timed by lib.nMainSubFrame. Frames 0-19 fade in
	 * the friend's row in the upper slot. Frames 20-39 fade in the player's row below it with the
	 * old rank. Frames 70-89 swap the two rows, frames 100-119 pop in the new ranks, and from
	 * frame 150 the OK and boast buttons are drawn and handled. APPUSER[0] is the player's entry,
	 * and PLAYER.nChangeRankFriendsPos must be a valid index into APPUSER.
	 */
	protected void fcDrawResultRankChange() {
		// Before the swap the friend is shown as nFriendsRank-1, and after it as nFriendsRank.
		int nFriendsRank = APPUSER[PLAYER.nChangeRankFriendsPos].nRank;
		int nMyRank = APPUSER[0].nRank;
		fcDrawResultBgAni();
		
		if(PLAYER.bGameResultAni) {
			if (nMyRank <= 3) {
				// This uses animation index nMyRank, 1 to 3; index 0 of the same set is the
				// big-jump effect drawn below.
				lib.fcDrawAni(25, nMyRank - 1 + 1, 2791, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);		
			}
			
			// Shown only for a climb of five places or more; going from 12 to 4 draws "8".
			if (PLAYER.nBeforeRank - nMyRank >= 5) {
				lib.fcDrawAni(25, 0, 2791, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
				lib.fcDrawFontImg(""+(PLAYER.nBeforeRank - nMyRank), (int) ((float) fLcdW - 176), (int) ((float) fLcdH - 220), 17, 50);
			}
			
			// The effect's own frame count starts at 0 when the UI frame reaches 60, and the sound
			// plays once for each arming of bEffectSndPlay.
			if (lib.nUiAniFrame >= 60 && lib.nUiAniFrame < 160) {			
				if(PLAYER.bEffectSndPlay) {
					lib.fcPlayEffectSnd(101);				
					PLAYER.bEffectSndPlay = false;			
				}	
				lib.fcDrawEffectAniZoom(24, 0, 2783, (lib.nUiAniFrame-60), (int) fLcdW, 0, 100, 100);
			}
			
			if (lib.nUiAniFrame < 130) {
				// The sound is armed only while nUiAniFrame is still 0. The block above needs
				// frame 60, so the sound fires on a later call.
				if (lib.nUiAniFrame == 0)
					PLAYER.bEffectSndPlay = true;
				lib.fcDrawAni(23, 0, 2779, lib.nUiAniFrame, (int) fLcdW, 0, false, false);
			}
			
			// The frame advances by ope.fcGetnRealFrame() per call. Every other test is a range;
			// the ==0 check above only holds before the first advance.
			lib.nUiAniFrame += ope.fcGetnRealFrame();
		}

		lib.fcDrawImg(986, (int) fLcdWC, (int) ((float) fLcdHC - 207), 50);	//순위 표시

		if (lib.nMainSubFrame < 20) {	
			// Alpha is nMainSubFrame*5, which rises from 0 to 95 over frames 0-19; from frame 20
			// the row is drawn at 100.
			lib.fcDrawImgAlpha(982, (int)fLcdWC, (int)(fLcdHC-109), lib.nMainSubFrame*5, 51);	//점선
			//자신의 순위가 나오는 영역을 표시함
			if(nFriendsRank-1>3)
			{
				lib.fcDrawFontImgZoomAlpha(""+(nFriendsRank-1), (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, 100, 100, lib.nMainSubFrame*5, 15, 51);
			}
			else
			{
				// Rank images 976, 977 and 978 are ranks 1 to 3; larger ranks are drawn as digits.
				lib.fcDrawImgAlpha(976+(nFriendsRank-1)-1, (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, lib.nMainSubFrame*5, 51);	//순위
			}
			if(APPUSER[PLAYER.nChangeRankFriendsPos].bLoadUserImg)
				lib.fcDrawImgAlpha(3500+PLAYER.nChangeRankFriendsPos, (int)(fLcdWC-324)+124, (int)(fLcdHC-109)-7, lib.nMainSubFrame*5, 51);	//상대 이미지
			
			// Frame 0 is the only call that passes true for the nickname entries. The player's
			// nickname goes through it at -1000,-1000, off screen, before it is first shown at
			// frame 20 with false.
			if(lib.nMainSubFrame==0)
			{
				lib.fcDrawString(APPUSER[PLAYER.nChangeRankFriendsPos].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC-109)-7, 0xFFFFFF, lib.nMainSubFrame*5, 19, 5599, true, 33);	//상대 닉네임
				lib.fcDrawString(APPUSER[0].strNickName, -1000, -1000, 0xFFFFFF, 100, 19, 5598, true, 33);	//내 닉네임
			}
			else
			{
				lib.fcDrawString(APPUSER[PLAYER.nChangeRankFriendsPos].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC-109)-7, 0xFFFFFF, lib.nMainSubFrame*5, 19, 5599, false, 33);	//상대 닉네임
			}
		}
		else if (lib.nMainSubFrame < 40) {	
			lib.fcDrawImgAlpha(982, (int)fLcdWC, (int)(fLcdHC-109), 100, 51);	//점선
			//자신의 순위가 나오는 영역을 표시함
			if(nFriendsRank-1>3)
			{
				lib.fcDrawFontImgZoomAlpha(""+(nFriendsRank-1), (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, 100, 100, 100, 15, 51);
			}
			else
			{
				lib.fcDrawImgAlpha(976+(nFriendsRank-1)-1, (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, 100, 51);	//순위
			}
			if(APPUSER[PLAYER.nChangeRankFriendsPos].bLoadUserImg)
				lib.fcDrawImgAlpha(3500+PLAYER.nChangeRankFriendsPos, (int)(fLcdWC-324)+124, (int)(fLcdHC-109)-7, 100, 51);	//상대 이미지
			lib.fcDrawString(APPUSER[PLAYER.nChangeRankFriendsPos].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC-109)-7, 0xFFFFFF, 100, 19, 5599, false, 33);	//상대 닉네임

			// The player's row is 168 pixels below the friend's: fLcdHC+59 against fLcdHC-109.
			lib.fcDrawImgAlpha(981, (int)fLcdWC, (int)(fLcdHC+59), (lib.nMainSubFrame-20)*5, 51);	//점선
			//자신의 순위가 나오는 영역을 표시함
			if(PLAYER.nBeforeRank<=3)
			{
				lib.fcDrawImgAlpha(976+PLAYER.nBeforeRank-1, (int)(fLcdWC-324)+48, (int)(fLcdHC+59)-7, (lib.nMainSubFrame-20)*5, 51);	//순위
			}
			else
			{
				lib.fcDrawFontImgZoomAlpha(""+PLAYER.nBeforeRank, (int)(fLcdWC-324)+48, (int)(fLcdHC+59)-7, 100, 100, (lib.nMainSubFrame-20)*5, 15, 51);
			}
			if(APPUSER[0].bLoadUserImg)
				lib.fcDrawImgAlpha(3500, (int)(fLcdWC-324)+124, (int)(fLcdHC+59)-7, (lib.nMainSubFrame-20)*5, 51);	//내 이미지
			lib.fcDrawString(APPUSER[0].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC+59)-7, 0xFFFFFF, (lib.nMainSubFrame-20)*5, 19, 5598, false, 33);	//내 닉네임
		}
		else if (lib.nMainSubFrame < 70) {
			lib.fcDrawImgAlpha(982, (int)fLcdWC, (int)(fLcdHC-109), 100, 51);	//점선
			//자신의 순위가 나오는 영역을 표시함
			if(nFriendsRank-1>3)
			{
				lib.fcDrawFontImgZoomAlpha(""+(nFriendsRank-1), (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, 100, 100, 100, 15, 51);
			}
			else
			{
				lib.fcDrawImgAlpha(976+(nFriendsRank-1)-1, (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, 100, 51);	//순위
			}
			if(APPUSER[PLAYER.nChangeRankFriendsPos].bLoadUserImg)
				lib.fcDrawImgAlpha(3500+PLAYER.nChangeRankFriendsPos, (int)(fLcdWC-324)+124, (int)(fLcdHC-109)-7, 100, 51);	//상대 이미지
			lib.fcDrawString(APPUSER[PLAYER.nChangeRankFriendsPos].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC-109)-7, 0xFFFFFF, 100, 19, 5599, false, 33);	//상대 닉네임

			lib.fcDrawImgAlpha(981, (int)fLcdWC, (int)(fLcdHC+59), 100, 51);	//점선
			//자신의 순위가 나오는 영역을 표시함
			if(PLAYER.nBeforeRank<=3)
			{
				lib.fcDrawImgAlpha(976+PLAYER.nBeforeRank-1, (int)(fLcdWC-324)+48, (int)(fLcdHC+59)-7, 100, 51);	//순위
			}
			else
			{
				lib.fcDrawFontImgZoomAlpha(""+PLAYER.nBeforeRank, (int)(fLcdWC-324)+48, (int)(fLcdHC+59)-7, 100, 100, 100, 15, 51);
			}
			if(APPUSER[0].bLoadUserImg)
				lib.fcDrawImgAlpha(3500, (int)(fLcdWC-324)+124, (int)(fLcdHC+59)-7, 100, 51);	//내 이미지
			lib.fcDrawString(APPUSER[0].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC+59)-7, 0xFFFFFF, 100, 19, 5598, false, 33);	//내 닉네임
		}
		else if (lib.nMainSubFrame < 90) {
			
			// Each row moves 8.4 pixels per frame toward the other, so frames 70-89 cover 8.4*20 =
			// 168 and frame 90 draws both rows exactly in the swapped slots. The friend's row
			// shrinks to 80% by frame 80 and the player's grows to 120%; then both head back
			// toward 100%.
			if(lib.nMainSubFrame<80)
			{
				//최초 1칸 위로 올림
				lib.fcDrawImgZoomAlpha(982, (int)fLcdWC, (int)(fLcdHC-109+8.4f*(lib.nMainSubFrame-70)), (100-(lib.nMainSubFrame-70)*2), (100-(lib.nMainSubFrame-70)*2), 100, 51);	//점선
				//자신의 순위가 나오는 영역을 표시함
				if(nFriendsRank-1>3)
				{
					// Offsets from the centre are scaled with the row in integer arithmetic, so
					// the entry shrinks around its dotted line. At 90% the rank is at
					// fLcdWC-291+43, because 324*90/100 = 291 and 48*90/100 = 43.
					lib.fcDrawFontImgZoomAlpha(""+(nFriendsRank-1), (int)(fLcdWC-(100-(lib.nMainSubFrame-70)*2)*324/100)+(100-(lib.nMainSubFrame-70)*2)*48/100, (int)(fLcdHC-109-(100-(lib.nMainSubFrame-70)*2)*7/100+8.4f*(lib.nMainSubFrame-70)), (100-(lib.nMainSubFrame-70)*2), (100-(lib.nMainSubFrame-70)*2), 100, 15, 51);
				}
				else
				{
					lib.fcDrawImgZoomAlpha(976+(nFriendsRank-1)-1, (int)(fLcdWC-(100-(lib.nMainSubFrame-70)*2)*324/100)+(100-(lib.nMainSubFrame-70)*2)*48/100, (int)(fLcdHC-109-(100-(lib.nMainSubFrame-70)*2)*7/100+8.4f*(lib.nMainSubFrame-70)), (100-(lib.nMainSubFrame-70)*2), (100-(lib.nMainSubFrame-70)*2), 100, 51);	//순위
				}
				if(APPUSER[PLAYER.nChangeRankFriendsPos].bLoadUserImg)
					lib.fcDrawImgZoomAlpha(3500+PLAYER.nChangeRankFriendsPos, (int)(fLcdWC-(100-(lib.nMainSubFrame-70)*2)*324/100)+(100-(lib.nMainSubFrame-70)*2)*124/100, (int)(fLcdHC-109-(100-(lib.nMainSubFrame-70)*2)*7/100+8.4f*(lib.nMainSubFrame-70)), (100-(lib.nMainSubFrame-70)*2), (100-(lib.nMainSubFrame-70)*2), 100, 51);	//상대 이미지
				// The nickname keeps its unscaled x of fLcdWC-144; only its y follows the row.
				lib.fcDrawStringZoom(APPUSER[PLAYER.nChangeRankFriendsPos].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC-109-7+8.4f*(lib.nMainSubFrame-70)), (100-(lib.nMainSubFrame-70)*2), (100-(lib.nMainSubFrame-70)*2), 100, 19, 5599);	//상대 닉네임

				lib.fcDrawImgZoomAlpha(981, (int)fLcdWC, (int)(fLcdHC+59-8.4f*(lib.nMainSubFrame-70)), ((lib.nMainSubFrame-70)*2+100), ((lib.nMainSubFrame-70)*2+100), 100, 51);	//점선
				//자신의 순위가 나오는 영역을 표시함
				if(PLAYER.nBeforeRank<=3)
				{
					lib.fcDrawImgZoomAlpha(976+PLAYER.nBeforeRank-1, (int)(fLcdWC-((lib.nMainSubFrame-70)*2+100)*324/100)+((lib.nMainSubFrame-70)*2+100)*48/100, (int)(fLcdHC+59-((lib.nMainSubFrame-70)*2+100)*7/100-8.4f*(lib.nMainSubFrame-70)), ((lib.nMainSubFrame-70)*2+100), ((lib.nMainSubFrame-70)*2+100), 100, 51);	//순위
				}
				else
				{
					lib.fcDrawFontImgZoomAlpha(""+PLAYER.nBeforeRank, (int)(fLcdWC-((lib.nMainSubFrame-70)*2+100)*324/100)+((lib.nMainSubFrame-70)*2+100)*48/100, (int)(fLcdHC+59-((lib.nMainSubFrame-70)*2+100)*7/100-8.4f*(lib.nMainSubFrame-70)), ((lib.nMainSubFrame-70)*2+100), ((lib.nMainSubFrame-70)*2+100), 100, 15, 51);
				}
				if(APPUSER[0].bLoadUserImg)
					lib.fcDrawImgZoomAlpha(3500, (int)(fLcdWC-((lib.nMainSubFrame-70)*2+100)*324/100)+((lib.nMainSubFrame-70)*2+100)*124/100, (int)(fLcdHC+59-((lib.nMainSubFrame-70)*2+100)*7/100-8.4f*(lib.nMainSubFrame-70)), ((lib.nMainSubFrame-70)*2+100), ((lib.nMainSubFrame-70)*2+100), 100, 51);	//내 이미지
				lib.fcDrawStringZoom(APPUSER[0].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC+59-7-8.4f*(lib.nMainSubFrame-70)), ((lib.nMainSubFrame-70)*2+100), ((lib.nMainSubFrame-70)*2+100), 100, 19, 5598);	//내 닉네임
			}
			else if(lib.nMainSubFrame==80)
			{
				//다시 원래가 방향으로
				lib.fcDrawImgZoomAlpha(982, (int)fLcdWC, (int)(fLcdHC-109+8.4f*(lib.nMainSubFrame-70)), 80, 80, 100, 51);	//점선
				//자신의 순위가 나오는 영역을 표시함

				if(nFriendsRank-1>3)
				{
					// Frame 80 uses the same formulas evaluated by hand at 80%: 324*0.8 gives 259,
					// 48*0.8 gives 38, 124*0.8 gives 99 and 7*0.8 gives 5.
					lib.fcDrawFontImgZoomAlpha(""+(nFriendsRank-1), (int)(fLcdWC-259)+38, (int)(fLcdHC-109-5+8.4f*(lib.nMainSubFrame-70)), 80, 80, 100, 15, 51);
				}
				else
				{
					lib.fcDrawImgZoomAlpha(976+(nFriendsRank-1)-1, (int)(fLcdWC-259)+38, (int)(fLcdHC-109-5+8.4f*(lib.nMainSubFrame-70)), 80, 80, 100, 51);	//순위
				}
				if(APPUSER[PLAYER.nChangeRankFriendsPos].bLoadUserImg)
					lib.fcDrawImgZoomAlpha(3500+PLAYER.nChangeRankFriendsPos, (int)(fLcdWC-259)+99, (int)(fLcdHC-109-5+8.4f*(lib.nMainSubFrame-70)), 80, 80, 100, 51);	//상대 이미지
				lib.fcDrawStringZoom(APPUSER[PLAYER.nChangeRankFriendsPos].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC-109-7+8.4f*(lib.nMainSubFrame-70)), 80, 80, 100, 19, 5599);	//상대 닉네임

				lib.fcDrawImgZoomAlpha(981, (int)fLcdWC, (int)(fLcdHC+59-8.4f*(lib.nMainSubFrame-70)), 120, 120, 100, 51);	//점선
				//자신의 순위가 나오는 영역을 표시함

				if(PLAYER.nBeforeRank<=3)
				{
					// These are the hand-evaluated values at 120%: 324*1.2 gives 388, 48*1.2 gives
					// 57, 124*1.2 gives 148 and 7*1.2 gives 8.
					lib.fcDrawImgZoomAlpha(976+PLAYER.nBeforeRank-1, (int)(fLcdWC-388)+57, (int)(fLcdHC+59-8-8.4f*(lib.nMainSubFrame-70)), 120, 120, 100, 51);	//순위
				}
				else
				{
					lib.fcDrawFontImgZoomAlpha(""+PLAYER.nBeforeRank, (int)(fLcdWC-388)+57, (int)(fLcdHC+59-8-8.4f*(lib.nMainSubFrame-70)), 120, 120, 100, 15, 51);
				}
				if(APPUSER[0].bLoadUserImg)
					lib.fcDrawImgZoomAlpha(3500, (int)(fLcdWC-388)+148, (int)(fLcdHC+59-8-8.4f*(lib.nMainSubFrame-70)), 120, 120, 100, 51);	//내 이미지
				lib.fcDrawStringZoom(APPUSER[0].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC+59-7-8.4f*(lib.nMainSubFrame-70)), 120, 120, 100, 19, 5598);	//내 닉네임
			}
			else
			{
				// The scale climbs back by 2 per frame from 80 and reaches 98 at frame 89, while
				// the player's row falls from 120 to 102.
				lib.fcDrawImgZoomAlpha(982, (int)fLcdWC, (int)(fLcdHC-109+8.4f*(lib.nMainSubFrame-70)), ((lib.nMainSubFrame-80)*2+80), ((lib.nMainSubFrame-80)*2+80), 100, 51);	//점선
				//자신의 순위가 나오는 영역을 표시함
				if(nFriendsRank-1>3)
				{
					lib.fcDrawFontImgZoomAlpha(""+(nFriendsRank-1), (int)(fLcdWC-((lib.nMainSubFrame-80)*2+80)*324/100)+((lib.nMainSubFrame-80)*2+80)*48/100, (int)(fLcdHC-109-((lib.nMainSubFrame-80)*2+80)*7/100+8.4f*(lib.nMainSubFrame-70)), ((lib.nMainSubFrame-80)*2+80), ((lib.nMainSubFrame-80)*2+80), 100, 15, 51);
				}
				else
				{
					lib.fcDrawImgZoomAlpha(976+(nFriendsRank-1)-1, (int)(fLcdWC-((lib.nMainSubFrame-80)*2+80)*324/100)+((lib.nMainSubFrame-80)*2+80)*48/100, (int)(fLcdHC-109-((lib.nMainSubFrame-80)*2+80)*7/100+8.4f*(lib.nMainSubFrame-70)), ((lib.nMainSubFrame-80)*2+80), ((lib.nMainSubFrame-80)*2+80), 100, 51);	//순위
				}
				if(APPUSER[PLAYER.nChangeRankFriendsPos].bLoadUserImg)
					lib.fcDrawImgZoomAlpha(3500+PLAYER.nChangeRankFriendsPos, (int)(fLcdWC-((lib.nMainSubFrame-80)*2+80)*324/100)+((lib.nMainSubFrame-80)*2+80)*124/100, (int)(fLcdHC-109-((lib.nMainSubFrame-80)*2+80)*7/100+8.4f*(lib.nMainSubFrame-70)), ((lib.nMainSubFrame-80)*2+80), ((lib.nMainSubFrame-80)*2+80), 100, 51);	//상대 이미지
				lib.fcDrawStringZoom(APPUSER[PLAYER.nChangeRankFriendsPos].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC-109-7+8.4f*(lib.nMainSubFrame-70)), ((lib.nMainSubFrame-80)*2+80), ((lib.nMainSubFrame-80)*2+80), 100, 19, 5599);	//상대 닉네임

				lib.fcDrawImgZoomAlpha(981, (int)fLcdWC, (int)(fLcdHC+59-8.4f*(lib.nMainSubFrame-70)), (120-(lib.nMainSubFrame-80)*2), (120-(lib.nMainSubFrame-80)*2), 100, 51);	//점선
				//자신의 순위가 나오는 영역을 표시함
				if(PLAYER.nBeforeRank<=3)
				{
					lib.fcDrawImgZoomAlpha(976+PLAYER.nBeforeRank-1, (int)(fLcdWC-(120-(lib.nMainSubFrame-80)*2)*324/100)+(120-(lib.nMainSubFrame-80)*2)*48/100, (int)(fLcdHC+59-(120-(lib.nMainSubFrame-80)*2)*7/100-8.4f*(lib.nMainSubFrame-70)), (120-(lib.nMainSubFrame-80)*2), (120-(lib.nMainSubFrame-80)*2), 100, 51);	//순위
				}
				else
				{
					lib.fcDrawFontImgZoomAlpha(""+PLAYER.nBeforeRank, (int)(fLcdWC-(120-(lib.nMainSubFrame-80)*2)*324/100)+(120-(lib.nMainSubFrame-80)*2)*48/100, (int)(fLcdHC+59-(120-(lib.nMainSubFrame-80)*2)*7/100-8.4f*(lib.nMainSubFrame-70)), (120-(lib.nMainSubFrame-80)*2), (120-(lib.nMainSubFrame-80)*2), 100, 15, 51);
				}
				if(APPUSER[0].bLoadUserImg)
					lib.fcDrawImgZoomAlpha(3500, (int)(fLcdWC-(120-(lib.nMainSubFrame-80)*2)*324/100)+(120-(lib.nMainSubFrame-80)*2)*124/100, (int)(fLcdHC+59-(120-(lib.nMainSubFrame-80)*2)*7/100-8.4f*(lib.nMainSubFrame-70)), (120-(lib.nMainSubFrame-80)*2), (120-(lib.nMainSubFrame-80)*2), 100, 51);	//내 이미지
				lib.fcDrawStringZoom(APPUSER[0].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC+59-7-8.4f*(lib.nMainSubFrame-70)), (120-(lib.nMainSubFrame-80)*2), (120-(lib.nMainSubFrame-80)*2), 100, 19, 5598);	//내 닉네임
			}
		}
		else if (lib.nMainSubFrame < 100) {
			lib.fcDrawImgAlpha(982, (int)fLcdWC, (int)(fLcdHC+59), 100, 51);	//점선
			//자신의 순위가 나오는 영역을 표시함
			if(nFriendsRank-1<=3)
			{
				lib.fcDrawImgZoomAlpha(976+(nFriendsRank-1)-1, (int)(fLcdWC-324)+48, (int)(fLcdHC+59)-7, 100, 100, 100, 51);	//순위
			}
			else
			{
				lib.fcDrawFontImgZoomAlpha(""+(nFriendsRank-1), (int)(fLcdWC-324)+48, (int)(fLcdHC+59)-7, 100, 100, 100, 15, 51);
			}
			if(APPUSER[PLAYER.nChangeRankFriendsPos].bLoadUserImg)
				lib.fcDrawImgAlpha(3500+PLAYER.nChangeRankFriendsPos, (int)(fLcdWC-324)+124, (int)(fLcdHC+59)-7, 100, 51);	//상대 이미지
			lib.fcDrawString(APPUSER[PLAYER.nChangeRankFriendsPos].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC+59)-7, 0xFFFFFF, 100, 19, 5599, false, 33);	//상대 닉네임

			lib.fcDrawImgAlpha(981, (int)fLcdWC, (int)(fLcdHC-109), 100, 51);	//점선
			//자신의 순위가 나오는 영역을 표시함
			if(PLAYER.nBeforeRank<=3)
			{
				lib.fcDrawImgZoomAlpha(976+PLAYER.nBeforeRank-1, (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, 100, 100, 100, 51);	//순위
			}
			else
			{
				lib.fcDrawFontImgZoomAlpha(""+PLAYER.nBeforeRank, (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, 100, 100, 100, 15, 51);
			}
			if(APPUSER[0].bLoadUserImg)
				lib.fcDrawImgAlpha(3500, (int)(fLcdWC-324)+124, (int)(fLcdHC-109)-7, 100, 51);	//내 이미지
			lib.fcDrawString(APPUSER[0].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC-109)-7, 0xFFFFFF, 100, 19, 5598, false, 33);	//내 닉네임
		}
		//수치 업데이트 후 나머지 애니매이션
		else if (lib.nMainSubFrame < 110) {
			lib.fcDrawImgAlpha(982, (int)fLcdWC, (int)(fLcdHC+59), 100, 51);	//점선
			//자신의 순위가 나오는 영역을 표시함
			if(nFriendsRank-1<=3)
			{
				lib.fcDrawImgZoomAlpha(976+(nFriendsRank-1)-1, (int)(fLcdWC-324)+48, (int)(fLcdHC+59)-7, 100, 100, 100, 51);	//순위
			}
			else
			{
				lib.fcDrawFontImgZoomAlpha(""+(nFriendsRank-1), (int)(fLcdWC-324)+48, (int)(fLcdHC+59)-7, 100, 100, 100, 15, 51);
			}
			if(APPUSER[PLAYER.nChangeRankFriendsPos].bLoadUserImg)
				lib.fcDrawImgAlpha(3500+PLAYER.nChangeRankFriendsPos, (int)(fLcdWC-324)+124, (int)(fLcdHC+59)-7, 100, 51);	//상대 이미지
			lib.fcDrawString(APPUSER[PLAYER.nChangeRankFriendsPos].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC+59)-7, 0xFFFFFF, 100, 19, 5599, false, 33);	//상대 닉네임

			lib.fcDrawImgAlpha(981, (int)fLcdWC, (int)(fLcdHC-109), 100, 51);	//점선
			//자신의 순위가 나오는 영역을 표시함
			if(nMyRank<=3)
			{
				// The player's new rank starts at 200% and shrinks 10 points a frame to 110% at
				// frame 109; after that it is drawn at 100%.
				lib.fcDrawImgZoomAlpha(976+nMyRank-1, (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, (200-(lib.nMainSubFrame-100)*10), (200-(lib.nMainSubFrame-100)*10), 100, 51);	//순위
			}
			else
			{
				lib.fcDrawFontImgZoomAlpha(""+nMyRank, (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, (200-(lib.nMainSubFrame-100)*10), (200-(lib.nMainSubFrame-100)*10), 100, 15, 51);
			}
			if(APPUSER[0].bLoadUserImg)
				lib.fcDrawImgAlpha(3500, (int)(fLcdWC-324)+124, (int)(fLcdHC-109)-7, 100, 51);	//내 이미지
			lib.fcDrawString(APPUSER[0].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC-109)-7, 0xFFFFFF, 100, 19, 5598, false, 33);	//내 닉네임
		}
		else if (lib.nMainSubFrame < 120) {
			lib.fcDrawImgAlpha(982, (int)fLcdWC, (int)(fLcdHC+59), 100, 51);	//점선
			//자신의 순위가 나오는 영역을 표시함
			if(nFriendsRank<=3)
			{
				// The friend's rank changes from nFriendsRank-1 to nFriendsRank in the same way
				// during frames 110-119.
				lib.fcDrawImgZoomAlpha(976+nFriendsRank-1, (int)(fLcdWC-324)+48, (int)(fLcdHC+59)-7, (200-(lib.nMainSubFrame-110)*10), (200-(lib.nMainSubFrame-110)*10), 100, 51);
			}
			else
			{
				lib.fcDrawFontImgZoomAlpha(""+nFriendsRank, (int)(fLcdWC-324)+48, (int)(fLcdHC+59)-7, (200-(lib.nMainSubFrame-110)*10), (200-(lib.nMainSubFrame-110)*10), 100, 15, 51);
			}
			if(APPUSER[PLAYER.nChangeRankFriendsPos].bLoadUserImg)
				lib.fcDrawImgAlpha(3500+PLAYER.nChangeRankFriendsPos, (int)(fLcdWC-324)+124, (int)(fLcdHC+59)-7, 100, 51);	//상대 이미지
			lib.fcDrawString(APPUSER[PLAYER.nChangeRankFriendsPos].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC+59)-7, 0xFFFFFF, 100, 19, 5599, false, 33);	//상대 닉네임

			lib.fcDrawImgAlpha(981, (int)fLcdWC, (int)(fLcdHC-109), 100, 51);	//점선
			if(nMyRank<=3)
			{
				lib.fcDrawImgZoomAlpha(976+nMyRank-1, (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, 100, 100, 100, 51);	//순위
			}
			else
			{
				lib.fcDrawFontImgZoomAlpha(""+nMyRank, (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, 100, 100, 100, 15, 51);
			}
			if(APPUSER[0].bLoadUserImg)
				lib.fcDrawImgAlpha(3500, (int)(fLcdWC-324)+124, (int)(fLcdHC-109)-7, 100, 51);	//내 이미지
			lib.fcDrawString(APPUSER[0].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC-109)-7, 0xFFFFFF, 100, 19, 5598, false, 33);	//내 닉네임
		}
		else if (lib.nMainSubFrame < 150) {
			lib.fcDrawImgAlpha(982, (int)fLcdWC, (int)(fLcdHC+59), 100, 51);	//점선
			//자신의 순위가 나오는 영역을 표시함
			if(nFriendsRank<=3)
			{
				lib.fcDrawImgZoomAlpha(976+nFriendsRank-1, (int)(fLcdWC-324)+48, (int)(fLcdHC+59)-7, 100, 100, 100, 51);	//순위
			}
			else
			{
				lib.fcDrawFontImgZoomAlpha(""+nFriendsRank, (int)(fLcdWC-324)+48, (int)(fLcdHC+59)-7, 100, 100, 100, 15, 51);
			}
			if(APPUSER[PLAYER.nChangeRankFriendsPos].bLoadUserImg)
				lib.fcDrawImgAlpha(3500+PLAYER.nChangeRankFriendsPos, (int)(fLcdWC-324)+124, (int)(fLcdHC+59)-7, 100, 51);	//상대 이미지
			lib.fcDrawString(APPUSER[PLAYER.nChangeRankFriendsPos].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC+59)-7, 0xFFFFFF, 100, 19, 5599, false, 33);	//상대 닉네임

			lib.fcDrawImgAlpha(981, (int)fLcdWC, (int)(fLcdHC-109), 100, 51);	//점선
			//자신의 순위가 나오는 영역을 표시함
			if(nMyRank<=3)
			{
				lib.fcDrawImgZoomAlpha(976+nMyRank-1, (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, 100, 100, 100, 51);	//순위
			}
			else
			{
				lib.fcDrawFontImgZoomAlpha(""+nMyRank, (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, 100, 100, 100, 15, 51);
			}
			if(APPUSER[0].bLoadUserImg)
				lib.fcDrawImgAlpha(3500, (int)(fLcdWC-324)+124, (int)(fLcdHC-109)-7, 100, 51);	//내 이미지
			lib.fcDrawString(APPUSER[0].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC-109)-7, 0xFFFFFF, 100, 19, 5598, false, 33);	//내 닉네임
		}
		else {
			lib.fcDrawImgAlpha(982, (int)fLcdWC, (int)(fLcdHC+59), 100, 51);	//점선
			//자신의 순위가 나오는 영역을 표시함
			if(nFriendsRank<=3)
			{
				lib.fcDrawImgZoomAlpha(976+nFriendsRank-1, (int)(fLcdWC-324)+48, (int)(fLcdHC+59)-7, 100, 100, 100, 51);	//순위
			}
			else
			{
				lib.fcDrawFontImgZoomAlpha(""+nFriendsRank, (int)(fLcdWC-324)+48, (int)(fLcdHC+59)-7, 100, 100, 100, 15, 51);
			}
			if(APPUSER[PLAYER.nChangeRankFriendsPos].bLoadUserImg)
				lib.fcDrawImgAlpha(3500+PLAYER.nChangeRankFriendsPos, (int)(fLcdWC-324)+124, (int)(fLcdHC+59)-7, 100, 51);	//상대 이미지
			lib.fcDrawString(APPUSER[PLAYER.nChangeRankFriendsPos].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC+59)-7, 0xFFFFFF, 100, 19, 5599, false, 33);	//상대 닉네임

			lib.fcDrawImgAlpha(981, (int)fLcdWC, (int)(fLcdHC-109), 100, 51);	//점선
			//자신의 순위가 나오는 영역을 표시함
			if(nMyRank<=3)
			{
				lib.fcDrawImgZoomAlpha(976+nMyRank-1, (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, 100, 100, 100, 51);	//순위
			}
			else
			{
				lib.fcDrawFontImgZoomAlpha(""+nMyRank, (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, 100, 100, 100, 15, 51);
			}
			if(APPUSER[0].bLoadUserImg)
				lib.fcDrawImgAlpha(3500, (int)(fLcdWC-324)+124, (int)(fLcdHC-109)-7, 100, 51);	//내 이미지
			lib.fcDrawString(APPUSER[0].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC-109)-7, 0xFFFFFF, 100, 19, 5598, false, 33);	//내 닉네임
			
			
			//확인 이미지
			lib.fcDrawImg(984, (int)fLcdWC, (int)fLcdH, 50);
			// Both buttons are drawn at y = (fLcdH-625)/2+513; with fLcdH at 720 that is 47+513 =
			// 560. OK is at fLcdWC-346 and boast at fLcdWC-38.
			if(PLAYER.bOkBtn)
			{
				// Both buttons share lib.nBtnFrame, and the click sound plays only while it is
				// still 0.
				if(lib.nBtnFrame==0)
					lib.fcPlayEffectSnd(50);
				//교차 확인 ani
				lib.fcDrawImg(974, (int)(fLcdWC-(float)173*2), (int)((float)(fLcdH-625)/2)+513, 17);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni())
				{
					PLAYER.bOkBtn = false;
					PLAYER.bGameResultAni = false;
					// Resetting nUiAniFrame starts the next animation from its first frame and
					// re-arms the effect sound at the ==0 check.
					lib.nUiAniFrame=0;
					//계급업일 경우
					if(PLAYER.bLevelUp)
					{
						PLAYER.bLevelUp = false;
						// A level-up replays the result animation in sub-scene 3 instead of
						// leaving through state (16, 20).
						PLAYER.bGameResultAni = true;
						lib.nMainSubScene=3;								
					}
					else
					{
						ope.fcSetState(16, 20);
					}
				}
			}
			else
			{
				//확인 이미지
				lib.fcDrawImg(975, (int)(fLcdWC-(float)173*2), (int)((float)(fLcdH-625)/2)+513, 17);
			}
			//자랑하기 이미지
			if(PLAYER.bBoastBtn)
			{
				if(lib.nBtnFrame==0)
					lib.fcPlayEffectSnd(50);
				//교차 자랑하기 ani				
				lib.fcDrawImg(972, (int)(fLcdWC-19*2), (int)((float)(fLcdH-625)/2)+513, 17);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni())
				{
					PLAYER.bBoastBtn = false;
					PLAYER.bGameResultAni = false;
					lib.nUiAniFrame=0;
					ope.fcInitListMoveAni(false);
					// Boast leaves through state (16, 18) with message type 2, and the list-move
					// animation is set up first.
					PLAYER.nBoastMsgType = 2;
					lib.fcPlayEffectSnd(114);
					ope.fcSetState(16, 18);
				}
			}
			else
			{
				//자랑하기 이미지
				lib.fcDrawImg(973, (int)(fLcdWC-19*2), (int)((float)(fLcdH-625)/2)+513, 17);
			}
		}
	}


	protected void fcDrawResultScoreAni(boolean bBest){
		fcDrawResultBgAni();

		if(bBest){	//최고점수 달성
			//타이틀 달력모양
			lib.fcDrawImg(980,(int)fLcdWC,(int)((fLcdH-625.0f)/2f),49);

			//점수 타이틀
			lib.fcDrawImg(985+4+((lib.nMainSubFrame/12)%5), (int)fLcdWC, (int)((fLcdH-625.0f)/2f), 49); //리본 반짝반짝
			lib.fcDrawImg(985,(int)fLcdWC,(int)((fLcdH-625.0f)/2f),49); //리본
			lib.fcDrawAni(16,2,1100,lib.nMainSubFrame,(int)fLcdWC,(int)((fLcdH-625.0f)/2f)+248,false,false); //ribbon
			lib.fcDrawImg(1002,(int)fLcdWC,(int)((fLcdH-625.0f)/2f)-28,49); //최고점수달성
			lib.fcDrawImg(1003,(int)fLcdWC,(int)((fLcdH-625.0f)/2f)-28,49); //ribbon_right

			//전체게임결과 표시창
			lib.fcDrawImg(994+0,(int)fLcdWC,(int)((fLcdH-625.0f)/2f),49);
			lib.fcDrawImg(994+1,(int)fLcdWC,(int)((fLcdH-625.0f)/2f),49);
			lib.fcDrawImg(994+2,(int)fLcdWC,(int)((fLcdH-625.0f)/2f),49);

			//button
			if(PLAYER.bOkBtn){
				// nBtnFrame is still 0 only on the first frame of the press, so the click sound
				// plays once.
				if(lib.nBtnFrame==0){
					lib.fcPlayEffectSnd(50);
				}
				lib.fcDrawImg(974, (int)(fLcdWC-346f), (int)((fLcdH-625.0f)/2f)+513, 17);
				lib.nBtnFrame+=ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()){
					PLAYER.bOkBtn=false;
					// The review counter only counts while nGameReview is 0; the fifth press sets
					// bGameReviewCheck, and each count is saved at once.
					if(lib.nGameReview==0){
						PLAYER.nReviewBestScoreNum++;
						if(PLAYER.nReviewBestScoreNum>=5) lib.bGameReviewCheck=true;
						lib.fcSaveFile("paladog_mini");
					}
					PLAYER.bBestGameResultTouchOk=false;
					PLAYER.bGameResultAni=false;
					lib.nUiAniFrame=0;
					// A lower nRank than before means the rank rose. This takes priority over
					// level-up, and bLevelUp stays set until its own scene is shown.
					if(APPUSER[0].nRank<PLAYER.nBeforeRank){ //랭킹상승
						PLAYER.bGameResultAni=true;
						lib.nMainSubScene=2;
					}
					else if(PLAYER.bLevelUp){ //레벨업
						PLAYER.bLevelUp=false;
						PLAYER.bGameResultAni=true;
						lib.nMainSubScene=3;
					}
					else{
						ope.fcSetState(16,20);
					}
				}
			}
			else{
				lib.fcDrawImg(975, (int)(fLcdWC-346f), (int)((fLcdH-625.0f)/2f)+513, 17);
			}
			if(PLAYER.bBoastBtn){
				if(lib.nBtnFrame==0){
					lib.fcPlayEffectSnd(50);
				}
				lib.fcDrawImg(972, (int)(fLcdWC-38f), (int)((fLcdH-625.0f)/2f)+513, 17);
				lib.nBtnFrame+=ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()){
					PLAYER.bBoastBtn=false;
					if(lib.nGameReview==0){
						PLAYER.nReviewBestScoreNum++;
						if(PLAYER.nReviewBestScoreNum>=5) lib.bGameReviewCheck=true;
						lib.fcSaveFile("paladog_mini");
					}
					PLAYER.bBestGameResultTouchOk=false;
					PLAYER.bGameResultAni=false;
					lib.nUiAniFrame=0;
					ope.fcInitListMoveAni(false);
					PLAYER.nBoastMsgType=0;
					lib.fcPlayEffectSnd(114);
					ope.fcSetState(16,18);
				}
			}
			else{
				lib.fcDrawImg(973, (int)(fLcdWC-38f), (int)((fLcdH-625.0f)/2f)+513, 17);
			}
			// The best-score background effect only runs for the first 84 UI frames of scene 1.
			if(PLAYER.bGameResultAni&&lib.nMainSubScene==1&&lib.nUiAniFrame<84)
				lib.fcDrawAni(98,1,1144,lib.nUiAniFrame,(int)fLcdWC,(int)fLcdHC,false,false); //최고점수 갱신 배경효과

			//기록 데이터 출력
			lib.fcDrawFontImg(""+(int)PLAYER.fDistance,(int)(fLcdWC+141f),(int)((fLcdH-625.0f)/2f)+106,12, 33);
			lib.fcDrawFontImg(""+(int)PLAYER.fScore,(int)(fLcdWC+141f),(int)((fLcdH-625.0f)/2f)+146,12, 33);
			lib.fcDrawFontImg(""+PLAYER.nTotalScore,(int)(fLcdWC+210f),(int)((fLcdH-625.0f)/2f)+375,22, 34);
			lib.fcDrawFontImg(""+PLAYER.nGetResultGold,(int)(fLcdWC+119f),(int)((fLcdH-625.0f)/2f)+468,12, 34);

			lib.fcDrawImg(984,(int)fLcdWC,(int)fLcdH,50); //광고 바

			if(PLAYER.bGameResultAni&&lib.nMainSubScene==1){
				// Touch is allowed only after the 80-frame score reveal has finished.
				if(lib.nUiAniFrame>=80) PLAYER.bBestGameResultTouchOk=true;
				if(lib.nUiAniFrame>=120&&lib.nUiAniFrame<220){ //보물상자와 번쩍번쩍
					// Frames advance by real frame count, so frame 120 itself may be skipped. The
					// flag set at frame 0 makes sound 101 play once, on the first frame inside
					// 120..219.
					if(PLAYER.bEffectSndPlay){
						lib.fcPlayEffectSnd(101);
						PLAYER.bEffectSndPlay=false;
					}
					lib.fcDrawEffectAniZoom(24,0,2783,lib.nUiAniFrame-120,(int)fLcdW,0,100,100);
				}
				if(lib.nUiAniFrame>=60&&lib.nUiAniFrame<190)  //축제폭죽
					lib.fcDrawAni(23,0,2779,lib.nUiAniFrame-60,(int)fLcdW,0,false,false);
				if(lib.nUiAniFrame<80){ //점수보여주기
					// This only fires because nUiAniFrame is reset to 0 before the animation
					// starts.
					if(lib.nUiAniFrame==0){
						lib.fcPlayEffectSnd(111);
						PLAYER.bEffectSndPlay=true;
					}
					lib.fcDrawAni(22,1,2775,lib.nUiAniFrame,(int)fLcdWC,(int)fLcdHC,false,false);
				}
				lib.nUiAniFrame+=ope.fcGetnRealFrame();
				// 220 is the end of the treasure box effect, the last of the three timed parts.
				if(lib.nUiAniFrame>=220){
					PLAYER.bGameResultAni=false;
					lib.nUiAniFrame=0;
				}
			}
		}
		else{	//옛날 점수 달성
			//검은 달력모양
			lib.fcDrawImg(980,(int)fLcdWC,(int)((fLcdH-625.0f)/2f),49);
			//전체 게임 결과
			lib.fcDrawImg(988,(int)fLcdWC,(int)((fLcdH-625.0f)/2f),49);

			//버튼
			if(PLAYER.bOkBtn){
				if(lib.nBtnFrame==0){
					lib.fcPlayEffectSnd(50);
				}
				lib.fcDrawImg(974, (int)fLcdWC, (int)((fLcdH-625.0f)/2f)+513, 49);
				lib.nBtnFrame+=ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()){
					PLAYER.bOkBtn=false;
					if(APPUSER[0].nRank<PLAYER.nBeforeRank){ //랭킹상승
						PLAYER.bGameResultAni=true;
						lib.nMainSubScene=2;
					}
					else if(PLAYER.bLevelUp){ //레벨업
						PLAYER.bLevelUp=false;
						PLAYER.bGameResultAni=true;
						lib.nMainSubScene=3;
					}
					else{
						ope.fcSetState(16,20); //게임 메뉴
					}
				}
			}
			else{
				lib.fcDrawImg(975, (int)fLcdWC, (int)((fLcdH-625.0f)/2f)+513, 49);
			}

			if(PLAYER.bGameResultAni&&lib.nMainSubScene==1&&lib.nUiAniFrame<84)
				lib.fcDrawAni(98,1,1144,lib.nUiAniFrame,(int)fLcdWC,(int)fLcdHC,false,false); //점수 배경효과

			//기록 데이터 출력
			lib.fcDrawFontImg(""+(int)PLAYER.fDistance,(int)(fLcdWC+141f),(int)((fLcdH-625.0f)/2f)+106,12, 33);
			lib.fcDrawFontImg(""+(int)PLAYER.fScore,(int)(fLcdWC+141f),(int)((fLcdH-625.0f)/2f)+146,12, 33);
			lib.fcDrawFontImg(""+PLAYER.nTotalScore,(int)(fLcdWC+185f),(int)((fLcdH-625.0f)/2f)+310,22, 34);

			if(PLAYER.nGameMode==0) //일반
				lib.fcDrawFontImg(""+APPUSER[0].nNormalScore,(int)(fLcdWC+178f),(int)((fLcdH-625.0f)/2f)+381,20, 34);
			else
				lib.fcDrawFontImg(""+APPUSER[0].nHellScore,(int)(fLcdWC+178f),(int)((fLcdH-625.0f)/2f)+381,20, 34);

			lib.fcDrawFontImg(""+PLAYER.nGetResultGold,(int)(fLcdWC+119f),(int)((fLcdH-625.0f)/2f)+468,12, 34);

			// The non-best result only has the 80-frame score reveal, with no fireworks or
			// treasure box.
			if(PLAYER.bGameResultAni&&lib.nMainSubScene==1&&lib.nUiAniFrame<80){ //점수보여주기
				if(lib.nUiAniFrame==0)
					lib.fcPlayEffectSnd(111);
				lib.fcDrawAni(22,1,2775,lib.nUiAniFrame,(int)fLcdWC,(int)fLcdHC,false,false);
				lib.nUiAniFrame+=ope.fcGetnRealFrame();
				if(lib.nUiAniFrame>=80){
					PLAYER.bGameResultAni=false;
					lib.nUiAniFrame=0;
				}
			}
		}
	}

	protected void fcDrawItemInforScript(int nItem, int nItemLevel, int nItemGrade, int nX, int nY, int nColor, int nColor2, int nImgIndex, boolean bCreate, int nAlign){
		// Grade 35 or more turns the name magenta, and grade 1..34 turns it blue. Grade 0 keeps
		// the caller's nColor.
		int nAttributeKind=ITEMDB.nAttribute[nItem];

		//아이템 이름 출력
		if(nItemGrade>=35) nColor=0xff00ff;
		else if(nItemGrade>=1) nColor=0x058bb1;

		if(nItemLevel>0)
			lib.fcDrawString("+"+nItemLevel+" "+ITEMDB.strName[nItem],nX,nY,nColor, 100, nAlign,nImgIndex-1,bCreate,28);
		else
			lib.fcDrawString(ITEMDB.strName[nItem],nX,nY,nColor, 100, nAlign, nImgIndex-1,bCreate,28);

		//기본 스크립트 출력
		for(int i=0; i<ITEMDB.strAttributeScript[nAttributeKind].length; i++){
			// Null lines are skipped but still keep their row and image slot.
			if(ITEMDB.strAttributeScript[nAttributeKind][i]==null) continue;
			lib.fcDrawString(ope.fcSetItemScript(ITEMDB.strAttributeScript[nAttributeKind][i], nItem, nItemLevel, nItemGrade, 0), nX, nY+35+(i*32), nColor2, 100, nAlign, nImgIndex-(2+i), bCreate, 28);
		}

		//아이템 등급 스크립트 출력
		if(nItemGrade>0){
			// Grades 1..34 map to script row grade-1, and 35 and above map to grade-35. So grade 2
			// and grade 36 share row 1.
			if(nItemGrade<35) nAttributeKind=nItemGrade-1;
			else nAttributeKind=nItemGrade-35;

			for(int i=0; i<ITEMDB.strAttributeScript[nAttributeKind].length; i++){
				if(ITEMDB.strAttributeScript[nAttributeKind][i]==null) continue;
				// Grade lines start at row 2 and image index nImgIndex-4. Base lines past the
				// second would share their slots.
				lib.fcDrawString(ope.fcSetItemScript(ITEMDB.strAttributeScript[nAttributeKind][i], nItem, nItemLevel, nItemGrade, 1), nX, nY+35+(2+i)*32, nColor2, 100, nAlign, nImgIndex-(4+i), bCreate, 28);
			}
		}
	}

	protected void fcDrawReadyBuffItemString(boolean bCreate, int nIndex){
		int j;
		int nOpac=100;
		// In create mode strings are built fully transparent.
		if(bCreate) nOpac=0;

		// Buff index 0..3 reads shop entries 1..4. Any other index shows entry 5's script near the
		// bottom-right of the screen.
		if(nIndex<4){
			lib.fcDrawString(SHOPDB.strName[nIndex+1], (int)590, (int)109, 13412123, nOpac, 17, 5598, bCreate,28);
			for(j=0; j<SHOPDB.strScript[nIndex+1].length; j++){
				if(SHOPDB.strScript[nIndex+1][j]==null) continue;
				lib.fcDrawString(SHOPDB.strScript[nIndex+1][j], (int)590, (int)143+(j*32), 13420483, nOpac, 17, 5599-(2+j), bCreate,28);
			}
		}
		else{
			for(j=0; j<SHOPDB.strScript[5].length; j++){
				if(SHOPDB.strScript[5][j]==null) continue;
				lib.fcDrawString(SHOPDB.strScript[5][j],(int)(fLcdW-860f)+326, (int)(fLcdH-92f)+(j*32), 14662789, nOpac, 49, 3211+j,bCreate, 28);
			}
		}
	}

	protected void fcDrawTreasureBoxInforScript(boolean bCreate){ //픽업키 설명
		int j;
		int nOpac=100;
		if(bCreate) nOpac=0;

		lib.fcDrawString(SHOPDB.strName[5], (int)600, (int)170, 13412123, nOpac, 17, 5598, bCreate,28);
		for(j=0; j<SHOPDB.strScript[5].length; j++){
			if(SHOPDB.strScript[5][j]==null) continue;
			lib.fcDrawString(SHOPDB.strScript[5][j], (int)600, (int)205+(j*32), 13420483, nOpac, 17, 5599-(2+j), bCreate,28);
		}
	}
}
