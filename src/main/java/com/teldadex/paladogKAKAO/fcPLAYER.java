/*
 * Gathers the game's shared constants and mutable state into one class with no methods. Its static
 * final ints and Strings give screen sizes, animation frame counts, table column indexes, kind
 * codes and message numbers. Its instance fields hold player, battle, shop, inventory, ranking and
 * popup state. Other code in the package reads and writes these fields directly, so every flag,
 * counter and timer here is state shared by whichever code holds the instance. Array fields either
 * start as null or are allocated at construction with fixed literal sizes, several of which equal
 * count constants declared above them.
 */
package com.teldadex.paladogKAKAO;

public class fcPLAYER {
    /**
     * Every constant in this class is a protected static final primitive or String with a constant
     * initializer, so the compiler copies its value into each class that uses it; changing a value
     * means recompiling those users as well. These five values run consecutively from 10000 to
     * 10004.
     */
    protected static final int ADMIN_POS = 10000;
    protected static final int PROMOTION_POS = 10001;
    protected static final int EVENT1_POS = 10002;
    protected static final int EVENT2_POS = 10003;
    protected static final int EVENT3_POS = 10004;

    protected static final int PALADOG_NEWWAITPLAYTIME = 10;
    protected static final int PALADOG_NEWWAITANITOTALFRAME = 78;
    protected static final int PALADOG_DMGWIDTH = 80;
    protected static final int PALADOGSCALE_WAITINGROOM = 80;

    /**
     * The five ID strings are each 17 digits long and share their first 16 digits, differing only
     * in the last one, so any comparison against them has to use the whole string.
     */
    protected static final String ADMIN_ID = "12345678901234567";
    protected static final String PROMOTION_ID = "12345678901234568";

    protected static final String EVENT_ID1 = "12345678901234561";
    protected static final String EVENT_ID2 = "12345678901234562";
    protected static final String EVENT_ID3 = "12345678901234563";

    protected static final int SHOP_ANISTARTTOTALFRAME = 90;

    /**
     * The value 5 also appears as the literal length of bSelectShopItemBtn and as the length of
     * strCashItem, nCashItemTable and nItemKRW; it is not referenced by those declarations, so the
     * counts must be kept equal by hand.
     */
    protected static final int SHOPITEM_TOTALNUM = 5;

    protected static final int SYSTEMPOPUP_WIDTH = 562;
    protected static final int SYSTEMPOPUP_HEIGHT = 498;

    /**
     * No two SYSTEMSTR constants share a value, including the four declared further down beside
     * the NETSHOP codes; the values lie between 0 and 115 with gaps, so a new one must pick a
     * number not already taken.
     */
    protected static final int SYSTEMSTR_ERRORNET = 0;
    protected static final int SYSTEMSTR_ATTENDANCE = 2;
    protected static final int SYSTEMSTR_RECEIVEGEMFRIENDS = 3;
    protected static final int SYSTEMSTR_BUYGOLDOK = 4;
    protected static final int SYSTEMSTR_BUYHEARTOK = 5;
    protected static final int SYSTEMSTR_ERRORGOLD = 6;
    protected static final int SYSTEMSTR_ERRORGEM = 7;
    protected static final int SYSTEMSTR_EMPTYHEART = 8;
    protected static final int SYSTEMSTR_BOASTOK = 9;
    protected static final int SYSTEMSTR_WITHDRAWWARNING = 10;

    protected static final int SYSTEMSTR_GUIDEBOOKBOTTOM = 11;

    protected static final int SYSTEMSTR_INVITEBOTTOM = 12;
    protected static final int SYSTEMSTR_INVITEEVENTTOP = 13;
    protected static final int SYSTEMSTR_INVITEEVENTBOTTOM = 14;
    protected static final int SYSTEMSTR_INVITEPOPUPTOP = 15;
    protected static final int SYSTEMSTR_INVITEMSG = 16;

    protected static final int SYSTEMSTR_MSGOK = 22;
    protected static final int SYSTEMSTR_MSGBOTTOM = 23;

    protected static final int SYSTEMSTR_HEARTPOPUPTOP = 26;
    protected static final int SYSTEMSTR_HEARTMSG = 27;

    protected static final int SYSTEMSTR_LIMITBOASTMSG = 33;

    protected static final int SYSTEMSTR_GIFTGEMPOPUPTOP = 36;
    protected static final int SYSTEMSTR_GIVEGEMMSGFAIL = 37;

    protected static final int SYSTEMSTR_CARDPOPUP = 38;

    protected static final int SYSTEMSTR_TUTORIAL = 42;

    /**
     * ALLMSGOK (24) and MSGWARNING (76) sit here out of numeric order; for compile-time constants
     * only the value counts, not where the declaration appears.
     */
    protected static final int SYSTEMSTR_ALLMSGOK = 24;
    protected static final int SYSTEMSTR_MSGWARNING = 76;

    protected static final int SYSTEMSTR_BOASTBOTTOM = 46;
    protected static final int SYSTEMSTR_BOASTPOPUPTOP = 47;
    protected static final int SYSTEMSTR_BOASTMSG = 48;

    protected static final int SYSTEMSTR_LOGOUT = 68;
    protected static final int SYSTEMSTR_WITHDRAW = 69;
    protected static final int SYSTEMSTR_LOGOUTERROR = 70;
    protected static final int SYSTEMSTR_WITHDRAWERROR = 71;
    protected static final int SYSTEMSTR_INVITEOK = 72;
    protected static final int SYSTEMSTR_HEARTOK = 73;

    protected static final int SYSTEMSTR_GIVEGEMMSGOK = 74;
    protected static final int SYSTEMSTR_BLOCKEDMSG = 75;
    protected static final int SYSTEMSTR_INVITELIMITTIME = 77;
    protected static final int SYSTEMSTR_SENDMSGFAIL = 78;
    protected static final int SYSTEMSTR_ERRORINVEN = 79;
    protected static final int SYSTEMSTR_BUYGEMGOOGLE = 80;
    protected static final int SYSTEMSTR_ERRORCASHITEM = 81;
    protected static final int SYSTEMSTR_GIVEGEMKAKAOMSG = 82;

    protected static final int SYSTEMSTR_RECEIVEGEMADMIN = 83;
    protected static final int SYSTEMSTR_ATTENDANCEGIFTITEM = 85;
    protected static final int SYSTEMSTR_INVITECHECKPOPUP = 84;
    protected static final int SYSTEMSTR_LEVELUPGIFTITEM = 86;

    protected static final int SYSTEMSTR_UNKNOWN = 87;
    protected static final int SYSTEMSTR_HACKING = 88;
    protected static final int SYSTEMSTR_NEWVERSION = 89;
    protected static final int SYSTEMSTR_KAKAOERROR = 90;

    protected static final int SYSTEMSTR_WITHDRAWWARNING2 = 92;
    protected static final int SYSTEMSTR_OPENEVENT = 93;
    protected static final int SYSTEMSTR_CARDBOOKLOCK = 94;
    protected static final int SYSTEMSTR_GAMEREVIEW = 99;
    protected static final int SYSTEMSTR_LIMITINVITE = 100;

    protected static final int SYSTEMSTR_BLOCKUSER = 101;
    protected static final int SYSTEMSTR_PROMOTION = 102;
    protected static final int SYSTEMSTR_EVENT1 = 103;
    protected static final int SYSTEMSTR_EVENT2 = 104;
    protected static final int SYSTEMSTR_EVENT3 = 105;
    protected static final int SYSTEMSTR_SALEEVENT = 106;

