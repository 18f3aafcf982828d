package com.evdavo.hive.common

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

/** Pages of the given fragments, in order. */
class SimplePagerAdapter(fm: FragmentManager, private val fragments: Array<Fragment>) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
