package EMap.IO_Base;

public class IEStruct {





	public static class f32Rect
	{
		/// <summary>
		/// 构造的指本地指针
		/// </summary>
		private long priv; 
		
		/// <summary>
		/// 引用的宿主对象
		/// </summary>
		private Object ref;
		
		
		//c++: float xmin;
		//xmin

		/**
		\return get field xmin
		*/
		private static native float _xmin(long priv);
		/**
		\set field xmin
		*/
		private static native void _xmin(long priv, float val);
	
		/**
		\return get field xmin
		*/
		public float xmin()
		{
			return _xmin(priv);
		}
	
		/**
		\set field xmin
		*/
		public void xmin(float val)
		{
			_xmin(priv, val);
		}
		//c++: float ymin;
		//ymin

		/**
		\return get field ymin
		*/
		private static native float _ymin(long priv);
		/**
		\set field ymin
		*/
		private static native void _ymin(long priv, float val);
	
		/**
		\return get field ymin
		*/
		public float ymin()
		{
			return _ymin(priv);
		}
	
		/**
		\set field ymin
		*/
		public void ymin(float val)
		{
			_ymin(priv, val);
		}
		//c++: float xmax;
		//xmax

		/**
		\return get field xmax
		*/
		private static native float _xmax(long priv);
		/**
		\set field xmax
		*/
		private static native void _xmax(long priv, float val);
	
		/**
		\return get field xmax
		*/
		public float xmax()
		{
			return _xmax(priv);
		}
	
		/**
		\set field xmax
		*/
		public void xmax(float val)
		{
			_xmax(priv, val);
		}
		//c++: float ymax;
		//ymax

		/**
		\return get field ymax
		*/
		private static native float _ymax(long priv);
		/**
		\set field ymax
		*/
		private static native void _ymax(long priv, float val);
	
		/**
		\return get field ymax
		*/
		public float ymax()
		{
			return _ymax(priv);
		}
	
		/**
		\set field ymax
		*/
		public void ymax(float val)
		{
			_ymax(priv, val);
		}
	
		/**
		构造函数
		*/
		public f32Rect() 
		{
			priv = Construct();
		}
		/**
		构造函数
		*/
		private static native long Construct();
		
		/**
		按给定C++指针构造
		@ pval 原始指针
		*/
		public f32Rect(long pval)
		{
			if (pval == 0)
				throw new IllegalArgumentException();
			priv = Clone(pval);
			ref = null;
		}
		/**
		通过C++层面拷贝构造
		*/
		private static native long Clone(long ptr);
		/**
		按给定C++指针构造
		@ pval 原始指针
		@r 原始对象，确保引用期间的生命周期
		*/
		public f32Rect(Object r, long pval)
		{
			if (0==pval || r==null)
				throw new IllegalArgumentException();
			priv = pval;
			ref = r;
		}
		/**
		克隆函数
		*/
		public f32Rect clone(){
			f32Rect ret = new f32Rect(this, Clone(priv));
			ret.ref = null;
			return ret;
		}
		
		/**
		自由回收
		*/
		protected void finalize()
		{
			if (ref == null && 0 != priv)
				Destruct(priv);
			priv = 0;
			ref = null;
		}
		
		/**
		释放C++内存空间
		*/
		private static native void Destruct(long p);

		/**
		访问本地指针
		*/
		public long Priv() {
			return priv; 
		}
		/**
		引用原生对象
		*/
		public Object Ref() {
			return ref;
		}
	};
	
	public static class f643Point
	{
		/// <summary>
		/// 构造的指本地指针
		/// </summary>
		private long priv; 
		
		/// <summary>
		/// 引用的宿主对象
		/// </summary>
		private Object ref;
		
		
		//c++: double x;
		//x

		/**
		\return get field x
		*/
		private static native double _x(long priv);
		/**
		\set field x
		*/
		private static native void _x(long priv, double val);
	
		/**
		\return get field x
		*/
		public double x()
		{
			return _x(priv);
		}
	
		/**
		\set field x
		*/
		public void x(double val)
		{
			_x(priv, val);
		}
		//c++: double y;
		//y

		/**
		\return get field y
		*/
		private static native double _y(long priv);
		/**
		\set field y
		*/
		private static native void _y(long priv, double val);
	
		/**
		\return get field y
		*/
		public double y()
		{
			return _y(priv);
		}
	
		/**
		\set field y
		*/
		public void y(double val)
		{
			_y(priv, val);
		}
		//c++: double z;
		//z

		/**
		\return get field z
		*/
		private static native double _z(long priv);
		/**
		\set field z
		*/
		private static native void _z(long priv, double val);
	
		/**
		\return get field z
		*/
		public double z()
		{
			return _z(priv);
		}
	
		/**
		\set field z
		*/
		public void z(double val)
		{
			_z(priv, val);
		}
	
		/**
		构造函数
		*/
		public f643Point() 
		{
			priv = Construct();
		}
		/**
		构造函数
		*/
		private static native long Construct();
		
		/**
		按给定C++指针构造
		@ pval 原始指针
		*/
		public f643Point(long pval)
		{
			if (pval == 0)
				throw new IllegalArgumentException();
			priv = pval;
			ref = null;
		}
		/**
		通过C++层面拷贝构造
		*/
		private static native long Clone(long ptr);
		/**
		按给定C++指针构造
		@ pval 原始指针
		@r 原始对象，确保引用期间的生命周期
		*/
		public f643Point(Object r, long pval)
		{
			if (0==pval || r==null)
				throw new IllegalArgumentException();
			priv = pval;
			ref = r;
		}
		/**
		克隆函数
		*/
		public f643Point clone(){
			f643Point ret = new f643Point(this, Clone(priv));
			ret.ref = null;
			return ret;
		}
		
