package EMap.IO_Base;
import EMap.IO_Systemlib.IESymbol;

public class IEStruct  extends Object
{
	/**
	 * Java wrapper over a native structure reached through the handle priv; ref is the object that
	 * owns the native memory, or null when this wrapper owns and frees it.
	 */
	public static class TrackLin extends Object
	{
		private long priv;
		private Object ref;
		
		private native static int _id(long p);
		private native static void _id(long p, int v);
		public int id(){return _id(priv);}
		public void id(int val) {_id(priv, val);}
		private native static int _type(long p);
		private native static void _type(long p, int v);
		public int type(){return _type(priv);}
		public void type(int val) {_type(priv, val);}
		private native static int _pnt_num(long p);
		private native static void _pnt_num(long p, int v);
		public int pnt_num(){return _pnt_num(priv);}
		public void pnt_num(int val) {_pnt_num(priv, val);}
		
		private native static long _points(long p);
		private native static void _setpoints(long p, long p2);
		public Array<f64Point>  points()
		{
			long ptr_array = _points(priv);
			// The array length is read from pnt_num() at call time, so changing pnt_num without
			// replacing the points makes the returned view disagree with the native data.
			return new Array<f64Point> (IEStruct.f64Point.class,  pnt_num(),  ptr_array);
		}
		public void SetPoints(Array<f64Point> pts)
		{
			if(pts == null)
				throw new IllegalArgumentException();
			// An array whose owner is this object already views this object's own points, so
			// writing it back is skipped.
			if(pts.Ref() == this)
				return;
			_setpoints(priv, pts.Priv());
		}

		private native static long _symbol(long p);
		private native static void _symbol(long p, long v);
		public IESymbol  symbol()
	    {
			long ret = _symbol(priv);
			if(ret == 0)
				return null;
			else
				return new IESymbol(this, ret);
	    }
		public void symbol(IESymbol s)
		{
			// Passing a symbol already owned by this object is a no-op; null clears the symbol by
			// passing a zero handle.
			if(s != null && s.Ref() == this)
				return;
			// A null symbol becomes handle 0, which the getter later reports as null.
			long privSymbol = s == null ? 0 : s.Priv();
			_symbol(priv, privSymbol);
		}
		
		private native static String _name(long p);
		private native static void _name(long p, String v);
		public String name(){return _name(priv);}
		public void name(String val) 
		{
			// Null names are rejected here rather than passed to native code.
			if(val == null)
				throw new IllegalArgumentException();
			_name(priv, val);
		}

		private native static long Construct();
		private native static long Clone(long p);
		public TrackLin() { this.priv = Construct(); }
		/**
		 * Wraps an existing handle and takes ownership of it, so the finalizer will free it; zero
		 * is rejected.
		 */
		public TrackLin(long l) { 
			if(l == 0)
				throw new IllegalArgumentException();
			this.priv = l; this.ref = null;
			}
		/**
		 * Wraps a handle owned by r; r must be non-null and is kept so the owner stays reachable
		 * while this wrapper lives.
		 */
		public TrackLin(Object r, long l)
		{
			if(0 == l || r == null )
				throw new IllegalArgumentException();
			this.priv = l; this.ref = r;
		}

		public TrackLin clone() { 
			// Clone(priv) is called before the wrapper is built, so a zero result makes the
			// constructor throw IllegalArgumentException and no wrapper is returned.
			TrackLin ret = new TrackLin(this, Clone(priv));
			// The native copy from Clone belongs to the new wrapper, so ref is cleared after
			// construction; the two-argument constructor rejects a null owner, which is why this
			// is passed first and then dropped.
			ret.ref = null;
			return ret;
		}
		
		private native static void Destruct(long p);
		protected void finalize() { 
			// Only a wrapper with no owner frees its native object; wrappers made with an owner
			// share memory that the owner frees, and Destruct never runs twice because priv is
			// zeroed afterwards.
			if(ref == null && 0 != priv )
				Destruct(priv); 
			priv = 0; 
			ref= null; 
			}
		
		public long Priv() {return priv;}
		public Object Ref() {return ref;}
	};
	
