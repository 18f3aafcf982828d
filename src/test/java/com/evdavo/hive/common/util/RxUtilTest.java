/*
 * Checks RxUtil.countdown(3) with a TestScheduler put in place of the computation scheduler, so
 * seconds pass only when advanced by hand. Main looper idles deliver the values. It expects 3, 2
 * and 1, then completion at the third second.
 */
package com.evdavo.hive.common.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RxUtilTest {

    @After
    public void tearDown() {
        // Removes the scheduler hook so later tests get the normal computation scheduler.
        RxJavaPlugins.reset();
    }

    @Test
    public void countdownShowsTheSecondsLeftAndCompletesWhenTheyHavePassed() {
        TestScheduler clock = new TestScheduler();
        // The hook is set before countdown is called, because the scheduler is looked up when the
        // chain is built.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        TestObserver<Long> splash = RxUtil.INSTANCE.countdown(3).test();

        // Advancing by zero runs only what is due at time zero: the first value, 3.
        clock.advanceTimeBy(0, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        splash.assertValues(3L).assertNotComplete();

        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        // "跳过1s" is the last label; the skip (or the find-order query) waits for the third second
        splash.assertValues(3L, 2L, 1L).assertNotComplete();

        // At three seconds the countdown completes without emitting 0, so valueCount stays 3.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        splash.assertValues(3L, 2L, 1L).assertComplete();
        assertEquals(3, splash.valueCount());
    }
}
