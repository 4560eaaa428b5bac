package com.melvirel.sanborns.ui.caja.monedero

import androidx.lifecycle.ViewModel
import api.network.ApiRepository
import preferences.PreferencesManager

/**
 * The gift-certificate / wallet screen's collaborators: the checkout repository and the
 * preferences that hold the csc-key and the access token. The request is caja.monederoCoroutine.
 */
class CajaMonederoViewModel(
    @JvmField val repository: ApiRepository,
    @JvmField val storage: PreferencesManager
) : ViewModel()
