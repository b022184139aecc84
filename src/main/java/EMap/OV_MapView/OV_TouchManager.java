/*
 * Tracks up to five touch points of a gesture and derives their bounding box, its center and a
 * zoom scale. onMouseDown stores the points as both the first and the current touch and makes the
 * origin box equal to the measured one; onMouseMove and onMouseUp only update the current touch.
 * Measure copies the previous box and center into the origin fields before recomputing. As a
 * result, after a move GetOrigion and GetOCenter describe the state before that move, while
 * GetCenter describes the state after it.
 */
package EMap.OV_MapView;

import EMap.IO_Base.IEBase;
import EMap.IO_Base.IELog;

class OV_TouchManager {
	

	private static final String TAG = "OV_TouchManager";
	
	
	
	/**
	 * set_loc ignores indexes of 5 or more. count grows to the highest index set plus one, and
	 * only reset lowers it, without clearing stored positions.
	 */
	public class Touch_T{
		public IEBase.lPoint_t[] loc = new IEBase.lPoint_t[5];;
		 int count=0;
		
		Touch_T(){
			for(int i=0;i<5;i++)
				loc[i]= new IEBase.lPoint_t();
			count = 0;
			
		}
		
		public boolean set_loc(int idx, int x,int y){
			if(idx>=5)	return false;
			if(count < idx+1)	count=idx+1;
			
			loc[idx].x = x;
			loc[idx].y = y;
			
			return true;
		}
		
		public int size(){ return count;}
		public void reset(){count = 0;}

	};
	
	private Touch_T     mFirstTouch = new Touch_T();
	private Touch_T     mCurTouch	    = new Touch_T();
	private IEBase.lRect_t     mRange     	= new IEBase.lRect_t();		
	private IEBase.lRect_t     mOrigion   	= new IEBase.lRect_t();
	private IEBase.lPoint_t    mCenter    	= new IEBase.lPoint_t();
	private IEBase.lPoint_t    mOCenter   	= new IEBase.lPoint_t();
	
	
	public OV_TouchManager(){
		
	}
	
	@Override
	protected void finalize() {
		mFirstTouch = null;
		mCurTouch   = null;
		mRange      = null;
		mOrigion    = null; 
		mCenter     = null;
		mOCenter    = null;
	}	

	
 	/**
 	 * A null touch gives a fresh lRect_t. With zero locations, the minima stay at
 	 * Integer.MAX_VALUE and the maxima at Integer.MIN_VALUE.
 	 */
 	public  IEBase.lRect_t  rect(Touch_T touch){

		int xmin =  Integer.MAX_VALUE;
		int ymin   =  Integer.MAX_VALUE;
		int xmax =  Integer.MIN_VALUE;
		int ymax =  Integer.MIN_VALUE;
		
		IEBase.lRect_t ret = new IEBase.lRect_t();
		
		if(touch == null)
			  return ret;
		
		int size  = touch.size();
		
		IELog.d(TAG,"touch size " + size);
		
		for(int i=0;i<size;i++){
			
			IELog.d(TAG,"loc  " + i + " ["+ touch.loc[i].x+","+touch.loc[i].y+"]");
			
			xmin = Math.min(xmin, touch.loc[i].x);
			xmax = Math.max(xmax, touch.loc[i].x);
			ymin = Math.min(ymin, touch.loc[i].y);
			ymax = Math.max(ymax, touch.loc[i].y);
	
		}
		
		ret.xmin =xmin;
		ret.xmax =xmax;
		ret.ymin =ymin;
		ret.ymax =ymax;
		
		IELog.d(TAG,"result   ["+ 
				ret.xmin+","+ret.xmax + "," + ret.ymin + "," + ret.ymax + "]");
		return ret;
	}

	
	public void Reset(){
		mFirstTouch.reset();
		mCurTouch.reset();
	}
	
	/**
	 * pts holds x,y pairs, so num 2 with 10,20,30,40 gives the points (10,20) and (30,40).
	 */
	public boolean onMouseDown(int num,int ...pts){
		Reset();
		for(int i=0,j=0;i<num;i++,j+=2){
			
			mFirstTouch.set_loc(i,pts[j],pts[j+1]);
			mCurTouch.set_loc(i,pts[j],pts[j+1]);
		}

		Measure();	
		mOrigion.copy(mRange);
		mOCenter.copy(mCenter);	
		return true;
	}
	
	public boolean onMouseMove(int num,int ...pts){
		// Java evaluates arguments left to right, so the first pts[j++] is x and the second is y.
		// count is never lowered here, so with fewer points than at touch down, the later
		// locations keep their old values and still enter the box.
		for(int i=0,j=0;i<num;){
			mCurTouch.set_loc(i++,pts[j++],pts[j++]);
		}
		
		Measure();
		return true;
	}
	
	public boolean onMouseUp(int num,int ...pts){
		for(int i=0,j=0;i<num;){
			mCurTouch.set_loc(i++,pts[j++],pts[j++]);
		}
		
		Measure();
		return true;
	}
	
	
	
	private boolean Measure(){
		mOrigion.copy(mRange);
		mOCenter.copy(mCenter);
		
		mRange = rect(mCurTouch);
		mCenter.x=(mRange.xmin+mRange.xmax)/2;
		mCenter.y=(mRange.ymin+mRange.ymax)/2;
		
		
		IELog.d(TAG,"rect " +
		 mRange.xmin 	+"|"+
		 mRange.xmax 	+"|"+
	      	 mRange.ymin	+"|"+
	      	 mRange.ymax	 +"|" +
	      	 "center " + 
	      	mCenter.x	    +"|" +
	      	mCenter.y);
		return true;
	}
	
	
	private IEBase.lRect_t	 GetRange(){
		return mRange;
	}
	
	public IEBase.lPoint_t	 GetCenter(){
		return mCenter;	 
	}
	
	public IEBase.lRect_t GetOrigion(){
		return mOrigion;
	}
	
	
	public IEBase.lPoint_t GetOCenter(){
		return mOCenter;
	}	
	
	/**
	 * Ratio of the current box's diagonal to that of the first touch; for example, 100 over 50
	 * gives 2.0.
	 */
	public double	 GetScale(){
		 IEBase.lRect_t first = rect(mFirstTouch);
		double d_new =Math.sqrt(mRange.width()*mRange.width() + mRange.height()*mRange.height());
		double d_o     = Math.sqrt(first.width()*first.width() +first.height()*first.height());
		double scale = d_new/d_o;
		return scale;
	}

}
