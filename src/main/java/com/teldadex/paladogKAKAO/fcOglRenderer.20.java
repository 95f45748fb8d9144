package com.teldadex.paladogKAKAO;

import android.opengl.GLSurfaceView;

public class fcOglRenderer implements GLSurfaceView.Renderer
{
	///////////////////////////////////////////////////////////////////////////////////////////////
	// Field declarations
	protected float fLcdW, fLcdH;

	protected fcLibrary lib;

	protected fcPLAYER PLAYER;
	protected fcLISTMOVEANI LISTMOVEANI;



	///////////////////////////////////////////////////////////////////////////////////////////////
	// Draw the main ranking list scroll bar
	protected void fcDrawMainRankingListScrollBar()
	{
		float fScrollCenterHeight, fScrollRate, fScrollPosY;
		float fTotalHeight;

		// Track height in whole pixels, e.g. fLcdH 800 gives 481. Thumb is track / (rows * 113 px)
		// scaled by fLcdH - 287; 10 rows give 481 / 1130 * 513 + 4 ≈ 222.
		fScrollCenterHeight = (int)( fLcdH - 319 );
		fScrollCenterHeight = ( fScrollCenterHeight / ( PLAYER.nNowUserLength * 113 ) )
						* ( fLcdH -   4 - 283 );
		fScrollCenterHeight += 4;

		// Keeps the thumb no taller than its track.
		if( fScrollCenterHeight >= (int)( fLcdH - 319 ) )
			fScrollCenterHeight = (int)( fLcdH - 319 );

		// Maps content pixels to track pixels: 481 / 10 / 113 ≈ 0.426, so a 500 px scroll moves
		// the thumb about 213 px. Float division, so zero nNowUserLength gives Infinity, not an
		// exception.
		fScrollRate = (float)(int)( fLcdH - 319 ) / PLAYER.nNowUserLength / 113.0f;

		// Ranking sub scenes scroll their own list box
		if( lib.nMainSubScene == 17 ||
			lib.nMainSubScene == 20 ||
			lib.nMainSubScene == 24 ||
			lib.nMainSubScene == 25 )
			fTotalHeight = -PLAYER.nRankingListBoxPos;
		else
			fTotalHeight = -LISTMOVEANI.nListBoxPos;

		// Negated list position is clamped between 0 and the list's total height.
		if( fTotalHeight <= 0 )
			fTotalHeight = 0;
		else if( fTotalHeight >= PLAYER.nRankingListTotalHeight )
			fTotalHeight = PLAYER.nRankingListTotalHeight;

		fScrollPosY = fTotalHeight * fScrollRate;

		// Up arrow
		lib.fcDrawImg( 85, (int)( fLcdW - 25 ), (int)( 155 +   4 + fScrollPosY ), 17 );

		// Bar height 
		lib.fcFillRectImg( 84, (int)( fLcdW - 25 ), (int)( 155 + 12 + fScrollPosY ), 17, (int)fScrollCenterHeight, 17 );

		// Down arrow
		lib.fcDrawImg( 83, (int)( fLcdW - 25 ), (int)( 155 + 12 + fScrollPosY +
						   ( fScrollCenterHeight -   2 ) ), 17 );

		return;
	}


	///////////////////////////////////////////////////////////////////////////////////////////////
	// Draw the inventory list scroll bar
	protected void fcDrawInvenListScrollBar()
	{
		float fScrollCenterHeight, fScrollRate, fScrollPosY;
		float fTotalHeight;

		fScrollCenterHeight = (int)( fLcdH - 391 );
		// 2300 equals the 20 rows of 115 px used for fScrollRate below.
		fScrollCenterHeight = ( fScrollCenterHeight / 2300.0f ) * ( fLcdH - 374 );
		fScrollCenterHeight += 4;

		if( fScrollCenterHeight >= (int)( fLcdH - 391 ) )
			fScrollCenterHeight = (int)( fLcdH - 391 );

		fScrollRate = (int)( fLcdH - 391 ) / 20.0f / 115.0f;
 
		if( lib.nMainSubScene == 27 )
			fTotalHeight = -PLAYER.nInvenListBoxPos;
		else 
			fTotalHeight = -LISTMOVEANI.nListBoxPos;
		if( fTotalHeight <= 0 )
			fTotalHeight = 0;
		else if( fTotalHeight >= PLAYER.nInvenListTotalHeight )
			fTotalHeight = PLAYER.nInvenListTotalHeight;

		fScrollPosY = fTotalHeight * fScrollRate;

		// Up arrow
		lib.fcDrawImg( 103, (int)( 512 + 16 ), (int)( 331 + 12 +	fScrollPosY ), 17 );

		// Bar height 
 		lib.fcFillRectImg( 102, (int)( 512 + 16 ), (int)( 339 + 12 +	fScrollPosY ), 17, (int)fScrollCenterHeight, 17 );

		// Down arrow
		lib.fcDrawImg( 101, (int)( 512 + 16 ), (int)( 339 + 12 + 	fScrollPosY +
					   ( fScrollCenterHeight - 2 ) ), 17 );

		return;
	}
}
