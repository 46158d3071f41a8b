package dorravex;

/**
 * Requests issued by the dorravex screen; results arrive through DorravexResultListener.
 */
public interface DorravexSearchActions {

    void search(String query, String modelName);

    void fetchDorravex(String vehicleName, String uniqueCode, int selectedSlug);

}
