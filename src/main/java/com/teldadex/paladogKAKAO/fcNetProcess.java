/*
 * Runs a step-by-step network and loading state machine for the game's startup and menus, and
 * loads images into the renderer's shared IMG slot table. Each call to fcProcess does the work for
 * the current nNetState and usually picks the next state. The normal path runs from receiving
 * friends through sending data, ranking, thumbnails and the player's info to image loading. Any
 * failed request sets an error code and the error-popup flag, then drops back to NETSTATE_EMPTY.
 * While idle or waiting, thumbnails load one per call through fcLoadUserImg/fcLoadBitmap and their
 * world-ranking twins, which record the bitmap, target slot and old texture ID in fields and raise
 * flags.
 */
package com.teldadex.paladogKAKAO;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.kakao.api.Kakao;

import java.io.InputStream;

public class fcNetProcess
{
	    /**
	     * Codes for nNetState; only some have a case in fcProcess, and the rest fall to default
	     * and stay set until changed by other code.
	     */
	    protected static final int NETSTATE_GETKAKAO = 0;						//카카오톡 정보 불러오기
	    protected static final int NETSTATE_KAKAOLOGIN = 1;						//카카오톡 로그인
		protected static final int NETSTATE_KAKAORECEIVEMYDATA = 2;				//내 정보 받기
	    protected static final int NETSTATE_KAKAORECEIVEFRIENDS = 3;			//친구 리스트 받기
	    protected static final int NETSTATE_KAKAOSENDFRIENDS = 4;				//친구 리스트 보내기(점수, 보유 아이템)
	    protected static final int NETSTATE_KAKAORECEIVERANKING = 5;			//랭킹 정보 받기	    
	    protected static final int NETSTATE_KAKAORECEIVEUSERTHUMBNAILIMG = 6;	//프로필 섬네일 받기
	    protected static final int NETSTATE_KAKAOREQUESTMYINFOR = 7;			//내 추가 기본 정보 받기
	    protected static final int NETSTATE_KAKAORECEIVEMYINFOR = 8;			//내 추가 기본 정보 적용 하기
	    protected static final int NETSTATE_KAKAORECEIVELOCALUSER = 9;			//이 프로그램이 로컬에 설치되어 있으면 계정이 있는지 확인
	    protected static final int NETSTATE_KAKAOREADYLOGIN = 10;				//유저 계정이 없으면 카카오톡 로그인 대기
	    protected static final int NETSTATE_LOADIMG = 11;						//이미지 파일 불러오기
	    protected static final int NETSTATE_KAKAOLOGINBTNTOUCH = 12;			//유저 계정이 없으면 카카오톡 로그인을 시작함
	    protected static final int NETSTATE_AGREEMENTS = 13;					//네트워크 이용 규칙 서비스 이용 동의
	    protected static final int NETSTATE_GOMAINUI = 14;						//메인 화면으로 이동
	    protected static final int NETSTATE_GUESTLOGINLOADIMG = 15;				//약관에 동의 하지 않고 비회원 로그인으로 갈때 Ok버튼 눌렀을때
	    protected static final int NETSTATE_WAIT = 16;							//기다릴때 나오는 상태
	    protected static final int NETSTATE_EPISODE = 17;						//에피소드 데이터 받기
	    protected static final int NETSTATE_GETHEART = 18;						//하트 받기
	    protected static final int NETSTATE_GETHEARTERROR = 19;					//하트 끝
	    /**
	     * Idle state: fcProcess clears the status text here and uses the call to load pending
	     * thumbnails.
	     */
	    protected static final int NETSTATE_EMPTY = 255;						//상태 없음
	
	    protected fcOglRenderer renderer;
	    protected fcCanvas canvas;