    /**
     * HELLMODE (108) comes before NORMALMODE (107), and AGREE (91) sits among 111 to 115; the
     * numbering is independent of the order of declaration.
     */
    protected static final int SYSTEMSTR_HELLMODE = 108;
    protected static final int SYSTEMSTR_NORMALMODE = 107;
    protected static final int SYSTEMSTR_WEEKLYREWARD = 109;
    protected static final int SYSTEMSTR_SELLEPICITEM = 110;
    protected static final int SYSTEMSTR_INFORMATIONNOTOPEN = 111;
    protected static final int SYSTEMSTR_INFORMATIONOPEN = 112;
    protected static final int SYSTEMSTR_AGREE = 91;
    protected static final int SYSTEMSTR_RANKTAB1 = 113;
    protected static final int SYSTEMSTR_RANKTAB2 = 114;
    protected static final int SYSTEMSTR_WORLDREWARD = 115;

    /**
     * The three part heights below add up to the total: 165 + 340 + 155 = 660. Changing one of
     * them breaks that sum unless another or the total changes with it.
     */
    protected static final int AGREEMENTS_TOTALWIDTH = 1082;
    protected static final int AGREEMENTS_TOTALHEIGHT = 660;

    protected static final int AGREEMENTS_CENTERHEIGHT = 340;

    protected static final int AGREEMENTS_TOPHEIGHT = 165;
    protected static final int AGREEMENTS_BOTTOMHEIGHT = 155;

    protected static final int PALADOGCOSTUME_NORMAL = 0;

    protected static final int PALADOG_POSX = 320;
    protected static final int PALADOG_POSY = 315;

    protected static final int ARMSFRAME_MAX = 20;

    /**
     * EPISODESTEP and EPISODETEXTANISTEP both use 0, 1 and 2, so a bare int cannot tell which
     * family it belongs to. The fields nEpisodeAniStep and nEpisodeTextAniStep start at the
     * default 0, which equals EPISODESTEP_START and EPISODETEXTANISTEP_EMPTY respectively.
     */
    protected static final int EPISODESTEP_START = 0;
    protected static final int EPISODESTEP_LOOP = 1;
    protected static final int EPISODESTEP_END = 2;

    protected static final int EPISODETEXTANISTEP_EMPTY = 0;
    protected static final int EPISODETEXTANISTEP_START = 1;
    protected static final int EPISODETEXTANISTEP_END = 2;

    /**
     * The three start frames (20, 40 and 60) all lie below the total of 170.
     */
    protected static final int WEEKLYRANK_ANITOTALFRAME = 170;
    protected static final int WEEKLYRANK_FIREFLOWERANISTARTFRAME = 60;
    protected static final int WEEKLYRANK_KIRTENOPENANISTARTFRAME = 20;
    protected static final int WEEKLYRANK_PAPERSNOWANISTARTFRAME = 40;

    /**
     * MACEEFFECTIMG_A, B and C cover 0 to 2, each index below MACEEFFECT_KIND (3). ARMSANIIMG also
     * has three columns per row.
     */
    protected static final int MACEEFFECT_KIND = 3;
    protected static final int MACEEFFECTIMG_A = 0;
    protected static final int MACEEFFECTIMG_B = 1;
    protected static final int MACEEFFECTIMG_C = 2;

    /**
     * Nine matches the row count of ARMSANIIMG and ARMSANI and the length of MACEATTACKTOTALFRAME
     * and MACEDAMAGETOTALFRAME. Those arrays are sized by their literals, not by this constant.
     */
    protected static final int MAX_MACENUM = 9;

    protected static final int MACEEFFECT_DRAWBOTTOM = 0;
    protected static final int MACEEFFECT_DRAWCENTER = 1;
    protected static final int MACEEFFECT_DRAWTOP = 2;
    protected static final int USERRANKUP_DAMAGE = 5000;
    protected static final int WORLDUSERDATA_MAXNUM = 100;
    protected static final int APPUSERDATA_MAXNUM = 500;
    /**
     * Evaluated at compile time as 500 - 100 = 400. If either operand changes, this value follows
     * it once every user of the constant is recompiled.
     */
    protected static final int NORMALUSERDATA_MAXNUM = APPUSERDATA_MAXNUM - WORLDUSERDATA_MAXNUM;
    protected static final int USERRANKUP_DAMAGERANGE = 1200;
    protected static final int CARDBUYANI_STARTTOTALFRAME = 50;
    /**
     * The value is 50 - 40 = 10 and stays tied to the start total; raising
     * CARDBUYANI_STARTTOTALFRAME to 60 would move this frame to 20.
     */
    protected static final int CARDBUYANI_EATFRAME = (CARDBUYANI_STARTTOTALFRAME - 40);
    protected static final int CARDBUYANI_TOTALFRAME = 40;
    protected static final int CARDBUYOKANI_STARTTOTALFRAME = 60;
    protected static final int TITLEANI_STARTTOTALFRAME = 200;
    protected static final int PAPERSNOW_ANITOTALFRAME = 130;
    protected static final int CARDUPGRADEANI_STARTTOTALFRAME = 120;
    /**
     * The value is 120 - 70 = 50, which is 70 frames before the start total ends.
     */
    protected static final int CARDUPGRADEANI_STARTINFORFRAME = (CARDUPGRADEANI_STARTTOTALFRAME - 70);
    protected static final int TREASUREBOXPOPUP_STARTTOTALFRAME = 120;
    /**
     * The value is 120 - 30 = 90, so this frame comes 30 frames before the end of the 120-frame
     * start.
     */
    protected static final int TREASUREBOXPOPUP_APPEARITEMFRAME = (TREASUREBOXPOPUP_STARTTOTALFRAME - 30);
    protected static final int RANDOMBUFF_ANITOTALFRAME = 40;
    protected static final int STARTEFF_ANITOTALFRAME = 80;
    protected static final int ATTENDANCE_STARTTOTALFRAME = 70;
    protected static final int RESULTBONUS_ANITOTALFRAME = 84;
    /**
     * These products evaluate to 80 (open), 120 (close), 220 (best result) and 120 (enchant try).
     */
    protected static final int KIRTENOPEN_ANITOTALFRAME = 8 * 10;
    protected static final int KIRTENCLOSE_ANITOTALFRAME = 8 * 15;
    protected static final int BESTRESULT_ANITOTALFRAME = 2 * 110;
    protected static final int ENCHANTTRY_ANITOTALFRAME = 6 * 20;
    protected static final int ENCHANTRESULTPOPUP_STARTTOTALFRAME = 80;
    /**
     * The value is 80 - 40 = 40, halfway through ENCHANTRESULTPOPUP_STARTTOTALFRAME.
     */
    protected static final int ENCHANTRESULTPOPUP_APPEARITEMFRAME = (ENCHANTRESULTPOPUP_STARTTOTALFRAME - 40);
    /**
     * States 0 to 2. nAddGoldGemCarrotAniState starts at the default 0, which equals the GOLD
     * state. The three frame totals below come to 60, 60 and 40.
     */
    protected static final int ADDGOLDGEMCARROTANISTATE_GOLD = 0;
    protected static final int ADDGOLDGEMCARROTANISTATE_GEM = 1;
    protected static final int ADDGOLDGEMCARROTANISTATE_CARROT = 2;
    protected static final int ADDGOLDGEMCARROT_GOLDANITOTALFRAME = (20 * 3);
    protected static final int ADDGOLDGEMCARROT_GEMANITOTALFRAME = (20 * 3);
    protected static final int ADDGOLDGEMCARROT_CARROTANITOTALFRAME = (8 * 5);
    /**
     * The frame products in this run evaluate to 60, 120, 6, 200, 64, 10, 100 and 28.
     * DARKDOGPLAYEFF_ANITOTALFRAME further down is 6 * 100 = 600.
     */
    protected static final int BOTTOMICONEFF_ANITOTALFRAME = 20 * 3;
    protected static final int BUFFBUTTON_ANITOTALFRAME = 40;
    protected static final int UIGAMEPLAY_STARTANITOTALFRAME = 44;
    protected static final int USEBUFFITEM_ANITOTALFRAME = 30 * 4;
    protected static final int USEBUFFITEM_ANISTARTRUSHEFF01TOTALFRAME = 3 * 2;
    protected static final int BOSSKILL_ANITOTALFRAME = 10 * 20;
    protected static final int HEAL_TOTALFRAME = 4 * 16;
    protected static final int GODPUNCH_FIRE_TOTALFRAME = 2 * 5;
    protected static final int FIREFLOWER_ANITOTALFRAME = 10 * 10;
    protected static final int POISON_FIRE_TOTALFRAME = 7 * 4;
    protected static final int POISON_MAXEFFECTFRAME = 60;
    protected static final int PENGUIN_ATTEFFANITOTALFRAME = 12;
    protected static final int DARKDOGPLAYEFF_ANITOTALFRAME = 6 * 100;
    protected static final int GAMEOVER_ANITOTALFRAME = 620;
    /**
     * The 15-by-2 shape matches nDoubleMace and the 15 entries of tDoubleMaceStartTime. The two
     * columns are DOUBLEMACEDATA_KIND (0) and DOUBLEMACEDATA_JOINLEVEL (1); both arrays are sized
     * by literals.
     */
    protected static final int DOUBLEMACE_TOTALNUM = 15;
    protected static final int DOUBLEMACE_DATANUM = 2;
    protected static final int DOUBLEMACEDATA_KIND = 0;
    protected static final int DOUBLEMACEDATA_JOINLEVEL = 1;
    protected static final int DOUBLEMACE_FIRETIME = 500;
    protected static final int BOASTMSG_MAXNUM = 6;
    /**
     * The three message types take the values 0, 1 and 2. The count of 6 equals HEARTMSG_MAXNUM
     * and INVITEMSG_MAXNUM.
     */
    protected static final int BOASTMSGTYPE_SCORE = 0;
    protected static final int BOASTMSGTYPE_LEVELUP = 1;
    protected static final int BOASTMSGTYPE_RANKING = 2;

