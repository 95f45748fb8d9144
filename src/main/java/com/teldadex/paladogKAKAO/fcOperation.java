/*
 * Holds the game's rules and the helpers that change shared state; one instance belongs to a
 * renderer, and every method reads and writes that renderer's public objects (lib, PLAYER,
 * APPUSER, ENEMY, UNIT, DESTINYICON, the DB tables) rather than state of its own. The name tables
 * pair resource names with load slots by array position. The frame and time helpers turn game
 * speed into bigger steps, and each moving value goes through them. Menu helpers build the
 * pipe-separated strings passed to lib.fcbNetProcess and apply the replies. The battle part starts
 * with fcInitStage, which must run first to reset the pools; after that the per-frame methods
 * spawn, move, target and damage. Targeting fills the shared nTargetList, which stays valid only
 * until the next target query.
 */
package com.teldadex.paladogKAKAO;

import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The game's logic: frame timing, state changes, lists, scripts, the resource-name tables, the
 * shop, inventory and ranking data, and the battle. Created by the renderer, whose fields it
 * reads on every call.
 */
public class fcOperation {

	/**
	 * Set once by the constructor; nothing here replaces it, and all game state is reached through
	 * it.
	 */
	protected fcOglRenderer renderer;

	public fcOperation(fcOglRenderer _renderer) {
		renderer = _renderer;
	}

	//================================ 리소스 이름 테이블 ================================
	// 배열 위치가 그대로 사운드 번호다 (fcOglRenderer의 sound_* 상수, fcPlayEffectSnd(idx)).
	protected String[] strResEffectSndName = {
		"sound_block_magic_1", "sound_block_magic_2", "sound_block_magic_5", "sound_block_unit_1", "sound_block_unit_2", "sound_block_unit_5",
		"sound_horse_run", "sound_eff_att_06", "sound_eff_att_07", "sound_eff_att_08", "sound_eff_att_14", "sound_specialitem_drop_fail",
		"sound_specialitem_drop_ok", "sound_add_gold", "sound_add_heart", "sound_add_jam_1", "sound_add_jam_5", "sound_burn",
		"sound_explosion_01", "sound_explosion_02", "sound_fire", "sound_fistofgod", "sound_freeze", "sound_heal",
		"sound_heart", "sound_ice", "sound_lighting_01", "sound_lighting_02", "sound_meteo", "sound_temptation",
		"sound_turnundead", "sound_wind", "sound_treasurebox_open_4", "sound_treasurebox_open_8", "sound_die_u01", "sound_die_u02",
		"sound_die_u03", "sound_die_u04", "sound_die_u05", "sound_die_u06", "sound_die_u07", "sound_die_u08",
		"sound_die_u09", "sound_hit_02", "sound_hit_03", "sound_hit_04", "sound_hit_05", "sound_hit_back",
		"sound_buffitem_revive", "sound_buffitem_use", "sound_button", "sound_dragon", "sound_u01_skill", "sound_u02_skill",
		"sound_u03_skill", "sound_u04_skill", "sound_u05_skill", "sound_u07_skill", "sound_u08_skill", "sound_u09_skill",
		"sound_icon_sum_2", "sound_icon_sum_3", "sound_icon_sum_4", "sound_icon_sum_5", "sound_card_upgrade_gem", "sound_die_paladog",
		"sound_enchant_fail", "sound_enchant_success", "sound_armor_att", "sound_beholder", "sound_bombghost_att", "sound_cloaking",
		"sound_cyclops", "sound_franken_att", "sound_ghost_att", "sound_miner_att", "sound_pumpkin_att", "sound_tozombie_att",
		"sound_tv_att", "sound_zombie_att", "sound_unequip", "sound_hit_metal", "sound_enchant_try", "sound_equip_mace",
		"sound_equip_ring", "sound_b01", "sound_b02", "sound_b03", "sound_b04", "sound_b05",
		"sound_b06", "sound_b08", "sound_b09", "sound_b10", "sound_boss_encounter", "sound_bosskill",
		"sound_die_ghost", "sound_die_man", "sound_die_monster", "sound_die_woman", "sound_event_invite_check", "sound_fire_flower",
		"sound_mark_eff", "sound_multikill", "sound_specialitem_use_1", "sound_specialitem_use_2", "sound_specialitem_use_3", "sound_specialitem_use_4",
		"sound_horse_cry", "sound_item_sell", "sound_kirten_close", "sound_kirten_open", "sound_open_mainpage", "sound_open_readypage",
		"sound_popup", "sound_popup_alert", "sound_start", "sound_start_battle", "sound_treasurebox_open", "sound_arrow",
		"sound_hit_01", "sound_mace", "sound_spear", "sound_sword_01", "sound_sword_02", "sound_punch",
		"sound_attendance", "sound_buffitem_buy"
	};
	/**
	 * Identity map from sound position to loaded sound number, filled by the initializer block
	 * below; 128 entries cover the 128 names above.
	 */
	protected int[] nResEffectSndIndex = new int[128];
	// 효과음 길이(ms): 이 시간이 지나면 checkMaxAudioChannel이 채널을 비운다.
	protected long[] nEffectSndTime = new long[128];
	{
		// Every effect sound starts with a 1500 ms channel time, and the two lines after it
		// override single entries.
		for(int i = 0; i < 128; i++) {
			nResEffectSndIndex[i] = i;
			nEffectSndTime[i] = 1500;
		}
		nEffectSndTime[6] = 400;		// sound_horse_run: 400ms마다 다시 낸다
		nEffectSndTime[117] = 4000;		// sound_start_battle
	}
	// fcLoadDB의 타입 0..28 (문자열 DB는 fcLoadDB가 _ko를 붙인다)
	protected String[] strResDbName = {
		"balance_db", "mace_db", "unit_db", "enemy_db", "stage_db", "playitem_db",
		"playitemstr_db", "shopstr_db", "buff_db", "equip_db", "equipstr_db", "treasurebox_db",
		"attribute_db", "attributestr_db", "levelup_db", "levelupstr_db", "cashprice_db", "card_db",
		"cardstr_db", "guidebookstr_db", "vibration_db", "multikillbonus_db", "tipstr_db", "battletip_db",
		"episodestr_db", "tutorialready_db", "tutorialreadystr_db", "tutorialbattlestr_db", "rankingclassstr_db"
	};
	/**
	 * Identity map: each DB name loads under its own position, 0 to 28.
	 */
	protected int[] nResDbIndex = {
		0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14,
		15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28
	};
	// 게임 모드별 DB (지옥 모드는 hell_ 을 붙여 읽는다)
	protected String[] strResGameDbName = {"balance_db", "enemy_db", "stage_db"};
	/**
	 * Positions of the same three names in strResDbName (balance_db 0, enemy_db 3, stage_db 4), so
	 * a mode reload lands in the slots the normal load used.
	 */
	protected int[] nResGameDbIndex = {0, 3, 4};
	// 지옥 모드에서 hell_ 이미지로 바꿔 읽는 몹
	protected String[] strResMobName = {
		"e01", "e02", "e03", "e04", "e05", "e06", "e07", "e08", "e09", "e10",
		"e11", "e12", "e13", "e14", "e15", "e16", "e17", "e18", "e19", "e20",
		"e21", "e22", "e23", "e24", "e25", "e26", "e27", "e28", "e29", "e30",
		"e31", "e32", "e33", "e34", "e35", "e36", "e37", "e38", "e39", "e40",
		"b01", "b02", "b03", "b04", "b05", "b06", "b07", "b08", "b09", "b10"
	};
	// [0..74] 타이틀/메인/대기실, [75..180] 게임 (bg_a/b/c는 _종류, paladog_*는 장착 아이템으로 바뀐다)
	protected String[] strResImgName = {
		"mace", "paladog_body", "paladog_head", "paladog_horse", "ui_main", "ui_ranking", "ui_ready_inven", "ui_ready_menu",
		"ui_ready_btn", "ui_ready_enchant_01", "ui_ready_enchant_02", "ui_ready_treasure_box", "banner_devil3d4kakao", "ui_shop_01", "ui_shop_02", "card_01",
		"card_02", "card_03", "card_04", "ui_cardbook", "card_frame", "card_name", "ui_item_list", "ui_ready_result_popup",
		"ui_weekly_ranking_reward", "ui_stage_select", "item_n_01", "item_n_02", "item_n_s", "item_r_01", "item_r_02", "item_r_s",
		"item_h_01", "item_h_02", "item_h_s", "enchant_try", "card_disable_01", "card_disable_02", "card_disable_03", "card_disable_04",
		"ui_option", "ui_event_invite", "event_invite_check", "ui_main_time", "start_reducebuff", "tut_txtbox_02", "tutorial_sign", "ui_event_popup",
		"weekly_ranking_01", "weekly_ranking_02", "open_mainpage", "open_readypage", "random_buff", "ui_ready_result_add", "ui_attendance", "ui_attendance_check",
		"add_gold_gem_carrot", "shop_mask", "card_upgrade_eff", "main_ani", "start_eff_add", "start_eff_normal", "ui_ranking_title", "card_dropshine",
		"ui_gameplay_icon_mace", "ui_gameplay_icon_unit", "ui_guidebook_icon", "ui_list_box", "ui_kirten", "paper_snow", "fire_flower", "result_fastrising",
		"ui_num", "ui_system_popup_01", "ui_system_popup_02", "bg_a", "bg_b", "bg_c", "ui_gameplay", "eff_blend_02",
		"eff_normal_02", "eff_blend_03", "eff_normal_03", "eff_normal_01", "eff_normal_04", "eff_normal_05", "b01", "b02",
		"b03", "b04", "b05", "b06", "b07", "b08", "b09", "b10",
		"boss_eff_normal", "m01_eff", "m02_eff", "m03_eff", "m04_eff", "m05_eff", "m06_eff", "m07_eff",
		"m08_eff", "m09_eff", "useitem_add_01", "useitem_normal_01", "useitem_text", "eff_icon_sum", "game_over", "card_drop",
		"card_dropshine", "ui_tutorial_01", "ui_tutorial_02", "u01", "u02", "u03", "u04", "u05",
		"u06", "u07", "u08", "u09", "u08_att_eff", "eff_att_color", "eff_att_14", "eff_att_light",
		"battle_tip_01", "battle_tip_02", "ui_gameplay_tip", "rankup_eff", "bosskill", "buff_revive_add", "buff_revive_normal", "use_buff",
		"use_buff_eff", "ui_pause_tutorial", "kill_bonus", "mark", "mark_photo", "e01", "e02", "e03",
		"e04", "e05", "e06", "e07", "e08", "e09", "e10", "e11",
		"e12", "e13", "e14", "e15", "e16", "e17", "e18", "e19",
		"e20", "e21", "e22", "e23", "e24", "e25", "e26", "e27",
		"e28", "e29", "e30", "e31", "e32", "e33", "e34", "e35",
		"e36", "e37", "e38", "e39", "e40"
	};
	/**
	 * Load slot for the name at the same position in strResImgName; the slots are not in order.
	 * For example bg_a at position 75 goes to slot 850. The menu part and the game part reuse slot
	 * numbers: 149 is ui_ready_enchant_01 in the first part and eff_normal_04 in the second.
	 */
	protected int[] nResImgIndex = {
		0, 10, 17, 19, 30, 55, 90, 105, 137, 149, 159, 174,
		189, 190, 212, 227, 240, 253, 265, 277, 296, 313, 363, 368,
		378, 382, 391, 424, 457, 523, 556, 589, 655, 688, 721, 787,
		791, 804, 817, 829, 841, 860, 863, 864, 867, 868, 869, 870,
		889, 893, 897, 912, 925, 927, 979, 983, 984, 989, 990, 992,
		1040, 1042, 1043, 1133, 1200, 1245, 1290, 2741, 2775, 2779, 2783, 2791,
		3100, 3150, 3172, 850, 851, 852, 900, 26, 60, 94, 104, 112,
		149, 185, 193, 204, 231, 242, 253, 286, 294, 315, 331, 348,
		364, 479, 505, 549, 590, 614, 632, 644, 669, 700, 938, 941,
		968, 1126, 1128, 1130, 1133, 1134, 1136, 1300, 1350, 1409, 1469, 1544,
		1589, 1674, 1731, 1797, 1837, 1850, 1859, 1863, 1864, 1883, 1887, 1889,
		1999, 2000, 2002, 2009, 2019, 2028, 2030, 2035, 2045, 2100, 2105, 2117,
		2129, 2139, 2152, 2162, 2170, 2176, 2206, 2250, 2262, 2266, 2278, 2298,
		2310, 2323, 2339, 2353, 2365, 2370, 2375, 2387, 2399, 2409, 2422, 2432,
		2440, 2446, 2476, 2520, 2532, 2536, 2548, 2568, 2580, 2593, 2609, 2623,
		2635
	};
	// 에피소드와 전투 튜토리얼 (튜토리얼을 안 한 유저의 첫 로딩)
	protected String[] strEpisodeAndBattleTutorialImgName = {
		"mace", "paladog_body", "paladog_head", "paladog_horse", "eff_blend_02", "eff_blend_03", "eff_normal_01", "eff_normal_04",
		"eff_normal_05", "episode01", "episode02", "episode03", "episode04", "tut_txtbox_01", "m01_eff", "m08_eff",
		"bg_a_1", "bg_b_1", "battle_tutorial_sign", "ui_gameplay", "useitem_add_01", "useitem_normal_01", "useitem_text", "eff_icon_sum",
		"ui_gameplay_icon_mace", "ui_gameplay_icon_unit", "ui_guidebook_icon", "u01", "u09", "eff_att_color", "eff_att_light", "use_buff",
		"use_buff_eff", "e01", "e08", "e16", "ui_list_box", "ui_kirten", "paper_snow", "fire_flower",
		"result_fastrising", "ui_num", "ui_system_popup_01", "ui_system_popup_02", "bg_c_1"
	};
	/**
	 * Paired by position with the names above, using the same slots the main table gives those
	 * names (eff_blend_02 26, ui_gameplay 900); only the episode and step images get their own
	 * slots (400 to 406, 869).
	 */
	protected int[] nEpisodeAndBattleTutorialImgIndex = {
		0, 10, 17, 19, 26, 94, 112, 149, 185, 400, 402, 403,
		404, 406, 479, 669, 850, 851, 869, 900, 938, 941, 968, 1126,
		1200, 1245, 1290, 1300, 1797, 1850, 1863, 2009, 2019, 2100, 2170, 2310,
		2741, 2775, 2779, 2783, 2791, 3100, 3150, 3172, 852
	};
	// 게임 결과창
	protected String[] strResultImgName = {
		"ui_result_01", "ui_result_02", "ui_result_03", "ui_result_04", "ui_result_ani",
		"ui_result_bg_01", "ui_result_bg_02", "bonus_texture", "ui_kirten"
	};
	/**
	 * Result-screen slots; ui_kirten reuses 2775, its slot in the main table.
	 */
	protected int[] nResultImgIndex = {
		972, 989, 997, 1002, 1100, 1105, 1124, 1144, 2775
	};
	// 이미지 이름 -> 애니 슬롯 (이미지를 읽을 때 이름+"_ani"를 이 슬롯에 읽는다)
	protected String[] strResAniName = {
		"mace", "paladog_body", "paladog_head", "paladog_horse", "b01", "b02", "b03", "m01_eff",
		"m02_eff", "m03_eff", "m04_eff", "m05_eff", "m06_eff", "m07_eff", "m08_eff", "m09_eff",
		"ui_result_ani", "ui_result_bg_01", "ui_result_bg_02", "open_mainpage", "open_readypage", "random_buff", "ui_kirten", "paper_snow",
		"fire_flower", "result_fastrising", "buff_revive_add", "buff_revive_normal", "useitem_text", "game_over", "enchant_try", "ui_ready_result_popup",
		"ui_ready_result_add", "u01", "u02", "u03", "u04", "u05", "u06", "u07",
		"u08", "u09", "e01", "e02", "e03", "e04", "e05", "e06",
		"e07", "e08", "e09", "e10", "e11", "e12", "e13", "e14",
		"e15", "e16", "e17", "e18", "e19", "e20", "e21", "e22",
		"e23", "e24", "e25", "e26", "e27", "e28", "e29", "e30",
		"e31", "e32", "e33", "e34", "e35", "e36", "e37", "e38",
		"e39", "e40", "useitem_normal_01", "useitem_add_01", "eff_icon_sum", "ui_gameplay", "ui_attendance", "ui_attendance_check",
		"use_buff", "use_buff_eff", "ui_pause_tutorial", "add_gold_gem_carrot", "ui_shop_01", "ui_shop_02", "shop_mask", "card_upgrade_eff",
		"item_n_s", "ui_ready_inven", "bonus_texture", "rankup_eff", "popup_eff_01", "popup_texture_01", "main_ani", "title_ani_bg_01",
		"title_ani_bg_02", "title_ani_bg_03", "title_ani_bg_04", "kill_bonus", "mark", "mark_photo", "start_eff_add", "start_eff_normal",
		"bosskill", "event_invite_check", "boss_eff_normal", "u08_att_eff", "eff_att_color", "eff_att_14", "eff_att_light", "ui_gameplay_tip",
		"start_reducebuff", "episode01", "episode02", "episode03", "episode04", "tut_txtbox_02", "tutorial_sign", "b04",
		"b05", "b06", "b07", "b08", "b09", "b10", "card_drop", "card_dropshine"
	};
	/**
	 * Positions 0 to 126 map to themselves; the last nine names (b04 to b10, card_drop,
	 * card_dropshine) go to 230 to 236, 238 and 239, clear of the tutorial banks at 127 to 217.
	 */
	protected int[] nResAniIndex = {
		0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15,
		16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31,
		32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47,
		48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63,
		64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79,
		80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 91, 92, 93, 94, 95,
		96, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111,
		112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 123, 124, 125, 126, 230,
		231, 232, 233, 234, 235, 236, 238, 239
	};
	// 전투 튜토리얼 단계별 애니: 슬롯 = 뱅크(127/157/187) + 30개 이름의 알파벳 순서, 217은 튜토리얼 사인
	protected String[] strEpisodeAndBattleTutorialAniName0102 = {
		"bg_01_a_step_01_02", "bg_01_b_step_01_02", "e01_step_01_02", "eff_blend_03_step_01_02",
		"eff_normal_05_step_01_02", "mace_texture_step_01_02", "paladog_bdy_01_step_01_02", "paladog_hlm_01_step_01_02",
		"paladog_hrs_01_step_01_02", "ui_gameplay_icon_mace_step_01_02", "ui_gameplay_step_01_02", "use_buff_eff_step_01_02",
		"use_buff_step_01_02", "useitem_add_01_step_01_02", "tutorial_sign_ani"
	};
	/**
	 * Bank 127: bg_01_a is bank+0 and ui_gameplay bank+22 (149); the last name goes to 217.
	 */
	protected int[] nEpisodeAndBattleTutorialAniIndex0102 = {
		127, 128, 129, 135, 139, 142, 143, 144, 145, 150, 149, 153, 152, 154, 217
	};
	protected String[] strEpisodeAndBattleTutorialAniName03 = {
		"bg_01_a_step_03", "bg_01_b_step_03", "e01_step_03", "eff_normal_05_step_03",
		"mace_texture_step_03", "paladog_bdy_01_step_03", "paladog_hlm_01_step_03", "paladog_hrs_01_step_03",
		"tut_txtbox_01_step_03", "ui_gameplay_icon_mace_step_03", "ui_gameplay_step_03"
	};
	/**
	 * Bank 157, with the same offsets as bank 127: mace_texture 172 is bank+15 and ui_gameplay 179
	 * is bank+22.
	 */
	protected int[] nEpisodeAndBattleTutorialAniIndex03 = {
		157, 158, 159, 169, 172, 173, 174, 175, 176, 180, 179
	};
	protected String[] strEpisodeAndBattleTutorialAniName0405 = {
		"bg_01_a_step_04_05", "bg_01_b_step_04_05", "e01_step_04_05", "eff_blend_02_step_04_05",
		"eff_blend_03_step_04_05", "eff_icon_sum_step_04_05", "eff_normal_01_step_04_05", "eff_normal_05_step_04_05",
		"m01_eff_step_04_05", "mace_texture_step_04_05", "paladog_bdy_01_step_04_05", "paladog_hlm_01_step_04_05",
		"paladog_hrs_01_step_04_05", "tut_txtbox_01_step_04_05", "ui_gameplay_icon_mace_step_04_05", "ui_gameplay_step_04_05"
	};
	/**
	 * Bank 127 again, like steps 01 and 02; files shared with those steps go to the same slots.
	 */
	protected int[] nEpisodeAndBattleTutorialAniIndex0405 = {
		127, 128, 129, 134, 135, 136, 137, 139, 140, 142, 143, 144, 145, 146, 150, 149
	};
	protected String[] strEpisodeAndBattleTutorialAniName06 = {
		"bg_01_a_step_06", "bg_01_b_step_06", "e01_step_06", "eff_normal_05_step_06",
		"mace_texture_step_06", "paladog_bdy_01_step_06", "paladog_hlm_01_step_06", "paladog_hrs_01_step_06",
		"tut_txtbox_01_step_06", "ui_gameplay_icon_mace_step_06", "ui_gameplay_step_06"
	};
	/**
	 * Bank 187: bg_01_a 187, tut_txtbox 206, ui_gameplay 209.
	 */
	protected int[] nEpisodeAndBattleTutorialAniIndex06 = {
		187, 188, 189, 199, 202, 203, 204, 205, 206, 210, 209
	};
	protected String[] strEpisodeAndBattleTutorialAniName07 = {
		"bg_01_a_step_07", "bg_01_b_step_07", "e01_step_07", "eff_icon_sum_step_07",
		"eff_normal_04_step_07", "eff_normal_05_step_07", "m08_eff_step_07", "mace_texture_step_07",
		"paladog_bdy_01_step_07", "paladog_hlm_01_step_07", "paladog_hrs_01_step_07", "ui_gameplay_icon_mace_step_07",
		"ui_gameplay_step_07"
	};
	/**
	 * Bank 127; eff_normal_04 at 138 and m08_eff at 141 follow the same fixed offsets.
	 */
	protected int[] nEpisodeAndBattleTutorialAniIndex07 = {
		127, 128, 129, 136, 138, 139, 141, 142, 143, 144, 145, 150, 149
	};
	protected String[] strEpisodeAndBattleTutorialAniName08 = {
		"bg_01_a_step_08", "bg_01_b_step_08", "e01_step_08", "eff_normal_04_step_08",
		"eff_normal_05_step_08", "mace_texture_step_08", "paladog_bdy_01_step_08", "paladog_hlm_01_step_08",
		"paladog_hrs_01_step_08", "tut_txtbox_01_step_08", "ui_gameplay_icon_mace_step_08", "ui_gameplay_step_08"
	};
	/**
	 * Bank 157.
	 */
	protected int[] nEpisodeAndBattleTutorialAniIndex08 = {
		157, 158, 159, 168, 169, 172, 173, 174, 175, 176, 180, 179
	};
	protected String[] strEpisodeAndBattleTutorialAniName09 = {
		"bg_01_a_step_09", "bg_01_b_step_09", "e01_step_09", "eff_blend_02_step_09",
		"eff_blend_03_step_09", "eff_normal_01_step_09", "eff_normal_04_step_09", "eff_normal_05_step_09",
		"m01_eff_step_09", "mace_texture_step_09", "paladog_bdy_01_step_09", "paladog_hlm_01_step_09",
		"paladog_hrs_01_step_09", "tut_txtbox_01_step_09", "ui_gameplay_icon_mace_step_09", "ui_gameplay_step_09",
		"useitem_add_01_step_09"
	};
	/**
	 * Bank 127; useitem_add_01 at 154 is bank+27, as in steps 01 and 02.
	 */
	protected int[] nEpisodeAndBattleTutorialAniIndex09 = {
		127, 128, 129, 134, 135, 137, 138, 139, 140, 142, 143, 144, 145, 146, 150, 149,
		154
	};
	protected String[] strEpisodeAndBattleTutorialAniName10 = {
		"bg_01_a_step_10", "bg_01_b_step_10", "eff_normal_05_step_10", "mace_texture_step_10",
		"paladog_bdy_01_step_10", "paladog_hlm_01_step_10", "paladog_hrs_01_step_10", "tut_txtbox_01_step_10",
		"ui_gameplay_step_10"
	};
	/**
	 * Bank 187; this step has no enemy or icon images.
	 */
	protected int[] nEpisodeAndBattleTutorialAniIndex10 = {
		187, 188, 199, 202, 203, 204, 205, 206, 209
	};
	protected String[] strEpisodeAndBattleTutorialAniName11 = {
		"bg_01_a_step_11", "bg_01_b_step_11", "e08_step_11", "eff_att_color_step_11",
		"eff_att_light_step_11", "eff_icon_sum_step_11", "eff_normal_05_step_11", "mace_texture_step_11",
		"paladog_bdy_01_step_11", "paladog_hlm_01_step_11", "paladog_hrs_01_step_11", "ui_gameplay_icon_unit_step_11",
		"ui_gameplay_step_11", "useitem_add_01_step_11", "useitem_text_step_11"
	};
	/**
	 * Bank 127; e08 takes 130 and the unit icon 151, one past the mace icon's 150.
	 */
	protected int[] nEpisodeAndBattleTutorialAniIndex11 = {
		127, 128, 130, 132, 133, 136, 139, 142, 143, 144, 145, 151, 149, 154, 156
	};
	protected String[] strEpisodeAndBattleTutorialAniName12 = {
		"bg_01_a_step_12", "bg_01_b_step_12", "e08_step_12", "eff_normal_05_step_12",
		"mace_texture_step_12", "paladog_bdy_01_step_12", "paladog_hlm_01_step_12", "paladog_hrs_01_step_12",
		"tut_txtbox_01_step_12", "ui_gameplay_icon_unit_step_12", "ui_gameplay_step_12"
	};
	/**
	 * Bank 157.
	 */
	protected int[] nEpisodeAndBattleTutorialAniIndex12 = {
		157, 158, 160, 169, 172, 173, 174, 175, 176, 181, 179
	};
	protected String[] strEpisodeAndBattleTutorialAniName13 = {
		"bg_01_a_step_13", "bg_01_b_step_13", "e08_step_13", "eff_blend_02_step_13",
		"eff_blend_03_step_13", "eff_icon_sum_step_13", "eff_normal_05_step_13", "mace_texture_step_13",
		"paladog_bdy_01_step_13", "paladog_hlm_01_step_13", "paladog_hrs_01_step_13", "u01_00_step_13",
		"ui_gameplay_icon_unit_step_13", "ui_gameplay_step_13"
	};
	/**
	 * Bank 127; u01_00 takes 147.
	 */
	protected int[] nEpisodeAndBattleTutorialAniIndex13 = {
		127, 128, 130, 134, 135, 136, 139, 142, 143, 144, 145, 147, 151, 149
	};
	protected String[] strEpisodeAndBattleTutorialAniName14 = {
		"bg_01_a_step_14", "bg_01_b_step_14", "e08_step_14", "eff_normal_05_step_14",
		"mace_texture_step_14", "paladog_bdy_01_step_14", "paladog_hlm_01_step_14", "paladog_hrs_01_step_14",
		"tut_txtbox_01_step_14", "ui_gameplay_icon_unit_step_14", "ui_gameplay_step_14"
	};
	/**
	 * Bank 187.
	 */
	protected int[] nEpisodeAndBattleTutorialAniIndex14 = {
		187, 188, 190, 199, 202, 203, 204, 205, 206, 211, 209
	};
	protected String[] strEpisodeAndBattleTutorialAniName151617 = {
		"bg_01_a_step_15_16_17", "bg_01_b_step_15_16_17", "e08_step_15_16_17", "e16_step_15_16_17",
		"eff_blend_02_step_15_16_17", "eff_blend_03_step_15_16_17", "eff_normal_01_step_15_16_17", "eff_normal_04_step_15_16_17",
		"eff_normal_05_step_15_16_17", "mace_texture_step_15_16_17", "paladog_bdy_01_step_15_16_17", "paladog_hlm_01_step_15_16_17",
		"paladog_hrs_01_step_15_16_17", "u09_step_15_16_17", "ui_gameplay_icon_unit_step_15_16_17", "ui_gameplay_step_15_16_17"
	};
	/**
	 * Bank 127; e16 takes 131 and u09 148.
	 */
	protected int[] nEpisodeAndBattleTutorialAniIndex151617 = {
		127, 128, 130, 131, 134, 135, 137, 138, 139, 142, 143, 144, 145, 148, 151, 149
	};
	protected String[] strEpisodeAndBattleTutorialAniName18 = {
		"bg_01_a_step_18", "bg_01_b_step_18", "e16_step_18", "eff_normal_05_step_18",
		"mace_texture_step_18", "paladog_bdy_01_step_18", "paladog_hlm_01_step_18", "paladog_hrs_01_step_18",
		"tut_txtbox_01_step_18", "ui_gameplay_step_18"
	};
	/**
	 * Bank 157.
	 */
	protected int[] nEpisodeAndBattleTutorialAniIndex18 = {
		157, 158, 161, 169, 172, 173, 174, 175, 176, 179
	};
	protected String[] strEpisodeAndBattleTutorialAniName19 = {
		"bg_01_a_step_19", "bg_01_b_step_19", "e16_step_19", "eff_att_color_step_19",
		"eff_blend_02_step_19", "eff_blend_03_step_19", "eff_normal_05_step_19", "mace_texture_step_19",
		"paladog_bdy_01_step_19", "paladog_hlm_01_step_19", "paladog_hrs_01_step_19", "ui_gameplay_step_19",
		"useitem_add_01_step_19", "useitem_normal_01_step_19", "useitem_text_step_19"
	};
	/**
	 * Bank 127; useitem_normal_01 takes 155 and useitem_text 156.
	 */
	protected int[] nEpisodeAndBattleTutorialAniIndex19 = {
		127, 128, 131, 132, 134, 135, 139, 142, 143, 144, 145, 149, 154, 155, 156
	};
	protected String[] strEpisodeAndBattleTutorialAniName202122 = {
		"bg_01_a_step_20_21_22", "bg_01_b_step_20_21_22", "eff_normal_05_step_20_21_22", "mace_texture_step_20_21_22",
		"paladog_bdy_01_step_20_21_22", "paladog_hlm_01_step_20_21_22", "paladog_hrs_01_step_20_21_22", "tut_txtbox_01_step_20_21_22",
		"ui_gameplay_step_20_21_22"
	};
	/**
	 * Bank 187, the same slots as step 10.
	 */
	protected int[] nEpisodeAndBattleTutorialAniIndex202122 = {
		187, 188, 199, 202, 203, 204, 205, 206, 209
	};

	//================================ 프레임 / 시간 ================================
	// 지난 프레임 이후 흐른 프레임 수 (밀린 프레임 포함, 게임 속도 배율 적용), 항상 1 이상
	protected int fcGetnRealFrame() {
		// Frames missed since the last call count too. With nLeakFrame 2 and nGameSpeed 1 the
		// result is (1 + 2) * (1 + 1) = 6, so anything scaled by it moves six frames' worth.
		int nFrame = 1 + renderer.lib.nLeakFrame;
		// The null check lets menu animations use this before PLAYER exists; game speed then has
		// no effect.
		if(renderer.PLAYER != null) nFrame *= 1 + renderer.PLAYER.nGameSpeed;
		return nFrame;
	}

	// 흐른 시간(ms)에 게임 속도 배율 적용
	protected long fcGetlRealTime(long tElapsed) {
		// Unlike the frame helper this reads PLAYER without a null check. At nGameSpeed 1, 16 ms
		// of wall time counts as 32 ms of game time.
		return tElapsed * (1 + renderer.PLAYER.nGameSpeed);
	}

	// 프레임당 이동값을 이번에 흐른 프레임만큼 늘린다
	protected float fcGetfRealValue(float fPerFrame) {
		// A value of 3 px per frame becomes 18 px in a call where fcGetnRealFrame returns 6.
		return fPerFrame * fcGetnRealFrame();
	}

	//================================ 버튼 / 상태 ================================
	// 버튼 애니가 끝나면 true, 다음 버튼을 위해 nBtnFrame을 되돌린다
	protected boolean fcbEndBtnAni() {
		// Resetting nBtnFrame here means the caller must act on the true result at once; the next
		// call returns false until the animation runs again.
		if(renderer.lib.nBtnFrame >= fcLibrary.BTNFRAME_MAX) {
			renderer.lib.nBtnFrame = 0;
			return true;
		}
		return false;
	}

