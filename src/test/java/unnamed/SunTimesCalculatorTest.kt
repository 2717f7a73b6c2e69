package unnamed

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Instant

/** The day's twilight times as SunTimesCalculator works them out for a place and a moment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SunTimesCalculatorTest {
    @Test
    fun riseComesInTheMorningAndSetInTheEvening() {
        val noon = Instant.parse("2024-06-21T12:00:00Z").toEpochMilli()
        val calculator = SunTimesCalculator()
        // Berlin at midsummer, at noon: day.
        calculator.calculate(52.52, 13.405, noon)
        assertTrue(calculator.riseTime < noon)
        assertTrue(calculator.setTime > noon)
        assertEquals(0, calculator.polarState)
    }
}
