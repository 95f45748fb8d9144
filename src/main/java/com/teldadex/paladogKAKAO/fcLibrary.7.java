package com.teldadex.paladogKAKAO;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;

import javax.microedition.khronos.opengles.GL10;

public class fcLibrary{
protected int nMusicOn;
protected Context context;
Resources res;
protected GL10 gl;
private fcOglRenderer renderer;

/**
 * Image and animation indices passed to the draw methods must stay below these sizes.
 */
protected fcIMG IMG[] = new fcIMG[5600];
private fcANI ANI[] = new fcANI[240];

protected boolean bSilent;
protected MediaPlayer BGM;
protected String strPlayingBgm;
protected boolean bPlayingBgm, bPlayingBgmLoop;



protected void fcDrawEffectAniZoomFrame(int nImgNum, int nX, int nY, int nAniScaleW, int nAniScaleH, int nAngle, int nAlpha, int nFlipX, int nFlipY, int nAlign, int nScaleUpW, int nScaleUpH){

	float fScaleW, fScaleH, fAngle;

	// nAngle is in ten-thousandths of a degree, and the scales are 10000 and 100 for 1.0. 450000
	// gives 45 degrees, and 15000 with 200 gives 3.0.
	fAngle = nAngle/10000.0f;
	float fScaleUpW = nScaleUpW/100.0f;
	float fScaleUpH = nScaleUpH/100.0f;

	fScaleW = (nAniScaleW/10000.0f) * fScaleUpW;
	fScaleH = (nAniScaleH/10000.0f) * fScaleUpH;

	float fOrgImgW = IMG[nImgNum].fOrgW * fScaleW;
	float fOrgImgH = IMG[nImgNum].fOrgH * fScaleH;
	float fGapX = IMG[nImgNum].fX * fScaleW;
	float fGapY = IMG[nImgNum].fY * fScaleH;
	float fScaledImgW = IMG[nImgNum].fW * fScaleW;
	float fScaledImgH = IMG[nImgNum].fH * fScaleH;

	// Aligns against the full untrimmed size, then shifts by the trimmed margin so the cropped
	// quad sits where it was in the original frame.
	int nXpos = (int)(nX - (fcGetHorAlign((int)fOrgImgW, nAlign) - fGapX));
	int nYpos = (int)(nY - (fcGetVerAlign((int)fOrgImgH, nAlign) - fGapY));

	fcSetVertexPos(nImgNum, nXpos, nYpos, nXpos + (float)fScaledImgW, nYpos + (float)fScaledImgH);

	// The pivot is the centre of the untrimmed image, not of the cropped quad.
	float fPivotX = fOrgImgW/2.0f - fGapX + nXpos;
	float fPivotY = fOrgImgH/2.0f - fGapY + nYpos;

	for(int j = 0; j < 4; j++){
		IMG[nImgNum].fColor[0 + j*4] = nAlpha/100.0f;
		IMG[nImgNum].fColor[1 + j*4] = nAlpha/100.0f;
		IMG[nImgNum].fColor[2 + j*4] = nAlpha/100.0f;
	}

        // Additive blending with colour scaled by nAlpha/100 fades the effect towards black, which
        // adds nothing. The alpha channel is left as it is.
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE);
	// Translate, rotate and translate back spin the quad around the pivot. Push and pop keep the
	// shared matrix unchanged for the caller.
	gl.glPushMatrix();
	gl.glTranslatef(fPivotX, fPivotY, 0.0f);
	gl.glRotatef(fAngle, 0.0f, 0.0f, 1.0f);
	gl.glTranslatef(-fPivotX, -fPivotY, 0.0f);
	gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
	gl.glVertexPointer(2, GL10.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nImgNum].fVertexPos));
	gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nImgNum].fColor));
	gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nImgNum].fUVPos));
        gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nImgNum].nTextureID[0]);
	gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
	gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
	gl.glPopMatrix();
	// Restores the default blend, which expects premultiplied alpha. Every draw path here has to
	// end in this state.
	gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
}

