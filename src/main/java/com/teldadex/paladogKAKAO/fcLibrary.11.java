package com.teldadex.paladogKAKAO;
import android.content.res.Resources;
import java.io.InputStream;

public class fcLibrary {
	private fcOglRenderer renderer;
	Resources res;
	private InputStream is = null;
	private byte[] DATFILE = null;
	protected int nSoundStandByTime;
	protected int nDBPos;
	
	protected void fcSetShopResult() {
		// Fields arrive as consecutive strings and must be read in exactly this order.
		renderer.PLAYER.nShopResultOrderID = fcStrToInt(fcGetNetString());

		String strShopResultType = fcGetNetString();
		// An unrecognised type string leaves the previous nShopResultType unchanged.
		if (strShopResultType.equals("gem")) {
			renderer.PLAYER.nShopResultType = 0;
		} else if (strShopResultType.equals("gold")) {
			renderer.PLAYER.nShopResultType = 1;
		} else if (strShopResultType.equals("carr")) {
			renderer.PLAYER.nShopResultType = 2;
		}

		renderer.PLAYER.nShopResultBeforeData = fcStrToInt(fcGetNetString());
		renderer.PLAYER.nShopResultPrice = fcStrToInt(fcGetNetString());
		renderer.PLAYER.nShopResultAfterData = fcStrToInt(fcGetNetString());
					
		strShopResultType = fcGetNetString();
		if (strShopResultType.equals("gem")) {
			renderer.PLAYER.nShopResultType2 = 0;
		} else if (strShopResultType.equals("gold")) {
			renderer.PLAYER.nShopResultType2 = 1;
		} else if (strShopResultType.equals("carr")) {
			renderer.PLAYER.nShopResultType2 = 2;
		} else if (strShopResultType.equals("0")) {
			renderer.PLAYER.nShopResultType2 = 14;
		}
		renderer.PLAYER.nShopResultBeforeData2 = fcStrToInt(fcGetNetString());
		renderer.PLAYER.nShopResultPrice2 = fcStrToInt(fcGetNetString());
		renderer.PLAYER.nShopResultAfterData2 = fcStrToInt(fcGetNetString());
	}
	
	protected void fcSetUseGemResult() {
		renderer.PLAYER.nUseGemResultOrderID = fcStrToInt(fcGetNetString());
		renderer.PLAYER.nUseGemResultBeforeData = fcStrToInt(fcGetNetString());
		renderer.PLAYER.nUseGemResultPrice = fcStrToInt(fcGetNetString());
		renderer.PLAYER.nUseGemResultAfterData = fcStrToInt(fcGetNetString());
		// During the add-gem animation nGem is left alone and only the gain is stored. For
		// example, nGem 100 and an after-value of 130 give 30. The flag is cleared, so the next
		// result sets nGem directly.
		if (renderer.PLAYER.bFromAddGemAni) {
			renderer.PLAYER.nAddAniIncreaseNum = renderer.PLAYER.nUseGemResultAfterData - renderer.PLAYER.nGem;
			renderer.PLAYER.bFromAddGemAni = false;
		} else { renderer.PLAYER.nGem = renderer.PLAYER.nUseGemResultAfterData; }
	}
	
	protected void fcSetUseGoldResult() {
		renderer.PLAYER.nUseGoldResultOrderID = fcStrToInt(fcGetNetString());
		renderer.PLAYER.nUseGoldResultBeforeData = fcStrToInt(fcGetNetString());
		renderer.PLAYER.nUseGoldResultPrice = fcStrToInt(fcGetNetString());
		renderer.PLAYER.nUseGoldResultAfterData = fcStrToInt(fcGetNetString());
		renderer.PLAYER.nGold = renderer.PLAYER.nUseGoldResultAfterData;
	}

