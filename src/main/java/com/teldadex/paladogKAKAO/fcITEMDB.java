package com.teldadex.paladogKAKAO;

public class fcITEMDB {
    //item
    protected static final int ITEM_NORMAL = 0;
    protected static final int ITEM_RARE = 1;
    /**
     * These slot codes reuse 0 and 1, the same values as ITEM_NORMAL and ITEM_RARE. A value must
     * only be compared against constants from the same group.
     */
    protected static final int ITEM_EQUIP = 0;
    protected static final int ITEM_INVEN = 1;
    protected static final int ITEM_EQUIPEMPTY = 2;
    protected static final int ITEM_INVENEMPTY = 3;
    protected static final int ITEM_TREASUREBOX = 4;

    protected static final int ITEM_BUFF = 5;
    protected static final int ITEM_CARD = 6;

    /**
     * Six box positions, 0 to 5, matching TREASUREBOX_TOTALTYPE.
     */
    protected static final int TREASUREBOXPOS_NORMAL1 = 0;
    protected static final int TREASUREBOXPOS_NORMAL4 = 1;
    protected static final int TREASUREBOXPOS_NORMAL8 = 2;
    protected static final int TREASUREBOXPOS_HIGH1 = 3;
    protected static final int TREASUREBOXPOS_HIGH4 = 4;
    protected static final int TREASUREBOXPOS_HIGH8 = 5;


    String[] strName;
    String[] strNameID;
    String[] strItemID;
    String[][] strAttributeScript;
    String[] strAttributeScriptID;

    int[] nAttribute;

    float[][][] fVariable_A;
    float[][][] fEpicVariable_A;

    int[][][] nEnchantPrice;

    int[][][] nPrice;


    protected static final int ITEM_MAXLEVEL = 10;
    /**
     * 66 equals ITEMPOS_RING (48) plus ITEM_RINGITEMTOTALNUM (18), so ring items fill the last
     * block, indices 48 to 65.
     */
    protected static final int ITEM_TOTALKIND = 66;

    /**
     * PRICE_TOTALKIND counts the two currency indices, 0 for gold and 1 for gem.
     */
    protected static final int PRICE_GEM = 1;
    protected static final int PRICE_GOLD = 0;
    protected static final int PRICE_TOTALKIND = 2;

    /**
     * 16 is also the step between the ITEMPOS_ base values below: 0, 16, 32, 48.
     */
    protected static final int ITEM_EQUIPITEMTOTALNUM = 16;
    protected static final int ITEM_RINGITEMTOTALNUM = 18;


    String[] strAttributeID;
    int nAttributeMaxKind;

    protected static final int TREASUREBOX_TOTALTYPE = 6;
    int[] nTreasureBoxType;

    int[][] nTreasureBoxPrice;
    int[][] nTreasureBoxItemLevelSelectChance;



    int[] nRareItemSelectChance;


    protected static final int ITEMGRADE_NORMALPOS = 0;
   protected static final int ITEMGRADE_RAREPOS = 1;
    protected static final int ITEMGRADE_TOTALNUM  = 2;

    /**
     * Helmet covers 0 to 15, armor 16 to 31 and horse 32 to 47, each block ITEM_EQUIPITEMTOTALNUM
     * wide.
     */
    protected static final int ITEMPOS_HELMET = 0;
    protected static final int ITEMPOS_ARMOR = 16;
    protected static final int ITEMPOS_HORSE = 32;
    protected static final int ITEMPOS_RING = 48;



    protected static final int  SHOP_PROPERTIESNUM = 2;
    protected static final int  SHOP_PROPERTIESEATPOS = 0;
    protected static final int  SHOP_PROPERTIESPAYPOS = 1;

    /**
     * The price offsets step by 5, giving gem, gold and carrot each a block of five slots.
     */
    protected static final int  SHOP_GEMPRICEPOS = 0;
    protected static final int  SHOP_GOLDPRICEPOS = 5;
    protected static final int  SHOP_CARROTPRICEPOS = 10;




    //item
    protected static final int ATTRIBUTE_PALADOG = 0;
    protected static final int ATTRIBUTE_ARM = 1;


