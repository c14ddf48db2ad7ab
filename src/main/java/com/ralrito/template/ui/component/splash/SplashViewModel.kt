/*
 * Declares a splash view model with no members beyond BaseViewModel's.
 */
package com.ralrito.template.ui.component.splash

import viewmodel.BaseViewModel

class SplashViewModel : BaseViewModel() {

}
