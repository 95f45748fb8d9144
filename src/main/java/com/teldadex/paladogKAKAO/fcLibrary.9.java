package com.teldadex.paladogKAKAO;

import java.io.InputStream;

public class fcLibrary {
	private InputStream is = null;
	protected String strNetResult = null;
	private fcCanvas canvas;
	private fcOglRenderer renderer;

    protected void fcReadSaveItem() {
        int i;
        switch (renderer.PLAYER.nReadSaveItemType) {
            case 0:
                // 장착 아이템
                int[] nEquipItem = new int[3];
                for(i=0; i < 3; i++) {
                    nEquipItem[i] = fcStrToInt(fcGetNetString());
                    if(renderer.PLAYER.nEquipItem[renderer.PLAYER.nReadSaveItemPos][i] != nEquipItem[i]) {
                        renderer.PLAYER.bHackingUserPopup = true;
                        renderer.PLAYER.bSendHackingUser = true;
                    } else {
                        renderer.PLAYER.nEquipItem[renderer.PLAYER.nReadSaveItemPos][i] = nEquipItem[i];
                    }
                }
                break;
            case 1:
                // 인벤토리 아이템
                int[] nInvenItem = new int[3];
                for(i=0; i < 3; i++) {
                    nInvenItem[i] = fcStrToInt(fcGetNetString());
                    if(renderer.PLAYER.nInvenItem[renderer.PLAYER.nReadSaveItemPos][i] != nInvenItem[i]) {
                        renderer.PLAYER.bHackingUserPopup = true;
                        renderer.PLAYER.bSendHackingUser = true;
                    } else {
                        renderer.PLAYER.nInvenItem[renderer.PLAYER.nReadSaveItemPos][i] = nInvenItem[i];
                    }
                }
                break;
            case 5:
                // 버프 아이템
                int nBuffItemKind = fcStrToInt(fcGetNetString());
                if(renderer.PLAYER.nReadSaveItemPos < 3) {
                    if(nBuffItemKind <= -1) {
                        nBuffItemKind = renderer.PLAYER.nReadSaveItemPos;
                    }
                    renderer.PLAYER.nBuffInven[renderer.PLAYER.nReadSaveItemPos][0] = nBuffItemKind;
                } else {
                    if(renderer.PLAYER.nBuffInven[renderer.PLAYER.nReadSaveItemPos][0] != nBuffItemKind) {
                        renderer.PLAYER.bHackingUserPopup = true;
                        renderer.PLAYER.bSendHackingUser = true;
                    } else {
                        renderer.PLAYER.nBuffInven[renderer.PLAYER.nReadSaveItemPos][0] = nBuffItemKind;
                    }
                }

                int nBuffItemNum = fcStrToInt(fcGetNetString());
                if(nBuffItemNum <= -1) {
                    nBuffItemNum = 0;
                }
                if(renderer.PLAYER.nBuffInven[renderer.PLAYER.nReadSaveItemPos][1] > nBuffItemNum) {
                    renderer.PLAYER.bHackingUserPopup = true;
                    renderer.PLAYER.bSendHackingUser = true;
                } else {
                    renderer.PLAYER.nBuffInven[renderer.PLAYER.nReadSaveItemPos][1] = nBuffItemNum;
                }
                break;

            case 6:
                // 카드북
                int nCardLevel = fcStrToInt(fcGetNetString());
                if(renderer.CARDBOOK.nLevel[renderer.PLAYER.nReadSaveItemPos] != nCardLevel) {
                    renderer.PLAYER.bHackingUserPopup = true;
                    renderer.PLAYER.bSendHackingUser = true;
                } else {
                    renderer.CARDBOOK.nLevel[renderer.PLAYER.nReadSaveItemPos] = nCardLevel;
                }
                renderer.CARDBOOK.nBeforeLevel[renderer.PLAYER.nReadSaveItemPos] = renderer.CARDBOOK.nLevel[renderer.PLAYER.nReadSaveItemPos];
                break;
        }
    }

