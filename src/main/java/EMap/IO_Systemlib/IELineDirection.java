/*
 * Line font part used as a direction marker. Being enabled is stored as a positive space (12.0
 * when on, 0.0 when off), and the direction is stored as an angle of 0 or 180.
 */
package EMap.IO_Systemlib;

public class IELineDirection extends IELinePartFont{

	public static final String TAG_NAME = "lineDirction";
	
	public IELineDirection(){
		this.SetFontName(TAG_NAME);
	}
	
	/**
	 * A view of a part the symbol already holds, as As() makes it.
	 */
	public IELineDirection(Object ref, long priv){
		super(ref, priv);
	}
	
	public boolean isEable(){

		if(this.GetSpace() > 0.0){
			return true;
		}
		return false;
	}
	
	public void setEable(boolean isEable){
		
		if(isEable){
			this.SetSpace(12.0);
		}else{
			this.SetSpace(0.0);
		}
	}

	/**
	 * 方向
	 * @return 0:正向，1:反向
	 */
	public int getDirection(){
		// Any angle other than 180, such as 90, reads as forward (0).
		double angle = this.GetAngle();
		if(angle == 0.0){
			return 0;
		}else if(angle == 180.0){
			return 1;
		}
	 return 0;
	}
	
	/**
	 * Values other than 0 and 1 leave the angle unchanged.
	 */
	public void setDirection(int direction){
		
		if(direction == 0){
			this.SetAngle(0.0);
		}else if(direction == 1){
			this.SetAngle(180.0);
		}
	}
	
	
}
