/*
 * Stand-in for the game server at http://game-server.example (not the real server): it answers
 * fcLibrary.fcbNetProcess (POST /notice pre-check, POST /paladogmini), GCMIntentService's set_push
 * (POST /api.php) and profile thumbnails (GET /img/...), keeping every user's state in memory.
 * Plain JDK, bound to 127.0.0.1, one request at a time.
 *
 *   java -cp <classes> gameserver.GameServer [port] [res/raw dir]      (defaults 8099, src/main/res/raw)
 *   in-process: GameServer s = GameServer.start(0); s.port(); ... s.stop();
 * The app reaches it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>; any Host is served.
 * The res/raw directory (prices, world-rank titles) can also be set with -Dgameserver.raw=<dir>.
 *
 * Wire: the request body is the form field "bin=" + Base64("command|payload"), URL-encoded (the
 * /notice pre-check sends Base64(payload) alone); the reply is Base64 of UTF-8 text whose fields
 * each end in '|', or the bare text OK. A refused request gets HTTP 500, which the client reads as "".
 *
 * Formats of the payloads fcOperation builds:
 *   save_item     ID|N|p1|v1|...|pN|vN   N (position, value) pairs on the flat 316-value save that
 *                 load_file returns: equip slot s field j (0 kind, 1 level, 2 grade) = s*3+j,
 *                 inventory slot s = 18+s*3+j, buff slot s (j 0 kind, 1 count) = 258+s*2+j,
 *                 card c = 266+c. All pairs are applied or none.
 *   load_item     ID|start|count         reply: the count values from start, each '|'-terminated.
 *   shop          ID|state|item|extra    priced here from res/raw, see shop() for each state; reply
 *                 orderId|type|before|price|after|type2|before2|price2|after2|, orderId 0 = refused
 *                 (after = before). Treasure boxes (5, 6) are paid on shop_check, the rest at once.
 *   add_rank, add_hellrank  ID|score|distance|level|exp|gold|gem|playTime  (ints; gold and gem are
 *                 the player's balances after the run)  reply: eventJoin|
 *   set_userinfo  ID|newInformationOpen|nickname|imgUrl                     reply: OK
 *   world_rank nickname and image URL: AES/CBC/PKCS5Padding with key "gameserver-aes-k" and IV
 *                 "gameserver-aes-i" (16 ASCII bytes each) over the UTF-8 text, sent as standard
 *                 Base64 without line breaks (see encrypt()).
 */
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public class GameServer {
	// Rules the client leaves to the server.
	static final int CARROT_MAX = 5, CARROT_SECONDS = 600;                 // regeneration up to 5, one per 10 min
	static final int HEART_SECONDS = 3600, BOAST_SECONDS = 30, INVITE_SECONDS = 30 * 86400;
	static final int MAX_DAY_INVITE = 20, MAIL_TOTAL = 20;
	static final int[] INVITE_AT = {5, 10, 20, 30}, INVITE_GEM = {5, 10, 15, 30};  // fcPLAYER.nInviteGem
	static final int START_GOLD = 1000, START_GEM = 10, TUTORIAL_GOLD = 500, REVIEW_GOLD = 500;
	static final int SAVE_SIZE = 316, INVEN = 18, BUFF = 258, CARD = 266;
	static final ZoneId ZONE = ZoneId.of("Asia/Seoul");                    // days and weeks (Monday 00:00)
	static final byte[] AES_KEY = "gameserver-aes-k".getBytes(StandardCharsets.US_ASCII);
	static final byte[] AES_IV = "gameserver-aes-i".getBytes(StandardCharsets.US_ASCII);

	/** One user's state, keyed by the Kakao id. */
	public static class User {
		public final String id;
		public String nickname = "", imgUrl = "";
		public int infoOpen, gold = START_GOLD, gem = START_GEM, carrot = CARROT_MAX, level = 1, exp;
		public long carrotBase;                       // epoch second of the last regeneration tick
		public int weeklyScore, normalScore, normalDist, hellScore, hellDist, bestScore, blockedMsg, title;
		public final int[] medals = new int[3];       // gold, silver, bronze
		public final int[] save = new int[SAVE_SIZE];
		public final List<String> friends = new ArrayList<>(), inbox = new ArrayList<>();  // inbox: heart senders
		public final Map<String, Long> heartUntil = new HashMap<>(), boastUntil = new HashMap<>(), inviteUntil = new HashMap<>();
		public int hearts;                            // hearts taken from mail or invites, due to set_carrot
		public int invites, invitesToday, battleTutorial, shopTutorial, gameReview, reported, purchases;
		public int promotion = 1, eventPopupDraw = 1, eventFlag;   // operator's: promotion not yet seen (0), event page to show (0), event result to show (1)
		public LocalDate inviteDay, rollCallDate;
		public int rollCallDay;                       // 1..5
		public String weekly;                         // last weekly result (weekly_rank reply), null if none
		public boolean weeklyUnread;

		User(String id, long now) {
			this.id = id;
			carrotBase = now;
			Arrays.fill(save, -1);
			for (int s = 0; s < 4; s++) save[BUFF + s * 2 + 1] = 0;
			for (int s = 0; s < 3; s++) save[BUFF + s * 2] = s;   // buffs 0|0|1|0|2|0|-1|0, cards -1 (not found)
		}
	}

	static class Order {
		final User user; final String kind, currency; final int price;
		boolean paid;
		Order(User user, String kind, String currency, int price, boolean paid) {
			this.user = user; this.kind = kind; this.currency = currency; this.price = price; this.paid = paid;
		}
	}

	static class Gift {
		final String to, from; final int gems; boolean claimed;
		Gift(String to, String from, int gems) { this.to = to; this.from = from; this.gems = gems; }
	}

	public final Map<String, User> users = new HashMap<>();
	public final List<String> maintenance = new ArrayList<>();   // non-empty: /notice closes the app with these lines
	public final List<String> notice = new ArrayList<>();        // in-game notice lines (get_notice)
	final Map<Integer, Order> orders = new HashMap<>();
	final Map<String, Gift> gifts = new LinkedHashMap<>();
	public final Set<String> pushIds = new HashSet<>();    // GCM registration ids (set_push)
	public final Set<String> refused = new HashSet<>();    // Kakao ids turned away at sign-in (get_userinfo answers nGoodUser 0)
	public int latestVersion;                              // newest app version (1.0.0 is 100): a newer one asks for a download
	final Path raw;
	final HttpServer http;
	long clockOffset;
	int nextOrder = 1;
	LocalDate week;
	String host = "";

	GameServer(int port, Path raw) throws IOException {
		this.raw = raw;
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/", this::serve);
		week = weekStart();
	}

	public static GameServer start(int port) throws IOException {
		GameServer s = new GameServer(port, Paths.get(System.getProperty("gameserver.raw", "src/main/res/raw")));
		s.http.start();
		return s;
	}

	public int port() { return http.getAddress().getPort(); }

	public void stop() { http.stop(0); }

	public static void main(String[] args) throws IOException {
		if (args.length > 1) System.setProperty("gameserver.raw", args[1]);
		GameServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
		System.out.println("gameserver: listening on 127.0.0.1:" + s.port() + ", res/raw " + s.raw.toAbsolutePath());
	}

	// ---------------------------------------------------------------- HTTP

	void serve(HttpExchange x) throws IOException {
		try {
			String path = x.getRequestURI().getPath();
			byte[] body = x.getRequestBody().readAllBytes();
			String text = new String(body, StandardCharsets.ISO_8859_1);   // ASCII Base64 (api.php: EUC-KR, same bytes)
			if (text.startsWith("bin=")) text = URLDecoder.decode(text.substring(4), StandardCharsets.ISO_8859_1);
			text = new String(Base64.getMimeDecoder().decode(text.trim()), StandardCharsets.UTF_8);
			synchronized (this) {
				host = x.getRequestHeaders().getFirst("Host");
				if (host == null) host = "127.0.0.1:" + port();
				if (path.equals("/notice")) {
					if (new String(body, StandardCharsets.ISO_8859_1).startsWith("bin=")) log("notice (start-up check)");
					send(x, maintenance.isEmpty() ? "1|" : fields(0, maintenance.size()) + fields(maintenance.toArray()));
				} else if (path.equals("/paladogmini")) {
					int bar = text.indexOf('|');
					String cmd = bar < 0 ? text : text.substring(0, bar), payload = bar < 0 ? "" : text.substring(bar + 1);
					rollWeek();
					String out;
					try {
						out = handle(cmd, payload.split("\\|", -1));
					} catch (RuntimeException e) {
						out = null;
						log(cmd + " failed: " + e);
					}
					log(cmd + "|" + payload + " -> " + (out == null ? "REFUSED" : out));
					if (out == null) x.sendResponseHeaders(500, -1); else send(x, out);
				} else if (path.equals("/api.php")) {
					String[] f = text.trim().split("\\|", -1);                   // set_push|regid|act|0
					if (f.length > 2 && f[0].equals("set_push")) {
						if (f[2].equals("1")) pushIds.add(f[1]); else pushIds.remove(f[1]);
					}
					log(text.trim() + " -> OK");
					send(x, "OK");
				} else if (path.startsWith("/img/") && x.getRequestMethod().equals("GET")) {
					byte[] png = thumbnail(path);
					x.getResponseHeaders().set("Content-Type", "image/png");
					x.sendResponseHeaders(200, png.length);
					x.getResponseBody().write(png);
				} else {
					x.sendResponseHeaders(404, -1);
				}
			}
		} catch (IllegalArgumentException e) {   // not Base64
			x.sendResponseHeaders(500, -1);
		} finally {
			x.close();
		}
	}

	static void send(HttpExchange x, String reply) throws IOException {
		byte[] b = Base64.getEncoder().encode(reply.getBytes(StandardCharsets.UTF_8));
		x.getResponseHeaders().set("Content-Type", "text/plain");
		x.sendResponseHeaders(200, b.length);
		x.getResponseBody().write(b);
	}

	static void log(String line) { System.out.println("gameserver: " + (line.length() > 160 ? line.substring(0, 160) + "..." : line)); }

	/** Each value followed by '|'. */
	static String fields(Object... v) {
		StringBuilder sb = new StringBuilder();
		for (Object o : v) sb.append(o).append('|');
		return sb.toString();
	}

	static int toInt(String s) { return Integer.parseInt(s.trim()); }

	/** A solid 64x64 square whose colour follows the path, so each user's picture differs. */
	static byte[] thumbnail(String path) throws IOException {
		BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
		int rgb = 0x404040 | (path.hashCode() & 0xbfbfbf);
		for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	// ---------------------------------------------------------------- commands

	/** One case per command word of fcLibrary.fcbNetProcess; null refuses the request. */
	String handle(String cmd, String[] f) {
		switch (cmd) {
			case "get_sysinfo": return fields("stand-in-client-id", "stand-in-client-secret", MAIL_TOTAL, latestVersion, 0, MAX_DAY_INVITE);
			case "friend_rank_h": return friendRank(user(f[0]));
			case "add_friend": return addFriend(f);
			case "load_file": return fields(Arrays.stream(user(f[0]).save).boxed().toArray());
			case "add_rank": return addRank(f, false);
			case "save_item": return saveItem(f);
			case "get_userinfo": return userInfo(user(f[0]));
			case "weekly_rank": return weeklyRank(user(f[0]));
			case "get_notice": return fields(notice.size()) + fields(notice.toArray());
			case "get_carrot": return carrot(user(f[0]));
			case "set_carrot": return setCarrot(user(f[0]), toInt(f[1]));
			case "boast_time": return fields(left(user(f[0]).boastUntil.get(f[1])));
			case "boast": user(f[0]).boastUntil.put(f[1], now() + BOAST_SECONDS); return "OK";
			case "drop_user": return users.remove(f[0]) != null ? "OK" : null;
			case "set_send": user(f[0]).blockedMsg = toInt(f[1]) == 1 ? 1 : 0; return "OK";
			case "give_carrot": return giveCarrot(user(f[0]), user(f[1]));
			case "invite_list": return inviteList(user(f[0]));
			case "invite": return invite(user(f[0]), f[1]);
			case "get_takecarrot": { User u = user(f[0]); return fields(u.inbox.size()) + fields(u.inbox.toArray()); }
			case "chk_carrot": { User u = user(f[0]); if (!u.inbox.remove(f[1])) return null; u.hearts++; return "OK"; }
			case "shop": return shop(user(f[0]), toInt(f[1]), toInt(f[2]), toInt(f[3]));
			case "shop_check": return shopCheck(orders.get(toInt(f[0])));
			case "gem_use": return use(user(f[0]), "gem", toInt(f[1]));
			case "gold_use": return use(user(f[0]), "gold", toInt(f[1]));
			case "gem_check": return check(orders.get(toInt(f[0])), "gem_use");
			case "gold_check": return check(orders.get(toInt(f[0])), "gold_use");
			case "give_gem": { User u = user(f[0]); if (u.purchases <= 0) return null; u.purchases--; giftGems(f[1], u.id, toInt(f[2])); return "OK"; }
			case "get_givegem": return giftList(f[0]);
			case "chk_givegem": { Gift g = gifts.get(f[0]); if (g == null || g.claimed) return null; g.claimed = true; return "OK"; }
			case "get_value": { User u = user(f[0]); regen(u); return fields(u.gold, u.gem, u.carrot, u.level); }
			case "add_blocked": user(f[0]).reported++; return "OK";
			case "load_item": { int[] s = user(f[0]).save; int a = toInt(f[1]); return fields(Arrays.stream(s, a, a + toInt(f[2])).boxed().toArray()); }
			case "chk_tut": return tutorial(user(f[0]), f[1]);
			case "event_result": user(f[0]).eventFlag = 0; return fields(host + "/event_result");
			case "chk_review": { User u = user(f[0]); if (u.gameReview == 0) u.gold += REVIEW_GOLD; u.gameReview = 1; return fields(u.gold); }
			case "get_weekly": return fields(user(f[0]).weeklyUnread ? 0 : 1);
			case "chk_xcm": user(f[0]).promotion = 1; return "OK";   // promotion click-through
			case "get_cm_url": return fields(host + "/event");
			case "add_hellrank": return addRank(f, true);
			case "set_userinfo": return setUserInfo(f);
			case "world_rank": return worldRank(user(f[0]));
			case "friend_title": { StringBuilder sb = new StringBuilder(); for (User o : group(user(f[0]))) sb.append(fields(o.id, o.title)); return sb.toString(); }
			case "chk_inapp_android": { if (f.length < 3 || f[1].isEmpty()) return null; user(f[0]).purchases++; return "OK"; }
			default: return null;
		}
	}

	public synchronized User user(String id) {
		return users.computeIfAbsent(id, k -> new User(k, now()));
	}

	/** Queues a gem gift for get_givegem (give_gem; fixed sender ids such as 12345678901234567 are the operator's). */
	public synchronized void giftGems(String to, String from, int gems) {
		user(to);
		gifts.put("G" + nextOrder++, new Gift(to, from, gems));
	}

	public synchronized void advanceClock(long seconds) { clockOffset += seconds; }

	long now() { return System.currentTimeMillis() / 1000 + clockOffset; }

	LocalDate today() { return Instant.ofEpochSecond(now()).atZone(ZONE).toLocalDate(); }

	long left(Long until) { return until == null ? 0 : Math.max(0, until - now()); }

	// ---------------------------------------------------------------- rankings

	static final Comparator<User> BY_WEEKLY = Comparator.comparingInt((User u) -> -u.weeklyScore).thenComparing(u -> u.id);

	/** Me and my friends, best weekly score first. */
	List<User> group(User u) {
		List<User> g = new ArrayList<>();
		g.add(u);
		for (String id : u.friends) { User o = users.get(id); if (o != null && !g.contains(o)) g.add(o); }
		g.sort(BY_WEEKLY);
		return g;
	}

	/** Users who opted in to the world ranking, best weekly score first. */
	List<User> world() {
		List<User> w = new ArrayList<>();
		for (User o : users.values()) if (o.infoOpen == 1) w.add(o);
		w.sort(BY_WEEKLY);
		return w;
	}

	/** World titles: 1 (best) .. T by percentile, T = rows of rankingclassstr_db_ko (0 if missing, then no titles). */
	int titles() { return dbRows("rankingclassstr_db_ko"); }

	static int title(int rank, int total, int t) {
		return t == 0 || rank < 1 ? 0 : Math.min(t, 1 + (int) ((long) (rank - 1) * t / total));
	}

	static Object[] equipAndCards(User o) {
		Object[] v = new Object[18 + 50];
		for (int k = 0; k < 18; k++) v[k] = o.save[k];
		for (int k = 0; k < 50; k++) v[18 + k] = o.save[CARD + k];
		return v;
	}

	String friendRank(User u) {
		StringBuilder sb = new StringBuilder();
		for (User o : group(u)) {
			sb.append(fields(o.id, o.weeklyScore, o.normalScore, o.normalDist, o.hellScore, o.hellDist, o.level, o.exp, o.gold, o.gem,
					o.bestScore, o.medals[0], o.medals[1], o.medals[2], o.blockedMsg, left(u.heartUntil.get(o.id))));
			sb.append(fields(equipAndCards(o)));
		}
		return sb.toString();
	}

	String addFriend(String[] f) {
		int n = toInt(f[0]);
		if (n < 1 || f.length < n + 1) return null;
		User me = user(f[1]);
		me.friends.clear();
		for (int k = 2; k <= n; k++) if (!f[k].equals(me.id) && !me.friends.contains(f[k])) { user(f[k]); me.friends.add(f[k]); }
		return "OK";
	}

	/** weekly_rank fields: rank among friends, score, top 3, then the world ranking (title 1..T, rank 0 = not shown). */
	String weeklyResult(User u) {
		List<User> g = group(u);
		StringBuilder sb = new StringBuilder(fields(g.indexOf(u) + 1, u.weeklyScore));
		for (int k = 0; k < 3; k++) sb.append(k < g.size() ? fields(g.get(k).id, g.get(k).weeklyScore) : fields("", 0));
		List<User> w = world();
		int rank = w.indexOf(u) + 1, title = title(rank, w.size(), titles());
		return sb.append(fields(w.size(), title > 0 ? rank : 0, title)).toString();
	}

	String weeklyRank(User u) {
		String out = u.weekly != null ? u.weekly : weeklyResult(u);
		u.weeklyUnread = false;
		return out;
	}

	LocalDate weekStart() { return today().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)); }

	/** At the first request of a new week (Monday 00:00): keep each player's result, give medals, clear weekly scores. */
	void rollWeek() {
		LocalDate w = weekStart();
		if (w.isAfter(week)) {
			List<User> world = world();
			int t = titles();
			for (User u : users.values()) {
				u.title = title(world.indexOf(u) + 1, world.size(), t);
				if (u.weeklyScore <= 0) continue;
				int rank = group(u).indexOf(u) + 1;
				if (rank <= 3) u.medals[rank - 1]++;
				u.weekly = weeklyResult(u);
				u.weeklyUnread = true;
			}
			for (User u : users.values()) u.weeklyScore = 0;
		}
		week = w;
	}

	long secondsToReset() { return weekStart().plusWeeks(1).atStartOfDay(ZONE).toEpochSecond() - now(); }

	String worldRank(User u) {
		List<User> w = world();
		if (!w.contains(u)) { w.add(u); w.sort(BY_WEEKLY); }
		int total = w.size(), me = w.indexOf(u) + 1, n = Math.min(100, total), t = titles();
		StringBuilder sb = new StringBuilder(fields(n, total, me, title(me, total, t)));
		for (int k = 0; k < n; k++) {
			User o = w.get(k);
			sb.append(fields(o.id, encrypt(o.nickname), encrypt(o.imgUrl), title(k + 1, total, t), o.weeklyScore, o.level, o.exp,
					o.bestScore, o.medals[0], o.medals[1], o.medals[2]));
			sb.append(fields(equipAndCards(o)));
		}
		return sb.toString();
	}

	/** The world_rank text cipher; fcOperation.fcDecryptAES reverses it with the same key and IV. */
	static String encrypt(String s) {
		try {
			Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
			c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY, "AES"), new IvParameterSpec(AES_IV));
			return Base64.getEncoder().encodeToString(c.doFinal(s.getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	String addRank(String[] f, boolean hell) {
		User u = user(f[0]);
		int score = toInt(f[1]), dist = toInt(f[2]), level = toInt(f[3]);
		if (hell) { u.hellScore = Math.max(u.hellScore, score); u.hellDist = Math.max(u.hellDist, dist); }
		else { u.normalScore = Math.max(u.normalScore, score); u.normalDist = Math.max(u.normalDist, dist); }
		u.weeklyScore = Math.max(u.weeklyScore, score);
		u.bestScore = Math.max(u.bestScore, score);
		regen(u);
		if (level > u.level) { u.level = level; u.carrot = Math.max(u.carrot, CARROT_MAX); regen(u); }  // level-up refills hearts
		u.exp = toInt(f[4]);
		u.gold = Math.max(u.gold, toInt(f[5]));   // a run only earns: gold and gem never drop here
		u.gem = Math.max(u.gem, toInt(f[6]));
		return fields(0);                           // no event running
	}

	// ---------------------------------------------------------------- user info, carrots, messages

	String userInfo(User u) {
		LocalDate today = today();
		int rollCallCheck = 1;
		if (!today.equals(u.rollCallDate)) {   // first sign-in of the day: next attendance day
			u.rollCallDate = today;
			u.rollCallDay = u.rollCallDay % 5 + 1;
			rollCallCheck = 0;
		}
		long pending = gifts.values().stream().filter(g -> g.to.equals(u.id) && !g.claimed).count();
		return fields(refused.contains(u.id) ? 0 : 1, u.weeklyUnread ? 0 : 1, notice.isEmpty() ? 0 : 1, u.rollCallDay, rollCallCheck, pending, u.invites,
				u.eventFlag, u.reported > 0 ? 1 : 0, u.battleTutorial, u.shopTutorial, 0, u.eventPopupDraw, u.gameReview, u.promotion, 0, u.infoOpen);
		// couponMenu 0, saleEvent 0: no coupon menu or sale runs
	}

	void regen(User u) {
		long t = now();
		if (u.carrot < CARROT_MAX) {
			long n = (t - u.carrotBase) / CARROT_SECONDS;
			int add = (int) Math.min(n, CARROT_MAX - u.carrot);
			u.carrot += add;
			u.carrotBase += add * (long) CARROT_SECONDS;
		}
		if (u.carrot >= CARROT_MAX) u.carrotBase = t;
	}

	String carrot(User u) {
		regen(u);
		// full: a heart spent now is back in CARROT_SECONDS (the client spends it before its set_carrot
		// arrives and counts this down meanwhile; 0 would make it fetch the count before that)
		long timer = u.carrot < CARROT_MAX ? Math.max(1, u.carrotBase + CARROT_SECONDS - now()) : CARROT_SECONDS;
		return fields(u.carrot, timer, secondsToReset());
	}

	/** Spends hearts at a game start (-1, -2) or adds the hearts taken from mail and invites. */
	String setCarrot(User u, int delta) {
		regen(u);
		if (delta > u.hearts || u.carrot + delta < 0) return null;
		if (delta > 0) u.hearts -= delta;
		u.carrot += delta;
		return "OK";
	}

	String giveCarrot(User me, User friend) {
		long left = left(me.heartUntil.get(friend.id));
		if (left == 0) {
			if (friend.blockedMsg != 1) friend.inbox.add(me.id);
			me.heartUntil.put(friend.id, now() + HEART_SECONDS);
			left = HEART_SECONDS;
		}
		return fields(left);
	}

	void newDay(User u) {
		if (!today().equals(u.inviteDay)) { u.inviteDay = today(); u.invitesToday = 0; }
	}

	String inviteList(User u) {
		newDay(u);
		StringBuilder sb = new StringBuilder();
		int n = 0;
		for (Map.Entry<String, Long> e : u.inviteUntil.entrySet()) {
			long left = left(e.getValue());
			if (left > 0) { sb.append(fields(e.getKey(), left)); n++; }
		}
		return fields(u.invitesToday, n) + sb;
	}

	String invite(User u, String friend) {
		newDay(u);
		if (left(u.inviteUntil.get(friend)) > 0 || u.invitesToday >= MAX_DAY_INVITE) return null;
		u.inviteUntil.put(friend, now() + INVITE_SECONDS);
		u.invites++;
		u.invitesToday++;
		u.hearts++;                            // the client adds one heart with set_carrot
		for (int k = 0; k < INVITE_AT.length; k++) if (u.invites == INVITE_AT[k]) u.gem += INVITE_GEM[k];
		return fields(INVITE_SECONDS, u.invites, u.gem);
	}

	String tutorial(User u, String step) {
		if (step.equals("shop")) u.shopTutorial = 1;
		else if (step.equals("war") || step.equals("warskip")) {
			if (step.equals("war") && u.battleTutorial == 0) u.gold += TUTORIAL_GOLD;
			u.battleTutorial = 1;
		} else return null;
		return fields(u.gold, u.gem);
	}

	String setUserInfo(String[] f) {
		int end = f.length > 3 && f[f.length - 1].isEmpty() ? f.length - 1 : f.length;   // a trailing '|' is allowed
		if (end < 4) return null;
		User u = user(f[0]);
		u.infoOpen = toInt(f[1]) == 1 ? 1 : 0;
		u.nickname = String.join("|", Arrays.copyOfRange(f, 2, end - 1));
		u.imgUrl = f[end - 1];
		return "OK";
	}

	String giftList(String id) {
		StringBuilder sb = new StringBuilder();
		int n = 0;
		for (Map.Entry<String, Gift> e : gifts.entrySet()) {
			Gift g = e.getValue();
			if (g.to.equals(id) && !g.claimed) { sb.append(fields(g.from, g.gems, e.getKey())); n++; }
		}
		return fields(n) + sb;
	}

	// ---------------------------------------------------------------- save data

	String saveItem(String[] f) {
		User u = user(f[0]);
		int n = toInt(f[1]);
		if (n < 0 || f.length < 2 + 2 * n) return null;
		int[] pos = new int[n], val = new int[n];
		for (int k = 0; k < n; k++) {
			pos[k] = toInt(f[2 + 2 * k]);
			val[k] = toInt(f[3 + 2 * k]);
			if (pos[k] < 0 || pos[k] >= SAVE_SIZE) return null;
		}
		for (int k = 0; k < n; k++) u.save[pos[k]] = val[k];
		return "OK";
	}

	// ---------------------------------------------------------------- currencies, orders, shop

	int balance(User u, String c) {
		regen(u);
		switch (c) {
			case "gem": return u.gem;
			case "gold": return u.gold;
			case "carr": return u.carrot;
			default: return 0;
		}
	}

	void add(User u, String c, int d) {
		regen(u);
		switch (c) {
			case "gem": u.gem += d; break;
			case "gold": u.gold += d; break;
			case "carr": u.carrot += d; break;
		}
	}

	int order(User u, String kind, String currency, int price, boolean paid) {
		orders.put(nextOrder, new Order(u, kind, currency, price, paid));
		return nextOrder++;
	}

	/** gem_use / gold_use: adds amount (attendance, gifts, rewards) and records an order for the check. */
	String use(User u, String c, int amount) {
		int before = balance(u, c);
		if (amount <= 0) return null;
		add(u, c, amount);
		return fields(order(u, c + "_use", c, amount, true), before, amount, before + amount);
	}

	String check(Order o, String kind) { return o == null || !o.kind.equals(kind) ? null : "OK"; }

	/**
	 * Prices (res/raw cells; row/column 0-based, column 0 being the row's first cell):
	 *  0 gem (after chk_inapp_android)  item 1..5: + cashprice_db[item-1][1] gems ([2] is the price in money)
	 *  1 gold pack  item 1..5: - cashprice_db[item+4][2] gems, + [1] gold
	 *  2 carrots    item 1..4: - cashprice_db[item+9][2] gems, + [1] carrots
	 *  3/4 card     item = card+1: - card_db[item-1][1] gold / [2] gem
	 *  5/6 box      item = menu+1 (1..6): - treasurebox_db[item-1][1] gold / [2] gem, paid at shop_check
	 *  7/8/9 sell   item = level, extra = kind+1: + equip_db[extra-1] price[0|1][item] (cell 4+g*11+item) or
	 *               epic price[item] (cell 46+item) gold
	 *  10/11/12 enchant item = level+1, extra = kind+1: - equip_db[extra-1] enchant[0|1][item-1]
	 *               (cell 26+g*10+item-1) or epic enchant[item-1] (cell 57+item-1) gold
	 *  13 buff      item 1..3 -> buff_db[item-1][2], 4 (random) -> buff_db[6][2]: - gold
	 */
	String shop(User u, int state, int item, int extra) {
		String pay = null, get = null;
		int price = 0, amount = 0;
		boolean ok = true;
		switch (state) {
			case 0: get = "gem"; amount = cell("cashprice_db", 3, item - 1, 1); ok = u.purchases > 0; break;
			case 1: pay = "gem"; price = cell("cashprice_db", 3, item + 4, 2); get = "gold"; amount = cell("cashprice_db", 3, item + 4, 1); break;
			case 2: pay = "gem"; price = cell("cashprice_db", 3, item + 9, 2); get = "carr"; amount = cell("cashprice_db", 3, item + 9, 1); break;
			case 3: case 4: pay = state == 3 ? "gold" : "gem"; price = cell("card_db", 5, item - 1, state - 2); break;
			case 5: case 6: pay = state == 5 ? "gold" : "gem"; price = cell("treasurebox_db", 14, item - 1, state - 4); break;
			case 7: case 8: get = "gold"; amount = cell("equip_db", 67, extra - 1, 4 + (state - 7) * 11 + item); break;
			case 9: get = "gold"; amount = cell("equip_db", 67, extra - 1, 46 + item); break;
			case 10: case 11: pay = "gold"; price = cell("equip_db", 67, extra - 1, 26 + (state - 10) * 10 + item - 1); break;
			case 12: pay = "gold"; price = cell("equip_db", 67, extra - 1, 57 + item - 1); break;
			case 13: pay = "gold"; price = cell("buff_db", 4, item <= 3 ? item - 1 : 6, 2); break;
			default: return null;
		}
		if (price < 0 || amount < 0 || (pay != null && balance(u, pay) < price)) ok = false;
		boolean later = state == 5 || state == 6;
		String t1 = pay != null ? pay : get, t2 = pay != null && get != null ? get : "0";
		int b1 = balance(u, t1), p1 = pay != null ? price : amount, a1 = ok ? (pay != null ? b1 - price : b1 + amount) : b1;
		int b2 = t2.equals("0") ? 0 : balance(u, t2), p2 = t2.equals("0") ? 0 : amount, a2 = ok ? b2 + p2 : b2;
		int id = 0;
		if (ok) {
			if (state == 0) u.purchases--;
			if (!later) {
				if (pay != null) add(u, pay, -price);
				if (get != null) add(u, get, amount);
			}
			id = order(u, "shop", pay, price, !later);
		}
		return fields(id, t1, b1, p1, a1, t2, b2, p2, a2);
	}

	/** shop_check: confirms a shop order; a treasure box is paid only now. */
	String shopCheck(Order o) {
		if (o == null || !o.kind.equals("shop")) return null;
		if (!o.paid) {
			if (balance(o.user, o.currency) < o.price) return null;
			add(o.user, o.currency, -o.price);
			o.paid = true;
		}
		return "OK";
	}

	// ---------------------------------------------------------------- res/raw DB

	/** res/raw/<name> or <name>.<ext>. */
	Path rawFile(String name) {
		try (Stream<Path> s = Files.list(raw)) {
			return s.filter(p -> p.getFileName().toString().equals(name) || p.getFileName().toString().startsWith(name + "."))
					.findFirst().orElseThrow(() -> new IllegalStateException("no " + name + " in " + raw.toAbsolutePath()));
		} catch (IOException e) {
			throw new IllegalStateException("cannot read " + raw.toAbsolutePath(), e);
		}
	}

	ByteBuffer db(String name) {
		try {
			return ByteBuffer.wrap(Files.readAllBytes(rawFile(name))).order(ByteOrder.LITTLE_ENDIAN);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Row count of a DB, 0 if the file is missing. */
	int dbRows(String name) {
		try {
			return db(name).getInt(0);
		} catch (IllegalStateException e) {
			return 0;
		}
	}

	/** The int in cell col of row (rows of cols cells each), read as the client's fcStrToInt reads it. */
	int cell(String name, int cols, int row, int col) {
		ByteBuffer b = db(name);
		int rows = b.getInt();
		b.getInt();                                     // column count, unused as by the client's loaders
		if (row < 0 || row >= rows || col < 0 || col >= cols) throw new IllegalArgumentException(name + " has no cell " + row + "," + col);
		for (int k = 0; k < row * cols + col; k++) b.position(b.position() + 4 + b.getInt(b.position()));
		byte[] s = new byte[b.getInt()];
		b.get(s);
		int n = 0;
		boolean minus = false;
		for (char c : new String(s, StandardCharsets.UTF_8).trim().toCharArray()) {
			if (c == '-') minus = true; else n = n * 10 + c - 48;
		}
		return minus ? -n : n;
	}
}
