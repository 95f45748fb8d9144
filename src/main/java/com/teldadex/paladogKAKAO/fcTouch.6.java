package com.teldadex.paladogKAKAO;

/**
 * Holds the last down, move and up coordinates and turns them into button flags according to
 * renderer.lib.nMainSubState. States without a case ignore the touch.
 */
public class fcTouch {
	protected int	nTouchDownX 			= 0;
	protected int	nTouchDownY				= 0;
	protected int	nTouchMoveX				= 0;
	protected int	nTouchMoveY				= 0;
	protected int	nTouchUpX				= 0;
	protected int	nTouchUpY				= 0;
	protected fcOglRenderer	renderer;
	
	/**
	 * Each branch only sets a flag if it is clear. Nothing here clears a flag, so a repeated touch
	 * never sets it twice.
	 */
	protected void	fcMainGameTouchDown() {
		switch( renderer.lib.nMainSubState ) {
			case 1 :
				switch( renderer.lib.nMainSubScene ) {
				case 1:
					fcGamePlayTouchDown();
					break;
				}
				break;
			case 2 :
				switch( renderer.lib.nMainSubScene ) {
				case 1:
					fcGameMenuTouchDown();
					break;
				}
				break;
			case 4 :
				// The x origin at fLcdW 1280 is 210 + 860 - 494 + 278 = 854, and the 194 by 96 box
				// sits 106 above the bottom edge.
				if( fcbTouched( nTouchDownX, nTouchDownY
						, (int) (( renderer.fLcdW - 860.0f ) / 2.0f + 860.0f - 494 + 278 )
						, (int) (renderer.fLcdH - 106 )
						, 194, 96 ) ) {
					if( !renderer.PLAYER.bCancelBtn ) {
						renderer.PLAYER.bCancelBtn = true;
					}
				}
				else if( fcbTouched( nTouchDownX, nTouchDownY
						, (int) (( renderer.fLcdW - 860.0f ) / 2.0f + 30 )
						, 90
						, 790, (int) (renderer.fLcdH - 229 ) )
				) {
					//스크롤은 TouchDown 보다 TouchMove에서 런타임 중에 처리하여야 함
					if( !renderer.LISTMOVEANI.bListRemove ) {
						// Starting a drag resets any ongoing list move and records the start Y for
						// fcMainGameTouchMove. This is skipped while bListRemove is set.
						renderer.LISTMOVEANI.bListMove       = false;
						renderer.LISTMOVEANI.nListMoveValue  = 0;
						renderer.LISTMOVEANI.bTouchDown      = true;
						renderer.LISTMOVEANI.nMoveStartPos   = nTouchDownY;
					}
				}
				break;
			case 5 :
				// At fLcdW 1280 the x origin is 205.5 + 706 = 911.5, which the cast truncates to
				// 911.
				if( fcbTouched( nTouchDownX, nTouchDownY
						, (int) ((( renderer.fLcdW - 869.0f ) / 2.0f ) + 706 )
						, (int) ((( renderer.fLcdH - 563.0f ) / 2.0f ) + 440 )
						, 105
						, 105
						)
						){
					if( !renderer.PLAYER.bOkBtn ) {
						renderer.PLAYER.bOkBtn = true;
					}
				}
				break;
			case 17:	//대결
				switch( renderer.lib.nMainSubScene ) {
					case 0:
						if( renderer.lib.nEventJoin == 1 ) {	//참가하면
							if( fcbTouched( nTouchDownX, nTouchDownY
									, (int) ( renderer.fLcdWC - 281 ) + 164
									, (int) ( renderer.fLcdHC - 249 ) + 384
									, 233
									, 93
									)
									) {
								if( !renderer.PLAYER.bOkBtn ) {
									renderer.PLAYER.bOkBtn = true;
								}
							}
						}
						break;
					case 1:
						if( renderer.PLAYER.nGameMode == 0 ) {
							// A score above nBeforeScore shows two buttons side by side, OK ending
							// at fLcdWC - 73 and boast from fLcdWC - 38, once
							// bBestGameResultTouchOk allows it. Otherwise a single OK takes
							// touches only after bGameResultAni ends.
							if( renderer.APPUSER[ 0 ].nNormalScore > renderer.PLAYER.nBeforeScore ) {
								if( renderer.PLAYER.bBestGameResultTouchOk ) {
									if( fcbTouched( nTouchDownX, nTouchDownY
											, (int) ( renderer.fLcdWC - 346 )
											, (int) (( renderer.fLcdH  - 625.0f ) / 2.0f ) + 513
											, 273
											, 112
											)
											) {
										if( !renderer.PLAYER.bOkBtn ) {
											renderer.PLAYER.bOkBtn = true;
										}
									}
									else if( fcbTouched( nTouchDownX, nTouchDownY
											, (int) ( renderer.fLcdWC - 38 )
											, (int) (( renderer.fLcdH  - 625.0f ) / 2.0f ) + 513
											, 383
											, 112
											)
											){
										if( !renderer.PLAYER.bBoastBtn ) {
											renderer.PLAYER.bBoastBtn = true;
										}
									}
								}
							}
							else {
								if( !renderer.PLAYER.bGameResultAni ) {
									if( fcbTouched( nTouchDownX, nTouchDownY
											, (int) ( renderer.fLcdWC - 136 )
											, (int) (( renderer.fLcdH  - 625.0f ) / 2.0f ) + 513
											, 273
											, 112
											)
											){
										if( !renderer.PLAYER.bOkBtn ) {
											renderer.PLAYER.bOkBtn = true;
										}
									}
								}
							}
						}
						else {
							// Same layout as game mode 0, but compared against nHellScore.
							if( renderer.APPUSER[ 0 ].nHellScore > renderer.PLAYER.nBeforeScore ) {
								if( renderer.PLAYER.bBestGameResultTouchOk ) {
									if( fcbTouched( nTouchDownX, nTouchDownY
											, (int) ( renderer.fLcdWC - 346 )
											, (int) (( renderer.fLcdH  - 625.0f ) / 2.0f ) + 513
											, 273
											, 112
											)
											) {
										if( !renderer.PLAYER.bOkBtn ) {
											renderer.PLAYER.bOkBtn = true;
										}
									}
									else if( fcbTouched( nTouchDownX, nTouchDownY
											, (int) ( renderer.fLcdWC - 38 )
											, (int) (( renderer.fLcdH  - 625.0f ) / 2.0f ) + 513
											, 383
											, 112
											)
											){
										if( !renderer.PLAYER.bBoastBtn ) {
											renderer.PLAYER.bBoastBtn = true;
										}
									}
								}
							}
							else {
								if( !renderer.PLAYER.bGameResultAni ) {
									if( fcbTouched( nTouchDownX, nTouchDownY
											, (int) ( renderer.fLcdWC - 136 )
											, (int) (( renderer.fLcdH  - 625.0f ) / 2.0f ) + 513
											, 273
											, 112
											)
											){
										if( !renderer.PLAYER.bOkBtn ) {
											renderer.PLAYER.bOkBtn = true;
										}
									}
								}
							}
						}
						break;
					case 2:
						// Result buttons ignore touches until the frame count reaches 150.
						if( renderer.lib.nMainSubFrame >= 150 ) {
							if( fcbTouched( nTouchDownX, nTouchDownY
									, (int) ( renderer.fLcdWC - 346 )
									, (int) (( renderer.fLcdH  - 625.0f ) / 2.0f ) + 513
									, 273
									, 112
									)
									) {
								if( !renderer.PLAYER.bOkBtn ) {
									renderer.PLAYER.bOkBtn = true;
								}
							}
							else if( fcbTouched( nTouchDownX, nTouchDownY
									, (int) ( renderer.fLcdWC - 38 )
									, (int) (( renderer.fLcdH  - 625.0f ) / 2.0f ) + 513
									, 383
									, 112
									)
									){
								if( !renderer.PLAYER.bBoastBtn ) {
									renderer.PLAYER.bBoastBtn = true;
								}
							}
						}
						break;
					case 3:
						if( fcbTouched( nTouchDownX, nTouchDownY
								, (int) ( renderer.fLcdWC - 346 )
								, (int) (( renderer.fLcdH  - 625.0f ) / 2.0f ) + 513
								, 273
								, 112
								)
								) {
							if( !renderer.PLAYER.bOkBtn )
							{
								renderer.PLAYER.bOkBtn = true;
							}
						}
						else if( fcbTouched( nTouchDownX, nTouchDownY
								, (int) ( renderer.fLcdWC - 38 )
								, (int) (( renderer.fLcdH  - 625.0f ) / 2.0f ) + 513
								, 383
								, 112
								)
								) {
							if( !renderer.PLAYER.bBoastBtn ) {
								renderer.PLAYER.bBoastBtn = true;
							}
						}
						break;
				}
				break;
			case 18:	//우호도
				if( !renderer.PLAYER.bSelectBoastPopup ) {	//캐릭터 선택 상태가 아니면...
					if(renderer.PLAYER.bLimitBoastMsg )	//우호도 메시지 출력중이면
 {
						if( fcbTouched( nTouchDownX, nTouchDownY
								, (int) ( renderer.fLcdWC - 281 ) + 164
								, (int) ( renderer.fLcdHC - 249 ) + 384
								, 233
								, 93
								)
								){
							if( !renderer.PLAYER.bOkBtn ) {
								renderer.PLAYER.bOkBtn = true;
							}
						}
					}
					else	{	//캐릭터 선택 화면이면
						if( fcbTouched( nTouchDownX, nTouchDownY
								, (int) (( renderer.fLcdW - 860.0f ) / 2.0f + 860.0f - 494 + 278 )
								, (int) ( renderer.fLcdH - 106 )
								, 194, 96 ) ) {
							if( !renderer.PLAYER.bCancelBtn ) {
								renderer.PLAYER.bCancelBtn = true;
							}
						}
						else if( fcbTouched( nTouchDownX, nTouchDownY
								, (int) (( renderer.fLcdW - 860.0f ) / 2.0f + 30 )
								, 90
								, 790, (int) ( renderer.fLcdH - 229 ) ) ) {
							//스크롤은 TouchDown 보다 TouchMove에서 런타임 중에 처리하여야 함
							if( !renderer.LISTMOVEANI.bListRemove ) {
								renderer.LISTMOVEANI.bListMove       = false;
								renderer.LISTMOVEANI.nListMoveValue  = 0;
								renderer.LISTMOVEANI.bTouchDown      = true;
								renderer.LISTMOVEANI.nMoveStartPos   = nTouchDownY;
							}
						}
					}
				} else	{	//캐릭터 선택 상태...
					if(renderer.PLAYER.bBoastOkPopup )	{	//확인 팝업이면
						if( fcbTouched( nTouchDownX, nTouchDownY
								, (int) ( renderer.fLcdWC - 281 ) + 164
								, (int) ( renderer.fLcdHC - 249 ) + 384
								, 233
								, 93
								)
								){
							if( !renderer.PLAYER.bOkBtn ) {
								renderer.PLAYER.bOkBtn = true;
							}
						}
					} else	{
						// The regions are laid out on a 902 by 588 popup centered on screen.
						if( fcbTouched( nTouchDownX, nTouchDownY
								, (int) (( renderer.fLcdW - 902.0f ) / 2.0f + 175 )
								, (int) (( renderer.fLcdH - 588.0f ) / 2.0f + 475 )
								, 264, 96)
								){
							if( !renderer.PLAYER.bBoastBtn ) {
								renderer.PLAYER.bBoastBtn = true;
							}
						}
						else if( fcbTouched( nTouchDownX, nTouchDownY
								, (int) (( renderer.fLcdW  - 902.0f ) / 2.0f + 466 )
								, (int) (( renderer.fLcdH  - 588.0f ) / 2.0f + 475 )
								, 264, 96)
								){
							if( !renderer.PLAYER.bCancelBtn ) {
								renderer.PLAYER.bCancelBtn = true;
							}
						}
						else if( fcbTouched( nTouchDownX, nTouchDownY
								, (int) (( renderer.fLcdW  - 902.0f ) / 2.0f + 41 )
								, (int) (( renderer.fLcdH  - 588.0f ) / 2.0f + 270 )
								, 74, 134)
								){
							if( !renderer.PLAYER.bLeftBtn ) {
								renderer.PLAYER.bLeftBtn = true;
							}
						}
						else if( fcbTouched( nTouchDownX, nTouchDownY
								, (int) (( renderer.fLcdW  - 902.0f ) / 2.0f + 788 )
								, (int) (( renderer.fLcdH  - 588.0f ) / 2.0f + 270 )
								, 74, 134)
								){
							if( !renderer.PLAYER.bRightBtn ) {
								renderer.PLAYER.bRightBtn = true;
							}
						}
					}
				}
				break;
		}
	}

