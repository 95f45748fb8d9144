package com.teldadex.paladogKAKAO;
import android.opengl.GLSurfaceView;

public class fcOglRenderer implements GLSurfaceView.Renderer {
	protected boolean bGameMenu;
	
	protected float fLcdW, fLcdH;
	protected fcOperation ope;
	protected fcLibrary lib;
	protected fcBACKGROUND BG;
	protected fcPLAYER PLAYER;
	protected fcENEMY ENEMY[] = new fcENEMY[100];
	protected fcBALANCEDB BALANCEDB;

	protected void fcDrawReady(int nScene)
	{
	}
	
	protected void fcDrawBg() 
	{			
		// BG 연출시
		if(BG.bBgEffect)
		{
			// The shake offset is nBgEffectPos[frame] * nBgEffectRate / 100. The frame is reset
			// once it reaches 5, so only indices 0 to 4 are read.
			BG.fBgEffectPosY = ((float)BG.nBgEffectPos[BG.nBgEffectFrame] * (float)BG.nBgEffectRate) / 100f;
			BG.fPosY = fLcdH + (((float)BG.nBgEffectPos[BG.nBgEffectFrame] * (float)BG.nBgEffectRate) / 100f);
			
			// While the game menu is open the frame is not advanced, so the shake freezes instead
			// of ending.
			if(!bGameMenu)
			{
				BG.nBgEffectFrame+=ope.fcGetnRealFrame();
				if(BG.nBgEffectFrame >= 5)
				{
					BG.fBgEffectPosY = 0;
					BG.fPosY = fLcdH;
					BG.nBgEffectRate = 100;
					BG.nBgEffectFrame = 0;
					BG.bBgEffect = false;
				}
			}
		}
		
		// BG 스크롤링 연출(방벽)
		for(int i = 0;i<3;i++)
			lib.fcDrawImg(851+(BG.nType*3), (int)BG.fStartPosB[i], (int)BG.fPosY, 18);//BG 
		for(int i = 0;i<3;i++)
			lib.fcDrawImg(850+(BG.nType*3), (int)BG.fStartPosA[i], (int)BG.fPosY, 18);//BG 
			
		
		// 도로 표지판  
		for(int i = 0;i<2;i++)
		{	
			lib.fcDrawImg(852, (int)BG.fRoadSign[i][0], (int)fLcdH, 50);
			lib.fcDrawFontImg(lib.fcSetStrDistance((int)BG.fRoadSign[i][1]), (int)BG.fRoadSign[i][0], (int)(fLcdH-497), 5, 49); 
		}	
		// 유저 순위 표지판 처리
		if  (PLAYER.bGuestLogin == false)
		{
			// Rows are drawn from last to first, so lower-index signs end up on top.
			for(int i = PLAYER.fInGameUserRoadSignPos.length - 1;i>=0;i--) 
				if(PLAYER.fInGameUserRoadSignPos[i][2] < fLcdW + 120 && PLAYER.fInGameUserRoadSignPos[i][4] > -1)
				{				          
					if (PLAYER.nInGameUserRoadSignAniFrame[i] < 9) lib.fcDrawImg(853, (int)(PLAYER.fInGameUserRoadSignPos[i][2]), (int)fLcdH, 50);
					if(PLAYER.nInGameRankUpEffAniFrame[i] < 70) lib.fcDrawEffectAniZoom(99, 0, 1889, PLAYER.nInGameRankUpEffAniFrame[i], (int)PLAYER.fInGameUserRoadSignPos[i][2], (int)(fLcdH - 485), 100, 100);
					if(PLAYER.nInGameUserRoadSignAniFrame[i] < 38){
					lib.fcDrawAni(108, 0, 2035, PLAYER.nInGameUserRoadSignAniFrame[i], (int)(PLAYER.fInGameUserRoadSignPos[i][2]), (int)(fLcdH -485 ), false, false);
					// Layer 0 always shows the player's own row (nRoadSignMyPos). A value of -1 or
					// below falls back to image 2045.
					if (PLAYER.fInGameUserRoadSignPos[PLAYER.nRoadSignMyPos][3] <= -1)  lib.fcDrawAni(109, 0, 2045, PLAYER.nInGameUserRoadSignAniFrame[i], (int)(PLAYER.fInGameUserRoadSignPos[i][2]), (int)(fLcdH -485 ), false, false);
					else lib.fcDrawAni(109, 0, (int)(PLAYER.fInGameUserRoadSignPos[PLAYER.nRoadSignMyPos][3]), PLAYER.nInGameUserRoadSignAniFrame[i], (int)(PLAYER.fInGameUserRoadSignPos[i][2]), (int)(fLcdH -485 ), false, false);					
					if (PLAYER.fInGameUserRoadSignPos[i][3] <= -1)  lib.fcDrawAni(109, 1, 2045, PLAYER.nInGameUserRoadSignAniFrame[i], (int)(PLAYER.fInGameUserRoadSignPos[i][2]), (int)(fLcdH -485 ), false, false);
					else lib.fcDrawAni(109, 1, (int)(PLAYER.fInGameUserRoadSignPos[i][3]), PLAYER.nInGameUserRoadSignAniFrame[i], (int)(PLAYER.fInGameUserRoadSignPos[i][2]), (int)(fLcdH -485 ), false, false);
					}
					if (PLAYER.nInGameUserRoadSignAniFrame[i] < 9)
					{
						lib.fcDrawFontImg(""+(int)PLAYER.fInGameUserRoadSignPos[i][0], (int)PLAYER.fInGameUserRoadSignPos[i][2]+46, (int)(fLcdH-556), 12, 34);
						if(PLAYER.fInGameUserRoadSignPos[i][1] == 0f) lib.fcDrawImg(929, (int)PLAYER.fInGameUserRoadSignPos[i][2], (int)((float)fLcdH - 494f), 50);
					}
					if(PLAYER.fPosX > PLAYER.fInGameUserRoadSignPos[i][2])
					{
						if(PLAYER.nInGameUserRoadSignAniFrame[i] == 0)
							lib.fcPlayEffectSnd(102);
						PLAYER.nInGameUserRoadSignAniBeforeFrame[i] = PLAYER.nInGameUserRoadSignAniFrame[i];
						PLAYER.nInGameUserRoadSignAniFrame[i]+=ope.fcGetnRealFrame();
						PLAYER.nInGameRankUpEffAniBeforeFrame[i] = PLAYER.nInGameRankUpEffAniFrame[i];
						PLAYER.nInGameRankUpEffAniFrame[i]+=ope.fcGetnRealFrame();
						// Comparing the previous and current frame makes the vibration fire
						// exactly once, even when a tick advances several frames and skips over 9.
						if(PLAYER.nInGameUserRoadSignAniBeforeFrame[i] < 9 && PLAYER.nInGameUserRoadSignAniFrame[i] >= 9) // 화면 진동
						{	
							BG.bBgEffect = true;
							BG.nBgEffectFrame = 0;
							BG.nBgEffectRate = BALANCEDB.nVibration[6][3];
						}
						// Same crossing test: the rank-up damage is applied once, when frame 20 is
						// passed.
						if(PLAYER.nInGameRankUpEffAniBeforeFrame[i] < 20 && PLAYER.nInGameRankUpEffAniFrame[i] >= 20) // 랭크업 효과
						{
							ope.fcRankUpEffDamage((int)PLAYER.fInGameUserRoadSignPos[i][2]);
						}
						// This holds the 38-frame sign animation on its last frame, 37, so the
						// frame < 38 branch keeps drawing it.
						if(PLAYER.nInGameUserRoadSignAniFrame[i] >= 38) 
							PLAYER.nInGameUserRoadSignAniFrame[i] = 37;
					}
				}
		}
		
		// 보스 등장시 배경 어둡게 처리
		if(BG.bBossDarkBgStart)
		{
			lib.fcFillRectImgAlpha(900, 0, 0, (int)fLcdW, (int)fLcdH, BG.nBgDarkDepth, 0x11);
			if(!bGameMenu)
			{
				BG.nBossDarkBgFrame+=ope.fcGetnRealFrame();
				// 0.8333333 * 60 = 50, so the darkness ramps from 0 to 50 over 60 frames. It is
				// pinned to exactly 50 when the ramp ends.
				BG.nBgDarkDepth = (int)(0.8333333f*BG.nBossDarkBgFrame);
				if (BG.nBossDarkBgFrame >= 60)	{	
					BG.bBossDarkBgStart = false;
					BG.nBossDarkBgFrame = 60;	
					BG.nBgDarkDepth = 50;
					BG.bBossDarkBg = true;								
				}						
			}
		}
		else if(BG.bBossDarkBg)
		{	
			boolean bExistBoss = false;
			lib.fcFillRectImgAlpha(900, 0, 0, (int)fLcdW, (int)fLcdH, BG.nBgDarkDepth, 0x11);
			// All 100 ENEMY slots must be non-null here. The fade-out starts only when no living,
			// appeared boss remains.
			for(int i=0;i<100;i++)
			{	
				if(ENEMY[i].bAppear && ENEMY[i].bAlive)
				{	
					if(ENEMY[i].bBoss)
					{
						bExistBoss = true;
						break;						
					}
				}
			}	
			if(bExistBoss == false)		
			{	
				BG.bBossDarkBg = false;
				BG.bBossDarkBgEnd = true;
			}			
		}		
		else if(BG.bBossDarkBgEnd)
		{	
			lib.fcFillRectImgAlpha(900, 0, 0, (int)fLcdW, (int)fLcdH, BG.nBgDarkDepth, 0x11);
			if(!bGameMenu)
			{	
				// The fade-out runs the same ramp in reverse, from 60 frames back down to 0.
				BG.nBossDarkBgFrame-=ope.fcGetnRealFrame();
				BG.nBgDarkDepth = (int)(0.8333333f*BG.nBossDarkBgFrame);
				if (BG.nBossDarkBgFrame <= 0)	{ 						
					BG.bBossDarkBgEnd=false;
					BG.nBossDarkBgFrame = 0;
					BG.nBgDarkDepth = 0;
				}
			}
		}
		
		// 레벨업 스테이지 변경 처리
		if(PLAYER.bLevelUp) 
		{
			if(BG.bDarkBg)
			{
				if(!bGameMenu)
					BG.nDarkBgFrame+=ope.fcGetnRealFrame();
			}
		}	
		else if(BG.bDarkBg)
		{					
			// Timeline: frames 0 to 24 use alpha frame*2 (up to 48), 25 to 60 hold 50, and 61 to
			// 84 use 50-(frame-60)*2 (down to 2). The effect ends at frame 84.
			int nBgDarkChangeScene = 24;
			int nBgDarkScene = 60;
			int nBgWhiteChangeScene = 84;
			int nBgAlphaDepth = 2;
			if(!bGameMenu)
				BG.nDarkBgFrame+=ope.fcGetnRealFrame();
			if(BG.nDarkBgFrame <= nBgWhiteChangeScene)
			{
				if(BG.nDarkBgFrame <= nBgDarkChangeScene)
					lib.fcFillRectImgAlpha(900, 0, 0, (int)fLcdW, (int)fLcdH, BG.nDarkBgFrame*nBgAlphaDepth, 0x11);
				else if(BG.nDarkBgFrame <= nBgDarkScene)
					lib.fcFillRectImgAlpha(900, 0, 0, (int)fLcdW, (int)fLcdH, 50, 0x11);
				else
					lib.fcFillRectImgAlpha(900, 0, 0, (int)fLcdW, (int)fLcdH, 50-((BG.nDarkBgFrame-nBgDarkScene)*nBgAlphaDepth), 0x11);
					
			}
			if(BG.nDarkBgFrame >= nBgWhiteChangeScene)
			{	BG.nDarkBgFrame = 0;	
				BG.bDarkBg = false;
			}
		}
		

	}
		
