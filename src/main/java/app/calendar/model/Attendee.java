/*
 * Holds one attendee's name, required non-null, with start and end times, a label and an optional
 * flag, all set after construction.
 */
package app.calendar.model;

import kotlin.jvm.internal.Intrinsics;

public final class Attendee {

  private final String name;
  private long startTime;
  private long endTime;
  private String label;
  private boolean optional;

  public Attendee(String name) {
    Intrinsics.checkParameterIsNotNull(name, "name");
    this.name = name;
    // -1 marks a time not yet set, because the constructor takes no times.
    this.startTime = -1;
    this.endTime = -1;
  }

  public final long getEndTime() {
    return this.endTime;
  }

  public final void setEndTime(long j) {
    this.endTime = j;
  }

  public final void setLabel(String str) {
    this.label = str;
  }

  public final void setOptional(boolean z) {
    this.optional = z;
  }

  public final void setStartTime(long j) {
    this.startTime = j;
  }
}
