/*
 * Drives the library from a Robolectric test and checks nothing. It registers VersionPlugin with a
 * registrar whose messenger stores handlers in a map, then calls its channel twice. Next it
 * installs a browser with a Custom Tabs service in the shadow package manager and opens a link.
 * Last, it builds a calendar event. Every step only prints, so wrong output never fails the run.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;

import app.calendar.model.Attendee;
import app.calendar.model.Event;
import app.customtabs.CustomTabsOpener;
import app.version.VersionPlugin;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Plays the Flutter host for the plug-in, then uses the library as an app would. Prints; asserts
 * nothing. Run with: mvn -B test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

  @Test
  public void run() throws Exception {
    Map<String, MethodChannel.MethodCallHandler> channels = new HashMap<>();
    // Registrar has only messenger() here, so a lambda fits, and BinaryMessenger's one method has
    // Map.put's shape, so channels::put records each channel name with its handler.
    VersionPlugin.registerWith(() -> channels::put);
    // The plug-in does not answer the second name, and VersionPluginTest expects notImplemented
    // for it.
    for (String method : new String[]{"getPlatformVersion", "getBatteryLevel"}) {
      // get returns null, so this line throws, if the plug-in registered under a name other than
      // get_version.
      channels.get("get_version").onMethodCall(new MethodCall(method), new MethodChannel.Result() {
        @Override
        public void success(Object result) {
          System.out.println("get_version " + method + " -> " + result);
        }

        @Override
        public void notImplemented() {
          System.out.println("get_version " + method + " -> not implemented");
        }
      });
    }

    Application context = RuntimeEnvironment.getApplication();
    ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
    ComponentName browser = new ComponentName("com.android.chrome", "com.android.chrome.Main");
    packageManager.addActivityIfNotPresent(browser);
    IntentFilter view = new IntentFilter("android.intent.action.VIEW");
    view.addDataScheme("https");
    // The activity handles VIEW on https, so it resolves for the link opened below.
    packageManager.addIntentFilterForActivity(browser, view);
    ComponentName service = new ComponentName("com.android.chrome", "com.android.chrome.Tabs");
    packageManager.addServiceIfNotPresent(service);
    // Exporting the Custom Tabs service action makes the package eligible for a custom tab, and
    // CustomTabsOpenerTest shows a browser without it is skipped.
    packageManager.addIntentFilterForService(service, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
    CustomTabsOpener.open(context, new CustomTabsIntent.Builder().build(), Uri.parse("https://example.com"), new CustomTabsOpener.ViewFallback());
    // getNextStartedActivity gives the intent the shadow application recorded, or null if nothing
    // started.
    System.out.println("started " + shadowOf(context).getNextStartedActivity());

    Event event = new Event("Planning");
    // Times are epoch milliseconds: 1_700_003_600_000 minus 1_700_000_000_000 is 3,600,000, one
    // hour.
    event.setBegin(1_700_000_000_000L);
    event.setEnd(1_700_003_600_000L);
    // getAttendees returns the event's own list, so adding to it changes the event and the print
    // reports 2.
    event.getAttendees().add(new Attendee("Ann"));
    event.getAttendees().add(new Attendee("Bob"));
    System.out.println("event " + event.getTitle() + " " + event.getBegin() + ".." + event.getEnd() + ", "
        + event.getAttendees().size() + " attendees");
  }
}
