/*
 * The field carries the JSON key's own name, trans_result, and the getter returns null when the
 * answer was an error.
 */
package com.drarorix.translate.entity;

import java.util.List;

/**
 * The translation API's answer. An error answer has no trans_result.
 */
public class TransResultResp {
    private List<TransResult> trans_result;

    public List<TransResult> getTrans_result() {
        return trans_result;
    }
}
