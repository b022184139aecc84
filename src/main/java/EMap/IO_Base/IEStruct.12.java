package EMap.IO_Base;

import EMap.IO_GisDB.IEFeature;
import EMap.IO_GisDB.IEFeatureSet;
import EMap.IO_GisDB.IEGisDB_Base;
import EMap.IO_Map.IELayerVector;

public class IEStruct {

	/**
	 * Java wrapper over a native shp_module block. Each accessor reads or writes that block
	 * directly, so values are never cached in Java.
	 */
	public static class shp_module {
		private long priv;
		@SuppressWarnings("unused")
		private Object ref;

		private native static int _nFileSize(long priv);
		private native static void _nFileSize(long priv, int nFileSize);
		public int nFileSize()
		{
			return _nFileSize(priv);
		}
		public void nFileSize(int val)
		{
			_nFileSize(priv, val);
		}

		private native static int _nRecords(long priv);
		private native static void _nRecords(long priv, int nRecords);
		public int nRecords()
		{
			return _nRecords(priv);
		}
		public void nRecords(int val)
		{
			_nRecords(priv, val);
		}

		private native static int _nMaxRecords(long priv);
		private native static void _nMaxRecords(long priv, int nMaxRecords);
		public int nMaxRecords()
		{
			return _nMaxRecords(priv);
		}
		public void nMaxRecords(int val)
		{
			_nMaxRecords(priv, val);
		}

		private native static int[] _panRecOffset(long priv);
		private native static void _panRecOffset(long priv, int[] panRecOffset);
		public int[] panRecOffset()
		{
			return _panRecOffset(priv);
		}
		public void panRecOffset(int[] val)
		{
			// Null arrays are refused here, before reaching native code. Any length is passed
			// through.
			if(val==null) throw new IllegalArgumentException();
			_panRecOffset(priv, val);
		}

		private native static int[] _panRecSize(long priv);
		private native static void _panRecSize(long priv, int[] panRecSize);
		public int[] panRecSize()
		{
			return _panRecSize(priv);
		}
		public void panRecSize(int[] val)
		{
			if(val==null) throw new IllegalArgumentException();
			_panRecSize(priv, val);
		}

		private native static double[] _adBoundsMinARRAY4(long priv);
		private native static void _adBoundsMinARRAY4(long priv, double[] adBoundsMin);
		public double[] adBoundsMin()
		{
			return _adBoundsMinARRAY4(priv);
		}
		public void adBoundsMin(double[] val)
		{
			// The native side is given a fixed four-element array, so shorter arrays are refused
			// before the call. Longer arrays pass the check.
			if(val==null || val.length<4) throw new IllegalArgumentException();
			_adBoundsMinARRAY4(priv, val);
		}

		private native static double[] _adBoundsMaxARRAY4(long priv);
		private native static void _adBoundsMaxARRAY4(long priv, double[] adBoundsMax);
		public double[] adBoundsMax()
		{
			return _adBoundsMaxARRAY4(priv);
		}
		public void adBoundsMax(double[] val)
		{
			if(val==null || val.length<4) throw new IllegalArgumentException();
			_adBoundsMaxARRAY4(priv, val);
		}

		private native static int _bUpdated(long priv);
		private native static void _bUpdated(long priv, int bUpdated);
		public int bUpdated()
		{
			return _bUpdated(priv);
		}
		public void bUpdated(int val)
		{
			_bUpdated(priv, val);
		}

		private native static int _nBufSize(long priv);
		private native static void _nBufSize(long priv, int nBufSize);
		public int nBufSize()
		{
			return _nBufSize(priv);
		}
		public void nBufSize(int val)
		{
			_nBufSize(priv, val);
		}

		private native static double _precision(long priv);
		private native static void _precision(long priv, double precision);
		public double precision()
		{
			return _precision(priv);
		}
		public void precision(double val)
		{
			_precision(priv, val);
		}

		/**
		 * The handle returned here is not tied to priv. A zero handle means no point, and the
		 * caller gets null.
		 */
		private native static long _shpGetPoint(int idx);
		public lPoint ShpGetPoint(int idx)
		{
			long prv=_shpGetPoint(idx);
			// The point is created as a view owned by this module, so the module stays alive as
			// long as the point is held.
			if(prv!=0) return new lPoint(this, prv);
			return null;
		}

