/*
 * Shows a PDF issue as a screen frame with a thumbnail, a title, a date and download, remove and
 * cancel controls. Factory builds a PdfFrame from params under the "pdf" type key, and
 * ViewHolderFactory inflates the matching layout for VIEW_TYPE_PDF. The ViewHolder binds the
 * params and collects the FileManager status flow for the download URL to drive buttons and
 * progress. It routes taps to download, delete, cancel or open actions, adding a bookmark after a
 * successful download and removing it after a delete. Services reach the holder only through the
 * bound frame, so they are read lazily once bind has run.
 */
package com.sylavel.newskit.pdf.frame

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.ui.NCImageView
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.downloads.scheduling.DownloadStatus
import com.sylavel.newskit.file.FileManager
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.sylavel.newskit.pdf.R
import com.sylavel.newskit.pdf.api.PdfIntentHelper
import com.sylavel.newskit.pdf.params.PdfFrameParams
import com.sylavel.newskit.pdf.pdfSubcomponent
import com.sylavel.newskit.ui.article.StoredArticleMetadata
import com.sylavel.newskit.ui.collection.BookmarkManager
import com.sylavel.newskit.util.extensions.round
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

open class PdfFrame(context: Context, params: PdfFrameParams) : Frame<PdfFrameParams>(context, params) {
  /**
   * Holds lateinit services that the pdf subcomponent fills in init; reading a field before
   * injection throws UninitializedPropertyAccessException.
   */
  open class Injected {
    lateinit var fileManager: FileManager
    lateinit var bookmarkManager: BookmarkManager
    lateinit var intentHelper: PdfIntentHelper
  }

  private val injected = Injected()
  override fun getViewType(): String = VIEW_TYPE_PDF

  /**
   * Casts the application context to NewsKitApplication, so any other Application class throws
   * ClassCastException here and the frame cannot be built.
   */
  init {
    (context.applicationContext as NewsKitApplication).pdfSubcomponent().inject(injected)
  }

  /**
   * Expose injected to [ViewHolder]
   */
  val pdfFrameInjected: Injected
    get() = injected

  /**
   * Applies the frame's textStyles to both the title and the date params, which bind later shows
   * through bindTextView.
   */
  override fun setFrameTextStyle() {
    applyTextStylesToText(
      text = params.title,
      styles = textStyles
    )
    applyTextStylesToText(
      text = params.date,
      styles = textStyles
    )
  }

  /**
   * Builds frames for params registered under TYPE_KEY; each make call creates a new PdfFrame,
   * which injects its own services.
   */
  open class Factory : FrameFactory<PdfFrameParams> {
    override fun typeKey(): String = TYPE_KEY
    override fun make(context: Context, params: PdfFrameParams): PdfFrame = PdfFrame(context, params)
    override fun paramClass(): Class<PdfFrameParams> = PdfFrameParams::class.java
  }

  /**
   * Visual and click handling for one PdfFrame; the nullable view fields let a layout leave out
   * any of these views without crashing.
   */
  @Suppress("LeakingThis")
  open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<PdfFrame>(itemView) {
    /**
     * The view contains image view
     */
    protected val imageView: NCImageView? = itemView.findViewById(R.id.image_thumbnail)

    /**
     * The view contains title text view
     */
    protected val titleView: TextView? = itemView.findViewById(R.id.text_title)

    /**
     * The view contains date text view
     */
    protected val dateView: TextView? = itemView.findViewById(R.id.text_date)

    /**
     * Button for starting file download
     */
    protected val btnDownload: Button? = itemView.findViewById(R.id.btn_download)

    /**
     * Button for removing downloaded file
     */
    protected val btnRemove: Button? = itemView.findViewById(R.id.btn_remove)

    /**
     * Button for canceling started download job
     */
    protected val btnCancel: Button? = itemView.findViewById(R.id.btn_cancel)

    /**
     * Job with operations over file
     */
    protected var downloadJob: Job? = null

    /**
     * Whether a file is currently being opened
     */
    protected var isFileOpening: Boolean = false

    /**
     * Progress bar of operations over file
     */
    protected val progressBar: ProgressBar? = itemView.findViewById(R.id.progress_bar)

    /**
     * ```ViewHolder.fileManager``` uses internally usually
     */
    protected val fileManager: FileManager by lazy { (frame!!).pdfFrameInjected.fileManager }

    /**
     * ```ViewHolder.bookmarkManager``` uses internally usually
     */
    protected val bookmarkManager: BookmarkManager by lazy { (frame!!).pdfFrameInjected.bookmarkManager }

    /**
     * ```ViewHolder.intentHelper``` uses internally usually
     */
    protected val intentHelper: PdfIntentHelper by lazy { (frame!!).pdfFrameInjected.intentHelper }

    /**
     * Built once during construction, after the view fields above, because property initializers
     * run in declaration order and earlier placement would capture null views; entries here
     * replace inherited entries with the same key.
     */
    private val accessibilityMap: Map<String, (item: AccessibilityItem) -> Unit> =
      super.viewToAccessibilityMap.plus(
        mutableMapOf(
          "title" to assignAccessibility(titleView),
          "date" to assignAccessibility(dateView),
          "thumbnail" to assignAccessibility(imageView),
          "downloadButton" to assignAccessibility(btnDownload),
          "removeButton" to assignAccessibility(btnRemove),
          "cancelButton" to assignAccessibility(btnCancel)
        )
      )

    /**
     * Accessibility assignments of the frame's views, added to the inherited ones
     */
    override val viewToAccessibilityMap: Map<String, (item: AccessibilityItem) -> Unit> get() =
      accessibilityMap

    /**
     * Every listener dereferences frame with !!, so a tap before bind throws; the remove button
     * shares onClickDownloadButton because that method deletes the file whenever it is already
     * downloaded.
     */
    init {
      btnDownload?.setOnClickListener(object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
          onClickDownloadButton(frame!!.params)
        }
      })

