package EMap.OV_MapView;

import EMap.IO_Base.IEStruct;
import EMap.IO_GisDB.IEGisDB_Base;
import EMap.IO_MapView.IELabelManager;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.lang.ref.WeakReference;

/**
 * 地图标注渲染类
 *
 */
public class OV_LabelManager extends OV_Overlay {
	IELabelManager mLabelManager;
	WeakReference<OV_MapView> viewRef = null;
	
	/**
	 * 标注管理器构造
	 * @param view 地图显示视图
	 */
	public OV_LabelManager(OV_MapView view) {
		super(Overlay_Config.Overlay_Config_Position_Float);
		viewRef = new WeakReference<OV_MapView>(view);
		mLabelManager = new IELabelManager();

	}
	
	
    /** OV_GeoRender.OV_Paint 绘制标注对象，在 Begin 中创建 */
    OV_GeoRender.OV_Paint paint;
    /**
     * 添加标注开始
     * @param paint 标注绘制的画笔对象（未使用）
     */
	public void Begin(OV_GeoRender.OV_Paint paint) {
		OV_MapView view = viewRef.get();
		if (view == null)
		{
			return;
		}
		// The label layout is reset to the current view size before new labels are added, so Begin
		// must come first.
		mLabelManager.Rewind(view.getWidth(),view.getHeight());
		if (this.paint == null){
			this.paint = new OV_GeoRender.OV_Paint();
		}
		this.paint.setAntiAlias(true);


	}
	

	
	/**
	 * 添加点标注 需要先调用 Begin
	 * 默认情况下 在　添加点对象数据中 点标注默认出现在 点的x轴 20 像素处 Y周不变
	 * @param text 标注文字内容
	 * @param x 标注参考点 x轴坐标
	 * @param y 标注参考点  y轴坐标
	 */
	public void addPnt(String text, int x, int y) {
		Rect r = new Rect();
		// paint is created in Begin; calling any add method before Begin throws a
		// NullPointerException.
		paint.getTextBounds(text, 0, text.length(), r);
		int[] pnts = new int[2];
		// Point labels are offset 20 pixels right of the point with y unchanged.
		pnts[0] = x + 20;
		pnts[1] = y;
		mLabelManager.Add(text, r.width(), r.height(), pnts, 1 ,IEGisDB_Base.E_GEO_TYPE.E_GEO_TYPE_PNT);
	}
	
	/**
	 * 添加一条线数据标注
	 * @param text 标注线的文字内容
	 * @param pnts 标注参考线的 数据数组
	 */
	public void addLin(String text, int[] pnts){
		add(text, pnts, IEGisDB_Base.E_GEO_TYPE.E_GEO_TYPE_LIN);
	}
	
	/**
     * 添加一个区域的标注
     * @param text 标注的文字内容
     * @param pnts 标注区域参考数据数组
     */
	public void addReg(String text, int[] pnts){
		add(text, pnts, IEGisDB_Base.E_GEO_TYPE.E_GEO_TYPE_REG);
	}
	
	private void add(String text, int[] pnts, IEGisDB_Base.E_GEO_TYPE type){
		if(text == null || text.equals(""))
		{
			return;// Empty or null labels are skipped, as the point path does.
		}
		Rect r = new Rect();
		paint.getTextBounds(text, 0, text.length(), r);
		// A flat int array holds x,y pairs, so the point count is half its length, e.g. 8 ints
		// give 4 points.
		mLabelManager.Add(text, r.width(), r.height(), pnts, pnts.length / 2 , type);
	}
	
	
	/**
	 * 添加一个线的标注
	 * @param text 标注文字内容
	 * @param pnts 标注的参考线 数据数组
	 */
	public void addLin(String text, IEStruct.Array<IEStruct.lPoint> pnts){
		add(text, pnts, IEGisDB_Base.E_GEO_TYPE.E_GEO_TYPE_LIN);
	}
	
	/**
     * 添加一个区域对象的标注
     * @param text 标注的文字内容
     * @param pnts 标注的参考区域的数据数组
     */
	public void addReg(String text, IEStruct.Array<IEStruct.lPoint> pnts){
		add(text, pnts, IEGisDB_Base.E_GEO_TYPE.E_GEO_TYPE_REG);
	}

	/**
     * 添加一个多点对象的标注
     * @param text 标注的文字内容
     * @param pnts 标注的参考多点对象的数据数组
     */
	public void addmpnt(String text, IEStruct.Array<IEStruct.lPoint> pnts){
		add(text, pnts, IEGisDB_Base.E_GEO_TYPE.E_GEO_TYPE_MPNT);
	}

	/**
     * 添加一个多线对象的标注
     * @param text 标注的文字内容
     * @param pnts 标注的参考多线对象的数据数组
     */
	public void addmlin(String text, IEStruct.Array<IEStruct.lPoint> pnts){
		add(text, pnts, IEGisDB_Base.E_GEO_TYPE.E_GEO_TYPE_MLIN);
	}
	
	/**
     * 添加一个多区域对象的标注
     * @param text 标注的文字内容
     * @param pnts 标注的参考多区域对象的数据数组
     */
	public void addmreg(String text, IEStruct.Array<IEStruct.lPoint> pnts){
		add(text, pnts, IEGisDB_Base.E_GEO_TYPE.E_GEO_TYPE_MREG);
	}
	
	private void add(String text, IEStruct.Array<IEStruct.lPoint> pnts, IEGisDB_Base.E_GEO_TYPE type){
		if(text == null || text.equals(""))
		{
			return;// Empty or null labels are skipped, as the point path does.
		}
		Rect r = new Rect();
		paint.getTextBounds(text, 0, text.length(), r);
		// Only the used entries of the array are passed, not its capacity.
		mLabelManager.Add(text, r.width(), r.height(), pnts, pnts.Used(), type);
	}
	
	/**
	 * 重置 所有标注绘制信息
	 */
	public void reset(){
		mLabelManager.ClearAll();
	}
	
	
	/**
	 * 根据符号的标注信息初始化绘制系统  
	 *
	 *@param labelInfo : 排版配置信息
	 */
	public void setPaint(IEStruct.FONT_INFO labelInfo){
		// Changes a paint shared by all labels, so later measurements and drawing use this font.
		paint.setTextSize((float) labelInfo.FontSize());
		paint.setColor(labelInfo.FontColor());
		paint.setTypeface(Typeface.create(labelInfo.FontName(), Typeface.BOLD));
	}

	@Override
	public boolean Draw(Canvas canvas) {
		IEStruct.ELabel lbl = mLabelManager.FirstNode();
		// The text's top is put at rect.ymin: the baseline goes down by the font's ascent.
		Paint.FontMetrics fm=paint.getFontMetrics();
		while (lbl != null){
			IEStruct.lRect rect = lbl.rect();
			String lblStr = lbl.text();
			if (lblStr != null)
			{
				lblStr = lblStr.replace("\t", " ");//将标注内容制表符转化为空格
			}
			canvas.drawText(lblStr, rect.xmin(), rect.ymin() - fm.ascent, paint );
			lbl = mLabelManager.NextNode();
		}
		
		return true;
	}

}
