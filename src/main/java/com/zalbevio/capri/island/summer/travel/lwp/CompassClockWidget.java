/*
 * Builds a compass dial carrying a clock face with hour, minute and second hands, and rotates the
 * dial and the hands. loadTextures must run before layoutSprites, because the layout reads the
 * regions it creates. layoutSprites must run before updateClockHands, moveTo and getRoot, which
 * use the sprites and root it builds. rotateCompass skips its call until the compass sprite
 * exists. The clock sprite carries the three hands, and the root carries the clock and then the
 * compass.
 */
package com.zalbevio.capri.island.summer.travel.lwp;

import java.util.Calendar;

import org.andengine.c.c_2;
import org.andengine.c.d.a_2;

import com.zalbevio.wallpaper.SceneContext;

public class CompassClockWidget {

	/**
	 * Degrees per unit: 60 seconds or 60 minutes at 6 each, or 12 hours at 30 each, make 360.
	 * These fields are public and static, so a change affects every widget.
	 */
	public static float degreesPerSecond = 6f;
	public static float degreesPerMinute = 6f;
	public static float degreesPerHour = 30f;

	private SceneContext context;

	// Atlas
	private org.andengine.opengl.c.a.a.c atlas;

	// Regions
	private org.andengine.opengl.c.c.c compassTexture;
	private org.andengine.opengl.c.c.c clockTexture;
	private org.andengine.opengl.c.c.c hourTexture;
	private org.andengine.opengl.c.c.c minuteTexture;
	private org.andengine.opengl.c.c.c secondTexture;

	// Sprites
	private a_2 compassSprite;
	private a_2 clockSprite;
	private a_2 hourSprite;
	private a_2 minuteSprite;
	private a_2 secondSprite;

	// Root
	private c_2 root;

	public CompassClockWidget(SceneContext context) {
		this.context = context;
	}

	/**
	 * Load textures
	 */
	public void loadTextures() {
		// All five images are packed into this one 1024 by 1024 atlas, so together they must fit
		// in it.
		atlas = new org.andengine.opengl.c.a.a.c(context.getTextureManager(), 1024, 1024, org.andengine.opengl.c.f.b);
		compassTexture = org.andengine.opengl.c.a.a.b.a(atlas, context, "wheel/compas.png");
		clockTexture = org.andengine.opengl.c.a.a.b.a(atlas, context, "wheel/clock.png");
		hourTexture = org.andengine.opengl.c.a.a.b.a(atlas, context, "wheel/hour_hand.png");
		minuteTexture = org.andengine.opengl.c.a.a.b.a(atlas, context, "wheel/minute_hand.png");
		secondTexture = org.andengine.opengl.c.a.a.b.a(atlas, context, "wheel/second_hand.png");

		// A failure here is only printed, and the atlas is still loaded below.
		try {
			atlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
		} catch (final org.andengine.opengl.c.a.b.a.f ex) {
			ex.printStackTrace();
		}

		atlas.f();
	}

	/**
	 * Rotate the compass
	 */
	public void rotateCompass(final float angle) {
		// Before layoutSprites runs, the angle is dropped, not stored.
		if (compassSprite != null) {
			compassSprite.c(angle);
		}
	}

	/**
	 * Initialize the sprites and layout, centered on the given point
	 */
	public void layoutSprites(float centerX, float centerY) {
		// The root is placed at the center point minus half of the compass region's b() and c().
		// The compass sprite, placed at 0,0 inside the root, is then centered on the point.
		root = new org.andengine.c.a_2(centerX - compassTexture.b() / 2.0f, centerY - compassTexture.c() / 2.0f);

		// These offsets center the clock region within the compass region. For example, b() values
		// of 400 and 200 give x = 200 - 100 = 100.
		final float x = (compassTexture.b() / 2.0f) - (clockTexture.b() / 2.0f);
		final float y = (compassTexture.c() / 2.0f) - (clockTexture.c() / 2.0f);

		clockSprite = new a_2(x, y, clockTexture, context.getVertexBufferObjectManager());

		// All three hands use offsets computed from the hour region.
		final float handX = (clockTexture.b() / 2.0f) - (hourTexture.b() / 2.0f);
		final float handY = (clockTexture.c() / 2.0f) - (hourTexture.c() / 2.0f);

		this.hourSprite = new a_2(handX, handY, hourTexture, context.getVertexBufferObjectManager());
		clockSprite.b(this.hourSprite);

		this.minuteSprite = new a_2(handX, handY, minuteTexture, context.getVertexBufferObjectManager());
		clockSprite.b(this.minuteSprite);

		this.secondSprite = new a_2(handX, handY, secondTexture, context.getVertexBufferObjectManager());
		clockSprite.b(this.secondSprite);

		root.b(clockSprite);

		compassSprite = new a_2(0, 0, compassTexture, context.getVertexBufferObjectManager());
		root.b(compassSprite);
	}

	/**
	 * Update the clock hands
	 */
	public void updateClockHands() {
		final Calendar cal = Calendar.getInstance();
		final int seconds = cal.get(Calendar.SECOND);
		final int minutes = cal.get(Calendar.MINUTE);
		// Calendar.HOUR is the 12-hour value, 0 to 11, so one turn of the hour hand covers twelve
		// hours.
		final int hours = cal.get(Calendar.HOUR);

		secondSprite.c(seconds * degreesPerSecond);
		// The minute and hour hands also advance by the smaller units. At 3:30:00 the minute hand
		// is at 180 degrees and the hour hand at 3*30 + 30*0.5 = 105.
		minuteSprite.c((minutes * degreesPerMinute) + (degreesPerMinute / 60f) * seconds);
		hourSprite.c((hours * degreesPerHour) + (minutes * (degreesPerHour / 60f)) + (seconds * (degreesPerHour / 60f / 60f)));
	}

	/**
	 * Center to this point
	 */
	public void moveTo(final float x, final float y) {
		// Uses the same centering as layoutSprites, and needs the root it created.
		root.a_(x - (compassTexture.b() / 2.0f), y - (compassTexture.c() / 2.0f));
	}

	/**
	 * @return the root entity
	 */
	public c_2 getRoot() {
		return root;
	}

}
