package br.com.briratia.spaghetti_diagrams

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.EditText
import android.widget.ImageView
import br.com.briratia.spaghetti_diagrams.TestSupport.idle
import br.com.briratia.spaghetti_diagrams.data.Operation
import br.com.briratia.spaghetti_diagrams.data.source.DefaultOperationRepository
import br.com.briratia.spaghetti_diagrams.imagecapture.ImageCaptureActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.util.Date
import javax.imageio.ImageIO

/** Job 8: a photo for an activity, from the camera intent to Storage and the activity's medias. */
@RunWith(RobolectricTestRunner::class)
class PhotoCaptureTest {

    @get:Rule
    val storage = StorageFolder()

    @Before
    fun setUp() {
        TestSupport.reset()
        val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packageManager.addActivityIfNotPresent(camera)
        packageManager.addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    @Test
    fun capturedPhotoIsPreviewedThenUploadedWithItsDescriptionIntoTheActivityMedias() {
        val bia = TestSupport.saveOperator("bia@example.com", "Bia", "user")
        val repository = DefaultOperationRepository()
        val id = runBlocking {
            repository.saveOperation(Operation(null, "Line 3", Date(), null, bia.uid, "Setup", bia.company, listOf(bia), emptyList(), emptyList()))!!
        }
        val start = Intent(RuntimeEnvironment.getApplication(), ImageCaptureActivity::class.java)
            .putExtra("user", bia.uid).putExtra("operationId", id)
        val activity = Robolectric.buildActivity(ImageCaptureActivity::class.java, start).setup().get()

        val capture = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val photo = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!)
        assertTrue(ImageIO.write(BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "jpg", photo))
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null)
        idle()
        assertNotNull(activity.findViewById<ImageView>(R.id.imageViewPhotoCapture).drawable)

        activity.findViewById<EditText>(R.id.photo_description).setText("Pallet blocking the aisle")
        activity.findViewById<android.view.View>(R.id.save_photo_button).performClick()
        idle()

        val uploaded = File(storage.root, "app-storage.example/images/${photo.name}")
        assertArrayEquals(photo.readBytes(), uploaded.readBytes())
        val medias = runBlocking { repository.getOperation(id) }.medias!!
        assertEquals(listOf(Triple(bia.uid, photo.name, "Pallet blocking the aisle")), medias.map { Triple(it.user, it.mediaPath, it.description) })
        assertTrue(activity.isFinishing)
    }
}
