package com.teldadex.paladogKAKAO;
import android.opengl.GLSurfaceView;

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
}
