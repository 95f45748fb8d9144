package com.teldadex.paladogKAKAO;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Vibrator;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class fcLibrary {

	protected static final String APP_NAME = "팔라독미니";
	protected static final String strPackageName = "com.teldadex.paladogKAKAO";

	private fcCanvas canvas;
	protected fcCLEARCOLOR CLEARCOLOR = new fcCLEARCOLOR();
	protected GL10 gl;

	private InputStream is = null;
	private FloatBuffer vertexFloatBuf;
	private FloatBuffer uvFloatBuf;
	private FloatBuffer colorFloatBuf;
	private ByteBuffer byteBuf;
	protected Context context;
	Resources res;
	private fcOglRenderer renderer;
	protected static final int BITSPERCOMPONENT = 8;

	//sound
	protected AudioManager audioManager;
	protected static final int MAX_AUDIOCHANNEL = 32;
	protected static final int SOUNDPOOL_MAXNUM = 8;
	protected static final int SOUNDPOOL_MAXSTREAM = 1;
	protected static final int SOUNDPOOL_MAXSOUND = 17;
	protected static final int SIZE_INT = 4;
	protected static final int SIZE_FLOAT = 4;
	protected static final int VERTEX_LEN = 4;
	protected static final int VERTEXARRAY_LEN = 2;
	protected static final int TEXTURECOORDARRAY_LEN = 2;
	protected static final int TEXTUREINDEX_LEN = 6;
	protected static final int COLORARRAY_LEN = 4;
	protected static final int COLORARRAY_R = 0;
	protected static final int COLORARRAY_G = 1;
	protected static final int COLORARRAY_B = 2;
	protected static final int COLORARRAY_A = 3;
	protected static final int IMAGE_HEADERLEN = 8;
	protected static final int INT_TRUE = 1;
	protected static final int INT_FALSE = 0;
	protected static final int INITDATA = -1;
	/**
	 * Milliseconds per second.
	 */
	protected static final int TIME_SEC = 1000;
	protected static final int LOOPFALSE = 0;
	protected static final int LOOPTRUE = -1;
	protected static final int ARMSPOS_INITDATA = -1000;
	protected static final int THUMBNAILIMG_POS = 3500;
	protected static final int THUMBNAILIMG_NORMALPOS = 4000;
	protected static final int THUMBNAILIMG_WORLDPOS = 4400;
	protected static final int DEPTH_ANGLE = 10000;
	protected static final int DEPTH_SCALE = 10000;
	protected static final int BTNFRAME_MAX = 4;
	protected static final int SAVEDATA_OPTIONLEN = 26;

	protected static final int BLEND_ALPHA = 0;
	protected static final int BLEND_ADDITIVE = 1;
	protected static final int BLEND_SCREEN = 2;
	protected static final int BLEND_MULTIPLY = 3;
	protected static final int BLEND_COLORBURN = 4;
	protected static final int BLEND_COLOR = 5;
	protected static final int BLEND_GRAY = 6;

	protected static final int PIXELFORMAT_RGBA8888 = 0;
	protected static final int PIXELFORMAT_RGBA4444 = 1;
	protected static final int PIXELFORMAT_RGB5A1 = 2;
	protected static final int PIXELFORMAT_RGB565 = 3;
	protected static final int PIXELFORMAT_A8 = 4;

	//Vibration
	protected Vibrator vibration;
	protected vibInfo vib;
	protected static final int VIB_OFF = 0;
	protected static final int VIB_ON = 1;
	protected static final int VIB_BUTTONTOUCH = 50;

	protected String strPhoneModel;
	protected String strOSVersion;

	protected static final String OS_ANDROID = "ANDROID";
	protected static final String OS_IOS = "IOS";

	protected static final int OSINFO_ANDROID = 0;
	protected static final int OSINFO_IOS = 1;

	//네트워크 통신 상태 저장
	public static final String HTTP_REQUEST_ERROR = "4440";
	public static final int HTTP_REQUEST_TIMEOUT = 20000;

	protected static final int NETALLERROR_FIRST = 0;
	protected static final int NETALLERROR_KAKAOLOGIN = 1;
	protected static final int NETALLERROR_KAKAOLOGINPROCESS = 2;
	protected static final int NETALLERROR_GETHEART = 3;
	protected static final int NETALLERROR_BLOCKUSER = 4;
	protected static final int NETALLERROR_SERVERSLEEP = 5;
	protected static final int NETALLERROR_DEFAULT = 32;

	protected static final int NET_KAKAOINFOR = 0;
	protected static final int NET_GETRANKING = 1;
	protected static final int NET_FRIEND = 2;
	protected static final int NET_SAVEFILE = 3;
	protected static final int NET_LOADFILE = 4;
	protected static final int NET_SENDRANKING = 5;
	protected static final int NET_SAVEITEM = 6;
	protected static final int NET_MYINFOR = 7;
	protected static final int NET_CHECKTERMS = 8;
	protected static final int NET_WEEKLYRANKING = 9;
	protected static final int NET_NOTICE = 10;
	protected static final int NET_GETCARROT = 11;
	protected static final int NET_USECARROT = 12;
	protected static final int NET_SENDBOASTMSGTIME = 13;
	protected static final int NET_SENDBOASTMSG = 14;
	protected static final int NET_DROPUSER = 15;
	protected static final int NET_BLOCKEDMSG = 16;
	protected static final int NET_GIVEHEART = 17;
	protected static final int NET_INVITEMSGLIST = 18;
	protected static final int NET_SENDINVITEMSG = 19;
	protected static final int NET_GETTAKEHEARTALL = 20;
	protected static final int NET_GETHEART = 21;
	protected static final int NET_SHOP = 22;
	protected static final int NET_SHOPOK = 23;
	protected static final int NET_USEGEM = 24;
	protected static final int NET_USEGOLD = 25;
	protected static final int NET_USEGEMOK = 26;
	protected static final int NET_USEGOLDOK = 27;
	protected static final int NET_GIVEGEM = 28;
	protected static final int NET_RECEIVEGEMLIST = 29;
	protected static final int NET_RECEIVEGEMCHECK = 30;
	protected static final int NET_GETVALUE = 31;
	protected static final int NET_HACKINGCHECK = 32;
	protected static final int NET_LOADITEM = 33;
	protected static final int NET_CHECKTUTORIAL = 34;
	protected static final int NET_CHECKONEDAYVIEW = 35;
	protected static final int NET_EVENTRESULT = 36;
	protected static final int NET_GAMEREVIEW = 37;
	protected static final int NET_CHECKWEEKLYRANK = 38;
	protected static final int NET_FIRSTNOTICE = 39;
	protected static final int NET_PROMOTION = 40;
	protected static final int NET_GETEVENTURL = 41;
	protected static final int NET_SENDHELLRANKING = 42;
	protected static final int NET_SENDINFORMATIONOPEN = 43;
	protected static final int NET_GETWORLDRANK = 44;
	protected static final int NET_FRIENDSTITLE = 45;
	protected static final int NET_INAPP = 46;

	protected int nNetAllErrorState;

	protected boolean bGetKakao;
	protected boolean bGetKakaoInfor;

	protected static final int ANI_IMGINDEX = 0;
	protected static final int ANI_POSX = 1;
	protected static final int ANI_POSY = 2;
	protected static final int ANI_POSZ = 3;
	protected static final int ANI_ANGLE = 4;
	protected static final int ANI_SCALEX = 5;
	protected static final int ANI_SCALEY = 6;
	protected static final int ANI_ALPHA = 7;
	protected static final int ANI_FLIPX = 8;
	protected static final int ANI_FLIPY = 9;
	protected static final int ANI_SMOOTHLEVEL = 2;

	protected static final int ANI_TOTALNUM = 240;
	protected static final int IMG_TOTALNUM = 5600;
	/**
	 * Image indexes, such as 1033 for the splash, must stay below IMG_TOTALNUM.
	 */
	protected fcIMG[] IMG = new fcIMG[IMG_TOTALNUM];
	private fcANI[] ANI = new fcANI[ANI_TOTALNUM];

	protected boolean bAppPause = false;
	protected boolean bAppResume = false;
	protected boolean bDrawRenderer = false;

	public fcLibrary(fcCanvas canvas, fcOglRenderer renderer, Context context) {
		this.canvas = canvas;
		this.renderer = renderer;
		this.context = context;
		this.res = this.context.getResources();
	}

	protected void fcInitApp() {
		strPhoneModel = Build.MODEL;
		strOSVersion = Build.VERSION.RELEASE;
		try {
			strVersion = this.canvas.activity.getPackageManager().getPackageInfo(this.canvas.activity.getPackageName(), PackageManager.GET_META_DATA).versionName;
			nVersion = fcGetVersion(strVersion);
		} catch (Exception e) {
			nVersion = 1;
			e.getStackTrace();
		}

		// Eight pools each allow one stream, so each pool plays one sound at a time and at most
		// eight can sound together.
		soundPool = new SoundPool[SOUNDPOOL_MAXNUM];
		for (int i = 0; i < SOUNDPOOL_MAXNUM; i++) {
			soundPool[i] = new SoundPool(SOUNDPOOL_MAXSTREAM, AudioManager.STREAM_MUSIC, 0);
		}

		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		// The array is sized to the effect sound name list, and its entries are left null here.
		EFFECTSND = new sndInfo[this.renderer.ope.strResEffectSndName.length];

		vibration = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		vib = new vibInfo();

		bGetKakao = false;
		bGetKakaoInfor = false;
		bAppResume = false;

		bEventResult = false;
		bReceiveEventResultGem = false;
		strEventResultUrl = null;
		bGetEventResultUrl = false;
		strEventUrl = null;
		bGetEventUrl = false;

		nNetAllErrorState = NETALLERROR_DEFAULT;

		// Every IMG and ANI slot is created before the splash image is loaded below, so no slot is
		// null after this point.
		for (int i = 0; i < IMG_TOTALNUM; i++)
			IMG[i] = new fcIMG();
		for (int i = 0; i < ANI_TOTALNUM; i++)
			ANI[i] = new fcANI();

		fcInitVertexFloatBuffer();
		fcInitUvFloatBuffer();
		fcInitColorFloatBuffer();

		tSetTime = System.currentTimeMillis();
		tLeakTime = tFpsTime = 0;
		nFps = nNowFps = nUiAniFrame = renderer.nResFrame = 0;

		// 0xRRGGBB 값을 OpenGL용 0~1 실수로 나눈다
		CLEARCOLOR.nColor = 0;
		CLEARCOLOR.fR = ((float) ((CLEARCOLOR.nColor & 0xff0000) >> 16)) / 255.0f;
		CLEARCOLOR.fG = ((float) ((CLEARCOLOR.nColor & 0xff00) >> 8)) / 255.0f;
		CLEARCOLOR.fB = ((float) ((CLEARCOLOR.nColor) & 0xff)) / 255.0f;
		CLEARCOLOR.fA = 1.0f;

		nMainState = 0;
		nMainScene = 0;
		nBtnFrame = 0;

		bTouchBtn = false;
		bTouchCancelBtn = false;

		bPopupTouchBtn = false;
		bPopupTouchCancelBtn = false;
		bTapBtn = false;
		bReturnState = false;
		bActive = true;

		bDownloadNewApp = false;
		bDownloadNewAppBtn = false;

		bLoadImg = true;
		strPlayingBgm = null;
		bPlayingBgmLoop = false;

		bGameReviewCheck = false;

		renderer.lib.fcLoadImgDat("ui_splash", 1033);

		// When no save file loads, defaults are set and written at once, so the next start finds a
		// file. On this path nBeforeVersion equals nVersion.
		if (!fcLoadFile("paladog_mini")) {

			nMusicOn = 1;
			nEffectSndOn = 1;

			renderer.PLAYER.nReviewBestScoreNum = 0;

			nBattleTipOn = 1;
			nAgreeOk = 0;

			nFirstCardBook = 0;
			fcInitPreviewEquipItem();

			nWorldAgreeOk = 0;
			nBeforeVersion = nVersion;

			fcSaveFile("paladog_mini");
		}

		// This runs after the save is loaded or created. A zero nWorldAgreeOk resets nAgreeOk to 0
		// once and sets the flag to 1. The change is only held in memory here and is not written
		// to the file.
		if (nWorldAgreeOk == 0) {
			nAgreeOk = 0;
			nWorldAgreeOk = 1;
		}
	}

	protected sndInfo[] EFFECTSND;

	protected MediaPlayer BGM;

	class sndInfo {
		/**
		 * INITDATA (-1) marks an ID, stream or time that has not been set yet.
		 */
		protected int nID = INITDATA;
		protected int nStreamID = INITDATA;
		protected long tStartTime = INITDATA;
		protected long tNowTime = INITDATA;
		protected long tTotalTime;
		protected boolean bPlaying;

		public sndInfo(long tIputTotalTime) {
			tTotalTime = tIputTotalTime;
			bPlaying = false;
		}
	}

	class vibInfo {
		protected long nStartTime = 0;
		protected long nNowTime = 0;
		protected long nTime = 0;

		public vibInfo() {
		}
	}

	protected void fcInitPreviewEquipItem() {
		// This fills a 6 by 3 table. Rows 0 to 2 become -1. Rows 3 to 5 get 0, 16 and 32 in column
		// 0 and 0 in the other columns. nPreviewEquipItem must be at least [6][3].
		for (int i = 0; i < 6; i++) {
			for (int j = 0; j < 3; j++) {
				renderer.PLAYER.nPreviewEquipItem[i][j] = -1;
			}
		}
		renderer.PLAYER.nPreviewEquipItem[3][0] =
				renderer.PLAYER.nPreviewEquipItem[3][1] =
						renderer.PLAYER.nPreviewEquipItem[3][2] = 0;
		renderer.PLAYER.nPreviewEquipItem[4][0] = 16;
		renderer.PLAYER.nPreviewEquipItem[4][1] =
				renderer.PLAYER.nPreviewEquipItem[4][2] = 0;
		renderer.PLAYER.nPreviewEquipItem[5][0] = 32;
		renderer.PLAYER.nPreviewEquipItem[5][1] =
				renderer.PLAYER.nPreviewEquipItem[5][2] = 0;
	}

	protected void fcLcdClear(int nCLEARCOLOR) {
		// The RGB floats and glClearColor are redone only when the color changes, so repeated
		// calls with the same value issue just glClear. Alpha stays at the 1.0 set in fcInitApp.
		// gl must be assigned before the first call.
		if (nCLEARCOLOR != CLEARCOLOR.nColor) {
			CLEARCOLOR.nColor = nCLEARCOLOR;
			// For example, 0x336699 gives 51/255 = 0.2, 102/255 = 0.4 and 153/255 = 0.6.
			CLEARCOLOR.fR = ((float) ((CLEARCOLOR.nColor & 0xff0000) >> 16)) / 255.0f;
			CLEARCOLOR.fG = ((float) ((CLEARCOLOR.nColor & 0xff00) >> 8)) / 255.0f;
			CLEARCOLOR.fB = ((float) ((CLEARCOLOR.nColor) & 0xff)) / 255.0f;
			gl.glClearColor(CLEARCOLOR.fR, CLEARCOLOR.fG, CLEARCOLOR.fB, CLEARCOLOR.fA);
		}
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
	}

	// 가로 정렬 값(상위 4비트)에 따라 기준점 오프셋을 돌려준다
	protected float fcGetHorAlign(float fW, int nAlign) {
		float fX;

		// Upper nibble 0x20 (32) offsets by the full width and 0x30 (48) by half of it; any other
		// value leaves the offset at 0. For nAlign 0x32, fX is fW/2 and fcGetVerAlign returns fH.
		if ((nAlign & 0xf0) != 32) {
			if ((nAlign & 0xf0) == 48) {
				fX = fW / 2.0f;
				}else {
				fX = 0;
			}
		}else
			fX = fW;

		return fX;
	}

	// 세로 정렬 값(하위 4비트)에 따라 기준점 오프셋을 돌려준다
	protected float fcGetVerAlign(float fH, int nAlign) {
		float fY;

		// Lower nibble 2 gives the full height and 3 gives half of it; anything else gives 0. This
		// lets one combined value drive both functions.
		if ((nAlign & 0xf) != 2) {
			if ((nAlign & 0xf) == 3) {
				fY = fH / 2.0f;
				}else {
				fY = 0;
			}
		}else
			fY = fH;

		return fY;
	}

	/**
	 * Reads four bytes from nOffSet as a little-endian int, with byte i shifted left by 8*i. Bytes
	 * 0x01 0x02 0x00 0x00 give 0x0201 = 513. The shifted bytes never overlap, so the addition acts
	 * like OR. A last byte of 0x80 or more gives a negative result. nOffSet+3 must lie inside
	 * srcBuf.
	 */
	protected int fcReadInt32Len(byte[] srcBuf, int nOffSet) {
		int nTemp;
		int nRet = 0;

		for (int i = 0; i < SIZE_INT; i++) {
			nTemp = (int) (srcBuf[nOffSet + i] & 0xff);
			nTemp = nTemp << (i << 3); // 0, 8, 16, 24
			nRet += nTemp;
		}
		return nRet;
	}

	Random random = new Random();

	/**
	 * The unsigned shift clears the sign bit, so the remainder is never negative; scaling by 10000
	 * and dividing back yields 0 to nRange-1. For nRange 6, a value mod 60000 lies in 0..59999 and
	 * becomes 0..5. nRange must be at least 1, since 0 divides by zero, and at most 214748, or
	 * nRange*10000 overflows int.
	 */
	protected int fcGetRand(int nRange) {
		return ((random.nextInt() >>> 1) % (nRange * 10000)) / 10000;
	}

	/**
	 * Returns true only when nSize is already a power of two. Setting every bit below the highest
	 * one of nSize-1 and adding one gives the smallest power of two at or above nSize. 100 becomes
	 * 99, then 127, then 128, which differs, so the result is false. 64 becomes 63 and back to 64,
	 * so the result is true. 1 returns true, and so does 0, since -1 stays -1 and wraps to 0.
	 */
	protected boolean fcbResizeTexture(int nSize) {

		int n = nSize;

		// 비트 연산으로 nSize 이상인 가장 작은 2의 거듭제곱을 구한다.
		n--;
		n |= n >> 1;
		n |= n >> 2;
		n |= n >> 4;
		n |= n >> 8;
		n |= n >> 16;
		n++;

		if (n == nSize)    //32,64,128,256,512,1024,2048,4096,8192......
		{
			return true;
		}else {
			return false;
		}
	}

	protected int nBattleTutorial;
	protected int nShopTutorial;

	protected int nVersion;

	protected int nMaxDayInviteNum;

	protected int nTotalInviteNum;

	protected int nBeforeVersion;

	protected int nGoodUser;

	protected int nEventFlag;

	protected int nGameReview;

	protected int nWeeklyRankingCheck;

	protected int nCoupon_menu;

	protected int nWorldAgreeOk;

	protected boolean bSilent = false;    //무음

	protected int nSoundStandByTime = 200;

	protected String strDatFile = null;

	private byte[] DATFILE = null;

	private byte[] dataBase = null;

	protected String strNetResult = null;

	/**
	 * The four FONT tables are parallel, with 29 entries each indexed by the same font number, so
	 * they must keep the same length and order. Each FONT_RANGE pair is a low and a high character
	 * code. For example, 48..57 covers '0' to '9' and 45 is '-'.
	 */
	protected int[][] FONT_RANGE = {{48, 57}, {45, 57}, {48, 57}, {45, 57}, {45, 57}, {47, 57}, {47, 57}, {47, 57},
			{47, 57}, {48, 57}, {47, 57}, {46, 57}, {46, 57}, {47, 57}, {47, 57}, {48, 57}, {48, 57}, {48, 57},
			{47, 57}, {47, 57}, {47, 57}, {46, 57}, {46, 57}, {48, 57}, {48, 57}, {47, 57}, {47, 57}, {48, 57},
			{48, 57}};
	protected int[][] FONT_WH = {{34, 36}, {24, 20}, {28, 36}, {35, 30}, {35, 30}, {35, 37}, {39, 32}, {35, 37},
			{39, 32}, {28, 30}, {28, 35}, {24, 24}, {25, 29}, {22, 20}, {27, 34}, {27, 34}, {21, 24}, {46, 54},
			{22, 22}, {22, 22}, {22, 22}, {37, 30}, {54, 43}, {72, 82}, {72, 86}, {20, 24}, {34, 36}, {30, 37},
			{22, 28}};
	protected int[][] FONT_VIEWWH = {{27, 36}, {18, 20}, {22, 36}, {28, 30}, {28, 30}, {28, 37}, {27, 32}, {28, 37},
			{27, 32}, {22, 30}, {22, 35}, {18, 24}, {20, 29}, {16, 20}, {21, 34}, {21, 34}, {17, 24}, {37, 54},
			{17, 22}, {17, 22}, {17, 22}, {26, 30}, {44, 43}, {60, 82}, {60, 86}, {16, 24}, {27, 36}, {24, 37},
			{17, 22}};
	protected int[] FONT_COMMA_MINUSW = {0, 0, 0, 0, 0, 10, 0, 10, 0, 0, 10, 10, 10, 10, 10, 0, 0, 0,
			10, 10, 10, 10, 10, 0, 0, 2, 2, 0, 0};

	protected boolean bTouchBtn;
	protected boolean bTouchCancelBtn;
	protected boolean bPopupTouchBtn;
	protected boolean bPopupTouchCancelBtn;
	protected boolean bTapBtn;
	protected int nBtnFrame;

	protected boolean bActive;

	protected int nMainState;    //메인 진행 상태
	protected int nMainScene;    //메인 진행 씬
	protected int nMainFrame;    //메인 진행 프레임
	protected int nMainSubState;
	protected int nMainSubScene;
	protected int nMainSubFrame;
	protected boolean bReturnState;

	protected int _nMainState;
	protected int _nMainScene;
	protected int _nMainFrame;
	protected int _nMainSubState;
	protected int _nMainSubScene;
	protected int _nMainSubFrame;
	protected int _nUiAniFrame;

	protected int nBeforeMainState;
	protected int nBeforeMainScene;
	protected int nBeforeMainSubState;
	protected int nBeforeMainSubScene;

	protected int nBackgroundState;
	protected int nBackgroundSubState;

	protected static final int TERMS_AGREEMENT = 0;
	protected static final int TERMS_PRIVACY = 1;
	protected static final int TERMS_MAXKIND = 2;

	protected int nAgreeOk;
	protected int nFirstCardBook;
	protected boolean bAgreeButton1;
	protected boolean bAgreeButton2;
	protected boolean bSetAgreeStartTime;
	protected long tAgreeDelayStartTime;

	protected String[] strAgreementsScript;
	protected String[] strPrivacyScript;

	protected boolean bLoadImg;

	protected String strVersion;

	/*fps*/
	protected long tSetTime;
	protected long tLeakTime;
	protected long tFpsTime;
	protected long tStartTime;
	protected long tNowTime;
	protected int nFps;
	protected int nNowFps;
	protected int nLeakFrame;
	protected int nUiAniFrame;

	protected int nDBPos;
	/*fps end*/

	/*menu*/
	protected int nMusicOn;
	protected int nEffectSndOn;
	protected int nInformationOpenOn;
	protected int nBattleTipOn;
	protected int nBgmVolume;
	protected int nEffectSndVolume;
	protected int nSaveBgmVolume;
	protected int nSaveEffectSndVolume;
	protected int nVibration = 0;
	protected int nSaveVibration;
	protected int fBgmVolume;
	protected int fEffectSndVolume;
	protected int fVibration;

	protected int nEventPopupDraw;
	protected int nEventJoin;

	protected int nMenuPos;
	protected int nSubMenuPos;
	protected int nSubSubMenuPos;

	/*menu end*/

	/* snd */
	protected SoundPool[] soundPool;
	protected boolean bPlayingBgm;
	protected String strPlayingBgm;
	protected boolean bPlayingBgmLoop;

	protected int nRollCallDayNum;
	protected int nRollCallDayCheck;

	/* io */
	protected boolean bDownloadNewApp;
	protected boolean bDownloadNewAppBtn;

	protected boolean bGameReviewCheck;

	/*event*/
	protected boolean bGetEventUrl;
	protected int nPromotion;
	protected int nSaleEvent;
	protected boolean bEventResult;
	protected boolean bReceiveEventResultGem;
	protected String strEventResultUrl;
	protected boolean bGetEventResultUrl;
	protected String strEventUrl;
	protected int nNoticeCheck;

	protected int nReceiveGemNum;
	/*event*/

	protected int nIosVersion;
	protected int nHackingUser;
}
