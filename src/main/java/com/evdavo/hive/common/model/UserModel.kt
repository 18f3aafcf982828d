/*
 * Keeps the current account in a shared LiveData that refresh updates from the user info API.
 */
package com.evdavo.hive.common.model

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.evdavo.hive.module.user.api.user
import com.evdavo.hive.module.user.data.AccountInfo
import ezy.app.net.API
import ezy.app.rx.lifecycle

object UserModel : ViewModel() {
    val user = MutableLiveData<AccountInfo>()

    fun refresh() {
        // Unauthorized responses are ignored
        API.user().info().lifecycle()
            .filter { it.code != 401 }
            .subscribe {
                // postValue hands the value to LiveData without requiring this callback to run on
                // the main thread.
                user.postValue(it.data)
            }
    }
}