		/**
		自由回收
		*/
		protected void finalize()
		{
			if (ref == null && 0 != priv)
				Destruct(priv);
			priv = 0;
			ref = null;
		}
		
		/**
		释放C++内存空间
		*/
		private static native void Destruct(long p);

		/**
		访问本地指针
		*/
		public long Priv() {
			return priv; 
		}
		/**
		引用原生对象
		*/
		public Object Ref() {
			return ref;
		}
	};
	
	public static class f64Point
	{
		/// <summary>
		/// 构造的指本地指针
		/// </summary>
		private long priv; 
		
		/// <summary>
		/// 引用的宿主对象
		/// </summary>
		private Object ref;
		
		
		//c++: double x;
		//x

		/**
		\return get field x
		*/
		private static native double _x(long priv);
		/**
		\set field x
		*/
		private static native void _x(long priv, double val);
	
		/**
		\return get field x
		*/
		public double x()
		{
			return _x(priv);
		}
	
		/**
		\set field x
		*/
		public void x(double val)
		{
			_x(priv, val);
		}
		//c++: double y;
		//y

		/**
		\return get field y
		*/
		private static native double _y(long priv);
		/**
		\set field y
		*/
		private static native void _y(long priv, double val);
	
		/**
		\return get field y
		*/
		public double y()
		{
			return _y(priv);
		}
	
		/**
		\set field y
		*/
		public void y(double val)
		{
			_y(priv, val);
		}
	
		/**
		构造函数
		*/
		public f64Point() 
		{
			priv = Construct();
		}
		/**
		构造函数
		*/
		private static native long Construct();
		
		/**
		按给定C++指针构造
		@ pval 原始指针
		*/
		public f64Point(long pval)
		{
			if (pval == 0)
				throw new IllegalArgumentException();
			priv = Clone(pval);
			ref = null;
		}
		/**
		通过C++层面拷贝构造
		*/
		private static native long Clone(long ptr);
		/**
		按给定C++指针构造
		@ pval 原始指针
		@r 原始对象，确保引用期间的生命周期
		*/
		public f64Point(Object r, long pval)
		{
			if (0==pval || r==null)
				throw new IllegalArgumentException();
			priv = pval;
			ref = r;
		}
		/**
		克隆函数
		*/
		public f64Point clone(){
			f64Point ret = new f64Point(this, Clone(priv));
			ret.ref = null;
			return ret;
		}
		
		/**
		自由回收
		*/
		protected void finalize()
		{
			if (ref == null && 0 != priv)
				Destruct(priv);
			priv = 0;
			ref = null;
		}
		
		/**
		释放C++内存空间
		*/
		private static native void Destruct(long p);

		/**
		访问本地指针
		*/
		public long Priv() {
			return priv; 
		}
		/**
		引用原生对象
		*/
		public Object Ref() {
			return ref;
		}
	};
	
	public static class f64Rect
	{
		/// <summary>
		/// 构造的指本地指针
		/// </summary>
		private long priv; 
		
		/// <summary>
		/// 引用的宿主对象
		/// </summary>
		private Object ref;
		
		
		//c++: double xmin;
		//xmin

		/**
		\return get field xmin
		*/
		private static native double _xmin(long priv);
		/**
		\set field xmin
		*/
		private static native void _xmin(long priv, double val);
	
		/**
		\return get field xmin
		*/
		public double xmin()
		{
			return _xmin(priv);
		}
	
		/**
		\set field xmin
		*/
		public void xmin(double val)
		{
			_xmin(priv, val);
		}
		//c++: double ymin;
		//ymin

		/**
		\return get field ymin
		*/
		private static native double _ymin(long priv);
		/**
		\set field ymin
		*/
		private static native void _ymin(long priv, double val);
	
		/**
		\return get field ymin
		*/
		public double ymin()
		{
			return _ymin(priv);
		}
	
		/**
		\set field ymin
		*/
		public void ymin(double val)
		{
			_ymin(priv, val);
		}
		//c++: double xmax;
		//xmax

		/**
		\return get field xmax
		*/
		private static native double _xmax(long priv);
		/**
		\set field xmax
		*/
		private static native void _xmax(long priv, double val);
	
		/**
		\return get field xmax
		*/
		public double xmax()
		{
			return _xmax(priv);
		}
	
		/**
		\set field xmax
		*/
		public void xmax(double val)
		{
			_xmax(priv, val);
		}
		//c++: double ymax;
		//ymax

		/**
		\return get field ymax
		*/
		private static native double _ymax(long priv);
		/**
		\set field ymax
		*/
		private static native void _ymax(long priv, double val);
	
		/**
		\return get field ymax
		*/
		public double ymax()
		{
			return _ymax(priv);
		}
	
		/**
		\set field ymax
		*/
		public void ymax(double val)
		{
			_ymax(priv, val);
		}
	
		/**
		构造函数
		*/
		public f64Rect() 
		{
			priv = Construct();
		}
		/**
		构造函数
		*/
		private static native long Construct();
		
