package com.teldadex.paladogKAKAO;
import android.graphics.Paint;
import android.opengl.GLSurfaceView;

public class fcOglRenderer implements GLSurfaceView.Renderer {

	protected fcPLAYER PLAYER;

	
	protected fcLibrary lib;
	protected fcOperation ope;
	

	protected float fLcdW;
	protected float fLcdH;
	protected float fLcdWC;
	protected float fLcdHC;
	

	// Draws the episode narrative: background animation plus script text, per main sub state.
	protected void fcDrawEpisode(){

		Paint textPaint = new Paint();

		final int nTextSize = 33;

		
		// The underscore fields hold the values seen on the previous call. A new sub state resets
		// scene and frame, and a new scene resets only the frame. The lib.nMainSubState++ at the
		// end of each state therefore takes effect on the next call.
		if( lib.nMainSubState != lib._nMainSubState ){
			lib._nMainSubState = lib.nMainSubState;
			lib.nMainSubScene = 0;
			lib._nMainSubScene = 0;
			lib.nMainSubFrame = 0;
		}
		else if( lib.nMainSubScene != lib._nMainSubScene ){
			lib._nMainSubScene = lib.nMainSubScene;
			lib.nMainSubFrame = 0;
		}
		
		textPaint.setTextSize(nTextSize);
		
		// Covers the whole screen every call, so nothing from the previous state's drawing stays
		// visible.
		lib.fcFillRectImg(405,0,0,(int) fLcdW,(int) fLcdH, 17);
	
		switch( lib.nMainSubState ){
		case 0:
		
			// In states 0 to 2, the next state's animation starts on top of the current one at a
			// fixed frame (70 here, 100 later). That start frame is what gets subtracted when the
			// state advances.
			lib.fcDrawAni(121, 0, 400, PLAYER.nEpisodeAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
			if( PLAYER.nEpisodeAniFrame >= 70 ){
				lib.fcDrawAni(122, 0, 402, PLAYER.nEpisodeAniFrame - 70, (int)fLcdWC, (int)fLcdHC, false, false);
			}
			
			
			//draw text. It is procedure.
			switch( PLAYER.nEpisodeTextAniStep ){
			case 0:	//none
				break;
			case 1:	//character by character
				PLAYER.nEpisodeTextAniFrame ++;
				
				int nDrawLength = 0;
				// Step 1 reads lines [0] and [1] without a null check, so both must be non-null
				// here. Only step 2 skips null lines.
				if( PLAYER.nEpisodeTextAniFrame <= PLAYER.strEpisodeScript[lib.nMainSubState][0].length() ){
					nDrawLength = PLAYER.nEpisodeTextAniFrame;
					String strScript = PLAYER.strEpisodeScript[lib.nMainSubState][0].substring(0, nDrawLength);
					// Measures the whole line, not the visible prefix, so the x position stays
					// fixed while characters are added.
					float fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][0]);
					
					lib.fcDrawString(strScript,
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310 - 35), 0xFFFFFF, 100, 17, 3211, true, nTextSize);
				}
				else{
					nDrawLength = PLAYER.nEpisodeTextAniFrame - PLAYER.strEpisodeScript[lib.nMainSubState][0].length();
					String strScript = PLAYER.strEpisodeScript[lib.nMainSubState][1].substring(0, nDrawLength);
					float fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][0]);
					
