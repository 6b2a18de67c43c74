/*
 * Read-only holder; dst has no setter, so it keeps whatever the response parsing wrote into it, or
 * null.
 */
package com.drarorix.translate.entity;

/**
 * One entry of trans_result; dst is the translation.
 */
public class TransResult {
    private String dst;

    public String getDst() {
        return dst;
    }
}