		/**
		 * Allocates a fresh native block that this wrapper owns.
		 */
		public shp_module()
		{
			priv = Construct();
		}
		/**
		 * Owning constructor. The wrapper takes over priv and frees it in finalize, so the same
		 * handle must not be given to another owning wrapper.
		 */
		public shp_module(long priv)
		{
			if(priv==0) throw new IllegalArgumentException();
			this.priv = priv;
			this.ref = null;
		}
		/**
		 * Borrowing constructor. The ref keeps the owning Java object reachable, so its native
		 * memory is not freed while this view is still in use. This wrapper never frees priv.
		 */
		public shp_module(Object ref, long priv)
		{
			if(0==priv || ref==null) throw new IllegalArgumentException();
			this.priv = priv;
			this.ref = ref;
		}
		/**
		 * Passing this as ref only gets past the constructor's non-null check. Clearing it right
		 * after makes the clone the sole owner of the copied native block, so finalize will free
		 * it.
		 */
		@Override public shp_module clone()
		{
			shp_module ret=new shp_module(this, Clone(priv));
			ret.ref=null;return ret;
		}			

		/**
		 * Native memory is freed only when this wrapper owns it (ref is null). Wrappers built with
		 * an owner reference are views into the owner's memory and must never free it. Clearing
		 * priv afterwards makes a repeated call a no-op instead of a second free.
		 */
		@Override protected void finalize()
		{
			if(ref==null) {
				if(0!=priv) {
					Destruct(priv);
				}
			}
			priv=0; ref=null;
		}

		public long Priv()
		{
			return priv;
		}
		public Object Ref()
		{
			return ref;
		}
		private native static long Construct();
		private native static long Clone(long priv);
		private native static void Destruct(long priv);
	}	

	/**
	 * Java wrapper over a native web_module block, with the same ownership rules as shp_module.
	 */
	public static class web_module {
		private long priv;
		@SuppressWarnings("unused")
		private Object ref;
		private native static int _minzoom(long priv);
		public int minzoom()
		{
			return _minzoom(priv);
		}
		private native static int _maxzoom(long priv);
		public int maxzoom()
		{
			return _maxzoom(priv);
		}
		private native static int _title_type(long priv);
		/**
		 * The raw native int is mapped through E_WEB_TYPE.fromInt. Whatever that mapping gives for
		 * unknown codes is returned unchanged.
		 */
		public IEGisDB_Base.E_WEB_TYPE title_type()
		{
			int ret=0;
			ret = _title_type(priv);
			return IEGisDB_Base.E_WEB_TYPE.fromInt(ret);
		}
		private native static int _company(long priv);
		private native static void _company(long priv, int val);
		public IEGisDB_Base.E_WEB_COMPANY company()
		{
			int ret=0;
			ret = _company(priv);
			return IEGisDB_Base.E_WEB_COMPANY.fromInt(ret);
		}

		private native static int _state(long priv);
		private native static void _state(long priv, int state);
		public int state()
		{
			return _state(priv);
		}
		public void state(int val)
		{
			_state(priv, val);
		}

		private native static byte _ready(long priv);
		private native static void _ready(long priv, byte state);
		public byte ready()
		{
			return _ready(priv);
		}
		public void ready(byte val)
		{
			_ready(priv, val);
		}

		private native static int _tile_size(long priv);
		private native static void _tile_size(long priv, int tile_size);
		public int tile_size()
		{
			return _tile_size(priv);
		}
		public void tile_size(int val)
		{
			_tile_size(priv, val);
		}

		public web_module()
		{
			priv = Construct();
		}
		public web_module(long priv)
		{
			if(priv==0) throw new IllegalArgumentException();
			this.priv = priv;
			this.ref = null;
		}
		public web_module(Object ref, long priv)
		{
			if(0==priv || ref==null) throw new IllegalArgumentException();
			this.priv = priv;
			this.ref = ref;
		}
		@Override public web_module clone()
		{
			web_module ret=new web_module(this, Clone(priv));
			ret.ref=null;return ret;
		}			
		@Override protected void finalize()
		{
			if(ref==null) {
				if(0!=priv) {
					Destruct(priv);
				}
			}
			priv=0; ref=null;
		}

		public long Priv()
		{
			return priv;
		}
		public Object Ref()
		{
			return ref;
		}
		private native static long Construct();
		private native static long Clone(long priv);
		private native static void Destruct(long priv);
	}
	
