package com.teldadex.paladogKAKAO;

import android.opengl.GLSurfaceView;

/**
 * Holds the shared id, image-index and size constants. They are compile-time constants, so Java
 * copies their values into every class that uses them. After changing a value, all those classes
 * must be recompiled or they keep the old number. Being constant expressions, they also work as
 * switch case labels, which is why the equal values noted below matter.
 */
public class fcOglRenderer implements GLSurfaceView.Renderer  {

    //##########################################################################
	//------------------------------------------------
	protected static final int LANGUAGE_KO 			= 0;
	protected static final int LANGUAGE_US 			= 1;

	protected static final int imgKakaoBack 		= 1038;
	protected static final int imgKakaoButton 		= 1034;
	protected static final int imgKakaoButtonIOS 	= 1035;
	protected static final int imgKakao1 			= 1037;
	protected static final int imgGuestButton 		= 1033;
	protected static final int imgMainAni 			= 992;	//메인페이지 에니

	//####################################################
	protected static final int imgRankingTitle 		= 1043;
	protected static final int imgMark				= 2035;
	protected static final int imgMarkPhoto			= 2045;

	//####################################################

	protected static final int imgMaceDummy 	= 0;
	protected static final int imgMace 			= 1;
	
	/**
	 * The base layout is 1280 by 720, a 16:9 frame. A 1920 by 1080 surface is 1.5 times it on both
	 * axes, and a 2560 by 1440 one is 2 times.
	 */
	protected static final int LCD_BASEWIDTH 	= 1280;
	protected static final int LCD_BASEHEIGHT 	= 720;
	
	//------------------------------------------------
	protected static final int GAME_START 	    = 0;

	//------------------------------------------------
	protected static final int MAIN_LOGO 		= 0;
	protected static final int MAIN_EPISODE 	= 1;
	protected static final int MAIN_BATTLETUTORIAL
												= 2;
	protected static final int MAIN_WAITINGROOM = 3;
	
	/**
	 * MAIN_GAME jumps to 16, leaving 4 to 15 unused among the main states.
	 */
	protected static final int MAIN_GAME 		= 16;
	
	//------------------------------------------------
	protected static final int GAME_PLAY 	    = 1;
	protected static final int GAME_MENU 		= 2;
	protected static final int GAME_REVIVAL		= 3;
	protected static final int GAME_GUIDEBOOK 	= 4;
	protected static final int GAME_TUTORIAL	= 5;
	
	/**
	 * Game states are not consecutive. 6 to 15 are unused, and GAME_BOAST 18, GAME_RESULTLOAD 19
	 * and GAME_LOAD 20 are declared out of numeric order.
	 */
	protected static final int GAME_OVER		= 16;
	protected static final int GAME_RESULT 		= 17;
	protected static final int GAME_LOAD		= 20;
	protected static final int GAME_RESULTLOAD 	= 19; 
	protected static final int GAME_BOAST		= 18;
	
	//------------------------------------------------
	protected static final int MENU_MAIN 		= 0;
	protected static final int MENU_PLAY		= 1;
	protected static final int MENU_QUEST		= 2;
	protected static final int MENU_RANK		= 3;
	protected static final int MENU_TOWN 		= 4;
	
	//------------------------------------------------
	protected static final int LOGIN_MAIN 		= 0;
	
	//------------------------------------------------
	protected static final int TOWN_MAIN 		= 0;
	protected static final int TOWN_FORTRESS 	= 1;
	protected static final int TOWN_WEAPON 		= 2;
	protected static final int TOWN_WALL 		= 3;
	protected static final int TOWN_LAND 		= 4;
	protected static final int TOWN_UNDEAD 		= 5;
	
	//------------------------------------------------	
	protected static final int SHOPITEM_MAXKIND = 5;
	
	protected static final int SHOP_CASH		= 0;
	protected static final int SHOP_GEM			= 1;
	protected static final int SHOP_CARROT		= 2;
	protected static final int SHOP_GIFTCARROT	= 3;
	/**
	 * Shop kinds run 0 to 4. SHOPITEM_MAXKIND 5 is their count, so the highest valid kind is
	 * SHOPITEM_MAXKIND - 1.
	 */
	protected static final int SHOP_GIFTGEM		= 4;
	
	//------------------------------------------------	
	protected static final int GEM_MAIN			= 0;

