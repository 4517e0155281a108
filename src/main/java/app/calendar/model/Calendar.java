/*
 * Pairs a calendar's required id and display name with a selected flag that starts false and
 * changes only through setSelected.
 */
package app.calendar.model;

import kotlin.jvm.internal.Intrinsics;

public final class Calendar {

  private final String calendarId;
  private final String displayName;
  private boolean selected;

  public Calendar(String id, String name) {
    Intrinsics.checkParameterIsNotNull(id, "id");
    Intrinsics.checkParameterIsNotNull(name, "name");
    this.calendarId = id;
    this.displayName = name;
  }

  public final void setSelected(boolean z) {
    this.selected = z;
  }

  public final boolean isSelected() {
    return this.selected;
  }
}
