package com.obterex.marketing;

/**
 * Only an install event exists; trackEvent sends it as an Adjust event.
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
