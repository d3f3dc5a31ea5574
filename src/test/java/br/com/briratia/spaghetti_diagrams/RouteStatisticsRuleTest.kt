/*
 * Checks that the detail and statistics view models compute the same route sums (path length,
 * elapsed minutes and standard deviation) against values worked out by hand. Each test loops over
 * the pair of bound methods, so one set of expected values covers both view models.
 */
package br.com.briratia.spaghetti_diagrams

import br.com.briratia.spaghetti_diagrams.activitydetail.ActivityDetailViewModel
import br.com.briratia.spaghetti_diagrams.data.source.DefaultOperationRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultUserOperatorRepository
import br.com.briratia.spaghetti_diagrams.statistics.StatisticsViewModel
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The route sums behind the detail and statistics screens, against hand-computed values. */
@RunWith(RobolectricTestRunner::class)
class RouteStatisticsRuleTest {

    private val detail = ActivityDetailViewModel(DefaultOperationRepository())
    private val statistics = StatisticsViewModel(DefaultOperationRepository(), DefaultUserOperatorRepository())

    /** Metres along the equator for a longitude span in degrees (Earth radius 6,371,009 m). */
    private fun equator(degrees: Double) = 6371009.0 * Math.toRadians(degrees)

    @Test
    fun distanceSumsEverySegmentAndIsZeroWithoutASegment() {
        for (distance in listOf(detail::calculateLineDistance, statistics::calculateLineDistance)) {
            assertEquals(0.0, distance(emptyList()), 0.0)
            assertEquals(0.0, distance(listOf(LatLng(0.0, 0.0))), 0.0)
            // The route goes 0.002° east, then 0.001° back west. The expected value is the sum of
            // segment lengths, 0.003° of equator (about 333.6 m), not the 0.001° between first and
            // last point. A first-to-last measure would fail here.
            assertEquals(equator(0.003), distance(listOf(LatLng(0.0, 0.0), LatLng(0.0, 0.002), LatLng(0.0, 0.001))), 1e-6)
        }
    }

    @Test
    fun elapsedTimeIsMinutesFromFirstToLastPointAndZeroForNoneOrOne() {
        for (elapsed in listOf(detail::calculateElapsedRouteTime, statistics::calculateElapsedRouteTime)) {
            assertEquals(0.0, elapsed(emptyList()), 0.0)
            assertEquals(0.0, elapsed(listOf(Date(5_000))), 0.0)
            // Only the ends count. 155 000 − 5 000 = 150 000 ms, which is 2.5 minutes. The middle
            // point at 50 s does not change the result.
            assertEquals(2.5, elapsed(listOf(Date(5_000), Date(50_000), Date(155_000))), 1e-9)
        }
    }

    @Test
    fun deviationIsThePopulationOneZeroForOnePointAndNaNForNone() {
        for (deviation in listOf(detail::calculateStandarDesviation, statistics::calculateStandarDesviation)) {
            // The mean is 5 and the squared deviations sum to 32. Dividing by n = 8 gives 4, whose
            // root is 2. Dividing by n − 1 would give about 2.14, so this tells the two formulas
            // apart.
            assertEquals(2.0, deviation(listOf(2f, 4f, 4f, 4f, 5f, 5f, 7f, 9f)), 1e-9)
            assertEquals(0.0, deviation(listOf(6.5f)), 0.0)
            // Unlike distance and time, which give zero for an empty list, the deviation of no
            // values is NaN.
            assertTrue(deviation(emptyList()).isNaN())
        }
    }
}