	/**
	 * Same ownership rules as TrackLin, holding a single point instead of a point array.
	 */
	public static class TrackPnt extends Object
	{
		private long priv;
		private Object ref;

		
		private native static int _id(long p);
		private native static void _id(long p, int v);
		public int id(){return _id(priv);}
		public void id(int val) {_id(priv, val);}
		private native static int _type(long p);
		private native static void _type(long p, int v);
		public int type(){return _type(priv);}
		public void type(int val) {_type(priv, val);}
		private native static long _pointTCURTS(long p);
		private native static void _pointTCURTS(long p, long v);
		public f64Point  point()
		{
			long ret = _pointTCURTS(priv);
			if(ret == 0)
				return null;
			else
				return new f64Point(this, _pointTCURTS(priv));
		}
		public void point(f64Point val) 
		{
			// A point already owned by this object is not written back; null stores a zero handle,
			// which makes point() return null.
			if(val != null && val.Ref() == this)
				return;
			_pointTCURTS(priv, val == null ? 0 : val.priv);
		}
		
		private native static long _symbol(long p);
		private native static void _symbol(long p, long v);
		public IESymbol  symbol() 
	    {
			long ret = _symbol(priv);
			if (ret == 0)
				return null;
			else
				 return new IESymbol(this, ret);
	    }
		public void symbol(IESymbol s)
		{
			if(s != null && s.Ref() == this)
				return;
			long privSymbol = s == null ? 0 : s.Priv();
			_symbol(priv, privSymbol);			
		}
		
		private native static String _name(long p);  
		private native static void _name(long p, String v);
		public String name(){return _name(priv);}
		public void name(String val) 
		{
			if(val == null)
				throw new IllegalArgumentException();
			_name(priv, val);
		}

		private native static long Construct();
		private native static long Clone(long p);
		public TrackPnt() { this.priv = Construct(); }
		public TrackPnt(long l) { 
			if(l == 0)
				throw new IllegalArgumentException();
			this.priv = l; this.ref = null;
			}
		public TrackPnt(Object r, long l)
		{
			if(0 == l || r == null )
				throw new IllegalArgumentException();
			this.priv = l; this.ref = r;
		}

		public TrackPnt clone() { 
			TrackPnt ret = new TrackPnt (this, Clone(priv));
			ret.ref = null;
			return ret;
		}

		private native static void Destruct(long p);
		protected void finalize() { 
			if(ref == null && 0 != priv )
				Destruct(priv); 
			priv = 0; 
			ref= null; 
			}
		
		public long Priv() {return priv;}
		public Object Ref() {return ref;}
	};
	
	/**
	 * Same layout and ownership rules as TrackLin.
	 */
	public static class TrackReg extends Object
	{
		private long priv;
		private Object ref;

		
		private native static int _id(long p);
		private native static void _id(long p, int v);
		public int id(){return _id(priv);}
		public void id(int val) {_id(priv, val);}
		private native static int _type(long p);
		private native static void _type(long p, int v);
		public int type(){return _type(priv);}
		public void type(int val) {_type(priv, val);}
		
		private native static int _pnt_num(long p);
		private native static void _pnt_num(long p, int v);
		public int pnt_num(){return _pnt_num(priv);}
		public void pnt_num(int val) {_pnt_num(priv, val);}
		
		private native static long _points(long p);
		private native static void _setpoints(long p, long p2);
		public Array<f64Point>  points()
		{
			long ptr_array = _points(priv);
			return new Array<f64Point> (IEStruct.f64Point.class,  pnt_num(),  ptr_array);
		}
		public void SetPoints(Array<f64Point> pts)
		{
			if(pts == null)
				throw new IllegalArgumentException();
			if(pts.Ref() == this)
				return;
			_setpoints(priv, pts.Priv());
		}

		private native static long _symbol(long p);
		private native static void _symbol(long p, long v);
		public IESymbol  symbol()
	    {
			long ret = _symbol(priv);
			if(ret == 0)
				return null;
			else
				return new IESymbol(this, ret);
	    }
		public void symbol(IESymbol s)
		{
			if(s != null && s.Ref() == this)
				return;
			long privSymbol = s == null ? 0 : s.Priv();
			_symbol(priv, privSymbol);			
		}
		
		private native static String _name(long p);
		private native static void _name(long p, String v);
		public String name(){return _name(priv);}
		public void name(String val) 
		{
			if(val == null)
				throw new IllegalArgumentException();
			_name(priv, val);
		}

