/*
 * Base for data-bound activities: onCreate inflates getLayoutId() into mBinding through
 * DataBindingUtil, whose call passes through the overridden setContentView, so a view with id
 * toolbar, if present, becomes the action bar.
 */
package com.evdavo.hive.common.base

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.Toolbar

import com.evdavo.hive.R

import ezy.app.ui.ArchActivity

abstract class BaseBindingActivity<Binding : ViewDataBinding> : ArchActivity() {

    lateinit var mBinding: Binding
        protected set

    private var mToolbar: Toolbar? = null

    abstract fun getLayoutId(): Int

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        setupToolbar()
    }

    private fun setupToolbar() {
        mToolbar = findViewById<Toolbar>(R.id.toolbar)
        // Without such a view nothing is set up; otherwise its navigation icon triggers back.
        if (null != mToolbar) {
            setSupportActionBar(mToolbar)
            mToolbar?.setNavigationOnClickListener { onBackPressed() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
    }
}
