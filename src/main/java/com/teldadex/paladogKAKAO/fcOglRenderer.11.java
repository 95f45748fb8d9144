package com.teldadex.paladogKAKAO;

import android.opengl.GLSurfaceView;

/**
 * Game renderer. The battle tutorial steps through its scenes here, draws their animations
 * and script text, and advances the tutorial state.
 */
public class fcOglRenderer implements GLSurfaceView.Renderer
{
	protected fcUSERDATA[] APPUSER;
	protected float fLcdH;
	protected float fLcdHC;
	protected float fLcdW;
	protected float fLcdWC;
	protected fcLibrary lib;
	protected fcOperation ope;
	protected fcPLAYER PLAYER;
	protected fcBACKGROUND BG;
	protected fcLISTMOVEANI LISTMOVEANI;
	protected fcBALANCEDB BALANCEDB;
	protected fcPLAYITEMDB PLAYITEMDB;

	/**
	 * Draws distance and score at the top and drains pending points into the score. Every scene
	 * calls it once per frame, so the drain rate is per drawn frame.
	 */
	protected void fcDrawBattleTutorialTopUi(boolean bMove)
	{
		// Distance grows only when the caller passes true, by the real speed over fPpd per call.
		// For example, a real value of 4 with fPpd 32 adds 0.125.
		if (bMove)
			PLAYER.fDistance += ope.fcGetfRealValue(PLAYER.fPps) / BALANCEDB.fPpd;

		// Pending points in fSubScore move into fScore a twelfth at a time, at most 100 per call.
		// With 63 pending, 5.25 moves and 57.75 stays; with 2400 pending, 100 moves. A pending
		// amount of zero or below is applied at once and cleared. The two values together keep
		// what was awarded, up to float rounding, so scenes award points by adding to fSubScore.
		if (PLAYER.fSubScore > 0.0f)
		{
			if (PLAYER.fSubScore / 12.0f >= 100.0f)
			{
				PLAYER.fScore += 100.0f;
				PLAYER.fSubScore -= 100.0f;
			}
			else
			{
				PLAYER.fScore += PLAYER.fSubScore / 12.0f;
				PLAYER.fSubScore -= PLAYER.fSubScore / 12.0f;
			}
		}
		else
		{
			PLAYER.fScore += PLAYER.fSubScore;
			PLAYER.fSubScore = 0;

		}

		// Both values are truncated to int, so the shown score can trail the float by under one.
		// The y position is 512 - 469 = 43.
		lib.fcDrawFontImg((int) PLAYER.fDistance + "/", 520, 512 - 469, 6, 50);
		lib.fcDrawFontImg((int) PLAYER.fScore + "/", 838, 512 - 469, 8, 50);
	}

