package com.teldadex.paladogKAKAO;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draw helpers over shared tables. IMG holds up to 5600 images and ANI up to 240 animations, and
 * gl must be set before any draw.
 */
public class fcLibrary {

	protected GL10 gl;
	protected fcIMG[] IMG = new fcIMG[5600];
	private fcANI[] ANI = new fcANI[240];

	//데이터 스트라이드로 애니메이션 체크
	protected void fcDrawEffectAniZoom(int nIndex, int nAniIndex, int nImgIndex, int nAniFrame, int nX, int nY, int nScaleX, int nScaleY)
	{
		// The wrap length is (nTotalFrame - 1) * 2. With nTotalFrame 5, frames 0 to 7 are read, so
		// the frame table must hold that many entries. nTotalFrame 1 divides by zero, and a
		// negative nAniFrame gives a negative index. The wrapped value stays stored in
		// ANI[nIndex].nAniFrame after the call.
		ANI[nIndex].nAniFrame = (nAniFrame % ((ANI[nIndex].nTotalFrame[nAniIndex]-1)*2));

			for (int i = 0; i < ANI[nIndex].nTotalLayer[nAniIndex]; ++i)
			{
				// Slot 0 is the image offset from nImgIndex; a negative value skips this layer for
				// this frame.
				if(ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0] > -1)
				{
					int nDrawImgIndex = ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0] + nImgIndex;
		
						// Layer offsets scale with the caller's percent: a slot 1 value of 40 at
						// nScaleX 150 lands 60 pixels from nX. Slots 5, 6, 4, 7, 8 and 9 feed
						// scale X, scale Y, angle, alpha, flip X and flip Y.
						fcDrawEffectAniZoomFrame(nDrawImgIndex, (int)( (float)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][1]*((float)(nScaleX)/100) + nX),
																		(int)( (float)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][2]*((float)(nScaleY)/100) + nY),  
																		(int)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][5],
																		(int)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][6],
																		(int)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][4],
																		(int)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][7],
																		(int)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][8],
																		(int)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][9],
																		51, 
																		nScaleX,
																		nScaleY);
					
				}
			}
	}
	
	protected void fcDrawAniZoomIce(int nIndex, int nAniIndex, int nImgIndex, int nAniFrame, int nX, int nY, int nScaleX, int nScaleY)
	{
		ANI[nIndex].nAniFrame = (nAniFrame % ((ANI[nIndex].nTotalFrame[nAniIndex]-1)*2));

			for (int i = 0; i < ANI[nIndex].nTotalLayer[nAniIndex]; ++i)
			{
				if(ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0] > -1)
				{
					int nDrawImgIndex = ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0] + nImgIndex;
	
						fcDrawAniZoomFrameIce(nDrawImgIndex, (int)( (float)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][1]*((float)(nScaleX)/100) + nX),
																		(int)( (float)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][2]*((float)(nScaleY)/100) + nY),  
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][5],
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][6],
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][4],
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][7],
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][8],
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][9],
																		51, 
																		nScaleX,
																		nScaleY,
																		-1);
					
				}
			}
	}	
	/**
	 * This is the same layer walk as fcDrawAniZoomAlpha, but it passes blend mode 1, which
	 * fcDrawAniZoomFrame draws with GL_ONE, GL_ONE.
	 */
	protected void fcDrawAniZoomBlendADD(int nIndex, int nAniIndex, int nImgIndex, int nAniFrame, int nX, int nY, int nScaleX, int nScaleY, boolean bDmg, boolean bPoison)
	{
		ANI[nIndex].nAniFrame = (nAniFrame % ((ANI[nIndex].nTotalFrame[nAniIndex]-1)*2));
			for (int i = 0; i < ANI[nIndex].nTotalLayer[nAniIndex]; ++i)
			{
				if(ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0] > -1)
				{
					int nDrawImgIndex = ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0] + nImgIndex;

						fcDrawAniZoomFrame(nDrawImgIndex, (int)( (float)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][1]*((float)(nScaleX)/100) + nX),
																		(int)( (float)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][2]*((float)(nScaleY)/100) + nY),  
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][5],
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][6],
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][4],
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][7],
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][8],
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][9],
																		51, 
																		nScaleX,
																		nScaleY,
																		1,
																		bDmg,
																		bPoison);
					
				}
			}
	}	
	
	protected void fcDrawAniAlpha(int nIndex, int nAniIndex, int nImgIndex, int nAniFrame, int nX, int nY, int nAlpha, boolean bDmg, boolean bPoison)
	{
	
		ANI[nIndex].nAniFrame = (nAniFrame % ((ANI[nIndex].nTotalFrame[nAniIndex]-1)*2));

			for (int i = 0; i < ANI[nIndex].nTotalLayer[nAniIndex]; ++i)
			{
				if(ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0] > -1)
				{
					int nDrawImgIndex = ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0] + nImgIndex;

					fcDrawAniFrame(	nDrawImgIndex, 
							ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][1] + nX, 
							ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][2] + nY,
							(int)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][5],
							(int)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][6],
							(int)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][4],
							(int)((float)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][7]*((float)nAlpha/100)),
							ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][8],
							ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][9],
							51,
							bDmg,
							bPoison);					
				}
			}
	}	
	
	protected void fcDrawAniZoomAlpha(int nIndex, int nAniIndex, int nImgIndex, int nAniFrame, int nX, int nY, int nScaleX, int nScaleY, int nAlpha, boolean bDmg, boolean bPoison)
	{
		ANI[nIndex].nAniFrame = (nAniFrame % ((ANI[nIndex].nTotalFrame[nAniIndex]-1)*2));

			for (int i = 0; i < ANI[nIndex].nTotalLayer[nAniIndex]; ++i)
			{
				if(ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0] > -1)
				{
					int nDrawImgIndex = ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0] + nImgIndex;

						fcDrawAniZoomFrame(nDrawImgIndex, (int)( (float)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][1]*((float)(nScaleX)/100) + nX),
																		(int)( (float)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][2]*((float)(nScaleY)/100) + nY),  
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][5],
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][6],
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][4],
																		(int)((float)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][7]*((float)nAlpha/100)),
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][8],
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][9],
																		51, 
																		nScaleX,
																		nScaleY,
																		-1,
																		bDmg,
																		bPoison);
					
				}
			}
	}	

	/**
	 * Like fcDrawAniAlpha without alpha, except that image indices inside one range can be shifted
	 * to swap in another set of images.
	 */
	protected void fcDrawAniChangeImgIndex(int nIndex, int nAniIndex, int nImgIndex, int nAniFrame, int nX, int nY, boolean bDmg, boolean bChange, int nChangeStartImgIndex, int nChangeImgNum, int nChangeIndex, boolean bPoison) 
	{
		ANI[nIndex].nAniFrame = (nAniFrame % ((ANI[nIndex].nTotalFrame[nAniIndex]-1)*2));

			for (int i = 0; i < ANI[nIndex].nTotalLayer[nAniIndex]; ++i)
			{
				if(ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0] > -1)
				{
					// 변경할 Index가 어디인가? 변경이 필요할 경우 계산한다.					
					int nDataIndex = ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0];

					if(bChange == true)
					{
						// Only data indices in [start, start + num) shift. With start 10, num 3
						// and change 5, index 11 becomes 16 and 13 is left alone. The shift
						// happens before nImgIndex is added.
						if(nDataIndex>=nChangeStartImgIndex && (nDataIndex<(nChangeStartImgIndex+nChangeImgNum)))
						{
							nDataIndex += nChangeIndex;
						}					
					}		
					
					int nDrawImgIndex = nDataIndex + nImgIndex;

					fcDrawAniFrame(	nDrawImgIndex, 
							ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][1] + nX, 
							ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][2] + nY,
							ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][5],
							ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][6],
							ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][4],
							ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][7],
							ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][8],
							ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][9],
							51,
							bDmg,
							bPoison);					
				}
			}
	}
	
	/**
	 * Draws one image as a 4-vertex triangle strip. nAlpha is a percent from 0 to 100, and below
	 * 100 source-alpha blending is used for this draw only.
	 */
	protected void fcDrawAniFrame(int nIndex, int nX, int nY, int nScaleX, int nScaleY, int nAngle, int nAlpha, int nFlipX, int nFlipY, int nAlign, boolean bDmg, boolean bPoison)
	{
		int i;

		// Angle and scale are fixed point with 10000 meaning 1.0, so nScaleX 15000 draws 1.5 times
		// wide. The angle goes to glRotatef in degrees.
		float fAngle 		= (float)nAngle / 10000;

		float fScaleX 	= (float)nScaleX / 10000;
		float fScaleY 	= (float)nScaleY / 10000;
		
		float fOrgW 		= (float)(IMG[nIndex].fOrgW * fScaleX);
		float fOrgH 		= (float)(IMG[nIndex].fOrgH * fScaleY);
		float fX 				= (float)(IMG[nIndex].fX * fScaleX);
		float fY 				= (float)(IMG[nIndex].fY * fScaleY);
		float fW 				= (float)(IMG[nIndex].fW * fScaleX);
		float fH 				= (float)(IMG[nIndex].fH * fScaleY);
		
		// Subtract the anchor offset that fcGetHorAlign gives for the untrimmed width, then add
		// back fX, the trimmed image's offset inside it.
		int nPosX 	= (int)(nX - (fcGetHorAlign((int)fOrgW, nAlign) - fX));
		int nPosY 	= (int)(nY - (fcGetVerAlign((int)fOrgH, nAlign) - fY));
									
		fcSetVertexPos(nIndex, nPosX, nPosY, nPosX+fW, nPosY+fH);
							
		// The pivot is the centre of the untrimmed frame. nPosX is the trimmed quad's left edge,
		// so subtracting fX gets back to the untrimmed left before adding half the width.
		float fRotateX = (float)((float)(fOrgW / 2) - (fX)  + (int)nPosX);
		float fRotateY = (float)((float)(fOrgH / 2) - (fY)  + (int)nPosY);		
			
		// These writes go into the IMG entry's own colour array, which every draw of this image
		// shares, so the reset after glDrawArrays must always run.
		for(i=0; i<4; ++i){	IMG[nIndex].fColor[i*4+3] = (float)nAlpha/100; }
		if(bDmg == true)
		{
			for(i=0; i<4; ++i){	IMG[nIndex].fColor[i*4+0] = (float) (255)/255; IMG[nIndex].fColor[i*4+1] = (float) (128)/255; IMG[nIndex].fColor[i*4+2] = (float) (128)/255; }
		}
		// Poison is applied after damage, so when both are set the purple tint wins.
		if(bPoison == true)
		{
			for(i=0; i<4; ++i){	IMG[nIndex].fColor[i*4+0] = (float) (128)/255; IMG[nIndex].fColor[i*4+1] = (float) (0)/255; IMG[nIndex].fColor[i*4+2] = (float) (128)/255; }
		}
		
		if (nAlpha < 100){gl.glBlendFunc (GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);}
		
		// Translate to the pivot, rotate, then translate back, so the quad turns about its centre.
		// Push and pop keep the rotation out of later draws.
		gl.glPushMatrix();
		gl.glTranslatef(fRotateX, fRotateY, 0.0f);
		gl.glRotatef(fAngle, 0, 0, 1);
		gl.glTranslatef(-fRotateX, -fRotateY, 0.0f);			
		
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glVertexPointer(		2, GL10.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));
		gl.glColorPointer(	4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nIndex].fColor));			
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos) );
 		
		gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);
 		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		
		gl.glPopMatrix();
		// The blend function is set to GL_ONE, GL_ONE_MINUS_SRC_ALPHA here, not back to whatever
		// was active before the call.
		if(nAlpha < 100){gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA); }
		
		// Alpha is always put back to 1, but RGB only when a tint was applied, leaving the array
		// white and opaque for the next draw of this image.
		for(i=0; i<4; ++i){	IMG[nIndex].fColor[i*4+3] = 1.0f; }
		if(bDmg == true | bPoison == true)
		{
			for(i=0; i<4; ++i){	IMG[nIndex].fColor[i*4+0] = 1.0f; IMG[nIndex].fColor[i*4+1] = 1.0f; IMG[nIndex].fColor[i*4+2] = 1.0f; }
		}

	}

	protected void fcDrawAniZoomFrame(int nIndex, int nX, int nY, int nScaleX, int nScaleY, int nAngle, int nAlpha, int nFlipX, int nFlipY, int nAlign, int nInputScaleX, int nInputScaleY, int nBlendMode, boolean bDmg, boolean bPoison)
	{
		int i;

		float fAngle 		= (float)nAngle / 10000;
		float fInputScaleX	= (float)nInputScaleX/100;
		float fInputScaleY	= (float)nInputScaleY/100;

		
		// Layer scale (per 10000) times caller scale (per 100): 10000 with nInputScaleX 150 gives
		// 1.5.
		float fScaleX 	= ((float)nScaleX / 10000) * fInputScaleX;
		float fScaleY 	= ((float)nScaleY / 10000) * fInputScaleY;
		
		float fOrgW 		= (float)(IMG[nIndex].fOrgW * fScaleX);
		float fOrgH 		= (float)(IMG[nIndex].fOrgH * fScaleY);
		float fX 				= (float)(IMG[nIndex].fX * fScaleX);
		float fY 				= (float)(IMG[nIndex].fY * fScaleY);
		float fW 				= (float)(IMG[nIndex].fW * fScaleX);
		float fH 				= (float)(IMG[nIndex].fH * fScaleY);
		
		int nPosX 	= (int)(nX - (fcGetHorAlign((int)fOrgW, nAlign) - fX));
		int nPosY 	= (int)(nY - (fcGetVerAlign((int)fOrgH, nAlign) - fY));
								
		fcSetVertexPos(nIndex, nPosX, nPosY, nPosX+fW, nPosY+fH);
							
		float fRotateX = (float)((float)(fOrgW / 2) - (fX)  + (int)nPosX);
		float fRotateY = (float)((float)(fOrgH / 2) - (fY)  + (int)nPosY);		
				
			
		for(i=0; i<4; ++i){	IMG[nIndex].fColor[i*4+3] = (float)nAlpha/100; }

		if(bDmg == true)
		{
			for(i=0; i<4; ++i){	IMG[nIndex].fColor[i*4+0] = (float) (255)/255; IMG[nIndex].fColor[i*4+1] = (float) (128)/255; IMG[nIndex].fColor[i*4+2] = (float) (128)/255; }
		}
		if(bPoison == true)
		{
			for(i=0; i<4; ++i){	IMG[nIndex].fColor[i*4+0] = (float) (128)/255; IMG[nIndex].fColor[i*4+1] = (float) (0)/255; IMG[nIndex].fColor[i*4+2] = (float) (128)/255; }
		}
		
		if (nAlpha < 100){gl.glBlendFunc (GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);}
		// This runs after the alpha check, so blend mode 1 replaces the source-alpha function with
		// additive blending when both apply.
		if (nBlendMode == 1){gl.glBlendFunc (GL10.GL_ONE, GL10.GL_ONE);}
		
		gl.glPushMatrix();
		gl.glTranslatef(fRotateX, fRotateY, 0.0f);
		gl.glRotatef(fAngle, 0, 0, 1);
		gl.glTranslatef(-fRotateX, -fRotateY, 0.0f);			
		
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glVertexPointer(		2,GL10.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));
		gl.glColorPointer(	4,  GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nIndex].fColor));			
		gl.glTexCoordPointer(2,  GL10.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos) );
 		
		gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);
 		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		
		gl.glPopMatrix();
		if(nAlpha < 100){gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA); }	
		// Whichever branch ran, the blend state ends as GL_ONE, GL_ONE_MINUS_SRC_ALPHA.
		if (nBlendMode == 1){gl.glBlendFunc (GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);}
		
		for(i=0; i<4; ++i){	IMG[nIndex].fColor[i*4+3] = 1.0f; }
		if(bDmg == true | bPoison == true)
		{
			for(i=0; i<4; ++i){	IMG[nIndex].fColor[i*4+0] = 1.0f; IMG[nIndex].fColor[i*4+1] = 1.0f; IMG[nIndex].fColor[i*4+2] = 1.0f; }
		}

		
	}

}
