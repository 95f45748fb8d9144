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
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.opengl.GLUtils;
import java.nio.ByteOrder;
import android.graphics.BitmapFactory;
import javax.microedition.khronos.opengles.GL11;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLEncoder;
import android.annotation.TargetApi;
import android.util.Log;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.io.FileInputStream;


public class fcLibrary {

	protected static final String APP_NAME = "팔라독미니";
	protected static final String strPackageName = "com.teldadex.paladogKAKAO";

	/**
	 * Source of fResScale, which decides whether the text routines switch to the full-LCD
	 * viewport, and of the activity whose package manager supplies the version name in fcInitApp.
	 */
	private fcCanvas canvas;
	/**
	 * Cached clear colour; fcLcdClear compares a requested 0xRRGGBB value against nColor and calls
	 * glClearColor only when it differs.
	 */
	protected fcCLEARCOLOR CLEARCOLOR = new fcCLEARCOLOR();
	
	/*** GL ***/
	
	protected GL10 gl;

	/**
	 * Shared input stream for the raw-resource loaders; each loader opens it, reads the whole
	 * resource, closes it and sets it to null before parsing, so two loaders must not run at the
	 * same time.
	 */
	private InputStream is = null;
	/**
	 * Reused for vertex submissions: fcSetVertexFloatBuffer refills it in place, so a GL pointer
	 * set from it is valid only until the next refill.
	 */
	private FloatBuffer vertexFloatBuf;
	private FloatBuffer uvFloatBuf;
	private FloatBuffer colorFloatBuf;
	/**
	 * Scratch holder for the last direct ByteBuffer allocated; the three float views stay usable
	 * after it is reassigned because each view keeps a reference to its own backing buffer.
	 */
	private ByteBuffer byteBuf;
	protected Context context;
	/**
	 * Resources of the context, used with getIdentifier to turn raw resource names into IDs for
	 * images, animations, tables, music and sounds.
	 */
	Resources res;
	/*** Class ***/
	
	private fcOglRenderer renderer;
	protected static final int BITSPERCOMPONENT = 8;

	//sound
	protected AudioManager audioManager;
	/**
	 * Same limit as the literal 32 in checkMaxAudioChannel: once 32 effects are counted as still
	 * playing, new effect requests are dropped.
	 */
	protected static final int MAX_AUDIOCHANNEL = 32;
	/**
	 * Number of SoundPool objects fcInitApp creates; with SOUNDPOOL_MAXSOUND effects per pool this
	 * addresses effect indexes 0 to 135.
	 */
	protected static final int SOUNDPOOL_MAXNUM = 8;
	/**
	 * Streams per pool; each pool plays one of its sounds at a time, so effects whose indexes fall
	 * in the same block of 17 share that single stream.
	 */
	protected static final int SOUNDPOOL_MAXSTREAM = 1;
	/**
	 * Effects per pool; matches the divisor in nIndex / 17, so effect index 20 plays from pool 1
	 * and index 16 from pool 0.
	 */
	protected static final int SOUNDPOOL_MAXSOUND = 17;
	protected static final int SIZE_INT = 4;
	protected static final int SIZE_FLOAT = 4;
	/**
	 * Corners of one quad, drawn as a four-vertex triangle strip by every draw routine here.
	 */
	protected static final int VERTEX_LEN = 4;
	protected static final int VERTEXARRAY_LEN = 2;
	protected static final int TEXTURECOORDARRAY_LEN = 2;
	/**
	 * Six byte indexes, written by the loaders as 0,1,2,1,2,3, the two triangles of a quad.
	 */
	protected static final int TEXTUREINDEX_LEN = 6;
	/**
	 * Four floats per vertex colour (R, G, B, A); a slot's fColor holds 16, one set per corner,
	 * and alpha sits at offset i*4+3, which is where the alpha routines write.
	 */
	protected static final int COLORARRAY_LEN = 4;
	protected static final int COLORARRAY_R = 0;
	protected static final int COLORARRAY_G = 1;
	protected static final int COLORARRAY_B = 2;
	protected static final int COLORARRAY_A = 3;
	protected static final int IMAGE_HEADERLEN = 8;
	protected static final int INT_TRUE = 1;
	protected static final int INT_FALSE = 0;
	protected static final int INITDATA = -1;
	protected static final int TIME_SEC = 1000;
	protected static final int LOOPFALSE = 0;
	protected static final int LOOPTRUE = -1;
	protected static final int ARMSPOS_INITDATA = -1000;
	protected static final int THUMBNAILIMG_POS = 3500;
	protected static final int THUMBNAILIMG_NORMALPOS = 4000;
	protected static final int THUMBNAILIMG_WORLDPOS = 4400;
	/**
	 * The animation tables store angles scaled by this factor; fcDrawAniFrame divides by 10000, so
	 * 450000 becomes 45 degrees for glRotatef.
	 */
	protected static final int DEPTH_ANGLE = 10000;
	/**
	 * Scale values in the animation tables use the same factor: 10000 is 1.0 and 5000 draws at
	 * half size.
	 */
	protected static final int DEPTH_SCALE = 10000;
	protected static final int BTNFRAME_MAX = 4;
	/**
	 * Number of 4-byte integers in the settings file: 6 option values, 18 preview equipment values
	 * and 2 more, 26 in all, which gives the 4 * 26 byte buffer used by fcSaveFile and fcLoadFile.
	 */
	protected static final int SAVEDATA_OPTIONLEN = 26;

	/**
	 * Blend mode numbers as handled by fcDrawImgBlend: 0 sets SRC_ALPHA/ONE_MINUS_SRC_ALPHA, 1
	 * ONE/ONE, 2 ONE/ONE_MINUS_SRC_COLOR, 3 ZERO/SRC_COLOR and 5 tints the vertex colours; 4 and 6
	 * set nothing before drawing.
	 */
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
	/**
	 * Created in fcInitApp; its three long fields start at zero.
	 */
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
	/**
	 * Equals the literal 20000 ms connect timeout in HttpRequest; the HTTP_REQUEST_ERROR string
	 * above equals the value HttpRequest returns when the exchange throws.
	 */
	public static final int HTTP_REQUEST_TIMEOUT = 20000;

	/**
	 * Values for nNetAllErrorState; fcbNetProcess stores 5 when the notice endpoint reports an
	 * active notice, and fcInitApp starts from NETALLERROR_DEFAULT.
	 */
	protected static final int NETALLERROR_FIRST = 0;
	protected static final int NETALLERROR_KAKAOLOGIN = 1;
	protected static final int NETALLERROR_KAKAOLOGINPROCESS = 2;
	protected static final int NETALLERROR_GETHEART = 3;
	protected static final int NETALLERROR_BLOCKUSER = 4;
	protected static final int NETALLERROR_SERVERSLEEP = 5;
	protected static final int NETALLERROR_DEFAULT = 32;

	/**
	 * Request types for fcbNetProcess; each value selects the command prefix sent and the parser
	 * applied to the reply, for example NET_GETCARROT (11) sends get_carrot and reads three
	 * fields. NET_INAPP (46) is the one type that skips the preliminary notice check.
	 */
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

	/**
	 * Error popup selector; fcbNetProcess sets 5 together with PLAYER.bNetAllErrorPopup.
	 */
	protected int nNetAllErrorState;

	protected boolean bGetKakao;
	protected boolean bGetKakaoInfor;

	/**
	 * Offsets inside one frame record of ANI.nAni: the draw walks pass [1] and [2] as offsets, [5]
	 * and [6] as scale, [4] as angle, [7] as alpha and [8], [9] as flips, while [0] picks the
	 * image and [3] orders the layers.
	 */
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
	/**
	 * Same factor 2 that fcSetAni uses when it turns each step between key frames into two frames.
	 */
	protected static final int ANI_SMOOTHLEVEL = 2;

	/**
	 * Animation slots; fcFreeImgs frees ranges up to index 237.
	 */
	protected static final int ANI_TOTALNUM = 240;
	/**
	 * Image slots; fcFreeImg and fcMultiFreeImg scan the literal range 0 to 5599, which matches
	 * this size.
	 */
	protected static final int IMG_TOTALNUM = 5600;

	//-----------------
	//변수
	//-----------------

	


	protected fcIMG[] IMG = new fcIMG[IMG_TOTALNUM];
	/**
	 * Animation slots created in fcInitApp; filled by fcLoadAni and read by the fcDrawAni family
	 * through nAni[animation][layer][frame][value].
	 */
	private fcANI[] ANI = new fcANI[ANI_TOTALNUM];

	/**
	 * Set elsewhere when the app pauses; fcCheckHeart clears it together with bDrawRenderer after
	 * an optional refresh request.
	 */
	protected boolean bAppPause = false;
	protected boolean bAppResume = false;
	protected boolean bDrawRenderer = false;

	/**
	 * Stores the collaborators only; no slot, buffer or sound object exists until fcInitApp runs.
	 */
	public fcLibrary(fcCanvas canvas, fcOglRenderer renderer, Context context) {
		this.canvas = canvas;
		this.renderer = renderer;
		this.context = context;
		this.res = this.context.getResources();
	}

	/**
	 * Order matters here: slots and float buffers are created before fcLoadImgDat runs, and the
	 * renderer's PLAYER must already exist because the settings file is read into it.
	 */
	protected void fcInitApp() {
		strPhoneModel = Build.MODEL;
		strOSVersion = Build.VERSION.RELEASE;
		try {
			// versionName is turned into a number by fcGetVersion, so "1.2.3" becomes 123; this is
			// later compared with the server's version field in fcbNetProcess type 0.
			strVersion = this.canvas.activity.getPackageManager().getPackageInfo(this.canvas.activity.getPackageName(), PackageManager.GET_META_DATA).versionName;
			nVersion = fcGetVersion(strVersion);
		} catch (Exception e) {
			// Fallback when the package lookup or the conversion throws, so nVersion is 1 and any
			// server version above 1 sets the update flag.
			nVersion = 1;
			e.getStackTrace();
		}

		// Eight pools, each allowing one stream on the music stream type; an effect index picks
		// its pool with nIndex / 17.
		soundPool = new SoundPool[SOUNDPOOL_MAXNUM];
		for (int i = 0; i < SOUNDPOOL_MAXNUM; i++) {
			soundPool[i] = new SoundPool(SOUNDPOOL_MAXSTREAM, AudioManager.STREAM_MUSIC, 0);
		}

		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		// One sound record per configured effect name, left null until fcLoadEffectSnd or the
		// first play of that effect fills it.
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

		// Start from the default error state; 32 is not one of the specific codes set by
		// fcbNetProcess.
		nNetAllErrorState = NETALLERROR_DEFAULT;

		// Every slot needs an object before any loader or free routine touches IMG[i] or ANI[i],
		// since fcFreeImg scans all 5600 image slots whenever it releases a texture.
		for (int i = 0; i < IMG_TOTALNUM; i++)
			IMG[i] = new fcIMG();
		for (int i = 0; i < ANI_TOTALNUM; i++)
			ANI[i] = new fcANI();

		// Direct buffers of 8, 8 and 16 floats; the draw routines refill them for each quad.
		fcInitVertexFloatBuffer();
		fcInitUvFloatBuffer();
		fcInitColorFloatBuffer();

		// Frame timing baseline; the other counters start at zero.
		tSetTime = System.currentTimeMillis();
		tLeakTime = tFpsTime = 0;
		nFps = nNowFps = nUiAniFrame = renderer.nResFrame = 0;

		// 0xRRGGBB 값을 OpenGL용 0~1 실수로 나눈다
		CLEARCOLOR.nColor = 0;
		// With nColor 0 the three components are 0.0 and alpha is forced to 1.0, so the cached
		// colour is opaque black; fcLcdClear skips glClearColor while callers keep passing 0.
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

		// Loads the image pack named ui_splash into slots starting at 1033 before the settings are
		// read, through the renderer's library reference; an animation whose name matches the pack
		// is loaded with it.
		renderer.lib.fcLoadImgDat("ui_splash", 1033);

		// fcLoadFile returns false when the file is missing or unreadable; the defaults below are
		// then written out at once so the next start finds a file.
		if (!fcLoadFile("paladog_mini")) {

			nMusicOn = 1;
			nEffectSndOn = 1;

			renderer.PLAYER.nReviewBestScoreNum = 0;

			nBattleTipOn = 1;
			nAgreeOk = 0;

			nFirstCardBook = 0;
			// Default preview equipment: rows 0 to 2 stay -1, rows 3 to 5 get 0, 16 and 32 in
			// their first column and 0 in the other two.
			fcInitPreviewEquipItem();

			nWorldAgreeOk = 0;
			// On first run the running version is also recorded as the previous one.
			nBeforeVersion = nVersion;

			fcSaveFile("paladog_mini");
		}

		// A zero flag clears nAgreeOk and sets the flag to 1 in memory; the file keeps the old
		// value until the next fcSaveFile call. On a first run the defaults above are saved with 0
		// and then changed here.
		if (nWorldAgreeOk == 0) {
			nAgreeOk = 0;
			nWorldAgreeOk = 1;
		}
	}

	/**
	 * Indexed by effect number; the sound pool for entry i is soundPool[i / 17].
	 */
	protected sndInfo[] EFFECTSND;

	/**
	 * Single background-music player; fcPlayBgm releases the previous one before creating a new
	 * one, so at most one is held.
	 */
	protected MediaPlayer BGM;

	/**
	 * Timer record with start, current and duration fields.
	 */
	class vibInfo {
		protected long nStartTime = 0;
		protected long nNowTime = 0;
		protected long nTime = 0;

		public vibInfo() {
		}
	}

	/**
	 * Fills the 6 x 3 preview table with -1 and then gives rows 3, 4 and 5 their default first
	 * values, leaving rows 0 to 2 empty.
	 */
	protected void fcInitPreviewEquipItem() {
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
		// glClearColor is called only on a change of colour, since GL keeps the clear colour
		// between frames; for 0xFF8000 the components become 1.0, about 0.502 and 0.0.
		if (nCLEARCOLOR != CLEARCOLOR.nColor) {
			CLEARCOLOR.nColor = nCLEARCOLOR;
			CLEARCOLOR.fR = ((float) ((CLEARCOLOR.nColor & 0xff0000) >> 16)) / 255.0f;
			CLEARCOLOR.fG = ((float) ((CLEARCOLOR.nColor & 0xff00) >> 8)) / 255.0f;
			CLEARCOLOR.fB = ((float) ((CLEARCOLOR.nColor) & 0xff)) / 255.0f;
			gl.glClearColor(CLEARCOLOR.fR, CLEARCOLOR.fG, CLEARCOLOR.fB, CLEARCOLOR.fA);
		}
		// Clears only the colour buffer; no depth or stencil clear is requested.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
	}