		private native static long Construct();
		private native static long Clone(long p);
		public TrackReg() { this.priv = Construct(); }
		public TrackReg(long l) { 
			if(l == 0)
				throw new IllegalArgumentException();
			this.priv = l; this.ref = null;
			}
		public TrackReg(Object r, long l)
		{
			if(0 == l || r == null )
				throw new IllegalArgumentException();
			this.priv = l; this.ref = r;
		}

		public TrackReg clone() { 
			TrackReg ret = new TrackReg(this, Clone(priv));
			ret.ref = null;
			return ret;
		}

		private native static void Destruct(long p);
		protected void finalize() { 
			if(ref == null && 0 != priv )
				Destruct(priv); 
			priv = 0; 
			ref= null; 
			}
		
		public long Priv() {return priv;}
		public Object Ref() {return ref;}
	};
	
	
	/**
	 * Read-only wrapper apart from SetPoints; there are no setters for the count, values or name.
	 */
	public static class ed2_entity_lin extends Object
	{
		private long priv;
		private Object ref;

		
		private native static long _points(long p);
		private native static void _setpoints(long p, long p2);
		public Array<lPoint>  points() { 
			long ptr_array = _points(priv);
			// Length comes from pnt_num(), which this class cannot set, so the array size follows
			// whatever the native record reports.
			return new Array<lPoint> (IEStruct.lPoint.class,  pnt_num(),  ptr_array);
		}
		public void SetPoints(Array<lPoint> pts)
		{
			if(pts == null)
				throw new IllegalArgumentException();
			if(pts.Ref() == this)
				return;
			_setpoints(priv, pts.Priv());
		}
		
		private native static int _id_record(long p);
		public int id_record(){return _id_record(priv);}
		private native static int _pnt_num(long p);
		public int pnt_num(){return _pnt_num(priv);}
		private native static int[] _z_value(long p);
		public int[] z_value(){return _z_value(priv);}
		private native static int[] _m_value(long p);
		public int[] m_value(){return _m_value(priv);}
		private native static String _name(long p);
		public String name() {return _name(priv);}

		private native static long Construct();
		private native static long Clone(long p);
		public ed2_entity_lin() { this.priv = Construct(); }
		public ed2_entity_lin(long l) { 
			if(l == 0)
				throw new IllegalArgumentException();
			this.priv = l; this.ref = null;
			}
		public ed2_entity_lin(Object r, long l)
		{
			if(0 == l || r == null )
				throw new IllegalArgumentException();
			this.priv = l; this.ref = r;
		}

		public ed2_entity_lin clone() { 
			ed2_entity_lin ret = new ed2_entity_lin(this, Clone(priv));
			ret.ref = null;
			return ret;
		}

		private native static void Destruct(long p);
		protected void finalize() { 
			if(ref == null && 0 != priv )
				Destruct(priv); 
			priv = 0; 
			ref= null; 
			}
		
		public long Priv() {return priv;}
		public Object Ref() {return ref;}
	};
	
	/**
	 * Same ownership rules as ed2_entity_lin; num() and lin() are read-only as well.
	 */
	public static class ed2_entity_mlin extends Object
	{
		private long priv;
		private Object ref;

		
		private native static long _points(long p);
		private native static void _setpoints(long p, long p2);
		public Array<lPoint>  points() {
			long ptr_array = _points(priv);
			return new Array<lPoint> (IEStruct.lPoint.class,  pnt_num(),  ptr_array);
		}
		public void SetPoints(Array<lPoint> pts)
		{
			if(pts == null)
				throw new IllegalArgumentException();
			if(pts.Ref() == this)
				return;
			_setpoints(priv, pts.Priv());
		}
		
		private native static int[] _lin(long p);
		public int[] lin(){return _lin(priv);}
		private native static int _id_record(long p);
		public int id_record(){return _id_record(priv);}
		private native static int _num(long p);
		public int num(){return _num(priv);}
		private native static int _pnt_num(long p);
		public int pnt_num(){return _pnt_num(priv);}
		private native static int[] _z_value(long p);
		public int[] z_value(){return _z_value(priv);}
		private native static int[] _m_value(long p);
		public int[] m_value(){return _m_value(priv);}
		private native static String _name(long p);
		public String name() {return _name(priv);}

