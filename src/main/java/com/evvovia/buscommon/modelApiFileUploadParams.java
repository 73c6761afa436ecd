package com.evvovia.buscommon;

/**
 * Payload of the file upload parameters answer: the upload token for the file store and the key
 * the file is stored under.
 */
public class modelApiFileUploadParams {
    public String token;
    public String key;
}
