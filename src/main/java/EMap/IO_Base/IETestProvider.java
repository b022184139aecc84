/*
 * Supplies the current epoch time in milliseconds as a decimal string.
 */
package EMap.IO_Base;

public class IETestProvider {

	public void sayHello(String msg) {
	}
	
	public static String getTime(){
		return String.valueOf(System.currentTimeMillis());
		
	}
	
}
