/*
 * Builds the fixed list of device-family entries for the app-optimization menu and exposes it to
 * the UI as read-only LiveData. The initializer assembles the whole list once. Each entry pairs a
 * numeric id with an 88dp icon from loadDrawable and a display name from Strings, and the list is
 * published in a single assignment. A ViewModel outlives configuration changes, so icons and
 * strings are resolved once per instance, not on every rotation.
 */
package com.calsatec.triumphfx.ui.menu.about.disableAppOptimize

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ContextDrawableLoader.loadDrawable
import com.calsatec.triumphfx.network.about.DisableAppOptimizeData
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.Strings

/**
 * It has no constructor arguments, so the default ViewModelProvider factory can create it, unlike
 * the details view model, which needs its own factory.
 */
class DisableAppOptimizeMenuViewModel : ViewModel() {

    /**
     * Mutable backing holder that only the initializer writes; keeping it private lets observers
     * read the list but never replace it.
     */
    private val _disableAppOptimizeData = MutableLiveData<List<DisableAppOptimizeData>>()
    /**
     * Read-only view of the same LiveData; the value is set before anyone can observe, so an
     * observer's first callback already carries the complete list.
     */
    val getDisableAppOptimizeData: LiveData<List<DisableAppOptimizeData>> = _disableAppOptimizeData

    init {

        // Entries are added in display order with ids 1 through 9 and no gaps; the details view
        // model uses the same ids and name resources, so a changed or added id here needs a
        // matching entry there.
        val disableAppOptimizeData =
            ArrayList<DisableAppOptimizeData>().apply {
                add(
                    DisableAppOptimizeData(
                        1,
                        loadDrawable(
                            App, R.drawable.ic_device_samsung_88dp
                        ),
                        Strings[R.string.disableAppOptimize_samsungDevices]
                    )
                )
                add(
                    DisableAppOptimizeData(
                        2,
                        loadDrawable(
                            App, R.drawable.ic_device_huawei_88dp
                        ),
                        Strings[R.string.disableAppOptimize_huaweiDevices]
                    )
                )
                add(
                    DisableAppOptimizeData(
                        3,
                        loadDrawable(
                            App, R.drawable.ic_device_htc_88dp
                        ),
                        Strings[R.string.disableAppOptimize_htcDevices]
                    )
                )
                add(
                    DisableAppOptimizeData(
                        4,
                        loadDrawable(
                            App, R.drawable.ic_device_miui_88dp
                        ),
                        Strings[R.string.disableAppOptimize_miuiDevices]
                    )
                )
                add(
                    DisableAppOptimizeData(
                        5,
                        loadDrawable(
                            App, R.drawable.ic_device_sony_88dp
                        ),
                        Strings[R.string.disableAppOptimize_sonyDevices]
                    )
                )
                add(
                    DisableAppOptimizeData(
                        6,
                        loadDrawable(
                            App, R.drawable.ic_device_lg_88dp
                        ),
                        Strings[R.string.disableAppOptimize_lgDevices]
                    )
                )
                add(
                    DisableAppOptimizeData(
                        7,
                        loadDrawable(
                            App, R.drawable.ic_device_oneplus_88dp
                        ),
                        Strings[R.string.disableAppOptimize_onePlusDevices]
                    )
                )
                add(
                    DisableAppOptimizeData(
                        8,
                        loadDrawable(
                            App, R.drawable.ic_device_motorola_88dp
                        ),
                        Strings[R.string.disableAppOptimize_motorolaDevices]
                    )
                )
                add(
                    DisableAppOptimizeData(
                        9,
                        loadDrawable(
                            App, R.drawable.ic_device_others_88dp
                        ),
                        Strings[R.string.disableAppOptimize_otherDevices]
                    )
                )
            }

        // Plain assignment is setValue, which LiveData allows only on the main thread, so this
        // view model must be constructed there.
        _disableAppOptimizeData.value = disableAppOptimizeData
    }

}
