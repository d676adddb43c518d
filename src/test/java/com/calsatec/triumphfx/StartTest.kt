package com.calsatec.triumphfx

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startWithNoServerShowsTheInternetConnectionDialog() {
        AppDriver.setUp(server = false)
        AppDriver.launch()
        val title = AppDriver.waitFor("the dialog") { AppDriver.dialogTitle() }
        assertEquals(AppDriver.app.getString(R.string.internet_connection_error), title)
    }
}
