/*
 * Extensions that move an Observable's delivery to the main thread and, given a LifecycleOwner,
 * end the stream when that owner is destroyed.
 */
package ezy.app.rx

import android.arch.lifecycle.GenericLifecycleObserver
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/** Delivers on the main thread. */
fun <T> Observable<T>.lifecycle(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

/** Delivers on the main thread and disposes the subscription when [owner] is destroyed. */
fun <T> Observable<T>.lifecycle(owner: LifecycleOwner): Observable<T> = lifecycle().takeUntil(destroyed(owner))

/**
 * Emits once at destruction; takeUntil then disposes the upstream and completes downstream, and
 * that disposal removes the observer.
 */
private fun destroyed(owner: LifecycleOwner) = Observable.create<Unit> { emitter ->
    val lifecycle = owner.lifecycle
    // An owner that is already destroyed sends no further events, so the signal is emitted at
    // once.
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        emitter.onNext(Unit)
        return@create
    }
    // Subscribed on the main thread, where lifecycle events are dispatched.
    val observer = GenericLifecycleObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(Unit) }
    lifecycle.addObserver(observer)
    emitter.setCancellable { lifecycle.removeObserver(observer) }
}.subscribeOn(AndroidSchedulers.mainThread())