      btnRemove?.setOnClickListener(object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
          onClickDownloadButton(frame!!.params)
        }
      })

      btnCancel?.setOnClickListener(object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
          onClickCancelButton(frame!!.params)
        }
      })

      imageView?.setOnClickListener(object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
          onClickImageView(frame!!.params)
        }
      })
    }

    protected open fun showProgressBar() {
      progressBar?.visibility = View.VISIBLE
    }

    protected open fun hideProgressBar() {
      progressBar?.visibility = View.GONE
    }

    /**
     * Writes the running progress, rounded by the round extension, as percent text on the download
     * button; bind calls this for each Running status after onChangeDownloadStatus has set the
     * label text.
     */
    @SuppressLint("SetTextI18n")
    protected open fun onRunningDownloadStatus(status: DownloadStatus.Running) {
      btnDownload?.text = "${status.progress.round(1)}%"
    }

    protected open fun onOpenFailed(params: PdfFrameParams, error: String? = null) {
      Toast.makeText(itemView.context, R.string.file_open_failed, Toast.LENGTH_LONG).show()
    }

    protected open fun onNotEnoughSpace(params: PdfFrameParams) {
      Toast.makeText(itemView.context, R.string.not_enough_space_for_file, Toast.LENGTH_LONG).show()
    }

    /**
     * The bookmark is removed only when the params carry an issueId; the buttons are then swapped
     * back to the not-downloaded state without waiting for a new status.
     */
    protected open fun onDeleteComplete(params: PdfFrameParams) {
      val issueId = params.issueId
      if (issueId != null) {
        // Remove the bookmark of this issue
        bookmarkManager.delete(issueId)
      }

      Toast.makeText(itemView.context, R.string.file_deleted, Toast.LENGTH_LONG).show()
      btnDownload?.visibility = View.VISIBLE
      btnRemove?.visibility = View.GONE
    }

    protected open fun onDeleteFailed(params: PdfFrameParams, error: String? = null) {
      Toast.makeText(itemView.context, R.string.file_delete_failed, Toast.LENGTH_LONG).show()
    }

    protected open fun onDownloadFailed(params: PdfFrameParams, error: String? = null) {
      Toast.makeText(itemView.context, R.string.file_download_failed, Toast.LENGTH_LONG).show()
    }

    /**
     * Stores a bookmark built by metadataFromParams before calling the onAddToCache hook and
     * showing the toast.
     */
    protected open fun onDownloadComplete(params: PdfFrameParams) {
      bookmarkManager.add(metadataFromParams(params))
      onAddToCache()
      Toast.makeText(itemView.context, R.string.file_downloaded, Toast.LENGTH_LONG).show()
    }

    protected open fun onAddToCache() {
      // Just for overriding purposes. Clients should handle it somehow (bookmarks, labels and etc)
    }

    protected open fun onCancelComplete(params: PdfFrameParams) {
      Toast.makeText(itemView.context, R.string.file_canceled, Toast.LENGTH_SHORT).show()
    }

    /**
     * Uses the issue id as the bookmark id and the download URL as the share URL, tagging the
     * entry with obj "pdf"; null title, thumbnail or date leave the matching field null.
     */
    protected open fun metadataFromParams(params: PdfFrameParams): StoredArticleMetadata {
      return StoredArticleMetadata().apply {
        id = params.issueId
        obj = "pdf"
        shareUrl = params.downloadUrl
        title = params.title?.text
        thumbnailUrl = params.thumbnail?.url
        updatedAt = params.date?.text
      }
    }

    /**
     * Returns at once while an earlier job is still active, so repeated taps never start a second
     * collector or a second download for this holder.
     */
    protected open fun downloadPDF(
      params: PdfFrameParams,
      success: () -> Unit,
      error: (error: String?) -> Unit
    ) {
      if (downloadJob?.isActive == true) {
        return
      }
      // Collects the status flow for the URL; an Empty status starts the download, and later
      // statuses from the same flow decide the outcome.
      downloadJob = launch {
        fileManager.getDownloadStatusFlow(params.downloadUrl)
          .catch {
            // Flow errors are logged and reported through the error callback, and the job cancels
            // itself.
            Timber.d("Downloading failed: ${it.message}")
            error(it.message)
            downloadJob?.cancel()
          }
          .collect { status ->
            when (status) {
              is DownloadStatus.Empty -> {
                fileManager.download(params.downloadUrl)
              }
              is DownloadStatus.Finished -> {
                // NotEnoughSpace calls updateWorkName and reports through onNotEnoughSpace instead
                // of the error callback; other Finished subtypes only end the job.
                when (status) {
                  is DownloadStatus.Finished.Succeeded -> success()
                  is DownloadStatus.Finished.NotEnoughSpace -> {
                    fileManager.updateWorkName(params.downloadUrl)
                    onNotEnoughSpace(params)
                  }
                  is DownloadStatus.Finished.Failed -> error(status.error)
                  else -> {
                    // Do nothing right now
                  }
                }
                // Cancels its own job so collection stops after the first Finished status; Pending
                // and Running are left to the collector started in bind.
                downloadJob?.cancel()
              }
              else -> {
                // Do nothing right now
              }
            }
          }
      }
    }

    /**
     * Example: a file not yet stored with status Pending shows the progress bar, labels the
     * download button "waiting" and keeps it visible; once isDownloaded is true the bar hides, the
     * download button hides and the remove button shows.
     */
    protected open fun onChangeDownloadStatus(downloadUrl: String, status: DownloadStatus) {
      val isDownloaded = fileManager.isDownloaded(downloadUrl)

      val isPendingOrRunning = status is DownloadStatus.Pending || status is DownloadStatus.Running

      if (isDownloaded) {
        hideProgressBar()
      } else if (isPendingOrRunning) {
        showProgressBar()
      } else {
        hideProgressBar()
      }

      val btnDownloadText = when {
        isDownloaded -> R.string.remove
        status is DownloadStatus.Pending -> R.string.waiting
        status is DownloadStatus.Running -> R.string.loading
        else -> R.string.download
      }
      btnDownload?.setText(btnDownloadText)

      btnDownload?.visibility = if (!isDownloaded) View.VISIBLE else View.GONE
      btnRemove?.visibility = if (isDownloaded) View.VISIBLE else View.GONE
    }

    /**
     * The isFileOpening flag drops taps while an open is in progress; it is reset in finally, so a
     * failed open does not block later attempts.
     */
    protected open fun openPdf(params: PdfFrameParams) {
      if (isFileOpening) {
        return
      }
      isFileOpening = true

      launch {
        showProgressBar()
        try {
          // Loads the stored file on backgroundDispatcher, then returns to the launching context
          // to start the viewer activity.
          val savedFile = withContext(backgroundDispatcher) {
            fileManager.loadFile(params.downloadUrl)
          }

          val localFile = savedFile.localFile
          // A null or missing local file is turned into an exception so it takes the same
          // onOpenFailed path as load failures.
          if (localFile == null || !localFile.exists()) {
            throw UnsupportedOperationException("File ${params.downloadUrl} doesn't exist")
          }
          itemView.context.startActivity(
            intentHelper.createPdfIntent(
              Uri.fromFile(localFile),
              colorStyles = colorStyles,
              barStyles = barStyles
            )
          )
        } catch (exception: Exception) {
          Timber.d("Opening failed: ${exception.message}")
          onOpenFailed(params, exception.message)
        } finally {
          isFileOpening = false
          hideProgressBar()
        }
      }
    }

    /**
     * Deletes on backgroundDispatcher; any exception skips onDeleteComplete and goes to
     * onDeleteFailed with its message.
     */
    protected open fun onDeleteFromCache(params: PdfFrameParams) {
      launch {
        try {
          withContext(backgroundDispatcher) {
            fileManager.deleteFile(params.downloadUrl)
          }
          onDeleteComplete(params)
        } catch (exception: Exception) {
          Timber.d("Deleting ${params.downloadUrl} failed:${exception.message}")
          onDeleteFailed(params, exception.message)
        }
      }
    }

    /**
     * Hides the cancel button at once, cancels the FileManager work in the background, then
     * cancels downloadJob so the collector in downloadPDF stops before the cancel toast.
     */
    protected open fun onClickCancelButton(params: PdfFrameParams) {
      btnCancel?.visibility = View.GONE
      launch {
        withContext(backgroundDispatcher) {
          fileManager.cancel(params.downloadUrl)
        }
        downloadJob?.cancel()
        onCancelComplete(params)
      }
    }

    /**
     * One entry point for both buttons: a stored file is deleted, anything else starts a download
     * with the completion and failure callbacks.
     */
    protected open fun onClickDownloadButton(params: PdfFrameParams) {
      if (fileManager.isDownloaded(params.downloadUrl)) {
        onDeleteFromCache(params)
      } else {
        downloadPDF(
          params = params,
          success = { onDownloadComplete(params) },
          error = { onDownloadFailed(params, it) }
        )
      }
    }

    /**
     * A thumbnail tap opens a stored file directly; otherwise it downloads first and opens only in
     * the success callback, after the bookmark is added.
     */
    protected open fun onClickImageView(params: PdfFrameParams) {
      if (fileManager.isDownloaded(params.downloadUrl)) {
        openPdf(params)
      } else {
        downloadPDF(
          params = params,
          success = {
            onDownloadComplete(params)
            openPdf(params)
          },
          error = { onDownloadFailed(params, it) }
        )
      }
    }

    /**
     * Clears the thumbnail so a recycled holder does not show the previous issue's image while the
     * next one loads.
     */
    override fun unbind() {
      super.unbind()
      imageView?.setImageDrawable(null)
    }

    /**
     * Shows or hides each optional view by its param, sets the initial button state from
     * isDownloaded before any status arrives, and then starts a coroutine that keeps the controls
     * in step with the status flow.
     */
    override fun bind(frame: PdfFrame) {
      super.bind(frame)
      val params = frame.params

      imageView?.let { imageHolder ->
        if (params.thumbnail != null) {
          // The placeholder drawable is passed to loadInto, and the returned request is handed to
          // addImageRequest.
          val drawable = ResourcesCompat
            .getDrawable(itemView.resources, R.drawable.pdf_placeholder, null)
          addImageRequest(
            frame.imageLoader.loadInto(
              params.thumbnail!!,
              imageHolder,
              null,
              drawable
            )
          )
          imageHolder.visibility = View.VISIBLE
        } else {
          imageHolder.visibility = View.GONE
        }
      }

      titleView?.let {
        if (params.title != null) {
          bindTextView(it, params.title!!)
          it.visibility = View.VISIBLE
        } else {
          it.visibility = View.GONE
        }
      }

      dateView?.let {
        if (params.date != null) {
          bindTextView(it, params.date!!)
          it.visibility = View.VISIBLE
        } else {
          it.visibility = View.GONE
        }
      }

      // This first visibility pass fills the gap until the status collector below receives its
      // first status.
      val isDownloaded = fileManager.isDownloaded(params.downloadUrl)
      btnDownload?.visibility = if (!isDownloaded) View.VISIBLE else View.GONE
      btnRemove?.visibility = if (isDownloaded) View.VISIBLE else View.GONE

      launch {
        fileManager.getDownloadStatusFlow(params.downloadUrl)
          .collect { status ->
            onChangeDownloadStatus(params.downloadUrl, status)
            when (status) {
              is DownloadStatus.Running -> {
                onRunningDownloadStatus(status)
              }
              else -> {
                // Do nothing
              }
            }

            // The cancel button shows only while the download is Pending or Running and hides on
            // every other status.
            btnCancel?.visibility =
              if (status is DownloadStatus.Running || status is DownloadStatus.Pending) View.VISIBLE
              else View.GONE
          }
      }
    }
  }

  /**
   * Serves only VIEW_TYPE_PDF, the value PdfFrame.getViewType returns, so frames and holders are
   * matched through that constant.
   */
  open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
    override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_PDF)

    override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
      // Inflates with the parent for layout params but attachToRoot false, leaving the caller to
      // attach the view.
      val view = inflater.inflate(R.layout.frame_pdf, parent, false)
      return ViewHolder(view)
    }
  }

  /**
   * TYPE_KEY selects this frame's factory, and VIEW_TYPE_PDF links PdfFrame.getViewType to
   * ViewHolderFactory.getViewTypes.
   */
  companion object {
    const val TYPE_KEY = "pdf"
    const val VIEW_TYPE_PDF = "PDFFrame.VIEW_TYPE_PDF"
  }
}
