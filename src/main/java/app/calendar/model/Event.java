/*
 * Models one calendar event: a required title plus mutable description, begin and end times,
 * all-day flag, recurrence rule, location, time zone and attendee list. Values are filled in
 * through setters after construction, and begin and end read -1 until set.
 */
package app.calendar.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class Event {

  private final String title;
  private String description;
  private long begin;
  private long end;
  private boolean allDay;
  private String rrule;
  private String location;
  private String timeZone;
  private List<Attendee> attendees;

  public Event(String title) {
    // A null title is rejected with an exception before any field is assigned.
    Intrinsics.checkParameterIsNotNull(title, "title");
    this.title = title;
    begin = -1;
    end = -1;
    // Starts empty rather than null, so callers can add to it at once.
    attendees = new ArrayList<>();
  }

  /**
   * Returns the stored list itself, so adding to the result changes this event's attendees.
   */
  public final List<Attendee> getAttendees() {
    return this.attendees;
  }

  public final void setEnd(long j) {
    this.end = j;
  }

  public final void setRrule(String str) {
    this.rrule = str;
  }

  public final void setAllDay(boolean z) {
    this.allDay = z;
  }

  public final String getTimeZone() {
    return this.timeZone;
  }

  public final void setBegin(long j) {
    this.begin = j;
  }

  public final void setTimeZone(String str) {
    this.timeZone = str;
  }

  public final long getEnd() {
    return this.end;
  }

  public final void setDescription(String str) {
    this.description = str;
  }

  public final String getDescription() {
    return this.description;
  }

  public final void setLocation(String str) {
    this.location = str;
  }

  public final long getBegin() {
    return this.begin;
  }

  public final String getTitle() {
    return this.title;
  }
}