    /**
     * The box height of 113 is the same as RANKINGLIST_BOXHEIGHT. The scroll position here is 10
     * above the box start, whereas the ranking list's scroll position is 9 below its box start.
     */
    protected static final int BOASTLIST_BOXHEIGHT = 113;
    protected static final int BOASTLIST_BOXSTARTPOSY = 90;
    protected static final int BOASTLIST_SCROLLPOSY = 80;

    protected static final int HEARTMSG_MAXNUM = 6;
    protected static final int INVITEMSG_MAXNUM = 6;
    /**
     * These two values are negative, unlike the message counts declared around them.
     */
    protected static final int INVITEMSG_BLOCKED = -17;
    protected static final int INVITEMSG_LIMITTIME = -31;

    protected static final int EVENTINVITE_EVENTWIDTH = 409;
    protected static final int EVENTINVITE_LIMITNUM = 30;
    protected static final int EVENTINVITE_POPUPWIDTH = 860;

    /**
     * These maxima equal the literal lengths used later: 30 for nMultiKill, 10 for
     * nEnemyBossPaladogPos, 8 for each nTreasureBox array, and 10 for each of the boss-kill
     * arrays.
     */
    protected static final int MULTIKILL_ANITOTALFRAME = 60;
    protected static final int MULTIKILL_MAXNUM = 30;
    protected static final int BOSSPALADOG_MAXNUM = 10;
    protected static final int TREASUREBOXITEMNUM_MAX = 8;

    protected static final int BOSSKILL_MAXNUM = 10;

    protected static final int RANKINGLIST_BOXHEIGHT = 113;
    protected static final int RANKINGLIST_BOXSTARTPOSY = 150;
    /**
     * MYPOSITION (3) is one less than DRAWNUM (4).
     */
    protected static final int RANKINGLIST_DRAWNUM = 4;
    protected static final int RANKINGLIST_MYPOSITION = 3;
    protected static final int RANKINGLIST_SCROLLPOSY = 159;

    /**
     * This value equals WORLDUSERDATA_MAXNUM but is declared separately, so changing one does not
     * change the other.
     */
    protected static final int WORLDRANK_TOP100 = 100;

    /**
     * The error codes cover 0 to 4 with each value used once, though they are declared out of
     * order: GOLD 0, GEM 1, NET 2, INVEN 3, CASHITEM 4.
     */
    protected static final int ERROR_NET = 2;
    protected static final int ERROR_GEM = 1;
    protected static final int ERROR_GOLD = 0;
    protected static final int ERROR_INVEN = 3;
    protected static final int ERROR_CASHITEM = 4;

    protected static final int INVITECHECK_ANITOTALFRAME = 60;

    protected static final int BOTTOMICONEFF_NECROMANCER = 0;
    protected static final int BOTTOMICONEFF_FRUIT = 1;
    protected static final int BOTTOMICONEFF_NINJA = 2;

    protected static final int PALADOGREVIVAL_NOTAPPEARENEMYTIME = 10000;

    /**
     * The product evaluates to 160. PALADOG_DIEMOVESTOPFRAME (240) lies inside
     * PALADOG_DIETOTALFRAME, which is 10 * 40 = 400.
     */
    protected static final int PALADOGREVIVAL_ANITOTALFRAME = 20 * 8;
    protected static final int PALADOG_DIEMOVESTOPFRAME = 240;
    /**
     * The kinds run from 0 to 5, so TOTALKIND (6) is both their count and the literal length of
     * bSetBuffItem, bDrawBuffItem and nDrawBuffItemIndex.
     */
    protected static final int BUFFITEM_TOTALKIND = 6;
    protected static final int BUFFITEM_STARTRUSH = 0;
    protected static final int BUFFITEM_DARKDOG = 1;
    protected static final int BUFFITEM_REVIVAL = 2;
    protected static final int BUFFITEM_GOLD = 3;
    protected static final int BUFFITEM_FASTICON = 4;
    protected static final int BUFFITEM_MUCHICON = 5;
    /**
     * This count is unrelated to BUFFITEM_GOLD even though both are 3. It matches the literal
     * length of bReduceBuffItemAni.
     */
    protected static final int BUFFITEM_REDUCEANINUM = 3;
    protected static final int BUFFITEMREVIVAL_TIME = 5000;

    /**
     * The button codes run from 0 to 5 with each value used once.
     */
    protected static final int BUTTON_BUFFALLCANCEL = 0;
    protected static final int BUTTON_BUFF1ON = 1;
    protected static final int BUTTON_BUFF2ON = 2;
    protected static final int BUTTON_BUFF3ON = 3;
    protected static final int BUTTON_BUFFRANDOM = 4;
    protected static final int BUTTON_TREASUREON = 5;

    /**
     * The total is 20 lines times 4 columns = 80, which is the literal row count of nInvenItem and
     * bInvenNewItem. The three property columns are KIND 0, LEVEL 1 and GRADE 2, for a count of 3.
     */
    protected static final int INVEN_TOTALNUM = 80;
    protected static final int INVEN_LINENUM = 20;
    protected static final int INVEN_COLUMNNUM = 4;
    protected static final int INVEN_PROPERTIESKINDPOS = 0;
    protected static final int INVEN_PROPERTIESLEVELPOS = 1;
    protected static final int INVEN_PROPERTIESGRADEPOS = 2;
    protected static final int INVEN_PROPERTIESNUM = 3;

    protected static final int INVENLIST_BOXSTARTPOSY = 348;
    protected static final int INVENLIST_DRAWNUM = 3;
    protected static final int INVENLIST_SCROLLPOSY = 343;

    /**
     * No constant names slots 1 and 2. HEAD starts at 3, the same value as MAX_EQUIPRINGNUM
     * further down.
     */
    protected static final int EQUIPPOS_RING = 0;
    protected static final int EQUIPPOS_HEAD = 3;
    protected static final int EQUIPPOS_ARMOR = 4;
    protected static final int EQUIPPOS_HORSE = 5;
    /**
     * The total is 2 lines times 3 columns = 6, which is the row count of nEquipItem and
     * nPreviewEquipItem. Their three columns use the EQUIPINVEN property indexes 0 to 2.
     */
    protected static final int EQUIPINVEN_TOTALNUM = 6;
    protected static final int EQUIPINVEN_LINENUM = 2;
    protected static final int EQUIPINVEN_COLUMNNUM = 3;
    protected static final int FRIENDS_UNKNOWN = 999;
    protected static final int EQUIPINVEN_PROPERTIESKINDPOS = 0;
    protected static final int EQUIPINVEN_PROPERTIESLEVELPOS = 1;
    protected static final int EQUIPINVEN_PROPERTIESGRADEPOS = 2;
    protected static final int EQUIPINVEN_PROPERTIESNUM = 3;
    protected static final int MAX_EQUIPRINGNUM = 3;
    protected static final int GUIDEBOOKLIST_BOXHEIGHT = 155;

