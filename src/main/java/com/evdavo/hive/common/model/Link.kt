/*
 * Binds a clickable link to views: bind stores this Link in the view's tag_link tag and installs
 * one shared click listener. On click, that listener reads the tag back and routes to the link's
 * url, and unbind clears the tag.
 */
package com.evdavo.hive.common.model

import android.view.View
import com.evdavo.hive.R
import ezy.router.Router

open class Link {
    var lcm = ""
    var title = ""
    var desc = ""
    var image = ""
    var stamp = ""
    var url = ""

    fun bind(view: View) {
        view.setTag(R.id.tag_link, this)
        view.setOnClickListener(OnLinkClick.instance)
    }

    class OnLinkClick : View.OnClickListener {
        override fun onClick(v: View) {
            // The type check makes a click do nothing after unbind or when the tag holds some
            // other object.
            if (v.getTag(R.id.tag_link) is Link)
                Router.of((v.getTag(R.id.tag_link) as Link).url).go(v.context)
        }

        companion object {
            var instance = OnLinkClick()
        }
    }

    companion object {
        fun unbind(view: View) {
            view.setTag(R.id.tag_link, null)
        }

        fun create(lcm: String, title: String, url: String, image: String): Link {
            val obj = Link()
            obj.lcm = lcm
            obj.title = title
            obj.image = image
            obj.url = url
            return obj
        }

        fun create(title: String, link: String, image: String): Link {
            return create("", title, link, image)
        }
    }
}
