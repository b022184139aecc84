package EMap.OV_MapView;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

/**
 * 叠加层类
 *
 */
public abstract class OV_Overlay {
	protected Overlay_Config cfg = Overlay_Config.Overlay_Config_Position_Float;
	
	/**
	 * Draw 
	 * 在画布canvas上进行 绘制操作
	 * @param canvas 当前例义绘制的画布
	 * @return 布尔值 是否成功执行了绘制操作
	 */
	public abstract boolean Draw(Canvas canvas); 
	
	/**
	 * Overlay 配置信息
	 * 位置绝对、移动位置变化、大小绝对、大小变化 组合信息。
	 */
	public enum Overlay_Config{
		/**基本默认，无配置*/
		Overlay_Config_Default(0x00),
		/**相对绝对位置*/
		Overlay_Config_Position_Absolute(0x01),
		/**相对漂浮位置*/
		Overlay_Config_Position_Float(0x02),
		/**相对绝对大小*/
		Overlay_Config_Size_Absolute(0x04),
		/**相对漂浮大小*/
		Overlay_Config_Size_Float(0x08),
		/**相对绝对位置、绝对大小*/
		Overlay_Config_Position_Absolute_Size_Absolute(0x05),
		/**相对绝对位置、漂浮大小*/
		Overlay_Config_Position_Absolute_Size_Float(0x09),
		/**相对漂浮位置、绝对大小*/
		Overlay_Config_Position_Float_Size_Absolute(0x06),
		/**相对漂浮位置、漂浮大小*/
		Overlay_Config_Position_Float_Size_Float(0x0A);
		
		int native_code;
		
		/**
		 * 构造
		 * @param native_code 内部二进制保存数据
		 */
		Overlay_Config(int native_code)
		{
			this.native_code = native_code;
		}
		
		/**
		 * 查询当前配置值下是否存在配置c
		 * 
		 * @param c 配置值
		 * @return 布尔值 是否config项下 存在当前参数，即为true 否则为 false
		 */
		public boolean hasConfiged(Overlay_Config c)
		{
			// A bitwise test, so it is true when the two values share any flag bit.
			if ( 0 != (this.native_code & c.native_code))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		
		/***
		 * 配置的 组合
		 * 例子：
		 * 	Overlay_Config cfg = Overlay_Config.Overlay_Config_Default
		 *								.and(Overlay_Config.Overlay_Config_Position_Float)
		 *								.and(Overlay_Config.Overlay_Config_Size_Float);
		 * @param cfg  需要组合的配置值
		 * @return cfg 组合后值: the constant that holds the flags of both; the constants are
		 * shared, so neither is changed. A position or a size both absolute and float has none.
		 */
		public Overlay_Config and(Overlay_Config cfg)
		{
			for (Overlay_Config c : values())
				if (c.native_code == (this.native_code | cfg.native_code))
					return c;
			throw new IllegalArgumentException();
		}
	}
	
	/**
	 * OV_OverlayManager
	 * 支持多图层管理 串联执行叠加层类
	 */
	public static class OV_OverlayManager extends OV_Overlay{
		public List<OV_Overlay> l = new ArrayList<OV_Overlay>();
		public OV_OverlayManager()
		{
			super(Overlay_Config.Overlay_Config_Position_Absolute);
			this.Tag =  "OV_OverlayManager";			
		}
		
		/**
		 * 向 OverlayManager 管理的类中添加新的叠加层 zOrder值越大。显示时越在 上层显示
		 * @param overlay OV_Overlay 类型的叠加层类
		 */
		public void add(OV_Overlay overlay)
		{
			boolean success = false;
			int idx = 0;
			for (OV_Overlay lay : l)
			{
				// set layer index          
				if (overlay.zOrder < lay.zOrder) 
				{
					l.add(idx, overlay);
					success = true;
					break;
				}
				idx++;
			}
			if (!success)
			{
				// With no larger zOrder found, idx equals the list size and the overlay is
				// appended.
				l.add(idx, overlay);
			}
		}	
		
		/**
		 * 移除 OverlayManager 管理的类中某个层，释放该（第一个）层。
		 * @param overlay 需要释放的叠加层
		 */
		public void remove(OV_Overlay overlay)
		{
			overlay.onDestroy();
			l.remove(overlay);
		}
		
		/**
		 * 移除所有OverlayManager 类管理的类
		 */
		public void removeAll()
		{
			for (OV_Overlay lay : l)
			{
				lay.onDestroy();
			}
			l.clear();
		}
		
