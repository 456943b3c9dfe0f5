/*
 * Login states passed to StateHandler callbacks, each carrying a fixed integer from 0 to 6 in
 * declaration order.
 */
package com.obterex.account;

public enum FPAccountState {
    LOGGED_IN_EXPRESS(0),
    LOGGED_IN_FACEBOOK(1),
    LOGGED_IN_EMAIL(2),
    LOGOUT(3),
    NO_CHANGE(4),
    NOT_LOGGED_IN(5),
    ERROR(6);

    private int state;

    private FPAccountState(int state) {
        this.state = state;
    }

    public int getIntValue() {
        return this.state;
    }
}