	    protected Kakao kakao;
	    protected Context context;
	    protected fcKakaoManager kakaoManager;
	    /**
	     * Raw-resource stream, open only inside fcLoadImgDat and closed there right after reading.
	     */
	    private InputStream is = null;
	    /**
	     * Whole packed image file, held only while fcLoadImgDat parses it and released afterwards.
	     */
	    protected byte[] DATFILE = null;
	    /**
	     * Bitmap most recently decoded by fcLoadImgDat or handed to fcLoadBitmap; fcLoadImgDat
	     * nulls it first, so a failed decode leaves it null.
	     */
	    protected Bitmap bitmap = null;
	    /**
	     * Status strings read at indexes 0 to 6 by the states below; nothing in this class fills
	     * the array, so it must be set before those states run.
	     */
	    protected String[] strLoad;
	    protected int nLoadImgIndex;
	    protected int nLoadImgTotalNum;
	    /**
	     * Cursor over the combined list of app users then normal users; this class advances it
	     * only when a thumbnail is missing or fails, and resets it to 0 when the list is done.
	     */
	    protected int nLoadUserImgFrame;
	    /**
	     * Texture size used as the UV divisor for the last load, after any resize.
	     */
	    protected float fLoadTextureW;
	    protected float fLoadTextureH;
	    protected Bitmap worldbitmap = null;
	    protected int nLoadWorldImgIndex;
	    protected int nLoadWorldImgTotalNum;
	    protected int nLoadWorldUserImgFrame;
	    protected float fLoadWorldTextureW;
	    protected float fLoadWorldTextureH;
	    /**
	     * One-element holder for the texture ID a slot had before being overwritten, kept so that
	     * texture can be found after the slot is reused.
	     */
	    protected int[] nDeleteTextureID = new int[1];
	    protected int[] nDeleteWorldTextureID = new int[1];
	    protected int nNetState;
	    protected String strNetState;
	    /**
	     * Set at the end of fcLoadImgDat; while false, NETSTATE_LOADIMG keeps calling
	     * fcDrawLoadRes on every step.
	     */
	    protected boolean bLoadGameImgBitmap;
	    /**
	     * True once a friend thumbnail has been prepared; while true, fcProcess starts no new one,
	     * and this class only sets it back to false on failure.
	     */
	    protected boolean bLoadThumbnailBitmap;
	    protected boolean bLoadWorldThumbnailBitmap;
	    /**
	     * Set when every entry in the user range has been tried, which stops further thumbnail
	     * loads.
	     */
	    protected boolean bLoadThumbnailBitmapComplete;
	    protected boolean bLoadWorldThumbnailBitmapComplete;
	    Resources res;

    	/**
    	 * Starts idle with no status text and every load flag cleared; the kakao field is not
    	 * assigned here.
    	 */
    	public fcNetProcess(fcOglRenderer renderer, fcCanvas canvas, Context context)
    	{
	        this.renderer = renderer;
	        this.canvas = canvas;
	
	        kakaoManager = new fcKakaoManager();
	        this.context = context;
	        res = this.context.getResources();
	        this.nNetState = NETSTATE_EMPTY;
	        this.strNetState = null;
	        this.bLoadGameImgBitmap = false;
	        this.bLoadThumbnailBitmap = false;
	        this.bLoadWorldThumbnailBitmap = false;
	        this.bLoadThumbnailBitmapComplete = false;
	        this.bLoadWorldThumbnailBitmapComplete = false;
    	}

