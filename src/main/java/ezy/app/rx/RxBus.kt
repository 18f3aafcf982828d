/*
 * Process-wide event bus: post pushes any object in, and of returns only events of one type.
 */
package ezy.app.rx

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

object RxBus {
    /**
     * toSerialized lets post be called from several threads at once.
     */
    private val publisher: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    /**
     * 发送事件
     */
    @JvmStatic
    fun post(event: Any) = publisher.onNext(event)

    fun <T> of(eventType: Class<T>): Observable<T> {
        return publisher.ofType(eventType)
    }

}