		/**
		 * 释放所有带 tag 标签的 OV_Overlay 对象
		 * @param tag 标签
		 */
		public void removeAll(Object tag)
		{
			boolean deleted = true;
			// The scan restarts after each removal because changing the list mid-loop would break
			// the iterator.
			while (deleted)
			{
				deleted = false;
				for (OV_Overlay lay : l)
				{
					if (lay.Tag != null 
						&& lay.Tag.equals(tag))
					{
						remove(lay);
						deleted = true;
						break;
					}
				}
			}
		}
		

		@Override
		public void Reset() {
			super.Reset();
			for (OV_Overlay lay : l)
			{
				lay.Reset();
			}		
		}
		
		
		@Override
		public boolean OnSize(int width, int height) {
			super.OnSize(width, height);
			for (OV_Overlay lay : l)
			{
				lay.OnSize(width, height);
			}
			return true;
		}
		
		
		@Override
		public boolean OnMove(int dx, int dy) {
			super.OnMove(dx, dy);
			for (OV_Overlay lay : l)
			{
				lay.OnMove(dx, dy);
			}
			
			return true;
		}
		
		
		@Override
		public boolean onScale(int x, int y, double dx, double dy) {
			super.onScale(x, y, dx, dy);
			for (OV_Overlay lay : l)
			{
				lay.onScale(x, y, dx, dy);
			}
			return true;
		}
		
		
		private boolean Drawlay(OV_Overlay lay, Canvas canvas)
		{
			// save and restore keep one overlay's translate or scale from carrying over to the
			// next.
			canvas.save();
			if (lay.cfg.hasConfiged(Overlay_Config.Overlay_Config_Position_Float))
			{
				canvas.translate(translate_x, translate_y);
			}
			if (lay.cfg.hasConfiged(Overlay_Config.Overlay_Config_Size_Float))
			{
				canvas.scale(s_x, s_y, s_px, s_py);
			}
			lay.Draw(canvas);
			canvas.restore();
			return true;
		};
		
		@Override
		public boolean Draw(Canvas canvas) {
			for (OV_Overlay lay : l)
			{
				Drawlay(lay, canvas);
			}
			// True when there were overlays to draw.
			return !l.isEmpty();
		}
	
	}
	/**
	 * 标志
	 */
	public Object Tag;

	/**
	 * 绘制序列号
	 */
	public int zOrder = 0;
	protected int width = 320;
	protected int height = 480;
	protected int translate_x = 0;
	protected int translate_y = 0;
	protected float s_x = 1; 
	protected float s_y = 1;
	protected float s_px = 0;
	protected float s_py = 0;
	
	public OV_Overlay(Overlay_Config cfg){
		this.cfg = cfg;
	};
	
	/**
	 * 重置
	 */
	public void Reset()
	{
		translate_x = translate_y = 0;
		s_x = s_y = 1;
		s_px = s_py = 0;
	}
	
	/**
	 * on Size 尺寸变化
	 * @param width 变化后宽度
	 * @param height 变换后高度
	 * @return 布尔值  是否成功改变了尺寸
	 */
	public boolean OnSize(int width, int height)
	{
		this.width = width;
		this.height = height;
		return false;
	}
	/**
	 * OnMove 变化移动
	 * @param dx x轴移动坐标
	 * @param dy y轴移动坐标
	 * @return 布尔值   是否移动位置已经修改
	 */
	public boolean OnMove(int dx, int dy)
	{
		// The translation is replaced, not added to, so dx and dy are total offsets since Reset.
		this.translate_x = dx;
		this.translate_y = dy;
		return true;
	}
	
	/**
	 * 设定指定方向上缩放系数
	 * @param x x轴方向上的缩放中心点
	 * @param y y轴方向上的缩放中心点
	 * @param dx x轴方向上的缩放系数
	 * @param dy y轴方向上的缩放系数
	 * @return 布尔值  缩放系数是否生效
	 */
	public boolean onScale(int x, int y, double dx, double dy)
	{
		this.s_x = (float)dx;
		this.s_y = (float)dy;
		this.s_px = x;
		this.s_py = y;
		return true;
	}
	
	/**
	 * onDestroy  释放当前叠加层绘制
	 */
	public void onDestroy(){}
	
	/**
	 * zOrder  修改当前绘制图层顺序
	 * @param zOrder 绘制序列号
	 */
	public void zOrder(int zOrder)
	{
		this.zOrder = zOrder;
	}
}
