package com.evdavo.hive.module.order.api

import ezy.app.net.API
import ezy.container.Container

import retrofit2.Retrofit

/**
 * Lets callers write API.order(). The Retrofit passed to API.get comes from Container, keyed by
 * Retrofit's class name.
 */
fun API.order(): APIOreder = API.get(Container.make(Retrofit::class.java.name, Retrofit::class.java), APIOreder::class.java)
