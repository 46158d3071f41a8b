package com.fenlanix.Live.vehicles;

import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.activities.MyDocumentsActivity;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUUploadOwnedVehicleDocumentRequestBuilder;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My documents: a document uploaded for the selected vehicle fills its tile. */
@RunWith(RobolectricTestRunner.class)
public class MyDocumentsTest extends SignedIn {

    @Test
    public void listsTheVehiclesUploadedDocument() throws Exception {
        File file = File.createTempFile("registration", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // As the import screen sends an RC: its type and name, and its dates.
        call(new MFUUploadOwnedVehicleDocumentRequestBuilder(file, "RC", CHASSIS, "RC")
                .setStartDate("10-03-2023").setEndDate("09-03-2038").setAuthToken(token()).build());

        MyDocumentsActivity activity = Robolectric.buildActivity(MyDocumentsActivity.class).setup().get();
        waitFor(() -> shows(activity, "Expiry Date : 09-03-2038"));
    }
}
