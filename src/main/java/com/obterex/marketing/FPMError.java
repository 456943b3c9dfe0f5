/*
 * Result codes given to setup handlers, each tied to a fixed int. fromInt maps an int back,
 * caching values() on first use; unmatched codes, such as 9, return FPMErrorNone.
 */
package com.obterex.marketing;

public enum FPMError {
	FPMErrorNone(0),
	FPMErrorLoadConfigFailed(1),
	FPMErrorSetupIncompletely(2),
	FPMErrorSetupFailed(3),
	FPMErrorUnknown(4);

	private int errorCode;

	FPMError(int _errorCode){
		this.errorCode = _errorCode;
	}

	public int getIntValue(){
		return errorCode;
	}

	private static FPMError[] cachedValues = null;

	public static FPMError fromInt(int code){
		if(cachedValues == null){
			cachedValues = FPMError.values();
		}

		FPMError ret = FPMErrorNone;
		for(FPMError e : cachedValues){
			if(e.getIntValue() == code){
				ret = e;
				break;
			}
		}

		return ret;
	}
}
