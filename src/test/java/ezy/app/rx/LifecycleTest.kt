/*
 * Checks the lifecycle operator: a value emitted on a worker thread reaches the subscriber on the
 * main looper thread, and destroying the owning ArchActivity disposes the subscription and
 * detaches it from the source.
 */
package ezy.app.rx

import ezy.app.ui.ArchActivity
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LifecycleTest {
    @Test
    fun deliversOnMainThreadUntilTheOwnerIsDestroyed() {
        val controller = Robolectric.buildActivity(ArchActivity::class.java).setup()
        val source = PublishSubject.create<Int>()
        val got = ArrayList<Int>()
        var thread: Thread? = null
        val disposable = source.lifecycle(controller.get()).subscribe { got.add(it); thread = Thread.currentThread() }
        ShadowLooper.idleMainLooper()
        val worker = Thread { source.onNext(1) }
        worker.start(); worker.join()
        // The value is handed to the main looper rather than delivered on the worker, so got stays
        // empty until the looper is idled.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(1), got)
        assertEquals(android.os.Looper.getMainLooper().thread, thread)

        // The activity is taken through pause and stop to destroy, and the looper is idled so that
        // disposal runs.
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        assertTrue(disposable.isDisposed)
        assertFalse(source.hasObservers())
    }
}
