/*
 * Holds the access token; Session treats null or empty as signed out.
 */
package ezy.app.data

class Token {
    var accessToken: String? = null
}
