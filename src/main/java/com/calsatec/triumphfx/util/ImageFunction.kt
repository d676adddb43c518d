/*
 * Prepares images and document lists for upload and display. It turns server document records or
 * local URIs into ImageUrlData rows, and turns picked URIs into small, upright JPEG copies in the
 * app's tempImageForUpload directory. getDocumentAndCompressedSavedImageUris drives the upload
 * path: it clears that directory, then calls uriCompressImageAndSaveToFile for each image. That
 * method uses getImageOrientation and checkRotationFromCamera before it writes the file and
 * returns a FileProvider URI for it. The files in tempImageForUpload are shared state, so URIs
 * returned by an earlier batch point at deleted files once the next batch starts.
 */
package com.calsatec.triumphfx.util

import android.app.Activity
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.Document
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.tickets.ImageUrlData
import com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsDetails.ProofOfTransactionsDetailsActivity
import com.calsatec.triumphfx.ui.menu.settingsProfile.profileDocuments.ProfileDocumentsActivity
import com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalDetails.WithdrawalDetailsActivity
import com.calsatec.triumphfx.ui.tickets.ticketsDetails.TicketsDetailsActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

object ImageFunction {

    /**
     * CheckRotationFromCamera.
     */
    fun checkRotationFromCamera(bitmap: Bitmap, rotate: Int): Bitmap {
        // Rotates about the origin, and createBitmap then shifts the result to fit its bounds, so
        // a 90 or 270 degree turn of a 400x300 bitmap gives 300x400; true asks for filtering while
        // transforming.
        val matrix = Matrix()
        matrix.postRotate(rotate.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * documentList to imageUrlDataList .
     */
    fun convertDocumentObjectListToImageUrlDataList(
        activity: Activity,
        documentList: List<Document>?,
        mainId: Int?,
        secondaryId: Int?,
    ): List<ImageUrlData> {
        // A null documentList gives an empty list, and only documents whose mimeType contains
        // "image", ignoring case, are kept; a null mimeType is skipped.
        val imageUrlDataList = mutableListOf<ImageUrlData>()
        // Running index of kept images, used as the ImageUrlData id instead of document.id; e.g.
        // documents [a PDF, a PNG with id 42 named "a.png"] give one row with id 0 and
        // originalName "42_a.png".
        var documentsSize = 0
        if (documentList != null) {
            for (document in documentList) {
                if (document.mimeType?.contains("image", ignoreCase = true) == true) {
                    // The URL template is chosen by the calling activity's simple class name, so
                    // each screen gets its own endpoint; an unlisted activity or a missing id
                    // gives a null imageUrl, but the row is still added.
                    val documentUrl = when (activity.javaClass.simpleName) {
                        ProofOfTransactionsDetailsActivity::class.simpleName -> {
                            if (mainId != null && secondaryId != null) {
                                Strings.get(
                                    R.string.pot_document_url,
                                    RetrofitInstance.instance.apiHostUrl,
                                    mainId,
                                    secondaryId,
                                    document.id,
                                )
                            } else null
                        }

                        WithdrawalDetailsActivity::class.simpleName -> {
                            if (mainId != null) {
                                Strings.get(
                                    R.string.withdrawal_document_url,
                                    RetrofitInstance.instance.apiHostUrl,
                                    mainId,
                                    document.id,
                                )
                            } else null
                        }

                        TicketsDetailsActivity::class.simpleName -> {
                            if (mainId != null && secondaryId != null) {
                                Strings.get(
                                    R.string.document_url,
                                    RetrofitInstance.instance.apiHostUrl,
                                    mainId,
                                    secondaryId,
                                    document.id,
                                    )
                            } else null
                        }

                        // Profile documents need only document.id, so mainId and secondaryId are
                        // ignored in this branch.
                        ProfileDocumentsActivity::class.simpleName -> {
                            Strings.get(
                                R.string.profile_document_url,
                                RetrofitInstance.instance.apiHostUrl,
                                document.id
                            )
                        }

                        else -> null
                    }
                    val imageUrlData = ImageUrlData(
                        id = documentsSize,
                        originalName = "${document.id}_${document.originalName}",
                        imageUrl = documentUrl,
                        size = document.size,
                        postCreatedAt = null,
                    )
                    imageUrlDataList.add(imageUrlData)
                    documentsSize++
                }
            }
        }
        return imageUrlDataList
    }

    /**
     * [List][Uri]  to  [List][ImageUrlData]的转换
     */
    fun convertUrisToImageUrlDataList(imageUris: List<Uri>?): List<ImageUrlData> {
        // Rows are built only for URIs whose file name can be found, and id counts only added
        // rows, so ids run 0 to n-1 with no gaps.
        val imageUrlDataList = mutableListOf<ImageUrlData>()
        var documentsSize = 0
        if (imageUris != null) {
            for (uri in imageUris) {
                var fileName: String? = null
                if (uri.toString().startsWith("content://")) {
                    var cursor: Cursor? = null
                    try {
                        cursor = App.instance.contentResolver.query(uri, null, null, null, null)
                        if (cursor != null && cursor.moveToFirst()) {
                            val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            fileName = cursor.getString(columnIndex)
                        }
                    } finally {
                        // finally closes the cursor even when query or getString throws.
                        cursor?.close()
                    }
                } else {
                    //Otherwise treat it as a file path
                    val file = File(uri.path!!)
                    fileName = file.name
                }
                val fileSize = FileFunction.getFileSizeFromUri(uri)

                if (fileName != null) {
                    val imageUrlData = ImageUrlData(
                        id = documentsSize,
                        originalName = fileName,
                        imageUrl = null,
                        size = fileSize,
                        postCreatedAt = null,
                    )
                    imageUrlDataList.add(imageUrlData)
                    documentsSize++
                }
            }
        }
        return imageUrlDataList
    }

    /**
     * 去除分享上來的無效檔案Uri, 圖檔文件進行壓縮後存到本機並返回 Uri List
     */
    fun getDocumentAndCompressedSavedImageUris(documentToUploadUris: List<Uri>?): List<Uri> {
        // Images and non-images are collected separately, so the result lists every compressed
        // image first, followed by the non-image URIs in their original order.
        val imageToUploadUris = mutableListOf<Uri>()
        val nonImageToUploadUris = mutableListOf<Uri>()
        //清除之前准备上传的图文件
        File(App.instance.filesDir, "tempImageForUpload").deleteRecursively()
        // Clearing tempImageForUpload must come before this loop, because
        // uriCompressImageAndSaveToFile writes its copies there; clearing it afterward would
        // delete the new files.
        documentToUploadUris?.forEach { uri ->
            FileFunction.isUriImage(uri)?.let {
                // A URI for which isUriImage returns null is dropped from the result, and so is an
                // image whose compression returns null.
                if (it) {
                    uriCompressImageAndSaveToFile(uri)?.let {
                        imageToUploadUris.add(it)
                    }
                } else {
                    // Non-image URIs are passed on unchanged, not copied.
                    nonImageToUploadUris.add(uri)
                }
            }
        }
        if (nonImageToUploadUris.isNotEmpty()) {
            imageToUploadUris.addAll(nonImageToUploadUris)
        }
        return imageToUploadUris
    }

    /**
     * 获取图片方向信息并转成角度
     */
    fun getImageOrientation(imageUri: Uri?): Int {
        // The stream is opened only to read EXIF, and use closes it once ExifInterface has read
        // it; a missing tag reads as ORIENTATION_NORMAL.
        try {
            val stream = imageUri?.let { App.instance.contentResolver.openInputStream(it) }
            val exifInterface = stream?.use { ExifInterface(it) }
            val orientation = exifInterface?.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            // Only the three pure rotation tags map to degrees; normal, undefined, flipped and
            // transposed orientations give 0, as do a null URI and an IOException such as a
            // missing file.
            if (orientation != null) {
                if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    return 270
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    return 180
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    return 90
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into tempImageForUpload under a
     * JPEG_<yyyyMMdd_HHmmss>_ temp name and returns a FileProvider content URI for it, or null if
     * the temp file could not be created.
     */
    fun saveBitmapToTempImageFile(bitmap: Bitmap): Uri? {
        var imageToUploadFile: File? =  null
        try {
            // Create an image file name
            val imageToUploadFileStorageDir: File? = File(App.instance.applicationContext.filesDir, "tempImageForUpload");
            // mkdirs is needed because getDocumentAndCompressedSavedImageUris may have deleted the
            // directory, and createTempFile fails if it is missing.
            imageToUploadFileStorageDir?.mkdirs()
            //构造保存图片的文件名
            val timeStamp : String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            // createTempFile puts random characters between prefix and suffix, so two saves in the
            // same second still get different files.
            imageToUploadFile = File.createTempFile(
                "JPEG_" + timeStamp + "_",
                ".jpg",
                imageToUploadFileStorageDir
            )
            //构造保存图片的文件名
            val fileName: String? = imageToUploadFile.name
            if (fileName != null) {
                // saveFile names the same file that createTempFile just created, so the write
                // replaces its empty contents.
                val saveFile = File(imageToUploadFileStorageDir, fileName)
                //新建输出流
                val outStream = FileOutputStream(saveFile, false)
                //将Bitmap压缩为JPEG写入本地文件
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
                outStream.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // imageToUploadFile is set as soon as the temp file exists, so a URI is returned even if
        // the later write throws; getUriForFile sits outside the try, so its
        // IllegalArgumentException for an unknown authority or an uncovered path reaches the
        // caller.
        return imageToUploadFile?.let {
            FileProvider.getUriForFile(
                App.instance.applicationContext,
                App.instance.packageName + ".imageUploadFilesDir.fileprovider",
                it
            )
        }
    }

    //压缩图片并保存至本地
    fun uriCompressImageAndSaveToFile(imageToUploadUri: Uri) : Uri? {
        // EXIF orientation is read from its own stream first, because BitmapFactory decodes pixels
        // without applying it.
        var digree = getImageOrientation(imageToUploadUri)
        var bitmap: Bitmap? = null

        // In this first pass, inJustDecodeBounds makes the decode return no bitmap and only fill
        // outWidth and outHeight, which calculateInSampleSize uses below.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true //设置为true，就可以只读取图片尺寸信息，不读取像素
            inSampleSize = 6 //只读边，不读内容,简单解析取出大小,降低分辨率,宽高设为原来的1/6
        }

        var stream = App.instance.contentResolver.openInputStream(imageToUploadUri)
        BitmapFactory.decodeStream(stream, null, options)
        // Calculate inSampleSize
        stream?.close()

        // Finds the largest power of two that keeps both half-sizes at 75 or more after division;
        // e.g. 4000x3000 halves to 2000x1500, and the value doubles 1, 2, 4, 8, 16, 32 until
        // 2000/32=62 drops below 75, so 32 is used and the image decodes at about 125x93.
        fun calculateInSampleSize(width: Int, height: Int): Int {
            //Raw height and width of image
            var inSampleSize = 1

            // Images with no side over 75, and non-positive sizes from a failed bounds read,
            // decode with 1; a larger side raises the value only if both halves reach 75, so
            // 100x60 still gives 1.
            if (width > 75 || height > 75) {

                val halfWidth = width / 2
                val halfHeight = height / 2

                // Calculate the largest inSampleSize value that is a power of 2 and keeps both
                // height and width larger than the requested height and width.
                while ((halfWidth / inSampleSize) >= 75 && (halfHeight / inSampleSize) >= 75) {
                    inSampleSize *= 2
                }
            }

            return inSampleSize
        }

        val inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight)

        val options1 = BitmapFactory.Options().apply {
            this.inSampleSize = inSampleSize
        }
        // The bounds pass consumed the first stream, so a fresh one is opened for the real decode.
        stream = App.instance.contentResolver.openInputStream(imageToUploadUri)
        bitmap = BitmapFactory.decodeStream(stream, null, options1)
        // Rotation produces a new, upright bitmap; for 0 degrees or a failed decode, the decoded
        // bitmap is kept as it is.
        if ((digree != 0) && (bitmap != null)) {
            bitmap = bitmap?.let {
                ImageFunction.checkRotationFromCamera(
                    it,
                    digree
                )
            }
        }

        stream?.close()

        var fileName: String? = null
        if (imageToUploadUri.toString().startsWith("content://")) {
            var cursor: Cursor? = null
            try {
                cursor = App.instance.contentResolver.query(imageToUploadUri, null, null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    val displayNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    fileName = cursor.getString(displayNameIndex)
                }
            } finally {
                cursor?.close()
            }
        } else if (imageToUploadUri.toString().startsWith("file://")) {
            //IF is start with "file://", make sure it's a file path
            val file = File(imageToUploadUri.path!!)
            fileName = file.name
        }

        var compressImageToUploadFile: File? =  null
        try {
            // Compress source image file
            val compressImageToUploadFileStorageDir =  File(App.instance.applicationContext.filesDir, "tempImageForUpload");
            compressImageToUploadFileStorageDir.mkdirs()
            //构造保存图片的文件名
            val compressImageToUploadFileName = fileName?.let {
                FileFunction.saveIntoFileWithoutDuplicate(
                    compressImageToUploadFileStorageDir,
                    it
                )
            }
            if (compressImageToUploadFileName != null) {
                compressImageToUploadFile = File(compressImageToUploadFileStorageDir, compressImageToUploadFileName)
                //新建输出流
                val outStream = FileOutputStream(compressImageToUploadFile, false)
                // The bytes are always JPEG at quality 100, whatever extension the source display
                // name has; when the decode returned null, compress is skipped and the created
                // file stays empty.
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                outStream.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while writing discards the file reference, so the caller gets null
            // rather than a URI.
            compressImageToUploadFile = null
        }

        var compressImageToUploadUri: Uri? =  null
        if (compressImageToUploadFile != null) {
            compressImageToUploadUri = FileProvider.getUriForFile(
                App.instance.applicationContext,
                App.instance.packageName + ".imageUploadFilesDir.fileprovider",
                compressImageToUploadFile
            )
        }
        return compressImageToUploadUri
    }
}
