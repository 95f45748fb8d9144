package com.teldadex.paladogKAKAO;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;


/**
 * Shared drawing helpers for the IMG slot table. gl must be assigned before any draw call. Each
 * method writes a slot's vertex, UV and color arrays in place, so a slot holds whatever the last
 * draw left in it until that draw restores it.
 */
public class fcLibrary {
	protected GL10 gl;

	//-----------------
	//변수
	//-----------------

	protected fcIMG[] IMG = new fcIMG[5600];					//이미지 구조체




	//-----------------
	//함수(이미지)
	//-----------------

	/*
		이미지 잘라서 출력하기
		nIndex 			: 대상인덱스
		nClipX, nClipY 	: 대상X, 대상Y
		nClipW, nClipH 	: 대상W, 대상H
		nUVX, nUVY 		: UV 위치
		nAlign			: 정렬플래그
	 */
	protected void fcDrawClipImg (int nIndex, int nClipX, int nClipY, int nClipW, int nClipH, int nUVX, int nUVY,  int nAlign) {
		// 이미지를 GL10에서 보여주기 위한 꼭지점 변경처리
		fcSetVertexPos(nIndex, nClipX, nClipY, (nClipX + nClipW), (nClipY + nClipH));

		//	이미지를 잘라내어 출력
		fcSetUVPos(nIndex, nUVX, nUVY, nClipW, nClipH);

		// OpenGL에서 정점 배열의 형식을 지정한다.
		gl.glVertexPointer(2, GL11.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));
		// OpenGL에서 텍스쳐 좌표 배열의 형식을 지정한다.
		gl.glTexCoordPointer(2, GL11.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));
		// OpenGL에서 이미지를 GL10에서 출력하기 위한 텍스쳐를 설정한다.
		gl.glBindTexture(GL11.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);

		/*
			drawarrays를 통해서 설정된 정점 배열의 정보와 텍스쳐 좌표 정보를 사용하여
			텍스쳐 이미지를 그려낸다.
			MODE는 삼각형 스트립으로 출력한다.
		*/
		gl.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
		
		// fcDrawImg and the fill methods read fUVPos exactly as stored. The clipped UV set above
		// must be undone here, or the next full draw of this slot would show only the clipped
		// region.
		fcResetUVPos(nIndex);
	}




	/*
		알파값 적용해서 이미지 잘라서 출력하기
		nIndex 			: 대상인덱스
		nClipX, nClipY 	: 대상X, 대상Y
		nClipW, nClipH 	: 대상W, 대상H
		nUVX, nUVY 		: UV 위치
		nUVW, nUVH 		: UV W,H
		nAlpha 			: 알파값
		nAlign			: 정렬플래그
	 */
	protected void fcDrawClipImgAlpha (int nIndex, int nClipX, int nClipY, int nClipW, int nClipH, int nUVX, int nUVY,  int nUVW, int nUVH, int nAlpha, int nAlign) {
		//	이미지를 잘라내어 출력
		fcSetVertexPos(nIndex, nClipX, nClipY, (nClipX + nClipW), (nClipY + nClipH));

		// The source size is separate from the target size, so the region nUVW x nUVH is stretched
		// onto nClipW x nClipH.
		fcSetUVPos(nIndex, nUVX, nUVY, nUVW, nUVH);
		for (int i = 0; i < 4; i++) {
			// Alpha runs 0 to 100 and is mapped to 0..1, so 50 becomes 0.5. It is written into the
			// slot's shared fColor, so the loop after the draw must put it back to 1.
			IMG[nIndex].fColor[i * 4 + 3]=(float)nAlpha / 100.0f;			// 알파값
		}
		
		// Vertex alpha only takes effect with SRC_ALPHA blending. The plain draw methods never set
		// a blend function themselves.
		gl.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		// The color array stays enabled only for this one draw. The plain methods set no color
		// pointer and must not read one.
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glVertexPointer(2, GL11.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nIndex].fColor));
		gl.glTexCoordPointer(2, GL11.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));
		gl.glBindTexture(GL11.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);
		gl.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);

		// This restores the blend state the plain draw methods depend on. Returning early before
		// this line would leave every later draw using SRC_ALPHA blending.
		gl.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);
		
		for (int i = 0; i < 4; i++){
			IMG[nIndex].fColor[i * 4 + 3] = 1.0f;			// 알파값 (정상으로 복귀)
		}
		
		fcResetUVPos(nIndex);
	}




	/*
		폰트 확대,알파값 적용, 출력하기
		 strFont 		: 출력할 문자열
		 nX, nY 		: 좌표
		 nScaleX		: 확대률 X
		 nScaleY		: 확대률 Y
		 nAlpha 		: 알파값 (0~100까지)
		 nType 			: 폰트 타입
		 nAlign 		: 정렬플래그
	 */
	protected void fcDrawFontImgZoomAlpha (String strFont, int nX, int nY, int nScaleX, int nScaleY, int nAlpha, int nType, int nAlign) {
		
		
		int nW,nH;
		int nStrLen=strFont.length();
		// Width is the advance per character times the length, plus the part of the last cell that
		// sticks out past its advance. With advance 10, cell 14 and 3 characters: 30 + 4 = 34. An
		// empty string gives 4 and draws nothing.
		nW=(FONT_VIEWWH[nType][0]*nStrLen)+(FONT_WH[nType][0]-FONT_VIEWWH[nType][0]);
		nH=FONT_WH[nType][1];
		
		int nCharCode=0;
		int nCharIndex=0;
		
		float fScaleX=(float)(nScaleX)/100.0f;
		float fScaleY=(float)(nScaleY)/100.0f;
		
		nW=(int)((float)nW*fScaleX);
		nH=(int)((float)nH*fScaleY);
		// Alignment uses the scaled width and height, so a zoomed string stays anchored at the
		// same point.
		nX=(int)((float)nX-fcGetHorAlign((int)nW,nAlign));
		nY=(int)((float)nY-fcGetVerAlign((int)nH,nAlign));
		
		for (int i = 0; i < nStrLen; i++) {
			nCharCode=(int)strFont.charAt(i);		//char #

			//MYFONT
			if (nCharCode >= FONT_RANGE[nType][0] && nCharCode <= FONT_RANGE[nType][1]) {
				nCharIndex =nCharCode - FONT_RANGE[nType][0];		//해당글자 인덱스 (비트맵 IMG)
				// Font glyphs come from slot nType + 3100, laid out as one horizontal strip. The
				// source u is nCharIndex * cell width, and the source size is the unscaled cell,
				// so the clip call stretches it to the scaled size. nAlign is not passed on
				// because nX and nY already hold the aligned position of the whole string.
				fcDrawClipImgAlpha(nType + 3100, nX+(int)(FONT_VIEWWH[nType][0]*fScaleX*i), nY, (int)(FONT_WH[nType][0]*fScaleX), (int)(FONT_WH[nType][1]*fScaleY), nCharIndex*FONT_WH[nType][0], 0, FONT_WH[nType][0], FONT_WH[nType][1], nAlpha, 17);
			}
		}
	}
	
	
	
	/*
		이미지 출력하기
		nIndex 		: 대상인덱스
		nX, nY 		: 좌표
		nAlign		: 정렬플래그
	 */
	protected void fcDrawImg (int nIndex, int nX, int nY, int nAlign) {
		// Alignment is measured on the original untrimmed size, then the trim offset fX/fY is
		// added back. If fcGetHorAlign returns 50 and fX is 10, the quad starts 40 left of nX.
		nX=(int)((float)nX-(fcGetHorAlign(IMG[nIndex].fOrgW,nAlign)-IMG[nIndex].fX));
		nY=(int)((float)nY-(fcGetVerAlign(IMG[nIndex].fOrgH,nAlign)-IMG[nIndex].fY));
		
		// The quad itself is the trimmed size fW x fH, not fOrgW x fOrgH.
		fcSetVertexPos(nIndex, nX, nY, (nX + IMG[nIndex].fW), (nY + IMG[nIndex].fH));

		gl.glVertexPointer(2, GL11.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));
		gl.glTexCoordPointer(2, GL11.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));
		gl.glBindTexture(GL11.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);
		gl.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
	}




	/*
		이미지 채우기
		nIndex 		: 대상인덱스
		nX, nY 		: 좌표
		nW, nH 		: W, H
		nAlign		: 정렬플래그
	 */
	protected void fcFillRectImg (int nIndex, int nX, int nY, int nW, int nH, int nAlign) {
		// Alignment still uses the image's own original size, not nW/nH, so a fill anchors as if
		// it were the plain image.
		nX=(int)((float)nX-(fcGetHorAlign(IMG[nIndex].fOrgW,nAlign)-IMG[nIndex].fX));
		nY=(int)((float)nY-(fcGetVerAlign(IMG[nIndex].fOrgH,nAlign)-IMG[nIndex].fY));
		
		fcSetVertexPos(nIndex, nX, nY, (nX + nW), (nY + nH));

		gl.glVertexPointer(2, GL11.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));
		gl.glTexCoordPointer(2, GL11.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));
		gl.glBindTexture(GL11.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);
		
		gl.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
		
	}




	/*
		알파값 적용해서 사각형 이미지 채우기
		nIndex 		: 대상인덱스
		nX, nY 		: 대상X, 대상Y
		nW, nH 		: 대상W, 대상H
		nAlpha 		: 알파값
		nAlign		: 정렬플래그
	 */
	protected void fcFillRectImgAlpha (int nIndex, int nX, int nY, int nW, int nH, int nAlpha, int nAlign) {
		nX=(int)((float)nX-(fcGetHorAlign(IMG[nIndex].fOrgW,nAlign)-IMG[nIndex].fX));
		nY=(int)((float)nY-(fcGetVerAlign(IMG[nIndex].fOrgH,nAlign)-IMG[nIndex].fY));

		fcSetVertexPos(nIndex, nX, nY, (nX + nW), (nY + nH));
		for (int i = 0; i < 4; i++){
			IMG[nIndex].fColor[i * 4 + 3] = (float)nAlpha / 100.0f;			// 알파값
		}
		
		gl.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glVertexPointer(2, GL11.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));			//정점
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nIndex].fColor));					//정점컬러
		gl.glTexCoordPointer(2, GL11.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));					//UV
		gl.glBindTexture(GL11.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);									//텍스쳐 아이디
		gl.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		
		gl.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);
		for (int i = 0; i < 4; i++){
			IMG[nIndex].fColor[i * 4 + 3] = 1.0f;			// 알파값 (정상으로 복귀)
		}
		
	}
	
	
	
	
	/*
		알파값 적용해서 이미지 출력하기
		nIndex 		: 대상인덱스
		nX, nY 		: 대상X, 대상Y
		nAlpha 		: 알파값
		nAlign		: 정렬플래그
	 */
	protected void fcDrawImgAlpha (int nIndex, int nX, int nY, int nAlpha, int nAlign) {
		nX=(int)((float)nX-(fcGetHorAlign(IMG[nIndex].fOrgW,nAlign)-IMG[nIndex].fX));
		nY=(int)((float)nY-(fcGetVerAlign(IMG[nIndex].fOrgH,nAlign)-IMG[nIndex].fY));
		
		fcSetVertexPos(nIndex, nX, nY, (nX + IMG[nIndex].fW), (nY + IMG[nIndex].fH));
		for (int i = 0; i < 4; i++) {
			IMG[nIndex].fColor[i * 4 + 3]=(float)nAlpha / 100.0f;			// 알파값
		}
		
		gl.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);		

		gl.glVertexPointer(2, GL11.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));			//정점
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nIndex].fColor));					//정점컬러
		gl.glTexCoordPointer(2, GL11.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));					//UV
		gl.glBindTexture(GL11.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);									//텍스쳐 아이디
		gl.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);		

		gl.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);

		for (int i = 0; i < 4; i++) {
			IMG[nIndex].fColor[i * 4 + 3] = 1.0f;			// 알파값 (정상으로 복귀)
		}
		
	}
	
	
	
	
	
	
	/*
		확대하여 출력하기
		nIndex 		: 대상인덱스
		nX, nY 		: 좌표
		nScaleX		: 확대률 X
		nScaleY		: 확대률 Y
		nAlign		: 정렬플래그
	 */
	protected void fcDrawImgZoom (int nIndex, int nX, int nY, int nScaleX, int nScaleY, int nAlign) {
		float fScaleX=(float)(nScaleX)/100.0f;
		float fScaleY=(float)(nScaleY)/100.0f;
		
		// Every metric is scaled, including the trim offset. At scale 150 an fX of 10 becomes 15,
		// which keeps the trimmed image in the same place relative to the scaled frame.
		float fOrgW=(float)IMG[nIndex].fOrgW*fScaleX;
		float fOrgH=(float)IMG[nIndex].fOrgH*fScaleY;
		float fX=(float)IMG[nIndex].fX*fScaleX;
		float fY=(float)IMG[nIndex].fY*fScaleY;
		float fW=(float)IMG[nIndex].fW*fScaleX;
		float fH=(float)IMG[nIndex].fH*fScaleY;
		// The aligned offset is truncated toward zero, so scaled positions can shift by up to one
		// pixel.
		nX=(int)((float)nX-(fcGetHorAlign((int)fOrgW,nAlign)-fX));
		nY=(int)((float)nY-(fcGetVerAlign((int)fOrgH,nAlign)-fY));
		
		fcSetVertexPos(nIndex, nX, nY, (nX + fW), (nY + fH));

		gl.glVertexPointer(2, GL11.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));
		gl.glTexCoordPointer(2, GL11.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));
		gl.glBindTexture(GL11.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);
		gl.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
	}




	/*
		확대하여 알파값 적용해서 출력하기
		nIndex 		: 대상인덱스
		nX, nY 		: 좌표
		nScaleX		: 확대률 X
		nScaleY		: 확대률 Y
		nAlpha 		: 알파값
		nAlign		: 정렬플래그
	 */
	protected void fcDrawImgZoomAlpha (int nIndex, int nX, int nY, int nScaleX, int nScaleY, int nAlpha, int nAlign) {
		float fScaleX=(float)(nScaleX)/100.0f;
		float fScaleY=(float)(nScaleY)/100.0f;
		
		float fOrgW=(float)IMG[nIndex].fOrgW*fScaleX;
		float fOrgH=(float)IMG[nIndex].fOrgH*fScaleY;
		float fX=(float)IMG[nIndex].fX*fScaleX;
		float fY=(float)IMG[nIndex].fY*fScaleY;
		float fW=(float)IMG[nIndex].fW*fScaleX;
		float fH=(float)IMG[nIndex].fH*fScaleY;
		nX=(int)((float)nX-(fcGetHorAlign((int)fOrgW,nAlign)-fX));
		nY=(int)((float)nY-(fcGetVerAlign((int)fOrgH,nAlign)-fY));
		
		fcSetVertexPos(nIndex, nX, nY, (nX + fW), (nY + fH));
		for (int i = 0; i < 4; i++){
			IMG[nIndex].fColor[i * 4 + 3] = (float)nAlpha / 100.0f;			// 알파값
		}

		gl.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glVertexPointer(2, GL11.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));			//정점
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nIndex].fColor));					//정점컬러
		gl.glTexCoordPointer(2, GL11.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));					//UV
		gl.glBindTexture(GL11.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);									//텍스쳐 아이디
		gl.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);

		
		gl.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);
		
		
		
		for (int i = 0; i < 4; i++) {
			IMG[nIndex].fColor[i * 4 + 3] = 1.0f;			// 알파값 (정상으로 복귀)
		}
		
	}
	
	
	
	
	/*
		블랜드모드로 이미지 출력하기
		nIndex 		: 대상인덱스
		nX, nY 		: 대상X, 대상Y
		nBlendMode 	: 블랜드모드 타입
		nColor		: 적용시킬 컬러
		nAlign		: 정렬플래그
	 */
	protected void fcDrawImgBlend (int nIndex, int nX, int nY, int nBlendMode, int nColor, int nAlign) {
		nX=(int)((float)nX-(fcGetHorAlign(IMG[nIndex].fOrgW,nAlign)-IMG[nIndex].fX));
		nY=(int)((float)nY-(fcGetVerAlign(IMG[nIndex].fOrgH,nAlign)-IMG[nIndex].fY));
		
		fcSetVertexPos(nIndex, nX, nY, (nX + IMG[nIndex].fW), (nY + IMG[nIndex].fH));
		
		// Modes 0 to 3 change only the blend function. Mode 5 keeps the current blend function and
		// tints the image through vertex color instead. Any other value draws with whatever blend
		// state is current.
		switch(nBlendMode) {
			case 0:		//정상
				gl.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				break;
				
			case 1:		//밝아짐
				gl.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
				break;
				
			case 2:		//연함
				gl.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_COLOR);
				break;
			case 3:		//어둡게
				gl.glBlendFunc(GL11.GL_ZERO, GL11.GL_SRC_COLOR);
				break;
				
			case 5:		//컬러 적용
				for (int i = 0; i < 4; i++) {
					// nColor is read as 0xRRGGBB and the top byte is ignored. For example,
					// 0xFF8000 gives 1.0, about 0.502, and 0.0.
					IMG[nIndex].fColor[i * 4 + 0] = (float)((0xff0000 & nColor) >> 16) / 255.0f;
					IMG[nIndex].fColor[i * 4 + 1] = (float)((0x00ff00 & nColor) >> 8) / 255.0f;
					IMG[nIndex].fColor[i * 4 + 2] = (float)(0x0000ff & nColor) / 255.0f;
				}
				break;
			}
			
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glVertexPointer(2, GL11.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nIndex].fColor));
		gl.glTexCoordPointer(2, GL11.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));
		gl.glBindTexture(GL11.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);
		gl.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		
		// Cleanup must mirror the setup above. Mode 5 resets only RGB and leaves the blend
		// function alone. Every other mode lands in default and restores the standard blend
		// function.
		switch(nBlendMode) {
			case 5:
				for (int i = 0; i < 4; i++) {
					IMG[nIndex].fColor[i * 4 + 0] = 1.0f;
					IMG[nIndex].fColor[i * 4 + 1] = 1.0f;
					IMG[nIndex].fColor[i * 4 + 2] = 1.0f;
				}
				break;
				
			case 6:
				for (int i = 0; i < 4; i++) {
					IMG[nIndex].fColor[i * 4 + 0] = 1.0f;
					IMG[nIndex].fColor[i * 4 + 1] = 1.0f;
					IMG[nIndex].fColor[i * 4 + 2] = 1.0f;
				}
				break;
				
			default:
					gl.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);
				break;
			}
		
	}
	
	
	
	
	/*
		블랜드모드로 확대 이미지 출력하기
		nIndex 		: 대상인덱스
		nX, nY 		: 대상X, 대상Y
		nScaleX		: 확대률 X
		nScaleY		: 확대률 Y
		nBlendMode 	: 블랜드모드 타입
		nColor		: 적용시킬 컬러
		nAlign		: 정렬플래그
	 */
	protected void fcDrawImgZoomBlend (int nIndex, int nX, int nY, int nScaleX, int nScaleY, int nBlendMode, int nColor, int nAlign) {
		float fScaleX=(float)(nScaleX)/100.0f;
		float fScaleY=(float)(nScaleY)/100.0f;
		
		float fOrgW=(float)IMG[nIndex].fOrgW*fScaleX;
		float fOrgH=(float)IMG[nIndex].fOrgH*fScaleY;
		float fX=(float)IMG[nIndex].fX*fScaleX;
		float fY=(float)IMG[nIndex].fY*fScaleY;
		float fW=(float)IMG[nIndex].fW*fScaleX;
		float fH=(float)IMG[nIndex].fH*fScaleY;
		nX=(int)((float)nX-(fcGetHorAlign((int)fOrgW,nAlign)-fX));
		nY=(int)((float)nY-(fcGetVerAlign((int)fOrgH,nAlign)-fY));
		
		fcSetVertexPos(nIndex, nX, nY, (nX + fW), (nY + fH));
		
		switch(nBlendMode) {
			case 0:		//정상
				gl.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				break;
				
			case 1:		//밝아짐
				gl.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
				break;
				
			case 2:		//연함
				gl.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_COLOR);
				break;
			case 3:		//어둡게
				gl.glBlendFunc(GL11.GL_ZERO, GL11.GL_SRC_COLOR);
				break;
				
			case 5:		//컬러 적용
				for (int i = 0; i < 4; i++) {
					IMG[nIndex].fColor[i * 4 + 0] = (float)((0xff0000 & nColor) >> 16) / 255.0f;
					IMG[nIndex].fColor[i * 4 + 1] = (float)((0x00ff00 & nColor) >> 8) / 255.0f;
					IMG[nIndex].fColor[i * 4 + 2] = (float)(0x0000ff & nColor) / 255.0f;
				}
				break;
			}
			
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glVertexPointer(2, GL11.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nIndex].fColor));
		gl.glTexCoordPointer(2, GL11.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));
		gl.glBindTexture(GL11.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);
		gl.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		
		// The same cleanup rule applies here. Only mode 5 touched the colors, and every other
		// value restores the standard blend function.
		switch(nBlendMode) {
		case 5:
			for (int i = 0; i < 4; i++) {
				IMG[nIndex].fColor[i * 4 + 0] = 1.0f;
				IMG[nIndex].fColor[i * 4 + 1] = 1.0f;
				IMG[nIndex].fColor[i * 4 + 2] = 1.0f;
			}
			break;
			
		default:
				gl.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);
			break;
		}
	}
	
	
	
	
	
	/*
	확대하여 알파값, 데미지 적용해서 출력하기
	nIndex 			: 대상인덱스
	nX, nY 			: 대상X, 대상Y
	nScaleX 		: 확대률 X
	nScaleY			: 확대률 Y
	nColor			: 적용시킬 컬러
	nAlpha 			: 알파값
	nAlign			: 정렬플래그
	*/
	protected void fcDrawImgZoomDmgAlpha (int nIndex, int nX, int nY, int nScaleX, int nScaleY, int nColor, int nAlpha, int nAlign) {
		float fScaleX=(float)(nScaleX)/100.0f;
		float fScaleY=(float)(nScaleY)/100.0f;
		
		float fOrgW=(float)IMG[nIndex].fOrgW*fScaleX;
		float fOrgH=(float)IMG[nIndex].fOrgH*fScaleY;
		float fX=(float)IMG[nIndex].fX*fScaleX;
		float fY=(float)IMG[nIndex].fY*fScaleY;
		float fW=(float)IMG[nIndex].fW*fScaleX;
		float fH=(float)IMG[nIndex].fH*fScaleY;
		nX=(int)((float)nX-(fcGetHorAlign((int)fOrgW,nAlign)-fX));
		nY=(int)((float)nY-(fcGetVerAlign((int)fOrgH,nAlign)-fY));
		
		fcSetVertexPos(nIndex, nX, nY, (nX + fW), (nY + fH));
		for (int i = 0; i < 4; i++) {
			// Tint and alpha are written together into all four vertices, so the restore loop
			// below must reset all four channels, not just alpha.
			IMG[nIndex].fColor[i * 4 + 3] = (float)nAlpha / 100.0f;		// 알파값
			IMG[nIndex].fColor[i * 4 + 0] = (float)((0xff0000 & nColor) >> 16) / 255.0f;
			IMG[nIndex].fColor[i * 4 + 1] = (float)((0x00ff00 & nColor) >> 8) / 255.0f;
			IMG[nIndex].fColor[i * 4 + 2] = (float)(0x0000ff & nColor) / 255.0f;
		}

		// The blend function is set unconditionally here, so this tint always blends by alpha,
		// unlike mode 5 in the blend methods.
		gl.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glVertexPointer(2, GL11.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nIndex].fColor));
		gl.glTexCoordPointer(2, GL11.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));
		gl.glBindTexture(GL11.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);
		gl.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		
		gl.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);
		
		for (int i = 0; i < 4; i++){
			IMG[nIndex].fColor[i * 4 + 3] = 1.0f;			// 알파값 (정상으로 복귀)
			IMG[nIndex].fColor[i * 4 + 0] = 1.0f;
			IMG[nIndex].fColor[i * 4 + 1] = 1.0f;
			IMG[nIndex].fColor[i * 4 + 2] = 1.0f;
		}
	}
	

	

}
