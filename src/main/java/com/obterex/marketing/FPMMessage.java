/*
 * Carries one FPMMessageType, held in the queue until its service is set up.
 */
package com.obterex.marketing;

public class FPMMessage {

    private FPMMessageType type;

    public FPMMessage(FPMMessageType _type) {
        this.type = _type;
    }

    public FPMMessageType getType(){ return this.type; }

}
