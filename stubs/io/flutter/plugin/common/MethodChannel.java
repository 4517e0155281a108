// Stand-in for the Flutter engine's io.flutter.plugin.common, which no registry here serves.
package io.flutter.plugin.common;

/**
 * A named channel; its handler is handed to the messenger, which delivers the channel's calls.
 */
public final class MethodChannel {

  private final BinaryMessenger messenger;
  private final String name;

  public MethodChannel(BinaryMessenger messenger, String name) {
    this.messenger = messenger;
    this.name = name;
  }

  public void setMethodCallHandler(MethodCallHandler handler) {
    messenger.setMessageHandler(name, handler);
  }

  public interface MethodCallHandler {

    void onMethodCall(MethodCall call, Result result);
  }

  /**
   * Flutter's Result also declares error(code, message, details), which this stub lacks.
   */
  public interface Result {

    void success(Object result);

    void notImplemented();
  }
}
