/*
 * Extension giving API a honey() client, built on the Retrofit that Container.make resolves.
 */
package com.evdavo.hive.module.honey.api

import ezy.app.net.API
import ezy.container.Container
import retrofit2.Retrofit

fun API.honey(): APIPollen {
    return API.get(Container.make(Retrofit::class.java.name, Retrofit::class.java), APIPollen::class.java)
}
