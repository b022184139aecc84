/*
 * ListActivity counterpart of the single-task base class. It passes "parent" and "isSingleMode"
 * extras to children and reads them in onCreate. When this activity is single-mode, finish calls
 * move the task to the back instead of finishing. Otherwise finish and finishActivityFromChild end
 * the activity and relaunch a single-mode parent by its class name. finishActivity here just
 * delegates when not in single mode and does not relaunch the parent.
 */
package EMap.Platform;

import EMap.IO_Base.IELog;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

public class SingleTaskListActivity extends ListActivity {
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
		parentActivity = getIntent().getStringExtra("parent");
		// A launch that does not come from these overrides has no extras, which leaves
		// parentActivity null and the parent flag false.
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
					// Class.forName needs the fully qualified name that the parent's startActivity
					// wrote. A lookup failure is only printed, so the parent is not brought back.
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
		// Unlike finish, this path never restarts a single-mode parent.
		if(isSingleMode) 
			moveTaskToBack(true);
		else {
			super.finishActivity(requestCode);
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
		// Every start variant tags the intent the same way, so a child finds its parent whichever
		// call launched it.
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
	@Override 
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
}