	// 가로 정렬 값(상위 4비트)에 따라 기준점 오프셋을 돌려준다
	protected float fcGetHorAlign(float fW, int nAlign) {
		float fX;

		// The high nibble of nAlign selects the horizontal anchor: 0x20 returns the full width,
		// 0x30 half of it, and any other value 0. With nAlign 0x33 and fW 70 the result is 35,
		// which callers subtract from x to centre the image.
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

		// The low nibble selects the vertical anchor the same way: 2 returns the full height, 3
		// half of it, others 0. nAlign 17 (0x11) gives 0 on both axes, so the caller's x and y are
		// used as given.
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
	 * Reads a little-endian 32-bit integer: bytes 01 02 00 00 give 0x0201 = 513. Masking each byte
	 * with 0xff stops sign extension, so only the fourth byte can make the result negative. The
	 * caller must keep nOffSet + 3 inside the array.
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
	 * nextInt() >>> 1 drops the sign bit, giving 0 to 2^31-1; taking it modulo nRange * 10000 and
	 * dividing by 10000 yields 0 to nRange-1, so for nRange 6 the result is 0 to 5. nRange must be
	 * at least 1, because 0 throws ArithmeticException, and at most 214748 so that nRange * 10000
	 * does not overflow.
	 */
	protected int fcGetRand(int nRange) {
		return ((random.nextInt() >>> 1) % (nRange * 10000)) / 10000;
	}

	/**
	 * Reports whether nSize is a power of two by rounding it up and comparing: 64 stays 64 and
	 * returns true, 100 becomes 128 and returns false. nSize 0 rounds to 0 and also returns true.
	 */
	protected boolean fcbResizeTexture(int nSize) {

		int n = nSize;

		// 비트 연산으로 nSize 이상인 가장 작은 2의 거듭제곱을 구한다.
		n--;
		// Smears the highest set bit of n-1 into every lower bit: n-1 = 99 (binary 1100011)
		// becomes 127, and the increment below gives 128.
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

	/**
	 * Tutorial flags read from the type 7 reply.
	 */
	protected int nBattleTutorial;
	protected int nShopTutorial;

	/**
	 * Numeric app version from fcGetVersion; compared with the server value in request type 0.
	 */
	protected int nVersion;

	/**
	 * Set from the type 0 reply.
	 */
	protected int nMaxDayInviteNum;

	/**
	 * Set from the type 7 and type 19 replies; a type 19 total reaching 5, 10, 20 or 30 starts the
	 * invite milestone animation.
	 */
	protected int nTotalInviteNum; //공식 카페 동의서 작성 여부 값
	

	/**
	 * Saved in the settings file; set to nVersion when the file is first created.
	 */
	protected int nBeforeVersion;

	/**
	 * From the type 7 reply; only when it is 1 are the remaining type 7 fields read.
	 */
	protected int nGoodUser;

	/**
	 * Type 7 field; a value of 1 sets bEventResult, any other value clears it.
	 */
	protected int nEventFlag;

	protected int nGameReview;

	/**
	 * Set by request types 7 and 38, and set to 1 by fcReadWeeklyRanking when none of the three
	 * listed friends is a known app user.
	 */
	protected int nWeeklyRankingCheck;

	/**
	 * Set from the type 7 reply.
	 */
	protected int nCoupon_menu; //동의서 작성 여부 값
	

	/**
	 * Saved in the settings file; fcInitApp turns a 0 into 1 and clears nAgreeOk at the same time.
	 */
	protected int nWorldAgreeOk;

	/**
	 * When true, fcPlayBgm and both effect routines return without starting anything.
	 */
	protected boolean bSilent = false;    //무음

	/**
	 * Window in ms during which a request to replay an effect still marked playing is ignored;
	 * fcSetBalanceDB overwrites the default 200 from the balance table.
	 */
	protected int nSoundStandByTime = 200;

	protected String strDatFile = null;

	/**
	 * Whole-file buffer shared by fcLoadImgDat, fcLoadAni and fcLoadDB; each sets it to null after
	 * a successful parse.
	 */
	private byte[] DATFILE = null;

	/**
	 * Settings buffer of 104 bytes used by fcSaveFile and fcLoadFile through fcWriteInt and
	 * fcReadInt.
	 */
	private byte[] dataBase = null;

	/**
	 * Decoded server reply; fcGetNetString removes one pipe-terminated field from its front per
	 * call, so parsers must read fields in reply order.
	 */
	protected String strNetResult = null;

	/**
	 * Per font type, the lowest and highest character codes the font image holds, in ASCII: 48 to
	 * 57 are the digits, 45 is '-', 46 '.', 47 '/'. A character c is drawn from cell c - low, so
	 * with range 45 to 57 the digit '0' is cell 3.
	 */
	protected int[][] FONT_RANGE = {{48, 57}, {45, 57}, {48, 57}, {45, 57}, {45, 57}, {47, 57}, {47, 57}, {47, 57},
			{47, 57}, {48, 57}, {47, 57}, {46, 57}, {46, 57}, {47, 57}, {47, 57}, {48, 57}, {48, 57}, {48, 57},
			{47, 57}, {47, 57}, {47, 57}, {46, 57}, {46, 57}, {48, 57}, {48, 57}, {47, 57}, {47, 57}, {48, 57},
			{48, 57}};
	/**
	 * Per font type, the width and height of one glyph cell in the font image at slot 3100 + type;
	 * cell k starts at x = k * width in that image.
	 */
	protected int[][] FONT_WH = {{34, 36}, {24, 20}, {28, 36}, {35, 30}, {35, 30}, {35, 37}, {39, 32}, {35, 37},
			{39, 32}, {28, 30}, {28, 35}, {24, 24}, {25, 29}, {22, 20}, {27, 34}, {27, 34}, {21, 24}, {46, 54},
			{22, 22}, {22, 22}, {22, 22}, {37, 30}, {54, 43}, {72, 82}, {72, 86}, {20, 24}, {34, 36}, {30, 37},
			{22, 28}};
	/**
	 * Per font type; column 0 is the horizontal advance between characters, smaller than the cell
	 * width so neighbouring cells overlap.
	 */
	protected int[][] FONT_VIEWWH = {{27, 36}, {18, 20}, {22, 36}, {28, 30}, {28, 30}, {28, 37}, {27, 32}, {28, 37},
			{27, 32}, {22, 30}, {22, 35}, {18, 24}, {20, 29}, {16, 20}, {21, 34}, {21, 34}, {17, 24}, {37, 54},
			{17, 22}, {17, 22}, {17, 22}, {26, 30}, {44, 43}, {60, 82}, {60, 86}, {16, 24}, {27, 36}, {24, 37},
			{17, 22}};
	/**
	 * Per font type, the advance removed after each '.' or '/' by fcDrawFontImg for its narrowed
	 * types; 10 for type 5, so in "1/2" the '2' moves 10 pixels left.
	 */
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

	/**
	 * Script kinds, agreement text and privacy text; TERMS_MAXKIND counts them.
	 */
	protected static final int TERMS_AGREEMENT = 0;
	protected static final int TERMS_PRIVACY = 1;
	protected static final int TERMS_MAXKIND = 2; //최초로 열린 카드북 번호
	

	/**
	 * Saved in the settings file; reset to 0 on first run and whenever nWorldAgreeOk was 0.
	 */
	protected int nAgreeOk; //전투 팁 온오프 설정값
	
	/**
	 * Saved in the settings file; 0 on first run.
	 */
	protected int nFirstCardBook;
	protected boolean bAgreeButton1;
	protected boolean bAgreeButton2;
	protected boolean bSetAgreeStartTime;
	protected long tAgreeDelayStartTime;

	/**
	 * Filled by fcSetAgreementsStrDB and fcSetPrivacyStrDB respectively; entries read as "0" are
	 * stored as null.
	 */
	protected String[] strAgreementsScript;
	protected String[] strPrivacyScript;

	protected boolean bLoadImg;

	/**
	 * versionName from the package manager; stays null if the lookup threw.
	 */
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
	
	/**
	 * Read position in the current buffer. Every loader resets it to 0, so one buffer must be
	 * fully read before the next loader starts.
	 */
	 //이전 버전 값

	
	

	protected int nDBPos;
	/*fps end*/

	/*menu*/
	protected int nMusicOn; //음악 온오프 설정값
	
	/**
	 * 1 lets fcPlayEffectSnd and fcPlayEffectSndGameMenu play; saved in the settings file.
	 */
	protected int nEffectSndOn;
	/**
	 * Set from the last field of the type 7 reply.
	 */
	protected int nInformationOpenOn; //효과음 온오프 설정값
	
	/**
	 * Saved in the settings file; 1 on first run.
	 */
	protected int nBattleTipOn;
	protected int nBgmVolume;
	protected int nEffectSndVolume;
	protected int nSaveBgmVolume;
	protected int nSaveEffectSndVolume;
	/**
	 * Only the value 1 makes fcPlayVibration vibrate; it is 0 at construction.
	 */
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
	/**
	 * Set by fcPauseAppStopBgm for a looping track that was playing, and cleared by
	 * fcResumeAppPlayBgm after replaying it.
	 */
	protected boolean bPlayingBgm;
	/**
	 * Name and loop flag of the last requested track, recorded even when music is off, so the
	 * current track name is known whether or not it started.
	 */
	protected String strPlayingBgm;
	protected boolean bPlayingBgmLoop;

	/**
	 * Both set from the type 7 reply.
	 */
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
	/**
	 * True when the type 7 reply carries nEventFlag 1; cleared in fcInitApp.
	 */
	protected boolean bEventResult;
	protected boolean bReceiveEventResultGem;
	/**
	 * Built by request type 36 by prefixing the returned field with a scheme; bGetEventResultUrl
	 * marks it as fresh.
	 */
	protected String strEventResultUrl;
	protected boolean bGetEventResultUrl;
	/**
	 * Built the same way by request type 41, with bGetEventUrl as its flag.
	 */
	protected String strEventUrl;
	protected int nNoticeCheck;

	/**
	 * Type 7 field.
	 */
	protected int nReceiveGemNum;
	/*event*/

	protected int nIosVersion;
	/**
	 * Type 7 field.
	 */
	protected int nHackingUser;


	// Rounds nSize up to the next power of two.
	protected int fcnResizeTexture(int nSize) {
		nSize--;
		nSize |= nSize >> 1;
		nSize |= nSize >> 2;
		nSize |= nSize >> 4;
		nSize |= nSize >> 8;
		nSize |= nSize >> 16;
		nSize++;
		return nSize;
	}

	//////////////////////////////////// 	fcInitVertexFloatBuffer 		////////////////////////////////////
	protected void fcInitVertexFloatBuffer()
	{
		// Eight floats, x and y for each of the four strip corners.
		float[] fVertexPos = new float[8];

		// Direct buffer in native byte order, as GL10 client arrays read it; 8 floats need 32
		// bytes.
		byteBuf = ByteBuffer.allocateDirect(fVertexPos.length * 4);
		byteBuf.order(ByteOrder.nativeOrder());
		vertexFloatBuf = byteBuf.asFloatBuffer();
	}
	////////////////////////////////// 	fcInitUvFloatBuffer 		////////////////////////////////////
	protected void fcInitUvFloatBuffer()
	{
		// Eight floats, u and v for four corners.
		float[] fUVPos = new float[8];

		byteBuf = ByteBuffer.allocateDirect(fUVPos.length * 4);
		byteBuf.order(ByteOrder.nativeOrder());
		uvFloatBuf = byteBuf.asFloatBuffer();
	}
	//////////////////////////////////// 	fcInitColorFloatBuffer 		////////////////////////////////////
	protected void fcInitColorFloatBuffer()
	{
		// Sixteen floats, RGBA for four corners.
		float[] fColor = new float[16];

		byteBuf = ByteBuffer.allocateDirect(fColor.length * 4);
		byteBuf.order(ByteOrder.nativeOrder());
		colorFloatBuf = byteBuf.asFloatBuffer();
	}
	////////////////////////////////// 	fcSetVertexFloatBuffer 		////////////////////////////////////
	protected FloatBuffer fcSetVertexFloatBuffer(float[] floatArray)
	{
		// Copies the array at the current position, then rewinds so both the next put and GL's
		// read start at 0. The array may hold at most 8 floats or put throws
		// BufferOverflowException. The same buffer is returned each time, so a pointer set from it
		// must be drawn before the next refill.
		vertexFloatBuf.put(floatArray);
		vertexFloatBuf.position(0);

		return vertexFloatBuf;
	}
	////////////////////////////////// 	fcSetUvFloatBuffer 		////////////////////////////////////
	protected FloatBuffer fcSetUvFloatBuffer(float[] floatArray)
	{
		// Same rewinding refill for texture coordinates; capacity 8 floats.
		uvFloatBuf.put(floatArray);
		uvFloatBuf.position(0);

		return uvFloatBuf;
	}
	//////////////////////////////////// 	fcSetColorFloatBuffer 		////////////////////////////////////
	protected FloatBuffer fcSetColorFloatBuffer(float[] floatArray)
	{
		// Same refill for colours; capacity 16 floats.
		colorFloatBuf.put(floatArray);
		colorFloatBuf.position(0);

		return colorFloatBuf;
	}

	//////////////////////////////////// 	fcSetVertexPos 		////////////////////////////////////
	protected void fcSetVertexPos(int nIndex, float fX, float fY, float fW, float fH)
	{
		// Corner order matches a four-vertex triangle strip: (x, y), (w, y), (x, h), (w, h).
		// Despite their names fW and fH are the far edges, so callers pass x + width: a 40 x 20
		// image at (10, 5) uses 10, 5, 50, 25.
		IMG[nIndex].fVertexPos[0] = fX;
		IMG[nIndex].fVertexPos[1] = fY;
		IMG[nIndex].fVertexPos[2] = fW;
		IMG[nIndex].fVertexPos[3] = fY;
		IMG[nIndex].fVertexPos[4] = fX; 
		IMG[nIndex].fVertexPos[5] = fH;
		IMG[nIndex].fVertexPos[6] = fW;
		IMG[nIndex].fVertexPos[7] = fH;
	}

	//////////////////////////////////// 	fcSetUVPos 		////////////////////////////////////
	protected void fcSetUVPos(int nIndex, float fX, float fY, float fW, float fH)
	{
		// Keeps the clip inside the image: with image width 100, fX 90 and a requested width 20,
		// the width becomes 10.
		fW = (fX+fW > IMG[nIndex].fW) ? (IMG[nIndex].fW-fX) : fW; 
		fH = (fY+fH > IMG[nIndex].fH) ? (IMG[nIndex].fH-fY) : fH; 

		// Offsets are added to the slot's current u and v, so the slot must hold its base UVs;
		// each clip routine restores them with fcResetUVPos after drawing. With a texture 256
		// wide, base u 0 and fX 64, u becomes 0.25, and the right edge adds fW / 256 to that new
		// left edge.
		IMG[nIndex].fUVPos[0] = IMG[nIndex].fUVPos[4] = IMG[nIndex].fUVPos[0] + (fX / IMG[nIndex].fTextureW); 
		IMG[nIndex].fUVPos[2] = IMG[nIndex].fUVPos[6] = IMG[nIndex].fUVPos[0] + (fW / IMG[nIndex].fTextureW); 
		// The v pair at [5]/[7] starts from the base value at [5] plus the clip's y, and [1]/[3]
		// sit fH above it: base [5] 0.5, texture 256 high, fY 0 and fH 32 give 0.5 and 0.375.
		IMG[nIndex].fUVPos[5] = IMG[nIndex].fUVPos[7] = IMG[nIndex].fUVPos[5] + (fY / IMG[nIndex].fTextureH); 
		IMG[nIndex].fUVPos[1] = IMG[nIndex].fUVPos[3] = IMG[nIndex].fUVPos[5] - (fH / IMG[nIndex].fTextureH);
	}

	//////////////////////////////////// 	fcSetTempUVPos 		////////////////////////////////////
	protected void fcSetTempUVPos(int nIndex)
	{
		// Snapshots the base UVs; loaders and text builders call it once the slot's UVs are final,
		// and the clip, mirror and reset routines depend on this copy.
		IMG[nIndex]._fUVPos[0] = IMG[nIndex].fUVPos[0];
		IMG[nIndex]._fUVPos[1] = IMG[nIndex].fUVPos[1];
		IMG[nIndex]._fUVPos[2] = IMG[nIndex].fUVPos[2];
		IMG[nIndex]._fUVPos[3] = IMG[nIndex].fUVPos[3];
		IMG[nIndex]._fUVPos[4] = IMG[nIndex].fUVPos[4];
		IMG[nIndex]._fUVPos[5] = IMG[nIndex].fUVPos[5];
		IMG[nIndex]._fUVPos[6] = IMG[nIndex].fUVPos[6];
		IMG[nIndex]._fUVPos[7] = IMG[nIndex].fUVPos[7];
	}

	//////////////////////////////////// 	fcResetUVPos 		////////////////////////////////////
	protected void fcResetUVPos(int nIndex)
	{
		// Restores the base UVs saved by fcSetTempUVPos, undoing a clip or a mirror.
		IMG[nIndex].fUVPos[0] = IMG[nIndex]._fUVPos[0];
		IMG[nIndex].fUVPos[1] = IMG[nIndex]._fUVPos[1];
		IMG[nIndex].fUVPos[2] = IMG[nIndex]._fUVPos[2];
		IMG[nIndex].fUVPos[3] = IMG[nIndex]._fUVPos[3];
		IMG[nIndex].fUVPos[4] = IMG[nIndex]._fUVPos[4];
		IMG[nIndex].fUVPos[5] = IMG[nIndex]._fUVPos[5];
		IMG[nIndex].fUVPos[6] = IMG[nIndex]._fUVPos[6];
		IMG[nIndex].fUVPos[7] = IMG[nIndex]._fUVPos[7];
	}

	//////////////////////////////////// 	fcFreeImg		////////////////////////////////////
	protected void fcFreeImg(int nIndex)
	{	
		// Only slots marked as holding a texture are freed; an empty slot is left alone.
		if(IMG[nIndex].bHaveTexture)
		{
			// The GL texture is deleted once here; slots sharing it are afterwards only reset, so
			// the same id is not deleted a second time.
			gl.glDeleteTextures(1, IMG[nIndex].nTextureID, 0);

			boolean bDelete = true;
			// The id must be read before fcInitImg sets nTextureID[0] to -1.
			int nTextureID = IMG[nIndex].nTextureID[0];

			fcInitImg(nIndex);

			// Reset every other slot that shares the released texture.
			if(bDelete)
			{
				// Scans all 5600 slots for the same id; with a 100-image pack sharing one texture,
				// freeing any one of them resets all 100.
				for(int i=0; i<5600;++i)
				{
					if(IMG[i].bHaveTexture)
					{
						if(IMG[i].nTextureID[0] == nTextureID)
							fcInitImg(i);
					}
				}
			}
		}
	}

	////////////////////////////////// 	fcMultiFreeImg 		////////////////////////////////////
	protected void fcMultiFreeImg(int nIndex)
	{	
		// Same slot reset as fcFreeImg without glDeleteTextures: the GL texture stays alive and
		// its id is lost from these slots, so the caller keeps the id, as fcMultiLoadImgDat
		// expects through its nTexture argument.
		if(IMG[nIndex].bHaveTexture)
		{
			boolean bDelete = true;
			int nTextureID = IMG[nIndex].nTextureID[0];

			fcInitImg(nIndex);

			if(bDelete)
			{
				for(int i=0; i<5600;++i)
				{
					if(IMG[i].bHaveTexture)
					{
						if(IMG[i].nTextureID[0] == nTextureID)
							fcInitImg(i);
					}
				}
			}
		}
	}

	//////////////////////////////////// 	fcInitImg		////////////////////////////////////
	protected void fcInitImg(int nIndex)
	{
		// Returns a slot to the empty state: no texture (id -1) and zero sizes, offsets, colours
		// and UVs. Colours become 0, so a loader must set them back to 1 before the slot is drawn.
		IMG[nIndex].bHaveTexture = false;
		IMG[nIndex].nTextureID[0] = -1;

		IMG[nIndex].fTextureW = 0.0f;
		IMG[nIndex].fTextureH = 0.0f;

		for(int i=0; i<6; ++i)
			IMG[nIndex].ubIndex[i] = 0;

		for(int i=0; i<8; ++i)
			IMG[nIndex].fVertexPos[i] = (float)0.0f;

		for(int i=0; i<16; ++i)
			IMG[nIndex].fColor[i] = (float)0.0f;

		for(int i=0; i<8; ++i)
			IMG[nIndex].fUVPos[i] = (float)0.0f;

		for(int i=0; i<8; ++i)
			IMG[nIndex]._fUVPos[i] = (float)0.0f;

		IMG[nIndex].fOrgW = (float)0.0;
		IMG[nIndex].fOrgH = (float)0.0;

		IMG[nIndex].fX = (float)0.0;
		IMG[nIndex].fY = (float)0.0;
		IMG[nIndex].fW = (float)0.0;
		IMG[nIndex].fH = (float)0.0;
	}

	//////////////////////////////////// 	fcFreeImgs		////////////////////////////////////
	protected void fcFreeImgs(int nIndex, int nNum)
	{
		// Frees nNum slots from nIndex (none when nNum is 0), then the fixed slot range 4550 to
		// 5599 and animation slots 4 to 15, 19 to 21 and 26 to 237; the remaining animation slots
		// are kept.
		for(int i = nIndex ;i < (nIndex+nNum); ++i)
			fcFreeImg(i);

		for(int i = 4550 ;i < 5600 ; ++i)
			fcFreeImg(i);

		for(int i = 4 ;i < 16 ; ++i)
			fcFreeAni(i);

		for(int i = 19 ;i < 22 ; ++i)
			fcFreeAni(i);

		for(int i = 26 ;i < 238 ; ++i)
			fcFreeAni(i);
	}

	//////////////////////////////////// 	fcFreeOnlyImgs		////////////////////////////////////
	protected void fcFreeOnlyImgs(int nIndex, int nNum)
	{
		// Frees the requested image range and slots 4550 to 5599 without touching animations.
		for(int i = nIndex ;i < (nIndex+nNum); ++i)
			fcFreeImg(i);

		for(int i = 4550 ;i < 5600 ; ++i)
			fcFreeImg(i);
	}

	/**
	 * Draws str as a texture built from the platform text renderer. With bCreate the slot nIndex
	 * is freed and rebuilt from str; without it the texture already in nIndex is drawn again at
	 * the new position and transparency, and the string argument is not read. nT is opacity 0 to
	 * 100 and nA the alignment nibbles.
	 */
	protected void fcDrawString(String str, int nX, int nY, int nColor, int nT, int nA, int nIndex, boolean bCreate, int nSize)
	{
		int i;
		float fFontW,fFontH;

		if(bCreate)
		{
			try{
				fcFreeImg(nIndex);

				// On screens where fResScale is at most 1 the text is rendered smaller; *=
				// truncates, so size 24 at scale 0.75 becomes 18.
				if(canvas.fResScale <= 1.0f)
					nSize *= canvas.fResScale;

				int nBaseLineUp,nBaseLineDown;

				// Lowers the top byte of the ARGB colour by one. A colour passed as plain 0xRRGGBB
				// has top byte 0 and wraps to 0xFF, so 0x00FF0000 becomes 0xFFFF0000.
				nColor-=0x1000000;

				Paint paint = new Paint();
				paint.setTextSize(nSize);
				paint.setAntiAlias(true);
				paint.setColor(nColor); //color
				paint.setTextAlign(Paint.Align.LEFT);
				paint.setTypeface(Typeface.DEFAULT_BOLD);
				paint.setShadowLayer(1f, 0.0f, 1.0f, nColor);

				fFontW = paint.measureText(str);

				// An empty string measures 0 and would make createBitmap fail, so it is replaced
				// by "-".
				if(fFontW<=0){
					str="-";
					fFontW = paint.measureText(str);
				}

				// ascent() is negative above the baseline, so the height is the rounded-up
				// distance above plus below the baseline.
				nBaseLineUp = (int)Math.ceil(-paint.ascent());
				nBaseLineDown = (int)Math.ceil(paint.descent());
				fFontH= nBaseLineUp + nBaseLineDown;

				// A string image has no trimmed margin, so the visible and original sizes are
				// equal and fX, fY stay 0 from fcInitImg.
				IMG[nIndex].fW = IMG[nIndex].fOrgW = fFontW;
				IMG[nIndex].fH = IMG[nIndex].fOrgH = fFontH;

				float fTextW = fFontW; 
				float fTextH = fFontH;

				// If either side is not a power of two both are rounded up: a 70 x 23 string gets
				// a 128 x 32 texture.
				if(!fcbResizeTexture((int)fTextW) || !fcbResizeTexture((int)fTextH))
				{
					fTextW = fcnResizeTexture((int)fTextW);
					fTextH = fcnResizeTexture((int)fTextH);
				}

				Bitmap mBitmap = Bitmap.createBitmap((int)fTextW, (int)fTextH, Bitmap.Config.ARGB_8888);
				// Transparent start so only the glyph pixels carry alpha.
				mBitmap.eraseColor(0x00ffffff);
				Canvas BitmapCanvas = new Canvas(mBitmap);
				// Drawing at y = nBaseLineUp puts the top of the ascent on row 0.
				BitmapCanvas.drawText(str, 0, nBaseLineUp, paint);

				// White vertex colours so the texture colours pass through unchanged.
				for(i=0;i<16;++i)
					IMG[nIndex].fColor[i] = 1.0f;

				// UVs cover only the used part of the texture: 70 / 128 = 0.547 across and 23 / 32
				// = 0.719 down.
				IMG[nIndex].fUVPos[0]=IMG[nIndex].fUVPos[1]=IMG[nIndex].fUVPos[3]=IMG[nIndex].fUVPos[4]=0.0f;
				IMG[nIndex].fUVPos[2]=IMG[nIndex].fUVPos[6]=fFontW/fTextW;
				IMG[nIndex].fUVPos[5]=IMG[nIndex].fUVPos[7]=fFontH/fTextH;

				// Snapshot used by the clip and mirror routines that later restore the UVs.
				fcSetTempUVPos(nIndex);

				IMG[nIndex].fTextureW = fTextW;
				IMG[nIndex].fTextureH = fTextH;

				IMG[nIndex].bHaveTexture = true;

				// Nearest filtering and edge clamping, as in the other texture builders in this
				// class.
				gl.glGenTextures(1, IMG[nIndex].nTextureID, 0);
				gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);
				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);
				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);	
				GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, mBitmap, 0);

				// GLUtils.texImage2D has copied the pixels, so the bitmap can be recycled.
				mBitmap.recycle();
			}catch(Exception e)
			{
				e.getStackTrace();
			}
		}

		// On low-resolution screens the viewport is switched to the full LCD size and the
		// coordinates are converted to it: nX is scaled, and nY is scaled and moved by fLcdH -
		// fPhonePxH. With scale 0.5, fLcdH 480, fPhonePxH 400 and nY 100, nY becomes 130.
		if(canvas.fResScale <= 1.0f)
		{
			gl.glViewport(0, 0, (int)renderer.fLcdW, (int)renderer.fLcdH);
			nX *= canvas.fResScale;
			nY = (int)(renderer.fLcdH - renderer.canvas.activity.fPhonePxH + nY * canvas.fResScale);
		}

		// Moves the point from the requested anchor to the quad's corner; fX and fY are zero for
		// strings, so centring with 0x33 on a 70-pixel string subtracts 35.
		nX -= (fcGetHorAlign(IMG[nIndex].fOrgW, nA) - IMG[nIndex].fX);
		nY -= (fcGetVerAlign(IMG[nIndex].fOrgH, nA) - IMG[nIndex].fY);

		fcSetVertexPos(nIndex, (float)nX, (float)nY, (float)nX+IMG[nIndex].fW, (float)nY+IMG[nIndex].fH);

		// nT 50 gives alpha 0.5 on all four corners.
		for(i=0; i<4; ++i)
			IMG[nIndex].fColor[(i*4) + 3] = nT/100.0f;

		// Alpha blending for this draw only; the closing call restores GL_ONE,
		// GL_ONE_MINUS_SRC_ALPHA, the pair the draw routines leave behind.
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// The colour array is enabled just for this draw so the vertex alphas apply, and disabled
		// again right after.
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nIndex].fColor));
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));
		gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// Alpha back to 1 so later draws of this slot are opaque unless they set their own alpha.
		for(i=0; i<4; ++i)
			IMG[nIndex].fColor[(i*4) + 3] = 1.0f;

		// Back to the scaled viewport the rest of the frame uses.
		if(canvas.fResScale <= 1.0f)
		{
			gl.glViewport(0, 0, (int)(renderer.fLcdW * canvas.fResScale), (int)(renderer.fLcdH * canvas.fResScale));
		}
	}

	/**
	 * Redraws a string texture already built by fcDrawString or fcDrawBorderString at a zoom;
	 * nZoomX 150 draws it 1.5 times as wide. The same low-resolution viewport switch and alpha
	 * handling apply.
	 */
	protected void fcDrawStringZoom(String str, int nX, int nY, int nZoomX,int nZoomY, int nT, int nA, int nIndex)
	{
		if(canvas.fResScale <= 1.0f)
		{
			gl.glViewport(0, 0, (int)renderer.fLcdW, (int)renderer.fLcdH);
			nX *= canvas.fResScale;
			nY = (int)(renderer.fLcdH - renderer.canvas.activity.fPhonePxH + nY * canvas.fResScale);
		}

		float fZoomW = (float)nZoomX / 100.0f;
		float fZoomH = (float)nZoomY / 100.0f;

		float fOrgW = IMG[nIndex].fOrgW * fZoomW;
		float fOrgH = IMG[nIndex].fOrgH * fZoomH;

		float fX = IMG[nIndex].fX * fZoomW;
		float fY = IMG[nIndex].fY * fZoomH;

		float fW = IMG[nIndex].fW * fZoomW;
		float fH = IMG[nIndex].fH * fZoomH;

		// Alignment uses the zoomed size truncated to int: a 70-pixel string at 150 percent is 105
		// wide, so centring subtracts 52.5 and the result is truncated when stored back into nX.
		nX -= (fcGetHorAlign((int)fOrgW, nA) - fX);
		nY -= (fcGetVerAlign((int)fOrgH, nA) - fY);

		fcSetVertexPos(nIndex, (float)nX, (float)nY, (float)nX+fW, (float)nY+fH);

		for(int i=0; i<4; ++i)
			IMG[nIndex].fColor[(i*4) + 3] = nT/100.0f;

		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nIndex].fColor));
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));
		gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		for(int i=0; i<4; ++i)
			IMG[nIndex].fColor[(i*4) + 3] = 1.0f;

		if(canvas.fResScale <= 1.0f)
		{
			gl.glViewport(0, 0, (int)(renderer.fLcdW * canvas.fResScale), (int)(renderer.fLcdH * canvas.fResScale));
		}
	}

	/**
	 * Same pipeline as fcDrawString, but the bitmap gets a one-pixel outline in nBorderColor
	 * around the text in nColor; both colours go through the same top-byte decrement.
	 */
	protected void fcDrawBorderString(String strFont, int nX, int nY, int nColor, 
									  int nBorderColor, int nTrans, int nAlign, int nIndex, 
									  boolean bCreate, int nSize)
	{
		Bitmap bitmap = null;
		Paint fontPaint = null;

		/**............................
		*  0. The texture is only built when requested.
		...............................**/
		if(bCreate == true)
		{
			try
			{
				/*** 0-1. Free the image currently held at nIndex. ***/
				fcFreeImg(nIndex); 

				int nFontSize = 0;

				/*** 0-2. Scale the font size down on low resolution screens. ***/
				if(canvas.fResScale <= 1.0f)
				{
					nFontSize = (int)(nSize * canvas.fResScale);
				}
				else
				{
					nFontSize = nSize;
				}

				// Same top-byte decrement as in fcDrawString: a border colour of 0x00000000
				// becomes opaque 0xFF000000.
				int nBordercolor = nBorderColor - 0x01000000;

				/*** 0-3. Set up the border paint. ***/
				fontPaint = new Paint();					
				fontPaint.setTextSize(nFontSize);					
				fontPaint.setAntiAlias(true);					
				fontPaint.setColor(nBordercolor);					
				fontPaint.setTextAlign(Paint.Align.LEFT);					

				Typeface typeface;
				typeface = Typeface.DEFAULT_BOLD;						
				fontPaint.setTypeface(typeface);											
				fontPaint.setShadowLayer(1, 0, 1, nBordercolor);
				
				/*** 0-4. Fall back to "-" when the text has no width. ***/
				float fTextInitW = 2.0f;
				// Two extra pixels of width leave room for the outline copies drawn at x 0 and x 2
				// around the text at x 1.
				float fFontW = fontPaint.measureText(strFont) + fTextInitW;
				if(fFontW <= 0)						
				{							
					strFont = "-";			
					fFontW = fontPaint.measureText(strFont) + fTextInitW;		
				}									

				/*** 0-5. Font height from ascent and descent. ***/
				int nArcUpFontH = 0;
				nArcUpFontH = (int)Math.ceil(-fontPaint.ascent());
				int nArcDownFontH = 0;
				nArcDownFontH = (int)Math.ceil(fontPaint.descent());
				int nFontInitH = 2;
				// Two extra rows hold the copies drawn one pixel above and below the baseline.
				float fFontH = nArcUpFontH + nArcDownFontH + nFontInitH;

				/*** 0-6. Image and texture size. ***/
				IMG[nIndex].fW = fFontW;
				IMG[nIndex].fOrgW = fFontW;
				float fTextureW = fFontW;

				IMG[nIndex].fH = fFontH;
				IMG[nIndex].fOrgH = fFontH;	
				float fTextureH = fFontH;

				if(fcbResizeTexture((int)fTextureW) == false 
					|| fcbResizeTexture((int)fTextureH) == false)
				{
					fTextureW = fcnResizeTexture((int)fTextureW);
					fTextureH = fcnResizeTexture((int)fTextureH);
				}

				/*** 0-7. Create a transparent bitmap to draw on. ***/
				bitmap = Bitmap.createBitmap((int)fTextureW, (int)fTextureH, 
					Bitmap.Config.ARGB_8888);
				bitmap.eraseColor(0x00FFFFFF);

				Canvas canvas2 = new Canvas(bitmap);

				/*** 0-8. Draw the border by offsetting the text around its position. ***/
				for(int i=0; i<3; i++)
				{
					// Six outline copies at x 0 and 2 with y offsets -1, 0 and +1, then two more
					// at x 1 above and below; together they surround the text position (1,
					// baseline) in all eight directions.
					for(int j=0; j<2; j++)
					{
						canvas2.drawText(strFont, j * 2, nArcUpFontH -1 + i, fontPaint);
					}
				}
				for(int i=0; i<2; i++)
				{
					canvas2.drawText(strFont, 1, nArcUpFontH - 1 + i*2, fontPaint);
				}

				/*** 0-9. Text colour ***/
				nColor = nColor - 0x01000000;
				// The paint is reused for the text, now in the fill colour, and the text is drawn
				// last so it covers the outline.
				fontPaint.setColor(nColor);
				fontPaint.setShadowLayer(1, 0, 1, nColor);

				/*** 0-10. Draw the text itself on top of the border. ***/
				canvas2.drawText(strFont, 1, nArcUpFontH, fontPaint);

				/**............................  
				*  1. Store the texture in IMG.
				...............................**/
				/*** 1-1. Reset all colour values to 1. ***/
				for(int i=0; i<16; i++)
					IMG[nIndex].fColor[i] = 1.0f;

				/*** 1-2. UV coordinates ***/
				IMG[nIndex].fUVPos[0] = IMG[nIndex].fUVPos[1] = IMG[nIndex].fUVPos[3] = IMG[nIndex].fUVPos[4] = 0;		
				IMG[nIndex].fUVPos[2] = IMG[nIndex].fUVPos[6] = fFontW / fTextureW;		
				IMG[nIndex].fUVPos[5] = IMG[nIndex].fUVPos[7] = fFontH / fTextureH;	
				fcSetTempUVPos(nIndex);

				IMG[nIndex].fTextureW = fTextureW;  
				IMG[nIndex].fTextureH = fTextureH; 

				/*** 1-3. Create the texture ***/
				IMG[nIndex].bHaveTexture = true;

				gl.glGenTextures(1, IMG[nIndex].nTextureID, 0);
				gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);		
				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);	
				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);	
				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);	
				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
				GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);  
				bitmap.recycle();
			}
			catch (Exception e)
			{	
				e.getStackTrace();
			}
		}

		/*** 2-1. On low resolution screens draw in full LCD coordinates. ***/
		if(canvas.fResScale <= 1.0f)
		{
			gl.glViewport(0, 0, (int)renderer.fLcdW, (int)renderer.fLcdH);

			nX = (int)(nX * canvas.fResScale);
			// Same conversion as in fcDrawString, written with the scale applied first.
			nY = (int)(nY * canvas.fResScale + (renderer.fLcdH - (renderer.canvas.activity.fPhonePxH)));
		}

		/*** 2-2. Apply alignment ***/
		nX -= fcGetHorAlign(IMG[nIndex].fOrgW, nAlign) - IMG[nIndex].fX;
		nY -= fcGetVerAlign(IMG[nIndex].fOrgH, nAlign) - IMG[nIndex].fY;

		/*** 2-3. x,y coordinates ***/
		fcSetVertexPos(nIndex, nX, nY, nX + IMG[nIndex].fW, nY + IMG[nIndex].fH);

		/*** 2-4. Set the alpha ***/
		for(int i=0; i<4; i++)
			IMG[nIndex].fColor[i*4 + 3] = (float)nTrans / 100.0f;

		/*** 2-5. Draw the image ***/
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));     
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nIndex].fColor));
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));
		gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);		
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);		
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);

		/*** 2-6. Restore the default blend mode. ***/
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);		                   

		/*** 2-7. Restore the alpha. ***/
		for(int i=0; i<4; i++)
			IMG[nIndex].fColor[i*4 + 3] = 1.0f;

		if(canvas.fResScale <= 1.0f)
		{
			gl.glViewport(0, 0, (int)(renderer.fLcdW * canvas.fResScale), (int)(renderer.fLcdH * canvas.fResScale));
		}
	}


	/**
	* Name : fcLoadImgDat
	* Loads a packed image file (raw resource) into IMG starting at nIndex,
	* all images sharing one texture, and loads the matching animation if any.
	* 
	* Param 
	*    strImgFile : raw resource name of the image file
	*    nIndex : first IMG index to fill
	**/
	protected void fcLoadImgDat(String strImgFile, int nIndex)
	{
		// Pack layout: a little-endian count N, then N records of eight int32 values in the order
		// u, v, orgW, orgH, x, y, w, h, then an encoded image. For N = 3 the image starts at byte
		// 100.
		Bitmap bitmap = null;
		int nReadPos = 0;

		try
		{
			int nResourceID = 0;
			String packageName = "com.teldadex.paladogKAKAO";			

			/*** 1. Read the whole file. ***/
			nResourceID = res.getIdentifier(strImgFile, "raw", packageName);             
			is = res.openRawResource(nResourceID);                
			// available() is taken as the resource length and the whole resource is read into
			// DATFILE.
			int nDatSize = is.available();		
			DATFILE = new byte[nDatSize];		
			is.read(DATFILE);		
			is.close();		
			is = null;
			int nTotalImg = fcReadInt32Len(DATFILE, nReadPos);					// number of images
			nReadPos += 4;
			int nImgHeader = nTotalImg * 32 + 4;								// header: count + 8 ints per image
			int nImgSize = nDatSize - (nImgHeader);

			/*** 2. Decode the bitmap that follows the header. ***/
			BitmapFactory.Options opts = new BitmapFactory.Options();	
			// Requests RGB_565 and disables density scaling so pixel sizes match the coordinates
			// stored in the header.
			opts.inPreferredConfig = Bitmap.Config.RGB_565;	
			opts.inScaled = false;
			// Decoding starts right after the header, so nImgSize counts only the image bytes.
			bitmap = BitmapFactory.decodeByteArray(DATFILE, nImgHeader, nImgSize, opts);

			/*** 3. Texture "w, h" ***/
			float fTextureW = (float)bitmap.getWidth();
			float fTextureH = (float)bitmap.getHeight();

			// The UVs below divide pixel positions by these dimensions; a 300 x 200 image is
			// treated as 512 x 256.
			if(fcbResizeTexture((int)fTextureW) == false 
				|| fcbResizeTexture((int)fTextureH) == false)
			{
				fTextureW = fcnResizeTexture((int)fTextureW);
				fTextureH = fcnResizeTexture((int)fTextureH);
			}

			/*** 4. Set up each image from its header entry. ***/
			for(int i=0; i<nTotalImg; i++)
			{
				/*** 4-1. Free any image already at this index. ***/
				fcFreeImg(i + nIndex); 

				/*** 4-2. Indices and colour values. ***/
				for(int j=0; j<3; j++)
				{
					// Index list 0,1,2,1,2,3: the two triangles of the quad.
					IMG[i + nIndex].ubIndex[j] = (byte)j;
					IMG[i + nIndex].ubIndex[j+3] = (byte)(j+1);
				}

				for(int j=0; j<16; j++)
					IMG[i + nIndex].fColor[j] = 1.0f;

				/*** 4-3. UV position and sizes. ***/
				IMG[i + nIndex].fUVPos[0] = (float)fcReadInt32Len(DATFILE, nReadPos) / fTextureW;
				nReadPos += 4;
				IMG[i + nIndex].fUVPos[1] = (float)fcReadInt32Len(DATFILE, nReadPos) / fTextureH;
				nReadPos += 4;
				// orgW and orgH are the untrimmed size, fX and fY the offset of the stored
				// rectangle inside it, and fW and fH its size; the draw routines align on the
				// untrimmed box and shift by the offset.
				IMG[i + nIndex].fOrgW = (float)fcReadInt32Len(DATFILE, nReadPos);
				nReadPos += 4;
				IMG[i + nIndex].fOrgH = (float)fcReadInt32Len(DATFILE, nReadPos); 
				nReadPos += 4;
				IMG[i + nIndex].fX = (float)fcReadInt32Len(DATFILE, nReadPos); 
				nReadPos += 4;
				IMG[i + nIndex].fY = (float)fcReadInt32Len(DATFILE, nReadPos); 
				nReadPos += 4;
				IMG[i + nIndex].fW = (float)fcReadInt32Len(DATFILE, nReadPos) ; 
				nReadPos += 4;
				IMG[i + nIndex].fH = (float)fcReadInt32Len(DATFILE, nReadPos) ; 
				nReadPos += 4;
				// Remaining corners in strip order: the right edge adds w / texture width and the
				// bottom edge adds h / texture height.
				IMG[i + nIndex].fUVPos[2] = IMG[i + nIndex].fUVPos[0] + IMG[i + nIndex].fW / fTextureW;		
				IMG[i + nIndex].fUVPos[3] = IMG[i + nIndex].fUVPos[1];	
				IMG[i + nIndex].fUVPos[4] = IMG[i + nIndex].fUVPos[0];		
				IMG[i + nIndex].fUVPos[5] = IMG[i + nIndex].fUVPos[1] + IMG[i + nIndex].fH / fTextureH;	
				IMG[i + nIndex].fUVPos[6] = IMG[i + nIndex].fUVPos[2];		
				IMG[i + nIndex].fUVPos[7] = IMG[i + nIndex].fUVPos[5];

				fcSetTempUVPos(i + nIndex);
			}

			/*** 5. Create the texture once on the first image and share it with the rest. ***/
			gl.glGenTextures(1, IMG[nIndex].nTextureID, 0);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);		
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);	
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);	
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);	
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
			IMG[nIndex].fTextureW = fTextureW;  
			IMG[nIndex].fTextureH = fTextureH; 
			IMG[nIndex].bHaveTexture = true;    
			// Because the id is copied into the following slots, freeing any one of them through
			// fcFreeImg deletes the texture and resets the whole run.
			for(int i=1; i<nTotalImg; i++)
			{
				IMG[i + nIndex].nTextureID[0] = IMG[nIndex].nTextureID[0];	// same texture as the first image
				IMG[i + nIndex].fTextureW = IMG[nIndex].fTextureW;  
				IMG[i + nIndex].fTextureH = IMG[nIndex].fTextureH; 
				IMG[i + nIndex].bHaveTexture = true;
			}

			// Uploads the decoded image into the texture bound above and frees the bitmap's
			// pixels.
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);   
			bitmap.recycle();
			// Drops the file buffer once every slot of the pack is filled.
			DATFILE = null;
		}
		catch (Exception e)
		{	
			e.getStackTrace();
		}

		/*** 6. Load the animation whose resource name matches this image file. ***/
		for(int i=0; i<renderer.ope.strResAniName.length; i++)
		{
			// The animation lookup runs whether or not the image load succeeded. Names shorter
			// than 7 characters are compared whole; this guard also keeps the substring calls
			// below in range.
			if(strImgFile.length() < 7)
			{
				if(strImgFile.equals(renderer.ope.strResAniName[i]))
				{
					String strResAniFile; 
					strResAniFile = renderer.ope.strResAniName[i] + "_ani";
					fcLoadAni(strResAniFile, renderer.ope.nResAniIndex[i]);   
					return;
				}  
			}

			else if(strImgFile.substring(0, 7).equals("paladog"))	// name without the last 3 characters
			{
				// For names with the seven-character prefix, the last three characters are dropped
				// before comparing, so a name ending in a three-character suffix such as "_01"
				// matches the table entry without it.
				if(strImgFile.substring(0, strImgFile.length()-3).equals(renderer.ope.strResAniName[i]))
				{
					String strResAniFile; 
					strResAniFile = renderer.ope.strResAniName[i] + "_ani";
					fcLoadAni(strResAniFile, renderer.ope.nResAniIndex[i]);   
					return;
				}
			}
			else if(strImgFile.substring(0, 5).equals("hell_"))		// name without the "hell_" prefix
			{
				// Names with the hell_ prefix match the table entry without the prefix: hell_abc
				// matches abc.
				if(strImgFile.substring(5, strImgFile.length()).equals(renderer.ope.strResAniName[i]))
				{
					String strResAniFile; 
					strResAniFile = renderer.ope.strResAniName[i] + "_ani";
					fcLoadAni(strResAniFile, renderer.ope.nResAniIndex[i]);   
					return;
				}

			}
			else
			{
				// The first matching entry loads <name>_ani into that entry's animation slot and
				// ends the method.
				if(strImgFile.equals(renderer.ope.strResAniName[i]))
				{
					String strResAniFile; 
					strResAniFile = renderer.ope.strResAniName[i] + "_ani";
					fcLoadAni(strResAniFile, renderer.ope.nResAniIndex[i]);   
					return;
				}
			}
		}
	}

	/**
	* Name : fcMultiLoadImgDat
	* Creates one texture from an already decoded bitmap and shares it with
	* nTotalImage images starting at nIndex.
	* 
	* Param 
	*    bitmap : decoded image
	*    nIndex : first IMG index
	*    nTexture : previous texture id, deleted if present
	**/
	protected void fcMultiLoadImgDat(Bitmap bitmap, int nIndex, int nTotalImage, 
		float fTextureW, float fTextureH, int nTexture[])
	{
		// Uploads an already decoded bitmap as one texture for nTotalImage slots starting at
		// nIndex. The slots' UVs and sizes must already be set; only texture id, texture size and
		// bHaveTexture are written.
		try
		{
			if(bitmap == null)
			{
				return;
			}

			/*** 1. Delete the previous texture if there is one. ***/
			if(nTexture[0] > -1) 
			{
				// An id above -1 is deleted first; slots reset by fcMultiFreeImg or fcInitImg
				// carry -1, so the caller passes the id it kept.
				gl.glDeleteTextures(1, nTexture, 0);
			}

			/*** 2. Create the texture once on the first image and share it with the rest. ***/
			gl.glGenTextures(1, IMG[nIndex].nTextureID, 0);      
			gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);		
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);	
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);	
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);	
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

			IMG[nIndex].fTextureW = fTextureW;  
			IMG[nIndex].fTextureH = fTextureH; 
			IMG[nIndex].bHaveTexture = true;    

			for(int i=1; i<nTotalImage; i++)
			{
				IMG[i + nIndex].nTextureID[0] = IMG[nIndex].nTextureID[0];	
				IMG[i + nIndex].fTextureW = IMG[nIndex].fTextureW;  
				IMG[i + nIndex].fTextureH = IMG[nIndex].fTextureH; 
				IMG[i + nIndex].bHaveTexture = true;
			}

			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);   
			// The bitmap is recycled here, so the caller must not use it after the call.
			bitmap.recycle();
		}
		catch (Exception e)
		{	
			e.getStackTrace();
		}
	}

	/**
	* Name : fcSetStrGold
	* Groups the digits of nGold by three, separated by '/'.
	*
	* return
	*    e.g. "1/234"
	**/
	protected String fcSetStrGold(int nGold)
	{
		int nInit = 0;
		int	nDivNum = 3;
		String strGold;
		String strInitGold = nGold + "";
		String strInitGold2 = "";   // grouped digits built from the right
		// Digits are grouped from the right: 1234567 has length 7, so (7 - 1) / 3 = 2 separators;
		// the loop takes "567" at index 4 and "234" at index 1, and the leading "1" is prepended,
		// giving "1/234/567". 1000 gives "1/000" and 999 is returned unchanged.
		int nDivGold = (strInitGold.length() - 1) / nDivNum;   // number of separators

		/*** 1. Split into groups of three ***/
		if(nDivGold > 0)
		{
			for(int i=0; i<nDivGold; i++)
			{
				// nInit ends as the start of the leftmost full group, so substring(0, nInit) is
				// the 1 to 3 leading digits.
				nInit = strInitGold.length() - ((i+1) * nDivNum);
				strInitGold2 = "/" + strInitGold.substring(nInit, nInit + nDivNum) + strInitGold2; 
			}

			/*** 2. Prepend the leading digits ***/
			strGold = strInitGold.substring(0, nInit) + strInitGold2;
		}
		else
		{
			strGold = strInitGold;
		}

		return strGold;
	}

	/**
	* Name : fcSetSystemStrGold
	* Groups the digits of nGold by three, separated by ','.
	*
	* return
	*    e.g. "1,234"
	**/
	protected String fcSetSystemStrGold(int nGold)
	{
		int nInit = 0;
		int	nDivNum = 3;
		String strGold;
		String strInitGold = nGold + "";
		String strInitGold2 = "";   // grouped digits built from the right
		// Same grouping with commas: 1234 gives "1,234".
		int nDivGold = (strInitGold.length() - 1) / nDivNum;   // number of separators

		/*** 1. Split into groups of three ***/
		if(nDivGold > 0)
		{
			for(int i=0; i<nDivGold; i++)
			{
				nInit = strInitGold.length() - ((i+1) * nDivNum);
				strInitGold2 = "," + strInitGold.substring(nInit, nInit + nDivNum) + strInitGold2; 
			}

			/*** 2. Prepend the leading digits ***/
			strGold = strInitGold.substring(0, nInit) + strInitGold2;
		}
		else
		{
			strGold = strInitGold;
		}

		return strGold;
	}


	/**
	 * Plain decimal text with no grouping.
	 */
	protected String fcSetStrDistance(int nDistance)
	{	
		String strDistance = nDistance + "";

		return strDistance;
	}

	protected String fcWaitingRoomSetStrDistance(int nDistance)
	{	
		String strDistance = nDistance + "";

		return strDistance;
	}


	/**
	* Name : fcSetStrTime
	* Converts milliseconds to whole seconds, padded to two digits.
	*
	* Param 
	*    nTime : time in milliseconds
	**/
	protected String fcSetStrTime(int nTime)
	{
		String strReadyRoomTime;

		// Whole seconds, left-padded to two digits: 5000 gives "05", 12345 gives "12" and 999
		// gives "00".
		if(nTime / 1000 < 10)
			strReadyRoomTime = "0" + nTime / 1000;
		else
			strReadyRoomTime = nTime / 1000 + "";		

		return strReadyRoomTime;
	}

	/**
	* Name : fcDrawTimeFontImg
	* Draws strFont with the time font image; characters outside '.'..'9' are skipped.
	**/
	protected void fcDrawTimeFontImg(String strFont, int nX, int nY, int nAlign)
	{
		// Time glyphs live in slot 865: twelve cells 20 pixels wide for '.', '/' and '0' to '9',
		// placed at 17-pixel steps.
		int nInitGap = 20;		// glyph width in the image
		int nInitH = 23;
		int nInitGap2 = 17;		// advance per character

		int nLength = strFont.length();

		// Total width is 17 per character plus the 3 pixels the last cell sticks out: "12.5" is 4
		// * 17 + 3 = 71.
		int nW = nLength * nInitGap2 + (nInitGap - nInitGap2); 

		int nH = nInitH;

		int nTempX = (int) (nX - fcGetHorAlign(nW, nAlign));
		int nTempY = (int) (nY - fcGetVerAlign(nH, nAlign));

		char ch = ' ';
		int nInitX = 0;

		for(int i=0; i<nLength; i++)
		{
			ch = strFont.charAt(i);
			nInitX = nInitGap2*i;

			// Characters outside '.' to '9' are skipped but keep their 17-pixel step.
			if(ch >= '.' && ch <= '9')	
			{
				// Cell index: '5' - '.' = 7, so the clip starts at x 140 in the image.
				int nTemps = ch-'.';					// glyph offset in the image
				fcDrawTimeFontClipImg(865, nTempX+nInitX, nTempY, nInitGap, nInitH, nTemps*nInitGap, 0, 17);
			}
		}
	}


	/**
	 * Draws one cell of the slot at (nX, nY) as given, with no alignment applied.
	 */
	protected void fcDrawTimeFontClipImg(int nIndex, final int nX, final int nY, int nW, int nH, int nLeft, int nTop, int nAlign)
	{
		/*** 1. x,y coordinates ***/
		fcSetVertexPos(nIndex, nX, nY, nX + nW, nY + nH);	
	
		/*** 2. UV coordinates ***/
		fcSetUVPos(nIndex, nLeft, nTop, nW, nH);

		// Additive ONE, ONE blending with the slot's own vertex colours, restored to the default
		// pair afterwards; the UVs are restored from the snapshot because fcSetUVPos wrote the
		// clip's coordinates over them.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE);		
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));    
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nIndex].fColor));
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));
		gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);            
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);	
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);	
		fcResetUVPos(nIndex);	
	}

	/**
	* Name : fcDrawFontImg
	* Draws strFont with the font image of type nType.
	* For the listed types '.' and '/' take less room, and the left position
	* and the end position are stored in the player.
	**/
	protected void fcDrawFontImg(String strFont, int nX, int nY, int nType, int nAlign)
	{
		int nStrLen = strFont.length();
		int nNextCPos = 0;
		// Width of the whole string: the advance times the length plus the part of the last cell
		// past its advance. For type 0, "123" is 27 * 3 + (34 - 27) = 88.
		int nW = FONT_VIEWWH[nType][0] * nStrLen + (FONT_WH[nType][0] - FONT_VIEWWH[nType][0]);
		int nH = FONT_WH[nType][1];

		switch(nType)
		{
			// Types listed here subtract FONT_COMMA_MINUSW for each '.' or '/' and record the
			// drawn start and end x in PLAYER.
			case 1:
			case 3:
			case 4:
			case 5:
			case 7:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 25:
			case 26:
			{
				/*** 1. Narrow the width by the separators. ***/
				int nCommaNum = 0;
				for(int i=0; i<nStrLen; i++)
				{
					char ch = strFont.charAt(i);
					if(ch == '.' || ch == '/')
						nCommaNum++;
				}
				// For type 5, "1/2" is 28 * 3 + 7 = 91 wide, and one '/' takes off 10, giving 81.
				nW -= FONT_COMMA_MINUSW[nType] * nCommaNum;

				int nTempX = (int) (nX - fcGetHorAlign(nW, nAlign));
				// The aligned left x is stored in PLAYER for code that places things next to the
				// number.
				renderer.PLAYER.nGoldPosX = nTempX;
				int nTempY = (int) (nY - fcGetVerAlign(nH, nAlign));

				/*** 2. Draw each character, shifting left after each separator. ***/
				nCommaNum = 0;
				for(int i=0; i<nStrLen; i++)
				{
					char ch = strFont.charAt(i);
					// The shift counts only separators before this character, since the counter is
					// raised after the position is taken: in "1/2" the '/' sits at 28 and the '2'
					// at 56 - 10 = 46.
					nNextCPos = FONT_VIEWWH[nType][0] * i - FONT_COMMA_MINUSW[nType] * nCommaNum;

					if(ch == '.' || ch == '/')
						nCommaNum++;

					// Characters outside the type's range are not drawn but keep their advance.
					if(ch >= FONT_RANGE[nType][0] && ch <= FONT_RANGE[nType][1])
					{
						int nTemps = ch - FONT_RANGE[nType][0];
						// Font images sit in slots 3100 + type; the cell's x in the image is its
						// index times the cell width. The position is already aligned here and
						// fcDrawClipImg applies no further alignment.
						fcDrawClipImg(nType + 3100, nTempX + nNextCPos, nTempY, FONT_WH[nType][0], FONT_WH[nType][1], 
								nTemps * FONT_WH[nType][0], 0, 17);
					}
				}

				// End x of the last drawn cell: for "1/2" in type 5 it is left + 46 + 35 = left +
				// 81, the same as the narrowed width.
				renderer.PLAYER.nFontImgEndPosX = nTempX + nNextCPos + FONT_WH[nType][0];
				break;
			}
			default:
			{
				int nTempX = (int) (nX - fcGetHorAlign(nW, nAlign));
				int nTempY = (int) (nY - fcGetVerAlign(nH, nAlign));

				for(int i=0; i<nStrLen; i++)
				{
					char ch = strFont.charAt(i);

					if(ch >= FONT_RANGE[nType][0] && ch <= FONT_RANGE[nType][1])
					{
						int nTemps = ch - FONT_RANGE[nType][0];
						// Other types space characters by the plain advance with no separator
						// narrowing.
						fcDrawClipImg(nType + 3100, nTempX + FONT_VIEWWH[nType][0] * i, nTempY, FONT_WH[nType][0], 
								FONT_WH[nType][1], nTemps * FONT_WH[nType][0], 0, 17);
					}
				}
				break;
			}
		}
	}
