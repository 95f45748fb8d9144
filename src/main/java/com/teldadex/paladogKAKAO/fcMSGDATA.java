package com.teldadex.paladogKAKAO;

/**
 * nTotalNum starts at 0, and both arrays start null until filled.
 */
public class fcMSGDATA {

    String[] strUserID;
    int[] nUserPos;
    int nTotalNum = 0;
    boolean bReDrawScript = false;
}
