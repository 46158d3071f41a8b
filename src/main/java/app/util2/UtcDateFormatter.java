/*
 * Turns an ISO-8601 UTC instant string into text in the device's time zone, using a pattern the
 * caller gives. The class is a singleton reached through INSTANCE, and null arguments throw
 * through the Kotlin checks.
 */
package app.util2;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class UtcDateFormatter {
   public static final UtcDateFormatter INSTANCE = new UtcDateFormatter();

   private UtcDateFormatter() {
   }

   public final String formatInstant(String utcString, String outputFormatString) {
      Intrinsics.checkNotNullParameter(utcString, "utcString");
      Intrinsics.checkNotNullParameter(outputFormatString, "outputFormatString");
      // Instant.parse needs the full instant form ending in Z, such as "2024-01-10T20:00:00Z", and
      // throws DateTimeParseException otherwise. In a zone five and a half hours ahead of UTC,
      // that example becomes 11 January, 01:30.
      ZonedDateTime zonedDateTime = Instant.parse(utcString).atZone(ZoneId.systemDefault());
      // The pattern uses the default locale, so month names follow the device language.
      DateTimeFormatter formatter = DateTimeFormatter.ofPattern(outputFormatString);
      String formatted = formatter.format(zonedDateTime);
      Intrinsics.checkNotNullExpressionValue(formatted, "formatter.format(zonedDateTime)");
      return formatted;
   }
}
