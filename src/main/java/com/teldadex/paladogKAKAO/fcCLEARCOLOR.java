/*
 * Holds one color both as an int and as separate RGBA floats.
 */
package com.teldadex.paladogKAKAO;

public class fcCLEARCOLOR {
	int nColor;
	
	float fR;
	float fG;
	float fB;
	float fA;
}
