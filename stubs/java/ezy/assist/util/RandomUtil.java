// Stand-in for the unserved ezy.assist library (util): random integers.
package ezy.assist.util;

import java.util.Random;

public class RandomUtil {
    private static final Random sRandom = new Random();

    /** A number in [0, max). */
    public static int next(int max) {
        return next(0, max);
    }

    /** A number in [min, max); min when the range is empty. */
    public static int next(int min, int max) {
        return max > min ? min + sRandom.nextInt(max - min) : min;
    }
}
