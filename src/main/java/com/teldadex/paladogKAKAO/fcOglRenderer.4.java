package com.teldadex.paladogKAKAO;

import android.content.Context;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * OpenGL renderer: sets up the GL state and, on every frame, handles touch input and
 * dispatches to the draw routine of the current main state.
 */
public class fcOglRenderer implements GLSurfaceView.Renderer {
	
	protected fcCanvas canvas;
	
	protected fcLibrary lib;
	protected fcOperation ope;
	protected fcTouch touch;
	protected fcNetProcess net;
	
	protected float fLcdW, fLcdH, fLcdWC, fLcdHC;
	protected float fResScale;
	
	protected int nResFrame;
	
	/* ============================================================ */
	
	protected final static int imgTitleAniBg01        = 995+1;
	protected final static int imgResultAni           = 1099+1;
	protected final static int imgResult4             = 1001+1;
	protected final static int imgWeeklyRankingReward = 377+1;
	protected final static int imgWeeklyBody1         = 930+1;
	protected final static int imgWeeklyHead1         = 937+1;
	protected final static int imgWeeklyHorse1        = 939+1;
	protected final static int imgWeeklyBody2         = 946+1;
	protected final static int imgWeeklyHead2         = 953+1;
	protected final static int imgWeeklyHorse2        = 955+1;
	protected final static int imgWeeklyBody3         = 962+1;
	protected final static int imgWeeklyHead3         = 969+1;
	protected final static int imgWeeklyHorse3        = 972+1;
	protected final static int imgResultBg01          = 1104+1;
	protected final static int imgResultBg02          = 1123+1;
	protected final static int imgResultBonus         = 1143+1;
	protected final static int imgShopMask            = 988+1;
	protected final static int imgTitleAniBg02        = 1005+1;
	protected final static int imgTitleAniBg03        = 1007+1;
	protected final static int imgTitleAniBg04        = 1011+1;
	protected final static int imgTitleUnit           = 1020+1;
	protected final static int imgTutorial01          = 1133+1;
	protected final static int imgTutorial02          = 1135+1;
	protected final static int imgTutBox01            = 405+1;
	protected final static int imgTutBox02            = 867+1;
	protected final static int imgStartReduceBuff     = 866+1;
	protected final static int imgUiAttendanceCheck   = 982+1;
	protected final static int imgUiShop02            = 211+1;
	protected final static int imgUiShop01            = 189+1;
	protected final static int imgUiPromotion         = 188+1;
	protected final static int imgStartEffAdd         = 1039+1;
	protected final static int imgStartEffNormal      = 1041+1;
	protected final static int imgWeeklyRanking       = 888+1;
	protected final static int imgUiReadyInven        = 89+1;
	protected final static int imgUiReadyBtn          = 136+1;
	protected final static int imgUiReadyEnchant      = 148+1;
	protected final static int imgUiReadyTreasureBox  = 173+1;
	protected final static int imgUiReadyResultPopup  = 367+1;
	protected final static int imgUseItemAdd          = 937+1;
	protected final static int imgUseItemNormal       = 940+1;
	protected final static int imgUseItemText         = 967+1;
	protected final static int imgUiStageSelect       = 381+1;
	protected final static int imgUiBattleTip         = 1886+1;
	protected final static int imgUiListBox           = 2740+1;
	protected final static int imgUiMainTime          = 863+1;
	protected final static int imgUseBuff             = 2008+1;
	protected final static int imgUseBuffEff          = 2018+1;
	protected final static int imgUiReadyMenu         = 104+1;
	protected final static int imgUnit01              = 1299+1;
	protected final static int imgUiGamePlay          = 899+1;
	protected final static int imgUiGamePlayIcon      = 1199+1;
	protected final static int imgUiItemList          = 362+1;
	protected final static int imgUiOption            = 840+1;
	protected final static int imgUiAttendance        = 978+1;
	protected final static int imgStun                = 162+1;
	protected final static int imgShadow              = 191+1;
	protected final static int imgUiEvent             = 869+1;
	protected final static int imgText                = 5598+1;
	protected final static int imgTutSign             = 868+1;
	protected final static int imgUnitDie             = 25+1;
	protected final static int imgUnit06NormalArms    = 1643+1;
	protected final static int imgUnit06SkillArms     = 1658+1;
	protected final static int imgUnit02Arms          = 1404+1;
	protected final static int imgUnit02              = 1349+1;
	protected final static int imgUnit03              = 1408+1;
	protected final static int imgUnit04Arms          = 1538+1;
	protected final static int imgUnit04              = 1468+1;
	protected final static int imgUnit05              = 1543+1;
	protected final static int imgUnit08AttEff        = 1836+1;
	protected final static int imgUnit08Arms          = 1795+1;
	protected final static int imgUnit08              = 1730+1;
	protected final static int imgUnit09              = 1796+1;
	protected final static int imgUnit06              = 1588+1;
	protected final static int imgUnit07              = 1673+1;
	protected final static int imgText2               = 5049+1;
	protected final static int imgUiSystemPopup02     = 3171+1;
	protected final static int imgUiSystemPopup       = 3149+1;
	
