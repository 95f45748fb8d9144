package com.teldadex.paladogKAKAO;

import android.opengl.GLSurfaceView;

// Draws the item list screen: the paladog preview, the item rows with their info text,
// the side panels and the scroll bar.
public class fcOglRenderer implements GLSurfaceView.Renderer
{
	protected fcOperation  ope;
	protected fcLibrary    lib;
	protected fcLISTMOVEANI  LISTMOVEANI;
	protected fcPLAYER       PLAYER;

	protected float fLcdW;
	protected float fLcdH;
	
	
	protected void fcDrawItemList(){
		int i, y;		
		lib.fcFillRectImg(41, 0, 0, (int)fLcdW, (int)fLcdH, 17);						
		lib.fcDrawAni(102, 0, 992, lib.nMainSubFrame, (int)fLcdW, 0, false, false);
		lib.tNowTime = System.currentTimeMillis();
		// After 10 seconds on this screen the 78-frame idle animation plays once, then the timer
		// restarts; until then the normal loop (type 2) is drawn.
		if(ope.fcGetlRealTime(lib.tNowTime - PLAYER.tPaladogNewWaitSetTime) >= 10000){
			if(PLAYER.nPaladogNewWaitFrame == 0) lib.fcPlayEffectSnd(108);
			fcDrawPaladog(false, 4, 130, 314, PLAYER.nPaladogNewWaitFrame);
			PLAYER.nPaladogNewWaitFrame += ope.fcGetnRealFrame();
			if(PLAYER.nPaladogNewWaitFrame >= 78){
				PLAYER.nPaladogNewWaitFrame = 0;
				PLAYER.tPaladogNewWaitSetTime = System.currentTimeMillis();
			}
		} else {
			fcDrawPaladog(false, 2, 130, 314, lib.nMainFrame);
		}
		lib.fcDrawImg(44, -239, 345, 17);
		lib.fcFillRectImg(2757, (int)(fLcdW - 860), 50, 860, (int)(fLcdH - 100), 17);			
		ope.fcMoveListMoveAni(0, -PLAYER.nItemListBoxTotalHeight);
		for(i=0; i < 66;i++){
			// Rows are 155 px apart; rows outside the visible band are not drawn.
			y = LISTMOVEANI.nListBoxPos + 90 + i * 155;
			if(y <= (int)(fLcdH - 139) && y >= -65){
				// Rows 0-15 check preview slot 3, 16-31 slot 4, 32-47 slot 5, 48-65 slot 0; the
				// matching row is dimmed and marked.
				if(i < 16){
					if(PLAYER.nPreviewEquipItem[3][0] == i){
						lib.fcDrawImgAlpha(2756, (int)(fLcdW - 860 + 42), y, 60, 17);
						lib.fcDrawImg(365, (int)(fLcdW - 860 + 42), y, 17);
					} else {
						lib.fcDrawImgAlpha(2756, (int)(fLcdW - 860 + 42), y, 100, 17);
					}
				} else if(i < 32){
					if(PLAYER.nPreviewEquipItem[4][0] == i){
						lib.fcDrawImgAlpha(2756, (int)(fLcdW - 860 + 42), y, 60, 17);
						lib.fcDrawImg(365, (int)(fLcdW - 860 + 42), y, 17);
					} else {
						lib.fcDrawImgAlpha(2756, (int)(fLcdW - 860 + 42), y, 100, 17);
					}
				} else if(i < 48){
					if(PLAYER.nPreviewEquipItem[5][0] == i){
						lib.fcDrawImgAlpha(2756, (int)(fLcdW - 860 + 42), y, 60, 17);
						lib.fcDrawImg(365, (int)(fLcdW - 860 + 42), y, 17);
					} else {
						lib.fcDrawImgAlpha(2756, (int)(fLcdW - 860 + 42), y, 100, 17);
					}
				} else {
					if(PLAYER.nPreviewEquipItem[0][0] == i){
						lib.fcDrawImgAlpha(2756, (int)(fLcdW - 860 + 42), y, 60, 17);
						lib.fcDrawImg(365, (int)(fLcdW - 860 + 42), y, 17);
					} else {
						lib.fcDrawImgAlpha(2756, (int)(fLcdW - 860 + 42), y, 100, 17);
					}
				}
				lib.fcDrawImg(366, (int)(fLcdW - 860 + 42), y, 17);
				lib.fcDrawImg(457 + i, (int)(fLcdW - 860 + 42 + 28), y + 26, 17);
				// Each row takes three ids going down from 5599; row 65 ends at 5404, above the
				// 5050 range the info panel uses.
				fcDrawItemInforScript(i, 0, 0, (int)(fLcdW - 860 + 42 + 160), y + 20, 13412123, 13420483, 5599-(i*3), false, 17);															
			}			
			// On frame 0 the text of every row is built with the true flag, even rows culled
			// above, so it is ready before they scroll into view.
			if(lib.nMainSubFrame == 0){
				fcDrawItemInforScript(i, 0, 0, (int)(fLcdW - 860 + 42 + 160), y + 20, 13412123, 13420483, 5599-(i*3), true, 17);
			}
		}
		lib.fcDrawImg(2763, (int)fLcdW, 0, 33);			
		lib.fcDrawImg(367, (int)fLcdW, 0, 33);
		lib.fcDrawImg(2760, (int)fLcdW, (int)fLcdH, 34);
		lib.fcDrawImg(2767, (int)fLcdW, (int)fLcdH, 34);			
		fcDrawReadyBuffItemString(false, 4);			
		lib.fcFillRectImg(2761, (int)(fLcdW - 860), 90, 32, (int)(fLcdH - 240), 17);
		lib.fcFillRectImg(2762, (int)(fLcdW - 860 + 860), 90, 42, (int)(fLcdH - 240), 33);		
			//스크롤 바 그리기-------------------------------------------------------
		fcDrawItemListScrollBar();
			//-----------------------------------------------------------------------
		if(PLAYER.bCancelBtn){ //[취소] 버튼 눌림
			if(lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50); //[뒤로] 버튼음
			lib.fcDrawImg(2750, (int)(fLcdW + 278), (int)fLcdH, 34);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if(ope.fcbEndBtnAni() == true){
				PLAYER.bCancelBtn = false;
				// The paladog images are reloaded before the scene changes to 4.
				lib.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_head"), 17);
				lib.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_body"), 10);
				lib.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_horse"), 19);
				ope.fcInitListMoveAni(false);				
				lib.nMainSubScene = 4;
			}
		} else lib.fcDrawImg(2751, (int)(fLcdW + 278), (int)fLcdH, 34);
			//현재 장착한 정보 출력-----------------------------------------------------------
		if(PLAYER.bItemListPaladogInfor){ //[내 팔라독 정보] 버튼 눌렀을 경우. 내부 출력
			int nImgPos = 5050;
			lib.fcFillRectImg(45, 240, 0, 497, (int)fLcdH, 17);
			lib.fcDrawImg(46, 199, 376, 19);
			// Font images are made only on the panel's first frame.
			if(PLAYER.bItemListPaladogInforFirstFrame == true){				
				PLAYER.bCreateFontImg = true;
				PLAYER.bItemListPaladogInforFirstFrame = false;
			} else PLAYER.bCreateFontImg = false;
			PLAYER.nPaladogInforPosY = 40;			
			for(i=3; i < 6; i++){
				// -1 marks an empty slot, which is skipped and takes no 139 px row.
				if(PLAYER.nPreviewEquipItem[i][0] > -1){
					fcDrawItemInforScript(PLAYER.nPreviewEquipItem[i][0], PLAYER.nPreviewEquipItem[i][1], PLAYER.nPreviewEquipItem[i][2], 260, PLAYER.nPaladogInforPosY, 13412123, 13420483, nImgPos, PLAYER.bCreateFontImg, 17);
					PLAYER.nPaladogInforPosY += 139;
					nImgPos -= 3;
				}				
			}
			for(i=0; i < 3; i++){
				if(PLAYER.nPreviewEquipItem[i][0] > -1){
					fcDrawItemInforScript(PLAYER.nPreviewEquipItem[i][0], PLAYER.nPreviewEquipItem[i][1], PLAYER.nPreviewEquipItem[i][2], 260, PLAYER.nPaladogInforPosY, 13412123, 13420483, nImgPos, PLAYER.bCreateFontImg, 17);
					PLAYER.nPaladogInforPosY += 139;
					nImgPos -= 3;
				}
			}
		}
	}

	
	protected void fcDrawItemListScrollBar(){
		float fScrollCenter, fScrollRate, fScrollY;		
		// 10230 is the full list height, 66 rows of 155 px. The thumb length is the visible track
		// times the track over the list height, plus 4, so a short screen gives a short thumb.
		fScrollCenter = (int)(fLcdH - 237) / 10230.0f * (fLcdH - 229) + 4;
		// Maps list scroll pixels to bar pixels: track / (66 * 155), e.g. 483 / 10230 ≈ 0.047 when
		// fLcdH is 720.
		fScrollRate = (int)(fLcdH - 237) / 66.0f;
		fScrollRate /= 155;
		if(fScrollCenter >= (int)(fLcdH - 237)) fScrollCenter = (int)(fLcdH - 237);
		// nListBoxPos goes negative as the list scrolls down; it is clamped to 0..total height so
		// overshoot never moves the thumb past the track.
		fScrollY = -LISTMOVEANI.nListBoxPos;
		if(fScrollY <= 0) fScrollY = 0;
		else if(fScrollY >= PLAYER.nItemListBoxTotalHeight) fScrollY = PLAYER.nItemListBoxTotalHeight;
		fScrollY *= fScrollRate;
		lib.fcDrawImg(2766, (int)(fLcdW - 860 + 860 - 29), (int)(80 + fScrollY), 17);
		lib.fcFillRectImg(2765, (int)(fLcdW - 860 + 860 - 29), (int)(80 + 8 + fScrollY), 17, (int)fScrollCenter, 17);
		lib.fcDrawImg(2764, (int)(fLcdW - 860 + 860 - 29), (int)(80 + 8 + fScrollY + (fScrollCenter - 2)), 17);
	}
	

}
