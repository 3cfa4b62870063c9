/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package com.bradero.jyxyx.business.realname

import com.dreamlin.base.vm.BaseViewModel

class RealNameViewModel : BaseViewModel() {

}
