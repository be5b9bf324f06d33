package com.sollatra.todolist.widget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import base.PremiumFlowCollector
import cn.b0_2
import cn.i0_2
import cn.j0_2
import com.google.android.gms.internal.ads.qh1
import app.data.contract.AppRepository
import javax.inject.Inject
import settings.AlarmHelper

class Widget2ConfigViewModel @Inject constructor(
    val settingsStore: AlarmHelper,
    val toDoListRepository: AppRepository
) : ViewModel() {
    /**
     * Starts as false, so premium state reads as not premium until the collector updates it.
     */
    val _isPremiumFlow: i0_2<Boolean> = j0_2.a(false)
    val isPremium: b0_2<Boolean> = b0_2(_isPremiumFlow)

    init {
        // Collects premium status inside the view model's scope, so collection stops when the view
        // model is cleared.
        qh1.d(viewModelScope, null, 0, PremiumFlowCollector(this, null), 3)
    }
}
