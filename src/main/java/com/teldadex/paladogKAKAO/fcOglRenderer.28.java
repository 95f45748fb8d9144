package com.teldadex.paladogKAKAO;

import android.opengl.GLSurfaceView;

public class fcOglRenderer implements GLSurfaceView.Renderer {

    protected boolean	bGameMenu;

    protected float fLcdW;

    protected fcLibrary 	lib;
    protected fcOperation	ope;
    protected fcPLAYER 		PLAYER;
    protected fcBACKGROUND	BG;
    protected fcBALANCEDB 	BALANCEDB;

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
    }
}