	/* ============================================================ */
	
	protected final static int sound_block_magic_1      = 0;
	/**
	 * Sound ids run consecutively from 0 on the line above up to 127 with no gaps. A new sound
	 * takes the next number after 127.
	 */
	protected final static int sound_block_magic_2      = 1;
	protected final static int sound_block_magic_5      = 2;
	protected final static int sound_block_unit_1       = 3;
	protected final static int sound_block_unit_2       = 4;
	protected final static int sound_block_unit_5       = 5;
	protected final static int sound_horse_run          = 6;
	protected final static int sound_eff_att_06         = 7;
	protected final static int sound_eff_att_07         = 8;
	protected final static int sound_eff_att_08         = 9;
	protected final static int sound_eff_att_14         = 10;
	protected final static int sound_specialitem_drop_fail = 11;
	protected final static int sound_specialitem_drop_ok = 12;
	protected final static int sound_add_gold           = 13;
	protected final static int sound_add_heart          = 14;
	protected final static int sound_add_jam_1          = 15;
	protected final static int sound_add_jam_5          = 16;
	protected final static int sound_burn               = 17;
	protected final static int sound_explosion_01       = 18;
	protected final static int sound_explosion_02       = 19;
	protected final static int sound_fire               = 20;
	protected final static int sound_fistofgod          = 21;
	protected final static int sound_freeze             = 22;
	protected final static int sound_heal               = 23;
	protected final static int sound_heart              = 24;
	protected final static int sound_ice                = 25;
	protected final static int sound_lighting_01        = 26;
	protected final static int sound_lighting_02        = 27;
	protected final static int sound_meteo              = 28;
	protected final static int sound_temptation         = 29;
	protected final static int sound_turnundead         = 30;
	protected final static int sound_wind               = 31;
	protected final static int sound_treasurebox_open_4 = 32;
	protected final static int sound_treasurebox_open_8 = 33;
	protected final static int sound_die_u01            = 34;
	protected final static int sound_die_u02            = 35;
	protected final static int sound_die_u03            = 36;
	protected final static int sound_die_u04            = 37;
	protected final static int sound_die_u05            = 38;
	protected final static int sound_die_u06            = 39;
	protected final static int sound_die_u07            = 40;
	protected final static int sound_die_u08            = 41;
	protected final static int sound_die_u09            = 42;
	protected final static int sound_hit_02             = 43;
	protected final static int sound_hit_03             = 44;
	protected final static int sound_hit_04             = 45;
	protected final static int sound_hit_05             = 46;
	protected final static int sound_hit_back           = 47;
	protected final static int sound_buffitem_revive    = 48;
	protected final static int sound_buffitem_use       = 49;
	protected final static int sound_button             = 50;
	protected final static int sound_dragon             = 51;
	protected final static int sound_u01_skill          = 52;
	protected final static int sound_u02_skill          = 53;
	protected final static int sound_u03_skill          = 54;
	protected final static int sound_u04_skill          = 55;
	protected final static int sound_u05_skill          = 56;
	protected final static int sound_u07_skill          = 57;
	protected final static int sound_u08_skill          = 58;
	protected final static int sound_u09_skill          = 59;
	protected final static int sound_icon_sum_2         = 60;
	protected final static int sound_icon_sum_3         = 61;
	protected final static int sound_icon_sum_4         = 62;
	protected final static int sound_icon_sum_5         = 63;
	protected final static int sound_card_upgrade_gem   = 64;
	protected final static int sound_die_paladog        = 65;
	protected final static int sound_enchant_fail       = 66;
	protected final static int sound_enchant_success    = 67;
	protected final static int sound_armor_att          = 68;
	protected final static int sound_beholder           = 69;
	protected final static int sound_bombghost_att      = 70;
	protected final static int sound_cloaking           = 71;
	protected final static int sound_cyclops            = 72;
	protected final static int sound_franken_att        = 73;
	protected final static int sound_ghost_att          = 74;
	protected final static int sound_miner_att          = 75;
	protected final static int sound_pumpkin_att        = 76;
	protected final static int sound_tozombie_att       = 77;
	protected final static int sound_tv_att             = 78;
	protected final static int sound_zombie_att         = 79;
	protected final static int sound_unequip            = 80;
	protected final static int sound_hit_metal          = 81;
	protected final static int sound_enchant_try        = 82;
	protected final static int sound_equip_mace         = 83;
	protected final static int sound_equip_ring         = 84;
	protected final static int sound_b01                = 85;
	protected final static int sound_b02                = 86;
	protected final static int sound_b03                = 87;
	protected final static int sound_b04                = 88;
	protected final static int sound_b05                = 89;
	protected final static int sound_b06                = 90;
	protected final static int sound_b08                = 91;
	protected final static int sound_b09                = 92;
	protected final static int sound_b10                = 93;
	protected final static int sound_boss_encounter     = 94;
	protected final static int sound_bosskill           = 95;
	protected final static int sound_die_ghost          = 96;
	protected final static int sound_die_man            = 97;
	protected final static int sound_die_monster        = 98;
	protected final static int sound_die_woman          = 99;
	protected final static int sound_event_invite_check = 100;
	protected final static int sound_fire_flower        = 101;
	protected final static int sound_mark_eff           = 102;
	protected final static int sound_multikill          = 103;
	protected final static int sound_specialitem_use_1  = 104;
	protected final static int sound_specialitem_use_2  = 105;
	protected final static int sound_specialitem_use_3  = 106;
	protected final static int sound_specialitem_use_4  = 107;
	protected final static int sound_horse_cry          = 108;
	protected final static int sound_item_sell          = 109;
	protected final static int sound_kirten_close       = 110;
	protected final static int sound_kirten_open        = 111;
	protected final static int sound_open_mainpage      = 112;
	protected final static int sound_open_readypage     = 113;
	protected final static int sound_popup              = 114;
	protected final static int sound_popup_alert        = 115;
	protected final static int sound_start              = 116;
	protected final static int sound_start_battle       = 117;
	protected final static int sound_treasurebox_open   = 118;
	protected final static int sound_arrow              = 119;
	protected final static int sound_hit_01             = 120;
	protected final static int sound_mace               = 121;
	protected final static int sound_spear              = 122;
	protected final static int sound_sword_01           = 123;
	protected final static int sound_sword_02           = 124;
	protected final static int sound_punch              = 125;
	protected final static int sound_attendance         = 126;
	protected final static int sound_buffitem_buy       = 127;
	
