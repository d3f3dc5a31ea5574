/*
 * Checks DefaultOperationRepository's running and completed lists for an operator whose profile is
 * "master". Operations are stored for Bia's company and for a second company, then read back by
 * name only, so both which activities appear and their order are checked.
 */
package br.com.briratia.spaghetti_diagrams

import br.com.briratia.spaghetti_diagrams.data.Company
import br.com.briratia.spaghetti_diagrams.data.Operation
import br.com.briratia.spaghetti_diagrams.data.UserOperator
import br.com.briratia.spaghetti_diagrams.data.source.DefaultOperationRepository
import br.com.briratia.spaghetti_diagrams.util.DateUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** DefaultOperationRepository's lists for a master, who sees every company. */
@RunWith(RobolectricTestRunner::class)
class OperationRepositoryTest {

    /**
     * One repository serves all calls; the data itself is cleared by TestSupport.reset in setUp.
     */
    private val repository = DefaultOperationRepository()
    private lateinit var bia: UserOperator

    @Before
    fun setUp() {
        TestSupport.reset()
        bia = TestSupport.saveOperator("bia@example.com", "Bia", "user")
    }

    /**
     * A null end leaves the operation running; DateUtil.parseDate passes null through.
     */
    private fun store(name: String, start: String, end: String? = null, company: Company = bia.company): String = runBlocking {
        repository.saveOperation(Operation(null, name, DateUtil.parseDate(start)!!, DateUtil.parseDate(end), bia.uid, "Setup",
            company, listOf(bia), emptyList(), emptyList()))!!
    }

    private fun running(user: UserOperator) = runBlocking { repository.getOperationsRunning(user) }.map { it.nameActivity }

    private fun completed(user: UserOperator) = runBlocking { repository.getOperations(user) }.map { it.nameActivity }

    @Test
    fun masterSeesRunningAndCompletedOfEveryCompanyNewestFirst() {
        store("A1", "2024-05-01 08:00:00")
        store("A2", "2024-05-01 12:00:00")
        store("A3", "2024-05-01 07:00:00", end = "2024-05-01 09:00:00")
        store("A4", "2024-05-01 06:00:00", end = "2024-05-01 11:00:00")
        val globex = TestSupport.company("Globex")
        store("G1", "2024-05-01 10:00:00", company = globex)
        store("G2", "2024-05-01 05:00:00", end = "2024-05-01 10:00:00", company = globex)
        // Only the profile changes, so this master still belongs to Bia's company yet must also
        // see Globex's activities.
        val master = bia.copy(profile = "master")

        // Running activities come newest start first: A2 at 12:00, G1 at 10:00, A1 at 08:00.
        assertEquals(listOf("A2", "G1", "A1"), running(master))
        // Completed activities are ordered by end, newest first (11:00, 10:00, 09:00); ordering by
        // start (07:00, 06:00, 05:00) would give A3, A4, G2 instead.
        assertEquals(listOf("A4", "G2", "A3"), completed(master))
    }
}
