/*
 * Builds the APIHoneybee service from the Retrofit instance in the container; JvmName sets the
 * Java class name.
 */
@file:JvmName("APIHoneybeeKt")

package com.evdavo.hive.module.honeybee.api

import ezy.app.net.API
import ezy.container.Container
import retrofit2.Retrofit

fun API.honeybee(): APIHoneybee =
    API.get(Container.make(Retrofit::class.java.name, Retrofit::class.java), APIHoneybee::class.java)