		private native static long Construct();
		private native static long Clone(long p);
		public ed2_entity_mlin() { this.priv = Construct(); }
		public ed2_entity_mlin(long l) { 
			if(l == 0)
				throw new IllegalArgumentException();
			this.priv = l; this.ref = null;
			}
		public ed2_entity_mlin(Object r, long l)
		{
			if(0 == l || r == null )
				throw new IllegalArgumentException();
			this.priv = l; this.ref = r;
		}

		public ed2_entity_mlin clone() { 
			ed2_entity_mlin ret = new ed2_entity_mlin(this, Clone(priv));
			ret.ref = null;
			return ret;
		}

		private native static void Destruct(long p);
		protected void finalize() { 
			if(ref == null && 0 != priv )
				Destruct(priv); 
			priv = 0; 
			ref= null; 
			}
		
		public long Priv() {return priv;}
		public Object Ref() {return ref;}
	};
	
	/**
	 * Points can only be read here; there is no SetPoints.
	 */
	public static class ed2_entity_mpnt extends Object
	{
		private long priv;
		private Object ref;

		
		private native static long _points(long p);
		public Array<lPoint>  points() {
			long ptr_array = _points(priv);
			return new Array<lPoint> (IEStruct.lPoint.class,  pnt_num(),  ptr_array);
		}
		
		private native static int _id_record(long p);
		public int id_record(){return _id_record(priv);}
		private native static int _pnt_num(long p);
		public int pnt_num(){return _pnt_num(priv);}
		private native static int[] _z_value(long p);
		public int[] z_value(){return _z_value(priv);}
		private native static int[] _m_value(long p);
		public int[] m_value(){return _m_value(priv);}
		private native static String _name(long p);
		public String name() {return _name(priv);}

		private native static long Construct();
		private native static long Clone(long p);
		public ed2_entity_mpnt() { this.priv = Construct(); }
		public ed2_entity_mpnt(long l) { 
			if(l == 0)
				throw new IllegalArgumentException();
			this.priv = l; this.ref = null;
			}
		public ed2_entity_mpnt(Object r, long l)
		{
			if(0 == l || r == null )
				throw new IllegalArgumentException();
			this.priv = l; this.ref = r;
		}

		public ed2_entity_mpnt clone() { 
			ed2_entity_mpnt ret = new ed2_entity_mpnt(this, Clone(priv));
			ret.ref = null;
			return ret;
		}

		private native static void Destruct(long p);
		protected void finalize() { 
			if(ref == null && 0 != priv )
				Destruct(priv); 
			priv = 0; 
			ref= null; 
			}
		
		public long Priv() {return priv;}
		public Object Ref() {return ref;}
	};
	
	/**
	 * Read-only wrapper; all int arrays are returned from native code on every call.
	 */
	public static class ed2_entity_mreg extends Object
	{
		private long priv;
		private Object ref;

		
		private native static long _points(long p);
		public Array<lPoint>  points() {
			long ptr_array = _points(priv);
			return new Array<lPoint> (IEStruct.lPoint.class,  pnt_num(),  ptr_array);
		}
		
		private native static int[] _reg(long p);
		public int[] reg(){return _reg(priv);}
		private native static int[] _arr(long p);
		public int[] arr(){return _arr(priv);}
		private native static int[] _shift(long p);
		public int[] shift(){return _shift(priv);}
		private native static int _id_record(long p);
		public int id_record(){return _id_record(priv);}
		private native static int _num(long p);
		public int num(){return _num(priv);}
		private native static int _circle_num(long p);
		public int circle_num(){return _circle_num(priv);}
		private native static int _pnt_num(long p);
		public int pnt_num(){return _pnt_num(priv);}
		private native static int[] _z_value(long p);
		public int[] z_value(){return _z_value(priv);}
		private native static int[] _m_value(long p);
		public int[] m_value(){return _m_value(priv);}
		private native static String _name(long p);
		public String name() {return _name(priv);}

		private native static long Construct();
		private native static long Clone(long p);
		public ed2_entity_mreg() { this.priv = Construct(); }
		public ed2_entity_mreg(long l) { 
			if(l == 0)
				throw new IllegalArgumentException();
			this.priv = l; this.ref = null;
			}
		public ed2_entity_mreg(Object r, long l)
		{
			if(0 == l || r == null )
				throw new IllegalArgumentException();
			this.priv = l; this.ref = r;
		}