    protected void fcSetInviteMsgList() {
        renderer.PLAYER.nLimitOneDayInviteNum = fcStrToInt(fcGetNetString());
        int nTotalNormalUserNum = fcStrToInt(fcGetNetString());
        for(int i=0; i < nTotalNormalUserNum; i++) {
            String strID = fcGetNetString();
            String strLimitTime = fcGetNetString();
            for(int j=0; j < renderer.PLAYER.nNormalUserNum; j++) {
                if(renderer.NORMALUSER[j].strID.equals(strID)) {
                    renderer.NORMALUSER[j].tLimitSendHeartTime = fcStrToInt(strLimitTime);
                    renderer.NORMALUSER[j].tSetResetHeartTime = System.currentTimeMillis();
                    break;
                }
            }
        }
    }

    protected void fcSetMsgData() {
        String strTotalNum = fcGetNetString();
        int nTotalNum = fcStrToInt(strTotalNum);
        if(nTotalNum < 0) {
            nTotalNum = 0;
        }
        renderer.MSGDATA.nTotalNum = nTotalNum;

        renderer.PLAYER.nGetMsgNum = renderer.MSGDATA.nTotalNum;
        renderer.PLAYER.nMsgListTotalHeight = (int)(renderer.PLAYER.nGetMsgNum * 113 - (renderer.fLcdH - 229));
        if(renderer.PLAYER.nMsgListTotalHeight < 0) {
            renderer.PLAYER.nMsgListTotalHeight = 0;
        }

        renderer.MSGDATA.strUserID = null;
        renderer.MSGDATA.strUserID = new String[renderer.MSGDATA.nTotalNum];
        for(int i=0; i < renderer.MSGDATA.nTotalNum; i++) {
            renderer.MSGDATA.strUserID[i] = null;
        }
        renderer.MSGDATA.nUserPos = null;
        renderer.MSGDATA.nUserPos = new int[renderer.MSGDATA.nTotalNum];
        for(int i=0; i < renderer.MSGDATA.nTotalNum; i++) {
            renderer.MSGDATA.nUserPos[i] = -1;
        }
        for(int i=0; i < renderer.MSGDATA.nTotalNum; i++) {
            renderer.MSGDATA.strUserID[i] = fcGetNetString();
            for(int j=0; j < renderer.APPUSER.length; j++) {
                if(renderer.APPUSER[j].strID.equals(renderer.MSGDATA.strUserID[i])) {
                    renderer.MSGDATA.nUserPos[i] = j;
                    break;
                }
            }
        }
        if (renderer.MSGDATA.nTotalNum > 0) {
            renderer.MSGDATA.bReDrawScript = true;
        }
    }