	/* ============================================================ */
	
	protected int[] UNITIMG; //유닛 이미지 인덱스
	protected int[] ENEMYIMG; //적 이미지 인덱스
	protected int[] BOSSENEMYIMG; //보스 적 이미지 인덱스
	
	protected fcEATPLAYITEMANI[] EATPLAYITEMANI; //아이템 먹을 시 아이템 애니용
	protected fcEATCARDANI[] EATCARDANI; //카드 먹을 시 카드 줍는 애니용
	protected fcPLAYITEM[] PLAYITEM; //아이템
	protected fcDESTINYICON DESTINYICON[];
	protected fcUNIT[] UNIT;
	protected fcENEMY[] ENEMY;
	/**
	 * There are 100 rows, matching the 100 ENEMY slots, with two floats per row.
	 */
	protected float[][] fWindMaceKnockDownEnemy = new float[100][2];
	
	/**
	 * The 201 slots are enough to hold all 100 units plus all 100 enemies, with one to spare.
	 */
	protected int nObjDrawPos[] = new int[200+1]; //오브젝트 그리는거 z소팅(앞뒤 구분용)
	
	protected int nDrawEnemyNum;
	protected int nDrawUnitNum;
	protected int nTotalDrawObjNum;
	int nLanguageType = 0; //현재 선택한 언어 타입
	