	protected void fcDrawPaladog(boolean bPlaying, int nType, int nX, int nY, int nFrame)
	{
		boolean bDrawAtk = false;
		
		if (bPlaying)
		{
			if (ope.fcbDrawDmgEffect(0, -1)) bDrawAtk = true;
			if(nType == 3) // 효과음이 끝났으면 다시 재생
			{	if (lib.fcbEndPlayEffectSnd(6, 400))
					lib.fcPlayEffectSnd(6);
			}	
			// The shake offset is added to fPosY only for this call and undone at the end of the
			// method. Any early return in between would leave the player shifted.
			PLAYER._fPosY = PLAYER.fPosY;	// 레벨업 스테이지 변경시 주인공 위치 일정하게 재생
			PLAYER.fPosY += BG.fBgEffectPosY;

			// 그림자
			lib.fcDrawImgZoomAlpha(192, nX, nY, (int)(PLAYER.fShadowScale*PLAYER.fScale/100f), (int)(PLAYER.fShadowScale*PLAYER.fScale/100f), 30, 51);								
		}
		
		// Weapon art is drawn only when nArms > -1, using image nArms+1. The calls after it stack
		// body, pet and head parts in this order.
		if (PLAYER.nArms > -1) 
			lib.fcDrawAniZoom(0, nType, PLAYER.nArms+1, nFrame, nX, nY, (int)(PLAYER.fScale), (int)(PLAYER.fScale), bDrawAtk, PLAYER.bPoison);
		lib.fcDrawAniZoom(1, (nType*3)+2, 10, nFrame, nX, nY, (int)(PLAYER.fScale), (int)(PLAYER.fScale), bDrawAtk, PLAYER.bPoison);
		lib.fcDrawAniZoom(3, nType, 19, (int)nFrame, nX, nY, (int)(PLAYER.fScale), (int)(PLAYER.fScale), bDrawAtk, PLAYER.bPoison); //pet
		lib.fcDrawAniZoom(1, (nType*3)+1, 10, nFrame, nX, nY, (int)(PLAYER.fScale), (int)(PLAYER.fScale), bDrawAtk, PLAYER.bPoison);
		lib.fcDrawAniZoom(2, nType, 17, nFrame, nX, nY, (int)(PLAYER.fScale), (int)(PLAYER.fScale), bDrawAtk, PLAYER.bPoison);
		lib.fcDrawAniZoom(1, (nType*3)+0, 10, nFrame, nX, nY, (int)(PLAYER.fScale), (int)(PLAYER.fScale), bDrawAtk, PLAYER.bPoison);
		
		if (bPlaying)
		{	
			fcDrawAttackedEffect(0,-1);
			if(PLAYER.bPoison)
			{
				// The modulo loops the poison animation every 60 frames.
				lib.fcDrawAniZoom(15, PLAYER.ARMSANI[8][2], PLAYER.ARMSANIIMG[8][2], lib.nMainSubFrame%60, (int)PLAYER.fPosX, (int)PLAYER.fPosY, (int)PLAYER.fScale, (int)PLAYER.fScale, false, false);								
				
				if(!bGameMenu) {
					lib.tNowTime = System.currentTimeMillis();
					// Poison damage works out to fPoisonDps * t / 1000, where t is the elapsed
					// value from fcGetlRealTime; with fPoisonDps 20 and t 50 that is 1 HP. If t is
					// 0, float division gives infinity and then 0 damage, not an exception.
					float fCheckDps =  ope.fcGetlRealTime(lib.tNowTime-PLAYER.tPoisonDpsTime);
					fCheckDps = 1000f/fCheckDps;
					fCheckDps = PLAYER.fPoisonDps/fCheckDps;
					
					
					PLAYER.fHp -=fCheckDps;
					// The timestamp is reset every tick so the same interval is never charged
					// twice.
					PLAYER.tPoisonDpsTime = System.currentTimeMillis();
					// Poison never kills: HP is floored at 1 and the poison is cleared.
					if(PLAYER.fHp<= 1) {
						PLAYER.fHp=1;
						ope.fcDetoxication(0, -1);
					}
					if(ope.fcGetlRealTime(lib.tNowTime-PLAYER.tPoisonStartTime)>=PLAYER.tPoisonTime) {
						ope.fcDetoxication(0,-1);						
					}
				}
			}
			// 몬스터 공격에 의해 주인공이 받는 데미지
			for(int i=0;i<15;i++)
			{
				switch(PLAYER.nDamage[i][0])
				{
					case 0:
						// The image index advances once every 2 frames.
						lib.fcDrawImgZoomBlend(122+(PLAYER.nDamage[i][3]>>1), PLAYER.nDamage[i][1], PLAYER.nDamage[i][2]+20, (int)PLAYER.fScale, (int)PLAYER.fScale, 0, 0xFFFFFFFF, 50);
						if(!bGameMenu)
						{	PLAYER.nDamage[i][3]+=ope.fcGetnRealFrame();
							if(PLAYER.nDamage[i][3] >= PLAYER.MACEDAMAGETOTALFRAME[PLAYER.nDamage[i][0]])
								ope.fcInitPaladogDamage(i);
						}
						break;
					case 9:
					case 48: 
						PLAYER.nDamageImg = 2216;
						if(PLAYER.nDamage[i][0] == 48) PLAYER.nDamageImg = 2486;
						if(PLAYER.nDamage[i][3] < 30)	
							lib.fcDrawImgZoomBlend(PLAYER.nDamageImg+(PLAYER.nDamage[i][3]>>1), PLAYER.nDamage[i][1], PLAYER.nDamage[i][2], (int)(ENEMY[PLAYER.nDamage[i][4]].fScale*2f), (int)(ENEMY[PLAYER.nDamage[i][4]].fScale*2f), 0, 0xFFFFFFFF, 50);
						if(!bGameMenu){
							PLAYER.nDamage[i][3]+=ope.fcGetnRealFrame();
						}
						break;
					case 13:
					case 49:
						PLAYER.nDamageImg = 2282;
						if(PLAYER.nDamage[i][0] == 49) PLAYER.nDamageImg = 2552;
						lib.fcDrawImgZoomBlend(PLAYER.nDamageImg+(PLAYER.nDamage[i][3]>>1), PLAYER.nDamage[i][1], PLAYER.nDamage[i][2], (int)(ENEMY[PLAYER.nDamage[i][4]].fScale*2f), (int)(ENEMY[PLAYER.nDamage[i][4]].fScale*2f), 0, 0xFFFFFFFF, 50);
						if(!bGameMenu)
						{
							PLAYER.nBeforeAtkFrame = PLAYER.nDamage[i][3];
							PLAYER.nDamage[i][3]+=ope.fcGetnRealFrame();
							// Enemy damage is applied once, when frame 13 is crossed.
							if(PLAYER.nBeforeAtkFrame < 13 && PLAYER.nDamage[i][3] >= 13)
							{
								int nPumpkinAttack = (int)ENEMY[PLAYER.nDamage[i][4]].fAttack;			
				
								ope.fcPaladogDamage(nPumpkinAttack, false);
							}
							if(PLAYER.nDamage[i][3] >= 30)
								ope.fcInitPaladogDamage(i);
						}
						break;
					case 29: // (악마공격입니다.)
						 lib.fcDrawAniZoom(114, 0, 364, PLAYER.nDamage[i][3], PLAYER.nDamage[i][1], PLAYER.nDamage[i][2], (int)PLAYER.fScale, (int)PLAYER.fScale, false, false);							
						if(!bGameMenu)
						{
							PLAYER.nBeforeAtkFrame = PLAYER.nDamage[i][3];
							PLAYER.nDamage[i][3]+=ope.fcGetnRealFrame();
							if(PLAYER.nBeforeAtkFrame < 29 && PLAYER.nDamage[i][3] >= 29)
							{
								int nEnemyAttack = (int)ENEMY[PLAYER.nDamage[i][4]].fAttack;												
								// This attack removes all HP but 1.
								int nDevilAttack = (int)((float)PLAYER.fHp-1f);
								ope.fcPaladogDamage(nDevilAttack, true);
							}	
							if(PLAYER.nDamage[i][3] >= 50)
								ope.fcInitPaladogDamage(i);
						}
						break;
					default: break;
				}
			}

			fcDrawPaladogAttackEffect(1);
			for(int i=0;i<11;i++)
			{
				if(PLAYER.bHealing[i])
				{	
					// The heal animation is shown for 64 frames. The slot is freed once
					// MACEATTACKTOTALFRAME[1] is reached.
					if(PLAYER.nHealingFrame[i] < 64)
						lib.fcDrawEffectAniZoom(8, PLAYER.ARMSANI[1][1], PLAYER.ARMSANIIMG[1][1], PLAYER.nHealingFrame[i], (int)PLAYER.fPosX, (int)PLAYER.fPosY, (int)PLAYER.fScale, (int)PLAYER.fScale);						
					if(!bGameMenu)
					{	PLAYER.nHealingFrame[i]+=ope.fcGetnRealFrame();
						if(PLAYER.nHealingFrame[i] >= PLAYER.MACEATTACKTOTALFRAME[1])
						{	PLAYER.bHealing[i] = false;
							PLAYER.nHealingFrame[i] = 0;
						}	
					}	
				}	
			}	
			PLAYER.fPosY = PLAYER._fPosY;	// 레벨업 스테이지 변경으로 변경된 주인공 위치 원래 위치로 복원
		}
	}

