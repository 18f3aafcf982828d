/*
 * A shared click listener. If the clicked view holds a String under the tag_link key, it routes
 * there using the in/out activity animators; any other click does nothing.
 */
package com.evdavo.hive.common.widget;

import android.view.View;

import com.evdavo.hive.R;

import ezy.router.Router;

/**
 * @describe 点击路由跳转
 */

public class OnLinkClick implements View.OnClickListener {
    public static OnLinkClick instance = new OnLinkClick();
    @Override
    public void onClick(View v) {

        if (v.getTag(R.id.tag_link) instanceof String) {
            Router.INSTANCE.of((String)v.getTag(R.id.tag_link))
                    .transition(R.animator.anim_activity_in, R.animator.anim_activity_out)
                    .go(v.getContext());
        }
    }
}