protected void fcDrawAniZoomFrameIce(int nImgNum, int nX, int nY, int nAniScaleW, int nAniScaleH, int nAngle, int nAlpha, int nFlipX, int nFlipY, int nAlign, int nScaleUpW, int nScaleUpH, int nBlending){

	float fScaleW, fScaleH, fAngle;

	fAngle = nAngle/10000.0f;
	float fScaleUpW = nScaleUpW/100.0f;
	float fScaleUpH = nScaleUpH/100.0f;

	fScaleW = (nAniScaleW/10000.0f) * fScaleUpW;
	fScaleH = (nAniScaleH/10000.0f) * fScaleUpH;

	float fOrgImgW = IMG[nImgNum].fOrgW * fScaleW;
	float fOrgImgH = IMG[nImgNum].fOrgH * fScaleH;
	float fGapX = IMG[nImgNum].fX * fScaleW;
	float fGapY = IMG[nImgNum].fY * fScaleH;
	float fScaledImgW = IMG[nImgNum].fW * fScaleW;
	float fScaledImgH = IMG[nImgNum].fH * fScaleH;

	int nXpos = (int)(nX - (fcGetHorAlign((int)fOrgImgW, nAlign) - fGapX));
	int nYpos = (int)(nY - (fcGetVerAlign((int)fOrgImgH, nAlign) - fGapY));

	fcSetVertexPos(nImgNum, nXpos, nYpos, nXpos + (float)fScaledImgW, nYpos + (float)fScaledImgH);

	float fPivotX = fOrgImgW/2.0f - fGapX + nXpos;
	float fPivotY = fOrgImgH/2.0f - fGapY + nYpos;

	for(int j = 0; j < 4; j++){
		IMG[nImgNum].fColor[3 + j*4] = nAlpha/100.0f;
	}
	for(int j = 0; j < 4; j++){
		IMG[nImgNum].fColor[0 + j*4] = 128/255.0f;
		IMG[nImgNum].fColor[1 + j*4] = 128/255.0f;
		IMG[nImgNum].fColor[2 + j*4] = 255/255.0f;
	}
	if(nAlpha < 100){
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	}
	// nBlending 1 overrides the alpha blend set just above.
	if(nBlending == 1) gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE);

	gl.glPushMatrix();
	gl.glTranslatef(fPivotX, fPivotY, 0.0f);
	gl.glRotatef(fAngle, 0.0f, 0.0f, 1.0f);
	gl.glTranslatef(-fPivotX, -fPivotY, 0.0f);
	gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
	gl.glVertexPointer(2, GL10.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nImgNum].fVertexPos));
	gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nImgNum].fColor));
	gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nImgNum].fUVPos));
        gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nImgNum].nTextureID[0]);
	gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
	gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
	gl.glPopMatrix();

	if(nAlpha < 100) gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
	if(nBlending == 1) gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
	// Puts back the white, opaque colour so the next draw of this IMG slot is not tinted blue.
	for(int j = 0; j < 4; j++){
		IMG[nImgNum].fColor[3 + j*4] = 1.0f;
	}
	for(int j = 0; j < 4; j++){
		IMG[nImgNum].fColor[0 + j*4] = 1.0f;
		IMG[nImgNum].fColor[1 + j*4] = 1.0f;
		IMG[nImgNum].fColor[2 + j*4] = 1.0f;
	}
}

protected void fcDrawAniMirror(int nNum1, int nNum2, int nNum3, int nSpace, int nX, int nY, boolean bDmg, boolean bpoison){	//몹 전용 (+)거울 모드

	// The frame index runs over twice the last frame index. With nTotalFrame 5 it wraps at 8,
	// giving 0 to 7. A frame count of 1 makes the divisor zero and throws ArithmeticException.
	ANI[nNum1].nAniFrame = nSpace%((ANI[nNum1].nTotalFrame[nNum2]-1) * 2);
	for(int i = 0; i < ANI[nNum1].nTotalLayer[nNum2]; i++){
		// An image index of -1 marks an empty layer in this frame. Other indices are offset by
		// nNum3 to pick the image set.
		if(ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][0] > -1){
			int j = ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][0] + nNum3;
			fcDrawAniFrameMirror(j, ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][1], ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][2] + nY, ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][5], ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][6], ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][4], ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][7], ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][8], ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][9], 0x33
			, bDmg, nX, bpoison);
		}
	}
}



