package com.teldadex.paladogKAKAO;

import java.io.InputStream;

public class fcLibrary {
	private InputStream is = null;
	private fcOglRenderer renderer;
	protected int nDBPos;
	
	
	/**
	 * Loads the unit table into renderer.UNITDB. Every array is replaced whole, so no row from an
	 * earlier load survives.
	 */
	protected void fcSetUnitDB( byte[] datBuffer ){
		// The buffer starts with an int32 row count and an int32 column count, then the cells. The
		// cursor restarts at 0 because nDBPos is shared by every loader.
		nDBPos=0;
		int nTotalTable = fcReadInt32Len(datBuffer, nDBPos); nDBPos+=4;
		// The column count is skipped here because this loader reads a fixed layout.
		fcReadInt32Len(datBuffer, nDBPos); nDBPos+=4;

		// The old array is dropped before the new one is allocated, so it can be reclaimed if that
		// allocation needs memory.
		renderer.UNITDB.strID=null;
		renderer.UNITDB.strID=new String[nTotalTable];
		renderer.UNITDB.nSelectChance=null;
		renderer.UNITDB.nSelectChance=new int[nTotalTable][4];
		renderer.UNITDB.nMaxHp=null;
		renderer.UNITDB.nMaxHp=new int[nTotalTable];
		renderer.UNITDB.nUpgradeMaxHpChance=null;
		renderer.UNITDB.nUpgradeMaxHpChance=new int[nTotalTable];
		renderer.UNITDB.nPps=null;
		renderer.UNITDB.nPps=new int[nTotalTable];
		renderer.UNITDB.nAttackLen=null;
		renderer.UNITDB.nAttackLen=new int[nTotalTable];
		renderer.UNITDB.nAttackedLen=null;
		renderer.UNITDB.nAttackedLen=new int[nTotalTable];
		renderer.UNITDB.nAttack=null;
		renderer.UNITDB.nAttack=new int[nTotalTable];
		renderer.UNITDB.nUpgradeAttackChance=null;
		renderer.UNITDB.nUpgradeAttackChance=new int[nTotalTable];
		renderer.UNITDB.fAttackDelayTime=null;
		renderer.UNITDB.fAttackDelayTime=new float[nTotalTable];
		renderer.UNITDB.nSkillAttackLen=null;
		renderer.UNITDB.nSkillAttackLen=new int[nTotalTable];
		renderer.UNITDB.fUpgradeSkillAttack=null;
		renderer.UNITDB.fUpgradeSkillAttack=new float[nTotalTable];
		renderer.UNITDB.nSkillChance=null;
		renderer.UNITDB.nSkillChance=new int[nTotalTable];
		renderer.UNITDB.nSkillKnockDownChance=null;
		renderer.UNITDB.nSkillKnockDownChance=new int[nTotalTable];
		renderer.UNITDB.nAttackPoint=null;
		renderer.UNITDB.nAttackPoint=new int[nTotalTable];
		renderer.UNITDB.nSkillAttackPoint=null;
		renderer.UNITDB.nSkillAttackPoint=new int[nTotalTable];
		renderer.UNITDB.nCreateLine=null;
		renderer.UNITDB.nCreateLine=new int[nTotalTable];
		renderer.UNITDB.fShadowScale=null;
		renderer.UNITDB.fShadowScale=new float[nTotalTable];
		renderer.UNITDB.nHpGaugePosY=null;
		renderer.UNITDB.nHpGaugePosY=new int[nTotalTable];
		renderer.UNITDB.nSumDef=null;
		renderer.UNITDB.nSumDef=new int[nTotalTable][5];
		renderer.UNITDB.nSumAttack=null;
		renderer.UNITDB.nSumAttack=new int[nTotalTable][5];
		renderer.UNITDB.nScale=null;
		renderer.UNITDB.nScale=new int[nTotalTable][5];
		renderer.UNITDB.nCreatePosBottom=null;
		renderer.UNITDB.nCreatePosBottom=new int[nTotalTable];
		renderer.UNITDB.nCreatePosTop=null;
		renderer.UNITDB.nCreatePosTop=new int[nTotalTable];
		// Columns are read strictly in file order, so these reads must match the table's column
		// order. Each unit row takes 39 columns: id, 4 select chances, 15 stats, shadow, gauge,
		// then 3 groups of 5.
		for(int i=0; i<nTotalTable; i++){
			renderer.UNITDB.strID[i] = fcReadColumn(datBuffer);
			for(int j=0; j<4; j++){
				renderer.UNITDB.nSelectChance[i][j] = fcStrToInt(fcReadColumn(datBuffer));
			}				
			renderer.UNITDB.nMaxHp[i] = fcStrToInt(fcReadColumn(datBuffer));
			renderer.UNITDB.nUpgradeMaxHpChance[i] = fcStrToInt(fcReadColumn(datBuffer));
			renderer.UNITDB.nPps[i] = fcStrToInt(fcReadColumn(datBuffer));
			renderer.UNITDB.nAttackLen[i] = fcStrToInt(fcReadColumn(datBuffer));
			renderer.UNITDB.nAttackedLen[i] = fcStrToInt(fcReadColumn(datBuffer));
			renderer.UNITDB.nAttack[i] = fcStrToInt(fcReadColumn(datBuffer));
			renderer.UNITDB.nUpgradeAttackChance[i] = fcStrToInt(fcReadColumn(datBuffer));
			// The table value is scaled by 1000, so 1.5 is stored as 1500.
			renderer.UNITDB.fAttackDelayTime[i] = fcStrToFloat(fcReadColumn(datBuffer)) * 1000;
			renderer.UNITDB.nSkillAttackLen[i] = fcStrToInt(fcReadColumn(datBuffer));
			renderer.UNITDB.fUpgradeSkillAttack[i] = fcStrToFloat(fcReadColumn(datBuffer));
			renderer.UNITDB.nSkillChance[i] = fcStrToInt(fcReadColumn(datBuffer));
			renderer.UNITDB.nSkillKnockDownChance[i] = fcStrToInt(fcReadColumn(datBuffer));
			renderer.UNITDB.nAttackPoint[i] = fcStrToInt(fcReadColumn(datBuffer));
			renderer.UNITDB.nSkillAttackPoint[i] = fcStrToInt(fcReadColumn(datBuffer));
			renderer.UNITDB.nCreateLine[i] = fcStrToInt(fcReadColumn(datBuffer));

			// The table value is scaled by 100, so 0.8 is stored as 80.
			renderer.UNITDB.fShadowScale[i] = fcStrToFloat(fcReadColumn(datBuffer)) * 100f;
			renderer.UNITDB.nHpGaugePosY[i] = fcStrToInt(fcReadColumn(datBuffer));
			for(int j=0; j<5; j++){
				renderer.UNITDB.nSumDef[i][j] = fcStrToInt(fcReadColumn(datBuffer));
			}
			for(int j=0; j<5; j++){
				renderer.UNITDB.nSumAttack[i][j] = fcStrToInt(fcReadColumn(datBuffer));
			}
			for(int j=0; j<5; j++){
				renderer.UNITDB.nScale[i][j] = fcStrToInt(fcReadColumn(datBuffer));
			}
			renderer.UNITDB.nCreatePosBottom[i] = fcStrToInt(fcReadColumn(datBuffer)); 
			renderer.UNITDB.nCreatePosTop[i] = fcStrToInt(fcReadColumn(datBuffer)); 
		}	
	}	
	