/**
 * Shared drawing helpers for the IMG slot table. gl must be assigned before any draw call. Each
 * method writes a slot's vertex, UV and color arrays in place, so a slot holds whatever the last
 * draw left in it until that draw restores it.
 */					//이미지 구조체




	//-----------------
	//함수(이미지)
	//-----------------

	/*
		이미지 잘라서 출력하기
		nIndex 			: 대상인덱스
		nClipX, nClipY 	: 대상X, 대상Y
		nClipW, nClipH 	: 대상W, 대상H
		nUVX, nUVY 		: UV 위치
		nAlign			: 정렬플래그
	 */
	protected void fcDrawClipImg (int nIndex, int nClipX, int nClipY, int nClipW, int nClipH, int nUVX, int nUVY,  int nAlign) {
		// 이미지를 GL10에서 보여주기 위한 꼭지점 변경처리
		fcSetVertexPos(nIndex, nClipX, nClipY, (nClipX + nClipW), (nClipY + nClipH));

		//	이미지를 잘라내어 출력
		fcSetUVPos(nIndex, nUVX, nUVY, nClipW, nClipH);

		// OpenGL에서 정점 배열의 형식을 지정한다.
		gl.glVertexPointer(2, GL11.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));
		// OpenGL에서 텍스쳐 좌표 배열의 형식을 지정한다.
		gl.glTexCoordPointer(2, GL11.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));
		// OpenGL에서 이미지를 GL10에서 출력하기 위한 텍스쳐를 설정한다.
		gl.glBindTexture(GL11.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);

		/*
			drawarrays를 통해서 설정된 정점 배열의 정보와 텍스쳐 좌표 정보를 사용하여
			텍스쳐 이미지를 그려낸다.
			MODE는 삼각형 스트립으로 출력한다.
		*/
		gl.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
		
		// The UVs are restored because fcSetUVPos wrote the clip's coordinates over the slot's
		// base UVs. This routine draws with whatever colour-array and blend state is current, and
		// uses nClipX and nClipY as given.
		fcResetUVPos(nIndex);
	}




	/*
		알파값 적용해서 이미지 잘라서 출력하기
		nIndex 			: 대상인덱스
		nClipX, nClipY 	: 대상X, 대상Y
		nClipW, nClipH 	: 대상W, 대상H
		nUVX, nUVY 		: UV 위치
		nUVW, nUVH 		: UV W,H
		nAlpha 			: 알파값
		nAlign			: 정렬플래그
	 */
	protected void fcDrawClipImgAlpha (int nIndex, int nClipX, int nClipY, int nClipW, int nClipH, int nUVX, int nUVY,  int nUVW, int nUVH, int nAlpha, int nAlign) {
		//	이미지를 잘라내어 출력
		fcSetVertexPos(nIndex, nClipX, nClipY, (nClipX + nClipW), (nClipY + nClipH));

		// The source cell size nUVW x nUVH is independent of the screen size nClipW x nClipH, so a
		// 20 x 23 cell can be stretched to 30 x 34.
		fcSetUVPos(nIndex, nUVX, nUVY, nUVW, nUVH);
		for (int i = 0; i < 4; i++) {
			IMG[nIndex].fColor[i * 4 + 3]=(float)nAlpha / 100.0f;			// 알파값
		}
		
		// Alpha blending for this draw; the default pair, alpha 1 and the base UVs are restored
		// afterwards.
		gl.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glVertexPointer(2, GL11.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nIndex].fColor));
		gl.glTexCoordPointer(2, GL11.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));
		gl.glBindTexture(GL11.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);
		gl.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);

		gl.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);
		
		for (int i = 0; i < 4; i++){
			IMG[nIndex].fColor[i * 4 + 3] = 1.0f;			// 알파값 (정상으로 복귀)
		}
		
		fcResetUVPos(nIndex);
	}




	/*
		폰트 확대,알파값 적용, 출력하기
		 strFont 		: 출력할 문자열
		 nX, nY 		: 좌표
		 nScaleX		: 확대률 X
		 nScaleY		: 확대률 Y
		 nAlpha 		: 알파값 (0~100까지)
		 nType 			: 폰트 타입
		 nAlign 		: 정렬플래그
	 */
	protected void fcDrawFontImgZoomAlpha (String strFont, int nX, int nY, int nScaleX, int nScaleY, int nAlpha, int nType, int nAlign) {
		
		
		int nW,nH;
		int nStrLen=strFont.length();
		// Unscaled width as in fcDrawFontImg, then scaled: type 0 "12" at 150 percent is (27 * 2 +
		// 7) * 1.5 = 91.5, truncated to 91.
		nW=(FONT_VIEWWH[nType][0]*nStrLen)+(FONT_WH[nType][0]-FONT_VIEWWH[nType][0]);
		nH=FONT_WH[nType][1];
		
		int nCharCode=0;
		int nCharIndex=0;
		
		float fScaleX=(float)(nScaleX)/100.0f;
		float fScaleY=(float)(nScaleY)/100.0f;
		
		nW=(int)((float)nW*fScaleX);
		nH=(int)((float)nH*fScaleY);
		nX=(int)((float)nX-fcGetHorAlign((int)nW,nAlign));
		nY=(int)((float)nY-fcGetVerAlign((int)nH,nAlign));
		
		for (int i = 0; i < nStrLen; i++) {
			nCharCode=(int)strFont.charAt(i);		//char #

			//MYFONT
			if (nCharCode >= FONT_RANGE[nType][0] && nCharCode <= FONT_RANGE[nType][1]) {
				nCharIndex =nCharCode - FONT_RANGE[nType][0];		//해당글자 인덱스 (비트맵 IMG)
				// Each character steps by the scaled advance, truncated per character: at 150
				// percent the second glyph of type 0 sits 40 pixels right, and cells are drawn 51
				// pixels wide from the 34-pixel source cell.
				fcDrawClipImgAlpha(nType + 3100, nX+(int)(FONT_VIEWWH[nType][0]*fScaleX*i), nY, (int)(FONT_WH[nType][0]*fScaleX), (int)(FONT_WH[nType][1]*fScaleY), nCharIndex*FONT_WH[nType][0], 0, FONT_WH[nType][0], FONT_WH[nType][1], nAlpha, 17);
			}
		}
	}
	
	
	
	/*
		이미지 출력하기
		nIndex 		: 대상인덱스
		nX, nY 		: 좌표
		nAlign		: 정렬플래그
	 */
	protected void fcDrawImg (int nIndex, int nX, int nY, int nAlign) {
		// Aligns on the untrimmed box and then shifts by the trimmed offset: untrimmed width 100,
		// fX 10 and centring 0x33 give nX - (50 - 10) = nX - 40, so the visible part lands where
		// it sat in the untrimmed picture.
		nX=(int)((float)nX-(fcGetHorAlign(IMG[nIndex].fOrgW,nAlign)-IMG[nIndex].fX));
		nY=(int)((float)nY-(fcGetVerAlign(IMG[nIndex].fOrgH,nAlign)-IMG[nIndex].fY));
		
		fcSetVertexPos(nIndex, nX, nY, (nX + IMG[nIndex].fW), (nY + IMG[nIndex].fH));

		// Plain draw with no colour array and no blend change, so it uses the state left by the
		// previous routine.
		gl.glVertexPointer(2, GL11.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));
		gl.glTexCoordPointer(2, GL11.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));
		gl.glBindTexture(GL11.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);
		gl.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
	}




	/*
		이미지 채우기
		nIndex 		: 대상인덱스
		nX, nY 		: 좌표
		nW, nH 		: W, H
		nAlign		: 정렬플래그
	 */
	protected void fcFillRectImg (int nIndex, int nX, int nY, int nW, int nH, int nAlign) {
		// Same alignment as fcDrawImg, but the quad is nW x nH and the slot's full UV rectangle is
		// stretched over it.
		nX=(int)((float)nX-(fcGetHorAlign(IMG[nIndex].fOrgW,nAlign)-IMG[nIndex].fX));
		nY=(int)((float)nY-(fcGetVerAlign(IMG[nIndex].fOrgH,nAlign)-IMG[nIndex].fY));
		
		fcSetVertexPos(nIndex, nX, nY, (nX + nW), (nY + nH));

		gl.glVertexPointer(2, GL11.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));
		gl.glTexCoordPointer(2, GL11.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));
		gl.glBindTexture(GL11.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);
		
		gl.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
		
	}




	/*
		알파값 적용해서 사각형 이미지 채우기
		nIndex 		: 대상인덱스
		nX, nY 		: 대상X, 대상Y
		nW, nH 		: 대상W, 대상H
		nAlpha 		: 알파값
		nAlign		: 정렬플래그
	 */
	protected void fcFillRectImgAlpha (int nIndex, int nX, int nY, int nW, int nH, int nAlpha, int nAlign) {
		nX=(int)((float)nX-(fcGetHorAlign(IMG[nIndex].fOrgW,nAlign)-IMG[nIndex].fX));
		nY=(int)((float)nY-(fcGetVerAlign(IMG[nIndex].fOrgH,nAlign)-IMG[nIndex].fY));

		fcSetVertexPos(nIndex, nX, nY, (nX + nW), (nY + nH));
		for (int i = 0; i < 4; i++){
			IMG[nIndex].fColor[i * 4 + 3] = (float)nAlpha / 100.0f;			// 알파값
		}
		
		// Same alpha path as fcDrawImgAlpha: SRC_ALPHA blending and colour array for the draw,
		// then the default pair and alpha 1 restored.
		gl.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glVertexPointer(2, GL11.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));			//정점
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nIndex].fColor));					//정점컬러
		gl.glTexCoordPointer(2, GL11.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));					//UV
		gl.glBindTexture(GL11.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);									//텍스쳐 아이디
		gl.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		
		gl.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);
		for (int i = 0; i < 4; i++){
			IMG[nIndex].fColor[i * 4 + 3] = 1.0f;			// 알파값 (정상으로 복귀)
		}
		
	}
	
	
	
	
	/*
		알파값 적용해서 이미지 출력하기
		nIndex 		: 대상인덱스
		nX, nY 		: 대상X, 대상Y
		nAlpha 		: 알파값
		nAlign		: 정렬플래그
	 */
	protected void fcDrawImgAlpha (int nIndex, int nX, int nY, int nAlpha, int nAlign) {
		// Alignment as in fcDrawImg; nAlpha 0 to 100 becomes 0.0 to 1.0 on all four corners.
		nX=(int)((float)nX-(fcGetHorAlign(IMG[nIndex].fOrgW,nAlign)-IMG[nIndex].fX));
		nY=(int)((float)nY-(fcGetVerAlign(IMG[nIndex].fOrgH,nAlign)-IMG[nIndex].fY));
		
		fcSetVertexPos(nIndex, nX, nY, (nX + IMG[nIndex].fW), (nY + IMG[nIndex].fH));
		for (int i = 0; i < 4; i++) {
			IMG[nIndex].fColor[i * 4 + 3]=(float)nAlpha / 100.0f;			// 알파값
		}
		
		gl.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);		

		gl.glVertexPointer(2, GL11.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));			//정점
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nIndex].fColor));					//정점컬러
		gl.glTexCoordPointer(2, GL11.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));					//UV
		gl.glBindTexture(GL11.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);									//텍스쳐 아이디
		gl.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);		

		gl.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);

		for (int i = 0; i < 4; i++) {
			IMG[nIndex].fColor[i * 4 + 3] = 1.0f;			// 알파값 (정상으로 복귀)
		}
		
	}
	
	
	
	
	
	
	/*
		확대하여 출력하기
		nIndex 		: 대상인덱스
		nX, nY 		: 좌표
		nScaleX		: 확대률 X
		nScaleY		: 확대률 Y
		nAlign		: 정렬플래그
	 */
	protected void fcDrawImgZoom (int nIndex, int nX, int nY, int nScaleX, int nScaleY, int nAlign) {
		// Percent scale: 200 doubles. The untrimmed size, the offset and the stored size are all
		// scaled before alignment, so with 0x33 the untrimmed box stays centred on the point at
		// any scale.
		float fScaleX=(float)(nScaleX)/100.0f;
		float fScaleY=(float)(nScaleY)/100.0f;
		
		float fOrgW=(float)IMG[nIndex].fOrgW*fScaleX;
		float fOrgH=(float)IMG[nIndex].fOrgH*fScaleY;
		float fX=(float)IMG[nIndex].fX*fScaleX;
		float fY=(float)IMG[nIndex].fY*fScaleY;
		float fW=(float)IMG[nIndex].fW*fScaleX;
		float fH=(float)IMG[nIndex].fH*fScaleY;
		// fcGetHorAlign receives the scaled width truncated to int.
		nX=(int)((float)nX-(fcGetHorAlign((int)fOrgW,nAlign)-fX));
		nY=(int)((float)nY-(fcGetVerAlign((int)fOrgH,nAlign)-fY));
		
		fcSetVertexPos(nIndex, nX, nY, (nX + fW), (nY + fH));

		gl.glVertexPointer(2, GL11.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));
		gl.glTexCoordPointer(2, GL11.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));
		gl.glBindTexture(GL11.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);
		gl.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
	}




	/*
		확대하여 알파값 적용해서 출력하기
		nIndex 		: 대상인덱스
		nX, nY 		: 좌표
		nScaleX		: 확대률 X
		nScaleY		: 확대률 Y
		nAlpha 		: 알파값
		nAlign		: 정렬플래그
	 */
	protected void fcDrawImgZoomAlpha (int nIndex, int nX, int nY, int nScaleX, int nScaleY, int nAlpha, int nAlign) {
		float fScaleX=(float)(nScaleX)/100.0f;
		float fScaleY=(float)(nScaleY)/100.0f;
		
		float fOrgW=(float)IMG[nIndex].fOrgW*fScaleX;
		float fOrgH=(float)IMG[nIndex].fOrgH*fScaleY;
		float fX=(float)IMG[nIndex].fX*fScaleX;
		float fY=(float)IMG[nIndex].fY*fScaleY;
		float fW=(float)IMG[nIndex].fW*fScaleX;
		float fH=(float)IMG[nIndex].fH*fScaleY;
		nX=(int)((float)nX-(fcGetHorAlign((int)fOrgW,nAlign)-fX));
		nY=(int)((float)nY-(fcGetVerAlign((int)fOrgH,nAlign)-fY));
		
		fcSetVertexPos(nIndex, nX, nY, (nX + fW), (nY + fH));
		// Alpha handling as in fcDrawImgAlpha, added to the zoomed geometry.
		for (int i = 0; i < 4; i++){
			IMG[nIndex].fColor[i * 4 + 3] = (float)nAlpha / 100.0f;			// 알파값
		}

		gl.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glVertexPointer(2, GL11.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));			//정점
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nIndex].fColor));					//정점컬러
		gl.glTexCoordPointer(2, GL11.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));					//UV
		gl.glBindTexture(GL11.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);									//텍스쳐 아이디
		gl.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);

		
		gl.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);
		
		
		
		for (int i = 0; i < 4; i++) {
			IMG[nIndex].fColor[i * 4 + 3] = 1.0f;			// 알파값 (정상으로 복귀)
		}
		
	}
	
	
	
	
	/*
		블랜드모드로 이미지 출력하기
		nIndex 		: 대상인덱스
		nX, nY 		: 대상X, 대상Y
		nBlendMode 	: 블랜드모드 타입
		nColor		: 적용시킬 컬러
		nAlign		: 정렬플래그
	 */
	protected void fcDrawImgBlend (int nIndex, int nX, int nY, int nBlendMode, int nColor, int nAlign) {
		nX=(int)((float)nX-(fcGetHorAlign(IMG[nIndex].fOrgW,nAlign)-IMG[nIndex].fX));
		nY=(int)((float)nY-(fcGetVerAlign(IMG[nIndex].fOrgH,nAlign)-IMG[nIndex].fY));
		
		fcSetVertexPos(nIndex, nX, nY, (nX + IMG[nIndex].fW), (nY + IMG[nIndex].fH));
		
		// Modes 0 to 3 change the blend function before drawing; mode 5 writes a tint into the
		// vertex colours and keeps the current blend; other values change nothing.
		switch(nBlendMode) {
			case 0:		//정상
				gl.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				break;
				
			case 1:		//밝아짐
				gl.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
				break;
				
			case 2:		//연함
				gl.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_COLOR);
				break;
			case 3:		//어둡게
				gl.glBlendFunc(GL11.GL_ZERO, GL11.GL_SRC_COLOR);
				break;
				
			case 5:		//컬러 적용
				for (int i = 0; i < 4; i++) {
					// Splits 0xRRGGBB into 0 to 1 components: 0xFF8000 gives 1.0, about 0.502 and
					// 0.0.
					IMG[nIndex].fColor[i * 4 + 0] = (float)((0xff0000 & nColor) >> 16) / 255.0f;
					IMG[nIndex].fColor[i * 4 + 1] = (float)((0x00ff00 & nColor) >> 8) / 255.0f;
					IMG[nIndex].fColor[i * 4 + 2] = (float)(0x0000ff & nColor) / 255.0f;
				}
				break;
			}
			
		// The colour array is enabled in every mode so that a tint from mode 5 takes effect.
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glVertexPointer(2, GL11.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nIndex].fColor));
		gl.glTexCoordPointer(2, GL11.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));
		gl.glBindTexture(GL11.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);
		gl.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		
		// Clean-up: modes 5 and 6 put the RGB components back to 1 and keep the blend function;
		// all other modes restore the default pair.
		switch(nBlendMode) {
			case 5:
				for (int i = 0; i < 4; i++) {
					IMG[nIndex].fColor[i * 4 + 0] = 1.0f;
					IMG[nIndex].fColor[i * 4 + 1] = 1.0f;
					IMG[nIndex].fColor[i * 4 + 2] = 1.0f;
				}
				break;
				
			case 6:
				for (int i = 0; i < 4; i++) {
					IMG[nIndex].fColor[i * 4 + 0] = 1.0f;
					IMG[nIndex].fColor[i * 4 + 1] = 1.0f;
					IMG[nIndex].fColor[i * 4 + 2] = 1.0f;
				}
				break;
				
			default:
					gl.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);
				break;
			}
		
	}
	
	
	
	
	/*
		블랜드모드로 확대 이미지 출력하기
		nIndex 		: 대상인덱스
		nX, nY 		: 대상X, 대상Y
		nScaleX		: 확대률 X
		nScaleY		: 확대률 Y
		nBlendMode 	: 블랜드모드 타입
		nColor		: 적용시킬 컬러
		nAlign		: 정렬플래그
	 */
	protected void fcDrawImgZoomBlend (int nIndex, int nX, int nY, int nScaleX, int nScaleY, int nBlendMode, int nColor, int nAlign) {
		float fScaleX=(float)(nScaleX)/100.0f;
		float fScaleY=(float)(nScaleY)/100.0f;
		
		float fOrgW=(float)IMG[nIndex].fOrgW*fScaleX;
		float fOrgH=(float)IMG[nIndex].fOrgH*fScaleY;
		float fX=(float)IMG[nIndex].fX*fScaleX;
		float fY=(float)IMG[nIndex].fY*fScaleY;
		float fW=(float)IMG[nIndex].fW*fScaleX;
		float fH=(float)IMG[nIndex].fH*fScaleY;
		nX=(int)((float)nX-(fcGetHorAlign((int)fOrgW,nAlign)-fX));
		nY=(int)((float)nY-(fcGetVerAlign((int)fOrgH,nAlign)-fY));
		
		fcSetVertexPos(nIndex, nX, nY, (nX + fW), (nY + fH));
		
		// Same set-up as fcDrawImgBlend, applied to the zoomed geometry.
		switch(nBlendMode) {
			case 0:		//정상
				gl.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				break;
				
			case 1:		//밝아짐
				gl.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
				break;
				
			case 2:		//연함
				gl.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_COLOR);
				break;
			case 3:		//어둡게
				gl.glBlendFunc(GL11.GL_ZERO, GL11.GL_SRC_COLOR);
				break;
				
			case 5:		//컬러 적용
				for (int i = 0; i < 4; i++) {
					IMG[nIndex].fColor[i * 4 + 0] = (float)((0xff0000 & nColor) >> 16) / 255.0f;
					IMG[nIndex].fColor[i * 4 + 1] = (float)((0x00ff00 & nColor) >> 8) / 255.0f;
					IMG[nIndex].fColor[i * 4 + 2] = (float)(0x0000ff & nColor) / 255.0f;
				}
				break;
			}
			
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glVertexPointer(2, GL11.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nIndex].fColor));
		gl.glTexCoordPointer(2, GL11.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));
		gl.glBindTexture(GL11.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);
		gl.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		
		// Here only mode 5 resets the tint; every other mode, 6 included, restores the default
		// blend pair.
		switch(nBlendMode) {
		case 5:
			for (int i = 0; i < 4; i++) {
				IMG[nIndex].fColor[i * 4 + 0] = 1.0f;
				IMG[nIndex].fColor[i * 4 + 1] = 1.0f;
				IMG[nIndex].fColor[i * 4 + 2] = 1.0f;
			}
			break;
			
		default:
				gl.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);
			break;
		}
	}
	
	
	
	
	
	/*
	확대하여 알파값, 데미지 적용해서 출력하기
	nIndex 			: 대상인덱스
	nX, nY 			: 대상X, 대상Y
	nScaleX 		: 확대률 X
	nScaleY			: 확대률 Y
	nColor			: 적용시킬 컬러
	nAlpha 			: 알파값
	nAlign			: 정렬플래그
	*/
	protected void fcDrawImgZoomDmgAlpha (int nIndex, int nX, int nY, int nScaleX, int nScaleY, int nColor, int nAlpha, int nAlign) {
		float fScaleX=(float)(nScaleX)/100.0f;
		float fScaleY=(float)(nScaleY)/100.0f;
		
		float fOrgW=(float)IMG[nIndex].fOrgW*fScaleX;
		float fOrgH=(float)IMG[nIndex].fOrgH*fScaleY;
		float fX=(float)IMG[nIndex].fX*fScaleX;
		float fY=(float)IMG[nIndex].fY*fScaleY;
		float fW=(float)IMG[nIndex].fW*fScaleX;
		float fH=(float)IMG[nIndex].fH*fScaleY;
		nX=(int)((float)nX-(fcGetHorAlign((int)fOrgW,nAlign)-fX));
		nY=(int)((float)nY-(fcGetVerAlign((int)fOrgH,nAlign)-fY));
		
		fcSetVertexPos(nIndex, nX, nY, (nX + fW), (nY + fH));
		// Tint and alpha share one loop and both go back to 1 after the draw; nColor 0xFF0000 with
		// nAlpha 60 makes each corner (1, 0, 0, 0.6).
		for (int i = 0; i < 4; i++) {
			IMG[nIndex].fColor[i * 4 + 3] = (float)nAlpha / 100.0f;		// 알파값
			IMG[nIndex].fColor[i * 4 + 0] = (float)((0xff0000 & nColor) >> 16) / 255.0f;
			IMG[nIndex].fColor[i * 4 + 1] = (float)((0x00ff00 & nColor) >> 8) / 255.0f;
			IMG[nIndex].fColor[i * 4 + 2] = (float)(0x0000ff & nColor) / 255.0f;
		}

		gl.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glVertexPointer(2, GL11.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nIndex].fColor));
		gl.glTexCoordPointer(2, GL11.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));
		gl.glBindTexture(GL11.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);
		gl.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		
		gl.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);
		
		for (int i = 0; i < 4; i++){
			IMG[nIndex].fColor[i * 4 + 3] = 1.0f;			// 알파값 (정상으로 복귀)
			IMG[nIndex].fColor[i * 4 + 0] = 1.0f;
			IMG[nIndex].fColor[i * 4 + 1] = 1.0f;
			IMG[nIndex].fColor[i * 4 + 2] = 1.0f;
		}
	}

    /**
     * Additive tinted draw mirrored left to right: the left and right u values are swapped from
     * the base snapshot _fUVPos, so the slot must have a snapshot, and fcResetUVPos undoes the
     * swap after the draw.
     */
    protected void fcDrawImgEff(int nIndex, int nX, int nY,
                                int nScaleX, int nScaleY, int nColor, int nAlign)
    {
        float fScaleX = nScaleX / 100.0f;
        float fScaleY = nScaleY / 100.0f;
        float fOrgW = IMG[nIndex].fOrgW * fScaleX;
        float fOrgH = IMG[nIndex].fOrgH * fScaleY;
        float fX = IMG[nIndex].fX * fScaleX;
        float fY = IMG[nIndex].fY * fScaleY;
        float fW = IMG[nIndex].fW * fScaleX;
        float fH = IMG[nIndex].fH * fScaleY;
        int nDrawX = (int) (nX - (fcGetHorAlign((int) fOrgW, nAlign) - fX));
        int nDrawY = (int) (nY - (fcGetVerAlign((int) fOrgH, nAlign) - fY));

        fcSetVertexPos(nIndex, nDrawX, nDrawY, (nDrawX + fW), (nDrawY + fH));

        // Mirror the texture horizontally
        IMG[nIndex].fUVPos[0] = IMG[nIndex]._fUVPos[2];
        IMG[nIndex].fUVPos[2] = IMG[nIndex]._fUVPos[0];

        IMG[nIndex].fUVPos[4] = IMG[nIndex]._fUVPos[6];
        IMG[nIndex].fUVPos[6] = IMG[nIndex]._fUVPos[4];

        // ONE, ONE adds the tinted texture to what is already drawn; a dark tint adds little.
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE);
        for (int i = 0; i < 4; i++) {
            // 255 << 16 masks the red byte, as 0xff0000 does in the other tint code.
            IMG[nIndex].fColor[i * 4 + 0] = ((nColor & (255 << 16)) >> 16) / 255.0f;
            IMG[nIndex].fColor[i * 4 + 1] = ((nColor & (255 << 8)) >> 8) / 255.0f;
            IMG[nIndex].fColor[i * 4 + 2] = (nColor & 255) / 255.0f;
        }

        gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));
        gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nIndex].fColor));
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));
        gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
        gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
        fcResetUVPos(nIndex);
        for (int i = 0; i < 4; i++) {
            IMG[nIndex].fColor[i * 4 + 0] = 1.0f;
            IMG[nIndex].fColor[i * 4 + 1] = 1.0f;
            IMG[nIndex].fColor[i * 4 + 2] = 1.0f;
        }
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
    }

    /**
     * Same additive tinted draw without the mirroring.
     */
    protected void fcDrawImgEffEnemy(int nIndex, int nX, int nY,
                                     int nScaleX, int nScaleY, int nColor, int nAlign)
    {
        float fScaleX = nScaleX / 100.0f;
        float fScaleY = nScaleY / 100.0f;
        float fOrgW = IMG[nIndex].fOrgW * fScaleX;
        float fOrgH = IMG[nIndex].fOrgH * fScaleY;
        float fX = IMG[nIndex].fX * fScaleX;
        float fY = IMG[nIndex].fY * fScaleY;
        float fW = IMG[nIndex].fW * fScaleX;
        float fH = IMG[nIndex].fH * fScaleY;
        int nDrawX = (int) (nX - (fcGetHorAlign((int) fOrgW, nAlign) - fX));
        int nDrawY = (int) (nY - (fcGetVerAlign((int) fOrgH, nAlign) - fY));
        fcSetVertexPos(nIndex, nDrawX, nDrawY, (nDrawX + fW), (nDrawY + fH));
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE);
        for (int i = 0; i < 4; i++) {
            IMG[nIndex].fColor[i * 4 + 0] = ((nColor & (255 << 16)) >> 16) / 255.0f;
            IMG[nIndex].fColor[i * 4 + 1] = ((nColor & (255 << 8)) >> 8) / 255.0f;
            IMG[nIndex].fColor[i * 4 + 2] = (nColor & 255) / 255.0f;
        }

        gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));
        gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nIndex].fColor));
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos));
        gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
        gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
        for (int i = 0; i < 4; i++) {
            IMG[nIndex].fColor[i * 4 + 0] = 1.0f;
            IMG[nIndex].fColor[i * 4 + 1] = 1.0f;
            IMG[nIndex].fColor[i * 4 + 2] = 1.0f;
        }
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
    }

    protected void fcFreeAni(int nIndex)
    {
        // Marks the slot empty: version -1, frame 0, arrays dropped and counts zeroed; fcLoadAni
        // calls it before parsing a new file into the slot.
        ANI[nIndex].nFileVersion = -1;
        ANI[nIndex].nAniFrame = 0;
        if(ANI[nIndex].nTotalLayer != null) {
            ANI[nIndex].nTotalLayer = null;
        }
        if(ANI[nIndex].nTotalFrame != null) {
            ANI[nIndex].nTotalFrame = null;
        }
        if(ANI[nIndex].nRawAni != null) {
            ANI[nIndex].nRawAni = null;
        }
        if(ANI[nIndex].nAni != null) {
            ANI[nIndex].nAni = null;
        }
        ANI[nIndex].nValueLength = 0;
        ANI[nIndex].nTotalAni = 0;
    }

    /**
     * File layout: one int32 that is read and ignored, the version, the animation count, then per
     * animation a layer count, per layer a frame count, and per frame a value count followed by
     * that many int32 values.
     */
    protected void fcLoadAni(String strFile, int nIndex)
    {
        try {
            int nDataPos = 0;
            is = res.openRawResource(res.getIdentifier(strFile, "raw", "com.teldadex.paladogKAKAO"));
            int nFileSize = is.available();
            DATFILE = new byte[nFileSize];
            is.read(DATFILE);
            is.close();
            is = null;

            fcFreeAni(nIndex);

            // The first int32 is skipped; its value is not used.
            fcReadInt32Len(DATFILE, nDataPos);
            nDataPos += 4;
            ANI[nIndex].nFileVersion = fcReadInt32Len(DATFILE, nDataPos);
            nDataPos += 4;
            ANI[nIndex].nTotalAni = fcReadInt32Len(DATFILE, nDataPos);
            nDataPos += 4;

            ANI[nIndex].nTotalLayer = new int[ANI[nIndex].nTotalAni];
            ANI[nIndex].nTotalFrame = new int[ANI[nIndex].nTotalAni];
            ANI[nIndex].nRawAni = new int[ANI[nIndex].nTotalAni][][][];
            for (int i = 0; i < ANI[nIndex].nTotalAni; i++) {
                ANI[nIndex].nTotalLayer[i] = fcReadInt32Len(DATFILE, nDataPos);
                nDataPos += 4;
                ANI[nIndex].nRawAni[i] = new int[ANI[nIndex].nTotalLayer[i]][][];
                for (int j = 0; j < ANI[nIndex].nTotalLayer[i]; j++) {
                    // nTotalFrame[i] and nValueLength are overwritten by each layer and frame, so
                    // the last ones read win; fcSetAni sizes every layer with them, which requires
                    // all layers of an animation to share one frame count and all frames of the
                    // file one value count.
                    ANI[nIndex].nTotalFrame[i] = fcReadInt32Len(DATFILE, nDataPos);
                    nDataPos += 4;
                    ANI[nIndex].nRawAni[i][j] = new int[ANI[nIndex].nTotalFrame[i]][];
                    for (int k = 0; k < ANI[nIndex].nTotalFrame[i]; k++) {
                        ANI[nIndex].nValueLength = fcReadInt32Len(DATFILE, nDataPos);
                        nDataPos += 4;
                        ANI[nIndex].nRawAni[i][j][k] = new int[ANI[nIndex].nValueLength];
                        for (int u = 0; u < ANI[nIndex].nValueLength; u++) {
                            ANI[nIndex].nRawAni[i][j][k][u] = fcReadInt32Len(DATFILE, nDataPos);
                            nDataPos += 4;
                        }
                    }
                }
            }
            DATFILE = null;
            // Builds the playable frame table and drops the raw key frames.
            fcSetAni(nIndex);
        } catch(Exception e) {
            e.getStackTrace();
        }
    }

    protected void fcSetAni(int nIndex)
    {
        // The output has (key frames - 1) * 2 frames per layer: 5 key frames give 8.
        ANI[nIndex].nAni = new int[ANI[nIndex].nTotalAni][][][];

        for (int i = 0; i < ANI[nIndex].nTotalAni; i++) {
            ANI[nIndex].nAni[i] = new int[ANI[nIndex].nTotalLayer[i]][][];
            for (int j = 0; j < ANI[nIndex].nTotalLayer[i]; j++) {
                int nTotalFrame = (ANI[nIndex].nTotalFrame[i] - 1) * 2;
                ANI[nIndex].nAni[i][j] = new int[nTotalFrame][];
                for (int k = 0; k < nTotalFrame; k++) {
                    // Each frame holds nValueLength values; the code below writes indexes up to 9,
                    // so at least 10 are needed.
                    ANI[nIndex].nAni[i][j][k] = new int[ANI[nIndex].nValueLength];
                }
            }
        }

        // Each step between two raw key frames becomes two frames: a midpoint and the next key frame
        for (int i = 0; i < ANI[nIndex].nTotalAni; i++) {
            // Frame 2j holds the midpoint and frame 2j+1 the next key, so the first key frame's
            // own values are not shown. With integer maths x from 10 to 20 gives 15 then 20, and 3
            // to 10 gives 3 + 7 / 2 = 6 then 10.
            for (int j = 0; j < ANI[nIndex].nTotalFrame[i] - 1; j++) {
                for (int k = 0; k < ANI[nIndex].nTotalLayer[i]; k++) {
                    for (int u = 0; u < 2; u++) {
                        // Image index and layer order [3] are taken from the next key for both
                        // frames, without interpolation.
                        ANI[nIndex].nAni[i][k][j * 2 + u][0] = ANI[nIndex].nRawAni[i][k][j + 1][0];
                    }
                    for (int u = 0; u < 2; u++) {
                        if (u < 1) {
                            ANI[nIndex].nAni[i][k][j * 2 + u][1] = ANI[nIndex].nRawAni[i][k][j][1]
                                    + (((((ANI[nIndex].nRawAni[i][k][j + 1][1]) - (ANI[nIndex].nRawAni[i][k][j][1])) / 2) * (u + 1)));
                        } else {
                            ANI[nIndex].nAni[i][k][j * 2 + u][1] = ANI[nIndex].nRawAni[i][k][j + 1][1];
                        }
                    }
                    for (int u = 0; u < 2; u++) {
                        if (u < 1) {
                            ANI[nIndex].nAni[i][k][j * 2 + u][2] = ANI[nIndex].nRawAni[i][k][j][2]
                                    + (((((ANI[nIndex].nRawAni[i][k][j + 1][2]) - (ANI[nIndex].nRawAni[i][k][j][2])) / 2) * (u + 1)));
                        } else {
                            ANI[nIndex].nAni[i][k][j * 2 + u][2] = ANI[nIndex].nRawAni[i][k][j + 1][2];
                        }
                    }
                    for (int u = 0; u < 2; u++) {
                        ANI[nIndex].nAni[i][k][j * 2 + u][3] = ANI[nIndex].nRawAni[i][k][j + 1][3];
                    }
                    for (int u = 0; u < 2; u++) {
                        if (u < 1) {
                            ANI[nIndex].nAni[i][k][j * 2 + u][4] = ANI[nIndex].nRawAni[i][k][j][4]
                                    + (((((ANI[nIndex].nRawAni[i][k][j + 1][4]) - (ANI[nIndex].nRawAni[i][k][j][4])) / 2) * (u + 1)));
                            // Flip flags follow key j in the midpoint frame and key j+1 in the
                            // second, switching halfway.
                            ANI[nIndex].nAni[i][k][j * 2 + u][8] = ANI[nIndex].nRawAni[i][k][j][8];
                            ANI[nIndex].nAni[i][k][j * 2 + u][9] = ANI[nIndex].nRawAni[i][k][j][9];
                        } else {
                            ANI[nIndex].nAni[i][k][j * 2 + u][4] = ANI[nIndex].nRawAni[i][k][j + 1][4];
                            ANI[nIndex].nAni[i][k][j * 2 + u][8] = ANI[nIndex].nRawAni[i][k][j + 1][8];
                            ANI[nIndex].nAni[i][k][j * 2 + u][9] = ANI[nIndex].nRawAni[i][k][j + 1][9];
                        }
                    }
                    for (int u = 0; u < 2; u++) {
                        if (u < 1) {
                            ANI[nIndex].nAni[i][k][j * 2 + u][5] = ANI[nIndex].nRawAni[i][k][j][5]
                                    + (((((ANI[nIndex].nRawAni[i][k][j + 1][5]) - (ANI[nIndex].nRawAni[i][k][j][5])) / 2) * (u + 1)));
                        } else {
                            ANI[nIndex].nAni[i][k][j * 2 + u][5] = ANI[nIndex].nRawAni[i][k][j + 1][5];
                        }
                    }
                    for (int u = 0; u < 2; u++) {
                        if (u < 1) {
                            ANI[nIndex].nAni[i][k][j * 2 + u][6] = (ANI[nIndex].nRawAni[i][k][j][6])
                                    + (((((ANI[nIndex].nRawAni[i][k][j + 1][6]) - (ANI[nIndex].nRawAni[i][k][j][6])) / 2) * (u + 1)));
                        } else {
                            ANI[nIndex].nAni[i][k][j * 2 + u][6] = ANI[nIndex].nRawAni[i][k][j + 1][6];
                        }
                    }
                    for (int u = 0; u < 2; u++) {
                        if (u < 1) {
                            ANI[nIndex].nAni[i][k][j * 2 + u][7] = ANI[nIndex].nRawAni[i][k][j][7]
                                    + (((((ANI[nIndex].nRawAni[i][k][j + 1][7]) - (ANI[nIndex].nRawAni[i][k][j][7])) / 2) * (u + 1)));
                        } else {
                            ANI[nIndex].nAni[i][k][j * 2 + u][7] = ANI[nIndex].nRawAni[i][k][j + 1][7];
                        }
                    }
                }
            }
        }
        // The raw key frames are no longer needed.
        ANI[nIndex].nRawAni = null;

        // Sort layers per frame by value [3], highest first
        for (int i = 0; i < ANI[nIndex].nTotalAni; i++) {
            // Z values 1, 5, 3 end up as 5, 3, 1. Whole records [0] to [9] are exchanged frame by
            // frame, so a layer index can hold different source layers in different frames, and
            // the draw loops render higher [3] values earlier.
            for (int j = 0; j < ANI[nIndex].nTotalLayer[i] - 1; j++) {
                for (int k = j + 1; k < ANI[nIndex].nTotalLayer[i]; k++) {
                    for (int u = 0; u < (ANI[nIndex].nTotalFrame[i] - 1) * 2; u++) {
                        if (ANI[nIndex].nAni[i][j][u][3] < ANI[nIndex].nAni[i][k][u][3]) {
                            int nTemp = ANI[nIndex].nAni[i][j][u][0];
                            ANI[nIndex].nAni[i][j][u][0] = ANI[nIndex].nAni[i][k][u][0];
                            ANI[nIndex].nAni[i][k][u][0] = nTemp;
                            nTemp = ANI[nIndex].nAni[i][j][u][1];
                            ANI[nIndex].nAni[i][j][u][1] = ANI[nIndex].nAni[i][k][u][1];
                            ANI[nIndex].nAni[i][k][u][1] = nTemp;
                            nTemp = ANI[nIndex].nAni[i][j][u][2];
                            ANI[nIndex].nAni[i][j][u][2] = ANI[nIndex].nAni[i][k][u][2];
                            ANI[nIndex].nAni[i][k][u][2] = nTemp;
                            nTemp = ANI[nIndex].nAni[i][j][u][3];
                            ANI[nIndex].nAni[i][j][u][3] = ANI[nIndex].nAni[i][k][u][3];
                            ANI[nIndex].nAni[i][k][u][3] = nTemp;
                            nTemp = ANI[nIndex].nAni[i][j][u][4];
                            ANI[nIndex].nAni[i][j][u][4] = ANI[nIndex].nAni[i][k][u][4];
                            ANI[nIndex].nAni[i][k][u][4] = nTemp;
                            nTemp = ANI[nIndex].nAni[i][j][u][5];
                            ANI[nIndex].nAni[i][j][u][5] = ANI[nIndex].nAni[i][k][u][5];
                            ANI[nIndex].nAni[i][k][u][5] = nTemp;
                            nTemp = ANI[nIndex].nAni[i][j][u][6];
                            ANI[nIndex].nAni[i][j][u][6] = ANI[nIndex].nAni[i][k][u][6];
                            ANI[nIndex].nAni[i][k][u][6] = nTemp;
                            nTemp = ANI[nIndex].nAni[i][j][u][7];
                            ANI[nIndex].nAni[i][j][u][7] = ANI[nIndex].nAni[i][k][u][7];
                            ANI[nIndex].nAni[i][k][u][7] = nTemp;
                            nTemp = ANI[nIndex].nAni[i][j][u][8];
                            ANI[nIndex].nAni[i][j][u][8] = ANI[nIndex].nAni[i][k][u][8];
                            ANI[nIndex].nAni[i][k][u][8] = nTemp;
                            nTemp = ANI[nIndex].nAni[i][j][u][9];
                            ANI[nIndex].nAni[i][j][u][9] = ANI[nIndex].nAni[i][k][u][9];
                            ANI[nIndex].nAni[i][k][u][9] = nTemp;
                        }
                    }
                }
            }
        }
    }

    protected void fcDrawAni(int nIndex, int nAniIndex, int nImgIndex, int nAniFrame, int nX, int nY, boolean bDmg, boolean bPoison)
    {
        // The frame number wraps over the expanded frame count: with 5 key frames (8 frames) frame
        // 19 shows frame 3. It must not be negative, as % keeps the sign. The chosen frame is
        // stored in ANI[nIndex].nAniFrame, which each draw overwrites.
        ANI[nIndex].nAniFrame = nAniFrame % ((ANI[nIndex].nTotalFrame[nAniIndex] - 1) * 2);
        for (int i = 0; i < ANI[nIndex].nTotalLayer[nAniIndex]; i++) {
            // A layer whose image index is below 0 is skipped for this frame.
            if (!(ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0] > -1)) { continue; }
            // Layer image indexes are relative to nImgIndex, the first slot of the loaded image
            // pack.
            int nDrawImgIndex = ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0] + nImgIndex;
            // Alignment 51 is 0x33, centring each layer image on its offset point on both axes.
            fcDrawAniFrame(nDrawImgIndex
                    , ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][1] + nX
                    , ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][2] + nY
                    , ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][5]
                    , ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][6]
                    , ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][4]
                    , ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][7]
                    , ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][8]
                    , ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][9]
                    , 51, bDmg, bPoison);
        }
    }
    protected void fcDrawAniZoom(int nIndex, int nAniIndex, int nImgIndex, int nAniFrame, int nX, int nY, int nScaleX, int nScaleY, boolean bDmg, boolean bPoison)
    {
        // Layer offsets are scaled by the same percentage as the images: offset 40 at 150 percent
        // lands 60 pixels from nX.
        ANI[nIndex].nAniFrame = nAniFrame % ((ANI[nIndex].nTotalFrame[nAniIndex] - 1) * 2);
        for (int i = 0; i < ANI[nIndex].nTotalLayer[nAniIndex]; i++) {
            if (!(ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0] > -1)) { continue; }
            int nDrawImgIndex = ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0] + nImgIndex;
            // Blend mode -1 keeps normal blending; only 1 turns additive drawing on.
            fcDrawAniZoomFrame(nDrawImgIndex
                    , (int) ((ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][1] * (nScaleX / 100.0f)) + nX)
                    , (int) (ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][2] * (nScaleY / 100.0f) + nY)
                    , ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][5]
                    , ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][6]
                    , ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][4]
                    , ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][7]
                    , ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][8]
                    , ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][9]
                    , 51, nScaleX, nScaleY, -1, bDmg, bPoison);
        }
    }

	//데이터 스트라이드로 애니메이션 체크
	protected void fcDrawEffectAniZoom(int nIndex, int nAniIndex, int nImgIndex, int nAniFrame, int nX, int nY, int nScaleX, int nScaleY)
	{
		// Uses fcDrawEffectAniZoomFrame, which draws additively and uses the layer alpha as a
		// brightness.
		ANI[nIndex].nAniFrame = (nAniFrame % ((ANI[nIndex].nTotalFrame[nAniIndex]-1)*2));

			for (int i = 0; i < ANI[nIndex].nTotalLayer[nAniIndex]; ++i)
			{
				if(ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0] > -1)
				{
					int nDrawImgIndex = ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0] + nImgIndex;
		
						fcDrawEffectAniZoomFrame(nDrawImgIndex, (int)( (float)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][1]*((float)(nScaleX)/100) + nX),
																		(int)( (float)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][2]*((float)(nScaleY)/100) + nY),  
																		(int)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][5],
																		(int)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][6],
																		(int)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][4],
																		(int)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][7],
																		(int)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][8],
																		(int)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][9],
																		51, 
																		nScaleX,
																		nScaleY);
					
				}
			}
	}
	
	protected void fcDrawAniZoomIce(int nIndex, int nAniIndex, int nImgIndex, int nAniFrame, int nX, int nY, int nScaleX, int nScaleY)
	{
		// Same walk as fcDrawAniZoom, drawn through the blue-tinted frame routine with blend mode
		// -1.
		ANI[nIndex].nAniFrame = (nAniFrame % ((ANI[nIndex].nTotalFrame[nAniIndex]-1)*2));

			for (int i = 0; i < ANI[nIndex].nTotalLayer[nAniIndex]; ++i)
			{
				if(ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0] > -1)
				{
					int nDrawImgIndex = ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0] + nImgIndex;
	
						fcDrawAniZoomFrameIce(nDrawImgIndex, (int)( (float)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][1]*((float)(nScaleX)/100) + nX),
																		(int)( (float)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][2]*((float)(nScaleY)/100) + nY),  
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][5],
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][6],
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][4],
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][7],
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][8],
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][9],
																		51, 
																		nScaleX,
																		nScaleY,
																		-1);
					
				}
			}
	}	
	protected void fcDrawAniZoomBlendADD(int nIndex, int nAniIndex, int nImgIndex, int nAniFrame, int nX, int nY, int nScaleX, int nScaleY, boolean bDmg, boolean bPoison)
	{
		// Blend mode 1 makes each layer additive.
		ANI[nIndex].nAniFrame = (nAniFrame % ((ANI[nIndex].nTotalFrame[nAniIndex]-1)*2));
			for (int i = 0; i < ANI[nIndex].nTotalLayer[nAniIndex]; ++i)
			{
				if(ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0] > -1)
				{
					int nDrawImgIndex = ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0] + nImgIndex;

						fcDrawAniZoomFrame(nDrawImgIndex, (int)( (float)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][1]*((float)(nScaleX)/100) + nX),
																		(int)( (float)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][2]*((float)(nScaleY)/100) + nY),  
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][5],
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][6],
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][4],
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][7],
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][8],
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][9],
																		51, 
																		nScaleX,
																		nScaleY,
																		1,
																		bDmg,
																		bPoison);
					
				}
			}
	}	
	
	protected void fcDrawAniAlpha(int nIndex, int nAniIndex, int nImgIndex, int nAniFrame, int nX, int nY, int nAlpha, boolean bDmg, boolean bPoison)
	{
	
		// Layer alpha is multiplied by nAlpha percent: a layer at 80 drawn with nAlpha 50 gets 40.
		ANI[nIndex].nAniFrame = (nAniFrame % ((ANI[nIndex].nTotalFrame[nAniIndex]-1)*2));

			for (int i = 0; i < ANI[nIndex].nTotalLayer[nAniIndex]; ++i)
			{
				if(ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0] > -1)
				{
					int nDrawImgIndex = ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0] + nImgIndex;

					fcDrawAniFrame(	nDrawImgIndex, 
							ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][1] + nX, 
							ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][2] + nY,
							(int)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][5],
							(int)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][6],
							(int)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][4],
							(int)((float)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][7]*((float)nAlpha/100)),
							ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][8],
							ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][9],
							51,
							bDmg,
							bPoison);					
				}
			}
	}	
	
	protected void fcDrawAniZoomAlpha(int nIndex, int nAniIndex, int nImgIndex, int nAniFrame, int nX, int nY, int nScaleX, int nScaleY, int nAlpha, boolean bDmg, boolean bPoison)
	{
		// Combines the zoom of fcDrawAniZoom with the alpha scaling of fcDrawAniAlpha.
		ANI[nIndex].nAniFrame = (nAniFrame % ((ANI[nIndex].nTotalFrame[nAniIndex]-1)*2));

			for (int i = 0; i < ANI[nIndex].nTotalLayer[nAniIndex]; ++i)
			{
				if(ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0] > -1)
				{
					int nDrawImgIndex = ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0] + nImgIndex;

						fcDrawAniZoomFrame(nDrawImgIndex, (int)( (float)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][1]*((float)(nScaleX)/100) + nX),
																		(int)( (float)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][2]*((float)(nScaleY)/100) + nY),  
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][5],
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][6],
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][4],
																		(int)((float)ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][7]*((float)nAlpha/100)),
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][8],
																		ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][9],
																		51, 
																		nScaleX,
																		nScaleY,
																		-1,
																		bDmg,
																		bPoison);
					
				}
			}
	}	

	protected void fcDrawAniChangeImgIndex(int nIndex, int nAniIndex, int nImgIndex, int nAniFrame, int nX, int nY, boolean bDmg, boolean bChange, int nChangeStartImgIndex, int nChangeImgNum, int nChangeIndex, boolean bPoison) 
	{
		ANI[nIndex].nAniFrame = (nAniFrame % ((ANI[nIndex].nTotalFrame[nAniIndex]-1)*2));

			for (int i = 0; i < ANI[nIndex].nTotalLayer[nAniIndex]; ++i)
			{
				if(ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0] > -1)
				{
					// 변경할 Index가 어디인가? 변경이 필요할 경우 계산한다.					
					int nDataIndex = ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][0];

					if(bChange == true)
					{
						// Image indexes in [nChangeStartImgIndex, nChangeStartImgIndex +
						// nChangeImgNum) are shifted by nChangeIndex: with start 10, count 5 and
						// change 20, index 12 becomes 32 and 15 is left as is.
						if(nDataIndex>=nChangeStartImgIndex && (nDataIndex<(nChangeStartImgIndex+nChangeImgNum)))
						{
							nDataIndex += nChangeIndex;
						}					
					}		
					
					int nDrawImgIndex = nDataIndex + nImgIndex;

					fcDrawAniFrame(	nDrawImgIndex, 
							ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][1] + nX, 
							ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][2] + nY,
							ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][5],
							ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][6],
							ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][4],
							ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][7],
							ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][8],
							ANI[nIndex].nAni[nAniIndex][i][ANI[nIndex].nAniFrame][9],
							51,
							bDmg,
							bPoison);					
				}
			}
	}
	
	/**
	 * Draws one animation layer: scale values use 10000 as 1.0, the angle is divided by 10000 to
	 * give degrees, nAlpha is 0 to 100, and bDmg or bPoison tint the image. Rotation happens
	 * around the centre of the untrimmed box inside a push/pop pair, so the model-view matrix is
	 * unchanged afterwards.
	 */
	protected void fcDrawAniFrame(int nIndex, int nX, int nY, int nScaleX, int nScaleY, int nAngle, int nAlpha, int nFlipX, int nFlipY, int nAlign, boolean bDmg, boolean bPoison)
	{
		int i;

		// An angle value of 450000 rotates by 45 degrees about z.
		float fAngle 		= (float)nAngle / 10000;

		// A scale value of 15000 draws at 1.5 times.
		float fScaleX 	= (float)nScaleX / 10000;
		float fScaleY 	= (float)nScaleY / 10000;
		
		float fOrgW 		= (float)(IMG[nIndex].fOrgW * fScaleX);
		float fOrgH 		= (float)(IMG[nIndex].fOrgH * fScaleY);
		float fX 				= (float)(IMG[nIndex].fX * fScaleX);
		float fY 				= (float)(IMG[nIndex].fY * fScaleY);
		float fW 				= (float)(IMG[nIndex].fW * fScaleX);
		float fH 				= (float)(IMG[nIndex].fH * fScaleY);
		
		int nPosX 	= (int)(nX - (fcGetHorAlign((int)fOrgW, nAlign) - fX));
		int nPosY 	= (int)(nY - (fcGetVerAlign((int)fOrgH, nAlign) - fY));
									
		fcSetVertexPos(nIndex, nPosX, nPosY, nPosX+fW, nPosY+fH);
							
		// nPosX is the trimmed image's left edge, so subtracting fX gives the untrimmed box's left
		// and adding half its width gives the centre: untrimmed width 100, fX 10 and nPosX 200
		// give a pivot x of 240.
		float fRotateX = (float)((float)(fOrgW / 2) - (fX)  + (int)nPosX);
		float fRotateY = (float)((float)(fOrgH / 2) - (fY)  + (int)nPosY);		
			
		for(i=0; i<4; ++i){	IMG[nIndex].fColor[i*4+3] = (float)nAlpha/100; }
		if(bDmg == true)
		{
			// Damage tint (1.0, about 0.502, about 0.502); the poison tint below is applied after
			// it and wins when both flags are set.
			for(i=0; i<4; ++i){	IMG[nIndex].fColor[i*4+0] = (float) (255)/255; IMG[nIndex].fColor[i*4+1] = (float) (128)/255; IMG[nIndex].fColor[i*4+2] = (float) (128)/255; }
		}
		if(bPoison == true)
		{
			for(i=0; i<4; ++i){	IMG[nIndex].fColor[i*4+0] = (float) (128)/255; IMG[nIndex].fColor[i*4+1] = (float) (0)/255; IMG[nIndex].fColor[i*4+2] = (float) (128)/255; }
		}
		
		// Alpha blending is switched on only for translucent layers; opaque ones draw with the
		// current pair.
		if (nAlpha < 100){gl.glBlendFunc (GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);}
		
		gl.glPushMatrix();
		// Translate to the pivot, rotate about z, translate back: the quad turns around the pivot.
		gl.glTranslatef(fRotateX, fRotateY, 0.0f);
		gl.glRotatef(fAngle, 0, 0, 1);
		gl.glTranslatef(-fRotateX, -fRotateY, 0.0f);			
		
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glVertexPointer(		2, GL10.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));
		gl.glColorPointer(	4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nIndex].fColor));			
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos) );
 		
		gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);
 		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		
		gl.glPopMatrix();
		if(nAlpha < 100){gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA); }
		
		// Alpha back to 1, and RGB back to white only if a tint was applied.
		for(i=0; i<4; ++i){	IMG[nIndex].fColor[i*4+3] = 1.0f; }
		if(bDmg == true | bPoison == true)
		{
			for(i=0; i<4; ++i){	IMG[nIndex].fColor[i*4+0] = 1.0f; IMG[nIndex].fColor[i*4+1] = 1.0f; IMG[nIndex].fColor[i*4+2] = 1.0f; }
		}

	}

	/**
	 * Same as fcDrawAniFrame with the layer scale multiplied by the caller's percentage and an
	 * optional additive mode.
	 */
	protected void fcDrawAniZoomFrame(int nIndex, int nX, int nY, int nScaleX, int nScaleY, int nAngle, int nAlpha, int nFlipX, int nFlipY, int nAlign, int nInputScaleX, int nInputScaleY, int nBlendMode, boolean bDmg, boolean bPoison)
	{
		int i;

		float fAngle 		= (float)nAngle / 10000;
		float fInputScaleX	= (float)nInputScaleX/100;
		float fInputScaleY	= (float)nInputScaleY/100;

		
		// Combined scale: a layer value of 20000 with nInputScaleX 50 gives 2.0 * 0.5 = 1.0.
		float fScaleX 	= ((float)nScaleX / 10000) * fInputScaleX;
		float fScaleY 	= ((float)nScaleY / 10000) * fInputScaleY;
		
		float fOrgW 		= (float)(IMG[nIndex].fOrgW * fScaleX);
		float fOrgH 		= (float)(IMG[nIndex].fOrgH * fScaleY);
		float fX 				= (float)(IMG[nIndex].fX * fScaleX);
		float fY 				= (float)(IMG[nIndex].fY * fScaleY);
		float fW 				= (float)(IMG[nIndex].fW * fScaleX);
		float fH 				= (float)(IMG[nIndex].fH * fScaleY);
		
		int nPosX 	= (int)(nX - (fcGetHorAlign((int)fOrgW, nAlign) - fX));
		int nPosY 	= (int)(nY - (fcGetVerAlign((int)fOrgH, nAlign) - fY));
								
		fcSetVertexPos(nIndex, nPosX, nPosY, nPosX+fW, nPosY+fH);
							
		float fRotateX = (float)((float)(fOrgW / 2) - (fX)  + (int)nPosX);
		float fRotateY = (float)((float)(fOrgH / 2) - (fY)  + (int)nPosY);		
				
			
		for(i=0; i<4; ++i){	IMG[nIndex].fColor[i*4+3] = (float)nAlpha/100; }

		if(bDmg == true)
		{
			for(i=0; i<4; ++i){	IMG[nIndex].fColor[i*4+0] = (float) (255)/255; IMG[nIndex].fColor[i*4+1] = (float) (128)/255; IMG[nIndex].fColor[i*4+2] = (float) (128)/255; }
		}
		if(bPoison == true)
		{
			for(i=0; i<4; ++i){	IMG[nIndex].fColor[i*4+0] = (float) (128)/255; IMG[nIndex].fColor[i*4+1] = (float) (0)/255; IMG[nIndex].fColor[i*4+2] = (float) (128)/255; }
		}
		
		if (nAlpha < 100){gl.glBlendFunc (GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);}
		// Mode 1 is applied after the alpha check, so an additive layer stays additive even when
		// translucent; both changes are undone after the draw.
		if (nBlendMode == 1){gl.glBlendFunc (GL10.GL_ONE, GL10.GL_ONE);}
		
		gl.glPushMatrix();
		gl.glTranslatef(fRotateX, fRotateY, 0.0f);
		gl.glRotatef(fAngle, 0, 0, 1);
		gl.glTranslatef(-fRotateX, -fRotateY, 0.0f);			
		
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glVertexPointer(		2,GL10.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nIndex].fVertexPos));
		gl.glColorPointer(	4,  GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nIndex].fColor));			
		gl.glTexCoordPointer(2,  GL10.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nIndex].fUVPos) );
 		
		gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);
 		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		
		gl.glPopMatrix();
		if(nAlpha < 100){gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA); }	
		if (nBlendMode == 1){gl.glBlendFunc (GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);}
		
		for(i=0; i<4; ++i){	IMG[nIndex].fColor[i*4+3] = 1.0f; }
		if(bDmg == true | bPoison == true)
		{
			for(i=0; i<4; ++i){	IMG[nIndex].fColor[i*4+0] = 1.0f; IMG[nIndex].fColor[i*4+1] = 1.0f; IMG[nIndex].fColor[i*4+2] = 1.0f; }
		}

		
	}