    protected void fcSetRankingList() {
        int j, k;
        int nRank = 1;

        String[][] strEquipItem = new String[6][3];
        String[] strCardLevel = new String[50];

        renderer.PLAYER.nNowUserLength = 0;
        while(!strNetResult.equals("")) {
            String strID = fcGetNetString();
            String strScore = fcGetNetString();
            String strNormalScore = fcGetNetString();
            String strNormalDistance = fcGetNetString();
            String strHellScore = fcGetNetString();
            String strHellDistance = fcGetNetString();
            String strLevel = fcGetNetString();
            String strExp = fcGetNetString();
            String strGold = fcGetNetString();
            String strGem = fcGetNetString();
            String strBestScore = fcGetNetString();
            String strGoldMedalNum = fcGetNetString();
            String strSilverMedalNum = fcGetNetString();
            String strBronzeMedalNum = fcGetNetString();
            String strBlockedMsg = fcGetNetString();
            String strLimitHeartTime = fcGetNetString();
            for(j=0; j < 6; j++) {
                for(k=0; k < 3; k++) {
                    strEquipItem[j][k] = fcGetNetString();
                }
            }
            for(j=0; j < 50; j++) {
                strCardLevel[j] = fcGetNetString();
            }

            for(j=0; j < renderer.APPUSER.length; j++) {
                if(renderer.APPUSER[j].strID.equals(strID)) {
                    renderer.APPUSER[j].nRank = nRank;
                    nRank++;

                    renderer.APPUSER[j].nScore = fcStrToInt(strScore);
                    renderer.APPUSER[j].nNormalScore = fcStrToInt(strNormalScore);
                    renderer.APPUSER[j].fNormalDistance = fcStrToFloat(strNormalDistance);
                    renderer.APPUSER[j].nHellScore = fcStrToInt(strHellScore);
                    renderer.APPUSER[j].fHellDistance = fcStrToFloat(strHellDistance);

                    renderer.APPUSER[j].nLevel = fcStrToInt(strLevel);
                    if(renderer.APPUSER[j].nLevel <= 0) {
                        renderer.APPUSER[j].nLevel = 1;
                    }
                    renderer.APPUSER[j].nExp = fcStrToInt(strExp);
                    renderer.APPUSER[j].nGold = fcStrToInt(strGold);
                    renderer.APPUSER[j].nGem = fcStrToInt(strGem);
                    renderer.APPUSER[j].nBestScore = fcStrToInt(strBestScore);
                    renderer.APPUSER[j].nGoldMedalNum = fcStrToInt(strGoldMedalNum);
                    renderer.APPUSER[j].nSilverMedalNum = fcStrToInt(strSilverMedalNum);
                    renderer.APPUSER[j].nBronzeMedalNum = fcStrToInt(strBronzeMedalNum);
                    renderer.APPUSER[j].nBlockedMsg = fcStrToInt(strBlockedMsg);
                    if(j==0) {
                        if(renderer.APPUSER[j].nBlockedMsg == 1) {
                            renderer.PLAYER.bAgreeMessage = false;
                        } else {
                            renderer.PLAYER.bAgreeMessage = true;
                        }
                    }
                    renderer.APPUSER[j].tLimitSendHeartTime = fcStrToInt(strLimitHeartTime);
                    renderer.APPUSER[j].tSetResetHeartTime = System.currentTimeMillis();

                    for(k=0; k < 6; k++) {
                        for(int l = 0; l < 3; l++) {
                            renderer.APPUSER[j].nEquipItem[k][l] = fcStrToInt(strEquipItem[k][l]);
                        }
                    }
                    for(k=0; k < 50; k++) {
                        renderer.APPUSER[j].nCardLevel[k] = fcStrToInt(strCardLevel[k]);
                    }

                    if(renderer.PLAYER.nNowUserLength < canvas.renderer.PLAYER.nAppUserDataPos.length) {
                        canvas.renderer.PLAYER.nAppUserDataPos[renderer.PLAYER.nNowUserLength] = j;
                        renderer.PLAYER.nNowUserLength++;
                    }
                    break;
                }
            }
        }

        renderer.PLAYER.nRankingListTotalHeight = (int)(renderer.PLAYER.nNowUserLength * 113 - (renderer.fLcdH - 287));
        renderer.PLAYER.bSetRankingListNickName = false;
    }

