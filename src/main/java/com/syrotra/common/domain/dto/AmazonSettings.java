/*
 * Plain holder for three string settings: an access value, a bucket and a secret. Each field
 * starts null and changes only through its setter.
 */
package com.syrotra.common.domain.dto;

public class AmazonSettings {

    private String access;
    private String bucket;
    private String secret;

    public String getAccess() {
        return access;
    }

    public String getBucket() {
        return bucket;
    }

    public String getSecret() {
        return secret;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
