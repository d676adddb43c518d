/*
 * A full-screen dialog that pages through images kept under a subdirectory of the app's internal
 * files directory, and lets the user share or save the image on screen. newInstance packs the
 * image list, an optional image id and the subdirectory name into the arguments. setupView reads
 * these back, builds the ViewPager adapter and jumps to the page whose id matches. The popup menu
 * sets selectedImageUrlData from the current page before either action runs, and both actions
 * build the file path and FileProvider URI from fileDirName. Saving goes through MediaStore; on
 * older releases without storage permissions it first requests them, and the request callback
 * repeats the decode and save.
 */
package com.calsatec.triumphfx.util.imagePreview

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.flurry.android.FlurryAgent
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ImagePreviewDialogBinding
import com.calsatec.triumphfx.network.tickets.ImageUrlData
import com.calsatec.triumphfx.util.App
import java.io.File

class ImagePreviewDialogFragment : DialogFragment() {

    /**
     * Checked before attaching the tab layout; while false, tabs are set up whenever there are two
     * or more images.
     */
    private var flagDecoration = false
    /**
     * Assigned in the popup menu listener before any action runs; the permission callback reads it
     * and relies on that earlier assignment, since the request is only launched from saveImage.
     */
    private lateinit var selectedImageUrlData: ImageUrlData
    /**
     * Holds the list read from the arguments and stays unset if the arguments did not carry one,
     * which the menu actions check before use.
     */
    private val _imageUrlDataList = MutableLiveData<List<ImageUrlData>>()
    private val imageUrlDataList: LiveData<List<ImageUrlData>>
        get() = _imageUrlDataList
    lateinit var binding: ImagePreviewDialogBinding

    /**
     * Subdirectory of filesDir holding the images, also used to choose the FileProvider authority.
     */
    private var fileDirName: String? = null

    /**
     * Requested together; the launcher treats a single denial as a refusal of the whole request.
     */
    private val readWritePermissions =
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    //Activity result handler for if user grants storage permissions via request dialog
    private val permissionActivityResultLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            //proceed to process image saving
            if (it.values.any { granted -> !granted }) {
                // With any permission denied, only a toast is shown and nothing is retried.
                Toast.makeText(
                    requireContext(),
                    getString(R.string.toastGrantPermissionSaveImage),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (imageUrlDataList.value != null && selectedImageUrlData.originalName != null) {
                //build file object to access image to copy
                val file = File(
                    requireContext().filesDir,
                    fileDirName
                )

                // Resolves to filesDir/<fileDirName>/<originalName>, the same file the menu
                // actions use.
                val imageFile = File(file, selectedImageUrlData.originalName!!)


                // decodeFile returns null for a missing or undecodable file, in which case nothing
                // is saved and no message is shown.
                val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
                if (bitmap != null) {
                    //retrieve metadata of image chosen to keep MIME type of image
                    val contentResolver = requireContext().contentResolver
                    // contains is case-sensitive, so "images" selects the imageFilesDir authority
                    // while "ticketImages" falls through to the imageUploadFilesDir one.
                    val imageUri: Uri = if (fileDirName!!.contains("image"))
                        FileProvider.getUriForFile(
                            requireContext(),
                            "${App.instance.packageName}.imageFilesDir.fileprovider",
                            imageFile
                        ) else FileProvider.getUriForFile(
                        requireContext(),
                        "${App.instance.packageName}.imageUploadFilesDir.fileprovider",
                        imageFile
                    )
                    // The MIME type is looked up through the provider URI; if it comes back null
                    // the save is skipped.
                    val fileMIMEType = contentResolver.getType(imageUri)
                    if (fileMIMEType != null) {
                        saveImage(bitmap, selectedImageUrlData.originalName!!, fileMIMEType)
                    }
                }
            }
        }

    /**
     * A null context counts as granted; otherwise the result is true only when each listed
     * permission is granted.
     */
    private fun hasPermissions(context: Context?, vararg permissions: String): Boolean =
        context == null || permissions.all { permission ->
            ContextCompat.checkSelfPermission(
                context, permission
            ) == PackageManager.PERMISSION_GRANTED
        }

    //function to save image
    private fun saveImage(bitmap: Bitmap, originalName: String, mimeType: String) {

        val resolver = context?.contentResolver

        // Stays null when the permission request is launched instead, so no success toast or event
        // follows.
        var imageSaved: Boolean? = null

        val contentValue = ContentValues()

        //Save image, if user sdk is 29 or greater save to DCIM Directory
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {

            // The image lands under DCIM/<app name>, which MediaStore creates as needed from
            // RELATIVE_PATH.
            val relativePath =
                Environment.DIRECTORY_DCIM + "/" + getString(R.string.app_name)

            contentValue.apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, originalName)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
            }
            // On Q and later the app inserts into MediaStore without requesting storage
            // permissions.
            val uri = resolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValue)