	//------------------------------------------------
	protected static final int WAITINGBOSSROOMSCENE		= 0;
	protected static final int WAITINGROOMSCENE			= 1;
	protected static final int READYROOMSCENE			= 2;
	protected static final int TREASURECHESTSCENE		= 4;
	protected static final int READYCASHSHOPSCENE		= 5;
	protected static final int READYGEMSHOPSCENE		= 6;
	protected static final int READYCARROTSHOPSCENE		= 7;
	protected static final int WAITINGROOMCASHSHOPSCENE	= 8;
	protected static final int WAITINGROOMGEMSHOPSCENE	= 9;
	protected static final int WAITINGROOMCARROTSHOPSCENE
														= 10;
	protected static final int WAITINGROOMGIFTCARROTSCENE
														= 11;
	protected static final int WAITINGROOMGIFTGEMSCENE	= 12;
	protected static final int PALADOGINFORSCENE		= 17;
	protected static final int GUIDEBOOKSCENE			= 20;
	protected static final int NOTICESCENE				= 21;
	protected static final int RECEIVEGEMSCENE			= 23;
	protected static final int INVITESCENE				= 24;
	protected static final int READYROOMINVITESCENE		= 27;
	protected static final int LEVELUPGIFTSCENE			= 29;
	/**
	 * This and WAITINGBOSSROOMGAMEIMAGELOADSCENE are both 100. A comparison against one also
	 * matches the other, and the two cannot both be case labels in the same switch.
	 */
	protected static final int WAITINGROOMGAMEIMAGELOADSCENE
														= 100;
	protected static final int WAITINGBOSSROOMGAMEIMAGELOADSCENE
														= 100;
	protected static final int WAITINGROOMLOADSCENE		= 101;
	/**
	 * Other scene ids are declared further down: LISTBOXSCENE 18, OPTIONSCENE 19, MSGSCENE 25,
	 * EVENTSCENE 30, GAMEREVIEWSCENE 31 and ITEMLISTSCENE 32 equal none of the values in this
	 * list, while WEEKLYRANKINGSCENE 0 equals WAITINGBOSSROOMSCENE. A new scene id has to be
	 * checked against both places.
	 */
	protected static final int PALADOGDIESCENE			= 1000;
	
	//------------------------------------------------
	protected static final int LISTBOX_MAIL         = 0;
	protected static final int LISTBOX_INVITE       = 1;
	protected static final int LISTBOX_BOAST        = 2;
	protected static final int LISTBOX_GUIDEBOOK    = 3;
	
	//------------------------------------------------
	protected static final int RESULT_EVENTJOINSCENE	=  0;
	protected static final int RESULT_RESULTSCENE		=  1;
	protected static final int RESULT_RANKCHANGESCENE	=  2;
	protected static final int RESULT_LEVELUPSCENE		=  3;
	
	//------------------------------------------------
	protected static final int PLAYITEM_MAXKINDNUM	= 5;
	protected static final int PLAYITEM_MAXNUM		= 3;
	
	//########################################################
	//--------------------------------------------------------
	protected static final int FONT_BUFF		= 0;
	protected static final int FONT_CARDSMALL	= 1;
	protected static final int FONT_CARD		= 2;
	protected static final int FONT_CARDUPGRADE01
												= 3;
	protected static final int FONT_CARDUPGRADE02
												= 4;
	protected static final int FONT_DISTANCE	= 5;
	protected static final int FONT_DISTANCESMALL
												= 6;
	
	protected static final int FONT_SCORE   	= 7;
	protected static final int FONT_SCORESMALL  = 8;
	
	protected static final int FONT_EXP 		= 9;
	protected static final int FONT_GOLD 		= 10;
	protected static final int FONT_GOLDBUY 	= 11;
	
	protected static final int FONT_MAIN  		= 12;
	protected static final int FONT_MAINEXP  	= 13;
	
	protected static final int FONT_RANKINGBOXDISTANCE
												= 14;
	protected static final int FONT_RANKINGBOXRANK
												= 15;
	protected static final int FONT_RANKSMALL	= 16;
	protected static final int FONT_RANK 		= 17;

	//--------------------------------------------------------
	protected static final int FONT_RESULT01	= 18;
	protected static final int FONT_RESULT02	= 19;
	protected static final int FONT_RESULTBESTSMALL
												= 20;
	protected static final int FONT_RESULTBEST	= 21;
	protected static final int FONT_RESULTDISTANCE	= 22;	

