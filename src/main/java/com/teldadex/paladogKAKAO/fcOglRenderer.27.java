package com.teldadex.paladogKAKAO;

import android.opengl.GLSurfaceView;

// This file is one section of the fcOglRenderer class. It covers the drawing of attack-hit effects and the main per-frame draw routine, and it relies on the drawing methods declared in the other sections.
// Members used here and declared elsewhere:
//   protected void fcDrawBg()
//   protected void fcDrawPaladog(boolean bPlaying, int nType, int nX, int nY, int nFrame)
//   protected void fcDrawPaladogAttackEffect(int nDrawState)
//   protected void fcDrawEnemy(int nIndex)
//   protected void fcDrawUnit(int nIndex)
public class fcOglRenderer implements GLSurfaceView.Renderer{
	protected float fLcdW;
	protected float fLcdH;
	protected fcOperation ope;
	protected fcLibrary lib;
	protected fcPLAYER PLAYER;
	protected fcUNIT[] UNIT = new fcUNIT[100];
	protected fcENEMY[] ENEMY = new fcENEMY[100];
	protected boolean bGameMenu;
	protected int[] nObjDrawPos;
	protected int nTotalDrawObjNum;
	protected void fcDrawAttackedEffect(int nWho,int nIndex){
		switch(nWho){
		case 0:
			if(PLAYER.bAttacked==true){
				// A new effect starts only at the first frame of a hit and only while none is
				// playing, so repeated hits do not restart it. The position is copied so the
				// effect stays where the hit landed.
				if(PLAYER.nAttackedFrame==0 && PLAYER.bDrawAttackedEffect==false){
					PLAYER.bDrawAttackedEffect = true;
					PLAYER.nDrawAttackedEffectKind = lib.fcGetRand(2);
					PLAYER.nDrawAttackedEffectFrame = 0;
					PLAYER.fDrawAttackedEffectPosX = PLAYER.fPosX;
					PLAYER.fDrawAttackedEffectPosY = PLAYER.fPosY;
				}
				PLAYER.nAttackedFrame += ope.fcGetnRealFrame();
				if(PLAYER.nAttackedFrame >= 8){
					PLAYER.nAttackedFrame = 0;
					PLAYER.bAttacked = false;
				}
			}
			if(PLAYER.bDrawAttackedEffect==true){
				// The image is 104 + kind*4 + frame/2, giving four images per kind. For example,
				// kind 1 at frame 5 gives 104+4+2 = 110. The frame is reset once it reaches 8, so
				// it is 0..7 when drawn.
				lib.fcDrawImgEff(104+PLAYER.nDrawAttackedEffectKind*4+(PLAYER.nDrawAttackedEffectFrame>>1), (int)PLAYER.fDrawAttackedEffectPosX, (int)PLAYER.fDrawAttackedEffectPosY+20, 100, 100, 0x4080ff, 50);
				PLAYER.nDrawAttackedEffectFrame += ope.fcGetnRealFrame();
				if(PLAYER.nDrawAttackedEffectFrame >= 8){
					PLAYER.nDrawAttackedEffectFrame = 0;
					PLAYER.bDrawAttackedEffect = false;
				}
			}
			break;
		case 1:
			if(UNIT[nIndex].bAttacked==true){
				if(UNIT[nIndex].nAttackedFrame==0 && UNIT[nIndex].bDrawAttackedEffect==false){
					UNIT[nIndex].bDrawAttackedEffect = true;
					UNIT[nIndex].nDrawAttackedEffectKind = lib.fcGetRand(2);
					UNIT[nIndex].nDrawAttackedEffectFrame = 0;
					UNIT[nIndex].fDrawAttackedEffectPosX = UNIT[nIndex].fPosX;
					UNIT[nIndex].fDrawAttackedEffectPosY = UNIT[nIndex].fPosY;
				}
				UNIT[nIndex].nAttackedFrame += ope.fcGetnRealFrame();
				if(UNIT[nIndex].nAttackedFrame >= 8){
					UNIT[nIndex].nAttackedFrame = 0;
					UNIT[nIndex].bAttacked = false;
				}
			}
			if(UNIT[nIndex].bDrawAttackedEffect==true){
				lib.fcDrawImgEff(104+UNIT[nIndex].nDrawAttackedEffectKind*4+(UNIT[nIndex].nDrawAttackedEffectFrame>>1), (int)UNIT[nIndex].fDrawAttackedEffectPosX, (int)UNIT[nIndex].fDrawAttackedEffectPosY+20, 100, 100, 0x4080ff, 50);
				UNIT[nIndex].nDrawAttackedEffectFrame += ope.fcGetnRealFrame();
				if(UNIT[nIndex].nDrawAttackedEffectFrame >= 8){
					UNIT[nIndex].nDrawAttackedEffectFrame = 0;
					UNIT[nIndex].bDrawAttackedEffect = false;
				}
			}
			break;
		case 2:
			if(ENEMY[nIndex].bAttacked==true){
				if(ENEMY[nIndex].nAttackedFrame==0 && ENEMY[nIndex].bDrawAttackedEffect==false){
					ENEMY[nIndex].bDrawAttackedEffect = true;
					ENEMY[nIndex].nDrawAttackedEffectKind = lib.fcGetRand(2);
					ENEMY[nIndex].nDrawAttackedEffectFrame = 0;
					ENEMY[nIndex].fDrawAttackedEffectPosX = ENEMY[nIndex].fPosX;
					ENEMY[nIndex].fDrawAttackedEffectPosY = ENEMY[nIndex].fPosY;
				}
				ENEMY[nIndex].nAttackedFrame += ope.fcGetnRealFrame();
				if(ENEMY[nIndex].nAttackedFrame >= 8){
					ENEMY[nIndex].nAttackedFrame = 0;
					ENEMY[nIndex].bAttacked = false;
				}
			}
			if(ENEMY[nIndex].bDrawAttackedEffect==true){
				lib.fcDrawImgEffEnemy(104+ENEMY[nIndex].nDrawAttackedEffectKind*4+(ENEMY[nIndex].nDrawAttackedEffectFrame>>1), (int)ENEMY[nIndex].fDrawAttackedEffectPosX, (int)ENEMY[nIndex].fDrawAttackedEffectPosY+20, 100, 100, 0xff4040, 50);
				ENEMY[nIndex].nDrawAttackedEffectFrame += ope.fcGetnRealFrame();
				if(ENEMY[nIndex].nDrawAttackedEffectFrame >= 8){
					ENEMY[nIndex].nDrawAttackedEffectFrame = 0;
					ENEMY[nIndex].bDrawAttackedEffect = false;
				}
			}
			break;
		}
	}
	
