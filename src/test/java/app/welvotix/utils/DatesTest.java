package app.welvotix.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The date rule that lists, filters and reports rest on: server dates shown as dd/MM/yyyy. */
public class DatesTest {

    @Test
    public void serverDateIsShownDayFirstAndBadInputIsKept() {
        assertEquals("05/03/2024", MUtilKt.formatDate("2024-03-05", "yyyy-MM-dd", "dd/MM/yyyy"));
        assertEquals("not a date", MUtilKt.formatDate("not a date", "yyyy-MM-dd", "dd/MM/yyyy"));
    }
}
