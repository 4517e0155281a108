// Stand-in for the Flutter engine's io.flutter.plugin.common, which no registry here serves.
package io.flutter.plugin.common;

/**
 * The host's side of the channels: it keeps each channel's handler and delivers calls to it.
 */
public interface BinaryMessenger {

  /**
   * Flutter's version takes a BinaryMessageHandler that receives bytes, not a MethodCallHandler.
   */
  void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}
