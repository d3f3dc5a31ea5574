package br.com.briratia.spaghetti_diagrams

import android.location.Location
import android.location.LocationManager
import br.com.briratia.spaghetti_diagrams.data.Company
import br.com.briratia.spaghetti_diagrams.data.Operation
import br.com.briratia.spaghetti_diagrams.data.Route
import br.com.briratia.spaghetti_diagrams.data.User
import br.com.briratia.spaghetti_diagrams.data.UserOperator
import br.com.briratia.spaghetti_diagrams.data.source.DefaultOperationRepository
import br.com.briratia.spaghetti_diagrams.util.DateUtil
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** DefaultOperationRepository's queries and updates over the store. */
@RunWith(RobolectricTestRunner::class)
class OperationRepositoryTest {

    private val repository = DefaultOperationRepository()
    private lateinit var bia: UserOperator

    @Before
    fun setUp() {
        TestSupport.reset()
        bia = TestSupport.saveOperator("bia@example.com", "Bia", "user")
    }

    private fun store(name: String, start: String, end: String? = null, company: Company = bia.company): String = runBlocking {
        repository.saveOperation(Operation(null, name, DateUtil.parseDate(start)!!, DateUtil.parseDate(end), bia.uid, "Setup",
            company, listOf(bia), emptyList(), emptyList()))!!
    }

    private fun running(user: UserOperator) = runBlocking { repository.getOperationsRunning(user) }.map { it.nameActivity }

    private fun completed(user: UserOperator) = runBlocking { repository.getOperations(user) }.map { it.nameActivity }

    @Test
    fun runningAndCompletedSplitOnEndTimeNewestFirstAndOnlyMasterSeesOtherCompanies() {
        store("A1", "2024-05-01 08:00:00")
        store("A2", "2024-05-01 12:00:00")
        store("A3", "2024-05-01 07:00:00", end = "2024-05-01 09:00:00")
        store("A4", "2024-05-01 06:00:00", end = "2024-05-01 11:00:00")
        val globex = TestSupport.company("Globex")
        store("G1", "2024-05-01 10:00:00", company = globex)
        store("G2", "2024-05-01 05:00:00", end = "2024-05-01 10:00:00", company = globex)
        val master = bia.copy(profile = "master")

        assertEquals(listOf("A2", "G1", "A1"), running(master))
        assertEquals(listOf("A4", "G2", "A3"), completed(master))
        assertEquals(listOf("A2", "A1"), running(bia))
        assertEquals(listOf("A4", "A3"), completed(bia))
    }

    @Test
    fun routesAppendEndMovesToCompletedAndRemovedActivityStaysGone() {
        val id = store("A1", "2024-05-01 08:00:00")
        val points = listOf(-23.5610 to 5f, -23.5612 to 6f).map { (lat, accuracy) ->
            Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = -46.656; this.accuracy = accuracy }
        }
        runBlocking { points.forEach { repository.saveRouteOperation(id, Route(Date(), User(bia.uid), it)) } }
        val routes = runBlocking { repository.getOperation(id) }.routes
        assertEquals(listOf(-23.5610 to 5f, -23.5612 to 6f), routes.map { it.location.latitude to it.location.accuracy })
        assertTrue(routes.all { it.user.uid == bia.uid })

        assertNull(runBlocking { repository.getOperation(id) }.dateTimeEnd)
        runBlocking { repository.endOperation(id) }
        val end = runBlocking { repository.getOperation(id) }.dateTimeEnd!!
        assertTrue(Date().time - end.time < 5000)
        assertEquals(emptyList<String>(), running(bia))
        assertEquals(listOf("A1"), completed(bia))

        runBlocking { repository.removeOperation(id) }
        runBlocking { repository.saveRouteOperation(id, Route(Date(), User(bia.uid), points[0])) }
        runBlocking { repository.endOperation(id) }
        assertEquals(emptyList<String>(), completed(bia))
        assertFalse(Firebase.firestore.collection("tb_operacao").document(id).get().result.exists())
    }
}
