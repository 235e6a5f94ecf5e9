/*
 * Dialog button listener whose two shared instances, PRIMARY (mode 0) and SECONDARY (mode 1), both
 * just dismiss the dialog and ignore the pressed button index.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener PRIMARY = new DismissListener(0);
    public static final DismissListener SECONDARY = new DismissListener(1);
    public final int mode;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.mode;
        if (i2 != 0) {
            if (i2 != 1) {
                // This is reached only through the public constructor with a mode other than 0 or
                // 1.
                throw null;
            }
            dialogInterface.dismiss();
            return;
        }
        dialogInterface.dismiss();
    }

    public DismissListener(int i) {
        this.mode = i;
    }
}
