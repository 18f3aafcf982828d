/*
 * Declares the Retrofit endpoints for WeChat login, launch config, user info, location updates,
 * announcements, the user menu, welfare entries and payments. Data calls return an RxJava
 * Observable of Result wrapping the payload, and calls without a payload return a plain Response.
 * The API.user() extension builds the implementation from the Retrofit instance held in Container,
 * so callers chain from API.user().
 */
package com.evdavo.hive.module.user.api

import com.evdavo.hive.common.model.AnnounceItem
import com.evdavo.hive.common.model.LaunchConfig
import com.evdavo.hive.common.model.Response
import com.evdavo.hive.common.model.Result
import com.evdavo.hive.module.honeybee.data.OrderResult
import com.evdavo.hive.module.honeybee.data.PaymentData
import com.evdavo.hive.module.main.data.ImageAnnounceItem
import com.evdavo.hive.module.user.data.AccountInfo
import com.evdavo.hive.module.user.data.NewGiftBagInfo
import com.evdavo.hive.module.user.data.SettingLink
import ezy.app.net.API
import ezy.container.Container
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface APIUser {

    /**
     * Sends credential and cid as a form-encoded POST body.
     */
    @FormUrlEncoded
    @POST("login/weixin")
    fun login3rd(@Field("credential") credential: String, @Field("cid") cid: String): Observable<Result<AccountInfo>>

    @GET("app/config")
    fun config(): Observable<Result<LaunchConfig>>

    @GET("user/info")
    fun info(): Observable<Result<AccountInfo>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and skip any path in
     * the base URL.
     */
    @FormUrlEncoded
    @POST("/app/updateLocation")
    fun updateLocation(@Field("longitude") longitude: String, @Field("latitude") latitude: String): Observable<Response>

    /**
     * POST with no body; only the call itself matters.
     */
    @POST("login/out")
    fun loginOut(): Observable<Response>

    @GET("app/announce")
    fun fetchAnnounce(): Observable<Result<AnnounceItem>>

    @GET("app/imageAnnounce")
    fun imageAnnounce(): Observable<Result<ImageAnnounceItem>>

    //用户中心
    @GET("user/menu")
    fun userMenu(): Observable<Result<List<SettingLink>>>

    /**
     * type is sent as a query parameter.
     */
    @GET("honey/welfare")
    fun newGiftBag(@Query("type") type: Int): Observable<Result<List<NewGiftBagInfo>>>


    @GET("payment/result")
    fun paymentResult(@Query("orderId") orderId: String): Observable<Result<OrderResult>>


    /**
     * Like updateLocation, this path starts at the host root, and payType goes in a form body.
     */
    @FormUrlEncoded
    @POST("/payment/config")
    fun paymentConfig(@Field("payType") payType: String): Observable<Result<PaymentData>>

}

/**
 * Looks up the shared Retrofit by its class name in Container, then creates the APIUser proxy.
 */
fun API.user(): APIUser = API.get(Container.make(Retrofit::class.java.name, Retrofit::class.java), APIUser::class.java)