    	/**
    	 * One step of the state machine per call; states that need several calls (waiting,
    	 * loading) leave nNetState unchanged.
    	 */
    	protected void fcProcess()
    	{
	        switch(nNetState)
	        {
	          // Counts as done if the request succeeds or bDownloadNewApp is set; otherwise error
	          // code 0 is raised. Either way the state returns to idle.
	          case NETSTATE_GETKAKAO:
	            //get kakao info
	            if(renderer.lib.fcbNetProcess(0, ""))renderer.lib.bGetKakaoInfor = true;
	            else if(renderer.lib.bDownloadNewApp)renderer.lib.bGetKakaoInfor = true;
	            else
	            {
	            	renderer.lib.nNetAllErrorState = 0;
	            	renderer.PLAYER.bNetAllErrorPopup = true;
	            }
	            nNetState = NETSTATE_EMPTY;
	            break;
	
	          // Shows the text but does not change state, so this case repeats on each call until
	          // other code moves nNetState on.
	          case NETSTATE_KAKAORECEIVEMYDATA:
	            //receive my data
	        	strNetState = strLoad[1];
	        	renderer.PLAYER.bLoadNetStr = true;
	            break;
	
	          // Three requests chained in order (7, then 2 with the friends-list string, then 18).
	          // After the first succeeds, nGoodUser must equal 1 or error code 4 is raised; any
	          // other failure raises code 2.
	          case NETSTATE_KAKAORECEIVEFRIENDS:
	            //receive Friends
	        	strNetState = strLoad[2];
	        	renderer.PLAYER.bLoadNetStr = true;
	        	
	        	if(canvas.renderer.lib.fcbNetProcess(7, canvas.renderer.APPUSER[0].strID+"|"+0))
	        	{
	        		if(canvas.renderer.lib.nGoodUser ==1)
	        		{
			        	if(canvas.renderer.lib.fcbNetProcess(2, canvas.renderer.lib.fcSetFriendsListString())) 
			        	{
			        		if(canvas.renderer.lib.fcbNetProcess(18, canvas.renderer.APPUSER[0].strID)) 
			            		nNetState = NETSTATE_KAKAOSENDFRIENDS;
			        		else
			        		{
			        			renderer.lib.nNetAllErrorState = 2;
			            		renderer.PLAYER.bNetAllErrorPopup = true;
			            		nNetState = NETSTATE_EMPTY;
			        		}
			        	}
			            else
			            {
			            	renderer.lib.nNetAllErrorState = 2;
			            	renderer.PLAYER.bNetAllErrorPopup = true;
			            	nNetState = NETSTATE_EMPTY;
			            }
	        		}
	        		else
	        		{
	        			renderer.lib.nNetAllErrorState = 4;
	            		renderer.PLAYER.bNetAllErrorPopup = true;
	            		nNetState = NETSTATE_EMPTY;
	        		}
	        	}
	        	else
	    		{
	    			renderer.lib.nNetAllErrorState = 2;
	        		renderer.PLAYER.bNetAllErrorPopup = true;
	        		nNetState = NETSTATE_EMPTY;
	    		}
	            
	            break;
	
	          // Request 1 decides success; the result of request 45 is ignored and the state
	          // advances anyway.
	          case NETSTATE_KAKAOSENDFRIENDS:
	
	            //send friend list(score, item)
	            strNetState = strLoad[3];
	        	renderer.PLAYER.bLoadNetStr = true;
	        	if(canvas.renderer.lib.fcbNetProcess(1, canvas.renderer.APPUSER[0].strID))
	        	{
	        		canvas.renderer.lib.fcbNetProcess(45, canvas.renderer.APPUSER[0].strID);
	        		nNetState = NETSTATE_KAKAORECEIVERANKING;
	        	}
	        	else
	    		{
	    			renderer.lib.nNetAllErrorState = 2;
	        		renderer.PLAYER.bNetAllErrorPopup = true;
	        		nNetState = NETSTATE_EMPTY;
	    		}
	            break;
	
	          // Only shows text and advances, one state per call, so each status string stays up
	          // for at least one step.
	          case NETSTATE_KAKAORECEIVERANKING:
	            //receive ranking
	        	strNetState = strLoad[4];
	        	renderer.PLAYER.bLoadNetStr = true;
	            nNetState = NETSTATE_KAKAORECEIVEUSERTHUMBNAILIMG;
	            break;
	            
	          case NETSTATE_KAKAORECEIVEUSERTHUMBNAILIMG:
		    	//유저 섬네일 불러오기
		    	strNetState = strLoad[5];
		    	renderer.PLAYER.bLoadNetStr = true;
	            nNetState = NETSTATE_KAKAOREQUESTMYINFOR;
	            break;
	          // A user with nGoodUser 1 goes straight to info loading; anyone else gets a freshly
	          // reset agreement screen (start time and both buttons cleared) before entering
	          // NETSTATE_AGREEMENTS.
	          case NETSTATE_KAKAOREQUESTMYINFOR:
	        	  //약관 동의한 유저인지 확인
	        	  strNetState = strLoad[6];
	        	  renderer.PLAYER.bLoadNetStr = true;
	        	  if(canvas.renderer.lib.nGoodUser == 1)
					{
						nNetState = NETSTATE_KAKAORECEIVEMYINFOR;
					}
	        	  else
	        	  {
	        		  //약관 동의 화면 표시
	        		  canvas.renderer.lib.bSetAgreeStartTime = false;
					  canvas.renderer.lib.bAgreeButton1 = false;
					  canvas.renderer.lib.bAgreeButton2 = false;
					  canvas.renderer.ope.fcInitListMoveAni(false);
	        		  nNetState = NETSTATE_AGREEMENTS;
	        		  canvas.renderer.PLAYER.bCheckAgreements = true;
	        		  canvas.renderer.PLAYER.bLoadAgreementsStr = true;
	        	  }
        	  	  
	        	  break;
	          // The notice request runs first only when nNoticeCheck is 1. Its failure sets the
	          // popup flag, which makes the check below skip the inventory work.
	          case NETSTATE_KAKAORECEIVEMYINFOR:
	            //내 정보 업데이트
	        	//공지사항 체크후 정보 요청함
	          	if(canvas.renderer.lib.nNoticeCheck == 1)
	          	{
	          		if(canvas.renderer.lib.fcbNetProcess(10, ""))
	          		{
	          			//공지사항 정보 업데이트
	          		}
	          		else
	          		{
	          			renderer.lib.nNetAllErrorState = 2;
	            		renderer.PLAYER.bNetAllErrorPopup = true;
	            		nNetState = NETSTATE_EMPTY;
	          		}
	          	}

	          	// If the popup flag was already set on entry, nothing below runs and nNetState
	          	// stays at this state.
	          	if (renderer.PLAYER.bNetAllErrorPopup == false)
	          	{
	          		//초기화
	          		canvas.renderer.ope.fcInitGame();
	          		
	          		//내 인벤토리 정보 받기
	          		if(canvas.renderer.lib.fcbNetProcess(4, canvas.renderer.APPUSER[0].strID)) 
	          		{
	          			//인벤토리 안 아이템 순서 정리 하고 서버에 정보 보낸다
	          			canvas.renderer.ope.fcSortInven();
	          			if(canvas.renderer.lib.fcbNetProcess(6, canvas.renderer.ope.fcGetInvenData()))
	          			{
				      	    //메세지가 있는지 확인 한다
					          if(canvas.renderer.lib.fcbNetProcess(20, canvas.renderer.APPUSER[0].strID) == false)
						      {
						          canvas.renderer.PLAYER.nGetMsgNum = 0;
						          // List height is count times 113 minus (fLcdH - 229), clamped at
						          // 0; with 0 messages and fLcdH 800 that is 0 - 571 = -571, so it
						          // becomes 0.
						          canvas.renderer.PLAYER.nMsgListTotalHeight = (int)(canvas.renderer.PLAYER.nGetMsgNum*113-(canvas.renderer.fLcdH-229.0f));
					        	  if(canvas.renderer.PLAYER.nMsgListTotalHeight<0)canvas.renderer.PLAYER.nMsgListTotalHeight = 0;
						      }
				          
				          //정보 업데이트 끝
				          nNetState = NETSTATE_LOADIMG;
	          			}
	          			else
	    	    		{
	    	    			renderer.lib.nNetAllErrorState = 2;
	    	        		renderer.PLAYER.bNetAllErrorPopup = true;
	    	        		nNetState = NETSTATE_EMPTY;
	    	    		}
	          		}
	    			else
	    			{
	    				renderer.lib.nNetAllErrorState = 2;
	            		renderer.PLAYER.bNetAllErrorPopup = true;
	            		nNetState = NETSTATE_EMPTY;
	    			}
	          		
	          	}
	            break;

	          // Moves to NETSTATE_KAKAOREADYLOGIN, which has no case here, so the machine waits
	          // there until other code changes the state.
	          case NETSTATE_KAKAOLOGINBTNTOUCH:
	            strNetState = null;
	          	canvas.bKakaoLogInBtnTouch = true;
	          	canvas.renderer.ope.fcTouchEventControl();//터치 제어
	            nNetState = NETSTATE_KAKAOREADYLOGIN;
	            break;
	            
	          // Marks that a local user exists and moves to NETSTATE_KAKAOLOGIN, another state
	          // with no case in this switch.
	          case NETSTATE_KAKAORECEIVELOCALUSER:
	        	strNetState = strLoad[0];
	        	renderer.PLAYER.bLoadNetStr = true;
	          	canvas.bKakaoLocalUser = true;
	          	canvas.renderer.ope.fcTouchEventControl();//터치 제어
	            
	            nNetState = NETSTATE_KAKAOLOGIN;
	            break;
	            
	          // Never changes state itself; it keeps asking fcDrawLoadRes to load until
	          // bLoadGameImgBitmap turns true. Guests and nBattleTutorial 1 use the (0, 231)
	          // arguments, everyone else (1, 201).
	          case NETSTATE_LOADIMG:
	        	  //필요한 이미지 파일들 읽기
	        	  if(bLoadGameImgBitmap == false)
	        	  {
					  if(renderer.PLAYER.bGuestLogin == false)
					  {
						  
						  if(renderer.lib.nBattleTutorial==1)
						  {
							  renderer.fcDrawLoadRes(0, 231);
						  }
						  else
						  {
							  renderer.fcDrawLoadRes(1, 201);
						  }
					  }
					  else
					  {
						  renderer.fcDrawLoadRes(0, 231);
					  }
	        	  }
	        	  break;

	          // The progress display turns on only once, after at least 1000 ms have passed since
	          // tNetProgressTime; for example, 1200 ms elapsed turns it on, 800 ms does not.
	          case NETSTATE_WAIT:
	        	  if(renderer.PLAYER.bDrawNetProgress==false)
	        	  {
	        		  renderer.lib.tNowTime = System.currentTimeMillis();
		        	  if(renderer.lib.tNowTime - renderer.PLAYER.tNetProgressTime>=1000)
		        	  {
		        		  renderer.PLAYER.bDrawNetProgress = true;
		        		  canvas.bStartNetProgress = true;
		        		  renderer.ope.fcTouchEventControl();//터치 제어
		        	  }
	        	  }
	        	  // Friend thumbnails load only in main states 1 to 3, with none pending and the
	        	  // list not done; the range passed is APPUSER.length plus nNormalUserNum.
	        	  if((renderer.lib.nMainState==1||renderer.lib.nMainState==2||renderer.lib.nMainState==3)&&(bLoadThumbnailBitmapComplete==false)&&(bLoadThumbnailBitmap == false))
	        	  {
	        		  //유저 섬네일 이미지
	        		  fcLoadUserImg(renderer.APPUSER.length+renderer.PLAYER.nNormalUserNum);
	        	  }
	        	  // World thumbnails also need main state 3 and a shown world ranking list; they
	        	  // use their own flags, so they can be in progress at the same time as friend
	        	  // thumbnails.
	        	  if(renderer.lib.nMainState==3&&(bLoadWorldThumbnailBitmapComplete==false)&&(bLoadWorldThumbnailBitmap == false)&&(renderer.PLAYER.bWorldRankingList == true))
	        	  {
	        		  //월드 유저 섬네일 이미지
	        		  fcLoadWorldUserImg(renderer.WORLDUSER.length);
	        	  }
	        	  
	        	break;

	          case NETSTATE_EMPTY:
	        	  strNetState = null;
	        	  if((renderer.lib.nMainState==1||renderer.lib.nMainState==2||renderer.lib.nMainState==3)&&(bLoadThumbnailBitmapComplete==false)&&(bLoadThumbnailBitmap == false))
	        	  {
	        		  //유저 섬네일 이미지
	        		  fcLoadUserImg(renderer.APPUSER.length+renderer.PLAYER.nNormalUserNum);
	        	  }
	        	  if(renderer.lib.nMainState==3&&(bLoadWorldThumbnailBitmapComplete==false)&&(bLoadWorldThumbnailBitmap == false)&&(renderer.PLAYER.bWorldRankingList == true))
	        	  {
	        		  //월드 유저 섬네일 이미지
	        		  fcLoadWorldUserImg(renderer.WORLDUSER.length);
	        	  }
	            break;
	            
	          default:
	        	  break;
	        }

    	}
    