	protected boolean bGameMenu;
	
	/* ============================================================ */
	
	protected fcPLAYER PLAYER; //게임데이터
	protected fcBACKGROUND BG; //배경
	protected fcLISTMOVEANI LISTMOVEANI; //리스트, 등장애니(메인, 게임플레이)등
	
	protected fcMSGDATA MSGDATA; //메시지 데이터
	
	protected fcCARDBOOK CARDBOOK; //카드북 로컬 저장 데이터
	
	protected fcBALANCEDB BALANCEDB; //밸런스DB
	protected fcMACEDB MACEDB; //MACEDB
	protected fcUNITDB UNITDB; //유닛DB
	protected fcENEMYDB ENEMYDB; //적DB
	protected fcSTAGEDB STAGEDB; //스테이지DB
	protected fcPLAYITEMDB PLAYITEMDB; //플레이아이템DB
	protected fcSHOPDB SHOPDB; //상점DB
	protected fcITEMDB ITEMDB; //아이템DB
	protected fcLEVELUPDB LEVELUPDB; //유닛 강화 DB
	
	protected fcWEEKLYRANKDATA WEEKLYRANKDATA; //주간 랭킹 데이터
	
	protected fcUSERDATA[] WORLDUSER; //세계 유저 데이터
	protected fcUSERDATA[] APPUSER; //친구 데이터
	protected fcUSERDATA[] NORMALUSER; //일반 유저 데이터
	
	
	/* ============================================================ */
	
