package com.teldadex.paladogKAKAO;

import android.opengl.GLSurfaceView;

/**
 * Renderer. fcDrawUi draws the in-game user interface:
 * the health bar, distance and score readouts, the eat animations for cards and
 * items, destiny icons, buffs, multi-kill and boss-kill effects, and the icon tips.
 */
public class fcOglRenderer implements GLSurfaceView.Renderer {
    protected fcLibrary lib;
    protected fcOperation ope;
    protected fcBACKGROUND BG;
    protected fcPLAYER PLAYER;
    protected fcEATCARDANI[] EATCARDANI=new fcEATCARDANI[10];
    protected fcEATPLAYITEMANI[] EATPLAYITEMANI=new fcEATPLAYITEMANI[10];
    protected fcENEMY[] ENEMY = new fcENEMY[100];
    protected fcDESTINYICON[] DESTINYICON=new fcDESTINYICON[9];
    protected fcBALANCEDB BALANCEDB;
    protected fcITEMDB ITEMDB;
    protected fcPLAYITEM[] PLAYITEM=new fcPLAYITEM[3];
    protected float fLcdWC;
    protected float fLcdW;
    protected float fLcdH;
    protected boolean bGameMenu;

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
    }
}
