// Stand-in for the Flutter engine's io.flutter.plugin.common, which no registry here serves.
package io.flutter.plugin.common;

public interface PluginRegistry {

  /**
   * What the host hands a plug-in when it registers it.
   */
  interface Registrar {

    /**
     * Flutter's Registrar declares many more methods, and keeping only this one makes it a lambda
     * target.
     */
    BinaryMessenger messenger();
  }
}