    /**
     * The offsets split 22 entries into spans of 9 (0 to 8), 9 (9 to 17) and 4 (18 to 21).
     */
    protected static final int GUIDEBOOK_UNITPOS = 0;
    protected static final int GUIDEBOOK_MACEPOS = 9;
    protected static final int GUIDEBOOK_ITEMPOS = (18);
    protected static final int GUIDEBOOK_TOTALKIND = (22);
    /**
     * The ICONTIP order (MACE 0, UNIT 1, ITEM 2) differs from the GUIDEBOOK span order (unit,
     * mace, item), so the two numberings are not interchangeable.
     */
    protected static final int ICONTIP_MACE = 0;

    protected static final int ICONTIP_UNIT = 1;
    protected static final int ICONTIP_ITEM = 2;

    /**
     * These evaluate to 80 for the main page and 64 for the ready page.
     */
    protected static final int OPENMAINPAGE_ANITOTALFRAME = 5 * 16;

    protected static final int OPENREADYPAGE_ANITOTALFRAME = 4 * 16;
    protected static final int USERRANKUPEFF_DAMAGEFRAME = 20;
    /**
     * The total works out as 10 top users plus 10 bottom users plus 1, which is 21. The five
     * property indexes are RANK 0, MYBEST 1, POSX 2, IMGINDEX 3 and DRAW 4, each used once.
     */
    protected static final int USERROADSIGN_TOTALNUM = 21;
    protected static final int USERROADSIGN_DRAW = 0;
    protected static final int USERROADSIGN_PROPERTIESNUM = 5;
    protected static final int USERROADSIGN_PROPERTIESDRAW = 4;
    protected static final int USERROADSIGN_PROPERTIESMYBEST = 1;
    protected static final int USERROADSIGN_PROPERTIESRANK = 0;
    protected static final int USERROADSIGN_PROPERTIESPOSX = 2;
    protected static final int USERROADSIGN_PROPERTIESIMGINDEX = 3;
    protected static final int USERROADSIGN_TOPUSERNUM = 10;

    protected static final int USERROADSIGN_BOTTOMUSERNUM = 10;
    protected static final int USERROADSIGN_MYBEST = 0;
    protected static final int USERROADSIGN_CHANGEFRAME = 9;
    protected static final int USERROADSIGN_ANITOTALFRAME = 38;
    /**
     * The value is 14 * 5 = 70.
     */
    protected static final int USERRANKUPEFF_ANITOTALFRAME = 14 * 5;

    /**
     * The properties are KIND 0 and FRAME 1, for a count of 2, with 10 slots in all. These match
     * the literal shape of nJoinEffectAni.
     */
    protected static final int JOINEFFECTANI_TOTALFRAME = 20;
    protected static final int JOINEFFECTANI_PROPERTIESFRAME = 1;
    protected static final int JOINEFFECTANI_PROPERTIESKIND = 0;
    protected static final int JOINEFFECTANI_PROPERTIESNUM = 2;
    protected static final int JOINEFFECTANI_TOTALNUM = 10;

    protected static final int PALADOG_DIETOTALFRAME = (10 * 40);
    /**
     * The value is 332 - 48 = 284.
     */
    protected static final int PALADOG_DIESTOPPOSY = (332 - 48);

    protected static final int GAMESPEED_MAX = 2;
    protected static final int GAMESCORE_PLUSMAX = 100;
    protected static final int GAMESCORE_PLUSSTEP = 12;
    protected static final int GAMETIP_MAXNUM = 31;

    /**
     * nGameMode starts at 0, which equals MODE_NORMAL.
     */
    protected static final int MODE_NORMAL = 0;
    protected static final int MODE_HELL = 1;

    protected static final int CARROT_MAXNUM = 5;

    protected static final int MAX_REPEATMACENUM = 10;

    /**
     * GODPUNCH, POISON and ICE all use a POSY of -70 and an ENDPOS of 160. Only POSX differs: 100,
     * 80 and 100. Their PPS values, set below, are all 500.
     */
    protected static final int MACE_GODPUNCHPOSX = 100;
    protected static final int MACE_GODPUNCHPOSY = -70;
    protected static final int MACE_GODPUNCH_ENDPOS = 160;
    protected static final int MACE_GODPUNCH_FIREANITOTALFRAME = 12;

    protected static final int MACE_POISONPOSX = 80;
    protected static final int MACE_POISONPOSY = -70;
    protected static final int MACE_POISON_ENDPOS = 160;
    protected static final int MACE_POISON_FIREANITOTALFRAME = 14;

    protected static final int MACE_ICEPOSX = 100;
    protected static final int MACE_ICEPOSY = -70;
    protected static final int MACE_ICE_ENDPOS = 160;
    protected static final int MACE_ICE_FIREANITOTALFRAME = 20;
    protected static final int MACE_ICE_PPS = 500;

    protected static final int MACE_POISON_PPS = 500;
    protected static final int MACE_GODPUNCH_PPS = 500;

    protected static final int MACE_FIRE_ATTACKPOINT = 10;
    protected static final int MACE_FIRE_ATTACKPOINT_DEPTH = 4;
    protected static final int MACE_FIRE_MAXATTACK = 5;

    protected static final int MACE_HEAL_AREA = 150;
    protected static final int MACE_HEAL_FIREANITOTALFRAME = 36;

    protected static final int MACE_LIGHT_ATTACKPOINT = 8;
    protected static final int MACE_LIGHT_DMGAREA = 70;
    protected static final int MACE_LIGHT_LEFTAREA = 320;

    protected static final int MACE_METEO_ATTACKPOINT = 18;
    protected static final int MACE_METEO_DMGAREA = 120;
    protected static final int MACE_METEO_EFFECTFRAME = 30;
    protected static final int MACE_METEO_FALLPOSITION = 80;
    protected static final int MACE_METEO_FIREANITOTALFRAME = 60;

    protected static final int MACE_WIND_ATTACKPOINT = 18;

    protected static final int MACE_TURNUNDEAD_ATTACKPOINT = 18;
    protected static final int MACE_TURNUNDEAD_EFFCPOS = (150);
    protected static final int MACE_TURNUNDEAD_FIREANITOTALFRAME = 40;

    /**
     * Across this block and the two later NETSHOP blocks, the codes fill 0 to 14 with each value
     * used once: 0 to 6 here, 7 to 12 for sell and enchant, 13 for BUFFITEM and 14 for EMPTY.
     */
    protected static final int NETSHOP_GEM = 0;
    protected static final int NETSHOP_GOLD = 1;
    protected static final int NETSHOP_HEART = 2;
    protected static final int NETSHOP_CARDGOLD = 3;
    protected static final int NETSHOP_CARDGEM = 4;
    protected static final int NETSHOP_BOXGOLD = 5;
    protected static final int NETSHOP_BOXGEM = 6;

    /**
     * Together with the two TREASUREBOX strings, these fill the SYSTEMSTR values 95 to 98 that lie
     * between CARDBOOKLOCK (94) and GAMEREVIEW (99).
     */
    protected static final int SYSTEMSTR_CARDBOOKBUYGOLD = 95;
    protected static final int SYSTEMSTR_CARDBOOKBUYGEM = 96;

    protected static final int SYSTEMSTR_TREASUREBOXGOLD = 97;
    protected static final int SYSTEMSTR_TREASUREBOXGEM = 98;

