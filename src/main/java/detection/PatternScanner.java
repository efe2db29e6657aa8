/*
 * Finds pairs of horizontal bar patterns by matching the widths of alternating runs of set and
 * unset pixels against fixed templates. findPatterns drives the search and calls findPatternEdges
 * for each pattern. findPatternEdges finds a pattern's top and bottom rows, findPatternEnd finds
 * one pattern within a single row, and patternError scores a window of runs against a template.
 * The second pattern is searched from the first pattern's top-right corner, and each later pair
 * from the previous second pattern's top-right corner.
 */
package detection;

import geometry.ScanPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import imaging.BitGrid;

/**
 * Locates start and stop patterns in a BitGrid.
 * Rows are scanned from top to bottom; while no pattern is found, rows are skipped in steps of 5.
 * In each row the widths of alternating runs are counted and compared with the expected pattern.
 * Each result holds 8 points: the corners of the start pattern and of the stop pattern.
 */
public abstract class PatternScanner {

    /**
     * findPatternEdges returns corners in the order top-left, top-right, bottom-left,
     * bottom-right. The first pattern's corners go into slots 0, 4, 1, 5 and the second's into 6,
     * 2, 7, 3, so slots 0 to 3 hold the outer corners and 4 to 7 the inner ones. Both width
     * templates total 17 units.
     */
    public static final int[] firstOrder = {0, 4, 1, 5}, secondOrder = {6, 2, 7, 3},
            firstWidths = {8, 1, 1, 1, 1, 1, 1, 3}, secondWidths = {7, 1, 1, 3, 1, 1, 1, 2, 1};

    public static List<ScanPoint[]> findPatterns(boolean findMultiple, BitGrid items) {
        ArrayList<ScanPoint[]> edges = new ArrayList<>();
        int w = items.width, h = items.height, scanX = 0, scanY = 0;
        ScanPoint[] e;
        // hadHits records that the previous pass found something. After one empty pass the search
        // moves below the patterns found so far and tries again, and a second empty pass in a row
        // ends the search.
        for (boolean hadHits = false; scanY < h;) {
            e = new ScanPoint[8];
            ScanPoint[] f = findPatternEdges(items, h, w, scanY, scanX, firstWidths);
            for (int i = 0; i < firstOrder.length; i++) {
                e[firstOrder[i]] = f[i];
            }
            // The second pattern is searched to the right of the first pattern's top-right corner,
            // starting at that corner's row.
            if (e[4] != null) {
                scanX = (int) e[4].x;
                scanY = (int) e[4].y;
            }
            f = findPatternEdges(items, h, w, scanY, scanX, secondWidths);
            for (int i = 0; i < secondOrder.length; i++) {
                e[secondOrder[i]] = f[i];
            }
            // A result is kept when either the outer top-left or the outer bottom-right corner
            // exists, so a stored pair can hold nulls for a pattern that was not found.
            if (e[0] != null || e[3] != null) {
                edges.add(e);
                hadHits = true;
                if (!findMultiple)
                    break;
                if (e[2] != null) {
                    scanX = (int) e[2].x;
                    scanY = (int) e[2].y;
                } else {
                    scanX = (int) e[4].x;
                    scanY = (int) e[4].y;
                }
            } else if (hadHits) {
                // Continue 5 rows below the lowest pattern found so far, from the left edge.
                for (ScanPoint[] edge : edges) {
                    if (edge[1] != null) {
                        scanY = (int) Math.max(scanY, edge[1].y);
                    }
                    if (edge[3] != null) {
                        scanY = Math.max(scanY, (int) edge[3].y);
                    }
                }
                scanY += 5;
                scanX = 0;
                hadHits = false;
            } else {
                break;
            }
        }
        return edges;
    }

    // Searches a row for the pattern, starting from the passed x and y coordinates.
    // If the start pixel is set while x > 0, it first backtracks left by up to 3 pixels to avoid cut-off patterns.
    // Returns the start and end positions of a detected pattern, or null.
    public static int[] findPatternEnd(BitGrid items, int findX, int y, int width,
            boolean findWhite, int[] targetPattern, int[] widthChecks) {
        // The run counters are shared across calls, so they are zeroed first.
        Arrays.fill(widthChecks, 0, widthChecks.length, 0);
        int backtrack = 0;
        boolean checkForWhite = findWhite;
        for (; items.get(findX, y) && findX > 0 && backtrack < 3; findX--, backtrack++)
            ;
        int len = targetPattern.length, widthIndex = 0, startX = findX;
        for (; findX < width; findX++) {
            // A pixel whose state differs from checkForWhite extends the current run. Starting
            // with findWhite false, run 0 counts set pixels.
            if (items.get(findX, y) != checkForWhite) {
                widthChecks[widthIndex]++;
            } else if (widthIndex == len - 1) {
                if (patternError(widthChecks, targetPattern, .8f) < .42f) {
                    return new int[] {startX, findX};
                } else {
                    startX += widthChecks[0] + widthChecks[1];
                    int last = widthIndex - 1;
                    System.arraycopy(widthChecks, 2, widthChecks, 0, last);
                    widthChecks[last] = 0;
                    widthChecks[widthIndex] = 0;
                    widthIndex = last;
                }
                widthChecks[widthIndex] = 1;
                checkForWhite = !checkForWhite;
            } else {
                widthIndex++;
                widthChecks[widthIndex] = 1;
                checkForWhite = !checkForWhite;
            }
        }
        // A pattern that ends at the row's right edge is tested here, and the row's last pixel is
        // returned as its end.
        if (widthIndex == len - 1 && patternError(widthChecks, targetPattern, .8f) < .42f) {
            return new int[] {startX, findX - 1};
        }
        return null;
    }

