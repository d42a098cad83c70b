/*
 * Lets a fragment get one image from the camera or the gallery and hands it back as a Bitmap after
 * resize() and compress(). setup registers two launchers on the fragment. showImageSelectionDialog
 * stores a PickerConfig and shows a two-item dialog, and the chosen item either checks the camera
 * permission and launches a capture intent or launches a gallery pick intent. The shared result
 * callback reads currentImageAction to pick a decoder, runs decoding off the main thread, and ends
 * in processImage. All state lives in singleton fields, so setup must run before any pick, and
 * cleanup unregisters and resets everything.
 */
package landaZo.core.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import landaZo.core.R
import landaZo.core.utils.logger.OWLogger

object ImagePickerHelper {

    /**
     * Holds only a weak reference to the fragment, so a pending pick does not keep a destroyed
     * fragment alive.
     */
    private var currentConfig: PickerConfig? = null
    /**
     * Both launchers stay null until setup runs, and every launch goes through ?., so a pick
     * started before setup does nothing.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * One StartActivityForResult launcher serves both sources, so this flag is the only record of
     * which intent the result belongs to.
     */
    private var currentImageAction = ImageAction.NONE
    /**
     * Written by createImageFile and read by setImageFromCamera; the result callback does not
     * clear it.
     */
    internal var currentPhotoPath: String? = null

    data class PickerConfig(
        val fragmentRef: WeakReference<Fragment>,
        val onImageSelected: (Bitmap) -> Unit,
        val onPermissionDenied: (() -> Unit)?,
        val onCameraTakePhotoClicked: (() -> Unit)?,
        val onCameraChooseFromGalleryClicked: (() -> Unit)?,
        val onCameraDialogClose: (() -> Unit)?
    )

    /**
     * AndroidX requires registerForActivityResult to be called before the fragment reaches
     * STARTED, so call this early in the fragment's lifecycle.
     */
    fun setup(fragment: Fragment) {
        requestPermissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            handleCameraPermissionResult(isGranted)
        }

        activityResultLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A null config, for example after cleanup, means the result is dropped even if it
                // was RESULT_OK.
                currentConfig?.let { config ->
                    when (currentImageAction) {
                        ImageAction.CAMERA -> setImageFromCamera(config)
                        ImageAction.GALLERY -> setImageFromGallery(config, result.data)
                        else -> {
                            // Do nothing
                        }
                    }
                }
            }
            // This reset runs for every result, cancelled ones included. The coroutines started
            // above already received config as a parameter, so clearing it here does not stop them
            // from delivering the image.
            currentImageAction = ImageAction.NONE
            currentConfig = null
        }
    }

    /**
     * After this the launchers are gone, so setup must be called again before the helper is
     * reused.
     */
    fun cleanup() {
        requestPermissionLauncher?.unregister()
        activityResultLauncher?.unregister()
        requestPermissionLauncher = null
        activityResultLauncher = null
        currentConfig = null
        currentPhotoPath = null
        currentImageAction = ImageAction.NONE
    }

    fun showImageSelectionDialog(
        fragment: Fragment,
        onImageSelected: (Bitmap) -> Unit,
        onPermissionDenied: (() -> Unit)? = null,
        onCameraTakePhotoClicked: (() -> Unit)? = null,
        onCameraChooseFromGalleryClicked: (() -> Unit)? = null,
        onCameraDialogClose: (() -> Unit)? = null
    ) {
        // Each call replaces any earlier config, so only the most recent dialog's callbacks get a
        // result.
        currentConfig = PickerConfig(
            WeakReference(fragment),
            onImageSelected,
            onPermissionDenied,
            onCameraTakePhotoClicked,
            onCameraChooseFromGalleryClicked,
            onCameraDialogClose
        )

        val items = arrayOf(
            fragment.getString(R.string.landazo_core_take_a_photo),
            fragment.getString(R.string.landazo_core_choose_from_library)
        )
        val builder = AlertDialog.Builder(fragment.requireContext())
        // The value of which is the index into items: 0 means camera and 1 means library, so the
        // two lists must keep the same order.
        builder.setItems(items) { _, which ->
            when (which) {
                0 -> {
                    // The click callback fires before the permission check, so it runs even if the
                    // camera never opens.
                    currentConfig?.onCameraTakePhotoClicked?.invoke()
                    selectPhotoFromCamera()
                }
                1 -> {
                    currentConfig?.onCameraChooseFromGalleryClicked?.invoke()
                    selectPhotoFromGallery()
                }
            }
        }
        // A plain AlertDialog also dismisses itself after an item is tapped, so this fires after
        // either choice as well as on cancel.
        builder.setOnDismissListener {
            currentConfig?.onCameraDialogClose?.invoke()
        }
        builder.show()
    }

    private fun selectPhotoFromCamera() {
        val fragment = currentConfig?.fragmentRef?.get() ?: return
        when {
            ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                dispatchTakePictureIntent(fragment.requireContext())
            }
            else -> {
                // The grant result comes back through handleCameraPermissionResult, which reads
                // currentConfig again.
                requestPermissionLauncher?.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private fun selectPhotoFromGallery() {
        dispatchGalleryIntent()
    }

    private fun dispatchTakePictureIntent(context: Context) {
        val takePictureIntent = createTakePictureIntent(context)
        try {
            // The flag is set before the launch so the result callback can see it.
            currentImageAction = ImageAction.CAMERA
            activityResultLauncher?.launch(takePictureIntent)
        } catch (e: Exception) {
            OWLogger.e(e.message ?: "", exception = e)
        }
    }

    private fun dispatchGalleryIntent() {
        val imageFromGalleryIntent = createImageFromGalleryIntent()
        try {
            currentImageAction = ImageAction.GALLERY
            activityResultLauncher?.launch(imageFromGalleryIntent)
        } catch (e: Exception) {
            OWLogger.e(e.message ?: "", exception = e)
        }
    }

    private fun handleCameraPermissionResult(isGranted: Boolean) {
        val fragment = currentConfig?.fragmentRef?.get() ?: return
        if (isGranted) {
            dispatchTakePictureIntent(fragment.requireContext())
        } else if (!fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            currentConfig?.onPermissionDenied?.invoke()
        }
    }

    private fun setImageFromCamera(config: PickerConfig) {
        val fragment = config.fragmentRef.get() ?: return
        
        fragment.lifecycleScope.launch {
            // Decoding and rotation run on Dispatchers.Default. Execution then resumes on
            // lifecycleScope's main dispatcher, so processImage and onImageSelected run on the
            // main thread.
            val bitmap = withContext(Dispatchers.Default) {
                // decodeFile returns null for a missing or unreadable file, and in that case
                // nothing is delivered.
                val bitmap = BitmapFactory.decodeFile(currentPhotoPath)
                bitmap?.let {
                    // Rotate the photo upright according to its EXIF orientation
                    val exif = currentPhotoPath?.let { path -> ExifInterface(path) }
                    val orientation = exif?.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL
                    )

                    val matrix = Matrix()
                    // Orientations other than the three rotations, including NORMAL, flips or a
                    // missing tag, leave the matrix as identity. With ROTATE_90, a 4000x3000 image
                    // comes out as 3000x4000.
                    when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
                    }

                    Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
                }
            }

            bitmap?.let {
                processImage(config, it)
            }
        }
    }

    private fun setImageFromGallery(config: PickerConfig, imageData: Intent?) {
        val fragment = config.fragmentRef.get() ?: return
        
        fragment.lifecycleScope.launch {
            val bitmap = withContext(Dispatchers.Default) {
                // A result with no data Intent or no Uri yields null, and no callback fires.
                imageData?.data?.let { uri ->
                    fragment.requireContext().getBitmapFromUri(uri)
                }
            }

            bitmap?.let {
                processImage(config, it)
            }
        }
    }

    /**
     * Runs on the main thread inside the caller's coroutine. The callback gets the compressed
     * bitmap, not the decoded original.
     */
    private suspend fun processImage(config: PickerConfig, bitmap: Bitmap) {
        val fragment = config.fragmentRef.get() ?: return
        val resizedImage = bitmap.resize()
        val compressedBitmap = resizedImage.compress(fragment.requireContext())
        config.onImageSelected(compressedBitmap)
    }

    private fun createTakePictureIntent(context: Context): Intent {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var photoFile: File? = null
        try {
            // If the file cannot be created, the intent goes out without EXTRA_OUTPUT.
            photoFile = createImageFile(context)
        } catch (ex: IOException) {
            // Error occurred while creating the File
            currentPhotoPath = null
            OWLogger.e(ex.message ?: "", exception = ex)
        }
        photoFile?.also {
            val photoURI = FileProvider.getUriForFile(
                context,
                "${context.packageName}.im.spot.provider",
                it
            )
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        }
        return takePictureIntent
    }

    private fun createImageFromGalleryIntent(): Intent {
        val photoPickerIntent = Intent(Intent.ACTION_PICK)
        photoPickerIntent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "image/*"
        )
        return photoPickerIntent
    }

    @Throws(IOException::class)
    private fun createImageFile(context: Context): File {
        // createTempFile adds its own unique middle part, so two photos taken in the same second
        // still get different names.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // This is the app-specific external pictures directory. It can be null when storage is
        // unavailable, and createTempFile then falls back to the default temp directory.
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        ).apply {
            // Recording the path here is a side effect that setImageFromCamera depends on later.
            currentPhotoPath = absolutePath
        }
    }

    private enum class ImageAction {
        NONE, GALLERY, CAMERA
    }
}
