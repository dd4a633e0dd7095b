/*
 * Shared support-library DialogFragment parent; it adds no members of its own.
 */
package unnamed;

import android.support.v4.app.DialogFragment;

public abstract class BaseDialogFragment extends DialogFragment {
}
