/*
 * Returns the host activity's ViewModelStore on invoke, so view models are shared across its
 * fragments.
 */
package com.zennorix.acc.ui.acc.frgament

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class AccHomeActivityStore5 (private val fragment: Fragment){
    operator fun invoke() : ViewModelStore = fragment.requireActivity().viewModelStore
}