	protected void fcDrawMain(){
		int i,j;
		float fMoveDistance;
		// While the game menu is up, nothing moves or advances, but everything is still drawn.
		if(bGameMenu==false){
			ope.fcMoveDestinyIcon();
			// The loop runs to nTotalDrawObjNum inclusive, so that field is the last index in
			// nObjDrawPos, not a count. An entry of 200 is the paladog, below 100 is an enemy
			// index, and anything else is a unit index plus 100.
			for(i=0;i<(nTotalDrawObjNum+1);i++){
				if(nObjDrawPos[i]==200)
					ope.fcMovePaladog();
				else if(nObjDrawPos[i]<100)
					ope.fcMoveEnemy(nObjDrawPos[i]);
				else
					ope.fcMoveUnit(nObjDrawPos[i]-100);
			}
		}
		// Draw order sets the layering: background, back revival layer, the objects in nObjDrawPos
		// order, boss projectiles, then the front revival layer.
		fcDrawBg();
		if(PLAYER.bRevivalAni==true)
			lib.fcDrawAni(27, 1, 2002, lib.nUiAniFrame, (int)fLcdW, (int)fLcdH, false, false);
		if(PLAYER.bBigger==true){
			// Size is fShadowScale*fScale/100*4, so 25 and 100 give 100.
			lib.fcDrawEffectAniZoom(83, 0, 938, PLAYER.nBiggerFrame, (int)PLAYER.fPosX, (int)PLAYER.fPosY,
					(int)((PLAYER.fShadowScale*PLAYER.fScale/100)*4),
					(int)((PLAYER.fShadowScale*PLAYER.fScale/100)*4));
			if(bGameMenu==false){
				PLAYER.nBiggerFrame += ope.fcGetnRealFrame();
				if(PLAYER.nBiggerFrame >= 50){
					PLAYER.bBigger = false;
					PLAYER.nBiggerFrame = 0;
				}
			}
		}
		fcDrawPaladogAttackEffect(0);
		// There are 15 damage slots. Only types 9 and 48 are drawn, sized by the enemy in [4].
		// Alpha is 100 - age*1.5, so age 60 gives 10, and the slot is freed at that age.
		for(i=0;i<15;i++){
			switch(PLAYER.nDamage[i][0]){
			case 9:
			case 48:
				PLAYER.nDamageImg = 2249;
				if(PLAYER.nDamage[i][0]==48)
					PLAYER.nDamageImg = 2519;
				lib.fcDrawImgZoomAlpha(PLAYER.nDamageImg, PLAYER.nDamage[i][1], PLAYER.nDamage[i][2],
						(int)(ENEMY[PLAYER.nDamage[i][4]].fScale*2), (int)(ENEMY[PLAYER.nDamage[i][4]].fScale*2),
						(int)(100-PLAYER.nDamage[i][3]*1.5f),51);
				if((bGameMenu==false) && (PLAYER.nDamage[i][3]>=60))
					ope.fcInitPaladogDamage(i);
				break;
			default:
				break;
			}
		}
		for(i=0;i<(nTotalDrawObjNum+1);i++){
			if(nObjDrawPos[i]==200){
				if(PLAYER.bDie==false){
					if(PLAYER.bMove==true)
						fcDrawPaladog(true, 3, (int)PLAYER.fPosX, (int)PLAYER.fPosY, lib.nMainSubFrame);
					else{
						if(PLAYER.bAttack==true){
							fcDrawPaladog(true, 0, (int)PLAYER.fPosX, (int)PLAYER.fPosY, PLAYER.nArmsAniFrame);
							if(bGameMenu==false){
								PLAYER.nArmsAniFrame += ope.fcGetnRealFrame();
								if(PLAYER.nArmsAniFrame>=20){
									PLAYER.nArmsAniFrame = 0;
									PLAYER.bAttack = false;
									// A move requested during an attack is held in _bMove and
									// applied once the 20-frame swing ends.
									if(PLAYER._bMove==true){
										PLAYER.bMove = PLAYER._bMove;
										PLAYER._bMove = false;
									}
								}
							}
						}
						else
							fcDrawPaladog(true, 2, (int)PLAYER.fPosX, (int)PLAYER.fPosY, lib.nMainSubFrame);
					}
				}
			}
			else{
				if(nObjDrawPos[i]<100)
					fcDrawEnemy(nObjDrawPos[i]);
				else
					fcDrawUnit(nObjDrawPos[i]-100);
			}			
		}
		for(i=0;i<10;i++){
			if(PLAYER.nEnemyBossPaladogPos[i]>-1){
				for(j=0;j<30;j++){
					// Slot j is live while its [0] entry is above -1, and the projectile is in
					// flight while its x is above -1. The image cycles 423..427 at half speed.
					if(ENEMY[PLAYER.nEnemyBossPaladogPos[i]].nAttackEffectAni[j][0]>-1){
						if(ENEMY[PLAYER.nEnemyBossPaladogPos[i]].fAttackArmsAni[j][0]>-1){
							lib.fcDrawImgZoomBlend(423+((ENEMY[PLAYER.nEnemyBossPaladogPos[i]].nAttackEffectAni[j][1]>>1)%5),
									(int)ENEMY[PLAYER.nEnemyBossPaladogPos[i]].fAttackArmsAni[j][0], (int)ENEMY[PLAYER.nEnemyBossPaladogPos[i]].fAttackArmsAni[j][1],
									(int)(ENEMY[PLAYER.nEnemyBossPaladogPos[i]].fScale*2), (int)(ENEMY[PLAYER.nEnemyBossPaladogPos[i]].fScale*2),
									0x000000,-1,50);
							if(bGameMenu==false){
								ope.fcDamageFromEnemy(PLAYER.nEnemyBossPaladogPos[i], true, j);
								if(ENEMY[PLAYER.nEnemyBossPaladogPos[i]].fAttackArmsAni[j][0]>-1){
									// The x from before the move is kept in [2], and damage is
									// checked before the projectile moves 8 left.
									ENEMY[PLAYER.nEnemyBossPaladogPos[i]].fAttackArmsAni[j][2] = ENEMY[PLAYER.nEnemyBossPaladogPos[i]].fAttackArmsAni[j][0];
									fMoveDistance = 8;
									ENEMY[PLAYER.nEnemyBossPaladogPos[i]].fAttackArmsAni[j][0] -= ope.fcGetfRealValue(fMoveDistance);
								}
							}
						}
						if(bGameMenu==false){
							ENEMY[PLAYER.nEnemyBossPaladogPos[i]].nAttackEffectAni[j][1] += ope.fcGetnRealFrame();
							// The slot is freed only after 28 frames and once the projectile is no
							// longer in flight.
							if((ENEMY[PLAYER.nEnemyBossPaladogPos[i]].nAttackEffectAni[j][1]>=28) &&
								((ENEMY[PLAYER.nEnemyBossPaladogPos[i]].fAttackArmsAni[j][0]<=-1) ||
								(ENEMY[PLAYER.nEnemyBossPaladogPos[i]].fAttackArmsAni[j][0]<-80))){
								ope.fcInitEnemyAttackObj(PLAYER.nEnemyBossPaladogPos[i],j);
							}
						}
					}
				}
			}
		}
		fcDrawPaladogAttackEffect(2);
		if(PLAYER.bRevivalAni==true){
			lib.fcDrawAni(27, 0, 2002, lib.nUiAniFrame, (int)fLcdW, (int)fLcdH, false, false);
			lib.fcDrawEffectAniZoom(26, 0, 2000, lib.nUiAniFrame, (int)fLcdW, (int)fLcdH, 100, 100);
			lib.nUiAniFrame += ope.fcGetnRealFrame();
			// Both revival layers share lib.nUiAniFrame and end after 160 frames.
			if(lib.nUiAniFrame>=160){
				PLAYER.bRevivalAni = false;
				lib.nUiAniFrame = 0;
			}
		}
	}
}
