// Stand-in for the unserved ezy.container library: a name-keyed factory registry with optional singletons.
package ezy.container

object Container {
    private class Binding(val singleton: Boolean, val factory: () -> Any?) {
        var instance: Any? = null
    }

    private val bindings = HashMap<String, Binding>()

    /** Binds under the class name; a singleton is made once, on its first make. */
    fun <T> bind(clazz: Class<T>, singleton: Boolean, factory: () -> T) {
        synchronized(bindings) { bindings[clazz.name] = Binding(singleton, factory) }
    }

    fun <T> make(name: String, clazz: Class<T>): T = synchronized(bindings) {
        val binding = bindings[name] ?: throw IllegalStateException("nothing bound as $name")
        if (!binding.singleton) return clazz.cast(binding.factory())
        if (binding.instance == null) binding.instance = binding.factory()
        clazz.cast(binding.instance)
    }
}
