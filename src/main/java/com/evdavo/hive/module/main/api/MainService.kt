/*
 * Defines the remote call that loads the launch configuration, wrapped in Result and emitted
 * through an Observable.
 */
package com.evdavo.hive.module.main.api

import com.evdavo.hive.common.model.LaunchConfig
import com.evdavo.hive.common.model.Result

import ezy.app.net.API
import ezy.container.Container

import io.reactivex.Observable

import retrofit2.Retrofit
import retrofit2.http.GET

interface MainService {
    @GET("app/config")
    fun config(): Observable<Result<LaunchConfig>>
}

/**
 * Builds the service through API.get, passing the Retrofit that Container.make returns for that
 * class name.
 */
fun API.main() = get(Container.make(Retrofit::class.java.name, Retrofit::class.java), MainService::class.java)
