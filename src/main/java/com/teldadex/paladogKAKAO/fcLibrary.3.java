package com.teldadex.paladogKAKAO;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.opengl.GLUtils;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

public class fcLibrary 
{
	/*** Class ***/
	private fcOglRenderer renderer;
	
	/*** GL ***/
	protected GL10 gl;

	private fcCanvas canvas;
	
	Resources res;

	private InputStream is = null;
	protected fcIMG[] IMG = new fcIMG[5600];
	private byte[] DATFILE = null;
	protected int FONT_COMMA_MINUSW[];

	protected void fcDrawBorderString(String strFont, int nX, int nY, int nColor, 
									  int nBorderColor, int nTrans, int nAlign, int nIndex, 
									  boolean bCreate, int nSize)
	{
		Bitmap bitmap = null;
		Paint fontPaint = null;

		/**............................
		*  0. The texture is only built when requested.
		...............................**/
		if(bCreate == true)
		{
			try
			{
				/*** 0-1. Free the image currently held at nIndex. ***/
				fcFreeImg(nIndex); 

				int nFontSize = 0;

				/*** 0-2. Scale the font size down on low resolution screens. ***/
				if(canvas.fResScale <= 1.0f)
				{
					nFontSize = (int)(nSize * canvas.fResScale);
				}
				else
				{
					nFontSize = nSize;
				}

				// Subtracts one from the alpha byte, e.g. 0xFF000000 becomes 0xFE000000. An alpha
				// byte of 0 wraps to 0xFF.
				int nBordercolor = nBorderColor - 0x01000000;

				/*** 0-3. Set up the border paint. ***/
				fontPaint = new Paint();					
				fontPaint.setTextSize(nFontSize);					
				fontPaint.setAntiAlias(true);					
				fontPaint.setColor(nBordercolor);					
				fontPaint.setTextAlign(Paint.Align.LEFT);					

				Typeface typeface;
				typeface = Typeface.DEFAULT_BOLD;						
				fontPaint.setTypeface(typeface);											
				fontPaint.setShadowLayer(1, 0, 1, nBordercolor);
				
				/*** 0-4. Fall back to "-" when the text has no width. ***/
				float fTextInitW = 2.0f;
				float fFontW = fontPaint.measureText(strFont) + fTextInitW;
				if(fFontW <= 0)						
				{							
					strFont = "-";			
					fFontW = fontPaint.measureText(strFont) + fTextInitW;		
				}									

				/*** 0-5. Font height from ascent and descent. ***/
				int nArcUpFontH = 0;
				nArcUpFontH = (int)Math.ceil(-fontPaint.ascent());
				int nArcDownFontH = 0;
				nArcDownFontH = (int)Math.ceil(fontPaint.descent());
				int nFontInitH = 2;
				// Example: ascent -15.3 and descent 4.2 give 16 + 5 + 2 = 23.
				float fFontH = nArcUpFontH + nArcDownFontH + nFontInitH;

				/*** 0-6. Image and texture size. ***/
				IMG[nIndex].fW = fFontW;
				IMG[nIndex].fOrgW = fFontW;
				float fTextureW = fFontW;

				IMG[nIndex].fH = fFontH;
				IMG[nIndex].fOrgH = fFontH;	
				float fTextureH = fFontH;

				if(fcbResizeTexture((int)fTextureW) == false 
					|| fcbResizeTexture((int)fTextureH) == false)
				{
					fTextureW = fcnResizeTexture((int)fTextureW);
					fTextureH = fcnResizeTexture((int)fTextureH);
				}

				/*** 0-7. Create a transparent bitmap to draw on. ***/
				bitmap = Bitmap.createBitmap((int)fTextureW, (int)fTextureH, 
					Bitmap.Config.ARGB_8888);
				bitmap.eraseColor(0x00FFFFFF);

				Canvas canvas2 = new Canvas(bitmap);

				/*** 0-8. Draw the border by offsetting the text around its position. ***/
				for(int i=0; i<3; i++)
				{
					for(int j=0; j<2; j++)
					{
						canvas2.drawText(strFont, j * 2, nArcUpFontH -1 + i, fontPaint);
					}
				}
				for(int i=0; i<2; i++)
				{
					canvas2.drawText(strFont, 1, nArcUpFontH - 1 + i*2, fontPaint);
				}

				/*** 0-9. Text colour ***/
				nColor = nColor - 0x01000000;
				fontPaint.setColor(nColor);
				fontPaint.setShadowLayer(1, 0, 1, nColor);

				/*** 0-10. Draw the text itself on top of the border. ***/
				canvas2.drawText(strFont, 1, nArcUpFontH, fontPaint);

				/**............................  
				*  1. Store the texture in IMG.
				...............................**/
				/*** 1-1. Reset all colour values to 1. ***/
				for(int i=0; i<16; i++)
					IMG[nIndex].fColor[i] = 1.0f;

				/*** 1-2. UV coordinates ***/
				IMG[nIndex].fUVPos[0] = IMG[nIndex].fUVPos[1] = IMG[nIndex].fUVPos[3] = IMG[nIndex].fUVPos[4] = 0;		
				IMG[nIndex].fUVPos[2] = IMG[nIndex].fUVPos[6] = fFontW / fTextureW;		
				IMG[nIndex].fUVPos[5] = IMG[nIndex].fUVPos[7] = fFontH / fTextureH;	
				fcSetTempUVPos(nIndex);

				IMG[nIndex].fTextureW = fTextureW;  
				IMG[nIndex].fTextureH = fTextureH; 

				/*** 1-3. Create the texture ***/
				IMG[nIndex].bHaveTexture = true;

				gl.glGenTextures(1, IMG[nIndex].nTextureID, 0);
				gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);		
				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);	
				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);	
				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);	
				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
				GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);  
				bitmap.recycle();
			}
			catch (Exception e)
			{	
				e.getStackTrace();
			}
		}

		/*** 2-1. On low resolution screens draw in full LCD coordinates. ***/
		if(canvas.fResScale <= 1.0f)
		{
			// The viewport is widened to the full LCD size only for this draw and is narrowed back
			// at the end of the method. Coordinates are scaled by fResScale and shifted by the
			// difference between fLcdH and fPhonePxH.
			gl.glViewport(0, 0, (int)renderer.fLcdW, (int)renderer.fLcdH);

			nX = (int)(nX * canvas.fResScale);
			nY = (int)(nY * canvas.fResScale + (renderer.fLcdH - (renderer.canvas.activity.fPhonePxH)));
		}

		/*** 2-2. Apply alignment ***/
		nX -= fcGetHorAlign(IMG[nIndex].fOrgW, nAlign) - IMG[nIndex].fX;
		nY -= fcGetVerAlign(IMG[nIndex].fOrgH, nAlign) - IMG[nIndex].fY;

		/*** 2-3. x,y coordinates ***/
		fcSetVertexPos(nIndex, nX, nY, nX + IMG[nIndex].fW, nY + IMG[nIndex].fH);

		/*** 2-4. Set the alpha ***/
		for(int i=0; i<4; i++)
			IMG[nIndex].fColor[i*4 + 3] = (float)nTrans / 100.0f;

		/*** 2-5. Draw the image ***/
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));     
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nIndex].fColor));
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));
		gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);		
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);		
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);

		/*** 2-6. Restore the default blend mode. ***/
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);		                   

		/*** 2-7. Restore the alpha. ***/
		for(int i=0; i<4; i++)
			IMG[nIndex].fColor[i*4 + 3] = 1.0f;

		if(canvas.fResScale <= 1.0f)
		{
			gl.glViewport(0, 0, (int)(renderer.fLcdW * canvas.fResScale), (int)(renderer.fLcdH * canvas.fResScale));
		}
	}


	/**
	* Name : fcLoadImgDat
	* Loads a packed image file (raw resource) into IMG starting at nIndex,
	* all images sharing one texture, and loads the matching animation if any.
	* 
	* Param 
	*    strImgFile : raw resource name of the image file
	*    nIndex : first IMG index to fill
	**/
	protected void fcLoadImgDat(String strImgFile, int nIndex)
	{
		Bitmap bitmap = null;
		int nReadPos = 0;

		try
		{
			int nResourceID = 0;
			String packageName = "com.teldadex.paladogKAKAO";			

			/*** 1. Read the whole file. ***/
			nResourceID = res.getIdentifier(strImgFile, "raw", packageName);             
			is = res.openRawResource(nResourceID);                
			int nDatSize = is.available();		
			DATFILE = new byte[nDatSize];		
			is.read(DATFILE);		
			is.close();		
			is = null;
			int nTotalImg = fcReadInt32Len(DATFILE, nReadPos);					// number of images
			nReadPos += 4;
			// Example: 10 images give 10 * 32 + 4 = 324 bytes, so the bitmap data starts at offset
			// 324 and fills the rest of the file.
			int nImgHeader = nTotalImg * 32 + 4;								// header: count + 8 ints per image
			int nImgSize = nDatSize - (nImgHeader);

			/*** 2. Decode the bitmap that follows the header. ***/
			BitmapFactory.Options opts = new BitmapFactory.Options();	
			// RGB_565 has no alpha channel, so these textures are opaque. inScaled false keeps the
			// decoded size equal to the pixel coordinates in the header.
			opts.inPreferredConfig = Bitmap.Config.RGB_565;	
			opts.inScaled = false;
			bitmap = BitmapFactory.decodeByteArray(DATFILE, nImgHeader, nImgSize, opts);

			/*** 3. Texture "w, h" ***/
			float fTextureW = (float)bitmap.getWidth();
			float fTextureH = (float)bitmap.getHeight();

			if(fcbResizeTexture((int)fTextureW) == false 
				|| fcbResizeTexture((int)fTextureH) == false)
			{
				fTextureW = fcnResizeTexture((int)fTextureW);
				fTextureH = fcnResizeTexture((int)fTextureH);
			}

			/*** 4. Set up each image from its header entry. ***/
			for(int i=0; i<nTotalImg; i++)
			{
				/*** 4-1. Free any image already at this index. ***/
				fcFreeImg(i + nIndex); 

				/*** 4-2. Indices and colour values. ***/
				for(int j=0; j<3; j++)
				{
					// The index list {0,1,2, 1,2,3} splits the quad into two triangles.
					IMG[i + nIndex].ubIndex[j] = (byte)j;
					IMG[i + nIndex].ubIndex[j+3] = (byte)(j+1);
				}

				for(int j=0; j<16; j++)
					IMG[i + nIndex].fColor[j] = 1.0f;

				/*** 4-3. UV position and sizes. ***/
				IMG[i + nIndex].fUVPos[0] = (float)fcReadInt32Len(DATFILE, nReadPos) / fTextureW;
				nReadPos += 4;
				IMG[i + nIndex].fUVPos[1] = (float)fcReadInt32Len(DATFILE, nReadPos) / fTextureH;
				nReadPos += 4;
				IMG[i + nIndex].fOrgW = (float)fcReadInt32Len(DATFILE, nReadPos);
				nReadPos += 4;
				IMG[i + nIndex].fOrgH = (float)fcReadInt32Len(DATFILE, nReadPos); 
				nReadPos += 4;
				IMG[i + nIndex].fX = (float)fcReadInt32Len(DATFILE, nReadPos); 
				nReadPos += 4;
				IMG[i + nIndex].fY = (float)fcReadInt32Len(DATFILE, nReadPos); 
				nReadPos += 4;
				IMG[i + nIndex].fW = (float)fcReadInt32Len(DATFILE, nReadPos) ; 
				nReadPos += 4;
				IMG[i + nIndex].fH = (float)fcReadInt32Len(DATFILE, nReadPos) ; 
				nReadPos += 4;
				IMG[i + nIndex].fUVPos[2] = IMG[i + nIndex].fUVPos[0] + IMG[i + nIndex].fW / fTextureW;		
				IMG[i + nIndex].fUVPos[3] = IMG[i + nIndex].fUVPos[1];	
				IMG[i + nIndex].fUVPos[4] = IMG[i + nIndex].fUVPos[0];		
				IMG[i + nIndex].fUVPos[5] = IMG[i + nIndex].fUVPos[1] + IMG[i + nIndex].fH / fTextureH;	
				IMG[i + nIndex].fUVPos[6] = IMG[i + nIndex].fUVPos[2];		
				IMG[i + nIndex].fUVPos[7] = IMG[i + nIndex].fUVPos[5];

				fcSetTempUVPos(i + nIndex);
			}

			/*** 5. Create the texture once on the first image and share it with the rest. ***/
			gl.glGenTextures(1, IMG[nIndex].nTextureID, 0);
			// Nothing between this bind and texImage2D below may bind another texture, or the
			// bitmap would be uploaded into the wrong one.
			gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);		
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);	
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);	
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);	
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
			IMG[nIndex].fTextureW = fTextureW;  
			IMG[nIndex].fTextureH = fTextureH; 
			IMG[nIndex].bHaveTexture = true;    
			// Only IMG[nIndex] owns the generated id. The others copy it along with the texture
			// size.
			for(int i=1; i<nTotalImg; i++)
			{
				IMG[i + nIndex].nTextureID[0] = IMG[nIndex].nTextureID[0];	// same texture as the first image
				IMG[i + nIndex].fTextureW = IMG[nIndex].fTextureW;  
				IMG[i + nIndex].fTextureH = IMG[nIndex].fTextureH; 
				IMG[i + nIndex].bHaveTexture = true;
			}

			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);   
			bitmap.recycle();
			DATFILE = null;
		}
		catch (Exception e)
		{	
			e.getStackTrace();
		}

		/*** 6. Load the animation whose resource name matches this image file. ***/
		for(int i=0; i<renderer.ope.strResAniName.length; i++)
		{
			// Names shorter than 7 characters are compared whole, so substring(0, 7) below never
			// runs past the end of the string.
			if(strImgFile.length() < 7)
			{
				if(strImgFile.equals(renderer.ope.strResAniName[i]))
				{
					String strResAniFile; 
					strResAniFile = renderer.ope.strResAniName[i] + "_ani";
					fcLoadAni(strResAniFile, renderer.ope.nResAniIndex[i]);   
					return;
				}  
			}

			else if(strImgFile.substring(0, 7).equals("paladog"))	// name without the last 3 characters
			{
				// Drops the last three characters before comparing.
				if(strImgFile.substring(0, strImgFile.length()-3).equals(renderer.ope.strResAniName[i]))
				{
					String strResAniFile; 
					strResAniFile = renderer.ope.strResAniName[i] + "_ani";
					fcLoadAni(strResAniFile, renderer.ope.nResAniIndex[i]);   
					return;
				}
			}
			else if(strImgFile.substring(0, 5).equals("hell_"))		// name without the "hell_" prefix
			{
				if(strImgFile.substring(5, strImgFile.length()).equals(renderer.ope.strResAniName[i]))
				{
					String strResAniFile; 
					strResAniFile = renderer.ope.strResAniName[i] + "_ani";
					fcLoadAni(strResAniFile, renderer.ope.nResAniIndex[i]);   
					return;
				}

			}
			else
			{
				if(strImgFile.equals(renderer.ope.strResAniName[i]))
				{
					String strResAniFile; 
					strResAniFile = renderer.ope.strResAniName[i] + "_ani";
					fcLoadAni(strResAniFile, renderer.ope.nResAniIndex[i]);   
					return;
				}
			}
		}
	}

	/**
	* Name : fcMultiLoadImgDat
	* Creates one texture from an already decoded bitmap and shares it with
	* nTotalImage images starting at nIndex.
	* 
	* Param 
	*    bitmap : decoded image
	*    nIndex : first IMG index
	*    nTexture : previous texture id, deleted if present
	**/
	protected void fcMultiLoadImgDat(Bitmap bitmap, int nIndex, int nTotalImage, 
		float fTextureW, float fTextureH, int nTexture[])
	{
		try
		{
			// A null bitmap returns before any texture is deleted or created.
			if(bitmap == null)
			{
				return;
			}

			/*** 1. Delete the previous texture if there is one. ***/
			if(nTexture[0] > -1) 
			{
				gl.glDeleteTextures(1, nTexture, 0);
			}

			/*** 2. Create the texture once on the first image and share it with the rest. ***/
			gl.glGenTextures(1, IMG[nIndex].nTextureID, 0);      
			gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);		
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);	
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);	
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);	
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

			IMG[nIndex].fTextureW = fTextureW;  
			IMG[nIndex].fTextureH = fTextureH; 
			IMG[nIndex].bHaveTexture = true;    

			for(int i=1; i<nTotalImage; i++)
			{
				IMG[i + nIndex].nTextureID[0] = IMG[nIndex].nTextureID[0];	
				IMG[i + nIndex].fTextureW = IMG[nIndex].fTextureW;  
				IMG[i + nIndex].fTextureH = IMG[nIndex].fTextureH; 
				IMG[i + nIndex].bHaveTexture = true;
			}

			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);   
			// The bitmap is recycled here, so the caller cannot draw from it again.
			bitmap.recycle();
		}
		catch (Exception e)
		{	
			e.getStackTrace();
		}
	}

	/**
	* Name : fcSetStrGold
	* Groups the digits of nGold by three, separated by '/'.
	*
	* return
	*    e.g. "1/234"
	**/
	protected String fcSetStrGold(int nGold)
	{
		int nInit = 0;
		int	nDivNum = 3;
		String strGold;
		String strInitGold = nGold + "";
		String strInitGold2 = "";   // grouped digits built from the right
		// Example: 1234567 has 7 digits, which gives (7 - 1) / 3 = 2 separators and "1/234/567". A
		// minus sign counts as a digit, so -123 gives "-/123".
		int nDivGold = (strInitGold.length() - 1) / nDivNum;   // number of separators

		/*** 1. Split into groups of three ***/
		if(nDivGold > 0)
		{
			for(int i=0; i<nDivGold; i++)
			{
				// After the loop nInit is the length of the leading group, from 1 to 3.
				nInit = strInitGold.length() - ((i+1) * nDivNum);
				strInitGold2 = "/" + strInitGold.substring(nInit, nInit + nDivNum) + strInitGold2; 
			}

			/*** 2. Prepend the leading digits ***/
			strGold = strInitGold.substring(0, nInit) + strInitGold2;
		}
		else
		{
			strGold = strInitGold;
		}

		return strGold;
	}

	/**
	* Name : fcSetSystemStrGold
	* Groups the digits of nGold by three, separated by ','.
	*
	* return
	*    e.g. "1,234"
	**/
	protected String fcSetSystemStrGold(int nGold)
	{
		int nInit = 0;
		int	nDivNum = 3;
		String strGold;
		String strInitGold = nGold + "";
		String strInitGold2 = "";   // grouped digits built from the right
		int nDivGold = (strInitGold.length() - 1) / nDivNum;   // number of separators

		/*** 1. Split into groups of three ***/
		if(nDivGold > 0)
		{
			for(int i=0; i<nDivGold; i++)
			{
				nInit = strInitGold.length() - ((i+1) * nDivNum);
				strInitGold2 = "," + strInitGold.substring(nInit, nInit + nDivNum) + strInitGold2; 
			}

			/*** 2. Prepend the leading digits ***/
			strGold = strInitGold.substring(0, nInit) + strInitGold2;
		}
		else
		{
			strGold = strInitGold;
		}

		return strGold;
	}


	protected String fcSetStrDistance(int nDistance)
	{	
		String strDistance = nDistance + "";

		return strDistance;
	}

	protected String fcWaitingRoomSetStrDistance(int nDistance)
	{	
		String strDistance = nDistance + "";

		return strDistance;
	}


	/**
	* Name : fcSetStrTime
	* Converts milliseconds to whole seconds, padded to two digits.
	*
	* Param 
	*    nTime : time in milliseconds
	**/
	protected String fcSetStrTime(int nTime)
	{
		String strReadyRoomTime;

		// Example: 5400 gives "05" and 12000 gives "12". Negative times give strings such as
		// "0-5".
		if(nTime / 1000 < 10)
			strReadyRoomTime = "0" + nTime / 1000;
		else
			strReadyRoomTime = nTime / 1000 + "";		

		return strReadyRoomTime;
	}

	/**
	* Name : fcDrawTimeFontImg
	* Draws strFont with the time font image; characters outside '.'..'9' are skipped.
	**/
	protected void fcDrawTimeFontImg(String strFont, int nX, int nY, int nAlign)
	{
		int nInitGap = 20;		// glyph width in the image
		int nInitH = 23;
		int nInitGap2 = 17;		// advance per character

		int nLength = strFont.length();

		// Every character advances 17 pixels and the last one shows its full 20 pixel width.
		// Example: "12.5" gives 4 * 17 + 3 = 71.
		int nW = nLength * nInitGap2 + (nInitGap - nInitGap2); 

		int nH = nInitH;

		int nTempX = (int) (nX - fcGetHorAlign(nW, nAlign));
		int nTempY = (int) (nY - fcGetVerAlign(nH, nAlign));

		char ch = ' ';
		int nInitX = 0;

		for(int i=0; i<nLength; i++)
		{
			ch = strFont.charAt(i);
			nInitX = nInitGap2*i;

			if(ch >= '.' && ch <= '9')	
			{
				// The glyphs run from '.' in the order of the character codes, so '/' is glyph 1
				// and '0' is glyph 2, at x 2 * 20 = 40.
				int nTemps = ch-'.';					// glyph offset in the image
				fcDrawTimeFontClipImg(865, nTempX+nInitX, nTempY, nInitGap, nInitH, nTemps*nInitGap, 0, 17);
			}
		}
	}


	protected void fcDrawTimeFontClipImg(int nIndex, final int nX, final int nY, int nW, int nH, int nLeft, int nTop, int nAlign)
	{
		/*** 1. x,y coordinates ***/
		fcSetVertexPos(nIndex, nX, nY, nX + nW, nY + nH);	
	
		/*** 2. UV coordinates ***/
		fcSetUVPos(nIndex, nLeft, nTop, nW, nH);

		// Additive blending is used only for these glyphs. The default mode is restored
		// afterwards.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE);		
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));    
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nIndex].fColor));
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));
		gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);            
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);	
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);	
		// fcSetUVPos changed the UVs of the shared image 865, so they are reset for its other
		// users.
		fcResetUVPos(nIndex);	
	}

	/**
	* Name : fcDrawFontImg
	* Draws strFont with the font image of type nType.
	* For the listed types '.' and '/' take less room, and the left position
	* and the end position are stored in the player.
	**/
	protected void fcDrawFontImg(String strFont, int nX, int nY, int nType, int nAlign)
	{
		int nStrLen = strFont.length();
		int nNextCPos = 0;
		// The width is the advance times the length, plus the part of the last glyph that extends
		// past its advance.
		int nW = FONT_VIEWWH[nType][0] * nStrLen + (FONT_WH[nType][0] - FONT_VIEWWH[nType][0]);
		int nH = FONT_WH[nType][1];

		switch(nType)
		{
			case 1:
			case 3:
			case 4:
			case 5:
			case 7:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 25:
			case 26:
			{
				/*** 1. Narrow the width by the separators. ***/
				int nCommaNum = 0;
				for(int i=0; i<nStrLen; i++)
				{
					char ch = strFont.charAt(i);
					if(ch == '.' || ch == '/')
						nCommaNum++;
				}
				// Each '.' or '/' takes FONT_COMMA_MINUSW[nType] pixels less room.
				nW -= FONT_COMMA_MINUSW[nType] * nCommaNum;

				int nTempX = (int) (nX - fcGetHorAlign(nW, nAlign));
				// Only these types store the left edge and the end position in PLAYER.
				renderer.PLAYER.nGoldPosX = nTempX;
				int nTempY = (int) (nY - fcGetVerAlign(nH, nAlign));

				/*** 2. Draw each character, shifting left after each separator. ***/
				nCommaNum = 0;
				for(int i=0; i<nStrLen; i++)
				{
					char ch = strFont.charAt(i);
					// The offset is taken before the separator is counted, so a '.' or '/' keeps
					// its own place and only the characters after it move left.
					nNextCPos = FONT_VIEWWH[nType][0] * i - FONT_COMMA_MINUSW[nType] * nCommaNum;

					if(ch == '.' || ch == '/')
						nCommaNum++;

					if(ch >= FONT_RANGE[nType][0] && ch <= FONT_RANGE[nType][1])
					{
						int nTemps = ch - FONT_RANGE[nType][0];
						// The font image for type nType is stored at IMG index nType + 3100.
						fcDrawClipImg(nType + 3100, nTempX + nNextCPos, nTempY, FONT_WH[nType][0], FONT_WH[nType][1], 
								nTemps * FONT_WH[nType][0], 0, 17);
					}
				}

				// For an empty string nNextCPos stays 0, so the end position is nTempX plus one
				// glyph width.
				renderer.PLAYER.nFontImgEndPosX = nTempX + nNextCPos + FONT_WH[nType][0];
				break;
			}
			default:
			{
				int nTempX = (int) (nX - fcGetHorAlign(nW, nAlign));
				int nTempY = (int) (nY - fcGetVerAlign(nH, nAlign));

				for(int i=0; i<nStrLen; i++)
				{
					char ch = strFont.charAt(i);

					if(ch >= FONT_RANGE[nType][0] && ch <= FONT_RANGE[nType][1])
					{
						int nTemps = ch - FONT_RANGE[nType][0];
						fcDrawClipImg(nType + 3100, nTempX + FONT_VIEWWH[nType][0] * i, nTempY, FONT_WH[nType][0], 
								FONT_WH[nType][1], nTemps * FONT_WH[nType][0], 0, 17);
					}
				}
				break;
			}
		}
	}

}
