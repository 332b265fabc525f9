/*
 * Reads saved games from the database on IO, ordered by last launch time, and splits them into two
 * LiveData lists that keep that order within each list.
 */
package com.zennorix.acc.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zennorix.acc.base.BaseViewModel
import com.zennorix.acc.db.DBInstance
import com.zennorix.acc.db.entity.GameInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QuickStartViewModel: BaseViewModel() {

    val installAppList = MutableLiveData<MutableList<GameInfo>>()
    val notInstallAppList = MutableLiveData<MutableList<GameInfo>>()

    fun fetchApps() {
        viewModelScope.launch(Dispatchers.IO) {
            DBInstance.gameInfoDao.fetchAppsSortedByLastLaunchTime()?.map {
                // States 4 through 6 inclusive go to installAppList, and every other state goes to
                // notInstallAppList.
                if (it.gameState in 4..6) {
                    return@map true to it
                }
                return@map false to it
            }?.groupBy {
                it.first
            }?.map {
                it.key to it.value.map { v ->
                    v.second
                }
            }?.toMap()?.also {
                // When no game falls in a group, its LiveData receives null rather than an empty
                // list.
                installAppList.postValue(it[true]?.toMutableList())
                notInstallAppList.postValue(it[false]?.toMutableList())
            }
        }
    }
}
