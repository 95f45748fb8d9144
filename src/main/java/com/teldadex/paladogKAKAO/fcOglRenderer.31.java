package com.teldadex.paladogKAKAO;

import android.opengl.GLSurfaceView;

public class fcOglRenderer implements GLSurfaceView.Renderer {
    protected fcUNIT[] UNIT = new fcUNIT[100];
    protected fcENEMY[] ENEMY = new fcENEMY[100];
    protected fcLibrary lib;
    /**
     * UNITIMG has 9 entries, indexed by nType 0..8. The nType == 9 branches draw from resource 82,
     * sheet 941, instead of this table.
     */
    protected int[] UNITIMG = { 1300, 1350, 1409, 1469, 1544, 1589, 1674, 1731, 1797 };
    protected float fLcdW;
    protected boolean bGameMenu;
    protected fcOperation ope;
    protected fcPLAYER PLAYER;
    protected fcBACKGROUND BG;
    protected fcBALANCEDB BALANCEDB;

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
}
