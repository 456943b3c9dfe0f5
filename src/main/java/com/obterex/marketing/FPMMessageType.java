/*
 * Kinds of deferred SDK calls that FPMController replays after setup; each constant carries a
 * fixed int code.
 */
package com.obterex.marketing;

public enum FPMMessageType {
    FPMMessageMatMeasureSession(0),
    FPMMessageChartboostStart(1),
    FPMMessageAdjustResume(4),
    FPMMessageMatSetUserId(5),
    FPMMessageAdjustSetUserId(7);

    private int code;

    FPMMessageType(int _code) {
        this.code = _code;
    }

    public int getIntValue() {
        return code;
    }
}