protected void fcDrawAniZoomMirror(int nNum1, int nNum2, int nNum3, int nSpace, int nX, int nY, int nScaleW, int nScaleH, boolean bDmg, boolean bpoison){

	ANI[nNum1].nAniFrame = nSpace%((ANI[nNum1].nTotalFrame[nNum2]-1) * 2);
	for(int i = 0; i < ANI[nNum1].nTotalLayer[nNum2]; i++){
		if(ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][0] > -1){
			int j = ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][0] + nNum3;

			// Layer offsets are scaled by a percentage and nY is added after scaling. nX goes in
			// unscaled as the mirror origin.
			fcDrawAniZoomFrameMirror(j, (int)(ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][1] * (nScaleW/100.0f)), (int)(ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][2] * (nScaleH/100.0f) + nY), ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][5], ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][6], ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][4], ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][7], ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][8], ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][9], 0x33, nScaleW, nScaleH
			, bDmg, nX, bpoison);
		}
	}
}

protected void fcDrawAniFrameMirror(int nImgNum, int nX, int nY, int nAniScaleW, int nAniScaleH, int nAngle, int nAlpha, int nFlipX, int nFlipY, int nAlign, boolean bDmg, int nOrgX, boolean bpoison){	//몹 전용(-)거울 모드

	float fScaleW, fScaleH, fAngle;

	fAngle = nAngle/10000.0f;

	fScaleW = nAniScaleW/10000.0f;
	fScaleH = nAniScaleH/10000.0f;

	float fOrgImgW = IMG[nImgNum].fOrgW * fScaleW;
	float fOrgImgH = IMG[nImgNum].fOrgH * fScaleH;
	// When mirrored, the left margin is the right-hand trim of the source. With fOrgW 100, fX 10
	// and fW 60, the margin is 30 before scaling.
	float fGapX = (IMG[nImgNum].fOrgW - (IMG[nImgNum].fX + IMG[nImgNum].fW)) * (fScaleW);
	float fGapY = IMG[nImgNum].fY * fScaleH;
	float fScaledImgW = IMG[nImgNum].fW * fScaleW;
	float fScaledImgH = IMG[nImgNum].fH * fScaleH;

	// X is reflected around nOrgX, so layer offsets grow leftward from the mob's origin.
	int nXpos = (int)((nX * -1 + nOrgX) - (fcGetHorAlign((int)fOrgImgW, nAlign) - fGapX));
	int nYpos = (int)(nY - (fcGetVerAlign((int)fOrgImgH, nAlign) - fGapY));

	fcSetVertexPos(nImgNum, nXpos, nYpos, nXpos + (float)fScaledImgW, nYpos + (float)fScaledImgH);

	float fPivotX = fOrgImgW/2.0f - fGapX + nXpos;
	float fPivotY = fOrgImgH/2.0f - fGapY + nYpos;

	for(int j = 0; j < 4; j++){
		IMG[nImgNum].fColor[3 + j*4] = nAlpha/100.0f;	//alpha
	}

	if(bDmg){
		for(int j = 0; j < 4; j++){
			IMG[nImgNum].fColor[0 + j*4] = 255/255.0f;
			IMG[nImgNum].fColor[1 + j*4] = 128/255.0f;
			IMG[nImgNum].fColor[2 + j*4] = 128/255.0f;
		}
	}
	// This runs after the damage tint, so poison wins when both flags are set.
	if(bpoison){
		for(int j = 0; j < 4; j++){
			IMG[nImgNum].fColor[0 + j*4] = 128/255.0f;
			IMG[nImgNum].fColor[1 + j*4] = 0/255.0f;
			IMG[nImgNum].fColor[2 + j*4] = 128/255.0f;
		}
	}

	//for reverse image(mirror)
	IMG[nImgNum].fUVPos[0] = IMG[nImgNum]._fUVPos[2];
	IMG[nImgNum].fUVPos[2] = IMG[nImgNum]._fUVPos[0];
	IMG[nImgNum].fUVPos[4] = IMG[nImgNum]._fUVPos[6];
	IMG[nImgNum].fUVPos[6] = IMG[nImgNum]._fUVPos[4];

	if(nAlpha < 100){
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	}

	gl.glPushMatrix();
	gl.glTranslatef(fPivotX, fPivotY, 0.0f);
	// Rotation is negated so the mirrored sprite turns the opposite way.
	gl.glRotatef(-fAngle, 0.0f, 0.0f, 1.0f);
	gl.glTranslatef(-fPivotX, -fPivotY, 0.0f);
	gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
	gl.glVertexPointer(2, GL10.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nImgNum].fVertexPos));
	gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nImgNum].fColor));
	gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nImgNum].fUVPos));
        gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nImgNum].nTextureID[0]);
	gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
	gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
	gl.glPopMatrix();

	if(nAlpha < 100) gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
	for(int j = 0; j < 4; j++){
		IMG[nImgNum].fColor[3 + j*4] = 1.0f;
	}
	// The colour is put back to white only when a tint was applied. This relies on the colour
	// being white when the method starts.
	if(bDmg | bpoison){
		for(int j = 0; j < 4; j++){
			IMG[nImgNum].fColor[0 + j*4] = 1.0f;
			IMG[nImgNum].fColor[1 + j*4] = 1.0f;
			IMG[nImgNum].fColor[2 + j*4] = 1.0f;
		}
	}
	// fUVPos was swapped for the mirror draw. It has to be restored afterwards or every later draw
	// of this image stays flipped.
	fcResetUVPos(nImgNum);
}

