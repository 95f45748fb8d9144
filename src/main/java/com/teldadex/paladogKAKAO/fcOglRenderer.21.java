package com.teldadex.paladogKAKAO;

import android.opengl.GLSurfaceView;

/**
 * GL renderer. This method draws the ready screen from PLAYER state, with fLcdW and fLcdH as the
 * full screen size and fLcdWC and fLcdHC as the popup centre.
 */
public class fcOglRenderer implements GLSurfaceView.Renderer {
	protected fcUSERDATA[] APPUSER;
	protected float fLcdH;
	protected float fLcdHC;
	protected float fLcdW;
	protected float fLcdWC;
	protected fcLibrary lib;
	protected fcOperation ope;
	protected fcTouch touch;
	protected fcPLAYER PLAYER;
	protected fcBACKGROUND BG;
	protected fcSHOPDB SHOPDB;
	protected fcITEMDB ITEMDB;

	// Draws the right panel of the ready screen and handles its buttons, popups and animations.
	protected void fcDrawReadyRightBase(){
		lib.fcFillRectImg(135, (int)(fLcdW-729), 83, 729, (int)(fLcdH-83), 17);
		lib.fcFillRectImg(136, (int)(fLcdW-729), 83, 729, (int)(fLcdH-524), 17);
		// Screen slot order is not inventory order. This first slot uses nBuffInven[0], shop item
		// 1, price 0 and effect slot 0. The second slot uses nBuffInven[2], item 3, price 2 and
		// effect slot 1. The third slot uses nBuffInven[1], item 2, price 1 and effect slot 2.
		// Keep all of a slot's indices together when editing.
		if(PLAYER.bBuff1Btn) { 
			lib.fcDrawImg(105, (int)fLcdW, (int)(fLcdH-138), 34);  
			//구매버튼
			if(PLAYER.bBuffItemBuyBtn) {
				// The purchase request is sent on the first frame of the press, while nBtnFrame is
				// 0. The count is raised only when the button animation ends, and only if that
				// request raised no error popup.
				if(lib.nBtnFrame==0) { 
					lib.fcStartNetProcess();
					if(lib.fcbNetProcess(22, ope.fcGetStrShop(13, 1, -1))) {
						if(ope.fcbShopResult(false)) lib.fcPlayEffectSnd(127);
						else {
							lib.fcPlayEffectSnd(115);
							PLAYER.nErrorState = 0;
							PLAYER.bErrorPopup = true;
						}
					} else {
						PLAYER.nErrorState = 2;
						PLAYER.bErrorPopup = true;
					}
					lib.fcStopNetProcess();
				}
				lib.fcDrawImg(121, (int)(fLcdW-34), 112, 33);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()) {
					if(!PLAYER.bErrorPopup) {
						PLAYER.bBuffBtnAni = true;
						PLAYER.nBuffBtnAni = 0;
						// The old count is kept so the slot keeps showing it until frame 10 of the
						// buy effect, where the effect code copies in the new count.
						PLAYER.nBeforeBuffNumber = PLAYER.nBuffInven[0][1];
						lib.fcStartNetProcess();
						// The item is reloaded from the server before the local count is touched.
						// If that load raises the hacking popup, the count is neither raised nor
						// saved.
						lib.fcbNetProcess(33, ope.fcLoadStrNetItem(5, 0));
						if(!PLAYER.bHackingUserPopup) {
							PLAYER.nBuffInven[0][1]++;
							// The count is raised before saving so the saved string carries the
							// new value. On a failed save it is lowered back and a state 2 error
							// is shown.
							if(!lib.fcbNetProcess(6, ope.fcSaveStrNetItem(5, 0))) {
								PLAYER.nBuffInven[0][1]--;
								PLAYER.nErrorState = 2;
								PLAYER.bErrorPopup = true;
							}
						}
						lib.fcStopNetProcess();	
					}
					PLAYER.bBuffItemBuyBtn = false;
				}	
			} else {
				lib.fcDrawImg(124, (int)(fLcdW-34), 112, 33);
			}
			lib.fcDrawFontImg(lib.fcSetStrGold(SHOPDB.nBuffItemPrice[0]), (int)(fLcdW-113), 207, 12, 49);  				
			fcDrawReadyBuffItemString(false, 0);
		} else {
			lib.fcDrawImg(106, (int)fLcdW, (int)(fLcdH-138), 34);  
		}
		// While this slot's buy effect runs, nBeforeBuffNumber is drawn instead of the live count.
		// A count of 0 draws nothing.
		if(PLAYER.bBuffBtnAni && PLAYER.nBuffBtnAni==0) {
			if(PLAYER.nBeforeBuffNumber>0) lib.fcDrawFontImg(""+PLAYER.nBeforeBuffNumber, (int)(fLcdW-560), (int)(fLcdH-424), 0, 33);
		} else if(PLAYER.nBuffInven[0][1]>0) lib.fcDrawFontImg(""+PLAYER.nBuffInven[0][1], (int)(fLcdW-560), (int)(fLcdH-424), 0, 33);
		if(PLAYER.bBuff2Btn) { 
			lib.fcDrawImg(107, (int)fLcdW, (int)(fLcdH-138), 34);  
			//구매버튼
			if(PLAYER.bBuffItemBuyBtn) {
				if(lib.nBtnFrame==0) { 
					lib.fcStartNetProcess();
					if(lib.fcbNetProcess(22, ope.fcGetStrShop(13, 3, -1))) {
						if(ope.fcbShopResult(false)) lib.fcPlayEffectSnd(127);
						else {
							lib.fcPlayEffectSnd(115);
							PLAYER.nErrorState = 0;
							PLAYER.bErrorPopup = true;
						}
					} else {
						PLAYER.nErrorState = 2;
						PLAYER.bErrorPopup = true;
					}
					lib.fcStopNetProcess();
				}
				lib.fcDrawImg(121, (int)(fLcdW-34), 112, 33);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()) {
					if(!PLAYER.bErrorPopup) {
						PLAYER.bBuffBtnAni = true;
						PLAYER.nBuffBtnAni = 1;
						PLAYER.nBeforeBuffNumber = PLAYER.nBuffInven[2][1];
						lib.fcStartNetProcess();
						lib.fcbNetProcess(33, ope.fcLoadStrNetItem(5, 2));
						if(!PLAYER.bHackingUserPopup) {
							PLAYER.nBuffInven[2][1]++;
							if(!lib.fcbNetProcess(6, ope.fcSaveStrNetItem(5, 2))) {
								PLAYER.nBuffInven[2][1]--;
								PLAYER.nErrorState = 2;
								PLAYER.bErrorPopup = true;
							}
						}
						lib.fcStopNetProcess();	
					}
					PLAYER.bBuffItemBuyBtn = false;
				}	
			} else {
				lib.fcDrawImg(124, (int)(fLcdW-34), 112, 33);
			}
			lib.fcDrawFontImg(lib.fcSetStrGold(SHOPDB.nBuffItemPrice[2]), (int)(fLcdW-113), 207, 12, 49);  				
			fcDrawReadyBuffItemString(false, 2);
		} else {
			lib.fcDrawImg(108, (int)fLcdW, (int)(fLcdH-138), 34);  
		}
		if(PLAYER.bBuffBtnAni && PLAYER.nBuffBtnAni==1) {
			if(PLAYER.nBeforeBuffNumber>0) lib.fcDrawFontImg(""+PLAYER.nBeforeBuffNumber, (int)(fLcdW-388), (int)(fLcdH-424), 0, 33);
		} else if(PLAYER.nBuffInven[2][1]>0) lib.fcDrawFontImg(""+PLAYER.nBuffInven[2][1], (int)(fLcdW-388), (int)(fLcdH-424), 0, 33);
		if(PLAYER.bBuff3Btn) { 
			lib.fcDrawImg(109, (int)fLcdW, (int)(fLcdH-138), 34);  
			//구매버튼
			if(PLAYER.bBuffItemBuyBtn) {
				if(lib.nBtnFrame==0) { 
					lib.fcStartNetProcess();
					if(lib.fcbNetProcess(22, ope.fcGetStrShop(13, 2, -1))) {
						if(ope.fcbShopResult(false)) lib.fcPlayEffectSnd(127);
						else {
							lib.fcPlayEffectSnd(115);
							PLAYER.nErrorState = 0;
							PLAYER.bErrorPopup = true;
						}
					} else {
						PLAYER.nErrorState = 2;
						PLAYER.bErrorPopup = true;
					}
					lib.fcStopNetProcess();
				}
				lib.fcDrawImg(121, (int)(fLcdW-34), 112, 33);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()) {
					if(!PLAYER.bErrorPopup) {
						PLAYER.bBuffBtnAni = true;
						PLAYER.nBuffBtnAni = 2;
						PLAYER.nBeforeBuffNumber = PLAYER.nBuffInven[1][1];
						lib.fcStartNetProcess();
						lib.fcbNetProcess(33, ope.fcLoadStrNetItem(5, 1));
						if(!PLAYER.bHackingUserPopup) {
							PLAYER.nBuffInven[1][1]++;
							if(!lib.fcbNetProcess(6, ope.fcSaveStrNetItem(5, 1))) {
								PLAYER.nBuffInven[1][1]--;
								PLAYER.nErrorState = 2;
								PLAYER.bErrorPopup = true;
							}
						}
						lib.fcStopNetProcess();	
					}
					PLAYER.bBuffItemBuyBtn = false;
				}	
			} else {
				lib.fcDrawImg(124, (int)(fLcdW-34), 112, 33);
			}
			lib.fcDrawFontImg(lib.fcSetStrGold(SHOPDB.nBuffItemPrice[1]), (int)(fLcdW-113), 207, 12, 49);  				
			fcDrawReadyBuffItemString(false, 1);
		} else {
			lib.fcDrawImg(110, (int)fLcdW, (int)(fLcdH-138), 34);  
		}
		if(PLAYER.bBuffBtnAni && PLAYER.nBuffBtnAni==2) {
			if(PLAYER.nBeforeBuffNumber>0) lib.fcDrawFontImg(""+PLAYER.nBeforeBuffNumber, (int)(fLcdW-218), (int)(fLcdH-424), 0, 33);
		} else if(PLAYER.nBuffInven[1][1]>0) lib.fcDrawFontImg(""+PLAYER.nBuffInven[1][1], (int)(fLcdW-218), (int)(fLcdH-424), 0, 33);
		if(PLAYER.bRandBuffBtn) { 
			lib.fcDrawImg(117, (int)fLcdW, (int)(fLcdH-138), 34);  
			//구매버튼
			if(PLAYER.bBuffItemBuyBtn) {
				if(lib.nBtnFrame==0) { 
					lib.fcStartNetProcess();
					if(lib.fcbNetProcess(22, ope.fcGetStrShop(13, 4, -1))) {
						if(ope.fcbShopResult(false)) lib.fcPlayEffectSnd(127);
						else {
							lib.fcPlayEffectSnd(115);
							PLAYER.nErrorState = 0;
							PLAYER.bErrorPopup = true;
						}
					} else {
						PLAYER.nErrorState = 2;
						PLAYER.bErrorPopup = true;
					}
					lib.fcStopNetProcess();
				}
				lib.fcDrawImg(121, (int)(fLcdW-34), 112, 33);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()) {
					if(!PLAYER.bErrorPopup) {
						// Buying the random buff changes no count here. The roll happens once in
						// the random buff effect further down.
						PLAYER.bRandomBuffAni = true;
						PLAYER.nBeforeRandBuffKind = PLAYER.nBuffInven[3][0];
					}
					PLAYER.bBuffItemBuyBtn = false;
				}	
			} else {
				lib.fcDrawImg(124, (int)(fLcdW-34), 112, 33);
			}
			lib.fcDrawFontImg(lib.fcSetStrGold(SHOPDB.nBuffItemPrice[6]), (int)(fLcdW-113), 207, 12, 49);  				
			fcDrawReadyBuffItemString(false, 3);
		} else {
			lib.fcDrawImg(118, (int)fLcdW, (int)(fLcdH-138), 34);  
		}
		if(PLAYER.bTreasureChestBtn) { 
			// nBtnFrame is shared by every button in this method. Work keyed on 0, such as sounds
			// and requests, runs once, on the first frame of a press.
			if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(119, (int)fLcdW, (int)(fLcdH-138), 34);		
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if(ope.fcbEndBtnAni()) {
				PLAYER.bTreasureChestBtn= false;
				lib.nMenuPos = 0;
				lib.nMainSubScene = 4;
			}
		} else {
			lib.fcDrawImg(120, (int)fLcdW, (int)(fLcdH-138), 34);
		}
		if(PLAYER.bEnchantBtn){ 
			if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(115, (int)fLcdW, (int)(fLcdH-138), 34);	
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if(ope.fcbEndBtnAni()) {
				PLAYER.bEnchantBtn = false;
				PLAYER.bViewEquipPos = false;
				lib.nMainSubScene = 3;
			}
		} else {
			lib.fcDrawImg(116, (int)fLcdW, (int)(fLcdH-138), 34);  
		}
		if(PLAYER.bCardBookBtn){ 
			if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(111, (int)fLcdW, (int)(fLcdH-138), 34);	
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if(ope.fcbEndBtnAni()) {
				PLAYER.bCardBookBtn = false;
				// The card book popup is shown only while nFirstCardBook is 0.
				if(lib.nFirstCardBook==0) PLAYER.bCardBookPopup = true;
				else PLAYER.bCardBookPopup = false;
				ope.fcInitListMoveAni(false);
				lib.nMainSubScene = 13;
			}
		} else {
			lib.fcDrawImg(112, (int)fLcdW, (int)(fLcdH-138), 34);  
		}
		if(!PLAYER.bReadyPageAni && PLAYER.bUpdateCardBook) {
			lib.fcDrawImg(129, (int)fLcdW, (int)(fLcdH-138), 34);  	
		}
		if(PLAYER.bCashShopBtn) { 
			if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(113, (int)fLcdW, (int)(fLcdH-138), 34);	
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if(ope.fcbEndBtnAni()) {
				PLAYER.bCashShopBtn = false;
				ope.fcShopGo(5);
			}
		} else {
			lib.fcDrawImg(114, (int)fLcdW, (int)(fLcdH-138), 34);  
		}
		if(PLAYER.bSelectInvenPos) {
			fcDrawItemInforScript(PLAYER.nInvenItem[PLAYER.nInvenPos][0], PLAYER.nInvenItem[PLAYER.nInvenPos][1], PLAYER.nInvenItem[PLAYER.nInvenPos][2], 590, 109, 0xcca71b, 0xccc7c3, 5599, false, 17);
			if(PLAYER.bItemSellBtn) {
				if(lib.nBtnFrame==0) {
					int nItemGrade = PLAYER.nInvenItem[PLAYER.nInvenPos][2];
					// A direct sale (grade below 1) plays sound 109 on press. Higher grades, which
					// only open the popup, play 50.
					if(nItemGrade<1) lib.fcPlayEffectSnd(109);
					else lib.fcPlayEffectSnd(50);
				}
				lib.fcDrawImg(125, (int)(fLcdW-34), 112, 33);	
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()) {
					int nItem = PLAYER.nInvenItem[PLAYER.nInvenPos][0];
					int nItemLevel = PLAYER.nInvenItem[PLAYER.nInvenPos][1];
					int nItemGrade = PLAYER.nInvenItem[PLAYER.nInvenPos][2];
					PLAYER.bItemSellBtn = false;
					// Grade below 1 sells at once, with state 7 for grade 0 and 8 for lower
					// grades. Grade 1 and above asks first through the sell popup.
					if(nItemGrade<1) {
						PLAYER.bSelectInvenPos = false;
						//판매코드
						int nEnchantState;
						if(nItemGrade==0) nEnchantState = 7;
						else nEnchantState = 8;
						lib.fcStartNetProcess();
						lib.fcbNetProcess(33, ope.fcLoadStrNetItem(1, PLAYER.nInvenPos));
						if(!PLAYER.bHackingUserPopup) {
							if(lib.fcbNetProcess(22, ope.fcGetStrShop(nEnchantState, nItemLevel, nItem+1))) {
								if(ope.fcbShopResult(false)) {
									// The slot is cleared only after the server save succeeds. A
									// value of -1 in all three fields marks it empty.
									if(lib.fcbNetProcess(6, ope.fcSaveStrNetItem(3, PLAYER.nInvenPos))) {
										for(int i=0;i<3;i++) {
											PLAYER.nInvenItem[PLAYER.nInvenPos][i] = -1;
										}
										PLAYER.bInvenNewItem[PLAYER.nInvenPos] = false;	
									} else {
										// A failed save restores gold from nShopResultBeforeData,
										// so the sale's gold is not kept while the item stays in
										// the slot.
										PLAYER.nGold = PLAYER.nShopResultBeforeData;
										PLAYER.nErrorState = 2;
										PLAYER.bErrorPopup = true;
									}
								} else {
									PLAYER.nErrorState = 2;
									PLAYER.bErrorPopup = true;
								}
							} else {
								PLAYER.nErrorState = 2;
								PLAYER.bErrorPopup = true;
							}		
						}
						lib.fcStopNetProcess();	
					} else {
						PLAYER.bSellEpicPopup = true;
					}	
				}	
			} else {
				lib.fcDrawImg(126, (int)(fLcdW-34), 112, 33);	
			}
			if(PLAYER.bSelectInvenPos) {
				int nItemGradeKind = 0;
				// The price table depends on grade. Grade 35 and up reads nEpicPrice, grades 1 to
				// 34 read nPrice[item][1], and below 1 reads nPrice[item][0].
				if(PLAYER.nInvenItem[PLAYER.nInvenPos][2]>=35) nItemGradeKind = 35;
				else if(PLAYER.nInvenItem[PLAYER.nInvenPos][2]>=1) nItemGradeKind = 1;
				if(nItemGradeKind<35) {
					lib.fcDrawFontImg(lib.fcSetStrGold(ITEMDB.nPrice[PLAYER.nInvenItem[PLAYER.nInvenPos][0]][nItemGradeKind][PLAYER.nInvenItem[PLAYER.nInvenPos][1]]), (int)(fLcdW-113), 207, 12, 49);  									
				} else {
					lib.fcDrawFontImg(lib.fcSetStrGold(ITEMDB.nEpicPrice[PLAYER.nInvenItem[PLAYER.nInvenPos][0]][PLAYER.nInvenItem[PLAYER.nInvenPos][1]]), (int)(fLcdW-113), 207, 12, 49);  				
				}
			}
		} else if(PLAYER.bSelectEquipPos) {
			fcDrawItemInforScript(PLAYER.nEquipItem[PLAYER.nEquipPos][0], PLAYER.nEquipItem[PLAYER.nEquipPos][1], PLAYER.nEquipItem[PLAYER.nEquipPos][2], 590, 109, 0xcca71b, 0xccc7c3, 5599, false, 17);
			// Only equip slots 0 to 2 offer unequip.
			if(PLAYER.nEquipPos<3) {
				if(PLAYER.bItemUnequipBtn) {
					if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(80);
					lib.fcDrawImg(127, (int)(fLcdW-34), 112, 33);	
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if(ope.fcbEndBtnAni()) {
						PLAYER.bItemUnequipBtn = false;
						PLAYER.bSelectEquipPos = false;
						lib.fcStartNetProcess();
						lib.fcbNetProcess(33, ope.fcLoadStrNetItem(0, PLAYER.nEquipPos));
						lib.fcStopNetProcess();	
						if(!PLAYER.bHackingUserPopup) {
							// A false result leaves the equip slot as it is and shows error state
							// 3, which uses script 79.
							if(ope.fcbGetItem(PLAYER.nEquipItem[PLAYER.nEquipPos][0], PLAYER.nEquipItem[PLAYER.nEquipPos][1], PLAYER.nEquipItem[PLAYER.nEquipPos][2])) {
								for(int i=0;i<3;i++) PLAYER.nEquipItem[PLAYER.nEquipPos][i] = -1;
								lib.fcStartNetProcess();
								// The equip slot is saved only if saving the receiving inventory
								// slot nNetItemPos succeeded.
								if(lib.fcbNetProcess(6, ope.fcSaveStrNetItem(1, PLAYER.nNetItemPos))) {
									lib.fcbNetProcess(6, ope.fcSaveStrNetItem(2, PLAYER.nEquipPos));
								}
								lib.fcStopNetProcess();	
							} else {
								PLAYER.nErrorState = 3;
								PLAYER.bErrorPopup = true;
							}
						}
					}
				} else {
					lib.fcDrawImg(128, (int)(fLcdW-34), 112, 33);
				}
			}
		}
		lib.fcFillRectImg(131, (int)(fLcdW-729), 144, 24, (int)(fLcdH-297), 17);
		lib.fcFillRectImg(132, (int)fLcdW, 144, 23, (int)(fLcdH-297), 33);
		lib.fcDrawImg(133, (int)fLcdW, 83, 33);
		lib.fcDrawImg(130, (int)fLcdW, (int)fLcdH, 34);	
		if(PLAYER.bMainBtn) {
			if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(147, (int)fLcdW, (int)fLcdH, 34);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if(ope.fcbEndBtnAni()) {
				PLAYER.bMainBtn = false;
				ope.fcInitListMoveAni(true);
				lib.nMainSubScene = 1;
			}
		} else {
			lib.fcDrawImg(148, (int)fLcdW, (int)fLcdH, 34); 
		}			
		if(PLAYER.bStartBtn) {
			if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(50);
			// nBuffInven[3][0] holds the random buff kind, or -1 for none. Its icon is image
			// kind+137.
			if(PLAYER.nBuffInven[3][0]>-1) {
				lib.fcDrawImg(143, (int)fLcdW, (int)fLcdH, 34);
				lib.fcDrawImg(PLAYER.nBuffInven[3][0]+137, (int)fLcdW, (int)fLcdH, 34); 
			} else {
				lib.fcDrawImg(145, (int)fLcdW, (int)fLcdH, 34); 
			}
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if(ope.fcbEndBtnAni()) {
				PLAYER.bStartBtn = false;
				PLAYER.bGameModeSelect = true;
			}
		} else if(PLAYER.bRandomBuffAni) {
			if(PLAYER.nBeforeRandBuffKind>-1) {
				lib.fcDrawImg(144, (int)fLcdW, (int)fLcdH, 34);
				lib.fcDrawImg(PLAYER.nBeforeRandBuffKind+137, (int)fLcdW, (int)fLcdH, 34); 
			} else lib.fcDrawImg(146, (int)fLcdW, (int)fLcdH, 34); 
		} else {
			if(PLAYER.nBuffInven[3][0]>-1) {
				lib.fcDrawImg(144, (int)fLcdW, (int)fLcdH, 34);
				lib.fcDrawImg(PLAYER.nBuffInven[3][0]+137, (int)fLcdW, (int)fLcdH, 34); 
			} else lib.fcDrawImg(146, (int)fLcdW, (int)fLcdH, 34); 
		}

		if(PLAYER.bErrorPopup) {
			int nScriptKind = 0;
			// States 0, 1 and 3 pick scripts 6, 7 and 79. Any other state, such as 2, falls back
			// to script 0.
			switch(PLAYER.nErrorState) {
			case 0:
				nScriptKind = 6;  
				break;
			case 1:
				nScriptKind = 7;
				break;
			case 3:
				nScriptKind = 79;  
				break;
			}  
			lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
			lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51);
			for(int i=0;i<PLAYER.strSystemScript[nScriptKind].length;i++) {
				if(PLAYER.strSystemScript[nScriptKind][i]!=null) { 
					lib.fcDrawString(PLAYER.strSystemScript[nScriptKind][i], (int)fLcdWC, (int)(fLcdHC-249)+145+i*35, 0xffffff, 100, 49, i+3211, true, 33);
				}
			}
			// States 0 and 1 get OK and Cancel, where OK opens shop page 5 or 6. Every other state
			// gets a single centred OK.
			switch(PLAYER.nErrorState) {
			case 0:
			case 1:
				//확인 버튼 
				if(PLAYER.bErrorOkBtn) { 
					if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(50);
					lib.fcDrawImg(3166, (int)(fLcdWC-281)+32, (int)(fLcdHC-249)+384, 17);	
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if(ope.fcbEndBtnAni()) {
						PLAYER.bErrorOkBtn = false;
						PLAYER.bErrorPopup = false;
						PLAYER.bViewEquipPos = false;
						PLAYER.bSelectEquipPos = false;
						PLAYER.bSelectInvenPos = false;
						touch.fcBuffButtonControl(false, 1);
						switch(PLAYER.nErrorState) {
						case 0:
							ope.fcShopGo(5);
							break;
						case 1: 
							ope.fcShopGo(6);
							break;
						}
					}
				} else {
					lib.fcDrawImg(3167, (int)(fLcdWC-281)+32, (int)(fLcdHC-249)+384, 17);
				}
				//취소 버튼 
				if(PLAYER.bErrorCancelBtn) { 
					if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(50);
					lib.fcDrawImg(3150, (int)(fLcdWC-281)+297, (int)(fLcdHC-249)+384, 17);
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if(ope.fcbEndBtnAni()) {
						PLAYER.bErrorCancelBtn = false;
						PLAYER.bErrorPopup = false;
					}
				} else {
					lib.fcDrawImg(3151, (int)(fLcdWC-281)+297, (int)(fLcdHC-249)+384, 17);
				}
				break;
			default:
				//확인 버튼 
				if(PLAYER.bErrorOkBtn) { 
					if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(50);
					lib.fcDrawImg(3162, (int)(fLcdWC-281)+164, (int)(fLcdHC-249)+384, 17);	
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if(ope.fcbEndBtnAni()) {
						PLAYER.bErrorOkBtn = false;
						PLAYER.bErrorPopup = false;
						PLAYER.bViewEquipPos = false;
						PLAYER.bSelectEquipPos = false;
						PLAYER.bSelectInvenPos = false;
						touch.fcBuffButtonControl(false, 1);
					}
				} else {
					lib.fcDrawImg(3163, (int)(fLcdWC-281)+164, (int)(fLcdHC-249)+384, 17);
				}	
				break;
			}			
		}
		if(PLAYER.bSellEpicPopup) {
			lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
			lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51);
			for(int i=0;i<PLAYER.strSystemScript[110].length;i++) {
				if(PLAYER.strSystemScript[110][i]!=null) { 
					lib.fcDrawString(PLAYER.strSystemScript[110][i], (int)fLcdWC, (int)(fLcdHC-249)+150+i*35, 0xffffff, 100, 49, i+3241, true, 33);
				}
			}
			//확인 버튼 
			if(PLAYER.bPopupOkBtn) { 
				if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(109);
				lib.fcDrawImg(3162, (int)(fLcdWC-281+35), (int)(fLcdHC-249+384), 17);	
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()) {
					PLAYER.bPopupOkBtn = false;
					PLAYER.bSellEpicPopup = false;
					int nItem = PLAYER.nInvenItem[PLAYER.nInvenPos][0];
					int nItemLevel = PLAYER.nInvenItem[PLAYER.nInvenPos][1];
					int nItemGrade = PLAYER.nInvenItem[PLAYER.nInvenPos][2];
					//전설 판매
					int nEnchantState;
					// In this popup, grades 1 to 34 sell with state 8 and grade 35 and up with
					// state 9.
					if(nItemGrade<35) nEnchantState = 8;
					else nEnchantState = 9;
					PLAYER.bSelectInvenPos = false;
					lib.fcStartNetProcess();
					lib.fcbNetProcess(33, ope.fcLoadStrNetItem(1, PLAYER.nInvenPos));
					if(!PLAYER.bHackingUserPopup) {
						if(lib.fcbNetProcess(22, ope.fcGetStrShop(nEnchantState, nItemLevel, nItem+1))) {
							if(ope.fcbShopResult(false)) {
								if(lib.fcbNetProcess(6, ope.fcSaveStrNetItem(3, PLAYER.nInvenPos))) {
									for(int i=0;i<3;i++) PLAYER.nInvenItem[PLAYER.nInvenPos][i] = -1;
									PLAYER.bInvenNewItem[PLAYER.nInvenPos] = false;	
								} else {
									PLAYER.nGold = PLAYER.nShopResultBeforeData;
									PLAYER.nErrorState = 2;
								    PLAYER.bErrorPopup = true;
								    }
							} else {
								PLAYER.nErrorState = 2;
								PLAYER.bErrorPopup = true;
							}
						} else {
							PLAYER.nErrorState = 2;
							PLAYER.bErrorPopup = true;
						}
					}
					lib.fcStopNetProcess();	
				}
			} else {
				lib.fcDrawImg(3163, (int)(fLcdWC-281+35), (int)(fLcdHC-249+384), 17);
			}
			//취소 버튼 
			if(PLAYER.bPopupCancelBtn) { 
				if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(3150, (int)(fLcdWC-281+295), (int)(fLcdHC-249+384), 17);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()) {
					PLAYER.bPopupCancelBtn = false;
					PLAYER.bSellEpicPopup = false;
				}
			} else {
				lib.fcDrawImg(3151, (int)(fLcdWC-281+295), (int)(fLcdHC-249+384), 17);
			}
		}	
		if(PLAYER.bEmptyHeartPopup) {
			lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
			lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51);
			for(int i=0;i<PLAYER.strSystemScript[8].length;i++) {
				if(PLAYER.strSystemScript[8][i]!=null) { 
					lib.fcDrawString(PLAYER.strSystemScript[8][i], (int)fLcdWC, (int)(fLcdHC-249)+150+i*35, 0xffffff, 100, 49, i+3241, true, 33);
				}
			}
			//확인 버튼 
			if(PLAYER.bPopupOkBtn) { 
				if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(3162, (int)(fLcdWC-281+35), (int)(fLcdHC-249+384), 17);	
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()) {
					PLAYER.bPopupOkBtn = false;
					PLAYER.bEmptyHeartPopup = false;
					touch.fcBuffButtonControl(false, 1);
					ope.fcShopGo(7);
				}
			} else {
				lib.fcDrawImg(3163, (int)(fLcdWC-281+35), (int)(fLcdHC-249+384), 17);
			}
			//취소 버튼 
			if(PLAYER.bPopupCancelBtn) { 
				if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(3150, (int)(fLcdWC-281+295), (int)(fLcdHC-249+384), 17);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()) {
					PLAYER.bPopupCancelBtn = false;
					PLAYER.bEmptyHeartPopup = false;
					touch.fcBuffButtonControl(false, 1);
				}
			} else {
				lib.fcDrawImg(3151, (int)(fLcdWC-281+295), (int)(fLcdHC-249+384), 17);
			}
		}	
		//이펙트 처리 
		//랜덤버프
		if(PLAYER.bRandomBuffAni) {
			// fcSetRandBuffItem runs once per animation. bSetRandomBuff is cleared only when the
			// animation ends at frame 40.
			if(!PLAYER.bSetRandomBuff) {
				PLAYER.bSetRandomBuff = true;
				ope.fcSetRandBuffItem();
			}
			// From frame 10 on, the start button shows the newly rolled kind instead of the
			// previous one.
			if(lib.nUiAniFrame>=10) PLAYER.nBeforeRandBuffKind = PLAYER.nBuffInven[3][0];
			lib.fcDrawEffectAniZoom(21, 0, 925, lib.nUiAniFrame, (int)fLcdW, (int)fLcdH, 100, 100);
			// The first two frames step by exactly 1 instead of the time-scaled step. This keeps
			// frames 0 and 1 from being skipped, whatever fcGetnRealFrame returns for them.
			if(lib.nUiAniFrame==0) PLAYER.bNetFrameRevision = true;
			if(PLAYER.bNetFrameRevision) {
				lib.nUiAniFrame++;
				if(lib.nUiAniFrame>=2) PLAYER.bNetFrameRevision = false;
			} else lib.nUiAniFrame += ope.fcGetnRealFrame();
			if(lib.nUiAniFrame>=40) {
				PLAYER.bRandomBuffAni = false;
				PLAYER.bSetRandomBuff = false;
				lib.nUiAniFrame= 0;
			}
		}
		//버프구매
		if(PLAYER.bBuffBtnAni) {
			if(lib.nUiAniFrame>=10) {
				switch(PLAYER.nBuffBtnAni) {
				case 0:
					PLAYER.nBeforeBuffNumber = PLAYER.nBuffInven[0][1];
					break;
				case 1:
					PLAYER.nBeforeBuffNumber = PLAYER.nBuffInven[2][1];
					break;
				case 2:
					PLAYER.nBeforeBuffNumber = PLAYER.nBuffInven[1][1];
					break;
				}  
			}
			// The effect x moves 172 px per slot: slot 0 at fLcdW-622, slot 1 at fLcdW-450, slot 2
			// at fLcdW-278.
			lib.fcDrawEffectAniZoom(239, 1, 1133, lib.nUiAniFrame, (int)(fLcdW-729)+107+PLAYER.nBuffBtnAni*172, (int)(fLcdH-440)+78, 100, 100);
			if(lib.nUiAniFrame==0) PLAYER.bNetFrameRevision = true;
			if(PLAYER.bNetFrameRevision) {
				lib.nUiAniFrame++;
				if(lib.nUiAniFrame>=2) PLAYER.bNetFrameRevision = false;
			} else lib.nUiAniFrame += ope.fcGetnRealFrame();
			if(lib.nUiAniFrame>=40) {
				PLAYER.bBuffBtnAni = false;
				lib.nUiAniFrame = 0;
			}
		}
		//준비화면
		if(PLAYER.bReadyPageAni && lib.nUiAniFrame<64) {
			lib.fcDrawAni(20, 2, 912, lib.nUiAniFrame, (int)fLcdW, (int)fLcdH, false, false);  
			if(lib.nUiAniFrame==0) lib.fcPlayEffectSnd(113);
			lib.nUiAniFrame += ope.fcGetnRealFrame();
			// After the 64-frame ready animation, the shop tutorial starts at step 0 if
			// nShopTutorial is 0.
			if(lib.nUiAniFrame>=64) {
				PLAYER.bReadyPageAni = false;
				lib.nUiAniFrame = 0;
				//튜토리얼 On
				if(lib.nShopTutorial==0) {
					PLAYER.bDrawShopTutorial = true;
					PLAYER.bShopTutorialTouchOk = false;
					PLAYER.nShopTutorialStep = 0;
					PLAYER.tShopTutorialReadyStartTime = System.currentTimeMillis();
				}
			}		
		}

		//게임 시작 처리 
		//아이템 사용 
		if(PLAYER.bStartEffAni) {
			if(lib.nUiAniFrame==0) PLAYER.bNetFrameRevision = true;  
			if(PLAYER.bReduceBuffItemAni[0]) lib.fcDrawAni(120, 0, 867, lib.nUiAniFrame, (int)fLcdW, (int)fLcdH, false, false);
			if(PLAYER.bReduceBuffItemAni[1]) lib.fcDrawAni(120, 2, 867, lib.nUiAniFrame, (int)fLcdW, (int)fLcdH, false, false);
			if(PLAYER.bReduceBuffItemAni[2]) lib.fcDrawAni(120, 1, 867, lib.nUiAniFrame, (int)fLcdW, (int)fLcdH, false, false);  
			lib.fcDrawEffectAniZoom(110, 10, 1040, lib.nUiAniFrame, (int)fLcdW, (int)fLcdH, 100, 100);	
			// Followers 1 to 10 start i*2+2 frames late (2, 4 ... 20). Each moves for 20 frames,
			// then sits on the floor at fLcdH-111.
			for(int i=9;i>=0;i--) {
				if(lib.nUiAniFrame>=i*2+2) {
					lib.fcDrawEffectAniZoom(110, i, 1040, lib.nUiAniFrame-(i*2+2), (int)(fLcdW+PLAYER.fStartEffPosX[i+1]), (int)PLAYER.fStartEffPosY[i+1], 100, 100);
					if(lib.nUiAniFrame<i*2+2+20) {
						if(PLAYER.bNetFrameRevision) {
							PLAYER.fStartEffPosX[i+1] += PLAYER.fMoveStartEffPosX;
							PLAYER.fStartEffPosY[i+1] += PLAYER.fMoveStartEffPosY;
						} else {
							PLAYER.fStartEffPosX[i+1] += ope.fcGetfRealValue(PLAYER.fMoveStartEffPosX);
							PLAYER.fStartEffPosY[i+1] += ope.fcGetfRealValue(PLAYER.fMoveStartEffPosY);
						}	
						if(PLAYER.fStartEffPosY[i+1]>=fLcdH-42-69) PLAYER.fStartEffPosY[i+1] = fLcdH-42-69;
					} else PLAYER.fStartEffPosY[i+1] = fLcdH-42-69;
				}
			}
			lib.fcDrawAni(111, 0, 1042, lib.nUiAniFrame, (int)(fLcdW+PLAYER.fStartEffPosX[0]), (int)PLAYER.fStartEffPosY[0], false, false); 
			if(lib.nUiAniFrame<20) {
				if(PLAYER.bNetFrameRevision) {
					PLAYER.fStartEffPosX[0] += PLAYER.fMoveStartEffPosX;
					PLAYER.fStartEffPosY[0] += PLAYER.fMoveStartEffPosY;
				} else {
					PLAYER.fStartEffPosX[0] += ope.fcGetfRealValue(PLAYER.fMoveStartEffPosX);
					PLAYER.fStartEffPosY[0] += ope.fcGetfRealValue(PLAYER.fMoveStartEffPosY);
				}	
				if(PLAYER.fStartEffPosY[0]>=fLcdH-42-69) PLAYER.fStartEffPosY[0] = fLcdH-42-69;
			} else PLAYER.fStartEffPosY[0] = fLcdH-42-69;
			if(PLAYER.bNetFrameRevision) {
				lib.nUiAniFrame++;
				if(lib.nUiAniFrame>=2) PLAYER.bNetFrameRevision = false;
			} else lib.nUiAniFrame += ope.fcGetnRealFrame();
			// At frame 80 the effect ends and scene 100 starts. Normal mode picks a random
			// background and hell mode always uses 1. Request 12 carries the ID with -1 or -2 for
			// the mode.
			if(lib.nUiAniFrame>=80) {
				PLAYER.bStartEffAni = false;
				lib.nUiAniFrame = 0;
				ope.fcInitListMoveAni(true);
				lib.fcFreeImgs(30, 1070);
				lib.fcStopBgm();
				if(PLAYER.nGameMode==0) BG.nBackgroundKind = lib.fcGetRand(8)+1;
				else BG.nBackgroundKind = 1;
				lib.nMainSubScene = 100;
				lib.fcStartNetProcess();
				if(PLAYER.nGameMode==0)  lib.fcbNetProcess(12, APPUSER[0].strID+"|-1"); 
				else lib.fcbNetProcess(12, APPUSER[0].strID+"|-2"); 
				lib.fcStopNetProcess();	
			} 
		}
		//튜토리얼 출력 
		if(PLAYER.bDrawShopTutorial) {
			if(PLAYER.bShopTutorialTouchOk) {
				// Only steps 0, 5 and 6 draw an overlay here. Other steps draw nothing in this
				// method.
				switch(PLAYER.nShopTutorialStep) {
				case 0:
					lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 30, 17);
					lib.fcDrawAni(125, 0, 868, lib.nMainSubFrame, (int)fLcdW, 0, false, false);
					lib.fcDrawEffectAniZoom(126, 0, 869, lib.nMainSubFrame, (int)fLcdW, (int)fLcdH, 100, 100);
					for(int i=0;i<PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep].length;i++) {
						if(PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep][i]!=null) {
							lib.fcDrawString(PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep][i], (int)(fLcdW-707), i*35+20, 0x0, 100, 17, i+3221, false, 33);
						}
					}
					break;
				case 5:
					lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 30, 17);
					lib.fcDrawAni(125, 0, 868, lib.nMainSubFrame, (int)fLcdW, 0, false, false);
					lib.fcDrawEffectAniZoom(126, 4, 869, lib.nMainSubFrame, (int)fLcdW, 0, 100, 100);
					for(int i=0;i<PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep].length;i++) {
						if(PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep][i]!=null) {
							lib.fcDrawString(PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep][i], (int)(fLcdW-707), i*35+20, 0x0, 100, 17, i+3221, false, 33);
						}
					}
					break;
				case 6:
					lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 30, 17);
					lib.fcDrawAni(125, 0, 868, lib.nMainSubFrame, (int)fLcdW, 0, false, false);
					for(int i=0;i<PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep].length;i++) {
						if(PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep][i]!=null) {
							lib.fcDrawString(PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep][i], (int)(fLcdW-707), i*35+20, 0x0, 100, 17, i+3221, false, 33);
						}
					}
					break;
				}
			} else {
				lib.tNowTime = System.currentTimeMillis();
				// A tutorial step accepts touch only after fTutorialReadyTime for that step has
				// passed since tShopTutorialReadyStartTime. Its lines are first drawn off screen,
				// using the same ids they use when shown.
				if(ope.fcGetlRealTime(lib.tNowTime-PLAYER.tShopTutorialReadyStartTime)>=PLAYER.fTutorialReadyTime[PLAYER.nShopTutorialStep]) {
					for(int i=0;i<PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep].length;i++) {
						if(PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep][i]!=null) {
							lib.fcDrawString(PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep][i], -1000, -1000, 0x0, 100, 17, i+3221, true, 33);
						}
					}
					PLAYER.bShopTutorialTouchOk = true;
				}
			}
		}
		//게임모드 선택 
		if(PLAYER.bGameModeSelect) {
			lib.fcFillRectImgAlpha(199, 0, 83, (int)fLcdW, (int)(fLcdH-83), 80, 17);
			lib.fcDrawImg(390, (int)fLcdWC, 101, 49);
			lib.fcDrawImg(388, (int)(fLcdWC-205), 169, 49);
			if(PLAYER.bNormalGameStartBtn) {
				if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(382, (int)(fLcdWC-220), 593, 49);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()) {
					PLAYER.bNormalGameStartBtn = false;
					//에러체크
					lib.fcStartNetProcess();
					// Requests 31 and 4 run before starting. If they raise the hacking popup, the
					// mode select stays open and no start follows.
					lib.fcbNetProcess(31, APPUSER[0].strID);
					lib.fcbNetProcess(4, APPUSER[0].strID);
					lib.fcStopNetProcess();
					if(!PLAYER.bHackingUserPopup) {
						PLAYER.bGameModeSelect = false;
						PLAYER.nGameMode = 0;
						PLAYER.bStartGame = true;				
					}
				}
			} else lib.fcDrawImg(383, (int)(fLcdWC-220), 593, 49);
			for(int i=0;i<PLAYER.strSystemScript[107].length;i++) {
				if(PLAYER.strSystemScript[107][i]!=null) {
					lib.fcDrawString(PLAYER.strSystemScript[107][i], (int)(fLcdWC-205-170), i*35+291, 0xffffff, 100, 17, i+3211, true, 33);
				}
			}
			lib.fcDrawFontImg(lib.fcSetStrDistance(APPUSER[0].nNormalScore), (int)(fLcdWC-205-200)+234, 528, 6, 51);
			lib.fcDrawImg(389, (int)(fLcdWC+240), 169, 49);  					
			if(PLAYER.bHellGameStartBtn) {
				if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(384, (int)(fLcdWC+220), 593, 49);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()) {
					PLAYER.bHellGameStartBtn = false;
					//에러체크
					lib.fcStartNetProcess();
					lib.fcbNetProcess(31, APPUSER[0].strID);
					lib.fcbNetProcess(4, APPUSER[0].strID);
					lib.fcStopNetProcess();
					if(!PLAYER.bHackingUserPopup) {
						PLAYER.bGameModeSelect = false;
						PLAYER.nGameMode = 1;
						PLAYER.bStartGame = true;				
					}
				}
			} else lib.fcDrawImg(385, (int)(fLcdWC+220), 593, 49);
			for(int i=0;i<PLAYER.strSystemScript[108].length;i++) {
				if(PLAYER.strSystemScript[108][i]!=null) {
					lib.fcDrawString(PLAYER.strSystemScript[108][i], (int)(fLcdWC+240-170), i*35+291, 0xffffff, 100, 17, i+3221, true, 33);
				}
			}
			lib.fcDrawFontImg(lib.fcSetStrDistance(APPUSER[0].nHellScore), (int)(fLcdWC+240-200)+234, 528, 6, 51);
			//닫기 버튼 
			if(PLAYER.bGameModeSelectCloseBtn) {
				if(lib.nBtnFrame==0) lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(386, (int)(fLcdW-14), 105, 33);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()) {
					PLAYER.bGameModeSelectCloseBtn = false;
					PLAYER.bGameModeSelect = false;
				}
			} else {
				lib.fcDrawImg(387, (int)(fLcdW-14), 105, 33);
			}
		}

		//게임 준비 
		if(PLAYER.bStartGame && !PLAYER.bHackingUserPopup) {
			switch(PLAYER.nGameMode) {
			case 0:
				if(PLAYER.nCarrot>0) {
					touch.fcBuffButtonControl(false, 0);
					for(int i=0;i<11;i++) {
						// Start x is (count-1)*63 for counts up to 5, then 372. For example, a
						// count of 3 gives 126 and an x step of (483-126-208)/20 = 7.45. A count
						// of 6 or more gives 372 and a step of -4.85.
						if(PLAYER.nCarrot<=5) PLAYER.fStartEffPosX[i] = 0+(PLAYER.nCarrot-1)*63;
						else PLAYER.fStartEffPosX[i] = 372;
					}
					for(int i=0;i<11;i++) PLAYER.fStartEffPosY[i] = 0;
					PLAYER.fMoveStartEffPosX = (483-PLAYER.fStartEffPosX[0]-208)/20;
					// Y moves over 20 steps from 0 to fLcdH-111, the floor that the effect code
					// clamps to.
					PLAYER.fMoveStartEffPosY = ((fLcdH-42-69)-0)/20;
					ope.fcSetBuffItem(); 
					lib.fcPlayEffectSnd(116);
					PLAYER.nCarrot--;
					PLAYER.bStartEffAni = true;
				} else {
					lib.fcPlayEffectSnd(115);
					PLAYER.bEmptyHeartPopup = true;
				}
				break;
			case 1:
				// Hell mode needs at least 2 and takes 2; normal mode needs at least 1 and takes
				// 1. Here the first one is taken before the start positions are set, so the
				// positions use the count after one decrement.
				if(PLAYER.nCarrot>1) {
					touch.fcBuffButtonControl(false, 0);
					PLAYER.nCarrot--;
					for(int i=0;i<11;i++) {
						if(PLAYER.nCarrot<=5) PLAYER.fStartEffPosX[i] = 0+(PLAYER.nCarrot-1)*63;
						else PLAYER.fStartEffPosX[i] = 372;
					}
					for(int i=0;i<11;i++) PLAYER.fStartEffPosY[i] = 0;
					PLAYER.fMoveStartEffPosX = (483-PLAYER.fStartEffPosX[0]-208)/20;
					PLAYER.fMoveStartEffPosY = ((fLcdH-42-69)-0)/20;
					ope.fcSetBuffItem(); 
					lib.fcPlayEffectSnd(116);
					PLAYER.nCarrot--;
					PLAYER.bStartEffAni = true;
				} else {
					lib.fcPlayEffectSnd(115);
					PLAYER.bEmptyHeartPopup = true;
				}
				break;
			}
			// bStartGame is cleared whatever the outcome, so one press leads to at most one start
			// attempt.
			PLAYER.bStartGame = false;
		}
	}

}