	public fcOglRenderer(fcCanvas canvas, Context context){
		
		// The table is indexed from 0 in unit order, so entry 0 is imgUnit01 and entry 8 is
		// imgUnit09. Any index outside 0 to 8 throws.
		UNITIMG = new int[9];
		UNITIMG[0] = imgUnit01;
		UNITIMG[1] = imgUnit02;
		UNITIMG[2] = imgUnit03;
		UNITIMG[3] = imgUnit04;
		UNITIMG[4] = imgUnit05;
		UNITIMG[5] = imgUnit06;
		UNITIMG[6] = imgUnit07;
		UNITIMG[7] = imgUnit08;
		UNITIMG[8] = imgUnit09;
		
		// There are 40 enemy image entries, in ascending order. Valid indices are 0 to 39.
		ENEMYIMG = new int[40];
		ENEMYIMG[0]  = 2100;
		ENEMYIMG[1]  = 2105;
		ENEMYIMG[2]  = 2117;
		ENEMYIMG[3]  = 2129;
		ENEMYIMG[4]  = 2139;
		ENEMYIMG[5]  = 2152;
		ENEMYIMG[6]  = 2162;
		ENEMYIMG[7]  = 2170;
		ENEMYIMG[8]  = 2176;
		ENEMYIMG[9]  = 2206;
		ENEMYIMG[10] = 2250;
		ENEMYIMG[11] = 2262;
		ENEMYIMG[12] = 2266;
		ENEMYIMG[13] = 2278;
		ENEMYIMG[14] = 2298;
		ENEMYIMG[15] = 2310;
		ENEMYIMG[16] = 2323;
		ENEMYIMG[17] = 2339;
		ENEMYIMG[18] = 2353;
		ENEMYIMG[19] = 2365;
		ENEMYIMG[20] = 2370;
		ENEMYIMG[21] = 2375;
		ENEMYIMG[22] = 2387;
		ENEMYIMG[23] = 2399;
		ENEMYIMG[24] = 2409;
		ENEMYIMG[25] = 2422;
		ENEMYIMG[26] = 2432;
		ENEMYIMG[27] = 2440;
		ENEMYIMG[28] = 2446;
		ENEMYIMG[29] = 2476;
		ENEMYIMG[30] = 2520;
		ENEMYIMG[31] = 2532;
		ENEMYIMG[32] = 2536;
		ENEMYIMG[33] = 2548;
		ENEMYIMG[34] = 2568;
		ENEMYIMG[35] = 2580;
		ENEMYIMG[36] = 2593;
		ENEMYIMG[37] = 2609;
		ENEMYIMG[38] = 2623;
		ENEMYIMG[39] = 2635;
		
		// There are 10 boss image entries. Valid indices are 0 to 9.
		BOSSENEMYIMG = new int[10];
		BOSSENEMYIMG[0] = 193;
		BOSSENEMYIMG[1] = 204;
		BOSSENEMYIMG[2] = 231;
		BOSSENEMYIMG[3] = 242;
		BOSSENEMYIMG[4] = 253;
		BOSSENEMYIMG[5] = 286;
		BOSSENEMYIMG[6] = 294;
		BOSSENEMYIMG[7] = 315;
		BOSSENEMYIMG[8] = 331;
		BOSSENEMYIMG[9] = 348;
		
		
		// Every pool slot is filled with an object up front, so per-frame code reuses these
		// objects instead of allocating and never finds a null slot. The capacities are fixed at
		// 10, 10, 3, 9, 100 and 100. Anything beyond these counts has no slot to go in.
		EATPLAYITEMANI = new fcEATPLAYITEMANI[10];
		for(int a=0; a<10; a++) EATPLAYITEMANI[a] = new fcEATPLAYITEMANI();
		EATCARDANI = new fcEATCARDANI[10];
		for(int a=0; a<10; a++) EATCARDANI[a] = new fcEATCARDANI();
		PLAYITEM = new fcPLAYITEM[3];
		for(int a=0; a<3; a++) PLAYITEM[a] = new fcPLAYITEM();
		DESTINYICON = new fcDESTINYICON[9];
		for(int a=0; a<9; a++) DESTINYICON[a] = new fcDESTINYICON();
		UNIT = new fcUNIT[100];
		for(int a=0; a<100; a++) UNIT[a] = new fcUNIT();
		ENEMY = new fcENEMY[100];
		for(int a=0; a<100; a++) ENEMY[a] = new fcENEMY();
		
		
		this.canvas = canvas;
		// lib, ope, touch and net receive this renderer while the constructor is still running. At
		// that point PLAYER, BG and the DB objects below are still null.
		lib = new fcLibrary(canvas, this, context);
		ope = new fcOperation(this);
		touch = new fcTouch(this);
		net = new fcNetProcess(this, canvas, context);
		
		PLAYER = new fcPLAYER();
		BG = new fcBACKGROUND();
		LISTMOVEANI = new fcLISTMOVEANI();
		MSGDATA = new fcMSGDATA(); //메시지 데이터
		
		CARDBOOK = new fcCARDBOOK(); //카드북 데이터
		//카드북 레벨 정보 초기화
		for(int a=0; a<50; a++){
			// -1 marks a card with no level yet. This loop requires the three card book arrays to
			// hold at least 50 entries each.
			CARDBOOK.nLevel[a] = -1;
			CARDBOOK.nBeforeLevel[a] = -1;
			CARDBOOK.bNewLevel[a] = false;
		}
		
		
		BALANCEDB = new fcBALANCEDB();
		MACEDB = new fcMACEDB();
		UNITDB = new fcUNITDB();
		ENEMYDB = new fcENEMYDB();
		STAGEDB = new fcSTAGEDB();
		PLAYITEMDB = new fcPLAYITEMDB();
		SHOPDB = new fcSHOPDB();
		ITEMDB = new fcITEMDB();
		LEVELUPDB = new fcLEVELUPDB();
		
		
		WEEKLYRANKDATA = new fcWEEKLYRANKDATA(); //주간 랭킹 데이터
		
	}
	
	
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// The GL handle is handed to the library every time a surface is created, because the
		// library draws through it. Screen metrics are copied from the canvas here, so the canvas
		// must already hold them when this callback runs.
		lib.gl = gl;
		fLcdW = canvas.fLcdW;
		fLcdH = canvas.fLcdH;
		fLcdWC = canvas.fLcdWC;
		fLcdHC = canvas.fLcdHC;
		fResScale = canvas.fResScale;
		