	protected void fcReceiveGemList() {
		int nListNum = fcStrToInt(fcGetNetString());
		renderer.PLAYER.strReceiveGemListUserID = null;
		renderer.PLAYER.nReceiveGemListUserPos = null;
		renderer.PLAYER.nReceiveGemListGem = null;
		renderer.PLAYER.strReceiveGemListOrderID = null;
		renderer.PLAYER.nReceiveGemListCount = 0;
		
		// The arrays are rebuilt at nListNum on every call; the ID slots must start null because
		// the check after the lookup relies on it.
		renderer.PLAYER.strReceiveGemListUserID = new String[nListNum];
		for (int i=0; i<nListNum; i++) { renderer.PLAYER.strReceiveGemListUserID[i] = null; }	
		renderer.PLAYER.nReceiveGemListUserPos = new int[nListNum];
		renderer.PLAYER.nReceiveGemListGem = new int[nListNum];
		renderer.PLAYER.strReceiveGemListOrderID = new String[nListNum];
		
		// Each entry always consumes three strings (sender, gem count, order ID), matched or not,
		// so later entries stay aligned with the stream.
		for (int i=0; i<nListNum; i++) {
			String strFriendsID = fcGetNetString();
			int nReceiveGem = fcStrToInt(fcGetNetString());
			String strOrderID = fcGetNetString();
			// These fixed sender IDs get positions 10000 to 10004 instead of an index into
			// APPUSER.
			if (strFriendsID.equals("12345678901234567")) {
				renderer.PLAYER.strReceiveGemListUserID[i] = strFriendsID;
				renderer.PLAYER.nReceiveGemListUserPos[i] = 10000;
				renderer.PLAYER.nReceiveGemListGem[i] = nReceiveGem;
				renderer.PLAYER.strReceiveGemListOrderID[i] = strOrderID;
			} else if (strFriendsID.equals("12345678901234568")) {
				renderer.PLAYER.strReceiveGemListUserID[i] = strFriendsID;
				renderer.PLAYER.nReceiveGemListUserPos[i] = 10001;
				renderer.PLAYER.nReceiveGemListGem[i] = nReceiveGem;
				renderer.PLAYER.strReceiveGemListOrderID[i] = strOrderID;
			} else if (strFriendsID.equals("12345678901234561")) {
				renderer.PLAYER.strReceiveGemListUserID[i] = strFriendsID;
				renderer.PLAYER.nReceiveGemListUserPos[i] = 10002;
				renderer.PLAYER.nReceiveGemListGem[i] = nReceiveGem;
				renderer.PLAYER.strReceiveGemListOrderID[i] = strOrderID;
			} else if (strFriendsID.equals("12345678901234562")) {
				renderer.PLAYER.strReceiveGemListUserID[i] = strFriendsID;
				renderer.PLAYER.nReceiveGemListUserPos[i] = 10003;
				renderer.PLAYER.nReceiveGemListGem[i] = nReceiveGem;
				renderer.PLAYER.strReceiveGemListOrderID[i] = strOrderID;
			} else if (strFriendsID.equals("12345678901234563")) {
				renderer.PLAYER.strReceiveGemListUserID[i] = strFriendsID;
				renderer.PLAYER.nReceiveGemListUserPos[i] = 10004;
				renderer.PLAYER.nReceiveGemListGem[i] = nReceiveGem;
				renderer.PLAYER.strReceiveGemListOrderID[i] = strOrderID;
			} else {
				for (int j=0; j<renderer.APPUSER.length; j++) {
					if (renderer.APPUSER[j].strID.equals(strFriendsID)) {
						renderer.PLAYER.strReceiveGemListUserID[i] = strFriendsID;
						renderer.PLAYER.nReceiveGemListUserPos[i] = j;
						renderer.PLAYER.nReceiveGemListGem[i] = nReceiveGem;
						renderer.PLAYER.strReceiveGemListOrderID[i] = strOrderID;
						break;
					}
				}
			}
			
			// sender not found among the known users
			if (renderer.PLAYER.strReceiveGemListUserID[i] == null) {
				// The ID slot stays null here, which is what marks the entry as having sender
				// position 999.
				renderer.PLAYER.nReceiveGemListUserPos[i] = 999;
				renderer.PLAYER.nReceiveGemListGem[i] = nReceiveGem;
				renderer.PLAYER.strReceiveGemListOrderID[i] = strOrderID;
			}
		}
	}