	//--------------------------------------------------------
	protected static final int FONT_RESULTLEVELSMALL
													= 23;
	protected static final int FONT_RESULTLEVEL 	= 24;		

	protected static final int FONT_UPGRADE 	= 25;
	protected static final int FONT_UPGRADERESULT
												= 26;
	protected static final int FONT_USEITEM		= 27;
	
	//########################################################
	protected static final int FONT_WAIT 		= 28;
	/**
	 * FONT_TOTALNUM is the count of the font ids 0 to 28. A new font takes 29 and this count must
	 * then rise by one, so that the range 0 to FONT_TOTALNUM - 1 still covers every font.
	 */
	protected static final int FONT_TOTALNUM 	= 29;	
		
	//##########################################################################

	//------------------------------------------
	protected static final int ICONJOINLEVEL_MAX = 5;
	
	//##########################################################################	
	protected static final int MSGSCENE	    		= 25;

	//--------------------------------------------------------
	protected static final float TEXTSIZE_HEIGHT	= 0.22f;

	//--------------------------------------------------------
	protected static final int FROGANI_DEAD = 4;
	/**
	 * The frog animation ids 4 and 5 continue after UNITANI_WALK 3 instead of restarting at 0.
	 */
	protected static final int FROGANI_WAIT = 5;
	
	//--------------------------------------------------------
	protected static final int UNITANI_ATT1	= 0;
	protected static final int UNITANI_DEAD	= 1;
	protected static final int UNITANI_WAIT	= 2;
	protected static final int UNITANI_WALK	= 3;
	/**
	 * UNITANI_ATT2 is 20, not 4, so the unit animation ids do not form a contiguous range starting
	 * at 0.
	 */
	protected static final int UNITANI_ATT2	= 20;
	
	//--------------------------------------------------------
	protected static final int MACEICONSELECTCHANCE_MAX 
													= 3;	
	protected static final int UNITICONSELECTCHANCE_MAX 
													= 4;	
	
	//--------------------------------------------------------	
	protected static final int MACE_GODPUNCH		= 0;
	protected static final int MACE_HEAL			= 1;
	protected static final int MACE_TURNUNDEAD		= 2;
	protected static final int MACE_ICE				= 3;

	protected static final int MACE_LIGHT			= 4;
	protected static final int MACE_FIRE 			= 5;
	protected static final int MACE_METEO			= 6;
	protected static final int MACE_WIND			= 7;

	/**
	 * The mace ids run 0 to 8, nine kinds, matching MACEKIND_MAXNUM 9.
	 */
	protected static final int MACE_POISON			= 8;
	
	//--------------------------------------------------------
	protected static final int UNIT_MOUSE			= 0;
	protected static final int UNIT_RABBIT			= 1;
	protected static final int UNIT_BEAR			= 2;
	protected static final int UNIT_KANGAROO		= 3;
	protected static final int UNIT_TURTLE			= 4;
	protected static final int UNIT_MONKEY			= 5;
	protected static final int UNIT_RHINO			= 6;
	protected static final int UNIT_PENGUIN			= 7;
	protected static final int UNIT_DRAGON			= 8;
	/**
	 * The unit ids run 0 to 9, ten kinds, matching UNITKIND_MAXNUM 10.
	 */
	protected static final int UNIT_DARKDOG			= 9;
	
	protected static final int UNIT_TOTALKIND		= 9;
	protected static final int UNIT_MAXNUM			= 100;
	
	//--------------------------------------------------------
	protected static final int HCENTER 				= 48;
	/**
	 * VCENTER 3 contains the TOP bit 1 plus bit 2, so (anchor & TOP) != 0 also holds for VCENTER.
	 * Bits 1 and 2 form the vertical part and bits 16 and 32 the horizontal part, so one flag of
	 * each can be joined with | without overlap, e.g. TOP | LEFT is 17.
	 */
	protected static final int VCENTER 				= 3;
	protected static final int LEFT										= 16;
	protected static final int TOP 									= 1;
	protected static final int RIGHT 						= 32;
	
	//--------------------------------------------------------	
	protected static final int PALADOGBODYTYPE_TOTALNUM 
													= 3;

	//--------------------------------------------------------

	protected static final int LOGO_DRAWTIME 		= 2000;

