package ezy.app.net

import retrofit2.Retrofit

/**
 * Receiver of the modules' service accessors (API.user(), API.honey() ...).
 */
object API {
    fun <T> get(retrofit: Retrofit, clazz: Class<T>): T = retrofit.create(clazz)

    inline fun <reified T> get(retrofit: Retrofit): T = get(retrofit, T::class.java)
}
