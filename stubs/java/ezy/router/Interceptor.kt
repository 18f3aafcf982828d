// Stand-in for the unserved ezy.router library: returns true when it has consumed the request.
package ezy.router

interface Interceptor {
    fun intercept(request: Request): Boolean
}
