package com.teldadex.paladogKAKAO;

import android.opengl.GLSurfaceView;

// Drawing code for the result screen's rank-change section: the animated rank,
// friend and player entries and the OK and boast buttons.
public class fcOglRenderer implements GLSurfaceView.Renderer{
	protected float fLcdW;		//화면 가로 길이
	protected float fLcdH;		//화면 세로 길이

	protected float fLcdWC;	//화면 가로 길이의 중점
	protected float fLcdHC;	//화면 세로 길이의 중점

	protected fcPLAYER PLAYER;
	protected fcLibrary lib;
	protected fcOperation ope;

	protected fcUSERDATA[] APPUSER;

	/**
	 * Draws one frame of the rank-change section, timed by lib.nMainSubFrame. Frames 0-19 fade in
	 * the friend's row in the upper slot. Frames 20-39 fade in the player's row below it with the
	 * old rank. Frames 70-89 swap the two rows, frames 100-119 pop in the new ranks, and from
	 * frame 150 the OK and boast buttons are drawn and handled. APPUSER[0] is the player's entry,
	 * and PLAYER.nChangeRankFriendsPos must be a valid index into APPUSER.
	 */
	protected void fcDrawResultRankChange() {
		// Before the swap the friend is shown as nFriendsRank-1, and after it as nFriendsRank.
		int nFriendsRank = APPUSER[PLAYER.nChangeRankFriendsPos].nRank;
		int nMyRank = APPUSER[0].nRank;
		fcDrawResultBgAni();
		
		if(PLAYER.bGameResultAni) {
			if (nMyRank <= 3) {
				// This uses animation index nMyRank, 1 to 3; index 0 of the same set is the
				// big-jump effect drawn below.
				lib.fcDrawAni(25, nMyRank - 1 + 1, 2791, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);		
			}
			
			// Shown only for a climb of five places or more; going from 12 to 4 draws "8".
			if (PLAYER.nBeforeRank - nMyRank >= 5) {
				lib.fcDrawAni(25, 0, 2791, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
				lib.fcDrawFontImg(""+(PLAYER.nBeforeRank - nMyRank), (int) ((float) fLcdW - 176), (int) ((float) fLcdH - 220), 17, 50);
			}
			
			// The effect's own frame count starts at 0 when the UI frame reaches 60, and the sound
			// plays once for each arming of bEffectSndPlay.
			if (lib.nUiAniFrame >= 60 && lib.nUiAniFrame < 160) {			
				if(PLAYER.bEffectSndPlay) {
					lib.fcPlayEffectSnd(101);				
					PLAYER.bEffectSndPlay = false;			
				}	
				lib.fcDrawEffectAniZoom(24, 0, 2783, (lib.nUiAniFrame-60), (int) fLcdW, 0, 100, 100);
			}
			
			if (lib.nUiAniFrame < 130) {
				// The sound is armed only while nUiAniFrame is still 0. The block above needs
				// frame 60, so the sound fires on a later call.
				if (lib.nUiAniFrame == 0)
					PLAYER.bEffectSndPlay = true;
				lib.fcDrawAni(23, 0, 2779, lib.nUiAniFrame, (int) fLcdW, 0, false, false);
			}
			
			// The frame advances by ope.fcGetnRealFrame() per call. Every other test is a range;
			// the ==0 check above only holds before the first advance.
			lib.nUiAniFrame += ope.fcGetnRealFrame();
		}

		lib.fcDrawImg(986, (int) fLcdWC, (int) ((float) fLcdHC - 207), 50);	//순위 표시

		if (lib.nMainSubFrame < 20) {	
			// Alpha is nMainSubFrame*5, which rises from 0 to 95 over frames 0-19; from frame 20
			// the row is drawn at 100.
			lib.fcDrawImgAlpha(982, (int)fLcdWC, (int)(fLcdHC-109), lib.nMainSubFrame*5, 51);	//점선
			//자신의 순위가 나오는 영역을 표시함
			if(nFriendsRank-1>3)
			{
				lib.fcDrawFontImgZoomAlpha(""+(nFriendsRank-1), (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, 100, 100, lib.nMainSubFrame*5, 15, 51);
			}
			else
			{
				// Rank images 976, 977 and 978 are ranks 1 to 3; larger ranks are drawn as digits.
				lib.fcDrawImgAlpha(976+(nFriendsRank-1)-1, (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, lib.nMainSubFrame*5, 51);	//순위
			}
			if(APPUSER[PLAYER.nChangeRankFriendsPos].bLoadUserImg)
				lib.fcDrawImgAlpha(3500+PLAYER.nChangeRankFriendsPos, (int)(fLcdWC-324)+124, (int)(fLcdHC-109)-7, lib.nMainSubFrame*5, 51);	//상대 이미지
			
			// Frame 0 is the only call that passes true for the nickname entries. The player's
			// nickname goes through it at -1000,-1000, off screen, before it is first shown at
			// frame 20 with false.
			if(lib.nMainSubFrame==0)
			{
				lib.fcDrawString(APPUSER[PLAYER.nChangeRankFriendsPos].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC-109)-7, 0xFFFFFF, lib.nMainSubFrame*5, 19, 5599, true, 33);	//상대 닉네임
				lib.fcDrawString(APPUSER[0].strNickName, -1000, -1000, 0xFFFFFF, 100, 19, 5598, true, 33);	//내 닉네임
			}
			else
			{
				lib.fcDrawString(APPUSER[PLAYER.nChangeRankFriendsPos].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC-109)-7, 0xFFFFFF, lib.nMainSubFrame*5, 19, 5599, false, 33);	//상대 닉네임
			}
		}
		else if (lib.nMainSubFrame < 40) {	
			lib.fcDrawImgAlpha(982, (int)fLcdWC, (int)(fLcdHC-109), 100, 51);	//점선
			//자신의 순위가 나오는 영역을 표시함
			if(nFriendsRank-1>3)
			{
				lib.fcDrawFontImgZoomAlpha(""+(nFriendsRank-1), (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, 100, 100, 100, 15, 51);
			}
			else
			{
				lib.fcDrawImgAlpha(976+(nFriendsRank-1)-1, (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, 100, 51);	//순위
			}
			if(APPUSER[PLAYER.nChangeRankFriendsPos].bLoadUserImg)
				lib.fcDrawImgAlpha(3500+PLAYER.nChangeRankFriendsPos, (int)(fLcdWC-324)+124, (int)(fLcdHC-109)-7, 100, 51);	//상대 이미지
			lib.fcDrawString(APPUSER[PLAYER.nChangeRankFriendsPos].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC-109)-7, 0xFFFFFF, 100, 19, 5599, false, 33);	//상대 닉네임

			// The player's row is 168 pixels below the friend's: fLcdHC+59 against fLcdHC-109.
			lib.fcDrawImgAlpha(981, (int)fLcdWC, (int)(fLcdHC+59), (lib.nMainSubFrame-20)*5, 51);	//점선
			//자신의 순위가 나오는 영역을 표시함
			if(PLAYER.nBeforeRank<=3)
			{
				lib.fcDrawImgAlpha(976+PLAYER.nBeforeRank-1, (int)(fLcdWC-324)+48, (int)(fLcdHC+59)-7, (lib.nMainSubFrame-20)*5, 51);	//순위
			}
			else
			{
				lib.fcDrawFontImgZoomAlpha(""+PLAYER.nBeforeRank, (int)(fLcdWC-324)+48, (int)(fLcdHC+59)-7, 100, 100, (lib.nMainSubFrame-20)*5, 15, 51);
			}
			if(APPUSER[0].bLoadUserImg)
				lib.fcDrawImgAlpha(3500, (int)(fLcdWC-324)+124, (int)(fLcdHC+59)-7, (lib.nMainSubFrame-20)*5, 51);	//내 이미지
			lib.fcDrawString(APPUSER[0].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC+59)-7, 0xFFFFFF, (lib.nMainSubFrame-20)*5, 19, 5598, false, 33);	//내 닉네임
		}
		else if (lib.nMainSubFrame < 70) {
			lib.fcDrawImgAlpha(982, (int)fLcdWC, (int)(fLcdHC-109), 100, 51);	//점선
			//자신의 순위가 나오는 영역을 표시함
			if(nFriendsRank-1>3)
			{
				lib.fcDrawFontImgZoomAlpha(""+(nFriendsRank-1), (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, 100, 100, 100, 15, 51);
			}
			else
			{
				lib.fcDrawImgAlpha(976+(nFriendsRank-1)-1, (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, 100, 51);	//순위
			}
			if(APPUSER[PLAYER.nChangeRankFriendsPos].bLoadUserImg)
				lib.fcDrawImgAlpha(3500+PLAYER.nChangeRankFriendsPos, (int)(fLcdWC-324)+124, (int)(fLcdHC-109)-7, 100, 51);	//상대 이미지
			lib.fcDrawString(APPUSER[PLAYER.nChangeRankFriendsPos].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC-109)-7, 0xFFFFFF, 100, 19, 5599, false, 33);	//상대 닉네임

			lib.fcDrawImgAlpha(981, (int)fLcdWC, (int)(fLcdHC+59), 100, 51);	//점선
			//자신의 순위가 나오는 영역을 표시함
			if(PLAYER.nBeforeRank<=3)
			{
				lib.fcDrawImgAlpha(976+PLAYER.nBeforeRank-1, (int)(fLcdWC-324)+48, (int)(fLcdHC+59)-7, 100, 51);	//순위
			}
			else
			{
				lib.fcDrawFontImgZoomAlpha(""+PLAYER.nBeforeRank, (int)(fLcdWC-324)+48, (int)(fLcdHC+59)-7, 100, 100, 100, 15, 51);
			}
			if(APPUSER[0].bLoadUserImg)
				lib.fcDrawImgAlpha(3500, (int)(fLcdWC-324)+124, (int)(fLcdHC+59)-7, 100, 51);	//내 이미지
			lib.fcDrawString(APPUSER[0].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC+59)-7, 0xFFFFFF, 100, 19, 5598, false, 33);	//내 닉네임
		}
		else if (lib.nMainSubFrame < 90) {
			
			// Each row moves 8.4 pixels per frame toward the other, so frames 70-89 cover 8.4*20 =
			// 168 and frame 90 draws both rows exactly in the swapped slots. The friend's row
			// shrinks to 80% by frame 80 and the player's grows to 120%; then both head back
			// toward 100%.
			if(lib.nMainSubFrame<80)
			{
				//최초 1칸 위로 올림
				lib.fcDrawImgZoomAlpha(982, (int)fLcdWC, (int)(fLcdHC-109+8.4f*(lib.nMainSubFrame-70)), (100-(lib.nMainSubFrame-70)*2), (100-(lib.nMainSubFrame-70)*2), 100, 51);	//점선
				//자신의 순위가 나오는 영역을 표시함
				if(nFriendsRank-1>3)
				{
					// Offsets from the centre are scaled with the row in integer arithmetic, so
					// the entry shrinks around its dotted line. At 90% the rank is at
					// fLcdWC-291+43, because 324*90/100 = 291 and 48*90/100 = 43.
					lib.fcDrawFontImgZoomAlpha(""+(nFriendsRank-1), (int)(fLcdWC-(100-(lib.nMainSubFrame-70)*2)*324/100)+(100-(lib.nMainSubFrame-70)*2)*48/100, (int)(fLcdHC-109-(100-(lib.nMainSubFrame-70)*2)*7/100+8.4f*(lib.nMainSubFrame-70)), (100-(lib.nMainSubFrame-70)*2), (100-(lib.nMainSubFrame-70)*2), 100, 15, 51);
				}
				else
				{
					lib.fcDrawImgZoomAlpha(976+(nFriendsRank-1)-1, (int)(fLcdWC-(100-(lib.nMainSubFrame-70)*2)*324/100)+(100-(lib.nMainSubFrame-70)*2)*48/100, (int)(fLcdHC-109-(100-(lib.nMainSubFrame-70)*2)*7/100+8.4f*(lib.nMainSubFrame-70)), (100-(lib.nMainSubFrame-70)*2), (100-(lib.nMainSubFrame-70)*2), 100, 51);	//순위
				}
				if(APPUSER[PLAYER.nChangeRankFriendsPos].bLoadUserImg)
					lib.fcDrawImgZoomAlpha(3500+PLAYER.nChangeRankFriendsPos, (int)(fLcdWC-(100-(lib.nMainSubFrame-70)*2)*324/100)+(100-(lib.nMainSubFrame-70)*2)*124/100, (int)(fLcdHC-109-(100-(lib.nMainSubFrame-70)*2)*7/100+8.4f*(lib.nMainSubFrame-70)), (100-(lib.nMainSubFrame-70)*2), (100-(lib.nMainSubFrame-70)*2), 100, 51);	//상대 이미지
				// The nickname keeps its unscaled x of fLcdWC-144; only its y follows the row.
				lib.fcDrawStringZoom(APPUSER[PLAYER.nChangeRankFriendsPos].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC-109-7+8.4f*(lib.nMainSubFrame-70)), (100-(lib.nMainSubFrame-70)*2), (100-(lib.nMainSubFrame-70)*2), 100, 19, 5599);	//상대 닉네임

				lib.fcDrawImgZoomAlpha(981, (int)fLcdWC, (int)(fLcdHC+59-8.4f*(lib.nMainSubFrame-70)), ((lib.nMainSubFrame-70)*2+100), ((lib.nMainSubFrame-70)*2+100), 100, 51);	//점선
				//자신의 순위가 나오는 영역을 표시함
				if(PLAYER.nBeforeRank<=3)
				{
					lib.fcDrawImgZoomAlpha(976+PLAYER.nBeforeRank-1, (int)(fLcdWC-((lib.nMainSubFrame-70)*2+100)*324/100)+((lib.nMainSubFrame-70)*2+100)*48/100, (int)(fLcdHC+59-((lib.nMainSubFrame-70)*2+100)*7/100-8.4f*(lib.nMainSubFrame-70)), ((lib.nMainSubFrame-70)*2+100), ((lib.nMainSubFrame-70)*2+100), 100, 51);	//순위
				}
				else
				{
					lib.fcDrawFontImgZoomAlpha(""+PLAYER.nBeforeRank, (int)(fLcdWC-((lib.nMainSubFrame-70)*2+100)*324/100)+((lib.nMainSubFrame-70)*2+100)*48/100, (int)(fLcdHC+59-((lib.nMainSubFrame-70)*2+100)*7/100-8.4f*(lib.nMainSubFrame-70)), ((lib.nMainSubFrame-70)*2+100), ((lib.nMainSubFrame-70)*2+100), 100, 15, 51);
				}
				if(APPUSER[0].bLoadUserImg)
					lib.fcDrawImgZoomAlpha(3500, (int)(fLcdWC-((lib.nMainSubFrame-70)*2+100)*324/100)+((lib.nMainSubFrame-70)*2+100)*124/100, (int)(fLcdHC+59-((lib.nMainSubFrame-70)*2+100)*7/100-8.4f*(lib.nMainSubFrame-70)), ((lib.nMainSubFrame-70)*2+100), ((lib.nMainSubFrame-70)*2+100), 100, 51);	//내 이미지
				lib.fcDrawStringZoom(APPUSER[0].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC+59-7-8.4f*(lib.nMainSubFrame-70)), ((lib.nMainSubFrame-70)*2+100), ((lib.nMainSubFrame-70)*2+100), 100, 19, 5598);	//내 닉네임
			}
			else if(lib.nMainSubFrame==80)
			{
				//다시 원래가 방향으로
				lib.fcDrawImgZoomAlpha(982, (int)fLcdWC, (int)(fLcdHC-109+8.4f*(lib.nMainSubFrame-70)), 80, 80, 100, 51);	//점선
				//자신의 순위가 나오는 영역을 표시함

				if(nFriendsRank-1>3)
				{
					// Frame 80 uses the same formulas evaluated by hand at 80%: 324*0.8 gives 259,
					// 48*0.8 gives 38, 124*0.8 gives 99 and 7*0.8 gives 5.
					lib.fcDrawFontImgZoomAlpha(""+(nFriendsRank-1), (int)(fLcdWC-259)+38, (int)(fLcdHC-109-5+8.4f*(lib.nMainSubFrame-70)), 80, 80, 100, 15, 51);
				}
				else
				{
					lib.fcDrawImgZoomAlpha(976+(nFriendsRank-1)-1, (int)(fLcdWC-259)+38, (int)(fLcdHC-109-5+8.4f*(lib.nMainSubFrame-70)), 80, 80, 100, 51);	//순위
				}
				if(APPUSER[PLAYER.nChangeRankFriendsPos].bLoadUserImg)
					lib.fcDrawImgZoomAlpha(3500+PLAYER.nChangeRankFriendsPos, (int)(fLcdWC-259)+99, (int)(fLcdHC-109-5+8.4f*(lib.nMainSubFrame-70)), 80, 80, 100, 51);	//상대 이미지
				lib.fcDrawStringZoom(APPUSER[PLAYER.nChangeRankFriendsPos].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC-109-7+8.4f*(lib.nMainSubFrame-70)), 80, 80, 100, 19, 5599);	//상대 닉네임

				lib.fcDrawImgZoomAlpha(981, (int)fLcdWC, (int)(fLcdHC+59-8.4f*(lib.nMainSubFrame-70)), 120, 120, 100, 51);	//점선
				//자신의 순위가 나오는 영역을 표시함

				if(PLAYER.nBeforeRank<=3)
				{
					// These are the hand-evaluated values at 120%: 324*1.2 gives 388, 48*1.2 gives
					// 57, 124*1.2 gives 148 and 7*1.2 gives 8.
					lib.fcDrawImgZoomAlpha(976+PLAYER.nBeforeRank-1, (int)(fLcdWC-388)+57, (int)(fLcdHC+59-8-8.4f*(lib.nMainSubFrame-70)), 120, 120, 100, 51);	//순위
				}
				else
				{
					lib.fcDrawFontImgZoomAlpha(""+PLAYER.nBeforeRank, (int)(fLcdWC-388)+57, (int)(fLcdHC+59-8-8.4f*(lib.nMainSubFrame-70)), 120, 120, 100, 15, 51);
				}
				if(APPUSER[0].bLoadUserImg)
					lib.fcDrawImgZoomAlpha(3500, (int)(fLcdWC-388)+148, (int)(fLcdHC+59-8-8.4f*(lib.nMainSubFrame-70)), 120, 120, 100, 51);	//내 이미지
				lib.fcDrawStringZoom(APPUSER[0].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC+59-7-8.4f*(lib.nMainSubFrame-70)), 120, 120, 100, 19, 5598);	//내 닉네임
			}
			else
			{
				// The scale climbs back by 2 per frame from 80 and reaches 98 at frame 89, while
				// the player's row falls from 120 to 102.
				lib.fcDrawImgZoomAlpha(982, (int)fLcdWC, (int)(fLcdHC-109+8.4f*(lib.nMainSubFrame-70)), ((lib.nMainSubFrame-80)*2+80), ((lib.nMainSubFrame-80)*2+80), 100, 51);	//점선
				//자신의 순위가 나오는 영역을 표시함
				if(nFriendsRank-1>3)
				{
					lib.fcDrawFontImgZoomAlpha(""+(nFriendsRank-1), (int)(fLcdWC-((lib.nMainSubFrame-80)*2+80)*324/100)+((lib.nMainSubFrame-80)*2+80)*48/100, (int)(fLcdHC-109-((lib.nMainSubFrame-80)*2+80)*7/100+8.4f*(lib.nMainSubFrame-70)), ((lib.nMainSubFrame-80)*2+80), ((lib.nMainSubFrame-80)*2+80), 100, 15, 51);
				}
				else
				{
					lib.fcDrawImgZoomAlpha(976+(nFriendsRank-1)-1, (int)(fLcdWC-((lib.nMainSubFrame-80)*2+80)*324/100)+((lib.nMainSubFrame-80)*2+80)*48/100, (int)(fLcdHC-109-((lib.nMainSubFrame-80)*2+80)*7/100+8.4f*(lib.nMainSubFrame-70)), ((lib.nMainSubFrame-80)*2+80), ((lib.nMainSubFrame-80)*2+80), 100, 51);	//순위
				}
				if(APPUSER[PLAYER.nChangeRankFriendsPos].bLoadUserImg)
					lib.fcDrawImgZoomAlpha(3500+PLAYER.nChangeRankFriendsPos, (int)(fLcdWC-((lib.nMainSubFrame-80)*2+80)*324/100)+((lib.nMainSubFrame-80)*2+80)*124/100, (int)(fLcdHC-109-((lib.nMainSubFrame-80)*2+80)*7/100+8.4f*(lib.nMainSubFrame-70)), ((lib.nMainSubFrame-80)*2+80), ((lib.nMainSubFrame-80)*2+80), 100, 51);	//상대 이미지
				lib.fcDrawStringZoom(APPUSER[PLAYER.nChangeRankFriendsPos].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC-109-7+8.4f*(lib.nMainSubFrame-70)), ((lib.nMainSubFrame-80)*2+80), ((lib.nMainSubFrame-80)*2+80), 100, 19, 5599);	//상대 닉네임

				lib.fcDrawImgZoomAlpha(981, (int)fLcdWC, (int)(fLcdHC+59-8.4f*(lib.nMainSubFrame-70)), (120-(lib.nMainSubFrame-80)*2), (120-(lib.nMainSubFrame-80)*2), 100, 51);	//점선
				//자신의 순위가 나오는 영역을 표시함
				if(PLAYER.nBeforeRank<=3)
				{
					lib.fcDrawImgZoomAlpha(976+PLAYER.nBeforeRank-1, (int)(fLcdWC-(120-(lib.nMainSubFrame-80)*2)*324/100)+(120-(lib.nMainSubFrame-80)*2)*48/100, (int)(fLcdHC+59-(120-(lib.nMainSubFrame-80)*2)*7/100-8.4f*(lib.nMainSubFrame-70)), (120-(lib.nMainSubFrame-80)*2), (120-(lib.nMainSubFrame-80)*2), 100, 51);	//순위
				}
				else
				{
					lib.fcDrawFontImgZoomAlpha(""+PLAYER.nBeforeRank, (int)(fLcdWC-(120-(lib.nMainSubFrame-80)*2)*324/100)+(120-(lib.nMainSubFrame-80)*2)*48/100, (int)(fLcdHC+59-(120-(lib.nMainSubFrame-80)*2)*7/100-8.4f*(lib.nMainSubFrame-70)), (120-(lib.nMainSubFrame-80)*2), (120-(lib.nMainSubFrame-80)*2), 100, 15, 51);
				}
				if(APPUSER[0].bLoadUserImg)
					lib.fcDrawImgZoomAlpha(3500, (int)(fLcdWC-(120-(lib.nMainSubFrame-80)*2)*324/100)+(120-(lib.nMainSubFrame-80)*2)*124/100, (int)(fLcdHC+59-(120-(lib.nMainSubFrame-80)*2)*7/100-8.4f*(lib.nMainSubFrame-70)), (120-(lib.nMainSubFrame-80)*2), (120-(lib.nMainSubFrame-80)*2), 100, 51);	//내 이미지
				lib.fcDrawStringZoom(APPUSER[0].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC+59-7-8.4f*(lib.nMainSubFrame-70)), (120-(lib.nMainSubFrame-80)*2), (120-(lib.nMainSubFrame-80)*2), 100, 19, 5598);	//내 닉네임
			}
		}
		else if (lib.nMainSubFrame < 100) {
			lib.fcDrawImgAlpha(982, (int)fLcdWC, (int)(fLcdHC+59), 100, 51);	//점선
			//자신의 순위가 나오는 영역을 표시함
			if(nFriendsRank-1<=3)
			{
				lib.fcDrawImgZoomAlpha(976+(nFriendsRank-1)-1, (int)(fLcdWC-324)+48, (int)(fLcdHC+59)-7, 100, 100, 100, 51);	//순위
			}
			else
			{
				lib.fcDrawFontImgZoomAlpha(""+(nFriendsRank-1), (int)(fLcdWC-324)+48, (int)(fLcdHC+59)-7, 100, 100, 100, 15, 51);
			}
			if(APPUSER[PLAYER.nChangeRankFriendsPos].bLoadUserImg)
				lib.fcDrawImgAlpha(3500+PLAYER.nChangeRankFriendsPos, (int)(fLcdWC-324)+124, (int)(fLcdHC+59)-7, 100, 51);	//상대 이미지
			lib.fcDrawString(APPUSER[PLAYER.nChangeRankFriendsPos].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC+59)-7, 0xFFFFFF, 100, 19, 5599, false, 33);	//상대 닉네임

			lib.fcDrawImgAlpha(981, (int)fLcdWC, (int)(fLcdHC-109), 100, 51);	//점선
			//자신의 순위가 나오는 영역을 표시함
			if(PLAYER.nBeforeRank<=3)
			{
				lib.fcDrawImgZoomAlpha(976+PLAYER.nBeforeRank-1, (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, 100, 100, 100, 51);	//순위
			}
			else
			{
				lib.fcDrawFontImgZoomAlpha(""+PLAYER.nBeforeRank, (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, 100, 100, 100, 15, 51);
			}
			if(APPUSER[0].bLoadUserImg)
				lib.fcDrawImgAlpha(3500, (int)(fLcdWC-324)+124, (int)(fLcdHC-109)-7, 100, 51);	//내 이미지
			lib.fcDrawString(APPUSER[0].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC-109)-7, 0xFFFFFF, 100, 19, 5598, false, 33);	//내 닉네임
		}
		//수치 업데이트 후 나머지 애니매이션
		else if (lib.nMainSubFrame < 110) {
			lib.fcDrawImgAlpha(982, (int)fLcdWC, (int)(fLcdHC+59), 100, 51);	//점선
			//자신의 순위가 나오는 영역을 표시함
			if(nFriendsRank-1<=3)
			{
				lib.fcDrawImgZoomAlpha(976+(nFriendsRank-1)-1, (int)(fLcdWC-324)+48, (int)(fLcdHC+59)-7, 100, 100, 100, 51);	//순위
			}
			else
			{
				lib.fcDrawFontImgZoomAlpha(""+(nFriendsRank-1), (int)(fLcdWC-324)+48, (int)(fLcdHC+59)-7, 100, 100, 100, 15, 51);
			}
			if(APPUSER[PLAYER.nChangeRankFriendsPos].bLoadUserImg)
				lib.fcDrawImgAlpha(3500+PLAYER.nChangeRankFriendsPos, (int)(fLcdWC-324)+124, (int)(fLcdHC+59)-7, 100, 51);	//상대 이미지
			lib.fcDrawString(APPUSER[PLAYER.nChangeRankFriendsPos].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC+59)-7, 0xFFFFFF, 100, 19, 5599, false, 33);	//상대 닉네임

			lib.fcDrawImgAlpha(981, (int)fLcdWC, (int)(fLcdHC-109), 100, 51);	//점선
			//자신의 순위가 나오는 영역을 표시함
			if(nMyRank<=3)
			{
				// The player's new rank starts at 200% and shrinks 10 points a frame to 110% at
				// frame 109; after that it is drawn at 100%.
				lib.fcDrawImgZoomAlpha(976+nMyRank-1, (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, (200-(lib.nMainSubFrame-100)*10), (200-(lib.nMainSubFrame-100)*10), 100, 51);	//순위
			}
			else
			{
				lib.fcDrawFontImgZoomAlpha(""+nMyRank, (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, (200-(lib.nMainSubFrame-100)*10), (200-(lib.nMainSubFrame-100)*10), 100, 15, 51);
			}
			if(APPUSER[0].bLoadUserImg)
				lib.fcDrawImgAlpha(3500, (int)(fLcdWC-324)+124, (int)(fLcdHC-109)-7, 100, 51);	//내 이미지
			lib.fcDrawString(APPUSER[0].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC-109)-7, 0xFFFFFF, 100, 19, 5598, false, 33);	//내 닉네임
		}
		else if (lib.nMainSubFrame < 120) {
			lib.fcDrawImgAlpha(982, (int)fLcdWC, (int)(fLcdHC+59), 100, 51);	//점선
			//자신의 순위가 나오는 영역을 표시함
			if(nFriendsRank<=3)
			{
				// The friend's rank changes from nFriendsRank-1 to nFriendsRank in the same way
				// during frames 110-119.
				lib.fcDrawImgZoomAlpha(976+nFriendsRank-1, (int)(fLcdWC-324)+48, (int)(fLcdHC+59)-7, (200-(lib.nMainSubFrame-110)*10), (200-(lib.nMainSubFrame-110)*10), 100, 51);
			}
			else
			{
				lib.fcDrawFontImgZoomAlpha(""+nFriendsRank, (int)(fLcdWC-324)+48, (int)(fLcdHC+59)-7, (200-(lib.nMainSubFrame-110)*10), (200-(lib.nMainSubFrame-110)*10), 100, 15, 51);
			}
			if(APPUSER[PLAYER.nChangeRankFriendsPos].bLoadUserImg)
				lib.fcDrawImgAlpha(3500+PLAYER.nChangeRankFriendsPos, (int)(fLcdWC-324)+124, (int)(fLcdHC+59)-7, 100, 51);	//상대 이미지
			lib.fcDrawString(APPUSER[PLAYER.nChangeRankFriendsPos].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC+59)-7, 0xFFFFFF, 100, 19, 5599, false, 33);	//상대 닉네임

			lib.fcDrawImgAlpha(981, (int)fLcdWC, (int)(fLcdHC-109), 100, 51);	//점선
			if(nMyRank<=3)
			{
				lib.fcDrawImgZoomAlpha(976+nMyRank-1, (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, 100, 100, 100, 51);	//순위
			}
			else
			{
				lib.fcDrawFontImgZoomAlpha(""+nMyRank, (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, 100, 100, 100, 15, 51);
			}
			if(APPUSER[0].bLoadUserImg)
				lib.fcDrawImgAlpha(3500, (int)(fLcdWC-324)+124, (int)(fLcdHC-109)-7, 100, 51);	//내 이미지
			lib.fcDrawString(APPUSER[0].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC-109)-7, 0xFFFFFF, 100, 19, 5598, false, 33);	//내 닉네임
		}
		else if (lib.nMainSubFrame < 150) {
			lib.fcDrawImgAlpha(982, (int)fLcdWC, (int)(fLcdHC+59), 100, 51);	//점선
			//자신의 순위가 나오는 영역을 표시함
			if(nFriendsRank<=3)
			{
				lib.fcDrawImgZoomAlpha(976+nFriendsRank-1, (int)(fLcdWC-324)+48, (int)(fLcdHC+59)-7, 100, 100, 100, 51);	//순위
			}
			else
			{
				lib.fcDrawFontImgZoomAlpha(""+nFriendsRank, (int)(fLcdWC-324)+48, (int)(fLcdHC+59)-7, 100, 100, 100, 15, 51);
			}
			if(APPUSER[PLAYER.nChangeRankFriendsPos].bLoadUserImg)
				lib.fcDrawImgAlpha(3500+PLAYER.nChangeRankFriendsPos, (int)(fLcdWC-324)+124, (int)(fLcdHC+59)-7, 100, 51);	//상대 이미지
			lib.fcDrawString(APPUSER[PLAYER.nChangeRankFriendsPos].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC+59)-7, 0xFFFFFF, 100, 19, 5599, false, 33);	//상대 닉네임

			lib.fcDrawImgAlpha(981, (int)fLcdWC, (int)(fLcdHC-109), 100, 51);	//점선
			//자신의 순위가 나오는 영역을 표시함
			if(nMyRank<=3)
			{
				lib.fcDrawImgZoomAlpha(976+nMyRank-1, (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, 100, 100, 100, 51);	//순위
			}
			else
			{
				lib.fcDrawFontImgZoomAlpha(""+nMyRank, (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, 100, 100, 100, 15, 51);
			}
			if(APPUSER[0].bLoadUserImg)
				lib.fcDrawImgAlpha(3500, (int)(fLcdWC-324)+124, (int)(fLcdHC-109)-7, 100, 51);	//내 이미지
			lib.fcDrawString(APPUSER[0].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC-109)-7, 0xFFFFFF, 100, 19, 5598, false, 33);	//내 닉네임
		}
		else {
			lib.fcDrawImgAlpha(982, (int)fLcdWC, (int)(fLcdHC+59), 100, 51);	//점선
			//자신의 순위가 나오는 영역을 표시함
			if(nFriendsRank<=3)
			{
				lib.fcDrawImgZoomAlpha(976+nFriendsRank-1, (int)(fLcdWC-324)+48, (int)(fLcdHC+59)-7, 100, 100, 100, 51);	//순위
			}
			else
			{
				lib.fcDrawFontImgZoomAlpha(""+nFriendsRank, (int)(fLcdWC-324)+48, (int)(fLcdHC+59)-7, 100, 100, 100, 15, 51);
			}
			if(APPUSER[PLAYER.nChangeRankFriendsPos].bLoadUserImg)
				lib.fcDrawImgAlpha(3500+PLAYER.nChangeRankFriendsPos, (int)(fLcdWC-324)+124, (int)(fLcdHC+59)-7, 100, 51);	//상대 이미지
			lib.fcDrawString(APPUSER[PLAYER.nChangeRankFriendsPos].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC+59)-7, 0xFFFFFF, 100, 19, 5599, false, 33);	//상대 닉네임

			lib.fcDrawImgAlpha(981, (int)fLcdWC, (int)(fLcdHC-109), 100, 51);	//점선
			//자신의 순위가 나오는 영역을 표시함
			if(nMyRank<=3)
			{
				lib.fcDrawImgZoomAlpha(976+nMyRank-1, (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, 100, 100, 100, 51);	//순위
			}
			else
			{
				lib.fcDrawFontImgZoomAlpha(""+nMyRank, (int)(fLcdWC-324)+48, (int)(fLcdHC-109)-7, 100, 100, 100, 15, 51);
			}
			if(APPUSER[0].bLoadUserImg)
				lib.fcDrawImgAlpha(3500, (int)(fLcdWC-324)+124, (int)(fLcdHC-109)-7, 100, 51);	//내 이미지
			lib.fcDrawString(APPUSER[0].strNickName, (int)(fLcdWC-324)+180, (int)(fLcdHC-109)-7, 0xFFFFFF, 100, 19, 5598, false, 33);	//내 닉네임
			
			
			//확인 이미지
			lib.fcDrawImg(984, (int)fLcdWC, (int)fLcdH, 50);
			// Both buttons are drawn at y = (fLcdH-625)/2+513; with fLcdH at 720 that is 47+513 =
			// 560. OK is at fLcdWC-346 and boast at fLcdWC-38.
			if(PLAYER.bOkBtn)
			{
				// Both buttons share lib.nBtnFrame, and the click sound plays only while it is
				// still 0.
				if(lib.nBtnFrame==0)
					lib.fcPlayEffectSnd(50);
				//교차 확인 ani
				lib.fcDrawImg(974, (int)(fLcdWC-(float)173*2), (int)((float)(fLcdH-625)/2)+513, 17);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni())
				{
					PLAYER.bOkBtn = false;
					PLAYER.bGameResultAni = false;
					// Resetting nUiAniFrame starts the next animation from its first frame and
					// re-arms the effect sound at the ==0 check.
					lib.nUiAniFrame=0;
					//계급업일 경우
					if(PLAYER.bLevelUp)
					{
						PLAYER.bLevelUp = false;
						// A level-up replays the result animation in sub-scene 3 instead of
						// leaving through state (16, 20).
						PLAYER.bGameResultAni = true;
						lib.nMainSubScene=3;								
					}
					else
					{
						ope.fcSetState(16, 20);
					}
				}
			}
			else
			{
				//확인 이미지
				lib.fcDrawImg(975, (int)(fLcdWC-(float)173*2), (int)((float)(fLcdH-625)/2)+513, 17);
			}
			//자랑하기 이미지
			if(PLAYER.bBoastBtn)
			{
				if(lib.nBtnFrame==0)
					lib.fcPlayEffectSnd(50);
				//교차 자랑하기 ani				
				lib.fcDrawImg(972, (int)(fLcdWC-19*2), (int)((float)(fLcdH-625)/2)+513, 17);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni())
				{
					PLAYER.bBoastBtn = false;
					PLAYER.bGameResultAni = false;
					lib.nUiAniFrame=0;
					ope.fcInitListMoveAni(false);
					// Boast leaves through state (16, 18) with message type 2, and the list-move
					// animation is set up first.
					PLAYER.nBoastMsgType = 2;
					lib.fcPlayEffectSnd(114);
					ope.fcSetState(16, 18);
				}
			}
			else
			{
				//자랑하기 이미지
				lib.fcDrawImg(973, (int)(fLcdWC-19*2), (int)((float)(fLcdH-625)/2)+513, 17);
			}
		}
	}
}
