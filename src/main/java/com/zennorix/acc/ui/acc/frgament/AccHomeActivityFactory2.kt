/*
 * Returns the host activity's default ViewModel factory on invoke; throws if the fragment is
 * detached.
 */
package com.zennorix.acc.ui.acc.frgament

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class AccHomeActivityFactory2 (private val fragment: Fragment){
    operator fun invoke() :ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
