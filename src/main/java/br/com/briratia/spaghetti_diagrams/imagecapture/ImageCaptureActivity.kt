/*
 * Takes a photo with the camera and uploads it to Firebase Storage for an operation. onCreate
 * reads the user and operation ids from the intent, sets storageRef and launches the camera, which
 * writes into a file whose path is kept in currentPhotoPath. On return, setPic decodes that file,
 * rotates it by its EXIF orientation and shows it; tapping the image retakes it. The save button
 * uploads the file, and once its download URL is ready the view model records the media with its
 * description and the activity finishes.
 */
package br.com.briratia.spaghetti_diagrams.imagecapture

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import br.com.briratia.spaghetti_diagrams.R
import br.com.briratia.spaghetti_diagrams.ViewModelFactory
import br.com.briratia.spaghetti_diagrams.data.source.DefaultCompanyRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultOperationRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultUserOperatorRepository
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.google.firebase.FirebaseApp
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class ImageCaptureActivity : AppCompatActivity() {

    private val model: ImageCaptureViewModel by viewModels {
        ViewModelFactory(DefaultOperationRepository(), DefaultUserOperatorRepository(), DefaultCompanyRepository())
    }

    /**
     * Both request codes are 1, so the result of the request sent with REQUEST_TAKE_PHOTO passes
     * the REQUEST_IMAGE_CAPTURE check in onActivityResult.
     */
    val REQUEST_IMAGE_CAPTURE = 1
    val REQUEST_TAKE_PHOTO = 1
    private var uid: String? = null
    /**
     * Set by createImageFile and read by setPic and upLoadImage; it stays uninitialized until a
     * photo file has been made.
     */
    lateinit var currentPhotoPath: String
    private var imageViewPhotos : ImageView? = null
    lateinit var descriptionEditText: EditText
    lateinit var savePhotoButton:Button
    private var idActivity:String? = null

    private lateinit var storageRef: StorageReference

    /**
     * The name is JPEG_ plus a timestamp and an underscore, with a .jpg suffix; createTempFile
     * puts a random part between them, so two captures in the same second still get distinct files
     * in the app's pictures folder.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return  File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            // Save the file path for decoding and upload
            currentPhotoPath = absolutePath
        }
    }

    private fun dispatchTakePictureIntent() {
        // The capture starts only if some app handles the camera intent and the target file could
        // be made; otherwise nothing happens.
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(packageManager)?.also {
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // The camera app gets a content URI from FileProvider rather than a raw path,
                    // and writes the full-size photo there through EXTRA_OUTPUT.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        this,
                        "com.example.android.fileprovider",
                        it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
                }
            }
        }
    }

    private fun setPic() {
        // Orientation is read from the saved JPEG's EXIF data, because decodeFile does not apply
        // it to the bitmap.
        val ei = ExifInterface(currentPhotoPath)
        val orientation: Int = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

        imageViewPhotos?.let { imageViewPhotos ->
            // Get the dimensions of the View
            val targetW: Int = imageViewPhotos.width
            val targetH: Int = imageViewPhotos.height

            val bmOptions = BitmapFactory.Options()
            // For example, a photo tagged ORIENTATION_ROTATE_90 is turned 90 degrees before
            // display; normal, undefined or any other tag leaves the bitmap as decoded.
            BitmapFactory.decodeFile(currentPhotoPath, bmOptions)?.also { bitmap ->
                val rotatedBitmap: Bitmap = when(orientation) {

                    ExifInterface.ORIENTATION_ROTATE_90 ->
                        TransformationUtils.rotateImage(bitmap, 90)

                    ExifInterface.ORIENTATION_ROTATE_180 ->
                        TransformationUtils.rotateImage(bitmap, 180)

                    ExifInterface.ORIENTATION_ROTATE_270 ->
                        TransformationUtils.rotateImage(bitmap, 270)

                    ExifInterface.ORIENTATION_NORMAL ->
                        bitmap
                    else -> bitmap
                }
                imageViewPhotos.setImageBitmap(rotatedBitmap)
            }
        }
    }

    fun upLoadImage() {
        // No photo file was made (no camera app, or its creation failed): nothing to upload.
        if (!this::currentPhotoPath.isInitialized) return
        // The storage object is named after the local file's last path segment under images/, and
        // that same name is what gets saved to the database.
        val file = Uri.fromFile(File(currentPhotoPath))
        val ref: StorageReference? = storageRef.child("images/" + file.lastPathSegment)
        val uploadTask = ref?.putFile(file)

        val progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Uploading Photo")
        progressDialog.setMessage("Application is loading, please wait")
        progressDialog.show()

        // On success the download URL is fetched first; only then, with both the operation id and
        // user id present, is the media saved, the dialog closed and the activity finished.
        uploadTask?.addOnFailureListener {
            progressDialog.dismiss()
            Toast.makeText(this@ImageCaptureActivity,"Upload Failed",Toast.LENGTH_SHORT).show()
        }?.addOnSuccessListener { taskSnapshot ->
            idActivity?.let { idActivity ->
                taskSnapshot.storage.downloadUrl?.addOnSuccessListener { downloadUrl ->
                    uid?.let { uid ->
                        file.lastPathSegment?.let {
                            model.saveMediaInDatabase(idActivity, uid, it, descriptionEditText.text.toString())
                        }
                        Toast.makeText(this@ImageCaptureActivity,"Upload Done",Toast.LENGTH_SHORT).show()
                        progressDialog.dismiss()
                        finish()
                    }
                }
            }
        }?.addOnProgressListener {taskSnapshot ->
            val progress: Double = (100.0 * taskSnapshot.bytesTransferred / taskSnapshot.totalByteCount)
            // Progress is the percentage of bytes sent: 512 of 2048 bytes logs 25.0.
            Log.d("ImageCaptureActivity","### Upload is $progress% done")
        }
    }

    /**
     * Initializes Firebase from this context and sets storageRef to the root of the bucket;
     * upLoadImage relies on it being set.
     */
    fun setUpFirebaseBucket() {
        val firebaseApp = FirebaseApp.initializeApp(this)
        val storage = firebaseApp?.let {
            FirebaseStorage.getInstance(it, "gs://app-storage.example")
        }
        storage?.let {
            storageRef = it.reference
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_capture)
        uid = intent.getStringExtra("user")
        idActivity = intent.getStringExtra("operationId")
        setUpFirebaseBucket()
        // The camera opens before the views below are looked up; its result arrives later in
        // onActivityResult, after onCreate has set them.
        dispatchTakePictureIntent()
        imageViewPhotos = findViewById<ImageView>(R.id.imageViewPhotoCapture)
        descriptionEditText = findViewById<EditText>(R.id.photo_description)
        savePhotoButton = findViewById<Button>(R.id.save_photo_button)
        imageViewPhotos?.setOnClickListener {
            dispatchTakePictureIntent()
        }
        savePhotoButton.setOnClickListener {
            upLoadImage()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            setPic()
        }
    }
}