	/**
	 * One frame of the battle tutorial, driven by lib.nMainSubState. States 0 and 1 are the start
	 * or skip choice. States 2 to 20 alternate played scenes with talk scenes that wait for the
	 * next button. States 21 to 23 close with the ranking, and 32 loads the battle. nUiAniFrame is
	 * each scene's animation clock and is zeroed by whoever changes the state.
	 */
	protected void fcDrawBattleTutorial()
	{
		// A state change is picked up here on the frame after the code set it, not on the frame it
		// was set. A new state zeroes the scene and nMainSubFrame; a scene change alone zeroes
		// only nMainSubFrame. Every "nMainSubFrame == 0" first-frame branch below depends on this
		// reset, so it has to run before the switch. nUiAniFrame is not reset here, so each
		// transition sets it to 0 itself.
		if (lib.nMainSubState != lib._nMainSubState)
		{
			lib._nMainSubState = lib.nMainSubState;
			lib.nMainSubScene = 0;
			lib._nMainSubScene = 0;
			lib.nMainSubFrame = 0;
		}
		else if (lib.nMainSubScene != lib._nMainSubScene)
		{
			lib._nMainSubScene = lib.nMainSubScene;
			lib.nMainSubFrame = 0;
		}

		lib.fcLcdClear(0);
		switch (lib.nMainSubState)
		{
		case 0:
		case 1:
			// Sound 114 plays on each entry into state 0 or 1, including each toggle made with
			// cancel.
			if (lib.nMainSubFrame == 0)
			{
				lib.fcPlayEffectSnd(114);
			}
			lib.fcDrawImg(3169, (int) fLcdWC, (int) fLcdHC, 51);
			int nScriptIndex;

			nScriptIndex = 0;
			if (lib.nMainSubState == 1)
				nScriptIndex = 1;

			if (lib.nMainSubFrame == 0)
			{
				// Lines sit 35 apart from (fLcdHC - 249) + 145. A null line is skipped but keeps
				// its slot, so later lines do not move up. Frame 0 passes true and later frames
				// false; line i keeps id 3211 + i on every frame.
				for (int i = 0; i < PLAYER.strTutorialBattleScript[nScriptIndex].length; i++)
				{
					if (PLAYER.strTutorialBattleScript[nScriptIndex][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[nScriptIndex][i], (int) fLcdWC, (int) (fLcdHC - 249.0f) + 145 + i * 35, 0xFFFFFF, 100, 49, 3211 + i, true, 33);

					}
				}
			}
			else
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[nScriptIndex].length; i++)
				{
					if (PLAYER.strTutorialBattleScript[nScriptIndex][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[nScriptIndex][i], (int) fLcdWC, (int) (fLcdHC - 249.0f) + 145 + i * 35, 0xFFFFFF, 100, 49, 3211 + i, false, 33);
					}
				}
			}
			if (PLAYER.bBattleTutorialOkBtn)
			{
				// The click sound plays only while nBtnFrame is still 0, once at the start of the
				// press animation.
				if (lib.nBtnFrame == 0)
				{
					lib.fcPlayEffectSnd(50);
				}
				// OK is drawn at x = fLcdWC - 246 and cancel at fLcdWC + 14, both at y = fLcdHC +
				// 135.
				lib.fcDrawImg(3162, (int) (fLcdWC - 281.0f + 35.0f), (int) (fLcdHC - 249.0f + 384.0f), 17);

				lib.nBtnFrame += (int) ope.fcGetnRealFrame();
				// The action waits for the press animation to end; the flag is cleared first so it
				// runs only once.
				if (ope.fcbEndBtnAni())
				{
					// ++ok btn effect
					PLAYER.bBattleTutorialOkBtn = false;
					// In state 0, OK starts the tutorial; in state 1 it asks the server to skip
					// it.
					if (lib.nMainSubState == 0)
					{
						// The 0102 set feeds states 2 and 3 (slots 127 to 154) and set 03 feeds
						// state 4 (slots 157 to 180). Both are loaded now because state 4's talk
						// frees only the first range before loading more.
						lib.fcFreeOnlyImgs(400, 6);
						// + load effect
						for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName0102.length; i++)
							lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName0102[i], ope.nEpisodeAndBattleTutorialAniIndex0102[i]);

						for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName03.length; i++)
							lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName03[i], ope.nEpisodeAndBattleTutorialAniIndex03[i]);

						PLAYER.fPps = ope.fcGetfPaladogPps();
						// The distance starts at 320 / fPpd; for example, fPpd 32 gives 10. Score
						// and pending points are zeroed so the counter starts from 0.
						PLAYER.fDistance = (float) 320 / BALANCEDB.fPpd;
						PLAYER.fScore = 0.0f;
						PLAYER.fSubScore = 0.0f;

						// The clock is reset here because the change check at the top zeroes only
						// nMainSubFrame.
						lib.nMainSubState = 2;
						lib.nUiAniFrame = 0;
						lib.fcPlayBgm("sound_bg_stage", true);
					}
					else
					{
						lib.fcStartNetProcess();
						// Request 34 with the first user's id and "|warskip"; for example, id
						// "user1" sends "user1|warskip". Only a successful reply skips the
						// tutorial to loading (state 32) with nBattleTutorial = 1.
						if (lib.fcbNetProcess(34, APPUSER[0].strID + "|warskip"))
						{
							ope.fcInitListMoveAni(true);
							lib.fcFreeImgs(30, 1070);
							lib.fcStopBgm();
							// A new background kind is chosen for the battle that follows loading.
							BG.nBackgroundKind = lib.fcGetRand(8) + 1;
							ope.fcSetBuffItem();
							lib.nBattleTutorial = 1;
							lib.nMainSubState = 32;
						}
						else
						{
							// On failure the state stays 1 and the OK flag is already cleared, so
							// the choice stays on screen beneath the error popup.
							// nNetAllErrorState gets 32, the state the success path moves to.
							lib.nNetAllErrorState = 32;
							PLAYER.bNetAllErrorPopup = true;
						}

						// Called on both outcomes, pairing the fcStartNetProcess above.
						lib.fcStopNetProcess();
					}
				}
			}
			else
			{
				lib.fcDrawImg(3163, (int) (fLcdWC - 281.0f + 35.0f), (int) (fLcdHC - 249.0f + 384.0f), 17);
			}

			if (PLAYER.bBattleTutorialCancelBtn)
			{
				if (lib.nBtnFrame == 0)
				{
					lib.fcPlayEffectSnd(50);
				}

				lib.fcDrawImg(3150, (int) (fLcdWC - 281.0f + 295.0f), (int) (fLcdHC - 249.0f + 384.0f), 17);

				lib.nBtnFrame += (int) ope.fcGetnRealFrame();
				if (ope.fcbEndBtnAni())
				{
					PLAYER.bBattleTutorialCancelBtn = false;
					// Cancel flips between 0 and 1. The change check then zeroes the frame, so the
					// other script makes its first-frame call and sound 114 plays again.
					if (lib.nMainSubState == 0)
					{
						lib.nMainSubState = 1;
					}
					else
						lib.nMainSubState = 0;

				}
			}
			else
			{
				lib.fcDrawImg(3151, (int) (fLcdWC - 281.0f + 295.0f), (int) (fLcdHC - 249.0f + 384.0f), 17);
			}

			lib.bActive = false;
			break;

		// +++DRAW BASE
		// + 전장의 배경,벽,벽돌, npc, 땅, snow effect, fpg
		case 2:

			// Restarts effect 6 whenever it has finished, keeping it looping for this scene. It is
			// stopped at 612 on the way out.
			if (lib.fcbEndPlayEffectSnd(6, 400))
			{
				lib.fcPlayEffectSnd(6);
			}

			lib.fcDrawAni(128, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // 그림자

			lib.fcDrawAni(127, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // 땅

			lib.fcDrawAni(139, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // 전장 배경-하늘

			lib.fcDrawAni(129, 0, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// 전장 배경-땅

			// new calender
			// + draw new calendar

			lib.fcDrawAni(142, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(145, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(144, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			lib.fcDrawAni(149, 1, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // 눈 이펙트

			lib.fcDrawAni(149, 0, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// lick walker 최상위,얼음 벽돌 에니 아래 있어야함.
			lib.fcDrawEffectAniZoom(154, 0, 938, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);

			lib.fcDrawAni(152, 0, 2009, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // npc

			// 벽돌 쌓임.
			lib.fcDrawEffectAniZoom(153, 0, 2019, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);

			// Distance moves until clock 572, then holds still for the last 40 frames before the
			// exit at 612.
			if (lib.nUiAniFrame < 572)
				fcDrawBattleTutorialTopUi(true);
			else
				fcDrawBattleTutorialTopUi(false);

			// This clock starts only from frame 1, unlike states 3, 6, 17, 18 and 22, which
			// advance from frame 0.
			if (lib.nMainSubFrame > 0)
			{
				lib._nUiAniFrame = lib.nUiAniFrame;
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();
				// Each cue fires once, on the frame the clock crosses its mark between the saved
				// value and the new one, so a step of several frames cannot jump over it. For
				// example, 178 to 181 crosses 180 and plays sound 49.
				if (lib._nUiAniFrame < 180 && lib.nUiAniFrame >= 180)
				{

					lib.fcPlayEffectSnd(49);
				}
				// Effect 6 is stopped here because state 3 does not restart it.
				if (lib.nUiAniFrame >= 612)
				{
					lib.fcStopEffectSnd(6);
					lib.nUiAniFrame = 0;
					lib.nMainSubState = 3;
				}
			}
			break;

		// + 전장의 배경,벽,벽돌, new calen, npc, 땅, ice wall effect, fpg
		// - BASE DRAWs END
		case 3:
			// + 전장의 배경,벽,벽돌, new calen, npc, 땅, ice wall effect, fpg
			lib.fcDrawAni(128, 1, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base
																								// 그림자

			lib.fcDrawAni(127, 1, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(139, 1, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			lib.fcDrawAni(129, 1, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base
																									// 전장 배경-땅

			// new calender
			// + draw new calendar

			lib.fcDrawAni(142, 1, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 5, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(145, 1, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 4, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(144, 1, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 3, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			lib.fcDrawEffectAniZoom(135, 0, 94, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);

			lib.fcDrawAni(149, 3, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈 이펙트

			// RINBOW effect
			lib.fcDrawAni(149, 2, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base
																									// RINBOW effect

			lib.fcDrawAni(150, 0, 1200, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // rinbow ef

			fcDrawBattleTutorialTopUi(false);

			lib._nUiAniFrame = lib.nUiAniFrame;
			lib.nUiAniFrame += (int) ope.fcGetnRealFrame();
			// These cues form one else-if chain. If a single step crosses two marks, only the
			// earlier cue fires: for example, 26 to 43 plays 79 but not 120.
			if (lib._nUiAniFrame < 28 && lib.nUiAniFrame >= 28)
			{
				lib.fcPlayEffectSnd(79);
			}
			else if (lib._nUiAniFrame < 42 && lib.nUiAniFrame >= 42)
			{
				lib.fcPlayEffectSnd(120);
			}
			else if (lib._nUiAniFrame < 220 && lib.nUiAniFrame >= 220)
			{
				lib.fcPlayEffectSnd(79);
			}
			else if (lib._nUiAniFrame < 234 && lib.nUiAniFrame >= 234)
			{
				lib.fcPlayEffectSnd(120);
			}

			if (lib.nUiAniFrame >= 262)
			{
				lib.nUiAniFrame = 0;
				lib.nMainSubState = 4;
			}

			// - 전장의 배경,벽,벽돌, npc, 땅, ice wall effect effect, fpg

			break;

		// talk
		case 4:

			lib.fcDrawAni(158, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base
																								// 그림자

			lib.fcDrawAni(157, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(169, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			lib.fcDrawAni(159, 0, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base
																									// 전장 배경-땅

			// new calender
			// + draw new calendar

			lib.fcDrawAni(172, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(173, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(175, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(173, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(174, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(173, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			lib.fcDrawAni(179, 1, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈
																						// 이펙트

			lib.fcDrawAni(179, 0, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base
																									// 눈 이펙트

			lib.fcDrawAni(180, 0, 1200, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // rinbow ef

			fcDrawBattleTutorialTopUi(false);

			lib.fcDrawAni(176, 0, 406, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // talk bg

			if (lib.nMainSubFrame == 0)
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[4].length; i++)
				{
					if (PLAYER.strTutorialBattleScript[4][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[4][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, true, 33);
					}
				}
			}
			else
			{

				for (int i = 0; i < PLAYER.strTutorialBattleScript[4].length; i++)
				{
					if (PLAYER.strTutorialBattleScript[4][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[4][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, false, 33);
					}
				}

				// The swap runs once per talk scene, on its first frame after frame 0. The flag
				// set below is cleared when the next button ends the scene, so the following talk
				// scene loads its own sets. Slots 127 to 155 are freed while this scene keeps
				// drawing its 157-range slots. States 5 and 6 draw slots 127 to 150, so the two
				// sets loaded next must fill them.
				if (PLAYER.bLoadTutorialNextAni == false)
				{
					// ++ free old ani.
					for (int j = 127; j < 156; j++)
					{
						lib.fcFreeAni(j);
					}
					// + load new ani.
					for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName0405.length; i++)
						lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName0405[i], ope.nEpisodeAndBattleTutorialAniIndex0405[i]);

					for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName06.length; i++)
						lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName06[i], ope.nEpisodeAndBattleTutorialAniIndex06[i]);

					PLAYER.bLoadTutorialNextAni = true;
					// This break leaves the whole switch, not just the if. On the frame the
					// animation sets are swapped, the ok effect, the clock advance, the
					// next-button check and the bActive clear are all skipped. Only the
					// nMainSubFrame advance after the switch still runs. The talk carries on the
					// following frame with the new set in place.
					break;
				}

				// Each talk uses its own variant of effect 217: 0 here, then 1, 2, 3, 4, 5 and 6
				// in the later talks, and 7 in state 21. It is drawn only after the load frame.
				lib.fcDrawEffectAniZoom(217, 0, 869, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);

				// The talk clock only drives the ok effect and has no cap here.
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

				// The next button works like OK in state 0: its counter advances each frame, and
				// the scene changes when the press animation ends.
				if (PLAYER.bBattleTutorialNextBtn)
				{
					lib.nBtnFrame += (int) ope.fcGetnRealFrame();
					if (ope.fcbEndBtnAni())
					{
						// ++ok btn effect
						PLAYER.bBattleTutorialNextBtn = false;
						for (int i = 0; i < PLAYER.strTutorialBattleScript[5].length; i++)
						{

							if (PLAYER.strTutorialBattleScript[5][i] != null)
							{
								// State 5 draws script 5 only with the flag false. It never makes
								// the true call that every other talk makes on its first frame, so
								// that call is made here, at -1000,-1000 so nothing shows, just
								// before the state changes. Keep the script index and the line ids
								// (3211 + i) matching what state 5 draws.
								lib.fcDrawString(PLAYER.strTutorialBattleScript[5][i], -1000, -1000, 0x000000, 100, 17, 3211 + i, true, 33);
							}
						}

						// Clearing the flag lets the next talk scene run its own one-time load.
						PLAYER.bLoadTutorialNextAni = false;
						lib.nUiAniFrame = 0;
						lib.nMainSubState = 5;
					}
				}
				lib.bActive = false;
			}

			break;

		case 5:
			// + draw BASE with life use
			// + 전장의 배경,벽,벽돌, new caln, npc with lick walker, 땅, walker, fpg

			lib.fcDrawAni(128, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base
																									// 그림자

			lib.fcDrawAni(127, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(139, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			lib.fcDrawAni(129, 0, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base
																									// 전장 배경-땅

			// new calender
			// + draw new calendar

			lib.fcDrawAni(142, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(145, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(144, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			// lick walker 최상위,얼음 벽돌 에니 아래 있어야함.
			lib.fcDrawAni(140, 0, 479, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// 벽돌 쌓임.
			lib.fcDrawAni(137, 0, 112, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawEffectAniZoom(134, 0, 26, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);

			// ice wall effect
			lib.fcDrawEffectAniZoom(135, 0, 94, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);

			lib.fcDrawAni(149, 1, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈 이펙트

			// RINBOW effect
			lib.fcDrawAni(149, 0, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(150, 0, 1200, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// Distance moves from clock 120, which is also when script 5 appears and effect 6
			// starts looping.
			if (lib.nUiAniFrame >= 120)
				fcDrawBattleTutorialTopUi(true);
			else
				fcDrawBattleTutorialTopUi(false);

			lib.fcDrawAni(146, 0, 406, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // talk bg

			// This test runs before the clock is advanced at 525, so it compares the pair saved on
			// the previous frame. The 10 points therefore arrive one frame after the crossing at
			// 20. On frame 0 the saved value may be left over from an earlier scene, but the clock
			// is then 0, so the test cannot pass.
			if (lib._nUiAniFrame < 20 && lib.nUiAniFrame >= 20)
				PLAYER.fSubScore += 10.0f;
			// = end talk

			if (lib.nUiAniFrame >= 120)
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[5].length; i++)
				{
					if (PLAYER.strTutorialBattleScript[5][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[5][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, false, 33);
					}
				}

			}

			if (lib.nMainSubFrame > 0)
			{
				lib._nUiAniFrame = lib.nUiAniFrame;
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

				// Effect 6 loops only from clock 120, in step with the distance starting to move.
				if (lib.nUiAniFrame >= 120 && lib.fcbEndPlayEffectSnd(6, 400))
				{
					lib.fcPlayEffectSnd(6);
				}

				if (lib._nUiAniFrame < 2 && lib.nUiAniFrame >= 2)
				{

					lib.fcPlayEffectSnd(0);
				}
				else if (lib._nUiAniFrame < 4 && lib.nUiAniFrame >= 4)
				{

					lib.fcPlayEffectSnd(21);
				}
				else if (lib._nUiAniFrame < 14 && lib.nUiAniFrame >= 14)
				{

					lib.fcPlayEffectSnd(45);
				}

				if (lib.nUiAniFrame >= 240)
				{
					lib.nUiAniFrame = 0;
					lib.nMainSubState = 6;
				}
			}
			break;


		//base turnning
		case 6:
			// + 배경,벽,벽돌, fpg, COIN effect ,wall effect, walker
			lib.fcDrawAni(128, 1, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base
																									// 그림자

			lib.fcDrawAni(127, 1, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(139, 1, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			// 배경 위에 벽이.
			lib.fcDrawAni(129, 5, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base
																									// 전장 배경-땅
			lib.fcDrawAni(129, 4, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(129, 3, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// new calender
			// + draw new calendar

			lib.fcDrawAni(142, 1, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 5, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(145, 1, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 4, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(144, 1, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 3, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			// lick walker 최상위,얼음 벽돌 에니 아래 있어야함.
			lib.fcDrawAni(129, 2, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(129, 1, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(149, 3, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈 이펙트
			lib.fcDrawAni(149, 2, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			// RINBOW effect
			lib.fcDrawAni(150, 1, 1200, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawEffectAniZoom(136, 0, 1126, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100); // wall
																											// effect
																											// position.

			// + draw turning score
			if (lib.nUiAniFrame < 196)
				fcDrawBattleTutorialTopUi(true);
			else
				fcDrawBattleTutorialTopUi(false);
			lib._nUiAniFrame = lib.nUiAniFrame;
			lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

			// Effect 6 loops only up to clock 168, although the distance moves until 195.
			if (lib.nUiAniFrame <= 168 && lib.fcbEndPlayEffectSnd(6, 400))
				{
					lib.fcPlayEffectSnd(6);
				}
			
			// Marks 148 and 196 both play sound 60 and sit far enough apart that one step never
			// crosses both.
			if (lib._nUiAniFrame < 148 && lib.nUiAniFrame >= 148)
			{
				lib.fcPlayEffectSnd(60);
			}
			else if (lib._nUiAniFrame < 196 && lib.nUiAniFrame >= 196)
			{
				lib.fcPlayEffectSnd(60);
			}
			else	if (lib._nUiAniFrame < 226 && lib.nUiAniFrame >= 226)
			{
				lib.fcPlayEffectSnd(61);
			}			else if (lib._nUiAniFrame < 286 && lib.nUiAniFrame >= 286)
			{
				lib.fcPlayEffectSnd(60);
			}
			else	if (lib._nUiAniFrame < 316  && lib.nUiAniFrame >= 316)
			{
				lib.fcPlayEffectSnd(61);
			}
			

			if (lib.nUiAniFrame >= 364)
			{
				lib.nUiAniFrame = 0;
				lib.nMainSubState = 7;
			}
			break;

		case 7:
			// + draw BASE
			// + 빙벽-end, 그림자, 왕대포, fpg

			lib.fcDrawAni(188, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base
																								// 그림자

			lib.fcDrawAni(187, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(199, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			// base ani-base 전장 배경-땅
			lib.fcDrawAni(189, 4, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(189, 3, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(189, 2, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// new calender
			// + draw new calendar

			lib.fcDrawAni(202, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(205, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(204, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar
			// 배경 위에 벽이.
			lib.fcDrawAni(189, 1, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(189, 0, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(209, 1, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈 이펙트
			lib.fcDrawAni(209, 0, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			// RINBOW effect
			lib.fcDrawAni(210, 0, 1200, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// draw turning score
			fcDrawBattleTutorialTopUi(false);

			// = 이제 대화가 끝이 났으니 대화 관련 에니,전장관련 에니 모두 지워줘야 함..

			lib.fcDrawAni(206, 0, 406, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // talk bg

			// draw talk
			if (lib.nMainSubFrame == 0)
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[7].length; i++)
				{
					if (PLAYER.strTutorialBattleScript[7][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[7][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, true, 33);
					}
				}
			}
			else
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[7].length; i++)
				{
					if (PLAYER.strTutorialBattleScript[7][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[7][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, false, 33);
					}
				}

				// Frees both 127-155 and 157-185, keeping only the 187-range this scene draws.
				// State 8 draws slots 127 to 150 and state 9 draws 157 to 180 from the sets loaded
				// here.
				if (PLAYER.bLoadTutorialNextAni == false)
				{
					// ++ free old ani.
					for (int j = 127; j < 156; j++)
					{
						lib.fcFreeAni(j);
					}

					for (int j = 157; j < 186; j++)
					{
						lib.fcFreeAni(j);
					}

					// + load new ani.
					for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName07.length; i++)
						lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName07[i], ope.nEpisodeAndBattleTutorialAniIndex07[i]);

					for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName08.length; i++)
						lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName08[i], ope.nEpisodeAndBattleTutorialAniIndex08[i]);

					PLAYER.bLoadTutorialNextAni = true;
					break;
				}

				lib.fcDrawEffectAniZoom(217, 1, 869, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100); // ok

				// end talk
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

				if (PLAYER.bBattleTutorialNextBtn)
				{
					lib.nBtnFrame += (int) ope.fcGetnRealFrame();
					if (ope.fcbEndBtnAni())
					{
						// ++ok btn effect
						PLAYER.bBattleTutorialNextBtn = false;
						PLAYER.bLoadTutorialNextAni = false;
						lib.nUiAniFrame = 0;
						lib.nMainSubState = 8;
					}
				}
				lib.bActive = false;

			}

			break;

		// talk
		case 8:

			// + base without life use
			// + draw BASE
			lib.fcDrawAni(128, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base
																								// 그림자

			lib.fcDrawAni(127, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(139, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			// base ani-base 전장 배경-땅
			lib.fcDrawAni(129, 4, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(129, 3, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(129, 2, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// new calender
			// + draw new calendar

			lib.fcDrawAni(142, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(145, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(144, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			// 배경 위에 벽이.
			lib.fcDrawAni(129, 1, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(129, 0, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(138, 1, 149, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(138, 0, 149, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawEffectAniZoom(141, 0, 669, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);

			lib.fcDrawAni(149, 1, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈 이펙트

			// RINBOW effect
			lib.fcDrawAni(149, 0, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(150, 0, 1200, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw BASE

			lib.fcDrawEffectAniZoom(136, 0, 1126, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100); // wall
																										// effect

			fcDrawBattleTutorialTopUi(false);

			if (lib.nMainSubFrame > 0)
			{
				lib._nUiAniFrame = lib.nUiAniFrame;
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

				// Marks 2, 4, 10 and 12 are two frames apart. In this chain, a step that crosses
				// two of them plays only the earlier sound.
				if (lib._nUiAniFrame < 2 && lib.nUiAniFrame >= 2)
				{
					lib.fcPlayEffectSnd(1);
				}
				else if (lib._nUiAniFrame < 4 && lib.nUiAniFrame >= 4)
				{
					lib.fcPlayEffectSnd(31);
				}
				else if (lib._nUiAniFrame < 10 && lib.nUiAniFrame >= 10)
				{
					lib.fcPlayEffectSnd(63);
				}
				else if (lib._nUiAniFrame < 12 && lib.nUiAniFrame >= 12)
				{
					lib.fcPlayEffectSnd(43);
				}

				if (lib.nUiAniFrame >= 70)
				{
					lib.nUiAniFrame = 0;
					lib.nMainSubState = 9;
				}
			}

			break;

		case 9:
			// + 배경,벽돌 나오고,땅,빙벽 스크랩,왕대포,fpg
			lib.fcDrawAni(158, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base
																									// 그림자

			lib.fcDrawAni(157, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(169, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			// 배경 위에 벽이.
			lib.fcDrawAni(159, 4, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base
																									// 전장 배경-땅
			lib.fcDrawAni(159, 3, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(159, 2, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// new calender
			// + draw new calendar

			lib.fcDrawAni(172, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(173, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(175, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(173, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(174, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(173, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			lib.fcDrawAni(159, 1, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(159, 0, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(168, 1, 149, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(168, 0, 149, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(179, 1, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈
																						// 이펙트

			// RINBOW effect
			lib.fcDrawAni(179, 0, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(180, 0, 1200, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// = draw BASE
			fcDrawBattleTutorialTopUi(false);

			lib.fcDrawAni(176, 0, 406, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // talk bg

			if (lib.nMainSubFrame == 0)
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[9].length; i++)
				{
					if (PLAYER.strTutorialBattleScript[9][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[9][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, true, 33);
					}
				}
			}
			else
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[9].length; i++)
				{
					if (PLAYER.strTutorialBattleScript[9][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[9][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, false, 33);
					}
				}

				// Frees 127-155 and 187-215, keeping the 157-range drawn here. State 10 draws 127
				// to 154 and state 11 draws 187 to 209.
				if (PLAYER.bLoadTutorialNextAni == false)
				{

					// ++ free old ani.
					for (int j = 127; j < 156; j++)
					{
						lib.fcFreeAni(j);
					}

					for (int j = 187; j < 216; j++)
					{
						lib.fcFreeAni(j);
					}

					// + load new ani.
					for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName09.length; i++)
						lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName09[i], ope.nEpisodeAndBattleTutorialAniIndex09[i]);

					for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName10.length; i++)
						lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName10[i], ope.nEpisodeAndBattleTutorialAniIndex10[i]);

					PLAYER.bLoadTutorialNextAni = true;
					break;
				}

				lib.fcDrawEffectAniZoom(217, 2, 869, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100); // ok

				// end talk
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

				if (PLAYER.bBattleTutorialNextBtn)
				{
					lib.nBtnFrame += (int) ope.fcGetnRealFrame();
					if (ope.fcbEndBtnAni())
					{
						// ++ok btn effect
						PLAYER.bBattleTutorialNextBtn = false;
						// Same off-screen first call as in state 4, here for script 10, because
						// state 10 only ever draws that script with the flag false.
						for (int i = 0; i < PLAYER.strTutorialBattleScript[10].length; i++)
						{

							if (PLAYER.strTutorialBattleScript[10][i] != null)
							{
								lib.fcDrawString(PLAYER.strTutorialBattleScript[10][i], -1000, -1000, 0x000000, 100, 17, 3211 + i, true, 33);
							}
						}

						PLAYER.bLoadTutorialNextAni = false;
						lib.nUiAniFrame = 0;
						lib.nMainSubState = 10;
					}
				}
				lib.bActive = false;

			}
			break;

		// talk - super, bomb
		case 10:

			// + base without life use
			// + draw BASE
			lib.fcDrawAni(128, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base
																								// 그림자

			lib.fcDrawAni(127, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(139, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			// base ani-base 전장 배경-땅
			lib.fcDrawAni(129, 4, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(129, 3, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(129, 2, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// new calender
			// + draw new calendar

			lib.fcDrawAni(142, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(145, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(144, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			// 배경 위에 벽이.
			lib.fcDrawAni(129, 1, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(129, 0, 2100, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(138, 1, 149, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(138, 0, 149, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(137, 1, 112, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(137, 0, 112, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(140, 0, 479, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// super armor effect
			lib.fcDrawEffectAniZoom(134, 2, 26, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);
			lib.fcDrawEffectAniZoom(134, 1, 26, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);
			lib.fcDrawEffectAniZoom(134, 0, 26, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);
			// ice wall effect
			lib.fcDrawEffectAniZoom(135, 0, 94, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);

			lib.fcDrawAni(149, 1, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈 이펙트

			// RINBOW effect
			lib.fcDrawAni(149, 0, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(150, 0, 1200, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			// - draw BASE

			// boom balance
			lib.fcDrawEffectAniZoom(154, 0, 938, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);

			// Distance moves from 152 to 333, while script 10 shows only from 152 to 274.
			if (lib.nUiAniFrame >= 152 && lib.nUiAniFrame < 334)
				fcDrawBattleTutorialTopUi(true);
			else
				fcDrawBattleTutorialTopUi(false);

			lib.fcDrawAni(146, 0, 406, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // talk bg

			// Five awards of 10 at the marks 34, 42, 44, 62 and 72, tested before the clock update
			// like state 5. Because 42 and 44 are only two frames apart, a step that crosses both
			// adds 10 once, not twice.
			if (lib._nUiAniFrame < 34 && lib.nUiAniFrame >= 34)
				PLAYER.fSubScore += 10.0f;
			else if (lib._nUiAniFrame < 42 && lib.nUiAniFrame >= 42)
				PLAYER.fSubScore += 10.0f;
			else if (lib._nUiAniFrame < 44 && lib.nUiAniFrame >= 44)
				PLAYER.fSubScore += 10.0f;
			else if (lib._nUiAniFrame < 62 && lib.nUiAniFrame >= 62)
				PLAYER.fSubScore += 10.0f;
			else if (lib._nUiAniFrame < 72 && lib.nUiAniFrame >= 72)
				PLAYER.fSubScore += 10.0f;
			// = end talk

			if (lib.nUiAniFrame >= 152 && lib.nUiAniFrame <= 274)
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[10].length; i++)
				{
					if (PLAYER.strTutorialBattleScript[10][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[10][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, false, 33);
					}
				}
			}

			if (lib.nMainSubFrame > 0)
			{
				lib._nUiAniFrame = lib.nUiAniFrame;
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

				// Effect 6 loops from clock 152, with the distance, and is stopped at 334 on the
				// way out.
				if (lib.nUiAniFrame >= 152 && lib.fcbEndPlayEffectSnd(6, 400))
				{
					lib.fcPlayEffectSnd(6);
				}

				if (lib._nUiAniFrame < 2 && lib.nUiAniFrame >= 2)
				{
					lib.fcPlayEffectSnd(2);
				}
				else if (lib._nUiAniFrame < 10 && lib.nUiAniFrame >= 10)
				{
					lib.fcPlayEffectSnd(21);
				}
				else if (lib._nUiAniFrame < 32 && lib.nUiAniFrame >= 32)
				{
					lib.fcPlayEffectSnd(45);
				}
				else if (lib._nUiAniFrame < 52 && lib.nUiAniFrame >= 52)
				{
					lib.fcPlayEffectSnd(45);
				}
				else if (lib._nUiAniFrame < 56 && lib.nUiAniFrame >= 56)
				{
					lib.fcPlayEffectSnd(47);
				}
				else if (lib._nUiAniFrame < 72 && lib.nUiAniFrame >= 72)
				{
					lib.fcPlayEffectSnd(45);
				}
				else if (lib._nUiAniFrame < 76 && lib.nUiAniFrame >= 76)
				{
					lib.fcPlayEffectSnd(47);
				}
				else if (lib._nUiAniFrame < 84 && lib.nUiAniFrame >= 84)
				{
					lib.fcPlayEffectSnd(12);
				}
				else if (lib._nUiAniFrame < 92 && lib.nUiAniFrame >= 92)
				{
					lib.fcPlayEffectSnd(45);
				}
				else if (lib._nUiAniFrame < 96 && lib.nUiAniFrame >= 96)
				{
					lib.fcPlayEffectSnd(47);
				}
				else if (lib._nUiAniFrame < 116 && lib.nUiAniFrame >= 116)
				{
					lib.fcPlayEffectSnd(47);
				}

				if (lib.nUiAniFrame >= 334)
				{
					lib.fcStopEffectSnd(6);
					lib.nUiAniFrame = 0;
					lib.nMainSubState = 11;
				}
			}

			break;

		case 11:
			// + 배경,벽돌 나오고,땅,빙벽 스크랩,왕대포,fpg
			lib.fcDrawAni(188, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base
																									// 그림자

			lib.fcDrawAni(187, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(199, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			lib.fcDrawAni(202, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(205, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(204, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(209, 1, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈 이펙트

			// RINBOW effect
			lib.fcDrawAni(209, 0, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			fcDrawBattleTutorialTopUi(false);

			lib.fcDrawAni(206, 0, 406, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // talk bg

			if (lib.nMainSubFrame == 0)
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[11].length; i++)
				{

					if (PLAYER.strTutorialBattleScript[11][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[11][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, true, 33);

					}

				}
			}
			else
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[11].length; i++)
				{

					if (PLAYER.strTutorialBattleScript[11][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[11][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, false, 33);

					}

				}

				// Frees 127-155 and 157-185, keeping the 187-range drawn here. State 12 draws from
				// 127 and state 13 from 157.
				if (PLAYER.bLoadTutorialNextAni == false)
				{

					// ++ free old ani.
					for (int j = 127; j < 156; j++)
					{
						lib.fcFreeAni(j);
					}

					for (int j = 157; j < 186; j++)
					{
						lib.fcFreeAni(j);
					}

					// + load new ani.
					for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName11.length; i++)
						lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName11[i], ope.nEpisodeAndBattleTutorialAniIndex11[i]);
					for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName12.length; i++)
						lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName12[i], ope.nEpisodeAndBattleTutorialAniIndex12[i]);

					PLAYER.bLoadTutorialNextAni = true;
					break;
				}
				lib.fcDrawEffectAniZoom(217, 3, 869, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100); // ok

				// end talk
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

				if (PLAYER.bBattleTutorialNextBtn)
				{
					lib.nBtnFrame += (int) ope.fcGetnRealFrame();
					if (ope.fcbEndBtnAni())
					{
						// ++ok btn effect
						PLAYER.bBattleTutorialNextBtn = false;

						PLAYER.bLoadTutorialNextAni = false;
						lib.nUiAniFrame = 0;
						lib.nMainSubState = 12;

					}
				}
				lib.bActive = false;

			}
			break;

		// double jump
		case 12:

			// + base without life use
			// + draw BASE
			lib.fcDrawAni(128, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base
																								// 그림자

			lib.fcDrawAni(127, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(139, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			// base ani-base 전장 배경-땅
			lib.fcDrawAni(130, 0, 2170, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// new calender
			// + draw new calendar

			lib.fcDrawAni(142, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(145, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(144, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			lib.fcDrawAni(149, 1, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈

			// RINBOW effect
			lib.fcDrawAni(149, 0, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(132, 1, 1850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(151, 0, 1245, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// boom balance
			lib.fcDrawEffectAniZoom(154, 0, 938, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);

			lib.fcDrawAni(156, 0, 968, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(132, 0, 1850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// draw effect
			lib.fcDrawEffectAniZoom(133, 0, 1863, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);
			lib.fcDrawEffectAniZoom(136, 0, 1126, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100); // wall
																										// effect

			if (lib.nUiAniFrame < 314)
				fcDrawBattleTutorialTopUi(true);
			else
				fcDrawBattleTutorialTopUi(false);

			if (lib.nMainSubFrame > 0)
			{
				lib._nUiAniFrame = lib.nUiAniFrame;
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

				// Effect 6 loops from clock 10 and is stopped at 314, the same clock at which the
				// distance stops.
				if ( lib.nUiAniFrame >= 10 && lib.fcbEndPlayEffectSnd(6, 400))
				{
					lib.fcPlayEffectSnd(6);
				}
				
				if (lib._nUiAniFrame < 2 && lib.nUiAniFrame >= 2)
				{
					lib.fcPlayEffectSnd(106);
				}
				else	if (lib._nUiAniFrame < 68 && lib.nUiAniFrame >= 68)
				{
					lib.fcPlayEffectSnd(60);
				}
				else if (lib._nUiAniFrame < 92 && lib.nUiAniFrame >= 92)
				{
					lib.fcPlayEffectSnd(60);
				}
				else if (lib._nUiAniFrame < 104 && lib.nUiAniFrame >= 104)
				{
					lib.fcPlayEffectSnd(61);
				}

				if (lib.nUiAniFrame >= 314)
				{
					lib.fcStopEffectSnd(6);
					lib.nUiAniFrame = 0;
					lib.nMainSubState = 13;
				}
			}

			break;

		case 13:
			// + 배경,벽돌 나오고,땅,빙벽 스크랩,왕대포,fpg
			lib.fcDrawAni(158, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base
																									// 그림자

			lib.fcDrawAni(157, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(169, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			// 배경 위에 벽이.
			lib.fcDrawAni(160, 0, 2170, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(172, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(173, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(175, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(173, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(174, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(173, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			lib.fcDrawAni(179, 1, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈
																						// 이펙트

			// RINBOW effect
			lib.fcDrawAni(179, 0, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(181, 0, 1245, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			fcDrawBattleTutorialTopUi(false);

			lib.fcDrawAni(176, 0, 406, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // talk bg

			if (lib.nMainSubFrame == 0)
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[13].length; i++)
				{

					if (PLAYER.strTutorialBattleScript[13][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[13][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, true, 33);

					}

				}
			}
			else
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[13].length; i++)
				{

					if (PLAYER.strTutorialBattleScript[13][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[13][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, false, 33);

					}

				}

				// Frees 127-155 and 187-215, keeping the 157-range drawn here. State 14 draws from
				// 127 and state 15 from 187.
				if (PLAYER.bLoadTutorialNextAni == false)
				{

					// ++ free old ani.
					for (int j = 127; j < 156; j++)
					{
						lib.fcFreeAni(j);
					}
					for (int j = 187; j < 216; j++)
					{
						lib.fcFreeAni(j);
					}

					// + load new ani.
					for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName13.length; i++)
						lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName13[i], ope.nEpisodeAndBattleTutorialAniIndex13[i]);
					for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName14.length; i++)
						lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName14[i], ope.nEpisodeAndBattleTutorialAniIndex14[i]);

					PLAYER.bLoadTutorialNextAni = true;
					break;
				}

				lib.fcDrawEffectAniZoom(217, 4, 869, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100); // ok

				// end talk
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

				if (PLAYER.bBattleTutorialNextBtn)
				{
					lib.nBtnFrame += (int) ope.fcGetnRealFrame();
					if (ope.fcbEndBtnAni())
					{
						// ++ok btn effect
						PLAYER.bBattleTutorialNextBtn = false;

						PLAYER.bLoadTutorialNextAni = false;
						lib.nUiAniFrame = 0;
						lib.nMainSubState = 14;

					}
				}
				lib.bActive = false;
			}

			break;

		// double jump
		case 14:

			// + base without life use
			// + draw BASE
			lib.fcDrawAni(128, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base
																								// 그림자

			lib.fcDrawAni(127, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(139, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			lib.fcDrawAni(130, 0, 2170, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base
																									// 전장 배경-땅

			// new calender
			// + draw new calendar

			lib.fcDrawAni(142, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(145, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(144, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			// about end
			lib.fcDrawAni(147, 0, 1300, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(149, 1, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈
																						// 이펙트

			// RINBOW effect
			lib.fcDrawAni(149, 0, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(151, 0, 1245, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			// - draw BASE

			// draw effect
			lib.fcDrawEffectAniZoom(134, 0, 26, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);
			lib.fcDrawEffectAniZoom(135, 0, 94, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);
			lib.fcDrawEffectAniZoom(136, 0, 1126, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100); // wall
																										// effect

			fcDrawBattleTutorialTopUi(false);
			// = draw double_jump_effect

			if (lib.nMainSubFrame > 0)
			{
				lib._nUiAniFrame = lib.nUiAniFrame;
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();
				// This scene plays its cues but never restarts effect 6.
				if (lib._nUiAniFrame < 2 && lib.nUiAniFrame >= 2)
				{
					lib.fcPlayEffectSnd(3);
				}else if (lib._nUiAniFrame < 12 && lib.nUiAniFrame >= 12)
				{
					lib.fcPlayEffectSnd(63);
				}
				else if (lib._nUiAniFrame < 168 && lib.nUiAniFrame >= 168)
				{
					lib.fcPlayEffectSnd(73);
				}else if (lib._nUiAniFrame < 184 && lib.nUiAniFrame >= 184)
				{
					lib.fcPlayEffectSnd(120);
				}
				else if (lib._nUiAniFrame < 186 && lib.nUiAniFrame >= 186)
				{
					lib.fcPlayEffectSnd(34);
				}
				
				if (lib.nUiAniFrame >= 334)
				{
					// ++end
					lib.nUiAniFrame = 0;
					lib.nMainSubState = 15;
				}
			}

			break;

		case 15:
			// + 배경,벽돌 나오고,땅,빙벽 스크랩,왕대포,fpg
			lib.fcDrawAni(188, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base
																									// 그림자

			lib.fcDrawAni(187, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(199, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			lib.fcDrawAni(190, 0, 2170, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(202, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(205, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(204, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(209, 1, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈
																						// 이펙트

			// RINBOW effect
			lib.fcDrawAni(209, 0, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(211, 0, 1245, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			fcDrawBattleTutorialTopUi(false);

			lib.fcDrawAni(206, 0, 406, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // talk bg

			if (lib.nMainSubFrame == 0)
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[15].length; i++)
				{

					if (PLAYER.strTutorialBattleScript[15][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[15][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, true, 33);

					}

				}
			}
			else
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[15].length; i++)
				{

					if (PLAYER.strTutorialBattleScript[15][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[15][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, false, 33);

					}

				}

				// Frees 127-155 and 157-185, keeping the 187-range drawn here. States 16 to 18
				// draw from 127 and state 19 from 157.
				if (PLAYER.bLoadTutorialNextAni == false)
				{

					// ++ free old ani.
					for (int j = 127; j < 156; j++)
					{
						lib.fcFreeAni(j);
					}
					for (int j = 157; j < 186; j++)
					{
						lib.fcFreeAni(j);
					}

					// + load new ani.
					for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName151617.length; i++)
						lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName151617[i], ope.nEpisodeAndBattleTutorialAniIndex151617[i]);
					for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName18.length; i++)
						lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName18[i], ope.nEpisodeAndBattleTutorialAniIndex18[i]);

					PLAYER.bLoadTutorialNextAni = true;
					break;
				}

				lib.fcDrawEffectAniZoom(217, 5, 869, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100); // ok

				// end talk
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

				if (PLAYER.bBattleTutorialNextBtn)
				{
					lib.nBtnFrame += (int) ope.fcGetnRealFrame();
					if (ope.fcbEndBtnAni())
					{
						// ++ok btn effect
						PLAYER.bBattleTutorialNextBtn = false;

						PLAYER.bLoadTutorialNextAni = false;
						lib.nUiAniFrame = 0;
						lib.nMainSubState = 16;

					}
				}
				lib.bActive = false;
			}

			break;

		case 16:
			lib.fcDrawAni(128, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base
																									// 그림자

			lib.fcDrawAni(127, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(139, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			// + base without life use
			lib.fcDrawAni(148, 0, 1797, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(130, 0, 2170, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			// ++ special walker stand
			lib.fcDrawAni(138, 0, 149, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(137, 0, 112, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(142, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(145, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(144, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(149, 1, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈
																						// 이펙트

			// RINBOW effect
			lib.fcDrawAni(149, 0, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(151, 0, 1245, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawEffectAniZoom(134, 0, 26, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);
			lib.fcDrawEffectAniZoom(135, 0, 94, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);
			// - draw BASE

			// + draw life use
			fcDrawBattleTutorialTopUi(false);

			// Checked before the clock update, so the 39 points arrive one frame after the
			// crossing of 292. Sound 45 for the same mark plays on the crossing frame itself.
			if (lib._nUiAniFrame < 292 && lib.nUiAniFrame >= 292)
				PLAYER.fSubScore += 39.0f;

			if (lib.nMainSubFrame > 0)
			{
				lib._nUiAniFrame = lib.nUiAniFrame;
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();
				
				// Mark 292 here matches the 39-point award above.
				if (lib._nUiAniFrame < 2 && lib.nUiAniFrame >= 2)
				{
					lib.fcPlayEffectSnd(5);
				}
				else	if (lib._nUiAniFrame < 162 && lib.nUiAniFrame >= 162)
				{
					lib.fcPlayEffectSnd(51);
				}
				
				else	if (lib._nUiAniFrame < 174 && lib.nUiAniFrame >= 174)
				{
					lib.fcPlayEffectSnd(17);
				}else	if (lib._nUiAniFrame < 224 && lib.nUiAniFrame >= 224)
				{
					lib.fcPlayEffectSnd(73);
				}
				else	if (lib._nUiAniFrame < 240 && lib.nUiAniFrame >= 240)
				{
					lib.fcPlayEffectSnd(120);
				}
				else	if (lib._nUiAniFrame < 274 && lib.nUiAniFrame >= 274)
				{
					lib.fcPlayEffectSnd(51);
				}
				else	if (lib._nUiAniFrame < 286 && lib.nUiAniFrame >= 286)
				{
					lib.fcPlayEffectSnd(17);
				}
				
				else	if (lib._nUiAniFrame < 292 && lib.nUiAniFrame >= 292)
				{
					lib.fcPlayEffectSnd(45);
				}
				else	if (lib._nUiAniFrame < 326 && lib.nUiAniFrame >= 326)
				{
					lib.fcPlayEffectSnd(47);
				}
				
				if (lib.nUiAniFrame >= 394)
				{
					// ++end ok
					lib.nUiAniFrame = 0;
					lib.nMainSubState = 17;
				}
			}
			// = start u go
			// = end talk

			break;

		case 17:
			// + walker down
			lib.fcDrawAni(128, 1, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base
																									// 그림자

			lib.fcDrawAni(127, 1, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base 땅

			lib.fcDrawAni(139, 1, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			lib.fcDrawAni(131, 4, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base
																									// 전장 배경-땅
			lib.fcDrawAni(137, 4, 112, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(148, 1, 1797, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(138, 1, 149, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(131, 3, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(137, 3, 112, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(131, 2, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(137, 2, 112, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// new calender
			// + draw new calendar

			lib.fcDrawAni(142, 1, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 5, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(145, 1, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 4, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(144, 1, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 3, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			// original draw
			lib.fcDrawAni(131, 1, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(131, 0, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(137, 1, 112, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(149, 3, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈 이펙트

			// RINBOW effect
			lib.fcDrawAni(149, 2, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawEffectAniZoom(135, 1, 94, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);

			// Distance moves for the first 146 frames. Effect 6 loops only up to 130, and nothing
			// in this state stops it.
			if (lib.nUiAniFrame < 146)
			{
				fcDrawBattleTutorialTopUi(true);
			}
			else
			{
				fcDrawBattleTutorialTopUi(false);
			}

			lib._nUiAniFrame = lib.nUiAniFrame;
			lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

			if ( lib.nUiAniFrame <= 130 && lib.fcbEndPlayEffectSnd(6, 400))
				{
					lib.fcPlayEffectSnd(6);
				}
			
			if (lib._nUiAniFrame < 174 && lib.nUiAniFrame >= 174)
			{
				lib.fcPlayEffectSnd(68);
			}else if (lib._nUiAniFrame < 182 && lib.nUiAniFrame >= 182)
			{
				lib.fcPlayEffectSnd(120);
			}
			else if (lib._nUiAniFrame < 198 && lib.nUiAniFrame >= 198)
			{
				lib.fcPlayEffectSnd(51);
			}else if (lib._nUiAniFrame < 210 && lib.nUiAniFrame >= 210)
			{
				lib.fcPlayEffectSnd(17);
			}
			else if (lib._nUiAniFrame < 242 && lib.nUiAniFrame >= 242)
			{
				lib.fcPlayEffectSnd(68);
			}else if (lib._nUiAniFrame < 250 && lib.nUiAniFrame >= 250)
			{
				lib.fcPlayEffectSnd(120);
			}
			else if (lib._nUiAniFrame < 284 && lib.nUiAniFrame >= 284)
			{
				lib.fcPlayEffectSnd(68);
			}else if (lib._nUiAniFrame < 292 && lib.nUiAniFrame >= 292)
			{
				lib.fcPlayEffectSnd(120);
			}
			else if (lib._nUiAniFrame < 318 && lib.nUiAniFrame >= 318)
			{
				lib.fcPlayEffectSnd(51);
			}else if (lib._nUiAniFrame < 330 && lib.nUiAniFrame >= 330)
			{
				lib.fcPlayEffectSnd(17);
			}else if (lib._nUiAniFrame < 354 && lib.nUiAniFrame >= 354)
			{
				lib.fcPlayEffectSnd(68);
			}else if (lib._nUiAniFrame < 362 && lib.nUiAniFrame >= 362)
			{
				lib.fcPlayEffectSnd(120);
			}else if (lib._nUiAniFrame < 380 && lib.nUiAniFrame >= 380)
			{
				lib.fcPlayEffectSnd(68);
			}
			else if (lib._nUiAniFrame < 388 && lib.nUiAniFrame >= 388)
			{
				lib.fcPlayEffectSnd(120);
			}else if (lib._nUiAniFrame < 422 && lib.nUiAniFrame >= 422)
			{
				lib.fcPlayEffectSnd(68);
			}else if (lib._nUiAniFrame < 430 && lib.nUiAniFrame >= 430)
			{
				lib.fcPlayEffectSnd(120);
			}
			else if (lib._nUiAniFrame < 440 && lib.nUiAniFrame >= 440)
			{
				lib.fcPlayEffectSnd(51);
			}
			else if (lib._nUiAniFrame < 452 && lib.nUiAniFrame >= 452)
			{
				lib.fcPlayEffectSnd(68);
			}
			else if (lib._nUiAniFrame < 456 && lib.nUiAniFrame >= 456)
			{
				lib.fcPlayEffectSnd(17);
			}
			else if (lib._nUiAniFrame < 458 && lib.nUiAniFrame >= 458)
			{
				lib.fcPlayEffectSnd(120);
			}
			else if (lib._nUiAniFrame < 464 && lib.nUiAniFrame >= 464)
			{
				lib.fcPlayEffectSnd(68);
			}
			else if (lib._nUiAniFrame < 472 && lib.nUiAniFrame >= 472)
			{
				lib.fcPlayEffectSnd(120);
			}

			// At 530 the clock is zeroed and the collision scene, 18, follows.
			if (lib.nUiAniFrame >= 530)
			{
				// ++end
				lib.nUiAniFrame = 0;
				lib.nMainSubState = 18;
			}
			break;

		case 18:
			// 	++collision
			lib.fcDrawAni(128, 2, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base
																									// 그림자

			lib.fcDrawAni(127, 2, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base 땅

			lib.fcDrawAni(139, 2, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			lib.fcDrawAni(131, 9, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(148, 2, 1797, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(131, 8, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(131, 7, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// ++ draw COLLISION
			lib.fcDrawAni(142, 2, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 8, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(145, 2, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 7, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(144, 2, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 6, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			lib.fcDrawAni(131, 6, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(131, 5, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(149, 5, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈 이펙트

			// RINBOW effect
			lib.fcDrawAni(149, 4, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawEffectAniZoom(134, 1, 26, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);
			lib.fcDrawEffectAniZoom(135, 3, 94, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);
			lib.fcDrawEffectAniZoom(135, 2, 94, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);

			fcDrawBattleTutorialTopUi(false);

			lib._nUiAniFrame = lib.nUiAniFrame;
			lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

			// This scene advances from frame 0 and ends at 170 with no talk.
			if ( lib._nUiAniFrame < 4 && lib.nUiAniFrame >= 4)
				{
				
				lib.fcPlayEffectSnd(68);
				
				}else if (lib._nUiAniFrame < 12 && lib.nUiAniFrame >= 12)
				{
					lib.fcPlayEffectSnd(120);
				}
				else	if (lib._nUiAniFrame < 14 && lib.nUiAniFrame >= 14)
				{
					lib.fcPlayEffectSnd(42);
				}
				else	if (lib._nUiAniFrame < 34 && lib.nUiAniFrame >= 34)
				{
					lib.fcPlayEffectSnd(68);
				}else if (lib._nUiAniFrame < 40 && lib.nUiAniFrame >= 40)
				{
					lib.fcPlayEffectSnd(120);
				}
				else	if (lib._nUiAniFrame < 48 && lib.nUiAniFrame >= 48)
				{
					lib.fcPlayEffectSnd(68);
				}
				else if (lib._nUiAniFrame < 54 && lib.nUiAniFrame >= 54)
				{
					lib.fcPlayEffectSnd(120);
				}
				else	if (lib._nUiAniFrame < 116 && lib.nUiAniFrame >= 116)
				{
					lib.fcPlayEffectSnd(68);
				}
				else	if (lib._nUiAniFrame < 124 && lib.nUiAniFrame >= 124)
				{
					lib.fcPlayEffectSnd(120);
				}
				else	if (lib._nUiAniFrame < 144 && lib.nUiAniFrame >= 144)
				{
					lib.fcPlayEffectSnd(68);
				}
				else	if (lib._nUiAniFrame < 152 && lib.nUiAniFrame >= 152)
				{
					lib.fcPlayEffectSnd(120);
				}
			
			
			if (lib.nUiAniFrame >= 170)
			{
				// ++end
				lib.nUiAniFrame = 0;
				lib.nMainSubState = 19;
			}

			break;

		case 19:
			// + end draw base end-walker
			// + end 배경,벽,벽돌, fpg, COIN effect ,wall effect, walker
			lib.fcDrawAni(158, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base
																									// 그림자

			lib.fcDrawAni(157, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(169, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																								// 배경-하늘

			lib.fcDrawAni(161, 4, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(161, 3, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(161, 2, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// new calender
			// + draw new calendar

			lib.fcDrawAni(172, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(173, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(175, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(173, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(174, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(173, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			lib.fcDrawAni(161, 1, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(161, 0, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(179, 1, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈
																						// 이펙트

			// RINBOW effect
			lib.fcDrawAni(179, 0, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// = draw BASE end
			fcDrawBattleTutorialTopUi(false);

			lib.fcDrawAni(176, 0, 406, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // talk bg

			if (lib.nMainSubFrame == 0)
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[19].length; i++)
				{

					if (PLAYER.strTutorialBattleScript[19][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[19][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, true, 33);

					}

				}
			}
			else
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[19].length; i++)
				{

					if (PLAYER.strTutorialBattleScript[19][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[19][i], 150, i * 35 + 23, 0x000000, 100, 17, 3211 + i, false, 33);

					}

				}

				// Frees 127-155 and 187-215, keeping the 157-range drawn here. State 20 draws from
				// 127 and states 21 to 23 from 187.
				if (PLAYER.bLoadTutorialNextAni == false)
				{

					// ++ free old ani.
					for (int j = 127; j < 156; j++)
					{
						lib.fcFreeAni(j);
					}
					for (int j = 187; j < 216; j++)
					{
						lib.fcFreeAni(j);
					}

					// + load new ani.
					for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName19.length; i++)
						lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName19[i], ope.nEpisodeAndBattleTutorialAniIndex19[i]);
					for (int i = 0; i < ope.strEpisodeAndBattleTutorialAniName202122.length; i++)
						lib.fcLoadAni(ope.strEpisodeAndBattleTutorialAniName202122[i], ope.nEpisodeAndBattleTutorialAniIndex202122[i]);

					PLAYER.bLoadTutorialNextAni = true;
					break;
				}

				lib.fcDrawEffectAniZoom(217, 6, 869, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100); // ok

				// end talk
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

				if (PLAYER.bBattleTutorialNextBtn)
				{
					lib.nBtnFrame += (int) ope.fcGetnRealFrame();
					if (ope.fcbEndBtnAni())
					{
						// ++ok btn effect
						PLAYER.bBattleTutorialNextBtn = false;

						PLAYER.bLoadTutorialNextAni = false;
						lib.nUiAniFrame = 0;
						lib.nMainSubState = 20;

					}
				}
				lib.bActive = false;
			}

			break;

		// kill boom-emptyboom
		case 20:
			// battle super ,bomb.
			lib.fcDrawAni(128, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base // 그림자

			lib.fcDrawAni(127, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(139, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																									// 배경-하늘

			// + base without life use
			lib.fcDrawAni(131, 4, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(131, 3, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(131, 2, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// new calender
			// + draw new calendar

			lib.fcDrawAni(142, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(145, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(144, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(143, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			lib.fcDrawAni(155, 0, 941, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			// 배경 위에 벽이.
			lib.fcDrawAni(131, 1, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			lib.fcDrawAni(131, 0, 2310, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(149, 1, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈 이펙트

			// RINBOW effect
			lib.fcDrawAni(149, 0, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// cover super armor
			lib.fcDrawEffectAniZoom(134, 4, 26, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);
			lib.fcDrawEffectAniZoom(134, 3, 26, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);
			lib.fcDrawEffectAniZoom(134, 2, 26, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);
			lib.fcDrawEffectAniZoom(134, 1, 26, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);
			lib.fcDrawEffectAniZoom(134, 0, 26, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100);

			lib.fcDrawEffectAniZoom(135, 0, 94, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100); // kill
																										// ef
			lib.fcDrawEffectAniZoom(154, 0, 938, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, 100, 100); // boom
																										// depress

			lib.fcDrawAni(132, 0, 1850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(156, 0, 968, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);
			// - draw BASE

			if (lib._nUiAniFrame < 138 && lib.nUiAniFrame >= 138)
			{
				// pps.
				PLAYER.fPps = (PLAYER.fPps * PLAYITEMDB.nVariable_B[4]) / 100.0f;
			}

			// Distance moves only from 138 to 209, starting with the speed change above.
			if (lib.nUiAniFrame >= 138 && lib.nUiAniFrame < 210)
				fcDrawBattleTutorialTopUi(true);
			else
				fcDrawBattleTutorialTopUi(false);

			// Five hits of 63 points, 20 frames apart, 315 in all, paid through fSubScore so the
			// counter climbs. As one else-if chain, a step that crosses two marks adds only one
			// hit.
			if (lib._nUiAniFrame < 28 && lib.nUiAniFrame >= 28)
				PLAYER.fSubScore += 63.0f; // boom 1
			else if (lib._nUiAniFrame < 48 && lib.nUiAniFrame >= 48)
				PLAYER.fSubScore += 63.0f; // boom 2
			else if (lib._nUiAniFrame < 68 && lib.nUiAniFrame >= 68)
				PLAYER.fSubScore += 63.0f; // boom 3
			else if (lib._nUiAniFrame < 88 && lib.nUiAniFrame >= 88)
				PLAYER.fSubScore += 63.0f; // boom 4
			else if (lib._nUiAniFrame < 108 && lib.nUiAniFrame >= 108)
				PLAYER.fSubScore += 63.0f; // boom 5

			if (lib.nMainSubFrame > 0)
			{
				lib._nUiAniFrame = lib.nUiAniFrame;
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

				if (lib.nUiAniFrame >= 138 && lib.fcbEndPlayEffectSnd(6, 400))
				{
					lib.fcPlayEffectSnd(6);
				}

				// Sound 107 starts at mark 2 and runs until it is stopped at 210 along with effect
				// 6.
				if (lib._nUiAniFrame < 2 && lib.nUiAniFrame >= 2)
				{
					lib.fcPlayEffectSnd(107);
				}
				else if (lib._nUiAniFrame < 20 && lib.nUiAniFrame >= 20)
				{
					lib.fcPlayEffectSnd(123);
				}
				else if (lib._nUiAniFrame < 28 && lib.nUiAniFrame >= 28)
				{
					lib.fcPlayEffectSnd(44);
				}
				else if (lib._nUiAniFrame < 40 && lib.nUiAniFrame >= 40)
				{
					lib.fcPlayEffectSnd(123);
				}
				else if (lib._nUiAniFrame < 48 && lib.nUiAniFrame >= 48)
				{
					lib.fcPlayEffectSnd(44);
				}
				else if (lib._nUiAniFrame < 60 && lib.nUiAniFrame >= 60)
				{
					lib.fcPlayEffectSnd(47);
					lib.fcPlayEffectSnd(123);
				}
				else if (lib._nUiAniFrame < 68 && lib.nUiAniFrame >= 68)
				{
					lib.fcPlayEffectSnd(44);
				}

				else if (lib._nUiAniFrame < 80 && lib.nUiAniFrame >= 80)
				{
					lib.fcPlayEffectSnd(47);
					lib.fcPlayEffectSnd(123);
				}
				else	if (lib._nUiAniFrame < 88 && lib.nUiAniFrame >= 88)
				{
					lib.fcPlayEffectSnd(44);
				}
				else	if (lib._nUiAniFrame < 100 && lib.nUiAniFrame >= 100)
				{
					lib.fcPlayEffectSnd(47);
					lib.fcPlayEffectSnd(123);
				}
				else if (lib._nUiAniFrame < 108 && lib.nUiAniFrame >= 108)
				{
					lib.fcPlayEffectSnd(44);
				}
				else	if (lib._nUiAniFrame < 120 && lib.nUiAniFrame >= 120)
				{
					lib.fcPlayEffectSnd(47);
				}else	if (lib._nUiAniFrame < 140 && lib.nUiAniFrame >= 140)
				{
					lib.fcPlayEffectSnd(47);
				}
				
				
				if (lib.nUiAniFrame >= 210)
				{
					lib.fcStopEffectSnd(107);
					lib.fcStopEffectSnd(6);
					lib.nUiAniFrame = 0;
					lib.nMainSubState = 21;
				}
			}

			break;

		case 21:
			// + 배경,유리, cnt ,fpg

			lib.fcDrawAni(188, 0, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base
																								// 그림자

			lib.fcDrawAni(187, 0, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(199, 0, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																								// 배경-하늘

			// new calender
			// + draw new calendar

			lib.fcDrawAni(202, 0, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 2, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(205, 0, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 1, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(204, 0, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 0, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			lib.fcDrawAni(209, 2, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈 이펙트

			fcDrawBattleTutorialTopUi(false);

			// RINBOW effect
			lib.fcDrawAni(209, 1, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(209, 0, 900, lib.nUiAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
			lib.fcDrawAni(206, 0, 406, lib.nUiAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);

			if (lib.nMainSubFrame == 0)
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[21].length; i++)
				{

					if (PLAYER.strTutorialBattleScript[21][i] != null)
					{
						// The first-frame call for script 21 is made off-screen. The visible lines
						// come later with the flag false, from clock 106.
						lib.fcDrawString(PLAYER.strTutorialBattleScript[21][i], -1000, -1000, 0x000000, 100, 17, 3211 + i, true, 33);

					}

				}

			}
			else
			{
				if (lib.nUiAniFrame >= 106)
				{

					for (int i = 0; i < PLAYER.strTutorialBattleScript[21].length; i++)
					{

						if (PLAYER.strTutorialBattleScript[21][i] != null)
						{
							lib.fcDrawString(PLAYER.strTutorialBattleScript[21][i], (int) (fLcdWC - 490.0f), (int) (fLcdHC + 86 * 2 + i * 35), 0x000000, 100, 17, 3211 + i, false, 33);

						}

					}

					// This ok effect runs on nMainSubFrame, not the scene clock, so it keeps
					// animating while the clock is held at 125.
					lib.fcDrawEffectAniZoom(217, 7, 869, lib.nMainSubFrame, (int) (fLcdWC), (int) (fLcdHC), 100, 100); // ok
				}

				// end talk
				lib._nUiAniFrame = lib.nUiAniFrame;
				lib.nUiAniFrame += (int) ope.fcGetnRealFrame();


				if (lib._nUiAniFrame < 2 && lib.nUiAniFrame >= 2)
				{
					lib.fcPlayEffectSnd(114);
				}
				
				// Holds the clock at 125 once it reaches 126, so the scene rests on its last frame
				// until next is pressed. The script appears from 106.
				if (lib.nUiAniFrame >= 126)
					lib.nUiAniFrame = 125;

				if (PLAYER.bBattleTutorialNextBtn)
				{
					lib.nBtnFrame += (int) ope.fcGetnRealFrame();
					if (ope.fcbEndBtnAni())
					{
						// ++ok btn effect
						PLAYER.bBattleTutorialNextBtn = false;

						lib.nUiAniFrame = 0;
						lib.nMainSubState = 22;

						// The list position is saved before fcInitListMoveAni runs. In state 22 it
						// is put back only after that call, so keep this order for the saved value
						// to be the one left in LISTMOVEANI.
						PLAYER.nRankingListBoxPos = LISTMOVEANI.nListBoxPos;

						ope.fcInitListMoveAni(false);

						// Swaps the two list heights. The cancel in state 22 swaps them back, so
						// these two swaps must stay paired or the totals are left exchanged.
						int nTempHeight = PLAYER.nListBoxTotalHeight;
						PLAYER.nListBoxTotalHeight = PLAYER._nListBoxTotalHeight;
						PLAYER._nListBoxTotalHeight = nTempHeight;
					}
				}
				lib.bActive = false;

			}
			break;

		// =ranking skip
		case 22:
			// ++ 배경,게시판,알판,MENU,자료
			lib.fcDrawAni(188, 1, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);// base ani-base
																								// 그림자

			lib.fcDrawAni(187, 1, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 땅

			lib.fcDrawAni(199, 1, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base 전장
																								// 배경-하늘

			// new calender
			// + draw new calendar

			lib.fcDrawAni(202, 1, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 5, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(205, 1, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 4, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(204, 1, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 3, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			// - draw new calendar

			lib.fcDrawAni(209, 4, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ani-base 눈 이펙트

			fcDrawBattleTutorialTopUi(false);

			// RINBOW effect
			lib.fcDrawAni(209, 3, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib._nUiAniFrame = lib.nUiAniFrame;
			lib.nUiAniFrame += (int) ope.fcGetnRealFrame();

			if (lib._nUiAniFrame < 2 && lib.nUiAniFrame >= 2)
			{
				lib.fcPlayEffectSnd(50);
			}

			// The ranking list box is drawn while state 22 waits for cancel.
			fcDrawListBox(3);

			// Cancel here plays its click through fcPlayEffectSndGameMenu, and when its animation
			// ends it leads on to state 23.
			if (PLAYER.bCancelBtn)
			{
				if (lib.nBtnFrame == 0)
				{
					lib.fcPlayEffectSndGameMenu(50);
				}
				lib.fcDrawImg(2750, (int) (fLcdWC + 278.0f), (int) fLcdH, 50);
				lib.nBtnFrame += (int) ope.fcGetnRealFrame();
				if (ope.fcbEndBtnAni())
				{
					// ++ok btn effect
					PLAYER.bCancelBtn = false;
					lib.nUiAniFrame = 0;
					lib.nMainSubState = 23;

					ope.fcInitListMoveAni(false);

					// Restored after the init call, mirroring the save in state 21.
					LISTMOVEANI.nListBoxPos = PLAYER.nRankingListBoxPos;

					int nTempHeight = PLAYER.nListBoxTotalHeight;
					PLAYER.nListBoxTotalHeight = PLAYER._nListBoxTotalHeight;
					PLAYER._nListBoxTotalHeight = nTempHeight;
				}
			}
			else
			{
				lib.fcDrawImg(2751, (int) (fLcdWC + 278.0f), (int) fLcdH, 50);
			}

			lib.bActive = false;
			break;

		case 23:

			// + 배경,게시판,보석,메뉴,버튼
			lib.fcDrawAni(188, 2, 851, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base
																									// 그림자

			lib.fcDrawAni(187, 2, 850, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base-땅

			lib.fcDrawAni(199, 2, 185, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-base-하늘.

			lib.fcDrawAni(202, 2, 0, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 8, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(205, 2, 19, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 7, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(204, 2, 17, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(203, 6, 10, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false);

			lib.fcDrawAni(209, 6, 900, lib.nUiAniFrame, (int) fLcdW, 0, false, false); // base ai-눈-이펙트.

			fcDrawBattleTutorialTopUi(false);

			lib.fcDrawAni(209, 5, 900, lib.nUiAniFrame, (int) fLcdW, (int) fLcdH, false, false); // base ani-RGB-FX.

			if (lib.nMainSubFrame == 0)
			{
				for (int i = 0; i < PLAYER.strTutorialBattleScript[23].length; i++)
				{

					if (PLAYER.strTutorialBattleScript[23][i] != null)
					{
						// Off-screen first-frame call for script 23. The visible lines follow from
						// clock 180 with the flag false.
						lib.fcDrawString(PLAYER.strTutorialBattleScript[23][i], -1000, -1000, 0x000000, 100, 17, 3211 + i, true, 33);

					}

				}
				// On frame 0 this break also skips the clock advance below, so the clock starts
				// moving on frame 1.
				break;
			}
			else if (lib.nUiAniFrame >= 180)
			{
				lib.fcDrawAni(206, 1, 406, lib.nUiAniFrame, (int) fLcdWC, (int) fLcdHC, false, false); // talk
																										// bg

				for (int i = 0; i < PLAYER.strTutorialBattleScript[23].length; i++)
				{

					if (PLAYER.strTutorialBattleScript[23][i] != null)
					{
						lib.fcDrawString(PLAYER.strTutorialBattleScript[23][i], (int) (fLcdWC - 490.0f), (int) (fLcdHC - 45 * 2 + i * 35), 0x000000, 100, 17, 3211 + i, false, 33);
					}
				}

				// The request is tried only while the reward is pending and no error popup is up.
				// On failure the popup flag stops a request being sent every frame.
				// bTutorialReward stays true, so the request is sent again once the popup flag is
				// cleared.
				if (PLAYER.bTutorialReward == true && PLAYER.bNetAllErrorPopup == false)
				{

					lib.fcStartNetProcess();
					// On success the reward flag is cleared first so the request is not repeated.
					// Then slots 127 to 216 are freed, the bgm stops, and the state becomes 32,
					// the same end point as the skip path in state 1.
					if (lib.fcbNetProcess(34, APPUSER[0].strID + "|war"))
					{
						// ++battle start
						PLAYER.bTutorialReward = false;
						lib.nBattleTutorial = 1;

						// free
						for (int i = 127; i < 217; i++)
						{
							lib.fcFreeAni(i);
						}
						lib.nUiAniFrame = 0;
						lib.fcStopBgm();
						// start btn
						ope.fcInitListMoveAni(true);
						lib.fcFreeImgs(30, 1070);
						BG.nBackgroundKind = lib.fcGetRand(8) + 1;
						// set item and button
						ope.fcSetBuffItem();
						lib.nMainSubState = 32;
					}
					else
					{
						lib.nNetAllErrorState = 32;
						PLAYER.bNetAllErrorPopup = true;
					}
					lib.fcStopNetProcess();
				}

				lib.bActive = false;
			}

			lib.nUiAniFrame += (int) ope.fcGetnRealFrame();
			// Holds the clock at 197 so the scene rests. The talk and the reward request start at
			// 180, which this hold keeps within reach.
			if (lib.nUiAniFrame >= 198)
				lib.nUiAniFrame = 197;
			break;

		case 32:
			// State 32 draws the loader on every frame until a state change is made elsewhere.
			fcDrawLoadRes(2, 108);
			break;

		default:
			break;
		}

		// Runs after every path, including the early breaks out of the switch, so a load frame or
		// a skipped frame still counts toward nMainSubFrame.
		lib.nMainSubFrame += (int) ope.fcGetnRealFrame();

	}
}
