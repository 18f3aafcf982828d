/*
 * Declares Retrofit GET endpoints for pollen details, collecting honey and an earnings list, each
 * returning an RxJava Observable. The API.pollen() extension builds this interface from the
 * Retrofit instance that Container.make returns under Retrofit's class name.
 */
package com.evdavo.hive.module.pollen.api

import com.evdavo.hive.common.model.DataPageResult
import com.evdavo.hive.common.model.Result
import com.evdavo.hive.module.pollen.data.CollectHoneyInfo
import com.evdavo.hive.module.pollen.data.PollenInfo
import com.evdavo.hive.module.pollen.data.PollenItemsInfo
import ezy.app.net.API
import ezy.container.Container
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.GET

interface APIPollen {

    /**
     * 花粉详情
     */
    @GET("pollen/info")
    fun pollenInfo(): Observable<Result<PollenInfo>>

    //领取蜜源
    @GET("pollen/collection")
    fun pollenCollection(): Observable<Result<CollectHoneyInfo>>

    /**
     * Unlike the other two calls, this one wraps its items in DataPageResult rather than Result.
     */
    @GET("pollen/earningsList")
    fun pollenEarningsList(): Observable<DataPageResult<PollenItemsInfo>>

}

fun API.pollen() = API.get<APIPollen>(Container.make(Retrofit::class.java.name, Retrofit::class.java))
