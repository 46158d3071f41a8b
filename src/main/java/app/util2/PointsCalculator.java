/*
 * Static helpers that multiply amounts and build a tax summary as a JSON object.
 */
package app.util2;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PointsCalculator {
    public static Double multiplyRounded(Double a, Double b) {
        // Rounds the product to two decimals, e.g. 2.345 × 2 = 4.69 → 469.0 → 469 → 4.69.
        return Math.round(a * b * 100) / 100d;
    }

    public static int multiplyTruncated(Double a, Double b) {
        // The cast truncates toward zero, e.g. 2.9 × 1.5 = 4.35 gives 4 and -4.35 gives -4.
        return (int) (a * b);
    }

    public static JSONObject computeTaxBreakdown(Double price, Double taxRate, Double discount) {
        JSONObject data = new JSONObject();
        try {
            // Tax is charged on the discounted price: price 100, discount 10, rate 18 gives
            // taxAmount 16.2 and finalAmount 106.2.
            price = price - discount;
            Double taxAmount = multiplyRounded(taxRate / 100, price.doubleValue());
            Double finalAmount = multiplyRounded(1.0d, (price.doubleValue() + taxAmount.doubleValue()));
            data.put("taxAmount", taxAmount);
            data.put("finalAmount", finalAmount);
        } catch (JSONException | NumberFormatException e) {
            // On failure the message is shown and the object is returned with whatever keys were
            // put before the failure.
            MessageHelper.showInfo(e.getMessage());
        }
        return data;
    }
}
