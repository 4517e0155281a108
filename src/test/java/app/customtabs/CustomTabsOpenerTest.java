/*
 * Exercises CustomTabsOpener.open under Robolectric. Each test installs browsers with install,
 * calls open with a fallback and inspects the next started intent. A custom tab is recognized by
 * the session extra, the target package and the link, while fallbacks start plain VIEW intents
 * without the session extra. The cases cover the default handler's precedence, list order,
 * skipping packages without the service, both shipped fallbacks and a null fallback.
 */
package app.customtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class CustomTabsOpenerTest {

  /**
   * JUnit builds a new instance per test and Robolectric resets the application, so fields and
   * installed packages never carry between tests.
   */
  private final Application context = RuntimeEnvironment.getApplication();
  private final ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
  private final Uri uri = Uri.parse("https://example.com/page");
  /**
   * This is built per test because the flag test adds FLAG_ACTIVITY_NEW_TASK to its intent.
   */
  private final CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();

  /** Installs a browser that handles https links and, if asked, exports the Custom Tabs service. */
  private ComponentName install(String packageName, boolean customTabsService) throws Exception {
    ComponentName activity = new ComponentName(packageName, packageName + ".Browser");
    packageManager.addActivityIfNotPresent(activity);
    packageManager.addIntentFilterForActivity(activity, viewFilter());
    if (customTabsService) {
      ComponentName service = new ComponentName(packageName, packageName + ".Tabs");
      packageManager.addServiceIfNotPresent(service);
      packageManager.addIntentFilterForService(service, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
    }
    return activity;
  }

  private static IntentFilter viewFilter() {
    IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
    // CATEGORY_DEFAULT lets the activity answer an implicit VIEW intent started through
    // startActivity.
    view.addCategory(Intent.CATEGORY_DEFAULT);
    view.addDataScheme("https");
    return view;
  }

  private Intent open(CustomTabsFallback fallback) {
    CustomTabsOpener.open(context, customTabsIntent, uri, fallback);
    // This takes and clears the recorded intent, so a second open in one test reads its own
    // launch.
    return shadowOf(context).getNextStartedActivity();
  }

  private static void assertCustomTab(String packageName, Intent started, Uri uri) {
    // CustomTabsIntent.Builder always puts the session extra into its intent, so the extra tells a
    // custom tab apart from a plain VIEW.
    assertTrue(started.hasExtra(CustomTabsIntent.EXTRA_SESSION));
    assertEquals(packageName, started.getPackage());
    assertEquals(uri, started.getData());
  }

  @Test
  public void opensLinkInListedBrowserCustomTab() throws Exception {
    install("com.android.chrome", true);
    assertCustomTab("com.android.chrome", open(new CustomTabsOpener.ViewFallback()), uri);
  }

  @Test
  public void defaultHandlerOnTheListWinsOverListOrder() throws Exception {
    install("com.android.chrome", true);
    ComponentName beta = install("com.chrome.beta", true);
    // Making beta the default https handler lets it beat com.android.chrome, which is earlier in
    // the list.
    context.getPackageManager().addPreferredActivity(viewFilter(), IntentFilter.MATCH_CATEGORY_SCHEME, null, beta);
    assertCustomTab("com.chrome.beta", open(null), uri);
  }

  @Test
  public void otherwiseFirstListedPackageWithServiceWins() throws Exception {
    ComponentName unlisted = install("org.example.browser", true);
    context.getPackageManager().addPreferredActivity(viewFilter(), IntentFilter.MATCH_CATEGORY_SCHEME, null, unlisted);
    install("com.chrome.canary", true);
    install("com.chrome.beta", false);
    install("com.chrome.dev", true);
    // The unlisted default is ignored and beta lacks the service. Dev precedes canary in the list,
    // so dev wins.
    assertCustomTab("com.chrome.dev", open(null), uri);
  }

  @Test
  public void viewFallbackStartsPlainViewWithTheCustomTabFlags() throws Exception {
    install("com.android.chrome", false);
    customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    Intent started = open(new CustomTabsOpener.ViewFallback());
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals(uri, started.getData());
    // The fallback copies the custom tab intent's flags, which here include
    // FLAG_ACTIVITY_NEW_TASK.
    assertEquals(customTabsIntent.intent.getFlags(), started.getFlags());
    assertFalse(started.hasExtra(CustomTabsIntent.EXTRA_SESSION));
    // No package is set, so the system picks the handler.
    assertNull(started.getPackage());
  }

  @Test
  public void packageListFallbackTriesItsOwnListThenPlainView() throws Exception {
    install("org.example.browser", true);
    // The package org.example.other is not installed, so the fallback moves on to
    // org.example.browser, which has the service.
    assertCustomTab("org.example.browser", open(new CustomTabsOpener.PackageListFallback(Arrays.asList("org.example.other", "org.example.browser"))), uri);
    // When no package in its list is usable, this fallback ends in a plain VIEW.
    Intent started = open(new CustomTabsOpener.PackageListFallback(Arrays.asList("org.example.other")));
    assertFalse(started.hasExtra(CustomTabsIntent.EXTRA_SESSION));
    assertEquals(uri, started.getData());
  }

  @Test
  public void withoutFallbackTheCustomTabStartsUnrestricted() throws Exception {
    install("org.example.browser", true);
    // With no fallback and no listed package installed, the custom tab still starts, with no
    // package set.
    assertCustomTab(null, open(null), uri);
  }
}
