/*
 * Holds the DiscoverData given by the factory as LiveData, along with two one-shot navigation
 * flags. The click methods set a flag to true, and the activity resets it through the matching
 * onNavigated method after acting. imageUri keeps the saved image's Uri for as long as the
 * ViewModel lives, which includes activity recreation.
 */
package com.calsatec.triumphfx.ui.discover.discoverDetails

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calsatec.triumphfx.network.discover.DiscoverData

class DiscoverDetailsViewModel(discoverData: DiscoverData, app: Application)
    : AndroidViewModel(app) {

    var imageUri: Uri? = null

    private val _discoverData = MutableLiveData<DiscoverData>()
    val getDiscoverData: LiveData<DiscoverData>
        get() = _discoverData

    private val _navigateToImagePreview = MutableLiveData<Boolean>()
    val navigateToImagePreview: LiveData<Boolean>
        get() = _navigateToImagePreview

    private val _navigateToLearnMore = MutableLiveData<Boolean>()
    val navigateToLearnMore: LiveData<Boolean>
        get() = _navigateToLearnMore

    init {
        _discoverData.value = discoverData
    }

    fun onImagePreviewClicked() {
        _navigateToImagePreview.value = true
    }

    fun onLearnMoreClicked() {
        _navigateToLearnMore.value = true
    }

    fun onNavigatedToImagePreview() {
        _navigateToImagePreview.value = false
    }

    fun onNavigatedToLearnMore() {
        _navigateToLearnMore.value = false
    }
}
