/*
 * Plain data holder for one icon's on-screen state. It has no methods, so other code sets the
 * touch, move and animation fields directly. Fields without an initializer start as false or zero.
 */
package com.teldadex.paladogKAKAO;

public class fcDESTINYICON {
    protected static final int ICON_WIDTH = 130;
    protected static final int ICON_HEIGHT = 130;
    protected static final int ICON_FIRSTPOSITION = 0;
    /**
     * 138 is 8 more than ICON_WIDTH (130).
     */
    protected static final int ICON_GAP = 138;
    protected static final int ICON_MACE = 0;
    protected static final int ICON_UNIT = 1;
    protected static final int JOINLEVEL_MAX = 5;

    boolean bAppear = false;
    boolean bMove = false;
    boolean bTouch = false;
    boolean bDelete;
    boolean bTouchedDouble;

    float fTouchedPosX;
    float fTouchedPosY;
    float fPosX;
    float fPosY;
    int nType;
    int nKind;
    int nJoinLevel;
    int nSubJoinLevel;
    int nAniImg;
    int nTouchedAniImg;
    boolean bDouble;
    protected static final int FIRSTICONRUSH_TOTALNUM = 6;

    protected static final int MOVE_DISTANCE = 20;

    /**
     * Both size pairs share a 1.6 ratio: 100 grows to 160 for normal icons and 85 grows to 136 for
     * double ones.
     */
    protected static final int TOUCHEDANI_MAXDOUBLEICONSIZE = 136;
    protected static final int TOUCHEDANI_MAXICONSIZE = 160;
    protected static final int TOUCHEDANI_NORMALDOUBLEICONSIZE = 85;
    protected static final int TOUCHEDANI_NORMALICONSIZE = 100;
    /**
     * Starts at 0 and is paired with the 30-frame TOUCHEDANI_TOTALFRAME below.
     */
    int nTouchedFrame = 0;
    protected static final int TOUCHEDANI_TOTALFRAME = 30;

    protected static final int DOUBLEICON_DRAWPOS = 9;

    protected static final int ARRIVE_POS = 0;

    protected static final int DESTINYICON_HACKING = 10;
}