/**
 * Additive layer for effects: nAlpha becomes the RGB value rather than the alpha, so 50 adds the
 * texture colours at half brightness. The blend is ONE, ONE for the draw and the default pair
 * afterwards; only RGB is reset, as alpha is not touched.
 */
protected void fcDrawEffectAniZoomFrame(int nImgNum, int nX, int nY, int nAniScaleW, int nAniScaleH, int nAngle, int nAlpha, int nFlipX, int nFlipY, int nAlign, int nScaleUpW, int nScaleUpH){

	float fScaleW, fScaleH, fAngle;

	fAngle = nAngle/10000.0f;
	float fScaleUpW = nScaleUpW/100.0f;
	float fScaleUpH = nScaleUpH/100.0f;

	// Combined scale as in fcDrawAniZoomFrame: layer value 10000 with nScaleUpW 200 gives 2.0.
	fScaleW = (nAniScaleW/10000.0f) * fScaleUpW;
	fScaleH = (nAniScaleH/10000.0f) * fScaleUpH;

	float fOrgImgW = IMG[nImgNum].fOrgW * fScaleW;
	float fOrgImgH = IMG[nImgNum].fOrgH * fScaleH;
	float fGapX = IMG[nImgNum].fX * fScaleW;
	float fGapY = IMG[nImgNum].fY * fScaleH;
	float fScaledImgW = IMG[nImgNum].fW * fScaleW;
	float fScaledImgH = IMG[nImgNum].fH * fScaleH;

	int nXpos = (int)(nX - (fcGetHorAlign((int)fOrgImgW, nAlign) - fGapX));
	int nYpos = (int)(nY - (fcGetVerAlign((int)fOrgImgH, nAlign) - fGapY));

	fcSetVertexPos(nImgNum, nXpos, nYpos, nXpos + (float)fScaledImgW, nYpos + (float)fScaledImgH);

	// Pivot computed as in fcDrawAniFrame.
	float fPivotX = fOrgImgW/2.0f - fGapX + nXpos;
	float fPivotY = fOrgImgH/2.0f - fGapY + nYpos;

	for(int j = 0; j < 4; j++){
		IMG[nImgNum].fColor[0 + j*4] = nAlpha/100.0f;
		IMG[nImgNum].fColor[1 + j*4] = nAlpha/100.0f;
		IMG[nImgNum].fColor[2 + j*4] = nAlpha/100.0f;
	}

        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE);
	gl.glPushMatrix();
	gl.glTranslatef(fPivotX, fPivotY, 0.0f);
	gl.glRotatef(fAngle, 0.0f, 0.0f, 1.0f);
	gl.glTranslatef(-fPivotX, -fPivotY, 0.0f);
	gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
	gl.glVertexPointer(2, GL10.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nImgNum].fVertexPos));
	gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nImgNum].fColor));
	gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nImgNum].fUVPos));
        gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nImgNum].nTextureID[0]);
	gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
	gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
	gl.glPopMatrix();
	gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
	for(int j = 0; j < 4; j++){
		IMG[nImgNum].fColor[0 + j*4] = 1.0f;
		IMG[nImgNum].fColor[1 + j*4] = 1.0f;
		IMG[nImgNum].fColor[2 + j*4] = 1.0f;
	}
}

