/*
 * Pins the three column arrays CalendarProjection returns, in order. It also checks that the
 * static getters and the companion object hand out the identical arrays.
 */
package app.calendar.projection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class CalendarProjectionTest {

  @Test
  public void projectionsKeepTheirColumnOrder() {
    // assertArrayEquals compares order as well as names, so moving or renaming any column fails
    // here.
    assertArrayEquals(new String[]{"_id", "account_name", "calendar_displayName", "ownerAccount", "calendar_access_level"},
        CalendarProjection.getCalendarProjection());
    assertArrayEquals(new String[]{"event_id", "title", "description", "begin", "end", "duration", "rdate", "rrule", "allDay", "eventLocation"},
        CalendarProjection.getEventProjection());
    assertArrayEquals(new String[]{"_id", "event_id", "attendeeName", "attendeeEmail", "attendeeType", "attendeeRelationship", "attendeeStatus"},
        CalendarProjection.getAttendeeProjection());
    // assertSame needs the same array instance, so a getter that builds a fresh array on each call
    // fails.
    assertSame(CalendarProjection.getCalendarProjection(), CalendarProjection.companion.getCalendarProjection());
    assertSame(CalendarProjection.getEventProjection(), CalendarProjection.companion.getEventProjection());
    assertSame(CalendarProjection.getAttendeeProjection(), CalendarProjection.companion.getAttendeeProjection());
  }
}
