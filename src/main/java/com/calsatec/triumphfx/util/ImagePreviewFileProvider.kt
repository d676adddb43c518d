/*
 * A FileProvider subclass that adds no behavior; everything is inherited from FileProvider.
 */
package com.calsatec.triumphfx.util

import androidx.core.content.FileProvider

class ImagePreviewFileProvider : FileProvider()
