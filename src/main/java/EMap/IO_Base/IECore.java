package EMap.IO_Base;

import EMap.Platform.Platform;

public class IECore {
    static {
    	// Runs once, when the class is first loaded, so Platform is set up before any member is
    	// used.
    	init();
    }
    
    public IECore()
    {
    	
    }
    //////////////////////////////////////
    // base function
    public static void init()
    {
    	Platform.init();
    }
        
    public static void release()
    {
    	Platform.release();
    }
    
    /**
     * Every collected IECore instance releases the shared Platform, even though init ran only once
     * for the class.
     */
    @Override
    protected void finalize()
    {
    	release();
    }
}
