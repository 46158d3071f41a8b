package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFUUploadOwnedVehicleDocumentRequest;

import java.io.File;

/**
 * Builder class to create [MFUUploadOwnedVehicleDocumentRequest] instance
 *
 * @property file the document file to be uploaded
 * @property fileType the mime type of the document to be uploaded
 * @property chassisNumber the chassis number of the vehicle to which the document belongs
 * @property documentDescription description for the document being uploaded
 * @property startDate optional start date of the document
 * @property endDate optional end date of the document
 * @property companyName optional company name for the document
 * @property userId the user id of the user
 * @property authToken the auth token to be set in the headers for request
 *
 * @param file the document file to be uploaded
 * @param fileType the mime type of the document to be uploaded
 * @param chassisNumber the chassis number of the vehicle to which the document belongs
 * @param documentDescription description for the document being uploaded
 */
@SuppressWarnings("unused")
public final class MFUUploadOwnedVehicleDocumentRequestBuilder {

    private final File file;
    private final String fileType;
    private final String chassisNumber;
    private final String documentDescription;
    /**
     * The optional date and company fields start as empty strings, so the request gets "" rather
     * than null when they are not set.
     */
    private String startDate;
    private String endDate;
    private String companyName;
    /**
     * userId, scMileId and authToken have no default and reach the request as null when not set.
     */
    private String userId;
    private String scMileId;
    private String authToken;

    public MFUUploadOwnedVehicleDocumentRequestBuilder(@NonNull File file,
                                                       @NonNull String fileType,
                                                       @NonNull String chassisNumber,
                                                       @NonNull String documentDescription) {
        // The file is stored as given; nothing here checks that it exists or is readable.
        this.file = file;
        // The mime type string is taken as is, with no format check.
        this.fileType = fileType;
        this.chassisNumber = chassisNumber;
        this.documentDescription = documentDescription;
        // These defaults are needed because the fields are not final; without them, unset values
        // would reach the request as null.
        this.endDate = "";
        this.startDate = "";
        this.companyName = "";
    }

    /**
     * Used to set the header auth token
     *
     * @param authToken the auth token to be set in the headers for request
     * @return [MFUUploadOwnedVehicleDocumentRequestBuilder] object for chaining other operations
     */
    public MFUUploadOwnedVehicleDocumentRequestBuilder setAuthToken(@NonNull String authToken) {
        this.authToken = authToken;
        return this;
    }

    /**
     * Used to set the company name for the document, optional parameter
     *
     * @param companyName the company name for the document
     * @return [MFUUploadOwnedVehicleDocumentRequestBuilder] object for chaining other operations
     */
    public MFUUploadOwnedVehicleDocumentRequestBuilder setCompanyName(@NonNull String companyName) {
        this.companyName = companyName;
        return this;
    }

    /**
     * Used to set the end date of the document, optional parameter
     *
     * @param endDate the end date for the document
     * @return [MFUUploadOwnedVehicleDocumentRequestBuilder] object for chaining other operations
     */
    public MFUUploadOwnedVehicleDocumentRequestBuilder setEndDate(@NonNull String endDate) {
        // Dates are plain Strings. No format check, and no check against the start date, is made
        // here.
        this.endDate = endDate;
        return this;
    }

    /**
     * Used to set the sc mile id, optional parameter
     *
     * @param scMileId the sc mile id for the document
     * @return [MFUUploadOwnedVehicleDocumentRequestBuilder] object for chaining other operations
     */
    public MFUUploadOwnedVehicleDocumentRequestBuilder setSCMileId(@NonNull String scMileId) {
        // Unlike the dates and company name, this has no empty-string default, so it stays null
        // unless set.
        this.scMileId = scMileId;
        return this;
    }

    /**
     * Used to set the start date of the document, optional parameter
     *
     * @param startDate the start date for the document
     * @return [MFUUploadOwnedVehicleDocumentRequestBuilder] object for chaining other operations
     */
    public MFUUploadOwnedVehicleDocumentRequestBuilder setStartDate(@NonNull String startDate) {
        this.startDate = startDate;
        return this;
    }

    /**
     * Used to set the user id to be used in the header
     *
     * @param userId the user id to be set in the headers for request
     * @return [MFUUploadOwnedVehicleDocumentRequestBuilder] object for chaining other operations
     */
    public MFUUploadOwnedVehicleDocumentRequestBuilder setUserId(@NonNull String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Method to build the [MFUUploadOwnedVehicleDocumentRequest] using the configuration set
     */
    public MFUUploadOwnedVehicleDocumentRequest build() {
        // Ten positional arguments, mostly Strings. The order startDate, endDate, companyName,
        // userId, scMileId, authToken must match the request constructor, since a swap would still
        // compile.
        return new MFUUploadOwnedVehicleDocumentRequest(file, fileType, chassisNumber, documentDescription,
                startDate, endDate, companyName, userId, scMileId, authToken);
    }
}
