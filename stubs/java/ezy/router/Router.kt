// Stand-in for the unserved ezy.router library: path -> Activity / RouteHandler table, custom schemes,
// global and named interceptors, and a builder for extras, flags and transition.
package ezy.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import ezy.router.loader.Loader

object Router {
    private class Route(val target: Class<*>, val interceptors: Array<String>?)

    private val routes = HashMap<String, Route>()
    private val schemes = HashSet<String>()
    private val interceptors = ArrayList<Interceptor>()
    private val named = HashMap<String, Interceptor>()

    /** Loads each module's generated table, ezy.router.RouteLoader_<module>. */
    fun init(modules: Array<String>) {
        for (module in modules) {
            try {
                (Class.forName("ezy.router.RouteLoader_$module").newInstance() as Loader).load()
            } catch (e: ClassNotFoundException) {
                Log.w("Router", "no route loader for module $module")
            }
        }
    }

    /** [interceptors] names interceptors added by addNamedInterceptor that this route goes through. */
    fun addRoute(path: String, target: Class<*>, interceptors: Array<String>?) {
        routes[path.trim('/')] = Route(target, interceptors)
    }

    /** URIs of this scheme route by host and path: "bee://user/login?x=1" goes to "user/login" with extra x. */
    fun addScheme(scheme: String) { schemes.add(scheme) }

    /** Runs on every request before the route is looked up. */
    fun addInterceptor(interceptor: Interceptor) { interceptors.add(interceptor) }

    fun addNamedInterceptor(name: String, interceptor: Interceptor) { named[name] = interceptor }

    fun of(uri: String) = Builder(uri)

    class Builder(private val uri: String) {
        private val extras = Bundle()
        private var flags = 0
        private var enterAnim = 0
        private var exitAnim = 0

        fun flags(flags: Int) = apply { this.flags = this.flags or flags }
        fun extras(block: Bundle.() -> Unit) = apply { extras.block() }
        fun transition(enterAnim: Int, exitAnim: Int) = apply { this.enterAnim = enterAnim; this.exitAnim = exitAnim }

        /** Returns false when no interceptor took the request and no route matches it. */
        fun go(context: Context): Boolean = route(Request(context, Uri.parse(uri), extras, flags, enterAnim, exitAnim))
    }

    private fun route(request: Request): Boolean {
        if (interceptors.any { it.intercept(request) }) return true
        val uri = request.uri
        val path = if (uri.scheme == null) uri.path ?: "" else if (uri.scheme in schemes) "${uri.host}${uri.path ?: ""}" else ""
        val route = routes[path.trim('/')]
        if (route == null) {
            Log.w("Router", "no route for $uri")
            return false
        }
        if (uri.isHierarchical) uri.queryParameterNames.forEach { request.extras.putString(it, uri.getQueryParameter(it)) }
        route.interceptors?.forEach { if (named[it]?.intercept(request) == true) return true }
        val context = request.context
        if (RouteHandler::class.java.isAssignableFrom(route.target)) {
            (route.target.newInstance() as RouteHandler).handle(request)
            return true
        }
        val intent = Intent(context, route.target).putExtras(request.extras).addFlags(request.flags)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        if (context is Activity && (request.enterAnim != 0 || request.exitAnim != 0))
            context.overridePendingTransition(request.enterAnim, request.exitAnim)
        return true
    }
}
