/*
 * Runs MapActivity under Robolectric, draws its map view into a bitmap of the view's size and
 * saves that as a PNG, printing the absolute path.
 */
package EMap.example;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import EMap.OV_MapView.OV_MapView;

/**
 * Runs the example under Robolectric and writes the map view's picture to
 * target/example-map.png (README: "The example").
 */
@RunWith(RobolectricTestRunner.class)
public class MapExample {
	@Test
	public void run() throws IOException {
		// setup drives the activity through creation, so onCreate has built the map before the
		// view is fetched.
		OV_MapView view = Robolectric.buildActivity(MapActivity.class).setup().get().getMapView();
		Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(picture));
		File out = new File("target/example-map.png").getAbsoluteFile();
		try (FileOutputStream o = new FileOutputStream(out)) {
			// PNG is lossless, so the quality value 100 has no effect on the output.
			picture.compress(Bitmap.CompressFormat.PNG, 100, o);
		}
		System.out.println("The example's map view is in " + out);
	}
}
