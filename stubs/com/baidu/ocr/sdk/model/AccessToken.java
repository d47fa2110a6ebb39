/* Stand-in for the Baidu OCR SDK (not served): the service token. */
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private final String accessToken;

    AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