/**
 * Blue-tinted layer: RGB (about 0.502, about 0.502, 1.0) with the layer alpha; translucent layers
 * use alpha blending and nBlending 1 switches to additive, and both are undone afterwards together
 * with the tint.
 */
protected void fcDrawAniZoomFrameIce(int nImgNum, int nX, int nY, int nAniScaleW, int nAniScaleH, int nAngle, int nAlpha, int nFlipX, int nFlipY, int nAlign, int nScaleUpW, int nScaleUpH, int nBlending){

	float fScaleW, fScaleH, fAngle;

	fAngle = nAngle/10000.0f;
	float fScaleUpW = nScaleUpW/100.0f;
	float fScaleUpH = nScaleUpH/100.0f;

	fScaleW = (nAniScaleW/10000.0f) * fScaleUpW;
	fScaleH = (nAniScaleH/10000.0f) * fScaleUpH;

	float fOrgImgW = IMG[nImgNum].fOrgW * fScaleW;
	float fOrgImgH = IMG[nImgNum].fOrgH * fScaleH;
	float fGapX = IMG[nImgNum].fX * fScaleW;
	float fGapY = IMG[nImgNum].fY * fScaleH;
	float fScaledImgW = IMG[nImgNum].fW * fScaleW;
	float fScaledImgH = IMG[nImgNum].fH * fScaleH;

	int nXpos = (int)(nX - (fcGetHorAlign((int)fOrgImgW, nAlign) - fGapX));
	int nYpos = (int)(nY - (fcGetVerAlign((int)fOrgImgH, nAlign) - fGapY));

	fcSetVertexPos(nImgNum, nXpos, nYpos, nXpos + (float)fScaledImgW, nYpos + (float)fScaledImgH);

	float fPivotX = fOrgImgW/2.0f - fGapX + nXpos;
	float fPivotY = fOrgImgH/2.0f - fGapY + nYpos;

	for(int j = 0; j < 4; j++){
		IMG[nImgNum].fColor[3 + j*4] = nAlpha/100.0f;
	}
	for(int j = 0; j < 4; j++){
		IMG[nImgNum].fColor[0 + j*4] = 128/255.0f;
		IMG[nImgNum].fColor[1 + j*4] = 128/255.0f;
		IMG[nImgNum].fColor[2 + j*4] = 255/255.0f;
	}
	if(nAlpha < 100){
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	}
	if(nBlending == 1) gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE);

	gl.glPushMatrix();
	gl.glTranslatef(fPivotX, fPivotY, 0.0f);
	gl.glRotatef(fAngle, 0.0f, 0.0f, 1.0f);
	gl.glTranslatef(-fPivotX, -fPivotY, 0.0f);
	gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
	gl.glVertexPointer(2, GL10.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nImgNum].fVertexPos));
	gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nImgNum].fColor));
	gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nImgNum].fUVPos));
        gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nImgNum].nTextureID[0]);
	gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
	gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
	gl.glPopMatrix();

	if(nAlpha < 100) gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
	if(nBlending == 1) gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
	for(int j = 0; j < 4; j++){
		IMG[nImgNum].fColor[3 + j*4] = 1.0f;
	}
	for(int j = 0; j < 4; j++){
		IMG[nImgNum].fColor[0 + j*4] = 1.0f;
		IMG[nImgNum].fColor[1 + j*4] = 1.0f;
		IMG[nImgNum].fColor[2 + j*4] = 1.0f;
	}
}

/**
 * Draws an animation mirrored about x = nX: layer x offsets are passed without nX, and the frame
 * routine negates them and adds nX back, so a layer 30 pixels right of the origin lands 30 pixels
 * left of it.
 */
protected void fcDrawAniMirror(int nNum1, int nNum2, int nNum3, int nSpace, int nX, int nY, boolean bDmg, boolean bpoison){	//몹 전용 (+)거울 모드

	ANI[nNum1].nAniFrame = nSpace%((ANI[nNum1].nTotalFrame[nNum2]-1) * 2);
	for(int i = 0; i < ANI[nNum1].nTotalLayer[nNum2]; i++){
		if(ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][0] > -1){
			int j = ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][0] + nNum3;
			fcDrawAniFrameMirror(j, ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][1], ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][2] + nY, ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][5], ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][6], ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][4], ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][7], ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][8], ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][9], 0x33
			, bDmg, nX, bpoison);
		}
	}
}



/**
 * Mirrored version of fcDrawAniZoom; only the x offset is scaled here, and nX is added inside the
 * frame routine after the negation.
 */
protected void fcDrawAniZoomMirror(int nNum1, int nNum2, int nNum3, int nSpace, int nX, int nY, int nScaleW, int nScaleH, boolean bDmg, boolean bpoison){

	ANI[nNum1].nAniFrame = nSpace%((ANI[nNum1].nTotalFrame[nNum2]-1) * 2);
	for(int i = 0; i < ANI[nNum1].nTotalLayer[nNum2]; i++){
		if(ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][0] > -1){
			int j = ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][0] + nNum3;

			fcDrawAniZoomFrameMirror(j, (int)(ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][1] * (nScaleW/100.0f)), (int)(ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][2] * (nScaleH/100.0f) + nY), ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][5], ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][6], ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][4], ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][7], ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][8], ANI[nNum1].nAni[nNum2][i][ANI[nNum1].nAniFrame][9], 0x33, nScaleW, nScaleH
			, bDmg, nX, bpoison);
		}
	}
}

/**
 * Mirrored layer draw: x is reflected about nOrgX, the texture u values are swapped, and the angle
 * is negated so rotations turn the other way.
 */
protected void fcDrawAniFrameMirror(int nImgNum, int nX, int nY, int nAniScaleW, int nAniScaleH, int nAngle, int nAlpha, int nFlipX, int nFlipY, int nAlign, boolean bDmg, int nOrgX, boolean bpoison){	//몹 전용(-)거울 모드

	float fScaleW, fScaleH, fAngle;

	fAngle = nAngle/10000.0f;

	fScaleW = nAniScaleW/10000.0f;
	fScaleH = nAniScaleH/10000.0f;

	float fOrgImgW = IMG[nImgNum].fOrgW * fScaleW;
	float fOrgImgH = IMG[nImgNum].fOrgH * fScaleH;
	// With the image flipped, the trimmed margin that ends up on the left is the original right
	// margin: untrimmed width 100, fX 10 and fW 70 give 20.
	float fGapX = (IMG[nImgNum].fOrgW - (IMG[nImgNum].fX + IMG[nImgNum].fW)) * (fScaleW);
	float fGapY = IMG[nImgNum].fY * fScaleH;
	float fScaledImgW = IMG[nImgNum].fW * fScaleW;
	float fScaledImgH = IMG[nImgNum].fH * fScaleH;

	// Reflection: a layer offset of 30 with nOrgX 400 is placed at 370 before alignment.
	int nXpos = (int)((nX * -1 + nOrgX) - (fcGetHorAlign((int)fOrgImgW, nAlign) - fGapX));
	int nYpos = (int)(nY - (fcGetVerAlign((int)fOrgImgH, nAlign) - fGapY));

	fcSetVertexPos(nImgNum, nXpos, nYpos, nXpos + (float)fScaledImgW, nYpos + (float)fScaledImgH);

	float fPivotX = fOrgImgW/2.0f - fGapX + nXpos;
	float fPivotY = fOrgImgH/2.0f - fGapY + nYpos;

	for(int j = 0; j < 4; j++){
		IMG[nImgNum].fColor[3 + j*4] = nAlpha/100.0f;	//alpha
	}

	if(bDmg){
		for(int j = 0; j < 4; j++){
			IMG[nImgNum].fColor[0 + j*4] = 255/255.0f;
			IMG[nImgNum].fColor[1 + j*4] = 128/255.0f;
			IMG[nImgNum].fColor[2 + j*4] = 128/255.0f;
		}
	}
	if(bpoison){
		for(int j = 0; j < 4; j++){
			IMG[nImgNum].fColor[0 + j*4] = 128/255.0f;
			IMG[nImgNum].fColor[1 + j*4] = 0/255.0f;
			IMG[nImgNum].fColor[2 + j*4] = 128/255.0f;
		}
	}

	//for reverse image(mirror)
	IMG[nImgNum].fUVPos[0] = IMG[nImgNum]._fUVPos[2];
	IMG[nImgNum].fUVPos[2] = IMG[nImgNum]._fUVPos[0];
	IMG[nImgNum].fUVPos[4] = IMG[nImgNum]._fUVPos[6];
	IMG[nImgNum].fUVPos[6] = IMG[nImgNum]._fUVPos[4];

	if(nAlpha < 100){
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	}

	gl.glPushMatrix();
	gl.glTranslatef(fPivotX, fPivotY, 0.0f);
	// The negated angle keeps rotations consistent with the reflected geometry.
	gl.glRotatef(-fAngle, 0.0f, 0.0f, 1.0f);
	gl.glTranslatef(-fPivotX, -fPivotY, 0.0f);
	gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
	gl.glVertexPointer(2, GL10.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nImgNum].fVertexPos));
	gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nImgNum].fColor));
	gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nImgNum].fUVPos));
        gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nImgNum].nTextureID[0]);
	gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
	gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
	gl.glPopMatrix();

	if(nAlpha < 100) gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
	for(int j = 0; j < 4; j++){
		IMG[nImgNum].fColor[3 + j*4] = 1.0f;
	}
	if(bDmg | bpoison){
		for(int j = 0; j < 4; j++){
			IMG[nImgNum].fColor[0 + j*4] = 1.0f;
			IMG[nImgNum].fColor[1 + j*4] = 1.0f;
			IMG[nImgNum].fColor[2 + j*4] = 1.0f;
		}
	}
	// Restores the base UVs swapped above.
	fcResetUVPos(nImgNum);
}

