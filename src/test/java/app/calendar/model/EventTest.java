/*
 * Checks that Event and Attendee read back what was set and that unset times read -1. It also
 * checks that the attendee list holds the added objects themselves and that a null title is
 * refused.
 */
package app.calendar.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class EventTest {

  @Test
  public void eventWithTimesAndAttendeesReadsBack() {
    Event event = new Event("Standup");
    // A time never set reads -1, for an event's begin and end and for an attendee's end time
    // alike.
    assertEquals(-1, event.getBegin());
    assertEquals(-1, event.getEnd());
    event.setBegin(1000);
    event.setEnd(2000);
    Attendee ann = new Attendee("Ann");
    assertEquals(-1, ann.getEndTime());
    ann.setEndTime(1500);
    event.getAttendees().add(ann);
    event.getAttendees().add(new Attendee("Bob"));

    assertEquals("Standup", event.getTitle());
    assertEquals(1000, event.getBegin());
    assertEquals(2000, event.getEnd());
    assertEquals(2, event.getAttendees().size());
    // assertSame proves the list keeps the very instance added, not a copy.
    assertSame(ann, event.getAttendees().get(0));
    assertEquals(1500, event.getAttendees().get(0).getEndTime());
  }

  @Test
  public void nullTitleIsRefused() {
    assertThrows(IllegalArgumentException.class, () -> new Event(null));
  }
}