	/**
	 * Loads the enemy table into renderer.ENEMYDB, replacing every array.
	 */
	protected void fcSetEnemyDB( byte[] datBuffer ){
		nDBPos=0;
		
		int nTotalTable = fcReadInt32Len(datBuffer, nDBPos); nDBPos+=4;
		fcReadInt32Len(datBuffer, nDBPos); nDBPos+=4;
		
		renderer.ENEMYDB.strID=null;
		renderer.ENEMYDB.strID=new String[nTotalTable];
		renderer.ENEMYDB.nFood=null;
		renderer.ENEMYDB.nFood=new int[nTotalTable];
		renderer.ENEMYDB.nMaxHp=null;
		renderer.ENEMYDB.nMaxHp=new int[nTotalTable];
		renderer.ENEMYDB.nPps=null;
		renderer.ENEMYDB.nPps=new int[nTotalTable];
		renderer.ENEMYDB.nAttackLen=null;
		renderer.ENEMYDB.nAttackLen=new int[nTotalTable];
		renderer.ENEMYDB.nAttackedLen=null;
		renderer.ENEMYDB.nAttackedLen=new int[nTotalTable];
		renderer.ENEMYDB.nAttack=null;
		renderer.ENEMYDB.nAttack=new int[nTotalTable];
		renderer.ENEMYDB.fAttackDelayTime=null;
		renderer.ENEMYDB.fAttackDelayTime=new float[nTotalTable];
		renderer.ENEMYDB.nGold=null;
		renderer.ENEMYDB.nGold=new int[nTotalTable];
		renderer.ENEMYDB.nExp=null;
		renderer.ENEMYDB.nExp=new int[nTotalTable];
		renderer.ENEMYDB.nAttackPoint=null;
		renderer.ENEMYDB.nAttackPoint=new int[nTotalTable];
		renderer.ENEMYDB.fShadowScale=null;
		renderer.ENEMYDB.fShadowScale=new float[nTotalTable];
		renderer.ENEMYDB.nHpGaugePosY=null;
		renderer.ENEMYDB.nHpGaugePosY=new int[nTotalTable];
		renderer.ENEMYDB.nCreatePosBottom=null;
		renderer.ENEMYDB.nCreatePosBottom=new int[nTotalTable];
		renderer.ENEMYDB.nCreatePosTop=null;
		renderer.ENEMYDB.nCreatePosTop=new int[nTotalTable];
		
		// Each enemy row takes 15 columns, read in this order.
		for(int i=0; i<nTotalTable; i++){
			renderer.ENEMYDB.strID[i] = fcReadColumn(datBuffer);
			renderer.ENEMYDB.nFood[i] = fcStrToInt(fcReadColumn(datBuffer));
			renderer.ENEMYDB.nMaxHp[i] = fcStrToInt(fcReadColumn(datBuffer));
			renderer.ENEMYDB.nPps[i] = fcStrToInt(fcReadColumn(datBuffer));
			renderer.ENEMYDB.nAttackLen[i] = fcStrToInt(fcReadColumn(datBuffer));
			renderer.ENEMYDB.nAttackedLen[i] = fcStrToInt(fcReadColumn(datBuffer));
			renderer.ENEMYDB.nAttack[i] = fcStrToInt(fcReadColumn(datBuffer));
			renderer.ENEMYDB.fAttackDelayTime[i] = fcStrToFloat(fcReadColumn(datBuffer)) * 1000;

			renderer.ENEMYDB.nGold[i] = fcStrToInt(fcReadColumn(datBuffer));
			renderer.ENEMYDB.nExp[i] = fcStrToInt(fcReadColumn(datBuffer));
			renderer.ENEMYDB.nAttackPoint[i] = fcStrToInt(fcReadColumn(datBuffer));

			renderer.ENEMYDB.fShadowScale[i] = fcStrToFloat(fcReadColumn(datBuffer)) * 100f;
			renderer.ENEMYDB.nHpGaugePosY[i] = fcStrToInt(fcReadColumn(datBuffer));

			
			renderer.ENEMYDB.nCreatePosBottom[i] = fcStrToInt(fcReadColumn(datBuffer)); 
			renderer.ENEMYDB.nCreatePosTop[i] = fcStrToInt(fcReadColumn(datBuffer)); 
		}	
	}	


