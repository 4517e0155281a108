/*
 * Opens a URI in a Custom Tab restricted to one browser package chosen by the resolver. When none
 * fits, a fallback takes over. PackageListFallback retries with its own package list and ends in
 * ViewFallback, which sends a plain VIEW intent.
 */
package app.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import android.support.customtabs.CustomTabsIntent;

import java.util.List;

public final class CustomTabsOpener {

  private static final CustomTabsResolver resolver = new CustomTabsResolver();

  public static class PackageListFallback implements CustomTabsFallback {

    private final List<String> packages;

    public PackageListFallback(List<String> packages) {
      this.packages = packages;
    }

    @Override
    public void launch(Context context, Uri uri, CustomTabsIntent customTabsIntent) {
      // If none of these packages fit, ViewFallback opens the URI instead.
      resolver.launchWithPackage(context, customTabsIntent, uri, packages, new ViewFallback());
    }
  }

  public static class ViewFallback implements CustomTabsFallback {

    @Override
    public void launch(Context context, Uri uri, CustomTabsIntent customTabsIntent) {
      // Copies the Custom Tabs intent's flags so the plain VIEW launch keeps the same launch
      // flags.
      context.startActivity(new Intent("android.intent.action.VIEW", uri).setFlags(customTabsIntent.intent.getFlags()));
    }
  }

  public static void open(Context context, CustomTabsIntent customTabsIntent, Uri uri, CustomTabsFallback customTabsFallback) {
    // Prefers the packages in DefaultFallback.packages; the caller's fallback may be null.
    resolver.launchWithPackage(context, customTabsIntent, uri, DefaultFallback.packages, customTabsFallback);
  }
}
