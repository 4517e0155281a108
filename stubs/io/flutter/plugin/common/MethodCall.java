// Stand-in for the Flutter engine's io.flutter.plugin.common, which no registry here serves.
package io.flutter.plugin.common;

/**
 * A call from the Dart side: the method's name.
 */
public final class MethodCall {

  public final String method;

  /**
   * Flutter's MethodCall also takes and holds arguments, but this stub keeps only the name.
   */
  public MethodCall(String method) {
    this.method = method;
  }
}
