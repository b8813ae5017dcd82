/*
 * A wallpaper engine built on the base engine that keeps a typed reference to its wallpaper
 * service.
 */
package com.zalbevio.capri.island.summer.travel.lwp;

import com.zalbevio.wallpaper.BaseWallpaperEngine;

public class WallpaperEngine extends BaseWallpaperEngine {

	final WallpaperService service;

	protected WallpaperEngine(WallpaperService aService) {
		super(aService);
		this.service = aService;

	}

}
