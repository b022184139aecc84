/*
 * Double-buffers map rendering in two ARGB bitmaps sized to the view, with width and height
 * rounded up to even. Create binds the view and sizes the buffers. Begin paints a grey background
 * and a 10-pixel grid, aligned to a display point, into the front bitmap mPFb1. Flip exchanges
 * which bitmap is front and which is back, and Draw blits the front one onto a canvas. Begin and
 * Draw do nothing until Create has bound a view, and Delete unbinds it so that Create can run
 * again.
 */
package EMap.OV_MapView;

import EMap.IO_Base.IEBase;
import EMap.IO_Base.IELog;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * OV_FrameBuffer
 * 交换帧缓存 地图绘制分层绘制 状态管理
 *
 */
class OV_FrameBuffer {
	private OV_MapView mView = null;
	
	/**
	 * 显示坐标
	 */
	final private IEBase.lPoint_t mPoint = new IEBase.lPoint_t();
	
	/**
	 * 显示区域
	 */
	final private IEBase.lRect_t mRange = new IEBase.lRect_t(); 
	
	/**
	 * 内部辅助显示对象
	 */
	public Bitmap mPFb1;
	public Bitmap mPFb2;
	
	/**
	 * BITMAP 显示区域
	 */
	public static Bitmap mFb1 = null;
	/**
	 * Both bitmaps are static, so every instance shares them; Create reuses them when the size
	 * already matches and otherwise replaces them for all instances.
	 */
	public static Bitmap mFb2 = null;
	
	/**
	 * 内部FB辅助标示
	 */
	private int mFbNo = 1;

	/**
	 * 保存显示区域的宽高
	 */
	public int mWid = 0;
	public int mHei = 0;
	
	/**
	 * OV_FB_NO
	 * FB 区域标识， 帮助 拷贝区域和交换区域时区域判定 
	 *
	 */
	static public class OV_FB_NO 
	{
		/**
		 * fb1  区域 第一个
		 */
		static final public int OV_FB_1 = 1;
		
		/**
		 * fb2 区域 第二个
		 */
		static final public int OV_FB_2 = 2;
	}
	
	public OV_FrameBuffer() {}
	
	@Override
	protected void finalize() {
		Delete();	
	}
	
	/**
	 * 创建帧缓存
	 * @param view 对应的地图显示区域，必须是OV_MapView
	 * @return 布尔值，创建成功或者失败
	 */
	public boolean Create(OV_MapView view)
	{	
		// 如果已经配置可以显示区域 直接返回 不再继续创建
		if (mView != null)
		{
			// A second Create on a bound instance changes nothing and returns false; Delete must
			// run first.
			return false;
		}
		mWid = view.getWidth(); 
		mHei = view.getHeight();
		// 宽高补齐为 2 的倍数
		if (mWid %  2 != 0)
		{
			// Odd sizes round up so the centre is a whole pixel: 481 × 799 becomes 482 × 800, with
			// centre (241, 400).
			mWid++;
		}
		if (mHei %  2 != 0)
		{
			mHei++;
		}
		// 设置中心点显示位置
		mPoint.x = mWid/2;
		mPoint.y = mHei/2;
		
		// 设置显示区域
		mRange.ymin = mRange.xmin = 0;
		mRange.xmax = mWid;
		mRange.ymax = mHei;
		
		// 创建拷贝帧缓存
		if (mFb1 == null || mFb1.getWidth() != mWid || mFb1.getHeight() != mHei)
		{
			mFb1= Bitmap.createBitmap(mWid, mHei, Bitmap.Config.ARGB_8888);
		}

		if (mFb2 == null || mFb2.getWidth() != mWid || mFb2.getHeight() != mHei)
		{
			mFb2= Bitmap.createBitmap(mWid, mHei, Bitmap.Config.ARGB_8888);
		}
		
		
		// 更改内部FB状态信息
		mView = view;
		// 默认选中FB1区域
		mFbNo = OV_FB_NO.OV_FB_1;
		
		// 默认选中区域
		mPFb1 = mFb1;
		mPFb2 = mFb2;
		
		// 创建成功
		return true;
	}
	
	/**
	 * 删除帧缓存 去除对使用帧缓存的视图的引用
	 */
	public void Delete()
	{
		if (mView == null)
		{
			return;
		}
		mView = null;
	}
	
