package com.teldadex.paladogKAKAO;

import android.opengl.GLSurfaceView;

// Drawing code for the card-book list scroll bar and the Paladog info panel of the ranking list.
public class fcOglRenderer implements GLSurfaceView.Renderer {
	protected fcOperation ope;
	protected fcLibrary lib;
	
	protected fcUSERDATA[] APPUSER;
	protected fcUSERDATA[] WORLDUSER;
	
	protected float fLcdW, fLcdH;
	
	protected fcPLAYER PLAYER;
	protected fcCARDBOOK CARDBOOK;
	protected fcLISTMOVEANI LISTMOVEANI;
	
	/**
	 * Draws the scroll bar for the card-book list. The thumb length and travel both scale by
	 * total/4600. With fLcdH 480, the track is 370, the thumb is about 370/4600*384+4 ≈ 34.9, and
	 * each list unit moves the thumb about 0.080 pixels.
	 */
	protected void fcDrawCardBookListScrollBar()
	{
		float fTotalScrollCenterHeight;
		float fScrollCenterHeight;
		float fScrollMoveHeight;
		float fScrollPosY;
		float fPos;
		
		// The cast truncates the track height to whole pixels before it scales the thumb and its
		// travel.
		fTotalScrollCenterHeight = ((int)(fLcdH-110));
		fScrollCenterHeight = ((fTotalScrollCenterHeight/4600)*(fLcdH-96))+4;
		// On tall screens the computed thumb can exceed the track, so it is capped at the track
		// height.
		if(fScrollCenterHeight>=fTotalScrollCenterHeight)
			fScrollCenterHeight = fTotalScrollCenterHeight;
		
		// The two divisions amount to total/4600, so a position of 4600 moves the thumb one full
		// track height.
		fScrollMoveHeight = fTotalScrollCenterHeight/10;
		fScrollMoveHeight = fScrollMoveHeight/460;
		
		// Sub-scene 28 scrolls by the player's card-book box position and every other scene by the
		// shared list animation. Both move negative as the list scrolls down, hence the negation.
		if(lib.nMainSubScene != 28)
			fPos = -LISTMOVEANI.nListBoxPos;
		else
			fPos = -PLAYER.nCardBookListBoxPos;
		// The position is clamped to 0 and nCardBookListTotalHeight in both cases, even when it
		// comes from the list animation.
		if(fPos<=0)
			fPos = 0;
		else
		if(fPos>=PLAYER.nCardBookListTotalHeight)
			fPos = PLAYER.nCardBookListTotalHeight;
		fScrollPosY = fPos*fScrollMoveHeight;

		// Top cap at 85, body from 93, bottom cap at the body's end minus 2. All three follow
		// fScrollPosY.
		lib.fcDrawImg(292, (int)(fLcdW-7), (int)(85+fScrollPosY), 33);  
		lib.fcFillRectImg(291, (int)(fLcdW-7), (int)(93+fScrollPosY), 20, (int)(fScrollCenterHeight), 33); 
		lib.fcDrawImg(290,(int)(fLcdW-7), (int)(93+fScrollPosY+(fScrollCenterHeight-2)), 33);  
	}
		
	/**
	 * Draws the equipment and card panel for the ranking row in nRankingListSelectPos. If that row
	 * is the player's own, PLAYER and CARDBOOK data are used. Otherwise the record at
	 * nAppUserDataPos[row] is used, from APPUSER or WORLDUSER.
	 */
	protected void fcDrawPaladogInfor()
	{
		int i;
		String strName;
		int nTextPos;
		
		// Each string takes its own text number, counted down from here. Items and cards use up
		// numbers as they are drawn.
		nTextPos = 5049;
		lib.fcFillRectImg(45, 440, 0, (int)(497), (int)fLcdH, 17);
		lib.fcDrawImg(46, 399, 376, 19);
		
		// Runs on every frame before drawing. It sets the list's scroll extent to the negated
		// panel height for the selected user.
		ope.fcMoveListMoveAni(0, -ope.fcSetPaladogInforListHeight(PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]));
		// True only on sub-frame 0, and passed to every draw below.
		if(lib.nMainSubFrame == 0)
			PLAYER.bCreateFontImg = true;
		else
			PLAYER.bCreateFontImg = false;
		
