package com.teldadex.paladogKAKAO;

import java.io.InputStream;

/**
 * Loaders that unpack table buffers into the renderer's stores. Each buffer starts with two 4-byte
 * counts, rows and then columns. The cells follow, read one after another in row order.
 */
public class fcLibrary {
	private InputStream is = null;
	
	private fcOglRenderer renderer;

	protected String[] strAgreementsScript;

	protected String[] strPrivacyScript;
	
	/**
	 * Read position in the current buffer. Every loader resets it to 0, so one buffer must be
	 * fully read before the next loader starts.
	 */
	protected int nDBPos;

	/**
	 * D B에 있는 데이터의 아이템 버퍼를 읽어 ITEMDB에 저장한다.
	 * @param data DB 버퍼
	 */
	protected void fcSetItemDB(byte[] data) {
		nDBPos = 0;

		// The header is read at an explicit offset, so the position is advanced by hand after each
		// count. The column count that follows is ignored here because the row layout is fixed.
		int nTotalTable = fcReadInt32Len(data, nDBPos);
		nDBPos += 4;

		fcReadInt32Len(data, nDBPos);
		nDBPos += 4;
		
		// Each store gets a new array, so anything still holding the old array keeps seeing the
		// previous data.
		renderer.ITEMDB.strItemID = null;
		renderer.ITEMDB.strItemID = new String[nTotalTable];
		renderer.ITEMDB.nAttribute = null;
		renderer.ITEMDB.nAttribute = new int[nTotalTable];
		renderer.ITEMDB.nSelectChance = null;
		renderer.ITEMDB.nSelectChance = new int[nTotalTable][2];
		renderer.ITEMDB.nPrice = null;
		renderer.ITEMDB.nPrice = new int[nTotalTable][2][11];
		renderer.ITEMDB.nEnchantPrice = null;
		renderer.ITEMDB.nEnchantPrice = new int[nTotalTable][2][10];
		renderer.ITEMDB.nEpicPrice = null;
		renderer.ITEMDB.nEpicPrice = new int[nTotalTable][11];

		renderer.ITEMDB.nEpicEnchantPrice = null;
		renderer.ITEMDB.nEpicEnchantPrice = new int[nTotalTable][10];
		
		// Each row is 67 cells in this order: ID, attribute, 2 chances, 2x11 prices, 2x10 enchant
		// prices, 11 epic prices and 10 epic enchant prices. Reordering these loops shifts every
		// later cell.
		for(int i=0; i<nTotalTable; i++) {
			renderer.ITEMDB.strItemID[i] = fcReadColumn(data);
			renderer.ITEMDB.nAttribute[i] = fcStrToInt(fcReadColumn(data));
			// Stored one lower than in the table, so a cell of 1 becomes 0.
			renderer.ITEMDB.nAttribute[i] -= 1;

			for(int j=0; j<2; j++) {
				renderer.ITEMDB.nSelectChance[i][j] = fcStrToInt(fcReadColumn(data));
			}
			
			for(int j=0; j<2; j++) {
				for(int k=0; k<11; k++) {
					renderer.ITEMDB.nPrice[i][j][k] = fcStrToInt(fcReadColumn(data));
				}
			}

			for(int j=0; j<2; j++) {
				for(int k=0; k<10; k++) {
					renderer.ITEMDB.nEnchantPrice[i][j][k] = fcStrToInt(fcReadColumn(data));
				}
			}

			for(int j=0; j<11; j++) {
				renderer.ITEMDB.nEpicPrice[i][j] = fcStrToInt(fcReadColumn(data));
			}

			for(int j=0; j<10; j++) {
				renderer.ITEMDB.nEpicEnchantPrice[i][j] = fcStrToInt(fcReadColumn(data));
			}
		}
	}

	
	/**
	 * D B에 있는 데이터의 어트리뷰트 버퍼를 읽어 ITEMDB에 저장한다.
	 * @param data DB 버퍼
	 */
	protected void fcSetAttributeDB(byte[] data) {
		nDBPos = 0;

		int nTotalTable = fcReadInt32Len(data, nDBPos);
		nDBPos += 4;

		fcReadInt32Len(data, nDBPos);
		nDBPos += 4;

		renderer.ITEMDB.strAttributeID = null;
		renderer.ITEMDB.strAttributeID = new String[nTotalTable];
		renderer.ITEMDB.nRareItemSelectChance = null;
		renderer.ITEMDB.nRareItemSelectChance = new int[nTotalTable];
		renderer.ITEMDB.fVariable_A = null;
		renderer.ITEMDB.fVariable_A = new float[nTotalTable][2][11];
		renderer.ITEMDB.fEpicVariable_A = null;
		renderer.ITEMDB.fEpicVariable_A = new float[nTotalTable][2][11];
		// Set to the row count, so it always matches the length of the arrays filled below.
		renderer.ITEMDB.nAttributeMaxKind = nTotalTable;

		// Each row is 46 cells: ID, chance, then 2x11 floats for fVariable_A and 2x11 for
		// fEpicVariable_A.
		for(int i=0; i<nTotalTable; i++) {
			renderer.ITEMDB.strAttributeID[i] = fcReadColumn(data);
			renderer.ITEMDB.nRareItemSelectChance[i] = fcStrToInt(fcReadColumn(data));
			
			for(int j=0; j<2; j++) {
				for(int k=0; k<11; k++) {
					renderer.ITEMDB.fVariable_A[i][j][k] = fcStrToFloat(fcReadColumn(data));
				}
			}

			for(int j=0; j<2; j++) {
				for(int k=0; k<11; k++) {
					renderer.ITEMDB.fEpicVariable_A[i][j][k] = fcStrToFloat(fcReadColumn(data));
				}
			}
		}
	}
	
	
	/**
	 * D B에 있는 데이터의 아이템 문자열 버퍼를 읽어 ITEMDB에 저장한다.
	 * @param data DB 버퍼
	 */
	protected void fcSetItemStrDB(byte[] data) {
		nDBPos = 0;

		int nTotalTable = fcReadInt32Len(data, nDBPos);
		nDBPos += 4;

		fcReadInt32Len(data, nDBPos);
		nDBPos += 4;
		
		renderer.ITEMDB.strNameID = null;
		renderer.ITEMDB.strNameID = new String[nTotalTable];
		renderer.ITEMDB.strName = null;
		renderer.ITEMDB.strName = new String[nTotalTable];
		
		for(int i=0; i<nTotalTable; i++) {
			renderer.ITEMDB.strNameID[i] = fcReadColumn(data);
			renderer.ITEMDB.strName[i] = fcReadColumn(data);
		}
	}


