/*
 * Declares the shopping backend's HTTP endpoints as a Retrofit interface and exposes it through an
 * extension on API. Each method returns an RxJava Observable wrapping a paged DataPageResult, a
 * single Result payload, or a bare Response. The paged list calls take a next query value, and
 * MallShoppingListInfo returns a next and a hasMore for the following request. Callers get the
 * implementation from API.shopping(), which fetches a Retrofit instance from Container and hands
 * it with this interface to API.get.
 */
package com.evdavo.hive.module.shopping.api

import com.evdavo.hive.common.model.DataPageResult
import com.evdavo.hive.common.model.Response
import com.evdavo.hive.common.model.Result
import com.evdavo.hive.module.honeybee.data.MyMessageInfo
import com.evdavo.hive.module.shopping.data.MallGoodsListInfo
import com.evdavo.hive.module.shopping.data.MallShoppingListInfo
import com.evdavo.hive.module.shopping.data.OauthInfo
import com.evdavo.hive.module.shopping.data.OauthUrlInfo
import com.evdavo.hive.module.shopping.data.SearchResultInfo
import com.evdavo.hive.module.shopping.data.TaoWordBean
import ezy.app.net.API
import ezy.container.Container
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit generates the implementation, and the paths have no leading slash, so they resolve
 * relative to the base URL of the Retrofit instance used in shopping().
 */
interface APIShopping {
    /**
     *标签的商品列表
     */
    @GET("mall/goodsList")
    fun mallGoodsList(@Query("next") next: String,@Query("type") type: Int): Observable<DataPageResult<MallGoodsListInfo>>
    /**
     * 标签tab
     */
    @GET("mall/shopList")
    fun mallShopList(@Query("next") next: String): Observable<Result<MallShoppingListInfo>>

    /**
     *搜索下拉框
     */
    @GET("search/searchMatching")
    fun searchMatching(@Query("keyword") keyword: String): Observable<Result<List<String>>>

    /**
     * 搜索结果
     */
    @GET("search/result")
    fun searchResult(@Query("keyword") keyword: String, @Query("type") type: String,
                     @Query("sort") sort: String,
                     @Query("next") next: String): Observable<DataPageResult<SearchResultInfo>>


    /**
     * Returns the user's message list, paged by next, with its item type taken from the honeybee
     * module rather than the shopping data package.
     */
    @GET("user/messagelist")
    fun userMessagelist(@Query("next") next: String): Observable<DataPageResult<MyMessageInfo>>

    /**
     * 获取Oauth授权链接
     */
    @GET("tb/getOauthUrl")
    fun getOauthUrl(): Observable<Result<OauthUrlInfo>>

    /**
     * 查询Oauth授权状态
     */
    @GET("tb/queryOauth")
    fun queryOauth(): Observable<Result<OauthInfo>>

    /**
     * 搜索记录
     */
    @GET("search/history")
    fun searchHistory(): Observable<Result<List<String>>>

    /**
     * 搜索-热搜词
     */
    @GET("search/hot")
    fun searchHot(): Observable<Result<List<String>>>

    /**
     * 清空搜索记录
     */
    @POST("search/delHistory")
    fun delHistory(): Observable<Response>

    /**
     * FormUrlEncoded is required for the Field parameters and sends itemId and itemTitle as form
     * fields in the body, unlike taokouling, whose POST puts its value in the URL query.
     */
    @FormUrlEncoded
    @POST("mall/trackLog")
    fun mallTrackLog(@Field("itemId") itemId: String,@Field("itemTitle") itemTitle: String): Observable<Response>

    /**
     * 淘宝口令数据
     */
    @POST("search/taokouling")
    fun taokouling(@Query("taokouling") taokouling: String): Observable<Result<TaoWordBean>>
    /**
     * 支付宝第三方授权
     */
    @GET("thirdAuth/aliPay")
    fun thirdAuthAliPay(): Observable<Result<String>>


}

/**
 * Looks up Retrofit in Container, using the class's fully qualified name as the key, and passes
 * that instance with APIShopping to API.get to obtain the service.
 */
fun API.shopping(): APIShopping {
    val clazz = Retrofit::class.java
    return API.get(Container.make(clazz.name, clazz), APIShopping::class.java)
}
