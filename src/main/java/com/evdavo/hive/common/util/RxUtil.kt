package com.evdavo.hive.common.util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

object RxUtil {

    /**
     * Counts down the seconds left on the main thread: `seconds`, ..., 1, one a second from now,
     * and completes when the last second has passed (countdown(2) emits 2 and 1 and completes
     * after two seconds).
     */
    fun countdown(seconds: Int): Observable<Long> {
        return Observable.intervalRange(0, seconds + 1L, 0, 1, TimeUnit.SECONDS)
                .map { seconds - it }
                .filter { it > 0 }
                .observeOn(AndroidSchedulers.mainThread())
    }
}