    protected void fcSetWorldRankingList() {
        int i, j, k;
        int nRank = 1;

        String[][] strEquipItem = new String[6][3];
        String[] strCardLevel = new String[50];

        int nWorldRankNum = fcStrToInt(fcGetNetString());
        if(nWorldRankNum < 0) {
            nWorldRankNum = 0;
        }
        int nWorldRankingTotalUserNum = fcStrToInt(fcGetNetString());
        int nMyWorldRank = fcStrToInt(fcGetNetString());
        int nMyWorldTitle = fcStrToInt(fcGetNetString());

        renderer.PLAYER._nNowUserLength = renderer.PLAYER.nNowUserLength;
        renderer.PLAYER.nNowUserLength = 0;

        // 기존에 순위에 올라온 사람의 idx를 백업한다.
        renderer.PLAYER._nAppUserDataPos = null;
        renderer.PLAYER._nAppUserDataPos = new int[renderer.PLAYER.nAppUserDataPos.length];
        for(i=0; i < renderer.PLAYER.nAppUserDataPos.length; i++) {
            renderer.PLAYER._nAppUserDataPos[i] = renderer.PLAYER.nAppUserDataPos[i];
        }

        renderer.PLAYER.nAppUserDataPos = null;
        renderer.WORLDUSER = null;
        if(nMyWorldRank <= 100) {
            // 내 월드랭킹이 100위 안이라면
            renderer.WORLDUSER = new fcUSERDATA[nWorldRankNum];
        } else {
            renderer.WORLDUSER = new fcUSERDATA[nWorldRankNum + 1];
        }
        renderer.PLAYER.nAppUserDataPos = new int[renderer.WORLDUSER.length];
        for(i=0; i < renderer.WORLDUSER.length; i++) {
            renderer.WORLDUSER[i] = new fcUSERDATA();
        }

        if(nMyWorldRank > 100) {
            // 내 월드랭킹이 100위 권 밖이라면
            // 내 데이터가 가장 먼저 나오게 한다.
            renderer.ope.fcInitUserData(renderer.WORLDUSER[renderer.PLAYER.nNowUserLength], renderer.APPUSER[0].strID, renderer.APPUSER[0].strNickName, renderer.APPUSER[0].strImgUrl, false);
            renderer.PLAYER.nAppUserDataPos[renderer.PLAYER.nNowUserLength] = 0;
            renderer.PLAYER.nWorldRankingMyPos = renderer.PLAYER.nAppUserDataPos[renderer.PLAYER.nNowUserLength];

            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nRank = nMyWorldRank;
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nWorldTitle = nMyWorldTitle;

            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nWorldRankLevel = (int)(((float)nMyWorldRank / (float)nWorldRankingTotalUserNum) * 100.0f) + 1;
            if(renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nWorldRankLevel > 100) {
                renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nWorldRankLevel = 100;
            }
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nScore = renderer.APPUSER[0].nScore;
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nLevel = renderer.APPUSER[0].nLevel;
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nExp = renderer.APPUSER[0].nExp;
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nBestScore = renderer.APPUSER[0].nBestScore;
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nGoldMedalNum = renderer.APPUSER[0].nGoldMedalNum;
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nSilverMedalNum = renderer.APPUSER[0].nSilverMedalNum;
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nBronzeMedalNum = renderer.APPUSER[0].nBronzeMedalNum;
            renderer.PLAYER.nNowUserLength++;
        }

        while(!strNetResult.equals("") && renderer.PLAYER.nNowUserLength < renderer.WORLDUSER.length) {
            String strID = fcGetNetString();
            String strNickName = renderer.ope.fcDecryptAES(fcGetNetString());
            String strImgUrl = renderer.ope.fcDecryptAES(fcGetNetString());
            String strTitle = fcGetNetString();
            String strScore = fcGetNetString();
            String strLevel = fcGetNetString();
            String strExp = fcGetNetString();
            String strBestScore = fcGetNetString();
            String strGoldMedalNum = fcGetNetString();
            String strSilverMedalNum = fcGetNetString();
            String strBronzeMedalNum = fcGetNetString();
            for(j=0; j < 6; j++) {
                for(k=0; k < 3; k++) {
                    strEquipItem[j][k] = fcGetNetString();
                }
            }
            for(j=0; j < 50; j++) {
                strCardLevel[j] = fcGetNetString();
            }

            renderer.ope.fcInitUserData(renderer.WORLDUSER[renderer.PLAYER.nNowUserLength], strID, strNickName, strImgUrl, false);
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nWorldTitle = fcStrToInt(strTitle);
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nRank = nRank;
            nRank++;
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nScore = fcStrToInt(strScore);
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nLevel = fcStrToInt(strLevel);
            if(renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nLevel <= 0) {
                renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nLevel = 1;
            }
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nExp = fcStrToInt(strExp);
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nBestScore = fcStrToInt(strBestScore);
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nGoldMedalNum = fcStrToInt(strGoldMedalNum);
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nSilverMedalNum = fcStrToInt(strSilverMedalNum);
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nBronzeMedalNum = fcStrToInt(strBronzeMedalNum);

            for(j=0; j < 6; j++) {
                for(k=0; k < 3; k++) {
                    renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nEquipItem[j][k] = fcStrToInt(strEquipItem[j][k]);
                }
            }
            for(j=0; j < 50; j++) {
                renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nCardLevel[j] = fcStrToInt(strCardLevel[j]);
            }

            renderer.PLAYER.nAppUserDataPos[renderer.PLAYER.nNowUserLength] = renderer.PLAYER.nNowUserLength;
            if(renderer.APPUSER[0].strID.equals(strID)) {
                renderer.PLAYER.nWorldRankingMyPos = renderer.PLAYER.nAppUserDataPos[renderer.PLAYER.nNowUserLength];
            }
            renderer.PLAYER.nNowUserLength++;
        }

        renderer.PLAYER.nRankingListTotalHeight = (int)(renderer.PLAYER.nNowUserLength * 113 - (renderer.fLcdH - 287));
        renderer.PLAYER.bSetRankingListNickName = false;

        // 리스트 이동 상태를 초기화한다.
        renderer.LISTMOVEANI.bListMove = false;
        renderer.LISTMOVEANI.nListMoveValue = 0;
        renderer.LISTMOVEANI.bListRemove = false;
        renderer.LISTMOVEANI.bSpringList = false;
        renderer.LISTMOVEANI.nSpringPos = 0;
        renderer.LISTMOVEANI.bTouchDown = false;
        renderer.LISTMOVEANI.nListBoxPos = 0;
        renderer.LISTMOVEANI.nMoveStartPos = -1;
        renderer.LISTMOVEANI.bMoveTopPos = false;

        renderer.LISTMOVEANI.bListMove2 = false;
        renderer.LISTMOVEANI.nListMoveValue2 = 0;
        renderer.LISTMOVEANI.bListRemove2 = false;
        renderer.LISTMOVEANI.bSpringList2 = false;
        renderer.LISTMOVEANI.nSpringPos2 = 0;
        renderer.LISTMOVEANI.bTouchDown2 = false;
        renderer.LISTMOVEANI.nListBoxPos2 = 0;
        renderer.LISTMOVEANI.nMoveStartPos2 = -1;
        renderer.LISTMOVEANI.bMoveTopPos2 = false;

        if(nMyWorldRank <= 100) {
            // 내 월드랭킹이 100위 안이라면
            int nPosY = nMyWorldRank - 3;
            if(nPosY < 0) {
                nPosY = 0;
            }
            renderer.LISTMOVEANI.nListBoxPos = -(nPosY * 113);
            renderer.PLAYER.nRankingListSelectPos = nMyWorldRank - 1;
        } else {
            renderer.LISTMOVEANI.nListBoxPos = 0;
            renderer.PLAYER.nRankingListSelectPos = 0;
        }

        // 초상화 내려받기를 다시 한다.
        renderer.net.bLoadWorldThumbnailBitmap = false;
        renderer.net.bLoadWorldThumbnailBitmapComplete = false;
    }

    protected String fcSetFriendsListString() {
        String strFriendsListString = renderer.APPUSER.length + "|";
        for(int i=0; i < renderer.APPUSER.length; i++) {
            strFriendsListString += renderer.APPUSER[i].strID + "|";
        }

        return strFriendsListString;
    }

    protected void fcSetStrNotice() {
        int nStrLength = fcStrToInt(fcGetNetString());
        if(nStrLength < 0) {
            nStrLength = 0;
        }
        renderer.PLAYER.strNotice = new String[nStrLength];
        for(int i=0; i < renderer.PLAYER.strNotice.length; i++) {
            renderer.PLAYER.strNotice[i] = fcGetNetString();
        }
    }

    protected void fcStartNetProcess() {
        renderer.PLAYER.bDrawNetProgress = false;
        renderer.PLAYER.tNetProgressTime = System.currentTimeMillis();

        renderer.net.nNetState = 0x10;
    }

    protected void fcStopNetProcess() {
        if(renderer.PLAYER.bDrawNetProgress == true) {
            renderer.PLAYER.bDrawNetProgress = false;
            canvas.bStopNetProgress = true;
            renderer.ope.fcTouchEventControl();
        }

        renderer.net.nNetState = 0xff;
    }
}
