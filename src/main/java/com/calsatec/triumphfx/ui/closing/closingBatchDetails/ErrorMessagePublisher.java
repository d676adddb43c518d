/*
 * Copies the message of a GenericError's error into a MutableLiveData; setValue must run on the
 * main thread, or LiveData throws.
 */
package com.calsatec.triumphfx.ui.closing.closingBatchDetails;

import androidx.lifecycle.MutableLiveData;

import com.calsatec.triumphfx.network.ResultWrapper;

public final class ErrorMessagePublisher {
    public static final void postErrorMessage(ResultWrapper.GenericError genericError, MutableLiveData target) {
        target.setValue(genericError.getError().getMessage());
    }
}