		/**
		按给定C++指针构造
		@ pval 原始指针
		*/
		public f64Rect(long pval)
		{
			if (pval == 0)
				throw new IllegalArgumentException();
			priv = Clone(pval);
			ref = null;
		}
		/**
		通过C++层面拷贝构造
		*/
		private static native long Clone(long ptr);
		/**
		按给定C++指针构造
		@ pval 原始指针
		@r 原始对象，确保引用期间的生命周期
		*/
		public f64Rect(Object r, long pval)
		{
			if (0==pval || r==null)
				throw new IllegalArgumentException();
			priv = pval;
			ref = r;
		}
		/**
		克隆函数
		*/
		public f64Rect clone(){
			f64Rect ret = new f64Rect(this, Clone(priv));
			ret.ref = null;
			return ret;
		}
		
		/**
		自由回收
		*/
		protected void finalize()
		{
			if (ref == null && 0 != priv)
				Destruct(priv);
			priv = 0;
			ref = null;
		}
		
		/**
		释放C++内存空间
		*/
		private static native void Destruct(long p);

		/**
		访问本地指针
		*/
		public long Priv() {
			return priv; 
		}
		/**
		引用原生对象
		*/
		public Object Ref() {
			return ref;
		}
	};
	
	public static class l3Point
	{
		/// <summary>
		/// 构造的指本地指针
		/// </summary>
		private long priv; 
		
		/// <summary>
		/// 引用的宿主对象
		/// </summary>
		private Object ref;
		
		
		//c++: int x;
		//x

		/**
		\return get field x
		*/
		private static native int _x(long priv);
		/**
		\set field x
		*/
		private static native void _x(long priv, int val);
	
		/**
		\return get field x
		*/
		public int x()
		{
			return _x(priv);
		}
	
		/**
		\set field x
		*/
		public void x(int val)
		{
			_x(priv, val);
		}
		//c++: int y;
		//y

		/**
		\return get field y
		*/
		private static native int _y(long priv);
		/**
		\set field y
		*/
		private static native void _y(long priv, int val);
	
		/**
		\return get field y
		*/
		public int y()
		{
			return _y(priv);
		}
	
		/**
		\set field y
		*/
		public void y(int val)
		{
			_y(priv, val);
		}
		//c++: int z;
		//z

		/**
		\return get field z
		*/
		private static native int _z(long priv);
		/**
		\set field z
		*/
		private static native void _z(long priv, int val);
	
		/**
		\return get field z
		*/
		public int z()
		{
			return _z(priv);
		}
	
		/**
		\set field z
		*/
		public void z(int val)
		{
			_z(priv, val);
		}
	
		/**
		构造函数
		*/
		public l3Point() 
		{
			priv = Construct();
		}
		/**
		构造函数
		*/
		private static native long Construct();
		
		/**
		按给定C++指针构造
		@ pval 原始指针
		*/
		public l3Point(long pval)
		{
			if (pval == 0)
				throw new IllegalArgumentException();
			priv = pval;
			ref = null;
		}
		/**
		通过C++层面拷贝构造
		*/
		private static native long Clone(long ptr);
		/**
		按给定C++指针构造
		@ pval 原始指针
		@r 原始对象，确保引用期间的生命周期
		*/
		public l3Point(Object r, long pval)
		{
			if (0==pval || r==null)
				throw new IllegalArgumentException();
			priv = pval;
			ref = r;
		}
		/**
		克隆函数
		*/
		public l3Point clone(){
			l3Point ret = new l3Point(this, Clone(priv));
			ret.ref = null;
			return ret;
		}
		
		/**
		自由回收
		*/
		protected void finalize()
		{
			if (ref == null && 0 != priv)
				Destruct(priv);
			priv = 0;
			ref = null;
		}
		
		/**
		释放C++内存空间
		*/
		private static native void Destruct(long p);

		/**
		访问本地指针
		*/
		public long Priv() {
			return priv; 
		}
		/**
		引用原生对象
		*/
		public Object Ref() {
			return ref;
		}
	};
	
	public static class l4Point
	{
		/// <summary>
		/// 构造的指本地指针
		/// </summary>
		private long priv; 
		
		/// <summary>
		/// 引用的宿主对象
		/// </summary>
		private Object ref;
		
		
		//c++: int x;
		//x

		/**
		\return get field x
		*/
		private static native int _x(long priv);
		/**
		\set field x
		*/
		private static native void _x(long priv, int val);
	
		/**
		\return get field x
		*/
		public int x()
		{
			return _x(priv);
		}
	
		/**
		\set field x
		*/
		public void x(int val)
		{
			_x(priv, val);
		}
		//c++: int y;
		//y

		/**
		\return get field y
		*/
		private static native int _y(long priv);
		/**
		\set field y
		*/
		private static native void _y(long priv, int val);
	
		/**
		\return get field y
		*/
		public int y()
		{
			return _y(priv);
		}
	
		/**
		\set field y
		*/
		public void y(int val)
		{
			_y(priv, val);
		}
		//c++: int z;
		//z

		/**
		\return get field z
		*/
		private static native int _z(long priv);
		/**
		\set field z
		*/
		private static native void _z(long priv, int val);
	
		/**
		\return get field z
		*/
		public int z()
		{
			return _z(priv);
		}
	
		/**
		\set field z
		*/
		public void z(int val)
		{
			_z(priv, val);
		}
		//c++: int p;
		//p

		/**
		\return get field p
		*/
		private static native int _p(long priv);
		/**
		\set field p
		*/
		private static native void _p(long priv, int val);
	
		/**
		\return get field p
		*/
		public int p()
		{
			return _p(priv);
		}
	
		/**
		\set field p
		*/
		public void p(int val)
		{
			_p(priv, val);
		}
	