	/**
	 * Uses the same layer order as fcDrawPaladog, but with no weapon, effects or state updates.
	 */
	protected void fcDrawWeeklyRankingPaladog(int nIndex, int nType, int nX, int nY, int nFrame)
	{
		int nZakrumHeadImage = 938;
		int nZakrumBodyImage = 931;
		int nZakrumHorseImage = 940;
					
		// Each ranking index moves all three images by 16. For index 2 that gives head 970, body
		// 963 and horse 972.
		nZakrumHeadImage = nZakrumHeadImage +(nIndex*16);
		nZakrumBodyImage = nZakrumBodyImage +(nIndex*16);
		nZakrumHorseImage = nZakrumHorseImage + (nIndex*16);
		
		lib.fcDrawAniZoom(1, (nType*3)+2, nZakrumBodyImage, nFrame, nX, nY, (int)(PLAYER.fScale), (int)(PLAYER.fScale), false, false);
		lib.fcDrawAniZoom(3, nType, nZakrumHorseImage, (int)nFrame, nX, nY, (int)(PLAYER.fScale), (int)(PLAYER.fScale), false, false) ; //pet
		lib.fcDrawAniZoom(1, (nType*3)+1, nZakrumBodyImage, nFrame, nX, nY, (int)(PLAYER.fScale), (int)(PLAYER.fScale), false, false);
		lib.fcDrawAniZoom(2, nType, nZakrumHeadImage, nFrame, nX, nY, (int)(PLAYER.fScale), (int)(PLAYER.fScale), false, false);
		lib.fcDrawAniZoom(1, (nType*3)+0, nZakrumBodyImage, nFrame, nX, nY, (int)(PLAYER.fScale), (int)(PLAYER.fScale), false, false);
		
	}

		
}