	/**
	 * D B에 있는 데이터의 어트리뷰트 문자열 버퍼를 읽어 ITEMDB에 저장한다.
	 * @param data DB 버퍼
	 */
	protected void fcSetAttributeStrDB(byte[] data) {
		nDBPos = 0;

		int nTotalTable = fcReadInt32Len(data, nDBPos);
		nDBPos += 4;

		fcReadInt32Len(data, nDBPos);
		nDBPos += 4;

		renderer.ITEMDB.strAttributeScriptID = null;
		renderer.ITEMDB.strAttributeScriptID = new String[nTotalTable];
		renderer.ITEMDB.strAttributeScript = null;
		renderer.ITEMDB.strAttributeScript = new String[nTotalTable][2];
		
		for(int i=0; i<nTotalTable; i++) {
			renderer.ITEMDB.strAttributeScriptID[i] = fcReadColumn(data);
			
			for(int j=0; j<2; j++) {
				renderer.ITEMDB.strAttributeScript[i][j] = fcReadColumn(data);
				// A cell of "0" means no text and is kept as null, so readers of these strings
				// must allow null.
				if(renderer.ITEMDB.strAttributeScript[i][j].equals("0")) {
					renderer.ITEMDB.strAttributeScript[i][j] = null;
				}
			}
		}
	}


