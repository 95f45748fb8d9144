package com.teldadex.paladogKAKAO;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.opengl.GLUtils;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class fcLibrary {
	protected GL10 gl;
	protected fcIMG IMG [] = new fcIMG[5600];

	private fcOglRenderer renderer;
	private fcCanvas canvas;

	private FloatBuffer vertexFloatBuf;
	private FloatBuffer uvFloatBuf;
	private FloatBuffer colorFloatBuf;

	private ByteBuffer byteBuf;


	// Rounds nSize up to the next power of two.
	protected int fcnResizeTexture(int nSize) {
		nSize--;
		nSize |= nSize >> 1;
		nSize |= nSize >> 2;
		nSize |= nSize >> 4;
		nSize |= nSize >> 8;
		nSize |= nSize >> 16;
		nSize++;
		return nSize;
	}

	//////////////////////////////////// 	fcInitVertexFloatBuffer 		////////////////////////////////////
	protected void fcInitVertexFloatBuffer()
	{
		// Direct buffers in native byte order are what the GL pointer calls read. Eight floats
		// hold four 2D corners.
		float[] fVertexPos = new float[8];

		byteBuf = ByteBuffer.allocateDirect(fVertexPos.length * 4);
		byteBuf.order(ByteOrder.nativeOrder());
		vertexFloatBuf = byteBuf.asFloatBuffer();
	}
	////////////////////////////////// 	fcInitUvFloatBuffer 		////////////////////////////////////
	protected void fcInitUvFloatBuffer()
	{
		float[] fUVPos = new float[8];

		byteBuf = ByteBuffer.allocateDirect(fUVPos.length * 4);
		byteBuf.order(ByteOrder.nativeOrder());
		uvFloatBuf = byteBuf.asFloatBuffer();
	}
	//////////////////////////////////// 	fcInitColorFloatBuffer 		////////////////////////////////////
	protected void fcInitColorFloatBuffer()
	{
		// Sixteen floats hold one RGBA colour for each of the four corners.
		float[] fColor = new float[16];

		byteBuf = ByteBuffer.allocateDirect(fColor.length * 4);
		byteBuf.order(ByteOrder.nativeOrder());
		colorFloatBuf = byteBuf.asFloatBuffer();
	}
	////////////////////////////////// 	fcSetVertexFloatBuffer 		////////////////////////////////////
	protected FloatBuffer fcSetVertexFloatBuffer(float[] floatArray)
	{
		// put writes from the current position and moves it forward. Resetting it to 0 makes GL
		// read from the start, and the next put overwrites from the start. An array larger than
		// the buffer throws BufferOverflowException.
		vertexFloatBuf.put(floatArray);
		vertexFloatBuf.position(0);

		return vertexFloatBuf;
	}
	////////////////////////////////// 	fcSetUvFloatBuffer 		////////////////////////////////////
	protected FloatBuffer fcSetUvFloatBuffer(float[] floatArray)
	{
		uvFloatBuf.put(floatArray);
		uvFloatBuf.position(0);

		return uvFloatBuf;
	}
	//////////////////////////////////// 	fcSetColorFloatBuffer 		////////////////////////////////////
	protected FloatBuffer fcSetColorFloatBuffer(float[] floatArray)
	{
		colorFloatBuf.put(floatArray);
		colorFloatBuf.position(0);

		return colorFloatBuf;
	}

	//////////////////////////////////// 	fcSetVertexPos 		////////////////////////////////////
	protected void fcSetVertexPos(int nIndex, float fX, float fY, float fW, float fH)
	{
		// Corners go in the order (x,y), (w,y), (x,h), (w,h), which is the order GL_TRIANGLE_STRIP
		// needs to cover the quad with two triangles. fW and fH are right and bottom edges, not
		// sizes.
		IMG[nIndex].fVertexPos[0] = fX;
		IMG[nIndex].fVertexPos[1] = fY;
		IMG[nIndex].fVertexPos[2] = fW;
		IMG[nIndex].fVertexPos[3] = fY;
		IMG[nIndex].fVertexPos[4] = fX; 
		IMG[nIndex].fVertexPos[5] = fH;
		IMG[nIndex].fVertexPos[6] = fW;
		IMG[nIndex].fVertexPos[7] = fH;
	}

	//////////////////////////////////// 	fcSetUVPos 		////////////////////////////////////
	protected void fcSetUVPos(int nIndex, float fX, float fY, float fW, float fH)
	{
		// Clamps the source region so it does not run past the image's own width or height.
		fW = (fX+fW > IMG[nIndex].fW) ? (IMG[nIndex].fW-fX) : fW; 
		fH = (fY+fH > IMG[nIndex].fH) ? (IMG[nIndex].fH-fY) : fH; 

		// Offsets are added to the current UVs, so repeated calls accumulate. Index 0 is written
		// before index 2 reads it, and 5 before 1. V runs upward from [5]/[7]. Example: texture
		// width 256, fUVPos[0] 0, fX 64, fW 32 gives u from 0.25 to 0.375.
		IMG[nIndex].fUVPos[0] = IMG[nIndex].fUVPos[4] = IMG[nIndex].fUVPos[0] + (fX / IMG[nIndex].fTextureW); 
		IMG[nIndex].fUVPos[2] = IMG[nIndex].fUVPos[6] = IMG[nIndex].fUVPos[0] + (fW / IMG[nIndex].fTextureW); 
		IMG[nIndex].fUVPos[5] = IMG[nIndex].fUVPos[7] = IMG[nIndex].fUVPos[5] + (fY / IMG[nIndex].fTextureH); 
		IMG[nIndex].fUVPos[1] = IMG[nIndex].fUVPos[3] = IMG[nIndex].fUVPos[5] - (fH / IMG[nIndex].fTextureH);
	}

	//////////////////////////////////// 	fcSetTempUVPos 		////////////////////////////////////
	protected void fcSetTempUVPos(int nIndex)
	{
		// Snapshot of the UVs that fcResetUVPos copies back.
		IMG[nIndex]._fUVPos[0] = IMG[nIndex].fUVPos[0];
		IMG[nIndex]._fUVPos[1] = IMG[nIndex].fUVPos[1];
		IMG[nIndex]._fUVPos[2] = IMG[nIndex].fUVPos[2];
		IMG[nIndex]._fUVPos[3] = IMG[nIndex].fUVPos[3];
		IMG[nIndex]._fUVPos[4] = IMG[nIndex].fUVPos[4];
		IMG[nIndex]._fUVPos[5] = IMG[nIndex].fUVPos[5];
		IMG[nIndex]._fUVPos[6] = IMG[nIndex].fUVPos[6];
		IMG[nIndex]._fUVPos[7] = IMG[nIndex].fUVPos[7];
	}

	//////////////////////////////////// 	fcResetUVPos 		////////////////////////////////////
	protected void fcResetUVPos(int nIndex)
	{
		IMG[nIndex].fUVPos[0] = IMG[nIndex]._fUVPos[0];
		IMG[nIndex].fUVPos[1] = IMG[nIndex]._fUVPos[1];
		IMG[nIndex].fUVPos[2] = IMG[nIndex]._fUVPos[2];
		IMG[nIndex].fUVPos[3] = IMG[nIndex]._fUVPos[3];
		IMG[nIndex].fUVPos[4] = IMG[nIndex]._fUVPos[4];
		IMG[nIndex].fUVPos[5] = IMG[nIndex]._fUVPos[5];
		IMG[nIndex].fUVPos[6] = IMG[nIndex]._fUVPos[6];
		IMG[nIndex].fUVPos[7] = IMG[nIndex]._fUVPos[7];
	}

	//////////////////////////////////// 	fcFreeImg		////////////////////////////////////
	protected void fcFreeImg(int nIndex)
	{	
		if(IMG[nIndex].bHaveTexture)
		{
			gl.glDeleteTextures(1, IMG[nIndex].nTextureID, 0);

			boolean bDelete = true;
			// Read before fcInitImg overwrites the ID with -1.
			int nTextureID = IMG[nIndex].nTextureID[0];

			fcInitImg(nIndex);

			// Reset every other slot that shares the released texture.
			if(bDelete)
			{
				// Any other slot holding the same texture ID is cleared too, so no slot keeps the
				// deleted name.
				for(int i=0; i<5600;++i)
				{
					if(IMG[i].bHaveTexture)
					{
						if(IMG[i].nTextureID[0] == nTextureID)
							fcInitImg(i);
					}
				}
			}
		}
	}

	////////////////////////////////// 	fcMultiFreeImg 		////////////////////////////////////
	protected void fcMultiFreeImg(int nIndex)
	{	
		// Same as fcFreeImg, but glDeleteTextures is never called; only slot state is cleared.
		if(IMG[nIndex].bHaveTexture)
		{
			boolean bDelete = true;
			int nTextureID = IMG[nIndex].nTextureID[0];

			fcInitImg(nIndex);

			if(bDelete)
			{
				for(int i=0; i<5600;++i)
				{
					if(IMG[i].bHaveTexture)
					{
						if(IMG[i].nTextureID[0] == nTextureID)
							fcInitImg(i);
					}
				}
			}
		}
	}

	//////////////////////////////////// 	fcInitImg		////////////////////////////////////
	protected void fcInitImg(int nIndex)
	{
		IMG[nIndex].bHaveTexture = false;
		// -1 marks a slot with no texture name.
		IMG[nIndex].nTextureID[0] = -1;

		IMG[nIndex].fTextureW = 0.0f;
		IMG[nIndex].fTextureH = 0.0f;

		for(int i=0; i<6; ++i)
			IMG[nIndex].ubIndex[i] = 0;

		for(int i=0; i<8; ++i)
			IMG[nIndex].fVertexPos[i] = (float)0.0f;

		for(int i=0; i<16; ++i)
			IMG[nIndex].fColor[i] = (float)0.0f;

		for(int i=0; i<8; ++i)
			IMG[nIndex].fUVPos[i] = (float)0.0f;

		for(int i=0; i<8; ++i)
			IMG[nIndex]._fUVPos[i] = (float)0.0f;

		IMG[nIndex].fOrgW = (float)0.0;
		IMG[nIndex].fOrgH = (float)0.0;

		IMG[nIndex].fX = (float)0.0;
		IMG[nIndex].fY = (float)0.0;
		IMG[nIndex].fW = (float)0.0;
		IMG[nIndex].fH = (float)0.0;
	}

	//////////////////////////////////// 	fcFreeImgs		////////////////////////////////////
	protected void fcFreeImgs(int nIndex, int nNum)
	{
		for(int i = nIndex ;i < (nIndex+nNum); ++i)
			fcFreeImg(i);

		// Besides the requested range, slots 4550 to 5599 and the listed fcFreeAni indexes are
		// always released.
		for(int i = 4550 ;i < 5600 ; ++i)
			fcFreeImg(i);

		for(int i = 4 ;i < 16 ; ++i)
			fcFreeAni(i);

		for(int i = 19 ;i < 22 ; ++i)
			fcFreeAni(i);

		for(int i = 26 ;i < 238 ; ++i)
			fcFreeAni(i);
	}

	//////////////////////////////////// 	fcFreeOnlyImgs		////////////////////////////////////
	protected void fcFreeOnlyImgs(int nIndex, int nNum)
	{
		for(int i = nIndex ;i < (nIndex+nNum); ++i)
			fcFreeImg(i);

		for(int i = 4550 ;i < 5600 ; ++i)
			fcFreeImg(i);
	}

	protected void fcDrawString(String str, int nX, int nY, int nColor, int nT, int nA, int nIndex, boolean bCreate, int nSize)
	{
		int i;
		float fFontW,fFontH;

		if(bCreate)
		{
			try{
				fcFreeImg(nIndex);

				if(canvas.fResScale <= 1.0f)
					nSize *= canvas.fResScale;

				int nBaseLineUp,nBaseLineDown;

				// Subtracts one from the alpha byte. For example, 0xFFFFFFFF becomes 0xFEFFFFFF.
				nColor-=0x1000000;

				Paint paint = new Paint();
				paint.setTextSize(nSize);
				paint.setAntiAlias(true);
				paint.setColor(nColor); //color
				paint.setTextAlign(Paint.Align.LEFT);
				paint.setTypeface(Typeface.DEFAULT_BOLD);
				paint.setShadowLayer(1f, 0.0f, 1.0f, nColor);

				fFontW = paint.measureText(str);

				// Empty text measures 0, and a zero-width bitmap cannot be created, so "-" is
				// drawn instead.
				if(fFontW<=0){
					str="-";
					fFontW = paint.measureText(str);
				}

				nBaseLineUp = (int)Math.ceil(-paint.ascent());
				nBaseLineDown = (int)Math.ceil(paint.descent());
				// Drawing at baseline nBaseLineUp puts the ascent at row 0 of the bitmap.
				fFontH= nBaseLineUp + nBaseLineDown;

				IMG[nIndex].fW = IMG[nIndex].fOrgW = fFontW;
				IMG[nIndex].fH = IMG[nIndex].fOrgH = fFontH;

				float fTextW = fFontW; 
				float fTextH = fFontH;

				// If either side fails fcbResizeTexture, both sides are rounded up to powers of
				// two.
				if(!fcbResizeTexture((int)fTextW) || !fcbResizeTexture((int)fTextH))
				{
					fTextW = fcnResizeTexture((int)fTextW);
					fTextH = fcnResizeTexture((int)fTextH);
				}

				Bitmap mBitmap = Bitmap.createBitmap((int)fTextW, (int)fTextH, Bitmap.Config.ARGB_8888);
				mBitmap.eraseColor(0x00ffffff);
				Canvas BitmapCanvas = new Canvas(mBitmap);
				BitmapCanvas.drawText(str, 0, nBaseLineUp, paint);

				for(i=0;i<16;++i)
					IMG[nIndex].fColor[i] = 1.0f;

				IMG[nIndex].fUVPos[0]=IMG[nIndex].fUVPos[1]=IMG[nIndex].fUVPos[3]=IMG[nIndex].fUVPos[4]=0.0f;
				// Maps only the text area of the padded texture. For example, 100 px of text on a
				// 128 px texture gives 0.78125.
				IMG[nIndex].fUVPos[2]=IMG[nIndex].fUVPos[6]=fFontW/fTextW;
				IMG[nIndex].fUVPos[5]=IMG[nIndex].fUVPos[7]=fFontH/fTextH;

				fcSetTempUVPos(nIndex);

				IMG[nIndex].fTextureW = fTextW;
				IMG[nIndex].fTextureH = fTextH;

				IMG[nIndex].bHaveTexture = true;

				gl.glGenTextures(1, IMG[nIndex].nTextureID, 0);
				gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);
				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);
				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);	
				GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, mBitmap, 0);

				mBitmap.recycle();
			}catch(Exception e)
			{
				e.getStackTrace();
			}
		}

		if(canvas.fResScale <= 1.0f)
		{
			// Text is drawn with the full LCD viewport, and the scaled viewport is restored at the
			// end.
			gl.glViewport(0, 0, (int)renderer.fLcdW, (int)renderer.fLcdH);
			nX *= canvas.fResScale;
			nY = (int)(renderer.fLcdH - renderer.canvas.activity.fPhonePxH + nY * canvas.fResScale);
		}

		nX -= (fcGetHorAlign(IMG[nIndex].fOrgW, nA) - IMG[nIndex].fX);
		nY -= (fcGetVerAlign(IMG[nIndex].fOrgH, nA) - IMG[nIndex].fY);

		fcSetVertexPos(nIndex, (float)nX, (float)nY, (float)nX+IMG[nIndex].fW, (float)nY+IMG[nIndex].fH);

		// nT is a percentage, so 50 gives alpha 0.5. Alpha is reset to 1.0 after the draw so later
		// draws of this slot are opaque.
		for(i=0; i<4; ++i)
			IMG[nIndex].fColor[(i*4) + 3] = nT/100.0f;

		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nIndex].fColor));
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));
		gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		// Restores the blend mode that other draws expect.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		for(i=0; i<4; ++i)
			IMG[nIndex].fColor[(i*4) + 3] = 1.0f;

		if(canvas.fResScale <= 1.0f)
		{
			gl.glViewport(0, 0, (int)(renderer.fLcdW * canvas.fResScale), (int)(renderer.fLcdH * canvas.fResScale));
		}
	}

	/**
	 * Reuses the texture built by an earlier fcDrawString call for this slot. A zoom of 100 is
	 * unscaled, and 150 draws at 1.5 times.
	 */
	protected void fcDrawStringZoom(String str, int nX, int nY, int nZoomX,int nZoomY, int nT, int nA, int nIndex)
	{
		if(canvas.fResScale <= 1.0f)
		{
			gl.glViewport(0, 0, (int)renderer.fLcdW, (int)renderer.fLcdH);
			nX *= canvas.fResScale;
			nY = (int)(renderer.fLcdH - renderer.canvas.activity.fPhonePxH + nY * canvas.fResScale);
		}

		float fZoomW = (float)nZoomX / 100.0f;
		float fZoomH = (float)nZoomY / 100.0f;

		float fOrgW = IMG[nIndex].fOrgW * fZoomW;
		float fOrgH = IMG[nIndex].fOrgH * fZoomH;

		float fX = IMG[nIndex].fX * fZoomW;
		float fY = IMG[nIndex].fY * fZoomH;

		float fW = IMG[nIndex].fW * fZoomW;
		float fH = IMG[nIndex].fH * fZoomH;

		nX -= (fcGetHorAlign((int)fOrgW, nA) - fX);
		nY -= (fcGetVerAlign((int)fOrgH, nA) - fY);

		fcSetVertexPos(nIndex, (float)nX, (float)nY, (float)nX+fW, (float)nY+fH);

		for(int i=0; i<4; ++i)
			IMG[nIndex].fColor[(i*4) + 3] = nT/100.0f;

		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nIndex].fColor));
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));
		gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		for(int i=0; i<4; ++i)
			IMG[nIndex].fColor[(i*4) + 3] = 1.0f;

		if(canvas.fResScale <= 1.0f)
		{
			gl.glViewport(0, 0, (int)(renderer.fLcdW * canvas.fResScale), (int)(renderer.fLcdH * canvas.fResScale));
		}
	}

}