    protected static final int ENEMYFOOD_UPGRADEDISTANCE = 100;
    protected static final int INVENLIST_BOXHEIGHT = 115;

    protected static final int NETSHOP_BUFFITEM = 13;
    protected static final int NETSHOP_EMPTY = 14;

    /**
     * Rows 0 to 3 of nBuffInven are STARTRUSH, DARKDOG, REVIVAL and RAND, which makes 4 rows. Each
     * row has 2 columns: KIND 0 and ITEMNUM 1.
     */
    protected static final int BUFFINVEN_TOTALNUM = 4;
    protected static final int BUFFINVEN_STARTRUSH = 0;
    protected static final int BUFFINVEN_DARKDOG = 1;
    protected static final int BUFFINVEN_REVIVAL = 2;
    protected static final int BUFFINVEN_RAND = 3;
    protected static final int BUFFINVEN_TREASUREBOX = 4;
    protected static final int BUFFINVEN_PROPERTIESKIND = 0;
    protected static final int BUFFINVEN_PROPERTIESITEMNUM = 1;
    protected static final int BUFFINVEN_PROPERTIESNUM = 2;

    /**
     * Each STEPn constant holds n + 1; for example, STEP3 is 4 and STEP22 is 23. The two POPUP
     * values take 0 and 1.
     */
    protected static final int TUTORIALBATTLE_POPUP1 = 0;
    protected static final int TUTORIALBATTLE_POPUP2 = 1;

    protected static final int TUTORIALBATTLE_STEP3 = 4;
    protected static final int TUTORIALBATTLE_STEP4 = 5;
    protected static final int TUTORIALBATTLE_STEP6 = 7;
    protected static final int TUTORIALBATTLE_STEP8 = 9;
    protected static final int TUTORIALBATTLE_STEP9 = 10;
    protected static final int TUTORIALBATTLE_STEP10 = 11;
    protected static final int TUTORIALBATTLE_STEP12 = 13;
    protected static final int TUTORIALBATTLE_STEP14 = 15;
    protected static final int TUTORIALBATTLE_STEP18 = 19;
    protected static final int TUTORIALBATTLE_STEP20 = 21;
    protected static final int TUTORIALBATTLE_STEP22 = 23;

    protected static final int NETSHOP_SELLNORMALITEM = 7;
    protected static final int NETSHOP_SELLRAREITEM = 8;
    protected static final int NETSHOP_SELLEPICITEM = 9;
    protected static final int NETSHOP_ENCHANTNORMALITEM = 10;
    protected static final int NETSHOP_ENCHANTRAREITEM = 11;
    protected static final int NETSHOP_ENCHANTEPICITEM = 12;

    protected static final int BIGGER_BOTTOMSCALE = 4;
    protected static final int BIGGER_MAXFRAME = 50;

    protected static final int WITHDRAWSTEP_FIRST = 0;
    protected static final int WITHDRAWSTEP_SECOND = 1;