	/**
	 * D B에 있는 데이터의 트레져박스 버퍼를 읽어 ITEMDB에 저장한다.
	 * @param data DB 버퍼
	 */
	protected void fcSetTreasureBoxDB(byte[] data) {
		nDBPos = 0;

		int nTotalTable = fcReadInt32Len(data, nDBPos);
		nDBPos += 4;

		fcReadInt32Len(data, nDBPos);
		nDBPos += 4;
		
		renderer.ITEMDB.nTreasureBoxType = null;
		renderer.ITEMDB.nTreasureBoxType = new int[nTotalTable];
		renderer.ITEMDB.nTreasureBoxPrice = null;
		renderer.ITEMDB.nTreasureBoxPrice = new int[nTotalTable][2];
		renderer.ITEMDB.nTreasureBoxItemLevelSelectChance = null;
		renderer.ITEMDB.nTreasureBoxItemLevelSelectChance = new int[nTotalTable][11];
		
		for(int i=0; i<nTotalTable; i++) {
			renderer.ITEMDB.nTreasureBoxType[i] = fcStrToInt(fcReadColumn(data));

			for(int j=0; j<2; j++) {
				renderer.ITEMDB.nTreasureBoxPrice[i][j] = fcStrToInt(fcReadColumn(data));
			}

			for(int j=0; j<11; j++) {
				renderer.ITEMDB.nTreasureBoxItemLevelSelectChance[i][j] = fcStrToInt(fcReadColumn(data));
			}
		}
	}

	/**
	 * D B에 있는 데이터의 레벨업 버퍼를 읽어 LEVELUPDB에 저장한다.
	 * @param data DB 버퍼
	 */
	protected void fcSetLevelUpDB(byte[] data) {
		nDBPos = 0;
		
		int nTotalTable = fcReadInt32Len(data, nDBPos);
		nDBPos += 4;

		fcReadInt32Len(data, nDBPos);
		nDBPos += 4;
		
		renderer.LEVELUPDB.nLevel = null;
		renderer.LEVELUPDB.nLevel = new int[nTotalTable];
		renderer.LEVELUPDB.nExp = null;
		renderer.LEVELUPDB.nExp = new int[nTotalTable];
		renderer.LEVELUPDB.nGem = null;
		renderer.LEVELUPDB.nGem = new int[nTotalTable];
		renderer.LEVELUPDB.nVariable_A = null;
		renderer.LEVELUPDB.nVariable_A = new int[nTotalTable];
		renderer.LEVELUPDB.nGold = null;
		renderer.LEVELUPDB.nGold = new int[nTotalTable];
		
		for(int i=0; i<nTotalTable; i++) {
			renderer.LEVELUPDB.nLevel[i] = fcStrToInt(fcReadColumn(data));
			renderer.LEVELUPDB.nExp[i] = fcStrToInt(fcReadColumn(data));
			renderer.LEVELUPDB.nGem[i] = fcStrToInt(fcReadColumn(data));
			renderer.LEVELUPDB.nVariable_A[i] = fcStrToInt(fcReadColumn(data));
			renderer.LEVELUPDB.nGold[i] = fcStrToInt(fcReadColumn(data));
		}
	}
	
	
	/**
	 * D B에 있는 데이터의 레벨업 문자열 버퍼를 읽어 LEVELUPDB에 저장한다.
	 * @param data DB 버퍼
	 */
	protected void fcSetLevelUpStrDB(byte[] data) {
		nDBPos = 0;
		
		int nTotalTable = fcReadInt32Len(data, nDBPos);
		nDBPos += 4;
		
		int nTotalColumn = fcReadInt32Len(data, nDBPos);
		nDBPos += 4;

		renderer.LEVELUPDB.strScript = null;
		// Unlike the other string tables, no leading column is skipped here, so the first column
		// is kept at index 0.
		renderer.LEVELUPDB.strScript = new String[nTotalTable][nTotalColumn];

		for(int i=0; i<nTotalTable; i++) {
			for(int j=0; j<nTotalColumn; j++) {
				renderer.LEVELUPDB.strScript[i][j] = fcReadColumn(data);
				if(renderer.LEVELUPDB.strScript[i][j].equals("0")) {
					renderer.LEVELUPDB.strScript[i][j] = null;
				}
			}
		}
	}
	

