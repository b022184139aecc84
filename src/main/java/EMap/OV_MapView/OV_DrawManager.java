/*
 * Exposes bitmap lookup by symbol and part id and rectangle registration; as written, getBitmap
 * yields null and addRect yields false.
 */
package EMap.OV_MapView;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * 绘制库的加载管理
 *
 */
public class OV_DrawManager {
	private static final String TAG = "OV_DrawManager";
	
	public Bitmap getBitmap(int symId,int partId)
	{
		return null;
	}
	
	public boolean addRect(int partId,RectF rf)
	{
		return false;
	}
	
	public String toString() {
		return TAG;
	}
}