	//--------------------------------------------------------------
	protected static final int RESULTPOPUP_HEIGHT 	= 496;
	/**
	 * RESULTPOPUP_TOTALHEIGHT 625 is 129 more than RESULTPOPUP_HEIGHT 496.
	 */
	protected static final int RESULTPOPUP_TOTALHEIGHT 	 
													= 625;	

	//--------------------------------------------------------------
	protected static final int PLAY_UNIT			= 0;
	protected static final int PLAY_SHOP			= 1;
	protected static final int PLAY_HERO			= 2;
	protected static final int PLAY_SKILL			= 3;
	protected static final int PLAY_MATCH 			= 4;
	protected static final int PLAY_LOAD 			= 5;


	protected static final int OPTIONSCENE			= 19;
	
	//--------------------------------------------------------------
	protected static final int imgMaceEff1 	= 479;
	protected static final int imgMaceEff2	= 505;
	protected static final int imgMaceEff3 	= 549;
	protected static final int imgMaceEff4 	= 590;
	protected static final int imgMaceEff5 	= 614;
	protected static final int imgMaceEff6 	= 632;
	protected static final int imgMaceEff7 	= 644;
	protected static final int imgMaceEff8  = 669;
	protected static final int imgMaceEff9  = 700;
	protected static final int imgGameOver	= 1128; //게임오버
	protected static final int imgAddGoldGemCarrot
											= 984; //골드, 젬, 당근 A/B 적용
	protected static final int imgResult1	= 972; //게임결과		
	protected static final int imgResult2	= 989; //게임결과	
	protected static final int imgResult3	= 997; //게임결과

	protected static final int imgTeldadex	= 1036;
	
	protected static final int imgCardDrop	= 1130;
	protected static final int imgCardDropShine
											= 1133; //아이템 드롭 반짝임
	protected static final int imgEffIconSum= 1126;
	protected static final int imgCardUpgradeEff
											= 990;

	protected static final int imgEffAttColor	= 1850; //공격속성 이펙트 Color
	protected static final int imgEffAtt14		= 1859; //공격속성 이펙트 14가지(+백색)
	protected static final int imgEffAttLight	= 1863; //공격속성 이펙트 백색

	protected static final int imgCarrotTime= 3209; //당근버프
	protected static final int imgResetRankingTime
											= 3210;
	
	//--------------------------------------------------------------
	protected static final int imgBgA				= 850;
	protected static final int imgBgB				= 851;
	protected static final int imgBgM				= 852;
	protected static final int imgBgPhotoM			= 853;
	protected static final int imgAgreements		= 874;
	protected static final int imgOpenMainPage		= 897;
	protected static final int imgOpenReadyPage		= 912;
	protected static final int imgRandomBuff		= 925;
	protected static final int imgReadyResultAdd	= 927;
	protected static final int imgEnchantTry		= 787;
	protected static final int imgGuideBookIcon		= 1200;
	protected static final int imgRankUpEff			= 1889;
	protected static final int imgBossKill			= 1999;
	protected static final int imgBuffReviveAdd		= 2000;
	protected static final int imgBuffReviveNormal	= 2002;
	protected static final int imgPauseTutorial		= 2028;
	protected static final int imgKillBonus			= 2030;
	protected static final int imgKirten			= 2775;
	protected static final int imgPaperSnow			= 2779;
	protected static final int imgFireFlower		= 2783;
	protected static final int imgFastRising		= 2791;
	protected static final int imgFont				= 3100;
	protected static final int imgLoading			= 3200;
	protected static final int imgLoadingSmall		= 3204;
	
	//###################################################
	protected static final int EPISODE_01			= 0;
	protected static final int EPISODE_02			= 1;
	protected static final int EPISODE_03			= 2;
	protected static final int EPISODE_04			= 3;	
	protected static final int EPISODE_05			= 4;

	protected static final int imgEpisode01			= 400;
	protected static final int imgEpisode02			= 402;
	protected static final int imgEpisode03			= 403;
	protected static final int imgEpisode04			= 404;
	protected static final int imgEpisodeBack		= 405;

	//-------------------------------------------------------------
	protected static final int imgHorse				= 19; 	 
	protected static final int imgMain				= 30;
	protected static final int imgBurn				= 112; 	
	protected static final int imgHit				= 104;
	
	protected static final int imgIce				= 94;//얼음블록
	
