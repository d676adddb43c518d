/*
 * Lets the user keep or throw away an unfinished ticket. newInstance packs the type, title,
 * message and document URIs into the arguments bundle, and setupView reads them back once the view
 * exists. Saving writes them to a private preferences file, keeps read access to non-image URIs
 * and copies the staged upload image folder into a draft folder. Discarding clears that file and
 * both folders. Both actions close the dialog and finish the host activity, except when the image
 * copy fails: then the draft is cleared and the activity stays open.
 */
package com.calsatec.triumphfx.util.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.flurry.android.FlurryAgent
import com.google.gson.Gson
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.DialogSaveAsDraftBinding
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.FileFunction
import com.calsatec.triumphfx.util.Strings
import java.io.File

class SaveAsDraftDiscardDialogFragment : DialogFragment() {


  lateinit var binding: DialogSaveAsDraftBinding

  companion object {
    private const val KEY_SELECTEDTYPE = "KEY_SELECTEDTYPE"
    private const val KEY_TITLETEXT = "KEY_TITLETEXT"
    private const val KEY_MESSAGETEXT = "KEY_MESSAGETEXT"
    private const val KEY_DOCUMENT = "KEY_DOCUMENT"


    /**
     * A null argument is left out of the bundle, so setupView reads it back as null. An empty URI
     * list is still stored, as an empty list.
     */
    fun newInstance(
            selectedType: String?, title: String?,
            message: String?, documentToUploadUris: List<Uri>?
    ): SaveAsDraftDiscardDialogFragment {
      val args = Bundle()

      // Turning the URIs into strings gives an ArrayList, which is Serializable; setupView casts
      // it back to List<String>.
      val documentToUpload: ArrayList<String> = ArrayList()
      documentToUploadUris?.let {
        it.forEach { uri ->
          documentToUpload.add(uri.toString())}
      }

      selectedType?.let { args.putString(KEY_SELECTEDTYPE, it) }
      title?.let { args.putString(KEY_TITLETEXT, it) }
      message?.let { args.putString(KEY_MESSAGETEXT, it) }
      documentToUploadUris?.let { args.putSerializable(KEY_DOCUMENT, documentToUpload) }

      val fragment = SaveAsDraftDiscardDialogFragment()
      fragment.arguments = args
      return fragment
    }
  }

  private fun setupView() {
    val selectType = arguments?.getString(KEY_SELECTEDTYPE)
    val topic = arguments?.getString(KEY_TITLETEXT)
    val message = arguments?.getString(KEY_MESSAGETEXT)
    val documentToUploadUris = arguments?.getSerializable(KEY_DOCUMENT)
    val prefs = App.instance.getSharedPreferences(Strings.get(R.string.ticket_create_prefs_name), Context.MODE_PRIVATE)


    binding.saveAsDraftBTN.setOnClickListener {
      // The value has three states. Null means no image copy was attempted, because no URI was an
      // image or no staged folder existed. True means the copy worked and false means it failed.
      // The branch at the end chooses the outcome from this value.
      var isTempImageWasSavedForCreateTicket : Boolean? = null
      val tempImgFileForSaveToDisk = File(App.instance.filesDir, "tempImageForSaveAsDraft")
      // Any older draft image folder is removed first, so the copy starts from an empty target.
      tempImgFileForSaveToDisk.deleteRecursively()
      val editor = prefs.edit()
      val gson = Gson()

      documentToUploadUris?.let { uris ->
        var isUriContainImage = false
        (uris as List<String>).forEach {
            val uri = Uri.parse(it)
            val isImage = FileFunction.isUriImage(uri)
            // A null result from isUriImage counts neither as an image nor as a document, so that
            // URI gets no persisted permission.
            if (isImage != null) {
              if (isImage) {
                isUriContainImage = true
              } else {
                // Keep read access to non-image documents so the draft can reopen them
                val flag = Intent.FLAG_GRANT_READ_URI_PERMISSION
                App.instance.contentResolver.takePersistableUriPermission(uri, flag)
              }
            }
        }
        if (isUriContainImage) {
          val tempUploadImgFile = File(App.instance.filesDir, "tempImageForUpload")
          // The error handler stops at the first failure, so the call returns false and may leave
          // a partial copy behind.
          val copyUploadToDisk = tempUploadImgFile.copyRecursively(tempImgFileForSaveToDisk, true) { file, exception -> OnErrorAction.TERMINATE }
          if (tempUploadImgFile.exists()) {
            if (copyUploadToDisk) {
              isTempImageWasSavedForCreateTicket = true
              // The upload folder is deleted only after a full copy, so a failed copy leaves the
              // original in place.
              tempUploadImgFile.deleteRecursively()
            } else {
              isTempImageWasSavedForCreateTicket = false
            }
          }
        }
        val documentsUris = gson.toJson(uris)
        editor?.putString(
                App.instance.getString(R.string.ticket_create_ticket_draft_document_key),
                documentsUris)
      }

      // SharedPreferences treats a null value as a remove, so a missing title clears any stale
      // one.
      editor?.putString(App.instance.getString(R.string.ticket_create_prefs_ticket_draft_selected_type_key),
              selectType)
      editor?.putString(App.instance.getString(R.string.ticket_create_prefs_ticket_draft_title_key),
              topic)
      editor?.putString(App.instance.getString(R.string.ticket_create_ticket_draft_message_key),
              message)
      editor?.apply()
      dialog?.dismiss()
      if (isTempImageWasSavedForCreateTicket != null) {
        if (isTempImageWasSavedForCreateTicket) {
          FlurryAgent.logEvent(getString(R.string.flurryEvent_saveAsDraftAction))
          Toast.makeText(context, getString(R.string.bottomSheet_draftWasSaved), Toast.LENGTH_SHORT).show()
          activity?.finish()
        } else {
          // This wipes the whole file, including the values just applied, so no saved draft points
          // at an image that was not copied.
          prefs.edit().clear().apply()
          Toast.makeText(context, getString(R.string.toast_draftUnableToSave), Toast.LENGTH_SHORT).show()
        }
      } else {
        FlurryAgent.logEvent(getString(R.string.flurryEvent_saveAsDraftAction))
        Toast.makeText(context, getString(R.string.bottomSheet_draftWasSaved), Toast.LENGTH_SHORT).show()
        activity?.finish()
      }

    }
    binding.discardBTN.setOnClickListener {
      prefs.edit().clear().apply()
      // Discard drops both the staged upload image and any saved draft image.
      File(App.instance.filesDir, "tempImageForUpload").deleteRecursively()
      File(App.instance.filesDir, "tempImageForSaveAsDraft").deleteRecursively()
      dialog?.dismiss()
      activity?.finish()
    }
    binding.closeIB.setOnClickListener {
      dialog?.dismiss()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DialogSaveAsDraftBinding.inflate(inflater)
    // The window background is cleared so only the inflated layout is drawn.
    dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
    binding.lifecycleOwner = viewLifecycleOwner

    return binding.root
  }

  /**
   * setupView runs here because its listeners need the binding created in onCreateView.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupView()
  }
}