	    /**
	     * Parses a packed raw resource: an int32 image count, then 32 bytes per image (8 int32: u,
	     * v, orgW, orgH, x, y, w, h), then one encoded image. For example, a count of 3 puts the
	     * image at byte 4 + 3*32 = 100. The images fill IMG slots nIndex to nIndex+count-1. Any
	     * exception stops the parse, but the animation lookup still runs and the done flag is
	     * still set.
	     */
	    protected void fcLoadImgDat(String strFile, int nIndex)
	    {
	    	bitmap = null;
	    	try
	    	{
	    		nLoadImgIndex = nIndex;
	    		// Saves the first slot's texture ID before the slots are freed below.
	    		nDeleteTextureID[0] = renderer.lib.IMG[nIndex].nTextureID[0];
	        	is = res.openRawResource(res.getIdentifier(strFile, "raw", "com.teldadex.paladogKAKAO"));
	            //파일 크기 얻기
	            int size = is.available();
	            //파일 읽기
	            
	            DATFILE = new byte[size];
	            is.read(DATFILE);
	            is.close();
	            is =null;
	            
	            int nLine = 0;
	            int nTotalImg = renderer.lib.fcReadInt32Len(DATFILE, nLine);
	            nLine+=4;
	            
	            nLoadImgTotalNum = nTotalImg;
	
	            int nImgHeaderLen = 4+nTotalImg*32;
	            int nImgDataLen = size-nImgHeaderLen;
	            
	            BitmapFactory.Options opts = new BitmapFactory.Options();
	            // RGB_565 drops alpha, and inScaled false keeps the decoded size equal to the
	            // stored pixels, so the header's pixel offsets divide correctly.
	            opts.inPreferredConfig = Bitmap.Config.RGB_565;
	            opts.inScaled = false;
	            bitmap = BitmapFactory.decodeByteArray(DATFILE, nImgHeaderLen, nImgDataLen, opts);
				
	            float fTextureW = bitmap.getWidth();
	            float fTextureH = bitmap.getHeight();
	            // If either side fails the fcbResizeTexture check, both sides are replaced by
	            // fcnResizeTexture values, and all UVs below are taken against that texture size.
	            if(!renderer.lib.fcbResizeTexture((int)fTextureW)||!renderer.lib.fcbResizeTexture((int)fTextureH))
	            {
	            	fTextureW = renderer.lib.fcnResizeTexture((int)fTextureW);
	            	fTextureH = renderer.lib.fcnResizeTexture((int)fTextureH);
	            }
	            
	            for(int i =0; i<nTotalImg;i++)
	            {
	            	renderer.lib.fcMultiFreeImg(nIndex+i);
	                // Index list 0,1,2,1,2,3: two triangles over the four corners stored in
	                // fUVPos.
	                for(int j=0;j<3;j++)
	                	renderer.lib.IMG[nIndex+i].ubIndex[j] = (byte)j;
	                for(int j=3;j<6;j++)
	                	renderer.lib.IMG[nIndex+i].ubIndex[j] = (byte)(j-2);
	                // All 16 color components set to 1.0.
	                for(int j=0;j<16;j++)
	                	renderer.lib.IMG[nIndex+i].fColor[j] = 1.0f;
	                
	                // Pixel offsets become UVs by dividing by the texture size; for example, x 64
	                // on a 256-wide texture gives 0.25.
	                renderer.lib.IMG[nIndex+i].fUVPos[0] = (float)renderer.lib.fcReadInt32Len(DATFILE, nLine)/fTextureW;
	            	nLine+=4;
	            	renderer.lib.IMG[nIndex+i].fUVPos[1] = (float)renderer.lib.fcReadInt32Len(DATFILE, nLine)/fTextureH;
	            	nLine+=4;
	            	
	            	
	            	renderer.lib.IMG[nIndex+i].fOrgW = (float)renderer.lib.fcReadInt32Len(DATFILE, nLine);
	            	nLine+=4;
	            	renderer.lib.IMG[nIndex+i].fOrgH = (float)renderer.lib.fcReadInt32Len(DATFILE, nLine);
	            	nLine+=4;
	            	
	            	renderer.lib.IMG[nIndex+i].fX = (float)renderer.lib.fcReadInt32Len(DATFILE, nLine);
	            	nLine+=4;
	            	renderer.lib.IMG[nIndex+i].fY = (float)renderer.lib.fcReadInt32Len(DATFILE, nLine);
	            	nLine+=4;
	            	
	            	renderer.lib.IMG[nIndex+i].fW = (float)renderer.lib.fcReadInt32Len(DATFILE, nLine);
	            	nLine+=4;
	            	renderer.lib.IMG[nIndex+i].fH = (float)renderer.lib.fcReadInt32Len(DATFILE, nLine);
	            	nLine+=4;
	            	
	            	// Fills the other three corners: (u0+w/W, v0), (u0, v0+h/H) and (u0+w/W,
	            	// v0+h/H); for example, u0 0.25 with w 128 on 256 gives a right edge of 0.75.
	            	renderer.lib.IMG[nIndex+i].fUVPos[2] = renderer.lib.IMG[nIndex+i].fUVPos[0]+((float)renderer.lib.IMG[nIndex+i].fW)/fTextureW;
	            	renderer.lib.IMG[nIndex+i].fUVPos[3] = renderer.lib.IMG[nIndex+i].fUVPos[1];
	            	renderer.lib.IMG[nIndex+i].fUVPos[4] = renderer.lib.IMG[nIndex+i].fUVPos[0];
	            	renderer.lib.IMG[nIndex+i].fUVPos[5] = renderer.lib.IMG[nIndex+i].fUVPos[1]+((float)renderer.lib.IMG[nIndex+i].fH)/fTextureH;
	            	renderer.lib.IMG[nIndex+i].fUVPos[6] = renderer.lib.IMG[nIndex+i].fUVPos[2];
	            	renderer.lib.IMG[nIndex+i].fUVPos[7] = renderer.lib.IMG[nIndex+i].fUVPos[5];
	            	

	            	renderer.lib.fcSetTempUVPos(nIndex+i);
	            }
	            
	        	fLoadTextureW = fTextureW;
	        	fLoadTextureH = fTextureH;
	            
	            DATFILE = null;
	    	}
	    	catch(Exception e)
	    	{
	    		e.getStackTrace();
	    	}
	    	
	    	//애니메이션 불러오기 한다
	    	for(int i=0;i<renderer.ope.strResAniName.length;i++)
	    	{
		    	if(strFile.length()<7)
		    	{
		    		if(strFile.equals(renderer.ope.strResAniName[i]))
		    		{
				    	String strResAniFile = renderer.ope.strResAniName[i]+"_ani";
				    	renderer.lib.fcLoadAni(strResAniFile, renderer.ope.nResAniIndex[i]);
				    	break;
		    		}
		    	}
		    	else
		    	{
		    		if(strFile.substring(0, 7).equals("paladog"))
		    		{
			    		String strTemp = strFile.substring(0, strFile.length()-3);
			    		if(strTemp.equals(renderer.ope.strResAniName[i]))
				    	{
			    			String strResAniFile = renderer.ope.strResAniName[i]+"_ani";
					    	renderer.lib.fcLoadAni(strResAniFile, renderer.ope.nResAniIndex[i]);
					    	break;
				    	}
		    		}
		    		else
		    		{
		    			if(strFile.equals(renderer.ope.strResAniName[i]))
			    		{
					    	String strResAniFile = renderer.ope.strResAniName[i]+"_ani";
					    	renderer.lib.fcLoadAni(strResAniFile, renderer.ope.nResAniIndex[i]);
					    	break;
			    		}
		    		}
		    		
		    	}
	    	}
	    	
	    	// Set even when the parse above threw, so NETSTATE_LOADIMG stops retrying either way.
	    	bLoadGameImgBitmap = true;
	    }
	    
