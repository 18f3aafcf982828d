/*
 * Holds one process-wide LiveData of the launch configuration that all observers share.
 */
package com.evdavo.hive.common.model

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

object LauncherModel : ViewModel() {
    val launchConfig = MutableLiveData<LaunchConfig>()

    @SuppressLint("CheckResult")
    fun fetchData()  {

    }
}
