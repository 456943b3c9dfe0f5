package com.obterex.marketing;

/**
 * Only an install event exists; trackEvent sends it as an Adjust event.
 */
public enum FPMEvent {
    FPMEventInstall(0);

    private int code;

    FPMEvent(int _code){
        this.code = _code;
    }

    public int getIntValue(){
        return code;
    }
}
