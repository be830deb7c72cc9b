package com.welmevex.farflungforests.tree;

/**
 * Block shapes for a fixed set of named trees. Each generator places logs and leaves
 * around (0,0) through a {@link Sink} and reports whether it grew a tree.
 */
public final class TreeShapes {

    /** Where the blocks go. {@code free} is checked before a block is placed, so nothing is overwritten. */
    public interface Sink {
        boolean free(int x, int y, int z);
        void log(int x, int y, int z);
        void leaf(int x, int y, int z);
    }

    /** The only randomness a generator may use. */
    public interface Rng { int nextInt(int bound); }

    /**
     * Neighbouring entries are 45 degrees apart, and index + 4 (mod 8) is the opposite direction.
     * The generators rely on this to spread limbs out or set them against each other.
     */
    private static final int[][] D8 = {
        {1, 0}, {1, 1}, {0, 1}, {-1, 1}, {-1, 0}, {-1, -1}, {0, -1}, {1, -1}
    };
    private static final int[][] D4 = {{1, 0}, {0, 1}, {-1, 0}, {0, -1}};

    private final Sink s;
    private final Rng r;

    private TreeShapes(Sink s, Rng r) { this.s = s; this.r = r; }

    /** Grow the named wood's tree at (0,0). False if there was no room or the wood is unknown. */
    public static boolean generate(String wood, Sink s, Rng r) {
        TreeShapes g = new TreeShapes(s, r);
        switch (wood) {
            case "purpleheart":    return g.purpleheart();
            case "bloodwood":      return g.bloodwood();
            case "zebrawood":      return g.zebrawood();
            case "padauk":         return g.padauk();
            case "teak":           return g.teak();
            case "walnut":         return g.walnut();
            case "elm":            return g.elm();
            case "cork_oak":       return g.corkOak();
            case "yew":            return g.yew();
            case "hornbeam":       return g.hornbeam();
            case "rowan":          return g.rowan();
            case "beech":          return g.beech();
            case "ash":            return g.ash();
            case "linden":         return g.linden();
            case "ginkgo":         return g.ginkgo();
            case "camphor":        return g.camphor();
            case "kauri":          return g.kauri();
            case "rimu":           return g.rimu();
            case "lignum_vitae":   return g.lignumVitae();
            case "tamarind":       return g.tamarind();
            case "alder":          return g.alder();
            case "sweetgum":       return g.sweetgum();
            default:               return false;
        }
    }

    private int n(int bound) { return r.nextInt(bound); }

    /**
     * Only the trunk column at (x, z) for heights 0 to h-1 is checked. Every other block is
     * checked one by one through log and leaf, which skip occupied cells, so a tree can still grow
     * with parts of its crown missing.
     */
    private boolean clear(int x, int z, int h) {
        for (int y = 0; y < h; y++) if (!s.free(x, y, z)) return false;
        return true;
    }

    /**
     * Because occupied cells are skipped rather than overwritten, the first thing placed in a cell
     * wins. The order of calls in each generator decides whether wood or leaves take a shared
     * cell.
     */
    private void log(int x, int y, int z) { if (s.free(x, y, z)) s.log(x, y, z); }
    private void leaf(int x, int y, int z) { if (s.free(x, y, z)) s.leaf(x, y, z); }

    private void trunk(int x, int z, int from, int to) {
        for (int y = from; y < to; y++) log(x, y, z);
    }

    /** Leaves inside an ellipsoid; {@code edgeKeep} % of the outer shell survives. */
    private void blob(int cx, int cy, int cz, double rx, double ry, double rz, int edgeKeep) {
        // The loop box is rounded up to whole blocks. For example, rx = 4.5 scans dx from -5 to 5,
        // and the ellipsoid test then trims it.
        int ix = (int) Math.ceil(rx), iy = (int) Math.ceil(ry), iz = (int) Math.ceil(rz);
        for (int dx = -ix; dx <= ix; dx++) for (int dy = -iy; dy <= iy; dy++) for (int dz = -iz; dz <= iz; dz++) {
            double d = dx * dx / (rx * rx) + dy * dy / (ry * ry) + dz * dz / (rz * rz);
            if (d > 1) continue;
            // A random number is drawn only for shell cells (normalised distance above 0.7), so
            // edgeKeep = 100 keeps the whole shell but still uses up random draws.
            if (d > 0.7 && n(100) >= edgeKeep) continue;
            leaf(cx + dx, cy + dy, cz + dz);
        }
    }

