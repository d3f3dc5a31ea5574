/*
 * Tests ImageCaptureActivity from the camera intent it starts on creation, through the preview, to
 * the upload under StorageFolder's root and the media record on the operation. setUp registers a
 * camera component for ACTION_IMAGE_CAPTURE so the intent resolves, and one test removes it. The
 * tests act as the camera by writing a JPEG to the file named by the EXTRA_OUTPUT uri, then
 * feeding back a result. Save then either uploads and finishes, does nothing without a camera, or
 * reports a failed upload and stays open.
 */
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.util.Date
import javax.imageio.ImageIO

/** Job 8: a photo for an activity, from the camera intent to Storage and the activity's medias. */
@RunWith(RobolectricTestRunner::class)
class PhotoCaptureTest {

    @get:Rule
    val storage = StorageFolder()

    /**
     * A made-up camera component, so that the capture intent has an activity to resolve to.
     */
    private val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
    /**
     * Fetches the shadow anew on each use, from the current application's package manager.
     */
    private val packageManager get() = shadowOf(RuntimeEnvironment.getApplication().packageManager)

    @Before
    fun setUp() {
        TestSupport.reset()
        packageManager.addActivityIfNotPresent(camera)
        // The DEFAULT category is needed for an implicit activity intent to match this filter.
        packageManager.addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    private fun openCapture(user: String = "u1", operationId: String = "op1"): ImageCaptureActivity {
        val start = Intent(RuntimeEnvironment.getApplication(), ImageCaptureActivity::class.java)
            .putExtra("user", user).putExtra("operationId", operationId)
        // setup() takes the activity through creation to resumed, and by then the capture intent
        // has already been started.
        return Robolectric.buildActivity(ImageCaptureActivity::class.java, start).setup().get()
    }

    @Test
    fun capturedPhotoIsPreviewedThenUploadedWithItsDescriptionIntoTheActivityMedias() {
        val bia = TestSupport.saveOperator("bia@example.com", "Bia", "user")
        val repository = DefaultOperationRepository()
        val id = runBlocking {
            repository.saveOperation(Operation(null, "Line 3", Date(), null, bia.uid, "Setup", bia.company, listOf(bia), emptyList(), emptyList()))!!
        }
        val activity = openCapture(bia.uid, id)

        val capture = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // The last segment of the output uri names the file the activity expects inside its
        // external Pictures folder.
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val photo = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!)
        // Plays the camera by writing a small 8×6 JPEG where the uri points.
        assertTrue(ImageIO.write(BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "jpg", photo))
        // The result carries no data, so the activity must load the photo from its own output
        // file.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null)
        idle()
        assertNotNull(activity.findViewById<ImageView>(R.id.imageViewPhotoCapture).drawable)

        activity.findViewById<EditText>(R.id.photo_description).setText("Pallet blocking the aisle")
        activity.findViewById<android.view.View>(R.id.save_photo_button).performClick()
        idle()

        // The upload lands under the storage root at this bucket-and-images path and keeps the
        // photo's file name; its bytes must equal the local file's.
        val uploaded = File(storage.root, "app-storage.example/images/${photo.name}")
        assertArrayEquals(photo.readBytes(), uploaded.readBytes())
        val medias = runBlocking { repository.getOperation(id) }.medias!!
        // Exactly one media is added, carrying the operator's uid, the file name and the typed
        // description.
        assertEquals(listOf(Triple(bia.uid, photo.name, "Pallet blocking the aisle")), medias.map { Triple(it.user, it.mediaPath, it.description) })
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutACameraAppSaveDoesNothing() {
        // With the camera gone no activity resolves, so no capture intent is started.
        packageManager.removeActivity(camera)
        val activity = openCapture()
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        activity.findViewById<android.view.View>(R.id.save_photo_button).performClick()
        idle()
        // Save opens no progress dialog and does not finish the activity.
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aFailedUploadClosesTheProgressDialogAndSaysSo() {
        val activity = openCapture()
        // The photo is gone before it is saved: the upload has nothing to copy.
        File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), shadowOf(activity).nextStartedActivityForResult
            .intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!).delete()
        activity.findViewById<android.view.View>(R.id.save_photo_button).performClick()
        idle()
        // The progress dialog is dismissed on failure, a toast says so, and the activity stays
        // open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("Upload Failed", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }
}
