// Stand-in for the unserved ezy.router library: a module's route table, loaded by Router.init.
package ezy.router.loader

interface Loader {
    fun load()
}
