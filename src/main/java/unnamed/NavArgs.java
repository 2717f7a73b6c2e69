/*
 * Describes a navigation step as an action id plus a Bundle of arguments.
 */
package unnamed;

import android.os.Bundle;

public interface NavArgs
{
	int getActionId();

	Bundle getArguments();
}