    /** A flat round layer of leaves; {@code edgeKeep} % of the rim survives. */
    private void disc(int cx, int cy, int cz, int rad, int edgeKeep) {
        for (int dx = -rad; dx <= rad; dx++) for (int dz = -rad; dz <= rad; dz++) {
            int d2 = dx * dx + dz * dz;
            // The rad / 2 slack rounds the outline. With rad = 3 the limit is 10, so (3,1) is kept
            // and (3,2) at 13 is not. With rad = 1 the limit is 1, the centre is always kept, and
            // only the four side cells go through the rim chance.
            if (d2 > rad * rad + rad / 2) continue;
            // The rim is everything beyond (rad - 1)^2. For rad = 3 that is d2 above 4, so only
            // cells within two blocks of the centre are certain to stay.
            boolean rim = d2 > (rad - 1) * (rad - 1);
            if (rim && n(100) >= edgeKeep) continue;
            leaf(cx + dx, cy, cz + dz);
        }
    }

    /** Wood pointing outward, rising one block per {@code riseEvery} steps of run. Returns its end. */
    private int[] branch(int x, int y, int z, int dx, int dz, int len, int riseEvery) {
        int ex = x, ey = y, ez = z;
        for (int i = 1; i <= len; i++) {
            ex = x + dx * i;
            ez = z + dz * i;
            // riseEvery must be at least 1 to avoid division by zero. The height rises by i /
            // riseEvery. With riseEvery = 2, steps 1 and 2 stay at y, and the rise to y + 1
            // happens at step 2.
            int ny = y + i / riseEvery;
            // When the height steps up, a log is first placed at the old height under the new
            // cell, so the limb stays joined face to face instead of only touching at an edge.
            if (ny > ey && s.free(ex, ey, ez)) s.log(ex, ey, ez);
            ey = ny;
            log(ex, ey, ez);
        }
        // With len 0 the loop does not run and the start point is returned.
        return new int[] {ex, ey, ez};
    }

    /** Bracing swells at the foot: a block on a cardinal, sometimes a second, sometimes two out. */
    private void buttress(int chanceOne, int chanceTwo) {
        // The number of random draws depends on which chances pass, so changing any chance shifts
        // every later random value of the same tree.
        for (int[] d : D4) {
            if (n(100) < chanceOne) {
                log(d[0], 0, d[1]);
                if (n(100) < 60) log(d[0], 1, d[1]);
                if (n(100) < chanceTwo) log(d[0] * 2, 0, d[1] * 2);
            }
        }
    }

    /** Purpleheart: a tall single bole with a ring of limbs near the top, each ending in layered discs. */
    private boolean purpleheart() {
        int h = 20 + n(8);
        if (!clear(0, 0, h)) return false;
        trunk(0, 0, 0, h);
        buttress(75, 45);
        int base = h - 4, start = n(8), limbs = 5 + n(2);
        for (int i = 0; i < limbs; i++) {
            // i * 8 / limbs spreads the limbs evenly round the compass. With 5 limbs the offsets
            // are 0, 1, 3, 4, 6, and with 6 limbs they are 0, 1, 2, 4, 5, 6.
            int[] d = D8[(start + i * 8 / limbs) % 8];
            int len = 4 + n(3);
            log(0, base, 0);
            int[] e = branch(0, base, 0, d[0], d[1], len, 3);
            disc(e[0], e[1] + 1, e[2], 3, 70);
            disc(e[0], e[1], e[2], 2, 90);
            disc(e[0], e[1] + 2, e[2], 1, 100);
        }
        blob(0, h - 1, 0, 4.5, 2.0, 4.5, 85);
        disc(0, h + 1, 0, 2, 100);
        // h * 11 / 20 is about 55 % of the height. For h = 20 this gives 11.
        int low = h * 11 / 20;
        for (int i = 0; i < 3; i++) {
            int[] d = D8[n(8)];
            int[] e = branch(0, low + n(3), 0, d[0], d[1], 2 + n(2), 2);
            blob(e[0], e[1], e[2], 2.0, 1.5, 2.0, 80);
        }
        return true;
    }