	protected void fcGamePlayTouchDown() {
		// The pause button ends 9 pixels from the right edge. The three item slots below it are
		// spaced 130 apart, from x 35.
		if( fcbTouched( nTouchDownX, nTouchDownY
				, (int) ( renderer.fLcdW - 81 )
				, 6
				, 72, 71
				) ) {
			if( !renderer.PLAYER.bPauseBtn ) {
				renderer.PLAYER.bPauseBtn = true;
			}
		}
		else if( fcbTouched( nTouchDownX, nTouchDownY, 35, (int) (renderer.fLcdH-282), 88, 88 ) )
			renderer.ope.fcSetPlayItem( 0 );
		else if( fcbTouched( nTouchDownX, nTouchDownY, 165, (int) (renderer.fLcdH-282), 88, 88 ) )
			renderer.ope.fcSetPlayItem( 1 );
		else if( fcbTouched( nTouchDownX, nTouchDownY, 295, (int) (renderer.fLcdH-282), 88, 88 ) )
			renderer.ope.fcSetPlayItem( 2 );
		else if( fcbTouched( nTouchDownX, nTouchDownY, 32, (int) (renderer.fLcdH-150), 1242, 130 ) ) {
			// Icon positions are in design units and are scaled by fResScale into touch pixels.
			// The box is 130 by 130, shifted 32 right and 150 up. For example, fPosX 100 at scale
			// 1.5 gives a range of 198 up to but not including 393. The break means one touch down
			// hits at most one icon, and icons already touched or deleted are skipped.
			for( int i = 0; i < 9; i++ ) {
				if( renderer.DESTINYICON[ i ].bAppear ) {
					if( !renderer.DESTINYICON[ i ].bTouch && !renderer.DESTINYICON[ i ].bDelete ) {
						float fX, fY, fW, fH;
						fX = ( ( renderer.DESTINYICON[ i ].fPosX + 32 ) * renderer.fResScale );
						fW = ( ( renderer.DESTINYICON[ i ].fPosX + 32 + 130 ) * renderer.fResScale );
						if( nTouchDownX >= fX && nTouchDownX < fW ) {
							fY = ( ( renderer.DESTINYICON[ i ].fPosY - 150 ) * renderer.fResScale );
							fH = ( ( renderer.DESTINYICON[ i ].fPosY - 150 + 130 ) * renderer.fResScale );
							if( nTouchDownY >= fY && nTouchDownY < fH ) {
								renderer.ope.fcTouchDestinyIcon( i );
								break;
							}
						}
					}
				}
			}
		}
	}

