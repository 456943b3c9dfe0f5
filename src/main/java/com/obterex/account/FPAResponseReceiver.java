/*
 * Declares a class with a private log tag and an empty public constructor.
 */
package com.obterex.account;

public class FPAResponseReceiver{
    private String LOG_TAG = "FPARequestParamsGenerator";

    public FPAResponseReceiver() {}

}
