/*
 * Holds shared constants: load-state codes, two HTTP status codes, file-count and size limits,
 * error keys, folder names for temporary and saved files, pick-source tags and MIME type lists for
 * Word and Excel files.
 */
package com.calsatec.triumphfx.util

class Constants {
    companion object{
        /**
         * The unit is not stated here; callers must pass it where that unit is expected.
         */
        const val GLIDELOADTIMEOUT = 10000
        /**
         * Status codes that share a value with another constant cannot be told apart when
         * compared.
         */
        const val SUCCESS = 1
        const val SUCCESSEMPTY = 2
        const val LOADING = 0
        const val SUCCESS_TOKENNULL = 2
        const val GENERIC_ERROR = 4
        const val NETWORK_ERROR = 3
        /**
         * Values 422 and 503 are HTTP status codes, not members of the 0 to 4 state codes above.
         */
        const val UNPROCESSABLEENTITY = 422 //Unprocessable Entity
        const val UNDERMAINTENANCE = 503
        const val MAXNUMOFACCOUNT = 5
        const val MAXNUMOFFILEPROFILEDOC = 1
        /**
         * 8 * 1024 * 1024 = 8,388,608 bytes.
         */
        const val MAXFILESIZE = 8 * 1024 * 1024 //8MB
        const val ERRORMAXNUMOFFILE = "errorMaxNumOfFile"
        const val ERRORMAXFILESIZE = "errorMaxFileSize"
        const val ERRORMAXFILESIZEANDMAXNUM = "errorMaxFileSizeAndMaxNum"
        const val TEMPFILEDIRNAME: String = "tempFileForUpload"
        const val TEMPIMAGEDIRNAME: String = "tempImageForUpload"
        const val TEMPSAVEASDRAFTIMAGEDIRNAME: String = "tempImageForSaveAsDraft"
        const val DOCUMENTFILEDIRNAME = "document"
        const val IMAGEFILEDIRNAME = "image"
        const val TYPECAMERA = "typeCamera"
        const val TYPEGALLERY = "typeGallery"
        @JvmField
        val wordMimeTypeArray = arrayOf("application/msword","application/vnd.ms-word.document.macroenabled.12","application/vnd.openxmlformats-officedocument.wordprocessingml.document","application/vnd.openxmlformats-officedocument.wordprocessingml.template","application/vnd.ms-word.template.macroenabled.12")
        @JvmField
        val excelMimeTypeArray = arrayOf("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet","application/vnd.ms-excel.sheet.binary.macroenabled.12","application/vnd.ms-excel","application/vnd.ms-excel.sheet.macroenabled.12")
        const val TYPEDOCUMENT = "typeDocument"
        const val ERRORFILE = "errorFile"
        const val  PERMISSIONS_ALL = 1
    }
}