		/**
		构造函数
		*/
		public l4Point() 
		{
			priv = Construct();
		}
		/**
		构造函数
		*/
		private static native long Construct();
		
		/**
		按给定C++指针构造
		@ pval 原始指针
		*/
		public l4Point(long pval)
		{
			if (pval == 0)
				throw new IllegalArgumentException();
			priv = pval;
			ref = null;
		}
		/**
		通过C++层面拷贝构造
		*/
		private static native long Clone(long ptr);
		/**
		按给定C++指针构造
		@ pval 原始指针
		@r 原始对象，确保引用期间的生命周期
		*/
		public l4Point(Object r, long pval)
		{
			if (0==pval || r==null)
				throw new IllegalArgumentException();
			priv = pval;
			ref = r;
		}
		/**
		克隆函数
		*/
		public l4Point clone(){
			l4Point ret = new l4Point(this, Clone(priv));
			ret.ref = null;
			return ret;
		}
		
		/**
		自由回收
		*/
		protected void finalize()
		{
			if (ref == null && 0 != priv)
				Destruct(priv);
			priv = 0;
			ref = null;
		}
		
		/**
		释放C++内存空间
		*/
		private static native void Destruct(long p);

		/**
		访问本地指针
		*/
		public long Priv() {
			return priv; 
		}
		/**
		引用原生对象
		*/
		public Object Ref() {
			return ref;
		}

		/**
		 * Native conversion takes the precision, a source lPoint pointer and the zone value p, and
		 * writes the result into a destination f64Point pointer. The int it returns is not checked
		 * by the callers shown.
		 */
		private static native int _ed2_convert_point_ltof64(int precision,long src, int pvalue,long dst);

		//坐标转换：单点(long->double)，z值按zprecision缩放
		public f643Point toFPoint (int precision,int zprecision)
		{
			// x and y are copied into a temporary lPoint because the native routine reads a
			// two-field point, not this four-field one.
			lPoint pt=new lPoint();
			pt.x(this.x());
			pt.y(this.y());
			f64Point fpt=new f64Point();
			// p is passed as the zone value, so a point must have p set, for example by
			// fromFPoint, before it is converted back to doubles.
			_ed2_convert_point_ltof64(precision,pt.Priv(),this.p(), fpt.Priv());
			f643Point f3pt =new  f643Point();
			f3pt.x(fpt.x());
			f3pt.y(fpt.y());
			// z is not converted natively; it is only divided by zprecision. With z = 12345 and
			// zprecision = 100 the result is 123.45. A zprecision of 0 gives infinity or NaN
			// rather than an exception, because the division is done in double.
			f3pt.z((double)this.z()/zprecision);
			return f3pt;
		}

		/**
		 * Native inverse conversion writes integer x and y into dst and the computed zone value
		 * into pval[0]. The array must have at least one element.
		 */
		private static native int _ed2_convert_point_f64tol_ex1(int precision,int zone,long src, long dst, int[] pval);
		//坐标转换：单点(double->long)，并取得投影带号p
		public void fromFPoint(f643Point f3pt , int zone ,int precision,int zprecision)
		{
			f64Point fpt=new f64Point();
			fpt.x(f3pt.x());
			fpt.y(f3pt.y());
			lPoint pt=new lPoint();
			// This is a one-element out-parameter that receives the zone value from native code.
			int [] ps=new int[1];
			_ed2_convert_point_f64tol_ex1(precision, zone, fpt.Priv(),pt.Priv(), ps);
			// p is stored before x and y, so all four fields describe the same conversion result.
			// The native return code is ignored, so on failure the fields take whatever the native
			// side left in pt and ps.
			this.p(ps[0]);
			this.x(pt.x());
			this.y(pt.y());
			// The cast truncates toward zero and does not round. With z = 123.456 and zprecision =
			// 100 the result is 12345, and with -0.019 × 100 it is -1. A product beyond the int
			// range is clamped to Integer.MAX_VALUE or MIN_VALUE.
			this.z((int)(f3pt.z()*zprecision));
		}

		private static native int _ed2_get_pvalue(int zone, int x,int y, int[] re_pvalue);
		//由投影带和x,y地图坐标计算投影带号
		public int getPvalue(int zone, int xvalue, int yvalue, int[] re_pvalue)
		{
			int p;
			// This is a thin pass-through. re_pvalue is filled by native code and must be non-null
			// with room for the result. The returned int is the native return value as is.
			p=_ed2_get_pvalue(zone
				,xvalue,yvalue, re_pvalue);
			return p;
		}
	};
	
	public static class lPoint
	{
		/// <summary>
		/// 构造的指本地指针
		/// </summary>
		private long priv; 
		
		/// <summary>
		/// 引用的宿主对象
		/// </summary>
		private Object ref;
		
		
		//c++: int x;
		//x

		/**
		\return get field x
		*/
		private static native int _x(long priv);
		/**
		\set field x
		*/
		private static native void _x(long priv, int val);
	
		/**
		\return get field x
		*/
		public int x()
		{
			// Every accessor dereferences priv without a check, so after finalize has set priv to
			// 0 any call passes 0 to native code.
			return _x(priv);
		}
	
		/**
		\set field x
		*/
		public void x(int val)
		{
			_x(priv, val);
		}
		//c++: int y;
		//y

		/**
		\return get field y
		*/
		private static native int _y(long priv);
		/**
		\set field y
		*/
		private static native void _y(long priv, int val);
	
		/**
		\return get field y
		*/
		public int y()
		{
			return _y(priv);
		}
	
