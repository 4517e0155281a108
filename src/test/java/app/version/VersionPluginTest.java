/*
 * Registers VersionPlugin with a registrar whose messenger stores handlers in a map. It sends two
 * calls over the get_version channel and collects each reply in arrival order.
 */
package app.version;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VersionPluginTest {

  @Test
  public void answersPlatformVersionAndNothingElse() {
    Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    // With a single method left on Registrar, a lambda returning channels' put serves as the whole
    // host.
    VersionPlugin.registerWith(() -> handlers::put);
    List<Object> replies = new ArrayList<>();
    MethodChannel.Result result = new MethodChannel.Result() {
      @Override
      public void success(Object reply) {
        replies.add(reply);
      }

      @Override
      public void notImplemented() {
        // A marker string keeps notImplemented replies in the same ordered list as success values.
        replies.add("notImplemented");
      }
    };
    handlers.get("get_version").onMethodCall(new MethodCall("getPlatformVersion"), result);
    handlers.get("get_version").onMethodCall(new MethodCall("getBatteryLevel"), result);
    // The expected text is "Android " plus Build.VERSION.RELEASE as Robolectric reports it, then
    // the marker for the unknown method.
    assertEquals(List.of("Android " + Build.VERSION.RELEASE, "notImplemented"), replies);
  }
}