		// With depth testing off, later draws simply cover earlier ones. Overlap is decided
		// entirely by draw order, which is why objects are sorted through nObjDrawPos.
		gl.glDisable(GL10.GL_DEPTH_TEST); //Depth Test
		// Culling is enabled with clockwise as the front face. Geometry submitted in the other
		// winding order is discarded and never appears.
		gl.glFrontFace(GL10.GL_CW); //시계방향을 앞면으로 지정
		gl.glEnable(GL10.GL_CULL_FACE);
		// The viewport is set in physical pixels, while the orthographic projection below uses
		// logical units. For example, fLcdW 480 with fResScale 1.5 gives a viewport 720 pixels
		// wide, yet drawing coordinates still run from 0 to 480.
		gl.glViewport(0, 0, (int)(fLcdW*canvas.fResScale), (int)(fLcdH*canvas.fResScale));  // set view port
		gl.glMatrixMode(GL10.GL_PROJECTION); // select projection matrix
		gl.glLoadIdentity(); // reset projection matrix
		// The bottom is fLcdH and the top is 0, so the origin is the top-left corner and y
		// increases downward.
		gl.glOrthof(0, fLcdW, fLcdH, 0, 1.0f, -1.0f);
		gl.glEnable(GL10.GL_BLEND);
		// GL_ONE for the source factor means premultiplied-alpha blending. Texture colours must
		// already be multiplied by their alpha, or translucent pixels come out too bright.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// Texture-coordinate and vertex arrays stay enabled and the colour array stays off. Every
		// draw call must therefore supply vertex and texture-coordinate pointers.
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glMatrixMode(GL10.GL_MODELVIEW); // select modelview matrix
		
		gl.glLoadIdentity(); // reset the matrix to its default state
		lib.fcLcdClear(0);
		
		canvas.requestRender();
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		// The width and height passed in are ignored. The viewport and projection keep the values
		// set in onSurfaceCreated.
		lib.fcLcdClear(0);
	}
	
	
	@Override
	public void onDrawFrame(GL10 gl) {
		
		//일시정지일때는 자원을 갱신하면 안된다,  터치도 하면 안되고.
		if(!lib.bAppPause || (lib.bAppPause && lib.bDrawRenderer)){
		
			// Input is handled before the state check and the draw, so a touch handler that
			// changes nMainState or nMainScene takes effect in this same frame. When the app is
			// paused and bDrawRenderer is false, this whole block is skipped: no input, no
			// drawing, no sleep, and nMainFrame does not advance.
			if(touch.fcbTouchDown()) touch.fcTouchDown(); //터치다운
			if(touch.fcbTouchUp()) touch.fcTouchUp(); //터치업
			if(touch.fcbTouchMove()) touch.fcTouchMove(); //터치무브
			
			// A new main state resets both the scene and the frame counter to 0. A new scene
			// within the same state resets only the frame counter. Draw routines can therefore
			// rely on nMainFrame being 0 on the first frame after either change.
			if(lib.nMainState != lib._nMainState){
				lib._nMainState = lib.nMainState;
				lib.nMainScene = lib._nMainScene = 0;
				lib.nMainFrame = 0;
			}else if(lib.nMainScene != lib._nMainScene){
				lib._nMainScene = lib.nMainScene;
				lib.nMainFrame = 0;
			}
			
			// Any state other than 0, 1, 2, 3 and 16 draws nothing here. The popups, the sleep and
			// the frame advance below still run for it.
			switch(lib.nMainState){

				case 0:
					fcDrawLogo();
					break;

				case 1: //에피소드화면
					fcDrawEpisode();
					break;

				case 2: //전투 튜토리얼
					fcDrawBattleTutorial();
					break;

				case 3: //대기실
					fcDrawWaitingRoom();
					break;
					
				case 16: //게임
					fcDrawGame();
					break;

			}

			// The popups are drawn after the state routine so they sit on top of it. The network
			// error popup takes precedence, so the hacking popup is drawn only when no network
			// error popup is showing.
			if(PLAYER.bNetAllErrorPopup) fcDrawNetAllError();
			else if(PLAYER.bHackingUserPopup) fcDrawHackingUser();

			// The sleep length comes from the canvas on every frame. An interrupted sleep is
			// caught and ignored, and the frame carries on.
			try{ Thread.sleep(canvas.fcSleep()); }catch(Exception e){ e.getStackTrace(); };

			// nMainFrame is advanced only after drawing, so draw routines see 0 on the first frame
			// of a new state or scene. It grows by the value fcGetnRealFrame returns, not by a
			// fixed 1.
			lib.nMainFrame += ope.fcGetnRealFrame(); //프레임 처리
		}
		
	}
	
}