	/**
	 * Loads the stage table into renderer.STAGEDB. Enemy and boss ids are shifted down by one.
	 */
	protected void fcSetStageDB( byte[] datBuffer ){
		nDBPos=0;
		
		int nTotalTable = fcReadInt32Len(datBuffer, nDBPos); nDBPos+=4;
		fcReadInt32Len(datBuffer, nDBPos); nDBPos+=4;
		
		renderer.STAGEDB.nStageID=null;
		renderer.STAGEDB.nStageID=new int[nTotalTable];
		renderer.STAGEDB.fSectionTime=null;
		renderer.STAGEDB.fSectionTime=new float[nTotalTable];
		renderer.STAGEDB.nFoodRate=null;
		renderer.STAGEDB.nFoodRate=new int[nTotalTable];
		renderer.STAGEDB.nEnemy=null;
		renderer.STAGEDB.nEnemy=new int[nTotalTable][5][10];
		renderer.STAGEDB.nBoss=null;
		renderer.STAGEDB.nBoss=new int[nTotalTable][5][5];
		renderer.STAGEDB.nBossScale=null;
		renderer.STAGEDB.nBossScale=new int[nTotalTable][5][5];
		renderer.STAGEDB.nBossHp=null;
		renderer.STAGEDB.nBossHp=new int[nTotalTable][5][5];
		renderer.STAGEDB.nBossDelay=null;
		renderer.STAGEDB.nBossDelay=new int[nTotalTable][5][5];
		
		// Each stage row takes 153 columns: 3 single values, 5x10 enemy ids and 5x20 boss values.
		for(int i=0; i<nTotalTable; i++){
			renderer.STAGEDB.nStageID[i] = fcStrToInt(fcReadColumn(datBuffer));
			// The section time is scaled by 1000, so 2.5 is stored as 2500.
			renderer.STAGEDB.fSectionTime[i] = fcStrToFloat(fcReadColumn(datBuffer)) * 1000f;
			renderer.STAGEDB.nFoodRate[i] = fcStrToInt(fcReadColumn(datBuffer));
		
			for(int j=0; j<5; j++){
				for(int k=0; k<10; k++){
					// A table value of 3 is stored as 2, and a table value of 0 is stored as -1.
					renderer.STAGEDB.nEnemy[i][j][k] = fcStrToInt(fcReadColumn(datBuffer))-1; //0번부터 카운트 되는거 고려,,,
				}
			}
			
			// Each of the 5 sections stores its boss columns in four groups of 5: ids, scales, HP,
			// delays. They are not stored as all ids first and then all scales.
			for(int j=0; j<5; j++){
				for(int k=0; k<5; k++){
					renderer.STAGEDB.nBoss[i][j][k] = fcStrToInt(fcReadColumn(datBuffer))-1; //0번부터 카운트 되는거 고려,,,
				}
				for(int k=0; k<5; k++){
					renderer.STAGEDB.nBossScale[i][j][k] = fcStrToInt(fcReadColumn(datBuffer)); 
				}
				for(int k=0; k<5; k++){
					renderer.STAGEDB.nBossHp[i][j][k] = fcStrToInt(fcReadColumn(datBuffer)); 
				}
				for(int k=0; k<5; k++){
					renderer.STAGEDB.nBossDelay[i][j][k] = fcStrToInt(fcReadColumn(datBuffer)); 
				}
			}			
		}
		
	}	
	

