package com.teldadex.paladogKAKAO;
import android.opengl.GLSurfaceView;

public class fcOglRenderer implements GLSurfaceView.Renderer {
    protected boolean bGameMenu;
    /**
     * Indexed by nBaseType - 20, so its ten entries cover boss types 20 to 29.
     */
    protected int[] BOSSENEMYIMG = {193, 204, 231, 242, 253, 286, 294, 315, 331, 348};
    /**
     * nIndex must lie in 0 to 99.
     */
    protected fcENEMY[] ENEMY = new fcENEMY[100];
    protected fcLibrary lib;
    protected fcOperation ope;
    protected fcPLAYER PLAYER;
    protected fcBACKGROUND BG;
    protected fcBALANCEDB BALANCEDB;
    protected float fLcdW;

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
}