	/**
	 * D B에 있는 데이터의 상점 가격 버퍼를 읽어 ITEMDB에 저장한다.
	 * @param data DB 버퍼
	 */
	protected void fcSetPriceDB(byte[] data) {
		nDBPos = 0;
		
		int nTotalTable = fcReadInt32Len(data, nDBPos);
		nDBPos += 4;
		
		fcReadInt32Len(data, nDBPos);
		nDBPos += 4;
		
		renderer.ITEMDB.nShopPrice = null;
		renderer.ITEMDB.nShopPrice = new int[nTotalTable][2];
		
		for(int i=0; i<nTotalTable; i++) {
			// The first cell of each row is read only to move past it. Prices are stored by row
			// order, not by that cell.
			fcReadColumn(data);
			
			for(int j=0; j<2; j++) {
				renderer.ITEMDB.nShopPrice[i][j] = fcStrToInt(fcReadColumn(data));
			}
		}
	}

	
	/**
	 * D B에 있는 데이터의 카드북 버퍼를 읽어 CARDBOOK에 저장한다.
	 * @param data DB 버퍼
	 */
	protected void fcSetCardDB(byte[] data) {
		nDBPos = 0;
		
		int nTotalTable = fcReadInt32Len(data, nDBPos);
		nDBPos += 4;
		
		fcReadInt32Len(data, nDBPos);
		nDBPos += 4;
		
		renderer.CARDBOOK.nPriceGold = null;
		renderer.CARDBOOK.nPriceGold = new int[nTotalTable];
		renderer.CARDBOOK.nPriceGem = null;
		renderer.CARDBOOK.nPriceGem = new int[nTotalTable];
		renderer.CARDBOOK.nHp = null;
		renderer.CARDBOOK.nHp = new int[nTotalTable];
		renderer.CARDBOOK.nAtt = null;
		renderer.CARDBOOK.nAtt = new int[nTotalTable];
		
		for(int i=0; i<nTotalTable; i++) {
			fcReadColumn(data);
			
			renderer.CARDBOOK.nPriceGold[i] = fcStrToInt(fcReadColumn(data));
			renderer.CARDBOOK.nPriceGem[i] = fcStrToInt(fcReadColumn(data));
			renderer.CARDBOOK.nHp[i] = fcStrToInt(fcReadColumn(data));
			renderer.CARDBOOK.nAtt[i] = fcStrToInt(fcReadColumn(data));
		}
	}

	
	/**
	 * D B에 있는 데이터의 카드 문자열 버퍼를 읽어 CARDBOOK에 저장한다.
	 * @param data DB 버퍼
	 */
	protected void fcSetCardStrDB(byte[] data) {
		nDBPos = 0;
		
		int nTotalTable = fcReadInt32Len(data, nDBPos);
		nDBPos += 4;
		
		fcReadInt32Len(data, nDBPos);
		nDBPos += 4;
		
		renderer.CARDBOOK.strName = null;
		renderer.CARDBOOK.strName = new String[nTotalTable];
		
		for(int i=0; i<nTotalTable; i++) {
			fcReadColumn(data);
			
			renderer.CARDBOOK.strName[i] = fcReadColumn(data);
			if(renderer.CARDBOOK.strName[i].equals("0")) {
				renderer.CARDBOOK.strName[i] = null;
			}
		}
	}

	
	/**
	 * D B에 있는 데이터의 가이드북 문자열 버퍼를 읽어 ITEMDB에 저장한다.
	 * @param data DB 버퍼
	 */
	protected void fcSetGuideBookStrDB(byte[] data) {
		nDBPos = 0;
		
		int nTotalTable = fcReadInt32Len(data, nDBPos);
		nDBPos += 4;
		
		int nTotalColumn = fcReadInt32Len(data, nDBPos);
		nDBPos += 4;
		
		renderer.ITEMDB.strGuideBookScript = null;
		// The first column is skipped, so the width is one less than the header count. A header
		// count of 0 gives a size of -1, which throws NegativeArraySizeException.
		renderer.ITEMDB.strGuideBookScript = new String[nTotalTable][nTotalColumn-1];
		
		for(int i=0; i<nTotalTable; i++) {
			fcReadColumn(data);
			
			for(int j=0; j<nTotalColumn-1; j++) {
				renderer.ITEMDB.strGuideBookScript[i][j] = fcReadColumn(data);
				if(renderer.ITEMDB.strGuideBookScript[i][j].equals("0")) {
					renderer.ITEMDB.strGuideBookScript[i][j] = null;
				}
			}
		}
	}
	
	
	/**
	 * D B에 있는 데이터의 진동밸런스 버퍼를 읽어 BALANCEDB에 저장한다.
	 * @param data DB 버퍼
	 */
	protected void fcSetVibrationDB(byte[] data) {
		nDBPos = 0;
		
		int nTotalTable = fcReadInt32Len(data, nDBPos);
		nDBPos += 4;
		
		int nTotalColumn = fcReadInt32Len(data, nDBPos);
		nDBPos += 4;
		
		renderer.BALANCEDB.nVibration = null;
		renderer.BALANCEDB.nVibration = new int[nTotalTable][nTotalColumn-1];
		
		for(int i=0; i<nTotalTable; i++) {
			fcReadColumn(data);
			
			// Exactly six values follow the skipped first cell. The array width comes from the
			// header, so the header must report at least 7 columns.
			for(int j=0; j<6; j++) {
				if(j<5) {
					renderer.BALANCEDB.nVibration[i][j] = fcStrToInt(fcReadColumn(data));
				} else {
					// The sixth value is a float stored in thousandths and truncated toward zero:
					// 0.25 becomes 250 and 1.5 becomes 1500.
					renderer.BALANCEDB.nVibration[i][j] = (int)(fcStrToFloat(fcReadColumn(data)) * 1000.0f);
				}
			}
		}
	}
	