	protected static final int imgExplosion_a		= 122;
	protected static final int imgExplosion_b		= 134;
	protected static final int imgExplosion_s		= 149;
	
	protected static final int imgDragonFire		= 179;
	protected static final int imgDragonSkillFire	= 185;
	protected static final int imgHeroLevelUp		= 191;
	
	//--------------------------------------
	protected static final int LISTBOXSCENE			= 18;
	
	//-----------------------------------------
	protected static final int imgRanking			= 55;
	
	//-----------------------------------------
	protected static final int imgPaladogBody		= 10;
	protected static final int imgPaladogHead		= 17;
	
	//-----------------------------------------
	protected static final int imgItemNormal		= 391;
	protected static final int imgItemRare			= 523;
	protected static final int imgItemEpic			= 655;
	protected static final int imgItemNormalSmall	= 457;
	protected static final int imgItemRareSmall		= 589;
	protected static final int imgItemEpicSmall		= 721;
	
	//==========================================
	protected static final int imgCardMob			= 227;
	protected static final int imgCardBoss			= 267;
	protected static final int imgCardBook			= 277;
	protected static final int imgCardFrame			= 296;
	protected static final int imgCardName			= 313;
	protected static final int imgCardMobGray		= 791;
	protected static final int imgCardBossGray		= 831;
	protected static final int imgCardBookLockScript
													= 3400;
	protected static final int imgCardBookLockLevel	= 3402;
	
	//-----------------------------------------
	protected static final int imgEnemyDie			= 60;
	
	//-----------------------------------------
	protected static final int imgEnemyBoss01		= 193;
	protected static final int imgEnemyBoss01Eff	= 364;
	protected static final int imgEnemyBoss02		= 204;
	protected static final int imgEnemyBoss02Magic	= 379;
	protected static final int imgEnemyBoss03		= 231;
	protected static final int imgEnemyBoss04		= 242;
	protected static final int imgEnemyBoss04Eff	= 394;
	protected static final int imgEnemyBoss05		= 253;
	protected static final int imgEnemyBoss06		= 286;
	protected static final int imgEnemyBoss07		= 294;
	protected static final int imgEnemyBoss07Effa	= 409;
	protected static final int imgEnemyBoss07Effb	= 423;
	protected static final int imgEnemyBoss08		= 315;
	protected static final int imgEnemyBoss08Fire	= 428;
	protected static final int imgEnemyBoss09		= 331;
	protected static final int imgEnemyBoss09Arms	= 434;
	protected static final int imgEnemyBoss10		= 348;
	protected static final int imgEnemyBoss10Magic	= 449;
	
	//-----------------------------------------
	protected static final int imgEnemy01			= 2100;
	protected static final int imgEnemy02			= 2105;
	protected static final int imgEnemy02Arms		= 2106;
	protected static final int imgEnemy03			= 2117;
	protected static final int imgEnemy04			= 2129;
	protected static final int imgEnemy05			= 2139;
	protected static final int imgEnemy06			= 2152;
	protected static final int imgEnemy06Arms		= 2152;
	protected static final int imgEnemy07			= 2162;
	protected static final int imgEnemy08			= 2170;
	protected static final int imgEnemy09			= 2176;
	protected static final int imgEnemy10			= 2206;
	protected static final int imgEnemy10Arms		= 2235;
	protected static final int imgEnemy10Eff		= 2216;
	protected static final int imgEnemy11			= 2250;
	protected static final int imgEnemy12			= 2262;
	protected static final int imgEnemy13			= 2266;
	protected static final int imgEnemy14			= 2278;
	protected static final int imgEnemy14Arms		= 2282;
	protected static final int imgEnemy15			= 2298;
	protected static final int imgEnemy16			= 2310;
	protected static final int imgEnemy17			= 2323;
	protected static final int imgEnemy18			= 2339;
	protected static final int imgEnemy18Arms		= 2348;
	protected static final int imgEnemy19			= 2353;
	protected static final int imgEnemy20			= 2365;
	protected static final int imgEnemy21			= 2370;
	protected static final int imgEnemy22			= 2375;
	protected static final int imgEnemy22Arms		= 2376;
	protected static final int imgEnemy23			= 2387;
	protected static final int imgEnemy24			= 2399;
	protected static final int imgEnemy25			= 2409;
	protected static final int imgEnemy26			= 2422;
	protected static final int imgEnemy26Arms		= 2422;
	protected static final int imgEnemy27			= 2432;
	protected static final int imgEnemy28			= 2440;
	protected static final int imgEnemy29			= 2446;
	protected static final int imgEnemy30			= 2476;
	protected static final int imgEnemy30Arms		= 2505;
	protected static final int imgEnemy30Eff		= 2486;
	protected static final int imgEnemy31			= 2520;
	protected static final int imgEnemy32			= 2532;
	protected static final int imgEnemy33			= 2536;
	protected static final int imgEnemy34			= 2548;
	protected static final int imgEnemy34Arms		= 2552;
	protected static final int imgEnemy35			= 2568;
	protected static final int imgEnemy36			= 2580;
	protected static final int imgEnemy37			= 2593;
	protected static final int imgEnemy38			= 2609;
	protected static final int imgEnemy38Arms		= 2618;
	protected static final int imgEnemy39			= 2623;
	protected static final int imgEnemy40			= 2635;

