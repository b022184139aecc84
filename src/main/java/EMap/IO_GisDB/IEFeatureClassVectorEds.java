/*
 * Vector feature class variant that allocates its own native object by default and destroys it in
 * finalize only when no parent reference is held. Its one addition to the inherited queries is
 * GetModule, which returns null when GetHandle yields 0 and otherwise wraps the handle with this
 * as its reference.
 */
package EMap.IO_GisDB;

import EMap.IO_Base.IEStruct;

//////////////////////////////////////////////////////////
////////////////IEFeatureClassVectorEds//////////////////////
//////////////////////////////////////////////////////////
public class IEFeatureClassVectorEds extends IEFeatureClassVector
{
	public IEFeatureClassVectorEds()
	{
		priv = Construct();
	}

	public IEFeatureClassVectorEds(long p)
	{
		if (p == 0)
			throw new IllegalArgumentException();

		priv = p;
		ref = null;
	}

	public IEFeatureClassVectorEds(Object ref, long p) {
		if (0 == p || null == ref)
			throw new IllegalArgumentException();

		priv = p;
		this.ref = ref;
	}

	protected void finalize()
	{
		if (null == ref && 0 != priv)
			Destruct(priv);
		priv = 0;
		ref = null;
	}

	///////////////////////////////////////////////////////////
	//method of c++, not for API@
	private static native long Construct();

	private static native void Destruct(long p);

	///////////////////////////////////////////////////////////

	public IEStruct.eds_module GetModule(){
		long h = GetHandle();
		if(h == 0)
			return null;
		
		return new IEStruct.eds_module(this, h);
	}
}
