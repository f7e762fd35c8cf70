/*
 * Declares a view model with no state or behaviour of its own.
 */
package com.talvotia.commonsmodules.viewmodel

import androidx.lifecycle.ViewModel

class StubViewModel: ViewModel() {

}
