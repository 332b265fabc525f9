/*
 * Supplies the ViewModelStore of the activity hosting the given fragment, so view models created
 * from it are shared at activity scope.
 */
package com.zennorix.acc.ui.acc.frgament

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class AccHomeActivityStore(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