	/**
	 * D B에 있는 데이터의 이용약관문자열 버퍼를 읽어 strAgreementsScript에 저장한다.
	 * @param data DB 버퍼
	 */
	protected void fcSetAgreementsStrDB(byte[] data) {
		nDBPos = 0;

		int nTotalTable = fcReadInt32Len(data, nDBPos);
		nDBPos += 4;
		
		fcReadInt32Len(data, nDBPos);
		nDBPos += 4;
		
		strAgreementsScript = null;
		strAgreementsScript = new String[nTotalTable];
		
		for(int i=0; i<nTotalTable; i++) {
			fcReadColumn(data);
			
			strAgreementsScript[i] = fcReadColumn(data);
			if(strAgreementsScript[i].equals("0")) {
				strAgreementsScript[i] = null;
			}
		}
		
		// Each row beyond the first 11 adds 32 to the list height. 20 rows give (20 - 11) * 32 =
		// 288, 11 rows give 0, and fewer rows give a negative height.
		renderer.PLAYER.nAgreementsListTotalHeight = (strAgreementsScript.length - 11) * 32;
	}
	
	
	/**
	 * D B에 있는 데이터의 프라이버시정책문자열 버퍼를 읽어 strPrivacyScript에 저장한다.
	 * @param data DB 버퍼
	 */
	protected void fcSetPrivacyStrDB(byte[] data) {
		nDBPos = 0;

		int nTotalTable = fcReadInt32Len(data, nDBPos);
		nDBPos += 4;
		
		fcReadInt32Len(data, nDBPos);
		nDBPos += 4;
		
		strPrivacyScript = null;
		strPrivacyScript = new String[nTotalTable];
		
		for(int i=0; i<nTotalTable; i++) {
			fcReadColumn(data);
			
			strPrivacyScript[i] = fcReadColumn(data);
			if(strPrivacyScript[i].equals("0")) {
				strPrivacyScript[i] = null;
			}
		}
		
		// Same rule as the agreements list: 15 rows give (15 - 11) * 32 = 128.
		renderer.PLAYER.nPrivacyListTotalHeight = (strPrivacyScript.length - 11) * 32;
	}


