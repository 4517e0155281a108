/*
 * Holds one shared list of package names, built by Arrays.asList, so add or remove throws while
 * set still works.
 */
package app.customtabs;

import java.util.Arrays;
import java.util.List;

/**
 * The browser packages that CustomTabsOpener.open prefers, in priority order.
 */
public final class DefaultFallback {

  public static final List<String> packages = Arrays.asList(
      "com.android.chrome", "com.chrome.beta", "com.chrome.dev", "com.chrome.canary",
      "com.google.android.apps.chrome");
}
