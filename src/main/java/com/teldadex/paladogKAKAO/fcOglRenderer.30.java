package com.teldadex.paladogKAKAO;

import android.opengl.GLSurfaceView;

/**
 * Renderer class. This method draws the mace damage effects for enemies,
 * selecting an effect by each damage entry's type and advancing it when the game is not in menu mode.
 */
public class fcOglRenderer implements GLSurfaceView.Renderer {

    protected fcPLAYER PLAYER;
    protected fcENEMY[] ENEMY = new fcENEMY[100];
    
    protected fcLibrary lib;
    protected fcOperation ope;
    
    protected boolean bGameMenu=false;

    //적무기 데미지 먼져 출력 Render Enemy Mace Damage First
    protected void fcDrawEnemyMaceDamage(int nIndex)
    {
        // Each enemy has 15 damage slots; a slot whose type has no case below is neither drawn nor
        // advanced.
        for(int i=0; i<15; i++){
            // damage entry type selects the effect to draw
            switch (ENEMY[nIndex].nDamage[i][0]){
                case 0:

                    // The image is picked by half the frame counter, so each image lasts two
                    // frames: frame 6 draws image 125.
                    lib.fcDrawImgZoomBlend(122+(ENEMY[nIndex].nDamage[i][3]>>1),
                            ENEMY[nIndex].nDamage[i][1],ENEMY[nIndex].nDamage[i][2]+20,(int)ENEMY[nIndex].fScale,(int)ENEMY[nIndex].fScale,0,0XFFFFFFFF,50);
                    // Skipped while the menu is open, so the effect stays drawn but frozen.
                    if(!bGameMenu) ope.fcEnemyDamageEffectProcess(nIndex,i);
                    break;

                case 2:

                    // Column 5 must be at least 1: a value of n reads ARMSANI[2][(n-1)*3+1], so 2
                    // reads index 4.
                    lib.fcDrawEffectAniZoom(9,PLAYER.ARMSANI[2][((ENEMY[nIndex].nDamage[i][5]-1)*3)+1],PLAYER.ARMSANIIMG[2][1],ENEMY[nIndex].nDamage[i][3],ENEMY[nIndex].nDamage[i][1],ENEMY[nIndex].nDamage[i][2],(int)ENEMY[nIndex].fScale,(int)ENEMY[nIndex].fScale);

                    if(!bGameMenu) ope.fcEnemyDamageEffectProcess(nIndex,i);
                    break;

                case 4:
                    lib.fcDrawAniZoom(11,PLAYER.ARMSANI[4][1],PLAYER.ARMSANIIMG[4][1],ENEMY[nIndex].nDamage[i][3],ENEMY[nIndex].nDamage[i][1],ENEMY[nIndex].nDamage[i][2],(int)ENEMY[nIndex].fScale,(int)ENEMY[nIndex].fScale,false,false);

                    // The slot is re-anchored after drawing, so the next frame follows the enemy's
                    // current position.
                    ENEMY[nIndex].nDamage[i][1] = (int)ENEMY[nIndex].fPosX;
                    ENEMY[nIndex].nDamage[i][2] = (int)ENEMY[nIndex].fPosY;

                    if(!bGameMenu) ope.fcEnemyDamageEffectProcess(nIndex,i);
                    break;

                case 5:
                    lib.fcDrawImgZoomBlend(112+(ENEMY[nIndex].nDamage[i][3]>>1),
                            ENEMY[nIndex].nDamage[i][1],ENEMY[nIndex].nDamage[i][2]+20,(int)ENEMY[nIndex].fScale,(int)ENEMY[nIndex].fScale,0,0XFFFFFFFF,50);

                    ENEMY[nIndex].nDamage[i][1] = (int)ENEMY[nIndex].fPosX;
                    ENEMY[nIndex].nDamage[i][2] = (int)ENEMY[nIndex].fPosY;

                    if(!bGameMenu) ope.fcEnemyDamageEffectProcess(nIndex,i);
                    break;

                case 7:
                    // Drawn at double the enemy scale; a value of n in column 5 reads index
                    // (n-1)*3.
                    lib.fcDrawEffectAniZoom(14, PLAYER.ARMSANI[7][(((ENEMY[nIndex].nDamage[i][5])-1)*3) + 0] ,PLAYER.ARMSANIIMG[7][0],ENEMY[nIndex].nDamage[i][3],ENEMY[nIndex].nDamage[i][1],ENEMY[nIndex].nDamage[i][2],(int)(ENEMY[nIndex].fScale*2f), (int)(ENEMY[nIndex].fScale*2f));

                    ENEMY[nIndex].nDamage[i][1] = (int)ENEMY[nIndex].fPosX;
                    ENEMY[nIndex].nDamage[i][2] = (int)ENEMY[nIndex].fPosY;

                    if(!bGameMenu) ope.fcEnemyDamageEffectProcess(nIndex,i);
                    break;
            }
        }
    }

}
