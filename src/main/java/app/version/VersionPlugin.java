/*
 * Answers version queries from a Flutter app over the "get_version" method channel. Registration
 * binds a new handler instance to the registrar's messenger. Each call is matched by method name.
 */
package app.version;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

public final class VersionPlugin implements MethodChannel.MethodCallHandler {

  public static final Companion companion = new Companion();

  public static final class Companion {
    private Companion() {
    }

    public final void register(PluginRegistry.Registrar registrar) {
      Intrinsics.checkParameterIsNotNull(registrar, "registrar");
      // The channel name must equal the one the Dart side uses, or calls never arrive.
      MethodChannel methodChannel = new MethodChannel(registrar.messenger(), "get_version");
      methodChannel.setMethodCallHandler(new VersionPlugin());
    }
  }

  public static final void registerWith(PluginRegistry.Registrar registrar) {
    companion.register(registrar);
  }

  @Override
  public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
    Intrinsics.checkParameterIsNotNull(methodCall, "call");
    Intrinsics.checkParameterIsNotNull(result, "result");
    if (methodCall.method.equals("getPlatformVersion")) {
      // A device reporting release 10 replies "Android 10".
      result.success("Android " + Build.VERSION.RELEASE);
    } else {
      // Any other method name is answered as not implemented instead of being left without a
      // reply.
      result.notImplemented();
    }
  }
}
