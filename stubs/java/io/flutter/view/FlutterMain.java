/*
 * Stand-in for io.flutter.view.FlutterMain (Flutter embedding), which no registry serves. There is
 * no native engine or Dart bundle to load, so initialization has nothing to do.
 */
package io.flutter.view;

import android.content.Context;

public class FlutterMain {
    private FlutterMain() {
    }

    public static void startInitialization(Context applicationContext) {
    }
}