protected void fcDrawAniZoomFrameMirror(int nImgNum, int nX, int nY, int nAniScaleW, int nAniScaleH, int nAngle, int nAlpha, int nFlipX, int nFlipY, int nAlign, int nScaleUpW, int nScaleUpH, boolean bDmg, int nOrgX, boolean bpoison){		//몹 전용 (-)거울 모드

	float fScaleW, fScaleH, fAngle;

	fAngle = nAngle/10000.0f;
	float fScaleUpW = nScaleUpW/100.0f;
	float fScaleUpH = nScaleUpH/100.0f;

	fScaleW = (nAniScaleW/10000.0f) * fScaleUpW;
	fScaleH = (nAniScaleH/10000.0f) * fScaleUpH;

	float fOrgImgW = IMG[nImgNum].fOrgW * fScaleW;
	float fOrgImgH = IMG[nImgNum].fOrgH * fScaleH;
	float fGapX = (IMG[nImgNum].fOrgW - (IMG[nImgNum].fX + IMG[nImgNum].fW)) * (fScaleW);
	float fGapY = IMG[nImgNum].fY * fScaleH;
	float fScaledImgW = IMG[nImgNum].fW * fScaleW;
	float fScaledImgH = IMG[nImgNum].fH * fScaleH;

	int nXpos = (int)((nX * -1 + nOrgX) - (fcGetHorAlign((int)fOrgImgW, nAlign) - fGapX));
	int nYpos = (int)(nY - (fcGetVerAlign((int)fOrgImgH, nAlign) - fGapY));

	fcSetVertexPos(nImgNum, nXpos, nYpos, nXpos + (float)fScaledImgW, nYpos + (float)fScaledImgH);

	float fPivotX = fOrgImgW/2.0f - fGapX + nXpos;
	float fPivotY = fOrgImgH/2.0f - fGapY + nYpos;

	for(int j = 0; j < 4; j++){
		IMG[nImgNum].fColor[3 + j*4] = nAlpha/100.0f;
	}
	if(bDmg){
		for(int j = 0; j < 4; j++){
			IMG[nImgNum].fColor[0 + j*4] = 255/255.0f;
			IMG[nImgNum].fColor[1 + j*4] = 128/255.0f;
			IMG[nImgNum].fColor[2 + j*4] = 128/255.0f;
		}
	}
	if(bpoison){
		for(int j = 0; j < 4; j++){
			IMG[nImgNum].fColor[0 + j*4] = 128/255.0f;
			IMG[nImgNum].fColor[1 + j*4] = 0/255.0f;
			IMG[nImgNum].fColor[2 + j*4] = 128/255.0f;
		}
	}

	//for reverse image(mirror)
	IMG[nImgNum].fUVPos[0] = IMG[nImgNum]._fUVPos[2];
	IMG[nImgNum].fUVPos[2] = IMG[nImgNum]._fUVPos[0];
	IMG[nImgNum].fUVPos[4] = IMG[nImgNum]._fUVPos[6];
	IMG[nImgNum].fUVPos[6] = IMG[nImgNum]._fUVPos[4];

	if(nAlpha < 100){
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	}

	gl.glPushMatrix();
	gl.glTranslatef(fPivotX, fPivotY, 0.0f);
	gl.glRotatef(-fAngle, 0.0f, 0.0f, 1.0f);
	gl.glTranslatef(-fPivotX, -fPivotY, 0.0f);
	gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
	gl.glVertexPointer(2, GL10.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nImgNum].fVertexPos));
	gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nImgNum].fColor));
	gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nImgNum].fUVPos));
        gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nImgNum].nTextureID[0]);
	gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
	gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
	gl.glPopMatrix();

	if(nAlpha < 100) gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
	for(int j = 0; j < 4; j++){
		IMG[nImgNum].fColor[3 + j*4] = 1.0f;
	}
	if(bDmg | bpoison){
		for(int j = 0; j < 4; j++){
			IMG[nImgNum].fColor[0 + j*4] = 1.0f;
			IMG[nImgNum].fColor[1 + j*4] = 1.0f;
			IMG[nImgNum].fColor[2 + j*4] = 1.0f;
		}
	}
	fcResetUVPos(nImgNum);
}