	// 메인 상태와 서브 상태를 바꾼다 (이전 상태는 nBefore*에 남긴다)
	protected void fcSetState(int nState, int nSubState) {
		// The previous main state, sub state and scene are kept before being overwritten, so a
		// screen can return to where it came from.
		fcLibrary lib = renderer.lib;
		lib.nBeforeMainState = lib.nMainState;
		lib.nBeforeMainSubState = lib.nMainSubState;
		lib.nBeforeMainSubScene = lib.nMainSubScene;
		lib.nMainState = nState;
		lib.nMainSubState = nSubState;
		lib.nMainSubScene = 0;
		// The new state starts at scene 0, frame 0.
		lib.nMainSubFrame = 0;
		lib._nMainSubState = -1;	// 같은 서브 상태로 다시 와도 그리기 쪽이 새로 시작하게
	}

	// 서브 상태의 한 장면으로 바로 간다 (장면이 0으로 돌아가지 않게 _값도 맞춘다)
	protected void fcGoSubState(int nSubState, int nSubScene) {
		// Setting the underscore copies too means the draw side sees no change and does not
		// restart at scene 0, unlike fcSetState.
		fcLibrary lib = renderer.lib;
		lib.nMainSubState = lib._nMainSubState = nSubState;
		lib.nMainSubScene = lib._nMainSubScene = nSubScene;
		lib.nMainSubFrame = 0;
		lib.bReturnState = true;	// 이번 프레임의 nMainSubFrame 증가를 건너뛴다
	}

