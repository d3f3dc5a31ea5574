/*
 * Runs the new-activity form from home for a signed-in operator and checks what starting stores
 * and where it navigates. Operation types are seeded straight into the store, and two operators of
 * one company are saved. The signed-in one must be preset as leader and be the only user checked
 * in the picker. After the second type is picked and the form started, the single stored operation
 * and the tracking fragment's argument are compared.
 */
package br.com.briratia.spaghetti_diagrams

import android.app.AlertDialog
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import br.com.briratia.spaghetti_diagrams.TestSupport.currentFragment
import br.com.briratia.spaghetti_diagrams.TestSupport.idle
import br.com.briratia.spaghetti_diagrams.TestSupport.uidOf
import br.com.briratia.spaghetti_diagrams.addnewactivity.AddNewActivityFragment
import br.com.briratia.spaghetti_diagrams.locationinfo.LocationInfoFragment
import com.github.bradaza.recyclerpickerdialog.RecyclerPickerDialogFragment
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 6: starting an activity from home's new-activity button. */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun startSavesTheActivityWithDefaultNameAndCheckedLeaderAndOpensTracking() {
        // Types are written with fixed document ids, and the spinner is expected to list them in
        // this order.
        val types = Firebase.firestore.collection("tb_tipo_operacao")
        types.document("t1").set(mapOf("tipo_operacao" to "Picking"))
        types.document("t2").set(mapOf("tipo_operacao" to "Setup"))
        TestSupport.saveOperator("caio@example.com", "Caio", "user")
        TestSupport.saveOperator("bia@example.com", "Bia", "user")
        val main = TestSupport.startMain().get()
        TestSupport.signIn(main, "Bia", "bia@example.com")

        main.findViewById<TextView>(R.id.sd_add_active_button).performClick()
        idle()
        val form = currentFragment(main) as AddNewActivityFragment
        val view = form.requireView()
        // The leader label is filled from the signed-in operator's name.
        assertEquals("Leader: Bia", view.findViewById<TextView>(R.id.tv_leader_name).text.toString())
        val spinner = view.findViewById<Spinner>(R.id.operation_type_spinner)
        assertEquals(listOf("Picking", "Setup"), (0 until spinner.count).map { spinner.getItemAtPosition(it) })

        view.findViewById<TextView>(R.id.list_user_operators_button).performClick()
        idle()
        // The users picker is a child fragment of the form under this tag. Its checkboxes are
        // found by walking the dialog window's view tree.
        val picker = form.childFragmentManager.findFragmentByTag("users_picker") as RecyclerPickerDialogFragment
        val dialog = picker.dialog as AlertDialog
        val boxes = TestSupport.views(dialog.window!!.decorView).filterIsInstance<CheckBox>()
        // Only the signed-in operator starts out checked, and confirming keeps that choice.
        assertEquals(mapOf("Caio" to false, "Bia" to true), boxes.associate { it.text.toString() to it.isChecked })
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        // Index 1 selects the second seeded type, which is the expected stored type.
        spinner.setSelection(1)
        idle()
        view.findViewById<TextView>(R.id.new_activity_button).performClick()
        idle()

        val stored = Firebase.firestore.collection("tb_operacao").get().result.documents.single()
        // No name is entered in the form, so the operation is stored under the default name.
        assertEquals("Activity Default", stored.get("name_activity"))
        assertEquals("Setup", stored.get("operation_type"))
        assertEquals(uidOf("bia@example.com"), stored.get("user_leader_id"))
        // Users are stored as a list of maps, and only each map's uid is compared.
        assertEquals(listOf(uidOf("bia@example.com")), (stored.get("users") as List<*>).map { (it as Map<*, *>)["uid"] })
        // The company is stored nested, and the dotted path reads its name field.
        assertEquals("Acme", stored.get("company.name"))
        // The end key must be present with a null value, not just absent.
        assertTrue(stored.data!!.containsKey("dthr_end_activity"))
        assertNull(stored.get("dthr_end_activity"))
        val tracking = currentFragment(main)
        assertTrue(tracking is LocationInfoFragment)
        assertEquals(stored.id, tracking.requireArguments().getString("operation_id"))
    }
}