    /** Bloodwood: a large round crown with smaller clusters around it, two boughs beneath. */
    private boolean bloodwood() {
        int h = 11 + n(5);
        if (!clear(0, 0, h)) return false;
        trunk(0, 0, 0, h);
        buttress(40, 0);
        int cy = h - 1;
        blob(0, cy, 0, 5.0, 4.0, 5.0, 90);
        for (int i = 0; i < 4; i++) {
            int[] d = D8[n(8)];
            blob(d[0] * 3, cy - 1 - n(2), d[1] * 3, 3.0, 2.5, 3.0, 85);
        }
        int by = h * 3 / 5;
        for (int i = 0; i < 2; i++) {
            int[] d = D8[n(8)];
            int[] e = branch(0, by, 0, d[0], d[1], 3, 2);
            blob(e[0], e[1] + 1, e[2], 2.5, 2.0, 2.5, 85);
        }
        return true;
    }

    /** Zebrawood: a trunk that steps sideways halfway up, one side limb and stacked leaf discs. */
    private boolean zebrawood() {
        int h = 9 + n(5);
        if (!clear(0, 0, h)) return false;
        int[] d = D4[n(4)];
        int bend = h / 2;
        // The lower trunk includes y = bend and the upper part starts at bend, so both columns
        // hold wood at that height and the step stays connected. The clear check covers only the
        // lower column.
        trunk(0, 0, 0, bend + 1);
        trunk(d[0], d[1], bend, h);
        int cx = d[0], cz = d[1];
        // Adding 1 to 3 to d's index never lands on d itself, so the side limb points away from
        // the direction of the step.
        int[] sd = D4[(n(3) + 1 + indexOf4(d)) % 4];
        int[] e = branch(cx, h - 4, cz, sd[0], sd[1], 3, 2);
        disc(e[0], e[1] + 1, e[2], 3, 85);
        disc(cx, h - 4, cz, 5, 75);
        disc(cx, h - 3, cz, 3, 100);
        disc(cx, h - 2, cz, 4, 80);
        disc(cx, h, cz, 3, 90);
        disc(cx, h + 1, cz, 1, 100);
        return true;
    }
    private static int indexOf4(int[] d) {
        // This falls back to 0 if d is not found. The callers here only pass entries taken from
        // D4.
        for (int i = 0; i < 4; i++) if (D4[i][0] == d[0] && D4[i][1] == d[1]) return i;
        return 0;
    }

    /** Padauk: three limbs from a low fork, each with a short side sprig. */
    private boolean padauk() {
        int h = 10 + n(3), fork = h * 9 / 20;
        if (!clear(0, 0, h)) return false;
        trunk(0, 0, 0, h);
        int start = n(8);
        // Offsets 0, 3 and 5 give three distinct directions, at 135, 90 and 135 degrees apart.
        int[] picks = {start, (start + 3) % 8, (start + 5) % 8};
        for (int p : picks) {
            int[] d = D8[p];
            int[] e = branch(0, fork, 0, d[0], d[1], 4 + n(2), 1);
            blob(e[0], e[1] + 1, e[2], 2.8, 2.6, 2.8, 85);
            // With riseEvery 1 the main limb is at height fork + 2 at two blocks out, so the sprig
            // starts on the limb. (-d1, d0) turns it 90 degrees from the limb.
            int[] m = branch(d[0] * 2, fork + 2, d[1] * 2, -d[1], d[0], 2, 1);
            blob(m[0], m[1] + 1, m[2], 1.8, 1.6, 1.8, 85);
        }
        blob(0, h, 0, 2.8, 2.4, 2.8, 90);
        return true;
    }

    /** Teak: a crown on a tall straight trunk, with leaf strands hanging below it. */
    private boolean teak() {
        int h = 17 + n(8);
        if (!clear(0, 0, h)) return false;
        trunk(0, 0, 0, h);
        buttress(50, 0);
        blob(0, h - 1, 0, 3.6, 3.0, 3.6, 90);
        blob(0, h + 1, 0, 2.2, 1.6, 2.2, 95);
        for (int[] d : D8) {
            if (n(100) >= 75) continue;
            int len = 1 + n(3);
            for (int k = 1; k <= len; k++) leaf(d[0] * 3, h - 3 - k, d[1] * 3);
        }
        for (int i = 0; i < 2; i++) {
            int[] d = D8[n(8)];
            int[] e = branch(0, h - 5, 0, d[0], d[1], 2 + n(2), 2);
            blob(e[0], e[1] + 1, e[2], 2.0, 1.6, 2.0, 85);
        }
        return true;
    }

