// Stand-in for the UniSDK host framework (not rebuilt): what the host asks a channel to share.
package com.netease.ntunisdk.base;

public class ShareInfo
{
	private String type, scope, title, text, link, image, toUser;

	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
	public String getScope() { return scope; }
	public void setScope(String scope) { this.scope = scope; }
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public String getText() { return text; }
	public void setText(String text) { this.text = text; }
	public String getLink() { return link; }
	public void setLink(String link) { this.link = link; }
	public String getImage() { return image; }
	public void setImage(String image) { this.image = image; }
	public String getToUser() { return toUser; }
	public void setToUser(String toUser) { this.toUser = toUser; }
}
