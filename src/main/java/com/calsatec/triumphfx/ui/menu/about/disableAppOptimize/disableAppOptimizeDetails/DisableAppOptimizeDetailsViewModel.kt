/*
 * Holds the detail entry for one device family, chosen by the id the view model is constructed
 * with. The initializer builds a table of nine entries, each with id, name, 300dp illustration,
 * title and description text. It then scans the table and publishes only the entry whose id equals
 * selectedId. Nothing changes the value afterwards, so the LiveData holds either that one entry
 * or, when no id matches, no value at all. Ids and name strings are the same ones the menu list
 * uses.
 */
package com.calsatec.triumphfx.ui.menu.about.disableAppOptimize.disableAppOptimizeDetails

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ContextDrawableLoader.loadDrawable
import com.calsatec.triumphfx.network.about.DisableAppOptimizeDetailsData
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.Strings

/**
 * selectedId is read only during init and is not kept as a property; app goes to AndroidViewModel,
 * while drawables and strings are resolved through App and Strings instead.
 */
class DisableAppOptimizeDetailsViewModel(
    selectedId: Int,
    app: Application
) : AndroidViewModel(app) {

    /**
     * Private mutable holder, set at most once, inside the initializer's loop.
     */
    private val _disableAppOptimizeDetailsData = MutableLiveData<DisableAppOptimizeDetailsData>()
    /**
     * When selectedId matches no entry it never receives a value, and callers reading value get
     * null, as the activity's title lookup does.
     */
    val getDisableAppOptimizeDetailsData: LiveData<DisableAppOptimizeDetailsData> =
        _disableAppOptimizeDetailsData

    /**
     * Runs once per view model instance; the provider reuses the instance across configuration
     * changes, so the table is not rebuilt on rotation.
     */
    init {
        // Every entry is built, which loads all nine 300dp drawables although only one is kept;
        // the rest become unreachable once init finishes.
        val disableAppOptimizeDetailsData =
            ArrayList<DisableAppOptimizeDetailsData>().apply {
                //samsung devices
                add(
                    DisableAppOptimizeDetailsData(
                        1,
                        Strings[R.string.disableAppOptimize_samsungDevices],
                        loadDrawable(
                            App, R.drawable.ic_device_samsung_300dp
                        ),
                        Strings[R.string.disableAppOptimize_samsungDevicesTitle],
                        Strings[R.string.disableAppOptimize_samsungDevicesDesc]
                    )
                )

                //huawei devices
                add(
                    DisableAppOptimizeDetailsData(
                        2,
                        Strings[R.string.disableAppOptimize_huaweiDevices],
                        loadDrawable(
                            App, R.drawable.ic_device_huawei_300dp
                        ),
                        Strings[R.string.disableAppOptimize_huaweiDevicesTitle],
                        Strings[R.string.disableAppOptimize_huaweiDevicesDesc]
                    )
                )

                //htc devices
                add(
                    DisableAppOptimizeDetailsData(
                        3,
                        Strings[R.string.disableAppOptimize_htcDevices],
                        loadDrawable(
                            App, R.drawable.ic_device_htc_300dp
                        ),
                        Strings[R.string.disableAppOptimize_htcDevicesTitle],
                        Strings[R.string.disableAppOptimize_htcDevicesDesc]
                    )
                )

                //miui devices
                add(
                    DisableAppOptimizeDetailsData(
                        4,
                        Strings[R.string.disableAppOptimize_miuiDevices],
                        loadDrawable(
                            App, R.drawable.ic_device_miui_300dp
                        ),
                        Strings[R.string.disableAppOptimize_miuiDevicesTitle],
                        Strings[R.string.disableAppOptimize_miuiDevicesDesc]
                    )
                )

                //sony devices
                add(
                    DisableAppOptimizeDetailsData(
                        5,
                        Strings[R.string.disableAppOptimize_sonyDevices],
                        loadDrawable(
                            App, R.drawable.ic_device_sony_300dp
                        ),
                        Strings[R.string.disableAppOptimize_sonyDevicesTitle],
                        Strings[R.string.disableAppOptimize_sonyDevicesDesc]
                    )
                )

                //lg devices
                add(
                    DisableAppOptimizeDetailsData(
                        6,
                        Strings[R.string.disableAppOptimize_lgDevices],
                        loadDrawable(
                            App, R.drawable.ic_device_lg_300dp
                        ),
                        Strings[R.string.disableAppOptimize_lgDevicesTitle],
                        Strings[R.string.disableAppOptimize_lgDevicesDesc]
                    )
                )

                //oneplus devices
                add(
                    DisableAppOptimizeDetailsData(
                        7,
                        Strings[R.string.disableAppOptimize_onePlusDevices],
                        loadDrawable(
                            App, R.drawable.ic_device_oneplus_300dp
                        ),
                        Strings[R.string.disableAppOptimize_onePlusDevicesTitle],
                        Strings[R.string.disableAppOptimize_onePlusDevicesDesc]
                    )
                )

                //motorola devices
                add(
                    DisableAppOptimizeDetailsData(
                        8,
                        Strings[R.string.disableAppOptimize_motorolaDevices],
                        loadDrawable(
                            App, R.drawable.ic_device_motorola_300dp
                        ),
                        Strings[R.string.disableAppOptimize_motorolaDevicesTitle],
                        Strings[R.string.disableAppOptimize_motorolaDevicesDesc]
                    )
                )

                //other devices
                add(
                    DisableAppOptimizeDetailsData(
                        9,
                        Strings[R.string.disableAppOptimize_otherDevices],
                        loadDrawable(
                            App, R.drawable.ic_device_others_300dp
                        ),
                        Strings[R.string.disableAppOptimize_otherDevicesTitle],
                        Strings[R.string.disableAppOptimize_otherDevicesDesc]
                    )
                )
            }

        //all data
        for (data in disableAppOptimizeDetailsData) {
            // Example: selectedId 4 assigns the entry with id 4, the fourth one added; selectedId
            // 0 or 10 assigns nothing. The loop does not stop at a match, so if two entries shared
            // an id the later one would win.
            if (data.id == selectedId)     //only selected data
                // This is setValue, which LiveData allows only on the main thread.
                _disableAppOptimizeDetailsData.value = data
        }
    }

}