	// 터치 제어: canvas에 걸어 둔 플래그(카카오, 웹뷰, 진행 표시)는 터치 다운 때 실행되므로
	// UI 스레드에서 게임 버튼 밖(-1000,-1000)에 다운/업을 한 번 보낸다
	protected void fcTouchEventControl() {
		// Posting moves the work to the UI thread. Each MotionEvent is recycled after dispatch,
		// and the point (-1000, -1000) is far off screen, so no game button is hit.
		final fcCanvas canvas = renderer.canvas;
		canvas.post(new Runnable() {
			public void run() {
				long t = SystemClock.uptimeMillis();
				MotionEvent event = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, -1000f, -1000f, 0);
				canvas.dispatchTouchEvent(event);
				event.recycle();
				event = MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, -1000f, -1000f, 0);
				canvas.dispatchTouchEvent(event);
				event.recycle();
			}
		});
	}

	//================================ 리스트 이동 ================================
	// 리스트 이동 상태 초기화, bMyRankPos면 친구 랭킹에서 내 줄이 보이게 하고 선택한다
	protected void fcInitListMoveAni(boolean bMyRankPos) {
		// Both list sets are cleared, so one call resets the main list and the second one (the
		// ...2 fields) together; nMoveStartPos -1 means no drag has begun.
		fcLISTMOVEANI L = renderer.LISTMOVEANI;
		L.bListMove = L.bListRemove = L.bSpringList = L.bTouchDown = L.bMoveTopPos = false;
		L.nListMoveValue = L.nSpringPos = L.nListBoxPos = 0;
		L.nMoveStartPos = -1;
		L.bListMove2 = L.bListRemove2 = L.bSpringList2 = L.bTouchDown2 = L.bMoveTopPos2 = false;
		L.nListMoveValue2 = L.nSpringPos2 = L.nListBoxPos2 = 0;
		L.nMoveStartPos2 = -1;

		// The jump needs a friend list and a ranked local player (rank 1 or more); otherwise the
		// list stays at the top.
		if(bMyRankPos && renderer.APPUSER != null && renderer.APPUSER.length > 0 && renderer.APPUSER[fcOglRenderer.APPUSER_MYPOSITION].nRank >= 1) {
			int nRank = renderer.APPUSER[fcOglRenderer.APPUSER_MYPOSITION].nRank;
			// Rows above my row that stay hidden: rank minus the row where my line should sit, at
			// least 0.
			int nPosY = Math.max(0, nRank - fcPLAYER.RANKINGLIST_MYPOSITION);
			// The position is negative (scrolled down) and is clamped so it never passes the
			// list's total scroll length.
			L.nListBoxPos = Math.max(-(nPosY * fcPLAYER.RANKINGLIST_BOXHEIGHT), -Math.max(0, renderer.PLAYER.nRankingListTotalHeight));
			// Rank is 1-based and the selection index 0-based.
			renderer.PLAYER.nRankingListSelectPos = nRank - 1;
		}
	}

	// 매 프레임: 맨 위로 가기, 손을 뗀 뒤의 관성 이동, 범위 밖이면 되돌아오기 (nMax 위, nMin 아래 끝)
	protected void fcMoveListMoveAni(int nMax, int nMin) {
		fcLISTMOVEANI L = renderer.LISTMOVEANI;
		// nMax is the top limit and nMin the bottom one; the min() call makes a list shorter than
		// the screen use nMax for both ends.
		int nFrame = fcGetnRealFrame();
		nMin = Math.min(nMin, nMax);
		// The scroll-to-top animation runs alone: it adds nSpringPos per frame, snaps at nMax and
		// returns before inertia or spring-back are looked at.
		if(L.bMoveTopPos) {
			L.nListBoxPos += L.nSpringPos * nFrame;
			if(L.nListBoxPos >= nMax) {
				L.nListBoxPos = nMax;
				L.bMoveTopPos = false;
				L.nSpringPos = 0;
			}
			return;
		}
		if(L.bListMove) {
			// Inertia: the speed left by the last drag moves the list and shrinks by a tenth each
			// call with integer division, for example 20, 18, 16, 14, 12, 10, 9, 8 and so on down
			// to 0.
			L.nListBoxPos += L.nListMoveValue * nFrame;
			L.nListMoveValue = L.nListMoveValue * 9 / 10;
			if(L.nListMoveValue == 0) L.bListMove = false;
			// Leaving the range stops inertia at once and hands over to the spring-back below.
			if(L.nListBoxPos > nMax || L.nListBoxPos < nMin) {
				L.bListMove = false;
				L.nListMoveValue = 0;
				L.bListRemove = true;
			}
		}
		else if(!L.bTouchDown && !L.bListRemove && !L.bSpringList && (L.nListBoxPos > nMax || L.nListBoxPos < nMin)) {
			L.bListRemove = true;
		}
		if(L.bListRemove) {
			// Target is the nearest end of the allowed range.
			int nTarget = Math.max(nMin, Math.min(nMax, L.nListBoxPos));
			// Each step covers a third of the gap, at least 1 px. From 60 px above nMax 0 the
			// positions go 40, 27, 18, 12, 8, 6, 4, 3, 2, 1, 0 at one frame per call.
			int nStep = (nTarget - L.nListBoxPos) / 3;
			if(nStep == 0) nStep = Integer.signum(nTarget - L.nListBoxPos);
			L.nListBoxPos += nStep * nFrame;
			// With several frames in one call a step can overshoot, so the position is snapped
			// onto the target when it is reached or passed.
			if(nStep == 0 || (nStep > 0 ? L.nListBoxPos >= nTarget : L.nListBoxPos <= nTarget)) {
				L.nListBoxPos = nTarget;
				L.bListRemove = false;
				L.bSpringList = false;
			}
		}
	}

	// 두 번째 리스트(개인정보 약관)용, fcMoveListMoveAni와 같다
	protected void fcMoveListMoveAni2(int nMax, int nMin) {
		// Same algorithm as fcMoveListMoveAni, kept on the second set of fields so the two lists
		// scroll independently.
		fcLISTMOVEANI L = renderer.LISTMOVEANI;
		int nFrame = fcGetnRealFrame();
		nMin = Math.min(nMin, nMax);
		if(L.bMoveTopPos2) {
			L.nListBoxPos2 += L.nSpringPos2 * nFrame;
			if(L.nListBoxPos2 >= nMax) {
				L.nListBoxPos2 = nMax;
				L.bMoveTopPos2 = false;
				L.nSpringPos2 = 0;
			}
			return;
		}
		if(L.bListMove2) {
			L.nListBoxPos2 += L.nListMoveValue2 * nFrame;
			L.nListMoveValue2 = L.nListMoveValue2 * 9 / 10;
			if(L.nListMoveValue2 == 0) L.bListMove2 = false;
			if(L.nListBoxPos2 > nMax || L.nListBoxPos2 < nMin) {
				L.bListMove2 = false;
				L.nListMoveValue2 = 0;
				L.bListRemove2 = true;
			}
		}
		else if(!L.bTouchDown2 && !L.bListRemove2 && !L.bSpringList2 && (L.nListBoxPos2 > nMax || L.nListBoxPos2 < nMin)) {
			L.bListRemove2 = true;
		}
		if(L.bListRemove2) {
			int nTarget = Math.max(nMin, Math.min(nMax, L.nListBoxPos2));
			int nStep = (nTarget - L.nListBoxPos2) / 3;
			if(nStep == 0) nStep = Integer.signum(nTarget - L.nListBoxPos2);
			L.nListBoxPos2 += nStep * nFrame;
			if(nStep == 0 || (nStep > 0 ? L.nListBoxPos2 >= nTarget : L.nListBoxPos2 <= nTarget)) {
				L.nListBoxPos2 = nTarget;
				L.bListRemove2 = false;
				L.bSpringList2 = false;
			}
		}
	}

	// 드래그 한 번: 범위 안이면 그대로, 밖이면 nRate로 나눈 만큼만 움직이고 bSpringList를 건다
	protected void fcMoveListMoveAniTouch(float fDistance, int nMax, int nMin, int nRate) {
		// A drag cancels any touch-down, top scroll or inertia still running; the distance is kept
		// as the speed that inertia starts from.
		fcLISTMOVEANI L = renderer.LISTMOVEANI;
		L.bTouchDown = L.bMoveTopPos = L.bListMove = false;
		L.nListMoveValue = (int)fDistance;
		int nNext = L.nListBoxPos + (int)fDistance;
		// Inside the range the list follows the finger exactly.
		if(nNext > nMax || nNext < Math.min(nMin, nMax)) {
			// Out of range the move is divided by nRate, so the list resists: a 30 px drag with
			// nRate 3 moves 10 px. bSpringList holds the spring-back off while the finger is still
			// down.
			L.nListBoxPos += (int)(fDistance / nRate);
			L.bSpringList = true;
		}
		else {
			L.nListBoxPos = nNext;
			L.bSpringList = false;
		}
	}

	protected void fcMoveListMoveAniTouch2(float fDistance, int nMax, int nMin, int nRate) {
		// Copy of fcMoveListMoveAniTouch for the second list's fields.
		fcLISTMOVEANI L = renderer.LISTMOVEANI;
		L.bTouchDown2 = L.bMoveTopPos2 = L.bListMove2 = false;
		L.nListMoveValue2 = (int)fDistance;
		int nNext = L.nListBoxPos2 + (int)fDistance;
		if(nNext > nMax || nNext < Math.min(nMin, nMax)) {
			L.nListBoxPos2 += (int)(fDistance / nRate);
			L.bSpringList2 = true;
		}
		else {
			L.nListBoxPos2 = nNext;
			L.bSpringList2 = false;
		}
	}

	// 제목줄 터치: nDistance(= -nListBoxPos)를 nSpeed 프레임쯤에 걸쳐 맨 위로 올린다
	protected void fcMoveListMoveTopAniTouch(int nDistance, int nMax, int nMin, int nSpeed) {
		// A top-title touch stops inertia and spring-back so only the upward scroll runs.
		fcLISTMOVEANI L = renderer.LISTMOVEANI;
		L.bListMove = L.bListRemove = L.bSpringList = false;
		L.nListMoveValue = 0;
		// Already at or above the top: the list snaps to nMax.
		if(nDistance <= 0) {
			L.nListBoxPos = nMax;
			L.bMoveTopPos = false;
		}
		else L.nSpringPos = Math.max(1, nDistance / nSpeed);
	}

	protected void fcMoveListMoveTopAniTouch2(int nDistance, int nMax, int nMin, int nSpeed) {
		// Copy of fcMoveListMoveTopAniTouch for the second list.
		fcLISTMOVEANI L = renderer.LISTMOVEANI;
		L.bListMove2 = L.bListRemove2 = L.bSpringList2 = false;
		L.nListMoveValue2 = 0;
		if(nDistance <= 0) {
			L.nListBoxPos2 = nMax;
			L.bMoveTopPos2 = false;
		}
		else L.nSpringPos2 = Math.max(1, nDistance / nSpeed);
	}

	//================================ 스크립트 ================================
	// 스크립트의 {1}, {2}를 값으로 바꾼다 (안 쓰는 값은 "")
	protected String fcSetScriptWithStr(String strScript, String str1, String str2) {
		// The two-value form fills places 3 to 6 with empty strings.
		return fcSetScriptWithStr(strScript, str1, str2, "", "", "", "");
	}

	protected String fcSetScriptWithStr(String strScript, String str1, String str2, String str3, String str4, String str5, String str6) {
		// A null script gives an empty string rather than an exception.
		if(strScript == null) return "";
		String[] strValue = {str1, str2, str3, str4, str5, str6};
		for(int i = 0; i < strValue.length; i++) {
			// String.replace changes every occurrence, and a null value counts as empty: "{1}
			// passed {2}" with "X" and "300" becomes "X passed 300".
			strScript = strScript.replace("{" + (i + 1) + "}", strValue[i] == null ? "" : strValue[i]);
		}
		return strScript;
	}

	//================================ 게임 / 유저 데이터 ================================
	// 로그인마다 (게스트 포함) 서버 데이터를 읽기 전에 부르는 초기화
	protected void fcInitGame() {
		// Runs for guests as well, so nothing here may rely on Kakao data except inside the
		// null-checked branch.
		fcPLAYER PLAYER = renderer.PLAYER;
		float fLcdH = renderer.fLcdH;
		int i, j;

		// 다음 load_file은 비교 없이 그대로 받는다
		PLAYER.bFirstLoadFile = true;
		// -1 marks an empty equip slot in all its properties.
		for(i = 0; i < fcPLAYER.EQUIPINVEN_TOTALNUM; i++)
			for(j = 0; j < fcPLAYER.EQUIPINVEN_PROPERTIESNUM; j++) PLAYER.nEquipItem[i][j] = -1;
		for(i = 0; i < fcPLAYER.INVEN_TOTALNUM; i++) {
			for(j = 0; j < fcPLAYER.INVEN_PROPERTIESNUM; j++) PLAYER.nInvenItem[i][j] = -1;
			// Inventory slots are emptied and lose their new-item marks.
			PLAYER.bInvenNewItem[i] = false;
		}
		for(i = 0; i < fcPLAYER.BUFFINVEN_TOTALNUM; i++) {
			// Buff slots below BUFFINVEN_RAND hold fixed kinds equal to their index with no items;
			// the random slot starts empty.
			PLAYER.nBuffInven[i][fcPLAYER.BUFFINVEN_PROPERTIESKIND] = i < fcPLAYER.BUFFINVEN_RAND ? i : -1;
			PLAYER.nBuffInven[i][fcPLAYER.BUFFINVEN_PROPERTIESITEMNUM] = 0;
		}

		// 내 레벨, 경험치, 골드, 보석은 friend_rank(1)로 받은 APPUSER[0]에서 가져온다
		if(!PLAYER.bGuestLogin && renderer.APPUSER != null) {
			PLAYER.nLevel = renderer.APPUSER[fcOglRenderer.APPUSER_MYPOSITION].nLevel;
			PLAYER.fExp = renderer.APPUSER[fcOglRenderer.APPUSER_MYPOSITION].nExp;
			PLAYER.nGold = renderer.APPUSER[fcOglRenderer.APPUSER_MYPOSITION].nGold;
			PLAYER.nGem = renderer.APPUSER[fcOglRenderer.APPUSER_MYPOSITION].nGem;
		}
		else {
			PLAYER.nLevel = 1;
			PLAYER.fExp = 0;
			PLAYER.nGold = PLAYER.nGem = 0;
		}

		// 대기실 패라독
		PLAYER.nArms = -1;
		PLAYER.fScale = fcPLAYER.PALADOGSCALE_WAITINGROOM;
		PLAYER.tPaladogNewWaitSetTime = System.currentTimeMillis();
		PLAYER.nPaladogNewWaitFrame = 0;
		PLAYER.nGameSpeed = 0;
		renderer.bGameMenu = false;

		// 게임 중 친구 순위 표지판 (나 + 친구 20명)
		PLAYER.fInGameUserRoadSignPos = new float[fcPLAYER.USERROADSIGN_TOTALNUM][fcPLAYER.USERROADSIGN_PROPERTIESNUM];
		for(i = 0; i < fcPLAYER.USERROADSIGN_TOTALNUM; i++) PLAYER.fInGameUserRoadSignPos[i][fcPLAYER.USERROADSIGN_PROPERTIESDRAW] = -1;
		PLAYER.nInGameUserRoadSignAniFrame = new int[fcPLAYER.USERROADSIGN_TOTALNUM];
		PLAYER.nInGameUserRoadSignAniBeforeFrame = new int[fcPLAYER.USERROADSIGN_TOTALNUM];
		PLAYER.nInGameRankUpEffAniFrame = new int[fcPLAYER.USERROADSIGN_TOTALNUM];
		PLAYER.nInGameRankUpEffAniBeforeFrame = new int[fcPLAYER.USERROADSIGN_TOTALNUM];

		// 리스트 전체 길이 (스크롤 바와 같은 계산)
		PLAYER.nInvenListTotalHeight = (int)(fcPLAYER.INVEN_LINENUM * fcPLAYER.INVENLIST_BOXHEIGHT - (fLcdH - 374));				// 인벤토리 20줄
		// Scroll length is content height minus the visible part. At fLcdH 720 the card book gives
		// 4600 - 624 = 3976 and the item list 10230 - 491 = 9739.
		PLAYER.nCardBookListTotalHeight = (int)(10 * 460 - (fLcdH - 96));			// 카드북 10줄
		PLAYER.nItemListBoxTotalHeight = (int)(66 * 155 - (fLcdH - 229));			// 아이템 목록 66개
		PLAYER._nListBoxTotalHeight = (int)(fcPLAYER.GUIDEBOOK_TOTALKIND * fcPLAYER.GUIDEBOOKLIST_BOXHEIGHT - (fLcdH - 229));				// 가이드북 22개
		// The boast list leaves out my own row, hence length - 1.
		if(renderer.APPUSER != null)
			PLAYER.nListBoxTotalHeight = (int)((renderer.APPUSER.length - 1) * fcPLAYER.BOASTLIST_BOXHEIGHT - (fLcdH - 229));	// 자랑하기 친구 리스트
	}

	// 유저 한 명의 기본값 (카카오 정보 또는 월드 랭킹 한 줄), 나머지는 서버가 채운다
	protected void fcInitUserData(fcUSERDATA USER, String strID, String strNickName, String strImgUrl, boolean bBlockedMsg) {
		// The ID, image address and message flag are stored as given; only the nickname is
		// checked.
		USER.strID = strID;
		USER.strImgUrl = strImgUrl;
		USER.bBlockedMsg = bBlockedMsg;
		// A null nickname becomes empty, so the length test below is safe.
		if(strNickName == null) strNickName = "";
		// Names over NICKNAME_MAXLEN are cut to NICKNAME_RESETLEN characters and get
		// NICKNAME_ELLIPSIS appended.
		if(strNickName.length() > fcUSERDATA.NICKNAME_MAXLEN)
			strNickName = strNickName.substring(0, fcUSERDATA.NICKNAME_RESETLEN) + fcUSERDATA.NICKNAME_ELLIPSIS;
		USER.strNickName = strNickName;

		// Every stat starts from level 1 and zeros so no value is left over from whoever used this
		// object before.
		USER.nLevel = 1;
		USER.nExp = USER.nGold = USER.nGem = 0;
		USER.nGoldMedalNum = USER.nSilverMedalNum = USER.nBronzeMedalNum = 0;
		USER.nMail = USER.nBestScore = USER.nWorldRankLevel = 0;
		USER.nScore = USER.nRank = USER.nNormalScore = USER.nHellScore = 0;
		USER.fNormalDistance = USER.fHellDistance = 0;
		USER.nWorldTitle = USER.nBlockedMsg = USER.nUserTitle = 0;
		USER.tLimitSendHeartTime = USER.tSetResetHeartTime = 0;
		// Equip slots are emptied with -1.
		for(int i = 0; i < fcPLAYER.EQUIPINVEN_TOTALNUM; i++)
			for(int j = 0; j < fcPLAYER.EQUIPINVEN_PROPERTIESNUM; j++) USER.nEquipItem[i][j] = -1;
		// 50 card levels are cleared.
		for(int i = 0; i < 50; i++) USER.nCardLevel[i] = 0;
		// Dropping the bitmap and clearing the loaded flag makes the profile image load again for
		// this user.
		USER.bitmap = null;
		USER.bLoadUserImg = false;
	}

	// world_rank(44)의 닉네임과 사진 주소: UTF-8 문자열을 AES/CBC/PKCS5Padding (키 "gameserver-aes-k",
	// IV "gameserver-aes-i", 16바이트 ASCII)로 암호화해 줄바꿈 없는 표준 Base64로 보낸다.
	// 풀 수 없으면 받은 문자열을 그대로 쓴다.
	protected static final byte[] AES_KEY = "gameserver-aes-k".getBytes();
	protected static final byte[] AES_IV = "gameserver-aes-i".getBytes();

	protected String fcDecryptAES(String strData) {
		// Null input gives an empty string.
		if(strData == null) return "";
		try {
			// A new Cipher per call, so the method keeps no cipher state between calls.
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY, "AES"), new IvParameterSpec(AES_IV));
			// Base64 first, then AES with PKCS5 padding removed, then UTF-8 text.
			return new String(cipher.doFinal(Base64.decode(strData, Base64.DEFAULT)), "UTF-8");
		}
		catch(Exception e) {
			return strData;
		}
	}

	// set_userinfo(43): ID|새 정보공개값|닉네임|사진주소|  (새 값은 지금 값의 반대, 성공하면 호출한 쪽이 바꾼다)
	protected String fcGetMyData() {
		// Needs APPUSER in place; the public-info value sent is the opposite of the current one.
		fcUSERDATA ME = renderer.APPUSER[fcOglRenderer.APPUSER_MYPOSITION];
		return ME.strID + "|" + (renderer.lib.nInformationOpenOn == 1 ? 0 : 1) + "|" + ME.strNickName + "|" + ME.strImgUrl + "|";
	}

	//================================ 아이템 서버 문자열 ================================
	// save_item(6) 요청: ID|N|p1|v1|...|pN|vN|  N쌍의 (위치, 값)
	// load_item(33) 요청: ID|시작위치|개수       답은 그 위치부터 개수만큼의 값
	// 위치는 load_file(4)이 보내는 316칸 기준: 장착 s*3+j, 인벤 18+s*3+j (j: 0 종류, 1 레벨, 2 등급),
	// 버프 258+s*2+j (j: 0 종류, 1 개수), 카드북 266+c
	private int fcAddStrNetItem(StringBuilder strPair, int nKind, int nPos) {
		// Appends "position|value|" pairs to strPair and returns how many it added, which becomes
		// the count N in the request header.
		fcPLAYER PLAYER = renderer.PLAYER;
		int i, nNum = 0;
		switch(nKind) {
		case fcITEMDB.ITEM_EQUIP: // 장착
		case fcITEMDB.ITEM_EQUIPEMPTY: // 장착 비우기
			// Three properties per slot. For equip slot 2 the positions are 6, 7, 8 (s*3+j); the
			// clearing kind sends -1 for each.
			for(i = 0; i < fcPLAYER.EQUIPINVEN_PROPERTIESNUM; i++, nNum++)
				strPair.append(fcITEMDB.NETITEMPOS_EQUIP + nPos * fcPLAYER.EQUIPINVEN_PROPERTIESNUM + i).append('|').append(nKind == fcITEMDB.ITEM_EQUIP ? PLAYER.nEquipItem[nPos][i] : -1).append('|');
			break;
		case fcITEMDB.ITEM_INVEN: // 인벤토리
		case fcITEMDB.ITEM_INVENEMPTY: // 인벤토리 비우기 (로컬은 서버 성공 뒤에 비운다)
			// Inventory slot 2 gives positions 24, 25, 26 (18 + 2*3 + j); the empty kind sends -1
			// without touching the local slot.
			for(i = 0; i < fcPLAYER.INVEN_PROPERTIESNUM; i++, nNum++)
				strPair.append(fcITEMDB.NETITEMPOS_INVEN + nPos * fcPLAYER.INVEN_PROPERTIESNUM + i).append('|').append(nKind == fcITEMDB.ITEM_INVEN ? PLAYER.nInvenItem[nPos][i] : -1).append('|');
			break;
		case fcITEMDB.ITEM_TREASUREBOX: // 보물상자: nPos개의 새 아이템이 들어간 인벤토리 칸
			// nPos is a count here, not a slot: it adds the inventory slots the box just filled,
			// so a 4-item box gives 4 * 3 = 12 pairs.
			for(i = 0; i < nPos; i++)
				nNum += fcAddStrNetItem(strPair, fcITEMDB.ITEM_INVEN, PLAYER.nTreasureBoxEatPos[i]);
			break;
		case fcITEMDB.ITEM_BUFF: // 버프
			// Each buff slot sends kind and count at 258 + s*2 + j.
			for(i = 0; i < fcPLAYER.BUFFINVEN_PROPERTIESNUM; i++, nNum++)
				strPair.append(fcITEMDB.NETITEMPOS_BUFF + nPos * fcPLAYER.BUFFINVEN_PROPERTIESNUM + i).append('|').append(PLAYER.nBuffInven[nPos][i]).append('|');
			break;
		case fcITEMDB.ITEM_CARD: // 카드북
			// One pair per card, with the card's current level.
			strPair.append(fcITEMDB.NETITEMPOS_CARDBOOK + nPos).append('|').append(renderer.CARDBOOK.nLevel[nPos]).append('|');
			nNum++;
			break;
		}
		return nNum;
	}

	protected String fcSaveStrNetItem(int nKind, int nPos) {
		StringBuilder strPair = new StringBuilder();
		// Result looks like "ID|3|6|v|7|v|8|v|", with a trailing pipe after the last value.
		int nNum = fcAddStrNetItem(strPair, nKind, nPos);
		return renderer.APPUSER[fcOglRenderer.APPUSER_MYPOSITION].strID + "|" + nNum + "|" + strPair;
	}

	// 두 칸을 한 번에 (장착 <-> 인벤토리 교환)
	protected String fcSaveChangeStrNetItem(int nKind1, int nPos1, int nKind2, int nPos2) {
		StringBuilder strPair = new StringBuilder();
		// Both slots share one header, so a swap is saved in a single request whose count is the
		// sum of both parts.
		int nNum = fcAddStrNetItem(strPair, nKind1, nPos1) + fcAddStrNetItem(strPair, nKind2, nPos2);
		return renderer.APPUSER[fcOglRenderer.APPUSER_MYPOSITION].strID + "|" + nNum + "|" + strPair;
	}

	// 인벤토리 전체 (정렬 뒤 저장)
	protected String fcGetInvenData() {
		StringBuilder strPair = new StringBuilder();
		int nNum = 0;
		// The whole inventory, three pairs per slot, in one request.
		for(int i = 0; i < fcPLAYER.INVEN_TOTALNUM; i++) nNum += fcAddStrNetItem(strPair, fcITEMDB.ITEM_INVEN, i);
		return renderer.APPUSER[fcOglRenderer.APPUSER_MYPOSITION].strID + "|" + nNum + "|" + strPair;
	}

	// 서버 값과 비교할 칸을 fcReadSaveItem에 알려 두고 요청 문자열을 만든다
	protected String fcLoadStrNetItem(int nKind, int nPos) {
		int nStart, nCount;
		// The kind and slot are recorded first so the reply can be compared with the right local
		// slot.
		renderer.PLAYER.nReadSaveItemType = nKind;
		renderer.PLAYER.nReadSaveItemPos = nPos;
		switch(nKind) {
		case fcITEMDB.ITEM_EQUIP: nStart = fcITEMDB.NETITEMPOS_EQUIP + nPos * fcPLAYER.EQUIPINVEN_PROPERTIESNUM; nCount = fcPLAYER.EQUIPINVEN_PROPERTIESNUM; break;
		// Inventory slot 2 asks for 3 values starting at 24.
		case fcITEMDB.ITEM_INVEN: nStart = fcITEMDB.NETITEMPOS_INVEN + nPos * fcPLAYER.INVEN_PROPERTIESNUM; nCount = fcPLAYER.INVEN_PROPERTIESNUM; break;
		case fcITEMDB.ITEM_BUFF: nStart = fcITEMDB.NETITEMPOS_BUFF + nPos * fcPLAYER.BUFFINVEN_PROPERTIESNUM; nCount = fcPLAYER.BUFFINVEN_PROPERTIESNUM; break;
		// Any other kind is treated as a card: one value at the card book position.
		default: nStart = fcITEMDB.NETITEMPOS_CARDBOOK + nPos; nCount = 1; break;
		}
		return renderer.APPUSER[fcOglRenderer.APPUSER_MYPOSITION].strID + "|" + nStart + "|" + nCount;
	}

	// 인벤토리 빈칸 없애기: 아이템을 순서대로 앞으로 모은다 (새 아이템 표시도 같이)
	protected void fcSortInven() {
		fcPLAYER PLAYER = renderer.PLAYER;
		int nPos = 0;
		// Stable compaction: slots keep their order, so [A, -, B, -, C] becomes [A, B, C, -, -].
		for(int i = 0; i < fcPLAYER.INVEN_TOTALNUM; i++) {
			// A kind of -1 or less marks an empty slot, which is skipped.
			if(PLAYER.nInvenItem[i][fcPLAYER.INVEN_PROPERTIESKINDPOS] <= -1) continue;
			// A slot already in place is left alone; otherwise it moves down and its old place
			// becomes empty.
			if(i != nPos) {
				for(int j = 0; j < fcPLAYER.INVEN_PROPERTIESNUM; j++) {
					PLAYER.nInvenItem[nPos][j] = PLAYER.nInvenItem[i][j];
					PLAYER.nInvenItem[i][j] = -1;
				}
				// The new-item mark moves with the item.
				PLAYER.bInvenNewItem[nPos] = PLAYER.bInvenNewItem[i];
				PLAYER.bInvenNewItem[i] = false;
			}
			nPos++;
		}
	}

	//================================ 패라독 이미지 ================================
	// paladog_head/body/horse + "_" + 장착 아이템 번호(그룹 안 0..15), 비었으면 00
	private String fcGetPaladogImgName(String strName, int[][] nEquipItem) {
		int nSlot, nBase;
		// The image name picks the equip slot and the first item number of its group; anything
		// other than head or body is taken as the horse.
		if(strName.equals("paladog_head")) { nSlot = fcPLAYER.EQUIPPOS_HEAD; nBase = fcITEMDB.ITEMPOS_HELMET; }
		else if(strName.equals("paladog_body")) { nSlot = fcPLAYER.EQUIPPOS_ARMOR; nBase = fcITEMDB.ITEMPOS_ARMOR; }
		else { nSlot = fcPLAYER.EQUIPPOS_HORSE; nBase = fcITEMDB.ITEMPOS_HORSE; }
		// Item number inside its group; an empty slot (-1) or a value out of range falls back to
		// 0.
		int nNum = nEquipItem[nSlot][fcPLAYER.EQUIPINVEN_PROPERTIESKINDPOS] - nBase;
		if(nNum < 0 || nNum >= fcWEEKLYRANKDATA.PALADOG_TOTALIMGNUM) nNum = 0;
		// Two digits: number 7 gives "paladog_head_07", 12 gives "_12", an empty slot "_00".
		return strName + (nNum < 10 ? "_0" : "_") + nNum;
	}

	protected String fcSetPaladogImgName(String strName) {
		// Uses the live equipment of the local player.
		return fcGetPaladogImgName(strName, renderer.PLAYER.nEquipItem);
	}

	protected String fcSetFriendsPaladogImgName(String strName, int nUserPos) {
		// The world ranking list reads WORLDUSER, the friend list APPUSER, at the same index.
		fcUSERDATA[] USER = renderer.PLAYER.bWorldRankingList ? renderer.WORLDUSER : renderer.APPUSER;
		return fcGetPaladogImgName(strName, USER[nUserPos].nEquipItem);
	}

	// 주간 랭킹 1~3등 친구의 패라독 (몸 931, 머리 938, 말 940 + 16*순위)
	protected void fcSetWeeklyRankingPaladogImg() {
		for(int i = 0; i < fcWEEKLYRANKDATA.WEEKLYRANKING_MAXNUM; i++) {
			// Ranks with no friend (-1) are skipped, and their images are not loaded.
			int nPos = renderer.WEEKLYRANKDATA.nFriendsPos[i];
			if(nPos <= -1) continue;
			int[][] nEquipItem = renderer.APPUSER[nPos].nEquipItem;
			// Each rank's three images go to slots 16 apart, starting from the rank-1 slots.
			renderer.lib.fcLoadImgDat(fcGetPaladogImgName("paladog_body", nEquipItem), fcOglRenderer.imgWeeklyBody1 + i * 16);
			renderer.lib.fcLoadImgDat(fcGetPaladogImgName("paladog_head", nEquipItem), fcOglRenderer.imgWeeklyHead1 + i * 16);
			renderer.lib.fcLoadImgDat(fcGetPaladogImgName("paladog_horse", nEquipItem), fcOglRenderer.imgWeeklyHorse1 + i * 16);
		}
	}

	// 패라독 정보창(fcDrawPaladogInfor)의 전체 높이에서 화면 높이를 뺀 스크롤 길이
	protected int fcSetPaladogInforListHeight(int nUserPos) {
		fcPLAYER PLAYER = renderer.PLAYER;
		int[][] nEquipItem;
		int[] nCardLevel;
		// My own row reads live PLAYER equipment and CARDBOOK levels; any other row reads the copy
		// stored for that user.
		if((!PLAYER.bWorldRankingList && nUserPos == fcOglRenderer.APPUSER_MYPOSITION) || (PLAYER.bWorldRankingList && nUserPos == PLAYER.nWorldRankingMyPos)) {
			nEquipItem = PLAYER.nEquipItem;
			nCardLevel = renderer.CARDBOOK.nLevel;
		}
		else {
			fcUSERDATA USER = PLAYER.bWorldRankingList ? renderer.WORLDUSER[nUserPos] : renderer.APPUSER[nUserPos];
			nEquipItem = USER.nEquipItem;
			nCardLevel = USER.nCardLevel;
		}
		// 120 px for the fixed top part.
		int nHeight = 40 + 80;	// 체력 줄
		for(int i = 0; i < fcPLAYER.EQUIPINVEN_TOTALNUM; i++) {
			// Slots are visited 3, 4, 5, 0, 1, 2; the order does not change the sum.
			int nSlot = (i + 3) % 6;	// 3,4,5 다음 0,1,2
			// A worn item adds 203 px when it has a grade, 139 px otherwise.
			if(nEquipItem[nSlot][fcPLAYER.EQUIPINVEN_PROPERTIESKINDPOS] > -1) nHeight += nEquipItem[nSlot][fcPLAYER.EQUIPINVEN_PROPERTIESGRADEPOS] >= 1 ? 203 : 139;
		}
		for(int i = 0; i < fcCARDBOOK.CARDBOOK_TOTALKIND; i++)
			if(nCardLevel[i] >= 1) nHeight += 171;
		// 171 px per owned card. Two items (one graded), three cards and fLcdH 720 give 120 + 203
		// + 139 + 513 = 975, so the scroll length is 255.
		PLAYER.nPaladogInforListTotalHeight = Math.max(0, nHeight - (int)renderer.fLcdH);
		return PLAYER.nPaladogInforListTotalHeight;
	}

	//================================ 아이템 / 카드북 스크립트 ================================
	// 아이템 속성 스크립트의 {1}, {2}: 속성표(에픽 등급은 에픽표)의 [속성][일반 0/레어 이상 1][레벨] 값과 나머지 칸 값
	// nKind 0: 아이템 기본 속성, 1: 등급 속성 (레어 등급-1, 에픽 등급-35)
	protected String fcSetItemScript(String strScript, int nItem, int nLevel, int nGrade, int nKind) {
		fcITEMDB ITEMDB = renderer.ITEMDB;
		int nAttribute;
		// Kind 0 takes the attribute of the item itself; kind 1 derives it from the grade number.
		if(nKind == 0) nAttribute = ITEMDB.nAttribute[nItem];
		else nAttribute = nGrade >= fcITEMDB.ITEM_EPIC ? nGrade - fcITEMDB.ITEM_EPIC : nGrade - 1;
		// Epic grades read the epic table, others the normal one.
		float[][][] fVariable = nGrade >= fcITEMDB.ITEM_EPIC ? ITEMDB.fEpicVariable_A : ITEMDB.fVariable_A;
		// {1} gets the value in the item's own column (normal for grade 0, rare for higher grades)
		// and {2} the value in the other column.
		int nPos = nGrade >= 1 ? fcITEMDB.ITEMGRADE_RAREPOS : fcITEMDB.ITEMGRADE_NORMALPOS;
		// The level is clamped to 0..ITEM_MAXLEVEL, so a bad level cannot index past the table.
		int nLv = Math.max(0, Math.min(fcITEMDB.ITEM_MAXLEVEL, nLevel));
		return fcSetScriptWithStr(strScript, fcGetStrValue(fVariable[nAttribute][nPos][nLv]), fcGetStrValue(fVariable[nAttribute][1 - nPos][nLv]));
	}

	// 정수면 소수점 없이, 아니면 소수 한 자리
	private String fcGetStrValue(float fValue) {
		// Whole numbers lose the decimal point: 5.0 gives "5".
		if(fValue == (int)fValue) return "" + (int)fValue;
		// Locale.US keeps a dot separator on any device locale; Formatter rounds half up, so 2.25
		// gives "2.3".
		return String.format(java.util.Locale.US, "%.1f", fValue);
	}

	// 카드북의 잠긴 카드(보석 구매) 글씨를 미리 만든다: 94번 스크립트(3400+줄)와 카드별 보석 가격(3402+카드)
	protected void fcSetCardBookLockScript() {
		fcLibrary lib = renderer.lib;
		// Each non-null line of the lock text is drawn off screen at (-1000, -1000) into its own
		// image slot, ready to be shown later from that slot.
		String[] strScript = renderer.PLAYER.strSystemScript[fcPLAYER.SYSTEMSTR_CARDBOOKLOCK];
		for(int k = 0; k < strScript.length; k++) {
			if(strScript[k] != null)
				lib.fcDrawString(strScript[k], -1000, -1000, 16771841, 100, 33, fcOglRenderer.imgCardBookLockScript + k, true, fcOglRenderer.TEXTSIZE_SMALL);
		}
		// One price image per card, in slots counting up from imgCardBookLockLevel.
		for(int i = 0; i < fcCARDBOOK.CARDBOOK_TOTALKIND; i++)
			lib.fcDrawString("" + renderer.CARDBOOK.nPriceGem[i], -1000, -1000, 16771841, 100, 33, fcOglRenderer.imgCardBookLockLevel + i, true, fcOglRenderer.TEXTSIZE_SMALL);
	}

	//================================ 상점 ================================
	// 상점 장면으로 간다 (돌아올 장면은 nBeforeMainSubScene)
	protected void fcShopGo(int nScene) {
		// The current scene is saved before the shop opens so fcShopReturnBeforeState can go back
		// to it.
		renderer.lib.nBeforeMainSubScene = renderer.lib.nMainSubScene;
		renderer.lib.nMainSubScene = nScene;
		renderer.lib.nUiAniFrame = 0;	// 상점 등장 애니를 처음부터
		renderer.PLAYER.bShopPopup = false;
	}

	/**
	 * Returns to the saved scene, restarts the UI animation and clears the came-from-card-book
	 * mark.
	 */
	protected void fcShopReturnBeforeState() {
		renderer.lib.nMainSubScene = renderer.lib.nBeforeMainSubScene;
		renderer.lib.nUiAniFrame = 0;
		renderer.PLAYER.bFromCardBook = false;
	}

	// shop(22) 요청: ID|상태|아이템|추가값  (상태는 fcPLAYER.NETSHOP_*, 가격은 서버가 DB에서 정한다)
	// 답: 주문번호|종류|전|가격|후|종류2|전2|가격2|후2|  (종류 gem/gold/carr, 종류2는 0이면 없음, 주문번호 0은 거절)
	protected String fcGetStrShop(int nState, int nItem, int nExtra) {
		return renderer.APPUSER[fcOglRenderer.APPUSER_MYPOSITION].strID + "|" + nState + "|" + nItem + "|" + nExtra;
	}

	// 상점 결과 적용: 거절(주문번호 0)이면 false. bConfirmLater가 아니면 바로 shop_check(23)로 주문을 확정한다.
	// 애니로 늘어나는 재화(보석/골드/당근 구매)는 여기서 넣지 않고 늘어날 양만 정한다.
	protected boolean fcbShopResult(boolean bConfirmLater) {
		fcPLAYER PLAYER = renderer.PLAYER;
		// An order ID of 0 or less is a refusal. With bConfirmLater the network call is skipped by
		// short-circuit; otherwise shop_check must succeed too.
		boolean bOk = PLAYER.nShopResultOrderID > 0
				&& (bConfirmLater || renderer.lib.fcbNetProcess(fcLibrary.NET_SHOPOK, "" + PLAYER.nShopResultOrderID));
		if(bOk) {
			// A gem bought from the add-gem animation is not set here, so the animation can count
			// up from the old value.
			if(!(PLAYER.bFromAddGemAni && PLAYER.nShopResultType == 0))
				fcSetShopValue(PLAYER.nShopResultType, PLAYER.nShopResultAfterData);
			// The second currency is handled the same way for gold and carrot animations.
			if(!(PLAYER.bFromAddGoldAni && PLAYER.nShopResultType2 == 1) && !(PLAYER.bFromAddHeartAni && PLAYER.nShopResultType2 == 2))
				fcSetShopValue(PLAYER.nShopResultType2, PLAYER.nShopResultAfterData2);

			// Increase is the new total minus the value still shown, because the total above was
			// held back.
			if(PLAYER.bFromAddGemAni) PLAYER.nAddAniIncreaseNum = PLAYER.nShopResultAfterData - PLAYER.nGem;
			if(PLAYER.bFromAddGoldAni) PLAYER.nAddAniIncreaseNum = PLAYER.nShopResultAfterData2 - PLAYER.nGold;
			if(PLAYER.bFromAddHeartAni) {
				// 당근 하나씩 날아오는 애니: 5개까지는 자리(nCarrot+k)로, 넘치는 것은 MAX 애니로
				PLAYER.nAddAniIncreaseNum = PLAYER.nShopResultAfterData2 - PLAYER.nCarrot;
				// At least one entry, so the arrays are never empty even when nothing was added.
				int nNum = Math.max(1, PLAYER.nAddAniIncreaseNum);
				PLAYER.nAddCarrotAniNum = nNum;
				PLAYER.nAddCarrotAniPlayCount = 0;
				PLAYER.nAddCarrotAniFrame = new int[nNum];
				PLAYER.nAddCarrotAniPos = new int[nNum];
				PLAYER.bAddCarrotMaxAni = new boolean[nNum];
				for(int k = 0; k < nNum; k++) {
					PLAYER.nAddCarrotAniPos[k] = PLAYER.nCarrot + k;
					PLAYER.bAddCarrotMaxAni[k] = PLAYER.nCarrot + k >= fcPLAYER.CARROT_MAXNUM;
				}
				// -1 marks the carrot animation as not yet started.
				PLAYER.tAddCarrotAniSetTime = -1;
			}
		}
		// The came-from-animation flags are cleared on both success and refusal, so they cannot
		// leak into the next purchase.
		PLAYER.bFromAddGemAni = PLAYER.bFromAddGoldAni = PLAYER.bFromAddHeartAni = false;
		return bOk;
	}

	// 상점 결과 종류 0 보석, 1 골드, 2 당근 (14 = 없음)
	private void fcSetShopValue(int nType, int nValue) {
		// Types other than 0, 1 and 2 change nothing.
		switch(nType) {
		case 0: renderer.PLAYER.nGem = nValue; break;
		case 1: renderer.PLAYER.nGold = nValue; break;
		case 2: renderer.PLAYER.nCarrot = nValue; break;
		}
	}

	//================================ 인벤토리 / 보물상자 ================================
	// 보물상자 메뉴(일반 1/4/8, 고급 1/4/8)의 아이템 수
	private int fcGetTreasureBoxItemNum(int nMenuPos) {
		// Menu positions 0 and 3 give 1 item, 1 and 4 give 4, 2 and 5 give 8.
		int[] nNum = {1, 4, 8};
		return nNum[nMenuPos % 3];
	}

	/**
	 * Index of the first empty inventory slot, or -1 when the inventory is full.
	 */
	private int fcGetEmptyInvenPos() {
		for(int i = 0; i < fcPLAYER.INVEN_TOTALNUM; i++)
			if(renderer.PLAYER.nInvenItem[i][fcPLAYER.INVEN_PROPERTIESKINDPOS] <= -1) return i;
		return -1;
	}

	/**
	 * True when at least as many empty slots exist as the chosen box would fill.
	 */
	protected boolean fcbCheckEmptyInven(int nMenuPos) {
		int nEmpty = 0;
		for(int i = 0; i < fcPLAYER.INVEN_TOTALNUM; i++)
			if(renderer.PLAYER.nInvenItem[i][fcPLAYER.INVEN_PROPERTIESKINDPOS] <= -1) nEmpty++;
		return nEmpty >= fcGetTreasureBoxItemNum(nMenuPos);
	}

	// 가중치 배열에서 하나를 고른다 (가중치 합이 0이면 0)
	private int fcGetRandPos(int[] nChance) {
		int nTotal = 0;
		// Negative weights count as 0.
		for(int i = 0; i < nChance.length; i++) nTotal += Math.max(0, nChance[i]);
		if(nTotal <= 0) return 0;
		// Walks the weights subtracting each one: for {10, 0, 30} a roll of 0..9 gives 0 and a
		// roll of 10..39 gives 2, and a zero weight can never be picked.
		int nRand = renderer.lib.fcGetRand(nTotal);
		for(int i = 0; i < nChance.length; i++) {
			nRand -= Math.max(0, nChance[i]);
			if(nRand < 0) return i;
		}
		return nChance.length - 1;
	}

	// 보물상자 아이템을 뽑아 인벤토리 빈칸에 넣는다 (저장은 호출한 쪽이 fcSaveStrNetItem(4, 개수)로)
	// 아이템은 equip_db 선택 확률(일반/고급 상자), 레벨은 treasurebox_db, 등급은 에픽 2%,
	// 레어 10%(고급 30%), 레어/에픽 속성은 attribute_db 확률로 정한다.
	protected void fcGetTreasureBoxItem(int nMenuPos) {
		fcPLAYER PLAYER = renderer.PLAYER;
		fcITEMDB ITEMDB = renderer.ITEMDB;
		// Menu positions from TREASUREBOXPOS_HIGH1 on use the high-box column of each chance
		// table.
		int nHigh = nMenuPos >= fcITEMDB.TREASUREBOXPOS_HIGH1 ? 1 : 0;
		int[] nItemChance = new int[ITEMDB.nSelectChance.length];
		for(int i = 0; i < nItemChance.length; i++) nItemChance[i] = ITEMDB.nSelectChance[i][nHigh];
		// 상점 튜토리얼의 공짜 상자는 반지만: 다음 단계가 반지 칸(장착 0..2)에만 끼우게 한다
		if(PLAYER.bDrawShopTutorial)
			for(int i = 0; i < fcITEMDB.ITEMPOS_RING; i++) nItemChance[i] = 0;

		// The count drops to the number actually placed if the inventory fills part way.
		PLAYER.nTreasureBoxItemNum = fcGetTreasureBoxItemNum(nMenuPos);
		for(int k = 0; k < PLAYER.nTreasureBoxItemNum; k++) {
			int nPos = fcGetEmptyInvenPos();
			if(nPos < 0) {
				PLAYER.nTreasureBoxItemNum = k;
				break;
			}
			// Item, level and grade are drawn separately.
			int nItem = fcGetRandPos(nItemChance);
			int nLevel = fcGetRandPos(ITEMDB.nTreasureBoxItemLevelSelectChance[nMenuPos]);
			int nGrade = 0;
			// One roll out of 1000 decides the grade: below SELECTCHANCE_EPICITEM it is epic,
			// within the next 100 (300 for high boxes) rare, otherwise normal. With an epic value
			// of 20, a roll of 25 in a normal box gives rare.
			int nRand = renderer.lib.fcGetRand(1000);
			if(nRand < fcITEMDB.SELECTCHANCE_EPICITEM)
				nGrade = fcITEMDB.ITEM_EPIC + fcGetRandPos(ITEMDB.nRareItemSelectChance);
			else if(nRand < fcITEMDB.SELECTCHANCE_EPICITEM + (nHigh == 1 ? 300 : 100))
				nGrade = 1 + fcGetRandPos(ITEMDB.nRareItemSelectChance);

			// The draw is recorded for the reveal animation and written into the inventory at
			// once; saving is left to the caller.
			PLAYER.nTreasureBoxItem[k] = nItem;
			PLAYER.nTreasureBoxItemLevel[k] = nLevel;
			PLAYER.nTreasureBoxItemGrade[k] = nGrade;
			PLAYER.nTreasureBoxEatPos[k] = nPos;
			PLAYER.nInvenItem[nPos][fcPLAYER.INVEN_PROPERTIESKINDPOS] = nItem;
			PLAYER.nInvenItem[nPos][fcPLAYER.INVEN_PROPERTIESLEVELPOS] = nLevel;
			PLAYER.nInvenItem[nPos][fcPLAYER.INVEN_PROPERTIESGRADEPOS] = nGrade;
			// Marked new so the inventory can highlight it.
			PLAYER.bInvenNewItem[nPos] = true;
		}
	}

	// 장착 해제한 아이템을 인벤토리 빈칸에 넣는다 (그 칸은 nNetItemPos, 저장은 호출한 쪽이)
	protected boolean fcbGetItem(int nItem, int nLevel, int nGrade) {
		int nPos = fcGetEmptyInvenPos();
		// A negative item or a full inventory fails without changing anything.
		if(nItem < 0 || nPos < 0) return false;
		renderer.PLAYER.nInvenItem[nPos][fcPLAYER.INVEN_PROPERTIESKINDPOS] = nItem;
		renderer.PLAYER.nInvenItem[nPos][fcPLAYER.INVEN_PROPERTIESLEVELPOS] = nLevel;
		renderer.PLAYER.nInvenItem[nPos][fcPLAYER.INVEN_PROPERTIESGRADEPOS] = nGrade;
		// The chosen slot is left in nNetItemPos for the caller's save request.
		renderer.PLAYER.nNetItemPos = nPos;
		return true;
	}

	// 강화 재료로 쓴 인벤토리 아이템을 서버 확인 뒤 지운다
	protected boolean bDeleteInvenItem(int nPos) {
		fcPLAYER PLAYER = renderer.PLAYER;
		boolean bDelete = false;
		// The progress indicator opens first and is closed on every path at the end.
		renderer.lib.fcStartNetProcess();
		// Loading the slot first lets the reply be compared with the local copy; a mismatch shows
		// up as bHackingUserPopup and stops the delete.
		renderer.lib.fcbNetProcess(fcLibrary.NET_LOADITEM, fcLoadStrNetItem(fcITEMDB.ITEM_INVEN, nPos));
		if(!PLAYER.bHackingUserPopup) {
			// The local slot is emptied only after the server accepts the empty values, so a
			// failed save leaves the item in place.
			if(renderer.lib.fcbNetProcess(fcLibrary.NET_SAVEITEM, fcSaveStrNetItem(fcITEMDB.ITEM_INVENEMPTY, nPos))) {
				for(int i = 0; i < fcPLAYER.INVEN_PROPERTIESNUM; i++) PLAYER.nInvenItem[nPos][i] = -1;
				PLAYER.bInvenNewItem[nPos] = false;
				bDelete = true;
			}
			else {
				PLAYER.nErrorState = fcPLAYER.ERROR_NET;
				PLAYER.bErrorPopup = true;
			}
		}
		renderer.lib.fcStopNetProcess();
		return bDelete;
	}

	//================================ 카드북 ================================
	// 게임이 끝나면 보내는 카드북 전체 (save_item 형식)
	protected String fcGetCardBookData() {
		StringBuilder strPair = new StringBuilder();
		int nNum = 0;
		// One pair per card, all in one request.
		for(int i = 0; i < fcCARDBOOK.CARDBOOK_TOTALKIND; i++) nNum += fcAddStrNetItem(strPair, fcITEMDB.ITEM_CARD, i);
		return renderer.APPUSER[fcOglRenderer.APPUSER_MYPOSITION].strID + "|" + nNum + "|" + strPair;
	}

	// 대기실로 들어갈 때 카드 한 장씩: 서버에 맞춘 뒤 바뀐 레벨은 저장하고, 새 카드가 있으면 카드북 버튼에 표시
	protected void fcCheckUpdateCardBook(int nCard) {
		fcPLAYER PLAYER = renderer.PLAYER;
		fcCARDBOOK CARDBOOK = renderer.CARDBOOK;
		// While an error popup is open no further card is saved.
		if(PLAYER.bNetAllErrorPopup) return;
		// Only a card whose level differs from its last saved level is sent; success updates the
		// saved level.
		if(CARDBOOK.nLevel[nCard] != CARDBOOK.nBeforeLevel[nCard]) {
			if(renderer.lib.fcbNetProcess(fcLibrary.NET_SAVEITEM, fcSaveStrNetItem(fcITEMDB.ITEM_CARD, nCard)))
				CARDBOOK.nBeforeLevel[nCard] = CARDBOOK.nLevel[nCard];
			else {
				// 에러 창을 닫으면 이 카드부터 다시
				renderer.lib.nNetAllErrorState = fcLibrary.NETALLERROR_DEFAULT;
				PLAYER.bNetAllErrorPopup = true;
				// The failing card is kept so the update can resume from it.
				PLAYER.nCardBookUpdateNetPos = nCard;
				return;
			}
		}
		// A new card raises the card-book button mark even when nothing needed saving.
		if(CARDBOOK.bNewLevel[nCard]) PLAYER.bUpdateCardBook = true;
	}

	// 아이템 목록에서 미리 입어 보는 패라독
	protected String fcSetPreviewPaladogImgName(String strName) {
		// Uses the preview equipment, so trying an item on does not change the real equipment.
		return fcGetPaladogImgName(strName, renderer.PLAYER.nPreviewEquipItem);
	}

	//================================ 버프 아이템 ================================
	// 게임 시작: 가진 버프(0 스타트러시, 1 다크독, 2 부활)를 하나씩 쓰고 랜덤 버프(3..5)는 다 쓴다
	protected void fcSetBuffItem() {
		fcPLAYER PLAYER = renderer.PLAYER;
		// All buff flags start off for this battle.
		for(int i = 0; i < fcPLAYER.BUFFITEM_TOTALKIND; i++) PLAYER.bSetBuffItem[i] = false;
		for(int k = 0; k < fcPLAYER.BUFFITEM_REDUCEANINUM; k++) {
			PLAYER.bReduceBuffItemAni[k] = false;
			// Fixed slots with at least one item and a valid kind give up one item, switch their
			// buff on and play the use animation.
			if(PLAYER.nBuffInven[k][fcPLAYER.BUFFINVEN_PROPERTIESITEMNUM] > 0 && PLAYER.nBuffInven[k][fcPLAYER.BUFFINVEN_PROPERTIESKIND] > -1) {
				PLAYER.nBuffInven[k][fcPLAYER.BUFFINVEN_PROPERTIESITEMNUM]--;
				PLAYER.bSetBuffItem[PLAYER.nBuffInven[k][fcPLAYER.BUFFINVEN_PROPERTIESKIND]] = true;
				PLAYER.bReduceBuffItemAni[k] = true;
			}
		}
		// The random slot holds one pre-rolled buff; it is switched on and the slot is emptied
		// entirely.
		if(PLAYER.nBuffInven[fcPLAYER.BUFFINVEN_RAND][fcPLAYER.BUFFINVEN_PROPERTIESKIND] > -1) {
			PLAYER.bSetBuffItem[PLAYER.nBuffInven[fcPLAYER.BUFFINVEN_RAND][fcPLAYER.BUFFINVEN_PROPERTIESKIND]] = true;
			PLAYER.nBuffInven[fcPLAYER.BUFFINVEN_RAND][fcPLAYER.BUFFINVEN_PROPERTIESKIND] = -1;
			PLAYER.nBuffInven[fcPLAYER.BUFFINVEN_RAND][fcPLAYER.BUFFINVEN_PROPERTIESITEMNUM] = 0;
		}
	}

	// 랜덤 버프를 산 뒤 종류(3 골드, 4 빠른 아이콘, 5 많은 아이콘)를 buff_db 확률로 정해 저장한다
	protected void fcSetRandBuffItem() {
		fcPLAYER PLAYER = renderer.PLAYER;
		// The slot is loaded first for the hacking check, and the network indicator closes on
		// every path.
		renderer.lib.fcStartNetProcess();
		renderer.lib.fcbNetProcess(fcLibrary.NET_LOADITEM, fcLoadStrNetItem(fcITEMDB.ITEM_BUFF, fcPLAYER.BUFFINVEN_RAND));
		if(!PLAYER.bHackingUserPopup) {
			// Old kind and count are kept so a failed save can put them back.
			int nBeforeKind = PLAYER.nBuffInven[fcPLAYER.BUFFINVEN_RAND][fcPLAYER.BUFFINVEN_PROPERTIESKIND], nBeforeNum = PLAYER.nBuffInven[fcPLAYER.BUFFINVEN_RAND][fcPLAYER.BUFFINVEN_PROPERTIESITEMNUM];
			int[] nChance = new int[3];
			// Weights for the three random kinds, read from BUFFITEM_GOLD onward.
			for(int i = 0; i < 3; i++) nChance[i] = renderer.SHOPDB.nBuffItemSelectChance[fcPLAYER.BUFFITEM_GOLD + i];
			PLAYER.nBuffInven[fcPLAYER.BUFFINVEN_RAND][fcPLAYER.BUFFINVEN_PROPERTIESKIND] = fcPLAYER.BUFFITEM_GOLD + fcGetRandPos(nChance);
			// A random slot holds exactly one buff.
			PLAYER.nBuffInven[fcPLAYER.BUFFINVEN_RAND][fcPLAYER.BUFFINVEN_PROPERTIESITEMNUM] = 1;
			if(!renderer.lib.fcbNetProcess(fcLibrary.NET_SAVEITEM, fcSaveStrNetItem(fcITEMDB.ITEM_BUFF, fcPLAYER.BUFFINVEN_RAND))) {
				PLAYER.nBuffInven[fcPLAYER.BUFFINVEN_RAND][fcPLAYER.BUFFINVEN_PROPERTIESKIND] = nBeforeKind;
				PLAYER.nBuffInven[fcPLAYER.BUFFINVEN_RAND][fcPLAYER.BUFFINVEN_PROPERTIESITEMNUM] = nBeforeNum;
				PLAYER.nErrorState = fcPLAYER.ERROR_NET;
				PLAYER.bErrorPopup = true;
			}
		}
		renderer.lib.fcStopNetProcess();
	}


	//======================================================================
	//================================ battle ==============================
	//======================================================================

	// die sound by nBaseType: 96 ghost, 97 man, 98 monster, 99 woman
	protected int[] ENEMYDIESOUND = new int[] {
			97, 99, 99, 98, 96, 97, 97, 97, 96, 97,
			97, 98, 97, 98, 98, 97, 98, 98, 97, 97,
			97, 99, 97, 97, 96, 98, 97, 98, 99, 97 };
	// attack sound by nBaseType (bosses 20..29 use sound_b01..b10, the paladog boss swings a mace)
	private int[] ENEMYATTACKSOUND = new int[] {
			79, 119, 78, 78, 74, 119, 79, 73, 71, 77,
			123, 81, 75, 76, 72, 68, 70, 69, 122, 68,
			85, 86, 87, 88, 89, 90, 121, 91, 92, 93 };
	// unit attack and skill sounds by nType (9 = dark dog)
	private int[] UNITATTACKSOUND = new int[] { 123, 119, 125, 125, 81, 120, 122, 25, 51, 124 };
	private int[] UNITSKILLSOUND = new int[] { 52, 53, 54, 55, 56, 120, 57, 58, 59, 124 };
	// mace sounds by kind
	private int[] MACESOUND = new int[] { 21, 23, 30, 25, 26, 20, 28, 31, 29 };
	// battle tips already shown this battle: [ICONTIP_*][kind]
	private boolean[][] bShowIconTip = new boolean[3][9];
	// target lists filled by fcGetnEnemyTargets / fcGetnUnitTargets, nearest first
	private int[] nTargetList = new int[101];
	private float[] fTargetDist = new float[101];

	//---------------------------------------------------------------- stage

	protected void fcInitStage() {
		fcPLAYER PLAYER = renderer.PLAYER;
		fcBACKGROUND BG = renderer.BG;
		fcBALANCEDB BALANCEDB = renderer.BALANCEDB;
		// One time stamp for all the timers started below.
		long tNow = System.currentTimeMillis();
		int i, j;

		// Worn-item values must be summed before fcGetfPaladogMaxHp, which reads them.
		fcSetUseItem();

		// paladog: stands at x 320, the world scrolls past him
		PLAYER.fPosX = fcPLAYER.PALADOG_POSX;
		PLAYER.fPosY = fcPLAYER.PALADOG_POSY;
		PLAYER.fHp = fcGetfPaladogMaxHp();
		PLAYER.fScale = 100;
		PLAYER.fShadowScale = BALANCEDB.fShadowScale;
		PLAYER.fAuraWidth = BALANCEDB.nAuraWidth;
		PLAYER.fAuraScale = BALANCEDB.fAuraScale;
		PLAYER.fAttackedLen = fcPLAYER.PALADOG_DMGWIDTH / 2;
		PLAYER.fPps = fcGetfPaladogPps();
		// Distance is in game units: with fPosX 320 and fPpd 10 the run starts at 32.
		PLAYER.fDistance = PLAYER.fRealDistance = PLAYER.fPosX / BALANCEDB.fPpd;
		PLAYER.fScore = PLAYER.fRealScore = PLAYER.fSubScore = PLAYER.fExp = 0;
		PLAYER.nTotalScore = PLAYER.nGetResultGold = 0;
		PLAYER.bMove = PLAYER._bMove = PLAYER.bAttack = PLAYER.bAttacked = PLAYER.bDrawAttackedEffect = false;
		PLAYER.bDie = PLAYER.bBigger = PLAYER.bLevelUp = false;
		PLAYER.nArmsAniFrame = PLAYER.nAttackedFrame = PLAYER.nDieFrame = 0;
		// Poison left over from the last battle is cleared.
		fcDetoxication(fcOglRenderer.ATTACKED_PALADOG, -1);
		PLAYER.bRevivalAni = PLAYER.bRevivalHeal = false;
		// -1 marks the revival timers as not running.
		PLAYER.tPaladogRevivalStartTime = PLAYER.nRevivalResetStartTime = -1;
		PLAYER.bGiveUpAni = PLAYER.bGameGuideBook = PLAYER.bPauseTutorial = PLAYER.bPauseBtn = false;
		PLAYER.tGamePlayTime = 0;
		PLAYER.tStartBattleSoundTime = -1;
		// Movement delay, wave and boss timers all count from the stage start.
		PLAYER.tStopMoveStartTime = PLAYER.tWaveStartTime = PLAYER.tSectionBossStartTime = tNow;

		// paladog slots
		for(i=0;i<fcOglRenderer.ATTACK_MAXEFFECTNUM;i++) fcInitPaladogAttackObj(i);
		for(i=0;i<15;i++) {
			fcInitPaladogDamage(i);
			PLAYER.tDoubleMaceStartTime[i] = -1;
		}
		for(i=0;i<11;i++) {
			PLAYER.bHealing[i] = false;
			PLAYER.nHealingFrame[i] = 0;
		}
		for(i=0;i<10;i++) {
			PLAYER.tMaceHealingStartTime[i] = PLAYER.tMaceHealingTime[i] = -1;
			fcInitRepeatMaceLight(i);
			fcInitJoinEffectAni(i);
			fcInitBossKill(i);
			fcInitEatCardAni(i);
			fcInitEatPlayItemAni(i);
			PLAYER.nEnemyBossPaladogPos[i] = -1;
		}
		fcInitMultiKill();
		PLAYER.bBottomIconEff = false;
		PLAYER.nBottomIconEffFrame = 0;
		PLAYER.nBottomIconEffKind = -1;
		PLAYER.bDrawIconTip = PLAYER.bDisappearIconTip = false;
		PLAYER.nDrawIconTipType = PLAYER.nDrawIconTipIndex = -1;
		PLAYER.tDrawIconTipStartTime = -1;
		PLAYER.nDisappearIconTipFrame = 0;
		// Battle tips may show again in this battle.
		for(i=0;i<3;i++) for(j=0;j<9;j++) bShowIconTip[i][j] = false;
		PLAYER.bDarkDogPlay = PLAYER.bDoubleUnitIcon = false;
		PLAYER.nDarkDogPos = -1;
		PLAYER.nDarkDogPlayFrame = 0;

		// pools
		for(i=0;i<100;i++) {
			renderer.UNIT[i].bAppear = renderer.UNIT[i].bAlive = renderer.UNIT[i].bDieAni = false;
			renderer.ENEMY[i].bAppear = renderer.ENEMY[i].bAlive = renderer.ENEMY[i].bDieAni = renderer.ENEMY[i].bBomb = false;
			for(j=0;j<fcOglRenderer.ATTACK_MAXEFFECTNUM;j++) {
				fcInitUnitAttackObj(i, j);
				fcInitEnemyAttackObj(i, j);
			}
			for(j=0;j<fcOglRenderer.DAMAGE_MAXNUM;j++) {
				fcInitUnitDamage(i, j);
				fcInitEnemyDamage(i, j);
			}
		}
		for(i=0;i<fcOglRenderer.APPEARDESTINYICON_MAXNUM;i++) {
			fcDESTINYICON D = renderer.DESTINYICON[i];
			D.bAppear = D.bTouch = D.bMove = D.bDelete = D.bDouble = false;
			fcInitTouchedDestinyIcon(i);
		}
		for(i=0;i<fcOglRenderer.PLAYITEM_MAXNUM;i++) fcInitPlayItem(i);
		// The draw list holds only the paladog until fcSortDrawObj runs.
		renderer.nObjDrawPos[0] = fcOglRenderer.OBJ_PALADOGPOS;
		renderer.nTotalDrawObjNum = 0;

		// background: three tiles per layer and two road signs 1000 px apart
		BG.fPosY = renderer.fLcdH;
		BG.fBgEffectPosY = 0;
		BG.bBgEffect = false;
		BG.nBgEffectFrame = 0;
		BG.nBgEffectRate = 100;
		BG.bDarkBg = BG.bBossDarkBg = BG.bBossDarkBgStart = BG.bBossDarkBgEnd = false;
		BG.nBgDarkDepth = BG.nBossDarkBgFrame = BG.nDarkBgFrame = 0;
		BG.nType = 0;
		// Background tiles sit side by side, BG_WIDTH apart, on both layers.
		for(i=0;i<fcBACKGROUND.BG_DRAWNUM;i++) BG.fStartPosA[i] = BG.fStartPosB[i] = i * fcBACKGROUND.BG_WIDTH;
		for(i=0;i<fcBACKGROUND.BG_ROADSIGNMAXNUM;i++) {
			// Road signs go every BG_ROADSIGNDISTANCE px, each labelled with the distance it
			// stands for.
			BG.fRoadSign[i][fcBACKGROUND.ROADSIGN_POSX] = (i + 1) * fcBACKGROUND.BG_ROADSIGNDISTANCE;
			BG.fRoadSign[i][fcBACKGROUND.ROADSIGN_DISTANCE] = PLAYER.fDistance + (BG.fRoadSign[i][fcBACKGROUND.ROADSIGN_POSX] - PLAYER.fPosX) / BALANCEDB.fPpd;
		}
		fcSetUserRoadSign();

		// buffs taken into this battle: their intros play one after the other
		PLAYER.nStartBuffAniIndex = -1;
		// Walking down leaves nStartBuffAniIndex on the lowest buff taken; fcGetnBuffItemAniIndex
		// then goes upward from it.
		for(i=fcPLAYER.BUFFITEM_TOTALKIND-1;i>=0;i--) {
			PLAYER.bDrawBuffItem[i] = PLAYER.bSetBuffItem[i];
			if(PLAYER.bSetBuffItem[i]) PLAYER.nStartBuffAniIndex = i;
		}
		PLAYER.nStartBuffAniFrame = 0;
		// The shift is needed only when the revival icon and one of the random buffs are both
		// shown.
		PLAYER.bDrawGetBuffItemShift = PLAYER.bSetBuffItem[fcPLAYER.BUFFITEM_REVIVAL] && (PLAYER.bSetBuffItem[fcPLAYER.BUFFITEM_GOLD]
				|| PLAYER.bSetBuffItem[fcPLAYER.BUFFITEM_FASTICON] || PLAYER.bSetBuffItem[fcPLAYER.BUFFITEM_MUCHICON]);
		PLAYER.fDrawGetBuffItemShift = 0;

		// stage
		PLAYER.nNowSection = PLAYER.nNowSectionGroup = PLAYER.nNowSectionBoss = 0;
		PLAYER.fEnemyRegenFood = 0;
		PLAYER.bSetAppearEnemyKind = PLAYER.bWaveStart = false;
		PLAYER.nAppearUnitIconStep = PLAYER.nAppearMaceIconStep = PLAYER.nDestinyIconTotalAppearNum = 0;

		// icon tips are drawn from pre-made text (ids 3291+row)
		if(PLAYER.strBattleTipScript != null) {
			// Each tip's first line is drawn off screen into its own image slot, ready for the
			// battle.
			for(i=0;i<PLAYER.strBattleTipScript.length;i++) {
				if(PLAYER.strBattleTipScript[i][0] != null)
					renderer.lib.fcDrawString(PLAYER.strBattleTipScript[i][0], -1000, -1000, 0xFFFFFF, 100, 18, fcOglRenderer.imgBattleTipTxt + i, true, fcOglRenderer.TEXTSIZE_SMALL);
			}
		}

		renderer.bGameMenu = false;
		renderer.lib.nUiAniFrame = 0;
		renderer.lib.nBtnFrame = 0;
		// Entering the play state last means every value above is ready before the first game
		// frame.
		fcSetState(fcOglRenderer.MAIN_GAME, fcOglRenderer.GAME_PLAY);
	}

	// ITEMDB.fUseItem from the equipped items: [attr][0] = attr when worn (-1 if not), [attr][1] = sum
	private void fcSetUseItem() {
		fcITEMDB ITEMDB = renderer.ITEMDB;
		int i, nItem, nLevel, nGrade;
		float[][][] fTable;
		// Every attribute starts as not worn (-1) with a sum of 0.
		for(i=0;i<ITEMDB.fUseItem.length;i++) {
			ITEMDB.fUseItem[i][fcITEMDB.USEITEMPROPERTIES_KIND] = -1;
			ITEMDB.fUseItem[i][fcITEMDB.USEITEMPROPERTIES_VALUE] = 0;
		}
		// Without the DB tables the attributes stay cleared.
		if(ITEMDB.nAttribute == null || ITEMDB.fVariable_A == null) return;
		for(i=0;i<fcPLAYER.EQUIPINVEN_TOTALNUM;i++) {
			nItem = renderer.PLAYER.nEquipItem[i][fcPLAYER.EQUIPINVEN_PROPERTIESKINDPOS];
			// Empty slots and item numbers beyond the table are skipped.
			if(nItem < 0 || nItem >= ITEMDB.nAttribute.length) continue;
			// Level clamped to the table range.
			nLevel = Math.max(0, Math.min(fcITEMDB.ITEM_MAXLEVEL, renderer.PLAYER.nEquipItem[i][fcPLAYER.EQUIPINVEN_PROPERTIESLEVELPOS]));
			nGrade = renderer.PLAYER.nEquipItem[i][fcPLAYER.EQUIPINVEN_PROPERTIESGRADEPOS];
			fTable = (nGrade >= fcITEMDB.ITEM_EPIC && ITEMDB.fEpicVariable_A != null) ? ITEMDB.fEpicVariable_A : ITEMDB.fVariable_A;
			// the item's own attribute, then the one its grade adds (rare: grade-1, epic: grade-35)
			fcAddUseItem(ITEMDB.nAttribute[nItem], fTable, fcITEMDB.ITEMATTRIBUTE_FIRST, nLevel);
			// Graded items add a second attribute from the second column, so two rings with the
			// same attribute add their values together.
			if(nGrade >= 1)
				fcAddUseItem(nGrade >= fcITEMDB.ITEM_EPIC ? nGrade - fcITEMDB.ITEM_EPIC : nGrade - 1, fTable, fcITEMDB.ITEMATTRIBUTE_SECOND, nLevel);
		}
	}

	private void fcAddUseItem(int nAttr, float[][][] fTable, int nPos, int nLevel) {
		// Attributes outside the known kinds or the chosen table are ignored.
		if(nAttr < 0 || nAttr >= fcITEMDB.ITEMATTRIBUTE_TOTALKIND || nAttr >= fTable.length) return;
		renderer.ITEMDB.fUseItem[nAttr][fcITEMDB.USEITEMPROPERTIES_KIND] = nAttr;
		renderer.ITEMDB.fUseItem[nAttr][fcITEMDB.USEITEMPROPERTIES_VALUE] += fTable[nAttr][nPos][nLevel];
	}

	// value of a worn attribute, 0 if none
	private float fcGetfUseItem(int nAttr) {
		float[] fUse = renderer.ITEMDB.fUseItem[nAttr];
		// The kind column decides whether the attribute is worn; an unworn one counts 0 even if
		// the sum is not 0.
		return fUse[fcITEMDB.USEITEMPROPERTIES_KIND] > -1 ? fUse[fcITEMDB.USEITEMPROPERTIES_VALUE] : 0;
	}

	// signs at the best distances of me and my friends still ahead of the start
	private void fcSetUserRoadSign() {
		fcPLAYER PLAYER = renderer.PLAYER;
		int i, nRow = 0;
		float fBest;
		// The arrays are made here if fcInitGame has not run.
		if(PLAYER.fInGameUserRoadSignPos == null) {
			PLAYER.fInGameUserRoadSignPos = new float[fcPLAYER.USERROADSIGN_TOTALNUM][fcPLAYER.USERROADSIGN_PROPERTIESNUM];
			PLAYER.nInGameUserRoadSignAniFrame = new int[fcPLAYER.USERROADSIGN_TOTALNUM];
			PLAYER.nInGameUserRoadSignAniBeforeFrame = new int[fcPLAYER.USERROADSIGN_TOTALNUM];
			PLAYER.nInGameRankUpEffAniFrame = new int[fcPLAYER.USERROADSIGN_TOTALNUM];
			PLAYER.nInGameRankUpEffAniBeforeFrame = new int[fcPLAYER.USERROADSIGN_TOTALNUM];
		}
		// Defaults to row 0 when my sign is not among those placed.
		PLAYER.nRoadSignMyPos = 0;
		for(i=0;i<PLAYER.fInGameUserRoadSignPos.length;i++) {
			// Every row is cleared before filling, so rows not refilled stay hidden.
			PLAYER.fInGameUserRoadSignPos[i][fcPLAYER.USERROADSIGN_PROPERTIESIMGINDEX] = -1;
			PLAYER.fInGameUserRoadSignPos[i][fcPLAYER.USERROADSIGN_PROPERTIESDRAW] = -1;
			PLAYER.nInGameUserRoadSignAniFrame[i] = PLAYER.nInGameUserRoadSignAniBeforeFrame[i] = 0;
			PLAYER.nInGameRankUpEffAniFrame[i] = PLAYER.nInGameRankUpEffAniBeforeFrame[i] = 0;
		}
		// Without a friend list no signs are placed.
		if(renderer.APPUSER == null) return;
		for(i=0;i<renderer.APPUSER.length && nRow<PLAYER.fInGameUserRoadSignPos.length;i++) {
			fcUSERDATA USER = renderer.APPUSER[i];
			if(USER == null) continue;
			// Best distance in the current mode.
			fBest = PLAYER.nGameMode == fcPLAYER.MODE_NORMAL ? USER.fNormalDistance : USER.fHellDistance;
			// Bests already behind the start get no sign, and the remaining rows are packed from
			// 0.
			if(fBest <= PLAYER.fDistance) continue;
			if(i == fcOglRenderer.APPUSER_MYPOSITION) PLAYER.nRoadSignMyPos = nRow;
			PLAYER.fInGameUserRoadSignPos[nRow][fcPLAYER.USERROADSIGN_PROPERTIESRANK] = USER.nRank;
			PLAYER.fInGameUserRoadSignPos[nRow][fcPLAYER.USERROADSIGN_PROPERTIESMYBEST] = i == fcOglRenderer.APPUSER_MYPOSITION ? fcPLAYER.USERROADSIGN_MYBEST : 1;
			// Screen x: the paladog's x plus the distance still to go in pixels. With fPpd 10, a
			// best of 150 and a start of 32 the sign stands at 320 + 1180 = 1500.
			PLAYER.fInGameUserRoadSignPos[nRow][fcPLAYER.USERROADSIGN_PROPERTIESPOSX] = PLAYER.fPosX + (fBest - PLAYER.fDistance) * renderer.BALANCEDB.fPpd;
			PLAYER.fInGameUserRoadSignPos[nRow][fcPLAYER.USERROADSIGN_PROPERTIESDRAW] = fcPLAYER.USERROADSIGN_DRAW;
			nRow++;
		}
	}

	protected void fcInitGameSpeed() {
		renderer.PLAYER.nGameSpeed = 0;
		renderer.PLAYER.bGameSpeedBtn = false;
	}

	// back to the waiting-room look
	protected void fcInitPaladogScale() {
		fcPLAYER PLAYER = renderer.PLAYER;
		// Restores the waiting-room size, empty hands and no poison after a battle.
		PLAYER.fScale = fcPLAYER.PALADOGSCALE_WAITINGROOM;
		fcDetoxication(fcOglRenderer.ATTACKED_PALADOG, -1);
		PLAYER.nArms = -1;
		PLAYER.bAttacked = PLAYER.bDrawAttackedEffect = PLAYER.bAttack = PLAYER.bDie = false;
	}

	// the paladog falls: scene 1000 plays the death and leaves for the results
	protected void fcSetGameOver() {
		fcPLAYER PLAYER = renderer.PLAYER;
		int i;
		PLAYER.bDie = true;
		PLAYER.nDieFrame = 0;
		PLAYER.fHp = 0;
		// The horse stops before the death animation starts.
		fcStopPaladog();
		PLAYER.bAttack = false;
		PLAYER.nArmsAniFrame = 0;
		PLAYER.fDieMovePosX = 0;
		// Vertical step per frame, so the fall reaches PALADOG_DIESTOPPOSY after
		// PALADOG_DIEMOVESTOPFRAME frames.
		PLAYER.fDieMovePosY = (fcPLAYER.PALADOG_DIESTOPPOSY - PLAYER.fPosY) / fcPLAYER.PALADOG_DIEMOVESTOPFRAME;
		for(i=0;i<fcOglRenderer.PLAYITEM_MAXNUM;i++) {
			// Running play items end now, which restores units and icons they changed.
			if(renderer.PLAYITEM[i].bAct) fcEndPlayItem(i);
		}
		PLAYER.bDrawIconTip = false;
		renderer.lib.fcPlayEffectSnd(fcOglRenderer.sound_die_paladog);
		renderer.lib.nMainSubScene = fcOglRenderer.PALADOGDIESCENE;
	}

	// sections follow STAGEDB.fSectionTime; each fifth of a section is one enemy group
	protected void fcSetnNowSection() {
		fcPLAYER PLAYER = renderer.PLAYER;
		float[] fSectionTime = renderer.STAGEDB.fSectionTime;
		boolean bChange = false;
		// Without a section table nothing advances.
		if(fSectionTime == null || fSectionTime.length == 0) return;
		long tPass = fcGetlElapsed(PLAYER.tSectionStartTime);
		// At least 1 ms, so the division below is never by zero.
		float fTime = Math.max(1f, fSectionTime[PLAYER.nNowSection]);
		if(tPass >= fTime) {
			PLAYER.nNowSection++;
			// past the last section the late ones repeat
			if(PLAYER.nNowSection >= fSectionTime.length)
				PLAYER.nNowSection = fSectionTime.length > fcSTAGEDB.STAGE_REPEATWAVE ? fcSTAGEDB.STAGE_REPEATWAVE : fSectionTime.length - 1;
			PLAYER.tSectionStartTime = System.currentTimeMillis();
			fTime = Math.max(1f, fSectionTime[PLAYER.nNowSection]);
			tPass = 0;
			bChange = true;
		}
		// Group = elapsed share of the section times STAGE_ENEMYGROUP. With a 60000 ms section and
		// 30000 ms elapsed that is 2.5, cut to 2; the last group is capped.
		int nGroup = Math.min(fcSTAGEDB.STAGE_ENEMYGROUP - 1, (int)(tPass * fcSTAGEDB.STAGE_ENEMYGROUP / fTime));
		// A new section or group restarts the boss list and its timer, and a new enemy kind is
		// picked.
		if(bChange || nGroup != PLAYER.nNowSectionGroup) {
			PLAYER.nNowSectionGroup = nGroup;
			PLAYER.nNowSectionBoss = 0;
			PLAYER.tSectionBossStartTime = System.currentTimeMillis();
			PLAYER.bSetAppearEnemyKind = false;
		}
	}

	// enemy food grows every second; a wave now and then brings five seconds' worth at once
	protected void fcRegenEnemyFood() {
		fcPLAYER PLAYER = renderer.PLAYER;
		fcBALANCEDB BALANCEDB = renderer.BALANCEDB;
		if(renderer.STAGEDB.nFoodRate == null) return;
		// Food per second = base times the section rate in percent times the distance upgrade.
		// Base 10, rate 150 and upgrade 1.2 give 18.
		float fFood = BALANCEDB.fCreateEnemyFood * renderer.STAGEDB.nFoodRate[PLAYER.nNowSection] / 100f * fcGetfUpgrade(BALANCEDB.nUpgradeEnemyFoodChance);
		// Food is added in whole one-second steps, measured in game time.
		if(fcGetlElapsed(PLAYER.tEnemyFoodRegenTime) >= 1000) {
			PLAYER.fEnemyRegenFood += fFood;
			PLAYER.tEnemyFoodRegenTime = System.currentTimeMillis();
		}
		if(BALANCEDB.fWaveTime > 0 && fcGetlElapsed(PLAYER.tWaveStartTime) >= BALANCEDB.fWaveTime) {
			PLAYER.tWaveStartTime = System.currentTimeMillis();
			// Each wave interval rolls once; a hit adds STAGE_ENEMYGROUP seconds of food at once.
			PLAYER.bWaveStart = renderer.lib.fcGetRand(100) < BALANCEDB.nWaveEnemyFoodChance;
			if(PLAYER.bWaveStart) PLAYER.fEnemyRegenFood += fFood * fcSTAGEDB.STAGE_ENEMYGROUP;
		}
	}

	// enemies get stronger with the distance run: 1 + (distance/100) * chance%
	private float fcGetfUpgrade(int nChance) {
		// Grows with distance run: 250 distance with ENEMYFOOD_UPGRADEDISTANCE 100 and a chance of
		// 10 gives 1 + 2.5 * 0.1 = 1.25.
		return 1f + (renderer.PLAYER.fDistance / fcPLAYER.ENEMYFOOD_UPGRADEDISTANCE) * nChance / 100f;
	}

	protected void fcAppearEnemy() {
		fcPLAYER PLAYER = renderer.PLAYER;
		fcENEMYDB ENEMYDB = renderer.ENEMYDB;
		int i, nNum = 0;
		if(renderer.STAGEDB.nEnemy == null || ENEMYDB.nFood == null) return;
		// A kind is chosen once and kept until that enemy spawns, so food saves up for it.
		if(!PLAYER.bSetAppearEnemyKind) {
			// a random filled cell of the section's group
			int[] nKind = renderer.STAGEDB.nEnemy[PLAYER.nNowSection][PLAYER.nNowSectionGroup];
			// Only valid cells count, so a group with no valid cell spawns nothing.
			for(i=0;i<nKind.length;i++) if(fcbMobId(nKind[i])) nNum++;
			if(nNum == 0) return;
			nNum = renderer.lib.fcGetRand(nNum);
			for(i=0;i<nKind.length;i++) {
				// The post-decrement matches exactly one valid cell, the nNum-th.
				if(fcbMobId(nKind[i]) && nNum-- == 0) PLAYER.nSetAppearEnemyKind = nKind[i];
			}
			PLAYER.bSetAppearEnemyKind = true;
		}
		// The kind waits until food covers its cost and a free enemy slot exists; if no slot is
		// free, food and kind are both kept for the next try.
		if(PLAYER.fEnemyRegenFood >= ENEMYDB.nFood[PLAYER.nSetAppearEnemyKind] && fcCreateEnemy(PLAYER.nSetAppearEnemyKind, 100, 0) > -1) {
			PLAYER.fEnemyRegenFood -= ENEMYDB.nFood[PLAYER.nSetAppearEnemyKind];
			PLAYER.bSetAppearEnemyKind = false;
		}
	}

	private boolean fcbMobId(int nId) {
		// A valid regular mob id is non-negative, below the boss rows and inside the enemy table.
		return nId > -1 && nId < fcOglRenderer.ENEMY_BOSSPOSITION && nId < renderer.ENEMYDB.nFood.length;
	}

	// the group's bosses come one by one, each nBossDelay seconds after the last
	protected void fcAppearBossEnemy() {
		fcPLAYER PLAYER = renderer.PLAYER;
		fcSTAGEDB STAGEDB = renderer.STAGEDB;
		fcBACKGROUND BG = renderer.BG;
		int nSec = PLAYER.nNowSection, nGroup = PLAYER.nNowSectionGroup, nPos = PLAYER.nNowSectionBoss;
		// Nothing happens once every boss cell of the group has been handled.
		if(STAGEDB.nBoss == null || nPos >= fcSTAGEDB.STAGE_TOTALBOSSKIND) return;
		// the cell holds the ENEMYDB row (40..49) or the boss number (0..9); an empty one is skipped
		int nBoss = STAGEDB.nBoss[nSec][nGroup][nPos];
		if(nBoss > -1 && nBoss < fcOglRenderer.ENEMY_BOSSPOSITION) nBoss += fcOglRenderer.ENEMY_BOSSPOSITION;
		// A cell outside the boss rows or beyond the tables is skipped, and the next call looks at
		// the next cell.
		if(nBoss < fcOglRenderer.ENEMY_BOSSPOSITION || nBoss >= Math.min(renderer.ENEMYDB.nFood.length, fcCARDBOOK.CARDBOOK_TOTALKIND)) {
			PLAYER.nNowSectionBoss++;
			return;
		}
		// Each boss waits nBossDelay seconds of game time after the group start or the previous
		// boss.
		if(fcGetlElapsed(PLAYER.tSectionBossStartTime) < STAGEDB.nBossDelay[nSec][nGroup][nPos] * 1000L) return;
		int nScale = STAGEDB.nBossScale[nSec][nGroup][nPos], nHp = STAGEDB.nBossHp[nSec][nGroup][nPos];
		// A full enemy pool retries on the next call with the same cell.
		if(fcCreateEnemy(nBoss, nScale > 0 ? nScale : 100, nHp) < 0) return;
		// The darkening starts only if the screen is not dark already.
		if(!BG.bBossDarkBg) {
			BG.bBossDarkBgStart = true;
			BG.bBossDarkBgEnd = false;
			BG.nBossDarkBgFrame = 0;
		}
		renderer.lib.fcPlayEffectSnd(fcOglRenderer.sound_boss_encounter);
		PLAYER.nNowSectionBoss++;
		PLAYER.tSectionBossStartTime = System.currentTimeMillis();
	}

	// an enemy of ENEMYDB row nId enters from the right at nScale %, with nHp hp (the table's if 0); returns its slot
	private int fcCreateEnemy(int nId, int nScale, int nHp) {
		fcPLAYER PLAYER = renderer.PLAYER;
		fcENEMYDB ENEMYDB = renderer.ENEMYDB;
		fcBALANCEDB BALANCEDB = renderer.BALANCEDB;
		fcCARDBOOK CARDBOOK = renderer.CARDBOOK;
		int e, i;
		// Ids beyond the enemy table or the card book are refused, because both are indexed by id
		// below.
		if(nId < 0 || nId >= ENEMYDB.nFood.length || nId >= fcCARDBOOK.CARDBOOK_TOTALKIND) return -1;
		// First free slot; -1 when all ENEMY_MAXNUM are in use.
		for(e=0;e<fcOglRenderer.ENEMY_MAXNUM;e++) if(!renderer.ENEMY[e].bAppear) break;
		if(e >= fcOglRenderer.ENEMY_MAXNUM) return -1;
		fcENEMY ENEMY = renderer.ENEMY[e];
		ENEMY.bBoss = nId >= fcOglRenderer.ENEMY_BOSSPOSITION;
		// Bosses get their own base types after ENEMY_BOSSINDEX; regular ids that differ by
		// ENEMYKIND_MAXNUM share one base type, which picks the animation, sounds and attack code,
		// while nType keeps the id.
		ENEMY.nBaseType = ENEMY.bBoss ? fcOglRenderer.ENEMY_BOSSINDEX + nId - fcOglRenderer.ENEMY_BOSSPOSITION : nId % fcOglRenderer.ENEMYKIND_MAXNUM;
		ENEMY.nType = ENEMY.bBoss ? ENEMY.nBaseType : nId;
		float fHellHp = 1, fHellAttack = 1, fCardHp = 1, fCardAttack = 1;
		if(PLAYER.nGameMode == fcPLAYER.MODE_HELL) {
			if(BALANCEDB.nHellModeHp > 0) fHellHp = BALANCEDB.nHellModeHp / 100f;
			if(BALANCEDB.nHellModeAttack > 0) fHellAttack = BALANCEDB.nHellModeAttack / 100f;
		}
		// an owned card weakens its enemy
		if(CARDBOOK.nLevel[nId] >= fcCARDBOOK.CARDBOOK_HAVE && CARDBOOK.nHp != null) {
			fCardHp = (100 - CARDBOOK.nHp[nId]) / 100f;
			fCardAttack = (100 - CARDBOOK.nAtt[nId]) / 100f;
		}
		// Hp is at least 1. A table hp of 200 with upgrade 1.25, hell 150 % and a 20 % card cut
		// gives 200 * 1.25 * 1.5 * 0.8 = 300.
		ENEMY.fMaxHp = ENEMY.fHp = Math.max(1f, (nHp > 0 ? nHp : ENEMYDB.nMaxHp[nId]) * fcGetfUpgrade(BALANCEDB.nUpgradeEnemyHpChance) * fHellHp * fCardHp);
		ENEMY.fAttack = ENEMYDB.nAttack[nId] * fcGetfUpgrade(BALANCEDB.nUpgradeEnemyAttackChance) * fHellAttack * fCardAttack;
		ENEMY.fGold = ENEMYDB.nGold[nId] * fcGetfUpgrade(BALANCEDB.nUpgradeEnemyGoldChance);
		ENEMY.fExp = ENEMYDB.nExp[nId] * fcGetfUpgrade(BALANCEDB.nUpgradeEnemyExpChance);
		ENEMY.fScale = nScale * fcGetfUpgrade(BALANCEDB.nUpgradeEnemyScaleChance);
		ENEMY.fShadowScale = ENEMYDB.fShadowScale[nId] * ENEMY.fScale / 100f;
		ENEMY.fPps = ENEMYDB.nPps[nId];
		ENEMY.fAttackLen = ENEMYDB.nAttackLen[nId];
		ENEMY.fAttackedLen = ENEMYDB.nAttackedLen[nId];
		ENEMY.tAttackDelayTime = (long)ENEMYDB.fAttackDelayTime[nId];
		ENEMY.nHpGaugePosY = ENEMYDB.nHpGaugePosY[nId];
		ENEMY.nAttackTotalFrame = ENEMY.ENEMYATTACKTOTALFRAME[ENEMY.nBaseType];
		ENEMY.nAttackNum = ENEMY.ENEMYATTACKNUM[ENEMY.nBaseType];
		// Enemies appear just past the right edge.
		ENEMY.fPosX = renderer.fLcdW + fcENEMY.ENEMY_STARTPOSX;
		// Random y from nCreatePosTop to nCreatePosBottom inclusive; the max(1) keeps the random
		// range valid if bottom is above top.
		ENEMY.fPosY = ENEMYDB.nCreatePosTop[nId] + renderer.lib.fcGetRand(Math.max(1, ENEMYDB.nCreatePosBottom[nId] - ENEMYDB.nCreatePosTop[nId] + 1));
		ENEMY.bAppear = ENEMY.bAlive = ENEMY.bMove = true;
		ENEMY.bDieAni = ENEMY.bBomb = ENEMY.bAttack = ENEMY.bAttacked = ENEMY.bDrawAttackedEffect = ENEMY.bKnockDown = false;
		ENEMY.bIce = ENEMY.bStun = ENEMY.bPoison = ENEMY.bDefense = ENEMY.bLastAttackFrame = false;
		ENEMY.bGhostMove = ENEMY.bInvisible = ENEMY.bVisible = false;
		ENEMY.bBabyGhostMove = ENEMY.bBabyGhostMoving = ENEMY.bBabyInvisible = ENEMY.bBabyVisible = false;
		// Only the ghost base type is allowed the baby-ghost dash.
		ENEMY.bBabyGhostMoveOk = ENEMY.nBaseType == fcOglRenderer.ENEMY_GHOST;
		ENEMY.bAngelDie = ENEMY.bMultiKill = ENEMY.bEffect = ENEMY.bSetBossKill = ENEMY.bDieEffectSoundPlay = false;
		ENEMY.nStep = ENEMY.nAttackFrame = ENEMY.nDieFrame = ENEMY.nAttackedFrame = 0;
		ENEMY.nKnockDownAniFrame = ENEMY.nIceAniFrame = ENEMY.nStunAniFrame = 0;
		ENEMY.fKnockDownDistance = 0;
		ENEMY.nNowAttackUnit = -1;
		// -1 marks these timers as not running.
		ENEMY.tAttackDelayStartTime = ENEMY.tSetDamageTime = ENEMY.tSetItemDamageEffectTime = -1;
		ENEMY.tIceStartTime = ENEMY.tIceTime = ENEMY.tStunStartTime = ENEMY.tStunTime = ENEMY.tGhostStartTime = ENEMY.tGhostTime = -1;
		ENEMY.tPoisonStartTime = ENEMY.tPoisonDpsTime = ENEMY.tPoisonTime = -1;
		ENEMY.fPoisonDps = -1;
		// The dash clock starts at spawn, so the first dash can come 3 s later.
		ENEMY.tBabyGhostStartTime = System.currentTimeMillis();
		ENEMY.tBabyGhostTime = 1000;
		ENEMY.fBabyGhostMoveDistance = -1;
		for(i=0;i<fcOglRenderer.ENEMYATTACK_MAXEFFECTNUM;i++) fcInitEnemyAttackObj(e, i);
		for(i=0;i<fcOglRenderer.DAMAGE_MAXNUM;i++) fcInitEnemyDamage(e, i);
		// the paladog boss's punches are flown by fcDrawMain from this list
		if(ENEMY.nBaseType == fcOglRenderer.ENEMY_BOSSPALADOG) {
			// The first free entry of the boss-paladog list gets this slot.
			for(i=0;i<fcPLAYER.BOSSPALADOG_MAXNUM;i++) {
				if(PLAYER.nEnemyBossPaladogPos[i] == -1) {
					PLAYER.nEnemyBossPaladogPos[i] = e;
					break;
				}
			}
		}
		return e;
	}

	//---------------------------------------------------------------- destiny icons

	// every fSetIconTime ms one icon; FASTICON scales the time and MUCHICON the count by their
	// fBuffItemVariable_A; STARTRUSH gives six at once
	protected void fcAppearDestinyIcon() {
		fcPLAYER PLAYER = renderer.PLAYER;
		float[] fBuff = renderer.SHOPDB.fBuffItemVariable_A;
		int i, nNum = 1;
		float fTime = renderer.BALANCEDB.fSetIconTime;
		// With the start-rush buff the very first call brings a whole row at once without waiting
		// for the timer.
		if(PLAYER.nDestinyIconTotalAppearNum == 0 && PLAYER.bSetBuffItem[fcPLAYER.BUFFITEM_STARTRUSH]) {
			nNum = fcDESTINYICON.FIRSTICONRUSH_TOTALNUM;
		}
		else {
			// The fast-icon buff multiplies the interval and the many-icons buff sets how many
			// icons each interval brings.
			if(PLAYER.bSetBuffItem[fcPLAYER.BUFFITEM_FASTICON] && fBuff != null && fBuff[fcPLAYER.BUFFITEM_FASTICON] > 0) fTime *= fBuff[fcPLAYER.BUFFITEM_FASTICON];
			if(PLAYER.bSetBuffItem[fcPLAYER.BUFFITEM_MUCHICON] && fBuff != null) nNum = Math.max(1, (int)fBuff[fcPLAYER.BUFFITEM_MUCHICON]);
			if(fcGetlElapsed(PLAYER.tDestinyIconSetTime) < fTime) return;
		}
		// The timer restarts when icons are added, so each interval counts from the last batch.
		PLAYER.tDestinyIconSetTime = System.currentTimeMillis();
		for(i=0;i<nNum;i++) fcAddDestinyIcon(i);
	}

	// a new icon enters from the right (nOrder puts a row of them one gap apart)
	private void fcAddDestinyIcon(int nOrder) {
		fcPLAYER PLAYER = renderer.PLAYER;
		fcBALANCEDB BALANCEDB = renderer.BALANCEDB;
		int i;
		// With every icon slot in use no icon is added.
		for(i=0;i<fcOglRenderer.APPEARDESTINYICON_MAXNUM;i++) if(!renderer.DESTINYICON[i].bAppear) break;
		if(i >= fcOglRenderer.APPEARDESTINYICON_MAXNUM) return;
		fcDESTINYICON D = renderer.DESTINYICON[i];
		// nSetUnitIconNum unit icons, then nSetMaceIconNum mace icons, over and over
		if(PLAYER.nAppearUnitIconStep >= BALANCEDB.nSetUnitIconNum && PLAYER.nAppearMaceIconStep >= BALANCEDB.nSetMaceIconNum)
			PLAYER.nAppearUnitIconStep = PLAYER.nAppearMaceIconStep = 0;
		boolean bUnit = PLAYER.nAppearUnitIconStep < BALANCEDB.nSetUnitIconNum;
		if(bUnit) PLAYER.nAppearUnitIconStep++;
		else PLAYER.nAppearMaceIconStep++;
		// the chance column (grade) moves on every nGradeTime ms of play
		long nGrade = BALANCEDB.nGradeTime > 0 ? PLAYER.tGamePlayTime / BALANCEDB.nGradeTime : 0;
		nGrade = Math.min(nGrade, (bUnit ? fcOglRenderer.UNITICONSELECTCHANCE_MAX : fcOglRenderer.MACEICONSELECTCHANCE_MAX) - 1);
		D.nType = bUnit ? fcDESTINYICON.ICON_UNIT : fcDESTINYICON.ICON_MACE;
		D.nKind = bUnit ? fcGetnChanceKind(renderer.UNITDB.nSelectChance, (int)nGrade, fcOglRenderer.UNIT_TOTALKIND)
				: fcGetnChanceKind(renderer.MACEDB.nSelectChance, (int)nGrade, fcOglRenderer.MACEKIND_MAXNUM);
		D.nJoinLevel = 1;
		fcSetIconImg(D);
		// A batch enters in a row, each icon ICON_GAP further right.
		D.fPosX = renderer.fLcdW + nOrder * fcDESTINYICON.ICON_GAP;
		D.fPosY = renderer.fLcdH;
		D.bAppear = D.bMove = true;
		D.bTouch = D.bDelete = false;
		// Icons made while the double-unit item runs are double as well.
		D.bDouble = PLAYER.bDoubleUnitIcon;
		PLAYER.nDestinyIconTotalAppearNum++;
		// A battle tip is offered for the kind on its first appearance.
		fcSetIconTip(bUnit ? fcPLAYER.ICONTIP_UNIT : fcPLAYER.ICONTIP_MACE, D.nKind);
	}

	// weighted pick of a kind by column nGrade of a chance table
	private int fcGetnChanceKind(int[][] nChance, int nGrade, int nNum) {
		int i, nSum = 0;
		// Never reads past the table.
		nNum = Math.min(nNum, nChance.length);
		for(i=0;i<nNum;i++) nSum += Math.max(0, nChance[i][nGrade]);
		// If all weights in the column are 0 the kind is uniform.
		if(nSum <= 0) return renderer.lib.fcGetRand(nNum);
		nSum = renderer.lib.fcGetRand(nSum);
		for(i=0;i<nNum;i++) {
			nSum -= Math.max(0, nChance[i][nGrade]);
			if(nSum < 0) return i;
		}
		return nNum - 1;
	}

	// icon sheets: maces from 1200, units from 1245, five join levels per kind
	private void fcSetIconImg(fcDESTINYICON D) {
		// Five images per kind: mace kind 2 at join level 3 is the mace base + 12; units start at
		// 1245.
		D.nAniImg = (D.nType == fcDESTINYICON.ICON_MACE ? fcOglRenderer.imgUiGamePlayIcon : 1245) + D.nKind * 5 + D.nJoinLevel - 1;
	}

	// a battle tip the first time a kind shows up, when tips are on
	private void fcSetIconTip(int nType, int nIndex) {
		fcPLAYER PLAYER = renderer.PLAYER;
		// Tips must be switched on, only one tip shows at a time, and each type and kind is shown
		// once per battle.
		if(renderer.lib.nBattleTipOn != 1 || PLAYER.bDrawIconTip || bShowIconTip[nType][nIndex]) return;
		bShowIconTip[nType][nIndex] = true;
		PLAYER.bDrawIconTip = true;
		PLAYER.bDisappearIconTip = false;
		PLAYER.nDrawIconTipType = nType;
		PLAYER.nDrawIconTipIndex = nIndex;
		PLAYER.nDisappearIconTipFrame = 0;
		PLAYER.tDrawIconTipStartTime = System.currentTimeMillis();
	}

	// sorts the draw list, then slides the icons left to their places and joins equal neighbours
	protected void fcMoveDestinyIcon() {
		fcDESTINYICON[] DESTINYICON = renderer.DESTINYICON;
		int i, j, nRank, nRight;
		float fTarget;
		// The draw order is rebuilt each call before the icons move.
		fcSortDrawObj();
		for(i=0;i<fcOglRenderer.APPEARDESTINYICON_MAXNUM;i++) {
			fcDESTINYICON D = DESTINYICON[i];
			if(!D.bAppear) continue;
			// place = number of icons to the left; a joined icon slides onto its left neighbour
			nRank = 0;
			fTarget = fcDESTINYICON.ARRIVE_POS;
			for(j=0;j<fcOglRenderer.APPEARDESTINYICON_MAXNUM;j++) {
				fcDESTINYICON A = DESTINYICON[j];
				if(j == i || !A.bAppear || A.bDelete) continue;
				if(A.fPosX < D.fPosX || (A.fPosX == D.fPosX && j < i)) {
					nRank++;
					// An icon being deleted aims at the rightmost icon left of it, so it slides
					// onto the icon it joined.
					if(D.bDelete) fTarget = Math.max(fTarget, A.fPosX);
				}
			}
			// A normal icon aims at its row place: ARRIVE_POS plus place times ICON_GAP.
			if(!D.bDelete) fTarget = fcDESTINYICON.ARRIVE_POS + nRank * fcDESTINYICON.ICON_GAP;
			// Moves MOVE_DISTANCE per frame to the left, never past its target.
			if(D.fPosX > fTarget) D.fPosX = Math.max(fTarget, D.fPosX - fcGetfRealValue(fcDESTINYICON.MOVE_DISTANCE));
			D.bMove = D.fPosX > fTarget;
			// A deleted icon disappears once it has arrived.
			if(D.bDelete && !D.bMove) D.bAppear = D.bDelete = D.bDouble = false;
		}
		for(i=0;i<fcOglRenderer.APPEARDESTINYICON_MAXNUM;i++) {
			fcDESTINYICON L = DESTINYICON[i];
			// Only icons at rest can join, looking at their nearest right neighbour.
			if(!fcbIconAtRest(L)) continue;
			nRight = -1;
			for(j=0;j<fcOglRenderer.APPEARDESTINYICON_MAXNUM;j++) {
				if(j != i && DESTINYICON[j].bAppear && !DESTINYICON[j].bDelete && DESTINYICON[j].fPosX > L.fPosX
						&& (nRight == -1 || DESTINYICON[j].fPosX < DESTINYICON[nRight].fPosX)) nRight = j;
			}
			if(nRight == -1) continue;
			fcDESTINYICON R = DESTINYICON[nRight];
			// Type, kind and rest state must match, and neither icon may already be at
			// JOINLEVEL_MAX.
			if(!fcbIconAtRest(R) || R.nType != L.nType || R.nKind != L.nKind
					|| L.nJoinLevel >= fcDESTINYICON.JOINLEVEL_MAX || R.nJoinLevel >= fcDESTINYICON.JOINLEVEL_MAX) continue;
			// Levels add and are capped: 1 + 1 gives 2, 3 + 3 gives JOINLEVEL_MAX. A double mark
			// passes to the left icon.
			L.nJoinLevel = Math.min(fcDESTINYICON.JOINLEVEL_MAX, L.nJoinLevel + R.nJoinLevel);
			L.bDouble |= R.bDouble;
			fcSetIconImg(L);
			R.bDelete = R.bMove = true;
			for(j=0;j<fcPLAYER.JOINEFFECTANI_TOTALNUM;j++) {
				if(renderer.PLAYER.nJoinEffectAni[j][fcPLAYER.JOINEFFECTANI_PROPERTIESKIND] == -1) {
					// The effect records the row place of the joined icon.
					renderer.PLAYER.nJoinEffectAni[j][fcPLAYER.JOINEFFECTANI_PROPERTIESKIND] = (int)((L.fPosX - fcDESTINYICON.ARRIVE_POS) / fcDESTINYICON.ICON_GAP);
					renderer.PLAYER.nJoinEffectAni[j][fcPLAYER.JOINEFFECTANI_PROPERTIESFRAME] = 0;
					break;
				}
			}
			// Join level 2 plays position 60, sound_icon_sum_2.
			renderer.lib.fcPlayEffectSnd(58 + L.nJoinLevel);	// sound_icon_sum_2..5
			// At most one join per call, so chains form over several frames.
			break;
		}
	}

	private boolean fcbIconAtRest(fcDESTINYICON D) {
		return D.bAppear && !D.bMove && !D.bTouch && !D.bDelete;
	}

	// draw order: paladog, enemies and units from back (small y) to front
	private void fcSortDrawObj() {
		int i, j, nObj, nNum = 0;
		int[] nObjDrawPos = renderer.nObjDrawPos;
		// Codes in the list: OBJ_PALADOGPOS for the paladog, 0 to 99 for enemies and 100 plus the
		// slot for units.
		nObjDrawPos[nNum++] = fcOglRenderer.OBJ_PALADOGPOS;
		for(i=0;i<fcOglRenderer.ENEMY_MAXNUM;i++) if(renderer.ENEMY[i].bAppear) nObjDrawPos[nNum++] = i;
		for(i=0;i<fcOglRenderer.UNIT_MAXNUM;i++) if(renderer.UNIT[i].bAppear) nObjDrawPos[nNum++] = i + 100;
		// Insertion sort, smaller y first (further back) and x breaking ties; equal objects keep
		// their order.
		for(i=1;i<nNum;i++) {
			nObj = nObjDrawPos[i];
			for(j=i;j>0 && fcbDrawBefore(nObj, nObjDrawPos[j-1]);j--) nObjDrawPos[j] = nObjDrawPos[j-1];
			nObjDrawPos[j] = nObj;
		}
		// Stored as the last valid index, one less than the count.
		renderer.nTotalDrawObjNum = nNum - 1;
	}

	private boolean fcbDrawBefore(int nA, int nB) {
		float fAY = fcGetfObjPos(nA, true), fBY = fcGetfObjPos(nB, true);
		return fAY < fBY || (fAY == fBY && fcGetfObjPos(nA, false) < fcGetfObjPos(nB, false));
	}

	private float fcGetfObjPos(int nObj, boolean bY) {
		if(nObj == fcOglRenderer.OBJ_PALADOGPOS) return bY ? renderer.PLAYER.fPosY : renderer.PLAYER.fPosX;
		if(nObj < 100) return bY ? renderer.ENEMY[nObj].fPosY : renderer.ENEMY[nObj].fPosX;
		return bY ? renderer.UNIT[nObj-100].fPosY : renderer.UNIT[nObj-100].fPosX;
	}

	protected void fcTouchDestinyIcon(int nIndex) {
		fcDESTINYICON D = renderer.DESTINYICON[nIndex];
		// No touch while the icon is leaving, the paladog is down or the menu is open.
		if(!D.bAppear || D.bTouch || D.bDelete || renderer.PLAYER.bDie || renderer.bGameMenu) return;
		D.bTouch = true;
		// sound_block_magic|unit_1|2|5
		renderer.lib.fcPlayEffectSnd((D.nType == fcDESTINYICON.ICON_MACE ? fcOglRenderer.sound_block_magic_1 : fcOglRenderer.sound_block_unit_1) + (D.nJoinLevel == 1 ? 0 : D.nJoinLevel < fcDESTINYICON.JOINLEVEL_MAX ? 1 : 2));
	}

	// a touched icon calls its units or swings its mace, then leaves the row
	protected void fcSetTouchedDestinyIcon(int nIndex) {
		fcPLAYER PLAYER = renderer.PLAYER;
		fcDESTINYICON D = renderer.DESTINYICON[nIndex];
		int i;
		if(D.nType == fcDESTINYICON.ICON_UNIT) {
			// A double icon calls two units.
			for(i=0;i<(D.bDouble ? 2 : 1);i++) fcCreateUnit(D.nKind, D.nJoinLevel);
			// the necromancer, fruit and ninja sets may call one more
			for(i=0;i<3;i++) {
				// The attribute value is a percent chance; the extra unit counts only if a unit
				// slot was free.
				if(renderer.lib.fcGetRand(100) < fcGetfUseItem(fcITEMDB.ATTRIBUTE_NECROMANCER + i) && fcCreateUnit(D.nKind, D.nJoinLevel) > -1) {
					PLAYER.bBottomIconEff = true;
					PLAYER.nBottomIconEffFrame = 0;
					PLAYER.nBottomIconEffKind = fcPLAYER.BOTTOMICONEFF_NECROMANCER + i;
					renderer.lib.fcPlayEffectSnd(fcOglRenderer.sound_eff_att_06 + i);
					break;
				}
			}
		}
		else {
			// The mace fires at once, and a double icon queues a second swing in the first free
			// timer.
			fcFireDestinyMaceIcon(D.nKind, D.nJoinLevel);
			if(D.bDouble) {
				for(i=0;i<fcPLAYER.DOUBLEMACE_TOTALNUM;i++) {
					if(PLAYER.tDoubleMaceStartTime[i] == -1) {
						PLAYER.tDoubleMaceStartTime[i] = System.currentTimeMillis();
						PLAYER.nDoubleMace[i][fcPLAYER.DOUBLEMACEDATA_KIND] = D.nKind;
						PLAYER.nDoubleMace[i][fcPLAYER.DOUBLEMACEDATA_JOINLEVEL] = D.nJoinLevel;
						break;
					}
				}
			}
		}
		// The image, place and double mark are copied for the touched animation before the icon is
		// freed.
		D.nTouchedAniImg = D.nAniImg;
		D.fTouchedPosX = D.fPosX;
		D.fTouchedPosY = D.fPosY;
		D.nTouchedFrame = 0;
		D.bTouchedDouble = D.bDouble;
		D.bAppear = D.bTouch = D.bMove = D.bDelete = D.bDouble = false;
	}

	protected void fcInitTouchedDestinyIcon(int nIndex) {
		renderer.DESTINYICON[nIndex].nTouchedAniImg = -1;
		renderer.DESTINYICON[nIndex].nTouchedFrame = 0;
		renderer.DESTINYICON[nIndex].bTouchedDouble = false;
	}

	protected void fcInitJoinEffectAni(int nIndex) {
		renderer.PLAYER.nJoinEffectAni[nIndex][fcPLAYER.JOINEFFECTANI_PROPERTIESKIND] = -1;
		renderer.PLAYER.nJoinEffectAni[nIndex][fcPLAYER.JOINEFFECTANI_PROPERTIESFRAME] = 0;
	}

	//---------------------------------------------------------------- moving

	// the paladog rides on by himself and stops while an enemy is within nAttackLen
	protected void fcMovePaladog() {
		fcPLAYER PLAYER = renderer.PLAYER;
		fcBALANCEDB BALANCEDB = renderer.BALANCEDB;
		int i;
		float fDx;
		// A fallen paladog neither stops nor moves.
		if(PLAYER.bDie) return;
		for(i=0;i<fcOglRenderer.ENEMY_MAXNUM;i++) {
			fcENEMY ENEMY = renderer.ENEMY[i];
			fDx = ENEMY.fPosX - PLAYER.fPosX;
			// Any live, visible enemy from PLAYER.fAttackedLen behind him to nAttackLen ahead
			// halts the paladog and restarts the delay timer.
			if(ENEMY.bAppear && ENEMY.bAlive && !ENEMY.bGhostMove && fDx >= -PLAYER.fAttackedLen && fDx <= BALANCEDB.nAttackLen) {
				if(PLAYER.bMove || PLAYER._bMove) fcStopPaladog();
				PLAYER.tStopMoveStartTime = System.currentTimeMillis();
				return;
			}
		}
		// He sets off again only after nPaladogMoveDelay ms of game time with no enemy near.
		if(!PLAYER.bMove && !PLAYER._bMove && fcGetlElapsed(PLAYER.tStopMoveStartTime) >= BALANCEDB.nPaladogMoveDelay) {
			// a swing in progress takes the move over when it ends
			if(PLAYER.bAttack) PLAYER._bMove = true;
			else PLAYER.bMove = true;
			renderer.lib.fcPlayEffectSnd(fcOglRenderer.sound_horse_run);
		}
		if(!PLAYER.bMove) return;
		// faster by nSpeedAccel % every nGradeTime ms up to nMaxSpeedAccel %; the dark dog pulls at nVariable_B %
		long nGrade = BALANCEDB.nGradeTime > 0 ? PLAYER.tGamePlayTime / BALANCEDB.nGradeTime : 0;
		// Speed rises nSpeedAccel % per grade up to nMaxSpeedAccel %: with 5 %, a 30000 ms grade
		// and 95000 ms of play, grade 3 gives 15 % faster.
		PLAYER.fPps = fcGetfPaladogPps() * (100 + Math.min(BALANCEDB.nMaxSpeedAccel, BALANCEDB.nSpeedAccel * nGrade)) / 100f;
		// While the dark dog runs, speed is scaled by its nVariable_B percent.
		if(PLAYER.bDarkDogPlay && renderer.PLAYITEMDB.nVariable_B != null)
			PLAYER.fPps = PLAYER.fPps * renderer.PLAYITEMDB.nVariable_B[fcPLAYITEM.RECALLDARKDOG] / 100f;
		float fMove = fcGetfRealValue(PLAYER.fPps);
		// Distance grows by pixels moved divided by fPpd.
		PLAYER.fDistance += fMove / BALANCEDB.fPpd;
		PLAYER.fRealDistance += fMove / BALANCEDB.fPpd;
		fcScrollWorld(fMove);
	}

	// the paladog stays at his x: background, signs, enemies, units and their shots move left
	private void fcScrollWorld(float fMove) {
		fcBACKGROUND BG = renderer.BG;
		fcPLAYER PLAYER = renderer.PLAYER;
		int i, j;
		for(i=0;i<fcBACKGROUND.BG_DRAWNUM;i++) {
			// The front layer moves the full amount and the back layer half, and a tile that
			// leaves on the left goes back to the right end of the strip.
			BG.fStartPosA[i] -= fMove;
			if(BG.fStartPosA[i] <= -fcBACKGROUND.BG_WIDTH) BG.fStartPosA[i] += fcBACKGROUND.BG_WIDTH * fcBACKGROUND.BG_DRAWNUM;
			BG.fStartPosB[i] -= fMove / 2;
			if(BG.fStartPosB[i] <= -fcBACKGROUND.BG_WIDTH) BG.fStartPosB[i] += fcBACKGROUND.BG_WIDTH * fcBACKGROUND.BG_DRAWNUM;
		}
		for(i=0;i<fcBACKGROUND.BG_ROADSIGNMAXNUM;i++) {
			BG.fRoadSign[i][fcBACKGROUND.ROADSIGN_POSX] -= fMove;
			// A sign past the reset point jumps ahead by the whole set of signs, and its distance
			// label grows by the same span in distance units.
			if(BG.fRoadSign[i][fcBACKGROUND.ROADSIGN_POSX] < fcBACKGROUND.BG_ROADSIGNRESETPOSITION) {
				BG.fRoadSign[i][fcBACKGROUND.ROADSIGN_POSX] += fcBACKGROUND.BG_ROADSIGNMAXNUM * fcBACKGROUND.BG_ROADSIGNDISTANCE;
				BG.fRoadSign[i][fcBACKGROUND.ROADSIGN_DISTANCE] += fcBACKGROUND.BG_ROADSIGNMAXNUM * fcBACKGROUND.BG_ROADSIGNDISTANCE / renderer.BALANCEDB.fPpd;
			}
		}
		if(PLAYER.fInGameUserRoadSignPos != null)
			for(i=0;i<PLAYER.fInGameUserRoadSignPos.length;i++) PLAYER.fInGameUserRoadSignPos[i][fcPLAYER.USERROADSIGN_PROPERTIESPOSX] -= fMove;
		// Enemies, units and their flying shots move with the ground; -1 and -1000 mark spent shot
		// positions, which are not moved.
		for(i=0;i<100;i++) {
			fcENEMY ENEMY = renderer.ENEMY[i];
			fcUNIT UNIT = renderer.UNIT[i];
			if(ENEMY.bAppear) {
				ENEMY.fPosX -= fMove;
				for(j=0;j<fcOglRenderer.ENEMYATTACK_MAXEFFECTNUM;j++) {
					if(ENEMY.nAttackEffectAni[j][fcOglRenderer.ATTACK_EFFECTDATA_KIND] < 0) continue;
					ENEMY.nAttackEffectAni[j][fcOglRenderer.ATTACK_EFFECTDATA_POSX] -= fMove;
					if(ENEMY.fAttackArmsAni[j][fcOglRenderer.ATTACKARMS_EFFECTDATA_POSX] > -1) {
						ENEMY.fAttackArmsAni[j][fcOglRenderer.ATTACKARMS_EFFECTDATA_POSX] -= fMove;
						ENEMY.fAttackArmsAni[j][fcOglRenderer.ATTACKARMS_EFFECTDATA_SUBPOSX] -= fMove;
					}
				}
			}
			if(UNIT.bAppear) {
				UNIT.fPosX -= fMove;
				for(j=0;j<fcOglRenderer.UNITATTACK_MAXEFFECTNUM;j++) {
					if(UNIT.nAttackEffectAni[j][fcOglRenderer.ATTACK_EFFECTDATA_KIND] > -1 && UNIT.fAttackArmsAni[j][fcOglRenderer.ATTACKARMS_EFFECTDATA_POSX] > -1000) {
						UNIT.fAttackArmsAni[j][fcOglRenderer.ATTACKARMS_EFFECTDATA_POSX] -= fMove;
						UNIT.fAttackArmsAni[j][fcOglRenderer.ATTACKARMS_EFFECTDATA_SUBPOSX] -= fMove;
					}
				}
			}
		}
		// mace blasts stay on the ground they hit
		for(i=0;i<fcOglRenderer.ATTACK_MAXEFFECTNUM;i++) {
			// Only these mace blasts are moved with the ground; other effect kinds are not.
			switch(PLAYER.nAttackEffectAni[i][fcOglRenderer.ATTACK_EFFECTDATA_KIND]) {
			case fcOglRenderer.MACE_TURNUNDEAD: case fcOglRenderer.MACE_LIGHT: case fcOglRenderer.MACE_FIRE: case fcOglRenderer.MACE_METEO:
				PLAYER.nAttackEffectAni[i][fcOglRenderer.ATTACK_EFFECTDATA_POSX] -= fMove;
				break;
			}
		}
	}

	protected void fcStopPaladog() {
		renderer.PLAYER.bMove = false;
		renderer.PLAYER._bMove = false;
		// The horse sound stops with the movement.
		renderer.lib.fcStopEffectSnd(fcOglRenderer.sound_horse_run);
	}

	// walks an enemy left until a unit or the paladog is in reach, then starts its attack
	protected void fcMoveEnemy(int nIndex) {
		fcENEMY ENEMY = renderer.ENEMY[nIndex];
		// Frozen, stunned, knocked-down, attacking or stopped enemies do not walk.
		if(!ENEMY.bAppear || !ENEMY.bAlive || !ENEMY.bMove || ENEMY.bIce || ENEMY.bStun || ENEMY.bKnockDown || ENEMY.bAttack) return;
		// The step counter drives the walk animation and wraps at ENEMY_MAXSTEP.
		ENEMY.nStep = (ENEMY.nStep + fcGetnRealFrame()) % fcENEMY.ENEMY_MAXSTEP;
		// While the ghost boss is away it stays where it is.
		if(ENEMY.bGhostMove) return;
		// the ghost boss vanishes after each attack and shows up again near the paladog
		if(ENEMY.nBaseType == fcOglRenderer.ENEMY_BOSSGHOST && ENEMY.bLastAttackFrame) {
			ENEMY.bLastAttackFrame = false;
			ENEMY.bGhostMove = true;
			ENEMY.bInvisible = ENEMY.bVisible = false;
			ENEMY.tGhostStartTime = System.currentTimeMillis();
			ENEMY.tGhostTime = fcENEMY.GHOST_TIME;
			return;
		}
		if(ENEMY.bBabyGhostMove) {
			// unseen, the baby ghost darts 240 px forward
			if(ENEMY.bBabyGhostMoving) {
				// 12 px per frame to the left while dashing; fBabyGhostMoveDistance counts how far
				// the dash has gone.
				float fMove = fcGetfRealValue(12f);
				ENEMY.fPosX -= fMove;
				ENEMY.fBabyGhostMoveDistance += fMove;
			}
			return;
		}
		// A target in reach starts an attack at once if no attack delay is running; the nearest
		// target is the one remembered.
		if(fcGetnEnemyTargets(ENEMY.fPosX - ENEMY.fAttackLen, ENEMY.fPosX, ENEMY.fPosX, 1) > 0) {
			if(ENEMY.tAttackDelayStartTime == -1) {
				ENEMY.bAttack = true;
				ENEMY.bMove = ENEMY.bDefense = ENEMY.bLastAttackFrame = false;
				ENEMY.nAttackFrame = 0;
				ENEMY.nNowAttackUnit = nTargetList[0];
			}
			return;
		}
		// During the delay after an attack the enemy waits instead of walking.
		if(ENEMY.tAttackDelayStartTime > -1) return;
		// Once on screen and 3 s after the last dash, a ghost dashes; its flags restart the dash
		// cycle.
		if(ENEMY.bBabyGhostMoveOk && ENEMY.fPosX < renderer.fLcdW && fcGetlElapsed(ENEMY.tBabyGhostStartTime) >= 3000) {
			ENEMY.bBabyGhostMoveOk = ENEMY.bBabyGhostMoving = ENEMY.bBabyInvisible = ENEMY.bBabyVisible = false;
			ENEMY.bBabyGhostMove = true;
			ENEMY.tBabyGhostStartTime = System.currentTimeMillis();
			ENEMY.tBabyGhostTime = 1000;
			ENEMY.fBabyGhostMoveDistance = 0;
			return;
		}
		// fPps is pixels per second, turned into pixels per frame.
		ENEMY.fPosX -= fcGetfRealValue(ENEMY.fPps / 60f);
		// past the fallen paladog and off the screen: gone without a reward
		if(ENEMY.fPosX < fcUNIT.DARKDOG_RETURNPOS) ENEMY.bAlive = ENEMY.bMove = ENEMY.bDieAni = false;
	}

	// walks a unit right until an enemy is in reach, then starts its attack
	protected void fcMoveUnit(int nIndex) {
		fcUNIT UNIT = renderer.UNIT[nIndex];
		if(!UNIT.bAppear) return;
		// the knockdown and death slides fade out
		if(UNIT.bKnockDown || UNIT.bDieAni) UNIT.fKnockDownDistance *= (float)Math.pow(0.85, fcGetnRealFrame());
		// Dead, stopped, returning, frog, frozen, knocked-down or attacking units do not walk.
		if(!UNIT.bAlive || !UNIT.bMove || UNIT.bReturn || UNIT.bFrog || UNIT.bIce || UNIT.bKnockDown || UNIT.bAttack) return;
		UNIT.nStep = (UNIT.nStep + fcGetnRealFrame()) % fcUNIT.UNIT_MAXSTEP;
		if(fcGetnUnitTargets(UNIT.fPosX, UNIT.fPosX + UNIT.fAttackLen, UNIT.fPosX, 1) > 0) {
			if(UNIT.tAttackDelayStartTime == -1) {
				UNIT.bAttack = UNIT.bFirstAttack = true;
				UNIT.bMove = UNIT.bDefense = UNIT.bLastAttackFrame = false;
				UNIT.nAttackFrame = 0;
				// Whether this attack is a skill is decided once, when it starts.
				UNIT.bSkillAttack = renderer.lib.fcGetRand(100) < UNIT.fSkillChance;
				UNIT.nNowAttackEnemy = nTargetList[0];
			}
			return;
		}
		if(UNIT.tAttackDelayStartTime > -1) return;
		UNIT.fPosX += fcGetfRealValue(UNIT.fPps / 60f);
		// Units stop UNIT_MAXMOVERIGHTPOSX short of the right edge.
		if(UNIT.fPosX > renderer.fLcdW - fcUNIT.UNIT_MAXMOVERIGHTPOSX) UNIT.fPosX = renderer.fLcdW - fcUNIT.UNIT_MAXMOVERIGHTPOSX;
	}

	// a unit of a kind and join level steps out beside the paladog; returns its slot
	private int fcCreateUnit(int nKind, int nJoinLevel) {
		fcUNITDB UNITDB = renderer.UNITDB;
		fcBALANCEDB BALANCEDB = renderer.BALANCEDB;
		// Join level clamped to 1..JOINLEVEL_MAX.
		int u, i, nLine, nLv = Math.max(1, Math.min(fcDESTINYICON.JOINLEVEL_MAX, nJoinLevel));
		// the dark dog uses row 9 when the table has it, else the first row
		int r = nKind < UNITDB.nMaxHp.length ? nKind : 0;
		for(u=0;u<fcOglRenderer.UNIT_MAXNUM;u++) if(!renderer.UNIT[u].bAppear) break;
		// -1 when all UNIT_MAXNUM slots are used.
		if(u >= fcOglRenderer.UNIT_MAXNUM) return -1;
		fcUNIT UNIT = renderer.UNIT[u];
		// The matching ring attribute adds percent attack; kinds past UNIT_TOTALKIND get none.
		float fRing = nKind < fcOglRenderer.UNIT_TOTALKIND ? fcGetfUseItem(fcITEMDB.ATTRIBUTE_MOUSERING + nKind) : 0;
		UNIT.nType = nKind;
		UNIT.nJoinLevel = UNIT.nLevel = nLv;
		// Hp grows by nUpgradeMaxHpChance % per level above 1: base 100 with 20 % at level 3 gives
		// 140.
		UNIT.fMaxHp = UNIT.fHp = Math.max(1f, UNITDB.nMaxHp[r] * (100 + UNITDB.nUpgradeMaxHpChance[r] * (nLv - 1)) / 100f);
		// Attack adds the level's flat bonus, then the level percent and the ring percent.
		UNIT.fAttack = UNIT.fBaseAttack = (UNITDB.nAttack[r] + UNITDB.nSumAttack[r][nLv-1]) * (100 + UNITDB.nUpgradeAttackChance[r] * (nLv - 1) + fRing) / 100f;
		// fDef is the share of damage taken: a defence sum of 20 gives 0.8.
		UNIT.fDef = (100 - UNITDB.nSumDef[r][nLv-1]) / 100f;
		UNIT.fScale = UNIT._fScale = UNITDB.nScale[r][nLv-1] > 0 ? UNITDB.nScale[r][nLv-1] : 100;
		UNIT.fShadowScale = UNITDB.fShadowScale[r];
		UNIT.fPps = UNITDB.nPps[r];
		UNIT.fAttackLen = UNITDB.nAttackLen[r];
		UNIT.fSkillAttackLen = UNITDB.nSkillAttackLen[r] > 0 ? UNITDB.nSkillAttackLen[r] : UNIT.fAttackLen;
		UNIT.fAttackedLen = UNITDB.nAttackedLen[r];
		UNIT.tAttackDelayTime = UNIT.tAuraAttackDelayTime = (long)UNITDB.fAttackDelayTime[r];
		UNIT.fSkillChance = UNITDB.nSkillChance[r];
		UNIT.fSkillKnockDownChance = UNITDB.nSkillKnockDownChance[r];
		UNIT.nHpGaugePosY = UNITDB.nHpGaugePosY[r];
		// The second attack animation's frame count sits ten entries later in the same array.
		UNIT.nAttack1TotalFrame = UNIT.UNITATKTOTALFRAME[nKind];
		UNIT.nAttack2TotalFrame = UNIT.UNITATKTOTALFRAME[nKind + 10];
		UNIT.nAttackNum = UNIT.UNITATTACKNUM[nKind];
		UNIT.nSkillAttackNum = UNIT.UNITSKILLATTACKNUM[nKind];
		// it comes out between nSummonLeftPosX and nSummonRightPosX, on its lane (create line 1..3, 0 any)
		UNIT.fPosX = BALANCEDB.nSummonLeftPosX + renderer.lib.fcGetRand(Math.max(1, BALANCEDB.nSummonRightPosX - BALANCEDB.nSummonLeftPosX + 1));
		// Lane 1 to 3 from the table, or a random lane when the table has another value.
		nLine = UNITDB.nCreateLine[r] >= 1 && UNITDB.nCreateLine[r] <= 3 ? UNITDB.nCreateLine[r] : 1 + renderer.lib.fcGetRand(3);
		nLine = nLine == 1 ? fcUNIT.UNIT_CREATELINE_1 : nLine == 2 ? fcUNIT.UNIT_CREATELINE_2 : fcUNIT.UNIT_CREATELINE_3;
		// Random y inside UNIT_CREATELINE_AREA, centred on the lane.
		UNIT.fPosY = nLine + renderer.lib.fcGetRand(fcUNIT.UNIT_CREATELINE_AREA) - fcUNIT.UNIT_CREATELINE_AREA / 2;
		UNIT.bAppear = UNIT.bAlive = UNIT.bMove = UNIT.bBigger = true;
		UNIT.bDieAni = UNIT.bReturn = UNIT.bReturnWait = UNIT.bReturnAttackWait = UNIT.bAttack = UNIT.bAttacked = UNIT.bDrawAttackedEffect = false;
		UNIT.bKnockDown = UNIT.bIce = UNIT.bFrog = UNIT.bReturnFromFrog = UNIT.bPoison = UNIT.bDefense = UNIT.bInAura = UNIT.bBig = false;
		UNIT.bSkillAttack = UNIT.bFirstAttack = UNIT.bLastAttackFrame = UNIT.bBombDie = false;
		UNIT.nBiggerFrame = UNIT.nStep = UNIT.nAttackFrame = UNIT.nDieFrame = UNIT.nAttackedFrame = 0;
		UNIT.nKnockDownAniFrame = UNIT.nIceAniFrame = UNIT.nFrogAniFrame = 0;
		UNIT.fKnockDownDistance = 0;
		UNIT.nNowAttackEnemy = UNIT.nNowAttackedEnemy = -1;
		UNIT.tAttackDelayStartTime = UNIT.tIceStartTime = UNIT.tIceTime = UNIT.tFrogStartTime = UNIT.tFrogTime = -1;
		UNIT.tPoisonStartTime = UNIT.tPoisonDpsTime = UNIT.tPoisonTime = -1;
		UNIT.fPoisonDps = -1;
		for(i=0;i<11;i++) {
			UNIT.bHealing[i] = false;
			UNIT.nHealingFrame[i] = 0;
		}
		for(i=0;i<fcOglRenderer.UNITATTACK_MAXEFFECTNUM;i++) fcInitUnitAttackObj(u, i);
		for(i=0;i<fcOglRenderer.DAMAGE_MAXNUM;i++) fcInitUnitDamage(u, i);
		return u;
	}

	//---------------------------------------------------------------- targets

	// enemies our side can hit whose body overlaps [fLeft, fRight], nearest to fFrom first
	private int fcGetnUnitTargets(float fLeft, float fRight, float fFrom, int nMax) {
		int e, nNum = 0;
		// Never more than the buffer holds.
		nMax = Math.min(nMax, nTargetList.length);
		for(e=0;e<fcOglRenderer.ENEMY_MAXNUM && nMax>0;e++) {
			fcENEMY ENEMY = renderer.ENEMY[e];
			// Dead enemies, a ghost that is away and an unseen baby ghost cannot be hit.
			if(!ENEMY.bAppear || !ENEMY.bAlive || ENEMY.bGhostMove || ENEMY.bBabyInvisible) continue;
			// Counts as inside when the body (x plus or minus fAttackedLen) overlaps the range.
			if(ENEMY.fPosX + ENEMY.fAttackedLen >= fLeft && ENEMY.fPosX - ENEMY.fAttackedLen <= fRight)
				nNum = fcAddTarget(nNum, nMax, e, Math.abs(ENEMY.fPosX - fFrom));
		}
		return nNum;
	}

	// units and the paladog (OBJ_PALADOGPOS) enemies can hit, the same way
	private int fcGetnEnemyTargets(float fLeft, float fRight, float fFrom, int nMax) {
		fcPLAYER PLAYER = renderer.PLAYER;
		int u, nNum = 0;
		nMax = Math.min(nMax, nTargetList.length);
		if(nMax <= 0) return 0;
		// The paladog is a target unless fallen, the same way as a unit.
		if(!PLAYER.bDie && PLAYER.fPosX + PLAYER.fAttackedLen >= fLeft && PLAYER.fPosX - PLAYER.fAttackedLen <= fRight)
			nNum = fcAddTarget(nNum, nMax, fcOglRenderer.OBJ_PALADOGPOS, Math.abs(PLAYER.fPosX - fFrom));
		for(u=0;u<fcOglRenderer.UNIT_MAXNUM;u++) {
			fcUNIT UNIT = renderer.UNIT[u];
			// the dark dog is out of their reach
			if(!UNIT.bAppear || !UNIT.bAlive || UNIT.bReturn || UNIT.nType == fcOglRenderer.UNIT_DARKDOG) continue;
			if(UNIT.fPosX + UNIT.fAttackedLen >= fLeft && UNIT.fPosX - UNIT.fAttackedLen <= fRight)
				nNum = fcAddTarget(nNum, nMax, u, Math.abs(UNIT.fPosX - fFrom));
		}
		return nNum;
	}

	/**
	 * Keeps nTargetList sorted by distance, at most nMax long, with fTargetDist beside it; returns
	 * the new count.
	 */
	private int fcAddTarget(int nNum, int nMax, int nWho, float fDist) {
		int i;
		// When full, only a closer target gets in, replacing the farthest: with nMax 2 and [5, 9],
		// 7 gives [5, 7] and 12 is dropped.
		if(nNum >= nMax) {
			if(fDist >= fTargetDist[nMax-1]) return nNum;
			i = nMax - 1;
		}
		else i = nNum++;
		// Insertion step; equal distances keep the earlier entry in front.
		for(;i>0 && fTargetDist[i-1] > fDist;i--) {
			nTargetList[i] = nTargetList[i-1];
			fTargetDist[i] = fTargetDist[i-1];
		}
		nTargetList[i] = nWho;
		fTargetDist[i] = fDist;
		return nNum;
	}

	/**
	 * Linear search of the first nNum hits of one shot slot.
	 */
	private boolean fcbHitBefore(int[] nHit, int nNum, int nEnemy) {
		for(int i=0;i<nNum;i++) if(nHit[i] == nEnemy) return true;
		return false;
	}

	//---------------------------------------------------------------- damage

	// any hit on an enemy; a kill pays out through fcGetEnemyPoint
	private void fcDamageEnemy(int nEnemy, float fDamage) {
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		// Hits on a dead enemy are ignored, so one death pays only once.
		if(!ENEMY.bAlive) return;
		// A defending enemy takes damage divided by DEFENSE_DAMAGE.
		if(ENEMY.bDefense) fDamage /= fcOglRenderer.DEFENSE_DAMAGE;
		ENEMY.fHp -= fDamage;
		// The hurt animation restarts only if it is not already playing.
		if(!ENEMY.bAttacked) {
			ENEMY.bAttacked = true;
			ENEMY.nAttackedFrame = 0;
		}
		ENEMY.tSetDamageTime = System.currentTimeMillis();
		// Hp is clamped at 0 and the kill is paid out at once.
		if(ENEMY.fHp <= 0) {
			ENEMY.fHp = 0;
			fcGetEnemyPoint(nEnemy);
		}
	}

	// the renderer then plays the knockback slide and the burst (or the angel death)
	private void fcKillEnemy(int nEnemy) {
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		// The enemy leaves combat here but stays in its slot for the death animation.
		ENEMY.bAlive = false;
		ENEMY.bDieAni = ENEMY.bDieEffectSoundPlay = true;
		ENEMY.nDieFrame = 0;
		ENEMY.bMove = ENEMY.bAttack = ENEMY.bKnockDown = ENEMY.bIce = ENEMY.bStun = ENEMY.bGhostMove = ENEMY.bBabyGhostMove = ENEMY.bEffect = false;
		// Only bosses play the boss-kill effect.
		ENEMY.bSetBossKill = ENEMY.bBoss;
		ENEMY.fKnockDownDistance = fcENEMY.ENEMY_KNOCKDOWNDISTANCE;
	}

	// a kill: score (gold), exp, multi-kill count, card and play item drops
	protected void fcGetEnemyPoint(int nEnemy) {
		fcPLAYER PLAYER = renderer.PLAYER;
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		// A second kill of the same enemy does nothing.
		if(!ENEMY.bAlive) return;
		fcKillEnemy(nEnemy);
		// Gold goes into the sub score, and exp builds up for the results.
		PLAYER.fSubScore += ENEMY.fGold;
		PLAYER.fExp += ENEMY.fExp;
		// Kills this frame are listed up to MULTIKILL_MAXNUM; more are not listed.
		if(PLAYER.nMultiKillCount < fcPLAYER.MULTIKILL_MAXNUM) PLAYER.nMultiKill[PLAYER.nMultiKillCount++] = nEnemy;
		fcDropCard(nEnemy);
		fcDropPlayItem(nEnemy);
	}

	// an enemy not yet in the card book may leave its card (fDropCardItemChance %)
	private void fcDropCard(int nEnemy) {
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		fcCARDBOOK CARDBOOK = renderer.CARDBOOK;
		// Bosses use the boss part of the card book; regular enemies use their id.
		int i, nCard = ENEMY.bBoss ? fcCARDBOOK.CARDBOOK_BOSSPOS + ENEMY.nBaseType - fcOglRenderer.ENEMY_BOSSINDEX : ENEMY.nType;
		// Only cards still at the gem-purchase level can drop. The chance is in 0.01 % steps: 1.5
		// % means a roll below 150 out of 10000.
		if(CARDBOOK.nLevel[nCard] != fcCARDBOOK.CARDBOOK_BUYGEM || renderer.lib.fcGetRand(10000) >= renderer.BALANCEDB.fDropCardItemChance * 100) return;
		// The dropped card moves to the gold-purchase level and is marked new.
		CARDBOOK.nLevel[nCard] = fcCARDBOOK.CARDBOOK_BUYGOLD;
		CARDBOOK.bNewLevel[nCard] = true;
		for(i=0;i<fcOglRenderer.EATCARDANI_MAXNUM;i++) {
			fcEATCARDANI EAT = renderer.EATCARDANI[i];
			if(EAT.bEatAni) continue;
			// up 150 px in 16 frames, then to the top of the screen in 16 more
			EAT.bEatAni = true;
			EAT.nEatAniFrame = 0;
			EAT.fEatPosX = ENEMY.fPosX;
			EAT.fEatPosY = ENEMY.fPosY;
			EAT.fMoveX = 0;
			// First phase: up 150 px over CARDEATEFFECT_STOPANIFRAME frames.
			EAT.fMoveY = -150f / fcEATCARDANI.CARDEATEFFECT_STOPANIFRAME;
			// Second phase: from the raised point to the screen centre at y 40 over the same
			// number of frames.
			EAT.fMoveX2 = (renderer.fLcdWC - ENEMY.fPosX) / fcEATCARDANI.CARDEATEFFECT_STOPANIFRAME;
			EAT.fMoveY2 = (40 - (ENEMY.fPosY - 150)) / fcEATCARDANI.CARDEATEFFECT_STOPANIFRAME;
			break;
		}
		renderer.lib.fcPlayEffectSnd(fcOglRenderer.sound_specialitem_drop_ok);
	}

	// after nDropPlayItemTime ms the next kill drops a play item, its kind picked by nSelectChance
	private void fcDropPlayItem(int nEnemy) {
		fcPLAYER PLAYER = renderer.PLAYER;
		int[] nChance = renderer.PLAYITEMDB.nSelectChance;
		int i, nKind, nSum = 0, nNum;
		// A drop is allowed only nDropPlayItemTime ms after the last one; the timer restarts
		// whenever a drop is attempted.
		if(nChance == null || fcGetlElapsed(PLAYER.tStartPlayItemDropTime) < renderer.BALANCEDB.nDropPlayItemTime) return;
		PLAYER.tStartPlayItemDropTime = System.currentTimeMillis();
		nNum = Math.min(nChance.length, fcOglRenderer.PLAYITEM_MAXKINDNUM);
		for(i=0;i<nNum;i++) nSum += Math.max(0, nChance[i]);
		// Weighted pick over the first PLAYITEM_MAXKINDNUM kinds. Chances {2, 0, 5} with a roll of
		// 3 go 3 to 1 to 1 and stop at kind 2; with all weights 0 the kind is uniform.
		nKind = nSum > 0 ? renderer.lib.fcGetRand(nSum) : -1;
		for(i=0;i<nNum && nKind >= Math.max(0, nChance[i]);i++) nKind -= Math.max(0, nChance[i]);
		fcStartEatPlayItem(i < nNum ? i : renderer.lib.fcGetRand(nNum), renderer.ENEMY[nEnemy].fPosX, renderer.ENEMY[nEnemy].fPosY);
	}

	// flies a play item from (fX, fY) into the first free box; with all three boxes taken it bursts
	private void fcStartEatPlayItem(int nKind, float fX, float fY) {
		int i, nSlot;
		// No free flight animation means no drop.
		for(i=0;i<fcOglRenderer.EATPLAYITEMANI_MAXNUM;i++) if(!renderer.EATPLAYITEMANI[i].bEatAni) break;
		if(i >= fcOglRenderer.EATPLAYITEMANI_MAXNUM) return;
		// First box not already reserved; PLAYITEM_MAXNUM means all boxes are full.
		for(nSlot=0;nSlot<fcOglRenderer.PLAYITEM_MAXNUM;nSlot++) if(!renderer.PLAYITEM[nSlot].bSetting) break;
		fcEATPLAYITEMANI EAT = renderer.EATPLAYITEMANI[i];
		EAT.bEatAni = true;
		EAT.nEatAniFrame = 0;
		EAT.bSuccess = nSlot < fcOglRenderer.PLAYITEM_MAXNUM;
		EAT.nItemKind = nKind;
		EAT.nDrawPos = EAT.bSuccess ? nSlot : -1;
		// the box the item lands in, the first one when it fails
		EAT.fMoveX = (79 + (EAT.bSuccess ? nSlot : 0) * 130 - fX) / fcEATPLAYITEMANI.PLAYITEMEATEFFECT_STOPANIFRAME;
		EAT.fMoveY = (renderer.fLcdH - 238 - fY) / fcEATPLAYITEMANI.PLAYITEMEATEFFECT_STOPANIFRAME;
		for(i=0;i<fcEATPLAYITEMANI.PLAYITEMEATEFFECT_TOTALANINUM;i++) {
			EAT.fEatPosX[i] = fX;
			EAT.fEatPosY[i] = fY;
		}
		// The box is reserved now, while the item is still flying, so two drops cannot claim it.
		if(EAT.bSuccess) {
			fcInitPlayItem(nSlot);
			renderer.PLAYITEM[nSlot].nKind = nKind;
			renderer.PLAYITEM[nSlot].bSetting = true;
		}
		renderer.lib.fcPlayEffectSnd(EAT.bSuccess ? fcOglRenderer.sound_specialitem_drop_ok : fcOglRenderer.sound_specialitem_drop_fail);
	}

	protected boolean fcbDrawDmgEffect(int nWho, int nIndex) {
		switch(nWho) {
		case fcOglRenderer.ATTACKED_PALADOG: return renderer.PLAYER.bAttacked;
		case fcOglRenderer.ATTACKED_UNIT: return renderer.UNIT[nIndex].bAttacked;
		default:
			fcENEMY ENEMY = renderer.ENEMY[nIndex];
			// An enemy also flashes for 100 ms after an item hit, set through
			// tSetItemDamageEffectTime.
			return ENEMY.bAttacked || (ENEMY.tSetItemDamageEffectTime > -1 && fcGetlElapsed(ENEMY.tSetItemDamageEffectTime) < 100);
		}
	}

	protected void fcDetoxication(int nWho, int nIndex) {
		// Ends poison on one target; -1 marks the timers as stopped.
		switch(nWho) {
		case fcOglRenderer.ATTACKED_PALADOG:
			fcPLAYER PLAYER = renderer.PLAYER;
			PLAYER.bPoison = PLAYER.bPoisonDmg = false;
			PLAYER.tPoisonStartTime = PLAYER.tPoisonTime = PLAYER.tPoisonDpsTime = -1;
			PLAYER.fPoisonDps = -1;
			break;
		case fcOglRenderer.ATTACKED_UNIT:
			fcUNIT UNIT = renderer.UNIT[nIndex];
			UNIT.bPoison = false;
			UNIT.tPoisonStartTime = UNIT.tPoisonTime = UNIT.tPoisonDpsTime = -1;
			UNIT.fPoisonDps = -1;
			break;
		case fcOglRenderer.ATTACKED_ENEMY:
			fcENEMY ENEMY = renderer.ENEMY[nIndex];
			ENEMY.bPoison = false;
			ENEMY.tPoisonStartTime = ENEMY.tPoisonTime = ENEMY.tPoisonDpsTime = -1;
			ENEMY.fPoisonDps = -1;
			break;
		}
	}

	// heals the paladog and the units within fArea of him; the heal mace uses its slot's flash
	protected void fcHealingOur(boolean bMace, float fPower, float fArea, int nSlot) {
		fcPLAYER PLAYER = renderer.PLAYER;
		// Mace heals use their own flash slot; other heals use slot 10.
		int n = bMace ? nSlot : 10;
		// Hp is capped at the current maximum, and a fallen paladog is not healed.
		if(!PLAYER.bDie) PLAYER.fHp = Math.min(fcGetfPaladogMaxHp(), PLAYER.fHp + fPower);
		if(!bMace) {
			PLAYER.bHealing[n] = true;
			PLAYER.nHealingFrame[n] = 0;
		}
		for(int u=0;u<fcOglRenderer.UNIT_MAXNUM;u++) {
			fcUNIT UNIT = renderer.UNIT[u];
			// Units within fArea px of the paladog, either side, are healed.
			if(!UNIT.bAppear || !UNIT.bAlive || Math.abs(UNIT.fPosX - PLAYER.fPosX) > fArea) continue;
			UNIT.fHp = Math.min(UNIT.fMaxHp, UNIT.fHp + fPower);
			UNIT.bHealing[n] = true;
			UNIT.nHealingFrame[n] = 0;
		}
	}

	// passing a friend's sign hurts the mobs within 1200 px of it
	protected void fcRankUpEffDamage(int nPosX) {
		for(int e=0;e<fcOglRenderer.ENEMY_MAXNUM;e++) {
			fcENEMY ENEMY = renderer.ENEMY[e];
			// Only regular enemies from nPosX up to USERRANKUP_DAMAGERANGE to its right are hit.
			if(!ENEMY.bAppear || !ENEMY.bAlive || ENEMY.bBoss || ENEMY.fPosX < nPosX || ENEMY.fPosX > nPosX + fcPLAYER.USERRANKUP_DAMAGERANGE) continue;
			// The time stamp makes fcbDrawDmgEffect flash the enemy.
			ENEMY.tSetItemDamageEffectTime = System.currentTimeMillis();
			fcDamageEnemy(e, fcPLAYER.USERRANKUP_DAMAGE);
		}
	}

	// revival: every enemy falls without reward, their shots and pending strikes vanish
	protected void fcEnemyAllDie() {
		int e, u, i;
		for(e=0;e<fcOglRenderer.ENEMY_MAXNUM;e++) {
			// fcKillEnemy skips fcGetEnemyPoint, so these deaths pay no score, exp or drops.
			if(renderer.ENEMY[e].bAppear && renderer.ENEMY[e].bAlive) fcKillEnemy(e);
			for(i=0;i<fcOglRenderer.ENEMYATTACK_MAXEFFECTNUM;i++) fcInitEnemyAttackObj(e, i);
		}
		for(u=0;u<fcOglRenderer.UNIT_MAXNUM;u++) {
			// Delayed strike marks left by enemies are removed from units and the paladog; marks
			// of other kinds stay.
			for(i=0;i<fcOglRenderer.DAMAGE_MAXNUM;i++) if(fcbEnemyStrike(renderer.UNIT[u].nDamage[i][fcOglRenderer.DAMAGE_DATA_KIND])) fcInitUnitDamage(u, i);
		}
		for(i=0;i<fcOglRenderer.DAMAGE_MAXNUM;i++) if(fcbEnemyStrike(renderer.PLAYER.nDamage[i][fcOglRenderer.DAMAGE_DATA_KIND])) fcInitPaladogDamage(i);
		fcDetoxication(fcOglRenderer.ATTACKED_PALADOG, -1);
	}

	// damage kinds an enemy leaves on its targets: dark zombie, pumpkin (49 the other one), devil
	private boolean fcbEnemyStrike(int nKind) {
		return nKind == fcOglRenderer.ENEMY_DARKZOMBIE || nKind == fcOglRenderer.ENEMY_DARKZOMBIE2 || nKind == fcOglRenderer.ENEMY_PUMPKIN
				|| nKind == fcOglRenderer.ENEMY_PUMPKIN2 || nKind == fcOglRenderer.ENEMY_BOSSMANDEVIL;
	}

	protected void fcEnemyAttackSound(int nEnemy) {
		// Plays only on the first attack frame.
		if(renderer.ENEMY[nEnemy].nAttackFrame == 0) renderer.lib.fcPlayEffectSnd(ENEMYATTACKSOUND[renderer.ENEMY[nEnemy].nBaseType]);
	}

	protected void fcUnitAttackSound(int nUnit) {
		fcUNIT UNIT = renderer.UNIT[nUnit];
		// bFirstAttack limits the sound to once per attack; the skill choice picks which sound.
		if(!UNIT.bFirstAttack) return;
		UNIT.bFirstAttack = false;
		renderer.lib.fcPlayEffectSnd(UNIT.bSkillAttack ? UNITSKILLSOUND[UNIT.nType] : UNITATTACKSOUND[UNIT.nType]);
	}

	//---------------------------------------------------------------- maces

	// a mace swing: nArms is drawn, the effect slot does the rest
	protected void fcFireDestinyMaceIcon(int nKind, int nJoinLevel) {
		fcPLAYER PLAYER = renderer.PLAYER;
		fcMACEDB MACEDB = renderer.MACEDB;
		int i, nLv = Math.max(1, Math.min(fcDESTINYICON.JOINLEVEL_MAX, nJoinLevel));
		PLAYER.nArms = nKind;
		PLAYER.bAttack = true;
		PLAYER.nArmsAniFrame = 0;
		// A moving paladog stops for the swing; _bMove keeps the movement so it can resume after.
		if(PLAYER.bMove) {
			PLAYER._bMove = true;
			PLAYER.bMove = false;
		}
		fcSetMaceEffect(nKind, nLv);
		renderer.lib.fcPlayEffectSnd(MACESOUND[nKind]);
		if(nKind == fcOglRenderer.MACE_HEAL) {
			// heals once a second for nVariable_A seconds
			for(i=0;i<10;i++) {
				if(PLAYER.tMaceHealingStartTime[i] > -1) continue;
				PLAYER.tMaceHealingStartTime[i] = System.currentTimeMillis();
				// Heal lasts nVariable_A seconds of the join level, at least 1 s.
				PLAYER.tMaceHealingTime[i] = Math.max(1, MACEDB.nVariable_A[nKind][nLv-1]) * 1000L;
				PLAYER.fMaceHealingPower[i] = fcGetfMacePower(nKind, nLv);
				// Area from the mace table, or MACE_HEAL_AREA if the table has 0.
				PLAYER.fMaceHealingArea[i] = MACEDB.nAttackRange[nKind] > 0 ? MACEDB.nAttackRange[nKind] : fcPLAYER.MACE_HEAL_AREA;
				break;
			}
			// the revival heal fills the paladog at once
			if(PLAYER.bRevivalHeal) PLAYER.fHp = fcGetfPaladogMaxHp();
		}
		else if(nKind == fcOglRenderer.MACE_LIGHT && MACEDB.nVariable_A[nKind][nLv-1] > 1) {
			// lightning strikes nVariable_A times, nVariable_B ms apart
			for(i=0;i<10;i++) {
				if(PLAYER.nMaceLightRepeatNum[i] > 0) continue;
				// This strike counts as one: nVariable_A 3 means this one plus 2 repeats.
				PLAYER.nMaceLightRepeatNum[i] = MACEDB.nVariable_A[nKind][nLv-1] - 1;
				// Repeat interval from nVariable_B, or 300 ms if that is 0.
				PLAYER.tMaceLightTime[i] = MACEDB.nVariable_B[nKind] > 0 ? MACEDB.nVariable_B[nKind] : 300;
				PLAYER.tMaceLightStartTime[i] = System.currentTimeMillis();
				PLAYER.nMaceLightJoinLevel[i] = nLv;
				break;
			}
		}
	}

	protected void fcRepeatMaceLightAttack(int nJoinLevel) {
		// The join level is clamped as in the first strike.
		fcSetMaceEffect(fcOglRenderer.MACE_LIGHT, Math.max(1, Math.min(fcDESTINYICON.JOINLEVEL_MAX, nJoinLevel)));
		renderer.lib.fcPlayEffectSnd(fcOglRenderer.sound_lighting_01);
	}

	// opens a paladog effect slot: shots start at his hand, blasts at their place
	private void fcSetMaceEffect(int nKind, int nLv) {
		fcPLAYER PLAYER = renderer.PLAYER;
		int s, e, nTarget = -1;
		// First free effect slot; with none free the swing shows but its effect does not start.
		for(s=0;s<fcOglRenderer.ATTACK_MAXEFFECTNUM;s++) if(PLAYER.nAttackEffectAni[s][fcOglRenderer.ATTACK_EFFECTDATA_KIND] == -1) break;
		if(s >= fcOglRenderer.ATTACK_MAXEFFECTNUM) return;
		float fX = PLAYER.fPosX, fY = PLAYER.fPosY;
		switch(nKind) {
		case fcOglRenderer.MACE_GODPUNCH:
			fX += fcPLAYER.MACE_GODPUNCHPOSX;
			fY += fcPLAYER.MACE_GODPUNCHPOSY;
			break;
		case fcOglRenderer.MACE_ICE:
			fX += fcPLAYER.MACE_ICEPOSX;
			fY += fcPLAYER.MACE_ICEPOSY;
			break;
		case fcOglRenderer.MACE_POISON:
			fX += fcPLAYER.MACE_POISONPOSX;
			fY += fcPLAYER.MACE_POISONPOSY;
			break;
		case fcOglRenderer.MACE_TURNUNDEAD:
			fX += fcPLAYER.MACE_TURNUNDEAD_EFFCPOS;
			break;
		case fcOglRenderer.MACE_LIGHT:
			// a random enemy on the right side of the screen, else a random spot there
			int nNum = 0;
			for(e=0;e<fcOglRenderer.ENEMY_MAXNUM;e++) if(fcbMaceTarget(e, fcPLAYER.MACE_LIGHT_LEFTAREA)) nNum++;
			if(nNum > 0) {
				nNum = renderer.lib.fcGetRand(nNum);
				for(e=0;e<fcOglRenderer.ENEMY_MAXNUM;e++) if(fcbMaceTarget(e, fcPLAYER.MACE_LIGHT_LEFTAREA) && nNum-- == 0) nTarget = e;
			}
			// With no such enemy the lightning hits a random x in that part of the screen.
			if(nTarget == -1) fX = fcPLAYER.MACE_LIGHT_LEFTAREA + renderer.lib.fcGetRand((int)renderer.fLcdW - fcPLAYER.MACE_LIGHT_LEFTAREA);
			break;
		case fcOglRenderer.MACE_FIRE:
		case fcOglRenderer.MACE_METEO:
		case fcOglRenderer.MACE_WIND:
			// the nearest enemy ahead, else the range's end
			for(e=0;e<fcOglRenderer.ENEMY_MAXNUM;e++) {
				// The nearest enemy ahead of the paladog on screen.
				if(fcbMaceTarget(e, PLAYER.fPosX) && (nTarget == -1 || renderer.ENEMY[e].fPosX < renderer.ENEMY[nTarget].fPosX)) nTarget = e;
			}
			// With none, the blast lands at the end of the mace's range.
			if(nTarget == -1) fX += renderer.MACEDB.nAttackRange[nKind];
			break;
		}
		// A chosen target moves the effect onto that enemy.
		if(nTarget > -1) {
			fX = renderer.ENEMY[nTarget].fPosX;
			fY = renderer.ENEMY[nTarget].fPosY;
		}
		PLAYER.nAttackEffectAni[s][fcOglRenderer.ATTACK_EFFECTDATA_KIND] = nKind;
		PLAYER.nAttackEffectAni[s][fcOglRenderer.ATTACK_EFFECTDATA_FRAME] = 0;
		PLAYER.nAttackEffectAni[s][fcOglRenderer.ATTACK_EFFECTDATA_POSX] = (int)fX;
		PLAYER.nAttackEffectAni[s][fcOglRenderer.ATTACK_EFFECTDATA_POSY] = (int)fY;
		PLAYER.nAttackEffectAni[s][fcOglRenderer.ATTACK_EFFECTDATA_JOINLEVEL] = nLv;
		// shots pierce as many enemies as the join level; their first sweep starts at the paladog
		PLAYER.fAttackArmsAni[s][fcOglRenderer.ATTACKARMS_EFFECTDATA_POSX] = fX;
		PLAYER.fAttackArmsAni[s][fcOglRenderer.ATTACKARMS_EFFECTDATA_POSY] = fY;
		PLAYER.fAttackArmsAni[s][fcOglRenderer.ATTACKARMS_EFFECTDATA_SUBPOSX] = PLAYER.fPosX;
		PLAYER.fAttackArmsAni[s][fcOglRenderer.ATTACKARMS_EFFECTDATA_ATTACKNUM] = nLv;
		PLAYER.fAttackArmsAni[s][fcOglRenderer.ATTACKARMS_EFFECTDATA_ARRIVEPOS] = 0;
		PLAYER.fAttackArmsAni[s][fcOglRenderer.ATTACKARMS_EFFECTDATA_JOINLEVEL] = nLv;
		// The slot's list of enemies already hit starts empty.
		PLAYER.nAttackEnemyPos[s] = 0;
	}

	private boolean fcbMaceTarget(int nEnemy, float fLeft) {
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		// A target must be alive, seen and on screen from fLeft to the right edge.
		return ENEMY.bAppear && ENEMY.bAlive && !ENEMY.bGhostMove && !ENEMY.bBabyInvisible && ENEMY.fPosX >= fLeft && ENEMY.fPosX <= renderer.fLcdW;
	}

	// nSumPower of the level (nPower if empty), raised by the mace's ring and the arm set in %
	private float fcGetfMacePower(int nKind, int nLv) {
		fcMACEDB MACEDB = renderer.MACEDB;
		// The level's nSumPower, or nPower if that is 0.
		int nPower = MACEDB.nSumPower[nKind][nLv-1] > 0 ? MACEDB.nSumPower[nKind][nLv-1] : MACEDB.nPower[nKind];
		float fRing = nKind == fcOglRenderer.MACE_HEAL ? 0 : fcGetfUseItem(fcITEMDB.ATTRIBUTE_GODPUNCHRING + nKind);
		// Ring and arm bonuses add percent: power 100 with a 20 % ring and a 10 % arm gives 130;
		// the heal mace takes no ring bonus.
		return nPower * (100 + fRing + fcGetfUseItem(fcITEMDB.ATTRIBUTE_ARM)) / 100f;
	}

	protected void fcEnemyDamageFromPaladog(int nKind, int nSlot, int nSub) {
		fcPLAYER PLAYER = renderer.PLAYER;
		// The join level stored with the slot is clamped to the valid range.
		int i, nNum, nLv = Math.max(1, Math.min(fcDESTINYICON.JOINLEVEL_MAX, PLAYER.nAttackEffectAni[nSlot][fcOglRenderer.ATTACK_EFFECTDATA_JOINLEVEL]));
		float fPower = fcGetfMacePower(nKind, nLv), fRange;
		switch(nKind) {
		case fcOglRenderer.MACE_GODPUNCH:
		case fcOglRenderer.MACE_ICE:
		case fcOglRenderer.MACE_POISON:
			// shots hit what they passed since the last frame, each enemy once
			float[] fArms = PLAYER.fAttackArmsAni[nSlot];
			// -1000 marks a spent shot.
			if(fArms[fcOglRenderer.ATTACKARMS_EFFECTDATA_POSX] <= -1000) return;
			// The sweep covers from last frame's position (SUBPOSX) to the current one (POSX), so
			// fast shots skip no one.
			nNum = fcGetnUnitTargets(fArms[fcOglRenderer.ATTACKARMS_EFFECTDATA_SUBPOSX], fArms[fcOglRenderer.ATTACKARMS_EFFECTDATA_POSX], fArms[fcOglRenderer.ATTACKARMS_EFFECTDATA_SUBPOSX], nTargetList.length);
			for(i=0;i<nNum && fArms[fcOglRenderer.ATTACKARMS_EFFECTDATA_ATTACKNUM] > 0;i++) {
				// Each enemy takes a shot only once.
				if(fcbHitBefore(PLAYER.nAttackEnemy[nSlot], PLAYER.nAttackEnemyPos[nSlot], nTargetList[i])) continue;
				PLAYER.nAttackEnemy[nSlot][PLAYER.nAttackEnemyPos[nSlot]++] = nTargetList[i];
				fArms[fcOglRenderer.ATTACKARMS_EFFECTDATA_ATTACKNUM]--;
				fcMaceHit(nKind, nTargetList[i], fPower, nLv);
			}
			// With no pierce left the shot is spent.
			if(fArms[fcOglRenderer.ATTACKARMS_EFFECTDATA_ATTACKNUM] <= 0) fArms[fcOglRenderer.ATTACKARMS_EFFECTDATA_POSX] = -1000;
			break;
		default:
			// blasts hit everything in range of their centre, fire in five strokes
			if(nKind == fcOglRenderer.MACE_LIGHT) fRange = fcPLAYER.MACE_LIGHT_DMGAREA;
			else if(nKind == fcOglRenderer.MACE_METEO) fRange = fcPLAYER.MACE_METEO_DMGAREA;
			else fRange = renderer.MACEDB.nAttackRange[nKind] > 0 ? renderer.MACEDB.nAttackRange[nKind] : fcPLAYER.MACE_HEAL_AREA;
			// Fire hits in MACE_FIRE_MAXATTACK strokes, each with a share of the power.
			if(nKind == fcOglRenderer.MACE_FIRE) fPower /= fcPLAYER.MACE_FIRE_MAXATTACK;
			float fX = PLAYER.nAttackEffectAni[nSlot][fcOglRenderer.ATTACK_EFFECTDATA_POSX];
			// Blasts hit every enemy within fRange of the centre, with no limit.
			nNum = fcGetnUnitTargets(fX - fRange, fX + fRange, fX, nTargetList.length);
			for(i=0;i<nNum;i++) fcMaceHit(nKind, nTargetList[i], fPower, nLv);
			// Only fire's first stroke (nSub 0) plays the burn sound.
			if(nKind == fcOglRenderer.MACE_FIRE && nSub == 0) renderer.lib.fcPlayEffectSnd(fcOglRenderer.sound_burn);
			else if(nKind == fcOglRenderer.MACE_LIGHT) renderer.lib.fcPlayEffectSnd(fcOglRenderer.sound_lighting_02);
			break;
		}
	}

	// one mace hit; nVariable_A of the level is the stun, freeze or poison seconds and the wind push in px
	private void fcMaceHit(int nKind, int nEnemy, float fPower, int nLv) {
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		int nValue = renderer.MACEDB.nVariable_A[nKind][nLv-1];
		// Bosses and enemies already knocked down, frozen or stunned are not held again.
		boolean bHold = !ENEMY.bBoss && !ENEMY.bKnockDown && !ENEMY.bIce && !ENEMY.bStun;
		switch(nKind) {
		case fcOglRenderer.MACE_GODPUNCH:
			fcAddDamage(ENEMY.nDamage, nKind, ENEMY.fPosX, ENEMY.fPosY, -1, nLv);
			// Stun lasts nValue seconds; 0 means no stun.
			if(nValue > 0 && bHold) {
				ENEMY.bStun = true;
				ENEMY.bMove = ENEMY.bAttack = false;
				ENEMY.tStunStartTime = System.currentTimeMillis();
				ENEMY.tStunTime = nValue * 1000L;
				ENEMY.nStunAniFrame = 0;
			}
			break;
		case fcOglRenderer.MACE_ICE:
			// Freeze lasts at least 1 s.
			if(bHold) fcFreezeEnemy(nEnemy, Math.max(1, nValue) * 1000L);
			break;
		case fcOglRenderer.MACE_POISON:
			ENEMY.bPoison = true;
			ENEMY.tPoisonStartTime = ENEMY.tPoisonDpsTime = System.currentTimeMillis();
			// Poison deals fPower per second for nValue seconds, or 3 s if nValue is 0.
			ENEMY.tPoisonTime = (nValue > 0 ? nValue : 3) * 1000L;
			ENEMY.fPoisonDps = fPower;
			break;
		case fcOglRenderer.MACE_WIND:
			// The push total is nValue px or 100. Per-frame push = total divided by the wind
			// effect's frame count: 120 px over 30 frames is 4 px.
			renderer.fWindMaceKnockDownEnemy[nEnemy][1] = nValue > 0 ? nValue : 100;
			renderer.fWindMaceKnockDownEnemy[nEnemy][0] = renderer.fWindMaceKnockDownEnemy[nEnemy][1] / renderer.PLAYER.MACEDAMAGETOTALFRAME[nKind];
			fcAddDamage(ENEMY.nDamage, nKind, ENEMY.fPosX, ENEMY.fPosY, -1, nLv);
			break;
		case fcOglRenderer.MACE_TURNUNDEAD:
		case fcOglRenderer.MACE_LIGHT:
		case fcOglRenderer.MACE_FIRE:
			fcAddDamage(ENEMY.nDamage, nKind, ENEMY.fPosX, ENEMY.fPosY, -1, nLv);
			break;
		}
		// Damage comes last, after every effect is set, even when it kills.
		fcDamageEnemy(nEnemy, fPower);
	}

	private void fcFreezeEnemy(int nEnemy, long tTime) {
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		ENEMY.bIce = true;
		// Freezing stops walking and attacking.
		ENEMY.bMove = ENEMY.bAttack = false;
		ENEMY.tIceStartTime = System.currentTimeMillis();
		ENEMY.tIceTime = tTime;
		ENEMY.nIceAniFrame = 0;
		renderer.lib.fcPlayEffectSnd(fcOglRenderer.sound_freeze);
	}

	// a damage effect in the first free slot of a nDamage table
	private void fcAddDamage(int[][] nDamage, int nKind, float fX, float fY, int nEnemy, int nLv) {
		for(int i=0;i<nDamage.length;i++) {
			// First free slot; if none is free the effect is not recorded.
			if(nDamage[i][fcOglRenderer.DAMAGE_DATA_KIND] != -1) continue;
			nDamage[i][fcOglRenderer.DAMAGE_DATA_KIND] = nKind;
			nDamage[i][fcOglRenderer.DAMAGE_DATA_POSX] = (int)fX;
			nDamage[i][fcOglRenderer.DAMAGE_DATA_POSY] = (int)fY;
			nDamage[i][fcOglRenderer.DAMAGE_DATA_ANIFRAME] = 0;
			nDamage[i][fcOglRenderer.DAMAGE_DATA_FROMENEMY] = nEnemy;
			nDamage[i][fcOglRenderer.DAMAGE_DATA_JOINLEVEL] = nLv;
			return;
		}
	}

	// ages an enemy's mace effect; the wind effect pushes it back meanwhile
	protected void fcEnemyDamageEffectProcess(int nEnemy, int nSlot) {
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		float[] fWind = renderer.fWindMaceKnockDownEnemy[nEnemy];
		// The effect ages by the real frame count.
		ENEMY.nDamage[nSlot][fcOglRenderer.DAMAGE_DATA_ANIFRAME] += fcGetnRealFrame();
		if(ENEMY.nDamage[nSlot][fcOglRenderer.DAMAGE_DATA_KIND] == fcOglRenderer.MACE_WIND && fWind[1] > 0) {
			// The push moves no more than is left, and never past the spawn x.
			float fMove = Math.min(fWind[1], fcGetfRealValue(fWind[0]));
			ENEMY.fPosX = Math.min(renderer.fLcdW + fcENEMY.ENEMY_STARTPOSX, ENEMY.fPosX + fMove);
			fWind[1] -= fMove;
		}
		// When the effect ends its slot is freed, which also clears any wind push left.
		if(ENEMY.nDamage[nSlot][fcOglRenderer.DAMAGE_DATA_ANIFRAME] >= renderer.PLAYER.MACEDAMAGETOTALFRAME[ENEMY.nDamage[nSlot][fcOglRenderer.DAMAGE_DATA_KIND]]) fcInitEnemyDamage(nEnemy, nSlot);
	}

	// knockdown and death slides: the push fades by 15% a frame
	protected void fcEnemyKnockBack(int nEnemy, int nDistance) {
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		// Moves right by nDistance per frame for the frames passed, capped at the spawn x, then
		// the slide distance decays.
		ENEMY.fPosX = Math.min(renderer.fLcdW + fcENEMY.ENEMY_STARTPOSX, ENEMY.fPosX + fcGetfRealValue(nDistance));
		ENEMY.fKnockDownDistance *= (float)Math.pow(0.85, fcGetnRealFrame());
	}

	//---------------------------------------------------------------- units hit enemies

	protected void fcEnemyDamageFromUnit(int nUnit, boolean bArms, int nSlot) {
		fcUNIT UNIT = renderer.UNIT[nUnit];
		int i, nNum, nType = UNIT.nType;
		// A shot slot knows whether it was a skill; a melee hit reads the unit's current attack.
		boolean bSkill = bArms ? UNIT.nAttackEffectAni[nSlot][fcOglRenderer.ATTACK_EFFECTDATA_KIND] == fcUNIT.SKILL_ATTACK : UNIT.bSkillAttack;
		// How many enemies one hit reaches.
		int nMax = bSkill ? UNIT.UNITSKILLATTACKNUM[nType] : UNIT.UNITATTACKNUM[nType];
		float fPower = UNIT.fAttack;
		// a skill hits harder by fUpgradeSkillAttack, the aura by nAuraAtt %
		if(bSkill && nType < renderer.UNITDB.fUpgradeSkillAttack.length && renderer.UNITDB.fUpgradeSkillAttack[nType] > 0)
			fPower *= renderer.UNITDB.fUpgradeSkillAttack[nType];
		// Skill then aura: attack 50, skill 1.5 and aura 120 % give 90.
		if(UNIT.bInAura && renderer.BALANCEDB.nAuraAtt > 0) fPower = fPower * renderer.BALANCEDB.nAuraAtt / 100f;
		if(!bArms) {
			switch(nType) {
			// These four kinds fire shots instead of hitting directly.
			case fcOglRenderer.UNIT_RABBIT: case fcOglRenderer.UNIT_KANGAROO: case fcOglRenderer.UNIT_MONKEY: case fcOglRenderer.UNIT_PENGUIN:
				fcSetUnitShot(nUnit, bSkill, nMax);
				return;
			}
			// Melee hits the nearest nMax enemies in reach.
			nNum = fcGetnUnitTargets(UNIT.fPosX, UNIT.fPosX + (bSkill ? UNIT.fSkillAttackLen : UNIT.fAttackLen), UNIT.fPosX, nMax);
			for(i=0;i<nNum;i++) fcUnitHit(nUnit, nTargetList[i], fPower, bSkill);
			return;
		}
		float[] fArms = UNIT.fAttackArmsAni[nSlot];
		if(nType == fcOglRenderer.UNIT_MONKEY) {
			// the monkey's bomb bursts where it landed
			float fArea = bSkill ? fcUNIT.MONKEY_EXPLOSIONSKILLAREA : fcUNIT.MONKEY_EXPLOSIONAREA;
			// The monkey's bomb hits up to nMax enemies around where it landed.
			nNum = fcGetnUnitTargets(fArms[fcOglRenderer.ATTACKARMS_EFFECTDATA_POSX] - fArea, fArms[fcOglRenderer.ATTACKARMS_EFFECTDATA_POSX] + fArea, fArms[fcOglRenderer.ATTACKARMS_EFFECTDATA_POSX], nMax);
			for(i=0;i<nNum;i++) fcUnitHit(nUnit, nTargetList[i], fPower, bSkill);
			return;
		}
		if(fArms[fcOglRenderer.ATTACKARMS_EFFECTDATA_POSX] <= -1000) return;
		nNum = fcGetnUnitTargets(fArms[fcOglRenderer.ATTACKARMS_EFFECTDATA_SUBPOSX], fArms[fcOglRenderer.ATTACKARMS_EFFECTDATA_POSX], fArms[fcOglRenderer.ATTACKARMS_EFFECTDATA_SUBPOSX], nTargetList.length);
		// Other shots sweep like mace shots, each enemy once, until pierce runs out.
		for(i=0;i<nNum && fArms[fcOglRenderer.ATTACKARMS_EFFECTDATA_ATTACKNUM] > 0;i++) {
			if(fcbHitBefore(UNIT.nAttackEnemy[nSlot], UNIT.nAttackEnemyPos[nSlot], nTargetList[i])) continue;
			UNIT.nAttackEnemy[nSlot][UNIT.nAttackEnemyPos[nSlot]++] = nTargetList[i];
			fArms[fcOglRenderer.ATTACKARMS_EFFECTDATA_ATTACKNUM]--;
			// Penguin shots freeze regular enemies not already held.
			if(nType == fcOglRenderer.UNIT_PENGUIN && !renderer.ENEMY[nTargetList[i]].bBoss && !renderer.ENEMY[nTargetList[i]].bKnockDown
					&& !renderer.ENEMY[nTargetList[i]].bIce && !renderer.ENEMY[nTargetList[i]].bStun)
				fcFreezeEnemy(nTargetList[i], fcUNIT.PENGUIN_ICETIME);
			fcUnitHit(nUnit, nTargetList[i], fPower, bSkill);
		}
		if(fArms[fcOglRenderer.ATTACKARMS_EFFECTDATA_ATTACKNUM] <= 0) fArms[fcOglRenderer.ATTACKARMS_EFFECTDATA_POSX] = -1000;
	}

	// a unit's hit; skills (and every dark dog bite) may knock a mob down
	private void fcUnitHit(int nUnit, int nEnemy, float fPower, boolean bSkill) {
		fcUNIT UNIT = renderer.UNIT[nUnit];
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		// The dark dog always rolls PLAYER.nDarkdogKnockDown; other units roll only on a skill.
		float fChance = UNIT.nType == fcOglRenderer.UNIT_DARKDOG ? renderer.PLAYER.nDarkdogKnockDown : bSkill ? UNIT.fSkillKnockDownChance : 0;
		if(fChance > 0 && !ENEMY.bBoss && !ENEMY.bKnockDown && !ENEMY.bIce && !ENEMY.bStun && renderer.lib.fcGetRand(100) < fChance) {
			ENEMY.bKnockDown = true;
			ENEMY.bMove = ENEMY.bAttack = false;
			ENEMY.nKnockDownAniFrame = 0;
			ENEMY.fKnockDownDistance = fcENEMY.ENEMY_KNOCKDOWNDISTANCE;
		}
		fcDamageEnemy(nEnemy, fPower);
	}

	// rabbit, kangaroo and penguin shoot (nHits pierce), the monkey throws to its target
	private void fcSetUnitShot(int nUnit, boolean bSkill, int nHits) {
		fcUNIT UNIT = renderer.UNIT[nUnit];
		int j;
		// First free shot slot; none free means no shot.
		for(j=0;j<fcOglRenderer.UNITATTACK_MAXEFFECTNUM;j++) if(UNIT.nAttackEffectAni[j][fcOglRenderer.ATTACK_EFFECTDATA_KIND] == -1) break;
		if(j >= fcOglRenderer.UNITATTACK_MAXEFFECTNUM) return;
		// Hand offsets scale with the unit's size.
		float fScale = UNIT.fScale / 100f, fX = UNIT.fPosX, fY = UNIT.fPosY, fTravel = 0;
		switch(UNIT.nType) {
		case fcOglRenderer.UNIT_RABBIT:
			fX += fcUNIT.RABBIT_ARMSPOSX * fScale;
			fY -= 40 * fScale;		// bow height
			break;
		case fcOglRenderer.UNIT_KANGAROO:
			fX += fcUNIT.KANGAROO_ARMSPOSX * fScale;
			fY += (fcUNIT.KANGAROO_ARMSPOSY - renderer.lib.fcGetRand(fcUNIT.KANGAROO_ARMSRANDPOSY)) * fScale;
			break;
		case fcOglRenderer.UNIT_PENGUIN:
			fX += fcUNIT.PENGUIN_ARMSPOSX * fScale;
			fY -= fcUNIT.PENGUIN_ARMSPOSY * fScale;
			break;
		case fcOglRenderer.UNIT_MONKEY:
			fY -= 40 * fScale;
			fTravel = bSkill ? fcUNIT.MONKEY_ARMSSKILLARRIVEPOS : fcUNIT.MONKEY_ARMSARRIVEPOS;
			// The monkey throws to its target's x when that enemy is still alive, otherwise a
			// fixed distance.
			if(UNIT.nNowAttackEnemy > -1 && renderer.ENEMY[UNIT.nNowAttackEnemy].bAlive) fTravel = renderer.ENEMY[UNIT.nNowAttackEnemy].fPosX - fX;
			break;
		}
		UNIT.nAttackEffectAni[j][fcOglRenderer.ATTACK_EFFECTDATA_KIND] = bSkill ? fcUNIT.SKILL_ATTACK : fcUNIT.NORMAL_ATTACK;
		UNIT.nAttackEffectAni[j][fcOglRenderer.ATTACK_EFFECTDATA_FRAME] = 0;
		UNIT.nAttackEffectAni[j][fcOglRenderer.ATTACK_EFFECTDATA_POSX] = (int)fX;
		UNIT.nAttackEffectAni[j][fcOglRenderer.ATTACK_EFFECTDATA_POSY] = (int)fY;
		UNIT.nAttackEffectAni[j][fcOglRenderer.ATTACK_EFFECTDATA_JOINLEVEL] = UNIT.nJoinLevel;
		UNIT.fAttackArmsAni[j][fcOglRenderer.ATTACKARMS_EFFECTDATA_POSX] = fX;
		UNIT.fAttackArmsAni[j][fcOglRenderer.ATTACKARMS_EFFECTDATA_POSY] = fY;
		UNIT.fAttackArmsAni[j][fcOglRenderer.ATTACKARMS_EFFECTDATA_SUBPOSX] = UNIT.fPosX;
		// Pierce count is the number of enemies per hit.
		UNIT.fAttackArmsAni[j][fcOglRenderer.ATTACKARMS_EFFECTDATA_ATTACKNUM] = nHits;
		UNIT.fAttackArmsAni[j][fcOglRenderer.ATTACKARMS_EFFECTDATA_ARRIVEPOS] = fTravel;
		UNIT.fAttackArmsAni[j][fcOglRenderer.ATTACKARMS_EFFECTDATA_JOINLEVEL] = UNIT.nJoinLevel;
		UNIT.nAttackEnemyPos[j] = 0;
	}

	//---------------------------------------------------------------- enemies hit us

	// bArms false: the attack frame of an enemy; true: one of its shots, waves, bomb blasts or punches
	protected void fcDamageFromEnemy(int nEnemy, boolean bArms, int nSlot) {
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		int i, j, nNum, nKind;
		// bArms false is the enemy's attack frame; each base type chooses how it attacks.
		if(!bArms) {
			switch(ENEMY.nBaseType) {
			case fcOglRenderer.ENEMY_WOMANSKELETON: case fcOglRenderer.ENEMY_MANSKELETON:
			case fcOglRenderer.ENEMY_ONEEYEDMONSTER: case fcOglRenderer.ENEMY_BOSSWOMANDEVIL:
				fcSetEnemyShot(nEnemy);
				return;
			case fcOglRenderer.ENEMY_DARKZOMBIE:
				// a wave rolls in 30 frames to the nearest target
				j = fcGetnEnemyAttackObj(nEnemy);
				// The wave needs a free slot and a target in reach.
				if(j < 0 || fcGetnEnemyTargets(ENEMY.fPosX - ENEMY.fAttackLen, ENEMY.fPosX, ENEMY.fPosX, 1) == 0) return;
				fcSetEnemyAttackObj(nEnemy, j, ENEMY.fPosX, ENEMY.fPosY);
				// The wave's travel distance reaches the nearest target.
				ENEMY.fAttackArmsAni[j][fcOglRenderer.ATTACKARMS_EFFECTDATA_ARRIVEPOS] = ENEMY.fPosX - (nTargetList[0] == fcOglRenderer.OBJ_PALADOGPOS ? renderer.PLAYER.fPosX : renderer.UNIT[nTargetList[0]].fPosX);
				return;
			case fcOglRenderer.ENEMY_BOSSPALADOG:
				// three punches, one behind the other
				for(i=0;i<ENEMY.nAttackNum;i++) {
					j = fcGetnEnemyAttackObj(nEnemy);
					if(j < 0) break;
					fcSetEnemyAttackObj(nEnemy, j, ENEMY.fPosX + i * 60, ENEMY.fPosY - 60 * ENEMY.fScale / 100f);
				}
				return;
			case fcOglRenderer.ENEMY_BOMB:
				// it blows itself up; the blast hurts at its first frame
				j = Math.max(0, fcGetnEnemyAttackObj(nEnemy));
				// The bomb dies as it explodes, and its death ends when the blast slot is freed.
				ENEMY.bAlive = ENEMY.bAttack = ENEMY.bMove = false;
				ENEMY.bBomb = ENEMY.bDieAni = true;
				fcSetEnemyAttackObj(nEnemy, j, ENEMY.fPosX, ENEMY.fPosY);
				return;
			case fcOglRenderer.ENEMY_BOSSZOMBIE:
			case fcOglRenderer.ENEMY_BOSSMUMMY:
				// These bosses call a minion, then fall through to a normal melee hit.
				fcRecallEnemy(nEnemy);
				break;
			}
			// Melee hits the nearest nAttackNum targets.
			nNum = fcGetnEnemyTargets(ENEMY.fPosX - ENEMY.fAttackLen, ENEMY.fPosX, ENEMY.fPosX, ENEMY.nAttackNum);
			for(i=0;i<nNum;i++) fcEnemyHit(nEnemy, nTargetList[i]);
			return;
		}
		float[] fArms = ENEMY.fAttackArmsAni[nSlot];
		switch(ENEMY.nBaseType) {
		case fcOglRenderer.ENEMY_DARKZOMBIE:
			// the wave hurts all around where it broke and leaves its mark
			nKind = ENEMY.nType == ENEMY.nBaseType ? fcOglRenderer.ENEMY_DARKZOMBIE : fcOglRenderer.ENEMY_DARKZOMBIE2;
			nNum = fcGetnEnemyTargets(fArms[fcOglRenderer.ATTACKARMS_EFFECTDATA_POSX] - fcENEMY.DARKZOMBIE_ARMSATTACKRANGE, fArms[fcOglRenderer.ATTACKARMS_EFFECTDATA_POSX] + fcENEMY.DARKZOMBIE_ARMSATTACKRANGE, fArms[fcOglRenderer.ATTACKARMS_EFFECTDATA_POSX], nTargetList.length);
			for(i=0;i<nNum;i++) {
				fcAddTargetDamage(nTargetList[i], nKind, nEnemy);
				fcEnemyHit(nEnemy, nTargetList[i]);
			}
			break;
		case fcOglRenderer.ENEMY_BOMB:
			// The bomb blast hits up to nAttackNum targets around its centre.
			nNum = fcGetnEnemyTargets(ENEMY.nAttackEffectAni[nSlot][fcOglRenderer.ATTACK_EFFECTDATA_POSX] - fcENEMY.BOMB_DAMAGEAREA, ENEMY.nAttackEffectAni[nSlot][fcOglRenderer.ATTACK_EFFECTDATA_POSX] + fcENEMY.BOMB_DAMAGEAREA,
					ENEMY.nAttackEffectAni[nSlot][fcOglRenderer.ATTACK_EFFECTDATA_POSX], ENEMY.nAttackNum);
			for(i=0;i<nNum;i++) {
				fcAddTargetDamage(nTargetList[i], 0, nEnemy);
				fcEnemyHit(nEnemy, nTargetList[i]);
			}
			break;
		default:
			// a shot or punch stops in the first one it passed (x -1 = spent)
			if(fArms[fcOglRenderer.ATTACKARMS_EFFECTDATA_POSX] <= -1) return;
			// Enemy shots fly left, so the sweep is from POSX to last frame's SUBPOSX; the shot
			// stops in the nearest one.
			if(fcGetnEnemyTargets(fArms[fcOglRenderer.ATTACKARMS_EFFECTDATA_POSX], fArms[fcOglRenderer.ATTACKARMS_EFFECTDATA_SUBPOSX], fArms[fcOglRenderer.ATTACKARMS_EFFECTDATA_SUBPOSX], 1) > 0) {
				fcEnemyHit(nEnemy, nTargetList[0]);
				fArms[fcOglRenderer.ATTACKARMS_EFFECTDATA_POSX] = -1;
			}
			break;
		}
	}

	/**
	 * First free effect slot of an enemy, or -1.
	 */
	private int fcGetnEnemyAttackObj(int nEnemy) {
		for(int j=0;j<fcOglRenderer.ENEMYATTACK_MAXEFFECTNUM;j++) if(renderer.ENEMY[nEnemy].nAttackEffectAni[j][fcOglRenderer.ATTACK_EFFECTDATA_KIND] == -1) return j;
		return -1;
	}

	// an enemy effect slot at (fX, fY); its first sweep starts at the enemy
	private void fcSetEnemyAttackObj(int nEnemy, int j, float fX, float fY) {
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		// The slot kind is the enemy's base type, so the renderer knows which shot to draw.
		ENEMY.nAttackEffectAni[j][fcOglRenderer.ATTACK_EFFECTDATA_KIND] = ENEMY.nBaseType;
		ENEMY.nAttackEffectAni[j][fcOglRenderer.ATTACK_EFFECTDATA_FRAME] = 0;
		ENEMY.nAttackEffectAni[j][fcOglRenderer.ATTACK_EFFECTDATA_POSX] = (int)fX;
		ENEMY.nAttackEffectAni[j][fcOglRenderer.ATTACK_EFFECTDATA_POSY] = (int)fY;
		// Enemy shots always use join level 1 and a single hit.
		ENEMY.nAttackEffectAni[j][fcOglRenderer.ATTACK_EFFECTDATA_JOINLEVEL] = 1;
		ENEMY.fAttackArmsAni[j][fcOglRenderer.ATTACKARMS_EFFECTDATA_POSX] = fX;
		ENEMY.fAttackArmsAni[j][fcOglRenderer.ATTACKARMS_EFFECTDATA_POSY] = fY;
		ENEMY.fAttackArmsAni[j][fcOglRenderer.ATTACKARMS_EFFECTDATA_SUBPOSX] = ENEMY.fPosX;
		ENEMY.fAttackArmsAni[j][fcOglRenderer.ATTACKARMS_EFFECTDATA_ATTACKNUM] = 1;
		ENEMY.fAttackArmsAni[j][fcOglRenderer.ATTACKARMS_EFFECTDATA_ARRIVEPOS] = 0;
		ENEMY.fAttackArmsAni[j][fcOglRenderer.ATTACKARMS_EFFECTDATA_JOINLEVEL] = 1;
		ENEMY.nAttackUnitPos[j] = 0;
	}

	// skeletons, the one-eyed monster and the devil woman throw from their hand
	private void fcSetEnemyShot(int nEnemy) {
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		int j = fcGetnEnemyAttackObj(nEnemy);
		float fScale = ENEMY.fScale / 100f, fX = ENEMY.fPosX, fY = ENEMY.fPosY;
		if(j < 0) return;
		switch(ENEMY.nBaseType) {
		case fcOglRenderer.ENEMY_WOMANSKELETON:
			fX -= fcENEMY.SKELETON_ARMSPOSX * fScale;
			fY -= fcENEMY.WOMANSKELETON_ARMSPOSY * fScale;
			break;
		case fcOglRenderer.ENEMY_MANSKELETON:
			fX -= fcENEMY.SKELETON_ARMSPOSX * fScale;
			fY -= fcENEMY.MANSKELETON_ARMSPOSY * fScale;
			break;
		case fcOglRenderer.ENEMY_ONEEYEDMONSTER:
			fX -= fcENEMY.ONEEYEDMONSTER_ARMSPOSX * fScale;
			fY -= fcENEMY.ONEEYEDMONSTER_ARMSPOSY * fScale;
			break;
		default:
			fX -= fcENEMY.BOSSWOMANDEVIL_ARMSPOSX * fScale;
			fY -= fcENEMY.BOSSWOMANDEVIL_ARMSPOSY * fScale;
			break;
		}
		// x is kept at 0 or more.
		fcSetEnemyAttackObj(nEnemy, j, Math.max(0, fX), fY);
	}

	// the zombie and mummy bosses call one of their kind beside them (the slot times the call)
	private void fcRecallEnemy(int nEnemy) {
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		int j = fcGetnEnemyAttackObj(nEnemy);
		// Without a free slot there is no call.
		if(j < 0) return;
		fcSetEnemyAttackObj(nEnemy, j, ENEMY.fPosX, ENEMY.fPosY);
		// The slot times the call animation even if no enemy slot is free for the minion.
		int m = fcCreateEnemy(ENEMY.nBaseType == fcOglRenderer.ENEMY_BOSSMUMMY ? fcOglRenderer.ENEMY_MUMMY : fcOglRenderer.ENEMY_ZOMBIE, 100, 0);
		if(m < 0) return;
		// The minion stands behind the boss by its body size.
		renderer.ENEMY[m].fPosX = ENEMY.fPosX + ENEMY.fAttackedLen;
		renderer.ENEMY[m].fPosY = ENEMY.fPosY;
	}

	// the mark a wave or blast leaves on the paladog or a unit
	private void fcAddTargetDamage(int nWho, int nKind, int nEnemy) {
		// Level 1, with the enemy that caused it recorded.
		if(nWho == fcOglRenderer.OBJ_PALADOGPOS) fcAddDamage(renderer.PLAYER.nDamage, nKind, renderer.PLAYER.fPosX, renderer.PLAYER.fPosY, nEnemy, 1);
		else fcAddDamage(renderer.UNIT[nWho].nDamage, nKind, renderer.UNIT[nWho].fPosX, renderer.UNIT[nWho].fPosY, nEnemy, 1);
	}

	// one enemy hit on the paladog or a unit, with the enemy's own effect
	private void fcEnemyHit(int nEnemy, int nWho) {
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		fcPLAYER PLAYER = renderer.PLAYER;
		long tNow = System.currentTimeMillis();
		switch(ENEMY.nBaseType) {
		case fcOglRenderer.ENEMY_PUMPKIN:
			// the pumpkin and the devil strike later, from the mark they leave (49 = the other pumpkin)
			fcAddTargetDamage(nWho, ENEMY.nType == ENEMY.nBaseType ? fcOglRenderer.ENEMY_PUMPKIN : fcOglRenderer.ENEMY_PUMPKIN2, nEnemy);
			return;
		case fcOglRenderer.ENEMY_BOSSMANDEVIL:
			fcAddTargetDamage(nWho, fcOglRenderer.ENEMY_BOSSMANDEVIL, nEnemy);
			return;
		}
		if(nWho == fcOglRenderer.OBJ_PALADOGPOS) {
			// Poison is skipped while revival protects the paladog.
			if(ENEMY.nBaseType == fcOglRenderer.ENEMY_BOSSWOMANDEVIL && !PLAYER.bRevivalHeal) {
				PLAYER.bPoison = PLAYER.bPoisonDmg = true;
				PLAYER.tPoisonStartTime = PLAYER.tPoisonDpsTime = tNow;
				PLAYER.tPoisonTime = fcENEMY.BOSSWOMANDEVIL_POISONTIME;
				// Poison totals one attack: attack 30 over BOSSWOMANDEVIL_POISONTIME 3000 ms is 10
				// a second.
				PLAYER.fPoisonDps = ENEMY.fAttack * 1000f / fcENEMY.BOSSWOMANDEVIL_POISONTIME;
			}
			fcHitPaladog(ENEMY.fAttack, false);
		}
		else {
			fcUNIT UNIT = renderer.UNIT[nWho];
			switch(ENEMY.nBaseType) {
			case fcOglRenderer.ENEMY_BOSSWITCH:
				// the witch turns units into frogs
				if(!UNIT.bFrog && !UNIT.bIce) {
					UNIT.bFrog = true;
					UNIT.bMove = UNIT.bAttack = UNIT.bReturnFromFrog = false;
					UNIT.tFrogStartTime = tNow;
					UNIT.tFrogTime = fcUNIT.FROG_TIME;
					UNIT.nFrogAniFrame = 0;
				}
				return;
			case fcOglRenderer.ENEMY_BOSSDRAGON:
				// The dragon freezes units not already held, and the hit still lands.
				if(!UNIT.bIce && !UNIT.bFrog && !UNIT.bKnockDown) {
					UNIT.bIce = true;
					UNIT.bMove = UNIT.bAttack = false;
					UNIT.tIceStartTime = tNow;
					UNIT.tIceTime = fcENEMY.BOSSDRAGON_ICETIME;
					UNIT.nIceAniFrame = 0;
				}
				break;
			case fcOglRenderer.ENEMY_BOSSWOMANDEVIL:
				UNIT.bPoison = true;
				UNIT.tPoisonStartTime = UNIT.tPoisonDpsTime = tNow;
				UNIT.tPoisonTime = fcENEMY.BOSSWOMANDEVIL_POISONTIME;
				UNIT.fPoisonDps = ENEMY.fAttack * 1000f / fcENEMY.BOSSWOMANDEVIL_POISONTIME;
				break;
			}
			// bosses throw units back
			if(ENEMY.bBoss && !UNIT.bFrog && !UNIT.bIce && !UNIT.bKnockDown) {
				UNIT.bKnockDown = true;
				UNIT.bMove = UNIT.bAttack = false;
				UNIT.nKnockDownAniFrame = 0;
				UNIT.fKnockDownDistance = fcOglRenderer.ENEMYBOSS_KNOCKDOWNDISTANCE;
			}
			fcHitUnit(nWho, ENEMY.fAttack, nEnemy);
		}
		// the dragon drinks what it bites
		if(ENEMY.nBaseType == fcOglRenderer.ENEMY_BOSSDRAGON) ENEMY.fHp = Math.min(ENEMY.fMaxHp, ENEMY.fHp + ENEMY.fAttack);
	}

	/**
	 * Takes an int damage from callers outside this class and applies the same rules as enemy
	 * hits.
	 */
	protected void fcUnitDamage(int nUnit, int nDamage, int nEnemy) {
		fcHitUnit(nUnit, nDamage, nEnemy);
	}

	// fDef, the aura (nAuraDef %) and the guardian's guard soften the hit; the dark dog takes none
	private void fcHitUnit(int nUnit, float fDamage, int nEnemy) {
		fcUNIT UNIT = renderer.UNIT[nUnit];
		// Dead units and the dark dog take no damage.
		if(!UNIT.bAlive || UNIT.nType == fcOglRenderer.UNIT_DARKDOG) return;
		// Def, then aura, then guard: 100 damage with fDef 0.8 and nAuraDef 50 becomes 40, and a
		// guard divides that by DEFENSE_DAMAGE.
		fDamage *= UNIT.fDef;
		if(UNIT.bInAura) fDamage = renderer.BALANCEDB.nAuraDef * fDamage / 100f;
		if(UNIT.bDefense) fDamage /= fcOglRenderer.DEFENSE_DAMAGE;
		UNIT.fHp -= fDamage;
		if(!UNIT.bAttacked) {
			UNIT.bAttacked = true;
			UNIT.nAttackedFrame = 0;
		}
		UNIT.nNowAttackedEnemy = nEnemy;
		// A unit still alive keeps fighting; at 0 it dies.
		if(UNIT.fHp > 0) return;
		// the renderer slides it back and fades it out
		UNIT.fHp = 0;
		UNIT.bAlive = UNIT.bAttack = UNIT.bMove = UNIT.bKnockDown = UNIT.bIce = UNIT.bFrog = false;
		UNIT.bDieAni = true;
		UNIT.nDieFrame = 0;
		// The death slide starts at UNIT_KNOCKDOWNDISTANCE and decays in fcMoveUnit.
		UNIT.fKnockDownDistance = fcUNIT.UNIT_KNOCKDOWNDISTANCE;
	}

	/**
	 * Takes an int damage from callers outside this class; bExact skips the paladog's defence.
	 */
	protected void fcPaladogDamage(int nDamage, boolean bExact) {
		fcHitPaladog(nDamage, bExact);
	}

	// nPaladogDef % is taken off unless bExact; nothing hurts him just after a revival
	private void fcHitPaladog(float fDamage, boolean bExact) {
		fcPLAYER PLAYER = renderer.PLAYER;
		// No damage after death or during revival protection.
		if(PLAYER.bDie || PLAYER.bRevivalHeal) return;
		// Defence 20 turns 100 damage into 80.
		if(!bExact) fDamage = fDamage * (100 - renderer.BALANCEDB.nPaladogDef) / 100f;
		// Hp floors at 0; this method does not start the game over.
		PLAYER.fHp = Math.max(0, PLAYER.fHp - fDamage);
		if(!PLAYER.bAttacked) {
			PLAYER.bAttacked = true;
			PLAYER.nAttackedFrame = 0;
		}
	}

	protected void fcRegenPaladogHp() {
		fcPLAYER PLAYER = renderer.PLAYER;
		// the heal ring gives its value in hp every second
		if(fcGetlElapsed(PLAYER.tHpRegenTime) >= 1000) {
			PLAYER.tHpRegenTime = System.currentTimeMillis();
			PLAYER.fHp = Math.min(fcGetfPaladogMaxHp(), PLAYER.fHp + fcGetfUseItem(fcITEMDB.ATTRIBUTE_HEALRING));
		}
		// the revival's protection ends after 5 s
		if(PLAYER.nRevivalResetStartTime > -1 && fcGetlElapsed(PLAYER.nRevivalResetStartTime) >= fcPLAYER.BUFFITEMREVIVAL_TIME) {
			// -1 marks the protection timer as stopped.
			PLAYER.nRevivalResetStartTime = -1;
			PLAYER.bRevivalHeal = false;
		}
	}

	//---------------------------------------------------------------- play items and buffs

	protected void fcSetPlayItem(int nSlot) {
		fcPLAYITEM PLAYITEM = renderer.PLAYITEM[nSlot];
		// A box must hold an item that is idle, with the paladog alive and the menu closed.
		if(!PLAYITEM.bSetting || !PLAYITEM.bExist || PLAYITEM.bTouched || PLAYITEM.bAct || renderer.PLAYER.bDie || renderer.bGameMenu) return;
		PLAYITEM.bTouched = true;
		PLAYITEM.nTouchedFrame = 0;
		// Kinds above 3 share the fourth sound.
		renderer.lib.fcPlayEffectSnd(fcOglRenderer.sound_specialitem_use_1 + Math.min(PLAYITEM.nKind, 3));	// sound_specialitem_use_1..4
		fcSetIconTip(fcPLAYER.ICONTIP_ITEM, PLAYITEM.nKind);
	}

	// a box: drawn while waiting, grows and fades when touched, then the item works for nVariable_A seconds
	protected void fcActPlayItem(int nSlot) {
		fcPLAYITEM PLAYITEM = renderer.PLAYITEM[nSlot];
		fcLibrary lib = renderer.lib;
		// Box places match fcStartEatPlayItem: x 79 + 130 per slot, y fLcdH - 238.
		int i, nSize, nAlpha, nX = 79 + nSlot * 130, nY = (int)(renderer.fLcdH - 238);
		// While the menu is open everything is drawn but nothing advances.
		boolean bRun = !renderer.bGameMenu;
		if(!PLAYITEM.bExist) return;
		if(!PLAYITEM.bAct) {
			if(!PLAYITEM.bTouched) {
				lib.fcDrawImg(935, nX, nY, 51);
				lib.fcDrawImg(930 + PLAYITEM.nKind, nX, nY, 51);
				return;
			}
			// The touched box grows from NORMALBOXSIZE to MAXBOXSIZE while alpha falls from 100 to
			// 0.
			nSize = fcPLAYITEM.TOUCHEDANI_NORMALBOXSIZE + (fcPLAYITEM.TOUCHEDANI_MAXBOXSIZE - fcPLAYITEM.TOUCHEDANI_NORMALBOXSIZE) * PLAYITEM.nTouchedFrame / fcPLAYITEM.TOUCHEDANI_TOTALFRAME;
			nAlpha = 100 - 100 * PLAYITEM.nTouchedFrame / fcPLAYITEM.TOUCHEDANI_TOTALFRAME;
			lib.fcDrawImgZoomAlpha(935, nX, nY, nSize, nSize, nAlpha, 51);
			lib.fcDrawImgZoomAlpha(930 + PLAYITEM.nKind, nX, nY, nSize, nSize, nAlpha, 51);
			if(!bRun) return;
			PLAYITEM.nTouchedFrame += fcGetnRealFrame();
			// When the touch animation ends the item starts working.
			if(PLAYITEM.nTouchedFrame < fcPLAYITEM.TOUCHEDANI_TOTALFRAME) return;
			PLAYITEM.bTouched = false;
			PLAYITEM.bAct = PLAYITEM.bActAni = true;
			PLAYITEM.nUseAniFrame = 0;
			for(i=0;i<fcPLAYITEM.USEEFFECT_TOTALANINUM;i++) {
				PLAYITEM.fUsePosX[i] = nX;
				PLAYITEM.fUsePosY[i] = nY;
			}
			fcStartPlayItem(nSlot);
		}
		if(PLAYITEM.bActAni) {
			// the use burst and the item's name
			for(i=0;i<fcPLAYITEM.USEEFFECT_TOTALANINUM;i++)
				lib.fcDrawEffectAniZoom(fcOglRenderer.ANIUSEITEMADD, fcOglRenderer.ANI_USEITEMUSE + i, fcOglRenderer.imgUseItemAdd, PLAYITEM.nUseAniFrame, (int)PLAYITEM.fUsePosX[i], (int)PLAYITEM.fUsePosY[i], 100, 100);
			lib.fcDrawAni(fcOglRenderer.ANIUSEITEMADD, fcOglRenderer.ANI_USEITEMTEXT + PLAYITEM.nKind, fcOglRenderer.imgUseItemAdd, PLAYITEM.nUseAniFrame, (int)renderer.fLcdWC, (int)renderer.fLcdHC, false, false);
		}
		if(!bRun) {
			// While paused tCheckTime keeps up with the clock, so paused time is not taken from
			// the item.
			PLAYITEM.tCheckTime = System.currentTimeMillis();
			return;
		}
		PLAYITEM.nUseAniFrame += fcGetnRealFrame();
		if(PLAYITEM.nUseAniFrame >= fcPLAYITEM.USEEFFECT_TOTALFRAME) PLAYITEM.bActAni = false;
		// The timer also runs during the use animation.
		fcRunPlayItem(nSlot);
	}

	// the item takes effect; tActTime is the time left
	private void fcStartPlayItem(int nSlot) {
		fcPLAYITEM PLAYITEM = renderer.PLAYITEM[nSlot];
		fcPLAYER PLAYER = renderer.PLAYER;
		int i, nKind = PLAYITEM.nKind;
		// Time left in ms: nVariable_A seconds.
		PLAYITEM.tActTime = Math.max(0, renderer.PLAYITEMDB.nVariable_A[nKind]) * 1000L;
		PLAYITEM.tStartTime = PLAYITEM.tCheckTime = System.currentTimeMillis();
		switch(nKind) {
		case fcPLAYITEM.ANGELBLESS:
			// everyone on screen is healed by nVariable_B % of the paladog's hp
			fcHealingOur(false, fcGetfPaladogMaxHp() * renderer.PLAYITEMDB.nVariable_B[nKind] / 100f, renderer.fLcdW, 10);
			renderer.lib.fcPlayEffectSnd(fcOglRenderer.sound_heal);
			break;
		case fcPLAYITEM.DOUBLEUNIT:
			PLAYER.bDoubleUnitIcon = true;
			// Icons already on screen become double too.
			for(i=0;i<fcOglRenderer.APPEARDESTINYICON_MAXNUM;i++) if(renderer.DESTINYICON[i].bAppear) renderer.DESTINYICON[i].bDouble = true;
			break;
		case fcPLAYITEM.RECALLDARKDOG:
			// the dark dog runs in from behind at nVariable_D px/s (twice the paladog's pace if 0)
			int u = fcCreateUnit(fcOglRenderer.UNIT_DARKDOG, 1);
			// With no free unit slot the dark dog does not come, though the item still counts
			// down.
			if(u < 0) break;
			fcUNIT UNIT = renderer.UNIT[u];
			// Speed nVariable_D px per second, or twice the paladog's nPps if 0.
			UNIT.fPps = renderer.PLAYITEMDB.nVariable_D[nKind] > 0 ? renderer.PLAYITEMDB.nVariable_D[nKind] : renderer.BALANCEDB.nPps * 2;
			UNIT.fPosX = fcUNIT.DARKDOG_RETURNPOS;
			UNIT.fPosY = PLAYER.fPosY;
			PLAYER.nDarkDogPos = u;
			PLAYER.bDarkDogPlay = true;
			PLAYER.nDarkDogPlayFrame = 0;
			renderer.lib.fcPlayEffectSnd(fcOglRenderer.sound_horse_cry);
			break;
		}
	}

	// counts the item's time down (not while paused) and ends it
	private void fcRunPlayItem(int nSlot) {
		fcPLAYITEM PLAYITEM = renderer.PLAYITEM[nSlot];
		long tNow = System.currentTimeMillis(), tBefore = PLAYITEM.tActTime;
		// Counts down in game time since the last call.
		PLAYITEM.tActTime -= fcGetlRealTime(tNow - PLAYITEM.tCheckTime);
		PLAYITEM.tCheckTime = tNow;
		switch(PLAYITEM.nKind) {
		case fcPLAYITEM.BIGUNIT:
			// units grow to nVariable_B % over BIGUNIT_SCALETIME and hit as hard
			float fRate = renderer.PLAYITEMDB.nVariable_B[PLAYITEM.nKind] > 0 ? renderer.PLAYITEMDB.nVariable_B[PLAYITEM.nKind] / 100f : 1f;
			float fGrow = Math.min(1f, fcGetlRealTime(tNow - PLAYITEM.tStartTime) / (float)fcPLAYITEM.BIGUNIT_SCALETIME);
			for(int u=0;u<fcOglRenderer.UNIT_MAXNUM;u++) {
				fcUNIT UNIT = renderer.UNIT[u];
				if(!UNIT.bAppear || !UNIT.bAlive) continue;
				// The first time a unit is seen its normal scale and attack are saved, so units
				// summoned later grow too.
				if(!UNIT.bBig) {
					UNIT.bBig = true;
					UNIT._fScale = UNIT.fScale;
					UNIT.fBaseAttack = UNIT.fAttack;
				}
				// Size grows linearly over BIGUNIT_SCALETIME; attack rises fully at once.
				UNIT.fScale = UNIT._fScale * (1 + (fRate - 1) * fGrow);
				UNIT.fAttack = UNIT.fBaseAttack * fRate;
			}
			break;
		case fcPLAYITEM.MACERUSH:
			// a random mace every DOUBLEMACE_FIRETIME ms at join level nVariable_B
			if(tBefore / fcPLAYER.DOUBLEMACE_FIRETIME != Math.max(0, PLAYITEM.tActTime) / fcPLAYER.DOUBLEMACE_FIRETIME)
				fcFireDestinyMaceIcon(renderer.lib.fcGetRand(fcOglRenderer.MACEKIND_MAXNUM),
						Math.max(1, Math.min(fcDESTINYICON.JOINLEVEL_MAX, renderer.PLAYITEMDB.nVariable_B[PLAYITEM.nKind])));
			break;
		}
		// The item ends only after its time is out and the use animation has finished.
		if(PLAYITEM.tActTime <= 0 && !PLAYITEM.bActAni) fcEndPlayItem(nSlot);
	}

	// the item wears off and its box is free again
	private void fcEndPlayItem(int nSlot) {
		fcPLAYITEM PLAYITEM = renderer.PLAYITEM[nSlot];
		fcPLAYER PLAYER = renderer.PLAYER;
		int i;
		switch(PLAYITEM.nKind) {
		case fcPLAYITEM.BIGUNIT:
			// Saved sizes and attacks are restored.
			for(i=0;i<fcOglRenderer.UNIT_MAXNUM;i++) {
				fcUNIT UNIT = renderer.UNIT[i];
				if(!UNIT.bBig) continue;
				UNIT.bBig = false;
				UNIT.fScale = UNIT._fScale;
				UNIT.fAttack = UNIT.fBaseAttack;
			}
			break;
		case fcPLAYITEM.DOUBLEUNIT:
			PLAYER.bDoubleUnitIcon = false;
			for(i=0;i<fcOglRenderer.APPEARDESTINYICON_MAXNUM;i++) renderer.DESTINYICON[i].bDouble = false;
			break;
		case fcPLAYITEM.RECALLDARKDOG:
			// the dark dog waits, then runs back off the left edge (after its bite, if biting)
			if(PLAYER.nDarkDogPos > -1) {
				fcUNIT UNIT = renderer.UNIT[PLAYER.nDarkDogPos];
				// A biting dark dog finishes its bite before leaving.
				if(UNIT.bAttack) UNIT.bReturnAttackWait = true;
				else {
					UNIT.bReturn = UNIT.bReturnWait = true;
					UNIT.bMove = false;
					UNIT.tReturnWaitStartTime = System.currentTimeMillis();
				}
			}
			PLAYER.bDarkDogPlay = false;
			break;
		}
		fcInitPlayItem(nSlot);
	}

	private void fcInitPlayItem(int nSlot) {
		fcPLAYITEM PLAYITEM = renderer.PLAYITEM[nSlot];
		// Frees the box and resets its animations.
		PLAYITEM.bSetting = PLAYITEM.bExist = PLAYITEM.bTouched = PLAYITEM.bAct = PLAYITEM.bActAni = false;
		PLAYITEM.nTouchedFrame = PLAYITEM.nUseAniFrame = 0;
		PLAYITEM.tActTime = 0;
	}

	// the dark dog buff lands in a play item box
	protected void fcEatDarkdogPlayItem() {
		fcStartEatPlayItem(fcPLAYITEM.RECALLDARKDOG, renderer.fLcdW - 150, 100);
	}

	// the next buff intro after the one that ended, -1 when none is left
	protected int fcGetnBuffItemAniIndex() {
		fcPLAYER PLAYER = renderer.PLAYER;
		// Next buff after the current one with its intro flag set. With buffs 0 and 2 set, calls
		// give 2 and then -1.
		int i = PLAYER.nStartBuffAniIndex + 1;
		while(i < fcPLAYER.BUFFITEM_TOTALKIND && !PLAYER.bDrawBuffItem[i]) i++;
		PLAYER.nStartBuffAniIndex = i < fcPLAYER.BUFFITEM_TOTALKIND ? i : -1;
		PLAYER.nStartBuffAniFrame = 0;
		return PLAYER.nStartBuffAniIndex;
	}

	// the buffs fcSetBuffItem took from the inventory are saved to the server
	protected void fcSetServerBuffItem() {
		fcPLAYER PLAYER = renderer.PLAYER;
		boolean bUsed;
		renderer.lib.fcStartNetProcess();
		for(int i=0;i<fcPLAYER.BUFFINVEN_TOTALNUM;i++) {
			// slot 3 holds the random buff (gold, fast icon or much icon)
			bUsed = i < fcPLAYER.BUFFINVEN_RAND ? PLAYER.bReduceBuffItemAni[i] : PLAYER.bSetBuffItem[fcPLAYER.BUFFITEM_GOLD]
					|| PLAYER.bSetBuffItem[fcPLAYER.BUFFITEM_FASTICON] || PLAYER.bSetBuffItem[fcPLAYER.BUFFITEM_MUCHICON];
			// The first failed save shows the error and stops the rest.
			if(bUsed && !renderer.lib.fcbNetProcess(fcLibrary.NET_SAVEITEM, fcSaveStrNetItem(fcITEMDB.ITEM_BUFF, i))) {
				renderer.lib.nNetAllErrorState = fcLibrary.NETALLERROR_DEFAULT;
				PLAYER.bNetAllErrorPopup = true;
				break;
			}
		}
		renderer.lib.fcStopNetProcess();
	}

	//---------------------------------------------------------------- results

	// bBefore: before add_rank, takes the old rank and best and settles the run (gold, exp,
	// levels); after friend_rank: finds the friend just passed for the rank-change screen
	protected void fcSetChangeRankingData(boolean bBefore) {
		fcPLAYER PLAYER = renderer.PLAYER;
		fcUSERDATA ME = renderer.APPUSER[fcOglRenderer.APPUSER_MYPOSITION];
		int i;
		if(!bBefore) {
			// After friend_rank: the friend whose rank is mine plus 1, the one just passed; 0 if
			// none is found.
			PLAYER.nChangeRankFriendsPos = 0;
			for(i=0;i<renderer.APPUSER.length;i++) {
				if(renderer.APPUSER[i] != null && renderer.APPUSER[i].nRank == ME.nRank + 1) {
					PLAYER.nChangeRankFriendsPos = i;
					break;
				}
			}
			return;
		}
		// Old rank and mode score are kept for the comparison screen.
		PLAYER.nBeforeRank = ME.nRank;
		PLAYER.nBeforeScore = PLAYER.nGameMode == fcPLAYER.MODE_NORMAL ? ME.nNormalScore : ME.nHellScore;
		// the score counts the points and the distance; the gold is the points times fGoldBonusA (and the gold buff)
		PLAYER.nTotalScore = (int)PLAYER.fRealScore + (int)PLAYER.fDistance;
		float fGold = PLAYER.fRealScore * renderer.BALANCEDB.fGoldBonusA;
		// The gold buff multiplies the gold by its fBuffItemVariable_A value.
		if(PLAYER.bSetBuffItem[fcPLAYER.BUFFITEM_GOLD] && renderer.SHOPDB.fBuffItemVariable_A != null && renderer.SHOPDB.fBuffItemVariable_A[fcPLAYER.BUFFITEM_GOLD] > 0)
			fGold *= renderer.SHOPDB.fBuffItemVariable_A[fcPLAYER.BUFFITEM_GOLD];
		PLAYER.nGetResultGold = (int)fGold;
		// exp fills levels up to the last LEVELUPDB row; each new level pays its gold and gems
		int nExp = ME.nExp + (int)PLAYER.fExp, nLevel = PLAYER.nLevel, nRow;
		PLAYER.fExp = 0;
		PLAYER.nEatGold = PLAYER.nEatGem = 0;
		// Exp fills levels until the last LEVELUPDB level: 150 exp at level 3 needing 100, then
		// 120, ends at level 4 with 50 left.
		while(renderer.LEVELUPDB.nLevel != null && nLevel < renderer.LEVELUPDB.nLevel[renderer.LEVELUPDB.nLevel.length-1]
				&& nExp >= fcGetfPaladogNextExp(nLevel)) {
			nExp -= (int)fcGetfPaladogNextExp(nLevel);
			nLevel++;
			nRow = fcGetnLevelRow(nLevel);
			// Each new level pays that row's gold and gems.
			PLAYER.nEatGold += renderer.LEVELUPDB.nGold[nRow];
			PLAYER.nEatGem += renderer.LEVELUPDB.nGem[nRow];
		}
		PLAYER.bLevelUp = nLevel > PLAYER.nLevel;
		// Max hp gained by the level-ups.
		PLAYER.nEatHp = fcUserPaladogHp(nLevel) - fcUserPaladogHp(PLAYER.nLevel);
		// a level-up refills the hearts (the server does it)
		PLAYER.bLevelUpGiftHeart = PLAYER.bLevelUp && PLAYER.nCarrot < fcPLAYER.CARROT_MAXNUM;
		PLAYER.nLevel = ME.nLevel = nLevel;
		ME.nExp = nExp;
		// Gold and gems are added locally; the ranking request sends the totals.
		PLAYER.nGold += PLAYER.nGetResultGold + PLAYER.nEatGold;
		PLAYER.nGem += PLAYER.nEatGem;
	}

	// add_rank / add_hellrank: ID|score|distance|level|exp|gold|gem|play seconds
	protected String fcGetMyRankingData() {
		fcPLAYER PLAYER = renderer.PLAYER;
		fcUSERDATA ME = renderer.APPUSER[fcOglRenderer.APPUSER_MYPOSITION];
		// Example: "ID|1801|567|4|50|gold|gem|95" for 95 s of play; parts are separated by pipes
		// with no trailing pipe.
		return ME.strID + "|" + PLAYER.nTotalScore + "|" + (int)PLAYER.fDistance + "|" + PLAYER.nLevel + "|" + ME.nExp
				+ "|" + PLAYER.nGold + "|" + PLAYER.nGem + "|" + PLAYER.tGamePlayTime / 1000;
	}

	// boast lines: {1} the friend, {2} my score, level or rank by nType, {3} me
	protected String fcSetBoastScript(String strScript, int nType, int nPos, int nUser) {
		fcUSERDATA[] APPUSER = renderer.APPUSER;
		String strValue, strFriend = "";
		switch(nType) {
		// {2} is the level for level-up boasts, the rank for ranking boasts and the score
		// otherwise.
		case fcPLAYER.BOASTMSGTYPE_LEVELUP: strValue = "" + renderer.PLAYER.nLevel; break;
		case fcPLAYER.BOASTMSGTYPE_RANKING: strValue = "" + APPUSER[fcOglRenderer.APPUSER_MYPOSITION].nRank; break;
		default: strValue = "" + renderer.PLAYER.nTotalScore; break;
		}
		// A bad friend index leaves {1} empty.
		if(nUser >= 0 && nUser < APPUSER.length && APPUSER[nUser] != null) strFriend = APPUSER[nUser].strNickName;
		return fcSetScriptWithStr(strScript, strFriend, strValue, APPUSER[fcOglRenderer.APPUSER_MYPOSITION].strNickName, "", "", "");
	}

	//---------------------------------------------------------------- stats

	// base hp of the balance table plus the level's nVariable_A
	protected int fcUserPaladogHp(int nLevel) {
		int nRow = fcGetnLevelRow(nLevel);
		// Without a level table the base hp is used alone.
		return renderer.BALANCEDB.nHp + (nRow > -1 ? renderer.LEVELUPDB.nVariable_A[nRow] : 0);
	}

	// the paladog set adds its value
	protected float fcGetfPaladogMaxHp() {
		// At least 1, adding the paladog set value.
		return Math.max(1f, fcUserPaladogHp(renderer.PLAYER.nLevel) + fcGetfUseItem(fcITEMDB.ATTRIBUTE_PALADOG));
	}

	// exp from nLevel to the next
	protected float fcGetfPaladogNextExp(int nLevel) {
		int nRow = fcGetnLevelRow(nLevel);
		// At least 1, so each level-up in fcSetChangeRankingData uses up exp.
		return nRow > -1 && renderer.LEVELUPDB.nExp[nRow] > 0 ? renderer.LEVELUPDB.nExp[nRow] : 1f;
	}

	// px per frame
	protected float fcGetfPaladogPps() {
		// nPps is pixels per second; dividing by 60 gives pixels per frame.
		return renderer.BALANCEDB.nPps / 60f;
	}

	// LEVELUPDB row of a level (the nearest end outside the table), -1 without a table
	private int fcGetnLevelRow(int nLevel) {
		int[] nLevels = renderer.LEVELUPDB.nLevel;
		if(nLevels == null || nLevels.length == 0) return -1;
		// Exact match first; a level not found maps to row 0 if below the first level, else to the
		// last row.
		for(int i=0;i<nLevels.length;i++) if(nLevels[i] == nLevel) return i;
		return nLevel < nLevels[0] ? 0 : nLevels.length - 1;
	}

	// game time since tStart
	private long fcGetlElapsed(long tStart) {
		// Game-speed time since tStart.
		return fcGetlRealTime(System.currentTimeMillis() - tStart);
	}

	//---------------------------------------------------------------- slot resets

	protected void fcInitPaladogAttackObj(int nSlot) {
		fcPLAYER PLAYER = renderer.PLAYER;
		// -1 marks the slot free; the other slot values reset to 0.
		PLAYER.nAttackEffectAni[nSlot][fcOglRenderer.ATTACK_EFFECTDATA_KIND] = -1;
		for(int i=1;i<fcOglRenderer.ATTACK_MAXEFFECTDATANUM;i++) PLAYER.nAttackEffectAni[nSlot][i] = 0;
		// -1 fills mark the shot positions as spent and the hit list as empty.
		java.util.Arrays.fill(PLAYER.fAttackArmsAni[nSlot], -1);
		java.util.Arrays.fill(PLAYER.nAttackEnemy[nSlot], -1);
		PLAYER.nAttackEnemyPos[nSlot] = 0;
	}

	protected void fcInitUnitAttackObj(int nUnit, int nSlot) {
		fcUNIT UNIT = renderer.UNIT[nUnit];
		UNIT.nAttackEffectAni[nSlot][fcOglRenderer.ATTACK_EFFECTDATA_KIND] = -1;
		for(int i=1;i<fcOglRenderer.ATTACK_MAXEFFECTDATANUM;i++) UNIT.nAttackEffectAni[nSlot][i] = 0;
		java.util.Arrays.fill(UNIT.fAttackArmsAni[nSlot], -1);
		java.util.Arrays.fill(UNIT.nAttackEnemy[nSlot], -1);
		UNIT.nAttackEnemyPos[nSlot] = 0;
	}

	// a bomb is gone once its last blast slot ends
	protected void fcInitEnemyAttackObj(int nEnemy, int nSlot) {
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		int i;
		ENEMY.nAttackEffectAni[nSlot][fcOglRenderer.ATTACK_EFFECTDATA_KIND] = -1;
		for(i=1;i<fcOglRenderer.ATTACK_MAXEFFECTDATANUM;i++) ENEMY.nAttackEffectAni[nSlot][i] = 0;
		java.util.Arrays.fill(ENEMY.fAttackArmsAni[nSlot], -1);
		java.util.Arrays.fill(ENEMY.nAttackUnit[nSlot], -1);
		ENEMY.nAttackUnitPos[nSlot] = 0;
		// A bomb enemy stays in its death state until its last blast slot is freed.
		if(!ENEMY.bBomb) return;
		for(i=0;i<fcOglRenderer.ENEMYATTACK_MAXEFFECTNUM;i++) if(ENEMY.nAttackEffectAni[i][fcOglRenderer.ATTACK_EFFECTDATA_KIND] > -1) return;
		ENEMY.bBomb = ENEMY.bDieAni = false;
	}

	protected void fcInitPaladogDamage(int nIndex) {
		fcInitDamage(renderer.PLAYER.nDamage[nIndex]);
	}

	protected void fcInitUnitDamage(int nUnit, int nIndex) {
		fcInitDamage(renderer.UNIT[nUnit].nDamage[nIndex]);
	}

	protected void fcInitEnemyDamage(int nEnemy, int nIndex) {
		// Freeing a wind effect also ends its push.
		if(renderer.ENEMY[nEnemy].nDamage[nIndex][fcOglRenderer.DAMAGE_DATA_KIND] == fcOglRenderer.MACE_WIND)
			renderer.fWindMaceKnockDownEnemy[nEnemy][0] = renderer.fWindMaceKnockDownEnemy[nEnemy][1] = 0;
		fcInitDamage(renderer.ENEMY[nEnemy].nDamage[nIndex]);
	}

	private void fcInitDamage(int[] nDamage) {
		// -1 kind frees the slot; -1 source means no enemy.
		nDamage[fcOglRenderer.DAMAGE_DATA_KIND] = -1;
		nDamage[fcOglRenderer.DAMAGE_DATA_POSX] = nDamage[fcOglRenderer.DAMAGE_DATA_POSY] = nDamage[fcOglRenderer.DAMAGE_DATA_ANIFRAME] = nDamage[fcOglRenderer.DAMAGE_DATA_JOINLEVEL] = 0;
		nDamage[fcOglRenderer.DAMAGE_DATA_FROMENEMY] = -1;
	}

	protected void fcInitEatCardAni(int nIndex) {
		renderer.EATCARDANI[nIndex].bEatAni = false;
		renderer.EATCARDANI[nIndex].nEatAniFrame = 0;
	}

	protected void fcInitEatPlayItemAni(int nIndex) {
		fcEATPLAYITEMANI EAT = renderer.EATPLAYITEMANI[nIndex];
		EAT.bEatAni = EAT.bSuccess = false;
		EAT.nEatAniFrame = 0;
		// -1 means no box and no kind.
		EAT.nDrawPos = EAT.nItemKind = -1;
	}

	protected void fcInitBossKill(int nIndex) {
		renderer.PLAYER.bBossKillEffect[nIndex] = false;
		renderer.PLAYER.nBossKillFrame[nIndex] = 0;
	}

	// kills are counted per frame
	protected void fcInitMultiKill() {
		renderer.PLAYER.nMultiKillCount = 0;
		// The kill list is emptied with -1.
		java.util.Arrays.fill(renderer.PLAYER.nMultiKill, -1);
	}

	protected void fcInitRepeatMaceLight(int nIndex) {
		fcPLAYER PLAYER = renderer.PLAYER;
		PLAYER.nMaceLightRepeatNum[nIndex] = PLAYER.nMaceLightJoinLevel[nIndex] = 0;
		// -1 marks the lightning timers as stopped.
		PLAYER.tMaceLightTime[nIndex] = PLAYER.tMaceLightStartTime[nIndex] = -1;
	}
}
