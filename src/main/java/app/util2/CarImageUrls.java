/*
 * Builds a PNG image URL by lowercasing a model name, deleting its spaces and appending it with
 * ".png" to a fixed base, so "Big SUV" gives a path ending in "bigsuv.png".
 */
package app.util2;

public abstract class CarImageUrls {

	public static String getCarImageUrl(String modelName) {
		String baseUrl = "https://www.carimages.example/images/app_images/car_selection/";
		return String.format("%s%s.png", baseUrl, modelName.toLowerCase().replaceAll(" ", ""));
	}

	public static String getSelectedCarImageUrl(PreferenceHelper preferenceHelper) {
		String baseUrl = "https://www.carimages.example/images/app_images/car_selection/";
		// The empty default would leave just ".png" after the base.
		String modelGroup = preferenceHelper.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", "");
		return String.format("%s%s.png", baseUrl, modelGroup.toLowerCase().replaceAll(" ", ""));
	}
}