		/**
		\set field y
		*/
		public void y(int val)
		{
			_y(priv, val);
		}
	
		/**
		构造函数
		*/
		public lPoint() 
		{
			priv = Construct();
		}
		/**
		构造函数
		*/
		private static native long Construct();
		
		/**
		按给定C++指针构造
		@ pval 原始指针
		*/
		public lPoint(long pval)
		{
			if (pval == 0)
				throw new IllegalArgumentException();
			// The given pointer is copied in native code, so this object owns the copy and frees
			// it in finalize. The caller keeps ownership of pval. The same holds for f32Rect,
			// f64Point, f64Rect, sPoint, sRect and lRect.
			priv = Clone(pval);
			ref = null;
		}
		/**
		通过C++层面拷贝构造
		*/
		private static native long Clone(long ptr);
		/**
		按给定C++指针构造
		@ pval 原始指针
		@r 原始对象，确保引用期间的生命周期
		*/
		public lPoint(Object r, long pval)
		{
			if (0==pval || r==null)
				throw new IllegalArgumentException();
			// This borrows pval without copying it. r is held only to keep its owner reachable
			// while this view is used, and finalize never frees a borrowed pointer.
			priv = pval;
			ref = r;
		}
		/**
		克隆函数
		*/
		public lPoint clone(){
			// The clone is first built as a borrowing view of this object, which passes the
			// non-null check, and then ref is cleared. Clearing it makes the clone the owner of
			// the fresh native copy, so its finalize will destroy it.
			lPoint ret = new lPoint(this, Clone(priv));
			ret.ref = null;
			return ret;
		}
		
		/**
		自由回收
		*/
		protected void finalize()
		{
			// Only owned memory is freed, meaning ref is null and the pointer is non-zero. priv
			// and ref are then reset so that a second call does nothing.
			if (ref == null && 0 != priv)
				Destruct(priv);
			priv = 0;
			ref = null;
		}
		
		/**
		释放C++内存空间
		*/
		private static native void Destruct(long p);

		/**
		访问本地指针
		*/
		public long Priv() {
			return priv; 
		}
		/**
		引用原生对象
		*/
		public Object Ref() {
			return ref;
		}
	};
	
	public static class lRect
	{
		/// <summary>
		/// 构造的指本地指针
		/// </summary>
		private long priv; 
		
		/// <summary>
		/// 引用的宿主对象
		/// </summary>
		private Object ref;
		
		
		//c++: void NormalizeRect();
		//NormalizeRect()
		//矩形正面化
		public void E_NormalizeRect()
		{
			// Each axis is checked on its own and min and max are swapped where they are reversed.
			// For example, xmin = 10 and xmax = 2 becomes 2 and 10.
			int temp;
			temp = _xmin(priv);
			if (temp > _xmax(priv))
			{
				_xmin(priv,_xmax(priv));
				_xmax(priv,temp);
			}

			temp = _ymin(priv);
			if (temp > _ymax(priv))
			{
				_ymin(priv,_ymax(priv));
				_ymax(priv,temp);
			}
		}
		
		//c++: bool PtInRect(int,int);
		//PtInRect(x,y)
		public boolean E_PtInRect(int x, int y)
		{
			// The bounds are inclusive on all four sides, so a point exactly on an edge counts as
			// inside. The rectangle is assumed to be normalized; a reversed rectangle contains no
			// points.
			if (x < _xmin(priv) )return false;
			if (x > _xmax(priv) )return false;
			if (y < _ymin(priv) )return false;
			if (y > _ymax(priv) )return false;
			return true;
		}
		
		//c++: bool IsCovered(RECT);
		//IsCovered(prc2)
		public boolean E_IsCovered(lRect prc2)
		{
			// This returns true when this rectangle lies within prc2, with the edges included.
			// Equal rectangles cover each other.
			if (xmin() >= prc2.xmin() &&
				ymin() >= prc2.ymin() &&
				xmax() <= prc2.xmax() &&
				ymax() <= prc2.ymax() )
				return true;
			else
				return false;
		}
		
		//c++: bool EIntersectRect(const RECT,const RECT);
		//EIntersectRect(psrc1,psrc2)
		public boolean E_IntersectRect(lRect psrc1, lRect psrc2)  // Calculate intersection of two rectangle(1,2) and save it to this. 
		{
			// This takes the larger of the two minimums and the smaller of the two maximums, and
			// writes them into this object even when the rectangles do not intersect. With x
			// ranges [0,10] and [5,20] the result is [5,10], and with [0,3] and [5,9] it is [5,3],
			// which returns false. Because fields are written one at a time, passing this object
			// as psrc1 or psrc2 reads values that have already been overwritten.
			_xmin(priv,psrc1.xmin() > psrc2.xmin() ? psrc1.xmin() : psrc2.xmin());
			_ymin(priv,psrc1.ymin() > psrc2.ymin() ? psrc1.ymin() : psrc2.ymin());
			_xmax(priv,psrc1.xmax() < psrc2.xmax() ? psrc1.xmax() : psrc2.xmax());
			_ymax(priv,psrc1.ymax() < psrc2.ymax() ? psrc1.ymax() : psrc2.ymax());
			// Touching edges, such as xmin equal to xmax, still count as a non-empty intersection.
			if (_xmin(priv) <= _xmax(priv) && _ymin(priv) <= _ymax(priv))
				return true;    // intersection is not empty
			else
			{
				return false;    // no intersection
			}
		}
		//c++: int xmin;
		//xmin