	protected void fcLoadDB(String strFile, int nType) {
		try {
			// localized string tables get a language suffix
			switch (nType) {
			// Only these table types have per-language files; for them, language 0 loads
			// "<name>_ko" and every other language loads the unsuffixed file.
			case 6:
			case 7:
			case 10:
			case 13:
			case 15:
			case 18:
			case 19:
			case 22:
			case 23:
			case 24:
			case 26:
			case 27:
			case 28:
			case 32:
			case 33:
			case 34:
			case 35:
				switch (renderer.nLanguageType) {
				case 0: strFile += "_ko";	break;
				}	
				break;
			}
			
			is = res.openRawResource(res.getIdentifier(strFile, "raw", "com.teldadex.paladogKAKAO"));
			
			// The whole resource is taken as one buffer sized by available() and filled by a
			// single read before any parser sees it.
			int nFileSize = is.available();
			DATFILE = new byte[nFileSize];			
			is.read(DATFILE);
			is.close();
			is = null;

			switch (nType) {
			// Types 29 to 31 and any value outside this switch have no loader, so the file is read
			// and then dropped unchanged.
			case 0:		fcSetBalanceDB(DATFILE);				break;
			case 1:		fcSetMaceDB(DATFILE);					break;				
			case 2:		fcSetUnitDB(DATFILE);					break;
			case 3:		fcSetEnemyDB(DATFILE);					break;
			case 4:		fcSetStageDB(DATFILE);					break;
			case 5:		fcSetPlayItemDB(DATFILE);				break;
			case 6:		fcSetPlayItemStrDB(DATFILE);			break;
			case 7:		fcSetShopStrDB(DATFILE);				break;
			case 8:		fcSetBuffDB(DATFILE);					break;
			case 9:		fcSetItemDB(DATFILE);					break;
			case 10:	fcSetItemStrDB(DATFILE);				break;
			case 11:	fcSetTreasureBoxDB(DATFILE);			break;
			case 12:	fcSetAttributeDB(DATFILE);				break;
			case 13:	fcSetAttributeStrDB(DATFILE);			break;
			case 14:	fcSetLevelUpDB(DATFILE);				break;
			case 15:	fcSetLevelUpStrDB(DATFILE);				break;
			case 16:	fcSetPriceDB(DATFILE);					break;
			case 17:	fcSetCardDB(DATFILE);					break;
			case 18:	fcSetCardStrDB(DATFILE);				break;
			case 19:	fcSetGuideBookStrDB(DATFILE);			break;
			case 20:	fcSetVibrationDB(DATFILE);				break;
			case 21:	fcSetMultiKillDB(DATFILE);				break;
			case 22:	fcSetTipStrDB(DATFILE);					break;
			case 23:	fcSetBattleTipStrDB(DATFILE);			break;
			case 24:	fcSetEpisodeStrDB(DATFILE);				break;
			case 25:	fcSetTutorialReadyDB(DATFILE);			break;
			case 26:	fcSetTutorialReadyStrDB(DATFILE);		break;
			case 27:	fcSetTutorialBattleStrDB(DATFILE);		break;
			case 28:	fcSetWorldRankTitle(DATFILE);			break;
			case 32:	fcSetSystemStrDB(DATFILE);				break;
			case 33:	fcSetLoadStrDB(DATFILE);				break;
			case 34:	fcSetAgreementsStrDB(DATFILE);			break;
			case 35:	fcSetPrivacyStrDB(DATFILE);				break;
			}
			
			// Any exception from opening, reading or parsing is swallowed, so a failed load leaves
			// earlier table contents in place, possibly partly overwritten.
			DATFILE = null;
		} catch (Exception e) { e.getStackTrace(); }
	}
	
	
	protected void fcSetBalanceDB(byte[] buffer) {
		nDBPos = 0;
		// The header is two 4-byte ints: the row count, then a value that is read and ignored,
		// which leaves nDBPos at 8.
		int nTotalTable = fcReadInt32Len(buffer, nDBPos);
		nDBPos += 4;
		fcReadInt32Len(buffer, nDBPos);
		nDBPos += 4;
		
		// Every row writes the same single set of fields, so only the last row's values remain.
		for (int i=0; i<nTotalTable; i++) {
			renderer.BALANCEDB.fPpd = fcStrToFloat(fcReadColumn(buffer));
			renderer.BALANCEDB.nHp = fcStrToInt(fcReadColumn(buffer));
			renderer.BALANCEDB.nPps = fcStrToInt(fcReadColumn(buffer));
			renderer.BALANCEDB.nAttackLen = fcStrToInt(fcReadColumn(buffer));
			// Scale columns are multiplied by 100, so "0.8" becomes 80.0.
			renderer.BALANCEDB.fShadowScale = fcStrToFloat(fcReadColumn(buffer)) * 100.0f;
			renderer.BALANCEDB.fAuraScale = fcStrToFloat(fcReadColumn(buffer)) * 100.0f;
			renderer.BALANCEDB.nAuraWidth = fcStrToInt(fcReadColumn(buffer));
			// Second-valued columns are converted to milliseconds, so "1.5" becomes 1500.0.
			renderer.BALANCEDB.fSetIconTime = fcStrToFloat(fcReadColumn(buffer)) * 1000.0f;
			renderer.BALANCEDB.nSetUnitIconNum = fcStrToInt(fcReadColumn(buffer));
			renderer.BALANCEDB.nSetMaceIconNum = fcStrToInt(fcReadColumn(buffer));
			
			renderer.BALANCEDB.fCreateEnemyFood = fcStrToFloat(fcReadColumn(buffer));
			renderer.BALANCEDB.nUpgradeEnemyFoodChance = fcStrToInt(fcReadColumn(buffer));
			renderer.BALANCEDB.nUpgradeEnemyHpChance = fcStrToInt(fcReadColumn(buffer));
			renderer.BALANCEDB.nUpgradeEnemyAttackChance = fcStrToInt(fcReadColumn(buffer));
			renderer.BALANCEDB.nUpgradeEnemyGoldChance = fcStrToInt(fcReadColumn(buffer));
			renderer.BALANCEDB.nUpgradeEnemyExpChance = fcStrToInt(fcReadColumn(buffer));
			renderer.BALANCEDB.nUpgradeEnemyScaleChance = fcStrToInt(fcReadColumn(buffer));
			
			renderer.BALANCEDB.fWaveTime = fcStrToFloat(fcReadColumn(buffer)) * 1000.0f;
			renderer.BALANCEDB.nWaveEnemyFoodChance = fcStrToInt(fcReadColumn(buffer));
			
			// This column is parsed as an int before scaling, so "3" becomes 3000.
			renderer.BALANCEDB.nDropPlayItemTime = (int) (fcStrToInt(fcReadColumn(buffer)) * 1000);
			renderer.BALANCEDB.fDropCardItemChance = fcStrToFloat(fcReadColumn(buffer));
			renderer.BALANCEDB.nAuraAtt = fcStrToInt(fcReadColumn(buffer));
			renderer.BALANCEDB.nAuraDef = fcStrToInt(fcReadColumn(buffer));
			renderer.BALANCEDB.nPaladogDef = fcStrToInt(fcReadColumn(buffer));
			renderer.BALANCEDB.nPaladogMoveDelay = fcStrToInt(fcReadColumn(buffer));
			renderer.BALANCEDB.nGradeTime = (int)(fcStrToInt(fcReadColumn(buffer)) * 1000);
			renderer.BALANCEDB.nSpeedAccel = fcStrToInt(fcReadColumn(buffer));
			renderer.BALANCEDB.nMaxSpeedAccel = fcStrToInt(fcReadColumn(buffer));
			renderer.BALANCEDB.fGoldBonusA = fcStrToFloat(fcReadColumn(buffer));
			renderer.BALANCEDB.fEnchantBonusA = fcStrToFloat(fcReadColumn(buffer));
			renderer.BALANCEDB.nHellMode = fcStrToInt(fcReadColumn(buffer));
			// This value goes into this class's own field instead of BALANCEDB.
			nSoundStandByTime = fcStrToInt(fcReadColumn(buffer));
			renderer.BALANCEDB.nSummonLeftPosX = fcStrToInt(fcReadColumn(buffer));		
			renderer.BALANCEDB.nSummonRightPosX = fcStrToInt(fcReadColumn(buffer));
			renderer.BALANCEDB.nSummonBottomPosY = fcStrToInt(fcReadColumn(buffer));
			renderer.BALANCEDB.nHellModeHp = fcStrToInt(fcReadColumn(buffer));
			renderer.BALANCEDB.nHellModeAttack = fcStrToInt(fcReadColumn(buffer));
		}
	}
	
