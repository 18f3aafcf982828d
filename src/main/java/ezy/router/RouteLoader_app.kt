/*
 * Registers nineteen route paths with Router, pairing each path string with the class it opens.
 * Nothing is registered until load runs. Every call passes null as the third argument.
 */
package ezy.router

import com.evdavo.hive.common.widget.WebActivity
import com.evdavo.hive.module.honey.ui.CashOutActivity
import com.evdavo.hive.module.honey.ui.CashoutLogsActivity
import com.evdavo.hive.module.honey.ui.FreezeHoneyActivity
import com.evdavo.hive.module.honey.ui.HoneyDetailListActivity
import com.evdavo.hive.module.honey.ui.TransferResultActivity
import com.evdavo.hive.module.honeybee.ui.AddHoneybeeShareRouteHandler
import com.evdavo.hive.module.honeybee.ui.AddPollenWarehouseActivity
import com.evdavo.hive.module.honeybee.ui.AddTimeActivity
import com.evdavo.hive.module.honeybee.ui.FriendsCircleActivity
import com.evdavo.hive.module.honeybee.ui.IncubateListActivity
import com.evdavo.hive.module.honeybee.ui.MoreHoneybeeActivity
import com.evdavo.hive.module.order.ui.FindOrderActivity
import com.evdavo.hive.module.order.ui.OrderDetailActivity
import com.evdavo.hive.module.shopping.ui.MyMessageActivity
import com.evdavo.hive.module.shopping.ui.SearchActivity
import com.evdavo.hive.module.user.ui.AboutBeeActivity
import com.evdavo.hive.module.user.ui.LoginActivity
import com.evdavo.hive.module.user.ui.UserCenterActivity
import ezy.router.loader.Loader

/**
 * Keeps no state, so calling load again simply repeats all nineteen addRoute calls. What Router
 * does with a path it already holds is decided there.
 */
class RouteLoader_app : Loader {
    override fun load() {
        // Paths are slash-separated with no scheme or leading slash. A caller must use the exact
        // same string to reach the class.
        Router.addRoute("web/webActivity", WebActivity::class.java, null)
        Router.addRoute("cash/out", CashOutActivity::class.java, null)
        Router.addRoute("cashout/logs", CashoutLogsActivity::class.java, null)
        Router.addRoute("freeze/honey", FreezeHoneyActivity::class.java, null)
        Router.addRoute("honey/detailList", HoneyDetailListActivity::class.java, null)
        Router.addRoute("tranfer/result", TransferResultActivity::class.java, null)
        // This is the only three-segment path here. Its target is a route handler class rather
        // than an Activity, yet it goes through the same addRoute call.
        Router.addRoute("add/honeybee/share", AddHoneybeeShareRouteHandler::class.java, null)
        Router.addRoute("add/pollenWarehouse", AddPollenWarehouseActivity::class.java, null)
        Router.addRoute("add/time", AddTimeActivity::class.java, null)
        Router.addRoute("friends/circle", FriendsCircleActivity::class.java, null)
        // Path and class names differ here, so looking up the class name will not reveal the path
        // string.
        Router.addRoute("bee/hatchList", IncubateListActivity::class.java, null)
        Router.addRoute("bee/moreHoney", MoreHoneybeeActivity::class.java, null)
        Router.addRoute("find/order", FindOrderActivity::class.java, null)
        Router.addRoute("order/detail", OrderDetailActivity::class.java, null)
        Router.addRoute("message/list", MyMessageActivity::class.java, null)
        Router.addRoute("home/search", SearchActivity::class.java, null)
        Router.addRoute("personal/about", AboutBeeActivity::class.java, null)
        Router.addRoute("user/login", LoginActivity::class.java, null)
        // The personal/ prefix is shared with the about screen above.
        Router.addRoute("personal/main", UserCenterActivity::class.java, null)
    }
}
