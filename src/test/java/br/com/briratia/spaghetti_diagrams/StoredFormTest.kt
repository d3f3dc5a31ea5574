/*
 * Writes operations and operators in their Firestore map form, reads them back, and compares them
 * using data-class equality. A company nested without its id reads back as a name-only company, so
 * expected values swap in nameOnly. An id stored inside the nested map brings back the whole
 * company. Route locations are checked field by field rather than through the operation's
 * equality.
 */
package br.com.briratia.spaghetti_diagrams

import android.graphics.Color
import android.location.Location
import br.com.briratia.spaghetti_diagrams.data.Company
import br.com.briratia.spaghetti_diagrams.data.Media
import br.com.briratia.spaghetti_diagrams.data.Operation
import br.com.briratia.spaghetti_diagrams.data.Route
import br.com.briratia.spaghetti_diagrams.data.User
import br.com.briratia.spaghetti_diagrams.data.UserOperator
import br.com.briratia.spaghetti_diagrams.data.source.DefaultUserOperatorRepository
import br.com.briratia.spaghetti_diagrams.util.DateUtil
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The models written in their stored form and read back from the Firestore stand-in. */
@RunWith(RobolectricTestRunner::class)
class StoredFormTest {

    /**
     * A getter, so the collection is looked up again on each use.
     */
    private val operations get() = Firebase.firestore.collection("tb_operacao")
    private val acme = TestSupport.company("Acme")

    private fun at(time: String) = DateUtil.parseDate("2024-03-01 $time")!!

    /** The company that a stored company map without an id reads back as. */
    private fun nameOnly(name: String) = Company("", name, "", "", "", "", "", "active")

    @Before
    fun setUp() = TestSupport.reset()

    /**
     * Reads synchronously through the task result. A missing document gives null, as the last
     * check of the second test shows.
     */
    private fun readOperation(id: String) = Operation.fromFirestore(operations.document(id).get().result)

    @Test
    fun completedOperationKeepsUsersRoutesAndMediasAndItsCompanyByName() {
        val leader = UserOperator("u1", "Ana", "ana@example.com", acme, "#ff112233", "11 90000-0000", "company")
        val location = Location("gps").apply {
            latitude = -23.5; longitude = -46.6; accuracy = 4.5f; altitude = 760.25; bearing = 90.5f; speed = 1.25f
        }
        val media = Media(at("08:30:00"), "u1", "operation/a.jpg", "Shelf", "operation/a_thumb.jpg")
        val operation = Operation(null, "Walk", at("08:00:00"), at("09:00:00"), "u1", "Assembly", acme,
            listOf(leader), listOf(Route(at("08:01:00"), User("u1"), location)), listOf(media))

        val id = operations.add(operation.toFirestoreMap()).result.id
        val back = readOperation(id)!!

        // The expected routes are taken from the read-back value, so the location is compared
        // field by field below instead.
        assertEquals(operation.copy(id = id, company = nameOnly("Acme"), users = listOf(leader.copy(company = nameOnly("Acme"))),
            routes = back.routes), back)
        val route = back.routes.single()
        assertEquals(listOf(at("08:01:00"), "u1", "gps"), listOf(route.dateTime, route.user.uid, route.location.provider))
        // The float fields are widened to double. 4.5, 90.5 and 1.25 are exact in binary, so exact
        // equality holds.
        assertEquals(listOf(-23.5, -46.6, 4.5, 760.25, 90.5, 1.25), with(route.location) {
            listOf(latitude, longitude, accuracy.toDouble(), altitude, bearing.toDouble(), speed.toDouble())
        })
        assertEquals("2024-03-01 08:30:00", media.dateTimeMediaText)
    }

    @Test
    fun runningOperationWithoutMediasOrRouteColorReadsBackAndMissingOneIsNull() {
        // This leader has only a uid and a company, with no stored colour.
        val leader = UserOperator("u1", null, null, acme, null, null, null)
        val id = operations.add(Operation(null, "Run", at("08:00:00"), null, "u1", "Logistics", acme,
            listOf(leader), emptyList(), null).toFirestoreMap()).result.id

        val back = readOperation(id)!!
        assertNull(back.dateTimeEnd)
        // An operation written with null medias reads back with an empty list.
        assertEquals(emptyList<Media>(), back.medias)
        assertEquals(leader.copy(company = nameOnly("Acme")), back.users.single())
        // Even with no stored colour, the leader's route colour comes out fully opaque (alpha
        // 255).
        assertEquals(255, Color.alpha(back.users.single().getRouteUserColor()))
        assertNull(readOperation("missing"))
    }

    @Test
    fun userOperatorKeepsFieldsCompanyWithIdIsReadWholeAndMissingOneIsNull() {
        val repository = DefaultUserOperatorRepository()
        val operator = UserOperator("u1", "Ana", "ana@example.com", acme, "#ff112233", "11 90000-0000", "user")
        runBlocking { repository.saveUserOperator(operator) }
        // A company saved inside the operator without an id reads back name-only here too.
        assertEquals(operator.copy(company = nameOnly("Acme")), runBlocking { repository.getById("u1") })

        // An id is added into the nested company map, so the read must return every field,
        // including the null logo path.
        val whole = acme.copy(id = "acme-id", logoPath = null)
        Firebase.firestore.collection("tb_usuario").document("u2")
            .set(operator.toFirestoreMap() + ("company" to whole.toFirestoreMap() + ("id" to "acme-id")))
        assertEquals(whole, runBlocking { repository.getById("u2") }!!.company)

        // An unknown operator id gives null rather than an error.
        assertNull(runBlocking { repository.getById("nobody") })
    }
}