	protected void fcSetMaceDB(byte[] buffer) {
		nDBPos = 0;
		int nTotalTable = fcReadInt32Len(buffer, nDBPos);
		nDBPos += 4;
		fcReadInt32Len(buffer, nDBPos);
		nDBPos += 4;
		
		// All arrays are reallocated to the row count, discarding any table loaded earlier.
		renderer.MACEDB.strID = null;
		renderer.MACEDB.strID = new String[nTotalTable];
		renderer.MACEDB.nSelectChance = null;
		renderer.MACEDB.nSelectChance = new int[nTotalTable][4];
		renderer.MACEDB.nPower = null;
		renderer.MACEDB.nPower = new int[nTotalTable];
		renderer.MACEDB.nUpgradePowerChance = null;
		renderer.MACEDB.nUpgradePowerChance = new int[nTotalTable];		
		renderer.MACEDB.nAttackRange = null;
		renderer.MACEDB.nAttackRange = new int[nTotalTable];
		renderer.MACEDB.nSumPower = null;
		renderer.MACEDB.nSumPower = new int[nTotalTable][5];
		renderer.MACEDB.nVariable_A = null;
		renderer.MACEDB.nVariable_A =  new int[nTotalTable][5];
		renderer.MACEDB.nVariable_B = null;
		renderer.MACEDB.nVariable_B =  new int[nTotalTable];
		
		// Each row is exactly 19 columns in this order: ID, 4 select chances, power, upgrade
		// chance, range, 5 sum powers, 5 A values, and B.
		for (int i=0; i<nTotalTable; i++) {
			renderer.MACEDB.strID[i] = fcReadColumn(buffer);
			for (int j=0; j<4; j++) { renderer.MACEDB.nSelectChance[i][j] = fcStrToInt(fcReadColumn(buffer)); }
			renderer.MACEDB.nPower[i] = fcStrToInt(fcReadColumn(buffer));
			renderer.MACEDB.nUpgradePowerChance[i] = fcStrToInt(fcReadColumn(buffer));
			renderer.MACEDB.nAttackRange[i] = fcStrToInt(fcReadColumn(buffer));
			for (int j=0; j<5; j++) { renderer.MACEDB.nSumPower[i][j] = fcStrToInt(fcReadColumn(buffer)); }
			for (int j=0; j<5; j++) { renderer.MACEDB.nVariable_A[i][j] = fcStrToInt(fcReadColumn(buffer)); }
			renderer.MACEDB.nVariable_B[i] = fcStrToInt(fcReadColumn(buffer));
		}
	}
	
}