		/**
		\return get field xmin
		*/
		private static native int _xmin(long priv);
		/**
		\set field xmin
		*/
		private static native void _xmin(long priv, int val);
	
		/**
		\return get field xmin
		*/
		public int xmin()
		{
			return _xmin(priv);
		}
	
		/**
		\set field xmin
		*/
		public void xmin(int val)
		{
			_xmin(priv, val);
		}
		//c++: int ymin;
		//ymin

		/**
		\return get field ymin
		*/
		private static native int _ymin(long priv);
		/**
		\set field ymin
		*/
		private static native void _ymin(long priv, int val);
	
		/**
		\return get field ymin
		*/
		public int ymin()
		{
			return _ymin(priv);
		}
	
		/**
		\set field ymin
		*/
		public void ymin(int val)
		{
			_ymin(priv, val);
		}
		//c++: int xmax;
		//xmax

		/**
		\return get field xmax
		*/
		private static native int _xmax(long priv);
		/**
		\set field xmax
		*/
		private static native void _xmax(long priv, int val);
	
		/**
		\return get field xmax
		*/
		public int xmax()
		{
			return _xmax(priv);
		}
	
		/**
		\set field xmax
		*/
		public void xmax(int val)
		{
			_xmax(priv, val);
		}
		//c++: int ymax;
		//ymax

		/**
		\return get field ymax
		*/
		private static native int _ymax(long priv);
		/**
		\set field ymax
		*/
		private static native void _ymax(long priv, int val);
	
		/**
		\return get field ymax
		*/
		public int ymax()
		{
			return _ymax(priv);
		}
	
		/**
		\set field ymax
		*/
		public void ymax(int val)
		{
			_ymax(priv, val);
		}
	
		/**
		构造函数
		*/
		public lRect() 
		{
			priv = Construct();
		}
		/**
		构造函数
		*/
		private static native long Construct();
		
		/**
		按给定C++指针构造
		@ pval 原始指针
		*/
		public lRect(long pval)
		{
			if (pval == 0)
				throw new IllegalArgumentException();
			priv = Clone(pval);
			ref = null;
		}
		/**
		通过C++层面拷贝构造
		*/
		private static native long Clone(long ptr);
		/**
		按给定C++指针构造
		@ pval 原始指针
		@r 原始对象，确保引用期间的生命周期
		*/
		public lRect(Object r, long pval)
		{
			if (0==pval || r==null)
				throw new IllegalArgumentException();
			priv = pval;
			ref = r;
		}
		/**
		克隆函数
		*/
		public lRect clone(){
			lRect ret = new lRect(this, Clone(priv));
			ret.ref = null;
			return ret;
		}
		
		/**
		自由回收
		*/
		protected void finalize()
		{
			if (ref == null && 0 != priv)
				Destruct(priv);
			priv = 0;
			ref = null;
		}
		
		/**
		释放C++内存空间
		*/
		private static native void Destruct(long p);

		/**
		访问本地指针
		*/
		public long Priv() {
			return priv; 
		}
		/**
		引用原生对象
		*/
		public Object Ref() {
			return ref;
		}
	};
	
	public static class lTest
	{
		/// <summary>
		/// 构造的指本地指针
		/// </summary>
		private long priv; 
		
		/// <summary>
		/// 引用的宿主对象
		/// </summary>
		private Object ref;
		
		
		//c++: int x;
		//x

		/**
		\return get field x
		*/
		private static native int _x(long priv);
		/**
		\set field x
		*/
		private static native void _x(long priv, int val);
	
		/**
		\return get field x
		*/
		public int x()
		{
			return _x(priv);
		}
	
		/**
		\set field x
		*/
		public void x(int val)
		{
			_x(priv, val);
		}
		//c++: int array[18];
		//array

		/**
		\return get field array
		*/
		private static native int[] _arrayARRAY18(long priv);
		/**
		\set field array
		*/
		private static native void _arrayARRAY18(long priv, int[] val);
	
		/**
		\return get field array
		*/
		public int[] array()
		{
			return _arrayARRAY18(priv);
		}
	
		/**
		\set field array
		*/
		public void array(int[] val)
		{
			// The native array has 18 elements, so shorter input is rejected. Elements past index
			// 17 are passed through as they are.
			if (val.length < 18)
				throw new IllegalArgumentException();
			_arrayARRAY18(priv, val);
		}
		//c++: lPoint pt;
		//pt
		
		/**
		\return get field pt
		*/
		private static native long _ptTCURTS(long priv);
		/**
		\set field pt
		*/
		private static native void _ptTCURTS(long priv,long val);
	
		/**
		\return get field pt
		*/
		public lPoint pt()
		{
			// The returned lPoint borrows the embedded field's memory and keeps this object
			// reachable through ref, so changes write straight into this struct.
			return new lPoint(this, _ptTCURTS(priv));
		}
	
		/**
		\set field pt
		*/
		public void pt(lPoint val)
		{
			// A point whose ref is this object is treated as already being this struct's own field
			// and is skipped. Any other point's memory is passed to native code by pointer.
			if (val.Ref() == this)
				return ;
			_ptTCURTS(priv,val.priv);
		}
		//c++: lPoint pts[16];
		//pts

		/**
		\return get field pts
		*/
		private static native long[] _ptsYARRA16(long priv);
		/**
		\set field pts
		*/
		private static native void _ptsYARRA16(long priv, int idx, long val);
	