					lib.fcDrawString(PLAYER.strEpisodeScript[lib.nMainSubState][0],
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310 - 35), 0xFFFFFF, 100, 17, 3211, true, nTextSize);
									
					fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][1]);
					
					lib.fcDrawString(strScript,
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310), 0xFFFFFF, 100, 17, 3212, true, nTextSize);
				}
				
				if(PLAYER.nEpisodeTextAniFrame >= PLAYER.strEpisodeScript[lib.nMainSubState][0].length() + PLAYER.strEpisodeScript[lib.nMainSubState][1].length() ){
					PLAYER.nEpisodeTextAniStep = 2;
				}
				break;
			// Draws every non-null line at once. Line i uses id 3211 + i, the same id each line
			// had in step 1.
			case 2:	//script in total. drawn instantly.
				for( int i = 0 ; i < PLAYER.strEpisodeScript[lib.nMainSubState].length ; i ++ ){
					if( PLAYER.strEpisodeScript[lib.nMainSubState][i] == null ) continue;

					float fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][i]);
					
					lib.fcDrawString(PLAYER.strEpisodeScript[lib.nMainSubState][i],
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310 - 35 + i * 35), 0xFFFFFF, 100, 17, 3211 + i, true, nTextSize);
				}
				break;
			default:
				break;
			}
			
			
			
	
			switch( PLAYER.nEpisodeAniStep ){
			case 0:	//image only.
				// The frame advances by fcGetnRealFrame(), so it can jump past a threshold. That
				// is why every check uses >=.
				PLAYER.nEpisodeAniFrame += ope.fcGetnRealFrame();
				if( PLAYER.nEpisodeAniFrame >= 30 ){
					PLAYER.nEpisodeAniStep = 1;
				}
				break;
			// Nothing in this method moves nEpisodeAniStep from 1 to 2. It only reacts once step 2
			// is set.
			case 1:	//text work. until fade in/out is finished.
				if( PLAYER.nEpisodeTextAniStep == 0 ){
					PLAYER.nEpisodeAniFrame += ope.fcGetnRealFrame();
					// The animation is clamped at 59 and held there while the text runs. The text
					// starts only from step 0, so it is started once per state.
					if( PLAYER.nEpisodeAniFrame >= 59 ){
						PLAYER.nEpisodeAniFrame = 59;
						PLAYER.nEpisodeTextAniStep = 1;
					}
				}
				// Cleared on every call while in step 1.
				lib.bActive = false;
				break;
			case 2:	//then move to next.
				PLAYER.nEpisodeAniFrame += ope.fcGetnRealFrame();
				if( PLAYER.nEpisodeAniFrame >= 90 ){
					PLAYER.nEpisodeAniStep = 0;
					// Subtracting 70 keeps animation 122 continuous: it was drawn at frame - 70
					// here, and state 1 draws it at the frame directly. For example, frame 92
					// carries over as 22, so the overshoot is kept.
					PLAYER.nEpisodeAniFrame = PLAYER.nEpisodeAniFrame - 70;
					PLAYER.nEpisodeTextAniStep = 0;
					PLAYER.nEpisodeTextAniFrame = 0;
					// The reset at the top of the method runs on the next call because of this
					// change.
					lib.nMainSubState ++;
					
				}
				break;
			default:
				break;
			}
			break;
			
		// Same sequence as state 0, with the overlay starting at 100, a hold at 89 and the advance
		// at 120.
		case 1:
		
			lib.fcDrawAni(122, 0, 402, PLAYER.nEpisodeAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
			if( PLAYER.nEpisodeAniFrame >= 100 ){
				lib.fcDrawAni(123, 0, 403, PLAYER.nEpisodeAniFrame - 100, (int)fLcdWC, (int)fLcdHC, false, false);
			}
			
			//draw text. It is procedure.
			switch( PLAYER.nEpisodeTextAniStep ){
			case 0:
				break;
			case 1:
				PLAYER.nEpisodeTextAniFrame ++;
				
				int nDrawLength = 0;
				if( PLAYER.nEpisodeTextAniFrame <= PLAYER.strEpisodeScript[lib.nMainSubState][0].length() ){
					nDrawLength = PLAYER.nEpisodeTextAniFrame;
					String strScript = PLAYER.strEpisodeScript[lib.nMainSubState][0].substring(0, nDrawLength);
					float fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][0]);
					
					lib.fcDrawString(strScript,
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310 - 35), 0xFFFFFF, 100, 17, 3211, true, nTextSize);
				}
				else{
					nDrawLength = PLAYER.nEpisodeTextAniFrame - PLAYER.strEpisodeScript[lib.nMainSubState][0].length();
					String strScript = PLAYER.strEpisodeScript[lib.nMainSubState][1].substring(0, nDrawLength);
					float fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][0]);
					
					lib.fcDrawString(PLAYER.strEpisodeScript[lib.nMainSubState][0],
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310 - 35), 0xFFFFFF, 100, 17, 3211, true, nTextSize);
									
					fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][1]);
					
					lib.fcDrawString(strScript,
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310), 0xFFFFFF, 100, 17, 3212, true, nTextSize);
				}
				
				if(PLAYER.nEpisodeTextAniFrame >= PLAYER.strEpisodeScript[lib.nMainSubState][0].length() + PLAYER.strEpisodeScript[lib.nMainSubState][1].length() ){
					PLAYER.nEpisodeTextAniStep = 2;
				}
				break;
			case 2:
				for( int i = 0 ; i < PLAYER.strEpisodeScript[lib.nMainSubState].length ; i ++ ){
					if( PLAYER.strEpisodeScript[lib.nMainSubState][i] == null ) continue;

					float fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][i]);
					
					lib.fcDrawString(PLAYER.strEpisodeScript[lib.nMainSubState][i],
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310 - 35 + i * 35), 0xFFFFFF, 100, 17, 3211 + i, true, nTextSize);
				}
				break;
			default:
				break;
			}
			
			
			
			switch( PLAYER.nEpisodeAniStep ){
			case 0:
				PLAYER.nEpisodeAniFrame += ope.fcGetnRealFrame();
				if( PLAYER.nEpisodeAniFrame >= 60 ){
					PLAYER.nEpisodeAniStep = 1;
				}
				break;
			case 1:
				if( PLAYER.nEpisodeTextAniStep == 0 ){
					PLAYER.nEpisodeAniFrame += ope.fcGetnRealFrame();
					if( PLAYER.nEpisodeAniFrame >= 89 ){
						PLAYER.nEpisodeAniFrame = 89;
						PLAYER.nEpisodeTextAniStep = 1;
					}
				}
				lib.bActive = false;
				break;
			case 2:
				PLAYER.nEpisodeAniFrame += ope.fcGetnRealFrame();
				if( PLAYER.nEpisodeAniFrame >= 120 ){
					PLAYER.nEpisodeAniStep = 0;
					// Subtracting 100 carries animation 123 into state 2 at the frame where it was
					// being drawn, as in state 0.
					PLAYER.nEpisodeAniFrame = PLAYER.nEpisodeAniFrame - 100;
					PLAYER.nEpisodeTextAniStep = 0;
					PLAYER.nEpisodeTextAniFrame = 0;
					lib.nMainSubState ++;
					
				}
				break;
			default:
				break;
			}
			break;
		// Same timing as state 1. It hands animation 124 to state 3.
		case 2:
			
			lib.fcDrawAni(123, 0, 403, PLAYER.nEpisodeAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
			if( PLAYER.nEpisodeAniFrame >= 100 ){
				lib.fcDrawAni(124, 0, 404, PLAYER.nEpisodeAniFrame - 100, (int)fLcdWC, (int)fLcdHC, false, false);
			}
			
			//draw text. It is procedure.
			switch( PLAYER.nEpisodeTextAniStep ){
			case 0:
				break;
			case 1:
				PLAYER.nEpisodeTextAniFrame ++;
				
				int nDrawLength = 0;
				if( PLAYER.nEpisodeTextAniFrame <= PLAYER.strEpisodeScript[lib.nMainSubState][0].length() ){
					nDrawLength = PLAYER.nEpisodeTextAniFrame;
					String strScript = PLAYER.strEpisodeScript[lib.nMainSubState][0].substring(0, nDrawLength);
					float fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][0]);
					
					lib.fcDrawString(strScript,
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310 - 35), 0xFFFFFF, 100, 17, 3211, true, nTextSize);
				}
				else{
					nDrawLength = PLAYER.nEpisodeTextAniFrame - PLAYER.strEpisodeScript[lib.nMainSubState][0].length();
					String strScript = PLAYER.strEpisodeScript[lib.nMainSubState][1].substring(0, nDrawLength);
					float fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][0]);
					
					lib.fcDrawString(PLAYER.strEpisodeScript[lib.nMainSubState][0],
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310 - 35), 0xFFFFFF, 100, 17, 3211, true, nTextSize);
									
					fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][1]);
					
					lib.fcDrawString(strScript,
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310), 0xFFFFFF, 100, 17, 3212, true, nTextSize);
				}
				
				if(PLAYER.nEpisodeTextAniFrame >= PLAYER.strEpisodeScript[lib.nMainSubState][0].length() + PLAYER.strEpisodeScript[lib.nMainSubState][1].length() ){
					PLAYER.nEpisodeTextAniStep = 2;
				}
				break;
			case 2:
				for( int i = 0 ; i < PLAYER.strEpisodeScript[lib.nMainSubState].length ; i ++ ){
					if( PLAYER.strEpisodeScript[lib.nMainSubState][i] == null ) continue;

					float fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][i]);
					
					lib.fcDrawString(PLAYER.strEpisodeScript[lib.nMainSubState][i],
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310 - 35 + i * 35), 0xFFFFFF, 100, 17, 3211 + i, true, nTextSize);
				}
				break;
			default:
				break;
			}
			
			
			
			switch( PLAYER.nEpisodeAniStep ){
			case 0:
				PLAYER.nEpisodeAniFrame += ope.fcGetnRealFrame();
				if( PLAYER.nEpisodeAniFrame >= 60 ){
					PLAYER.nEpisodeAniStep = 1;
				}
				break;
			case 1:
				if( PLAYER.nEpisodeTextAniStep == 0 ){
					PLAYER.nEpisodeAniFrame += ope.fcGetnRealFrame();
					if( PLAYER.nEpisodeAniFrame >= 89 ){
						PLAYER.nEpisodeAniFrame = 89;
						PLAYER.nEpisodeTextAniStep = 1;
					}
				}
				lib.bActive = false;
				break;
			case 2:
				PLAYER.nEpisodeAniFrame += ope.fcGetnRealFrame();
				if( PLAYER.nEpisodeAniFrame >= 120 ){
					PLAYER.nEpisodeAniStep = 0;
					// Carries animation 124 into state 3 by subtracting 100.
					PLAYER.nEpisodeAniFrame = PLAYER.nEpisodeAniFrame - 100;
					PLAYER.nEpisodeTextAniStep = 0;
					PLAYER.nEpisodeTextAniFrame = 0;
					lib.nMainSubState ++;
					
				}
				break;
			default:
				break;
			}
			break;
		// No overlay animation follows this state, so the frame restarts from 0 on advance.
		case 3:
			lib.fcDrawAni(124, 0, 404, PLAYER.nEpisodeAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
			//draw text. It is procedure.
			switch( PLAYER.nEpisodeTextAniStep ){
			case 0:
				break;
			case 1:
				PLAYER.nEpisodeTextAniFrame ++;
				
				int nDrawLength = 0;
				if( PLAYER.nEpisodeTextAniFrame <= PLAYER.strEpisodeScript[lib.nMainSubState][0].length() ){
					nDrawLength = PLAYER.nEpisodeTextAniFrame;
					String strScript = PLAYER.strEpisodeScript[lib.nMainSubState][0].substring(0, nDrawLength);
					float fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][0]);
					
					lib.fcDrawString(strScript,
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310 - 35), 0xFFFFFF, 100, 17, 3211, true, nTextSize);
				}
				else{
					nDrawLength = PLAYER.nEpisodeTextAniFrame - PLAYER.strEpisodeScript[lib.nMainSubState][0].length();
					String strScript = PLAYER.strEpisodeScript[lib.nMainSubState][1].substring(0, nDrawLength);
					float fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][0]);
					
					lib.fcDrawString(PLAYER.strEpisodeScript[lib.nMainSubState][0],
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310 - 35), 0xFFFFFF, 100, 17, 3211, true, nTextSize);
									
					fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][1]);
					
					lib.fcDrawString(strScript,
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310), 0xFFFFFF, 100, 17, 3212, true, nTextSize);
				}
				
				if(PLAYER.nEpisodeTextAniFrame >= PLAYER.strEpisodeScript[lib.nMainSubState][0].length() + PLAYER.strEpisodeScript[lib.nMainSubState][1].length() ){
					PLAYER.nEpisodeTextAniStep = 2;
				}
				break;
			case 2:
				for( int i = 0 ; i < PLAYER.strEpisodeScript[lib.nMainSubState].length ; i ++ ){
					if( PLAYER.strEpisodeScript[lib.nMainSubState][i] == null ) continue;

					float fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][i]);
					
					lib.fcDrawString(PLAYER.strEpisodeScript[lib.nMainSubState][i],
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC + 310 - 35 + i * 35), 0xFFFFFF, 100, 17, 3211 + i, true, nTextSize);
				}
				break;
				default:
				break;
			}
			
			
			
			switch( PLAYER.nEpisodeAniStep ){
			case 0:
				PLAYER.nEpisodeAniFrame += ope.fcGetnRealFrame();
				if( PLAYER.nEpisodeAniFrame >= 60 ){
					PLAYER.nEpisodeAniStep = 1;
				}
				break;
			case 1:
				if( PLAYER.nEpisodeTextAniStep == 0 ){
					PLAYER.nEpisodeAniFrame += ope.fcGetnRealFrame();
					if( PLAYER.nEpisodeAniFrame >= 89 ){
						PLAYER.nEpisodeAniFrame = 89;
						PLAYER.nEpisodeTextAniStep = 1;
					}
				}
				lib.bActive = false;
				break;
			case 2:
				PLAYER.nEpisodeAniFrame += ope.fcGetnRealFrame();
				if( PLAYER.nEpisodeAniFrame >= 120 ){
					PLAYER.nEpisodeAniStep = 0;
					// Nothing is carried over, because state 4 draws no animation.
					PLAYER.nEpisodeAniFrame = 0;
					PLAYER.nEpisodeTextAniStep = 0;
					PLAYER.nEpisodeTextAniFrame = 0;
					lib.nMainSubState ++;
					
				}
				break;
			default:
				break;
			}
			break;
		// Text only, centered vertically on the screen instead of 310 below center. The text
		// switch has no case 0 and falls to default.
		case 4:
			
			switch( PLAYER.nEpisodeTextAniStep ){
			case 1:
				PLAYER.nEpisodeTextAniFrame ++;
				
				int nDrawLength = 0;
				if( PLAYER.nEpisodeTextAniFrame <= PLAYER.strEpisodeScript[lib.nMainSubState][0].length() ){
					nDrawLength = PLAYER.nEpisodeTextAniFrame;
					String strScript = PLAYER.strEpisodeScript[lib.nMainSubState][0].substring(0, nDrawLength);
					float fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][0]);
					
					lib.fcDrawString(strScript,
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC - 35), 0xFFFFFF, 100, 17, 3211, true, nTextSize);
				}
				else{
					nDrawLength = PLAYER.nEpisodeTextAniFrame - PLAYER.strEpisodeScript[lib.nMainSubState][0].length();
					String strScript = PLAYER.strEpisodeScript[lib.nMainSubState][1].substring(0, nDrawLength);
					float fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][0]);
					
					lib.fcDrawString(PLAYER.strEpisodeScript[lib.nMainSubState][0],
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC - 35), 0xFFFFFF, 100, 17, 3211, true, nTextSize);
									
					fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][1]);
					
					lib.fcDrawString(strScript,
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC), 0xFFFFFF, 100, 17, 3212, true, nTextSize);
				}
				
				if(PLAYER.nEpisodeTextAniFrame >= PLAYER.strEpisodeScript[lib.nMainSubState][0].length() + PLAYER.strEpisodeScript[lib.nMainSubState][1].length() ){
					PLAYER.nEpisodeTextAniStep = 2;
				}
				break;
			case 2:
				for( int i = 0 ; i < PLAYER.strEpisodeScript[lib.nMainSubState].length ; i ++ ){
					if( PLAYER.strEpisodeScript[lib.nMainSubState][i] == null ) continue;

					float fScriptW = textPaint.measureText(PLAYER.strEpisodeScript[lib.nMainSubState][i]);
					
					lib.fcDrawString(PLAYER.strEpisodeScript[lib.nMainSubState][i],
							(int) (fLcdWC - fScriptW / 2), (int) (fLcdHC - 35 + i * 35), 0xFFFFFF, 100, 17, 3211 + i, true, nTextSize);
				}
				break;
			default:
				break;
			}
			
			switch( PLAYER.nEpisodeAniStep ){
			case 0:
				PLAYER.nEpisodeAniFrame += ope.fcGetnRealFrame();
				if( PLAYER.nEpisodeAniFrame >= 30 ){
					PLAYER.nEpisodeAniStep = 1;
				}
				break;
			// Text starts as soon as step 1 is reached, with no animation hold.
			case 1:
				if( PLAYER.nEpisodeTextAniStep == 0 ){
					PLAYER.nEpisodeTextAniStep = 1;
				}
				lib.bActive = false;
				break;
			case 2:
				PLAYER.nEpisodeAniFrame += ope.fcGetnRealFrame();
				// Ends the episode: step and frame fields are cleared, and the three tutorial
				// button flags are set false before fcSetState(2, 0).
				if( PLAYER.nEpisodeAniFrame >= 60 ){
					PLAYER.nEpisodeAniStep = 0;
					PLAYER.nEpisodeAniFrame = 0;
					PLAYER.nEpisodeTextAniStep = 0;
					PLAYER.nEpisodeTextAniFrame = 0;
					PLAYER.bBattleTutorialOkBtn = false;
					PLAYER.bBattleTutorialCancelBtn = false;
					PLAYER.bBattleTutorialNextBtn = false;
					ope.fcSetState( 2, 0 );
				}
				break;
			default:
				break;
			}
			
			break;
			
		
		}
	
	}

}
