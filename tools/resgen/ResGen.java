/*
 * ResGen: writes every raw resource the game loads by name into src/main/res/raw, from the
 * readable tables beside this file, then reads each written file back with readers that mirror
 * the game's loaders (fcLibrary.fcLoadImgDat/fcLoadAni/fcLoadDB) and writes NAMES.txt.
 *
 * Run from the repository root:  java -Djava.awt.headless=true tools/resgen/ResGen.java
 *
 * Tables: db.txt and str.txt (DB cells), img.txt (image atlases and slots), ani.txt (animation
 * layers). Formats are described at the top of each table. The output is committed, so the build
 * never runs this.
 */
import java.awt.*;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.List;
import java.util.regex.*;
import javax.imageio.ImageIO;

public class ResGen {
    static final Path TOOL = Paths.get("tools/resgen");
    static final Path OUT = Paths.get("src/main/res/raw");
    static final Path RJAVA = Paths.get("src/main/java/com/teldadex/paladogKAKAO/R.java");

    static final Map<String, String> written = new TreeMap<>();   // raw name -> kind
    static final StringBuilder notes = new StringBuilder();        // NAMES.txt body
    static final List<String> errors = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        List<String> names = rawNames();
        Files.createDirectories(OUT);
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(OUT)) {
            for (Path p : ds) Files.delete(p);
        }
        Map<String, Db> dbs = new LinkedHashMap<>();
        readDbFile(TOOL.resolve("db.txt"), dbs);
        readDbFile(TOOL.resolve("str.txt"), dbs);
        for (Db d : dbs.values()) writeDb(d);
        List<Atlas> atlases = readAtlases();
        for (Atlas a : atlases) writeAtlas(a);
        writeAnis(names, atlases);
        for (String n : names) if (n.startsWith("sound_")) writeWav(n);

        for (String n : names) if (!written.containsKey(n)) errors.add("not produced: " + n);
        for (String n : written.keySet()) if (!names.contains(n)) errors.add("not in R.java: " + n);
        checkAll(dbs, atlases);
        writeNamesTxt(dbs, atlases);
        if (!errors.isEmpty()) {
            for (String e : errors) System.err.println("ERROR " + e);
            System.exit(1);
        }
        System.out.println("ok: " + written.size() + " raw files, round-trip checked");
    }

    /** The raw resource names, from the raw class of the committed R.java. */
    static List<String> rawNames() throws IOException {
        String src = new String(Files.readAllBytes(RJAVA), StandardCharsets.UTF_8);
        int s = src.indexOf("class raw");
        int e = src.indexOf('}', s);
        List<String> out = new ArrayList<>();
        Matcher m = Pattern.compile("int\\s+(\\w+)\\s*=").matcher(src.substring(s, e));
        while (m.find()) out.add(m.group(1));
        return out;
    }

    // ------------------------------------------------------------------ little helpers

    static void le(OutputStream o, int v) throws IOException {
        o.write(v & 0xff); o.write((v >> 8) & 0xff); o.write((v >> 16) & 0xff); o.write((v >>> 24) & 0xff);
    }

    static int rd(byte[] b, int off) {   // fcLibrary.fcReadInt32Len
        int r = 0;
        for (int i = 0; i < 4; i++) r += (b[off + i] & 0xff) << (8 * i);
        return r;
    }

    static List<String> lines(Path p) throws IOException {
        List<String> out = new ArrayList<>();
        for (String l : Files.readAllLines(p, StandardCharsets.UTF_8)) {
            String t = l.trim();
            if (t.isEmpty() || t.startsWith("#")) continue;
            out.add(t);
        }
        return out;
    }

    /** Expands "name{a..b}" (zero padded like the bounds) into names. */
    static List<String> expandName(String n) {
        Matcher m = Pattern.compile("\\{(\\d+)\\.\\.(\\d+)\\}").matcher(n);
        if (!m.find()) return List.of(n);
        List<String> out = new ArrayList<>();
        int a = Integer.parseInt(m.group(1)), b = Integer.parseInt(m.group(2)), w = m.group(1).length();
        for (int i = a; i <= b; i++) {
            String num = String.format("%0" + w + "d", i);
            out.addAll(expandName(n.substring(0, m.start()) + num + n.substring(m.end())));
        }
        return out;
    }

    // ------------------------------------------------------------------ expressions: $(...)

    /** Integer expression with variables, + - * / %, comparisons and c?a:b. */
    static final class Expr {
        final String s; int p; final Map<String, Integer> v;
        Expr(String s, Map<String, Integer> v) { this.s = s.replace(" ", ""); this.v = v; }
        static int eval(String s, Map<String, Integer> v) {
            Expr e = new Expr(s, v);
            int r = e.ternary();
            if (e.p != e.s.length()) throw new IllegalArgumentException("bad expression: " + s);
            return r;
        }
        boolean eat(String t) { if (s.startsWith(t, p)) { p += t.length(); return true; } return false; }
        int ternary() {
            int c = cmp();
            if (eat("?")) { int a = ternary(); if (!eat(":")) throw new IllegalArgumentException(s); int b = ternary(); return c != 0 ? a : b; }
            return c;
        }
        int cmp() {
            int a = add();
            if (eat("==")) return a == add() ? 1 : 0;
            if (eat("!=")) return a != add() ? 1 : 0;
            if (eat("<=")) return a <= add() ? 1 : 0;
            if (eat(">=")) return a >= add() ? 1 : 0;
            if (eat("<")) return a < add() ? 1 : 0;
            if (eat(">")) return a > add() ? 1 : 0;
            return a;
        }
        int add() {
            int a = mul();
            while (true) { if (eat("+")) a += mul(); else if (eat("-")) a -= mul(); else return a; }
        }
        int mul() {
            int a = unary();
            while (true) { if (eat("*")) a *= unary(); else if (eat("/")) a /= unary(); else if (eat("%")) a %= unary(); else return a; }
        }
        int unary() {
            if (eat("-")) return -unary();
            if (eat("(")) { int a = ternary(); eat(")"); return a; }
            int st = p;
            while (p < s.length() && Character.isLetterOrDigit(s.charAt(p))) p++;
            String t = s.substring(st, p);
            if (t.isEmpty()) throw new IllegalArgumentException("bad expression: " + s);
            if (Character.isDigit(t.charAt(0))) return Integer.parseInt(t);
            Integer x = v.get(t);
            if (x == null) throw new IllegalArgumentException("unknown variable " + t + " in " + s);
            return x;
        }
    }

    static String subst(String cell, Map<String, Integer> v) {
        StringBuilder b = new StringBuilder();
        int i = 0;
        while (true) {
            int s = cell.indexOf("$(", i);
            if (s < 0) { b.append(cell.substring(i)); return b.toString(); }
            int d = 0, e = s + 1;
            for (; e < cell.length(); e++) {
                if (cell.charAt(e) == '(') d++;
                if (cell.charAt(e) == ')' && --d == 0) break;
            }
            b.append(cell, i, s).append(Expr.eval(cell.substring(s + 2, e), v));
            i = e + 1;
        }
    }

    // ------------------------------------------------------------------ DBs

    static final class Db {
        String name; int rows; int cols; String types; int type; String about = "";
        List<String> template; Map<Integer, List<String>> over = new TreeMap<>();
        List<List<String>> cells = new ArrayList<>();
    }

    /**
     * Table format (db.txt, str.txt):
     *   @name ROWS COLS TYPE COLUMN-TYPES   one DB; COLS is the header column count
     *   cells                               the row template; '|' separates cells when present,
     *                                       otherwise spaces do and "x*N" repeats x N times
     *   =K cells   or   =K-M cells          rows K..M (0-based) instead of the template
     * $(expr) in a cell is replaced by its value (i = row from 0, n = i+1, k = repeat index).
     */
    static void readDbFile(Path p, Map<String, Db> dbs) throws IOException {
        Db cur = null;
        StringBuilder about = new StringBuilder();   // the comment block above a table
        for (String raw : Files.readAllLines(p, StandardCharsets.UTF_8)) {
            String l = raw.trim();
            if (l.isEmpty()) { about.setLength(0); continue; }
            if (l.startsWith("#")) { about.append("    ").append(l.substring(1).trim()).append('\n'); continue; }
            if (l.startsWith("@")) {
                String[] f = l.substring(1).trim().split("\\s+", 5);
                cur = new Db();
                cur.name = f[0]; cur.rows = Integer.parseInt(f[1]); cur.cols = Integer.parseInt(f[2]);
                cur.type = Integer.parseInt(f[3]); cur.types = f.length > 4 ? f[4] : "";
                cur.about = about.toString();
                about.setLength(0);
                dbs.put(cur.name, cur);
            } else if (l.startsWith("=")) {
                int sp = l.indexOf(' ');
                String r = l.substring(1, sp);
                String[] ab = r.split("-");
                int a = Integer.parseInt(ab[0]), b = ab.length > 1 ? Integer.parseInt(ab[1]) : a;
                List<String> c = splitCells(l.substring(sp + 1));
                for (int k = a; k <= b; k++) cur.over.put(k, c);
            } else {
                cur.template = splitCells(l);
            }
        }
    }

    static List<String> splitCells(String l) {
        List<String> out = new ArrayList<>();
        if (l.contains("|")) {
            for (String c : l.split("\\|", -1)) out.add(c.trim());
            return out;
        }
        for (String c : l.trim().split("\\s+")) {
            Matcher m = Pattern.compile("(.*)\\*(\\d+)").matcher(c);
            if (m.matches() && !m.group(1).isEmpty()) {
                // the repeat index k is bound per cell in writeDb through this marker
                for (int k = 0; k < Integer.parseInt(m.group(2)); k++) out.add("\u0001" + k + "\u0001" + m.group(1));
            } else out.add(c);
        }
        return out;
    }

    static void writeDb(Db d) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        le(o, d.rows); le(o, d.cols);
        for (int i = 0; i < d.rows; i++) {
            List<String> t = d.over.getOrDefault(i, d.template);
            if (t == null) throw new IllegalStateException(d.name + ": no template for row " + i);
            List<String> row = new ArrayList<>();
            for (String c : t) {
                Map<String, Integer> v = new HashMap<>();
                v.put("i", i); v.put("n", i + 1);
                if (c.startsWith("\u0001")) {
                    int e = c.indexOf('\u0001', 1);
                    v.put("k", Integer.parseInt(c.substring(1, e)));
                    c = c.substring(e + 1);
                }
                row.add(subst(c, v));
            }
            if (row.size() != d.cols) errors.add(d.name + " row " + i + ": " + row.size() + " cells, header says " + d.cols);
            d.cells.add(row);
            for (String c : row) {
                byte[] b = c.getBytes(StandardCharsets.UTF_8);
                le(o, b.length); o.write(b);
            }
        }
        String file = d.name + ".db";
        Files.write(OUT.resolve(file), o.toByteArray());
        written.put(d.name, "db");
    }

    // ------------------------------------------------------------------ sounds

    /** 0.1 s of silence, 16-bit mono PCM WAV at 8 kHz (aapt stores .wav uncompressed). */
    static void writeWav(String name) throws IOException {
        int samples = 800, data = samples * 2;
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.write("RIFF".getBytes(StandardCharsets.US_ASCII)); le(o, 36 + data);
        o.write("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)); le(o, 16);
        o.write(1); o.write(0); o.write(1); o.write(0);          // PCM, mono
        le(o, 8000); le(o, 16000);                               // rate, byte rate
        o.write(2); o.write(0); o.write(16); o.write(0);         // block align, bits
        o.write("data".getBytes(StandardCharsets.US_ASCII)); le(o, data);
        o.write(new byte[data]);
        Files.write(OUT.resolve(name + ".wav"), o.toByteArray());
        written.put(name, name.startsWith("sound_bg_") || name.equals("sound_stage_fail") ? "bgm" : "snd");
    }

    // ------------------------------------------------------------------ images

    static final class Slot {
        String kind, label = "";
        int w, h, orgW, orgH, fx, fy;
        int u, v;                 // place in the bitmap
        String glyphs;            // font strip characters, or null
    }

    static final class Atlas {
        List<String> names = new ArrayList<>(); int base; String sets; String kind; int n; int cap = -1;
        int dw, dh, s0w = -1, s0h = -1; String label0, labels; int[] off;
        Slot[] slots; int texW, texH; String note = "";
    }

    static final Map<String, Slot> slotOver = new HashMap<>();   // "slot" or "slot@atlas"

    /**
     * img.txt:
     *   name BASE SETS KIND WxH [n=N] [s0=WxH] ["label of slot 0"]
     *     one atlas (names may use {a..b}); SETS tells which load sets hold it (T title/menu,
     *     G game, E episode+battle tutorial, R result, L logo literals, W weekly heroes, - none);
     *     N defaults to the gap to the next start slot among atlases that can be loaded together.
     *   =SLOT KIND WxH ["label"] [d=X,Y,ALIGN b=BX,BY] [o=FX,FY,ORGW,ORGH] [g=CHARS]
     *     one slot: with d and b the trim offset puts the quad drawn at (X,Y,ALIGN) on box (BX,BY).
     */
    static List<Atlas> readAtlases() throws IOException {
        List<Atlas> out = new ArrayList<>();
        Pattern q = Pattern.compile("\"([^\"]*)\"");
        for (String l : lines(TOOL.resolve("img.txt"))) {
            String label = null;
            Matcher m = q.matcher(l);
            if (m.find()) { label = m.group(1); l = (l.substring(0, m.start()) + l.substring(m.end())).trim(); }
            String[] f = l.split("\\s+");
            if (f[0].startsWith("=")) {
                Slot s = new Slot();
                String[] at = f[0].substring(1).split("@");
                int id = Expr.eval(at[0], Map.of());
                String key = at.length > 1 ? id + "@" + at[1] : "" + id;
                s.kind = f[1];
                String[] wh = f[2].split("x");
                s.w = Integer.parseInt(wh[0]); s.h = Integer.parseInt(wh[1]);
                s.orgW = s.w; s.orgH = s.h;
                s.label = label == null ? "" : label;
                int[] d = null, b = null;
                for (int i = 3; i < f.length; i++) {
                    if (f[i].startsWith("d=")) d = ints(f[i].substring(2));
                    else if (f[i].startsWith("b=")) b = ints(f[i].substring(2));
                    else if (f[i].startsWith("o=")) { int[] o = ints(f[i].substring(2)); s.fx = o[0]; s.fy = o[1]; s.orgW = o[2]; s.orgH = o[3]; }
                    else if (f[i].startsWith("g=")) s.glyphs = f[i].substring(2);
                    else throw new IllegalArgumentException("img.txt: " + l);
                }
                if (d != null && b != null) {   // fcDrawImg: x - (hAlign(orgW) - fX) == box x
                    s.fx = b[0] - d[0] + hAlign(s.orgW, d[2]);
                    s.fy = b[1] - d[1] + vAlign(s.orgH, d[2]);
                }
                if (slotOver.put(key, s) != null) errors.add("img.txt: slot " + key + " given twice");
                continue;
            }
            Atlas a = new Atlas();
            for (String nm : f[0].split(",")) a.names.addAll(expandName(nm));
            a.base = Integer.parseInt(f[1]); a.sets = f[2]; a.kind = f[3];
            String[] wh = f[4].split("x");
            a.dw = Integer.parseInt(wh[0]); a.dh = Integer.parseInt(wh[1]);
            a.label0 = label;
            for (int i = 5; i < f.length; i++) {
                if (f[i].startsWith("n=")) a.cap = Integer.parseInt(f[i].substring(2));
                else if (f[i].startsWith("o=")) a.off = ints(f[i].substring(2));
                else if (f[i].startsWith("L=")) a.labels = f[i].substring(2);
                else if (f[i].startsWith("s0=")) { String[] s = f[i].substring(3).split("x"); a.s0w = Integer.parseInt(s[0]); a.s0h = Integer.parseInt(s[1]); }
                else throw new IllegalArgumentException("img.txt: " + l);
            }
            out.add(a);
        }
        for (Atlas a : out) {
            int gap = Integer.MAX_VALUE;
            for (Atlas b : out) if (b != a && b.base > a.base && together(a, b)) gap = Math.min(gap, b.base - a.base);
            a.n = a.cap > 0 ? Math.min(a.cap, gap) : gap;
            if (a.n == Integer.MAX_VALUE) a.n = 1;
            if (a.cap > gap) a.note = "capped by next atlas";
        }
        for (String key : slotOver.keySet()) {
            String[] at = key.split("@");
            int id = Integer.parseInt(at[0]);
            boolean in = false;
            for (Atlas a : out)
                if (id >= a.base && id < a.base + a.n && (at.length == 1 || a.names.contains(at[1]))) in = true;
            if (!in) errors.add("img.txt: slot " + key + " lies in no atlas");
            int hits = 0;
            for (Atlas a : out) if (id >= a.base && id < a.base + a.n) hits++;
            if (at.length == 1 && hits > 1) errors.add("img.txt: slot " + key + " lies in " + hits + " atlases, add @name");
        }
        return out;
    }

    static int[] ints(String s) {
        String[] p = s.split(",");
        int[] r = new int[p.length];
        for (int i = 0; i < p.length; i++) r[i] = Expr.eval(p[i], Map.of());
        return r;
    }

    static int hAlign(int w, int a) { int h = a & 0xf0; return h == 32 ? w : h == 48 ? w / 2 : 0; }
    static int vAlign(int h, int a) { int v = a & 0xf; return v == 2 ? h : v == 3 ? h / 2 : 0; }

    static boolean persistent(Atlas a) {
        return (a.base < 30 || a.base >= 1100) && (a.sets.contains("T") || a.sets.contains("E") || a.sets.contains("L"));
    }

    /** Whether two atlases can be loaded at the same time (see the set letters in img.txt). */
    static boolean together(Atlas a, Atlas b) {
        if (a.sets.equals("-") || b.sets.equals("-")) return false;
        if (persistent(a) || persistent(b)) return true;
        String[] pairs = {"LT", "GR", "TW"};
        for (char x : a.sets.toCharArray())
            for (char y : b.sets.toCharArray()) {
                if (x == y) return true;
                for (String p : pairs) if (p.equals("" + x + y) || p.equals("" + y + x)) return true;
            }
        return false;
    }

    static final Map<String, Color> COLOR = new HashMap<>();
    static {
        COLOR.put("bg", new Color(0x2b3a55)); COLOR.put("ground", new Color(0x4a3b22));
        COLOR.put("panel", new Color(0x34495e)); COLOR.put("btn", new Color(0x1e8449));
        COLOR.put("btnp", new Color(0xb9770e)); COLOR.put("icon", new Color(0xb7950b));
        COLOR.put("unit", new Color(0x2e64c8)); COLOR.put("hero", new Color(0x1f9fb4));
        COLOR.put("uicon", new Color(0x2e64c8));
        COLOR.put("enemy", new Color(0xc0392b)); COLOR.put("boss", new Color(0x7d3c98));
        COLOR.put("eff", new Color(0xe67e22)); COLOR.put("item", new Color(0x117a65));
        COLOR.put("card", new Color(0x8e5a2b)); COLOR.put("text", new Color(0xf7e9b5));
        COLOR.put("dark", new Color(0x000000)); COLOR.put("fill", new Color(0x22313f));
        COLOR.put("font", new Color(0x000000)); COLOR.put("bar", new Color(0x27ae60));
        COLOR.put("barlow", new Color(0xc0392b)); COLOR.put("shadow", new Color(0x101010));
    }

    static void writeAtlas(Atlas a) throws IOException {
        a.slots = new Slot[a.n];
        for (int i = 0; i < a.n; i++) {
            Slot s = null;
            for (String nm : a.names) if (s == null) s = slotOver.get((a.base + i) + "@" + nm);
            if (s == null) s = slotOver.get("" + (a.base + i));
            if (s == null) {
                s = new Slot();
                s.kind = a.kind;
                s.w = i == 0 && a.s0w > 0 ? a.s0w : a.dw;
                s.h = i == 0 && a.s0h > 0 ? a.s0h : a.dh;
                s.orgW = s.w; s.orgH = s.h;
                if (a.off != null) { s.fx = a.off[0]; s.fy = a.off[1]; s.orgW = a.off[2]; s.orgH = a.off[3]; }
                s.label = i == 0 && a.label0 != null ? a.label0
                        : a.labels != null ? subst(a.labels, Map.of("i", i)) : "" + (a.base + i);
            }
            a.slots[i] = s;
        }
        // shelf packing, tallest first, in a power-of-two bitmap
        Integer[] ord = new Integer[a.n];
        long area = 0; int maxW = 1;
        for (int i = 0; i < a.n; i++) { ord[i] = i; area += (long) (a.slots[i].w + 2) * (a.slots[i].h + 2); maxW = Math.max(maxW, a.slots[i].w); }
        Arrays.sort(ord, (x, y) -> a.slots[y].h - a.slots[x].h);
        int texW = pot(Math.max(maxW, (int) Math.sqrt(area * 1.3)));
        int x = 0, y = 0, rowH = 0;   // slots 2 pixels apart, so no quad samples its neighbour
        for (int i : ord) {
            Slot s = a.slots[i];
            if (x > 0 && x + s.w > texW) { x = 0; y += rowH; rowH = 0; }
            s.u = x; s.v = y;
            x += s.w + 2; rowH = Math.max(rowH, s.h + 2);
        }
        a.texW = texW; a.texH = pot(y + rowH - 2);
        BufferedImage img = new BufferedImage(a.texW, a.texH, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        // no smoothing: few colours keep the PNGs small
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
        for (int i = 0; i < a.n; i++) draw(g, a.slots[i], i);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        for (String name : a.names) {
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            le(o, a.n);
            for (Slot s : a.slots) {
                le(o, s.u); le(o, s.v); le(o, s.orgW); le(o, s.orgH); le(o, s.fx); le(o, s.fy); le(o, s.w); le(o, s.h);
            }
            o.write(png.toByteArray());
            Files.write(OUT.resolve(name + ".dat"), o.toByteArray());
            written.put(name, "img");
        }
    }

    static int pot(int v) { int p = 1; while (p < v) p <<= 1; return p; }

    static void draw(Graphics2D g, Slot s, int idx) {
        Color c = COLOR.getOrDefault(s.kind, Color.MAGENTA);
        int x = s.u, y = s.v, w = s.w, h = s.h;
        if (s.glyphs != null) { drawGlyphs(g, s); return; }
        // neighbouring slots of one atlas differ a little in lightness
        float[] hsb = Color.RGBtoHSB(c.getRed(), c.getGreen(), c.getBlue(), null);
        if (!s.kind.equals("dark") && !s.kind.equals("text") && !s.kind.equals("shadow"))
            c = Color.getHSBColor(hsb[0], hsb[1], Math.min(1f, Math.max(0.15f, hsb[2] + ((idx % 3) - 1) * 0.06f)));
        switch (s.kind) {
            case "unit": case "hero": case "enemy": case "boss": case "eff": case "shadow":
                g.setColor(s.kind.equals("shadow") ? new Color(0, 0, 0, 160) : c);
                g.fillOval(x, y, w, h);
                if (!s.kind.equals("shadow") && w >= 12) { g.setColor(Color.WHITE); g.setStroke(new BasicStroke(2)); g.drawOval(x + 1, y + 1, w - 3, h - 3); }
                break;
            case "fill": case "dark": case "bar": case "barlow":
                g.setColor(c); g.fillRect(x, y, w, h);
                return;
            case "btn": case "btnp": {
                int r = Math.min(24, Math.min(w, h) / 3);
                g.setColor(c); g.fill(new RoundRectangle2D.Float(x, y, w, h, r, r));
                g.setColor(s.kind.equals("btn") ? Color.WHITE : new Color(0x4a2500));
                g.setStroke(new BasicStroke(Math.max(2, Math.min(w, h) / 16)));
                g.draw(new RoundRectangle2D.Float(x + 2, y + 2, w - 5, h - 5, r, r));
                break;
            }
            default: {
                g.setColor(c); g.fillRect(x, y, w, h);
                if (w >= 8 && h >= 8) {
                    g.setColor(s.kind.equals("text") ? new Color(0x9a7d0a) : c.brighter());
                    g.setStroke(new BasicStroke(2));
                    g.drawRect(x + 1, y + 1, w - 3, h - 3);
                }
            }
        }
        label(g, s);
    }

    static void label(Graphics2D g, Slot s) {
        if (s.label.isEmpty() || s.w < 10 || s.h < 10) return;
        boolean shape = Set.of("unit", "hero", "enemy", "boss", "eff").contains(s.kind);
        boolean big = s.kind.startsWith("btn") || shape || s.label.matches(".*[A-Za-z].*");
        int size = big ? Math.min(s.h * 2 / 5, 36) : Math.min(Math.min(s.h, s.w) / 3, 14);
        size = Math.max(size, 8);
        Font f = new Font(Font.SANS_SERIF, big ? Font.BOLD : Font.PLAIN, size);
        FontMetrics fm = g.getFontMetrics(f);
        while (fm.stringWidth(s.label) > s.w - 6 && size > 7) { size--; f = f.deriveFont((float) size); fm = g.getFontMetrics(f); }
        g.setFont(f);
        g.setColor(s.kind.equals("text") ? Color.BLACK : Color.WHITE);
        if (big) {
            int tx = s.u + (s.w - fm.stringWidth(s.label)) / 2;
            int ty = s.v + (s.h - fm.getHeight()) / 2 + fm.getAscent();
            g.drawString(s.label, tx, ty);
        } else {
            g.drawString(s.label, s.u + 4, s.v + 3 + fm.getAscent());
        }
    }

    /** A strip of glyph cells, each s.w/len wide: the font images that fcDrawFontImg clips. */
    static void drawGlyphs(Graphics2D g, Slot s) {
        int n = s.glyphs.length(), cw = s.w / n;
        Font f = new Font(Font.SANS_SERIF, Font.BOLD, Math.max(8, (int) (s.h * 0.8)));
        FontMetrics fm = g.getFontMetrics(f);
        while ((fm.charWidth('0') > cw || fm.getAscent() > s.h) && f.getSize() > 6) { f = f.deriveFont(f.getSize() - 1f); fm = g.getFontMetrics(f); }
        g.setFont(f);
        for (int i = 0; i < n; i++) {
            String ch = s.glyphs.substring(i, i + 1);
            int tx = s.u + i * cw + (cw - fm.stringWidth(ch)) / 2;
            int ty = s.v + (s.h + fm.getAscent() - fm.getDescent()) / 2;
            g.setColor(new Color(0, 0, 0, 200));
            g.drawString(ch, tx + 1, ty + 1);
            g.setColor(new Color(0xfff3c4));
            g.drawString(ch, tx, ty);
        }
    }

    // ------------------------------------------------------------------ animations

    /** One animation: layers of (image offset, dx, dy). */
    static final class Ani { List<int[]> layers = new ArrayList<>(); }

    static final Map<String, Integer> aniImage = new HashMap<>();   // ani file -> image base it draws

    /**
     * ani.txt:
     *   @file-pattern [count=N]            following lines apply to these animation files
     *                                      ({a..b} ranges, * matches any text)
     *   default: OFF DX DY ; OFF DX DY     layers of every animation not listed
     *   K: ...   or   K-M: ...             layers of animations K..M; "none" draws nothing
     * Every other *_ani / *_step_* file gets 64 animations of one layer drawing image offset 0.
     */
    static void writeAnis(List<String> names, List<Atlas> atlases) throws IOException {
        Map<String, Map<Integer, Ani>> spec = new HashMap<>();
        Map<String, Ani> defaults = new HashMap<>();
        Map<String, Integer> counts = new HashMap<>();
        List<String> cur = new ArrayList<>();
        for (String l : lines(TOOL.resolve("ani.txt"))) {
            if (l.startsWith("@")) {
                String[] f = l.substring(1).trim().split("\\s+");
                cur = new ArrayList<>();
                for (String pat : expandName(f[0])) {
                    if (!pat.contains("*")) { cur.add(pat); continue; }
                    String re = pat.replace("*", ".*");
                    for (String n : names) if (n.matches(re)) cur.add(n);
                }
                for (String n : cur) {
                    spec.putIfAbsent(n, new TreeMap<>());
                    if (f.length > 1 && f[1].startsWith("count=")) counts.put(n, Integer.parseInt(f[1].substring(6)));
                }
                continue;
            }
            int c = l.indexOf(':');
            String key = l.substring(0, c).trim();
            Ani an = parseAni(l.substring(c + 1));
            for (String n : cur) {
                if (key.equals("default")) defaults.put(n, an);
                else {
                    String[] ab = key.split("-");
                    int a = Integer.parseInt(ab[0]), b = ab.length > 1 ? Integer.parseInt(ab[1]) : a;
                    for (int k = a; k <= b; k++) spec.get(n).put(k, an);
                }
            }
        }
        for (String n : spec.keySet()) if (!names.contains(n)) errors.add("ani.txt names unknown file " + n);
        for (String n : names) {
            if (!(n.endsWith("_ani") || n.contains("_step_"))) continue;
            if (n.endsWith("_ani") && (n.equals("main_ani") || n.equals("ui_result_ani"))) continue;
            int count = counts.getOrDefault(n, 64);
            Ani def = defaults.getOrDefault(n, parseAni("0 0 0"));
            Map<Integer, Ani> sp = spec.getOrDefault(n, Map.of());
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            le(o, 0); le(o, 1); le(o, count);
            for (int a = 0; a < count; a++) {
                Ani an = sp.getOrDefault(a, def);
                le(o, an.layers.size());
                for (int[] ly : an.layers) {
                    le(o, 2);                                   // two key frames = two played frames
                    for (int f = 0; f < 2; f++) {
                        le(o, 10);
                        int[] vals = {ly[0], ly[1], ly[2], 0, 0, 10000, 10000, 100, 0, 0};
                        for (int v : vals) le(o, v);
                    }
                }
            }
            Files.write(OUT.resolve(n + ".ani"), o.toByteArray());
            written.put(n, "ani");
        }
    }

    static Ani parseAni(String s) {
        Ani a = new Ani();
        s = s.trim();
        if (s.equals("none")) return a;
        for (String part : s.split(";")) {
            String[] f = part.trim().split("\\s+");
            a.layers.add(new int[]{Integer.parseInt(f[0]), Integer.parseInt(f[1]), Integer.parseInt(f[2])});
        }
        return a;
    }

    // ------------------------------------------------------------------ round-trip check

    /** Reads every written file back the way the game's loaders do. */
    static void checkAll(Map<String, Db> dbs, List<Atlas> atlases) throws IOException {
        for (Map.Entry<String, String> e : written.entrySet()) {
            String n = e.getKey();
            try {
                switch (e.getValue()) {
                    case "db": checkDb(dbs.get(n), Files.readAllBytes(OUT.resolve(n + ".db"))); break;
                    case "img": checkImg(n, Files.readAllBytes(OUT.resolve(n + ".dat"))); break;
                    case "ani": checkAni(n, Files.readAllBytes(OUT.resolve(n + ".ani"))); break;
                    default: checkWav(n, Files.readAllBytes(OUT.resolve(n + ".wav")));
                }
            } catch (Exception ex) {
                errors.add(n + ": " + ex);
            }
        }
    }

    static void checkImg(String n, byte[] b) throws IOException {
        int cnt = rd(b, 0), hdr = 4 + cnt * 32;
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(b, hdr, b.length - hdr));
        if (img == null) throw new IOException("bitmap does not decode");
        int tw = img.getWidth(), th = img.getHeight();
        if (Integer.bitCount(tw) != 1 || Integer.bitCount(th) != 1) throw new IOException("bitmap not power of two");
        for (int i = 0; i < cnt; i++) {
            int o = 4 + i * 32;
            int u = rd(b, o), v = rd(b, o + 4), w = rd(b, o + 24), h = rd(b, o + 28);
            if (u < 0 || v < 0 || w <= 0 || h <= 0 || u + w > tw || v + h > th) throw new IOException("slot " + i + " outside bitmap");
        }
    }

    static void checkAni(String n, byte[] b) throws IOException {
        int p = 8, total = rd(b, p); p += 4;
        for (int a = 0; a < total; a++) {
            int layers = rd(b, p); p += 4;
            int frames = 0;
            for (int l = 0; l < layers; l++) {
                frames = rd(b, p); p += 4;
                for (int f = 0; f < frames; f++) {
                    int vals = rd(b, p); p += 4;
                    if (vals < 10) throw new IOException("animation " + a + " has " + vals + " values");
                    p += 4 * vals;
                }
            }
            if (layers > 0 && frames < 2) throw new IOException("animation " + a + ": one key frame divides by zero");
        }
        if (p != b.length) throw new IOException("trailing bytes");
        if (total < 64) throw new IOException("fewer than 64 animations");
    }

    static void checkWav(String n, byte[] b) throws IOException {
        String riff = new String(b, 0, 4, StandardCharsets.US_ASCII), wave = new String(b, 8, 4, StandardCharsets.US_ASCII);
        if (!riff.equals("RIFF") || !wave.equals("WAVE") || rd(b, 4) != b.length - 8) throw new IOException("not a WAV");
    }

    /**
     * Mirrors the DB parsers: the header, then the cells each parser consumes (fixed counts, or the
     * header column count where the parser uses it), converted with the cell type of the column
     * list (i int, f float, s string, t text that may be "0", T text that must not be "0").
     */
    static void checkDb(Db d, byte[] b) throws IOException {
        int rows = rd(b, 0), cols = rd(b, 4);
        int[] pos = {8};
        List<String> types = expandTypes(d.types);
        int per = types.isEmpty() ? cols : types.size();
        if (per != cols && !d.name.startsWith("vibration")) throw new IOException("column types " + per + " != header " + cols);
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < per; c++) {
                int len = rd(b, pos[0]); pos[0] += 4;
                String cell = new String(b, pos[0], len, StandardCharsets.UTF_8).trim();
                pos[0] += len;
                String t = types.isEmpty() ? "t" : types.get(c);
                if (t.equals("i") && !cell.matches("-?\\d+")) throw new IOException("row " + r + " col " + c + ": not an int: " + cell);
                if (t.equals("f") && !cell.matches("-?\\d+(\\.\\d+)?")) throw new IOException("row " + r + " col " + c + ": not a float: " + cell);
                if (t.equals("T") && (cell.equals("0") || cell.isEmpty())) throw new IOException("row " + r + " col " + c + ": needs text");
            }
        }
        if (pos[0] != b.length) throw new IOException("cells do not end at the end of the file");
        if (rows != d.cells.size()) throw new IOException("row count");
    }

    static List<String> expandTypes(String s) {
        List<String> out = new ArrayList<>();
        for (String t : s.trim().split("\\s+")) {
            if (t.isEmpty()) continue;
            String[] p = t.split("\\*");
            int n = p.length > 1 ? Integer.parseInt(p[1]) : 1;
            for (int i = 0; i < n; i++) out.add(p[0]);
        }
        return out;
    }

    // ------------------------------------------------------------------ NAMES.txt

    static void writeNamesTxt(Map<String, Db> dbs, List<Atlas> atlases) throws IOException {
        StringBuilder b = new StringBuilder();
        b.append("# Every raw resource in src/main/res/raw, written by tools/resgen/ResGen.java.\n");
        b.append("# kinds: img = packed image (.dat), ani = animation (.ani), db = table (.db),\n");
        b.append("#        snd = effect sound (.wav), bgm = music (.wav). Names are R.java's raw names.\n\n");
        b.append(new String(Files.readAllBytes(TOOL.resolve("NAMES.head")), StandardCharsets.UTF_8)).append('\n');
        b.append("## Images: name  start slot  image count  load sets  kind\n");
        for (Atlas a : atlases)
            b.append(String.format("img %-26s %5d %4d  %-4s %s%s\n", String.join(",", a.names), a.base, a.n, a.sets, a.kind,
                    a.note.isEmpty() ? "" : "  (" + a.note + ")"));
        b.append("\n## DBs: name  rows  header columns  loader type  column types (i int, f float, s/t/T text)\n");
        for (Db d : dbs.values())
            b.append(String.format("db  %-26s %4d %4d  type %-2d  %s\n%s", d.name, d.rows, d.cols, d.type, d.types, d.about));
        b.append("\n## Animations (64 animations each unless ani.txt says otherwise)\n");
        int k = 0;
        for (Map.Entry<String, String> e : written.entrySet()) if (e.getValue().equals("ani")) { b.append(k++ % 4 == 0 ? "\nani " : " ").append(e.getKey()); }
        b.append("\n\n## Sounds\n");
        k = 0;
        for (Map.Entry<String, String> e : written.entrySet())
            if (e.getValue().equals("snd") || e.getValue().equals("bgm")) { b.append(k++ % 4 == 0 ? "\n" + e.getValue() + " " : " ").append(e.getKey()); }
        b.append('\n');
        Files.write(TOOL.resolve("NAMES.txt"), b.toString().getBytes(StandardCharsets.UTF_8));
    }
}