    /** Walnut: a stout trunk forking into two roughly opposite limbs under a wide crown. */
    private boolean walnut() {
        int h = 8 + n(5), fork = h / 2;
        if (!clear(0, 0, h)) return false;
        trunk(0, 0, 0, h);
        buttress(65, 20);
        for (int[] d : D4) if (n(100) < 50) log(d[0], fork - 1, d[1]);
        int start = n(8);
        // n(3) - 1 ranges over -1 to 1, so the second limb points at start + 3, + 4 or + 5. Adding
        // 8 keeps the value non-negative before the modulo.
        int[] picks = {start, (start + 4 + n(3) - 1 + 8) % 8};
        for (int p : picks) {
            int[] d = D8[p];
            int[] e = branch(0, fork, 0, d[0], d[1], 4, 2);
            blob(e[0], e[1] + 1, e[2], 3.6, 2.6, 3.6, 88);
        }
        blob(0, h, 0, 4.6, 3.2, 4.6, 90);
        return true;
    }

    /** Elm: four long ascending limbs from one fork, curtained with chains of leaves. */
    private boolean elm() {
        int h = 13 + n(6), fork = h * 11 / 20;
        if (!clear(0, 0, h)) return false;
        trunk(0, 0, 0, h);
        int start = n(2);
        for (int i = 0; i < 4; i++) {
            // start 0 or 1 with a step of 2 gives four limbs 90 degrees apart, either all cardinal
            // or all diagonal. rise alternates 1 and 2, so opposite limbs climb alike.
            int[] d = D8[(start + i * 2) % 8];
            int len = 5, rise = 1 + i % 2;
            int[] e = branch(0, fork, 0, d[0], d[1], len, rise);
            blob(e[0], e[1] + 1, e[2], 3.0, 2.4, 3.0, 85);
            // the curtain: chains of leaves hanging three blocks out from the limb's end
            for (int k = 0; k < 4; k++) {
                // The chains hang around the limb end, three blocks out along each cardinal, from
                // the end's height downward.
                int ox = e[0] + D4[k][0] * 3, oz = e[2] + D4[k][1] * 3;
                int drop = 2 + n(3);
                for (int y = 0; y < drop; y++) leaf(ox, e[1] - y, oz);
            }
        }
        blob(0, h, 0, 3.0, 2.5, 3.0, 90);
        return true;
    }

    /** Cork oak: a short trunk with two sideways bends, low limbs and flat leaf discs. */
    private boolean corkOak() {
        int h = 5 + n(4);
        if (!clear(0, 0, h)) return false;
        int[] a = D4[n(4)];
        // Adding 1 or 3 to a's index makes the second bend perpendicular to the first.
        int[] b = D4[(indexOf4(a) + 1 + n(2) * 2) % 4];
        // k1 is at least 2 and k2 is always above k1. With h = 5 they are 2 and 3, and with h = 8
        // they are 3 and 5.
        int k1 = Math.max(2, h * 2 / 5), k2 = Math.max(k1 + 1, h * 7 / 10);
        int x = 0, z = 0;
        for (int y = 0; y < h; y++) {
            // At a bend the block at the old position at this height is also filled, so
            // consecutive logs share a face.
            if (y == k1) { x += a[0]; z += a[1]; log(x - a[0], y, z - a[1]); }
            if (y == k2) { x += b[0]; z += b[1]; log(x - b[0], y, z - b[1]); }
            log(x, y, z);
        }
        buttress(35, 0);
        // The crown follows the shifted top (cx, cz), while the buttress stays around the foot at
        // the origin.
        int cx = x, cz = z, by = Math.max(2, k1 + 1);
        for (int i = 0; i < 2; i++) {
            int[] d = D4[(indexOf4(a) + 2 * i + n(2)) % 4];
            int[] e = branch(cx, by + i, cz, d[0], d[1], 3 + n(2), 3);
            disc(e[0], e[1] + 1, e[2], 3, 75);
            disc(e[0], e[1] + 2, e[2], 2, 90);
        }
        disc(cx, h - 1, cz, 5, 65);
        disc(cx, h, cz, 4, 85);
        disc(cx, h + 1, cz, 2, 100);
        return true;
    }

