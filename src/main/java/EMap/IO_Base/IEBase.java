/*
 * Plain mutable point and rectangle holders in short, int, float and double widths; only the int
 * forms have helpers, for copying, offsetting and measuring.
 */
package EMap.IO_Base;

public class IEBase {
	public static class sPoint_t{
		public short x;
		public short y;
	}
	public static class lPoint_t{
		public int x;
		public int y;
		public void copy(lPoint_t src) {
			this.x=src.x;
			this.y=src.y;
		}
		/**
		 * Returns a new point and leaves this one unchanged; a null p counts as (0,0), so
		 * (5,7).sub((2,3)) gives (3,4) and (5,7).sub(null) gives an equal new point.
		 */
		public lPoint_t sub(lPoint_t p) {
			lPoint_t ret=new lPoint_t();
			ret.x=this.x-(p!=null?p.x:0);
			ret.y=this.y-(p!=null?p.y:0);
			return ret;
		}
		/**
		 * Unlike sub, this shifts the point in place and returns it for chaining; a null p leaves
		 * it as is.
		 */
		public lPoint_t add(lPoint_t p) {
			this.x+=(p!=null?p.x:0);
			this.y+=(p!=null?p.y:0);
			return this;
		}
	}
	public static class sRect_t{
		public short xmin;
		public short ymin;
		public short xmax;
		public short ymax;
	}
	public static class lRect_t{
		public int xmin;
		public int ymin;
		public int xmax;
		public int ymax;
		
		/**
		 * No ordering is enforced, so xmin=10 and xmax=25 give 15, while swapped bounds give a
		 * negative width; height works the same way.
		 */
		public int width()
		{
			return xmax-xmin;
		}
		public int height()
		{
			return ymax-ymin;
		}
		public void copy(lRect_t src) {
			this.xmin=src.xmin;
			this.ymin=src.ymin;
			this.xmax=src.xmax;
			this.ymax=src.ymax;
		}
	}
	public static class f32Point_t{
		public float x;
		public float y;
	}
	public static class f32Rect_t{
		public float xmin;
		public float ymin;
		public float xmax;
		public float ymax;
	}
	public static class f64Point_t{
		public double x;
		public double y;
	}
	public static class f64Rect_t{
		public double xmin;
		public double ymin;
		public double xmax;
		public double ymax;
	}
}
