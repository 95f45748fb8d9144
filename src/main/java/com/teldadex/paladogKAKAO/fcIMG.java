package com.teldadex.paladogKAKAO;

import java.nio.FloatBuffer;

/**
 * The array sizes fit one quad: 4 vertices of 2 floats, 4 colours of 4 floats, and 6 indices.
 */
public class fcIMG {
    float fX;
    float fY;
    float fW;
    float fH;
    float fTextureW;
    float fTextureH;
    boolean bHaveTexture;

    float fOrgW;
    float fOrgH;

    int[] nTextureID = new int[1];
    byte[] ubIndex = new byte[6];

    float[] fVertexPos = new float[8];
    float[] fColor = new float[16];
    float[] fUVPos = new float[8];
    float[] _fUVPos = new float[8];

    FloatBuffer vertexBuffer = null;
    FloatBuffer uvBuffer = null;
    FloatBuffer colorBuffer = null;
}
