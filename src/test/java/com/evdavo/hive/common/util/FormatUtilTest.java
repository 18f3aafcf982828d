/*
 * Checks FormatUtil's time and number formatting. The remaining time leaves out a zero hour.
 * Products and divisions round up at a scale while balances round down. Rounding follows the
 * decimal text of a double rather than its binary value. It also reads OrderResult's result field
 * through Gson.
 */
package com.evdavo.hive.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evdavo.hive.module.honeybee.data.OrderResult;
import com.google.gson.Gson;
import org.junit.Test;

public class FormatUtilTest {

    @Test
    public void remainTimeLeavesOutAZeroHour() {
        // 3725000 ms is 1 h 2 min 5 s; 125000 ms is 2 min 5 s, shown without an hour field.
        assertEquals("01:02:05", FormatUtil.INSTANCE.formatRemainTime(3725000L));
        assertEquals("02:05", FormatUtil.INSTANCE.formatRemainTime(125000L));
    }

    @Test
    public void pricesRoundUpAndBalancesRoundDown() {
        // a price (quantity × unit price) is never undercharged, a balance is never overstated
        assertEquals("1.01", FormatUtil.INSTANCE.formatDecimalUpStr(1.001, 1.0, 2));
        assertEquals("12.34", FormatUtil.INSTANCE.formatDecimalDownStr(12.349, 2));
        // 10 / 3 = 3.333… becomes 3.34 at two places, so division rounds up as well.
        assertEquals(3.34, FormatUtil.INSTANCE.formatDecimalDiv(10.0, 3.0, 2), 0);
        assertEquals("3.00", FormatUtil.INSTANCE.formatDecimal(3.0, "0.00"));
    }

    @Test
    public void doublesRoundAsTheirDecimalText() {
        // the doubles nearest 0.1 and 0.29 lie a hair above and below them
        assertEquals(0.1, FormatUtil.INSTANCE.formatDecimalUp(0.1, 1.0, 2), 0);
        assertEquals(0.29, FormatUtil.INSTANCE.formatDecimalDown(0.29, 1.0, 2), 0);
        assertEquals(0.29, FormatUtil.INSTANCE.formatDecimalDown(0.29, 2), 0);
        // Taken as its text, 2.675 ends in 5 after an odd 7, so half-even gives 2.68. The double
        // itself lies just below 2.675 and would give 2.67.
        assertEquals(2.68, FormatUtil.INSTANCE.formatDecimalEven(2.675, 2), 0);
    }

    @Test
    public void paymentResultReadsTheResultField() {
        assertTrue(new Gson().fromJson("{\"result\":true}", OrderResult.class).isOk);
        // A missing result field reads as false.
        assertFalse(new Gson().fromJson("{}", OrderResult.class).isOk);
    }
}
