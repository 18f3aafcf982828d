/*
 * Base for data-bound fragments: onCreateView inflates getLayoutId() into mBinding and returns its
 * root, so mBinding is only initialized from that point on.
 */
package com.evdavo.hive.common.base

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseBindingFragment<Binding : ViewDataBinding> : Fragment() {

    lateinit var mBinding: Binding
        protected set

    abstract fun getLayoutId() : Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false since the fragment manager adds the returned view itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }
}
