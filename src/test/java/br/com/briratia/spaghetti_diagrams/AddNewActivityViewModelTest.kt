/*
 * Runs AddNewActivityViewModel under Robolectric against the default repository implementations,
 * with data seeded through TestSupport. setUp stores two operation types and two operators, loads
 * both lists into the model, and waits with idle. Each test then calls startActivity for a user
 * and either reads back the stored Operation through start or checks that nothing was created.
 */
package br.com.briratia.spaghetti_diagrams

import br.com.briratia.spaghetti_diagrams.TestSupport.idle
import br.com.briratia.spaghetti_diagrams.addnewactivity.AddNewActivityViewModel
import br.com.briratia.spaghetti_diagrams.data.Operation
import br.com.briratia.spaghetti_diagrams.data.User
import br.com.briratia.spaghetti_diagrams.data.source.DefaultOperationRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultUserOperatorRepository
import com.github.bradaza.recyclerpickerdialog.Item
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** AddNewActivityViewModel's default name, type and participants of the activity it starts. */
@RunWith(RobolectricTestRunner::class)
class AddNewActivityViewModelTest {

    /**
     * Kept as a field so that start can read back, by id, the operation that startActivity saved.
     */
    private val operations = DefaultOperationRepository()
    private lateinit var model: AddNewActivityViewModel
    /**
     * Built with TestSupport.uidOf on the same email that saveOperator receives, so this user
     * lines up with the stored operator Bia.
     */
    private val bia = User(TestSupport.uidOf("bia@example.com"), "Bia")

    @Before
    fun setUp() {
        TestSupport.reset()
        // The types are stored in order t1 then t2. The first test expects Picking as the default,
        // and position 1 selects Setup.
        val types = Firebase.firestore.collection("tb_tipo_operacao")
        types.document("t1").set(mapOf("tipo_operacao" to "Picking"))
        types.document("t2").set(mapOf("tipo_operacao" to "Setup"))
        TestSupport.saveOperator("bia@example.com", "Bia", "user")
        TestSupport.saveOperator("caio@example.com", "Caio", "user")
        model = AddNewActivityViewModel(operations, DefaultUserOperatorRepository())
        // Both fetches start asynchronous work, and idle lets it finish before any test reads the
        // loaded lists.
        model.fetchOperationTypes()
        model.fetchUserOperators()
        idle()
    }

    private fun start(): Operation {
        model.startActivity(bia)
        idle()
        // Runs in runBlocking because getOperation suspends. The !! fails the test if
        // startActivity stored no id.
        return runBlocking { operations.getOperation(model.activityId!!) }
    }

    @Test
    fun noNameAndNoPickGiveDefaultNameFirstTypeAndTheCurrentUserAlone() {
        val operation = start()
        assertEquals("Activity Default", operation.nameActivity)
        assertEquals("Picking", operation.type)
        assertEquals(bia.uid, operation.userId)
        assertEquals(listOf("Bia"), operation.users.map { it.name })
        assertTrue(model.navigateToLocationInfoEvent.value!!)
    }

    @Test
    fun pickedParticipantsAreKeptAndLedByTheCurrentUserWhenPickedElseByTheFirstPicked() {
        model.activityName.value = "Line 3"
        // This is an index into the loaded types, so 1 means Setup as seeded in setUp.
        model.selectedOpTypePosition = 1
        // Caio is picked before Bia. The saved users keep that order, yet Bia still leads because
        // she is the current user and was picked.
        model.updateSelectedUserOperators(listOf(Item("Caio", true), Item("Bia", true)))
        val withLeader = start()
        assertEquals("Line 3", withLeader.nameActivity)
        assertEquals("Setup", withLeader.type)
        assertEquals(listOf("Caio", "Bia"), withLeader.users.map { it.name })
        assertEquals(bia.uid, withLeader.userId)

        // Only Caio is picked while Bia starts the activity, so the leader falls back to the first
        // picked operator.
        model.updateSelectedUserOperators(listOf(Item("Caio", true)))
        val withoutLeader = start()
        assertEquals(listOf("Caio"), withoutLeader.users.map { it.name })
        assertEquals(TestSupport.uidOf("caio@example.com"), withoutLeader.userId)
    }

    /** A coroutine's uncaught failure, which would end the app, reaches the thread's handler. */
    @Test
    fun aCurrentUserWithoutOperatorAndNoPickStartsNothing() {
        // Swaps in a handler that collects failures for this thread and restores the old handler
        // in finally. A coroutine failure during startActivity is therefore recorded instead of
        // escaping.
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        val failures = mutableListOf<Throwable>()
        thread.setUncaughtExceptionHandler { _, e -> failures += e }
        try {
            model.startActivity(User("nobody", "Nobody"))
            idle()
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        // No failures, no id and no navigation event together show that the start was refused
        // quietly.
        assertEquals(emptyList<Throwable>(), failures)
        assertNull(model.activityId)
        assertNull(model.navigateToLocationInfoEvent.value)
    }
}
