package com.teldadex.paladogKAKAO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.android.vending.billing.BillingStandIn;

import gameserver.GameServer;

/**
 * Ready room, shop tutorial, enchant, treasure boxes, item list, card book and shop. Each one's
 * result is read on the client and in the server stand-in's save and balances.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class ReadyTest {
	GameRunner game = new GameRunner();

	@After
	public void stop() {
		BillingStandIn.paid = false;
		game.stop();
	}

	/** Puts an item {id, level, grade} in the server save at flat position pos (equip s: s*3, inventory s: 18+s*3). */
	private static void item(GameServer.User u, int pos, int id, int level, int grade) {
		u.save[pos] = id;
		u.save[pos + 1] = level;
		u.save[pos + 2] = grade;
	}

	/** Signs in and opens the ready room (3/2), waiting until it takes input. */
	private void toReady() {
		assertTrue(game.signInToLobby());
		game.tap(1098, 652);
		assertTrue(game.until(() -> game.renderer.lib.nMainSubScene == fcOglRenderer.READYROOMSCENE && !game.renderer.PLAYER.bReadyPageAni, 20));
	}

	/** The server's balances agree with the client's. */
	private void balancesAgree() {
		GameServer.User u = game.server.user("1001");
		fcPLAYER p = game.renderer.PLAYER;
		assertEquals("gold", u.gold, p.nGold);
		assertEquals("gem", u.gem, p.nGem);
		assertEquals("carrot", u.carrot, p.nCarrot);
	}

	/** The client's inventory and equipment slot (kind 1 inventory, 0 equip) and the server's save. */
	private int[] slot(int kind, int s) {
		fcPLAYER p = game.renderer.PLAYER;
		int[] local = kind == 0 ? p.nEquipItem[s] : p.nInvenItem[s];
		int pos = kind == 0 ? s * 3 : fcITEMDB.NETITEMPOS_INVEN + s * 3;
		int[] server = game.server.user("1001").save;
		assertEquals("server save " + kind + "/" + s, java.util.Arrays.toString(local), java.util.Arrays.toString(java.util.Arrays.copyOfRange(server, pos, pos + 3)));
		return local.clone();
	}

	@Test
	public void readyRoomEquipsSellsAndBuysBuffs() throws Exception {
		game.start();
		GameServer.User u = game.regularUser();
		item(u, 0, 48, 0, 0);          // a ring in slot 0
		item(u, 18, 2, 0, 0);          // inventory 0: helmet
		item(u, 21, 50, 1, 0);         // inventory 1: normal ring +1
		item(u, 24, 51, 2, 1);         // inventory 2: rare ring +2
		toReady();
		fcPLAYER p = game.renderer.PLAYER;

		game.tap(92, 409);             // helmet -> head slot 3
		assertTrue(p.bSelectInvenPos);
		assertEquals(fcPLAYER.EQUIPPOS_HEAD, p.nViewEquipType);
		game.tap(271, 142);
		assertEquals(2, slot(0, fcPLAYER.EQUIPPOS_HEAD)[0]);
		assertEquals(-1, slot(1, 0)[0]);

		game.tap(212, 409);            // a ring does not fit the head slot: selection cancelled, nothing moves
		game.tap(271, 142);
		assertEquals(2, slot(0, fcPLAYER.EQUIPPOS_HEAD)[0]);
		assertEquals(50, slot(1, 1)[0]);

		game.tap(212, 409);            // the +1 ring swaps with the ring of slot 0
		game.tap(271, 252);
		assertEquals(50, slot(0, 0)[0]);
		assertEquals(48, slot(1, 1)[0]);

		game.tap(271, 252);            // unequip it into the first free cell
		game.tap(1154, 187);
		assertEquals(-1, slot(0, 0)[0]);
		assertEquals("[50, 1, 0]", java.util.Arrays.toString(slot(1, 0)));

		game.tap(212, 409);            // normal +0 ring: sold at once for 50
		game.tap(1154, 187);
		assertEquals(-1, slot(1, 1)[0]);
		assertEquals(1000 + 50, p.nGold);
		balancesAgree();

		game.tap(332, 409);            // rare ring: asks first
		game.tap(1154, 187);
		assertTrue(p.bSellEpicPopup);
		assertEquals(51, slot(1, 2)[0]);
		game.tap(510, 541);
		assertEquals(-1, slot(1, 2)[0]);
		assertEquals(1000 + 50 + 300, p.nGold);
		balancesAgree();

		game.tap(659, 359);            // start rush, 500 gold
		game.tap(1154, 187);
		assertTrue(game.until(() -> !p.bBuffBtnAni, 5));
		assertEquals(1, p.nBuffInven[0][1]);
		assertEquals(850, p.nGold);
		assertEquals(1, game.server.user("1001").save[fcITEMDB.NETITEMPOS_BUFF + 1]);
		balancesAgree();

		game.tap(1172, 359);           // random buff, 300 gold: a kind 3..5 is rolled and saved
		game.tap(1154, 187);
		assertTrue(game.until(() -> !p.bRandomBuffAni, 5));
		int kind = p.nBuffInven[3][0];
		assertTrue(kind >= 3 && kind <= 5);
		assertEquals(p.nBuffInven[3][0], game.server.user("1001").save[fcITEMDB.NETITEMPOS_BUFF + 6]);
		assertEquals(550, p.nGold);
		balancesAgree();

		game.tap(829, 359);            // revive, 800 gold: refused, the popup leads to the gold shop
		game.tap(1154, 187);
		assertTrue(p.bErrorPopup);
		assertEquals(fcPLAYER.ERROR_GOLD, p.nErrorState);
		assertEquals(0, p.nBuffInven[2][1]);
		balancesAgree();
		game.tap(507, 541);
		assertEquals(fcOglRenderer.READYCASHSHOPSCENE, game.renderer.lib.nMainSubScene);
		assertTrue(game.until(() -> game.renderer.lib.nUiAniFrame >= 90, 5));
		game.tap(643, 577);

		game.tap(1072, 651);           // start a normal game: one of each buff and the random buff are used
		game.tap(420, 644);
		assertTrue(game.until(() -> p.bStartEffAni, 5));
		assertEquals(0, p.nBuffInven[0][1]);
		assertTrue(p.bSetBuffItem[0] && !p.bSetBuffItem[2] && p.bSetBuffItem[kind]);
		assertEquals(-1, p.nBuffInven[3][0]);
	}

	@Test
	public void unequipThatTheServerDoesNotSaveLeavesTheItemEquipped() throws Exception {
		game.start();
		item(game.regularUser(), 0, 50, 1, 0);   // a +1 ring in slot 0, the inventory empty
		toReady();
		game.server.maintenance.add("closed");  // the server turns the unequip's requests away
		game.tap(271, 252);
		game.tap(1154, 187);
		assertEquals("[50, 1, 0]", java.util.Arrays.toString(slot(0, fcPLAYER.EQUIPPOS_RING)));
		assertEquals(-1, slot(1, 0)[0]);
		assertTrue(game.renderer.PLAYER.bErrorPopup);
		assertEquals(fcPLAYER.ERROR_NET, game.renderer.PLAYER.nErrorState);
	}

	/** Waits until the shop tutorial's step takes a touch, then taps. */
	private void tutorialTap(float x, float y) {
		assertTrue(game.until(() -> game.renderer.PLAYER.bShopTutorialTouchOk, 5));
		game.tap(x, y);
	}

	@Test
	public void firstReadyVisitRunsTheShopTutorial() throws Exception {
		game.start();
		game.regularUser().shopTutorial = 0;
		toReady();
		fcPLAYER p = game.renderer.PLAYER;
		assertTrue(p.bDrawShopTutorial);

		tutorialTap(659, 505);         // 0: treasure button
		assertTrue(game.until(() -> game.renderer.lib.nMainSubScene == fcOglRenderer.TREASURECHESTSCENE, 5));
		tutorialTap(664, 243);         // 1: the single box
		tutorialTap(507, 541);         // 2: free, no shop request
		assertTrue(game.until(() -> p.bTreasureBoxOpen, 5));
		assertEquals(1, game.renderer.lib.nShopTutorial);
		assertEquals(1, game.server.user("1001").shopTutorial);
		int item = slot(1, 0)[0];
		assertTrue(item > -1);
		assertTrue(game.until(() -> p.nPopupAniFrame >= 120, 10));
		tutorialTap(643, 628);         // 3: OK
		tutorialTap(92, 409);          // 4: the new item, back to the ready room
		assertEquals(fcOglRenderer.READYROOMSCENE, game.renderer.lib.nMainSubScene);
		tutorialTap(271, 252);         // 5: equip it
		assertEquals(item, slot(0, 0)[0]);
		tutorialTap(640, 360);         // 6: any tap ends it
		assertTrue(!p.bDrawShopTutorial);
		balancesAgree();
	}

	/** Waits for the enchant result popup and closes it. */
	private void closeEnchantResult() {
		fcPLAYER p = game.renderer.PLAYER;
		assertTrue(game.until(() -> p.bEnchantPopupOpen && p.nPopupAniFrame >= 80, 10));
		game.tap(643, 628);
		assertTrue(game.until(() -> !p.bEnchantPopupOpen, 5));
	}

	@Test
	public void enchantsWithGoldAndWithAMaterialUpToLevelTen() throws Exception {
		game.start();
		GameServer.User u = game.regularUser();
		u.gold = 60;
		item(u, 18, 50, 0, 0);         // inventory 0: the ring to enchant
		item(u, 21, 52, 0, 0);         // 1: a material too low once the ring is +1
		item(u, 24, 54, 1, 0);         // 2: a +1 material, worth the +1 enchant price: always succeeds
		item(u, 27, 55, 10, 0);        // 3: at the level cap
		toReady();
		fcPLAYER p = game.renderer.PLAYER;
		game.tap(829, 505);
		assertEquals(fcOglRenderer.ENCHANTSCENE, game.renderer.lib.nMainSubScene);

		game.tap(92, 409);             // gold: 50 for +0 -> +1
		game.tap(840, 652);
		assertTrue(p.bEnchantTryAni);
		closeEnchantResult();
		assertEquals(1, slot(1, 0)[1]);
		assertEquals(10, p.nGold);
		balancesAgree();

		game.tap(1127, 652);           // material mode
		assertTrue(p.bItemEnchant);
		game.tap(212, 409);            // +0 material for a +1 ring: refused
		assertTrue(!p.bSelectEnchantItem);
		game.tap(332, 409);
		assertTrue(p.bSelectEnchantItem);
		game.tap(1127, 652);
		closeEnchantResult();
		assertEquals(2, slot(1, 0)[1]);
		assertEquals(-1, slot(1, 2)[0]);
		assertEquals(52, slot(1, 1)[0]);
		game.tap(629, 652);            // leave material mode

		game.tap(452, 409);            // +10: neither button acts
		game.tap(840, 652);
		game.tap(1127, 652);
		assertTrue(!p.bEnchantTryAni && !p.bItemEnchant);
		assertEquals(10, slot(1, 3)[1]);

		game.tap(92, 409);             // +2 -> +3 costs 150: refused, the popup leads to the gold shop
		game.tap(840, 652);
		assertTrue(p.bErrorPopup);
		assertEquals(2, slot(1, 0)[1]);
		balancesAgree();
		game.tap(507, 541);
		assertEquals(fcOglRenderer.READYCASHSHOPSCENE, game.renderer.lib.nMainSubScene);
	}

	/** Buys the box at a layout point and confirms it; with room it opens, and its OK closes it. */
	private void buyBox(float x, float y) {
		fcPLAYER p = game.renderer.PLAYER;
		game.tap(x, y);
		assertTrue(p.bTreasureBoxPopup);
		game.tap(507, 541);
		assertTrue(game.until(() -> p.bTreasureBoxOpen && p.nPopupAniFrame >= 120 || p.bErrorPopup, 10));
		if (p.bTreasureBoxOpen) {
			game.tap(643, 628);
			assertTrue(game.until(() -> !p.bTreasureBoxOpen, 5));
		}
	}

	/** Inventory cells holding an item, on the client; the server's save holds the same. */
	private int filledCells() {
		int n = 0;
		for (int s = 0; s < fcPLAYER.INVEN_TOTALNUM; s++)
			if (slot(1, s)[0] > -1) n++;
		return n;
	}

	@Test
	public void treasureBoxesFillTheInventoryAFullOneIsRefundedAndTheItemListPreviews() throws Exception {
		game.start();
		GameServer.User u = game.regularUser();
		u.gold = 3800 + 7200 + 1000;
		item(u, 0, 48, 0, 0);          // a ring in slot 0
		for (int s = 0; s < 67; s++)   // 13 cells free
			item(u, fcITEMDB.NETITEMPOS_INVEN + s * 3, s % 66, 0, 0);
		toReady();
		fcPLAYER p = game.renderer.PLAYER;
		game.tap(659, 505);
		assertEquals(fcOglRenderer.TREASURECHESTSCENE, game.renderer.lib.nMainSubScene);

		buyBox(692, 468);              // gem box x1: 10 gems
		assertEquals(68, filledCells());
		assertEquals(0, p.nGem);
		buyBox(917, 244);              // gold box x4: 3800
		assertEquals(72, filledCells());
		buyBox(1142, 244);             // gold box x8: 7200
		assertEquals(80, filledCells());
		assertEquals(1000, p.nGold);
		balancesAgree();

		buyBox(692, 244);              // x1 with no room: refunded, told so
		assertTrue(p.bErrorPopup);
		assertEquals(fcPLAYER.ERROR_INVEN, p.nErrorState);
		assertEquals(1000, p.nGold);
		balancesAgree();
		game.tap(639, 541);

		game.tap(1142, 652);           // the item list: row 1, helmet 1, on the preview's head
		assertEquals(fcOglRenderer.ITEMLISTSCENE, game.renderer.lib.nMainSubScene);
		game.tap(845, 322);
		assertEquals(1, p.nItemListSelectPos);
		assertEquals(1, p.nPreviewEquipItem[fcPLAYER.EQUIPPOS_HEAD][0]);
		game.tap(116, 379);            // my paladog panel, closed by a tap beside it
		assertTrue(p.bItemListPaladogInfor);
		game.tap(1000, 379);
		assertTrue(!p.bItemListPaladogInfor);
		game.tap(1161, 662);
		assertEquals(fcOglRenderer.TREASURECHESTSCENE, game.renderer.lib.nMainSubScene);

		game.tap(629, 652);            // back in the ready room, the ring can't be unequipped either
		game.tap(271, 252);
		game.tap(1154, 187);
		assertTrue(p.bErrorPopup);
		assertEquals(fcPLAYER.ERROR_INVEN, p.nErrorState);
		assertEquals(48, slot(0, 0)[0]);

		game.stop();                   // the preview is kept on the device
		game.start();
		assertTrue(game.until(() -> game.renderer.lib.nMainScene >= 1, 10));
		assertEquals(1, game.renderer.PLAYER.nPreviewEquipItem[fcPLAYER.EQUIPPOS_HEAD][0]);
	}

	/** Card c's level on the client; the server's save holds the same. */
	private int card(int c) {
		int level = game.renderer.CARDBOOK.nLevel[c];
		assertEquals("server card " + c, level, game.server.user("1001").save[fcITEMDB.NETITEMPOS_CARDBOOK + c]);
		return level;
	}

	@Test
	public void cardBookBuysCardsWithGoldOrGemsAndTooLittleLeadsToTheShop() throws Exception {
		game.start();
		GameServer.User u = game.regularUser();
		u.save[266] = 0;               // card 0 found: 1000 gold
		u.save[268] = 0;               // card 2 found: 1200 gold
		toReady();                     // card 1 not found: 10 gems
		fcPLAYER p = game.renderer.PLAYER;
		game.tap(1002, 505);
		assertEquals(fcOglRenderer.CARDBOOKSCENE, game.renderer.lib.nMainSubScene);
		assertTrue(p.bCardBookPopup);  // first visit: the card book explained once
		game.tap(639, 541);
		assertTrue(!p.bCardBookPopup);
		assertEquals(1, game.renderer.lib.nFirstCardBook);

		game.tap(130, 487);
		assertTrue(p.bCardBookBuyPopup && p.bCardBookBuyGold);
		game.tap(507, 541);
		assertTrue(game.until(() -> !p.bCardBookBuyAni && card(0) == 1, 5));
		game.tap(380, 487);
		assertTrue(p.bCardBookBuyGem);
		game.tap(507, 541);
		assertTrue(game.until(() -> !p.bCardBookBuyAni && card(1) == 1, 5));
		assertEquals(0, p.nGold);
		assertEquals(0, p.nGem);
		balancesAgree();

		game.tap(630, 487);            // 1200 gold: refused, the popup leads to the gold shop
		game.tap(507, 541);
		assertTrue(game.until(() -> p.bErrorPopup, 5));
		assertEquals(0, card(2));
		game.tap(507, 541);
		assertEquals(fcOglRenderer.CARDBOOKCASHSHOPSCENE, game.renderer.lib.nMainSubScene);
		balancesAgree();
	}

	/** Buys the shop's first card of the open tab: the card, then OK, then until the add animation is over. */
	private void buyFirstCard() {
		fcPLAYER p = game.renderer.PLAYER;
		game.tap(311, 356);
		assertTrue(p.bShopPopup);
		game.tap(510, 541);
		assertTrue(game.until(() -> !p.bAddGoldGemCarrotAni && !p.bGoogleBuy && !p.bRealCashServerSigning && !p.bRealCashUpload, 10));
	}

	@Test
	public void shopSellsGoldAndCarrotsForGemsAndGemsForMoney() throws Exception {
		game.start();
		game.regularUser().gem = 11;
		toReady();
		fcPLAYER p = game.renderer.PLAYER;
		game.tap(322, 40);             // gold+
		assertEquals(fcOglRenderer.READYCASHSHOPSCENE, game.renderer.lib.nMainSubScene);
		assertTrue(game.until(() -> game.renderer.lib.nUiAniFrame >= 90, 5));

		buyFirstCard();                // 1000 gold for 10 gems
		assertEquals(2000, p.nGold);
		assertEquals(1, p.nGem);
		balancesAgree();

		game.tap(870, 211);            // carrot tab: 1 carrot for 1 gem
		assertEquals(fcOglRenderer.READYCARROTSHOPSCENE, game.renderer.lib.nMainSubScene);
		buyFirstCard();
		assertEquals(6, p.nCarrot);
		assertEquals(0, p.nGem);
		balancesAgree();
		buyFirstCard();                // no gems left: refused, the popup leads to the gem tab
		assertTrue(p.bShopErrorPopup);
		assertEquals(fcPLAYER.ERROR_GEM, p.nErrorState);
		game.tap(507, 541);
		assertEquals(fcOglRenderer.READYGEMSHOPSCENE, game.renderer.lib.nMainSubScene);
		balancesAgree();

		buyFirstCard();                // 10 gems for money: the billing stand-in answers unpaid
		assertEquals(0, p.nGem);
		BillingStandIn.paid = true;
		buyFirstCard();                // paid: checked by the server (46), then credited
		assertEquals(10, p.nGem);
		assertEquals(0, game.server.user("1001").purchases);
		balancesAgree();

		game.tap(643, 577);            // close: back to the ready room
		assertEquals(fcOglRenderer.READYROOMSCENE, game.renderer.lib.nMainSubScene);

		// an app that fakes purchases is installed: the hacking popup, nothing bought
		PackageInfo freedom = new PackageInfo();
		freedom.packageName = "cc.madkite.freedom";
		shadowOf(game.activity.getPackageManager()).installPackage(freedom);
		game.tap(682, 40);             // gem+
		assertTrue(game.until(() -> game.renderer.lib.nUiAniFrame >= 90, 5));
		game.tap(311, 356);
		game.tap(510, 541);
		assertTrue(p.bHackingUserPopup);
		assertEquals(10, p.nGem);
	}
}