	/**
	 * D B에 있는 데이터의 로드문자열 버퍼를 읽어 net.strLoad에 저장한다.
	 * @param data DB 버퍼
	 */
	protected void fcSetLoadStrDB(byte[] data) {
		nDBPos = 0;
		
		int nTotalTable = fcReadInt32Len(data, nDBPos);
		nDBPos += 4;
		
		fcReadInt32Len(data, nDBPos);
		nDBPos += 4;
		
		renderer.net.strLoad = null;
		renderer.net.strLoad = new String[nTotalTable];
		
		for(int i=0; i<nTotalTable; i++) {
			fcReadColumn(data);
			
			renderer.net.strLoad[i] = fcReadColumn(data);
			if(renderer.net.strLoad[i].equals("0")) {
				renderer.net.strLoad[i] = null;
			}
		}
	}


	/**
	 * D B에 있는 멀티킬 버퍼를 읽어 BALANCEDB에 저장한다.
	 * @param data DB 버퍼
	 */
	protected void fcSetMultiKillDB(byte[] data) {
		nDBPos = 0;
		
		int nTotalTable = fcReadInt32Len(data, nDBPos);
		nDBPos += 4;
		
		int nTotalColumn = fcReadInt32Len(data, nDBPos);
		nDBPos += 4;
		
		renderer.BALANCEDB.nMultiKill = null;
		// The first column is skipped, so the header must report at least 1 column.
		renderer.BALANCEDB.nMultiKill = new int[nTotalTable][nTotalColumn-1];
		
		for(int i=0; i<nTotalTable; i++) {
			fcReadColumn(data);

			for(int j=0; j<nTotalColumn-1; j++) {
				renderer.BALANCEDB.nMultiKill[i][j] = fcStrToInt(fcReadColumn(data));
			}
		}
		
	}


	/**
	 * D B에 있는 데이터의 시스템 문자열 버퍼를 읽어 PLAYER에 저장한다.
	 * @param data DB 버퍼
	 */
	protected void fcSetSystemStrDB(byte[] data) {
		nDBPos = 0;
		
		int nTotalTable = fcReadInt32Len(data, nDBPos);
		nDBPos += 4;
		
		int nTotalColumn = fcReadInt32Len(data, nDBPos);
		nDBPos += 4;
		
		renderer.PLAYER.strSystemScript = null;
		// Two leading columns are skipped per row, so the width is the header count minus 2 and
		// the header must report at least 2 columns.
		renderer.PLAYER.strSystemScript = new String[nTotalTable][nTotalColumn-2];
		
		for(int i=0; i<nTotalTable; i++) {
			fcReadColumn(data);
			fcReadColumn(data);			
			
			for(int j=0; j<nTotalColumn-2; j++) {
				renderer.PLAYER.strSystemScript[i][j] = fcReadColumn(data);
				if(renderer.PLAYER.strSystemScript[i][j].equals("0")) {
					renderer.PLAYER.strSystemScript[i][j] = null;
				}
			}
		}
		
	}	
	
}