	/**
	 * The selection flag and its position are set together.
	 */
	protected void fcSelectDestinyIcon( int nPos ) {
		renderer.PLAYER.bSelectDestinyIcon = true;
		renderer.PLAYER.nSelectDestinyIconPos = nPos;
	}

	protected void fcGameMenuTouchDown() {
		// Menu buttons ignore touches until the UI animation reaches frame 44. Regions are checked
		// in order, so the first match wins.
		if( renderer.lib.nUiAniFrame >= 44 ) {
			if( fcbTouched( nTouchDownX, nTouchDownY, (int) ( renderer.fLcdWC +  246 ), (int) ( renderer.fLcdHC - ( 192 ) ), 244, 272 ) ) {
				if( !renderer.PLAYER.bTutorialBtn ) {
					renderer.PLAYER.bTutorialBtn = true;
				}
			}
			else if( fcbTouched( nTouchDownX, nTouchDownY, (int) ( renderer.fLcdWC -  266 -  241 ), (int) ( renderer.fLcdHC - ( 152 ) ), 241, 305 ) ) {
				if( !renderer.PLAYER.bGuideBookBtn ) {
					renderer.PLAYER.bGuideBookBtn = true;
				}
			}
			else if( fcbTouched( nTouchDownX, nTouchDownY, (int) ( renderer.fLcdWC -  181 ), (int) ( renderer.fLcdHC - ( 159 ) ), 362, 106 ) ) {
				if( !renderer.PLAYER.bResumeBtn ) {
					renderer.PLAYER.bResumeBtn = true;
				}
			}
			else if( fcbTouched( nTouchDownX, nTouchDownY, (int) ( renderer.fLcdWC -  181 ), (int) ( renderer.fLcdHC - ( 36 ) ), 362, 106 ) ) {
				if( !renderer.PLAYER.bGiveUpBtn ) {
					renderer.PLAYER.bGiveUpBtn = true;
				}
			}
			else if( fcbTouched( nTouchDownX, nTouchDownY, (int) ( renderer.fLcdWC -  202 ), (int) ( renderer.fLcdHC + ( 166 ) ), 405, 75 ) ) {
				if( !renderer.PLAYER.bBattleTipBtn ) {
					renderer.PLAYER.bBattleTipBtn = true;
				}
			}
		}
	}