    /** Yew: a short, heavily flared bole under a broad mass of leaf clusters. */
    private boolean yew() {
        int h = 6 + n(4);
        if (!clear(0, 0, h)) return false;
        trunk(0, 0, 0, h);
        buttress(85, 55);
        // This stacks extra flare at heights 1 and 2 on each cardinal. buttress already put some
        // at height 1, and those cells are skipped as occupied.
        for (int[] d : D4) if (n(100) < 70) { log(d[0], 1, d[1]); log(d[0], 2, d[1]); }
        int by = h / 2;
        for (int i = 0; i < 4; i++) {
            int[] d = D8[(n(2) + i * 2) % 8];
            int[] e = branch(0, by + i % 2, 0, d[0], d[1], 3 + n(2), 3);
            blob(e[0], e[1] + 1, e[2], 3.2, 2.4, 3.2, 90);
        }
        blob(0, h, 0, 5.2, 3.0, 5.2, 92);
        return true;
    }

    /** Hornbeam: one side bough and a tall, even oval crown. */
    private boolean hornbeam() {
        int h = 10 + n(4);
        if (!clear(0, 0, h)) return false;
        trunk(0, 0, 0, h);
        buttress(55, 0);
        int[] d = D8[n(8)];
        int[] e = branch(0, h / 2, 0, d[0], d[1], 3, 2);
        blob(e[0], e[1] + 1, e[2], 2.4, 2.2, 2.4, 88);
        blob(0, h - 2, 0, 3.8, 4.4, 3.8, 90);
        blob(0, h + 1, 0, 2.2, 1.8, 2.2, 95);
        return true;
    }

    /** Rowan: a slim stem, two opposite short boughs and a small crown. */
    private boolean rowan() {
        int h = 6 + n(3);
        if (!clear(0, 0, h)) return false;
        trunk(0, 0, 0, h);
        int[] d = D8[n(8)];
        int[] e = branch(0, h - 3, 0, d[0], d[1], 2, 1);
        blob(e[0], e[1] + 1, e[2], 2.0, 1.8, 2.0, 85);
        // Index + 4 is the opposite direction, and this bough starts one block higher than the
        // first.
        int[] d2 = D8[(indexOf8(d) + 4) % 8];
        int[] e2 = branch(0, h - 2, 0, d2[0], d2[1], 2, 1);
        blob(e2[0], e2[1] + 1, e2[2], 2.0, 1.8, 2.0, 85);
        blob(0, h, 0, 3.0, 2.4, 3.0, 85);
        return true;
    }
    private static int indexOf8(int[] d) {
        for (int i = 0; i < 8; i++) if (D8[i][0] == d[0] && D8[i][1] == d[1]) return i;
        return 0;
    }

    /** Beech: a tall bole, three ascending branches and a wide rounded crown. */
    private boolean beech() {
        int h = 15 + n(5);
        if (!clear(0, 0, h)) return false;
        trunk(0, 0, 0, h);
        buttress(60, 0);
        int start = n(8);
        for (int i = 0; i < 3; i++) {
            // A step of 3 from a random start spreads the three branches 135 degrees apart.
            int[] d = D8[(start + i * 3) % 8];
            int[] e = branch(0, h * 6 / 10 + i, 0, d[0], d[1], 3 + n(2), 2);
            blob(e[0], e[1] + 1, e[2], 3.2, 2.2, 3.2, 88);
        }
        blob(0, h - 2, 0, 5.4, 3.6, 5.4, 90);
        blob(0, h + 1, 0, 3.6, 2.2, 3.6, 95);
        return true;
    }

    /** Ash: a tall clean bole ending in five ascending boughs of sparse leaf. */
    private boolean ash() {
        int h = 16 + n(6);
        if (!clear(0, 0, h)) return false;
        trunk(0, 0, 0, h);
        buttress(35, 0);
        int start = n(8);
        for (int i = 0; i < 5; i++) {
            int[] d = D8[(start + i * 3) % 8];
            // i % 3 * 2 is (i % 3) * 2, so the heights are h-7, h-5, h-3, h-7, h-5. riseEvery
            // alternates 1 and 2.
            int[] e = branch(0, h - 7 + i % 3 * 2, 0, d[0], d[1], 3 + n(3), 1 + i % 2);
            blob(e[0], e[1] + 1, e[2], 2.6, 2.0, 2.6, 78);
        }
        blob(0, h, 0, 3.0, 2.4, 3.0, 82);
        return true;
    }