	/**
	 * Read-only view of a native web_url block, with the same ownership rules as shp_module.
	 */
	public static class web_url {
		private long priv;
		@SuppressWarnings("unused")
		private Object ref;
		private native static int _x(long priv);
		public int x()
		{
			return _x(priv);
		}
		private native static int _y(long priv);
		public int y()
		{
			return _y(priv);
		}
		private native static String _url1(long priv);
		public String url1()
		{
			return _url1(priv);
		}
		private native static String _url2(long priv);
		public String url2()
		{
			return _url2(priv);
		}
		private native static int _state(long priv);
		public int state()
		{
			return _state(priv);
		}
		public web_url()
		{
			priv = Construct();
		}
		public web_url(long priv)
		{
			if(priv==0) throw new IllegalArgumentException();
			this.priv = priv;
			this.ref = null;
		}
		public web_url(Object ref, long priv)
		{
			if(0==priv || ref==null) throw new IllegalArgumentException();
			this.priv = priv;
			this.ref = ref;
		}
		@Override public web_url clone()
		{
			web_url ret=new web_url(this, Clone(priv));
			ret.ref=null;return ret;
		}			

		@Override protected void finalize()
		{
			if(ref==null) {
				if(0!=priv) {
					Destruct(priv);
				}
			}
			priv=0; ref=null;
		}

		public long Priv()
		{
			return priv;
		}
		public Object Ref()
		{
			return ref;
		}
		private native static long Construct();
		private native static long Clone(long priv);
		private native static void Destruct(long priv);
	}
	
	/**
	 * Holds a native handle but never frees it, because this class has no finalize.
	 */
	public static class Layer_FeatureSet {
		private long priv;
		@SuppressWarnings("unused")
		private Object ref;

		private native static long _GetLayer(long priv);
		public IELayerVector getLayer()
		{
			if(priv!=0) {
				return new IELayerVector(_GetLayer(priv));
			}
			return null;
		}
		private native static long _GetFeatureSet(long priv);
		public IEFeatureSet getFeatureSet()
		{
			if(priv!=0) {
				// The feature set is created with this as its owner so this wrapper stays
				// reachable while the set is in use. The layer above is wrapped with no owner.
				return new IEFeatureSet(this, _GetFeatureSet(priv));
			}
			return null;
		}
		public Layer_FeatureSet(long priv)
		{
			if(priv==0) throw new IllegalArgumentException();
			this.priv = priv;
			this.ref = null;
		}
	}
	public static class QueryRect_Layer_FeatureSet {
		private long priv;
		@SuppressWarnings("unused")
		private Object ref;

		private native static int LayerNum(long priv);
		public int getLayerNum() {
			if(priv!=0) return LayerNum(priv);
			return 0;
		}
		private native static long[] LayerQuery(long priv);
		/**
		 * Returns null, not an empty array, when the handle is zero or no layers were hit. The
		 * native array is read for exactly getLayerNum() entries, so it must hold at least that
		 * many.
		 */
		public Layer_FeatureSet[] getLayerQuery() {
			if(priv==0) return null;
			int num = getLayerNum();
			if(num<=0) return null;
			Layer_FeatureSet ens[] = new Layer_FeatureSet[num];
			long pens[] = LayerQuery(priv);
			for(int i=0; i<num; i++) {
				// Every native entry must be non-zero; a zero handle makes the Layer_FeatureSet
				// constructor throw.
				ens[i]=new Layer_FeatureSet(pens[i]);
			}
			return ens;
		}

		public QueryRect_Layer_FeatureSet(long priv)
		{
			if(priv==0) throw new IllegalArgumentException();
			this.priv = priv;
			this.ref = null;
		}
	}
	/**
	 * A single hit from a query. Each getter returns null when either handle is zero, and the
	 * returned objects keep this hit reachable.
	 */
	public static class QueryHit_Layer_Feature
	{
		private long priv;
		@SuppressWarnings("unused")
		private Object ref;
		private native static long _GetLayer(long priv);
		public IELayerVector getLayer()
		{
			if(priv!=0) {
				long ll = _GetLayer(priv);
				if(ll!=0) {
					return new IELayerVector(this, ll);
				}
			}
			return null;
		}
		private native static long _GetFeature(long priv);
		public IEFeature getFeature()
		{
			if(priv!=0) {
				long lf = _GetFeature(priv);
				if(lf!=0) {
					return new IEFeature(this, lf);
				}
			}
			return null;
		}

		public QueryHit_Layer_Feature(long priv)
		{
			if(priv==0) throw new IllegalArgumentException();
			this.priv = priv;
			this.ref = null;
		}
	}
	
}
