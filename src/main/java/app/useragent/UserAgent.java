/*
 * Builds a user-agent string from the prefix, a fixed " (3.1.7); " segment and the device's SDK
 * level.
 */
package app.useragent;

import android.os.Build;

import app.text.StringBuilderFactory;

public final class UserAgent {
   public static final String buildUserAgent(String prefix) {
      return StringBuilderFactory.create(prefix, " (3.1.7); ").append("Android (" + Build.VERSION.SDK_INT + ")").toString();
   }
}
