package ezy.app.net

import ezy.app.data.Token

/**
 * The signed-in state: the token requests carry, kept in a TokenStore across starts.
 * A token resumed from the store is treated as expired until Callback.onExpired hands a fresh one
 * to resume(Token).
 */
object Session {
    interface TokenStore {
        fun read(): Token
        fun save(token: Token)
    }

    interface Callback {
        fun onUnauthorised()
        fun onExpired()
        /** [state]: 1 after login, 2 after a renewed token was resumed. */
        fun onAuthorised(state: Int)
    }

    private lateinit var store: TokenStore
    private lateinit var callback: Callback

    var token: Token? = null
        private set

    fun isLoggedIn() = !token?.accessToken.isNullOrEmpty()

    fun init(store: TokenStore, callback: Callback) {
        this.store = store
        this.callback = callback
    }

    /** Picks up the stored token: none means unauthorised, one is renewed through onExpired. */
    fun resume() {
        token = store.read()
        if (isLoggedIn()) callback.onExpired() else callback.onUnauthorised()
    }

    fun resume(token: Token) = authorise(token, 2)

    fun login(token: Token) = authorise(token, 1)

    fun logout() {
        token = null
        store.save(Token())
        callback.onUnauthorised()
    }

    private fun authorise(token: Token, state: Int) {
        this.token = token
        store.save(token)
        callback.onAuthorised(state)
    }
}
