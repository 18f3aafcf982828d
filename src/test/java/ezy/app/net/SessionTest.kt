/*
 * Checks Session's login, resume and logout against a token store backed by Setting.token and a
 * callback that appends each call to calls. The expected lists pin down which callback each step
 * fires and in what order.
 */
package ezy.app.net

import android.app.Application
import com.evdavo.hive.common.Setting
import ezy.app.data.Token
import ezy.handy.preference.PreferenceModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The session as Launcher.initSession joins it: tokens kept in Setting.token, callbacks recorded. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private val calls = ArrayList<String>()

    @Before
    fun setUp() {
        // Initialised with the test application before Session.init, whose store reads and writes
        // Setting.token.
        PreferenceModel.init(RuntimeEnvironment.getApplication() as Application)
        Session.init(object : Session.TokenStore {
            override fun read(): Token = Setting.token
            override fun save(token: Token) {
                Setting.token = token
            }
        }, object : Session.Callback {
            override fun onUnauthorised() { calls.add("unauthorised") }
            override fun onExpired() { calls.add("expired") }
            override fun onAuthorised(state: Int) { calls.add("authorised $state") }
        })
    }

    private fun token(value: String) = Token().apply { accessToken = value }

    @Test
    fun loginIsKeptAcrossStartsAndRenewed() {
        // resume with no stored token fires onUnauthorised; login then fires onAuthorised(1) and
        // saves t1 through the store.
        Session.resume()
        assertFalse(Session.isLoggedIn())
        Session.login(token("t1"))
        assertTrue(Session.isLoggedIn())
        assertEquals("t1", Setting.token.accessToken)

        Session.resume()   // a later start reads the stored token, which must be renewed
        assertEquals("t1", Session.token!!.accessToken)
        // The bare resume above fired onExpired for the stored t1; resuming with t2 fires
        // onAuthorised(2) and saves t2.
        Session.resume(token("t2"))
        assertEquals("t2", Setting.token.accessToken)
        assertEquals(listOf("unauthorised", "authorised 1", "expired", "authorised 2"), calls)
    }

    @Test
    fun logoutForgetsTheToken() {
        Session.login(token("t1"))
        // logout fires onUnauthorised and clears the token; the later resume finds nothing stored
        // and fires onUnauthorised again.
        Session.logout()
        assertFalse(Session.isLoggedIn())
        assertNull(Session.token)
        Session.resume()
        assertFalse(Session.isLoggedIn())
        assertEquals(listOf("authorised 1", "unauthorised", "unauthorised"), calls)
    }
}
