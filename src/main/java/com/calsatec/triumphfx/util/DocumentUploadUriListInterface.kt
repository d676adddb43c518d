/*
 * A single callback that takes a file string, a list of URIs and a location, each of which may be
 * null.
 */
package com.calsatec.triumphfx.util

import android.net.Uri

interface DocumentUploadUriListInterface {
    fun documentUploadUriList(file:String?, uriArray: List<Uri>?, location:String?)
}