            val fos = resolver?.openOutputStream(uri!!)

            // The bitmap is re-encoded as JPEG at maximum quality, whatever mimeType was recorded
            // in the row; compress reports whether encoding succeeded.
            imageSaved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos!!)

            fos.flush()
            fos.close()

        } else {
            //otherwise check if user granted permission
            if (!hasPermissions(requireContext(), *readWritePermissions)) {
                //launch to ask permissions through dialog
                permissionActivityResultLauncher.launch(readWritePermissions)
            } else {
                //if user already has permissions
                val path =
                    Environment.getExternalStorageDirectory().absolutePath + "/" + Environment.DIRECTORY_DCIM + "/" + getString(
                        R.string.app_name
                    )
                // Before Q, the row carries the name and type, and the target location is given
                // through DATA below instead of RELATIVE_PATH.
                contentValue.apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, originalName)
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                }
                val file = File(path)
                // mkdir creates only the last path segment, so it relies on DCIM already existing.
                if (!file.exists()) {
                    file.mkdir()
                }
                // DATA holds the absolute target path, for example <external storage>/DCIM/<app
                // name>/photo.png.
                contentValue.put(MediaStore.MediaColumns.DATA, "$path/$originalName")
                //insert into contentValue database of image
                val uri = resolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValue)

                val fos = resolver?.openOutputStream(uri!!)

                imageSaved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos!!)

                fos.flush()
                fos.close()
            }

        }
        // The analytics event and toast fire only when compress returned true.
        if (imageSaved == true) {
            FlurryAgent.logEvent(getString(R.string.flurryEvent_saveImageAction))
            Toast.makeText(requireContext(), getString(R.string.imagePreview_imageSaved), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ImagePreviewDialogBinding.inflate(inflater)
        // Gives the binding the view lifecycle so bound LiveData stops updating once the view is
        // destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupView runs first so the adapter and list exist before the menu can read the current
        // page.
        setupView()
        setupClickListeners()
    }

    private fun setupView() {
        //retrieve data
        val imageUrlDataArrayList =
            arguments?.getSerializable(KEY_IMAGEPREVIEWDATA) as? ArrayList<ImageUrlData>
        // Copies the deserialized ArrayList into a read-only List for the adapter and LiveData.
        val imageUrlDataList = imageUrlDataArrayList?.toList()

        // getInt returns 0 when the key is absent, so whenever arguments exist imageId is non-null
        // and the search below looks for id 0.
        val imageId = arguments?.getInt(KEY_IMAGEID)

        fileDirName = arguments?.getString(KEY_FILEDIRNAME)

        // When no list was passed the LiveData stays unset, and the adapter setup below requires
        // the list and directory name, so callers must pass a non-null list.
        if (imageUrlDataList != null) {
            _imageUrlDataList.value = imageUrlDataList
        }


        //setup ViewPager Adapter with image data
        binding.imagePreviewVP.adapter =
            TicketImagePreviewViewPagerAdapter(
                imageUrlDataList!!,
                fileDirName!!,
                TicketImagePreviewViewPagerAdapter.ImageViewClick { _, _ -> dialog!!.dismiss() }
            )
        //if user current ticket ticket has more than 1 image, then show viewpager tab layout
        if (imageUrlDataList.size > 1 && !flagDecoration) {
            // The tab indicator is attached only for two or more images.
            binding.imagePreviewTabLayout.setupWithViewPager(binding.imagePreviewVP, true)
        }
        //show image that user clicked on
        if (imageId != null) {
            // The first image with a matching id wins; the return leaves setupView, and if nothing
            // matches the pager stays on page 0.
            imageUrlDataList.forEachIndexed { index, imageUrlData ->
                if (imageUrlData.id == imageId) {
                    binding.imagePreviewVP.currentItem = index
                    return
                }
            }
        }

    }

    private fun setupClickListeners() {
        binding.closeBTN.setOnClickListener(View.OnClickListener {
            dialog?.dismiss()
        })

        binding.moreBTN.setOnClickListener(View.OnClickListener { showMoreMenu(it) })
    }

    private fun showMoreMenu(anchor: View) {
        // The popup is anchored to the more button, not to the view passed in.
        val popup = PopupMenu(requireContext(), binding.moreBTN)
        popup.menuInflater.inflate(R.menu.image_preview_popup_menu, popup.menu)
        // The selection is taken from the page showing when a menu item is clicked, so it always
        // matches what the user sees.
        popup.setOnMenuItemClickListener { item ->

            selectedImageUrlData = imageUrlDataList.value!![binding.imagePreviewVP.currentItem]
            when (item.itemId) {
                R.id.action_share -> {
                    if (imageUrlDataList.value != null) {
                        if (selectedImageUrlData.originalName != null) {
                            val file = File(
                                requireContext().filesDir,
                                fileDirName
                            )
                            val imageFile = File(file, selectedImageUrlData.originalName!!)

                            val shareImageIntent = Intent(Intent.ACTION_SEND)
                            // Lets the receiving app read the content URI without holding storage
                            // permissions.
                            shareImageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            val imageUri: Uri = if (fileDirName!!.contains("image"))
                                FileProvider.getUriForFile(
                                    requireContext(),
                                    "${App.instance.packageName}.imageFilesDir.fileprovider",
                                    imageFile
                                ) else FileProvider.getUriForFile(
                                requireContext(),
                                "${App.instance.packageName}.imageUploadFilesDir.fileprovider",
                                imageFile
                            )
                            FlurryAgent.logEvent(getString(R.string.flurryEvent_shareImageAction))
                            // The intent type comes from the provider's lookup for the file.
                            shareImageIntent.type =
                                (requireActivity().contentResolver.getType(imageUri))
                            shareImageIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
                            startActivity(
                                Intent.createChooser(
                                    shareImageIntent,
                                    getString(R.string.imagePreviewDialog_shareImage)
                                )
                            )
                        }
                    }
                    // Returning true marks the click as handled whether or not anything was
                    // shared.
                    true
                }
                // Same steps as the permission callback: locate, decode, resolve MIME type, then
                // save.
                R.id.action_saveImage -> {
                    if (imageUrlDataList.value != null) {
                        if (selectedImageUrlData.originalName != null) {
                            val file = File(
                                requireContext().filesDir,
                                fileDirName
                            )
                            val imageFile = File(file, selectedImageUrlData.originalName!!)


                            val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
                            if (bitmap != null) {
                                //retrieve metadata of image chosen to keep MIME type of image
                                val contentResolver = requireContext().contentResolver
                                val imageUri: Uri = if (fileDirName!!.contains("image"))
                                    FileProvider.getUriForFile(
                                        requireContext(),
                                        "${App.instance.packageName}.imageFilesDir.fileprovider",
                                        imageFile
                                    ) else FileProvider.getUriForFile(
                                    requireContext(),
                                    "${App.instance.packageName}.imageUploadFilesDir.fileprovider",
                                    imageFile
                                )
                                val fileMIMEType = contentResolver.getType(imageUri)
                                if (fileMIMEType != null) {
                                    saveImage(bitmap, selectedImageUrlData.originalName!!, fileMIMEType)
                                }
                            }
                        }
                    }
                    true
                }
                else -> true
            }
        }
        popup.show()
    }

    /**
     * Argument keys used by newInstance and read back in setupView.
     */
    companion object {
        const val TAG = "ImagePreviewDialog"
        private const val KEY_IMAGEPREVIEWDATA = "KEY_IMAGEPREVIEWDATA"
        private const val KEY_IMAGEID = "KEY_IMAGEID"
        private const val KEY_FILEDIRNAME = "KEY_FILEDIRNAME"
        /**
         * Builds the dialog with its arguments; a null list leaves the list key out entirely.
         */
        fun newInstance(
            imageUrlDataList: List<ImageUrlData>?,
            imageUrlDataId: Int?,
            fileDirName: String
        ): ImagePreviewDialogFragment {
            val args = Bundle()
            val imagePreviewDataArrayList: ArrayList<ImageUrlData> = ArrayList()
            if (imageUrlDataList != null) {
                imagePreviewDataArrayList.addAll(imageUrlDataList)
                args.putSerializable(
                    KEY_IMAGEPREVIEWDATA,
                    imagePreviewDataArrayList
                )
            }
            // Without an id the key is left out and the pager opens on the first image.
            if (imageUrlDataId != null) {
                args.putInt(KEY_IMAGEID, imageUrlDataId)
            }
            args.putString(KEY_FILEDIRNAME, fileDirName)
            val fragment = ImagePreviewDialogFragment()
            // Applies the custom theme to the dialog.
            fragment.setStyle(DialogFragment.STYLE_NORMAL, (R.style.MyCustomTheme))
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stretches the dialog window to fill the screen once it is shown, since the default dialog
     * size is smaller.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
        }
    }
}