/**
 * Zoomed version of fcDrawAniFrameMirror; the layer scale is multiplied by nScaleUpW and nScaleUpH
 * percent.
 */
protected void fcDrawAniZoomFrameMirror(int nImgNum, int nX, int nY, int nAniScaleW, int nAniScaleH, int nAngle, int nAlpha, int nFlipX, int nFlipY, int nAlign, int nScaleUpW, int nScaleUpH, boolean bDmg, int nOrgX, boolean bpoison){		//몹 전용 (-)거울 모드

	float fScaleW, fScaleH, fAngle;

	fAngle = nAngle/10000.0f;
	float fScaleUpW = nScaleUpW/100.0f;
	float fScaleUpH = nScaleUpH/100.0f;

	fScaleW = (nAniScaleW/10000.0f) * fScaleUpW;
	fScaleH = (nAniScaleH/10000.0f) * fScaleUpH;

	float fOrgImgW = IMG[nImgNum].fOrgW * fScaleW;
	float fOrgImgH = IMG[nImgNum].fOrgH * fScaleH;
	float fGapX = (IMG[nImgNum].fOrgW - (IMG[nImgNum].fX + IMG[nImgNum].fW)) * (fScaleW);
	float fGapY = IMG[nImgNum].fY * fScaleH;
	float fScaledImgW = IMG[nImgNum].fW * fScaleW;
	float fScaledImgH = IMG[nImgNum].fH * fScaleH;

	int nXpos = (int)((nX * -1 + nOrgX) - (fcGetHorAlign((int)fOrgImgW, nAlign) - fGapX));
	int nYpos = (int)(nY - (fcGetVerAlign((int)fOrgImgH, nAlign) - fGapY));

	fcSetVertexPos(nImgNum, nXpos, nYpos, nXpos + (float)fScaledImgW, nYpos + (float)fScaledImgH);

	float fPivotX = fOrgImgW/2.0f - fGapX + nXpos;
	float fPivotY = fOrgImgH/2.0f - fGapY + nYpos;

	for(int j = 0; j < 4; j++){
		IMG[nImgNum].fColor[3 + j*4] = nAlpha/100.0f;
	}
	if(bDmg){
		for(int j = 0; j < 4; j++){
			IMG[nImgNum].fColor[0 + j*4] = 255/255.0f;
			IMG[nImgNum].fColor[1 + j*4] = 128/255.0f;
			IMG[nImgNum].fColor[2 + j*4] = 128/255.0f;
		}
	}
	if(bpoison){
		for(int j = 0; j < 4; j++){
			IMG[nImgNum].fColor[0 + j*4] = 128/255.0f;
			IMG[nImgNum].fColor[1 + j*4] = 0/255.0f;
			IMG[nImgNum].fColor[2 + j*4] = 128/255.0f;
		}
	}

	//for reverse image(mirror)
	IMG[nImgNum].fUVPos[0] = IMG[nImgNum]._fUVPos[2];
	IMG[nImgNum].fUVPos[2] = IMG[nImgNum]._fUVPos[0];
	IMG[nImgNum].fUVPos[4] = IMG[nImgNum]._fUVPos[6];
	IMG[nImgNum].fUVPos[6] = IMG[nImgNum]._fUVPos[4];

	if(nAlpha < 100){
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	}

	gl.glPushMatrix();
	gl.glTranslatef(fPivotX, fPivotY, 0.0f);
	gl.glRotatef(-fAngle, 0.0f, 0.0f, 1.0f);
	gl.glTranslatef(-fPivotX, -fPivotY, 0.0f);
	gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
	gl.glVertexPointer(2, GL10.GL_FLOAT, 0, fcSetVertexFloatBuffer(IMG[nImgNum].fVertexPos));
	gl.glColorPointer(4, GL10.GL_FLOAT, 0, fcSetColorFloatBuffer(IMG[nImgNum].fColor));
	gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, fcSetUvFloatBuffer(IMG[nImgNum].fUVPos));
        gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nImgNum].nTextureID[0]);
	gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
	gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
	gl.glPopMatrix();

	if(nAlpha < 100) gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
	for(int j = 0; j < 4; j++){
		IMG[nImgNum].fColor[3 + j*4] = 1.0f;
	}
	if(bDmg | bpoison){
		for(int j = 0; j < 4; j++){
			IMG[nImgNum].fColor[0 + j*4] = 1.0f;
			IMG[nImgNum].fColor[1 + j*4] = 1.0f;
			IMG[nImgNum].fColor[2 + j*4] = 1.0f;
		}
	}
	fcResetUVPos(nImgNum);
}

protected void fcPlayBgm(String strBgm, boolean  bLoop){
	// Name and loop flag are recorded before the on/off checks, so the current track name is known
	// even when nothing starts.
	strPlayingBgm = strBgm;
	bPlayingBgmLoop = bLoop;

	if(nMusicOn == 1){
		if(bSilent == true) return;
		// A previous player is stopped if needed and released before the new one is created, so at
		// most one MediaPlayer is held.
		if(BGM != null){
			if(BGM.isPlaying() == true){
				fcStopBgm();
			}
			fcFreeBgm();
		}
		try{
			// MediaPlayer.create returns null when the resource cannot be prepared; the following
			// call then throws and the catch leaves BGM null.
			BGM = MediaPlayer.create(context, res.getIdentifier(strBgm, "raw", "com.teldadex.paladogKAKAO"));
			BGM.setLooping(bLoop);
			BGM.start();
		}catch(Exception e){}
	}
}

/**
 * Pauses without releasing, so fcResumeBgm can continue from the same position.
 */
protected void fcPauseBgm(){
	if(BGM != null){
		if(BGM.isPlaying() == true){
			BGM.pause();
		}
	}
}

/**
 * Resumes the held player; with none held it starts a looping track chosen by PLAYER.nGameMode,
 * sound_bg_stage for mode 0 and sound_bg_hell otherwise.
 */
protected void fcResumeBgm(){
	if(BGM != null){
		BGM.start();
	}
	else{
		if(renderer.PLAYER.nGameMode == 0) renderer.lib.fcPlayBgm("sound_bg_stage", true);
		else renderer.lib.fcPlayBgm("sound_bg_hell", true);
	}
}

/**
 * Stops a playing track; the player object is kept until fcFreeBgm.
 */
protected void fcStopBgm(){
	if(BGM != null){
		if(BGM.isPlaying() == true){
			BGM.pause();
			BGM.stop();
		}
	}
}

protected void fcFreeBgm(){
	if(BGM != null){
		BGM.release();
		BGM = null;
	}
}

/**
 * Full shutdown: stop if playing, then release.
 */
protected void fcDestroyAppStopBgm(){
	if(BGM != null){
		if(BGM.isPlaying() == true){
			fcStopBgm();
		}
		fcFreeBgm();
	}
}

/**
 * Stops playback when the app pauses; bPlayingBgm is set only for looping tracks, so a one-shot
 * track is not restarted on resume. The player is not released here.
 */
protected void fcPauseAppStopBgm(){		//상태저장
	if(BGM != null){
		if(BGM.isPlaying() == true){
			fcStopBgm();
			if(bPlayingBgmLoop == true) bPlayingBgm = true;
		}
	}
}

/**
 * Replays the recorded track from the start through fcPlayBgm, which releases the stopped player
 * first.
 */
