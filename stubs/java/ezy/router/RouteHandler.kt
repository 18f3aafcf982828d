// Stand-in for the unserved ezy.router library: a route target that is code rather than an Activity.
package ezy.router

interface RouteHandler {
    fun handle(request: Request)
}