	//##################################################	
	//-------------------------------------------------
	protected static final int OBJ_PALADOGPOS	= 200;
	protected static final int OBJ_MAXNUM		= 201;

	//--------------------------------------------
	protected static final int OBJ_KNOCKBACKDISTANCE 
										 = 6;
	//--------------------------------------------
	protected static final int PALADOGATTACKENEMY_MAXNUM 
										 = 30;
	
	protected static final int UNITATTACKENEMY_MAXNUM 
										 = 30;	
	
	//--------------------------------------------
	protected static final int UNITATTACK_MAXEFFECTNUM 
										 = 30;	
	
	//--------------------------------------------
	protected static final int UNITKIND_MAXNUM 
										 = 10;
	
	//--------------------------------------------	
	protected static final int MACEKIND_MAXNUM 
										 = 9;
	
	//--------------------------------------------------------------
	protected static final int MACEEFFECT_M01EFFECT_A 
										 = 0;	
	/**
	 * MACEEFFECT indices restart at 0 for every mace, so they are unique only within one mace's
	 * group. For example, MACEEFFECT_M01EFFECT_A and MACEEFFECT_M02EFFECT_A are both 0.
	 */
	protected static final int MACEEFFECT_M01EFFECT_B 
										 = 1;
	
	//--------------------------------------------------------------	
	protected static final int MACEEFFECT_M02EFFECT_A 
										 = 0;	
	protected static final int MACEEFFECT_M02EFFECT_B 
										 = 1;
	protected static final int MACEEFFECT_M02EFFECT_C 
										 = 2;	
	
	//--------------------------------------------------------------
	protected static final int MACEEFFECT_M03EFFECT_A 
										 = 0;		
	protected static final int MACEEFFECT_M03EFFECT_B 
										 = 1;	
	protected static final int MACEEFFECT_M03EFFECT_C 
										 = 2;		
	
	//--------------------------------------------------------------
	protected static final int MACEEFFECT_M04EFFECT_A 
										 = 0;	
	protected static final int MACEEFFECT_M04EFFECT_B 
										 = 1;
	
	//--------------------------------------------------------------
	protected static final int MACEEFFECT_M05EFFECT_A 
										 = 0;		
	protected static final int MACEEFFECT_M05EFFECT_B 
										 = 1;	
	
	//--------------------------------------------------------------
	protected static final int MACEEFFECT_M06EFFECT_A 
										 = 0;		

	//--------------------------------------------------------------
	protected static final int MACEEFFECT_M07EFFECT_A 
										 = 0;		 

	//--------------------------------------------------------------
	protected static final int MACEEFFECT_M08EFFECT_A 
										 = 0;	

	//--------------------------------------------------------------
	protected static final int MACEEFFECT_M09EFFECT_A 
										 = 0;	
	protected static final int MACEEFFECT_M09EFFECT_B 
										 = 1;	
	protected static final int MACEEFFECT_M09EFFECT_C 
										 = 2;		
	
	//--------------------------------------
	protected static final int TEXTSIZE_SMALL		= 28;
	protected static final int TEXTSIZE_NORMAL		= 33;
	protected static final int TEXTSIZE_BIG			= 40;
	
	//--------------------------------------------------------------
	protected static final int PERCENT_SCALE 		= 100;
	protected static final String STRING_PLUS = "/";	
	protected static final String STRING_PERCENT = "/";
	protected static final String STRING_P = "/";
	protected static final String STRING_M = "/";
	protected static final String STRING_G = ".";		
	
