/*
 * Declares an enum with no constants, so no instance of it can exist.
 */
package com.obterex.account.gcm;

public enum FPGcmController {
    ;
}