	/**
	 * Loads play item rows into renderer.PLAYITEMDB. strName and nFontSize are left to
	 * fcSetPlayItemStrDB.
	 */
	protected void fcSetPlayItemDB( byte[] datBuffer ){
		nDBPos=0;
		
		int nTotalTable = fcReadInt32Len(datBuffer, nDBPos); nDBPos+=4;
		fcReadInt32Len(datBuffer, nDBPos); nDBPos+=4;
		
		renderer.PLAYITEMDB.strID=null;
		renderer.PLAYITEMDB.strID=new String[nTotalTable];
		renderer.PLAYITEMDB.nSelectChance=null;
		renderer.PLAYITEMDB.nSelectChance=new int[nTotalTable];
		renderer.PLAYITEMDB.nVariable_A=null;
		renderer.PLAYITEMDB.nVariable_A=new int[nTotalTable];
		renderer.PLAYITEMDB.nVariable_B=null;
		renderer.PLAYITEMDB.nVariable_B=new int[nTotalTable];
		renderer.PLAYITEMDB.nVariable_C=null;
		renderer.PLAYITEMDB.nVariable_C=new int[nTotalTable];
		renderer.PLAYITEMDB.nVariable_D=null;
		renderer.PLAYITEMDB.nVariable_D=new int[nTotalTable];
		
		
		for(int i=0; i<nTotalTable; i++){
			renderer.PLAYITEMDB.strID[i] = fcReadColumn(datBuffer);
			renderer.PLAYITEMDB.nSelectChance[i] = fcStrToInt(fcReadColumn(datBuffer));
			
			renderer.PLAYITEMDB.nVariable_A[i] = fcStrToInt(fcReadColumn(datBuffer));
			renderer.PLAYITEMDB.nVariable_B[i] = fcStrToInt(fcReadColumn(datBuffer));
			renderer.PLAYITEMDB.nVariable_C[i] = fcStrToInt(fcReadColumn(datBuffer)); // knockdown
			renderer.PLAYITEMDB.nVariable_D[i] = fcStrToInt(fcReadColumn(datBuffer));
			
			// Only the fifth row feeds the player's knockdown value. With fewer than 5 rows,
			// nDarkdogKnockDown is left as it was.
			if(i == 4){
				renderer.PLAYER.nDarkdogKnockDown = renderer.PLAYITEMDB.nVariable_C[i];
			}
		}	
	}	
	