		// All y positions below are offsets from nListBoxPos and add up in drawing order.
		// Reordering the sections moves everything after them.
		PLAYER.nPaladogInforPosY = 40;
		if(PLAYER.bWorldRankingList == false)
		{
			lib.fcDrawString("Hp "+ope.fcUserPaladogHp(APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nLevel), 
							460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY), 0xffffff, 100, 17, 
							nTextPos, PLAYER.bCreateFontImg, 33);
		}
		else
		{
			lib.fcDrawString("Hp "+ope.fcUserPaladogHp(WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nLevel), 
					460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY), 0xffffff, 100, 17, 
					nTextPos, PLAYER.bCreateFontImg, 33);
		}
		
		nTextPos = 5048;
		PLAYER.nPaladogInforPosY += 80;
		
		if(PLAYER.bWorldRankingList == false)
		{
			// Slots 3 to 5 are drawn before slots 0 to 2.
			for(i = 3; i < 6; i++)
			{
				// In the app list, the player's own row is at their rank minus one.
				if(PLAYER.nRankingListSelectPos==(APPUSER[0].nRank-1))
				{
					// A slot id of -1 or below is empty. It is skipped with no spacing and no text
					// number used.
					if(PLAYER.nEquipItem[i][0]>-1)
					{
						fcDrawItemInforScript(PLAYER.nEquipItem[i][0],PLAYER.nEquipItem[i][1],PLAYER.nEquipItem[i][2], 
								460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY), 0xCCA71B, 0xCCC7C3, nTextPos, PLAYER.bCreateFontImg, 17);
						// The 203-pixel gap goes with 5 text numbers and the 139-pixel gap with 3.
						// Change each pair together.
						if(PLAYER.nEquipItem[i][2]>=1)  
						{
							PLAYER.nPaladogInforPosY += 203;
							nTextPos-=5;
						}		
						else
						{
							PLAYER.nPaladogInforPosY += 139;
							nTextPos-=3;
						}		
					}	
				}
				else
				{
					if(APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][0]>-1)
					{
						fcDrawItemInforScript(APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][0],APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][1],APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][2], 
								460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY), 0xCCA71B, 0xCCC7C3, nTextPos, PLAYER.bCreateFontImg, 17);
						if(APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][2]>=1)
						{
							PLAYER.nPaladogInforPosY += 203;
							nTextPos-=5;
						}		
						else
						{
							PLAYER.nPaladogInforPosY += 139;
							nTextPos-=3;
						}
					}
				}
					
			}
		}
		else
		{
			for(i = 3; i < 6; i++)
			{
				// In the world list, the player's own row is nWorldRankingMyPos.
				if(PLAYER.nRankingListSelectPos==PLAYER.nWorldRankingMyPos)
				{
					if(PLAYER.nEquipItem[i][0]>-1)
					{
						fcDrawItemInforScript(PLAYER.nEquipItem[i][0],PLAYER.nEquipItem[i][1],PLAYER.nEquipItem[i][2], 
								460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY), 0xCCA71B, 0xCCC7C3, nTextPos, PLAYER.bCreateFontImg, 17);
						if(PLAYER.nEquipItem[i][2]>=1)  
						{
							PLAYER.nPaladogInforPosY += 203;
							nTextPos-=5;
						}		
						else
						{
							PLAYER.nPaladogInforPosY += 139;
							nTextPos-=3;
						}		
					}	
				}
				else
				{
					// World users are indexed through nAppUserDataPos as well.
					if(WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][0]>-1)
					{
						fcDrawItemInforScript(WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][0],WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][1],WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][2], 
								460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY), 0xCCA71B, 0xCCC7C3, nTextPos, PLAYER.bCreateFontImg, 17);
						if(WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][2]>=1)
						{
							PLAYER.nPaladogInforPosY += 203;
							nTextPos-=5;
						}		
						else
						{
							PLAYER.nPaladogInforPosY += 139;
							nTextPos-=3;
						}
					}
				}
					
			}	
		}
		
		if(PLAYER.bWorldRankingList == false)
		{
			for(i = 0; i < 3; i++)
			{
				if(PLAYER.nRankingListSelectPos==(APPUSER[0].nRank-1))
				{
					if(PLAYER.nEquipItem[i][0]>-1)
					{
						fcDrawItemInforScript(PLAYER.nEquipItem[i][0],PLAYER.nEquipItem[i][1],PLAYER.nEquipItem[i][2], 
								460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY), 0xCCA71B, 0xCCC7C3, nTextPos, PLAYER.bCreateFontImg, 17);
						if(PLAYER.nEquipItem[i][2]>=1)
						{
							PLAYER.nPaladogInforPosY += 203;
							nTextPos-=5;
						}		
						else
						{
							PLAYER.nPaladogInforPosY += 139;
							nTextPos-=3;
						}		
					}	
				}
				else
				{
					if(APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][0]>-1)
					{
						fcDrawItemInforScript(APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][0],APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][1],APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][2], 
								460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY), 0xCCA71B, 0xCCC7C3, nTextPos, PLAYER.bCreateFontImg, 17);
						if(APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][2]>=1)
						{
							PLAYER.nPaladogInforPosY += 203;
							nTextPos-=5;
						}		
						else
						{
							PLAYER.nPaladogInforPosY += 139;
							nTextPos-=3;
						}	
					}	
				}
			}
		}
		else
		{
			for(i = 0; i < 3; i++)
			{
				if(PLAYER.nRankingListSelectPos==PLAYER.nWorldRankingMyPos)
				{
					if(PLAYER.nEquipItem[i][0]>-1)
					{
						fcDrawItemInforScript(PLAYER.nEquipItem[i][0],PLAYER.nEquipItem[i][1],PLAYER.nEquipItem[i][2], 
								460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY), 0xCCA71B, 0xCCC7C3, nTextPos, PLAYER.bCreateFontImg, 17);
						if(PLAYER.nEquipItem[i][2]>=1)
						{
							PLAYER.nPaladogInforPosY += 203;
							nTextPos-=5;
						}		
						else
						{
							PLAYER.nPaladogInforPosY += 139;
							nTextPos-=3;
						}		
					}	
				}
				else
				{
					if(WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][0]>-1)
					{
						fcDrawItemInforScript(WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][0],WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][1],WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][2], 
								460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY), 0xCCA71B, 0xCCC7C3, nTextPos, PLAYER.bCreateFontImg, 17);
						if(WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nEquipItem[i][2]>=1)
						{
							PLAYER.nPaladogInforPosY += 203;
							nTextPos-=5;
						}		
						else
						{
							PLAYER.nPaladogInforPosY += 139;
							nTextPos-=3;
						}
					}
				}
			}
		}
		
		if(PLAYER.bWorldRankingList == false)
		{
			// Only the ownership test differs between the player and other users. Names, hp and
			// attack always come from CARDBOOK.
			for(i = 0; i < 50; i++)
			{
				if(PLAYER.nRankingListSelectPos==(APPUSER[0].nRank-1))
				{
					// Only cards at level 1 or above are listed.
					if(CARDBOOK.nLevel[i]>=1)
					{
						strName = CARDBOOK.strName[i];
						
						// Each card uses numbers nTextPos-1, -3 and -4, then steps down 4, so the
						// next card starts below them.
						lib.fcDrawString(strName, 460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY), 
										 0xDF4BFF, 100, 17, 
										 nTextPos-1, PLAYER.bCreateFontImg, 28);
						
						strName = "체력 -"+CARDBOOK.nHp[i]+"%";
						lib.fcDrawString(strName, 460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY+35), 
										 0xCCC7C3, 100, 17, 
										 nTextPos-3, PLAYER.bCreateFontImg, 28);
						strName = "공격력 -"+CARDBOOK.nAtt[i]+"%";
						lib.fcDrawString(strName, 460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY+67), 
										 0xCCC7C3, 100, 17, 
										 nTextPos-4, PLAYER.bCreateFontImg, 28);
						PLAYER.nPaladogInforPosY += 171;
						nTextPos-=4;
					}
				}
				else
				{
					if(APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nCardLevel[i]>=1)
					{
						strName = CARDBOOK.strName[i];
						
						lib.fcDrawString(strName, 460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY), 
										 0xDF4BFF, 100, 17, 
										 nTextPos-1, PLAYER.bCreateFontImg, 28);
						
						strName = "체력 -"+CARDBOOK.nHp[i]+"%";
						lib.fcDrawString(strName, 460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY+35), 
										 0xCCC7C3, 100, 17, 
										 nTextPos-3, PLAYER.bCreateFontImg, 28);
						strName = "공격력 -"+CARDBOOK.nAtt[i]+"%";
						lib.fcDrawString(strName, 460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY+67), 
										 0xCCC7C3, 100, 17, 
										 nTextPos-4, PLAYER.bCreateFontImg, 28);
						PLAYER.nPaladogInforPosY += 171;
						nTextPos -= 4;
					}
				}
			}
		}
		else
		{
			for(i = 0; i < 50; i++)
			{
				if(PLAYER.nRankingListSelectPos==PLAYER.nWorldRankingMyPos)
				{
					if(CARDBOOK.nLevel[i]>=1)
					{
						strName = CARDBOOK.strName[i];
						
						lib.fcDrawString(strName, 460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY), 
										 0xDF4BFF, 100, 17, 
										 nTextPos-1, PLAYER.bCreateFontImg, 28);
						
						strName = "체력 -"+CARDBOOK.nHp[i]+"%";
						lib.fcDrawString(strName, 460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY+35), 
										 0xCCC7C3, 100, 17, 
										 nTextPos-3, PLAYER.bCreateFontImg, 28);
						strName = "공격력 -"+CARDBOOK.nAtt[i]+"%";
						lib.fcDrawString(strName, 460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY+67), 
										 0xCCC7C3, 100, 17, 
										 nTextPos-4, PLAYER.bCreateFontImg, 28);
						PLAYER.nPaladogInforPosY += 171;
						nTextPos-= 4;
					}
				}
				else
				{
					if(WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nCardLevel[i]>=1)
					{
						strName = CARDBOOK.strName[i];
						
						lib.fcDrawString(strName, 460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY), 
										 0xDF4BFF, 100, 17, 
										 nTextPos-1, PLAYER.bCreateFontImg, 28);
						
						strName = "체력 -"+CARDBOOK.nHp[i]+"%";
						lib.fcDrawString(strName, 460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY+35), 
										 0xCCC7C3, 100, 17, 
										 nTextPos-3, PLAYER.bCreateFontImg, 28);
						
						strName = "공격력 -"+CARDBOOK.nAtt[i]+"%";
						lib.fcDrawString(strName, 460, (LISTMOVEANI.nListBoxPos+PLAYER.nPaladogInforPosY+67), 
										 0xCCC7C3, 100, 17, 
										 nTextPos-4, PLAYER.bCreateFontImg, 28);
						PLAYER.nPaladogInforPosY += 171;
						nTextPos-= 4;
					}
				}
			}
		}
	}
}
