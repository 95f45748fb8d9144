package com.teldadex.paladogKAKAO;

import android.content.res.Resources;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

public class fcLibrary
{

    protected GL10 gl;

    private InputStream is = null;
    protected fcIMG[] IMG = new fcIMG[5600];
    private fcANI[] ANI = new fcANI[240];
    private byte[] DATFILE = null;
    Resources res;

    /**
     * Draws image nIndex with additive blending, mirrored horizontally and tinted by nColor.
     * Scales are percentages, so 100 draws at original size.
     */
    protected void fcDrawImgEff(int nIndex, int nX, int nY,
                                int nScaleX, int nScaleY, int nColor, int nAlign)
    {
        float fScaleX = nScaleX / 100.0f;
        float fScaleY = nScaleY / 100.0f;
        // Every metric is scaled before alignment, so the anchor point stays on the scaled image.
        // For example, fOrgW 64 at nScaleX 150 gives 96.
        float fOrgW = IMG[nIndex].fOrgW * fScaleX;
        float fOrgH = IMG[nIndex].fOrgH * fScaleY;
        float fX = IMG[nIndex].fX * fScaleX;
        float fY = IMG[nIndex].fY * fScaleY;
        float fW = IMG[nIndex].fW * fScaleX;
        float fH = IMG[nIndex].fH * fScaleY;
        // The alignment offset is taken from the full original size, then moved back by the
        // trimmed offset fX. The quad therefore covers only the stored pixels but lands where the
        // untrimmed image would be.
        int nDrawX = (int) (nX - (fcGetHorAlign((int) fOrgW, nAlign) - fX));
        int nDrawY = (int) (nY - (fcGetVerAlign((int) fOrgH, nAlign) - fY));

        fcSetVertexPos(nIndex, nDrawX, nDrawY, (nDrawX + fW), (nDrawY + fH));

        // Mirror the texture horizontally
        IMG[nIndex].fUVPos[0] = IMG[nIndex]._fUVPos[2];
        IMG[nIndex].fUVPos[2] = IMG[nIndex]._fUVPos[0];

        // Swapping the second pair of U values completes the mirror for all four strip vertices.
        // The pristine values in _fUVPos are read, never changed.
        IMG[nIndex].fUVPos[4] = IMG[nIndex]._fUVPos[6];
        IMG[nIndex].fUVPos[6] = IMG[nIndex]._fUVPos[4];

        // Additive blending makes the tint brighten what is behind the image. It must be restored
        // before returning, because later draws expect the blend set on the last line.
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE);
        for (int i = 0; i < 4; i++) {
            // nColor is packed as 0xRRGGBB; for example, 0xFF8000 gives 1.0, about 0.5 and 0.0.
            // The alpha entry of each vertex is left as it was.
            IMG[nIndex].fColor[i * 4 + 0] = ((nColor & (255 << 16)) >> 16) / 255.0f;
            IMG[nIndex].fColor[i * 4 + 1] = ((nColor & (255 << 8)) >> 8) / 255.0f;
            IMG[nIndex].fColor[i * 4 + 2] = (nColor & 255) / 255.0f;
        }

        gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));
        gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nIndex].fColor));
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));
        gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
        gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
        // Restores the unmirrored UVs so the next plain draw of this image is not flipped.
        fcResetUVPos(nIndex);
        // Resets the tint to white, because fColor is shared by every draw of this image.
        for (int i = 0; i < 4; i++) {
            IMG[nIndex].fColor[i * 4 + 0] = 1.0f;
            IMG[nIndex].fColor[i * 4 + 1] = 1.0f;
            IMG[nIndex].fColor[i * 4 + 2] = 1.0f;
        }
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
    }

    /**
     * Same as fcDrawImgEff but without mirroring, so the UVs are never touched and need no reset.
     */
    protected void fcDrawImgEffEnemy(int nIndex, int nX, int nY,
                                     int nScaleX, int nScaleY, int nColor, int nAlign)
    {
        float fScaleX = nScaleX / 100.0f;
        float fScaleY = nScaleY / 100.0f;
        float fOrgW = IMG[nIndex].fOrgW * fScaleX;
        float fOrgH = IMG[nIndex].fOrgH * fScaleY;
        float fX = IMG[nIndex].fX * fScaleX;
        float fY = IMG[nIndex].fY * fScaleY;
        float fW = IMG[nIndex].fW * fScaleX;
        float fH = IMG[nIndex].fH * fScaleY;
        int nDrawX = (int) (nX - (fcGetHorAlign((int) fOrgW, nAlign) - fX));
        int nDrawY = (int) (nY - (fcGetVerAlign((int) fOrgH, nAlign) - fY));
        fcSetVertexPos(nIndex, nDrawX, nDrawY, (nDrawX + fW), (nDrawY + fH));
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE);
        for (int i = 0; i < 4; i++) {
            IMG[nIndex].fColor[i * 4 + 0] = ((nColor & (255 << 16)) >> 16) / 255.0f;
            IMG[nIndex].fColor[i * 4 + 1] = ((nColor & (255 << 8)) >> 8) / 255.0f;
            IMG[nIndex].fColor[i * 4 + 2] = (nColor & 255) / 255.0f;
        }

        gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));
        gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nIndex].fColor));
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));
        gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
        gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
        for (int i = 0; i < 4; i++) {
            IMG[nIndex].fColor[i * 4 + 0] = 1.0f;
            IMG[nIndex].fColor[i * 4 + 1] = 1.0f;
            IMG[nIndex].fColor[i * 4 + 2] = 1.0f;
        }
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
    }

    /**
     * Clears one animation slot before reloading. ANI[nIndex] must already hold an object.
     */
    protected void fcFreeAni(int nIndex)
    {
        ANI[nIndex].nFileVersion = -1;
        ANI[nIndex].nAniFrame = 0;
        if(ANI[nIndex].nTotalLayer != null) {
            ANI[nIndex].nTotalLayer = null;
        }
        if(ANI[nIndex].nTotalFrame != null) {
            ANI[nIndex].nTotalFrame = null;
        }
        if(ANI[nIndex].nRawAni != null) {
            ANI[nIndex].nRawAni = null;
        }
        if(ANI[nIndex].nAni != null) {
            ANI[nIndex].nAni = null;
        }
        ANI[nIndex].nValueLength = 0;
        ANI[nIndex].nTotalAni = 0;
    }

    /**
     * The raw resource is read into memory and parsed as 4-byte integers. The layout is: a skipped
     * integer, the version, the animation count, then for each animation its layer count, and for
     * each layer its frame count. Each frame then gives a value count followed by that many
     * values.
     */
    protected void fcLoadAni(String strFile, int nIndex)
    {
        try {
            int nDataPos = 0;
            is = res.openRawResource(res.getIdentifier(strFile, "raw", "com.teldadex.paladogKAKAO"));
            // The whole file is taken in one read whose size comes from available().
            int nFileSize = is.available();
            DATFILE = new byte[nFileSize];
            is.read(DATFILE);
            is.close();
            is = null;

            fcFreeAni(nIndex);

            // The first integer is read but not kept.
            fcReadInt32Len(DATFILE, nDataPos);
            nDataPos += 4;
            ANI[nIndex].nFileVersion = fcReadInt32Len(DATFILE, nDataPos);
            nDataPos += 4;
            ANI[nIndex].nTotalAni = fcReadInt32Len(DATFILE, nDataPos);
            nDataPos += 4;

            ANI[nIndex].nTotalLayer = new int[ANI[nIndex].nTotalAni];
            ANI[nIndex].nTotalFrame = new int[ANI[nIndex].nTotalAni];
            ANI[nIndex].nRawAni = new int[ANI[nIndex].nTotalAni][][][];
            for (int i = 0; i < ANI[nIndex].nTotalAni; i++) {
                ANI[nIndex].nTotalLayer[i] = fcReadInt32Len(DATFILE, nDataPos);
                nDataPos += 4;
                ANI[nIndex].nRawAni[i] = new int[ANI[nIndex].nTotalLayer[i]][][];
                for (int j = 0; j < ANI[nIndex].nTotalLayer[i]; j++) {
                    // The frame count is stored per animation, not per layer, so each layer
                    // overwrites it. fcSetAni expects every layer of an animation to have the same
                    // number of frames.
                    ANI[nIndex].nTotalFrame[i] = fcReadInt32Len(DATFILE, nDataPos);
                    nDataPos += 4;
                    ANI[nIndex].nRawAni[i][j] = new int[ANI[nIndex].nTotalFrame[i]][];
                    for (int k = 0; k < ANI[nIndex].nTotalFrame[i]; k++) {
                        // The value count likewise keeps only the last one read, and it sizes
                        // every expanded frame. fcSetAni reads indices 0 to 9, so each frame needs
                        // at least 10 values.
                        ANI[nIndex].nValueLength = fcReadInt32Len(DATFILE, nDataPos);
                        nDataPos += 4;
                        ANI[nIndex].nRawAni[i][j][k] = new int[ANI[nIndex].nValueLength];
                        for (int u = 0; u < ANI[nIndex].nValueLength; u++) {
                            ANI[nIndex].nRawAni[i][j][k][u] = fcReadInt32Len(DATFILE, nDataPos);
                            nDataPos += 4;
                        }
                    }
                }
            }
            DATFILE = null;
            fcSetAni(nIndex);
        } catch(Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Expands raw key frames into the playable frames, then drops the raw data. It can run only
     * once per load.
     */
    protected void fcSetAni(int nIndex)
    {
        ANI[nIndex].nAni = new int[ANI[nIndex].nTotalAni][][][];

        for (int i = 0; i < ANI[nIndex].nTotalAni; i++) {
            ANI[nIndex].nAni[i] = new int[ANI[nIndex].nTotalLayer[i]][][];
            for (int j = 0; j < ANI[nIndex].nTotalLayer[i]; j++) {
                // N key frames give (N - 1) * 2 playable frames; for example, 5 raw frames become
                // 8. With N = 1 the array is empty, and fcDrawAni would divide by zero.
                int nTotalFrame = (ANI[nIndex].nTotalFrame[i] - 1) * 2;
                ANI[nIndex].nAni[i][j] = new int[nTotalFrame][];
                for (int k = 0; k < nTotalFrame; k++) {
                    ANI[nIndex].nAni[i][j][k] = new int[ANI[nIndex].nValueLength];
                }
            }
        }

        // Each step between two raw key frames becomes two frames: a midpoint and the next key frame
        for (int i = 0; i < ANI[nIndex].nTotalAni; i++) {
            for (int j = 0; j < ANI[nIndex].nTotalFrame[i] - 1; j++) {
                for (int k = 0; k < ANI[nIndex].nTotalLayer[i]; k++) {
                    for (int u = 0; u < 2; u++) {
                        // Values 0 and 3 are not interpolated: both frames of a step take them
                        // from the later key frame.
                        ANI[nIndex].nAni[i][k][j * 2 + u][0] = ANI[nIndex].nRawAni[i][k][j + 1][0];
                    }
                    for (int u = 0; u < 2; u++) {
                        if (u < 1) {
                            // The midpoint uses integer division, which truncates toward zero. For
                            // example, 10 to 15 gives 12, and 10 to 5 gives 8.
                            ANI[nIndex].nAni[i][k][j * 2 + u][1] = ANI[nIndex].nRawAni[i][k][j][1]
                                    + (((((ANI[nIndex].nRawAni[i][k][j + 1][1]) - (ANI[nIndex].nRawAni[i][k][j][1])) / 2) * (u + 1)));
                        } else {
                            ANI[nIndex].nAni[i][k][j * 2 + u][1] = ANI[nIndex].nRawAni[i][k][j + 1][1];
                        }
                    }
                    for (int u = 0; u < 2; u++) {
                        if (u < 1) {
                            ANI[nIndex].nAni[i][k][j * 2 + u][2] = ANI[nIndex].nRawAni[i][k][j][2]
                                    + (((((ANI[nIndex].nRawAni[i][k][j + 1][2]) - (ANI[nIndex].nRawAni[i][k][j][2])) / 2) * (u + 1)));
                        } else {
                            ANI[nIndex].nAni[i][k][j * 2 + u][2] = ANI[nIndex].nRawAni[i][k][j + 1][2];
                        }
                    }
                    for (int u = 0; u < 2; u++) {
                        ANI[nIndex].nAni[i][k][j * 2 + u][3] = ANI[nIndex].nRawAni[i][k][j + 1][3];
                    }
                    for (int u = 0; u < 2; u++) {
                        if (u < 1) {
                            ANI[nIndex].nAni[i][k][j * 2 + u][4] = ANI[nIndex].nRawAni[i][k][j][4]
                                    + (((((ANI[nIndex].nRawAni[i][k][j + 1][4]) - (ANI[nIndex].nRawAni[i][k][j][4])) / 2) * (u + 1)));
                            // Values 8 and 9 switch at the step: the midpoint keeps the earlier
                            // key frame and the second frame takes the later one.
                            ANI[nIndex].nAni[i][k][j * 2 + u][8] = ANI[nIndex].nRawAni[i][k][j][8];
                            ANI[nIndex].nAni[i][k][j * 2 + u][9] = ANI[nIndex].nRawAni[i][k][j][9];
                        } else {
                            ANI[nIndex].nAni[i][k][j * 2 + u][4] = ANI[nIndex].nRawAni[i][k][j + 1][4];
                            ANI[nIndex].nAni[i][k][j * 2 + u][8] = ANI[nIndex].nRawAni[i][k][j + 1][8];
                            ANI[nIndex].nAni[i][k][j * 2 + u][9] = ANI[nIndex].nRawAni[i][k][j + 1][9];
                        }
                    }
                    for (int u = 0; u < 2; u++) {
                        if (u < 1) {
                            ANI[nIndex].nAni[i][k][j * 2 + u][5] = ANI[nIndex].nRawAni[i][k][j][5]
                                    + (((((ANI[nIndex].nRawAni[i][k][j + 1][5]) - (ANI[nIndex].nRawAni[i][k][j][5])) / 2) * (u + 1)));
                        } else {
                            ANI[nIndex].nAni[i][k][j * 2 + u][5] = ANI[nIndex].nRawAni[i][k][j + 1][5];
                        }
                    }
                    for (int u = 0; u < 2; u++) {
                        if (u < 1) {
                            ANI[nIndex].nAni[i][k][j * 2 + u][6] = (ANI[nIndex].nRawAni[i][k][j][6])
                                    + (((((ANI[nIndex].nRawAni[i][k][j + 1][6]) - (ANI[nIndex].nRawAni[i][k][j][6])) / 2) * (u + 1)));
                        } else {
                            ANI[nIndex].nAni[i][k][j * 2 + u][6] = ANI[nIndex].nRawAni[i][k][j + 1][6];
                        }
                    }
                    for (int u = 0; u < 2; u++) {
                        if (u < 1) {
                            ANI[nIndex].nAni[i][k][j * 2 + u][7] = ANI[nIndex].nRawAni[i][k][j][7]
                                    + (((((ANI[nIndex].nRawAni[i][k][j + 1][7]) - (ANI[nIndex].nRawAni[i][k][j][7])) / 2) * (u + 1)));
                        } else {
                            ANI[nIndex].nAni[i][k][j * 2 + u][7] = ANI[nIndex].nRawAni[i][k][j + 1][7];
                        }
                    }
                }
            }
        }
        ANI[nIndex].nRawAni = null;

        // Sort layers per frame by value [3], highest first
        for (int i = 0; i < ANI[nIndex].nTotalAni; i++) {
            // The exchange runs on each frame separately. After it, the layers of every frame are
            // ordered by value 3, highest first, and one layer index may hold different source
            // layers in different frames.
            for (int j = 0; j < ANI[nIndex].nTotalLayer[i] - 1; j++) {
                for (int k = j + 1; k < ANI[nIndex].nTotalLayer[i]; k++) {
                    for (int u = 0; u < (ANI[nIndex].nTotalFrame[i] - 1) * 2; u++) {
                        if (ANI[nIndex].nAni[i][j][u][3] < ANI[nIndex].nAni[i][k][u][3]) {
                            int nTemp = ANI[nIndex].nAni[i][j][u][0];
                            ANI[nIndex].nAni[i][j][u][0] = ANI[nIndex].nAni[i][k][u][0];
                            ANI[nIndex].nAni[i][k][u][0] = nTemp;
                            nTemp = ANI[nIndex].nAni[i][j][u][1];
                            ANI[nIndex].nAni[i][j][u][1] = ANI[nIndex].nAni[i][k][u][1];
                            ANI[nIndex].nAni[i][k][u][1] = nTemp;
                            nTemp = ANI[nIndex].nAni[i][j][u][2];
                            ANI[nIndex].nAni[i][j][u][2] = ANI[nIndex].nAni[i][k][u][2];
                            ANI[nIndex].nAni[i][k][u][2] = nTemp;
                            nTemp = ANI[nIndex].nAni[i][j][u][3];
                            ANI[nIndex].nAni[i][j][u][3] = ANI[nIndex].nAni[i][k][u][3];
                            ANI[nIndex].nAni[i][k][u][3] = nTemp;
                            nTemp = ANI[nIndex].nAni[i][j][u][4];
                            ANI[nIndex].nAni[i][j][u][4] = ANI[nIndex].nAni[i][k][u][4];
                            ANI[nIndex].nAni[i][k][u][4] = nTemp;
                            nTemp = ANI[nIndex].nAni[i][j][u][5];
                            ANI[nIndex].nAni[i][j][u][5] = ANI[nIndex].nAni[i][k][u][5];
                            ANI[nIndex].nAni[i][k][u][5] = nTemp;
                            nTemp = ANI[nIndex].nAni[i][j][u][6];
                            ANI[nIndex].nAni[i][j][u][6] = ANI[nIndex].nAni[i][k][u][6];
                            ANI[nIndex].nAni[i][k][u][6] = nTemp;
                            nTemp = ANI[nIndex].nAni[i][j][u][7];
                            ANI[nIndex].nAni[i][j][u][7] = ANI[nIndex].nAni[i][k][u][7];
                            ANI[nIndex].nAni[i][k][u][7] = nTemp;
                            nTemp = ANI[nIndex].nAni[i][j][u][8];
                            ANI[nIndex].nAni[i][j][u][8] = ANI[nIndex].nAni[i][k][u][8];
                            ANI[nIndex].nAni[i][k][u][8] = nTemp;
                            nTemp = ANI[nIndex].nAni[i][j][u][9];
                            ANI[nIndex].nAni[i][j][u][9] = ANI[nIndex].nAni[i][k][u][9];
                            ANI[nIndex].nAni[i][k][u][9] = nTemp;
                        }
                    }
                }
            }
        }
    }

    /**
     * nAniFrame wraps modulo the expanded frame count, so a running counter can be passed in. It
     * must not be negative, or the index would be too.
     */
    protected void fcDrawAni(int nIndex, int nAniIndex, int nImgIndex, int nAniFrame, int nX, int nY, boolean bDmg, boolean bPoison)
    {
        ANI[nIndex].nAniFrame = nAniFrame % ((ANI[nIndex].nTotalFrame[nAniIndex] - 1) * 2);
        for (int i = 0; i < ANI[nIndex].nTotalLayer[nAniIndex]; i++) {
            // A negative value 0 means the layer draws nothing in this frame; otherwise it is an
            // offset added to nImgIndex.
            if (!(ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0] > -1)) { continue; }
            int nDrawImgIndex = ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0] + nImgIndex;
            // The argument order here is 5, 6, 4, 7, 8, 9, which differs from the storage order.
            fcDrawAniFrame(nDrawImgIndex
                    , ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][1] + nX
                    , ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][2] + nY
                    , ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][5]
                    , ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][6]
                    , ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][4]
                    , ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][7]
                    , ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][8]
                    , ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][9]
                    , 51, bDmg, bPoison);
        }
    }
    protected void fcDrawAniZoom(int nIndex, int nAniIndex, int nImgIndex, int nAniFrame, int nX, int nY, int nScaleX, int nScaleY, boolean bDmg, boolean bPoison)
    {
        ANI[nIndex].nAniFrame = nAniFrame % ((ANI[nIndex].nTotalFrame[nAniIndex] - 1) * 2);
        for (int i = 0; i < ANI[nIndex].nTotalLayer[nAniIndex]; i++) {
            if (!(ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0] > -1)) { continue; }
            int nDrawImgIndex = ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0] + nImgIndex;
            // Layer offsets are scaled before the base position is added; for example, offset 40
            // at nScaleX 150 lands 60 pixels from nX.
            fcDrawAniZoomFrame(nDrawImgIndex
                    , (int) ((ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][1] * (nScaleX / 100.0f)) + nX)
                    , (int) (ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][2] * (nScaleY / 100.0f) + nY)
                    , ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][5]
                    , ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][6]
                    , ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][4]
                    , ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][7]
                    , ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][8]
                    , ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][9]
                    , 51, nScaleX, nScaleY, -1, bDmg, bPoison);
        }
    }

}