	/**
	 * Loads only names and font sizes into PLAYITEMDB. The other item arrays are left untouched.
	 */
	protected void fcSetPlayItemStrDB( byte[] datBuffer ){
		nDBPos=0;
		
		int nTotalTable = fcReadInt32Len(datBuffer, nDBPos); nDBPos+=4;
		fcReadInt32Len(datBuffer, nDBPos); nDBPos+=4;
		
		renderer.PLAYITEMDB.strName=null;
		renderer.PLAYITEMDB.strName=new String[nTotalTable];
		renderer.PLAYITEMDB.nFontSize=null;
		renderer.PLAYITEMDB.nFontSize=new int[nTotalTable];
		
		for(int i=0; i<nTotalTable; i++){
			// The first column is read and discarded only to keep the cursor on the name column.
			fcReadColumn(datBuffer);
			renderer.PLAYITEMDB.strName[i] = fcReadColumn(datBuffer);
			renderer.PLAYITEMDB.nFontSize[i] = fcStrToInt(fcReadColumn(datBuffer));
		}	
	}	

	/**
	 * Loads shop strings. This is the only loader that uses the column count, because the number
	 * of script cells varies.
	 */
	protected void fcSetShopStrDB(byte[] datBuffer){
		nDBPos=0;
		
		int nTotalTable = fcReadInt32Len(datBuffer, nDBPos); nDBPos+=4;
		int nTotalColumn = fcReadInt32Len(datBuffer, nDBPos); nDBPos+=4;
		
		renderer.SHOPDB.strID=null;
		renderer.SHOPDB.strID=new String[nTotalTable];
		renderer.SHOPDB.strName=null;
		renderer.SHOPDB.strName=new String[nTotalTable];
		renderer.SHOPDB.strScript=null;
		renderer.SHOPDB.strScript=new String[nTotalTable][];
		
		for(int i=0; i<nTotalTable; i++){		
			renderer.SHOPDB.strID[i] = fcReadColumn(datBuffer);
			renderer.SHOPDB.strName[i] = fcReadColumn(datBuffer);
			
			// ID and name take the first two columns, so the rest are script cells: a 7-column
			// table gives 5 per row. A column count below 2 makes this size negative and the
			// allocation throws.
			renderer.SHOPDB.strScript[i] = new String[nTotalColumn-2];
			for(int j=0; j<nTotalColumn-2; j++){			
				renderer.SHOPDB.strScript[i][j] = fcReadColumn(datBuffer);
				// A cell of "0" is stored as null, so readers of strScript must handle null
				// entries.
				if(renderer.SHOPDB.strScript[i][j].equals("0")){
					renderer.SHOPDB.strScript[i][j] = null;
				}
			}
		}	
	}	

	/**
	 * Loads buff rows into SHOPDB, four columns each. The strings set by fcSetShopStrDB are left
	 * untouched.
	 */
	protected void fcSetBuffDB( byte[] datBuffer ){
		nDBPos=0;
		
		int nTotalTable = fcReadInt32Len(datBuffer, nDBPos); nDBPos+=4;
		fcReadInt32Len(datBuffer, nDBPos); nDBPos+=4;
		
		renderer.SHOPDB.strBuffID=null;
		renderer.SHOPDB.strBuffID=new String[nTotalTable];
		renderer.SHOPDB.nBuffItemSelectChance=null;
		renderer.SHOPDB.nBuffItemSelectChance=new int[nTotalTable];
		renderer.SHOPDB.nBuffItemPrice=null;
		renderer.SHOPDB.nBuffItemPrice=new int[nTotalTable];
		renderer.SHOPDB.fBuffItemVariable_A=null;
		renderer.SHOPDB.fBuffItemVariable_A=new float[nTotalTable];
		
		for(int i=0; i<nTotalTable; i++){		
			renderer.SHOPDB.strBuffID[i] = fcReadColumn(datBuffer);
			renderer.SHOPDB.nBuffItemSelectChance[i] = fcStrToInt(fcReadColumn(datBuffer));
			renderer.SHOPDB.nBuffItemPrice[i] = fcStrToInt(fcReadColumn(datBuffer));
			renderer.SHOPDB.fBuffItemVariable_A[i] = fcStrToFloat(fcReadColumn(datBuffer));
		}	
	}	
	
}
