/*
 * Base wrapper for raster feature classes around the inherited native handle priv, exposing the
 * raster type and a module view built from GetHandle. It never creates or destroys a native object
 * itself. The default constructor leaves priv at 0 and finalize only clears the fields, so
 * subclasses that allocate do the destroying.
 */
package EMap.IO_GisDB;

import EMap.IO_Base.IEStruct;

//////////////////////////////////////////////////////////
////////////////IEFeatureClassRaster////////////////////////
//////////////////////////////////////////////////////////
public class IEFeatureClassRaster extends IEFeatureClass
{
	public IEFeatureClassRaster()
	{
		priv = 0;
	}

	public IEFeatureClassRaster(long p)
	{
		if (p == 0)
			throw new IllegalArgumentException();

		priv = p;
		ref = null;
	}
	
	public IEFeatureClassRaster(Object ref, long p) {
		if(0 == p || null == ref)
			throw new IllegalArgumentException();
		
		priv = p;
		this.ref = ref;
	}
	
	@Override
	protected void finalize(){
		priv = 0;
		ref = null;
	}
	
	///////////////////////////////////////////////////////////
	//method of c++, not for API@
	private static native void _SetRasterType(long p, int type);
	private static native int _GetRasterType(long p);
	///////////////////////////////////////////////////////////
	
	public void SetRasterType(int type)
	{
		_SetRasterType(priv, type);
	}
	
	public int GetRasterType()
	{
		int ret = 0;
		ret = _GetRasterType(priv);
		return ret;
	}
	
	/**
	 * Returns null when GetHandle yields 0; otherwise the module wraps the handle with this as its
	 * reference.
	 */
	public IEStruct.edt_module GetModule(){
		long h = GetHandle();
		if(h == 0)
			return null;
		
		return new IEStruct.edt_module(this, h);
	}
}
