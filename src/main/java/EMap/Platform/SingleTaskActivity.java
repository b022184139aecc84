/*
 * Activity base class that tags every activity it starts with its own class name and single-mode
 * flag, as the "parent" and "isSingleMode" extras, and reads both back in onCreate. A single-mode
 * activity is never finished by these overrides; it moves its task to the back instead. Otherwise
 * it finishes, and if its parent was single-mode it starts the parent again by class name so that
 * the parent returns to the front. setSingleMode must run before onCreate for the missing-parent
 * warning to apply.
 */
package EMap.Platform;

import EMap.IO_Base.IELog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

public class SingleTaskActivity extends Activity {
	protected boolean isSingleMode = false;
	protected AtomicInteger  singleModeRefCount;
	protected String parentActivity;
	protected boolean parentActivityisSingleMode;
	public void setSingleMode(boolean isSingleInstance) {
		this.isSingleMode = isSingleInstance;		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IELog.d("SingleTaskActivity", "OnCreate");
		// Both extras are absent for an activity not started through these overrides, so
		// parentActivity is null and the flag defaults to false.
		parentActivity = getIntent().getStringExtra("parent");
		parentActivityisSingleMode = getIntent().getBooleanExtra("isSingleMode", false);
		if(isSingleMode) {
			if(parentActivity == null) 
				IELog.w("SingleTaskActivity", "Navigate to a SingleTaskActivity from  non-SingleTaskActivity!If it's not the root activity,may be a bug.");
		}
	}
	@Override
	public void finish() {
		if(this.isSingleMode == true)
			moveTaskToBack(true);
		else {
			super.finish();			
			if(parentActivityisSingleMode) {
				try { 
					// parentActivity holds the fully qualified name written by the parent's
					// startActivity. A missing class is only printed, and nothing is relaunched.
					// The relaunch goes through this class's startActivity, so the parent receives
					// this activity as its own "parent".
					Class<?> c = Class.forName(parentActivity);
					Intent i = new Intent(this, c);
					startActivity(i);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}			
			}
		}
	}
	@Override
	public void finishActivity(int requestCode) {
		if(this.isSingleMode == true)
			moveTaskToBack(true);
		else {
			// As in finish(), the child is finished in every case; a single-mode parent is then
			// brought back.
			super.finishActivity(requestCode);
			if(parentActivityisSingleMode) {
				try { 
					Class<?> c = Class.forName(parentActivity);
					Intent i = new Intent(this, c);
					startActivity(i);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}			
			}
		}
	}
	@Override
	public void finishActivityFromChild(Activity child, int requestCode){
		if(this.isSingleMode == true)
			moveTaskToBack(true);
		else {
			super.finishActivityFromChild(child , requestCode);
			if(parentActivityisSingleMode) {
				try { 
					Class<?> c = Class.forName(parentActivity);
					Intent i = new Intent(this, c);
					startActivity(i);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}			
			}
		}
	}
	@Override
	public void startActivity(Intent intent) {
		// All three start paths add the same two extras, so the child sees its parent however it
		// was launched.
		intent.putExtra("parent", this.getClass().getName());
		intent.putExtra("isSingleMode", this.isSingleMode);
		super.startActivity(intent);
	}
	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		intent.putExtra("parent", this.getClass().getName());
		intent.putExtra("isSingleMode", this.isSingleMode);
		super.startActivityForResult(intent,requestCode);
	}
	@Override
	public void startActivityFromChild(Activity child, Intent intent, int requestCode) {
		intent.putExtra("parent", this.getClass().getName());
		intent.putExtra("isSingleMode", this.isSingleMode);
		super.startActivityFromChild(child, intent,requestCode);
	}
}
