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
	protected int[] nResEffectSndIndex = new int[128];
	// 효과음 길이(ms): 이 시간이 지나면 checkMaxAudioChannel이 채널을 비운다.
	protected long[] nEffectSndTime = new long[128];
	{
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
	protected int[] nResDbIndex = {
		0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14,
		15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28
	};
	// 게임 모드별 DB (지옥 모드는 hell_ 을 붙여 읽는다)
	protected String[] strResGameDbName = {"balance_db", "enemy_db", "stage_db"};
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
	protected int[] nEpisodeAndBattleTutorialAniIndex0102 = {
		127, 128, 129, 135, 139, 142, 143, 144, 145, 150, 149, 153, 152, 154, 217
	};
	protected String[] strEpisodeAndBattleTutorialAniName03 = {
		"bg_01_a_step_03", "bg_01_b_step_03", "e01_step_03", "eff_normal_05_step_03",
		"mace_texture_step_03", "paladog_bdy_01_step_03", "paladog_hlm_01_step_03", "paladog_hrs_01_step_03",
		"tut_txtbox_01_step_03", "ui_gameplay_icon_mace_step_03", "ui_gameplay_step_03"
	};
	protected int[] nEpisodeAndBattleTutorialAniIndex03 = {
		157, 158, 159, 169, 172, 173, 174, 175, 176, 180, 179
	};
	protected String[] strEpisodeAndBattleTutorialAniName0405 = {
		"bg_01_a_step_04_05", "bg_01_b_step_04_05", "e01_step_04_05", "eff_blend_02_step_04_05",
		"eff_blend_03_step_04_05", "eff_icon_sum_step_04_05", "eff_normal_01_step_04_05", "eff_normal_05_step_04_05",
		"m01_eff_step_04_05", "mace_texture_step_04_05", "paladog_bdy_01_step_04_05", "paladog_hlm_01_step_04_05",
		"paladog_hrs_01_step_04_05", "tut_txtbox_01_step_04_05", "ui_gameplay_icon_mace_step_04_05", "ui_gameplay_step_04_05"
	};
	protected int[] nEpisodeAndBattleTutorialAniIndex0405 = {
		127, 128, 129, 134, 135, 136, 137, 139, 140, 142, 143, 144, 145, 146, 150, 149
	};
	protected String[] strEpisodeAndBattleTutorialAniName06 = {
		"bg_01_a_step_06", "bg_01_b_step_06", "e01_step_06", "eff_normal_05_step_06",
		"mace_texture_step_06", "paladog_bdy_01_step_06", "paladog_hlm_01_step_06", "paladog_hrs_01_step_06",
		"tut_txtbox_01_step_06", "ui_gameplay_icon_mace_step_06", "ui_gameplay_step_06"
	};
	protected int[] nEpisodeAndBattleTutorialAniIndex06 = {
		187, 188, 189, 199, 202, 203, 204, 205, 206, 210, 209
	};
	protected String[] strEpisodeAndBattleTutorialAniName07 = {
		"bg_01_a_step_07", "bg_01_b_step_07", "e01_step_07", "eff_icon_sum_step_07",
		"eff_normal_04_step_07", "eff_normal_05_step_07", "m08_eff_step_07", "mace_texture_step_07",
		"paladog_bdy_01_step_07", "paladog_hlm_01_step_07", "paladog_hrs_01_step_07", "ui_gameplay_icon_mace_step_07",
		"ui_gameplay_step_07"
	};
	protected int[] nEpisodeAndBattleTutorialAniIndex07 = {
		127, 128, 129, 136, 138, 139, 141, 142, 143, 144, 145, 150, 149
	};
	protected String[] strEpisodeAndBattleTutorialAniName08 = {
		"bg_01_a_step_08", "bg_01_b_step_08", "e01_step_08", "eff_normal_04_step_08",
		"eff_normal_05_step_08", "mace_texture_step_08", "paladog_bdy_01_step_08", "paladog_hlm_01_step_08",
		"paladog_hrs_01_step_08", "tut_txtbox_01_step_08", "ui_gameplay_icon_mace_step_08", "ui_gameplay_step_08"
	};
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
	protected int[] nEpisodeAndBattleTutorialAniIndex09 = {
		127, 128, 129, 134, 135, 137, 138, 139, 140, 142, 143, 144, 145, 146, 150, 149,
		154
	};
	protected String[] strEpisodeAndBattleTutorialAniName10 = {
		"bg_01_a_step_10", "bg_01_b_step_10", "eff_normal_05_step_10", "mace_texture_step_10",
		"paladog_bdy_01_step_10", "paladog_hlm_01_step_10", "paladog_hrs_01_step_10", "tut_txtbox_01_step_10",
		"ui_gameplay_step_10"
	};
	protected int[] nEpisodeAndBattleTutorialAniIndex10 = {
		187, 188, 199, 202, 203, 204, 205, 206, 209
	};
	protected String[] strEpisodeAndBattleTutorialAniName11 = {
		"bg_01_a_step_11", "bg_01_b_step_11", "e08_step_11", "eff_att_color_step_11",
		"eff_att_light_step_11", "eff_icon_sum_step_11", "eff_normal_05_step_11", "mace_texture_step_11",
		"paladog_bdy_01_step_11", "paladog_hlm_01_step_11", "paladog_hrs_01_step_11", "ui_gameplay_icon_unit_step_11",
		"ui_gameplay_step_11", "useitem_add_01_step_11", "useitem_text_step_11"
	};
	protected int[] nEpisodeAndBattleTutorialAniIndex11 = {
		127, 128, 130, 132, 133, 136, 139, 142, 143, 144, 145, 151, 149, 154, 156
	};
	protected String[] strEpisodeAndBattleTutorialAniName12 = {
		"bg_01_a_step_12", "bg_01_b_step_12", "e08_step_12", "eff_normal_05_step_12",
		"mace_texture_step_12", "paladog_bdy_01_step_12", "paladog_hlm_01_step_12", "paladog_hrs_01_step_12",
		"tut_txtbox_01_step_12", "ui_gameplay_icon_unit_step_12", "ui_gameplay_step_12"
	};
	protected int[] nEpisodeAndBattleTutorialAniIndex12 = {
		157, 158, 160, 169, 172, 173, 174, 175, 176, 181, 179
	};
	protected String[] strEpisodeAndBattleTutorialAniName13 = {
		"bg_01_a_step_13", "bg_01_b_step_13", "e08_step_13", "eff_blend_02_step_13",
		"eff_blend_03_step_13", "eff_icon_sum_step_13", "eff_normal_05_step_13", "mace_texture_step_13",
		"paladog_bdy_01_step_13", "paladog_hlm_01_step_13", "paladog_hrs_01_step_13", "u01_00_step_13",
		"ui_gameplay_icon_unit_step_13", "ui_gameplay_step_13"
	};
	protected int[] nEpisodeAndBattleTutorialAniIndex13 = {
		127, 128, 130, 134, 135, 136, 139, 142, 143, 144, 145, 147, 151, 149
	};
	protected String[] strEpisodeAndBattleTutorialAniName14 = {
		"bg_01_a_step_14", "bg_01_b_step_14", "e08_step_14", "eff_normal_05_step_14",
		"mace_texture_step_14", "paladog_bdy_01_step_14", "paladog_hlm_01_step_14", "paladog_hrs_01_step_14",
		"tut_txtbox_01_step_14", "ui_gameplay_icon_unit_step_14", "ui_gameplay_step_14"
	};
	protected int[] nEpisodeAndBattleTutorialAniIndex14 = {
		187, 188, 190, 199, 202, 203, 204, 205, 206, 211, 209
	};
	protected String[] strEpisodeAndBattleTutorialAniName151617 = {
		"bg_01_a_step_15_16_17", "bg_01_b_step_15_16_17", "e08_step_15_16_17", "e16_step_15_16_17",
		"eff_blend_02_step_15_16_17", "eff_blend_03_step_15_16_17", "eff_normal_01_step_15_16_17", "eff_normal_04_step_15_16_17",
		"eff_normal_05_step_15_16_17", "mace_texture_step_15_16_17", "paladog_bdy_01_step_15_16_17", "paladog_hlm_01_step_15_16_17",
		"paladog_hrs_01_step_15_16_17", "u09_step_15_16_17", "ui_gameplay_icon_unit_step_15_16_17", "ui_gameplay_step_15_16_17"
	};
	protected int[] nEpisodeAndBattleTutorialAniIndex151617 = {
		127, 128, 130, 131, 134, 135, 137, 138, 139, 142, 143, 144, 145, 148, 151, 149
	};
	protected String[] strEpisodeAndBattleTutorialAniName18 = {
		"bg_01_a_step_18", "bg_01_b_step_18", "e16_step_18", "eff_normal_05_step_18",
		"mace_texture_step_18", "paladog_bdy_01_step_18", "paladog_hlm_01_step_18", "paladog_hrs_01_step_18",
		"tut_txtbox_01_step_18", "ui_gameplay_step_18"
	};
	protected int[] nEpisodeAndBattleTutorialAniIndex18 = {
		157, 158, 161, 169, 172, 173, 174, 175, 176, 179
	};
	protected String[] strEpisodeAndBattleTutorialAniName19 = {
		"bg_01_a_step_19", "bg_01_b_step_19", "e16_step_19", "eff_att_color_step_19",
		"eff_blend_02_step_19", "eff_blend_03_step_19", "eff_normal_05_step_19", "mace_texture_step_19",
		"paladog_bdy_01_step_19", "paladog_hlm_01_step_19", "paladog_hrs_01_step_19", "ui_gameplay_step_19",
		"useitem_add_01_step_19", "useitem_normal_01_step_19", "useitem_text_step_19"
	};
	protected int[] nEpisodeAndBattleTutorialAniIndex19 = {
		127, 128, 131, 132, 134, 135, 139, 142, 143, 144, 145, 149, 154, 155, 156
	};
	protected String[] strEpisodeAndBattleTutorialAniName202122 = {
		"bg_01_a_step_20_21_22", "bg_01_b_step_20_21_22", "eff_normal_05_step_20_21_22", "mace_texture_step_20_21_22",
		"paladog_bdy_01_step_20_21_22", "paladog_hlm_01_step_20_21_22", "paladog_hrs_01_step_20_21_22", "tut_txtbox_01_step_20_21_22",
		"ui_gameplay_step_20_21_22"
	};
	protected int[] nEpisodeAndBattleTutorialAniIndex202122 = {
		187, 188, 199, 202, 203, 204, 205, 206, 209
	};

	//================================ 프레임 / 시간 ================================
	// 지난 프레임 이후 흐른 프레임 수 (밀린 프레임 포함, 게임 속도 배율 적용), 항상 1 이상
	protected int fcGetnRealFrame() {
		int nFrame = 1 + renderer.lib.nLeakFrame;
		if(renderer.PLAYER != null) nFrame *= 1 + renderer.PLAYER.nGameSpeed;
		return nFrame;
	}

	// 흐른 시간(ms)에 게임 속도 배율 적용
	protected long fcGetlRealTime(long tElapsed) {
		return tElapsed * (1 + renderer.PLAYER.nGameSpeed);
	}

	// 프레임당 이동값을 이번에 흐른 프레임만큼 늘린다
	protected float fcGetfRealValue(float fPerFrame) {
		return fPerFrame * fcGetnRealFrame();
	}

	//================================ 버튼 / 상태 ================================
	// 버튼 애니가 끝나면 true, 다음 버튼을 위해 nBtnFrame을 되돌린다
	protected boolean fcbEndBtnAni() {
		if(renderer.lib.nBtnFrame >= fcLibrary.BTNFRAME_MAX) {
			renderer.lib.nBtnFrame = 0;
			return true;
		}
		return false;
	}

	// 메인 상태와 서브 상태를 바꾼다 (이전 상태는 nBefore*에 남긴다)
	protected void fcSetState(int nState, int nSubState) {
		fcLibrary lib = renderer.lib;
		lib.nBeforeMainState = lib.nMainState;
		lib.nBeforeMainSubState = lib.nMainSubState;
		lib.nBeforeMainSubScene = lib.nMainSubScene;
		lib.nMainState = nState;
		lib.nMainSubState = nSubState;
		lib.nMainSubScene = 0;
		lib.nMainSubFrame = 0;
		lib._nMainSubState = -1;	// 같은 서브 상태로 다시 와도 그리기 쪽이 새로 시작하게
	}

	// 서브 상태의 한 장면으로 바로 간다 (장면이 0으로 돌아가지 않게 _값도 맞춘다)
	protected void fcGoSubState(int nSubState, int nSubScene) {
		fcLibrary lib = renderer.lib;
		lib.nMainSubState = lib._nMainSubState = nSubState;
		lib.nMainSubScene = lib._nMainSubScene = nSubScene;
		lib.nMainSubFrame = 0;
		lib.bReturnState = true;	// 이번 프레임의 nMainSubFrame 증가를 건너뛴다
	}

	// 터치 제어: canvas에 걸어 둔 플래그(카카오, 웹뷰, 진행 표시)는 터치 다운 때 실행되므로
	// UI 스레드에서 게임 버튼 밖(-1000,-1000)에 다운/업을 한 번 보낸다
	protected void fcTouchEventControl() {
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
		fcLISTMOVEANI L = renderer.LISTMOVEANI;
		L.bListMove = L.bListRemove = L.bSpringList = L.bTouchDown = L.bMoveTopPos = false;
		L.nListMoveValue = L.nSpringPos = L.nListBoxPos = 0;
		L.nMoveStartPos = -1;
		L.bListMove2 = L.bListRemove2 = L.bSpringList2 = L.bTouchDown2 = L.bMoveTopPos2 = false;
		L.nListMoveValue2 = L.nSpringPos2 = L.nListBoxPos2 = 0;
		L.nMoveStartPos2 = -1;

		if(bMyRankPos && renderer.APPUSER != null && renderer.APPUSER.length > 0 && renderer.APPUSER[0].nRank >= 1) {
			int nRank = renderer.APPUSER[0].nRank;
			int nPosY = Math.max(0, nRank - fcPLAYER.RANKINGLIST_MYPOSITION);
			L.nListBoxPos = Math.max(-(nPosY * 113), -Math.max(0, renderer.PLAYER.nRankingListTotalHeight));
			renderer.PLAYER.nRankingListSelectPos = nRank - 1;
		}
	}

	// 매 프레임: 맨 위로 가기, 손을 뗀 뒤의 관성 이동, 범위 밖이면 되돌아오기 (nMax 위, nMin 아래 끝)
	protected void fcMoveListMoveAni(int nMax, int nMin) {
		fcLISTMOVEANI L = renderer.LISTMOVEANI;
		int nFrame = fcGetnRealFrame();
		nMin = Math.min(nMin, nMax);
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
			L.nListBoxPos += L.nListMoveValue * nFrame;
			L.nListMoveValue = L.nListMoveValue * 9 / 10;
			if(L.nListMoveValue == 0) L.bListMove = false;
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
			int nTarget = Math.max(nMin, Math.min(nMax, L.nListBoxPos));
			int nStep = (nTarget - L.nListBoxPos) / 3;
			if(nStep == 0) nStep = Integer.signum(nTarget - L.nListBoxPos);
			L.nListBoxPos += nStep * nFrame;
			if(nStep == 0 || (nStep > 0 ? L.nListBoxPos >= nTarget : L.nListBoxPos <= nTarget)) {
				L.nListBoxPos = nTarget;
				L.bListRemove = false;
				L.bSpringList = false;
			}
		}
	}

	// 두 번째 리스트(개인정보 약관)용, fcMoveListMoveAni와 같다
	protected void fcMoveListMoveAni2(int nMax, int nMin) {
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
		fcLISTMOVEANI L = renderer.LISTMOVEANI;
		L.bTouchDown = L.bMoveTopPos = L.bListMove = false;
		L.nListMoveValue = (int)fDistance;
		int nNext = L.nListBoxPos + (int)fDistance;
		if(nNext > nMax || nNext < Math.min(nMin, nMax)) {
			L.nListBoxPos += (int)(fDistance / nRate);
			L.bSpringList = true;
		}
		else {
			L.nListBoxPos = nNext;
			L.bSpringList = false;
		}
	}

	protected void fcMoveListMoveAniTouch2(float fDistance, int nMax, int nMin, int nRate) {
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
		fcLISTMOVEANI L = renderer.LISTMOVEANI;
		L.bListMove = L.bListRemove = L.bSpringList = false;
		L.nListMoveValue = 0;
		if(nDistance <= 0) {
			L.nListBoxPos = nMax;
			L.bMoveTopPos = false;
		}
		else L.nSpringPos = Math.max(1, nDistance / nSpeed);
	}

	protected void fcMoveListMoveTopAniTouch2(int nDistance, int nMax, int nMin, int nSpeed) {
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
		return fcSetScriptWithStr(strScript, str1, str2, "", "", "", "");
	}

	protected String fcSetScriptWithStr(String strScript, String str1, String str2, String str3, String str4, String str5, String str6) {
		if(strScript == null) return "";
		String[] strValue = {str1, str2, str3, str4, str5, str6};
		for(int i = 0; i < strValue.length; i++) {
			strScript = strScript.replace("{" + (i + 1) + "}", strValue[i] == null ? "" : strValue[i]);
		}
		return strScript;
	}

	//================================ 게임 / 유저 데이터 ================================
	// 로그인마다 (게스트 포함) 서버 데이터를 읽기 전에 부르는 초기화
	protected void fcInitGame() {
		fcPLAYER PLAYER = renderer.PLAYER;
		float fLcdH = renderer.fLcdH;
		int i, j;

		// 다음 load_file은 비교 없이 그대로 받는다
		PLAYER.bFirstLoadFile = true;
		for(i = 0; i < 6; i++)
			for(j = 0; j < 3; j++) PLAYER.nEquipItem[i][j] = -1;
		for(i = 0; i < 80; i++) {
			for(j = 0; j < 3; j++) PLAYER.nInvenItem[i][j] = -1;
			PLAYER.bInvenNewItem[i] = false;
		}
		for(i = 0; i < 4; i++) {
			PLAYER.nBuffInven[i][0] = i < 3 ? i : -1;
			PLAYER.nBuffInven[i][1] = 0;
		}

		// 내 레벨, 경험치, 골드, 보석은 friend_rank(1)로 받은 APPUSER[0]에서 가져온다
		if(!PLAYER.bGuestLogin && renderer.APPUSER != null) {
			PLAYER.nLevel = renderer.APPUSER[0].nLevel;
			PLAYER.fExp = renderer.APPUSER[0].nExp;
			PLAYER.nGold = renderer.APPUSER[0].nGold;
			PLAYER.nGem = renderer.APPUSER[0].nGem;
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
		PLAYER.fInGameUserRoadSignPos = new float[21][5];
		for(i = 0; i < 21; i++) PLAYER.fInGameUserRoadSignPos[i][4] = -1;
		PLAYER.nInGameUserRoadSignAniFrame = new int[21];
		PLAYER.nInGameUserRoadSignAniBeforeFrame = new int[21];
		PLAYER.nInGameRankUpEffAniFrame = new int[21];
		PLAYER.nInGameRankUpEffAniBeforeFrame = new int[21];

		// 리스트 전체 길이 (스크롤 바와 같은 계산)
		PLAYER.nInvenListTotalHeight = (int)(20 * 115 - (fLcdH - 374));				// 인벤토리 20줄
		PLAYER.nCardBookListTotalHeight = (int)(10 * 460 - (fLcdH - 96));			// 카드북 10줄
		PLAYER.nItemListBoxTotalHeight = (int)(66 * 155 - (fLcdH - 229));			// 아이템 목록 66개
		PLAYER._nListBoxTotalHeight = (int)(22 * 155 - (fLcdH - 229));				// 가이드북 22개
		if(renderer.APPUSER != null)
			PLAYER.nListBoxTotalHeight = (int)((renderer.APPUSER.length - 1) * 113 - (fLcdH - 229));	// 자랑하기 친구 리스트
	}

	// 유저 한 명의 기본값 (카카오 정보 또는 월드 랭킹 한 줄), 나머지는 서버가 채운다
	protected void fcInitUserData(fcUSERDATA USER, String strID, String strNickName, String strImgUrl, boolean bBlockedMsg) {
		USER.strID = strID;
		USER.strImgUrl = strImgUrl;
		USER.bBlockedMsg = bBlockedMsg;
		if(strNickName == null) strNickName = "";
		if(strNickName.length() > fcUSERDATA.NICKNAME_MAXLEN)
			strNickName = strNickName.substring(0, fcUSERDATA.NICKNAME_RESETLEN) + fcUSERDATA.NICKNAME_ELLIPSIS;
		USER.strNickName = strNickName;

		USER.nLevel = 1;
		USER.nExp = USER.nGold = USER.nGem = 0;
		USER.nGoldMedalNum = USER.nSilverMedalNum = USER.nBronzeMedalNum = 0;
		USER.nMail = USER.nBestScore = USER.nWorldRankLevel = 0;
		USER.nScore = USER.nRank = USER.nNormalScore = USER.nHellScore = 0;
		USER.fNormalDistance = USER.fHellDistance = 0;
		USER.nWorldTitle = USER.nBlockedMsg = USER.nUserTitle = 0;
		USER.tLimitSendHeartTime = USER.tSetResetHeartTime = 0;
		for(int i = 0; i < 6; i++)
			for(int j = 0; j < 3; j++) USER.nEquipItem[i][j] = -1;
		for(int i = 0; i < 50; i++) USER.nCardLevel[i] = 0;
		USER.bitmap = null;
		USER.bLoadUserImg = false;
	}

	// world_rank(44)의 닉네임과 사진 주소: UTF-8 문자열을 AES/CBC/PKCS5Padding (키 "gameserver-aes-k",
	// IV "gameserver-aes-i", 16바이트 ASCII)로 암호화해 줄바꿈 없는 표준 Base64로 보낸다.
	// 풀 수 없으면 받은 문자열을 그대로 쓴다.
	protected static final byte[] AES_KEY = "gameserver-aes-k".getBytes();
	protected static final byte[] AES_IV = "gameserver-aes-i".getBytes();

	protected String fcDecryptAES(String strData) {
		if(strData == null) return "";
		try {
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY, "AES"), new IvParameterSpec(AES_IV));
			return new String(cipher.doFinal(Base64.decode(strData, Base64.DEFAULT)), "UTF-8");
		}
		catch(Exception e) {
			return strData;
		}
	}

	// set_userinfo(43): ID|새 정보공개값|닉네임|사진주소|  (새 값은 지금 값의 반대, 성공하면 호출한 쪽이 바꾼다)
	protected String fcGetMyData() {
		fcUSERDATA ME = renderer.APPUSER[0];
		return ME.strID + "|" + (renderer.lib.nInformationOpenOn == 1 ? 0 : 1) + "|" + ME.strNickName + "|" + ME.strImgUrl + "|";
	}

	//================================ 아이템 서버 문자열 ================================
	// save_item(6) 요청: ID|N|p1|v1|...|pN|vN|  N쌍의 (위치, 값)
	// load_item(33) 요청: ID|시작위치|개수       답은 그 위치부터 개수만큼의 값
	// 위치는 load_file(4)이 보내는 316칸 기준: 장착 s*3+j, 인벤 18+s*3+j (j: 0 종류, 1 레벨, 2 등급),
	// 버프 258+s*2+j (j: 0 종류, 1 개수), 카드북 266+c
	private int fcAddStrNetItem(StringBuilder strPair, int nKind, int nPos) {
		fcPLAYER PLAYER = renderer.PLAYER;
		int i, nNum = 0;
		switch(nKind) {
		case 0: // 장착
		case 2: // 장착 비우기
			for(i = 0; i < 3; i++, nNum++)
				strPair.append(fcITEMDB.NETITEMPOS_EQUIP + nPos * 3 + i).append('|').append(nKind == 0 ? PLAYER.nEquipItem[nPos][i] : -1).append('|');
			break;
		case 1: // 인벤토리
		case 3: // 인벤토리 비우기 (로컬은 서버 성공 뒤에 비운다)
			for(i = 0; i < 3; i++, nNum++)
				strPair.append(fcITEMDB.NETITEMPOS_INVEN + nPos * 3 + i).append('|').append(nKind == 1 ? PLAYER.nInvenItem[nPos][i] : -1).append('|');
			break;
		case 4: // 보물상자: nPos개의 새 아이템이 들어간 인벤토리 칸
			for(i = 0; i < nPos; i++)
				nNum += fcAddStrNetItem(strPair, 1, PLAYER.nTreasureBoxEatPos[i]);
			break;
		case 5: // 버프
			for(i = 0; i < 2; i++, nNum++)
				strPair.append(fcITEMDB.NETITEMPOS_BUFF + nPos * 2 + i).append('|').append(PLAYER.nBuffInven[nPos][i]).append('|');
			break;
		case 6: // 카드북
			strPair.append(fcITEMDB.NETITEMPOS_CARDBOOK + nPos).append('|').append(renderer.CARDBOOK.nLevel[nPos]).append('|');
			nNum++;
			break;
		}
		return nNum;
	}

	protected String fcSaveStrNetItem(int nKind, int nPos) {
		StringBuilder strPair = new StringBuilder();
		int nNum = fcAddStrNetItem(strPair, nKind, nPos);
		return renderer.APPUSER[0].strID + "|" + nNum + "|" + strPair;
	}

	// 두 칸을 한 번에 (장착 <-> 인벤토리 교환)
	protected String fcSaveChangeStrNetItem(int nKind1, int nPos1, int nKind2, int nPos2) {
		StringBuilder strPair = new StringBuilder();
		int nNum = fcAddStrNetItem(strPair, nKind1, nPos1) + fcAddStrNetItem(strPair, nKind2, nPos2);
		return renderer.APPUSER[0].strID + "|" + nNum + "|" + strPair;
	}

	// 인벤토리 전체 (정렬 뒤 저장)
	protected String fcGetInvenData() {
		StringBuilder strPair = new StringBuilder();
		int nNum = 0;
		for(int i = 0; i < 80; i++) nNum += fcAddStrNetItem(strPair, 1, i);
		return renderer.APPUSER[0].strID + "|" + nNum + "|" + strPair;
	}

	// 서버 값과 비교할 칸을 fcReadSaveItem에 알려 두고 요청 문자열을 만든다
	protected String fcLoadStrNetItem(int nKind, int nPos) {
		int nStart, nCount;
		renderer.PLAYER.nReadSaveItemType = nKind;
		renderer.PLAYER.nReadSaveItemPos = nPos;
		switch(nKind) {
		case 0: nStart = fcITEMDB.NETITEMPOS_EQUIP + nPos * 3; nCount = 3; break;
		case 1: nStart = fcITEMDB.NETITEMPOS_INVEN + nPos * 3; nCount = 3; break;
		case 5: nStart = fcITEMDB.NETITEMPOS_BUFF + nPos * 2; nCount = 2; break;
		default: nStart = fcITEMDB.NETITEMPOS_CARDBOOK + nPos; nCount = 1; break;
		}
		return renderer.APPUSER[0].strID + "|" + nStart + "|" + nCount;
	}

	// 인벤토리 빈칸 없애기: 아이템을 순서대로 앞으로 모은다 (새 아이템 표시도 같이)
	protected void fcSortInven() {
		fcPLAYER PLAYER = renderer.PLAYER;
		int nPos = 0;
		for(int i = 0; i < 80; i++) {
			if(PLAYER.nInvenItem[i][0] <= -1) continue;
			if(i != nPos) {
				for(int j = 0; j < 3; j++) {
					PLAYER.nInvenItem[nPos][j] = PLAYER.nInvenItem[i][j];
					PLAYER.nInvenItem[i][j] = -1;
				}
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
		if(strName.equals("paladog_head")) { nSlot = fcPLAYER.EQUIPPOS_HEAD; nBase = fcITEMDB.ITEMPOS_HELMET; }
		else if(strName.equals("paladog_body")) { nSlot = fcPLAYER.EQUIPPOS_ARMOR; nBase = fcITEMDB.ITEMPOS_ARMOR; }
		else { nSlot = fcPLAYER.EQUIPPOS_HORSE; nBase = fcITEMDB.ITEMPOS_HORSE; }
		int nNum = nEquipItem[nSlot][0] - nBase;
		if(nNum < 0 || nNum >= fcWEEKLYRANKDATA.PALADOG_TOTALIMGNUM) nNum = 0;
		return strName + (nNum < 10 ? "_0" : "_") + nNum;
	}

	protected String fcSetPaladogImgName(String strName) {
		return fcGetPaladogImgName(strName, renderer.PLAYER.nEquipItem);
	}

	protected String fcSetFriendsPaladogImgName(String strName, int nUserPos) {
		fcUSERDATA[] USER = renderer.PLAYER.bWorldRankingList ? renderer.WORLDUSER : renderer.APPUSER;
		return fcGetPaladogImgName(strName, USER[nUserPos].nEquipItem);
	}

	// 주간 랭킹 1~3등 친구의 패라독 (몸 931, 머리 938, 말 940 + 16*순위)
	protected void fcSetWeeklyRankingPaladogImg() {
		for(int i = 0; i < fcWEEKLYRANKDATA.WEEKLYRANKING_MAXNUM; i++) {
			int nPos = renderer.WEEKLYRANKDATA.nFriendsPos[i];
			if(nPos <= -1) continue;
			int[][] nEquipItem = renderer.APPUSER[nPos].nEquipItem;
			renderer.lib.fcLoadImgDat(fcGetPaladogImgName("paladog_body", nEquipItem), 931 + i * 16);
			renderer.lib.fcLoadImgDat(fcGetPaladogImgName("paladog_head", nEquipItem), 938 + i * 16);
			renderer.lib.fcLoadImgDat(fcGetPaladogImgName("paladog_horse", nEquipItem), 940 + i * 16);
		}
	}

	// 패라독 정보창(fcDrawPaladogInfor)의 전체 높이에서 화면 높이를 뺀 스크롤 길이
	protected int fcSetPaladogInforListHeight(int nUserPos) {
		fcPLAYER PLAYER = renderer.PLAYER;
		int[][] nEquipItem;
		int[] nCardLevel;
		if((!PLAYER.bWorldRankingList && nUserPos == 0) || (PLAYER.bWorldRankingList && nUserPos == PLAYER.nWorldRankingMyPos)) {
			nEquipItem = PLAYER.nEquipItem;
			nCardLevel = renderer.CARDBOOK.nLevel;
		}
		else {
			fcUSERDATA USER = PLAYER.bWorldRankingList ? renderer.WORLDUSER[nUserPos] : renderer.APPUSER[nUserPos];
			nEquipItem = USER.nEquipItem;
			nCardLevel = USER.nCardLevel;
		}
		int nHeight = 40 + 80;	// 체력 줄
		for(int i = 0; i < 6; i++) {
			int nSlot = (i + 3) % 6;	// 3,4,5 다음 0,1,2
			if(nEquipItem[nSlot][0] > -1) nHeight += nEquipItem[nSlot][2] >= 1 ? 203 : 139;
		}
		for(int i = 0; i < 50; i++)
			if(nCardLevel[i] >= 1) nHeight += 171;
		PLAYER.nPaladogInforListTotalHeight = Math.max(0, nHeight - (int)renderer.fLcdH);
		return PLAYER.nPaladogInforListTotalHeight;
	}

	//================================ 아이템 / 카드북 스크립트 ================================
	// 아이템 속성 스크립트의 {1}, {2}: 속성표(에픽 등급은 에픽표)의 [속성][일반 0/레어 이상 1][레벨] 값과 나머지 칸 값
	// nKind 0: 아이템 기본 속성, 1: 등급 속성 (레어 등급-1, 에픽 등급-35)
	protected String fcSetItemScript(String strScript, int nItem, int nLevel, int nGrade, int nKind) {
		fcITEMDB ITEMDB = renderer.ITEMDB;
		int nAttribute;
		if(nKind == 0) nAttribute = ITEMDB.nAttribute[nItem];
		else nAttribute = nGrade >= fcITEMDB.ITEM_EPIC ? nGrade - fcITEMDB.ITEM_EPIC : nGrade - 1;
		float[][][] fVariable = nGrade >= fcITEMDB.ITEM_EPIC ? ITEMDB.fEpicVariable_A : ITEMDB.fVariable_A;
		int nPos = nGrade >= 1 ? fcITEMDB.ITEMGRADE_RAREPOS : fcITEMDB.ITEMGRADE_NORMALPOS;
		int nLv = Math.max(0, Math.min(fcITEMDB.ITEM_MAXLEVEL, nLevel));
		return fcSetScriptWithStr(strScript, fcGetStrValue(fVariable[nAttribute][nPos][nLv]), fcGetStrValue(fVariable[nAttribute][1 - nPos][nLv]));
	}

	// 정수면 소수점 없이, 아니면 소수 한 자리
	private String fcGetStrValue(float fValue) {
		if(fValue == (int)fValue) return "" + (int)fValue;
		return String.format(java.util.Locale.US, "%.1f", fValue);
	}

	// 카드북의 잠긴 카드(보석 구매) 글씨를 미리 만든다: 94번 스크립트(3400+줄)와 카드별 보석 가격(3402+카드)
	protected void fcSetCardBookLockScript() {
		fcLibrary lib = renderer.lib;
		String[] strScript = renderer.PLAYER.strSystemScript[fcPLAYER.SYSTEMSTR_CARDBOOKLOCK];
		for(int k = 0; k < strScript.length; k++) {
			if(strScript[k] != null)
				lib.fcDrawString(strScript[k], -1000, -1000, 16771841, 100, 33, fcOglRenderer.imgCardBookLockScript + k, true, 28);
		}
		for(int i = 0; i < fcCARDBOOK.CARDBOOK_TOTALKIND; i++)
			lib.fcDrawString("" + renderer.CARDBOOK.nPriceGem[i], -1000, -1000, 16771841, 100, 33, fcOglRenderer.imgCardBookLockLevel + i, true, 28);
	}

	//================================ 상점 ================================
	// 상점 장면으로 간다 (돌아올 장면은 nBeforeMainSubScene)
	protected void fcShopGo(int nScene) {
		renderer.lib.nBeforeMainSubScene = renderer.lib.nMainSubScene;
		renderer.lib.nMainSubScene = nScene;
		renderer.lib.nUiAniFrame = 0;	// 상점 등장 애니를 처음부터
		renderer.PLAYER.bShopPopup = false;
	}

	protected void fcShopReturnBeforeState() {
		renderer.lib.nMainSubScene = renderer.lib.nBeforeMainSubScene;
		renderer.lib.nUiAniFrame = 0;
		renderer.PLAYER.bFromCardBook = false;
	}

	// shop(22) 요청: ID|상태|아이템|추가값  (상태는 fcPLAYER.NETSHOP_*, 가격은 서버가 DB에서 정한다)
	// 답: 주문번호|종류|전|가격|후|종류2|전2|가격2|후2|  (종류 gem/gold/carr, 종류2는 0이면 없음, 주문번호 0은 거절)
	protected String fcGetStrShop(int nState, int nItem, int nExtra) {
		return renderer.APPUSER[0].strID + "|" + nState + "|" + nItem + "|" + nExtra;
	}

	// 상점 결과 적용: 거절(주문번호 0)이면 false. bConfirmLater가 아니면 바로 shop_check(23)로 주문을 확정한다.
	// 애니로 늘어나는 재화(보석/골드/당근 구매)는 여기서 넣지 않고 늘어날 양만 정한다.
	protected boolean fcbShopResult(boolean bConfirmLater) {
		fcPLAYER PLAYER = renderer.PLAYER;
		boolean bOk = PLAYER.nShopResultOrderID > 0
				&& (bConfirmLater || renderer.lib.fcbNetProcess(23, "" + PLAYER.nShopResultOrderID));
		if(bOk) {
			if(!(PLAYER.bFromAddGemAni && PLAYER.nShopResultType == 0))
				fcSetShopValue(PLAYER.nShopResultType, PLAYER.nShopResultAfterData);
			if(!(PLAYER.bFromAddGoldAni && PLAYER.nShopResultType2 == 1) && !(PLAYER.bFromAddHeartAni && PLAYER.nShopResultType2 == 2))
				fcSetShopValue(PLAYER.nShopResultType2, PLAYER.nShopResultAfterData2);

			if(PLAYER.bFromAddGemAni) PLAYER.nAddAniIncreaseNum = PLAYER.nShopResultAfterData - PLAYER.nGem;
			if(PLAYER.bFromAddGoldAni) PLAYER.nAddAniIncreaseNum = PLAYER.nShopResultAfterData2 - PLAYER.nGold;
			if(PLAYER.bFromAddHeartAni) {
				// 당근 하나씩 날아오는 애니: 5개까지는 자리(nCarrot+k)로, 넘치는 것은 MAX 애니로
				PLAYER.nAddAniIncreaseNum = PLAYER.nShopResultAfterData2 - PLAYER.nCarrot;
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
				PLAYER.tAddCarrotAniSetTime = -1;
			}
		}
		PLAYER.bFromAddGemAni = PLAYER.bFromAddGoldAni = PLAYER.bFromAddHeartAni = false;
		return bOk;
	}

	// 상점 결과 종류 0 보석, 1 골드, 2 당근 (14 = 없음)
	private void fcSetShopValue(int nType, int nValue) {
		switch(nType) {
		case 0: renderer.PLAYER.nGem = nValue; break;
		case 1: renderer.PLAYER.nGold = nValue; break;
		case 2: renderer.PLAYER.nCarrot = nValue; break;
		}
	}

	//================================ 인벤토리 / 보물상자 ================================
	// 보물상자 메뉴(일반 1/4/8, 고급 1/4/8)의 아이템 수
	private int fcGetTreasureBoxItemNum(int nMenuPos) {
		int[] nNum = {1, 4, 8};
		return nNum[nMenuPos % 3];
	}

	private int fcGetEmptyInvenPos() {
		for(int i = 0; i < 80; i++)
			if(renderer.PLAYER.nInvenItem[i][0] <= -1) return i;
		return -1;
	}

	protected boolean fcbCheckEmptyInven(int nMenuPos) {
		int nEmpty = 0;
		for(int i = 0; i < 80; i++)
			if(renderer.PLAYER.nInvenItem[i][0] <= -1) nEmpty++;
		return nEmpty >= fcGetTreasureBoxItemNum(nMenuPos);
	}

	// 가중치 배열에서 하나를 고른다 (가중치 합이 0이면 0)
	private int fcGetRandPos(int[] nChance) {
		int nTotal = 0;
		for(int i = 0; i < nChance.length; i++) nTotal += Math.max(0, nChance[i]);
		if(nTotal <= 0) return 0;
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
		int nHigh = nMenuPos >= fcITEMDB.TREASUREBOXPOS_HIGH1 ? 1 : 0;
		int[] nItemChance = new int[ITEMDB.nSelectChance.length];
		for(int i = 0; i < nItemChance.length; i++) nItemChance[i] = ITEMDB.nSelectChance[i][nHigh];
		// 상점 튜토리얼의 공짜 상자는 반지만: 다음 단계가 반지 칸(장착 0..2)에만 끼우게 한다
		if(PLAYER.bDrawShopTutorial)
			for(int i = 0; i < fcITEMDB.ITEMPOS_RING; i++) nItemChance[i] = 0;

		PLAYER.nTreasureBoxItemNum = fcGetTreasureBoxItemNum(nMenuPos);
		for(int k = 0; k < PLAYER.nTreasureBoxItemNum; k++) {
			int nPos = fcGetEmptyInvenPos();
			if(nPos < 0) {
				PLAYER.nTreasureBoxItemNum = k;
				break;
			}
			int nItem = fcGetRandPos(nItemChance);
			int nLevel = fcGetRandPos(ITEMDB.nTreasureBoxItemLevelSelectChance[nMenuPos]);
			int nGrade = 0;
			int nRand = renderer.lib.fcGetRand(1000);
			if(nRand < fcITEMDB.SELECTCHANCE_EPICITEM)
				nGrade = fcITEMDB.ITEM_EPIC + fcGetRandPos(ITEMDB.nRareItemSelectChance);
			else if(nRand < fcITEMDB.SELECTCHANCE_EPICITEM + (nHigh == 1 ? 300 : 100))
				nGrade = 1 + fcGetRandPos(ITEMDB.nRareItemSelectChance);

			PLAYER.nTreasureBoxItem[k] = nItem;
			PLAYER.nTreasureBoxItemLevel[k] = nLevel;
			PLAYER.nTreasureBoxItemGrade[k] = nGrade;
			PLAYER.nTreasureBoxEatPos[k] = nPos;
			PLAYER.nInvenItem[nPos][0] = nItem;
			PLAYER.nInvenItem[nPos][1] = nLevel;
			PLAYER.nInvenItem[nPos][2] = nGrade;
			PLAYER.bInvenNewItem[nPos] = true;
		}
	}

	// 장착 해제한 아이템을 인벤토리 빈칸에 넣는다 (그 칸은 nNetItemPos, 저장은 호출한 쪽이)
	protected boolean fcbGetItem(int nItem, int nLevel, int nGrade) {
		int nPos = fcGetEmptyInvenPos();
		if(nItem < 0 || nPos < 0) return false;
		renderer.PLAYER.nInvenItem[nPos][0] = nItem;
		renderer.PLAYER.nInvenItem[nPos][1] = nLevel;
		renderer.PLAYER.nInvenItem[nPos][2] = nGrade;
		renderer.PLAYER.nNetItemPos = nPos;
		return true;
	}

	// 강화 재료로 쓴 인벤토리 아이템을 서버 확인 뒤 지운다
	protected boolean bDeleteInvenItem(int nPos) {
		fcPLAYER PLAYER = renderer.PLAYER;
		boolean bDelete = false;
		renderer.lib.fcStartNetProcess();
		renderer.lib.fcbNetProcess(33, fcLoadStrNetItem(1, nPos));
		if(!PLAYER.bHackingUserPopup) {
			if(renderer.lib.fcbNetProcess(6, fcSaveStrNetItem(3, nPos))) {
				for(int i = 0; i < 3; i++) PLAYER.nInvenItem[nPos][i] = -1;
				PLAYER.bInvenNewItem[nPos] = false;
				bDelete = true;
			}
			else {
				PLAYER.nErrorState = 2;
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
		for(int i = 0; i < fcCARDBOOK.CARDBOOK_TOTALKIND; i++) nNum += fcAddStrNetItem(strPair, 6, i);
		return renderer.APPUSER[0].strID + "|" + nNum + "|" + strPair;
	}

	// 대기실로 들어갈 때 카드 한 장씩: 서버에 맞춘 뒤 바뀐 레벨은 저장하고, 새 카드가 있으면 카드북 버튼에 표시
	protected void fcCheckUpdateCardBook(int nCard) {
		fcPLAYER PLAYER = renderer.PLAYER;
		fcCARDBOOK CARDBOOK = renderer.CARDBOOK;
		if(PLAYER.bNetAllErrorPopup) return;
		if(CARDBOOK.nLevel[nCard] != CARDBOOK.nBeforeLevel[nCard]) {
			if(renderer.lib.fcbNetProcess(6, fcSaveStrNetItem(6, nCard)))
				CARDBOOK.nBeforeLevel[nCard] = CARDBOOK.nLevel[nCard];
			else {
				// 에러 창을 닫으면 이 카드부터 다시
				renderer.lib.nNetAllErrorState = 32;
				PLAYER.bNetAllErrorPopup = true;
				PLAYER.nCardBookUpdateNetPos = nCard;
				return;
			}
		}
		if(CARDBOOK.bNewLevel[nCard]) PLAYER.bUpdateCardBook = true;
	}

	// 아이템 목록에서 미리 입어 보는 패라독
	protected String fcSetPreviewPaladogImgName(String strName) {
		return fcGetPaladogImgName(strName, renderer.PLAYER.nPreviewEquipItem);
	}

	//================================ 버프 아이템 ================================
	// 게임 시작: 가진 버프(0 스타트러시, 1 다크독, 2 부활)를 하나씩 쓰고 랜덤 버프(3..5)는 다 쓴다
	protected void fcSetBuffItem() {
		fcPLAYER PLAYER = renderer.PLAYER;
		for(int i = 0; i < fcPLAYER.BUFFITEM_TOTALKIND; i++) PLAYER.bSetBuffItem[i] = false;
		for(int k = 0; k < fcPLAYER.BUFFITEM_REDUCEANINUM; k++) {
			PLAYER.bReduceBuffItemAni[k] = false;
			if(PLAYER.nBuffInven[k][1] > 0 && PLAYER.nBuffInven[k][0] > -1) {
				PLAYER.nBuffInven[k][1]--;
				PLAYER.bSetBuffItem[PLAYER.nBuffInven[k][0]] = true;
				PLAYER.bReduceBuffItemAni[k] = true;
			}
		}
		if(PLAYER.nBuffInven[3][0] > -1) {
			PLAYER.bSetBuffItem[PLAYER.nBuffInven[3][0]] = true;
			PLAYER.nBuffInven[3][0] = -1;
			PLAYER.nBuffInven[3][1] = 0;
		}
	}

	// 랜덤 버프를 산 뒤 종류(3 골드, 4 빠른 아이콘, 5 많은 아이콘)를 buff_db 확률로 정해 저장한다
	protected void fcSetRandBuffItem() {
		fcPLAYER PLAYER = renderer.PLAYER;
		renderer.lib.fcStartNetProcess();
		renderer.lib.fcbNetProcess(33, fcLoadStrNetItem(5, 3));
		if(!PLAYER.bHackingUserPopup) {
			int nBeforeKind = PLAYER.nBuffInven[3][0], nBeforeNum = PLAYER.nBuffInven[3][1];
			int[] nChance = new int[3];
			for(int i = 0; i < 3; i++) nChance[i] = renderer.SHOPDB.nBuffItemSelectChance[fcPLAYER.BUFFITEM_GOLD + i];
			PLAYER.nBuffInven[3][0] = fcPLAYER.BUFFITEM_GOLD + fcGetRandPos(nChance);
			PLAYER.nBuffInven[3][1] = 1;
			if(!renderer.lib.fcbNetProcess(6, fcSaveStrNetItem(5, 3))) {
				PLAYER.nBuffInven[3][0] = nBeforeKind;
				PLAYER.nBuffInven[3][1] = nBeforeNum;
				PLAYER.nErrorState = 2;
				PLAYER.bErrorPopup = true;
			}
		}
		renderer.lib.fcStopNetProcess();
	}


	//======================================================================
	//================================ battle ==============================
	//======================================================================

	protected int[] ENEMYDIESOUND = new int[30];

	protected void fcActPlayItem(int a0){}
	protected void fcAppearBossEnemy(){}
	protected void fcAppearDestinyIcon(){}
	protected void fcAppearEnemy(){}
	protected void fcDamageFromEnemy(int a0, boolean a1, int a2){}
	protected void fcDetoxication(int a0, int a1){}
	protected void fcEatDarkdogPlayItem(){}
	protected void fcEnemyAllDie(){}
	protected void fcEnemyAttackSound(int a0){}
	protected void fcEnemyDamageEffectProcess(int a0, int a1){}
	protected void fcEnemyDamageFromPaladog(int a0, int a1, int a2){}
	protected void fcEnemyDamageFromUnit(int a0, boolean a1, int a2){}
	protected void fcEnemyKnockBack(int a0, int a1){}
	protected void fcFireDestinyMaceIcon(int a0, int a1){}
	protected void fcGetEnemyPoint(int a0){}
	protected String fcGetMyRankingData(){ return ""; }
	protected float fcGetfPaladogMaxHp(){ return 0; }
	protected float fcGetfPaladogNextExp(int a0){ return 0; }
	protected float fcGetfPaladogPps(){ return 0; }
	protected int fcGetnBuffItemAniIndex(){ return 0; }
	protected void fcHealingOur(boolean a0, float a1, float a2, int a3){}
	protected void fcInitBossKill(int a0){}
	protected void fcInitEatCardAni(int a0){}
	protected void fcInitEatPlayItemAni(int a0){}
	protected void fcInitEnemyAttackObj(int a0, int a1){}
	protected void fcInitEnemyDamage(int a0, int a1){}
	protected void fcInitGameSpeed(){}
	protected void fcInitJoinEffectAni(int a0){}
	protected void fcInitMultiKill(){}
	protected void fcInitPaladogAttackObj(int a0){}
	protected void fcInitPaladogDamage(int a0){}
	protected void fcInitPaladogScale(){}
	protected void fcInitRepeatMaceLight(int a0){}
	protected void fcInitStage(){}
	protected void fcInitTouchedDestinyIcon(int a0){}
	protected void fcInitUnitAttackObj(int a0, int a1){}
	protected void fcInitUnitDamage(int a0, int a1){}
	protected void fcMoveDestinyIcon(){}
	protected void fcMoveEnemy(int a0){}
	protected void fcMovePaladog(){}
	protected void fcMoveUnit(int a0){}
	protected void fcPaladogDamage(int a0, boolean a1){}
	protected void fcRankUpEffDamage(int a0){}
	protected void fcRegenEnemyFood(){}
	protected void fcRegenPaladogHp(){}
	protected void fcRepeatMaceLightAttack(int a0){}
	protected String fcSetBoastScript(String a0, int a1, int a2, int a3){ return ""; }
	protected void fcSetChangeRankingData(boolean a0){}
	protected void fcSetGameOver(){}
	protected void fcSetPlayItem(int a0){}
	protected void fcSetServerBuffItem(){}
	protected void fcSetTouchedDestinyIcon(int a0){}
	protected void fcSetnNowSection(){}
	protected void fcStopPaladog(){}
	protected void fcTouchDestinyIcon(int a0){}
	protected void fcUnitAttackSound(int a0){}
	protected void fcUnitDamage(int a0, int a1, int a2){}
	protected int fcUserPaladogHp(int a0){ return 0; }
	protected boolean fcbDrawDmgEffect(int a0, int a1){ return false; }
}