protected void fcPlayBgm(String strBgm, boolean  bLoop){
	// The name and loop flag are stored even when music is off or silenced, so a later resume can
	// replay them.
	strPlayingBgm = strBgm;
	bPlayingBgmLoop = bLoop;

	if(nMusicOn == 1){
		if(bSilent == true) return;
		if(BGM != null){
			if(BGM.isPlaying() == true){
				fcStopBgm();
				fcFreeBgm();
			}
		}
		try{
			// Looks up the raw resource by name. If create returns null, the exception is
			// swallowed and BGM is left null.
			BGM = MediaPlayer.create(context, res.getIdentifier(strBgm, "raw", "com.teldadex.paladogKAKAO"));
			BGM.setLooping(bLoop);
			BGM.start();
		}catch(Exception e){}
	}
}

protected void fcPauseBgm(){
	if(BGM != null){
		if(BGM.isPlaying() == true){
			BGM.pause();
		}
	}
}

protected void fcResumeBgm(){
	if(BGM != null){
		BGM.start();
	}
	else{
		// With no player, this restarts the track for the current mode: 0 is stage and anything
		// else is hell.
		if(renderer.PLAYER.nGameMode == 0) renderer.lib.fcPlayBgm("sound_bg_stage", true);
		else renderer.lib.fcPlayBgm("sound_bg_hell", true);
	}
}

protected void fcStopBgm(){
	if(BGM != null){
		if(BGM.isPlaying() == true){
			BGM.pause();
			BGM.stop();
		}
	}
}

protected void fcFreeBgm(){
	if(BGM != null){
		BGM.release();
		BGM = null;
	}
}

protected void fcDestroyAppStopBgm(){
	if(BGM != null){
		if(BGM.isPlaying() == true){
			fcStopBgm();
			fcFreeBgm();
		}
	}
}

protected void fcPauseAppStopBgm(){		//상태저장
	if(BGM != null){
		if(BGM.isPlaying() == true){
			fcStopBgm();
			// Only looping tracks are marked for restart, so a one-shot track is not replayed
			// after resume.
			if(bPlayingBgmLoop == true) bPlayingBgm = true;
		}
	}
}

protected void fcResumeAppPlayBgm(){	//상태복구
	// The flag is cleared so a second resume does not start the track again.
	if(bPlayingBgm == true){
		fcPlayBgm(strPlayingBgm, bPlayingBgmLoop);
		bPlayingBgm = false;
	}
}

}
