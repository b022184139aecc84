/*
 * Checks under Robolectric how SingleTaskActivity behaves when a parent activity runs in single
 * mode: starting a child tags the intent with the parent's class name and the mode, the child
 * starts that parent again when it finishes, and the parent itself moves its task to the back
 * instead of finishing.
 */
package EMap.Platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingleTaskActivityTest {
	public static class Parent extends SingleTaskActivity {
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			setSingleMode(true);
			super.onCreate(savedInstanceState);
		}
	}
	public static class Child extends SingleTaskActivity {
	}

	@Test
	public void childOfSingleParentRestartsItOnFinish() {
		Parent parent = Robolectric.buildActivity(Parent.class).setup().get();
		parent.startActivity(new Intent(parent, Child.class));
		Intent started = shadowOf(parent).getNextStartedActivity();
		assertEquals(Parent.class.getName(), started.getStringExtra("parent"));
		assertTrue(started.getBooleanExtra("isSingleMode", false));

		// The child is built from the captured intent so that it sees the parent and mode extras
		// set when it was started.
		Child child = Robolectric.buildActivity(Child.class, started).setup().get();
		child.finish();
		assertTrue(child.isFinishing());
		assertEquals(Parent.class.getName(), shadowOf(child).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void singleModeFinishMovesTheTaskBack() {
		Parent parent = Robolectric.buildActivity(Parent.class).setup().get();
		parent.finish();
		assertFalse(parent.isFinishing());
		assertTrue(shadowOf(parent).isTaskMovedToBack());
	}
}