		public ed2_entity_mreg clone() { 
			ed2_entity_mreg ret = new ed2_entity_mreg(this, Clone(priv));
			ret.ref = null;
			return ret;
		}

		private native static void Destruct(long p);
		protected void finalize() { 
			if(ref == null && 0 != priv )
				Destruct(priv); 
			priv = 0; 
			ref= null; 
			}
		
		public long Priv() {return priv;}
		public Object Ref() {return ref;}
	};
	
	/**
	 * Unlike the Track classes, point() does not check for a zero handle, so a zero pointer makes
	 * the lPoint constructor decide the outcome.
	 */
	public static class ed2_entity_pnt extends Object
	{
		private long priv;
		private Object ref;

		
		private native static long _pointTCURTS(long p);
		private native static void _pointTCURTS(long p, long v);
		public lPoint  point() {return new lPoint(this, _pointTCURTS(priv));}
		public void point(lPoint val) 
		{
			// val must not be null here; a null argument throws NullPointerException when Ref() is
			// called.
			if(val.Ref() == this)
				return;
			_pointTCURTS(priv, val.priv);
		}
		
		private native static int _id_record(long p);
		public int id_record(){return _id_record(priv);}
		private native static int _z_value(long p);
		public int z_value(){return _z_value(priv);}
		private native static int _m_value(long p);
		public int m_value(){return _m_value(priv);}
		private native static String _name(long p);
		public String name() {return _name(priv);}

		private native static long Construct();
		private native static long Clone(long p);
		public ed2_entity_pnt() { this.priv = Construct(); }
		public ed2_entity_pnt(long l) { 
			if(l == 0)
				throw new IllegalArgumentException();
			this.priv = l; this.ref = null;
			}
		public ed2_entity_pnt(Object r, long l)
		{
			if(0 == l || r == null )
				throw new IllegalArgumentException();
			this.priv = l; this.ref = r;
		}

		public ed2_entity_pnt clone() { 
			ed2_entity_pnt ret = new ed2_entity_pnt(this, Clone(priv));
			ret.ref = null;
			return ret;
		}

		private native static void Destruct(long p);
		protected void finalize() { 
			if(ref == null && 0 != priv )
				Destruct(priv); 
			priv = 0; 
			ref= null; 
			}
		
		public long Priv() {return priv;}
		public Object Ref() {return ref;}
	};
	
	/**
	 * Read-only wrapper following the same ownership rules as the other entity classes.
	 */
	public static class ed2_entity_reg extends Object
	{
		private long priv;
		private Object ref;

		
		private native static long _points(long p);
		public Array<lPoint>  points() {
			long ptr_array = _points(priv);
			return new Array<lPoint> (IEStruct.lPoint.class,  pnt_num(),  ptr_array);
		}
		
		private native static int[] _arr(long p);
		public int[] arr(){return _arr(priv);}
		private native static int _id_record(long p);
		public int id_record(){return _id_record(priv);}
		private native static int _circle_num(long p);
		public int circle_num(){return _circle_num(priv);}
		private native static int _pnt_num(long p);
		public int pnt_num(){return _pnt_num(priv);}
		private native static int[] _z_value(long p);
		public int[] z_value(){return _z_value(priv);}
		private native static int[] _m_value(long p);
		public int[] m_value(){return _m_value(priv);}
		private native static String _name(long p);
		public String name() {return _name(priv);}

		private native static long Construct();
		private native static long Clone(long p);
		public ed2_entity_reg() { this.priv = Construct(); }
		public ed2_entity_reg(long l) { 
			if(l == 0)
				throw new IllegalArgumentException();
			this.priv = l; this.ref = null;
			}
		public ed2_entity_reg(Object r, long l)
		{
			if(0 == l || r == null )
				throw new IllegalArgumentException();
			this.priv = l; this.ref = r;
		}

		public ed2_entity_reg clone() { 
			ed2_entity_reg ret = new ed2_entity_reg(this, Clone(priv));
			ret.ref = null;
			return ret;
		}

		private native static void Destruct(long p);
		protected void finalize() { 
			if(ref == null && 0 != priv )
				Destruct(priv); 
			priv = 0; 
			ref= null; 
			}
		
		public long Priv() {return priv;}
		public Object Ref() {return ref;}
	};
	
	
}
