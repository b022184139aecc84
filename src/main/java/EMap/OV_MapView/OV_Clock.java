/*
 * Times code spans with System.nanoTime and draws the result as an absolute-position overlay.
 * Begin stores a start stamp and End a finish stamp, adding the span to a running total over a
 * short frame window. Us and the log methods read the last span, and DrawFPS reads the window
 * average.
 */
package EMap.OV_MapView;

import EMap.IO_Base.IELog;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.text.DecimalFormat;

/**
 * OV_Clock
 * 
 * 用来描述系统运行效率  FPS  进行性能测试。
 *
 */
class OV_Clock extends OV_Overlay {

	/**
	 * 计时器构造
	 * @param tag 计时器标签
	 */
	public OV_Clock(String tag) {
		super(Overlay_Config.Overlay_Config_Position_Absolute);
		this.Tag = tag;	
	}

	private String Tag = "OV_Clock";
	private long beforeTime;
	private long afterTime;
	private long timeUse = 0;
	private long frameCount = 0;
	/**
	 * 计时器开始 
	 */
	public void Begin()
	{
		beforeTime = System.nanoTime() ; 
	}
	
	/**
	 * 计时器结束
	 */
	public void End()
	{
		afterTime = System.nanoTime();
		// After eleven frames are counted, the total and the count restart, so the average covers
		// at most eleven spans, and the span just measured becomes the first of the new window.
		if (frameCount > 10)
		{
			frameCount = 0;
			timeUse = 0;
		}
		timeUse += ( afterTime - beforeTime );
		frameCount++;
	}

	/**
	 * 返回计时器内部计时间隔时间。
	 * @return 间隔时间（毫秒）
	 */
	public double Us()
	{
		// Converts the last nanosecond span to milliseconds: 2,500,000 ns gives 2.5.
		return ( 1.0 * ( afterTime - beforeTime ) / 1000000  );
	}
	
	/**
	 * 输出时间间隔
	 */
	public void LogTimeUse(){
		IELog.i("OV_Clock","report time use "+Us()+" ms");
	}
	
	int step = 0;
	/**
	 * 开始日志
	 */
	public void LogBegin(){
		IELog.i("OV_Clock","begin log");
		Begin();
		step =0;
	}
	
	/**
	 * 下一日志
	 */
	public void LogNext(){
		// Timing restarts only after the log call, so each step measures the time since the
		// previous LogBegin or LogNext, excluding the logging itself.
		End();
		IELog.i("OV_Clock","Next"+step +"  report time use "+Us()+" ms");
		step++;
		Begin();
	}
	

	/**
	 * 结束日志
	 */
	public void LogEnd(){
		End();
		IELog.i("OV_Clock","end"+step +" report time use "+Us()+" ms");
	}	
	
	@Override
	public boolean Draw(Canvas canvas) {
		Paint pt = new Paint();	
	    pt.setColor(Color.CYAN);
	    pt.setTextSize(24);
	    pt.setTypeface(Typeface.create("SansSerif", Typeface.BOLD));
	    
		canvas.drawText(Tag+":time:"+df.format(Us()) + "us", 200, 200, pt);
		return true;
	}
	
	/**
	 * 绘制FPS在画布在 200, 200 位置处。
	 * @param canvas 目标画布
	 */
	public void DrawFPS(Canvas canvas)
	{

		Paint pt = new Paint();	
	    pt.setColor(Color.CYAN);
	    pt.setTextSize(24);
	    pt.setTypeface(Typeface.create("SansSerif", Typeface.BOLD));		
		// Frames per second over the window: 10 frames across 200,000,000 ns gives 1e9 × 10 / 2e8
		// = 50.0.
		canvas.drawText(Tag+":time:"+df.format(1000000000 *  frameCount / (double)timeUse ) + "f/s", 200, 200, pt);		
	}
	
	private final DecimalFormat df = new DecimalFormat("0.0");
	

}