    /** Linden: a bole holding up one dense round crown, buttressed at the foot. */
    private boolean linden() {
        int h = 11 + n(4);
        if (!clear(0, 0, h)) return false;
        trunk(0, 0, 0, h);
        buttress(45, 0);
        blob(0, h - 4, 0, 5.0, 3.2, 5.0, 92);
        blob(0, h - 1, 0, 3.8, 2.8, 3.8, 95);
        blob(0, h + 1, 0, 2.0, 1.6, 2.0, 100);
        int[] d = D8[n(8)];
        int[] e = branch(0, h - 6, 0, d[0], d[1], 3, 2);
        blob(e[0], e[1], e[2], 2.4, 1.8, 2.4, 88);
        return true;
    }

    /** Ginkgo: a tall straight trunk with tiered discs widening downward. */
    private boolean ginkgo() {
        int h = 14 + n(5);
        if (!clear(0, 0, h)) return false;
        trunk(0, 0, 0, h);
        buttress(30, 0);
        int tiers = 0, rad = 1;
        // Tiers run every two blocks from h - 2 down to h / 3. The radius grows by one every
        // second tier and is capped at 4. For example, y = h-2 gives radius 1, h-4 gives 1, h-6
        // gives 2 and h-8 gives 2.
        for (int y = h - 2; y >= h / 3; y -= 2) {
            rad = Math.min(4, 1 + (h - 2 - y) / 2);
            disc(0, y, 0, rad, 88);
            // A narrower disc sits on each tier of radius 2 or more, thickening the tier upward.
            if (rad >= 2) disc(0, y + 1, 0, rad - 1, 100);
            tiers++;
        }
        disc(0, h, 0, 1, 100);
        leaf(0, h + 1, 0);
        return tiers > 0;
    }

    /** Camphor: a flared foot, four spreading limbs and a wide rounded dome. */
    private boolean camphor() {
        int h = 12 + n(5);
        if (!clear(0, 0, h)) return false;
        trunk(0, 0, 0, h);
        buttress(85, 55);
        for (int[] d : D4) log(d[0], 1, d[1]);
        int start = n(8);
        for (int i = 0; i < 4; i++) {
            int[] d = D8[(start + i * 2) % 8];
            int[] e = branch(0, h * 5 / 10 + i % 2, 0, d[0], d[1], 4 + n(2), 2);
            blob(e[0], e[1] + 1, e[2], 3.4, 2.6, 3.4, 90);
        }
        blob(0, h, 0, 6.0, 3.4, 6.0, 90);
        blob(0, h + 2, 0, 3.4, 1.8, 3.4, 95);
        return true;
    }

    /** Kauri: a very tall smooth bole with a wide foot and flat arms in a small crown at the top. */
    private boolean kauri() {
        int h = 24 + n(9);
        if (!clear(0, 0, h)) return false;
        trunk(0, 0, 0, h);
        // The || short-circuits, so height 0 is always placed without a draw. Heights 1 and 2 each
        // use one 70 % draw.
        for (int[] d : D4) for (int y = 0; y < 3; y++) if (y == 0 || n(100) < 70) log(d[0], y, d[1]);
        for (int[] d : D8) if (n(100) < 35) log(d[0], 0, d[1]);
        int start = n(8);
        for (int i = 0; i < 4; i++) {
            int[] d = D8[(start + i * 2) % 8];
            int[] e = branch(0, h - 5 + i % 2, 0, d[0], d[1], 3 + n(2), 3);
            disc(e[0], e[1] + 1, e[2], 3, 85);
            disc(e[0], e[1] + 2, e[2], 2, 100);
        }
        disc(0, h - 1, 0, 4, 85);
        disc(0, h, 0, 4, 90);
        disc(0, h + 1, 0, 2, 100);
        return true;
    }