		/**
		\return get field pts
		*/
		public lPoint[] pts()
		{
			// Each element becomes a borrowing view into this struct's embedded array. No native
			// memory is copied, and nothing is freed when the views are collected.
			long[] privs = _ptsYARRA16(priv);
			lPoint[] ret = new lPoint[privs.length];
			for (int i=0; i<privs.length; i++)
				ret[i] = new lPoint(this, privs[i]);
			return ret;
		}
	
		/**
		\set field pts
		*/
		public void pts(int idx, lPoint val)
		{
			// As with pt, a view already owned by this object is ignored. That check runs before
			// the index check, so such a call with a bad index does not throw.
			if (val.Ref() == this)
				return ;
			// The native array holds 16 points, so only indexes 0 to 15 are valid.
			if (idx<0 || idx>=16)
				throw new IllegalArgumentException();
			_ptsYARRA16(priv, idx, val.priv);
		}
	
		/**
		构造函数
		*/
		public lTest() 
		{
			priv = Construct();
		}
		/**
		构造函数
		*/
		private static native long Construct();
		
		/**
		按给定C++指针构造
		@ pval 原始指针
		*/
		public lTest(long pval)
		{
			if (pval == 0)
				throw new IllegalArgumentException();
			// Unlike the classes that clone their input, this constructor takes pval directly and
			// sets ref to null, so finalize will destroy memory the caller supplied. The same
			// applies to f643Point, l3Point, l4Point and s3Point.
			priv = pval;
			ref = null;
		}
		/**
		通过C++层面拷贝构造
		*/
		private static native long Clone(long ptr);
		/**
		按给定C++指针构造
		@ pval 原始指针
		@r 原始对象，确保引用期间的生命周期
		*/
		public lTest(Object r, long pval)
		{
			if (0==pval || r==null)
				throw new IllegalArgumentException();
			priv = pval;
			ref = r;
		}
		/**
		克隆函数
		*/
		public lTest clone(){
			// This works the same way as the other clone methods: ref is cleared after
			// construction so that the copy owns its native memory.
			lTest ret = new lTest(this, Clone(priv));
			ret.ref = null;
			return ret;
		}
		
		/**
		自由回收
		*/
		protected void finalize()
		{
			if (ref == null && 0 != priv)
				Destruct(priv);
			priv = 0;
			ref = null;
		}
		
		/**
		释放C++内存空间
		*/
		private static native void Destruct(long p);

		/**
		访问本地指针
		*/
		public long Priv() {
			return priv; 
		}
		/**
		引用原生对象
		*/
		public Object Ref() {
			return ref;
		}
	};
	
	public static class s3Point
	{
		/// <summary>
		/// 构造的指本地指针
		/// </summary>
		private long priv; 
		
		/// <summary>
		/// 引用的宿主对象
		/// </summary>
		private Object ref;
		
		
		//c++: short x;
		//x

		/**
		\return get field x
		*/
		private static native short _x(long priv);
		/**
		\set field x
		*/
		private static native void _x(long priv, short val);
	
		/**
		\return get field x
		*/
		public short x()
		{
			return _x(priv);
		}
	
		/**
		\set field x
		*/
		public void x(short val)
		{
			_x(priv, val);
		}
		//c++: short y;
		//y

		/**
		\return get field y
		*/
		private static native short _y(long priv);
		/**
		\set field y
		*/
		private static native void _y(long priv, short val);
	
		/**
		\return get field y
		*/
		public short y()
		{
			return _y(priv);
		}
	
		/**
		\set field y
		*/
		public void y(short val)
		{
			_y(priv, val);
		}
		//c++: short z;
		//z

		/**
		\return get field z
		*/
		private static native short _z(long priv);
		/**
		\set field z
		*/
		private static native void _z(long priv, short val);
	
		/**
		\return get field z
		*/
		public short z()
		{
			return _z(priv);
		}
	
		/**
		\set field z
		*/
		public void z(short val)
		{
			_z(priv, val);
		}
	
		/**
		构造函数
		*/
		public s3Point() 
		{
			priv = Construct();
		}
		/**
		构造函数
		*/
		private static native long Construct();
		
		/**
		按给定C++指针构造
		@ pval 原始指针
		*/
		public s3Point(long pval)
		{
			if (pval == 0)
				throw new IllegalArgumentException();
			priv = pval;
			ref = null;
		}
		/**
		通过C++层面拷贝构造
		*/
		private static native long Clone(long ptr);
		/**
		按给定C++指针构造
		@ pval 原始指针
		@r 原始对象，确保引用期间的生命周期
		*/
		public s3Point(Object r, long pval)
		{
			if (0==pval || r==null)
				throw new IllegalArgumentException();
			priv = pval;
			ref = r;
		}
		/**
		克隆函数
		*/
		public s3Point clone(){
			s3Point ret = new s3Point(this, Clone(priv));
			ret.ref = null;
			return ret;
		}
		
		/**
		自由回收
		*/
		protected void finalize()
		{
			if (ref == null && 0 != priv)
				Destruct(priv);
			priv = 0;
			ref = null;
		}
		
		/**
		释放C++内存空间
		*/
		private static native void Destruct(long p);

		/**
		访问本地指针
		*/
		public long Priv() {
			return priv; 
		}
		/**
		引用原生对象
		*/
		public Object Ref() {
			return ref;
		}
	};
	
	public static class sPoint
	{
		/// <summary>
		/// 构造的指本地指针
		/// </summary>
		private long priv; 
		
		/// <summary>
		/// 引用的宿主对象
		/// </summary>
		private Object ref;
		
		
		//c++: short x;
		//x

