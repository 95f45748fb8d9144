package com.teldadex.paladogKAKAO;

import android.content.Context;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class fcLibrary {
	protected int nMusicOn; //음악 온오프 설정값
	protected int nEffectSndOn; //효과음 온오프 설정값
	protected int nBattleTipOn; //전투 팁 온오프 설정값
	protected int nFirstCardBook; //최초로 열린 카드북 번호
	protected int nAgreeOk; //동의서 작성 여부 값
	protected int nWorldAgreeOk; //공식 카페 동의서 작성 여부 값
	protected int nBeforeVersion; //이전 버전 값

	
	/**
	 * Shared cursor for every parse, fcReadInt and fcWriteInt call. Each entry method resets it to
	 * 0, so two of them must not run interleaved on one instance.
	 */
	protected int nDBPos;
	
	private InputStream is = null;
	private byte[] dataBase = null;	
	
	private fcOglRenderer renderer;
	protected Context context;		
	
	//------------------------------------------------------------------------
	//----------------------------외부 파일 읽기 부분--------------------------
	//------------------------------------------------------------------------
	
	
	//Tip 스크립트 집어넣기
	protected void fcSetTipStrDB(byte[] _buffer) {
		//실질적으로 데이터를 쓰기 전에 버퍼 포지션 초기화
		nDBPos = 0;		
		
		// Buffer layout: row count (4 bytes), column count (4 bytes), then nColumn length-prefixed
		// columns per row. The first column of each row is read and discarded, so nColumn must be
		// at least 1 or the array size goes negative. Cells equal to "0" are stored as null.
		int nColumn, nTableCnt;		
		int i, j;
		
		//DB테이블 초기화시키기
		nTableCnt = fcReadInt32Len(_buffer, nDBPos);
		nDBPos += 4;

		nColumn = fcReadInt32Len(_buffer, nDBPos);
		nDBPos += 4;
		
		renderer.PLAYER.strTipScript = null;
		renderer.PLAYER.strTipScript = new String[nTableCnt][nColumn-1];	
		
		
		// 데이터 읽기!
		for (i = 0; i < nTableCnt; i++) {
			String strRtn = fcReadColumn(_buffer); //첫 번째 숫자 열은 읽지 않고 바로 소비해 줌

			for (j = 0; j < nColumn - 1; j++) {
				renderer.PLAYER.strTipScript[i][j] = fcReadColumn(_buffer);
				if(renderer.PLAYER.strTipScript[i][j].equals("0"))
				{
					renderer.PLAYER.strTipScript[i][j] = null;
				}
			}	
		}
	}	
	
	//전투 Tip 스크립트 집어넣기
	protected void fcSetBattleTipStrDB(byte[] _buffer) {
		//실질적으로 데이터를 쓰기 전에 버퍼 포지션 초기화
		nDBPos = 0;		
		
		// Same layout and "0"-to-null rule as fcSetTipStrDB.
		int nColumn, nTableCnt;		
		int i, j;
		
		//DB테이블 초기화시키기
		nTableCnt = fcReadInt32Len(_buffer, nDBPos);
		nDBPos += 4;

		nColumn = fcReadInt32Len(_buffer, nDBPos);
		nDBPos += 4;

		renderer.PLAYER.strBattleTipScript = null;
		renderer.PLAYER.strBattleTipScript = new String[nTableCnt][nColumn-1];	
		
		
		// 데이터 읽기!
		for (i = 0; i < nTableCnt; i++) {
			String strRtn = fcReadColumn(_buffer); //첫 번째 숫자 열은 읽지 않고 바로 소비해 줌

			for (j = 0; j < nColumn - 1; j++) {
				renderer.PLAYER.strBattleTipScript[i][j] = fcReadColumn(_buffer);
				if(renderer.PLAYER.strBattleTipScript[i][j].equals("0"))
				{
					renderer.PLAYER.strBattleTipScript[i][j] = null;
				}
			}	
		}
	}	
	
	//에피소드 스크립트 집어넣기
	protected void fcSetEpisodeStrDB(byte[] _buffer) {
		//실질적으로 데이터를 쓰기 전에 버퍼 포지션 초기화
		nDBPos = 0;				
		// Same layout and "0"-to-null rule as fcSetTipStrDB.
		int nColumn, nTableCnt;		
		int i, j;
		
		//DB테이블 초기화시키기
		nTableCnt = fcReadInt32Len(_buffer, nDBPos);
		nDBPos += 4;

		nColumn = fcReadInt32Len(_buffer, nDBPos);
		nDBPos += 4;

		renderer.PLAYER.strEpisodeScript = null;
		renderer.PLAYER.strEpisodeScript = new String[nTableCnt][nColumn-1];	
		
		
		// 데이터 읽기!
		for (i = 0; i < nTableCnt; i++) {
			String strRtn;
			
			strRtn = fcReadColumn(_buffer); //첫 번째 열은 읽지 않고 바로 소비해 줌

			for (j = 0; j < nColumn - 1; j++) {
				renderer.PLAYER.strEpisodeScript[i][j] = fcReadColumn(_buffer);
				if(renderer.PLAYER.strEpisodeScript[i][j].equals("0"))
				{
					renderer.PLAYER.strEpisodeScript[i][j] = null;
				}
			}	
		}
				
	}
		
	
	//튜토리얼 Ready 시간 데이터 집어넣기
	protected void fcSetTutorialReadyDB(byte[] _buffer) {
		//실질적으로 데이터를 쓰기 전에 버퍼 포지션 초기화
		nDBPos = 0;		
		
		// Each row is read as exactly two columns (a skipped first column, then the time),
		// whatever nColumn says. A header with more columns would misalign every later row.
		int nColumn, nTableCnt;		
		int i;
		
		//DB테이블 초기화시키기
		nTableCnt = fcReadInt32Len(_buffer, nDBPos);
		nDBPos += 4;

		nColumn = fcReadInt32Len(_buffer, nDBPos);
		nDBPos += 4;
		
		renderer.PLAYER.fTutorialReadyTime = null;
		renderer.PLAYER.fTutorialReadyTime = new float[nTableCnt];			
		
		
		// 데이터 읽기!
		for (i = 0; i < nTableCnt; i++) {
			String strTime;
			strTime = fcReadColumn(_buffer); //첫 번째 숫자 열은 읽지 않고 바로 소비해 줌

			// Converts seconds to milliseconds, so "1.5" gives 1500.
			renderer.PLAYER.fTutorialReadyTime[i] = fcStrToFloat(fcReadColumn(_buffer)) * 1000;
		}
	}	

	//튜토리얼 Ready 스크립트 집어넣기
	protected void fcSetTutorialReadyStrDB(byte[] _buffer) {
		//실질적으로 데이터를 쓰기 전에 버퍼 포지션 초기화
		nDBPos = 0;		
		
		// Same layout and "0"-to-null rule as fcSetTipStrDB.
		int nColumn, nTableCnt;		
		int i, j;
		
		//DB테이블 초기화시키기
		nTableCnt = fcReadInt32Len(_buffer, nDBPos);
		nDBPos += 4;

		nColumn = fcReadInt32Len(_buffer, nDBPos);
		nDBPos += 4;
		
		renderer.PLAYER.strTutorialReadyScript = null;
		renderer.PLAYER.strTutorialReadyScript = new String[nTableCnt][nColumn-1];	
		
		
		// 데이터 읽기!
		for (i = 0; i < nTableCnt; i++) {
			String strRtn = fcReadColumn(_buffer); //첫 번째 숫자 열은 읽지 않고 바로 소비해 줌

			for (j = 0; j < nColumn - 1; j++) {
				renderer.PLAYER.strTutorialReadyScript[i][j] = fcReadColumn(_buffer);
				if(renderer.PLAYER.strTutorialReadyScript[i][j].equals("0"))
				{
					renderer.PLAYER.strTutorialReadyScript[i][j] = null;
				}
			}	
		}
	}	
	
	//튜토리얼 전투 스크립트 집어넣기
	protected void fcSetTutorialBattleStrDB(byte[] _buffer) {
		//실질적으로 데이터를 쓰기 전에 버퍼 포지션 초기화
		nDBPos = 0;		
		
		// Same layout and "0"-to-null rule as fcSetTipStrDB.
		int nColumn, nTableCnt;		
		int i, j;
		
		//DB테이블 초기화시키기
		nTableCnt = fcReadInt32Len(_buffer, nDBPos);
		nDBPos += 4;

		nColumn = fcReadInt32Len(_buffer, nDBPos);
		nDBPos += 4;
		
		renderer.PLAYER.strTutorialBattleScript = null;
		renderer.PLAYER.strTutorialBattleScript = new String[nTableCnt][nColumn-1];	
		
		
		// 데이터 읽기!
		for (i = 0; i < nTableCnt; i++) {
			String strRtn = fcReadColumn(_buffer); //첫 번째 숫자 열은 읽지 않고 바로 소비해 줌

			for (j = 0; j < nColumn - 1; j++) {
				renderer.PLAYER.strTutorialBattleScript[i][j] = fcReadColumn(_buffer);
				if(renderer.PLAYER.strTutorialBattleScript[i][j].equals("0"))
				{
					renderer.PLAYER.strTutorialBattleScript[i][j] = null;
				}
			}	
		}
	}		
		

	

	
	//칭호 내용 및 보상 집에 넣기
	protected void fcSetWorldRankTitle(byte[] _buffer) {
		//실질적으로 데이터를 쓰기 전에 버퍼 포지션 초기화
		nDBPos = 0;		
		
		// Each row is read as exactly three columns (skipped first column, title text, reward
		// integer). nColumn is not used.
		int nColumn, nTableCnt;		
		int i;
		
		//DB테이블 초기화시키기
		nTableCnt = fcReadInt32Len(_buffer, nDBPos);
		nDBPos += 4;

		nColumn = fcReadInt32Len(_buffer, nDBPos);
		nDBPos += 4;
			
		renderer.PLAYER.strWorldRankTitle = null;
		renderer.PLAYER.strWorldRankTitle = new String[nTableCnt];	
		renderer.PLAYER.nWorldRankReward = null;
		renderer.PLAYER.nWorldRankReward = new int[nTableCnt];	
		
		// 데이터 읽기!
		for (i = 0; i < nTableCnt; i++) {
			String strRtn = fcReadColumn(_buffer); //첫 번째 열은 읽지 않고 바로 소비해 줌

			renderer.PLAYER.strWorldRankTitle[i] = fcReadColumn(_buffer);
			renderer.PLAYER.nWorldRankReward[i] = fcStrToInt(fcReadColumn(_buffer));
		}
	}
	
	//읽어낸 문자열의 데이터 길이만큼 다시 문자열을 읽어서 어딘가에 대입하는 함수
	//현재 접근하고 있는 DB포지션을 넘기면 읽은 다음 해당 문자열을 반환하고
	//이후 데이터 소비 계산을 해준다.
	protected String fcReadColumn(byte[] _buffer)
	{
		//현재 DB포지션의 4바이트를 읽어서 길이를 잰다
		int nLen = fcReadInt32Len(_buffer, nDBPos);
		// A column is a 4-byte length followed by that many bytes. The cursor advances by 4 +
		// nLen, so a 3-byte value moves it by 7.
		nDBPos += 4;
		
		//그 길이만큼 다시 DB에서 값을 가져온다
		byte[] resultBuffer = new byte[nLen];				
		System.arraycopy(_buffer, nDBPos, resultBuffer, 0, nLen);		
		// Decodes with the platform default charset, so the table bytes must be in that encoding.
		String strColumn = new String(resultBuffer);
		
		// Leading and trailing whitespace is removed, so a cell of "0 " still matches the "0" null
		// check in the table readers.
		strColumn = strColumn.trim(); //공백 삭제
		
		//길이만큼 소비
		nDBPos += nLen;
		
		return strColumn;
	}	
	
	//가장 기본적인 문자열->int 변환
	protected int fcStrToInt(String _str) {
		// Any '-' anywhere makes the result negative, and every other char is taken as a digit
		// without checking. "-12" and "12-" both give -12, and "" gives 0. Values past int range
		// wrap.
		int nRtn = 0, i;
		char c;
		boolean bMinus = false;

		for (i = 0; i < _str.length(); i++) {
			c = _str.charAt(i);
			if (c == '-') {
				bMinus = true;
			} else {
				nRtn *= 10;
				nRtn += c - 48;
			}
		}
		if (bMinus == true) {
			nRtn = -nRtn;
		}

		return nRtn;
	}
	
	
	//버전 정보 숫자화시킴
	protected int fcGetVersion(String _str) {
		// Dots are dropped and the digits joined, so "1.2.3" gives 123, and "1.10" and "11.0" both
		// give 110.
		int nRtn = 0, i;
		char c;

		for (i = 0; i < _str.length(); i++) {
			c = _str.charAt(i);
			if (c != '.') {
				nRtn *= 10;
				nRtn += c - 48;
			}
		}
		return nRtn;
	}	
	
	
	//문자열->부동소수점 변환
	protected float fcStrToFloat(String _str)
	{
		// Handles a sign, one decimal point and an e/E exponent. For "-1.25" it builds 125,
		// divides by 100 and negates to give -1.25. For "2.5e-3" it gives 2.5 / 1000 = 0.0025.
		float fRtn = 0.0f;
		float fDecimal = 1.0f;
		boolean bDecimal = false;	// 소수를 만났니?
		boolean bMinus = false;		// - 쓰였니?
		boolean bExponential = false;	//e쓰였니?
		boolean bMinusExponential = false;	//e-쓰였니?
		
		// - 가 두 번 쓰일 일은 없지만 대비용으로 별도로 만들어두긴 한다
				
		int nExponential = 0;
		int nResultExponential = 1;
		char c;
		
		for(int i = 0; i < _str.length(); i++)
		{
			c = _str.charAt(i);
			
			if (c == '-') {
				//-를 만났다면
				if(bExponential == false)
					bMinus = true;
				else
					bMinusExponential = true;
			} else if(c == 'E' || c == 'e'){//만약 지수를 만났다면
				bExponential = true;
			} else if(c == '.'){//만약 소수를 만났다면
				bDecimal = true;
			} else {//만나지  않았다면
				//지수를 만나지 않았다면
				if(bExponential == false)
				{
					fRtn *= 10.0f;
					fRtn += (float)(c - 48);
					
					//이 수는 소수인가?
					if(bDecimal == true)
					{
						//소수라면 소수 자리 증가시키기
						fDecimal *= 10.0f;
					}
				}
				//지수를 만났다면
				else
				{
					nExponential *= 10;
					nExponential += c - 48;
				}
			}				
		}
		
		//만든 부동소수점값에 소수자리 표시 부여하기
		fRtn /= fDecimal;
		
		//- 따졌니?
		if(bMinus == true)
			fRtn = -fRtn;
			
		//지수 곱해주기
		for(int i = 0; i < nExponential; i++)
		{
			// The power of ten is an int, so only exponents up to 9 stay in range.
			nResultExponential *= 10;
		}
		
		//만약 지수가 - 로 계산되어야 한다면 곱하지말고 나눠라
		if(bMinusExponential == true)
		{
			fRtn /= (float)nResultExponential;
		}
		//아니라면 곱해라
		else
		{
			fRtn *= (float)nResultExponential;
		}
		return fRtn;		
	}	
	
	//-----------------------------------------------------------------------------------------
	//---------------------------------설정값 저장하는 함수-----------------------------------
	//-----------------------------------------------------------------------------------------	
	
	//외부파일 쓰기
	protected boolean fcSaveFile(String _strFileName)
	{
		// Writes 26 little-endian ints (104 bytes) in a fixed order, and fcLoadFile reads the same
		// order. Adding, removing or moving a field means changing both methods and nDBSize. Any
		// exception returns false.
		boolean bRtn = true;
		
		nDBPos = 0; //버퍼 포지션 초기화	
		
		try	{	
			context.deleteFile(_strFileName); //기존에 있는 파일 삭제하고		
			
			FileOutputStream fos = context.openFileOutput(_strFileName, Context.MODE_PRIVATE);	//다시 작성
			
			int nDBSize = 4 * 26; 
			dataBase = null;
			dataBase = new byte[nDBSize];
			
			fcWriteInt(nMusicOn);
			fcWriteInt(nEffectSndOn);
			fcWriteInt(renderer.PLAYER.nReviewBestScoreNum);
			fcWriteInt(nBattleTipOn);
			fcWriteInt(nAgreeOk);
			fcWriteInt(nFirstCardBook);
			// This is a 6 x 3 grid of preview equipment, 18 ints of the 26.
			for (int i = 0; i < 6; i++)
			{
				for (int j = 0; j < 3; j++)
				{
					fcWriteInt(renderer.PLAYER.nPreviewEquipItem[i][j]);
				}
			}
			fcWriteInt(nWorldAgreeOk);
			fcWriteInt(nBeforeVersion);
			
			fos.write(dataBase, 0, dataBase.length);
			
			fos.close();
			fos = null;
			dataBase = null;
		} catch(Exception e){
			bRtn = false;
		}
		
		return bRtn;
	}
	
	//-----------------------------------------------------------------------------------------
	//---------------------------------설정값 불러오는 함수-----------------------------------
	//-----------------------------------------------------------------------------------------

	//원하는 이름으로 외부파일 존재 여부 체크
	protected boolean fcExistFile(String _strFileName)
	{
		// Returns true only when the file can be opened. Any exception, not just a missing file,
		// gives false.
		boolean bRtn = true;
		
		try	{
			FileInputStream fis = context.openFileInput(_strFileName);
			fis.close();			
			fis = null;
				
		} catch(Exception e){
			bRtn = false;
		}
			
		return bRtn;
	}	
	
	
	//외부파일 읽기
	protected boolean fcLoadFile(String _strFileName)
	{
		boolean bRtn = true;		
			
		nDBPos = 0; //버퍼 포지션 초기화	
		
		try	{	
			FileInputStream fis = context.openFileInput(_strFileName);
			int nDBSize = 4 * 26;
			dataBase = null;
			dataBase = new byte[nDBSize];
			
			// The byte count is not checked. If fewer bytes arrive, the unfilled tail stays 0 and
			// the fields read from it become 0.
			fis.read(dataBase, 0, dataBase.length);
			
			nMusicOn = fcReadInt();
			nEffectSndOn = fcReadInt();
			renderer.PLAYER.nReviewBestScoreNum = fcReadInt();
			nBattleTipOn = fcReadInt();
			nAgreeOk = fcReadInt();
			nFirstCardBook = fcReadInt();
			for (int i = 0; i < 6; i++)
			{
				for (int j = 0; j < 3; j++)
				{
					renderer.PLAYER.nPreviewEquipItem[i][j] = fcReadInt();
				}
			}
			nWorldAgreeOk = fcReadInt();
			nBeforeVersion = fcReadInt();
			
			fis.close();
			fis = null;
			dataBase = null;	
				
		} catch(Exception e){
			bRtn = false;
		}

		return bRtn;
	}			
	
	//인티저 쓰기
	protected void fcWriteInt(int _nData)
	{
		fcWriteInt(dataBase, nDBPos, _nData);		
		nDBPos += 4;
	}	
	
	
	//리틀 엔디안으로 4바이트 쓰기
	protected void fcWriteInt(byte[] _buffer, int _nOffset, int _nData)
	{
	    // Little-endian, so 0x01020304 is written as 04 03 02 01.
	    for(int j = 0; j < 4; ++j)
	    	_buffer[_nOffset + j] = (byte)((_nData >> ((j << 3)) & 0xFF));		
	}
	
	
	//인티저 읽기
	protected int fcReadInt()
	{			
		int nRtn = fcReadInt(dataBase, nDBPos);
		nDBPos += 4; //데이터 소비
		
		return nRtn;
	}
	
	/**
	 * The & 0xFF stops sign extension of bytes like 0xFF, which would otherwise set all higher
	 * bits of the result.
	 */
	protected int fcReadInt(byte[] _buffer, int _nOffset)
	{
		int nData = 0;
				
	    for(int j = 0; j < 4; ++j)
	    	nData |= ((int)(_buffer[_nOffset + j] & 0xFF)) <<((j << 3));		
		
		return nData;
	}	
	
	//========================================================================
	//=================================클래스 부분 모음=========================
	//========================================================================		
	
	class sndInfo {
		/**
		 * A value of -1 marks an id or time not yet set.
		 */
		protected int nID = -1; // 소리의 ID
		protected int nStreamID = -1;
		protected long tStartTime = -1;
		protected long tNowTime = -1;
		protected long tTotalTime = -1;
		protected boolean bPlaying = false;

		public sndInfo(long _time) {
			tTotalTime = _time;
		}
	}

	class vibInfo {
		protected long nStartTime = 0;
		protected long nNowTime = 0;
		protected long nTime = 0;
		public vibInfo() {};	
	}	
	
	//skip이 0을 돌려주면 한 바이트씩 읽어서 건너뛰는 스트림
	protected static class FlushedInputStream extends FilterInputStream {
        public FlushedInputStream(InputStream inputStream) {
            super(inputStream);
        }

        @Override
        public long skip(long n) throws IOException {
            long totalBytesSkipped = 0L;
            // Keeps skipping until n bytes are gone. When the wrapped skip makes no progress, it
            // reads one byte to tell a stall from end of stream, so fewer than n is returned only
            // at EOF.
            while (totalBytesSkipped < n) {
                long bytesSkipped = in.skip(n - totalBytesSkipped);
                if (bytesSkipped == 0L) {
                    int b = read();
                    if (b < 0) {
                        break;  // EOF
                    } else {
                        bytesSkipped = 1; // we read one byte
                    }
                }
                totalBytesSkipped += bytesSkipped;
            }
            return totalBytesSkipped;
        }
    }
}
