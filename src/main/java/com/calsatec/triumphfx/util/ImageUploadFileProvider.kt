package com.calsatec.triumphfx.util

import androidx.core.content.FileProvider

/**
 * FileProvider factory to Upload's image file
 */
class ImageUploadFileProvider : FileProvider()
