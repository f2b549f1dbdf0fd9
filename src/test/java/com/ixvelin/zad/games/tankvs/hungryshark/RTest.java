/*
 * Robolectric tests that reflect over every generated resource constant, confirm each id resolves
 * to its declared type and entry name, then check that drawables decode, raw files are non-empty,
 * and the application's icon and banner point at the expected drawables.
 */
package com.ixvelin.zad.games.tankvs.hungryshark;

import static org.junit.Assert.*;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RTest {

	private final Resources res = RuntimeEnvironment.getApplication().getResources();

	/**
	 * Reads the static id with a null receiver and returns it only after both name checks pass, so
	 * loaders never get a mismatched id.
	 */
	private int check(Field f, String type) throws Exception {
		int id = f.getInt(null);
		assertEquals(type, res.getResourceTypeName(id));
		assertEquals(f.getName(), res.getResourceEntryName(id));
		return id;
	}

	@Test
	public void drawablesDecode() throws Exception {
		for (Field f : R.drawable.class.getFields()) {
			// A null bitmap means decoding failed; the field name labels the failure.
			assertNotNull(f.getName(), BitmapFactory.decodeResource(res, check(f, "drawable")));
		}
	}

	@Test
	public void rawFilesRead() throws Exception {
		for (Field f : R.raw.class.getFields()) {
			try (InputStream in = res.openRawResource(check(f, "raw"))) {
				assertTrue(f.getName(), in.readAllBytes().length > 0);
			}
		}
	}

	@Test
	public void applicationStartsWithIconAndBanner() {
		ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
		assertEquals(R.drawable.icon, info.icon);
		assertEquals(R.drawable.banner, info.banner);
	}
}
