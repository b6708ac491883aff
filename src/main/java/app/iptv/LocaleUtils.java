/*
 * Returns the locale's BCP 47 language tag, such as en-US, through Locale.toLanguageTag.
 */
package app.iptv;

import java.util.Locale;

public abstract class LocaleUtils {
  public static String toLanguageTag(Locale receiver) {
    return receiver.toLanguageTag();
  }
}