	/**
	 * 绘制一个新的图片 中心在 ppoint 处 如果 ppoint 传入null ，则默认为中心点
	 * @param ppoint 显示位置 如果为null 则显示中央
	 */
	public void Begin(IEBase.lPoint_t ppoint)
	{
		if (mView == null)
		{
			return;
		}
		// 在当前帧缓存上绘制背景色和网格线
		Canvas canvas =  new Canvas(mPFb1);
		
		canvas.drawColor(Color.argb(255,220,220,220));
		
		Paint paint = new Paint();
		paint.setStrokeWidth(1);
		paint.setColor(Color.argb(255,180,180,180));

		int gridStep = 10;
		
		int wid = mWid;
		int hei = mHei;		
		
		IEBase.lPoint_t newP;
		if (ppoint == null)
		{
			newP = mPoint;
		}
		else
		{	
			newP = ppoint;
		}
		
		// Grid lines step 10 pixels out from the chosen point in each direction, so the grid moves
		// with the point; each pair of drawLine calls spans the full height or width.
		for (int i = newP.x; i < wid; i += gridStep)
		{
			canvas.drawLine(i, newP.y, i, 0, paint);
			canvas.drawLine(i, newP.y, i,  hei, paint);
		}
		
		for (int i = newP.x - gridStep; i > 0; i -= gridStep)
		{
			canvas.drawLine(i, newP.y, i, 0, paint);
			canvas.drawLine(i, newP.y, i, hei, paint);
		}
		
		for (int i = newP.y; i < hei; i += gridStep)
		{
			canvas.drawLine(newP.x, i, 0, i, paint);
			canvas.drawLine(newP.x, i, wid, i, paint);
		}
		
		for (int i = newP.y - gridStep; i > 0; i -= gridStep)
		{
			canvas.drawLine(newP.x, i, 0, i, paint);
			canvas.drawLine(newP.x, i, wid, i, paint);
		}
		
		canvas = null;
	}

	/**
	 * 结束帧缓存绘制 
	 */
	public void End()
	{
		return;
	}

	/**
	 * 交换双缓存区域
	 */
	public void Flip()
	{
		// Only references are swapped and no pixels are copied; after two flips the front is mFb1
		// again.
		if (mFbNo == OV_FB_NO.OV_FB_1)
		{
			mFbNo = OV_FB_NO.OV_FB_2;
			mPFb1 = mFb2;
			mPFb2 = mFb1;
		}
		else
		{
			mFbNo = OV_FB_NO.OV_FB_1;
			mPFb1 = mFb1;
			mPFb2 = mFb2;
			
		}
	}
	
	/**
     * 观察帧 （测试使用）
     * 将当前帧缓存数据 保存到文件中 观察帧缓存数据内容
     * 这里只能保存出 第一个帧缓存 数据区域
     */
    public void SaveFrame() {
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(mView.mDataDir+"/frame1.jpeg");
            mPFb1.compress(Bitmap.CompressFormat.JPEG, 0, fos);
            fos.flush();
            fos.close();
            IELog.i("OV_FrameBuffer", "Save frame to "+mView.mDataDir+"/frame1.jpeg");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
	
	/**
	 * 绘制帧缓存到画布中
	 * @param canvas 需要绘制帧缓存内部图像的画布 
	 */
	public void Draw(Canvas canvas)
	{
		if (mView == null || canvas == null)
		{
			return;
		}
		
		// 将图像直接对位放置
		canvas.drawBitmap(mPFb1, 0, 0, null);
	}
	
	/**
	 * 返回显示点坐标
	 * @return lPoint_t　显示点坐标
	 */
	public IEBase.lPoint_t GetPoint()
	{
		// Returns the stored point itself, so a caller that changes it moves the default grid
		// origin for later Begin calls.
		return mPoint;
	}
	
	/**
	 * 返回帧缓存显示范围大小
	 * @return Rect 显示范围大小
	 */
	public Rect GetRange()
	{
		// Builds a fresh Rect on each call, so callers may change it without touching the buffer's
		// own range.
		Rect rc = new Rect();
		rc.top = 0;
		rc.left = 0;
		rc.right = mWid;
		rc.bottom = mHei;
		return rc;
	}

	/**
	 * 测算缩放后的数据位置
	 * @param xoffset 缩放影响点 x
	 * @param yoffset 缩放影响点 y
	 * @param scale	比例系数
	 * @return  Rect 缩放后 影响区域位置
	 */
	public Rect GetScaleRange(int xoffset, int yoffset, double scale)
	{
		Rect rc = new Rect();
		
		// Centres a rectangle of scale times the buffer size on the shifted centre: for 480 × 800,
		// offset (10, 0) and scale 0.5, this gives left 130, right 370, top 200 and bottom 600.
		int x = mWid/2 + xoffset;
		int y = mHei/2 + yoffset;
		
		int wid = (int)(scale * mWid);		
		int hei = (int)(scale * mHei);
		rc.left = x - wid/2;
		rc.right = x + wid/2;
		rc.top = y - hei/2;
		rc.bottom = y + hei/2;
		return rc;
	}
}