	    /**
	     * Turns a whole thumbnail into a single IMG entry at nIndex; since fW equals the texture
	     * width, the UVs span 0 to 1. A null bitmap changes no slot, but the ready flag is still
	     * set.
	     */
	    protected void fcLoadBitmap(Bitmap thumbnailImg, int nIndex)
	    {
	    	boolean bLoadBitmapError = false;
	    	bitmap = thumbnailImg;
	    	try
	    	{
	    		if(bitmap != null)
	    		{
		    		nLoadImgIndex = nIndex;
		    		nLoadImgTotalNum = 1;
		    		nDeleteTextureID[0] = renderer.lib.IMG[nIndex].nTextureID[0];
		    		float fTextureW = (float)bitmap.getWidth();
		            float fTextureH = (float)bitmap.getHeight();
		            
		            renderer.lib.fcMultiFreeImg(nIndex);
		            for(int j=0;j<3;j++)
		            	renderer.lib.IMG[nIndex].ubIndex[j] = (byte)j;
		            for(int j=3;j<6;j++)
		            	renderer.lib.IMG[nIndex].ubIndex[j] = (byte)(j-2);
		            for(int j=0;j<16;j++)
		            	renderer.lib.IMG[nIndex].fColor[j] = 1.0f;
		            
		            renderer.lib.IMG[nIndex].fUVPos[0] = 0.0f;
		            renderer.lib.IMG[nIndex].fUVPos[1] = 0.0f;
		            
		            renderer.lib.IMG[nIndex].fOrgW = (float)fTextureW;
		            renderer.lib.IMG[nIndex].fOrgH = (float)fTextureH;
		            
		            renderer.lib.IMG[nIndex].fX = 0.0f;
		            renderer.lib.IMG[nIndex].fY = 0.0f;
		            
		            renderer.lib.IMG[nIndex].fW = (float)fTextureW;
		            renderer.lib.IMG[nIndex].fH = (float)fTextureH;
		            
		            renderer.lib.IMG[nIndex].fUVPos[2] = renderer.lib.IMG[nIndex].fUVPos[0]+(renderer.lib.IMG[nIndex].fW)/fTextureW;
		            renderer.lib.IMG[nIndex].fUVPos[3] = renderer.lib.IMG[nIndex].fUVPos[1];
		            renderer.lib.IMG[nIndex].fUVPos[4] = renderer.lib.IMG[nIndex].fUVPos[0];
		            renderer.lib.IMG[nIndex].fUVPos[5] = renderer.lib.IMG[nIndex].fUVPos[1]+(renderer.lib.IMG[nIndex].fH)/fTextureH;
		            renderer.lib.IMG[nIndex].fUVPos[6] = renderer.lib.IMG[nIndex].fUVPos[2];
		            renderer.lib.IMG[nIndex].fUVPos[7] = renderer.lib.IMG[nIndex].fUVPos[5];
		            
		            
		            renderer.lib.fcSetTempUVPos(nIndex);
		            
		        	fLoadTextureW = fTextureW;
		        	fLoadTextureH = fTextureH;
	    		}
	    	}
	    	catch(Exception e)
	    	{
	    		bLoadBitmapError = true;
	    		e.getStackTrace();
	    	}
	    	
	    	// On an exception the cursor skips to the next user, so a failing thumbnail is not
	    	// retried.
	    	if(bLoadBitmapError==false)bLoadThumbnailBitmap = true;
	    	else
	    	{
	    		bLoadThumbnailBitmap = false;
	    		nLoadUserImgFrame++;
	    	}
	    }
	    /**
	     * Loads at most one thumbnail per call. Frames below nRange - nNormalUserNum map to
	     * APPUSER and slot 3500+frame; the next nNormalUserNum frames map to NORMALUSER and slot
	     * 4000+offset. For example, 5 app users and 3 normal users give nRange 8, so frame 6 is
	     * NORMALUSER[1] in slot 4001. Guests do nothing here.
	     */
	    protected void fcLoadUserImg(int nRange)
	    {
	    	if(renderer.PLAYER.bGuestLogin == false)
			{
	    		if(nLoadUserImgFrame<nRange-renderer.PLAYER.nNormalUserNum)
	    		{
	    			renderer.APPUSER[nLoadUserImgFrame].bitmap = renderer.lib.fcGetUserThumbnailImg(true, renderer.APPUSER[nLoadUserImgFrame].strID, renderer.APPUSER[nLoadUserImgFrame].strImgUrl);
	    			if(renderer.APPUSER[nLoadUserImgFrame].bitmap!=null)fcLoadBitmap(renderer.APPUSER[nLoadUserImgFrame].bitmap, 3500+nLoadUserImgFrame);
	    			else
	    			{
	    				bLoadThumbnailBitmap = false;
	    				nLoadUserImgFrame++;
	    			}
	    		}
	    		else if(nLoadUserImgFrame<nRange)
	    		{
	    			// If NORMALUSER is null, the cursor does not advance and each later call lands
	    			// here again.
	    			if(renderer.NORMALUSER!=null)
	    			{
	    				renderer.NORMALUSER[nLoadUserImgFrame-(nRange-renderer.PLAYER.nNormalUserNum)].bitmap = renderer.lib.fcGetUserThumbnailImg(false, renderer.NORMALUSER[nLoadUserImgFrame-(nRange-renderer.PLAYER.nNormalUserNum)].strID, renderer.NORMALUSER[nLoadUserImgFrame-(nRange-renderer.PLAYER.nNormalUserNum)].strImgUrl);
		    			if( renderer.NORMALUSER[nLoadUserImgFrame-(nRange-renderer.PLAYER.nNormalUserNum)].bitmap!=null)fcLoadBitmap(renderer.NORMALUSER[nLoadUserImgFrame-(nRange-renderer.PLAYER.nNormalUserNum)].bitmap, 4000+nLoadUserImgFrame-(nRange-renderer.PLAYER.nNormalUserNum));
		    			else
		    			{
		    				bLoadThumbnailBitmap = false;
		    				nLoadUserImgFrame++;
		    			}
	    			}
	    		}
	    		else
	    		{
	    			// Past the end of the range: marks the list done and rewinds the cursor for
	    			// the next pass.
	    			bLoadThumbnailBitmapComplete = true;
	    			nLoadUserImgFrame = 0;
	    		}
			}
	    }
	    /**
	     * Same as fcLoadBitmap but writes the world-only fields, so a world thumbnail does not
	     * overwrite friend-thumbnail state.
	     */
	    protected void fcLoadWorldBitmap(Bitmap thumbnailImg, int nIndex)
	    {
	    	boolean bLoadBitmapError = false;
	    	worldbitmap = thumbnailImg;
	    	try
	    	{
	    		if(worldbitmap != null)
	    		{
		    		nLoadWorldImgIndex = nIndex;
		    		nLoadWorldImgTotalNum = 1;
		    		nDeleteWorldTextureID[0] = renderer.lib.IMG[nIndex].nTextureID[0];
		    		float fTextureW = (float)worldbitmap.getWidth();
		            float fTextureH = (float)worldbitmap.getHeight();
		            
		            renderer.lib.fcMultiFreeImg(nIndex);
		            for(int j=0;j<3;j++)
		            	renderer.lib.IMG[nIndex].ubIndex[j] = (byte)j;
		            for(int j=3;j<6;j++)
		            	renderer.lib.IMG[nIndex].ubIndex[j] = (byte)(j-2);
		            for(int j=0;j<16;j++)
		            	renderer.lib.IMG[nIndex].fColor[j] = 1.0f;
		            
		            renderer.lib.IMG[nIndex].fUVPos[0] = 0.0f;
		            renderer.lib.IMG[nIndex].fUVPos[1] = 0.0f;
		            
		            renderer.lib.IMG[nIndex].fOrgW = (float)fTextureW;
		            renderer.lib.IMG[nIndex].fOrgH = (float)fTextureH;
		            
		            renderer.lib.IMG[nIndex].fX = 0.0f;
		            renderer.lib.IMG[nIndex].fY = 0.0f;
		            
		            renderer.lib.IMG[nIndex].fW = (float)fTextureW;
		            renderer.lib.IMG[nIndex].fH = (float)fTextureH;
		            
		            renderer.lib.IMG[nIndex].fUVPos[2] = renderer.lib.IMG[nIndex].fUVPos[0]+(renderer.lib.IMG[nIndex].fW)/fTextureW;
		            renderer.lib.IMG[nIndex].fUVPos[3] = renderer.lib.IMG[nIndex].fUVPos[1];
		            renderer.lib.IMG[nIndex].fUVPos[4] = renderer.lib.IMG[nIndex].fUVPos[0];
		            renderer.lib.IMG[nIndex].fUVPos[5] = renderer.lib.IMG[nIndex].fUVPos[1]+(renderer.lib.IMG[nIndex].fH)/fTextureH;
		            renderer.lib.IMG[nIndex].fUVPos[6] = renderer.lib.IMG[nIndex].fUVPos[2];
		            renderer.lib.IMG[nIndex].fUVPos[7] = renderer.lib.IMG[nIndex].fUVPos[5];
		            
		            renderer.lib.fcSetTempUVPos(nIndex);
		            
		        	fLoadWorldTextureW = fTextureW;
		        	fLoadWorldTextureH = fTextureH;
	    		}
	    	}
	    	catch(Exception e)
	    	{
	    		bLoadBitmapError = true;
	    		e.getStackTrace();
	    	}
	    	
	    	if(bLoadBitmapError==false)bLoadWorldThumbnailBitmap = true;
	    	else
	    	{
	    		bLoadWorldThumbnailBitmap = false;
	    		nLoadWorldUserImgFrame++;
	    	}
	    }
	    /**
	     * One world-ranking thumbnail per call, with frame i going to slot 4400+i; a missing
	     * bitmap skips to the next frame, and passing the end marks the world list done.
	     */
	    protected void fcLoadWorldUserImg(int nRange)
	    {
	    	if(renderer.PLAYER.bGuestLogin == false)
			{
	    		if(nLoadWorldUserImgFrame<nRange)
	    		{
	    			if(renderer.WORLDUSER != null)
	    			{
		    			renderer.WORLDUSER[nLoadWorldUserImgFrame].bitmap = renderer.lib.fcGetUserThumbnailImg(true, renderer.WORLDUSER[nLoadWorldUserImgFrame].strID, renderer.WORLDUSER[nLoadWorldUserImgFrame].strImgUrl);
		    			if(renderer.WORLDUSER[nLoadWorldUserImgFrame].bitmap!=null)fcLoadWorldBitmap(renderer.WORLDUSER[nLoadWorldUserImgFrame].bitmap, 4400+nLoadWorldUserImgFrame);
		    			else
		    			{
		    				bLoadWorldThumbnailBitmap = false;
		    				nLoadWorldUserImgFrame++;
		    			}
	    			}
	    		}
	    		else
	    		{
	    			bLoadWorldThumbnailBitmapComplete = true;
	    			nLoadWorldUserImgFrame = 0;
	    		}
			}
	    }

}
