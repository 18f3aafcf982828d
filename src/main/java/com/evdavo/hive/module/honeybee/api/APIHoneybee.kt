package com.evdavo.hive.module.honeybee.api

import com.evdavo.hive.common.model.DataPageResult
import com.evdavo.hive.common.model.Response
import com.evdavo.hive.common.model.Result
import com.evdavo.hive.module.honeybee.data.DynamicEarningsInfo
import com.evdavo.hive.module.honeybee.data.FlowerHongbaoInfo
import com.evdavo.hive.module.honeybee.data.FriendsCircleInfo
import com.evdavo.hive.module.honeybee.data.HoneybeeInfo
import com.evdavo.hive.module.honeybee.data.IncubateListInfo
import com.evdavo.hive.module.honeybee.data.MapHongbaoFlowerInfo
import com.evdavo.hive.module.honeybee.data.MapHongbaoInfo
import com.evdavo.hive.module.honeybee.data.MoreHoneybeeInfo
import com.evdavo.hive.module.honeybee.data.PaymentData
import com.evdavo.hive.module.honeybee.data.PollenWarehouseInfo
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service whose paths resolve against the base URL of the Retrofit instance that builds
 * it. With the RxJava adapter, each subscription sends a new request, and nothing is sent until
 * then. Paged lists return DataPageResult, single items return Result, and autoDispatch returns a
 * bare Response. The buy calls post num and method form-encoded in the body. incubateDetailList
 * and friendList pass next as a query parameter.
 */
interface APIHoneybee {
    /**
     * 自动投放蜜蜂
     */
    @GET("bee/autoDispatch")
    fun autoDispatch(): Observable<Response>

    /**
     * 购买蜜蜂
     */
    @FormUrlEncoded
    @POST("bee/buy")
    fun buyHoneybee(@Field("num") num: Int, @Field("method") method: String): Observable<Result<PaymentData>>

    /**
     * 购买花粉仓库
     */
    @FormUrlEncoded
    @POST("pollenWarehouse/buy")
    fun buyPollenWarehouse(@Field("num") num: Int, @Field("method") method: String): Observable<Result<PaymentData>>

    /**
     * 花粉仓库
     */
    @GET("pollenWarehouse/info")
    fun pollenWarehouseInfo(): Observable<Result<PollenWarehouseInfo>>

    /**
     * 领取花粉
     */
    @GET("bee/pickPollen")
    fun pickPollen(): Observable<Result<Int>>

    /**
     * 蜜蜂信息
     */
    @GET("bee/info")
    fun honeybeeInfo(): Observable<Result<HoneybeeInfo>>

    /**
     * 更多蜜蜂
     */
    @GET("bee/more")
    fun moreHoneybee(): Observable<Result<MoreHoneybeeInfo>>

    /**
     * 好友列表
     */
    @GET("friend/list")
    fun friendList(@Query("next") next: String): Observable<Result<FriendsCircleInfo>>

    /**
     * 收益动态
     */
    @GET("flower/earningsList")
    fun flowerEarningsList(): Observable<DataPageResult<DynamicEarningsInfo>>

    /**
     * 孵化红包明细
     */
    @GET("incubate/detailList")
    fun incubateDetailList(@Query("next") next: String): Observable<DataPageResult<IncubateListInfo>>

    /**
     * 地图红包详情
     */
    @GET("hongbao/detail")
    fun mapHongbaoDetail(@Query("id") hongbaoId: String): Observable<Result<MapHongbaoInfo>>

    /**
     * 获取花红包列表
     */
    @GET("flower/list")
    fun hongbaoFlowerList(): Observable<DataPageResult<MapHongbaoFlowerInfo>>

    /**
     * 获取花红包详情
     */
    @GET("flower/detail")
    fun hongbaoFlowerDetail(@Query("id") id: String): Observable<Result<FlowerHongbaoInfo>>
}