    protected static final int ATTRIBUTE_KNIGHT = 2;
    protected static final int ATTRIBUTE_WIZARD = 3;
    protected static final int ATTRIBUTE_WARRIOR = 4;
    protected static final int ATTRIBUTE_NECROMANCER = 5;
    protected static final int ATTRIBUTE_FRUIT = 6;
    protected static final int ATTRIBUTE_NINJA = 7;
    protected static final int ATTRIBUTE_PIERROT = 8;
    protected static final int ATTRIBUTE_SANTA = 9;
    protected static final int ATTRIBUTE_GENTLEMAN = 10;

    protected static final int ATTRIBUTE_ARAB = 11;
    protected static final int ATTRIBUTE_PRIMITIVE = 12;
    protected static final int ATTRIBUTE_ANGEL = 13;
    protected static final int ATTRIBUTE_INVESTIGATOR = 14;
    protected static final int ATTRIBUTE_SEAROBBER = 15;
    protected static final int ATTRIBUTE_MOUSERING = 16;
    protected static final int ATTRIBUTE_RABBITRING = 17;
    protected static final int ATTRIBUTE_BEARRING =18;
    protected static final int ATTRIBUTE_KANGAROORING = 19;
    protected static final int ATTRIBUTE_TURTLERING = 20;
    protected static final int ATTRIBUTE_MONKEYRING = 21;
    protected static final int ATTRIBUTE_RHINORING = 22;
    protected static final int ATTRIBUTE_PENGUINRING = 23;
    protected static final int ATTRIBUTE_DRAGONRING = 24;

    protected static final int ATTRIBUTE_GODPUNCHRING = 25;
    protected static final int ATTRIBUTE_HEALRING = 26;
    protected static final int ATTRIBUTE_TURNUNDEADRING = 27;
    protected static final int ATTRIBUTE_ICERING = 28;
    protected static final int ATTRIBUTE_LIGHTRING = 29;
    protected static final int ATTRIBUTE_FIRERING = 30;
    protected static final int ATTRIBUTE_METEORING = 31;
    protected static final int ATTRIBUTE_WINDRING = 32;
    protected static final int ATTRIBUTE_POISONRING = 33;
    /**
     * One past the last attribute, ATTRIBUTE_POISONRING (33), so it serves as the count of
     * attribute indices 0 to 33.
     */
    protected static final int ITEMATTRIBUTE_TOTALKIND = 34;


    //item
    protected static final int ITEM_EPIC = 35;

    protected static final int EPICITEM_ENCHANTVALUE = -10000;

    protected static final int ITEMANGEL_ACTIVETIME = 5000;

    /**
     * Sized ITEMATTRIBUTE_TOTALKIND by USEITEMPROPERTIES_TOTALNUM in the constructor: one row per
     * attribute, with column 0 for kind and column 1 for value.
     */
    float[][] fUseItem;


    int[][] nSelectChance;
    int[][] nEpicEnchantPrice;
    protected static final int SELECTCHANCE_EPICITEM = 20;
    protected static final int ITEMPROPERTIES_TOTALNUM = 11;
    protected static final int USEITEMPROPERTIES_TOTALNUM = 2;
    protected static final int USEITEMPROPERTIES_KIND = 0;
    protected static final int USEITEMPROPERTIES_VALUE = 1;

    protected static final int ITEMATTRIBUTE_FIRST = 0;
    protected static final int ITEMATTRIBUTE_SECOND = 1;

    protected static final int ITEMSCRIPT_LEN = 2;

    int[][] nEpicPrice;
    int[][] nShopPrice;
    String[][] strGuideBookScript;


    /**
     * The gaps between these offsets give block sizes: equip 18 (0 to 17), inventory 240 (18 to
     * 257) and buff 8 (258 to 265), with the card book starting at 266.
     */
    protected static final int NETITEMPOS_EQUIP = 0;
    protected static final int NETITEMPOS_INVEN = 18;
    protected static final int NETITEMPOS_BUFF = 258;
    protected static final int NETITEMPOS_CARDBOOK = 266;

    public fcITEMDB() {
        fUseItem = new float[ITEMATTRIBUTE_TOTALKIND][USEITEMPROPERTIES_TOTALNUM];
    }
}
