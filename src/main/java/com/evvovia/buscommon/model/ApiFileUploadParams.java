package com.evvovia.buscommon.model;

/**
 * Payload of the file upload parameters answer: the upload token for the file store and the key
 * the file is stored under.
 */
public class ApiFileUploadParams {
    public String token;
    public String key;
}
