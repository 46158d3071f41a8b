package je;

import java.util.Map;

/**
 * Occupation codes of the profile form: the occupation master maps each code to its name.
 */
public final class OccupationUtils {

    private OccupationUtils() {
    }

    /**
     * The code sent when no occupation was chosen: none.
     */
    public static String getDefaultOccupationCode() {
        return "";
    }

    /**
     * The code whose name is value, or null when no entry has that name.
     */
    public static String findKeyByValue(Map<?, ?> map, String value) {
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (entry.getValue() != null && entry.getValue().equals(value)) {
                return String.valueOf(entry.getKey());
            }
        }
        return null;
    }
}