	protected void	fcMainGameTouchUp() {
		switch( renderer.lib.nMainSubState ) {
		case 4 :
			// A release after a list touch down only ends the drag. Otherwise the release starts
			// the list move, or, when bSpringList is set, clears it and sets bListRemove.
			if( renderer.LISTMOVEANI.bTouchDown ) {
				renderer.LISTMOVEANI.bTouchDown    = false;
				renderer.LISTMOVEANI.nMoveStartPos = -1;
			}
			else  {
				if( !renderer.LISTMOVEANI.bSpringList ) {
					renderer.LISTMOVEANI.bListMove = true;
				} else {
					renderer.LISTMOVEANI.bSpringList = false;
					//복귀할때 한번만 끝에 갔을때 처리됨
					renderer.LISTMOVEANI.bListRemove = true;
				}
			}
			break;
		case 18:	//우호도
			if( !renderer.PLAYER.bSelectBoastPopup ) {
				if(renderer.LISTMOVEANI.bTouchDown ) {
					// Index 0 is skipped and row i-1 is reported. Row top is nListBoxPos +
					// (i-1)*113 + 90, so nListBoxPos -50 with i 3 gives 266. The x origin at fLcdW
					// 1280 is 210 + 35 + 601 = 846.
					for( int i = 1; i < renderer.APPUSER.length; i++ ) {
						if( fcbTouched( nTouchUpX, nTouchUpY
								, (int) (( renderer.fLcdW - 860.0f ) / 2.0f + 35 + 601)
								, (int) (  renderer.LISTMOVEANI.nListBoxPos + ( i - 1 ) * 113 + 90 )
								, 110, 113 ) ) {
							fcBoastListBtnTouch( i - 1 );
							break;
						}
					}
				}
				else {
					if( !renderer.LISTMOVEANI.bSpringList )
						renderer.LISTMOVEANI.bListMove     = true;
					else {
						renderer.LISTMOVEANI.bSpringList = false;
						//복귀할때 한번만 끝에 갔을때 처리됨
						renderer.LISTMOVEANI.bListRemove = true;
					}
				}
			}
			break;
		}
	}

