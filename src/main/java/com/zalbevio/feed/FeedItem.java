package com.zalbevio.feed;

import java.io.Serializable;

/**
 * One item of the feed: its id, the link opened on touch and the path of its image. The feed's
 * items stand directly under its root element.
 */
public class FeedItem implements Serializable {

	public static final String ROOT_ELEMENT = "feed";
	public static final String ITEM_ELEMENT = "item";
	public static final String ID_ELEMENT = "id";
	public static final String URL_ELEMENT = "url";
	public static final String IMAGE_ELEMENT = "image";

	private String id;
	private String url;
	private String imagePath;

	public String getId() {
		return id;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(final String url) {
		this.url = url;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(final String imagePath) {
		this.imagePath = imagePath;
	}

}
