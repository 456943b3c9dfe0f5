// Stand-in for the UniSDK host framework (not rebuilt): one friend as the host receives it.
package com.netease.ntunisdk.base;

public class AccountInfo
{
	private String accountId, icon, nickname;

	public void setAccountId(String accountId) { this.accountId = accountId; }
	public void setIcon(String icon) { this.icon = icon; }
	public void setNickname(String nickname) { this.nickname = nickname; }

	@Override
	public String toString()
	{
		return accountId + " " + nickname + " " + icon;
	}
}
