/*
 * Declares a single callback, launch, which gets the context, the link and the prepared custom tab
 * intent so it can open the link another way.
 */
package app.customtabs;

import android.content.Context;
import android.net.Uri;

import android.support.customtabs.CustomTabsIntent;

/**
 * Opens the link another way when no allowed package can show it in a custom tab.
 */
public interface CustomTabsFallback {

  void launch(Context context, Uri uri, CustomTabsIntent customTabsIntent);
}