    /** Rimu: a tall slim bole with small tiered boughs and hanging strands of leaf. */
    private boolean rimu() {
        int h = 14 + n(5);
        if (!clear(0, 0, h)) return false;
        trunk(0, 0, 0, h);
        buttress(30, 0);
        int start = n(8);
        for (int i = 0; i < 5; i++) {
            int[] d = D8[(start + i * 3) % 8];
            // i * 2 % 5 is (i * 2) % 5, giving offsets 0, 2, 4, 1, 3, so each of the five boughs
            // starts at a different height.
            int y0 = h / 2 + i * 2 % 5;
            int[] e = branch(0, y0, 0, d[0], d[1], 3, 2);
            blob(e[0], e[1] + 1, e[2], 2.2, 1.4, 2.2, 88);
            for (int k = 0; k < 4; k++) {
                int ox = e[0] + D4[k][0], oz = e[2] + D4[k][1];
                int drop = 2 + n(4);
                for (int y = 0; y < drop; y++) leaf(ox, e[1] - y, oz);
            }
        }
        blob(0, h - 1, 0, 2.4, 3.0, 2.4, 90);
        leaf(0, h + 2, 0);
        return true;
    }

    /** Lignum vitae: a short zig-zagging bole with a few boughs around its top. */
    private boolean lignumVitae() {
        int h = 6 + n(4);
        if (!clear(0, 0, h)) return false;
        int x = 0, z = 0;
        for (int y = 0; y < h; y++) {
            // The column can shift only at even heights above 1, each time by one cardinal step,
            // with a log left in the old column at that height so the two join face to face.
            // The clear check covered only the origin column, and the shifted cells are checked
            // one by one.
            if (y > 1 && y % 2 == 0 && n(100) < 70) {
                int[] d = D4[n(4)];
                log(x, y, z);
                x += d[0]; z += d[1];
            }
            log(x, y, z);
        }
        buttress(40, 0);
        // The crown and boughs follow the final top position (x, z).
        blob(x, h, z, 3.2, 2.2, 3.2, 90);
        for (int i = 0; i < 3; i++) {
            int[] d = D8[n(8)];
            int[] e = branch(x, h - 3 + i % 2, z, d[0], d[1], 3, 2);
            blob(e[0], e[1] + 1, e[2], 2.2, 1.8, 2.2, 88);
        }
        return true;
    }

    /** Tamarind: a bole forking at half height into three flat-topped, spreading limbs. */
    private boolean tamarind() {
        int h = 9 + n(4), fork = h / 2;
        if (!clear(0, 0, h)) return false;
        // Only the trunk up to the fork is placed before the limbs. The rest is added after their
        // leaves, so any leaf already in those cells keeps its place.
        trunk(0, 0, 0, fork + 1);
        buttress(55, 0);
        int start = n(8);
        for (int i = 0; i < 3; i++) {
            int[] d = D8[(start + i * 3) % 8];
            int[] e = branch(0, fork, 0, d[0], d[1], 4, 1);
            blob(e[0], e[1] + 1, e[2], 3.4, 1.8, 3.4, 88);
        }
        trunk(0, 0, fork, h);
        blob(0, h, 0, 5.0, 2.4, 5.0, 88);
        return true;
    }

    /** Alder: a narrowing stack of round crowns with a few stray leaves below. */
    private boolean alder() {
        int h = 9 + n(4);
        if (!clear(0, 0, h)) return false;
        trunk(0, 0, 0, h);
        buttress(30, 0);
        blob(0, h - 4, 0, 3.4, 2.6, 3.4, 90);
        blob(0, h - 2, 0, 2.8, 2.2, 2.8, 92);
        blob(0, h, 0, 2.0, 1.8, 2.0, 95);
        leaf(0, h + 2, 0);
        // Stray leaves sit four blocks out on the cardinals, below the lowest crown.
        for (int[] d : D4) if (n(100) < 50) leaf(d[0] * 4, h - 5, d[1] * 4);
        return true;
    }

    /** Sweetgum: a tall slim bole, a tall narrow crown with four small side clusters and a spire. */
    private boolean sweetgum() {
        int h = 14 + n(5);
        if (!clear(0, 0, h)) return false;
        trunk(0, 0, 0, h);
        buttress(45, 0);
        blob(0, h - 5, 0, 3.8, 5.4, 3.8, 90);
        blob(0, h - 1, 0, 3.0, 4.0, 3.0, 92);
        // The side clusters sit four blocks out on each cardinal, level with the centre of the
        // lower crown.
        for (int[] d : D4) blob(d[0] * 4, h - 5, d[1] * 4, 1.6, 1.8, 1.6, 85);
        leaf(0, h + 3, 0);
        leaf(0, h + 4, 0);
        return true;
    }
}
