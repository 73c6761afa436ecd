package com.evvovia.buscommon;

/**
 * Payload of the file upload parameters answer. No caller reads a member of it yet.
 */
public class modelApiFileUploadParams {
}