    /**
     * Fields from here on have no access modifier, so only code in this package can reach them.
     * Any field without an initializer starts at 0, 0.0F, 0L or false, and every array or String
     * among them is null until some code assigns it. The underscore-prefixed fields such as
     * _bMove, _fHp and _fPosY are separate variables from bMove, fHp and fPosY.
     */
    boolean _bMove;
    float _fHp;
    float _fPosY;
    /**
     * _nAppUserDataPos and nAppUserDataPos, declared further down, are two distinct array fields.
     * Both are null until assigned.
     */
    int[] _nAppUserDataPos;
    int _nItemListBoxTotalHeight;
    int _nListBoxTotalHeight;
    int _nNowUserLength;
    long _tDestinyIconAppearTime;
    boolean bAddCarrotBtn;
    /**
     * This array is null until code assigns it, so reading an element before that throws
     * NullPointerException.
     */
    boolean[] bAddCarrotMaxAni;
    boolean bAddDestinyIcon;
    boolean bAddGemBtn;
    boolean bAddGoldBtn;
    boolean bAddGoldGemCarrotAni;
    boolean bAgreeMessage;
    boolean bAllMsgOkBtn;
    boolean bAllMsgOkPopup;
    boolean bBattleTipBtn;
    boolean bBattleTutorialCancelBtn;
    boolean bBattleTutorialNextBtn;
    boolean bBattleTutorialOkBtn;
    boolean bBestGameResultTouchOk;
    boolean bBigger;
    boolean bBoastListBtn;
    boolean bBoastOkPopup;
    boolean bBottomIconEff;
    boolean bBuff1Btn;
    boolean bBuff2Btn;
    boolean bBuff3Btn;
    boolean bBuffBtnAni;
    boolean bBuffItemBuyBtn;
    boolean bBuyCarrot;
    boolean bBuyGem;
    boolean bBuyGold;
    boolean bCancelBtn;
    boolean bCardBookBtn;
    boolean bCardBookBuyAni;
    boolean bCardBookBuyAniFirstFrame;
    boolean bCardBookBuyGem;
    boolean bCardBookBuyGold;
    boolean bCardBookBuyHackingCheck;
    boolean bCardBookBuyOk;
    boolean bCardBookBuyPlaying;
    boolean bCardBookBuyPopup;
    boolean bCardBookEnchantAni;
    boolean bCardBookListBtn;
    boolean bCardBookPopup;
    boolean bCardBookPopupCancelBtn;
    boolean bCardBookPopupOkBtn;
    boolean bCardBookPriceOk;
    boolean bCardBookUpdateNet;
    boolean bCashShopBtn;
    boolean bCreateFontImg;
    boolean bDarkDogPlay;
    boolean bDie;
    boolean bDisappearIconTip;
    boolean bDoubleUnitIcon;
    boolean bDrawAttackedEffect;
    boolean bDrawGetBuffItemShift;
    boolean bDrawIconTip;
    boolean bDrawNetProgress;
    boolean bEffectSndPlay;
    boolean bEffectSndPlay2;
    boolean bEmptyHeartPopup;
    boolean bEnchantBtn;
    boolean bEnchantFail;
    boolean bEnchantPopupOpen;
    boolean bEnchantTryAni;
    boolean bEnchantTryGold;
    boolean bErrorCancelBtn;
    boolean bErrorOkBtn;
    boolean bErrorPopup;
    boolean bFirstCardDrop;
    boolean bFirstLoadFile;
    boolean bFriendBtn;
    boolean bFromAddGemAni;
    boolean bFromAddGoldAni;
    boolean bFromAddHeartAni;
    boolean bFromCardBook;
    boolean bGameGuideBook;
    boolean bGameResultAni;
    boolean bGemTreasureBoxBtn;
    boolean bGetAllMsgBtn;
    boolean bGiftBuffItem;
    boolean bGiftCarrot;
    boolean bGiftCashItem;
    boolean bGiveUpAni;
    boolean bGoldEnchantBtn;
    boolean bGoldTreasureBoxBtn;
    boolean bGuestLogin;
    boolean bGuideBookBtn;
    boolean bHeartBtn;
    boolean bHeartOkPopup;
    boolean bIconRushEffPlay;
    boolean bInviteBtn;
    boolean bInviteCancelBtn;
    boolean bInviteCheckAni;
    boolean bInviteCheckPopup;
    boolean bInviteOkBtn;
    boolean bInviteOkPopup;
    boolean bItemEnchant;
    boolean bItemEnchantBtn;
    boolean bItemListBtn;
    boolean bItemListPaladogInfor;
    boolean bItemListPaladogInforFirstFrame;
    boolean bItemSellBtn;
    boolean bItemUnequipBtn;
    boolean bLeftBtn;
    boolean bLevelUp;
    boolean bLevelUpGiftBuffItem;
    boolean bLevelUpGiftHeart;
    boolean bLimitBoastMsg;
    boolean bLimitInvitePopup;
    boolean bLoadAgree;
    boolean bLogOutError;
    boolean bLogOutPopup;
    boolean bMailBtn;
    boolean bMainBtn;
    boolean bMainPageAni;
    boolean bMaxLevel;
    boolean bMsgWarning;
    boolean bMsgWarningBtn;
    boolean bNetAllErrorOkBtn;
    boolean bNetAllErrorPopup;
    boolean bNetDeleteMail;
    boolean bNetFrameRevision;
    boolean bNetGetAllMail;
    boolean bNetGetMail;
    boolean bNetMailGetHeart;
    boolean bNetMailGetNowHeart;
    boolean bOkBtn;
    boolean bOptionBtn;
    boolean bOptionCouponBtn;
    boolean bOptionDeleteBtn;
    boolean bOptionGuideBookBtn;
    boolean bOptionLogOutBtn;
    boolean bOptionQABtn;
    boolean bOptionViewTermsBtn;
    boolean bPauseTutorial;
    boolean bPoison;
    boolean bPoisonDmg;
    boolean bPopupCancelBtn;
    boolean bPopupOkBtn;
    boolean bRandBuffBtn;
    boolean bRandomBuffAni;
    boolean bRankingListGiftBtn;
    boolean bReadyBtn;
    boolean bReadyPageAni;
    boolean bRealCashServerSigning;
    boolean bRealCashUpload;
    boolean bReceiveGemBtn;
    boolean bReceivingResult;
    boolean bResultMsgOk;
    boolean bResultMsgPopup;
    boolean bResultMsgPopupBtn;
    boolean bReviewCancelBtn;
    boolean bReviewOkBtn;
    boolean bRevivalAni;
    boolean bRevivalHeal;
    boolean bRightBtn;
    boolean bSelectBoastPopup;
    boolean bSelectDestinyIcon;
    boolean bSelectEnchantItem;
    boolean bSelectEquipPos;
    boolean bSelectInvenPos;
    boolean bSelectInvitePopup;
    boolean bSendMsgError;
    boolean bSendReViewError;
    boolean bSetAppearBossKind;
    boolean bSetAppearEnemyKind;
    boolean bSetRandomBuff;
    boolean bSetWaveStartTime;
    boolean bShopCloseBtn;
    boolean bShopErrorCancelBtn;
    boolean bShopErrorOkBtn;
    boolean bShopErrorPopup;
    boolean bShopPopup;
    boolean bShopTutorialTouchOk;
    boolean bStartBtn;
    boolean bStartEffAni;
    boolean bTreasureBoxBuyOk;
    boolean bTreasureBoxHigh1Btn;
    boolean bTreasureBoxHigh4Btn;
    boolean bTreasureBoxHigh8Btn;
    boolean bTreasureBoxNormal1Btn;
    boolean bTreasureBoxNormal4Btn;
    boolean bTreasureBoxNormal8Btn;
    boolean bTreasureBoxOpen;
    boolean bTreasureBoxPopup;
    boolean bTreasureBoxPopupCancelBtn;
    boolean bTreasureBoxPopupOkBtn;
    boolean bTreasureBoxPriceOk;
    boolean bTreasureBoxSelectBtn;
    boolean bTreasureChestBtn;
    boolean bTreasureChestBuyBtn;
    boolean bTutorialBtn;
    boolean bUpdateCardBook;
    boolean bViewEquipPos;
    boolean bViewUpdateCardBook;
    boolean bWaveStart;
    boolean bWeeklyRankAni;
    boolean bWithDrawError;
    boolean bWithDrawPopup;
    boolean bWithDrawPopupOk;
    float fAttackedLen;
    float fAuraScale;
    float fAuraWidth;
    float fDarkDogSpeed;
    float fDieMovePosX;
    float fDieMovePosY;
    float fDrawAttackedEffectPosX;
    float fDrawAttackedEffectPosY;
    float fDrawGetBuffItemShift;
    float fEnemyRegenFood;
    float fEnemyTotalFood;
    /**
     * This two-level array is null, as is every row, until code allocates it.
     */
    float[][] fInGameUserRoadSignPos;
    float fMoveStartEffPosX;
    float fMoveStartEffPosX2;
    float fMoveStartEffPosY;
    float fMoveStartEffPosY2;
    float fPoisonDps;
    float fPosX;
    float fPosY;
    float fPowerScale;
    float fPps;
    float fRealScore;
    float fScale;
    float fScore;
    float fShadowScale;
    float fSubScore;
    float[] fTutorialReadyTime;
    int nAddAniIncreaseNum;
    /**
     * nAddCarrotAniFrame and nAddCarrotAniPos both start as null.
     */
    int[] nAddCarrotAniFrame;
    int nAddCarrotAniNum;
    int nAddCarrotAniPlayCount;
    int[] nAddCarrotAniPos;
    int nAddGoldGemCarrotAniFrame;
    int nAddGoldGemCarrotAniState;
    int nAgreementsListTotalHeight;
    int nAllGetMsg;
    int[] nAppUserDataPos;
    int nAppearEnemy;
    int nAppearMaceIconStep;
    int nAppearUnit;
    int nAppearUnitIconStep;
    int nArmsAniFrame;
    int nAttackedFrame;
    int nBeforeAddGoldGemCarrotAniFrame;
    int nBeforeAtkFrame;
    int nBeforeBuffNumber;
    int nBeforeRandBuffKind;
    int nBeforeRank;
    int nBeforeScore;
    int nBeforeWaveSection;
    int nBiggerFrame;
    int nBoastListBtnSelectPos;
    int nBoastMsgPos;
    int nBoastMsgType;
    int nBoastUser;
    int nBottomIconEffFrame;
    int nBottomIconEffKind;
    int nBuffBtnAni;
    int nCanSendMailTotalNum;
    int nCardBookListBoxPos;
    int nCardBookListSelectPos;
    int nCardBookListTotalHeight;
    int nCardBookUpdateNetPos;
    int nCashItem;
    int nChangeRankFriendsPos;
    int nDamageImg;
    int nDarkDogItemIndex;
    int nDarkDogPlayFrame;
    int nDarkDogPos;
    int nDarkdogKnockDown;
    int nDestinyIconAppearNum;
    int nDestinyIconTotalAppearNum;
    int nDestinyMaceIconAppearNum;
    int nDestinyUnitIconAppearNum;
    int nDieFrame;
    int nDisappearIconTipFrame;
    int nDrawAttackedEffectFrame;
    int nDrawAttackedEffectKind;
    int nDrawGetBuffItemCount;
    int nDrawIconTipIndex;
    int nDrawIconTipType;
    int nEatGem;
    int nEatGold;
    int nEatHp;
    int nEpisodeAniFrame;
    int nEpisodeAniStep;
    int nEpisodeTextAniFrame;
    int nEpisodeTextAniStep;
    int nEquipPos;
    int nErrorState;
    int nFirstNoticeLength;
    int nFontImgEndPosX;
    int nGameTipLine;
    int nGetMsgNum;
    int nGetResultGold;
    int nGiftBuffItem;
    int nGiftGemUser;
    int nGoldPosX;
    int nHeartMsgPos;
    int nHeartUser;
    int nHellModeSection;
    /**
     * These four frame arrays start as null.
     */
    int[] nInGameRankUpEffAniBeforeFrame;
    int[] nInGameRankUpEffAniFrame;
    int[] nInGameUserRoadSignAniBeforeFrame;
    int[] nInGameUserRoadSignAniFrame;
    int nInvenListBoxPos;
    int nInvenListTotalHeight;
    int nInvenPos;
    int nInviteCheckKind;
    int nInviteListTotalHeight;
    int nInviteMsgPos;
    int nInvitePopupWidth;
    int nInviteUser;
    int nItemEnchantPos;
    int nItemListBoxTotalHeight;
    int nItemListSelectPos;
    int nLevelHp;
    int nLevelUpFrame;
    int nLevelUpGiftBuffItem;
    int nLimitOneDayInviteNum;
    int nListBoxTotalHeight;
    int nMaceLevel;
    int nMsgListTotalHeight;
    int nMultiKillCount;
    int nNetItemPos;
    int nNetMailGetHeartAllPos;
    int nNetMailGetHeartNum;
    int nNormalUserNum;
    int nNowSection;
    int nNowSectionBoss;
    int nNowSectionBossGroup;
    int nNowSectionEnemy;
    int nNowSectionGroup;
    int nNowUserLength;
    int nPaladogInforListTotalHeight;
    int nPaladogInforPosY;
    int nPaladogNewWaitFrame;
    int nPrivacyListTotalHeight;
    int nRandDistance;
    int nRandScore;
    int nRankingListBoxPos;
    int nRankingListGiftBtnSelectPos;
    int nRankingListSelectPos;
    int nRankingListTotalHeight;
    int nReadSaveItemPos;
    int nReadSaveItemType;
    int nReceiveGemListCount;
    /**
     * The gem-list arrays here and the two String arrays of order and user IDs further down all
     * start as null. nReceiveGemListCount starts at 0.
     */
    int[] nReceiveGemListGem;
    int[] nReceiveGemListUserPos;
    int nReviewBestScoreNum;
    /**
     * This field is a long, so it can hold the same range as the t-prefixed time fields, unlike
     * the int fields around it.
     */
    long nRevivalResetStartTime;
    int nRoadSignMyPos;
    int nSelectDestinyIconPos;
    int nSendMsgStatus;
    int nSetAppearBossDelay;
    int nSetAppearBossHp;
    int nSetAppearBossKind;
    int nSetAppearBossScale;
    int nSetAppearEnemyKind;
    int nSetAppearMaceIconNum;
    int nSetAppearUnitIconNum;
    int nShopItemPos;
    int nShopResultAfterData;
    int nShopResultAfterData2;
    int nShopResultBeforeData;
    int nShopResultBeforeData2;
    int nShopResultOrderID;
    int nShopResultPrice;
    int nShopResultPrice2;
    int nShopResultType;
    int nShopResultType2;
    int nShopTutorialStep;
    int nStartBuffAniFrame;
    int nStartBuffAniIndex;
    int nTotalCardNum;
    int nTotalScore;
    int nTreasureBoxItemNum;
    int nTreasureBoxSelectPos;
    int nTutorialPage;
    int nUnitLevel;
    int nUpdateCardPos;
    int nUseGemResultAfterData;
    int nUseGemResultBeforeData;
    int nUseGemResultOrderID;
    int nUseGemResultPrice;
    int nUseGoldResultAfterData;
    int nUseGoldResultBeforeData;
    int nUseGoldResultOrderID;
    int nUseGoldResultPrice;
    int nViewEquipType;
    int nViewWorldRankingListPopupStep;
    int nWaveChance;
    int nWeeklyWorldMyRanking;
    int nWeeklyWorldMyRankingTitle;
    int nWeeklyWorldRankingTotalUserNum;
    int nWithDrawPopupStep;
    int[] nWorldRankReward;
    int nWorldRankingMyPos;
    int nWorldRankingTotalUserNum;
    /**
     * All the script tables are null until loaded; strSystemScript is the table the SYSTEMSTR
     * numbers share their names with.
     */
    String[][] strBattleTipScript;
    String strCarrotTime;
    String[][] strEpisodeScript;
    String[] strFirstNotice;
    String[] strNotice;
    String[] strReceiveGemListOrderID;
    String[] strReceiveGemListUserID;
    String strResetRankingTime;
    String strSendBoastMsg;
    String strSendGiveGemMsg;
    String strSendHeartMsg;
    String strSendInviteMsg;
    String[][] strSystemScript;
    String[][] strTipScript;
    String[][] strTutorialBattleScript;
    String[][] strTutorialReadyScript;
    String[] strWorldRankTitle;
    /**
     * Each of these long fields starts at 0L.
     */
    long tAddCarrotAniSetTime;
    long tAppearDarkDogSetTime;
    long tAppearEnemyWaveTime;
    long tDestinyIconAppearTime;
    long tDestinyIconSetTime;
    long tDrawIconTipStartTime;
    long tDrawResetRankingTime;
    long tEnemyFoodRegenTime;
    long tGamePlayCheckTime;
    long tGamePlayTime;
    long tHpRegenTime;
    long tItemAngelStartTime;
    long tLimitSendMsgTime;
    long tNetProgressTime;
    long tPaladogMoveDelayTime;
    long tPaladogNewWaitSetTime;
    long tPaladogRevivalStartTime;
    long tPauseTime;
    long tPoisonDpsTime;
    long tPoisonStartTime;
    long tPoisonTime;
    long tSectionBossStartTime;
    long tSectionStartTime;
    long tSetCarrotTime;
    long tSetResetRankingTime;
    long tShopTutorialReadyStartTime;
    long tStartBattleSoundTime;
    long tStartPlayItemDropTime;
    long tStopBuffAniTime;
    long tStopMoveStartTime;
    long tWaveStartTime;
    /**
     * Initializers from here run in declaration order on each construction, so every new fcPLAYER
     * gets its own fresh arrays. The literal sizes 10 and 2 equal JOINEFFECTANI_TOTALNUM and
     * JOINEFFECTANI_PROPERTIESNUM without referring to them, so changing those constants leaves
     * this shape unchanged.
     */
    int[][] nJoinEffectAni = new int[10][2];
    /**
     * bHealing and nHealingFrame have 11 slots, one more than the 10 of the mace-healing arrays
     * that follow.
     */
    boolean[] bHealing = new boolean[11];
    int[] nHealingFrame = new int[11];
    long[] tMaceHealingTime = new long[10];
    long[] tMaceHealingStartTime = new long[10];
    float[] fMaceHealingPower = new float[10];
    float[] fMaceHealingArea = new float[10];
    long[] tMaceLightTime = new long[10];
    long[] tMaceLightStartTime = new long[10];
    int[] nMaceLightRepeatNum = new int[10];
    int[] nMaceLightJoinLevel = new int[10];
    /**
     * Each of these four arrays has 30 rows. nAttackEnemy is 30 by 30, nAttackEffectAni holds 5
     * ints per row, and fAttackArmsAni holds 6 floats per row.
     */
    int[][] nAttackEffectAni = new int[30][5];
    float[][] fAttackArmsAni = new float[30][6];
    int[][] nAttackEnemy = new int[30][30];
    int[] nAttackEnemyPos = new int[30];
    int[][] nDamage = new int[15][6];
    /**
     * The table has nine rows, matching MAX_MACENUM. Each row holds three identical values, and
     * the column count equals MACEEFFECT_KIND.
     */
    int[][] ARMSANIIMG = new int[][]{{479, 479, 479}, {505, 505, 505}, {549, 549, 549}, {590, 590, 590}, {614, 614, 614},
            {632, 632, 632}, {644, 644, 644}, {669, 669, 669}, {700, 700, 700}};
    // per-mace animation frame sequence
    int[][] ARMSANI = new int[][]{
            {0, 1, 1, 2, 3, 1, 4, 5, 1, 6, 7, 1, 8, 9, 1},
            {0, 1, 2, 0, 3, 4, 0, 5, 6, 0, 7, 8, 0, 9, 10},
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
            {0, 1, 1, 2, 3, 1, 4, 5, 1, 6, 7, 1, 8, 9, 1},
            {0, 1, 1, 0, 1, 1, 0, 1, 1, 0, 1, 1, 0, 1, 1},
            {0, 0, 0, 1, 0, 0, 2, 0, 0, 3, 0, 0, 4, 0, 0},
            {0, 0, 0, 1, 0, 0, 2, 0, 0, 3, 0, 0, 4, 0, 0},
            {0, 0, 0, 1, 0, 0, 2, 0, 0, 3, 0, 0, 4, 0, 0},
            {0, 1, 2, 0, 3, 2, 0, 4, 2, 0, 5, 2, 0, 6, 2}};
    /**
     * Index 2 yields 120 here and 38 in MACEDAMAGETOTALFRAME. The value -1 appears at indices 0, 3
     * and 8 here and at 1 and 6 there, and at each index at least one of the two tables holds a
     * positive count.
     */
    int[] MACEATTACKTOTALFRAME = new int[]{-1, 64, 120, -1, 60, 80, 48, 60, -1};
    int[] MACEDAMAGETOTALFRAME = new int[]{24, -1, 38, 20, 100, 20, -1, 60, 56};
    /**
     * The literal sizes 10 and 8 equal BOSSPALADOG_MAXNUM and TREASUREBOXITEMNUM_MAX. The four
     * treasure-box arrays share that length of 8.
     */
    int[] nEnemyBossPaladogPos = new int[10];
    int[] nTreasureBoxItem = new int[8];
    int[] nTreasureBoxItemLevel = new int[8];
    int[] nTreasureBoxItemGrade = new int[8];
    int[] nTreasureBoxEatPos = new int[8];
    boolean[] bSelectShopItemBtn = new boolean[5];
    int[][] nEquipItem = new int[6][3];
    int[][] nPreviewEquipItem = new int[6][3];
    /**
     * These hold 80 rows of KIND, LEVEL and GRADE, and bInvenNewItem keeps one flag per row. Every
     * element starts at 0 or false.
     */
    int[][] nInvenItem = new int[80][3];
    boolean[] bInvenNewItem = new boolean[80];
    /**
     * This is 4 rows by 2 columns, matching BUFFINVEN_TOTALNUM and BUFFINVEN_PROPERTIESNUM.
     */
    int[][] nBuffInven = new int[4][2];
    /**
     * The length of 6 matches BUFFITEM_TOTALKIND. The length of 3 for bReduceBuffItemAni matches
     * BUFFITEM_REDUCEANINUM.
     */
    boolean[] bSetBuffItem = new boolean[6];
    boolean[] bDrawBuffItem = new boolean[6];
    boolean[] bReduceBuffItemAni = new boolean[3];
    long[] tDoubleMaceStartTime = new long[15];
    int[][] nDoubleMace = new int[15][2];
    /**
     * All four start-effect position arrays have 11 entries.
     */
    float[] fStartEffPosX = new float[11];
    float[] fStartEffPosY = new float[11];
    float[] fStartEffPosX2 = new float[11];
    float[] fStartEffPosY2 = new float[11];
    int[] nDrawBuffItemIndex = new int[6];
    int[] nMultiKill = new int[30];
    boolean[] bBossKillEffect = new boolean[10];
    float[] fBossKillPosX = new float[10];
    float[] fBossKillPosY = new float[10];
    int[] nBossKillFrame = new int[10];
    /**
     * Stepping through these four entries with an index taken modulo 4 gives 0, 1, 2, 1, 0, 1 and
     * so on, rising and falling without a jump from 2 back to 0.
     */
    int[] nSmallLoading = new int[]{0, 1, 2, 1};
    /**
     * All three arrays have five entries, so any index from 0 to 4 is valid in each. At index 2
     * they hold "gem_03", 120 and 11000.
     */
    String[] strCashItem = new String[]{"gem_01", "gem_02", "gem_03", "gem_04", "gem_05"};
    int[] nCashItemTable = new int[]{10, 55, 120, 360, 675};
    int[] nItemKRW = new int[]{1100, 5500, 11000, 29700, 49500};
    /**
     * This array has five entries, while nInviteGem below has four; an index valid for one is not
     * always valid for the other.
     */
    int[] nAttendanceGem = new int[]{1, 1, 1, 1, 5};
    int[] nInviteGem = new int[]{5, 10, 15, 30};
    /**
     * This starts at 0, below GAMESPEED_MAX (2).
     */
    int nGameSpeed = 0;
    float fLeakTime = 0.0F;
    float fDistance = 0.0F;
    float fRealDistance = 0.0F;
    /**
     * If -1 were used as a row index into the nine-row mace tables before being reassigned, it
     * would throw ArrayIndexOutOfBoundsException.
     */
    int nArms = -1;
    int nGold = 0;
    int nGem = 0;
    int nCarrot = 0;
    long tCarrotTime = 0L;
    long tResetRankingTime = 0L;
    /**
     * The level starts at 1 rather than the default of 0.
     */
    int nLevel = 1;
    boolean bMove = false;
    boolean bAttack = false;
    boolean bAttacked = false;
    float fHp = 0.0F;
    float fExp = 0.0F;
    boolean bGameSpeedBtn = false;
    boolean bPauseBtn = false;
    boolean bResumeBtn = false;
    boolean bGiveUpBtn = false;
    boolean bOverBtn = false;
    boolean bCloseBtn = false;
    boolean bBoastBtn = false;
    boolean bKakaoLoginBtn = false;
    boolean bGuestLoginBtn = false;
    boolean bCheckAgreements = false;
    boolean bLoadAgreementsStr = false;
    int nLoadAgreementsStep = 0;
    boolean bLoadCopyRightStr = false;
    boolean bLoadNetStr = false;
    int nLoadGuideKind = 0;
    int nTitleAniFrame = 0;
    int nPopupAniFrame = 0;
    boolean bNetAttendanceReceiveGem = false;
    boolean bNetAttendanceReceiveGemOk = false;
    boolean bNetAttendanceReceiveBuffItem = false;
    boolean bNetReceiveGemList = false;
    boolean bNetReceiveGemCheck = false;
    boolean bNetReceiveGem = false;
    boolean bNetReceiveGemOk = false;
    boolean bCheckViewOneDayBtn = false;
    boolean bSendCheckViewOneDayError = false;
    boolean bPromotionDownLoadBtn = false;
    boolean bPromotionDownLoadError = false;
    boolean bTutorialReward = false;
    boolean bLoadTutorialNextAni = false;
    boolean bRepeatNetProcess = false;
    boolean bDrawShopTutorial = false;
    boolean bTreasureBoxBuyPlaying = false;
    boolean bCheckWeeklyRank = false;
    boolean bHackingUserPopup = false;
    boolean bHackingUserOkBtn = false;
    boolean bSendHackingUser = false;
    boolean bReDrawInviteText = false;
    boolean bWithDrawProcess = false;
    boolean bLogOutProcess = false;
    boolean bCheckInGameData = false;
    int nSubGold = 0;
    int nSubGem = 0;
    int nSubCarrot = 0;
    int nSubLevel = 0;
    boolean bGoogleBuy = false;
    boolean bNoScoreFriends = false;
    boolean bGameModeSelect = false;
    boolean bNormalGameStartBtn = false;
    boolean bHellGameStartBtn = false;
    boolean bGameModeSelectCloseBtn = false;
    /**
     * This starts at 0, the value of MODE_NORMAL.
     */
    int nGameMode = 0;
    boolean bStartGame = false;
    boolean bWeeklyRankingPopup = false;
    boolean bWeeklyRankingPopupOkBtn = false;
    int nWeeklyRankingRewardGold = 0;
    boolean bSellEpicPopup = false;
    boolean bInformationOpenPopup = false;
    boolean bWorldRankingList = false;
    boolean bViewWorldRankingListPopup = false;
    boolean bBossBattleButton = false;
    boolean bBossBattlePlaying = false;
    boolean bSetRankingListNickName = false;
    boolean bWorldRankingSetError = false;
    boolean bViewWeeklyWorldRanking = false;
    boolean bSetViewUserImgPos = false;
    boolean bReLoadUserImg = false;
    int nViewUserImgPos = 0;
    /**
     * Field initializers run in textual order, so _nViewUserImgPos copies nViewUserImgPos after it
     * has been set to 0. If this line were moved above that declaration, the simple-name forward
     * reference would not compile.
     */
    int _nViewUserImgPos = nViewUserImgPos;
    int nViewUserImgNum = 0;
    /**
     * In the same way, this copies nViewUserImgNum's value of 0 at construction. The two fields
     * are independent afterwards.
     */
    int _nViewUserImgNum = nViewUserImgNum;
}
