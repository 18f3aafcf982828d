/*
 * Declares the Retrofit HTTP endpoints for listing, detail, harvest totals, upload and lookup of
 * orders, each giving an RxJava Observable of a wrapped result. The API.order() extension takes a
 * Retrofit instance from Container under the Retrofit class name and passes it with this interface
 * to API.get.
 */
package com.evdavo.hive.module.order.api

import com.evdavo.hive.common.model.DataPageResult
import com.evdavo.hive.common.model.Result
import com.evdavo.hive.module.order.data.FindOrderResultInfo
import com.evdavo.hive.module.order.data.OrderDetailInfo
import com.evdavo.hive.module.order.data.OrderHarvestInfo
import com.evdavo.hive.module.order.data.OrderListInfo

import ezy.app.net.API
import ezy.container.Container

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface APIOrder {

    /**
     * Paging follows the next cursor string, sent as a query parameter along with the numeric type
     * filter.
     */
    @GET("order/list")
    fun taobaoOrderList(@Query(value = "next") next: String, @Query(value = "type") type: Int): Observable<DataPageResult<OrderListInfo>>

    @GET("order/detail")
    fun orderDetail(@Query(value = "id") id: String, @Query(value = "mallType") mallType: String): Observable<Result<OrderDetailInfo>>

    @GET("order/harvest")
    fun orderHarvest():Observable<Result<OrderHarvestInfo>>

    @POST("order/upload")
    fun orderUpload(@Body body: RequestBody): Observable<DataPageResult<FindOrderResultInfo>>

    /**
     * Although this is a POST, orderId goes in the query string and no body is sent.
     */
    @POST("order/find")
    fun orderFind(@Query("orderId") orderId: String): Observable<DataPageResult<FindOrderResultInfo>>
}

fun API.order(): APIOrder = API.get(Container.make(Retrofit::class.java.name, Retrofit::class.java), APIOrder::class.java)
