package br.com.briratia.spaghetti_diagrams

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.AsyncDifferConfig
import br.com.briratia.spaghetti_diagrams.data.Company
import br.com.briratia.spaghetti_diagrams.data.UserOperator
import br.com.briratia.spaghetti_diagrams.data.source.DefaultCompanyRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultUserOperatorRepository
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.SignInButton
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.runBlocking
import org.junit.rules.TemporaryFolder
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.awt.image.BufferedImage
import java.io.File
import java.util.UUID
import java.util.concurrent.Executor
import javax.imageio.ImageIO

/** A temporary folder that the Storage stand-in keeps its objects in while a test runs. */
class StorageFolder : TemporaryFolder() {
    override fun before() {
        super.before()
        System.setProperty("storage.dir", root.path)
    }

    override fun after() {
        System.clearProperty("storage.dir")
        super.after()
    }
}

/** Shared set-up of the tests: an empty store, nobody signed in, the app run as a user runs it. */
object TestSupport {

    private val collections = listOf("tb_operacao", "tb_tipo_operacao", "tb_usuario", "company", "banner")

    /**
     * The store, the signed-in user and FileProvider's cached roots outlive a test in Robolectric's
     * sandbox: empty them. List adapters diff on a pool thread; diffing in place lets the main
     * looper alone deliver new lists.
     */
    fun reset() {
        FirebaseAuth.getInstance().signOut()
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        AsyncDifferConfig.Builder::class.java.getDeclaredField("sDiffExecutor").apply { isAccessible = true }.set(null, Executor { it.run() })
        val db = Firebase.firestore
        for (name in collections) {
            for (document in db.collection(name).get().result.documents) {
                db.collection(name).document(document.id).delete()
            }
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Writes a small PNG where the Storage stand-in keeps the object gs://<bucket>/<path>. */
    fun storePng(storage: File, bucket: String, path: String) =
        File(storage, "$bucket/$path").also { it.parentFile!!.mkdirs() }.let { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }

    /** For work on other threads or the wall clock: runs the main looper until [done], 10 s at most. */
    fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
    }

    /** Glide decodes on its own threads: the view's drawable once it shows a loaded image. */
    fun shownImage(view: ImageView): Drawable {
        idleUntil { view.drawable is BitmapDrawable }
        return view.drawable
    }

    fun startMain(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }

    /** The uid that Firebase Auth gives an account. */
    fun uidOf(email: String) = UUID.nameUUIDFromBytes(email.toByteArray()).toString()

    /** Presses the sign-in button and plays the account chooser with the given account. */
    fun signIn(activity: Activity, name: String, email: String) {
        views(activity.window.decorView).filterIsInstance<SignInButton>().first().getChildAt(0).performClick()
        idle()
        val chooser = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent()
            .putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, name)
            .putExtra(GoogleSignIn.EXTRA_EMAIL, email))
        idle()
    }

    fun company(name: String, status: String = "active") =
        Company(null, name, "$name S.A.", "12.345.678/0001-90", "https://$name.example", "boss@$name.example", "logo.png", status)

    /** Stores a company and an operator of it for the account, as registration would. */
    fun saveOperator(email: String, name: String, profile: String, companyName: String = "Acme"): UserOperator = runBlocking {
        DefaultCompanyRepository().addCompany(company(companyName))
        val stored = DefaultCompanyRepository().getCompanies("active").first { it.name == companyName }
        val operator = UserOperator(uidOf(email), name, email, stored, "#ff336699", "11 99999-0000", profile)
        DefaultUserOperatorRepository().saveUserOperator(operator)
        operator
    }

    /** Stores the account's operator, then starts the main screen and signs the account in. */
    fun signedIn(email: String, name: String, profile: String, companyName: String = "Acme"): MainActivity {
        saveOperator(email, name, profile, companyName)
        return startMain().get().also { signIn(it, name, email) }
    }

    fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    fun currentFragment(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
