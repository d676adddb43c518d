package com.calsatec.triumphfx.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.Document

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * 파일 처리 기능 클래스
 */
object FileFunction {

    /**
     * Uri를 이용하여 파일명을 가져옵니다.

     * @param uri 파일명을 가져오기 위한 Uri.
     * @return 파라미터로 넘어온 Uri에 해당하는 파일명
     */
    fun getFileNameFromUri(uri: Uri): String? {
        var fileName: String? = null
        if (uri.toString().startsWith("content://")) {
            App.instance.contentResolver.query(uri, null, null, null, null)
                .use { cursor ->
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                        }
                        else {
                            // With no cursor row the name falls back to the last path segment; a
                            // null path throws here.
                            val path: String = uri.path!!
                            val cut: Int = path.lastIndexOf('/')
                            if (cut != -1) {
                                fileName = path.substring(cut + 1)
                            }
                        }
                    }
                }
        }
        else if (uri.toString().startsWith("file://")) {
            fileName = File(uri.path!!).name
        }
        return fileName
    }

    /**
     * Uri를 이용하여 크기를 구합니다. 용량 단위는 KB, MB 중 적절히 반환됩니다.

     * @param uri 용량을 구할 Uri.
     * @return Uri 해당 파일의 용량. KB 또는 MB로 주어지며, 축약하여 문자열 타입으로 제공.
     */
    fun getFileSizeFromUri(uri: Uri): String? {
        var resultSize: String? = null
        try {
            val contentResolver = App.instance.contentResolver
            val inputStream = contentResolver?.openInputStream(uri)
            if (inputStream != null) {
                // available() gives the bytes readable without blocking, which is an estimate and
                // may be less than the full file size.
                val imageSize = inputStream.use { it.available().toDouble() }
                val strSize: Double = imageSize / 1024
                // The unit switches at 1000 KB. For example, 512,000 bytes gives "500.00 KB" and
                // 1,048,576 bytes gives "1.00 MB". The format uses the default locale, so the
                // decimal separator may be a comma.
                resultSize = if (strSize >= 1000.0) {
                    String.format("%.2f", imageSize / 1048576).plus(" MB")
                }
                else {
                    String.format("%.2f", strSize).plus(" KB")
                }
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
        return resultSize
    }

    /**
     * URI가 유효한지 체크합니다.

     * @param uri 조회하고자 하는 URI.
     * @return URI 유효여부.
     */
    fun getIsFileExistFromUri(uri: Uri): Boolean{
        var isFileExist = false
        if(uri.toString().startsWith("content://")) {
            var cursor: Cursor? = null
            try {
                cursor = App.instance.contentResolver.query(uri, null, null, null, null)
                // A row whose SIZE is 0 counts as not existing, so empty content files report
                // false.
                if(cursor != null && cursor.moveToFirst() && cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)) > 0){
                    isFileExist = true
                }
            }
            finally {
                cursor?.close()
            }
        }
        else if(uri.toString().startsWith("file://")) {
            // For file URIs only existence is checked, so an empty file still reports true.
            val file = File(uri.path!!)
            isFileExist = file.exists()
        }
        return isFileExist
    }

    /**
     * URI를 통해 미디어 타입을 조회합니다.

     * @param uri 조회하려는 URI
     * @return 파라미터로 넘어온 URI의 미디어 타입
     */
    fun getMimeTypeFromUri(uri: Uri): String?{
        return if(uri.toString().startsWith("content://")) {
            App.instance.contentResolver.getType(uri)
        }
        else if(uri.toString().startsWith("file://")) {
            val fileExtension: String = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path!!)).toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
        }
        else{
            null
        }
    }

    /**
     * 간편 부여 권한 체크

     * @param context
     * @param permissions
     * @return false - 하나라도 권한이 없는 경우
     * true - 모든 권한이 있는 경우
     */
    fun hasPermissions(context: Context?, vararg permissions: String): Boolean {
        // A null context skips every check, and an empty permission list also returns true.
        if (context != null) {
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * 주어진 URI의 mimeType을 통해 이미지 파일 인지를 확인
     * @param uri 확인할 파일의 URI
     * @return 이미지 파일 여부. mimeType을 알 수 없으면 null
     */
    fun isUriImage(uri: Uri): Boolean?{
        val mimeType = getMimeTypeFromUri(uri)

        // Matches "image" anywhere in the type, ignoring case; null when the type is unknown.
        return mimeType?.contains("image", ignoreCase = true)
    }

    /**
     * 파일 열기 기능
     */
    fun openDocument(document: Document, activity: Activity){
        val documentFilesDir: File = File(App.instance.filesDir, "document")
        // The file must already sit under filesDir/document as "<id>_<name>". FileProvider throws
        // IllegalArgumentException if that path is outside its configured roots.
        val contentUri: Uri = FileProvider.getUriForFile(
            activity, "${App.instance.packageName}.documentFilesDir.fileprovider",
            File(documentFilesDir, "${document.id}_${File(document.originalName).name}")
        )
        val intent: Intent = Intent(Intent.ACTION_VIEW).apply {
            // The viewer app can read the content URI only through this grant.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            setDataAndType(contentUri, App.instance.contentResolver.getType(contentUri))
        }
        try {
            activity.startActivity(intent)
        }
        catch (e: ActivityNotFoundException) {
            Toast.makeText(
                activity,
                App.instance.getString(R.string.ticketDetails_noAppToViewFileToast),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * 주어진 URI의 파일을 임시 저장 폴더에 복사하고, 복사된 파일명을 반환합니다.
     * @param documentUri 복사할 파일의 URI.
     * @return 복사된 파일명. 새 파일명을 정하지 못하면 null.
     */
    fun saveDocumentToTempFile(documentUri: Uri): String? {
        // If the scheme is neither content nor file, or the cursor has no row, reading fileName
        // throws UninitializedPropertyAccessException.
        lateinit var fileName: String

        // URI에서 원래 파일명 파싱
        if(documentUri.toString().startsWith("content://")){
            App.instance.contentResolver.query(documentUri, null, null, null, null).use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    // Keeping only the last segment stops a display name from pointing into
                    // subdirectories.
                    fileName = File(cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))).name
                }
            }
        }
        else if(documentUri.toString().startsWith("file://")) {
            fileName = File(documentUri.path!!).name
        }

        val inputStream: InputStream? = App.instance.contentResolver?.openInputStream(documentUri)

        return inputStream.use { inputData ->
            // tempFile 저장경로 생성
            val tempFileSaveDir: File = File(App.instance.filesDir, "tempFileForUpload").apply {
                mkdirs()
            }

            // 파라미터로 넘어온 URI와 동일한 파일명으로 새 파일 생성
            val targetFileName = saveIntoFileWithoutDuplicate(tempFileSaveDir, fileName)

            /* 파일 복사 수행 */
            targetFileName?.let {
                // The target file already exists, so it stays empty when the input stream is null.
                val targetFilePath: File = File(tempFileSaveDir, it)
                val fileOutputStream: FileOutputStream = FileOutputStream(targetFilePath, false)

                fileOutputStream.use { outputStream ->
                    // 파일 복사 수행
                    inputData?.copyTo(outputStream)
                }
            }
            // Null when the original name has no extension.
            targetFileName
        }
    }

    /**
     * 지정된 파일공간의 경로에 중복되지 않는 유일한 파일을 생성합니다.
     * @param directoryPath  파일을 생성할 디렉토리 경로.
     * @param fileName 파일명.
     * @return 생성된 파일명
     */
    @Throws(IOException::class)
    fun saveIntoFileWithoutDuplicate(directoryPath: File, fileName: String, fileCount: Int = 0): String? {
        // 파일명 구분
        val splitFileName: List<String> = fileName.split("""\.(?=[^.]+$)""".toRegex())

        // 파일명 중복의 경우, 중복된 파일명 숫자 할당
        val fileCountStr: String? = if(fileCount != 0) { " ($fileCount)" } else { null }

        // The split happens only at the last dot that has non-dot characters after it. "a.b.pdf"
        // gives "a.b" and "pdf", while "report" or "name." yield one part and return null.
        if(splitFileName.size == 2) {
            // 파일명과 확장명 사이에 숫자 추가
            val newFileName: String = "${splitFileName[0]}${fileCountStr ?: ""}.${splitFileName[1]}"
            val targetFilePath: File = File(directoryPath, newFileName)

            // Each clash retries with the next counter. If "report.pdf" and "report (1).pdf"
            // exist, "report (2).pdf" is created.
            if (targetFilePath.exists()) {
                // 파일명 중복시 재귀
                // targetFilePath가 이미 존재하면 saveIntoFileWithoutDuplicate 메서드를 다시 호출하여 새 이름을 생성
                return saveIntoFileWithoutDuplicate(directoryPath, fileName, fileCount + 1)
            }
            else {
                /* 새 파일 생성 */
                targetFilePath.createNewFile()
                return newFileName
            }
        }
        return null
    }

}