protected void fcResumeAppPlayBgm(){	//상태복구
	if(bPlayingBgm == true){
		fcPlayBgm(strPlayingBgm, bPlayingBgmLoop);
		bPlayingBgm = false;
	}
}

    /**
     * After a pause, refreshes values with request type 11 for the first app user when nMainState
     * is 3, wrapped in the start and stop progress calls, then clears the pause flags whatever the
     * state.
     */
    protected void fcCheckHeart()
    {
        if (bAppPause)
        {
            if (nMainState == 3)
            {
                fcStartNetProcess();
                fcbNetProcess(11, renderer.APPUSER[0].strID);
                fcStopNetProcess();
            }
            bAppPause = false;
            bDrawRenderer = false;
        }
    }
    /**
     * Replaces the effect record and queues the sound in pool nIndex / 17, so effect 40 goes to
     * pool 2; the playing length comes from the renderer's nEffectSndTime table. SoundPool loads
     * asynchronously, so a play right after loading can fail, which fcPlayEffectSnd records.
     */
    protected void fcLoadEffectSnd(String strFile, int nIndex)
    {
        if (EFFECTSND[nIndex] != null)
            EFFECTSND[nIndex] = null;

        EFFECTSND[nIndex] = new sndInfo(renderer.ope.nEffectSndTime[nIndex]);
        // each sound pool holds 17 effects
        EFFECTSND[nIndex].nID = soundPool[nIndex / 17].load(context, res.getIdentifier(strFile, "raw", "com.teldadex.paladogKAKAO"), 1);
    }

    /**
     * Expires effects whose elapsed time has reached their length, stopping their streams, and
     * counts those still running; returns true once 32 or more are running, which makes the play
     * routines drop the request.
     */
    protected boolean checkMaxAudioChannel()
    {
        int nPlayChannelNum = 0;
        for (int i = 0; i < EFFECTSND.length; i++)
        {
            if (EFFECTSND[i] != null && EFFECTSND[i].nStreamID > 0 && EFFECTSND[i].bPlaying)
            {
                EFFECTSND[i].tNowTime = System.currentTimeMillis();

                // Elapsed time is measured from the last successful play: an effect 500 ms long
                // started 600 ms ago is stopped here.
                if ((EFFECTSND[i].tNowTime - EFFECTSND[i].tStartTime) >= EFFECTSND[i].tTotalTime)
                {
                    soundPool[i / 17].stop(EFFECTSND[i].nStreamID);

                    EFFECTSND[i].nStreamID = -1;
                    EFFECTSND[i].tStartTime = -1;
                    EFFECTSND[i].bPlaying = false;
                }
                else
                {
                    nPlayChannelNum++;
                }
            }
        }
        if (nPlayChannelNum >= 32)
            return true;

        return false;
    }

    /**
     * Plays an effect unless effects are off, silent mode is on or renderer.bGameMenu is set,
     * loading the sound on first use.
     */
    protected void fcPlayEffectSnd(int nIndex)
    {
        if (nEffectSndOn == 1 && !bSilent && renderer.bGameMenu == false)
        {
            if (checkMaxAudioChannel()) return;

            if (EFFECTSND[nIndex] != null)
            {
                // A replay within nSoundStandByTime ms of the last start of the same effect is
                // ignored: with 200 ms, a request 150 ms later does nothing.
                if (EFFECTSND[nIndex].bPlaying)
                {
                    renderer.lib.tNowTime = System.currentTimeMillis();
                    if ((renderer.lib.tNowTime - EFFECTSND[nIndex].tStartTime) <= nSoundStandByTime)
                        return;
                }
            }
            else
            {
                fcLoadEffectSnd(renderer.ope.strResEffectSndName[nIndex], nIndex);
            }

            try
            {
                if (EFFECTSND[nIndex] != null)
                {
                    float nVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    // SoundPool.play returns 0 on failure, for example before loading has
                    // finished; the record is then marked not playing with start time -1.
                    EFFECTSND[nIndex].nStreamID = soundPool[nIndex / 17].play(EFFECTSND[nIndex].nID, nVolume, nVolume, 1, 0, 1.f);
                    if (EFFECTSND[nIndex].nStreamID <= 0)
                    {
                        EFFECTSND[nIndex].tStartTime = -1;
                        EFFECTSND[nIndex].bPlaying = false;
                    }
                    else
                    {
                        EFFECTSND[nIndex].tStartTime = System.currentTimeMillis();
                        EFFECTSND[nIndex].bPlaying = true;
                    }
                }
            }
            catch (Exception e)
            {
            }
        }
    }

    /**
     * Same as fcPlayEffectSnd except that renderer.bGameMenu does not block the sound.
     */
    protected void fcPlayEffectSndGameMenu(int nIndex)
    {
        if (nEffectSndOn == 1 && !bSilent)
        {
            if (checkMaxAudioChannel()) return;

            if (EFFECTSND[nIndex] != null)
            {
                if (EFFECTSND[nIndex].bPlaying)
                {
                    renderer.lib.tNowTime = System.currentTimeMillis();
                    if ((renderer.lib.tNowTime - EFFECTSND[nIndex].tStartTime) <= nSoundStandByTime)
                        return;
                }
            }
            else
            {
                fcLoadEffectSnd(renderer.ope.strResEffectSndName[nIndex], nIndex);
            }

            try
            {
                if (EFFECTSND[nIndex] != null)
                {
                    float nVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    EFFECTSND[nIndex].nStreamID = soundPool[nIndex / 17].play(EFFECTSND[nIndex].nID, nVolume, nVolume, 1, 0, 1.f);
                    if (EFFECTSND[nIndex].nStreamID <= 0)
                    {
                        EFFECTSND[nIndex].tStartTime = -1;
                        EFFECTSND[nIndex].bPlaying = false;
                    }
                    else
                    {
                        EFFECTSND[nIndex].tStartTime = System.currentTimeMillis();
                        EFFECTSND[nIndex].bPlaying = true;
                    }
                }
            }
            catch (Exception e)
            {
            }
        }
    }

    /**
     * True when more than nTime ms have passed since the effect's last start. A failed play leaves
     * tStartTime at -1, which reads as a very long elapsed time and gives true; an effect never
     * loaded gives false.
     */
    protected boolean fcbEndPlayEffectSnd(int nIndex, int nTime)
    {
        if (EFFECTSND[nIndex] != null)
        {
            EFFECTSND[nIndex].tNowTime = System.currentTimeMillis();
            if ((EFFECTSND[nIndex].tNowTime - EFFECTSND[nIndex].tStartTime) > nTime)
                return true;
            else
                return false;
        }
        return  false;
    }

    /**
     * Stops only a valid stream (id above 0); the loaded sound stays available for later plays.
     */
    protected void fcStopEffectSnd(int nIndex)
    {
        if (EFFECTSND[nIndex] != null && EFFECTSND[nIndex].nStreamID > 0)
        {
            soundPool[nIndex / 17].stop(EFFECTSND[nIndex].nStreamID);
            EFFECTSND[nIndex].bPlaying = false;
            EFFECTSND[nIndex].nStreamID = -1;
        }
    }
    
    protected void fcStopEffectSndAll()
    {
        for (int i = 0; i < EFFECTSND.length; i++)
        {
            if (EFFECTSND[i] != null && EFFECTSND[i].nStreamID > 0)
            {
                soundPool[i / 17].stop(EFFECTSND[i].nStreamID);
                EFFECTSND[i].bPlaying = false;
                EFFECTSND[i].nStreamID = -1;
            }
        }
    }

    /**
     * Unloads the sound from its pool and drops the record; the next play loads it again.
     */
    protected void fcFreeEffectSnd(int nIndex)
    {
        if (EFFECTSND[nIndex] != null)
        {
            soundPool[nIndex / 17].unload(EFFECTSND[nIndex].nID);
            EFFECTSND[nIndex] = null;
        }
    }

    /**
     * Vibrates for nTime ms when nVibration is 1, cancelling any vibration still running first.
     */
    protected void fcPlayVibration(int nTime)
    {
        if (nVibration == 1)
        {
            try
            {
                vibration.cancel();
                vibration.vibrate(nTime);
            }
            catch (Exception e)
            {
				e.getStackTrace();
            }
        }
    }

    /**
     * Downloads a user's portrait, scales it to 64 x 64 for the app user or 32 x 32 otherwise,
     * saves it as <strID>.png under the app's files directory and returns the scaled bitmap. An
     * empty URL returns null at once; a failed download or decode returns null, while a failure
     * during saving still returns the scaled bitmap.
     */
    protected Bitmap fcGetUserThumbnailImg(boolean bAppUser, String strID, String strUrl)
    {
        Bitmap resizedBitmap = null;
        if (!strUrl.equals(""))
        {
            String strFile = "data/data/com.teldadex.paladogKAKAO/files";

            try
            {
                File Folder = new File(strFile);
                if(!Folder.exists())
                {
                    Folder.mkdir();
                }
            }
            catch (Exception e)
            {
                e.getStackTrace();
                return null;
            }
            strFile = strFile + "/" + strID + ".png";
            InputStream imgIn = null;
            FileOutputStream out = null;

            try
            {
                File file = new File(strFile);
                if(file.exists())
                {
                    // Any old file for this user is removed before the new download.
                    file.delete();
                }

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                options.inScaled = false;

                URL aURL = new URL(strUrl);
                imgIn = aURL.openConnection().getInputStream();
                // FlushedInputStream keeps skip calls making progress when the network stream's
                // own skip returns 0.
                Bitmap bmImg = BitmapFactory.decodeStream(new FlushedInputStream(imgIn), null, options);

                if (bAppUser)
                    resizedBitmap = Bitmap.createScaledBitmap(bmImg, 64, 64, true);
                else
                    resizedBitmap = Bitmap.createScaledBitmap(bmImg, 32, 32, true);

                out = new FileOutputStream(strFile);
                // PNG is lossless, so the quality argument 0 has no effect.
                resizedBitmap.compress(Bitmap.CompressFormat.PNG, 0, out);
                out.close();
                out = null;
            }
            catch (Exception e)
            {
                e.getStackTrace();
            }
            finally
            {
                if (imgIn != null) try { imgIn.close(); } catch (IOException ex) {}
                if (out != null) try { out.close(); } catch (IOException ex) {}
            }
        }

        return resizedBitmap;
    }

    /**
     * Turns a bitmap into a single-image slot. The texture is the bitmap's own size, so the UVs
     * span 0 to 1 and no power-of-two rounding is applied. The bitmap is recycled after upload,
     * and a null bitmap leaves the slot untouched.
     */
    protected void fcLoadBitmap(Bitmap bitmap, int nIndex)
    {
        try
        {
            if (bitmap != null)
            {
                float fBitmapW = bitmap.getWidth();
                float fBitmapH = bitmap.getHeight();
                float fTextureW = fBitmapW;
                float fTextureH = fBitmapH;

                fcFreeImg(nIndex);

                for (int i = 0; i < 3; i++)
                {
                    IMG[nIndex].ubIndex[i] = (byte)i;
                    IMG[nIndex].ubIndex[i + 3] = (byte)(i + 1);
                }

                for (int i = 0; i < 16; i++)
                {
                    IMG[nIndex].fColor[i] = 1.f;
                }

                IMG[nIndex].fUVPos[0] = 0.0f;
                IMG[nIndex].fUVPos[1] = 0.0f;

                IMG[nIndex].fOrgW = fBitmapW;
                IMG[nIndex].fOrgH = fBitmapH;
                IMG[nIndex].fX = 0.0f;
                IMG[nIndex].fY = 0.0f;
                IMG[nIndex].fW = fBitmapW;
                IMG[nIndex].fH = fBitmapH;

                IMG[nIndex].fUVPos[2] = IMG[nIndex].fUVPos[0]+ (IMG[nIndex].fW / fTextureW); IMG[nIndex].fUVPos[3] = IMG[nIndex].fUVPos[1];
                IMG[nIndex].fUVPos[4] = IMG[nIndex].fUVPos[0]; IMG[nIndex].fUVPos[5] = IMG[nIndex].fUVPos[1]+ (IMG[nIndex].fH / fTextureH);
                IMG[nIndex].fUVPos[6] = IMG[nIndex].fUVPos[2]; IMG[nIndex].fUVPos[7] = IMG[nIndex].fUVPos[5];

                fcSetTempUVPos(nIndex);

                gl.glGenTextures(1,IMG[nIndex].nTextureID, 0);
                gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);

                gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
                gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);

                gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
                gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

                IMG[nIndex].fTextureW = fTextureW;
                IMG[nIndex].fTextureH = fTextureH;

                IMG[nIndex].bHaveTexture = true;

                GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);

                bitmap.recycle();
            }
        }
        catch (Exception e)
        {
			e.getStackTrace();
        }
    }

    /**
     * Cuts the next field off strNetResult: for "OK|5|" successive calls give "OK", "5" and then
     * null. Without a '|' it returns null and leaves the string as it is; an empty field between
     * two pipes gives "".
     */
    protected String fcGetNetString()
    {
        String strRtn = null;
        for (int i = 0; i < strNetResult.length(); i++)
        {
            if (strNetResult.substring(i, i+1).equals("|"))
            {
                strRtn = strNetResult.substring(0, i);
                strNetResult = strNetResult.substring(i+1, strNetResult.length());
                break;
            }
        }
        return strRtn;
    }

    /**
     * Reply layout: my rank and score, three friend (ID, score) pairs, then total users, my world
     * rank and my world title. Each friend is looked up in APPUSER for nFriendsPos, which stays -1
     * when absent.
     */
    protected void fcReadWeeklyRanking()
    {
        int nSubWeeklyRankingCheck = 1;

        renderer.PLAYER.bViewWeeklyWorldRanking = true;
        renderer.WEEKLYRANKDATA.nMyRank = fcStrToInt(fcGetNetString());
        renderer.WEEKLYRANKDATA.nMyScore = fcStrToInt(fcGetNetString());

        for (int i = 0; i < 3; i++)
        {
            renderer.WEEKLYRANKDATA.strFriendsID[i] = fcGetNetString();
            renderer.WEEKLYRANKDATA.nFriendsScore[i] = fcStrToInt(fcGetNetString());
            renderer.WEEKLYRANKDATA.nFriendsPos[i] = -1;
            for (int j = 0; j < renderer.APPUSER.length; j++)
            {
                if (renderer.APPUSER[j].strID.equals(renderer.WEEKLYRANKDATA.strFriendsID[i]))
                {
                    nSubWeeklyRankingCheck = 0;
                    renderer.WEEKLYRANKDATA.nFriendsPos[i] = j;
                    break;
                }
            }
        }

        renderer.PLAYER.nWeeklyWorldRankingTotalUserNum = fcStrToInt(fcGetNetString());
        renderer.PLAYER.nWeeklyWorldMyRanking = fcStrToInt(fcGetNetString());
        renderer.PLAYER.nWeeklyWorldMyRankingTitle = fcStrToInt(fcGetNetString());
        // A world rank of 0 or below hides the world part of the weekly view.
        if ((renderer.PLAYER.nWeeklyWorldMyRanking <= 0))
            renderer.PLAYER.bViewWeeklyWorldRanking = false;

        // When none of the three friends is a known app user, nWeeklyRankingCheck is set to 1.
        if (nSubWeeklyRankingCheck == 1)
            renderer.lib.nWeeklyRankingCheck = 1;
    }

    /**
     * Reads the server copy of equipment (6 x 3), inventory (80 x 3), four buff (kind, count)
     * pairs and 50 card levels, in that order. The first load takes the values; later loads
     * compare them with local values and raise the hacking flags on a difference.
     */
    protected void fcReadSaveFile()
    {
        if (renderer.PLAYER.bFirstLoadFile)
        {
            for (int i = 0; i < 6; i++)
            {
                for (int j = 0; j < 3; j++)
                {
                    renderer.PLAYER.nEquipItem[i][j] = fcStrToInt(fcGetNetString());
                }
            }

            for (int i = 0; i < 80; i++)
            {
                for (int j = 0; j < 3; j++)
                {
                    renderer.PLAYER.nInvenItem[i][j] = fcStrToInt(fcGetNetString());
                }
            }

            for (int i = 0; i < 4; i++)
            {
                renderer.PLAYER.nBuffInven[i][0] = fcStrToInt(fcGetNetString());
                // The first three buff rows get their own index as kind when the server sends -1
                // or less; a negative count becomes 0.
                if (i < 3 && renderer.PLAYER.nBuffInven[i][0] <= -1)
                    renderer.PLAYER.nBuffInven[i][0] = i;
                renderer.PLAYER.nBuffInven[i][1] = fcStrToInt(fcGetNetString());
                if (renderer.PLAYER.nBuffInven[i][1] <= -1)
                    renderer.PLAYER.nBuffInven[i][1] = 0;
            }

            for (int i = 0; i < 50; i++)
            {
				renderer.CARDBOOK.nLevel[i] = fcStrToInt(fcGetNetString());
                renderer.CARDBOOK.nBeforeLevel[i] = renderer.CARDBOOK.nLevel[i];
            }

            // Later loads take the comparing branch below.
            renderer.PLAYER.bFirstLoadFile = false;
        }
        else
        {
            for (int i = 0; i < 6; i++)
            {
                for (int j = 0; j < 3; j++)
                {
                    int nSubEquipItem = fcStrToInt(fcGetNetString());
                    // A mismatch keeps the local value and sets both flags; a match writes back
                    // the same value.
                    if (renderer.PLAYER.nEquipItem[i][j] != nSubEquipItem)
                    {
                        renderer.PLAYER.bHackingUserPopup = true;
                        renderer.PLAYER.bSendHackingUser = true;
                    }
                    else
                        renderer.PLAYER.nEquipItem[i][j] = nSubEquipItem;
                }
            }

            for (int i = 0; i < 80; i++)
            {
                for (int j = 0; j < 3; j++)
                {
                    int nSubInvenItem = fcStrToInt(fcGetNetString());
                    if (renderer.PLAYER.nInvenItem[i][j] != nSubInvenItem)
                    {
                        renderer.PLAYER.bHackingUserPopup = true;
                        renderer.PLAYER.bSendHackingUser = true;
                    }
                    else
                        renderer.PLAYER.nInvenItem[i][j] = nSubInvenItem;
                }
            }

            for (int i = 0; i < 4; i++)
            {
                int nSubBuffItemKind = fcStrToInt(fcGetNetString());
                // Kinds of the first three buff rows are taken from the server without a check;
                // the fourth must match the local kind.
                if (i < 3)
                {
                    if (nSubBuffItemKind <= -1)
                        nSubBuffItemKind = i;
                    renderer.PLAYER.nBuffInven[i][0] = nSubBuffItemKind;
                }
                else
                {
                    if (renderer.PLAYER.nBuffInven[i][0] != nSubBuffItemKind)
                    {
                        renderer.PLAYER.bHackingUserPopup = true;
                        renderer.PLAYER.bSendHackingUser = true;
                    }
                    else
                        renderer.PLAYER.nBuffInven[i][0] = nSubBuffItemKind;
                }

                int nSubBuffItemNum = fcStrToInt(fcGetNetString());
                if (nSubBuffItemNum <= -1)
                    nSubBuffItemNum = 0;
                // Counts may rise: a server count at or above the local one is adopted and a lower
                // one raises the flags. Local 5 with server 7 becomes 7; local 5 with server 3 is
                // flagged.
                if ((renderer.PLAYER.nBuffInven[i][1] > nSubBuffItemNum))
                {
                    renderer.PLAYER.bHackingUserPopup = true;
                    renderer.PLAYER.bSendHackingUser = true;
                }
                else
                    renderer.PLAYER.nBuffInven[i][1] = nSubBuffItemNum;
            }

            for (int i = 0; i < 50; i++)
            {
                int nCardLevel = fcStrToInt(fcGetNetString());
                if (renderer.CARDBOOK.nLevel[i] != nCardLevel)
                {
                    renderer.PLAYER.bHackingUserPopup = true;
                    renderer.PLAYER.bSendHackingUser = true;
                }
                else
                    renderer.CARDBOOK.nLevel[i] = nCardLevel;
                renderer.CARDBOOK.nBeforeLevel[i] = renderer.CARDBOOK.nLevel[i];
            }
        }
    }

    /**
     * Reads (ID, title) pairs until the reply is empty and sets the title of each matching app
     * user; IDs not found are skipped.
     */
    protected void fcReadFriendsTitle()
    {
        String strID;
        int nFriendsTitle;
        while (!strNetResult.equals(""))
        {
            strID = fcGetNetString();
            nFriendsTitle = fcStrToInt(fcGetNetString());

            for (int i = 0; i < renderer.APPUSER.length; i++)
            {
                if (renderer.APPUSER[i].strID.equals(strID))
                {
                    renderer.APPUSER[i].nUserTitle = nFriendsTitle;
                    break;
                }
            }
        }
    }

    /**
     * Reads one item in the layout chosen by PLAYER.nReadSaveItemType at position
     * nReadSaveItemPos, with the same checks as fcReadSaveFile: 0 equipment row, 1 inventory row,
     * 5 buff pair, 6 card level. Other types read nothing.
     */
    protected void fcReadSaveItem() {
        int i;
        switch (renderer.PLAYER.nReadSaveItemType) {
            case 0:
                // 장착 아이템
                int[] nEquipItem = new int[3];
                for(i=0; i < 3; i++) {
                    nEquipItem[i] = fcStrToInt(fcGetNetString());
                    if(renderer.PLAYER.nEquipItem[renderer.PLAYER.nReadSaveItemPos][i] != nEquipItem[i]) {
                        renderer.PLAYER.bHackingUserPopup = true;
                        renderer.PLAYER.bSendHackingUser = true;
                    } else {
                        renderer.PLAYER.nEquipItem[renderer.PLAYER.nReadSaveItemPos][i] = nEquipItem[i];
                    }
                }
                break;
            case 1:
                // 인벤토리 아이템
                int[] nInvenItem = new int[3];
                for(i=0; i < 3; i++) {
                    nInvenItem[i] = fcStrToInt(fcGetNetString());
                    if(renderer.PLAYER.nInvenItem[renderer.PLAYER.nReadSaveItemPos][i] != nInvenItem[i]) {
                        renderer.PLAYER.bHackingUserPopup = true;
                        renderer.PLAYER.bSendHackingUser = true;
                    } else {
                        renderer.PLAYER.nInvenItem[renderer.PLAYER.nReadSaveItemPos][i] = nInvenItem[i];
                    }
                }
                break;
            case 5:
                // 버프 아이템
                int nBuffItemKind = fcStrToInt(fcGetNetString());
                if(renderer.PLAYER.nReadSaveItemPos < 3) {
                    if(nBuffItemKind <= -1) {
                        nBuffItemKind = renderer.PLAYER.nReadSaveItemPos;
                    }
                    renderer.PLAYER.nBuffInven[renderer.PLAYER.nReadSaveItemPos][0] = nBuffItemKind;
                } else {
                    if(renderer.PLAYER.nBuffInven[renderer.PLAYER.nReadSaveItemPos][0] != nBuffItemKind) {
                        renderer.PLAYER.bHackingUserPopup = true;
                        renderer.PLAYER.bSendHackingUser = true;
                    } else {
                        renderer.PLAYER.nBuffInven[renderer.PLAYER.nReadSaveItemPos][0] = nBuffItemKind;
                    }
                }

                int nBuffItemNum = fcStrToInt(fcGetNetString());
                if(nBuffItemNum <= -1) {
                    nBuffItemNum = 0;
                }
                if(renderer.PLAYER.nBuffInven[renderer.PLAYER.nReadSaveItemPos][1] > nBuffItemNum) {
                    renderer.PLAYER.bHackingUserPopup = true;
                    renderer.PLAYER.bSendHackingUser = true;
                } else {
                    renderer.PLAYER.nBuffInven[renderer.PLAYER.nReadSaveItemPos][1] = nBuffItemNum;
                }
                break;

            case 6:
                // 카드북
                int nCardLevel = fcStrToInt(fcGetNetString());
                if(renderer.CARDBOOK.nLevel[renderer.PLAYER.nReadSaveItemPos] != nCardLevel) {
                    renderer.PLAYER.bHackingUserPopup = true;
                    renderer.PLAYER.bSendHackingUser = true;
                } else {
                    renderer.CARDBOOK.nLevel[renderer.PLAYER.nReadSaveItemPos] = nCardLevel;
                }
                renderer.CARDBOOK.nBeforeLevel[renderer.PLAYER.nReadSaveItemPos] = renderer.CARDBOOK.nLevel[renderer.PLAYER.nReadSaveItemPos];
                break;
        }
    }

    /**
     * Reads the daily invite limit and a list of (ID, limit time) pairs, storing the time and the
     * current clock in matching NORMALUSER entries; the pairs are consumed even when no user
     * matches.
     */
    protected void fcSetInviteMsgList() {
        renderer.PLAYER.nLimitOneDayInviteNum = fcStrToInt(fcGetNetString());
        int nTotalNormalUserNum = fcStrToInt(fcGetNetString());
        for(int i=0; i < nTotalNormalUserNum; i++) {
            String strID = fcGetNetString();
            String strLimitTime = fcGetNetString();
            for(int j=0; j < renderer.PLAYER.nNormalUserNum; j++) {
                if(renderer.NORMALUSER[j].strID.equals(strID)) {
                    renderer.NORMALUSER[j].tLimitSendHeartTime = fcStrToInt(strLimitTime);
                    renderer.NORMALUSER[j].tSetResetHeartTime = System.currentTimeMillis();
                    break;
                }
            }
        }
    }

    /**
     * Allocates the message list from the count (negative becomes 0) and maps each sender ID to an
     * APPUSER index, -1 if absent.
     */
    protected void fcSetMsgData() {
        String strTotalNum = fcGetNetString();
        int nTotalNum = fcStrToInt(strTotalNum);
        if(nTotalNum < 0) {
            nTotalNum = 0;
        }
        renderer.MSGDATA.nTotalNum = nTotalNum;

        renderer.PLAYER.nGetMsgNum = renderer.MSGDATA.nTotalNum;
        // Scroll height: 113 pixels per message minus the visible area fLcdH - 229, clamped at 0.
        // Five messages with fLcdH 480 give 565 - 251 = 314.
        renderer.PLAYER.nMsgListTotalHeight = (int)(renderer.PLAYER.nGetMsgNum * 113 - (renderer.fLcdH - 229));
        if(renderer.PLAYER.nMsgListTotalHeight < 0) {
            renderer.PLAYER.nMsgListTotalHeight = 0;
        }

        renderer.MSGDATA.strUserID = null;
        renderer.MSGDATA.strUserID = new String[renderer.MSGDATA.nTotalNum];
        for(int i=0; i < renderer.MSGDATA.nTotalNum; i++) {
            renderer.MSGDATA.strUserID[i] = null;
        }
        renderer.MSGDATA.nUserPos = null;
        renderer.MSGDATA.nUserPos = new int[renderer.MSGDATA.nTotalNum];
        for(int i=0; i < renderer.MSGDATA.nTotalNum; i++) {
            renderer.MSGDATA.nUserPos[i] = -1;
        }
        for(int i=0; i < renderer.MSGDATA.nTotalNum; i++) {
            renderer.MSGDATA.strUserID[i] = fcGetNetString();
            for(int j=0; j < renderer.APPUSER.length; j++) {
                if(renderer.APPUSER[j].strID.equals(renderer.MSGDATA.strUserID[i])) {
                    renderer.MSGDATA.nUserPos[i] = j;
                    break;
                }
            }
        }
        // Flags the list text for redrawing when there is at least one message.
        if (renderer.MSGDATA.nTotalNum > 0) {
            renderer.MSGDATA.bReDrawScript = true;
        }
    }

    /**
     * Each record carries 16 fields, 18 equipment values and 50 card levels, 84 in all. All are
     * consumed even for IDs not found in APPUSER; ranks count only matched users, in reply order.
     */
    protected void fcSetRankingList() {
        int j, k;
        int nRank = 1;

        String[][] strEquipItem = new String[6][3];
        String[] strCardLevel = new String[50];

        renderer.PLAYER.nNowUserLength = 0;
        while(!strNetResult.equals("")) {
            String strID = fcGetNetString();
            String strScore = fcGetNetString();
            String strNormalScore = fcGetNetString();
            String strNormalDistance = fcGetNetString();
            String strHellScore = fcGetNetString();
            String strHellDistance = fcGetNetString();
            String strLevel = fcGetNetString();
            String strExp = fcGetNetString();
            String strGold = fcGetNetString();
            String strGem = fcGetNetString();
            String strBestScore = fcGetNetString();
            String strGoldMedalNum = fcGetNetString();
            String strSilverMedalNum = fcGetNetString();
            String strBronzeMedalNum = fcGetNetString();
            String strBlockedMsg = fcGetNetString();
            String strLimitHeartTime = fcGetNetString();
            for(j=0; j < 6; j++) {
                for(k=0; k < 3; k++) {
                    strEquipItem[j][k] = fcGetNetString();
                }
            }
            for(j=0; j < 50; j++) {
                strCardLevel[j] = fcGetNetString();
            }

            for(j=0; j < renderer.APPUSER.length; j++) {
                if(renderer.APPUSER[j].strID.equals(strID)) {
                    renderer.APPUSER[j].nRank = nRank;
                    nRank++;

                    renderer.APPUSER[j].nScore = fcStrToInt(strScore);
                    renderer.APPUSER[j].nNormalScore = fcStrToInt(strNormalScore);
                    renderer.APPUSER[j].fNormalDistance = fcStrToFloat(strNormalDistance);
                    renderer.APPUSER[j].nHellScore = fcStrToInt(strHellScore);
                    renderer.APPUSER[j].fHellDistance = fcStrToFloat(strHellDistance);

                    renderer.APPUSER[j].nLevel = fcStrToInt(strLevel);
                    if(renderer.APPUSER[j].nLevel <= 0) {
                        renderer.APPUSER[j].nLevel = 1;
                    }
                    renderer.APPUSER[j].nExp = fcStrToInt(strExp);
                    renderer.APPUSER[j].nGold = fcStrToInt(strGold);
                    renderer.APPUSER[j].nGem = fcStrToInt(strGem);
                    renderer.APPUSER[j].nBestScore = fcStrToInt(strBestScore);
                    renderer.APPUSER[j].nGoldMedalNum = fcStrToInt(strGoldMedalNum);
                    renderer.APPUSER[j].nSilverMedalNum = fcStrToInt(strSilverMedalNum);
                    renderer.APPUSER[j].nBronzeMedalNum = fcStrToInt(strBronzeMedalNum);
                    renderer.APPUSER[j].nBlockedMsg = fcStrToInt(strBlockedMsg);
                    // Index 0 is the player's own entry; a blocked flag of 1 turns message
                    // agreement off.
                    if(j==0) {
                        if(renderer.APPUSER[j].nBlockedMsg == 1) {
                            renderer.PLAYER.bAgreeMessage = false;
                        } else {
                            renderer.PLAYER.bAgreeMessage = true;
                        }
                    }
                    renderer.APPUSER[j].tLimitSendHeartTime = fcStrToInt(strLimitHeartTime);
                    renderer.APPUSER[j].tSetResetHeartTime = System.currentTimeMillis();

                    for(k=0; k < 6; k++) {
                        for(int l = 0; l < 3; l++) {
                            renderer.APPUSER[j].nEquipItem[k][l] = fcStrToInt(strEquipItem[k][l]);
                        }
                    }
                    for(k=0; k < 50; k++) {
                        renderer.APPUSER[j].nCardLevel[k] = fcStrToInt(strCardLevel[k]);
                    }

                    // Matched positions are recorded until nAppUserDataPos is full; later matches
                    // still update APPUSER.
                    if(renderer.PLAYER.nNowUserLength < canvas.renderer.PLAYER.nAppUserDataPos.length) {
                        canvas.renderer.PLAYER.nAppUserDataPos[renderer.PLAYER.nNowUserLength] = j;
                        renderer.PLAYER.nNowUserLength++;
                    }
                    break;
                }
            }
        }

        // Scroll height: 113 pixels per row minus the visible area fLcdH - 287; this one is not
        // clamped.
        renderer.PLAYER.nRankingListTotalHeight = (int)(renderer.PLAYER.nNowUserLength * 113 - (renderer.fLcdH - 287));
        renderer.PLAYER.bSetRankingListNickName = false;
    }

    /**
     * Rebuilds WORLDUSER from a world ranking reply: a header of entry count, total users, my rank
     * and my title, then records of 11 fields, 18 equipment values and 50 card levels, with
     * nickname and image URL decrypted by the renderer's helper.
     */
    protected void fcSetWorldRankingList() {
        int i, j, k;
        int nRank = 1;

        String[][] strEquipItem = new String[6][3];
        String[] strCardLevel = new String[50];

        int nWorldRankNum = fcStrToInt(fcGetNetString());
        if(nWorldRankNum < 0) {
            nWorldRankNum = 0;
        }
        int nWorldRankingTotalUserNum = fcStrToInt(fcGetNetString());
        int nMyWorldRank = fcStrToInt(fcGetNetString());
        int nMyWorldTitle = fcStrToInt(fcGetNetString());

        // The previous list length and positions are kept in the underscore copies before the
        // arrays are rebuilt.
        renderer.PLAYER._nNowUserLength = renderer.PLAYER.nNowUserLength;
        renderer.PLAYER.nNowUserLength = 0;

        // 기존에 순위에 올라온 사람의 idx를 백업한다.
        renderer.PLAYER._nAppUserDataPos = null;
        renderer.PLAYER._nAppUserDataPos = new int[renderer.PLAYER.nAppUserDataPos.length];
        for(i=0; i < renderer.PLAYER.nAppUserDataPos.length; i++) {
            renderer.PLAYER._nAppUserDataPos[i] = renderer.PLAYER.nAppUserDataPos[i];
        }

        renderer.PLAYER.nAppUserDataPos = null;
        renderer.WORLDUSER = null;
        // Outside the top 100 the player gets an extra first row, so the array is one longer than
        // the entry count.
        if(nMyWorldRank <= 100) {
            // 내 월드랭킹이 100위 안이라면
            renderer.WORLDUSER = new fcUSERDATA[nWorldRankNum];
        } else {
            renderer.WORLDUSER = new fcUSERDATA[nWorldRankNum + 1];
        }
        renderer.PLAYER.nAppUserDataPos = new int[renderer.WORLDUSER.length];
        for(i=0; i < renderer.WORLDUSER.length; i++) {
            renderer.WORLDUSER[i] = new fcUSERDATA();
        }

        if(nMyWorldRank > 100) {
            // 내 월드랭킹이 100위 권 밖이라면
            // 내 데이터가 가장 먼저 나오게 한다.
            renderer.ope.fcInitUserData(renderer.WORLDUSER[renderer.PLAYER.nNowUserLength], renderer.APPUSER[0].strID, renderer.APPUSER[0].strNickName, renderer.APPUSER[0].strImgUrl, false);
            renderer.PLAYER.nAppUserDataPos[renderer.PLAYER.nNowUserLength] = 0;
            renderer.PLAYER.nWorldRankingMyPos = renderer.PLAYER.nAppUserDataPos[renderer.PLAYER.nNowUserLength];

            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nRank = nMyWorldRank;
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nWorldTitle = nMyWorldTitle;

            // Percentile band 1 to 100: rank 250 of 1000 users gives (int)(25.0) + 1 = 26.
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nWorldRankLevel = (int)(((float)nMyWorldRank / (float)nWorldRankingTotalUserNum) * 100.0f) + 1;
            if(renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nWorldRankLevel > 100) {
                renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nWorldRankLevel = 100;
            }
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nScore = renderer.APPUSER[0].nScore;
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nLevel = renderer.APPUSER[0].nLevel;
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nExp = renderer.APPUSER[0].nExp;
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nBestScore = renderer.APPUSER[0].nBestScore;
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nGoldMedalNum = renderer.APPUSER[0].nGoldMedalNum;
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nSilverMedalNum = renderer.APPUSER[0].nSilverMedalNum;
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nBronzeMedalNum = renderer.APPUSER[0].nBronzeMedalNum;
            renderer.PLAYER.nNowUserLength++;
        }

        // Stops at the array size, so extra records in the reply are left unread.
        while(!strNetResult.equals("") && renderer.PLAYER.nNowUserLength < renderer.WORLDUSER.length) {
            String strID = fcGetNetString();
            String strNickName = renderer.ope.fcDecryptAES(fcGetNetString());
            String strImgUrl = renderer.ope.fcDecryptAES(fcGetNetString());
            String strTitle = fcGetNetString();
            String strScore = fcGetNetString();
            String strLevel = fcGetNetString();
            String strExp = fcGetNetString();
            String strBestScore = fcGetNetString();
            String strGoldMedalNum = fcGetNetString();
            String strSilverMedalNum = fcGetNetString();
            String strBronzeMedalNum = fcGetNetString();
            for(j=0; j < 6; j++) {
                for(k=0; k < 3; k++) {
                    strEquipItem[j][k] = fcGetNetString();
                }
            }
            for(j=0; j < 50; j++) {
                strCardLevel[j] = fcGetNetString();
            }

            renderer.ope.fcInitUserData(renderer.WORLDUSER[renderer.PLAYER.nNowUserLength], strID, strNickName, strImgUrl, false);
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nWorldTitle = fcStrToInt(strTitle);
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nRank = nRank;
            nRank++;
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nScore = fcStrToInt(strScore);
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nLevel = fcStrToInt(strLevel);
            if(renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nLevel <= 0) {
                renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nLevel = 1;
            }
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nExp = fcStrToInt(strExp);
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nBestScore = fcStrToInt(strBestScore);
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nGoldMedalNum = fcStrToInt(strGoldMedalNum);
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nSilverMedalNum = fcStrToInt(strSilverMedalNum);
            renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nBronzeMedalNum = fcStrToInt(strBronzeMedalNum);

            for(j=0; j < 6; j++) {
                for(k=0; k < 3; k++) {
                    renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nEquipItem[j][k] = fcStrToInt(strEquipItem[j][k]);
                }
            }
            for(j=0; j < 50; j++) {
                renderer.WORLDUSER[renderer.PLAYER.nNowUserLength].nCardLevel[j] = fcStrToInt(strCardLevel[j]);
            }

            renderer.PLAYER.nAppUserDataPos[renderer.PLAYER.nNowUserLength] = renderer.PLAYER.nNowUserLength;
            // The player's row is found by ID when they are inside the top 100.
            if(renderer.APPUSER[0].strID.equals(strID)) {
                renderer.PLAYER.nWorldRankingMyPos = renderer.PLAYER.nAppUserDataPos[renderer.PLAYER.nNowUserLength];
            }
            renderer.PLAYER.nNowUserLength++;
        }

        renderer.PLAYER.nRankingListTotalHeight = (int)(renderer.PLAYER.nNowUserLength * 113 - (renderer.fLcdH - 287));
        renderer.PLAYER.bSetRankingListNickName = false;

        // 리스트 이동 상태를 초기화한다.
        renderer.LISTMOVEANI.bListMove = false;
        // Both list scroll states are reset.
        renderer.LISTMOVEANI.nListMoveValue = 0;
        renderer.LISTMOVEANI.bListRemove = false;
        renderer.LISTMOVEANI.bSpringList = false;
        renderer.LISTMOVEANI.nSpringPos = 0;
        renderer.LISTMOVEANI.bTouchDown = false;
        renderer.LISTMOVEANI.nListBoxPos = 0;
        renderer.LISTMOVEANI.nMoveStartPos = -1;
        renderer.LISTMOVEANI.bMoveTopPos = false;

        renderer.LISTMOVEANI.bListMove2 = false;
        renderer.LISTMOVEANI.nListMoveValue2 = 0;
        renderer.LISTMOVEANI.bListRemove2 = false;
        renderer.LISTMOVEANI.bSpringList2 = false;
        renderer.LISTMOVEANI.nSpringPos2 = 0;
        renderer.LISTMOVEANI.bTouchDown2 = false;
        renderer.LISTMOVEANI.nListBoxPos2 = 0;
        renderer.LISTMOVEANI.nMoveStartPos2 = -1;
        renderer.LISTMOVEANI.bMoveTopPos2 = false;

        // Scrolls so the player's row appears third: rank 10 gives nPosY 7 and a list offset of
        // -791, while ranks 1 to 3 start at the top.
        if(nMyWorldRank <= 100) {
            // 내 월드랭킹이 100위 안이라면
            int nPosY = nMyWorldRank - 3;
            if(nPosY < 0) {
                nPosY = 0;
            }
            renderer.LISTMOVEANI.nListBoxPos = -(nPosY * 113);
            renderer.PLAYER.nRankingListSelectPos = nMyWorldRank - 1;
        } else {
            renderer.LISTMOVEANI.nListBoxPos = 0;
            renderer.PLAYER.nRankingListSelectPos = 0;
        }

        // 초상화 내려받기를 다시 한다.
        renderer.net.bLoadWorldThumbnailBitmap = false;
        // Portraits are fetched again for the new list.
        renderer.net.bLoadWorldThumbnailBitmapComplete = false;
    }

    /**
     * Builds "count|id|id|...|": two users a and b give "2|a|b|".
     */
    protected String fcSetFriendsListString() {
        String strFriendsListString = renderer.APPUSER.length + "|";
        for(int i=0; i < renderer.APPUSER.length; i++) {
            strFriendsListString += renderer.APPUSER[i].strID + "|";
        }

        return strFriendsListString;
    }

    /**
     * Reads a line count (negative becomes 0) and that many notice lines.
     */
    protected void fcSetStrNotice() {
        int nStrLength = fcStrToInt(fcGetNetString());
        if(nStrLength < 0) {
            nStrLength = 0;
        }
        renderer.PLAYER.strNotice = new String[nStrLength];
        for(int i=0; i < renderer.PLAYER.strNotice.length; i++) {
            renderer.PLAYER.strNotice[i] = fcGetNetString();
        }
    }

    /**
     * Marks a request as running: progress drawing off, start time stamped and network state 0x10.
     */
    protected void fcStartNetProcess() {
        renderer.PLAYER.bDrawNetProgress = false;
        renderer.PLAYER.tNetProgressTime = System.currentTimeMillis();

        renderer.net.nNetState = 0x10;
    }

    /**
     * Ends a request: if the progress indicator was shown it is hidden and the canvas and touch
     * handling are told; the state becomes 0xff.
     */
    protected void fcStopNetProcess() {
        if(renderer.PLAYER.bDrawNetProgress == true) {
            renderer.PLAYER.bDrawNetProgress = false;
            canvas.bStopNetProgress = true;
            renderer.ope.fcTouchEventControl();
        }

        renderer.net.nNetState = 0xff;
    }
	
	/**
	 * Sends one request and returns the body with line breaks removed. Method 0 is POST with
	 * InParams as the form body; any other method appends them as a query string. A status of 400
	 * or above returns an empty string, and any exception returns "4440", the value of
	 * HTTP_REQUEST_ERROR.
	 */
	public String HttpRequest(String InUrl, String InParams, int InRequestMethod ) 
	{
		try 
		{	
			URL NewUrl;
			HttpURLConnection NewConn = null;
			BufferedReader BR = null;
			OutputStreamWriter OSW = null;
			
			String ResultLine;
			String ResponseResult = "";
			
			// With POST or without parameters the URL is used as given.
			if (InRequestMethod == 0 || InParams == null ) { /// Post 이면 Params 없이
				NewUrl = new URL(InUrl);
			} else NewUrl = new URL(InUrl +"?"+ InParams);
			
			try {
				NewConn = (HttpURLConnection) NewUrl.openConnection();
				NewConn.setConnectTimeout(20000);
				NewConn.setUseCaches(false);
				NewConn.setDoInput(true);
				if (InRequestMethod == 0) /// POST
				{
					NewConn.setDoOutput(true);
					NewConn.setRequestMethod("POST");
					NewConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					
					if (InParams == null) { } else { OSW = new OutputStreamWriter(NewConn.getOutputStream() ); OSW.write(InParams); OSW.flush(); }
				}
				
				// Bodies are read as UTF-8 line by line and joined without separators.
				if (NewConn.getResponseCode() < 400) {
					BR = new BufferedReader(new InputStreamReader(NewConn.getInputStream(), "UTF-8"));
					while ( true ) { ResultLine = BR.readLine();
						if (ResultLine == null) break;
						ResponseResult += ResultLine;
					} BR.close();
				}
				if (InRequestMethod == 0 && OSW != null) OSW.close();
				NewConn.disconnect();
				return ResponseResult;
			} finally {
				if (BR != null) try { BR.close(); } catch (IOException ex) {}
				if (OSW != null) try { OSW.close(); } catch (IOException ex) {}
				if (NewConn != null) NewConn.disconnect();
			}
		} 
		catch ( Exception e ) 
		{ 
			e.printStackTrace();
			return "4440";
		}
	}
	
	
	
	/**
	 * Sends one typed request and parses its reply into game state, returning true on success.
	 * Except for type 46, a preliminary exchange with the notice endpoint runs first. The main
	 * exchange prefixes a command name by type, Base64-encodes it, sends it as the bin form field
	 * and Base64-decodes the reply into strNetResult for the per-type parser.
	 */
	@TargetApi(Build.VERSION_CODES.FROYO) 
	protected boolean fcbNetProcess( int nInType, String strSendString )
	{
		int i;
		String strUrl;
		String strEncodeData;
		
		strUrl = "http://game-server.example/notice";
				
		// A null payload is refused before any network use.
		if ( strSendString == null ) return false;
	
		strNetResult = null;

		
		if ( nInType != 46 )
		{
			try {		
				// The preliminary request sends the payload Base64-encoded as the whole POST body,
				// without a command prefix or form field.
				strEncodeData = new String(android.util.Base64.encodeToString(strSendString.getBytes(), android.util.Base64.NO_WRAP));
				final String strRecv = HttpRequest(strUrl, strEncodeData, 0);
				
				strNetResult = new String(android.util.Base64.decode(strRecv, android.util.Base64.DEFAULT));
			
				
				// A first field of 0 means a notice is active: its line count and lines are
				// stored, error state 5 and its popup are set, and the request ends with false.
				if( fcStrToInt(fcGetNetString()) == 0 )
				{
					renderer.PLAYER.nFirstNoticeLength = fcStrToInt(fcGetNetString());
					renderer.PLAYER.strFirstNotice = null;
					renderer.PLAYER.strFirstNotice = new String[renderer.PLAYER.nFirstNoticeLength]; 
	
					for( i = 0 ; i < renderer.PLAYER.nFirstNoticeLength ; i++ )
						renderer.PLAYER.strFirstNotice[i] = fcGetNetString();
					
					renderer.lib.nNetAllErrorState = 5;
					renderer.PLAYER.bNetAllErrorPopup = true;
					
					return false;
				}
			} catch (Exception e) { e.getStackTrace(); return false; }
		}
		
		strUrl = "http://game-server.example/paladogmini";
		
		strNetResult = null;
		
		try
		{
			// Command prefix per type, joined to the payload with '|'; type 39 keeps the payload
			// as is and posts it to the notice endpoint instead.
			switch ( nInType )
			{
				case 0 :
					strSendString = "get_sysinfo|"+strSendString;
				break;
				
				case 1 : 
					strSendString = "friend_rank_h|"+strSendString;
				break;
				
				case 2 :
					strSendString = "add_friend|"+strSendString;
				break;
				
				case 3 : 
					strSendString = "save_file|"+strSendString;
				break;
				
				case 4 : 
					strSendString = "load_file|"+strSendString;
				break;
				
				case 5 : 
					strSendString = "add_rank|"+strSendString;
				break;
				
				case 6 :
					strSendString = "save_item|"+strSendString;
				break;
				
				case 7 :
					strSendString = "get_userinfo|"+strSendString;
				break;
				
				case 8 :
					strSendString = "chk_terms|"+strSendString;
				break;
				
				case 9 :
					strSendString = "weekly_rank|"+strSendString;
				break;
				
				case 10 :
					strSendString = "get_notice|"+strSendString;
				break;
				
				case 11 :
					strSendString = "get_carrot|"+strSendString;
				break;
				
				case 12 :
					strSendString = "set_carrot|"+strSendString;
				break;
				
				case 13 :
					strSendString = "boast_time|"+strSendString;
				break;
				
				case 14 :
					strSendString = "boast|"+strSendString;
				break;
				
				case 15 :
					strSendString = "drop_user|"+strSendString;
				break;
				
				case 16 :
					strSendString = "set_send|"+strSendString;
				break;
				
				case 17 :
					strSendString = "give_carrot|"+strSendString;
				break;
				
				case 18 :
					strSendString = "invite_list|"+strSendString;
				break;
				
				case 19 :
					strSendString = "invite|"+strSendString;
				break;
	
				case 20 :	
					strSendString = "get_takecarrot|"+strSendString;
				break;
				
				case 21 :
					strSendString = "chk_carrot|"+strSendString;
				break;
				
				case 22 :	
					strSendString = "shop|"+strSendString;
				break;
				
				case 23 :
					strSendString = "shop_check|"+strSendString;
				break;
				
				case 24 :	
					strSendString = "gem_use|"+strSendString;
				break;
				
				case 25 :	
					strSendString = "gold_use|"+strSendString;
				break;
				
				case 26 :	
					strSendString = "gem_check|"+strSendString;
				break;
				
				case 27 :	
					strSendString = "gold_check|"+strSendString;
				break;
				
				case 28 :
					strSendString = "give_gem|"+strSendString;
				break;
				
				case 29 :
					strSendString = "get_givegem|"+strSendString;
				break;
				
				case 30 :
					strSendString = "chk_givegem|"+strSendString;
				break;
				
				case 31 :
					strSendString = "get_value|"+strSendString;
				break;
				
				case 32 :
					strSendString = "add_blocked|"+strSendString;
				break;
				
				case 33 :
					strSendString = "load_item|"+strSendString;
				break;
				
				case 34 :
					strSendString = "chk_tut|"+strSendString;
				break;
				
				case 35 :
					strSendString = "chk_cm|"+strSendString;
				break;
				
				case 36 :
					strSendString = "event_result|"+strSendString;
				break;
				
				case 37 :
					strSendString = "chk_review|"+strSendString;
				break;
				
				case 38 :
					strSendString = "get_weekly|"+strSendString;
				break;
				
				case 39 :
					strUrl = "http://game-server.example/notice";
				break;
				
				case 40 :
					strSendString = "chk_xcm|"+strSendString;
				break;
				
				case 41 :
					strSendString = "get_cm_url|"+strSendString;
				break;
				
				case 42 :
					strSendString = "add_hellrank|"+strSendString;
				break;
				
				case 43 : 
					strSendString = "set_userinfo|"+strSendString;
				break;
				
				case 44 :
					strSendString = "world_rank|"+strSendString;
				break;
				
				case 45 :
					strSendString = "friend_title|"+strSendString;
				break;
				
				case 46 : 
					strSendString = "chk_inapp_android|"+strSendString;
				break;
			}	
		
			Log.d("mini","===> strSendData = "+strSendString);
			
			strEncodeData = new String(android.util.Base64.encodeToString(strSendString.getBytes(), android.util.Base64.NO_WRAP));

			// The Base64 text is URL-encoded because it can contain '+', '/' and '='.
			final String strParm = "bin="+URLEncoder.encode(strEncodeData, "UTF-8");
			final String strRecv = HttpRequest(strUrl, strParm, 0);
			
			strNetResult = new String(android.util.Base64.decode(strRecv, android.util.Base64.DEFAULT));
			
			// Reply handling: types that expect a bare OK return false on anything else; the
			// others hand strNetResult to code that consumes fields in order.
			switch ( nInType )
			{
				case 0 :
					if( strNetResult == null ) return false;
					
					// The first two fields go to the network manager as client ID and secret.
					renderer.net.kakaoManager.fcSetClientID(fcGetNetString());
					renderer.net.kakaoManager.fcSetClientSecret(fcGetNetString());
					renderer.PLAYER.nCanSendMailTotalNum = fcStrToInt(fcGetNetString());
					
					// A server version above nVersion sets bDownloadNewApp and stops the parse,
					// leaving the last two fields unread.
					if( nVersion < fcStrToInt(fcGetNetString()) )
					{		
						bDownloadNewApp = true;
						return false;
					}
					
					nIosVersion = fcStrToInt(fcGetNetString());
					
					nMaxDayInviteNum = fcStrToInt(fcGetNetString());
				break;
				
				case 1 :					
					Log.d("mini","strNetResult = "+strNetResult);	
					
					if( strNetResult == null ) return false;
					
					fcSetRankingList();
					
				break;
				
				case 2 :
					if( strNetResult.equals("OK") == false ) return false;
				break;
				
				case 3 :
					if( strNetResult.equals("OK") == false ) return false;
				break;
				
				case 4 :
					
					if( strNetResult == null ) return false;
					
					fcReadSaveFile();
					
				break;
				
				case 5 :
				
					if( strNetResult == null ) return false;
					
					nEventJoin = fcStrToInt(fcGetNetString());
				
				break;
				
				case 6 :
					if( strNetResult.equals("OK") == false ) return false;
				break;
				
				case 7 :
					if( strNetResult == null ) return false;
					nGoodUser = fcStrToInt(fcGetNetString());
					
					// The remaining sixteen fields are read only for nGoodUser 1.
					if( nGoodUser == 1 )
					{
						nWeeklyRankingCheck = fcStrToInt(fcGetNetString());
						nNoticeCheck = fcStrToInt(fcGetNetString());
						
						nRollCallDayNum = fcStrToInt(fcGetNetString());
						nRollCallDayCheck = fcStrToInt(fcGetNetString());
						
						nReceiveGemNum = fcStrToInt(fcGetNetString());
						nTotalInviteNum = fcStrToInt(fcGetNetString());
						
						nEventFlag = fcStrToInt(fcGetNetString());
						
						if( nEventFlag == 1 ) bEventResult = true;
						else bEventResult = false;
						
						nHackingUser = fcStrToInt(fcGetNetString());
						
						nBattleTutorial = fcStrToInt(fcGetNetString());
						nShopTutorial = fcStrToInt(fcGetNetString());

						nCoupon_menu = fcStrToInt(fcGetNetString());
						
						nEventPopupDraw = fcStrToInt(fcGetNetString());
						
						nGameReview = fcStrToInt(fcGetNetString());

						nPromotion = fcStrToInt(fcGetNetString());

						nSaleEvent = fcStrToInt(fcGetNetString());
						
						nInformationOpenOn = fcStrToInt(fcGetNetString());
					}
				break;
				
				case 8 :
					if( strNetResult.equals("OK") == false ) return false;
				break;
				
				case 9 :
					if( strNetResult == null ) return false;
					fcReadWeeklyRanking();
				break;
				
				case 10 :
					if( strNetResult == null ) return false;
					fcSetStrNotice();
				break;
				
				case 11 :
					if( strNetResult == null ) return false;
					
					// Carrot count and two timers; the local clock is stamped with them so elapsed
					// time can be measured later.
					renderer.PLAYER.nCarrot = fcStrToInt(fcGetNetString());
					renderer.PLAYER.tCarrotTime = fcStrToInt(fcGetNetString());
					renderer.PLAYER.tResetRankingTime = fcStrToInt(fcGetNetString());
					
					renderer.PLAYER.tSetCarrotTime = System.currentTimeMillis();
					renderer.PLAYER.tSetResetRankingTime = System.currentTimeMillis();
					
				break;
				
				case 12 :
					if( strNetResult.equals("OK") == false ) return false;
				break;
				
				case 13 :
					if( strNetResult == null ) return false;
					
					renderer.PLAYER.tLimitSendMsgTime = fcStrToInt(fcGetNetString());
				break;
				
				case 14 :
					if( strNetResult.equals("OK") == false ) return false;
				break;
				
				case 15 :
					if( strNetResult.equals("OK") == false ) return false;		
				break;
				
				case 16 :
					if( strNetResult.equals("OK") == false ) return false;
				break;
				
				case 17 :
					if( strNetResult == null ) return false;
					
					// Updates the heart timer of the app user chosen earlier in PLAYER.nHeartUser.
					renderer.APPUSER[renderer.PLAYER.nHeartUser].tLimitSendHeartTime = fcStrToInt(fcGetNetString());
					renderer.APPUSER[renderer.PLAYER.nHeartUser].tSetResetHeartTime = System.currentTimeMillis();
				break;
				
				case 18 :
				
					if( strNetResult == null ) return false;
					fcSetInviteMsgList();
				
				break;
				
				case 19 :
					if( strNetResult == null ) return false;
					
					renderer.NORMALUSER[renderer.PLAYER.nInviteUser].tLimitSendHeartTime = fcStrToInt(fcGetNetString());
					renderer.NORMALUSER[renderer.PLAYER.nInviteUser].tSetResetHeartTime = System.currentTimeMillis();
					nTotalInviteNum = fcStrToInt(fcGetNetString());
					renderer.PLAYER.nGem = fcStrToInt(fcGetNetString());
					
					// Invite totals 5, 10, 20 and 30 start the check animation with kinds 0 to 3;
					// other totals leave it off.
					switch( nTotalInviteNum )
					{
						case 5 :
							renderer.PLAYER.bInviteCheckAni = true;
							renderer.PLAYER.nInviteCheckKind = 0;
						break;

						case 10 :
							renderer.PLAYER.bInviteCheckAni = true;
							renderer.PLAYER.nInviteCheckKind = 1;
						break;

						case 20 :
							renderer.PLAYER.bInviteCheckAni = true;
							renderer.PLAYER.nInviteCheckKind = 2;
						break;

						case 30 :
							renderer.PLAYER.bInviteCheckAni = true;
							renderer.PLAYER.nInviteCheckKind = 3;
						break;
					}
				break;
				
				case 20 : 
					if( strNetResult == null ) return false;
					
					fcSetMsgData();
					
				break;

				case 21:
					if(strNetResult.equals("OK") == false ) return false;
				break;

				case 22 :
					if( strNetResult == null ) return false;
					
					fcSetShopResult();
				break;
				
				case 23 :
					if( strNetResult.equals("OK") == false ) return false;
				break;
				
				case 24 :
					if( strNetResult == null ) return false; 
					
					fcSetUseGemResult();
				break;
				
				case 25 :
					if( strNetResult == null ) return false;
					
					fcSetUseGoldResult();
				break;
				
				case 26 :
					if( strNetResult.equals("OK") == false ) return false;
				break;
				
				case 27 :
					if( strNetResult.equals("OK") == false ) return false;
				break;
				
				case 28 :
					if( strNetResult.equals("OK") == false ) return false;	
				break;
				
				case 29 :
					if( strNetResult == null ) return false;
					
					fcReceiveGemList();
					
				break;
				
				case 30 :
					if( strNetResult.equals("OK") == false ) return false;	
				break;
				
				case 31 :
					if( strNetResult == null ) return false;
					
					int nSubGold = fcStrToInt(fcGetNetString()); 
					int nSubGem = fcStrToInt(fcGetNetString());
					int nSubCarrot = fcStrToInt(fcGetNetString());
					int nSubLevel = fcStrToInt(fcGetNetString());
					
					// Raw server values are kept for comparison only when PLAYER.bCheckInGameData
					// is set.
					if( renderer.PLAYER.bCheckInGameData == true )
					{
						renderer.PLAYER.nSubGold = nSubGold;
						renderer.PLAYER.nSubGem = nSubGem;
						renderer.PLAYER.nSubCarrot = nSubCarrot;
						renderer.PLAYER.nSubLevel = nSubLevel;
					}

					// A local value higher than the server's raises the hacking flags and is kept;
					// otherwise the server value is adopted. Local gold 500 with server 800
					// becomes 800.
					if( renderer.PLAYER.nGold > nSubGold ) 
					{
						renderer.PLAYER.bHackingUserPopup = true;
						renderer.PLAYER.bSendHackingUser = true;
							
					} else renderer.PLAYER.nGold = nSubGold;

					if( renderer.PLAYER.nGem > nSubGem ) 
					{
						renderer.PLAYER.bHackingUserPopup = true;
						renderer.PLAYER.bSendHackingUser = true;
							
					} else renderer.PLAYER.nGem = nSubGem;
					
					if( renderer.PLAYER.nCarrot > nSubCarrot ) 
					{
						renderer.PLAYER.bHackingUserPopup = true;
						renderer.PLAYER.bSendHackingUser = true;
					
					} else renderer.PLAYER.nCarrot = nSubCarrot;

					if( renderer.PLAYER.nLevel > nSubLevel ) 
					{
						renderer.PLAYER.bHackingUserPopup = true;
						renderer.PLAYER.bSendHackingUser = true;
						
					} else renderer.PLAYER.nLevel = nSubLevel;
				break;
				
				case 32 :
					if( strNetResult.equals("OK") == false ) return false;	
				break;
				
				case 33 :
					if( strNetResult == null ) return false;
					
					fcReadSaveItem();
				break;
				
				case 34 :
					if( strNetResult == null ) return false;
					
					renderer.PLAYER.nGold = fcStrToInt(fcGetNetString());
					renderer.PLAYER.nGem = fcStrToInt(fcGetNetString());
				break;
				
				case 35 :
					if( strNetResult.equals("OK") == false ) return false;	
				break;
				
				case 36 :
					if( strNetResult == null ) return false;
					
					// The reply field carries no scheme, so one is prepended.
					strEventResultUrl = "http://"+fcGetNetString();
					bGetEventResultUrl = true;
					
				break;
				
				case 37 :
					if( strNetResult == null ) return false;
					
					renderer.PLAYER.nGold = fcStrToInt(fcGetNetString());
					
				break;
				
				case 38 :
					if( strNetResult == null ) return false;
					
					nWeeklyRankingCheck = fcStrToInt(fcGetNetString());
				
				break;
				
				case 39 :
					if( strNetResult == null ) return false;
					
					// Type 39 returns false when the notice flag is 0, after storing the notice
					// lines.
					if( fcStrToInt(fcGetNetString()) == 0 )
					{
						renderer.PLAYER.nFirstNoticeLength = fcStrToInt(fcGetNetString());
						renderer.PLAYER.strFirstNotice = null;
						renderer.PLAYER.strFirstNotice = new String[renderer.PLAYER.nFirstNoticeLength]; 
		
						for( i = 0 ; i < renderer.PLAYER.nFirstNoticeLength ; i++ )
							renderer.PLAYER.strFirstNotice[i] = fcGetNetString();
					
						return false;
					}
					
				break;
				
				case 40 :
					if( strNetResult.equals("OK") == false ) return false;
				break;
				
				case 41 :
					if( strNetResult == null ) return false;
					
					strEventUrl = "http://"+fcGetNetString();
					bGetEventUrl = true;
				break;
				
				case 42 :
					if( strNetResult == null ) return false;
					
					nEventJoin = fcStrToInt(fcGetNetString());
				break;
				
				case 43 :
					if( strNetResult.equals("OK") == false ) return false;
				break;
				
				case 44 :
					if( strNetResult == null ) return false;
					
					fcSetWorldRankingList();
				break;
				
				case 45 :
					if( strNetResult == null ) return false;
					
					fcReadFriendsTitle();
				break;
				
				case 46 : 
					if( strNetResult.equals("OK") == false ) return false;
				break;
			}
		} catch (Exception e) { e.getStackTrace(); return false; }
		return true;
	}
	
	/**
	 * Reads a shop receipt: order ID and two (type, before, price, after) groups. Types map gem to
	 * 0, gold to 1 and carr to 2, with "0" in the second group mapping to 14; an unknown type
	 * leaves the previous value.
	 */
	protected void fcSetShopResult() {
		renderer.PLAYER.nShopResultOrderID = fcStrToInt(fcGetNetString());

		String strShopResultType = fcGetNetString();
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
		// When the purchase came from the add-gem animation, only the increase is stored for the
		// animation to apply; otherwise nGem is set directly.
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
		// The new gold balance is taken from the receipt.
		renderer.PLAYER.nGold = renderer.PLAYER.nUseGoldResultAfterData;
	}

	/**
	 * Reads a list of (sender ID, gems, order ID) triples. Five fixed sender IDs map to positions
	 * 10000 to 10004, known app users to their APPUSER index, and any other sender to 999 with a
	 * null ID.
	 */
	protected void fcReceiveGemList() {
		int nListNum = fcStrToInt(fcGetNetString());
		renderer.PLAYER.strReceiveGemListUserID = null;
		renderer.PLAYER.nReceiveGemListUserPos = null;
		renderer.PLAYER.nReceiveGemListGem = null;
		renderer.PLAYER.strReceiveGemListOrderID = null;
		renderer.PLAYER.nReceiveGemListCount = 0;
		
		renderer.PLAYER.strReceiveGemListUserID = new String[nListNum];
		for (int i=0; i<nListNum; i++) { renderer.PLAYER.strReceiveGemListUserID[i] = null; }	
		renderer.PLAYER.nReceiveGemListUserPos = new int[nListNum];
		renderer.PLAYER.nReceiveGemListGem = new int[nListNum];
		renderer.PLAYER.strReceiveGemListOrderID = new String[nListNum];
		
		for (int i=0; i<nListNum; i++) {
			String strFriendsID = fcGetNetString();
			int nReceiveGem = fcStrToInt(fcGetNetString());
			String strOrderID = fcGetNetString();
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
				renderer.PLAYER.nReceiveGemListUserPos[i] = 999;
				renderer.PLAYER.nReceiveGemListGem[i] = nReceiveGem;
				renderer.PLAYER.strReceiveGemListOrderID[i] = strOrderID;
			}
		}
	}

	/**
	 * Loads a table resource of kind nType and hands it to its reader. Text tables get the _ko
	 * suffix when renderer.nLanguageType is 0; other languages use the name as given. Kinds 29 to
	 * 31, and any other unlisted kind, read the file and parse nothing.
	 */
	protected void fcLoadDB(String strFile, int nType) {
		try {
			// localized string tables get a language suffix
			switch (nType) {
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
			
			// The whole resource is read into DATFILE and released after parsing.
			int nFileSize = is.available();
			DATFILE = new byte[nFileSize];			
			is.read(DATFILE);
			is.close();
			is = null;

			switch (nType) {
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
			
			DATFILE = null;
		} catch (Exception e) { e.getStackTrace(); }
	}
	
	
	/**
	 * Table resources share one layout: int32 row count, int32 column count, then each cell as an
	 * int32 byte length and that many bytes, read by fcReadColumn. This reader ignores the column
	 * count and copies every row into the single BALANCEDB record, so the last row wins.
	 */
	protected void fcSetBalanceDB(byte[] buffer) {
		nDBPos = 0;
		int nTotalTable = fcReadInt32Len(buffer, nDBPos);
		nDBPos += 4;
		fcReadInt32Len(buffer, nDBPos);
		nDBPos += 4;
		
		for (int i=0; i<nTotalTable; i++) {
			renderer.BALANCEDB.fPpd = fcStrToFloat(fcReadColumn(buffer));
			renderer.BALANCEDB.nHp = fcStrToInt(fcReadColumn(buffer));
			renderer.BALANCEDB.nPps = fcStrToInt(fcReadColumn(buffer));
			renderer.BALANCEDB.nAttackLen = fcStrToInt(fcReadColumn(buffer));
			// Scales stored as fractions become percent: 0.8 becomes 80.
			renderer.BALANCEDB.fShadowScale = fcStrToFloat(fcReadColumn(buffer)) * 100.0f;
			renderer.BALANCEDB.fAuraScale = fcStrToFloat(fcReadColumn(buffer)) * 100.0f;
			renderer.BALANCEDB.nAuraWidth = fcStrToInt(fcReadColumn(buffer));
			// Seconds become milliseconds: 1.5 becomes 1500.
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
			
			// Integer seconds become milliseconds.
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
			// The effect replay window in ms is also taken from this table.
			nSoundStandByTime = fcStrToInt(fcReadColumn(buffer));
			renderer.BALANCEDB.nSummonLeftPosX = fcStrToInt(fcReadColumn(buffer));		
			renderer.BALANCEDB.nSummonRightPosX = fcStrToInt(fcReadColumn(buffer));
			renderer.BALANCEDB.nSummonBottomPosY = fcStrToInt(fcReadColumn(buffer));
			renderer.BALANCEDB.nHellModeHp = fcStrToInt(fcReadColumn(buffer));
			renderer.BALANCEDB.nHellModeAttack = fcStrToInt(fcReadColumn(buffer));
		}
	}
	
	/**
	 * Each row: ID, 4 chances, power, upgrade chance, range, 5 sum values, 5 A values and 1 B
	 * value, 19 columns. The arrays are rebuilt to the row count before reading.
	 */
	protected void fcSetMaceDB(byte[] buffer) {
		nDBPos = 0;
		int nTotalTable = fcReadInt32Len(buffer, nDBPos);
		nDBPos += 4;
		fcReadInt32Len(buffer, nDBPos);
		nDBPos += 4;
		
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
	
	
	/**
	 * Each row has 39 columns: ID, 4 select chances, 15 single values, shadow scale, gauge y,
	 * three groups of 5, and the two create positions.
	 */
	protected void fcSetUnitDB( byte[] datBuffer ){
		nDBPos=0;
		int nTotalTable = fcReadInt32Len(datBuffer, nDBPos); nDBPos+=4;
		fcReadInt32Len(datBuffer, nDBPos); nDBPos+=4;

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
			// Attack delay in seconds becomes ms.
			renderer.UNITDB.fAttackDelayTime[i] = fcStrToFloat(fcReadColumn(datBuffer)) * 1000;
			renderer.UNITDB.nSkillAttackLen[i] = fcStrToInt(fcReadColumn(datBuffer));
			renderer.UNITDB.fUpgradeSkillAttack[i] = fcStrToFloat(fcReadColumn(datBuffer));
			renderer.UNITDB.nSkillChance[i] = fcStrToInt(fcReadColumn(datBuffer));
			renderer.UNITDB.nSkillKnockDownChance[i] = fcStrToInt(fcReadColumn(datBuffer));
			renderer.UNITDB.nAttackPoint[i] = fcStrToInt(fcReadColumn(datBuffer));
			renderer.UNITDB.nSkillAttackPoint[i] = fcStrToInt(fcReadColumn(datBuffer));
			renderer.UNITDB.nCreateLine[i] = fcStrToInt(fcReadColumn(datBuffer));

			// Shadow scale becomes percent.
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
	 * Each row has 15 columns, ID first; delays become ms and shadow scale percent.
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
	 * Each row has 153 columns: stage ID, section time, food rate, 5 x 10 enemy IDs, then for each
	 * of 5 sections 5 boss IDs, scales, hit points and delays.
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
		
		for(int i=0; i<nTotalTable; i++){
			renderer.STAGEDB.nStageID[i] = fcStrToInt(fcReadColumn(datBuffer));
			renderer.STAGEDB.fSectionTime[i] = fcStrToFloat(fcReadColumn(datBuffer)) * 1000f;
			renderer.STAGEDB.nFoodRate[i] = fcStrToInt(fcReadColumn(datBuffer));
		
			for(int j=0; j<5; j++){
				for(int k=0; k<10; k++){
					// IDs are stored one lower, so 0 in the table becomes -1 and 1 becomes index
					// 0.
					renderer.STAGEDB.nEnemy[i][j][k] = fcStrToInt(fcReadColumn(datBuffer))-1; //0번부터 카운트 되는거 고려,,,
				}
			}
			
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
			
			// The knockdown value of row 4 is also copied into PLAYER.
			if(i == 4){
				renderer.PLAYER.nDarkdogKnockDown = renderer.PLAYITEMDB.nVariable_C[i];
			}
		}	
	}	
	
	protected void fcSetPlayItemStrDB( byte[] datBuffer ){
		nDBPos=0;
		
		int nTotalTable = fcReadInt32Len(datBuffer, nDBPos); nDBPos+=4;
		fcReadInt32Len(datBuffer, nDBPos); nDBPos+=4;
		
		renderer.PLAYITEMDB.strName=null;
		renderer.PLAYITEMDB.strName=new String[nTotalTable];
		renderer.PLAYITEMDB.nFontSize=null;
		renderer.PLAYITEMDB.nFontSize=new int[nTotalTable];
		
		for(int i=0; i<nTotalTable; i++){
			// The first column is skipped.
			fcReadColumn(datBuffer);
			renderer.PLAYITEMDB.strName[i] = fcReadColumn(datBuffer);
			renderer.PLAYITEMDB.nFontSize[i] = fcStrToInt(fcReadColumn(datBuffer));
		}	
	}	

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
			
			// Script columns are the column count minus ID and name; a cell of "0" becomes null.
			renderer.SHOPDB.strScript[i] = new String[nTotalColumn-2];
			for(int j=0; j<nTotalColumn-2; j++){			
				renderer.SHOPDB.strScript[i][j] = fcReadColumn(datBuffer);
				if(renderer.SHOPDB.strScript[i][j].equals("0")){
					renderer.SHOPDB.strScript[i][j] = null;
				}
			}
		}	
	}	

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

	/**
	 * D B에 있는 데이터의 아이템 버퍼를 읽어 ITEMDB에 저장한다.
	 * @param data DB 버퍼
	 */
	protected void fcSetItemDB(byte[] data) {
		// Each row has 67 columns: ID, attribute, 2 chances, 2 x 11 prices, 2 x 10 enchant prices,
		// 11 epic prices and 10 epic enchant prices.
		nDBPos = 0;

		int nTotalTable = fcReadInt32Len(data, nDBPos);
		nDBPos += 4;

		fcReadInt32Len(data, nDBPos);
		nDBPos += 4;
		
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
		
		for(int i=0; i<nTotalTable; i++) {
			renderer.ITEMDB.strItemID[i] = fcReadColumn(data);
			renderer.ITEMDB.nAttribute[i] = fcStrToInt(fcReadColumn(data));
			// Attributes are stored one lower, 1 becoming 0.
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
		// The row count becomes the number of attribute kinds.
		renderer.ITEMDB.nAttributeMaxKind = nTotalTable;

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
		// Each row: box type, 2 prices and 11 level chances, 14 columns.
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
			// Each row: level, exp, gem, A value and gold.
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
		// Every column, the first included, is kept; "0" cells become null.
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
			// First column skipped; two prices per row.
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
			// First column skipped, then gold price, gem price, hit points and attack.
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
		// First column skipped; "0" cells become null.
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
		// Exactly six values are read after the skipped first column, the sixth converted from
		// seconds to ms; the column count must be at least 7 for the array to hold them.
		renderer.BALANCEDB.nVibration = new int[nTotalTable][nTotalColumn-1];
		
		for(int i=0; i<nTotalTable; i++) {
			fcReadColumn(data);
			
			for(int j=0; j<6; j++) {
				if(j<5) {
					renderer.BALANCEDB.nVibration[i][j] = fcStrToInt(fcReadColumn(data));
				} else {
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
		
		// Scroll height: 32 pixels per line beyond 11; 20 lines give 288, and fewer than 11 lines
		// give a negative value.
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
		
		// Same height rule for the privacy text.
		renderer.PLAYER.nPrivacyListTotalHeight = (strPrivacyScript.length - 11) * 32;
	}


	/**
	 * D B에 있는 데이터의 로드문자열 버퍼를 읽어 net.strLoad에 저장한다.
	 * @param data DB 버퍼
	 */
	protected void fcSetLoadStrDB(byte[] data) {
		// First column skipped; "0" cells become null.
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
		// First column skipped; the rest become ints.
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
		renderer.PLAYER.strSystemScript = new String[nTotalTable][nTotalColumn-2];
		
		for(int i=0; i<nTotalTable; i++) {
			// The first two columns are skipped.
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
	
	//------------------------------------------------------------------------
	//----------------------------외부 파일 읽기 부분--------------------------
	//------------------------------------------------------------------------
	
	
	//Tip 스크립트 집어넣기
	protected void fcSetTipStrDB(byte[] _buffer) {
		//실질적으로 데이터를 쓰기 전에 버퍼 포지션 초기화
		nDBPos = 0;		
		
		int nColumn, nTableCnt;		
		int i, j;
		
		//DB테이블 초기화시키기
		nTableCnt = fcReadInt32Len(_buffer, nDBPos);
		nDBPos += 4;

		nColumn = fcReadInt32Len(_buffer, nDBPos);
		nDBPos += 4;
		
		renderer.PLAYER.strTipScript = null;
		// Table sized to the columns after the skipped first one; the battle tip, episode and
		// tutorial readers below follow the same pattern.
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

			// Ready times in seconds become ms.
			renderer.PLAYER.fTutorialReadyTime[i] = fcStrToFloat(fcReadColumn(_buffer)) * 1000;
		}
	}	

	//튜토리얼 Ready 스크립트 집어넣기
	protected void fcSetTutorialReadyStrDB(byte[] _buffer) {
		//실질적으로 데이터를 쓰기 전에 버퍼 포지션 초기화
		nDBPos = 0;		
		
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
			// Each row: skipped first column, title text and reward.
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
		nDBPos += 4;
		
		//그 길이만큼 다시 DB에서 값을 가져온다
		byte[] resultBuffer = new byte[nLen];				
		System.arraycopy(_buffer, nDBPos, resultBuffer, 0, nLen);		
		String strColumn = new String(resultBuffer);
		
		strColumn = strColumn.trim(); //공백 삭제
		
		//길이만큼 소비
		nDBPos += nLen;
		
		return strColumn;
	}	
	
	//가장 기본적인 문자열->int 변환
	protected int fcStrToInt(String _str) {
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
	
	//skip이 0을 돌려주면 한 바이트씩 읽어서 건너뛰는 스트림
	protected static class FlushedInputStream extends FilterInputStream {
        public FlushedInputStream(InputStream inputStream) {
            super(inputStream);
        }

        @Override
        public long skip(long n) throws IOException {
            long totalBytesSkipped = 0L;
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
