/*
 * Picks which installed package should show a URI in a Custom Tab. It accepts only packages from a
 * caller's list that also expose a Custom Tabs service. The system's default VIEW handler wins
 * when it qualifies. Otherwise the list's order decides among all qualifying handlers.
 * launchWithPackage then either launches with that package or hands off to a fallback.
 */
package app.customtabs;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import android.support.customtabs.CustomTabsIntent;

import java.util.ArrayList;
import java.util.List;

class CustomTabsResolver {

  /**
   * Returns the package of the activity the system picks for VIEW, or null if nothing handles the
   * URI.
   */
  private String resolveViewPackage(PackageManager packageManager, Uri uri) {
    ResolveInfo resolveActivity = packageManager.resolveActivity(new Intent("android.intent.action.VIEW", uri), 0);
    if (resolveActivity != null) {
      return resolveActivity.activityInfo.packageName;
    }
    return null;
  }

  /**
   * Iterates the first list so its order decides: with list [a, b] and matches [b, a], the result
   * is a.
   */
  private String findFirstMatch(List<String> list, List<String> list2) {
    for (String next : list) {
      if (list2.contains(next)) {
        return next;
      }
    }
    return null;
  }

  private List<String> queryCustomTabsPackages(PackageManager packageManager, List<String> list, Uri uri) {
    // MATCH_ALL on API 23+, otherwise MATCH_DEFAULT_ONLY
    int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PackageManager.MATCH_ALL : PackageManager.MATCH_DEFAULT_ONLY;
    List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(new Intent("android.intent.action.VIEW", uri), flags);
    // The caller's list only sizes the result; the results come from the query.
    List<String> arrayList = new ArrayList<>(list.size());
    for (ResolveInfo resolveInfo : queryIntentActivities) {
      String str = resolveInfo.activityInfo.packageName;
      if (hasCustomTabsService(packageManager, str)) {
        arrayList.add(str);
      }
    }
    return arrayList;
  }

  /**
   * Returns null when no package in the list both handles the URI and offers the service.
   */
  String resolvePackage(PackageManager packageManager, List<String> list, Uri uri) {
    String resolveViewPackage = resolveViewPackage(packageManager, uri);
    // The default handler is taken directly only if it is listed and has the service.
    if (resolveViewPackage != null && list.contains(resolveViewPackage) && hasCustomTabsService(packageManager, resolveViewPackage)) {
      return resolveViewPackage;
    }
    List<String> queryCustomTabsPackages = queryCustomTabsPackages(packageManager, list, uri);
    if (queryCustomTabsPackages.isEmpty()) {
      return null;
    }
    return findFirstMatch(list, queryCustomTabsPackages);
  }

  /**
   * Resolves the package first; the fallback runs only when nothing resolved.
   */
  void launchWithPackage(Context context, CustomTabsIntent customTabsIntent, Uri uri, List<String> list, CustomTabsFallback customTabsFallback) {
    String resolvePackage = resolvePackage(context.getPackageManager(), list, uri);
    if (resolvePackage == null && customTabsFallback != null) {
      customTabsFallback.launch(context, uri, customTabsIntent);
      return;
    }
    // When the fallback is null and nothing resolved, this sets a null package, so no package is
    // enforced and the system chooses the handler.
    customTabsIntent.intent.setPackage(resolvePackage);
    customTabsIntent.launchUrl(context, uri);
  }

  /**
   * A package counts as supporting Custom Tabs if a service answers the CustomTabsService action
   * inside it.
   */
  boolean hasCustomTabsService(PackageManager packageManager, String str) {
    return packageManager.resolveService(new Intent("android.support.customtabs.action.CustomTabsService").setPackage(str), 0) != null;
  }
}
