package com.obterex.marketing;

/**
 * Only an install event exists and trackEvent ignores it.
 */
public enum FPMEvent {
    FPMEventInstall(0);

    private int errorCode;

    FPMEvent(int _errorCode){
        this.errorCode = _errorCode;
    }

    public int getIntValue(){
        return errorCode;
    }
}