	/**
	 * Ending the drag here stops the list from scrolling once a row button is taken. The flag
	 * guard keeps the first selected position until the flag is cleared.
	 */
	protected void fcBoastListBtnTouch( int nPos )	{
		if( !renderer.PLAYER.bBoastListBtn ) {
			renderer.LISTMOVEANI.bTouchDown              = false;
			renderer.LISTMOVEANI.nMoveStartPos           = -1;
			renderer.PLAYER.bBoastListBtn                = true;
			renderer.PLAYER.nBoastListBtnSelectPos       = nPos;
		}
	}

	/**
	 * Same steps as fcBoastListBtnTouch, and it sets the same boast list flag and position.
	 */
	protected void fcInviteListBtnTouch( int nPos )	{
		if( !renderer.PLAYER.bBoastListBtn ) {
			renderer.LISTMOVEANI.bTouchDown              = false;
			renderer.LISTMOVEANI.nMoveStartPos           = -1;
			renderer.PLAYER.bBoastListBtn            	 = true;
			renderer.PLAYER.nBoastListBtnSelectPos       = nPos;
		}
	}

	/**
	 * Same steps as fcBoastListBtnTouch, and it sets the same boast list flag and position.
	 */
	protected void fcMsgListBtnTouch( int nPos )	{
		if( !renderer.PLAYER.bBoastListBtn ) {
			renderer.LISTMOVEANI.bTouchDown          = false;
			renderer.LISTMOVEANI.nMoveStartPos       = -1;
			renderer.PLAYER.bBoastListBtn            = true;
			renderer.PLAYER.nBoastListBtnSelectPos   = nPos;
		}
	}