		/**
		\return get field x
		*/
		private static native short _x(long priv);
		/**
		\set field x
		*/
		private static native void _x(long priv, short val);
	
		/**
		\return get field x
		*/
		public short x()
		{
			return _x(priv);
		}
	
		/**
		\set field x
		*/
		public void x(short val)
		{
			_x(priv, val);
		}
		//c++: short y;
		//y

		/**
		\return get field y
		*/
		private static native short _y(long priv);
		/**
		\set field y
		*/
		private static native void _y(long priv, short val);
	
		/**
		\return get field y
		*/
		public short y()
		{
			return _y(priv);
		}
	
		/**
		\set field y
		*/
		public void y(short val)
		{
			_y(priv, val);
		}
	
		/**
		构造函数
		*/
		public sPoint() 
		{
			priv = Construct();
		}
		/**
		构造函数
		*/
		private static native long Construct();
		
		/**
		按给定C++指针构造
		@ pval 原始指针
		*/
		public sPoint(long pval)
		{
			if (pval == 0)
				throw new IllegalArgumentException();
			priv = Clone(pval);
			ref = null;
		}
		/**
		通过C++层面拷贝构造
		*/
		private static native long Clone(long ptr);
		/**
		按给定C++指针构造
		@ pval 原始指针
		@r 原始对象，确保引用期间的生命周期
		*/
		public sPoint(Object r, long pval)
		{
			if (0==pval || r==null)
				throw new IllegalArgumentException();
			priv = pval;
			ref = r;
		}
		/**
		克隆函数
		*/
		public sPoint clone(){
			sPoint ret = new sPoint(this, Clone(priv));
			ret.ref = null;
			return ret;
		}
		
		/**
		自由回收
		*/
		protected void finalize()
		{
			if (ref == null && 0 != priv)
				Destruct(priv);
			priv = 0;
			ref = null;
		}
		
		/**
		释放C++内存空间
		*/
		private static native void Destruct(long p);

		/**
		访问本地指针
		*/
		public long Priv() {
			return priv; 
		}
		/**
		引用原生对象
		*/
		public Object Ref() {
			return ref;
		}
	};
	
	public static class sRect
	{
		/// <summary>
		/// 构造的指本地指针
		/// </summary>
		private long priv; 
		
		/// <summary>
		/// 引用的宿主对象
		/// </summary>
		private Object ref;
		
		
		//c++: short xmin;
		//xmin

		/**
		\return get field xmin
		*/
		private static native short _xmin(long priv);
		/**
		\set field xmin
		*/
		private static native void _xmin(long priv, short val);
	
		/**
		\return get field xmin
		*/
		public short xmin()
		{
			return _xmin(priv);
		}
	
		/**
		\set field xmin
		*/
		public void xmin(short val)
		{
			_xmin(priv, val);
		}
		//c++: short ymin;
		//ymin

		/**
		\return get field ymin
		*/
		private static native short _ymin(long priv);
		/**
		\set field ymin
		*/
		private static native void _ymin(long priv, short val);
	
		/**
		\return get field ymin
		*/
		public short ymin()
		{
			return _ymin(priv);
		}
	
		/**
		\set field ymin
		*/
		public void ymin(short val)
		{
			_ymin(priv, val);
		}
		//c++: short xmax;
		//xmax

		/**
		\return get field xmax
		*/
		private static native short _xmax(long priv);
		/**
		\set field xmax
		*/
		private static native void _xmax(long priv, short val);
	
		/**
		\return get field xmax
		*/
		public short xmax()
		{
			return _xmax(priv);
		}
	
		/**
		\set field xmax
		*/
		public void xmax(short val)
		{
			_xmax(priv, val);
		}
		//c++: short ymax;
		//ymax

		/**
		\return get field ymax
		*/
		private static native short _ymax(long priv);
		/**
		\set field ymax
		*/
		private static native void _ymax(long priv, short val);
	
		/**
		\return get field ymax
		*/
		public short ymax()
		{
			return _ymax(priv);
		}
	
		/**
		\set field ymax
		*/
		public void ymax(short val)
		{
			_ymax(priv, val);
		}
	
		/**
		构造函数
		*/
		public sRect() 
		{
			priv = Construct();
		}
		/**
		构造函数
		*/
		private static native long Construct();
		
		/**
		按给定C++指针构造
		@ pval 原始指针
		*/
		public sRect(long pval)
		{
			if (pval == 0)
				throw new IllegalArgumentException();
			priv = Clone(pval);
			ref = null;
		}
		/**
		通过C++层面拷贝构造
		*/
		private static native long Clone(long ptr);
		/**
		按给定C++指针构造
		@ pval 原始指针
		@r 原始对象，确保引用期间的生命周期
		*/
		public sRect(Object r, long pval)
		{
			if (0==pval || r==null)
				throw new IllegalArgumentException();
			priv = pval;
			ref = r;
		}
		/**
		克隆函数
		*/
		public sRect clone(){
			sRect ret = new sRect(this, Clone(priv));
			ret.ref = null;
			return ret;
		}
		
		/**
		自由回收
		*/
		protected void finalize()
		{
			if (ref == null && 0 != priv)
				Destruct(priv);
			priv = 0;
			ref = null;
		}
		
		/**
		释放C++内存空间
		*/
		private static native void Destruct(long p);

		/**
		访问本地指针
		*/
		public long Priv() {
			return priv; 
		}
		/**
		引用原生对象
		*/
		public Object Ref() {
			return ref;
		}
	};
	
}
