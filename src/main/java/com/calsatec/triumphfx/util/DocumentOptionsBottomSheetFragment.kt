/*
 * Shows a bottom sheet with three ways to attach files: take a photo, pick images, or pick PDF
 * documents. Each choice launches a system intent through a launcher registered when the fragment
 * is built, and the matching result handler collects the returned uris, checks each one's size,
 * and reports a type tag, the uri list and an optional error code to the host activity. Which
 * pickers enforce a one-file limit depends on the host activity's class name. Every handler
 * dismisses the sheet once it has reported, and a cancelled result is reported as three nulls.
 */
package com.calsatec.triumphfx.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.DocumentOptionsBottomSheetBinding
import com.calsatec.triumphfx.ui.menu.settingsProfile.profileDocuments.ProfileDocumentsActivity
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class DocumentOptionsBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Set in onAttach only when the host activity implements the interface; when it stays null,
     * every result is dropped but the sheet still closes.
     */
    private var mCallback: DocumentUploadUriListInterface? = null;
    /**
     * Each handler clears its list before filling it, and the list given to the callback is this
     * field itself, so its contents change when the next result for that list arrives.
     */
    private val mImageUris = ArrayList<Uri>();
    private val mDocumentUris = ArrayList<Uri>();

    /**
     * Written in setupView just before the camera launches, and read back when the result arrives,
     * because a camera given EXTRA_OUTPUT returns no uri of its own.
     */
    private var currentCameraPhotoUri: Uri? = null

    /**
     * Launchers are created as property initializers because AndroidX requires
     * registerForActivityResult to run before the fragment is created. Calling it later, for
     * example in a click listener, throws.
     */
    private val startForResultGetCameraData = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result: ActivityResult ->
        mImageUris.clear();
        if (result.resultCode == Activity.RESULT_OK) {
            // The camera wrote the photo to the file behind the uri passed as EXTRA_OUTPUT
            currentCameraPhotoUri?.let { mImageUris.add(it) }

            // No size check runs here, unlike the gallery and document handlers, so a camera photo
            // is reported whatever its size.
            mCallback?.documentUploadUriList("typeCamera", mImageUris, null);
        } else {
            // A cancelled or failed capture reports all three arguments as null, which is the same
            // cancel signal every handler in this class uses.
            mCallback?.documentUploadUriList(null, null, null);
        }
        dialog?.dismiss()
    }

    /**
     * Builds a fresh target file under filesDir/image. setupView must call this before creating
     * the FileProvider uri, since the file has to exist first. An IOException from createTempFile
     * is thrown to the caller.
     */
    private fun createImageFileForCapturedImage(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir = File(requireActivity().filesDir, "image")
        if (!storageDir.exists()) storageDir.mkdirs()

        // createTempFile inserts a random part between prefix and suffix, so two photos taken in
        // the same second still get different names.
        return File.createTempFile(
                "JPEG_" + timeStamp + "_",
                ".jpg",
                storageDir
        )
    }

    /**
     * Assigned in onCreateView; setupView reads it, so it must run after the view is inflated.
     */
    lateinit var binding: DocumentOptionsBottomSheetBinding

    /**
     * Handles a multi-select image pick. A pick is reported as success only if no uri is at or
     * over the size limit and none fails to open.
     */
    private val startForResultGetGalleryData = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()){ result: ActivityResult ->
        mImageUris.clear();
        if (result.resultCode == Activity.RESULT_OK) {
            // A multi-select picker returns its uris in clipData, and a single pick may come back
            // only in data. Only one of the two sources is read.
            if (result.data!!.clipData != null) {
                val itemCount: Int = result.data!!.clipData!!.itemCount;
                for (i in 0 until itemCount) {
                    val newUri: Uri = result.data!!.clipData!!.getItemAt(i).uri;
                    mImageUris.add(newUri);
                }
            } else if (result.data!!.data != null) {
                val newUri: Uri = result.data!!.data!!;
                mImageUris.add(newUri);
            }


            // Both flags cover every uri in the pick, so one bad file rejects the whole batch.
            var isExceedFileSize: Boolean = false;
            var isFailed: Boolean = false;

            // Every uri is opened, even after a flag is already set. If openInputStream returns
            // null, that uri sets neither flag and counts as accepted.
            for (uri in mImageUris) {
                try {
                    val inputStream: InputStream? = requireActivity().contentResolver?.openInputStream(uri);
                    if (inputStream != null) inputStream.use {
                        // MAXFILESIZE is 8 × 1024 × 1024 bytes, so a file of exactly 8 MiB already
                        // counts as too large; available() is only the count readable without
                        // blocking, so the check rests on the provider reporting the full size
                        if (inputStream.available() >= Constants.MAXFILESIZE) {
                            isExceedFileSize = true
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from opening or sizing a uri, such as a revoked permission or
                    // a missing file, marks the batch as failed instead of escaping the handler.
                    e.printStackTrace()
                    isFailed = true
                }
            }

            // With RESULT_OK but neither clipData nor data, the list is empty and is still
            // reported as a success with no error code.
            if (!isExceedFileSize && !isFailed) {
                mCallback?.documentUploadUriList("typeGallery", mImageUris, null);
            } else {
                // On any error the list is emptied before reporting, so the listener gets a type
                // tag, an empty list and an error code.
                mImageUris.clear();

                // When both flags are set, the size error wins and the failure toast is not shown.
                if (isExceedFileSize) {
                    Toast.makeText(requireContext(), getString(R.string.toastImageSizeLessThan8mb), Toast.LENGTH_SHORT).show()

                    mCallback?.documentUploadUriList("typeGallery", mImageUris, "errorMaxFileSize");
                } else {
                    Toast.makeText(requireContext(), getString(R.string.toast_failed), Toast.LENGTH_SHORT).show()

                    mCallback?.documentUploadUriList("typeGallery", mImageUris, "errorFile");
                }
            }
        } else {
            mCallback?.documentUploadUriList(null, null, null);
        }
        dialog?.dismiss()
    }

    /**
     * Same flow as the gallery handler, plus a one-file rule used when the host is
     * ProfileDocumentsActivity. The picker still allows multiple selection, so the rule is
     * enforced only after the pick.
     */
    private val startForResultGetGalleryDataLimit1File = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result: ActivityResult ->
        mImageUris.clear();
        if (result.resultCode == Activity.RESULT_OK) {
            var isMoreThan1: Boolean = false;

            if (result.data!!.clipData != null) {
                val itemCount: Int = result.data!!.clipData!!.itemCount;
                // Only clipData can set this flag. A single uri in data never counts as more than
                // one.
                isMoreThan1 = itemCount > 1;

                for (i in 0 until itemCount) {
                    val newUri: Uri = result.data!!.clipData!!.getItemAt(i).uri;
                    mImageUris.add(newUri);
                }
            } else if (result.data!!.data != null) {
                val newUri: Uri = result.data!!.data!!;
                mImageUris.add(newUri);
            }


            var isExceedFileSize: Boolean = false;
            var isFailed: Boolean = false;

            // Sizes are still checked for all picked uris, so a rejected multi-pick can report
            // both problems at once.
            for (uri in mImageUris) {
                try {
                    val inputStream: InputStream? = requireActivity().contentResolver?.openInputStream(uri)
                    if (inputStream != null) inputStream.use {
                        if (inputStream.available() >= Constants.MAXFILESIZE) {
                            isExceedFileSize = true
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    isFailed = true
                }
            }

            if (!isExceedFileSize && !isFailed && !isMoreThan1) {
                mCallback?.documentUploadUriList("typeGallery", mImageUris, null);
            } else {
                mImageUris.clear()

                // Error codes are chosen in priority order. For example, three images with one at
                // 9 MiB set both flags, giving errorMaxFileSizeAndMaxNum with the count toast. Two
                // small images give errorMaxNumOfFile, and one 9 MiB image gives errorMaxFileSize.
                if (isExceedFileSize && isMoreThan1) {
                    Toast.makeText(requireContext(), getString(R.string.toastImageNumOfImageExceed1), Toast.LENGTH_SHORT).show()

                    mCallback?.documentUploadUriList("typeGallery", mImageUris, "errorMaxFileSizeAndMaxNum");
                } else if (isMoreThan1) {
                    Toast.makeText(requireContext(), getString(R.string.toastImageNumOfImageExceed1), Toast.LENGTH_SHORT).show()

                    mCallback?.documentUploadUriList("typeGallery", mImageUris, "errorMaxNumOfFile");
                } else if (isExceedFileSize) {
                    Toast.makeText(requireContext(), getString(R.string.toastImageSizeLessThan8mb), Toast.LENGTH_SHORT).show()

                    mCallback?.documentUploadUriList("typeGallery", mImageUris, "errorMaxFileSize");
                } else {
                    Toast.makeText(requireContext(), getString(R.string.toast_failed), Toast.LENGTH_SHORT).show()

                    mCallback?.documentUploadUriList("typeGallery", mImageUris, "errorFile");
                }

            }
        } else {
            mCallback?.documentUploadUriList(null, null, null);
        }
        dialog?.dismiss()
    }

    /**
     * Mirrors the gallery handler for PDFs, using mDocumentUris, the typeDocument tag and the
     * document toasts. The image list is left untouched.
     */
    private val startForResultGetDocumentData = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result: ActivityResult ->
        mDocumentUris.clear();
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.data!!.clipData != null) {
                val itemCount: Int = result.data!!.clipData!!.itemCount;
                for (i in 0 until itemCount) {
                    val newUri: Uri = result.data!!.clipData!!.getItemAt(i).uri;
                    mDocumentUris.add(newUri);
                }
            } else if (result.data!!.data != null) {
                val newUri: Uri = result.data!!.data!!;
                mDocumentUris.add(newUri);
            }


            var isExceedFileSize: Boolean = false;
            var isFailed: Boolean = false;

            for (uri in mDocumentUris) {
                try {
                    val inputStream: InputStream? = requireActivity().contentResolver?.openInputStream(uri)
                    if (inputStream != null) inputStream.use {
                        if (inputStream.available() >= Constants.MAXFILESIZE) {
                            isExceedFileSize = true
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    isFailed = true
                }
            }

            if (!isExceedFileSize && !isFailed) {
                mCallback?.documentUploadUriList("typeDocument", mDocumentUris, null);
            } else {
                mDocumentUris.clear();

                if (isExceedFileSize) {
                    Toast.makeText(requireContext(), getString(R.string.toastDocumentFileSizeLessThan8mb), Toast.LENGTH_SHORT).show()

                    mCallback?.documentUploadUriList("typeDocument", mDocumentUris, "errorMaxFileSize");
                } else {
                    Toast.makeText(requireContext(), getString(R.string.toast_failed), Toast.LENGTH_SHORT).show()

                    mCallback?.documentUploadUriList("typeDocument", mDocumentUris, "errorFile");
                }
            }
        } else {
            mCallback?.documentUploadUriList(null, null, null);
        }
        dialog?.dismiss()
    }

    /**
     * Mirrors the one-file gallery handler for documents, with the same priority order of error
     * codes.
     */
    private val startForResultGetDocumentDataLimit1File = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result: ActivityResult ->
        mDocumentUris.clear();
        if (result.resultCode == Activity.RESULT_OK) {
            var isMoreThan1: Boolean = false;

            if (result.data!!.clipData != null) {
                val itemCount: Int = result.data!!.clipData!!.itemCount;
                isMoreThan1 = itemCount > 1;

                for (i in 0 until itemCount) {
                    val newUri: Uri = result.data!!.clipData!!.getItemAt(i).uri;
                    mDocumentUris.add(newUri);
                }
            } else if (result.data!!.data != null) {
                val newUri: Uri = result.data!!.data!!;
                mDocumentUris.add(newUri);
            }


            var isExceedFileSize: Boolean = false;
            var isFailed: Boolean = false;

            for (uri in mDocumentUris) {
                try {
                    val inputStream: InputStream? = requireActivity().contentResolver?.openInputStream(uri)
                    if (inputStream != null) inputStream.use {
                        if (inputStream.available() >= Constants.MAXFILESIZE) {
                            isExceedFileSize = true
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    isFailed = true
                }
            }

            if (!isExceedFileSize && !isFailed && !isMoreThan1) {
                mCallback?.documentUploadUriList("typeDocument", mDocumentUris, null);
            } else {
                mDocumentUris.clear()

                if (isExceedFileSize && isMoreThan1) {
                    Toast.makeText(requireContext(), getString(R.string.toastDocumentNumOfFileExceed1), Toast.LENGTH_SHORT).show()

                    mCallback?.documentUploadUriList("typeDocument", mDocumentUris, "errorMaxFileSizeAndMaxNum");
                } else if (isMoreThan1) {
                    Toast.makeText(requireContext(), getString(R.string.toastDocumentNumOfFileExceed1), Toast.LENGTH_SHORT).show()

                    mCallback?.documentUploadUriList("typeDocument", mDocumentUris, "errorMaxNumOfFile");
                } else if (isExceedFileSize) {
                    Toast.makeText(requireContext(), getString(R.string.toastDocumentFileSizeLessThan8mb), Toast.LENGTH_SHORT).show()

                    mCallback?.documentUploadUriList("typeDocument", mDocumentUris, "errorMaxFileSize");
                } else {
                    Toast.makeText(requireContext(), getString(R.string.toast_failed), Toast.LENGTH_SHORT).show()

                    mCallback?.documentUploadUriList("typeDocument", mDocumentUris, "errorFile");
                }
            }
        } else {
            mCallback?.documentUploadUriList(null, null, null);
        }
        dialog?.dismiss()
    }

    companion object {
        /**
         * The bottom-sheet style is applied only here, so a fragment built with the plain
         * constructor shows without it.
         */
        fun newInstance(): DocumentOptionsBottomSheetFragment {
            val fragment = DocumentOptionsBottomSheetFragment()
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialog)
            return fragment
        }
    }

    private fun setupView() {
        binding.bottomSheetCamera.setOnClickListener{
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // If no app can handle the capture intent, the tap does nothing and the sheet stays
            // open.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                // Create the File where the photo should go
                var photoFile: File? = null
                try {
                    // creating image file
                    photoFile = createImageFileForCapturedImage()
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // getUriForFile throws IllegalArgumentException unless the file lies under a
                    // path configured for this authority. That is why the photo file is created
                    // under filesDir/image.
                    val photoUri: Uri = FileProvider.getUriForFile(
                            requireContext(),
                            requireActivity().application.packageName + ".imageFilesDir.fileprovider",
                            photoFile)
                    // The uri is stored before launch so the result handler can report it. Its
                    // result callback carries no uri.
                    currentCameraPhotoUri = photoUri
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    startForResultGetCameraData.launch(intent)
                }
            }
        }

        binding.bottomSheetAlbum.setOnClickListener {
            val intent = Intent();
            intent.type = "image/*";
            intent.action = Intent.ACTION_OPEN_DOCUMENT;
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION;
            // Multiple selection is requested even when the host takes a single file. The limit is
            // checked only in the result handler.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

            // The comparison uses simple class names, so any host activity whose class has that
            // simple name gets the one-file launchers.
            if (requireActivity()::class.java.simpleName == ProfileDocumentsActivity::class.simpleName) {
                startForResultGetGalleryDataLimit1File.launch(Intent.createChooser(intent, getString(R.string.imageDocumentPicker_completeActionUsing)));
            } else {
                startForResultGetGalleryData.launch(Intent.createChooser(intent, getString(R.string.imageDocumentPicker_completeActionUsing)));
            }
        }

        binding.bottomSheetDocument.setOnClickListener {
            val intent = Intent();
            // Restricting the type to application/pdf means the document picker offers only PDFs.
            intent.type = "application/pdf";
            intent.action = Intent.ACTION_OPEN_DOCUMENT
            intent.addCategory(Intent.CATEGORY_OPENABLE)

            intent.flags = Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION;
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

            if (requireActivity()::class.java.simpleName == ProfileDocumentsActivity::class.simpleName) {
                startForResultGetDocumentDataLimit1File.launch(Intent.createChooser(intent, getString(R.string.imageDocumentPicker_completeActionUsing)));
            } else {
                startForResultGetDocumentData.launch(Intent.createChooser(intent, getString(R.string.imageDocumentPicker_completeActionUsing)));
            }

        }

        // Closing by this button reports nothing to the callback, unlike a cancelled picker.
        binding.closeBTNIV.setOnClickListener {
            dialog?.dismiss()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the interface throws ClassCastException here, which
            // is caught, leaving the callback null.
            mCallback = context as DocumentUploadUriListInterface;
        } catch (e: ClassCastException) {
            // The host doesn't take the picked uris; leave the callback unset
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container, so the layout's root parameters are not resolved against
        // a parent.
        binding = DocumentOptionsBottomSheetBinding.inflate(inflater);
        binding.lifecycleOwner = viewLifecycleOwner;

        val view = binding.root;

        return view;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired only after onCreateView has assigned binding, which setupView relies
        // on.
        setupView();
    }
}