    public static ScanPoint[] findPatternEdges(
            BitGrid items, int h, int w, int y, int scanStartX, int[] targetWidths) {
        ScanPoint[] edges = new ScanPoint[4];
        boolean foundPattern = false;
        int lastY;
        int[] runWidths = new int[targetWidths.length];
        int[] edge;
        while (y < h) {
            edge = findPatternEnd(items, scanStartX, y, w, false, targetWidths, runWidths);
            if (edge != null) {
                // Steps upward one row at a time while the pattern is still present, so edges[0]
                // and edges[1] mark the pattern's true top row even though the downward probe
                // moves 5 rows at a time.
                while (y > 0) {
                    y--;
                    int[] backEdge = findPatternEnd(items, scanStartX, y, w, false, targetWidths, runWidths);
                    if (backEdge != null) {
                        edge = backEdge;
                    } else {
                        y++;
                        break;
                    }
                }
                edges[0] = new ScanPoint(edge[0], y);
                edges[1] = new ScanPoint(edge[1], y);
                foundPattern = true;
                break;
            } else {
                // Rows are probed 5 apart, so a pattern spanning fewer than 5 rows can be skipped
                // entirely.
                y += 5;
            }
        }
        lastY = y + 1;
        if (foundPattern) {
            edge = new int[] {(int) edges[0].x, (int) edges[1].x};
            // Follow the pattern downwards, tolerating up to 26 consecutive rows without a match.
            int misses = 0;
            for (; lastY < h; lastY++) {
                // Each row is searched from the last accepted left edge. A row counts as a match
                // only if both ends moved fewer than 5 pixels.
                int[] bottomEdge = findPatternEnd(items, edge[0], lastY, w, false, targetWidths, runWidths);
                if (bottomEdge == null ||
                        (Math.abs(edge[0] - bottomEdge[0]) >= 5 || Math.abs(edge[1] - bottomEdge[1]) >= 5)) {
                    if (misses > 25) {
                        break;
                    }
                    misses++;
                } else {
                    edge = bottomEdge;
                    misses = 0;
                }
            }
            // Backs up over the trailing misses to the last matching row. Example: a last match at
            // row 100 followed by 26 misses breaks at row 127, and 127 minus 27 gives 100.
            lastY -= misses + 1;
            edges[2] = new ScanPoint(edge[0], lastY);
            edges[3] = new ScanPoint(edge[1], lastY);
        }
        // Patterns spanning fewer than 10 rows are discarded. When nothing was found, lastY is y +
        // 1, so this also clears the result.
        if (lastY - y < 10) {
            Arrays.fill(edges, null);
        }
        return edges;
    }

    /**
     * Scales the template to the observed total width and returns the summed absolute deviation
     * divided by that total. It returns infinity if the runs total less than the template, or if
     * any run deviates by more than proximity times the scale. Example: runs {16,2,2,2,2,2,2,6}
     * against firstWidths give scale 2, max 1.6 and error 0. Changing one 2 to 4 makes the total
     * 36 and the scale about 2.12, so that run deviates by about 1.88, above the max of 1.69, and
     * the result is infinity.
     */
    public static float patternError(int[] objects, int[] target, float proximity) {
        int len = objects.length, sizeA = 0, sizeB = 0;
        for (int i = 0; i < len; i++) {
            sizeA += objects[i];
            sizeB += target[i];
        }
        if (sizeA < sizeB) {
            return Float.POSITIVE_INFINITY;
        }

        float scale = sizeA / (float) sizeB;
        float max = proximity * scale;
        float errors = 0;
        for (int i = 0; i < len; i++) {
            int a = objects[i];
            float b = target[i] * scale;
            float diff = a > b ? a - b : b - a;
            if (diff > max) {
                return Float.POSITIVE_INFINITY;
            }
            errors += diff;
        }
        return errors / sizeA;
    }
}