	protected void	fcMainGameTouchMove() {
		switch( renderer.lib.nMainSubState ) {
			case 1 :
				switch( renderer.lib.nMainSubScene ) {
				case 1 :
					break;
				}
				break;
			case	4 :	//탐험의 기록
				if( fcbTouched( nTouchMoveX, nTouchMoveY
						, (int) (( renderer.fLcdW - 860.0f ) / 2.0f + 30 )
						, 90
						, 790, (int) ( renderer.fLcdH - 229 ) ) ) {
					// An nMoveStartPos of -1 means no drag is active, so moves before a touch down
					// in the list, or after leaving it, do not scroll.
					if( renderer.LISTMOVEANI.nMoveStartPos > -1 ) {
						// The start position is moved to the current Y after each step, so each
						// move passes only the change since the last event. For example, start 300
						// and move 320 gives 20, and the next start is 320.
						float fDistance = nTouchMoveY - renderer.LISTMOVEANI.nMoveStartPos;
						// The scroll range runs from 0 down to the negative total list height.
						renderer.ope.fcMoveListMoveAniTouch( fDistance, 0, -renderer.PLAYER.nListBoxTotalHeight, 2 );
						renderer.LISTMOVEANI.nMoveStartPos   = nTouchMoveY;
					}
				}
				else {
					// Moving outside the list area ends the drag. Scrolling then needs a fresh
					// touch down.
					renderer.LISTMOVEANI.bTouchDown          = false;
					renderer.LISTMOVEANI.nMoveStartPos       = -1;
				}
				break;
			case	18:	//우호도
				if( !renderer.PLAYER.bSelectBoastPopup ) {
					if( fcbTouched( nTouchMoveX, nTouchMoveY
							, (int) (( renderer.fLcdW - 860.0f ) / 2.0f + 30 )
							, 90
							, 790, (int) ( renderer.fLcdH - 229 ) ) ) {
						if( renderer.LISTMOVEANI.nMoveStartPos > -1 ) {
							float fDistance = nTouchMoveY - renderer.LISTMOVEANI.nMoveStartPos;
							renderer.ope.fcMoveListMoveAniTouch( fDistance, 0, -renderer.PLAYER.nListBoxTotalHeight, 2 );
							renderer.LISTMOVEANI.nMoveStartPos   = nTouchMoveY;
						}
					}
					else {
						renderer.LISTMOVEANI.bTouchDown          = false;
						renderer.LISTMOVEANI.nMoveStartPos       = -1;
					}
				}
				break;
		}
	}

	protected void fcGamePlayTouchMove() {
		if( fcbTouched( nTouchMoveX, nTouchMoveY, 32, (int) (renderer.fLcdH-150), 1242, 130 ) ) {
			// Unlike the touch down loop, this loop has no break and does not check bDelete. Every
			// appearing, untouched icon under a dragged finger is passed to fcTouchDestinyIcon.
			for( int i = 0; i < 9; i++ ) {
				if( renderer.DESTINYICON[ i ].bAppear ) {
					if( !renderer.DESTINYICON[ i ].bTouch ) {
						float fX, fY, fW, fH;
						fX = ( ( renderer.DESTINYICON[ i ].fPosX + 32 ) * renderer.fResScale );
						fW = ( ( renderer.DESTINYICON[ i ].fPosX + 32 + 130 ) * renderer.fResScale );
						if( nTouchMoveX >= fX && nTouchMoveX < fW ) {
							fY = ( ( renderer.DESTINYICON[ i ].fPosY - 150 ) * renderer.fResScale );
							fH = ( ( renderer.DESTINYICON[ i ].fPosY - 150 + 130 ) * renderer.fResScale );
							if( nTouchMoveY >= fY && nTouchMoveY < fH ) {
								renderer.ope.fcTouchDestinyIcon( i );
							}
						}
					}
				}
			}
		}
	}
}
