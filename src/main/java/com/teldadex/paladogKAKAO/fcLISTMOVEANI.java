package com.teldadex.paladogKAKAO;

/**
 * Each field has a 2-suffixed twin. Keep the pairs matched when adding state.
 */
public class fcLISTMOVEANI {
    boolean bTouchDown;
    boolean bTouchDown2;
    boolean bListMove;
    boolean bListMove2;
    boolean bListRemove;
    boolean bListRemove2;
    boolean bMoveTopPos;
    boolean bMoveTopPos2;
    boolean bSpringList;
    boolean bSpringList2;

    int nListMoveValue;
    int nListMoveValue2;
    int nMoveStartPos;
    int nMoveStartPos2;
    int nListBoxPos;
    int nListBoxPos2;
    int nSpringPos;
    int nSpringPos2;
}