	//--------------------------------------------------------------	

	protected static final int OBJKNOCKDOWN_TOTALFRAME 
										 = 32;	
	
	//--------------------------------------------------------------
	protected static final int WAITINGROOM_MAIN 	= 0;
	protected static final int WAITINGROOM_BOSS 	= 1;


	protected static final int ENEMY_ZOMBIE 		= 0;
	protected static final int ENEMY_WOMANSKELETON 	= 1;
	protected static final int ENEMY_WITCH 			= 2;
	protected static final int ENEMY_DEVIL 			= 3;
	protected static final int ENEMY_RINGGHOST 		= 4;
	protected static final int ENEMY_MANSKELETON 	= 5;
	protected static final int ENEMY_MUMMY 			= 6;
	protected static final int ENEMY_FRANKEN 		= 7;

	protected static final int ENEMY_GHOST 			= 8;
	protected static final int ENEMY_DARKZOMBIE 	= 9;	
	protected static final int ENEMY_KNIGHTSKELETON 
												    =10;
	protected static final int ENEMY_STONE 			=11;
	protected static final int ENEMY_MINERZOMBIE 	=12;
	protected static final int ENEMY_PUMPKIN 		=13;
	protected static final int ENEMY_ONEEYEDPERSON 	=14;
	protected static final int ENEMY_ARMORAXE 		=15;

	protected static final int ENEMY_BOMB 			=16;
	protected static final int ENEMY_ONEEYEDMONSTER =17;
	protected static final int ENEMY_LANCEZOMBIE 	=18;
	protected static final int ENEMY_ARMORSHIELD 	=19;
	protected static final int ENEMY_BOSSZOMBIE 	=20;
	/**
	 * ENEMY_BOSSINDEX equals ENEMY_BOSSZOMBIE, the first boss id. In this list boss ids run from
	 * 20 to 29 and the other enemy ids from 0 to 19. As with the equal scene ids, both names
	 * cannot be case labels in one switch.
	 */
	protected static final int ENEMY_BOSSINDEX 		=20;
	protected static final int ENEMY_BOSSWITCH 		=21;
	protected static final int ENEMY_BOSSSOCCER 	=22;
	protected static final int ENEMY_BOSSMUMMY 		=23;
	protected static final int ENEMY_BOSSGHOST 		=24;
	protected static final int ENEMY_BOSSBIGMOUTH 	=25;
	protected static final int ENEMY_BOSSPALADOG 	=26;
	protected static final int ENEMY_BOSSDRAGON 	=27;
	protected static final int ENEMY_BOSSWOMANDEVIL
												    =28;
	protected static final int ENEMY_BOSSMANDEVIL 	=29;

	protected static final int ENEMY_BOSSPOSITION 	=40;
	protected static final int EVENTSCENE			=30;	

	
	protected static final int GAMEREVIEWSCENE		=31;
	protected static final int ITEMLISTSCENE		=32;	


	//########################
	protected static final int ENEMY_DARKZOMBIE2	= 48;
	protected static final int ENEMY_PUMPKIN2		= 49;
	protected static final int ENEMY_ONEEYEDMONSTER2
													= 50;

	
	
	protected static final int WEEKLYRANKINGSCENE	= 0;


	protected static final int imgBattleTip			= 1864;


	//-------------------------------------------------------------

	protected static final int imgEventInvite 		= 860;

	protected static final int ENEMY_MAXNUM			= 100;
	
	//-------------------------------------------------------------	

	protected static final int imgEventInviteCheck 	= 863;
	
	
	/**
	 * These message image indices step by 10 from 3211 to 3291, through imgNetErrorMsg,
	 * imgNetHackingMsg and imgBattleTipTxt.
	 */
	protected static final int imgMsg 				= 3211;
	protected static final int imgMsg2 				= 3221;
	protected static final int imgMsg3 				= 3231;
	protected static final int imgMsg4 				= 3241;
	protected static final int imgMsg5 				= 3251;
	protected static final int imgMsg6 				= 3261;
	
	protected static final int imgNetErrorMsg 		= 3271;
	protected static final int imgNetHackingMsg 	= 3281;
	
	
	protected static final int imgBattleTipTxt		= 3291;

}
