/*
 * Keeps three fixed column-name arrays, for calendars, event rows and attendees. They are
 * reachable through static getters or the companion instance, and both paths return the same
 * arrays.
 */
package app.calendar.projection;

public final class CalendarProjection {

  public static final Companion companion = new Companion();
  /**
   * Read in this order, the index of a name is its column position in a cursor built from this
   * projection.
   */
  private static final String[] calendarProjection = new String[]{"_id", "account_name", "calendar_displayName", "ownerAccount", "calendar_access_level"};
  /**
   * Has both begin/end and duration/rdate/rrule, so a recurring row can be read with its rule.
   */
  private static final String[] eventProjection = new String[]{"event_id", "title", "description", "begin", "end", "duration", "rdate", "rrule", "allDay", "eventLocation"};
  private static final String[] attendeeProjection = new String[]{"_id", "event_id", "attendeeName", "attendeeEmail", "attendeeType", "attendeeRelationship", "attendeeStatus"};

  /**
   * The array is returned as is, not copied, so writing into it changes it for every later caller.
   */
  public static final String[] getAttendeeProjection() {
    return attendeeProjection;
  }

  public static final String[] getCalendarProjection() {
    return calendarProjection;
  }

  public static final String[] getEventProjection() {
    return eventProjection;
  }

  /**
   * Forwards each call to the static getter.
   */
  public static final class Companion {
    private Companion() {
    }

    public final String[] getCalendarProjection() {
      return CalendarProjection.getCalendarProjection();
    }

    public final String[] getEventProjection() {
      return CalendarProjection.getEventProjection();
    }

    public final String[] getAttendeeProjection() {
      return CalendarProjection.getAttendeeProjection();
    }
  }
}
