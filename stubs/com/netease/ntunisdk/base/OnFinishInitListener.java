// Stand-in for the UniSDK host framework (not rebuilt): the host's listener for a channel's init result.
package com.netease.ntunisdk.base;

public interface OnFinishInitListener
{
	void finishInit(int code);
}
