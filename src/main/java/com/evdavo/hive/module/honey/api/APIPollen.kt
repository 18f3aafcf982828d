/*
 * Declares the Retrofit HTTP endpoints of the honey module, and each method returns an RxJava
 * Observable of a Result or DataPageResult envelope. The paged lists (honey details, cash-out logs
 * and frozen honey) take a "next" query cursor. The info, chart and config calls take no
 * arguments. Cash-out is the only POST, and it sends money and method as form-encoded fields.
 */
package com.evdavo.hive.module.honey.api

import com.evdavo.hive.common.model.DataPageResult
import com.evdavo.hive.common.model.Result
import com.evdavo.hive.module.honey.data.CashoutLogsInfo
import com.evdavo.hive.module.honey.data.FreezeHoneyInfo
import com.evdavo.hive.module.honey.data.HoneyInfo
import com.evdavo.hive.module.honey.data.HoneyListInfo
import com.evdavo.hive.module.honey.data.HoneyTransferConfig
import com.evdavo.hive.module.honey.data.PollenStockInfo
import com.evdavo.hive.module.honey.data.TransferResultInfo
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 蜜粉
 */
interface APIPollen {

    /**
     * 获取蜜粉
     */
    @GET("honey/info")
    fun honeyInfo(): Observable<Result<HoneyInfo>>

    /**
     * 蜂股图表数据
     */
    @GET("stock/chart")
    fun honeyStockChart(): Observable<Result<PollenStockInfo>>

    /**
     * Fetches one page of honey detail entries; to continue, pass the next value returned in the
     * previous HoneyListInfo.
     */
    @GET("honey/detailList")
    fun honeyDetailList(@Query("next") next: String):Observable<Result<HoneyListInfo>>

    /**
     * 兑现配置
     */
    @GET("wallet/cashConfig")
    fun cashConfig(): Observable<Result<HoneyTransferConfig>>

    /**
     * 兑现记录
     */
    @GET("cash/logs")
    fun cashoutLogs(@Query("next") next: String):Observable<DataPageResult<CashoutLogsInfo>>

    /**
     * 冻结中的蜜粉明细
     */
    @GET("freeze/honeyDetail")
    fun freezeHoneyDetail(@Query("next") next: String):Observable<DataPageResult<FreezeHoneyInfo>>

    /**
     * 申请兑现
     */
    @FormUrlEncoded
    @POST("wallet/cash")
    fun walletCash(@Field("money") money: String, @Field("method") method: String): Observable<Result<TransferResultInfo>>
}
